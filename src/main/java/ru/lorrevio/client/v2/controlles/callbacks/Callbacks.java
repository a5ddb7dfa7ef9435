package ru.lorrevio.client.v2.controlles.callbacks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apollographql.apollo.api.Operation;

import java.util.Date;
import java.util.List;
import java.util.Map;

import ru.lorrevio.client.core_module.entities.Contact;
import ru.lorrevio.client.model.GeoItem;
import ru.lorrevio.client.model.OauthVendor;
import ru.lorrevio.client.model.ScreenType;
import ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget;
import ru.lorrevio.client.model.api.IDiamondsBalance;
import ru.lorrevio.client.model.api.IEncounters;
import ru.lorrevio.client.model.api.IEventIgnore;
import ru.lorrevio.client.model.api.IHoroscopeRecipient;
import ru.lorrevio.client.model.api.IMessageEvent;
import ru.lorrevio.client.model.api.IMessagesReadEvent;
import ru.lorrevio.client.model.api.IPhoto;
import ru.lorrevio.client.model.api.IPhotolineModifyEvent;
import ru.lorrevio.client.model.api.IPhotolinePost;
import ru.lorrevio.client.model.api.IPhotolineRemoveEvent;
import ru.lorrevio.client.model.api.IProfileMini;
import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.IStreamBanned;
import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.model.api.IStreamGift;
import ru.lorrevio.client.model.api.IStreamGlyph;
import ru.lorrevio.client.model.api.IStreamGlyphCount;
import ru.lorrevio.client.model.api.IStreamListSettings;
import ru.lorrevio.client.model.api.IStreamStatus;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.IStreamViewersInfo;
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent;
import ru.lorrevio.client.model.api.graphql.profile.IEnemyProfile;
import ru.lorrevio.client.model.api.v5.Profile;
import ru.lorrevio.client.model.purchase.ProductGift;
import ru.lorrevio.client.v2.billing.model.Product;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture;
import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus;
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder;
import ru.lorrevio.client.v2.network.api.data.ICredentials;
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs;
import ru.lorrevio.client.v2.network.api.data.IFeatureList;
import ru.lorrevio.client.v2.network.api.data.IIgnoreRelation;
import ru.lorrevio.client.v2.network.api.data.IIncognitoStatus;
import ru.lorrevio.client.v2.network.api.data.ILogin;
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult;
import ru.lorrevio.client.v2.network.api.data.IMessages;
import ru.lorrevio.client.v2.network.api.data.IPurchase;
import ru.lorrevio.client.v2.network.api.data.IRegistration;
import ru.lorrevio.client.v2.network.api.data.ISearch;
import ru.lorrevio.client.v2.network.api.data.IStickers;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.network.api.data.IVote;
import ru.lorrevio.client.v2.network.api.data.holder.IFoldersHolder;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamComments;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList;
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhotolineOptionsResponse;
import ru.lorrevio.client.v3.ui.cascade.CascadeField;

/**
 * Класс-аннтотация для группировки всех Callback-методов приложения.
 * Все Callback-методы необходимо помещать внутрь этого класса !
 */
public class Callbacks {

    /**
     * Marker type with no methods. Callbacks that extend only this type, such as
     * HomeStartScreenCallback, PromoCodeCallback or PostCommentCallback, get no onError. Their own
     * methods are the only way they can report a failure.
     */
    public interface Callback {
    }

    /**
     * Базовый тип для кэлбеков с возможной информацией об ошибке
     */
    public interface ControllerCallback extends Callback {

        /**
         * Данный метод вызывается, когда в результате запроса получена ошибка
         */
        void onError(@Nullable ProcessErrorInfo errorInfo);

    }

    /**
     * Это Callback-метод для API-методов
     */
    public interface ApiCallback extends ControllerCallback {

        /**
         * Данный метод вызывается, когда в результате запроса не получено сообщение об ошибке, и
         * не сгенерировано исключение
         */
        void onSuccess(String str);
    }

