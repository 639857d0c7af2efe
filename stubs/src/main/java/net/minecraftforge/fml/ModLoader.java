// Stand-in for Forge's mod loader: finds the mod through META-INF/mods.toml, constructs it, puts its
// @Mod.EventBusSubscriber classes on their buses and fires the loading events, as Forge does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BuiltInModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public final IEventBus modEventBus = new EventBus();
    public final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabContents = new LinkedHashMap<>();
    public final Map<ResourceLocation, BakedModel> models = new HashMap<>();
    public Object mod;

    public static ModLoader load(Dist dist) throws ReflectiveOperationException, IOException, URISyntaxException {
        ModLoader loader = new ModLoader();
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        URL modsToml = classLoader.getResource("META-INF/mods.toml");
        String modId;
        try (InputStream in = modsToml.openStream()) {
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            matcher.find();
            modId = matcher.group(1);
        }

        // Every class of the mod file, that is every class under the folder that holds META-INF.
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
            }
        }

        new FMLJavaModLoadingContext(loader.modEventBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                loader.mod = type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? loader.modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }

        // One RegisterEvent covers all registries; Forge posts one per registry.
        loader.modEventBus.post(new RegisterEvent());
        loader.modEventBus.post(new EntityAttributeCreationEvent());
        // Only these two tabs get a contents event, unlike Forge, which fires it for every
        // creative tab.
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256731_)) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            loader.modEventBus.post(event);
            loader.tabContents.put(tab, event.entries);
        }
        if (dist == Dist.CLIENT) {
            loader.modEventBus.post(new FMLClientSetupEvent());
            loader.modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
            ModelEvent.RegisterAdditional additional = new ModelEvent.RegisterAdditional();
            loader.modEventBus.post(additional);
            for (ResourceLocation item : ForgeRegistries.ITEMS.getKeys()) {
                loader.bake(new ModelResourceLocation(item, "inventory"), classLoader);
            }
            for (ResourceLocation extra : additional.models) {
                loader.bake(extra, classLoader);
            }
            loader.modEventBus.post(new ModelEvent.ModifyBakingResult(loader.models));
        }
        return loader;
    }

    private void bake(ResourceLocation location, ClassLoader classLoader) throws IOException {
        try (InputStream in = classLoader.getResourceAsStream("assets/" + location.getNamespace() + "/models/item/" + location.getPath() + ".json")) {
            // Only models whose JSON names builtin/entity enter the map, as a BuiltInModel; Forge
            // bakes every model.
            if (in != null && new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"builtin/entity\"")) {
                models.put(location, new BuiltInModel());
            }
        }
    }
}
