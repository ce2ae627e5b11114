// Stand-in for Minecraft's ICommandSender, under the names a Forge server uses at run time.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {

    /** sendMessage */
    void func_145747_a(ITextComponent component);
}
