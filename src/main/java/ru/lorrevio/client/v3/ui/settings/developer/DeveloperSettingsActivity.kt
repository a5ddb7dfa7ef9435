/*
 * Hosts the developer settings screen. onCreate locks phones to portrait, builds a ScreenRouter
 * over the support fragment manager, inflates the binding and wires each row to a handler. Most
 * rows push a sub-screen fragment through the router into android.R.id.content; each push uses a
 * tag string, and a companion factory supplies the fragment. The notice-timeout row instead calls
 * the view model's performPrimaryAction. The send-logs row shares a file from internal storage
 * through a content URI, and requestRestartConfirmation shows a dialog whose OK option finishes
 * the activity and ends the process.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.File
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.db.MambaFileProvider
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import ru.lorrevio.client.v2.navigation.ActivityScreen
import unnamed.DeveloperComposeWorkbenchFragment
import unnamed.DeveloperSettingsBinding
import unnamed.DeveloperSettingsPresenter
import unnamed.DeveloperSettingsView
import unnamed.DialogBuilder
import unnamed.IntentUtils
import unnamed.PathUtils
import unnamed.Scopes as ScreenInsets
import unnamed.ScreenRouter
import unnamed.addDialogButton
import unnamed.addDialogOption
import unnamed.logVerboseGroup
import unnamed.showDialog

/**
 * Screen with developer settings.
 */
class DeveloperSettingsActivity : MvpSimpleActivity<DeveloperSettingsPresenter>(), DeveloperSettingsView {

    /**
     * Opening this screen needs no extras, so prepareIntent leaves the intent unchanged.
     */
    class DeveloperSettingsRoute : ActivityScreen() {
        override fun getActivityClass(): Class<out Activity> = DeveloperSettingsActivity::class.java

        override fun prepareIntent(intent: Intent) {
        }
    }

    /**
     * Created once per activity instance and handed out unchanged by the insetsConfig override.
     */
    private val windowInsetsConfig = ScreenInsets.create()
    /**
     * Resolved on first access, so the activity must be able to extract a view model by then; in
     * this class the first access is the notice-timeout click, which happens after onCreate.
     */
    private val viewModelLazy: DeveloperSettingsViewModel by lazy {
        createViewModel(this)
    }

    /**
     * Assigned in onCreate; every open method depends on it, so none of them may run before
     * onCreate.
     */
    lateinit var fragmentNavigator: ScreenRouter
    private lateinit var binding: DeveloperSettingsBinding

    override val insetsConfig get() = windowInsetsConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only phones are forced to portrait; on tablets the orientation is left as it is.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The router gets this activity's screen level; every push below targets
        // android.R.id.content, the window's content frame that also holds binding.root.
        fragmentNavigator = ScreenRouter(supportFragmentManager, getScreenLevel())
        binding = DeveloperSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.endpoint.setOnClickListener { openSectionD() }
        binding.features.setOnClickListener { openSectionE() }
        binding.billingTests.setOnClickListener { openSectionA() }
        binding.adsStatistic.setOnClickListener { openAdsSettings() }
        binding.x3FeaturedPromo.setOnClickListener { openGuaranteedImpressions() }
        binding.composeComponentsTest.setOnClickListener { openComposeWorkbench() }
        // Unlike the other rows, this one opens no fragment and goes straight to the view model,
        // which also triggers its lazy creation.
        binding.noticeTimeout.setOnClickListener { getViewModel().performPrimaryAction() }
        binding.notificationTests.setOnClickListener { openNotificationTest() }
        binding.universalSettings.setOnClickListener { openUniversalSettings() }
        binding.deviceInfo.setOnClickListener { openDeviceInfo() }
        binding.sendLogs.setOnClickListener { shareLogs() }

