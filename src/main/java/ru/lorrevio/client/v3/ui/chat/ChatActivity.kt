/*
 * Opens a one-to-one chat as an activity. Its Screen writes the recipient and start flags as
 * extras. onCreate passes those extras once to the shared ChatScreenViewModel and adds
 * ChatFragment with the same extras. Because this activity implements IChatScreen, the fragment
 * uses this activity's view model rather than its own.
 */
package ru.lorrevio.client.v3.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.ActivityV3ChatScreenBinding
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel
import ru.lorrevio.client.v3.mvp.chat.model.IChatScreenViewModel
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenPresenter
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreen
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The chat with one user: hosts ChatFragment, which gets the intent's extras as its arguments
 * (ChatScreenViewModel.ScreenArguments).
 */
class ChatActivity : MvpSimpleActivity<IChatScreenPresenter>(), IChatScreen {

    /**
     * Set from outside after construction; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetInteractor: ChatBottomSheetInteractor

    override val mediator: SupportV2Mediator = SupportV2Mediator()

    /**
     * Renames the private getter on the JVM; otherwise it would be getViewModel() and clash with
     * the overriding function below.
     */
    @get:JvmName("lazyViewModel")
    private val viewModel: IChatScreenViewModel by lazy {
        extractViewModel(ChatScreenViewModel::class.java)
    }

    override fun getViewModel(): IChatScreenViewModel = viewModel

    class Screen(
        private val recipientId: Int,
        private val isAppInForeground: Boolean,
        private val fromPush: Boolean,
        private val forceStopChat: Boolean,
        private val clearStack: Boolean
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = ChatActivity::class.java

        override fun prepareIntent(intent: Intent) {
            intent.putExtra(ChatScreenViewModel.ScreenArguments.RECIPIENT_ID, recipientId)
            intent.putExtra(ChatScreenViewModel.ScreenArguments.APP_RUNNING, isAppInForeground)
            intent.putExtra(ChatScreenViewModel.ScreenArguments.FROM_PUSH, fromPush)
            intent.putExtra(ChatScreenViewModel.ScreenArguments.FORCE_STOP_CHAT, forceStopChat)
            // addFlags keeps any flags already on the intent and adds CLEAR_TOP to them.
            if (clearStack) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityV3ChatScreenBinding.inflate(layoutInflater).root)
        mediator.onViewCreated(this)
        // Parameters are set only while the view model has not started initializing, so a
        // recreated activity with a retained view model does not reset the chat.
        if (viewModel.startInitialization.value != true) {
            viewModel.setParams(intent.extras)
        }
        // The fragment gets the intent's extras as its arguments, the same values just given to
        // the view model.
        FragmentNavigator(supportFragmentManager, getScreenLevel())
            .addFragment(ChatFragment.TAG, R.id.fragment_container) { ChatFragment.newInstance(intent.extras) }
    }

    override fun onResume() {
        super.onResume()
        mediator.onViewResumed()
    }
}
