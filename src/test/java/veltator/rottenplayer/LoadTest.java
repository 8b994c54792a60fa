package veltator.rottenplayer;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.boot.Boot;

import org.junit.jupiter.api.Test;

/** The first run in a JVM loads the mod; surefire gives this class a JVM of its own. */
class LoadTest {
    @Test
    void loadsEntrypointsMixinsAndTheStew() throws Exception {
        String out = Boot.run("tab");
        assertTrue(out.contains("INFO rottenplayer - rottenplayer successfully initiliazed"), out);
        // Each named mixin must report that it was applied.
        for (String mixin : new String[] {"PlayerEntityMixin", "ServerPlayerEntityMixin", "LivingEntityRendererMixin"}) {
            assertTrue(out.contains("rottenplayer.mixins.json:" + mixin + " from mod (unknown) applied"), out);
        }
        // endsWith requires the stew to be the last entry printed for the tab.
        assertTrue(out.endsWith("Food & Drinks: [rottenplayer:rebound_stew]\n"), out);
    }
}
