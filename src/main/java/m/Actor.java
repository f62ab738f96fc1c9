package m;

public final class Actor extends Entity {
    public int typeIndex;
    public int anchorX;
    private byte frameIndex;
    public boolean active;
    private short damageValue;
    public short animSpeed2;
    private int frameIndex2;
    private static long clockBase;
    private int frameIndex3;
    private Actor linkedActor;
    public int dir = constants65[4];
    public Unit target;
    public int hitPoints;
    private long lastHitMs;
    private int animMode;
    private int animCursor;
    private boolean locked;
    public int posY;
    public int layer;
    private byte animSpeed;
    public int targetY;
    private boolean blocked;
    public int boxHeight;
    public short angle;
    public boolean dead;
    private Shape bodyShape;
    public int state;
    public boolean flipped;
    public int posX;
    public short depth;
    public static Shape defaultShape;
    private static Marker marker;
    private Attachment attachment;
    private byte animBase;
    public int gateCount;
    private int action;
    private int angularVelocity;
    private Unit currentBox;
    private static int[] constants65;
    private long lastTickTime;
    public boolean attacking;
    public boolean facingRight;
    public boolean hasAura;
    public static Unit defaultFrameBox;
    private int animOffset = constants65[4];
    private Unit followTarget;
    private int frameSlot;
    public int goalX;
    public boolean alive;
    private static byte[][] frameData;
    private static byte[][] frameTable;
    public int hitDamage;
    public static AnimationSet[] animationSets;
    private int accelerationX;
    public int attackStep;
    public Unit hurtBox;
    private static byte[][] frameExtra;
    public boolean focused;
    private boolean disabled;
    private static String[] messages;

