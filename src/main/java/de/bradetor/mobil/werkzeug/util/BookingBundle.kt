/*
 * Parcelable bundle of a booking type, a list of tool uuids, optional scanned uuids and a
 * string-to-string map; only scannedUuids may be null.
 */
package de.bradetor.mobil.werkzeug.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BookingBundle(
  val buchungsTyp: BuchungsTyp,
  val werkzeugUuids: List<String>,
  val scannedUuids: List<String>? = emptyList(),
  val prueferForWartungPerWerkzeug: Map<String, String> = emptyMap()
) : Parcelable
