/*
 * Shows the user's received gifts in a list and routes the adapter's callbacks. Paging and comment
 * hiding go to the view model, and profile taps go to the presenter. The view model's loading
 * state switches the progress and error overlays, and its notices are handed to the presenter to
 * show. New data arrives through updateData and updateItem, which reach the adapter only while the
 * fragment has a view.
 */
package ru.lorrevio.client.v3.ui.gifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.databinding.FragmentV3MyGiftsBinding
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.gifts.model.IMyGiftsViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.MyGiftsViewModel
import ru.lorrevio.client.v3.mvp.gifts.presenter.IMyGiftsPresenter
import ru.lorrevio.client.v3.mvp.gifts.view.IMyGiftsView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.gifts.adapter.MyGiftsAdapter
import ru.lorrevio.client.v3.ui.gifts.adapter.model.GiftList
import unnamed.CoroutineScopes

/**
 * The gifts the user has received, page by page; a gift's comment can be hidden and its sender's
 * profile opened.
 */
class MyGiftsFragment : MvpSimpleFragment<IMyGiftsPresenter>(), IMyGiftsView {

    /**
     * Set by MyGiftsFragment_MembersInjector. The adapter receives it in onViewCreated, so it must
     * be set by then.
     */
    @Inject
    lateinit var scopes: CoroutineScopes

    /**
     * Extracted on first use and shared by viewModel. The concrete type is kept because the code
     * calls getProfileDeleteNotice and getNoticeData on it directly.
     */
    private val myGiftsViewModel: MyGiftsViewModel by lazy {
        extractViewModel(MyGiftsViewModel::class.java)
    }

    override val viewModel: IMyGiftsViewModel
        get() = myGiftsViewModel

    private var binding: FragmentV3MyGiftsBinding? = null

    /**
     * Cleared along with the binding, so updateData and updateItem calls that arrive while there
     * is no view are dropped rather than kept.
     */
    private var adapter: MyGiftsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentV3MyGiftsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val giftsAdapter = MyGiftsAdapter(
            scopes,
            loadMoreListener = { viewModel.loadMore() },
            hideCommentListener = { giftId -> viewModel.hideGiftComment(giftId) },
            openProfileListener = { userId -> presenter.onProfileClick(userId) },
            openProfileDeletedListener = { myGiftsViewModel.getProfileDeleteNotice() }
        )
        adapter = giftsAdapter
        binding?.apply {
            giftsList.layoutManager = LinearLayoutManager(requireContext())
            giftsList.adapter = giftsAdapter
            // Tapping the error page reloads through refresh.
            pageError.root.setOnClickListener { viewModel.refresh() }
        }

        // Observed with viewLifecycleOwner, so it stops with the view. LOADING shows only the
        // progress, ERROR shows only the error page, and SUCCESS hides both.
        viewModel.viewState.observe(viewLifecycleOwner) { status ->
            binding?.apply {
                when (status.state) {
                    LoadingState.LOADING -> {
                        pageProgress.root.show()
                        pageError.root.makeGone()
                    }
                    LoadingState.ERROR -> {
                        pageProgress.root.makeGone()
                        pageError.root.show()
                    }
                    LoadingState.SUCCESS -> {
                        pageProgress.root.makeGone()
                        pageError.root.makeGone()
                    }
                }
            }
        }
        myGiftsViewModel.getNoticeData().observe(viewLifecycleOwner) { notice ->
            presenter.showNotice(notice)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the view references are dropped here.
        binding = null
        adapter = null
    }

    override fun updateData(giftList: GiftList) {
        adapter?.updateItems(giftList)
    }

    override fun updateItem(giftId: Int) {
        adapter?.notifyGiftChanged(giftId)
    }

    companion object {
        @JvmField
        val TAG: String = MyGiftsFragment::class.java.simpleName

        fun newInstance() = MyGiftsFragment()
    }
}
