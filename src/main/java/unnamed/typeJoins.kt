package unnamed

// Classes of the app that some files import from this package while they stand in another one:
// each name here is the class itself under the name those importers use.

typealias StickersCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StickersCallback

typealias VariantRangeViewModel = ru.lorrevio.client.v3.mvp.common.model.VariantRangeViewModel

typealias VerificationDataHolder = ru.lorrevio.client.v3.ui.verification.VerificationDataHolder

typealias SearchFilterViewModel = ru.lorrevio.client.v3.ui.filterssearch.SearchFilterViewModel

typealias SharingAdapter = ru.lorrevio.client.v3.ui.sharing.adapter.SharingAdapter

typealias ShowcaseInteractor = ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor

typealias ShowcasePhotoModel = ru.lorrevio.client.v3.ui.showcase.adapter.model.ShowcasePhotoModel

typealias SmartLockController = ru.lorrevio.client.v2.controlles.login.SmartLockController

typealias SocketsNetworkManager = ru.lorrevio.client.v2.network.SocketsNetworkManager

typealias StickerClickListener = ru.lorrevio.client.v3.ui.chat.sticker.StickerClickListener

typealias StreamListSettingsCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StreamListSettingsCallback

typealias SubscriptionDataHolder = ru.lorrevio.client.v2.view.settings.notifications.subscriptions.SubscriptionDataHolder

typealias SubscriptionDiffCallback = ru.lorrevio.client.v2.view.settings.notifications.subscriptions.SubscriptionDiffCallback

typealias SynchronizeSubscriptionsInteractor = ru.lorrevio.client.v2.billing.SynchronizeSubscriptionsInteractor

typealias SystemCalls = ru.lorrevio.client.android.SystemCalls

typealias TeamoResultsAdapter = ru.lorrevio.client.v3.ui.teamo.adapter.TeamoResultsAdapter

typealias TeamoScoreViewHolder = ru.lorrevio.client.v3.ui.teamo.adapter.holder.TeamoScoreViewHolder

typealias TimedEvent = ru.lorrevio.client.v2.analytics.TimedEvent

typealias TopupPayload = ru.lorrevio.client.core_module.products.showcase.topup.TopupPayload

typealias TrialProductViewModel = ru.lorrevio.client.v3.mvp.trial.model.TrialProductViewModel

typealias UniNoticeUrlInteractor = ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor

typealias VerificationMethodsProvider = ru.lorrevio.client.v2.domain.verificatoin.VerificationMethodsProvider

typealias VerificationPhotoViewModel = ru.lorrevio.client.v3.mvp.verification.model.VerificationPhotoViewModel

typealias VipPresentViewModel = ru.lorrevio.client.v3.mvp.gifts.model.VipPresentViewModel

typealias VoteCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.VoteCallback

typealias WinkCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.WinkCallback

internal typealias TypedContactsLiveSocket = ru.lorrevio.client.repository_module.contacts.TypedContactsLiveSocket

typealias ValueObserver<T> = androidx.lifecycle.Observer<T>
typealias TagLogger = AppLog


// Compose's semantics configuration (androidx), under the name the semantics helpers here use.
typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsConfiguration

// The VIP permissions' interface (VipPermissionsRepositoryImpl): VipTrialPromoManager asks it isVip().
typealias VipPermissionsGateway = VipStatusProvider

// The top-up product, a pack of coins (TopupShowcase is an OrderShowcase<CoinsProduct>).
typealias TopupProduct = CoinsProduct

typealias ValueCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback

typealias SendStringCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback

// The profile edit view models' callback of a sent value: onSuccess() and onError(info) only.
typealias SendCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback

typealias VipOrderCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback

// The top-up showcase under the spelling some presenters and the analytics controller use.
typealias TopUpShowcase = TopupShowcase

// The settings screen's view model as its presenters name it: what the settings view holds.
typealias SettingsViewModel = ru.lorrevio.client.v3.mvp.settings.model.ISettingsViewModel

// The callbacks of placing an order (top-up, VIP present, VIP subscription, super like): placed,
// or the error.
typealias TopupPlaceCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback

typealias VipPresentPlaceCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback

typealias VipSubscriptionPlaceCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback

typealias SuperLikePlaceCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback

// The loaded top-up showcase as the sales controller's load callback names it.
typealias TopupShowcaseItem = TopupShowcase

// A LiveData observer under the name some presenters give it (they hand it to observeForever).
typealias ValueConsumer2<T> = androidx.lifecycle.Observer<T>

// The super like showcase as its DTO and the inline payment use case name it.
typealias ShowCase = SuperLikeShowcase

// The loaded super like showcase as the sales controller's load callback names it.
typealias SuperLikeShowcaseItem = SuperLikeShowcase

// androidx's Observer under the shortened name three files import it by (handed to addSource and
// to a LiveData's observe).
typealias b08<T> = androidx.lifecycle.Observer<T>

// The inline super like payment's payload type: the super like order payload.
typealias SalesSource = SuperLikePayload

// An input field's end or start icon under the name the phone and name fields use.
typealias TrailingIcon = InputIcon

// A VIP present order's payload (hidden flag, volume 1), as the VIP gift flow names its payload type.
typealias VolumeSource = ru.lorrevio.client.core_module.products.showcase.vip.IVipPresentPayload

// The super like showcase's load callback (ServiceSalesController.getSuperLikeShowcase): its tariffs
// step hands the showcase on with onObjectReceived, as the controller's other showcases.
typealias SuperLikeLoadCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback<SuperLikeShowcase>

// The notification subscription groups' callback (NotificationSubscriptionController delivers them
// with onObjectReceived, or onError).
typealias SubscriptionGroupsCallback<T> = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback<T>

// A profile load's callback (ProfileController.loadSelfProfile/loadAnketaProfile): the loaded
// profile, a blocked profile, a profile that ignores the user, or the error; the callers hand the
// controller a Callbacks.AnketaCallback.
typealias SelfProfileCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.AnketaCallback

// The system settings fetch's callback (SystemSettingsController.fetchSystemSettings): the settings
// gateway once the settings stand in it, or the error.
typealias SettingsCallback = ru.lorrevio.client.v2.controlles.callbacks.Callbacks.FetchSystemSettingsCallback

// The VIP permissions provider as the geo and selectable setting view models take it.
typealias VipPermissions2 = VipStatusProvider

// A VIP present's product as the VIP gift flow names it: the VIP-present showcase is an
// OrderShowcase of VipProduct (ShowcaseProductsCallbacks).
typealias VipGiftProduct = VipProduct

// View bindings under the names their fragments import: the photo verification screen inflates
// verification_photo_fragment, the billing tests screen fragment_v3_billing_tests_settings.
typealias VerificationPhotoBinding = ru.lorrevio.client.databinding.VerificationPhotoFragmentBinding
typealias SettingsBillingTestsBinding = ru.lorrevio.client.databinding.FragmentV3BillingTestsSettingsBinding
