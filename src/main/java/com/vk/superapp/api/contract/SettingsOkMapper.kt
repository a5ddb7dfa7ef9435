/*
 * Gives true only when the reply is BaseOkResponseDto.OK, after casting its input.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.base.dto.BaseOkResponseDto

internal object SettingsOkMapper {
    val instance = { it: Any ->
        (it as BaseOkResponseDto) == BaseOkResponseDto.OK
    }
}
