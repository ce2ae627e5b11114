// Stand-in for Forge's BlockEvent: a block broken or placed, undone when canceled.
package net.minecraftforge.event.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {

    /**
     * Holds only the player here. Forge's BreakEvent also carries the world, position and block
     * state.
     */
    public static class BreakEvent extends BlockEvent {
        private final EntityPlayer player;

        public BreakEvent(EntityPlayer player) {
            this.player = player;
        }

        public EntityPlayer getPlayer() {
            return player;
        }
    }

    public static class EntityPlaceEvent extends BlockEvent {
        private final Entity entity;

        public EntityPlaceEvent(Entity entity) {
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
