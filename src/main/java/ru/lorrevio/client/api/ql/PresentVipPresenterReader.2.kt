package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Presenter] object of a presented VIP.
 */
internal object PresentVipPresenterReader : (FieldReader) -> MyGiftsQuery.Presenter {
    /**
     * Delegates to MyGiftsQuery.Presenter; no fields are read here directly.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Presenter {
        return MyGiftsQuery.Presenter.invoke(reader)
    }
}
