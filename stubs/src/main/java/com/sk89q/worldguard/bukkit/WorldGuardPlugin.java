// Stand-in for WorldGuard: one object plays the plug-in, its region container and its query.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;

public class WorldGuardPlugin {
    public static final List<ProtectedRegion> regions = new ArrayList<>();

    public static WorldGuardPlugin inst() { return new WorldGuardPlugin(); }

    public WorldGuardPlugin getRegionContainer() { return this; }

    public WorldGuardPlugin createQuery() { return this; }

    public List<ProtectedRegion> getApplicableRegions(Location l) { return regions.stream().filter(r -> r.contains(l)).toList(); }
}
