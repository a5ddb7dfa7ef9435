/*
 * Builds a bare FragmentActivity, registers a fragment result listener under
 * SelectActionFragment.REQUEST_KEY, shows the dialog through a FragmentNavigator on the content
 * container, and idles the main looper so the transaction commits. The dialog's list is then laid
 * out by hand so its rows exist, checked for titles and delimiters, and a row is clicked.
 */
package ru.lorrevio.client.v3.ui.widget.bottomsheet

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.common.model.dialog.action.ActionDialogItem
import ru.lorrevio.client.v3.mvp.common.model.dialog.action.ActionDialogOptions
import unnamed.FragmentNavigator

/**
 * The action dialog shown with showWithTarget: it lists its options (a separated one without its
 * delimiter) and hands the tapped one back under its request key, then closes.
 */
@RunWith(RobolectricTestRunner::class)
class SelectActionFragmentTest {

    @Test
    fun listsTheOptionsAndReportsTheTappedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chosen = mutableListOf<ActionDialogItem?>()
        // Registered before the dialog opens, with the activity as lifecycle owner; each delivery
        // appends to chosen, so a result reported twice would show as two entries.
        activity.supportFragmentManager.setFragmentResultListener(SelectActionFragment.REQUEST_KEY, activity) { _, bundle ->
            chosen += with(SelectActionFragment.SelectActionResult) { bundle.resultData }
        }
        val copy = ActionDialogItem("copy", "Copy")
        val delete = ActionDialogItem("delete", "Delete", separated = true)
        SelectActionFragment.newInstance(ActionDialogOptions(listOf(copy, delete)))
            .showWithTarget(FragmentNavigator(activity.supportFragmentManager, android.R.id.content), null, null)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag(SelectActionFragment.TAG) as SelectActionFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.actions_list)
        // A RecyclerView creates its rows only during layout, so without this explicit measure and
        // layout at 1000 by 1000 px the list would have no children to check.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Copy", "Delete"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.delimiter).visibility })

        // The second row is clicked, and idling lets the result reach the listener and the
        // dismissal run. After that, chosen holds exactly the delete item and the TAG lookup finds
        // no fragment.
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(delete), chosen)
        assertNull(activity.supportFragmentManager.findFragmentByTag(SelectActionFragment.TAG))
    }
}
