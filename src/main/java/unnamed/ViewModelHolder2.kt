/*
 * Stores ViewModels by string key. putViewModel clears any model it replaces, and clear() clears
 * every model and then empties the map. restoredIds returns a copy of the keys.
 */
package unnamed

import androidx.lifecycle.ViewModel

open class ViewModelHolder2 {
    
    private val viewModels = mutableMapOf<String, ViewModel>()
    
    val restoredIds: Set<String>
        get() = HashSet<String>(viewModels.keys)
    
    
    fun putViewModel(key: String, viewModel: ViewModel): Unit {
        viewModels.put(key, viewModel)?.clear()
    }
    
    fun getViewModel(key: String): ViewModel? {
        return viewModels.get(key)
    }
    
    fun clear() {
        viewModels.values.forEach {
            it.clear()
        }
        viewModels.clear()
    }
}
