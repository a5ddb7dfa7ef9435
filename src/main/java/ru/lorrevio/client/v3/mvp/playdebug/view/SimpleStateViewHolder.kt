/*
 * Shows one labelled status line made of the fixed title followed by the value given to setState,
 * with "...." shown until the first bind.
 */
package ru.lorrevio.client.v3.mvp.playdebug.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R

class SimpleStateViewHolder(itemView: View, val title: String) : RecyclerView.ViewHolder(itemView) {
    init {
        setState("....")
    }

    fun setState(value: String) {
        val stateView = itemView.findViewById<TextView>(R.id.state_title)
        stateView.text = "$title $value"
    }
}
