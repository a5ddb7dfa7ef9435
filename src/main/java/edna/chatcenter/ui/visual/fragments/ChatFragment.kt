package edna.chatcenter.ui.visual.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.controllers.ChatController
import java.lang.ref.WeakReference

/**
 * The chat screen: the list of chat items and the input. It works through the ChatController that
 * ChatCenterUI registered at init; newInstance hands it out with the way it was opened.
 */
class ChatFragment : Fragment() {
    private var binding: EccFragmentChatBinding? = null

    val chatController: ChatController by lazy {
        ChatControllerLookup() ?: error("ChatFragment: the chat is not initialised")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakInstance = WeakReference(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val local = EccFragmentChatBinding.inflate(inflater, container, false)
        binding = local
        return local.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatController.bindFragment(this)
    }

    override fun onStart() {
        super.onStart()
        chatController.onViewStart()
    }

    override fun onStop() {
        super.onStop()
        chatController.onViewStop()
    }

    override fun onDestroyView() {
        chatController.unbindFragment(this)
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (weakInstance.get() === this) weakInstance = WeakReference(null)
    }

    /** True when the host may leave the chat screen. */
    fun onBackPressed(): Boolean = true

    companion object {
        private const val ARG_OPEN_WAY = "ARG_OPEN_WAY"

        @JvmStatic
        var weakInstance: WeakReference<ChatFragment?> = WeakReference(null)
            private set

        /** [openWay]: 1 when opened from a push, else 0. */
        @JvmStatic
        fun newInstance(openWay: Int): ChatFragment = ChatFragment().apply {
            arguments = Bundle().apply { putInt(ARG_OPEN_WAY, openWay) }
        }
    }
}
