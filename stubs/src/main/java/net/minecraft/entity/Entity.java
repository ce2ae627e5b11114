// Stand-in for Minecraft's Entity, with Forge's getEntityData.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    public final World world;
    private final NBTTagCompound entityData = new NBTTagCompound();
    /** ticksExisted */
    public int field_70173_aa;

    protected Entity(World world) {
        this.world = world;
    }

    /**
     * This stub keeps the compound in memory only, whereas Forge also saves it with the entity.
     */
    public NBTTagCompound getEntityData() {
        return entityData;
    }
}
