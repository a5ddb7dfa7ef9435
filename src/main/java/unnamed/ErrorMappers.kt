/*
 * Turns numeric server error codes into the shared JobFieldError values, with one table for the
 * employer field and one for the job title. Both tables map onto the same enum, so callers handle
 * either field's errors the same way.
 */
package unnamed

import ru.lorrevio.client.core_module.account.AccountRepository.JobFieldError
import ru.lorrevio.client.v2.network.api.error.ApiError

/**
 * The server's error codes for the employer and job title changes (ApiError), mapped to the field
 * errors the account screen shows.
 */
object ErrorMappers {

    /**
     * Builds a new seven-entry map on every call. Looking up any code not listed here returns
     * null.
     */
    fun employerErrors(): Map<Int, JobFieldError> = mapOf(
        ApiError.EMPLOYER_HAS_ONLY_SPECIAL_CHARACTERS to JobFieldError.ONLY_SPECIAL_CHARACTERS,
        ApiError.EMPLOYER_HAS_ONLY_NUMBERS to JobFieldError.ONLY_NUMBERS,
        ApiError.EMPLOYER_HAS_INVALID_START_CHARACTER to JobFieldError.INVALID_START_CHARACTER,
        ApiError.EMPLOYER_HAS_INVALID_END_CHARACTER to JobFieldError.INVALID_END_CHARACTER,
        ApiError.EMPLOYER_HAS_FORBIDDEN_CHARACTERS to JobFieldError.FORBIDDEN_CHARACTERS,
        ApiError.EMPLOYER_HAS_CONSECUTIVE_SPECIAL_CHARACTERS to JobFieldError.CONSECUTIVE_SPECIAL_CHARACTERS,
        ApiError.EMPLOYER_HAS_UNPAIRED_QUOTATION to JobFieldError.UNPAIRED_QUOTATION
    )

    /**
     * Has six entries. Unlike the employer table it has no unpaired-quotation code, so this table
     * never produces JobFieldError.UNPAIRED_QUOTATION.
     */
    fun jobTitleErrors(): Map<Int, JobFieldError> = mapOf(
        ApiError.JOB_TITLE_HAS_ONLY_SPECIAL_CHARACTERS to JobFieldError.ONLY_SPECIAL_CHARACTERS,
        ApiError.JOB_TITLE_HAS_ONLY_NUMBERS to JobFieldError.ONLY_NUMBERS,
        ApiError.JOB_TITLE_HAS_INVALID_START_CHARACTER to JobFieldError.INVALID_START_CHARACTER,
        ApiError.JOB_TITLE_HAS_INVALID_END_CHARACTER to JobFieldError.INVALID_END_CHARACTER,
        ApiError.JOB_TITLE_HAS_FORBIDDEN_CHARACTERS to JobFieldError.FORBIDDEN_CHARACTERS,
        ApiError.JOB_TITLE_HAS_CONSECUTIVE_SPECIAL_CHARACTERS to JobFieldError.CONSECUTIVE_SPECIAL_CHARACTERS
    )
}
