/*
 * Builds HitListNewQuery.NewHitsCounters from a FieldReader by delegating to that type's own
 * invoke function.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object HitListNewHitsCountersReader : (FieldReader) -> HitListNewQuery.NewHitsCounters {
  override fun invoke(reader: FieldReader): HitListNewQuery.NewHitsCounters = HitListNewQuery.NewHitsCounters.invoke(reader)
}
