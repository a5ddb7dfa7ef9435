/*
 * Function object that reads a HitListNewQuery.Profile by delegating to Profile.invoke with the
 * reader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object AuthorProfileReader : (FieldReader) -> HitListNewQuery.Profile {
  override fun invoke(reader: FieldReader): HitListNewQuery.Profile = HitListNewQuery.Profile.invoke(reader)
}
