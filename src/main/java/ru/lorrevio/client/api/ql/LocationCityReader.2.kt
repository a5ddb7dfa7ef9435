package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.City] object of a location.
 */
internal object LocationCityReader : (FieldReader) -> MyGiftsQuery.City {
    /**
     * Delegates to MyGiftsQuery.City; parsing rules live in that class.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.City {
        return MyGiftsQuery.City.invoke(reader)
    }
}
