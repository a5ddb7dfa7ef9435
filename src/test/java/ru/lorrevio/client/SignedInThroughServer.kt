package ru.lorrevio.client

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.AuthorizeCallback
import java.time.LocalDate

/** For the screens' tests: the app pointed at the server stand-in, with an account signed in through the app. */
object SignedInThroughServer {

    /** Idles the main looper until [value] answers (15 s at most). */
    fun <T> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("no answer: $what")
    }

    /** Starts [server], makes Anna's account on it and signs her in through the login screen's repository. */
    fun signIn(server: BackendServer): DaggerApplicationComponent {
        val port = server.start(0)
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        component.appSettingsProvider.get().lanTestHost = "127.0.0.1:$port"
        component.endpointRepositoryProvider.get().currentEndpointMode = EndpointMode.LAN_TEST
        server.state.createAccount("anna@example.org", "secret12", "Anna", "F", LocalDate.of(1995, 4, 12))
        val errors = mutableListOf<String>()
        component.authorizeRepositoryProvider.get().doLogin("anna@example.org", "secret12", object : AuthorizeCallback {
            override fun onError(errorInfo: ProcessErrorInfo?) { errors += "login: $errorInfo" }
            override fun onCredentialsIncorrect(message: String?) { errors += "credentials: $message" }
        }, false)
        val account = Injector.getAppComponent().accountGateway
        waitFor("login") { errors.firstOrNull() ?: account.userId.takeIf { it != 0 } }
        check(errors.isEmpty()) { errors.first() }
        return component
    }
}
