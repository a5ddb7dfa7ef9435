package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Gifts1] connection object of a response.
 */
internal object GiftsConnectionReader : (FieldReader) -> MyGiftsQuery.Gifts1 {
    /**
     * Gifts1 parses the connection itself; this object only passes the reader through.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Gifts1 {
        return MyGiftsQuery.Gifts1.invoke(reader)
    }
}
