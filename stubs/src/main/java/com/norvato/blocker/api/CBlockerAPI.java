// Stand-in for the CBlocker API.
package com.norvato.blocker.api;

import com.norvato.blocker.api.util.CVersion;
import java.util.Arrays;
import java.util.Properties;

public class CBlockerAPI {
    public static final Properties settings = new Properties();
    public CBlockerAPI(Object plugin) {}
    static boolean on(String key) { return "true".equals(settings.getProperty(key)); }
    public static boolean enabled() { return on("api.enabled"); }
    public boolean eventsEnabled() { return on("api.events"); }
    public boolean canRead() { return on("api.read"); }
    public boolean isCompatible(CVersion v) { return Arrays.compare(CVersion.getVersion(settings.getProperty("version")).parts(), v.parts()) >= 0; }
}
