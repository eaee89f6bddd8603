/*
 * Runs one small action picked by an integer kind, taking its receiver from target and its
 * argument from arg, both stored untyped and cast in run() to whatever that kind expects. The
 * actions are varied: advancing a SerialExecutor queue, reading and writing stored tokens in
 * SharedPreferences, completing a SettableFuture, counting down a latch, switching camera
 * settings, refreshing calibration and main-screen views, building a warning dialog and loading a
 * URL. Whoever creates a task must pair the kind with objects of the matching types, because a
 * mismatch shows up only when run() executes, as a ClassCastException. The task holds no mutable
 * state of its own, and each kind touches only the objects it was given and the static state those
 * objects expose.
 */
package app.dispatch3;

import androidx.core.os.HandlerCompat;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.crypto.tink.shaded.protobuf.p_2;

import analytics.Analytics;
import appcheck.AppCheckTokenHolder;
import appcheck.StoredToken;
import appcheck.TokenChange;
import appcheck.TokenStorage;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.FragmentWebviewBinding;
import app.calibration.ui.CalibrationFragmentArgs;
import app.calibration.ui.CalibrationNavigationClickListener;
import app.calibration.ui.DeveloperModeClickListener;
import callbacks.TokenCallback;
import app.camera.BrightnessChannel;
import app.camera.ColorCorrectionMode;
import app.camera.ExposureMode;
import app.camera.TonemapMode;
import components.DeferredProvider;
import components.PendingProvider;
import concurrent.SettableFuture;
import concurrent.ThreadConfig;
import app.camera2.Camera2Controller;
import core.Application2;
import dialog.RoundedAlertDialogBuilder;
import effects.DefaultOperationRunner;
import effects.OperationEntry;
import effects.OperationRunner;
import effects.OperationsHolder;
import effects.OperationState;
import kotlin.NoWhenBranchMatchedException;
import events.Event;
import formatting.NumberFormatter;
import events.EventHandler;
import inject.DeferredListener;
import inject.ProviderValue;
import io.lightray.garnevel.R;
import io.lightray.garnevel.calibration.view.UserCalibrationFragment;
import io.lightray.garnevel.main.view.MainFragment;
import io.lightray.garnevel.view.WebviewFragment;
import layout.LayoutCallbackHolder;
import app.light.LightManager;
import presets.LightMode;
import app.diffuser.ui.DialogClickListener;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import measurement.MeasurementSourceType;
import app.garnevel.DeviceInfoHolder;
import app.garnevel.ServiceHolder;
import settings.AppSettings;
import app.calibration.CalibrationState;
import app.garnevel.JsonSerializerConfig;
import app.analytics.Analytics2;
import strictmode.StrictModeConfig;
import strictmode.ViolationPolicy;
import text.StringUtils;
import tokenlisteners.Listener;
import tokenlisteners.ListenerBase;
import tokens.TokenResult;
import tokentype.TokenTypeResolver;
import transport.TransportEvent;
import common.GarnevelUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/** Generic wrapper for single-argument task launches. */
public final class DispatchTask implements Runnable {
    /** Selects the action {@link #run()} performs with {@link #target} and {@link #arg}. */
    public final int kind;
    /**
     * The receiver of the action. Its type depends on kind: a SerialExecutor for kind 0, a
     * Camera2Controller for kinds 21 to 23, or a Context for kind 26. Kind 24 reverses the roles
     * and carries the ExposureMode here.
     */
    public final Object target;
    /**
     * The single argument of the action, cast in run() to the type its kind needs. Kind 19 is the
     * only kind that casts it to Event, and kind 18 reads the token field of a TokenChange from
     * it.
     */
    public final Object arg;

