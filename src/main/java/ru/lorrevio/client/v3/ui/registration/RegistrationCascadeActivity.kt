/*
 * Hosts the registration cascade: it locks orientation on phones, lays its fragment container out
 * edge to edge, and hands screen changes and back handling to
 * RegistrationCascadeNavigationManager. Launch intents carry an optional redirection URL and a
 * promo-code flag. Both are forwarded to the view model at creation and again when a new intent
 * arrives. Instance state is saved and restored through the view model and then the navigation
 * manager, in the same order each time.
 */
package ru.lorrevio.client.v3.ui.registration

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import ru.mail.love.R
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.ui.doOnApplyWindowInsets
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.mvp.registration.model.RegistrationCascadeViewModel
import ru.lorrevio.client.v3.mvp.registration.presenter.IRegistrationCascadeScreenPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.v2.navigation.ActivityScreen as ActivityIntentBuilder
import unnamed.CascadeViewModel
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Boolean
import ru.lorrevio.client.v3.extension.delegate.intent.base.String
import unnamed.RegistrationCascadeScreenView

class RegistrationCascadeActivity : MvpSimpleActivity<IRegistrationCascadeScreenPresenter>(),
    RegistrationCascadeScreenView {

    object RedirectArgs {

        /**
         * These extension properties read and write intent extras through the IntentExtra
         * delegates; they resolve only inside a with(RedirectArgs) scope, as used below.
         */
        var Intent.redirectionUrl: String? by IntentExtra.String()

        var Intent.needToOpenPromoCode: Boolean? by IntentExtra.Boolean()

    }

    class IntentBuilder(
        private val clearAll: Boolean,
        private val redirectionUrl: String?,
        private val needToOpenPromoCode: Boolean
    ) : ActivityIntentBuilder() {

        override fun getActivityClass(): Class<RegistrationCascadeActivity> = RegistrationCascadeActivity::class.java

        override fun prepareIntent(intent: Intent) {
            with(RedirectArgs) {
                intent.redirectionUrl = this@IntentBuilder.redirectionUrl
                intent.needToOpenPromoCode = this@IntentBuilder.needToOpenPromoCode
            }
            when (clearAll) {
                // Assigning flags replaces any set earlier, so the activity starts a fresh task
                // with nothing beneath it.
                true -> intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                else -> {}
            }
            // Added in both branches, so the screen never animates in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    @Inject
    lateinit var antiGayInteractor: AntiGayInteractor

    override val viewModel: CascadeViewModel by lazy {
        extractViewModel(RegistrationCascadeViewModel::class.java)
    }

    lateinit var navigationManager: RegistrationCascadeNavigationManager
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_fragment_container)
        val rootContainer = findViewById<View>(R.id.fragment_container)
        rootContainer.doOnApplyWindowInsets { view, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the container by the system bars' top and bottom insets, since the window is
            // drawn edge to edge above; the insets are returned unchanged.
            view.setPadding(0, statusBarInsets.top, 0, statusBarInsets.bottom)
            return@doOnApplyWindowInsets windowInsets
        }

        val shouldHideHeightAndWeight = viewModel.shouldHideHeightAndWeight

        // Built on every onCreate, including recreation, so it is initialized before
        // onRestoreInstanceState and onSaveInstanceState use it.
        navigationManager = RegistrationCascadeNavigationManager(
            supportFragmentManager,
            navigator,
            noticeInteractor,
            antiGayInteractor,
            shouldHideHeightAndWeight,
            R.id.fragment_container
        )

        if (null == savedInstanceState) {
            // Runs only on a fresh start; after recreation the fragment manager restores the
            // screens itself.
            navigationManager.showStartScreen()
        }

        with(RedirectArgs) {
            intent?.let { intent ->
                intent.redirectionUrl?.let { redirectionUrl ->
                    viewModel.redirect(redirectionUrl)
                }
            }

            // A missing flag counts as false, so the view model's promo-code redirection is set to
            // false rather than left as it was.
            viewModel.setPromoCodeRedirection(intent?.needToOpenPromoCode ?: false)
        }

    }

    override fun onBackPressed() {
        // When navigateBack returns false, finishAffinity closes this activity and those below it
        // in the task.
        if (!navigationManager.navigateBack(true)) {
            finishAffinity()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        with(RedirectArgs) {
            // Reads extras from the new intent directly. When the URL is absent no redirect is
            // made, but the promo flag is always reset from this intent.
            intent?.let { newIntent ->
                newIntent.redirectionUrl?.let { redirectionUrl ->
                    viewModel.redirect(redirectionUrl)
                }
            }

            viewModel.setPromoCodeRedirection(intent?.needToOpenPromoCode ?: false)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreInstanceState(savedInstanceState)
        navigationManager.restoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
        navigationManager.saveInstanceState(outState)
    }

}
