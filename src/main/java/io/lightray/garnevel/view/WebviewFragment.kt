/*
 * Hosts a WebView that shows a guide page and adapts that page to the device's sensors and pro
 * state. onViewCreated sets up insets and WebView settings, installs the clients and a bridge
 * object exposed to page scripts as "Android", and clears the cache every three days. It then
 * either restores the state saved in the companion's savedWebViewState, clearing that field, or
 * loads guideUrl with UTM parameters added. The static injectAppScript builds a JS init function
 * from app state and runs it in a given WebView. That script calls back into the bridge through
 * Android.* methods.
 */
package io.lightray.garnevel.view

import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.LiveData
import args.ArgsLazy
import app.billing.ProAccessManager
import analytics.Analytics
import app.ui.binding.FragmentWebviewBinding
import app.garnevel.DeviceInfoHolder
import fragment.BaseFragment
import helpers.FragmentHelper.applySafeArea
import io.lightray.garnevel.R
import app.light.LightManager
import logging.ErrorLogger
import app.camera.LightMode
import preferences.getDate
import preferences.putBoolean
import preferences.putDate
import sensor.LightSensor
import prefs.PreferenceKey as PreferenceKeys
import measurement.MeasurementSourceType
import app.locale.LocaleHelper as AppSettings
import app.ui.feature.AppException
import app.ui.feature.AppSettings as AppPrefs
import app.ui.feature.InsetsUtil
import extensions.viewBinding as bindingDelegate
import app.ui.FragmentWebViewClient
import app.ui.FullscreenChromeClient
import app.ui.JsResultCallback
import app.ui.LongClickBlocker
import app.ui.WebviewFragmentArgs
import app.ui.WebviewJsBridge
import java.util.Date

class WebviewFragment : BaseFragment(R.layout.fragment_webview) {
    /**
     * The delegate can yield null, so binding throws NullPointerException where no view is bound
     * and getBindingOrNull lets callers check first.
     */
    private val _binding: FragmentWebviewBinding? by bindingDelegate(FragmentWebviewBinding::bind)

    val binding: FragmentWebviewBinding
        get() = _binding!!

    fun getBindingOrNull() = _binding

    fun requireBinding() = binding

    /**
     * The view client is built with the fragment. The chrome client is lazy and is first created
     * when onViewCreated installs it.
     */
    private val webViewClient = FragmentWebViewClient(this)
    private val webChromeClient by lazy { FullscreenChromeClient(this) }

    @JvmField var loaded = false
    @JvmField var lastErrorCode: Int = 0

    /**
     * The lambda calls requireArguments, so reading the args throws if the fragment was created
     * without arguments.
     */
    private val viewModelDelegate = ArgsLazy(WebviewFragmentArgs::class) { requireArguments() }

    val guideUrl: String
        get() {
            // The guide comes from the args' initialGuide and the hash is appended after the
            // guide's own url.
            val guide = viewModelDelegate.value.initialGuide
            // The hash is appended as is. If it starts with '#', appendUtmParams keeps it as the
            // fragment after the added query: "g" + "#b" becomes
            // "g?utm_source=garnevel&utm_medium=android&utm_campaign=guides#b".
            val guideUriString = guide.url + viewModelDelegate.value.hash
            return guideUriString
        }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppSettings.configureWindow(requireActivity())
        // The top inset from InsetsUtil is applied as top padding on safeArea. Observing with
        // viewLifecycleOwner ends the observation when this view is destroyed, so a later view
        // never receives padding meant for an old binding.
        applySafeArea(this, binding.safeArea)
        (InsetsUtil.topInsetLiveData as LiveData<Int>)
            .observe(viewLifecycleOwner) { top -> binding.safeArea.setPadding(0, top, 0, 0) }

        // Records that a guide was opened, written on every view creation.
        AppPrefs.appPreferences.putBoolean(PreferenceKeys.webviewOpened, true)

        // Clients and the "Android" interface are installed before any load or restore below.
        // Added interfaces only reach pages loaded afterwards, so reversing this order would leave
        // the first page without the bridge.
        binding.webView.setWebChromeClient(webChromeClient)
        binding.webView.setWebViewClient(webViewClient)
        binding.webView.addJavascriptInterface(WebviewJsBridge(requireActivity(), this), "Android")

