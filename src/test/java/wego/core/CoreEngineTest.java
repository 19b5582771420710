/*
 * Tests how CoreEngine applies a settings tree: keys under a section named after the current
 * environment override the same keys in the base, base keys without an override stay, and toString
 * shows the environment plus only the fields that were set.
 */
package wego.core;

import static org.junit.jupiter.api.Assertions.*;

import com.typesafe.config.ConfigFactory;

import java.util.Map;

import org.junit.jupiter.api.Test;

public class CoreEngineTest {

    @Test
    public void environmentSectionOverridesTheBase() {
        String environment = SystemEngine.getEnvironment();
        // The section prefix comes from the runtime environment, so the test holds whatever
        // environment it runs in.
        CoreEngine engine = new CoreEngine().setConfig(ConfigFactory.parseMap(Map.of(
                "wego.core.name", "base", "wego.core.kept", "kept", environment + ".wego.core.name", "overridden")));
        assertEquals("overridden", engine.getName());
        assertEquals("kept", engine.getConfig().getString("wego.core.kept"));
    }

    @Test
    public void configWithoutSectionIsTakenAsItIs() {
        CoreEngine engine = new CoreEngine().setConfig(ConfigFactory.parseString("wego.core.name = base"));
        assertEquals("base", engine.getName());
        assertEquals("set", engine.setName("set").getName());
    }

    @Test
    public void toStringShowsEnvironmentAndSetFieldsOnly() {
        String text = new CoreEngine().setName("x").toString();
        assertTrue(text.contains("system_engine.environment=" + SystemEngine.getEnvironment()), text);
        assertTrue(text.contains("name=x"), text);
        // Config was never set on this engine, so it must not appear in the text.
        assertFalse(text.contains("config"), text);
    }

}
