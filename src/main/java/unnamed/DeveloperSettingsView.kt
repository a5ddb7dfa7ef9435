package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpView

/**
 * A developer settings screen as its presenter sees it.
 */
interface DeveloperSettingsView : IMvpView
