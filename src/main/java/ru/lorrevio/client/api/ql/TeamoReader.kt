/*
 * Function object that builds a ProfileQuery.Teamo from a field reader via Teamo.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object TeamoReader : (FieldReader) -> ProfileQuery.Teamo {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Teamo {
        return ProfileQuery.Teamo.invoke(objFieldReader)
    }
}
