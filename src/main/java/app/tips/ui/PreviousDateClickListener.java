/*
 * Steps FreeMatchesFragment's shown date back one day. The current dateView text is parsed with
 * dateFormat into the shared calendar and one day is subtracted. The formatted result becomes
 * dateText, the view text and selectedDate before a new FreeMatchesTask loads that day.
 */
package app.tips.ui;

import android.view.View;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class PreviousDateClickListener implements View.OnClickListener {
    public final FreeMatchesFragment fragment;

    public PreviousDateClickListener(FreeMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        try {
            Calendar calendar = fragment.calendar;
            // Parsing the view text makes each step relative to the date shown; a ParseException
            // is printed and leaves everything unchanged.
            Date parse = fragment.dateFormat.parse(fragment.dateView.getText().toString());
            Objects.requireNonNull(parse);
            calendar.setTime(parse);
            // Stepping back rolls over; for example, 1 Mar becomes 28 Feb, or 29 Feb in a leap year.
            fragment.calendar.add(Calendar.DATE, -1);
            fragment.dateText = fragment.dateFormat.format(fragment.calendar.getTime());
            fragment.dateView.setText(fragment.dateText);
            fragment.selectedDate = fragment.dateView.getText().toString();
            fragment.new FreeMatchesTask().execute();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
