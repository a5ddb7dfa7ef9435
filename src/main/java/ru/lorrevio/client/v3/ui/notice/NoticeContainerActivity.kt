/*
 * Shows a notice screen and reports its outcome back to the caller. The launch intent carries a
 * NoticeFormInfo extra, which onCreate passes to the view model. The Compose UI then renders the
 * view model's uiState and opens the logout sheet, the lock-reasons sheet or the next screen when
 * screenState events arrive. Results come from two sources: actionResultEvents and the request
 * code 10047 in onActivityResult. Both go through finishWithResult, which writes the ResultExtras
 * keys that parseResult later reads on the caller's side.
 */
package ru.lorrevio.client.v3.ui.notice

import ru.lorrevio.client.navigation.asStartPoint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.CallableReference
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.core.lockuser.LockType
import ru.lorrevio.client.feature.lockuser.presentation.lock.LockReasonsBottomSheet
import ru.lorrevio.client.v2.network.api.data.notice.ActionButton
import ru.lorrevio.client.v3.mvp.notice.model.NoticeContainerViewModel
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.common.compose.ui.component.rememberMambaBottomSheetState
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.logout.LogoutDialogCase
import ru.lorrevio.client.v3.ui.logout.LogoutBottomSheet
import unnamed.IntentIntExtraDelegate
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.String
import unnamed.LegalUrls
import unnamed.NoticeIntentBase
import unnamed.NoticeScreen
import unnamed.NoticeScreenHost
import unnamed.WebViewBottomSheet
import unnamed.getParcelableExtraCompat
import unnamed.rememberWebViewBottomSheetState

class NoticeContainerActivity : MvpActivity() {

    /**
     * Property delegate for the form-info extra. It also acts as its own provider, so it computes
     * the extra key once, when the property is declared.
     */
    object FormInfoExtras {
        var Intent.formInfo: NoticeFormInfo?
            by object : ReadWriteProperty<Intent, NoticeFormInfo?>,
                PropertyDelegateProvider<Any?, ReadWriteProperty<Intent, NoticeFormInfo?>> {

                // Set in provideDelegate. Kotlin calls that when the property is initialized, so
                // the key is ready before any getValue or setValue.
                lateinit var name: String

                // The extra key is the owner's canonical name joined with the property name
                override operator fun provideDelegate(
                    thisRef: Any?,
                    property: KProperty<*>
                ): ReadWriteProperty<Intent, NoticeFormInfo?> {
                    // The key is the owner's canonical name plus "::" plus the property name. If
                    // the owner is FormInfoExtras, the key ends in "FormInfoExtras::formInfo". If
                    // the owner is not a KClass, or has no canonical name, the bare property name
                    // is used.
                    val owner = (property as? CallableReference)?.owner
                    val ownerName = if (owner is KClass<*>) owner.java.canonicalName else null
                    name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                    return this
                }

                override fun getValue(thisRef: Intent, property: KProperty<*>): NoticeFormInfo? {
                    return getParcelableExtraCompat(thisRef, name, NoticeFormInfo::class.java)
                }

                override fun setValue(thisRef: Intent, property: KProperty<*>, value: NoticeFormInfo?) {
                    // Assigning null writes nothing, so any extra already stored under this key is
                    // left as it was.
                    if (value != null) {
                        thisRef.putExtra(name, value)
                    }
                }
            }
    }

    /**
     * Extra keys for the result intent. finishWithResult writes them, and onActivityResult and
     * parseResult read them. Reading and writing through the same delegates keeps the keys
     * matched.
     */
    object ResultExtras {
        var Intent.bndlNoticeId: String?
            by IntentExtra.String()

        var Intent.bndlActionId: Int?
            by IntentIntExtraDelegate(null, null)
    }


    /**
     * Lazy, so extractViewModel runs on first access. That happens in onCreate, after
     * super.onCreate.
     */
    val viewModel: NoticeContainerViewModel by lazy { extractViewModel(NoticeContainerViewModel::class.java) }

    /**
     * Stays true until the first onResume finishes. From then on, onResume knows the screen is
     * being returned to.
     */
    private var firstLaunch = true

    /**
     * Builds the launch intent for this activity from a NoticeFormInfo.
     */
    class NoticeIntentBuilder(private val formInfo: NoticeFormInfo) : NoticeIntentBase() {

        override fun getTargetClass(): Class<NoticeContainerActivity> {
            return NoticeContainerActivity::class.java
        }

