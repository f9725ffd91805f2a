// Stand-in for WorldGuard: a named box between corners a and b.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

public record ProtectedRegion(String getId, Location a, Location b) {
    public boolean contains(Location l) {
        return in(l.x(), a.x(), b.x()) && in(l.y(), a.y(), b.y()) && in(l.z(), a.z(), b.z());
    }

    private static boolean in(double v, double p, double q) { return (v - p) * (v - q) <= 0; }
}