    /**
     * The parameters come in the order target, kind, arg, which differs from the field order.
     * SerialExecutor.execute builds kind 0 tasks as new DispatchTask(this, 0, task).
     */
    public DispatchTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        // Kinds 4 and 14 have no case of their own, so they fall to the default branch, as does
        // any other unmatched value. That branch treats target as a WebviewFragment and arg as a
        // URL string.
        switch (kind) {
            case 0: {
                // SerialExecutor queues one kind 0 task for each submitted runnable: target is the
                // executor and arg is the caller's task.
                final SerialExecutor this$0 = (SerialExecutor) target;
                final Runnable task = (Runnable) arg;
                this$0.getClass();
                try {
                    task.run();
                } finally {
                    // runNext sits in finally so the queue advances even if the task throws.
                    // Without it, active would stay non-null, execute() would never call runNext
                    // again, and every later task would stall. The exception still propagates
                    // after the next task is handed off.
                    this$0.runNext();
                }
                break;
            }
            case 1: {
                final AppSettings host = (AppSettings) target;
                final Typeface typeface = (Typeface) arg;
                host.applyTypeface(typeface);
                break;
            }
            case 2: {
                final OperationRunner runtime = (DefaultOperationRunner) target;
                final e0.s0_2 operation = (e0.s0_2) arg;
                // checkNotNullParameter throws before any work if the captured object is null, and
                // the error names it by the given string, such as "$operation". The same guard
                // opens most of the later Kotlin-style kinds.
                Intrinsics.checkNotNullParameter(runtime, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                runtime.apply(operation);
                break;
            }
            case 3: {
                final OperationsHolder pipeline = (OperationsHolder) target;
                final ViewGroup container = (ViewGroup) arg;
                Intrinsics.checkNotNullParameter(pipeline, "this$0");
                Intrinsics.checkNotNullParameter(container, "$container");
                // Walks every pending entry in list order and applies each operation's effect to
                // its fragment's root view inside the container. An entry whose fragment has no
                // root view is skipped rather than failing the loop.
                for (final OperationEntry pending : (List<OperationEntry>) pipeline.pending) {
                    final e0.s0_2 op = (e0.s0_2) pending.operation;
                    final View view = op.fragment.rootView;
                    if (view != null) {
                        OperationState.applyEffect(op.effect, view, container);
                    }
                }
                break;
            }
            case 5: {
                final f0.e_2 violation = (f0.e_2) arg;
                final ViolationPolicy strictVmPolicy = StrictModeConfig.defaultPolicy;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Kind 5 only throws the carried violation object on the thread that runs this
                // task. run() ends abruptly here, and the policy read just above has no effect on
                // that outcome.
                throw violation;
            }
            case 6: {
                final ProfileInstallerInitializer init = (ProfileInstallerInitializer) target;
                final Context ctx = (Context) arg;
                init.getClass();
                final Handler handler;
                // From API 28, HandlerCompat.createAsync gives a main-looper handler whose
                // messages are asynchronous and so are not held back by sync barriers. Older
                // releases get a plain main-looper Handler.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Five seconds plus a random jitter of up to one second.
                final int arrivalDelayMs = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileInstallTask(ctx, 1), arrivalDelayMs + 5000);
                break;
            }
            case 7: {
                final LayoutCallbackHolder owner = (LayoutCallbackHolder) target;
                final J0.n_2 newLayoutInfo = (J0.n_2) arg;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(newLayoutInfo, "$newLayoutInfo");
                // Kind 7 passes the new layout info straight to the holder's consumer, on whatever
                // thread runs this task.
                owner.consumer.accept(newLayoutInfo);
                break;
            }
            case 8: {
                final JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                final JobParameters jobParameters = (JobParameters) arg;
                final int i = JobInfoSchedulerService.j;
                // Kind 8 tells the platform the job is done, with wantsReschedule false so it is
                // not retried. The static field read just before it does not influence the call.
                service.jobFinished(jobParameters, false);
                break;
            }
            case 9: {
                final Application2 host = (Application2) target;
                final TokenCallback callback = (TokenCallback) arg;
                host.ensureInit();
                final String sessionId = host.getSessionId();
                final Context context = host.context;
                AppSettings.init(context);
                AppSettings.setSessionId(sessionId);
                final SharedPreferences prefs =
                        context.getSharedPreferences("com.google.firebase.appcheck.debug.store." + sessionId, 0);
                String result = prefs.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null);
                // The first call for a session finds no value, generates a random UUID and saves
                // it with apply(), which updates memory at once and writes to disk in the
                // background. Later calls return the same string, and the callback receives the
                // value in both cases.
                if (result == null) {
                    result = UUID.randomUUID().toString();
                    prefs.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", result).apply();
                }
                callback.onToken(result);
                break;
            }
            case 10: {
                final AppCheckTokenHolder holder = (AppCheckTokenHolder) target;
                final TokenCallback next = (TokenCallback) arg;
                holder.getClass();
                final int typeDefaultToken = TokenStorage.flag;
                final TokenStorage storage = holder.storage;
                // The token type and token details are read from the same preferences. Decoding
                // starts only when both are present; otherwise decoded stays null and the cache is
                // left alone.
                final String tokenTypeName = ((SharedPreferences) storage.prefsProvider.get())
                        .getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                final String tokenDetails = ((SharedPreferences) storage.prefsProvider.get())
                        .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                StoredToken decoded = null;
                if (tokenTypeName != null && tokenDetails != null) {
                    try {
                        // The normalized type name resolves to an int. 0 selects JSON decoding
                        // with the keys token, receivedAt and expiresIn, 1 selects
                        // StoredToken.fromString, and any other value leaves decoded null.
                        final int typeValue = TokenTypeResolver.resolve(StringUtils.normalize(tokenTypeName));
                        if (typeValue == 0) {
                            try {
                                final JSONObject json = new JSONObject(tokenDetails);
                                final String tokenValue = json.getString("token");
                                final long receivedAt = json.getLong("receivedAt");
                                final long expiresInSeconds = json.getLong("expiresIn");
                                // The StoredToken constructor takes token, expiresIn and
                                // receivedAt in that order, not the order the keys are read.
                                // Malformed JSON or a missing key throws JSONException, which is
                                // swallowed, so decoded stays null while the stored entries are
                                // kept.
                                decoded = new StoredToken(tokenValue, expiresInSeconds, receivedAt);
                            } catch (JSONException err) {
                                err.getMessage();
                            }
                        } else if (typeValue == 1) {
                            decoded = StoredToken.fromString(tokenDetails);
                        }
                    } catch (IllegalArgumentException err) {
                        err.getMessage();
                        ((SharedPreferences) storage.prefsProvider.get()).edit()
                                .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                .remove("com.google.firebase.appcheck.TOKEN_TYPE")
                                .apply();
                    }
                }
                // A null result never overwrites an existing cachedToken. The callback is then
                // invoked with null on every path, whether or not a token was found.
                if (decoded != null) {
                    holder.cachedToken = decoded;
                }
                next.onToken(null);
                break;
            }
            case 11: {
                final AppCheckTokenHolder client = (AppCheckTokenHolder) target;
                final TokenResult response = (TokenResult) arg;
                final TokenStorage storage = client.storage;
                storage.getClass();
                // A StoredToken is saved as JSON with the same three keys kind 10 reads back,
                // under type DEFAULT_APP_CHECK_TOKEN. Any other TokenResult is saved as its raw
                // getToken() string under UNKNOWN_APP_CHECK_TOKEN.
                if (response instanceof StoredToken) {
                    final SharedPreferences.Editor editor = ((SharedPreferences) storage.prefsProvider.get()).edit();
                    final StoredToken stored = (StoredToken) response;
                    stored.getClass();
                    String tokenJson = null;
                    try {
                        final JSONObject json = new JSONObject();
                        json.put("token", stored.token);
                        json.put("receivedAt", stored.receivedAt);
                        json.put("expiresIn", stored.expiresIn);
                        tokenJson = json.toString();
                    } catch (JSONException err) {
                        err.getMessage();
                    }
                    // If building the JSON failed, tokenJson is null. putString with a null value
                    // acts like remove, so the token key is cleared while the type key is still
                    // written.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", tokenJson)
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
                            .apply();
                } else {
                    ((SharedPreferences) storage.prefsProvider.get()).edit()
                            .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", response.getToken())
                            .putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN")
                            .apply();
                }
                break;
            }
            case 12: {
                final DeferredProvider owner = (DeferredProvider) target;
                final ProviderValue provider = (ProviderValue) arg;
                final ProviderValue uninitialized = DeferredProvider.UNSET;
                // The UNSET sentinel is compared by identity, and any later call after a value is
                // set throws IllegalStateException.
                if (owner.value != uninitialized) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final DeferredListener listener;
                // The listener is taken and cleared, and the value published, under one hold of
                // the owner's monitor. The listener is then notified outside the lock with the
                // same provider.
                synchronized (owner) {
                    listener = owner.listener;
                    owner.listener = null;
                    owner.value = provider;
                }
                listener.onProvided(provider);
                break;
            }
            case 13: {
                final PendingProvider dispatcher = (PendingProvider) target;
                final ProviderValue provider = (ProviderValue) arg;
                synchronized (dispatcher) {
                    // While resolved is null, the provider is parked in pending. Once resolved
                    // exists, provider.get() is called right away, still under the lock, and its
                    // value is added.
                    if (dispatcher.resolved == null) {
                        dispatcher.pending.add(provider);
                    } else {
                        dispatcher.resolved.add(provider.get());
                    }
                }
                break;
            }
            case 15: {
                final ThreadConfig runner = (ThreadConfig) target;
                final Runnable task = (Runnable) arg;
                // The priority and the optional StrictMode policy are set on the current thread
                // before the task runs, and they stay in force on that thread afterwards. A null
                // policy leaves the thread's existing policy unchanged.
                android.os.Process.setThreadPriority(runner.priority);
                final StrictMode.ThreadPolicy threadPolicy = runner.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                break;
            }
            case 16: {
                final Callable<?> callable = (Callable<?>) target;
                final p_2 completer = (p_2) arg;
                try {
                    // The callable's result completes the SettableFuture found in completer.k. Any
                    // Exception from call() completes it exceptionally instead, while an Error is
                    // not caught and propagates.
                    final Object result = callable.call();
                    final int flags = SettableFuture.flags;
                    ((SettableFuture) completer.k).set(result);
                } catch (Exception error) {
                    final int flags2 = SettableFuture.flags;
                    ((SettableFuture) completer.k).setException(error);
                }
                break;
            }
            case 17: {
                final g3.c_2 request = (g3.c_2) target;
                final CountDownLatch countDownLatch = (CountDownLatch) arg;
                request.getClass();
                try {
                    final W0.s_2 transport = request.transport;
                    final T0.c_2 priority = T0.c_2.HIGHEST;
                    if (transport instanceof W0.s_2) {
                        final TransportEvent event = transport.transportContext.withPriority(priority);
                        // The transport context is copied with HIGHEST priority and handed to the
                        // uploader. Any Exception from this block is swallowed so that control
                        // still reaches the countdown.
                        W0.u_2.instance().uploader.upload(event, 1);
                    } else if (Log.isLoggable(r1.a_2.s("ForcedSender"), 5)) {
                        new StringBuilder("Expected instance of `TransportImpl`, got `").append(transport);
                    }
                } catch (Exception e) {
                    // No-op
                }
                // The countdown is reached whether the upload succeeded or threw an Exception, so
                // a thread waiting on the latch is released either way.
                countDownLatch.countDown();
                break;
            }
            case 18: {
                final ListenerBase listener = (ListenerBase) target;
                final String token = ((TokenChange) arg).token;
                final Listener c = (Listener) listener;
                // Listener kind 2 handles auth tokens; every other kind is treated as an app check
                // token change. Both paths store the new token on the connection before deciding
                // what to send.
                switch (c.kind) {
                    case 2:
                        c.context.logger.log("Auth token changed, triggering auth token refresh", null);
                        final n3.v_2 connection = c.context.connection;
                        connection.logger.log("Auth token refreshed.", null, new Object[0]);
                        connection.authToken = token;
                        // While disconnected, only the stored field changes and nothing is sent.
                        // When connected, a non-null token triggers a refresh, and a null token
                        // sends an unauth request with an empty map after the asserts re-check the
                        // connection and the cleared field.
                        if (connection.isConnected()) {
                            if (token != null) {
                                connection.refreshAuthToken(false);
                            } else {
                                GarnevelUtils.hardAssert(connection.isConnected(), "Must be connected to send unauth.");
                                GarnevelUtils.hardAssert(connection.authToken == null, "Auth token must not be set.");
                                connection.sendRequest("unauth", false, Collections.emptyMap(), null);
                            }
                        }
                        break;
                    default:
                        c.context.logger.log("App check token changed, triggering app check token refresh", null);
                        final n3.v_2 connection2 = c.context.connection;
                        connection2.logger.log("App check token refreshed.", null, new Object[0]);
                        connection2.appCheckToken = token;
                        // Follows the same rule as the auth branch: a refresh for a non-null
                        // token, an unappcheck request for null, and nothing while disconnected.
                        if (connection2.isConnected()) {
                            if (token != null) {
                                connection2.refreshAppCheckToken(false);
                            } else {
                                GarnevelUtils.hardAssert(connection2.isConnected(), "Must be connected to send unauth.");
                                GarnevelUtils.hardAssert(connection2.appCheckToken == null, "App check token must not be set.");
                                connection2.sendRequest("unappcheck", false, Collections.emptyMap(), null);
                            }
                        }
                        break;
                }
                break;
            }
            case 19: {
                final TokenCallback callback = (TokenCallback) target;
                final Event event = (Event) arg;
                // Here target holds the callback and arg the event, the reverse of kind 9, where
                // the callback arrives in arg.
                callback.deliver(event);
                break;
            }
            case 20: {
                final UserCalibrationFragment fragment = (UserCalibrationFragment) target;
                final View contentView = (View) arg;
                final KProperty[] properties = UserCalibrationFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(contentView, "$this_apply");
                int ordinal;
                String refText = NumberFormatter.format(CalibrationState.getReference()) + " " + fragment.getTitleText();
                LightManager lightManager = LightManager.INSTANCE;
                // The flag is true only for an ALS sensor when a light was found or diffuser
                // detection is off. The ordinal of evaluate's result selects one of the three
                // outcomes below.
                ordinal = CalibrationState.evaluate(refText, LightManager.getSensorType() == MeasurementSourceType.ALS
                        && (LightManager.lightFound || !LightManager.diffuserDetection)).ordinal();
                if (ordinal == 0) {
                    Pair[] analyticsEventArr = new Pair[10];
                    analyticsEventArr[0] = new Pair("deviceModel", Build.MODEL);
                    MeasurementSourceType sensorTypes = LightManager.getSensorType();
                    // checkNotNull throws if the sensor type is null, and the same check on
                    // intensity follows, so the success path needs both set.
                    Intrinsics.checkNotNull(sensorTypes);
                    analyticsEventArr[1] = new Pair("intensitySensor", sensorTypes.name());
                    analyticsEventArr[2] = new Pair("calibrationMethod", fragment.getViewModel().calibrationMethod);
                    analyticsEventArr[3] = new Pair("referenceValue", Double.valueOf(CalibrationState.getReference()));
                    analyticsEventArr[4] = new Pair("measuredValue", Double.valueOf(CalibrationState.measured));
                    analyticsEventArr[5] = new Pair("calibrationUnit", CalibrationState.getUnit().name());
                    analyticsEventArr[6] = new Pair("selectedIlluminanceUnit", LightManager.intensityUnit.name());
                    analyticsEventArr[7] = new Pair("selectedLightSource", LightManager.lightSource.name());
                    Double d = LightManager.intensity;
                    Intrinsics.checkNotNull(d);
                    analyticsEventArr[8] = new Pair("newCalibrationFactor", d);
                    analyticsEventArr[9] = new Pair("appVersion", "1.0.2");
                    Map params = MapsKt.mapOf(analyticsEventArr);
                    C5.v_2 tracker = JsonSerializerConfig.defaultCallFactory;
                    // The ten pairs become a map that is sent to the tracker under
                    // calibration-data/android. The completed labels are then shown, and both
                    // buttons get new listeners.
                    Analytics.track(params, "calibration-data/android", true, null, null, 56);
                    fragment.setLabels(fragment.getString(R.string.ID_CALIB_COMPLETED), "\u2705", fragment.getString(R.string.ID_CALIB_COMPLETED_SUB), fragment.getString(R.string.calibration_finish_button));
                    fragment.getBinding().actionButton.setOnClickListener(new CalibrationNavigationClickListener(fragment, 4));
                    fragment.getBinding().developerButton.setOnClickListener(new DeveloperModeClickListener(1));
                } else if (ordinal == 1) {
                    // Ordinal 1 fills the failure text with the measured and reference values
                    // truncated to int. A measured value of 98.7 becomes "98 " followed by the
                    // title text.
                    fragment.setLabels(fragment.getString(R.string.ID_CALIB_FAILED), "\u26a0\ufe0f", fragment.getString(R.string.ID_CALIB_FAILED_SUB, (int) CalibrationState.measured + " " + fragment.getTitleText(), (int) CalibrationState.getReference() + " " + fragment.getTitleText()), fragment.getString(R.string.ID_SUPPORTED_DEVICE_MAINFRAGMENT));
                } else if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Ordinal 2 shows the ALS-specific failure text. Any ordinal outside 0 to 2
                    // throws NoWhenBranchMatchedException instead.
                    fragment.setLabels(fragment.getString(R.string.ID_CALIB_FAILED), "\u274c", fragment.getString(R.string.ID_CALIB_FAILED_ALS), fragment.getString(R.string.ID_SUPPORTED_DEVICE_MAINFRAGMENT));
                }
                // The fade to alpha 0 starts after 50 ms and lasts 200 ms. It is set up after the
                // labels change, on the view passed in arg.
                contentView.animate().alpha(0.0f).setStartDelay(50).setDuration(200).setInterpolator(new DecelerateInterpolator());
                break;
            }
            case 21: {
                final Camera2Controller host = (Camera2Controller) target;
                final BrightnessChannel next = (BrightnessChannel) arg;
                final KProperty[] properties = Camera2Controller.thresholdProperties;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(next, "$channel");
                // Each camera setting kind stores the new value before calling gracefulClose with
                // a message naming it, such as "swapping channel to " plus the channel. All four
                // camera kinds pass false as the second argument.
                host.brightnessChannel = next;
                host.gracefulClose("swapping channel to " + next, false);
                break;
            }
            case 22: {
                final Camera2Controller host = (Camera2Controller) target;
                final ColorCorrectionMode newColorMode = (ColorCorrectionMode) arg;
                final KProperty[] properties = Camera2Controller.thresholdProperties;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(newColorMode, "$mode");
                host.colorMode = newColorMode;
                host.gracefulClose("swapping WB to " + newColorMode, false);
                break;
            }
            case 23: {
                final Camera2Controller host = (Camera2Controller) target;
                final TonemapMode t = (TonemapMode) arg;
                final KProperty[] properties = Camera2Controller.thresholdProperties;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(t, "$mode");
                host.tonemapMode = t;
                host.gracefulClose("swapping tonemap to " + t, false);
                break;
            }
            case 24: {
                // Kind 24 reverses the usual roles: target is the requested ExposureMode and arg
                // the controller.
                final ExposureMode newDesiredMode = (ExposureMode) target;
                final Camera2Controller camera = (Camera2Controller) arg;
                final KProperty[] properties = Camera2Controller.thresholdProperties;
                Intrinsics.checkNotNullParameter(newDesiredMode, "$newDesiredMode");
                Intrinsics.checkNotNullParameter(camera, "this$0");
                // Switching to ME while the channel is AE replaces the channel with the current
                // light mode's default. This happens before the mode is stored and
                // updateExposureMode runs.
                if (newDesiredMode == ExposureMode.ME && camera.brightnessChannel == BrightnessChannel.AE) {
                    camera.brightnessChannel = LightManager.lightMode.mode.channel.defaultChannel;
                }
                camera.requestedMode = newDesiredMode;
                camera.updateExposureMode();
                camera.gracefulClose("swapping exposure mode to " + newDesiredMode, false);
                break;
            }
            case 25: {
                final MainFragment fragment = (MainFragment) target;
                final LightMode currentSource = (LightMode) arg;
                Intrinsics.checkNotNullParameter(fragment, "$this_animateMenuButtonClose");
                Intrinsics.checkNotNullParameter(currentSource, "$scrolledLightSource");
                // If the binding or the share button is gone, the icon update is skipped;
                // otherwise the button shows the scrolled light source's icon.
                MainScreenBinding binding = fragment.getBindingOrNull();
                if (binding != null) {
                    final ImageView imageView = binding.shareButton;
                    if (imageView != null) {
                        imageView.setImageDrawable(currentSource.icon);
                    }
                }
                break;
            }
            case 26: {
                final Context context = (Context) target;
                final String recipient = (String) arg;
                // formatArgs holds the recipient and the value from
                // getDeviceInfo().getAndroidId(), filled in two steps, and supplies the title
                // string.
                final Object[] formatArgs = new Object[2];
                formatArgs[0] = recipient;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(recipient, "$recipient");
                final EventHandler bridge = ServiceHolder.bridge;
                RoundedAlertDialogBuilder builder = new RoundedAlertDialogBuilder(context, R.style.AlertDialogTheme);
                builder.setMessage(context.getString(R.string.ID_WARNING_MESSAGE));
                Analytics2 analytics = DeviceInfoHolder.logger;
                formatArgs[1] = Analytics2.getDeviceInfo().getAndroidId();
                builder.setTitle(context.getString(R.string.ID_WARNING_TITLE, formatArgs));
                String checkout = context.getString(R.string.ID_WARNING_CHECKOUT);
                DialogClickListener listener = new DialogClickListener(1, context);
                // The positive button is set by writing the builder's params directly, while the
                // negative button goes through setNegativeButton. The created dialog is then
                // passed to styleDialogLayout.
                AlertParams dialogParams = (AlertParams) builder.params;
                dialogParams.positiveButtonText = checkout;
                dialogParams.positiveButtonListener = listener;
                String cancel = context.getString(R.string.ID_WARNING_CANCEL);
                builder.setNegativeButton(cancel, new app.garnevel.DialogClickListener(0));
                GarnevelUtils.styleDialogLayout(builder.create());
                break;
            }
            default: {
                final WebviewFragment fragment = (WebviewFragment) target;
                final String urlString = (String) arg;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(urlString, "$urlString");
                // The URL is loaded only when the binding and its WebView both exist, so a call
                // after the view is gone does nothing.
                FragmentWebviewBinding binding = fragment.getBindingOrNull();
                if (binding != null) {
                    final WebView webView = binding.webView;
                    if (webView != null) {
                        webView.loadUrl(urlString);
                    }
                }
                break;
            }
        }
    }
}
