package ru.lorrevio.client.v3.ui.onboarding.screens

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.lorrevio.client.SignedInThroughServer.rearmComposeDispatcher
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.MambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import unnamed.AppTheme
import java.util.Calendar
import java.util.TimeZone

/**
 * The date sheet (nothing in the tree opens it yet): the initial date isn't reported, a tapped day is,
 * and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
class DatePickerBottomSheetTest {

    private fun utc(month: Int, day: Int) = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear(); set(2000, month, day)
    }.timeInMillis

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun aTappedDayIsChosenAndTheSheetCloses() {
        // Animations off (the device setting that Compose reads), and frames only as the test's clock moves: the
        // sheet's animations otherwise ask for frames without end on this host.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        ShadowChoreographer.setPaused(true)
        // Compose's main dispatcher outlives the tests of this JVM: an earlier test's dropped dispatch is posted again.
        rearmComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val chosen = mutableListOf<Long>()
        lateinit var state: MambaBottomSheetState
        activity.setContent {
            AppTheme {
                state = rememberMambaBottomSheetState()
                DatePickerBottomSheet(state, utc(Calendar.MARCH, 10), utc(Calendar.JANUARY, 1)) { chosen += it.timeInMillis }
            }
        }
        waitFor("the screen") { runCatching { state }.getOrNull() }.visible.value = true

        val day = waitFor("the 15th") {
            composeRoot(ShadowDialog.getLatestDialog()?.window?.decorView)?.let { root ->
                nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { node ->
                    SemanticsActions.OnClick in node.config &&
                        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "March 15, 2000" in it.text }
                }
            }
        }
        assertEquals(emptyList<Long>(), chosen)
        day.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor("the sheet closed") { (!state.visible.value).takeIf { it } }
        assertEquals(listOf(utc(Calendar.MARCH, 15)), chosen)
    }
}
