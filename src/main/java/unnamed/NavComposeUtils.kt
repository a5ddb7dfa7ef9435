/*
 * Thin helpers: a composable that passes its arguments straight to PredictiveBackHandler, and a
 * random UUID string used as an id.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Composable
fun predictiveBackHandler(
    enabled: Boolean = true,
    handler: suspend (Flow<BackEventCompat>) -> Unit
) {
    PredictiveBackHandler(enabled, handler)
}

fun randomId(): String {
    return UUID.randomUUID().toString()
}
