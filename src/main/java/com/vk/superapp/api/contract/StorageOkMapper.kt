/*
 * Gives true only when the cast reply equals BaseOkResponseDto.OK.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.base.dto.BaseOkResponseDto

internal object StorageOkMapper {
    val instance = { it: Any -> (it as BaseOkResponseDto) == BaseOkResponseDto.OK }
}
