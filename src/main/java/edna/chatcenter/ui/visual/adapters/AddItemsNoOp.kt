package edna.chatcenter.ui.visual.adapters

/** Default callback for addItems that does nothing. */
private object AddItemsNoOp : () -> Unit {
    /**
     * A stateless singleton, so every default caller shares one instance.
     */
    override fun invoke() {}
}
