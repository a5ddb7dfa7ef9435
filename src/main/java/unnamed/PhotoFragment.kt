/*
 * Holds a photo fragment's data as immutable nested values: its id, URLs in several sizes, an
 * optional face center, a verified flag and a moderation status.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus

data class PhotoFragment(
  val id: Long,
  val urls: Urls,
  val relativeFaceCenter: RelativeFaceCenter?,
  val verified: Boolean,
  val moderation: Moderation
) : Fragment.Data {
  data class Urls(
    val square: String,
    val squareLarge: String,
    val xHuge: String?,
    val huge: String
  )

  /**
   * The face center may be absent, and its percent may be null even when it is present, so readers
   * must check both levels.
   */
  data class RelativeFaceCenter(
    val percent: Percent?
  )

  data class Percent(
    val x: Int,
    val y: Int
  )

  data class Moderation(
    val status: MyPhotoModerationStatus
  )
}