    /**
     * Это Callback-метод для API-методов, сообщающий об успехе без данных.
     */
    public interface ApiSuccessCallback extends ControllerCallback {

        /**
         * Данный метод вызывается, когда в результате запроса не получено сообщение об ошибке, и
         * не сгенерировано исключение
         */
        void onSuccess();
    }

    /**
     * Это Callback-метод для API-методов с пустым массивом данных
     */
    public interface ApiCallbackWithEmpty extends ApiCallback {

        /**
         * Данный метод вызывается, когда в результате запроса не получено сообщение об ошибке, и
         * не сгенерировано исключение, а в ответе получен пустой массив данных
         */
        void onEmptyData();
    }

    /**
     * Это Callback-метод для API-методов, получающий сообщение об ошибке строкой
     */
    public interface NoStrategyCallback extends ApiCallback {

        /**
         * Данный метод вызывается, когда в результате запроса получено сообщение об ошибке
         */
        void onError(String str);
    }

    /**
     * Базовый тип Callback-методов для получения результатов работы методов контроллеров, когда
     * им предшествуют запросы к API
     * @param <T> - тип получаемого объекта
     */
    public interface ObjectCallback<T> extends ControllerCallback {

        /**
         * В данном методе возвращается полученный целевой объект
         * @param result - полученный целевой объект
         */
        void onObjectReceived(T result);

    }

    /**
     * Базовый тип Callback-методов для получения результатов работы методов контроллеров, когда
     * им предшествуют запросы к API
     * @param <T> - тип получаемого объекта
     */
    public interface NullSafetyObjectCallback<T> extends ControllerCallback {

        /**
         * В данном методе возвращается полученный целевой объект
         * @param result - полученный целевой объект
         */
        void onObjectReceived(@NonNull T result);

    }

    /**
     * The result is declared non-null by NullSafetyObjectCallback. A forbidden promo therefore
     * cannot be signalled with a null result and goes through onPromoForbidden instead.
     */
    public interface VipCardsPromoInfo<T> extends NullSafetyObjectCallback<T> {
        void onPromoForbidden();
    }

    /**
     * Целевой тип Callback-методов для получения объекта с причиной ошибки
     * @param <T> - тип получаемого объекта
     */
    public interface ObjectCallbackWithReason<T> extends ControllerCallback {

        /**
         * В данном методе возвращается полученный целевой объект
         * @param result - полученный целевой объект
         */
        void onObjectReceived(T result);

        /**
         * В данном методе возвращается код причины, по которой целевой объект не был получен
         * @param reason - код причины ошибки
         */
        void onDisable(String reason);

    }


    /**
     * Базовый Callback-метод для API-методов с пустым массивом данных
     */
    public interface ObjectCallbackWithEmpty<T> extends  ObjectCallback<T> {

        /**
         * Данный метод вызывается, когда в результате запроса не получено сообщение об ошибке, и
         * не сгенерировано исключение, а в ответе получен пустой массив данных
         */
        void onObjectEmpty();
    }

    /**
     * Базовый тип Callback-методов для получения результатов работы методов контроллеров, когда
     * им предшествуют запросы к API
     * @param <T> - тип элементов списка результата
     */
    public interface DataListCallback<T> extends ControllerCallback {

        /**
         * В данном методе возвращается полученный объект-список
         * @param result - полученный объект-список
         */
        void onDataAvailable(List<T> result);

    }

    /**
     * Базовый тип Callback-методов для получения результатов работы методов контроллеров, когда
     * им предшествуют запросы к API, и в случае отсутствия полезной нагрузки - вариант с
     * причиной
     * @param <T> - тип элементов списка результата
     */
    public interface DataListCallbackWithReason<T> extends ControllerCallback {

        /**
         * В данном методе возвращается полученный объект-список
         * @param result - полученный объект-список
         */
        void onDataAvailable(List<T> result);

        /**
         * В данном методе возвращается код причины, по которой данные не были получены
         * @param reason - код причины ошибки
         */
        void onDisable(String reason);

    }

