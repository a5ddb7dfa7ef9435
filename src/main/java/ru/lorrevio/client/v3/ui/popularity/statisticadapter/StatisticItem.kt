/*
 * One statistics row: a display name, a drawable resource and a count.
 */
package ru.lorrevio.client.v3.ui.popularity.statisticadapter

import androidx.annotation.DrawableRes

data class StatisticItem(
        val name: String,
        @DrawableRes val iconRes: Int,
        val count: Int
)
