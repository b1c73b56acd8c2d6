/*
 * Walks the text from marker to marker with a moving start index. Plain runs and marked runs are
 * copied into one spannable builder, with a bold span laid over each marked run.
 */
package de.velvorio.ms.util.trampolin.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Turns text marked as **bold** into bold spans and drops the markers. An unclosed marker stays
 * as it is.
 */
public class Boldifier {

    private static final String MARKER = "**";

    public static CharSequence boldifyText(String text) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder result = new SpannableStringBuilder();
        int from = 0;
        int start;
        // With "a **b** c" the markers sit at 2 and 5: "a " is copied, "b" is appended and made
        // bold, and from moves to 7, where no marker is left and " c" follows.
        while ((start = text.indexOf(MARKER, from)) >= 0) {
            int end = text.indexOf(MARKER, start + MARKER.length());
            if (end < 0) {
                break;
            }
            result.append(text, from, start);
            int boldStart = result.length();
            result.append(text, start + MARKER.length(), end);
            result.setSpan(new StyleSpan(Typeface.BOLD), boldStart, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end + MARKER.length();
        }
        result.append(text, from, text.length());
        return result;
    }
}
