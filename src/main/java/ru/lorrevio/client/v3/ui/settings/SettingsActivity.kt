/*
 * Hosts the settings list and routes the screens it opens into this activity's frame. onCreate
 * first registers a listener that attaches the router to every fragment attached to
 * supportFragmentManager. It then lets super restore state, sets the layout, tells the mediator
 * the view exists, and adds SettingsFragment under a fixed tag. On a fresh start only, a
 * RedirectionEssence from the intent becomes one presenter call. onResume forwards to the
 * mediator.
 */
package ru.lorrevio.client.v3.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence
import ru.lorrevio.client.v3.mvp.settings.model.ISettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.SettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsScreen
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import ru.lorrevio.client.v3.ui.settings.list.SettingsFragment
import unnamed.FragmentRouterImpl
import unnamed.attach

/**
 * Settings: hosts [SettingsFragment] (on its own view model) and hands its fragments a router over
 * this activity's frame, so the screens that the list opens (navigationHostRouter) show here. The
 * activity's view model serves the presenter ([ISettingsScreen]). A redirection of the intent opens
 * its setting once, on first creation.
 */
class SettingsActivity : MvpSimpleActivity<ISettingsScreenPresenter>(), ISettingsScreen {

    @Inject
    lateinit var appExecutors: AppExecutors

    override val mediator: SupportV2Mediator = SupportV2Mediator()

    override val viewModel: ISettingsViewModel by lazy {
        extractViewModel(SettingsViewModel::class.java)
    }

    private val router by lazy {
        // Built lazily, at the first fragment attach, over the R.id.fc_content frame of this
        // activity's fragment manager.
        FragmentRouterImpl(this, unnamed.FragmentNavigator(supportFragmentManager, R.id.fc_content), initRoot = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be registered before super.onCreate, because restoring saved state attaches
        // fragments there. Those fragments would otherwise never receive the router.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment -> fragment.attach(router) }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)
        mediator.onViewCreated(this)

        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(FRAGMENT_TAG) {
            SettingsFragment()
        }

        // savedInstanceState is null only on first creation. After recreation the redirection is
        // not repeated, so its setting opens once.
        if (savedInstanceState == null) {
            // A missing extra, or the null that Screen() writes by default, gives null and opens
            // nothing.
            IntentCompat.getParcelableExtra(intent, EXTRA_REDIRECTION_ESSENCE, RedirectionEssence::class.java)
                ?.let { openRedirection(it.redirectionType) }
        }
    }

    override fun onResume() {
        super.onResume()
        mediator.onViewResumed()
    }

    private fun openRedirection(redirectionType: Int) {
        // Redirection types other than these four are ignored.
        when (redirectionType) {
            RedirectionEssence.REDIRECTION_SETTINGS_NOTIFICATION -> presenter.openNotificationsSetting()
            RedirectionEssence.REDIRECTION_SETTINGS_SUPPORT -> presenter.openSupportChat()
            RedirectionEssence.REDIRECTION_SETTINGS_PASSWORD -> presenter.openChangePasswordSetting()
            RedirectionEssence.REDIRECTION_SETTINGS_EMAIL -> presenter.openEmailSetting()
        }
    }

    class Screen(private val redirectionEssence: RedirectionEssence? = null) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = SettingsActivity::class.java

        override fun prepareIntent(intent: Intent) {
            // With the default null, the extra is still written, but as null, which the activity
            // reads as no redirection.
            intent.putExtra(EXTRA_REDIRECTION_ESSENCE, redirectionEssence)
        }
    }

    private companion object {
        const val FRAGMENT_TAG = "settings_fragment"
        const val EXTRA_REDIRECTION_ESSENCE = "settings_redirection_essence"
    }
}
