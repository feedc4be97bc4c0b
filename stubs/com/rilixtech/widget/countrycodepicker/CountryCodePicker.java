// Stand-in for the country-code picker (com.rilixtech.widget.countrycodepicker, not served here).
// It holds one country, the device locale's, shows its calling code, and hands the number checks
// on to libphonenumber.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public class CountryCodePicker extends TextView {
    private final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    private final String regionCode = Locale.getDefault().getCountry();
    private TextView phoneNumberView;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+" + phoneNumberUtil.getCountryCodeForRegion(regionCode));
    }

    public void registerPhoneNumberTextView(TextView phoneNumberView) {
        this.phoneNumberView = phoneNumberView;
    }

    private Phonenumber.PhoneNumber parse() {
        try {
            return phoneNumberUtil.parse(phoneNumberView.getText().toString(), regionCode);
        } catch (NumberParseException e) {
            return null;
        }
    }

    public boolean isValid() {
        Phonenumber.PhoneNumber number = parse();
        return number != null && phoneNumberUtil.isValidNumber(number);
    }

    /** The number as the chat link takes it: country code and national number, digits only. */
    public String getNumber() {
        Phonenumber.PhoneNumber number = parse();
        return number == null ? null : phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164).substring(1);
    }
}
