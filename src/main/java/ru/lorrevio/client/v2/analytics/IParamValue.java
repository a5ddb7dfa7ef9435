/*
 * Allowed string values for analytics event parameters, grouped by thirteen source-retained
 * @StringDef annotations. The annotations only let lint check annotated parameters, and nothing is
 * enforced at runtime. Several values are shared across groups; for example, "vip" is the value of
 * ITEM_NAME_VIP, SERVICE_VIP, VIP_STATUS_VIP and SERVICE_CONTEXT_VIP_SHOWCASE. A string alone
 * therefore does not tell which group it came from.
 */
package ru.lorrevio.client.v2.analytics;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IParamValue {

    /**
     * Photo source values. "ok", "fb" and "vk" are also the values of METHOD_OK, METHOD_FB and
     * METHOD_VK in AuthRegMethod.
     */
    @StringDef({
            SOURCE_GALLERY,
            SOURCE_INSTA,
            SOURCE_OK,
            SOURCE_FB,
            SOURCE_VK,
            SOURCE_CAMERA
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface PhotoSource {
    }

    String SOURCE_GALLERY = "gallery";
    String SOURCE_INSTA = "insta";
    String SOURCE_OK = "ok";
    String SOURCE_FB = "fb";
    String SOURCE_VK = "vk";
    String SOURCE_CAMERA = "camera";

    /**
     * The empty string is listed as a literal rather than through METHOD_EMPTY, and both hold the
     * same value. METHOD_PHONE belongs to this group and to AuthRegMethod.
     */
    @StringDef({
            METHOD_IAP,
            METHOD_CARD,
            METHOD_PHONE,
            ""
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface PurchaseMethod {
    }

    String METHOD_IAP = "iap";
    String METHOD_CARD = "card";
    String METHOD_PHONE = "phone";
    String METHOD_EMPTY = "";

    /**
     * Item names. ShowcaseItemName lists the same eight constants, so a new item belongs in both
     * annotations.
     */
    @StringDef({
            ITEM_NAME_VIP,
            ITEM_NAME_COINS,
            ITEM_NAME_GIFT,
            ITEM_NAME_PROFILE_FROM_VOTING,
            ITEM_NAME_PHOTOLINE,
            ITEM_NAME_BOOST_UP_PRIFILE,
            ITEM_NAME_VIEWS_VOTING,
            ITEM_NAME_PLUS_ONE_CONTACT
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface PurchaseItemName {
    }

    String ITEM_NAME_VIP = "vip";
    String ITEM_NAME_COINS = "coins";
    String ITEM_NAME_GIFT = "gift";
    String ITEM_NAME_PROFILE_FROM_VOTING = "profile_from_voting";
    String ITEM_NAME_PHOTOLINE = "photoline";
    String ITEM_NAME_BOOST_UP_PRIFILE = "boost_up_profile";
    String ITEM_NAME_VIEWS_VOTING = "views_voting";
    String ITEM_NAME_PLUS_ONE_CONTACT = "plus_one_contact";

    @StringDef({
            SERVICE_VIP,
            SERVICE_FEATURED_PHOTO,
            SERVICE_GIFTS,
            SERVICE_COINS,
            SERVICE_MAKE_TOP,
            SERVICE_VIP_GIFT,
            SERVICE_NATIVE_SHOWCASE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface PurchaseService {
    }

    String SERVICE_VIP = "vip";
    String SERVICE_FEATURED_PHOTO = "featured_photo";
    String SERVICE_GIFTS = "gifts";
    String SERVICE_COINS = "coins";
    String SERVICE_MAKE_TOP = "make_top";
    String SERVICE_VIP_GIFT = "vip_gift";
    String SERVICE_NATIVE_SHOWCASE = "native_showcase";

    /**
     * TYPE_PAID and TYPE_TRIAL are declared further down; interface constants can be named in an
     * annotation before their declaration.
     */
    @StringDef({
            TYPE_PAID,
            TYPE_TRIAL
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface PurchaseType {
    }

    @StringDef({
            RECIPIENT_STATUS_ONLINE,
            RECIPIENT_STATUS_OFFLINE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface RecipientStatus {
    }

    String RECIPIENT_STATUS_ONLINE = "online";
    String RECIPIENT_STATUS_OFFLINE = "offline";

    /**
     * VIP_STATUS_VIP shares "vip" with the item, service and context constants, while
     * VIP_STATUS_NOTVIP belongs to this group alone.
     */
    @StringDef({
            VIP_STATUS_VIP,
            VIP_STATUS_NOTVIP
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface VipStatus {
    }

    String VIP_STATUS_NOTVIP = "notvip";
    String VIP_STATUS_VIP = "vip";

    String TYPE_TRIAL = "trial";
    String TYPE_PAID = "paid";

    @StringDef({
            CONTACT_TYPE_ICEBREAKER,
            CONTACT_TYPE_GIFT,
            CONTACT_TYPE_OTHER,
            CONTACT_TYPE_TEXT,
            CONTACT_TYPE_WINK
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ContactType {
    }

    String CONTACT_TYPE_ICEBREAKER = "icebreaker";
    String CONTACT_TYPE_OTHER = "other";
    String CONTACT_TYPE_TEXT = "text";
    /**
     * Same value as ITEM_NAME_GIFT, so the string alone does not show whether a contact type or an
     * item was meant.
     */
    String CONTACT_TYPE_GIFT = "gift";
    String CONTACT_TYPE_WINK = "wink";

    /**
     * METHOD_PHONE appears both in this group and in PurchaseMethod, as one constant with one
     * value.
     */
    @StringDef({
            METHOD_MAIL,
            METHOD_VK,
            METHOD_FB,
            METHOD_OK,
            METHOD_YA,
            METHOD_EMAIL,
            METHOD_PHONE,
            METHOD_GOOGLE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface AuthRegMethod {
    }

    String METHOD_MAIL = "mail";
    String METHOD_VK = "vk";
    String METHOD_FB = "fb";
    String METHOD_OK = "ok";
    String METHOD_YA = "ya";
    String METHOD_EMAIL = "email";
    String METHOD_GOOGLE = "g+";

    @StringDef({
            SERVICE_OPERATION_UNAVAILABLE,
            SERVICE_OPERATION_AVAILABLE,
            SERVICE_OPERATION_SUBSCRIBE,
            SERVICE_OPERATION_CONNECT,
            SERVICE_OPERATION_GET_MESSAGE,
            SERVICE_OPERATION_CONNECT_FAIL
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ServiceOperationName {

    }

    @StringDef({
            SERVICE_CONTEXT_COINS_SHOWCASE,
            SERVICE_CONTEXT_COMMON,
            SERVICE_CONTEXT_INSTANT_PAYMENT_SHOWCASE,
            SERVICE_CONTEXT_VIP_SHOWCASE
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ServiceContextName {
    }

    /**
     * The context values reuse "vip" and "coins", the same strings as the matching item and
     * service names.
     */
    String SERVICE_CONTEXT_VIP_SHOWCASE = "vip";
    String SERVICE_CONTEXT_INSTANT_PAYMENT_SHOWCASE = "instant_payment";
    String SERVICE_CONTEXT_COINS_SHOWCASE = "coins";
    String SERVICE_CONTEXT_COMMON = "common";

    String SERVICE_OPERATION_UNAVAILABLE = "unavailable";
    String SERVICE_OPERATION_AVAILABLE = "available";
    String SERVICE_OPERATION_SUBSCRIBE = "subscribe";
    String SERVICE_OPERATION_CONNECT = "connect";
    String SERVICE_OPERATION_CONNECT_FAIL = "fail_connect";
    String SERVICE_OPERATION_GET_MESSAGE = "get_message";

    /**
     * Service names: the seven PurchaseService constants plus SERVICE_PHOTOLINE and
     * SERVICE_WEB_SOCKET, which only this group accepts.
     */
    @StringDef({
            SERVICE_FEATURED_PHOTO,
            SERVICE_MAKE_TOP,
            SERVICE_NATIVE_SHOWCASE,
            SERVICE_COINS,
            SERVICE_GIFTS,
            SERVICE_PHOTOLINE,
            SERVICE_VIP_GIFT,
            SERVICE_VIP,
            SERVICE_WEB_SOCKET
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ServiceName {
    }

    String SERVICE_WEB_SOCKET = "websocket";

    String SERVICE_PHOTOLINE = "photoline";



    String VIRTUAL_CURRENCY_NAME_COINS = "coins";

    /**
     * Same eight constants as PurchaseItemName in another order, so both annotations accept the
     * same values.
     */
    @StringDef({
            ITEM_NAME_VIP,
            ITEM_NAME_PHOTOLINE,
            ITEM_NAME_PLUS_ONE_CONTACT,
            ITEM_NAME_PROFILE_FROM_VOTING,
            ITEM_NAME_VIEWS_VOTING,
            ITEM_NAME_BOOST_UP_PRIFILE,
            ITEM_NAME_GIFT,
            ITEM_NAME_COINS
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ShowcaseItemName {}


}
