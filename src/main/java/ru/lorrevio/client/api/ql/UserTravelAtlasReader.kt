/*
 * Exposes ProfileQuery.TravelAtlas.read as a singleton function that turns a FieldReader into
 * TravelAtlas.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object UserTravelAtlasReader : (FieldReader) -> ProfileQuery.TravelAtlas {
    override fun invoke(reader: FieldReader) = ProfileQuery.TravelAtlas.read(reader)
}
