/*
 * Exposes ProfileQuery.Photos.read as a singleton function from FieldReader to Photos.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UserPhotosReader : (FieldReader) -> ProfileQuery.Photos {
    override fun invoke(reader: FieldReader) = ProfileQuery.Photos.read(reader)
}
