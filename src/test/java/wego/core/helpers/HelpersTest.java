/*
 * Tests the small helpers: enum lookup with a fallback, file writing and reading by path or by
 * class resource, map emptiness checks, and two Joda date formatters.
 */
package wego.core.helpers;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import wego.core.enums.Status;
import wego.core.helpers.datetime.DayHourHelper;
import wego.core.helpers.datetime.TimeWithoutZoneHelper;

public class HelpersTest {

    @Test
    public void enumHelperGivesFallbackForInvalidNames() {
        assertEquals(Status.working, EnumHelper.getEnum("working", Status.class, Status.starting));
        // "stopped" is not a Status constant, so the fallback comes back; a null name gives null,
        // not the fallback.
        assertEquals(Status.starting, EnumHelper.getEnum("stopped", Status.class, Status.starting));
        assertNull(EnumHelper.getEnum(null, Status.class, Status.starting));
        // Collections convert element by element, in order, with the fallback standing in for each
        // invalid name; a null collection gives null.
        assertEquals(List.of(Status.working, Status.starting),
                List.copyOf(EnumHelper.getEnumCollection(List.of("working", "stopped"), Status.class, Status.starting)));
        assertEquals(List.of("working", "starting"), List.copyOf(EnumHelper.getStringCollection(List.of(Status.working, Status.starting))));
        assertNull(EnumHelper.getEnumCollection(null, Status.class, Status.starting));
        assertNull(EnumHelper.getStringCollection(null));
    }

    @Test
    public void fileHelperWritesAndReads(@TempDir Path dir) {
        String filename = dir.resolve("written.properties").toString();
        FileHelper.writeFile(filename, "key=value");
        // A null class reads the name as a file path, while a class resolves it as a resource
        // through that class.
        assertEquals("value", FileHelper.readProperties(filename, null).getProperty("key"));
        assertTrue(FileHelper.getFile(filename, null).exists());
        // A missing file gives empty Properties, not null or an exception.
        assertTrue(FileHelper.readProperties(dir.resolve("missing").toString(), null).isEmpty());
        assertEquals("greeting=hello\n", FileHelper.readFile("helper.properties", HelpersTest.class));
        assertEquals("hello", FileHelper.readProperties("helper.properties", HelpersTest.class).getProperty("greeting"));
        assertTrue(FileHelper.getFile("helper.properties", HelpersTest.class).exists());
    }

    @Test
    public void mapHelperTellsPresentFromEmpty() {
        assertTrue(MapHelper.isPresent(Map.of("a", 1)));
        assertFalse(MapHelper.isEmpty(Map.of("a", 1)));
        assertFalse(MapHelper.isPresent(Map.of()));
        assertTrue(MapHelper.isEmpty(Map.of()));
        // Null counts as empty, not as present.
        assertFalse(MapHelper.isPresent(null));
        assertTrue(MapHelper.isEmpty(null));
    }

    @Test
    public void dateTimeFormattersPrintAndParse() {
        // Day of month then hour, two digits each, with minutes dropped: 7 December at 09:30
        // prints "0709".
        assertEquals("0709", DayHourHelper.FORMATTER.print(new DateTime(2026, 12, 7, 9, 30)));
        // The zoneless format parses and prints the same text, so values round-trip.
        assertEquals(new LocalDateTime(2026, 12, 11, 10, 39, 51),
                TimeWithoutZoneHelper.FORMATTER.parseLocalDateTime("2026-12-11T10:39:51"));
        assertEquals("2026-12-11T10:39:51", TimeWithoutZoneHelper.FORMATTER.print(new LocalDateTime(2026, 12, 11, 10, 39, 51)));
    }

}
