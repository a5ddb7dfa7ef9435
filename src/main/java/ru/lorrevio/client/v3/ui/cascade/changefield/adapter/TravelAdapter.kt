/*
 * Adapter for a single-selection list of TravelItem rows. Each row is a TravelHolder inflated from
 * the selectable country item layout and handed to the base class as its holder type.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.lorrevio.client.R

internal class TravelAdapter(
    options: SelectableAdapterOptions<TravelItem>
) : SingleSelectableRecyclerAdapter<TravelItem>(options) {

    init {
        // Replaces, at construction, the index generator the base class would otherwise use.
        this.itemIndexGenerator = NOOPIndexGenerator()
    }

    override fun getViewForType(parent: ViewGroup, viewType: Int): SingleSelectableViewHolder<TravelItem> {
        // attachToRoot is false because RecyclerView attaches the row itself. The cast only fixes
        // the generic type, so it is not checked at run time.
        return TravelHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_country_item_selectable, parent, false)) as SingleSelectableViewHolder<TravelItem>
    }
}
