package ru.lorrevio.client.api.ql

import unnamed.FieldReader
import unnamed.ResponseFieldMapper

/**
 * Delegates to Data.read, so a required field missing from the response throws here rather than
 * producing a partial Data.
 */
class DataMapper : ResponseFieldMapper<AccountLookForAgeRangeQuery.Data> {
    override fun map(responseReader: FieldReader): AccountLookForAgeRangeQuery.Data =
        AccountLookForAgeRangeQuery.Data.read(responseReader)
}
