/*
 * Holds the string codes for billing product services, product types and payment methods. Each
 * group is tied to an androidx StringDef annotation, so lint can flag annotated String parameters
 * that receive a value outside the listed codes.
 */
package ru.lorrevio.client.v2.billing;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {

    /**
     * Product service codes go to getPaymentsForm as its productService argument.
     */
    public static final String PRODUCT_SERVICE_VIP = "vip";
    public static final String PRODUCT_SERVICE_COINS = "topup";

    /**
     * Product type codes are passed both to getPaymentsForm and to requestPayment.
     */
    public static final String PRODUCT_TYPE_INAPP = "inapp";
    public final static String PRODUCT_TYPE_SUBSCRIPTION = "subs";

    public final static String PAYMENT_TYPE_HUAWEI_STORE = "HuaweiStore";
    public final static String PAYMENT_TYPE_WALL = "PaymentWall";
    public final static String PAYMENT_TYPE_BOLETO = "Boleto";
    public final static String PAYMENT_TYPE_COINS_FOR_FRIEND = "\u0421oinsForFriend";
    public final static String PAYMENT_TYPE_BANK_CARD = "BankCards";
    public static final String PAYMENT_TYPE_QIWI_WALLET = "QiwiWallet";
    public static final String PAYMENT_TYPE_PROMO_CODE = "PromoCode";
    public static final String PAYMENT_TYPE_MOBILE = "Mobile";
    public final static String PAYMENT_TYPE_GOOGLE_PLAY = "GooglePlay";

    /**
     * With SOURCE retention these annotations are kept only in source and serve lint checks at
     * call sites; they add nothing at run time.
     */
    @StringDef({
            PRODUCT_SERVICE_VIP,
            PRODUCT_SERVICE_COINS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductService {
    }

    @StringDef({
            PRODUCT_TYPE_INAPP,
            PRODUCT_TYPE_SUBSCRIPTION
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
    }

    /**
     * Lists all nine payment codes. A new payment constant has to be added here as well, or lint
     * will flag annotated uses of it.
     */
    @StringDef({
            PAYMENT_TYPE_HUAWEI_STORE,
            PAYMENT_TYPE_WALL,
            PAYMENT_TYPE_BOLETO,
            PAYMENT_TYPE_COINS_FOR_FRIEND,
            PAYMENT_TYPE_BANK_CARD,
            PAYMENT_TYPE_QIWI_WALLET,
            PAYMENT_TYPE_PROMO_CODE,
            PAYMENT_TYPE_MOBILE,
            PAYMENT_TYPE_GOOGLE_PLAY,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentType {
    }
}
