/*
 * Shows a list of profile actions in a bottom sheet and reports the tapped one through the
 * fragment result API. Callers store an array of Action values in the arguments via
 * ActionsArgument. ScreenBody reads them and falls back to share and plain complaint when none are
 * given, then renders one list item per action. A tap calls setResult, which stores the chosen
 * Action in a Bundle via ActionSelectedItem under RequestKeys.moreActions and dismisses the
 * dialog. Receivers should read it back through the same selectedItem property so the bundle key
 * matches.
 */
package ru.lorrevio.client.v3.ui.encounters

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResult
import kotlinx.parcelize.Parcelize
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra
import ru.lorrevio.client.v3.extension.delegate.bundle.base.ParcelableArray
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.ComponentSize
import unnamed.BaseComposeBottomSheetDialogFragment as BaseFragment
import unnamed.BundleProperty as BundleDelegate
import unnamed.BundleProperty
import unnamed.ListItemDefault
import unnamed.ListItemIcon
import unnamed.RequestKeys

class MoreActionsBottomSheetFragment : BaseFragment() {

    /**
     * Each action carries its title string and icon drawable; being Parcelable lets it travel in
     * both the argument and result bundles.
     */
    sealed class Action(@StringRes val titleTxt: Int, @DrawableRes val iconResId: Int) : Parcelable {

        @Parcelize
        data object SHARE : Action(R.string.share, R.drawable.ic_share_20dp)

        @Parcelize
        data object BLOCK : Action(R.string.profile_material_user_block_button, R.drawable.ic_block_on_24dp)

        /**
         * The title depends on canBlock: Complaint(true) shows the complaint-and-block text and
         * Complaint(false) the plain complaint text, with the same icon.
         */
        @Parcelize
        data class Complaint(val canBlock: Boolean) : Action(
            if (canBlock) R.string.complaint_and_block else R.string.button_complain,
            R.drawable.ic_danger_circle_20dp,
        )

        companion object {
            /**
             * For example, canBlock true gives share, block, complaint-and-block, while false
             * drops block and gives share, plain complaint.
             */
            fun createActions(canBlock: Boolean): List<Action> =
                if (canBlock) {
                    listOf(SHARE, BLOCK, Complaint(canBlock = true))
                } else {
                    listOf(SHARE, Complaint(canBlock = false))
                }
        }
    }

    @Composable
    override fun ScreenBody() {
        val actions = with(ActionsArgument) {
            // Every array element is cast to Action, so any other Parcelable in the array throws;
            // a null arguments or missing array yields the default list.
            arguments?.actions?.map { it as Action }
        } ?: Action.createActions(canBlock = false)
        MoreActionsBottomSheetScreen(actions = actions, onItemClick = ::setResult)
    }

    @Composable
    private fun MoreActionsBottomSheetScreen(actions: List<Action>, onItemClick: (Action) -> Unit) {
        Column {
            Spacer(modifier = Modifier.height(24.dp))
            actions.forEach { action ->
                ListItemDefault(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = stringResource(id = action.titleTxt),
                    leftIcon = ListItemIcon(iconRes = action.iconResId),
                    size = ComponentSize.MEDIUM,
                    onClick = { onItemClick(action) }
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    private fun setResult(result: Action) {
        setFragmentResult(
            RequestKeys.moreActions,
            Bundle().apply {
                // The setter writes under the key built in provideDelegate, the same key the
                // getter reads.
                with(ActionSelectedItem) { selectedItem = result }
            }
        )
        // Closes the sheet only after the result has been posted.
        dialog?.dismiss()
    }

    companion object

    /**
     * Контракт для передачи результата работы фрагмента
     */
    object ActionSelectedItem {
        /**
         * The key is computed once, when the delegate is provided, and is shared by both
         * accessors.
         */
        var Bundle.selectedItem: Action? by object : BundleDelegate<Action?> {
            private lateinit var name: String

            // Ключ в бандле: имя класса-владельца свойства и имя самого свойства
            override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleDelegate<Action?> {
                // The owner is used only when the reference is a CallableReference with a KClass
                // owner; a class without a canonical name, such as a local or anonymous one, also
                // falls back to the bare property name.
                val ownerName = ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
                name = if (ownerName != null) "$ownerName::${property.name}" else property.name
                return this
            }

            // Returns null when no action was stored under the key.
            override fun getValue(thisRef: Any?, property: KProperty<*>): Action? =
                BundleCompat.getParcelable(thisRef as Bundle, name, Action::class.java)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Action?) {
                // A null value writes nothing and does not remove an earlier entry, so any
                // previously stored action stays in the bundle.
                if (value != null) {
                    (thisRef as Bundle).putParcelable(name, value)
                }
            }
        }
    }

    /**
     * Параметры для хранения данных фрагмента в бандле
     */
    object ActionsArgument {
        /**
         * Stored as a plain Parcelable array; ScreenBody casts each element back to Action.
         */
        var Bundle.actions: Array<Parcelable>? by BundleExtra.ParcelableArray()
    }
}
