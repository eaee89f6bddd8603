/*
 * Gives an abstract base for view-drag callbacks: capture and drag ranges have defaults, while
 * clamping, state, position and release must be supplied by a subclass. The companion holds static
 * helpers for rounding and formatting, JSON conversion between Kotlin collections and org.json,
 * path splitting and joining, and XOR masking of an Okio buffer. It also runs the open and close
 * animations of the light source overlay on MainFragment. Those two share
 * OverlayStateHolder.state: opening sets it to TRANSITION, and closing runs only while it is OPEN.
 * Opening starts fragment.timer, and an unlocked close cancels both that timer and pendingJob.
 */
package common

import io.lightray.garnevel.R
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation

import io.lightray.garnevel.main.view.MainFragment

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer

import okio.Buffer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import anim.fadeTo
import app.garnevel.AnalyticsHolder as Analytics
import app.ui.feature.AppException as ReportedException
import kotlinx.coroutines.Job
import presets.LightPresets
import app.main.MainFragmentAnimatorListener as FragmentAnimatorListener
import app.main.MainFragmentStepRunnable as FragmentTask
import app.main.FragmentTimerTask
import app.tooltip.TooltipState
import app.main.MainFragmentHelpers as NavigationHelper
import app.main.MainToStoreAction as TriggerDirections
import app.support.FragmentHelper
import logging.ErrorLogger as CrashReporter
import app.light.LightManager
import app.state.OverlayState
import app.state.OverlayStateHolder
import app.state.AppState as TutorialState
import tasks.DeferredTask
import app.model.OnboardingStep as TutorialStep
import analytics.Analytics as Scheduler
import app.analytics.Analytics2 as SelectionFeedback

/**
 * Subclasses must implement capture, both clamps, drag state, position change and release; the
 * drag ranges and onViewCaptured have defaults.
 */
abstract class GarnevelUtils {

    /**
     * The default range of 0 applies to any subclass that does not override it.
     */
    open fun getHorizontalDragRange(view: View): Int {
        return 0
    }

    open fun getVerticalDragRange(): Int {
        return 0
    }

    open fun onViewCaptured(view: View, pointerId: Int) {
    }

    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean

    abstract fun clampViewPositionHorizontal(view: View, left: Int): Int

