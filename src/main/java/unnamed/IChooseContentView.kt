package unnamed

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.content.model.IChooseContentViewModel
import ru.lorrevio.client.v3.mvp.content.model.IUploadContentViewModel

/** The content choice's view: its own and the upload host's models, and the grid of the items. */
interface IChooseContentView : IMvpLifecycleView {

    val viewModel: IChooseContentViewModel

    val rootViewModel: IUploadContentViewModel

    fun setUpContentGrid(adapter: RecyclerView.Adapter<*>)
}
