package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The cascade's first (gender) step as its presenter sees it.
 */
interface RegistrationCascadeRootView : IMvpLifecycleView {
    val cascadeViewModel: CascadeViewModel
}
