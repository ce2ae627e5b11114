// Stand-in for Minecraft's dedicated server with Forge: loads one mod and runs a console that drives it, a line an action.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer implements ICommandSender {
    public final Map<String, ICommand> commands = new HashMap<>();
    public final Properties lang = new Properties();
    private final PlayerList playerList = new PlayerList();
    /**
     * This stub has one world shared by all players, where the game keeps one per dimension.
     */
    private final World world = new World(this);
    private final PrintStream out;

    public MinecraftServer(PrintStream out) {
        this.out = out;
    }

    /** Loads the mod whose class is named, then runs each line of standard input. */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(System.out);
        Loader.load(Class.forName(args[0]), server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                server.print("Can't run \"" + line + "\": " + e);
            }
        }
    }

    /** Runs one console line: join, op, tick, complete, a command, or a player's command, break, place or chat. */
    public void run(String line) {
        String[] words = line.split(" ", 3);
        if (line.startsWith("/")) {
            execute(this, line.substring(1));
        } else if (words[0].equals("join")) {
            playerList.players.add(new EntityPlayerMP(world, words[1]));
            print(words[1] + " joined the game");
        } else if (words[0].equals("op")) {
            playerList.ops.add(words[1]);
            print("Opped " + words[1]);
        } else if (words[0].equals("tick")) {
            // This stub ticks only when a console line asks for it, making one pass over every
            // player per tick. The game ticks on its own, about twenty times a second.
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                for (EntityPlayerMP player : playerList.players) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                    player.field_70173_aa++;
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
                }
            }
        } else if (words[0].equals("complete")) {
            String[] args = line.substring("complete /".length()).split(" ", -1);
            print(String.valueOf(commands.get(args[0]).func_184883_a(this, this, Arrays.copyOfRange(args, 1, args.length), null)));
        } else {
            EntityPlayerMP player = playerList.func_152612_a(words[0]);
            if (player == null || words.length < 2) {
                throw new IllegalArgumentException("no player " + words[0] + " online, or no action");
            } else if (words[1].startsWith("/")) {
                execute(player, line.substring(words[0].length() + 2));
            } else if (words[1].equals("break")) {
                // This stub's block and chat events carry only the player. Forge's events also
                // hold the block, its position and the message.
                if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player))) {
                    print(player.name + " broke a block");
                }
            } else if (words[1].equals("place")) {
                if (!MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(player))) {
                    print(player.name + " placed a block");
                }
            } else if (words[1].equals("chat")) {
                if (!MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player))) {
                    print("<" + player.name + "> " + (words.length > 2 ? words[2] : ""));
                }
            } else {
                throw new IllegalArgumentException("unknown action " + words[1]);
            }
        }
    }

    /** Runs a command as the game does, and tells the sender what went wrong. */
    private void execute(ICommandSender sender, String text) {
        String[] args = text.split(" ");
        ICommand command = commands.get(args[0]);
        String error;
        try {
            if (command == null) {
                error = "Unknown command. Try /help for a list of commands";
            } else if (!command.func_184882_a(this, sender)) {
                error = "You do not have permission to use this command.";
            } else {
                command.func_184881_a(this, sender, Arrays.copyOfRange(args, 1, args.length));
                return;
            }
        } catch (WrongUsageException e) {
            // This stub looks the key up in the loaded lang file and drops any format arguments.
            // The game builds a translated component from the key and its arguments.
            error = "Usage: " + lang.getProperty(e.getMessage(), e.getMessage());
        } catch (CommandException e) {
            error = lang.getProperty(e.getMessage(), e.getMessage());
        } catch (RuntimeException e) {
            error = "An unknown error occurred while attempting to perform this command";
        }
        sender.func_145747_a(new TextComponentString(TextFormatting.RED + error));
    }

    /** Prints a line on the console, as the game shows it: without formatting codes. */
    public void print(String text) {
        out.println(text.replaceAll("\u00a7.", ""));
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        print(component.func_150260_c());
    }

    /** getPlayerList */
    public PlayerList func_184103_al() {
        return playerList;
    }

    /** getOnlinePlayerNames */
    public String[] func_71213_z() {
        return playerList.func_72369_d();
    }
}
