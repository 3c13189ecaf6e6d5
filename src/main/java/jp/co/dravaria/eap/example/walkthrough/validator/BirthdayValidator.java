/*
 * Validates a birthday field by its stored Calendar rather than its text: a chosen date must lie
 * strictly before the current moment, and a field with no date passes.
 */
package jp.co.dravaria.eap.example.walkthrough.validator;

import android.widget.EditText;

import com.andreabaccega.formedittextvalidator.Validator;

import java.util.Calendar;

import jp.co.dravaria.eap.example.walkthrough.ui.view.BirthdayFormEditText;

public class BirthdayValidator extends Validator {

    public BirthdayValidator(String customErrorMessage) {
        super(customErrorMessage);
    }

    @Override
    public boolean isValid(EditText et) {
        if (et instanceof BirthdayFormEditText) {
            BirthdayFormEditText birthdayFormEditText = (BirthdayFormEditText) et;
            if (birthdayFormEditText.getBirthdayCalendar() != null) {
                // Calendar.before compares against the time of this call, so a date equal to now
                // or later fails; for example, a birthday set to tomorrow returns false.
                return birthdayFormEditText.getBirthdayCalendar().before(Calendar.getInstance());
            }

        }
        // Reached when the calendar is null, so a field with no date chosen is valid.
        return ((BirthdayFormEditText) et).getBirthdayCalendar() == null;
    }
}
