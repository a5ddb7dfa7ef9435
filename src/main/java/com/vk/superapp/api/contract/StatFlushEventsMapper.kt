/*
 * Ignores the flush reply, so every emitted value becomes true.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.statEvents.dto.StatEventsBaseResponseDto

internal object StatFlushEventsMapper {
    val instance = { _: StatEventsBaseResponseDto ->
        true
    }
}
