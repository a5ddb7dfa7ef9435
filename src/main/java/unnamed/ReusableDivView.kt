package unnamed

import com.yandex.div.core.view2.reuse.a

/**
 * Общий интерфейс для переиспользуемой div-вью.
 */
internal interface ReusableDivView : LifecycleListener, a, LoadCallback, LifecycleCallbacks {

    fun clearState()

    fun release()

    companion object {
        // Пустая реализация, которая ничего не делает
        val empty: ReusableDivView = object : ReusableDivView {
            override fun clearState() {}

            override fun release() {}
        }
    }
}
