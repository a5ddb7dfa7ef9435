/*
 * Shows the event source screen as a fragment with a fixed layout. Its Screen target gives the
 * navigation code a URI, an argument bundle and a new fragment. The source passed to Screen is the
 * only state carried into all three.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatEventSource

/**
 * The screen that NavigationIntents.openEventSourceScreen opens in the support host for an event
 * source; the source travels in its arguments (EventSourceArguments). It binds no views.
 */
class EventSourceFragment : BaseNavigationFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_event_source, container, false)

    class Screen(private val eventSource: CoubstatEventSource) : SupportNavigationTarget() {

        // The tag is taken once, when the Screen is built, so every read of tabType returns the
        // same back stack entry.
        private val backStackEntry = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override val tabType: BackStackDestination.NamedBackStackEntry get() = backStackEntry

        override fun toNavigationUri(): NavigationUri = NavigationUri.EventSource(eventSource)

        // Stores the source by its enum name. EventSourceArguments.read turns a missing or unknown
        // name back into UNKNOWN.
        override fun toBundle(): Bundle = Bundle().also {
            EventSourceArguments.putToBundle(it, eventSource)
        }

        override fun createFragment(): EventSourceFragment = EventSourceFragment()
    }
}
