/*
 * Function object that reads HitListNewQuery.Encounters by delegating to Encounters.invoke with
 * the reader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object MyEncountersReader : (FieldReader) -> HitListNewQuery.Encounters {
  override fun invoke(reader: FieldReader): HitListNewQuery.Encounters = HitListNewQuery.Encounters.invoke(reader)
}
