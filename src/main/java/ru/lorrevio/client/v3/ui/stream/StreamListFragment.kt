/*
 * Shows streams in a two-column grid RecyclerView driven by StreamListViewModel. Each list state
 * pushes its streams and canLoadMore flag into the adapter, and a refresh signal clears it.
 * Scrolling near the end asks the view model to load more. Stream and promo taps go to the
 * presenter. While the inline notice is visible, the parent FeedTabsFragment's FAB is hidden.
 * prepareList has to run before observeViewModel, because the observers write into the adapter
 * that prepareList creates.
 */
package ru.lorrevio.client.v3.ui.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.utils.EndlessRecyclerViewScrollListener
import ru.lorrevio.client.v3.mvp.feed.model.FeedNavigationViewModel
import ru.lorrevio.client.v3.mvp.stream.model.StreamListViewModel
import ru.lorrevio.client.v3.mvp.stream.presenter.IStreamListViewPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.feed.FeedTabsFragment
import ru.lorrevio.client.v3.ui.notice.InlineNoticeStub
import ru.lorrevio.client.v3.ui.stream.adapter.StreamListAdapter
import ru.lorrevio.client.v3.ui.stream.adapter.layoutmanager.GridLayoutManagerWrapper
import unnamed.AccountGateway
import unnamed.AdsNativeUiFactory
import unnamed.FragmentFactory
import unnamed.PromoItem
import unnamed.ScopeProvider
import unnamed.StreamListView
import unnamed.TabListener
import javax.inject.Inject

class StreamListFragment : MvpSimpleFragment<IStreamListViewPresenter>(), StreamListView {

    @Inject
    lateinit var scopes: ScopeProvider

    @Inject
    lateinit var accountGateway: AccountGateway

    @Inject
    lateinit var nativeUiFactory: AdsNativeUiFactory

    /**
     * Created in prepareList. Until then it is null, and updates that reach the observers' safe
     * calls are dropped.
     */
    private var adapter: StreamListAdapter? = null

    private var layoutManager: GridLayoutManager? = null

    /**
     * Both view models are scoped to the parent fragment, so this list shares their state with the
     * parent; FeedActivity shows the list without one and holds them itself.
     */
    private val modelScope: VMScope
        get() = if (parentFragment != null) VMScope.PARENT_FRAGMENT else VMScope.ACTIVITY

    /**
     * Lazy, so modelScope is read once on first access and the same view model is kept after that.
     */
    override val streamListViewModel: StreamListViewModel by lazy {
        obtainViewModel(StreamListViewModel::class.java, modelScope)
    }

    val navigationViewModel by lazy {
        obtainViewModel(FeedNavigationViewModel::class.java, modelScope)
    }

    override fun getActionId(): ActionId {
        return ActionId.OPEN_STREAM_LIST
    }

    private val streamClickListener = object : StreamListAdapter.StreamClickListener {
        override fun onStreamClick(streamId: Int) {
            presenter.openStream(streamId)
        }

        override fun onPromoClick(promoItem: PromoItem) {
            presenter.onPromoClick(promoItem)
        }
    }

    /**
     * Has no overrides, so it relies only on what TabListener itself provides.
     */
    private val tabClickListener: TabListener = object : TabListener {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_v3_stream_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<InlineNoticeStub>(R.id.inline_notice).apply {
            // A visible notice hides the parent's FAB and a hidden notice shows it again. Nothing
            // happens when the parent is not a FeedTabsFragment.
            onVisibilityChanged = { visible ->
                (parentFragment as? FeedTabsFragment)?.setFabVisibility(!visible)
            }
        }
        // Builds the adapter first so it already exists when the observers registered next receive
        // their first value.
        prepareList()
        observeViewModel()
    }

    private fun observeViewModel() {
        with(streamListViewModel) {
            // Each new state replaces the adapter's stream list and says whether more can be
            // loaded. Observing with viewLifecycleOwner ends delivery when the view is destroyed.
            getStreamListState().observe(viewLifecycleOwner, Observer {
                adapter?.updateStreamList(it.streams, it.canLoadMore)
            })
            // A refresh signal empties the adapter's items.
            refreshList.observe(viewLifecycleOwner, Observer { adapter?.clearItems() })
        }
    }

    private fun prepareList() {
        // Does nothing without a context. The safe call on view also skips RecyclerView setup if
        // there is no view.
        context?.let { context ->
            adapter = StreamListAdapter(tabClickListener, streamClickListener, scopes, accountGateway.themes, nativeUiFactory)
            // With a span count of 2, two consecutive type-5 items share one row, while an item of
            // any other type between them starts a new full row.
            layoutManager = GridLayoutManagerWrapper(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val type = adapter?.getItemViewType(position)
                        // Items of view type 5 take a single column, everything else spans the full width
                        return if (type == 5) 1 else 2
                    }
                }
            }

            view?.findViewById<RecyclerView>(R.id.stream_list)?.apply {
                layoutManager = this@StreamListFragment.layoutManager
                // Returning true makes change animations reuse the same ViewHolder, so items are
                // rebound in place instead of cross-fading between an old and a new holder.
                itemAnimator = object : DefaultItemAnimator() {
                    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
                        return true
                    }
                }

                addItemDecoration(StreamListAdapter.GridItemDecorator(context, R.dimen.universal_side_double_padding))
                adapter = this@StreamListFragment.adapter
                // Inside apply, layoutManager is the RecyclerView's, set just above. Each trigger
                // only asks the view model for more and ignores page and count.
                addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        streamListViewModel.loadMore()
                    }
                }.apply { setEnabled(true) })
            }
        }
    }

    /**
     * Creates a plain StreamListFragment with no arguments. createPresenter always returns null.
     */
    class StreamListFactory : FragmentFactory() {

        fun createPresenter(): Nothing? = null

        override fun createFragment(): StreamListFragment {
            return StreamListFragment()
        }

    }

    companion object {
        private val TAG = StreamListFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }
    }

    /**
     * Null while the fragment is not attached to an activity. The instance is looked up again on
     * each read.
     */
    val localBroadcastManager: LocalBroadcastManager?
        get() = activity?.let { LocalBroadcastManager.getInstance(it) }

    fun hideInlineNotice() {
        // A delay of 0 hides the notice right away. The call does nothing when there is no view.
        view?.findViewById<InlineNoticeStub>(R.id.inline_notice)?.hideAfterDelay(0)
    }

}
