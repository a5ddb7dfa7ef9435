package unnamed

import ru.lorrevio.client.v3.ui.chat.model.MessageVO

/**
 * Маппер для преобразования списков [MessageVO]
 */
interface MessageListMapper{
    /**
     * Преобразовать списое сообщений
     * @param items Список сообщений в исходном состояние
     * @return Преобразованный список
     */
    fun mapMessages(items: List<MessageVO>): List<MessageVO>
}
