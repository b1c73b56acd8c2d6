package de.bradetor.mobil.commons.sync;

import android.content.ContentValues;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Helper class for converting the SOAP format.
 */
public class Converter {
    protected static final SimpleDateFormat serverDatetimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY);
    protected static final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY);
    protected static final SimpleDateFormat fromServerTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.GERMANY);
    protected static final SimpleDateFormat toServerTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.GERMANY);
    private static final SimpleDateFormat exactServerDatetimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.GERMANY);

    static {
        exactServerDatetimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+01:00"));
        toServerTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Formats the given date to a valid format which can be parsed by the webservices.
     *
     * @param date
     * @return
     */
    public static String convertDatetime(Date date) {
        return serverDatetimeFormat.format(date);
    }

    public static void convertDatetime(ContentValues values, String dataField) {
        if (values.containsKey(dataField)) {
            values.put(dataField, convertDatetime(values.getAsString(dataField)));
        } else {
            values.put(dataField, 0);
        } // end if
    }

    /**
     * Tries to convert the given string to a date.
     *
     * @param datetimeOrDate datetime or date string.
     * @return
     * @throws ParseException
     *
     * @see #convertDatetime(String)
     */
    public static long convertDatetimeOrFail(String datetimeOrDate) throws ParseException {
        try {
            return serverDatetimeFormat.parse(datetimeOrDate).getTime();
        } catch (ParseException e) {
            return serverDateFormat.parse(datetimeOrDate).getTime();
        } // end try
    }

    /**
     * Converts the given string to a date. When this is not possible returns the current timestamp.
     *
     * @param datetimeOrDate datetime or date string.
     * @return
     *
     * @see #convertDatetime(String, long)
     */
    public static long convertDatetime(String datetimeOrDate) {
        return convertDatetime(datetimeOrDate, System.currentTimeMillis());
    }

    /**
     * Converts the given string to a date. When this is not possible returns the given default value.
     *
     * @param datetimeOrDate     datetime or date string.
     * @param defaultDate        the default timestamp.
     * @return
     */
    public static long convertDatetime(String datetimeOrDate, long defaultDate) {
        long date = -1;

        try {
            date = convertDatetimeOrFail(datetimeOrDate);
        } catch (ParseException ex) {
        } // end try catch

        return (date >= 0) ? date : defaultDate;
    }

    public static String convertDatetimeWithMillis(Date date) {
        return exactServerDatetimeFormat.format(date).replace("+0100", "+01:00");
    }

    public static long convertDatetimeWithMillis(String datetimeOrDate) {
        return convertDatetimeWithMillis(datetimeOrDate, System.currentTimeMillis());
    }

    public static long convertDatetimeWithMillis(String datetimeOrDate, long defaultDate) {
        datetimeOrDate = datetimeOrDate.replace("+01:00", "+0100");
        long date = -1;

        try {
            date = exactServerDatetimeFormat.parse(datetimeOrDate).getTime();
        } catch (ParseException ex) {
        } // end try catch

        return (date >= 0) ? date : defaultDate;
    }

    public static String convertTime(Date date) {
        return toServerTimeFormat.format(date);
    }

    public static long convertTime(String time) {
        return convertTime(time, 0l);
    }

    public static long convertTime(String time, long defaultTime) {
        long value = -1;

        try {
            value = convertTimeOrFail(time);
        } catch (ParseException ex) {
        } // end try catch

        return (value >= 0) ? value : defaultTime;
    }

    public static long convertTimeOrFail(String time) throws ParseException {

        Date date = fromServerTimeFormat.parse(time);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return TimeUnit.MILLISECONDS.convert(calendar.get(Calendar.HOUR_OF_DAY), TimeUnit.HOURS)
                + TimeUnit.MILLISECONDS.convert(calendar.get(Calendar.MINUTE), TimeUnit.MINUTES)
                + TimeUnit.MILLISECONDS.convert(calendar.get(Calendar.SECOND), TimeUnit.SECONDS);
    }
}
