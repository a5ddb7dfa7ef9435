/*
 * Maps job-field validation errors to string resource ids, separately for the employer field and
 * the job title field. The two Message functions only delegate to the matching Res functions and
 * return the same nullable id. Both whens are expressions over the enum with no else branch, so
 * adding a JobFieldError constant fails compilation until each mapping handles it.
 */
package unnamed

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.account.AccountRepository.JobFieldError

fun getEmployerErrorMessage(error: JobFieldError) =
    getEmployerErrorRes(error)

fun getJobTitleErrorMessage(error: JobFieldError) =
    getJobTitleErrorRes(error)

fun getEmployerErrorRes(error: JobFieldError): Int? =
    when (error) {
        JobFieldError.ONLY_SPECIAL_CHARACTERS -> R.string.account_dating_error_only_symbols
        JobFieldError.ONLY_NUMBERS -> R.string.account_dating_error_only_digits
        JobFieldError.INVALID_START_CHARACTER -> R.string.account_dating_error_invalid_char_start
        JobFieldError.INVALID_END_CHARACTER -> R.string.account_dating_error_invalid_char_end
        // Employer and job title share messages except for forbidden characters and consecutive
        // special characters, which get field-specific texts.
        JobFieldError.FORBIDDEN_CHARACTERS -> R.string.account_dating_error_employer_invalid_char
        JobFieldError.CONSECUTIVE_SPECIAL_CHARACTERS -> R.string.account_dating_error_employer_double_char
        JobFieldError.UNPAIRED_QUOTATION -> R.string.account_dating_error_quotes_not_closed
    }

fun getJobTitleErrorRes(error: JobFieldError): Int? =
    when (error) {
        JobFieldError.ONLY_SPECIAL_CHARACTERS -> R.string.account_dating_error_only_symbols
        JobFieldError.ONLY_NUMBERS -> R.string.account_dating_error_only_digits
        JobFieldError.INVALID_START_CHARACTER -> R.string.account_dating_error_invalid_char_start
        JobFieldError.INVALID_END_CHARACTER -> R.string.account_dating_error_invalid_char_end
        JobFieldError.FORBIDDEN_CHARACTERS -> R.string.account_dating_error_job_title_invalid_char
        JobFieldError.CONSECUTIVE_SPECIAL_CHARACTERS -> R.string.account_dating_error_job_title_double_char
        // The job title mapping returns null here, and getJobTitleErrorMessage passes that null on
        // to its caller.
        JobFieldError.UNPAIRED_QUOTATION -> null
    }
