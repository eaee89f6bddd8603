/*
 * Sets up the app's main screen and connects it to shared singletons for billing, Pro access,
 * light measurement, analytics and touch locking. onCreate first checks that a bundled drawable
 * loads. Only then does it set the theme and layout, refresh Pro status, build and connect the
 * Play Billing client, run an update check or review request based on the launch count, and query
 * the install referrer. If the drawable does not load, it reports an invalid installation. The
 * billing client that onCreate stores in BillingManager is the one onDestroy closes. Later
 * callbacks refresh the camera-policy flag on resume, upload sensor data and a background event on
 * stop, and let volume keys clear the touch lock.
 */
package io.lightray.garnevel.main

import androidx.appcompat.app.AppCompatActivity
import app.dispatch2.BackPressedCallback
import adapters.ListenerAdapter
import analytics.Analytics
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.MutableLiveData
import appupdate.AppUpdateService
import appupdate.UpdateRequestRunnable
import billing.BillingClientBase
import billing.BillingClientBuilder
import billing.InstallReferrerHelper
import billing.PendingPurchaseSettings
import billing.PlayBillingClientImpl
import app.camera2.CameraPermissions
import com.google.android.gms.internal.play_billing.i_2
import com.google.android.gms.internal.play_billing.o1_2
import app.calibration.ui.DispatchLambda
import androidx.core.content.res.ResourcesCompat
import app.config.FeatureFlags
import app.garnevel.AnalyticsHolder
import app.garnevel.AppUpdateHelper
import helpers.FoldStateJob
import app.garnevel.InstallReferrerHandler as ReferrerStateListener
import app.garnevel.ReviewCompleteListener
import app.garnevel.ServiceHolder
import io.lightray.garnevel.R
import io.lightray.garnevel.models.PeakDataModel
import androidx.lifecycle.lifecycleScope
import launcher.CoroutineLauncher
import app.light.LightManager
import logging.ErrorLogger
import observers.LiveDataObserver
import playcore.PlayServiceException
import prefs.PreferenceKey as PreferenceKeys
import app.billing.BillingManager
import app.billing.ProAccessManager
import referrer.ReferrerServiceConnection
import review.ReviewService
import reviewconnect.ReviewRequestRunnable
import sensor.LightSensor
import app.ui.feature.AppException
import app.ui.feature.AppSettings
import taskcleanup.TaskCleanupListener
import tasks.TaskExecutorHolder
import tasks.TaskSource
import app.state.DisableTouchesState
import unnamed.ContentViewHolder
import app.ui3.AppUtils
import viewbinding.ViewBindingInitializer
import androidx.core.view.ViewCompat
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference

/**
 * Deprecation warnings are silenced for the whole class; the Play Store check below reads
 * PackageInfo.versionCode, which is deprecated on newer API levels.
 */
