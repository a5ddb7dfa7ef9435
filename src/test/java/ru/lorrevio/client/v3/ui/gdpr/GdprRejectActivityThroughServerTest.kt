package ru.lorrevio.client.v3.ui.gdpr

import android.app.Activity
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.password.VerifyPasswordActivity
import ru.lorrevio.client.v2.view.support.dialog.DialogManager

/**
 * The refusal of the privacy consent as Navigator.openGdprReject opens it (GdprRejectActivity): the screen's
 * presenter shows the words of the refusal; its delete button starts the refusal (in progress), which asks to
 * confirm and then for the password; a password check given up ends it with the consent kept on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GdprRejectActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    @Test
    fun deleteAsksToConfirmThenForThePasswordAndAGivenUpCheckEndsIt() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.consentGivenAt = 1_700_000_000L }
        // Animations off (the device setting that Compose reads): the button's progress eases on a PathEasing, whose
        // path iterator needs androidx.graphics.path's native library, which the JVM lacks.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = component.intentFactoryProvider.get().createGdprRejectIntent(2)
        val activity = Robolectric.buildActivity(GdprRejectActivity::class.java, intent).setup().get()

        val screen = waitFor("the refusal screen") {
            activity.supportFragmentManager.fragments.firstOrNull { it is GdprRejectFragment && it.view != null } as GdprRejectFragment?
        }
        val root = composeRoot(screen.view)!!
        val lexeme = activity.getString(R.string.gdpr_reject_lexeme_23)
        waitFor("the words of the refusal") { nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { lexeme in texts(it) } }
        val delete = activity.getString(R.string.gdpr_reject)
        waitFor("the delete button") {
            // The test window draws no frames: drawing lays out what the recompositions add.
            runCatching { screen.requireView().draw(Canvas()) }
            nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.OnClick in it.config && delete in texts(it) }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        val confirm = waitFor("the confirmation") { (activity.supportFragmentManager.findFragmentByTag(DialogManager.DIALOG_TAG_IMAGE) as? DialogFragment)?.view }
        assertTrue(screen.gdprRejectPresenter.inProgress.value)
        confirm.findViewById<View>(R.id.left_button).performClick()
        val check = waitFor("the password check") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(VerifyPasswordActivity::class.java.name, check.intent.component?.className)

        shadowOf(activity).receiveResult(check.intent, Activity.RESULT_CANCELED, null)
        waitFor("the refusal ended") { screen.gdprRejectPresenter.inProgress.value.takeIf { !it } }
        assertEquals(1_700_000_000L, server.state.tx { anna.consentGivenAt })
    }
}
