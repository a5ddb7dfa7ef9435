/*
 * Keeps state per tag in an observable map. Children are found by parent tag, then by child key,
 * giving null if either is missing.
 */
package unnamed

import com.yandex.div2.Div

open class TagStateStore {

    val stateByTag = ObservableTagMap<DivTag, TagState>()

    open fun getState(tag: DivTag) : TagState? = stateByTag[tag]

    open fun getChildren(parent: DivTag, childTag: String): List<Div>? {
        val state = stateByTag[parent] ?: return null
        return state.divs[childTag] as List<Div>?
    }
}
