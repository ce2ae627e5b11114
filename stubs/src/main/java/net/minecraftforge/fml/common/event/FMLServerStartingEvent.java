// Stand-in for Forge's FMLServerStartingEvent: the server is starting, and takes the mod's commands.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    /** Adds the command under its name and each alias not taken yet. */
    public void registerServerCommand(ICommand command) {
        server.commands.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            server.commands.putIfAbsent(alias, command);
        }
    }
}
