/*
 * Gives true only when the reply equals BaseOkResponseDto.OK, and input of any other type fails
 * the cast.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.base.dto.BaseOkResponseDto

internal object PermissionOkMapper {
    val instance = { it: Any ->
        (it as BaseOkResponseDto) == BaseOkResponseDto.OK
    }
}
