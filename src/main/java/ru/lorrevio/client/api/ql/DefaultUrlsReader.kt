package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Stateless object, so one instance can be passed wherever a Urls reader function is expected.
 */
object DefaultUrlsReader : Function1<FieldReader, AccountQuery.Urls> {
    override fun invoke(reader: FieldReader) = AccountQuery.Urls.invoke(reader)

    /**
     * Reads the [MyGiftsQuery.Urls] object of a default photo.
     */
    /**
     * Delegates wholly to MyGiftsQuery.Urls; this object holds no parsing logic.
     */
    fun readMyGifts(reader: FieldReader): MyGiftsQuery.Urls {
        return MyGiftsQuery.Urls.invoke(reader)
    }
}
