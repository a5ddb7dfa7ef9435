/*
 * Tests CommentsAdapter in two ways: by feeding it CommentsData through updateComments and
 * counting onUpdateRequested callbacks, and by binding a ViewersInfoViewHolder directly to an
 * inflated layout. Updates run on the AppScopes, so the file's own waitFor drains the main looper
 * until the callback count moves on. Test rows are built from anonymous objects, plus a reflective
 * proxy that answers only the profile getters the code reads.
 */
package ru.lorrevio.client.v2.view.stream.comments

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.databinding.StreamViewersInfoMessageBinding
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IStreamComment
import ru.lorrevio.client.model.api.IStreamGift
import ru.lorrevio.client.model.api.IStreamUserProfileFull
import ru.lorrevio.client.model.api.IStreamViewersInfo
import ru.lorrevio.client.model.api.ISearchProfile
import ru.lorrevio.client.v2.view.stream.comments.holder.ViewersInfoViewHolder
import ru.lorrevio.client.v2.view.stream.comments.model.BuyGiftMessageModel
import ru.lorrevio.client.v2.view.stream.comments.model.RulesMessageModel
import unnamed.AppScopes
import unnamed.CommentsData

/** The stream's comment list: updates go through ListUpdater on the app's scopes and reach the adapter. */
@RunWith(RobolectricTestRunner::class)
class CommentsAdapterTest {

    /**
     * The themed wrapper lets inflation resolve attributes from AppTheme.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(), ru.mail.love.R.style.AppTheme
    )

    private fun viewer(name: String, gender: Gender) = object : IStreamUserProfileFull {
        // Kotlin reads name and gender through getName and getGender. Any other method throws
        // UnsupportedOperationException, so a test fails loudly if the code reads more of the
        // profile.
        override val profile = Proxy.newProxyInstance(
            ISearchProfile::class.java.classLoader, arrayOf(ISearchProfile::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getName" -> name
                "getGender" -> gender
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ISearchProfile
        override val userThemeId = 0
    }

    /**
     * With joined set to false and Gender.FEMALE fixed, the holder is expected to produce the
     * stream_viewer_quit_female text.
     */
    private fun viewersInfo(name: String, joined: Boolean) = object : IStreamViewersInfo {
        override val contentType = 1
        override val total = 1
        override val viewer = viewer(name, Gender.FEMALE)
        override val isJoined = joined
    }

    /**
     * Each pass idles the main looper so posted work runs, then sleeps 5 ms. The loop stops once
     * the condition holds or WAIT_MS has passed. The final assert evaluates the condition once
     * more, so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(condition())
    }

    @Test
    fun updatesReachTheAdapterWithEachRowsViewType() {
        // A fresh AppScopes is created for each adapter.
        val adapter = CommentsAdapter(AppScopes())
        // Each onUpdateRequested call counts one applied list, which is what the waits below key
        // on.
        var updates = 0
        adapter.setListener(object : CommentsAdapter.CommentsListener {
            override fun onViewersClick() {}
            override fun onGiftClicked(gift: IStreamGift) {}
            override fun onCommentClicked(comment: IStreamComment) {}
            override fun onUpdateRequested() { updates++ }
        })
        // Four rows with ids 1 to 4: one for each model class used here, and a plain string for
        // content of any other kind.
        val rows = listOf(
            CommentItem(1, RulesMessageModel(true)),
            CommentItem(2, BuyGiftMessageModel()),
            CommentItem(3, viewersInfo("Anna", true)),
            CommentItem(4, "a row of any other content"),
        )

        adapter.updateComments(CommentsData(rows, null, null))
        // itemCount is read only after the callback, because the list is not applied
        // synchronously.
        waitFor { updates == 1 }
        assertEquals(4, adapter.itemCount)
        // View types are read in row order, which pins the type the adapter picks for each content
        // kind.
        assertEquals(listOf(5, 6, 3, 2), (0 until 4).map { adapter.getItemViewType(it) })

        // a later list replaces the rows
        adapter.updateComments(CommentsData(rows.drop(2), null, null))
        // drop(2) keeps the viewers-info row and the string row, and their types stay 3 and 2
        // after the replacement.
        waitFor { updates == 2 }
        assertEquals(listOf(3, 2), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
    }

    @Test
    fun viewerNoticeNamesTheViewerInBold() {
        val binding = StreamViewersInfoMessageBinding.inflate(
            android.view.LayoutInflater.from(context), FrameLayout(context), false
        )
        // The click callback is an empty lambda, since this test only checks the bound text.
        val holder = ViewersInfoViewHolder(binding) {}

        holder.bind(0, viewersInfo("Anna", false))

        val text = binding.message.text as android.text.Spanned
        val expected = context.getString(ru.mail.love.R.string.stream_viewer_quit_female, "Anna")
        assertEquals(expected, text.toString())
        // single() fails on zero spans or on more than one, so the text must carry exactly one
        // StyleSpan.
        val bold = text.getSpans(0, text.length, android.text.style.StyleSpan::class.java).single()
        // The span's start and end cut out exactly the viewer's name from the message.
        assertEquals("Anna", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())
    }
}
