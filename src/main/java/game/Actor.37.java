/*
 * Advances one actor by one game tick, and is meant to be called once per tick for every actor. It
 * first cycles equipment animation frames, reports the local actor's position to the server, and
 * moves the familiar and companion toward slots beside or above their owner. It then ticks trail
 * particles, and for the local actor runs the automatic potion, item, buff-skill and attack
 * helpers. Next it applies effects and regeneration, and either handles input and game over (local
 * actor) or replays queued path nodes (remote actors). Finally it dispatches on the numeric state,
 * resolves pending death and teleport requests, and ends with adjustPosition, setAnimation,
 * updateStatus and finishUpdate.
 */
package game;

/**
 * Instance fields describe one actor, while the static fields are shared by every actor and the
 * rest of the client. So a write from update() to positionDirty, quitting, gameOverHandled or
 * forceAttack is seen by all actors, not just the one being updated.
 */
public class Actor extends Entity {
    private static Settings settings;
    public static boolean soundEnabled;
    public static boolean quitting;
    private static Actor local;
    private int[] partIds;
    private int mountTimer;
    private int ringFrame;
    public static boolean musicEnabled;
    public Party party;
    /**
     * The flying and shield checks near the end of the remote path and in the standing state run
     * only after more than 7000 ms have passed since this time.
     */
    public long lastSpawnTime;
    private boolean running;
    public static boolean vibrationEnabled;
    public long lastActionTime;
    public int homeX;
    public int posY;
    public int homeY;
    public int classId;
    public short shieldId;
    public short capeId;
    public static boolean showHud;
    private int lastY;
    public short beltId;
    public static Sprite shadowSprite;
    public long lastHealTime;
    public Actor target;
    public static boolean showNames;
    public int kills;
    private int glovesFrame;
    public boolean casting;
    private int idleCounter;
    private int accessoryFrameIndex;
    private int capeFrame;
    private boolean movedRecently;
    public static int autoManaSetting;
    public boolean frozen;
    public static int onlineCount;
    public static int selectedIndex;
    private boolean glowing;
    private int bootsFrame;
    private int effectTicks;
    public int stepCount;
    /**
     * Static latch for the game-over sequence: once set, the check in update() is skipped for
     * every actor until something else clears it.
     */
    public static boolean gameOverHandled;
    public String name;
    /**
     * Static and shared by all actors. It is set when the local actor's position differs from
     * sentX/sentY, or when movement has been stopped for more than 500 ms. It is cleared by the
     * next sendMove or by the game-over path.
     */
    private static boolean positionDirty;
    public ObjectList skills;
    public static int autoHealSetting;
    public long lastHitTime;
    public byte gender;
    private int accessoryFrame;
    public byte headStyle;
    /**
     * A nonzero value here or in pendingStateParam is a one-shot request. The next update() forces
     * state constants[4] and zero hp, copies both values into stateTimer/stateParam, and resets
     * both pending fields to constants[0].
     */
    public short pendingStateTimer;
    private boolean underEffect;
    public boolean stopMoving;
    private short auraId;
    public Clan clan;
    public MapInfo currentMap;
    public short titleId;
    public Actor partner;
    private int stateParam;
    public int animFrame;
    private int lastX;
    private int moveDistX;
    public static boolean autoPickup;
    public Item[] outfit;
    public int walkPhase;
    public int hpRegen;
    private int stateTimer;
    public int flashTimer;
    public static boolean forceAttack;
    /**
     * Chooses between the two halves of update(): the local actor reads input, sends moves and
     * runs the automatic helpers, while any other actor follows pathNodes and syncX/syncY.
     */
    public boolean isLocal;
    public Title[] titles;
    public int mpRegen;
    public static int autoUseSetting;
    public int bodyHeight;
    private int effectY2;
    public int maxMp;
    public short glovesId;
    private int necklaceFrame;
    private int effectX;
    /**
     * Together with syncX, the authoritative position of a remote actor. It is applied only when
     * pathNodes is empty, pathTarget is null and both coordinates are nonzero, so a zero
     * coordinate disables the snap.
     */
    public int syncY;
    public static boolean autoAttackEnabled;
    private int mountStep;
    public boolean invincible;
    public ObjectList effects;
    private int hatFrame;
    private long lastPositionSent;
    public int mp;
    public Pet pet;
    public int level;
    private long lastMoveTime;
    public Familiar companion;
    public int halfWidth;
    public Item[] equipment;
    public static boolean autoManaEnabled;
    private int mountFrame;
    public boolean flying;
    public static int autoTargetId;
    public int power;
    public short ringId;
    public int velocityY;
    private int partIndex;
    /**
     * Trail particles are added while flying or shielded with certain equipment. They are ticked
     * every update and removed once a particle's timer reaches constants[30].
     */
    private ObjectList particles;
    private boolean cameraFollow;
    public int syncX;
    private int prevY;
    public int state;
    public Skill selectedSkill;
    public static boolean autoSkillEnabled;
    public Familiar familiar;
    public boolean effectDirty;
    /**
     * Every numeric literal in update(), apart from the state numbers 1 to 14 and the millisecond
     * limits, is read from this table by index. Changing one entry therefore changes every
     * comparison that uses that index; nothing in update() writes to it.
     */
    private static int[] constants;
    public int partyId;
    /**
     * Allocated elsewhere; update() counts its first element up and sets the reference to null
     * once the jump has been made, so a non-null array means a teleport is in progress.
     */
    public short[] teleport;
    private int effectY;
    public short mountId;
    public int maxHp;
    private int prevX;
    public int flightLevel;
    private int effectX2;
    public short pendingStateParam;
    public short bootsId;
    private short accessoryId;
    /**
     * Queue of nodes a remote actor replays. update() takes nodes from the front one at a time, or
     * jumps straight to the last one when the queue holds more than constants[4] nodes.
     */
    public ObjectList pathNodes;
    private short hatId;
    public int velocityX;
    private int auraFrame;
    public int gold;
    /**
     * invincible is cleared on the first local tick at which at least 2000 ms have passed since
     * this time.
     */
    private long invincibleStart;
    private int tickCounter;
    /**
     * Last x passed to sendMove; together with sentY it is compared with posX/posY each tick to
     * decide whether another move must be sent, and it also gates the walk-off fall check.
     */
    public int sentX;
    public int direction;
    public int hp;
    public int posX;
    public boolean shielded;
    public static boolean autoUseEnabled;
    public static boolean autoHealEnabled;
    private int beltFrame;
    /**
     * While positive, update() lowers it by constants[5] each tick and pins animFrame to
     * constants[33], instead of running the state handler for that tick.
     */
    private byte stunTicks;
    private int auraFrameIndex;
    private int moveDistY;
    public int respawnTimer;
    public Item[] inventory;
    public short necklaceId;
    public int sentY;
    /**
     * Decays by constants[5] on every tick that is a multiple of constants[10], and snaps to
     * constants[0] when it reaches constants[6] or constants[72].
     */
    public byte hurtLevel;
    private int glowTicks;
    public PathNode pathTarget;
    private long lastSkillTime;

