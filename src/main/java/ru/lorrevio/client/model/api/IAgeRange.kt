package ru.lorrevio.client.model.api

import android.os.Parcelable

/**
 * An age range, both ends included.
 */
interface IAgeRange : Parcelable {
    val from: Int
    val to: Int
}
