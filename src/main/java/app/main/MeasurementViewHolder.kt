package app.main

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CalibrationBinding

/** Holds one measurement page; its root is the holder's item view. */
class MeasurementViewHolder(val binding: CalibrationBinding) : RecyclerView.ViewHolder(binding.root)
