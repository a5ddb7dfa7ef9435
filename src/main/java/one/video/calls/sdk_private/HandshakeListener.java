/*
 * Callbacks that mark a handshake's start, certificate entries, type, end and failure; the
 * certificate callback can reject entries by throwing.
 */
package one.video.calls.sdk_private;

import java.util.List;

public interface HandshakeListener {

    void onHandshakeStart();

    void onCertificateEntries(final List<CertificateEntry> entries) throws HandshakeException;

    void onHandshakeType(final HandshakeType handshakeType);

    void onHandshakeEnd();

    void onHandshakeError();
}
