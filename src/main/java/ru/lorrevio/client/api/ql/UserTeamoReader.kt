/*
 * Exposes ProfileQuery.Compatibility.read as a singleton function from FieldReader to
 * Compatibility.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UserTeamoReader : (FieldReader) -> ProfileQuery.Compatibility {
    override fun invoke(reader: FieldReader) = ProfileQuery.Compatibility.read(reader)
}
