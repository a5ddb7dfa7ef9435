/*
 * Turns the fields a FieldReader exposes into the My type of one of four queries. invoke serves
 * AccountQuery, and the named functions serve HitListNewQuery, MyGiftsQuery and ProfileQuery, each
 * delegating to that type's own map or invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

object DataMyReader : Function1<FieldReader, AccountQuery.My> {
  public override fun invoke(reader: FieldReader): AccountQuery.My = AccountQuery.My.map(reader)

  fun readHitListNew(reader: FieldReader): HitListNewQuery.My = HitListNewQuery.My.invoke(reader)

    /**
     * Reads the [MyGiftsQuery.My] object of a response.
     */
    fun readMyGifts(reader: FieldReader): MyGiftsQuery.My {
        return MyGiftsQuery.My.invoke(reader)
    }

  fun readProfile(reader: FieldReader): ProfileQuery.My = ProfileQuery.My.Companion.map(reader)
}
