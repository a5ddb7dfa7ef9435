/*
 * Shows a list of AboutInfo entries in a RecyclerView, one AboutCompanyViewHolder per entry, each
 * backed by an inflated V2ListItemAboutCompanyBinding. The adapter never changes the list, so the
 * item count and positions stay as passed in.
 */
package ru.lorrevio.client.v2.view.adapters.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.V2ListItemAboutCompanyBinding
import ru.lorrevio.client.v2.view.adapters.settings.holder.AboutCompanyViewHolder
import unnamed.AboutInfo

class AboutCompanyAdapter(
    private val items: List<AboutInfo>,
    private val itemClickedListener: OnItemClickListener
) :
    RecyclerView.Adapter<AboutCompanyViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AboutCompanyViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // OnItemClickListener declares no callback, so a click cannot be delivered
        holder.itemView.setOnClickListener { throw NullPointerException() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutCompanyViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = V2ListItemAboutCompanyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AboutCompanyViewHolder(binding)
    }

    interface OnItemClickListener
}
