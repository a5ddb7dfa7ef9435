/*
 * Fun interface, so a (Context, Intent) lambda can implement it.
 */
package unnamed

import android.content.Context
import android.content.Intent

fun interface IntentHandler {
    fun handleIntent(context: Context, intent: Intent)
}
