/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), written for
 * galtavia: asks for the date, then (when the type has hours) the time, with the platform's
 * dialogs, keeps the choice inside the range, and hands it to the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Unlike Android-PickerView's wheel picker, this stub asks through the platform's date and time
 * dialogs, heeds only the hour flag of the type, sets seconds to zero, and gives the listener a
 * null view.
 */
public class TimePickerView {
    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        final Calendar chosen = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            chosen.set(year, month, day);
            if (options.type.length > 3 && options.type[3]) {
                new TimePickerDialog(options.context, (v, hour, minute) -> {
                    chosen.set(Calendar.HOUR_OF_DAY, hour);
                    chosen.set(Calendar.MINUTE, minute);
                    chosen.set(Calendar.SECOND, 0);
                    select(chosen);
                }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), true).show();
            } else {
                select(chosen);
            }
        }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) {
            dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        }
        dialog.show();
    }

    private void select(Calendar chosen) {
        if (options.startDate != null && chosen.before(options.startDate)) {
            chosen.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && chosen.after(options.endDate)) {
            chosen.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        options.listener.onTimeSelect(chosen.getTime(), null);
    }
}
