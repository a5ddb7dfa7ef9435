/*
 * Collects events into one comma-separated string such as "a (x), b (y)". flush returns that
 * string and clears the buffer, or returns null if nothing was added since the last flush.
 */
package unnamed

open class EventLog {
   private val messages = StringBuilder()

   fun addEvent(event: String, message: String) {
      if (messages.isNotEmpty()) {
         messages.append(", ")
      }

      messages.append("$event ($message)")
   }

   fun flush(): String? {
      if (messages.isNotEmpty()) {
         val msg = messages.toString()
         messages.clear()
         return msg
      } else {
         return null
      }
   }
}
