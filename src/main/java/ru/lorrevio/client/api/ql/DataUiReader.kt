package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Builds Ui objects from a FieldReader for three queries. invoke serves AccountQuery, and the two
 * named functions serve MyGiftsQuery and ProfileQuery, each delegating to that type's own mapping.
 */
object DataUiReader : Function1<FieldReader, AccountQuery.Ui> {
  public override fun invoke(reader: FieldReader): AccountQuery.Ui = AccountQuery.Ui.map(reader)

    /**
     * Reads the [MyGiftsQuery.Ui] object of a response.
     */
    fun readMyGiftsUi(reader: FieldReader): MyGiftsQuery.Ui {
        return MyGiftsQuery.Ui.invoke(reader)
    }

  fun readProfileUi(reader: FieldReader): ProfileQuery.Ui = ProfileQuery.Ui.Companion.map(reader)
}
