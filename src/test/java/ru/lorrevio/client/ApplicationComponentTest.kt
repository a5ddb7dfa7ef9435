package ru.lorrevio.client

import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadRulesActivity

/**
 * The DI cycle as the app joins it: the application class that the manifest names builds the
 * DI component, and a screen started through the intent that IntentFactory builds gets every
 * @Inject field from it.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationComponentTest {

    @Test
    fun aScreenStartedThroughTheIntentFactoryIsInjectedByTheApplicationsComponent() {
        assertTrue(RuntimeEnvironment.getApplication() is MambaApplication)
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        val intent = component.intentFactoryProvider.get().getPhotoUploadRulesIntent()
        assertEquals(PhotoUploadRulesActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(PhotoUploadRulesActivity::class.java, intent).setup()
        val activity = controller.get()

        val injected = generateSequence<Class<*>>(activity.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }
            .filter { it.isAnnotationPresent(Inject::class.java) }
            .toList()
        assertTrue(injected.isNotEmpty())
        injected.forEach { field ->
            field.isAccessible = true
            assertNotNull(field.name, field.get(activity))
        }
        controller.destroy()
    }
}
