package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads PresentVip through its read method; the object itself holds no state.
 */
internal object VipInfoPresentVipReader : (FieldReader) -> AccountQuery.PresentVip {
  override fun invoke(reader: FieldReader): AccountQuery.PresentVip {
    return AccountQuery.PresentVip.read(reader)
  }
}
