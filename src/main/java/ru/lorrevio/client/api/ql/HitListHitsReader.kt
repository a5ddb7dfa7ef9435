/*
 * Reads a HitListNewQuery.Hits value, passing the FieldReader straight to Hits.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object HitListHitsReader : (FieldReader) -> HitListNewQuery.Hits {
  override fun invoke(reader: FieldReader): HitListNewQuery.Hits = HitListNewQuery.Hits.invoke(reader)
}
