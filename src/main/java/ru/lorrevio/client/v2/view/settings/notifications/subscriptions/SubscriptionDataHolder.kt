package ru.lorrevio.client.v2.view.settings.notifications.subscriptions

import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription

/**
 * Data model for the subscriptions list: a title item followed by the subscription items
 */
class SubscriptionDataHolder(
    private val items: List<INotificationSubscription>,
    val title: String?
) {
    /**
     * Number of all items in adapter
     */
    val itemsCount: Int = items.size + 1

    /**
     * Even when empty, itemsCount is 1: the title row, with a null title.
     */
    constructor() : this(emptyList(), null)

    /**
     * return item from model by adapter position
     */
    fun getItemByPosition(position: Int): INotificationSubscription {
        // Position 0 is the title row, so adapter position p maps to items[p - 1]. Position 0
        // throws IndexOutOfBoundsException.
        return items[position - 1]
    }

    /**
     * id of the item at an adapter position; the title row has none (-1)
     */
    fun idAt(position: Int): Long = if (position == 0) -1L else getItemByPosition(position).id

    /**
     * what the rows show besides their items: the title
     */
    fun contentKey(): String? = title

    /**
     * make new model with the given items and title
     */
    fun mutate(
        items: List<INotificationSubscription>,
        title: String
    ): SubscriptionDataHolder {
        // Returns a new holder; this one is left unchanged.
        return SubscriptionDataHolder(items, title)
    }

    /**
     * return view type of item by position
     */
    fun getItemViewTypeByPosition(position: Int): Int {
        // Any position other than 0, even one past itemsCount, gives NORMAL_ITEM.
        return if (position == 0) TITLE_ITEM else NORMAL_ITEM
    }
}
