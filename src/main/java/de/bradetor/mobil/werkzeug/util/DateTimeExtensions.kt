/*
 * Joda-Time DateTime extensions for showing dates and comparing days. Both display functions go
 * through convertDatetime, which gives relative words for dates from two days before today up to
 * three days ahead and prints other dates with the pattern in the default locale. The day checks
 * compare start-of-day values against the current date.
 */
package de.bradetor.mobil.werkzeug.util

import android.content.Context
import de.bradetor.mobil.werkzeug.R
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun DateTime.getDateAsHumanReadableShortString(context: Context) =
  convertDatetime(this, context, "dd.MM.yy")

fun DateTime.getDateAsHumanReadableString(context: Context) =
  convertDatetime(this, context, "dd. MMMM yyyy")

/**
 * Buckets are checked from latest to earliest against local midnight today. For example, tomorrow
 * at 15:00 fails plusDays(2) but passes plusDays(1), so it gets the tomorrow string. Anything
 * earlier than midnight two days ago falls through to the formatter.
 */
private fun convertDatetime(date: DateTime, context: Context, pattern: String): String {
  val today = DateTime().withTimeAtStartOfDay()
  val formatter = DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault())

  return when {
    date >= today.plusDays(3) -> formatter.print(date)
    date >= today.plusDays(2) -> context.getString(R.string.day_after_tomorrow)
    date >= today.plusDays(1) -> context.getString(R.string.tomorrow)
    date >= today -> context.getString(R.string.today)
    date >= today.minusDays(1) -> context.getString(R.string.yesterday)
    date >= today.minusDays(2) -> context.getString(R.string.day_before_yesterday)
    else -> formatter.print(date)
  }
}

/**
 * Zeroes seconds and milliseconds and leaves hours and minutes unchanged.
 */
fun DateTime.withoutSeconds(): DateTime = withSecondOfMinute(0).withMillisOfSecond(0)

/**
 * Comparing start-of-day values ignores the time of day, so 23:59 today still counts as today.
 */
fun DateTime.isToday(): Boolean = withTimeAtStartOfDay() == DateTime().withTimeAtStartOfDay()

fun DateTime.isTodayOrBefore(): Boolean =
  withTimeAtStartOfDay() <= DateTime().withTimeAtStartOfDay()

fun DateTime.isTodayOrAfter(): Boolean =
  withTimeAtStartOfDay() >= DateTime().withTimeAtStartOfDay()
