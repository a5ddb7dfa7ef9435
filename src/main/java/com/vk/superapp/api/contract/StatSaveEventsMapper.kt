/*
 * Ignores the save reply, so each emission maps to true.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.statEvents.dto.StatEventsBaseResponseDto

internal object StatSaveEventsMapper {
    val instance = { _: StatEventsBaseResponseDto ->
        true
    }
}
