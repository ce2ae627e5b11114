/*
 * Enforces punishments by cancelling Forge events. Block breaking and placing are refused for
 * players whose name is held in the collections kept by the break and place commands. Chat is
 * refused while the player's "mutetime" entity-data value is nonzero. The tick handler counts that
 * value down on the server and the chat handler reads it.
 */
package fr.dorravio.punishmentmod.events;

import fr.dorravio.punishmentmod.commands.CanBreakBlocks;
import fr.dorravio.punishmentmod.commands.CanPlaceBlocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EventHandler {
	@SubscribeEvent
	public static void BreakEvent(BlockEvent.BreakEvent event) {
		EntityPlayer entity = event.getPlayer();
		String playerUsername = entity.func_70005_c_();
		// Matching uses the exact string from func_70005_c_, so entries in cantBreakBlocks must be
		// stored in that same form.
		if(CanBreakBlocks.cantBreakBlocks.contains(playerUsername)) {
			event.setCanceled(true);
			entity.func_145747_a(new TextComponentString(TextFormatting.DARK_RED + "You're not allowed to break anything (/canbreakblocks)."));

		}
	}
	@SubscribeEvent
	public static void PlaceEvent(BlockEvent.EntityPlaceEvent event) {
		// Placements by entities that are not players are never cancelled here.
		if(event.getEntity() instanceof EntityPlayer) {
			EntityPlayer entity = (EntityPlayer)event.getEntity();
			String playerUsername = entity.func_70005_c_();
			if (CanPlaceBlocks.cantPlaceBlocks.contains(playerUsername)) {
				event.setCanceled(true);
				entity.func_145747_a(new TextComponentString(TextFormatting.DARK_RED + "You're not allowed to place anything (/canplaceblocks)."));
			}
		}
	}
	@SubscribeEvent
	public static void ServerChatReceived(ServerChatEvent event) {
		EntityPlayerMP player = event.getPlayer();
		// "mutetime" is kept in ticks; -1 means muted with no time limit
		if (player.getEntityData().func_74762_e("mutetime") != 0) {
			// A value of -1 gets the message without a countdown; any other nonzero value also
			// reports the time left.
			if (player.getEntityData().func_74762_e("mutetime") == -1) {
				event.setCanceled(true);
				event.getPlayer().func_145747_a(new TextComponentString(TextFormatting.DARK_RED + "Your message hasn't been sent because you are muted."));
			}
			else {
				event.setCanceled(true);
				// Ticks become seconds by integer division, so 110 ticks shows 5 second(s).
				event.getPlayer().func_145747_a(new TextComponentString(TextFormatting.DARK_RED + "Your message hasn't been sent because you are muted. (" + event.getPlayer().getEntityData().func_74762_e("mutetime")/ 20 + " second(s) remaining)"));
			}
		}
	}
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent e) {
		if(!e.side.isServer()) return;
		// This skips unmuted players and those muted with no time limit (0 or -1), so -1 is never
		// counted down.
		if(e.player.getEntityData().func_74762_e("mutetime") <= 0) return;
		// Both phases fire on every tick with the same counter, so without this check the value
		// would drop twice.
		if (e.phase == TickEvent.Phase.END) {
			// every 20 of the player's own ticks, take one second off the remaining mute time
			if(e.player.field_70173_aa % 20 != 0) return;
			// Starting from 100, five steps of 20 bring the value to 0, which ends the mute.
			e.player.getEntityData().func_74768_a("mutetime", e.player.getEntityData().func_74762_e("mutetime") - 20);
		}
	}


}
