/*
 * Drives one enemy on the map and draws it. Each tick, update checks the animation set and state,
 * delivers any pending strike and forces an enemy with no hitPoints into the fall. It then runs
 * one case of a numbered state machine (fall, idle, attack, recoil, motion through updateMotion,
 * drop, updateState, hold, timed animation), and moveTowardTarget, list removal and updateAll see
 * the result. draw reads the same fields to choose a whole-image or part-based body, a health bar
 * and status markers. Most numbers come from the static constants65 table; cinitclone fills it,
 * the frame tables and placeholder animation sets from the static initializer, and clears wipes
 * them, while marker, idleDelayMs and defaultShape are shared by every instance.
 */
package m;

import javax.microedition.lcdui.Image;

/**
 * Extends EffectList. draw calls the inherited drawAll before the body and drawAllOverlay after
 * it, and update ends by calling updateAll with the state it settled on.
 */
public final class Actor extends EffectList {
    /** Server id of the monster (requests name it). */
    public int id;
    /**
     * Selects the entry of animationSets. After subtracting constants65[55] it also selects the
     * row of frameMask, frameExtra and frameData, so those lookups only work for types at or above
     * that entry. Most behaviour switches below compare it against single table entries.
     */
    public int typeIndex;
    /**
     * Passed together with hitDamage to receiveDamage and to Missile.spawn whenever this enemy
     * strikes or fires.
     */
    public int manaLoss;
    /**
     * Index into Player.bobOffsets for draw's vertical bob. The constructor and the flyer vertical
     * step in updateMotion store constants65[54] (-1), which draw treats as no offset.
     */
    private byte bobIndex;
    /**
     * Set by die. While it stays set, each updateMotion call restarts a fall from hurtBox's
     * facing. updateState also treats it, together with a non-null hurtBox, as a reason to fall.
     */
    public boolean active;
    /**
     * Effect or projectile id from setAttackParams. A negative value keeps the attack inside
     * update's attack case, and any other value hands it to stepMovement. When stepTracking or
     * moveTowardTarget spawn an effect, the value -1 is replaced by constants65[172].
     */
    private short attackEffectId;
    /**
     * Looked up by findByKey. Its remainder modulo small table entries staggers speeds and wait
     * times between enemies. A key of -1 (constants65[54]) exempts the enemy from update's forced
     * fall at zero hitPoints.
     */
    public short key;
    /**
     * Shared counter whose meaning follows state. It is the falling speed in states 1 and 6 and a
     * tick count in idle and recoil. In the attack state, 0 means approach and strike and 1 means
     * walk home.
     */
    private int stateTimer;
    /**
     * Minimum time an idle enemy waits after idleStartMs before leaving idle. It is one static
     * value for every instance, and each constructor draws it again between constants65[61] and
     * constants65[62].
     */
    private static long idleDelayMs;
    /**
     * Position in attackFrames while attacking, and in idleFrames while idle or moving.
     * startAttack picks its first value per type.
     */
    private int sequenceIndex;
    /**
     * Set through setOwner(Actor). While it is set, update's attack case runs stepTracking toward
     * it, and moveTowardTarget glides toward it until it fires its effect and clears the field.
     */
    private Actor linkedActor;
    /**
     * Horizontal facing. Patrol code and the inline attack store 1 or -1, the attack steppers and
     * moveTowardTarget store 0 or 1, and updateState copies the negated hurtBox facing. draw
     * mirrors the body whenever it is not positive.
     */
    public int dir = constants65[4];
    /**
     * Player that flyer-type enemies with typeIndex at or above constants65[147] steer around.
     * While it is null they keep their position.
     */
    public Player target;
    /**
     * Zero or below forces the fall state each tick unless key is -1, and also removes blocked
     * enemies from the list.
     */
    public int hitPoints;
    /**
     * Stamped when updateMotion's random roll switches the enemy into idle. The idle case adds
     * idleDelayMs to it before letting the enemy leave.
     */
    private long idleStartMs;
    /**
     * Countdown read by updateState. checkPhase loads it, each state-7 tick decrements it, and the
     * idle, recoil, motion and drop states clear it.
     */
    private int animMode;
    /**
     * Position in idleFrames for the part-based animation in draw and paintFrame. Both wrap it to
     * 0 once it passes the last entry.
     */
    private int animCursor;
    /**
     * Steering latch for chasers. Once set it keeps dir at 1 on every tick until the opposite
     * latch replaces it or the target's mode clears both.
     */
    private boolean turnRight;
    public int posY;
    /**
     * Width that sizes the health bar and places the sparkle and status markers. draw fills it
     * from the first image only while it is zero.
     */
    public int boxWidth;
    /**
     * 0 makes the attack steppers and moveTowardTarget spawn an AnimatedEffect. 1 makes them
     * launch a Projectile, but only for ids above -1. Any other value spawns nothing.
     */
    private byte attackEffectKind;
    /**
     * Spawn Y. The vertical patrol band and the walk home after an attack are measured from it.
     */
    public int homeY;
    private boolean blocked;
    public int boxHeight;
    /**
     * Passed to Missile.spawn by the non-special ranged attack; special enemies pass depth in the
     * same place.
     */
    public short level;
    /**
     * Stops all movement in updateMotion and in the attack steppers, and adds the blinking marker
     * in draw. The fall case clears it together with the other marker flags.
     */
    public boolean dead;
    /**
     * Built by the constructor. update stops early when it is null for a type whose range is not
     * zero.
     */
    private NamedVector bodyShape;
    /**
     * Selects the case of update's switch: 1 fall, 2 idle, 3 attack, 4 recoil, 5 motion, 6 drop to
     * homeY, 7 updateState, 8 hold, 9 timed animation. 0 and other values run no case, and 0 also
     * fails update's gate and canMove.
     */
    public int state;
    /**
     * Draws the constants65[158] icon above the body. The fall case clears it.
     */
    public boolean flipped;
    public int posX;
    /**
     * Index into Texts.statusNames for the label over the enemy, where only 1, 2 and 3 draw text.
     * It also makes the health bar taller, and special ranged missiles carry it.
     */
    public short depth;
    /**
     * Shared list that receives the marker of each constants65[59]-type enemy when it is built.
     */
    public static NamedVector defaultShape;
    /**
     * Shared aim of attacks whose frameSlot is 1. The most recent constants65[59]-type constructor
     * replaces it.
     */
    private static Marker marker;
    private Player attachment;
    /**
     * Row of attackFrames that the steppers play. They copy it into frameSlot, which the inline
     * attack also reads to choose its aim.
     */
    private byte attackRow;
    /**
     * Mapped by getStanceIndex to the colour of the health bar fill.
     */
    public int gateCount;
    /**
     * Frame index. It indexes images when the body is drawn whole and frames when it is drawn from
     * parts. canMove and update reject a non-special enemy whose action has no image.
     */
    private int action;
    /**
     * Ticks left before a falling enemy may bounce off a solid tile again.
     */
    private int bounceCooldown;
    /**
     * Player under attack, set by startAttack. Strikes and the aim read it, and update's
     * pending-strike step clears it after delivering damage.
     */
    private Player currentBox;
    /**
     * Table behind nearly every number in the class. initConstants fills it, so any read before
     * cinitclone or after clears throws NullPointerException.
     */
    private static int[] constants65;
    /**
     * Stamped by die. draw's death fade and the fall case's wait for the two non-falling types
     * both measure from it.
     */
    private long deathTime;
    /**
     * True while a strike is pending. The constructor and startAttack set it. Each landed hit
     * clears it, and update delivers the pending hit to currentBox once the state is no longer 3.
     */
    public boolean attacking;
    /**
     * Chooses part-based drawing from frames and clips over whole images. It also enables the
     * idleFrames and attackFrames sequences and the larger strike and health-bar branches.
     */
    public boolean special;
    /**
     * Stops updateMotion before any movement and keeps the attack steppers from moving the enemy.
     * draw adds the aura image.
     */
    public boolean hasAura;
    /**
     * When set, the fall case reads its moveSpeed instead of Player.getInstance()'s, and ignores
     * the player entirely.
     */
    public static Player defaultFrameBox;
    /**
     * Vertical direction, 1 or -1, for flyers and for the last move type. It starts at 1, and
     * setOwner(Player) resets it to 1.
     */
    private int dirY = constants65[4];
    /**
     * Set through setFollowTarget. Like linkedActor, it routes the attack state to stepTracking
     * and is glided toward by moveTowardTarget. It wins over linkedActor in stepTracking's aim.
     */
    private Player followTarget;
    /**
     * Aim selector in the attack state: 0 aims at currentBox, 1 at marker, and anything else at
     * the origin. startAttack resets it to 0, and the steppers overwrite it with attackRow.
     */
    private int frameSlot;
    /**
     * Spawn X. It is the centre of the patrol band homeX ± range and the goal of the walk home.
     */
    public int homeX;
    /**
     * Draws a sparkle that circles the body over 16 frames. The fall case clears it.
     */
    public boolean alive;
    /**
     * Rows read by tableValue for state 9, indexed by typeIndex - constants65[55].
     */
    private static byte[][] frameData;
    private static byte[][] frameTable;
    public int hitDamage;
    /**
     * One SpriteData per typeIndex; cinitclone creates 256 of them. getType returns the entry, and
     * draw, canMove and update index it directly.
     */
    public static SpriteData[] animationSets;
    /**
     * Horizontal drift added to posX on each falling tick. During an attack approach it instead
     * counts ticks toward the forced strike.
     */
    private int accelerationX;
    /**
     * Denominator of the health bar, unless hitPoints is larger.
     */
    public int maxHitPoints;
    /**
     * Player whose facing decides the fall drift or the facing after a hit. updateState clears it
     * once it has used it.
     */
    public Player hurtBox;
    /**
     * Rows read by frameExtraAt to pick the action after a fall reset.
     */
    private static byte[][] frameExtra;
    /**
     * Freezes movement like dead does, and draws a three-image marker over the body.
     */
    public boolean focused;
    /**
     * Counterpart of turnRight that holds dir at -1.
     */
    private boolean turnLeft;
    /**
     * Prefixes for the diagnostics that draw, paintFrame, draw(ScaledGraphics, int, int) and
     * paintSprite print on failure.
     */
    private static String[] messages;

