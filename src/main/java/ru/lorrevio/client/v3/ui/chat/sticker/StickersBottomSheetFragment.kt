/*
 * Shows the sticker picker as a bottom sheet that opens fully expanded, renders StickersScreen
 * from the view model's state and reacts to the view model's one-off events. A SendResult event
 * writes the sticker id into a result bundle under the sticker request key and then dismisses the
 * sheet. An OpenVipShowcase event opens the VIP showcase instead. The nested route factory tells
 * navigation how to create this fragment with an empty argument bundle, and StickerIdArgs defines
 * the bundle key for the returned id.
 */
package ru.lorrevio.client.v3.ui.chat.sticker

import android.os.Bundle
import unnamed.BackStackDestination
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import javax.inject.Inject
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.ArgDelegate
import unnamed.FragmentTags
import unnamed.InjectableFragment
import unnamed.NavigationAction
import unnamed.NavigationRoute
import unnamed.RequestKeys
import unnamed.getSerializableCompat
import unnamed.setFragmentResult

class StickersBottomSheetFragment : InjectableFragment() {

    @Inject
    lateinit var navigator: Navigator
    /**
     * Created lazily on first access rather than when the fragment is constructed.
     */
    val viewModel by lazy { provideViewModel(clazz = StickersViewModel::class.java, viewModelScope = VMScope.OWN) }

    class StickersScreenFactory : NavigationRoute() {

        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.stickersTag())

        override fun instantiateFragment(): Fragment = StickersBottomSheetFragment()

        override fun createArguments(): Bundle? = Bundle()

        companion object {
            // Bitwise union of the route flags and the navigation action's flag (its named entry).
            val FLAGS = NavigationRoute.FLAGS or BackStackDestination.NamedBackStackEntry.FLAG
        }
    }

    @Composable
    override fun ScreenBody() {
        // Collection follows the lifecycle, so state updates stop while the fragment is below
        // STARTED.
        val state by viewModel.state.collectAsStateWithLifecycle()
        StickersScreen(state, viewModel::onSendSticker, viewModel::onGetStickersClick, viewModel::reload)
        ObserveEffect()
    }

    @Composable
    private fun ObserveEffect() {
        // One-off events are handled here rather than inside StickersScreen, and each event type
        // maps to exactly one action.
        CollectEvent(viewModel.events) { event ->
            when(event) {
                is StickersViewModel.ViewEvent.OpenVipShowcase -> openVipScreen(event.event, event.caller)
                is StickersViewModel.ViewEvent.SendResult -> returnSelectedSticker(event.stickerId)
            }
        }
    }

    fun openVipScreen(event: CoubstatFromEvent?, caller: SalesCaller?) {
        // A null event falls back to CoubstatFromEvent.default(), while a null caller is passed
        // through as is.
        navigator.openVipShowcase(this, VipOpeningPlace.STICKERS, event ?: CoubstatFromEvent.default(), caller)
    }

    fun returnSelectedSticker(selectedStickerId: Int) {
        setFragmentResult(RequestKeys.stickerResultKey(), Bundle().apply {
            StickerIdArgs.run { stickerId = selectedStickerId }
        })
        // The result is set before dismiss() so that it is recorded before the sheet closes.
        dismiss()
    }

    object StickerIdArgs {
        var Bundle.stickerId: Int? by object : ArgDelegate<Int?> {
            lateinit var name: String

            // The bundle key is the owner's canonical name joined with the property name
            override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArgDelegate<Int?> {
                // For example, if the property's owner resolves to a KClass with canonical name C,
                // the key is "C::stickerId". Otherwise it is just "stickerId".
                var ownerName: String? = null
                val owner = (property as? CallableReference)?.owner
                if (owner is KClass<*>) {
                    ownerName = owner.java.canonicalName
                }
                var key = property.name
                if (ownerName != null) {
                    key = "$ownerName::$key"
                }
                // getValue and setValue both read this key, and both throw if provideDelegate has
                // not run, because name is lateinit.
                name = key
                return this
            }

            override fun getValue(thisRef: Bundle, property: KProperty<*>): Int? =
                getSerializableCompat(thisRef, name, Int::class.javaObjectType)

            override fun setValue(thisRef: Bundle, property: KProperty<*>, value: Int?) {
                // A null value writes nothing, which leaves any earlier value under the key in
                // place.
                if (value != null) {
                    thisRef.putSerializable(name, value as Serializable)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run {
            // The cast throws if the dialog is not a BottomSheetDialog, and the whole block is
            // skipped when there is no dialog.
            val d = this as BottomSheetDialog
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at the
            // collapsed height.
            d.behavior.skipCollapsed = true
            d.behavior.isFitToContents = true
        }
    }
}
