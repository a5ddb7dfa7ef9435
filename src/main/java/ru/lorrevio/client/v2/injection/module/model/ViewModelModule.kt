/*
 * Collects the app's ViewModel classes into one Dagger multibound map and names
 * BaseViewModelFactory as the component's ViewModelProvider.Factory. Each @Binds @IntoMap method
 * adds one entry: its key is the class literal in @ViewModelKey, and its value is a binding of the
 * parameter class, typed as ViewModel. Dagger reads these abstract methods at compile time and
 * generates the wiring, so none of them has a body or is ever called. Adding a screen takes one
 * import and one three-annotation method. A missing annotation or a repeated key is reported when
 * the project builds, not at run time.
 */
package ru.lorrevio.client.v2.injection.module.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.lorrevio.client.v2.injection.scope.ViewModelKey
import ru.lorrevio.client.v3.mvp.account.model.AccountViewModel
import ru.lorrevio.client.v3.mvp.account.model.UpdateLocationViewModel
import ru.lorrevio.client.v3.mvp.album.model.AlbumViewModel
import ru.lorrevio.client.v3.mvp.cascade.model.CascadeFieldViewModel
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeAboutMeViewModel
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeBirthdayViewModel
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeViewModel
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeLookForViewModel
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeNameViewModel
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelViewModel
import ru.lorrevio.client.v3.mvp.cascade.model.FieldValueViewModel
import ru.lorrevio.client.v3.mvp.cascade.model.FillProfileInterruptViewModel
import ru.lorrevio.client.v3.mvp.chat.model.ChatMessagePanelViewModel
import ru.lorrevio.client.v3.ui.chat.photo.ChatPhotoAttachViewModel
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel
import ru.lorrevio.client.v3.mvp.chat.model.StickerViewModel
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModelFactory
import ru.lorrevio.client.v3.mvp.common.model.VariantRangeViewModel
import ru.lorrevio.client.v3.mvp.common.model.VariantViewModel
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.ActionBarViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.ContactsScreenViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersActionBarViewModel
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel
import ru.lorrevio.client.v3.mvp.encounters.model.EncountersSettingsViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoListViewModel
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoViewModel
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintScreenViewModel
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintViewModel
import ru.lorrevio.client.v3.mvp.gdpr.model.GdprRejectViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.GiftsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.MyGiftsViewModel
import ru.lorrevio.client.v3.mvp.gifts.model.VipPresentViewModel
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel
import ru.lorrevio.client.v3.mvp.lockuser.model.LockUserViewModel
import ru.lorrevio.client.v3.mvp.login.model.LoginViewModel
import ru.lorrevio.client.v3.mvp.login.model.RegistrationViewModel
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthWebviewViewModel
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthorizationViewModel
import ru.lorrevio.client.v3.mvp.maketop.model.MakeTopViewModel
import ru.lorrevio.client.v3.mvp.network.model.NetworkErrorViewModel
import ru.lorrevio.client.v3.mvp.notice.model.NoticeContainerViewModel
import ru.lorrevio.client.v3.mvp.photoline.model.PhotolineViewModel
import ru.lorrevio.client.v3.mvp.photoupload.model.PhotoUploadViewModel
import ru.lorrevio.client.v3.mvp.photoupload.model.SocialUploadPhotosViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoCommentsViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.TextInputViewModel
import ru.lorrevio.client.v3.mvp.playdebug.model.GooglePlayDebugShowcaseViewModel
import ru.lorrevio.client.v3.mvp.popularity.model.PopularityViewModel
import ru.lorrevio.client.v3.mvp.profile.model.ProfileLoadingViewModel
import ru.lorrevio.client.v3.mvp.profile.model.ProfileToolbarViewModel
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentViewModel
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterViewModel
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.PasswordChangeSettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel
import ru.lorrevio.client.v3.mvp.settings.model.SettingsLinksListViewModel
import ru.lorrevio.client.v3.ui.settings.list.SettingsViewModel
import ru.lorrevio.client.v3.mvp.settings.model.payments.DeactivateSubscriptionViewModel
import ru.lorrevio.client.v3.mvp.settings.model.payments.SettingsPaymentsViewModel
import ru.lorrevio.client.v3.mvp.sharing.SharingViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.DiamondsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.GetUpShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.GiftShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.PhotolineShowcaseViewModel
import ru.lorrevio.client.v3.mvp.stream.model.ViewStreamViewModel
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel
import ru.lorrevio.client.v3.mvp.thisisme.model.ThisIsMeViewModel
import ru.lorrevio.client.v3.mvp.topup.model.ChargeAccountShowcaseViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationBySocialViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationCapturePhotoViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationCodeViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationEmailViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationListViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationMessengerViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPasswordViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPhoneViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPhotoViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationResultViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationViewModel
import ru.lorrevio.client.v3.mvp.vipcardspromo.model.VipCardsPromoViewModel
import ru.lorrevio.client.v3.mvp.visitors.model.VisitorsViewModel
import ru.lorrevio.client.v3.mvp.vivacity.model.VivacityViewModel
import ru.lorrevio.client.feature.deleteprofile.presentation.completed.DeleteAnketaCompleteViewModel
import ru.lorrevio.client.feature.rate.presentation.flow.RateAppViewModel
import unnamed.VaritiBlockPresenter

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: BaseViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel

    /**
     * Method names mean nothing to Dagger; only the key and the parameter type count. Here the
     * name mentions account loading while both key and value are ProfileLoadingViewModel. Renaming
     * the method is therefore harmless, but changing the key class changes which lookup finds this
     * entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileLoadingViewModel::class)
    abstract fun bindAccountLoadingViewModel(viewModel: ProfileLoadingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AlbumViewModel::class)
    abstract fun bindAlbumViewModel(viewModel: AlbumViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportFormViewModel::class)
    abstract fun bindSupportFormViewModel(viewModel: SupportFormViewModel): ViewModel

    /**
     * No scope annotation sits on these bindings. Whether a lookup yields a fresh LoginViewModel
     * or a shared one depends on how LoginViewModel itself is declared, not on this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun bindRegistrationViewModel(viewModel: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocialAuthorizationViewModel::class)
    abstract fun bindSocialAuthorizationViewModel(viewModel: SocialAuthorizationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RestorePasswordViewModel::class)
    abstract fun bindRestorePasswordViewModel(viewModel: RestorePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NoticeContainerViewModel::class)
    abstract fun bindNoticeContainerViewModel(viewModel: NoticeContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InterestsViewModel::class)
    abstract fun bindInterestsViewModel(viewModel: InterestsViewModel): ViewModel

    /**
     * The Verification* entries are interleaved with others; PopularityViewModel sits between the
     * phone and code entries. Declaration order has no effect on the map, so entries can be
     * regrouped or moved freely.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VerificationViewModel::class)
    abstract fun bindVerificationViewModel(viewModel: VerificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationListViewModel::class)
    abstract fun verificationList(viewModel: VerificationListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationPasswordViewModel::class)
    abstract fun verificationPassword(viewModel: VerificationPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationNavigationViewModel::class)
    abstract fun verificationNavigation(viewModel: VerificationNavigationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationPhotoViewModel::class)
    abstract fun verificationPhoto(viewModel: VerificationPhotoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationCapturePhotoViewModel::class)
    abstract fun verificationCapturePhoto(viewModel: VerificationCapturePhotoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationMessengerViewModel::class)
    abstract fun verificationMessenger(viewModel: VerificationMessengerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationBySocialViewModel::class)
    abstract fun verificationBySocial(viewModel: VerificationBySocialViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationEmailViewModel::class)
    abstract fun verificationEmail(viewModel: VerificationEmailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationResultViewModel::class)
    abstract fun verificationResult(viewModel: VerificationResultViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationPhoneViewModel::class)
    abstract fun verificationPhone(viewModel: VerificationPhoneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PopularityViewModel::class)
    abstract fun bindPopularityViewModel(viewModel: PopularityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VerificationCodeViewModel::class)
    abstract fun verificationCode(viewModel: VerificationCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BottomSheetViewModel::class)
    abstract fun bindBottomSheetViewModel(viewModel: BottomSheetViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewStreamViewModel::class)
    abstract fun bindViewStreamViewModel(viewModel: ViewStreamViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FillProfileInterruptViewModel::class)
    abstract fun bindFillProfileInterruptViewModel(viewModel: FillProfileInterruptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MakeTopViewModel::class)
    abstract fun bindMakeTopViewModel(viewModel: MakeTopViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VipCardsPromoViewModel::class)
    abstract fun bindVipCardsPromoViewModel(viewModel: VipCardsPromoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoUploadViewModel::class)
    abstract fun bindPhotoUploadViewModel(viewMode: PhotoUploadViewModel): ViewModel

    /**
     * The key class is imported from the ui.cascade.changefield package, while ChangeNameViewModel
     * comes from mvp.cascade.model. Map keys compare whole classes, so a lookup with a same-named
     * class from another package would not match this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeLookForAgeViewModel::class)
    abstract fun bindChangeLookForAgeViewModel(viewMode: ChangeLookForAgeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeNameViewModel::class)
    abstract fun bindChangeNameViewModel(viewMode: ChangeNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CascadeFieldViewModel::class)
    abstract fun bindCascadeFieldViewModel(viewMode: CascadeFieldViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FieldValueViewModel::class)
    abstract fun bindFieldValueViewModel(viewMode: FieldValueViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SharingViewModel::class)
    abstract fun bindSharingViewModel(viewModel: SharingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocialUploadPhotosViewModel::class)
    abstract fun bindSocialPhotoUploadViewModel(viewMode: SocialUploadPhotosViewModel): ViewModel


    /**
     * Both classes come from the common.model package. One entry each lets anything in the
     * component resolve them, because the key holds only the class and says nothing about who asks
     * for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(VariantViewModel::class)
    abstract fun bindVariantsViewModel(viewModel: VariantViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VariantRangeViewModel::class)
    abstract fun bindVariantsRangeViewModel(viewModel: VariantRangeViewModel): ViewModel

    /**
     * As with ChangeLookForAgeViewModel, this class comes from the ui package, and the key is that
     * exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeTravelViewModel::class)
    abstract fun bindChangeTravelViewModel(viewMode: ChangeTravelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeLookForViewModel::class)
    internal abstract fun bindChangeLookForViewModel(viewMode: ChangeLookForViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeAboutMeViewModel::class)
    internal abstract fun bindChangeAboutMeViewModel(viewMode: ChangeAboutMeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeBirthdayViewModel::class)
    internal abstract fun bindchangeBirthdayViewModel(viewMode: ChangeBirthdayViewModel): ViewModel

    /**
     * Lookups must use ChargeAccountShowcaseViewModel to reach this entry; the top-up wording in
     * the method name registers nothing under any other class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChargeAccountShowcaseViewModel::class)
    abstract fun bindTopUpViewModel(viewmodel: ChargeAccountShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchFilterViewModel::class)
    abstract fun bindSearchFilterViewModel(viewModel: SearchFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdvancedPaymentViewModel::class)
    abstract fun bindAdvancedPaymentViewModel(viewModel: AdvancedPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoviewerViewModel::class)
    abstract fun bindPhotoviewerViewModel(viewModel: PhotoviewerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotoCommentsViewModel::class)
    abstract fun bindPhotoCommentsViewModel(viewModel: PhotoCommentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TextInputViewModel::class)
    abstract fun bindTextInputViewModel(viewModel: TextInputViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ThisIsMeViewModel::class)
    abstract fun bindThisIsMeViewModel(viewModel: ThisIsMeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EncountersSettingsViewModel::class)
    abstract fun bindEncountersSettingsViewModel(viewModel: EncountersSettingsViewModel): ViewModel

    /**
     * ChatScreenViewModel, ChatMessagePanelViewModel, ChatPhotoAttachViewModel and
     * StickerViewModel are four separate keys. This module links them in no way, so each is
     * resolved on its own.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatScreenViewModel::class)
    abstract fun bindChatScreenViewModel(viewModel: ChatScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActionBarViewModel::class)
    abstract fun bindActionBarViewModel(viewModel: ActionBarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FoldersActionBarViewModel::class)
    abstract fun bindFoldersActionBarModel(viewModel: FoldersActionBarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatMessagePanelViewModel::class)
    abstract fun bindChatMessagePanelViewModel(viewModel: ChatMessagePanelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatPhotoAttachViewModel::class)
    abstract fun bindChatPhotoAttachViewModel(viewModel: ChatPhotoAttachViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StickerViewModel::class)
    abstract fun bindStickerViewModel(viewModel: StickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GdprRejectViewModel::class)
    abstract fun bindGdprRejectViewModel(viewModel: GdprRejectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UpdateLocationViewModel::class)
    abstract fun bindUpdateLocationViewModel(viewModel: UpdateLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NetworkErrorViewModel::class)
    abstract fun bindNetworkErrorViewModel(viewModel: NetworkErrorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhotolineViewModel::class)
    abstract fun bindPhotolineViewModel(viewModel: PhotolineViewModel): ViewModel

    /**
     * PhotolineViewModel and PhotolineShowcaseViewModel are distinct classes and therefore
     * distinct keys. Registering either one twice, even under another method name, would stop the
     * build with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PhotolineShowcaseViewModel::class)
    abstract fun bindPhotolineShowcaseViewModel(viewModel: PhotolineShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeaturePhotoViewModel::class)
    abstract fun bindFeaturePhotoViewModel(viewMode: FeaturePhotoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeaturePhotoListViewModel::class)
    abstract fun bindFeaturePhotoListViewModel(viewModel: FeaturePhotoListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VisitorsViewModel::class)
    abstract fun bindVisitorsViewModel(viewModel: VisitorsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GetUpShowcaseViewModel::class)
    abstract fun bindGetUpShowcaseViewModel(viewModel: GetUpShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeaturePhotoShowcaseViewModel::class)
    abstract fun bindFeaturePhotoShowcaseViewModel(viewModel: FeaturePhotoShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DiamondsShowcaseViewModel::class)
    abstract fun bindDiamondsShowcaseViewModel(viewModel: DiamondsShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeveloperSettingsViewModel::class)
    abstract fun bindDeveloperSettingsViewModel(viewModel: DeveloperSettingsViewModel): ViewModel

    /**
     * Nothing in this module makes the developer-settings or debug-showcase entries conditional.
     * They are present wherever the module is installed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GooglePlayDebugShowcaseViewModel::class)
    abstract fun bindDebugShowcaseViewModel(viewModel: GooglePlayDebugShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyGiftsViewModel::class)
    abstract fun bindMyGiftsViewModel(viewModel: MyGiftsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VipPresentViewModel::class)
    abstract fun bindVipPresentViewModel(viewModel: VipPresentViewModel): ViewModel

    /**
     * GiftsShowcaseViewModel and GiftShowcaseViewModel differ by one letter and are two separate
     * keys. The lookup is an exact class match, with no fuzzy or superclass matching, so a caller
     * must name the exact one it wants.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GiftsShowcaseViewModel::class)
    abstract fun bindGiftsShowcaseViewModel(viewModel: GiftsShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GiftShowcaseViewModel::class)
    abstract fun bindGiftShowcaseViewModel(viewModel: GiftShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsLinksListViewModel::class)
    abstract fun bindSettingsLinksListViewModel(viewModel: SettingsLinksListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectableSettingViewModel::class)
    abstract fun bindSelectableSettingsViewModel(viewModel: SelectableSettingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmailChangeSettingsViewModel::class)
    abstract fun bindEmailChangeSettingsViewModel(viewModel: EmailChangeSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PasswordChangeSettingsViewModel::class)
    abstract fun bindPasswordChangeSettingsViewModel(viewModel: PasswordChangeSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SocialAuthWebviewViewModel::class)
    abstract fun bindSocialAuthWebviewViewModel(viewModel: SocialAuthWebviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactsScreenViewModel::class)
    abstract fun bindContactsScreenViewModel(viewModel: ContactsScreenViewModel): ViewModel

    /**
     * ContactsViewModel comes from ui.contacts, while its neighbour ContactsScreenViewModel comes
     * from mvp.contacts.model. The method name mentions a facade, but the entry is keyed by
     * ContactsViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactsViewModel::class)
    abstract fun bindContactsFacadeViewModel(viewModel: ContactsViewModel): ViewModel

    /**
     * This ProfileViewModel is the imported class from ru.lorrevio.client.v3.mvp.profile. The next
     * entry binds a second class with the same simple name from the model subpackage. Both coexist
     * because the keys are different classes. A lookup with mvp.profile.ProfileViewModel returns
     * this entry; one with mvp.profile.model.ProfileViewModel returns the next.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileActivityViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ru.lorrevio.client.v3.mvp.profile.model.ProfileViewModel::class)
    abstract fun bindProfileModelViewModel(viewModel: ru.lorrevio.client.v3.mvp.profile.model.ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileToolbarViewModel::class)
    abstract fun bindProfileToolbarViewModel(viewModel: ProfileToolbarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VivacityViewModel::class)
    abstract fun bindVivacityViewModel(viewModel: VivacityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LockUserViewModel::class)
    abstract fun bindLockUserViewModel(viewModel: LockUserViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FoldersViewModel::class)
    abstract fun bindFoldersViewModel(viewModel: FoldersViewModel): ViewModel

    /**
     * FingerprintScreenViewModel and FingerprintViewModel each get their own entry. Any sharing
     * between them has to come from their own injected dependencies, not from this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FingerprintScreenViewModel::class)
    abstract fun bindFingerprintScreenViewModel(viewModel: FingerprintScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FingerprintViewModel::class)
    abstract fun bindFingerprintViewModel(viewModel: FingerprintViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsPaymentsViewModel::class)
    abstract fun bindSettingsPaymentsViewModel(viewModel: SettingsPaymentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeactivateSubscriptionViewModel::class)
    abstract fun deactivateSubscriptionViewModel(viewModel: DeactivateSubscriptionViewModel): ViewModel

    /**
     * This class comes from the feature.deleteprofile package rather than v3.mvp. The map accepts
     * classes from any package, as long as each is a ViewModel subtype that the component can
     * construct.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeleteAnketaCompleteViewModel::class)
    abstract fun bindDeleteAnketaCompleteViewModel(viewModel: DeleteAnketaCompleteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RateAppViewModel::class)
    abstract fun bindRateAppViewModel(viewModel: RateAppViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VaritiBlockPresenter::class)
    abstract fun bindVaritiBlockPresenter(viewModel: VaritiBlockPresenter): ViewModel

}
