package host;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.CoreShaderRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1007;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2487;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_5944;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.component.tick.ClientTickingComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.world.WorldComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.world.WorldComponentInitializer;

/**
 * Stand-in for Fabric Loader and the Minecraft client with its integrated server. The mod's entrypoints are created
 * once per JVM; each run is a fresh game built by firing the events the mod listens to, then plays one action a line.
 */
public class Game {
    private static final Map<String, List<Object>> ENTRYPOINTS = new HashMap<>();
    private static final class_1792 HELMET = new class_1792(new class_1792.class_1793());
    private static JsonObject mod;

    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final FabricItemGroupEntries foodAndDrinks = new FabricItemGroupEntries();
    private final class_1007 playerRenderer;
    private class_3218 world;
    private class_1937 clientWorld;
    private class_3222 player;
    private class_1657 clientPlayer;
    private int permissionLevel = 4;

    public static void run(BufferedReader actions) throws Exception {
        if (mod == null) {
            load();
        }
        Game game = new Game();
        for (String line = actions.readLine(); line != null; line = actions.readLine()) {
            if (!line.isBlank()) {
                game.act(line.trim());
            }
        }
    }

    private static void load() throws Exception {
        mod = json("fabric.mod.json");
        // Bootstrap: the vanilla items register themselves when their class initializes.
        Class.forName(class_1802.class.getName());
        for (Object initializer : entrypoints("cardinal-components")) {
            if (initializer instanceof EntityComponentInitializer entities) {
                entities.registerEntityComponentFactories(new EntityComponentFactoryRegistry());
            }
            if (initializer instanceof WorldComponentInitializer worlds) {
                worlds.registerWorldComponentFactories(new WorldComponentFactoryRegistry());
            }
        }
        for (Object initializer : entrypoints("main")) {
            ((ModInitializer) initializer).onInitialize();
        }
        for (Object initializer : entrypoints("client")) {
            ((ClientModInitializer) initializer).onInitializeClient();
        }
    }

    private static List<Object> entrypoints(String name) throws ReflectiveOperationException {
        if (!ENTRYPOINTS.containsKey(name)) {
            List<Object> created = new ArrayList<>();
            for (JsonElement type : mod.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
                created.add(Class.forName(type.getAsString()).getConstructor().newInstance());
            }
            ENTRYPOINTS.put(name, created);
        }
        return ENTRYPOINTS.get(name);
    }

