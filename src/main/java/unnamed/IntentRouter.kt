package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Starts a fragment's intents (the screens' base fragments start through it; the MVVM fragments
 * name it ActivityStarter). A start for a result needs a request code too: without one it is a
 * plain start, as MvpActivity.launchIntent does.
 */
class IntentRouter(private val fragment: Fragment) {

    fun start(intent: Intent, forResult: Boolean, requestCode: Int?, bundle: Bundle?) {
        if (forResult && requestCode != null) {
            fragment.startActivityForResult(intent, requestCode, bundle)
        } else {
            fragment.startActivity(intent, bundle)
        }
    }
}
