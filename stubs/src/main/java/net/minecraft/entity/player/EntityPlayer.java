// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityPlayer extends Entity {
    public final String name;

    protected EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    /** getName */
    public String func_70005_c_() {
        return name;
    }
}
