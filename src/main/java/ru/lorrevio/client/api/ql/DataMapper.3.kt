package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseMapper

/**
 * Maps a whole response to MyGiftsQuery.Data by delegating to MyGiftsQuery.Data.invoke.
 */
class DataMapper : ResponseMapper<MyGiftsQuery.Data> {
    override fun read(responseReader: FieldReader): MyGiftsQuery.Data {
        return MyGiftsQuery.Data.invoke(responseReader)
    }
}
