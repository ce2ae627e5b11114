// Stand-in for Minecraft's World: the server's one world.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class World {
    public final MinecraftServer server;

    public World(MinecraftServer server) {
        this.server = server;
    }
}
