/*
 * Base OkHttp interceptor: intercept passes the chain's request through prepareRequest and
 * proceeds with the result. The default prepareRequest only calls addCookies. addCookies builds
 * the Cookie header from the shared cookie store for the request URI and sets Accept, User-Agent
 * and app-info. It also sets a background-mode header when the process is not started. Subclasses
 * override prepareRequest to rewrite the URL and add headers, then call super so cookies match the
 * final URL. Overriding addCookies instead drops all these common headers together.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.interceptor;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import ru.lorrevio.client.api.retrofit.MambaCookieManager;

import unnamed.HeaderSanitizer;
import okhttp3.Interceptor;

public class ApiClientInterceptor implements Interceptor {

    private static final String HEADER_APP_INFO = "App-Info";
    private static final String HEADER_ACCEPT = "Accept";
    private static final String HEADER_ACCEPT_VALUE = "application/json";
    private static final String HEADER_COOKIE = "Cookie";
    protected final String HEADER_USER_AGENT = "User-Agent";

    protected static final String LOCATION_LAT_PARAM_NAME = "lat";
    protected static final String LOCATION_LONG_PARAM_NAME = "lng";

    static final String MAMBA_DEVICE_ID = "Mamba-Device-Id";

    static final String MAMBA_FEATURES = "Mamba-Features";

    /**
     * Метод ставит заголовок Mamba-Client-Mode со значением Background в том случае, если запрос
     * происходит в тот момент, когда приложение работает в фоновом режиме
     */
    static final String MAMBA_BACKGROUND_API_CALL_HEADER_NAME = "Mamba-Client-Mode";
    static final String MAMBA_BACKGROUND_API_CALL_HEADER_VALUE = "Background";

    /**
     * Both values are computed once per interceptor instance and reused for every request.
     */
    private final String mAppInfo;
    private final String mUserAgent;

    public ApiClientInterceptor() {
        mUserAgent = createUserAgent();
        mAppInfo = (new MambaAppInfo()).toJson();
    }

    public static class MambaAppInfo {
        String id = "ru.mail.love";
        String store = "GooglePlay";
        int ver = Integer.parseInt("242");

        public String toJson() {
            return new Gson().toJson(this);
        }
    }

    public static String createUserAgent() {
        // Keeps only the text before the first space of the build name, giving a value shaped like
        // "manufacturer model; Android release; that text" before HeaderSanitizer processes it.
        String[] buildNameSplit = "3.243.2 (948376)".split(" ");

        String sdkVersion = buildNameSplit.length > 0 ? buildNameSplit[0] : "";

        return HeaderSanitizer.sanitize(Build.MANUFACTURER + " " + Build.MODEL + "; "
                + "Android " + Build.VERSION.RELEASE
                + "; " + sdkVersion);
    }

    public Request addCookies(Request request) {
        StringBuilder cookiesBuilder = new StringBuilder();

        final URI uri = request.url().uri();
        final List<HttpCookie> cookies = MambaCookieManager.getInstance().getCookieStore().get(uri);
        // Cookies are joined as name=value pairs separated by "; ", e.g. a=1 and b=2 give "a=1;
        // b=2"; with no cookies the Cookie header is set to an empty string.
        for (HttpCookie httpCookie : cookies) {
            if (!cookiesBuilder.toString().equals("")) {
                cookiesBuilder.append("; ");
            }
            cookiesBuilder.append(httpCookie.getName());
            cookiesBuilder.append("=");
            cookiesBuilder.append(httpCookie.getValue());
        }

        // True when the process lifecycle is below STARTED, e.g. CREATED once every activity has
        // stopped, which is when the background header is added.
        final boolean applicationIsBackground = !ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);

        // addAll copies the existing headers and set then replaces any earlier values of these
        // names, so these values override ones set by subclasses or the service definition.
        Headers.Builder retrofitHeaders = new Headers.Builder()
                .addAll(request.headers())
                .set(HEADER_COOKIE, cookiesBuilder.toString())
                .set(HEADER_ACCEPT, HEADER_ACCEPT_VALUE)
                .set(HEADER_USER_AGENT, mUserAgent)
                .set(HEADER_APP_INFO, mAppInfo)
                ;

        if (applicationIsBackground) {
            retrofitHeaders.set(MAMBA_BACKGROUND_API_CALL_HEADER_NAME, MAMBA_BACKGROUND_API_CALL_HEADER_VALUE);
        }

        Headers headers = retrofitHeaders.build();

        return request.newBuilder().headers(headers).build();
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(prepareRequest(chain.request()));
    }

    public Request prepareRequest(Request request) {
        return addCookies(request);
    }
}