    private Game() throws IOException {
        join(null);
        // Fabric hands listeners a registry access and an environment. Both are null here, so a
        // listener that reads them fails.
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, null));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).listeners.forEach(listener -> listener.modifyEntries(foodAndDrinks));
        class_5617.class_5618 context = new class_5617.class_5618(new class_5599());
        playerRenderer = new class_1007(context);
        for (LivingEntityFeatureRendererRegistrationCallback listener : LivingEntityFeatureRendererRegistrationCallback.EVENT.listeners) {
            listener.registerRenderers(class_1299.field_6097, playerRenderer, feature -> playerRenderer.method_4046((class_3887) feature), context);
        }
        for (CoreShaderRegistrationCallback listener : CoreShaderRegistrationCallback.EVENT.listeners) {
            listener.registerShaders(Game::loadShader);
        }
    }

    /** Builds both worlds and both copies of the player, reading saved component data when there is some. */
    private void join(class_2487 saved) {
        world = new class_3218();
        clientWorld = new class_1937(true);
        player = new class_3222(world);
        clientPlayer = new class_1657(clientWorld);
        class_310.method_1551().field_1724 = clientPlayer;
        if (saved != null) {
            read(world, saved.method_10562("world"));
            read(player, saved.method_10562("player"));
        }
        components(player, (key, component) -> key.sync(player));
    }

    private void act(String line) throws Exception {
        String[] words = line.split(" ");
        if (line.startsWith("/")) {
            try {
                dispatcher.execute(line.substring(1), new class_2168(player, world, permissionLevel));
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            return;
        }
        switch (words[0]) {
            case "eat" -> eat(class_2960.method_60654(words[1]));
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    tick();
                }
            }
            case "die" -> die();
            case "relog" -> {
                // The save stays in memory, whereas Minecraft writes it to disk on leaving the
                // world.
                class_2487 saved = new class_2487();
                saved.method_10566("world", write(world));
                saved.method_10566("player", write(player));
                join(saved);
            }
            case "set" -> set(words[1], Boolean.parseBoolean(words[2]));
            case "op" -> permissionLevel = Integer.parseInt(words[1]);
            case "status" -> System.out.println("fire " + player.fireTicks + " air " + player.air + " client " + write(clientPlayer));
            case "tab" -> System.out.println("Food & Drinks: " + foodAndDrinks.items.stream().map(class_7923.field_41178::method_10221).toList());
            // Every layer request prints and gets a new consumer, whereas Minecraft's provider
            // keeps one buffer per layer.
            case "render" -> playerRenderer.method_3936(clientPlayer, 0f, 1f, new class_4587(), layer -> {
                System.out.println("layer " + layer);
                return new class_4588();
            }, 15728880);
            case "datagen" -> datagen();
            default -> System.out.println("unknown action: " + line);
        }
    }

    private void eat(class_2960 id) {
        class_1792 item = class_7923.field_41178.method_10223(id);
        if (item == null || item.food == null) {
            System.out.println("cannot eat " + id);
            return;
        }
        player.method_18866(world, new class_1799(item), item.food);
        System.out.println("ate " + id);
    }

    private void tick() {
        player.method_5773();
        for (Object provider : List.of(world, player)) {
            components(provider, (key, component) -> {
                if (component instanceof ServerTickingComponent ticking) {
                    ticking.serverTick();
                }
            });
        }
        for (Object provider : List.of(clientWorld, clientPlayer)) {
            components(provider, (key, component) -> {
                if (component instanceof ClientTickingComponent ticking) {
                    ticking.clientTick();
                }
            });
        }
    }

    /** The player dies and respawns; each component is handed on by its respawn strategy. */
    private void die() {
        player.method_6078(new class_1282());
        class_3222 respawned = new class_3222(world);
        components(player, (key, component) -> key.respawnStrategy.copyForRespawn(component, key.get(respawned)));
        player = respawned;
        components(player, (key, component) -> key.sync(player));
        System.out.println("respawned");
    }

    private void set(String setting, boolean value) {
        switch (setting) {
            case "day" -> world.day = value;
            case "submerged" -> player.submerged = value;
            case "helmet" -> player.method_5673(class_1304.field_6169, value ? new class_1799(HELMET) : class_1799.field_8037);
            default -> System.out.println("unknown setting: " + setting);
        }
    }

    private void datagen() throws ReflectiveOperationException {
        FabricDataGenerator generator = new FabricDataGenerator();
        for (Object entrypoint : entrypoints("fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        }
        int written = 0;
        for (FabricDataGenerator.Pack pack : generator.packs) {
            pack.providers.forEach(Runnable::run);
            written += pack.providers.size();
        }
        System.out.println("datagen: " + generator.packs.size() + " pack(s), " + written + " provider(s) written");
    }

    private static void components(Object provider, BiConsumer<ComponentKey<?>, Component> action) {
        ComponentRegistry.stream().filter(key -> key.isProvidedBy(provider)).forEach(key -> action.accept(key, key.get(provider)));
    }

    private static class_2487 write(Object provider) {
        class_2487 saved = new class_2487();
        components(provider, (key, component) -> {
            class_2487 data = new class_2487();
            component.writeToNbt(data, null);
            saved.method_10566(key.getId().toString(), data);
        });
        return saved;
    }

    private static void read(Object provider, class_2487 saved) {
        components(provider, (key, component) -> component.readFromNbt(saved.method_10562(key.getId().toString()), null));
    }

    /** Reads a core shader's json, checks that its programs are there and hands the program to the mod. */
    private static void loadShader(class_2960 id, class_293 format, Consumer<class_5944> onLoad) throws IOException {
        JsonObject shader = json("assets/" + id.namespace() + "/shaders/core/" + id.path() + ".json");
        for (String program : List.of("vertex", "fragment")) {
            class_2960 programId = class_2960.method_60654(shader.get(program).getAsString());
            // This only checks that each program file exists, whereas Minecraft also compiles and
            // links the programs.
            resource("assets/" + programId.namespace() + "/shaders/core/" + programId.path() + (program.equals("vertex") ? ".vsh" : ".fsh")).close();
        }
        List<String> samplers = new ArrayList<>();
        shader.getAsJsonArray("samplers").forEach(sampler -> samplers.add(sampler.getAsJsonObject().get("name").getAsString()));
        onLoad.accept(new class_5944(id, samplers));
    }

    private static InputStream resource(String path) throws IOException {
        InputStream in = Game.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new FileNotFoundException(path);
        }
        return in;
    }

    private static JsonObject json(String path) throws IOException {
        try (Reader reader = new InputStreamReader(resource(path), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
