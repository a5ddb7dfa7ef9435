package unnamed

import com.vk.stat.sak.scheme.SchemeStatSak

/** A screen of the sign-in flow, named in the stat events. */
interface AuthScreen {

    fun getEventScreen(): SchemeStatSak.EventScreen
}
