package ru.lorrevio.client.model.api

import android.os.Parcelable

/**
 * The filter of the stream list, kept in a Parcel between screens.
 */
interface IStreamListSettings : Parcelable
