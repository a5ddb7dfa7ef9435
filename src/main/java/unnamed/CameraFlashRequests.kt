package unnamed

import android.hardware.camera2.CaptureRequest

internal object CameraFlashRequests {
  /**
   * Применяет настройки силы вспышки.
   *
   * @param parameters Мапа с параметрами запроса захвата камеры.
   * @param level Уровень яркости флеша.
   */
  @JvmStatic
  fun applyFlashStrength(parameters: MutableMap<CaptureRequest.Key<*>, Any>, level: Int) {
    // Replaces any level already stored for this key.
    parameters[CaptureRequest.FLASH_STRENGTH_LEVEL] = level
  }
}
