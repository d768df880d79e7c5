/*
 * Offers a two-step date-and-time pick: a date dialog whose choice opens a time dialog, with both
 * results merged in one Calendar and passed on as a Date.
 */
package com.galdalia.aedu.utils.views;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import com.galdalia.libs.core.Action2;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择
 */
public class TimeView {

    /**
     * Builds a date picker starting at today; the caller shows it. Choosing a date opens a 24-hour
     * time picker at the current time, and choosing a time calls actTime with the chosen date and
     * time (seconds 0) and the TimePicker.
     */
    public static DatePickerDialog showTime(final Context context, final Action2<Date, View> actTime) {
        // This one Calendar supplies the starting date and time and also receives the picked
        // values, since both listeners capture it.
        final Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(context, (datePicker, year, month, dayOfMonth) ->
                new TimePickerDialog(context, (timePicker, hourOfDay, minute) -> {
                    // The picker's month is 0-based, like Calendar.MONTH, so it is passed through
                    // unchanged.
                    calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0);
                    // set with six fields keeps the milliseconds from getInstance, so they are
                    // cleared here; two picks of the same minute then give equal Dates.
                    calendar.set(Calendar.MILLISECOND, 0);
                    actTime.invoke(calendar.getTime(), timePicker);
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
