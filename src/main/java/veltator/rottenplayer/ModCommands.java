/*
 * Registers one rottenplayermod command tree with Brigadier, with each subcommand gated by a
 * method_9259(2) permission check. showdata, reset and setCurrentRotLevel act on the MORIS
 * component of the calling player, so they do nothing from a source without a player.
 * minimumRotPointsValue, burnInDaylight and waterBreathing get or set options on the WORLD
 * component of the source's world. Argument types bound all input before any executes runs. The
 * three world-option get branches return 0, and every other branch returns 1.
 */
package veltator.rottenplayer;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import veltator.rottenplayer.components.initializers.RegisteredComponents;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ModCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {

         // The root literal has no executes of its own, so typing it alone is an incomplete
         // command; only its six subcommands run.
         dispatcher.register(class_2170.method_9247("rottenplayermod")
                        .then(class_2170.method_9247("showdata")
                                .requires(source -> source.method_9259(2))
                                .executes(context -> {
                                     // method_44023 gives null for a source that is not a player,
                                     // such as the server console; then nothing is printed, but
                                     // the command still returns 1.
                                     class_3222 player = context.getSource().method_44023();
                                    if(player != null){
                                        // The values are copied into locals first because the
                                        // feedback suppliers below are lambdas, which can only
                                        // capture effectively final variables.
                                        int rotpoints = RegisteredComponents.MORIS.get(player).getRotpoints();
                                        float rotlevel = RegisteredComponents.MORIS.get(player).getRotlevel();
                                        boolean reboundActive= RegisteredComponents.MORIS.get(player).isReboundActive();
                                       // false sends these lines only to the caller, without
                                       // relaying them to other operators.
                                       context.getSource().method_9226(()-> class_2561.method_30163("Rotpoints: " + rotpoints), false);
                                       context.getSource().method_9226(()-> class_2561.method_30163("Rotlevel: " + rotlevel), false);
                                       context.getSource().method_9226(()-> class_2561.method_30163("Rebound: " + reboundActive), false);
                                    }
                                    return 1;
                                }))
                        .then(class_2170.method_9247("reset")
                                .requires(source -> source.method_9259(2))
                                .executes(context -> {
                                    class_3222 player = context.getSource().method_44023();
                                    if(player != null) {
                                        RegisteredComponents.MORIS.get(player).setRotpoints(0);
                                        // 0.4 is the bottom of the setCurrentRotLevel range, and
                                        // the skeleton layer's strict check treats it as no
                                        // visible rot.
                                        RegisteredComponents.MORIS.get(player).setRotlevel(0.4f);
                                        RegisteredComponents.MORIS.get(player).setReboundActive(false);
                                    }
                                    return 1;
                                }))
                        .then(class_2170.method_9247("setCurrentRotLevel")
                                .requires(source -> source.method_9259(2))
                                .then(class_2170.method_9244("rotlevel", FloatArgumentType.floatArg(0.4f, 1f))
                                        .executes(context -> {
                                            class_3222 player = context.getSource().method_44023();
                                            float level = FloatArgumentType.getFloat(context, "rotlevel");
                                            if(player != null) {
                                                // Rot points are set to 1 alongside the level, as a
                                                // player with none renders without the decay pass.
                                                RegisteredComponents.MORIS.get(player).setRotpoints(1);
                                                RegisteredComponents.MORIS.get(player).setRotlevel(level);
                                            }
                                            return 1;
                                        })
                                ))
                        .then(class_2170.method_9247("minimumRotPointsValue")
                                .requires(source -> source.method_9259(2))
                                .then(class_2170.method_9247("get")
                                        .executes(context -> {
                                            class_3218 world = context.getSource().method_9225();
                                            class_3222 player = context.getSource().method_44023();
                                           // The value is read whoever runs the command; only the
                                           // message depends on a player being present.
                                           int  min = RegisteredComponents.WORLD.get(world).getMinimumRotPointsValue();
                                            if(player != null) {
                                               context.getSource().method_9226(() -> class_2561.method_30163("Minimum value for rot points: " + min), false);
                                            }
                                            return 0;
                                        })
                                )
                                .then(class_2170.method_9247("set")
                                        .then(class_2170.method_9244("minValue", IntegerArgumentType.integer(1))
                                                .executes(context -> {
                                                    class_3218 world = context.getSource().method_9225();
                                                    class_3222 player = context.getSource().method_44023();
                                                    int newMinimum = IntegerArgumentType.getInteger(context, "minValue");
                                                    // The write applies even from a non-player source
                                                    // such as the console; only the feedback is skipped.
                                                    RegisteredComponents.WORLD.get(world).setMinimumRotPointsValue(newMinimum);
                                                    // The value is read back from the component rather
                                                    // than echoing newMinimum, so the message shows what
                                                    // the setter actually stored.
                                                    int min = RegisteredComponents.WORLD.get(world).getMinimumRotPointsValue();
                                                    if(player != null) {
                                                        // true also relays the change to other operators,
                                                        // unlike the false used by the read branches.
                                                        context.getSource().method_9226(() -> class_2561.method_30163("Minimum value for rot points set to: " + min), true);
                                                    }
                                                    return 1;
                                                })
                                        )
                                )
                        )
                        .then(class_2170.method_9247("burnInDaylight")
                                .requires(source -> source.method_9259(2))
                                .then(class_2170.method_9247("set")
                                        .then(class_2170.method_9244("burnInDaylight", BoolArgumentType.bool())
                                                .executes(context -> {
                                                    class_3218 world = context.getSource().method_9225();
                                                    class_3222 player = context.getSource().method_44023();
                                                    boolean enabled = BoolArgumentType.getBool(context, "burnInDaylight");
                                                    // The flag is stored on the WORLD component of the
                                                    // source's world, the same object the get branch
                                                    // below reads.
                                                    RegisteredComponents.WORLD.get(world).setBurnInDaylight(enabled);
                                                    if(player != null) {
                                                        context.getSource().method_9226(()-> class_2561.method_30163("Burning in Daylight set to: " + enabled), true);
                                                    }
                                                    return 1;
                                                })
                                        )
                                )
                                .then(class_2170.method_9247("get")
                                        .executes(context -> {
                                            class_3218 world = context.getSource().method_9225();
                                            class_3222 player = context.getSource().method_44023();
                                            boolean enabled = RegisteredComponents.WORLD.get(world).isBurnInDaylight();
                                            if(player != null){
                                                context.getSource().method_9226(()-> class_2561.method_30163("Burning in Daylight: " + enabled), false);
                                            }
                                            return 0;
                                        })
                                )
                        )
                        .then(class_2170.method_9247("waterBreathing")
                                .requires(source -> source.method_9259(2))
                                .then(class_2170.method_9247("set")
                                        .then(class_2170.method_9244("waterBreathing", BoolArgumentType.bool())
                                                .executes(context -> {
                                                    class_3218 world = context.getSource().method_9225();
                                                    class_3222 player = context.getSource().method_44023();
                                                    boolean enabled = BoolArgumentType.getBool(context, "waterBreathing");
                                                    // Same pattern as burnInDaylight: write the flag
                                                    // even without a player, then announce it to the
                                                    // player and other operators.
                                                    RegisteredComponents.WORLD.get(world).setWaterBreathing(enabled);
                                                    if(player != null) {
                                                        context.getSource().method_9226(()-> class_2561.method_30163("Breathing under water set to: " + enabled), true);
                                                    }
                                                    return 1;
                                                })
                                        )
                                )
                                .then(class_2170.method_9247("get")
                                        .executes(context -> {
                                            class_3218 world = context.getSource().method_9225();
                                            class_3222 player = context.getSource().method_44023();
                                            boolean enabled = RegisteredComponents.WORLD.get(world).isWaterBreathing();
                                            if(player != null) {
                                                context.getSource().method_9226(()-> class_2561.method_30163("Breathing under water: " + enabled), false);
                                            }
                                            // Like the other world-option reads, this returns 0,
                                            // while the writes return 1.
                                            return 0;
                                        })
                                )
                        )
        );

    }
}
