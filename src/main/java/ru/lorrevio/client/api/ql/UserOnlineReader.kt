/*
 * Exposes ProfileQuery.Online.read as a singleton function from FieldReader to Online.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UserOnlineReader : (FieldReader) -> ProfileQuery.Online {
    override fun invoke(reader: FieldReader) = ProfileQuery.Online.read(reader)
}
