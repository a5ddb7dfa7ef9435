/*
 * Declares the one contract that chat attachments are read through: photo URLs and ids, a linked
 * profile's age, gender, location, distance and name, link previews, stream, question, location
 * and sticker data, and approval flags.
 */
package ru.lorrevio.client.core_module.entities.chat

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IAttachedPhoto
import ru.lorrevio.client.model.api.ISticker

interface MessageAttachment {

    fun getComment(): String?

    fun getHugePhotoUrl(): String?

    fun getPhotoUrl(): String?

    fun getSquareUrl(): String?

    fun getPhotoId(): String?

    fun getAlbumId(): String?

    fun getProfileLinkAge(): Int

    fun getProfileLinkGender(): Gender?

    fun getProfileLinkLocationName(): String?

    fun getProfileLinkDistanceText(): String?

    fun getProfileLinkName(): String?

    fun getProfileLinkSquareUrl(): String?

    fun getLink(): String?

    fun getImage(): String?

    fun getTitle(): String?

    fun getAnketaId(): Int

    fun getId(): Int

    fun getPhotos(): List<IAttachedPhoto>?

    fun setImageUrlFormat(urlFormat: String)

    val isApproved: Boolean

    val isNeedApprove: Boolean

    fun getStreamId(): Int

    fun getQuestionText(): String

    fun getQuestionAnswer(): String

    fun getLatitude(): Double

    fun getLongitude(): Double

    fun getSticker(): ISticker?

}
