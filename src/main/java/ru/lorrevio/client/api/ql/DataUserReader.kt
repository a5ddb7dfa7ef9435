/*
 * Builds a ProfileQuery.User from a field reader via its companion's map.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DataUserReader : (FieldReader) -> ProfileQuery.User {
  override fun invoke(reader: FieldReader): ProfileQuery.User = ProfileQuery.User.Companion.map(reader)
}
