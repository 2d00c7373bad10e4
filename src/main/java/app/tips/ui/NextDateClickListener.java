/*
 * Moves FreeMatchesFragment's shown date forward one day and reloads the matches. It parses the
 * date text with the fragment's dateFormat and advances the shared calendar. The new text is
 * written into dateText, dateView and selectedDate, then a fresh FreeMatchesTask starts.
 */
package app.tips.ui;

import android.view.View;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class NextDateClickListener implements View.OnClickListener {
    public final FreeMatchesFragment fragment;

    public NextDateClickListener(FreeMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        try {
            Calendar calendar = fragment.calendar;
            // If the text does not parse, the ParseException is printed and the date, view and
            // matches stay unchanged.
            Date parse = fragment.dateFormat.parse(fragment.dateView.getText().toString());
            Objects.requireNonNull(parse);
            calendar.setTime(parse);
            // Month and year roll over; for example, 31 Dec becomes 1 Jan.
            fragment.calendar.add(Calendar.DATE, 1);
            fragment.dateText = fragment.dateFormat.format(fragment.calendar.getTime());
            fragment.dateView.setText(fragment.dateText);
            fragment.selectedDate = fragment.dateView.getText().toString();
            fragment.new FreeMatchesTask().execute();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
