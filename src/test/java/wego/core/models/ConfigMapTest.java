/*
 * Tests that ConfigMap indexes a list of config objects by the value of a named key field, so each
 * site is found by its id.
 */
package wego.core.models;

import static org.junit.jupiter.api.Assertions.*;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import org.junit.jupiter.api.Test;

public class ConfigMapTest {

    @Test
    public void indexesConfigsByKeyField() {
        Config config = ConfigFactory.parseString("sites = [{ id = sg, host = a }, { id = my, host = b }]");
        ConfigMap map = new ConfigMap(config.getConfigList("sites"), "id");
        assertEquals(2, map.getConfigs().size());
        assertEquals("b", map.getConfigs().get("my").getString("host"));
    }

}
