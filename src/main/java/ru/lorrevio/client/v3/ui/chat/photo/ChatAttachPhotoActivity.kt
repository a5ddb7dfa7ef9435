/*
 * Hosts the photo attach fragment for one recipient and hands its result back to the caller. In
 * onCreate the result listener is registered, the intent goes to the view model, and then the
 * fragment is added. When the fragment posts a result under the attach key, its bundle becomes the
 * extras of this activity's RESULT_OK intent and the activity finishes. Screen builds the starting
 * intent with the recipient id under the same extra key that onCreate reads.
 */
package ru.lorrevio.client.v3.ui.chat.photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.chat.model.IChatPhotoAttachViewModel
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatPhotoAttachPresenter
import ru.lorrevio.client.v3.mvp.chat.view.IChatPhotoAttachScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import unnamed.RequestKeys

/**
 * Picks photos of the user's album to attach to a chat message with the recipient of the intent:
 * hosts ChatPhotoAttachFragment, which shares this activity's view model. The album and photos
 * chosen there are this activity's result (the chat, which started it for a result, sends them).
 */
class ChatAttachPhotoActivity : MvpSimpleActivity<IChatPhotoAttachPresenter>(), IChatPhotoAttachScreen {

    /**
     * Built on first use, the first time getViewModel or onCreate touches it.
     */
    private val viewModel: ChatPhotoAttachViewModel by lazy {
        extractViewModel(ChatPhotoAttachViewModel::class.java)
    }

    override fun getViewModel(): IChatPhotoAttachViewModel = viewModel

    override fun getLocalBroadcastManager(): LocalBroadcastManager = LocalBroadcastManager.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty_screen)
        // Tied to this activity's lifecycle. It is registered before the fragment exists, so no
        // result posted by the fragment is missed.
        supportFragmentManager.setFragmentResultListener(RequestKeys.photoAttachResultKey(), this) { _, result ->
            setResult(RESULT_OK, Intent().putExtras(result))
            finish()
        }
        viewModel.setParams(intent)
        val screen = ChatPhotoAttachFragment.PhotoAttachScreen(
            recipientId = intent.getIntExtra(EXTRA_RECIPIENT_ID, -1).toLong(),
            supportChat = false,
            cropRequired = true
        )
        FragmentNavigator(supportFragmentManager, getScreenLevel())
            .addFragment(FRAGMENT_TAG, R.id.container) {
                screen.instantiateFragment().apply { arguments = screen.createArguments() }
            }
    }

    class Screen(private val recipientId: Int) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = ChatAttachPhotoActivity::class.java

        /**
         * The extra written here is the one onCreate reads with getIntExtra.
         */
        override fun prepareIntent(intent: Intent) {
            intent.putExtra(EXTRA_RECIPIENT_ID, recipientId)
        }
    }

    companion object {
        private const val EXTRA_RECIPIENT_ID = "ChatAttachPhotoActivity.recipientId"
        private const val FRAGMENT_TAG = "ChatPhotoAttachFragment"
    }
}
