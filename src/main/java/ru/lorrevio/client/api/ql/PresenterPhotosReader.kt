/*
 * Reads presenter photos. The outer singleton delegates to AccountQuery.Photos.read, and the
 * nested MyGifts object is a separate function object for MyGiftsQuery.Photos.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object PresenterPhotosReader : (FieldReader) -> AccountQuery.Photos {
  override fun invoke(reader: FieldReader): AccountQuery.Photos {
    return AccountQuery.Photos.read(reader)
  }

    /**
     * Reads the [MyGiftsQuery.Photos] object of a presenter.
     */
    internal object MyGifts : (FieldReader) -> MyGiftsQuery.Photos {
      override fun invoke(reader: FieldReader): MyGiftsQuery.Photos {
          return MyGiftsQuery.Photos.invoke(reader)
      }
    }
}
