/*
 * Shows one popup chosen by a PopupType read from the launching intent, then reports back which
 * popup was answered and how. onCreate reads the type, builds a PopupSpec from it, and then either
 * renders Compose content or inflates a view binding, depending on the spec's isVisible flag. Both
 * paths end in finishWithOk or the cancel handler. Each sets RESULT_OK with an intent carrying a
 * succeed flag and the same popup type. PopupDestination writes the type into the launching intent
 * under the key that PopupTypeExtras reads back.
 */
package ru.lorrevio.client.v3.ui.popup

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.AppLog
import unnamed.BooleanExtraDelegate
import unnamed.BundleProperty
import unnamed.PagerItemSettings
import unnamed.PopupScreen
import unnamed.PopupScreenBinding
import unnamed.PopupScreenState
import unnamed.PopupSpec
import unnamed.Scopes
import unnamed.InsetsApplier
import unnamed.getSerializableCompat
import unnamed.setGone
import unnamed.setVisible

class PopupActivity : MvpActivity() {

    /**
     * contentState is a val, so every read of insetsConfig returns the same object.
     */
    override val insetsConfig: InsetsApplier
        get() = contentState

    /**
     * Both presenter hooks are empty, so no presenter is ever attached.
     */
    override fun attachPresenter() {}

    override fun detachPresenter() {}

    lateinit var popupType: PopupType
    lateinit var uiFactory: PagerItemSettings

    val contentState = Scopes.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The getter already falls back to PUSH_NOTIFICATIONS when the extra is missing, so this
        // elvis only covers a null intent.
        popupType = with(PopupTypeExtras) { intent?.popupType } ?: PopupType.PUSH_NOTIFICATIONS
        val uiFactory = PopupSpec(popupType)
        // uiFactory is lateinit, so it must be assigned before showComposeContent or setupViews
        // reads it, or those reads throw.
        this.uiFactory = uiFactory
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, while tablets keep the default orientation.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (uiFactory.isVisible) {
            showComposeContent()
        } else {
            setupViews()
        }
    }

    object PopupTypeExtras {
        var Intent.popupType: PopupType by object : BundleProperty<PopupType> {
            lateinit var name: String

            // This runs once, when the property is bound, so the key is fixed for every later get
            // and set. If the owner resolves to the PopupTypeExtras class, the key becomes
            // ru.lorrevio.client.v3.ui.popup.PopupActivity.PopupTypeExtras::popupType.
            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<PopupType> {
                // Extra key is "<owner canonical name>::<property name>"
                val owner = (property as? CallableReference)?.owner
                val prefix = if (owner is KClass<*>) owner.java.canonicalName else null
                name = if (prefix != null) "$prefix::${property.name}" else property.name
                return this
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): PopupType =
                (thisRef as Intent).extras?.getSerializableCompat(name, PopupType::class.java) ?: PopupType.PUSH_NOTIFICATIONS

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: PopupType) {
                if (value != null) {
                    (thisRef as Intent).putExtra(name, value)
                }
            }
        }
    }

    object PopupResultExtras {
        var Intent.succeed: Boolean by BooleanExtraDelegate(null, null, false)
        /**
         * Unlike popupType, this getter returns null when the extra is absent.
         */
        var Intent.popupResultType: PopupType? by object : BundleProperty<PopupType?> {
            lateinit var name: String

            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<PopupType?> {
                // Extra key is "<owner canonical name>::<property name>"
                val owner = (property as? CallableReference)?.owner
                val prefix = if (owner is KClass<*>) owner.java.canonicalName else null
                name = if (prefix != null) "$prefix::${property.name}" else property.name
                return this
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): PopupType? =
                (thisRef as Intent).extras?.getSerializableCompat(name, PopupType::class.java)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: PopupType?) {
                // A null value leaves any earlier extra in place rather than removing it.
                if (value != null) {
                    (thisRef as Intent).putExtra(name, value)
                }
            }
        }
    }

    fun showComposeContent() {
        // The four spec fields are passed positionally, so their order must match the
        // PopupScreenState constructor.
        val state = PopupScreenState(
            uiFactory.startPadding,
            uiFactory.gridCount,
            uiFactory.startOffset,
            uiFactory.spacing
        )
        setContent {
            // The lambda is remembered with the activity as its key, so recomposition reuses the
            // same callback.
            val onOkClick: () -> Unit = remember(this@PopupActivity) { { finishWithOk() } }
            PopupScreen(state, onOkClick)
        }
    }

    fun setupViews(): Unit = with(PopupScreenBinding.inflate(
        layoutInflater
    )) {
        setContentView(root)
        // A null title keeps the layout's text, and a null image hides the image view.
        uiFactory.startPadding?.let { popupTitle.setText(it) }
        uiFactory.startOffset?.let { popupImage.setImageResource(it) }
            ?: run { popupImage.setGone() }
        // gridCount is used as a string resource id.
        description.setText(getString(uiFactory.gridCount))
        // The secondary description is shown only when endPadding is non-null.
        uiFactory.endPadding?.let {
            secondaryDescription.setText(it)
            secondaryDescription.setVisible()
        }
        mainButton.setText(uiFactory.spacing)
        mainButton.setBackgroundResource(uiFactory.columnCount)
        mainButton.setOnClickListener { finishWithOk() }
        // Cancel also returns RESULT_OK, so callers must tell it apart from OK by succeed being
        // false.
        cancelButton.setOnClickListener {
            AppLog.verbose(logTag, "Cancel clicked, set RESULT_OK")
            val result = Intent()
            with(PopupResultExtras) {
                result.succeed = false
                result.popupResultType = popupType
            }
            setResult(RESULT_OK, result)
            finish()
        }
        // The cancel button becomes visible only when endOffset is present.
        uiFactory.endOffset?.let {
            cancelButton.setText(it)
            cancelButton.setVisible()
        }
        // The toolbar is set up only on the view path, after setContentView has installed the
        // inflated layout.
        setupToolbar()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // When toolbar is null, the title is skipped.
        toolbar?.setTitle(uiFactory.rowCount)
    }

    /**
     * This is shared by the Compose OK callback and the view's main button.
     */
    fun finishWithOk() {
        AppLog.verbose(logTag, "OK clicked, set RESULT_OK")
        setResult(
            RESULT_OK,
            Intent().also {
                with(PopupResultExtras) {
                    it.succeed = true
                    it.popupResultType = popupType
                }
            }
        )
        finish()
    }

    class PopupDestination(private val popupType: PopupType) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = PopupActivity::class.java

        /**
         * This writes the type under the same delegate key that onCreate reads in PopupActivity.
         */
        override fun prepareIntent(intent: Intent) {
            with(PopupTypeExtras) {
                intent.popupType = this@PopupDestination.popupType
            }
        }
    }
}
