/*
 * World-wide settings for rot effects, attached to each world through RegisteredComponents.WORLD:
 * the rot-point step size and two toggles read by the player mixins. Values start at 2, true and
 * true, are all replaced by readFromNbt, and are written back under the same three keys; the
 * setters only change the fields.
 */
package veltator.rottenplayer.components;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ClientTickingComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class WorldDataComponent implements ServerTickingComponent, AutoSyncedComponent, ClientTickingComponent {

    private final class_1937 world;

    /**
     * Used as the divisor in PlayerEntityMixin's rotPoints % minimumRotPointsValue check, so it
     * must not be zero; with 2, every second counted item raises the rot level.
     */
    private int minimumRotPointsValue;  // Minimum RotPoints value required to reach next level
    /**
     * Read by ServerPlayerEntityMixin each tick; when true, a player above rot level 0.71 with an
     * empty head slot can be set on fire.
     */
    private boolean burnInDaylight;     // Defines if Player Zombie is affected by sunlight
    private boolean waterBreathing;     // Defines if Player Zombie is water breathing


    public WorldDataComponent(class_1937 world) {
        this.world = world;
        // Default world settings
        this.minimumRotPointsValue = 2;
        this.burnInDaylight = true;
        this.waterBreathing = true;
    }

    public int getMinimumRotPointsValue() {
        return minimumRotPointsValue;
    }

    public void setMinimumRotPointsValue(int minimumRotPointsValue) {
        this.minimumRotPointsValue = minimumRotPointsValue;
    }

    public boolean isBurnInDaylight() {
        return burnInDaylight;
    }

    public void setBurnInDaylight(boolean burnInDaylight) {
        this.burnInDaylight = burnInDaylight;
    }

    public boolean isWaterBreathing() {
        return waterBreathing;
    }

    public void setWaterBreathing(boolean waterBreathing) { this.waterBreathing = waterBreathing; }

    @Override
    public void serverTick() {

    }

    @Override
    public void readFromNbt(class_2487 tag, class_7225.class_7874 registryLookup ) {
        this.minimumRotPointsValue = tag.method_10550("minimumRotPointsValue");
        this.burnInDaylight = tag.method_10577("burnInDaylight");
        this.waterBreathing = tag.method_10577("waterBreathing");
    }

    @Override
    public void writeToNbt(class_2487 tag, class_7225.class_7874 registryLookup) {
        tag.method_10569("minimumRotPointsValue", minimumRotPointsValue);
        tag.method_10556("burnInDaylight", burnInDaylight);
        tag.method_10556("waterBreathing", waterBreathing);
    }

    @Override
    public void clientTick() {

    }
}
