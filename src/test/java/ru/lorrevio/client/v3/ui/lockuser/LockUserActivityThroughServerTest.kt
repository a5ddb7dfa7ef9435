package ru.lorrevio.client.v3.ui.lockuser

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.v3.mvp.lockuser.model.LockType
import ru.lorrevio.client.v3.ui.login.OnboardingActivity

/**
 * The lock screen, opened with the intent that the app's Navigator.openLockScreen starts
 * (IntentFactory.getLockUserIntent) after signing in on the server stand-in: for a lock by IP
 * its screen shows the account and the address that the server's credentials name; back offers
 * the logout sheet (LogoutBottomSheet), whose sign-out closes the session on the stand-in and
 * opens the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class LockUserActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() {
        server.stop()
        ShadowChoreographer.setPaused(false)
    }

    private fun open(): Pair<LockUserActivity, LockUserFragment> {
        val intent = signIn(server).intentFactoryProvider.get().getLockUserIntent(LockType.IP, 0)
        val activity = Robolectric.buildActivity(LockUserActivity::class.java, intent).setup().get()
        return activity to waitFor("the lock screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<LockUserFragment>().firstOrNull()
        }
    }

    @Test
    fun theIpLockShowsTheServersCredentials() {
        val (_, lock) = open()
        val anna = server.state.findByLogin("anna@example.org")!!
        val credentials = waitFor("the credentials") {
            lock.extractViewModel(LockUserViewModel::class.java).uiState.value.credentials
        }
        assertEquals(anna.id, credentials.anketaId)
        assertEquals("127.0.0.1", credentials.ip)
    }

    /**
     * The activity's mvp model (ILockUserScreen.viewModel), given an IP lock's params as its saveParams keeps them:
     * its start (and the retry, restart) loads the server's credentials and, the account being signed in, the
     * date of its privacy consent.
     */
    @Test
    fun theActivitysModelLoadsTheIpLocksCredentials() {
        val (activity, _) = open()
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.consentGivenAt = 1_700_000_000 }
        val model = activity.viewModel
        model.extractParams(Bundle().also { ru.lorrevio.client.v3.mvp.lockuser.model.LockUserViewModel.saveParams(it, LockType.IP.ordinal, 0) })
        assertEquals(anna.id, waitFor("the credentials") { model.credentials.value }.anketaId)
        assertEquals(2, model.viewState.value)
        assertEquals(Date(1_700_000_000_000), waitFor("the consent's date") { model.gdprDate.value })
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    @Test
    fun backOffersTheSignOutWhichEndsTheSession() {
        GcmManager.instance = null // the process-wide manager of an earlier test's app holds that app's network manager
        val (activity, _) = open()
        val annaId = server.state.findByLogin("anna@example.org")!!.id
        fun sessions() = server.state.tx { server.state.sessions.filterValues { it == annaId }.keys.toSet() }
        val before = sessions()

        // Animations off (the device setting that Compose reads) and frames only as the test's clock moves: the
        // sheet's animations otherwise ask for frames without end on this host (as DatePickerBottomSheetTest).
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        ShadowChoreographer.setPaused(true)
        activity.onBackPressed()
        val sheet = waitFor("the logout sheet") {
            composeRoot(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)?.let { root ->
                nodes(root.semanticsOwner.rootSemanticsNode).takeIf { all ->
                    all.any { activity.getString(R.string.if_you_quit_you_must_input_password_again) in texts(it) }
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val signOut = activity.getString(R.string.email_confirmation_dialog_ok)
        sheet.first { SemanticsActions.OnClick in it.config && signOut in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor("the sign-in") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == OnboardingActivity::class.java.name }
        }
        assertEquals(1, (before - sessions()).size) // one of hers closed (one opened meanwhile does not hide it)
        assertEquals("You have signed out", ShadowToast.getTextOfLatestToast())
    }
}
