/*
 * Binds the events section header row. A tap anywhere on the row goes to the adapter's listener as
 * a visitor-header click. The title is fixed, and a counter badge shows the visitor count only
 * when that count is positive.
 */
package ru.lorrevio.client.v3.ui.vivacity.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.vivacity.adapter.VivacityAdapter

class EventHeaderViewHolder(override val containerView: View, private val clickListener: VivacityAdapter.ClickListener) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(visitorsCount: Int) {
        containerView.setOnClickListener { clickListener.onVisitorHeaderClick() }

        (containerView.findViewById<View>(R.id.title) as TextView).setText(R.string.app_menu_events)

        // Zero or negative counts hide the badge with GONE, so it takes no space; a count of 3
        // shows "3".
        if (visitorsCount > 0) {
            (containerView.findViewById<View>(R.id.counter) as TextView).text = visitorsCount.toString()
            (containerView.findViewById<View>(R.id.counter) as TextView).visibility = View.VISIBLE
        } else {
            (containerView.findViewById<View>(R.id.counter) as TextView).visibility = View.GONE
        }
    }
}
