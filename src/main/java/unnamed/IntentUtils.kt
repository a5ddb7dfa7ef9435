package unnamed

import android.content.Context
import android.content.Intent

object IntentUtils {

    /** Whether some installed activity can handle [intent], so starting it will not throw. */
    fun canResolve(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null
}
