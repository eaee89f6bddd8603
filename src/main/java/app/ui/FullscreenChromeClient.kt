/*
 * Shows a WebView's fullscreen custom view by adding it over the activity's decor view, and
 * restores the page when the view is hidden. onShowCustomView saves the system UI flags, the
 * requested orientation and the web view's scrollY before it switches to an immersive,
 * orientation-free layout. onHideCustomView removes the view, writes back the saved flags and
 * orientation, signals the WebView's callback, and 200 ms later posts a WebviewRunnable. The
 * activity is held weakly, so the window work is skipped once the activity is gone.
 */
package app.ui

import io.lightray.garnevel.R
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import io.lightray.garnevel.view.WebviewFragment
import java.lang.ref.WeakReference

class FullscreenChromeClient(private val fragment: WebviewFragment) : WebChromeClient() {
    /**
     * fragment.activity is read only once, at construction, so this reference never points to a
     * later activity.
     */
    private val activityRef = WeakReference(fragment.activity)
    private var customViewCallback: CustomViewCallback? = null
    private var customView: View? = null
    /**
     * This field and the next are set in onShowCustomView and read back in onHideCustomView, and
     * both stay 0 until a view is shown.
     */
    private var originalSystemUiVisibility = 0
    private var originalOrientation = 0

    override fun getDefaultVideoPoster(): Bitmap? {
        // With no activity there is no poster, and null is returned as the base class does.
        val activity = activityRef.get() ?: return null
        // Hard-coded resource id used as the placeholder poster
        return BitmapFactory.decodeResource(
                activity.applicationContext.resources,
                R.mipmap.video_poster
        )
    }

    override fun onHideCustomView() {
        activityRef.get()?.let { activity ->
            (activity.window.decorView as ViewGroup).removeView(customView)
            customView = null
            activity.window.decorView.systemUiVisibility = originalSystemUiVisibility
            activity.requestedOrientation =
                    originalOrientation
        }
        // The callback is signalled and cleared even when the activity is gone, so the WebView is
        // still told that the view was hidden.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null

        // requireBinding is called without an activity check, and the runnable with code 2 runs on
        // the web view 200 ms after the restore above.
        fragment.requireBinding().webView.postDelayed(
                WebviewRunnable(fragment, 2),
                200
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A second show while one is already up hides the current one instead of stacking views,
        // and the new request is told that its view is hidden.
        if (customView != null) {
            onHideCustomView()
            callback?.onCustomViewHidden()
            return
        }
        // customView is set before the activity check. If the activity is gone, the view is
        // remembered but never attached, and the next show request hides it instead of showing.
        customView = view
        (activityRef.get() ?: return).let { activity ->
            originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
            originalOrientation = activity.requestedOrientation
            // The current scroll position is kept in fragment.lastErrorCode while the custom view
            // is up.
            fragment.lastErrorCode = fragment.requireBinding().webView.scrollY
            // UNSPECIFIED lets the system choose the orientation while fullscreen, whatever the
            // page had requested.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            customViewCallback = callback
            (activity.window.decorView as ViewGroup).addView(
                    customView,
                    ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            )
            // 2048 is the immersive flag named in the trailing comment. Together with the hide and
            // layout flags, it lets the view fill the space where the status and navigation bars
            // were.
            activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or 2048 /*SYSTEM_UI_FLAG_IMMERSIVE*/
        }
    }
}
