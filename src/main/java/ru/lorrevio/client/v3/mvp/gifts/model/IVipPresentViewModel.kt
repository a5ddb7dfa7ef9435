package ru.lorrevio.client.v3.mvp.gifts.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import unnamed.LoadingResult
import ru.lorrevio.client.model.Gender

/**
 * Arguments may be null, so extractParams must cope with a missing Bundle; gender arrives wrapped
 * in Status.
 */
interface IVipPresentViewModel {

    /**
     * Статус. Когда загрузка завершена поле [LoadingResult.data] содержит пол получателя подарка.
     */
    val recipientGender: LiveData<LoadingResult<Gender>>

    /**
     * Извлечение данных из Bundle и обработка их внутри
     * @param arguments Bundle с параметрами которые были переданы между активити или фрагментами.
     */
    fun extractParams(arguments: Bundle?)

}
