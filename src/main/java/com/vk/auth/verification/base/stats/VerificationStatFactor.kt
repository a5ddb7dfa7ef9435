/*
 * Reports which verification factor, the first or the second, is in use as a registration stat
 * field whose value is the factor number as text.
 */
package com.vk.auth.verification.base.stats

import com.vk.stat.sak.scheme.SchemeStatSak

import unnamed.RegistrationStatItemProvider

enum class VerificationStatFactor(private val number: Int) : RegistrationStatItemProvider {
    /**
     * Первый фактор
     */
    FIRST(1),

    /**
     * Второй фактор
     */
    SECOND(2);

    override fun buildStatItem(): SchemeStatSak.RegistrationFieldItem {
        return SchemeStatSak.RegistrationFieldItem(SchemeStatSak.RegistrationFieldItem.Name.VERIFICATION_FACTOR_NUMBER, "", "", number.toString())
    }
}
