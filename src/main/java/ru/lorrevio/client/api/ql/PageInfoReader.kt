package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.PageInfo] object of a response.
 */
internal object PageInfoReader : (FieldReader) -> MyGiftsQuery.PageInfo {
    /**
     * Delegates to MyGiftsQuery.PageInfo; no fields are read here directly.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.PageInfo {
        return MyGiftsQuery.PageInfo.invoke(reader)
    }
}
