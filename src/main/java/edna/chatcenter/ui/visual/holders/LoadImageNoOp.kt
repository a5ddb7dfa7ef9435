package edna.chatcenter.ui.visual.holders

/**
 * Заглушка для отключения когда не нужно загружать изображение в элемент чата при наступании ошибки. NoOperation
 */
object LoadImageNoOp : () -> Unit {
    /**
     * Does nothing, for callers that need no extra action on a load error.
     */
    override fun invoke() {}
}
