/*
 * MediaItem view over the photos of a support message. Apart from the photo list and the album id
 * taken from it, every property is a fixed empty value, so code that checks for stickers, contacts
 * or locations finds none.
 */
package ru.lorrevio.client.model.api.v6.chat

import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.ISticker
import ru.lorrevio.client.v2.network.api.data.sharing.OutsideContactAlias

import unnamed.MediaItem

class SupportMessageAttachment(
    override val photos: List<SupportMessageAttachPhoto>
) : MediaItem {

    val title: String? = null
    val link: String? = null

    override val isNeedApprove: Boolean = false
    /**
     * Uses the album of the first photo as text, or "0" when there are none. For example, photos
     * from album 12 give "12" and an empty list gives "0".
     */
    override val albumId: String = photos.firstOrNull()?.photoAlbumId?.toString() ?: "0"
    /**
     * Ignored, since photoUrl stays null.
     */
    override fun setImageUrlFormat(urlFormat: String) {}
    override val photoUrl: String? = null
    /**
     * Non-null but always empty.
     */
    override val image: String = ""
    val latitude: Double = 0.0
    val longitude: Double = 0.0
    val anketaId: Long = 0
    /**
     * -1, not 0, is the fixed id, while anketaId stays 0.
     */
    val id: Long = -1
    val photoId: String? = null
    override val comment: String? = null
    override val sharedContact: SharedContact? = null
    override val duration: Int = 0
    override val sticker: ISticker? = null
    override val photoFrom: String? = null
    override val photoTo: String? = null

    val hugePhotoUrl: String? = null
    val squareUrl: String? = null
    val profileLinkGender: Gender? = null
    val profileLinkAge: Int = 0
    val profileLinkName: String? = null
    val profileLinkLocationName: String? = null
    val profileLinkDistanceText: String? = null
    val profileLinkSquareUrl: String? = null

    val contactValue: String? = null
    val contactUrl: String? = null
    val alias: OutsideContactAlias? = null

    //Question like
    val isApproved: Boolean = false
    /**
     * Question fields default to empty strings rather than null, although their types allow null.
     */
    val questionText: String? = ""
    val questionAnswer: String? = ""
}
