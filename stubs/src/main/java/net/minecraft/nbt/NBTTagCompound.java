// Stand-in for Minecraft's NBTTagCompound: keeps int values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Integer> ints = new HashMap<>();

    /** getInteger: 0 when unset */
    public int func_74762_e(String key) {
        return ints.getOrDefault(key, 0);
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        ints.put(key, value);
    }
}
