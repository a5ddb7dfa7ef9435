/*
 * Shows notification subscriptions in a RecyclerView as a title row followed by subscription rows,
 * all read from one SubscriptionDataHolder. Changes go through ListUpdater: addAll schedules an
 * update, and ListUpdater reads and replaces the holder through updateCallback, using
 * SubscriptionDiffCallback to compare old and new. Row count, view types and bound rows all come
 * from whichever holder is current, so they agree with each other after every swap.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription
import ru.lorrevio.client.v2.utils.ListUpdater
import ru.mail.love.R
import ru.lorrevio.client.databinding.ChangeFieldChoiceItemBinding
import unnamed.CoroutineScopes

class SubscriptionGroupsAdapter(
    private val mContext: Context,
    private val mToggleListener: ToggleListener,
    scopes: CoroutineScopes
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to every NotificationSubscriptionViewHolder made in onCreateViewHolder, so all rows
     * report toggles to the same listener.
     */
    interface ToggleListener {
        fun onSubscriptionToggled(subscription: INotificationSubscription)
    }

    /**
     * Starts as an empty holder, so the list shows no rows until the first scheduled update is
     * applied.
     */
    private var groups: SubscriptionDataHolder = SubscriptionDataHolder()

    /**
     * Gives ListUpdater read and write access to groups and the diff to run between the old and
     * new holder.
     */
    private val updateCallback = object : ListUpdater.Callback<SubscriptionDataHolder> {

        override fun getCurrent(): SubscriptionDataHolder = groups

        override fun setCurrent(newHolder: SubscriptionDataHolder) {
            groups = newHolder
        }

        override fun createDiffCallback(
            oldHolder: SubscriptionDataHolder,
            newHolder: SubscriptionDataHolder
        ): DiffUtil.Callback = SubscriptionDiffCallback(oldHolder, newHolder)
    }

    private val listUpdater = ListUpdater(scopes, this, updateCallback, {})

    fun addAll(subscriptions: List<INotificationSubscription>) {
        // The lambda calls mutate on the holder ListUpdater passes in, with the subscriptions and
        // the app_menu_notifications string.
        listUpdater.scheduleUpdate {
            it.mutate(subscriptions, mContext.getString(R.string.app_menu_notifications))
        }
    }

    override fun getItemCount(): Int = groups.itemsCount

    override fun getItemViewType(position: Int): Int = groups.getItemViewTypeByPosition(position)

    /**
     * These branches must stay matched with onCreateViewHolder: a position of type 1 was given a
     * NotificationSubscriptionViewHolder, which is why the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // view type 1 is a subscription row, anything else is the title row
        if (groups.getItemViewTypeByPosition(position) == 1) {
            (holder as NotificationSubscriptionViewHolder).bindTo(groups.getItemByPosition(position))
        } else {
            // The title layout must contain a TextView with the id title; findViewById is called
            // on every bind.
            holder.itemView.findViewById<TextView>(R.id.title).text = groups.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 0 is the title row
        return if (viewType == 0) {
            TitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(2131559055, parent, false)
            )
        } else {
            NotificationSubscriptionViewHolder(
                ChangeFieldChoiceItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                mToggleListener
            )
        }
    }

    /**
     * Holds no views of its own; the title text is set in onBindViewHolder.
     */
    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
