/*
 * Ignores the send reply, so each emission maps to true.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.statEvents.dto.StatEventsBaseResponseDto

internal object StatSendEventsMapper {
    val instance = { _: StatEventsBaseResponseDto ->
        true
    }
}
