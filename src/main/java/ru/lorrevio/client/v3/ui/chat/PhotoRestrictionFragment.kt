/*
 * Shows a warning before the delicate photos in a chat message are revealed, and lets the user
 * reveal only this message's photos, reveal all of them, or go back. Navigation passes the photo
 * count and three ids through Args into the fragment's arguments. The view model is created lazily
 * and receives those ids on first access, so the arguments must be set before model is touched.
 * Button clicks go to the view model, whose success, error and loading streams close the screen,
 * show a network-lost notice and toggle the buttons.
 */
package ru.lorrevio.client.v3.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.chat.model.PhotoRestrictionViewModel
import unnamed.BaseNavigationFragment
import unnamed.FragmentTags
import unnamed.KeyboardUtils
import unnamed.BackStackDestination.NamedBackStackEntry
import unnamed.NavigationRoute
import unnamed.NoticePresenter
import ru.lorrevio.client.databinding.FragmentPhotoRestrictionBinding as PhotoRestrictionBinding

class PhotoRestrictionFragment : BaseNavigationFragment() {

    /**
     * The binding is held only between onCreateView and onDestroyView, so UI updates made after
     * the view is gone see null and do nothing.
     */
    private var binding: PhotoRestrictionBinding? = null

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    private val model: PhotoRestrictionViewModel by lazy { createViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PhotoRestrictionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.hideKeyboard(requireActivity(), view?.windowToken)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.run {
            btnCancel.setOnClickListener { onCloseRequested() }
            btnShowOne.setOnClickListener { onShowOnlyClicked(it) }
            btnShowAll.setOnClickListener { onShowAllClicked(it) }
            title.text = getString(R.string.delicate_photo_warning_title)
            // A count above 1 switches the texts to their group wording; a missing key or a
            // missing bundle falls back to 1, which gives the single-photo wording.
            val photosCount = arguments?.getInt(KEY_PHOTOS_COUNT, 1) ?: 1
            description.text = getString(if (photosCount > 1) R.string.delicate_photo_warning_description_group else R.string.delicate_photo_warning_description_one)
            btnShowOne.text = getString(if (photosCount > 1) R.string.show_only_these else R.string.show_only_this)
            btnShowAll.text = getString(R.string.show_all)
        }
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are registered again on each onViewCreated.
        model.successEvent.observe(viewLifecycleOwner) { onCloseRequested() }
        model.errorEvent.observe(viewLifecycleOwner) { openNotice() }
        model.loadingState.observe(viewLifecycleOwner) { updateButtonsEnabled(it) }
    }

    private fun openNotice() = noticeInteractor.showNetworkLostNotice(requireActivity())

    private fun updateButtonsEnabled(isLoading: Boolean?) {
        // A null loading state counts as not loading, so the buttons stay enabled until loading is
        // exactly true.
        val enabled = isLoading != true
        binding?.run {
            btnShowAll.isEnabled = enabled
            btnShowOne.isEnabled = enabled
        }
    }

    private fun onCloseRequested() = navigateBack()

    /**
     * requireArguments throws if the fragment has no arguments, and a missing long key reads as 0.
     */
    private fun createViewModel(): PhotoRestrictionViewModel =
        extractViewModel(PhotoRestrictionViewModel::class.java).apply {
            setRestrictionIds(
                requireArguments().getLong(KEY_CONTACT_PROFILE_ID),
                requireArguments().getLong(KEY_CHAT_ID),
                requireArguments().getLong(KEY_MESSAGE_ID)
            )
        }

    private fun onShowOnlyClicked(view: View) {
        model.onShowOneClick()
    }

    private fun onShowAllClicked(view: View) {
        model.onShowAllClick()
    }

    class Args(
            private val messagePhotosCount: Int,
            private val contactId: Long,
            private val recipientId: Long,
            private val messageId: Long
    ) : NavigationRoute() {

        /**
         * Each Args instance takes a new tag from FragmentTags when it is constructed.
         */
        override val tabType = NamedBackStackEntry(FragmentTags.nextFragmentTag())

        /**
         * Stores the constructor values under the keys that onViewCreated and createViewModel read
         * back.
         */
        override fun createArguments() = Bundle().apply {
            putInt(KEY_PHOTOS_COUNT, messagePhotosCount)
            putLong(KEY_CHAT_ID, contactId)
            putLong(KEY_CONTACT_PROFILE_ID, recipientId)
            putLong(KEY_MESSAGE_ID, messageId)
        }

        override fun instantiateFragment(): PhotoRestrictionFragment = PhotoRestrictionFragment()

        companion object {

            @JvmField
            val FLAGS = NavigationRoute.DEFAULT_TAB_ID or NamedBackStackEntry.FLAG
        }
    }

    companion object {

        private const val KEY_PHOTOS_COUNT = "1rrf4"

        private const val KEY_CHAT_ID = "1rrf1"

        private const val KEY_CONTACT_PROFILE_ID = "1rrf2"

        private const val KEY_MESSAGE_ID = "1rrf3"
    }
}
