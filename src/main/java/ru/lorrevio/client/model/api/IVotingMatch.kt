/*
 * Voting match with each side's optional photo id, non-null photo urls, and an elections string.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.v6.PhotoUrls

interface IVotingMatch {

    val initiatorPhotoId: Long?

    val initiatorPhotoUrls: PhotoUrls

    val matcherPhotoId: Long?

    val matcherPhotoUrls: PhotoUrls

    val elections: String

}
