/*
 * Shows billing debug information in a RecyclerView. onCreateView creates the adapter, inflates
 * the binding, attaches the list, subscribes to five view-model streams and sets up the toolbar.
 * Four stream handlers log the new value and pass it to the matching adapter update, so the
 * adapter holds the latest connection, V3 support, subscriptions support and inventory. Showcase
 * state goes to renderState, which logs whether loading, idle or error arrived. The companion
 * supplies the tag and new instances.
 */
package ru.lorrevio.client.v3.mvp.playdebug.view

import ru.lorrevio.client.v3.mvp.playdebug.presenter.IStoreInteractor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lorrevio.client.v3.mvp.playdebug.model.IGooglePlayDebugShowcaseViewModel
import unnamed.AppLogger
import unnamed.FragmentGooglePlayDebugShowcaseBinding
import ru.lorrevio.client.v3.mvp.playdebug.view.StateAdapter as GooglePlayDebugShowcaseAdapter
import ru.lorrevio.client.v3.mvp.playdebug.model.GooglePlayDebugShowcaseViewModel
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IGooglePlayDebugShowcaseViewPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

class GooglePlayDebugShowcaseFragment : MvpSimpleFragment<IGooglePlayDebugShowcaseViewPresenter>(),
    IGooglePlayDebugShowcaseView {

    private val _viewModel: IGooglePlayDebugShowcaseViewModel by lazy {
        extractViewModel(GooglePlayDebugShowcaseViewModel::class.java, false)
    }
    /**
     * Rebuilt in each onCreateView before the observers are registered. A handler that runs before
     * the first onCreateView would throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: GooglePlayDebugShowcaseAdapter
    /**
     * Holds the last inflated binding. It is set only after setup, so it stays null until
     * onCreateView returns.
     */
    private var binding: FragmentGooglePlayDebugShowcaseBinding? = null

    override val viewModel: IGooglePlayDebugShowcaseViewModel
        get() = _viewModel

    override val title: String
        get() = "Google Play Debug"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass result is ignored. The view returned is the root of the binding inflated
        // below.
        super.onCreateView(inflater, container, savedInstanceState)
        // Created before observeViewModel so that callbacks delivered right after registration
        // find an adapter.
        adapter = GooglePlayDebugShowcaseAdapter(context)

        // attachToParent is false because the fragment manager attaches the view returned from
        // onCreateView.
        val binding = FragmentGooglePlayDebugShowcaseBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Runs on every view creation, so a recreated view registers its observers again.
        observeViewModel()

        // The toolbar is set up from the freshly inflated root, before the binding is stored.
        initToolbar(binding.root)
        this.binding = binding
        return binding.root
    }

    private fun observeViewModel() {
        viewModel.showcaseState.observe(asLifecycle(),
            { state -> onStateChanged(state) })
        viewModel.connectionState.observe(asLifecycle(),
            { state -> onConnectionStateChanged(state) })
        viewModel.v3SupportState.observe(asLifecycle(),
            { state -> onV3SupportStateChanged(state) })
        viewModel.subscriptionsSupport.observe(asLifecycle(),
            { support -> onSubscriptionsSupportChanged(support) })
        viewModel.purchaseState.observe(asLifecycle(),
            { state -> onInventoryChanged(state) })
    }

    override fun logMessage(message: String) {
        // Logs at error level with a prefixed tag, for example "[ Billing ]
        // GooglePlayDebugShowcaseFragment".
        AppLogger.error("[ Billing ] " + TAG, message)
    }

    /**
     * The state may be null. A null value falls to the else branch of renderState and does
     * nothing.
     */
    private fun onStateChanged(state: IGooglePlayDebugShowcaseViewModel.GooglePLayDebugShowcaseState?) {
        renderState(state)
    }

    private fun onConnectionStateChanged(state: IGooglePlayDebugShowcaseViewModel.ConnectionState) {
        logMessage("New state = $state")
        adapter.updateConnectionState(state)
    }

    private fun onV3SupportStateChanged(state: IGooglePlayDebugShowcaseViewModel.V3SupportState) {
        logMessage("Support state = $state")
        adapter.updateV3Support(state)
    }

    private fun onSubscriptionsSupportChanged(support: IGooglePlayDebugShowcaseViewModel.SubscriptionsSupport) {
        logMessage("Subs support state = $support")
        adapter.updateSubsState(support)
    }

    /**
     * Receives the inventory type defined by IStoreInteractor and logs it through its string form.
     */
    private fun onInventoryChanged(state: IStoreInteractor.Inventory) {
        logMessage("New inventory: $state")
        adapter.setInventory(state)
    }


    private fun renderState(state: IGooglePlayDebugShowcaseViewModel.GooglePLayDebugShowcaseState?) {
        // Only three named states produce output. Any other value, including null, is ignored.
        when (state) {
            IGooglePlayDebugShowcaseViewModel.GooglePLayDebugShowcaseState.STATE_LOADING -> {
                AppLogger.info(TAG, "Show loading state as result")
            }
            IGooglePlayDebugShowcaseViewModel.GooglePLayDebugShowcaseState.STATE_IDLE -> {
                AppLogger.info(TAG, "Show idle state as result")
                onIdleState()
            }
            IGooglePlayDebugShowcaseViewModel.GooglePLayDebugShowcaseState.STATE_ERROR -> {
                AppLogger.info(TAG, "Show error state as result")
            }
            else -> { }
        }
    }

    private fun onIdleState() {
    }

    companion object {
        private val TAG = GooglePlayDebugShowcaseFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        /**
         * Each read builds a new fragment. The empty Bundle makes arguments non-null.
         */
        val instance: GooglePlayDebugShowcaseFragment
            get() {
                val fragment = GooglePlayDebugShowcaseFragment()
                val args = Bundle()
                fragment.arguments = args
                return fragment
            }
    }
}
