// Example host: plays Fabric Loader's and the game's part on the stand-ins, to run the mod once from its entrypoints.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.*;

public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        loadMods();
        class_1299<?> timbershriek = class_7923.field_41177.entries().get(class_2960.method_60655("timbershriek", "timbershriek"));
        class_3218 world = new class_3218(64);
        class_1657 player = new class_1657(world, "Steve");
        player.method_5808(0.5, 64, 0.5, 0.0F, 0.0F);
        world.method_8649(player);
        for (int log = 1; log <= 10 && world.entities.stream().noneMatch(entity -> entity.type == timbershriek); log++) {
            System.out.println("Steve breaks birch log " + log);
            PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, new class_2338(1, 63 + log, 0),
                    class_2246.field_10511.method_9564(), null);
            for (int tick = 0; tick < 20; tick++) {
                world.tick();
            }
        }
        world.sounds.forEach(sound -> System.out.printf("Sound %s at %.1f %.1f %.1f%n", sound.id(), sound.x(), sound.y(), sound.z()));
        world.entities.stream().filter(entity -> entity.type == timbershriek).forEach(entity -> {
            class_1308 mob = (class_1308) entity;
            System.out.printf("Timbershriek at %.1f %.1f %.1f, %.1f blocks from Steve, health %.1f, target %s%n",
                    mob.method_23317(), mob.method_23318(), mob.method_23321(),
                    Math.hypot(mob.method_23317() - 0.5, mob.method_23321() - 0.5), mob.method_6032(),
                    ((class_1657) mob.method_5968()).method_5477().getString());
        });

        class_310 client = new class_310(427, 240);
        client.method_1507(new class_433(true));
        List<class_339> menuButtons = Screens.getButtons(client.field_1755);
        menuButtons.forEach(button -> System.out.println("Game menu button: " + button.method_25369().getString()));
        ((class_4185) menuButtons.get(menuButtons.size() - 1)).method_25306();
        Screens.getButtons(client.field_1755).forEach(widget -> System.out.println("Settings widget: " + widget.method_25369().getString()));
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0.0F);
        context.texts.forEach(text -> System.out.println("Settings screen draws: " + text.text()));
    }

    public static void loadMods() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Each entry is read as a plain class name and both the main and client lists must be
        // present; Fabric Loader also takes entry objects with a value and an adapter, and skips
        // the client list on a dedicated server.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }
}
