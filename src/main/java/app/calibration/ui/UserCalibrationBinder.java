/*
 * Builds the view binding for the user calibration screen from its inflated root view. A single
 * shared instance acts as a Kotlin function reference to FragmentUserCalibrationBinding.bind, so
 * it can be passed wherever a View-to-binding function is expected. Invoking it looks up each
 * required child by ID in a fixed order and wraps them, with the root, in a
 * FragmentUserCalibrationBinding. If a child is absent, it throws with the resource name of the
 * first missing ID.
 */
package app.calibration.ui;

import io.lightray.garnevel.R;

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

public final class UserCalibrationBinder extends FunctionReferenceImpl implements Function1 {
  /**
   * The arity, owner class, name and signature describe the referenced bind function to
   * FunctionReferenceImpl.
   */
  public static final UserCalibrationBinder INSTANCE = new UserCalibrationBinder(1, FragmentUserCalibrationBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentUserCalibrationBinding;", 0);

  public UserCalibrationBinder(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "p0");
    // Each required child is looked up in turn; the first missing one is reported.
    int id = R.id.calibrationPager;
    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.calibrationPager);
    if (pager != null) {
      id = R.id.closeButton;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.closeButton);
      if (imageButton != null) {
        id = R.id.countdownOverlay;
        ConstraintLayout countdownOverlay = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.countdownOverlay);
        if (countdownOverlay != null) {
          id = R.id.indicator;
          // indicator and safeArea are kept as plain Views, so a view of any type with those IDs
          // passes.
          View firstView = ViewBindings.findChildViewById(view, R.id.indicator);
          if (firstView != null) {
            // The root is cast to ConstraintLayout only after indicator is found. A root of
            // another type fails with ClassCastException rather than the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.nextButton;
            TextView nextButton = (TextView) ViewBindings.findChildViewById(view, R.id.nextButton);
            if (nextButton != null) {
              id = R.id.overlayButtonNext;
              TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.overlayButtonNext);
              if (firstText != null) {
                id = R.id.overlayButtonReset;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.overlayButtonReset);
                if (secondText != null) {
                  id = R.id.overlayInfoSubtitle;
                  TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.overlayInfoSubtitle);
                  if (thirdText != null) {
                    id = R.id.overlayInfoTitle;
                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.overlayInfoTitle);
                    if (fourthText != null) {
                      id = R.id.overlayInfoView;
                      ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.overlayInfoView);
                      if (innerLayout != null) {
                        id = R.id.pagerTabs;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.pagerTabs);
                        if (tabLayout != null) {
                          id = R.id.safeArea;
                          View secondView = ViewBindings.findChildViewById(view, R.id.safeArea);
                          if (secondView != null) {
                            // Every child is non-null here, and the arguments follow the lookup
                            // order with the root first.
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
    // getResourceName turns the failing ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
