package unnamed

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.stream.model.IStreamListViewModel

/** The stream list's view (the v3 StreamListFragment), whose model StreamListPresenter reads. */
interface StreamListView : IMvpLifecycleView {
    val streamListViewModel: IStreamListViewModel
}