    static {
        // The dir and dirY field initializers read constants65, and this block always runs
        // before any Actor is built, so those tables must be filled here.
        Static.regClass(232);
        cinitclone();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    // Looks up a wrapped entry of this type's extra frame table; 0-like default when the type has none.
    private int frameExtraAt(int index) {
        // The modulo wraps any non-negative index into the row. A negative index, a missing row,
        // or an empty row (modulo by zero) throws, and the catch returns constants65[1] (0).
        // frameExtra has one row fewer than frameMask, so the last type index always takes the
        // fallback.
        try {
            int slot = index % frameExtra[typeIndex - constants65[55]].length;
            return frameExtra[typeIndex - constants65[55]][slot];
        } catch (Exception e) {
            return constants65[1];
        }
    }

    // Looks up a wrapped entry of this type's frameData row (the frame of state 9); constants65[1]
    // when the type has none.
    private int tableValue(int frame) {
        try {
            // Same wrap and fallback as frameExtraAt. Many frameData rows are empty, so for those
            // types the modulo throws ArithmeticException and 0 comes back on every call. Example
            // for an eight-slot row: frame 18 gives 18 % 8 = 2, whose entry is 1.
            int index = frame % frameData[typeIndex - constants65[55]].length;
            return frameData[typeIndex - constants65[55]][index];
        } catch (Exception e) {
            return constants65[1];
        }
    }

    /**
     * Kills the enemy by zeroing hitPoints and stamping deathTime; update turns that into the fall
     * state on its next full tick unless key is -1. With a hurtBox present only active is set in
     * addition. Without one, the fall starts here: state 1, stateTimer from constants65[146], no
     * bounce cooldown, and a drift of -dir shifted left by two, so dir 1 gives -4 and dir -1 gives
     * 4.
     */
    public final void die() {
        hitPoints = constants65[1];
        deathTime = System.currentTimeMillis();
        if (isNotNull(hurtBox)) {
            active = constants65[4] != 0;
            "".length();
            if (" ".length() == ((0x2a ^ 0x6b ^ (0x1c ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        } else {
            active = constants65[4] != 0;
            hitPoints = constants65[1];
            state = constants65[4];
            stateTimer = constants65[146];
            accelerationX = -dir << constants65[5];
            bounceCooldown = constants65[1];
        }
    }

    // Set once stepMovement spawns the effect of a pass without special; cleared when a pass
    // starts or ends.
    private boolean effectSpawned;

    /**
     * Moves toward currentBox and plays the attackFrames. stateTimer picks the phase: playing at
     * the node, or easing back to homeX and homeY.
     */
    private void stepMovement() {
        // stateTimer 0 is the approach-and-strike phase and 1 is the walk home. Any other value
        // makes the call do nothing.
        if (isZero(stateTimer)) {
            int destX = constants65[1], destY = constants65[1];
            // currentBox must be non-null before this runs. startAttack stores it without
            // checking.
            int nodeX = currentBox.posX, nodeY = currentBox.posY;
            // Copying attackRow into frameSlot makes the bound test read the same attackFrames row
            // as the frame lookup further down.
            frameSlot = attackRow;
            // dir becomes 0 when the enemy is at or right of the node and 1 when it is left of it.
            // The facing byte passed to effects is -1 for 0 and 1 otherwise.
            dir = (isAtLeast(posX, nodeX) ? constants65[1] : constants65[4]);
            if (isNonZero(special ? 1 : 0)) {
                // The index advances before the end test. With the default row {0, 1} and a start
                // of 0, the first call moves to 1, which is one before the end, so the effect
                // fires at once. The second call wraps to 0, returns to idle (state 2) with both
                // chase targets dropped, and skips the walk home.
                if (isAtLeast(sequenceIndex += constants65[4], animationSets[typeIndex].attackFrames[frameSlot].length)) {
                    sequenceIndex = constants65[1];
                    state = constants65[5];
                    followTarget = null; linkedActor = null;
                    stateTimer = constants65[1];
                    accelerationX = constants65[1];
                }
                // Fires once, on the tile one before the end. With attackEffectKind zero it spawns an
                // effect. With attackEffectKind equal to constants65[4] and an effect id above constants65[54]
                // it launches a projectile. The facing byte follows dir.
                if (isEqual(sequenceIndex, animationSets[typeIndex].attackFrames[frameSlot].length - constants65[4])) {
                    if (isZero(attackEffectKind)) {
                        AnimatedEffect.spawnFacing(attackEffectId, nodeX, nodeY, constants65[4], (byte) (isZero(dir) ? constants65[54] : constants65[4]));
                        "".length();
                        if ("  ".length() < 0) return;
                    } else if (isEqual(attackEffectKind, constants65[4]) && isGreaterThan(attackEffectId, constants65[54])) {
                        Projectile.launch(attackEffectId, nodeX, nodeY, (byte) constants65[4], (short) constants65[54], isZero(dir) ? constants65[54] : constants65[4]);
                    }
                }
                // Read after a possible wrap, so the tick that ends the attack shows entry 0 of
                // the row.
                action = animationSets[typeIndex].attackFrames[attackRow][sequenceIndex];
                "".length();
                if (((0xa ^ 0x29) & ~(0x71 ^ 0x52)) > 0) return;
            } else if (!effectSpawned) {
                effectSpawned = true;
                AnimatedEffect.spawnFacing(attackEffectId, nodeX, nodeY, constants65[4], (byte) (isZero(dir) ? constants65[54] : constants65[4]));
            }
            // Only enemies with a non-zero moveType that are not dead, aura-bound or focused close
            // on the node. The others play the strike in place, but the range test below still
            // applies.
            if (isNonZero(animationSets[typeIndex].moveType)) {
                if (isZero(dead ? 1 : 0)) {
                    if (isZero(hasAura ? 1 : 0)) {
                        if (isZero(focused ? 1 : 0)) {
                            // A third of the remaining gap per tick, since constants65[3] is 3: a
                            // gap of 30 shrinks to 20, then 14, then 10. Integer division stops
                            // the approach once the gap is below 3.
                            posX += (nodeX - posX) / constants65[3];
                        }
                    }
                }
            }
            // Drifting outside homeX plus or minus the type's range switches to the return phase.
            if (isGreaterThan(posX, homeX + animationSets[typeIndex].range)) stateTimer = constants65[4];
            if (isLessThan(posX, homeX - animationSets[typeIndex].range)) stateTimer = constants65[4];
        } else {
            // Return phase: 1 is the only other stateTimer value this method acts on.
            if (isEqual(stateTimer, constants65[4])) {
                if (isNonZero(animationSets[typeIndex].moveType)) {
                    if (isZero(dead ? 1 : 0)) {
                        if (isZero(hasAura ? 1 : 0)) {
                            if (isZero(focused ? 1 : 0)) {
                                // Eases both axes toward the goal by a fraction of the remaining
                                // gap. It only runs for types with a non-zero moveType that are not
                                // dead, have no aura and are not focused.
                                posX += (homeX - posX) / constants65[2];
                                posY += (homeY - posY) / constants65[2];
                            }
                        }
                    }
                }
                // Arrival needs both axes within constants65[6] (5) of home. Clearing
                // effectSpawned here lets the next non-special pass spawn its effect again.
                if (isLessThan(Utils.abs(homeX - posX), constants65[6])) {
                    if (isLessThan(Utils.abs(homeY - posY), constants65[6])) {
                        effectSpawned = false;
                        state = constants65[5];
                        sequenceIndex = constants65[1];
                        stateTimer = constants65[1];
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
     * Attack variant used while linkedActor or followTarget is set. The aim is followTarget when
     * both exist, else linkedActor, else the origin. Unlike stepMovement, it fires two entries
     * before the row's end, swaps effect id -1 for constants65[172], moves only horizontally while
     * approaching, and spawns nothing for enemies without special.
     */
    private void stepTracking() {
        if (isZero(stateTimer)) {
            int destX = constants65[1], destY = constants65[1];
            if (isNotNull(linkedActor)) {
                destX = linkedActor.posX;
                destY = linkedActor.posY;
            }
            if (isNotNull(followTarget)) {
                destX = followTarget.posX;
                destY = followTarget.posY;
            }
            frameSlot = attackRow;
            dir = (isAtLeast(posX, destX) ? constants65[1] : constants65[4]);
            if (isNonZero(special ? 1 : 0)) {
                // With the default row {0, 1}, the end-minus-two entry is 0, so the effect fires
                // only on the tick the row wraps back to 0 and the enemy goes idle.
                sequenceIndex = sequenceIndex + constants65[4];
                if (isAtLeast(sequenceIndex, animationSets[typeIndex].attackFrames[frameSlot].length)) {
                    sequenceIndex = constants65[1];
                    state = constants65[5];
                    followTarget = null; linkedActor = null;
                    stateTimer = constants65[1];
                    accelerationX = constants65[1];
                }
                if (isEqual(sequenceIndex, animationSets[typeIndex].attackFrames[frameSlot].length - constants65[5])) {
                    if (isZero(attackEffectKind)) {
                        // An effect id equal to constants65[54] is replaced by constants65[172]
                        // for the effect only. Projectiles still get the raw value.
                        AnimatedEffect.spawnFacing((isEqual(attackEffectId, constants65[54]) ? constants65[172] : attackEffectId), destX, destY, constants65[4], (byte) (isZero(dir) ? constants65[54] : constants65[4]));
                        "".length();
                        if ("   ".length() <= ((0xa5 ^ 0x96) & ~(0x81 ^ 0xb2))) return;
                    } else if (isEqual(attackEffectKind, constants65[4]) && isGreaterThan(attackEffectId, constants65[54])) {
                        Projectile.launch(attackEffectId, destX, destY, (byte) constants65[4], (short) constants65[54], isZero(dir) ? constants65[54] : constants65[4]);
                    }
                }
                action = animationSets[typeIndex].attackFrames[attackRow][sequenceIndex];
            }
            if (isNonZero(animationSets[typeIndex].moveType)) {
                if (isZero(dead ? 1 : 0)) {
                    if (isZero(hasAura ? 1 : 0)) {
                        if (isZero(focused ? 1 : 0)) {
                            // Horizontal only. The aim's Y is used for the effect, but the enemy
                            // keeps its height.
                            posX += (destX - posX) / constants65[3];
                        }
                    }
                }
            }
            if (isGreaterThan(posX, homeX + animationSets[typeIndex].range)) stateTimer = constants65[4];
            if (isLessThan(posX, homeX - animationSets[typeIndex].range)) stateTimer = constants65[4];
        } else {
            // Same walk home as stepMovement, except that effectSpawned is left untouched.
            if (isEqual(stateTimer, constants65[4])) {
                if (isNonZero(animationSets[typeIndex].moveType)) {
                    if (isZero(dead ? 1 : 0)) {
                        if (isZero(hasAura ? 1 : 0)) {
                            if (isZero(focused ? 1 : 0)) {
                                posX += (homeX - posX) / constants65[2];
                                posY += (homeY - posY) / constants65[2];
                            }
                        }
                    }
                }
                if (isLessThan(Utils.abs(homeX - posX), constants65[6])) {
                    if (isLessThan(Utils.abs(homeY - posY), constants65[6])) {
                        state = constants65[5];
                        sequenceIndex = constants65[1];
                        stateTimer = constants65[1];
                        accelerationX = constants65[1];
                    }
                }
            }
        }
    }

    // Starts an attack on the given unit; the first animation frame depends on the actor type.
    public final void startAttack(Player nm) {
        // attacking stays set until a hit lands or update delivers it outside state 3. Because
        // state becomes 3 here, a second call before then only replaces currentBox, and the
        // pending hit goes to the new unit.
        attacking = constants65[4] != 0;
        effectSpawned = false;
        currentBox = nm;
        stateTimer = constants65[1];
        accelerationX = constants65[1];
        state = constants65[3];
        // Start entries by type: [66] and [67] start at 0; [55], [68], [58] and [56] at 6; [142]
        // to [145] at 2; [57] at 7; [72], [74], [75], [77] and [76] at 3; [73], [80] and [88] at
        // the constants65[2] entry; [87] and [89] through getAnimFrame; every other type at 0.
        if (isNotEqual(typeIndex, constants65[66]) && isNotEqual(typeIndex, constants65[67])) {
            if (isNotEqual(typeIndex, constants65[55]) && isNotEqual(typeIndex, constants65[68]) && isNotEqual(typeIndex, constants65[58]) && isNotEqual(typeIndex, constants65[56])) {
                if (isNotEqual(typeIndex, constants65[142]) && isNotEqual(typeIndex, constants65[143]) && isNotEqual(typeIndex, constants65[144]) && isNotEqual(typeIndex, constants65[145])) {
                    if (isEqual(typeIndex, constants65[57])) {
                        sequenceIndex = constants65[9];
                        "".length();
                        if ((0x71 ^ 0x4b ^ (0xb6 ^ 0x85)) == ((164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length()) & (0x1d ^ 0x55 ^ (0x73 ^ 0x48)))) return;
                    } else if (isNotEqual(typeIndex, constants65[72]) && isNotEqual(typeIndex, constants65[74]) && isNotEqual(typeIndex, constants65[75]) && isNotEqual(typeIndex, constants65[77]) && isNotEqual(typeIndex, constants65[76])) {
                        if (isNotEqual(typeIndex, constants65[73]) && isNotEqual(typeIndex, constants65[80]) && isNotEqual(typeIndex, constants65[88])) {
                            if (isNotEqual(typeIndex, constants65[87]) && isNotEqual(typeIndex, constants65[55]) && isNotEqual(typeIndex, constants65[57]) && isNotEqual(typeIndex, constants65[68]) && isNotEqual(typeIndex, constants65[56]) && isNotEqual(typeIndex, constants65[89])) {
                                sequenceIndex = constants65[1];
                                "".length();
                                if ((0xab ^ 0x92) == (0x10 ^ 0x28 ^ (0xb4 ^ 0xb6))) return;
                            } else {
                                // Only types constants65[87] and constants65[89] reach this
                                // branch. The other listed types are taken by earlier branches.
                                // Their start depends on GameState.mode.
                                sequenceIndex = getAnimFrame(GameState.mode);
                                "".length();
                                if (null != null) return;
                            }
                        } else {
                            sequenceIndex = constants65[2];
                            "".length();
                            if (null != null) return;
                        }
                    } else {
                        sequenceIndex = constants65[3];
                        "".length();
                        if (null != null) return;
                    }
                } else {
                    sequenceIndex = constants65[5];
                    "".length();
                    if ((0x7c ^ 0x78) < "  ".length()) return;
                }
            } else {
                sequenceIndex = constants65[7];
                "".length();
                if ((100 + 120 - 198 + 141 ^ 121 + 66 - 35 + 15) < 0) return;
            }
        } else {
            sequenceIndex = constants65[1];
        }
        // Always reset here. stepMovement and stepTracking overwrite it with attackRow before
        // reading attackFrames.
        frameSlot = constants65[1];
    }

    private static boolean isAtOrBelow(int value, int other) {
        return value <= other;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }




	/**
	 * Rows read by tileAt, one per typeIndex from constants65[55] upward, built by cinitclone.
	 */
	private static byte[][]	frameMask;

	/**
	 * This function initializes the static data within the sprite class
	 */
	public static void cinitclone()
	{
		// This must run first, because every later step, initErrorMessages included, indexes
		// constants65.
		initConstants();

		initErrorMessages();

		// A fresh shared list. Constructors of constants65[59]-type enemies append their markers
		// to it.
		defaultShape = new NamedVector();

		byte[] row;

		// every size, index and value below is looked up in constants65
		byte[][] masks = new byte[constants65[0]][];
		row = new byte[constants65[2]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		row[constants65[3]] = (byte) constants65[7];
		masks[constants65[1]] = row;
		// A one-byte row holds only 0, so tileAt gives that type frame 0 on every frame.
		masks[constants65[4]] = new byte[constants65[4]];
		row = new byte[constants65[8]];
		row[constants65[1]] = (byte) constants65[5];
		row[constants65[4]] = (byte) constants65[5];
		row[constants65[5]] = (byte) constants65[5];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[3];
		row[constants65[6]] = (byte) constants65[3];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[5]] = row;
		// A two-slot row with only the second slot set gives frame 0 on even frameCount values and
		// frame 1 on odd ones; frameCount 7 gives 1.
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[3]] = row;
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[2]] = row;
		row = new byte[constants65[3]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		masks[constants65[6]] = row;
		masks[constants65[7]] = new byte[constants65[4]];
		row = new byte[constants65[7]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[3];
		row[constants65[5]] = (byte) constants65[2];
		row[constants65[3]] = (byte) constants65[2];
		row[constants65[2]] = (byte) constants65[6];
		row[constants65[6]] = (byte) constants65[6];
		masks[constants65[9]] = row;
		masks[constants65[8]] = new byte[constants65[4]];
		row = new byte[constants65[3]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		masks[constants65[10]] = row;
		row = new byte[constants65[6]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		row[constants65[3]] = (byte) constants65[3];
		row[constants65[2]] = (byte) constants65[2];
		masks[constants65[11]] = row;
		row = new byte[constants65[3]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		masks[constants65[12]] = row;
		row = new byte[constants65[3]];
		row[constants65[1]] = (byte) constants65[2];
		row[constants65[4]] = (byte) constants65[6];
		row[constants65[5]] = (byte) constants65[7];
		masks[constants65[13]] = row;
		masks[constants65[14]] = new byte[constants65[4]];
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[15]] = row;
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[16]] = row;
		row = new byte[constants65[7]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[3];
		row[constants65[5]] = (byte) constants65[2];
		row[constants65[3]] = (byte) constants65[2];
		row[constants65[2]] = (byte) constants65[6];
		row[constants65[6]] = (byte) constants65[6];
		masks[constants65[17]] = row;
		// A three-slot row with slots 1 and 2 set cycles frames 0, 1 and 2 as frameCount rises.
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[18]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[19]] = row;
		row = new byte[constants65[2]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[7];
		row[constants65[5]] = (byte) constants65[9];
		row[constants65[3]] = (byte) constants65[8];
		masks[constants65[20]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[21]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[22]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[23]] = row;
		row = new byte[constants65[2]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		row[constants65[3]] = (byte) constants65[7];
		masks[constants65[24]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[25]] = row;
		row = new byte[constants65[2]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		row[constants65[3]] = (byte) constants65[3];
		masks[constants65[26]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[27]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[28]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[29]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[30]] = row;
		masks[constants65[31]] = new byte[constants65[4]];
		masks[constants65[32]] = new byte[constants65[4]];
		masks[constants65[33]] = new byte[constants65[4]];
		masks[constants65[34]] = new byte[constants65[4]];
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[35]] = row;
		masks[constants65[36]] = new byte[constants65[4]];
		masks[constants65[37]] = new byte[constants65[4]];
		// Six-slot row: slots 0 and 1 stay 0, slots 2 and 3 hold 1, and slot constants65[2] and
		// slot 5 hold 2, so each frame lasts two entries.
		row = new byte[constants65[7]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		masks[constants65[38]] = row;
		row = new byte[constants65[11]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		row[constants65[8]] = (byte) constants65[2];
		row[constants65[10]] = (byte) constants65[2];
		masks[constants65[39]] = row;
		// Eight-slot row: slots 0 and 1 stay 0, 2 and 3 hold 1, slot constants65[2] and slot 5
		// hold 2, and 6 and 7 hold 3. Many types share this same pattern.
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[40]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[41]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[42]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[43]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[44]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[45]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[46]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[47]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[48]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[49]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[50]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[51]] = row;
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[52]] = row;
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[53]] = row;
		frameMask = masks;

		// frameExtra gets constants65[53] (52) rows, one fewer than frameMask. frameExtraAt's
		// catch covers the type that has no row.
		byte[][] extras = new byte[constants65[53]][];
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[1]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[4]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[5]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[3]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[2]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[6]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[7]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[9]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[8]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[10]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[11]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[12]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[13]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[14]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[15]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[16]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[17]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[18]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[19]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[20]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[21]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[22]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[23]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[24]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[25]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[26]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[27]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[28]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[29]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[30]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[31]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[32]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[33]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[34]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[35]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[36]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[37]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[38]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[39]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[40]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[41]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[42]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[43]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[44]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[45]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[46]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[47]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[48]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[49]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[50]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[51]] = row;
		// A one-slot zero row, so frameExtraAt gives 0 for this type after every reset.
		extras[constants65[52]] = new byte[constants65[4]];
		frameExtra = extras;

		// frameData uses the same row numbering. Its five-slot rows hold constants65[4] (1) only
		// at slot constants65[2], and 1 is the value that ends state 9, so those types leave state
		// 9 when frameCount % 5 lands on that slot.
		byte[][] data = new byte[constants65[53]][];
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		data[constants65[1]] = row;
		// An empty row: tableValue's modulo by zero throws, and the fallback 0 is returned for
		// this type on every frame.
		data[constants65[4]] = new byte[constants65[1]];
		data[constants65[5]] = new byte[constants65[1]];
		data[constants65[3]] = new byte[constants65[1]];
		data[constants65[2]] = new byte[constants65[1]];
		data[constants65[6]] = new byte[constants65[1]];
		data[constants65[7]] = new byte[constants65[1]];
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		data[constants65[9]] = row;
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		data[constants65[8]] = row;
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		data[constants65[10]] = row;
		data[constants65[11]] = new byte[constants65[1]];
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		data[constants65[12]] = row;
		data[constants65[13]] = new byte[constants65[1]];
		data[constants65[14]] = new byte[constants65[1]];
		data[constants65[15]] = new byte[constants65[1]];
		data[constants65[16]] = new byte[constants65[1]];
		data[constants65[17]] = new byte[constants65[1]];
		data[constants65[18]] = new byte[constants65[1]];
		data[constants65[19]] = new byte[constants65[1]];
		data[constants65[20]] = new byte[constants65[1]];
		data[constants65[21]] = new byte[constants65[1]];
		data[constants65[22]] = new byte[constants65[1]];
		data[constants65[23]] = new byte[constants65[1]];
		data[constants65[24]] = new byte[constants65[1]];
		data[constants65[25]] = new byte[constants65[1]];
		data[constants65[26]] = new byte[constants65[1]];
		data[constants65[27]] = new byte[constants65[1]];
		data[constants65[28]] = new byte[constants65[1]];
		data[constants65[29]] = new byte[constants65[1]];
		data[constants65[30]] = new byte[constants65[1]];
		data[constants65[31]] = new byte[constants65[1]];
		data[constants65[32]] = new byte[constants65[1]];
		data[constants65[33]] = new byte[constants65[1]];
		data[constants65[34]] = new byte[constants65[1]];
		data[constants65[35]] = new byte[constants65[1]];
		data[constants65[36]] = new byte[constants65[1]];
		data[constants65[37]] = new byte[constants65[1]];
		data[constants65[38]] = new byte[constants65[1]];
		data[constants65[39]] = new byte[constants65[1]];
		data[constants65[40]] = new byte[constants65[1]];
		data[constants65[41]] = new byte[constants65[1]];
		// Eight-slot rows hold 1 at slots 2 and 3, so these types leave state 9 when frameCount %
		// 8 is 2 or 3; frameCount 18 gives 2.
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[42]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[43]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[44]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[45]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[46]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[47]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[48]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[49]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[50]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[51]] = row;
		// A one-slot row holding 0 makes tableValue return 0 on every frame.
		data[constants65[52]] = new byte[constants65[4]];
		frameData = data;

		// One animation set per monster kind, each a plain walker (move type 1, speed 1, patrol
		// half-width 30) named by its number (no message brings the kinds' names); its sheet
		// images are read on the first monster of the kind (World.loadImages).
		animationSets = new SpriteData[256];
		// animationSets needs an entry for every typeIndex a constructor may receive. 256 entries
		// cover 0 to 255, and larger values throw wherever the array is indexed.
		for (int kind = 0; kind < animationSets.length; kind++) {
			// images, frames and clips stay unset here. The constructor installs an empty images
			// array and asks World.loadImages for the sheets, and draw's special path checks
			// frames for null before using them.
			SpriteData set = new SpriteData();
			set.label = "Monster " + kind;
			// Speed 1 makes updateMotion's walker skip every frame where frameCount is odd, so the
			// enemy moves one pixel every other tick.
			set.moveType = 1;
			set.speed = 1;
			// The same 30 bounds the patrol band, the attack approach band and the random roll
			// that sends a walker into idle.
			set.range = 30;
			// A single attack row. The steppers index attackFrames by attackRow, so only row 0
			// exists for these sets.
			set.attackFrames = new byte[][] { { 0, 1 } };
			// These frames alternate 0 and 1 for special enemies, in idle, in motion and in the
			// part-based body.
			set.idleFrames = new byte[] { 0, 1 };
			animationSets[kind] = set;
		}
	}

	public int				nextDraw;

	   /**
	    * Draws the enemy when canMove allows. It draws the optionally bobbing body between the
	    * inherited underlay and overlay, then a health bar and labels for the unit the player has
	    * selected, then the dead, aura, focused and alive markers. A failure in the body section
	    * prints each stack frame and lets the bar and markers still draw; any other failure prints
	    * and stops.
	    */
	   public final void draw(final ScaledGraphics graphics) {
	      try {
	         // Enemies that are off-screen, in state 0 or without a usable image draw nothing at
	         // all, markers included.
	         if(!isNonZero(this.canMove() ? 1 : 0)) {
	            return;
	         }
	         // drawY is posY plus the bob offset. The whole-image body, the underlay, the overlay
	         // and every marker use it.
	         int drawY = this.posY;
	         // Only types constants65[148] to [151] advance bobIndex here. The flyer and chaser
	         // vertical step in updateMotion skips exactly these types, and that step is what
	         // resets bobIndex to -1 for the rest.
	         if(!isNotEqual(this.typeIndex, constants65[148])
	               || !isNotEqual(this.typeIndex, constants65[149])
	               || !isNotEqual(this.typeIndex, constants65[150])
	               || isEqual(this.typeIndex, constants65[151])) {
	            this.bobIndex = (byte)(this.bobIndex + constants65[4]);
	            // bobIndex cycles through Player.bobOffsets. The entry it lands on is added to
	            // drawY, which shifts every later drawing that uses drawY.
	            if(isGreaterThan(this.bobIndex, Player.bobOffsets.length - constants65[4])) {
	               this.bobIndex = (byte)constants65[1];
	            }
	         }
	         // bobIndex -1, the constructor's value, adds no offset, so types outside the four
	         // above never bob.
	         if(isGreaterThan(this.bobIndex, constants65[54])) {
	            drawY += Player.bobOffsets[this.bobIndex];
	         }
	         final SpriteData animSet = animationSets[this.typeIndex];
	         if(isZero(this.special ? 1 : 0)) {
	            // boxWidth and boxHeight are filled from the first image of the set only while they
	            // are zero. After that they keep their values, which size the health bar and place
	            // every marker. When special is set, both are reset to a fixed value on every
	            // draw.
	            if(isZero(this.boxWidth)) {
	               this.boxWidth = ScaledGraphics.getImageWidth(animSet.images[constants65[1]]);
	            }
	            if(isZero(this.boxHeight)) {
	               this.boxHeight = ScaledGraphics.getImageHeight(animSet.images[constants65[1]]);
	            }
	         } else {
	            this.boxWidth = constants65[41];
	            this.boxHeight = constants65[41];
	         }
	         // Drawn before the body so that it sits underneath; drawAllOverlay paints after the
	         // body.
	         this.drawAll(graphics, this.posX, drawY, constants65[1]);
	         try {
	            int mirror;
	            // Mirror for whole-image bodies: transform constants65[1] when dir is positive and
	            // constants65[5] otherwise. Type constants65[152] is never mirrored.
	            if(isPositive(this.dir)) {
	               mirror = constants65[1];
	            } else {
	               mirror = constants65[5];
	            }
	            if(isEqual(this.typeIndex, constants65[152])) {
	               mirror = constants65[1];
	            }
	            // The death fade below runs only for types constants65[63] (98) and [64] (99)
	            // while they are in state 1. Every other combination draws the live body.
	            if(isNotEqual(this.typeIndex, constants65[63])
	                  && !isEqual(this.typeIndex, constants65[64])
	                  || !isEqual(this.state, constants65[4])) {
	               // Special enemies are built from parts of images[0] through frames and clips. A
	               // null frames array draws no body at all.
	               if(isNonZero(this.special ? 1 : 0)) {
	                  if(isNotNull(this.getType().frames)) {
	                     // Types below constants65[147] draw every part of the current action and
	                     // let dir decide the mirror. Higher types animate through idleFrames and
	                     // respect each part's visible and flip flags.
	                     if(isLessThan(this.typeIndex, constants65[147])) {
	                        // action indexes the type's frames array, so every value it can take
	                        // needs an entry there.
	                        final Frame sequence = this.getType().frames[this.action];
	                        for(int i = constants65[1]; !isAtLeast(i, sequence.offsetX.length); ++i) {
	                           final Class_Clip clip = this.getType().clips[sequence.clipIndices[i]];
	                           // Facing right, parts go to posX plus their offset unmirrored.
	                           // Otherwise the offset is negated and transform constants65[5] is
	                           // used. In both cases the part is drawn 1 pixel above drawY plus
	                           // its own offset.
	                           if(isPositive(this.dir)) {
	                              graphics.drawRegion(this.getType().images[constants65[1]], clip.x, clip.y,
	                                    clip.width, clip.height, constants65[1], this.posX + sequence.offsetX[i],
	                                    drawY + sequence.offsetY[i] - constants65[4], constants65[21]);
	                           } else {
	                              graphics.drawRegion(this.getType().images[constants65[1]], clip.x, clip.y,
	                                    clip.width, clip.height, constants65[5], this.posX - sequence.offsetX[i],
	                                    drawY + sequence.offsetY[i] - constants65[4], constants65[25]);
	                           }
	                        }
	                     } else {
	                        // Advance the frame every other tick and draw each visible part, clipped to the sheet
	                        try {
	                           if(isZero(GameState.frameCount % constants65[5])
	                                 && isNotEqual(this.state, constants65[3])) {
	                              this.animCursor += constants65[4];
	                              // animCursor wraps to the start before running off idleFrames.
	                              // The order entry it reaches then becomes action, which selects
	                              // the frame drawn below and on later draws.
	                              if(isGreaterThan(this.animCursor,
	                                    this.getType().idleFrames.length - constants65[4])) {
	                                 this.animCursor = constants65[1];
	                              }
	                              this.action = this.getType().idleFrames[this.animCursor];
	                           }
	                           // Parts whose visibleFlags entry is non-zero are drawn here.
	                           // paintSprite, called after this block, draws the rest on top.
	                           final Frame frame = this.getType().frames[this.action];
	                           for(int i = constants65[1]; !isAtLeast(i, frame.offsetX.length); ++i) {
	                              if(isNonZero(frame.visibleFlags[i])) {
	                                 final Class_Clip clip = this.getType().clips[frame.clipIndices[i]];
	                                 int clipX = clip.x;
	                                 int clipY = clip.y;
	                                 int clipWidth = clip.width;
	                                 int clipHeight = clip.height;
	                                 int offsetX = frame.offsetX[i];
	                                 final short offsetY = frame.offsetY[i];
	                                 // The source rectangle is clamped to images[0] as in
	                                 // draw(ScaledGraphics, int, int), so a clip that runs off the
	                                 // sheet ends at its edge.
	                                 if(isGreaterThan(clipX,
	                                       this.getType().images[constants65[1]].getWidth())) {
	                                    clipX = constants65[1];
	                                 }
	                                 if(isGreaterThan(clipY,
	                                       this.getType().images[constants65[1]].getHeight())) {
	                                    clipY = constants65[1];
	                                 }
	                                 if(isGreaterThan(clipX + clipWidth,
	                                       this.getType().images[constants65[1]].getWidth())) {
	                                    clipWidth = this.getType().images[constants65[1]].getWidth() - clipX;
	                                 }
	                                 if(isGreaterThan(clipY + clipHeight,
	                                       this.getType().images[constants65[1]].getHeight())) {
	                                    clipHeight = this.getType().images[constants65[1]].getHeight() - clipY;
	                                 }
	                                 int transform;
	                                 // A part whose flip flag is 1 starts mirrored with
	                                 // constants65[5]; every other part starts unmirrored.
	                                 if(isEqual(frame.flipFlags[i], constants65[4])) {
	                                    transform = constants65[5];
	                                 } else {
	                                    transform = constants65[1];
	                                 }
	                                 if(isEqual(this.dir, constants65[4])) {
	                                    if(isEqual(transform, constants65[5])) {
	                                       transform = constants65[1];
	                                    } else {
	                                       transform = constants65[5];
	                                    }
	                                    // A part is flipped back to its natural facing by
	                                    // toggling its transform. Its offset is then mirrored
	                                    // around posX, widened by the clip width so the part
	                                    // stays on the same side. With offsetX 5 and width 10,
	                                    // a part moves to -15, flipped or not.
	                                    offsetX = -(offsetX + clipWidth);
	                                 }
	                                 // This draw uses posY, not drawY, so these parts do not take
	                                 // the bobOffsets shift.
	                                 graphics.drawRegion(this.getType().images[constants65[1]], clipX, clipY,
	                                       clipWidth, clipHeight, transform, this.posX + offsetX, this.posY + offsetY,
	                                       constants65[1]);
	                              }
	                           }
	                        } catch(final Exception e) {
	                           // A failure here is printed with the type index, and paintSprite
	                           // still runs afterwards.
	                           e.printStackTrace();
	                           System.err.println(String.valueOf(
	                                 new StringBuilder(messages[constants65[1]]).append(this.typeIndex)));
	                        }
	                        this.paintSprite(graphics);
	                     }
	                  }
	               } else if(isEqual(this.typeIndex, constants65[55])
	                     && isNotEqual(this.state, constants65[8])) {
	                  graphics.drawRegion(animSet.images[this.action], constants65[1], constants65[1],
	                        ScaledGraphics.getImageWidth(animSet.images[this.action]),
	                        ScaledGraphics.getImageHeight(animSet.images[this.action]), mirror, this.posX, drawY, Anchors.defaultAnchor);
	               } else {
	                  graphics.drawRegion(animSet.images[this.action], constants65[1], constants65[1],
	                        ScaledGraphics.getImageWidth(animSet.images[this.action]),
	                        ScaledGraphics.getImageHeight(animSet.images[this.action]), mirror, this.posX, drawY, Anchors.defaultAnchor);
	               }
	            } else {
	               final long thisTime = System.currentTimeMillis();
	               // The time since deathTime, in milliseconds from currentTimeMillis, picks
	               // one of three bands: full height, a scaled height, or a divided height. Past
	               // 1200 ms the body is not drawn, and only the tick effect below still appears.
	               if(isNegative(compareLong(thisTime - this.deathTime, 400L))) {
	                  graphics.drawRegion(animSet.images[this.action], constants65[1], constants65[1],
	                        ScaledGraphics.getImageWidth(animSet.images[this.action]),
	                        ScaledGraphics.getImageHeight(animSet.images[this.action]), mirror, this.posX, drawY, Anchors.defaultAnchor);
	               } else if(isNegative(compareLong(thisTime - this.deathTime, 800L))) {
	                  // Second band: the height is scaled to 3/5 (constants65[3] over
	                  // constants65[6]), so a 40-pixel image shows only its top 24 rows.
	                  graphics.drawRegion(animSet.images[this.action], constants65[1], constants65[1],
	                        ScaledGraphics.getImageWidth(animSet.images[this.action]),
	                        constants65[3] * ScaledGraphics.getImageHeight(animSet.images[this.action])
	                              / constants65[6],
	                        mirror, this.posX, drawY, Anchors.defaultAnchor);
	               } else if(isNegative(compareLong(thisTime - this.deathTime, 1200L))) {
	                  // Third band: a third of the height, so 13 of 40 rows.
	                  graphics.drawRegion(animSet.images[this.action], constants65[1], constants65[1],
	                        ScaledGraphics.getImageWidth(animSet.images[this.action]),
	                        ScaledGraphics.getImageHeight(animSet.images[this.action]) / constants65[3], mirror, this.posX,
	                        drawY, Anchors.defaultAnchor);
	               }
	               // frameCount % 8 drives a tick effect. Remainders below 2 show the
	               // constants65[153] image, remainders below the constants65[2] entry show [154],
	               // remainders below 6 show [155], and 6 and 7 show nothing.
	               if(isLessThan(GameState.frameCount % constants65[8], constants65[5])) {
	                  ImageDrawer.drawImage(graphics, constants65[153], this.posX, drawY, constants65[1],
	                        Anchors.defaultAnchor);
	               } else if(isLessThan(GameState.frameCount % constants65[8], constants65[2])) {
	                  ImageDrawer.drawImage(graphics, constants65[154], this.posX, drawY, constants65[1],
	                        Anchors.defaultAnchor);
	               } else if(isLessThan(GameState.frameCount % constants65[8], constants65[7])) {
	                  ImageDrawer.drawImage(graphics, constants65[155], this.posX, drawY, constants65[1],
	                        Anchors.defaultAnchor);
	               }
	            }
	            // Drawn inside the same try as the body, so a body failure also skips the overlay.
	            this.drawAllOverlay(graphics, this.posX, drawY, constants65[1]);
	         } catch(final Exception e) {
	            // Each stack frame goes to standard output behind the messages prefix, and then
	            // the bar and markers below still draw.
	            final StackTraceElement[] stackTraceElements = e.getStackTrace();
	            for(int length = stackTraceElements.length, i = constants65[1]; !isAtLeast(i, length); ++i) {
	               final StackTraceElement ste = stackTraceElements[i];
	               System.out.println(new StringBuilder(messages[constants65[4]]).append(ste));
	            }
	         }
	         // Two types raise y before the bar, and every label below is placed from y.
	         int y = drawY;
	         // Health bar and status markers for the currently selected creature
	         if(isNotNull(Player.getInstance().current) && isNonZero(
	               Player.getInstance().current.equals(this) ? 1 : 0) && isNotEqual(this.state, constants65[4])) {
	            if(isNonZero(this.special ? 1 : 0)) {
	               int maxHp;
	               // maxHp starts as maxHitPoints and is replaced by hitPoints when the check on
	               // maxHitPoints picks it, so the percentage is measured against the larger of the
	               // two.
	               if(isLessThan(maxHp = this.maxHitPoints, this.hitPoints)) {
	                  maxHp = this.hitPoints;
	               }
	               // Computed in long so that hitPoints times 100 cannot overflow; 30 of 120 gives
	               // 25. If both counts are 0, the division throws and the outer handler ends the
	               // draw.
	               final int healthPercent = (int)(this.hitPoints * 100L / maxHp);
	               int barWidth = this.boxWidth;
	               int barHeight = constants65[2];
	               // Depth 1, 2 or 3, or special (always true in this branch), makes the bar
	               // taller and half again as wide. A boxWidth of 20 becomes 30, then 32 once the
	               // fixed 2 is added.
	               if(!isNotEqual(this.depth, constants65[4])
	                     || !isNotEqual(this.depth, constants65[5])
	                     || !isNotEqual(this.depth, constants65[3])
	                     || isNonZero(this.special ? 1 : 0)) {
	                  barHeight = constants65[7];
	                  barWidth += barWidth / constants65[5];
	               }
	               // The bar is two pixels wider than the current width. For example, a boxWidth of
	               // 20 gives 22 when the widening branch is not taken.
	               barWidth += 2;
	               int filledWidth;
	               // The filled width is barWidth × percent / 100, with a floor of 2. A 32-wide
	               // bar at 25 percent fills 8, and a nearly empty bar still shows 2 pixels.
	               if(isLessThan(filledWidth = barWidth * healthPercent / constants65[60],
	                     constants65[5])) {
	                  filledWidth = constants65[5];
	               }
	               // Types constants65[109] (140) and [115] place the bar and labels 20 pixels
	               // higher.
	               if(!isNotEqual(this.typeIndex, constants65[109])
	                     || isEqual(this.typeIndex, constants65[115])) {
	                  y = drawY - constants65[21];
	               }
	               // Types constants65[94] and [121] show an image instead of the bar.
	               if(isNotEqual(this.typeIndex, constants65[94])
	                     && isNotEqual(this.typeIndex, constants65[121])) {
	                  // Three passes: the full-width background, the fill in the colour from
	                  // getStanceIndex, then an outline in colour 0. The bar is centred one pixel
	                  // left of posX and sits 12 above the box top.
	                  graphics.setColor(constants65[156]);
	                  graphics.fillRect(
	                        (this.posX - barWidth / constants65[5] - constants65[4]),
	                        (y - this.boxHeight - constants65[13]), barWidth, barHeight);
	                  graphics.setColor(this.getStanceIndex());
	                  graphics.fillRect(
	                        (this.posX - barWidth / constants65[5] - constants65[4]),
	                        (y - this.boxHeight - constants65[13]), filledWidth, barHeight);
	                  graphics.setColor(constants65[1]);
	                  graphics.drawRect(
	                        (this.posX - barWidth / constants65[5] - constants65[4]),
	                        (y - this.boxHeight - constants65[13]), barWidth, barHeight);
	               } else {
	                  ImageDrawer.drawImage(graphics, constants65[157], this.posX, y - this.boxHeight,
	                        constants65[1], constants65[34]);
	               }
	            } else {
	               int maxHp;
	               if(isLessThan(maxHp = this.maxHitPoints, this.hitPoints)) {
	                  maxHp = this.hitPoints;
	               }
	               final int healthPercent = (int)(this.hitPoints * 100L / maxHp);
	               int barWidth = this.boxWidth;
	               // Without special, this one type halves the bar width before the same
	               // sizing rules apply.
	               if(isGreaterThan(this.typeIndex, constants65[93])) {
	                  // Every typeIndex above constants65[93] starts from half of boxWidth.
	                  barWidth = this.boxWidth / constants65[5];
	               }
	               int barHeight = constants65[2];
	               if(!isNotEqual(this.depth, constants65[4])
	                     || !isNotEqual(this.depth, constants65[5])
	                     || !isNotEqual(this.depth, constants65[3])
	                     || isNonZero(this.special ? 1 : 0)) {
	                  barHeight = constants65[7];
	                  barWidth += barWidth / constants65[5];
	               }
	               barWidth += 2;
	               int filledWidth;
	               if(isLessThan(filledWidth = barWidth * healthPercent / constants65[60],
	                     constants65[5])) {
	                  filledWidth = constants65[5];
	               }
	               if(!isNotEqual(this.typeIndex, constants65[109])
	                     || isEqual(this.typeIndex, constants65[115])) {
	                  y = drawY - constants65[21];
	               }
	               if(isNotEqual(this.typeIndex, constants65[94])
	                     && isNotEqual(this.typeIndex, constants65[121])) {
	                  graphics.setColor(constants65[156]);
	                  graphics.fillRect(
	                        (this.posX - barWidth / constants65[5] - constants65[4]),
	                        (y - this.boxHeight - constants65[13]), barWidth, barHeight);
	                  graphics.setColor(this.getStanceIndex());
	                  graphics.fillRect(
	                        (this.posX - barWidth / constants65[5] - constants65[4]),
	                        (y - this.boxHeight - constants65[13]), filledWidth, barHeight);
	                  graphics.setColor(constants65[1]);
	                  graphics.drawRect(
	                        (this.posX - barWidth / constants65[5] - constants65[4]),
	                        (y - this.boxHeight - constants65[13]), barWidth, barHeight);
	               } else {
	                  ImageDrawer.drawImage(graphics, constants65[157], this.posX, y - this.boxHeight,
	                        constants65[1], constants65[34]);
	               }
	            }
	            // Labels: depth 1 and 2 use the small font and 3 uses bold, centred 26 above the
	            // box top. Any other positive depth draws no text, but flipped still adds its icon
	            // 28 above.
	            if(isPositive(this.depth)) {
	               if(isEqual(this.depth, constants65[4])) {
	                  BitmapFont.small.drawColoredText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - constants65[27],
	                        constants65[5], BitmapFont.labelColor);
	               } else if(isEqual(this.depth, constants65[5])) {
	                  BitmapFont.small.drawColoredText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - constants65[27],
	                        constants65[5], BitmapFont.labelColor);
	               } else if(isEqual(this.depth, constants65[3])) {
	                  BitmapFont.bold.drawColoredText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - constants65[27],
	                        constants65[5], BitmapFont.labelColor);
	               }
	               if(isNonZero(this.flipped ? 1 : 0)) {
	                  ImageDrawer.drawImage(graphics, constants65[158], this.posX,
	                        y - this.boxHeight - constants65[29], constants65[1], constants65[34]);
	               }
	            } else if(isNonZero(this.flipped ? 1 : 0)) {
	               ImageDrawer.drawImage(graphics, constants65[158], this.posX,
	                     y - this.boxHeight - constants65[16], constants65[1], constants65[34]);
	            }
	         } else if(isPositive(this.depth)) {
	            if(isEqual(this.depth, constants65[4])) {
	               BitmapFont.small.drawColoredText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - constants65[21],
	                     constants65[5], BitmapFont.labelColor);
	            } else if(isEqual(this.depth, constants65[5])) {
	               BitmapFont.small.drawColoredText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - constants65[21],
	                     constants65[5], BitmapFont.labelColor);
	            } else if(isEqual(this.depth, constants65[3])) {
	               BitmapFont.bold.drawColoredText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - constants65[21],
	                     constants65[5], BitmapFont.labelColor);
	            }
	            if(isNonZero(this.flipped ? 1 : 0)) {
	               ImageDrawer.drawImage(graphics, constants65[158], this.posX,
	                     y - this.boxHeight - constants65[23], constants65[1], constants65[34]);
	            }
	         } else if(isNonZero(this.flipped ? 1 : 0)) {
	            ImageDrawer.drawImage(graphics, constants65[158], this.posX,
	                  y - this.boxHeight - constants65[6], constants65[1], constants65[34]);
	         }
	         // Two images alternate from frame to frame at half the box height.
	         if(isNonZero(this.dead ? 1 : 0)) {
	            if(isZero(GameState.frameCount % constants65[5])) {
	               ImageDrawer.drawImage(graphics, constants65[159], this.posX, drawY - this.boxHeight / constants65[5],
	                     constants65[1], constants65[3]);
	            } else {
	               ImageDrawer.drawImage(graphics, constants65[160], this.posX, drawY - this.boxHeight / constants65[5],
	                     constants65[1], constants65[3]);
	            }
	         }
	         if(isNonZero(this.hasAura ? 1 : 0)) {
	            ImageDrawer.drawImage(graphics, constants65[161], this.posX, drawY, constants65[1], constants65[34]);
	         }
	         // frameCount % 6 picks the image: remainders 0 and 1 show constants65[164], 2 and 3
	         // show [163], and the constants65[2] remainder or 5 show [162].
	         if(isNonZero(this.focused ? 1 : 0)) {
	            int phase;
	            if(isNonZero(phase = GameState.frameCount % constants65[7])
	                  && isNotEqual(phase, constants65[4])) {
	               if(isNotEqual(phase, constants65[5])
	                     && isNotEqual(phase, constants65[3])) {
	                  if(!isNotEqual(phase, constants65[2]) || isEqual(phase, constants65[6])) {
	                     ImageDrawer.drawImage(graphics, constants65[162], this.posX,
	                           drawY - this.boxHeight - constants65[6], constants65[1], constants65[3]);
	                  }
	               } else {
	                  ImageDrawer.drawImage(graphics, constants65[163], this.posX,
	                        drawY - this.boxHeight - constants65[6], constants65[1], constants65[3]);
	               }
	            } else {
	               ImageDrawer.drawImage(graphics, constants65[164], this.posX,
	                     drawY - this.boxHeight - constants65[6], constants65[1], constants65[3]);
	            }
	         }
	         // frameCount % 16 walks four positions around the box, showing images
	         // constants65[165] to [168] in turn at each. The positions are the left side just
	         // below the top, the top right corner, the bottom left, then the right side a little
	         // above the base.
	         if(isNonZero(this.alive ? 1 : 0)) {
	            int phase;
	            if(isZero(phase = GameState.frameCount % constants65[17])) {
	               ImageDrawer.drawImage(graphics, constants65[165], this.posX - this.boxWidth / constants65[5],
	                     drawY - this.boxHeight + this.boxHeight / constants65[2], constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[4])) {
	               ImageDrawer.drawImage(graphics, constants65[166], this.posX - this.boxWidth / constants65[5],
	                     drawY - this.boxHeight + this.boxHeight / constants65[2], constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[5])) {
	               ImageDrawer.drawImage(graphics, constants65[167], this.posX - this.boxWidth / constants65[5],
	                     drawY - this.boxHeight + this.boxHeight / constants65[2], constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[3])) {
	               ImageDrawer.drawImage(graphics, constants65[168], this.posX - this.boxWidth / constants65[5],
	                     drawY - this.boxHeight + this.boxHeight / constants65[2], constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[2])) {
	               ImageDrawer.drawImage(graphics, constants65[165], this.posX + this.boxWidth / constants65[5],
	                     drawY - this.boxHeight, constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[6])) {
	               ImageDrawer.drawImage(graphics, constants65[166], this.posX + this.boxWidth / constants65[5],
	                     drawY - this.boxHeight, constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[7])) {
	               ImageDrawer.drawImage(graphics, constants65[167], this.posX + this.boxWidth / constants65[5],
	                     drawY - this.boxHeight, constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[9])) {
	               ImageDrawer.drawImage(graphics, constants65[168], this.posX + this.boxWidth / constants65[5],
	                     drawY - this.boxHeight, constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[8])) {
	               ImageDrawer.drawImage(graphics, constants65[165], this.posX - this.boxWidth / constants65[5], drawY,
	                     constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[10])) {
	               ImageDrawer.drawImage(graphics, constants65[166], this.posX - this.boxWidth / constants65[5], drawY,
	                     constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[11])) {
	               ImageDrawer.drawImage(graphics, constants65[167], this.posX - this.boxWidth / constants65[5], drawY,
	                     constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[12])) {
	               ImageDrawer.drawImage(graphics, constants65[168], this.posX - this.boxWidth / constants65[5], drawY,
	                     constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[13])) {
	               ImageDrawer.drawImage(graphics, constants65[165], this.posX + this.boxWidth / constants65[5],
	                     drawY - this.boxHeight / constants65[2], constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[14])) {
	               ImageDrawer.drawImage(graphics, constants65[166], this.posX + this.boxWidth / constants65[5],
	                     drawY - this.boxHeight / constants65[2], constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[15])) {
	               ImageDrawer.drawImage(graphics, constants65[167], this.posX + this.boxWidth / constants65[5],
	                     drawY - this.boxHeight / constants65[2], constants65[1], constants65[3]);
	            } else if(isEqual(phase, constants65[16])) {
	               ImageDrawer.drawImage(graphics, constants65[168], this.posX + this.boxWidth / constants65[5],
	                     drawY - this.boxHeight / constants65[2], constants65[1], constants65[3]);
	            }
	         }
	      } catch(final Exception e) {
	         // Any failure outside the body section prints a header and each stack frame, and
	         // skips whatever markers were left.
	         System.out.println(messages[constants65[5]]);
	         final StackTraceElement[] stackTraceElements = e.getStackTrace();
	         for(int length = stackTraceElements.length, i = constants65[1]; !isAtLeast(i,
	               length); ++i) {
	            final StackTraceElement stackTraceElement = stackTraceElements[i];
	            System.out.println(new StringBuilder(messages[constants65[3]]).append(stackTraceElement));
	         }
	      }
	   }

   public static Actor findByKey(int key) {
      // Walks World.monsters from the last element down to index 0 in steps of constants65[4] (1),
      // so the most recently added match wins; null entries are skipped and null comes back when
      // nothing matches.
      for (int i = World.monsters.size() - constants65[4]; !isNegative(i); i -= constants65[4]) {
         Actor creature = (Actor)World.monsters.elementAt(i);
         if (isNotNull(creature) && isEqual(creature.key, key)) return creature;
      }
      return null;
   }

   /**
    * No bounds check: a typeIndex outside 0 to 255 throws, and so does any call after clears has
    * set animationSets to null.
    */
   public final SpriteData getType() {
      return animationSets[typeIndex];
   }

   /**
    * Links this enemy to another actor. update's attack case then runs stepTracking, and
    * moveTowardTarget glides toward the actor and fires the attack effect once it is close or in
    * state 0 or 1.
    */
   public final void setOwner(Actor owner) {
      linkedActor = owner;
   }

   /**
    * followTarget wins over linkedActor in stepTracking's aim. moveTowardTarget drops it when it
    * reaches state 5 or constants65[15], or comes within 20 on both axes.
    */
   public final void setFollowTarget(Player target) {
      followTarget = target;
   }

   /**
    * Runs each tick while in state 7. It sets action from the type's attackType, then counts
    * animMode down and holds while the count stays positive. After that, a hurtBox with active
    * set, or hitPoints of exactly 0, starts the fall. Otherwise the enemy takes the negated
    * hurtBox facing and returns to motion, or to idle when the hurtBox is within 24 horizontally.
    */
   private void updateState() {
      int desiredAction;
      // The special flag picks which action set applies; a monster that is not special always
      // yields constants65[5] here.
      if (isNonZero(special ? constants65[4] : constants65[1])) {
         if (isEqual(getType().attackType, constants65[128])) {
            desiredAction = constants65[10];
         } else if (isEqual(getType().attackType, constants65[125])) {
            desiredAction = constants65[10];
         } else if (isEqual(getType().attackType, constants65[107])) {
            desiredAction = constants65[2];
         } else if (isEqual(getType().attackType, constants65[115])) {
            desiredAction = constants65[13];
         } else {
            desiredAction = constants65[11];
         }
      } else {
         desiredAction = constants65[5];
      }

      // Stored first; the attackType chain below may still replace it.
      action = desiredAction;

      // This chain overrides the facing-based choice above; desiredAction is kept only when attackType
      // matches none of the values tested here, since the innermost branch assigns nothing for
      // other attackTypes.
      if (isNotEqual(getType().attackType, constants65[66]) && isNotEqual(getType().attackType, constants65[67])) {
         if (isEqual(getType().attackType, constants65[111])) {
            action = constants65[14];
         } else if (isNotEqual(getType().attackType, constants65[142]) && isNotEqual(getType().attackType, constants65[80]) && isNotEqual(getType().attackType, constants65[143]) && isNotEqual(getType().attackType, constants65[144]) && isNotEqual(getType().attackType, constants65[145])) {
            if (isNotEqual(getType().attackType, constants65[55]) && isNotEqual(getType().attackType, constants65[68]) && isNotEqual(getType().attackType, constants65[58]) && isNotEqual(getType().attackType, constants65[56]) && isNotEqual(getType().attackType, constants65[69])) {
               if (isNotEqual(getType().attackType, constants65[78]) && isNotEqual(getType().attackType, constants65[79])) {
                  if (isNotEqual(getType().attackType, constants65[72]) && isNotEqual(getType().attackType, constants65[71]) && isNotEqual(getType().attackType, constants65[74]) && isNotEqual(getType().attackType, constants65[59])) {
                     if (isEqual(getType().attackType, constants65[89])) {
                        action = constants65[11];
                     } else if (isEqual(getType().attackType, constants65[73])) {
                        action = constants65[6];
                     } else if (isEqual(getType().attackType, constants65[57])) {
                        action = constants65[8];
                     }
                  } else {
                     action = constants65[2];
                  }
               } else {
                  action = constants65[7];
               }
            } else {
               action = constants65[9];
            }
         } else {
            action = constants65[3];
         }
      } else {
         action = constants65[3];
      }

      // checkPhase loads constants65[2]. From a starting value n the enemy holds for n - 1 ticks
      // and resolves on the nth.
      animMode -= constants65[4];
      if (isPositive(animMode)) {
         if (isNonZero(animationSets[typeIndex].moveType) && isGreaterThan(posX, homeX - animationSets[typeIndex].range)) {
            animationSets[typeIndex].getClass() ;
         }
      } else if (isNotNull(hurtBox) && !isZero(active ? constants65[4] : constants65[1]) || !isNonZero(hitPoints)) {
         state = constants65[4];
         // A shift by constants65[3] (3) scales facing by 8, so a facing of -1 gives an acceleration
         // of -8.
         accelerationX = isNotNull(hurtBox) ? hurtBox.facing << constants65[3] : constants65[1];
         stateTimer = constants65[146];
         bounceCooldown = constants65[1];
         hurtBox = null;
      } else {
         state = constants65[6];
         if (isNotNull(hurtBox)) {
            dir = -hurtBox.facing;
            // A hurt box closer than constants65[25] (24) units horizontally switches to state
            // constants65[5] (2) instead of constants65[6] (5).
            if (isLessThan(Utils.abs(posX - hurtBox.posX), constants65[25])) {
               state = constants65[5];
            }
         }

         // Recovery zeroes every counter that the fall or the attack used, so the next state
         // starts fresh.
         stateTimer = constants65[1];
         bounceCooldown = stateTimer;
         accelerationX = stateTimer;
         animMode = constants65[1];
         hurtBox = null;
      }
   }

   /**
    * Enters state 7 with animMode loaded, so that updateState resolves the hit after the
    * countdown. An enemy with no hitPoints left is ignored and keeps its state.
    */
   public final void checkPhase() {
      if (isPositive(hitPoints)) {
         animMode = constants65[2];
         state = constants65[9];
      }
   }

   // Integer square root of the squared distance, by Newton's iteration.
   public static int approxDistance(int x1, int y1, int x2, int y2) {
      int dx = x1 - x2;
      int dy = y1 - y2;
      // Large gaps can overflow the int sum. A sum of zero or below returns 0 without iterating.
      int val = dx * dx + dy * dy;
      if (isNonPositive(val)) return constants65[1];
      int sqrt = (val + constants65[4]) / constants65[5];

      int last;
      do {
         last = sqrt;
         // Worked example for (0,0) and (3,4): val is 25, the first guess (25+1)/2 is 13, then
         // (13+25/13)/2 gives 7, then (7+25/7)/2 gives 5, then 5 again; the loop ends and 5 is
         // returned.
         sqrt = (sqrt + val / sqrt) / constants65[5];
      } while (!isAtOrBelow(Math.abs(last - sqrt), constants65[4]));

      return sqrt;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * Sign of a - b. It compares elapsed milliseconds with fixed thresholds, so that isNegative and
    * isPositive read as earlier or later.
    */
   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   // Fills the constant table used throughout the class.
   private static void initConstants() {
      // Indices 0 to 174 are used; constants65[1] is 0, constants65[4] is 1, constants65[5] is 2 and
      // constants65[3] is 3, and the rest of the class relies on those values.
      constants65 = new int[175];
      // Row count of frameMask.
      constants65[0] = 53;
      constants65[1] = 0;
      constants65[2] = 107 + 55 - 49 + 36 ^ 129 + 47 - 174 + 143;
      constants65[3] = 3;
      constants65[4] = 1;
      constants65[5] = 2;
      constants65[6] = 5;
      constants65[7] = 6;
      constants65[8] = 8;
      constants65[9] = 7;
      constants65[10] = 9;
      constants65[11] = 10;
      constants65[12] = 11;
      constants65[13] = 12;
      constants65[14] = 13;
      constants65[15] = 3 + 20 - 8 + 143 ^ 1 + 134 - 129 + 138;
      constants65[16] = 15;
      constants65[17] = 16;
      constants65[18] = 17;
      constants65[19] = 18;
      constants65[20] = 19;
      constants65[21] = 20;
      constants65[22] = 21;
      constants65[23] = 22;
      constants65[24] = 23;
      constants65[25] = 24;
      constants65[26] = 25;
      constants65[27] = 26;
      constants65[28] = 27;
      constants65[29] = 28;
      constants65[30] = 29;
      constants65[31] = 30;
      constants65[32] = 54 + 214 - 68 + 19 ^ 32 + 170 - 59 + 53;
      constants65[33] = 32;
      constants65[34] = 33;
      constants65[35] = 34;
      constants65[36] = 35;
      constants65[37] = 36;
      constants65[38] = 93 + 59 - 95 + 116 ^ 79 + 62 - 7 + 2;
      constants65[39] = 38;
      constants65[40] = 39;
      constants65[41] = 40;
      constants65[42] = 41;
      constants65[43] = 42;
      constants65[44] = 43;
      constants65[45] = 44;
      constants65[46] = 45;
      constants65[47] = 46;
      constants65[48] = 47;
      constants65[49] = 48;
      constants65[50] = 49;
      constants65[51] = 50;
      constants65[52] = 51;
      constants65[53] = 52;
      // -1, since " ".length() is 1. It is the left facing, the no-bob bobIndex, and the effect id
      // that stepTracking and moveTowardTarget swap for constants65[172].
      constants65[54] = -" ".length();
      constants65[55] = 55 + 15 - -66 + 27 + (0xe ^ 0x1f) - (0x1e ^ 0x41) + (0xf6 ^ 0xa5);
      constants65[56] = 128 + 54 - 140 + 132 + (0x7d ^ 0x57) - (155 + 107 - 248 + 188) + (163 + 140 - 284 + 146);
      constants65[57] = 85 + 62 - 146 + 174;
      constants65[58] = (0 ^ 0x24) + "  ".length() - -(0x33 ^ 0x5b) + (0x96 ^ 0xb5);
      constants65[59] = 77 + 128 - 41 + 38;
      // Percentage divisor for the health bar fill.
      constants65[60] = 100;
      // constants65[61] and [62] bound the idle delay that each constructor draws.
      constants65[61] = -(~0x810 & 0x581c) & (~0x800 & 0x5fdb);
      constants65[62] = ~0x4051 & 0x4dfd;
      constants65[63] = 98;
      // constants65[63] (98) and [64] (99) are the two types that do not fall and instead fade out
      // after death.
      constants65[64] = 99;
      // A hero moveSpeed above 72 switches the fall drift to the outward push.
      constants65[65] = 72;
      constants65[66] = 77 + 87 - -4 + 41;
      constants65[67] = 14 + 30 - -32 + 66 + (0x2f ^ 0x39) - (0x7e ^ 0x39) + (0x2b ^ 0x5e);
      constants65[68] = (0x95 ^ 0x91) + (0x45 ^ 0x29) - (0x4b ^ 0x7a) + (0x2f ^ 0x5e);
      constants65[69] = 180;
      constants65[70] = (0x4c ^ 0x77) + (0x21 ^ 0x18) - -(0xb5 ^ 0x8c) + (0xa2 ^ 0xb0);
      constants65[71] = (0x63 ^ 0x6f) + (77 + 94 - 59 + 39) - (0xd0 ^ 0xa1) + (40 + 126 - 63 + 25);
      constants65[72] = (0xcb ^ 0x87) + (0x3d ^ 0x2c) - -(0x7b ^ 0x2d) + "  ".length();
      constants65[73] = (0x18 ^ 0x28) + (0x6c ^ 0x27) - (0x1c ^ 0x5b) + (69 + 57 - 110 + 115);
      constants65[74] = 133 + 105 - 220 + 149 + (126 + 17 - 94 + 94) - (33 + 77 - 78 + 103) + (4 ^ 0xe);
      constants65[75] = 86 + 109 - 57 + 50;
      constants65[76] = 95 + 47 - 18 + 26 + (0xb2 ^ 0xba) - (41 + 124 - 105 + 68) + (29 + 75 - -35 + 23);
      constants65[77] = 168 + 101 - 241 + 166;
      constants65[78] = (0xc3 ^ 0xb3) + (2 + 18 - -135 + 10) - (~0x5e34 & 0x5f37) + (55 + 49 - 10 + 61);
      constants65[79] = 60 + 33 - -42 + 49;
      constants65[80] = 102 + 16 - 104 + 156;
      constants65[81] = 178 + 84 - 246 + 173 + (60 + 147 - 40 + 17) - (~0x7800 & 0x792e) + (0x18 ^ 0x64);
      constants65[82] = (0xfc ^ 0x8b) + (0x18 ^ 0x47) - (0x28 ^ 0x4a) + (0xd6 ^ 0x86);
      constants65[83] = 98 + 16 - -13 + 70;
      constants65[84] = 116 + 20 - 18 + 59 + (141 + 33 - 54 + 36) - (~0x2698 & 0x27ba) + (60 + 27 - -35 + 21);
      constants65[85] = (4 ^ 0x75) + (103 + 29 - 0 + 17) - (0xc2 ^ 0x9d) + (0xa0 ^ 0xb6);
      constants65[86] = (0x2d ^ 0x43) + (0x53 ^ 0x7d) - (66 + 27 - 85 + 132) + (147 + 103 - 133 + 57);
      constants65[87] = 50 + 108 - 84 + 113;
      constants65[88] = 117 + 60 - 90 + 106;
      constants65[89] = (0xde ^ 0xaf) + (0x65 ^ 0xe) - (0xce ^ 0xa9) + (0x9d ^ 0xa4);
      constants65[90] = -(49 + 134 - 145 + 124 ^ 124 + 72 - 173 + 143);
      constants65[91] = 0x35 ^ 0xb ^ (0x7c ^ 0x27);
      constants65[92] = 164 + 126 - 168 + 44;
      constants65[93] = 66 + 60 - 59 + 100;
      constants65[94] = (0x6d ^ 0x7a) + (0xb8 ^ 0x9d) - -(0x79 ^ 0x29) + "  ".length();
      constants65[95] = 0x8c ^ 0x82 ^ (0xc7 ^ 0xa5);
      constants65[96] = 0xf8 ^ 0xb8 ^ (0x53 ^ 0x61);
      constants65[97] = 0x86 ^ 0xba ^ (0x2c ^ 0x5f);
      constants65[98] = 9 ^ 0x7a;
      constants65[99] = 0x47 ^ 0x26 ^ (0xa8 ^ 0x98);
      constants65[100] = 0x40 ^ 0x34;
      constants65[101] = 0x4f ^ 0x72 ^ (0xeb ^ 0x80);
      constants65[102] = 140 + 115 - 89 + 35 ^ 86 + 108 - 70 + 21;
      constants65[103] = 0x78 ^ 0x16 ^ (0x43 ^ 0x7a);
      constants65[104] = 69 + 42 - 23 + 50;
      constants65[105] = 0x79 ^ 0x54 ^ (0x34 ^ 0x40);
      constants65[106] = 90;
      constants65[107] = 135 + 20 - 113 + 97;
      constants65[108] = 91;
      constants65[109] = 140;
      constants65[110] = (0x34 ^ 0x71) + (46 + 96 - 139 + 141) - (0x5f ^ 0x60) + (0xbc ^ 0xb7);
      constants65[111] = 51 + 35 - 58 + 113;
      constants65[112] = (0x46 ^ 0x20) + (0x22 ^ 0x11) - (0x48 ^ 0x1d) + (0x30 ^ 0x6e);
      constants65[113] = 55 + 4 - 57 + 142;
      constants65[114] = 125 + 141 - 174 + 65 + (0x9a ^ 0x96) - (0x4a ^ 0x13) + (0x52 ^ 1);
      constants65[115] = 98 + 126 - 139 + 75;
      constants65[116] = 123;
      constants65[117] = 52 + 52 - 32 + 92;
      constants65[118] = 40 + 76 - 94 + 111 + (4 ^ 0x79) - (139 + 31 - 151 + 213) + (62 + 18 - 43 + 102);
      constants65[119] = 0x59 ^ 0x24;
      constants65[120] = 198;
      constants65[121] = 13 + 5 - -110 + 10 + (0xb0 ^ 0xa5) - (0xbd ^ 0x82) + (0x82 ^ 0xad);
      constants65[122] = 199;
      constants65[123] = 200;
      constants65[124] = (0x95 ^ 0x8e) + (0x7f ^ 0x2c) - -(0x7e ^ 0x45) + (0xb0 ^ 0x90);
      constants65[125] = (0x20 ^ 0x78) + (0xd0 ^ 0xbb) - (0x7d ^ 0x4e) + (0xa7 ^ 0x9c);
      constants65[126] = 159;
      constants65[127] = 118 + 37 - 17 + 18;
      constants65[128] = 109 + 87 - 63 + 71;
      constants65[129] = 0x33 ^ 0x43;
      constants65[130] = 109;
      constants65[131] = 122;
      constants65[132] = 84;
      constants65[133] = 83;
      constants65[134] = 124;
      constants65[135] = 92;
      constants65[136] = 70 + 108 - 153 + 102 + (0x13 ^ 0x5c) - (128 + 10 - 17 + 67) + (41 + 31 - 38 + 97);
      constants65[137] = (0x7e ^ 0x5f) + (8 + 47 - 41 + 131) - (5 + 13 - -89 + 52) + (52 + 84 - 43 + 41);
      constants65[138] = 126;
      constants65[139] = 0x68 ^ 0x4c ^ (0x59 ^ 4);
      constants65[140] = 110;
      constants65[141] = 112 + 28 - 106 + 189 ^ 48 + 170 - 68 + 33;
      constants65[142] = 126 + 60 - 104 + 87;
      constants65[143] = 22 + 60 - 60 + 149;
      constants65[144] = (0x4c ^ 4) + (0xb3 ^ 0x9a) - -(0x47 ^ 0x72) + (0x11 ^ 0x17);
      constants65[145] = (0x20 ^ 0) + (6 ^ 0x64) - (0x3f ^ 0x73) + (17 + 54 - -55 + 2);
      // Starting stateTimer for a fall begun by die, updateState or updateMotion.
      constants65[146] = -(135 + 72 - 193 + 128 ^ 5 + 16 - -66 + 52);
      // constants65[147] splits the types. Below it, flyers patrol on their own and draw parts by
      // dir; at or above it, they chase target and animate through idleFrames.
      constants65[147] = 232 + 104 - 143 + 43;
      constants65[148] = " ".length() + (0x77 ^ 0xe) - -(3 ^ 0xb) + (0x6a ^ 0x21);
      constants65[149] = (0x42 ^ 0x2d) + (59 + 74 - 113 + 126) - (0xf5 ^ 0x85) + (0xf9 ^ 0xc4);
      constants65[150] = 132 + 51 - -4 + 20;
      constants65[151] = 46 + 37 - 67 + 141 + (0x75 ^ 0x73) - (82 + 70 - 26 + 32) + (77 + 74 - 134 + 186);
      constants65[152] = 134 + 152 - 85 + 18;
      constants65[153] = ~0xe16 & 0xfdf;
      constants65[154] = ~0x7614 & 0x77de;
      constants65[155] = ~0x3a14 & 0x3bdf;
      // Health bar background colour.
      constants65[156] = -" ".length() & (~0 & 0xffffff);
      constants65[157] = -(~0x1171 & 0x5d73) & (~0x2020 & 0x6ffd);
      constants65[158] = -(~0x2335 & 0x2737) & (~0x210 & 0x7ff);
      constants65[159] = -(~0x553e & 0x5dbf) & (~0x7001 & 0x7cbb);
      constants65[160] = ~0x4200 & 0x463c;
      constants65[161] = -(~0x10a0 & 0x7efa) & (~0 & 0x6f7b);
      constants65[162] = -(~0x1cc8 & 0x3cdd) & (~0x4401 & 0x67fd);
      constants65[163] = ~0x7408 & 0x77ef;
      constants65[164] = -(~0xb0d & 0x7b1f) & (~8 & 0x73ff);
      constants65[165] = ~0x580a & 0x5bff;
      constants65[166] = ~0x1001 & 0x13f7;
      constants65[167] = -(~0x1f4 & 0x35fd) & (~0 & 0x37ff);
      constants65[168] = -(~0x2250 & 0x7e57) & (~1 & 0x5fff);
      constants65[169] = ~0x1100 & 0xff1100;
      // constants65[169] to [171] are the bar fill colours that getStanceIndex returns.
      constants65[170] = -(~0x7c & 0x677d) & (~0x1800 & 0xffff);
      constants65[171] = -(~0x1f30 & 0x7fb9) & (~0x204 & 0x71f7ef);
      // Effect id used in place of attackEffectId -1 by stepTracking and moveTowardTarget.
      constants65[172] = 59;
      constants65[173] = 103;
      constants65[174] = 122 + 56 - -46 + 4 ^ 51 + 94 - 39 + 35;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

    /**
     * Picks a frame for the high-numbered types by cycling through this type's frameMask row. The
     * six listed types skip the row and always get constants65[1].
     */
    private int tileAt(int nx) {
        // The row is typeIndex - constants65[55], so this is only valid for types at or above
        // constants65[55]. nx must not be negative, because Java's % would give a negative index.
        // Example: with a row of length 4, nx 10 reads entry 2.
        int i = nx % frameMask[typeIndex - constants65[55]].length;
        int tile;
        // The six listed types always get frame 0 here, whatever their row holds.
        if (isNotEqual(typeIndex, constants65[120]) && isNotEqual(typeIndex, constants65[122]) && isNotEqual(typeIndex, constants65[123]) && isNotEqual(typeIndex, constants65[124]) && isNotEqual(typeIndex, constants65[125]) && isNotEqual(typeIndex, constants65[128])) {
            tile = frameMask[typeIndex - constants65[55]][i];
            "".length();
            if ("  ".length() <= 0) {
                return (0xd8 ^ 0x9F) & ~(0xE6 ^ 0xA1);
            }
        } else {
            tile = constants65[1];
        }
        return tile;
    }

    /**
     * Every rejection returns the constants65[1] flag. Only an enemy that passes all checks and has
     * a non-zero state returns the constants65[4] flag.
     */
    public final boolean canMove() {
        // Only posX and posY are tested, with no allowance for the body's width, so an enemy stops
        // drawing as soon as its anchor crosses the left, right or top edge.
        if (isLessThan(posX, GameState.viewX)) {
            return constants65[1] != 0;
        }
        if (isGreaterThan(posX, GameState.viewX + GameState.screenWidth)) {
            return constants65[1] != 0;
        }
        if (isLessThan(posY, GameState.viewY)) {
            return constants65[1] != 0;
        }
        // The bottom edge gets an extra constants65[31] margin, so enemies a little below the view
        // still pass.
        if (isGreaterThan(posY, GameState.viewY + GameState.visibleHeight + constants65[31])) {
            return constants65[1] != 0;
        }
        // A missing animation set rejects the enemy here, before any field of the set is read.
        if (isNull(animationSets[typeIndex])) {
            return constants65[1] != 0;
        }
        // Image checks apply only when not special. The special path takes its frame from
        // idleFrames instead.
        if (isZero(special ? 1 : 0)) {
            if (!isLessThan(action, animationSets[typeIndex].images.length) || isNull(animationSets[typeIndex].images[action])) {
                return constants65[1] != 0;
            }
            if (isNotEqual(typeIndex, constants65[56]) && isNotEqual(typeIndex, constants65[57]) && isNotEqual(typeIndex, constants65[59])) {
                // For type constants65[68], action constants65[4] and action 0 are both rejected.
                if (isEqual(typeIndex, constants65[68]) && (!isNotEqual(action, constants65[4]) || isZero(action))) {
                    return constants65[1] != 0;
                }
            } else if (isEqual(state, constants65[8])) {
                return constants65[1] != 0;
            }
        }
        // State 0 never draws. This matches update, which stops on state 0.
        if (isNonZero(state)) {
            return constants65[4] != 0;
        }
        return constants65[1] != 0;
    }

    // Draws each visible part of the current frame, clipped to the sprite sheet.
    public final void draw(ScaledGraphics canvas, int x, int y) {
        try {
            Frame frame = getType().frames[action];
            int j = constants65[1];
            "".length();
            if ((0x15 ^ 0x4a ^ (0x19 ^ 0x43)) <= 0) {
                return;
            }
            // Every part of the frame is read from images[constants65[1]]. Parts with a non-zero
            // visibleFlags entry are skipped.
            while (!isAtLeast(j, frame.offsetX.length)) {
                if (isZero(frame.visibleFlags[j])) {
                    SpriteData set = getType();
                    byte transIdx = frame.clipIndices[j];
                    Class_Clip t = set.clips[transIdx];
                    int tx = t.x;
                    int ty = t.y;
                    int tw = t.width;
                    int th = t.height;
                    short fx = frame.offsetX[j];
                    short fy = frame.offsetY[j];
                    // The source rectangle is clamped to the sheet. An origin past the edge falls
                    // back to constants65[1], and the size is trimmed so the region ends at the
                    // edge. Example: sheet width 64, tx 50, tw 20 gives tw 14.
                    if (isGreaterThan(tx, getType().images[constants65[1]].getWidth())) {
                        tx = constants65[1];
                    }
                    if (isGreaterThan(ty, getType().images[constants65[1]].getHeight())) {
                        ty = constants65[1];
                    }
                    if (isGreaterThan(tx + tw, getType().images[constants65[1]].getWidth())) {
                        tw = getType().images[constants65[1]].getWidth() - tx;
                    }
                    if (isGreaterThan(ty + th, getType().images[constants65[1]].getHeight())) {
                        th = getType().images[constants65[1]].getHeight() - ty;
                    }
                    // Transform constants65[5] with the anchor at x - (fx + tw) mirrors the whole
                    // frame around x, as paintFrame does for the other parts. Unlike paintSprite,
                    // dir is not consulted.
                    canvas.drawRegion(getType().images[constants65[1]], tx, ty, tw, th, constants65[5], x + -(fx + tw), y + fy, constants65[1]);
                }
                j++;
            }
        } catch (Exception e) {
            // A failure prints the stack trace and the type index, and abandons the remaining
            // parts.
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(messages[constants65[6]]).append(this.typeIndex)));
            return;
        }
        "".length();
        if ("   ".length() < " ".length()) {
            return;
        }
    }

    /**
     * attackRow is the row of the type's attackFrames the attack plays.
     */
    public final void setAttackParams(short effectId, byte attackRow, byte effectKind) {
        // A negative effectId keeps the attack inside update's own attack case. 0 or more hands it
        // to stepMovement.
        this.attackEffectId = effectId;
        this.attackRow = attackRow;
        this.attackEffectKind = effectKind;
    }

    /**
     * Maps ni to a frame for a few specific types through a fixed per-type table, using the phase
     * ni % constants65[6]. The constants65[71] branch covers four phases and the others five. Any
     * other type, or an unmatched or negative phase, gets constants65[1].
     */
    private int getAnimFrame(int ni) {
        // Example: type constants65[55] with ni 7 has phase 7 % 5 = 2 and returns constants65[3],
        // which is 3.
        int i = ni % constants65[6];
        // Type constants65[71]: phases 0 to 3 map to 5, 6, 7 and 8, and phase 4 falls through to
        // 0.
        if (isEqual(typeIndex, constants65[71])) {
            int n;
            if (!isNotEqual(n = i, "  ".length() & ~"  ".length())) {
                return constants65[6];
            }
            if (!isNotEqual(n, " ".length())) {
                return constants65[7];
            }
            if (!isNotEqual(n, "  ".length())) {
                return constants65[9];
            }
            if (!isNotEqual(n, "   ".length())) {
                return constants65[8];
            }
            "".length();
            if (((0x1c ^ 0x76 ^ (0x8e ^ 0xa2)) & (0x5e ^ 0x68 ^ (0x73 ^ 3) ^ -" ".length())) != 0) {
                return " ".length() & (" ".length() ^ -" ".length());
            }
            "".length();
            if ("   ".length() == 0) {
                return "   ".length() & ("   ".length() ^ -" ".length());
            }
        } else if (isEqual(typeIndex, constants65[55])) {
            int n2;
            if (!isNotEqual(n2 = i, (0x80 ^ 0xA5) & ~(4 ^ 0x21))) {
                return constants65[4];
            }
            if (!isNotEqual(n2, " ".length())) {
                return constants65[5];
            }
            if (!isNotEqual(n2, "  ".length())) {
                return constants65[3];
            }
            if (!isNotEqual(n2, "   ".length())) {
                return constants65[2];
            }
            if (!isNotEqual(n2, 0x40 ^ 0x44)) {
                return constants65[6];
            }
            "".length();
            if (" ".length() > (0xA0 ^ 0xA4)) {
                return (0x26 ^ 0x2B) & ~(0xB9 ^ 0xB4);
            }
            "".length();
            if (((0xA6 ^ 0x8A) & ~(0x96 ^ 0xBA)) != 0) {
                return (0x30 ^ 0x7E) & ~(0xE0 ^ 0xAE);
            }
        } else if (isEqual(typeIndex, constants65[56])) {
            int n3;
            if (!isNotEqual(n3 = i, (0x28 ^ 0x3E) & ~(0xA3 ^ 0xB5))) {
                return constants65[1];
            }
            if (!isNotEqual(n3, " ".length())) {
                return constants65[5];
            }
            if (!isNotEqual(n3, "  ".length())) {
                return constants65[3];
            }
            if (!isNotEqual(n3, "   ".length())) {
                return constants65[2];
            }
            if (!isNotEqual(n3, 0xBB ^ 0xBF)) {
                return constants65[6];
            }
            "".length();
            if (-"  ".length() >= 0) {
                return (0xDD ^ 0x9D) & ~(0xFF ^ 0xBF);
            }
            "".length();
            if ("  ".length() == (0xBB ^ 0xB1 ^ (0xA9 ^ 0xA7))) {
                return (238 + 46 - 239 + 208 ^ 92 + 152 - 158 + 74)
                        & (106 + 1 - 46 + 173 ^ 20 + 75 - -33 + 55 ^ -" ".length());
            }
        } else if (isEqual(typeIndex, constants65[57])) {
            int n4;
            if (!isNotEqual(n4 = i, (0xF2 ^ 0xB3) & ~(0xDA ^ 0x9B))) {
                return constants65[1];
            }
            if (!isNotEqual(n4, " ".length())) {
                return constants65[5];
            }
            if (!isNotEqual(n4, "  ".length())) {
                return constants65[3];
            }
            if (!isNotEqual(n4, "   ".length())) {
                return constants65[2];
            }
            if (!isNotEqual(n4, 0x75 ^ 0x71)) {
                return constants65[6];
            }
            "".length();
            if ((2 ^ 7) == 0) {
                return (0x23 ^ 0x79) & ~(0xE5 ^ 0xBF);
            }
            "".length();
            if ((0x61 ^ 0x65) <= "  ".length()) {
                return (0x32 ^ 0x6D) & ~(0x33 ^ 0x6C);
            }
        } else if (isEqual(typeIndex, constants65[68])) {
            int n5;
            if (!isNotEqual(n5 = i, (0xA0 ^ 0xB2) & ~(0x5C ^ 0x4E))) {
                return constants65[5];
            }
            if (!isNotEqual(n5, " ".length())) {
                return constants65[3];
            }
            if (!isNotEqual(n5, "  ".length())) {
                return constants65[2];
            }
            if (!isNotEqual(n5, "   ".length())) {
                return constants65[6];
            }
            if (!isNotEqual(n5, 0xBA ^ 0xBE)) {
                return constants65[7];
            }
            "".length();
            if ("   ".length() < " ".length()) {
                return ((0xA ^ 0x37) & ~(0x9B ^ 0xA6) ^ (1 ^ 0x34)) & (0x4C ^ 0x62 ^ (0xAD ^ 0xB6) ^ -" ".length());
            }
            "".length();
            if (-"   ".length() >= 0) {
                return (116 + 114 - 186 + 83 ^ (0x6E ^ 0x31)) & (0xBF ^ 0xB6 ^ (0x5E ^ 0x77) ^ -" ".length());
            }
        } else if (isEqual(typeIndex, constants65[58])) {
            int n6;
            if (!isNotEqual(n6 = i, (0xAD ^ 0x9F) & ~(0x27 ^ 0x15))) {
                return constants65[4];
            }
            if (!isNotEqual(n6, " ".length())) {
                return constants65[5];
            }
            if (!isNotEqual(n6, "  ".length())) {
                return constants65[3];
            }
            if (!isNotEqual(n6, "   ".length())) {
                return constants65[2];
            }
            if (!isNotEqual(n6, 0x60 ^ 0x64)) {
                return constants65[6];
            }
            "".length();
            if ((0x28 ^ 0x2C) <= 0) {
                return (0x3C ^ 0x1C) & ~(0xA5 ^ 0x85);
            }
            "".length();
            if (((0x97 ^ 0xB3 ^ (0x72 ^ 3)) & (9 ^ 0x30 ^ (0xCE ^ 0xA2) ^ -" ".length())) >= " ".length()) {
                return (0x77 ^ 0x67 ^ (0x40 ^ 0x6B)) & (134 + 160 - 239 + 113 ^ 15 + 133 - 10 + 9 ^ -" ".length());
            }
        } else if (isEqual(typeIndex, constants65[89])) {
            int n7;
            if (!isNotEqual(n7 = i, (0x82 ^ 0x97) & ~(0xB4 ^ 0xA1))) {
                return constants65[6];
            }
            if (!isNotEqual(n7, " ".length())) {
                return constants65[7];
            }
            if (!isNotEqual(n7, "  ".length())) {
                return constants65[9];
            }
            if (!isNotEqual(n7, "   ".length())) {
                return constants65[8];
            }
            if (!isNotEqual(n7, 0x83 ^ 0x87)) {
                return constants65[10];
            }
            "".length();
            if (-"  ".length() >= 0) {
                return (0x74 ^ 0x15 ^ (0x4F ^ 1)) & (0x35 ^ 6 ^ (0x4D ^ 0x51) ^ -" ".length());
            }
        }
        return constants65[1];
    }

    /**
     * The spawn position becomes the home point: homeX and homeY are the centre of the patrol
     * and the vertical band.
     */
    public Actor(short key, boolean flipped, boolean dead, boolean alive, boolean hasAura, boolean focused, int typeIndex, int gateCount, int hitPoints, int level, int maxHitPoints, short posX, short posY, byte state, byte depth, boolean special, boolean blocked) {
        this.bodyShape = new NamedVector();
        this.deathTime = 0L;
        this.sequenceIndex = constants65[1];
        // attacking starts true. The first update that reaches the pending-strike step finds
        // currentBox null, delivers nothing and clears it.
        this.attacking = (constants65[4] != 0);
        this.active = (constants65[1] != 0);
        // -1 means no bob offset until draw starts cycling it for the four bobbing types.
        this.bobIndex = (byte) constants65[54];
        this.animCursor = constants65[1];
        this.flipped = flipped;
        this.dead = dead;
        this.alive = alive;
        this.hasAura = hasAura;
        this.focused = focused;
        this.gateCount = gateCount;
        this.key = key;
        this.typeIndex = typeIndex;
        this.hitPoints = hitPoints;
        this.level = (short) level;
        this.posX = posX;
        this.homeX = posX;
        this.posY = posY;
        this.homeY = posY;
        // The five listed types ignore the state argument and always start in state constants65[8].
        if (isNotEqual(typeIndex, constants65[55]) && isNotEqual(typeIndex, constants65[56]) && isNotEqual(typeIndex, constants65[57]) && isNotEqual(typeIndex, constants65[58]) && isNotEqual(typeIndex, constants65[59])) {
            this.state = state;
            "".length();
            if (-"  ".length() > 0) {
                throw null;
            }
        } else {
            this.state = constants65[8];
        }
        this.maxHitPoints = maxHitPoints;
        this.depth = depth;
        this.special = special;
        // The marker is placed constants65[60] from the spawn Y and is shared statically, so only
        // the most recently built enemy of this type owns it.
        if (isEqual(typeIndex, constants65[59])) {
            marker = new Marker(this.homeX, this.homeY - constants65[60]);
            defaultShape.addElement(marker);
            Marker.owner = this;
        }
        // An empty array is installed before loading, so a second enemy of the same type finds
        // images non-null and does not request the sheets again. Until an image exists for its
        // action, update and canMove reject a non-special enemy.
        if (isNull(animationSets[typeIndex].images)) {
            animationSets[typeIndex].images = new Image[constants65[1]];
            World.loadImages(typeIndex);
        }
        // idleDelayMs is static, so every construction reseeds it for all enemies.
        idleDelayMs = Utils.randomRange(constants65[61], constants65[62]);
        this.blocked = blocked;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Moves the enemy along its patrol range and picks the animation frame to show.
    private void updateMotion() {
        // Any exception ends the tick silently, including a null hurtBox while active, a missing
        // animation set or a bad idleFrames index.
        try {
            // A paused world freezes every enemy in the motion state, including the active-fall
            // restart below.
            if (isNonZero(World.paused ? 1 : 0)) {
                return;
            }
            // While active is set, each call restarts the fall from hurtBox's facing times 8.
            // Aura, dead and focused enemies return just below and keep state 1; others continue,
            // and the movement code can change state again in the same call.
            if (isNonZero(this.active ? 1 : 0)) {
                this.state = constants65[4];
                this.accelerationX = this.hurtBox.facing << constants65[3];
                this.stateTimer = constants65[146];
                this.bounceCooldown = constants65[1];
            }
            if (isNonZero(this.hasAura ? 1 : 0)) {
                return;
            }
            // Dead or focused enemies freeze on action constants65[1] and do not move.
            if (!isZero(this.dead ? 1 : 0) || isNonZero(this.focused ? 1 : 0)) {
                this.action = constants65[1];
                return;
            }
            // The move type comes from the animation set's moveType field and selects one of the
            // branches below.
            byte moveType = animationSets[this.typeIndex].moveType;
            // The first move type tested does not move. The enemy holds frame 0, and type
            // constants65[68] also enters state 9.
            if (!isNotEqual(moveType, (0xCF ^ 0xAC) & ~(0x46 ^ 0x25))) {
                if (isEqual(this.typeIndex, constants65[68])) {
                    this.state = constants65[10];
                }
                this.action = constants65[1];
                return;
            }
            // Move types 1, 2 and 3 are horizontal walkers. step is the move per tick, taken from
            // the set's speed.
            if (!isNotEqual(moveType, " ".length()) || !isNotEqual(moveType, "  ".length()) || !isNotEqual(moveType, "   ".length())) {
                byte step;
                // When speed equals constants65[4], the enemy skips moving on the frames where
                // frameCount % constants65[5] is constants65[4]. Larger values get a per-enemy bonus
                // of key % constants65[5]. Smaller non-zero values lose constants65[4] on those
                // same frames.
                if (isEqual(step = animationSets[this.typeIndex].speed, constants65[4])) {
                    if (isEqual(GameState.frameCount % constants65[5], constants65[4])) {
                        return;
                    }
                } else if (isGreaterThan(step, constants65[5])) {
                    // Example: speed 3 with key 7 steps 4, and with key 8 steps 3. A negative odd
                    // key adds -1, so speed 3 steps 2.
                    step += this.key % constants65[5];
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                } else if (isEqual(GameState.frameCount % constants65[5], constants65[4]) && isNonZero(animationSets[this.typeIndex].speed)) {
                    step -= constants65[4];
                }
                // dir only ever holds constants65[4] or constants65[54], and so sets which way the
                // step goes.
                this.posX += step * this.dir;
                // range serves as both the patrol half-width and the bound of this random roll. A
                // match switches to the idle state constants65[5] and stamps idleStartMs.
                if (isEqual(Utils.randomRange(constants65[1], animationSets[this.typeIndex].range), animationSets[this.typeIndex].range / constants65[3])) {
                    this.state = constants65[5];
                    this.idleStartMs = System.currentTimeMillis();
                }
                // The patrol band is homeX ± range, and the enemy reverses only after overshooting.
                // Example: homeX 100, range 30 turns back once posX exceeds 130 or drops below 70,
                // so it can sit up to one step outside the band.
                if (isGreaterThan(this.posX, this.homeX + animationSets[this.typeIndex].range)) {
                    this.dir = constants65[54];
                    // Types constants65[55] and [58] also switch to state 9 at either patrol
                    // limit; every other walker only turns.
                    if (!isNotEqual(this.typeIndex, constants65[55]) || isEqual(this.typeIndex, constants65[58])) {
                        this.state = constants65[10];
                        this.stateTimer = constants65[1];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                } else if (isLessThan(this.posX, this.homeX - animationSets[this.typeIndex].range)) {
                    this.dir = constants65[4];
                    if (!isNotEqual(this.typeIndex, constants65[55]) || isEqual(this.typeIndex, constants65[58])) {
                        this.state = constants65[10];
                        this.stateTimer = constants65[1];
                    }
                }
                // Types below constants65[55] alternate between two fixed frames by frameCount %
                // constants65[2]. Higher types use tileAt. special enemies use
                // idleFrames[sequenceIndex].
                if (isZero(this.special ? 1 : 0)) {
                    if (isLessThan(this.typeIndex, constants65[55])) {
                        int frame;
                        // Frame 1 when frameCount % constants65[2] is 0 or 1, otherwise frame 0.
                        if (isGreaterThan(GameState.frameCount % constants65[2], constants65[4])) {
                            frame = constants65[1];
                            "".length();
                            if ((0x7E ^ 8 ^ (0xDD ^ 0xAF)) == 0) {
                                return;
                            }
                        } else {
                            frame = constants65[4];
                        }
                        this.action = frame;
                        return;
                    }
                    this.action = this.tileAt(GameState.frameCount);
                    return;
                }
                this.action = animationSets[this.typeIndex].idleFrames[this.sequenceIndex];
                return;
            } else if (!isNotEqual(moveType, 0x76 ^ 0x72)) {
                // Types below constants65[147] patrol on their own. The rest move relative to
                // target.
                if (isLessThan(this.typeIndex, constants65[147])) {
                    // The flyer step is speed plus key % 2 on every frame, without the walker's
                    // odd-frame throttle.
                    byte step = (byte) (animationSets[this.typeIndex].speed + this.key % constants65[5]);
                    this.posX += step * this.dir;
                    // Vertical movement happens only on some frames and never for the four listed
                    // types. dirY holds the vertical direction.
                    if (isGreaterThan(GameState.frameCount % constants65[11], constants65[5]) && isNotEqual(this.typeIndex, constants65[148]) && isNotEqual(this.typeIndex, constants65[149]) && isNotEqual(this.typeIndex, constants65[150]) && isNotEqual(this.typeIndex, constants65[151])) {
                        this.bobIndex = (byte) (constants65[54]);
                        this.posY += step * this.dirY;
                    }
                    // At a horizontal limit, stateTimer is cleared for every flyer, and types
                    // constants65[56] and [57] also enter state 9.
                    if (isGreaterThan(this.posX, this.homeX + animationSets[this.typeIndex].range)) {
                        this.dir = constants65[54];
                        if (!isNotEqual(this.typeIndex, constants65[56]) || isEqual(this.typeIndex, constants65[57])) {
                            this.state = constants65[10];
                        }
                        this.stateTimer = constants65[1];
                        "".length();
                        if ((0x39 ^ 0x3D) <= 0) {
                            return;
                        }
                    } else if (isLessThan(this.posX, this.homeX - animationSets[this.typeIndex].range)) {
                        this.dir = constants65[4];
                        if (!isNotEqual(this.typeIndex, constants65[56]) || isEqual(this.typeIndex, constants65[57])) {
                            this.state = constants65[10];
                        }
                        this.stateTimer = constants65[1];
                    }
                    // The vertical band runs from homeY - (constants65[21] + frameCount %
                    // constants65[11]) to homeY + constants65[25]. The lower limit shifts every
                    // frame, so the bob is uneven.
                    if (isGreaterThan(this.posY, this.homeY + constants65[25])) {
                        this.dirY = constants65[54];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isLessThan(this.posY, this.homeY - (constants65[21] + GameState.frameCount % constants65[11]))) {
                        this.dirY = constants65[4];
                    }
                    if (isNonZero(this.special ? 1 : 0)) {
                        this.action = animationSets[this.typeIndex].idleFrames[this.sequenceIndex];
                        return;
                    }
                    if (isLessThan(this.typeIndex, constants65[55])) {
                        int frame;
                        if (isGreaterThan(GameState.frameCount % constants65[2], constants65[4])) {
                            frame = constants65[1];
                            "".length();
                            if (-(0xB6 ^ 0xB2) >= 0) {
                                return;
                            }
                        } else {
                            frame = constants65[4];
                        }
                        this.action = frame;
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                        return;
                    } else {
                        this.action = this.tileAt(GameState.frameCount);
                        "".length();
                        if (((0xB9 ^ 0xA3) & ~(0x36 ^ 0x2C)) != 0) {
                            return;
                        }
                        return;
                    }
                } else {
                    // The chaser branch needs a target. Without one, the enemy keeps its position
                    // and action for this tick.
                    if (isNotNull(this.target)) {
                        byte speedX = animationSets[this.typeIndex].speed;
                        final byte speedY = animationSets[this.typeIndex].speed;
                        // The enemy speeds up by constants65[5] only while the target is in a mode
                        // other than constants65[4] or constants65[7] and is farther away than range.
                        if (isNotEqual(this.target.mode, constants65[4]) && isNotEqual(this.target.mode, constants65[7]) && isGreaterThan(approxDistance(this.posX, this.posY, this.target.posX, this.target.posY), animationSets[this.typeIndex].range)) {
                            speedX = (byte) (animationSets[this.typeIndex].speed + constants65[5]);
                        }
                        // Horizontal speed uses the boosted value and vertical speed the plain
                        // speed. Both casts wrap above 127.
                        final byte stepX = (byte) (speedX + this.key % constants65[5]);
                        final byte stepY = (byte) (speedY + this.key % constants65[5]);
                        // While the target is in one of those other modes, the enemy patrols
                        // freely and both steering flags are cleared. Otherwise, an enemy that
                        // strayed range or more from homeX is steered back.
                        if (isNotEqual(this.target.mode, constants65[4]) && isNotEqual(this.target.mode, constants65[7])) {
                            this.turnRight = (constants65[1] != 0);
                            this.turnLeft = (constants65[1] != 0);
                            // In free mode the enemy reverses at the band edges like a patroller.
                            // Inside the band, dir is left as it was.
                            if (isAtOrBelow(this.posX, this.homeX + animationSets[this.typeIndex].range)) {
                                if (isLessThan(this.posX, this.homeX - animationSets[this.typeIndex].range)) {
                                    this.dir = constants65[4];
                                    if (!isNotEqual(this.typeIndex, constants65[56]) || isEqual(this.typeIndex, constants65[57])) {
                                        this.state = constants65[10];
                                    }
                                    this.stateTimer = constants65[1];
                                    "".length();
                                    if (-" ".length() >= "  ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                this.dir = constants65[54];
                                if (!isNotEqual(this.typeIndex, constants65[56]) || isEqual(this.typeIndex, constants65[57])) {
                                    this.state = constants65[10];
                                }
                                this.stateTimer = constants65[1];
                                "".length();
                                if ((0x15 ^ 0x11) < -" ".length()) {
                                    return;
                                }
                            }
                        } else if (isAtLeast(this.posX - this.homeX, animationSets[this.typeIndex].range)) {
                            // At most one of turnLeft and turnRight is set, and each stays set across
                            // ticks until the opposite limit or a target mode change clears it.
                            this.turnLeft = (constants65[4] != 0);
                            this.turnRight = (constants65[1] != 0);
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        } else if (isAtLeast(this.homeX - this.posX, animationSets[this.typeIndex].range)) {
                            this.turnRight = (constants65[4] != 0);
                            this.turnLeft = (constants65[1] != 0);
                        }
                        // The latches are applied after the mode test, so a latch set on an
                        // earlier tick keeps steering while the target stays in mode 1 or 6.
                        if (isNonZero(this.turnLeft ? 1 : 0)) {
                            this.dir = constants65[54];
                        }
                        if (isNonZero(this.turnRight ? 1 : 0)) {
                            this.dir = constants65[4];
                        }
                        // Example: speed 2 boosted to 4, with key 5, moves 5 pixels per tick.
                        this.posX += stepX * this.dir;
                        if (isGreaterThan(GameState.frameCount % constants65[11], constants65[5]) && isNotEqual(this.typeIndex, constants65[148]) && isNotEqual(this.typeIndex, constants65[149]) && isNotEqual(this.typeIndex, constants65[150]) && isNotEqual(this.typeIndex, constants65[151])) {
                            this.bobIndex = (byte) (constants65[54]);
                            this.posY += stepY * this.dirY;
                        }
                        if (isGreaterThan(this.posY, this.homeY + constants65[25])) {
                            this.dirY = constants65[54];
                            "".length();
                            if (-" ".length() >= "   ".length()) {
                                return;
                            }
                        } else if (isLessThan(this.posY, this.homeY - (constants65[21] + GameState.frameCount % constants65[11]))) {
                            this.dirY = constants65[4];
                        }
                        // A special chaser keeps whatever action it already had.
                        if (isZero(this.special ? 1 : 0)) {
                            if (isLessThan(this.typeIndex, constants65[55])) {
                                int frame;
                                if (isGreaterThan(GameState.frameCount % constants65[2], constants65[4])) {
                                    frame = constants65[1];
                                    "".length();
                                    if (((121 + 12 - 52 + 52 ^ 131 + 63 - 58 + 37)
                                            & (86 + 55 - -11 + 0 ^ 163 + 99 - 234 + 148 ^ -" ".length())) < 0) {
                                        return;
                                    }
                                } else {
                                    frame = constants65[4];
                                }
                                this.action = frame;
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                                return;
                            } else {
                                this.action = this.tileAt(GameState.frameCount);
                                return;
                            }
                        }
                    }
                    return;
                }
            } else {
                // A moveType matched by none of the branches returns without moving or changing
                // action.
                if (isNotEqual(moveType, 0x1E ^ 0x1B)) {
                    "".length();
                    if (" ".length() == "  ".length()) {
                        return;
                    }
                    return;
                } else {
                    // Same horizontal step as the flyers. The vertical step below also adds
                    // (frameCount + key) % constants65[5], so it varies from frame to frame.
                    final byte stepX = (byte) (animationSets[this.typeIndex].speed + this.key % constants65[5]);
                    this.posX += stepX * this.dir;
                    // Example: speed 2, key 3 and frameCount 4 give stepX 3 and stepY 3 + (7 % 2)
                    // = 4.
                    final byte stepY = (byte) (stepX + (GameState.frameCount + this.key) % constants65[5]);
                    // Vertical steps happen only when frameCount % 10 is above 2, seven frames out
                    // of every ten.
                    if (isGreaterThan(GameState.frameCount % constants65[11], constants65[5])) {
                        this.posY += stepY * this.dirY;
                    }
                    if (isGreaterThan(this.posX, this.homeX + animationSets[this.typeIndex].range)) {
                        this.dir = constants65[54];
                        // At a patrol limit, types constants65[56] and constants65[57] take state
                        // constants65[10]. All others take constants65[5].
                        if (isNotEqual(this.typeIndex, constants65[56]) && isNotEqual(this.typeIndex, constants65[57])) {
                            this.state = constants65[5];
                            "".length();
                            if ((126 + 94 - 180 + 134 ^ 109 + 154 - 167 + 74) <= "  ".length()) {
                                return;
                            }
                        } else {
                            this.state = constants65[10];
                        }
                        this.stateTimer = constants65[1];
                        "".length();
                        if (-(0x30 ^ 0x26 ^ (0x7A ^ 0x69)) >= 0) {
                            return;
                        }
                    } else if (isLessThan(this.posX, this.homeX - animationSets[this.typeIndex].range)) {
                        this.dir = constants65[4];
                        if (isNotEqual(this.typeIndex, constants65[56]) && isNotEqual(this.typeIndex, constants65[57])) {
                            this.state = constants65[5];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            this.state = constants65[10];
                        }
                        this.stateTimer = constants65[1];
                    }
                    if (isGreaterThan(this.posY, this.homeY + constants65[25])) {
                        this.dirY = constants65[54];
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return;
                        }
                    } else if (isLessThan(this.posY, this.homeY - (constants65[21] + GameState.frameCount % constants65[11]))) {
                        this.dirY = constants65[4];
                    }
                    // On a solid tile the vertical direction always reverses. On some frames the
                    // enemy also snaps to the tile row and enters state constants65[2].
                    if (isNonZero(GameMap.hasFlag(this.posX, this.posY, constants65[5]) ? 1 : 0)) {
                        // When frameCount % 10 is above 5, four frames in ten, the enemy also
                        // snaps to the tile row and enters state constants65[2].
                        if (isGreaterThan(GameState.frameCount % constants65[11], constants65[6])) {
                            this.posY = GameMap.snapToGrid(this.posY);
                            this.state = constants65[2];
                            this.stateTimer = constants65[1];
                        }
                        this.dirY = constants65[54];
                    }
                    // Special enemies take idleFrames[sequenceIndex] before the type split below.
                    if (!isZero(this.special ? 1 : 0)) {
                        this.action = animationSets[this.typeIndex].idleFrames[this.sequenceIndex];
                        return;
                    }
                    if (isLessThan(this.typeIndex, constants65[55])) {
                        int frame;
                        if (isGreaterThan(GameState.frameCount % constants65[2], constants65[4])) {
                            // This move type alternates between constants65[3] and constants65[4], not
                            // constants65[1].
                            frame = constants65[3];
                            "".length();
                            if (-(0xB4 ^ 0xB1) >= 0) {
                                return;
                            }
                        } else {
                            frame = constants65[4];
                        }
                        this.action = frame;
                        return;
                    }
                    this.action = this.tileAt(GameState.frameCount);
                    return;
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

	/**
	 * Advances the animation only on ticks where frameCount is a multiple of constants65[5], and
	 * never while state equals constants65[3]. The cursor wraps back to constants65[1] once it passes
	 * the last frame of idleFrames, so action always comes from a valid entry.
	 */
	public final void paintFrame(ScaledGraphics g, int x, int y) {
		try {
			if (isZero(GameState.frameCount % constants65[5]) && (state != constants65[3])) {
				animCursor += constants65[4];
				if (isGreaterThan(animCursor, getType().idleFrames.length - constants65[4]))
					animCursor = constants65[1];
				action = getType().idleFrames[animCursor];
			}

			// Read after the advance, so a wrap shows the first idle frame on the same call.
			Frame frameInfo = getType().frames[action];

			// Draws only the parts whose visibleFlags entry is nonzero. paintSprite draws the parts
			// whose flag is zero, so together the two cover every part exactly once.
			for (int i = constants65[1]; !isAtLeast(i, frameInfo.offsetX.length); i++) {
				if (frameInfo.visibleFlags[i] != 0) {
					SpriteData typ = getType();
					int clipIdx = frameInfo.clipIndices[i];
					Class_Clip clip = typ.clips[clipIdx];

					int clipOriginX = clip.x;
					int clipOriginY = clip.y;
					int clipWidth = clip.width;
					int clipHeight = clip.height;

					int offX = frameInfo.offsetX[i];
					short offY = frameInfo.offsetY[i];

					// Clamped to the sheet like the other part painters.
					if (isGreaterThan(clipOriginX, getType().images[constants65[1]].getWidth()))
						clipOriginX = constants65[1];
					if (isGreaterThan(clipOriginY, getType().images[constants65[1]].getHeight()))
						clipOriginY = constants65[1];

					if (isGreaterThan(clipOriginX + clipWidth, getType().images[constants65[1]].getWidth()))
						clipWidth = getType().images[constants65[1]].getWidth() - clipOriginX;
					if (isGreaterThan(clipOriginY + clipHeight, getType().images[constants65[1]].getHeight()))
						clipHeight = getType().images[constants65[1]].getHeight() - clipOriginY;

					// The part is always drawn with transform constants65[5] and anchored at x -
					// (offX + clipWidth), so the whole frame is mirrored around x.
					g.drawRegion(getType().images[constants65[1]], clipOriginX, clipOriginY, clipWidth, clipHeight, constants65[5],
							x + (-(offX + clipWidth)), y + offY, constants65[1]);
				}
			}

		} catch (Exception e) {
			// A failure prints the trace and the type index, and the frame is left part-drawn.
			e.printStackTrace();
			System.err.println(messages[constants65[2]] + typeIndex);
		}
	}

	/**
	 * Any gateCount not matched below, including values up to constants65[4], maps to
	 * constants65[169].
	 */
	public final int getStanceIndex() {
		if (isAtOrBelow(gateCount, constants65[4]))
			return constants65[169];
		// gateCount 2 and 3 pick the other two fill colours. draw passes the result straight to
		// setColor.
		if (isEqual(gateCount, constants65[5]))
			return constants65[170];
		if (isEqual(gateCount, constants65[3]))
			return constants65[171];
		return constants65[169];
	}

	/**
	 * Draws the parts of the current action whose visibleFlags entry is 0, at posX and posY. draw
	 * calls it after its own pass over the flagged parts, so together they show every part, with
	 * these on top. Because it uses posY rather than drawY, these parts never bob.
	 */
	private void paintSprite(ScaledGraphics g) {
		try {
			Frame frameInfo = getType().frames[action];

			for (int i = constants65[1]; !isAtLeast(i, frameInfo.offsetX.length); i++) {
				if (isZero(frameInfo.visibleFlags[i])) {
					SpriteData typ = getType();
					int clipIdx = frameInfo.clipIndices[i];
					Class_Clip clip = typ.clips[clipIdx];

					int clipOriginX = clip.x;
					int clipOriginY = clip.y;
					int clipWidth = clip.width;
					int clipHeight = clip.height;

					int offX = frameInfo.offsetX[i];
					short offY = frameInfo.offsetY[i];

					if (isGreaterThan(clipOriginX, getType().images[constants65[1]].getWidth()))
						clipOriginX = constants65[1];
					if (isGreaterThan(clipOriginY, getType().images[constants65[1]].getHeight()))
						clipOriginY = constants65[1];

					if (isGreaterThan(clipOriginX + clipWidth, getType().images[constants65[1]].getWidth()))
						clipWidth = getType().images[constants65[1]].getWidth() - clipOriginX;
					if (isGreaterThan(clipOriginY + clipHeight, getType().images[constants65[1]].getHeight()))
						clipHeight = getType().images[constants65[1]].getHeight() - clipOriginY;

					// flipX starts from the part's own flip flag. When dir is constants65[4], the
					// flip is inverted and offX is mirrored around posX, so the part keeps its
					// place in the mirrored sprite.
					int flipX = isEqual(frameInfo.flipFlags[i], constants65[4]) ? constants65[5] : constants65[1];

					// mirror the part when the mob faces the other way
					if (isEqual(dir, constants65[4])) {
						if (isEqual(flipX, constants65[5])) {
							flipX = constants65[1];
						} else {
							flipX = constants65[5];
						}
						offX = -(offX + clipWidth);
					}

					g.drawRegion(getType().images[constants65[1]], clipOriginX, clipOriginY, clipWidth, clipHeight, flipX,
							posX + offX, posY + offY, constants65[1]);
				}
			}

		} catch (Exception e) {
			// A failure prints the trace and the type index, and the remaining parts are skipped.
			e.printStackTrace();
			System.err.println(messages[constants65[7]] + typeIndex);
		}
	}

	/**
	 * Effects for most types attach to Player.getInstance(). Only the constants65[117],
	 * constants65[118], constants65[92] and constants65[93] types attach to currentBox.
	 */
	public final void applyAction() {

		// Each branch attaches one effect to its holder with a third argument of 1, except types
		// constants65[109] and [110], which pass 2. A type that matches no branch spawns nothing.
		// These branches test typeIndex, whereas update's strike code tests attackType.
		if (isEqual(typeIndex, constants65[100])) {
			AnimatedEffect.spawnWithLife(constants65[132], Player.getInstance(), constants65[4]);
		} else if (isEqual(typeIndex, constants65[98])) {
			AnimatedEffect.spawnWithLife(constants65[99], Player.getInstance(), constants65[4]);
		} else if (isEqual(typeIndex, constants65[104])) {
			AnimatedEffect.spawnWithLife(constants65[106], Player.getInstance(), constants65[4]);
		} else if (isEqual(typeIndex, constants65[107])) {
			AnimatedEffect.spawnWithLife(constants65[108], Player.getInstance(), constants65[4]);
		} else if (typeIndex == constants65[109] || typeIndex == constants65[110]) {
			AnimatedEffect.spawnWithLife(constants65[140], Player.getInstance(), constants65[5]);
		} else if (typeIndex == constants65[111] || typeIndex == constants65[112]) {
			AnimatedEffect.spawnWithLife(constants65[139], Player.getInstance(), constants65[4]);
		} else if (typeIndex == constants65[113] || typeIndex == constants65[114]) {
			AnimatedEffect.spawnWithLife(constants65[139], Player.getInstance(), constants65[4]);
		} else if (isEqual(typeIndex, constants65[115])) {
			AnimatedEffect.spawnWithLife(constants65[134], Player.getInstance(), constants65[4]);
		} else if (typeIndex == constants65[117] || typeIndex == constants65[118]) {
			AnimatedEffect.spawnWithLife(constants65[138], currentBox, constants65[4]);
		} else if (isEqual(typeIndex, constants65[92])) {
			AnimatedEffect.spawnWithLife(constants65[173], currentBox, constants65[4]);
		} else if (isEqual(typeIndex, constants65[93])) {
			AnimatedEffect.spawnWithLife(constants65[174], currentBox, constants65[4]);
		}
	}

	/**
	 * The array is sized by constants65[9], and only the listed slots are filled. constants65 must be
	 * loaded before this runs.
	 */
	private static void initErrorMessages() {
		// Each printing site picks its prefix by table index. draw uses slots 0 to 3, paintFrame
		// the constants65[2] slot, draw(ScaledGraphics, int, int) slot 5 and paintSprite slot 6.
		messages = new String[constants65[9]];
		messages[constants65[1]] = "Err paintTopMobNew:";
		messages[constants65[4]] = "\t";
		messages[constants65[5]] = "paintMobError";
		messages[constants65[3]] = "\t";
		messages[constants65[2]] = "Err paintTopMobNew:";
		messages[constants65[6]] = "Err DataSkillEff  paintBottomEff:";
		messages[constants65[7]] = "Err DataSkillEff  paintBottomEff:";
	}

	/**
	 * After this call, every instance method that indexes constants65 or messages fails until the
	 * statics are loaded again.
	 */
	public static void clears() {
		// The static initializer never runs a second time. After this call, the dir and dirY field
		// initializers throw on the next construction until cinitclone fills the tables again.
		idleDelayMs = 0;
		defaultShape = null;
		marker = null;
		constants65 = null;
		defaultFrameBox = null;
		frameData = null;
		frameMask = null;
		animationSets = null;
		frameExtra = null;
		messages = null;
	}

	/**
	 * Resets stateTimer, sequenceIndex and dirY, and puts the mob in state constants65[3], which
	 * pauses paintFrame's animation.
	 */
	public final void setOwner(Player attachment) {
		this.attachment = attachment;
		stateTimer = constants65[1];
		sequenceIndex = constants65[1];
		// State 3 sends the next update into the attack case with stateTimer 0, so the approach
		// phase starts over.
		state = constants65[3];
		dirY = constants65[4];
	}

	/**
	 * Runs at the end of every update. For linkedActor and then followTarget, it covers part of
	 * the remaining gap, faces the target, and fires the attack effect and drops the reference
	 * once the target is close or in a finishing state. Both blocks can move the enemy in the same
	 * tick, and while attacking the enemy is held in state 3 instead.
	 */
	private void moveTowardTarget() {
	        // While attacking, the mob is held in state constants65[3] and does not move toward
	        // linkedActor.
	        if (isNotNull(linkedActor)) {
	            if (isNonZero(attacking ? 1 : 0)) {
	                state = constants65[3];
	            } else {
	                int moveX = linkedActor.posX - posX;
	                int moveY = linkedActor.posY - posY;

	                // Each call covers a fraction of the remaining gap. Integer division truncates
	                // toward zero, so once the gap is smaller than constants65[2] the step becomes
	                // 0, and only the distance test below ends the chase.
	                posX += moveX / constants65[2];
	                posY += moveY / constants65[2];

	                dir = isAtLeast(posX, linkedActor.posX) ? constants65[1] : constants65[4];

	                	                // The gap is measured before this tick's step. Delivery
	                	                // happens when linkedActor is in state 1 or 0, or when
	                	                // both gaps were under 20.
	                	                if (!isNotEqual(linkedActor.state, constants65[4]) ||
	                        !isNonZero(linkedActor.state) ||
	                        isLessThan(Utils.abs(moveX), constants65[21]) &&
	                        isLessThan(Utils.abs(moveY), constants65[21])) {

	                    	                    if (isZero(attackEffectKind)) {
	                        int effectId = isEqual(this.attackEffectId, constants65[54]) ? constants65[172] : this.attackEffectId;
	                        AnimatedEffect.spawnFacing(effectId, linkedActor.posX, linkedActor.posY, constants65[4], (byte) (isZero(dir) ? constants65[54] : constants65[4]));
	                    } else if (isEqual(attackEffectKind, constants65[4]) && isGreaterThan(attackEffectId, constants65[54])) {
	                        Projectile.launch(attackEffectId, linkedActor.posX, linkedActor.posY,
	                                (byte)constants65[4], (short)constants65[54],
	                                isZero(dir) ? constants65[54] : constants65[4]);
	                    }

	                    // Dropping the reference ends the glide, and update stops routing to
	                    // stepTracking once followTarget is null as well.
	                    linkedActor = null;
	                }
	            }
	        }
	        
	        if (isNotNull(followTarget)) {
	            if (isNonZero(attacking ? 1 : 0)) {
	                state = constants65[3];
	                // followTarget is kept while attacking, and the glide resumes on the first
	                // tick after attacking is cleared.
	                return;
	            }

	            int moveX = followTarget.posX - posX;
	            int moveY = followTarget.posY - posY;

	            posX += moveX / constants65[2];
	            posY += moveY / constants65[2];

	            dir = isAtLeast(posX, followTarget.posX) ? constants65[1] : constants65[4];

	            	            // followTarget finishes on state 5 or constants65[15], or when
	            	            // both gaps are under 20.
	            	            if (!isNotEqual(followTarget.state, constants65[6]) ||
	                    !isNotEqual(followTarget.state, constants65[15]) ||
	                    isLessThan(Utils.abs(moveX), constants65[21]) &&
	                    isLessThan(Utils.abs(moveY), constants65[21])) {

	                	                if (isZero(attackEffectKind)) {
	                    int effectId = isEqual(this.attackEffectId, constants65[54]) ? constants65[172] : this.attackEffectId;
	                    AnimatedEffect.spawnFacing(effectId, followTarget.posX, followTarget.posY, constants65[4], (byte) (isZero(dir) ? constants65[54] : constants65[4]));
	                } else if (isEqual(attackEffectKind, constants65[4]) && isGreaterThan(attackEffectId, constants65[54])) {
	                    Projectile.launch(attackEffectId, followTarget.posX, followTarget.posY,
	                            (byte)constants65[4], (short)constants65[54],
	                            isZero(dir) ? constants65[54] : constants65[4]);
	                }

	                followTarget = null;
	            }
	        }
	}

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    private static boolean isLessThan(int value, int other) {
        return value < other;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

   /**
    * Per-tick logic for one enemy. The order of its steps matters because each step reads what
    * earlier ones wrote, and any exception is printed and ends the tick with whatever had already
    * been changed.
    */
   public final void update() {
      try {
         int canUpdate;
         // Each step returns here before touching anything else. The update goes ahead only when
         // the chosen entry is nonzero. Every rejecting branch picks the constants65[1] entry, and
         // only a nonzero state picks constants65[4].
         if (isNull(animationSets[this.typeIndex])) {
            canUpdate = constants65[1];
         } else if (isNull(animationSets[this.typeIndex].images)) {
            canUpdate = constants65[1];
         } else if (isZero(special ? 1 : 0) && (!isLessThan(action, animationSets[this.typeIndex].images.length) || isNull(animationSets[this.typeIndex].images[action]))) {
            canUpdate = constants65[1];
         } else if (isNonZero(this.state)) {
            canUpdate = constants65[4];
         } else {
            canUpdate = constants65[1];
         }
         if (!isNonZero(canUpdate)) {
            return;
         }

         // This runs before the bodyShape check below. The forced state is kept even on ticks where the
         // update stops early for lack of a bodyShape.
         if (isNull(currentBox) && (!isNotEqual(this.typeIndex, constants65[55]) || !isNotEqual(this.typeIndex, constants65[56]) || isEqual(this.typeIndex, constants65[57]))) {
            this.state = constants65[8];
         }

         // Types with a nonzero range need a bodyShape. Without one they stop here, after the
         // forced-state step above but before any movement, strike delivery or state handling.
         if (isNull(bodyShape) && !isZero(animationSets[this.typeIndex].range)) {
            return;
         }

         // a hit that was started but not delivered lands once the attack state is left
         if (isNotEqual(this.state, constants65[3]) && isNonZero(attacking ? 1 : 0)) {
            if (isNotNull(currentBox)) {
               // Damage uses this enemy's hitDamage, manaLoss and special flag and the type's
               // attackType, exactly as a strike that lands in the attack case would.
               currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
               // The currentBox is cleared so the same stored strike cannot be applied a second time
               // if the flag is set again later.
               currentBox = null;
            }
            attacking = constants65[1] != 0;
         }

         // This is checked before the switch, so the forced state's case runs on this same tick.
         // An enemy whose key equals that table entry keeps its state at zero hitPoints. Removal
         // only happens further down.
         if (isNonPositive(hitPoints) && isNotEqual(this.key, constants65[54])) {
            this.state = constants65[4];
         }

         switch (this.state) {
            case 1:
               // falling into the level
               flipped = constants65[1] != 0;
               dead = constants65[1] != 0;
               alive = constants65[1] != 0;
               hasAura = constants65[1] != 0;
               focused = constants65[1] != 0;
               // The two excluded types do not fall. They wait more than 1200 ms after deathTime
               // and then switch state.
               if (isNotEqual(this.typeIndex, constants65[63]) && isNotEqual(this.typeIndex, constants65[64])) {
                  // stateTimer grows by one fixed step per tick and is added to posY, so the fall
                  // accelerates linearly. After three ticks the total drop is 1 + 2 + 3 = 6 steps.
                  stateTimer += constants65[4];
                  this.posY += stateTimer;
                  // defaultFrameBox takes priority over the player. If defaultFrameBox is set but has no
                  // controller, the player is not consulted and accelerationX stays unchanged this tick.
                  if (isNotNull(defaultFrameBox)) {
                     if (isNotNull(defaultFrameBox.controller)) {
                        // A hero faster than the threshold pushes accelerationX outward past its two
                        // bounds. A slower one pulls it back by a smaller step. The fast and slow
                        // branches are throttled by different tick moduli.
                        if (isGreaterThan(defaultFrameBox.moveSpeed, constants65[65])) {
                           if (isZero(GameState.frameCount % constants65[10])) {
                              if (isGreaterThan(accelerationX, constants65[4])) {
                                 accelerationX += constants65[6];
                              } else if (isLessThan(accelerationX, constants65[54])) {
                                 accelerationX -= constants65[6];
                              }
                           }
                        } else if (isZero(GameState.frameCount % constants65[5])) {
                           // Example for a slow hero: an accelerationX of 8 loses 1 every other
                           // tick and stops at 1 after 14 ticks.
                           if (isGreaterThan(accelerationX, constants65[4])) {
                              accelerationX -= constants65[4];
                           } else if (isLessThan(accelerationX, constants65[54])) {
                              accelerationX += constants65[4];
                           }
                        }
                     }
                  } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().controller)) {
                     if (isGreaterThan(Player.getInstance().moveSpeed, constants65[65])) {
                        if (isZero(GameState.frameCount % constants65[10])) {
                           if (isGreaterThan(accelerationX, constants65[4])) {
                              accelerationX += constants65[6];
                           } else if (isLessThan(accelerationX, constants65[54])) {
                              accelerationX -= constants65[6];
                           }
                        }
                     } else if (isZero(GameState.frameCount % constants65[5])) {
                        if (isGreaterThan(accelerationX, constants65[4])) {
                           accelerationX -= constants65[4];
                        } else if (isLessThan(accelerationX, constants65[54])) {
                           accelerationX += constants65[4];
                        }
                     }
                  }
                  // The drift is applied every falling tick, even on ticks where accelerationX itself
                  // was not changed.
                  posX += accelerationX;

                  // Falling frame by type: [66], [67], [78] and [79] use 6; [55], [68], [58],
                  // [56], [69] and [70] use 7; [71] to [77] use the constants65[2] entry; [57]
                  // uses 8; [80] to [86] use 3; [87] uses 9, [88] uses 5 and [89] uses 10; any
                  // other special type uses 10 and the rest use 2.
                  if (isNotEqual(this.typeIndex, constants65[66]) && isNotEqual(this.typeIndex, constants65[67])) {
                     if (isNotEqual(this.typeIndex, constants65[55]) && isNotEqual(this.typeIndex, constants65[68]) && isNotEqual(this.typeIndex, constants65[58])
                           && isNotEqual(this.typeIndex, constants65[56]) && isNotEqual(this.typeIndex, constants65[69]) && isNotEqual(this.typeIndex, constants65[70])) {
                        if (isNotEqual(this.typeIndex, constants65[71]) && isNotEqual(this.typeIndex, constants65[72]) && isNotEqual(this.typeIndex, constants65[73])
                              && isNotEqual(this.typeIndex, constants65[74]) && isNotEqual(this.typeIndex, constants65[75]) && isNotEqual(this.typeIndex, constants65[76])
                              && isNotEqual(this.typeIndex, constants65[77])) {
                           if (isNotEqual(this.typeIndex, constants65[78]) && isNotEqual(this.typeIndex, constants65[79])) {
                              if (isEqual(this.typeIndex, constants65[57])) {
                                 action = constants65[8];
                              } else if (isNotEqual(this.typeIndex, constants65[80]) && isNotEqual(this.typeIndex, constants65[81]) && isNotEqual(this.typeIndex, constants65[82])
                                    && isNotEqual(this.typeIndex, constants65[83]) && isNotEqual(this.typeIndex, constants65[84]) && isNotEqual(this.typeIndex, constants65[85])
                                    && isNotEqual(this.typeIndex, constants65[86])) {
                                 if (isEqual(this.typeIndex, constants65[87])) {
                                    action = constants65[10];
                                 } else if (isEqual(this.typeIndex, constants65[88])) {
                                    action = constants65[6];
                                 } else if (isEqual(this.typeIndex, constants65[89])) {
                                    action = constants65[11];
                                 } else if (isNonZero(special ? 1 : 0)) {
                                    action = constants65[11];
                                 } else {
                                    action = constants65[5];
                                 }
                              } else {
                                 action = constants65[3];
                              }
                           } else {
                              action = constants65[7];
                           }
                        } else {
                           action = constants65[2];
                        }
                     } else {
                        action = constants65[9];
                     }
                  } else {
                     action = constants65[7];
                  }

                  // left the map: reset and start over
                  if (!isAtOrBelow(this.posY, GameMap.minimapY * GameMap.tileSize) || !isNonNegative(posX)
                        || isGreaterThan(posX, GameMap.width * GameMap.tileSize)) {
                     stateTimer = constants65[1];
                     accelerationX = constants65[1];
                     posX = this.posY = constants65[1];
                     // Health is refilled from the type's definition so an enemy that fell out is
                     // not respawned already damaged.
                     hitPoints = getType().maxHp;
                     // State 0 fails both update's gate and canMove, so after the reset the enemy
                     // neither moves nor draws until something else sets its state.
                     this.state = constants65[1];
                     if (isLessThan(this.typeIndex, constants65[55])) {
                        action = constants65[1];
                     } else {
                        action = frameExtraAt(GameState.frameCount);
                     }
                     animMode = constants65[1];
                     // Returning here skips moveTowardTarget, the removal check and updateAll for this
                     // tick.
                     return;
                  }

                  // bounce off solid tiles
                  if (isZero(bounceCooldown) && isEqual(GameMap.flagsAt(posX, this.posY) & constants65[5], constants65[5])) {
                     int bounce;
                     if (isGreaterThan(stateTimer, constants65[2])) {
                        bounce = constants65[90];
                     } else {
                        bounce = -stateTimer;
                     }
                     stateTimer = bounce;
                     bounceCooldown = constants65[17];
                  }
                  if (isPositive(bounceCooldown)) {
                     bounceCooldown -= constants65[4];
                  }
               } else if (isPositive(compareLong(System.currentTimeMillis() - deathTime, 1200L))) {
                  this.state = constants65[1];
               }
               break;
            // Idle until the next attack. The hit countdown animMode is cleared on every idle tick.
            case 2:
               // idle until the next attack
               animMode = constants65[1];
               // Special types above constants65[67] cycle idleFrames here instead of taking the
               // move-type logic below.
               if (isNonZero(special ? 1 : 0) && isGreaterThan(this.typeIndex, constants65[67])) {
                  if (isNotNull(animationSets[this.typeIndex].idleFrames)) {
                     stateTimer += constants65[4];
                     // sequenceIndex advances only on even frames, while stateTimer counts every
                     // tick.
                     if (isZero(GameState.frameCount % constants65[5])) {
                        sequenceIndex += constants65[4];
                     }
                     if (isAtLeast(sequenceIndex, animationSets[this.typeIndex].idleFrames.length)) {
                        sequenceIndex = constants65[1];
                     }
                     action = animationSets[this.typeIndex].idleFrames[sequenceIndex];
                     // Both conditions must hold: enough ticks (a base plus key % the same
                     // modulus, so enemies with different cycles leave idle at staggered times)
                     // and at least idleDelayMs since idleStartMs. Java's % keeps the sign of
                     // key, so a negative key shortens the tick wait. For example, key 13
                     // with a modulus of 5 adds 3 ticks.
                     if (isGreaterThan(stateTimer, constants65[11] + this.key % constants65[11])
                           && isNonNegative(compareLong(System.currentTimeMillis() - (idleStartMs + idleDelayMs), 0L))) {
                        this.state = constants65[6];
                        stateTimer = constants65[1];
                     }
                  }
               } else {
                  // Behaviors 0 to 3 take the idle branch further down. Only 4 and 5 take this
                  // one. Any other value leaves action and state untouched here.
                  byte behavior = animationSets[this.typeIndex].moveType;
                  if (isNotEqual(behavior, 0) && isNotEqual(behavior, 1) && isNotEqual(behavior, 2) && isNotEqual(behavior, 3)) {
                     if (!isNotEqual(behavior, 4) || !isNotEqual(behavior, 5)) {
                        if (isZero(special ? 1 : 0)) {
                           if (isLessThan(this.typeIndex, constants65[55])) {
                              if (isGreaterThan(GameState.frameCount % constants65[2], constants65[4])) {
                                 action = constants65[1];
                              } else {
                                 action = constants65[4];
                              }
                           } else {
                              action = tileAt(GameState.frameCount);
                           }
                        } else {
                           // A missing idleFrames array or an out-of-range sequenceIndex is printed
                           // and ignored. action then keeps its previous value.
                           try {
                              action = animationSets[this.typeIndex].idleFrames[sequenceIndex];
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                        stateTimer += constants65[4];
                        // This branch waits only on ticks derived from key, with no idleDelayMs
                        // gate. stateTimer is not reset on leaving.
                        if (isGreaterThan(stateTimer, this.key % constants65[3])) {
                           this.state = constants65[6];
                        }
                     }
                  } else {
                     // Idle frame by type: [66], [67] and the ten types listed with [78] show
                     // frame 1, [55] shows 6, [89] shows the constants65[2] entry, and every other
                     // type frame 0.
                     if (isNotEqual(this.typeIndex, constants65[66]) && isNotEqual(this.typeIndex, constants65[67])) {
                        if (isNotEqual(this.typeIndex, constants65[78]) && isNotEqual(this.typeIndex, constants65[57]) && isNotEqual(this.typeIndex, constants65[68])
                              && isNotEqual(this.typeIndex, constants65[58]) && isNotEqual(this.typeIndex, constants65[56]) && isNotEqual(this.typeIndex, constants65[69])
                              && isNotEqual(this.typeIndex, constants65[72]) && isNotEqual(this.typeIndex, constants65[73]) && isNotEqual(this.typeIndex, constants65[79])
                              && isNotEqual(this.typeIndex, constants65[74])) {
                           if (isNotEqual(this.typeIndex, constants65[55]) && isNotEqual(this.typeIndex, constants65[56])) {
                              if (isEqual(this.typeIndex, constants65[89])) {
                                 action = constants65[2];
                              } else {
                                 int currentType = this.typeIndex;
                                 int firstFrame = constants65[4];
                                 action = constants65[1];
                              }
                           } else {
                              action = constants65[7];
                           }
                        } else {
                           action = constants65[4];
                        }
                     } else {
                        action = constants65[4];
                     }
                     // Since constants65[11] is 10, key 13 needs stateTimer above 13 as well as
                     // idleDelayMs past idleStartMs.
                     stateTimer += constants65[4];
                     if (isGreaterThan(stateTimer, constants65[11] + this.key % constants65[11])
                           && isNonNegative(compareLong(System.currentTimeMillis() - (idleStartMs + idleDelayMs), 0L))) {
                        this.state = constants65[6];
                     }
                     // For special enemies this blink overrides the action picked above. It runs
                     // after the state test, so it also applies on the tick the state changes.
                     if (isNonZero(special ? 1 : 0)) {
                        if (isGreaterThan(GameState.frameCount % constants65[91], constants65[4])) {
                           action = constants65[1];
                        } else {
                           action = constants65[4];
                        }
                     }
                  }
               }
               break;
            // Attack. A linkedActor or followTarget hands the whole tick to stepTracking, and a
            // non-negative attackEffectId hands it to stepMovement, which plays the attack with that
            // effect.
            case 3:
               // attack
               if (isNull(linkedActor) && isNull(followTarget)) {
                  if (isNegative(attackEffectId)) {
                     // Special types above constants65[67] that have attack rows only play the
                     // near or far sequence and walk home. No damage is applied in this branch, so
                     // the pending hit lands through update's pending-strike step once state 2 is
                     // reached.
                     if (isNonZero(special ? 1 : 0) && isGreaterThan(this.typeIndex, constants65[67])) {
                        if (isNotNull(animationSets[this.typeIndex].attackFrames)) {
                           // stateTimer is the phase flag here: one value means approach and strike,
                           // the constants65[4] entry means return home.
                           if (isZero(stateTimer)) {
                              int aimX = constants65[1];
                              int aimY = constants65[1];
                              // In mode zero the currentBox must be set, since a null currentBox throws
                              // here and the outer catch ends the tick. Modes other than the two
                              // listed leave the aim at the initial entries.
                              if (isZero(frameSlot)) {
                                 aimX = currentBox.posX;
                                 aimY = currentBox.posY;
                              } else if (isEqual(frameSlot, constants65[4])) {
                                 aimX = marker.originX;
                                 aimY = marker.originY;
                              }
                              // Sequences advance only on even frames.
                              if (isZero(GameState.frameCount % constants65[5])) {
                                 sequenceIndex += constants65[4];
                              }
                              // Both distances must reach their thresholds for the far sequence
                              // (index constants65[4]). Otherwise the near sequence (index
                              // constants65[1]) is used. Finishing either sequence switches to the
                              // return phase.
                              if (isAtLeast(Utils.abs(aimX - posX), constants65[49]) && isAtLeast(Utils.abs(aimY - this.posY), constants65[11])) {
                                 if (isAtLeast(sequenceIndex, animationSets[this.typeIndex].attackFrames[constants65[4]].length)) {
                                    stateTimer = constants65[4];
                                    sequenceIndex = constants65[1];
                                 }
                                 action = animationSets[this.typeIndex].attackFrames[constants65[4]][sequenceIndex];
                              } else {
                                 if (isAtLeast(sequenceIndex, animationSets[this.typeIndex].attackFrames[constants65[1]].length)) {
                                    stateTimer = constants65[4];
                                    sequenceIndex = constants65[1];
                                 }
                                 action = animationSets[this.typeIndex].attackFrames[constants65[1]][sequenceIndex];
                              }
                           } else if (isEqual(stateTimer, constants65[4])) {
                              // return to the home position
                              if (isNonZero(animationSets[this.typeIndex].moveType) && isZero(dead ? 1 : 0) && isZero(hasAura ? 1 : 0) && isZero(focused ? 1 : 0)) {
                                 posX += (homeX - posX) / constants65[2];
                                 this.posY += (homeY - this.posY) / constants65[2];
                              }
                              // Arrival ends the attack state and clears sequenceIndex, stateTimer and
                              // accelerationX, so the next state starts from a clean sequence.
                              if (isLessThan(Utils.abs(homeX - posX), constants65[6]) && isLessThan(Utils.abs(homeY - this.posY), constants65[6])) {
                                 this.state = constants65[5];
                                 sequenceIndex = constants65[1];
                                 stateTimer = constants65[1];
                                 accelerationX = constants65[1];
                              }
                           }
                        }
                     } else {
                        // Default action by type before the approach: [66], [67], [68], [58] and
                        // [56] show 6; [57] shows 7; the nine types listed with [69] show 3; [88]
                        // shows the constants65[2] entry; [87], [55] and [89] use getAnimFrame;
                        // and every other type alternates by frameCount.
                        if (isNotEqual(this.typeIndex, constants65[66]) && isNotEqual(this.typeIndex, constants65[67])) {
                           if (isNotEqual(this.typeIndex, constants65[68]) && isNotEqual(this.typeIndex, constants65[58]) && isNotEqual(this.typeIndex, constants65[56])) {
                              if (isEqual(this.typeIndex, constants65[57])) {
                                 action = constants65[9];
                              } else if (isNotEqual(this.typeIndex, constants65[69]) && isNotEqual(this.typeIndex, constants65[72]) && isNotEqual(this.typeIndex, constants65[73])
                                    && isNotEqual(this.typeIndex, constants65[79]) && isNotEqual(this.typeIndex, constants65[78]) && isNotEqual(this.typeIndex, constants65[75])
                                    && isNotEqual(this.typeIndex, constants65[76]) && isNotEqual(this.typeIndex, constants65[77]) && isNotEqual(this.typeIndex, constants65[59])) {
                                 if (isEqual(this.typeIndex, constants65[88])) {
                                    action = constants65[2];
                                 } else if (isNotEqual(this.typeIndex, constants65[87]) && isNotEqual(this.typeIndex, constants65[55]) && isNotEqual(this.typeIndex, constants65[57])
                                       && isNotEqual(this.typeIndex, constants65[68]) && isNotEqual(this.typeIndex, constants65[56]) && isNotEqual(this.typeIndex, constants65[89])) {
                                    // Alternation: a frameCount % constants65[2] of 0 or 1 shows
                                    // frame 1. Otherwise the frame is 0, or 3 for moveType 5.
                                    if (isGreaterThan(GameState.frameCount % constants65[2], constants65[4])) {
                                       if (isEqual(animationSets[this.typeIndex].moveType, constants65[6])) {
                                          action = constants65[3];
                                       } else {
                                          action = constants65[1];
                                       }
                                    } else {
                                       action = constants65[4];
                                    }
                                 } else {
                                    action = getAnimFrame(GameState.frameCount);
                                 }
                              } else {
                                 action = constants65[3];
                              }
                           } else {
                              action = constants65[7];
                           }
                        } else {
                           action = constants65[7];
                        }

                        // The action chosen above is only the default for this tick. The approach
                        // phase below may replace it, and for special enemies it is replaced by
                        // the attack sequences.
                        if (isZero(stateTimer)) {
                           int aimX = constants65[1];
                           int aimY = constants65[1];
                           if (isZero(frameSlot)) {
                              aimX = currentBox.posX;
                              aimY = currentBox.posY;
                           } else if (isEqual(frameSlot, constants65[4])) {
                              aimX = marker.originX;
                              aimY = marker.originY;
                           }

                           // Near or immobile: a horizontal gap under 24, or a moveType of zero,
                           // picks the close-range action by type.
                           if (!isAtLeast(Utils.abs(aimX - posX), constants65[25]) || !isAtLeast(Utils.abs(aimX - posX), constants65[6])
                                 || isZero(animationSets[this.typeIndex].moveType)) {
                              if (isNotEqual(this.typeIndex, constants65[55]) && isNotEqual(this.typeIndex, constants65[68]) && isNotEqual(this.typeIndex, constants65[58])
                                    && isNotEqual(this.typeIndex, constants65[56])) {
                                 if (isEqual(this.typeIndex, constants65[57])) {
                                    action = constants65[9];
                                 } else if (isNotEqual(this.typeIndex, constants65[69]) && isNotEqual(this.typeIndex, constants65[72]) && isNotEqual(this.typeIndex, constants65[73])
                                       && isNotEqual(this.typeIndex, constants65[79]) && isNotEqual(this.typeIndex, constants65[78]) && isNotEqual(this.typeIndex, constants65[59])) {
                                    if (!isNotEqual(this.typeIndex, constants65[87]) || !isNotEqual(this.typeIndex, constants65[55])
                                          || !isNotEqual(this.typeIndex, constants65[56]) || isEqual(this.typeIndex, constants65[89])) {
                                       action = getAnimFrame(GameState.frameCount);
                                    } else if (isEqual(animationSets[this.typeIndex].images.length, constants65[3])) {
                                       action = constants65[1];
                                    } else {
                                       action = constants65[3];
                                    }
                                 } else {
                                    action = constants65[3];
                                 }
                              } else {
                                 action = constants65[7];
                              }
                           }

                           // Special enemies that are near, or whose moveType is zero, use the
                           // action picked by the image count instead of the type table.
                           if (isNonZero(special ? 1 : 0) && (!isAtLeast(Utils.abs(aimX - posX), constants65[49])
                                 || !isAtLeast(Utils.abs(aimX - posX), constants65[11]) || isZero(animationSets[this.typeIndex].moveType))) {
                              if (isEqual(animationSets[this.typeIndex].images.length, constants65[3])) {
                                 action = constants65[1];
                              } else {
                                 action = constants65[3];
                              }
                           }

                           // Special enemies loop their sequence here, and the wrap returns to 0
                           // without starting the walk home, unlike the sequence-only branch
                           // above.
                           if (isNonZero(special ? 1 : 0)) {
                              sequenceIndex += constants65[4];
                              if (isAtLeast(Utils.abs(aimX - posX), constants65[49]) && isAtLeast(Utils.abs(aimY - this.posY), constants65[11])) {
                                 if (isAtLeast(sequenceIndex, animationSets[this.typeIndex].attackFrames[constants65[4]].length)) {
                                    sequenceIndex = constants65[1];
                                 }
                                 action = animationSets[this.typeIndex].attackFrames[constants65[4]][sequenceIndex];
                              } else {
                                 if (isAtLeast(sequenceIndex, animationSets[this.typeIndex].attackFrames[constants65[1]].length)) {
                                    sequenceIndex = constants65[1];
                                 }
                                 action = animationSets[this.typeIndex].attackFrames[constants65[1]][sequenceIndex];
                              }
                           }

                           // Reaching any of these three action entries ends the approach, even
                           // before the strike condition below.
                           if (!isNotEqual(action, constants65[3]) || !isNotEqual(action, constants65[7]) || isEqual(action, constants65[9])) {
                              stateTimer = constants65[4];
                           }
                           if (isNonZero(animationSets[this.typeIndex].moveType) && isZero(dead ? 1 : 0) && isZero(hasAura ? 1 : 0) && isZero(focused ? 1 : 0)) {
                              // Closes a third of the horizontal gap to the aim on each tick.
                              posX += (aimX - posX) / constants65[3];
                           }
                           if (isGreaterThan(posX, homeX + animationSets[this.typeIndex].range)) {
                              stateTimer = constants65[4];
                           }
                           if (isLessThan(posX, homeX - animationSets[this.typeIndex].range)) {
                              stateTimer = constants65[4];
                           }
                           // moveType constants65[2] or 5 also closes a twentieth of the vertical
                           // gap, so a 100-pixel gap shrinks by 5 on the first tick.
                           if ((!isNotEqual(animationSets[this.typeIndex].moveType, constants65[2]) || isEqual(animationSets[this.typeIndex].moveType, constants65[6])) && isZero(dead ? 1 : 0)) {
                              this.posY += (aimY - this.posY) / constants65[21];
                           }
                           // accelerationX counts approach ticks. Past its limit, the strike test below
                           // fires regardless of distance.
                           accelerationX += constants65[4];

                           // The operator && binds tighter than ||, so this is five alternatives:
                           // special and close, inside the small box, the approach count in
                           // accelerationX past its limit, the return phase already chosen, or the
                           // near sequence at a fixed distance from its end for the two listed
                           // attack types. Any one of them triggers the strike.
                           if (isNonZero(special ? 1 : 0) && isLessThan(Utils.abs(aimX - posX), constants65[49])
                                 && !isAtLeast(Utils.abs(aimY - this.posY), constants65[16])
                                 || isLessThan(Utils.abs(aimX - posX), constants65[13]) && !isAtLeast(Utils.abs(aimY - this.posY), constants65[13])
                                 || !isAtOrBelow(accelerationX, constants65[13])
                                 || !isNotEqual(stateTimer, constants65[4])
                                 || isNotNull(animationSets) && isNotNull(animationSets[this.typeIndex].attackFrames)
                                 && isEqual(sequenceIndex, animationSets[this.typeIndex].attackFrames[constants65[1]].length - constants65[5])
                                 && (!isNotEqual(getType().attackType, constants65[92]) || isEqual(getType().attackType, constants65[93]))) {
                              // The return phase is set before the strike is dispatched. The next
                              // tick takes the stateTimer branch below instead of striking again, so
                              // each approach strikes at most once.
                              stateTimer = constants65[4];
                              // With frameSlot 0 the strike hits currentBox. It is a special close
                              // hit with effects by attackType, a ranged attack, or otherwise a
                              // plain hit without effects.
                              if (isZero(frameSlot)) {
                                 if (isNonZero(special ? 1 : 0) && isLessThan(Utils.abs(aimX - posX), constants65[49])
                                       && isLessThan(Utils.abs(aimY - this.posY), constants65[16])) {
                                    // close range hit
                                    currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                    attacking = constants65[1] != 0;
                                    // Effects whose last argument is the constants65[54] byte are
                                    // the mirrored form, used when the currentBox is not to the
                                    // right of the enemy.
                                    if (isEqual(getType().attackType, constants65[67])) {
                                       if (isGreaterThan(currentBox.posX, posX)) {
                                          AnimatedEffect.spawn(constants65[94], posX, this.posY, constants65[4]);
                                       } else {
                                          AnimatedEffect.spawnFacing(constants65[94], posX, this.posY, constants65[4], (byte) constants65[54]);
                                       }
                                    } else if (isEqual(getType().attackType, constants65[66])) {
                                       if (isGreaterThan(currentBox.posX, posX)) {
                                          AnimatedEffect.spawn(constants65[95], posX, this.posY, constants65[4]);
                                       } else {
                                          AnimatedEffect.spawnFacing(constants65[95], posX, this.posY, constants65[4], (byte) constants65[54]);
                                       }
                                    } else if (isEqual(getType().attackType, constants65[96])) {
                                       AnimatedEffect.spawnWithLife(constants65[97], currentBox, constants65[3]);
                                    } else if (isEqual(getType().attackType, constants65[98])) {
                                       // Three effects along homeY: one under currentBox and one
                                       // 40 to each side.
                                       AnimatedEffect.spawn(constants65[99], currentBox.posX, homeY, constants65[5]);
                                       AnimatedEffect.spawn(constants65[99], currentBox.posX - constants65[41], homeY, constants65[5]);
                                       AnimatedEffect.spawn(constants65[99], currentBox.posX + constants65[41], homeY, constants65[5]);
                                    } else if (isEqual(getType().attackType, constants65[100])) {
                                       if (isGreaterThan(currentBox.posX, posX)) {
                                          AnimatedEffect.spawn(constants65[101], posX, this.posY - boxHeight / constants65[5] + constants65[6], constants65[4]);
                                       } else {
                                          AnimatedEffect.spawn(constants65[102], posX, this.posY - boxHeight / constants65[5] + constants65[6], constants65[4]);
                                       }
                                       // Three impact effects at currentBox, raised by half its
                                       // boxSize and 40 apart.
                                       AnimatedEffect.spawn(constants65[103], currentBox.posX, currentBox.posY - currentBox.boxSize / constants65[5], constants65[5]);
                                       AnimatedEffect.spawn(constants65[103], currentBox.posX - constants65[41], currentBox.posY - currentBox.boxSize / constants65[5], constants65[5]);
                                       AnimatedEffect.spawn(constants65[103], currentBox.posX + constants65[41], currentBox.posY - currentBox.boxSize / constants65[5], constants65[5]);
                                    } else if (isEqual(getType().attackType, constants65[104])) {
                                       if (isGreaterThan(currentBox.posX, posX)) {
                                          AnimatedEffect.spawn(constants65[105], posX + boxWidth / constants65[5], this.posY - boxHeight / constants65[5] - constants65[6], constants65[4]);
                                       } else {
                                          AnimatedEffect.spawnFacing(constants65[105], posX - boxWidth / constants65[5], this.posY - boxHeight / constants65[5] - constants65[6], constants65[4],
                                                (byte) constants65[54]);
                                       }
                                       AnimatedEffect.spawnWithLife(constants65[106], currentBox, constants65[5]);
                                    } else if (isEqual(getType().attackType, constants65[107])) {
                                       AnimatedEffect.spawnWithLife(constants65[108], currentBox, constants65[5]);
                                    } else if (isNotEqual(getType().attackType, constants65[109]) && isNotEqual(getType().attackType, constants65[110])) {
                                       if (isNotEqual(getType().attackType, constants65[111]) && isNotEqual(getType().attackType, constants65[112])) {
                                          if (isNotEqual(getType().attackType, constants65[113]) && isNotEqual(getType().attackType, constants65[114])) {
                                             if (isEqual(getType().attackType, constants65[115])) {
                                                if (isGreaterThan(currentBox.posX, posX)) {
                                                   AnimatedEffect.spawn(constants65[116], posX + boxWidth / constants65[5], this.posY - constants65[6], constants65[4]);
                                                } else {
                                                   AnimatedEffect.spawnFacing(constants65[116], posX - boxWidth / constants65[5], this.posY - constants65[6], constants65[4],
                                                         (byte) constants65[54]);
                                                }
                                                AnimatedEffect.spawnWithLife(constants65[108], currentBox, constants65[4]);
                                             } else if (isNotEqual(getType().attackType, constants65[117]) && isNotEqual(getType().attackType, constants65[118])) {
                                                if (isEqual(getType().attackType, constants65[93])) {
                                                   if (isGreaterThan(currentBox.posX, posX)) {
                                                      AnimatedEffect.spawn(constants65[119], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                                   } else {
                                                      AnimatedEffect.spawnFacing(constants65[119], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                                   }
                                                } else if (isEqual(getType().attackType, constants65[92])) {
                                                   if (isGreaterThan(currentBox.posX, posX)) {
                                                      AnimatedEffect.spawn(constants65[95], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                                   } else {
                                                      AnimatedEffect.spawnFacing(constants65[95], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                                   }
                                                } else if (isEqual(getType().attackType, constants65[120])) {
                                                   if (isGreaterThan(currentBox.posX, posX)) {
                                                      AnimatedEffect.spawn(constants65[121], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                                   } else {
                                                      AnimatedEffect.spawnFacing(constants65[121], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                                   }
                                                } else if (isEqual(getType().attackType, constants65[122])) {
                                                   if (isGreaterThan(currentBox.posX, posX)) {
                                                      AnimatedEffect.spawn(constants65[113], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                                   } else {
                                                      AnimatedEffect.spawnFacing(constants65[113], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                                   }
                                                } else if (isEqual(getType().attackType, constants65[123])) {
                                                   if (isGreaterThan(currentBox.posX, posX)) {
                                                      AnimatedEffect.spawn(constants65[94], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                                   } else {
                                                      AnimatedEffect.spawnFacing(constants65[94], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                                   }
                                                } else if (isEqual(getType().attackType, constants65[124])) {
                                                   if (isGreaterThan(currentBox.posX, posX)) {
                                                      AnimatedEffect.spawn(constants65[113], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                                   } else {
                                                      AnimatedEffect.spawnFacing(constants65[113], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                                   }
                                                } else if (isEqual(getType().attackType, constants65[125])) {
                                                   if (isGreaterThan(currentBox.posX, posX)) {
                                                      AnimatedEffect.spawn(constants65[126], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                                      AnimatedEffect.spawn(constants65[127], currentBox.posX, currentBox.posY, constants65[4]);
                                                   } else {
                                                      AnimatedEffect.spawnFacing(constants65[126], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                                      AnimatedEffect.spawn(constants65[127], currentBox.posX, currentBox.posY, constants65[54]);
                                                   }
                                                } else if (isEqual(getType().attackType, constants65[128])) {
                                                   if (isGreaterThan(currentBox.posX, posX)) {
                                                      AnimatedEffect.spawn(constants65[126], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                                      AnimatedEffect.spawn(constants65[78], currentBox.posX, currentBox.posY, constants65[4]);
                                                   } else {
                                                      AnimatedEffect.spawnFacing(constants65[126], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                                      AnimatedEffect.spawn(constants65[78], currentBox.posX, currentBox.posY, constants65[54]);
                                                   }
                                                }
                                             } else {
                                                if (isGreaterThan(currentBox.posX, posX)) {
                                                   AnimatedEffect.spawn(constants65[119], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                                } else {
                                                   AnimatedEffect.spawnFacing(constants65[119], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                                }
                                                AnimatedEffect.spawnWithLife(constants65[106], currentBox, constants65[4]);
                                             }
                                          } else {
                                             // Four-effect spread around currentBox: 40 up and 40
                                             // to each side, then level and 20 to each side.
                                             AnimatedEffect.spawnWithLife(constants65[129], currentBox, constants65[5]);
                                             AnimatedEffect.spawn(constants65[130], currentBox.posX - constants65[41], currentBox.posY - constants65[41], constants65[4]);
                                             AnimatedEffect.spawn(constants65[130], currentBox.posX + constants65[41], currentBox.posY - constants65[41], constants65[4]);
                                             AnimatedEffect.spawn(constants65[130], currentBox.posX - constants65[21], currentBox.posY, constants65[5]);
                                             AnimatedEffect.spawn(constants65[130], currentBox.posX + constants65[21], currentBox.posY, constants65[5]);
                                          }
                                       } else {
                                          if (isGreaterThan(currentBox.posX, posX)) {
                                             AnimatedEffect.spawn(constants65[95], posX + boxWidth / constants65[5], this.posY, constants65[4]);
                                          } else {
                                             AnimatedEffect.spawnFacing(constants65[95], posX - boxWidth / constants65[5], this.posY, constants65[4], (byte) constants65[54]);
                                          }
                                          // This extra effect uses dir directly as its facing
                                          // byte.
                                          AnimatedEffect.spawnFacing(constants65[131], posX, this.posY, constants65[4], (byte) dir);
                                          AnimatedEffect.spawnWithLife(constants65[108], currentBox, constants65[4]);
                                       }
                                    } else {
                                       AnimatedEffect.spawnWithLife(constants65[129], currentBox, constants65[5]);
                                       AnimatedEffect.spawn(constants65[130], currentBox.posX - constants65[41], currentBox.posY - constants65[41], constants65[4]);
                                       AnimatedEffect.spawn(constants65[130], currentBox.posX + constants65[41], currentBox.posY - constants65[41], constants65[4]);
                                       AnimatedEffect.spawn(constants65[130], currentBox.posX - constants65[21], currentBox.posY, constants65[5]);
                                       AnimatedEffect.spawn(constants65[130], currentBox.posX + constants65[21], currentBox.posY, constants65[5]);
                                    }
                                 } else if (!isLessThan(Utils.abs(aimX - posX), constants65[25]) || isAtLeast(Utils.abs(aimY - this.posY), constants65[16])) {
                                    // ranged attack
                                    if (isNonZero(special ? 1 : 0)) {
                                       if (isEqual(getType().attackType, constants65[67])) {
                                          if (isGreaterThan(currentBox.posX, posX)) {
                                             AnimatedEffect.spawn(constants65[71], currentBox.posX, currentBox.posY, constants65[4]);
                                          } else {
                                             AnimatedEffect.spawnFacing(constants65[71], currentBox.posX, currentBox.posY, constants65[4], (byte) constants65[54]);
                                          }
                                       } else if (isEqual(getType().attackType, constants65[66])) {
                                          if (isGreaterThan(currentBox.posX, posX)) {
                                             AnimatedEffect.spawn(constants65[56], currentBox.posX, currentBox.posY, constants65[4]);
                                          } else {
                                             AnimatedEffect.spawnFacing(constants65[56], currentBox.posX, currentBox.posY, constants65[4], (byte) constants65[54]);
                                          }
                                       } else if (isNotEqual(getType().attackType, constants65[96]) && isNotEqual(getType().attackType, constants65[98])) {
                                          if (isEqual(getType().attackType, constants65[100])) {
                                             AnimatedEffect.spawnWithLife(constants65[132], currentBox, constants65[5]);
                                             attacking = constants65[1] != 0;
                                             currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                          } else if (isEqual(getType().attackType, constants65[104])) {
                                             AnimatedEffect.spawnWithLife(constants65[133], currentBox, constants65[5]);
                                             attacking = constants65[1] != 0;
                                             currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                          } else if (isEqual(getType().attackType, constants65[107])) {
                                             // Spawn x is posX plus (dir minus the initial
                                             // dir entry) times an offset. While dir holds
                                             // that entry the product is zero, and the projectile
                                             // starts exactly at posX.
                                             Missile.spawn(posX + (dir - constants65[4]) * constants65[31], this.posY - constants65[31],
                                                   special, depth, getType().attackType, hitDamage, manaLoss, currentBox);
                                          } else if (isNotEqual(getType().attackType, constants65[109]) && isNotEqual(getType().attackType, constants65[110])) {
                                             if (isNotEqual(getType().attackType, constants65[111]) && isNotEqual(getType().attackType, constants65[112])) {
                                                if (isNotEqual(getType().attackType, constants65[113]) && isNotEqual(getType().attackType, constants65[114])) {
                                                   if (isEqual(getType().attackType, constants65[115])) {
                                                      AnimatedEffect.spawnWithLife(constants65[134], currentBox, constants65[5]);
                                                      attacking = constants65[1] != 0;
                                                      currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                   } else if (isNotEqual(getType().attackType, constants65[117])
                                                         && isNotEqual(getType().attackType, constants65[118])) {
                                                      if (isEqual(getType().attackType, constants65[93])) {
                                                         // Three copies of one effect, one 5 to each side of
                                                         // currentBox and one attached to it, and then the
                                                         // hit lands at once. The next several types follow
                                                         // the same pattern with their own effect ids.
                                                         AnimatedEffect.spawn(constants65[129], currentBox.posX + constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawn(constants65[129], currentBox.posX - constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawnWithLife(constants65[129], currentBox, constants65[4]);
                                                         attacking = constants65[1] != 0;
                                                         currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                      } else if (isEqual(getType().attackType, constants65[92])) {
                                                         AnimatedEffect.spawn(constants65[135], currentBox.posX + constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawn(constants65[135], currentBox.posX - constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawnWithLife(constants65[135], currentBox, constants65[4]);
                                                         attacking = constants65[1] != 0;
                                                         currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                      } else if (isEqual(getType().attackType, constants65[120])) {
                                                         AnimatedEffect.spawn(constants65[94], currentBox.posX + constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawn(constants65[94], currentBox.posX - constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawnWithLife(constants65[94], currentBox, constants65[4]);
                                                         attacking = constants65[1] != 0;
                                                         currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                      } else if (isEqual(getType().attackType, constants65[122])) {
                                                         AnimatedEffect.spawn(constants65[121], currentBox.posX + constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawn(constants65[121], currentBox.posX - constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawnWithLife(constants65[121], currentBox, constants65[4]);
                                                         attacking = constants65[1] != 0;
                                                         currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                      } else if (isEqual(getType().attackType, constants65[123])) {
                                                         AnimatedEffect.spawn(constants65[113], currentBox.posX + constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawn(constants65[113], currentBox.posX - constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawnWithLife(constants65[113], currentBox, constants65[4]);
                                                         attacking = constants65[1] != 0;
                                                         currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                      } else if (isEqual(getType().attackType, constants65[124])) {
                                                         AnimatedEffect.spawn(constants65[95], currentBox.posX + constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawn(constants65[95], currentBox.posX - constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawnWithLife(constants65[95], currentBox, constants65[4]);
                                                         attacking = constants65[1] != 0;
                                                         currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                      } else if (isEqual(getType().attackType, constants65[125])) {
                                                         AnimatedEffect.spawn(constants65[136], currentBox.posX + constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawn(constants65[136], currentBox.posX - constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawnWithLife(constants65[136], currentBox, constants65[4]);
                                                         // This type also attaches a second, different
                                                         // effect.
                                                         AnimatedEffect.spawnWithLife(constants65[127], currentBox, constants65[4]);
                                                         attacking = constants65[1] != 0;
                                                         currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                      } else if (isEqual(getType().attackType, constants65[128])) {
                                                         AnimatedEffect.spawn(constants65[137], currentBox.posX + constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawn(constants65[137], currentBox.posX - constants65[6], currentBox.posY, constants65[4]);
                                                         AnimatedEffect.spawnWithLife(constants65[137], currentBox, constants65[4]);
                                                         AnimatedEffect.spawnWithLife(constants65[78], currentBox, constants65[4]);
                                                         attacking = constants65[1] != 0;
                                                         currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                      }
                                                   } else {
                                                      // Types constants65[117] and [118] attach a single
                                                      // effect and hit at once.
                                                      AnimatedEffect.spawnWithLife(constants65[138], currentBox, constants65[4]);
                                                      attacking = constants65[1] != 0;
                                                      currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                                   }
                                                } else {
                                                   // The Missile starts at posX + (dir - 1) × 15, 20
                                                   // above posY.
                                                   Missile.spawn(posX + (dir - constants65[4]) * constants65[16], this.posY - constants65[21],
                                                         special, depth, getType().attackType, hitDamage, manaLoss, currentBox);
                                                }
                                             } else {
                                                // Types constants65[111] and [112] attach a single
                                                // effect and hit at once.
                                                AnimatedEffect.spawnWithLife(constants65[139], currentBox, constants65[4]);
                                                attacking = constants65[1] != 0;
                                                currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                             }
                                          } else {
                                             // Types constants65[109] and [110] attach an effect,
                                             // add two more 20 to each side, and hit at once.
                                             AnimatedEffect.spawnWithLife(constants65[140], currentBox, constants65[5]);
                                             AnimatedEffect.spawn(constants65[141], currentBox.posX - constants65[21], currentBox.posY, constants65[5]);
                                             AnimatedEffect.spawn(constants65[141], currentBox.posX + constants65[21], currentBox.posY, constants65[5]);
                                             attacking = constants65[1] != 0;
                                             currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                          }
                                       } else {
                                          Missile.spawn(posX + (dir - constants65[4]) * constants65[16], this.posY - constants65[21], special,
                                                depth, getType().attackType, hitDamage, manaLoss, currentBox);
                                       }
                                    } else {
                                       // Non-special ranged attack: a Missile 5 left of posX,
                                       // shifted vertically by 10 × dir, that carries level
                                       // instead of depth.
                                       Missile.spawn(posX - constants65[6], this.posY + dir * constants65[11], special, level,
                                             getType().attackType, hitDamage, manaLoss, currentBox);
                                    }
                                    // Cleared even when a Missile carries the hit, so update's
                                    // pending-strike step never delivers it a second time.
                                    attacking = constants65[1] != 0;
                                 } else {
                                    currentBox.receiveDamage(hitDamage, manaLoss, special, getType().attackType);
                                    attacking = constants65[1] != 0;
                                 }
                              } else if (!isNotEqual(frameSlot, constants65[4])) {
                                 // attacking a marker
                                 if (isLessThan(Utils.abs(aimX - posX), constants65[25]) && isLessThan(Utils.abs(aimY - this.posY), constants65[16])) {
                                    marker.active = constants65[4] != 0;
                                 } else if (isNonZero(special ? 1 : 0)) {
                                    Missile.spawnTargeted(posX - constants65[6], this.posY + dir * constants65[11] - constants65[21], marker);
                                 } else {
                                    Missile.spawnTargeted(posX - constants65[6], this.posY + dir * constants65[11], marker);
                                 }
                                 attacking = constants65[1] != 0;
                              }
                           }

                           // Facing is recomputed on every approach tick after the strike code, so
                           // a projectile launched this tick still uses the previous tick's
                           // dir.
                           if (isLessThan(posX, aimX)) {
                              dir = constants65[4];
                           } else {
                              dir = constants65[54];
                           }
                        } else if (isEqual(stateTimer, constants65[4])) {
                           // return to the home position
                           if (isNonZero(animationSets[this.typeIndex].moveType) && isZero(dead ? 1 : 0) && isZero(hasAura ? 1 : 0) && isZero(focused ? 1 : 0)) {
                              posX += (homeX - posX) / constants65[2];
                              this.posY += (homeY - this.posY) / constants65[2];
                           }
                           // Arrival within 5 on both axes returns the enemy to idle (state 2)
                           // with its counters cleared.
                           if (isLessThan(Utils.abs(homeX - posX), constants65[6]) && isLessThan(Utils.abs(homeY - this.posY), constants65[6])) {
                              this.state = constants65[5];
                              stateTimer = constants65[1];
                              accelerationX = constants65[1];
                           }
                        }
                     }
                  } else {
                     stepMovement();
                  }
               } else {
                  stepTracking();
               }
               break;
            // Recoil. Once the threshold (a base plus key % a modulus) is passed, the enemy is
            // lifted slightly and switched state with stateTimer cleared.
            case 4:
               // recoil
               animMode = constants65[1];
               action = constants65[1];
               stateTimer += constants65[4];
               // Example: key 13 gives a threshold of 40 + 13 % 5 = 43, so the enemy leaves on the
               // 44th tick, lifted 2 pixels, into motion (state 5).
               if (isGreaterThan(stateTimer, constants65[41] + this.key % constants65[6])) {
                  this.posY -= constants65[5];
                  this.state = constants65[6];
                  stateTimer = constants65[1];
               }
               break;
            // The wrap uses > length - 1, equivalent to >= length. Exceptions, such as a missing
            // idleFrames array, are swallowed so that updateMotion still runs.
            case 5:
               try {
                  if (isZero(GameState.frameCount % constants65[2]) && isNonZero(special ? 1 : 0)) {
                     sequenceIndex += constants65[4];
                     if (isGreaterThan(sequenceIndex, animationSets[this.typeIndex].idleFrames.length - constants65[4])) {
                        sequenceIndex = constants65[1];
                     }
                  }
               } catch (Exception e) {
               }
               animMode = constants65[1];
               updateMotion();
               break;
            // Drop back to homeY with the same accelerating fall as entry.
            case 6:
               // drop back down to homeY
               animMode = constants65[1];
               stateTimer += constants65[4];
               this.posY += stateTimer;
               // Snaps to homeY on arrival and continues in motion (state 5).
               if (isAtLeast(this.posY, homeY)) {
                  this.posY = homeY;
                  stateTimer = constants65[1];
                  this.state = constants65[6];
               }
               break;
            // updateState decides when the hit reaction ends and which state follows.
            case 7:
               updateState();
               break;
            // Holds still on frame 0. The constructor starts five types here, and update forces
            // three types here while they have no currentBox.
            case 8:
               action = constants65[1];
               break;
            case 9:
               // The animation's own action value ends the state. When tableValue returns the
               // constants65[4] entry, the state switches.
               action = tableValue(GameState.frameCount);
               if (isEqual(action, constants65[4])) {
                  this.state = constants65[8];
               }
               break;
         }

         // moveTowardTarget runs after every case, so any state change made above is seen in the same
         // tick.
         moveTowardTarget();
         // Only blocked enemies are removed at zero hitPoints. Others stay in the list and are
         // forced back into the knocked-out state by the hitPoints check each tick.
         if (isNonZero(blocked ? 1 : 0) && isNonPositive(hitPoints)) {
            World.monsters.removeElement(this);
         }
         // This receives the state as it stands after the switch and moveTowardTarget.
         updateAll((byte) constants65[4], this.state);
      } catch (Exception e) {
         // The printed trace is the only report of a failed tick, and the enemy keeps whatever the
         // partial tick wrote.
         e.printStackTrace();
      }
   }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }
}
