// Stand-in for the country code picker library's view: shows the calling code of the
// default region and checks/formats the number typed in a registered EditText.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public class CountryCodePicker extends TextView {
    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    private final String region;
    private final int countryCode;
    private EditText numberField;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String country = Locale.getDefault().getCountry();
        country = country == null ? "" : country.toUpperCase(Locale.ROOT);
        if (country.isEmpty() || !util.getSupportedRegions().contains(country)) {
            country = "US";
        }
        region = country;
        countryCode = util.getCountryCodeForRegion(region);
        setText("+" + countryCode);
    }

    public void setEditText_registeredCarrierNumber(EditText editText) {
        numberField = editText;
    }

    /** True when the registered field holds a valid number for the region. */
    public boolean f() {
        try {
            return util.isValidNumber(util.parse(rawNumber(), region));
        } catch (NumberParseException e) {
            return false;
        }
    }

    /** The number in international format, or "+code raw" when it doesn't parse. */
    public String getFormattedFullNumber() {
        String raw = rawNumber();
        try {
            Phonenumber.PhoneNumber number = util.parse(raw, region);
            return util.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            return raw.isEmpty() ? "+" + countryCode : "+" + countryCode + " " + raw;
        }
    }

    private String rawNumber() {
        if (numberField == null || numberField.getText() == null) {
            return "";
        }
        return numberField.getText().toString().trim();
    }
}
