/*
 * Response mapper for LocationQuery that turns the reader into LocationQuery.Data through
 * Data.read, which reads the whole nested tree.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseFieldMapper

class LocationDataMapper : ResponseFieldMapper<LocationQuery.Data> {
    override fun map(responseReader: FieldReader): LocationQuery.Data {
        return LocationQuery.Data.read(responseReader)
    }
}
