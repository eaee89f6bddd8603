/*
 * Runs one of several screen reactions for a MainFragment, chosen by the id given at construction:
 * ids 0 to 7 each handle one kind of value, and any other id opens the get-diffuser screen. invoke
 * casts its single argument to the type its branch expects, so each action must only be handed
 * values of that type or the cast throws ClassCastException. The branches read shared static state
 * from LightManager, AppSettings, AppState and DisableTouchesState. Some write back to that state
 * or to fields of the fragment, such as the speech counter, the popup reference, the pending sheet
 * and the upsell flag. Every branch returns Unit, so one object fits anywhere a Kotlin
 * one-argument function is expected.
 */
package app.main;

import androidx.navigation.ActionOnlyNavDirections;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import app.camera.Diffuser;
import app.camera.DiffuserAction;
import app.camera.LightMode;
import app.common.ValueFormatter;
import prefs.AppPreferences;
import app.extensions.FragmentExtensions;
import app.light.LightManager;
import app.model.OnboardingStep;
import overlay.CrosshairOverlayView;
import app.garnevel.AnalyticsHolder;
import app.garnevel.FoldState;
import app.garnevel.FoldStateHolder;
import app.garnevel.SensorState;
import app.garnevel.TtsInitListener;
import prefs.PreferenceKey;
import measurement.MeasurementSourceType;
import app.sheet.SheetContent;
import app.state.DisableTouchesState;
import app.state.AppState;
import app.ui.GetDiffuserFragmentAction;
import app.ui.binding.MainScreenBinding;
import app.ui.feature.AppSettings;
import app.ui.feature.Formatting;
import app.ui3.AppUtils;
import app.util.CollectionUtils;
import app.viewmodel.MainViewModel;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.view.MainFragment;
import kotlin.reflect.KProperty;

/**
 * Implements the raw Function1 interface so one class can serve as several callbacks; the id
 * decides at call time which branch of invoke runs.
 */
public final class MainFragmentAction implements Function1 {
    /**
     * Branch selector for invoke: 0 info card, 1 crosshairs, 2 highlight overlay, 3 preview
     * bitmap, 4 per-update warnings, tooltips and speech, 5 sensor start and navigation, 6 popup
     * overlay, 7 tilt indicator; any other value opens the get-diffuser screen.
     */
    public final int id;
    /**
     * Fragment whose binding, view model and fields the branches read and change.
     */
    public final MainFragment fragment;

