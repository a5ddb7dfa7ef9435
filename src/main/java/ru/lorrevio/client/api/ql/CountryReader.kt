/*
 * Function object that builds a ProfileQuery.Country from a field reader by delegating to
 * Country.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object CountryReader : (FieldReader) -> ProfileQuery.Country {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.Country {
        return ProfileQuery.Country.invoke(objFieldReader)
    }
}
