/*
 * Ignores the dispatch reply and maps every emitted value to true.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.statEvents.dto.StatEventsBaseResponseDto

internal object StatDispatchEventsMapper {
    val instance = { _: StatEventsBaseResponseDto ->
        true
    }
}
