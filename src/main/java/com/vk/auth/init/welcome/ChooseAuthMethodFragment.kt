/*
 * Fragment where the user picks how to sign in. It inflates its layout and routes OAuth service,
 * sign-up and login clicks to a ChooseAuthMethodPresenter, then attaches itself. One margin value
 * drives both the OAuth container's bottom margin and the sign-up button's gone bottom margin, and
 * it is recomputed on each configuration change. Locking the UI disables only the OAuth container.
 */
package com.vk.auth.init.welcome

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vk.api.sdk.utils.VKUtils
import com.vk.auth.base.LandingFragment
import com.vk.auth.common.R
import com.vk.auth.ui.VkOAuthContainerView
import com.vk.stat.sak.scheme.SchemeStatSak
import unnamed.ChooseAuthMethodPresenter

open class ChooseAuthMethodFragment : LandingFragment<ChooseAuthMethodPresenter>() {

    companion object {
        /**
         * Multiplier applied to VKUtils.h(context) in updateButtonMargins.
         */
        private const val OFFSET_RATIO = 0.12893553223388307
    }

    private lateinit var oauthContainer: VkOAuthContainerView
    private lateinit var signUpButton: View

    override fun getEventScreen(): SchemeStatSak.EventScreen {
        return SchemeStatSak.EventScreen.START
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The margin comes from the context, so it is recomputed after a configuration change.
        updateButtonMargins()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.vk_auth_choose_auth_method_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        oauthContainer = view.findViewById(R.id.choose_auth_method_oauth_container)
        oauthContainer.setOAuthServiceClickListener { service ->
            presenter.onOAuthServiceClick(service)
        }

        // Stops the root view from applying system window insets as padding.
        view.fitsSystemWindows = false

        signUpButton = view.findViewById(R.id.sign_up_button)
        signUpButton.setOnClickListener(::onSignUpClicked)

        view.findViewById<View>(R.id.login_button).setOnClickListener(::onLoginClicked)

        updateButtonMargins()

        // Attaching comes last so the lateinit views are set before any presenter callback such as
        // setUiLocked runs.
        presenter.attachView(this)
    }

    override fun setUiLocked(locked: Boolean) {
        // The sign-up and login buttons stay enabled while the UI is locked.
        oauthContainer.isEnabled = !locked
    }

    private fun onSignUpClicked(view: View) {
        presenter.onSignUpClick()
    }

    private fun onLoginClicked(view: View) {
        presenter.onLoginClick()
    }

    private fun updateButtonMargins() {
        val context = requireContext()
        // The result is truncated, not rounded: for example, 1000 × OFFSET_RATIO ≈ 128.94 gives
        // 128.
        val margin = (VKUtils.h(context) * OFFSET_RATIO).toInt()

        val marginParams = oauthContainer.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.bottomMargin = margin
        oauthContainer.requestLayout()

        val constraintParams = signUpButton.layoutParams as ConstraintLayout.LayoutParams
        // goneBottomMargin takes effect only when the view that the button's bottom is constrained
        // to is GONE.
        constraintParams.goneBottomMargin = margin
        signUpButton.requestLayout()
    }

    override fun createPresenter(savedInstanceState: Bundle?): ChooseAuthMethodPresenter {
        return ChooseAuthMethodPresenter()
    }
}
