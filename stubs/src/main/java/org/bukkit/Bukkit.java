// Stand-in for the server API; main() is the example.
package org.bukkit;

import com.norvato.blocker.api.CBlockerAPI;
import com.norvato.blocker.api.CCommand;
import com.norvato.blocker.api.event.PreCommandBlockedEvent;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    static final ArrayList<Listener> listeners = new ArrayList<>();
    public static Bukkit getPluginManager() { return new Bukkit(); }
    public static Bukkit getConsoleSender() { return new Bukkit(); }
    /**
     * The plugin argument is ignored, while Bukkit ties each listener to its plugin.
     */
    public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
    public void sendMessage(String s) { System.out.println(s); }

    /**
     * Calls each handler in registration order, ignoring priority, unlike Bukkit, which orders
     * handlers by EventPriority.
     */
    static void callEvent(Object e) throws Exception {
        for (Listener l : listeners) {
            for (Method m : l.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) {
                    m.invoke(l, e);
                }
            }
        }
    }

    public static void main(String[] a) throws Exception {
        listeners.clear();
        CBlockerAPI.settings.clear();
        WorldGuardPlugin.regions.clear();
        CBlockerAPI.settings.load(new FileReader(a[0]));
        var plugin = (JavaPlugin) Class.forName("com.norvato.cblocker.addon.wg.WorldGuardProtect").getConstructor().newInstance();
        plugin.onEnable();
        var in = new Scanner(System.in);
        while (in.hasNext()) {
            String name = in.next();
            if (name.equals("region")) {
                WorldGuardPlugin.regions.add(new ProtectedRegion(in.next(), at(in), at(in)));
            } else {
                var l = at(in);
                var values = new HashMap<String, Object>();
                for (String kv : in.nextLine().trim().split(";")) {
                    values.put(kv.split("=", 2)[0], kv.split("=", 2)[1]);
                }
                var e = new PreCommandBlockedEvent(() -> l, new CCommand(values), new boolean[1]);
                callEvent(e);
                System.out.println(name + (e.cancelled()[0] ? ": let through" : ": blocked"));
            }
        }
        plugin.onDisable();
    }

    static Location at(Scanner in) { return new Location(in.nextDouble(), in.nextDouble(), in.nextDouble()); }
}
