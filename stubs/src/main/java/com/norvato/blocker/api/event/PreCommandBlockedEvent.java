// Stand-in for the CBlocker API: fired before a command is blocked; cancelled lets it through.
package com.norvato.blocker.api.event;

import com.norvato.blocker.api.CCommand;
import org.bukkit.entity.Player;

public class PreCommandBlockedEvent {
    private final Player p;
    private final CCommand c;
    public boolean cancelled;

    public PreCommandBlockedEvent(Player p, CCommand c) { this.p = p; this.c = c; }

    public Player getExecutor() { return p; }

    public CCommand getCommand() { return c; }

    public void setCancelled(boolean b) { cancelled = b; }
}