    /**
     * There is no data-less success method. An empty load is reported through onNoContactsLoaded,
     * and the list passed to onLoaded is declared non-null.
     */
    public interface ContactsData extends ControllerCallback{

        void onLoaded(@NonNull List<Contact> contacts, int phoneCounter, int emailCounter);

        void onNoContactsLoaded();

    }

    /**
     * Callback-методы для подтверждения какой-либо операции.
     * В зависимости от результата вызывается определённый метод
     */
    public interface DataConfirmedCallback extends ControllerCallback {

        /**
         * метод обратного вызова, вызванный в том случае, если результатом является
         * отрицательный ответ
         * @param message - текст сообщения, вызвавшего отклонения действия
         */
        void onNotConfirmed(String message);

        /**
         * метод обратного вызова, вызванный в том случае, если результатом является
         * положительный ответ
         * @param extra - необязательное дополнение к действию
         */
        void onConfirmed(String extra);

    }

    /**
     *  Методы обратного вызова для списков геолокации
     */
    public interface GeolistCallback extends ControllerCallback {

        void onGeolistAvailable(String title, List<GeoItem> geoItems);

    }

    /**
     * callback для вызовов, которые в случае успеха возвращают данные формы,
     * которую необходимо заполнить
     */
    public interface FormBuilderCallback extends ControllerCallback {

        /**
         * callback-метод вызывается, если найдена форма, которую необходимо заполнить
         * @param formBuilder - форма
         */
        void onFormAvailable(FormBuilder formBuilder);

    }

    /**
     * callback для вызовов Api для вызовов, которые в случае успеха возвращают данные совместно с
     * формой, которую необходимо заполнить повторно (например при неудачной попытке заплонить
     * форму, API возвращает данные о том, какие поля не заполнены корректно и просит
     * заполнить эту форму повторно)
     */
    public interface FormPostCallback extends ControllerCallback {

        /**
         * callback, вызываемый при отсутствии ошибок
         * @param result - полученная от сервера строка с ответом на запрос
         */
        void onSuccess(String result);

        /**
         * callback-метод вызывается, если найдена форма, которую необходимо заполнить
         * @param formBuilder - форма с данными, которые не были введены пользователем или введены
         *                    неверно
         */
        void onFormInvalid(FormBuilder formBuilder);

    }

    /**
     * callback для вызовов Api, которые помимо результата отправки формы могут вернуть
     * следующую форму для заполнения
     */
    public interface MultiFormPostCallback extends FormPostCallback {

        /**
         * callback для случая, когда появляется следующая форма
         * @param formBuilder - следующая форма
         */
        void onNextFormAvailable(final FormBuilder formBuilder);

    }

    /**
     * Unlike FormPostCallback, success carries the IRegistration object rather than a raw string.
     * The invalid form is declared non-null.
     */
    public interface RegistrationCallback extends ControllerCallback {

        /**
         * в случае успешного завершения регистрации
         * @param registration - ответ сервера на вызов регистрации
         */
        void onRegistrationComplete(IRegistration registration);

        /**
         * если форма не заполнена или заполнена невалидными данными
         * @param formBuilder - форма
         */
        void onFormInvalid(@NonNull FormBuilder formBuilder);

    }

    /**
     * Callback для операции выхода из аккаунта
     */
    public interface LogOutCallback extends ControllerCallback {

        void onLogout(String tokenAfterLogout);
        /**
         * The code is nullable, so an implementation must handle a logout failure that has no
         * code.
         */
        void onLogoutError(@Nullable String code);

    }

    /**
     * Callback для операции Login
     */
    public interface LoginCallback extends ControllerCallback {

        /**
         * These three outcomes have their own methods besides onError. Wrong credentials and an
         * unfinished registration need not be read from ProcessErrorInfo.
         */
        void onAuthorize(ILogin login);
        void onCredentialsIncorrect(String code);
        void onRegistrationNotFinished();

    }

