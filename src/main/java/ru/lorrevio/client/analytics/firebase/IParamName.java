/*
 * Groups string constants, each a lowercase snake_case key. As interface fields they are
 * implicitly public, static and final, so implementers and callers read them without an instance.
 */
package ru.lorrevio.client.analytics.firebase;

public interface IParamName {
    String SOURCE = "source";
    String SERVICE = "service";
    String CONTACT_TYPE = "contact_type";
    String TYPE = "type";
    String ITEM_NAME = "item_name";
    String ITEM_LOCATION_ID = "item_location_id";
    String VIRTUAL_CURRENCY_NAME = "virtual_currency_name";
    String CURRENCY = "currency";
    String VALUE = "value";
    String VOLUME = "volume";
    String SENDER_VIP = "sender_vip";
    String METHOD = "method";
    String RECIPIENT_STATUS = "recipient_status";
}
