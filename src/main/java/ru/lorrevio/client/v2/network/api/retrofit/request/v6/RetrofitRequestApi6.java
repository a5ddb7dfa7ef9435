package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

/**
 * Base class for the JSON bodies of requests to API v6. The v6 client sends the device and
 * session data in headers, so a body holds only its own fields.
 */
public abstract class RetrofitRequestApi6 {
}
