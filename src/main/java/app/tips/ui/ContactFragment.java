/*
 * Inflates the contact layout and, from the stored preferences, either fills the WhatsApp number
 * row or hides it.
 */
package app.tips.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tips.ui.util.AppPrefs;

import com.dranenix.bettingtips.R;

/**
 * Shows the WhatsApp contact number from the remote config while the config switches it on ("1").
 */
public class ContactFragment extends b.n.b.m {

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact, container, false);
        TextView number = view.findViewById(R.id.wp_nr);
        AppPrefs appPrefs = AppPrefs.getInstance(o());
        // A missing flag reads as "", so the number stays hidden unless the stored whatsapp_onf is
        // exactly "1"; for example "0" or "true" hides it.
        if (appPrefs.prefs.getString("whatsapp_onf", "").equals("1")) {
            number.setText(appPrefs.prefs.getString("whatsapp_nr", ""));
        } else {
            number.setVisibility(View.GONE);
        }
        return view;
    }
}
