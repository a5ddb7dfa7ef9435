package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Различные методы обслуживания для переходов фрагментов.
 */
internal object FragmentTransitionUtils {

    /**
     * Устанавливает видимость для списка представлений.
     */
    fun setViewsVisibility(views: List<View>, visibility: Int) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    /**
     * Находит ключ для [value] в [tags].
     */
    fun findKeyForValue(tags: ObservableTagMap<String, String>, value: String): String? {
        // mutableMapOf keeps insertion order, so the key returned is the first match in
        // tags.entries order. Returns null when no value matches.
        val keysMap = mutableMapOf<String, String>()
        for ((k, v) in tags.entries) {
            if (v == value) keysMap[k] = v
        }
        return keysMap.entries.map { it.key }.firstOrNull()
    }

    /**
     * Удаляет из [tagKeys] имена, которых нет в [namedViews].
     */
    fun removeUnmatchedNames(tagKeys: ObservableTagMap<String, String>, namedViews: ObservableTagMap<String, View>) {
        // Iterating backwards means removeAt does not shift indices that have not been visited
        // yet.
        for (i in tagKeys.size - 1 downTo 0) {
            if (!namedViews.containsKey(tagKeys.keyAt(i))) {
                tagKeys.removeAt(i)
            }
        }
    }

    /**
     * Передаёт общие элементы [inFragment] или [outFragment] в зависимости от [pop] через обратные вызовы.
     */
    fun dispatchSharedElements(
        inFragment: Fragment, outFragment: Fragment,
        pop: Boolean, sharedElements: ObservableTagMap<String, View>,
        isStart: Boolean
    ) {
        // On pop the roles reverse, so the outgoing fragment's enter callback receives the shared
        // elements.
        val callback = if (pop) outFragment.enterTransitionCallback else inFragment.enterTransitionCallback
        callback?.let { cb ->
            val views = ArrayList<View>(sharedElements.size)
            // Both lists come from the same entries, so index i in names and views refers to the
            // same pair.
            sharedElements.entries.mapTo(views) { it.value }

            val names = ArrayList<String>(sharedElements.size)
            sharedElements.entries.mapTo(names) { it.key }

            if (isStart) {
                cb.onSharedElementStart(names, views, null)
            } else {
                cb.onSharedElementEnd(names, views, null)
            }
        }
    }

    val defaultTransition: FragmentTransitionImpl = DefaultTransitionImpl()
    /**
     * Set once when the object loads. Stays null if OptionalTransitionImpl cannot be instantiated.
     */
    val platformTransition: FragmentTransitionImpl? = createTransition()

    /**
     * Создаёт дополнительную реализацию переходов или возвращает null, если это не удалось.
     */
    fun createTransition(): FragmentTransitionImpl? {
        // Any exception, including a failed cast, yields null instead of propagating.
        try {
            return OptionalTransitionImpl::class.java.getDeclaredConstructor().newInstance()
                    as FragmentTransitionImpl
        } catch (e: Exception) {
            return null
        }
    }
}
