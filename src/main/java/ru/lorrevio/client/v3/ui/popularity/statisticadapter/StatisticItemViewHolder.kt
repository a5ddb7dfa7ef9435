/*
 * Binds a StatisticItem to an item_statistic view, setting icon, name and count the same way
 * StatisticFragment.populateItems fills its rows.
 */
package ru.lorrevio.client.v3.ui.popularity.statisticadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R

class StatisticItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looks the three views up on every bind instead of caching them, so each call runs three
     * findViewById searches.
     */
    fun bind(item: StatisticItem) {
        with(itemView) {
            findViewById<ImageView>(R.id.icon).setImageResource(item.iconRes)
            findViewById<TextView>(R.id.name).text = item.name
            findViewById<TextView>(R.id.count).text = item.count.toString()
        }
    }
}
