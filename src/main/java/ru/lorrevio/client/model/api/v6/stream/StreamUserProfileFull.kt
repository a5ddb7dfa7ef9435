package ru.lorrevio.client.model.api.v6.stream

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.lorrevio.client.model.api.IStreamUserProfileFull
import ru.lorrevio.client.model.api.v6.SearchProfile

/**
 * One item of a stream's viewers list (GetStreamViewersResponse's "items"): the viewer's profile
 * and the profile theme that the viewer has chosen.
 */
data class StreamUserProfileFull(
    @SerializedName("profile")
    override val profile: SearchProfile,
    @SerializedName("userThemeId")
    override val userThemeId: Int
) : IStreamUserProfileFull, Serializable
