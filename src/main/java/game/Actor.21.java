/*
 * Advances one actor by one game tick. It steps effect-layer frame counters, moves the pet and
 * companion that trail the actor, ages particles and runs the auto-play helpers. It then applies
 * buffs and regeneration, handles movement and the state-driven animation, and finishes with
 * death, teleport and server-position handling. The single update method reads and writes many
 * per-actor fields and a set of shared static flags, and takes every threshold, index and state
 * code from the static constants table. Controllable actors send their own position through
 * Service and run input and auto-play; other actors follow a queue of waypoints and snap to
 * serverX/serverY once that queue is empty.
 */
package game;

public class Actor extends Entity {
    private static ImageCache imageCache;
    public static boolean showHpBars;
    public static boolean playerDied;
    private static Actor instance;
    /**
     * Body frame table; an entry equal to constants[59] moves the wing particle anchor to a
     * different height.
     */
    private int[] bodyFrames;
    /**
     * Reset to constants[0] on any tick where mountId is not positive.
     */
    private int mountTick;
    private int footEffectFrame;
    public static boolean effectsEnabled;
    public Profile profile;
    /**
     * Idle and path code only switches the wing and glow effects once more than 7000 ms have
     * passed since this time.
     */
    public long appearTime;
    /**
     * Cleared whenever the actor enters the state handled as case 1.
     */
    private boolean actionLocked;
    public static boolean showNames;
    public long lastActionTime;
    public int level;
    public int posY;
    public int id;
    public int classId;
    public short headId;
    public short bodyEffectId;
    public static boolean autoPickup;
    /**
     * lastX/lastY hold the position saved on idle and path ticks; while walking, the distance from
     * it decides whether the wing effect starts.
     */
    private int lastY;
    public short backEffectId;
    public static Palette palette;
    /**
     * Auto HP waits until more than 5000 ms have passed since this time before using another
     * potion.
     */
    public long lastHpPotionTime;
    public Actor target;
    public static boolean autoRespawn;
    public int experience;
    private int legEffectFrame;
    public boolean inAction;
    /**
     * Counts up each tick and wraps to constants[0] after passing constants[4].
     */
    private int idleTick;
    /**
     * Index into the overlay effect's frames; overlayFrame holds the frame value read at this
     * index.
     */
    private int overlayFrameIndex;
    private int bodyEffectFrame;
    private boolean moving;
    /**
     * Multiplied by maxMp and divided by constants[71] to give the MP level below which auto MP
     * fires.
     */
    public static int autoMpPercent;
    public boolean auraEffectOn;
    public static int characterCount;
    public static int autoSkillIndex;
    /**
     * Set while walking with weapon model constants[84] upgraded to at least constants[7]; cleared
     * after glowTicks passes constants[1] and in every other handled state.
     */
    private boolean glowPulse;
    private int weaponEffectFrame;
    /**
     * Counts consecutive ticks with a freezing buff and returns to constants[0] on the first tick
     * without one.
     */
    private int frozenTicks;
    public int animTick;
    /**
     * Static latch, so a death is reported to the server and the respawn menu is shown once.
     */
    public static boolean deathHandled;
    public String name;
    /**
     * Static flag: set when the position differs from the last sent one, or once after movement
     * stops; each set flag causes one sendMove.
     */
    private static boolean positionDirty;
    public ObjectVector skills;
    /**
     * Used twice: as the numerator of the HP threshold (maxHp * autoHpSetting / constants[71]) and
     * as the template id of the potion that is searched for.
     */
    public static int autoHpSetting;
    public long lastSkillTime;
    public byte gender;
    private int overlayFrame;
    public byte rank;
    /**
     * A nonzero deathCause or deathSource moves the actor into the death state on the next update;
     * both are then set back to zero.
     */
    public short deathCause;
    /**
     * Recomputed every tick: cleared before buffs are applied and set again only by a buff of type
     * constants[13].
     */
    private boolean frozen;
    /**
     * While set, the controllable actor's waypoint is dropped each tick, so waypoint walking
     * cannot start.
     */
    public boolean rooted;
    private short underlayEffectId;
    public Badge badge;
    /**
     * Auto-attack runs only while controlState.mode equals constants[30].
     */
    public ControlState controlState;
    public short hairId;
    public Actor master;
    /**
     * Receives deathSource when the death state begins.
     */
    private int stateArg2;
    public int frame;
    private int lastX;
    private int movedX;
    public static boolean lowGraphics;
    /**
     * When the entry at index constants[37] is empty, the current pet is dropped.
     */
    public Item[] petSlots;
    /**
     * Reset when the walk cycle's animTick wraps and when walking comes to a stop.
     */
    public int comboStep;
    public int hpRegen;
    /**
     * Receives deathCause when the death state begins; reset when walking drops into the
     * constants[7] state.
     */
    private int stateArg;
    public int attackTargetId;
    /**
     * Lets auto-attack go ahead whatever the target's state; cleared as soon as an attack is
     * issued.
     */
    public static boolean forceAttack;
    /**
     * Selects the local-player branch (position sync, input, auto-play, death reporting) instead
     * of the waypoint-following branch.
     */
    public boolean controllable;
    public StatusIcon[] statusIcons;
    public int mpRegen;
    public static int autoItemId;
    public int bodyHeight;
    /**
     * particle2X/particle2Y anchor the second glow particle, set from posX/posY while walking.
     */
    private int particle2Y;
    public int maxMp;
    public short legEffectId;
    private int auraEffectFrame;
    /**
     * particleX/particleY anchor the wing or glow particles; each state case sets them to an
     * offset from the actor's position.
     */
    private int particleX;
    /**
     * serverX/serverY: server-given position that a non-controllable actor snaps to once its path
     * and waypoint are both empty.
     */
    public int serverY;
    public static boolean autoAttack;
    private int mountStep;
    /**
     * Cleared once 2000 ms or more have passed since lastHitTime.
     */
    public boolean recentlyHit;
    public ObjectVector buffs;
    private int headEffectFrame;
    private long lastMoveSentTime;
    public int mp;
    public Follower follower;
    public int power;
    /**
     * Refreshed every tick the actor is in a moving state; used to detect 500 ms of standing
     * still.
     */
    private long lastStepTime;
    public Pet pet;
    public int halfWidth;
    public Item[] equipment;
    public static boolean autoMp;
    /**
     * Advances by constants[5] on ticks divisible by constants[8] when the mount is animated, and
     * wraps at the mount's image count.
     */
    private int mountFrameIndex;
    public boolean wingEffectOn;
    /**
     * Id of the character that auto-attack looks up in World each tick; it must be positive for
     * auto-attack to run.
     */
    public static int autoAttackTargetId;
    public int reputation;
    public short footEffectId;
    public int velocityY;
    private int bodyFrameIndex;
    /**
     * Live wing/glow particles; each is updated once per pass and removed when its age reaches
     * constants[30].
     */
    private ObjectVector particles;
    /**
     * When set, the camera is centred on this actor every tick and shifted by World.lookAhead in
     * the facing direction.
     */
    private boolean cameraFollow;
    public int serverX;
    private int prevY;
    /**
     * Current state code; the switch near the end dispatches on it, and comparisons elsewhere use
     * entries of constants.
     */
    public int state;
    public Skill currentSkill;
    public static boolean autoBuff;
    public Pet companion;
    /**
     * Set when the glow effect is switched off by the idle code, and cleared when aura or glow is
     * switched on while walking.
     */
    public boolean effectsChanged;
    /**
     * Shared lookup table that supplies every numeric threshold, index and state code in this
     * class.
     */
    private static int[] constants;
    public int groupId;
    /**
     * Null when no teleport is pending; element constants[0] counts ticks until it reaches
     * constants[37], then the actor is moved and the array is dropped.
     */
    public short[] teleport;
    private int particleY;
    /**
     * A positive mountId turns off the aura, glow and wing flags at the end of every update.
     */
    public short mountId;
    public int maxHp;
    private int prevX;
    /**
     * Taken from option constants[78] of equipment slot constants[7]; below constants[79] the wing
     * effect is turned off and cannot be turned on.
     */
    public int wingLevel;
    private int particle2X;
    public short deathSource;
    public short weaponEffectId;
    private short overlayEffectId;
    /**
     * Queue of waypoints for non-controllable actors; the first element is taken as the next
     * waypoint each time one is reached.
     */
    public ObjectVector path;
    private short headEffectId;
    public int velocityX;
    private int underlayFrame;
    public int defense;
    private long lastHitTime;
    /**
     * Wraps modulo constants[71] each tick.
     */
    private int cycleTick;
    /**
     * sentX/sentY record the last position passed to sendMove and are compared with posX/posY
     * every tick.
     */
    public int sentX;
    /**
     * Multiplied into velocities, the camera look-ahead and effect offsets; compared with
     * constants[54] and constants[5] to choose a side.
     */
    public int facing;
    public int hp;
    public int posX;
    public boolean glowEffectOn;
    public static boolean autoUseItem;
    public static boolean autoHp;
    private int backEffectFrame;
    /**
     * While positive, the frame is forced to constants[33], the timer counts down and the state
     * switch is skipped.
     */
    private byte hurtTimer;
    private int underlayFrameIndex;
    private int movedY;
    public int selectedTargetId;
    public Item[] inventory;
    public short auraEffectId;
    public int sentY;
    /**
     * Decremented every constants[10] ticks while positive, and reset to constants[0] when it
     * reaches constants[6] or constants[72].
     */
    public byte bubbleTimer;
    /**
     * Counts walking ticks while glow is on; passing constants[1] ends the glow pulse.
     */
    private int glowTicks;
    public Waypoint waypoint;
    /**
     * Auto buff casts at most one buff per 500 ms measured from this time.
     */
    private long lastAutoBuffTime;

