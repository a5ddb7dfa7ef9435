package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Gifts] object of a response.
 */
internal object MyGiftsReader : (FieldReader) -> MyGiftsQuery.Gifts {
    /**
     * Delegates to MyGiftsQuery.Gifts; no fields are read here directly.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Gifts {
        return MyGiftsQuery.Gifts.invoke(reader)
    }
}