    /**
     * Callback-метод для получения следующего поля каскада
     */
    public interface CascadeNextField extends NullSafetyObjectCallback<CascadeField> {
        /**
         * The received field is declared non-null. An unrecognised field id and the end of the
         * cascade each get their own method instead of a null result.
         */
        void onUnknownField(@NonNull String fieldId);
        void onCascadeEnded();
    }

    /**
     * Success carries no data, and each name rejection has its own method. Adding an abstract
     * method here breaks every implementation until it is added there too.
     */
    public interface ChangeNameCallback extends ApiSuccessCallback {

        void onNameIsTooShort();

        void onNameIsTooLong();

        void onNameIsForbidden();

        void onNameForbiddenCharacters();

        void onNameHasTooManyWords();

        void onNameHasTooShortWords();

        void onNameHasMixedLocaleCharacters();

    }

    public interface ChangeBirthdayCallback extends ApiSuccessCallback {

        void onBirthDateChangeLimitExceeded();

    }

    /**
     * This type extends ApiCallback, so success comes with the raw response string. The name and
     * birthday callbacks, by contrast, have an onSuccess with no argument.
     */
    public interface ChangeEmailCallback extends ApiCallback {

        void onEmailFormatError();

        void onPasswordWrongError();

        void onEmailAlreadyExistsError();

    }

    /**
     * Each password rejection passes a message string together with its specific method.
     */
    public interface ChangePasswordCallback extends ApiCallback {

        void onPasswordContainsInvalidChars(String message);

        void onPasswordContainsLogin(String message);

        void onPasswordWrongError(String message);

        void onPasswordTooShort(String message);

        void onPasswordWeak(String message);

        void onPasswordPopular(String message);

    }

    public interface HomeStartScreenCallback extends Callback {

        void onHomeStartScreenGet(int maxTimeSec);

    }


    public interface FoldersCallback extends ControllerCallback {

        void onFoldersLoaded(final IFoldersHolder foldersHolder);

    }

    public interface ClearFolderCallback extends ControllerCallback {

        void onFolderCleared();

    }

    public interface MessagesCallback extends ControllerCallback {

        void onMessagesLoaded(IMessages messages);

    }

    public interface MessageSentCallback extends ControllerCallback {

        void onMessageSent(IMessageSentResult result);

    }

    public interface StickersCallback extends ControllerCallback {

        void onStickersLoaded(IStickers stickers);

    }

    /**
     * Besides the search result and onError, a separate path reports a problem with the search
     * settings.
     */
    public interface SearchCallback extends ObjectCallback<ISearch> {

        void onSearchSettingsError();

    }

    /**
     * Extends EncountersErrorCallback without a type argument. An implementation must also supply
     * the four limit and load error methods.
     */
    public interface EncountersCallback extends EncountersErrorCallback {
        void onEncountersLoaded(IEncounters iEncounters);
        void onEncountersPhotoError(IProfileMini iProfileMini);
    }

    /**
     * Like EncountersCallback, this type has no onError(ProcessErrorInfo). Failures come only
     * through the methods declared here and in EncountersErrorCallback.
     */
    public interface VoteCallback extends EncountersErrorCallback {
        void onEncountersVoted(IVote iVote);
        void onPhotoNotFound();
        void onDoubleVoteError();
    }

    /**
     * This type extends only Callback, so neither it nor EncountersCallback and VoteCallback
     * inherit onError(ProcessErrorInfo). Every encounters failure has to arrive through one of
     * these four methods.
     */
    public interface EncountersErrorCallback<T> extends Callback {
        void onLimitReachedVipError(int type);
        void onLimitReachedError(int type);
        void onEncountersLoadError();
        void onNoPhotosError();
    }

    /**
     * Built on ObjectCallback, so the result is not declared non-null. A forbidden publication is
     * a separate outcome.
     */
    public interface PhotolineOptionsCallback extends ObjectCallback<PhotolineOptionsResponse> {
        void onPublishForbidden();
    }

