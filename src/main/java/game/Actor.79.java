/*
 * Runs one frame of simulation for a game character. tick advances the looping frame counters of
 * equipped graphics, keeps a held object and a companion trailing the actor, and ages trail
 * particles. For the locally controlled actor it also performs automatic potion use, item pickup,
 * following and network move reports. Control then splits: the local actor walks toward a clicked
 * target and stays clamped to the map, while other actors consume a queue of path nodes. A
 * dispatch on the numeric state then calls the per-state update, and the tick ends with pending
 * marks, a delayed teleport, bounds, animation, buffs and finishTick, in that order. Most
 * comparisons read from the shared constants table, and several toggles and flags are static, so
 * every actor sees the same values.
 */
package game;

public class Actor extends Entity {
    private static Resources spriteSheet;
    public static boolean debugMode;
    public static boolean quitting;
    private static Actor instance;
    /**
     * Read at index constants[5] and at frameAlt and compared with constants[59] to choose the
     * vertical offset of the hit point.
     */
    private int[] frameTimes;
    private int ammo2;
    private int frameIndex;
    public static boolean debugPaths;
    public SpriteData sprite;
    /**
     * Reference time for the 7000 ms delay that must pass before the ground effect and active2 may
     * change.
     */
    public long startTime;
    private boolean airborne;
    public static boolean paused;
    public long cooldownEnd;
    public int groupId;
    public int posY;
    public int baseIndex;
    public int animStartFrame;
    public short shape;
    public short energyLevel;
    public static boolean enabled;
    private int lastPosY;
    public short accelX;
    public static InputState input;
    /**
     * Time of the last automatic health potion; the next one is gated by compareLongs of the
     * elapsed time against 5000 ms.
     */
    public long lastAttackTime;
    public Actor target2;
    public static boolean visible;
    public int groupCount;
    private int animFrame;
    public boolean alive;
    private int blinkCounter;
    private int frameIndex2;
    private int jumpVelocity;
    private boolean jumpCount;
    /**
     * Mana threshold for automatic mana potions, applied as maxMana * autoManaPercent /
     * constants[71].
     */
    public static int autoManaPercent;
    public boolean auraActive;
    public static int difficulty;
    public static int bonusCount;
    private boolean hasPower;
    private int attackFrame;
    private int comboCount;
    public int idleCount;
    public static boolean fastForward;
    public String label;
    /**
     * Shared pending-move flag. It is raised when the local position differs from the last one
     * sent, or after a standstill of over 500 ms, and it is cleared as soon as sendMove reports
     * the position or a logout starts.
     */
    private static boolean flag;
    public ObjectList mapObjects;
    /**
     * Used by the automatic health potion in two ways: as the health threshold, scaled against
     * contentSize by constants[71], and as the template id a back item must match.
     */
    public static int globalCounter;
    public long lastActionTime;
    public byte direction;
    private int currentFrame;
    public byte chaseTimer;
    /**
     * markX and markY hold a pending mark; the end of tick consumes any nonzero pair and resets
     * both to constants[0].
     */
    public short markX;
    private boolean dirty;
    /**
     * When set, the local actor drops its clicked path target on each tick.
     */
    public boolean resetRequested;
    private short armorId;
    public AnimationData currentAnim;
    public AnimationState animation;
    public short hurtTimer;
    public Actor partner;
    private int savedMarkY;
    /**
     * Pose number chosen by the movement and state code, passed on through updateAnimation.
     */
    public int animState;
    private int lastPathIdx;
    private int headOffsetX;
    public static boolean bossMode;
    public Item[] equipment;
    public int stepCount;
    public int bodyIndex;
    private int attackTimer2;
    /**
     * Delay value set to constants[57] for every player when the local actor takes a mark.
     */
    public int respawnDelay;
    public static boolean followPending;
    /**
     * Marks the locally controlled actor. It selects the click-to-walk branch instead of waypoint
     * following, and it gates all five automatic actions.
     */
    public boolean controllable;
    public Decoration[] effects;
    public int bounceX;
    /**
     * Template id of the back item that the automatic buff use looks for.
     */
    public static int attackPower2;
    public int bufferLimit;
    private int shakeTimer;
    /**
     * Upper bound that mana is clamped to after buffs and bonuses are added.
     */
    public int maxMana;
    public short bias;
    private int holdTimer;
    private int hitX;
    public int destY;
    public static boolean autoFollow;
    private int baseOffsetY;
    public boolean dashing;
    /**
     * Active buffs; tick scans them for regen types, for existing pickup buffs and for the buff
     * types that block automatic potions.
     */
    public ObjectList buffs;
    private int baseOffsetX;
    private long lastShotTime;
    /**
     * Current mana. Regen buffs and bounceX raise it, the automatic mana potion reads it, and it
     * is clamped to maxMana.
     */
    public int mana;
    public BuildingSet buildings;
    public int chargeLevel;
    /**
     * Start of the current stretch in state constants[5] or constants[30], used to raise the move
     * flag after 500 ms.
     */
    private long blockTime;
    /**
     * Companion object kept near the actor. It is cleared when equipment slot constants[37] is
     * empty.
     */
    public Companion healthBar;
    /**
     * Horizontal reach from posX at which wall probes sample the tile map.
     */
    public int capacity;
    /**
     * Box slot constants[7] supplies the template effect, height and attributes that decide trail
     * particles, hasPower and counter.
     */
    public Item[] boxItems;
    public static boolean autoMana;
    private int fuel;
    /**
     * Set when the ground effect is attached. It is cleared when counter drops below constants[79]
     * or when an attack graphic id is set.
     */
    public boolean grounded;
    /**
     * Player id used by automatic following; only positive values enable it.
     */
    public static int followTargetId;
    public int jumpLength;
    public short altLayer;
    /**
     * Vertical step counter. It grows during waypoint descent, starts at constants[9] for one node
     * type, and drops by constants[37] when a wall is hit in moveMode constants[5].
     */
    public int doorIndex;
    private int frameAlt;
    /**
     * Trail particles. They are aged on every tick and removed once their age reaches
     * constants[30].
     */
    private ObjectList particles;
    private boolean cameraFollow;
    public int destX;
    private int oldPathY;
    /**
     * Numeric state. The dispatch in stateUpdate compares it with the literal codes 1 to 14,
     * elsewhere it is compared with entries of constants.
     */
    public int state;
    /**
     * Map object used as the warp point; automatic following sets it, and some of its types get an
     * extra processTarget call.
     */
    public MapObject currentSpawn;
    public static boolean autoPickup;
    /**
     * Held object that follows the actor. Its owner is set to this actor on each tick.
     */
    public Companion heldItem;
    public boolean effectsDirty;
    /**
     * Shared table of numeric constants; most offsets, thresholds, state codes and booleans in
     * tick are read from it by index.
     */
    private static int[] constants;
    public int remoteTag;
    public short[] shapeX;
    private int hitY;
    public short attack;
    public int contentSize;
    private int oldPathX;
    public int counter;
    private int hitX2;
    public short markY;
    public short bounceCount2;
    private short bodyId;
    /**
     * Queue of path nodes that a non-controllable actor consumes one at a time.
     */
    public ObjectList waypoints;
    private short armorCap;
    /**
     * Horizontal speed added to posX in state 2. For the local actor it decays toward zero.
     */
    public int speedX;
    private int cycleB;
    public int limitTimer;
    /**
     * Dashing lasts only while less than 2000 ms have passed since this time.
     */
    private long lastClickTime;
    private int lowHealthFlag;
    /**
     * ceiling and lastTileY hold the last position sent with sendMove; comparing them with posX
     * and posY decides whether another report is needed.
     */
    public int ceiling;
    public int facing;
    /**
     * Current health as tick uses it. Automatic actions require it to be positive, drain buffs
     * lower it, and it is clamped to contentSize.
     */
    public int anchorY;
    public int posX;
    /**
     * Flag that switches the trail particles and hit points to the twin-point variant. It is set
     * when canAct holds while walking.
     */
    public boolean active2;
    public static boolean fastMode;
    public static boolean cameraLock;
    private int scrollTimer;
    private byte knockTimer;
    private int cycleC;
    private int moveDistY;
    public int reviveTimer;
    /**
     * Back items scanned by template type and id for health potions and buff items. Their array
     * index is passed to useItem.
     */
    public Item[] backItems;
    public short clanId;
    public int lastTileY;
    public byte blockTimer;
    private int phase;
    /**
     * Current node being moved toward. For the local actor it is a clicked target, for other
     * actors the head of waypoints.
     */
    public PathNode pathTarget;
    /**
     * Time of the last automatic pickup; another pickup waits until compareLongs against 500 ms is
     * positive.
     */
    private long accumulator;

