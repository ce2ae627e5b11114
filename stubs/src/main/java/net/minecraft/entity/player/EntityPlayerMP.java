// Stand-in for Minecraft's EntityPlayerMP: a player on the server, whose messages print on the console.
package net.minecraft.entity.player;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        world.server.print("[to " + name + "] " + component.func_150260_c());
    }
}