@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The exposed LiveData is cast to MutableLiveData. Observing with this activity as
        // lifecycle owner means refreshes are delivered only while it is at least started, and the
        // observer is dropped when it is destroyed.
        val refreshEvent = LightManager.refreshEvent as MutableLiveData<Unit>
        refreshEvent.observe(this, LiveDataObserver(4, DispatchLambda(2, this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Draw behind the system bars; bar icon contrast follows the dark mode check
        val sdkInt = Build.VERSION.SDK_INT
        enableEdgeToEdge()
        // Edge-to-edge setup runs before super.onCreate and before any content view is attached.
        super.onCreate(savedInstanceState)

            // A missing drawable resource means the installation is not genuine
            val drawElBackOrInsets: Drawable? = try {
                ResourcesCompat.getDrawable(this.resources, R.drawable.ic_back_24, null)
            } catch (e:Exception) {
                // Any exception while loading is logged and turned into null, so the
                // invalid-installation branch runs instead of the activity crashing.
                ErrorLogger.logError("Failed to load drawable resources: Got exception", e)
                null
            }
            if (drawElBackOrInsets != null) {
                // The theme is applied before setContentView so the inflated layout picks up its
                // attributes.
                setTheme(R.style.Theme_Garnevel)
                setContentView(R.layout.about_activity)

                // The non-null assertion holds because the content frame exists once
                // setContentView has run; the listener adapter receives this activity.
                ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)!!, ListenerAdapter(22, this))

                // Only on Android 11 (API 30) and above
                if (sdkInt >= Build.VERSION_CODES.R) {
                    // The fold-state job runs in lifecycleScope, so it is cancelled when the
                    // activity is destroyed.
                    CoroutineLauncher.launch(lifecycleScope, block = FoldStateJob(this, null))
                }
                // Keep a weak reference to the content view
                ContentViewHolder.contentView =
                    WeakReference<View>(window.decorView.findViewById(android.R.id.content))
                ViewBindingInitializer.init(this)

                // Initialize Pro Access Manager
                ProAccessManager.setWasProOnAppStart(ProAccessManager.hasProEntitlement(FeatureFlags.getPurchasedProducts()))
                ProAccessManager.refreshProStatus(ProAccessManager.instance, false, false, 3)

                // Build the Play Billing client and connect it
                val billingManager = BillingManager.INSTANCE
                val applicationContext = applicationContext
                val builder = BillingClientBuilder(applicationContext)
                builder.listener = billingManager
                val pendingSettings = PendingPurchaseSettings()
                pendingSettings.oneTimeProducts = true
                pendingSettings.otherProducts = false
                builder.pendingSettings = pendingSettings
                // Both values were set just above, so these checks pass. A null listener, or
                // pending support for one-time products turned off, would stop onCreate with
                // IllegalArgumentException before any client is built.
                if (builder.listener == null) {
                    throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                }
                if (builder.pendingSettings?.oneTimeProducts != true) {
                    throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
                }
                val billingClient: BillingClientBase
                if (builder.listener != null) {
                    val settings = builder.pendingSettings
                    val listener = builder.listener
                    // needsExtendedClient chooses between PlayBillingClientImpl and
                    // BillingClientBase. Both get the same pending-purchase settings, application
                    // context and purchase listener.
                    billingClient = if (builder.needsExtendedClient()) {
                        PlayBillingClientImpl(settings, applicationContext, listener)
                    } else {
                        BillingClientBase(settings, applicationContext, listener)
                    }
                } else {
                    val settings = builder.pendingSettings
                    billingClient = if (builder.needsExtendedClient()) {
                        PlayBillingClientImpl(settings, applicationContext)
                    } else {
                        BillingClientBase(settings, applicationContext)
                    }
                }
                // The client is stored on the shared BillingManager so onDestroy can close it;
                // connect then starts the connection with the manager passed as its argument.
                BillingManager.billingClient = billingClient
                billingClient.connect(billingManager)

                // Every third launch checks for an update, every seventh asks for a review
                val launchCount = AppSettings.launchCount()
                if (launchCount % 3 == 0) {
                    val updateHelper = AppUpdateHelper(this)
                    val updateManager = updateHelper.updateManager
                    val packageName = updateManager.context.packageName
                    val updateService = updateManager.service
                    val connector = updateService.connector
                    // Without a connector no request is posted: an error is logged and the task is
                    // built from PlayServiceException(-9, 1) instead.
                    val updateInfoTask = if (connector == null) {
                        AppUpdateService.logger.error("onError(%d)", -9)
                        o1_2.s(PlayServiceException(-9, 1))
                    } else {
                        AppUpdateService.logger.info("requestUpdateInfo(%s)", packageName)
                        val source = TaskSource()
                        val request = UpdateRequestRunnable(updateService, source, packageName, source)
                        // The request runnable is posted to the connector's handler, and
                        // source.task is returned at once, before the posted work has run.
                        connector.handler().post(UpdateRequestRunnable(connector, source, source, request, 2))
                        source.task
                    }
                    // The success listener runs on the main-thread executor, so the update
                    // helper's callback runs on the UI thread.
                    updateInfoTask.addSuccessListener(
                        TaskExecutorHolder.mainThread,
                        ListenerAdapter(23, DispatchLambda(3, updateHelper))
                    )
                } else if (launchCount % 7 == 0) {
                    AnalyticsHolder.analytics.logMessage("Request App Store review called")
                    // Falls back to the activity itself if applicationContext is null.
                    val context = applicationContext ?: this
                    val reviewManager = i_2(ReviewService(context))
                    val reviewService = reviewManager.k as ReviewService
                    val logger = ReviewService.logger
                    logger.info("requestInAppReview (%s)", reviewService.packageName)
                    // A missing connection logs that the Play Store is unavailable and yields a
                    // task built from PlayServiceException(-1, 2) instead of a request.
                    val reviewFlowTask = if (reviewService.connection == null) {
                        logger.error("Play Store app is either not installed or not the official version")
                        o1_2.s(PlayServiceException(-1, 2))
                    } else {
                        val source = TaskSource()
                        val connection = reviewService.connection
                        val request = ReviewRequestRunnable(reviewService, source, source, 2)
                        // The source is registered under connection.lock, the same lock the
                        // counter update below takes. The complete listener is given the
                        // connection and the source for when the task finishes.
                        synchronized(connection.lock) {
                            connection.pendingSources.add(source)
                            source.task.addCompleteListener(TaskCleanupListener(connection, source, 2))
                        }
                        synchronized(connection.lock) {
                            // getAndIncrement counts one more use per request; a previous value
                            // above zero means an earlier request was already counted, and that is
                            // only logged.
                            if (connection.connectionCount.getAndIncrement() > 0) {
                                connection.logger.debug("Already connected to the service.")
                            }
                        }
                        // The review request runs on the connection's handler; as on the update
                        // path, the returned task completes after the posted work runs.
                        connection.handler().post(ReviewRequestRunnable(connection, source, request, 0))
                        source.task
                    }
                    // This is a complete listener rather than a success listener, so
                    // ReviewCompleteListener gets the manager and this activity whatever the
                    // task's outcome.
                    reviewFlowTask.addCompleteListener(ReviewCompleteListener(reviewManager, this))
                }

                // Query the install referrer if none is stored yet
                if (AppSettings.installReferrer() == null) {
                    val referrerClient = InstallReferrerHelper(this)
                    val stateListener = ReferrerStateListener(referrerClient)
                    val state = referrerClient.clientState
                    // State 2, with both the service and the connection present, reports code 0 at
                    // once without binding again; states 1 and 3 report code 3.
                    if (state == 2 && referrerClient.referrerService != null && referrerClient.serviceConnection != null) {
                        Log.isLoggable("InstallReferrerClient", 2)
                        stateListener.onSetupFinished(0)
                    } else if (state == 1) {
                        Log.isLoggable("InstallReferrerClient", 5)
                        stateListener.onSetupFinished(3)
                    } else if (state == 3) {
                        Log.isLoggable("InstallReferrerClient", 5)
                        stateListener.onSetupFinished(3)
                    } else {
                        Log.isLoggable("InstallReferrerClient", 2)
                        // The intent names an explicit Play Store component. A null or empty
                        // result from queryIntentServices means no such service resolves on this
                        // device.
                        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                        intent.component = ComponentName(
                            "com.android.vending",
                            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
                        )
                        val referrerContext = referrerClient.context as Context
                        val services = referrerContext.packageManager.queryIntentServices(intent, 0)
                        // Only the first resolved service is considered.
                        val serviceInfo = if (services != null && !services.isEmpty()) services[0].serviceInfo else null
                        if (serviceInfo != null) {
                            val servicePackage = serviceInfo.packageName
                            val serviceName = serviceInfo.name
                            // The Play Store must be the official one and recent enough
                            val storeSupported = "com.android.vending" == servicePackage && serviceName != null &&
                                try {
                                    referrerContext.packageManager
                                        .getPackageInfo("com.android.vending", 128).versionCode >= 80837300
                                } catch (e: PackageManager.NameNotFoundException) {
                                    false
                                }
                            if (storeSupported) {
                                val bindIntent = Intent(intent)
                                // The connection is stored on the referrer client before
                                // bindService is called, so it is already set when binding starts.
                                val connection = ReferrerServiceConnection(referrerClient, stateListener, 0)
                                referrerClient.serviceConnection = connection
                                val bound: Boolean? = try {
                                    // A SecurityException resets clientState to 0, reports code 4
                                    // and leaves bound null, so neither branch below runs
                                    // afterwards.
                                    referrerContext.bindService(bindIntent, connection, 1)
                                } catch (e: SecurityException) {
                                    Log.isLoggable("InstallReferrerClient", 5)
                                    referrerClient.clientState = 0
                                    stateListener.onSetupFinished(4)
                                    null
                                }
                                // A true result reports nothing here; false resets clientState to
                                // 0 and reports code 1.
                                if (bound == true) {
                                    Log.isLoggable("InstallReferrerClient", 2)
                                } else if (bound == false) {
                                    Log.isLoggable("InstallReferrerClient", 5)
                                    referrerClient.clientState = 0
                                    stateListener.onSetupFinished(1)
                                }
                            } else {
                                // An unsupported store resets clientState to 0 and reports code 2,
                                // the same outcome as when no service resolves.
                                Log.isLoggable("InstallReferrerClient", 5)
                                referrerClient.clientState = 0
                                stateListener.onSetupFinished(2)
                            }
                        } else {
                            referrerClient.clientState = 0
                            Log.isLoggable("InstallReferrerClient", 2)
                            stateListener.onSetupFinished(2)
                        }
                    }
                }

                // The back callback is registered only on the valid-installation path, so the
                // invalid branch keeps the default back handling.
                onBackPressedDispatcher.addCallback(
                    BackPressedCallback(
                        this
                    )
                )

            } else {
                // Invalid installation detected. Notify
                ErrorLogger.recordException(AppException("ERROR: Invalid installation found!"))
                // This branch sets no layout and does none of the setup above; it records the
                // exception and opens the genuine-installation page.
                Analytics.openPage("/genuine-installation/", "invalid-installation", this, true)
            }


    }

    // Close the Play Billing client when the activity is destroyed
    override fun onDestroy() {
        // Closes the client that onCreate stored on BillingManager, before super.onDestroy runs.
        BillingManager.billingClient.close()
        super.onDestroy()
    }

    // Volume keys turn the touch lock off while it is active
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the volume key while the lock is cleared. Other keys, or any key
        // while touches are allowed, go to the default handling.
        return if (DisableTouchesState.isTouchDisabled() && listOf(
                KeyEvent.KEYCODE_VOLUME_UP,
                KeyEvent.KEYCODE_VOLUME_DOWN,
            ).contains(keyCode)
        ) {
            val touchDisabledState = DisableTouchesState.touchDisabledState
            // LiveData.setValue may only be called on the main thread, so other threads use
            // postValue, which delivers the change later on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                touchDisabledState.value = false
            } else {
                touchDisabledState.postValue(false)
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()

        // Check whether the camera is disabled by device policy
        CameraPermissions.cameraDisabled =
            (Analytics.appContext().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager)
                .getCameraDisabled(null)
        // Nothing happens when no handler is held.
        ServiceHolder.handler?.cancel(null)
    }

    override fun onStop() {
        super.onStop()

        // The two uploads go to the same path: one with the sensor's CCT, value count and current
        // core level, the other with the peak wrapped in PeakDataModel.
        val sensor = LightSensor.instance
        val peak = sensor.peak
        val coreLevel = LightManager.currentCore().level
        Analytics.uploadData(
            mapOf(
                "alsCct" to sensor.cct,
                "alsValueCount" to sensor.valueCount,
                "coreLevel" to coreLevel
            ),
            "device-data/android"
        )
        Analytics.uploadData(
            mapOf(
                "alsPeak" to PeakDataModel(peak)
            ),
            "device-data/android"
        )

        val lightSourceKey = LightManager.lightSource
        val measurementType = LightManager.lightMode
        val hasDiffuser = LightManager.diffuserPresent
        val diffuserType = LightManager.diffuser
        val camCoreAvailable = LightManager.isCamCoreAvailable()
        val hasCameraPermissions = CameraPermissions.hasCameraPermission()
        // The enum values are sent by their constant names rather than their ordinals.
        AnalyticsHolder.analytics.logEvent(
            "App Moved To Background",
            mapOf(
                "Measurement Type" to measurementType.name,
                "Has Diffuser" to hasDiffuser,
                "Cam Core Available" to camCoreAvailable,
                "Has Camera Permissions" to hasCameraPermissions,
                "Diffuser" to diffuserType.name,
                "Light Source" to lightSourceKey.name
            )
        )

        // Store the app version in the preferences
        AppUtils.savePreference(
            AppSettings.appPreferences,
            PreferenceKeys.LAST_SESSION_VERSION,
            "1.0.2"
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
