package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Parsing of Default_ fields lives entirely in AccountQuery.Default_.read, not here.
 */
internal object PhotosDefaultReader : (FieldReader) -> AccountQuery.Default_ {
  override fun invoke(reader: FieldReader): AccountQuery.Default_ {
    return AccountQuery.Default_.read(reader)
  }
}
