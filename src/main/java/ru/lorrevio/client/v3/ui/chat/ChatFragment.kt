package ru.lorrevio.client.v3.ui.chat

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.databinding.FragmentV3ChatScreenBinding
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.chat.model.ChatMessagePanelViewModel
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel
import ru.lorrevio.client.v3.mvp.chat.model.IChatMessagePanelViewModel
import ru.lorrevio.client.v3.mvp.chat.model.IChatScreenViewModel
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenViewPresenter
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreen
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreenView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment
import ru.lorrevio.client.v3.ui.chat.adapter.ChatAdapter
import ru.lorrevio.client.v3.ui.chat.adapter.TimeDelimeterItemsInjector
import ru.lorrevio.client.v3.ui.chat.message.ActionType
import ru.lorrevio.client.v3.ui.chat.message.InputAction
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.BaseNavScreen
import unnamed.ChatContactInfo

/**
 * The chat itself: the recipient's messages and the message panel (ChatMessagePanelFragment, a
 * child sharing this fragment's ChatMessagePanelViewModel). Inside ChatActivity it uses the
 * activity's ChatScreenViewModel; opened on its own (navigation) it sets up its own from its
 * arguments (ChatScreenViewModel.ScreenArguments).
 */
class ChatFragment : MvpSupportV2Fragment<IChatScreenViewPresenter>(), IChatScreenView {

    lateinit var appExecutors: AppExecutors
    lateinit var noticeInteractor: NoticeInteractor
    lateinit var bottomSheetInteractor: ChatBottomSheetInteractor
    lateinit var accountGateway: IAccountGateway
    lateinit var analyticsManager: AnalyticsManager

    private var binding: FragmentV3ChatScreenBinding? = null

    /** Set by setDelayedReset: the chat is loaded anew when the screen is next shown. */
    private var resetOnStart = false

    private val screenViewModel: IChatScreenViewModel by lazy {
        (activity as? IChatScreen)?.getViewModel()
            ?: extractViewModel(ChatScreenViewModel::class.java).also {
                // A view model kept over a recreation is set up already.
                if (it.startInitialization.value != true) it.setParams(arguments)
            }
    }

    private val panelViewModel: ChatMessagePanelViewModel by lazy {
        extractViewModel(ChatMessagePanelViewModel::class.java)
    }

    override fun getViewModel(): IChatScreenViewModel = screenViewModel

    override fun getMessagePanelViewModel(): IChatMessagePanelViewModel = panelViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentV3ChatScreenBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.message_panel) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.message_panel, ChatMessagePanelFragment())
                .commit()
        }
        screenViewModel.initialized.observe(viewLifecycleOwner) { initialized ->
            binding?.pageProgress?.root?.visibility = if (initialized) View.GONE else View.VISIBLE
        }
        // The toolbar's user info (the recipient's photo and name) opens the recipient's profile.
        binding?.toolbar?.toolbarUserInfoL?.root?.setOnClickListener { presenter.onOpenProfile() }
        // The toolbar's call button (ChatToolbar's call icon): shown where the chat's info allows calls, it starts the call.
        val callItem = binding?.toolbar?.toolbar?.menu?.add(R.string.chat_toolbar_call)?.apply {
            setIcon(R.drawable.ic_phone_black)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isVisible = false
            setOnMenuItemClickListener { presenter.startCall(); true }
        }
        // The loaded recipient fills the toolbar's user info; its chat info goes to the presenter (the call check).
        screenViewModel.recipient.observe(viewLifecycleOwner) { showRecipient(it) }
        screenViewModel.chatInfo.observe(viewLifecycleOwner) {
            presenter.updateChatInfo(it)
            callItem?.isVisible = it.isCallAvailable
        }
        // The messages, newest at the bottom; the panel's sent texts go out as new messages.
        val adapter = ChatAdapter(TimeDelimeterItemsInjector(view.context)) { screenViewModel.loadMoreMessages() }
        binding?.messagesList?.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, true)
        binding?.messagesList?.adapter = adapter
        screenViewModel.listState.observe(viewLifecycleOwner) { adapter.setState(it) }
        panelViewModel.sideEffectFlow.asLiveData().observe(viewLifecycleOwner) { screenViewModel.sendMessage(it) }
        // The panel's menu actions (its panel fragment leaves them to the chat): the screens they open.
        panelViewModel.events.asLiveData().observe(viewLifecycleOwner) { action ->
            when ((action as? InputAction.BottomActionActivated)?.action) {
                ActionType.SEND_STICKER -> presenter.openStickers()
                ActionType.ADD_PHOTO -> presenter.onOpenChatAttachPhoto()
                ActionType.SEND_GIFT -> presenter.onOpenGifts(caller = SalesCaller.ANKETA_GIFTBUTTON_GIFT)
                else -> Unit
            }
        }
    }

    /** As the chat's toolbar state (ChatInfoCollector): photo, name and age, online and verified, last visit. */
    private fun showRecipient(contact: ChatContactInfo) {
        val userInfo = binding?.toolbar?.toolbarUserInfoL ?: return
        val indicators = listOfNotNull(
            ProfileIndicatorType.ONLINE.takeIf { contact.base.isOnline },
            ProfileIndicatorType.PHOTO_VERIFIED.takeIf { contact.chatInfo?.profileHasVerifiedPhoto == true }
        )
        userInfo.userNameAge.options = NameAgeIndicatorsTextView.Options(contact.base.name, contact.base.age ?: 0, indicators)
        userInfo.userIcon.options = PhotoIcon.Options(contact.base.squarePhotoUrl)
        userInfo.userLastVisit.text = contact.chatInfo?.profileLastVisit
    }

    override fun onStart() {
        super.onStart()
        if (resetOnStart) {
            resetOnStart = false
            screenViewModel.refresh()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun setDelayedReset() {
        resetOnStart = true
    }

    override fun showTextTypingStatus() {
        val info = binding?.typingMessageInfo ?: return
        info.setText(R.string.chat_typing_title)
        info.visibility = View.VISIBLE
        info.removeCallbacks(hideTypingStatus)
        info.postDelayed(hideTypingStatus, TYPING_STATUS_DURATION_MS)
    }

    private val hideTypingStatus = Runnable { binding?.typingMessageInfo?.visibility = View.GONE }

    override fun showNoPhotosDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.no_photos)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun finish() {
        activity?.finish()
    }

    /** The chat with [chatId] (the recipient's profile id) as the navigation opens it. */
    class ChatScreen(private val chatId: Long) : BaseNavScreen() {

        override fun createFragment(): Fragment = ChatFragment()

        override fun createArguments(): Bundle = argumentsOf(chatId.toInt())

        override fun createIntent(context: Context): Intent =
            ChatActivity.Screen(chatId.toInt(), true, false, false, true).getIntent(context, 2)
    }

    companion object {
        val TAG: String = ChatFragment::class.java.simpleName

        private const val TYPING_STATUS_DURATION_MS = 3000L

        fun newInstance(arguments: Bundle?): ChatFragment = ChatFragment().apply { this.arguments = arguments }

        private fun argumentsOf(recipientId: Int): Bundle =
            bundleOf(ChatScreenViewModel.ScreenArguments.RECIPIENT_ID to recipientId)
    }
}
