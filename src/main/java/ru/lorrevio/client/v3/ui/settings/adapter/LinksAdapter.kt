/*
 * Keeps the current link list and binds one simple text row per link, forwarding taps to the
 * callback given at construction. setItems is the only way to change the rows.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.v3.mvp.settings.model.LinkInfo

/**
 * The rows of a settings links list: each [LinkInfo] shows its title resource; a tap hands the
 * link to [onLinkClick].
 */
class LinksAdapter(
    private val onLinkClick: (LinkInfo) -> Unit,
) : RecyclerView.Adapter<LinksAdapter.LinkViewHolder>() {

    private var items: List<LinkInfo> = emptyList()

    fun setItems(links: List<LinkInfo>) {
        // Keeps the caller's list itself rather than a copy; notifyDataSetChanged redraws every
        // row because no diff is computed.
        items = links
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder =
        LinkViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        val link = items[position]
        holder.title.setText(link.title)
        // The listener is reset on every bind, so a recycled row reports the link it shows now.
        holder.itemView.setOnClickListener { onLinkClick(link) }
    }

    class LinkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
    }
}
