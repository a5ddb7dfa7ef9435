/*
 * Shows and edits one shared contact whose type arrives through an arguments Bundle built by
 * ContactScreen. onCreate hands that type to the view model, and the Compose view renders its
 * state and forwards UI events back to it. Side effects from the view model drive the exit: a
 * share request first posts a fragment result built with ResultKeys, and either finishing event
 * then navigates back. A second effect combines view-model state with the router's loading state
 * to copy a stored phone value into the phone input. ResultSharedContact is the Parcelable copy of
 * a contact that travels in the result Bundle.
 */
package ru.lorrevio.client.v3.ui.sharing

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.combine
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core_module.entities.sharing.SharedContact
import ru.lorrevio.client.v3.mvp.sharing.model.SharedContactsViewModel
import unnamed.BaseNavigationFragment
import unnamed.InsetsApplier
import unnamed.PhoneInputViewModel
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.SharedContactScreen
import unnamed.SupportNavigationTarget
import unnamed.composeView
import unnamed.getParcelableCompat
import unnamed.setFragmentResult

class SharedContactFragment : BaseNavigationFragment() {

    /**
     * Created once per fragment instance and returned unchanged by every read of insetsHandler.
     */
    private val screenKey: InsetsApplier = Scopes.create()

    private val viewModel: SharedContactsViewModel by lazy {
        extractViewModel(SharedContactsViewModel::class.java)
    }
    /**
     * Requested with forFragment = false, unlike viewModel; it is used only by the prefill effect
     * in onCreateView.
     */
    private val router: PhoneInputViewModel by lazy {
        extractViewModel(PhoneInputViewModel::class.java, forFragment = false)
    }
    /**
     * Null when the fragment has no arguments or the type key is absent, in which case onCreate
     * skips initByContact.
     */
    private val contactType: SharedContact.Type? by lazy {
        arguments?.let { with(ArgsKeys) { it.argSharedContactType } }
    }

    /**
     * Both the contact and the action are non-null here, so the null-skipping setters in
     * ResultKeys always store both keys.
     */
    private fun sendResult(changedContact: SharedContact, action: SharedContact.Action) {
        val requestKey = RequestKeys.Keys.resultKey()
        val bundle = Bundle()
        with(ResultKeys) {
            bundle.resultContact = changedContact.toResult()
            bundle.resultAction = action
        }
        setFragmentResult(requestKey, bundle)
    }

    /** The phone contact, the one whose value the router's phone input holds. */
    private fun SharedContact.Type.isEditable() = this == SharedContact.Type.PHONE

    /**
     * Copies the four interface properties into a Parcelable data class, because the Bundle can
     * only hold the contact through putParcelable.
     */
    private fun SharedContact.toResult() = ResultSharedContact(
        type, isEmpty, value, url
    )

    override val insetsHandler: InsetsApplier get() = screenKey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contactType?.also { type ->
            viewModel.initByContact(type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = composeView(this) {
        // Back presses go to viewModel.dismiss instead of the default back behavior.
        BackHandler { viewModel.dismiss() }

        val state by viewModel.state.collectAsStateWithLifecycle()
        SharedContactScreen(
            state = state,
            onEvent = viewModel::handleEvent
        )
        // Keyed on Unit, so collection starts once when this content enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.sideEffects.collect { sideEffect ->
                when (sideEffect) {
                    is SharingEvent.OnContactsAvailable -> Unit

                    // Both events leave the screen, but only a share request carries a contact and
                    // an action, so only it posts a result, and it does so before navigateBack.
                    SharingEvent.OnEditContactFinished,
                    is SharingEvent.OnShareContactRequest -> {
                        if (sideEffect is SharingEvent.OnShareContactRequest) {
                            sendResult(sideEffect.contact, sideEffect.action)
                        }
                        navigateBack()
                    }
                }
            }
        }
        LaunchedEffect(Unit) {
            // Prefills the phone input once with the already shared editable contact
            combine(viewModel.state, router.loadingState) { state, isLoading ->
                (state as? SharedContactsViewModel.ContactState.Data)?.let { data ->
                    val contact = data.contact.contact
                    // A null value becomes an empty string so that the isNotBlank check below
                    // rejects it.
                    val value = contact.value ?: ""
                    // Example: a PHONE contact with isEmpty false, value "x", loading finished and
                    // isInitialized false yields "x"; while the router is still loading the same
                    // state yields null.
                    if (contact.type.isEditable()
                        && contact.isEmpty.not()
                        && value.isNotBlank()
                        && isLoading.not()
                        && viewModel.isInitialized.not()
                    ) {
                        value
                    } else null
                }
            }.collect {
                // The value is pushed into the phone input before markInitialized is called; null
                // or blank emissions do nothing.
                if (!it.isNullOrBlank()) {
                    router.onPhoneInputChanged(it)
                    viewModel.markInitialized()
                }
            }
        }
    }

