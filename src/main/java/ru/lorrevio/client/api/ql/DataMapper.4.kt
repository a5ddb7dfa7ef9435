package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseParser

class DataMapper : ResponseParser {
    override
    /**
     * Parses the top-level response into ProfileQuery.Data; nested fields use the readers above.
     */
    fun parse(responseReader: FieldReader): ProfileQuery.Data = ProfileQuery.Data.read(responseReader)
}
