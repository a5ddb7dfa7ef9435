package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the Default_ type, named as declared, through its companion invoke.
 */
internal object PhotosDefaultReader : (FieldReader) -> HitListNewQuery.Default_ {
  override fun invoke(reader: FieldReader): HitListNewQuery.Default_ = HitListNewQuery.Default_.invoke(reader)
}
