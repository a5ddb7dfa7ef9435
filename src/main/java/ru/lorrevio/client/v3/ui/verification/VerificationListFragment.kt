/*
 * Shows the verification methods in a list and switches between progress, error and list panes by
 * loading state. A list view model supplies the loading state, the list content and moderation
 * approval; a navigation view model takes back presses, method choices and close requests and
 * reports when navigation is cleared to root. The blocking flag given to newInstance travels
 * through the fragment arguments into the list view model in onCreate. scopes must be assigned
 * before onViewCreated, because the adapter is built with it there.
 */
package ru.lorrevio.client.v3.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.databinding.VerificationFragmentBinding
import ru.lorrevio.client.v3.mvp.verification.model.VerificationListViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.ScopeProvider
import ru.lorrevio.client.core_module.verification.VerificationMethod

class VerificationListFragment: MvpFragment() {

    companion object {
        private val TAG = VerificationListFragment::class.java.simpleName
        fun getTag() = TAG

        private const val ARG_IS_BLOCKING = "ARG_IS_BLOCKING"

        fun newInstance(isBlocking: Boolean): VerificationListFragment {
            return VerificationListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_BLOCKING, isBlocking)
                }
            }
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; observers reach it through safe
     * calls, so updates that arrive while no view exists are dropped.
     */
    private var binding: VerificationFragmentBinding? = null
    /**
     * Read when the adapter is created in onViewCreated; if it has not been assigned by then,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var scopes: ScopeProvider

    /**
     * Resolved on first use, so the view model is fetched only when the toolbar, a click or an
     * observer first needs it.
     */
    private val navigationViewModel by lazy {
        extractViewModel(VerificationNavigationViewModel::class.java, false)
    }

    private val viewModel by lazy {
        extractViewModel(VerificationListViewModel::class.java, false)
    }

    override fun bindPresenterWithLifecycle() { }
    override fun unbindPresenterFromLifecycle() { }
    override val title: String get() = ""
    override fun initToolbar(root: View) {
        super.initToolbar(root)
        toolbar?.setNavigationOnClickListener {
            navigationViewModel.navigateBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle and a missing key both fall back to false, so a fragment
        // built without newInstance starts as non-blocking.
        viewModel.initIfNeed(arguments?.getBoolean(ARG_IS_BLOCKING, false) ?: false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return VerificationFragmentBinding.inflate(inflater, container, false).let {
            this.binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return to this screen from a method chosen in the
        // list.
        viewModel.retryOnReopenIfNeed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        this.binding?.let { screenBinding ->
            screenBinding.rvMethods.let { rvMethods ->
                rvMethods.layoutManager = LinearLayoutManager(this.activity)
                // Each added row plays item_animation_vertical on its view as well as the default
                // add animation.
                rvMethods.itemAnimator = object: DefaultItemAnimator() {
                    override fun onAddStarting(item: RecyclerView.ViewHolder?) {
                        super.onAddStarting(item)
                        val animation = AnimationUtils.loadAnimation(rvMethods.context, R.anim.item_animation_vertical)
                        item?.let { holder ->
                            holder.itemView.startAnimation(animation)
                        }
                    }

                    // Returning true for every payload makes the animator rebind a changed row in
                    // its existing holder instead of cross-fading between two holders.
                    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean = true
                }
                rvMethods.adapter = VerificationMethodAdapter(this.requireContext(), this.scopes).apply {
                    setOnHitClickListener { method: VerificationMethod, position: Int ->
                        navigationViewModel.onVerificationMethodChosen(method, position)
                    }
                }
            }

            screenBinding.pageError.errorRetryButton.setOnClickListener {
                viewModel.retryOnError()
            }
        }

        viewModel.loadingState.observe(this.asLifecycle()) { state: LoadingState? ->
            if (state == null) return@observe
            // The when covers all three states with no else branch; for example LOADING yields
            // (false, true, false), so only the progress animation is shown.
            val (isErrorVisible: Boolean, isProgressVisible: Boolean, isListVisible: Boolean) = when(state) {
                LoadingState.SUCCESS -> Triple(false, false, true)
                LoadingState.LOADING -> Triple(false, true, false)
                LoadingState.ERROR -> Triple(true, false, false)
            }
            this.binding?.also { binding ->
                binding.pageProgress.progressAnim.visibility = if (isProgressVisible) VISIBLE else GONE
                binding.pageError.pageError.visibility = if (isErrorVisible) VISIBLE else GONE
                binding.rvMethods.visibility = if (isListVisible) VISIBLE else GONE
            }
        }

        // The header text follows the confirm status, e.g. HAS_FOUL gives
        // verification_text_failed; the update is skipped when the view is gone or the adapter is
        // of another type.
        viewModel.listState.observe(this.asLifecycle()) { state: VerificationListViewModel.ListState? ->
            if (state == null) return@observe
            val statusTitle = when(state.profileConfirmStatus) {
                VerificationListViewModel.ProfileConfirmStatus.ALL_CONFIRM -> R.string.verification_text_confirmed
                VerificationListViewModel.ProfileConfirmStatus.HAS_FOUL -> R.string.verification_text_failed
                VerificationListViewModel.ProfileConfirmStatus.NOT_CONFIRMED -> R.string.verification_text
            }
            (this.binding?.rvMethods?.adapter as? VerificationMethodAdapter)?.updateData(
                state.methods,
                getString(statusTitle),
                state.profileAvatar
            )
        }

        // The emitted value is ignored: every emission closes the screen as a success.
        viewModel.moderationApproved.observe(this.asLifecycle()) {
            navigationViewModel.dispatchCloseScreenSuccess()
        }

        // Only a true value triggers the reload check; a false one does nothing.
        navigationViewModel.clearToRoot.observe(this.asLifecycle()) { shouldClear: Boolean ->
            if (shouldClear) {
                viewModel.retryOnReopenIfNeed()
            }
        }
    }
}
