/*
 * Packs many small deferred actions into one Runnable. The constructor stores an integer kind and
 * an untyped target. run() switches on kind, casts target to the type that branch expects, and
 * performs one action on it, on whichever thread calls run(). A target of the wrong type for its
 * kind fails with ClassCastException only when run() executes. Kinds with no case of their own,
 * such as 3 and 14, fall to the default branch, which treats the target as a WebView.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Lifecycle;
import lifecycle.ProcessLifecycleOwner;

import app.camera.BrightnessChannel;
import app.camera.LightMode;
import app.camera2.Camera2Controller;
import app.camera2.CameraLightSensor;
import app.camera2.CameraSettings;
import app.light.LightManager;
import app.model.MeasurementItem;
import app.services.SessionMonitor;
import app.startup.CalibrationDefaults;
import app.main.FragmentTimerTask;
import app.ui.FragmentWebViewClient;
import app.ui3.AppUtils;

import behavior.SettleTracker;
import kotlin.collections.CollectionsKt;
import compat.RecreationCallbacks;
import compat.RecreationHelper;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.PlaceAccessoryBinding;
import app.ui.binding.FragmentUserCalibrationBinding;
import drag.DragHelper;
import endicon.DropdownIconDelegate;
import endicon.IconToggleDelegate;
import fragment.BaseFragment;
import fragment.FragmentManagerHolder;
import fragment.ListenerHost;
import fragment.TransitionViews;
import kotlin.jvm.functions.Function0;
import history.RingBuffer;
import jobs.WorkRunnable;
import layout.LayoutState;
import listeners.RegisteredListener;
import monitor.StateMonitor;
import prefs.AppPreferences;
import prefs.PreferenceKey;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import scheduling.SerialExecutor;
import measurement.MeasurementSourceType;
import tasks.PairTask;
import androidx.core.util.Consumer;
import work.SampleTask;
import work.WorkTask;

import carousel.CarouselLayoutManager;
import sidesheet.SideSheetBehavior;
import textfield.TextInputLayout;

import io.lightray.garnevel.calibration.view.UserCalibrationFragment;
import io.lightray.garnevel.core.calibration.CalibrationProfile;
import io.lightray.garnevel.core.calibration.ChannelCalibration;
import io.lightray.garnevel.diffuser.AdjustCrosshairsFragment;
import io.lightray.garnevel.diffuser.DiffuserDetectionFragment;
import io.lightray.garnevel.diffuser.PlaceAccessoryFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch taken in run(). It is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Receiver of the action. Its required runtime type depends on kind, and it is cast anew on
     * every run().
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((HostActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                PendingTaskHolder pendingTaskHolder = (PendingTaskHolder) this.target;
                Runnable pendingTask = pendingTaskHolder.pendingTask;
                // Runs the pending task once and then clears it, so a later run of this runnable
                // does nothing. If the task throws, the field is left set and the task would run
                // again on the next run().
                if (pendingTask != null) {
                    pendingTask.run();
                    pendingTaskHolder.pendingTask = null;
                }
                return;
            case 2:
                ScheduledAction.execute((ScheduledAction) this.target);
                return;
            case 4:
                // A finishing activity is left alone. Otherwise API 28 and later use the platform
                // recreate() directly, and older levels try the reflective path first.
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 28) {
                        Class activityThreadClass = RecreationHelper.activityThreadClass;
                        activity.recreate();
                    } else {
                        // Reading a static field of RecreationHelper makes the JVM initialise that
                        // class, so its reflective fields are set up before they are read below.
                        Class activityThreadClass = RecreationHelper.activityThreadClass;
                        // z is true only on API 26 and 27, the levels that need the reflective
                        // relaunch method.
                        boolean z = true;
                        if (i != 26 && i != 27) {
                            z = false;
                        }
                        Method method = RecreationHelper.relaunchMethod;
                        // On API 26 or 27 with no relaunch method found, the code skips straight
                        // to the plain recreate() at the end.
                        if (!z || method != null) {
                            // At least one of the two stop-activity methods must have been found.
                            // Otherwise the code falls through to plain recreate().
                            if (RecreationHelper.stopActivityFallbackMethod != null || RecreationHelper.stopActivityMethod != null) {
                                try {
                                    // Reads the activity's token and main-thread object by
                                    // reflection. A null in either one drops to the plain
                                    // recreate() below.
                                    Object obj = RecreationHelper.tokenField.get(activity);
                                    if (obj != null) {
                                        Object obj2 = RecreationHelper.mainThreadField.get(activity);
                                        if (obj2 != null) {
                                            Application application = activity.getApplication();
                                            // The callbacks are registered with the application
                                            // before recreating, so they are in place when the
                                            // activity goes through its lifecycle again.
                                            RecreationCallbacks recreationCallbacks = new RecreationCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(recreationCallbacks);
                                            Handler handler = RecreationHelper.mainHandler;
                                            // The PairTask of kind 1, carrying the callbacks and
                                            // the token, is queued on the main handler before the
                                            // recreate call.
                                            handler.post(new PairTask(recreationCallbacks, obj, 1));
                                            try {
                                                if (i != 26 && i != 27) {
                                                    activity.recreate();
                                                } else {
                                                    // On API 26 and 27 the relaunch method is called on
                                                    // the main-thread object with nine arguments: the
                                                    // token first, followed by nulls, a zero and false
                                                    // flags.
                                                    Object[] objArr = new Object[9];
                                                    objArr[0] = obj;
                                                    objArr[1] = null;
                                                    objArr[2] = null;
                                                    objArr[3] = 0;
                                                    objArr[4] = Boolean.FALSE;
                                                    objArr[5] = null;
                                                    objArr[6] = null;
                                                    Boolean bool = Boolean.FALSE;
                                                    objArr[7] = bool;
                                                    objArr[8] = bool;
                                                    method.invoke(obj2, objArr);
                                                }
                                            } finally {
                                                // The finally block posts the kind-2 PairTask with
                                                // the application and callbacks on every path that
                                                // reached registration, including when recreate or
                                                // invoke throws.
                                                handler.post(new PairTask(application, recreationCallbacks, 2));
                                            }
                                            // Returning here keeps the plain recreate() below from
                                            // running a second time after a successful reflective
                                            // relaunch.
                                            return;
                                        }
                                    }
                                } catch (Throwable unused) {
                                    // Falls back to a plain recreate() below.
                                }
                            }
                        }
                        // Reached when reflection is unavailable, a looked-up value is null, or
                        // any step threw. A throw after registration still queues the kind-2 task
                        // first.
                        activity.recreate();
                    }
                }
                return;
            case 5:
                // Asks the input method manager to show the soft keyboard for the target view,
                // with flags 0.
                Object systemService = ((View) this.target).getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput((View) this.target, 0);
                return;
            case 6:
                Ref.ObjectRef valueRef = (Ref.ObjectRef) this.target;
                Intrinsics.checkNotNullParameter(valueRef, "$seekCancelLambda");
                // The function is read from the reference when run() executes, not at
                // construction, so a later reassignment of element is honoured. A null element
                // does nothing.
                Function0 action = (Function0) valueRef.element;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 7:
                ArrayList arrayList = (ArrayList) this.target;
                Intrinsics.checkNotNullParameter(arrayList, "$transitioningViews");
                // Passes visibility 4, which is View.INVISIBLE, together with the list to
                // TransitionViews.setVisibility.
                TransitionViews.setVisibility(4, arrayList);
                return;
            case 8:
                BaseFragment baseFragment = (BaseFragment) this.target;
                FragmentManagerHolder fragmentManagerHolder = baseFragment.childManager;
                Bundle savedState = baseFragment.savedState;
                // Restores the child manager's state from the saved bundle, then drops the bundle
                // so it cannot be restored a second time.
                fragmentManagerHolder.stateController.restoreState(savedState);
                baseFragment.savedState = null;
                return;
            case 9:
                for (RegisteredListener registeredListener : (ArrayList<RegisteredListener>) ((ListenerHost) this.target).listeners) {
                    registeredListener.getClass();
                }
                return;
            case 10:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                ProcessLifecycleOwner newInstance = ProcessLifecycleOwner.newInstance;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                // ON_PAUSE is sent only when resumedCounter is zero, and pauseSent is recorded.
                // ON_STOP follows only when startedCounter is zero and a pause was already sent,
                // so stop is never dispatched before pause.
                if (lifecycleOwner.resumedCounter == 0) {
                    lifecycleOwner.pauseSent = true;
                    lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 11:
                Consumer resultConsumer = (Consumer) this.target;
                Intrinsics.checkNotNullParameter(resultConsumer, "$callback");
                // Reports a LayoutState built from an empty list to the callback.
                resultConsumer.accept(new LayoutState(CollectionsKt.emptyList()));
                return;
            case 12:
                WorkTask workTask = (WorkTask) this.target;
                workTask.getClass();
                ((SerialExecutor) workTask.executor).submit(new WorkRunnable(5, workTask));
                return;
            case 13:
                ((CarouselLayoutManager) this.target).p0();
                return;
            case 15:
                SettleTracker settleTracker = (SettleTracker) this.target;
                // runnablePosted is cleared before anything else, marking that this posted run is
                // no longer pending.
                settleTracker.runnablePosted = false;
                DragHelper dragHelper = ((SideSheetBehavior) settleTracker.behavior).viewDragHelper;
                // When there is no drag helper, or it has stopped settling, the behavior is moved
                // to targetState, but only if its state is still 2. While settling continues,
                // settleTo is called again with the same target.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(settleTracker.targetState);
                        return;
                    }
                    return;
                }
                settleTracker.settleTo(settleTracker.targetState);
                return;
            case 16:
                ((IconToggleDelegate) this.target).setIconVisible(true);
                return;
            case 17:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.target;
                // Popup visibility is read once, and that single value drives both the icon update
                // and the stored dropdownShown flag, so the two cannot disagree.
                boolean popupShowing = dropdownIconDelegate.textView.isPopupShowing();
                dropdownIconDelegate.updateIcon(popupShowing);
                dropdownIconDelegate.dropdownShown = popupShowing;
                return;
            case 18:
                ((TextInputLayout) this.target).m.requestLayout();
                return;
            case 19:
                StateMonitor stateMonitor = (StateMonitor) this.target;
                Object lock = StateMonitor.LOCK;
                stateMonitor.setActive(false);
                return;
            case 20:
                UserCalibrationFragment userCalibrationFragment = (UserCalibrationFragment) this.target;
                KProperty[] userCalibrationProperties = UserCalibrationFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(userCalibrationFragment, "this$0");
                KProperty userCalibrationProperty = UserCalibrationFragment.bindingProperties[0];
                // The binding is fetched only while the fragment has a view, so running after the
                // view is destroyed does nothing. Otherwise the overlay is hidden with visibility
                // 8, View.GONE.
                FragmentUserCalibrationBinding userCalibrationBinding = userCalibrationFragment.getView() != null ? userCalibrationFragment.getBinding() : null;
                if (userCalibrationBinding != null) {
                    View overlayView = userCalibrationBinding.overlayView;
                    if (overlayView != null) {
                        overlayView.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            case 21:
                // Installs the device calibration, using CalibrationDefaults.defaultCalibration
                // when the target is null. It then copies gains into each brightness channel and
                // starts light sensing if sensing is not already on.
                CalibrationProfile calibrationProfile = (CalibrationProfile) this.target;
                Double[][] nanMatrix = CalibrationDefaults.nanMatrix;
                if (calibrationProfile == null) {
                    calibrationProfile = CalibrationDefaults.defaultCalibration;
                }
                CalibrationDefaults.deviceCalibration = calibrationProfile;
                // If the default is also null, the Kotlin lateinit check throws
                // UninitializedPropertyAccessException, and no channel is touched.
                if (calibrationProfile == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deviceCalibration");
                    throw null;
                }
                // Each channel in the profile's map is handled in turn. The profile-level legacy
                // gains decide which source of gains every channel uses.
                for (Map.Entry<BrightnessChannel, ChannelCalibration> entry : calibrationProfile.getChannels().entrySet()) {
                    BrightnessChannel brightnessChannel = entry.getKey();
                    ChannelCalibration channelCalibration = entry.getValue();
                    CalibrationProfile calibrationProfile2 = CalibrationDefaults.deviceCalibration;
                    if (calibrationProfile2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceCalibration");
                        throw null;
                    }
                    // Per-channel gains apply only when no legacy gain is present.
                    if (calibrationProfile2.getLegacyRedGain() == null) {
                        CalibrationProfile calibrationProfile3 = CalibrationDefaults.deviceCalibration;
                        if (calibrationProfile3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deviceCalibration");
                            throw null;
                        }
                        // With neither legacy gain set, each channel uses its own gains, and a
                        // missing gain defaults to 1.0. For example, red 0.95 with blue absent
                        // gives redGain 0.95 and blueGain 1.0.
                        if (calibrationProfile3.getLegacyBlueGain() == null) {
                            Double redGain = channelCalibration.getRedGain();
                            brightnessChannel.redGain = redGain != null ? redGain.doubleValue() : 1.0d;
                            Double blueGain = channelCalibration.getBlueGain();
                            brightnessChannel.blueGain = blueGain != null ? blueGain.doubleValue() : 1.0d;
                            continue;
                        }
                    }
                    // Reached when either legacy gain is set. The channel is flagged and both
                    // legacy gains are copied, so a profile with only one legacy gain makes
                    // checkNotNull throw on the other.
                    brightnessChannel.usesLegacyGains = true;
                    CalibrationProfile calibrationProfile4 = CalibrationDefaults.deviceCalibration;
                    if (calibrationProfile4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceCalibration");
                        throw null;
                    }
                    Float legacyRedGain = calibrationProfile4.getLegacyRedGain();
                    Intrinsics.checkNotNull(legacyRedGain);
                    // Legacy gains are floats widened to double, so 0.9f is stored as roughly
                    // 0.8999999761581421 rather than exactly 0.9.
                    brightnessChannel.redGain = legacyRedGain.floatValue();
                    CalibrationProfile calibrationProfile5 = CalibrationDefaults.deviceCalibration;
                    if (calibrationProfile5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceCalibration");
                        throw null;
                    }
                    Float legacyBlueGain = calibrationProfile5.getLegacyBlueGain();
                    Intrinsics.checkNotNull(legacyBlueGain);
                    brightnessChannel.blueGain = legacyBlueGain.floatValue();
                }
                LightManager lightManager = LightManager.INSTANCE;
                MutableLiveData sensorEnabled = LightManager.sensorEnabled;
                // Sensor startup runs only when sensorEnabled is not already TRUE; both null and
                // false proceed. postValue delivers TRUE later on the main thread, and getValue
                // shows it only after that.
                if (!Intrinsics.areEqual(sensorEnabled.getValue(), Boolean.TRUE)) {
                    LightMode measurementType = LightManager.lightMode;
                    Intrinsics.checkNotNullParameter(measurementType, "measurementType");
                    // A new CameraLightSensor for the current light mode is made only when a
                    // camera config exists. Otherwise the previous instance, possibly null, is
                    // kept.
                    if (CameraSettings.cameraConfig != null) {
                        CameraLightSensor.instance = new CameraLightSensor(measurementType);
                    }
                    // The assignment chain gives cameraSensor and cameraCct the same sensor
                    // instance.
                    LightManager.cameraCct = LightManager.cameraSensor = CameraLightSensor.instance;
                    MeasurementSourceType measurementSourceType = LightManager.sensorType;
                    // With no sensor type chosen yet, CAM is picked only when ambient-sensor
                    // preference is off and the calibration is still the default. Every other
                    // combination picks ALS.
                    if (measurementSourceType == null) {
                        AppPreferences.INSTANCE.getClass();
                        if (!AppPreferences.prefersAmbientSensor() && CalibrationDefaults.isCalibrationDefault()) {
                            LightManager.setSensorType(MeasurementSourceType.CAM);
                        } else {
                            LightManager.setSensorType(MeasurementSourceType.ALS);
                        }
                    } else {
                        LightManager.setSensorType(measurementSourceType);
                    }
                    // Sensing and CCT are updated after the sensor type is set and before the
                    // sampling tasks are scheduled.
                    LightManager.updateSensing();
                    LightManager.updateCCT();
                    AppPreferences.INSTANCE.getClass();
                    SharedPreferences sharedPreferences = AppPreferences.appPreferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // Stores the value 2 under ADVANCED_READINGS in the app preferences. A missing
                    // preferences instance throws before anything is scheduled.
                    AppUtils.putInt(sharedPreferences, PreferenceKey.ADVANCED_READINGS, 2);
                    ScheduledThreadPoolExecutor scheduler = LightManager.scheduler;
                    SampleTask cctBuffer = LightManager.cctBuffer;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Both buffers are sampled every 40 ms starting at once, 25 times a second, on
                    // the shared scheduler. Each call adds another periodic schedule.
                    scheduler.scheduleAtFixedRate(cctBuffer, 0L, 40L, timeUnit);
                    scheduler.scheduleAtFixedRate(LightManager.nitsBuffer, 0L, 40L, timeUnit);
                    sensorEnabled.postValue(Boolean.TRUE);
                    return;
                }
                return;
            case 22:
                Camera2Controller camera2Controller = (Camera2Controller) this.target;
                KProperty[] thresholdProperties = Camera2Controller.thresholdProperties;
                Intrinsics.checkNotNullParameter(camera2Controller, "this$0");
                camera2Controller.scaleFactor = 0.2d;
                return;
            case 23:
                AdjustCrosshairsFragment adjustCrosshairsFragment = (AdjustCrosshairsFragment) this.target;
                KProperty[] crosshairsProperties = AdjustCrosshairsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(adjustCrosshairsFragment, "this$0");
                KProperty crosshairsProperty = AdjustCrosshairsFragment.PROPERTIES[0];
                // The binding is read through its delegated property. The video starts only when
                // the binding exists and its video view is attached to a window, so a detached or
                // torn-down view is left alone.
                VideoItemBinding adjustCrosshairsBinding = (VideoItemBinding) adjustCrosshairsFragment.binding.getValue(adjustCrosshairsFragment, crosshairsProperty);
                if (adjustCrosshairsBinding != null) {
                    View crosshairsView = adjustCrosshairsBinding.videoView;
                    if (crosshairsView != null && crosshairsView.isAttachedToWindow()) {
                        adjustCrosshairsFragment.getBinding().videoView.start();
                        return;
                    }
                    return;
                }
                return;
            case 24:
                DiffuserDetectionFragment diffuserDetectionFragment = (DiffuserDetectionFragment) this.target;
                int defaultKind = FragmentTimerTask.DEFAULT_KIND;
                Intrinsics.checkNotNullParameter(diffuserDetectionFragment, "this$0");
                KProperty[] diffuserProperties = DiffuserDetectionFragment.PROPERTIES;
                diffuserDetectionFragment.updateDiffuserButton();
                return;
            case 25:
                PlaceAccessoryFragment placeAccessoryFragment = (PlaceAccessoryFragment) this.target;
                KProperty[] accessoryProperties = PlaceAccessoryFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(placeAccessoryFragment, "this$0");
                KProperty accessoryProperty = PlaceAccessoryFragment.bindingProperties[0];
                // Same guard as the crosshairs case: the video starts only when the binding is
                // present and its video view is attached to a window.
                PlaceAccessoryBinding placeAccessoryBinding = (PlaceAccessoryBinding) placeAccessoryFragment.binding.getValue(placeAccessoryFragment, accessoryProperty);
                if (placeAccessoryBinding != null) {
                    View accessoryView = placeAccessoryBinding.videoView;
                    if (accessoryView != null && accessoryView.isAttachedToWindow()) {
                        placeAccessoryFragment.getBinding().videoView.start();
                        return;
                    }
                    return;
                }
                return;
            case 26:
                ((MeasurementItem) this.target).getClass();
                LightManager manager = LightManager.INSTANCE;
                // Unless measurement is paused, all three sample-history lists are emptied. Each
                // list is cleared while holding that list's own monitor, so code synchronising on
                // the list never sees a partial clear.
                if (!LightManager.isPaused()) {
                    RingBuffer ringBuffer = LightManager.sampleHistory;
                    List firstList = (List) ringBuffer.firstList;
                    Intrinsics.checkNotNullParameter(firstList, "<this>");
                    synchronized (firstList) {
                        firstList.clear();
                    }
                    List secondList = (List) ringBuffer.secondList;
                    Intrinsics.checkNotNullParameter(secondList, "<this>");
                    synchronized (secondList) {
                        secondList.clear();
                    }
                    List thirdList = (List) ringBuffer.thirdList;
                    Intrinsics.checkNotNullParameter(thirdList, "<this>");
                    synchronized (thirdList) {
                        thirdList.clear();
                    }
                }
                return;
            case 27:
                ((SessionMonitor) this.target).getClass();
                // Restarts the session monitor through the static restart() method.
                SessionMonitor.restart();
                return;
            default:
                // Every kind without its own case lands here and loads the bundled offline page
                // into the target WebView.
                WebView webView = (WebView) this.target;
                int noOp = FragmentWebViewClient.NO_OP;
                Intrinsics.checkNotNullParameter(webView, "$view");
                webView.loadUrl("file:///android_asset/offline_state.html");
                return;
        }
    }
}
