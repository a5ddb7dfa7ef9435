/*
 * Builds a ProfileQuery.Constitution2 from a field reader via its companion's map function.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DatingProfileConstitutionItemReader : (FieldReader) -> ProfileQuery.Constitution2 {
  override fun invoke(reader: FieldReader): ProfileQuery.Constitution2 = ProfileQuery.Constitution2.Companion.map(reader)
}