        setupToolbar()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        val toolbar = this.toolbar
        // The base class can leave toolbar null; in that case no title, colour or navigation
        // listener is set.
        if (toolbar != null) {
            toolbar.title = getString(R.string.settings_category_developer)
            toolbar.setTitleTextColor(toolbar.resources.getColor(android.R.color.black))
            // The navigation icon closes the whole activity, not just a fragment pushed on top of
            // it.
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    private fun openSectionA() {
        // The first argument is the tag the router uses for this screen; the trailing lambda
        // supplies the fragment from the companion factory.
        fragmentNavigator.pushFragment(
            BillingTestsFragment.TAG,
            android.R.id.content
        ) { createSectionAFragment() }
    }

    private fun openSectionD() {
        fragmentNavigator.pushFragment(
            EndpointFragment.TAG,
            android.R.id.content
        ) { createSectionDFragment() }
    }

    private fun openSectionE() {
        fragmentNavigator.pushFragment(
            DeveloperSettingsFragment.TAG,
            android.R.id.content
        ) { createSectionEFragment() }
    }

    private fun openAdsSettings() {
        // The tag is DeveloperPropertyFragment.TAG, then "-", then the property, so the ads and X3
        // screens get distinct tags even though both use the same fragment class.
        fragmentNavigator.pushFragment(
            DeveloperPropertyFragment.TAG + "-" + DeveloperSettingsViewModel.PROPERTY.ADVERTISE,
            android.R.id.content
        ) { createAdsFragment(this) }
    }

    private fun openGuaranteedImpressions() {
        fragmentNavigator.pushFragment(
            DeveloperPropertyFragment.TAG + "-" + DeveloperSettingsViewModel.PROPERTY.X3_FEATURED,
            android.R.id.content
        ) { createGuaranteedImpressionsFragment() }
    }

    private fun openComposeWorkbench() {
        // This screen and the three below use literal tag strings instead of a TAG constant.
        fragmentNavigator.pushFragment(
            "DeveloperComposeWrokbenchFragment",
            android.R.id.content
        ) { createComposeWorkbenchFragment() }
    }

    private fun openNotificationTest() {
        fragmentNavigator.pushFragment(
            "DeveloperNotificationTestFragment",
            android.R.id.content
        ) { createNotificationTestFragment() }
    }

    private fun openUniversalSettings() {
        fragmentNavigator.pushFragment(
            "DeveloperSettingsUniversalFragment",
            android.R.id.content
        ) { createUniversalFragment() }
    }

    private fun openDeviceInfo() {
        fragmentNavigator.pushFragment(
            "DeveloperDeviceInfoFragment",
            android.R.id.content
        ) { createDeviceInfoFragment() }
    }

    fun requestRestartConfirmation() {
        // Inside the lambda, this is the dialog builder; it is passed on together with the
        // activity to configureRestartDialog.
        this.showDialog { configureRestartDialog(this@DeveloperSettingsActivity, this) }
    }

    private fun shareLogs() {
        val filesPath = applicationContext.filesDir.absolutePath
        // Joins filesDir, "logs" and "timber_logs.txt" into the one path the share action reads.
        val filePath = PathUtils.combine(filesPath, "logs", "timber_logs.txt")
        val logsFile = File(filePath)
        // A missing or unreadable file stops here with a verbose log entry and a long toast, so no
        // share intent is built.
        if (!logsFile.exists() || !logsFile.canRead()) {
            logVerboseGroup(this, logTag, "logs file path not existed, filePath = $filePath")
            Toast.makeText(this, "Ошибка доступа к файлу с логами", Toast.LENGTH_LONG).show()
            return
        }
        logVerboseGroup(this, logTag, "logs file path = ${logsFile.absolutePath}")
        // Exposes the file through the app's file provider as a content URI, because an
        // ACTION_SEND receiver cannot open a path in this app's private storage.
        val logsFileUri = MambaFileProvider.toFileUri(this, logsFile)
        logVerboseGroup(this, logTag, "logs fileprovider path = $logsFileUri")
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, logsFileUri)
            // The MIME type is asked from the content resolver for that URI, so it comes from the
            // provider rather than being fixed here.
            type = contentResolver.getType(logsFileUri)
            // Grants the receiving app read access to the URI; without this flag the target could
            // not open the stream.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val shareIntentChoser = Intent.createChooser(shareIntent, "Share File")

        // The intent is checked before starting it because startActivity throws when no activity
        // can handle it; in that case a long toast is shown instead.
        if (IntentUtils.canResolve(this, shareIntentChoser)) {
            startActivity(shareIntentChoser)
        } else {
            Toast.makeText(this, "Нет приложения для отправки файла логов", Toast.LENGTH_LONG).show()
        }
    }