    /**
     * There is no onError. A load failure is reported only as onVideoFailedToLoad, with no
     * details.
     */
    public interface RewardVideoLoadedCallback extends Callback {
        void onVideoLoaded();
        void onVideoFailedToLoad();
    }

    /**
     * Both the allowed and the refused answer arrive through this single boolean method. There is
     * no error path.
     */
    public interface RewardVideoAllowedCallback extends Callback {
        void onVideoAllowed(boolean isAllowed);
    }

    public interface VerificationBySocialCallback extends ApiCallback {

        void onInvalidSocialAccount();

        void onSocialAccountAlreadyInUse();

        void onActionForbidden();

    }

    public interface VerificationBySmsCodeCallback extends ApiCallback {

        void onInvalidCode();

    }

    /**
     * Each method hands back the rejected input. onPasswordInvalid receives the password rather
     * than the phone.
     */
    public interface VerificationPhoneCallback extends ApiCallback {

        void onPhoneAlreadyInUse(String phone);

        void onPhoneNumberInvalidFormat(String phone);

        void onPasswordRequired(String phone);

        void onPasswordInvalid(String password);

        void onPhoneCannotBeUsed(String phone);
    }

    public interface OauthVendorsCallback extends ControllerCallback {
        void onVendorsLoaded(@NonNull List<OauthVendor> vendors);
    }

    public interface CheckPasswordCallback extends ControllerCallback {
        void onPasswordCorrect();
        void onPasswordIncorrect();
    }

    public interface PhotoModerationStatusCallback extends ControllerCallback {
        void onStatus(PhotoModerationStatus status);
    }

    public interface PhotoGesturePickCallback extends ControllerCallback {
        void onGesturePicked(PhotoGesture gesture);

        void onPhotoUnavailable();
    }

    public interface PhotoUploadCallback extends ControllerCallback {
        void onUploaded();

        void onPhotoCorrupted();

        void onPhotoTooSmall();

        void onPhotoUnsupportedAspectRatio();
    }

    public interface ConfirmationUrl extends ControllerCallback {
        void onConfirmationUrlReceived(String url);
    }

    /**
     * Three outcomes: a URL on success, a reason string when the user cannot be reset, or a form
     * to fill in again.
     */
    public interface ResetPasswordCallback extends ControllerCallback {
        void onPasswordReset(String verifyUrl);
        void onUserUnavailable(String reason);
        void onFormInvalid(FormBuilder formBuilder);
    }

    /**
     * Approved and pending share one method, so the status object is needed to tell them apart.
     */
    public interface IncognitoStatusCallback extends ControllerCallback {
        void onIncognitoProfileBlocked();
        void onAccessToIncognitoDeclined(IIncognitoStatus status);
        void onAccessToIncognitoApprovedOrPending(IIncognitoStatus status);
    }

    /**
     * Extends only Callback. A failure is onLoadFailed, with no error details.
     */
    public interface LoadPhotosCallback extends Callback {
        void onPhotosLoaded(List<IPhoto> iPhoto);
        void onLoadFailed();
    }


    public interface SettingChangeCallback extends ControllerCallback {
        void onSettingsChangeSuccess();
    }

    /**
     * Success has no data. onNeedPassword is a separate outcome from both success and onError.
     */
    public interface GdprRejectCallback extends ApiSuccessCallback {
        void onNeedPassword();
    }

    public interface GdprStatusCallback extends ControllerCallback {
        void onReceived(Date gdprStatus);
        void onGdprUnavailable();
    }

    public interface SettingRemoveProfileCallback extends ControllerCallback {
        void onRemoveProfileSuccess();

        void onInvalidEmailError();
    }

    public interface RestoreProfileCallback extends ControllerCallback {
        void onRestoreSuccess();

        void onRestoreError();
    }

    public interface RequestIncognitoCallback extends ApiCallback {
        void onChatBlocked();
    }

    public interface WinkCallback extends ControllerCallback {
        void onWinked();
        void onLimited(String limitText);
        void onErrorData(ru.lorrevio.client.v2.network.api.error.data.BaseErrorData errorData);
        void onWinkDeclined();
    }

