/*
 * Exposes MyTravelQuery's parsing through the ResponseParser interface by delegating to
 * MyTravelQuery.Data.fromResponse.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseParser

class MyTravelQueryResponseParser : ResponseParser<MyTravelQuery.Data> {

    override fun parse(responseReader: FieldReader): MyTravelQuery.Data {
        return MyTravelQuery.Data.fromResponse(responseReader)

    }

}
