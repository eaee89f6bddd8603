/*
 * Displays one of four kinds of rows, chosen once by `type`: 1 for diffuser instructions, 0 for
 * calibration steps, 2 for light-source feature rows, and any other value for light modes. For the
 * light-mode kind, `items` holds the callbacks delegate and the rows come from LightPresets; the
 * other kinds keep a list of row states in `items`. onCreateViewHolder inflates the layout for the
 * kind and builds a binding from required child views, and onBindViewHolder passes each row to one
 * compute method per kind. Calibration rows wire text input, unit tabs and LiveData observers, and
 * applyInputValue with the companion helpers drives the low-light warning against
 * CalibrationState.
 */
package app.calibration.ui

import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import app.calibration.CalibrationPageViewModel as CalibrationItem
import app.calibration.ui.CalibrationFlowViewModel as CalibrationViewHolder
import app.calibration.CalibrationState
import steps.CalibrationStep as CalibrationUnit
import app.camera.IntensityUnit
import analytics.Analytics as AppContext
import app.diffuser.ui.DiffuserBindingHolder
import app.diffuser.ui.DiffuserInfoState
import common.GarnevelUtils as FragmentActions
import presets.LightPresets
import presets.LightMode
import observers.LiveDataObserver
import app.lightsource.model.LightSourceItem
import app.lightsource.ui.LightSourceHolder
import app.main.BindingValueUpdater
import app.main.BindingViewHolder
import app.main.MainFragmentCallbacks
import app.main.PositionClickListener
import app.main.PositionLongClickListener
import app.main.RowLifecycle
import app.light.LightManager
import app.state.OverlayStateHolder
import app.ui.binding.CalibrationFlowPage as CalibrationItemBinding
import app.ui.binding.RelativeItemBinding
import app.ui.binding.TabsBinding
import app.ui.feature.BalloonFactory
import h4.a_2 as TooltipPosition
import app.ui3.AppUtils
import app.util.CollectionUtils
import io.lightray.garnevel.R
import io.lightray.garnevel.main.view.MainFragment

/**
 * Because `items` is typed Any, one field can hold either a row list or the delegate; the public
 * constructors decide which, and every later use casts it by `type`.
 */
