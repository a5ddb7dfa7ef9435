package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IVotingMatch

import unnamed.JsonFieldName

/**
 * Each field is read from the JSON key of the same name; elections stays a raw string.
 */
class VotingMatch(
        @JsonFieldName("initiatorPhotoId")
        override val initiatorPhotoId: Long,
        @JsonFieldName("initiatorPhotoUrls")
        override val initiatorPhotoUrls: PhotoUrls,
        @JsonFieldName("matcherPhotoId")
        override val matcherPhotoId: Long,
        @JsonFieldName("matcherPhotoUrls")
        override val matcherPhotoUrls: PhotoUrls,
        @JsonFieldName("elections")
        override val elections: String
) : IVotingMatch
