/*
 * Dialog preference holding a time of day as zero-padded 24-hour "HH:mm" text. The field time
 * mirrors the persisted value: onSetInitialValue loads it, or falls back to the XML default or
 * 09:00, onBindDialogView splits it to preset the picker, and onDialogClosed stores a new value
 * only when OK was pressed and the change listener accepts it. onCreateDialogView must run before
 * onBindDialogView, because the picker is created there.
 */
package org.telvania.gold.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * A preference that picks a time of day in a dialog and stores it as "HH:mm"; the change listener
 * gets that string as the new value.
 */
public class TimePreference extends DialogPreference {
    private static final String DEFAULT_TIME = "09:00";
    private TimePicker timePicker;
    private String time = DEFAULT_TIME;

    public TimePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPositiveButtonText(android.R.string.ok);
        setNegativeButtonText(android.R.string.cancel);
    }

    @Override
    protected View onCreateDialogView() {
        timePicker = new TimePicker(getContext());
        timePicker.setIs24HourView(true);
        return timePicker;
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        // Expects "HH:mm": "07:30" gives hour 7 and minute 30.
        String[] hourAndMinute = time.split(":");
        timePicker.setHour(Integer.parseInt(hourAndMinute[0]));
        timePicker.setMinute(Integer.parseInt(hourAndMinute[1]));
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            // Hour 7 and minute 5 become "07:05"; Locale.US keeps ASCII digits so the split in
            // onBindDialogView can parse the value back.
            String newTime = String.format(Locale.US, "%02d:%02d", timePicker.getHour(), timePicker.getMinute());
            if (callChangeListener(newTime)) {
                time = newTime;
                persistString(newTime);
            }
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        String fallback = defaultValue == null ? DEFAULT_TIME : defaultValue.toString();
        time = restorePersistedValue ? getPersistedString(fallback) : fallback;
        // When there is no persisted value, the fallback is written at once so storage holds the
        // time the dialog will show.
        if (!restorePersistedValue) {
            persistString(time);
        }
    }
}
