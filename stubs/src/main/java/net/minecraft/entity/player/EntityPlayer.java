// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class EntityPlayer extends Entity {
    public final String name;

    protected EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    /** getDisplayName */
    public ITextComponent func_145748_c_() {
        return new TextComponentString(name);
    }
}
