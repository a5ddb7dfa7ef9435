package ru.lorrevio.client.core_module.account

import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.model.api.graphql.account.PromoType
import kotlinx.coroutines.flow.Flow

/**
 * Each value is exposed through a Flow and may be null. clear is the only suspending member, so it
 * needs a coroutine.
 */
interface AccountStore {
    /** Аккаунт */
    val account: Flow<IAccount?>

    /** Путешествия пользователя */
    val accountTravels: Flow<IVisitedCountries?>

    /** Промо-типы пользователя */
    val accountPromos: Flow<List<PromoType>?>

    /** Фотографии пользователя */
    val accountPhotos: Flow<IAccountPhotos?>

    /** Данные пользователя */
    val accountData: Flow<AccountRepository.AccountData?>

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
