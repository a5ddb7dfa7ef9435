package ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The toolbar's sizes; the v3_N_dp names give their values.
 */
internal object Dimens {
    val v3_8_dp: Dp = 8.dp
    val v3_16_dp: Dp = 16.dp
    val v3_56_dp: Dp = 56.dp

    /**
     * The toolbar icons' size, the Material toolbar icon size.
     */
    val iconSize: Dp = 24.dp
}
