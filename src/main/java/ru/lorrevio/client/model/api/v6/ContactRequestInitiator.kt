package ru.lorrevio.client.model.api.v6

import unnamed.JsonFieldName

/**
 * profileDetails is the only optional field; userId, profile and statuses are non-null types.
 */
internal class ContactRequestInitiator(
    @JsonFieldName("userId")
    val userId: Long,
    @JsonFieldName("profile")
    val profile: Profile,
    @JsonFieldName("statuses")
    val statuses: ProfileStatuses,
    @JsonFieldName("profileDetails")
    val profileDetails: ProfileDetails?
)
