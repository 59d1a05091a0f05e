// Stand-in for com.wdullaer.materialdatetimepicker.date.DatePickerDialog (library
// material-datetimepicker): a dialog fragment to pick a date, up to a maximum date, shown here in
// the framework's date picker dialog with the accent colour on its buttons; the listener hears of
// the date set (month from 0).
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {
    private OnDateSetListener listener;
    private Calendar initial;
    private Calendar maxDate;
    private Integer accentColor;
    private boolean themeDark;

    public static DatePickerDialog newInstance(OnDateSetListener listener, Calendar initialSelection) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.initial = initialSelection != null ? initialSelection : Calendar.getInstance();
        return dialog;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setThemeDark(boolean themeDark) {
        this.themeDark = themeDark;
    }

    /** Only one look is drawn here. */
    public void setVersion(Version version) {
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(),
                themeDark ? android.R.style.Theme_DeviceDefault_Dialog : android.R.style.Theme_DeviceDefault_Light_Dialog,
                (view, year, month, day) -> listener.onDateSet(this, year, month, day),
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (maxDate != null) dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        // Only the two buttons take the accent colour in this stub. In the library, the dialog's
        // own view also draws its header and its selected day in that colour.
        if (accentColor != null) {
            dialog.setOnShowListener(d -> {
                dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(accentColor);
                dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(accentColor);
            });
        }
        return dialog;
    }

    public enum Version {
        VERSION_1, VERSION_2
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }
}
