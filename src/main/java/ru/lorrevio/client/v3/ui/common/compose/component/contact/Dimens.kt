package ru.lorrevio.client.v3.ui.common.compose.component.contact

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The contact list headers' spacing (HorizontalContactListAndHeaders, ScrollbarState). */
object Dimens {
    val verticalMargin: Dp = 8.dp
    val doubleVerticalMargin: Dp = 16.dp
    val headerHeight: Dp = 24.dp
}
