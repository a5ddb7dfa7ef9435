package unnamed

import com.vk.dto.common.id.UserId
import com.vk.stat.sak.scheme.SchemeStatSak

/** Takes the sign-in kit's registration events: on which screen, what happened, to which account. */
interface RegistrationAnalytics {

    fun track(event: Event)

    data class Event(
        val screen: SchemeStatSak.EventScreen,
        val type: SchemeStatSak.TypeRegistrationItem.EventType,
        val userId: UserId,
        val fields: List<SchemeStatSak.RegistrationFieldItem>,
    )
}
