package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Adapter object, so that My parsing can be passed as a plain function value.
 */
internal object DataMyReader : (FieldReader) -> HitListNewQuery.My {
  override fun invoke(reader: FieldReader): HitListNewQuery.My = HitListNewQuery.My.invoke(reader)
}
