/*
 * Handles clicks for the user calibration flow's buttons, with the action code chosen at
 * construction deciding the effect. The main "next" path reads the pager position. Pages 0 and 1
 * advance at once, page 2 advances only once calibration progress is above zero, and page 3 starts
 * a countdown overlay driven by a coroutine. Other codes navigate back, open the calibration
 * dialog with primary or secondary analytics, or pop back to the settings screen. The fragment's
 * countdownJob is shared state: a new countdown cancels the previous job before replacing it.
 */
package app.calibration.ui;

import io.lightray.garnevel.R;

import app.garnevel.VibratorHolder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.lightray.garnevel.calibration.view.UserCalibrationFragment;

import support.Job;
import androidx.lifecycle.LifecycleOwnerKt;

import animation.CollectionUtils;

import app.analytics.Analytics2;

import flows.SafeFlow;

import helpers.FragmentHelper;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.calibration.CalibrationState;

import app.main.CalibrationParser;

import flow.Flow;
import flow.FlowCollectBlock;
import flow.FlowTransform;

import channels.ChannelFlow;
import channels.ChannelFlowOperator;

public final class CalibrationNavigationClickListener implements View.OnClickListener {
  public final int action;
  public final UserCalibrationFragment fragment;

  public CalibrationNavigationClickListener(UserCalibrationFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.action;
    switch (i) {
      case 0: {
        KProperty[] properties = UserCalibrationFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Analytics2 analytics = VibratorHolder.analytics;
        Analytics2.onPrimaryAction();
        // Branch on the current page. Pages 0 to 2 move the pager forward one page with smooth
        // scrolling, page 3 starts the countdown, and any position above 3 makes the click do
        // nothing.
        int currentItem = this.fragment.getBinding().pager.getCurrentItem();
        if (currentItem != 0) {
          if (currentItem != 1) {
            if (currentItem != 2) {
              if (currentItem == 3) {
                // The overlay is brought in through animateAlpha with a target of 1.0f before its
                // labels are filled.
                ConstraintLayout constraintLayout = this.fragment.getBinding().countdownOverlay;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "countdownOverlay");
                CollectionUtils.animateAlpha(constraintLayout, 1.0f, 300L, 0L, null, 12);
                String string = this.fragment.getString(R.string.calibration_countdown_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String processLabel = this.fragment.getString(R.string.calibration_countdown_hint);
                Intrinsics.checkNotNullExpressionValue(processLabel, "getString(...)");
                String countdownLabel = this.fragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(countdownLabel, "getString(...)");
                // The countdown text starts at the literal "10", and the cancel string fills the
                // last label slot.
                this.fragment.setLabels(string, "10", processLabel, countdownLabel);
                // Cancel any earlier countdown first so it does not keep running next to the new
                // one. The field is then overwritten with the new job.
                Job job = this.fragment.countdownJob;
                if (job != null) {
                  job.cancel(null);
                }
                // The countdown flow is turned into a channel-based Flow before a transform and a
                // collector are attached to it.
                kotlinx.coroutines.flow.Flow safeFlow = CountdownCoroutineKt.countdown();
                // Fusible flows are fused directly; any other flow gets wrapped.
                Flow flow = (Object) safeFlow instanceof ChannelFlow
                    ? CoroutineLauncher.fuse((ChannelFlow) (Object) safeFlow, null, 0, 2, 1)
                    : new ChannelFlowOperator(safeFlow, 0, 2, 2);
                // Each value of the flow goes through CalibrationProgressUpdate, which holds the
                // fragment. The pipeline is launched in the fragment's lifecycle scope, so the
                // countdown is cancelled along with that scope.
                CalibrationProgressUpdate progressUpdate = new CalibrationProgressUpdate(this.fragment, null);
                FlowTransform transform = new FlowTransform(flow, progressUpdate, 1);
                this.fragment.countdownJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null,
                    new FlowCollectBlock(transform, null), 3);
              }
            } else if (CalibrationState.getProgress() > 0.0d) {
              // On page 2 the button advances only after some calibration progress has been
              // recorded. With progress 0.0 the click does nothing.
              this.fragment.getBinding().pager.setCurrentItem(currentItem + 1, true);
            }
          } else {
            this.fragment.getBinding().pager.setCurrentItem(currentItem + 1, true);
          }
        } else {
          this.fragment.getBinding().pager.setCurrentItem(currentItem + 1, true);
        }
        return;
      }
      // Code 1 leaves the flow by navigating back.
      case 1: {
        KProperty[] properties = UserCalibrationFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        FragmentHelper.navigateBack(this.fragment);
        return;
      }
      // Codes 2 and 3 both open the calibration dialog. They differ only in whether a primary or a
      // secondary action is recorded.
      case 2: {
        KProperty[] properties = UserCalibrationFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Analytics2 analytics = VibratorHolder.analytics;
        Analytics2.onPrimaryAction();
        this.fragment.openCalibrationDialog();
        return;
      }
      case 3: {
        KProperty[] properties = UserCalibrationFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Analytics2 analytics = VibratorHolder.analytics;
        Analytics2.onSecondaryAction();
        this.fragment.openCalibrationDialog();
        return;
      }
      // Any other code pops the back stack to settingsFragment. Because inclusive is false, that
      // destination itself stays on the stack.
      default: {
        KProperty[] properties = UserCalibrationFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Analytics2 analytics = VibratorHolder.analytics;
        Analytics2.onPrimaryAction();
        CalibrationParser.findNavController(this.fragment).popBackStack(R.id.settingsFragment, false);
        return;
      }
    }
  }
}
