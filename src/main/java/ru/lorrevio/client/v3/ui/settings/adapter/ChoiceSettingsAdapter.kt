package ru.lorrevio.client.v3.ui.settings.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the choice list adapters: a choice is reported by position through [Listener].
 */
abstract class ChoiceSettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onCancel()

        fun onItemSelected(value: Int, isSelected: Boolean)
    }
}
