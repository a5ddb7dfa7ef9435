/*
 * Writes through an AccountDbSourceImpl built on the component's own DAO and reads through the
 * component's repository. A match therefore means the repository sees the row the source wrote.
 * The save, read, photo update, read order shows that savePhotos changes only the photos and
 * leaves every other field as stored.
 */
package ru.lorrevio.client.db_module.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.db_module.account.entity.AccountEntity
import ru.lorrevio.client.model.api.graphql.account.Country
import ru.lorrevio.client.model.api.graphql.account.LexemeOption
import ru.lorrevio.client.model.api.graphql.account.PromoType
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionInfo
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionStatus
import ru.lorrevio.client.model.api.graphql.account.VipSubscriptionType
import ru.lorrevio.client.model.api.v6.MatchedInterest
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent

/**
 * The app's Room database as the application's component builds it (DbModule): an account stored
 * through its account source reads back, list columns and all, through the component's account
 * repository, and a later photo update changes the stored row.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDbSourceTest {

    /**
     * Cast to the generated Dagger class so its provider fields can be reached directly.
     */
    private val component = Injector.getAppComponent() as DaggerApplicationComponent

    /**
     * Initial photos with a count of 3; the test later stores a count of 5 and expects only that
     * to change.
     */
    private val photos = Serialization.AccountPhotos(null, null, null, 3)

    /**
     * The fixture fills every list and nested-object field (lookFor, datingGoals, interests,
     * knownLanguages, visitedCountries, availablePromos, subscriptionWithRenewingIssue).
     * Whole-object equality then fails if any of them is not stored and restored intact.
     */
    private val account = AccountEntity(
        id = 7, photos = photos, name = "Eve", age = 31, location = "Lisbon", aboutMe = "hi",
        aboutMeRejected = false, lookFor = listOf(LexemeOption("M", "Men")), lookForAgeFrom = 25,
        lookForAgeTo = 40, datingGoals = listOf("friendship"), interests = listOf(MatchedInterest(8, "chess", true)),
        interestsCount = 1, materialStatus = null, homeStatus = null, children = null, education = null,
        employer = null, employerRejected = false, jobTitle = null, jobTitleRejected = false,
        knownLanguages = listOf("pt"), smoking = null, alcohol = null, appearance = null, constitution = null,
        orientation = null, height = 170, weight = null, balance = 12.5f, totalGiftsCount = 1,
        giftImageUrl = "https://g/rose.png", hasVipPresent = false, visitedCountriesCount = 1,
        visitedCountries = listOf(Country(1, "PT", "Portugal", "2024-03-01", true)),
        availablePromos = listOf(PromoType.VIBER), lookForAgeRangeMaxLength = 30, completenessPercentage = 70,
        subscriptionWithRenewingIssue = VipSubscriptionInfo(VipSubscriptionType.GOOGLE_PLAY, VipSubscriptionStatus.HOLD)
    )

    @Test
    fun storedAccountReadsBackThroughTheRepository() = runBlocking(Dispatchers.IO) {
        val store = AccountDbSourceImpl(component.mambaRoomDatabaseProvider.get().accountDao())
        val repository = component.accountRepositoryProvider.get()

        // The id passed here, 7, is the same as the entity's id.
        store.clearAndSave(7, account)
        // first() takes the flow's current value, so no waiting is needed after the suspending
        // save.
        assertEquals(account, repository.accountFlow.first())

        store.savePhotos(Serialization.AccountPhotos(null, null, null, 5))
        // The photos flow reflects the update: the count goes from 3 to 5.
        assertEquals(5, repository.accountPhotosFlow.first()!!.photosCount)
        // copy() with only the photos replaced proves every other column kept its stored value.
        assertEquals(account.copy(photos = Serialization.AccountPhotos(null, null, null, 5)), repository.accountFlow.first())
    }
}
