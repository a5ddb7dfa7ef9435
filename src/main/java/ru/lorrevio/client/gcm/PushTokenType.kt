package ru.lorrevio.client.gcm

/**
 * The push service a push token comes from: Firebase (FCM) or Huawei (HCM).
 */
enum class PushTokenType {
    FCM,
    HCM,
}
