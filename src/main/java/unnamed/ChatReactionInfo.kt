package unnamed

import ru.lorrevio.client.core_module.entities.chat.Reaction

/**
 * A reaction together with who left it and when it was set and read.
 */
interface ChatReactionInfo : Reaction {
    /**
     * ID пользователя
     */
    val userId: Long

    /**
     * Дата установки (Оставления) реакции пользователем
     */
    val createdAt: Long

    /**
     * Дата прочтения реакции
     */
    val readAt: Long

}
