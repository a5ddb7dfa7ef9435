package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Default_] photo object of a response.
 */
internal object PhotosDefaultReader : (FieldReader) -> MyGiftsQuery.Default_ {
    /**
     * Delegates to MyGiftsQuery.Default_; parsing rules live in that class.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Default_ {
        return MyGiftsQuery.Default_.invoke(reader)
    }
}
