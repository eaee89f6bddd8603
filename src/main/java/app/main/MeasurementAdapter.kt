package app.main

import android.text.TextPaint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.camera.LightMode as MeasurementKind
import app.light.LightManager
import app.model.MainFragmentListener
import app.model.MeasurementItem
import app.ui.binding.CalibrationBinding
import com.google.android.material.tabs.TabLayout

/**
 * Binds one row per item. Observers registered in onBindViewHolder are tied to the row's own
 * lifecycle (RowLifecycle, following lifecycleOwner), so they stay until the holder is bound again,
 * that owner is destroyed, or stopObserving removes the row's range observers.
 */
class MeasurementAdapter(
    val items: List<MeasurementItem>,
    val lifecycleOwner: LifecycleOwner,
    val listener: MainFragmentListener
) : RecyclerView.Adapter<MeasurementViewHolder>() {

    /** Each holder's lifecycle for its current bind, by its binding. */
    private val rows = HashMap<CalibrationBinding, RowLifecycle>()

    override fun getItemCount(): Int = items.size

    /** The lifecycle that the row shown by binding registers its observers with. */
    fun ownerOf(binding: CalibrationBinding): LifecycleOwner = rows[binding] ?: lifecycleOwner

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasurementViewHolder {
        val binding = CalibrationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MeasurementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeasurementViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Rebinding a holder ends the observers of its previous item.
        rows.remove(binding)?.end()
        val lifecycleOwner = RowLifecycle(this.lifecycleOwner).also { rows[binding] = it }

        // Holders are recycled, so optional views are hidden first. Each kind then turns its own
        // views back on.
        binding.actionLabel.isGone = true
        binding.icon.isGone = true
        binding.dliLayout.isGone = true
        // The CCT row hides the min row and divider and moves the max row up; they are put back
        // for the others.
        binding.minLayout.isGone = false
        binding.rangeDivider.isGone = false
        ConstraintSet().apply {
            clone(binding.rangeLayout)
            connect(binding.maxLayout.id, ConstraintSet.TOP, binding.rangeDivider.id, ConstraintSet.BOTTOM)
            applyTo(binding.rangeLayout)
        }
        binding.titleLabel.text = item.title
        binding.subtitleLabel.text = item.subtitle
        binding.headerLayout.setOnClickListener { listener.onInfoClick(item) }
        binding.rangeLayout.setOnClickListener { listener.onItemClick(item) }
        binding.icon.setImageDrawable(item.icon)

        when (item.kind) {
            MeasurementKind.PPFD -> {
                // The kind number selects the MeasurementBindingFunction branch: 0 is CCT, 1 is
                // DLI, 2 is illuminance, and any other value (here 3) is PPFD.
                val show = MeasurementBindingFunction(3, this)
                (LightManager.cameraAvailable as LiveData<Boolean>).observe(lifecycleOwner) { available ->
                    if (available) show(item, binding) else stopObserving(item, binding)
                }
            }
            MeasurementKind.DLI -> {
                // DLI has no min/max range. The value label is fed here from dliLive, and also
                // once showDli runs. The hours label and tab follow the dimming level.
                binding.rangeLayout.isGone = true
                (LightManager.dliLive as LiveData<Double>).observe(lifecycleOwner) { value ->
                    setAutoSizeText(binding, value.toString())
                }
                (LightManager.dimmingLevel as LiveData<Double>).observe(lifecycleOwner) { BindingValueUpdater(binding, this).invoke(it) }
                binding.incrementButton.setOnClickListener { item.onIncrementClick() }
                binding.decrementButton.setOnClickListener { item.onDecrementClick() }
                // The listener of an earlier bind of this holder is dropped first.
                binding.dliTabs.clearOnTabSelectedListeners()
                binding.dliTabs.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            item.onTabSelected(tab.position)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {}

                        override fun onTabReselected(tab: TabLayout.Tab) {}
                    }
                )
                val show = MeasurementBindingFunction(1, this)
                (LightManager.cameraAvailable as LiveData<Boolean>).observe(lifecycleOwner) { available ->
                    if (available) show(item, binding) else stopObserving(item, binding)
                }
            }
            MeasurementKind.ILLUMINANCE -> {
                val show = MeasurementBindingFunction(2, this)
                (LightManager.cameraAvailable as LiveData<Boolean>).observe(lifecycleOwner) { available ->
                    if (available) show(item, binding) else stopObserving(item, binding)
                }
            }
            MeasurementKind.CCT -> {
                // CCT depends on cctAvailable, while the other kinds depend on cameraAvailable.
                val show = MeasurementBindingFunction(0, this)
                (LightManager.cctAvailable as LiveData<Boolean>).observe(lifecycleOwner) { available ->
                    if (available) show(item, binding) else stopObserving(item, binding)
                }
            }
        }

        // These click listeners are set for every kind, even though actionLabel stays hidden
        // unless something else shows it.
        binding.actionLabel.setOnClickListener { item.onActionClick() }
        binding.secondaryActionLabel.setOnClickListener { item.onSecondaryActionClick() }
        (LightManager.sensingPaused as LiveData<Boolean>).observe(lifecycleOwner) { paused ->
            binding.root.isInvisible = paused
        }
    }

    /** Hides the min/max range and detaches every range observer. */
    fun stopObserving(item: MeasurementItem, binding: CalibrationBinding) {
        // removeObservers drops the observers that this row's lifecycle has on each LiveData; other
        // rows keep theirs. Value observers such as luxLive and cctLive are left attached.
        binding.rangeLayout.isGone = true
        val lifecycleOwner = ownerOf(binding)
        (LightManager.cctRangeLive as LiveData<Double>).removeObservers(lifecycleOwner)
        (LightManager.alternateMaxLive as LiveData<Double>).removeObservers(lifecycleOwner)
        (LightManager.alternateMinLive as LiveData<Double>).removeObservers(lifecycleOwner)
        (LightManager.luxMaxLive as LiveData<Double>).removeObservers(lifecycleOwner)
        (LightManager.luxAverageLive as LiveData<Double>).removeObservers(lifecycleOwner)
        (LightManager.ppfdMaxLive as LiveData<Double>).removeObservers(lifecycleOwner)
        (LightManager.ppfdMinLive as LiveData<Double>).removeObservers(lifecycleOwner)
    }

    companion object {

        /** Shrinks the value text from 80 sp in 4 sp steps (down to 20 sp) until it fits the row. */
        @JvmStatic
        fun setAutoSizeText(binding: CalibrationBinding, text: String) {
            val label = binding.measurementValueLabel
            label.text = text
            // Before the first layout, root width is 0, so maxWidth is 0 or less and the loop
            // below is skipped. The text keeps 80.
            val maxWidth = binding.root.width - label.paddingStart - label.paddingEnd
            val density = label.resources.displayMetrics.density
            // The label's paint is copied so that trial sizes never change the label itself.
            val textPaint = TextPaint(label.paint)
            var size = 80f
            textPaint.textSize = density * 80f
            // Sizes step 80, 76, …, 20, which is at most 15 shrinks. At 20 the loop stops even if
            // the text is still too wide.
            while ((maxWidth > 0) && (textPaint.measureText(text) > maxWidth) && (size > 20)) {
                size -= 4f
                textPaint.textSize = size * density
            }
            // Sizes were measured as size × density with no font scale, so they are applied as dip
            // to match.
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        }
    }
}