    /**
     * The order of the steps matters. The position report compares sentX/sentY before this tick's
     * movement, the state handlers run after input and path steering, and setAnimation sees the
     * state chosen in this call. Two paths return early and skip everything after them, including
     * finishUpdate: the game-over sequence and the long-queue jump of a remote actor.
     */
    public void update() {
        Animation accessoryAnim;
        if (isGreater(accessoryId, constants[54]) && isNotNull(accessoryAnim = lookupModel(accessoryId, constants[0] != 0))
                && isNotNull(accessoryAnim.frames)) {
            // The index steps by constants[5] and goes back to constants[0] once it exceeds
            // frames.length - constants[5], which keeps the array read below inside the frames
            // array.
            accessoryFrameIndex += constants[5];
            if (isGreater(accessoryFrameIndex, accessoryAnim.frames.length - constants[5])) {
                accessoryFrameIndex = constants[0];
            }
            accessoryFrame = accessoryAnim.frames[accessoryFrameIndex];
        }
        Animation auraAnim;
        // Uses the same wrap-around scheme as the accessory, with its own index and frame field.
        if (isGreater(auraId, constants[54]) && isNotNull(auraAnim = lookupModel(auraId, constants[0] != 0))
                && isNotNull(auraAnim.frames)) {
            auraFrameIndex += constants[5];
            if (isGreater(auraFrameIndex, auraAnim.frames.length - constants[5])) {
                auraFrameIndex = constants[0];
            }
            auraFrame = auraAnim.frames[auraFrameIndex];
        }
        // Captures the position from the start of this tick, before input, path steering or state
        // handlers change posX/posY.
        prevX = posX;
        prevY = posY;
        Animation mountAnim;
        // The mount frame advances only on ticks where GameCanvas.tick is a multiple of
        // constants[8] and the mount animation has started. The modulo by images.length keeps the
        // frame a valid image index even when the step skips past the end.
        if (isZero(GameCanvas.tick % constants[8]) && isNotNull(mountAnim = lookupModel(mountId, constants[5] != 0))
                && isNonZero(mountAnim.started ? 1 : 0)) {
            mountFrame = (mountFrame + constants[5]) % mountAnim.images.length;
        }
        // Clears the companion when the outfit slot at constants[37] is empty, so none of the
        // companion handling below runs for this tick.
        if (isNotNull(outfit) && isNull(outfit[constants[37]]) && isNotNull(companion)) {
            companion = null;
        }
        // Cycle the animation frames of the worn parts
        if (isGreater(hatId, constants[54])) {
            hatFrame = (hatFrame + constants[5]) % constants[37];
        }
        // Each worn part with an id above constants[54] keeps its own frame counter. The cape
        // wraps at constants[24]; the hat, gloves, boots, belt, ring and necklace wrap at
        // constants[37].
        if (isGreater(capeId, constants[54])) {
            capeFrame = (capeFrame + constants[5]) % constants[24];
        }
        if (isGreater(glovesId, constants[54])) {
            glovesFrame = (glovesFrame + constants[5]) % constants[37];
        }
        if (isGreater(bootsId, constants[54])) {
            bootsFrame = (bootsFrame + constants[5]) % constants[37];
        }
        if (isGreater(beltId, constants[54])) {
            beltFrame = (beltFrame + constants[5]) % constants[37];
        }
        if (isGreater(ringId, constants[54])) {
            ringFrame = (ringFrame + constants[5]) % constants[37];
        }
        if (isGreater(necklaceId, constants[54])) {
            necklaceFrame = (necklaceFrame + constants[5]) % constants[37];
        }
        // Only a living local actor reports its position. The flag is set when either
        // wrappedDifference result is positive. Because the flag is static and can also be set
        // later in update() after a movement pause, a send can happen even when the position
        // equals the last one sent.
        if (isNonZero(isLocal ? 1 : 0) && isPositive(hp)) {
            int diffX = wrappedDifference(sentX, posX);
            int diffY = wrappedDifference(sentY, posY);
            if (!isNotPositive(diffX) || isPositive(diffY)) {
                positionDirty = constants[5] != 0;
            }
            if (isNonZero(positionDirty ? 1 : 0)) {
                positionDirty = constants[0] != 0;
                // sentX/sentY are updated together with the send, so the next tick compares
                // against what the server was last told; lastPositionSent records when that
                // happened.
                Service.getInstance().sendMove(posX, posY);
                lastPositionSent = System.currentTimeMillis();
                sentX = posX;
                sentY = posY;
            }
        }
        // Without a mount, both mount counters return to constants[0], so the next mount starts
        // its sequence from the beginning.
        if (isNotPositive(mountId)) {
            mountTimer = constants[0];
            mountStep = constants[0];
        }
        if (isNotNull(familiar)) {
            if (isNotNull(familiar)) {
                familiar.owner = this;
            }
            // A familiar whose template mode equals constants[5] hovers. When it is farther than
            // its template range plus constants[71], it aims at a point constants[72] above the
            // owner and closes the gap by a 1/constants[37] share per axis. Gaps already inside
            // [constants[73], constants[3]] are left alone. Every other familiar follows at a
            // fixed slot beside the owner.
            if (isNotNull(familiar.getTemplate()) && isEqual(familiar.getTemplate().mode, constants[5])) {
                // Hover above the owner while out of range
                if (isGreater(Familiar.distance(familiar.x, familiar.y, posX, posY), Familiar.templates[familiar.type].range + constants[71])) {
                    // The x offset (constants[8] - tick % constants[30]) * constants[30] changes
                    // every tick and repeats every constants[30] ticks, so the hover point moves
                    // back and forth around the owner's x.
                    familiar.targetX = posX + (constants[8] - GameCanvas.tick % constants[30]) * constants[30];
                    familiar.targetY = posY - constants[72];
                    int deltaX = familiar.targetX - familiar.x;
                    int deltaY = familiar.targetY - familiar.y;
                    if (!isAtMost(deltaX, constants[3]) || isLess(deltaX, constants[73])) {
                        familiar.x += deltaX / constants[37];
                    }
                    if (!isAtMost(deltaY, constants[3]) || isLess(deltaY, constants[73])) {
                        familiar.y += deltaY / constants[37];
                    }
                }
                familiar.update();
            } else {
                // A familiar in state constants[8] is not repositioned, but its update() still
                // runs.
                if (isNotEqual(familiar.state, constants[8])) {
                    // The slot is constants[1] to the right of posX when direction equals
                    // constants[54], and constants[1] to the left otherwise. y is set directly to
                    // constants[1] above posY instead of being stepped toward it.
                    if (isEqual(direction, constants[54])) {
                        familiar.targetX = posX + constants[1];
                        familiar.targetY = posY;
                        familiar.direction = direction;
                        familiar.y = posY - constants[1];
                    } else {
                        familiar.targetX = posX - constants[1];
                        familiar.targetY = posY;
                        familiar.direction = direction;
                        familiar.y = posY - constants[1];
                    }
                    int deltaX = familiar.targetX - familiar.x;
                    int deltaY = familiar.targetY - familiar.y;
                    // An x gap inside [constants[73], constants[3]] is closed in one step; a
                    // larger gap is reduced by a 1/constants[37] share. The follower therefore
                    // approaches gradually and then lands exactly on the target instead of
                    // creeping forever.
                    if (isAtMost(deltaX, constants[3]) && isAtLeast(deltaX, constants[73])) {
                        familiar.x += deltaX;
                    } else {
                        familiar.x += deltaX / constants[37];
                    }
                    if (!isAtMost(deltaY, constants[3]) || isLess(deltaY, constants[73])) {
                        familiar.y += deltaY / constants[37];
                    }
                }
                familiar.update();
            }
        }
        if (isNotNull(companion)) {
            // Companions of type constants[74] or higher get their owner set. Types constants[75]
            // and constants[2], and companions whose template mode equals constants[5], use the
            // hovering target; the rest follow at the side slot. Lower types take the same two
            // paths without the owner assignment.
            if (isNotNull(companion) && isAtLeast(companion.type, constants[74])) {
                if (isNotNull(companion)) {
                    companion.owner = this;
                }
                if (isNotEqual(companion.type, constants[75]) && isNotEqual(companion.type, constants[2])
                        && (!isNotNull(companion.getTemplate()) || !isEqual(companion.getTemplate().mode, constants[5]))) {
                    if (isNotEqual(companion.state, constants[8])) {
                        if (isEqual(direction, constants[54])) {
                            companion.targetX = posX + constants[1];
                            companion.targetY = posY;
                            companion.direction = direction;
                            companion.y = posY - constants[1];
                        } else {
                            companion.targetX = posX - constants[1];
                            companion.targetY = posY;
                            companion.direction = direction;
                            companion.y = posY - constants[1];
                        }
                        int deltaX = companion.targetX - companion.x;
                        int deltaY = companion.targetY - companion.y;
                        if (isAtMost(deltaX, constants[3]) && isAtLeast(deltaX, constants[73])) {
                            companion.x += deltaX;
                        } else {
                            companion.x += deltaX / constants[37];
                        }
                        if (!isAtMost(deltaY, constants[3]) || isLess(deltaY, constants[73])) {
                            companion.y += deltaY / constants[37];
                        }
                    }
                    companion.update();
                } else {
                    // In this branch only the hover target is set and no x/y step is taken here;
                    // companion.update() runs with the new target.
                    if (isNotEqual(companion.state, constants[8])) {
                        companion.targetX = posX + (constants[8] - GameCanvas.tick % constants[30]) * constants[30];
                        companion.targetY = posY - constants[72];
                    }
                    companion.update();
                }
            } else if (isNotEqual(companion.type, constants[75]) && isNotEqual(companion.type, constants[2])
                    && (!isNotNull(companion.getTemplate()) || !isEqual(companion.getTemplate().mode, constants[5]))) {
                if (isNotEqual(companion.state, constants[8])) {
                    if (isEqual(direction, constants[54])) {
                        companion.targetX = posX + constants[1];
                        companion.targetY = posY;
                        companion.direction = direction;
                        companion.y = posY - constants[1];
                    } else {
                        companion.targetX = posX - constants[1];
                        companion.targetY = posY;
                        companion.direction = direction;
                        companion.y = posY - constants[1];
                    }
                    int deltaX = companion.targetX - companion.x;
                    int deltaY = companion.targetY - companion.y;
                    if (isAtMost(deltaX, constants[3]) && isAtLeast(deltaX, constants[73])) {
                        companion.x += deltaX;
                    } else {
                        companion.x += deltaX / constants[37];
                    }
                    if (!isAtMost(deltaY, constants[3]) || isLess(deltaY, constants[73])) {
                        companion.y += deltaY / constants[37];
                    }
                }
                companion.update();
            } else {
                // Unlike the branch for higher types, this hover path also steps x/y toward the
                // target by a 1/constants[37] share when the gap lies outside [constants[73],
                // constants[3]].
                if (isNotEqual(companion.state, constants[8])) {
                    companion.targetX = posX + (constants[8] - GameCanvas.tick % constants[30]) * constants[30];
                    companion.targetY = posY - constants[72];
                    int deltaX = companion.targetX - companion.x;
                    int deltaY = companion.targetY - companion.y;
                    if (!isAtMost(deltaX, constants[3]) || isLess(deltaX, constants[73])) {
                        companion.x += deltaX / constants[37];
                    }
                    if (!isAtMost(deltaY, constants[3]) || isLess(deltaY, constants[73])) {
                        companion.y += deltaY / constants[37];
                    }
                }
                companion.update();
            }
        }
        // Reset every tick and set again only by an effect of type constants[13] in the effect
        // loop below, so effectTicks counts consecutive ticks spent under such an effect.
        underEffect = constants[0] != 0;
        if (isPositive(hurtLevel) && isZero(GameCanvas.tick % constants[10])) {
            hurtLevel -= constants[5];
            if (!isNotEqual(hurtLevel, constants[6]) || isEqual(hurtLevel, constants[72])) {
                hurtLevel = (byte) constants[0];
            }
        }
        if (isNotNull(selectedSkill)
                && (!isNotEqual(selectedSkill.template.id, constants[76]) || isEqual(selectedSkill.template.id, constants[77]))) {
            clearTarget();
        }
        clearTarget();
        if (isNotNull(companion)) {
            companion.update();
        }
        if (isNotNull(familiar)) {
            familiar.update();
        }
        if (isNotNull(pet)) {
            pet.update();
        }
        // flightLevel is read from the option whose template id equals constants[78] on equipment
        // slot constants[7]. If several options match, the last one wins; if none matches, the
        // previous value stays.
        if (isNotNull(equipment[constants[7]]) && isNotNull(equipment[constants[7]].options)) {
            for (int i = constants[0]; !isAtLeast(i, equipment[constants[7]].options.size()); i++) {
                ItemOption option;
                if (isEqual((option = (ItemOption) equipment[constants[7]].options.elementAt(i)).template.id, constants[78])) {
                    flightLevel = option.param;
                }
            }
        }
        // Flying is dropped when flightLevel falls below constants[79], the same threshold later
        // used to switch flying on.
        if (isNonZero(flying ? 1 : 0) && isLess(flightLevel, constants[79])) {
            flying = constants[0] != 0;
        }
        if (isNonZero(flying ? 1 : 0)) {
            // The flight trail is emitted only for item template constants[80] upgraded to at
            // least constants[10]. Two particles are placed on the side chosen by direction, and
            // they use kind constants[0], whereas the shielded trail uses constants[5].
            if (isEqual(equipment[constants[7]].template.id, constants[80]) && isAtLeast(equipment[constants[7]].upgrade, constants[10])) {
                if (isEqual(partIds[constants[5]], constants[59])) {
                    int facing = direction;
                    int step = constants[5];
                    effectY -= constants[4];
                }
                Particle first;
                Particle second;
                if (isNotEqual(direction, constants[5])) {
                    first = new Particle(effectX - constants[7], effectY, constants[0]);
                    second = new Particle(effectX - constants[5], effectY, constants[0]);
                } else {
                    first = new Particle(effectX + constants[7], effectY, constants[0]);
                    second = new Particle(effectX + constants[5], effectY, constants[0]);
                }
                if (!isEqual(state, constants[5]) || isNotEqual(state, constants[30])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            // Every branch of this if/else runs the same tick-and-expire pass, so particles
            // already spawned still age and disappear after flying or shielding ends.
            for (int i = constants[0]; !isAtLeast(i, particles.size()); i++) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).tick();
                if (isAtLeast(particle.timer, constants[30])) {
                    particles.removeElementAt(i);
                }
            }
        } else if (isNonZero(shielded ? 1 : 0)) {
            if (isEqual(equipment[constants[7]].template.id, constants[81]) && isAtLeast(equipment[constants[7]].upgrade, constants[10])) {
                Particle first;
                Particle second;
                if (isNotEqual(direction, constants[5])) {
                    first = new Particle(effectX, effectY, constants[5]);
                    second = new Particle(effectX2, effectY2, constants[5]);
                } else {
                    first = new Particle(effectX, effectY, constants[5]);
                    second = new Particle(effectX2, effectY2, constants[5]);
                }
                // Shield particles are added only in state constants[10] or constants[37], and
                // only on ticks that are a multiple of constants[8].
                if ((!isNotEqual(state, constants[10]) || isEqual(state, constants[37])) && isZero(GameCanvas.tick % constants[8])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            for (int i = constants[0]; !isAtLeast(i, particles.size()); i++) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).tick();
                if (isAtLeast(particle.timer, constants[30])) {
                    particles.removeElementAt(i);
                }
            }
        } else {
            for (int i = constants[0]; !isAtLeast(i, particles.size()); i++) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).tick();
                if (isAtLeast(particle.timer, constants[30])) {
                    particles.removeElementAt(i);
                }
            }
        }
        // Automatic HP potion
        if (isNonZero(isLocal ? 1 : 0) && isZero(Dialog.getInstance().isShowing() ? 1 : 0) && isNonZero(autoHealEnabled ? 1 : 0)
                && isLess(hp, maxHp * autoHealSetting / constants[71])
                && isPositive(compareLong(System.currentTimeMillis() - lastHealTime, 5000L)) && isNotEqual(state, constants[45])
                && isNotEqual(state, constants[4]) && isPositive(hp)) {
            // With no active effects, the first inventory item of type constants[19] whose
            // template level equals autoHealSetting triggers useHpPotion. autoHealSetting thus
            // serves both as the hp threshold and as the required potion level.
            if (isZero(effects.size())) {
                for (int i = constants[0]; !isAtLeast(i, inventory.length); i++) {
                    Item item;
                    if (isNotNull(item = inventory[i]) && isEqual(item.template.type, constants[19]) && isEqual(item.template.level, autoHealSetting)) {
                        GameScene.getInstance().useHpPotion();
                        lastHealTime = System.currentTimeMillis();
                        break;
                    }
                }
            } else {
                // With effects present, the loop stops at the first effect of type constants[29].
                // The potion is requested only when the index reaches the last effect, for example
                // at i = 2 of 3 effects with none of that type. No inventory search is made on
                // this path.
                for (int i = constants[0]; isLess(i, effects.size())
                        && !isEqual(((Effect) getLocal().effects.elementAt(i)).template.type, constants[29]); i++) {
                    if (isEqual(i, effects.size() - constants[5])) {
                        GameScene.getInstance().useHpPotion();
                        lastHealTime = System.currentTimeMillis();
                    }
                }
            }
        }
        // Automatic item use
        if (isNonZero(isLocal ? 1 : 0) && isZero(Dialog.getInstance().isShowing() ? 1 : 0) && isNonZero(autoUseEnabled ? 1 : 0)
                && isZero(GameCanvas.tick % constants[37]) && isZero(GameScene.busy ? 1 : 0) && isNotEqual(state, constants[45])
                && isNotEqual(state, constants[4]) && isPositive(hp)) {
            if (isZero(effects.size())) {
                for (int i = constants[0]; !isAtLeast(i, inventory.length); i++) {
                    Item item;
                    if (isNotNull(item = inventory[i]) && isEqual(item.template.type, constants[47]) && isEqual(item.template.level, autoUseSetting)) {
                        Service.getInstance().useItem(i);
                        break;
                    }
                }
            } else {
                // The loop stops at the first effect whose type is zero. The item search therefore
                // runs only when every active effect has a nonzero type, and it passes the
                // inventory index j to useItem.
                for (int i = constants[0]; isLess(i, effects.size())
                        && !isZero(((Effect) getLocal().effects.elementAt(i)).template.type); i++) {
                    if (isEqual(i, effects.size() - constants[5])) {
                        for (int j = constants[0]; !isAtLeast(j, inventory.length); j++) {
                            Item item;
                            if (isNotNull(item = inventory[j]) && isEqual(item.template.type, constants[47]) && isEqual(item.template.level, autoUseSetting)) {
                                Service.getInstance().useItem(j);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Automatic buff skills
        if (isNonZero(isLocal ? 1 : 0) && isZero(Dialog.getInstance().isShowing() ? 1 : 0) && isNonZero(autoSkillEnabled ? 1 : 0)
                && isNotEqual(getLocal().state, constants[45]) && isNotEqual(getLocal().state, constants[4]) && isPositive(hp)
                && isPositive(compareLong(System.currentTimeMillis() - lastSkillTime, 500L))) {
            // Skills with ids from constants[82] through constants[83] are excluded. A skill must
            // have kind constants[10] and not be cooling down, and it is skipped if an active
            // effect already has its effectId. The first skill that qualifies is selected and
            // sent, so at most one buff starts per 500 ms window.
            for (int i = constants[0]; !isAtLeast(i, skills.size()); i++) {
                int found = constants[0];
                Skill skill;
                if ((!isAtLeast((skill = (Skill) skills.elementAt(i)).template.id, constants[82]) || isGreater(skill.template.id, constants[83]))
                        && isNotNull(skill) && isEqual(skill.template.kind, constants[10]) && isZero(skill.isCoolingDown() ? 1 : 0)) {
                    for (int j = constants[0]; !isAtLeast(j, effects.size()); j++) {
                        Effect effect;
                        if (isNotNull(effect = (Effect) effects.elementAt(j)) && isEqual(effect.template.id, skill.template.effectId)) {
                            found = constants[5];
                            break;
                        }
                    }
                    if (isZero(found)) {
                        GameScene.getInstance().selectSkill(skill, constants[5] != 0, constants[0] != 0);
                        Service.getInstance().sendSkillSelect();
                        onAutoAction();
                        lastSkillTime = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        // Automatic MP potion
        if (isNonZero(isLocal ? 1 : 0) && isZero(Dialog.getInstance().isShowing() ? 1 : 0) && isNonZero(autoManaEnabled ? 1 : 0)
                && isLess(mp, maxMp * autoManaSetting / constants[71]) && isZero(GameCanvas.tick % constants[7])
                && isNotEqual(state, constants[45]) && isNotEqual(state, constants[4]) && isPositive(hp)) {
            GameScene.getInstance().useMpPotion();
        }
        // Automatic attack on the chosen player
        Actor targetActor;
        // Runs only on maps of type constants[30] with a positive autoTargetId that
        // GameScene.findPlayer resolves. forceAttack makes the target-state conditions irrelevant.
        if (isNonZero(isLocal ? 1 : 0) && isZero(Dialog.getInstance().isShowing() ? 1 : 0) && isNonZero(autoAttackEnabled ? 1 : 0)
                && isEqual(currentMap.type, constants[30]) && isPositive(autoTargetId) && isNotEqual(getLocal().state, constants[45])
                && isNotEqual(getLocal().state, constants[4]) && isNotNull(targetActor = GameScene.findPlayer(autoTargetId))
                && (!isPositive(targetActor.hp) || !isNotEqual(targetActor.state, constants[45])
                        || !isNotEqual(targetActor.state, constants[4]) || isNonZero(forceAttack ? 1 : 0))) {
            // Only the first skill of kind constants[7] is tried. If the target is within both
            // ranges (for example |100 - 160| = 60 must be below getRangeX()), it attacks and
            // clears forceAttack; otherwise it shows the range warning. Either way the loop ends
            // there.
            for (int i = constants[0]; !isAtLeast(i, skills.size()); i++) {
                Skill skill;
                if (isNotNull(skill = (Skill) getLocal().skills.elementAt(i)) && isEqual(skill.template.kind, constants[7])) {
                    if (isLess(MathUtil.abs(posX - targetActor.posX), skill.getRangeX())
                            && isLess(MathUtil.abs(posY - targetActor.posY), skill.getRangeY())) {
                        getLocal().selectedSkill = skill;
                        GameScene.getInstance().attackPlayer(autoTargetId);
                        forceAttack = constants[0] != 0;
                        onAutoAction();
                        break;
                    }
                    InfoPanel.show(Texts.rangeWarning, constants[1], Palette.warning);
                    break;
                }
            }
        }
        // Effect types decide what each effect does. Type 0 and type constants[38] add amount to
        // both hp and mp. Types constants[7] and constants[29] add it to hp only. Type
        // constants[41] drains maxHp * constants[8] / constants[71] per tick but never below
        // constants[5]. Type constants[13] marks underEffect. Changes to hp and mp apply only
        // while GameCanvas.localSimulation is true.
        if (isPositive(hp)) {
            for (int i = constants[0]; !isAtLeast(i, effects.size()); i++) {
                Effect effect;
                if (isNonZero((effect = (Effect) effects.elementAt(i)).template.type) && isNotEqual(effect.template.type, constants[38])) {
                    if (isNotEqual(effect.template.type, constants[7]) && isNotEqual(effect.template.type, constants[29])) {
                        if (isEqual(effect.template.type, constants[41])) {
                            if (isNonZero(GameCanvas.localSimulation ? 1 : 0)) {
                                hp -= maxHp * constants[8] / constants[71];
                                if (isLess(hp, constants[5])) {
                                    hp = constants[5];
                                }
                            }
                        } else if (isEqual(effect.template.type, constants[13])) {
                            underEffect = constants[5] != 0;
                        } else if (isEqual(effect.template.type, constants[5])) {
                            hp = hp;
                        }
                    } else if (isNonZero(GameCanvas.localSimulation ? 1 : 0)) {
                        hp += effect.amount;
                    }
                } else if (isNonZero(GameCanvas.localSimulation ? 1 : 0)) {
                    hp += effect.amount;
                    mp += effect.amount;
                }
            }
            if (isNonZero(underEffect ? 1 : 0)) {
                effectTicks += constants[5];
            } else {
                effectTicks = constants[0];
            }
            if (isPositive(hpRegen) && isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                mp += mpRegen;
            }
            // The clamp runs after every effect and regen addition of the tick, so hp and mp end
            // at most at maxHp and maxMp. Only the constants[41] drain has a floor.
            if (isGreater(hp, maxHp)) {
                hp = maxHp;
            }
            if (isGreater(mp, maxMp)) {
                mp = maxMp;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            // cameraLead * direction shifts the camera target ahead of the actor in the direction
            // it faces.
            GameScene.cameraTargetX = posX - GameScene.halfScreenWidth + GameScene.cameraLead * direction;
            GameScene.cameraTargetY = posY - GameScene.halfScreenHeight;
        }
        // tickCounter cycles through 0 to constants[71] - 1 and wraps instead of growing without
        // bound.
        tickCounter = (tickCounter + constants[5]) % constants[71];
        if (isNonZero(isLocal ? 1 : 0)) {
            // Drops the target once it is dead or no longer listed in GameScene.players.
            if (isNotNull(target) && (!isZero(target.isDead() ? 1 : 0) || isZero(GameScene.players.contains(target) ? 1 : 0))) {
                target = null;
            }
            // Keeps the local actor at least constants[37] away from either map edge and stops its
            // horizontal motion there.
            if (isLess(posX, constants[37])) {
                velocityX = constants[0];
                posX = constants[37];
            } else if (isGreater(posX, TileMap.pixelWidth - constants[37])) {
                posX = TileMap.pixelWidth - constants[37];
                velocityX = constants[0];
            }
            // Runs once, when isAnimDone reports true. It clears the pending move, sends the
            // death, sets the static quitting and gameOverHandled flags, shows the game-over
            // screen, pauses, and returns before any of the steps below.
            if (isZero(gameOverHandled ? 1 : 0) && isNonZero(isAnimDone() ? 1 : 0)) {
                positionDirty = constants[0] != 0;
                Service.getInstance().sendDeath();
                Actor.quitting = constants[5] != 0;
                gameOverHandled = constants[5] != 0;
                GameCanvas.showGameOver();
                GameCanvas.pause();
                return;
            }
            if (isNonZero(invincible ? 1 : 0)) {
                int stillInvincible;
                // For example, with invincibleStart at 10 000 ms the actor is still invincible at
                // 11 999 and loses it at 12 000, when the difference stops being less than 2000.
                if (isNegative(compareLong(System.currentTimeMillis() - invincibleStart, 2000L))) {
                    stillInvincible = constants[5];
                } else {
                    stillInvincible = constants[0];
                }
                invincible = (stillInvincible & 1) != 0;
            }
            if (isNonZero(stopMoving ? 1 : 0)) {
                pathTarget = null;
            }
            // Steering applies only in state constants[5] or constants[10] and forces state
            // constants[10]. Arrival is checked differently on each side: coming from the right,
            // the target clears when posX - x is at most constants[37]; otherwise it clears when
            // posX - x reaches constants[9].
            if (isNotNull(pathTarget) && (!isNotEqual(state, constants[5]) || isEqual(state, constants[10]))) {
                state = constants[10];
                if (isPositive(posX - pathTarget.x)) {
                    direction = constants[54];
                    if (isAtMost(posX - pathTarget.x, constants[37])) {
                        pathTarget = null;
                    }
                } else {
                    direction = constants[5];
                    if (isAtLeast(posX - pathTarget.x, constants[9])) {
                        pathTarget = null;
                    }
                }
                if (isNotNull(pathTarget)) {
                    // Velocity is set only while a target remains, so the tick that clears
                    // pathTarget keeps whatever velocity was already there.
                    velocityX = getSpeed() * direction;
                    velocityY = constants[0];
                }
            }
            // Input is read after path steering, so anything it changes in state or velocity takes
            // precedence over the steering above.
            handleInput();
            // Outside states constants[5] and constants[30], the move time keeps being refreshed.
            // After more than 500 ms in one of those two states following movement, positionDirty
            // is set once, so the next tick's report sends the resting position.
            if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
                lastMoveTime = System.currentTimeMillis();
                movedRecently = constants[5] != 0;
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastMoveTime, 500L)) && isNonZero(movedRecently ? 1 : 0)) {
                positionDirty = constants[5] != 0;
                movedRecently = constants[0] != 0;
                lastMoveTime = System.currentTimeMillis();
            }
        } else {
            if (isZero(GameCanvas.tick % constants[1]) && isNonNegative(partyId)) {
                for (int i = constants[0]; !isAtLeast(i, GameScene.players.size()); i++) {
                    Actor other = null;
                    try {
                        other = (Actor) GameScene.players.elementAt(i);
                    } catch (Exception ignored) {
                        // the list may shrink while it is walked
                    }
                    if (isNotNull(other)) {
                        other.equals(this);
                    }
                }
            }
            // Remote actors replay their path only in state constants[5] or constants[30]; other
            // states are left to the state handlers below.
            if (!isNotEqual(state, constants[5]) || isEqual(state, constants[30])) {
                int nodeReached = constants[0];
                if (isNotNull(pathTarget)) {
                    // Within constants[7] on both axes the actor snaps onto the node. If the tile
                    // there has the constants[10] flag bits, it lands with dust; otherwise it
                    // switches to state constants[7] with zero vertical speed.
                    if (isLess(abs(pathTarget.x - posX), constants[7]) && isLess(abs(pathTarget.y - posY), constants[7])) {
                        posX = pathTarget.x;
                        posY = pathTarget.y;
                        pathTarget = null;
                        if (isEqual(TileMap.getTileFlags(posX, posY) & constants[10], constants[10])) {
                            resetTimer();
                            GameCanvas.getEffectLayer().addDust(constants[54], posX - constants[28], posY);
                            GameCanvas.getEffectLayer().addDust(constants[5], posX - constants[34], posY);
                        } else {
                            state = constants[7];
                            velocityY = constants[0];
                        }
                        nodeReached = constants[5];
                    } else if (isEqual(posY, pathTarget.y)) {
                        if (isNotEqual(posX, pathTarget.x)) {
                            posX = (posX + pathTarget.x) / constants[10];
                            animFrame = GameCanvas.tick % constants[4] + constants[10];
                        }
                    } else if (isLess(posY, pathTarget.y)) {
                        animFrame = constants[38];
                        posX = (posX + pathTarget.x) / constants[10];
                        if (isNegative(velocityY)) {
                            velocityY = constants[0];
                        }
                        posY += velocityY;
                        if (isEqual(TileMap.getTileFlags(posX, posY) & constants[10], constants[10])) {
                            GameCanvas.getEffectLayer().addDust(constants[54], posX - constants[28], posY);
                            GameCanvas.getEffectLayer().addDust(constants[5], posX - constants[34], posY);
                        }
                        velocityY += constants[5];
                        if (isGreater(velocityY, constants[19])) {
                            posY = (posY + pathTarget.y) / constants[10];
                        }
                    } else {
                        animFrame = constants[13];
                        posX = (posX + pathTarget.x) / constants[10];
                        posY = (posY + pathTarget.y) / constants[10];
                    }
                } else {
                    nodeReached = constants[5];
                }
                // A new node is taken only after the previous one was reached or when none was
                // active.
                if (isNonZero(nodeReached) && isPositive(pathNodes.size())) {
                    // Too far behind: jump straight to the last node
                    if (isGreater(pathNodes.size(), constants[4])) {
                        pathTarget = (PathNode) pathNodes.lastElement();
                        pathNodes.removeElementAt(constants[0]);
                        posX = pathTarget.x;
                        posY = pathTarget.y;
                        pathNodes.removeAllElements();
                        state = constants[30];
                        pathTarget = null;
                        return;
                    }
                    pathTarget = (PathNode) pathNodes.firstElement();
                    pathNodes.removeElementAt(constants[0]);
                    // Node type constants[10] walks at constants[4] per tick, constants[8] jumps
                    // with vertical speed constants[9], and constants[7] falls. Any other type
                    // teleports onto the node at once.
                    if (isEqual(pathTarget.type, constants[10])) {
                        state = constants[10];
                        if (isPositive(posX - pathTarget.x)) {
                            direction = constants[54];
                        } else if (isNegative(posX - pathTarget.x)) {
                            direction = constants[5];
                        }
                        velocityX = constants[4] * direction;
                        velocityY = constants[0];
                    } else if (isEqual(pathTarget.type, constants[8])) {
                        state = constants[8];
                        GameCanvas.getEffectLayer().addDust(constants[54], posX - constants[28], posY);
                        GameCanvas.getEffectLayer().addDust(constants[5], posX - constants[34], posY);
                        if (isPositive(posX - pathTarget.x)) {
                            direction = constants[54];
                        } else if (isNegative(posX - pathTarget.x)) {
                            direction = constants[5];
                        }
                        // Jump and fall speed is |dx| / constants[24] truncated before the sign is
                        // applied. A gap smaller than constants[24] therefore gives zero
                        // horizontal speed.
                        velocityX = abs(posX - pathTarget.x) / constants[24] * direction;
                        velocityY = constants[9];
                    } else if (isEqual(pathTarget.type, constants[7])) {
                        state = constants[7];
                        if (isPositive(posX - pathTarget.x)) {
                            direction = constants[54];
                        } else if (isNegative(posX - pathTarget.x)) {
                            direction = constants[5];
                        }
                        velocityX = abs(posX - pathTarget.x) / constants[24] * direction;
                        velocityY = constants[0];
                    } else {
                        posX = pathTarget.x;
                        posY = pathTarget.y;
                        pathTarget = null;
                    }
                }
                // Idle animation for state constants[30]: frames between constants[34] and
                // constants[21] loop until stepCount exceeds constants[4]. Frames at or below
                // constants[5] alternate by stepCount, and stepCount wraps after constants[37].
                if (isEqual(state, constants[30])) {
                    if (isAtLeast(animFrame, constants[34]) && isAtMost(animFrame, constants[21])) {
                        animFrame += constants[5];
                        stepCount += constants[5];
                        if (isGreater(animFrame, constants[21])) {
                            animFrame = constants[34];
                        }
                        if (isGreater(stepCount, constants[4])) {
                            animFrame = constants[0];
                        }
                    }
                    if (isAtMost(animFrame, constants[5])) {
                        stepCount += constants[5];
                        if (isGreater(stepCount, constants[30])) {
                            animFrame = constants[0];
                        } else {
                            animFrame = constants[5];
                        }
                        if (isGreater(stepCount, constants[37])) {
                            stepCount = constants[0];
                        }
                    }
                }
                // lastX/lastY feed the movement-distance check in the walking state, which decides
                // whether a remote actor starts flying.
                lastX = posX;
                lastY = posY;
                if (isPositive(compareLong(System.currentTimeMillis() - lastSpawnTime, 7000L))) {
                    if (isZero(flying ? 1 : 0) && isNonZero(isOnGround() ? 1 : 0) && isAtLeast(flightLevel, constants[79])) {
                        flying = constants[5] != 0;
                        EffectSpawner.spawnTargeted(constants[72], this, constants[5]);
                    }
                    if (isNonZero(shielded ? 1 : 0) && isNonZero(isAttackable() ? 1 : 0)) {
                        shielded = constants[0] != 0;
                        effectDirty = constants[5] != 0;
                    }
                }
            }
        }
        // A stun replaces the whole state dispatch for this tick, so no state handler runs and
        // velocities are left untouched.
        if (isPositive(stunTicks)) {
            animFrame = constants[33];
            stunTicks -= constants[5];
        } else {
            // The state numbers are compared as literals 1 to 14. States 7 and 8 have no branch
            // here and are only handled by the path and collision code.
            int currentState = state;
            if (isEqual(currentState, 1)) {
                // standing
                glowing = constants[0] != 0;
                // Standing clears the glow, casting, running and both velocities every tick, so
                // these states do not carry over from walking.
                glowTicks = constants[0];
                if (isNonZero(flying ? 1 : 0)) {
                    if (isEqual(direction, constants[5])) {
                        effectX = posX + constants[33] + constants[7];
                        effectY = posY - constants[15];
                    } else {
                        effectX = posX - constants[51] - constants[7];
                        effectY = posY - constants[15];
                    }
                }
                for (int i = constants[0]; !isAtLeast(i, particles.size()); i++) {
                    Particle particle;
                    (particle = (Particle) particles.elementAt(i)).tick();
                    if (isAtLeast(particle.timer, constants[30])) {
                        particles.removeElementAt(i);
                    }
                }
                casting = constants[0] != 0;
                running = constants[0] != 0;
                velocityX = constants[0];
                velocityY = constants[0];
                stepCount += constants[5];
                lastX = posX;
                lastY = posY;
                if (isGreater(stepCount, constants[6])) {
                    stepCount = constants[0];
                }
                // stepCount wraps after constants[6]. animFrame is constants[0] while stepCount %
                // constants[15] is below constants[4] and constants[5] otherwise, giving a
                // two-frame idle loop.
                if (isLess(stepCount % constants[15], constants[4])) {
                    animFrame = constants[0];
                } else {
                    animFrame = constants[5];
                }
                drawEdges();
                if (isPositive(compareLong(System.currentTimeMillis() - lastSpawnTime, 7000L))) {
                    if (isZero(flying ? 1 : 0) && isNonZero(isOnGround() ? 1 : 0) && isAtLeast(flightLevel, constants[79])) {
                        flying = constants[5] != 0;
                        EffectSpawner.spawnTargeted(constants[72], this, constants[5]);
                    }
                    if (isNonZero(shielded ? 1 : 0) && isNonZero(isAttackable() ? 1 : 0)) {
                        shielded = constants[0] != 0;
                        effectDirty = constants[5] != 0;
                    }
                }
            } else if (isEqual(currentState, 2)) {
                // walking
                if (isNonZero(shielded ? 1 : 0)) {
                    // While shielded, glowTicks counts walking ticks. The glow shows only for item
                    // constants[84] upgraded to at least constants[7] and goes out once glowTicks
                    // exceeds constants[1].
                    glowTicks += constants[5];
                    if (isEqual(equipment[constants[7]].template.id, constants[84]) && isAtLeast(equipment[constants[7]].upgrade, constants[7])) {
                        glowing = constants[5] != 0;
                    }
                    if (isGreater(glowTicks, constants[1])) {
                        glowing = constants[0] != 0;
                    }
                }
                if (isNonZero(flying ? 1 : 0)) {
                    if (isEqual(direction, constants[5])) {
                        if (isEqual(partIds[partIndex], constants[59])) {
                            effectX = posX + constants[33] + constants[7];
                            effectY = posY - constants[48];
                        } else {
                            effectX = posX + constants[33] + constants[7];
                            effectY = posY - constants[19];
                        }
                    } else if (isEqual(partIds[partIndex], constants[59])) {
                        effectX = posX - constants[51] - constants[7];
                        effectY = posY - constants[48];
                    } else {
                        effectX = posX - constants[51] - constants[7];
                        effectY = posY - constants[19];
                    }
                } else if (isNonZero(shielded ? 1 : 0)) {
                    if (isEqual(direction, constants[5])) {
                        effectX = posX + constants[15];
                        effectX2 = posX - constants[36];
                        effectY = posY;
                        effectY2 = posY;
                    } else {
                        effectX = posX - constants[47];
                        effectX2 = posX + constants[36];
                        effectY = posY;
                        effectY2 = posY;
                    }
                }
                // A remote actor remembers its horizontal distance to pathTarget before moving; if
                // this tick's move increases it, resetPath is called further down.
                int startDistance = constants[0];
                if (isZero(isLocal ? 1 : 0) && isNotNull(pathTarget)) {
                    startDistance = abs(posX - pathTarget.x);
                }
                stepCount += constants[5];
                if (isAtLeast(stepCount, constants[37])) {
                    stepCount = constants[0];
                    walkPhase = constants[0];
                }
                // The walk frame is stepCount >> constants[5] plus constants[10], and stepCount
                // restarts at constants[37] together with walkPhase.
                animFrame = (stepCount >> constants[5]) + constants[10];
                // On a tile with the constants[85] flag bits, the step is velocityX >>
                // constants[5] instead of the full velocity.
                if (isEqual(TileMap.getTileFlags(posX, posY - constants[5]) & constants[85], constants[85])) {
                    posX += velocityX >> constants[5];
                } else {
                    posX += velocityX;
                }
                // Collision uses the leading body edge at posY - bodyHeight. When moveMode differs
                // from constants[5], the local actor stops and is snapped flush to the tile.
                // Otherwise it switches to state constants[8] and velocityY drops by
                // constants[37]. Remote actors abandon their path instead.
                if (isEqual(direction, constants[5])) {
                    if (isNotEqual(GameScene.moveMode, constants[5])) {
                        if (isNonZero(TileMap.isBlocked(posX + halfWidth, posY - bodyHeight, constants[7]) ? 1 : 0)) {
                            if (isNonZero(isLocal ? 1 : 0)) {
                                velocityX = constants[0];
                                posX = TileMap.snapToTile(posX + halfWidth) - halfWidth;
                            } else {
                                resetPath();
                            }
                        }
                    } else if (isNonZero(TileMap.isBlocked(posX + halfWidth, posY - bodyHeight, constants[7]) ? 1 : 0)) {
                        if (isNonZero(isLocal ? 1 : 0)) {
                            state = constants[8];
                            if (isEqual(state, constants[8])) {
                                velocityY -= constants[37];
                            }
                        } else {
                            resetPath();
                        }
                    }
                } else if (isNotEqual(GameScene.moveMode, constants[5])) {
                    if (isNonZero(TileMap.isBlocked(posX - halfWidth - constants[5], posY - bodyHeight, constants[34]) ? 1 : 0)) {
                        if (isNonZero(isLocal ? 1 : 0)) {
                            velocityX = constants[0];
                            // Snapping on the left puts the body's left edge at the right side of
                            // the blocked tile: the tile start plus tileSize plus halfWidth.
                            posX = TileMap.snapToTile(posX - halfWidth - constants[5]) + TileMap.tileSize + halfWidth;
                        } else {
                            resetPath();
                        }
                    }
                } else if (isNonZero(TileMap.isBlocked(posX - halfWidth - constants[5], posY - bodyHeight, constants[34]) ? 1 : 0)) {
                    if (isNonZero(isLocal ? 1 : 0)) {
                        state = constants[8];
                        if (isEqual(state, constants[8])) {
                            velocityY -= constants[37];
                        }
                    } else {
                        resetPath();
                    }
                }
                if (isZero(frozen ? 1 : 0) && isNonZero(isFrozen() ? 1 : 0)) {
                    frozen = constants[5] != 0;
                    effectDirty = constants[0] != 0;
                }
                if (isZero(shielded ? 1 : 0) && isNonZero(isAttackable() ? 1 : 0)) {
                    shielded = constants[5] != 0;
                    effectDirty = constants[0] != 0;
                }
                // The moveDistX field is reused as scratch space. It takes the larger of |dx| and
                // |dy| since lastX/lastY (for example dx 30, dy 10 gives 30), is compared with
                // constants[86] for the local actor or constants[87] for others, and both fields
                // are reset to zero afterwards.
                if (isZero(flying ? 1 : 0) && isNonZero(isOnGround() ? 1 : 0) && isAtLeast(flightLevel, constants[79])) {
                    this.moveDistX = MathUtil.abs(posX - lastX);
                    moveDistY = MathUtil.abs(posY - lastY);
                    int moveDistX;
                    if (isGreater(this.moveDistX, moveDistY)) {
                        moveDistX = this.moveDistX;
                    } else {
                        moveDistX = moveDistY;
                    }
                    this.moveDistX = moveDistX;
                    if (isNonZero(isLocal ? 1 : 0) && !isAtMost(this.moveDistX, constants[86])
                            || isZero(isLocal ? 1 : 0) && isGreater(this.moveDistX, constants[87])) {
                        flying = constants[5] != 0;
                        EffectSpawner.spawnTargeted(constants[72], this, constants[5]);
                    }
                    this.moveDistX = moveDistY = constants[0];
                }
                // Friction for the local actor: velocityX moves toward zero by constants[5] each
                // tick. Once it is zero, the timer and walkPhase are reset.
                if (isNonZero(isLocal ? 1 : 0)) {
                    if (isPositive(velocityX)) {
                        velocityX -= constants[5];
                    } else if (isNegative(velocityX)) {
                        velocityX += constants[5];
                    } else {
                        resetTimer();
                        walkPhase = constants[0];
                    }
                }
                // Walked off the ground
                if (isNotEqual(TileMap.getTileFlags(posX, posY) & constants[10], constants[10])) {
                    if (isNonZero(isLocal ? 1 : 0)) {
                        // The local actor starts falling only if its position differs from the
                        // last one sent. The fall gives horizontal speed constants[8] * direction
                        // and restarts stateTimer.
                        if ((!isZero(posX - sentX) || isNonZero(posY - sentY)) && isNonZero(isLocal ? 1 : 0)) {
                            animFrame = constants[13];
                            state = constants[7];
                            velocityX = constants[8] * direction;
                            stateTimer = constants[0];
                        }
                    } else {
                        resetPath();
                    }
                }
                if (isZero(isLocal ? 1 : 0) && isNotNull(pathTarget) && isGreater(abs(posX - pathTarget.x), startDistance)) {
                    resetPath();
                }
                // Normal walking leaves dust at the feet. While shielded or frozen, a directional
                // effect is spawned instead, only every constants[4] ticks.
                if (isZero(shielded ? 1 : 0) && isZero(frozen ? 1 : 0)) {
                    GameCanvas.getEffectLayer().addDust(direction, posX - (direction << constants[8]), posY);
                } else if (isZero(GameCanvas.tick % constants[4])) {
                    EffectSpawner.spawnWithFrame(constants[88], posX - (direction << constants[4]), posY, constants[0], (byte) direction);
                }
                drawEdges();
                int trailX = posX - (direction << constants[7]);
                int trailY = posY;
                // Flying with equipment upgraded to at least constants[7] adds a trail every
                // constants[34] ticks. The effect is chosen by which of constants[5],
                // constants[10] or constants[8] classify() returns.
                if (isNonZero(flying ? 1 : 0) && isAtLeast(equipment[constants[7]].upgrade, constants[7]) && isPositive(classify())
                        && isZero(GameCanvas.tick % constants[34])) {
                    if (isEqual(classify(), constants[5])) {
                        EffectSpawner.spawnAt(constants[89], trailX, trailY, constants[10]);
                    } else if (isEqual(classify(), constants[10])) {
                        EffectSpawner.spawnAt(constants[90], trailX, trailY, constants[10]);
                    } else if (isEqual(classify(), constants[8])) {
                        EffectSpawner.spawnAt(constants[91], trailX, trailY, constants[10]);
                    }
                }
            } else if (isEqual(currentState, 3)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
                if (isNonZero(flying ? 1 : 0)) {
                    if (isEqual(direction, constants[5])) {
                        effectX = posX + constants[33] + constants[7];
                        effectY = posY - constants[6];
                    } else {
                        effectX = posX - constants[50] - constants[7];
                        effectY = posY - constants[6];
                    }
                }
                // The flying effect anchor is set before updateJump, so the jump handler runs with
                // this tick's anchor.
                updateJump();
            } else if (isEqual(currentState, 4)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
                if (isNonZero(flying ? 1 : 0)) {
                    if (isEqual(direction, constants[5])) {
                        effectX = posX + constants[33] + constants[7];
                        effectY = posY - constants[48];
                    } else {
                        effectX = posX - constants[51];
                        effectY = posY - constants[1];
                    }
                }
                updateFall();
            } else if (isEqual(currentState, 5)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
                updateAttack();
            } else if (isEqual(currentState, 6)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
                // Leaves the stun frame once stunTicks is no longer positive.
                if (isEqual(animFrame, constants[33]) && isNotPositive(stunTicks)) {
                    animFrame = constants[0];
                }
            } else if (isEqual(currentState, 9)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
                updateCasting();
            } else if (isEqual(currentState, 10)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
                updateCharging();
            } else if (isEqual(currentState, 11)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
                updateResting();
            } else if (isEqual(currentState, 12)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
                updateTeleporting();
            } else if (isEqual(currentState, 13)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
            } else if (isEqual(currentState, 14)) {
                glowing = constants[0] != 0;
                glowTicks = constants[0];
            }
        }
        // Handles the pending death request after the state dispatch, so the forced state
        // constants[4], zero hp and the respawn and flash timers take effect before setAnimation
        // at the end.
        if (!isZero(this.pendingStateTimer) || isNonZero(this.pendingStateParam)) {
            short pendingStateParam = this.pendingStateParam;
            short pendingStateTimer = this.pendingStateTimer;
            if (isNonZero(isLocal ? 1 : 0)) {
                // For the local actor, the static quitting flag is set and every listed player's
                // flashTimer is set to constants[57].
                Actor.quitting = constants[5] != 0;
                for (int i = constants[0]; !isAtLeast(i, GameScene.players.size()); i++) {
                    ((Actor) GameScene.players.elementAt(i)).flashTimer = constants[57];
                }
            }
            state = constants[4];
            stateTimer = pendingStateTimer;
            stateParam = pendingStateParam;
            stepCount = constants[0];
            hp = constants[0];
            respawnTimer = constants[57];
            flashTimer = constants[57];
            this.pendingStateTimer = (short) constants[0];
            this.pendingStateParam = (short) constants[0];
        }
        // teleport holds the step counter followed by the destination x and y
        if (isNotNull(teleport)) {
            if (isZero(teleport[constants[0]])) {
                teleport[constants[0]] += constants[5];
                EffectSpawner.spawnTargeted(constants[72], this, constants[5]);
            } else if (isLess(teleport[constants[0]], constants[37])) {
                teleport[constants[0]] += constants[5];
            } else {
                posX = teleport[constants[5]];
                posY = teleport[constants[10]];
                teleport = null;
                EffectSpawner.spawnTargeted(constants[72], this, constants[5]);
                if (isNonZero(isLocal ? 1 : 0)) {
                    // A local actor that arrives on a tile without the constants[10] flag bits
                    // switches to state constants[7], and the second showEffect argument records
                    // which case occurred.
                    if (isNotEqual(TileMap.getTileFlags(posX, posY) & constants[10], constants[10])) {
                        state = constants[7];
                        getLocal().showEffect(GameScene.effectImages[constants[92]], constants[5]);
                    } else {
                        getLocal().showEffect(GameScene.effectImages[constants[92]], constants[0]);
                    }
                }
            }
        }
        // The snap to syncX/syncY happens only once the path queue is empty and no node is active,
        // so it never interrupts a path being replayed. A living actor then returns to state
        // constants[30].
        if (isZero(isLocal ? 1 : 0) && isZero(pathNodes.size()) && isNonZero(syncX) && isNonZero(syncY) && isNull(pathTarget)) {
            if (isNotEqual(syncX, posX)) {
                posX = syncX;
            }
            if (isNotEqual(syncY, posY)) {
                posY = syncY;
            }
            if (isPositive(hp)) {
                state = constants[30];
            }
        }
        // idleCounter wraps back to constants[0] once it exceeds constants[4].
        idleCounter += constants[5];
        if (isGreater(idleCounter, constants[4])) {
            idleCounter = constants[0];
        }
        adjustPosition();
        setAnimation((byte) constants[0], state);
        // Being mounted clears frozen, shielded and flying after setAnimation has already used the
        // state, so these flags never survive into the next tick while a mount is active.
        if (isPositive(mountId)) {
            frozen = constants[0] != 0;
            shielded = constants[0] != 0;
            flying = constants[0] != 0;
        }
        // updateStatus and finishUpdate run last, after all position, state and flag changes of
        // this tick; the two early returns skip both.
        updateStatus();
        finishUpdate();
    }
}
