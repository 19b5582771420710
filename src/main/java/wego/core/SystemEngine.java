/*
 * Loads settings once with ConfigFactory.load() and exposes the environment name and host name,
 * each resolved on first call and then cached in a static field. The environment checks match by
 * case-insensitive prefix against the resolved name.
 */
package wego.core;

import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;

import org.apache.commons.lang3.StringUtils;

public class SystemEngine {

    private static Config config = ConfigFactory.load();

    public static Config getConfig() {
        return config;
    }

    private static String environment;

    public static String getEnvironment() {
        if (environment == null) {
            // Falls back to development when wego.environment is absent.
            environment = "development"; // default
            if (getConfig().hasPath("wego.environment")) {
                environment = getConfig().getString("wego.environment");
            }
        }
        return environment;
    }

    public static boolean isEnvironment(String environment) {
        // Matches by prefix, so an environment of production-eu satisfies both
        // isEnvironment("production") and isEnvironment("prod").
        return StringUtils.startsWithIgnoreCase(getEnvironment(), environment);
    }

    public static boolean isDevelopmentEnvironment() {
        return isEnvironment("development");
    }

    public static boolean isStagingEnvironment() {
        return isEnvironment("staging");
    }

    public static boolean isProductionEnvironment() {
        return isEnvironment("production");
    }

    private static SecureRandom secureRandom = new SecureRandom();
    private static String hostName;

    public static String getHostName() {
        if (hostName == null) {
            if (getConfig().hasPath("wego.hostname")) {
                hostName = getConfig().getString("wego.hostname");
            }
            // A configured but empty wego.hostname also falls through to the local host lookup.
            if (StringUtils.isEmpty(hostName)) {
                try {
                    hostName = InetAddress.getLocalHost().getHostName();
                } catch (UnknownHostException e) {
                    // When the local host cannot be resolved, a random 130-bit number written in
                    // base 32 becomes the name; it is cached, so it stays the same for the rest of
                    // the process.
                    hostName = new BigInteger(130, secureRandom).toString(32);
                }
            }
        }
        return hostName;
    }

}
