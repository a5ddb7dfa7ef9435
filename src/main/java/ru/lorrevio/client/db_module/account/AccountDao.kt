/*
 * Declares the storage contract for the single stored account. Reads come back as Flows that can
 * emit null, and writes are plain calls. The open helpers combine the abstract clear and save
 * calls so that replacing stored data wipes the old rows before the new ones are written.
 */
package ru.lorrevio.client.db_module.account

import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.db_module.account.entity.AccountDataEntity
import ru.lorrevio.client.db_module.account.entity.AccountEntity
import ru.lorrevio.client.db_module.account.entity.VisitedCountriesEntry
import ru.lorrevio.client.model.api.graphql.account.Country
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.PromoType

abstract class AccountDao {
    abstract fun getAccount(): Flow<AccountEntity?>

    abstract fun getAccountData(): Flow<AccountDataEntity?>

    abstract fun getAccountPhotos(): Flow<IAccountPhotos?>

    abstract fun getAccountPromos(): Flow<String?>

    abstract fun getAccountTravels(): Flow<VisitedCountriesEntry?>

    abstract fun saveAccount(account: AccountEntity)

    abstract fun updateBalance(newBalance: Float)

    abstract fun saveAccountData(account: AccountDataEntity)

    abstract fun updatePhotos(photos: IAccountPhotos)

    abstract fun updatePromos(promos: List<PromoType>)

    abstract fun updateTravels(countries: List<Country>, visitedCountriesCount: Int)

    abstract fun clearAccount()

    abstract fun clearAccountData()

    /**
     * Runs both clears in turn, the account first and then the account data. It is marked suspend
     * even though both calls are plain functions, so callers need a coroutine.
     */
    open suspend fun clearAll() {
        clearAccount()
        clearAccountData()
    }

    open fun clearAndSaveAccount(account: AccountEntity) {
        clearAccount()
        saveAccount(account)
    }

    open fun clearAndSaveAccountData(account: AccountDataEntity) {
        clearAccountData()
        saveAccountData(account)
    }
}
