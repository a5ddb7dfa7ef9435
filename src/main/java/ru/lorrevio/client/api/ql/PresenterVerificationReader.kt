package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Reads the [MyGiftsQuery.Verification] object of a presenter.
 */
internal object PresenterVerificationReader : (FieldReader) -> MyGiftsQuery.Verification {
    /**
     * Delegates to MyGiftsQuery.Verification; this object holds no parsing logic.
     */
    override fun invoke(reader: FieldReader): MyGiftsQuery.Verification {
        return MyGiftsQuery.Verification.invoke(reader)
    }
}
