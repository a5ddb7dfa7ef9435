/*
 * Function object that reads HitListNewQuery.HitCounters by delegating to HitCounters.invoke with
 * the reader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object HitListHitCountersReader : (FieldReader) -> HitListNewQuery.HitCounters {
  override fun invoke(reader: FieldReader): HitListNewQuery.HitCounters = HitListNewQuery.HitCounters.invoke(reader)
}
