package ru.lorrevio.client.core_module.account

import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.model.api.graphql.account.PromoType
import unnamed.q47

/**
 * Each value is exposed through q47 and may be null. clear is the only suspending member, so it
 * needs a coroutine.
 */
interface AccountStore {
    /** Аккаунт */
    val account: q47<IAccount?>

    /** Путешествия пользователя */
    val accountTravels: q47<IVisitedCountries?>

    /** Промо-типы пользователя */
    val accountPromos: q47<List<PromoType>?>

    /** Фотографии пользователя */
    val accountPhotos: q47<IAccountPhotos?>

    /** Данные пользователя */
    val accountData: q47<AccountRepository.AccountData?>

    /** Записывает новый аккаунт */
    fun clearAndSave(id: Long, account: IAccount)

    /** Сохраняет промо-типы пользователя */
    fun savePromos(promos: List<PromoType>)

    /** Записывает путешествия пользователя */
    fun saveTravels(travels: IVisitedCountries)

    /** Записывает фотографии пользователя */
    fun savePhotos(photos: IAccountPhotos)

    /**
     * Сбрасывает данные(аккаунт, путешествия пользователя, промо-типы и фотографии) и записывает идентификатор профиля
     * @see [clearAndSave]
     */
    fun clearAndSave(id: Long, accountData: AccountRepository.AccountData)

    /**
     * Очищает данные
     * @see [clearAndSave]
     */
    suspend fun clear()
}
