package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * A wave's cover image as the GraphQL fragment carries it: its url, image format and the
 * background colour shown behind it (ImageBackgroundAdapter reads and writes these three).
 */
data class CoverPhoto(
    val url: String,
    val format: String,
    val backgroundColor: String,
) : Fragment.Data
