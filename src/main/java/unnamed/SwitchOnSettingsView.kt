package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * A settings screen that switches a setting on, as its presenter sees it.
 */
interface SwitchOnSettingsView : IMvpLifecycleView
