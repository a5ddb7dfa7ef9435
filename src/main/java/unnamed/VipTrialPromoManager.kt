/*
 * Decides when to show the VIP trial promo notice, then shows it. checkRealProfile stops if a
 * check is already pending, if the promo is unavailable, if the user is VIP, or, when asked, if a
 * full day has not passed since the last show. Otherwise it loads the user's own profile and
 * requests the notice only when that profile is real. The isPending flag is set before the profile
 * request and cleared by profile errors or by the notice callbacks, so overlapping checks are
 * dropped. The last-shown time is written before the notice loads and reset to 0 if loading fails,
 * so a failure does not start a cooldown.
 */
package unnamed

import ru.lorrevio.client.model.api.v5.Profile
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.ProfileController

/**
 * Класс, который наблюдает за возможностью показа Vip trial поп-апа c уведомлением,
 * что у пользователя есть возможность активировать Vip trial.
 */
class VipTrialPromoManager(
    private val settings: SessionSettingsGateway,
    private val noticeController: NoticeController,
    private val profileController: ProfileController,
    private val vipPermissions: VipPermissionsGateway
) {

    fun isCooldownElapsed(): Boolean {
        val lastTrialPromoLastShown = settings.getLastTrialPromoTime()
        val now = System.currentTimeMillis()
        // Example: last shown at 1,000 and now 86,401,000 gives an elapsed time of 86,400,000,
        // exactly one day, so the method returns true; a stored 0 makes any current time count as
        // elapsed.
        val elapsed = now - lastTrialPromoLastShown
        return elapsed >= FULL_DAY_MS
    }

    fun showTrialNotice(saveTimestamp: Boolean) {
        if (saveTimestamp) {
            settings.updateLastTrialPromoTime(System.currentTimeMillis())
        }
        noticeController.loadNoticeData(
            NoticeId.VIP_TRIAL_PROMO.id,
            true,
            object : ProfileCallback<INotice> {
                override fun onResponse(response: INotice) {
                    logVerbose(this, "Notice show success")
                    isPending = false
                }
                override fun onError(errorInfo: ProcessErrorInfo?) {
                    logVerbose(this, "Error notice shown")
                    if (saveTimestamp) {
                        // Resetting the time to 0 undoes the timestamp written before the request,
                        // so the next cooldown check passes.
                        settings.updateLastTrialPromoTime(0)
                    }
                    isPending = false
                }
            }
        )
    }

    var isPending = false

    /**
     * Checks whether this is the right time to propose VIP trial notice to the user and shows it after the profile check
     */
    fun checkRealProfile(checkCooldown: Boolean) {
        if (isPending) return
        if (!settings.isVipTrialPromoAvailable() || vipPermissions.isVip()) return
        if (checkCooldown && !isCooldownElapsed()) return

        isPending = true
        profileController.loadSelfProfile(
            object : Callbacks.AnketaCallback {
                override fun onAnketaBlocked() {
                    logVerbose(this, "Profile was blocked so not able to check real status")
                    isPending = false
                }
                override fun onInIgnored() {
                    logVerbose(this, "Profile was ignored so not able to check real status")
                    isPending = false
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    logVerbose(this, "Error while loading profile to check real status")
                    isPending = false
                }

                override fun onAnketaLoaded(profile: Profile?) {
                    if (profile?.isReal == true) {
                        // checkCooldown is passed on as saveTimestamp, so only calls that check
                        // the cooldown record the time the notice was shown.
                        showTrialNotice(checkCooldown)
                    }
                }
            })
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 milliseconds.
         */
        private const val FULL_DAY_MS = 86_400_000L
    }
}
