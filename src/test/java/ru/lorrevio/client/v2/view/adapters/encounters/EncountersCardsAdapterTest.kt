/*
 * Builds the encounters adapter from the app component, inflates one photo card through it, and
 * checks how a left drag sets the alpha of the like and dislike marks and of the button row.
 */
package ru.lorrevio.client.v2.view.adapters.encounters

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent
import ru.lorrevio.client.v2.view.adapters.encounters.holder.PhotoCardViewHolder
import ru.mail.love.R

/**
 * The photo card that the encounters adapter inflates holds the views its holder binds;
 * dragging a card left shows the dislike mark and fades the buttons by the drag's share.
 */
@RunWith(RobolectricTestRunner::class)
class EncountersCardsAdapterTest {

    @Test
    fun draggingThePhotoCardLeftShowsTheDislikeMark() {
        // The app theme is wrapped around the context so that the card layout's themed attributes
        // resolve during inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val component = Injector.getAppComponent() as DaggerApplicationComponent
        val adapter = EncountersCardsAdapter(component.accountGatewayProvider.get(), null, null, null)
        // A dynamic proxy implements the click listener and answers every call with null, so no
        // click does anything.
        adapter.setPhotoClickListener(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(EncountersCardsAdapter.PhotoCardClickListener::class.java)) { _, _, _ -> null }
            as EncountersCardsAdapter.PhotoCardClickListener)
        val card = adapter.createCardViewHolder(FrameLayout(context), 0) as PhotoCardViewHolder

        // A drag of -0.25 gives the dislike mark alpha 0.25, the drag's size, leaves the like mark
        // at 0, and fades the buttons to 1 - 0.25 = 0.75.
        card.onDrag(-0.25f)

        assertEquals(0.25f, card.rootView.findViewById<ImageView>(R.id.status_dislike).alpha)
        assertEquals(0f, card.rootView.findViewById<ImageView>(R.id.status_like).alpha)
        assertEquals(0.75f, card.rootView.findViewById<LinearLayout>(R.id.buttons_container).alpha)
    }
}
