/*
 * Parses one TLS handshake message from a buffer. It peeks the type byte and 24-bit length, then
 * hands the message to the matching message class and passes the parsed result to an optional
 * visitor. The buffer is rewound to the message start first, so each message class reads the
 * header itself. Unknown types throw, while a malformed encrypted extensions message is reported
 * and returns null.
 */
package one.video.calls.sdk_private;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.ErrorReporter;

public final class HandshakeMessageParser {
  /**
   * Passed to client hello and encrypted extensions parsing; null when the no-argument constructor
   * is used.
   */
  private final KeyScheduler keySchedule;

  public HandshakeMessageParser(KeyScheduler keySchedule) {
    this.keySchedule = keySchedule;
  }

  public HandshakeMessageParser() {
    this(null);
  }

  public final ExtensionList parseMessage(
    ByteBuffer message,
    MessageVisitor externalVisitor,
    HandshakeContext handshakeContext
  ) throws HandshakeException, IOException {
    ExtensionList handshakeMessage;
    // The mark lets the header be peeked and the buffer reset to the message start before the
    // chosen parser reads it.
    message.mark();
    byte messageType = message.get();
    // 24-bit body length plus the 4-byte message header
    int headerLength = ((message.get() & 255) << 16 | (message.get() & 255) << 8 | message.get() & 255) + 4;
    message.reset();
    if (messageType == TlsConstants.HandshakeType.client_hello.code) {
      handshakeMessage = new ClientHelloMessage(message, this.keySchedule);
      if (externalVisitor != null) {
        // Client hello goes through the no-argument visit, without the parsed message.
        externalVisitor.visit();
      }
    } else if (messageType == TlsConstants.HandshakeType.server_hello.code) {
      handshakeMessage = new ServerHelloMessage();
      handshakeMessage = ((ServerHelloMessage) handshakeMessage).parse(message, headerLength);
      if (externalVisitor != null) {
        externalVisitor.visit((ServerHelloMessage) handshakeMessage);
      }
    } else if (messageType == TlsConstants.HandshakeType.encrypted_extensions.code) {
      handshakeMessage = new EncryptedExtensionsMessage();
      KeyScheduler keySchedule = this.keySchedule;
      // Needs the 4-byte header plus the 2-byte extension list length; shorter input is reported
      // and yields null rather than an exception.
      if (message.remaining() < 6) {
        ErrorReporter.report("Message too short");
        return null;
      }
      int userMessageStart = message.position();
      // getInt reads the type byte together with the three length bytes; the mask drops the type
      // and leaves the body length.
      int userHandshakeLen = 16777215 & message.getInt();
      // The body must fit in the remaining buffer and hold at least the two-byte extension list
      // length field.
      if (message.remaining() < userHandshakeLen || userHandshakeLen < 2) {
        ErrorReporter.report("Incorrect message length");
        return null;
      }
      ((EncryptedExtensionsMessage) handshakeMessage).extensions =
        ExtensionList.parse(
          message,
          TlsConstants.HandshakeType.encrypted_extensions,
          keySchedule
        );
      // Rewinds to copy the whole message, header included, as raw bytes; the new mark keeps the
      // message start for a later reset.
      message.position(userMessageStart);
      ((EncryptedExtensionsMessage) handshakeMessage).rawMessage = new byte[headerLength];
      message.mark();
      message.get(((EncryptedExtensionsMessage) handshakeMessage).rawMessage);
      if (externalVisitor != null) {
        externalVisitor.visit((EncryptedExtensionsMessage) handshakeMessage,
          handshakeContext);
      }
    } else if (messageType == TlsConstants.HandshakeType.certificate.code) {
      handshakeMessage =
        new CertificateMessage().parse(message);
      if (externalVisitor != null) {
        externalVisitor.visit((CertificateMessage) handshakeMessage,
          handshakeContext);
      }
    } else if (messageType == TlsConstants.HandshakeType.certificate_request.code) {
      handshakeMessage =
        new CertificateRequestMessage().parse(message);
      if (externalVisitor != null) {
        externalVisitor.visit((CertificateRequestMessage) handshakeMessage,
          handshakeContext);
      }
    } else if (messageType == TlsConstants.HandshakeType.certificate_verify.code) {
      handshakeMessage =
        new CertificateVerifyMessage().parse(message, headerLength);
      if (externalVisitor != null) {
        externalVisitor.visit((CertificateVerifyMessage) handshakeMessage,
          handshakeContext);
      }
    } else if (messageType == TlsConstants.HandshakeType.finished.code) {
      handshakeMessage =
        new FinishedMessage().parse(message, headerLength);
      if (externalVisitor != null) {
        externalVisitor.visit((FinishedMessage) handshakeMessage,
          handshakeContext);
      }
    } else if (messageType == TlsConstants.HandshakeType.new_session_ticket.code) {
      handshakeMessage =
        new NewSessionTicketMessage().parse(message);
      if (externalVisitor != null) {
        externalVisitor.visit((NewSessionTicketMessage) handshakeMessage,
          handshakeContext);
      }
    } else {
      // The type byte is signed, so codes above 127 print as negative, for example 0xFE as -2.
      throw new HandshakeException(
        "Invalid/unsupported message type (" + (int) messageType + ")"
      );
    }
    return handshakeMessage;
  }
}
