package ru.lorrevio.client.model.api

import android.os.Parcelable

/**
 * Hit counts per source; the sum() extension totals all nine getters.
 */
interface IPopularityHitStat: Parcelable {

    fun getSearch(): Int

    fun getPhotoline(): Int

    fun getPhotolike(): Int

    fun getGifts(): Int

    fun getVideostream(): Int

    fun getMessenger(): Int

    fun getHitlist(): Int

    fun getDirect(): Int

    fun getFavorites(): Int

}
