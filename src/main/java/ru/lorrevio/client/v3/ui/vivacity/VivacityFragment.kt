/*
 * Shows the activity tab as one RecyclerView, where a single VivacityAdapter holds both the
 * visitors row and the photoline. The fragment-scoped VivacityViewModel supplies the photoline and
 * its loading state, and at creation it gives the adapter its two detail objects. Visitors arrive
 * separately through showVisitors. Every click from the adapter goes straight to the presenter,
 * and header and more taps both lead to onVisitorsClicked. View references are held only while the
 * view exists.
 */
package ru.lorrevio.client.v3.ui.vivacity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import unnamed.CoroutineScopes
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.v3.mvp.vivacity.model.IVivacityViewModel
import ru.lorrevio.client.v3.mvp.vivacity.model.VivacityViewModel
import ru.lorrevio.client.v3.mvp.vivacity.presenter.IVivacityFragmentPresenter
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.ui.vivacity.adapter.VivacityAdapter

/**
 * The activity tab: the visitors row and the photoline, one list through [VivacityAdapter]. The
 * photoline comes from [VivacityViewModel]; the visitors come merged through the presenter
 * ([showVisitors]).
 */
class VivacityFragment : MvpSupportV2Fragment<IVivacityFragmentPresenter>(), IVivacityView,
    VivacityAdapter.ClickListener {

    /**
     * Must be set before onViewCreated, where the adapter receives it.
     */
    lateinit var scopes: CoroutineScopes

    /**
     * Scoped to this fragment, not the host activity, unlike the view model of the visitors
     * screen.
     */
    override val vivacityViewModel: IVivacityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[VivacityViewModel::class.java]
    }

    private var adapter: VivacityAdapter? = null
    private var progressView: View? = null
    private var retryView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vivacity, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.vivacity_progress)
        retryView = view.findViewById<View>(R.id.vivacity_retry).apply {
            // Retry reloads only the photoline; the visitors row is not reloaded by it.
            setOnClickListener { vivacityViewModel.retryPhotolineLoading() }
        }
        // The adapter gets the same visitorsDetails and vivacityDetails objects that the view
        // model holds.
        val listAdapter = VivacityAdapter(
            requireContext(),
            this,
            scopes,
            vivacityViewModel.visitorsDetails,
            vivacityViewModel.vivacityDetails,
        )
        adapter = listAdapter
        view.findViewById<RecyclerView>(R.id.vivacity_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = listAdapter
        }

        // Progress and retry follow only the photoline's initial loading; the visitors row has no
        // loading state here.
        vivacityViewModel.initPhotolineState.observe(viewLifecycleOwner) { state ->
            progressView?.visibility = if (state == LoadingState.LOADING) View.VISIBLE else View.GONE
            retryView?.visibility = if (state == LoadingState.ERROR) View.VISIBLE else View.GONE
        }
        // A null list is ignored. A non-null list goes to the adapter with the onlineUsers of
        // vivacityDetails as they stand at that moment.
        vivacityViewModel.photolineList.observe(viewLifecycleOwner) { posts ->
            posts?.let { adapter?.updatePhotolineList(it, vivacityViewModel.vivacityDetails.onlineUsers) }
        }
    }

    override fun onDestroyView() {
        adapter = null
        progressView = null
        retryView = null
        super.onDestroyView()
    }

    /**
     * Null entries are dropped and notWatched passes unchanged. For example, five items with one
     * null and notWatched 3 give the row four visitors and 3.
     */
    override fun showVisitors(items: ArrayList<IHitListItem?>, notWatched: Int) {
        adapter?.updateVisitors(items.filterNotNull(), notWatched)
    }

    /**
     * Header and more taps do the same thing.
     */
    override fun onVisitorHeaderClick() = presenter.onVisitorsClicked()

    override fun onVisitorMoreClick() = presenter.onVisitorsClicked()

    override fun onVisitorPromoClick() = presenter.onVisitorPromoClick()

    override fun onVisitorClick(visitor: IHitListItem) = presenter.onHitItemClicked(visitor)

    override fun onPhotolineItemClick(photolinePost: IPhotolinePost) = presenter.onPhotolinePostClicked(photolinePost)

    override fun onPhotolinePromoClick() = presenter.onPhotolinePromoClick()

    companion object {
        // The simple class name; VivacityActivity tags the fragment with its own FRAGMENT_TAG
        // instead.
        val TAG: String = VivacityFragment::class.java.simpleName

        fun newInstance(): VivacityFragment = VivacityFragment()
    }
}
