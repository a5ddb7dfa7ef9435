package unnamed

/**
 * A user found in a wave's search: the profile as the wave's user list shows it and as it is
 * stored for the wave (WaveSearchResultDbSource).
 */
data class User(
    val photo: PhotoWithCenter,
    val id: Long,
    val name: String,
    val age: Int,
    val incognito: Boolean,
    val online: Boolean,
    val verified: Boolean,
    val photoId: Long
)
