/*
 * Reads and writes files on disk or classpath resources, wrapping checked exceptions in
 * RuntimeException. When a class is passed, its class loader resolves the name as a resource; a
 * null class means a plain filesystem path.
 */
package wego.core.helpers;

import com.google.common.io.CharStreams;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class FileHelper {

    public static void writeFile(String filename, String content) {
        try {
            // getBytes() encodes with the platform default charset, whereas readFile decodes as
            // UTF-8.
            Files.write(content.getBytes(), new File(filename));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String readFile(String filename, Class<?> classForClassloader) {
        String content = null;
        ClassLoader classLoader = classForClassloader.getClassLoader();
        // A missing resource gives a null stream, and the InputStreamReader constructor then
        // throws a NullPointerException that this catch does not handle.
        try (InputStreamReader reader = new InputStreamReader(classLoader.getResourceAsStream(filename), "UTF-8")) {
            content = CharStreams.toString(reader);
        }
        catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
        return content;
    }

    public static Properties readProperties(String filename, Class<?> classForClassloader) {
        Properties properties = new Properties();
        try {
            if (classForClassloader == null) {
                // A missing file on disk yields empty Properties rather than an error.
                if (new File(filename).exists()) {
                    try (FileInputStream stream = new FileInputStream(filename)) {
                        properties.load(stream);
                    }
                }
            }
            else {
                ClassLoader classLoader = classForClassloader.getClassLoader();
                try (InputStream stream = classLoader.getResourceAsStream(filename)) {
                    // A missing resource passes null to load, which throws and is rethrown as
                    // RuntimeException.
                    properties.load(stream);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return properties;
    }

    public static File getFile(String filename, Class<?> classForClassloader) {
        if (classForClassloader == null) {
            return new File(filename);
        }
        // URL.getFile keeps URL encoding, e.g. a space stays %20, and a missing resource makes
        // getResource return null, so this line throws NullPointerException.
        return new File(classForClassloader.getClassLoader().getResource(filename).getFile());
    }

}
