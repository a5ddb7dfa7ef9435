/*
 * Exposes ProfileQuery.VisitedCountries1.read as a singleton function that turns a FieldReader
 * into VisitedCountries1.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object VisitedCountriesVisitedCountriesReader : (FieldReader) -> ProfileQuery.VisitedCountries1 {
    override fun invoke(reader: FieldReader) = ProfileQuery.VisitedCountries1.read(reader)
}
