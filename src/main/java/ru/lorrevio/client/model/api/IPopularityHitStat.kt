/*
 * Per-source hit counters, made Parcelable so Android can pass them between components; sum() adds
 * all nine.
 */
package ru.lorrevio.client.model.api

import android.os.Parcelable

interface IPopularityHitStat: Parcelable {

    val search: Int

    val photoline: Int

    val photolike: Int

    val gifts: Int

    val videostream: Int

    val messenger: Int

    val hitlist: Int

    val direct: Int

    val favorites: Int

}
