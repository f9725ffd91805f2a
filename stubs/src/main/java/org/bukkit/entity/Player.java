// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Player {
    Location getLocation();
}
