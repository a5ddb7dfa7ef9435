// Stand-in for the OK (Odnoklassniki) Android SDK's sign-in kinds (sign-in service, not available
// to this build).
package ru.ok.android.sdk.util

enum class OkAuthType {
    ANY,
    NATIVE_SSO,
    WEBVIEW_OAUTH,
}
