/*
 * Shares a Joda formatter for a two-digit day of month followed by a two-digit hour, e.g. the 5th
 * at 09:00 prints as 0509.
 */
package wego.core.helpers.datetime;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DayHourHelper {

    public static final DateTimeFormatter FORMATTER = DateTimeFormat.forPattern("ddHH");

}