    public MainFragmentAction(MainFragment mainFragment, int i) {
        this.id = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                KProperty[] kPropertyArr = MainFragment.propertyDelegates;
                // Kotlin's parameter check throws NullPointerException when the fragment is null;
                // each branch repeats it before touching the fragment.
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNull(bool);
                // True fades in the dark backdrop and the info card over 150 ms and fills the
                // card's title and text from the view model, which must be set or checkNotNull
                // throws.
                if (bool.booleanValue()) {
                    View view = mainFragment.requireBinding().screenDarkenViewTop;
                    Intrinsics.checkNotNullExpressionValue(view, "screenDarkenViewTop");
                    CollectionUtils.animateAlpha(view, 1.0f, 150L, 0L, null, 12);
                    CardView cardView = mainFragment.requireBinding().measurementInfoView;
                    Intrinsics.checkNotNullExpressionValue(cardView, "measurementInfoView");
                    CollectionUtils.animateAlpha(cardView, 1.0f, 150L, 0L, null, 12);
                    MainScreenBinding mainScreenBindingRequireBinding = mainFragment.requireBinding();
                    MainViewModel viewModel = mainFragment.viewModel;
                    Intrinsics.checkNotNull(viewModel);
                    String str = viewModel.infoTitle;
                    mainScreenBindingRequireBinding.measurementInfoTitle.setText(str);
                    MainScreenBinding mainScreenBindingRequireBinding2 = mainFragment.requireBinding();
                    MainViewModel viewModel2 = mainFragment.viewModel;
                    Intrinsics.checkNotNull(viewModel2);
                    String str2 = viewModel2.infoText;
                    mainScreenBindingRequireBinding2.measurementInfoText.setText(str2);
                } else {
                    mainFragment.requireBinding().measurementInfoView.setAlpha(0.0f);
                    mainFragment.requireBinding().measurementInfoView.setVisibility(8);
                    mainFragment.requireBinding().screenDarkenViewTop.setAlpha(0.0f);
                    mainFragment.requireBinding().screenDarkenViewTop.setVisibility(8);
                }
                // The measurement area takes clicks only while the card is hidden, so taps under
                // the open card don't reach it.
                mainFragment.requireBinding().measurementArea.setClickable(!bool.booleanValue());
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                KProperty[] kPropertyArr2 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                String modelName = CollectionUtils.marketingName(Build.MODEL);
                // Fixed crosshair position for this device model
                PointF pointF = Intrinsics.areEqual(CollectionUtils.normalizeName(modelName), "Galaxy S10+") ? new PointF(875.4f, 67.9f) : null;
                AppSettings.INSTANCE.getClass();
                PointF savedPosition = AppSettings.getSavedPoint();
                // Nothing is drawn unless at least one position exists; the overlay is further
                // limited to the camera source with the accessory diffuser and the crosshairs
                // preference switched on.
                if (pointF != null || savedPosition != null) {
                    LightManager lightManager = LightManager.INSTANCE;
                    if (LightManager.measurementSource() == MeasurementSourceType.CAM && LightManager.diffuser == Diffuser.ACCESSORY) {
                        SharedPreferences sharedPreferences = AppSettings.appPreferences;
                        // appPreferences must have been set before this runs; otherwise Kotlin's
                        // uninitialized-property exception is thrown.
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                            throw null;
                        }
                        if (AppUtils.getBooleanOrFalse(sharedPreferences, PreferenceKey.CROSSHAIRS)) {
                            Context context = mainFragment.requireContext();
                            // The model-specific point wins when present; otherwise the saved
                            // point is used, which the outer check guarantees is non-null here.
                            if (pointF == null) {
                                Intrinsics.checkNotNull(savedPosition);
                            } else {
                                savedPosition = pointF;
                            }
                            FrameLayout frameLayout = mainFragment.requireBinding().crosshairsOverlayContainer;
                            Intrinsics.checkNotNullExpressionValue(frameLayout, "crosshairsOverlayContainer");
                            CrosshairOverlayView crosshairOverlayView = new CrosshairOverlayView(context, savedPosition, false, frameLayout, true);
                            mainFragment.requireBinding().crosshairsOverlayContainer.addView(crosshairOverlayView);
                        }
                    }
                }
                return unit;
            case 2:
                Boolean bool2 = (Boolean) obj;
                KProperty[] kPropertyArr3 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // bool2 is auto-unboxed, so a null value would throw NullPointerException here.
                if (bool2) {
                    mainFragment.requireBinding().highlightOverlay.setVisibility(0);
                    // Elevation 1000 lifts the action button above the highlight overlay just made
                    // visible.
                    mainFragment.requireBinding().actionButton.setElevation(1000.0f);
                    // The hold hint colour and text are applied only in latching hold mode and
                    // never during the PRO_TIP onboarding step; otherwise the button keeps its
                    // current look while highlighted.
                    if (AppSettings.INSTANCE.isLatchingHoldMode() && AppState.currentStep != OnboardingStep.PRO_TIP) {
                        int color = ContextCompat.getColor(mainFragment.requireActivity().getApplicationContext(), R.color.hold_hint_background);
                        MainScreenBinding mainScreenBindingRequireBinding3 = mainFragment.requireBinding();
                        mainScreenBindingRequireBinding3.actionButton.setBackgroundColor(color);
                        MainScreenBinding mainScreenBindingRequireBinding4 = mainFragment.requireBinding();
                        String text = mainFragment.getString(R.string.hold_release_hint);
                        mainScreenBindingRequireBinding4.actionButton.setText(text);
                    }
                } else {
                    // Turning the highlight off always restores the default background, clears the
                    // text and drops elevation to 0, undoing every change the true branch can
                    // make.
                    mainFragment.requireBinding().highlightOverlay.setVisibility(8);
                    int color2 = ContextCompat.getColor(mainFragment.requireActivity().getApplicationContext(), R.color.action_button_background);
                    MainScreenBinding mainScreenBindingRequireBinding5 = mainFragment.requireBinding();
                    mainScreenBindingRequireBinding5.actionButton.setBackgroundColor(color2);
                    mainFragment.requireBinding().actionButton.setText("");
                    mainFragment.requireBinding().actionButton.setElevation(0.0f);
                }
                return unit;
            case 3:
                Bitmap bitmap = (Bitmap) obj;
                KProperty[] kPropertyArr4 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                LightManager lightManager3 = LightManager.INSTANCE;
                // The ordinal of lightMode picks the test: ordinals 0 and 1 check currentReading,
                // 2 checks currentLevel, 3 never hides, and any later ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = LightManager.lightMode.ordinal();
                // The preview fades out while the reading is below the threshold of the current mode
                boolean hidePreview;
                if (ordinal == 0 || ordinal == 1) {
                    // For example a reading of 0.02 is below 0.03 and hides the preview, while
                    // 0.05 keeps it shown.
                    hidePreview = LightManager.currentReading() < 0.03d;
                } else if (ordinal == 2) {
                    hidePreview = LightManager.currentLevel() < 2.0d;
                } else if (ordinal == 3) {
                    hidePreview = false;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                if (hidePreview) {
                    // The exact alpha tests start a one-second fade only from fully opaque or
                    // fully transparent, so a fade already running is not restarted by every new
                    // bitmap.
                    if (mainFragment.requireBinding().previewView.getAlpha() == 1.0f) {
                        ShapeableImageView shapeableImageView = mainFragment.requireBinding().previewView;
                        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "previewView");
                        CollectionUtils.animateAlpha(shapeableImageView, 0.0f, 1000L, 0L, null, 12);
                    }
                    // The bitmap is set even while hidden, so the preview is current when it fades
                    // back in.
                    mainFragment.requireBinding().previewView.setImageBitmap(bitmap);
                    return unit;
                }
                if (mainFragment.requireBinding().previewView.getAlpha() == 0.0f) {
                    ShapeableImageView shapeableImageView2 = mainFragment.requireBinding().previewView;
                    Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "previewView");
                    CollectionUtils.animateAlpha(shapeableImageView2, 1.0f, 1000L, 0L, null, 12);
                }
                mainFragment.requireBinding().previewView.setImageBitmap(bitmap);
                return unit;
            case 4:
                Integer num = (Integer) obj;
                KProperty[] kPropertyArr5 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // With the fold closed, the warning is shown only when its button is not already
                // visible, so repeated updates don't show it again.
                if (FoldStateHolder.foldState == FoldState.FOLD_CLOSED) {
                    View view2 = mainFragment.requireBinding().foldWarningButton;
                    Intrinsics.checkNotNullExpressionValue(view2, "foldWarningButton");
                    if (view2.getVisibility() != 0) {
                        CalibrationParser.showFoldWarning(mainFragment);
                    }
                } else {
                    // With the fold open, the warning is hidden when its button is visible or when
                    // scrollAnimator is non-null with its r field true; either condition leads to
                    // the same reset.
                    View view3 = mainFragment.requireBinding().foldWarningButton;
                    Intrinsics.checkNotNullExpressionValue(view3, "foldWarningButton");
                    boolean hideFoldWarning = view3.getVisibility() == 0;
                    if (!hideFoldWarning) {
                        h4.l_2 animatorHolder = mainFragment.scrollAnimator;
                        hideFoldWarning = animatorHolder != null && animatorHolder.r;
                    }
                    if (hideFoldWarning) {
                        mainFragment.requireBinding().foldWarningButton.setVisibility(8);
                        h4.l_2 animatorHolder2 = mainFragment.scrollAnimator;
                        if (animatorHolder2 != null) {
                            animatorHolder2.e();
                        }
                    }
                }
                View view4 = mainFragment.requireBinding().foldWarningButton;
                Intrinsics.checkNotNullExpressionValue(view4, "foldWarningButton");
                // Tooltips are managed only while the fold warning button is hidden, so the fold
                // warning takes precedence over them.
                if (view4.getVisibility() != 0) {
                    LightManager lightManager4 = LightManager.INSTANCE;
                    // A diffuser action other than DO_NOTHING shows the diffuser tooltip unless
                    // its button is already visible; otherwise the tooltip is hidden when the
                    // button is visible or when slideAnimator is non-null with r true.
                    if (LightManager.diffuserAction != DiffuserAction.DO_NOTHING) {
                        View view5 = mainFragment.requireBinding().diffuserButton;
                        Intrinsics.checkNotNullExpressionValue(view5, "diffuserButton");
                        if (view5.getVisibility() != 0) {
                            CalibrationParser.showDiffuserTooltip(mainFragment);
                        }
                    } else {
                        View view6 = mainFragment.requireBinding().diffuserButton;
                        Intrinsics.checkNotNullExpressionValue(view6, "diffuserButton");
                        if (view6.getVisibility() != 0) {
                            h4.l_2 animatorHolder3 = mainFragment.slideAnimator;
                            if (animatorHolder3 != null && animatorHolder3.r) {
                                CalibrationParser.hideDiffuserTooltip(mainFragment);
                            }
                        } else {
                            CalibrationParser.hideDiffuserTooltip(mainFragment);
                        }
                    }
                    // The peaking tooltip follows the same pattern: shown while the ambient light
                    // sensor is the source and a light was found, hidden otherwise.
                    if (LightManager.measurementSource() == MeasurementSourceType.ALS && LightManager.lightFound) {
                        View view7 = mainFragment.requireBinding().peakingWarningButton;
                        Intrinsics.checkNotNullExpressionValue(view7, "peakingWarningButton");
                        if (view7.getVisibility() != 0) {
                            CalibrationParser.showPeakingTooltip(mainFragment);
                        }
                    } else {
                        View view8 = mainFragment.requireBinding().peakingWarningButton;
                        Intrinsics.checkNotNullExpressionValue(view8, "peakingWarningButton");
                        if (view8.getVisibility() != 0) {
                            h4.l_2 animatorHolder4 = mainFragment.fadeAnimator;
                            if (animatorHolder4 != null && animatorHolder4.r) {
                                CalibrationParser.hidePeakingTooltip(mainFragment);
                            }
                        } else {
                            CalibrationParser.hidePeakingTooltip(mainFragment);
                        }
                    }
                }
                // Speak the current value on every fourth update
                if (AppSettings.INSTANCE.isSpeechMode()) {
                    // selectedIndex is a fragment field kept across invocations: starting from 0,
                    // updates 1 to 3 only count, and the 4th resets it to 0 and speaks, giving one
                    // utterance per four updates while speech mode stays on.
                    mainFragment.selectedIndex++;
                    if (mainFragment.selectedIndex >= 4) {
                        mainFragment.selectedIndex = 0;
                        LightManager lightManager5 = LightManager.INSTANCE;
                        double value = LightManager.displayValue();
                        String spokenText;
                        // CCT mode is spoken through the colour-temperature formatter, all other
                        // modes through the general value formatter.
                        if (LightManager.lightMode == LightMode.CCT) {
                            int precision = Formatting.precision;
                            spokenText = ValueFormatter.formatCct(value);
                        } else {
                            int precision2 = Formatting.precision;
                            spokenText = ValueFormatter.formatValue(value);
                        }
                        Intrinsics.checkNotNullParameter(spokenText, "text");
                        // tts must have been initialised first; otherwise the
                        // uninitialized-property exception is thrown.
                        TextToSpeech textToSpeech = TtsInitListener.tts;
                        if (textToSpeech == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tts");
                            throw null;
                        }
                        // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so a new reading replaces any
                        // utterance still queued or playing.
                        textToSpeech.speak(spokenText, 0, null, null);
                    }
                }
                return unit;
            case 5:
                Boolean bool3 = (Boolean) obj;
                KProperty[] kPropertyArr6 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // Only true does anything; false returns Unit unchanged, and a null value throws
                // NullPointerException on unboxing.
                if (bool3) {
                    // The ambient light sensor is enabled before any other check, even when
                    // touches are disabled and the rest is skipped.
                    MainFragment.enableAmbientLightSensor();
                    if (!DisableTouchesState.isActive()) {
                        // Navigation to core selection or to updated measurements is considered
                        // only outside onboarding.
                        if (AppState.currentStep == OnboardingStep.NOT_ONBOARDING) {
                            AppPreferences.INSTANCE.getClass();
                            int coreReady;
                            // coreReady is 1 only when core selection is enabled and the core is
                            // ready; together with no known sensor type it leads to core
                            // selection, which takes precedence over the measurement-update
                            // screen.
                            if (AppPreferences.isCoreSelectionEnabled()) {
                                LightManager lightManager6 = LightManager.INSTANCE;
                                coreReady = LightManager.isCoreReady() ? 1 : 0;
                            } else {
                                coreReady = 0;
                            }
                            int noSensor = LightManager.sensorType == null ? 1 : 0;
                            if (coreReady != 0 && noSensor != 0) {
                                CalibrationParser.prepareNavigation(mainFragment);
                                int returnOrRequestCode3 = RequestCodes.code;
                                MainToCoreSelectionAction mainToCoreSelectionAction = new MainToCoreSelectionAction(true, false);
                                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), mainToCoreSelectionAction);
                            } else {
                                int precision3 = Formatting.precision;
                                if (ValueFormatter.hasMeasurementUpdate()) {
                                    CalibrationParser.prepareNavigation(mainFragment);
                                    int returnOrRequestCode = RequestCodes.code;
                                    MainToUpdatedMeasurementsAction mainToUpdatedMeasurementsAction = new MainToUpdatedMeasurementsAction(false);
                                    FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), mainToUpdatedMeasurementsAction);
                                }
                            }
                        }
                        MainViewModel viewModel3 = mainFragment.viewModel;
                        Intrinsics.checkNotNull(viewModel3);
                        LightManager lightManager7 = LightManager.INSTANCE;
                        if (LightManager.measurementSource() == MeasurementSourceType.CAM && LightManager.diffuser == Diffuser.PAP_80) {
                            AppSettings.INSTANCE.getClass();
                            // The upsell is offered when the launch count is a multiple of 6, e.g.
                            // the 6th or 12th launch, no upsell has been shown yet and no other
                            // sheet is showing; this check sits outside the onboarding test, so it
                            // also runs during onboarding.
                            if (AppSettings.launchCount() % 6 == 0 && !DisableTouchesState.upsellShown && !DisableTouchesState.sheetShowing) {
                                CalibrationParser.prepareNavigation(mainFragment);
                                String title = mainFragment.getString(R.string.diffuser_upsell_title);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                String body = mainFragment.getString(R.string.diffuser_upsell_body);
                                String actionText = mainFragment.getString(R.string.got_it);
                                Intrinsics.checkNotNullExpressionValue(actionText, "getString(...)");
                                // The sheet's action is another MainFragmentAction with id 8,
                                // which falls to the default branch and opens the get-diffuser
                                // screen.
                                MainFragmentAction mainFragmentAction = new MainFragmentAction(mainFragment, 8);
                                String dismissText = mainFragment.getString(R.string.diffuser_upsell_dismiss);
                                // The sheet content goes into shared state before navigating,
                                // because the destination is reached by a bare action id with no
                                // arguments to carry it.
                                DisableTouchesState.pendingSheet = new SheetContent(title, R.drawable.ic_diffuser_upsell, body, actionText, mainFragmentAction, dismissText);
                                int returnOrRequestCode4 = RequestCodes.code;
                                ActionOnlyNavDirections sheetDirections = new ActionOnlyNavDirections(R.id.goToDiffuserInteriorSheet);
                                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), sheetDirections);
                                // Setting upsellShown keeps later invocations from offering the
                                // upsell again while the flag stays set.
                                DisableTouchesState.upsellShown = true;
                                AnalyticsHolder.analytics.track("Diffuser Accessory Upsell displayed");
                            }
                        }
                    }
                }
                return unit;
            case 6:
                Boolean bool4 = (Boolean) obj;
                KProperty[] kPropertyArr7 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNull(bool4);
                // True blocks touches; false dismisses the popup if one exists and drops the
                // reference so a later false finds nothing to dismiss.
                if (bool4.booleanValue()) {
                    mainFragment.blockTouches();
                } else {
                    PopupWindow popupWindow = mainFragment.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    mainFragment.popupWindow = null;
                }
                // 0 is VISIBLE and 8 is GONE, so the overlay and its background follow the same
                // value as the popup.
                int i3 = bool4.booleanValue() ? 0 : 8;
                MainScreenBinding mainScreenBindingRequireBinding6 = mainFragment.requireBinding();
                mainScreenBindingRequireBinding6.popupOverlay.setVisibility(i3);
                mainScreenBindingRequireBinding6.popupOverlayBackground.setVisibility(i3);
                return unit;
            case 7:
                Float f = (Float) obj;
                KProperty[] kPropertyArr8 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                LightManager lightManager8 = LightManager.INSTANCE;
                // Nothing moves while readings are frozen, so the indicator stays where it was.
                if (!LightManager.isFrozen()) {
                    float density = AppUtils.displayMetrics(mainFragment.requireActivity()).density;
                    MainScreenBinding mainScreenBindingRequireBinding7 = mainFragment.requireBinding();
                    // Offsets are -100 dp per unit of tilt: the float argument drives Y and
                    // SensorState.roll drives X. For example 0.2 at density 2.0 gives -40 px,
                    // moving the indicator up.
                    mainScreenBindingRequireBinding7.tiltIndicator.setTranslationY((-100.0f) * f.floatValue() * density);
                    MainScreenBinding mainScreenBindingRequireBinding8 = mainFragment.requireBinding();
                    mainScreenBindingRequireBinding8.tiltIndicator.setTranslationX((-100.0f) * SensorState.roll * density);
                }
                return unit;
            default:
                // Reached for id 8 and any other id outside 0 to 7; the Activity must be non-null
                // or the parameter check throws.
                Activity activity = (Activity) obj;
                KProperty[] kPropertyArr9 = MainFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "it");
                GetDiffuserFragmentAction getDiffuserFragmentAction = new GetDiffuserFragmentAction();
                FragmentExtensions.navigateSafely(CalibrationParser.navController(mainFragment), getDiffuserFragmentAction);
                return unit;
        }
    }
}
