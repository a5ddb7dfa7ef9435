/*
 * Singleton reader for the Default_ photo objects of three queries. Invoking it reads
 * AccountQuery.Default_, and the named methods read the HitListNewQuery and MyGiftsQuery variants
 * from the same FieldReader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object PhotosDefaultReader : (FieldReader) -> AccountQuery.Default_ {
  override fun invoke(reader: FieldReader): AccountQuery.Default_ {
    return AccountQuery.Default_.read(reader)
  }

  fun readHitListNew(reader: FieldReader): HitListNewQuery.Default_ = HitListNewQuery.Default_.invoke(reader)

    /**
     * Reads the [MyGiftsQuery.Default_] photo object of a response.
     */
    fun readMyGifts(reader: FieldReader): MyGiftsQuery.Default_ {
        return MyGiftsQuery.Default_.invoke(reader)
    }
}
