package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.DataResult
import java.time.LocalDate

/**
 * The removal mail's restore link: the deep link made from it restores the removed profile on the
 * server stand-in through the component's ProfileController (Api6 user/restore/).
 */
@RunWith(RobolectricTestRunner::class)
class RestoreProfileDeepLinkThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun restoresTheRemovedProfile() {
        val port = server.start(0)
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST

        val anna = server.state.createAccount("anna@example.org", "secret12", "Anna", "F", LocalDate.of(1995, 4, 12))
        server.state.tx {
            anna.deleted = true
            anna.restoreSecret = "s3cr3t"
        }

        val uri = Uri.parse("https://love.mail.ru/system/redirect/notice/restore-profile/?mailstat=restore&secret=s3cr3t&oid=${anna.id}")
        val link = RestoreProfileDeepLink.create(uri, component.profileControllerProvider.get(), component.uniNoticeRepositoryProvider.get())!!

        // Prepared on the main thread, as the app does, while its looper turns: the API's answers come there.
        var prepared: Boolean? = null
        MainScope().launch { prepared = link.prepare() }
        assertTrue(waitFor("the restore") { prepared })
        assertTrue("${link.restoreResult}", link.restoreResult is DataResult.SuccessResult)
        assertFalse(server.state.tx { anna.deleted })
    }
}
