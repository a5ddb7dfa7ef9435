package ru.lorrevio.client.repository_module.captcha

/**
 * The captcha service the server names in its token answer (`captchaProvider`). The wire names
 * follow the answer's keys (`recaptchaV2Key`, `smartCaptchaKey`): a guess, no sample in the tree.
 */
enum class CaptchaProvider(val value: String) {
    RECAPTCHA_V2("recaptchaV2"),
    RECAPTCHA_CLOUD("recaptchaCloud"),
    SMART_CAPTCHA("smartCaptcha");

    companion object {
        /** null for a missing or unknown name */
        fun parse(value: String?): CaptchaProvider? = entries.firstOrNull { it.value == value }
    }
}