    public interface CheckFeaturesCallback extends ControllerCallback {
        void onFeaturesReceived(IFeatureList iFeatureList);
    }

    public interface StartScreenCallback extends ControllerCallback {
        void onScreenType(ScreenType screenType);
    }

    public interface FetchSystemSettingsCallback extends ControllerCallback {
        void onSettingsAvailable(ISessionSettingsGateway settings);
    }

    public interface IgnoreRelationCallback extends ControllerCallback {
        void onIgnoreRelationReceived(IIgnoreRelation iIgnoreRelation);
    }

    public interface PersonalPromoCallback extends ControllerCallback {
        void onPromoReady(IHoroscopeRecipient recipient, String promoText);
    }

    public interface CompatiblePromoCallback extends ControllerCallback {
        void onPromoReady(IHoroscopeRecipient recipient, ICompatibleHoroscopeTarget target, String promoText);
    }

    public interface SendSupportFormCallback extends ApiSuccessCallback {
        void onInvalidInput(String []desc);

        void onToManySupport();
    }

    /**
     * Adds nothing to ApiSuccessCallback. It exists only as a distinct type.
     */
    public interface ChangeFieldCallback extends ApiSuccessCallback {
    }

    /**
     * Extends only Callback, so a request failure that is not an invalid code has no method of its
     * own.
     */
    public interface PromoCodeCallback extends Callback {
        void onPostPromoCodeSuccess(int promoCodeDays);
        void onInvalidPromoCode();
    }

    public interface VideoCaptchaCallback extends Callback {
        void onSuccess();
        void onFailed();
    }

    public interface EncountersPrefsLoadCallback extends Callback {
        void onEncountersPrefsLoaded(IEncountersPrefs encountersPrefs);
        void onEncountersPrefsError();
    }

    public interface EncountersPrefsSaveCallback extends Callback {
        void onEncountersPrefsSaved();
        void onEncountersPrefSaveFailed();
    }

    /**
     * Declares only a success method and, since it extends Callback alone, has no error path.
     */
    public interface MigrationCallback extends Callback {
        void onMigrationCallSuccess();
    }

    /**
     * Having no payment types is its own outcome, separate from the list-delivering success
     * method.
     */
    public interface PaymentTypeCallback extends ControllerCallback {
        void onGetPaymentTypesSuccess(List<PaymentType> paymentTypes);
        void onNoPaymentTypes();
    }

    public interface AllowedMethodsCallback extends ControllerCallback {
        void onGetAllowedMethodsSuccess(IVerificationInfo iVerificationInfo);
    }

    public interface CheckVerifiedRealCallback extends ControllerCallback {
        void realStatusVerified();
        void realStatusNotVerified();
    }

    public interface RestorePasswordCallback extends ControllerCallback {
        void onRestoreSuccess();
        void onRestoreFormatError();
        void onRestoreCrossError();
    }

    public interface RestorePasswordPhoneCallback extends ControllerCallback {
        void onSendPhoneSuccess();
        void onRestoreCrossError();
    }

    public interface VerifyCodeCallback extends ControllerCallback {
        void onVerifyCodeSuccess();
        void onInvalidCode();
    }


    public interface StreamComplaintTypesCallback extends ControllerCallback {
        void onComplaintTypes(IStreamComplaints iStreamComplaints);
    }

    public interface StreamCommentsCallback extends ControllerCallback {
        void onComments(IStreamComments iStreamComments);
    }

    public interface StreamListSettingsCallback extends ControllerCallback {
        void onStreamListSettingsReceived(IStreamListSettings iStreamListSettings, List<ISettingsField> fields);
    }

    /**
     * onStreamAlreadyStarted gives only the id of the running channel, not full stream info. A ban
     * has its own method.
     */
    public interface StartStreamCallback extends ControllerCallback {
        void onStarted(IStreamFullInfo iStreamFullInfo);
        void onStreamAlreadyStarted(String channelId);
        void onStreamBanned();
    }

