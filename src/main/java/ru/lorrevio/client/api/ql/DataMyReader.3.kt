package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.My] object of a response.
 */
internal object DataMyReader : (FieldReader) -> MyGiftsQuery.My {
    /**
     * Parsing rules live in MyGiftsQuery.My; this object only exposes them as a function value.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.My {
        return MyGiftsQuery.My.invoke(reader)
    }
}
