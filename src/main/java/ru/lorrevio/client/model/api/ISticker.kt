package ru.lorrevio.client.model.api

import unnamed.KeepAnnotation

// DO NOT CHANGE. It is (or will be) accessed by reflection
@KeepAnnotation
interface ISticker {

    val id: Int

    val name: String

    val order: Int

    val isNew: Boolean
}
