/*
 * Builds an OkHttp client from hooks that each subclass fills in. createHttpClient first adds the
 * subclass's request interceptor when there is one, then a logging interceptor when getLogLevel is
 * not null. When needSSLCheck returns false, it also installs its own TLS setup. OkHttp runs
 * interceptors in the order they were added, so the logger sees each request after the request
 * interceptor has changed it.
 */
package ru.lorrevio.client.v2.network.api;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.AppLog;

/**
 * Base of the API client creators: the OkHttp client that each client sends through, with the
 * creator's request interceptor, its logging level and its endpoint's certificate check.
 */
public abstract class BaseClientCreator {

    public abstract String getEndpoint();

    public abstract Gson getGson();

    /**
     * Returning null adds no interceptor; createHttpClient checks for it.
     */
    @Nullable
    public abstract Interceptor createRequestInterceptor();

    /**
     * False for the test endpoints, whose certificates are then checked against the platform's trusted authorities.
     */
    public abstract boolean needSSLCheck();

    /**
     * Tag under which the logging interceptor writes each line through AppLog.d.
     */
    public abstract String getLogTag();

    /**
     * Null logs nothing.
     */
    @Nullable
    public HttpLoggingInterceptor.Level getLogLevel() {
        return null;
    }

    public Interceptor createLoggingInterceptor() {
        // The lambda calls getLogTag for every line, so the tag is read at log time and not fixed
        // when the interceptor is built.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> AppLog.d(getLogTag(), message));
        // Expects a non-null level. createHttpClient only reaches this method after checking
        // getLogLevel, and a subclass calling it directly needs the same check.
        interceptor.setLevel(getLogLevel());
        return interceptor;
    }

    public OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Interceptor requestInterceptor = createRequestInterceptor();
        if (requestInterceptor != null) {
            builder.addInterceptor(requestInterceptor);
        }
        // getLogLevel is called again inside createLoggingInterceptor, so it should return the
        // same value both times.
        if (getLogLevel() != null) {
            builder.addInterceptor(createLoggingInterceptor());
        }
        // The socket factory is replaced only when the check is off; otherwise OkHttp's default
        // TLS setup stays.
        if (!needSSLCheck()) {
            trustAnyCertificate(builder);
        }
        return builder.build();
    }

    @SuppressLint({"CustomX509TrustManager", "TrustAllX509TrustManager"})
    private static void trustAnyCertificate(OkHttpClient.Builder builder) {
        final X509TrustManager platformTrustManager;
        try {
            // A null KeyStore makes the factory use the platform's default trust store. The first
            // manager it returns is taken as the X509 one.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            platformTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (Exception e) {
            // If the platform manager can't be obtained, the error is logged and the builder keeps
            // OkHttp's default TLS setup.
            AppLog.error("BaseClientCreator", e);
            return;
        }
        // Each method forwards its arguments unchanged to the platform manager, so a chain is
        // accepted or rejected exactly as the platform decides.
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platformTrustManager.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platformTrustManager.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return platformTrustManager.getAcceptedIssuers();
            }
        };
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            // OkHttp takes the trust manager together with the socket factory because it uses the
            // manager itself for certificate chain handling. Here both come from the same context.
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (Exception e) {
            // A failure here is only logged, and the builder keeps its default TLS setup.
            AppLog.error("BaseClientCreator", e);
        }
    }
}
