/*
 * Holds one game character's live state: position, speed, stats, equipment, pets, active effects,
 * trail particles and a queue of movement points, plus static auto-play settings and flags that
 * every instance shares. Its update() runs once per game tick and works in a fixed order. It
 * advances part and effect frames, reports the local player's position to the server, and steers
 * the companion and pet. It then runs the local player's automatic potion, food, buff, mana and
 * attack helpers, applies effect ticks and regeneration, and moves the character from input or
 * from queued points. Per-state handlers, knockback and teleport follow, and postUpdate,
 * applyState, updateEquipEffects and updateAnimation come last.
 */
package game;

public class GameCharacter extends Actor {
    private static CharacterCache cache;
    public static boolean showInfo;
    /**
     * Set to true when the local player requests a map change or is knocked back; update() never
     * sets it back to false.
     */
    public static boolean needsRefresh;
    private static GameCharacter instance;
    /**
     * Read at frameTableIndex while walking and at index constants[5] while the wing trail is
     * built; an entry equal to constants[59] selects the higher of two trail heights.
     */
    private int[] frameTable;
    /**
     * Reset together with bodyEffectFrame whenever bodyPartId is zero or negative.
     */
    private int bodyEffectTick;
    private int bodyGlowFrame;
    public static boolean showDamage;
    public CharacterInfo info;
    /**
     * Wing and flame effect checks in update() wait until more than 7000 ms have passed since this
     * time.
     */
    public long spawnTime;
    private boolean dashing;
    public static boolean paused;
    public long lastActionTime;
    public int clanId;
    public int y;
    public int charId;
    public int classId;
    public short headId;
    public short headEffectId;
    public static boolean lowQuality;
    /**
     * Together with lastX, the position saved at the end of the remote-replay step and of the idle
     * state; the walking state measures how far the character has moved from it.
     */
    private int lastY;
    public short handEffectId;
    public static CharacterPainter painter;
    /**
     * Auto-HP uses a potion only when more than 5000 ms have passed since this stamp, so potions
     * are spaced apart even while HP stays low.
     */
    public long lastHpPotionTime;
    /**
     * Cleared on the local player's tick once the target reports dead or is no longer in
     * GameScreen.characters.
     */
    public GameCharacter focusTarget;
    public static boolean soundEnabled;
    public int clanRole;
    private int backEffectFrame;
    public boolean inCombat;
    private int blinkTick;
    private int headFrameIndex;
    private int headEffectFrame;
    private boolean wasMoving;
    /**
     * Auto-MP fires while mp is below maxMp * autoMpPercent / constants[71].
     */
    public static int autoMpPercent;
    public boolean auraEffectOn;
    public static int autoPickMode;
    public static int autoSkillIndex;
    /**
     * Turned on only while walking in an outfit of template constants[84] upgraded to at least
     * constants[7], and off again once flameTicks passes constants[1] or the state changes.
     */
    private boolean flameVisible;
    private int footEffectFrame;
    /**
     * Counts consecutive ticks in which an effect of type constants[13] marked the character
     * stunned; drops back to constants[0] on the first tick without one.
     */
    private int stunDuration;
    public int frameCounter;
    public static boolean leavingMap;
    public String name;
    /**
     * Static, so one pending send is shared by all characters. Only the local player's tick reads
     * it, sends once and clears it. It is set by a position change, or when the character has
     * stood still for more than 500 ms after moving.
     */
    private static boolean sendMovePending;
    public ObjectList skills;
    /**
     * Used twice by auto-HP: as the HP fraction threshold, and as the grade a bag item must have
     * to be used as the potion.
     */
    public static int autoHpPercent;
    public long lastUpdateTime;
    public byte gender;
    private int headFrame;
    public byte pkType;
    /**
     * A non-zero value in either knockback field is consumed in a single tick: it is copied into
     * pushX/pushY and both fields are zeroed.
     */
    public short knockbackX;
    private boolean stunned;
    /**
     * While true, the local player's click-to-move target (currentPoint) is dropped on every tick.
     */
    public boolean movementLocked;
    private short legPartId;
    public TitleInfo title;
    public CombatInfo combatInfo;
    public short weaponId;
    public GameCharacter partner;
    private int pushY;
    public int frame;
    private int lastX;
    /**
     * Scratch value in the walking state: the larger of the x and y distances moved since
     * lastX/lastY, compared with a threshold to decide whether the wing effect starts; it is
     * zeroed after each check.
     */
    private int moveDistance;
    public static boolean hideOthers;
    public Item[] equipment;
    /**
     * Reset to constants[0] when the walk frame counter wraps and when the local player's
     * horizontal speed reaches zero.
     */
    public int comboStep;
    public int hpRegen;
    private int pushX;
    /**
     * Set to constants[57] on knockback, and for every listed character when the local player is
     * knocked back.
     */
    public int focusIndex;
    /**
     * One-shot override for auto-attack: it lets the attack proceed on a target it would otherwise
     * skip, and is cleared as soon as an attack is sent.
     */
    public static boolean attackTargetAnyway;
    public boolean isMe;
    public Decoration[] decorations;
    public int mpRegen;
    /**
     * Auto-food uses only bag items whose template grade equals this value.
     */
    public static int autoFoodLevel;
    public int collisionHeight;
    private int trailY2;
    public int maxMp;
    public short backEffectId;
    private int weaponGlowFrame;
    private int trailX;
    public int targetY;
    public static boolean autoAttackPlayerEnabled;
    private int bodyEffectFrame;
    public boolean chatVisible;
    public ObjectList effects;
    private int auraFrame;
    /**
     * Stamped with the wall-clock time each time a move packet is sent.
     */
    private long lastMoveSendTime;
    public int mp;
    public EffectAnimator effectAnimator;
    public int power;
    /**
     * Refreshed on every tick the local player is outside the two resting states; once more than
     * 500 ms pass without a refresh after movement, one extra position send is forced.
     */
    private long lastStopTime;
    public Pet pet;
    public int halfWidth;
    public Item[] outfit;
    public static boolean autoMpEnabled;
    private int bodyPartFrame;
    public boolean wingEffectOn;
    /**
     * Character id looked up through GameScreen.findCharacter for auto-attack; zero or negative
     * turns the helper off.
     */
    public static int autoAttackTargetId;
    public int rank;
    public short bodyGlowId;
    public int speedY;
    /**
     * Index into frameTable that the walking state reads when it picks the wing trail height.
     */
    private int frameTableIndex;
    /**
     * Trail particles spawned by the wing and flame effects; each one is aged every tick and
     * removed once its age reaches constants[30].
     */
    private ObjectList trails;
    /**
     * When true, the camera target follows this character each tick.
     */
    private boolean cameraFollow;
    /**
     * With targetY, a position that a remote character snaps to when it has no queued or current
     * movement point; zero in either field means no target.
     */
    public int targetX;
    private int prevY;
    public int state;
    public Skill currentSkill;
    public static boolean autoBuffEnabled;
    public Pet companion;
    public boolean effectsChanged;
    /**
     * Every index, period, threshold, state and effect id used by update() is read from this
     * shared table, so one changed entry changes behaviour everywhere that entry is read.
     */
    private static int[] constants;
    public int partyId;
    /**
     * Teleport request: the slot at constants[0] counts ticks, and the slots at constants[5] and
     * constants[10] hold the destination x and y; null means no teleport is in progress.
     */
    public short[] teleport;
    private int trailY;
    public short bodyPartId;
    public int maxHp;
    private int prevX;
    /**
     * Taken from the wing outfit's option with template id constants[78]; it is kept from earlier
     * ticks when no such option is present.
     */
    public int wingLevel;
    private int trailX2;
    public short knockbackY;
    public short footEffectId;
    private short headPartId;
    /**
     * Movement points received for a remote character, consumed one at a time whenever the current
     * point is reached.
     */
    public ObjectList moveQueue;
    private short auraId;
    public int speedX;
    private int legFrame;
    public int coins;
    /**
     * The chat bubble is hidden once 2000 ms have passed since this time.
     */
    private long chatTime;
    /**
     * Wraps back to zero at constants[71].
     */
    private int tick;
    /**
     * With sentY, the last position reported to the server; any difference from x/y triggers a new
     * send on the local player's tick.
     */
    public int sentX;
    public int direction;
    public int hp;
    public int x;
    public boolean flameEffectOn;
    public static boolean autoFoodEnabled;
    public static boolean autoHpEnabled;
    private int handEffectFrame;
    /**
     * While positive, the character is held in frame constants[33] and the per-state handlers are
     * skipped; it drops by one per tick.
     */
    private byte freezeTicks;
    private int legFrameIndex;
    private int moveDistanceY;
    public int selectedIndex;
    public Item[] bag;
    public short weaponGlowId;
    public int sentY;
    /**
     * Counts down by one every constants[10] game ticks and is forced to zero when it reaches
     * either of two values.
     */
    public byte flashTicks;
    /**
     * Counts walking ticks while the flame effect is on; the flame is hidden once it passes
     * constants[1], and every non-walking state zeroes it.
     */
    private int flameTicks;
    /**
     * The movement point the character is heading for; the local player uses it for click-to-move,
     * remote characters take it from moveQueue.
     */
    public MovePoint currentPoint;
    /**
     * Auto-buff casts at most one skill per 500 ms measured from this stamp.
     */
    private long lastBuffTime;

