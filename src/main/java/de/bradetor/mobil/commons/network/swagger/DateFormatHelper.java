/*
 * Holds shared Joda-Time formatters for the API layer: ISO parsers and printers, plus two combined
 * formatters. MAGIC_DATE prints through DATE_PRINTER, turning a LocalDate into its start-of-day
 * instant before printing. MAGIC chooses between a time-only and a full date-time printer by the
 * display zone, and chooses its parser by whether the text contains a T. The combined formatters
 * read the other fields, so their order of static initialisation matters where noted.
 */
package de.bradetor.mobil.commons.network.swagger;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;
import org.joda.time.format.DateTimePrinter;
import org.joda.time.format.ISODateTimeFormat;

public class DateFormatHelper {

    /**
     * Accepts ISO date-time text with optional parts.
     */
    public static DateTimeFormatter DATE_PARSER = ISODateTimeFormat.dateTimeParser();
    /**
     * Prints ISO date-time without milliseconds.
     */
    public static DateTimeFormatter DATE_PRINTER = ISODateTimeFormat.dateTimeNoMillis();

    public static DateTimeFormatter MAGIC_DATE = new DateTimeFormatter(new DateTimePrinter() {
        // Read when the instance is built during static initialisation, so DATE_PRINTER must be
        // declared above this formatter or this field would be null.
        private final DateTimeFormatter printer = DATE_PRINTER;

        @Override
        public int estimatePrintedLength() {
            return this.printer.getPrinter().estimatePrintedLength();
        }

        @Override
        public void printTo(StringBuffer buf, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) {
            this.printer.getPrinter().printTo(buf, instant, chrono, displayOffset, displayZone, locale);
        }

        @Override
        public void printTo(Writer out, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
            this.printer.getPrinter().printTo(out, instant, chrono, displayOffset, displayZone, locale);
        }

        @Override
        public void printTo(StringBuffer buf, ReadablePartial partial, Locale locale) {
            // A LocalDate has no time or zone, so it is converted to the instant at the start of
            // its day in the default zone and printed as a full date-time with offset 0 passed in;
            // other partials go straight to the printer.
            if (partial instanceof LocalDate) {
                final LocalDate localDate = (LocalDate) partial;
                DateTime dateTime = localDate.toDateTimeAtStartOfDay();
                this.printer.getPrinter().printTo(buf, dateTime.getMillis(), dateTime.getChronology(), 0, dateTime.getZone(), locale);
            } else {
                this.printer.getPrinter().printTo(buf, partial, locale);
            }
        }

        @Override
        public void printTo(Writer out, ReadablePartial partial, Locale locale) throws IOException {
            // Unlike the StringBuffer variant, this one does no LocalDate conversion.
            this.printer.getPrinter().printTo(out, partial, locale);
        }
    }, DATE_PARSER.getParser());

    public static DateTimeFormatter TIME_PRINTER = ISODateTimeFormat.time();
    public static DateTimeFormatter DATETIME_PRINTER = ISODateTimeFormat.dateTime();
    public static DateTimeFormatter DATETIME_PARSER = ISODateTimeFormat.dateTimeParser();
    public static DateTimeFormatter TIME_PARSER = ISODateTimeFormat.timeNoMillis();

    /**
     * Wir verwenden ein spezielles Formatierungsobjekt, das sich in Abhängigkeit von
     * der verwendeten Zeitzone unterschiedlich verhält. Verwenden wir die UhrzeitMarker-Zeitzone,
     * formatieren wir nur die Uhrzeit.
     */
    public static DateTimeFormatter MAGIC = new DateTimeFormatter(new DateTimePrinter() {

        @Override
        public int estimatePrintedLength() {
            // DATETIME_PRINTER and the other printers are read when each method is called, not
            // when MAGIC is built, so declaring them above this formatter is not required.
            return DATETIME_PRINTER.getPrinter().estimatePrintedLength();
        }

        @Override
        public void printTo(StringBuffer buf, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) {
            printTo(displayZone, buf, instant, chrono, displayOffset, locale);
        }

        @Override
        public void printTo(Writer out, long instant, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
            printTo(displayZone, out, instant, chrono, displayOffset, locale);
        }

        private void printTo(DateTimeZone displayZone, StringBuffer buf, long instant, Chronology chrono, int displayOffset, Locale locale) {
            if (displayZone instanceof UhrzeitMarker) {
                TIME_PRINTER.getPrinter().printTo(buf, instant, chrono, displayOffset, displayZone, locale);
            } else {
                DATETIME_PRINTER.getPrinter().printTo(buf, instant, chrono, displayOffset, displayZone, locale);
            }
        }

        private void printTo(DateTimeZone displayZone, Writer out, long instant, Chronology chrono, int displayOffset, Locale locale) throws IOException {
            if (displayZone instanceof UhrzeitMarker) {
                TIME_PRINTER.getPrinter().printTo(out, instant, chrono, displayOffset, displayZone, locale);
            } else {
                DATETIME_PRINTER.getPrinter().printTo(out, instant, chrono, displayOffset, displayZone, locale);
            }
        }

        @Override
        public void printTo(StringBuffer buf, ReadablePartial partial, Locale locale) {
            // MAGIC prints only instants, never partial dates or times.
            throw new IllegalArgumentException("this method ist not supported");
        }

        @Override
        public void printTo(Writer out, ReadablePartial partial, Locale locale) throws IOException {
            throw new IllegalArgumentException("this method ist not supported");
        }
    }, new DateTimeParser() {
        @Override
        public int estimateParsedLength() {
            // Reports the date-time parser's estimate for both branches.
            return DATETIME_PARSER.getParser().estimateParsedLength();
        }

        @Override
        public int parseInto(DateTimeParserBucket bucket, String text, int position) {
            // Checks the whole text, not only the part after position: a value such as 12:30:00Z
            // has no T and goes to TIME_PARSER, which rejects milliseconds, while text with a T
            // goes to the full date-time parser.
            if (text.contains("T")) {
                return DATETIME_PARSER.getParser().parseInto(bucket, text, position);
            } else {
                return TIME_PARSER.getParser().parseInto(bucket, text, position);
            }
        }
    });
}
