/*
 * Maps action strings to API method classes and hands out instances of them. getMethodByAction
 * looks the action up first in methodCache and then in mApis. On a miss it builds the class
 * through its no-argument constructor and, except for the two photo comment classes, stores the
 * new object so that later calls for the same action get that same object. hasMethod only checks
 * whether an action is registered. Both maps are static and shared by every caller in the process:
 * mApis is filled once when the class loads, and methodCache grows as actions are first requested.
 */
package ru.lorrevio.client.api;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.lorrevio.client.api.method.AddToFavoriteMethod;
import ru.lorrevio.client.api.method.AddToIgnoreMethod;
import ru.lorrevio.client.api.method.DeleteGiftCommentMethod;
import ru.lorrevio.client.api.method.EditProfileGetMethod;
import ru.lorrevio.client.api.method.EditProfilePostMethod;
import ru.lorrevio.client.api.method.GeoListMethod;
import ru.lorrevio.client.api.method.GetRealLoadMethod;
import ru.lorrevio.client.api.method.GetRealPostMethod;
import ru.lorrevio.client.api.method.GetUpLoadMethod;
import ru.lorrevio.client.api.method.GetUpPostMethod;
import ru.lorrevio.client.api.method.GetVipLoadMethod;
import ru.lorrevio.client.api.method.GetVipPostMethod;
import ru.lorrevio.client.api.method.GiftsMethod;
import ru.lorrevio.client.api.method.HideGiftAuthorMethod;
import ru.lorrevio.client.api.method.HitListMethod;
import ru.lorrevio.client.api.method.InitialSerpMethod;
import ru.lorrevio.client.api.method.LoadAlienProfileMethod;
import ru.lorrevio.client.api.method.LoadOwnProfileMethod;
import ru.lorrevio.client.api.method.LoginMethod4Api;
import ru.lorrevio.client.api.method.LogoutMethod;
import ru.lorrevio.client.api.method.NewGiftLoadMethod;
import ru.lorrevio.client.api.method.NewGiftPostMethod;
import ru.lorrevio.client.api.method.NewGiftPostPayMethod;
import ru.lorrevio.client.api.method.NotificationsMethod;
import ru.lorrevio.client.api.method.PushMethod;
import ru.lorrevio.client.api.method.RatingMethod;
import ru.lorrevio.client.api.method.RatingSettingsMethod;
import ru.lorrevio.client.api.method.RestoreProfileMethod;
import ru.lorrevio.client.api.method.SearchFormMethod;
import ru.lorrevio.client.api.method.SearchResultMethod;
import ru.lorrevio.client.api.method.SendLocationMessageMethod;
import ru.lorrevio.client.api.method.SessionMethod;
import ru.lorrevio.client.api.method.SettingsGetMethod;
import ru.lorrevio.client.api.method.SettingsPostMethod;
import ru.lorrevio.client.api.method.UserCoordsPostMethod;
import ru.lorrevio.client.api.method.WinkMethod;
import ru.lorrevio.client.api.method.limit.IncreaseCreateContactLimitLoadMethod;
import ru.lorrevio.client.api.method.limit.IncreaseCreateContactLimitMethod;
import ru.lorrevio.client.api.method.limit.IncreaseMaxViewLimitLoadMethod;
import ru.lorrevio.client.api.method.limit.IncreaseMaxViewLimitMethod;
import ru.lorrevio.client.api.method.messages.ChatMethod;
import ru.lorrevio.client.api.method.messages.ClearFolderMethod;
import ru.lorrevio.client.api.method.messages.CreateFolderMethod;
import ru.lorrevio.client.api.method.messages.DeleteContactsMethod;
import ru.lorrevio.client.api.method.messages.DeleteFolderMethod;
import ru.lorrevio.client.api.method.messages.EditFolderMethod;
import ru.lorrevio.client.api.method.messages.LoadFoldersMethod;
import ru.lorrevio.client.api.method.messages.MoveContactsMethod;
import ru.lorrevio.client.api.method.messages.SendMessageMethod;
import ru.lorrevio.client.api.method.messages.ShowFolderMethod;
import ru.lorrevio.client.api.method.photo.CreateAlbumMethod;
import ru.lorrevio.client.api.method.photo.DeleteAlbumMethod;
import ru.lorrevio.client.api.method.photo.DeletePhotoMethod;
import ru.lorrevio.client.api.method.photo.EditAlbumMethod;
import ru.lorrevio.client.api.method.photo.EditPhotoMethod;
import ru.lorrevio.client.api.method.photo.LoadPhotoCommentsMethod;
import ru.lorrevio.client.api.method.photo.LoadPhotosMethod;
import ru.lorrevio.client.api.method.photo.PostPhotoCommentMethod;
import ru.lorrevio.client.api.method.photo.SetMainPhotoGetMethod;
import ru.lorrevio.client.api.method.photo.SetMainPhotoPostFileMethod;
import ru.lorrevio.client.api.method.photo.SetMainPhotoPostMethod;
import ru.lorrevio.client.api.method.purchase.GetProductMethod;
import ru.lorrevio.client.api.method.purchase.GetProductPayloadMethod;
import ru.lorrevio.client.api.method.purchase.PurchaseMethod;
import ru.lorrevio.client.api.method.registration.RegistrationConfirmGetMethod;
import ru.lorrevio.client.api.method.registration.RegistrationConfirmPostMethod;
import ru.lorrevio.client.api.method.registration.RegistrationGetMethod;
import ru.lorrevio.client.api.method.registration.RegistrationPostMethod;
import ru.lorrevio.client.api.v5.GetStatisticsMethod;
import ru.lorrevio.client.api.v5.LoginMethod5Api;
import ru.lorrevio.client.api.v5.PhotolineFormGetMethod;
import ru.lorrevio.client.api.v5.PhotolineFormPostMethod;
import ru.lorrevio.client.api.v5.PhotolineMethod;
import ru.lorrevio.client.util.LogHelper;