    // Advances the character by one game tick: animation frames, pets, auto-play helpers, movement and state.
    public void update() {
        PartImage headImage;
        // The head frame index steps through the head image's frame list and wraps to the start
        // before it passes the last usable slot, so headFrame always comes from inside the array.
        // The step is skipped when headPartId is not above the threshold or the image or its frame
        // list is missing.
        if (isGreater(headPartId, constants[54]) && isNotNull(headImage = getPartImage(headPartId, constants[0] != 0)) && isNotNull(headImage.frames)) {
            headFrameIndex += constants[5];
            if (isGreater(headFrameIndex, headImage.frames.length - constants[5])) {
                headFrameIndex = constants[0];
            }
            headFrame = headImage.frames[headFrameIndex];
        }
        PartImage legImage;
        // Same stepping and wrapping as the head, applied to the leg part's frame list.
        if (isGreater(legPartId, constants[54]) && isNotNull(legImage = getPartImage(legPartId, constants[0] != 0)) && isNotNull(legImage.frames)) {
            legFrameIndex += constants[5];
            if (isGreater(legFrameIndex, legImage.frames.length - constants[5])) {
                legFrameIndex = constants[0];
            }
            legFrame = legImage.frames[legFrameIndex];
        }
        // Saved before any movement code below runs, so prevX/prevY hold the position at the start
        // of this tick.
        prevX = x;
        prevY = this.y;
        PartImage bodyImage;
        // The body image advances only on ticks divisible by constants[8] and only when the image
        // is marked animated; the modulo keeps bodyPartFrame inside the image array.
        if (isZero(GameCanvas.tick % constants[8]) && isNotNull(bodyImage = getPartImage(bodyPartId, constants[5] != 0)) && isNonZero(bodyImage.animated ? 1 : 0)) {
            bodyPartFrame = (bodyPartFrame + constants[5]) % bodyImage.images.length;
        }
        // A pet stays attached only while the equipment slot at constants[37] holds an item; an
        // empty slot drops the pet reference.
        if (isNotNull(equipment) && isNull(equipment[constants[37]]) && isNotNull(pet)) {
            pet = null;
        }
        // Each effect's frame counter advances only while its id is above the threshold and wraps
        // at its period. The head effect wraps at constants[24] and the others at constants[37].
        if (isGreater(auraId, constants[54])) {
            auraFrame = (auraFrame + constants[5]) % constants[37];
        }
        if (isGreater(headEffectId, constants[54])) {
            headEffectFrame = (headEffectFrame + constants[5]) % constants[24];
        }
        if (isGreater(backEffectId, constants[54])) {
            backEffectFrame = (backEffectFrame + constants[5]) % constants[37];
        }
        if (isGreater(footEffectId, constants[54])) {
            footEffectFrame = (footEffectFrame + constants[5]) % constants[37];
        }
        if (isGreater(handEffectId, constants[54])) {
            handEffectFrame = (handEffectFrame + constants[5]) % constants[37];
        }
        if (isGreater(bodyGlowId, constants[54])) {
            bodyGlowFrame = (bodyGlowFrame + constants[5]) % constants[37];
        }
        if (isGreater(weaponGlowId, constants[54])) {
            weaponGlowFrame = (weaponGlowFrame + constants[5]) % constants[37];
        }
        // For the local, living player, a difference between the current position and sentX/sentY
        // raises the shared pending flag, and the flag is acted on in the same tick. Exactly one
        // move packet is sent, sentX/sentY are updated and the flag is cleared, so a player who
        // stands still sends nothing.
        if (isNonZero(isMe ? 1 : 0) && isPositive(hp)) {
            int dxSign = compareInt(sentX, x);
            int dySign = compareInt(sentY, this.y);
            if (isNonZero(dxSign) || isNonZero(dySign)) {
                sendMovePending = constants[5] != 0;
            }
            if (isNonZero(sendMovePending ? 1 : 0)) {
                sendMovePending = constants[0] != 0;
                Service.getInstance().sendMove(x, this.y);
                lastMoveSendTime = System.currentTimeMillis();
                sentX = x;
                sentY = this.y;
            }
        }
        // A body part id of zero or below clears the body effect counters, so a new body effect
        // starts from its first frame.
        if (isNotPositive(bodyPartId)) {
            bodyEffectTick = constants[0];
            bodyEffectFrame = constants[0];
        }
        // The companion is given this character as its owner each tick before it is steered.
        if (isNotNull(companion)) {
            if (isNotNull(companion)) {
                companion.owner = this;
            }
            // While the companion has a target of type constants[5] and is farther from the owner
            // than its template range plus constants[71], it is pulled to a point constants[72]
            // above the owner. The x offset depends on GameCanvas.tick % constants[30], so the
            // point shifts between a set of positions as ticks pass.
            if (isNotNull(companion.getTarget()) && isEqual(companion.getTarget().type, constants[5])) {
                if (isGreater(Pet.distance(companion.x, companion.y, x, this.y), Pet.templates[companion.templateId].range + constants[71])) {
                    companion.targetX = x + (constants[8] - GameCanvas.tick % constants[30]) * constants[30];
                    companion.targetY = this.y - constants[72];
                    int dx = companion.targetX - companion.x;
                    int dy = companion.targetY - companion.y;
                    // Each axis moves by the gap divided by constants[37] only when the gap lies
                    // outside the range constants[73] to constants[3]; inside that range the axis
                    // is left as it is, which stops small jitter near the target.
                    if (!isLessOrEqual(dx, constants[3]) || isLess(dx, constants[73])) {
                        companion.x += dx / constants[37];
                    }
                    if (!isLessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                        companion.y += dy / constants[37];
                    }
                }
                companion.update();
                "".length();
                if ("  ".length() <= ((0x85 ^ 0x8b) & ~(0x13 ^ 0x1d))) {
                    return;
                }
            } else {
                // With no such target, and unless the companion is in state constants[8], it is
                // placed beside the owner facing the same way. The side depends on the owner's
                // direction, it is lifted constants[1] above, and then it moves toward that spot.
                if (notEqual(companion.state, constants[8])) {
                    if (isEqual(this.direction, constants[54])) {
                        companion.targetX = x + constants[1];
                        companion.targetY = this.y;
                        companion.direction = this.direction;
                        companion.y = this.y - constants[1];
                        "".length();
                        if ((0x58 ^ 0x5c) != (0x84 ^ 0x80)) {
                            return;
                        }
                    } else {
                        companion.targetX = x - constants[1];
                        companion.targetY = this.y;
                        companion.direction = this.direction;
                        companion.y = this.y - constants[1];
                    }
                    int dx = companion.targetX - companion.x;
                    int dy = companion.targetY - companion.y;
                    // A horizontal gap within the dead range is closed in one step; a larger gap
                    // closes by one constants[37]-th per tick. The vertical axis only moves when
                    // it is outside the range.
                    if (isLessOrEqual(dx, constants[3]) && isGreaterOrEqual(dx, constants[73])) {
                        companion.x += dx;
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    } else {
                        companion.x += dx / constants[37];
                    }
                    if (!isLessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                        companion.y += dy / constants[37];
                    }
                }
                companion.update();
            }
        }
        // The pet follows one of two styles. Template ids other than constants[75] and
        // constants[2] that are not chasing a type-constants[5] target walk beside the owner like
        // the companion. The others are sent to the drifting point above the owner. Only templates
        // at or above constants[74] are given the owner reference.
        if (isNotNull(pet)) {
            if (isNotNull(pet) && isGreaterOrEqual(pet.templateId, constants[74])) {
                if (isNotNull(pet)) {
                    pet.owner = this;
                }
                if (notEqual(pet.templateId, constants[75]) && notEqual(pet.templateId, constants[2]) && (!isNotNull(pet.getTarget()) || !isEqual(pet.getTarget().type, constants[5]))) {
                    if (notEqual(pet.state, constants[8])) {
                        if (isEqual(this.direction, constants[54])) {
                            pet.targetX = x + constants[1];
                            pet.targetY = this.y;
                            pet.direction = this.direction;
                            pet.y = this.y - constants[1];
                            "".length();
                            if (" ".length() <= -" ".length()) {
                                return;
                            }
                        } else {
                            pet.targetX = x - constants[1];
                            pet.targetY = this.y;
                            pet.direction = this.direction;
                            pet.y = this.y - constants[1];
                        }
                        int dx = pet.targetX - pet.x;
                        int dy = pet.targetY - pet.y;
                        if (isLessOrEqual(dx, constants[3]) && isGreaterOrEqual(dx, constants[73])) {
                            pet.x += dx;
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        } else {
                            pet.x += dx / constants[37];
                        }
                        if (!isLessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                            pet.y += dy / constants[37];
                        }
                    }
                    pet.update();
                    "".length();
                    if ((11 + 26 - 27 + 118 ^ 42 + 22 - 33 + 101) <= ((147 + 89 - 148 + 70 ^ 66 + 124 - 123 + 93)
                            & (0xf7 ^ 0xa4 ^ (0xf3 ^ 0x9e) ^ -" ".length()))) {
                        return;
                    }
                } else {
                    // For these templates only the target point is set here, and the pet's own
                    // update() moves it.
                    if (notEqual(pet.state, constants[8])) {
                        pet.targetX = x + (constants[8] - GameCanvas.tick % constants[30]) * constants[30];
                        pet.targetY = this.y - constants[72];
                    }
                    pet.update();
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                }
            } else if (notEqual(pet.templateId, constants[75]) && notEqual(pet.templateId, constants[2]) && (!isNotNull(pet.getTarget()) || !isEqual(pet.getTarget().type, constants[5]))) {
                if (notEqual(pet.state, constants[8])) {
                    if (isEqual(this.direction, constants[54])) {
                        pet.targetX = x + constants[1];
                        pet.targetY = this.y;
                        pet.direction = this.direction;
                        pet.y = this.y - constants[1];
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    } else {
                        pet.targetX = x - constants[1];
                        pet.targetY = this.y;
                        pet.direction = this.direction;
                        pet.y = this.y - constants[1];
                    }
                    int dx = pet.targetX - pet.x;
                    int dy = pet.targetY - pet.y;
                    if (isLessOrEqual(dx, constants[3]) && isGreaterOrEqual(dx, constants[73])) {
                        pet.x += dx;
                        "".length();
                        if ("  ".length() > "   ".length()) {
                            return;
                        }
                    } else {
                        pet.x += dx / constants[37];
                    }
                    if (!isLessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                        pet.y += dy / constants[37];
                    }
                }
                pet.update();
            } else {
                // Below template constants[74], pets that hover above the owner also get the
                // dead-range stepping applied here before their own update.
                if (notEqual(pet.state, constants[8])) {
                    pet.targetX = x + (constants[8] - GameCanvas.tick % constants[30]) * constants[30];
                    pet.targetY = this.y - constants[72];
                    int dx = pet.targetX - pet.x;
                    int dy = pet.targetY - pet.y;
                    if (!isLessOrEqual(dx, constants[3]) || isLess(dx, constants[73])) {
                        pet.x += dx / constants[37];
                    }
                    if (!isLessOrEqual(dy, constants[3]) || isLess(dy, constants[73])) {
                        pet.y += dy / constants[37];
                    }
                }
                pet.update();
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
        }
        // Cleared every tick; only an active effect of type constants[13] in the effect loop below
        // sets it again, so a stun lasts exactly as long as that effect is listed.
        stunned = constants[0] != 0;
        // The flash countdown steps only on ticks divisible by constants[10], and is forced to
        // zero on reaching constants[6] or constants[72].
        if (isPositive(flashTicks) && isZero(GameCanvas.tick % constants[10])) {
            flashTicks -= constants[5];
            if (!notEqual(flashTicks, constants[6]) || isEqual(flashTicks, constants[72])) {
                flashTicks = (byte) constants[0];
            }
        }
        // For a current skill of template type constants[76] or constants[77], updateSkills runs
        // one extra time on this tick, before the unconditional call that follows.
        if (isNotNull(currentSkill) && (!notEqual(currentSkill.template.type, constants[76]) || isEqual(currentSkill.template.type, constants[77]))) {
            updateSkills();
        }
        updateSkills();
        // Pet and companion receive another update() here, besides any they received in the
        // steering code above.
        if (isNotNull(pet)) {
            pet.update();
        }
        if (isNotNull(companion)) {
            companion.update();
        }
        if (isNotNull(effectAnimator)) {
            effectAnimator.update();
        }
        // Scans the options of the outfit item in slot constants[7]; when several options carry
        // template id constants[78], the last one sets wingLevel.
        if (isNotNull(outfit[constants[7]]) && isNotNull(outfit[constants[7]].options)) {
            int i = constants[0];
            "".length();
            if ((0x36 ^ 3 ^ (0xb3 ^ 0x82)) <= -" ".length()) {
                return;
            }
            for (; !isGreaterOrEqual(i, outfit[constants[7]].options.size()); i++) {
                ItemOption option;
                if (isEqual((option = (ItemOption) outfit[constants[7]].options.elementAt(i)).template.id, constants[78])) {
                    wingLevel = option.param;
                }
            }
        }
        // A wing level below constants[79] turns the wing effect off, which also stops new wing
        // trail particles on later ticks.
        if (isNonZero(wingEffectOn ? 1 : 0) && isLess(wingLevel, constants[79])) {
            wingEffectOn = constants[0] != 0;
        }
        if (isNonZero(wingEffectOn ? 1 : 0)) {
            // Wing trail particles are spawned only for an outfit of template constants[80]
            // upgraded to at least constants[10]. The two particles sit constants[7] and
            // constants[5] from trailX, on the side chosen by direction.
            if (isEqual(outfit[constants[7]].template.id, constants[80]) && isGreaterOrEqual(outfit[constants[7]].upgrade, constants[10])) {
                // When the frame table entry at constants[5] equals constants[59], trailY is
                // raised by constants[4] before the particles are placed.
                if (isEqual(frameTable[constants[5]], constants[59])) {
                    int direction = this.direction;
                    int i = constants[5];
                    trailY -= constants[4];
                }
                TrailParticle first;
                TrailParticle second;
                if (notEqual(this.direction, constants[5])) {
                    first = new TrailParticle(trailX - constants[7], trailY, constants[0]);
                    second = new TrailParticle(trailX - constants[5], trailY, constants[0]);
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                } else {
                    first = new TrailParticle(trailX + constants[7], trailY, constants[0]);
                    second = new TrailParticle(trailX + constants[5], trailY, constants[0]);
                }
                if (!isEqual(this.state, constants[5]) || notEqual(this.state, constants[30])) {
                    trails.addElement(first);
                    trails.addElement(second);
                }
            }
            // Every trail particle is aged by its update(), and any particle whose age has reached
            // constants[30] is removed from the list.
            int i = constants[0];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
            for (; !isGreaterOrEqual(i, trails.size()); i++) {
                TrailParticle particle;
                (particle = (TrailParticle) trails.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants[30])) {
                    trails.removeElementAt(i);
                }
            }
            "".length();
            if (-" ".length() > " ".length()) {
                return;
            }
        } else if (isNonZero(flameEffectOn ? 1 : 0)) {
            // Flame trail particles need an outfit of template constants[81] upgraded to at least
            // constants[10]. One is placed at each stored trail point, and they are added only in
            // state constants[10] or constants[37] and only on every constants[8]-th tick.
            if (isEqual(outfit[constants[7]].template.id, constants[81]) && isGreaterOrEqual(outfit[constants[7]].upgrade, constants[10])) {
                TrailParticle first;
                TrailParticle second;
                if (notEqual(this.direction, constants[5])) {
                    first = new TrailParticle(trailX, trailY, constants[5]);
                    second = new TrailParticle(trailX2, trailY2, constants[5]);
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                } else {
                    first = new TrailParticle(trailX, trailY, constants[5]);
                    second = new TrailParticle(trailX2, trailY2, constants[5]);
                }
                if ((!notEqual(this.state, constants[10]) || isEqual(this.state, constants[37])) && isZero(GameCanvas.tick % constants[8])) {
                    trails.addElement(first);
                    trails.addElement(second);
                }
            }
            int i = constants[0];
            "".length();
            if ((0x16 ^ 0x19 ^ (0x24 ^ 0x2e)) <= 0) {
                return;
            }
            for (; !isGreaterOrEqual(i, trails.size()); i++) {
                TrailParticle particle;
                (particle = (TrailParticle) trails.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants[30])) {
                    trails.removeElementAt(i);
                }
            }
            "".length();
            if ("  ".length() < "  ".length()) {
                return;
            }
        } else {
            // With no wing or flame effect, particles left from earlier ticks still age and are
            // removed, so existing trails fade out.
            int i = constants[0];
            "".length();
            if (" ".length() <= 0) {
                return;
            }
            for (; !isGreaterOrEqual(i, trails.size()); i++) {
                TrailParticle particle;
                (particle = (TrailParticle) trails.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants[30])) {
                    trails.removeElementAt(i);
                }
            }
        }
        autoHp: {
            // Auto-HP needs all of these: the local player, auto-play not paused, the option on,
            // and HP below maxHp * autoHpPercent / constants[71]. It also needs more than 5000 ms
            // since the last potion, positive HP, and a state other than constants[45] or
            // constants[4]. Multiplying before dividing keeps the fraction from being truncated to
            // zero.
            if (isNonZero(isMe ? 1 : 0) && isZero(AutoPlay.getInstance().isPaused() ? 1 : 0) && isNonZero(autoHpEnabled ? 1 : 0) && isLess(hp, maxHp * autoHpPercent / constants[71])
                    && isPositive(compareLong(System.currentTimeMillis() - lastHpPotionTime, 5000L)) && notEqual(this.state, constants[45]) && notEqual(this.state, constants[4]) && isPositive(hp)) {
                // With no active effects, the first bag item of type constants[19] whose grade
                // matches autoHpPercent triggers one potion; the labelled break stops the scan
                // after that single use.
                if (isZero(effects.size())) {
                    int i = constants[0];
                    "".length();
                    if ("   ".length()
                            == ((0xbb ^ 0x93 ^ (0x2f ^ 0x26)) & (0x20 ^ 0x26 ^ (0xa6 ^ 0x81) ^ -" ".length()))) {
                        return;
                    }
                    for (; !isGreaterOrEqual(i, bag.length); i++) {
                        Item item;
                        if (isNotNull(item = bag[i]) && isEqual(item.template.type, constants[19]) && isEqual(item.template.grade, autoHpPercent)) {
                            GameScreen.getInstance();
                            "".length();
                            GameScreen.useHpPotion();
                            lastHpPotionTime = System.currentTimeMillis();
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                            break autoHp;
                        }
                    }
                    "".length();
                    if (((0x84 ^ 0xa9) & ~(0x69 ^ 0x44)) > "  ".length()) {
                        return;
                    }
                } else {
                    int i = constants[0];
                    "".length();
                    if ((96 + 35 - 69 + 103 ^ 27 + 34 - -29 + 71) != (0x31 ^ 0x68 ^ (0x1f ^ 0x42))) {
                        return;
                    }
                    // With effects present, the walk stops at the first effect of type
                    // constants[29]. Only when it reaches the last effect without finding one is a
                    // potion used, so an effect of that type blocks auto-HP.
                    for (; isLess(i, effects.size()) && !isEqual(((Effect) myCharacter().effects.elementAt(i)).template.type, constants[29]); i++) {
                        if (isEqual(i, effects.size() - constants[5])) {
                            GameScreen.getInstance();
                            "".length();
                            GameScreen.useHpPotion();
                            lastHpPotionTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        }
        autoFood: {
            // Auto-food is checked only on ticks divisible by constants[37], and not while
            // GameScreen.itemCooldown is set. It shares auto-HP's player, pause, state and HP
            // conditions.
            if (isNonZero(isMe ? 1 : 0) && isZero(AutoPlay.getInstance().isPaused() ? 1 : 0) && isNonZero(autoFoodEnabled ? 1 : 0) && isZero(GameCanvas.tick % constants[37])
                    && isZero(GameScreen.itemCooldown ? 1 : 0) && notEqual(this.state, constants[45]) && notEqual(this.state, constants[4]) && isPositive(hp)) {
                if (isZero(effects.size())) {
                    int i = constants[0];
                    "".length();
                    if (((0xea ^ 0x93 ^ (0xf ^ 0x61)) & (14 + 40 - -91 + 0 ^ 66 + 107 - 145 + 106 ^ -" ".length())) != 0) {
                        return;
                    }
                    // The bag slot index, not the item, is sent with useItem, and only the first
                    // matching item is used.
                    for (; !isGreaterOrEqual(i, bag.length); i++) {
                        Item item;
                        if (isNotNull(item = bag[i]) && isEqual(item.template.type, constants[47]) && isEqual(item.template.grade, autoFoodLevel)) {
                            Service.getInstance().useItem(i);
                            "".length();
                            if (-(0x2e ^ 0x2b) >= 0) {
                                return;
                            }
                            break autoFood;
                        }
                    }
                    "".length();
                    if ("   ".length() <= ((0x5c ^ 0x41 ^ "   ".length())
                            & (65 + 47 - 82 + 111 ^ 52 + 111 - 100 + 84 ^ -" ".length()))) {
                        return;
                    }
                } else {
                    int i = constants[0];
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                    // With effects present, food is used only when none of them has template type
                    // zero; otherwise the walk ends early and nothing is eaten.
                    for (; isLess(i, effects.size()) && !isZero(((Effect) myCharacter().effects.elementAt(i)).template.type); i++) {
                        if (isEqual(i, effects.size() - constants[5])) {
                            int j = constants[0];
                            "".length();
                            if ("  ".length() >= "   ".length()) {
                                return;
                            }
                            for (; !isGreaterOrEqual(j, bag.length); j++) {
                                Item item;
                                if (isNotNull(item = bag[j]) && isEqual(item.template.type, constants[47]) && isEqual(item.template.grade, autoFoodLevel)) {
                                    Service.getInstance().useItem(j);
                                    "".length();
                                    if ((0xda ^ 0xb2 ^ (0xc ^ 0x61)) <= 0) {
                                        return;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Auto-buff runs for the local player at most once per 500 ms, with the same pause, state
        // and HP conditions as the other helpers.
        if (isNonZero(isMe ? 1 : 0) && isZero(AutoPlay.getInstance().isPaused() ? 1 : 0) && isNonZero(autoBuffEnabled ? 1 : 0) && notEqual(myCharacter().state, constants[45]) && notEqual(myCharacter().state, constants[4])
                && isPositive(hp) && isPositive(compareLong(System.currentTimeMillis() - lastBuffTime, 500L))) {
            int i = constants[0];
            "".length();
            if (((6 ^ 0x37) & ~(5 ^ 0x34)) > 0) {
                return;
            }
            for (; !isGreaterOrEqual(i, skills.size()); i++) {
                int active = constants[0];
                Skill skill;
                // Only skills whose template type lies outside constants[82] to constants[83],
                // whose target type is constants[10], and which are not cooling down are
                // candidates.
                if ((!isGreaterOrEqual((skill = (Skill) skills.elementAt(i)).template.type, constants[82]) || isGreater(skill.template.type, constants[83])) && isNotNull(skill)
                        && isEqual(skill.template.targetType, constants[10]) && isZero(skill.isCoolingDown() ? 1 : 0)) {
                    int j = constants[0];
                    "".length();
                    if (-" ".length() >= " ".length()) {
                        return;
                    }
                    // The skill counts as active when any listed effect has the skill's effect id;
                    // only a skill with no matching effect is cast.
                    while (!isGreaterOrEqual(j, effects.size())) {
                        Effect effect;
                        if (!isNotNull(effect = (Effect) effects.elementAt(j)) || !isEqual(effect.template.id, skill.template.effectId)) {
                            j++;
                            continue;
                        }
                        active = constants[5];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break;
                    }
                    if (isZero(active)) {
                        // Casting, selecting the skill on the server, running onSkillUsed and
                        // stamping the time are followed by break, so each pass casts at most one
                        // buff.
                        GameScreen.getInstance().castSkill(skill, constants[5] != 0, constants[0] != 0);
                        Service.getInstance().selectSkill();
                        onSkillUsed();
                        lastBuffTime = System.currentTimeMillis();
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break;
                    }
                }
            }
        }
        if (isNonZero(isMe ? 1 : 0) && isZero(AutoPlay.getInstance().isPaused() ? 1 : 0) && isNonZero(autoMpEnabled ? 1 : 0) && isLess(mp, maxMp * autoMpPercent / constants[71])
                && isZero(GameCanvas.tick % constants[7]) && notEqual(this.state, constants[45]) && notEqual(this.state, constants[4]) && isPositive(hp)) {
            GameScreen.getInstance();
            "".length();
            GameScreen.useMpPotion();
        }
        GameCharacter target;
        // Auto-attack requires combat mode constants[30], a positive target id and a target found
        // on screen. It goes ahead only if the target has no positive HP, is in state
        // constants[45] or constants[4], or attackTargetAnyway is set.
        if (isNonZero(isMe ? 1 : 0) && isZero(AutoPlay.getInstance().isPaused() ? 1 : 0) && isNonZero(autoAttackPlayerEnabled ? 1 : 0) && isEqual(combatInfo.mode, constants[30]) && isPositive(autoAttackTargetId)
                && notEqual(myCharacter().state, constants[45]) && notEqual(myCharacter().state, constants[4]) && isNotNull((Object) (target = GameScreen.findCharacter(autoAttackTargetId)))
                && (!isPositive(target.hp) || !notEqual(target.state, constants[45]) || !notEqual(target.state, constants[4]) || isNonZero(attackTargetAnyway ? 1 : 0))) {
            int i = constants[0];
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
            for (; !isGreaterOrEqual(i, skills.size()); i++) {
                Skill skill;
                // The loop stops at the first skill whose target type is constants[7]. Either it
                // is in range on both axes and used, or the too-far message is shown; later skills
                // are never tried.
                if (isNotNull(skill = (Skill) myCharacter().skills.elementAt(i)) && isEqual(skill.template.targetType, constants[7])) {
                    if (isLess(MathUtil.abs(x - target.x), skill.rangeX())
                            && isLess(MathUtil.abs(this.y - target.y), skill.rangeY())) {
                        myCharacter().currentSkill = skill;
                        GameScreen.getInstance().attackCharacter(autoAttackTargetId);
                        attackTargetAnyway = constants[0] != 0;
                        onSkillUsed();
                        "".length();
                        if ("   ".length() <= ((96 + 1 - 15 + 97 ^ 119 + 104 - 98 + 16)
                                & (0xc1 ^ 0x82 ^ (0x6d ^ 0x10) ^ -" ".length()))) {
                            return;
                        }
                        break;
                    }
                    InfoMessage.show(Texts.targetTooFar, constants[1], TextStyle.normal);
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                    break;
                }
            }
        }
        // Effects act on a living character. Types zero and constants[38] add their param to both
        // HP and MP once per second. Types constants[7] and constants[29] add it to HP only. Type
        // constants[41] removes maxHp * constants[8] / constants[71] each second, but HP never
        // drops below constants[5] from it. Type constants[13] marks the character stunned.
        if (isPositive(hp)) {
            int i = constants[0];
            "".length();
            if (((0x24 ^ 0x2a) & ~(0xab ^ 0xa5)) < 0) {
                return;
            }
            for (; !isGreaterOrEqual(i, effects.size()); i++) {
                Effect effect;
                if (isNonZero((effect = (Effect) effects.elementAt(i)).template.type) && notEqual(effect.template.type, constants[38])) {
                    if (notEqual(effect.template.type, constants[7]) && notEqual(effect.template.type, constants[29])) {
                        if (isEqual(effect.template.type, constants[41])) {
                            if (isNonZero(GameCanvas.secondTick ? 1 : 0)) {
                                hp -= maxHp * constants[8] / constants[71];
                                if (isLess(hp, constants[5])) {
                                    hp = constants[5];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                        } else if (isEqual(effect.template.type, constants[13])) {
                            stunned = constants[5] != 0;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (isEqual(effect.template.type, constants[5])) {
                            hp = hp;
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        }
                    } else if (isNonZero(GameCanvas.secondTick ? 1 : 0)) {
                        hp += effect.param;
                        "".length();
                        if ((0x5b ^ 7 ^ (1 ^ 0x59)) != (0xfe ^ 0x8c ^ (0xed ^ 0x9b))) {
                            return;
                        }
                    }
                } else if (isNonZero(GameCanvas.secondTick ? 1 : 0)) {
                    hp += effect.param;
                    mp += effect.param;
                }
            }
            if (isNonZero(stunned ? 1 : 0)) {
                stunDuration += constants[5];
                "".length();
                if (" ".length() == "   ".length()) {
                    return;
                }
            } else {
                stunDuration = constants[0];
            }
            // Regeneration applies only on regen ticks and only for positive rates. HP and MP are
            // capped at their maximums after all gains this tick, so heal effects cannot push them
            // over.
            if (isPositive(hpRegen) && isNonZero(GameCanvas.regenTick ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(GameCanvas.regenTick ? 1 : 0)) {
                mp += mpRegen;
            }
            if (isGreater(hp, maxHp)) {
                hp = maxHp;
            }
            if (isGreater(mp, maxMp)) {
                mp = maxMp;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            // The camera target leads ahead of the character by cameraLead in the facing
            // direction, since direction multiplies the lead.
            GameScreen.cameraTargetX = x - GameScreen.cameraOffsetX + GameScreen.cameraLead * this.direction;
            GameScreen.cameraTargetY = this.y - GameScreen.cameraOffsetY;
        }
        tick = (tick + constants[5]) % constants[71];
        if (isNonZero(isMe ? 1 : 0)) {
            // A dead focus target, or one no longer listed on screen, is dropped so later code
            // never acts on a stale reference.
            if (isNotNull((Object) focusTarget) && (!isZero(focusTarget.isDead() ? 1 : 0) || isZero(GameScreen.characters.contains(focusTarget) ? 1 : 0))) {
                focusTarget = null;
            }
            // The local player is kept at least constants[37] pixels from either map edge, with
            // horizontal speed zeroed at the wall.
            if (isLess(x, constants[37])) {
                speedX = constants[0];
                x = constants[37];
                "".length();
                if (((141 + 189 - 255 + 155 ^ 2 + 156 - 84 + 114) & (0x91 ^ 0xaf ^ (0x2c ^ 0x48) ^ -" ".length()))
                        >= " ".length()) {
                    return;
                }
            } else if (isGreater(x, TileMap.pixelWidth - constants[37])) {
                x = TileMap.pixelWidth - constants[37];
                speedX = constants[0];
            }
            // When the player can leave the map and is not already leaving, any pending position
            // send is cancelled and a map change is requested. leavingMap stops the request
            // repeating, and input is reset. The early return skips the rest of update, including
            // state handlers and animation, for this tick.
            if (isZero(leavingMap ? 1 : 0) && isNonZero(canLeaveMap() ? 1 : 0)) {
                sendMovePending = constants[0] != 0;
                Service.getInstance().requestMapChange();
                GameCharacter.needsRefresh = constants[5] != 0;
                leavingMap = constants[5] != 0;
                GameCanvas.resetInput();
                GameCanvas.clearKeys();
                return;
            }
            // The chat bubble stays visible for 2000 ms after chatTime and is then hidden.
            if (isNonZero(chatVisible ? 1 : 0)) {
                int i;
                if (isNegative(compareLong(System.currentTimeMillis() - chatTime, 2000L))) {
                    i = constants[5];
                    "".length();
                    if (-" ".length() > 0) {
                        return;
                    }
                } else {
                    i = constants[0];
                }
                chatVisible = (i & 1) != 0;
            }
            if (isNonZero(movementLocked ? 1 : 0)) {
                currentPoint = null;
            }
            // Click-to-move acts only in state constants[5] or constants[10]: the character walks
            // in state constants[10] facing the point. The point is cleared when the gap falls
            // within constants[37] on one side or reaches constants[9] on the other; otherwise
            // speed is set from walkSpeed() and direction.
            if (isNotNull(currentPoint) && (!notEqual(this.state, constants[5]) || isEqual(this.state, constants[10]))) {
                this.state = constants[10];
                if (isPositive(x - currentPoint.x)) {
                    this.direction = constants[54];
                    if (isLessOrEqual(x - currentPoint.x, constants[37])) {
                        currentPoint = null;
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    }
                } else {
                    this.direction = constants[5];
                    if (isGreaterOrEqual(x - currentPoint.x, constants[9])) {
                        currentPoint = null;
                    }
                }
                if (isNotNull(currentPoint)) {
                    speedX = walkSpeed() * this.direction;
                    speedY = constants[0];
                }
            }
            // Runs after the click-to-move step, so it sees the state and speed set there.
            updateControl();
            // Outside the two resting states the stop stamp is refreshed and wasMoving recorded.
            // Once the character has rested for more than 500 ms after moving, one extra position
            // send is queued for the next tick and wasMoving is cleared so it happens once.
            if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
                lastStopTime = System.currentTimeMillis();
                wasMoving = constants[5] != 0;
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastStopTime, 500L)) && isNonZero(wasMoving ? 1 : 0)) {
                sendMovePending = constants[5] != 0;
                wasMoving = constants[0] != 0;
                lastStopTime = System.currentTimeMillis();
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            if (isZero(GameCanvas.tick % constants[1]) && isNotNegative(partyId)) {
                int i = constants[0];
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
                for (; !isGreaterOrEqual(i, GameScreen.characters.size()); i++) {
                    GameCharacter other = null;
                    read: {
                        // The read of each listed character is guarded, so an exception from
                        // elementAt ends that entry's read and the walk goes on to the next index.
                        try {
                            other = (GameCharacter) GameScreen.characters.elementAt(i);
                        } catch (Exception e) {
                            break read;
                        }
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    }
                    if (isNotNull((Object) other)) {
                        other.equals(this);
                        "".length();
                    }
                }
            }
            // Remote characters replay server movement only while in state constants[5] or
            // constants[30]. Within constants[7] of the current point on both axes, they snap to
            // it. Landing on a tile with the constants[10] bit makes them stand with two dust
            // puffs; otherwise they start falling.
            if (!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) {
                int arrived = constants[0];
                if (isNotNull(currentPoint)) {
                    if (isLess(abs(currentPoint.x - x), constants[7]) && isLess(abs(currentPoint.y - this.y), constants[7])) {
                        x = currentPoint.x;
                        this.y = currentPoint.y;
                        currentPoint = null;
                        if (isEqual(TileMap.tileTypeAt(x, this.y) & constants[10], constants[10])) {
                            stand();
                            GameCanvas.dustLayer().spawn(constants[54], x - constants[28], this.y);
                            "".length();
                            GameCanvas.dustLayer().spawn(constants[5], x - constants[34], this.y);
                            "".length();
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            this.state = constants[7];
                            speedY = constants[0];
                        }
                        arrived = constants[5];
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else if (isEqual(this.y, currentPoint.y)) {
                        if (notEqual(x, currentPoint.x)) {
                            x = (x + currentPoint.x) / constants[10];
                            frame = GameCanvas.tick % constants[4] + constants[10];
                            "".length();
                            if (((0x8b ^ 0xba) & ~(0xc ^ 0x3d)) != 0) {
                                return;
                            }
                        }
                    } else if (isLess(this.y, currentPoint.y)) {
                        frame = constants[38];
                        x = (x + currentPoint.x) / constants[10];
                        if (isNegative(speedY)) {
                            speedY = constants[0];
                        }
                        this.y += speedY;
                        if (isEqual(TileMap.tileTypeAt(x, this.y) & constants[10], constants[10])) {
                            GameCanvas.dustLayer().spawn(constants[54], x - constants[28], this.y);
                            "".length();
                            GameCanvas.dustLayer().spawn(constants[5], x - constants[34], this.y);
                            "".length();
                        }
                        speedY += constants[5];
                        if (isGreater(speedY, constants[19])) {
                            this.y = (this.y + currentPoint.y) / constants[10];
                            "".length();
                            if (((0x39 ^ 0x68 ^ (0x74 ^ 0x2f)) & (4 ^ 0x6f ^ (0x36 ^ 0x57) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                    } else {
                        frame = constants[13];
                        x = (x + currentPoint.x) / constants[10];
                        this.y = (this.y + currentPoint.y) / constants[10];
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                    }
                } else {
                    arrived = constants[5];
                }
                // After arriving, a queue longer than constants[4] points is skipped: the
                // character jumps to the last point, the queue is emptied and update returns. This
                // lets a lagging remote character catch up at once.
                if (isNonZero(arrived) && isPositive(moveQueue.size())) {
                    if (isGreater(moveQueue.size(), constants[4])) {
                        currentPoint = (MovePoint) moveQueue.lastElement();
                        moveQueue.removeElementAt(constants[0]);
                        x = currentPoint.x;
                        this.y = currentPoint.y;
                        moveQueue.removeAllElements();
                        this.state = constants[30];
                        currentPoint = null;
                        return;
                    }
                    // Otherwise the oldest point becomes current. Type constants[10] walks at
                    // constants[4] per tick. Types constants[8] and constants[7] spread the
                    // horizontal gap over constants[24] ticks, with constants[8] also starting
                    // upward speed constants[9]. Any other type is an instant move.
                    currentPoint = (MovePoint) moveQueue.firstElement();
                    moveQueue.removeElementAt(constants[0]);
                    if (isEqual(currentPoint.type, constants[10])) {
                        this.state = constants[10];
                        if (isPositive(x - currentPoint.x)) {
                            this.direction = constants[54];
                            "".length();
                            if ((0xbc ^ 0xb8) < ((0x76 ^ 0x60) & ~(0x77 ^ 0x61))) {
                                return;
                            }
                        } else if (isNegative(x - currentPoint.x)) {
                            this.direction = constants[5];
                        }
                        speedX = constants[4] * this.direction;
                        speedY = constants[0];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                    } else if (isEqual(currentPoint.type, constants[8])) {
                        this.state = constants[8];
                        GameCanvas.dustLayer().spawn(constants[54], x - constants[28], this.y);
                        "".length();
                        GameCanvas.dustLayer().spawn(constants[5], x - constants[34], this.y);
                        "".length();
                        if (isPositive(x - currentPoint.x)) {
                            this.direction = constants[54];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (isNegative(x - currentPoint.x)) {
                            this.direction = constants[5];
                        }
                        speedX = abs(x - currentPoint.x) / constants[24] * this.direction;
                        speedY = constants[9];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    } else if (isEqual(currentPoint.type, constants[7])) {
                        this.state = constants[7];
                        if (isPositive(x - currentPoint.x)) {
                            this.direction = constants[54];
                            "".length();
                            if ("   ".length() == -" ".length()) {
                                return;
                            }
                        } else if (isNegative(x - currentPoint.x)) {
                            this.direction = constants[5];
                        }
                        speedX = abs(x - currentPoint.x) / constants[24] * this.direction;
                        speedY = constants[0];
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else {
                        x = currentPoint.x;
                        this.y = currentPoint.y;
                        currentPoint = null;
                    }
                }
                // In the idle state, frames from constants[34] to constants[21] loop until
                // frameCounter passes constants[4]. Frames at or below constants[5] hold frame
                // constants[5] until the counter passes constants[30], then show frame
                // constants[0]; the counter restarts past constants[37].
                if (isEqual(this.state, constants[30])) {
                    if (isGreaterOrEqual(frame, constants[34]) && isLessOrEqual(frame, constants[21])) {
                        frame += constants[5];
                        frameCounter += constants[5];
                        if (isGreater(frame, constants[21])) {
                            frame = constants[34];
                        }
                        if (isGreater(frameCounter, constants[4])) {
                            frame = constants[0];
                        }
                    }
                    if (isLessOrEqual(frame, constants[5])) {
                        frameCounter += constants[5];
                        if (isGreater(frameCounter, constants[30])) {
                            frame = constants[0];
                            "".length();
                            if (-" ".length() > "  ".length()) {
                                return;
                            }
                        } else {
                            frame = constants[5];
                        }
                        if (isGreater(frameCounter, constants[37])) {
                            frameCounter = constants[0];
                        }
                    }
                }
                lastX = x;
                lastY = this.y;
                // Once 7000 ms have passed since spawn, the wing effect starts if the wing item is
                // worn at sufficient level. A set flame flag is cleared when the flame item is
                // present, and effectsChanged is raised.
                if (isPositive(compareLong(System.currentTimeMillis() - spawnTime, 7000L))) {
                    if (isZero(wingEffectOn ? 1 : 0) && isNonZero(hasWingItem() ? 1 : 0) && isGreaterOrEqual(wingLevel, constants[79])) {
                        wingEffectOn = constants[5] != 0;
                        EffectSpawner.attachToCharacter(constants[72], this, constants[5]);
                    }
                    if (isNonZero(flameEffectOn ? 1 : 0) && isNonZero(hasFlameItem() ? 1 : 0)) {
                        flameEffectOn = constants[0] != 0;
                        effectsChanged = constants[5] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // While frozen, the state handlers are skipped entirely and the freeze frame is shown
            // until the counter runs out.
            if (isPositive(freezeTicks)) {
                frame = constants[33];
                freezeTicks -= constants[5];
                "".length();
                if (((2 ^ 0xe) & ~(0xa6 ^ 0xaa)) != 0) {
                    return;
                }
            } else {
                int state = this.state;
                // The first state branch: flame effect reset, wing trail placed behind the
                // character, trails aged, combat and dash flags and both speeds cleared.
                // frameCounter then cycles up to constants[6], and the frame alternates by whether
                // frameCounter % constants[15] is below constants[4].
                if (!notEqual(state, " ".length())) {
                    flameVisible = constants[0] != 0;
                    flameTicks = constants[0];
                    if (isNonZero(wingEffectOn ? 1 : 0)) {
                        if (isEqual(this.direction, constants[5])) {
                            trailX = x + constants[33] + constants[7];
                            trailY = this.y - constants[15];
                            "".length();
                            if ("  ".length() < 0) {
                                return;
                            }
                        } else {
                            trailX = x - constants[51] - constants[7];
                            trailY = this.y - constants[15];
                        }
                    }
                    GameCharacter self = this;
                    int i = constants[0];
                    "".length();
                    if (((0x36 ^ 0x7d) & ~(0x45 ^ 0xe)) != 0) {
                        return;
                    }
                    for (; !isGreaterOrEqual(i, self.trails.size()); i++) {
                        TrailParticle particle;
                        (particle = (TrailParticle) self.trails.elementAt(i)).update();
                        if (isGreaterOrEqual(particle.age, constants[30])) {
                            self.trails.removeElementAt(i);
                        }
                    }
                    self.inCombat = constants[0] != 0;
                    self.dashing = constants[0] != 0;
                    self.speedX = constants[0];
                    self.speedY = constants[0];
                    self.frameCounter += constants[5];
                    self.lastX = self.x;
                    self.lastY = self.y;
                    if (isGreater(self.frameCounter, constants[6])) {
                        self.frameCounter = constants[0];
                    }
                    if (isLess(self.frameCounter % constants[15], constants[4])) {
                        self.frame = constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        self.frame = constants[5];
                    }
                    self.updateBodyMotion();
                    if (isPositive(compareLong(System.currentTimeMillis() - self.spawnTime, 7000L))) {
                        if (isZero(self.wingEffectOn ? 1 : 0) && isNonZero(self.hasWingItem() ? 1 : 0) && isGreaterOrEqual(self.wingLevel, constants[79])) {
                            self.wingEffectOn = constants[5] != 0;
                            EffectSpawner.attachToCharacter(constants[72], self, constants[5]);
                        }
                        if (isNonZero(self.flameEffectOn ? 1 : 0) && isNonZero(self.hasFlameItem() ? 1 : 0)) {
                            self.flameEffectOn = constants[0] != 0;
                            self.effectsChanged = constants[5] != 0;
                            "".length();
                            if (((9 ^ 0x1a) & ~(0x29 ^ 0x3a)) != 0) {
                                return;
                            }
                        }
                    }
                } else if (notEqual(state, "  ".length())) {
                    if (notEqual(state, "   ".length())) {
                        if (notEqual(state, 0x3a ^ 0x3e)) {
                            if (notEqual(state, 0x83 ^ 0x86)) {
                                if (notEqual(state, 0x4d ^ 0x4b)) {
                                    if (notEqual(state, 0x65 ^ 0x62) && notEqual(state, 0x69 ^ 0x61)) {
                                        if (!notEqual(state, 0x36 ^ 0x3f)) {
                                            flameVisible = constants[0] != 0;
                                            flameTicks = constants[0];
                                            updateHurt();
                                            "".length();
                                            if (((0x27 ^ 0x10) & ~(0x2e ^ 0x19)) > 0) {
                                                return;
                                            }
                                            break stateUpdate;
                                        }
                                        if (!notEqual(state, 0x1b ^ 0x11)) {
                                            flameVisible = constants[0] != 0;
                                            flameTicks = constants[0];
                                            updateFly();
                                            "".length();
                                            if ((0x61 ^ 0x65) < -" ".length()) {
                                                return;
                                            }
                                            break stateUpdate;
                                        }
                                        if (!notEqual(state, 0x87 ^ 0x8c)) {
                                            flameVisible = constants[0] != 0;
                                            flameTicks = constants[0];
                                            updateClimb();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            break stateUpdate;
                                        }
                                        if (!notEqual(state, 0x4f ^ 0x43)) {
                                            flameVisible = constants[0] != 0;
                                            flameTicks = constants[0];
                                            updateSit();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            break stateUpdate;
                                        }
                                        if (!notEqual(state, 0xa5 ^ 0xa8)) {
                                            flameVisible = constants[0] != 0;
                                            flameTicks = constants[0];
                                            "".length();
                                            if (((0x82 ^ 0x91) & ~(3 ^ 0x10)) > 0) {
                                                return;
                                            }
                                            break stateUpdate;
                                        }
                                        if (!notEqual(state, 0x33 ^ 0x3d)) {
                                            flameVisible = constants[0] != 0;
                                            flameTicks = constants[0];
                                            break stateUpdate;
                                        }
                                        "".length();
                                        if ((0x33 ^ 0x37) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    // In this state the freeze frame is cleared back to frame
                                    // constants[0] once freezeTicks has run out, so the frozen
                                    // pose does not persist.
                                    flameVisible = constants[0] != 0;
                                    flameTicks = constants[0];
                                    if (!isEqual(frame, constants[33]) || !isNotPositive(freezeTicks)) {
                                        break stateUpdate;
                                    }
                                    frame = constants[0];
                                }
                                "".length();
                                if ("  ".length() == 0) {
                                    return;
                                }
                            } else {
                                flameVisible = constants[0] != 0;
                                flameTicks = constants[0];
                                updateDead();
                                "".length();
                                if (-" ".length() == ((0xc7 ^ 0x90 ^ (2 ^ 6))
                                        & (175 + 109 - 225 + 162 ^ 20 + 136 - 133 + 119 ^ -" ".length()))) {
                                    return;
                                }
                            }
                        } else {
                            // Before updateFall runs, the wing trail anchor is placed behind the
                            // character at a height that depends on direction.
                            flameVisible = constants[0] != 0;
                            flameTicks = constants[0];
                            if (isNonZero(wingEffectOn ? 1 : 0)) {
                                if (isEqual(this.direction, constants[5])) {
                                    trailX = x + constants[33] + constants[7];
                                    trailY = this.y - constants[48];
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    trailX = x - constants[51];
                                    trailY = this.y - constants[1];
                                }
                            }
                            updateFall();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // Before updateJump runs, the wing trail anchor is placed at constants[6]
                        // above the character.
                        flameVisible = constants[0] != 0;
                        flameTicks = constants[0];
                        if (isNonZero(wingEffectOn ? 1 : 0)) {
                            if (isEqual(this.direction, constants[5])) {
                                trailX = x + constants[33] + constants[7];
                                trailY = this.y - constants[6];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                trailX = x - constants[50] - constants[7];
                                trailY = this.y - constants[6];
                            }
                        }
                        updateJump();
                        "".length();
                        if (((0x3c ^ 0x2f) & ~(0x65 ^ 0x76)) < 0) {
                            return;
                        }
                    }
                } else {
                    // Walking state. With the flame effect on, flameTicks counts walking ticks;
                    // the flame shows only with the constants[84] outfit upgraded to constants[7]
                    // or more, and hides again once flameTicks exceeds constants[1].
                    if (isNonZero(flameEffectOn ? 1 : 0)) {
                        flameTicks += constants[5];
                        if (isEqual(outfit[constants[7]].template.id, constants[84]) && isGreaterOrEqual(outfit[constants[7]].upgrade, constants[7])) {
                            flameVisible = constants[5] != 0;
                        }
                        if (isGreater(flameTicks, constants[1])) {
                            flameVisible = constants[0] != 0;
                        }
                    }
                    // The wing trail anchor sits behind the character, on the side given by
                    // direction; the current frameTable entry picks between heights constants[48]
                    // and constants[19].
                    if (isNonZero(wingEffectOn ? 1 : 0)) {
                        if (isEqual(this.direction, constants[5])) {
                            if (isEqual(frameTable[frameTableIndex], constants[59])) {
                                trailX = x + constants[33] + constants[7];
                                trailY = this.y - constants[48];
                                "".length();
                                if ("  ".length() <= -" ".length()) {
                                    return;
                                }
                            } else {
                                trailX = x + constants[33] + constants[7];
                                trailY = this.y - constants[19];
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            }
                        } else if (isEqual(frameTable[frameTableIndex], constants[59])) {
                            trailX = x - constants[51] - constants[7];
                            trailY = this.y - constants[48];
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        } else {
                            trailX = x - constants[51] - constants[7];
                            trailY = this.y - constants[19];
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                    } else if (isNonZero(flameEffectOn ? 1 : 0)) {
                        if (isEqual(this.direction, constants[5])) {
                            trailX = x + constants[15];
                            trailX2 = x - constants[36];
                            trailY = this.y;
                            trailY2 = this.y;
                            "".length();
                            if (((0x13 ^ 0x5c) & ~(0x4f ^ 0)) == "  ".length()) {
                                return;
                            }
                        } else {
                            trailX = x - constants[47];
                            trailX2 = x + constants[36];
                            trailY = this.y;
                            trailY2 = this.y;
                        }
                    }
                    // For a remote character, the distance to its current point is taken before
                    // stepping. If that distance has grown afterwards, the character has passed or
                    // turned away from the point and is stopped.
                    int startDistance = constants[0];
                    if (isZero(isMe ? 1 : 0) && isNotNull(currentPoint)) {
                        startDistance = abs(x - currentPoint.x);
                    }
                    // frameCounter wraps at constants[37] and also resets the combo step. The walk
                    // frame is the counter shifted right by constants[5] plus constants[10], so it
                    // advances once every 2^constants[5] ticks.
                    frameCounter += constants[5];
                    if (isGreaterOrEqual(frameCounter, constants[37])) {
                        frameCounter = constants[0];
                        comboStep = constants[0];
                    }
                    frame = (frameCounter >> constants[5]) + constants[10];
                    // On a tile carrying the constants[85] bit just above the feet, horizontal
                    // speed is shifted right by constants[5] before it is applied.
                    if (isEqual(TileMap.tileTypeAt(x, this.y - constants[5]) & constants[85], constants[85])) {
                        x += speedX >> constants[5];
                        "".length();
                        if ((0x56 ^ 0x52) > (0x98 ^ 0x9c)) {
                            return;
                        }
                    } else {
                        x += speedX;
                    }
                    // Wall checks probe the leading edge at collisionHeight above the feet. In
                    // normal control the local player is stopped and aligned to the tile boundary,
                    // and others stop moving. In control mode constants[5] the local player
                    // switches to state constants[8] and gains constants[37] of upward speed
                    // instead.
                    if (isEqual(this.direction, constants[5])) {
                        if (notEqual(GameScreen.controlMode, constants[5])) {
                            if (isNonZero(TileMap.isTileType(x + halfWidth, this.y - collisionHeight, constants[7]) ? 1 : 0)) {
                                if (isNonZero(isMe ? 1 : 0)) {
                                    speedX = constants[0];
                                    x = TileMap.tileAlign(x + halfWidth) - halfWidth;
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    stopMoving();
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNonZero(TileMap.isTileType(x + halfWidth, this.y - collisionHeight, constants[7]) ? 1 : 0)) {
                            if (isNonZero(isMe ? 1 : 0)) {
                                this.state = constants[8];
                                if (isEqual(this.state, constants[8])) {
                                    speedY -= constants[37];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                stopMoving();
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            }
                        }
                    } else if (notEqual(GameScreen.controlMode, constants[5])) {
                        // Leftward checks probe one pixel past x - halfWidth against tile type
                        // constants[34]. Alignment puts the character's edge on the far side of
                        // that tile: tile start plus tileSize plus halfWidth.
                        if (isNonZero(TileMap.isTileType(x - halfWidth - constants[5], this.y - collisionHeight, constants[34]) ? 1 : 0)) {
                            if (isNonZero(isMe ? 1 : 0)) {
                                speedX = constants[0];
                                x = TileMap.tileAlign(x - halfWidth - constants[5]) + TileMap.tileSize + halfWidth;
                                "".length();
                                if (-(17 + 124 - 7 + 14 ^ 136 + 87 - 193 + 114) >= 0) {
                                    return;
                                }
                            } else {
                                stopMoving();
                                "".length();
                                if (" ".length() < ("  ".length() & ("  ".length() ^ -" ".length()))) {
                                    return;
                                }
                            }
                        }
                    } else if (isNonZero(TileMap.isTileType(x - halfWidth - constants[5], this.y - collisionHeight, constants[34]) ? 1 : 0)) {
                        if (isNonZero(isMe ? 1 : 0)) {
                            this.state = constants[8];
                            if (isEqual(this.state, constants[8])) {
                                speedY -= constants[37];
                                "".length();
                                if (-" ".length() > (0x51 ^ 0x55)) {
                                    return;
                                }
                            }
                        } else {
                            stopMoving();
                        }
                    }
                    // While walking, worn aura or flame items switch their effects on.
                    if (isZero(auraEffectOn ? 1 : 0) && isNonZero(hasAuraItem() ? 1 : 0)) {
                        auraEffectOn = constants[5] != 0;
                        effectsChanged = constants[0] != 0;
                    }
                    if (isZero(flameEffectOn ? 1 : 0) && isNonZero(hasFlameItem() ? 1 : 0)) {
                        flameEffectOn = constants[5] != 0;
                        effectsChanged = constants[0] != 0;
                    }
                    // The wing effect starts only after a noticeable step: the larger of the x and
                    // y distances since lastX/lastY must exceed constants[86] for the local player
                    // or constants[87] for others.
                    if (isZero(wingEffectOn ? 1 : 0) && isNonZero(hasWingItem() ? 1 : 0) && isGreaterOrEqual(wingLevel, constants[79])) {
                        this.moveDistance = MathUtil.abs(x - lastX);
                        moveDistanceY = MathUtil.abs(this.y - lastY);
                        int moveDistance;
                        if (isGreater(this.moveDistance, moveDistanceY)) {
                            moveDistance = this.moveDistance;
                            "".length();
                            if (((0xc8 ^ 0x88 ^ (0x3b ^ 0x64))
                                    & (64 + 111 - 136 + 92 ^ 78 + 140 - 82 + 20 ^ -" ".length())) >= " ".length()) {
                                return;
                            }
                        } else {
                            moveDistance = moveDistanceY;
                        }
                        this.moveDistance = moveDistance;
                        if (isNonZero(isMe ? 1 : 0) && !isLessOrEqual(this.moveDistance, constants[86]) || isZero(isMe ? 1 : 0) && isGreater(this.moveDistance, constants[87])) {
                            wingEffectOn = constants[5] != 0;
                            EffectSpawner.attachToCharacter(constants[72], this, constants[5]);
                        }
                        this.moveDistance = moveDistanceY = constants[0];
                    }
                    // The local player's horizontal speed decays by constants[5] per tick toward
                    // zero; at zero the character stands and the combo resets.
                    if (isNonZero(isMe ? 1 : 0)) {
                        if (isPositive(speedX)) {
                            speedX -= constants[5];
                            "".length();
                            if (((0x18 ^ 0x55 ^ (0xe ^ 0x57))
                                    & ((0x2f ^ 0x4d) & ~(0xd2 ^ 0xb0) ^ (0x60 ^ 0x74) ^ -" ".length())) < 0) {
                                return;
                            }
                        } else if (isNegative(speedX)) {
                            speedX += constants[5];
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        } else {
                            stand();
                            comboStep = constants[0];
                        }
                    }
                    // With no ground bit under the feet, a local player whose position differs
                    // from the last one sent starts falling. The frame is set to constants[13], a
                    // small forward speed constants[8] is kept and pushX is cleared; remote
                    // characters simply stop.
                    if (notEqual(TileMap.tileTypeAt(x, this.y) & constants[10], constants[10])) {
                        if (isNonZero(isMe ? 1 : 0)) {
                            if ((!isZero(x - sentX) || isNonZero(this.y - sentY)) && isNonZero(isMe ? 1 : 0)) {
                                frame = constants[13];
                                this.state = constants[7];
                                speedX = constants[8] * this.direction;
                                pushX = constants[0];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else {
                            stopMoving();
                        }
                    }
                    if (isZero(isMe ? 1 : 0) && isNotNull(currentPoint) && isGreater(abs(x - currentPoint.x), startDistance)) {
                        stopMoving();
                    }
                    // Walking leaves dust behind the feet unless flame or aura is on; with either
                    // effect, a directed effect constants[88] is spawned every constants[4] ticks
                    // instead.
                    if (isZero(flameEffectOn ? 1 : 0) && isZero(auraEffectOn ? 1 : 0)) {
                        GameCanvas.dustLayer().spawn(this.direction, x - (this.direction << constants[8]), this.y);
                        "".length();
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    } else if (isZero(GameCanvas.tick % constants[4])) {
                        EffectSpawner.spawnDirected(constants[88], x - (this.direction << constants[4]), this.y, constants[0], (byte) this.direction);
                    }
                    updateBodyMotion();
                    // Glow sparks are spawned behind the character, at x minus direction shifted
                    // left by constants[7], every constants[34] ticks. They need the wing effect
                    // and an outfit upgrade of at least constants[7]. glowLevel() values
                    // constants[5], constants[10] and constants[8] pick one of three effect ids,
                    // and other levels spawn nothing.
                    int backX = x - (this.direction << constants[7]);
                    int y = this.y;
                    int effectX = backX;
                    if (isNonZero(wingEffectOn ? 1 : 0) && isGreaterOrEqual(outfit[constants[7]].upgrade, constants[7]) && isPositive(glowLevel()) && isZero(GameCanvas.tick % constants[34])) {
                        if (isEqual(glowLevel(), constants[5])) {
                            EffectSpawner.spawn(constants[89], effectX, y, constants[10]);
                            "".length();
                            if ("   ".length() < 0) {
                                return;
                            }
                        } else if (isEqual(glowLevel(), constants[10])) {
                            EffectSpawner.spawn(constants[90], effectX, y, constants[10]);
                            "".length();
                            if (-" ".length() >= 0) {
                                return;
                            }
                        } else if (isEqual(glowLevel(), constants[8])) {
                            EffectSpawner.spawn(constants[91], effectX, y, constants[10]);
                            "".length();
                            if (((0x7c ^ 0x4b) & ~(0xae ^ 0x99)) != 0) {
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Knockback moves the character into state constants[4] with HP zero and carries the
        // knockback into pushX/pushY. It resets the animation counter and selection, and clears
        // the knockback fields so it applies once. For the local player it also sets needsRefresh
        // and resets every listed character's focusIndex.
        if (!isZero(this.knockbackX) || isNonZero(this.knockbackY)) {
            short knockbackY = this.knockbackY;
            short knockbackX = this.knockbackX;
            if (isNonZero(isMe ? 1 : 0)) {
                GameCharacter.needsRefresh = constants[5] != 0;
                int i = constants[0];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
                for (; !isGreaterOrEqual(i, GameScreen.characters.size()); i++) {
                    ((GameCharacter) GameScreen.characters.elementAt(i)).focusIndex = constants[57];
                }
            }
            this.state = constants[4];
            pushX = knockbackX;
            pushY = knockbackY;
            frameCounter = constants[0];
            hp = constants[0];
            selectedIndex = constants[57];
            focusIndex = constants[57];
            this.knockbackX = (short) constants[0];
            this.knockbackY = (short) constants[0];
        }
        // Teleport runs in three phases. The first tick spawns an effect and starts the counter,
        // and the counter then climbs until it reaches constants[37]. Finally the character moves
        // to the stored coordinates, the request is cleared and a second effect plays; a local
        // player left without ground starts falling, and the status flag passed differs.
        if (isNotNull(teleport)) {
            if (isZero(teleport[constants[0]])) {
                teleport[constants[0]] += constants[5];
                EffectSpawner.attachToCharacter(constants[72], this, constants[5]);
                "".length();
                if (((0x57 ^ 0x53) & ~(0x40 ^ 0x44)) < ((0x2c ^ 0x24) & ~(0xb2 ^ 0xba))) {
                    return;
                }
            } else if (isLess(teleport[constants[0]], constants[37])) {
                teleport[constants[0]] += constants[5];
                "".length();
                if (" ".length() > " ".length()) {
                    return;
                }
            } else {
                x = teleport[constants[5]];
                this.y = teleport[constants[10]];
                teleport = null;
                EffectSpawner.attachToCharacter(constants[72], this, constants[5]);
                if (isNonZero(isMe ? 1 : 0)) {
                    if (notEqual(TileMap.tileTypeAt(x, this.y) & constants[10], constants[10])) {
                        this.state = constants[7];
                        myCharacter().showStatus(GameScreen.texts[constants[92]], constants[5]);
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                    } else {
                        myCharacter().showStatus(GameScreen.texts[constants[92]], constants[0]);
                    }
                }
            }
        }
        // A remote character with nothing queued and no current point snaps to targetX/targetY and
        // goes to state constants[30] if alive. A zero coordinate counts as no target, so a target
        // at x or y zero is never applied.
        if (isZero(isMe ? 1 : 0) && isZero(moveQueue.size()) && isNonZero(targetX) && isNonZero(targetY) && isNull(currentPoint)) {
            if (notEqual(targetX, x)) {
                x = targetX;
            }
            if (notEqual(targetY, this.y)) {
                this.y = targetY;
            }
            if (isPositive(hp)) {
                this.state = constants[30];
            }
        }
        blinkTick += constants[5];
        if (isGreater(blinkTick, constants[4])) {
            blinkTick = constants[0];
        }
        // The final calls run after every position and state change above, so applyState, the
        // equipment effects and the animation see this tick's final values. Aura, flame and wing
        // flags are cleared whenever bodyPartId is positive, after this tick's walking code may
        // have set them.
        postUpdate();
        applyState((byte) constants[0], this.state);
        if (isPositive(bodyPartId)) {
            auraEffectOn = constants[0] != 0;
            flameEffectOn = constants[0] != 0;
            wingEffectOn = constants[0] != 0;
        }
        updateEquipEffects();
        updateAnimation();
    }
}
