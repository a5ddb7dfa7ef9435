/*
 * Function object that builds a ProfileQuery.Default_1 from a field reader by delegating to
 * Default_1.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object Default1Reader : (FieldReader) -> ProfileQuery.Default_1 {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Default_1 {
        return ProfileQuery.Default_1.invoke(objFieldReader)
    }
}
