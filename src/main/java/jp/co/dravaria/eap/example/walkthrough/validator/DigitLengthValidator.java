/*
 * Checks the character count of a field's text, whatever the characters are. Any length from min
 * to max inclusive passes, and so does an empty field.
 */
package jp.co.dravaria.eap.example.walkthrough.validator;

import android.widget.EditText;

import com.andreabaccega.formedittextvalidator.Validator;

public class DigitLengthValidator extends Validator {
    private int min, max;

    public DigitLengthValidator(String customErrorMessage, int min, int max) {
        super(customErrorMessage);

        this.min = min;
        this.max = max;
    }

    @Override
    public boolean isValid(EditText et) {
        int len = et.getText().toString().length();
        // With min 3 and max 5, lengths 0, 3, 4 and 5 pass, while 1, 2 and 6 fail.
        return (len >= min && len <= max) || len == 0;
    }
}
