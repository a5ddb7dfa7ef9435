package ru.lorrevio.client.model.api

/**
 * New events of the account: visits, likes and favorites, and their total.
 */
interface IEventsCounter {

    val total: Int

    val favorites: Int

    val likes: Int

    val visits: Int

}
