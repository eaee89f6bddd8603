/*
 * Reports each NumberPicker value change through Analytics2.trackChange, ignoring the picker and
 * both values.
 */
package app.ui;

import android.widget.NumberPicker;

import app.analytics.Analytics2;

public final class LanguagePickerValueListener implements NumberPicker.OnValueChangeListener {
    @Override
    public final void onValueChange(final NumberPicker numberPicker, final int n, final int n2) {
        Analytics2.trackChange();
    }
}
