/*
 * Reports to a listener whether an item is now in favourites.
 */
package ru.lorrevio.client.v2.view.stream

interface FavouriteStatusChangedCallback {
    fun onFavouriteStatusChanged(isInFavourite: Boolean)
}
