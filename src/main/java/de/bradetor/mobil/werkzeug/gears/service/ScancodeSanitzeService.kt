/*
 * Normalizes QR and NFC scans whose whole content fits one of three digit formats, reducing them
 * to the bare digits. Other barcode types, and content that does not match, pass through
 * unchanged.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData

import javax.inject.Inject

class ScancodeSanitzeService @Inject constructor(){

    /**
     * The alternatives are anchored to the whole input: one non-word character, then "en" and
     * digits (group 3); digits and a trailing tab (group 5); or digits alone (group 7).
     */
    private val regex = Regex("((^\\Wen([0-9]+)\$)|(^([0-9]+)\t\$)|(^([0-9]+)\$))")

    fun sanitize(barcodeData: BarcodeData): BarcodeData{
        return when(barcodeData.barcodeType){
            Barcode.QR_CODE, Barcode.NFC -> {
                sanitizeStrangeTags(barcodeData)
            }
            else -> barcodeData
        }
    }

    private fun sanitizeStrangeTags(barcodeData: BarcodeData): BarcodeData{
        return regex.find(barcodeData.barcodeContent)?.let { regexResult ->
            val id = when{
                // Only the matched alternative fills its group. For example, "#en123" gives 123
                // and "456\t" gives 456.
                !regexResult.groupValues[3].isBlank() -> {
                    regexResult.groupValues[3]
                }
                !regexResult.groupValues[5].isBlank() -> {
                    regexResult.groupValues[5]
                }
                !regexResult.groupValues[7].isBlank() -> {
                    regexResult.groupValues[7]
                }
                else -> null
            }
            id?.let {
                // Builds a new BarcodeData with the extracted digits, copying the type, tap flag,
                // graphicId and rawNfcTag from the input.
                BarcodeData(it, barcodeData.barcodeType, barcodeData.isFromTap, barcodeData.graphicId, barcodeData.rawNfcTag)
            }
        } ?: barcodeData
    }
}
