/*
 * Gson-mapped record of who sent a contact request: user id, profile, statuses and optional
 * profile details.
 */
package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName

class ContactRequestInitiator(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("profile")
    val profile: Profile,
    @SerializedName("statuses")
    val statuses: ProfileStatuses,
    @SerializedName("profileDetails")
    val profileDetails: ProfileDetails?
)
