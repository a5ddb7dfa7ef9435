/*
 * Reads a HitList from a field reader: invoke builds AccountQuery.HitList, while readHitListNew
 * builds HitListNewQuery.HitList instead.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object MyHitListReader : Function1<FieldReader, AccountQuery.HitList> {
    override fun invoke(reader: FieldReader) = AccountQuery.HitList.invoke(reader)

  fun readHitListNew(reader: FieldReader): HitListNewQuery.HitList = HitListNewQuery.HitList.invoke(reader)
}
