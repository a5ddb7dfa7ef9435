/*
 * Gives true only for BaseOkResponseDto.OK, and input of another type fails the cast.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.base.dto.BaseOkResponseDto

internal object StatOkMapper {
    val instance: (Any) -> Boolean = {
        (it as BaseOkResponseDto) == BaseOkResponseDto.OK
    }
}
