package ru.lorrevio.client.api

/**
 * The error code of an API v5 answer; NONE (0, also what an answer without the field reads as)
 * means the call succeeded.
 */
enum class ApiErrorCode(val code: Int) {
    NONE(0)
}
