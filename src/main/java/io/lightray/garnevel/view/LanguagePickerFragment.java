/*
 * Lets the user pick the app language on a NumberPicker wheel. onViewCreated builds the wheel's
 * labels from AppLanguage.ALL in array order and preselects the entry whose display name matches
 * LocaleHelper.appLanguage. It then wires the value listener and the back and confirm buttons,
 * whose behaviour lives in the listener classes.
 */
package io.lightray.garnevel.view;

import android.os.Build;
import android.util.TypedValue;
import android.os.Bundle;
import android.view.View;

import app.ui.feature.FragmentBindingDelegate;
import app.ui.binding.FragmentLanguagePickerBinding;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.model.AppLanguage;
import kotlin.reflect.KProperty;
import app.locale.LocaleHelper;
import helpers.FragmentHelper;
import app.ui.LanguagePickerBindingFactory;
import app.ui.LanguagePickerClickListener;
import app.ui.LanguagePickerValueListener;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class LanguagePickerFragment extends Fragment {
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(LanguagePickerFragment.class, "_binding",
                    "get_binding()Lio/lightray/garnevel/databinding/FragmentLanguagePickerBinding;", 0)};
    public final FragmentBindingDelegate binding = CollectionUtils.viewBinding(this, LanguagePickerBindingFactory.BINDER);

    public LanguagePickerFragment() {
        super(io.lightray.garnevel.R.layout.fragment_language_picker);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View safeArea = get_binding().safeArea;
        FragmentHelper.observeAndBindClick(this, safeArea);

        get_binding().backButton.setOnClickListener(new LanguagePickerClickListener(this, 1));

        AppLanguage[] languages = AppLanguage.ALL;
        // Presized to the array length, and kept in array order, so picker index i maps to
        // languages[i].
        List<String> languageList = new ArrayList<>(languages.length);
        for (AppLanguage language : languages) {
            languageList.add(language.displayName);
        }
        get_binding().languagePicker.setMinValue(0);
        // The range is 0..size-1 and is set before setDisplayedValues, which needs at least
        // max-min+1 labels; an empty array would make max -1, which NumberPicker rejects.
        get_binding().languagePicker.setMaxValue(languageList.size() - 1);
        get_binding().languagePicker.setDisplayedValues(languageList.toArray(new String[0]));
        String currentLanguage = LocaleHelper.appLanguage.displayName;
        // Matching is by display name, so two languages sharing a name select the later one, and a
        // name that is not found gives -1.
        int currentIndex = languageList.lastIndexOf(currentLanguage);
        get_binding().languagePicker.setValue(currentIndex);

        get_binding().languagePicker.setOnValueChangedListener(new LanguagePickerValueListener());
        // Stops the wheel from wrapping from the last language back to the first.
        get_binding().languagePicker.setWrapSelectorWheel(false);
        // setSelectionDividerHeight exists only from API 29. The 2 dp height is converted to
        // pixels through the display density, giving 6 px at density 3.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            get_binding().languagePicker.setSelectionDividerHeight((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2, requireContext().getResources().getDisplayMetrics()));
        }

        get_binding().confirmButton.setOnClickListener(new LanguagePickerClickListener(this, 0));
    }

    public final FragmentLanguagePickerBinding get_binding() {
        return (FragmentLanguagePickerBinding) binding.getValue(this, delegatedProperties[0]);
    }
}
