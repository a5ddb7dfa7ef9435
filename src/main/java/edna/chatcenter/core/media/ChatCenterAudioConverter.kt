/*
 * Converts a 3GP AMR-WB recording into a WAV file in the same directory. The suspend method
 * returns the new file, or null on any failure. The callback method launches that conversion on a
 * main-thread coroutine and hands the result to the callback. In the suspend path, a converter
 * failure is posted to the client flow and logged before null is returned.
 */
package edna.chatcenter.core.media

import edna.chatcenter.core.audio.audioConverter.Audio3gpAmrWbToWavConverter
import edna.chatcenter.core.audio.audioConverter.AudioConverterResult
import edna.chatcenter.core.chatUpdates.postExceptionToClientFlow
import edna.chatcenter.core.logger.LoggerEdna

import java.io.File
import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.KeepAnnotation

class ChatCenterAudioConverter {
    @KeepAnnotation
    fun convertToWav(file: File, callback: ChatCenterAudioConverterCallback) {
        // The callback is held weakly, so if it is garbage-collected before the conversion ends,
        // nothing is delivered.
        val callbackReference = WeakReference(callback)
        try {
            MainScope().launch {
                try {
                    val wavFile = convertToWav(file)
                    // A null result makes requireNotNull throw, and the catch below absorbs it, so
                    // the callback is invoked only with a converted file.
                    callbackReference.get()?.acceptConvertedFile(requireNotNull(wavFile))
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * формируем имя файла с расширением *.wav на основании имени originalFile
     */
    private fun createWavAudioFile(originalFile: File): File {
        val name: String = originalFile.name
        // The name is cut at the first dot: voice.rec.3gp becomes voice.wav, a name without a dot
        // just gains .wav, and .3gp becomes .wav.
        val index = name.indexOf('.')
        val newFileName = if (index >= 0) {
            name.substring(0, index) + ".wav"
        } else {
            originalFile.name + ".wav"
        }
        val parent = originalFile.parentFile
        return File(parent, newFileName)
    }

    suspend fun convertToWav(file: File): File? {
        //1. Нам пришел файл. Сначала убедимся, что такой файл вообще есть
        if (!file.exists() || !file.canRead()) {
            return null
        }
        //2. Пришел нужный файл, формируем файл, в который будем сохранять конвертированное аудио
        val newFile = createWavAudioFile(file)

        LoggerEdna.info("Начало конвертации аудио: ${file.path}")
        //3. Проводим конвертацию аудио
        try {
            val audio3gpAmrWbToWavConverter = Audio3gpAmrWbToWavConverter()
            val result = audio3gpAmrWbToWavConverter.convert3gpAmrWbToWav(
                file.path, //путь к файлу, который нужно конвертировать
                newFile.path //путь, куда результат сохранить
            )

            when (result) {
                is AudioConverterResult.SuccessResult -> {
                    LoggerEdna.info("Конвертация аудио завершилась успешно: ${newFile.path}")
                    return newFile
                }
                is AudioConverterResult.ErrorResult -> {
                   // Rethrowing sends converter errors through the same catch that reports them
                   // and returns null.
                   throw result.exception
                }
            }
        } catch (e: Exception) {
            postExceptionToClientFlow(e)
            LoggerEdna.error("error finishing voice message recording", e)
            return null
        }
    }
}
