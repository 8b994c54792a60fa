package veltator.rottenplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.boot.Boot;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each job played through the stand-in game's start as a player would, reading what the game prints. */
class JobsTest {
    /**
     * The trailing space lets each subcommand be appended directly.
     */
    private static final String R = "/rottenplayermod ";
    private static final String SHOW = R + "showdata";
    private static final String SKIN = "minecraft:textures/entity/player/wide/steve.png";

    /**
     * An empty run makes the loading first run happen before any test, so no test depends on
     * running first.
     */
    @BeforeAll
    static void load() throws Exception {
        Boot.run("");
    }

    /**
     * Each call builds a new Game, so worlds and players start over; entrypoints loaded by the
     * first run carry across.
     */
    private static String play(String... actions) throws Exception {
        return Boot.run(String.join("\n", actions));
    }

    private static String lines(String... lines) {
        // The trailing newline matches the println that ends each output line.
        return String.join("\n", lines) + "\n";
    }

    private static String data(int points, String level, boolean rebound) {
        return lines("Rotpoints: " + points, "Rotlevel: " + level, "Rebound: " + rebound);
    }

    @Test
    void datagenWritesNothing() throws Exception {
        assertEquals(lines("datagen: 1 pack(s), 0 provider(s) written"), play("datagen"));
    }

    @Test
    void showdataAndSetCurrentRotLevel() throws Exception {
        // Setting a level also grants one rot point. Out-of-range values print an error and leave
        // the defaults of 0 and 0.4.
        assertEquals(data(0, "0.4", false) + data(1, "0.6", false), play(SHOW, R + "setCurrentRotLevel 0.6", SHOW));
        assertEquals(lines("Float must be between 0.4 and 1.0, found 0.3", "Float must be between 0.4 and 1.0, found 1.2") + data(0, "0.4", false),
                play(R + "setCurrentRotLevel 0.3", R + "setCurrentRotLevel 1.2", SHOW));
    }

    @Test
    void resetEndsRotAndRebound() throws Exception {
        assertEquals(lines("ate rottenplayer:rebound_stew") + data(0, "0.4", false),
                play(R + "setCurrentRotLevel 0.9", "eat rottenplayer:rebound_stew", R + "reset", SHOW));
    }

    @Test
    void worldSettingsGetAndSet() throws Exception {
        // The default minimum is 2, and values below 1 are refused, which keeps 3.
        assertEquals(lines("Minimum value for rot points: 2", "Minimum value for rot points set to: 3", "Integer must not be less than 1, found 0",
                "Minimum value for rot points: 3"), play(R + "minimumRotPointsValue get", R + "minimumRotPointsValue set 3",
                R + "minimumRotPointsValue set 0", R + "minimumRotPointsValue get"));
        assertEquals(lines("Burning in Daylight: true", "Burning in Daylight set to: false", "Burning in Daylight: false"),
                play(R + "burnInDaylight get", R + "burnInDaylight set false", R + "burnInDaylight get"));
        assertEquals(lines("Breathing under water: true", "Breathing under water set to: false", "Breathing under water: false"),
                play(R + "waterBreathing get", R + "waterBreathing set false", R + "waterBreathing get"));
    }

    @Test
    void refusesLowPermissionAndUnknownCommands() throws Exception {
        // At permission level 1 the guarded nodes are skipped, so every subcommand reads as
        // unknown.
        for (String command : new String[] {"showdata", "reset", "setCurrentRotLevel 0.5", "minimumRotPointsValue get", "burnInDaylight get", "waterBreathing get"}) {
            assertEquals(lines("Unknown or incomplete command: rottenplayermod " + command), play("op 1", R + command));
        }
        assertEquals(lines("Unknown or incomplete command: rottenplayermod rot"), play(R + "rot"));
    }

    @Test
    void eatingRaisesTheLevelOnEveryMinimumthPoint() throws Exception {
        String flesh = "eat minecraft:rotten_flesh";
        // With a minimum of 3, the third flesh lifts the level from 0.4 by 0.05 to the float sum
        // 0.45000002, and only that eat prints the sound line.
        assertTrue(play(R + "minimumRotPointsValue set 3", flesh, flesh, SHOW, flesh, SHOW).endsWith(data(2, "0.4", false)
                + lines("sound field_28606 field_15248 volume 0.5 pitch 0.27309677", "ate minecraft:rotten_flesh") + data(3, "0.45000002", false)));
    }

