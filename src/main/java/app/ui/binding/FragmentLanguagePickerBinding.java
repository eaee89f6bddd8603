/*
 * Holds the language picker screen's views as fields. It only stores references and sets no
 * values, ranges or listeners on the NumberPicker or the buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_language_picker: the text button (backButton), the icon button
 * (confirmButton), the picker and the safe area.
 */
public final class FragmentLanguagePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView backButton;
    public final ImageButton confirmButton;
    public final NumberPicker languagePicker;
    public final View safeArea;

    /**
     * backButton and confirmButton differ in type (TextView, ImageButton), so the compiler rejects
     * them in the wrong order.
     */
    public FragmentLanguagePickerBinding(ConstraintLayout rootView, TextView backButton, ImageButton confirmButton, NumberPicker languagePicker, View safeArea) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.languagePicker = languagePicker;
        this.safeArea = safeArea;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
