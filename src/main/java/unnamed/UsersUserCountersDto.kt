/*
 * Maps a JSON object of per-user counters onto nullable numbers through Gson's SerializedName
 * keys; most are Int, and the clip and video-follower counts are Long.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-arg constructor; Gson uses it, and any
 * key missing from the JSON leaves its property null. Each JSON key is snake_case while its
 * property is camelCase, for example online_friends maps to onlineFriends. Five counters are Long
 * rather than Int: clips, clips_followers, videos_followers, clips_views and clips_likes. Values
 * above Int.MAX_VALUE (2147483647) parse for those five, but such a number in an Int field makes
 * Gson fail.
 */
data class UsersUserCountersDto(

    @SerializedName("albums")
    private val albums: Int? = null,

    @SerializedName("badges")
    private val badges: Int? = null,

    @SerializedName("audios")
    private val audios: Int? = null,

    @SerializedName("followers")
    private val followers: Int? = null,

    @SerializedName("friends")
    private val friends: Int? = null,

    @SerializedName("gifts")
    private val gifts: Int? = null,

    @SerializedName("groups")
    private val groups: Int? = null,

    @SerializedName("notes")
    private val notes: Int? = null,

    @SerializedName("online_friends")
    private val onlineFriends: Int? = null,

    @SerializedName("pages")
    private val pages: Int? = null,

    @SerializedName("photos")
    private val photos: Int? = null,

    @SerializedName("subscriptions")
    private val subscriptions: Int? = null,

    @SerializedName("user_photos")
    private val userPhotos: Int? = null,

    @SerializedName("user_videos")
    private val userVideos: Int? = null,

    @SerializedName("videos")
    private val videos: Int? = null,

    @SerializedName("video_playlists")
    private val videoPlaylists: Int? = null,

    @SerializedName("new_photo_tags")
    private val newPhotoTags: Int? = null,

    @SerializedName("new_recognition_tags")
    private val newRecognitionTags: Int? = null,

    @SerializedName("mutual_friends")
    private val mutualFriends: Int? = null,

    @SerializedName("friends_followers")
    private val friendsFollowers: Int? = null,

    @SerializedName("posts")
    private val posts: Int? = null,

    @SerializedName("articles")
    private val articles: Int? = null,

    @SerializedName("wishes")
    private val wishes: Int? = null,

    @SerializedName("podcasts")
    private val podcasts: Int? = null,

    @SerializedName("clips")
    private val clips: Long? = null,

    @SerializedName("clips_followers")
    private val clipsFollowers: Long? = null,

    @SerializedName("videos_followers")
    private val videosFollowers: Long? = null,

    @SerializedName("clips_views")
    private val clipsViews: Long? = null,

    @SerializedName("clips_likes")
    private val clipsLikes: Long? = null
)
