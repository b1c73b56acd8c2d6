/*
 * Holds app-wide constants: default image result settings (longest side capped at 1920, JPEG
 * compression set to 60), plus the notification channel, tag, id and title used for Meldung
 * notifications.
 */
package de.bradetor.mobil.werkzeug.util

import de.velvorio.ms.util.schnipsel.view.ImageResultConfig

object Constant {
  val defaultImageConfig = ImageResultConfig()
    .withLongestSideMax(1920)
    .withJpegCompression(60)

  object NotificationChannel {
    const val MELDUNG_CHANNEL = "CHANNEL_MELDUNG"
  }

  object Notification {
    const val MELDUNG_TAG = "Meldung"
    const val MELDUNG_ID = 79579428
    const val MELDUNG_TITLE = "Meldung"
  }
}
