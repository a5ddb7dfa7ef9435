/*
 * Models the selector rows as a closed hierarchy, so a when over SelectorItem or MethodItem must
 * cover every kind. Every MethodItem subclass takes the same seven values and passes them
 * unchanged to MethodItem. MethodItem in turn passes title and checkTime up to SelectorItem. A
 * leaf therefore adds nothing but its kind.
 */
package unnamed

/**
 * A row of the verification method selector: a method the user can choose ([MethodItem]), or the
 * restore-access row ([RestoreItem]). [checkTime] is the wait in seconds before the method can be
 * used again.
 */
sealed class SelectorItem(val title: String, val checkTime: Int) {

    /**
     * The restore row carries only title, checkTime and its content description, with no info,
     * icon, availability or timer.
     */
    class RestoreItem(title: String, checkTime: Int, val contentDescription: String) : SelectorItem(title, checkTime)

    /**
     * MethodItem is itself sealed, so a when can first tell a method row from the restore row,
     * then branch over the eight method kinds. availability and timerSeconds are stored exactly as
     * given, and nothing here ties the Long timerSeconds to the Int checkTime.
     */
    sealed class MethodItem(
        title: String,
        checkTime: Int,
        val info: String,
        val iconRes: Int,
        val availability: Boolean,
        val timerSeconds: Long,
        val contentDescription: String,
    ) : SelectorItem(title, checkTime) {

        /**
         * These are plain classes, not data classes. Two items built from equal values are
         * therefore not equal, and they have no copy().
         */
        class AppItem(title: String, checkTime: Int, info: String, iconRes: Int, availability: Boolean, timerSeconds: Long, contentDescription: String) :
            MethodItem(title, checkTime, info, iconRes, availability, timerSeconds, contentDescription)

        class SmsItem(title: String, checkTime: Int, info: String, iconRes: Int, availability: Boolean, timerSeconds: Long, contentDescription: String) :
            MethodItem(title, checkTime, info, iconRes, availability, timerSeconds, contentDescription)

        class CallResetItem(title: String, checkTime: Int, info: String, iconRes: Int, availability: Boolean, timerSeconds: Long, contentDescription: String) :
            MethodItem(title, checkTime, info, iconRes, availability, timerSeconds, contentDescription)

        class EmailItem(title: String, checkTime: Int, info: String, iconRes: Int, availability: Boolean, timerSeconds: Long, contentDescription: String) :
            MethodItem(title, checkTime, info, iconRes, availability, timerSeconds, contentDescription)

        class EcosystemPushItem(title: String, checkTime: Int, info: String, iconRes: Int, availability: Boolean, timerSeconds: Long, contentDescription: String) :
            MethodItem(title, checkTime, info, iconRes, availability, timerSeconds, contentDescription)

        class ReserveCodeItem(title: String, checkTime: Int, info: String, iconRes: Int, availability: Boolean, timerSeconds: Long, contentDescription: String) :
            MethodItem(title, checkTime, info, iconRes, availability, timerSeconds, contentDescription)

        class PasswordItem(title: String, checkTime: Int, info: String, iconRes: Int, availability: Boolean, timerSeconds: Long, contentDescription: String) :
            MethodItem(title, checkTime, info, iconRes, availability, timerSeconds, contentDescription)

        /**
         * Adding a method kind next to this one means every exhaustive when over MethodItem must
         * handle it.
         */
        class PasskeyItem(title: String, checkTime: Int, info: String, iconRes: Int, availability: Boolean, timerSeconds: Long, contentDescription: String) :
            MethodItem(title, checkTime, info, iconRes, availability, timerSeconds, contentDescription)
    }
}
