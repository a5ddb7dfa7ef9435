package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.PresentVip] object of the VIP info.
 */
internal object VipInfoPresentVipReader : (FieldReader) -> MyGiftsQuery.PresentVip {
    /**
     * Delegates to MyGiftsQuery.PresentVip; no fields are read here directly.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.PresentVip {
        return MyGiftsQuery.PresentVip.invoke(reader)
    }
}
