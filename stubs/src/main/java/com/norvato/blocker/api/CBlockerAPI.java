// Stand-in for the CBlocker API: answers from CommandBlocker's settings, which the host loads.
package com.norvato.blocker.api;

import com.norvato.blocker.api.util.CVersion;
import java.util.Properties;

public class CBlockerAPI {
    public static final Properties settings = new Properties();

    public CBlockerAPI(Object plugin) {}

    private static boolean on(String key) { return Boolean.parseBoolean(settings.getProperty(key)); }

    public static boolean enabled() { return on("api.enabled"); }

    public boolean eventsEnabled() { return on("api.events"); }

    public boolean canRead() { return on("api.read"); }

    public boolean isCompatible(CVersion v) { return CVersion.getVersion(settings.getProperty("version")).compareTo(v) >= 0; }
}
