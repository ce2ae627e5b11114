// Stand-in for Minecraft's BlockPos: only its type is used.
package net.minecraft.util.math;

public class BlockPos {
}
