package ru.lorrevio.client.model.api

import android.os.Parcelable

/**
 * A stream as the server describes it.
 */
interface IStreamInfo : Parcelable {
    val id: Int
    val viewersCount: Int
    val commentsCount: Int
    val createdAt: Long
    val author: IProfile
    val backgroundUrl: String?
    val streamDuration: Int

    /**
     * The seconds the stream has run at [now]; [now] is in seconds, as [createdAt] is (API v6 sends
     * times in seconds, as ContactRequestMessage's).
     */
    fun getStreamDuration(now: Long): Int = (now - createdAt).toInt()
    /** Whether the author is among the viewer's favourites. */
    val isFavored: Boolean
    /** Whether the stream is one of the recommended ones (the list shows a title before the first). */
    val isRecommended: Boolean
    /** The link that shares the stream. */
    val shareUrl: String?
    /** The author's diamonds balance, where the server sends it. */
    val diamondsBalance: IDiamondsBalance?
    /** The author's face in the background picture, for the list's crop. */
    val faceCoordinates: ICoordinate?
    /** Whether the author has blocked the viewer's comments. */
    val isIgnored: Boolean
}
