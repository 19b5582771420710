/*
 * Tests CurrencyDatasource loading currency JSON from a plain file and from an entry inside a jar.
 * It then checks lookup by code, name lookup and conversion to and from USD.
 */
package wego.core.datasources;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CurrencyDatasourceTest {

    /**
     * Rates are units per USD: 125 SGD / 1.25 gives 100 USD, and 100 USD * 0.5 gives 50 EUR.
     */
    private static final String JSON = "[{\"code\":\"SGD\",\"name\":\"Singapore Dollar\",\"names\":{\"en\":\"Singapore Dollar\"},\"symbol\":\"S$\",\"exchange_rate\":1.25},"
            + "{\"code\":\"EUR\",\"name\":\"Euro\",\"names\":{\"en\":\"Euro\"},\"symbol\":\"€\",\"exchange_rate\":0.5}]";

    @TempDir
    Path dir;

    @Test
    public void loadsCurrenciesFromFileAndConverts() throws Exception {
        File file = Files.writeString(dir.resolve("currencies.json"), JSON).toFile();
        CurrencyDatasource datasource = CurrencyDatasource.get().setCurrencies(file);
        assertEquals(2, datasource.getCurrencies().size());
        assertEquals("S$", datasource.getCurrencyCodes().get("SGD").getSymbol());
        assertEquals("Euro", datasource.getCurrencyCodes().get("EUR").getNames().get("en"));
        assertTrue(datasource.isCurrencyCodeSupported("SGD"));
        assertFalse(datasource.isCurrencyCodeSupported("XYZ"));
        // Null and unknown codes give false or null rather than an exception.
        assertFalse(datasource.isCurrencyCodeSupported(null));
        assertEquals("Euro", datasource.getCurrencyName("EUR"));
        assertNull(datasource.getCurrencyName("XYZ"));
        assertNull(datasource.getCurrencyName(null));
        assertEquals(100f, datasource.convertToUsd(125f, "SGD"), 0.001f);
        assertEquals(50f, datasource.convertFromUsd(100f, "EUR"), 0.001f);
        // USD converts unchanged even though the JSON has no USD entry.
        assertEquals(7f, datasource.convertToUsd(7f, CurrencyDatasource.USD));
        assertEquals(7f, datasource.convertFromUsd(7f, CurrencyDatasource.USD));
    }

    @Test
    public void loadsCurrenciesFromFileInsideJar() throws Exception {
        File jar = dir.resolve("currencies.jar").toFile();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new ZipEntry("data/currencies.json"));
            out.write(JSON.getBytes(StandardCharsets.UTF_8));
        }
        // The class loader returns a jar: URL whose path reads like
        // file:.../currencies.jar!/data/currencies.json, so the File built from it names nothing
        // on disk, and setCurrencies still has to read the entry.
        URL resource = new URLClassLoader(new URL[] {jar.toURI().toURL()}).getResource("data/currencies.json");
        File file = new File(resource.getFile()); // as FileHelper.getFile gives a resource inside a jar
        CurrencyDatasource datasource = new CurrencyDatasource().setCurrencies(file);
        assertEquals("Singapore Dollar", datasource.getCurrencyName("SGD"));
        assertEquals(2, datasource.getCurrencies().size());
    }

}
