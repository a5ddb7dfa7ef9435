/*
 * Reads a City from a field reader: invoke yields the AccountQuery type, while readMyGifts yields
 * the MyGiftsQuery type of the same name.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object LocationCityReader : Function1<FieldReader, AccountQuery.City> {
    override fun invoke(reader: FieldReader) = AccountQuery.City.invoke(reader)

    /**
     * Reads the [MyGiftsQuery.City] object of a location.
     */
    fun readMyGifts(reader: FieldReader): MyGiftsQuery.City {
        return MyGiftsQuery.City.invoke(reader)
    }
}
