/*
 * Mod entry point: on initialization it hooks ModCommands into the command registration event, so
 * the command tree is added whenever that event fires. It then registers the stew item and logs
 * that start-up finished.
 */
package veltator.rottenplayer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Rottenplayer implements ModInitializer {
    public static final String MOD_ID = "rottenplayer";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
        CommandRegistrationCallback.EVENT.register(
				(dispatcher, registryAccess, environment) -> ModCommands.register(dispatcher));
		ModItems.registerItems();
		LOGGER.info(MOD_ID + " successfully initiliazed");
	}
}
