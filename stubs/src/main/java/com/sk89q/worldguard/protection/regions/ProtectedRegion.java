// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

public record ProtectedRegion(String getId, Location a, Location b) {
    public boolean contains(Location l) {
        // Compares raw doubles; WorldGuard cuboids compare block coordinates.
        return (l.x() - a.x()) * (l.x() - b.x()) <= 0 && (l.y() - a.y()) * (l.y() - b.y()) <= 0 && (l.z() - a.z()) * (l.z() - b.z()) <= 0;
    }
}
