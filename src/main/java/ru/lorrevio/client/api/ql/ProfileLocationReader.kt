/*
 * Exposes AccountQuery.Location.read as a singleton function object that takes a FieldReader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object ProfileLocationReader : (FieldReader) -> AccountQuery.Location {
  override fun invoke(reader: FieldReader): AccountQuery.Location {
    return AccountQuery.Location.read(reader)
  }
}
