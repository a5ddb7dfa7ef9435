package ru.lorrevio.client.model.payment;

/**
 * How a service is paid for on the old payment screens: by SMS, from the account, or by no way
 * the app supports. The server names the way as the payment options name it ("payBySMS",
 * "payByAccount").
 */
public enum PayType {
    PAY_BY_SMS,
    PAY_BY_ACCOUNT,
    NONE;

    public static PayType from(String name) {
        if ("payBySMS".equals(name)) {
            return PAY_BY_SMS;
        }
        if ("payByAccount".equals(name)) {
            return PAY_BY_ACCOUNT;
        }
        return NONE;
    }
}
