/*
 * Per-player rot state kept by the component library: a point counter, a rot level starting at 0.4
 * and a rebound flag. Each setter syncs the whole component to clients after its change. Both tick
 * methods run the same rebound step, easing the level back to 0.4 and then clearing the points and
 * the flag, so the client follows along between syncs.
 */
package veltator.rottenplayer.components;

import veltator.rottenplayer.components.initializers.RegisteredComponents;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ClientTickingComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class PlayerDataComponent implements AutoSyncedComponent, ServerTickingComponent, ClientTickingComponent {

    private final class_1657 player;
    private int rotpoints;
    /**
     * Rot level; other classes turn it into an alpha byte and compare it against 0.71 and 1.
     */
    private float rotlevel;
    private boolean reboundActive;

    public float getRotlevel() {return rotlevel;}
    public int getRotpoints() {return rotpoints;}

    public void setRotlevel(float rotlevel) {
        this.rotlevel = rotlevel;
        RegisteredComponents.MORIS.sync(player);
    }
    public void setRotpoints(int rotpoints) {
        this.rotpoints = rotpoints;
        RegisteredComponents.MORIS.sync(player);
    }

    public PlayerDataComponent(class_1657 player) {
        this.player = player;
        this.rotlevel = 0.4f;
        this.rotpoints = 0;
        this.reboundActive = false;
    }

    @Override
    public void readFromNbt(class_2487 nbtCompound, class_7225.class_7874 registryLookup) {
        this.rotlevel = nbtCompound.method_10583("rotlevel");
        this.rotpoints = nbtCompound.method_10550("rotpoints");
        this.reboundActive = nbtCompound.method_10577("reboundActive");
    }
   /**
    * reboundActive is only written when method_8608() is false on the player's world, while rot
    * level and points are always written.
    */
   @Override
    public void writeToNbt(class_2487 nbtCompound, class_7225.class_7874 registryLookup) {
        nbtCompound.method_10548("rotlevel", this.rotlevel);
        nbtCompound.method_10569("rotpoints", this.rotpoints);
        if (!this.player.method_37908().method_8608()) {
            nbtCompound.method_10556("reboundActive", this.reboundActive);
        }
    }

    public boolean isReboundActive() {return reboundActive;}

    public void setReboundActive(boolean reboundActive) {
        this.reboundActive = reboundActive;
        RegisteredComponents.MORIS.sync(player);
    }

    @Override
    public void serverTick() {
        if (reboundActive) {
            // Each tick closes 5% of the gap to 0.4: 0.8 becomes 0.78, and from 1.0 it takes about
            // 94 ticks to get within 0.405. A level already at or below 0.405 snaps on the first
            // tick.
            float lerpSpeed = 0.05f; // adjust this to change speed
            this.rotlevel += (0.4f - this.rotlevel) * lerpSpeed;
            if (this.rotlevel <= 0.405f) { // close enough to 0.4
                this.rotlevel = 0.4f;
                this.rotpoints = 0;
                reboundActive = false;
                // Only the final snap is synced; the values in between come from clientTick
                // repeating the same steps.
                RegisteredComponents.MORIS.sync(player);
            }
        }
    }

    @Override
    public void clientTick() {
        if (this.reboundActive) {
            float lerpSpeed = 0.05f; // adjust this to change speed
            this.rotlevel += (0.4f - this.rotlevel) * lerpSpeed;
            if (this.rotlevel <= 0.405f) { // close enough to 0.4
                this.rotlevel = 0.4f;
                this.rotpoints = 0;
                reboundActive = false;
            }
        }
    }
}
