// Stand-in for the Yandex sign-in SDK (outside SDK, not served): the SDK's options (context and logging switch).
package com.yandex.authsdk

import android.content.Context

class YandexAuthOptions(val context: Context, val loggingEnabled: Boolean)
