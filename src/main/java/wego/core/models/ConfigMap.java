/*
 * Indexes a list of Config blocks by the string each holds at keyField. Every config must have
 * that key or getString throws, and configs sharing a key keep only the last one in list order.
 */
package wego.core.models;

import com.google.common.collect.Maps;
import com.typesafe.config.Config;

import java.util.List;
import java.util.Map;

public class ConfigMap {

    public ConfigMap(List<? extends Config> configs, String keyField) {
        for (Config config : configs) {
            this.configs.put(config.getString(keyField), config);
        }
    }

    /**
     * Field initializers run before the constructor body, so this map exists when the constructor
     * fills it, even though it is declared below.
     */
    private final Map<String, Config> configs = Maps.newHashMap();

    public Map<String, Config> getConfigs() {
        return configs;
    }

}
