// Stand-in for Minecraft's PlayerList: the players online and the server operators.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    public final List<EntityPlayerMP> players = new ArrayList<>();
    public final Set<String> ops = new HashSet<>();

    /** getOnlinePlayerNames */
    public String[] func_72369_d() {
        return players.stream().map(player -> player.name).toArray(String[]::new);
    }

    /** getPlayerByUsername, whatever world the player is in */
    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : players) {
            // Exact case here; Minecraft's lookup ignores case.
            if (player.name.equals(name)) {
                return player;
            }
        }
        return null;
    }
}
