/*
 * Gives true only for BaseOkResponseDto.OK, and any other reply type fails the cast.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.base.dto.BaseOkResponseDto

internal object SettingsExternalOkMapper {
    val instance = { it: Any ->
        (it as BaseOkResponseDto) == BaseOkResponseDto.OK
    }
}
