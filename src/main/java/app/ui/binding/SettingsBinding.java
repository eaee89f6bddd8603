/*
 * Holds the settings screen's views under a ConstraintLayout root: switches, dividers, text views,
 * several ConstraintLayout selector rows, eight nested TabsBinding rows and one nested
 * SettingsCalibrationRowBinding. The constructor takes 39 arguments and stores each in the field
 * of the same name, with no lookups or checks. Every field is therefore exactly what the caller
 * passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final TextView descriptionText;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View safeArea;
    public final TextView footerText;
    public final ImageView iconImage;
    public final ConstraintLayout accessoryRow;
    public final View proSettings;
    public final ImageButton helpButton;
    public final TextView lowerText;
    /**
     * Nested bindings are held whole, so a row's own views are reached through them, for example
     * rowOne.getTitle().
     */
    public final TabsBinding rowOne;
    public final LinearLayout rowTwoLayout;
    public final TextView sectionTitle;
    public final TabsBinding rowThree;
    public final TabsBinding rowFour;
    public final TabsBinding rowFive;
    public final ConstraintLayout customCalibration;
    public final ConstraintLayout rootView;
    public final TabsBinding rowSix;
    public final TabsBinding rowTwo;
    public final TextView lowerFooterText;
    public final ConstraintLayout languageSelector;
    public final TabsBinding rowEight;
    public final TabsBinding rowSeven;
    public final ConstraintLayout coreSelection;
    public final ConstraintLayout diffuserSelector;
    public final TextView statusText;
    public final SwitchMaterial switchFive;
    /**
     * statusRow is the only nested binding here that is not a TabsBinding.
     */
    public final SettingsCalibrationRowBinding statusRow;
    /**
     * switchThree and switchFour are both SwitchMaterial views.
     */
    public final SwitchMaterial switchThree;
    public final SwitchMaterial switchFour;
    public final SwitchMaterial switchOne;
    public final SwitchMaterial switchSix;
    public final SwitchMaterial switchTwo;
    public final TextView summaryText;
    public final TextView titleText;

    /**
     * Same-typed arguments are ordered by position, not by number. The six switches arrive as
     * switchOne, switchTwo, switchFive, switchSix, switchThree and switchFour (positions 5, 13,
     * 21, 28, 30 and 34). The TabsBinding rows come in number order at positions 3, 7, 22, 23, 24,
     * 36, 37 and 39. The five dividers, safeArea and proSettings are plain Views at positions 4,
     * 19, 20, 27, 29, 32 and 33. Any swap among same-typed arguments compiles and crosses the
     * fields.
     */
    public SettingsBinding(ConstraintLayout rootView, ImageView iconImage, TabsBinding rowOne, View dividerOne, SwitchMaterial switchOne, LinearLayout rowTwoLayout, TabsBinding rowTwo, ImageButton helpButton, TextView titleText, ConstraintLayout accessoryRow, TextView descriptionText, ConstraintLayout coreSelection, SwitchMaterial switchTwo, TextView statusText, TextView sectionTitle, SettingsCalibrationRowBinding statusRow, ConstraintLayout customCalibration, TextView summaryText, View dividerTwo, View dividerThree, SwitchMaterial switchFive, TabsBinding rowThree, TabsBinding rowFour, TabsBinding rowFive, ConstraintLayout diffuserSelector, TextView footerText, View dividerFour, SwitchMaterial switchSix, View dividerFive, SwitchMaterial switchThree, ConstraintLayout languageSelector, View safeArea, View proSettings, SwitchMaterial switchFour, TextView lowerText, TabsBinding rowSix, TabsBinding rowSeven, TextView lowerFooterText, TabsBinding rowEight) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.rowOne = rowOne;
        this.dividerOne = dividerOne;
        this.switchOne = switchOne;
        this.rowTwoLayout = rowTwoLayout;
        this.rowTwo = rowTwo;
        this.helpButton = helpButton;
        this.titleText = titleText;
        this.accessoryRow = accessoryRow;
        this.descriptionText = descriptionText;
        this.coreSelection = coreSelection;
        this.switchTwo = switchTwo;
        this.statusText = statusText;
        this.sectionTitle = sectionTitle;
        this.statusRow = statusRow;
        this.customCalibration = customCalibration;
        this.summaryText = summaryText;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.switchFive = switchFive;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.diffuserSelector = diffuserSelector;
        this.footerText = footerText;
        this.dividerFour = dividerFour;
        this.switchSix = switchSix;
        this.dividerFive = dividerFive;
        this.switchThree = switchThree;
        this.languageSelector = languageSelector;
        this.safeArea = safeArea;
        this.proSettings = proSettings;
        this.switchFour = switchFour;
        this.lowerText = lowerText;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.lowerFooterText = lowerFooterText;
        this.rowEight = rowEight;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
