/*
 * Fields a love story DTO exposes: its id, text and anonymity flag.
 */
package ru.lorrevio.client.feature.deleteprofile.data.remote.dto

interface ILoveStoryDto {

    val id: Int
    val anonymouslyPublished: Boolean
    val text: String
}
