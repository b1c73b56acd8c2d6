package de.bradetor.mobil.werkzeug.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Erzeugt einen fett hervorgehobenen Suchtext.
 *
 * @param origin der Text, in dem die Suchbegriffe fett hervorgehoben werden sollen
 * @param needles die Suchbegriffe
 * @return ein Spannable mit dem Text in dem die Suchbegriffe fett markiert sind
 */
fun boldifyText(origin: String?, needles: List<String>): Spannable {
    if (origin == null || needles.isEmpty()) {
        return SpannableString(origin ?: "")
    }
    val styleSpanStartList= mutableListOf<Int>()
    val styleSpanStopList= mutableListOf<Int>()

    for (needle in needles) {
        // an empty needle would be found at position 0 forever
        if (needle.isEmpty()) {
            continue
        }
        // Each needle searches a fresh copy of the full text, so different needles can produce
        // overlapping bold spans.
        val builder = StringBuilder(origin)
        var pos = builder.indexOf(needle, 0, ignoreCase = true)
        var offset = 0
        while (pos > -1) {
            // The next search starts right after the match, and offset holds that position.
            // For example, "foo bar foo" with "foo" gives spans 0..3 and
            // 8..11.
            styleSpanStartList.add(pos)
            styleSpanStopList.add(pos + needle.length)
            offset = pos + needle.length

            pos = builder.indexOf(needle, offset, ignoreCase = true)
        }
    }


    if (styleSpanStartList.size > styleSpanStopList.size) {
        styleSpanStopList.add(origin.length)
    }

    val spanBuilder = SpannableStringBuilder(origin)

    for (index in styleSpanStartList.indices) {
        // Exclusive flags keep text inserted at a span edge from turning bold.
        spanBuilder.setSpan(StyleSpan(Typeface.BOLD), styleSpanStartList[index], styleSpanStopList[index], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spanBuilder
}
