package unnamed

/**
 * @param owner the owner of the back handler.
 * @param compositeKey the composite key of the back handler.
 */
data class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
): bbb()
