package ru.lorrevio.client.model.api

/**
 * Weekly and daily hit counts for one user, plus their popularity status.
 */
interface IPopularityDetails {

    fun getUserId(): Int

    fun getWeeklyStat(): IPopularityHitStat

    val popularityStatus: PopularityStatus

    fun getDailyStat(): IPopularityHitStat

}
