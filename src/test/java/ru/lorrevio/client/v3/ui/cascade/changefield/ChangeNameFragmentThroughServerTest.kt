package ru.lorrevio.client.v3.ui.cascade.changefield

import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.api.graphql.account.DatingFieldType
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity

/**
 * The name editor of the profile editor, opened with the intent of Navigator.openChangeName (a name the moderation
 * turned down: IntentFactory.getEditProfileIntent(NAME, true)): it shows the name of the stand-in's personal form and
 * the rejection's words; a new name saved with its button reaches the stand-in, and the editor closes.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeNameFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
        listOfNotNull(node.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text)

    @Test
    fun showsAndSavesTheName() {
        signIn(server)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Animations off (the device setting that Compose reads): the loading spinner eases on a PathEasing, whose path
        // iterator needs androidx.graphics.path's native library, which the JVM lacks.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = IntentFactory(context, context.packageName).getEditProfileIntent(DatingFieldType.NAME, true)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChangeNameFragment>().single()

        fun shown(text: String) = waitFor("\"$text\" on the screen") {
            runCatching { fragment.requireView().draw(Canvas()) }
            composeRoot(fragment.view)?.let { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { text in texts(it) } }
        }
        shown("Anna")
        shown(context.getString(R.string.your_name_was_rejected_input_new))

        fragment.extractViewModel(ChangeNameViewModel::class.java).handleEvent(ChangeNameFragment.ChangeNameScreenUiEvent.NameInput("Maria"))
        val save = context.getString(R.string.action_save)
        val button = waitFor("the save button") {
            runCatching { fragment.requireView().draw(Canvas()) }
            nodes(composeRoot(fragment.view)!!.semanticsOwner.rootSemanticsNode)
                .firstOrNull { SemanticsActions.OnClick in it.config && save in texts(it) && SemanticsProperties.Disabled !in it.config }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        val anna = server.state.findByLogin("anna@example.org")!!
        waitFor("the saved name") { server.state.tx { anna.name }.takeIf { it == "Maria" } }
        waitFor("the editor closed") { activity.isFinishing.takeIf { it } }
    }
}
