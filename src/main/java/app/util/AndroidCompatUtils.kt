/*
 * Collects static helpers in the companion object for navigator names, line paths, surrogate-aware
 * and span-aware text deletion, lifecycle reporting, resource names, ViewModel lookup, version
 * parsing, navigation type checks and running suspend actions. The helpers work independently of
 * each other and of any instance. The navigator-name map in a0_2.b is the only cache they fill
 * across calls. The open class itself acts as a reflective ViewModel factory. Its other members do
 * nothing, return false, pass their input through, or run or wrap their argument, so a subclass
 * overrides only what it needs.
 */
package app.util

import I0.j_2
import V.E_2
import a0.F_2
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.graphics.Path
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.method.TransformationMethod
import android.util.TypedValue
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.T_2
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import lifecycle.ViewModelProvider
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewmodel.CreationExtras
import j.o_2
import j.z_2
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import m0.P_2
import m0.W_2
import m0.Y_2
import m0.a0_2
import org.xmlpull.v1.XmlPullParserException
import r3.b_2
import t0.d_2
import w3.k_2
import w3.m_2
import w3.s_2

/**
 * The class is open with empty defaults. The String constructor ignores its argument and delegates
 * to the no-argument constructor.
 */
open class AndroidCompatUtils() : z_2, d_2, ViewModelProvider.Factory, b_2
{
    constructor(name: String) : this()

    companion object {
        @JvmField
        var instance: AndroidCompatUtils? = null
        @JvmField
        var fallbackInstance: AndroidCompatUtils? = null

        // Looks the class up in the shared a0_2.b map and computes the name only on a miss. A
        // missing or empty Y_2 annotation value throws IllegalArgumentException and stores
        // nothing, so a later call tries again.
        @JvmStatic
        fun getNavigatorName(clazz: Class<*>): String {
            val registry = a0_2.b
            return registry.getOrPut(clazz) {
                val name = clazz.getAnnotation(Y_2::class.java)?.value
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for ${clazz.simpleName}")
                }
                name
            }
        }

        // Returns a new Path that holds a single straight segment from the first point to the
        // second.
        @JvmStatic
        fun createLinePath(
            firstX: Float,
            firstY: Float,
            secondX: Float,
            secondY: Float
        ): Path {
            return Path().apply {
                moveTo(firstX, firstY)
                lineTo(secondX, secondY)
            }
        }

