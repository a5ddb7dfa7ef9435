/*
 * Exposes AccountQuery.VipInfo.read as a singleton function object that takes a FieldReader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object MyVipInfoReader : (FieldReader) -> AccountQuery.VipInfo {
  override fun invoke(reader: FieldReader): AccountQuery.VipInfo {
    return AccountQuery.VipInfo.read(reader)
  }
}