    abstract fun clampViewPositionVertical(view: View, top: Int): Int

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    companion object {

        // End value of the margin animation when the light source selection closes
        @JvmField
        var expandedMargin = 140

        // The coroutine job that cancelPendingJob cancels and clears; an unlocked close of the
        // light source selection does this.
        @JvmField
        var pendingJob: Job? = null

        // NaN is returned as is, and other values go through roundNumber; for example
        // roundTo(3.14159, 2) gives 314.159, then 314, then 3.14.
        @JvmStatic
        fun roundTo(value: Double, decimals: Int): Double {
            return if (value.isNaN()) Double.NaN else roundNumber(value, decimals)
        }

        // The decimals come first here, unlike roundTo, and the float is widened to Double before
        // rounding.
        @JvmStatic
        fun roundFloatTo(decimals: Int, value: Float): Float {
            return if (value.isNaN()) Float.NaN else roundNumber(value, decimals).toFloat()
        }

        // Locale.US fixes the decimal separator to a dot, whatever the device locale.
        @JvmStatic
        fun formatRounded(value: Double, decimals: Int): String {
            val locale = Locale.US
            // Negative decimals round to tens, hundreds and so on: with -2, 1234.0 times 0.01 is
            // 12.34, which rounds to 12 and becomes 1200.0, printed as "1200".
            return if (decimals < 0) {
                String.format(locale, "%.0f", roundNumber(value, decimals))
            } else {
                String.format(locale, "%.${decimals}f", value)
            }
        }

        @JvmStatic
        fun safeNavigate(navController: NavController, direction: NavDirections) {
            // A null current destination, or one without this action id, is reported to the crash
            // reporter instead of navigating, since NavController.navigate throws for an action it
            // cannot resolve.
            if (navController.currentDestination?.getAction(direction.actionId) == null) {
                val message = "ERROR: Failed to navigate! Check why I'm called! Direction: " + direction +
                        ", Current destination: " + navController.currentDestination
                CrashReporter.report(ReportedException(message))
            } else {
                navController.navigate(direction)
            }
        }

        // Alias for showDialog; navigateSafely and navigate below both forward to safeNavigate,
        // and the two round helpers forward to roundTo and roundFloatTo.
        @JvmStatic
        fun styleDialogLayout(dialog: f.n_2) = showDialog(dialog)

        @JvmStatic
        fun navigateSafely(navController: NavController, direction: NavDirections) = safeNavigate(navController, direction)

        @JvmStatic
        fun navigate(navController: NavController, direction: NavDirections) = safeNavigate(navController, direction)

        @JvmStatic
        fun roundDouble(value: Double, decimals: Int) = roundTo(value, decimals)

        @JvmStatic
        fun roundFloat(decimals: Int, value: Float) = roundFloatTo(decimals, value)

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(value: Any?): String {
            // Scalars are handled without a JSONStringer; null becomes the bare literal null and
            // strings are quoted and escaped.
            if (value == null) {
                return "null"
            }
            if (value is String) {
                return JSONObject.quote(value)
            }
            if (value is Number) {
                // numberToString throws JSONException for NaN or infinite numbers, and that is
                // rethrown as IOException.
                try {
                    return JSONObject.numberToString(value)
                } catch (e: JSONException) {
                    throw IOException("Could not serialize number", e)
                }
            }
            if (value is Boolean) {
                return if (value) "true" else "false"
            }
            // Maps and collections go to writeJson; failures from JSONStringer are also turned
            // into IOException.
            try {
                val stringer = JSONStringer()
                writeJson(value, stringer)
                return stringer.toString()
            } catch (e: JSONException) {
                throw IOException("Failed to serialize JSON", e)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun writeJson(value: Any?, stringer: JSONStringer) {
            // Recurses depth-first, so nested maps and collections become nested objects and
            // arrays in order of iteration. A key that is not a String fails the cast with
            // ClassCastException, not JSONException.
            if (value is Map<*, *>) {
                stringer.`object`()
                for (entry in value.entries) {
                    stringer.key(entry.key as String?)
                    writeJson(entry.value, stringer)
                }
                stringer.endObject()
            } else if (value is Collection<*>) {
                stringer.array()
                for (item in value) {
                    writeJson(item, stringer)
                }
                stringer.endArray()
            } else {
                // Anything else, including null, strings and numbers inside containers, is passed
                // to JSONStringer.value.
                stringer.value(value)
            }
        }

        @JvmStatic
        fun showDialog(dialog: f.n_2) {
            // The dialog is shown before it is styled. The parent of the view reached through its
            // fields must be a LinearLayout or the cast throws; its children are then stacked
            // vertically and centred horizontally.
            dialog.show()
            val window = dialog.window
            window?.setBackgroundDrawableResource(R.drawable.dialog_background)
            val layout = dialog.o.h.parent as LinearLayout
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER_HORIZONTAL
        }

        @JvmStatic
        fun cancelTimer(fragment: MainFragment) {
            // Cancelling stops the tasks the timer has scheduled, and purge drops them from its
            // queue. The field is nulled even when it was already null.
            val timer = fragment.timer
            if (timer != null) {
                timer.cancel()
                timer.purge()
            }
            fragment.timer = null
        }

        @JvmStatic
        fun splitPath(path: String): ArrayList<String> {
            val segments = ArrayList<String>()
            // Empty parts are dropped, so "/a//b/" gives [a, b] and "" or "/" gives an empty list.
            val parts = path.split("/")
            for (part in parts) {
                if (part.isNotEmpty()) {
                    segments.add(part)
                }
            }
            return segments
        }

        @JvmStatic
        fun nullIfMinValue(value: Int): Int? {
            // Int.MIN_VALUE is treated as the marker for no value.
            return if (value == Int.MIN_VALUE) null else value
        }

        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int?) {
            // A null colour leaves the drawable as it is; otherwise a single colour is set as the
            // tint for every state.
            if (color != null) {
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color))
            }
        }