public class ApiMethodFactory {

    /**
     * Log tag, equal to the class's simple name "ApiMethodFactory", passed to LogHelper.e when
     * creating an instance fails.
     */
    private static final String TAG = ApiMethodFactory.class.getSimpleName();

    /**
     * Keys are matched exactly and case-sensitively. Callers must send keys such as
     * "api.method.initialSERPMethod.get.action" and the "ru.lorrevio.client..." ones exactly as
     * written. Putting the same key twice keeps only the later class. Every class listed needs an
     * accessible no-argument constructor, because getMethodByAction creates them with newInstance.
     */
    private static final Map<String, Class<? extends AbstractMambaAPIMethod>> mApis
            = new LinkedHashMap<String, Class<? extends AbstractMambaAPIMethod>>(){{
        // The anonymous LinkedHashMap subclass fills itself in an instance initializer, so every
        // entry is present before the field is assigned. Insertion order is kept, and a repeated
        // key stays at its first position while taking the later class.
        put("api.method.logout.get.action", LogoutMethod.class);
        put("api.method.searchpeople.get.action", SearchResultMethod.class);
        put("api.method.showfolder.get.action", ShowFolderMethod.class);
        put("api.method.movecontacts.post.action", MoveContactsMethod.class);
        put("api.method.editfolder.post.action", EditFolderMethod.class);
        put("api.method.deletefolder.post.action", DeleteFolderMethod.class);
        put("api.method.clearfolder.post.action", ClearFolderMethod.class);
        put("api.method.createfolder.post.action", CreateFolderMethod.class);
        put("api.method.loadfolders.get.action", LoadFoldersMethod.class);
        put("api.method.restoreprofile.post.action", RestoreProfileMethod.class);
        // Entries like this one use the class's own ACTION constant as the key, so the key follows
        // any change to that constant. The literal keys must be kept in step with callers by hand.
        put(HitListMethod.ACTION, HitListMethod.class);
        put("api.method.chat.get.action", ChatMethod.class);
        put("api.method.sendmessage.post.action", SendMessageMethod.class);
        put("api.method.searchform.get.action", SearchFormMethod.class);
        put(GeoListMethod.ACTION, GeoListMethod.class);
        put("api.method.createalbum.post.action", CreateAlbumMethod.class);
        put("api.method.deletealbum.post.action", DeleteAlbumMethod.class);
        put("api.method.editalbum.post.action", EditAlbumMethod.class);
        put("api.method.editphoto.post.action", EditPhotoMethod.class);
        put("api.method.deletephoto.get.action", DeletePhotoMethod.class);
        put(AddToFavoriteMethod.ACTION, AddToFavoriteMethod.class);
        put(AddToIgnoreMethod.ACTION, AddToIgnoreMethod.class);
        put("api.method.wink.post.action", WinkMethod.class);
        put("api.method.anketa.get.action", LoadAlienProfileMethod.class);
        put(GetVipLoadMethod.ACTION, GetVipLoadMethod.class);
        put(GetVipPostMethod.ACTION, GetVipPostMethod.class);
        put(GetUpLoadMethod.ACTION, GetUpLoadMethod.class);
        put(GetUpPostMethod.ACTION, GetUpPostMethod.class);
        put(GiftsMethod.ACTION, GiftsMethod.class);
        put(DeleteGiftCommentMethod.ACTION, DeleteGiftCommentMethod.class);
        put(GetRealLoadMethod.ACTION, GetRealLoadMethod.class);
        put(GetRealPostMethod.ACTION, GetRealPostMethod.class);
        put("api.method.photos.get.action", LoadPhotosMethod.class);
        put("api.method.registration.get.action", RegistrationGetMethod.class);
        put("api.method.registration.post.action", RegistrationPostMethod.class);
        put("api.method.registration.confirm.get.action", RegistrationConfirmGetMethod.class);
        put("api.method.registration.confirm.post.action", RegistrationConfirmPostMethod.class);
        put("api.method.session.get.action", SessionMethod.class);
        // Two login classes are registered: LoginMethod4Api under this key and LoginMethod5Api
        // under the api.v5 key below. Which one runs depends only on the action string the caller
        // passes.
        put("api.method.login.post.action", LoginMethod4Api.class);
        put("api.method.newgift.get.action", NewGiftLoadMethod.class);
        put("api.method.newgift.post.action", NewGiftPostMethod.class);
        put("api.method.newgift.pay.post.action", NewGiftPostPayMethod.class);
        put("api.method.profile.get.action", LoadOwnProfileMethod.class);
        put(HideGiftAuthorMethod.ACTION, HideGiftAuthorMethod.class);
        put("api.method.increasemaxviewlimit.get.action", IncreaseMaxViewLimitLoadMethod.class);
        put("api.method.increasemaxviewlimit.post.action", IncreaseMaxViewLimitMethod.class);
        put("api.method.increase.create.contact.limit.get.action", IncreaseCreateContactLimitLoadMethod.class);
        put("api.method.increase.create.contact.limit.post.action", IncreaseCreateContactLimitMethod.class);
        put("api.method.usercoords.post.action", UserCoordsPostMethod.class);
        put("api.method.push.post.action", PushMethod.class);
        put("api.method.deletecontacts.post.action", DeleteContactsMethod.class);
        put("api.method.notifications.get.action", NotificationsMethod.class);
        put("api.method.settings.list.get.action", SettingsGetMethod.class);
        put("api.method.settings.list.post.action", SettingsPostMethod.class);
        put(EditProfileGetMethod.ACTION, EditProfileGetMethod.class);
        // The factory never parses key text: this key ends in post.action, yet
        // EditProfilePostMethod's constructor chooses POST_JSON, so the HTTP style comes from the
        // class and not from the key.
        put(EditProfilePostMethod.ACTION, EditProfilePostMethod.class);
        put("api.method.initialSERPMethod.get.action", InitialSerpMethod.class);
        put("api.method.chat.sentLocationMessage.get.action", SendLocationMessageMethod.class);
        put("api.method.getProduct.get.action", GetProductMethod.class);
        put("api.method.purchase.postJson.action", PurchaseMethod.class);
        put("api.method.getProductPayload.postJson.action", GetProductPayloadMethod.class);
        // These keys, and the photoline one below, start with the package prefix rather than
        // "api.", so lookups must use the same prefixed form.
        put("ru.lorrevio.client.api.method.rating.settings.get.action", RatingSettingsMethod.class);
        put("ru.lorrevio.client.api.method.rating.post.action", RatingMethod.class);
        put("api.method.set.main.photo.get.action", SetMainPhotoGetMethod.class);
        put("api.method.set.main.photo.post.action", SetMainPhotoPostMethod.class);
        put("api.method.set.main.photo.post.file.action", SetMainPhotoPostFileMethod.class);
        put("api.v5.method.login.post.action", LoginMethod5Api.class);
        // Fully qualified because RegistrationGetMethod and RegistrationPostMethod from the
        // registration package are already imported under those simple names; the v5 classes are
        // distinct types under distinct keys.
        put("api.v5.registration.get.action", ru.lorrevio.client.api.v5.RegistrationGetMethod.class);
        put("api.v5.registration.post.action", ru.lorrevio.client.api.v5.RegistrationPostMethod.class);
        put("api.v5.statistic.get.action", GetStatisticsMethod.class);
        // This class and the next are the two that getMethodByAction leaves out of methodCache.
        put("api.method.photo.photocomments.get.action", LoadPhotoCommentsMethod.class);
        put("api.method.photo.comment.post_json.action", PostPhotoCommentMethod.class);
        put("ru.lorrevio.client.api.method.photoline.get.action", PhotolineMethod.class);
        put("api.v5.photoline.get.action", PhotolineFormGetMethod.class);
        put("api.v5.photoline.form.post.action", PhotolineFormPostMethod.class);
    }};

