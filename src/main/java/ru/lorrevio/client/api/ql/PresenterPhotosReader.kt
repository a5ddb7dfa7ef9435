package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Builds AccountQuery.Photos from the current object's fields through Photos.read.
 */
internal object PresenterPhotosReader : (FieldReader) -> AccountQuery.Photos {
  override fun invoke(reader: FieldReader): AccountQuery.Photos {
    return AccountQuery.Photos.read(reader)
  }
}
