// Stand-in for WorldGuard, also its region container and query.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.ArrayList;
import org.bukkit.Location;

public class WorldGuardPlugin {
    public static final ArrayList<ProtectedRegion> regions = new ArrayList<>();
    public static WorldGuardPlugin inst() { return new WorldGuardPlugin(); }
    public WorldGuardPlugin getRegionContainer() { return this; }
    public WorldGuardPlugin createQuery() { return this; }
    /**
     * Returns a plain list; WorldGuard returns an ApplicableRegionSet instead.
     */
    public Iterable<ProtectedRegion> getApplicableRegions(Location l) { return regions.stream().filter(r -> r.contains(l)).toList(); }
}
