/*
 * Function object that builds a ProfileQuery.Default_ from a field reader by delegating to
 * Default_.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object DefaultReader : (FieldReader) -> ProfileQuery.Default_ {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Default_ {
        return ProfileQuery.Default_.invoke(objFieldReader)
    }
}