    data class ResultSharedContact(
        override val type: SharedContact.Type,
        override val isEmpty: Boolean,
        override val value: String?,
        override val url: String?,
    ) : SharedContact, Parcelable {

        /**
         * The write order must match createFromParcel exactly: type, then the isEmpty flag, then
         * value, then url.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            type.writeToParcel(parcel, flags)
            // Stored as 1 or 0, and the reader treats any non-zero int as true.
            parcel.writeInt(if (isEmpty) 1 else 0)
            parcel.writeString(value)
            parcel.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ResultSharedContact> = ResultSharedContactCreator()
        }

        class ResultSharedContactCreator : Parcelable.Creator<ResultSharedContact> {
            override fun createFromParcel(parcel: Parcel): ResultSharedContact {
                // Reads the type with its own CREATOR, mirroring type.writeToParcel in
                // writeToParcel.
                val type: SharedContact.Type = SharedContact.Type.CREATOR.createFromParcel(parcel)
                val isEmpty: Boolean = parcel.readInt() != 0
                val value: String? = parcel.readString()
                val url: String? = parcel.readString()

                return ResultSharedContact(
                    type, isEmpty, value, url
                )
            }

            override fun newArray(size: Int): Array<ResultSharedContact?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each getter returns null when its key is missing, which happens whenever a null was
     * assigned.
     */
    object ResultKeys {

        // Keys are prefixed with the canonical name of the declaring class
        private val CONTACT_KEY = "${ResultKeys::class.java.canonicalName}::resultContact"
        private val ACTION_KEY = "${ResultKeys::class.java.canonicalName}::resultAction"

        /**
         * As a member extension, this property can only be used inside with(ResultKeys), as
         * sendResult does.
         */
        var Bundle.resultContact: ResultSharedContact?
            get() = getParcelableCompat(CONTACT_KEY, ResultSharedContact::class.java)
            set(value) {
                // null values are not stored
                if (value != null) {
                    putParcelable(CONTACT_KEY, value)
                }
            }

        var Bundle.resultAction: SharedContact.Action?
            get() = getParcelableCompat(ACTION_KEY, SharedContact.Action::class.java)
            set(value) {
                if (value != null) {
                    putParcelable(ACTION_KEY, value)
                }
            }
    }

    object ArgsKeys {

        private val KEY = "${ArgsKeys::class.java.canonicalName}::argSharedContactType"

        /**
         * Written by ContactScreen.createArguments and read back by the fragment's contactType.
         */
        var Bundle.argSharedContactType: SharedContact.Type?
            get() = getParcelableCompat(KEY, SharedContact.Type::class.java)
            set(value) {
                if (value != null) {
                    putParcelable(KEY, value)
                }
            }
    }

    class ContactScreen(
        private val type: SharedContact.Type
    ) : SupportNavigationTarget() {

        override fun createFragment(): SharedContactFragment = SharedContactFragment()

        /**
         * Gives the fragment its contact type; SharedContactFragment() itself takes no arguments.
         */
        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(ArgsKeys) { bundle.argSharedContactType = type }
            return bundle
        }

        /**
         * Carries the same type as the arguments Bundle.
         */
        override fun toNavigationUri(): NavigationUri.SharedContact =
            NavigationUri.SharedContact(type)
    }
}
