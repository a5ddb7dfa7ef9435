/*
 * Gson-mapped integer x/y pair that Parcelize makes Parcelable, so it can be put into Android
 * bundles.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.ICoordinate

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinate(
    @SerializedName("x")
    override val x: Int,
    @SerializedName("y")
    override val y: Int
) : ICoordinate, Parcelable
