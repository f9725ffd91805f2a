/*
 * Runs the example in Bukkit.main end to end: each test writes a settings file, feeds the players
 * resource as standard input, captures standard output and checks the plugin's messages and the
 * verdict printed for each command.
 */
package com.norvato.cblocker.addon.wg;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.Test;

public class WorldGuardProtectTest {
    // The example's output for the players file; settings on but those given.
    static String run(String settings) throws Exception {
        System.setIn(WorldGuardProtectTest.class.getResourceAsStream("/players"));
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Properties takes key:value lines and a later key replaces an earlier one, so appending
        // api.read:false overrides the default true.
        String cfg = "api.enabled:true\napi.events:true\napi.read:true\nversion:1.0.0.5\n" + settings;
        Bukkit.main(new String[] {Files.writeString(Files.createTempFile(null, null), cfg).toString()});
        return out.toString();
    }

    @Test
    public void enable() throws Exception { assertTrue(run("").contains("[WGP] enabled")); }

    @Test
    public void regionOverride() throws Exception { assertTrue(run("").contains("A: let through")); }

    @Test
    public void disable() throws Exception { assertTrue(run("").endsWith("[WGP] disabled\n")); }

    @Test
    public void settingsAndVersionRules() throws Exception {
        // The four outputs are joined so one regex can demand all three messages in order, and no
        // run may print let through.
        String off = run("api.enabled:false") + run("api.read:false") + run("api.events:false") + run("api.events:false\napi.read:false");
        assertTrue(off.matches("(?s).*API is disabled.*Events are disabled.*Reading is disallowed.*") && !off.contains("through"));
        assertTrue(run("version:1.0.0.4").contains("WARNING") && !run("").contains("WARNING"));
    }

    @Test
    public void overrideValueRules() throws Exception { assertTrue(run("").contains("B: let through\nC: blocked\nD: blocked")); }
}
