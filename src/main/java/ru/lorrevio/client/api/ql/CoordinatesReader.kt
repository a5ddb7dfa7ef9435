/*
 * Function object that builds a ProfileQuery.Coordinates from a field reader by delegating to
 * Coordinates.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object CoordinatesReader : (FieldReader) -> ProfileQuery.Coordinates {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Coordinates {
        return ProfileQuery.Coordinates.invoke(objFieldReader)
    }
}
