/*
 * Hosts the photoline fragment in a container activity and carries the event source that opened it
 * through the launching intent. Screen writes that source into the intent through the
 * IntentOptions extension property, and onCreate reads it back the same way to build the fragment,
 * so both sides must go through IntentOptions. On tablets the container gets a minimum size from
 * the large dialog dimensions.
 */
package ru.lorrevio.client.v3.ui.photoline

import android.content.Intent
import android.os.Bundle
import android.view.View
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Parcelable
import ru.lorrevio.client.v3.mvp.photoline.view.IPhotolineScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity

class PhotolineActivity : MvpActivity(), IPhotolineScreen {

    // The container of activity_fragment_container, found by id (Kotlin synthetics are gone).
    private val fragment_container: View by lazy { findViewById(R.id.fragment_container) }

    object IntentOptions {
        /**
         * Stored as a parcelable extra; an intent without it yields the default event from
         * CoubstatFromEvent.CREATOR.
         */
        var Intent.eventSource by IntentExtra.Parcelable(defaultValue = CoubstatFromEvent.CREATOR.default())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        if (MambaApplication.isTablet()) {
            fragment_container.minimumWidth = resources.getDimensionPixelSize(R.dimen.dialog_large_width)
            fragment_container.minimumHeight =  resources.getDimensionPixelSize(R.dimen.dialog_large_height)
        }

        // The fragment goes into fragment_container under PhotolineFragment.TAG, built by the
        // lambda from the intent's event source.
        FragmentNavigator(supportFragmentManager, getScreenLevel())
            .addFragment(PhotolineFragment.TAG, R.id.fragment_container) {
                with(IntentOptions) {
                    PhotolineFragment.newInstance(intent.eventSource)
                }
            }
    }

    class Screen(private val eventSource: CoubstatFromEvent) : ActivityScreen() {
        override fun getActivityClass() = PhotolineActivity::class.java

        override fun prepareIntent(intent: Intent) {
            with(IntentOptions) {
                intent.eventSource = eventSource
            }
        }
    }
}
