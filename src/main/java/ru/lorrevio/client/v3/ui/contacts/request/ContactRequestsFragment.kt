/*
 * Shows the incoming requests as cards in a vertical list and wires them to
 * ContactRequestViewModel. The view model's state picks which of progress, error page or cards is
 * visible, its request list feeds the adapter, and its complaints flow opens the complaint sheet.
 * Card buttons come back here through the listener and become approve, decline or complaint calls
 * on the view model. The binding exists only between onCreateView and onDestroyView; every later
 * use checks it for null.
 */
package ru.lorrevio.client.v3.ui.contacts.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.databinding.FragmentV3ContactRequestsBinding
import ru.lorrevio.client.v3.mvp.contacts.model.request.ContactRequestViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.request.IContactRequestViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.complain.ComplaintBottomSheetFragment
import ru.lorrevio.client.v3.ui.contacts.request.adapter.ContactRequestCardStackAdapter
import unnamed.BaseNavScreen
import unnamed.CardItem
import unnamed.ContactRequestCard
import unnamed.CoroutineScopes

/**
 * The incoming contact requests ("likes") as a stack of cards: like accepts a request, nope
 * declines it, the additional action opens a complaint about its sender.
 */
class ContactRequestsFragment : MvpFragment(), ContactRequestCardStackAdapter.RequestCardClickListener {

    /**
     * Must be injected before onViewCreated, which hands it to the adapter; reading it earlier
     * throws, as it is lateinit.
     */
    @Inject
    lateinit var scopes: CoroutineScopes

    /**
     * Created on first use, which is onViewCreated.
     */
    private val viewModel: ContactRequestViewModel by lazy {
        extractViewModel(ContactRequestViewModel::class.java)
    }

    /**
     * Null outside the view's lifetime, so the fragment keeps no views after onDestroyView.
     */
    private var binding: FragmentV3ContactRequestsBinding? = null

    /**
     * A new adapter is made for each view in onViewCreated.
     */
    private lateinit var adapter: ContactRequestCardStackAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentV3ContactRequestsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The adapter shares the view model's event queue, the same queue the like and nope
        // actions ask for the photo id, and gets this fragment as its click listener.
        adapter = ContactRequestCardStackAdapter(requireContext(), scopes, viewModel.getEventQueue(), this) {}
        binding.cardStackView.layoutManager = LinearLayoutManager(requireContext())
        binding.cardStackView.adapter = adapter
        // Retry reloads everything, and render follows the new state.
        binding.pageErrorV2.errorRetryButton.setOnClickListener { viewModel.refreshAll() }

        // Observers on viewLifecycleOwner end with the view, so a recreated view does not observe
        // twice.
        viewModel.state.observe(viewLifecycleOwner) { state -> render(state) }
        // Only CardItem entries reach the adapter; any other entry is dropped, and the adapter
        // gets a fresh mutable copy.
        viewModel.requests.observe(viewLifecycleOwner) { requests ->
            adapter.updateCards(requests.filterIsInstance<CardItem>().toMutableList())
        }
        // Collection runs only while the view is at least STARTED, and starts again each time it
        // returns there.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Without a host navigator, a complaint request does nothing.
                viewModel.complaints.collect { complaint ->
                    when (complaint) {
                        is ContactRequestViewModel.ComplaintResult.ComplaintRequest -> hostNavigator?.navigateToRoute(
                            ComplaintBottomSheetFragment.ComplaintFragmentFactory(
                                profileId = complaint.userId,
                                canBlock = complaint.canBlock
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model hears of each pause.
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun render(state: IContactRequestViewModel.State?) {
        val binding = binding ?: return
        // LOADING shows only the progress, ERROR or ERROR_EMPTY_RESULTS only the error page, and
        // IDLE only the cards; null or any other state hides all three.
        binding.progressL.root.isVisible = state == IContactRequestViewModel.State.LOADING
        binding.pageErrorV2.root.isVisible = state == IContactRequestViewModel.State.ERROR ||
            state == IContactRequestViewModel.State.ERROR_EMPTY_RESULTS
        binding.cardStackView.isVisible = state == IContactRequestViewModel.State.IDLE
    }

    private fun userIdOf(card: ContactRequestCard): Long = card.contactRequest.userId

    /** Like: the request is accepted with the photo the user looked at last. */
    override fun onPrimaryAction(card: ContactRequestCard) {
        viewModel.approveRequest(userIdOf(card), viewModel.getEventQueue().resolveMainPhotoId(card))
    }

    /** Nope: the request is declined. */
    override fun onSecondaryAction(card: ContactRequestCard) {
        viewModel.declineRequest(userIdOf(card), viewModel.getEventQueue().resolveMainPhotoId(card))
    }

    override fun onAdditionalAction(cardItem: ContactRequestCard) {
        // The sheet opens only if the view model answers on complaints with a ComplaintRequest,
        // which onViewCreated collects.
        viewModel.onComplaintRequest(userIdOf(cardItem))
    }

    /** An expanded card covers the stack, so it is not swiped meanwhile. */
    override fun onExpandStateChanged(isExpanded: Boolean) {
        // A change after onDestroyView is ignored.
        binding?.cardStackCover?.isVisible = isExpanded
    }

    /** The contact requests screen as NavigationUri.Likes opens it. */
    class Factory : BaseNavScreen() {
        override fun toNavigationUri(): NavigationUri = NavigationUri.Likes
        override fun createFragment(): ContactRequestsFragment = ContactRequestsFragment()
    }
}
