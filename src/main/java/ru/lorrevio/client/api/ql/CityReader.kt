/*
 * Function object that builds a ProfileQuery.City from a field reader by delegating to
 * City.invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object CityReader : (FieldReader) -> ProfileQuery.City {
    override fun invoke(objFieldReader: FieldReader): ProfileQuery.City {
        return ProfileQuery.City.invoke(objFieldReader)
    }
}
