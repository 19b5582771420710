/*
 * Tests SystemEngine's environment and host-name lookups by swapping its private static fields
 * through reflection. load puts a new config in place and nulls environment and hostName along
 * with it, and restore puts back the default loaded settings once every test has run. That keeps
 * this class from leaving its test settings behind for later test classes.
 */
package wego.core;

import static org.junit.jupiter.api.Assertions.*;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import java.lang.reflect.Field;
import java.net.InetAddress;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

public class SystemEngineTest {

    private static void load(Config config) throws Exception {
        for (String name : new String[] {"config", "environment", "hostName"}) {
            Field field = SystemEngine.class.getDeclaredField(name);
            field.setAccessible(true);
            // Only config gets a value; the other two fields are set to null.
            field.set(null, name.equals("config") ? config : null);
        }
    }

    @AfterAll
    public static void restore() throws Exception {
        load(ConfigFactory.load());
    }

    @Test
    public void readsEnvironmentAndHostNameFromSettings() throws Exception {
        load(ConfigFactory.parseString("wego { environment = Staging-EU, hostname = web-1 }"));
        assertEquals("Staging-EU", SystemEngine.getEnvironment());
        assertTrue(SystemEngine.isStagingEnvironment());
        // "Staging-EU" matches "STAGING" but not "staging-us", so the check ignores case and does
        // not need the whole name.
        assertTrue(SystemEngine.isEnvironment("STAGING"));
        assertFalse(SystemEngine.isEnvironment("staging-us"));
        assertFalse(SystemEngine.isDevelopmentEnvironment());
        assertFalse(SystemEngine.isProductionEnvironment());
        assertEquals("web-1", SystemEngine.getHostName());
    }

    @Test
    public void defaultsToDevelopmentAndTheLocalHostName() throws Exception {
        // With empty settings, the defaults are "development" and the machine's own host name.
        load(ConfigFactory.empty());
        assertEquals("development", SystemEngine.getEnvironment());
        assertTrue(SystemEngine.isDevelopmentEnvironment());
        assertEquals(InetAddress.getLocalHost().getHostName(), SystemEngine.getHostName());
    }

}
