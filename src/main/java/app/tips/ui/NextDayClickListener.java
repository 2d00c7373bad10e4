/*
 * Moves the shown date one day forward and reloads the tips for it. The text in dateView is parsed
 * with the fragment's dateFormat, shifted on calendar, written back and copied into selectedDate,
 * and then a fresh FetchTipsTask starts.
 */
package app.tips.ui;

import android.view.View;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Objects;

public final class NextDayClickListener implements View.OnClickListener {
    public final TipsFragment fragment;
    public NextDayClickListener(TipsFragment tipsFragment) {
        fragment = tipsFragment;
    }
    @Override
    public final void onClick(View view) {
        try {
            fragment.calendar.setTime(Objects.requireNonNull(fragment.dateFormat.parse(fragment.dateView.getText().toString())));
            // Calendar rolls the month and year over, so the last day of a month becomes the first
            // day of the next.
            fragment.calendar.add(Calendar.DATE, 1);
            fragment.formattedDate=fragment.dateFormat.format(fragment.calendar.getTime());
            fragment.dateView.setText(fragment.formattedDate);
            fragment.selectedDate =fragment.dateView.getText().toString();
            fragment.new FetchTipsTask().execute();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
