/*
 * Reads a HitListNewQuery.Photos value, passing the FieldReader straight to Photos.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object ProfilePhotosReader : (FieldReader) -> HitListNewQuery.Photos {
  override fun invoke(reader: FieldReader): HitListNewQuery.Photos = HitListNewQuery.Photos.invoke(reader)
}
