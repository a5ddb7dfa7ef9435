/*
 * Inserts a ChatTimeDelimiter before every message whose calendar day differs from the previous
 * message's. The label is relative to the device clock, time zone and locale: today or yesterday
 * with the time, the weekday within the past week, day and month within this year, and the full
 * date otherwise.
 */
package ru.lorrevio.client.v3.ui.chat.adapter

import android.content.Context
import java.util.Calendar
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.chat.formatTime
import ru.lorrevio.client.v3.ui.chat.getPreviousItem
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatItem
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatMessage
import ru.lorrevio.client.v3.ui.chat.adapter.model.ChatTimeDelimiter

class TimeDelimeterItemsInjector(private val context: Context) : ChatItemsInjector {

    companion object {
    }

    /**
     * Every item is cast to ChatMessage, so the input must hold messages only, as
     * ChatItemsProvider supplies. An empty list yields an empty result.
     */
    override fun inject(items: List<ChatItem>): List<ChatItem> {
        val resultList = ArrayList<ChatItem>()
        val chatMessages = ArrayList<ChatMessage>(items.size)

        for (chatItem in items)
            chatMessages.add(chatItem as ChatMessage)

        for (i in chatMessages.indices) {
            val chatMessage = chatMessages[i]
            if (needsDelimiter(chatMessages, i)) {
                val delimeterText = formatDelimiterText(context, chatMessages, i)
                resultList.add(ChatTimeDelimiter(delimeterText))
            }
            resultList.add(chatMessage)
        }

        return resultList
    }

    /**
     * Year, month and day of month must all match for two messages to count as the same day. E.g.
     * 23:59 and 00:01 the next day get a delimiter between them, while 09:00 and 21:00 on one day
     * do not. When there is no previous item, the elvis returns true.
     */
    private fun needsDelimiter(messages: List<ChatMessage>, position: Int): Boolean {
        val message = messages[position].message
        val prevMessage = messages.getPreviousItem(position)?.message ?: return true

        val messageCalendar = Calendar.getInstance()
        messageCalendar.timeInMillis = message.timeCreated

        val prevMessageCalendar = Calendar.getInstance()
        prevMessageCalendar.timeInMillis = prevMessage.timeCreated

        return !(messageCalendar.get(Calendar.YEAR) == prevMessageCalendar.get(Calendar.YEAR) &&
                messageCalendar.get(Calendar.MONTH) == prevMessageCalendar.get(Calendar.MONTH) &&
                messageCalendar.get(Calendar.DAY_OF_MONTH) == prevMessageCalendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * The checks run from most recent to oldest, and the first match returns. So a message from
     * today never reaches the weekday case.
     */
    private fun formatDelimiterText(context: Context, messages: List<ChatMessage>, position: Int): String {
        val message = messages[position].message

        val todayText = context.resources.getString(R.string.chat_today)
        val yesterdayText = context.resources.getString(R.string.chat_yesterday)


        val calendarMsg = Calendar.getInstance()
        calendarMsg.timeInMillis = message.timeCreated

        val calendarNow = Calendar.getInstance()

        if (calendarMsg.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR) &&
            calendarMsg.get(Calendar.DAY_OF_YEAR) == calendarNow.get(Calendar.DAY_OF_YEAR)) {
            // The quoted ', ' is literal text. H is the 0-23 hour, so 00:05 shows as 0:05.
            return todayText + message.formatTime("', 'H:mm")
        }


        // Stepping back one day rolls over year ends. On 1 January this lands on 31 December of
        // the previous year, and the year check still matches.
        val calendarYesterday = Calendar.getInstance()
        calendarYesterday.add(Calendar.DAY_OF_YEAR, -1)

        if (calendarMsg.get(Calendar.YEAR) == calendarYesterday.get(Calendar.YEAR) &&
            calendarMsg.get(Calendar.DAY_OF_YEAR) == calendarYesterday.get(Calendar.DAY_OF_YEAR)) {
            return yesterdayText + message.formatTime("', 'H:mm")
        }


        val calendarLastWeek = Calendar.getInstance()
        calendarLastWeek.add(Calendar.DAY_OF_YEAR, -7)

        // This needs the same year as the date seven days back and a day of year on or after it.
        // E.g. on day 100 the cutoff is day 93, so day 95 shows its weekday. On 3 January the
        // cutoff falls in the previous year, so a 1 January message fails here and shows day and
        // month instead.
        if (calendarMsg.get(Calendar.YEAR) == calendarLastWeek.get(Calendar.YEAR) &&
            calendarMsg.get(Calendar.DAY_OF_YEAR) >= calendarLastWeek.get(Calendar.DAY_OF_YEAR)) {
            return message.formatTime("EEEE', 'H:mm")
        }


        // Within the current year, the year is left out of the label.
        if (calendarMsg.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR)) {
            return message.formatTime("dd MMMM', 'H:mm")
        }


        return message.formatTime("dd MMMM yyyy', 'H:mm")
    }
}
