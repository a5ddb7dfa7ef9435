/*
 * Exposes ProfileQuery.Relations.read as a singleton function from FieldReader to Relations.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UserRelationsReader : (FieldReader) -> ProfileQuery.Relations {
    override fun invoke(reader: FieldReader) = ProfileQuery.Relations.read(reader)
}
