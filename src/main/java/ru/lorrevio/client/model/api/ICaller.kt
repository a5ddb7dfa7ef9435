package ru.lorrevio.client.model.api

/**
 * The caller of an incoming call, as the call event carries it.
 */
interface ICaller {

    val id: Long

    val name: String

    val gender: String

    val age: Int

    val photo: String

}
