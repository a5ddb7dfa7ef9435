/*
 * Encodes WebSocket frames per RFC 6455 into a ByteSink and flushes after each one. Control frames
 * use writeFrame, and data messages use writeMessageFrame, which may compress them with a lazily
 * created koa. Clients mask every payload with fresh random key bytes. After sendClose, both write
 * methods log and drop further frames.
 */
package unnamed

import java.io.Closeable
import java.util.Random
import okio.Buffer
import okio.ByteString

internal class WebSocketWriter(
	private val isClient: Boolean,
	private val sink: ByteSink,
	private val random: Random,
	private val perMessageDeflate: Boolean,
	private val noContextTakeover: Boolean,
	private val minimumDeflateSize: Long
) : Closeable {
	private var closed = false
	private val messageBuffer = Buffer()
	private val sinkBuffer = sink.buffer()
	private var messageDeflater: koa? = null
	private val maskKey = if (isClient) ByteArray(4) else null
	private val maskCursor = if (isClient) Buffer.ReadCursor() else null

	fun sendClose(code: Int, reason: ByteString?) {
		var payload = ByteString.EMPTY
		// The payload stays empty only when code is 0 and reason is null; otherwise a two-byte
		// code precedes the reason.
		if (code != 0 || reason != null) {
			if (code != 0) {
				CloseCode.reportInvalidCode(code)
			}
			val buffer = Buffer()
			buffer.writeShort(code)
			if (reason != null) {
				buffer.writeByteString(reason)
			}

			payload = buffer.readByteString()
		}

		try {
			writeFrame(8, payload)
		} finally {
			// Set even if the write throws, so nothing can follow a close attempt.
			closed = true
		}
	}

	override fun close() {
		messageDeflater?.close()
	}

	fun writePing(payload: ByteString) {
		writeFrame(9, payload)
	}

	fun writePong(payload: ByteString) {
		writeFrame(10, payload)
	}

	fun writeFrame(opcode: Int, payload: ByteString) {
		if (closed) {
			DebugLogger.log("closed")
			return
		}
		val size = payload.size
		// RFC 6455 limits control frames to 125 bytes, the largest value of the 7-bit length
		// field.
		require(size <= 125) {
			"Payload size must be less than or equal to 125"
		}

		val b0 = opcode or 128

		sinkBuffer.writeByte(b0)
		if (isClient) {
			sinkBuffer.writeByte(size or 128)
			random.nextBytes(maskKey!!)
			sinkBuffer.write(maskKey)
			if (size > 0) {
				// The payload's offset in sinkBuffer, so masking skips the header and key bytes
				// already written.
				val offset = sinkBuffer.size
				sinkBuffer.writeByteString(payload)
				sinkBuffer.readAndWriteUnsafe(maskCursor!!)
				maskCursor.seek(offset)
				CloseCode.applyMask(maskCursor, maskKey)
				maskCursor.close()
			}
		} else {
			sinkBuffer.writeByte(size)
			sinkBuffer.writeByteString(payload)
		}

		sink.flush()
	}

	fun writeMessageFrame(formatOpcode: Int, data: ByteString) {
		if (closed) {
			DebugLogger.log("closed")
			return
		}

		messageBuffer.writeByteString(data)

		var b0 = formatOpcode or 128

		// The threshold uses the uncompressed size; size below is read after deflating, so the
		// header carries the compressed length.
		if (perMessageDeflate && (data.size >= minimumDeflateSize)) {
			val messageDeflater = messageDeflater ?: koa(
				noContextTakeover
			)
			this.messageDeflater = messageDeflater
			messageDeflater.deflate(messageBuffer)

			// Set the RSV1 flag on the first byte of this message.
			b0 = b0 or 64 // RSV1
		}

		// Flush the frame preamble into the connection's buffer.
		val size = messageBuffer.size
		sinkBuffer.writeByte(b0)
		val b1 = if (isClient) 128 else 0 // Payload[0..125]/126 size and mask.
		// Example: a 300-byte message writes 126 (ored with 128 for clients), then 300 as a
		// two-byte length.
		if (size <= 125L) {
			sinkBuffer.writeByte(b1 or size.toInt())
		} else if (size <= 65535L) {
			sinkBuffer.writeByte(b1 or 126)
			sinkBuffer.writeShort(size.toInt())
		} else {
			sinkBuffer.writeByte(b1 or 127)
			sinkBuffer.writeLong(size)
		}

		if (isClient) {
			random.nextBytes(maskKey!!)
			sinkBuffer.write(maskKey)
			if (size > 0) {
				messageBuffer.readAndWriteUnsafe(maskCursor!!)
				// Offset 0 is valid because messageBuffer holds only this message; the write below
				// drains it fully.
				maskCursor.seek(0L)
				CloseCode.applyMask(maskCursor, maskKey)
				maskCursor.close()
			}
		}

		// Move the frame data from the message buffer to the connection buffer.
		sinkBuffer.write(messageBuffer, size)

		// Flush the connection's buffer, including any partial segment.
		sink.flush()
	}
}
