/*
 * Shows the account tab as a Compose screen driven by a screen view model. It also serves the
 * presenter as IAccountView, giving it the account view model, a broadcast manager and the
 * fingerprint dialog. The screen model's state feeds AccountScreen, and its one-off effects come
 * back to onEffect, which opens the album, the upload, the settings, the VIP showcase or a field
 * editor. Account and photos reload on every resume and again whenever the account model's photos
 * change. Screen, newInstance and newRoute store the redirection as an enum ordinal plus a photo
 * id.
 */
package ru.lorrevio.client.v3.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.model.api.graphql.account.DatingFieldType
import ru.lorrevio.client.model.api.graphql.account.toCascadeField
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor
import ru.lorrevio.client.v3.mvp.account.model.IAccountViewModel
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountPresenter
import ru.lorrevio.client.v3.mvp.account.view.IAccountView
import ru.lorrevio.client.v3.mvp.interests.model.InterestDestination
import ru.lorrevio.client.v3.ui.account.job.ChangeJobFragment
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory
import ru.lorrevio.client.v3.ui.account.compose.AccountScreen
import ru.lorrevio.client.v3.ui.album.MyAlbumFragment
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeBirthdayFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeRangeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.BaseNavScreen
import unnamed.createComposeView

/**
 * The account tab: the presenter drives it through [IAccountView]; the redirection of a deep link
 * or push travels in the arguments (see [AccountViewModel.RedirectionArgs]).
 */
class AccountFragment : MvpSimpleFragment<IAccountPresenter>(), IAccountView {

    /**
     * None of these lateinit fields is assigned in this class, so each must be set before its
     * first read, or the read throws.
     */
    lateinit var noticeInteractor: NoticeInteractor

    lateinit var fingerprintInteractor: FingerprintInteractor

    lateinit var datingFieldsUiFactory: DatingFieldUiFactory

    lateinit var appExecutors: AppExecutors

    /**
     * Looked up from the context on each read, so it is null while the fragment has no context.
     */
    override val localBroadcastManager: LocalBroadcastManager?
        get() = context?.let { LocalBroadcastManager.getInstance(it) }

    override val accountViewModel: IAccountViewModel by lazy {
        // Named in full because this package has its own AccountViewModel, which is the separate
        // screen model below.
        obtainViewModel(ru.lorrevio.client.v3.mvp.account.model.AccountViewModel::class.java, VMScope.OWN)
    }

    lateinit var navigator: Navigator

