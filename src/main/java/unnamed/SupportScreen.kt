/*
 * Hosts the support request form as a Compose screen backed by SupportFormViewModel. Text input,
 * attaching or removing a photo and sending all go to the view model. Its events come back as
 * toasts, notices or closing the screen. Two bundle flags, written by Target.toBundle and read
 * through BundleArgs, choose the light onboarding theme (which also turns off edge-to-edge) and
 * tell the view model to hide fields.
 */
package unnamed

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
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
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.interactors.PhotoPickerPermissions
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType
import ru.lorrevio.client.v3.ui.support_form.SupportFormScreen
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel

class SupportScreen : BaseNavigationFragment() {
    /**
     * navigator and analyticsController are lateinit and read in onCreate, so they must be set
     * before then or access throws.
     */
    lateinit var navigator: Navigator

    lateinit var analyticsController: AnalyticsController
    private lateinit var pickUpPhotoPresenter: PhotoPickerPermissions

    /**
     * Read only inside the event observers, so it must be set before any photo or error event
     * arrives.
     */
    lateinit var noticeInteractor: NoticePresenter
    /**
     * Created on first access, which is in onCreate; later calls reuse the same instance.
     */
    private val viewModel by lazy {
        extractViewModel(SupportFormViewModel::class.java)
    }

    /**
     * Only a selected photo does anything: it is added through the view model with the current
     * context. No photo and cancel are ignored.
     */
    private val photoPickerCallback = object : PhotoPickerPermissions.PhotoPickerCallback {
        override fun onPhotoSelected(photoUri: Uri) {
            viewModel.addPhoto(requireContext(), photoUri)
        }

        override fun onNoPhotoSelected() {
        }

        override fun onCancelled() {
        }

    }
    private var descriptionLength: Int = 0
    private var buttonRadius: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        descriptionLength = resources.getInteger(R.integer.support_form_description_length)
        buttonRadius =
            resources.getDimensionPixelSize(R.dimen.universal_rounded_btn_strong_radius)
        // requireArguments throws if the fragment has no arguments, so the fragment needs the
        // bundle from Target.toBundle.
        viewModel.setNeedToHideFields(with(BundleArgs) { requireArguments().bndlNeedToHideFieldsValue })
        // Built here, after the injected fields are set; the fragment itself fills two of the
        // constructor's parameters.
        pickUpPhotoPresenter = PhotoPickerPermissions(
            requireContext(),
            navigator,
            analyticsController,
            this,
            this,
            photoPickerCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With the onboarding flag set, the LIGHT theme is used; otherwise null is passed.
        return createComposeView(
            if (with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }) MambaThemeType.LIGHT else null
        ) {
            // Each callback forwards to the view model. The photo button first asks for
            // permission, and the result comes back through photoPickerCallback.
            SupportFormScreen(
                uiState = viewModel.screenState().collectAsState(),
                onNameInput = { viewModel.onNameChanged(it) },
                onLoginInput = { viewModel.onLoginChanged(it) },
                onEmailInput = { viewModel.onContactChanged(it) },
                onDescriptionInput = { viewModel.onTextChanged(it) },
                onRemoveImageClick = {
                    logVerbose("onRemoveImageClick")
                    viewModel.removeImage()
                },
                onPickupPhotoClick = {
                    logVerbose("onPickupPhotoClick")
                    pickUpPhotoPresenter.requestPermission()
                },
                onSendClick = {
                    logVerbose("onSendClick")
                    viewModel.send(requireContext())
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again when it is recreated.
        viewModel.onPhotoError.observe(viewLifecycleOwner) {
            noticeInteractor.showErrorNotice(
                requireActivity(),
                R.string.support_form_attach_photo_error_title,
                R.string.support_form_image_requirements
            )
        }
        // A successful send shows a short toast, then goes back or finishes. The safe call skips
        // navigation when there is no router.
        viewModel.closeEvent().observe(viewLifecycleOwner) {
            Toast.makeText(
                activity, R.string.support_form_request_send_success,
                Toast.LENGTH_SHORT
            ).show()
            navigationHostRouter?.backOrFinish()
        }
        // The event's value is ignored; it always shows the same too-many message as a long toast.
        viewModel.messageEvent().observe(viewLifecycleOwner) {
            Toast.makeText(
                activity, getString(R.string.support_form_to_many_error),
                Toast.LENGTH_LONG
            ).show()
        }
        // Every error event shows the network-lost notice, whatever it carries.
        viewModel.errorEvent().observe(viewLifecycleOwner) {
            noticeInteractor.showNetworkLostNotice(requireActivity())
        }
    }

    override fun isEdgeToEdge(): Boolean {
        // The inverse of the onboarding flag: the onboarding design means no edge-to-edge.
        return !with(BundleArgs) { requireArguments().bndlUseOnboardingDesign }
    }

    /**
     * Describes how to reach this screen: as a navigation URI, as an arguments bundle, and as a
     * fresh fragment.
     */
    class Target(
        private val onboardingDesign: Boolean,
        private val needToHideFieldsValue: Boolean,
    ) : SupportNavigationTarget() {

        /**
         * The tag is taken once, when the Target is built, so tabType returns the same entry each
         * time.
         */
        private val backStack = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override fun toNavigationUri(): NavigationUri.Support = NavigationUri.Support(
            onboardingDesign = onboardingDesign,
            needToHideFieldsValue = needToHideFieldsValue
        )

        /**
         * These keys must match the reads in onCreate, onCreateView and isEdgeToEdge.
         */
        override fun toBundle(): Bundle = Bundle().apply {
            with(BundleArgs) {
                bndlUseOnboardingDesign = onboardingDesign
                bndlNeedToHideFieldsValue = needToHideFieldsValue
            }
        }

        override val tabType: BackStackDestination.NamedBackStackEntry get() = backStack
        override fun createFragment(): SupportScreen = SupportScreen()
    }
}
