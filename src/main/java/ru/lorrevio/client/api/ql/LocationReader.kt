/*
 * Function object that builds a ProfileQuery.Location1 from a field reader by delegating to
 * Location1.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object LocationReader : (FieldReader) -> ProfileQuery.Location1 {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Location1 {
        return ProfileQuery.Location1.invoke(objFieldReader)
    }
}
