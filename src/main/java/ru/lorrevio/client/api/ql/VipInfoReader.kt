package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.VipInfo] object of a response.
 */
internal object VipInfoReader : (FieldReader) -> MyGiftsQuery.VipInfo {
    /**
     * Delegates to MyGiftsQuery.VipInfo; this object carries no state of its own.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.VipInfo {
        return MyGiftsQuery.VipInfo.invoke(reader)
    }
}
