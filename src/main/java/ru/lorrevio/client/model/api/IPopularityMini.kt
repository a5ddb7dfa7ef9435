/*
 * A minimal popularity view that exposes only the status level.
 */
package ru.lorrevio.client.model.api

interface IPopularityMini {

    val popularityStatus: PopularityStatus

}
