// Stand-in for the server API: one object plays the plug-in manager and the console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    static final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getPluginManager() { return new Bukkit(); }

    public static Bukkit getConsoleSender() { return new Bukkit(); }

    public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }

    public void sendMessage(String s) { System.out.println(s); }

    public void callEvent(Object e) throws Exception {
        for (Listener l : listeners) {
            for (Method m : l.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) {
                    m.invoke(l, e);
                }
            }
        }
    }
}