        override fun configureIntent(intent: Intent) {
            with(FormInfoExtras) { intent.formInfo = this@NoticeIntentBuilder.formInfo }
            // For blocking notices, CLEAR_TOP with SINGLE_TOP makes Android remove the activities
            // above an existing instance of this screen. The existing instance is reused instead
            // of stacking a new one.
            if (formInfo.isBlocking) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep their free orientation.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // If the extra is missing, setNoticeInfo is never called.
        with(FormInfoExtras) { intent.formInfo }?.let { info ->
            viewModel.setNoticeInfo(info)
        }

        setContent {
            NoticeScreenHost {
                // Back presses go to the view model's rollback instead of the default finish.
                BackHandler { viewModel.executeRollback() }

                val noticeUi = viewModel.uiState.collectAsState()

                NoticeScreen(
                    uiState = noticeUi,
                    onPrimaryAction = { _: ActionButton -> viewModel.executeMain() },
                    onSecondaryAction = { _: ActionButton -> viewModel.executeAuxiliary() },
                    onLinkClick = { link: String -> viewModel.handleUrl(this@NoticeContainerActivity, link) },
                )

                // Separate states let the logout sheet (Idle event) and the lock-reasons sheet
                // (Blocked event) be shown on their own.
                val idleSheet = rememberMambaBottomSheetState()
                val blockedSheet = rememberMambaBottomSheetState()

                val agreementWebViewSheet = rememberWebViewBottomSheetState()
                val legalUrls = LegalUrls
                val privacyPolicyLink = legalUrls.privacyUrl
                val agreementLink = legalUrls.termsUrl
                val scope = rememberCoroutineScope()

                LogoutBottomSheet(
                    sheetState = idleSheet,
                    logoutDialogCase = LogoutDialogCase.BLOCKING_NOTICE,
                    signOut = { viewModel.logoutAccount(this@NoticeContainerActivity) },
                    closeSession = {}
                )

                // The lock-reasons sheet is composed only once a GDPR consent date has been
                // emitted.
                viewModel.gdprConsentDate.collectAsState().value?.let { consentDate ->
                LockReasonsBottomSheet(
                    state = blockedSheet,
                    type = LockType.ANKETA,
                    date = consentDate,
                    onAgreementClick = { scope.launch { agreementWebViewSheet.show(agreementLink) } },
                    onGdprFirstClick = { scope.launch { agreementWebViewSheet.show(privacyPolicyLink) } },
                    onGdprSecondClick = { navigator.openGdprReject(this@NoticeContainerActivity.asStartPoint()) },
                    onSupportClick = { navigator.openSupport(this@NoticeContainerActivity, true) }
                )
                }

                WebViewBottomSheet(agreementWebViewSheet)

                // Turns each one-off screen event into a sheet or a navigation. The sheets are
                // shown in the composition scope because show() suspends.
                HandleEvent(viewModel.screenState) { viewEvent ->
                    when (viewEvent) {
                        NoticeContainerViewModel.ScreenState.Idle -> {
                            scope.launch { idleSheet.show() }
                        }

                        NoticeContainerViewModel.ScreenState.Blocked -> {
                            scope.launch { blockedSheet.show() }
                        }

                        is NoticeContainerViewModel.ScreenState.Authorized -> {
                            if (viewEvent.isAuthorized) {
                                // An authorized user goes to the main screen and the task is
                                // cleared. Otherwise the user is sent to authorization.
                                navigator.openMainScreen(this@NoticeContainerActivity, 4L, clearTask = true)
                            } else {
                                navigator.openAuthorization(this@NoticeContainerActivity, false)
                            }
                        }
                    }
                }
            }
        }

        // Results from the view model end the screen through the same path as activity results.
        viewModel.actionResultEvents.observe(this) { finishWithResult(it) }
    }

    override fun onResume() {
        super.onResume()

        // Re-check only when returning to the screen, not on its first show
        if (!firstLaunch) {
            // The first show skips this check, so checkValidityOnResume runs only on later
            // resumes.
            viewModel.checkValidityOnResume()
        }

        firstLaunch = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Acts only when the returned notice id matches this screen's notice. RESULT_OK
            // becomes success=true, and any other code becomes false.
            10047 -> if (viewModel.matchesNotice(with(ResultExtras) { data?.bndlNoticeId })) {
                finishWithResult(
                    NoticeContainerViewModel.ActionResult(
                        noticeId = viewModel.noticeId,
                        success = resultCode == Activity.RESULT_OK
                    )
                )
            }
        }
    }

    /**
     * Packs the notice id and action id into a result intent. A successful result always finishes
     * with RESULT_OK. A failed result finishes with RESULT_CANCELED only for non-blocking notices.
     * On a blocking notice, for example success=false with isBlocking=true, no result is set and
     * the activity stays open.
     */
    fun finishWithResult(result: NoticeContainerViewModel.ActionResult) {
        val resultIntent = Intent()
        with(ResultExtras) {
            resultIntent.bndlNoticeId = result.noticeId
            resultIntent.bndlActionId = result.actionId
        }

        if (result.success) {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else if (!viewModel.isBlocking) {
            setResult(Activity.RESULT_CANCELED, resultIntent)
            finish()
        }
    }

    companion object {
        /**
         * Reads back the extras that finishWithResult wrote. A null intent, or missing keys, gives
         * nulls in NoticeActivityResult.
         */
        fun parseResult(data: Intent?): NoticeActivityResult = with(ResultExtras) {
            NoticeActivityResult(
                data?.bndlNoticeId,
                data?.bndlActionId
            )
        }
    }
}
