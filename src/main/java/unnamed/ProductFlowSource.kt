package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/**
 * Adds the products, showcase and payloads sources on top of LazyLayoutItemProvider.
 */
interface ProductFlowSource: LazyLayoutItemProvider {
    val products: KeyIndex
    val showcase: LazyLayoutInfo
    val payloads: PayloadSource
}
