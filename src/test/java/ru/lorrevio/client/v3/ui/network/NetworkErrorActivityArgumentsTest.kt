package ru.lorrevio.client.v3.ui.network

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity.ErrorType

/**
 * A screen's argument written through an intent extra delegate (v3/extension) by the app's own
 * navigation, IntentFactory.getNetworkErrorIntent, and read back by the screen it starts.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkErrorActivityArgumentsTest {

    @Test
    fun theErrorTypeThatTheIntentFactoryWritesIsTheOneTheStartedScreenShows() {
        val intentFactory = (Injector.getAppComponent() as DaggerApplicationComponent).intentFactoryProvider.get()
        // Not a lost connection: an SSL error, which is not the delegate's default
        val intent = intentFactory.getNetworkErrorIntent(isConnectionLost = false)

        val controller = Robolectric.buildActivity(NetworkErrorActivity::class.java, intent).setup()
        val activity = controller.get()

        assertEquals(ErrorType.ERROR_TYPE_SSL, with(NetworkErrorActivity.ErrorTypeStore) { activity.intent.errorType })
        assertEquals(
            activity.getString(R.string.ssl_error_title),
            activity.findViewById<TextView>(R.id.popup_title).text.toString()
        )
        assertEquals(
            activity.getString(R.string.ssl_error_message),
            activity.findViewById<TextView>(R.id.description).text.toString()
        )
        controller.destroy()
    }
}
