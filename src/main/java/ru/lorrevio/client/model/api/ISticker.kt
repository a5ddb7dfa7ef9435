package ru.lorrevio.client.model.api

import androidx.annotation.Keep

// DO NOT CHANGE. It is (or will be) accessed by reflection
@Keep
interface ISticker {

    val id: Int

    val name: String

    val order: Int

    val isNew: Boolean
}
