/*
 * Full-screen popup shown for a lost connection or an SSL error, with the error type carried in
 * the launching Intent through ErrorTypeStore and set by NetworkErrorIntentBuilder. onCreate turns
 * that type into an ErrorUiFactory, then sets up the toolbar, the views and the view-model
 * observers in that order, since the first two read uiFactory. When the view model reports
 * SUCCESS, onConnected calls ApiErrorLocker.unlock with a code chosen by error type and closes the
 * screen. The retry button and the back key both ask the view model to retry.
 */
package ru.lorrevio.client.v3.ui.network

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import ru.mail.love.R
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.core_module.LoadingState.LOADING
import ru.lorrevio.client.core_module.LoadingState.SUCCESS
import ru.lorrevio.client.databinding.V3PopupScreenBinding
import ru.lorrevio.client.v2.view.hideView
import ru.lorrevio.client.v2.view.showView
import ru.lorrevio.client.v3.mvp.network.model.NetworkErrorViewModel
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity.ErrorType.ERROR_TYPE_NETWORK
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity.ErrorType.ERROR_TYPE_SSL
import ru.lorrevio.client.v3.ui.popup.PopupType
import ru.lorrevio.client.v3.domain.network.ApiErrorLocker
import unnamed.ErrorUiFactory
import unnamed.ErrorViewModel
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Serializable
import ru.lorrevio.client.v2.navigation.ActivityScreen as IntentBuilder
import unnamed.logDebug

class NetworkErrorActivity : MvpActivity() {

    companion object {
        const val REQUEST_CODE = 10026
    }

    enum class ErrorType {
        ERROR_TYPE_NETWORK,
        ERROR_TYPE_SSL
    }

    private lateinit var binding: V3PopupScreenBinding
    private lateinit var uiFactory: ErrorUiFactory

    /**
     * Resolved on first use, which is in observeViewModel after the views are set up.
     */
    private val viewModel: ErrorViewModel by lazy {
        extractViewModel(NetworkErrorViewModel::class.java) as NetworkErrorViewModel
    }

    /**
     * Облегчения работы с типом ошибки без лишних Intent, обращений и т.д.
     */
    object ErrorTypeStore {
        /**
         * Extension property that reads and writes the type as a Serializable extra; the delegate
         * is built with ERROR_TYPE_NETWORK.
         */
        var Intent.errorType: ErrorType by IntentExtra.Serializable(ERROR_TYPE_NETWORK)
    }

    class NetworkErrorIntentBuilder(
        private val isConnectionLost: Boolean
    ) : IntentBuilder() {
        override fun getActivityClass(): Class<out Activity> {
            return NetworkErrorActivity::class.java
        }

        override fun prepareIntent(intent: Intent) {
            with(ErrorTypeStore) {
                // A lost connection maps to ERROR_TYPE_NETWORK; any other case maps to
                // ERROR_TYPE_SSL.
                intent.errorType = if (isConnectionLost) ERROR_TYPE_NETWORK else ERROR_TYPE_SSL
            }
            // With CLEAR_TOP, if the activity already runs in the task, the activities above it
            // are cleared instead of another copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

    }

    private fun changeNetworkStatus(isConnected: Boolean?) {
        // A null status is ignored; a known one is passed on with the current error type.
        isConnected?.run {
            viewModel.onNetworkStatusChanged(this, with(ErrorTypeStore) { intent.errorType })
        }
    }

    private fun initView() {
        // Title and image are applied only when the factory supplies them; the description and
        // main button are always set.
        uiFactory.popupTitleRes?.let {
            binding.popupTitle.setText(it)
            binding.popupTitle.showView()
        }

        uiFactory.imageRes?.let {
            binding.popupImage.setImageResource(it)
        }

        with(binding.description) {
            setText(uiFactory.descriptionRes)
        }

        with(binding.mainButton) {
            setOnClickListener {
                retry()
            }
            setText(uiFactory.mainButtonTextRes)
            setBackgroundResource(uiFactory.mainButtonBgRes)
        }

    }

    private fun observeViewModel() {
        viewModel.loadingState.observe(this) { state ->
            binding.logDebug("Loading state changed to $state")
            // SUCCESS leaves the progress visible because the activity finishes; any state other
            // than LOADING or SUCCESS hides it.
            when (state) {
                LOADING -> binding.pageProgress.progressAnim.showView()
                SUCCESS -> onConnected()
                else -> binding.pageProgress.progressAnim.hideView()
            }
        }
        // The connection source is chosen by error type, and each value it emits goes through
        // changeNetworkStatus.
        viewModel.provideConnectionSource(with(ErrorTypeStore) { intent.errorType }).observe(this) {
            changeNetworkStatus(it)
        }
    }

    private fun onConnected() {
        logDebug("On Network connected")
        ErrorTypeStore.logDebug("Notify ApiErrorLocker")
        // Each error type releases its own code in ApiErrorLocker before the screen closes.
        when (with(ErrorTypeStore) { intent.errorType }) {
            ERROR_TYPE_NETWORK -> {
                ApiErrorLocker.unlock(-3)
            }
            ERROR_TYPE_SSL -> {
                ApiErrorLocker.unlock(-6)
            }
        }
       finish()
    }

    /**
     * No presenter is used; all state comes from the view model.
     */
    override fun attachPresenter() {
        // Do nothing
    }

    override fun detachPresenter() {
        // Do nothing
    }

    private fun retry() {
        viewModel.onRetry(with(ErrorTypeStore) { intent.errorType })
    }

    override fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            // Removing the navigation icon leaves no up arrow. If the layout has no toolbar, this
            // step is skipped.
            navigationIcon = null
            setTitle(uiFactory.toolbarTitleRes)
        }
    }

    override fun onBackPressed() {
        // Back triggers a retry instead of closing the screen.
        retry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V3PopupScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Phones are locked to portrait; tablets keep rotating.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Must be assigned before setupToolbar and initView, which read it.
        uiFactory = ErrorUiFactory(
            when (with(ErrorTypeStore) { intent.errorType }) {
                ERROR_TYPE_NETWORK -> PopupType.NETWORK_CONNECTION_LOST
                ERROR_TYPE_SSL -> PopupType.NETWORK_SSL_ERROR
            }
        )

        setupToolbar()
        initView()
        observeViewModel()
    }
}