    /**
     * A missing stream is reported through onStreamNotExist, separately from onError.
     */
    public interface StreamJoinCallback extends ControllerCallback {
        void onJoin(IStreamFullInfo iStreamFullInfo);
        void onStreamNotExist();
    }

    /**
     * Extends only Callback. Success and failure carry no data and no error details.
     */
    public interface PostGlyphCallback extends Callback {
        void onSuccess();
        void onFail();
    }

    /**
     * Insufficient funds is kept apart from the generic onFail, and neither method carries
     * details.
     */
    public interface PostCommentCallback extends Callback {
        void onSuccess();
        void onFail();
        void onInsufficientFunds();
    }

    public interface StreamListCallback extends ControllerCallback {

        void onStreamListReceived(IStreamList iStreamList);

    }

    /**
     * Delivers socket events and shares one no-argument onError(). Nothing here reports a
     * ProcessErrorInfo.
     */
    public interface PhotolineCometCallback extends CometSocketsCallback {

        void onPhotolinePostReceived(IPhotolinePost iPhotolinePost);

        void onPhotolinePostModified(IPhotolineModifyEvent iPhotolineModifyEvent);

        void onPhotolinePostRemoved(IPhotolineRemoveEvent iPhotolineRemoveEvent);

    }

    public interface MessagesCometCallback extends CometSocketsCallback {

        void onMessageReceived(IMessageEvent iMessageEvent);

        void onIgnored(IEventIgnore iEventIgnore);

        void onMessagesRead(IMessagesReadEvent iMessagesReadEvent);

    }

    /**
     * This type is not derived from Callback or ControllerCallback. Its onError() takes no
     * argument and is a separate method from ControllerCallback.onError(ProcessErrorInfo), so a
     * socket failure carries no error details.
     */
    public interface CometSocketsCallback {
        void onError();
    }

    /**
     * This type extends no other callback type, so it has no error method at all. Failures cannot
     * be reported through this interface, only events.
     */
    public interface StreamDataCallback {
        void onStreamComment(IStreamUserComment streamUserComment);

        void onStreamBanned(IStreamBanned iStreamBanned);

        void onStreamGift(IStreamGift iStreamGift);

        void onDiamondsBalance(IDiamondsBalance iDiamondsBalance);

        void onIgnored(IEventIgnore iEventIgnore);

        void onChannelCursor(long timestampSeconds);

        void onStreamViewer(IStreamViewersInfo iStreamUserEvent);

        void onStreamStatus(IStreamStatus iStreamEventStatus);

        void onStreamGlyph(IStreamGlyph iStreamGlyph);

        void onStreamGlyphCount(IStreamGlyphCount iStreamGlyphCount);
    }

    /**
     * Two failure paths: onError with ProcessErrorInfo, and onFailure with a map of errors keyed
     * by string.
     */
    public interface ProductCallback extends ControllerCallback {
        void onProductAvailable(Product product, String servicesCountry);

        void onFailure(Map<String, String> errors);
    }

    public interface GiftsCallback extends ControllerCallback {
        void onGiftsLoaded(List<ProductGift> gifts);
    }

    /**
     * A day count comes only with the enabled state. The disabled state has no count.
     */
    public interface VipStatusCallback extends ControllerCallback {
        void onVipStatusEnabled(int daysLeft);
        void onVipStatusDisabled();
    }

    public interface PurchaseCallback extends ControllerCallback {
        void onPurchase(IPurchase iPurchase);
    }

    /**
     * The server's verdict is split into accept and reject, separate from onError.
     */
    public interface ServerPurchaseCallback extends ControllerCallback {
        void onPurchaseAcceptedByServer();
        void onPurchaseRejectedByServer();
    }

    public interface AddToFavoritesCallback extends ControllerCallback {
        void onSuccess();
    }

    public interface PhotoDeleteCallback extends ControllerCallback {
        void onSuccess();
        void onForbidden();
    }

