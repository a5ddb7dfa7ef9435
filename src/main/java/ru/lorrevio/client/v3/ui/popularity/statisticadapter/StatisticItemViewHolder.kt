package ru.lorrevio.client.v3.ui.popularity.statisticadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_statistic.view.*

class StatisticItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // This mirrors the row binding in StatisticFragment.populateItems. Keep the two in step when
    // item_statistic changes.
    fun bind(item: StatisticItem) {
        with(itemView) {
            icon.setImageResource(item.iconRes)
            name.text = item.name
            count.text = item.count.toString()
        }
    }
}
