/*
 * Gathers values for the profile and security settings screens from callback-based controllers,
 * GraphQL and REST calls, and locally stored flags. Each single-value getter suspends on a
 * cancellable continuation until the matching callback class resumes it. The two list builders
 * start these getters concurrently with async inside coroutineScope, replace failed results with
 * defaults, and return SettingValue entries keyed by SettingCategory. Cancelling the caller
 * cancels every pending child, and an exception thrown by one child fails the whole list.
 */
package ru.lorrevio.client.repository_module.settings

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.model.api.graphql.settings.DndMode
import ru.lorrevio.client.model.api.graphql.settings.DndSetting
import ru.lorrevio.client.model.api.graphql.settings.EmailSetting
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.v2.domain.settings.SearchVisibility
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationStateInteractor

import unnamed.AccountGateway
import unnamed.DataResult
import unnamed.DelegatingAppSettings
import unnamed.EdnaRepository
import unnamed.FingerprintEnablePrompt
import unnamed.GdprConsentController
import unnamed.GraphQlApi
import unnamed.Outcome
import unnamed.SettingValue
import unnamed.SettingsFetcher
import unnamed.VipStatusProvider
import unnamed.getOrNull

class SettingsRepository(
    private val appSettingsGateway: DelegatingAppSettings,
    private val settingsController: SettingsController,
    private val accountGateway: AccountGateway,
    private val settingsQlController: SettingsFetcher,
    private val gdprController: GdprConsentController,
    private val biometricSettingsInteractor: FingerprintEnablePrompt,
    private val photoVerificationStateInteractor: PhotoVerificationStateInteractor,
    private val ednaRepository: EdnaRepository,
    private val graphQl: GraphQlApi,
    private val api6: Api6,
    private val vipPermissions: VipStatusProvider
) {

    /**
     * fetchSearchVisibility must invoke one of the callback's methods, or the caller stays
     * suspended until it is cancelled.
     */
    suspend fun getSearchVisibility(): Outcome<SearchVisibility> = suspendCancellableCoroutine {
        settingsController.fetchSearchVisibility(
            SearchVisibilityCallback(it)
        )
    }

    suspend fun getIncognitoStatus(): Outcome<Boolean> = suspendCancellableCoroutine {
        settingsController.fetchIncognito(IncognitoCallback(it))
    }

    suspend fun isMainPhotoAutoMode(): Outcome<Boolean> = suspendCancellableCoroutine {
        settingsController.fetchMainPhotoMode(MainPhotoModeCallback(it))
    }

    /**
     * Consent counts as given only when the controller delivers a non-null date; missing data
     * gives Success(false), and only a controller error becomes Failure.
     */
    suspend fun isGdprConsentGiven(): Outcome<Boolean> = suspendCancellableCoroutine {
        gdprController.requestConsentStatus(GdprStatusCallback(it))
    }

    // The VIP permission state is reported when the setting request fails.
    suspend fun isAgeHidden(): Outcome<Boolean> =
        vipPermissions.checkPermission(VipPermissionType.PRIVACY_HIDE_AGE)
            .let { allowEdit ->
            suspendCancellableCoroutine {
                settingsController.fetchAgeHidden(AgeHiddenCallback(it, allowEdit))
            }
        }

    suspend fun isOnlineHidden(): Outcome<Boolean> =
        vipPermissions.checkPermission(VipPermissionType.PRIVACY_HIDE_ONLINE_STATUS)
            .let { allowEdit ->
                suspendCancellableCoroutine {
                    settingsController.fetchLastAccessHidden(OnlineHiddenCallback(it, allowEdit))
                }
            }

    /**
     * VisitsHiddenCallback resumes only with Success, so on error this returns the stealth-viewing
     * permission value instead of a Failure.
     */
    suspend fun isVisitsHidden(): Outcome<Boolean> =
        vipPermissions.checkPermission(VipPermissionType.PRIVACY_STEALTH_PROFILES_VIEWING)
            .let { allowEdit ->
                suspendCancellableCoroutine {
                    settingsController.fetchInvisibleEnabled(VisitsHiddenCallback(it, allowEdit))
                }
            }

    /**
     * Email, password requirement, main photo mode and GDPR consent are fetched in parallel, and
     * each failed result degrades to null or false instead of aborting the list.
     */
    suspend fun getProfileSettingValues(): List<SettingValue<*>> = coroutineScope {
        val emailDeferred = async {
            graphQl.getMyEmailVerified().getOrNull()
        }
        val passwordRequiredDeferred = async {
            // True only when a response exists and isRequired is exactly true; a missing response
            // counts as not required.
            api6.emailChangePasswordRequirement().getOrNull()?.isRequired == true
        }
        val mainPhotoDeferred = async { isMainPhotoAutoMode().getOrNull() ?: false }
        val gdprConsentGivenDeferred = async { isGdprConsentGiven().getOrNull() ?: false }
        val email = emailDeferred.await()
        val passwordRequired = passwordRequiredDeferred.await()
        val mainPhoto = mainPhotoDeferred.await()
        val gdprConsentGiven = gdprConsentGivenDeferred.await()
        // These local reads run only after all four requests have finished, and the verification
        // request starts only here, so it does not overlap with them.
        val isPushEnabled = appSettingsGateway.isPushEnabled
        val isBiometricAvailable = biometricSettingsInteractor.isHardwareSupported()
        val verification = async {
            photoVerificationStateInteractor.getPhotoVerification(true)
        }
        // Every profile category first gets an entry with a null value, and the concrete values
        // below are appended after these placeholders.
        SettingCategory.profileCategories().map { category ->
            SettingValue<Any?>(category, null)
        }.toMutableList().also { list ->
            list += SettingValue(
                SettingCategory.EMAIL,
                email?.let {
                    // Without email data, a default EmailSetting is used, and the passwordRequired
                    // result is ignored.
                    EmailSetting(it.email, it.emailVerified, passwordRequired)
                } ?: EmailSetting()
            )
            list += SettingValue(SettingCategory.PHOTO_VERIFICATION, verification.await())
            list += SettingValue(SettingCategory.MAIN_PHOTO, mainPhoto)
            if (isBiometricAvailable) {
                list += SettingValue(SettingCategory.BIOMETRIC, isBiometricEnabled())
            }
            if (ednaRepository.isEdnaSupported()) {
                // Support is true for any positive unread count: 2 gives true, 0 gives false.
                list += SettingValue(SettingCategory.SUPPORT, accountGateway.getUnreadCount() > 0)
            }
            // These two entries use the single-argument SettingValue and are added only when their
            // condition holds.
            if (gdprConsentGiven) {
                list += SettingValue(SettingCategory.PERSONAL_DATA)
            }
            if (isPushEnabled) {
                list += SettingValue(SettingCategory.DEVELOPER_MODE)
            }
        }
    }

    /**
     * All six reads run in parallel, and each failure falls back to a default: visibility ALL,
     * incognito off, calls in DndMode.ALWAYS, hidden flags off.
     */
    suspend fun getSecuritySettingValues(): List<SettingValue<*>> = coroutineScope {
        val searchVisibility = async { getSearchVisibility().getOrNull() ?: SearchVisibility.ALL }
        val incognito = async { getIncognitoStatus().getOrNull() ?: false }
        val calls = async { getDndSettings().getOrNull() ?: DndSetting(DndMode.ALWAYS) }
        val ageHidden = async { isAgeHidden().getOrNull() ?: false }
        val onlineHidden = async { isOnlineHidden().getOrNull() ?: false }
        val visitsHidden = async { isVisitsHidden().getOrNull() ?: false }
        // Placeholders for all security categories come first, and the awaited values are then
        // appended in a fixed order, whichever request finishes first.
        SettingCategory.securityCategories().map { category ->
            SettingValue<Any?>(category, null)
        }.toMutableList().also { list ->
            list += SettingValue(SettingCategory.HIDE_PROFILE, searchVisibility.await())
            list += SettingValue(SettingCategory.HIDE_PHOTO, incognito.await())
            list += SettingValue(SettingCategory.CALLS, calls.await())
            list += SettingValue(SettingCategory.HIDE_AGE, ageHidden.await())
            list += SettingValue(SettingCategory.HIDE_ONLINE, onlineHidden.await())
            list += SettingValue(SettingCategory.HIDE_VISITS, visitsHidden.await())
        }
    }

    /**
     * Any exception from fetchSettings is returned as Failure, CancellationException included; a
     * fetch without DND data gives Success(null), which the security list replaces with its
     * default.
     */
    suspend fun getDndSettings(): Outcome<DndSetting?> {
        return try {
            val dndSettings = settingsQlController.fetchSettings()
                .getOrNull()
                ?.dndSettings
            Outcome.Success(dndSettings)
        } catch (e: Exception) {
            Outcome.Failure(e)
        }
    }

    fun isBiometricEnabled(): Boolean = appSettingsGateway.firstLaunch

    /**
     * An error result and a null payload both mean the popup is inactive.
     */
    suspend fun getIsIncidentPopupActive(): Boolean {
        return when (val result = graphQl.getFeatureFlag()) {
            is DataResult.ErrorResult -> {
                false
            }
            is DataResult.SuccessResult -> {
                result.data ?: false
            }
        }
    }
}
