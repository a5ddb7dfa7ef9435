/*
 * Extension properties that read and write album arguments on a Bundle through delegates.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

object AlbumBundleArgs {
  var Bundle.albumId: Long by LongBundleDelegate(null, null, -2L)
  var Bundle.photoIds: Array<Parcelable>? by ParcelableArrayBundleDelegate(null, null)
}