    /** The account screen's own model (the Compose screen's state and clicks). */
    private val screenViewModel by lazy { obtainViewModel(AccountViewModel::class.java, VMScope.OWN) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment itself as owner in onCreate, so these observations last
        // across view recreation.
        screenViewModel.observePhotoStatus(this)
        // The presenter reloads the account model's photos once an upload is done: the screen's photos follow them.
        accountViewModel.photosData.observe(this) { screenViewModel.loadPhotos() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Travels load each time the view is created, while account and photos reload on every
        // resume.
        screenViewModel.loadTravels()
        return createComposeView {
            // The screen recomposes on each new UI state.
            val state by screenViewModel.getUiState().collectAsState()
            // Effects are collected as events, and onEffect handles each one once.
            CollectEvent(screenViewModel.eventFlow, handle = ::onEffect)
            AccountScreen(state, null, screenViewModel::onEvent) {}
        }
    }

    /** Shown anew (first, or back from an editor here or in another activity): the screen loads what they changed. */
    override fun onResume() {
        super.onResume()
        screenViewModel.loadAccount()
        screenViewModel.loadPhotos()
    }

    private fun onEffect(effect: AccountViewModel.Effect) {
        when (effect) {
            AccountViewModel.Effect.OpenPhotoAlbum -> navigate(MyAlbumFragment.Factory())
            AccountViewModel.Effect.OpenPhotoUpload -> navigator.openUploadContent(this)
            AccountViewModel.Effect.OpenSettings -> navigator.openSettings(this)
            AccountViewModel.Effect.OpenVip -> navigator.openVipShowcase(activity = this)
            is AccountViewModel.Effect.OpenFieldEdit -> openFieldEdit(effect.field.type)
            // A travel tap takes the same path as editing the travel field.
            AccountViewModel.Effect.OpenTravel -> openFieldEdit(DatingFieldType.TRAVEL)
            else -> Unit
        }
    }

    /**
     * The field's own editor, shown by the navigation host; interests and the location have their
     * activities, and an account screen outside a host opens the profile editor on the field.
     */
    private fun openFieldEdit(type: DatingFieldType) {
        // Built for the app's own package and used only by the activity fallbacks below.
        val intents = IntentFactory(requireContext(), requireContext().packageName)
        // Interests and location always leave through their own activities, whether or not a host
        // router exists.
        if (type == DatingFieldType.INTERESTS) return startActivity(intents.getInterestsIntent(InterestDestination.PROFILE, null))
        if (type == DatingFieldType.LOCATION) return startActivity(intents.getUpdateLocationIntent())
        // Without a navigation host router, every other field opens the profile editor activity on
        // that field.
        val router = navigationHostRouter ?: return startActivity(intents.getEditProfileIntent(type))
        // A field with no dedicated editor goes to the cascade destination, and a type with no
        // cascade field returns without navigating.
        router.navigateTo(
            when (type) {
                DatingFieldType.NAME -> ChangeNameFragment.ChangeNameFragmentProvider(false)
                DatingFieldType.AGE -> ChangeBirthdayFragment.Factory()
                DatingFieldType.ABOUT_ME -> ChangeAboutMeFragment.FragmentFactory()
                DatingFieldType.LOOK_FOR -> ChangeLookForFragment.ChangeLookForFragmentFactory()
                DatingFieldType.LOOK_FOR_AGE -> ChangeLookForAgeRangeFragment.ChangeLookForAgeRangeFragmentFactory()
                DatingFieldType.JOB -> ChangeJobFragment.ChangeJobScreen()
                DatingFieldType.TRAVEL -> ChangeTravelListFragment.Factory()
                else -> CascadeFragment.FieldNavigationDestination(type.toCascadeField() ?: return)
            }
        )
    }

    override fun showEnableFingerprintDialog() {
        // Hands over the current activity, which is null while the fragment is detached.
        fingerprintInteractor.showEnableFingerprintDialogIfNeed(activity)
    }

    /**
     * Where the account screen sends the user once it opens. The order is that of
     * AccountActivity.Screen.RedirectionEssence: both travel as their ordinal.
     */
    @Parcelize
    enum class RedirectionEssence : Parcelable {
        /**
         * Only the ordinals travel, so reordering these entries changes what existing arguments
         * and intents mean.
         */
        UPLOAD_PHOTO,
        EDIT,
        PHOTO
    }

    /**
     * The account screen with an optional redirection, opened in the navigation host or, outside
     * it, in AccountActivity.
     */
    class Screen(
        private val redirectionEssence: RedirectionEssence?,
        private val redirectionPhotoId: Long?
    ) : BaseNavScreen() {

        override fun createFragment(): Fragment = AccountFragment()

        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(AccountViewModel.RedirectionArgs) {
                // A null essence stores a null ordinal.
                bundle.redirectionEssenceOrdinal = redirectionEssence?.ordinal
                bundle.redirectionPhotoId = redirectionPhotoId
            }
            return bundle
        }

        /**
         * The same pair goes into AccountActivity's extras under that activity's own keys.
         */
        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, AccountActivity::class.java)
            with(AccountActivity.RedirectionExtras) {
                intent.redirectionEssenceOrdinal = redirectionEssence?.ordinal
                intent.redirectionPhotoId = redirectionPhotoId
            }
            return intent
        }
    }

    companion object {
        val TAG: String = AccountFragment::class.java.simpleName

        /**
         * Stores the raw ordinal without checking it, and newRoute converts an enum first, so both
         * produce the same bundle.
         */
        fun newInstance(redirectionEssence: Int?, redirectionPhotoId: Long?): AccountFragment =
            AccountFragment().apply {
                val bundle = Bundle()
                with(AccountViewModel.RedirectionArgs) {
                    bundle.redirectionEssenceOrdinal = redirectionEssence
                    bundle.redirectionPhotoId = redirectionPhotoId
                }
                arguments = bundle
            }

        fun newRoute(redirectionEssence: RedirectionEssence?, redirectionPhotoId: Long?): AccountFragment =
            newInstance(redirectionEssence?.ordinal, redirectionPhotoId)
    }
}