    @Test
    void reboundEasesBothCopiesBackTogether() throws Exception {
        // After 23 ticks, both the server data and the synced client copy read 0.4614714. Fifty
        // more ticks bring both back to 0.4 with no points.
        assertEquals(lines("ate rottenplayer:rebound_stew") + data(1, "0.4614714", true)
                + lines("fire 0 air 300 client {rottenplayer:moris={rotlevel=0.4614714, rotpoints=1}}") + data(0, "0.4", false)
                + lines("fire 0 air 300 client {rottenplayer:moris={rotlevel=0.4, rotpoints=0}}"),
                play(R + "setCurrentRotLevel 0.6", "eat rottenplayer:rebound_stew", "tick 23", SHOW, "status", "tick 50", SHOW, "status"));
    }

    @Test
    void burnsInDaylightOnlyWithoutHelmetAboveThreshold() throws Exception {
        String rotting = R + "setCurrentRotLevel 0.75";
        // A level of 0.75 burns and 0.7 does not, so the threshold lies between them. A helmet,
        // night or the disabled setting also prevents fire.
        assertTrue(play(rotting, "set day true", "tick 100", "status").startsWith("fire 1"));
        assertTrue(play(rotting, "set day true", "set helmet true", "tick 100", "status").startsWith("fire 0 "));
        assertTrue(play(rotting, "tick 100", "status").startsWith("fire 0 "));
        assertTrue(play(rotting, R + "burnInDaylight set false", "set day true", "tick 100", "status").contains("fire 0 "));
        assertTrue(play(R + "setCurrentRotLevel 0.7", "set day true", "tick 100", "status").startsWith("fire 0 "));
    }

    @Test
    void breathesUnderWaterAboveThreshold() throws Exception {
        assertTrue(play(R + "setCurrentRotLevel 0.75", "set submerged true", "tick 50", "status").startsWith("fire 0 air 300 "));
        // Below the threshold, 50 submerged ticks cost 50 air, taking it from 300 to 250.
        assertTrue(play(R + "setCurrentRotLevel 0.7", "set submerged true", "tick 50", "status").startsWith("fire 0 air 250 "));
        assertTrue(play(R + "setCurrentRotLevel 0.75", R + "waterBreathing set false", "set submerged true", "tick 50", "status").contains("air 250 "));
    }

    @Test
    void deathAddsRotThatTheRespawnedPlayerKeeps() throws Exception {
        // Death adds a point and 0.05, taking 0.6 to 0.65000004, and the respawned player keeps
        // both.
        assertEquals(lines("respawned") + data(1, "0.65000004", false), play(R + "setCurrentRotLevel 0.6", "die", SHOW));
    }

    @Test
    void relogKeepsPlayerAndWorldData() throws Exception {
        assertTrue(play(R + "setCurrentRotLevel 0.6", R + "waterBreathing set false", "relog", SHOW, R + "waterBreathing get", "status")
                .endsWith(data(1, "0.6", false) + lines("Breathing under water: false", "fire 0 air 300 client {rottenplayer:moris={rotlevel=0.6, rotpoints=1}}")));
    }

    @Test
    void rendersPlainWithoutRotPoints() throws Exception {
        assertEquals(lines("layer method_23578 " + SKIN, "  draw model class_591 colour ffffffff"), play("render"));
    }

    @Test
    void rendersDecayPassSkinAndBones() throws Exception {
        String out = play(R + "setCurrentRotLevel 0.6", "render");
        // A level of 0.6 gives alpha floor(0.6 * 255) = 153 = 0x99. The skeleton layer follows the
        // skin pass.
        assertTrue(out.contains(lines("layer modified_alpha [shader rottenplayer:decay Sampler0=" + SKIN + " NoiseSampler=rottenplayer:textures/noisesample.png,"
                + " field_21383, field_21345, field_21378]", "  draw model class_591 colour 99ffffff", "layer method_23586 " + SKIN,
                "  draw model class_591 colour ffffffff", "layer method_23578 minecraft:textures/entity/skeleton/skeleton.png")), out);
        for (String part : new String[] {"right_arm", "left_arm", "left_leg", "right_leg", "head", "body"}) {
            assertTrue(out.contains("  draw part minecraft:skeleton#main/" + part + " colour ffffffff\n"), out);
        }
        String resting = play(R + "setCurrentRotLevel 0.4", "render");
        assertTrue(resting.contains("  draw model class_591 colour 66ffffff"), resting);
        // At 0.4 no skeleton parts are drawn.
        assertFalse(resting.contains("part"), resting);
        String full = play(R + "setCurrentRotLevel 1", "die", "render");
        // Level 1 plus 0.05 from death gives 1.05 * 255 = 267.75, which is capped at 255 = ff.
        assertTrue(full.contains("]\n  draw model class_591 colour ffffffff"), full);
    }
}
