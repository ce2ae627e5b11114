// Stand-in for Forge's PermissionAPI: each node's default level, and who has it.
package net.minecraftforge.server.permission;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class PermissionAPI {
    private static final Map<String, DefaultPermissionLevel> nodes = new HashMap<>();

    public static void registerNode(String node, DefaultPermissionLevel level, String description) {
        nodes.put(node, level);
    }

    /** ALL: everyone; OP: a server operator; NONE, or a node never registered: nobody. */
    public static boolean hasPermission(EntityPlayer player, String node) {
        DefaultPermissionLevel level = nodes.get(node);
        return level == DefaultPermissionLevel.ALL
                || level == DefaultPermissionLevel.OP && player.world.server.func_184103_al().ops.contains(player.name);
    }
}
