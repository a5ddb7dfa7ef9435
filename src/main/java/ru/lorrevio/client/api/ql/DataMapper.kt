/*
 * Maps a response reader to AccountLocationQuery.Data for the ResponseMapper interface. It also
 * offers separate helpers that delegate to the Data readers of AccountLookForAgeRangeQuery,
 * MyGiftsQuery and ProfileQuery, and it keeps no state.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseMapper
import unnamed.ResponseFieldMapper
import unnamed.ResponseParser

class DataMapper : ResponseMapper<AccountLocationQuery.Data> {

  override fun map(responseReader: FieldReader): AccountLocationQuery.Data {
    return AccountLocationQuery.Data.fromReader(responseReader)
  }

    fun mapLookForAgeRange(responseReader: FieldReader): AccountLookForAgeRangeQuery.Data =
        AccountLookForAgeRangeQuery.Data.read(responseReader)

    fun read(responseReader: FieldReader): MyGiftsQuery.Data {
        return MyGiftsQuery.Data.invoke(responseReader)
    }

    fun parse(responseReader: FieldReader): ProfileQuery.Data = ProfileQuery.Data.read(responseReader)
}
