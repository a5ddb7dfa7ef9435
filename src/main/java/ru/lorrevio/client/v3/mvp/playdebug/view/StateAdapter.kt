/*
 * Feeds a fixed four-row debug list: connection, V3 support and subscription support rows, each a
 * SimpleStateViewHolder, followed by an InventoryViewHolder. Callers push new state through the
 * update methods and setInventory. Each one turns the state into text, stores it in a field and
 * calls notifyItemChanged for that row's position. onBindViewHolder then copies the stored text or
 * inventory into the holder.
 */
package ru.lorrevio.client.v3.mvp.playdebug.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IStoreInteractor

class StateAdapter(context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = StateAdapter::class.java.simpleName
        /**
         * Each section constant is both the row's adapter position and its view type. SECTIONS is
         * the fixed row count returned by getItemCount.
         */
        const val SECTION_CONNECTION = 0
        const val SECTION_V3_SUPPORT = 1
        const val SECTION_SUBS_SUPPORT = 2
        const val SECTION_INVENTORY = 3
        const val SECTIONS = 4
    }

    private val inflater = LayoutInflater.from(context)

    /**
     * The inventory stays uninitialized until setInventory runs. onBindViewHolder checks
     * isInitialized so that binding before then leaves the inventory row empty instead of
     * throwing.
     */
    private lateinit var inventory: IStoreInteractor.Inventory
    /**
     * These placeholder texts are shown until the matching update method runs.
     */
    private var connectionText = "connection..."
    private var v3SupportText = "check..."
    private var subsSupportText = "check..."

    fun v3SupportLabel(state: IGooglePlayDebugShowcaseViewModel.V3SupportState): String {
        return when (state) {
            IGooglePlayDebugShowcaseViewModel.V3SupportState.Supported -> "supported"
            IGooglePlayDebugShowcaseViewModel.V3SupportState.Unsupported -> "unsupported"
        }
    }

    fun connectionLabel(state: IGooglePlayDebugShowcaseViewModel.ConnectionState): String {
        return when (state) {
            IGooglePlayDebugShowcaseViewModel.ConnectionState.CONNECTED -> "connected"
            IGooglePlayDebugShowcaseViewModel.ConnectionState.DISCONNECTED -> "disconnected"
        }
    }

    fun subsSupportLabel(support: IGooglePlayDebugShowcaseViewModel.SubscriptionsSupport): String {
        return when (support) {
            IGooglePlayDebugShowcaseViewModel.SubscriptionsSupport.Supported -> "supported"
            IGooglePlayDebugShowcaseViewModel.SubscriptionsSupport.Unsupported -> "unsupported"
        }
    }

    /**
     * Returning the position as the view type gives every row its own type, so onCreateViewHolder
     * can choose a layout and title per row.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount() = SECTIONS

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            SECTION_CONNECTION -> {
                (holder as? SimpleStateViewHolder)?.setState(connectionText)
            }
            SECTION_V3_SUPPORT -> {
                (holder as? SimpleStateViewHolder)?.setState(v3SupportText)
            }
            SECTION_SUBS_SUPPORT -> {
                (holder as? SimpleStateViewHolder)?.setState(subsSupportText)
            }
            SECTION_INVENTORY -> {
                // The safe cast returns early if the recycled holder is not an
                // InventoryViewHolder.
                val ivh = holder as? InventoryViewHolder ?: return
                if (::inventory.isInitialized) {
                    ivh.adapt(inventory)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SECTION_CONNECTION -> SimpleStateViewHolder(inflater.inflate(R.layout.playdebug_state_viewholder, null), "Connection:")
            SECTION_V3_SUPPORT -> SimpleStateViewHolder(inflater.inflate(R.layout.playdebug_state_viewholder, null), "V3 Support:")
            SECTION_SUBS_SUPPORT -> SimpleStateViewHolder(inflater.inflate(R.layout.playdebug_state_viewholder, null), "Subs Support:")
            SECTION_INVENTORY -> InventoryViewHolder(inflater.inflate(R.layout.playdebug_inventory_viewholder, null))
            else -> {
                // Reached only for a view type outside 0..3, which getItemViewType does not
                // produce while getItemCount is 4. This branch gives a holder with an empty title.
                return SimpleStateViewHolder(inflater.inflate(R.layout.playdebug_state_viewholder, null), "")
            }
        }
    }

    /**
     * Replacing the reference and notifying position 3 makes the next bind call adapt, which
     * rebuilds all the inventory rows from the new sets.
     */
    fun setInventory(inventory: IStoreInteractor.Inventory) {
        logMessage("Set new inventory: $inventory")
        this.inventory = inventory
        notifyItemChanged(SECTION_INVENTORY)
    }

    /**
     * Only the connection row is notified, so the other rows keep their current binding.
     */
    fun updateConnectionState(connectionState: IGooglePlayDebugShowcaseViewModel.ConnectionState) {
        connectionText = connectionLabel(connectionState)
        notifyItemChanged(SECTION_CONNECTION)
    }

    fun updateSubsState(state: IGooglePlayDebugShowcaseViewModel.SubscriptionsSupport) {
        subsSupportText = subsSupportLabel(state)
        notifyItemChanged(SECTION_SUBS_SUPPORT)

    }

    fun updateV3Support(supportState: IGooglePlayDebugShowcaseViewModel.V3SupportState) {
        v3SupportText = v3SupportLabel(supportState)
        notifyItemChanged(SECTION_V3_SUPPORT)
    }

    fun logMessage(message: String) {
        LogHelper.d("[ Billing ] ${TAG}", message)
    }
}
