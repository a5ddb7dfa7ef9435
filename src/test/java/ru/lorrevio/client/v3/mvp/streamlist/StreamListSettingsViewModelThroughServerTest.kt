package ru.lorrevio.client.v3.mvp.streamlist

import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.LoadingState

/**
 * The stream list's filter through its view model as the component's view-model factory makes it:
 * it loads the filter that the server stand-in keeps for the account, with its fields, and a
 * chosen variant is shown at once and saved to the server; a model restored from saved state shows
 * the saved filter without a request.
 */
@RunWith(RobolectricTestRunner::class)
class StreamListSettingsViewModelThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheKeptFilterAndSavesAChosenVariant() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { server.state.streamListSettings[anna.id] = linkedMapOf("sorting" to "new", "ageRange" to "2", "gender" to "M") }

        val model = component.baseViewModelFactoryProvider.get().create(StreamListSettingsViewModel::class.java)
        model.initIfNeed(null)
        waitFor("the filter") { model.loadingState.value?.takeIf { it == LoadingState.SUCCESS } }
        val fields = model.settings.value!!.fields.associateBy { it.name }
        assertEquals(listOf("new", "M", "2"), listOf("sorting", "gender", "ageRange").map { model.getSettingValue(fields.getValue(it)) })

        val gender = fields.getValue("gender")
        model.onSelectedVariant(gender.variants.first { it.value == "F" }, "gender")
        assertEquals("F", model.getSettingValue(gender))
        waitFor("the saved gender") { server.state.tx { server.state.streamListSettings[anna.id]?.get("gender") }?.takeIf { it == "F" } }

        // A screen recreated from its saved state shows the filter at once, without asking the server.
        val saved = Bundle().also { model.onSaveInstanceState(it) }
        server.state.tx { server.state.streamListSettings[anna.id]!!["gender"] = "M" }
        val restored = component.baseViewModelFactoryProvider.get().create(StreamListSettingsViewModel::class.java)
        restored.initIfNeed(saved)
        assertEquals(LoadingState.SUCCESS, restored.loadingState.value)
        assertEquals("F", restored.getSettingValue(gender))
    }
}
