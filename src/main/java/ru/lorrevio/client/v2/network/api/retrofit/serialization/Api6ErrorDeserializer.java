/*
 * Turns an API error body into a RetrofitErrorResponse in two passes. A plain Gson parse fills the
 * common fields, then the "data" element is parsed separately into a BaseErrorData type chosen by
 * the response's string code. The result is attached with setData.
 */
package ru.lorrevio.client.v2.network.api.retrofit.serialization;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import ru.lorrevio.client.v2.network.api.error.data.BaseErrorData;
import ru.lorrevio.client.v2.network.api.error.data.SupportFormInvalidData;
import ru.lorrevio.client.v2.network.api.error.data.VipLimitErrorData;
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitErrorResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public class Api6ErrorDeserializer implements JsonDeserializer<RetrofitErrorResponse> {
    private static final String JSON_ELEMENT_DATA = "data";

    @Override
    public RetrofitErrorResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // A fresh Gson has no custom adapters, so parsing RetrofitErrorResponse here does not call
        // back into this deserializer.
        Gson gson = new Gson();

        RetrofitErrorResponse response = gson.fromJson(json, RetrofitErrorResponse.class);

        // getAsJsonObject throws if the body is not a JSON object, and get returns null when
        // "data" is absent.
        JsonElement dataJson = json.getAsJsonObject().get(JSON_ELEMENT_DATA);

        BaseErrorData errorDataResponse = deserializeErrorData(response.getStringCode(), dataJson);

        response.setData(errorDataResponse);

        return response;
    }

    private BaseErrorData deserializeErrorData(String stringCode, JsonElement jsonData) {
        BaseErrorData detailsErrorData = new BaseErrorData();

        // An empty code, or a missing or JSON-null data element, yields a BaseErrorData with
        // nothing set.
        if (TextUtils.isEmpty(stringCode) || null == jsonData || jsonData.isJsonNull()) {
            return detailsErrorData;
        }

        // Primitive data such as "data": "too long" is kept as its string, whatever the code.
        if (jsonData.isJsonPrimitive()) {
            detailsErrorData.setData(jsonData.getAsString());
            return detailsErrorData;
        }

        // Both limit codes map to VipLimitErrorData. Any other code with object or array data
        // keeps the empty BaseErrorData, so "other" with {"x":1} returns an empty BaseErrorData.
        switch (stringCode) {
            case "limit_exceeded":
                detailsErrorData = new Gson().fromJson(jsonData, VipLimitErrorData.class);
                break;
            case "vip_limit_exceeded":
                detailsErrorData = new Gson().fromJson(jsonData, VipLimitErrorData.class);
                break;
            case "request_invalid":
                detailsErrorData = new Gson().fromJson(jsonData, SupportFormInvalidData.class);
                break;
        }

        return detailsErrorData;
    }
}
