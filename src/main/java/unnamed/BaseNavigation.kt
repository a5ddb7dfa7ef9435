package unnamed

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * A presenter that follows its screen's lifecycle: what `MvpSimpleActivity` and `BaseMvpFragment`
 * register as a lifecycle observer (`MvpSimpleFragment` names it [ILifecyclePresenter]), and what
 * the screens' presenter interfaces (`PaymentActions`, `OrderNavigator`, ...) extend.
 */
typealias BaseNavigation = ILifecyclePresenter
