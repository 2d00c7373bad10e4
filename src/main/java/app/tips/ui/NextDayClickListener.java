package app.tips.ui;

import android.view.View;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class NextDayClickListener implements View.OnClickListener {
    public final TipsFragment fragment;
    public NextDayClickListener(TipsFragment tipsFragment) {
        fragment = tipsFragment;
    }
    @Override
    public final void onClick(View view) {
        TipsFragment tipsFragment = fragment;
        try {
            // The shown text is the source of the date. If it is not in dd.MM.yyyy, parsing fails
            // and nothing changes.
            tipsFragment.calendar.setTime((Date) Objects.requireNonNull(tipsFragment.dateFormat.parse(tipsFragment.dateView.getText().toString())));
            tipsFragment.calendar.add(Calendar.DATE, 1);
            tipsFragment.formattedDate=tipsFragment.dateFormat.format(tipsFragment.calendar.getTime());
            tipsFragment.dateView.setText(tipsFragment.formattedDate);
            tipsFragment.selectedDate =tipsFragment.dateView.getText().toString();
            // Calendar.add rolls over month and year ends. A fresh task is needed per click, since
            // one AsyncTask cannot run twice.
            tipsFragment.new FetchTipsTask().execute();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
