package app.calibration.ui;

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

/**
 * Acts as a function reference to the binding's bind(View). It looks up every required child of
 * the inflated root and builds the binding, or throws naming the first child that is absent.
 */
public final class UserCalibrationExplanationBinder extends FunctionReferenceImpl implements Function1 {
  public static final UserCalibrationExplanationBinder INSTANCE = new UserCalibrationExplanationBinder(1, FragmentUserCalibrationExplanationBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentUserCalibrationExplanationBinding;", 0);

  public UserCalibrationExplanationBinder(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "p0");
    // Each required child is looked up in turn; the first missing one is reported.
    int id = 2131361986;
    // This first ImageView is only checked for presence; it is not passed to the binding.
    if ((ImageView) ViewBindings.findChildViewById(view, 2131361986) != null) {
      id = 2131362025;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362025);
      if (imageButton != null) {
        id = 2131362139;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362139);
        if (firstText != null) {
          id = 2131362196;
          ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362196);
          if (imageView != null) {
            id = 2131362234;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362234);
            if (linearLayout != null) {
              id = 2131362436;
              TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362436);
              if (secondText != null) {
                id = 2131362468;
                View plainView = ViewBindings.findChildViewById(view, 2131362468);
                if (plainView != null) {
                  id = 2131362496;
                  TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362496);
                  if (thirdText != null) {
                    id = 2131362554;
                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131362554);
                    if (fourthText != null) {
                      id = 2131362601;
                      TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131362601);
                      if (fifthText != null) {
                        // The root view itself is cast to ConstraintLayout, so the layout's root
                        // must be one. The constructor's argument order differs from the lookup
                        // order and must match the binding class.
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
    // getResourceName throws Resources.NotFoundException if the ID is unknown, in place of the
    // error below.
    String resourceName = view.getResources().getResourceName(id);
    // The message reports the resource name rather than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
