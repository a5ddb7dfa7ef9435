/*
 * Reads present-VIP objects. Invoking the singleton delegates to AccountQuery.PresentVip.read, and
 * readMyGifts builds the MyGiftsQuery variant through its invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object VipInfoPresentVipReader : (FieldReader) -> AccountQuery.PresentVip {
  override fun invoke(reader: FieldReader): AccountQuery.PresentVip {
    return AccountQuery.PresentVip.read(reader)
  }

    /**
     * Reads the [MyGiftsQuery.PresentVip] object of the VIP info.
     */
    fun readMyGifts(reader: FieldReader): MyGiftsQuery.PresentVip {
        return MyGiftsQuery.PresentVip.invoke(reader)
    }
}
