/*
 * Provides the mute command, which stores a player's mute state as the integer "mutetime" in that
 * player's entity data rather than in a list kept by this class. With one argument it toggles: a
 * nonzero value is cleared to 0, otherwise -1 is stored. With two arguments the second gives a
 * duration in seconds, stored as ticks and replacing any earlier value. The player is resolved by
 * a case-insensitive search of the server's name array, and use is gated by a permission node.
 */
package fr.dorravio.punishmentmod.commands;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.server.permission.PermissionAPI;

public class Mute implements ICommand {



    @Override
    public String func_71517_b() {
        return "mute";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "command.mute.help";
    }

    public String getUserNotFound(ICommandSender sender) {
        return "command.usernotfound";

    }
    @Override
    public List<String> func_71514_a() {
        return Lists.newArrayList("mute");
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // The one-argument form toggles the mute instead of setting a fixed state.
        if (args.length == 1) {
            String playerName = args[0];
            String[] playerList = server.func_184103_al().func_72369_d();

            // Falls back to index 0 when no entry matches, so the comparison after the loop
            // decides whether to throw.
            int correctIndex = 0;

            for (int i=0; i < playerList.length; i++) {
                if (playerName.equalsIgnoreCase(playerList[i])){
                    correctIndex = i;
                    break;
                }
            }
            if (playerName.equalsIgnoreCase(playerList[correctIndex]) == false) {
                throw new PlayerNotFoundException(getUserNotFound(sender));
            }
            // The entity is fetched with the matched array entry rather than the typed name, so
            // differences in case do not matter here.
            EntityPlayer player = server.func_184103_al().func_152612_a(playerList[correctIndex]);
            // Any nonzero value, the -1 open-ended mute or a positive tick count, counts as muted,
            // so a one-argument call also lifts a timed mute.
            if (player.getEntityData().func_74762_e("mutetime") != 0){
                player.getEntityData().func_74768_a("mutetime", 0);
                sender.func_145747_a(new TextComponentString(TextFormatting.DARK_RED + playerName + " has been unmuted"));
            }
            else{
                // no duration given: -1 keeps the player muted until unmuted
                player.getEntityData().func_74768_a("mutetime", -1);
                sender.func_145747_a(new TextComponentString(TextFormatting.DARK_RED + playerName + " has been muted."));
            }


        }
        else if (args.length == 2) {
            String playerName = args[0];
            String timeText = args[1];
            String[] playerList = server.func_184103_al().func_72369_d();

            int correctIndex = 0;

            for (int i=0; i < playerList.length; i++) {
                if (playerName.equalsIgnoreCase(playerList[i])){
                    correctIndex = i;
                    break;
                }
            }
            if (playerName.equalsIgnoreCase(playerList[correctIndex]) == false) {
                throw new PlayerNotFoundException(getUserNotFound(sender));
            }
            // Every non-digit character is stripped before parsing, so "30s" and "30" both give 30
            // and "-5" becomes 5; a value with no digits makes parseInt throw
            // NumberFormatException.
            int time = Integer.parseInt(timeText.replaceAll("[^0-9]",""));
            // Converts seconds to game ticks at 20 per second: 30 seconds becomes 600.
            int timeintick = time * 20;
            EntityPlayer player = server.func_184103_al().func_152612_a(playerList[correctIndex]);
            // Overwrites any existing value, including an open-ended -1, with the new duration.
            player.getEntityData().func_74768_a("mutetime", timeintick);
            sender.func_145747_a(new TextComponentString(TextFormatting.DARK_RED + playerName + " has been muted."));

        }
        else{
            // Zero arguments or more than two fall through to the usage error.
            throw new WrongUsageException(this.func_71518_a(sender));
        }



    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Players need the modid.command.mute node, which defaults to operators; non-player
        // senders are always allowed.
        if(sender instanceof EntityPlayer){
            return PermissionAPI.hasPermission((EntityPlayer) sender, "modid.command.mute");
        }
        return true;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Only the player-name position gets completions; the duration and later positions return
        // null.
        switch (args.length) {
            case 1:
                return Lists.newArrayList(server.func_71213_z());
            default:
                return null;
        }
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    @Override
    public int compareTo(ICommand o) {
        return 0;
    }
}
