/*
 * Function object that builds a ProfileQuery.Huge from a field reader via Huge.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object HugeReader : (FieldReader) -> ProfileQuery.Huge {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Huge {
        return ProfileQuery.Huge.invoke(objFieldReader)
    }
}
