/*
 * Opens the gift showcase in its own activity, which hosts one fragment. A caller builds a Screen,
 * whose prepareIntent writes the recipient, event source, optional stream id and VIP flag through
 * the IntentOptions extension properties. onCreate reads the same properties back to build the
 * fragment's delegate, so a value written on one side only takes effect where the other side reads
 * it.
 */
package ru.lorrevio.client.v3.ui.gifts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Boolean
import ru.lorrevio.client.v3.extension.delegate.intent.base.Int
import ru.lorrevio.client.v3.extension.delegate.intent.base.Parcelable
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsShowcaseScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity

class GiftsShowcaseActivity : MvpActivity(), IGiftsShowcaseScreen {

    /**
     * Intent extras exposed as extension properties. The argument is the value returned when the
     * extra is absent, so a missing recipient reads as -1 and a missing VIP flag as false.
     * streamId has no default and is nullable.
     */
    object IntentOptions {
        var Intent.recipientId by IntentExtra.Int(-1)
        var Intent.eventSource by IntentExtra.Parcelable(CoubstatFromEvent.CREATOR.default())
        var Intent.streamId by IntentExtra.Int()
        var Intent.openVipPresent by IntentExtra.Boolean(false)
    }

    /**
     * Describes how to launch this activity. clearTop decides whether an existing instance is
     * reused instead of another one being stacked.
     */
    class Screen(
            private val recipientId: Int,
            private val eventSource: CoubstatFromEvent,
            private val clearTop: Boolean,
            private val streamId: Int? = null,
            private val openVipPresent: Boolean
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = GiftsShowcaseActivity::class.java

        override fun prepareIntent(intent: Intent) {
            with(IntentOptions) {
                intent.recipientId = this@Screen.recipientId
                intent.eventSource = this@Screen.eventSource
                intent.streamId = this@Screen.streamId
                intent.openVipPresent = this@Screen.openVipPresent
            }
            // With SINGLE_TOP and CLEAR_TOP, any activities above an existing instance are removed
            // and the intent goes to that instance.
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                      .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    lateinit var fragmentNavigator: FragmentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // On tablets the container gets dialog-sized minimum dimensions, so the showcase keeps
        // that size even when its content is smaller.
        if (MambaApplication.isTablet()) {
            val fragmentContainer = findViewById<View>(R.id.fragment_container)
            fragmentContainer.minimumWidth = resources.getDimensionPixelSize(R.dimen.dialog_large_width)
            fragmentContainer.minimumHeight = resources.getDimensionPixelSize(R.dimen.dialog_large_height)
        }
        // Must be created before addFragment below. It uses this activity's screen level.
        fragmentNavigator = FragmentNavigator(supportFragmentManager, getScreenLevel())

        // The lambda builds the fragment. The recipient id is widened to Long, the last two
        // delegate arguments are null, and the delegate's bundle becomes the fragment's arguments.
        fragmentNavigator.addFragment(GiftsShowcaseFragment::class.java.name, R.id.fragment_container) {
            with(IntentOptions) {
                // The showcase needs a sales caller: a stream id means the stream's gift button.
                val caller = if (intent.streamId != null) SalesCaller.STREAM_GIFTBUTTON else SalesCaller.ANKETA_GIFTBUTTON_GIFT
                val delegate = GiftsShowcaseFragment.ShowcaseDelegate(intent.recipientId.toLong(), intent.eventSource, caller, null, null)
                delegate.createFragment().apply { arguments = delegate.toBundle() }
            }
        }
    }

}
