package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

/**
 * The registration cascade's host screen: it hands its presenter the cascade's view model.
 */
interface RegistrationCascadeScreenView : IMvpLifecycleView {
    val viewModel: CascadeViewModel
}