    /**
     * Holds one instance per action whose class was created successfully. It must stay declared
     * after mApis, because static fields initialize in textual order and mApis.size() would
     * otherwise run on null during class initialization. The initial capacity equals the number of
     * registered actions, which is the most keys it can ever hold.
     */
    private static final Map<String, AbstractMambaAPIMethod> methodCache =
            new HashMap<String, AbstractMambaAPIMethod>(mApis.size());

    /**
     * Matches only exact registered keys and creates nothing, so a true result does not guarantee
     * a non-null result from getMethodByAction, since instantiation can still fail. A null action
     * gives false because no null key is ever put.
     */
    public static boolean hasMethod(final String action) {
        return mApis.containsKey(action);
    }

    /**
     * Returns the cached instance for action when there is one, otherwise a new instance of the
     * registered class, or null if instantiation fails. The action must be registered (check with
     * hasMethod): for an unregistered or null action, mApis.get returns null and the newInstance
     * call throws NullPointerException, which neither catch clause handles.
     */
    public static AbstractMambaAPIMethod getMethodByAction(final String action) {
        AbstractMambaAPIMethod method;

        // containsKey is enough to tell a hit from a miss because null is never stored: the put
        // below runs only after newInstance has returned an object.
        if (methodCache.containsKey(action)) {
            method = methodCache.get(action);
        } else {
            try {
                // For example, the first request for "api.method.logout.get.action" builds a
                // LogoutMethod and caches it. A second request returns that same object, so any
                // state it holds carries over between calls.
                method = mApis.get(action).newInstance();
                // photo comment methods get a fresh instance on every call
                if (!(method instanceof LoadPhotoCommentsMethod)
                        && !(method instanceof PostPhotoCommentMethod)) {
                    // The instanceof checks test the created object, so a subclass of either photo
                    // comment class registered under another key would also skip caching.
                    methodCache.put(action, method);
                }
            } catch (InstantiationException e) {
                // A failed instantiation is logged and yields null without touching the cache, so
                // a later call for the same action tries newInstance again.
                LogHelper.e(TAG, "newInstance", e);
                method = null;
            } catch (IllegalAccessException e) {
                LogHelper.e(TAG, "newInstance", e);
                method = null;
            }
        }
        return method;
    }
}
