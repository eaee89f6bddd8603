/*
 * Turns plain values into snapshot Node trees and swaps in server-supplied values such as
 * timestamps and increments inside nodes and write trees. Drives the onboarding sequence on
 * MainFragment: views fade out, then a step action runs, with progress kept in
 * AppState.currentStep and AppState.isOnboarding. showOnboardingStep and finishOnboarding must set
 * that state before calling animateOnboardingOut, because it reads currentStep to choose how the
 * callback fires. The rest are standalone helpers for number formatting, SHA-1 hex digests, device
 * checks, component registration, a single-thread executor, stream reading and file cleanup.
 */
package app.support

import io.lightray.garnevel.R
import action.ViewAction
import anim.CollectionUtils
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Debug
import android.view.View
import app.calibration.ui.DispatchLambda
import callback.ActionCallback
import app.camera2.CameraPermissions
import app.camera2.CameraSettings
import capture.CaptureMode
import capture.CaptureStrategy
import capture.CaptureStrategyImpl
import clock.TimestampProvider
import collection.RedBlackTreeBuilder
import collection.RedBlackTreeBulkBuilder
import com.google.crypto.tink.shaded.protobuf.p_2
import common.StringUtils
import components.Component
import components.Dependency
import core.CompoundWrite as ImmutableTree
import core.Path
import core.ResolveContext
import core.ResolveVisitor
import core.WriteTree
import k3.c_2 as DatabaseException
import app.dispatch2.ValueDispatcher
import factory.ComponentFactory
import format.NumberFormats
import androidx.fragment.app.Fragment as BaseFragment
import io.lightray.garnevel.main.view.MainFragment
import app.main.CalibrationParser
import app.main.MainFragmentStepRunnable
import app.main.OnboardingStepAction
import app.main.OnboardingVisibilityAction
import observers.LiveDataObserver
import app.model.OnboardingStep
import persistence.LibraryVersionFactory
import app.ui3.AppUtils
import registration.LibraryVersion
import snapshot.BooleanNode
import snapshot.ChildKey
import snapshot.ChildrenNode
import snapshot.DeferredNode
import snapshot.DoubleNode
import snapshot.EmptyNode
import snapshot.LongNode
import snapshot.Node
import snapshot.StringNode
import app.state.AppState
import storage.VersionExtractor
import analytics.Analytics
import app.analytics.Analytics2
import threading.NamedThreadFactory
import app.ui.feature.InsetsUtil
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.util.Scanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object FragmentHelper {

    /**
     * The priority is resolved against the child path ".priority". A leaf is rebuilt through
     * parseNode only when its value or priority changed. An empty node is returned as it is. For
     * other nodes, a ResolveVisitor walks the children with the holder, and the node read back
     * from holder.k is the result.
     */
    fun resolveServerValues(node: Node, valueProvider: AppUtils, serverValues: Map<String, Any?>): Node {
        val priority: Any? = node.getPriorityNode().value
        val resolvedPriority: Any? = resolveServerValue(priority, valueProvider.withChildPath(ChildKey.fromString(".priority")), serverValues)
        return if (node.isLeafNode()) {
            val resolvedValue: Any? = resolveServerValue(node.value, valueProvider, serverValues)
            // Priorities match when they are the same instance (this covers both being null) or
            // both are non-null and equal, so an unchanged leaf keeps its original instance.
            if (resolvedValue == node.value && (resolvedPriority === priority || resolvedPriority != null && priority != null && resolvedPriority == priority)) {
                node
            } else {
                parseNode(resolvedValue, AppUtils.parsePriority(resolvedPriority))
            }
        } else if (node.isEmpty()) {
            node
        } else {
            val childrenNode = node as ChildrenNode
            val holder = p_2(11, childrenNode)
            childrenNode.forEachChild(ResolveVisitor(valueProvider, serverValues, holder), false)
            // A new priority is applied only when the rebuilt node's priority differs from the
            // resolved one.
            if ((holder.k as Node).getPriorityNode() != resolvedPriority) (holder.k as Node).withPriority(AppUtils.parsePriority(resolvedPriority)) else holder.k as Node
        }
    }

    /**
     * Example with 1234.5 and 3 digits: floor(log10)+1 is 4, magnitude is 10^(4-3)=10, unscaled is
     * 123.45, it rounds to 123, and 1230.0 is passed to format. With 0.004567: floor(log10)+1 is
     * -2, magnitude is 1e-5, and 457 gives 0.00457. digits must be at least 1 for the zero branch
     * to make sense; a negative value makes repeat throw.
     */
    fun roundToSignificantDigits(number: Number, digits: Int, format: NumberFormat): String {
        val value = number.toDouble()
        if (value == 0.0) {
            // Zero skips the log10 step, which would give negative infinity; with 3 digits this
            // returns "0.00".
            return "0." + "0".repeat(digits - 1)
        } else if (value.isNaN()) {
            return ""
        } else if (value.isInfinite()) {
            return number.toString()
        } else {
            val digitsU = floor(log10(abs(value))) + 1
            val magnitude = 10.0.pow(digitsU - digits)
            val unscaled = value / magnitude
            if (unscaled.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else {
                // Math.round rounds half up to a Long, so 123.5 becomes 124.
                val rawUnscaled = Math.round(unscaled)
                val scaledValue = rawUnscaled * magnitude
                return format.format(scaledValue)
            }
        }
    }

    /**
     * Lowercase lookup table indexed by a 4-bit value from 0 to 15; used by bytesToHex.
     */
    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    /**
     * Kotlin's toByteArray encodes as UTF-8. The result is 40 lowercase hex characters, or an
     * empty string when the runtime offers no SHA-1.
     */
    fun sha1Hex(text: String): String {
        val bytes = text.toByteArray()
        return try {
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(bytes)
            bytesToHex(digest.digest())
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }

    /**
     * The skip branch recurses into SWIPE_TO_CHANGE_MEASUREMENT, which matches neither skip
     * condition, so recursion stops after one level.
     */
    @JvmStatic
    fun showOnboardingStep(fragment: MainFragment, step: OnboardingStep) {
        // Steps that cannot apply on this device skip ahead
        if ((step == OnboardingStep.WHY_FRONTCAM && CameraSettings.cameraId == null)
            || (step == OnboardingStep.REQUEST_CAM_ACCESS && (CameraSettings.cameraId == null || CameraPermissions.isGranted()))) {
            showOnboardingStep(fragment, OnboardingStep.SWIPE_TO_CHANGE_MEASUREMENT)
            return
        }
        // This must be set before animateOnboardingOut, which checks currentStep to decide whether
        // the callback runs at once or after the top label fades.
        AppState.currentStep = step
        animateOnboardingOut(fragment, OnboardingStepAction(fragment, step))
    }

    /**
     * The "\A" delimiter matches only at the start of input, so one next() call returns the whole
     * remaining stream. An empty stream gives "". The stream is not closed here.
     */
    fun readStream(stream: FileInputStream): String {
        val scanner = Scanner(stream).useDelimiter("\\A")
        return if (scanner.hasNext()) scanner.next() else ""
    }

    /**
     * Locks on the iterable itself, so writers that lock the same object cannot change it during
     * the scan. Every element must be a non-null Number, or the cast throws. Example: [3, 7.5, 2]
     * gives 7.5, and an empty iterable gives null.
     */
    fun maxOrNull(iterable: Iterable<*>): Double? {
        synchronized(iterable) {
            val iterator = iterable.iterator()
            if (!iterator.hasNext()) {
                return null
            }
            var maxValue = (iterator.next() as Number).toDouble()
            while (iterator.hasNext()) {
                maxValue = Math.max(maxValue, (iterator.next() as Number).toDouble())
            }
            return maxValue
        }
    }

    fun wrapViewAction(view: View, value: Any?): ViewAction {
        val dispatcher = ValueDispatcher(1, view)
        return ViewAction(value, dispatcher)
    }

    /**
     * Parses with an empty-node priority; a ".priority" key in a map can still override it.
     */
    fun nodeFromDefault(o: Any?): Node {
        return parseNode(o, EmptyNode.EMPTY_NODE)
    }

    /**
     * A map's ".priority" key replaces the given priority and its ".value" key replaces the
     * content. Int is widened to Long. Any type not listed, such as Float or Short, throws
     * DatabaseException.
     */
    fun parseNode(o: Any?, node: Node?): Node {
        try {
            var usePriority: Node? = node
            var obToUse = o

            // Handle structured map with .priority and .value
            if (o is Map<*, *>) {
                val dict = o as Map<String, Any?>
                if (dict.containsKey(".priority")) {
                    usePriority = AppUtils.parsePriority(dict[".priority"])
                }
                if (dict.containsKey(".value")) {
                    obToUse = dict[".value"]
                }
            }

            when (obToUse) {
                // Null gives the shared empty node, and any priority is dropped.
                null -> return EmptyNode.EMPTY_NODE
                is String -> return StringNode(obToUse, usePriority)
                is Long -> return LongNode(obToUse, usePriority)
                is Int -> return LongNode(obToUse.toLong(), usePriority)
                is Double -> return DoubleNode(obToUse, usePriority)
                is Boolean -> return BooleanNode(obToUse, usePriority)
                is Map<*, *> -> {
                    val dict = obToUse as Map<String, Any?>

                    // A map with ".sv" is kept whole as a DeferredNode instead of being split into
                    // children.
                    if (dict.containsKey(".sv")) {
                        return DeferredNode(dict, usePriority)
                    }

                    val childMap = HashMap<ChildKey, Node>(dict.size)
                    for (key in dict.keys) {
                        // Dot-prefixed keys are metadata, not children. Empty children are left
                        // out, so {"a": null} parses to the empty node.
                        if (!key.startsWith(".")) {
                            val childValue = dict[key]
                            val childNode = parseNode(childValue, EmptyNode.EMPTY_NODE)
                            if (!childNode.isEmpty()) {
                                childMap[ChildKey.fromString(key)] = childNode
                            }
                        }
                    }

                    return nodeFromMap(childMap, usePriority)
                }

                is List<*> -> {
                    val childMap = HashMap<ChildKey, Node>(obToUse.size)
                    for ((i, item) in obToUse.withIndex()) {
                        // List indices become string keys. Null items leave gaps: ["x", null, "y"]
                        // produces keys "0" and "2" only.
                        val key = "" + i
                        val child = parseNode(item, EmptyNode.EMPTY_NODE)
                        if (!child.isEmpty()) {
                            childMap[ChildKey.fromString(key)] = child
                        }
                    }

                    return nodeFromMap(childMap, usePriority)
                }

                else -> throw DatabaseException("Failed to parse node with class ${obToUse.javaClass}")
            }
        } catch (e: ClassCastException) {
            // A map with non-String keys passes the unchecked cast but fails at startsWith; that
            // ClassCastException is wrapped here.
            throw DatabaseException("Failed to parse node", e)
        }
    }

    /**
     * With no children the priority is discarded and the empty node is returned. Keys are passed
     * in HashMap iteration order, unsorted, together with ChildrenNode.COMPARATOR for the builder
     * to order them.
     */
    private fun nodeFromMap(map: HashMap<ChildKey, Node>, priority: Node?): Node {
        return if (map.isEmpty()) {
            EmptyNode.EMPTY_NODE
        } else {
            val comparator = ChildrenNode.COMPARATOR
            // Small maps use the simple builder, larger ones the bulk builder
            val newRoot = if (map.size < 25) {
                RedBlackTreeBuilder.buildTree(ArrayList(map.keys), map, comparator)
            } else {
                RedBlackTreeBulkBuilder.build(ArrayList(map.keys), map, comparator)
            }
            ChildrenNode(newRoot, priority)
        }
    }


    /**
     * One core thread with an unbounded queue runs tasks one at a time in submission order. The
     * queue never fills, so DiscardPolicy only drops tasks rejected after shutdown, and it drops
     * them silently.
     */
    fun createCrashlyticsExecutor(name: String): ExecutorService {
        val label = AtomicLong(1)

        val threadFactory = NamedThreadFactory(name, label)

        // create the executor service.
        val rejectedExecutionHandler = ThreadPoolExecutor.DiscardPolicy()
        val corePoolSize = 1
        // The unconfigurable wrapper stops callers from casting back to ThreadPoolExecutor to
        // resize or reconfigure the pool.
        val executorService = Executors.unconfigurableExecutorService(
            ThreadPoolExecutor(
                corePoolSize,
                corePoolSize,
                0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(),
                threadFactory,
                rejectedExecutionHandler
            )
        )

        val terminationTimeoutUnit = TimeUnit.SECONDS

        // Every call registers another shutdown hook thread, so create one executor per name.
        Runtime.getRuntime().addShutdownHook(
            Thread(ExecutorShutdownHook(
                name, executorService, terminationTimeoutUnit
            ),
                "Crashlytics Shutdown Hook for $name"
            )
        )

        return executorService
    }

    /**
     * Synchronized on the FragmentHelper object. MemoryInfo.totalMem is the device's total RAM in
     * bytes.
     */
    @Synchronized
    fun getTotalMemory(cotnext: Context): Long {
        val memInfo = ActivityManager.MemoryInfo()

        val activityManager = (cotnext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        activityManager.getMemoryInfo(memInfo)
        return memInfo.totalMem
    }

    fun checkArgument(condition: Boolean) {
        if (!condition) {
            // The exception carries no message, so callers get no hint which check failed.
            throw IllegalArgumentException()
        }
    }

    /**
     * Does nothing for null. Only IOException is swallowed; other exceptions from close propagate.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Null sorts first. Two nulls return 0 through the identity check. For example,
     * compareNullable(null, 5) returns -1.
     */
    fun compareNullable(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
        return if (first === second) {
            0
        } else if (first == null) {
            -1
        } else {
            if (second == null) 1 else first.compareTo(second)
        }
    }

    /**
     * Builds a component that hands out one LibraryVersion, created here from name and version; it
     * declares no dependencies.
     */
    fun createLibraryVersionComponent(name: String?, version: String?): Component<*> {
        val registration = LibraryVersion(name, version)
        val builder = Component.builder(LibraryVersion::class.java)
        builder.instantiation = 1
        builder.factory = ComponentFactory(0, registration)
        return builder.build()
    }

    /**
     * NaN gives "NaN" here rather than the "" that roundToSignificantDigits would return.
     */
    fun formatDouble(value: Double): String {
        return if (java.lang.Double.isNaN(value)) {
            "NaN"
        } else {
            var adjusted = value
            // Magnitudes below 1e-9 snap to zero, so 5e-10 prints as "0.00" instead of a tiny
            // rounded value.
            if (abs(value) < 1.0E-9) {
                adjusted = 0.0
            }

            FragmentHelper.roundToSignificantDigits(adjusted, 3, NumberFormats.DECIMAL)
        }
    }

    /**
     * When the current destination is anything other than mainFragment, an event is sent and one
     * back-stack entry is popped. A null destination does nothing.
     */
    @JvmStatic
    fun handleFragmentState(fragment: BaseFragment) {
        val controller = CalibrationParser.findNavController(fragment)
        val frame = controller.currentDestination
        if (frame != null && frame.id != R.id.mainFragment) {
            Analytics2.sendEvent()
            controller.popBackStack()
        }

    }

    /** Marks the onboarding as in progress (the startup pro tip waits while it is). */
    @JvmStatic
    fun setOnboardingMode(fragment: MainFragment, on: Boolean) {
        AppState.isOnboarding = on
    }

    fun setCaptureButtonsClickable(fragment: MainFragment, clickable: Boolean) {
        fragment.requireBinding().shareButton.isClickable = clickable
        fragment.requireBinding().shuffleButton.isClickable = clickable
    }

    /**
     * Unlike createLibraryVersionComponent, this requires a Context dependency, and
     * LibraryVersionFactory builds the version from the extractor.
     */
    fun createVersionComponent(name: String?, extractor: VersionExtractor): Component<*> {
        val builder = Component.builder(LibraryVersion::class.java)
        builder.instantiation = 1
        builder.add(Dependency.required(Context::class.java))
        builder.factory = LibraryVersionFactory(name, 1, extractor)
        return builder.build()
    }

    fun timestampMap(provider: TimestampProvider): HashMap<String, Any?> {
        val values = HashMap<String, Any?>()
        // "timestamp" is the key that resolveServerValue looks up for a {".sv": "timestamp"}
        // placeholder.
        values["timestamp"] = provider.timestamp()
        return values

    }

    // Bit 1: emulator, bit 2: rooted, bit 4: debugger attached
    fun getDebugFlags(): Int {
        // Example: a rooted device with a debugger attached gives 2 or 4 = 6.
        var flags = 0
        if (isEmulator()) {
            flags = 1
        }

        if (isRooted()) {
            flags = flags or 2
        }

        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            flags = flags or 4
        }

        return flags
    }

    /**
     * An empty list returns. Otherwise the first element goes to StringUtils.fail, and if that
     * returns normally a NullPointerException follows, so non-empty input never returns.
     */
    fun failIfNotEmpty(list: List<*>) {
        val iterator = list.iterator()
        if (iterator.hasNext()) {
            StringUtils.fail(iterator.next())
            throw NullPointerException()
        }
    }

    /**
     * The package comes from the app icon's resource package. An icon from the "android"
     * framework, an icon that cannot be found, or no icon (id 0) all fall back to the app's own
     * package. getIdentifier returns 0 when nothing matches.
     */
    fun getResourceIdentifier(context: Context, name: String?, type: String?): Int {
        val resources = context.resources
        val icon = context.applicationContext.applicationInfo.icon
        val resourcePackageName: String = if (icon > 0) {
            try {
                val packageName = context.resources.getResourcePackageName(icon)
                if ("android" == packageName) context.packageName else packageName
            } catch (e: Resources.NotFoundException) {
                context.packageName
            }
        } else {
            context.packageName
        }

        return resources.getIdentifier(name, type, resourcePackageName)
    }

    fun bytesToHex(bytes: ByteArray): String {
        val chars = CharArray(bytes.size * 2)
        for (index in bytes.indices) {
            val value = bytes[index]
            val offset = index * 2
            // Masking with 0xFF removes sign extension. Byte 0xAB (-85) gives 171, and 171 ushr 4
            // = 10, which is 'a'; the low nibble 11 gives 'b'.
            chars[offset] = FragmentHelper.HEX_DIGITS[(value.toInt() and 0xFF) ushr 4]
            chars[offset + 1] = FragmentHelper.HEX_DIGITS[value.toInt() and 0xF]
        }

        return String(chars)
    }

    /**
     * The bottom view animates out over 350 ms and the other views fade over 200 ms. For
     * WHY_FRONTCAM the callback runs at once, while the fades are still playing, and the top label
     * is left as it is. Otherwise the callback is attached as the end action of the top label's
     * fade.
     */
    fun animateOnboardingOut(fragment: MainFragment, callback: ActionCallback) {
        CollectionUtils.animateOut(fragment.requireBinding().onboardingViewBottom, 0, 350L)
        CollectionUtils.fadeTo(fragment.requireBinding().onboardingViewTopHeading, 0.0f, 200L)
        CollectionUtils.fadeTo(fragment.requireBinding().onboardingViewTopUpperImage, 0.0f, 200L)
        CollectionUtils.fadeTo(fragment.requireBinding().onboardingViewTopLowerImage, 0.0f, 200L)
        CollectionUtils.fadeTo(fragment.requireBinding().onboardingActionButton, 0.0f, 200L)
        CollectionUtils.fadeTo(fragment.requireBinding().onboardingViewBottomLabel, 0.0f, 200L)
        CollectionUtils.fadeTo(fragment.requireBinding().onboardingViewBottomImage, 0.0f, 200L)
        if (AppState.currentStep == OnboardingStep.WHY_FRONTCAM) {
            callback()
        } else {
            val topLabel = fragment.requireBinding().onboardingViewTopLabel
            CollectionUtils.fadeTo(topLabel, 0.0f, 200L, endAction = ValueDispatcher(2, callback))
        }

    }

    @JvmStatic
    fun finishOnboarding(fragment: MainFragment) {
        // State is cleared before animateOnboardingOut, so it sees NOT_ONBOARDING and waits for
        // the top label fade before running the action.
        AppState.isOnboarding = false
        AppState.currentStep = OnboardingStep.NOT_ONBOARDING
        setCaptureButtonsClickable(fragment, true)
        animateOnboardingOut(fragment, OnboardingVisibilityAction(fragment, 0))
        val binding = fragment.getBindingOrNull()
        if (binding != null) {
            val skipButton = binding.onboardingSkipButton
            // Visibility 0 is View.VISIBLE, so the skip button is faded only while it is visible.
            if (skipButton != null && skipButton.visibility == 0) {
                CollectionUtils.fadeTo(fragment.requireBinding().onboardingSkipButton, 0.0f, 200L)
            }
        }

        // The delay of 700 ms outlasts the 350 ms, which is the longest animation started above.
        Analytics.postDelayed(MainFragmentStepRunnable(fragment, 3), 700L)
    }

    @JvmStatic
    fun observeAndBindClick(fragment: BaseFragment, view: View) {
        val topInset = InsetsUtil.topInsetLiveData
        val owner = fragment.viewLifecycleOwner
        val clickBinder = DispatchLambda(1, view)
        // The observer is tied to the view lifecycle owner, so LiveData removes it when the
        // fragment's view is destroyed.
        topInset.observe(owner, LiveDataObserver(3, clickBinder))
    }

    fun isEmulator(): Boolean {
        // A product name containing "sdk", or hardware named goldfish or ranchu, counts as an
        // emulator.
        if (!Build.PRODUCT.contains("sdk")) {
            val hardware = Build.HARDWARE
            if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
                return false
            }
        }
        return true
    }

    /**
     * test-keys and /system/xbin/su count only when the device is not an emulator; Superuser.apk
     * counts on any device.
     */
    fun isRooted(): Boolean {
        val emulator = isEmulator()
        val tags = Build.TAGS
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true
        }
        if (File("/system/app/Superuser.apk").exists()) {
            return true
        }
        val suFile = File("/system/xbin/su")
        return !emulator && suFile.exists()
    }

    /**
     * Each call returns a new strategy in DEFAULT mode that holds the given callback.
     */
    fun createDefaultConfig(callback: ActionCallback): CaptureStrategy {
        val mode = CaptureMode.DEFAULT
        val strategy = CaptureStrategyImpl()
        strategy.callback = callback
        strategy.mode = mode
        return strategy

    }

    /**
     * Depth-first, so a directory's children are deleted before the directory; File.delete only
     * removes an empty directory. Each child's call catches its own exceptions, so one failure
     * does not stop its siblings. A null from listFiles is skipped.
     */
    fun deleteMixpanelImages(file: File) {
        try {
            if (file.isDirectory()) {
                val files = file.listFiles()
                if (files != null) {
                    for (child: File in files) {
                        FragmentHelper.deleteMixpanelImages(child)
                    }
                }
            }

            if (file.name.contains("MixpanelAPI.Images.") || file.name.contains("MP_IMG_")) {
                file.delete()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Values that are not maps, and maps without ".sv", pass through unchanged. "timestamp"
     * resolves only when serverValues supplies it.
     */
    fun resolveServerValue(value: Any?, valueProvider: AppUtils, serverValues: Map<String, Any?>): Any? {
        if (value !is Map<*, *>) {
            return value
        }
        if (!value.containsKey(".sv")) {
            return value
        }
        val serverValue = value[".sv"]
        var resolved: Any? = null
        if (serverValue is String) {
            if ("timestamp" == serverValue && serverValues.containsKey(serverValue)) {
                resolved = serverValues[serverValue]
            }
        } else if (serverValue is Map<*, *>) {
            if (serverValue.containsKey("increment")) {
                val increment = serverValue["increment"]
                if (increment is Number) {
                    // With no numeric leaf already at the path, the increment itself becomes the
                    // value.
                    resolved = increment
                    val existing = valueProvider.getNode()
                    if (existing.isLeafNode() && existing.value is Number) {
                        val existingValue = existing.value as Number
                        // Example: existing 5 with increment 2 gives 7L, while existing 5 with
                        // increment 0.5 gives 5.5 as a Double.
                        if (increment !is Double && increment !is Float && existingValue !is Double && existingValue !is Float) {
                            val incrementLong = increment.toLong()
                            val existingLong = existingValue.toLong()
                            val sum = incrementLong + existingLong
                            // Falls back to double addition when the long sum overflows
                            resolved = if (((incrementLong xor sum) and (existingLong xor sum)) >= 0L) {
                                sum
                            } else {
                                existingValue.toDouble() + increment.toDouble()
                            }
                        } else {
                            resolved = existingValue.toDouble() + increment.toDouble()
                        }
                    }
                }
            }
        }

        // An unresolved placeholder, such as an unknown ".sv" name, returns the original map.
        return resolved ?: value
    }

    fun resolveTree(
        writes: ImmutableTree,
        writeTree: WriteTree,
        path: Path,
        serverValues: HashMap<String, Any?>
    ): ImmutableTree {
        // Each addWrite result is reassigned, building a new tree from empty; the writes are only
        // read.
        var resolved: ImmutableTree = ImmutableTree.EMPTY

        for (entry in writes.entries as Iterable<Map.Entry<*, *>>) {
            // The context is rooted at the base path joined with the write's relative path, so
            // each increment reads the existing value stored at that location.
            val context = ResolveContext(writeTree, path.child(entry.key as Path))
            resolved = resolved.addWrite(entry.key as Path, resolveServerValues(
                entry.value as Node,
                context,
                serverValues
            ))
        }

        return resolved
    }


}
