/*
 * Puts a MessageDialogReactionsAdapter over two reactions into a RecyclerView in a plain Activity.
 * It then replaces the items twice through updateItems, first with an equal-size list and then
 * with a longer one holding an Empty cell, and reads the shown values after each replacement.
 */
package ru.lorrevio.client.v3.ui.chat.action

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionGridItem
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem

/** The message dialog's reactions grid: a replacement list shows in the rows, whatever its size. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogReactionsAdapterTest {

    private fun reaction(id: Int, value: String) = ReactionGridItem.Reaction(ReactionItem(id, value, Reaction.ReactionType.SYMBOL))

    private fun shown(list: RecyclerView): List<String> {
        // Measuring and laying out by hand binds the rows for the current items without waiting
        // for a frame. childCount then counts only the rows laid out within 400 by 800.
        list.measure(0, 0)
        list.layout(0, 0, 400, 800)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.reaction_value)?.text?.toString() }
    }

    @Test
    fun aReplacedListShowsInTheRows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = MessageDialogReactionsAdapter(activity, listOf(reaction(1, "♥"), reaction(2, "☺"))) { }
        val list = RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter }
        activity.setContentView(list)
        assertEquals(listOf("♥", "☺"), shown(list))

        adapter.updateItems(listOf(reaction(3, "★"), reaction(4, "✓")))
        assertEquals(listOf("★", "✓"), shown(list))
        adapter.updateItems(listOf(reaction(5, "♪"), ReactionGridItem.Empty, reaction(6, "☀")))
        // Three items show as two values: the Empty cell's row is expected to hold no
        // reaction_value view, so mapNotNull leaves it out.
        assertEquals(listOf("♪", "☀"), shown(list))
    }
}
