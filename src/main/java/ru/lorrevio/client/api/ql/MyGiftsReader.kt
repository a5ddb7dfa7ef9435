/*
 * Reads a Gifts object from a field reader: invoke yields AccountQuery.Gifts, while readMyGifts
 * yields MyGiftsQuery.Gifts.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object MyGiftsReader : Function1<FieldReader, AccountQuery.Gifts> {
    override fun invoke(reader: FieldReader) = AccountQuery.Gifts.invoke(reader)

    /**
     * Reads the [MyGiftsQuery.Gifts] object of a response.
     */
    fun readMyGifts(reader: FieldReader): MyGiftsQuery.Gifts {
        return MyGiftsQuery.Gifts.invoke(reader)
    }
}
