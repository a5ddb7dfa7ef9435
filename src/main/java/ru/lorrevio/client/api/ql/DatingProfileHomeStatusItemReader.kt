/*
 * Builds a ProfileQuery.HomeStatus2 from a field reader via its companion's map function.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DatingProfileHomeStatusItemReader : (FieldReader) -> ProfileQuery.HomeStatus2 {
  override fun invoke(reader: FieldReader): ProfileQuery.HomeStatus2 = ProfileQuery.HomeStatus2.Companion.map(reader)
}