    fun getViewModel() = viewModelLazy

    companion object {
        private fun createSectionAFragment(): Fragment = BillingTestsFragment.newInstance()

        private fun createSectionDFragment(): Fragment = EndpointFragment.newInstance()

        private fun createSectionEFragment(): Fragment = DeveloperSettingsFragment.newInstance()

        private fun createGuaranteedImpressionsFragment(): Fragment {
            // Same fragment class as the ads screen, configured with a title, a switch label, a
            // description and the property the switch controls.
            return DeveloperPropertyFragment.newInstance(
                title = "Акция гарантированных показов Х3",
                name = "Принудительно включить акцию",
                desc = "При включении настройки акция будет объявлена с продолжительностью на 48 часов+. При отключении – завершена. Для возвращения к свойствам API необходимо снять галку и перезапустить приложение.",
                property = DeveloperSettingsViewModel.PROPERTY.X3_FEATURED
            )
        }

        /**
         * Takes the activity only to read the title from resources; the other texts are literals.
         */
        private fun createAdsFragment(activity: DeveloperSettingsActivity): Fragment {
            return DeveloperPropertyFragment.newInstance(
                title = activity.resources.getString(R.string.ads_statistic_settings_title),
                name = "Принудительно показывать рекламу AdFox",
                desc = "Реклама будет отображаться независимо от настроек API GET /banners/ анкете на всех экранах. В качестве библиотеки-источника всегда будет использоваться AdFox.",
                property = DeveloperSettingsViewModel.PROPERTY.ADVERTISE
            )
        }

        private fun createNotificationTestFragment(): Fragment {
            return DeveloperNotificationsFragment.newInstance()
        }

        private fun createUniversalFragment(): Fragment {
            // Built through the fragment's nested factory rather than a newInstance method.
            return DeveloperSettingsUniversalFragment.UniversalFragmentFactory().createFragment()
        }

        private fun createDeviceInfoFragment(): Fragment {
            return LocaleInfoFragment.newInstance()
        }

        private fun createComposeWorkbenchFragment(): Fragment {
            return DeveloperComposeWorkbenchFragment()
        }

        private fun configureRestartDialog(activity: DeveloperSettingsActivity, dialog: DialogBuilder) {
            with(dialog) {
                setMessage(activity.getString(R.string.settings_developer_app_restart))
                // OK calls restartApp with the activity and the dialog interface; the cancel
                // button is bound to dismissDialog.
                addDialogOption(activity.getString(R.string.ok)) { di -> restartApp(activity, di) }
                addDialogButton(activity.getString(R.string.cancel), ::dismissDialog)
            }
        }

        private fun dismissDialog(di: DialogInterface) {
        }

        private fun restartApp(activity: DeveloperSettingsActivity, di: DialogInterface) {
            activity.finish()
            // Runs after finish and ends the whole process with status 0, so the app only returns
            // when it is launched again.
            Runtime.getRuntime().exit(0)
        }

        /**
         * This calls the base activity's extractViewModel(Class), not the no-argument getViewModel()
         * of this class.
         */
        private fun createViewModel(activity: DeveloperSettingsActivity) =
            activity.extractViewModel(DeveloperSettingsViewModel::class.java)
    }

}
