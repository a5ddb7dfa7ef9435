// Stand-in for the sign-in kit's registration stats source (part of an outside sign-in SDK that isn't
// rebuilt): what gives one field of a registration event.
package unnamed

import com.vk.stat.sak.scheme.SchemeStatSak

interface RegistrationStatItemProvider {
    fun buildStatItem(): SchemeStatSak.RegistrationFieldItem
}
