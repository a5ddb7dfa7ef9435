package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel

/**
 * The code step of the profile deletion flow: its presenter reads the flow's view model.
 */
interface IDeleteAnketaEnterCodeView : IMvpLifecycleView {
    val viewModel: IDeleteAnketaFlowViewModel

    fun closeFragment()
}
