/*
 * Builds the communication request sheet from the fields of an OpenCommunicationRequestDetails
 * effect, shows it in a plain FragmentActivity and checks the texts its Compose content renders.
 */
package ru.lorrevio.client.v3.ui.encounters

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.v3.mvp.encounters.EncounterEffect

/**
 * The request-for-communication sheet, made as the encounters screen makes it from the view
 * model's OpenCommunicationRequestDetails: it shows the sender's name with the age and the request.
 */
@RunWith(RobolectricTestRunner::class)
class CommunicationRequestDialogFragmentTest {

    @Test
    fun showsTheSenderAndTheRequest() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val effect = EncounterEffect.OpenCommunicationRequestDetails("Boris", 31, null, true, true, "Shall we walk in the park?")
        CommunicationRequestDialogFragment.newInstance(
            effect.name, effect.age, effect.pictureUrl, effect.isVerified, effect.isOnline, effect.text
        ).show(activity.supportFragmentManager, "request")
        // show commits asynchronously. Idling the main looper runs the transaction and the first
        // composition before the view is read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = composeTexts(activity.supportFragmentManager.findFragmentByTag("request")!!.requireView())
        // Name and age appear joined as one text, "Boris, 31".
        assertTrue(texts.toString(), "Boris, 31" in texts)
        assertTrue(texts.toString(), "Shall we walk in the park?" in texts)
    }

    /**
     * Compose roots give their semantics texts, and other view groups are searched child by child.
     * Any other view adds nothing.
     */
    private fun composeTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree is walked depth first: a node's own Text entries come before its
     * children's, and nodes without Text add none.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
