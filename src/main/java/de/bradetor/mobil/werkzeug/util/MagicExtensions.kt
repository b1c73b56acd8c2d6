/*
 * Extension functions pass a title or subtitle, given as text or as a string resource id, to a
 * FragmentBuilder or IntentBuilder through its with call under fixed keys. A generic helper also
 * drops map entries whose value is null, and a converter extension accepts barcode data only when
 * it is of NFC type and its content deserializes to something non-null.
 */
package de.bradetor.mobil.werkzeug.util

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.trampolin.args.FragmentBuilder
import de.velvorio.ms.util.trampolin.args.IntentBuilder
import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter

/**
 * The four key functions each return the same literal on every call, so text and resource ids are
 * always stored under different keys.
 */
fun magicTitle() = "MAGIC_TITLE"
fun magicSubtitle() = "MAGIC_SUBTITLE"
fun magicTitleRes() = "MAGIC_TITLE_RES"
fun magicSubtitleRes() = "MAGIC_SUBTITLE_RES"

fun <T : Fragment> FragmentBuilder<T>.withTitle(title: String): FragmentBuilder<T> =
    with(magicTitle(), title)

fun <T : Fragment> FragmentBuilder<T>.withTitle(@StringRes titleRes: Int): FragmentBuilder<T> =
    with(magicTitleRes(), titleRes)

fun <T : Fragment> FragmentBuilder<T>.withSubtitle(subtitle: String): FragmentBuilder<T> =
    with(magicSubtitle(), subtitle)

fun <T : Fragment> FragmentBuilder<T>.withSubtitle(@StringRes subtitleRes: Int): FragmentBuilder<T> =
    with(magicSubtitleRes(), subtitleRes)

fun IntentBuilder.withTitle(title: String): IntentBuilder =
    with(magicTitle(), title)

fun IntentBuilder.withTitle(@StringRes titleRes: Int): IntentBuilder =
    with(magicTitleRes(), titleRes)

fun IntentBuilder.withSubtitle(subtitle: String): IntentBuilder =
    with(magicSubtitle(), subtitle)

fun IntentBuilder.withSubtitle(@StringRes subtitleRes: Int): IntentBuilder =
    with(magicSubtitleRes(), subtitleRes)

/**
 * ## `filterNotNullValues`
 *
 * Liefert eine Map ohne die Einträge, deren Wert `null` ist.
 */
inline fun <K, reified V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> = mapNotNull {
    // Destructuring the entry into key and value lets the null check smart-cast the value to the
    // non-null type V.
    val (key, value) = it

    if (value != null) {
        key to value
    } else {
        // A null here makes mapNotNull skip the entry, so {a=1, b=null} becomes the pair list [a
        // to 1] and then {a=1}.
        null
    }
}.toMap()

/**
 * ## `isValidTag`
 *
 * Prüft, ob der BarcodeData-Input ein gültiger NFC-Tag ist,
 * also dessen barcodeType `Barcode.NFC` entspricht, und tatsächlich dann parsebar mit dem [MitarbeiterZeitNFCTagConverter] ist.
 */
fun MitarbeiterZeitNFCTagConverter.isValidTag(barcodeData: BarcodeData) =
    barcodeData.barcodeType == Barcode.NFC && deserialize(barcodeData.barcodeContent) != null
