// Stand-in for the Yandex sign-in SDK (outside SDK, not served): a token that a sign-in issued.
package com.yandex.authsdk

class YandexAuthToken(val value: String)
