/*
 * Signs in, then drives view models taken from the component's factory only through their methods
 * and LiveData, attached with observeForever since no lifecycle owner exists. The first test fills
 * every dating field on the server except height and weight, starts the cascade, confirms a
 * height, skips the weight and waits for the end. The second creates two ChangeBirthdayViewModels
 * from one factory: the first changes the date, and the second is then given the time of the next
 * allowed change and closes without one.
 */
package ru.lorrevio.client.v3.mvp.cascade.model

import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.profile.edit.NumberValue
import ru.lorrevio.client.model.api.graphql.account.AgeField
import ru.lorrevio.client.model.api.graphql.account.HeightField
import ru.lorrevio.client.v3.domain.interactors.LoadFieldValueInteractor
import ru.lorrevio.client.v3.ui.cascade.CascadeField

/**
 * The mvp cascade's models, as the component's view-model map makes them, after signing in on the stand-in:
 * CascadeFieldViewModel (ICascadeFieldViewModel) walks the fields the server names, each loaded by
 * LoadFieldValueInteractor; ChangeBirthdayViewModel asks ProfileController.checkBirthdayChangeAllowed.
 */
@RunWith(RobolectricTestRunner::class)
class CascadeModelsThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /** Every cascade field filled on the stand-in but height and weight: the server asks height, then weight. */
    @Test
    fun theCascadeSavesAFieldMovesOnAndEndsWhenTheLastIsSkipped() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        // The fields are written inside the server's transaction, arrays for the two list fields
        // and single values for the rest.
        server.state.tx {
            listOf("datingGoals", "knownLanguages").forEach { anna.dating[it] = JsonArray().apply { add("a") } }
            listOf("orientation", "children", "education", "appearance", "constitution", "alcoholAttitude", "smokingAttitude",
                "homeStatus", "materialStatus").forEach { anna.dating[it] = JsonPrimitive("a") }
        }
        // Typed as the interface, so the test uses only what ICascadeFieldViewModel offers.
        val model: ICascadeFieldViewModel = component.baseViewModelFactoryProvider.get().create(CascadeFieldViewModel::class.java)
        val fields = mutableListOf<LoadFieldValueInteractor.FieldData>()
        // Each field the model moves to is recorded in order: index 0 is the first field, index 1
        // the next.
        model.moveNextField.observeForever { fields += it }

        // With no start field given, the first field is the one the server names: height here.
        model.setStartField(null)
        val height = waitFor("the first field") { fields.firstOrNull() }
        assertEquals(CascadeField.HEIGHT, height.field)
        assertEquals(true, model.firstInit.value)
        assertEquals(ICascadeFieldViewModel.ButtonsVisibility(nextVisible = true, skipVisible = true), model.buttonsVisibility.value)

        // The second value, 180, is the one saved: the server then holds height.value 180.
        model.confirmValue(NumberValue(null), NumberValue(180))
        val weight = waitFor("the next field") { fields.getOrNull(1) }
        assertEquals(CascadeField.WEIGHT, weight.field)
        assertEquals(180, weight.datingProfile.height?.value) // the profile loaded again, with the saved height
        assertEquals(true, model.nextFieldInit.value)
        // changedValues holds what the cascade saved, here only the height.
        assertEquals(setOf(HeightField(180)), model.changedValues)
        assertEquals(180, server.state.tx { anna.dating["height"]!!.asJsonObject["value"].asInt })

        // Weight is the last field left, so skipping it ends the cascade and nothing is written
        // for it.
        model.skipFieldClick()
        // takeIf keeps the wait going until the value is true; false or null counts as no answer
        // yet.
        waitFor("the cascade's end") { model.cascadeEnd.value?.takeIf { it } }
        assertFalse(server.state.tx { "weight" in anna.dating })
    }

    /** The stand-in allows one change a year: the first screen may change the date, the next one is told from when. */
    @Test
    fun theBirthDateMayChangeOnlyWhenTheServerAllows() {
        // One factory serves both models, so they share the same signed-in session.
        val factory = signIn(server).baseViewModelFactoryProvider.get()
        val anna = server.state.findByLogin("anna@example.org")!!
        val first = factory.create(ChangeBirthdayViewModel::class.java)
        // Only SUCCESS ends the wait; any other loading state keeps it polling.
        waitFor("the first allowance") { first.screenLoadingStatus.value?.takeIf { it == LoadingState.SUCCESS } }
        assertEquals("1995-04-12", first.getCurrentDate())
        // No next-change date on the first screen: the change is allowed.
        assertNull(first.nextChangeAllowed.value)
        first.confirmValue("1994-03-11", 32)
        // moveBack carries the age given with the new date, 32.
        assertEquals(AgeField(value = 32), waitFor("the change") { first.moveBack.value })
        assertEquals(LocalDate.of(1994, 3, 11), server.state.tx { anna.birth })

        val second = factory.create(ChangeBirthdayViewModel::class.java)
        val since = waitFor("the next allowance") { second.nextChangeAllowed.value }
        // The next change is allowed 365 days after the last: birthChangedAt in milliseconds /
        // 1000 plus 31536000 seconds, compared at whole seconds so milliseconds do not matter.
        assertEquals(server.state.tx { anna.birthChangedAt!! } / 1000 + 365 * 24 * 3600, since.time / 1000)
        val closed = mutableListOf<AgeField?>()
        // The observer is attached before askToConfirm so its emission is recorded.
        second.moveBack.observeForever { closed += it }
        second.askToConfirm()
        // A single null emission: the screen closes without a change.
        assertEquals(listOf<AgeField?>(null), closed)
    }
}
