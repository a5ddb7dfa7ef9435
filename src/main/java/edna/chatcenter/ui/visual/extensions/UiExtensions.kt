/*
 * Gives UI code small helpers that read the dark-theme state, check view and scroll state, open
 * links and post work to the main thread. Failures inside letTry are logged and forwarded to the
 * client flow instead of being thrown.
 */
package edna.chatcenter.ui.visual.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.uiStyle.settings.UIThemes
import edna.chatcenter.ui.visual.utils.Balloon
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.KeepAnnotation

@KeepAnnotation
fun Context.isDarkThemeOn(): Boolean {
    // The lazy is local and is read once below, so UIThemes is looked up again on every call.
    val state: Lazy<UIThemes?> = lazy {
        LocatorContext.locator
            .resolveInstanceOrNull(UIThemes::class)
            ?.instance as? UIThemes
    }

    // True only when a UIThemes with a non-null darkTheme is registered and the system night mode
    // is on; night mode without registered themes gives false.
    return state.value?.darkTheme != null && this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

internal fun RecyclerView.isScrolling(): Boolean = this.scrollState != RecyclerView.SCROLL_STATE_IDLE

/**
 * Returns null when block throws, and also when block itself returns null.
 */
internal fun <T, R> T.letTry(block: T.() -> R): R? {
    try {
        return this.block()
    } catch (e: Exception) {
        LoggerEdna.error(e)
        e.postExceptionToClientFlow()
        return null
    }
}

internal fun View.lifecycle(): Lifecycle? {
    val lifecycleOwner = findViewTreeLifecycleOwner()
    return lifecycleOwner?.lifecycle
}

internal fun openUrl(context: Context, url: String) {
    val macroUrl = url.toUri()
    val preparedUrl = if (macroUrl.scheme.isNullOrBlank()) "https://$url".toUri() else macroUrl
    val intent = Intent(Intent.ACTION_VIEW, preparedUrl).apply {
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context !is Activity)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        Balloon.show(context, "No application support this type of link")
    }
}

internal fun withMainThread(block: () -> Unit) {
    // Each call makes a new scope that nothing keeps, so the launched job is never cancelled.
    CoroutineScope(Dispatchers.Main).launch {
        block()
    }
}
