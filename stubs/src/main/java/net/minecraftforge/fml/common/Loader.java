// Stand-in for Forge's Loader: loads one @Mod class on a dedicated server as Forge does.
package net.minecraftforge.fml.common;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class Loader {

    /** Fills the mod's proxy and instance fields, reads its lang file, then hands each @Mod.EventHandler its event in order. */
    public static void load(Class<?> modClass, MinecraftServer server) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(SidedProxy.class)) {
                field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).serverSide(), true, modClass.getClassLoader()).newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            }
        }
        // Reads only en_us.lang, and fails if the mod ships none, which Forge does not require.
        server.lang.load(new InputStreamReader(modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.lang"), StandardCharsets.UTF_8));
        // Runs only these four stages. Forge also has others, such as construction and server
        // started.
        Object[] events = {new FMLPreInitializationEvent(modId), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent(server)};
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
    }
}
