/*
 * Builds a ProfileQuery.LookForAge from a field reader via its companion's map.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DatingLookForAgeReader : (FieldReader) -> ProfileQuery.LookForAge {
  override fun invoke(reader: FieldReader): ProfileQuery.LookForAge = ProfileQuery.LookForAge.Companion.map(reader)
}
