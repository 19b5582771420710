/*
 * Holds a Typesafe Config for one engine, narrowed to the current environment, and a name that
 * falls back to the config key wego.core.name. setConfig must run before getName, because getName
 * reads getConfig(). inspect and toString render the fields by reflection and add the environment
 * taken from SystemEngine.
 */
package wego.core;

import com.typesafe.config.Config;

import org.apache.commons.lang3.builder.ToStringBuilder;

import wego.core.builders.NoDefaultReflectionToStringBuilder;

public class CoreEngine {

    private Config config;

    public Config getConfig() {
        return config;
    }

    public CoreEngine setConfig(Config config) {
        // If the config has a block named after the environment, e.g. development, that block's
        // keys win and the full config fills in any missing keys.
        if (config.hasPath(SystemEngine.getEnvironment())) {
            this.config = config.getConfig(SystemEngine.getEnvironment()).withFallback(config);
        }
        else {
            this.config = config;
        }
        return this;
    }

    private String name;

    public String getName() {
        // The name is read from config lazily, on first call only, and a value given through
        // setName is kept instead.
        if (name == null && getConfig().hasPath("wego.core.name")) {
            name = getConfig().getString("wego.core.name");
        }
        return name;
    }

    public CoreEngine setName(String name) {
        this.name = name;
        return this;
    }

    public ToStringBuilder inspect() {
        ToStringBuilder inspector = new NoDefaultReflectionToStringBuilder(this)
                .append("system_engine.environment", SystemEngine.getEnvironment())
                ;
        return inspector;
    }

    @Override
    public String toString() {
        return inspect().toString();
    }

}
