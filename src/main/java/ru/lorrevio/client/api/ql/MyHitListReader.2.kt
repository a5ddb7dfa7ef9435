package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reader for the HitList field, exposed as a function value.
 */
internal object MyHitListReader : (FieldReader) -> HitListNewQuery.HitList {
  override fun invoke(reader: FieldReader): HitListNewQuery.HitList = HitListNewQuery.HitList.invoke(reader)
}
