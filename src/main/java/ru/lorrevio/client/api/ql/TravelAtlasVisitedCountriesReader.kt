/*
 * Exposes ProfileQuery.VisitedCountries.read as a singleton function that turns a FieldReader into
 * VisitedCountries.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object TravelAtlasVisitedCountriesReader : (FieldReader) -> ProfileQuery.VisitedCountries {
    override fun invoke(reader: FieldReader) = ProfileQuery.VisitedCountries.read(reader)
}
