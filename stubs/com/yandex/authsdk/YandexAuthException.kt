// Stand-in for the Yandex sign-in SDK (outside SDK, not served): the error that reading a sign-in result can raise.
package com.yandex.authsdk

class YandexAuthException(message: String) : Exception(message)
