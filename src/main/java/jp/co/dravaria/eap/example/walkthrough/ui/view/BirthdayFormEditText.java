/*
 * A FormEditText that carries a Calendar next to its text. BirthdayValidator judges this Calendar
 * and never parses the typed text, so the code that picks a date must also call
 * setBirthdayCalendar.
 */
package jp.co.dravaria.eap.example.walkthrough.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.andreabaccega.widget.FormEditText;

import java.util.Calendar;

public class BirthdayFormEditText extends FormEditText {
    /**
     * Null until setBirthdayCalendar is called. BirthdayValidator treats null as no date chosen
     * and accepts it.
     */
    private Calendar birthdayCalendar;

    public BirthdayFormEditText(Context context) {
        super(context);
    }

    public BirthdayFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BirthdayFormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Calendar getBirthdayCalendar() {
        return birthdayCalendar;
    }

    public void setBirthdayCalendar(Calendar birthdayCalendar) {
        this.birthdayCalendar = birthdayCalendar;
    }
}
