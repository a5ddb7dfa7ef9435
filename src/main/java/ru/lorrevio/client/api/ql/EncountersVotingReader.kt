/*
 * Function object that reads a HitListNewQuery.Voting by delegating to Voting.invoke with the
 * reader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object EncountersVotingReader : (FieldReader) -> HitListNewQuery.Voting {
  override fun invoke(reader: FieldReader): HitListNewQuery.Voting = HitListNewQuery.Voting.invoke(reader)
}
