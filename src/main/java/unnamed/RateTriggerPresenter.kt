package unnamed

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.lorrevio.client.model.coubstat.CoubstatEventSource

/**
 * Ties the screens to the rate-the-app prompt: a screen binds itself with the event source it
 * stands for, an activity has the triggers checked after a result came back to it, and the results
 * of the prompt's own screens are handed on.
 */
interface RateTriggerPresenter {

    fun bind(fragment: Fragment, eventSource: CoubstatEventSource?)

    fun checkTrigger(activity: Activity, eventSource: CoubstatEventSource?)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
