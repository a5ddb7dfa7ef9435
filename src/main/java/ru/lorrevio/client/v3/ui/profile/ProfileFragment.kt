/*
 * Shows another user's profile as a Compose screen driven by ProfileViewModel's state, with the
 * screen's actions sent to the model's onEvent. One-off effects come from the model's events flow,
 * collected only while the view exists, and handleEffect turns each into navigation, a new
 * activity, a sheet or a reload. On first creation it loads the data and may open a photo at once,
 * based on a redirection from the arguments or the activity's profile model. ProfileScreen and
 * newInstance build the arguments that readArguments later reads.
 */
package ru.lorrevio.client.v3.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence
import ru.lorrevio.client.v2.view.stream.broadcast.StreamBroadcastUtils
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.mvp.profile.ProfileEffect
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileLoadingViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileToolbarViewModel
import ru.lorrevio.client.v3.mvp.profile.model.IProfileViewModel
import ru.lorrevio.client.v3.mvp.profile.model.ProfileLoadingViewModel
import ru.lorrevio.client.v3.mvp.profile.model.ProfileToolbarViewModel
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfilePresenter
import ru.lorrevio.client.v3.mvp.profile.view.IProfileView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory
import ru.lorrevio.client.v3.ui.common.compose.utils.composeView
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v3.ui.profile.ProfileScreen as ProfileContent
import ru.lorrevio.client.v3.ui.photoviewer.PhotoViewerFragment
import ru.lorrevio.client.v3.ui.sharing.SharingFragment
import unnamed.BaseNavScreen

/**
 * Another user's profile: the card of [ProfileViewModel] drawn by [ProfileScreen]; its effects
 * (chat, photo, sharing, compatibility, links, close) run here. The mvp view models are the
 * activity's and the presenter's ([IProfileView]).
 */
class ProfileFragment : MvpSupportV2Fragment<IProfilePresenter>(), IProfileView {

    /**
     * Plain lateinit fields. Reading one before it is set throws, and nothing in this file sets
     * them.
     */
    lateinit var accountGateway: IAccountGateway
    lateinit var appExecutors: AppExecutors
    lateinit var datingFieldsUiFactory: DatingFieldUiFactory

    private val viewModel: ProfileViewModel by lazy { extractViewModel(ProfileViewModel::class.java) }

