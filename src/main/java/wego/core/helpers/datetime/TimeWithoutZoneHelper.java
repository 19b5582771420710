/*
 * Shares a Joda formatter for timestamps in yyyy-MM-dd'T'HH:mm:ss form with no zone field;
 * withOffsetParsed keeps any offset found while parsing as the zone of the result.
 */
package wego.core.helpers.datetime;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimeWithoutZoneHelper {

    public static final DateTimeFormatter FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withOffsetParsed();

}
