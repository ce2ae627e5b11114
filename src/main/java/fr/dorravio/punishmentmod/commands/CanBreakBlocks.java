/*
 * Provides the canbreakblocks command (alias cbb), which marks an online player as unable, or
 * again able, to break blocks by adding or removing their name in a shared static list. Execution
 * checks the argument count and the true/false word, then resolves the typed name
 * case-insensitively against the server's name array. It swaps in the exact stored spelling before
 * touching the list. Use is gated per player by a permission node registered in the mod class, and
 * tab completion offers names, then true/false.
 */
package fr.dorravio.punishmentmod.commands;

import com.google.common.collect.Lists;

import java.util.ArrayList;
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

public class CanBreakBlocks  implements ICommand{
    /**
     * Names of players barred from breaking blocks. Being static, every instance and any class
     * reading it see the same entries, and a name appears at most once because it is only added
     * when absent.
     */
    public static List<String> cantBreakBlocks = new ArrayList<>();



    @Override
    public String func_71517_b() {
        return "canbreakblocks";
    }

    /**
     * Gives the message key thrown with PlayerNotFoundException when no entry matches the typed
     * name.
     */
    public String getUserNotFound(ICommandSender sender) {
        return "command.usernotfound";

    }
    @Override
    public String func_71518_a(ICommandSender sender) {
        return "command.canbreakblocks.help";
    }

    @Override
    public List<String> func_71514_a() {
        return Lists.newArrayList("cbb");
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {


        // Exactly two arguments are required, the player name and the true/false word; any other
        // count throws with the usage key.
        if (args.length != 2) {
            throw new WrongUsageException(this.func_71518_a(sender));
        }
        else{

            String value = args[1];
            // The word is matched by substring, so "true", "false" or any text containing either
            // of them passes this check.
            if (!value.contains("true") && !value.contains("false")){
                throw new WrongUsageException(this.func_71518_a(sender));
            }




            String playerName = args[0];
            String[] playerList = server.func_184103_al().func_72369_d();

            // correctIndex stays 0 when nothing matches, so the check after the loop compares the
            // first entry again and throws if that differs too; typing "steve" against
            // ["Alex","Steve"] stops at index 1.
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
            // Using the stored spelling ("Steve" rather than "steve") keeps later list lookups
            // exact, since contains and remove compare case-sensitively.
            playerName = playerList[correctIndex];
            if (value.contains("true")){


                // true lifts the ban: the name is removed if listed, otherwise the sender is only
                // told nothing changed.
                if (cantBreakBlocks.contains(playerName)){
                    cantBreakBlocks.remove(playerName);
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + playerName + " can break blocks now."));
                }
                else{
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + playerName + " can already break blocks."));

                }


            }

            // false adds the name only when it is not yet listed, which keeps duplicates out of
            // the list.
            if (value.contains("false")){
                if (cantBreakBlocks.contains(playerName)){
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + playerName + " can't break blocks already."));

                }
                else{
                    cantBreakBlocks.add(playerName);
                    sender.func_145747_a(new TextComponentString(TextFormatting.RED + playerName + " can't break blocks now."));

                }


            }

            return;

        }
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Players need the modid.command.canbreakblocks node, registered with an OP default in the
        // mod class; any sender that is not an EntityPlayer, such as the server console, is always
        // allowed.
        if(sender instanceof EntityPlayer){
            return PermissionAPI.hasPermission((EntityPlayer) sender, "modid.command.canbreakblocks");
        }
        return true;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // The first argument completes from the name array the server returns, the second from
        // true/false; later positions get null.
        switch (args.length) {
            case 1:
                return Lists.newArrayList(server.func_71213_z());
            case 2:
                return Lists.newArrayList("true","false");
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
