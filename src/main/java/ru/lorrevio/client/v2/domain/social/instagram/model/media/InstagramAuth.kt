/*
 * Gson maps a token response's access_token and user_id fields into this InstagramData.
 */
package ru.lorrevio.client.v2.domain.social.instagram.model.media

import com.google.gson.annotations.SerializedName

class InstagramAuth(
    @SerializedName("access_token")
    internal val token: String,

    @SerializedName("user_id")
    internal val user_id: String
) : InstagramData
