/*
 * Reads presenter objects. Invoking the singleton delegates to AccountQuery.Presenter.read, and
 * readMyGifts builds the MyGiftsQuery variant through that type's invoke.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object PresentVipPresenterReader : (FieldReader) -> AccountQuery.Presenter {
  override fun invoke(reader: FieldReader): AccountQuery.Presenter {
    return AccountQuery.Presenter.read(reader)
  }

    /**
     * Reads the [MyGiftsQuery.Presenter] object of a presented VIP.
     */
    fun readMyGifts(reader: FieldReader): MyGiftsQuery.Presenter {
        return MyGiftsQuery.Presenter.invoke(reader)
    }
}
