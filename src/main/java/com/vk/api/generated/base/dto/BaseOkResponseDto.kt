package com.vk.api.generated.base.dto

/**
 * Answer of an API method that only reports success.
 */
enum class BaseOkResponseDto(val value: Int) {
    OK(1),
}
