/*
 * Pairs get and put functions over one Bundle, with each pair on its own private key, so a value
 * put by one function comes back only from its matching get.
 */
package unnamed

import android.os.Bundle
import java.util.ArrayList
import ru.lorrevio.client.v2.network.api.data.IPhoneVerification

/**
 * The outgoing-call verification screen's saved state: what its view model puts in the saved
 * instance state and reads back when the screen is recreated. A missing entry gives the value the
 * view model starts with.
 */
object BundleExtensions {

    /**
     * Renaming a key makes its get miss entries written under the old name and return the default
     * instead.
     */
    private const val KEY_PHONE = "outgoing_call_phone"
    private const val KEY_TIMER_START = "outgoing_call_timer_start"
    private const val KEY_METHOD_CHANGE_REQUESTED = "outgoing_call_method_change_requested"
    private const val KEY_CAN_CHANGE_METHOD = "outgoing_call_can_change_method"
    private const val KEY_TIMER_SECONDS = "outgoing_call_timer_seconds"
    private const val KEY_ACTIONS = "outgoing_call_actions"
    private const val KEY_ATTEMPT_COUNT = "outgoing_call_attempt_count"

    fun getPhone(bundle: Bundle): String? = bundle.getString(KEY_PHONE)

    /**
     * A null phone is stored as a null entry; getPhone returns null for that and for a missing key
     * alike.
     */
    fun putPhone(bundle: Bundle, phone: String?) = bundle.putString(KEY_PHONE, phone)

    fun getTimerStart(bundle: Bundle): Long = bundle.getLong(KEY_TIMER_START, 0L)

    fun putTimerStart(bundle: Bundle, startedAtMillis: Long) = bundle.putLong(KEY_TIMER_START, startedAtMillis)

    fun getMethodChangeRequested(bundle: Bundle): Boolean = bundle.getBoolean(KEY_METHOD_CHANGE_REQUESTED, false)

    fun putMethodChangeRequested(bundle: Bundle, requested: Boolean) =
        bundle.putBoolean(KEY_METHOD_CHANGE_REQUESTED, requested)

    fun getCanChangeMethod(bundle: Bundle): Boolean = bundle.getBoolean(KEY_CAN_CHANGE_METHOD, false)

    fun putCanChangeMethod(bundle: Bundle, canChange: Boolean) = bundle.putBoolean(KEY_CAN_CHANGE_METHOD, canChange)

    fun getTimerSeconds(bundle: Bundle): Int = bundle.getInt(KEY_TIMER_SECONDS, 0)

    fun putTimerSeconds(bundle: Bundle, seconds: Int) = bundle.putInt(KEY_TIMER_SECONDS, seconds)

    /**
     * A missing entry or one that is not an ArrayList gives an empty list. Elements that are not
     * Actions are dropped, so a saved [Action, String] reads back as [Action].
     */
    fun getActions(bundle: Bundle): List<IPhoneVerification.Action> =
        BundleExtras.getSerializableCompat(bundle, KEY_ACTIONS, ArrayList::class.java)
            ?.filterIsInstance<IPhoneVerification.Action>()
            ?: emptyList()

    /**
     * Takes ArrayList rather than List because putSerializable needs a Serializable type.
     */
    fun putActions(bundle: Bundle, actions: ArrayList<IPhoneVerification.Action>) =
        bundle.putSerializable(KEY_ACTIONS, actions)

    /**
     * Defaults to 1, not to 0 as the other Int entries do.
     */
    fun getAttemptCount(bundle: Bundle): Int = bundle.getInt(KEY_ATTEMPT_COUNT, 1)

    fun putAttemptCount(bundle: Bundle, count: Int) = bundle.putInt(KEY_ATTEMPT_COUNT, count)
}
