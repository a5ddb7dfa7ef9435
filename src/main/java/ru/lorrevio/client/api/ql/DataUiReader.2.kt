package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Ui] object of a response.
 */
internal object DataUiReader : (FieldReader) -> MyGiftsQuery.Ui {
    /**
     * Delegates wholly to MyGiftsQuery.Ui, so field changes belong there, not here.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Ui {
        return MyGiftsQuery.Ui.invoke(reader)
    }
}