    /**
     * Call once per game tick. Several steps run only on ticks where GameScreen.tick is divisible
     * by a constant. A newly detected death of the controllable actor returns early, skipping the
     * state switch, teleport and final effect updates for that tick.
     */
    public void update() {
        EffectData overlay;
        // The overlay layer moves forward constants[5] frames per tick and goes back to index
        // constants[0] once it passes length minus constants[5], then copies the frame value into
        // overlayFrame.
        if (gt(overlayEffectId, constants[54]) && isNotNull(overlay = getEffectData(overlayEffectId, constants[0] != 0))
                && isNotNull(overlay.frames)) {
            overlayFrameIndex += constants[5];
            if (gt(overlayFrameIndex, overlay.frames.length - constants[5])) {
                overlayFrameIndex = constants[0];
            }
            overlayFrame = overlay.frames[overlayFrameIndex];
        }
        EffectData underlay;
        // The underlay follows the same step-and-wrap rule as the overlay, using its own index.
        if (gt(underlayEffectId, constants[54]) && isNotNull(underlay = getEffectData(underlayEffectId, constants[0] != 0))
                && isNotNull(underlay.frames)) {
            underlayFrameIndex += constants[5];
            if (gt(underlayFrameIndex, underlay.frames.length - constants[5])) {
                underlayFrameIndex = constants[0];
            }
            underlayFrame = underlay.frames[underlayFrameIndex];
        }
        // prevX/prevY keep the position from before any of this tick's movement.
        prevX = posX;
        prevY = posY;
        EffectData mount;
        // getEffectData is given true here, unlike the overlay and underlay lookups, and only
        // animated mounts advance their frame.
        if (isZero(GameScreen.tick % constants[8]) && isNotNull(mount = getEffectData(mountId, constants[5] != 0))
                && isNonZero(mount.animated ? 1 : 0)) {
            mountFrameIndex = (mountFrameIndex + constants[5]) % mount.images.length;
        }
        // The pet is dropped once its petSlots entry is empty, so the pet code below no longer
        // runs for it.
        if (isNotNull(petSlots) && isNull(petSlots[constants[37]]) && isNotNull(pet)) {
            pet = null;
        }
        // advance the frame counters of the equipment effect layers
        if (gt(headEffectId, constants[54])) {
            headEffectFrame = (headEffectFrame + constants[5]) % constants[37];
        }
        if (gt(bodyEffectId, constants[54])) {
            // The body layer wraps at constants[24], while the other layers wrap at constants[37].
            bodyEffectFrame = (bodyEffectFrame + constants[5]) % constants[24];
        }
        if (gt(legEffectId, constants[54])) {
            legEffectFrame = (legEffectFrame + constants[5]) % constants[37];
        }
        if (gt(weaponEffectId, constants[54])) {
            weaponEffectFrame = (weaponEffectFrame + constants[5]) % constants[37];
        }
        if (gt(backEffectId, constants[54])) {
            backEffectFrame = (backEffectFrame + constants[5]) % constants[37];
        }
        if (gt(footEffectId, constants[54])) {
            footEffectFrame = (footEffectFrame + constants[5]) % constants[37];
        }
        if (gt(auraEffectId, constants[54])) {
            auraEffectFrame = (auraEffectFrame + constants[5]) % constants[37];
        }
        // The sync runs only for a living controllable actor. A change on either axis since the
        // last send marks the position dirty. A dirty flag leads to one sendMove, stores the sent
        // coordinates and clears the flag, so a stationary actor sends nothing.
        if (isNonZero(controllable ? 1 : 0) && isPositive(hp)) {
            int distanceX = absDiff(sentX, posX);
            int distanceY = absDiff(sentY, posY);
            if (!isNonPositive(distanceX) || isPositive(distanceY)) {
                positionDirty = constants[5] != 0;
            }
            if (isNonZero(positionDirty ? 1 : 0)) {
                positionDirty = constants[0] != 0;
                Service.getInstance().sendMove(posX, posY);
                lastMoveSentTime = System.currentTimeMillis();
                sentX = posX;
                sentY = posY;
            }
        }
        // Without a mount the mount counters start from zero, so the next mount animates from its
        // first step.
        if (isNonPositive(mountId)) {
            mountTick = constants[0];
            mountStep = constants[0];
        }
        if (isNotNull(companion)) {
            if (isNotNull(companion)) {
                companion.owner = this;
            }
            // Companions whose template moveType equals constants[5] hover. They are repositioned
            // only when farther than followRange plus constants[71] from the owner, and then aim
            // at a point whose x offset changes as GameScreen.tick advances.
            if (isNotNull(companion.getTemplate()) && isEqual(companion.getTemplate().moveType, constants[5])) {
                if (gt(Pet.distance(companion.x, companion.y, posX, posY),
                        Pet.templates[companion.templateIndex].followRange + constants[71])) {
                    companion.targetX = posX + (constants[8] - GameScreen.tick % constants[30]) * constants[30];
                    companion.targetY = posY - constants[72];
                    int dx = companion.targetX - companion.x;
                    int dy = companion.targetY - companion.y;
                    // Each axis closes dx / constants[37] of the gap per tick, and only while the
                    // gap lies outside the range constants[73] to constants[3].
                    if (!lessOrEqual(dx, constants[3]) || isLess(dx, constants[73])) {
                        companion.x += dx / constants[37];
                    }
                    if (!lessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                        companion.y += dy / constants[37];
                    }
                }
                companion.update();
            } else {
                // Other companions walk beside the owner unless in state constants[8]. The side is
                // set by facing: constants[1] ahead when facing equals constants[54], constants[1]
                // behind otherwise. y is reset to posY minus constants[1] before the gap is
                // measured.
                if (notEqual(companion.state, constants[8])) {
                    if (isEqual(facing, constants[54])) {
                        companion.targetX = posX + constants[1];
                        companion.targetY = posY;
                        companion.facing = facing;
                        companion.y = posY - constants[1];
                    } else {
                        companion.targetX = posX - constants[1];
                        companion.targetY = posY;
                        companion.facing = facing;
                        companion.y = posY - constants[1];
                    }
                    int dx = companion.targetX - companion.x;
                    int dy = companion.targetY - companion.y;
                    // An x gap inside the range constants[73] to constants[3] is closed at once; a
                    // larger one is closed by a fraction.
                    if (lessOrEqual(dx, constants[3]) && isAtOrAbove(dx, constants[73])) {
                        companion.x += dx;
                    } else {
                        companion.x += dx / constants[37];
                    }
                    if (!lessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                        companion.y += dy / constants[37];
                    }
                }
                companion.update();
            }
        }
        // Pets follow the companion rules, but template indices constants[75] and constants[2]
        // also hover. At or above template index constants[74], the pet first gets this actor as
        // owner, and a hovering pet only receives its target point here. Below constants[74], a
        // hovering pet is also moved part of the way toward it.
        if (isNotNull(pet)) {
            if (isNotNull(pet) && isAtOrAbove(pet.templateIndex, constants[74])) {
                if (isNotNull(pet)) {
                    pet.owner = this;
                }
                if (notEqual(pet.templateIndex, constants[75]) && notEqual(pet.templateIndex, constants[2])
                        && (!isNotNull(pet.getTemplate()) || !isEqual(pet.getTemplate().moveType, constants[5]))) {
                    if (notEqual(pet.state, constants[8])) {
                        if (isEqual(facing, constants[54])) {
                            pet.targetX = posX + constants[1];
                            pet.targetY = posY;
                            pet.facing = facing;
                            pet.y = posY - constants[1];
                        } else {
                            pet.targetX = posX - constants[1];
                            pet.targetY = posY;
                            pet.facing = facing;
                            pet.y = posY - constants[1];
                        }
                        int dx = pet.targetX - pet.x;
                        int dy = pet.targetY - pet.y;
                        if (lessOrEqual(dx, constants[3]) && isAtOrAbove(dx, constants[73])) {
                            pet.x += dx;
                        } else {
                            pet.x += dx / constants[37];
                        }
                        if (!lessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                            pet.y += dy / constants[37];
                        }
                    }
                    pet.update();
                } else {
                    if (notEqual(pet.state, constants[8])) {
                        pet.targetX = posX + (constants[8] - GameScreen.tick % constants[30]) * constants[30];
                        pet.targetY = posY - constants[72];
                    }
                    pet.update();
                }
            } else if (notEqual(pet.templateIndex, constants[75]) && notEqual(pet.templateIndex, constants[2])
                    && (!isNotNull(pet.getTemplate()) || !isEqual(pet.getTemplate().moveType, constants[5]))) {
                if (notEqual(pet.state, constants[8])) {
                    if (isEqual(facing, constants[54])) {
                        pet.targetX = posX + constants[1];
                        pet.targetY = posY;
                        pet.facing = facing;
                        pet.y = posY - constants[1];
                    } else {
                        pet.targetX = posX - constants[1];
                        pet.targetY = posY;
                        pet.facing = facing;
                        pet.y = posY - constants[1];
                    }
                    int dx = pet.targetX - pet.x;
                    int dy = pet.targetY - pet.y;
                    if (lessOrEqual(dx, constants[3]) && isAtOrAbove(dx, constants[73])) {
                        pet.x += dx;
                    } else {
                        pet.x += dx / constants[37];
                    }
                    if (!lessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                        pet.y += dy / constants[37];
                    }
                }
                pet.update();
            } else {
                if (notEqual(pet.state, constants[8])) {
                    pet.targetX = posX + (constants[8] - GameScreen.tick % constants[30]) * constants[30];
                    pet.targetY = posY - constants[72];
                    int dx = pet.targetX - pet.x;
                    int dy = pet.targetY - pet.y;
                    if (!lessOrEqual(dx, constants[3]) || isLess(dx, constants[73])) {
                        pet.x += dx / constants[37];
                    }
                    if (!lessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                        pet.y += dy / constants[37];
                    }
                }
                pet.update();
            }
        }
        // Reset before the buff loop below, which sets it again only for a buff of type
        // constants[13].
        frozen = constants[0] != 0;
        if (isPositive(bubbleTimer) && isZero(GameScreen.tick % constants[10])) {
            bubbleTimer -= constants[5];
            if (!notEqual(bubbleTimer, constants[6]) || isEqual(bubbleTimer, constants[72])) {
                bubbleTimer = (byte) constants[0];
            }
        }
        if (isNotNull(currentSkill) && (!notEqual(currentSkill.template.kind, constants[76])
                || isEqual(currentSkill.template.kind, constants[77]))) {
            updateCasting();
        }
        updateCasting();
        if (isNotNull(pet)) {
            pet.update();
        }
        if (isNotNull(companion)) {
            companion.update();
        }
        if (isNotNull(follower)) {
            follower.update();
        }
        // With several options of id constants[78], the last one sets wingLevel; with none, the
        // previous value stays.
        if (isNotNull(equipment[constants[7]]) && isNotNull(equipment[constants[7]].options)) {
            for (int i = constants[0]; !isAtOrAbove(i, equipment[constants[7]].options.size()); i++) {
                ItemOption option = (ItemOption) equipment[constants[7]].options.elementAt(i);
                if (isEqual(option.template.id, constants[78])) {
                    wingLevel = option.value;
                }
            }
        }
        if (isNonZero(wingEffectOn ? 1 : 0) && isLess(wingLevel, constants[79])) {
            wingEffectOn = constants[0] != 0;
        }
        // Wing particles are spawned only for model constants[80] upgraded to at least
        // constants[10]. The two particles sit constants[7] and constants[5] from particleX,
        // toward lower x unless facing equals constants[5], and use particle type constants[0].
        if (isNonZero(wingEffectOn ? 1 : 0)) {
            if (isEqual(equipment[constants[7]].template.modelId, constants[80])
                    && isAtOrAbove(equipment[constants[7]].upgrade, constants[10])) {
                if (isEqual(bodyFrames[constants[5]], constants[59])) {
                    int currentFacing = facing;
                    int offset = constants[5];
                    particleY -= constants[4];
                }
                Particle first;
                Particle second;
                if (notEqual(facing, constants[5])) {
                    first = new Particle(particleX - constants[7], particleY, constants[0]);
                    second = new Particle(particleX - constants[5], particleY, constants[0]);
                } else {
                    first = new Particle(particleX + constants[7], particleY, constants[0]);
                    second = new Particle(particleX + constants[5], particleY, constants[0]);
                }
                if (!isEqual(state, constants[5]) || notEqual(state, constants[30])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            // Each particle ages through update and is removed when its age reaches constants[30].
            for (int i = constants[0]; !isAtOrAbove(i, particles.size()); i++) {
                Particle particle = (Particle) particles.elementAt(i);
                particle.update();
                if (isAtOrAbove(particle.age, constants[30])) {
                    particles.removeElementAt(i);
                }
            }
        } else if (isNonZero(glowEffectOn ? 1 : 0)) {
            // Glow particles are spawned for model constants[81] upgraded to at least
            // constants[10]. They use type constants[5] at the two glow anchors, and are added
            // only in state constants[10] or constants[37] on ticks divisible by constants[8].
            if (isEqual(equipment[constants[7]].template.modelId, constants[81])
                    && isAtOrAbove(equipment[constants[7]].upgrade, constants[10])) {
                Particle first;
                Particle second;
                if (notEqual(facing, constants[5])) {
                    first = new Particle(particleX, particleY, constants[5]);
                    second = new Particle(particle2X, particle2Y, constants[5]);
                } else {
                    first = new Particle(particleX, particleY, constants[5]);
                    second = new Particle(particle2X, particle2Y, constants[5]);
                }
                if ((!notEqual(state, constants[10]) || isEqual(state, constants[37]))
                        && isZero(GameScreen.tick % constants[8])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            for (int i = constants[0]; !isAtOrAbove(i, particles.size()); i++) {
                Particle particle = (Particle) particles.elementAt(i);
                particle.update();
                if (isAtOrAbove(particle.age, constants[30])) {
                    particles.removeElementAt(i);
                }
            }
        } else {
            // With neither effect on, existing particles still age out, so a trail fades after the
            // effect stops.
            for (int i = constants[0]; !isAtOrAbove(i, particles.size()); i++) {
                Particle particle = (Particle) particles.elementAt(i);
                particle.update();
                if (isAtOrAbove(particle.age, constants[30])) {
                    particles.removeElementAt(i);
                }
            }
        }
        // automatic HP potion
        if (isNonZero(controllable ? 1 : 0) && isZero(DialogManager.getInstance().isShowing() ? 1 : 0)
                && isNonZero(autoHp ? 1 : 0) && isLess(hp, maxHp * autoHpSetting / constants[71])
                && isPositive(compareLong(System.currentTimeMillis() - lastHpPotionTime, 5000L))
                && notEqual(state, constants[45]) && notEqual(state, constants[4]) && isPositive(hp)) {
            // With no active buffs, the first inventory item of type constants[19] whose id equals
            // autoHpSetting triggers one World.useHpPotion call and restarts the 5000 ms wait. If
            // no such item exists, nothing is used.
            if (isZero(buffs.size())) {
                for (int i = constants[0]; !isAtOrAbove(i, inventory.length); i++) {
                    Item item;
                    if (isNotNull(item = inventory[i]) && isEqual(item.template.type, constants[19])
                            && isEqual(item.template.id, autoHpSetting)) {
                        World.getInstance();
                        World.useHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                        break;
                    }
                }
            } else {
                // With buffs active, the loop stops at the first buff of type constants[29]. The
                // potion is used only when the loop reaches the last buff, so any buff of that
                // type blocks auto HP; this path does not search the inventory.
                for (int i = constants[0]; isLess(i, buffs.size())
                        && !isEqual(((Buff) getInstance().buffs.elementAt(i)).template.type, constants[29]); i++) {
                    if (isEqual(i, buffs.size() - constants[5])) {
                        World.getInstance();
                        World.useHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                    }
                }
            }
        }
        // automatic use of the chosen item
        if (isNonZero(controllable ? 1 : 0) && isZero(DialogManager.getInstance().isShowing() ? 1 : 0)
                && isNonZero(autoUseItem ? 1 : 0) && isZero(GameScreen.tick % constants[37])
                && isZero(World.usingItem ? 1 : 0) && notEqual(state, constants[45]) && notEqual(state, constants[4])
                && isPositive(hp)) {
            // Runs every constants[37] ticks while World.usingItem is false. The inventory index
            // of the first item of type constants[47] with id autoItemId is sent to useItem.
            if (isZero(buffs.size())) {
                for (int i = constants[0]; !isAtOrAbove(i, inventory.length); i++) {
                    Item item;
                    if (isNotNull(item = inventory[i]) && isEqual(item.template.type, constants[47])
                            && isEqual(item.template.id, autoItemId)) {
                        Service.getInstance().useItem(i);
                        break;
                    }
                }
            } else {
                // With buffs active, the loop stops at the first buff whose template type is zero,
                // so the item is searched for and used only when no such buff is present.
                for (int i = constants[0]; isLess(i, buffs.size())
                        && !isZero(((Buff) getInstance().buffs.elementAt(i)).template.type); i++) {
                    if (isEqual(i, buffs.size() - constants[5])) {
                        for (int j = constants[0]; !isAtOrAbove(j, inventory.length); j++) {
                            Item item;
                            if (isNotNull(item = inventory[j]) && isEqual(item.template.type, constants[47])
                                    && isEqual(item.template.id, autoItemId)) {
                                Service.getInstance().useItem(j);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // automatic buff skills
        if (isNonZero(controllable ? 1 : 0) && isZero(DialogManager.getInstance().isShowing() ? 1 : 0)
                && isNonZero(autoBuff ? 1 : 0) && notEqual(getInstance().state, constants[45])
                && notEqual(getInstance().state, constants[4]) && isPositive(hp)
                && isPositive(compareLong(System.currentTimeMillis() - lastAutoBuffTime, 500L))) {
            // Picks the first skill whose kind is below constants[82] or above constants[83],
            // whose targetType is constants[10], and which is not on cooldown. The skill is chosen
            // only if no active buff matches its buffId. It is selected, sent to the server and
            // auto actions are reset; the break limits casting to one skill per pass.
            for (int i = constants[0]; !isAtOrAbove(i, skills.size()); i++) {
                int hasBuff = constants[0];
                Skill skill;
                if ((!isAtOrAbove((skill = (Skill) skills.elementAt(i)).template.kind, constants[82])
                        || gt(skill.template.kind, constants[83]))
                        && isNotNull(skill) && isEqual(skill.template.targetType, constants[10])
                        && isZero(skill.isOnCooldown() ? 1 : 0)) {
                    for (int j = constants[0]; !isAtOrAbove(j, buffs.size()); j++) {
                        Buff buff;
                        if (isNotNull(buff = (Buff) buffs.elementAt(j)) && isEqual(buff.template.id, skill.template.buffId)) {
                            hasBuff = constants[5];
                            break;
                        }
                    }
                    if (isZero(hasBuff)) {
                        World.getInstance().selectSkill(skill, constants[5] != 0, constants[0] != 0);
                        Service.getInstance().sendSkillSelect();
                        resetAutoAction();
                        lastAutoBuffTime = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        // automatic MP potion
        if (isNonZero(controllable ? 1 : 0) && isZero(DialogManager.getInstance().isShowing() ? 1 : 0)
                && isNonZero(autoMp ? 1 : 0) && isLess(mp, maxMp * autoMpPercent / constants[71])
                && isZero(GameScreen.tick % constants[7]) && notEqual(state, constants[45])
                && notEqual(state, constants[4]) && isPositive(hp)) {
            // Auto MP checks only the MP threshold and runs every constants[7] ticks; choosing the
            // potion is left to World.useMpPotion.
            World.getInstance();
            World.useMpPotion();
        }
        // automatic attack on the chosen target
        Actor targetActor;
        if (isNonZero(controllable ? 1 : 0) && isZero(DialogManager.getInstance().isShowing() ? 1 : 0)
                && isNonZero(autoAttack ? 1 : 0) && isEqual(controlState.mode, constants[30])
                && isPositive(autoAttackTargetId) && notEqual(getInstance().state, constants[45])
                && notEqual(getInstance().state, constants[4])
                && isNotNull(targetActor = World.findCharacter(autoAttackTargetId))
                && (!isPositive(targetActor.hp) || !notEqual(targetActor.state, constants[45])
                        || !notEqual(targetActor.state, constants[4]) || isNonZero(forceAttack ? 1 : 0))) {
            // Only the first skill with targetType constants[7] is tried. In range on both axes,
            // it becomes currentSkill and World.attack is issued. Out of range, the out-of-range
            // notice is shown and the loop ends without trying other skills.
            for (int i = constants[0]; !isAtOrAbove(i, skills.size()); i++) {
                Skill skill;
                if (isNotNull(skill = (Skill) getInstance().skills.elementAt(i))
                        && isEqual(skill.template.targetType, constants[7])) {
                    if (isLess(MathUtil.abs(posX - targetActor.posX), skill.getRangeX())
                            && isLess(MathUtil.abs(posY - targetActor.posY), skill.getRangeY())) {
                        getInstance().currentSkill = skill;
                        World.getInstance().attack(autoAttackTargetId);
                        forceAttack = constants[0] != 0;
                        resetAutoAction();
                        break;
                    }
                    Notifier.show(Texts.outOfRange, constants[1], Fonts.defaultFont);
                    break;
                }
            }
        }
        // Buff effects apply only while alive, and HP/MP changes need GameScreen.buffsActive. Type
        // constants[41] drains maxHp * constants[8] / constants[71] per tick but never leaves less
        // than constants[5]. Types constants[7] and constants[29] add amount to hp; type zero and
        // type constants[38] add amount to both hp and mp; type constants[13] freezes.
        if (isPositive(hp)) {
            for (int i = constants[0]; !isAtOrAbove(i, buffs.size()); i++) {
                Buff buff;
                if (isNonZero((buff = (Buff) buffs.elementAt(i)).template.type)
                        && notEqual(buff.template.type, constants[38])) {
                    if (notEqual(buff.template.type, constants[7]) && notEqual(buff.template.type, constants[29])) {
                        if (isEqual(buff.template.type, constants[41])) {
                            if (isNonZero(GameScreen.buffsActive ? 1 : 0)) {
                                hp -= maxHp * constants[8] / constants[71];
                                if (isLess(hp, constants[5])) {
                                    hp = constants[5];
                                }
                            }
                        } else if (isEqual(buff.template.type, constants[13])) {
                            frozen = constants[5] != 0;
                        } else if (isEqual(buff.template.type, constants[5])) {
                            hp = hp;
                        }
                    } else if (isNonZero(GameScreen.buffsActive ? 1 : 0)) {
                        hp += buff.amount;
                    }
                } else if (isNonZero(GameScreen.buffsActive ? 1 : 0)) {
                    hp += buff.amount;
                    mp += buff.amount;
                }
            }
            if (isNonZero(frozen ? 1 : 0)) {
                frozenTicks += constants[5];
            } else {
                frozenTicks = constants[0];
            }
            // Regeneration runs after buffs, and the clamps below cap both values at their
            // maximums only after every addition this tick.
            if (isPositive(hpRegen) && isNonZero(GameScreen.regenEnabled ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(GameScreen.regenEnabled ? 1 : 0)) {
                mp += mpRegen;
            }
            if (gt(hp, maxHp)) {
                hp = maxHp;
            }
            if (gt(mp, maxMp)) {
                mp = maxMp;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            World.cameraX = posX - World.viewHalfWidth + World.lookAhead * facing;
            World.cameraY = posY - World.viewHalfHeight;
        }
        // cycleTick counts 0 up to constants[71] minus one and then repeats.
        cycleTick = (cycleTick + constants[5]) % constants[71];
        if (isNonZero(controllable ? 1 : 0)) {
            // A target that has been removed, or is no longer in World.characters, is dropped so
            // later code does not act on it.
            if (isNotNull(target) && (!isZero(target.isRemoved() ? 1 : 0)
                    || isZero(World.characters.contains(target) ? 1 : 0))) {
                target = null;
            }
            // Keeps the actor at least constants[37] from both map edges and stops horizontal
            // motion when it is pushed back.
            if (isLess(posX, constants[37])) {
                velocityX = constants[0];
                posX = constants[37];
            } else if (gt(posX, TileMap.width - constants[37])) {
                posX = TileMap.width - constants[37];
                velocityX = constants[0];
            }
            // The first tick that sees the actor dead reports the death, sets both static death
            // flags, resets input and opens the respawn menu. The return skips the rest of the
            // update for this tick.
            if (isZero(deathHandled ? 1 : 0) && isNonZero(isDead() ? 1 : 0)) {
                positionDirty = constants[0] != 0;
                Service.getInstance().sendDeath();
                Actor.playerDied = constants[5] != 0;
                deathHandled = constants[5] != 0;
                GameScreen.resetInput();
                GameScreen.showRespawnMenu();
                return;
            }
            if (isNonZero(recentlyHit ? 1 : 0)) {
                int hitRecently;
                // recentlyHit stays set only while less than 2000 ms have passed since
                // lastHitTime.
                if (isNegative(compareLong(System.currentTimeMillis() - lastHitTime, 2000L))) {
                    hitRecently = constants[5];
                } else {
                    hitRecently = constants[0];
                }
                recentlyHit = (hitRecently & 1) != 0;
            }
            if (isNonZero(rooted ? 1 : 0)) {
                waypoint = null;
            }
            // In state constants[5] or constants[10], a waypoint switches the state to
            // constants[10] and faces the actor toward it. The waypoint is cleared once close
            // enough on the approach side. For example, posX 200 and waypoint.x 150 give a
            // positive difference of 50, so facing becomes constants[54] and the waypoint is
            // cleared when that difference is at most constants[37].
            if (isNotNull(waypoint) && (!notEqual(state, constants[5]) || isEqual(state, constants[10]))) {
                state = constants[10];
                if (isPositive(posX - waypoint.x)) {
                    facing = constants[54];
                    if (lessOrEqual(posX - waypoint.x, constants[37])) {
                        waypoint = null;
                    }
                } else {
                    facing = constants[5];
                    if (isAtOrAbove(posX - waypoint.x, constants[9])) {
                        waypoint = null;
                    }
                }
                if (isNotNull(waypoint)) {
                    velocityX = getWalkSpeed() * facing;
                    velocityY = constants[0];
                }
            }
            handleInput();
            // While in a moving state, lastStepTime is refreshed. After more than 500 ms standing
            // in state constants[5] or constants[30], positionDirty is set once, so the final
            // position is sent on the next tick.
            if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
                lastStepTime = System.currentTimeMillis();
                moving = constants[5] != 0;
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastStepTime, 500L))
                    && isNonZero(moving ? 1 : 0)) {
                positionDirty = constants[5] != 0;
                moving = constants[0] != 0;
                lastStepTime = System.currentTimeMillis();
            }
        } else {
            if (isZero(GameScreen.tick % constants[1]) && isNonNegative(groupId)) {
                for (int i = constants[0]; !isAtOrAbove(i, World.characters.size()); i++) {
                    Actor other = null;
                    try {
                        other = (Actor) World.characters.elementAt(i);
                    } catch (Exception ignored) {
                    }
                    if (isNotNull(other)) {
                        other.equals(this);
                    }
                }
            }
            // Non-controllable actors step along their path only in state constants[5] or
            // constants[30]; arrived marks when the next waypoint may be taken.
            if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
                int arrived = constants[0];
                if (isNotNull(waypoint)) {
                    // Within constants[7] on both axes, the actor snaps to the waypoint. A tile
                    // with flag constants[10] counts as ground and makes it stand still with dust;
                    // otherwise it enters state constants[7] with no vertical speed.
                    if (isLess(abs(waypoint.x - posX), constants[7]) && isLess(abs(waypoint.y - posY), constants[7])) {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                        if (isEqual(TileMap.getTileType(posX, posY) & constants[10], constants[10])) {
                            standStill();
                            GameScreen.getEffectLayer().addDust(constants[54], posX - constants[28], posY);
                            GameScreen.getEffectLayer().addDust(constants[5], posX - constants[34], posY);
                        } else {
                            state = constants[7];
                            velocityY = constants[0];
                        }
                        arrived = constants[5];
                    } else if (isEqual(posY, waypoint.y)) {
                        if (notEqual(posX, waypoint.x)) {
                            posX = (posX + waypoint.x) / constants[10];
                            frame = GameScreen.tick % constants[4] + constants[10];
                        }
                    } else if (isLess(posY, waypoint.y)) {
                        frame = constants[38];
                        posX = (posX + waypoint.x) / constants[10];
                        if (isNegative(velocityY)) {
                            velocityY = constants[0];
                        }
                        posY += velocityY;
                        if (isEqual(TileMap.getTileType(posX, posY) & constants[10], constants[10])) {
                            GameScreen.getEffectLayer().addDust(constants[54], posX - constants[28], posY);
                            GameScreen.getEffectLayer().addDust(constants[5], posX - constants[34], posY);
                        }
                        velocityY += constants[5];
                        if (gt(velocityY, constants[19])) {
                            posY = (posY + waypoint.y) / constants[10];
                        }
                    } else {
                        frame = constants[13];
                        posX = (posX + waypoint.x) / constants[10];
                        posY = (posY + waypoint.y) / constants[10];
                    }
                } else {
                    arrived = constants[5];
                }
                // With more than constants[4] waypoints queued, the actor is placed straight on
                // the last one, the path is emptied and it returns in state constants[30].
                if (isNonZero(arrived) && isPositive(path.size())) {
                    if (gt(path.size(), constants[4])) {
                        waypoint = (Waypoint) path.lastElement();
                        path.removeElementAt(constants[0]);
                        posX = waypoint.x;
                        posY = waypoint.y;
                        path.removeAllElements();
                        state = constants[30];
                        waypoint = null;
                        return;
                    }
                    waypoint = (Waypoint) path.firstElement();
                    path.removeElementAt(constants[0]);
                    // The waypoint type sets the move. Type constants[10] walks at constants[4] *
                    // facing. Types constants[8] (jump, velocityY constants[9]) and constants[7]
                    // (fall) move horizontally at the distance divided by constants[24]. Any other
                    // type places the actor directly.
                    if (isEqual(waypoint.type, constants[10])) {
                        state = constants[10];
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants[54];
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants[5];
                        }
                        velocityX = constants[4] * facing;
                        velocityY = constants[0];
                    } else if (isEqual(waypoint.type, constants[8])) {
                        state = constants[8];
                        GameScreen.getEffectLayer().addDust(constants[54], posX - constants[28], posY);
                        GameScreen.getEffectLayer().addDust(constants[5], posX - constants[34], posY);
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants[54];
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants[5];
                        }
                        velocityX = abs(posX - waypoint.x) / constants[24] * facing;
                        velocityY = constants[9];
                    } else if (isEqual(waypoint.type, constants[7])) {
                        state = constants[7];
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants[54];
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants[5];
                        }
                        velocityX = abs(posX - waypoint.x) / constants[24] * facing;
                        velocityY = constants[0];
                    } else {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                    }
                }
                // Frames from constants[34] to constants[21] loop until animTick passes
                // constants[4]. Frames at or below constants[5] switch between constants[0] and
                // constants[5] depending on animTick.
                if (isEqual(state, constants[30])) {
                    if (isAtOrAbove(frame, constants[34]) && lessOrEqual(frame, constants[21])) {
                        frame += constants[5];
                        animTick += constants[5];
                        if (gt(frame, constants[21])) {
                            frame = constants[34];
                        }
                        if (gt(animTick, constants[4])) {
                            frame = constants[0];
                        }
                    }
                    if (lessOrEqual(frame, constants[5])) {
                        animTick += constants[5];
                        if (gt(animTick, constants[30])) {
                            frame = constants[0];
                        } else {
                            frame = constants[5];
                        }
                        if (gt(animTick, constants[37])) {
                            animTick = constants[0];
                        }
                    }
                }
                lastX = posX;
                lastY = posY;
                // After 7000 ms since appearTime, wings attach when available and the level is
                // high enough, and an active glow is switched off when hasGlow reports true.
                if (isPositive(compareLong(System.currentTimeMillis() - appearTime, 7000L))) {
                    if (isZero(wingEffectOn ? 1 : 0) && isNonZero(hasWings() ? 1 : 0) && isAtOrAbove(wingLevel, constants[79])) {
                        wingEffectOn = constants[5] != 0;
                        EffectSpawner.attach(constants[72], this, constants[5]);
                    }
                    if (isNonZero(glowEffectOn ? 1 : 0) && isNonZero(hasGlow() ? 1 : 0)) {
                        glowEffectOn = constants[0] != 0;
                        effectsChanged = constants[5] != 0;
                    }
                }
            }
        }
        // While hurt, the state switch is skipped entirely, so no state handler runs until
        // hurtTimer reaches zero.
        if (isPositive(hurtTimer)) {
            frame = constants[33];
            hurtTimer -= constants[5];
        } else {
            // Case labels are literal state codes, while other code sets state from the constants
            // table.
            switch (state) {
                // Standing: velocities and action flags are cleared. animTick wraps after
                // constants[6], and the frame alternates between constants[0] and constants[5]
                // depending on animTick % constants[15].
                case 1: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    if (isNonZero(wingEffectOn ? 1 : 0)) {
                        if (isEqual(facing, constants[5])) {
                            particleX = posX + constants[33] + constants[7];
                            particleY = posY - constants[15];
                        } else {
                            particleX = posX - constants[51] - constants[7];
                            particleY = posY - constants[15];
                        }
                    }
                    for (int i = constants[0]; !isAtOrAbove(i, particles.size()); i++) {
                        Particle particle = (Particle) particles.elementAt(i);
                        particle.update();
                        if (isAtOrAbove(particle.age, constants[30])) {
                            particles.removeElementAt(i);
                        }
                    }
                    inAction = constants[0] != 0;
                    actionLocked = constants[0] != 0;
                    velocityX = constants[0];
                    velocityY = constants[0];
                    animTick += constants[5];
                    lastX = posX;
                    lastY = posY;
                    if (gt(animTick, constants[6])) {
                        animTick = constants[0];
                    }
                    if (isLess(animTick % constants[15], constants[4])) {
                        frame = constants[0];
                    } else {
                        frame = constants[5];
                    }
                    updateAnimation();
                    if (isPositive(compareLong(System.currentTimeMillis() - appearTime, 7000L))) {
                        if (isZero(wingEffectOn ? 1 : 0) && isNonZero(hasWings() ? 1 : 0) && isAtOrAbove(wingLevel, constants[79])) {
                            wingEffectOn = constants[5] != 0;
                            EffectSpawner.attach(constants[72], this, constants[5]);
                        }
                        if (isNonZero(glowEffectOn ? 1 : 0) && isNonZero(hasGlow() ? 1 : 0)) {
                            glowEffectOn = constants[0] != 0;
                            effectsChanged = constants[5] != 0;
                        }
                    }
                    break;
                }
                // Walking: glow and wing anchors are placed, the actor is moved and checked
                // against walls, the wing and aura effects are started, friction is applied, and
                // trail effects are spawned.
                case 2: {
                    if (isNonZero(glowEffectOn ? 1 : 0)) {
                        glowTicks += constants[5];
                        if (isEqual(equipment[constants[7]].template.modelId, constants[84])
                                && isAtOrAbove(equipment[constants[7]].upgrade, constants[7])) {
                            glowPulse = constants[5] != 0;
                        }
                        if (gt(glowTicks, constants[1])) {
                            glowPulse = constants[0] != 0;
                        }
                    }
                    if (isNonZero(wingEffectOn ? 1 : 0)) {
                        if (isEqual(facing, constants[5])) {
                            if (isEqual(bodyFrames[bodyFrameIndex], constants[59])) {
                                particleX = posX + constants[33] + constants[7];
                                particleY = posY - constants[48];
                            } else {
                                particleX = posX + constants[33] + constants[7];
                                particleY = posY - constants[19];
                            }
                        } else if (isEqual(bodyFrames[bodyFrameIndex], constants[59])) {
                            particleX = posX - constants[51] - constants[7];
                            particleY = posY - constants[48];
                        } else {
                            particleX = posX - constants[51] - constants[7];
                            particleY = posY - constants[19];
                        }
                    } else if (isNonZero(glowEffectOn ? 1 : 0)) {
                        if (isEqual(facing, constants[5])) {
                            particleX = posX + constants[15];
                            particle2X = posX - constants[36];
                            particleY = posY;
                            particle2Y = posY;
                        } else {
                            particleX = posX - constants[47];
                            particle2X = posX + constants[36];
                            particleY = posY;
                            particle2Y = posY;
                        }
                    }
                    // For non-controllable actors, the distance to the waypoint before moving is
                    // used below to detect overshooting it.
                    int startDistance = constants[0];
                    if (isZero(controllable ? 1 : 0) && isNotNull(waypoint)) {
                        startDistance = abs(posX - waypoint.x);
                    }
                    animTick += constants[5];
                    if (isAtOrAbove(animTick, constants[37])) {
                        animTick = constants[0];
                        comboStep = constants[0];
                    }
                    // The walk frame comes from animTick shifted right by constants[5], plus
                    // constants[10].
                    frame = (animTick >> constants[5]) + constants[10];
                    // On tiles with flag constants[85] set one tile above the feet, velocityX
                    // shifted right by constants[5] is used instead of the full speed.
                    if (isEqual(TileMap.getTileType(posX, posY - constants[5]) & constants[85], constants[85])) {
                        posX += velocityX >> constants[5];
                    } else {
                        posX += velocityX;
                    }
                    // The leading edge is posX + halfWidth when facing equals constants[5], and
                    // posX - halfWidth - constants[5] otherwise. Outside jump mode, a blocked
                    // controllable actor stops and is snapped beside the tile. In jump mode it
                    // enters state constants[8] with velocityY lowered by constants[37]. Other
                    // actors call stopAtObstacle.
                    if (isEqual(facing, constants[5])) {
                        if (notEqual(World.jumpMode, constants[5])) {
                            if (isNonZero(TileMap.isSolid(posX + halfWidth, posY - bodyHeight, constants[7]) ? 1 : 0)) {
                                if (isNonZero(controllable ? 1 : 0)) {
                                    velocityX = constants[0];
                                    posX = TileMap.snapToTile(posX + halfWidth) - halfWidth;
                                } else {
                                    stopAtObstacle();
                                }
                            }
                        } else if (isNonZero(TileMap.isSolid(posX + halfWidth, posY - bodyHeight, constants[7]) ? 1 : 0)) {
                            if (isNonZero(controllable ? 1 : 0)) {
                                state = constants[8];
                                if (isEqual(state, constants[8])) {
                                    velocityY -= constants[37];
                                }
                            } else {
                                stopAtObstacle();
                            }
                        }
                    } else if (notEqual(World.jumpMode, constants[5])) {
                        if (isNonZero(TileMap.isSolid(posX - halfWidth - constants[5], posY - bodyHeight, constants[34]) ? 1 : 0)) {
                            if (isNonZero(controllable ? 1 : 0)) {
                                velocityX = constants[0];
                                posX = TileMap.snapToTile(posX - halfWidth - constants[5]) + TileMap.tileSize + halfWidth;
                            } else {
                                stopAtObstacle();
                            }
                        }
                    } else if (isNonZero(TileMap.isSolid(posX - halfWidth - constants[5], posY - bodyHeight, constants[34]) ? 1 : 0)) {
                        if (isNonZero(controllable ? 1 : 0)) {
                            state = constants[8];
                            if (isEqual(state, constants[8])) {
                                velocityY -= constants[37];
                            }
                        } else {
                            stopAtObstacle();
                        }
                    }
                    // Aura and glow turn on as soon as they are available while walking, and each
                    // clears effectsChanged.
                    if (isZero(auraEffectOn ? 1 : 0) && isNonZero(hasAura() ? 1 : 0)) {
                        auraEffectOn = constants[5] != 0;
                        effectsChanged = constants[0] != 0;
                    }
                    if (isZero(glowEffectOn ? 1 : 0) && isNonZero(hasGlow() ? 1 : 0)) {
                        glowEffectOn = constants[5] != 0;
                        effectsChanged = constants[0] != 0;
                    }
                    // Wings start when the larger of |posX - lastX| and |posY - lastY| exceeds
                    // constants[86] for the controllable actor or constants[87] for others;
                    // movedX/movedY are zeroed afterwards.
                    if (isZero(wingEffectOn ? 1 : 0) && isNonZero(hasWings() ? 1 : 0) && isAtOrAbove(wingLevel, constants[79])) {
                        movedX = MathUtil.abs(posX - lastX);
                        movedY = MathUtil.abs(posY - lastY);
                        int moved;
                        if (gt(movedX, movedY)) {
                            moved = movedX;
                        } else {
                            moved = movedY;
                        }
                        movedX = moved;
                        if (isNonZero(controllable ? 1 : 0) && !lessOrEqual(movedX, constants[86])
                                || isZero(controllable ? 1 : 0) && gt(movedX, constants[87])) {
                            wingEffectOn = constants[5] != 0;
                            EffectSpawner.attach(constants[72], this, constants[5]);
                        }
                        movedX = movedY = constants[0];
                    }
                    // For the controllable actor, velocityX moves toward zero by constants[5] per
                    // tick, and at zero the actor stands and the combo resets.
                    if (isNonZero(controllable ? 1 : 0)) {
                        if (isPositive(velocityX)) {
                            velocityX -= constants[5];
                        } else if (isNegative(velocityX)) {
                            velocityX += constants[5];
                        } else {
                            standStill();
                            comboStep = constants[0];
                        }
                    }
                    // Without ground flag constants[10] under the feet, a controllable actor that
                    // has moved since the last send starts falling in state constants[7] at speed
                    // constants[8] * facing; other actors stop.
                    if (notEqual(TileMap.getTileType(posX, posY) & constants[10], constants[10])) {
                        if (isNonZero(controllable ? 1 : 0)) {
                            if ((!isZero(posX - sentX) || isNonZero(posY - sentY)) && isNonZero(controllable ? 1 : 0)) {
                                frame = constants[13];
                                state = constants[7];
                                velocityX = constants[8] * facing;
                                stateArg = constants[0];
                            }
                        } else {
                            stopAtObstacle();
                        }
                    }
                    // A non-controllable actor that ends farther from its waypoint than at the
                    // start of the tick has overshot it and is stopped.
                    if (isZero(controllable ? 1 : 0) && isNotNull(waypoint) && gt(abs(posX - waypoint.x), startDistance)) {
                        stopAtObstacle();
                    }
                    // Plain dust behind the feet is added each tick unless glow or aura is on; in
                    // that case a directed effect spawns every constants[4] ticks.
                    if (isZero(glowEffectOn ? 1 : 0) && isZero(auraEffectOn ? 1 : 0)) {
                        GameScreen.getEffectLayer().addDust(facing, posX - (facing << constants[8]), posY);
                    } else if (isZero(GameScreen.tick % constants[4])) {
                        EffectSpawner.spawnDirected(constants[88], posX - (facing << constants[4]), posY, constants[0], (byte) facing);
                    }
                    updateAnimation();
                    int effectX = posX - (facing << constants[7]);
                    int effectY = posY;
                    // With wings upgraded to at least constants[7], every constants[34] ticks a
                    // trail matching getWingTier is spawned: tiers constants[5], constants[10] and
                    // constants[8] map to effects constants[89], constants[90] and constants[91].
                    if (isNonZero(wingEffectOn ? 1 : 0) && isAtOrAbove(equipment[constants[7]].upgrade, constants[7])
                            && isPositive(getWingTier()) && isZero(GameScreen.tick % constants[34])) {
                        if (isEqual(getWingTier(), constants[5])) {
                            EffectSpawner.spawn(constants[89], effectX, effectY, constants[10]);
                        } else if (isEqual(getWingTier(), constants[10])) {
                            EffectSpawner.spawn(constants[90], effectX, effectY, constants[10]);
                        } else if (isEqual(getWingTier(), constants[8])) {
                            EffectSpawner.spawn(constants[91], effectX, effectY, constants[10]);
                        }
                    }
                    break;
                }
                // Jumping: the wing anchor is set at height constants[6] and updateJump handles
                // the motion.
                case 3: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    if (isNonZero(wingEffectOn ? 1 : 0)) {
                        if (isEqual(facing, constants[5])) {
                            particleX = posX + constants[33] + constants[7];
                            particleY = posY - constants[6];
                        } else {
                            particleX = posX - constants[50] - constants[7];
                            particleY = posY - constants[6];
                        }
                    }
                    updateJump();
                    break;
                }
                // Falling: the wing anchor offsets differ by facing, and updateFall handles the
                // motion.
                case 4: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    if (isNonZero(wingEffectOn ? 1 : 0)) {
                        if (isEqual(facing, constants[5])) {
                            particleX = posX + constants[33] + constants[7];
                            particleY = posY - constants[48];
                        } else {
                            particleX = posX - constants[51];
                            particleY = posY - constants[1];
                        }
                    }
                    updateFall();
                    break;
                }
                case 5: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    updateAttack();
                    break;
                }
                case 6: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    // Once the hurt timer has run out, a leftover hurt frame is replaced by frame
                    // constants[0].
                    if (isEqual(frame, constants[33]) && isNonPositive(hurtTimer)) {
                        frame = constants[0];
                    }
                    break;
                }
                case 9: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    updateCast();
                    break;
                }
                case 10: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    updateKnockback();
                    break;
                }
                case 11: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    updateStunned();
                    break;
                }
                case 12: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    updateDying();
                    break;
                }
                // States 13 and 14 only reset the glow pulse and glowTicks; no movement or
                // animation is done for them here.
                case 13:
                case 14: {
                    glowPulse = constants[0] != 0;
                    glowTicks = constants[0];
                    break;
                }
                default:
                    break;
            }
        }
        // A pending death cause or source puts the actor into state constants[4] with hp 0. The
        // cause and source are kept in stateArg/stateArg2, and the selected and attack targets are
        // set to constants[57]. Both triggers are then cleared, so this runs once per reported
        // death.
        if (!isZero(deathCause) || isNonZero(deathSource)) {
            short source = deathSource;
            short cause = deathCause;
            if (isNonZero(controllable ? 1 : 0)) {
                // For the controllable actor, every character's attackTargetId is also set to
                // constants[57].
                Actor.playerDied = constants[5] != 0;
                for (int i = constants[0]; !isAtOrAbove(i, World.characters.size()); i++) {
                    ((Actor) World.characters.elementAt(i)).attackTargetId = constants[57];
                }
            }
            state = constants[4];
            stateArg = cause;
            stateArg2 = source;
            animTick = constants[0];
            hp = constants[0];
            selectedTargetId = constants[57];
            attackTargetId = constants[57];
            deathCause = (short) constants[0];
            deathSource = (short) constants[0];
        }
        // teleport: counter, target x, target y
        if (isNotNull(teleport)) {
            // The first teleport tick attaches effect constants[72]. Later ticks count up to
            // constants[37]. The final tick moves to the stored coordinates, attaches the effect
            // again and drops the array.
            if (isZero(teleport[constants[0]])) {
                teleport[constants[0]] += constants[5];
                EffectSpawner.attach(constants[72], this, constants[5]);
            } else if (isLess(teleport[constants[0]], constants[37])) {
                teleport[constants[0]] += constants[5];
            } else {
                posX = teleport[constants[5]];
                posY = teleport[constants[10]];
                teleport = null;
                EffectSpawner.attach(constants[72], this, constants[5]);
                // After arriving, a controllable actor with no ground flag under it starts
                // falling. The same message is shown in both cases, with flag constants[5] when
                // falling and constants[0] when on ground.
                if (isNonZero(controllable ? 1 : 0)) {
                    if (notEqual(TileMap.getTileType(posX, posY) & constants[10], constants[10])) {
                        state = constants[7];
                        getInstance().showMessage(World.texts[constants[92]], constants[5]);
                    } else {
                        getInstance().showMessage(World.texts[constants[92]], constants[0]);
                    }
                }
            }
        }
        // An idle non-controllable actor with an empty path and no waypoint snaps to
        // serverX/serverY when both are nonzero, and returns to state constants[30] if alive.
        if (isZero(controllable ? 1 : 0) && isZero(path.size()) && isNonZero(serverX) && isNonZero(serverY)
                && isNull(waypoint)) {
            if (notEqual(serverX, posX)) {
                posX = serverX;
            }
            if (notEqual(serverY, posY)) {
                posY = serverY;
            }
            if (isPositive(hp)) {
                state = constants[30];
            }
        }
        idleTick += constants[5];
        if (gt(idleTick, constants[4])) {
            idleTick = constants[0];
        }
        // The final steps run in a fixed order: bounds, then the current state passed to
        // applyAction, then the mounted effect clearing, then effects and status.
        updateBounds();
        applyAction((byte) constants[0], state);
        // Clearing the three effect flags before updateEffects means no aura, glow or wing is
        // drawn while mounted, even if a state case switched one on this tick.
        if (isPositive(mountId)) {
            auraEffectOn = constants[0] != 0;
            glowEffectOn = constants[0] != 0;
            wingEffectOn = constants[0] != 0;
        }
        updateEffects();
        updateStatus();
    }
}
