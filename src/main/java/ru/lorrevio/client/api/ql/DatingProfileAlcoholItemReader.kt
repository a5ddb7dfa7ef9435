/*
 * Builds a ProfileQuery.Alcohol from a field reader via its companion's map.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DatingProfileAlcoholItemReader : (FieldReader) -> ProfileQuery.Alcohol {
  override fun invoke(reader: FieldReader): ProfileQuery.Alcohol = ProfileQuery.Alcohol.Companion.map(reader)
}
