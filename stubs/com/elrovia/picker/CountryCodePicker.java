// Stands in for com.elrovia.picker.CountryCodePicker, the maker's country-code picker view (not in
// the sources). Countries and calling codes come from libphonenumber; a tap opens a plain list
// dialog of countries, and the view shows the selected "+code".
package com.elrovia.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends LinearLayout {

    /** Told when the country list dialog opens, is dismissed or is cancelled. */
    public interface DialogEventsListener {
        void onCcpDialogOpen(Dialog dialog);

        void onCcpDialogDismiss(DialogInterface dialogInterface);

        void onCcpDialogCancel(DialogInterface dialogInterface);
    }

    private static List<String> regions;

    private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    private final TextView codeView;
    private String selectedNameCode;
    private EditText carrierNumberEditText;
    private DialogEventsListener dialogEventsListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        codeView = new TextView(context);
        addView(codeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        String deviceCountry = Locale.getDefault().getCountry();
        select(phoneUtil.getSupportedRegions().contains(deviceCountry) ? deviceCountry : "US");
        setClickable(true);
        setOnClickListener(v -> showCountryDialog());
    }

    public void setDefaultCountryUsingNameCode(String nameCode) {
        if (nameCode != null && phoneUtil.getSupportedRegions().contains(nameCode.toUpperCase(Locale.ROOT))) {
            select(nameCode.toUpperCase(Locale.ROOT));
        }
    }

    public void registerCarrierNumberEditText(EditText editText) {
        carrierNumberEditText = editText;
    }

    public DialogEventsListener getDialogEventsListener() {
        return dialogEventsListener;
    }

    public void setDialogEventsListener(DialogEventsListener listener) {
        dialogEventsListener = listener;
    }

    /** ISO 3166 two-letter code of the selected country, e.g. "US". */
    public String getSelectedCountryNameCode() {
        return selectedNameCode;
    }

    /** Calling code of the selected country with a plus, e.g. "+1". */
    public String getSelectedCountryCodeWithPlus() {
        return "+" + phoneUtil.getCountryCodeForRegion(selectedNameCode);
    }

    /** Whether the selected "+code" followed by the registered field's text is a valid number. */
    public boolean isValidFullNumber() {
        if (carrierNumberEditText == null) return false;
        String carrierNumber = carrierNumberEditText.getText().toString().trim();
        if (carrierNumber.isEmpty()) return false;
        try {
            return phoneUtil.isValidNumber(
                    phoneUtil.parse(getSelectedCountryCodeWithPlus() + carrierNumber, selectedNameCode));
        } catch (NumberParseException e) {
            return false;
        }
    }

    private void select(String nameCode) {
        selectedNameCode = nameCode;
        codeView.setText(getSelectedCountryCodeWithPlus());
    }

    private static String countryName(String nameCode) {
        return new Locale("", nameCode).getDisplayCountry();
    }

    private List<String> regions() {
        if (regions == null) {
            List<String> list = new ArrayList<>(phoneUtil.getSupportedRegions());
            list.sort((a, b) -> countryName(a).compareToIgnoreCase(countryName(b)));
            regions = list;
        }
        return regions;
    }

    private void showCountryDialog() {
        List<String> codes = regions();
        CharSequence[] labels = new CharSequence[codes.size()];
        for (int i = 0; i < labels.length; i++) {
            String code = codes.get(i);
            labels[i] = countryName(code) + " (+" + phoneUtil.getCountryCodeForRegion(code) + ")";
        }
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle("Select a country")
                .setItems(labels, (d, which) -> select(codes.get(which)))
                .setOnCancelListener(d -> {
                    if (dialogEventsListener != null) dialogEventsListener.onCcpDialogCancel(d);
                })
                .setOnDismissListener(d -> {
                    if (dialogEventsListener != null) dialogEventsListener.onCcpDialogDismiss(d);
                })
                .create();
        dialog.show();
        if (dialogEventsListener != null) dialogEventsListener.onCcpDialogOpen(dialog);
    }
}
