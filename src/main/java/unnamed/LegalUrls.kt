/*
 * Builds web addresses for legal pages from the device's default region and build flags. In debug
 * builds, terms, VIP and privacy point at one host with a ru_RU or en_US suffix, chosen only by
 * whether the region equals "ru". Other builds put the region in the path on another host. csaeUrl
 * and recommendationUrl ignore the flags.
 */
package unnamed

/**
 * Each URL is rebuilt on every read from the current DeviceIds.getDefaultRegion().
 */
object LegalUrls {

    val termsUrl: String
        get() {
            val region = DeviceIds.getDefaultRegion()
            return if (FeatureFlags.isDebugBuild) {
                "https://info.site.example/terms." + if ("ru" == region) {
                    "ru_RU"
                } else {
                    "en_US"
                }
            } else {
                val urlResourceRegionDirectory = "https://docs.cdn.example/$region"
                // Order matters: the Huawei flavor wins over the test build, which wins over
                // isEnabled. For example, a test build that is also isEnabled gets
                // /lite/agreement.html.
                val page = when {
                    BooleanConstants.isHuaweiFlavor -> "/huawei/agreement.html"
                    FeatureFlags.isTestBuild -> {
                        "/lite/agreement.html"
                    }
                    FeatureFlags.isEnabled -> "/partner/android/agreement.html"
                    else -> "/android/agreement.html"
                }
                urlResourceRegionDirectory + page
            }
        }

    @Suppress("MemberVisibilityCanBePrivate")
    val vipUrl: String
        get() {
            val region = DeviceIds.getDefaultRegion()
            // Debug builds get the terms page here, not a separate VIP page.
            return if (FeatureFlags.isDebugBuild) {
                "https://info.site.example/terms." + if ("ru" == region) {
                    "ru_RU"
                } else {
                    "en_US"
                }
            } else {
                "https://docs.cdn.example/$region/vip.html"
            }
        }

    @Suppress("MemberVisibilityCanBePrivate")
    val csaeUrl: String
        get() {
            val region = DeviceIds.getDefaultRegion()
            return "https://docs.cdn.example/$region/android/csae_standards.html"
        }

    val privacyUrl: String
        get() {
            val region = DeviceIds.getDefaultRegion()
            // Test builds add /lite to the path, so region ru yields
            // .../ru/lite/confidentiality.html.
            return if (FeatureFlags.isDebugBuild) {
                "https://info.site.example/privacy." + if ("ru" == region) {
                    "ru_RU"
                } else {
                    "en_US"
                }
            } else {
                "https://docs.cdn.example/$region" +
                    if (FeatureFlags.isTestBuild) "/lite/confidentiality.html" else "/confidentiality.html"
            }
        }

    @Suppress("MemberVisibilityCanBePrivate")
    val recommendationUrl: String
        get() {
            val region = DeviceIds.getDefaultRegion()
            return "https://docs.cdn.example/$region/recommendation.html"
        }
}
