package ru.lorrevio.client.v2.analytics.appsflyer;

/**
 * Parameters of the registration and install events; a parameter with a fixed value carries it.
 */
public enum RegistrationParamName {
    REGISTRATION_METHOD("af_registration_method", "app"),
    CUSTOMER_USER_ID("af_customer_user_id", null),
    REGISTRATION_DATE("af_registration_date", null);

    private final String mParamName;
    private final String mParamValue;

    RegistrationParamName(String paramName, String paramValue) {
        mParamName = paramName;
        mParamValue = paramValue;
    }

    public String getParamName() {
        return mParamName;
    }

    public String getParamValue() {
        return mParamValue;
    }
}
