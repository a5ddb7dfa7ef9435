/*
 * Prepares requests for the newer API. It can move a request to the configured endpoint, adds
 * coordinates and a pre-encoded locale parameter, and attaches JSON client, response-wrapping,
 * feature and device-id headers. The CSRF header is read from the cookie jar only after the URL is
 * rebuilt, so the token belongs to the final host, and the base class then adds cookies and common
 * headers. The wrap header is serialized once per interceptor; the client header is serialized on
 * every request.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

import ru.lorrevio.client.api.retrofit.MambaCookieManager;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository;

import unnamed.AppLog;
import unnamed.DeviceIds;
import com.google.gson.annotations.SerializedName;

public class Api6ClientInterceptor extends ApiClientInterceptor {

    private static final String MAMBA_CLIENT_HEADER = "Mamba-Client";
    private static final String MAMBA_ANDROID_PLATFORM = "Android";

    private static final String MAMBA_WRAP_HEADER = "Qapibara-Feature-Flags";
    private static final String MAMBA_WRAP_FEATURE = "wrapResponseInObject";

    private static final String MAMBA_CSRF_HEADER = "Csrf-Token";
    private static final String MAMBA_CSRF_COOKIE_NAME = "s_post";

    private static final String TAG = Api6ClientInterceptor.class.getSimpleName();

    /**
     * Holds the key in percent-encoded form, e.g. "_loc%5Blocale%5D", because it is added with
     * addEncodedQueryParameter, which takes the name as already encoded.
     */
    private static final String MAMBA_LOCALE_NAME;

    static {
        String locName = "_loc[locale]";
        try {
            locName = URLEncoder.encode(locName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLog.errorWithThrowable(TAG, "Failed to encode locale key: ", e);
        }

        MAMBA_LOCALE_NAME = locName;
    }

    private final Gson mGson = new Gson();
    private final EndpointRepository mEndpointRepository;
    private final String mMambaWrapResponseHeader;
    private final ApiFeatureProvider mApiFeatureProvider;
    private final DeviceInfoProvider mDeviceInfoProvider;

    public Api6ClientInterceptor(ApiFeatureProvider apiFeatureProvider, DeviceInfoProvider locationRepository,
                                 EndpointRepository endpointRepository) {
        mEndpointRepository = endpointRepository;

        // The wrap header never changes, so it is serialized once here; with its single feature it
        // becomes a one-element JSON array.
        MambaWrapObjectHeader header = new MambaWrapObjectHeader();
        header.features.add(MAMBA_WRAP_FEATURE);
        mMambaWrapResponseHeader = MambaWrapObjectHeader.encodeHeader(header);
        mApiFeatureProvider = apiFeatureProvider;
        mDeviceInfoProvider = locationRepository;
    }

    public static class MambaWrapObjectHeader {

        List<String> features = new ArrayList<>();

        private MambaWrapObjectHeader() {
        }

        public static String encodeHeader(MambaWrapObjectHeader header) {
            return header.toJson();
        }

        private String toJson() {
            // Builds a JSON string array by hand: features a and b give ["a", "b"], while an empty
            // list would give [""] rather than [].
            return "[\"" + TextUtils.join("\", \"", features) + "\"]";
        }
    }

    /**
     * Serialized on each request so the current device locale is used; Gson's default settings
     * omit fields left null.
     */
    private String buildMambaClientHeader() {
        MambaClientHeader clientHeader = new MambaClientHeader();
        clientHeader.platform = MAMBA_ANDROID_PLATFORM;
        clientHeader.brand = "Mailru";
        clientHeader.build = Integer.parseInt("242");
        clientHeader.internalBuild = String.valueOf(948376);
        clientHeader.locale = DeviceIds.getLocale();

        return mGson.toJson(clientHeader);
    }

    public Request addCsrfToken(Request request) {
        // Looks up the token cookie for the request's own host, so this must run after
        // prepareRequest has rewritten the host.
        final String csrfToken = MambaCookieManager.getInstance().getCookieValue(MAMBA_CSRF_COOKIE_NAME, request.url().host());

        return request.newBuilder().header(MAMBA_CSRF_HEADER, csrfToken).build();
    }

    @Override
    public Request prepareRequest(Request request) {

        HttpUrl.Builder builder = request.url().newBuilder();

        // A null repository, as the statistics subclass passes, leaves the original scheme, host
        // and port untouched.
        if (mEndpointRepository != null) {
            HttpUrl apiEndpoint = HttpUrl.get(mEndpointRepository.getApi6Endpoint());
            builder.host(apiEndpoint.uri().getHost())
                    .scheme(apiEndpoint.scheme())
                    .port(apiEndpoint.port())
            ;
        }
        if (mDeviceInfoProvider.getCoordinates() != null) {
            builder.addQueryParameter(LOCATION_LAT_PARAM_NAME, mDeviceInfoProvider.getCoordinates().getFirst())
                    .addQueryParameter(LOCATION_LONG_PARAM_NAME, mDeviceInfoProvider.getCoordinates().getSecond());
        }
        builder.addEncodedQueryParameter(MAMBA_LOCALE_NAME, DeviceIds.getLocale());

        // header() replaces any same-named value already on the request; the CSRF step runs on
        // this rebuilt request, before the base cookie step.
        Request updatedRequest = addCsrfToken(request.newBuilder()
                .url(builder.build())
                .header(MAMBA_CLIENT_HEADER, buildMambaClientHeader())
                .header(MAMBA_WRAP_HEADER, mMambaWrapResponseHeader)
                .header(MAMBA_FEATURES, mApiFeatureProvider.getFeatureHeader())
                .header(MAMBA_DEVICE_ID, mDeviceInfoProvider.getUniqueDeviceId())
                .build());

        return super.prepareRequest(updatedRequest);
    }

    public static class MambaClientHeader {
        String platform;
        String brand;
        int build;
        @SerializedName("internal-build")
        String internalBuild;
        String locale;

        private MambaClientHeader() {
        }
    }

}
