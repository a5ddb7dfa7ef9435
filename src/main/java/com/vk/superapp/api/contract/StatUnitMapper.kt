/*
 * Discards the OK reply and turns each emission into Unit.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.base.dto.BaseOkResponseDto

internal object StatUnitMapper {
    val instance = { _: BaseOkResponseDto ->
        Unit
    }
}
