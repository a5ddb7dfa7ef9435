/*
 * Parcelable interest that adds a nullable matched flag to IInterest.
 */
package ru.lorrevio.client.model.api

import android.os.Parcelable

interface IMatchedInterest : IInterest, Parcelable {

    val matched: Boolean?

}
