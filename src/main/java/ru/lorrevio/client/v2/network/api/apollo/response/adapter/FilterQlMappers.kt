/*
 * Maps generated GraphQL filter enums to domain types. Values the client does not recognise are
 * logged as warnings and turned into null or dropped.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter

import ru.lorrevio.client.api.ql.type.FilterLabel
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction
import ru.lorrevio.client.v3.ui.filterssearch.domain.RequiredAction
import ru.lorrevio.client.v3.ui.filterssearch.domain.SearchFiltersForm

import unnamed.logWarning

fun PreferencesFilterRequiredAction?.toDomain(): RequiredAction? {
    return when (this) {
        PreferencesFilterRequiredAction.activateVip -> RequiredAction.ACTIVATE_VIP
        PreferencesFilterRequiredAction.registerOrLogin -> RequiredAction.REGISTER_OR_LOGIN
        PreferencesFilterRequiredAction.fillDatingProfileFieldOrActivateVip -> RequiredAction.FILL_DATING_FIELD_OR_ACTIVATE_VIP
        PreferencesFilterRequiredAction.verifyPhotoOrActivateVip -> RequiredAction.VERIFY_PHOTO_OR_ACTIVATE_VIP
        // UNKNOWN__ stands for a server value this client does not know. It becomes null after a
        // warning.
        PreferencesFilterRequiredAction.UNKNOWN__ -> {
            logWarning("Unknown PreferencesFilterRequiredAction received")
            null
        }
        // A null receiver also maps to null, so callers can pass an absent field directly.
        null -> null
    }
}


/**
 * Unknown labels are skipped, so the result can be shorter than the input. For example, [vip,
 * UNKNOWN__] gives [VIP] and logs one warning, and an empty list gives an empty list.
 */
fun List<FilterLabel>.toDomain(): List<SearchFiltersForm.Label> {
    return buildList {
        this@toDomain.forEach { filterLabel ->
            when (filterLabel) {
                FilterLabel.vip -> SearchFiltersForm.Label.VIP
                FilterLabel.UNKNOWN__ -> {
                    this@toDomain.logWarning("Unknown FilterLabel received")
                    null
                }
            }?.let {
                    label -> add(label)
            }
        }
    }
}
