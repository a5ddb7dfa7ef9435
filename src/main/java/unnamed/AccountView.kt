package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpView

/**
 * The account screen's host (AccountActivity) as its presenter sees it.
 */
interface AccountView : IMvpView
