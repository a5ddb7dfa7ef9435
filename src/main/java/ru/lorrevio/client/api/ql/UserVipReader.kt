/*
 * Exposes ProfileQuery.Vip.read as a singleton function from FieldReader to Vip.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UserVipReader : (FieldReader) -> ProfileQuery.Vip {
    override fun invoke(reader: FieldReader) = ProfileQuery.Vip.read(reader)
}
