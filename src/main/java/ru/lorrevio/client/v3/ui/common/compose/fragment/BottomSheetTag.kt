/*
 * Parcelable pair naming the data key a choice sheet reports back and the request key its result
 * is posted under.
 */
package ru.lorrevio.client.v3.ui.common.compose.fragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetTag(val dataKey: String, val resultRequestKey: String) : Parcelable
