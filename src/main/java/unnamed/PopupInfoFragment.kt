/*
 * Shows an information popup whose content comes from a PopupSpec built for the PopupType stored
 * in the fragment arguments; DIAMONDS_INFO is used when no type is stored. onCreate picks the type
 * and spec, onCreateView inflates the binding, and onViewCreated sets up the toolbar and fills the
 * views from the spec. On non-tablets the screen is held in portrait from onCreate until
 * onDestroy. The arguments are written by putArguments and read back through the same PopupArgs
 * bundle extension properties, so both sides use the same keys.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.popup.PopupType

class PopupInfoFragment : BaseNavigationFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both lateinit fields are set before super.onCreate, so any later lifecycle method that
        // reads them finds them initialized.
        popupType = with(PopupArgs) { arguments?.popupType } ?: PopupType.DIAMONDS_INFO
        uiFactory = PopupSpec(popupType)
        super.onCreate(savedInstanceState)

        if (!MambaApplication.isTablet()) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = PopupScreenBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroy() {
        // unlocking
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (MambaApplication.isTablet()) {
            // Only tablets get the minimum container height; on phones the layout's own height is
            // kept.
            binding?.container?.minimumHeight = resources.getDimensionPixelSize(R.dimen.universal_showcase_min_height)
        }
        initToolbar(view)
        bindContent()
    }

    override fun getTitle(): String {
        // The toolbar title is the string resource that the spec stores in rowCount.
        return getString(uiFactory.rowCount)
    }

    override fun releaseResources() {
    }

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        getToolbar()?.setNavigationOnClickListener {
            navigateBack()
        }
    }

    override fun initialize() {
    }

    private fun bindContent() {
        binding?.apply {
            // The title becomes visible only when gridSpacing is non-null; otherwise its
            // visibility stays as the layout sets it.
            uiFactory.gridSpacing?.let {
                popupTitle.setText(it)
                popupTitle.setVisible()
            }
            uiFactory.columnCount?.let { popupImage.setImageResource(it) }
            // coinRate is read from the same arguments bundle that putArguments filled.
            description.text = buildDescription(with(PopupArgs) { arguments?.coinRate })
            mainButton.apply {
                setOnClickListener { navigateBack() }
                setText(uiFactory.rowSpacing)
                setBackgroundResource(uiFactory.popupButtonBackground)
            }
        }
    }

    fun buildDescription(coinRate: Int?): String? {
        return when(popupType) {
            // With DIAMONDS_INFO and coinRate 5, the gridCount text is followed by the unbreakable
            // space and the exchange description formatted with 5. With a null coinRate, only the
            // gridCount text remains, because the elvis operator appends an empty string.
            PopupType.DIAMONDS_INFO -> activity?.getString(uiFactory.gridCount) + (coinRate?.let { activity?.getString(R.string.unbreakable_space) + activity?.getString(R.string.diamond_exchange_description, coinRate) } ?: "")
            else -> activity?.getString(uiFactory.gridCount)
        }
    }

    private lateinit var popupType: PopupType
    private lateinit var uiFactory: PagerItemSettings
    private var binding: PopupScreenBinding? = null

    object PopupArgs {
        var Bundle.popupType: PopupType? by object : BundleValueDelegate<PopupType?> {
            lateinit var name: String

            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleValueDelegate<PopupType?> {
                // the bundle key is the property name, prefixed with "<owner class>::" when the owner is known
                val owner = (property as? CallableReference)?.owner
                val ownerName = if (owner is KClass<*>) owner.java.canonicalName else null
                name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                return this
            }

            // name is filled by provideDelegate when the property is declared, so every read and
            // write uses that same key.
            override fun getValue(thisRef: Bundle, property: KProperty<*>): PopupType? {
                return thisRef.getSerializableCompat(name, PopupType::class.java)
            }

            override fun setValue(thisRef: Bundle, property: KProperty<*>, value: PopupType?) {
                // A null value writes nothing, so a key that was already in the bundle keeps its
                // earlier type.
                if (value != null) {
                    thisRef.putSerializable(name, value)
                }
            }
        }
        var Bundle.coinRate: Int? by NullableIntegerDelegate(null, null)
    }

    companion object {
        val TAG: String = PopupInfoFragment::class.java.simpleName

        fun newInstance(popupType: PopupType, exchangeRate: ExchangeRate?): PopupInfoFragment {
            // Each instance gets a fresh bundle, so putArguments always receives a non-null one
            // here.
            return PopupInfoFragment().apply {
                arguments = Bundle().also { putArguments(it, popupType, exchangeRate) }
            }
        }

        fun putArguments(arguments: Bundle?, popupType: PopupType, exchangeRate: ExchangeRate?) {
            with(PopupArgs) {
                arguments?.popupType = popupType
                // A null exchangeRate passes null to the coinRate delegate, and the description
                // then has no exchange part.
                arguments?.coinRate = exchangeRate?.rate
            }
        }
    }
}
