package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The events screen's view, as AccountEventsScreenPresenter takes it: the host activity
 * (AccountEventsActivity) with its lifecycle.
 */
interface AccountEventsView : IMvpLifecycleView
