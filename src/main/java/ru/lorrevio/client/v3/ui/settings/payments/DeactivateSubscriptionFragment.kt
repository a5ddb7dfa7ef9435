/*
 * Shows the subscription cancellation screen and drives it from the deactivate view model's
 * loading state. A tap on deactivate starts the cancellation in that view model. Its loadingState
 * then switches the page between progress and error, and SUCCESS returns to the previous screen,
 * as a tap on agree does. The same lazily created view model is handed to the presenter through
 * getDeactivateViewModel, so the click listener and the presenter work on one instance.
 */
package ru.lorrevio.client.v3.ui.settings.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.databinding.FragmentV2DeactivateSubscriptionBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.settings.model.payments.DeactivateSubscriptionViewModel
import ru.lorrevio.client.v3.mvp.settings.model.payments.IDeactivateSubscriptionViewModel
import ru.lorrevio.client.v3.mvp.settings.model.payments.ISettingsPaymentsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.payments.SettingsPaymentsViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.payments.IDeactivateSubscriptionPresenter
import ru.lorrevio.client.v3.mvp.settings.view.payments.IDeactivateSubscriptionView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * Cancelling the VIP subscription: "deactivate" asks the view model to cancel it, "agree" keeps
 * it and goes back; the screen closes once the cancellation went through.
 */
class DeactivateSubscriptionFragment : MvpSimpleFragment<IDeactivateSubscriptionPresenter>(),
    IDeactivateSubscriptionView {

    private val deactivateViewModel: DeactivateSubscriptionViewModel by lazy {
        extractViewModel(DeactivateSubscriptionViewModel::class.java)
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Every use goes through
     * binding?., so a call made after the view is gone does nothing.
     */
    private var binding: FragmentV2DeactivateSubscriptionBinding? = null

    override fun getDeactivateViewModel(): IDeactivateSubscriptionViewModel = deactivateViewModel

    /**
     * Not cached: each call asks extractViewModel again.
     */
    override fun getSettingsPaymentsViewModel(): ISettingsPaymentsViewModel =
        extractViewModel(SettingsPaymentsViewModel::class.java, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentV2DeactivateSubscriptionBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            buttonDeactivate.setOnClickListener { deactivateViewModel.deactivateSubscription() }
            buttonAgree.setOnClickListener { navigateBack() }
        }
        // Observed with viewLifecycleOwner, so the observer ends with the view and a re-created
        // view registers a fresh one. States other than the three handled, null included, leave
        // the page as it is.
        deactivateViewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                LoadingState.LOADING -> showLoading()
                LoadingState.ERROR -> showError()
                LoadingState.SUCCESS -> navigateBack()
                else -> Unit
            }
        }
    }

    /**
     * Hides the error page before showing progress, and showError does the reverse, so these two
     * calls never leave both pages shown.
     */
    override fun showLoading() {
        binding?.apply {
            pageError.root.hide()
            pageProgress.progressAnim.show()
        }
    }

    override fun showError() {
        binding?.apply {
            pageProgress.progressAnim.hide()
            pageError.root.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        val TAG: String = DeactivateSubscriptionFragment::class.java.simpleName

        fun newInstance(): DeactivateSubscriptionFragment = DeactivateSubscriptionFragment()
    }
}
