/*
 * RecyclerView adapter that keeps its own copy of StatisticItem rows; it inflates item_statistic
 * for each holder and lets StatisticItemViewHolder fill it.
 */
package ru.lorrevio.client.v3.ui.popularity.statisticadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R

class StatisticAdapter(private val inflater: LayoutInflater) : RecyclerView.Adapter<StatisticItemViewHolder>() {

    private val items = mutableListOf<StatisticItem>()

    override fun getItemCount() = items.size

    /**
     * Copies the given list, so later changes to the caller's list do not show until setItems is
     * called again; notifyDataSetChanged redraws every row because no finer change is computed.
     */
    fun setItems(items: List<StatisticItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StatisticItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticItemViewHolder {
        val view = inflater.inflate(R.layout.item_statistic, parent, false)
        return StatisticItemViewHolder(view)
    }
}
