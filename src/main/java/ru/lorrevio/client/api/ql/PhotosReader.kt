/*
 * Function object that builds a ProfileQuery.Photos1 from a field reader by delegating to
 * Photos1.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object PhotosReader : (FieldReader) -> ProfileQuery.Photos1 {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Photos1 {
        return ProfileQuery.Photos1.invoke(objFieldReader)
    }
}
