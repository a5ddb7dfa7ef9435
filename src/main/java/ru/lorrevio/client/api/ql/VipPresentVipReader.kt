/*
 * Exposes ProfileQuery.PresentVip.read as a singleton function from FieldReader to PresentVip.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object VipPresentVipReader : (FieldReader) -> ProfileQuery.PresentVip {
    override fun invoke(reader: FieldReader) = ProfileQuery.PresentVip.read(reader)
}
