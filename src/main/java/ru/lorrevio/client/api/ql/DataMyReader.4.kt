package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Stateless, so one instance can be passed wherever a field-to-My mapper is expected.
 */
internal object DataMyReader : (FieldReader) -> ProfileQuery.My {
  override fun invoke(reader: FieldReader): ProfileQuery.My = ProfileQuery.My.Companion.map(reader)
}
