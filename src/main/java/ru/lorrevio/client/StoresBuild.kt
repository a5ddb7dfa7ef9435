/*
 * Describes each app store the build can target as a fixed set of four strings: a display name, a
 * store-specific URI, the package name of the store app and an https link. Several entries reuse
 * Google Play values instead of having their own, and getDefault picks GOOGLE_PLAY.
 */
package ru.lorrevio.client

/**
 * Each entry pairs rateIntentUri, usually in a store-specific scheme, with the store app package
 * in storeAppPackageName. For RUSTORE and NASHSTORE, rateIntentUri is the same https address as
 * storeHttpLink.
 */
enum class StoresBuild(
    val storeName: String,
    val rateIntentUri: String,
    val storeAppPackageName: String,
    val storeHttpLink: String,
) {
    GOOGLE_PLAY(
        storeName = "GooglePlay",
        rateIntentUri = "market://details?id=ru.mail.love",
        storeAppPackageName = "com.android.vending",
        storeHttpLink = "https://play.google.com/store/apps/details?id=ru.mail.love",
    ),

    APP_GALLERY(
        storeName = "AppGallery",
        rateIntentUri = "appmarket://details?id=ru.mail.love",
        storeAppPackageName = "com.huawei.appmarket",
        storeHttpLink = "https://appgallery.cloud.huawei.com/ag/n/app/C103112495",
    ),

    SAMSUNG(
        storeName = "Samsung",
        rateIntentUri = "samsungapps://AppRating/ru.mail.love",
        storeAppPackageName = "com.sec.android.app.samsungapps",
        storeHttpLink = "https://apps.samsung.com/appquery/AppRating.as?appId=ru.mail.love",
    ),

    /**
     * OPPO, APK_PURE and VIVO keep their own scheme URI and package but share GOOGLE_PLAY's https
     * link, so only the first two fields tell them apart from it.
     */
    OPPO(
        storeName = "Oppo",
        rateIntentUri = "oppomarket://details?id=ru.mail.love",
        storeAppPackageName = "com.oppo.market",
        storeHttpLink = "https://play.google.com/store/apps/details?id=ru.mail.love",
    ),

    XIAOMI(
        storeName = "Xiaomi",
        rateIntentUri = "mimarket://details?id=ru.mail.love",
        storeAppPackageName = "com.xiaomi.mipicks",
        storeHttpLink = "https://global.app.mi.com/details?lo=RU&la=ru&id=ru.mail.love",
    ),

    APK_PURE(
        storeName = "ApkPure",
        rateIntentUri = "apkpure://details?id=ru.mail.love",
        storeAppPackageName = "com.apkpure.aegon",
        storeHttpLink = "https://play.google.com/store/apps/details?id=ru.mail.love",
    ),

    VIVO(
        storeName = "Vivo",
        rateIntentUri = "vivomarket://details?id=ru.mail.love",
        storeAppPackageName = "com.vivo.appstore",
        storeHttpLink = "https://play.google.com/store/apps/details?id=ru.mail.love",
    ),

    RUSTORE(
        storeName = "Rustore",
        rateIntentUri = "https://apps.rustore.ru/app/ru.mail.love",
        storeAppPackageName = "ru.vk.store",
        storeHttpLink = "https://apps.rustore.ru/app/ru.mail.love",
    ),

    /**
     * TRASHBOX copies all three link and package values from GOOGLE_PLAY; only storeName differs.
     */
    TRASHBOX(
        storeName = "Trashbox",
        rateIntentUri = "market://details?id=ru.mail.love",
        storeAppPackageName = "com.android.vending",
        storeHttpLink = "https://play.google.com/store/apps/details?id=ru.mail.love",
    ),

    NASHSTORE(
        storeName = "Nashstore",
        rateIntentUri = "https://store.nashstore.ru/store/627e6c574891a527a6eff34c",
        storeAppPackageName = "com.nashstore",
        storeHttpLink = "https://store.nashstore.ru/store/627e6c574891a527a6eff34c",
    ),

    /**
     * UNKNOWN, named "Other", also carries GOOGLE_PLAY's URI, package and https link.
     */
    UNKNOWN(
        storeName = "Other",
        rateIntentUri = "market://details?id=ru.mail.love",
        storeAppPackageName = "com.android.vending",
        storeHttpLink = "https://play.google.com/store/apps/details?id=ru.mail.love",
    );

    companion object {
        /**
         * Returns GOOGLE_PLAY rather than UNKNOWN; the two differ only in storeName.
         */
        fun getDefault(): StoresBuild {
            return GOOGLE_PLAY
        }
    }
}
