/*
 * Cancels CBlocker's pre-block event for a command whose "regionOverride" or "rgo" value names a
 * WorldGuard region the executing player stands in. onEnable checks that the API is enabled and
 * allows events and reading, and registers onCMD only if all checks pass. The enabled flag records
 * the failed checks and gates the handler.
 */
package com.norvato.cblocker.addon.wg;

import com.norvato.blocker.api.CBlockerAPI;
import com.norvato.blocker.api.CCommand;
import com.norvato.blocker.api.event.PreCommandBlockedEvent;
import com.norvato.blocker.api.util.CVersion;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Iterator;
import java.util.Vector;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class WorldGuardProtect extends JavaPlugin implements Listener {
    private CBlockerAPI api;
    /**
     * Keys looked up in a command's values; the first takes precedence when both exist.
     */
    public final String overrideRegion1 = "regionOverride", overrideRegion2 = "rgo";
    public final String compiledVersion = "1.0.0.5";
    public final String version = "0.2";
    /**
     * Cleared when events or reading are disallowed, so the listener is never registered.
     */
    private boolean enabled = true;

    public void onEnable() {
        System.out.println();
        // Returning here leaves api null and registers no listener.
        if(!CBlockerAPI.enabled()) {
            println("§a[WGP]§c CBlocker API is disabled! Please enable in /CommandBlocker/config.yml");
            return;
        }
        this.api = new CBlockerAPI(this);
        if(!api.eventsEnabled()) {
            println("§a[WGP]§c CB-API-Events are disabled!");
            println("§cPlease enable in /CommandBlocker/config.yml; >> api.events: true");
            this.enabled = false;
        }
        if(!api.canRead()) {
            println("§a[WGP]§c CB-API: Reading is disallowed!");
            println("§cPlease enable in /CommandBlocker/config.yml; >> api.read: true");
            this.enabled = false;
        }
        if(enabled) {
            Bukkit.getPluginManager().registerEvents(this, this);
            println("§a[WGP] by Fenwick on version " + this.version);
            println("§a[WGP] compiled with CBlocker v" + this.compiledVersion);
            println("§a[WGP] enabled");
            // An incompatible version only prints a warning; the listener stays registered.
            if(!isCompatible()) {
                println("");
                println("§a[WGP]§c WARNING: You are using an old version of §7[§4C§cBlocker§7]§c.");
                println("§a[WGP]§c WARNING: Plugin is not compatible! May cause errors!");
                println("");
            }
        }
    }

    /**
     * Any exception or a missing class during the check, as with an older CBlocker, counts as
     * incompatible.
     */
    private boolean isCompatible() {
        try {
            return this.api.isCompatible(CVersion.getVersion(this.compiledVersion));
        } catch(Exception e) {
            return false;
        } catch(NoClassDefFoundError e) {
            return false;
        }
    }

    public void onDisable() {
        println("§c[WGP] disabled");
    }

    private void println(String s) {
        Bukkit.getConsoleSender().sendMessage(s);
    }

    @EventHandler(priority = EventPriority.HIGH)
    public void onCMD(PreCommandBlockedEvent e) {
        if(!enabled) {
            return;
        }
        Player p = e.getExecutor();
        CCommand c = e.getCommand();
        String r = null;
        // Holds the lowercased region names parsed from the override value.
        Vector<String> rgs = new Vector<String>();
        // A command with neither key is left untouched.
        if(c.values().containsKey(overrideRegion1)) {
            r = (String) c.values().get(overrideRegion1);
        } else if(c.values().containsKey(overrideRegion2)) {
            r = (String) c.values().get(overrideRegion2);
        } else {
            return;
        }
        // Loops because one replace can leave a space next to a comma, so "spawn  , pvp" needs two
        // passes to become "spawn,pvp"; spaces away from commas remain.
        if(r.contains(",")) {
            while(r.contains(" ,")) {
                r = r.replace(" ,", ",");
            }
            while(r.contains(", ")) {
                r = r.replace(", ", ",");
            }
        }
        for(String s : r.split(",")) {
            rgs.add(s.toLowerCase());
        }
        // Queries every region that applies at the player's current location.
        Iterator<ProtectedRegion> rg = WorldGuardPlugin.inst().getRegionContainer().createQuery().getApplicableRegions(p.getLocation()).iterator();
        while(rg.hasNext()) {
            String name = rg.next().getId().toLowerCase();
            for(String s : rgs) {
                // Any match cancels the event; later matches only set it again.
                if(s.equalsIgnoreCase(name)) {
                    e.setCancelled(true);
                }
            }
        }
    }
}
