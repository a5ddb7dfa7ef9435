/*
 * Hosts the account screen: Screen turns an optional redirection essence and photo id into intent
 * extras and start flags, and onCreate reads those extras back into the AccountFragment it adds to
 * the container. The activity also subscribes to AppsFlyer deep links, holds phones in portrait
 * and highlights its entry in the navigation menu on resume. Both lateinit fields must be set
 * before the lifecycle reads them.
 */
package ru.lorrevio.client.v3.ui.account

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.domain.interactors.deeplink.AppsflyerDeeplinkInteractor
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

import ru.lorrevio.client.v3.mvp.account.presenter.IAccountScreenPresenter as AccountPresenter
import ru.lorrevio.client.v3.mvp.account.view.IAccountScreen
import ru.lorrevio.client.navigation.isStartedBySplashActivity
import unnamed.AccountView
import ru.lorrevio.client.v2.navigation.ActivityScreen
import unnamed.DeepLinkUtils
import unnamed.DeeplinkView
import ru.lorrevio.client.navigation.FragmentNavigator
import unnamed.IntentIntExtra
import unnamed.IntentLongExtra
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter

class AccountActivity : MvpSimpleActivity<AccountPresenter>(), AccountView, DeeplinkView, IAccountScreen {

    override val isStartedBySplashActivity: Boolean
        get() = intent.isStartedBySplashActivity()

    // Redirection parameters carried as intent extras
    object RedirectionExtras {
        // The essence travels as its enum ordinal, so AccountFragment gets a raw Int and
        // reordering the RedirectionEssence constants changes what an ordinal means.
        var Intent.redirectionEssenceOrdinal: Int? by IntentIntExtra(null, null)
        var Intent.redirectionPhotoId: Long? by IntentLongExtra(null, null)
    }

    /**
     * Assigned in createNavigationMenuPresenter and read in onResume; reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var navigationMenuPresenter: NavigationMenuPresenter

    lateinit var appsFlyerDeepLinkInteractor: AppsflyerDeeplinkInteractor

    class Screen(
        val redirectionEssence: RedirectionEssence?,
        val redirectionPhotoId: Long?
    ) : ActivityScreen() {
        enum class RedirectionEssence {
            UPLOAD_PHOTO,
            EDIT,
            PHOTO
        }

        override fun getActivityClass() = AccountActivity::class.java

        override fun prepareIntent(intent: Intent) {
            with(RedirectionExtras) {
                intent.redirectionEssenceOrdinal = redirectionEssence?.ordinal
                intent.redirectionPhotoId = this@Screen.redirectionPhotoId
            }
            intent.apply {
                // CLEAR_TASK together with NEW_TASK clears the task the activity would join, so
                // the account screen starts as the root of a fresh task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
    }

    override fun initViews() {
        super.initViews()
        setupToolbar()
    }

    override fun getLayoutId(): Int = R.layout.activity_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()

        appsFlyerDeepLinkInteractor.subscribe(asLifecycle(), this)

        // Phones are held in portrait; on tablets the system picks the orientation.
        requestedOrientation = if (!MambaApplication.isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // The fragment is built by a factory from the intent's redirection extras, with a null
        // ordinal or photo id passed on as null.
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(
            AccountFragment.TAG,
            getFragmentContainerId(),
            newInstance = {
                with(RedirectionExtras) {
                    AccountFragment.newInstance(
                        redirectionEssence = intent.redirectionEssenceOrdinal,
                        redirectionPhotoId = intent.redirectionPhotoId
                    )
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Index 4 is this screen's entry in the navigation menu.
        navigationMenuPresenter.selectItem(4)
    }

    override fun createNavigationMenuPresenter(): NavigationMenuPresenter {
        navigationMenuPresenter = NavigationMenuPresenter(this)
        return navigationMenuPresenter
    }

    /**
     * Reports whether the launching intent is a deep link, as DeepLinkUtils decides.
     */
    override fun hasDeeplink(): Boolean = DeepLinkUtils.isDeepLink(intent)
}
