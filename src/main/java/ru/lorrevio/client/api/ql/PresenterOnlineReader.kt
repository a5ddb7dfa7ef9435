package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Online] object of a presenter.
 */
internal object PresenterOnlineReader : (FieldReader) -> MyGiftsQuery.Online {
    /**
     * Delegates to MyGiftsQuery.Online; parsing rules live in that class.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Online {
        return MyGiftsQuery.Online.invoke(reader)
    }
}
