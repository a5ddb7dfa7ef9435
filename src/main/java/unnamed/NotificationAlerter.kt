/*
 * Plays the default ringtone and a looping vibration according to the device ringer mode, and
 * stops them again. start reads AudioManager.ringerMode to decide whether sound, vibration or
 * neither run. It sets ringtonePlaying so that a repeated start does nothing while the ringtone is
 * active. stop and stopVibration each undo one part, and stopAll runs both.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.VibrationEffect
import android.os.Vibrator

import ru.lorrevio.client.R

class NotificationAlerter(
	private val context: Context,
	private val audioManager: AudioManager,
	private val vibrator: Vibrator,
) {

	private var ringtoneEnabled = false

	private var vibrateEnabled = false

	private var ringtone: Ringtone? = null

	private var ringtonePlaying = false

	fun getVibrationPattern(res: Resources): LongArray {
		val array = res.getIntArray(R.array.config_notificationVibePattern)
		// Caps the resource pattern at MAX_PATTERN_LENGTH entries; for example, a 20-entry array
		// yields 17 longs, and a 5-entry array stays 5.
		val len = if (array.size <= MAX_PATTERN_LENGTH) array.size else MAX_PATTERN_LENGTH
		return LongArray(len) { i ->
			array[i].toLong()
		}
	}

	fun isRinging(): Boolean = ringtone != null && ringtone?.isPlaying == true

	fun start() {
		if (!isRinging() && !ringtonePlaying) {
			logVerbose(this, "Ringtone is starting...")

			// Any other ringer mode leaves both flags as the previous start call set them.
			when (audioManager.ringerMode) {
				AudioManager.RINGER_MODE_SILENT -> {
					ringtoneEnabled = false
					vibrateEnabled = false
				}
				AudioManager.RINGER_MODE_VIBRATE -> {
					ringtoneEnabled = false
					vibrateEnabled = true
				}
				AudioManager.RINGER_MODE_NORMAL -> {
					ringtoneEnabled = true
					vibrateEnabled = true
				}
			}

			if (ringtoneEnabled) {
				val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
				ringtone = RingtoneManager.getRingtone(context, defaultUri).also {ring ->
					ring?.play()
				}
				ringtonePlaying = true

				logVerbose(this, "Ringtone is started")
			}

			if (vibrateEnabled && vibrator.hasVibrator()) {
				val pattern = getVibrationPattern(context.resources)
				// Repeat index 0 loops the whole pattern until stopVibration cancels it.
				vibrator.vibrate(
					VibrationEffect.createWaveform(
						pattern,
						0
					)
				)
				logVerbose(this, "Vibration is started")
			}
		}
	}

	fun stop() {
		// Checking the flag as well means stop resets ringtonePlaying even when getRingtone
		// returned null.
		if (isRinging() || ringtonePlaying) {
			ringtonePlaying = false
			ringtone?.stop()
			logVerbose(this, "Ringtone is stopped")
		}
	}

	fun stopAll() {
		stop()
		stopVibration()
	}

	fun stopVibration() {
		if (vibrator.hasVibrator()) {
			vibrator.cancel()
			logVerbose(this, "Vibration is stopped")
		}
	}

	companion object {
		private const val MAX_PATTERN_LENGTH = 17
	}
}
