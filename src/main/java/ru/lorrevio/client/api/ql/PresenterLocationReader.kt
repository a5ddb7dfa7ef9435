package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Location] object of a presenter.
 */
internal object PresenterLocationReader : (FieldReader) -> MyGiftsQuery.Location {
    /**
     * Delegates to MyGiftsQuery.Location; this object holds no parsing logic.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Location {
        return MyGiftsQuery.Location.invoke(reader)
    }
}
