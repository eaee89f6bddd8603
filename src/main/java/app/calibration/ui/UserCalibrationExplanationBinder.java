/*
 * Builds the view binding for the calibration explanation screen from its inflated root view. A
 * shared instance serves as a Kotlin function reference to
 * FragmentUserCalibrationExplanationBinding.bind. Invoking it checks each required child by ID in
 * a fixed order and returns the binding once all are present. Otherwise it throws with the
 * resource name of the first ID that was not found.
 */
package app.calibration.ui;

import io.lightray.garnevel.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentUserCalibrationExplanationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class UserCalibrationExplanationBinder extends FunctionReferenceImpl implements Function1 {
  /**
   * The arity, owner class, name and signature describe the referenced bind function to
   * FunctionReferenceImpl.
   */
  public static final UserCalibrationExplanationBinder INSTANCE = new UserCalibrationExplanationBinder(1, FragmentUserCalibrationExplanationBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentUserCalibrationExplanationBinding;", 0);

  public UserCalibrationExplanationBinder(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "p0");
    // Each required child is looked up in turn; the first missing one is reported.
    int id = R.id.choiceIcon;
    // choiceIcon must exist for the bind to succeed, but it is only null-checked and not passed
    // into the binding.
    if ((ImageView) ViewBindings.findChildViewById(view, R.id.choiceIcon) != null) {
      id = R.id.closeButton;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
      if (imageButton != null) {
        id = R.id.extraText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.extraText);
        if (firstText != null) {
          id = R.id.headerImage;
          ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.headerImage);
          if (imageView != null) {
            id = R.id.guideRow;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.guideRow);
            if (linearLayout != null) {
              id = R.id.primaryButton;
              TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.primaryButton);
              if (secondText != null) {
                id = R.id.safeArea;
                // safeArea is accepted as a view of any type.
                View plainView = ViewBindings.findChildViewById(view, R.id.safeArea);
                if (plainView != null) {
                  id = R.id.referenceButton;
                  TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.referenceButton);
                  if (thirdText != null) {
                    id = R.id.summaryText;
                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.summaryText);
                    if (fourthText != null) {
                      id = R.id.titleText;
                      TextView fifthText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                      if (fifthText != null) {
                        // The arguments do not follow lookup order here: safeArea comes first and
                        // the root, cast to ConstraintLayout only at this point, comes last. A
                        // root of another type therefore fails with ClassCastException after all
                        // lookups have succeeded.
                        return new FragmentUserCalibrationExplanationBinding(plainView, imageButton, imageView,
                            linearLayout, firstText, secondText, thirdText, fourthText, fifthText,
                            (ConstraintLayout) view);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The message carries the full resource name of the first missing ID. getResourceName itself
    // throws Resources.NotFoundException for an ID unknown to the resources.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
