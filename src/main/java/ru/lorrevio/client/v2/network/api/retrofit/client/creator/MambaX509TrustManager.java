/*
 * Builds an X.509 trust manager that checks peer certificate chains against one certificate read
 * from an Android raw resource rather than the platform's default trust store. The constructor
 * parses that certificate, puts it into a new in-memory key store, and has the default
 * TrustManagerFactory build a delegate from it. The check methods then forward to that delegate.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import android.content.Context;

import androidx.annotation.RawRes;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.UUID;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import ru.lorrevio.client.MambaApplication;

public class MambaX509TrustManager implements X509TrustManager {

    /**
     * Delegate built by the constructor from the one-certificate key store; the constructor throws
     * rather than leave it null.
     */
    public X509TrustManager mTrustManager;

    public MambaX509TrustManager(@RawRes int rawRes) throws Exception {

        Context context = MambaApplication.getContext();

        InputStream inputStream = context.getResources().openRawResource(rawRes);

        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // Reads a single certificate from the resource; generateCertificate throws
        // CertificateException if the data is not a valid X.509 encoding.
        final X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(inputStream);
        inputStream.close();

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

        try {
            // Initialize an empty keystore
            keyStore.load(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A random UUID is used as the alias, so the entry name cannot collide inside this new
        // store.
        keyStore.setCertificateEntry(UUID.randomUUID().toString(), cert);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);

        // The factory may return trust managers of several types; the first X509TrustManager is
        // kept.
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                mTrustManager = (X509TrustManager) trustManager;
                break;
            }
        }

        if (mTrustManager == null) {
            throw new RuntimeException("No X509TrustManager found");
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        if (mTrustManager == null) {
            return;
        }

        mTrustManager.checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        if (mTrustManager == null) {
            return;
        }

        mTrustManager.checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
