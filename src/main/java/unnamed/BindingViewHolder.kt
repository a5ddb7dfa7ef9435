/*
 * RecyclerView holder whose item view is the root of the given binding.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.root)
