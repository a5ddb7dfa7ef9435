/*
 * Function object that reads HitListNewQuery.PageInfo by delegating to PageInfo.invoke with the
 * reader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object HitsPageInfoReader : (FieldReader) -> HitListNewQuery.PageInfo {
  override fun invoke(reader: FieldReader): HitListNewQuery.PageInfo = HitListNewQuery.PageInfo.invoke(reader)
}
