/*
 * Holds a mini app's or game's id, title, type and icon as a Parcelable, plus an optional Details
 * with the fields of the full description. The secondary constructor takes that full description
 * and passes only id, type and the converted photo to the primary constructor, with an empty
 * title. It packs every other argument into Details in the order given. Code that reads the title
 * or details must allow for either form: an app made by the primary constructor has no Details,
 * and one made from the full form has an empty title.
 */
package com.vk.superapp.api.dto.app

import android.os.Parcelable
import com.vk.superapp.api.dto.group.WebPhoto
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A mini app or game of the platform: its id, title, type ("mini_app", "game") and icon. */
@Parcelize
class WebApiApplication(
    val id: Long,
    val title: String,
    val type: String,
    val icon: WebPhoto = WebPhoto(emptyList()),
    /** The app's full description, when it was made in the full form (the mob-web ad app); else null. */
    val details: Details? = null,
) : Parcelable {

    /** The full form of the app's description; it gives no title. */
    constructor(
        id: Long,
        ownerId: String,
        photo: com.vk.superapp.api.dto.app.WebPhoto,
        health: Any?,
        baseUrl: String?,
        placementAuthKey: String,
        accountIconUrl: String,
        authKey: String,
        iconUrl: String?,
        ownerPhoto: Any?,
        coverPhoto: Any?,
        isInstalled: Boolean,
        isTransformGeyser: Boolean,
        isShowCustomContextMenu: Boolean,
        isShowContextMenu: Boolean,
        isFullscreenInReels: Boolean,
        weight: Int,
        ownerModeMid: String,
        type: String,
        needMoneyAgreement: Int,
        adRemovingWeight: Int,
        isMobWebAdApp: Boolean,
        mobWebBlockingAds: Boolean,
        mobAppUrl: String?,
        mobWebBaseUrl: String?,
        trafficSources: Any?,
        donationLink: String?,
        digitalPlus: Boolean,
        hideMiAppActionButton: Boolean,
        shouldNotClearAppName: Boolean?,
        miniAppQrName: String?,
        adsParams: Boolean,
        autoplayGames: Boolean,
        domains: Any?,
        market: Boolean,
        onboarding: Boolean,
        showDebugActionButton: Boolean,
        isNfcSupported: Boolean,
        hideFromMyApps: Boolean?,
        isAirfieldEnabled: Boolean,
    ) : this(
        id, "", type, photo.toGroupPhoto(),
        Details(
            ownerId, health, baseUrl, placementAuthKey, accountIconUrl, authKey, iconUrl, ownerPhoto, coverPhoto,
            isInstalled, isTransformGeyser, isShowCustomContextMenu, isShowContextMenu, isFullscreenInReels, weight,
            ownerModeMid, needMoneyAgreement, adRemovingWeight, isMobWebAdApp, mobWebBlockingAds, mobAppUrl,
            mobWebBaseUrl, trafficSources, donationLink, digitalPlus, hideMiAppActionButton, shouldNotClearAppName,
            miniAppQrName, adsParams, autoplayGames, domains, market, onboarding, showDebugActionButton,
            isNfcSupported, hideFromMyApps, isAirfieldEnabled,
        )
    )

    /**
     * An exact, case-sensitive match: "mini_app" or any other string gives false, and games made
     * from the full form count too, since their type passes through unchanged.
     */
    fun isGame(): Boolean = type == "game"

    /**
     * The fields of the full form. Its only caller gives [health], [ownerPhoto], [coverPhoto],
     * [trafficSources] and [domains] as null, so what they hold is not known.
     */
    @Parcelize
    class Details(
        val ownerId: String,
        val health: @RawValue Any?,
        val baseUrl: String?,
        val placementAuthKey: String,
        val accountIconUrl: String,
        val authKey: String,
        val iconUrl: String?,
        val ownerPhoto: @RawValue Any?,
        val coverPhoto: @RawValue Any?,
        val isInstalled: Boolean,
        val isTransformGeyser: Boolean,
        val isShowCustomContextMenu: Boolean,
        val isShowContextMenu: Boolean,
        val isFullscreenInReels: Boolean,
        val weight: Int,
        val ownerModeMid: String,
        val needMoneyAgreement: Int,
        val adRemovingWeight: Int,
        val isMobWebAdApp: Boolean,
        val mobWebBlockingAds: Boolean,
        val mobAppUrl: String?,
        val mobWebBaseUrl: String?,
        val trafficSources: @RawValue Any?,
        val donationLink: String?,
        val digitalPlus: Boolean,
        val hideMiAppActionButton: Boolean,
        val shouldNotClearAppName: Boolean?,
        val miniAppQrName: String?,
        val adsParams: Boolean,
        val autoplayGames: Boolean,
        val domains: @RawValue Any?,
        val market: Boolean,
        val onboarding: Boolean,
        val showDebugActionButton: Boolean,
        val isNfcSupported: Boolean,
        val hideFromMyApps: Boolean?,
        val isAirfieldEnabled: Boolean,
    ) : Parcelable
}