        val webSettings: WebSettings = binding.webView.getSettings()
        // JavaScript is needed for the injected init script and for the page's calls into the
        // bridge.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDisplayZoomControls(false)
        // LOAD_CACHE_ELSE_NETWORK serves cached copies even when stale, which is why the cache is
        // cleared periodically below.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        webSettings.setAllowFileAccess(true)
        webSettings.setAllowContentAccess(true)
        // The transparent background lets the fragment's own background show through the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setInitialScale(100)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        // Text zoom is pinned at 100 percent and the initial scale at 100, so layout matches the
        // page's design sizes.
        webSettings.setTextZoom(100)
        // DOM storage lets the page use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Force dark exists from API 29. The choice follows the night-mode bit of the app
            // context's configuration at view creation and is not updated afterwards here.
            webSettings.setForceDark(if ((Analytics.appContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF)
        }

        // Clear cache if no clear for 3 days
        if (AppPrefs.appPreferences.getDate(PreferenceKeys.lastCacheClearDate) < Date(Date().time - 3 * 24 * 60 * 60 * 1000)) {
            // The cutoff is 3*24*60*60*1000 = 259,200,000 ms before now. A stored date four days
            // old lies before the cutoff, so the cache, including disk files, is cleared and the
            // date is reset to now. A date one day old leaves the cache alone.
            binding.webView.clearCache(true)
            AppPrefs.appPreferences.putDate(PreferenceKeys.lastCacheClearDate, Date())
        }

        // Long presses are consumed and the view is marked not long-clickable.
        binding.webView.setOnLongClickListener(LongClickBlocker())
        binding.webView.setLongClickable(false)

        // The button delegates to the activity's back handling rather than going back inside the
        // WebView history.
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }

