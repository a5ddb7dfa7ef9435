/*
 * Exposes ProfileQuery.SpaceTimeLocation.read as a singleton function that turns a FieldReader
 * into a SpaceTimeLocation.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object RelationsSpaceTimeLocationReader : (FieldReader) -> ProfileQuery.SpaceTimeLocation {
    override fun invoke(reader: FieldReader) = ProfileQuery.SpaceTimeLocation.read(reader)
}
