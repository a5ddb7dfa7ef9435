package ru.lorrevio.client.v2.view.geo.geolist

import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.api.retrofit.ApiFacade
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.formbuilder.view.component.FormBuilderUiFactory
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.login.OnboardingActivity
import ru.lorrevio.client.v3.ui.login.RegistrationFormBuilderHelper
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode

/**
 * The location picker, as a sign-up form's location field opens it: the server stand-in's
 * registration form (fetched by the app's RegistrationController) has a location field; its widget,
 * made by the form builder's UI factory on the onboarding screen, opens the geo select screen with
 * the field's variants, whose "choose from the list" opens the geo list of the places that the
 * server lists for the field's level.
 */
@RunWith(RobolectricTestRunner::class)
class GeoSelectFragmentThroughServerTest {

    private val server = BackendServer()

    // The old API's facade is a process singleton, injected once: each test's app component gets its own.
    @Before
    fun freshFacade() { ApiFacade.instance = null }

    @After
    fun stopServer() {
        server.stop()
        ApiFacade.instance = null
    }

    @Test
    fun theLocationFieldListsTheServersPlaces() {
        val port = server.start(0)
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.lorrevio.client.androidx-startup")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, component.intentFactoryProvider.get().getOnboardingIntent()).setup().get()
        val forms = mutableListOf<FormBuilder>()
        component.registrationControllerProvider.get().getForm(object : Callbacks.FormBuilderCallback {
            override fun onFormAvailable(formBuilder: FormBuilder) { forms += formBuilder }
            override fun onError(errorInfo: ProcessErrorInfo?) {}
        })
        val field = waitFor("the form") { forms.firstOrNull() }.getFieldByFormField("location")!!

        FormBuilderUiFactory(activity).createFieldWidget(field, RegistrationFormBuilderHelper.createOptions(null).getFieldOptions(field)).performClick()
        val select = waitFor("the geo select screen") { activity.supportFragmentManager.fragments.filterIsInstance<GeoSelectFragment>().firstOrNull() }
        val other = waitFor("the list variant") { select.mRecyclerView.findViewHolderForAdapterPosition(1)?.itemView }
        assertEquals("Choose from the list", other.findViewById<TextView>(R.id.title).text.toString())
        other.performClick()

        val list = waitFor("the geo list") { activity.supportFragmentManager.fragments.filterIsInstance<GeolistFragment>().firstOrNull()?.takeIf { it.geoItems.isNotEmpty() } }
        assertEquals("Countries", list.titleView.text.toString())
        assertEquals(listOf("Russia", "Germany"), list.geoItems.map { it.`val` })
    }
}