    /**
     * Taken from the app component on first use, that is, the first effect that navigates.
     */
    private val navigator by lazy { Injector.getAppComponent().getNavigator() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read on every creation, so a recreated fragment gets its ids back. Data
        // loading and the photo redirect run only on the first creation, when there is no saved
        // state.
        viewModel.readArguments(arguments)
        if (savedInstanceState == null) {
            viewModel.loadData()
            // A link to one of the profile's photos (the activity's redirection) opens that photo over the profile.
            // A navigation host's route (ProfileScreen) hands it in the arguments.
            (arguments?.let { BundleCompat.getParcelable(it, ARG_REDIRECTION, RedirectionEssence::class.java) }
                ?: getProfileViewModel().redirectionEssence)?.takeIf { it.redirectionType == RedirectionEssence.REDIRECTION_PROFILE_PHOTO }
                ?.let { handleEffect(ProfileEffect.SharePhoto(it.photoId.toLong(), viewModel.userId)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            val state by viewModel.state.collectAsState()
            ProfileContent(
                state = state,
                activityNavigator = null,
                noticeRouter = null,
                noticeActionExecutorFactory = noticeActionExecutorFactory,
                onAction = viewModel::onEvent
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so effects emitted while there is no view are
        // not handled here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect(::handleEffect)
        }
    }

    /**
     * Also called directly from onCreate for the photo redirect, outside the collection of the
     * events flow. Finish and Exit both go back.
     */
    private fun handleEffect(effect: ProfileEffect) {
        when (effect) {
            ProfileEffect.Finish, ProfileEffect.Exit -> close()
            is ProfileEffect.ShowProfile -> navigator.openChat(this as NavigationStartPoint, effect.userId)
            is ProfileEffect.SharePhoto -> startActivity(
                PhotoViewerFragment.PhotoViewerArgs(
                    anketaId = effect.userId,
                    photoId = effect.photoId,
                    fromProfile = true
                ).createIntent(requireContext())
            )
            is ProfileEffect.ShareContent ->
                SharingFragment.newInstance(effect.sharingContent).show(childFragmentManager, SharingFragment.TAG)
            is ProfileEffect.ShowTargetCompatibility -> {
                // One args object builds both the sheet and its arguments, and the sheet's class
                // name is used as its tag.
                val args = CompatibilityBottomSheetFragment.CompatibilityArgs(effect.compatibilityPercent, effect.target)
                args.instantiateFragment().apply { arguments = args.createArguments() }
                    .show(childFragmentManager, CompatibilityBottomSheetFragment::class.java.simpleName)
            }
            is ProfileEffect.OpenUrl -> navigator.openUrl(this as NavigationStartPoint, effect.url)
            is ProfileEffect.BlockProfile -> viewModel.onReloadRequested()
        }
    }

    /**
     * Passing false gives the same models ProfileActivity's getters return.
     */
    override fun getToolbarViewModel(): IProfileToolbarViewModel =
        extractViewModel(ProfileToolbarViewModel::class.java, false)

    override fun getProfileViewModel(): IProfileViewModel =
        extractViewModel(ru.lorrevio.client.v3.mvp.profile.model.ProfileViewModel::class.java, false)

    override fun getProfileLoadingViewModel(): IProfileLoadingViewModel =
        extractViewModel(ProfileLoadingViewModel::class.java, false)

    override fun close() {
        navigateBack()
    }

    override fun openActivityWithStopStreamDialog(onStop: () -> Unit) {
        StreamBroadcastUtils.showStopStreamDialog(requireContext()) { onStop() }
    }

    /**
     * The profile as a navigation target: [profileId] is the user, [photoId] a photo to open on it.
     */
    class ProfileScreen(
        private val profileId: Long,
        private val photoId: Long? = null
    ) : BaseNavScreen() {

        /**
         * Created without arguments here, because the host applies createArguments separately.
         */
        override fun createFragment(): Fragment = ProfileFragment()

        /**
         * Only the profile id and the optional redirection go in. A place code is not set here,
         * unlike in newInstance and ProfileActivity.
         */
        override fun createArguments(): Bundle = Bundle().also { bundle ->
            with(ProfileViewModel.Arguments) { bundle.anketaId = profileId }
            redirection?.let { bundle.putParcelable(ARG_REDIRECTION, it) }
        }

        /** The photo to open, as the activity's path hands it (Navigator.openAnketaPhoto). */
        private val redirection: RedirectionEssence?
            get() = photoId?.let { RedirectionEssence(RedirectionEssence.REDIRECTION_PROFILE_PHOTO).apply { photoId = it.toInt() } }

        /**
         * The same profile as an activity launch: the id is narrowed to Int, with the DIRECT place
         * code and the same photo redirection.
         */
        override fun createIntent(context: Context): Intent =
            ProfileActivity.Screen(profileId.toInt(), PlaceCode.DIRECT.placeCodeValue, redirection).getIntent(context, 2)

        override fun toNavigationUri(): NavigationUri.Profile = NavigationUri.Profile(profileId, photoId)
    }

    companion object {
        /**
         * The tag ProfileActivity uses when it adds this fragment.
         */
        val TAG: String = ProfileFragment::class.java.simpleName

        /**
         * [fromStream]: opened over a running broadcast (the chat asks to stop it first, see
         * [openActivityWithStopStreamDialog]).
         */
        fun newInstance(anketaId: Int, placeCode: Int?, fromStream: Boolean): ProfileFragment =
            ProfileFragment().apply {
                // The place code may be null and is passed to the arguments helper as it is.
                arguments = Bundle().also { bundle ->
                    with(ProfileViewModel.Arguments) {
                        bundle.anketaId = anketaId.toLong()
                        bundle.placeCode = placeCode
                    }
                    bundle.putBoolean(ARG_FROM_STREAM, fromStream)
                }
            }

        private const val ARG_FROM_STREAM = "profile_from_stream"
        private const val ARG_REDIRECTION = "profile_redirection_essence"
    }
}