    public void tick() {
        Graphic item;
        // Advances the body graphic's frame cursor by constants[5] and wraps it to constants[0]
        // once it passes sequence.length − constants[5], so it stays a valid index. It then caches
        // that frame id. A failed lookup or a null sequence leaves currentFrame as it was.
        if (isGreater(bodyId, constants[54]) && isNotNull(item = lookupEntry(bodyId, constants[0] != 0)) && isNotNull(item.sequence)) {
            frameIndex2 += constants[5];
            if (isGreater(frameIndex2, item.sequence.length - constants[5])) {
                frameIndex2 = constants[0];
            }
            currentFrame = item.sequence[frameIndex2];
        }
        Graphic item2;
        // Same cursor scheme for the armor graphic, with its own cursor cycleC and cached frame
        // cycleB.
        if (isGreater(armorId, constants[54]) && isNotNull(item2 = lookupEntry(armorId, constants[0] != 0)) && isNotNull(item2.sequence)) {
            cycleC += constants[5];
            if (isGreater(cycleC, item2.sequence.length - constants[5])) {
                cycleC = constants[0];
            }
            cycleB = item2.sequence[cycleC];
        }
        oldPathX = posX;
        oldPathY = posY;
        Graphic effectItem;
        // On every constants[8]-th frame, once the attack graphic reports loaded, fuel steps
        // through its xOffsets. The modulo keeps fuel a valid index into that array.
        if (isZero(GameCanvas.frameCounter % constants[8]) && isNotNull(effectItem = lookupEntry(attack, constants[5] != 0)) && isNonZero(effectItem.loaded ? 1 : 0)) {
            fuel = (fuel + constants[5]) % effectItem.xOffsets.length;
        }
        // Drops the companion once equipment slot constants[37] is empty, so the companion code
        // below is skipped this tick.
        if (isNotNull(equipment) && isNull(equipment[constants[37]]) && isNotNull(healthBar)) {
            healthBar = null;
        }
        // Each visual layer whose id is above constants[54] advances its own wrapping counter.
        // energyLevel's counter wraps at constants[24], the others at constants[37].
        if (isGreater(armorCap, constants[54])) {
            baseOffsetX = (baseOffsetX + constants[5]) % constants[37];
        }
        if (isGreater(energyLevel, constants[54])) {
            jumpVelocity = (jumpVelocity + constants[5]) % constants[24];
        }
        if (isGreater(bias, constants[54])) {
            animFrame = (animFrame + constants[5]) % constants[37];
        }
        if (isGreater(bounceCount2, constants[54])) {
            attackFrame = (attackFrame + constants[5]) % constants[37];
        }
        if (isGreater(accelX, constants[54])) {
            scrollTimer = (scrollTimer + constants[5]) % constants[37];
        }
        if (isGreater(altLayer, constants[54])) {
            frameIndex = (frameIndex + constants[5]) % constants[37];
        }
        if (isGreater(clanId, constants[54])) {
            holdTimer = (holdTimer + constants[5]) % constants[37];
        }
        // For the local actor while alive, any change in either axis since the last report raises
        // the shared flag. A raised flag sends one move and stores the sent position, so the next
        // report waits for further movement or for the flag to be raised elsewhere.
        if (isNonZero(controllable ? 1 : 0) && isPositive(anchorY)) {
            int dx2 = distance(ceiling, posX);
            int dy = distance(lastTileY, posY);
            if (!isNonPositive(dx2) || isPositive(dy)) {
                flag = constants[5] != 0;
            }
            if (isNonZero(flag ? 1 : 0)) {
                flag = constants[0] != 0;
                Network.getInstance().sendMove(posX, posY);
                lastShotTime = System.currentTimeMillis();
                ceiling = posX;
                lastTileY = posY;
            }
        }
        // Without a positive attack graphic id, both attack counters go back to constants[0].
        if (isNonPositive(attack)) {
            ammo2 = constants[0];
            baseOffsetY = constants[0];
        }
        if (isNotNull(heldItem)) {
            if (isNotNull(heldItem)) {
                heldItem.owner = this;
            }
            // Objects whose definition state equals constants[5] hover behind the actor with a
            // drifting anchor. The other branch keeps them beside the actor on its facing side.
            if (isNotNull(heldItem.getDefinition()) && isEqual(heldItem.getDefinition().state, constants[5])) {
                // The object is pulled back only when it is farther away than its definition
                // height plus constants[71]. The anchor's x swings with frameCounter modulo
                // constants[30], while y sits constants[72] above the actor.
                if (isGreater(Companion.distanceBetween(heldItem.x, heldItem.posY, posX, posY), Companion.definitions[heldItem.kind].height + constants[71])) {
                    heldItem.anchorX = posX + (constants[8] - GameCanvas.frameCounter % constants[30]) * constants[30];
                    heldItem.offsetX = posY - constants[72];
                    int dx3 = heldItem.anchorX - heldItem.x;
                    int dy2 = heldItem.offsetX - heldItem.posY;
                    // It moves by the gap divided by constants[37] only when the gap lies outside
                    // the band from constants[73] to constants[3]; inside that band it stays where
                    // it is.
                    if (!lessOrEqual(dx3, constants[3]) || isLess(dx3, constants[73])) {
                        heldItem.x += dx3 / constants[37];
                    }
                    if (!lessOrEqual(dy2, constants[3]) || isLess(dy2, constants[73])) {
                        heldItem.posY += dy2 / constants[37];
                    }
                }
                heldItem.tick();
            } else {
                // Unless the object is in state constants[8], it is anchored constants[1] to one
                // side of the actor, the side chosen by whether facing equals constants[54]. Its y
                // is set constants[1] above posY.
                if (isNotEqual(heldItem.state, constants[8])) {
                    if (isEqual(facing, constants[54])) {
                        heldItem.anchorX = posX + constants[1];
                        heldItem.offsetX = posY;
                        heldItem.facing2 = facing;
                        heldItem.posY = posY - constants[1];
                    } else {
                        heldItem.anchorX = posX - constants[1];
                        heldItem.offsetX = posY;
                        heldItem.facing2 = facing;
                        heldItem.posY = posY - constants[1];
                    }
                    int dx4 = heldItem.anchorX - heldItem.x;
                    int dy3 = heldItem.offsetX - heldItem.posY;
                    // Inside the band the object lands exactly on the anchor; outside it, the
                    // object closes the gap divided by constants[37] each tick. So it approaches
                    // in shrinking steps and then snaps into place.
                    if (lessOrEqual(dx4, constants[3]) && isAtLeast(dx4, constants[73])) {
                        heldItem.x += dx4;
                    } else {
                        heldItem.x += dx4 / constants[37];
                    }
                    if (!lessOrEqual(dy3, constants[3]) || isLess(dy3, constants[73])) {
                        heldItem.posY += dy3 / constants[37];
                    }
                }
                heldItem.tick();
            }
        }
        // The companion follows the same rules as the held object. Kinds constants[75] and
        // constants[2], and any whose definition state is constants[5], use the drifting anchor,
        // and only kinds at or above constants[74] get their owner set here.
        if (isNotNull(healthBar)) {
            if (isNotNull(healthBar) && isAtLeast(healthBar.kind, constants[74])) {
                if (isNotNull(healthBar)) {
                    healthBar.owner = this;
                }
                if (isNotEqual(healthBar.kind, constants[75]) && isNotEqual(healthBar.kind, constants[2]) && (!isNotNull(healthBar.getDefinition()) || !isEqual(healthBar.getDefinition().state, constants[5]))) {
                    if (isNotEqual(healthBar.state, constants[8])) {
                        if (isEqual(facing, constants[54])) {
                            healthBar.anchorX = posX + constants[1];
                            healthBar.offsetX = posY;
                            healthBar.facing2 = facing;
                            healthBar.posY = posY - constants[1];
                        } else {
                            healthBar.anchorX = posX - constants[1];
                            healthBar.offsetX = posY;
                            healthBar.facing2 = facing;
                            healthBar.posY = posY - constants[1];
                        }
                        int dx5 = healthBar.anchorX - healthBar.x;
                        int dy4 = healthBar.offsetX - healthBar.posY;
                        if (lessOrEqual(dx5, constants[3]) && isAtLeast(dx5, constants[73])) {
                            healthBar.x += dx5;
                        } else {
                            healthBar.x += dx5 / constants[37];
                        }
                        if (!lessOrEqual(dy4, constants[3]) || isLess(dy4, constants[73])) {
                            healthBar.posY += dy4 / constants[37];
                        }
                    }
                    healthBar.tick();
                } else {
                    // In this drifting case only the anchor moves; the companion's own tick is
                    // left to carry it there.
                    if (isNotEqual(healthBar.state, constants[8])) {
                        healthBar.anchorX = posX + (constants[8] - GameCanvas.frameCounter % constants[30]) * constants[30];
                        healthBar.offsetX = posY - constants[72];
                    }
                    healthBar.tick();
                }
            } else if (isNotEqual(healthBar.kind, constants[75]) && isNotEqual(healthBar.kind, constants[2]) && (!isNotNull(healthBar.getDefinition()) || !isEqual(healthBar.getDefinition().state, constants[5]))) {
                if (isNotEqual(healthBar.state, constants[8])) {
                    if (isEqual(facing, constants[54])) {
                        healthBar.anchorX = posX + constants[1];
                        healthBar.offsetX = posY;
                        healthBar.facing2 = facing;
                        healthBar.posY = posY - constants[1];
                    } else {
                        healthBar.anchorX = posX - constants[1];
                        healthBar.offsetX = posY;
                        healthBar.facing2 = facing;
                        healthBar.posY = posY - constants[1];
                    }
                    int dx6 = healthBar.anchorX - healthBar.x;
                    int dy5 = healthBar.offsetX - healthBar.posY;
                    if (lessOrEqual(dx6, constants[3]) && isAtLeast(dx6, constants[73])) {
                        healthBar.x += dx6;
                    } else {
                        healthBar.x += dx6 / constants[37];
                    }
                    if (!lessOrEqual(dy5, constants[3]) || isLess(dy5, constants[73])) {
                        healthBar.posY += dy5 / constants[37];
                    }
                }
                healthBar.tick();
            } else {
                if (isNotEqual(healthBar.state, constants[8])) {
                    healthBar.anchorX = posX + (constants[8] - GameCanvas.frameCounter % constants[30]) * constants[30];
                    healthBar.offsetX = posY - constants[72];
                    int dx7 = healthBar.anchorX - healthBar.x;
                    int dy6 = healthBar.offsetX - healthBar.posY;
                    if (!lessOrEqual(dx7, constants[3]) || isLess(dx7, constants[73])) {
                        healthBar.x += dx7 / constants[37];
                    }
                    if (!lessOrEqual(dy6, constants[3]) || isLess(dy6, constants[73])) {
                        healthBar.posY += dy6 / constants[37];
                    }
                }
                healthBar.tick();
            }
        }
        // Cleared on each tick and set again only by a buff of type constants[13] further down.
        // comboCount therefore counts consecutive ticks under that buff.
        dirty = constants[0] != 0;
        // While positive, blockTimer drops by constants[5] on every constants[10]-th frame. It is
        // zeroed outright when it reaches constants[6] or constants[72].
        if (isPositive(blockTimer) && isZero(GameCanvas.frameCounter % constants[10])) {
            blockTimer -= constants[5];
            if (!isNotEqual(blockTimer, constants[6]) || isEqual(blockTimer, constants[72])) {
                blockTimer = (byte) constants[0];
            }
        }
        // A spawn of type constants[76] or constants[77] gets processTarget here, in addition to
        // the unconditional call that follows.
        if (isNotNull(currentSpawn) && (!isNotEqual(currentSpawn.details.type, constants[76]) || isEqual(currentSpawn.details.type, constants[77]))) {
            processTarget();
        }
        processTarget();
        // The companion and the held object tick again here, after processTarget has run.
        if (isNotNull(healthBar)) {
            healthBar.tick();
        }
        if (isNotNull(heldItem)) {
            heldItem.tick();
        }
        if (isNotNull(buildings)) {
            buildings.move();
        }
        // Copies the value of the attribute of kind constants[78] from box slot constants[7] into
        // counter. If several match, the last one wins, and counter keeps its old value when none
        // match.
        if (isNotNull(boxItems[constants[7]]) && isNotNull(boxItems[constants[7]].entries)) {
            for (int i = constants[0]; !isAtLeast(i, boxItems[constants[7]].entries.size()); i++) {
                Attribute attribute = (Attribute) boxItems[constants[7]].entries.elementAt(i);
                if (isEqual(attribute.spec.kind, constants[78])) {
                    counter = attribute.value;
                }
            }
        }
        // Drops grounded as soon as counter falls below constants[79], the same threshold that
        // later allows it to be raised.
        if (isNonZero(grounded ? 1 : 0) && isLess(counter, constants[79])) {
            grounded = constants[0] != 0;
        }
        if (isNonZero(grounded ? 1 : 0)) {
            // When the slot constants[7] item has effect constants[80] and height at least
            // constants[10], two particles are placed constants[7] and constants[5] units from
            // hitX, on the side given by facing.
            if (isEqual(boxItems[constants[7]].template.effect, constants[80]) && isAtLeast(boxItems[constants[7]].height, constants[10])) {
                // When the first frame time equals constants[59], hitY is shifted by constants[4]
                // before the particles take their position.
                if (isEqual(frameTimes[constants[5]], constants[59])) {
                    int facingCopy = facing;
                    int step = constants[5];
                    hitY -= constants[4];
                }
                Particle v1;
                Particle v2;
                if (isNotEqual(facing, constants[5])) {
                    v1 = new Particle(hitX - constants[7], hitY, constants[0]);
                    v2 = new Particle(hitX - constants[5], hitY, constants[0]);
                } else {
                    v1 = new Particle(hitX + constants[7], hitY, constants[0]);
                    v2 = new Particle(hitX + constants[5], hitY, constants[0]);
                }
                if (!isEqual(state, constants[5]) || isNotEqual(state, constants[30])) {
                    particles.addElement(v1);
                    particles.addElement(v2);
                }
            }
            // Every particle ages once per tick, and those that reach age constants[30] are
            // removed from the list.
            for (int i = constants[0]; !isAtLeast(i, particles.size()); i++) {
                Particle particle = (Particle) particles.elementAt(i);
                particle.update();
                if (isAtLeast(particle.age, constants[30])) {
                    particles.removeElementAt(i);
                }
            }
        } else if (isNonZero(active2 ? 1 : 0)) {
            // The active2 variant uses effect constants[81]. It adds a particle at each of the two
            // hit points, only on every constants[8]-th frame and only while state is
            // constants[10] or constants[37].
            if (isEqual(boxItems[constants[7]].template.effect, constants[81]) && isAtLeast(boxItems[constants[7]].height, constants[10])) {
                Particle v6;
                Particle v7;
                if (isNotEqual(facing, constants[5])) {
                    v6 = new Particle(hitX, hitY, constants[5]);
                    v7 = new Particle(hitX2, shakeTimer, constants[5]);
                } else {
                    v6 = new Particle(hitX, hitY, constants[5]);
                    v7 = new Particle(hitX2, shakeTimer, constants[5]);
                }
                if ((!isNotEqual(state, constants[10]) || isEqual(state, constants[37])) && isZero(GameCanvas.frameCounter % constants[8])) {
                    particles.addElement(v6);
                    particles.addElement(v7);
                }
            }
            for (int i = constants[0]; !isAtLeast(i, particles.size()); i++) {
                Particle particle = (Particle) particles.elementAt(i);
                particle.update();
                if (isAtLeast(particle.age, constants[30])) {
                    particles.removeElementAt(i);
                }
            }
        } else {
            // With neither flag set, existing particles still age out, so none stay on screen
            // after the effect ends.
            for (int i = constants[0]; !isAtLeast(i, particles.size()); i++) {
                Particle particle = (Particle) particles.elementAt(i);
                particle.update();
                if (isAtLeast(particle.age, constants[30])) {
                    particles.removeElementAt(i);
                }
            }
        }
        // Automatic health potion
        search:
        if (isNonZero(controllable ? 1 : 0) && isZero(Settings.getInstance().hasSource() ? 1 : 0) && isNonZero(cameraLock ? 1 : 0) && isLess(anchorY, contentSize * globalCounter / constants[71])
                && isPositive(compareLongs(System.currentTimeMillis() - lastAttackTime, 5000L)) && isNotEqual(state, constants[45]) && isNotEqual(state, constants[4]) && isPositive(anchorY)) {
            // Applies only to the local actor with hasSource false and cameraLock on. Health must
            // be positive but below contentSize * globalCounter / constants[71], the 5000 ms gap
            // since lastAttackTime must have passed, and state must be neither constants[45] nor
            // constants[4]. With no buffs, finding a back item of type constants[19] with id
            // globalCounter triggers useHealthPotion, and the labelled break ends the search.
            if (isZero(buffs.size())) {
                for (int i = constants[0]; !isAtLeast(i, backItems.length); i++) {
                    Item potion;
                    if (isNotNull(potion = backItems[i]) && isEqual(potion.template.type, constants[19]) && isEqual(potion.template.id, globalCounter)) {
                        Game.getInstance();
                        Game.useHealthPotion();
                        lastAttackTime = System.currentTimeMillis();
                        break search;
                    }
                }
            } else {
                // With buffs active, the loop runs while no buff read so far has type
                // constants[29]. Reaching the last index means none had that type, and only then
                // is a potion used; finding one stops the loop with nothing used.
                for (int i = constants[0]; isLess(i, buffs.size()) && !isEqual(((Buff) getInstance().buffs.elementAt(i)).info.type, constants[29]); i++) {
                    if (isEqual(i, buffs.size() - constants[5])) {
                        Game.getInstance();
                        Game.useHealthPotion();
                        lastAttackTime = System.currentTimeMillis();
                    }
                }
            }
        }
        // Automatic buff item
        searchB:
        if (isNonZero(controllable ? 1 : 0) && isZero(Settings.getInstance().hasSource() ? 1 : 0) && isNonZero(fastMode ? 1 : 0) && isZero(GameCanvas.frameCounter % constants[37])
                && isZero(Game.busy ? 1 : 0) && isNotEqual(state, constants[45]) && isNotEqual(state, constants[4]) && isPositive(anchorY)) {
            // Applies only every constants[37]-th frame and while Game.busy is clear. With no
            // buffs, the first back item of type constants[47] with id attackPower2 is used
            // through Network.useItem with its slot index.
            if (isZero(buffs.size())) {
                for (int i = constants[0]; !isAtLeast(i, backItems.length); i++) {
                    Item buffItem;
                    if (isNotNull(buffItem = backItems[i]) && isEqual(buffItem.template.type, constants[47]) && isEqual(buffItem.template.id, attackPower2)) {
                        Network.getInstance().useItem(i);
                        break searchB;
                    }
                }
            } else {
                // With buffs active, the item is used only when the loop reaches the last buff,
                // that is when no buff whose type is zero was found first. The inner break only
                // leaves the slot scan, and the outer loop ends because i was the last index.
                for (int i = constants[0]; isLess(i, buffs.size()) && !isZero(((Buff) getInstance().buffs.elementAt(i)).info.type); i++) {
                    if (isEqual(i, buffs.size() - constants[5])) {
                        for (int j = constants[0]; !isAtLeast(j, backItems.length); j++) {
                            Item buffItem;
                            if (isNotNull(buffItem = backItems[j]) && isEqual(buffItem.template.type, constants[47]) && isEqual(buffItem.template.id, attackPower2)) {
                                Network.getInstance().useItem(j);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Automatic pickup of nearby objects
        if (isNonZero(controllable ? 1 : 0) && isZero(Settings.getInstance().hasSource() ? 1 : 0) && isNonZero(autoPickup ? 1 : 0) && isNotEqual(getInstance().state, constants[45]) && isNotEqual(getInstance().state, constants[4])
                && isPositive(anchorY) && isPositive(compareLongs(System.currentTimeMillis() - accumulator, 500L))) {
            // Local-actor auto pickup, at most one per 500 ms window. It takes the first map
            // object of category constants[10] that is not expired and whose type is below
            // constants[82] or above constants[83].
            for (int i = constants[0]; !isAtLeast(i, mapObjects.size()); i++) {
                int checked = constants[0];
                MapObject mapObject;
                if ((!isAtLeast((mapObject = (MapObject) mapObjects.elementAt(i)).details.type, constants[82]) || isGreater(mapObject.details.type, constants[83])) && isNotNull(mapObject)
                        && isEqual(mapObject.details.category, constants[10]) && isZero(mapObject.isExpired() ? 1 : 0)) {
                    // checked becomes constants[5] when an active buff already has the object's
                    // buffId. Such objects are passed over, so a buff already running is not
                    // picked up again.
                    int j = constants[0];
                    while (!isAtLeast(j, buffs.size())) {
                        Buff buff;
                        if (!isNotNull(buff = (Buff) buffs.elementAt(j)) || !isEqual(buff.info.id, mapObject.details.buffId)) {
                            j++;
                            continue;
                        }
                        checked = constants[5];
                        break;
                    }
                    if (isZero(checked)) {
                        // Interacts, reports the pickup, refreshes the camera and stamps the time,
                        // then stops after one object.
                        Game.getInstance().interact(mapObject, constants[5] != 0, constants[0] != 0);
                        Network.getInstance().sendPickup();
                        updateCamera();
                        accumulator = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        // Automatic mana potion
        if (isNonZero(controllable ? 1 : 0) && isZero(Settings.getInstance().hasSource() ? 1 : 0) && isNonZero(autoMana ? 1 : 0) && isLess(mana, maxMana * autoManaPercent / constants[71])
                && isZero(GameCanvas.frameCounter % constants[7]) && isNotEqual(state, constants[45]) && isNotEqual(state, constants[4]) && isPositive(anchorY)) {
            Game.getInstance();
            Game.useManaPotion();
        }
        // Follow another player through a nearby map object
        Actor player;
        // Also requires animation.count to equal constants[30], a positive followTargetId and a
        // found player. The local actor must not be in state constants[45] or constants[4], and
        // the player must be out of health, in one of those states, or followPending must be set.
        if (isNonZero(controllable ? 1 : 0) && isZero(Settings.getInstance().hasSource() ? 1 : 0) && isNonZero(autoFollow ? 1 : 0) && isEqual(animation.count, constants[30]) && isPositive(followTargetId)
                && isNotEqual(getInstance().state, constants[45]) && isNotEqual(getInstance().state, constants[4]) && isNotNull((Object) (player = Game.findPlayer(followTargetId)))
                && (!isPositive(player.anchorY) || !isNotEqual(player.state, constants[45]) || !isNotEqual(player.state, constants[4]) || isNonZero(followPending ? 1 : 0))) {
            // Only the first map object of category constants[7] is considered. If the actor and
            // the followed player are within that object's x and y ranges of each other, it
            // becomes currentSpawn and warpTo runs with followPending cleared; otherwise a too-far
            // notice is shown.
            for (int i = constants[0]; !isAtLeast(i, mapObjects.size()); i++) {
                MapObject match;
                if (isNotNull(match = (MapObject) getInstance().mapObjects.elementAt(i)) && isEqual(match.details.category, constants[7])) {
                    if (isLess(MathUtil.abs(posX - player.posX), match.getRangeX())
                            && isLess(MathUtil.abs(posY - player.posY), match.getRangeY())) {
                        getInstance().currentSpawn = match;
                        Game.getInstance().warpTo(followTargetId);
                        followPending = constants[0] != 0;
                        updateCamera();
                        break;
                    }
                    Notice.show(Texts.tooFar, constants[1], Colors.warning);
                    break;
                }
            }
        }
        // While alive, applies each buff. Regen types (zero or constants[38]) add their amount to
        // health and mana, types constants[7] and constants[29] add it to health only, and type
        // constants[41] drains contentSize * constants[8] / constants[71], stopping at
        // constants[5]. All three need GameCanvas.regenEnabled. Type constants[13] sets dirty.
        if (isPositive(anchorY)) {
            for (int i = constants[0]; !isAtLeast(i, buffs.size()); i++) {
                Buff buff;
                if (isNonZero((buff = (Buff) buffs.elementAt(i)).info.type) && isNotEqual(buff.info.type, constants[38])) {
                    if (isNotEqual(buff.info.type, constants[7]) && isNotEqual(buff.info.type, constants[29])) {
                        if (isEqual(buff.info.type, constants[41])) {
                            if (isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                                anchorY -= contentSize * constants[8] / constants[71];
                                // The drain cannot take health below constants[5]. For example, a
                                // drain that would bring health from 3 to −2 leaves it at
                                // constants[5] instead.
                                if (isLess(anchorY, constants[5])) {
                                    anchorY = constants[5];
                                }
                            }
                        } else if (isEqual(buff.info.type, constants[13])) {
                            dirty = constants[5] != 0;
                        } else if (isEqual(buff.info.type, constants[5])) {
                            anchorY = anchorY;
                        }
                    } else if (isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                        anchorY += buff.amount;
                    }
                } else if (isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                    anchorY += buff.amount;
                    mana += buff.amount;
                }
            }
            if (isNonZero(dirty ? 1 : 0)) {
                comboCount += constants[5];
            } else {
                comboCount = constants[0];
            }
            // bodyIndex and bounceX are flat per-tick health and mana bonuses, applied only when
            // bonusEnabled is on.
            if (isPositive(bodyIndex) && isNonZero(GameCanvas.bonusEnabled ? 1 : 0)) {
                anchorY += bodyIndex;
            }
            if (isPositive(bounceX) && isNonZero(GameCanvas.bonusEnabled ? 1 : 0)) {
                mana += bounceX;
            }
            // Clamping comes after all additions, so buffs and bonuses cannot exceed the caps. For
            // example, health 950 plus 80 with contentSize 1000 ends at 1000.
            if (isGreater(anchorY, contentSize)) {
                anchorY = contentSize;
            }
            if (isGreater(mana, maxMana)) {
                mana = maxMana;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            // The camera leads the actor by lookAhead in the facing direction. For example, posX
            // 500 and viewOffsetX 120 give 380 plus lookAhead times facing.
            Game.cameraX = posX - Game.viewOffsetX + Game.lookAhead * facing;
            Game.cameraY = posY - Game.viewOffsetY;
        }
        lowHealthFlag = (lowHealthFlag + constants[5]) % constants[71];
        if (isNonZero(controllable ? 1 : 0)) {
            // target2 is cleared when its isAlive check is true or when it is no longer contained
            // in Game.players.
            if (isNotNull((Object) target2) && (!isZero(target2.isAlive() ? 1 : 0) || isZero(Game.players.contains(target2) ? 1 : 0))) {
                target2 = null;
            }
            // Keeps the local actor constants[37] inside each map edge and stops its horizontal
            // motion there.
            if (isLess(posX, constants[37])) {
                speedX = constants[0];
                posX = constants[37];
            } else if (isGreater(posX, TileMap.mapWidth - constants[37])) {
                posX = TileMap.mapWidth - constants[37];
                speedX = constants[0];
            }
            // Entering a zone reported by isInZone logs out once. fastForward keeps this from
            // repeating, and the return skips the rest of the tick.
            if (isZero(fastForward ? 1 : 0) && isNonZero(isInZone() ? 1 : 0)) {
                flag = constants[0] != 0;
                Network.getInstance().sendLogout();
                Actor.quitting = constants[5] != 0;
                fastForward = constants[5] != 0;
                GameCanvas.reset();
                GameCanvas.exit();
                return;
            }
            // Dashing lapses once 2000 ms have passed since lastClickTime; the low bit of
            // keepDashing becomes the new value.
            if (isNonZero(dashing ? 1 : 0)) {
                int keepDashing;
                if (isNegative(compareLongs(System.currentTimeMillis() - lastClickTime, 2000L))) {
                    keepDashing = constants[5];
                } else {
                    keepDashing = constants[0];
                }
                dashing = (keepDashing & 1) != 0;
            }
            if (isNonZero(resetRequested ? 1 : 0)) {
                pathTarget = null;
            }
            // While standing or already walking toward a clicked target, the actor walks and faces
            // it. The target is dropped once posX − target.posX comes down to constants[37] or
            // less from above, or rises to constants[9] or more from below.
            if (isNotNull(pathTarget) && (!isNotEqual(state, constants[5]) || isEqual(state, constants[10]))) {
                state = constants[10];
                if (isPositive(posX - pathTarget.posX)) {
                    facing = constants[54];
                    if (lessOrEqual(posX - pathTarget.posX, constants[37])) {
                        pathTarget = null;
                    }
                } else {
                    facing = constants[5];
                    if (isAtLeast(posX - pathTarget.posX, constants[9])) {
                        pathTarget = null;
                    }
                }
                // Only a target still pending sets the walking speed, getWalkSpeed times facing,
                // and resets doorIndex.
                if (isNotNull(pathTarget)) {
                    speedX = getWalkSpeed() * facing;
                    doorIndex = constants[0];
                }
            }
            moveAlongPath();
            // Any state other than constants[5] or constants[30] restarts the 500 ms window. After
            // more than 500 ms in either of those states, the flag is raised once, with jumpCount
            // as the guard, and the next tick resends the position.
            if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
                blockTime = System.currentTimeMillis();
                jumpCount = constants[5] != 0;
            } else if (isPositive(compareLongs(System.currentTimeMillis() - blockTime, 500L)) && isNonZero(jumpCount ? 1 : 0)) {
                flag = constants[5] != 0;
                jumpCount = constants[0] != 0;
                blockTime = System.currentTimeMillis();
            }
        } else {
            // Every constants[1]-th frame with a non-negative remoteTag, each player entry is read
            // inside a try, so an element that cannot be read is passed over, and equals is called
            // with this actor.
            if (isZero(GameCanvas.frameCounter % constants[1]) && isNonNegative(remoteTag)) {
                for (int i = constants[0]; !isAtLeast(i, Game.players.size()); i++) {
                    Actor other = null;
                    try {
                        other = (Actor) Game.players.elementAt(i);
                    } catch (Exception e) {
                        // an unreadable entry is left out
                    }
                    if (isNotNull((Object) other)) {
                        other.equals(this);
                    }
                }
            }
            // Other actors in state constants[5] or constants[30] move along the queued path
            // nodes.
            if (!isNotEqual(state, constants[5]) || isEqual(state, constants[30])) {
                int skipCollision = constants[0];
                if (isNotNull(pathTarget)) {
                    // Within constants[7] on both axes, the actor snaps onto the node and clears
                    // it. If the tile has bit constants[10], it resets with two splash effects;
                    // otherwise it goes to state constants[7]. skipCollision then lets the next
                    // node be taken on this same tick.
                    if (isLess(absoluteValue(pathTarget.posX - posX), constants[7]) && isLess(absoluteValue(pathTarget.posY - posY), constants[7])) {
                        posX = pathTarget.posX;
                        posY = pathTarget.posY;
                        pathTarget = null;
                        if (isEqual(TileMap.tileAt(posX, posY) & constants[10], constants[10])) {
                            resetState();
                            GameCanvas.getEffects().spawn(constants[54], posX - constants[28], posY);
                            GameCanvas.getEffects().spawn(constants[5], posX - constants[34], posY);
                        } else {
                            state = constants[7];
                            doorIndex = constants[0];
                        }
                        skipCollision = constants[5];
                    } else if (isEqual(posY, pathTarget.posY)) {
                        // On the same row, x moves to (posX + target x) / constants[10] each tick,
                        // and animState cycles with the frame counter.
                        if (isNotEqual(posX, pathTarget.posX)) {
                            posX = (posX + pathTarget.posX) / constants[10];
                            animState = GameCanvas.frameCounter % constants[4] + constants[10];
                        }
                    } else if (isLess(posY, pathTarget.posY)) {
                        // With the node further along y, x averages toward it and y advances by
                        // doorIndex, which grows by constants[5] per tick. Once doorIndex passes
                        // constants[19], y also averages toward the node, and a splash plays on
                        // tiles with bit constants[10].
                        animState = constants[38];
                        posX = (posX + pathTarget.posX) / constants[10];
                        if (isNegative(doorIndex)) {
                            doorIndex = constants[0];
                        }
                        posY += doorIndex;
                        if (isEqual(TileMap.tileAt(posX, posY) & constants[10], constants[10])) {
                            GameCanvas.getEffects().spawn(constants[54], posX - constants[28], posY);
                            GameCanvas.getEffects().spawn(constants[5], posX - constants[34], posY);
                        }
                        doorIndex += constants[5];
                        if (isGreater(doorIndex, constants[19])) {
                            posY = (posY + pathTarget.posY) / constants[10];
                        }
                    } else {
                        // Otherwise both axes average toward the node at once.
                        animState = constants[13];
                        posX = (posX + pathTarget.posX) / constants[10];
                        posY = (posY + pathTarget.posY) / constants[10];
                    }
                } else {
                    skipCollision = constants[5];
                }
                if (isNonZero(skipCollision) && isPositive(waypoints.size())) {
                    // Too far behind: jump straight to the last waypoint
                    if (isGreater(waypoints.size(), constants[4])) {
                        // The actor lands on the last node, the queue is emptied and state becomes
                        // constants[30]. The return skips marks, teleport, animation and buffs for
                        // this tick.
                        pathTarget = (PathNode) waypoints.lastElement();
                        waypoints.removeElementAt(constants[0]);
                        posX = pathTarget.posX;
                        posY = pathTarget.posY;
                        waypoints.removeAllElements();
                        state = constants[30];
                        pathTarget = null;
                        return;
                    }
                    // The node's posZ picks the move. constants[10] walks at constants[4] times
                    // facing; constants[8] and constants[7] enter the matching state and cover the
                    // x gap at the gap divided by constants[24] per tick, with constants[8] also
                    // playing splashes and starting doorIndex at constants[9]. Any other posZ puts
                    // the actor on the node at once.
                    pathTarget = (PathNode) waypoints.firstElement();
                    waypoints.removeElementAt(constants[0]);
                    if (isEqual(pathTarget.posZ, constants[10])) {
                        state = constants[10];
                        if (isPositive(posX - pathTarget.posX)) {
                            facing = constants[54];
                        } else if (isNegative(posX - pathTarget.posX)) {
                            facing = constants[5];
                        }
                        speedX = constants[4] * facing;
                        doorIndex = constants[0];
                    } else if (isEqual(pathTarget.posZ, constants[8])) {
                        state = constants[8];
                        GameCanvas.getEffects().spawn(constants[54], posX - constants[28], posY);
                        GameCanvas.getEffects().spawn(constants[5], posX - constants[34], posY);
                        if (isPositive(posX - pathTarget.posX)) {
                            facing = constants[54];
                        } else if (isNegative(posX - pathTarget.posX)) {
                            facing = constants[5];
                        }
                        speedX = absoluteValue(posX - pathTarget.posX) / constants[24] * facing;
                        doorIndex = constants[9];
                    } else if (isEqual(pathTarget.posZ, constants[7])) {
                        state = constants[7];
                        if (isPositive(posX - pathTarget.posX)) {
                            facing = constants[54];
                        } else if (isNegative(posX - pathTarget.posX)) {
                            facing = constants[5];
                        }
                        speedX = absoluteValue(posX - pathTarget.posX) / constants[24] * facing;
                        doorIndex = constants[0];
                    } else {
                        posX = pathTarget.posX;
                        posY = pathTarget.posY;
                        pathTarget = null;
                    }
                }
                // In state constants[30], animState loops from constants[34] to constants[21] and
                // falls to constants[0] once idleCount passes constants[4]. At constants[5] or
                // below it holds constants[5] until idleCount passes constants[30], and idleCount
                // wraps after constants[37].
                if (isEqual(state, constants[30])) {
                    if (isAtLeast(animState, constants[34]) && lessOrEqual(animState, constants[21])) {
                        animState += constants[5];
                        idleCount += constants[5];
                        if (isGreater(animState, constants[21])) {
                            animState = constants[34];
                        }
                        if (isGreater(idleCount, constants[4])) {
                            animState = constants[0];
                        }
                    }
                    if (lessOrEqual(animState, constants[5])) {
                        idleCount += constants[5];
                        if (isGreater(idleCount, constants[30])) {
                            animState = constants[0];
                        } else {
                            animState = constants[5];
                        }
                        if (isGreater(idleCount, constants[37])) {
                            idleCount = constants[0];
                        }
                    }
                }
                // Records the position, which the moved-distance check in state 2 compares against
                // on a later tick.
                lastPathIdx = posX;
                lastPosY = posY;
                // After 7000 ms since startTime, the ground effect is attached once when the actor
                // is on ground and counter has reached constants[79]. active2 is dropped when
                // canAct holds, and effectsDirty is set.
                if (isPositive(compareLongs(System.currentTimeMillis() - startTime, 7000L))) {
                    if (isZero(grounded ? 1 : 0) && isNonZero(isOnGround() ? 1 : 0) && isAtLeast(counter, constants[79])) {
                        grounded = constants[5] != 0;
                        Effects.attachEffect(constants[72], this, constants[5]);
                    }
                    if (isNonZero(active2 ? 1 : 0) && isNonZero(canAct() ? 1 : 0)) {
                        active2 = constants[0] != 0;
                        effectsDirty = constants[5] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // A positive knockTimer overrides every state: the pose is forced to constants[33] and
            // the timer counts down. Otherwise the literal state codes 1 to 14 select the handler,
            // and most branches clear hasPower and phase first.
            if (isPositive(knockTimer)) {
                animState = constants[33];
                knockTimer -= constants[5];
            } else {
                int currentState = state;
                // State 1 places the hit point beside the actor when grounded, ages the particles,
                // stops all motion and stores the position for the distance check.
                if (!isNotEqual(currentState, 1)) {
                    hasPower = constants[0] != 0;
                    phase = constants[0];
                    if (isNonZero(grounded ? 1 : 0)) {
                        if (isEqual(facing, constants[5])) {
                            hitX = posX + constants[33] + constants[7];
                            hitY = posY - constants[15];
                        } else {
                            hitX = posX - constants[51] - constants[7];
                            hitY = posY - constants[15];
                        }
                    }
                    Actor self = this;
                    for (int i = constants[0]; !isAtLeast(i, self.particles.size()); i++) {
                        Particle particle = (Particle) self.particles.elementAt(i);
                        particle.update();
                        if (isAtLeast(particle.age, constants[30])) {
                            self.particles.removeElementAt(i);
                        }
                    }
                    self.alive = constants[0] != 0;
                    self.airborne = constants[0] != 0;
                    self.speedX = constants[0];
                    self.doorIndex = constants[0];
                    self.idleCount += constants[5];
                    self.lastPathIdx = self.posX;
                    self.lastPosY = self.posY;
                    if (isGreater(self.idleCount, constants[6])) {
                        self.idleCount = constants[0];
                    }
                    // Splits each cycle of constants[15] ticks into two poses by idleCount;
                    // idleCount wraps after constants[6].
                    if (isLess(self.idleCount % constants[15], constants[4])) {
                        self.animState = constants[0];
                    } else {
                        self.animState = constants[5];
                    }
                    self.updateAnimation();
                    if (isPositive(compareLongs(System.currentTimeMillis() - self.startTime, 7000L))) {
                        if (isZero(self.grounded ? 1 : 0) && isNonZero(self.isOnGround() ? 1 : 0) && isAtLeast(self.counter, constants[79])) {
                            self.grounded = constants[5] != 0;
                            Effects.attachEffect(constants[72], self, constants[5]);
                        }
                        if (isNonZero(self.active2 ? 1 : 0) && isNonZero(self.canAct() ? 1 : 0)) {
                            self.active2 = constants[0] != 0;
                            self.effectsDirty = constants[5] != 0;
                        }
                    }
                } else if (isNotEqual(currentState, 2)) {
                    if (isNotEqual(currentState, 3)) {
                        if (isNotEqual(currentState, 4)) {
                            if (isNotEqual(currentState, 5)) {
                                if (isNotEqual(currentState, 6)) {
                                    // States 7 and 8 reach no handler here; 13 and 14 only clear
                                    // hasPower and phase.
                                    if (isNotEqual(currentState, 7) && isNotEqual(currentState, 8)) {
                                        if (!isNotEqual(currentState, 9)) {
                                            hasPower = constants[0] != 0;
                                            phase = constants[0];
                                            tickState();
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 10)) {
                                            hasPower = constants[0] != 0;
                                            phase = constants[0];
                                            updatePosition();
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 11)) {
                                            hasPower = constants[0] != 0;
                                            phase = constants[0];
                                            updateCasting();
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 12)) {
                                            hasPower = constants[0] != 0;
                                            phase = constants[0];
                                            updateResting();
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 13)) {
                                            hasPower = constants[0] != 0;
                                            phase = constants[0];
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 14)) {
                                            hasPower = constants[0] != 0;
                                            phase = constants[0];
                                            break stateUpdate;
                                        }
                                    }
                                } else {
                                    hasPower = constants[0] != 0;
                                    phase = constants[0];
                                    // State 6 returns the pose to constants[0] only while it still
                                    // holds constants[33].
                                    if (!isEqual(animState, constants[33]) || !isNonPositive(knockTimer)) {
                                        break stateUpdate;
                                    }
                                    animState = constants[0];
                                }
                            } else {
                                hasPower = constants[0] != 0;
                                phase = constants[0];
                                updateAttacking();
                            }
                        } else {
                            hasPower = constants[0] != 0;
                            phase = constants[0];
                            if (isNonZero(grounded ? 1 : 0)) {
                                if (isEqual(facing, constants[5])) {
                                    hitX = posX + constants[33] + constants[7];
                                    hitY = posY - constants[48];
                                } else {
                                    hitX = posX - constants[51];
                                    hitY = posY - constants[1];
                                }
                            }
                            updateFalling();
                        }
                    } else {
                        hasPower = constants[0] != 0;
                        phase = constants[0];
                        if (isNonZero(grounded ? 1 : 0)) {
                            if (isEqual(facing, constants[5])) {
                                hitX = posX + constants[33] + constants[7];
                                hitY = posY - constants[6];
                            } else {
                                hitX = posX - constants[50] - constants[7];
                                hitY = posY - constants[6];
                            }
                        }
                        updateJumping();
                    }
                } else {
                    // State 2 is walking. With active2, phase counts ticks, and hasPower holds
                    // while the box item has effect constants[84] and height at least
                    // constants[7], until phase passes constants[1].
                    if (isNonZero(active2 ? 1 : 0)) {
                        phase += constants[5];
                        if (isEqual(boxItems[constants[7]].template.effect, constants[84]) && isAtLeast(boxItems[constants[7]].height, constants[7])) {
                            hasPower = constants[5] != 0;
                        }
                        if (isGreater(phase, constants[1])) {
                            hasPower = constants[0] != 0;
                        }
                    }
                    if (isNonZero(grounded ? 1 : 0)) {
                        if (isEqual(facing, constants[5])) {
                            // The vertical offset of the hit point depends on whether
                            // frameTimes[frameAlt] equals constants[59].
                            if (isEqual(frameTimes[frameAlt], constants[59])) {
                                hitX = posX + constants[33] + constants[7];
                                hitY = posY - constants[48];
                            } else {
                                hitX = posX + constants[33] + constants[7];
                                hitY = posY - constants[19];
                            }
                        } else if (isEqual(frameTimes[frameAlt], constants[59])) {
                            hitX = posX - constants[51] - constants[7];
                            hitY = posY - constants[48];
                        } else {
                            hitX = posX - constants[51] - constants[7];
                            hitY = posY - constants[19];
                        }
                    } else if (isNonZero(active2 ? 1 : 0)) {
                        // The active2 variant keeps two hit points level with posY, one on each
                        // side of the actor; shakeTimer holds the second point's y.
                        if (isEqual(facing, constants[5])) {
                            hitX = posX + constants[15];
                            hitX2 = posX - constants[36];
                            hitY = posY;
                            shakeTimer = posY;
                        } else {
                            hitX = posX - constants[47];
                            hitX2 = posX + constants[36];
                            hitY = posY;
                            shakeTimer = posY;
                        }
                    }
                    // oldSpeed keeps a non-controllable actor's gap to its node from before the
                    // move. A move that widens the gap is then corrected by snapToPath further
                    // down.
                    int oldSpeed = constants[0];
                    if (isZero(controllable ? 1 : 0) && isNotNull(pathTarget)) {
                        oldSpeed = absoluteValue(posX - pathTarget.posX);
                    }
                    idleCount += constants[5];
                    if (isAtLeast(idleCount, constants[37])) {
                        idleCount = constants[0];
                        stepCount = constants[0];
                    }
                    // idleCount wraps at constants[37] and drives the walk frame, which is
                    // idleCount shifted right by constants[5], plus constants[10].
                    animState = (idleCount >> constants[5]) + constants[10];
                    // On a tile whose mask constants[85] is set just above posY, the step is
                    // speedX shifted right by constants[5] instead of the full speed.
                    if (isEqual(TileMap.tileAt(posX, posY - constants[5]) & constants[85], constants[85])) {
                        posX += speedX >> constants[5];
                    } else {
                        posX += speedX;
                    }
                    // The wall probe samples capacity ahead at height bufferLimit. Usually a local
                    // actor stops flush against the wall; in moveMode constants[5] it switches to
                    // state constants[8] with doorIndex lowered by constants[37]. Other actors
                    // defer to snapToPath.
                    if (isEqual(facing, constants[5])) {
                        if (isNotEqual(Game.moveMode, constants[5])) {
                            if (isNonZero(TileMap.isSolid(posX + capacity, posY - bufferLimit, constants[7]) ? 1 : 0)) {
                                if (isNonZero(controllable ? 1 : 0)) {
                                    speedX = constants[0];
                                    posX = TileMap.alignToTile(posX + capacity) - capacity;
                                } else {
                                    snapToPath();
                                }
                            }
                        } else if (isNonZero(TileMap.isSolid(posX + capacity, posY - bufferLimit, constants[7]) ? 1 : 0)) {
                            if (isNonZero(controllable ? 1 : 0)) {
                                state = constants[8];
                                if (isEqual(state, constants[8])) {
                                    doorIndex -= constants[37];
                                }
                            } else {
                                snapToPath();
                            }
                        }
                    } else if (isNotEqual(Game.moveMode, constants[5])) {
                        if (isNonZero(TileMap.isSolid(posX - capacity - constants[5], posY - bufferLimit, constants[34]) ? 1 : 0)) {
                            if (isNonZero(controllable ? 1 : 0)) {
                                speedX = constants[0];
                                // On the left, adding tileSize plus capacity to the aligned probe
                                // column puts the body just past the blocking tile.
                                posX = TileMap.alignToTile(posX - capacity - constants[5]) + TileMap.tileSize + capacity;
                            } else {
                                snapToPath();
                            }
                        }
                    } else if (isNonZero(TileMap.isSolid(posX - capacity - constants[5], posY - bufferLimit, constants[34]) ? 1 : 0)) {
                        if (isNonZero(controllable ? 1 : 0)) {
                            state = constants[8];
                            if (isEqual(state, constants[8])) {
                                doorIndex -= constants[37];
                            }
                        } else {
                            snapToPath();
                        }
                    }
                    if (isZero(auraActive ? 1 : 0) && isNonZero(isInHitState() ? 1 : 0)) {
                        auraActive = constants[5] != 0;
                        effectsDirty = constants[0] != 0;
                    }
                    if (isZero(active2 ? 1 : 0) && isNonZero(canAct() ? 1 : 0)) {
                        active2 = constants[5] != 0;
                        effectsDirty = constants[0] != 0;
                    }
                    // Takes the larger of the x and y movement since the recorded position. A
                    // local actor needs more than constants[86], another actor more than
                    // constants[87], to become grounded. For example, moves of 6 and 9 compare 9.
                    // Both distances are then zeroed.
                    if (isZero(grounded ? 1 : 0) && isNonZero(isOnGround() ? 1 : 0) && isAtLeast(counter, constants[79])) {
                        headOffsetX = MathUtil.abs(posX - lastPathIdx);
                        moveDistY = MathUtil.abs(posY - lastPosY);
                        int moved;
                        if (isGreater(headOffsetX, moveDistY)) {
                            moved = headOffsetX;
                        } else {
                            moved = moveDistY;
                        }
                        headOffsetX = moved;
                        if (isNonZero(controllable ? 1 : 0) && !lessOrEqual(headOffsetX, constants[86]) || isZero(controllable ? 1 : 0) && isGreater(headOffsetX, constants[87])) {
                            grounded = constants[5] != 0;
                            Effects.attachEffect(constants[72], this, constants[5]);
                        }
                        headOffsetX = moveDistY = constants[0];
                    }
                    // Local speed decays by constants[5] toward zero each tick; once it is zero,
                    // resetState ends the walk.
                    if (isNonZero(controllable ? 1 : 0)) {
                        if (isPositive(speedX)) {
                            speedX -= constants[5];
                        } else if (isNegative(speedX)) {
                            speedX += constants[5];
                        } else {
                            resetState();
                            stepCount = constants[0];
                        }
                    }
                    // A tile without bit constants[10] sends a local actor that has moved since
                    // its last report into state constants[7] with speed constants[8] times
                    // facing. Other actors snap back to their path.
                    if (isNotEqual(TileMap.tileAt(posX, posY) & constants[10], constants[10])) {
                        if (isNonZero(controllable ? 1 : 0)) {
                            if ((!isZero(posX - ceiling) || isNonZero(posY - lastTileY)) && isNonZero(controllable ? 1 : 0)) {
                                animState = constants[13];
                                state = constants[7];
                                speedX = constants[8] * facing;
                                attackTimer2 = constants[0];
                            }
                        } else {
                            snapToPath();
                        }
                    }
                    if (isZero(controllable ? 1 : 0) && isNotNull(pathTarget) && isGreater(absoluteValue(posX - pathTarget.posX), oldSpeed)) {
                        snapToPath();
                    }
                    // Without active2 or aura, a plain dust effect plays behind the actor;
                    // otherwise a directed effect plays on every constants[4]-th frame.
                    if (isZero(active2 ? 1 : 0) && isZero(auraActive ? 1 : 0)) {
                        GameCanvas.getEffects().spawn(facing, posX - (facing << constants[8]), posY);
                    } else if (isZero(GameCanvas.frameCounter % constants[4])) {
                        Effects.spawnDirected(constants[88], posX - (facing << constants[4]), posY, constants[0], (byte) facing);
                    }
                    updateAnimation();
                    int trailX = posX - (facing << constants[7]);
                    int trailY = posY;
                    int spawnX = trailX;
                    // Every constants[34]-th frame, when grounded with box height at least
                    // constants[7], the trail level picks an effect. Levels equal to constants[5],
                    // constants[10] and constants[8] map to constants[89], constants[90] and
                    // constants[91].
                    if (isNonZero(grounded ? 1 : 0) && isAtLeast(boxItems[constants[7]].height, constants[7]) && isPositive(getTrailLevel()) && isZero(GameCanvas.frameCounter % constants[34])) {
                        if (isEqual(getTrailLevel(), constants[5])) {
                            Effects.spawnAt(constants[89], spawnX, trailY, constants[10]);
                        } else if (isEqual(getTrailLevel(), constants[10])) {
                            Effects.spawnAt(constants[90], spawnX, trailY, constants[10]);
                        } else if (isEqual(getTrailLevel(), constants[8])) {
                            Effects.spawnAt(constants[91], spawnX, trailY, constants[10]);
                        }
                    }
                }
            }
        }
        // A nonzero mark is consumed into attackTimer2 and savedMarkY. Health is zeroed, state
        // becomes constants[4] and both timers start at constants[57]; the local actor also sets
        // every player's respawnDelay and raises quitting.
        if (!isZero(markX) || isNonZero(markY)) {
            short savedY = markY;
            short savedX = markX;
            if (isNonZero(controllable ? 1 : 0)) {
                Actor.quitting = constants[5] != 0;
                for (int i = constants[0]; !isAtLeast(i, Game.players.size()); i++) {
                    ((Actor) Game.players.elementAt(i)).respawnDelay = constants[57];
                }
            }
            state = constants[4];
            attackTimer2 = savedX;
            savedMarkY = savedY;
            idleCount = constants[0];
            anchorY = constants[0];
            reviveTimer = constants[57];
            respawnDelay = constants[57];
            markX = (short) constants[0];
            markY = (short) constants[0];
        }
        // shapeX holds a delayed teleport: counter, target x, target y
        if (isNotNull(shapeX)) {
            // Element constants[0] counts ticks. The first tick attaches an effect, counting
            // continues up to constants[37], and then the actor moves to the stored coordinates,
            // the array is dropped and the effect plays again.
            if (isZero(shapeX[constants[0]])) {
                shapeX[constants[0]] += constants[5];
                Effects.attachEffect(constants[72], this, constants[5]);
            } else if (isLess(shapeX[constants[0]], constants[37])) {
                shapeX[constants[0]] += constants[5];
            } else {
                posX = shapeX[constants[5]];
                posY = shapeX[constants[10]];
                shapeX = null;
                Effects.attachEffect(constants[72], this, constants[5]);
                if (isNonZero(controllable ? 1 : 0)) {
                    // Landing on a tile without bit constants[10] puts the local actor in state
                    // constants[7]. The same text is shown in either case, with a different second
                    // argument.
                    if (isNotEqual(TileMap.tileAt(posX, posY) & constants[10], constants[10])) {
                        state = constants[7];
                        getInstance().showText(Game.texts[constants[92]], constants[5]);
                    } else {
                        getInstance().showText(Game.texts[constants[92]], constants[0]);
                    }
                }
            }
        }
        // An idle non-controllable actor with no nodes left is placed directly at destX and destY.
        // A zero in either coordinate skips the placement.
        if (isZero(controllable ? 1 : 0) && isZero(waypoints.size()) && isNonZero(destX) && isNonZero(destY) && isNull(pathTarget)) {
            if (isNotEqual(destX, posX)) {
                posX = destX;
            }
            if (isNotEqual(destY, posY)) {
                posY = destY;
            }
            // Only a living actor returns to state constants[30] after the placement.
            if (isPositive(anchorY)) {
                state = constants[30];
            }
        }
        // blinkCounter wraps to constants[0] once it passes constants[4].
        blinkCounter += constants[5];
        if (isGreater(blinkCounter, constants[4])) {
            blinkCounter = constants[0];
        }
        // Bounds, animation and buffs are refreshed after every position and state change above,
        // so they use this tick's final values.
        updateBounds();
        setAnimation((byte) constants[0], state);
        // A positive attack graphic id switches off the aura, active2 and grounded flags at the
        // end of the tick.
        if (isPositive(attack)) {
            auraActive = constants[0] != 0;
            active2 = constants[0] != 0;
            grounded = constants[0] != 0;
        }
        updateBuffs();
        finishTick();
    }
}
