/*
 * Builds a ProfileQuery.Appearance2 from a field reader via its companion's map function.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DatingProfileAppearanceItemReader : (FieldReader) -> ProfileQuery.Appearance2 {
  override fun invoke(reader: FieldReader): ProfileQuery.Appearance2 = ProfileQuery.Appearance2.Companion.map(reader)
}
