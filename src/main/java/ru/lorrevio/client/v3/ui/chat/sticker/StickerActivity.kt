package ru.lorrevio.client.v3.ui.chat.sticker

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.FragmentNavigator
import unnamed.RequestKeys

/**
 * Hosts the stickers screen, from which a sticker is sent to the chat: the sticker chosen there is
 * this activity's result (the chat, which started it for a result, sends it).
 */
class StickerActivity : MvpActivity() {

    class Screen : ActivityScreen() {

        override fun getActivityClass() = StickerActivity::class.java

        override fun prepareIntent(intent: Intent) = Unit
    }

    /**
     * Set by StickerActivity_MembersInjector.
     */
    @Inject
    lateinit var accountGateway: IAccountGateway

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.setFragmentResultListener(RequestKeys.stickerResultKey(), this) { _, result ->
            setResult(RESULT_OK, Intent().putExtras(result))
            finish()
        }
        // After recreation the fragment manager restores the screen itself.
        if (savedInstanceState == null) {
            FragmentNavigator(supportFragmentManager, getFragmentContainerId())
                .replaceFragmentRaw(StickersBottomSheetFragment.StickersScreenFactory().instantiateFragment())
        }
    }
}
