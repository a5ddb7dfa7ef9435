/*
 * Supplies the Instagram API key as a string to the code that needs it.
 */
package ru.lorrevio.client.core_module.apikeys

interface IThirdPartyApiAccessRepository {
    val instagramKey: String
}
