/*
 * Routes one View click to one of seven handlers chosen by actionId, casting target and argument
 * to whatever types that branch expects. The branches dismiss a snackbar after running a wrapped
 * listener, cancel an animator, build a diffuser-detection confirmation dialog, publish
 * measurement info to the main view model, pulse a calibration view, or hand the activity to a
 * prompt listener. Most branches first vibrate through Analytics2. A wrong actionId and object
 * pairing only fails, with ClassCastException, when the click arrives.
 */
package app.ui2;

import io.lightray.garnevel.R;

import app.dispatch3.AlertParams;
import prompt.PromptConfig;
import analytics.Analytics;
import app.analytics.Analytics2;
import h4.AnimatorHolder;
import app.ui.binding.CalibrationBinding;
import app.diffuser.ui.DiffuserDetectionDialogListener;
import dialog.RoundedAlertDialogBuilder;
import app.dispatch2.DispatchRunnable;
import app.garnevel.AnalyticsHolder;
import app.garnevel.VibratorHolder;
import androidx.appcompat.app.AppCompatActivity;
import app.viewmodel.MainViewModel;
import app.model.MeasurementItem;
import app.main.MeasurementAdapter;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import common.GarnevelUtils;

import android.animation.ObjectAnimator;
import android.view.View;

import io.lightray.garnevel.diffuser.DiffuserDetectionFragment;
import io.lightray.garnevel.view.AlertScreenFragment;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the switch branch; any value other than 0 to 5, negative ones included, falls to the
     * default prompt branch.
     */
    public final int actionId;
    public final Object target;
    public final Object argument;

    public ClickActionListener(Object target, int actionId, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                BaseSnackbar snackbar = (AccessibleSnackbar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) argument;

                // The wrapped listener runs before the dismiss request with event code 1 is sent.
                onClickListener.onClick(view);
                snackbar.dispatchDismiss(1);
                break;
            }
            case 1: {
                Intrinsics.checkNotNull(target);
                AnimatorHolder this0 = (AnimatorHolder) argument;
                Intrinsics.checkNotNullParameter(this0, "this$0");

                // Cancels only while the animator is running, so a click on an idle animator does
                // nothing.
                if (this0.animator.running)
                    this0.cancel();

                break;
            }
            case 2: {
                Intrinsics.checkNotNull(target);
                AnimatorHolder this1 = (AnimatorHolder) argument;
                Intrinsics.checkNotNullParameter(this1, "this$0");

                // getClass() only throws NullPointerException when animator is null; otherwise
                // this branch has no effect.
                this1.animator.getClass();

                break;
            }
            case 3: {
                DiffuserDetectionFragment this$0 = (DiffuserDetectionFragment) target;
                Ref.ObjectRef alertMessage = (Ref.ObjectRef) argument;
                KProperty[] kPropertyArr = DiffuserDetectionFragment.delegatedProperties;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(alertMessage, "$alertMessage");

                Analytics2 analytics = VibratorHolder.analytics;
                Analytics2.vibrate();

                // The title comes from the captured alertMessage reference, and the message and
                // both button labels come from string resources; listener mode 0 serves the
                // positive button and mode 1 the negative one.
                RoundedAlertDialogBuilder builder = new RoundedAlertDialogBuilder(this$0.requireContext(), R.style.AlertDialogTheme);
                builder.setMessage(this$0.getString(R.string.dialog_diffuser_detection_off_message));
                builder.setTitle((CharSequence) alertMessage.element);

                String buttonText1 = this$0.getString(R.string.dialog_diffuser_detection_off_confirm);
                DiffuserDetectionDialogListener positiveListener = new DiffuserDetectionDialogListener(this$0, 0);
                // The positive button is set directly on the builder's parameters
                AlertParams params = (AlertParams) builder.params;
                params.positiveButtonText = buttonText1;
                params.positiveButtonListener = positiveListener;

                String buttonText2 = this$0.getString(R.string.cancel);
                builder.setNegativeButton(buttonText2, new DiffuserDetectionDialogListener(this$0, 1));

                // The created dialog is handed to styleDialogLayout; this branch makes no show
                // call of its own.
                GarnevelUtils.styleDialogLayout(builder.create());
                break;
            }
            case 4: {
                MeasurementAdapter this$02 = (MeasurementAdapter) target;
                MeasurementItem currentPageViewModel = (MeasurementItem) argument;

                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(currentPageViewModel, "$currentPageViewModel");

                Analytics2 analytics = VibratorHolder.analytics;
                Analytics2.vibrate();

                // The adapter's listener must be a MainViewModel; the getClass() call below only
                // forces a NullPointerException when it is null.
                MainViewModel measurementInfoHolder = (MainViewModel) this$02.getListener();

                measurementInfoHolder.getClass();

                String title = currentPageViewModel.title;
                Intrinsics.checkNotNullParameter(title, "title");

                String description = currentPageViewModel.description;
                Intrinsics.checkNotNullParameter(description, "description");

                AnalyticsHolder.tracker.logEvent("Measurement Info displayed");

                // Title and text are stored before infoVisible turns true, so whatever reacts to
                // that flag finds the new values already set.
                measurementInfoHolder.infoTitle = title;
                measurementInfoHolder.infoText = description;
                measurementInfoHolder.infoVisible.setValue(Boolean.TRUE);

                break;
            }
            case 5: {
                CalibrationBinding binding = (CalibrationBinding) target;
                MeasurementItem viewModel = (MeasurementItem) argument;

                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");

                Analytics2 analytics = VibratorHolder.analytics;
                Analytics2.vibrate();

                // Fades content from alpha 1 to 0 and back over 350 ms; with keyframes at
                // fractions 0, 0.5 and 1, alpha reaches 0 at about 175 ms.
                long duration = 350L;
                ObjectAnimator anim = ObjectAnimator.ofFloat(binding.content, "alpha", 1.0f, 0.0f, 1.0f);
                anim.setDuration(duration);
                anim.start();

                // Posted after 175 ms, half the fade, so the runnable fires when the content is
                // fully faded out.
                DispatchRunnable runnable = new DispatchRunnable(26, viewModel);
                duration = 175L;
                Analytics.postDelayed(runnable, duration);
                break;
            }
            default: {
                // Roles are swapped compared with cases 3 and 4: here the fragment arrives as
                // argument, not as target.
                PromptConfig config = (PromptConfig) target;
                AlertScreenFragment this0 = (AlertScreenFragment) argument;
                KProperty[] kPropertyArr = AlertScreenFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(config, "$config");
                Intrinsics.checkNotNullParameter(this0, "this$0");

                Analytics2 analytics = VibratorHolder.analytics;
                Analytics2.vibrate();

                AppCompatActivity activity = (AppCompatActivity) this0.requireActivity();
                // requireActivity must return an AppCompatActivity, or the cast throws.
                config.listener.onActivity(activity);
                break;
            }
        }
    }
}
