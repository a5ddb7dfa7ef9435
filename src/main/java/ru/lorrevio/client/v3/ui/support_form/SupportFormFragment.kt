/*
 * Shows a Compose support form whose state and actions live in SupportFormViewModel. Arguments
 * written by the nested Screen factory choose the onboarding light theme, whether system bars are
 * transparent and whether fields are hidden, and the fragment reads them back through
 * requireArguments. Text input and button taps go straight to the view model, while photo picking
 * runs through PickUpPhotoInteractor and only the first picked Uri is added. Error, close and
 * message events from the view model become notices or toasts, and close also pops the back stack.
 */
package ru.lorrevio.client.v3.ui.support_form

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState

import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.PickUpPhotoInteractor
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v3.ui.common.compose.utils.composeView
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor

import unnamed.BundleArgs
import unnamed.FragmentArgsFactory
import unnamed.ScreenNames
import unnamed.ScreenParams
import unnamed.logDebug
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel

class SupportFormFragment : MvpFragment() {

    /**
     * Must be assigned before onCreate, which passes it to the photo picker; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var navigator: Navigator

    lateinit var noticeInteractor: NoticeInteractor

    private lateinit var pickUpPhotoPresenter: PickUpPhotoInteractor

    private var gridSpan: Int = 0
    private var itemSpacing: Int = 0

    /**
     * Resolved on first access, which happens in onCreate when the hide-fields flag is passed in.
     */
    private val viewModel by lazy {
        extractViewModel(SupportFormViewModel::class.java)
    }

    /**
     * Only the first Uri is added, so an empty list adds nothing. Denial and cancellation leave
     * the form as it is.
     */
    private val pickUpPhotoListener = object : PickUpPhotoInteractor.Callback {
        override fun onPhotosPicked(uris: ArrayList<Uri>) {
            uris.firstOrNull()?.let { viewModel.addPhoto(requireContext(), it) }
        }

        override fun onDenied() {
            // do nothing
        }

        override fun onCancelled() {
            // do nothing
        }
    }

    override fun isTransparentSystemBars(): Boolean {
        // Negated, so onboarding mode (true) gives false and the bars stay opaque.
        return !with(BundleArgs) { requireArguments().bndlUseOnboardingDesign } // not hide bars in onboarding mode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gridSpan = resources.getInteger(R.integer.gallery_number_columns)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.default_photo_space_multi_photo)

        // Passed before onCreateView builds the UI, so the first collected state already reflects
        // it.
        viewModel.setNeedToHideFields(with(BundleArgs) { requireArguments().bndlNeedToHideFieldsValue })

        pickUpPhotoPresenter = PickUpPhotoInteractor(
            context = requireContext(),
            navigator = navigator,
        )
        // Attaching hands the interactor the activity-result and permission-result streams it
        // needs to deliver picks to the listener. It must run before the UI can call launchPicker.
        pickUpPhotoPresenter.attach(pickUpPhotoListener, this, getActivityResultObservable(), getPermissionsResultObservable())
    }

    /**
     * Uses the LIGHT theme only in onboarding mode and passes null otherwise. collectAsState
     * recomposes the screen whenever the view model emits a new state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView(
            themeType = if (with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }) MambaThemeType.LIGHT else null,
            content = {
                SupportFormScreen(
                    uiState = viewModel.screenState().collectAsState(),
                    onNameInput = { viewModel.onNameChanged(it) },
                    onLoginInput = { viewModel.onLoginChanged(it) },
                    onEmailInput = { viewModel.onContactChanged(it) },
                    onDescriptionInput = { viewModel.onTextChanged(it) },
                    onRemoveImageClick = {
                        logDebug("onRemoveImageClick")
                        viewModel.removeImage()
                    },
                    onPickupPhotoClick = {
                        logDebug("onPickupPhotoClick")
                        pickUpPhotoPresenter.launchPicker()
                    },
                    onSendClick = {
                        logDebug("onSendClick")
                        viewModel.send(requireContext())
                    },
                )
            },
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add duplicates.
        viewModel.errorEvent().observe(viewLifecycleOwner) {
            noticeInteractor.showResourceNotice(requireActivity(), R.string.notice_error, R.string.sorry_but_error_occurred)
        }

        viewModel.closeEvent().observe(viewLifecycleOwner) {
            Toast.makeText(activity, R.string.error_confiration_screen, Toast.LENGTH_SHORT).show()
            // hostNavigator is nullable. When it is null the toast still shows, but the screen
            // stays open.
            hostNavigator?.popBackstack()
        }

        viewModel.messageEvent().observe(viewLifecycleOwner) {
            Toast.makeText(activity, getString(R.string.support_form_to_many_error), Toast.LENGTH_LONG).show()
        }

    }

    // Navigation descriptor that builds the arguments and the fragment of this screen
    class Screen(
        private val onboardingDesign: Boolean,
        private val needToHideFieldsValue: Boolean,
    ) : FragmentArgsFactory() {
        val params = ScreenParams.Default(ScreenNames.supportForm())

        /**
         * Writes both flags under the same BundleArgs keys that the fragment reads, so the two
         * sides must stay in step.
         */
        override fun createArguments(): Bundle = Bundle().apply {
            with(BundleArgs) { bndlUseOnboardingDesign = onboardingDesign }
            with(BundleArgs) { bndlNeedToHideFieldsValue = needToHideFieldsValue }
        }

        override fun createFragment() = SupportFormFragment()

        /**
         * Carries the same two flags as createArguments, so opening the screen from a navigation
         * Uri gives the same setup.
         */
        override fun toNavigationUri() = NavigationUri.Support(onboardingDesign, needToHideFieldsValue)
    }

}
