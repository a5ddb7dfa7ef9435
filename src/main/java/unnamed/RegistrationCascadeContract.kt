package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The cascade's final (registration) step as its presenter sees it.
 */
interface RegistrationCascadeContract : IMvpLifecycleView {
    val cascadeViewModel: CascadeViewModel
}
