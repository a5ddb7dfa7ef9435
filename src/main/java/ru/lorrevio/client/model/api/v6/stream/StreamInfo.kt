package ru.lorrevio.client.model.api.v6.stream

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.model.api.IStreamInfo
import ru.lorrevio.client.model.api.v6.Coordinate
import ru.lorrevio.client.model.api.v6.Profile

/**
 * One stream of StreamListResponse's "items", as the server describes it (the shareUrl,
 * diamondsBalance, faceCoordinates and isIgnored keys are guesses, after the interface's names).
 */
@Parcelize
data class StreamInfo(
    @SerializedName("id")
    override val id: Int,
    @SerializedName("viewersCount")
    override val viewersCount: Int,
    @SerializedName("commentsCount")
    override val commentsCount: Int,
    @SerializedName("createdAt")
    override val createdAt: Long,
    @SerializedName("author")
    override val author: Profile,
    @SerializedName("backgroundUrl")
    override val backgroundUrl: String?,
    @SerializedName("streamDuration")
    override val streamDuration: Int,
    @SerializedName("isFavored")
    override val isFavored: Boolean,
    @SerializedName("isRecommended")
    override val isRecommended: Boolean,
    @SerializedName("shareUrl")
    override val shareUrl: String? = null,
    @SerializedName("diamondsBalance")
    override val diamondsBalance: DiamondsBalance? = null,
    @SerializedName("faceCoordinates")
    override val faceCoordinates: Coordinate? = null,
    @SerializedName("isIgnored")
    override val isIgnored: Boolean = false
) : IStreamInfo
