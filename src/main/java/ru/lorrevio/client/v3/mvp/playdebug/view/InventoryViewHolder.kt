/*
 * Renders a store inventory as text rows inside one RecyclerView item. adapt empties the item's
 * container, then adds a row for each subscription followed by a row for each in-app purchase.
 * Each row pairs a title from purchaseTitle with detail text from describeDetails. For every row,
 * describePurchase also builds a longer text that includes the raw JSON bundle, and that text goes
 * only to the debug log.
 */
package ru.lorrevio.client.v3.mvp.playdebug.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IStoreInteractor

class InventoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun inflateInapp(purchase: IStoreInteractor.Purchase) {
        logMessage("Inflate inapp: \n ${describePurchase(true, purchase)}")
        val title = purchaseTitle(true, purchase)
        val state = describeDetails(true, purchase)
        addRow(title, state)
    }

    /**
     * The container is cleared first, so rebinding the same holder replaces the rows instead of
     * appending duplicates; an empty inventory leaves the container empty.
     */
    fun adapt(inventory: IStoreInteractor.Inventory) {
        logMessage("Adapt new inventory to view. There is ${inventory.subs.size} subscriptions and ${inventory.inapps.size} inapps")

        itemView.findViewById<LinearLayout>(R.id.container).removeAllViews()

        for (sub in inventory.subs) {
            inflateSub(sub)
        }

        for (inapp in inventory.inapps) {
            inflateInapp(inapp)
        }
    }

    fun inflateSub(purchase: IStoreInteractor.Purchase) {
        logMessage("Inflate sub: \n ${describePurchase(false, purchase)}")
        val title = purchaseTitle(false, purchase)
        val state = describeDetails(false, purchase)
        addRow(title, state)
    }

    /**
     * Maps the PURCHASED, PENDING and UNSPECIFIED_STATE codes to text; any other code, for example
     * 7, falls through to "unknown".
     */
    private fun stateLabel(state: Int): String {
        if (state == IStoreInteractor.Purchase.PURCHASED) {
            return "purchased"
        } else if (state == IStoreInteractor.Purchase.PENDING) {
            return "pending for payments"
        } else if (state == IStoreInteractor.Purchase.UNSPECIFIED_STATE) {
            return "unspecified state"
        }

        return "unknown"
    }

    /**
     * The row is inflated against the container with attachToRoot set to false, so it takes the
     * container's layout params but is attached only by the explicit addView. The rows stack in
     * call order.
     */
    fun addRow(title: String, state: String): View {
        val container = itemView.findViewById<LinearLayout>(R.id.container)
        val context = itemView.context

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.playdebug_inventory_item, container, false)

        val titleView = view.findViewById<TextView>(R.id.inventory_title)
        titleView.text = title

        val stateView = view.findViewById<TextView>(R.id.inventory_state)
        stateView.text = state

        container.addView(view)
        return view
    }

    /**
     * For an in-app purchase with sku "coins" and orderId "A1", this gives "InApp 'coins': #A1".
     */
    private fun purchaseTitle(inapp: Boolean, purchase: IStoreInteractor.Purchase): String {
        return "${if (inapp) "InApp" else "Subscription"} '${purchase.sku}': #${purchase.orderId}"
    }

    /**
     * Used only for logging: the title, the details with the JSON bundle, and a dashed separator,
     * joined by " \n ".
     */
    fun describePurchase(inapp: Boolean, purchase: IStoreInteractor.Purchase): String {
        val sb = StringBuilder()
        sb.append(purchaseTitle(inapp, purchase))
        sb.append(" \n ")
        sb.append(describeDetails(inapp, purchase, true))
        sb.append(" \n ")
        sb.append("------")
        return sb.toString()
    }

    /**
     * withJson defaults to false, so the rows shown on screen omit the raw bundle. The
     * auto-renewing flag is added only for subscriptions, meaning calls where inapp is false.
     */
    private fun describeDetails(inapp: Boolean, purchase: IStoreInteractor.Purchase, withJson: Boolean = false): String {
        val sb = StringBuilder()
        sb.append("With app id ${purchase.packageName}")
        sb.append(" and developerPayload '${purchase.developerPayload}'")
        sb.append("\n")

        sb.append("Current purchase state ${stateLabel(purchase.purchaseState)}")
        sb.append(", Acknowledge: ${purchase.isAcknowledged}")
        sb.append("\n")

        sb.append("Purchase token: '${purchase.purchaseToken}'")

        if (!inapp) {
            sb.append("AutoRenewing: ${purchase.isAutoRenewing}")
        }

        if (withJson) {
            sb.append("\nOriginal json: \n")
            sb.append(purchase.bundle)
        }

        return sb.toString()
    }

    companion object {
        val TAG: String = InventoryViewHolder::class.java.simpleName
    }

    /**
     * The tag is prefixed with "[ Billing ]" so that these lines group with the adapter's billing
     * log lines.
     */
    fun logMessage(message: String) {
        LogHelper.d("[ Billing ] ${TAG}", message)
    }
}
