package unnamed

/**
 * Adds the products, showcase and payloads sources on top of LazyItemProvider2.
 */
interface ProductFlowSource: LazyItemProvider2 {
    val products: KeyIndex
    val showcase: LazyLayoutInfo
    val payloads: PayloadSource
}
