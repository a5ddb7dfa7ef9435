/*
 * Backs the account store with the DAO by passing every write and read straight to it. On the way
 * in, incoming models are converted to entity classes. On the way out, the stored promo JSON
 * string is converted to a list. The two clearAndSave overloads choose the account or the
 * account-data record by argument type, and both use the DAO's clear-then-save helpers. Each read
 * property has a getter rather than a stored value, so every access asks the DAO again.
 */
package ru.lorrevio.client.db_module.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.core_module.account.AccountStore
import ru.lorrevio.client.db_module.account.entity.AccountDataEntity
import ru.lorrevio.client.db_module.account.entity.AccountEntity
import ru.lorrevio.client.db_module.account.entity.VisitedCountriesEntry
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.model.api.graphql.account.PromoType

class AccountDbSourceImpl(private val accountDao: AccountDao) : AccountStore {
    override suspend fun clear() {
        accountDao.clearAll()
    }
    /**
     * Converts the data to an entity under the given id. If the data already is an entity, its own
     * id is kept and the argument is ignored.
     */
    override fun clearAndSave(id: Long, accountData: AccountRepository.AccountData) {
        accountDao.clearAndSaveAccountData(accountData.toEntity(id))
    }
    override fun clearAndSave(id: Long, account: IAccount) {
        accountDao.clearAndSaveAccount(account.toEntity(id))
    }

    override val account: Flow<AccountEntity?>
        get() = accountDao.getAccount()
    override val accountData: Flow<AccountDataEntity?>
        get() = accountDao.getAccountData()

    override val accountPhotos: Flow<IAccountPhotos?>
        get() = accountDao.getAccountPhotos()
    /**
     * The DAO keeps promos as one JSON string. Each emitted string goes through a newly built
     * Converters, with its own Gson, and is parsed with nullIfEmpty set to false.
     */
    override val accountPromos: Flow<List<PromoType>?>
        get() = accountDao.getAccountPromos().map { Converters().toPromoTypesList(it) }

    override val accountTravels: Flow<VisitedCountriesEntry?>
        get() = accountDao.getAccountTravels()

    override fun savePhotos(photos: IAccountPhotos) {
        accountDao.updatePhotos(photos)
    }

    override fun savePromos(promos: List<PromoType>) {
        accountDao.updatePromos(promos)
    }

    /**
     * Only the country list and its count are taken from the travels object, and both go to a
     * single DAO update call.
     */
    override fun saveTravels(travels: IVisitedCountries) {
        accountDao.updateTravels(travels.countries, travels.visitedCountriesCount)
    }

    /**
     * This method is not part of AccountStore, so callers can reach it only through this concrete
     * class.
     */
    fun updateBalance(newBalance: Float) {
        accountDao.updateBalance(newBalance)
    }

    /**
     * When the receiver already is an AccountDataEntity, it is returned as it is, so no copy is
     * made and its id wins. Otherwise the three verification fields are copied into a new entity
     * under the given id.
     */
    private fun AccountRepository.AccountData.toEntity(id: Long) =
        if (this is AccountDataEntity) {
            this
        } else AccountDataEntity(
            id = id,
            photoVerification = photoVerification,
            livenessVerification = livenessVerification,
            thisIsMeAvailable = thisIsMeAvailable
        )

    private fun IAccount.toEntity(id: Long) =
        if (this is AccountEntity) {
            this
        } else AccountEntity(
            id = id,
            photos = photos,
            name = name,
            age = age,
            location = location,
            aboutMe = aboutMe,
            aboutMeRejected = aboutMeRejected,
            lookFor = lookFor,
            lookForAgeFrom = lookForAgeFrom,
            lookForAgeTo = lookForAgeTo,
            datingGoals = datingGoals,
            interests = interests,
            interestsCount = interestsCount,
            materialStatus = materialStatus,
            homeStatus = homeStatus,
            children = children,
            education = education,
            employer = employer,
            employerRejected = employerRejected,
            jobTitle = jobTitle,
            jobTitleRejected = jobTitleRejected,
            knownLanguages = knownLanguages,
            smoking = smoking,
            alcohol = alcohol,
            appearance = appearance,
            constitution = constitution,
            orientation = orientation,
            height = height,
            weight = weight,
            balance = balance,
            totalGiftsCount = totalGiftsCount,
            giftImageUrl = giftImageUrl,
            hasVipPresent = hasVipPresent,
            visitedCountriesCount = visitedCountriesCount,
            visitedCountries = visitedCountries,
            availablePromos = availablePromos,
            lookForAgeRangeMaxLength = lookForAgeRangeMaxLength,
            completenessPercentage = completenessPercentage,
            subscriptionWithRenewingIssue = subscriptionWithRenewingIssue
        )
}