    public interface AnketaCallback extends ControllerCallback {
        void onAnketaLoaded(Profile profile);
        void onAnketaBlocked();
        void onInIgnored();
    }

    public interface ProfileMiniCallback extends ControllerCallback {
        void onProfileMiniAvailable(IProfileMini mini);
    }

    /**
     * A single boolean replaces the accept and reject pair of ServerPurchaseCallback.
     */
    public interface PurchaseCompatCallback extends ControllerCallback {
        void onReceivedByServer(boolean isSuccess);
    }

    public interface CredentialsCallback extends ControllerCallback {
        void onCredentials(ICredentials iCredentials);

    }

    public interface  ProfileVipPresentCallback extends ControllerCallback{
        /**
         * p is the GraphQL gifts IVipPresent, not the network-data IVipPresent taken by
         * VipPresentCallback.
         */
        void onPresentAvailable(IVipPresent p);
        void onPresentInfoUnavailable();
    }

    /**
     * Success has no data. An already provided service and insufficient money are separate
     * outcomes, apart from onError.
     */
    public interface PaymentProvideCallback extends ApiSuccessCallback {
        void alreadyProvided();

        void notEnoughMoney();
    }

    /**
     * Inherits onSuccess(), onError and orderAlreadyPlaced from PlaceOrderCallback.
     */
    public interface PlacePhotolineOrder extends PlaceOrderCallback{
        void onPublishForbidden();

    }

    /**
     * Inherits onSuccess(), onError and orderAlreadyPlaced. The photo and incognito refusals are
     * extra outcomes.
     */
    public interface PlaceFeaturePhotoOrder extends PlaceOrderCallback {
        void photoUnsupported();

        void userIsIncognito();
    }

    /**
     * Built on PaymentProvideCallback rather than PlaceOrderCallback. It therefore reports
     * alreadyProvided and notEnoughMoney, and has no orderAlreadyPlaced, unlike
     * PlaceFeaturePhotoOrder.
     */
    public interface PostFeaturePhotoCallback extends PaymentProvideCallback{
        void photoNotAllowed();

        void userIncognito();
    }

    public interface VipPresentCallback extends ControllerCallback {
        void onVipNotFound();
        /**
         * The type is written fully qualified because the simple name IVipPresent already means
         * the imported GraphQL gifts type used in ProfileVipPresentCallback. These are two
         * different types, so do not swap one for the other.
         */
        void onVipPresentFound(ru.lorrevio.client.v2.network.api.data.IVipPresent iVipPresent);
    }

    /**
     * Base for all order callbacks. Every subtype inherits onSuccess() without data,
     * onError(ProcessErrorInfo) and orderAlreadyPlaced.
     */
    public interface PlaceOrderCallback extends ApiSuccessCallback {
        void orderAlreadyPlaced();
    }

    public interface InstagramAuthCallback extends ControllerCallback {
        void onInstagramTokenGet(String token);
    }

    /**
     * Adds no methods. The separate type only narrows which callback a method accepts; the same
     * holds for the other empty order types below.
     */
    public interface PlaceGiftOrder extends PlaceOrderCallback {
    }

    public interface PlaceMakeTopOrder extends PlaceOrderCallback {
    }

    public interface PlaceTopupOrder extends PlaceOrderCallback {

    }

    public interface PlaceVipPresentOrder extends PlaceOrderCallback {
    }

    /**
     * T is bounded by Apollo's Operation.Data, so only generated GraphQL response data types fit
     * here.
     */
    public interface GraphQlCallback<T extends Operation.Data> extends ControllerCallback {
        void onDataReady(T data);
    }

    /**
     * An unavailable profile is a separate outcome from onError.
     */
    public interface UserProfileCallback extends ControllerCallback {
        void onProfileAvailable(IEnemyProfile iEnemyProfile);
        void onProfileNotAvailable();
    }

    public interface ThisIsMeAvailabilityCallback extends ControllerCallback {
        void onAvailable();

        void onUnavailable();
    }
}
