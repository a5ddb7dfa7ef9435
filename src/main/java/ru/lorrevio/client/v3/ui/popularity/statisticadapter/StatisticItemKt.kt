/*
 * Maps each IPopularityHitStat counter to a StatisticItem with a localized name and an icon. The
 * JvmName annotation fixes the name of the Java class that holds this extension function.
 */
@file:JvmName("StatisticItemKt")

package ru.lorrevio.client.v3.ui.popularity.statisticadapter

import android.content.res.Resources
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IPopularityHitStat

/**
 * Returns nine rows in a fixed order, search first and direct last, and StatisticFragment shows
 * them in that order. Every counter gets a row, zero included, since nothing is filtered.
 */
fun IPopularityHitStat.convert(res: Resources): List<StatisticItem> = listOf(
        StatisticItem(res.getString(R.string.statistics_search), R.drawable.statistic_icon_search, search),
        StatisticItem(res.getString(R.string.statistics_photoline), R.drawable.statistic_icon_photoline, photoline),
        StatisticItem(res.getString(R.string.statistics_gifts), R.drawable.statistic_icon_gift, gifts),
        StatisticItem(res.getString(R.string.statistics_streams), R.drawable.statistic_icon_stream, videostream),
        StatisticItem(res.getString(R.string.statistics_message), R.drawable.statistic_icon_messages, messenger),
        StatisticItem(res.getString(R.string.statistics_hitlist), R.drawable.statistic_icon_event, hitlist),
        StatisticItem(res.getString(R.string.statistics_photolike), R.drawable.statistic_icon_like, photolike),
        StatisticItem(res.getString(R.string.statistics_favorites), R.drawable.statistic_icon_favorites, favorites),
        StatisticItem(res.getString(R.string.statistics_direct), R.drawable.statistic_icon_direct, direct)
)
