package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseMapper

/**
 * Entry point used by responseFieldMapper; each map call parses a fresh Data from the reader.
 */
class DataMapper : ResponseMapper<AccountLocationQuery.Data> {

  override fun map(responseReader: FieldReader): AccountLocationQuery.Data {
    return AccountLocationQuery.Data.fromReader(responseReader)
  }

}