    static {
        // The dir and animOffset field initializers read constants65, and this block always runs
        // before any Actor is built, so those tables must be filled here.
        Static.regClass(232);
        cinitclone();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    // Looks up a wrapped entry of this type's extra frame table; 0-like default when the type has none.
    private int frameExtraAt(int index) {
        try {
            // The modulo wraps a large index into the row. A negative index, a typeIndex below
            // constants65[55], or a missing row all throw and fall back to constants65[1].
            int slot = index % frameExtra[typeIndex - constants65[55]].length;
            return frameExtra[typeIndex - constants65[55]][slot];
        } catch (Exception e) {
            return constants65[1];
        }
    }

    public final void initState() {
        hitPoints = constants65[1];
        lastTickTime = System.currentTimeMillis();
        if (isNotNull13((Object) hurtBox)) {
            active = constants65[4] != 0;
            "".length();
            if (" ".length() == ((0x2a ^ 0x6b ^ (0x1c ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        } else {
            active = constants65[4] != 0;
            hitPoints = constants65[1];
            state = constants65[4];
            frameIndex2 = constants65[146];
            // Pushes against the current dir. A left shift of a negative value keeps its sign and
            // only scales its size.
            accelerationX = -dir << constants65[5];
            angularVelocity = constants65[1];
        }
    }

    /**
     * Moves toward currentBox and plays the attack tiles. frameIndex2 picks the phase: playing at
     * the node, or easing back to goalX and targetY.
     */
    private void stepMovement() {
        if (isZero33(frameIndex2)) {
            int destX = constants65[1], destY = constants65[1];
            // currentBox must be non-null before this runs. setFrameData stores it without
            // checking.
            int nodeX = currentBox.posX, nodeY = currentBox.posY;
            frameSlot = animBase;
            dir = (isAtLeast(posX, nodeX) ? constants65[1] : constants65[4]);
            if (isNonZero36(facingRight ? 1 : 0)) {
                // Steps to the next tile. Past the last tile the frame wraps to constants65[1],
                // state changes, both targets are cleared and the push stops, so the attack ends.
                if (isAtLeast(frameIndex3 += constants65[4], animationSets[typeIndex].tiles[frameSlot].length)) {
                    frameIndex3 = constants65[1];
                    state = constants65[5];
                    followTarget = (linkedActor = null);
                    frameIndex2 = constants65[1];
                    accelerationX = constants65[1];
                }
                // Fires once, on the tile one before the end. With animSpeed zero it spawns an
                // effect. With animSpeed equal to constants65[4] and damage above constants65[54]
                // it launches a projectile. The facing byte follows dir.
                if (isEqual(frameIndex3, animationSets[typeIndex].tiles[frameSlot].length - constants65[4])) {
                    if (isZero33(animSpeed)) {
                        Effects.spawnWithFrame(damageValue, nodeX, nodeY, constants65[4], (byte) (isZero33(dir) ? constants65[54] : constants65[4]));
                        "".length();
                        if ("  ".length() < 0) return;
                    } else if (isEqual(animSpeed, constants65[4]) && isGreaterThan(damageValue, constants65[54])) {
                        Projectile.launch(damageValue, nodeX, nodeY, (byte) constants65[4], (short) constants65[54], isZero33(dir) ? constants65[54] : constants65[4]);
                    }
                }
                action = animationSets[typeIndex].tiles[animBase][frameIndex3];
                "".length();
                if (((0xa ^ 0x29) & ~(0x71 ^ 0x52)) > 0) return;
            } else {
                Effects.spawnWithFrame(damageValue, nodeX, nodeY, constants65[4], (byte) (isZero33(dir) ? constants65[54] : constants65[4]));
            }
            if (isNonZero36(animationSets[typeIndex].height)) {
                if (isZero33(dead ? 1 : 0)) {
                    if (isNonZero36(hasAura ? 1 : 0)) {
                        if (isNonZero36(focused ? 1 : 0)) {
                            // Integer division eases in steps that shrink with the gap. With a
                            // divisor of 4, a gap of 10 moves 2, and any gap under 4 moves
                            // nothing.
                            posX += (nodeX - posX) / constants65[3];
                        }
                    }
                }
            }
            // Drifting outside goalX plus or minus the type's kind switches to the return phase.
            if (isGreaterThan(posX, goalX + animationSets[typeIndex].kind)) frameIndex2 = constants65[4];
            if (isLessThan(posX, goalX - animationSets[typeIndex].kind)) frameIndex2 = constants65[4];
        } else {
            if (isEqual(frameIndex2, constants65[4])) {
                if (isNonZero36(animationSets[typeIndex].height)) {
                    if (isZero33(dead ? 1 : 0)) {
                        if (isZero33(hasAura ? 1 : 0)) {
                            if (isZero33(focused ? 1 : 0)) {
                                // Eases both axes toward the goal by a fraction of the remaining
                                // gap. It only runs for types with a non-zero height that are not
                                // dead, have no aura and are not focused.
                                posX += (goalX - posX) / constants65[2];
                                posY += (targetY - posY) / constants65[2];
                            }
                        }
                    }
                }
                // Arrival needs both gaps below constants65[6]. If that is smaller than the
                // divisor constants65[2], the steps reach zero first and the actor stalls short of
                // arrival.
                if (isLessThan(MathUtil.abs(goalX - posX), constants65[6])) {
                    if (isLessThan(MathUtil.abs(targetY - posY), constants65[6])) {
                        state = constants65[5];
                        frameIndex3 = constants65[1];
                        frameIndex2 = constants65[1];
                        accelerationX = constants65[1];
                    }
                }
            }
        }
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isGreaterThan(int value, int other) {
        return value > other;
    }

    /**
     * Same phases as stepMovement, but it aims at linkedActor or followTarget. followTarget wins
     * when both are set. Without either, the aim is constants65[1] on both axes.
     */
    private void stepTracking() {
        if (isZero33(frameIndex2)) {
            int destX = constants65[1], destY = constants65[1];
            if (isNotNull13(linkedActor)) {
                destX = linkedActor.posX;
                destY = linkedActor.posY;
            }
            if (isNotNull13((Object) followTarget)) {
                destX = followTarget.posX;
                destY = followTarget.posY;
            }
            frameSlot = animBase;
            dir = (isAtLeast(posX, destX) ? constants65[1] : constants65[4]);
            if (isNonZero36(facingRight ? 1 : 0)) {
                frameIndex3 = frameIndex3 + constants65[4];
                if (isAtLeast(frameIndex3, animationSets[typeIndex].tiles[frameSlot].length)) {
                    frameIndex3 = constants65[1];
                    state = constants65[5];
                    followTarget = (linkedActor = null);
                    frameIndex2 = constants65[1];
                    accelerationX = constants65[1];
                }
                // This triggers one tile earlier than in stepMovement, at length minus
                // constants65[5].
                if (isEqual(frameIndex3, animationSets[typeIndex].tiles[frameSlot].length - constants65[5])) {
                    if (isZero33(animSpeed)) {
                        // A damage value equal to constants65[54] is replaced by constants65[172]
                        // for the effect only. Projectiles still get the raw value.
                        Effects.spawnWithFrame((isEqual(damageValue, constants65[54]) ? constants65[172] : damageValue), destX, destY, constants65[4], (byte) (isZero33(dir) ? constants65[54] : constants65[4]));
                        "".length();
                        if ("   ".length() <= ((0xa5 ^ 0x96) & ~(0x81 ^ 0xb2))) return;
                    } else if (isEqual(animSpeed, constants65[4]) && isGreaterThan(damageValue, constants65[54])) {
                        Projectile.launch(damageValue, destX, destY, (byte) constants65[4], (short) constants65[54], isZero33(dir) ? constants65[54] : constants65[4]);
                    }
                }
                action = animationSets[typeIndex].tiles[animBase][frameIndex3];
            }
            if (isNonZero36(animationSets[typeIndex].height)) {
                if (isZero33(dead ? 1 : 0)) {
                    if (isNonZero36(hasAura ? 1 : 0)) {
                        if (isNonZero36(focused ? 1 : 0)) {
                            // Only the X axis follows the target here. Y is corrected only in the
                            // return phase.
                            posX += (destX - posX) / constants65[3];
                        }
                    }
                }
            }
            if (isGreaterThan(posX, goalX + animationSets[typeIndex].kind)) frameIndex2 = constants65[4];
            if (isLessThan(posX, goalX - animationSets[typeIndex].kind)) frameIndex2 = constants65[4];
        } else {
            if (isEqual(frameIndex2, constants65[4])) {
                if (isNonZero36(animationSets[typeIndex].height)) {
                    if (isZero33(dead ? 1 : 0)) {
                        if (isZero33(hasAura ? 1 : 0)) {
                            if (isZero33(focused ? 1 : 0)) {
                                posX += (goalX - posX) / constants65[2];
                                posY += (targetY - posY) / constants65[2];
                            }
                        }
                    }
                }
                if (isLessThan(MathUtil.abs(goalX - posX), constants65[6])) {
                    if (isLessThan(MathUtil.abs(targetY - posY), constants65[6])) {
                        state = constants65[5];
                        frameIndex3 = constants65[1];
                        frameIndex2 = constants65[1];
                        accelerationX = constants65[1];
                    }
                }
            }
        }
    }

    // Starts an attack on the given unit; the first animation frame depends on the actor type.
    public final void setFrameData(Unit nm) {
        attacking = constants65[4] != 0;
        // Becomes the destination for stepMovement. Passing null makes the next step in that mode
        // throw.
        currentBox = nm;
        frameIndex2 = constants65[1];
        accelerationX = constants65[1];
        state = constants65[3];
        // The type chain picks the starting tile. Types constants65[66] and constants65[67] start
        // at constants65[1].
        if (isNotEqual(typeIndex, constants65[66]) && isNotEqual(typeIndex, constants65[67])) {
            if (isNotEqual(typeIndex, constants65[55]) && isNotEqual(typeIndex, constants65[68]) && isNotEqual(typeIndex, constants65[58]) && isNotEqual(typeIndex, constants65[56])) {
                if (isNotEqual(typeIndex, constants65[142]) && isNotEqual(typeIndex, constants65[143]) && isNotEqual(typeIndex, constants65[144]) && isNotEqual(typeIndex, constants65[145])) {
                    if (isEqual(typeIndex, constants65[57])) {
                        frameIndex3 = constants65[9];
                        "".length();
                        if ((0x71 ^ 0x4b ^ (0xb6 ^ 0x85)) == ((164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length()) & (0x1d ^ 0x55 ^ (0x73 ^ 0x48)))) return;
                    } else if (isNotEqual(typeIndex, constants65[72]) && isNotEqual(typeIndex, constants65[74]) && isNotEqual(typeIndex, constants65[75]) && isNotEqual(typeIndex, constants65[77]) && isNotEqual(typeIndex, constants65[76])) {
                        if (isNotEqual(typeIndex, constants65[73]) && isNotEqual(typeIndex, constants65[80]) && isNotEqual(typeIndex, constants65[88])) {
                            if (isNotEqual(typeIndex, constants65[87]) && isNotEqual(typeIndex, constants65[55]) && isNotEqual(typeIndex, constants65[57]) && isNotEqual(typeIndex, constants65[68]) && isNotEqual(typeIndex, constants65[56]) && isNotEqual(typeIndex, constants65[89])) {
                                frameIndex3 = constants65[1];
                                "".length();
                                if ((0xab ^ 0x92) == (0x10 ^ 0x28 ^ (0xb4 ^ 0xb6))) return;
                            } else {
                                // Only types constants65[87] and constants65[89] reach this
                                // branch. The other listed types are taken by earlier branches.
                                // Their start depends on Game.mode.
                                frameIndex3 = getAnimFrame(Game.mode);
                                "".length();
                                if (null != null) return;
                            }
                        } else {
                            frameIndex3 = constants65[2];
                            "".length();
                            if (null != null) return;
                        }
                    } else {
                        frameIndex3 = constants65[3];
                        "".length();
                        if (null != null) return;
                    }
                } else {
                    frameIndex3 = constants65[5];
                    "".length();
                    if ((0x7c ^ 0x78) < "  ".length()) return;
                }
            } else {
                frameIndex3 = constants65[7];
                "".length();
                if ((100 + 120 - 198 + 141 ^ 121 + 66 - 35 + 15) < 0) return;
            }
        } else {
            frameIndex3 = constants65[1];
        }
        // Always reset here. stepMovement and stepTracking overwrite it with animBase before
        // reading tiles.
        frameSlot = constants65[1];
    }

    private static boolean isAtOrBelow(int value, int other) {
        return value <= other;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }
}
