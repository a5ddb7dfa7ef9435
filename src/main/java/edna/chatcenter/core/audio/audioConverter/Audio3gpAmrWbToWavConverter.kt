/*
 * Decodes the first audio track of an AMR-WB file to 16-bit PCM and saves it as a WAV file,
 * reporting failures as an ErrorResult. The converter first writes a zeroed 44-byte placeholder.
 * It then streams decoded bytes after the placeholder through decodeToStream, and finally reopens
 * the file to overwrite the placeholder with a header built from the byte count. Nested finally
 * blocks stop and release the decoder before the extractor is released.
 */
package edna.chatcenter.core.audio.audioConverter

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class Audio3gpAmrWbToWavConverter {

    suspend fun convert3gpAmrWbToWav(
        inputPath: String,
        outputPath: String,
    ): AudioConverterResult {
        // The extension is checked before any IO, so a wrong name returns early without creating
        // the output file.
        if (!outputPath.endsWith(".wav", ignoreCase = true)) {
            return AudioConverterResult.ErrorResult(
                exception = IllegalArgumentException("Output file must have .wav extension: $outputPath"),
            )
        }

        // MediaCodec and file calls block, so they run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val extractor = MediaExtractor()

            return@withContext try {
                extractor.setDataSource(inputPath)

                // error throws IllegalStateException, which the outer catch turns into an
                // ErrorResult.
                val (trackIndex, format) = findAudioTrack(extractor)
                    ?: error("No audio track found: $inputPath")

                val mimeType = format.getString(MediaFormat.KEY_MIME)
                // findAudioTrack takes any audio track, so a file whose first audio track uses
                // another codec is rejected here.
                check(mimeType != null && mimeType == "audio/amr-wb") {
                    "Input file mime type is not supported: $mimeType"
                }

                extractor.selectTrack(trackIndex)

                // These values only feed the WAV header; a missing key throws and becomes an
                // ErrorResult.
                val sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                val channelsCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)

                val decoder = MediaCodec.createDecoderByType(mimeType)

                // Failures after the decoder exists are caught here, so the decoder is still
                // stopped and released.
                try {
                    decoder.configure(format, null, null, 0)
                    decoder.start()

                    // writeWavHeader runs while this stream is still open and opens a second
                    // handle on the same file to fill the placeholder.
                    FileOutputStream(outputPath).use { outputStream ->
                        // запишем плейсхолдер с заголовком
                        outputStream.write(ByteArray(WAV_HEADER_SIZE))
                        // запишем все раскодированные данные в наш файл
                        val pcmDataSize = decodeToStream(
                            extractor,
                            decoder,
                            outputStream,
                        )

                        // запишем заголовок wav в начало файла
                        writeWavHeader(
                            filePath = outputPath,
                            channelsCount = channelsCount,
                            sampleRate = sampleRate,
                            pcmDataSize = pcmDataSize,
                        )
                    }

                    AudioConverterResult.SuccessResult
                } catch (exception: Exception) {
                    AudioConverterResult.ErrorResult(exception = exception)
                } finally {
                    decoder.stop()
                    decoder.release()
                }
            } catch (exception: Exception) {
                AudioConverterResult.ErrorResult(exception = exception)
            } finally {
                extractor.release()
            }
        }
    }

    /**
     * Runs the codec's synchronous buffer loop, feeding at most one sample and draining at most
     * one output buffer per pass. It returns the total PCM bytes written, which becomes the WAV
     * data size. The loop ends on an output buffer flagged end-of-stream, or early if the codec
     * returns a null buffer.
     */
    private fun decodeToStream(
        extractor: MediaExtractor,
        decoder: MediaCodec,
        outputStream: FileOutputStream,
    ): Long {
        val bufferInfo = MediaCodec.BufferInfo()
        var pcmDataSize = 0L
        var isEndOfStream = false
        // After end-of-stream is queued, input stops but output keeps draining until the decoder
        // echoes the flag.
        var isInputExhausted = false

        while (isEndOfStream.not()) {
            if (isInputExhausted.not()) {
                // A negative index means no input buffer is free yet; the next pass retries.
                val inputIndex = decoder.dequeueInputBuffer(TIMEOUT_US)
                if (inputIndex >= 0) {
                    val inputBuffer = decoder.getInputBuffer(inputIndex) ?: break
                    val sampleSize = extractor.readSampleData(inputBuffer, 0)

                    // A negative size means no samples remain, so an empty buffer carries the
                    // end-of-stream flag to the decoder.
                    if (sampleSize < 0) {
                        decoder.queueInputBuffer(
                            inputIndex,
                            0,
                            0,
                            0L,
                            MediaCodec.BUFFER_FLAG_END_OF_STREAM,
                        )
                        isInputExhausted = true
                    } else {
                        decoder.queueInputBuffer(
                            inputIndex,
                            0,
                            sampleSize,
                            extractor.sampleTime,
                            0,
                        )
                        extractor.advance()
                    }
                }
            }

            // Negative results such as try-again or format changes are skipped and the loop
            // continues.
            val outputIndex = decoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
            if (outputIndex >= 0) {
                val outputBuffer = decoder.getOutputBuffer(outputIndex) ?: break
                // Empty buffers, such as a bare end-of-stream buffer, are released without
                // writing.
                if (bufferInfo.size > 0) {
                    val data = ByteArray(bufferInfo.size)
                    outputBuffer.get(data)

                    outputStream.write(data)
                    pcmDataSize += data.size
                }

                // Each output buffer must go back to the codec, or later dequeues run out of
                // buffers.
                decoder.releaseOutputBuffer(outputIndex, false)

                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                    isEndOfStream = true
                }
            }
        }

        return pcmDataSize
    }

    /**
     * Returns the index and format of the first track whose MIME type starts with "audio/", or
     * null if there is none.
     */
    private fun findAudioTrack(
        extractor: MediaExtractor,
    ): Pair<Int, MediaFormat>? {
        var result: Pair<Int, MediaFormat>? = null

        for (index in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(index)
            val mime = format.getString(MediaFormat.KEY_MIME)

            if (mime?.startsWith("audio/") == true) {
                result = index to format
                break
            }
        }

        return result
    }

    /**
     * Mode "rw" does not truncate, so only the first 44 bytes change and the PCM data stays in
     * place.
     */
    private fun writeWavHeader(
        filePath: String,
        channelsCount: Int,
        sampleRate: Int,
        pcmDataSize: Long,
    ) {
        val headerData = createWavHeader(
            channelsCount = channelsCount,
            sampleRate = sampleRate,
            pcmDataSize = pcmDataSize,
        )
        RandomAccessFile(filePath, "rw").use { raf ->
            raf.seek(0)
            raf.write(headerData.array())
        }
    }

    /**
     * Builds the 44-byte little-endian PCM WAV header. For 16000 Hz mono, byteRate is 16000*1*16/8
     * = 32000 and blockAlign is 2.
     */
    internal fun createWavHeader(
        channelsCount: Int,
        sampleRate: Int,
        pcmDataSize: Long,
    ): ByteBuffer {
        val byteRate = sampleRate * channelsCount * BIT_DEPTH_16 / 8
        val blockAlign = channelsCount * BIT_DEPTH_16 / 8
        val header = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN)

        header.put(RIFF_CONTAINER_CHUNK_ID.toByteArray())
        // The RIFF size excludes the 8 bytes of "RIFF" and this field: 44-8+32000 = 32036 for
        // 32000 PCM bytes.
        header.putInt((WAV_HEADER_SIZE - 8 + pcmDataSize).toInt())
        header.put(RIFF_CONTAINER_FORMAT_WAVE.toByteArray())
        header.put(RIFF_CONTAINER_FMT_SUBCHUNK_ID.toByteArray())
        header.putInt(RIFF_CONTAINER_FMT_SUBCHUNK_SIZE_PCM)
        header.putShort(RIFF_CONTAINER_AUDIO_FORMAT_PCM.toShort())
        header.putShort(channelsCount.toShort())
        header.putInt(sampleRate)
        header.putInt(byteRate)
        header.putShort(blockAlign.toShort())
        header.putShort(BIT_DEPTH_16.toShort())
        header.put(RIFF_CONTAINER_DATA_SUBCHUNK_ID.toByteArray())
        header.putInt(pcmDataSize.toInt())

        // The position is now 44, but writeWavHeader uses array(), which ignores the position.
        return header
    }

    private companion object {
        /**
         * 12 bytes of RIFF descriptor, 24 of fmt chunk and 8 of data chunk header.
         */
        const val WAV_HEADER_SIZE = 44

        const val RIFF_CONTAINER_CHUNK_ID = "RIFF"

        const val RIFF_CONTAINER_FORMAT_WAVE = "WAVE"

        const val RIFF_CONTAINER_FMT_SUBCHUNK_ID = "fmt "

        const val RIFF_CONTAINER_FMT_SUBCHUNK_SIZE_PCM = 16

        const val RIFF_CONTAINER_AUDIO_FORMAT_PCM = 1

        const val RIFF_CONTAINER_DATA_SUBCHUNK_ID = "data"

        const val BIT_DEPTH_16 = 16

        /**
         * Microseconds, so each dequeue waits up to 10 ms.
         */
        const val TIMEOUT_US = 10_000L
    }
}
