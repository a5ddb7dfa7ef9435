/*
 * Gson-mapped pair of photos, with an elections string, that implements IVotingMatch; each
 * constructor parameter reads the JSON key of the same name.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IVotingMatch

import com.google.gson.annotations.SerializedName

class VotingMatch(
        @SerializedName("initiatorPhotoId")
        override val initiatorPhotoId: Long,
        @SerializedName("initiatorPhotoUrls")
        override val initiatorPhotoUrls: PhotoUrls,
        @SerializedName("matcherPhotoId")
        override val matcherPhotoId: Long,
        @SerializedName("matcherPhotoUrls")
        override val matcherPhotoUrls: PhotoUrls,
        @SerializedName("elections")
        override val elections: String
) : IVotingMatch