class CalibrationAdapter private constructor(
    val type: Int,
    val items: Any,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any `type` is accepted here, but with 3 or any unknown value getItemCount ignores this list
     * and counts LightPresets.lightModes instead.
     */
    constructor(type: Int, items: List<*>) : this(type, items as Any)

    /**
     * Rows of this kind come from LightPresets.lightModes, not from `items`. The delegate is used
     * only by selectItem, which casts it to MainFragment.
     */
    constructor(delegate: MainFragmentCallbacks) : this(3, delegate as Any)

    /**
     * Kinds 0, 1 and 2 count the list, and every other type counts light modes, so the delegate
     * stored by the secondary constructor is never cast to a list here.
     */
    override fun getItemCount(): Int {
        return when (type) {
            1 -> {
                (items as List<*>).size
            }
            0 -> {
                (items as List<*>).size
            }
            2 -> {
                (items as List<*>).size
            }
            else -> LightPresets.lightModes.size
        }
    }

    /**
     * Each cast expects the holder class that onCreateViewHolder builds for the same `type`, so
     * the branches of the two `when` blocks must stay matched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            1 -> {
                computeDiffuser(holder as DiffuserBindingHolder, position)
            }
            0 -> {
                computeCalibration(holder as CalibrationViewHolder, position)
            }
            2 -> {
                computeLightSource(holder as LightSourceHolder, position)
            }
            else -> {
                computeLightMode(holder as BindingViewHolder, position)
            }
        }
    }

    /**
     * viewType is ignored, because the adapter-wide `type` picks the layout, so all rows of one
     * adapter share a layout; each requireChild throws if the inflated layout lacks that id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_diffuser_instruction, parent, false)
                val labelView = view.requireChild<TextView>(R.id.descriptionText)
                val contentView = view.requireChild<ImageView>(R.id.headerImage)
                val badgeView = view.requireChild<TextView>(R.id.summaryText)
                val dividerView = view.requireChild<TextView>(R.id.titleText)
                // The argument order decides which binding property holds each view, and
                // computeDiffuser casts those properties to TextView or ImageView, so reordering
                // here breaks the bind.
                val binding = TabsBinding(
                    view as ConstraintLayout,
                    labelView,
                    contentView,
                    badgeView,
                    dividerView
                )
                DiffuserBindingHolder(binding)
            }
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calibration_step, parent, false)
                val resultPanel = view.requireChild<TextView>(R.id.resultPanel)
                view.requireChild<LinearLayout>(R.id.inputRow)
                val label = view.requireChild<TextView>(R.id.label)
                val resultText = view.requireChild<ImageButton>(R.id.editButton)
                val icon = view.requireChild<ImageView>(R.id.headerImage)
                val tipsLayout = view.requireChild<CardView>(R.id.infoCard)
                val inputTextField = view.requireChild<EditText>(R.id.inputField)
                val inputContainer = view.requireChild<LinearLayout>(R.id.inputContainer)
                // The light-source row is a nested layout, so it gets its own binding from its
                // root view.
                val lightSourceRow = RelativeItemBinding.bind(view.requireChild<View>(R.id.lightSourceRow))
                val lowLightWarning = view.requireChild<ImageButton>(R.id.lowLightWarning)
                val lowLightHint = view.requireChild<TextView>(R.id.lowLightHint)
                val sliderLabelOne = view.requireChild<TextView>(R.id.measurementTitle)
                val sliderLabelTwo = view.requireChild<TextView>(R.id.measurementDescription)
                val sliderLabelThree = view.requireChild<TextView>(R.id.measurementValue)
                val sliderContainer = view.requireChild<LinearLayout>(R.id.measurementContainer)
                val smallScreenHint = view.requireChild<View>(R.id.smallScreenHint)
                val resultIndicator = view.requireChild<TextView>(R.id.resultIndicator)
                val subtitle = view.requireChild<TextView>(R.id.summaryText)
                val title = view.requireChild<TextView>(R.id.titleText)
                val tabs = view.requireChild<TabLayout>(R.id.tabs)
                // The arguments are positional and must keep the constructor's order; several
                // neighbours share a view type, so a swap would still compile but bind the wrong
                // view.
                val binding = CalibrationItemBinding(
                    view as LinearLayout,
                    resultPanel,
                    label,
                    resultText,
                    icon,
                    tipsLayout,
                    inputTextField,
                    inputContainer,
                    lightSourceRow,
                    lowLightWarning,
                    lowLightHint,
                    sliderLabelOne,
                    sliderLabelTwo,
                    sliderLabelThree,
                    sliderContainer,
                    smallScreenHint,
                    resultIndicator,
                    subtitle,
                    title,
                    tabs
                )
                CalibrationViewHolder(binding)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_upgrade_feature, parent, false)
                val contentView = view.requireChild<ImageView>(R.id.iconOne)
                val layout = view.requireChild<ConstraintLayout>(R.id.itemLayout)
                val badgeView = view.requireChild<TextView>(R.id.summaryText)
                val labelView = view.requireChild<TextView>(R.id.titleText)
                // computeLightSource casts properties of this binding to TextView and ImageView,
                // so their positions here must match those casts.
                val binding = TabsBinding(
                    view as ConstraintLayout,
                    contentView,
                    layout,
                    badgeView,
                    labelView
                )
                CollectionUtils.applyLayoutTransition(layout)
                LightSourceHolder(binding)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_light_source, parent, false)
                val iconOne = view.requireChild<ImageView>(R.id.iconOne)
                val lockIcon = view.requireChild<ImageView>(R.id.lockIcon)
                val titleText = view.requireChild<TextView>(R.id.sourceInfo)
                val subtitleText = view.requireChild<TextView>(R.id.sourceName)
                val binding = RelativeItemBinding(
                    view as RelativeLayout,
                    iconOne,
                    lockIcon,
                    titleText,
                    subtitleText, 0
                )
                BindingViewHolder(binding)
            }
        }
    }

    /**
     * Fills a diffuser row from its DiffuserInfoState: title and subtitle as plain text, the
     * description with inline icons, and the image.
     */
    private fun computeDiffuser(holder: DiffuserBindingHolder, position: Int) {
        val state = (items as List<*>)[position] as DiffuserInfoState
        val binding = holder.binding
        (binding.badgeView as TextView).text = state.title
        (binding.contentView as TextView).text = state.subtitle
        val description = state.description
        // every "(!)" marker in the description is replaced by an inline icon
        var r = when {
            description.contains("(!)").not() -> SpannableStringBuilder(description)
            else -> {
                // split yields one more part than there are markers; for example "A(!)B(!)C" gives
                // [A, B, C], so the loop appends A, icon, B, icon, C, and a description ending in
                // the marker ends with an empty part.
                val parts = description.split("(!)")
                SpannableStringBuilder().apply {
                    append(parts[0])
                    for (i in 1 until parts.size) {
                        // The icon side is 16 dp converted to pixels with the app's display
                        // metrics; at density 2 this is 32 px, and the drawable is bounded to that
                        // square.
                        val r = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            AppContext.appContext().resources.displayMetrics
                        ).toInt()
                        val drawable =
                            ContextCompat.getDrawable(AppContext.appContext(), R.drawable.ic_search_tv)!!.apply {
                                setBounds(0, 0, r, r)
                            }
                        val span = ImageSpan(
                            drawable,
                            when {
                                // ALIGN_CENTER exists only from API 29 (Q), so older versions
                                // align the icon to the text baseline.
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                                    ImageSpan.ALIGN_CENTER
                                else -> ImageSpan.ALIGN_BASELINE
                            }
                        )
                        // The span needs a character to cover, so a one-character string carries
                        // it and the image is drawn in place of that character.
                        append(
                            SpannableString("O").apply {
                                setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        )
                        append(parts[i])
                    }
                }
            }
        }
        // The SPANNABLE buffer type keeps the image spans on the text.
        binding.labelView.setText(r, TextView.BufferType.SPANNABLE)
        (binding.dividerView as ImageView).setImageDrawable(state.image)
    }

    /**
     * Binds one calibration step: the texts, the small-screen hint, the click handler, the input
     * field and unit tabs, the light-source row and, when shown, the observers behind the
     * measurement views.
     */
    private fun computeCalibration(holder: CalibrationViewHolder, position: Int) {
        val item = (items as List<*>)[position] as CalibrationItem
        val binding = holder.calibrationFlowPage
        val root = holder.calibrationFlowPage.root
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        binding.label.text = item.label
        binding.icon.setImageDrawable(item.icon)
        val metrics = AppContext.appContext().resources.displayMetrics
        // Screen height is compared in dp; 1920 px at density 3 is 640 dp, so the hint stays,
        // while 1000 px at density 2 is 500 dp, so it is hidden.
        when (metrics.heightPixels / metrics.density < 600) {
            true -> {
                binding.smallScreenHint.visibility = View.GONE
            }
            else -> {
            }
        }
        // Only the row at position 2 gets a click handler; other positions clear it so a recycled
        // view does not keep one from an earlier bind.
        when (position) {
            2 -> root.setOnClickListener(
                ClickHandler(this, binding, item, 0)
            )
            else -> root.setOnClickListener(null)
        }

        val intensity = CalibrationState.intensity
        val inputTextField = binding.inputTextField
        // NaN, which applyInputValue publishes for empty or low input, fails this comparison, so
        // the field keeps its current text; a value such as 750.6 is shown as "750".
        if (intensity > 0) {
            inputTextField.setText(CalibrationState.intensity.toInt().toString())
        }

        val label = binding.label
        label.visibility = if (item.labelVisible) View.VISIBLE else View.GONE

        val tipsLayout = binding.tipsLayout
        tipsLayout.visibility = if (item.showBadge) View.VISIBLE else View.GONE
        val lightSourceRow = binding.lightSourceRow
        when (item.showLightSource) {
            false -> {
                lightSourceRow.root.visibility = View.GONE
            }
            true -> {
                lightSourceRow.root.visibility = View.VISIBLE
                // The row shows the mode matching the current LightManager.lightSource; a mode
                // without a description sets the secondary text to null.
                val lightMode = LightPresets.findMode(LightManager.lightSource)
                val context = holder.itemView.context
                lightSourceRow.subtitleText.text = context.getString(lightMode.nameRes)
                lightSourceRow.titleText.text = lightMode.descriptionRes?.let { context.getString(it) }
                lightSourceRow.iconOne.setImageDrawable(lightMode.icon)
            }
        }
        val inputContainer = binding.inputContainer
        when (item.showInput) {
            true -> {
                inputContainer.visibility = View.VISIBLE
                CollectionUtils.applyLayoutTransition(inputTextField)
                // Each bind starts with the low-light warning hidden and the item's tooltip
                // dropped.
                clearLowLightWarning(binding, item)
                inputTextField.setTransformationMethod(null)
                inputTextField.setOnEditorActionListener(
                    CalibrationEditorActionListener(this, binding, item)
                )

                binding.tabs.run {
                    // A rebound row drops the tabs and listener of its earlier bind first.
                    clearOnTabSelectedListeners()
                    removeAllTabs()
                    addTab(newTab())
                    addTab(newTab())
                    // Tab 0 is labelled with the current intensity unit and tab 1 with PPFD; the
                    // tab for CalibrationState's unit is selected before the listener is added, so
                    // this initial selection does not reach CalibrationTabListener.
                    getTabAt(0)?.text =
                        LightManager.intensityUnit.label()
                    getTabAt(1)?.text = "PPFD"
                    selectTab(getTabAt(CalibrationState.getUnit().index), true)
                    addOnTabSelectedListener(
                        CalibrationTabListener(this@CalibrationAdapter, binding, item)
                    )
                }
            }
            false -> {
                inputContainer.visibility = View.GONE
            }
        }
        val sliderContainer = binding.sliderContainer
        // Each bind registers three observers on the row's own lifecycle, which follows
        // item.owner's; binding the holder again removes them.
        holder.rowLifecycle?.end()
        // A row lifecycle is created on every bind, even when the slider is hidden and nothing
        // observes it.
        val rowLifecycle = RowLifecycle(item.owner).also { holder.rowLifecycle = it }
        // The three observers update the measurement views from the tick, unit and evaluated
        // values; they are registered only when the slider is shown.
        when (item.showSlider) {
            true -> {
                val context = root.context
                sliderContainer.visibility = View.VISIBLE
                (LightManager.tickLive as LiveData<Int>).observe(
                    rowLifecycle,
                    LiveDataObserver(
                        1,
                        DispatchLambda(0, binding)
                    )
                )
                (CalibrationState.unitLiveData as LiveData<CalibrationUnit>).observe(
                    rowLifecycle,
                    LiveDataObserver(
                        1,
                        CalibrationStateHandler(binding, context, item)
                    )
                )
                (LightManager.evaluatedLive as LiveData<Int>).observe(
                    rowLifecycle,
                    LiveDataObserver(
                        1,
                        BindingValueUpdater(this, binding, 6)
                    )
                )
            }
            false -> {
                sliderContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Fills a light-source feature row from its LightSourceItem: subtitle, description and icon.
     */
    private fun computeLightSource(holder: LightSourceHolder, position: Int) {
        val state = (items as List<*>)[position] as LightSourceItem
        val binding = holder.binding
        (binding.contentView as TextView).text = state.subtitle
        binding.labelView.text = state.description
        (binding.dividerView as ImageView).setImageDrawable(state.icon)
    }

    /**
     * Binds one light mode from LightPresets by position, showing its name, optional description
     * and icon.
     */
    private fun computeLightMode(holder: BindingViewHolder, position: Int) {
        val mode = LightPresets.lightModes[position] as LightMode
        val binding = holder.binding
        val root = holder.itemView
        val context = root.context
        binding.subtitleText.text = context.getString(mode.nameRes)
        binding.titleText.text = mode.descriptionRes?.let { context.getString(it) }
        binding.iconOne.setImageDrawable(mode.icon)
        // The lock icon shows only when the mode's status value is true; false or null hides it.
        binding.lockIcon.visibility = when (mode.status.value) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // Both listeners capture the position of this bind, so the row must be rebound if it
        // moves.
        root.setOnClickListener(
            PositionClickListener(this, position)
        )
        root.setOnLongClickListener(
            PositionLongClickListener(this, position)
        )
    }

    /**
     * When the tapped position already holds the active mode, the fragment's activation animation
     * starts; otherwise the light-source list scrolls to that position. If the active mode is not
     * in lightModes, indexOf returns -1 and every position takes the scroll branch.
     */
    fun selectItem(position: Int) {
        val activeMode = OverlayStateHolder.activeMode
        val index = LightPresets.lightModes.indexOf(activeMode)
        when (index == position) {
            true -> {
                // The cast throws unless the adapter was built with the delegate constructor and
                // that delegate is a MainFragment.
                val fragment = items as MainFragment
                FragmentActions.startActivationAnimation(fragment)
            }
            false -> {
                val fragment = items as MainFragment
                val binding = fragment.requireBinding()
                binding.lightSourceSelectionView.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Reads the input field and publishes the intensity to CalibrationState.intensityLive, showing
     * the low-light warning when the value is at or below the unit's minimum.
     */
    fun applyInputValue(binding: CalibrationItemBinding, item: CalibrationItem) {
        val value = binding.inputTextField.text.toString()
        // Empty text clears the warning and publishes NaN, meaning no intensity has been entered.
        val valueEmpty = value == ""
        when {
            valueEmpty -> {
                clearLowLightWarning(binding, item)
                CalibrationState.intensityLive.value = Double.NaN
            }
            else -> {
                // Text that does not parse as a number, such as a lone ".", throws
                // NumberFormatException here.
                val intensity = value.toDouble()
                // The minimum is 10 for PPFD, otherwise 500 when the intensity unit is lux and 50
                // for any other unit; showLowLightWarning repeats this choice, so the two must
                // change together.
                val minimum = when (CalibrationState.getUnit() == CalibrationUnit.PPFD) {
                    true -> 10
                    false -> when (LightManager.intensityUnit == IntensityUnit.LUX) {
                        true -> 500
                        false -> 50
                    }
                }
                // The minimum itself counts as low: with lux, 500 shows the warning and 501
                // passes.
                val valueLow = !(intensity > minimum)
                when {
                    valueLow -> {
                        binding.lowLightWarning.visibility = View.VISIBLE
                        binding.lowLightHint.visibility = View.VISIBLE
                        binding.lowLightWarning.setOnClickListener(
                            ClickHandler(this, binding, item, 1)
                        )
                        // The tooltip is shown 150 ms later, not during this call.
                        AppContext.postDelayed(
                            {
                                showLowLightWarning(binding, item)
                            },
                            150L
                        )
                        // A low value is not published; NaN is sent instead, so observers see no
                        // valid intensity.
                        CalibrationState.intensityLive.value = Double.NaN
                    }
                    intensity != 0.0 -> {
                        clearLowLightWarning(binding, item)
                        CalibrationState.intensityLive.value = intensity
                    }
                    else -> {
                        clearLowLightWarning(binding, item)
                    }
                }
                // This rewrites the field in canonical form, dropping any fraction as the bind
                // does; for example, "0500" becomes "500" and "12.5" becomes "12".
                val valueString = intensity.toInt().toString()
                binding.inputTextField.setText(valueString, TextView.BufferType.EDITABLE)
            }
        }
    }

    companion object {

        /**
         * Hides the three result views together.
         */
        @JvmStatic fun CalibrationItemBinding.hideResultViews() {
            resultText.visibility = View.GONE
            resultPanel.visibility = View.GONE
            resultIndicator.visibility = View.GONE
        }

        /**
         * Besides hiding both warning views, this replaces the warning's click listener and drops
         * the item's tooltip, so the next showLowLightWarning builds a fresh one.
         */
        @JvmStatic fun clearLowLightWarning(binding: CalibrationItemBinding, item: CalibrationItem) {
            binding.lowLightWarning.visibility = View.GONE
            binding.lowLightHint.visibility = View.GONE
            binding.lowLightWarning.setOnClickListener(DeveloperModeClickListener(0))
            item.tooltip = null
        }

        /**
         * Builds the minimum-light tooltip text from the unit's minimum and label; for example
         * PPFD gives "10" followed by the PPFD chart string, and lux gives "500" followed by the
         * lux label.
         */
        fun showLowLightWarning(binding: CalibrationItemBinding, item: CalibrationItem) {
            val context = binding.root.context
            val unit = CalibrationState.getUnit()
            val label = when (unit == CalibrationUnit.PPFD) {
                true -> context.getString(R.string.calibration_item_ppfd_chart)
                false -> LightManager.intensityUnit.label()
            }
            val minimum = when (CalibrationState.getUnit() == CalibrationUnit.PPFD) {
                true -> 10
                false -> when (LightManager.intensityUnit == IntensityUnit.LUX) {
                    true -> 500
                    false -> 50
                }
            }
            val name = "$minimum $label"
            // The tooltip is created once per item and reused until clearLowLightWarning sets it
            // back to null.
            if (item.tooltip == null) {
                item.tooltip = BalloonFactory.INSTANCE.createTextBalloon(
                    context,
                    item.owner,
                    context.getString(R.string.tooltip_min_light_level, name),
                    TooltipPosition.BOTTOM
                ).apply {
                    // The raised elevation lets the balloon's view draw above neighbouring views.
                    getView().elevation = 24.0f
                }
                CollectionUtils.applyLayoutTransition(item.tooltip!!.getView())
            }
            // The tooltip is handed over together with the warning button it belongs to.
            AppUtils.postImageLoad(binding.lowLightWarning, item.tooltip!!)
        }

        // Looks up a required child view, failing like generated view binding code does.
        private fun <T : View> View.requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(id)
                )
    }

}
