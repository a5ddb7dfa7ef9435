/*
 * Hosts ChatFragment as the whole screen and keeps a weak static reference to the live instance.
 * The fragment is added only on the first creation; after recreation the fragment manager restores
 * it.
 */
package edna.chatcenter.ui.visual.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import edna.chatcenter.ui.visual.fragments.ChatFragment
import java.lang.ref.WeakReference

/** Shows the chat screen on its own. */
class ChatActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakInstance = WeakReference(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ChatFragment.newInstance(0))
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference is cleared only if it still points here, because a newer instance may
        // already have replaced it before this onDestroy runs.
        if (weakInstance.get() === this) weakInstance = WeakReference(null)
    }

    companion object {
        @JvmStatic
        var weakInstance: WeakReference<ChatActivity?> = WeakReference(null)
            private set
    }
}
