/*
 * Advances one character by a single game tick and keeps its animation, companions, resources and
 * position in step. The update() method runs a fixed sequence of phases: effect frame counters,
 * sending the local character's position, spirit and pet placement, and automatic potion, buff,
 * pick-up and assist actions for the local character. It then applies status effects to hp and mp,
 * moves the character, and dispatches on the numeric state. Last come knockback, teleport, the
 * snap to the server position, and the closing calls to updatePosition, applyState,
 * updateEquipment and updateFollowers. The static positionDirty flag is shared by all instances.
 * Because the send block runs near the start of update(), a flag raised later in the tick is sent
 * on the next call.
 */
package game;

/**
 * Holds the per-character fields that update() reads and writes: animation counters, resources,
 * glow flags, waypoint queues and companions. Static fields such as the auto-action switches and
 * percentages are shared by every Actor, so toggling one changes the behaviour of all
 * local-character checks.
 */
public class Actor extends Entity {
    private static SharedData sharedData;
    public static boolean showNames;
    public static boolean refreshNeeded;
    private static Actor myInstance;
    /**
     * Frame index table, read at constants31[5] and at frameIndexCursor. When the entry equals
     * constants31[59], update() picks a different vertical offset for the weapon trail.
     */
    private int[] frameIndices;
    private int costumeTick;
    private int windFrame;
    public static boolean showHpBars;
    public CharInfo info;
    /**
     * Timestamp that update() compares against a 7000 ms interval before re-checking whether the
     * weapon and leg glows should change.
     */
    public long effectCheckTime;
    private boolean casting;
    public static boolean paused;
    public long lastActionTime;
    public int serverId;
    public int posY;
    public int rank;
    public int points;
    public short headId;
    public short ringEffect;
    public static boolean soundEnabled;
    private int lastStandY;
    public short iceEffect;
    public static ImageSet sprites;
    /**
     * Time of the last automatic HP potion; the auto-HP check waits until more than 5000 ms have
     * passed since this value.
     */
    public long lastHpPotionTime;
    public Actor target;
    public static boolean autoAttack;
    public int money;
    private int sparkFrame;
    public boolean attacking;
    private int blinkTick;
    private int overlayFrame;
    private int ringFrame;
    private boolean movePending;
    public static int autoMpPercent;
    public boolean bodyGlow;
    public static int selectedIndex;
    public static int viewMode;
    private boolean legGlowActive;
    private int flameFrame;
    private int frozenTicks;
    public int animTick;
    public static boolean mapChanging;
    public String name;
    /**
     * Static and shared by every Actor. It is raised when the local character's position differs
     * from the last sent one, or after movement has settled for 500 ms. The send block at the top
     * of update() clears it and calls sendMove. The map-change branch also clears it so that no
     * move is sent during the transition.
     */
    private static boolean positionDirty;
    public ObjectVector groundItems;
    public static int autoHpPercent;
    public long lastSeenTime;
    public byte classType;
    private int overlayImage;
    public byte faction;
    /**
     * Pending knockback offsets. A nonzero value on either axis puts the actor into state
     * constants31[4] near the end of update(), and both values are then cleared, so each knockback
     * is applied once.
     */
    public short knockX;
    private boolean frozen;
    public boolean movementLocked;
    private short bodyEffect;
    public GroupInfo group;
    public StatusInfo statusInfo;
    public short bodyId;
    public Actor partner;
    private int fallOffsetY;
    public int frame;
    private int lastStandX;
    private int moveDistance;
    public static boolean autoRevive;
    public Item[] bodyItems;
    public int walkStep;
    public int hpRegen;
    private int fallOffsetX;
    public int respawnTimer;
    public static boolean assistPending;
    public boolean isMyChar;
    public Skill[] skills;
    public int mpRegen;
    public static int autoBuffLevel;
    public int bodyHeight;
    private int trail2Y;
    public int maxMp;
    public short sparkEffect;
    private int starFrame;
    private int trailX;
    /**
     * Last position reported by the server for a non-local actor. Once its waypoint queue is
     * empty, update() snaps posX and posY to these values, but only while both are nonzero.
     */
    public int serverY;
    public static boolean autoAssist;
    private int costumeStep;
    public boolean chatVisible;
    public ObjectVector effects;
    private int glowFrame;
    /**
     * Set each time a move is sent. It is written by update() but is not read in the code shown
     * here.
     */
    private long lastMoveSentTime;
    public int mp;
    public Follower follower;
    public int power;
    /**
     * Time of the last tick in which the local character was in a moving state. Once it has been
     * idle for more than 500 ms with movePending set, a position resend is triggered.
     */
    private long lastMoveTime;
    public Pet pet;
    public int bodyHalfWidth;
    public Item[] wornItems;
    public static boolean autoMp;
    private int costumeFrame;
    public boolean weaponGlow;
    public static int assistTargetId;
    public int pkState;
    public short windEffect;
    public int velocityY;
    private int frameIndexCursor;
    /**
     * Trail particles for weapon and leg glows. Each tick the particles age, and any particle
     * whose age reaches constants31[30] is removed.
     */
    private ObjectVector particles;
    private boolean cameraFollow;
    public int serverX;
    private int previousY;
    public int state;
    public GroundItem pickTarget;
    public static boolean autoPickUp;
    public Pet spirit;
    public boolean effectChanged;
    private static int[] constants31;
    public int checkIndex;
    /**
     * Delayed teleport record. The element at constants31[0] is a tick counter, and the elements
     * at constants31[5] and constants31[10] are the destination x and y. The array is set to null
     * once the jump is made.
     */
    public short[] teleport;
    private int trailY;
    public short costumeId;
    public int maxHp;
    private int previousX;
    public int glowLevel;
    private int trail2X;
    public short knockY;
    public short flameEffect;
    private short overlayEffect;
    /**
     * Queue of MovePoint entries for a non-local actor. It is consumed from the front one at a
     * time, or collapsed to its last entry when it grows longer than constants31[4].
     */
    public ObjectVector waypoints;
    private short glowEffect;
    public int velocityX;
    private int bodyImage;
    public int score;
    /**
     * Start time of the chat bubble; update() hides the bubble 2000 ms after this value.
     */
    private long chatStartTime;
    private int tickCounter;
    public int lastSentX;
    public int facing;
    public int hp;
    public int posX;
    public boolean legGlow;
    public static boolean autoBuff;
    public static boolean autoHp;
    private int iceFrame;
    /**
     * While positive, update() fixes the frame at constants31[33] and counts this down by
     * constants31[5]. During those ticks the whole state dispatch is skipped.
     */
    private byte hurtTicks;
    private int bodyFrame;
    private int verticalDistance;
    public int reviveTimer;
    public Item[] bagItems;
    public short starEffect;
    public int lastSentY;
    public byte flashLevel;
    private int legGlowTicks;
    /**
     * Target point the actor is currently moving toward. The local character uses it for
     * auto-walk; non-local actors use it to replay the server path.
     */
    public MovePoint currentWaypoint;
    private long lastPickUpTime;

