/*
 * Holds the views of one calibration step page, all handed in through the constructor; it looks
 * nothing up itself. Several fields are second names for the same view: rootView is root, and
 * inputField is inputTextField. The three slider labels also serve as titleView, descriptionView
 * and summaryText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of one calibration step page. The slider's three labels also serve as the unit title,
 * its description and the live reading (titleView, descriptionView, summaryText).
 */
public final class CalibrationFlowPage implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final TextView resultPanel;
    public final TextView label;
    public final ImageButton resultText;
    public final ImageView icon;
    public final CardView tipsLayout;
    public final EditText inputTextField;
    public final EditText inputField;
    public final LinearLayout inputContainer;
    /**
     * A nested binding for the light-source row, kept as given.
     */
    public final RelativeItemBinding lightSourceRow;
    public final ImageButton lowLightWarning;
    public final TextView lowLightHint;
    public final TextView sliderLabelOne;
    public final TextView sliderLabelTwo;
    public final TextView sliderLabelThree;
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView summaryText;
    public final LinearLayout sliderContainer;
    public final View smallScreenHint;
    public final TextView resultIndicator;
    public final TextView subtitle;
    public final TextView title;
    public final TabLayout tabs;

    /**
     * Arguments are positional, and many neighbours share a type, such as the three slider labels
     * or subtitle and title. Swapping two of them compiles and silently binds the wrong view.
     */
    public CalibrationFlowPage(LinearLayout root, TextView resultPanel, TextView label, ImageButton resultText, ImageView icon, CardView tipsLayout, EditText inputTextField, LinearLayout inputContainer, RelativeItemBinding lightSourceRow, ImageButton lowLightWarning, TextView lowLightHint, TextView sliderLabelOne, TextView sliderLabelTwo, TextView sliderLabelThree, LinearLayout sliderContainer, View smallScreenHint, TextView resultIndicator, TextView subtitle, TextView title, TabLayout tabs) {
        this.root = root;
        // The same object as root, so both names stay valid.
        this.rootView = root;
        this.resultPanel = resultPanel;
        this.label = label;
        this.resultText = resultText;
        this.icon = icon;
        this.tipsLayout = tipsLayout;
        this.inputTextField = inputTextField;
        // inputField and inputTextField are the same EditText.
        this.inputField = inputTextField;
        this.inputContainer = inputContainer;
        this.lightSourceRow = lightSourceRow;
        this.lowLightWarning = lowLightWarning;
        this.lowLightHint = lowLightHint;
        this.sliderLabelOne = sliderLabelOne;
        this.sliderLabelTwo = sliderLabelTwo;
        this.sliderLabelThree = sliderLabelThree;
        // Aliases fixed by position: sliderLabelOne is titleView, Two is descriptionView and Three
        // is summaryText. Text set under either name lands on the same label.
        this.titleView = sliderLabelOne;
        this.descriptionView = sliderLabelTwo;
        this.summaryText = sliderLabelThree;
        this.sliderContainer = sliderContainer;
        this.smallScreenHint = smallScreenHint;
        this.resultIndicator = resultIndicator;
        this.subtitle = subtitle;
        this.title = title;
        this.tabs = tabs;
    }

    @Override
    public View getRoot() {
        // Returns root, the same view as rootView.
        return root;
    }
}
