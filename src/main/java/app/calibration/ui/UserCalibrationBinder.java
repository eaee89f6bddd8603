package app.calibration.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.FragmentUserCalibrationBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Builds the calibration fragment's binding from its inflated root, or throws naming the first
 * required child that is missing.
 */
public final class UserCalibrationBinder extends FunctionReferenceImpl implements Function1 {
  public static final UserCalibrationBinder INSTANCE = new UserCalibrationBinder(1, FragmentUserCalibrationBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentUserCalibrationBinding;", 0);

  public UserCalibrationBinder(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "p0");
    // Each required child is looked up in turn; the first missing one is reported.
    int id = 2131361996;
    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131361996);
    if (pager != null) {
      id = 2131362025;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362025);
      if (imageButton != null) {
        id = 2131362050;
        ConstraintLayout countdownOverlay = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362050);
        if (countdownOverlay != null) {
          id = 2131362153;
          View firstView = ViewBindings.findChildViewById(view, 2131362153);
          if (firstView != null) {
            // The root is cast partway through the chain. A root that is not a ConstraintLayout
            // therefore throws ClassCastException instead of the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = 2131362355;
            TextView nextButton = (TextView) ViewBindings.findChildViewById(view, 2131362355);
            if (nextButton != null) {
              id = 2131362393;
              TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362393);
              if (firstText != null) {
                id = 2131362394;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362394);
                if (secondText != null) {
                  id = 2131362395;
                  TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362395);
                  if (thirdText != null) {
                    id = 2131362396;
                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131362396);
                    if (fourthText != null) {
                      id = 2131362397;
                      ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362397);
                      if (innerLayout != null) {
                        id = 2131362400;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362400);
                        if (tabLayout != null) {
                          id = 2131362468;
                          View secondView = ViewBindings.findChildViewById(view, 2131362468);
                          if (secondView != null) {
                            // The argument order differs from the lookup order and must match the
                            // binding constructor.
                            return new FragmentUserCalibrationBinding(rootLayout, pager, imageButton,
                                countdownOverlay, firstView, nextButton, firstText, secondText, thirdText,
                                fourthText, innerLayout, tabLayout, secondView);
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
      }
    }
    // getResourceName throws Resources.NotFoundException for an unknown ID, in place of the error
    // below.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
