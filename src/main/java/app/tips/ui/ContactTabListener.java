package app.tips.ui;

import android.view.View;

import com.dranenix.bettingtips.MainActivity;

import java.util.Objects;

public final class ContactTabListener implements View.OnClickListener {
    public final MainActivity activity;

    public ContactTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        mainActivity.showFragment(new ContactFragment());
    }
}
