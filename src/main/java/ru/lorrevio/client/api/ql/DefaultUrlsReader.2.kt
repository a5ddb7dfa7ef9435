package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Urls] object of a default photo.
 */
internal object DefaultUrlsReader : (FieldReader) -> MyGiftsQuery.Urls {
    /**
     * Delegates wholly to MyGiftsQuery.Urls; this object holds no parsing logic.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Urls {
        return MyGiftsQuery.Urls.invoke(reader)
    }
}
