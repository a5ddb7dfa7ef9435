package unnamed

/**
 * This command will finish composing text in the buffer, if any.
 */
class FinishComposingTextCommand : EditCommand {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.finishComposingText()
    }

    /**
     * Stateless, so every instance equals any other; hashCode is shared to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is FinishComposingTextCommand
    }

    override fun hashCode(): Int = FinishComposingTextCommand::class.hashCode()

    override fun toString(): String = "FinishComposingTextCommand()"
}
