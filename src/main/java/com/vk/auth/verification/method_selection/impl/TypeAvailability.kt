/*
 * Maps each availability state to a numeric code, which createRegistrationField puts as a string
 * into a registration stats field.
 */
package com.vk.auth.verification.method_selection.impl

import com.vk.stat.sak.scheme.SchemeStatSak

enum class TypeAvailability(private val code: Int) {

    GONE(0),
    ENABLED(1),
    DISABLED(2);

    fun createRegistrationField(name: SchemeStatSak.RegistrationFieldItem.Name) = SchemeStatSak.RegistrationFieldItem(
        name,
        "",
        "",
        code.toString()
    )
}
