package ru.lorrevio.client.model.api

/**
 * A profile that may be hidden by incognito mode: whether its photos may be viewed.
 */
interface IIncognitoProfile : IProfile {

    fun canViewPhotos(): Boolean
}
