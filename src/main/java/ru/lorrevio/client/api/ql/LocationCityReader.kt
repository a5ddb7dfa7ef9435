package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Stateless object that only delegates to the City companion's invoke.
 */
object LocationCityReader : Function1<FieldReader, AccountQuery.City> {
    override fun invoke(reader: FieldReader) = AccountQuery.City.invoke(reader)
}
