package edna.chatcenter.core.main

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ContextHolder {
    /**
     * Must be assigned before the first read, or access throws.
     */
    lateinit var context: Context // теоретически тут всегда не null
}
