// Stand-in for Minecraft's World: the server's one world.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class World {
    public final MinecraftServer server;

    public World(MinecraftServer server) {
        this.server = server;
    }

    /** getPlayerEntityByName */
    public EntityPlayer func_72924_a(String name) {
        for (EntityPlayer player : server.func_184103_al().players) {
            if (player.name.equals(name)) {
                return player;
            }
        }
        return null;
    }
}
