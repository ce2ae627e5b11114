/*
 * Declares the Forge mod entry point. Pre-initialization registers the event handler class on the
 * Forge event bus and keeps the mod logger. Initialization registers the three permission nodes
 * the commands check, and each server start registers the three commands. Forge calls these
 * annotated handlers in lifecycle order, so the logger set in preInit already exists when Init
 * logs through it.
 */
package fr.dorravio.punishmentmod;

import fr.dorravio.punishmentmod.commands.CanBreakBlocks;
import fr.dorravio.punishmentmod.commands.CanPlaceBlocks;
import fr.dorravio.punishmentmod.commands.Mute;
import fr.dorravio.punishmentmod.events.EventHandler;
import fr.dorravio.punishmentmod.proxy.CommonProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.server.permission.DefaultPermissionLevel;
import net.minecraftforge.server.permission.PermissionAPI;

import org.apache.logging.log4j.Logger;

@Mod(modid = punishmentmod.modID, name = punishmentmod.modName, version = punishmentmod.version, acceptedMinecraftVersions = punishmentmod.McVersion)
public class punishmentmod {

    public static final String modID = "punishmentmod";
    public static final String modName = "Punishment Mod";
    public static final String version = "1.0.0";
    public static final String McVersion = "1.12.2";


    public static Logger logger;
    /**
     * Forge fills this with ServerProxy or ClientProxy depending on which side the game is
     * running.
     */
    @SidedProxy(serverSide = "fr.dorravio.punishmentmod.proxy.ServerProxy", clientSide = "fr.dorravio.punishmentmod.proxy.ClientProxy")
    public static CommonProxy proxy;

    /**
     * Forge injects the instance it created for this modid.
     */
    @Mod.Instance(modID)
    public static punishmentmod instance;


    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {

        // New command objects are made on every server start, but the static name lists in the
        // command classes carry over between them.
        event.registerServerCommand(new CanBreakBlocks());
        event.registerServerCommand(new CanPlaceBlocks());
        event.registerServerCommand(new Mute());


    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Passing the class rather than an instance subscribes only its static handler methods.
        MinecraftForge.EVENT_BUS.register(EventHandler.class);
        logger = event.getModLog();


    }


    @Mod.EventHandler
    public void Init(FMLInitializationEvent event) {
        // Depends on preInit having already assigned logger.
        logger.info(modName + " is initialized!");

        // These node strings must match the ones each command checks; OP default means only
        // operators pass unless a permission handler grants the node.
        PermissionAPI.registerNode("modid.command.canbreakblocks", DefaultPermissionLevel.OP, "Allows players to use the canbreakblocks command");
        PermissionAPI.registerNode("modid.command.canplaceblocks", DefaultPermissionLevel.OP, "Allows players to use the canplaceblocks command");
        PermissionAPI.registerNode("modid.command.mute", DefaultPermissionLevel.OP, "Allows players to use the mute command");

    }

    public void postInit(FMLPostInitializationEvent event) {

    }
}
