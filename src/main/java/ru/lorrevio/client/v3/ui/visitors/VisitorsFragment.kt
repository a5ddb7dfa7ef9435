/*
 * Shows the visitors in a RecyclerView, with progress, retry and a text stub around it. The view
 * model belongs to the host activity: its viewState toggles progress and retry, and each listState
 * is handed to the presenter. The presenter answers through the view methods, which update
 * VisitorsListAdapter and the stub. Reaching the end of the list asks the view model for more.
 * Visitor taps go to the presenter's hit router, and promo taps open the matching screen or VIP
 * showcase. View references and the adapter are held only while the view exists, and updates are
 * skipped without them.
 */
package ru.lorrevio.client.v3.ui.visitors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.view.adapters.ad.IPromoClickListener
import ru.lorrevio.client.v2.view.adapters.ad.ListAdRenderer
import ru.lorrevio.client.v2.view.adapters.visitors.OnHitItemClickedListener
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsListAdapter
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider
import ru.lorrevio.client.v3.mvp.visitors.model.IVisitorsViewModel
import ru.lorrevio.client.v3.mvp.visitors.presenter.IVisitorsViewPresenter
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsScreen
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails

/**
 * The visitors list: the hits of the activity's [IVisitorsViewModel] with the presenter's promo
 * rows ([VisitorsListAdapter]); a tap on a visitor goes through the presenter's
 * [HitListClickRouter], a tap on a promo to its showcase.
 */
class VisitorsFragment : MvpSupportV2Fragment<IVisitorsViewPresenter>(), IVisitorsView,
    OnHitItemClickedListener, IPromoClickListener, VisitorsListAdapter.OnMoreLoadingListener {

    /**
     * Must be set before onViewCreated, where the adapter receives it; reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: AppExecutors

    /**
     * Read through the host on every access, so the cast throws ClassCastException in any activity
     * that does not implement IVisitorsScreen.
     */
    override val viewModel: IVisitorsViewModel
        get() = (requireActivity() as IVisitorsScreen).viewModel

    /**
     * View-bound references, cleared in onDestroyView; the show methods use ?. so that later calls
     * do nothing.
     */
    private var adapter: VisitorsListAdapter? = null
    private var progressView: View? = null
    private var retryView: View? = null
    private var stubView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_visitors, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView = view.findViewById(R.id.visitors_progress)
        stubView = view.findViewById(R.id.visitors_stub)
        retryView = view.findViewById<View>(R.id.visitors_retry).apply {
            // Retry reloads through the view model's refresh, not through the presenter.
            setOnClickListener { viewModel.refresh() }
        }
        // The VIP flag is read from the presenter once, when the view is created, and this
        // fragment serves as the promo click listener.
        val listAdapter = VisitorsListAdapter(
            requireContext(),
            presenter.promoItemsFactory,
            ListAdRenderer(),
            this,
            VisitorsDetails(presenter.accountHasVip()),
            appExecutors
        ).apply {
            setOnHitItemClickedListener(this@VisitorsFragment)
            setOnMoreLoadingListener(this@VisitorsFragment)
        }
        adapter = listAdapter
        view.findViewById<RecyclerView>(R.id.visitors_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = listAdapter
        }

        // Progress shows only for LOADING and retry only for ERROR; any other state hides both and
        // leaves the stub alone.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            progressView?.visibility = if (state == LoadingState.LOADING) View.VISIBLE else View.GONE
            retryView?.visibility = if (state == LoadingState.ERROR) View.VISIBLE else View.GONE
        }
        // The list is not drawn here. The presenter gets each state and answers through
        // showVisitors, showPromo and the stub methods.
        viewModel.listState.observe(viewLifecycleOwner) { listState ->
            presenter.addVisitors(listState)
        }
    }

    override fun onDestroyView() {
        adapter = null
        progressView = null
        retryView = null
        stubView = null
        super.onDestroyView()
    }

    override fun showPromo(freezeState: ImmutablePromoItemsProvider<IHitListItem>) {
        adapter?.addPromo(freezeState)
    }

    /**
     * canLoadMore tells the adapter whether it should keep asking for more through onMoreLoading.
     */
    override fun showVisitors(freezeState: ImmutablePromoItemsProvider<IHitListItem>, canLoadMore: Boolean) {
        adapter?.addHitLists(freezeState, canLoadMore)
    }

    override fun showEmptyListStub() {
        showStub(R.string.visitors_empty_stub)
    }

    /**
     * Shown when the account is hidden from search (api error 127, NotInSearchErrorStrategy).
     */
    fun showNotInSearchStub() {
        showStub(R.string.visitors_not_in_search)
    }

    /**
     * Both stubs share one TextView: the text is swapped and the view is shown. hideStub only
     * hides it, and the text stays.
     */
    private fun showStub(textRes: Int) {
        stubView?.apply {
            setText(textRes)
            visibility = View.VISIBLE
        }
    }

    override fun hideStub() {
        stubView?.visibility = View.GONE
    }

    /**
     * The fragment passes itself as the start point, and the event source is always ACTIVITY.
     */
    override fun onProfileClick(item: IHitListItem) {
        presenter.hitClickRouter.onHitItemClick(this, item, CoubstatFromEvent(CoubstatEventSource.ACTIVITY))
    }

    /**
     * More items are loaded through the view model, not through the presenter.
     */
    override fun onMoreLoading() {
        viewModel.loadMore()
    }

    /**
     * Ads that are not IPromoAd, and unlisted promo types, fall to else and do nothing. The
     * numbers for openVipShowcase are passed as they stand, and STATUS and LIKE share one number.
     */
    override fun onPromoClick(promoAd: IAd) {
        when ((promoAd as? IPromoAd)?.promoType) {
            PromoType.PROMO_TYPE_ADD_PHOTO -> presenter.openUploadPhoto()
            PromoType.PROMO_TYPE_INVITATION -> presenter.openInvitation()
            PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE -> presenter.openPhotoline()
            PromoType.PROMO_TYPE_GET_UP -> presenter.openGetUpShowcase()
            PromoType.PROMO_TYPE_FEATURE_PHOTO -> presenter.openFeaturedPhotosShowcase()
            PromoType.PROMO_TYPE_BUY_VIP_SEARCH -> presenter.openVipShowcase(4)
            PromoType.PROMO_TYPE_BUY_VIP_LIMITS -> presenter.openVipShowcase(8)
            PromoType.PROMO_TYPE_BUY_VIP_STATUS, PromoType.PROMO_TYPE_BUY_VIP_LIKE -> presenter.openVipShowcase(9)
            PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE -> presenter.openVipShowcase(6)
            PromoType.PROMO_TYPE_BUY_VIP_STICKERS -> presenter.openVipShowcase(7)
            PromoType.PROMO_TYPE_BUY_VIP_FAVORITES -> presenter.openVipShowcase(13)
            else -> Unit
        }
    }

    companion object {
        /**
         * The tag is the class's simple name, exposed to Java through a static getter;
         * VisitorsActivity tags the fragment with it.
         */
        @JvmStatic
        val FRAGMENT_TAG: String = VisitorsFragment::class.java.simpleName

        fun newInstance(): VisitorsFragment = VisitorsFragment()
    }
}