        // savedWebViewState is static, so state saved by an earlier instance is restored into this
        // new WebView. It is used once and then cleared, so the next view creation loads the guide
        // afresh.
        val savedStateFile = savedWebViewState
        if (savedStateFile != null) {
            // restoreState returns null when the bundle could not be restored. That case is only
            // logged, and no URL is loaded in this branch.
            if (binding.webView.restoreState(savedStateFile) == null) {
                ErrorLogger.log(AppException("Restore Webview failed"))
            }
            savedWebViewState = null
        }
        else {
            // Example: a guide url "g" with hash "#b" loads as the URL that keeps "#b" after the
            // added utm query.
            binding.webView.loadUrl(appendUtmParams(guideUrl))
        }
    }

    companion object {
        /**
         * Builds the JS function garnevelAppInit, which sets the URL params and HTML attributes of the guide
         * page for the app, and runs it in [view].
         */
        @JvmStatic fun injectAppScript(webview: WebviewFragment, view: WebView?, url: String?) {
            // The version is sent to the page as the "version" URL parameter.
            val version = "1.0.2"
            val context = Analytics.appContext()
            // The device locale as a BCP 47 tag, such as "de-DE", fills the "lang" parameter.
            val lang = AppSettings.deviceLocale.toLanguageTag()

            val isPro = ProAccessManager.getWasProOnAppStart2()
            val isFeaturedUser = ProAccessManager.getWasProOnAppStart2()
            // Only last path segments are compared, so query and fragment are ignored. For
            // example, ".../guides/foo?x=1" and a guideUrl of ".../guides/foo#b" both give "foo",
            // so isDirect is true. A null url gives false.
            val isDirect = url != null && Uri.parse(url).lastPathSegment == Uri.parse(webview.guideUrl).lastPathSegment

            // Sensor type handling
            val isAls = LightManager.sensorType == MeasurementSourceType.ALS
            // For any other source type, isAls and isCam are both false and the page toggles off
            // both classes.
            val isCam = LightManager.sensorType == MeasurementSourceType.CAM

            // Localized texts for web offline view
            val offlineTitle = context.getString(R.string.webview_offline_view_title)
            val offlineText = context.getString(R.string.webview_offline_view_text)
            // These texts fill the offline view that the page shows when it cannot load content.
            val offlineRetry = context.getString(R.string.report_bug_retry)

            // The device name replaces the text of every .replaceDeviceName element.
            val deviceName = DeviceInfoHolder.getLogger().deviceName()

            // The JS lines are collected first and spliced into the init script. The
            // #missingOnYourDevice line is always included.
            val unavailableScript = StringBuilder()
            unavailableScript.append("""
                document.querySelectorAll('#missingOnYourDevice').forEach(item => item.style.removeProperty('display'));
            """.trimIndent() + "\n")

            // cameraAvailable.value == false skips a null value, so the ALS hints appear only when
            // the camera is known to be unavailable.
            if (LightManager.sensorType == MeasurementSourceType.ALS &&
                LightManager.cameraAvailable.value == false) {
                unavailableScript.append("""
                    document.querySelectorAll('#alsNotWorking').forEach(item => item.classList.remove('hide-on-app'));
                """.trimIndent() + "\n")
                if (LightManager.isCamCoreAvailable()) {
                    unavailableScript.append("""
                        document.querySelectorAll('#camCoreAvailable').forEach(item => item.style.removeProperty('display'));
                    """.trimIndent() + "\n")
                }
            }

            // With a null cameraCct the comparison yields null, not false, so the camera hints are
            // skipped. They appear when the camera CCT reports not working and either the sensor
            // is CAM or the light mode is CCT.
            if (LightManager.cameraCct?.isWorking == false &&
                (LightManager.sensorType == MeasurementSourceType.CAM || LightManager.lightMode == LightMode.CCT)) {
                unavailableScript.append("""
                    document.querySelectorAll('#camNotWorking').forEach(item => item.classList.remove('hide-on-app'));
                """.trimIndent() + "\n")
                // When the camera fails, the page also offers the ALS as an alternative if that
                // sensor exists.
                if (LightSensor.getAlsSensor().isAvailable) {
                    unavailableScript.append("""
                        document.querySelectorAll('#alsAvailable').forEach(item => item.style.removeProperty('display'));
                    """.trimIndent() + "\n")
                }
            }

            // isCctWorking is null without cameraCct, and true only when both white-balance gains
            // and image properties are supported. The == false check below therefore ignores the
            // null case.
            val isCctWorking = LightManager.cameraCct?.let {
                val capabilities = it.controller.capabilities
                capabilities.whiteBalanceGains && capabilities.imageProperties
            }
            if (isCctWorking == false) {
                unavailableScript.append("""
                    document.querySelectorAll('#cctNotWorking').forEach(item => item.classList.remove('hide-on-app'));
                """.trimIndent() + "\n")
            }

            // With an ALS sensor exactly one of these two classes is shown, chosen by the
            // camera core's availability. With any other sensor both are hidden.
            val showIfCamUnsupportedAndSensorIsAls = "" +
                    "document.querySelectorAll('.showIfCamNotSupportedAndSensorIsAls').forEach(item => item.style." +
                        (if (!LightManager.isCamCoreAvailable() && LightManager.sensorType == MeasurementSourceType.ALS) "removeProperty('display')" else "setProperty('display', 'none')") + ");\n"

            // This is the counterpart of the previous line, shown only when the camera core exists
            // and the sensor is ALS.
            val showIfCamSupportedAndSensorIsAls = "" +
                    "document.querySelectorAll('.showIfCamSupportedAndSensorIsAls').forEach(item => item.style." +
                        (if (LightManager.isCamCoreAvailable() && LightManager.sensorType == MeasurementSourceType.ALS) "removeProperty('display')" else "setProperty('display', 'none')") + ");\n"

            // Kotlin substitutes every $value when the string is built, so booleans become the JS
            // literals true or false. The script defines garnevelAppInit and calls it at once, and
            // its Android.* calls reach the bridge registered in onViewCreated.
            val initScript = """
            Android.logDebug("Start of JS");
            function garnevelAppInit() {                
                appParams = new URLSearchParams();
                appParams.set("lang", "$lang"); // needed on website to show auto-translate
                appParams.set("client", "app");
                appParams.set("version", "$version");
                appParams.set("utm_medium", "android");
                
                // PRO STATE HANDLING – This might change while viewing a guide and upgrading from there
                appParams.set("p1o", "$isPro");
                document.querySelectorAll('.changeOnPro').forEach(item => item.classList.toggle('isPro', $isFeaturedUser));
                
                document.querySelectorAll('.changeOnApp').forEach(item => { item.classList.toggle('isApp', true) });
                
                document.querySelectorAll('.changeOnDirect').forEach(item => item.classList.toggle('isDirect', $isDirect));
                document.querySelectorAll('.changeOnSensor').forEach(item => {
                    item.classList.toggle('isAls', $isAls)
                    item.classList.toggle('isCam', $isCam)
                })
                
                // HACK: This is used since the new Android Core 2 has different light sources than the iOS Core 3
                // TODO: This can be removed, once the iOS Core 4 is released, the old legacy "which-light-to-choose" guide is deleted 
                // and the new guide choosing-the-correct-light-source-setting is no longer tagged with "#display-none" 
                document.querySelectorAll('#choosing-the-correct-light-source-setting, #die-richtige-lichtquelle-einstellen').forEach(item => item.classList.remove('hidden'));
                document.querySelectorAll('#which-light-to-choose, #welche-lampe-wahlen').forEach(item => item.classList.add('hidden'));
                               
                document.querySelectorAll('#support-button').forEach(item => item.onclick = function() { Android.supportClicked(document.getElementById('article-title').innerText); });
                document.querySelectorAll('#upgrade-button').forEach(item => item.onclick = function() { Android.upgradeForAllLightsClicked(); });
                document.querySelectorAll('#upgrade-pro-settings-button').forEach(item => item.onclick = function() { Android.upgradeForProSettingsClicked(); });
                document.querySelectorAll('#diffuser-instructions-button').forEach(item => item.onclick = function() { Android.diffuserInstructionsButtonClicked() });
                document.querySelectorAll('#bottom-back-button').forEach(item => item.setAttribute('href','javascript:history.back()'));
                document.querySelectorAll('#get-accessory-button').forEach(item => {
                    item.removeAttribute('href');
                    item.onclick = function() { Android.getAccessoryButtonClicked(); }
                });
                document.querySelectorAll('.guideUpgradeListener').forEach(item => item.onclick = function() { Android.upgradeForProGuideClicked(item.dataset.title); });
                
                // Only used by Android offline view
                document.querySelectorAll('#offline-title').forEach(item => item.innerText = '$offlineTitle');
                document.querySelectorAll('#offline-text').forEach(item => item.innerText = "$offlineText"); // double quotes used as string contains "you're"
                document.querySelectorAll('#offline-retry').forEach(item => {
                    item.innerText = '$offlineRetry';
                    item.onclick = function() { Android.retryClicked(); }
                });
                
                // Replace device name
                // TODO: Delete id="replaceDeviceName" from all guides if no one runs version <= 0.6.3. I accidentally used a CSS id instead of a class.
                document.querySelectorAll('.replaceDeviceName').forEach(item => item.innerText = '$deviceName');
                
                // Only used by "Unavailable on Your Device"-guide. Loaded no matter what view is shown for simplicity.
                $unavailableScript
                
                $showIfCamUnsupportedAndSensorIsAls
                $showIfCamSupportedAndSensorIsAls
                
                return 'done!';
            }
            garnevelAppInit()
            """

            // Must run on the UI thread. A null view skips injection; a result other than 'done!'
            // is logged.
            view?.evaluateJavascript(initScript, JsResultCallback(0) as ValueCallback<String>)
        }

        /**
         * The field lives in the process rather than the fragment, so it outlasts any single
         * instance. It is not written in this class, only read and cleared in onViewCreated.
         */
        @JvmField var savedWebViewState: Bundle? = null

        @JvmStatic fun appendUtmParams(url: String?): String {
            val fullUrl = Uri.parse(url).buildUpon()
                .appendQueryParameter("utm_source", "garnevel")
                .appendQueryParameter("utm_medium", "android")
                .appendQueryParameter("utm_campaign", "guides")

            return fullUrl.build().toString()
        }
    }
}