        // Deletes around a collapsed selection, widened to cover every span the range touches
        @JvmStatic
        fun deleteSpansAround(
            ic: InputConnection?,
            editable: Editable?,
            deleteBefore: Int,
            deleteAfter: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // A null argument or a negative count ends the call with false before the text is
            // read.
            if (editable == null || ic == null || deleteBefore < 0 || deleteAfter < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            // Only a collapsed caret qualifies: no selection (-1) or a real selected range returns
            // false.
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            if (inCodePoints) {
                // Step back over deleteBefore code points; -1 marks a bad index or an unpaired surrogate
                var deleteRemaining = max(deleteBefore, 0)
                val len = editable.length
                if (start >= 0 && len >= start && deleteRemaining >= 0) {
                    var waitingForHighSurrogate = false
                    while (deleteRemaining != 0) {
                        start--
                        if (start < 0) {
                            // Running off the start is allowed unless a low surrogate is still
                            // waiting for its high half. Example: one char followed by a surrogate
                            // pair, with the caret at 3 and deleteBefore 1, steps to 2 (low
                            // surrogate), then to 1 (high surrogate), and ends with start 1.
                            start = if (waitingForHighSurrogate) -1 else 0
                            break
                        }
                        val c = editable[start]
                        if (waitingForHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            }
                            waitingForHighSurrogate = false
                            deleteRemaining--
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            deleteRemaining--
                            continue
                        }
                        if (Character.isHighSurrogate(c)) {
                            start = -1
                            break
                        }
                        waitingForHighSurrogate = true
                    }
                } else {
                    start = -1
                }

                // Step forward over deleteAfter code points with the same rules
                var deleteAfterRemaining = max(deleteAfter, 0)
                val editableLength = editable.length
                if (end >= 0 && editableLength >= end && deleteAfterRemaining >= 0) {
                    var waitingForLowSurrogate = false
                    while (deleteAfterRemaining != 0) {
                        if (end >= editableLength) {
                            // Reaching the end clamps to the length unless a pair would be split.
                            // Example: a surrogate pair followed by b, with the caret at 0 and
                            // deleteAfter 1, passes the high surrogate at 0 and the low surrogate
                            // at 1, and ends with end 2.
                            end = if (waitingForLowSurrogate) -1 else editableLength
                            break
                        }
                        val c = editable[end]
                        if (waitingForLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                end = -1
                                break
                            }
                            waitingForLowSurrogate = false
                            deleteAfterRemaining--
                            end++
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            deleteAfterRemaining--
                            end++
                            continue
                        }
                        if (Character.isLowSurrogate(c)) {
                            end = -1
                            break
                        }
                        // A high surrogate is stepped over, and the next char must be its low half
                        // before the count drops.
                        end++
                        waitingForLowSurrogate = true
                    }
                } else {
                    end = -1
                }
                // An unpaired surrogate on either side ends the call with false, and nothing is
                // deleted.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // In char units the range is only clamped to the text: a caret at 5 with
                // deleteBefore 10 gives start 0.
                start = max(start - deleteBefore, 0)
                end = min(end + deleteAfter, editable.length)
            }
            // If no F_2 span lies in the range, nothing is deleted and false is returned, even
            // though the range itself is valid.
            val spans = editable.getSpans(start, end, F_2::class.java)
            if (spans == null || spans.isEmpty()) {
                return false
            }
            // The range grows to the union of itself and every span found: a range of 4..5 with a
            // span at 2..7 becomes 2..7.
            for (i in spans.indices) {
                val span = spans[i]
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                start = min(spanStart, start)
                end = max(spanEnd, end)
            }
            val realStart = max(start, 0)
            val realEnd = min(end, editable.length)
            // The deletion is wrapped in a batch edit, so the input method sees it as one change.
            ic.beginBatchEdit()
            editable.delete(realStart, realEnd)
            ic.endBatchEdit()
            return true
        }

        // On every version, the U_2 fragment is added once under a fixed tag, and
        // executePendingTransactions attaches it at once, so a repeat call finds it and adds
        // nothing. The tag check guards only the fragment: each call on Q and later registers a
        // new T_2.
        @JvmStatic
        public fun installLifecycleReporter(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(T_2())
            }
            val manager = activity.fragmentManager
            if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                manager.beginTransaction()
                    .add(U_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit()
                manager.executePendingTransactions()
            }
        }

        @JvmStatic
        public fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            // The event is ignored if the activity is not a LifecycleOwner or its lifecycle is not
            // a LifecycleRegistry.
            if (activity is LifecycleOwner) {
                val lat = activity.lifecycle
                if (lat is LifecycleRegistry) {
                    lat.handleLifecycleEvent(event)
                }
            }
        }

        @JvmStatic
        public fun resolveResourceName(context: Context, resId: Int): String {
            return try {
                // Ids at or below 0x00ffffff have no package byte and come back as decimal text,
                // as does any id the resources cannot find: 5 gives "5", while 0x7f010001 is
                // looked up by name.
                if (resId <= 0x00ffffff) resId.toString() else context.resources.getResourceName(resId)
            } catch (e: Resources.NotFoundException) {
                resId.toString()
            }
        }

        @JvmStatic
        fun obtainViewModel(store: i0_2): m0.z_2 {
            // The provider is built from the given store with m0.z_2.c and empty creation extras.
            val viewModelProvider = f.g_2(
                store,
                m0.z_2.c,
                CreationExtras.Empty)
            val modelClass = m0.z_2::class
            val name = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key joins the androidx default-key prefix with the qualified class name.
            return viewModelProvider.C(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name) as m0.z_2
        }

        @JvmStatic
        fun parseVersion(version: String?): j_2? {
            // Null or blank input returns null before any regex work.
            if (version.isNullOrBlank()) {
                return null
            }
            val pattern = Pattern.compile(VERSION_EXPR)
            val matcher = pattern.matcher(version)
            if (!matcher.matches()) {
                return null
            }
            // A number too large for Int makes toInt throw NumberFormatException instead of
            // returning null.
            val major = matcher.group(1)?.toInt() ?: return null
            val minor = matcher.group(2)?.toInt() ?: return null
            val patch = matcher.group(3)?.toInt() ?: return null
            val meta = matcher.group(4) ?: ""
            return j_2(major, minor, patch, meta)
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun resolveTypeOrThrow(
            value: TypedValue,
            navType: W_2?,
            expected: P_2,
            typeName: String,
            foundName: String,
        ): W_2 {
            // The comparison is by identity: a navType that is not the very same expected instance
            // throws, and the message names typeName, foundName and the raw data.
            if (navType != null && navType !== expected) {
                throw XmlPullParserException(
                    "Type is " + typeName + " but found " + foundName + ": " + value.data)
            }
            // With no navType the expected type is returned, so a null input resolves to expected.
            var resolved: W_2? = navType
            if (resolved == null) {
                resolved = expected
            }
            return resolved
        }

        // Matches three dot-separated digit runs, then an optional hyphen with any suffix captured
        // as group 4.
        private const val VERSION_EXPR = "(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?"

        // Runs every collected action even if some fail; the first failure is thrown with the rest suppressed
        @JvmStatic
        suspend fun runAllSuspending(compat: AndroidCompatUtils, list: List<*>, block: E_2) {
            // actions starts empty and runs only after block.a returns, with each action awaited
            // in order.
            val actions = ArrayList<suspend () -> Unit>()
            block.a(V.g_2(list, actions, null))
            var exception: Throwable? = null
            for (action in actions) {
                try {
                    action()
                } catch (e: Throwable) {
                    val previous = exception
                    if (previous == null) {
                        exception = e
                    } else {
                        previous.addSuppressed(e)
                    }
                }
            }
            exception?.let { throw it }
        }

    }

    // Throws NameNotFoundException if the package is not installed, and the returned array may be
    // null.
    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    // By default the feature reports off, and the four setters and clearState do nothing.
    open fun isFeatureEnabled(): Boolean {
        return false
    }

    open fun setDebugMode(enabled: Boolean) {

    }
    open fun setLoggingEnabled(enabled: Boolean) {

    }

    open fun setAnalyticsEnabled(enabled: Boolean) {

    }

    open fun setCrashReportingEnabled(enabled: Boolean) {

    }

    open fun clearState() {

    }

    // Returns its input unchanged, including null.
    open fun applyTransformation(prev: TransformationMethod?) : TransformationMethod? {
        return prev;
    }

    // a ignores its arguments, and c always returns false.
    override fun a(menu: o_2, closing: Boolean) {}

    override fun c(menu: o_2): Boolean {
        return false
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            // Needs a no-argument constructor. The three listed reflective failures are wrapped in
            // RuntimeException, while other exceptions, such as one thrown by the constructor
            // itself, are not caught here.
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    // The extras are ignored, and both overloads end in the no-argument constructor.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    // Returns the same array, unchanged.
    open fun applyInputFilters(arrRet: Array<InputFilter>): Array<InputFilter> {
        return arrRet
    }

    // The request callbacks b, d, g, h, q and s do nothing.
    override fun b(request: t3.f_2, set: HashSet<*>, set2: HashSet<*>) {}

    override fun d(request: t3.f_2, set: HashSet<*>) {}

    // Builds a new t3.a_2 from m_2(k_2.q, request.b.e), with both Boolean arguments false.
    override fun f(request: t3.f_2): t3.a_2 {
        return t3.a_2(m_2(k_2.q, request.b.e), false, false)
    }

    override fun g(request: t3.f_2) {}

    override fun h(request: t3.f_2) {}

    // Runs the callable on the calling thread and wraps any Throwable, even a RuntimeException or
    // an Error, in a new RuntimeException.
    override fun i(callable: Callable<*>): Any? {
        return try {
            callable.call()
        } catch (e: Throwable) {
            throw RuntimeException(e)
        }
    }

    // j, k, l, m, p, r and t are empty, so every event they receive is dropped.
    override fun j(op: Int, content: Any) {}

    override fun k(frame: p3.f_2, meta: p3.a_2) {}

    override fun l(id: Long) {}

    override fun m(frame: p3.f_2, token: s_2, id: Long) {}

    override fun p(frame: p3.f_2, meta: p3.a_2) {}

    override fun q(request: t3.f_2, token: s_2) {}

    override fun r(id: Long, meta: p3.a_2, frame: p3.f_2) {}

    override fun s(request: t3.f_2) {}

    override fun t(frame: p3.f_2, token: s_2) {}

}
