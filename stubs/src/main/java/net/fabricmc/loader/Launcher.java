// Stand-in for Fabric Loader (and for FML's part with mods.toml): its agent boots the real Mixin library and
// applies the mixin configs of every fabric.mod.json to net/minecraft/ classes; its main starts the mods.
package net.fabricmc.loader;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import dev.emi.emi.EmiIndex;
import dev.emi.emi.api.EmiPlugin;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.minecraftforge.fml.common.Mod;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        // The side is always CLIENT here, whereas Fabric Loader sets it from the environment it is
        // launched in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : mods()) {
            for (JsonElement config : mod.get(JsonArray.class, "mixins")) {
                // Each mixins entry must be a plain string here; Fabric Loader also accepts an
                // object that names the config and its environment.
                Mixins.addConfiguration(((JsonPrimitive) config).asString());
            }
        }
        MixinExtrasBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ reach the mixin transformer here, whereas
                // Fabric Loader's class loader also applies mixins to mod classes.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return LoaderMixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    public static void main(String[] arguments) throws Exception {
        System.out.println("Mixin " + MixinBootstrap.VERSION + " loaded " + Mixins.getConfigs().size() + " mixin config(s)");
        for (ModInitializer initializer : entrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
            System.out.println("main entrypoint initialized: " + initializer.getClass().getName());
        }
        List<EmiPlugin> plugins = entrypoints("emi", EmiPlugin.class);
        EmiIndex.load(plugins, List.of());
        plugins.forEach(plugin -> System.out.println("emi entrypoint initialized: " + plugin.getClass().getName()));
        for (Object mod : constructForgeMods()) {
            System.out.println("Forge @Mod constructed: " + mod.getClass().getName());
        }
    }

    /** Creates the entrypoints of that key named by every fabric.mod.json. */
    public static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonArray names = mod.recursiveGet(JsonArray.class, "entrypoints." + key);
            if (names == null) continue;
            for (JsonElement name : names) {
                // Each entrypoint must be a plain class name with a no-argument constructor here;
                // Fabric Loader also accepts objects with an adapter and a value, and field or
                // method references written after ::.
                entrypoints.add(type.cast(Class.forName(((JsonPrimitive) name).asString()).getDeclaredConstructor().newInstance()));
            }
        }
        return entrypoints;
    }

    /** FML's part: for each modId of a META-INF/mods.toml, constructs the class of its jar whose @Mod value is that modId. */
    public static List<Object> constructForgeMods() throws Exception {
        List<Object> mods = new ArrayList<>();
        Pattern modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException ignored) {
                }
            }
            Path root = Path.of(uri).getParent().getParent();
            Matcher matcher = modId.matcher(Files.readString(Path.of(uri)));
            while (matcher.find()) {
                String id = matcher.group(1);
                Object mod = null;
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod;")) continue;
                        String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                        Class<?> clazz = Class.forName(name);
                        if (clazz.isAnnotationPresent(Mod.class) && clazz.getAnnotation(Mod.class).value().equals(id)) {
                            mod = clazz.getDeclaredConstructor().newInstance();
                        }
                    }
                }
                if (mod == null) throw new IllegalStateException("No @Mod class for modId " + id + " in " + root);
                mods.add(mod);
            }
        }
        return mods;
    }

    private static List<JsonObject> mods() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                mods.add(Jankson.builder().build().load(in));
            }
        }
        return mods;
    }
}
