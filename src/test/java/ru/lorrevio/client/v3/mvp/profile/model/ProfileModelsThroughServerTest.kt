package ru.lorrevio.client.v3.mvp.profile.model

import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredGift
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel as ProfileScreenModel
import java.time.LocalDate

/**
 * The profile's written MVP models, which no built screen reads (the profile is the Compose screen on its own model):
 * each taken from the component's view-model factory, as ProfileActivity's getters take them, after signing in on
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileModelsThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theLoadingModelLoadsTheProfilesPhotosGiftsAndInterests() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val photo = state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }
        state.tx {
            state.gifts.add(StoredGift(state.nextId(), anna.id, boris.id, 3, "For you", false, true))
            state.interests[501L] = "Hiking"
            boris.interestIds += 501L
        }

        val model = component.baseViewModelFactoryProvider.get().create(ProfileLoadingViewModel::class.java)
        // The profile fragment's arguments, as ProfileActivity builds them.
        model.extractParams(Bundle().also { with(ProfileScreenModel.Arguments) { it.anketaId = boris.id } })
        model.loadData()

        waitFor("the photos") { model.viewState.value?.takeIf { it == ProfileLoadingViewModel.LoadingState.CONTENT } }
        assertEquals(listOf(photo.id), model.photosData.value!!.photos!!.map { it.photoId })
        assertEquals(listOf("For you"), waitFor("the gifts") { model.giftsData.value }.map { it.comment })
        val interests = waitFor("the interests") { model.interestsData.value }
        assertEquals(listOf("Hiking"), interests.map { it.text })
        // A tap on the shown interest (the actions model's onInterestClick): it joins the search filter on the stand-in,
        // and the search is told to reload (the flag that SearchFragmentMediator reads).
        component.baseViewModelFactoryProvider.get().create(ProfileViewModel::class.java).onInterestClick(interests.single())
        waitFor("the search flagged") { component.searchRepositoryImplProvider.get().getAndClearSearchFilterChangeFlag().takeIf { it } }
        assertEquals("501", state.tx { anna.searchOptions["interestIds"] })
    }

    @Test
    fun theActionsAndTheToolbarsComplaintReachTheServer() {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val factory = component.baseViewModelFactoryProvider.get()

        val actions = factory.create(ProfileViewModel::class.java)
        actions.addToFavorites(boris.id.toInt())
        waitFor("the favourite") { actions.anketaToFavorite.value?.takeIf { it } }
        assertTrue(state.findContact(anna.id, boris.id)!!.favourite)
        actions.removeFromFavorites(boris.id.toInt())
        waitFor("the favourite removed") { actions.anketaToFavorite.value?.takeIf { !it } }
        assertFalse(state.findContact(anna.id, boris.id)!!.favourite)
        actions.winkToProfile(boris.id.toInt())
        waitFor("the wink") { actions.anketaWinked.value?.takeIf { it } }
        assertTrue(state.tx { state.messages.any { it.fromId == anna.id && it.toId == boris.id && it.type == "Wink" } })
        // A gift that Boris gave Anna: hiding its greeting (a gift on her own profile) is kept on the stand-in.
        val gift = state.tx { StoredGift(state.nextId(), boris.id, anna.id, 3, "Hi", false, true).also { state.gifts.add(it) } }
        actions.hideGiftComment(gift.id.toInt())
        waitFor("the greeting hidden") { state.tx { gift.textHidden }.takeIf { it } }

        val toolbar = factory.create(ProfileToolbarViewModel::class.java)
        toolbar.checkComplaintAbility(anna.id.toInt())
        assertEquals(false, toolbar.canComplaint.value)
        toolbar.checkComplaintAbility(boris.id.toInt())
        assertEquals(true, toolbar.canComplaint.value)
        toolbar.addToIgnoreListAndSendComplaint(boris.id.toInt(), 7)
        waitFor("the complaint") { state.tx { state.complaints.firstOrNull { it.fromId == anna.id && it.violatorId == boris.id } } }
        assertTrue(state.blocks(anna.id, boris.id))
        waitFor("the complaint locked") { toolbar.canComplaint.value?.takeIf { !it } }
        // No second complaint from this screen.
        toolbar.checkComplaintAbility(boris.id.toInt())
        assertEquals(false, toolbar.canComplaint.value)
    }
}
