/*
 * Formats Joda dates and times into TextView text through data-binding attributes. Each adapter
 * reads localized strings from the view's context or resources. Missing values fall back to a
 * placeholder: the en_dash resource for most adapters, "-" inside the faellig_at string, or
 * "--:--" for missing times.
 */
package de.bradetor.mobil.werkzeug.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import de.bradetor.mobil.werkzeug.R
import org.joda.time.DateTime
import org.joda.time.LocalDate

object DateViewBinder {

    @JvmStatic
    @BindingAdapter(value = ["faellig_date"])
    fun bindFaelligDate(view: TextView, date: LocalDate?) {
        // A null date skips both safe-call conversions, so humanReadableDate is null and
        // faellig_at is filled with "-". The last let is a plain call, so it runs even without a
        // date and the label is always set.
        val context = view.context
        view.text = date
            ?.toDateTimeAtStartOfDay()
            ?.let { it.getDateAsHumanReadableString(context) }
            .let { humanReadableDate ->
                context.getString(R.string.faellig_at, humanReadableDate ?: "-")
            }
    }

    /**
     * Any null date shows the en_dash resource instead of a formatted date.
     */
    @JvmStatic
    @BindingAdapter(value = ["dateLong"])
    fun setHumanReadableDate(textView: TextView, date: DateTime?) {
        textView.text = date?.let {
            it.getDateAsHumanReadableString(textView.context)
        } ?: textView.resources.getText(R.string.en_dash)
    }

    /**
     * Same null handling as setHumanReadableDate, but uses the short date format.
     */
    @JvmStatic
    @BindingAdapter(value = ["dateShort"])
    fun setHumanReadableDateShort(textView: TextView, date: DateTime?) {
        textView.text = date?.let {
            it.getDateAsHumanReadableShortString(textView.context)
        } ?: textView.resources.getText(R.string.en_dash)
    }

    @JvmStatic
    @BindingAdapter(value = ["zeitraum"])
    fun setHumanReadableZeitraum(textView: TextView, zeitraum: WerkzeugLeiheZeitraum?) {
        val start = zeitraum?.ausgabeZeitpunkt?.let {
            it.getDateAsHumanReadableShortString(textView.context)
        }
        val end = zeitraum?.ruecknahmeZeitpunkt?.let {
            it.getDateAsHumanReadableShortString(textView.context)
        }

        // Both ends are compared as formatted strings. If they are equal, only one is shown. If
        // either end is missing, the whole range becomes the en_dash resource, even when the other
        // end is known.
        textView.text = when {
            (start != null && start == end) -> start
            (start != null && end != null) -> {
                val enDash = textView.resources.getText(R.string.en_dash)
                "$start $enDash $end"
            }
            else -> textView.resources.getText(R.string.en_dash)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["time"])
    fun setHumanReadableTimeForDateTime(textView: TextView, date: DateTime?) {
        // HH:mm is the 24-hour clock, so a quarter past two in the afternoon gives 14:15. A null
        // date still gets the uhr suffix, as "--:--" plus uhr.
        textView.text = (date?.toString("HH:mm") ?: "--:--") + textView.resources.getText(R.string.uhr)
    }

    @JvmStatic
    @BindingAdapter(value = ["dateAndTime"])
    fun setHumanReadableDateAndTime(textView: TextView, date: DateTime?) {
        // The pattern writes day, month and a two-digit year, then the time, then the uhr suffix.
        textView.text = if (date != null) {
            (date.toString("dd.MM.yy — HH:mm") + textView.resources.getText(R.string.uhr))
        } else {
            textView.resources.getText(R.string.en_dash)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["startTime", "endTime"])
    fun setHumanReadableTimeSpan(textView: TextView, startDate: DateTime?, endDate: DateTime?) {
        // Both attributes are declared together, so by default binding calls this only when the
        // layout sets both. Without an end time, only the start (or "--:--") and uhr are shown. A
        // missing start with a known end gives "--:--", bis, the end and uhr.
        textView.text = if (endDate != null) {
            ((startDate?.toString("HH:mm") ?: "--:--") + textView.resources.getText(R.string.bis) +
                    endDate.toString("HH:mm") + textView.resources.getText(R.string.uhr))
        } else {
            ((startDate?.toString("HH:mm") ?: "--:--") + textView.resources.getText(R.string.uhr))
        }
    }
}