        // XORs every readable byte of the cursor with the repeating key
        @JvmStatic
        fun toggleMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
            // keyIndex carries over between segments, so the key runs on without restarting. With
            // a 3-byte key and segments of 5 and 4 bytes, the first uses key bytes 0,1,2,0,1 and
            // the second 2,0,1,2. Running it twice with the same key restores the data, and an
            // empty key throws ArithmeticException on the modulo.
            val keyLength = key.size
            var keyIndex = 0
            var offset: Long
            do {
                val data = cursor.data
                var position = cursor.start
                val end = cursor.end
                if (data != null) {
                    while (position < end) {
                        keyIndex %= keyLength
                        data[position] = (data[position].toInt() xor key[keyIndex].toInt()).toByte()
                        position++
                        keyIndex++
                    }
                }
                // A cursor that is already at the buffer's end fails here with
                // IllegalStateException, and the cursor must be attached to a buffer.
                check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
                // An offset of -1 means the cursor is not yet positioned, so seeking starts at 0.
                // Otherwise it moves past the segment just done, and the loop ends when seek
                // returns -1.
                offset = cursor.offset
            } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJsonValue(value: Any): Any? {
            // Converts recursively: JSONObject becomes HashMap, JSONArray becomes ArrayList,
            // JSONObject.NULL becomes null, and other values are returned unchanged.
            if (value is JSONObject) {
                return fromJsonObject(value)
            }
            if (value is JSONArray) {
                val list = ArrayList<Any?>(value.length())
                for (i in 0 until value.length()) {
                    list.add(fromJsonValue(value.get(i)))
                }
                return list
            }
            return if (value == JSONObject.NULL) null else value
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJsonObject(json: JSONObject): HashMap<String, Any?> {
            // The result is a HashMap, so the key order of the JSON text is not kept.
            val map = HashMap<String, Any?>(json.length())
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = fromJsonValue(json.get(key))
            }
            return map
        }

        @JvmStatic
        fun addSuppressedCompat(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when both arguments are the
            // same object.
            throwable.addSuppressed(exception)
        }

