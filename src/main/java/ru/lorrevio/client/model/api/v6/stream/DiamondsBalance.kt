/*
 * Parcelable diamonds balance read from diamondsTotal, so it can travel between Android components
 * in bundles.
 */
package ru.lorrevio.client.model.api.v6.stream

import ru.lorrevio.client.model.api.IDiamondsBalance

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiamondsBalance(
    @SerializedName("diamondsTotal")
    override val diamonds: Int
) : IDiamondsBalance, Parcelable
