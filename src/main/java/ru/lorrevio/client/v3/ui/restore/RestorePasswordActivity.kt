/*
 * Hosts the first password-restore screen and provides the activity's RestorePasswordViewModel to
 * the restore screens. onCreate sets the layout, hands the activity to the support mediator and
 * adds the login fragment through FragmentNavigator under a fixed tag. onResume passes the resume
 * on to the same mediator.
 */
package ru.lorrevio.client.v3.ui.restore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.restore.model.IRestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordActivityPresenter
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordScreen
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * Password restore: hosts [RestorePasswordFragment] (the login to restore by); the later steps
 * open from it. The activity's view model is shared with the mvp steps ([IRestorePasswordScreen]).
 */
class RestorePasswordActivity : MvpSimpleActivity<IRestorePasswordActivityPresenter>(), IRestorePasswordScreen {

    override val mediator: SupportV2Mediator = SupportV2Mediator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)
        mediator.onViewCreated(this)

        // The fragment is built inside the lambda given to addFragment with FRAGMENT_TAG, not
        // passed as a ready instance. instantiateFragment gives the instance, and createArguments
        // gives the bundle it reads.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(FRAGMENT_TAG) {
            val screen = RestorePasswordFragment.RestorePasswordFragmentScreen(false)
            screen.instantiateFragment().apply { arguments = screen.createArguments() }
        }
    }

    override fun onResume() {
        super.onResume()
        mediator.onViewResumed()
    }

    /**
     * Calls extractViewModel on every call instead of caching the result.
     */
    override fun getViewModel(): IRestorePasswordViewModel = extractViewModel(RestorePasswordViewModel::class.java)

    /**
     * Describes how to open this activity. prepareIntent adds no extras, so the activity reads
     * none.
     */
    class Screen : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = RestorePasswordActivity::class.java

        override fun prepareIntent(intent: Intent) = Unit
    }

    private companion object {
        const val FRAGMENT_TAG = "restore_password_fragment"
    }
}