        @JvmStatic
        fun setBottomMargin(fragment: MainFragment, marginDp: Int) {
            // A null binding, once the fragment's view is gone, or a missing anchor view makes
            // this a no-op.
            val binding = fragment.getBindingOrNull()
            if (binding != null) {
                val view = binding.bottomAnchorView
                if (view != null) {
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    // Converts dp to pixels with the display density and truncates, so 16 dp at
                    // density 2.0 becomes 32 px. Assigning the params back makes the view apply
                    // the new margin.
                    params.bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, marginDp.toFloat(),
                        fragment.requireContext().resources.displayMetrics
                    ).toInt()
                    fragment.binding.bottomAnchorView.layoutParams = params
                }
            }
        }

        @JvmStatic
        fun setEndMargin(fragment: MainFragment, marginDp: Int) {
            // Same as setBottomMargin, but sets the end margin of the end anchor view.
            val binding = fragment.getBindingOrNull()
            if (binding != null) {
                val view = binding.endAnchorView
                if (view != null) {
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    params.marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, marginDp.toFloat(),
                        fragment.requireContext().resources.displayMetrics
                    ).toInt()
                    fragment.binding.endAnchorView.layoutParams = params
                }
            }
        }

        @JvmStatic
        fun closeLightSourceSelection(fragment: MainFragment) {
            // A close is ignored unless the overlay is fully OPEN, so calls made while it is
            // already closing or opening do nothing.
            if (OverlayStateHolder.state != OverlayState.OPEN) {
                return
            }
            SelectionFeedback.onClosed()
            val lightSource = OverlayStateHolder.activeMode
            // A null status counts as not locked. A locked source opens the store with the
            // source's name, and the overlay state stays OPEN.
            val locked = lightSource.status.value == true
            val type = lightSource.key
            if (locked) {
                val trigger = type.name
                safeNavigate(NavigationHelper.navController(fragment), TriggerDirections(trigger))
            } else {
                // TRANSITION is set first so that repeated calls return at the top. The pending
                // job and the timer started on open are cancelled so that neither acts after the
                // close.
                OverlayStateHolder.state = OverlayState.TRANSITION
                cancelPendingJob()
                cancelTimer(fragment)
                TooltipState.activeSession?.e()
                LightManager.setLightSource(type)
                // The selection and the darkened background are hidden at once instead of faded;
                // only the icon, the height and the margin animate, each over 200 ms.
                fragment.binding.lightSourceSelectionView.alpha = 0f
                fragment.binding.screenDarkenView.alpha = 0f
                fragment.binding.screenDarkenView.visibility = View.GONE
                Scheduler.postDelayed(FragmentTask(fragment, 1), 200L)
                val animator = ObjectAnimator.ofFloat(fragment.binding.toggleIcon, "scaleY", 1f, 0f, 1f)
                animator.duration = 200L
                animator.start()
                Scheduler.postDelayed(app.dispatch3.DispatchTask(fragment, 25, lightSource), 100L)
                // These mirror the open animation in reverse: height 182 to 36 and margin 16 to
                // expandedMargin, read when the close starts.
                val heightAnimator = ValueAnimator.ofInt(182, 36)
                heightAnimator.duration = 200L
                heightAnimator.interpolator = AccelerateDecelerateInterpolator()
                heightAnimator.addUpdateListener(FragmentAnimatorListener(fragment, 2))
                heightAnimator.start()
                val marginAnimator = ValueAnimator.ofInt(16, expandedMargin)
                marginAnimator.duration = 200L
                marginAnimator.interpolator = AccelerateDecelerateInterpolator()
                marginAnimator.addUpdateListener(FragmentAnimatorListener(fragment, 3))
                marginAnimator.start()
                // Onboarding moves on from TAP_TO_ACTIVATE to GREAT_FINISHED, or from
                // SWIPE_TO_SEE_ALL_LIGHT_SOURCES back to SELECT_LIGHT_SOURCE. Other steps are left
                // alone.
                if (TutorialState.currentStep == TutorialStep.TAP_TO_ACTIVATE) {
                    FragmentHelper.showOnboardingStep(fragment, TutorialStep.GREAT_FINISHED)
                } else if (TutorialState.currentStep == TutorialStep.SWIPE_TO_SEE_ALL_LIGHT_SOURCES) {
                    FragmentHelper.showOnboardingStep(fragment, TutorialStep.SELECT_LIGHT_SOURCE)
                }
            }
        }

        @JvmStatic
        fun startActivationAnimation(fragment: MainFragment) = closeLightSourceSelection(fragment)

        @JvmStatic
        fun findNavController(view: View): NavController {
            // Navigation.findNavController throws IllegalStateException when no NavController is
            // set on the view or its ancestors.
            return Navigation.findNavController(view)
        }

        @JvmStatic
        fun toJsonSafe(value: Double?): Any? {
            // Null and finite values are returned as Double; NaN becomes the string "NaN" and an
            // infinite value becomes "Infinity".
            var result: Any? = value
            if (value != null && value.isNaN()) {
                result = "NaN"
            } else if (value != null && value.isInfinite()) {
                result = "Infinity"
            }
            return result
        }

        // Last element of the progression from start towards end with the given step
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            // An empty progression, with start not before end for a positive step, returns end
            // unchanged. Each operand is reduced modulo step separately so that end minus start
            // cannot overflow.
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diffRem = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    // For start 0, end 10 and step 3, endMod is 1 and startMod is 0, so 1 is taken
                    // off and the result is 9. For start 1 the difference is 0 and the result is
                    // 10.
                    last -= if (diffRem < 0) diffRem + step else diffRem
                }
            } else {
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // For start 10, end 0 and step -3, startMod is 1 and endMod is 0, so the result is
                // 0 plus 1, which is 1, from the sequence 10, 7, 4, 1.
                if (start > end) {
                    val negStep = -step
                    val startRem = start % negStep
                    val startMod = if (startRem < 0) startRem + negStep else startRem
                    val endRem = end % negStep
                    val diffRem = (startMod - (if (endRem < 0) endRem + negStep else endRem)) % negStep
                    last += if (diffRem < 0) diffRem + negStep else diffRem
                }
            }
            return last
        }

        @JvmStatic
        fun hardAssert(condition: Boolean, format: String, vararg args: Any?) {
            // This throws AssertionError even when JVM assertions are disabled. The message is
            // formatted only on failure, with the default locale.
            if (!condition) {
                throw AssertionError("hardAssert failed: " + String.format(format, *args))
            }
        }

        @JvmStatic
        fun cancelPendingJob() {
            // Calling it with no job does nothing, and clearing the field makes a second call a
            // no-op.
            val job = pendingJob
            job?.cancel()
            pendingJob = null
        }

        @JvmStatic
        fun isNegativeOrInvalid(value: Double?): Boolean {
            // True for null, NaN or anything below zero; 0.0 and -0.0 give false.
            return value == null || value.isNaN() || value < 0.0
        }

        @JvmStatic
        fun isNonPositiveOrInvalid(value: Double?): Boolean {
            // Like isNegativeOrInvalid, but zero also gives true.
            return value == null || value.isNaN() || value <= 0.0
        }

        @JvmStatic
        fun wrapArray(array: Array<Any?>): Iterator<Any?> {
            return array.iterator()
        }

        @JvmStatic
        fun openLightSourceSelection(fragment: MainFragment, animate: Boolean) {
            // TRANSITION is set at once, so closeLightSourceSelection ignores calls until
            // something sets the state to OPEN.
            OverlayStateHolder.state = OverlayState.TRANSITION
            SelectionFeedback.onOpened()
            Analytics.tracker.logEvent("Light Sources displayed")
            fragment.binding.lightSourceSelectionView.visibility = View.VISIBLE
            // The selection becomes visible at alpha 0 and is scrolled to the active mode's index
            // in LightPresets.lightModes before it fades in.
            fragment.binding.lightSourceSelectionView.alpha = 0f
            val lightSource = OverlayStateHolder.activeMode
            val index = LightPresets.lightModes.indexOf(lightSource)
            fragment.binding.lightSourceSelectionView.scrollToPosition(index)
            // When animate is false every delay and duration is 0, so the views, icon, height and
            // margin reach their final values at once.
            val delay = if (animate) 150L else 0L
            val selectionView = fragment.binding.lightSourceSelectionView
            selectionView.fadeTo(1f, delay, delay)
            val darkenView = fragment.binding.screenDarkenView
            darkenView.fadeTo(1f, delay, delay)
            Scheduler.postDelayed(DeferredTask(4), 300L)
            // The tap-to-activate tooltip shows if the selection is still open 3 s later.
            fragment.timer = Timer().also { it.schedule(FragmentTimerTask(0, fragment), 3000L) }
            val animator = ObjectAnimator.ofFloat(fragment.binding.toggleIcon, "scaleY", 1f, 0f, 1f)
            animator.duration = if (animate) 300L else 0L
            animator.start()
            Scheduler.postDelayed(FragmentTask(fragment, 0), if (animate) 150L else 0L)
            // Height goes from 36 to 182 and margin from expandedMargin to 16 over 300 ms, the
            // reverse of the close animation.
            val heightAnimator = ValueAnimator.ofInt(36, 182)
            heightAnimator.duration = if (animate) 300L else 0L
            heightAnimator.interpolator = AccelerateDecelerateInterpolator()
            heightAnimator.addUpdateListener(FragmentAnimatorListener(fragment, 0))
            heightAnimator.start()
            val marginAnimator = ValueAnimator.ofInt(expandedMargin, 16)
            marginAnimator.duration = if (animate) 300L else 0L
            marginAnimator.interpolator = AccelerateDecelerateInterpolator()
            marginAnimator.addUpdateListener(FragmentAnimatorListener(fragment, 1))
            marginAnimator.start()
            // Onboarding moves from SELECT_LIGHT_SOURCE to SWIPE_TO_SEE_ALL_LIGHT_SOURCES only;
            // the close path moves it back.
            if (TutorialState.currentStep == TutorialStep.SELECT_LIGHT_SOURCE) {
                FragmentHelper.showOnboardingStep(fragment, TutorialStep.SWIPE_TO_SEE_ALL_LIGHT_SOURCES)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseJson(json: String): HashMap<String, Any?> {
            try {
                // The top level must be a JSON object: an array such as "[1]" or malformed text
                // raises JSONException, which is rethrown as IOException.
                return fromJsonObject(JSONObject(json))
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        @JvmStatic
        fun joinPath(segments: List<String>): String {
            // An empty list gives "/". Otherwise no leading slash is added, so [a, b] gives "a/b",
            // and splitPath followed by joinPath drops the leading slash.
            if (segments.isEmpty()) {
                return "/"
            }
            val builder = StringBuilder()
            var first = true
            for (segment in segments) {
                if (!first) {
                    builder.append("/")
                }
                builder.append(segment)
                first = false
            }
            return builder.toString()
        }

        @JvmStatic
        fun formatTimestamp(nanos: Long): String {
            // Nanoseconds are divided down to milliseconds and read as epoch time in the default
            // time zone. For example, 1_500_000_000 ns is 1500 ms, shown as 00:00:01.500 in UTC.
            return SimpleDateFormat("HH:mm:ss.SSS", Locale.GERMAN).format(Date(nanos / 1000000))
        }

        @JvmStatic
        fun toSizedDrawable(drawable: Drawable, context: Context, width: Int?, height: Int?): Drawable {
            var result = drawable
            // The drawable is rasterised only when both sizes are given; otherwise it is returned
            // unchanged. The bounds of the passed drawable are changed as a side effect, and a
            // zero or negative size makes createBitmap throw.
            if (width != null && height != null) {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, width, height)
                drawable.draw(canvas)
                result = BitmapDrawable(context.resources, bitmap)
            }
            return result
        }

        @JvmStatic
        fun roundNumber(number: Number, decimals: Int): Double {
            val pow = Math.pow(10.0, decimals.toDouble())
            // Math.round rounds halves upward, so -2.5 with 0 decimals gives -2.0. A product
            // beyond the Long range is clamped, so 1e17 with 3 decimals gives Long.MAX_VALUE
            // divided by 1000.
            return Math.round(number.toDouble() * pow) / pow
        }
    }
}
