/*
 * Lists view kinds named by Android view ids: profile input fields, sign-in provider buttons,
 * email-or-login and fingerprint sign-in, cancel, and a separate NO_TYPE value.
 */
package ru.lorrevio.client.util.autotest.maintenance.replace_id

/**
 * Values stands for views defined as an Android R.id.<...>
 */
enum class ViewIdType {
	NO_TYPE,

	LOGIN_FIELD,
	MAIL_FIELD,
	GENDER_FIELD,
	DATE_FIELD,

	AUTH_VENDOR_GOOGLE,
	AUTH_VENDOR_INSTAGRAM,
	AUTH_VENDOR_FACEBOOK,
	AUTH_VENDOR_MAILRU,
	AUTH_VENDOR_ODNOKLASSNIKI,
	AUTH_VENDOR_VKONTAKTE,
	AUTH_VENDOR_VK_CONNECT,
	AUTH_VENDOR_YANDEX,
	AUTH_VENDOR_TELEGRAM,
	AUTH_VENDOR_VIBER,
	AUTH_VENDOR_WHATSAPP,

	AUTH_EMAIL_OR_LOGIN,
	AUTH_FINGERPRINT,

	CANCEL
}
