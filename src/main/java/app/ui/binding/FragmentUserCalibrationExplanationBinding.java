/*
 * Holds the calibration explanation screen's views as fields: the image, the texts, a primary and
 * a secondary action, a reference button and a close button. getRoot returns the ConstraintLayout,
 * which is passed last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_user_calibration_explanation. */
public final class FragmentUserCalibrationExplanationBinding implements ViewBinding {
    public final View safeArea;
    public final ImageButton closeButton;
    public final ImageView imageView;
    public final LinearLayout secondaryButton;
    public final TextView extraText;
    public final TextView primaryButton;
    public final TextView referenceButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootView;

    /**
     * Five TextView parameters follow each other in alphabetical order (extra, primary, reference,
     * subtitle, title). The compiler cannot tell them apart, so a swap among them compiles and
     * shows text in the wrong place.
     */
    public FragmentUserCalibrationExplanationBinding(View safeArea, ImageButton closeButton, ImageView imageView, LinearLayout secondaryButton, TextView extraText, TextView primaryButton, TextView referenceButton, TextView subtitleText, TextView titleText, ConstraintLayout rootView) {
        this.safeArea = safeArea;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.secondaryButton = secondaryButton;
        this.extraText = extraText;
        this.primaryButton = primaryButton;
        this.referenceButton = referenceButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
