/*
 * Popularity data for one user: a status plus weekly and daily hit counts.
 */
package ru.lorrevio.client.model.api

interface IPopularityDetails {

    val userId: Int

    val weeklyStat: IPopularityHitStat

    val popularityStatus: PopularityStatus

    val dailyStat: IPopularityHitStat

}
