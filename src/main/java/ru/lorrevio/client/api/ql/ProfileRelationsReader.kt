/*
 * Function object that reads HitListNewQuery.Relations by delegating to Relations.invoke with the
 * reader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object ProfileRelationsReader : (FieldReader) -> HitListNewQuery.Relations {
  override fun invoke(reader: FieldReader): HitListNewQuery.Relations = HitListNewQuery.Relations.invoke(reader)
}
