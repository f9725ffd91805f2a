// Stand-in for the CBlocker API.
package com.norvato.blocker.api.event;

import com.norvato.blocker.api.CCommand;
import org.bukkit.entity.Player;

public record PreCommandBlockedEvent(Player getExecutor, CCommand getCommand, boolean[] cancelled) {
    public void setCancelled(boolean b) { cancelled[0] = b; }
}
