package unnamed

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The presenter of the developer settings screens (the activity and its fragments), bound to
 * their lifecycle.
 */
interface DeveloperSettingsPresenter : ILifecyclePresenter
