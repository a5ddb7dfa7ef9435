/*
 * Models a screen as exactly one of four states; only Data sets the promo and tutorial button
 * flags, while Loading, Error and Empty pass false for promo and keep the default false for
 * tutorial.
 */
package ru.lorrevio.client.v3.mvp.event.model

sealed class ScreenState(open val showPromoButton: Boolean, open val showTutorialButton: Boolean = false) {

    data object Loading : ScreenState(false)
    data object Error : ScreenState(false)
    data class Empty(
            val photoUrl: String?,
            val isMale: Boolean,
    ) : ScreenState(false)

    data class Data(
            val state: UserState,
            val list: List<FeedItem>,
            val canLoadMore: Boolean,
            val isRefreshingWithPullToRefresh: Boolean = false,
            override val showPromoButton: Boolean,
            override val showTutorialButton: Boolean,
    ) : ScreenState(showPromoButton, showTutorialButton)

    /**
     * Returns null for every state other than Data.
     */
    fun asData(): Data? {
        return (this as? Data)
    }
}