    /**
     * Runs one tick. Two paths return early and skip everything after them, including knockback,
     * teleport, updatePosition, applyState, updateEquipment and updateFollowers: the local
     * character entering a map trigger, and a non-local actor collapsing a long waypoint backlog.
     */
    public void update() {
        FrameSet overlaySet;
        // The overlay frame advances only while overlayEffect exceeds constants31[54] and its
        // FrameSet and frames exist. It wraps to constants31[0] once it passes frames.length minus
        // constants31[5], so the index stays inside the array. overlayImage caches the image id
        // for that frame.
        if (greaterThan(overlayEffect, constants31[54]) && isNotNull(overlaySet = getFrameSetFor(overlayEffect, constants31[0] != 0))
                && isNotNull(overlaySet.frames)) {
            overlayFrame += constants31[5];
            if (greaterThan(overlayFrame, overlaySet.frames.length - constants31[5])) {
                overlayFrame = constants31[0];
            }
            overlayImage = overlaySet.frames[overlayFrame];
        }
        FrameSet bodySet;
        // Same stepping and wrapping as the overlay above, applied to bodyEffect; the current
        // image id is kept in bodyImage.
        if (greaterThan(bodyEffect, constants31[54]) && isNotNull(bodySet = getFrameSetFor(bodyEffect, constants31[0] != 0))
                && isNotNull(bodySet.frames)) {
            bodyFrame += constants31[5];
            if (greaterThan(bodyFrame, bodySet.frames.length - constants31[5])) {
                bodyFrame = constants31[0];
            }
            bodyImage = bodySet.frames[bodyFrame];
        }
        // Snapshot of the position before any of this tick's movement below changes posX or posY.
        previousX = posX;
        previousY = posY;
        FrameSet costumeSet;
        // Costume frames advance only on ticks where GameCanvas.tick is a multiple of
        // constants31[8], and only for animated sets. The modulo by images.length keeps
        // costumeFrame a valid index; an empty images array would make the modulo throw
        // ArithmeticException.
        if (isZero(GameCanvas.tick % constants31[8]) && isNotNull(costumeSet = getFrameSetFor(costumeId, constants31[5] != 0))
                && isNonZero(costumeSet.animated ? 1 : 0)) {
            costumeFrame = (costumeFrame + constants31[5]) % costumeSet.images.length;
        }
        // The pet reference is dropped when the bodyItems slot at constants31[37] is empty, so a
        // pet exists only while that slot is filled.
        if (isNotNull(bodyItems) && isNull(bodyItems[constants31[37]]) && isNotNull(pet)) {
            pet = null;
        }
        // Each effect counter cycles within a fixed modulus while its effect id exceeds
        // constants31[54]. When the effect is off, the counter keeps its last value and resumes
        // from there.
        if (greaterThan(glowEffect, constants31[54])) {
            glowFrame = (glowFrame + constants31[5]) % constants31[37];
        }
        if (greaterThan(ringEffect, constants31[54])) {
            ringFrame = (ringFrame + constants31[5]) % constants31[24];
        }
        if (greaterThan(sparkEffect, constants31[54])) {
            sparkFrame = (sparkFrame + constants31[5]) % constants31[37];
        }
        if (greaterThan(flameEffect, constants31[54])) {
            flameFrame = (flameFrame + constants31[5]) % constants31[37];
        }
        if (greaterThan(iceEffect, constants31[54])) {
            iceFrame = (iceFrame + constants31[5]) % constants31[37];
        }
        if (greaterThan(windEffect, constants31[54])) {
            windFrame = (windFrame + constants31[5]) % constants31[37];
        }
        if (greaterThan(starEffect, constants31[54])) {
            starFrame = (starFrame + constants31[5]) % constants31[37];
        }
        // Send the position to the server once it has changed
        if (isNonZero(isMyChar ? 1 : 0) && isPositive(hp)) {
            int movedX = compare(lastSentX, posX);
            int movedY = compare(lastSentY, posY);
            if (isNonZero(movedX) || isNonZero(movedY)) {
                positionDirty = constants31[5] != 0;
            }
            if (isNonZero(positionDirty ? 1 : 0)) {
                positionDirty = constants31[0] != 0;
                Service.getInstance().sendMove(posX, posY);
                lastMoveSentTime = System.currentTimeMillis();
                lastSentX = posX;
                lastSentY = posY;
            }
        }
        // Without a positive costume id, the costume counters are held at constants31[0] so a new
        // costume starts from its first step.
        if (isNotPositive(costumeId)) {
            costumeTick = constants31[0];
            costumeStep = constants31[0];
        }
        // The spirit is re-linked to this actor every tick. A spirit whose info has moveType equal
        // to constants31[5] hovers and is repositioned only when it drifts too far. Any other
        // spirit trails beside the owner on the side given by facing.
        if (isNotNull(spirit)) {
            if (isNotNull(spirit)) {
                spirit.owner = this;
            }
            if (isNotNull(spirit.getInfo()) && isEqual(spirit.getInfo().moveType, constants31[5])) {
                // The spirit is pulled back only when its distance to the owner exceeds its
                // template range plus constants31[71]; within that band it is left to its own
                // update().
                if (greaterThan(Pet.distance(spirit.x, spirit.y, posX, posY), Pet.templates[spirit.typeId].range + constants31[71])) {
                    // The horizontal target follows a sawtooth. (constants31[8] - tick %
                    // constants31[30]) * constants31[30] repeats every constants31[30] ticks, so
                    // the hover point sweeps across the owner over that cycle.
                    spirit.targetX = posX + (constants31[8] - GameCanvas.tick % constants31[30]) * constants31[30];
                    spirit.targetY = posY - constants31[72];
                    int gapX = spirit.targetX - spirit.x;
                    int gapY = spirit.targetY - spirit.y;
                    // A gap inside the band from constants31[73] to constants31[3] is ignored,
                    // which avoids jitter. A larger gap is closed by gap / constants31[37] per
                    // tick, so the spirit eases in over several ticks.
                    if (!isAtMost(gapX, constants31[3]) || isLess(gapX, constants31[73])) {
                        spirit.x += gapX / constants31[37];
                    }
                    if (!isAtMost(gapY, constants31[3]) || isLess(gapY, constants31[73])) {
                        spirit.y += gapY / constants31[37];
                    }
                }
                spirit.update();
            } else {
                // When the status equals constants31[8], no placement is done, but update() still
                // runs on the spirit.
                if (isNotEqual(spirit.status, constants31[8])) {
                    // The side of the trail point depends on facing; when facing equals
                    // constants31[54], the target lies constants31[1] to the positive x side.
                    // Because y is set to posY - constants31[1] just before the gap is taken, gapY
                    // here always equals constants31[1].
                    if (isEqual(facing, constants31[54])) {
                        spirit.targetX = posX + constants31[1];
                        spirit.targetY = posY;
                        spirit.direction = facing;
                        spirit.y = posY - constants31[1];
                    } else {
                        spirit.targetX = posX - constants31[1];
                        spirit.targetY = posY;
                        spirit.direction = facing;
                        spirit.y = posY - constants31[1];
                    }
                    int gapX = spirit.targetX - spirit.x;
                    int gapY = spirit.targetY - spirit.y;
                    // A horizontal gap inside the band is closed in one step; a larger gap is
                    // eased by dividing it by constants31[37].
                    if (isAtMost(gapX, constants31[3]) && isAtLeast(gapX, constants31[73])) {
                        spirit.x += gapX;
                    } else {
                        spirit.x += gapX / constants31[37];
                    }
                    if (!isAtMost(gapY, constants31[3]) || isLess(gapY, constants31[73])) {
                        spirit.y += gapY / constants31[37];
                    }
                }
                spirit.update();
            }
        }
        // Pets are placed the same way as spirits. Pets of type constants31[75] or constants31[2],
        // or whose info has moveType constants31[5], hover; all others trail beside the owner. A
        // null info counts as a trailing pet.
        if (isNotNull(pet)) {
            // For type ids of at least constants31[74], the owner is re-linked. A hovering pet in
            // this branch only receives a target; no easing is applied here.
            if (isNotNull(pet) && isAtLeast(pet.typeId, constants31[74])) {
                if (isNotNull(pet)) {
                    pet.owner = this;
                }
                if (isNotEqual(pet.typeId, constants31[75]) && isNotEqual(pet.typeId, constants31[2])
                        && (!isNotNull(pet.getInfo()) || !isEqual(pet.getInfo().moveType, constants31[5]))) {
                    if (isNotEqual(pet.status, constants31[8])) {
                        if (isEqual(facing, constants31[54])) {
                            pet.targetX = posX + constants31[1];
                            pet.targetY = posY;
                            pet.direction = facing;
                            pet.y = posY - constants31[1];
                        } else {
                            pet.targetX = posX - constants31[1];
                            pet.targetY = posY;
                            pet.direction = facing;
                            pet.y = posY - constants31[1];
                        }
                        int gapX = pet.targetX - pet.x;
                        int gapY = pet.targetY - pet.y;
                        if (isAtMost(gapX, constants31[3]) && isAtLeast(gapX, constants31[73])) {
                            pet.x += gapX;
                        } else {
                            pet.x += gapX / constants31[37];
                        }
                        if (!isAtMost(gapY, constants31[3]) || isLess(gapY, constants31[73])) {
                            pet.y += gapY / constants31[37];
                        }
                    }
                    pet.update();
                } else {
                    // Only the hover target is set here; closing the distance is left to
                    // pet.update().
                    if (isNotEqual(pet.status, constants31[8])) {
                        pet.targetX = posX + (constants31[8] - GameCanvas.tick % constants31[30]) * constants31[30];
                        pet.targetY = posY - constants31[72];
                    }
                    pet.update();
                }
            } else if (isNotEqual(pet.typeId, constants31[75]) && isNotEqual(pet.typeId, constants31[2])
                    && (!isNotNull(pet.getInfo()) || !isEqual(pet.getInfo().moveType, constants31[5]))) {
                if (isNotEqual(pet.status, constants31[8])) {
                    if (isEqual(facing, constants31[54])) {
                        pet.targetX = posX + constants31[1];
                        pet.targetY = posY;
                        pet.direction = facing;
                        pet.y = posY - constants31[1];
                    } else {
                        pet.targetX = posX - constants31[1];
                        pet.targetY = posY;
                        pet.direction = facing;
                        pet.y = posY - constants31[1];
                    }
                    int gapX = pet.targetX - pet.x;
                    int gapY = pet.targetY - pet.y;
                    if (isAtMost(gapX, constants31[3]) && isAtLeast(gapX, constants31[73])) {
                        pet.x += gapX;
                    } else {
                        pet.x += gapX / constants31[37];
                    }
                    if (!isAtMost(gapY, constants31[3]) || isLess(gapY, constants31[73])) {
                        pet.y += gapY / constants31[37];
                    }
                }
                pet.update();
            } else {
                // Hovering pets below constants31[74] are eased toward the sawtooth target with
                // the same band rule used for the spirit.
                if (isNotEqual(pet.status, constants31[8])) {
                    pet.targetX = posX + (constants31[8] - GameCanvas.tick % constants31[30]) * constants31[30];
                    pet.targetY = posY - constants31[72];
                    int gapX = pet.targetX - pet.x;
                    int gapY = pet.targetY - pet.y;
                    if (!isAtMost(gapX, constants31[3]) || isLess(gapX, constants31[73])) {
                        pet.x += gapX / constants31[37];
                    }
                    if (!isAtMost(gapY, constants31[3]) || isLess(gapY, constants31[73])) {
                        pet.y += gapY / constants31[37];
                    }
                }
                pet.update();
            }
        }
        // frozen is cleared each tick and set again only by an active effect of type
        // constants31[13] in the status loop below. frozenTicks therefore counts consecutive
        // frozen ticks.
        frozen = constants31[0] != 0;
        // A positive flashLevel decreases by constants31[5] every constants31[10] ticks, and drops
        // straight to constants31[0] when it reaches constants31[6] or constants31[72].
        if (isPositive(flashLevel) && isZero(GameCanvas.tick % constants31[10])) {
            flashLevel -= constants31[5];
            if (!isNotEqual(flashLevel, constants31[6]) || isEqual(flashLevel, constants31[72])) {
                flashLevel = (byte) constants31[0];
            }
        }
        // For pick targets whose template is constants31[76] or constants31[77], processPickTarget
        // runs here as well as in the unconditional call below, so it runs twice in this tick.
        if (isNotNull(pickTarget) && (!isNotEqual(pickTarget.info.templateId, constants31[76])
                || isEqual(pickTarget.info.templateId, constants31[77]))) {
            processPickTarget();
        }
        processPickTarget();
        // Pet and spirit were already updated in the companion blocks above, so each present
        // companion gets a second update() call in this tick.
        if (isNotNull(pet)) {
            pet.update();
        }
        if (isNotNull(spirit)) {
            spirit.update();
        }
        if (isNotNull(follower)) {
            follower.update();
        }
        // glowLevel is read from the option with template id constants31[78] on the item in
        // wornItems[constants31[7]]. If several options match, the last one wins. If none match,
        // glowLevel keeps its previous value.
        if (isNotNull(wornItems[constants31[7]]) && isNotNull(wornItems[constants31[7]].options)) {
            for (int i = constants31[0]; !isAtLeast(i, wornItems[constants31[7]].options.size()); i++) {
                ItemOption option;
                if (isEqual((option = (ItemOption) wornItems[constants31[7]].options.elementAt(i)).template.id, constants31[78])) {
                    glowLevel = option.param;
                }
            }
        }
        // The weapon glow is switched off once glowLevel falls below constants31[79], the same
        // threshold the glow checks use to turn it on.
        if (isNonZero(weaponGlow ? 1 : 0) && isLess(glowLevel, constants31[79])) {
            weaponGlow = constants31[0] != 0;
        }
        if (isNonZero(weaponGlow ? 1 : 0)) {
            // New trail particles are spawned only for a weapon of type constants31[80] upgraded
            // to at least constants31[10]. The pair is placed constants31[7] and constants31[5]
            // away from trailX, on the side opposite facing.
            if (isEqual(wornItems[constants31[7]].template.type, constants31[80])
                    && isAtLeast(wornItems[constants31[7]].upgrade, constants31[10])) {
                if (isEqual(frameIndices[constants31[5]], constants31[59])) {
                    int currentFacing = facing;
                    int step = constants31[5];
                    trailY -= constants31[4];
                }
                Particle first;
                Particle second;
                if (isNotEqual(facing, constants31[5])) {
                    first = new Particle(trailX - constants31[7], trailY, constants31[0]);
                    second = new Particle(trailX - constants31[5], trailY, constants31[0]);
                } else {
                    first = new Particle(trailX + constants31[7], trailY, constants31[0]);
                    second = new Particle(trailX + constants31[5], trailY, constants31[0]);
                }
                if (!isEqual(state, constants31[5]) || isNotEqual(state, constants31[30])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            // Ages every trail particle and removes those whose age reaches constants31[30]. A
            // removal shifts the next particle into index i, and that particle is not visited
            // again in this pass.
            for (int i = constants31[0]; !isAtLeast(i, particles.size()); i++) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).update();
                if (isAtLeast(particle.age, constants31[30])) {
                    particles.removeElementAt(i);
                }
            }
        } else if (isNonZero(legGlow ? 1 : 0)) {
            // The leg trail spawns two particles, one at each foot anchor, for a worn item of type
            // constants31[81] upgraded to at least constants31[10]. They are added only in state
            // constants31[10] or constants31[37], and only every constants31[8]th tick.
            if (isEqual(wornItems[constants31[7]].template.type, constants31[81])
                    && isAtLeast(wornItems[constants31[7]].upgrade, constants31[10])) {
                Particle first;
                Particle second;
                if (isNotEqual(facing, constants31[5])) {
                    first = new Particle(trailX, trailY, constants31[5]);
                    second = new Particle(trail2X, trail2Y, constants31[5]);
                } else {
                    first = new Particle(trailX, trailY, constants31[5]);
                    second = new Particle(trail2X, trail2Y, constants31[5]);
                }
                if ((!isNotEqual(state, constants31[10]) || isEqual(state, constants31[37])) && isZero(GameCanvas.tick % constants31[8])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            for (int i = constants31[0]; !isAtLeast(i, particles.size()); i++) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).update();
                if (isAtLeast(particle.age, constants31[30])) {
                    particles.removeElementAt(i);
                }
            }
        } else {
            // With neither glow active, no new particles are spawned, and the existing ones keep
            // aging until they are removed.
            for (int i = constants31[0]; !isAtLeast(i, particles.size()); i++) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).update();
                if (isAtLeast(particle.age, constants31[30])) {
                    particles.removeElementAt(i);
                }
            }
        }
        // Automatic HP potion
        hpCheck:
        {
            // The threshold is maxHp * autoHpPercent / constants31[71] in int arithmetic, so it
            // truncates. It applies only to the local, living character outside states
            // constants31[45] and constants31[4], and more than 5000 ms after the previous
            // automatic potion.
            if (isNonZero(isMyChar ? 1 : 0) && isZero(GameState.getInstance().isBusy() ? 1 : 0) && isNonZero(autoHp ? 1 : 0)
                    && isLess(hp, maxHp * autoHpPercent / constants31[71])
                    && isPositive(compare(System.currentTimeMillis() - lastHpPotionTime, 5000L)) && isNotEqual(state, constants31[45])
                    && isNotEqual(state, constants31[4]) && isPositive(hp)) {
                // With no active effects, the bag is scanned for an item with template id
                // constants31[19] whose template level equals autoHpPercent. The first match
                // triggers useHpPotion, and break hpCheck leaves the whole block.
                if (isZero(effects.size())) {
                    for (int i = constants31[0]; !isAtLeast(i, bagItems.length); i++) {
                        Item item;
                        if (isNotNull(item = bagItems[i]) && isEqual(item.template.id, constants31[19])
                                && isEqual(item.template.level, autoHpPercent)) {
                            GameScreen.getInstance();
                            GameScreen.useHpPotion();
                            lastHpPotionTime = System.currentTimeMillis();
                            break hpCheck;
                        }
                    }
                } else {
                    // The loop runs while no effect of type constants31[29] has been met, and uses
                    // a potion on reaching the last index. For example, with three effects and
                    // none of that type, i reaches 2, which is size minus constants31[5], and a
                    // potion is used. If the effect at index 1 has that type, the loop stops there
                    // and no potion is used.
                    for (int i = constants31[0]; isLess(i, effects.size())
                            && !isEqual(((StatusEffect) myChar().effects.elementAt(i)).template.type, constants31[29]); i++) {
                        if (isEqual(i, effects.size() - constants31[5])) {
                            GameScreen.getInstance();
                            GameScreen.useHpPotion();
                            lastHpPotionTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        }
        // Automatic buff item
        buffCheck:
        {
            // Automatic buff items are checked only every constants31[37]th tick, only while
            // GameScreen.itemLocked is off, and only for the living local character outside states
            // constants31[45] and constants31[4].
            if (isNonZero(isMyChar ? 1 : 0) && isZero(GameState.getInstance().isBusy() ? 1 : 0) && isNonZero(autoBuff ? 1 : 0)
                    && isZero(GameCanvas.tick % constants31[37]) && isZero(GameScreen.itemLocked ? 1 : 0)
                    && isNotEqual(state, constants31[45]) && isNotEqual(state, constants31[4]) && isPositive(hp)) {
                // With no active effects, the first bag item with template id constants31[47] and
                // level autoBuffLevel is used by passing its slot index to useItem.
                if (isZero(effects.size())) {
                    for (int i = constants31[0]; !isAtLeast(i, bagItems.length); i++) {
                        Item item;
                        if (isNotNull(item = bagItems[i]) && isEqual(item.template.id, constants31[47])
                                && isEqual(item.template.level, autoBuffLevel)) {
                            Service.getInstance().useItem(i);
                            break buffCheck;
                        }
                    }
                } else {
                    // With effects present, the item is used only if the loop reaches the last
                    // index without finding an effect whose template type isZero accepts. The
                    // inner scan uses the first matching bag slot.
                    for (int i = constants31[0]; isLess(i, effects.size())
                            && !isZero(((StatusEffect) myChar().effects.elementAt(i)).template.type); i++) {
                        if (isEqual(i, effects.size() - constants31[5])) {
                            for (int slot = constants31[0]; !isAtLeast(slot, bagItems.length); slot++) {
                                Item item;
                                if (isNotNull(item = bagItems[slot]) && isEqual(item.template.id, constants31[47])
                                        && isEqual(item.template.level, autoBuffLevel)) {
                                    Service.getInstance().useItem(slot);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Automatic pick-up of ground items
        if (isNonZero(isMyChar ? 1 : 0) && isZero(GameState.getInstance().isBusy() ? 1 : 0) && isNonZero(autoPickUp ? 1 : 0)
                && isNotEqual(myChar().state, constants31[45]) && isNotEqual(myChar().state, constants31[4])
                && isPositive(hp) && isPositive(compare(System.currentTimeMillis() - lastPickUpTime, 500L))) {
            for (int i = constants31[0]; !isAtLeast(i, groundItems.size()); i++) {
                int alreadyActive = constants31[0];
                GroundItem groundItem;
                if ((!isAtLeast((groundItem = (GroundItem) groundItems.elementAt(i)).info.templateId, constants31[82])
                        || greaterThan(groundItem.info.templateId, constants31[83]))
                        && isNotNull(groundItem) && isEqual(groundItem.info.kind, constants31[10]) && isZero(groundItem.isLocked() ? 1 : 0)) {
                    // An item is skipped when an active effect has a template id equal to the
                    // item's info.id, so an effect already running is not picked up again.
                    int index = constants31[0];
                    while (!isAtLeast(index, effects.size())) {
                        StatusEffect effect;
                        if (!isNotNull(effect = (StatusEffect) effects.elementAt(index)) || !isEqual(effect.template.id, groundItem.info.id)) {
                            index++;
                            continue;
                        }
                        alreadyActive = constants31[5];
                        break;
                    }
                    if (isZero(alreadyActive)) {
                        // pickUp, sendPickUp and resetAll run in this order, and the timestamp
                        // restarts the 500 ms throttle.
                        GameScreen.getInstance().pickUp(groundItem, constants31[5] != 0, constants31[0] != 0);
                        Service.getInstance().sendPickUp();
                        resetAll();
                        lastPickUpTime = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        // Automatic MP potion
        if (isNonZero(isMyChar ? 1 : 0) && isZero(GameState.getInstance().isBusy() ? 1 : 0) && isNonZero(autoMp ? 1 : 0)
                && isLess(mp, maxMp * autoMpPercent / constants31[71]) && isZero(GameCanvas.tick % constants31[7])
                && isNotEqual(state, constants31[45]) && isNotEqual(state, constants31[4]) && isPositive(hp)) {
            GameScreen.getInstance();
            GameScreen.useMpPotion();
        }
        Actor assisted;
        // Assist runs when statusInfo.value equals constants31[30] and assistTargetId refers to an
        // actor that is found. That actor must have no positive hp, be in state constants31[45] or
        // constants31[4], or have assistPending set.
        if (isNonZero(isMyChar ? 1 : 0) && isZero(GameState.getInstance().isBusy() ? 1 : 0) && isNonZero(autoAssist ? 1 : 0)
                && isEqual(statusInfo.value, constants31[30]) && isPositive(assistTargetId)
                && isNotEqual(myChar().state, constants31[45]) && isNotEqual(myChar().state, constants31[4])
                && isNotNull(assisted = GameScreen.findActor(assistTargetId))
                && (!isPositive(assisted.hp) || !isNotEqual(assisted.state, constants31[45]) || !isNotEqual(assisted.state, constants31[4])
                        || isNonZero(assistPending ? 1 : 0))) {
            // Only the first ground item of kind constants31[7] decides the outcome. If the
            // assisted actor is within that item's x and y ranges, the item becomes the pick
            // target, assistActor is called and assistPending is cleared. Otherwise an
            // out-of-range notice is shown. In both cases the loop stops.
            for (int i = constants31[0]; !isAtLeast(i, groundItems.size()); i++) {
                GroundItem groundItem;
                if (isNotNull(groundItem = (GroundItem) myChar().groundItems.elementAt(i)) && isEqual(groundItem.info.kind, constants31[7])) {
                    if (isLess(MathUtil.abs(posX - assisted.posX), groundItem.getRangeX())
                            && isLess(MathUtil.abs(posY - assisted.posY), groundItem.getRangeY())) {
                        myChar().pickTarget = groundItem;
                        GameScreen.getInstance().assistActor(assistTargetId);
                        assistPending = constants31[0] != 0;
                        resetAll();
                        break;
                    }
                    InfoPanel.addMessage(Texts.targetOutOfRange, constants31[1], TextFont.notice);
                    break;
                }
            }
        }
        // Apply the status effects to HP and MP
        if (isPositive(hp)) {
            for (int i = constants31[0]; !isAtLeast(i, effects.size()); i++) {
                StatusEffect effect;
                if (isNonZero((effect = (StatusEffect) effects.elementAt(i)).template.type) && isNotEqual(effect.template.type, constants31[38])) {
                    if (isNotEqual(effect.template.type, constants31[7]) && isNotEqual(effect.template.type, constants31[29])) {
                        if (isEqual(effect.template.type, constants31[41])) {
                            if (isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                                hp -= maxHp * constants31[8] / constants31[71];
                                if (isLess(hp, constants31[5])) {
                                    hp = constants31[5];
                                }
                            }
                        } else if (isEqual(effect.template.type, constants31[13])) {
                            // A constants31[13] effect marks the actor frozen for this tick only,
                            // because frozen is reset at the start of the next update.
                            frozen = constants31[5] != 0;
                        } else if (isEqual(effect.template.type, constants31[5])) {
                            hp = hp;
                        }
                    } else if (isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                        hp += effect.amount;
                    }
                } else if (isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                    hp += effect.amount;
                    mp += effect.amount;
                }
            }
            if (isNonZero(frozen ? 1 : 0)) {
                frozenTicks += constants31[5];
            } else {
                frozenTicks = constants31[0];
            }
            // The flat regeneration values are added separately, under
            // GameCanvas.bonusRegenEnabled, after all effect changes.
            if (isPositive(hpRegen) && isNonZero(GameCanvas.bonusRegenEnabled ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(GameCanvas.bonusRegenEnabled ? 1 : 0)) {
                mp += mpRegen;
            }
            // The upper clamp comes after every addition, so effects and regeneration together
            // cannot leave hp or mp above their maximums. There is no lower clamp here.
            if (greaterThan(hp, maxHp)) {
                hp = maxHp;
            }
            if (greaterThan(mp, maxMp)) {
                mp = maxMp;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            // Centres the view on the actor by subtracting half the view size, and shifts it by
            // cameraLead in the direction of facing, so more of the screen lies ahead.
            GameScreen.cameraTargetX = posX - GameScreen.viewHalfWidth + GameScreen.cameraLead * facing;
            GameScreen.cameraTargetY = posY - GameScreen.viewHalfHeight;
        }
        tickCounter = (tickCounter + constants31[5]) % constants31[71];
        if (isNonZero(isMyChar ? 1 : 0)) {
            // The local character's target is dropped once that actor reports itself removed or is
            // no longer in GameScreen.actors.
            if (isNotNull(target) && (!isZero(target.isRemoved() ? 1 : 0) || isZero(GameScreen.actors.contains(target) ? 1 : 0))) {
                target = null;
            }
            // Keeps the local character between constants31[37] and the map pixel width minus
            // constants31[37], and zeroes horizontal speed at either edge.
            if (isLess(posX, constants31[37])) {
                velocityX = constants31[0];
                posX = constants31[37];
            } else if (greaterThan(posX, TileMap.pixelWidth - constants31[37])) {
                posX = TileMap.pixelWidth - constants31[37];
                velocityX = constants31[0];
            }
            // Entering a trigger requests the map change once. mapChanging blocks this branch
            // while it stays set, keys are reset and a waiting screen is shown. The return skips
            // the rest of the tick.
            if (isZero(mapChanging ? 1 : 0) && isNonZero(isInTrigger() ? 1 : 0)) {
                positionDirty = constants31[0] != 0;
                Service.getInstance().requestMapChange();
                refreshNeeded = constants31[5] != 0;
                mapChanging = constants31[5] != 0;
                GameCanvas.resetKeys();
                GameCanvas.showWaiting();
                return;
            }
            // The chat bubble stays visible for 2000 ms after chatStartTime, and is hidden on the
            // first tick after that.
            if (isNonZero(chatVisible ? 1 : 0)) {
                int visible;
                if (isNegative(compare(System.currentTimeMillis() - chatStartTime, 2000L))) {
                    visible = constants31[5];
                } else {
                    visible = constants31[0];
                }
                chatVisible = (visible & 1) != 0;
            }
            if (isNonZero(movementLocked ? 1 : 0)) {
                currentWaypoint = null;
            }
            // Auto-walk runs only in state constants31[5] or constants31[10]. Facing points toward
            // the waypoint. The waypoint is cleared when posX minus x is at most constants31[37]
            // on the positive side, or at least constants31[9] on the other. Otherwise velocityX
            // is the move speed signed by facing.
            if (isNotNull(currentWaypoint) && (!isNotEqual(state, constants31[5]) || isEqual(state, constants31[10]))) {
                state = constants31[10];
                if (isPositive(posX - currentWaypoint.x)) {
                    facing = constants31[54];
                    if (isAtMost(posX - currentWaypoint.x, constants31[37])) {
                        currentWaypoint = null;
                    }
                } else {
                    facing = constants31[5];
                    if (isAtLeast(posX - currentWaypoint.x, constants31[9])) {
                        currentWaypoint = null;
                    }
                }
                if (isNotNull(currentWaypoint)) {
                    velocityX = getMoveSpeed() * facing;
                    velocityY = constants31[0];
                }
            }
            updateMovement();
            // Every tick outside states constants31[5] and constants31[30] refreshes lastMoveTime.
            // For example, after stopping at time t, the first tick past t plus 500 ms raises
            // positionDirty, and the next update() sends the final position.
            if (isNotEqual(state, constants31[5]) && isNotEqual(state, constants31[30])) {
                lastMoveTime = System.currentTimeMillis();
                movePending = constants31[5] != 0;
            } else if (isPositive(compare(System.currentTimeMillis() - lastMoveTime, 500L)) && isNonZero(movePending ? 1 : 0)) {
                positionDirty = constants31[5] != 0;
                movePending = constants31[0] != 0;
                lastMoveTime = System.currentTimeMillis();
            }
        } else {
            if (isZero(GameCanvas.tick % constants31[1]) && isNotNegative(checkIndex)) {
                for (int i = constants31[0]; !isAtLeast(i, GameScreen.actors.size()); i++) {
                    Actor other = null;
                    try {
                        other = (Actor) GameScreen.actors.elementAt(i);
                    } catch (Exception e) {
                    }
                    if (isNotNull(other)) {
                        other.equals(this);
                    }
                }
            }
            // Other actors walk along the waypoints received from the server
            if (!isNotEqual(state, constants31[5]) || isEqual(state, constants31[30])) {
                int readyForNext = constants31[0];
                if (isNotNull(currentWaypoint)) {
                    if (isLess(absValue(currentWaypoint.x - posX), constants31[7]) && isLess(absValue(currentWaypoint.y - posY), constants31[7])) {
                        posX = currentWaypoint.x;
                        posY = currentWaypoint.y;
                        currentWaypoint = null;
                        if (isEqual(TileMap.getTileType(posX, posY) & constants31[10], constants31[10])) {
                            startStanding();
                            GameCanvas.smoke().spawn(constants31[54], posX - constants31[28], posY);
                            GameCanvas.smoke().spawn(constants31[5], posX - constants31[34], posY);
                        } else {
                            state = constants31[7];
                            velocityY = constants31[0];
                        }
                        readyForNext = constants31[5];
                    } else if (isEqual(posY, currentWaypoint.y)) {
                        if (isNotEqual(posX, currentWaypoint.x)) {
                            posX = (posX + currentWaypoint.x) / constants31[10];
                            frame = GameCanvas.tick % constants31[4] + constants31[10];
                        }
                    } else if (isLess(posY, currentWaypoint.y)) {
                        frame = constants31[38];
                        posX = (posX + currentWaypoint.x) / constants31[10];
                        if (isNegative(velocityY)) {
                            velocityY = constants31[0];
                        }
                        posY += velocityY;
                        if (isEqual(TileMap.getTileType(posX, posY) & constants31[10], constants31[10])) {
                            GameCanvas.smoke().spawn(constants31[54], posX - constants31[28], posY);
                            GameCanvas.smoke().spawn(constants31[5], posX - constants31[34], posY);
                        }
                        velocityY += constants31[5];
                        if (greaterThan(velocityY, constants31[19])) {
                            posY = (posY + currentWaypoint.y) / constants31[10];
                        }
                    } else {
                        frame = constants31[13];
                        posX = (posX + currentWaypoint.x) / constants31[10];
                        posY = (posY + currentWaypoint.y) / constants31[10];
                    }
                } else {
                    readyForNext = constants31[5];
                }
                // A backlog longer than constants31[4] is collapsed. The actor jumps to the last
                // queued point, the queue is cleared, state becomes constants31[30], and the tick
                // returns early.
                if (isNonZero(readyForNext) && isPositive(waypoints.size())) {
                    if (greaterThan(waypoints.size(), constants31[4])) {
                        currentWaypoint = (MovePoint) waypoints.lastElement();
                        waypoints.removeElementAt(constants31[0]);
                        posX = currentWaypoint.x;
                        posY = currentWaypoint.y;
                        waypoints.removeAllElements();
                        state = constants31[30];
                        currentWaypoint = null;
                        return;
                    }
                    // Otherwise the first point is taken, and its status selects the motion.
                    // constants31[10] walks at constants31[4] times facing. constants31[8] jumps
                    // with smoke, x speed |dx| / constants31[24] and y speed constants31[9].
                    // constants31[7] moves with the same x speed and no y speed. Any other status
                    // is a direct jump. Facing is left unchanged when dx is zero.
                    currentWaypoint = (MovePoint) waypoints.firstElement();
                    waypoints.removeElementAt(constants31[0]);
                    if (isEqual(currentWaypoint.status, constants31[10])) {
                        state = constants31[10];
                        if (isPositive(posX - currentWaypoint.x)) {
                            facing = constants31[54];
                        } else if (isNegative(posX - currentWaypoint.x)) {
                            facing = constants31[5];
                        }
                        velocityX = constants31[4] * facing;
                        velocityY = constants31[0];
                    } else if (isEqual(currentWaypoint.status, constants31[8])) {
                        state = constants31[8];
                        GameCanvas.smoke().spawn(constants31[54], posX - constants31[28], posY);
                        GameCanvas.smoke().spawn(constants31[5], posX - constants31[34], posY);
                        if (isPositive(posX - currentWaypoint.x)) {
                            facing = constants31[54];
                        } else if (isNegative(posX - currentWaypoint.x)) {
                            facing = constants31[5];
                        }
                        velocityX = absValue(posX - currentWaypoint.x) / constants31[24] * facing;
                        velocityY = constants31[9];
                    } else if (isEqual(currentWaypoint.status, constants31[7])) {
                        state = constants31[7];
                        if (isPositive(posX - currentWaypoint.x)) {
                            facing = constants31[54];
                        } else if (isNegative(posX - currentWaypoint.x)) {
                            facing = constants31[5];
                        }
                        velocityX = absValue(posX - currentWaypoint.x) / constants31[24] * facing;
                        velocityY = constants31[0];
                    } else {
                        posX = currentWaypoint.x;
                        posY = currentWaypoint.y;
                        currentWaypoint = null;
                    }
                }
                // Idle animation for state constants31[30]. Frames constants31[34] through
                // constants31[21] loop until animTick passes constants31[4]. Frames at or below
                // constants31[5] then toggle based on animTick.
                if (isEqual(state, constants31[30])) {
                    if (isAtLeast(frame, constants31[34]) && isAtMost(frame, constants31[21])) {
                        frame += constants31[5];
                        animTick += constants31[5];
                        if (greaterThan(frame, constants31[21])) {
                            frame = constants31[34];
                        }
                        if (greaterThan(animTick, constants31[4])) {
                            frame = constants31[0];
                        }
                    }
                    if (isAtMost(frame, constants31[5])) {
                        animTick += constants31[5];
                        if (greaterThan(animTick, constants31[30])) {
                            frame = constants31[0];
                        } else {
                            frame = constants31[5];
                        }
                        if (greaterThan(animTick, constants31[37])) {
                            animTick = constants31[0];
                        }
                    }
                }
                lastStandX = posX;
                lastStandY = posY;
                // Every 7000 ms the weapon glow is turned on when checkWeaponGlow passes and
                // glowLevel is at least constants31[79]. The leg glow is turned off when
                // checkLegGlow passes.
                if (isPositive(compare(System.currentTimeMillis() - effectCheckTime, 7000L))) {
                    if (isZero(weaponGlow ? 1 : 0) && isNonZero(checkWeaponGlow() ? 1 : 0) && isAtLeast(glowLevel, constants31[79])) {
                        weaponGlow = constants31[5] != 0;
                        EffectManager.attachEffect(constants31[72], this, constants31[5]);
                    }
                    if (isNonZero(legGlow ? 1 : 0) && isNonZero(checkLegGlow() ? 1 : 0)) {
                        legGlow = constants31[0] != 0;
                        effectChanged = constants31[5] != 0;
                    }
                }
            }
        }
        stateUpdate:
        {
            // Taking a hit overrides all states: the dispatch below is skipped until hurtTicks
            // runs out.
            if (isPositive(hurtTicks)) {
                frame = constants31[33];
                hurtTicks -= constants31[5];
            } else {
                int currentState = this.state;
                // The dispatch uses plain state numbers. 1 stands, 2 runs, 3 jumps, 4 falls, 5
                // calls updateDown, 6 waits for the hurt frame to end, and 9 through 12 call
                // updateSkill, updateAttack, updateInjured and updateDying. States 7, 8, 13, 14
                // and any other value do no state-specific work; states 13 and 14 clear the leg
                // glow.
                if (!isNotEqual(currentState, 1)) {
                    // Standing
                    legGlowActive = constants31[0] != 0;
                    legGlowTicks = constants31[0];
                    if (isNonZero(weaponGlow ? 1 : 0)) {
                        if (isEqual(facing, constants31[5])) {
                            trailX = posX + constants31[33] + constants31[7];
                            trailY = posY - constants31[15];
                        } else {
                            trailX = posX - constants31[51] - constants31[7];
                            trailY = posY - constants31[15];
                        }
                    }
                    Actor self = this;
                    for (int i = constants31[0]; !isAtLeast(i, self.particles.size()); i++) {
                        Particle particle;
                        (particle = (Particle) self.particles.elementAt(i)).update();
                        if (isAtLeast(particle.age, constants31[30])) {
                            self.particles.removeElementAt(i);
                        }
                    }
                    self.attacking = constants31[0] != 0;
                    self.casting = constants31[0] != 0;
                    self.velocityX = constants31[0];
                    self.velocityY = constants31[0];
                    self.animTick += constants31[5];
                    self.lastStandX = self.posX;
                    self.lastStandY = self.posY;
                    // animTick cycles up to constants31[6]. The frame alternates between two
                    // standing frames depending on whether animTick % constants31[15] is below
                    // constants31[4].
                    if (greaterThan(self.animTick, constants31[6])) {
                        self.animTick = constants31[0];
                    }
                    if (isLess(self.animTick % constants31[15], constants31[4])) {
                        self.frame = constants31[0];
                    } else {
                        self.frame = constants31[5];
                    }
                    self.updateEffects();
                    if (isPositive(compare(System.currentTimeMillis() - self.effectCheckTime, 7000L))) {
                        if (isZero(self.weaponGlow ? 1 : 0) && isNonZero(self.checkWeaponGlow() ? 1 : 0) && isAtLeast(self.glowLevel, constants31[79])) {
                            self.weaponGlow = constants31[5] != 0;
                            EffectManager.attachEffect(constants31[72], self, constants31[5]);
                        }
                        if (isNonZero(self.legGlow ? 1 : 0) && isNonZero(self.checkLegGlow() ? 1 : 0)) {
                            self.legGlow = constants31[0] != 0;
                            self.effectChanged = constants31[5] != 0;
                        }
                    }
                } else if (isNotEqual(currentState, 2)) {
                    if (isNotEqual(currentState, 3)) {
                        if (isNotEqual(currentState, 4)) {
                            if (isNotEqual(currentState, 5)) {
                                if (isNotEqual(currentState, 6)) {
                                    if (isNotEqual(currentState, 7) && isNotEqual(currentState, 8)) {
                                        if (!isNotEqual(currentState, 9)) {
                                            legGlowActive = constants31[0] != 0;
                                            legGlowTicks = constants31[0];
                                            updateSkill();
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 10)) {
                                            legGlowActive = constants31[0] != 0;
                                            legGlowTicks = constants31[0];
                                            updateAttack();
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 11)) {
                                            legGlowActive = constants31[0] != 0;
                                            legGlowTicks = constants31[0];
                                            updateInjured();
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 12)) {
                                            legGlowActive = constants31[0] != 0;
                                            legGlowTicks = constants31[0];
                                            updateDying();
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 13)) {
                                            legGlowActive = constants31[0] != 0;
                                            legGlowTicks = constants31[0];
                                            break stateUpdate;
                                        }
                                        if (!isNotEqual(currentState, 14)) {
                                            legGlowActive = constants31[0] != 0;
                                            legGlowTicks = constants31[0];
                                            break stateUpdate;
                                        }
                                    }
                                } else {
                                    legGlowActive = constants31[0] != 0;
                                    legGlowTicks = constants31[0];
                                    // This point is reached only when hurtTicks is not positive,
                                    // so the second test is always false here. The frame resets to
                                    // constants31[0] exactly when it still shows the hurt frame
                                    // constants31[33].
                                    if (!isEqual(frame, constants31[33]) || !isNotPositive(hurtTicks)) {
                                        break stateUpdate;
                                    }
                                    frame = constants31[0];
                                }
                            } else {
                                legGlowActive = constants31[0] != 0;
                                legGlowTicks = constants31[0];
                                updateDown();
                            }
                        } else {
                            legGlowActive = constants31[0] != 0;
                            legGlowTicks = constants31[0];
                            if (isNonZero(weaponGlow ? 1 : 0)) {
                                if (isEqual(facing, constants31[5])) {
                                    trailX = posX + constants31[33] + constants31[7];
                                    trailY = posY - constants31[48];
                                } else {
                                    trailX = posX - constants31[51];
                                    trailY = posY - constants31[1];
                                }
                            }
                            updateFall();
                        }
                    } else {
                        legGlowActive = constants31[0] != 0;
                        legGlowTicks = constants31[0];
                        if (isNonZero(weaponGlow ? 1 : 0)) {
                            if (isEqual(facing, constants31[5])) {
                                trailX = posX + constants31[33] + constants31[7];
                                trailY = posY - constants31[6];
                            } else {
                                trailX = posX - constants31[50] - constants31[7];
                                trailY = posY - constants31[6];
                            }
                        }
                        updateJump();
                    }
                } else {
                    // Running
                    if (isNonZero(legGlow ? 1 : 0)) {
                        // While running, the leg glow becomes active for a worn item of type
                        // constants31[84] upgraded to at least constants31[7]. It switches off
                        // once legGlowTicks exceeds constants31[1], which counts from the moment
                        // running starts.
                        legGlowTicks += constants31[5];
                        if (isEqual(wornItems[constants31[7]].template.type, constants31[84])
                                && isAtLeast(wornItems[constants31[7]].upgrade, constants31[7])) {
                            legGlowActive = constants31[5] != 0;
                        }
                        if (greaterThan(legGlowTicks, constants31[1])) {
                            legGlowActive = constants31[0] != 0;
                        }
                    }
                    if (isNonZero(weaponGlow ? 1 : 0)) {
                        if (isEqual(facing, constants31[5])) {
                            // The weapon trail anchor sits on the facing side of the body. Its
                            // height depends on whether the current frame index equals
                            // constants31[59].
                            if (isEqual(frameIndices[frameIndexCursor], constants31[59])) {
                                trailX = posX + constants31[33] + constants31[7];
                                trailY = posY - constants31[48];
                            } else {
                                trailX = posX + constants31[33] + constants31[7];
                                trailY = posY - constants31[19];
                            }
                        } else if (isEqual(frameIndices[frameIndexCursor], constants31[59])) {
                            trailX = posX - constants31[51] - constants31[7];
                            trailY = posY - constants31[48];
                        } else {
                            trailX = posX - constants31[51] - constants31[7];
                            trailY = posY - constants31[19];
                        }
                    } else if (isNonZero(legGlow ? 1 : 0)) {
                        if (isEqual(facing, constants31[5])) {
                            trailX = posX + constants31[15];
                            trail2X = posX - constants31[36];
                            trailY = posY;
                            trail2Y = posY;
                        } else {
                            trailX = posX - constants31[47];
                            trail2X = posX + constants31[36];
                            trailY = posY;
                            trail2Y = posY;
                        }
                    }
                    // For a non-local actor, records the distance to its waypoint before this
                    // step. If the step ends farther away, the actor has overshot and finishMove
                    // is called further below.
                    int startDistance = constants31[0];
                    if (isZero(isMyChar ? 1 : 0) && isNotNull(currentWaypoint)) {
                        startDistance = absValue(posX - currentWaypoint.x);
                    }
                    animTick += constants31[5];
                    if (isAtLeast(animTick, constants31[37])) {
                        animTick = constants31[0];
                        walkStep = constants31[0];
                    }
                    // The walk frame is animTick shifted right by constants31[5], plus
                    // constants31[10]. animTick resets at constants31[37], which also resets
                    // walkStep.
                    frame = (animTick >> constants31[5]) + constants31[10];
                    // Tiles with flag constants31[85] just above the feet slow movement by
                    // shifting velocityX right by constants31[5].
                    if (isEqual(TileMap.getTileType(posX, posY - constants31[5]) & constants31[85], constants31[85])) {
                        posX += velocityX >> constants31[5];
                    } else {
                        posX += velocityX;
                    }
                    // Checks for a wall at the leading body edge. In normal control mode, the
                    // local character stops and is aligned so its edge rests on the tile boundary.
                    // In control mode constants31[5], it switches to state constants31[8] with an
                    // upward kick instead. Non-local actors end their move.
                    if (isEqual(facing, constants31[5])) {
                        if (isNotEqual(GameScreen.controlMode, constants31[5])) {
                            if (isNonZero(TileMap.hasTile(posX + bodyHalfWidth, posY - bodyHeight, constants31[7]) ? 1 : 0)) {
                                if (isNonZero(isMyChar ? 1 : 0)) {
                                    velocityX = constants31[0];
                                    posX = TileMap.alignToTile(posX + bodyHalfWidth) - bodyHalfWidth;
                                } else {
                                    finishMove();
                                }
                            }
                        } else if (isNonZero(TileMap.hasTile(posX + bodyHalfWidth, posY - bodyHeight, constants31[7]) ? 1 : 0)) {
                            if (isNonZero(isMyChar ? 1 : 0)) {
                                state = constants31[8];
                                if (isEqual(state, constants31[8])) {
                                    velocityY -= constants31[37];
                                }
                            } else {
                                finishMove();
                            }
                        }
                    } else if (isNotEqual(GameScreen.controlMode, constants31[5])) {
                        if (isNonZero(TileMap.hasTile(posX - bodyHalfWidth - constants31[5], posY - bodyHeight, constants31[34]) ? 1 : 0)) {
                            if (isNonZero(isMyChar ? 1 : 0)) {
                                velocityX = constants31[0];
                                // Moving the other way, the aligned tile's left edge plus tileSize
                                // is the wall's far side, so adding bodyHalfWidth places the body
                                // just beside it.
                                posX = TileMap.alignToTile(posX - bodyHalfWidth - constants31[5]) + TileMap.tileSize + bodyHalfWidth;
                            } else {
                                finishMove();
                            }
                        }
                    } else if (isNonZero(TileMap.hasTile(posX - bodyHalfWidth - constants31[5], posY - bodyHeight, constants31[34]) ? 1 : 0)) {
                        if (isNonZero(isMyChar ? 1 : 0)) {
                            state = constants31[8];
                            if (isEqual(state, constants31[8])) {
                                velocityY -= constants31[37];
                            }
                        } else {
                            finishMove();
                        }
                    }
                    if (isZero(bodyGlow ? 1 : 0) && isNonZero(checkBodyGlow() ? 1 : 0)) {
                        bodyGlow = constants31[5] != 0;
                        effectChanged = constants31[0] != 0;
                    }
                    if (isZero(legGlow ? 1 : 0) && isNonZero(checkLegGlow() ? 1 : 0)) {
                        legGlow = constants31[5] != 0;
                        effectChanged = constants31[0] != 0;
                    }
                    // The weapon glow triggers once the actor has moved far enough from its last
                    // standing spot, measured as the larger of the x and y distances. The local
                    // character needs more than constants31[86]; other actors need more than
                    // constants31[87]. Both distances are then reset.
                    if (isZero(weaponGlow ? 1 : 0) && isNonZero(checkWeaponGlow() ? 1 : 0) && isAtLeast(glowLevel, constants31[79])) {
                        this.moveDistance = MathUtil.abs(posX - lastStandX);
                        verticalDistance = MathUtil.abs(posY - lastStandY);
                        int larger;
                        if (greaterThan(this.moveDistance, verticalDistance)) {
                            larger = this.moveDistance;
                        } else {
                            larger = verticalDistance;
                        }
                        this.moveDistance = larger;
                        if (isNonZero(isMyChar ? 1 : 0) && !isAtMost(this.moveDistance, constants31[86])
                                || isZero(isMyChar ? 1 : 0) && greaterThan(this.moveDistance, constants31[87])) {
                            weaponGlow = constants31[5] != 0;
                            EffectManager.attachEffect(constants31[72], this, constants31[5]);
                        }
                        this.moveDistance = verticalDistance = constants31[0];
                    }
                    // The local character's speed moves constants31[5] toward zero each tick. When
                    // it reaches zero, the character switches to standing.
                    if (isNonZero(isMyChar ? 1 : 0)) {
                        if (isPositive(velocityX)) {
                            velocityX -= constants31[5];
                        } else if (isNegative(velocityX)) {
                            velocityX += constants31[5];
                        } else {
                            startStanding();
                            walkStep = constants31[0];
                        }
                    }
                    // No ground below: start falling
                    if (isNotEqual(TileMap.getTileType(posX, posY) & constants31[10], constants31[10])) {
                        if (isNonZero(isMyChar ? 1 : 0)) {
                            if ((!isZero(posX - lastSentX) || isNonZero(posY - lastSentY)) && isNonZero(isMyChar ? 1 : 0)) {
                                frame = constants31[13];
                                state = constants31[7];
                                velocityX = constants31[8] * facing;
                                fallOffsetX = constants31[0];
                            }
                        } else {
                            finishMove();
                        }
                    }
                    if (isZero(isMyChar ? 1 : 0) && isNotNull(currentWaypoint) && greaterThan(absValue(posX - currentWaypoint.x), startDistance)) {
                        finishMove();
                    }
                    // Without leg or body glow, a smoke puff is left behind every tick. With a
                    // glow, a trail effect is added every constants31[4]th tick.
                    if (isZero(legGlow ? 1 : 0) && isZero(bodyGlow ? 1 : 0)) {
                        GameCanvas.smoke().spawn(facing, posX - (facing << constants31[8]), posY);
                    } else if (isZero(GameCanvas.tick % constants31[4])) {
                        EffectManager.addEffect(constants31[88], posX - (facing << constants31[4]), posY, constants31[0], (byte) facing);
                    }
                    updateEffects();
                    int offsetX = posX - (facing << constants31[7]);
                    int effectY = this.posY;
                    int effectX = offsetX;
                    // Glow-tier effects are spawned behind the actor every constants31[34]th tick.
                    // Tiers 1 to 3, matched as constants31[5], constants31[10] and constants31[8],
                    // each select their own effect id.
                    if (isNonZero(weaponGlow ? 1 : 0) && isAtLeast(wornItems[constants31[7]].upgrade, constants31[7]) && isPositive(getGlowTier())
                            && isZero(GameCanvas.tick % constants31[34])) {
                        if (isEqual(getGlowTier(), constants31[5])) {
                            EffectManager.addGlow(constants31[89], effectX, effectY, constants31[10]);
                        } else if (isEqual(getGlowTier(), constants31[10])) {
                            EffectManager.addGlow(constants31[90], effectX, effectY, constants31[10]);
                        } else if (isEqual(getGlowTier(), constants31[8])) {
                            EffectManager.addGlow(constants31[91], effectX, effectY, constants31[10]);
                        }
                    }
                }
            }
        }
        // The knock values are copied before the fields are cleared. For the local character,
        // every actor's respawnTimer is set to constants31[57]. This actor then enters state
        // constants31[4], using the knock values as fall offsets, with hp set to constants31[0]
        // and both timers set to constants31[57].
        if (!isZero(this.knockX) || isNonZero(this.knockY)) {
            short knockY = this.knockY;
            short knockX = this.knockX;
            if (isNonZero(isMyChar ? 1 : 0)) {
                refreshNeeded = constants31[5] != 0;
                for (int i = constants31[0]; !isAtLeast(i, GameScreen.actors.size()); i++) {
                    ((Actor) GameScreen.actors.elementAt(i)).respawnTimer = constants31[57];
                }
            }
            this.state = constants31[4];
            fallOffsetX = knockX;
            fallOffsetY = knockY;
            animTick = constants31[0];
            hp = constants31[0];
            reviveTimer = constants31[57];
            respawnTimer = constants31[57];
            this.knockX = (short) constants31[0];
            this.knockY = (short) constants31[0];
        }
        // A teleport attaches an effect on its first tick and counts up until it reaches
        // constants31[37]. It then moves to the stored destination, clears the record and attaches
        // the effect again.
        if (isNotNull(teleport)) {
            if (isZero(teleport[constants31[0]])) {
                teleport[constants31[0]] += constants31[5];
                EffectManager.attachEffect(constants31[72], this, constants31[5]);
            } else if (isLess(teleport[constants31[0]], constants31[37])) {
                teleport[constants31[0]] += constants31[5];
            } else {
                posX = teleport[constants31[5]];
                posY = teleport[constants31[10]];
                teleport = null;
                EffectManager.attachEffect(constants31[72], this, constants31[5]);
                // After landing, the local character's menu option is set by whether ground lies
                // under it. Without ground the character also starts falling in state
                // constants31[7].
                if (isNonZero(isMyChar ? 1 : 0)) {
                    if (isNotEqual(TileMap.getTileType(posX, posY) & constants31[10], constants31[10])) {
                        state = constants31[7];
                        myChar().setOption(GameScreen.menuLabels[constants31[92]], constants31[5]);
                    } else {
                        myChar().setOption(GameScreen.menuLabels[constants31[92]], constants31[0]);
                    }
                }
            }
        }
        // Snap other actors to the server position once their path is done
        if (isZero(isMyChar ? 1 : 0) && isZero(waypoints.size()) && isNonZero(serverX) && isNonZero(serverY) && isNull(currentWaypoint)) {
            if (isNotEqual(serverX, posX)) {
                posX = serverX;
            }
            if (isNotEqual(serverY, posY)) {
                posY = serverY;
            }
            if (isPositive(hp)) {
                state = constants31[30];
            }
        }
        blinkTick += constants31[5];
        if (greaterThan(blinkTick, constants31[4])) {
            blinkTick = constants31[0];
        }
        // Runs after all movement and state changes, so updatePosition and applyState see this
        // tick's final position and state.
        updatePosition();
        applyState((byte) constants31[0], this.state);
        // A positive costume id clears all three glow flags at the end of every tick, which undoes
        // any glow switched on earlier in the same tick.
        if (isPositive(costumeId)) {
            bodyGlow = constants31[0] != 0;
            legGlow = constants31[0] != 0;
            weaponGlow = constants31[0] != 0;
        }
        updateEquipment();
        updateFollowers();
    }
}
