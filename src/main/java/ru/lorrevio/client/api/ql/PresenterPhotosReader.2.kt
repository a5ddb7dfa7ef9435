package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Photos] object of a presenter.
 */
internal object PresenterPhotosReader : (FieldReader) -> MyGiftsQuery.Photos {
    /**
     * Delegates to MyGiftsQuery.Photos; no fields are read here directly.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Photos {
        return MyGiftsQuery.Photos.invoke(reader)
    }
}
