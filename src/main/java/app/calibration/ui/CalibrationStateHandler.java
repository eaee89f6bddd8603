/*
 * Sets a calibration page's title and description whenever the current calibration step changes.
 * The step arrives as the Function1 argument. Its ordinal picks either the illuminance texts,
 * whose description comes from the active intensity unit, or the fixed PPFD texts.
 */
package app.calibration.ui;

import io.lightray.garnevel.R;

import app.ui.binding.CalibrationFlowPage;

import android.content.Context;

import io.lightray.garnevel.app.Garnevel;

import java.lang.ref.WeakReference;

import steps.CalibrationStep;

import analytics.Analytics;

import kotlin.Unit;

import app.camera.IntensityUnit;

import app.light.LightManager;

import app.calibration.CalibrationPageViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CalibrationStateHandler implements Function1 {
  public final CalibrationFlowPage calibrationFlowPage;
  public final Context context;
  public final CalibrationPageViewModel viewModel;

  public CalibrationStateHandler(CalibrationFlowPage calibrationFlowPage, Context context, CalibrationPageViewModel viewModel) {
    this.calibrationFlowPage = calibrationFlowPage;
    this.context = context;
    this.viewModel = viewModel;
  }

  @Override // Function1
  public final Object invoke(Object obj) {
    CalibrationStep calibrationStep = (CalibrationStep) obj;
    Intrinsics.checkNotNullParameter(this.calibrationFlowPage, "$calibrationFlowPage");
    Intrinsics.checkNotNullParameter(this.viewModel, "$viewModel");
    // A null step fails here with an exception instead of reaching ordinal().
    Intrinsics.checkNotNull(calibrationStep);
    // Only ordinals 0 and 1 are handled. Any other step throws NoWhenBranchMatchedException, so a new
    // step needs its own branch here.
    int ordinal = calibrationStep.ordinal();
    // Ordinal 0 takes the illuminance title and uses the instructions title of LightManager's
    // current intensity unit as the description, so the text follows whichever unit is active.
    if (ordinal == 0) {
      this.calibrationFlowPage.titleView.setText(this.context.getString(R.string.illuminance));
      IntensityUnit intensityUnit = LightManager.intensityUnit;
      WeakReference contextReference = Garnevel.contextReference;
      // Unlike the other strings here, this one is resolved through Analytics.appContext() rather
      // than this.context.
      String string = Analytics.appContext().getString(intensityUnit.instructionsTitleRes);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      this.calibrationFlowPage.descriptionView.setText(string);
      return Unit.INSTANCE;
    } else if (ordinal != 1) {
      throw new NoWhenBranchMatchedException();
    } else {
      // Ordinal 1 uses fixed PPFD title and description strings with no unit lookup.
      this.calibrationFlowPage.titleView.setText(this.context.getString(R.string.ppfd));
      this.calibrationFlowPage.descriptionView.setText(this.context.getString(R.string.ppfd_description));
      return Unit.INSTANCE;
    }
  }
}
