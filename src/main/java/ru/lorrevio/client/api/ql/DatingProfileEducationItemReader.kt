/*
 * Builds a ProfileQuery.Education2 from a field reader via its companion's map.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DatingProfileEducationItemReader : (FieldReader) -> ProfileQuery.Education2 {
  override fun invoke(reader: FieldReader): ProfileQuery.Education2 = ProfileQuery.Education2.Companion.map(reader)
}
