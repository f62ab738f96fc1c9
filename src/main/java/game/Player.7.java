/*
 * Advances one player by a single game tick through the one method initConstants. First it steps
 * the cosmetic animation counters, moves the mount and carried companions toward follow points,
 * and runs the optional automatic heal, buff, skill, mana and attack helpers. Then it applies
 * buffs and regeneration. After that the path splits: the selected local player is clamped to the
 * map and reports position and death through Network, while any other player replays the waypoints
 * queued in path. A state dispatch follows, and the tick ends by applying pending death, teleport
 * and server position corrections. Static flags such as cameraLocked2, deathHandled and the auto
 * settings are shared by every Player, and every tunable number comes from the static constants37
 * table.
 */
package game;

/**
 * Central game entity, extending Entity.
 */
public class Player extends Entity {
    private static ImagePack assets;
    public static boolean showNames;
    /**
     * Static flag raised whenever this method reports or applies a death. Because it is static, it
     * is shared by all players rather than kept per instance.
     */
    public static boolean statsDirty;
    private static Player current;
    private int[] equipment;
    private int comboStep;
    private int animFrame2;
    public static boolean showEffects;
    public Appearance appearance;
    public long spawnTime;
    private boolean casting;
    public static boolean autoPickupEnabled;
    public long expPoints;
    public int level;
    public int posY;
    public int charId;
    public int gold;
    public short classType;
    public short facing3;
    public static boolean autoReviveEnabled;
    private int prevY;
    public short wingId;
    public static SpriteSheet sharedSprites;
    /**
     * Time in milliseconds of the last automatic HP potion use. Auto-heal waits more than 5000 ms
     * after it before trying again.
     */
    public long lastHealTime;
    public Player target2;
    public static boolean soundEnabled;
    public int ranking;
    private int frameIndex;
    public boolean isAttacking;
    private int blinkCounter;
    private int hitFrame;
    private int cursor;
    private boolean moveDirty;
    public static int autoManaPercent;
    public boolean glowActive;
    public static int onlineCount;
    public static int mapId;
    private boolean attackFlash;
    private int chargeFrame;
    private int groundedTicks;
    public int animStep;
    /**
     * Static guard that makes the local death report happen only once. It is set when the death is
     * sent to the server, and nothing in this method clears it.
     */
    public static boolean deathHandled;
    public String name;
    /**
     * Static request to send the local position. The sync block raises it after the player moves
     * away from lastShotX/lastShotY, and the rest logic raises it after 500 ms without movement.
     * The next sync pass then sends the position and lowers the flag, so at most one send happens
     * per raise.
     */
    private static boolean cameraLocked2;
    public ObjectList skills;
    /**
     * Auto-heal threshold as a share of maxHp. The trigger level is maxHp times this value divided
     * by constants37[71], in integer arithmetic.
     */
    public static int autoHealPercent;
    public long lastActionTime;
    public byte gender;
    private int shadowY;
    public byte faction;
    /**
     * Pending death marker. A non-zero value here or in deathSource starts the death transition
     * near the end of the tick, which then sets both markers back to zero.
     */
    public short deathKind;
    private boolean grounded;
    public boolean frozen;
    private short height;
    public Clan clan;
    public CombatStatus status;
    public short titleId;
    public Player partner;
    private int lastDeathSource;
    public int frame;
    private int prevX;
    private int moveDelta;
    public static boolean hideOthers;
    public Item[] actors;
    public int attackFrame;
    public int hpRegen;
    private int lastDeathKind;
    public int deathTimer;
    /**
     * Makes auto-attack go ahead even when the target-state test fails. It is cleared after each
     * successful auto-attack.
     */
    public static boolean forceAttack;
    public boolean selected;
    public SkillSlot[] skillSlots;
    public int mpRegen;
    public static int autoBuffItemId;
    public int bodyHeight;
    private int effectY2;
    public int maxMp;
    public short bodyPartId;
    private int frameTimer;
    private int effectX;
    public int serverY;
    public static boolean autoAttackEnabled;
    private int attackTimer;
    public boolean recentlyHit;
    public ObjectList effects;
    private int animTimer2;
    private long pauseStart;
    public int mana;
    public Controller controller;
    public int pkPoints;
    private long lastMoveTime;
    public Companion carried;
    public int halfWidth;
    public Item[] activeAnimations;
    public static boolean autoManaEnabled;
    private int frameIndex4;
    /**
     * Boolean effect flag, used as it stands. It is switched on by movement or after the spawn
     * delay when hasDropEffect() holds and epoch reaches constants37[79]. It is switched off when
     * epoch drops below that bound or when actionIndex is positive. While it is on, particles are
     * anchored at effectX/effectY.
     */
    public boolean dropIndex;
    /**
     * Id of the player chosen for auto-attack. A value of zero or less turns auto-attack off,
     * because the check needs it to be positive.
     */
    public static int autoTargetId;
    public int rank;
    public short altLayer;
    public int velocityY;
    private int weaponSlot;
    private ObjectList particles;
    private boolean cameraFollow;
    /**
     * Authoritative x received for a remote player. Together with serverY, it replaces the local
     * position only when both are non-zero and no waypoints are pending.
     */
    public int serverX;
    private int lastFlag;
    public int state;
    public Skill destination;
    public static boolean autoSkillEnabled;
    public Companion mount;
    public boolean auraFaded;
    /**
     * Table that supplies every threshold, step size, index and state number used in
     * initConstants. Booleans are assigned from comparisons such as constants37[5] != 0, so the
     * table alone decides what those assignments store. It has to be populated before the first
     * tick, or the first lookup fails.
     */
    private static int[] constants37;
    public int teamId;
    /**
     * Pending teleport, processed near the end of each tick and set back to null once the jump is
     * done.
     */
    public short[] teleport;
    private int effectY;
    public short actionIndex;
    public int maxHp;
    private int pendingHit;
    /**
     * Value read from the item option with template id constants37[78] on the slot-constants37[7]
     * item. It gates dropIndex through the constants37[79] bound.
     */
    public int epoch;
    private int effectX2;
    public short deathSource;
    public short cloakState;
    private short armorId;
    /**
     * Queue of waypoints received for a remote player. It is consumed from the front, one waypoint
     * each time the previous one is reached.
     */
    public ObjectList path;
    private short hatState;
    public int velocityX;
    private int bodyFrame2;
    public int baseSpeed;
    private long hitTime;
    private int tickCycle;
    /**
     * Last x sent through sendPosition, kept with lastShotY. It is compared with the current
     * position both to decide on the next send and, while walking, to decide whether losing the
     * ground starts a fall.
     */
    public int lastShotX;
    public int direction2;
    /**
     * Holds the current hit points. Regeneration and buffs add to it, it is capped at maxHp,
     * auto-heal compares it with a share of maxHp, and death sets it to zero. Most automatic
     * helpers only run while it is above zero.
     */
    public int momentum;
    public int posX;
    public boolean trailActive;
    public static boolean autoBuffEnabled;
    public static boolean autoHealEnabled;
    private int frameSlot;
    /**
     * Stun countdown. While it is positive, the state dispatch is skipped, the frame is held at
     * constants37[33], and it drops by constants37[5] each tick.
     */
    private byte stunTicks;
    private int patrolStep;
    private int moveDeltaY;
    public int reviveTimer;
    public Item[] inventory;
    public short code;
    public int lastShotY;
    public byte effectType;
    private int trailTicks;
    public Waypoint waypoint;
    /**
     * Time in milliseconds of the last automatic skill cast. Auto-skill passes run at least 500 ms
     * apart.
     */
    private long lastSkillTime;

    /**
     * Runs once per tick. Counters step once per call, and several branches fire only when
     * Game.tick is a multiple of a table value, so calling it at a different rate changes
     * animation and helper speeds. It can return early in two cases: on the tick the local death
     * is reported, and when a remote player skips a long waypoint backlog.
     */
    public void initConstants() {
        EffectAnim style2;
        // Armour animation. When armorId is above constants37[54] and a cached effect with a frame
        // sequence exists, hitFrame advances by constants37[5]. Once it passes the length minus
        // one step, it wraps back to constants37[0], and shadowY takes the frame value at that
        // index. An absent effect or sequence leaves both fields untouched.
        if (this.armorId > constants37[54] && (style2 = getCachedEffect(this.armorId, constants37[0] != 0)) != null && style2.frameSequence != null) {
            this.hitFrame += constants37[5];
            if (this.hitFrame > style2.frameSequence.length - constants37[5]) {
                this.hitFrame = constants37[0];
            }
            this.shadowY = style2.frameSequence[this.hitFrame];
        }
        EffectAnim style3;
        // Same stepping as the armour layer, applied to the height layer: patrolStep walks the
        // sequence and bodyFrame2 receives the current frame.
        if (this.height > constants37[54] && (style3 = getCachedEffect(this.height, constants37[0] != 0)) != null && style3.frameSequence != null) {
            this.patrolStep += constants37[5];
            if (this.patrolStep > style3.frameSequence.length - constants37[5]) {
                this.patrolStep = constants37[0];
            }
            this.bodyFrame2 = style3.frameSequence[this.patrolStep];
        }
        // Snapshot of the position before any movement happens this tick.
        this.pendingHit = this.posX;
        this.lastFlag = this.posY;
        EffectAnim style;
        // The action effect's tag index advances only on every constants37[8]-th tick and only
        // once the effect reports initialized. It wraps with the length of frameTags.
        if (Game.tick % constants37[8] == 0 && (style = getCachedEffect(this.actionIndex, constants37[5] != 0)) != null && style.initialized) {
            this.frameIndex4 = (this.frameIndex4 + constants37[5]) % style.frameTags.length;
        }
        // When equipment slot constants37[37] is empty, the carried companion is released. This
        // runs before the follow logic below, so an unequipped companion is not moved again.
        if (this.actors != null && this.actors[constants37[37]] == null && this.carried != null) {
            this.carried = null;
        }
        // Each cosmetic layer whose id is above constants37[54] cycles its own counter by one step
        // per tick. The counters wrap at constants37[37], except the facing3 counter, which wraps
        // at constants37[24]. Layers at or below the threshold keep their counter frozen at its
        // last value.
        if (this.hatState > constants37[54]) {
            this.animTimer2 = (this.animTimer2 + constants37[5]) % constants37[37];
        }
        if (this.facing3 > constants37[54]) {
            this.cursor = (this.cursor + constants37[5]) % constants37[24];
        }
        if (this.bodyPartId > constants37[54]) {
            this.frameIndex = (this.frameIndex + constants37[5]) % constants37[37];
        }
        if (this.cloakState > constants37[54]) {
            this.chargeFrame = (this.chargeFrame + constants37[5]) % constants37[37];
        }
        if (this.wingId > constants37[54]) {
            this.frameSlot = (this.frameSlot + constants37[5]) % constants37[37];
        }
        if (this.altLayer > constants37[54]) {
            this.animFrame2 = (this.animFrame2 + constants37[5]) % constants37[37];
        }
        if (this.code > constants37[54]) {
            this.frameTimer = (this.frameTimer + constants37[5]) % constants37[37];
        }
        // Position sync for the locally selected, living player. A positive distance on either
        // axis from the last sent point raises cameraLocked2. In the same pass, the raised flag
        // sends the position, stamps pauseStart and records the sent point as lastShotX/lastShotY,
        // so an unchanged position is not sent again.
        if (this.selected && this.momentum > constants37[0]) {
            int n2 = distanceBetween(this.lastShotX, this.posX);
            int n3 = distanceBetween(this.lastShotY, this.posY);
            if (n2 > 0 || n3 > 0) {
                cameraLocked2 = constants37[5] != 0;
            }
            if (cameraLocked2) {
                cameraLocked2 = constants37[0] != 0;
                Network.getInstance().sendPosition(this.posX, this.posY);
                pauseStart = System.currentTimeMillis();
                this.lastShotX = this.posX;
                this.lastShotY = this.posY;
            }
        }
        // With no action running, that is actionIndex at or below constants37[0], the combo step
        // and the attack timer restart. The next attack therefore begins from its first step.
        if (this.actionIndex <= constants37[0]) {
            this.comboStep = constants37[0];
            this.attackTimer = constants37[0];
        }
        // companion that follows the player
        if (this.mount != null) {
            if (this.mount != null) {
                // The mount is pointed back at this player on every tick, before any of its
                // movement is computed.
                this.mount.anchor = this;
            }
            // A mount whose type state equals constants37[5] trails loosely. It only moves once it
            // is farther than its animation extent plus constants37[71] from the player. Its x
            // goal shifts with Game.tick modulo constants37[30]. Each axis then closes the gap
            // divided by constants37[37] (integer division), but only when the gap lies outside
            // the band from constants37[73] to constants37[3].
            if (this.mount.getType() != null && this.mount.getType().state == constants37[5]) {
                if (Companion.distance(this.mount.posX, this.mount.posY, this.posX, this.posY) > Companion.animations[this.mount.typeIndex].extent + constants37[71]) {
                    this.mount.goalX = this.posX + (constants37[8] - Game.tick % constants37[30]) * constants37[30];
                    this.mount.delay = this.posY - constants37[72];
                    int n2 = this.mount.goalX - this.mount.posX;
                    int n3 = this.mount.delay - this.mount.posY;
                    if (n2 > constants37[3] || n2 < constants37[73]) {
                        this.mount.posX += n2 / constants37[37];
                    }
                    if (n3 > constants37[3] || n3 < constants37[73]) {
                        this.mount.posY += n3 / constants37[37];
                    }
                }
                this.mount.update();
            } else {
                // Any other mount follows only while its state equals constants37[8]. The x goal
                // sits constants37[1] to one side, picked by direction2, and delay holds the y
                // goal. Because mount.posY is set to posY minus constants37[1] just before, the y
                // gap n3 always comes out as constants37[1].
                if (this.mount.state == constants37[8]) {
                    if (this.direction2 == constants37[54]) {
                        this.mount.goalX = this.posX + constants37[1];
                        this.mount.delay = this.posY;
                        this.mount.direction = this.direction2;
                        this.mount.posY = this.posY - constants37[1];
                    } else {
                        this.mount.goalX = this.posX - constants37[1];
                        this.mount.delay = this.posY;
                        this.mount.direction = this.direction2;
                        this.mount.posY = this.posY - constants37[1];
                    }
                    int n2 = this.mount.goalX - this.mount.posX;
                    int n3 = this.mount.delay - this.mount.posY;
                    // Inside the band the remaining x gap is closed in a single step, so the mount
                    // lands exactly on its goal. Outside it, the mount moves by the gap divided by
                    // constants37[37]. For example, a gap of 40 with a divisor of 4 moves it 10
                    // pixels.
                    if (n2 <= constants37[3] && n2 >= constants37[73]) {
                        this.mount.posX += n2;
                    } else {
                        this.mount.posX += n2 / constants37[37];
                    }
                    if (n3 > constants37[3] || n3 < constants37[73]) {
                        this.mount.posY += n3 / constants37[37];
                    }
                }
                this.mount.update();
            }
        }
        // The carried companion uses one of the same two follow styles as the mount. Which one
        // applies depends on typeIndex: it must not be constants37[75] or constants37[2], and its
        // type state must not equal constants37[5]. Companions meeting those conditions trail
        // beside the player; all others trail loosely behind.
        if (this.carried != null) {
            // Companions with typeIndex at or above constants37[74] are also anchored to this
            // player. In their loose-trailing case only the goal is set, and the move is left to
            // update().
            if (this.carried != null && this.carried.typeIndex >= constants37[74]) {
                if (this.carried != null) {
                    this.carried.anchor = this;
                }
                if (this.carried.typeIndex != constants37[75] && this.carried.typeIndex != constants37[2]
                        && (this.carried.getType() == null || this.carried.getType().state != constants37[5])) {
                    if (this.carried.state == constants37[8]) {
                        if (this.direction2 == constants37[54]) {
                            this.carried.goalX = this.posX + constants37[1];
                            this.carried.delay = this.posY;
                            this.carried.direction = this.direction2;
                            this.carried.posY = this.posY - constants37[1];
                        } else {
                            this.carried.goalX = this.posX - constants37[1];
                            this.carried.delay = this.posY;
                            this.carried.direction = this.direction2;
                            this.carried.posY = this.posY - constants37[1];
                        }
                        int n2 = this.carried.goalX - this.carried.posX;
                        int n3 = this.carried.delay - this.carried.posY;
                        if (n2 <= constants37[3] && n2 >= constants37[73]) {
                            this.carried.posX += n2;
                        } else {
                            this.carried.posX += n2 / constants37[37];
                        }
                        if (n3 > constants37[3] || n3 < constants37[73]) {
                            this.carried.posY += n3 / constants37[37];
                        }
                    }
                    this.carried.update();
                } else {
                    if (this.carried.state == constants37[8]) {
                        this.carried.goalX = this.posX + (constants37[8] - Game.tick % constants37[30]) * constants37[30];
                        this.carried.delay = this.posY - constants37[72];
                    }
                    this.carried.update();
                }
            } else if (this.carried.typeIndex != constants37[75] && this.carried.typeIndex != constants37[2]
                    && (this.carried.getType() == null || this.carried.getType().state != constants37[5])) {
                if (this.carried.state == constants37[8]) {
                    if (this.direction2 == constants37[54]) {
                        this.carried.goalX = this.posX + constants37[1];
                        this.carried.delay = this.posY;
                        this.carried.direction = this.direction2;
                        this.carried.posY = this.posY - constants37[1];
                    } else {
                        this.carried.goalX = this.posX - constants37[1];
                        this.carried.delay = this.posY;
                        this.carried.direction = this.direction2;
                        this.carried.posY = this.posY - constants37[1];
                    }
                    int n2 = this.carried.goalX - this.carried.posX;
                    int n3 = this.carried.delay - this.carried.posY;
                    if (n2 <= constants37[3] && n2 >= constants37[73]) {
                        this.carried.posX += n2;
                    } else {
                        this.carried.posX += n2 / constants37[37];
                    }
                    if (n3 > constants37[3] || n3 < constants37[73]) {
                        this.carried.posY += n3 / constants37[37];
                    }
                }
                this.carried.update();
            } else {
                if (this.carried.state == constants37[8]) {
                    this.carried.goalX = this.posX + (constants37[8] - Game.tick % constants37[30]) * constants37[30];
                    this.carried.delay = this.posY - constants37[72];
                    int n2 = this.carried.goalX - this.carried.posX;
                    int n3 = this.carried.delay - this.carried.posY;
                    if (n2 > constants37[3] || n2 < constants37[73]) {
                        this.carried.posX += n2 / constants37[37];
                    }
                    if (n3 > constants37[3] || n3 < constants37[73]) {
                        this.carried.posY += n3 / constants37[37];
                    }
                }
                this.carried.update();
            }
        }
        // grounded is re-derived every tick. Only a buff of kind constants37[13] sets it again
        // below, so groundedTicks counts consecutive ticks under that buff.
        this.grounded = constants37[0] != 0;
        // effectType counts down by constants37[5] on every constants37[10]-th tick. When it
        // reaches constants37[6] or constants37[72], it snaps straight to constants37[0], so it
        // never continues below those values.
        if (this.effectType > 0 && Game.tick % constants37[10] == 0) {
            this.effectType -= constants37[5];
            if (this.effectType == constants37[6] || this.effectType == constants37[72]) {
                this.effectType = (byte) constants37[0];
            }
        }
        if (this.destination != null && (this.destination.template.id == constants37[76] || this.destination.template.id == constants37[77])) {
            resetTimer();
        }
        resetTimer();
        if (this.carried != null) {
            this.carried.update();
        }
        if (this.mount != null) {
            this.mount.update();
        }
        if (this.controller != null) {
            this.controller.update();
        }
        // Scans the options on the item in activeAnimations slot constants37[7]. The last option
        // with template id constants37[78] wins. If no option matches, epoch keeps its previous
        // value.
        if (this.activeAnimations[constants37[7]] != null && this.activeAnimations[constants37[7]].entries != null) {
            for (int i = constants37[0]; i < this.activeAnimations[constants37[7]].entries.size(); ++i) {
                ItemOption lootEntry;
                if ((lootEntry = (ItemOption) this.activeAnimations[constants37[7]].entries.elementAt(i)).template.id == constants37[78]) {
                    this.epoch = lootEntry.value;
                }
            }
        }
        // dropIndex is turned off as soon as epoch falls below constants37[79], which is the same
        // bound needed to turn it on. The effect therefore follows the item option.
        if (this.dropIndex && this.epoch < constants37[79]) {
            this.dropIndex = constants37[0] != 0;
        }
        // While dropIndex is set and the slot item has effect constants37[80] upgraded to at least
        // constants37[10], a pair of particles is created near effectX, on the side chosen by
        // direction2. In every case the particle list is then aged.
        if (this.dropIndex) {
            if (this.activeAnimations[constants37[7]].template.effectId == constants37[80] && this.activeAnimations[constants37[7]].upgradeLevel >= constants37[10]) {
                if (this.equipment[constants37[5]] == constants37[59]) {
                    int facing = this.direction2;
                    int step = constants37[5];
                    this.effectY -= constants37[4];
                }
                Particle first;
                Particle second;
                if (this.direction2 != constants37[5]) {
                    first = new Particle(this.effectX - constants37[7], this.effectY, constants37[0]);
                    second = new Particle(this.effectX - constants37[5], this.effectY, constants37[0]);
                } else {
                    first = new Particle(this.effectX + constants37[7], this.effectY, constants37[0]);
                    second = new Particle(this.effectX + constants37[5], this.effectY, constants37[0]);
                }
                if (this.state != constants37[5] || this.state != constants37[30]) {
                    this.particles.addElement(first);
                    this.particles.addElement(second);
                }
            }
            // Each particle is updated once per tick, and any that reach age constants37[30] are
            // removed from the list in place.
            for (int i = constants37[0]; i < this.particles.size(); i++) {
                Particle particle;
                (particle = (Particle) this.particles.elementAt(i)).update();
                if (particle.age >= constants37[30]) {
                    this.particles.removeElementAt(i);
                }
            }
        } else if (this.trailActive) {
            if (this.activeAnimations[constants37[7]].template.effectId == constants37[81] && this.activeAnimations[constants37[7]].upgradeLevel >= constants37[10]) {
                Particle first;
                Particle second;
                if (this.direction2 != constants37[5]) {
                    first = new Particle(this.effectX, this.effectY, constants37[5]);
                    second = new Particle(this.effectX2, this.effectY2, constants37[5]);
                } else {
                    first = new Particle(this.effectX, this.effectY, constants37[5]);
                    second = new Particle(this.effectX2, this.effectY2, constants37[5]);
                }
                if ((this.state == constants37[10] || this.state == constants37[37]) && Game.tick % constants37[8] == 0) {
                    this.particles.addElement(first);
                    this.particles.addElement(second);
                }
            }
            for (int i = constants37[0]; i < this.particles.size(); i++) {
                Particle particle;
                (particle = (Particle) this.particles.elementAt(i)).update();
                if (particle.age >= constants37[30]) {
                    this.particles.removeElementAt(i);
                }
            }
        } else {
            for (int i = constants37[0]; i < this.particles.size(); i++) {
                Particle particle;
                (particle = (Particle) this.particles.elementAt(i)).update();
                if (particle.age >= constants37[30]) {
                    this.particles.removeElementAt(i);
                }
            }
        }
        // automatic healing
        autoHeal: {
            // Auto-heal needs all of the following: the local player is selected, no dialog is
            // open, HP is below the percentage threshold, more than 5000 ms have passed since the
            // last heal, the state is neither constants37[45] nor constants37[4], and the player
            // is still alive. lastHealTime is stamped only when a potion call is made, so a failed
            // search is tried again on the next tick.
            if (this.selected && !Dialogs.getInstance().isOpen() && autoHealEnabled && this.momentum < this.maxHp * autoHealPercent / constants37[71]
                    && System.currentTimeMillis() - this.lastHealTime > 5000L && this.state != constants37[45] && this.state != constants37[4] && this.momentum > 0) {
                // With no active effects, the inventory is searched for a matching healing item.
                // The first hit calls useHpPotion and leaves the labelled block at once.
                if (this.effects.size() == 0) {
                    for (int i = constants37[0]; i < this.inventory.length; i++) {
                        Item item;
                        if ((item = this.inventory[i]) != null && item.template.type == constants37[19] && item.template.id == autoHealPercent) {
                            GameScreen.getInstance();
                            GameScreen.useHpPotion();
                            this.lastHealTime = System.currentTimeMillis();
                            break autoHeal;
                        }
                    }
                } else {
                    // With effects active, the potion is used only if the scan reaches the last
                    // effect without meeting one of kind constants37[29]. For example, with three
                    // effects and none of that kind, the call happens at index 2.
                    for (int i = constants37[0]; i < this.effects.size() && ((Buff) getCurrent().effects.elementAt(i)).template.kind != constants37[29]; i++) {
                        if (i == this.effects.size() - constants37[5]) {
                            GameScreen.getInstance();
                            GameScreen.useHpPotion();
                            this.lastHealTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        }
        // automatic buff item use
        autoBuff: {
            // Auto-buff is checked on every constants37[37]-th tick, and only while
            // GameScreen.busy is false. It sends the inventory index of the first item that has
            // type constants37[47] and id autoBuffItemId. For example, a match in slot 3 sends
            // sendUseItem(3).
            if (this.selected && !Dialogs.getInstance().isOpen() && autoBuffEnabled && Game.tick % constants37[37] == 0
                    && !GameScreen.busy && this.state != constants37[45] && this.state != constants37[4] && this.momentum > 0) {
                if (this.effects.size() == 0) {
                    for (int i = constants37[0]; i < this.inventory.length; i++) {
                        Item item;
                        if ((item = this.inventory[i]) != null && item.template.type == constants37[47] && item.template.id == autoBuffItemId) {
                            Network.getInstance().sendUseItem(i);
                            break autoBuff;
                        }
                    }
                } else {
                    // With effects active, the buff item is used only when the scan reaches the
                    // last effect without meeting one of kind 0. The inner break ends only the
                    // slot search, and the outer loop ends on its own because that was its final
                    // index.
                    for (int i = constants37[0]; i < this.effects.size() && ((Buff) getCurrent().effects.elementAt(i)).template.kind != 0; i++) {
                        if (i == this.effects.size() - constants37[5]) {
                            for (int slot = constants37[0]; slot < this.inventory.length; slot++) {
                                Item item;
                                if ((item = this.inventory[slot]) != null && item.template.type == constants37[47] && item.template.id == autoBuffItemId) {
                                    Network.getInstance().sendUseItem(slot);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // automatic buff skills
        if (this.selected && !Dialogs.getInstance().isOpen() && autoSkillEnabled && getCurrent().state != constants37[45] && getCurrent().state != constants37[4]
                && this.momentum > 0 && System.currentTimeMillis() - this.lastSkillTime > 500L) {
            // Walks the skill list, skipping template ids from constants37[82] to constants37[83]
            // inclusive. Only skills of kind constants37[10] that are off cooldown are considered.
            // A skill is cast only when no active Buff has the skill's buffId. At most one skill
            // fires per pass, followed by sendAttack, resetAutoAttack and a lastSkillTime stamp.
            for (int i = constants37[0]; i < this.skills.size(); i++) {
                int found = constants37[0];
                Skill skill;
                if (((skill = (Skill) this.skills.elementAt(i)).template.id < constants37[82] || skill.template.id > constants37[83]) && skill != null
                        && skill.template.kind == constants37[10] && !skill.isOnCooldown()) {
                    int j = constants37[0];
                    while (j < this.effects.size()) {
                        Buff buff;
                        if ((buff = (Buff) this.effects.elementAt(j)) == null || buff.template.id != skill.template.buffId) {
                            j++;
                            continue;
                        }
                        found = constants37[5];
                        break;
                    }
                    // found is still constants37[0] only when the scan found no buff matching this
                    // skill. For example, if the first eligible skill's buff is already active,
                    // the loop moves on and casts the next eligible skill.
                    if (found == 0) {
                        GameScreen.getInstance().useSkill(skill, constants37[5] != 0, constants37[0] != 0);
                        Network.getInstance().sendAttack();
                        resetAutoAttack();
                        this.lastSkillTime = System.currentTimeMillis();
                        break;
                    }
                }
            }
        }
        // automatic mana potion
        if (this.selected && !Dialogs.getInstance().isOpen() && autoManaEnabled && this.mana < this.maxMp * autoManaPercent / constants37[71]
                && Game.tick % constants37[7] == 0 && this.state != constants37[45] && this.state != constants37[4] && this.momentum > 0) {
            GameScreen.getInstance();
            GameScreen.useMpPotion();
        }
        // automatic attack on the chosen target
        Player target;
        // Auto-attack needs status.mode equal to constants37[30] and an autoTargetId that
        // GameScreen.findPlayer resolves. The further target check on this line can be bypassed by
        // forceAttack.
        if (this.selected && !Dialogs.getInstance().isOpen() && autoAttackEnabled && this.status.mode == constants37[30] && autoTargetId > 0
                && getCurrent().state != constants37[45] && getCurrent().state != constants37[4] && (target = GameScreen.findPlayer(autoTargetId)) != null
                && (target.momentum <= 0 || target.state == constants37[45] || target.state == constants37[4] || forceAttack)) {
            // The first skill of kind constants37[7] decides the outcome. If the target lies
            // strictly inside its x and y ranges, that skill becomes the destination, the attack
            // is sent and forceAttack is cleared. Otherwise an out-of-range notice is shown. In
            // both cases the scan stops at that skill.
            for (int i = constants37[0]; i < this.skills.size(); i++) {
                Skill skill;
                if ((skill = (Skill) getCurrent().skills.elementAt(i)) != null && skill.template.kind == constants37[7]) {
                    if (MathUtil.abs(this.posX - target.posX) < skill.getRangeX()
                            && MathUtil.abs(this.posY - target.posY) < skill.getRangeY()) {
                        getCurrent().destination = skill;
                        GameScreen.getInstance().attackPlayer(autoTargetId);
                        forceAttack = constants37[0] != 0;
                        resetAutoAttack();
                        break;
                    }
                    Notice.show(Texts.outOfRange, constants37[1], Fonts.normal);
                    break;
                }
            }
        }
        // apply active buffs and regeneration
        if (this.momentum > 0) {
            // Buff effects apply only while Game.effectsEnabled is true, and the whole block only
            // runs while HP is above zero. Kinds 0 and constants37[38] add their amount to both HP
            // and mana. Kinds constants37[7] and constants37[29] add it to HP only. Kind
            // constants37[41] drains maxHp times constants37[8] divided by constants37[71] each
            // tick, but never takes HP below constants37[5]. Kind constants37[13] marks the player
            // grounded.
            for (int i = constants37[0]; i < this.effects.size(); i++) {
                Buff buff;
                if ((buff = (Buff) this.effects.elementAt(i)).template.kind != 0 && buff.template.kind != constants37[38]) {
                    if (buff.template.kind != constants37[7] && buff.template.kind != constants37[29]) {
                        if (buff.template.kind == constants37[41]) {
                            if (Game.effectsEnabled) {
                                this.momentum -= this.maxHp * constants37[8] / constants37[71];
                                if (this.momentum < constants37[5]) {
                                    this.momentum = constants37[5];
                                }
                            }
                        } else if (buff.template.kind == constants37[13]) {
                            this.grounded = constants37[5] != 0;
                        } else if (buff.template.kind == constants37[5]) {
                            this.momentum = this.momentum;
                        }
                    } else if (Game.effectsEnabled) {
                        this.momentum += buff.amount;
                    }
                } else if (Game.effectsEnabled) {
                    this.momentum += buff.amount;
                    this.mana += buff.amount;
                }
            }
            if (this.grounded) {
                this.groundedTicks += constants37[5];
            } else {
                this.groundedTicks = constants37[0];
            }
            // Regeneration is added after the buffs. Both values are then capped at maxHp and
            // maxMp, so the cap also covers any overshoot from buffs. Nothing here limits how low
            // mana can go.
            if (this.hpRegen > 0 && Game.regenEnabled) {
                this.momentum += this.hpRegen;
            }
            if (this.mpRegen > 0 && Game.regenEnabled) {
                this.mana += this.mpRegen;
            }
            if (this.momentum > this.maxHp) {
                this.momentum = this.maxHp;
            }
            if (this.mana > this.maxMp) {
                this.mana = this.maxMp;
            }
        }
        if (this.cameraFollow) {
            // The camera centres on the player and is offset by cameraLead times direction2, so
            // the view leads on the side the player faces.
            GameScreen.cameraX = this.posX - GameScreen.halfScreenWidth + GameScreen.cameraLead * this.direction2;
            GameScreen.cameraY = this.posY - GameScreen.halfScreenHeight;
        }
        // tickCycle wraps at constants37[71], which gives a repeating phase for other code to
        // read.
        this.tickCycle = (this.tickCycle + constants37[5]) % constants37[71];
        if (this.selected) {
            // A target that has been removed, or is no longer in GameScreen.players, is dropped
            // before any use this tick.
            if (this.target2 != null && (this.target2.isRemoved() || !GameScreen.players.contains(this.target2))) {
                this.target2 = null;
            }
            // keep the player inside the map
            if (this.posX < constants37[37]) {
                this.velocityX = constants37[0];
                this.posX = constants37[37];
            } else if (this.posX > TileMap.widthPixels - constants37[37]) {
                this.posX = TileMap.widthPixels - constants37[37];
                this.velocityX = constants37[0];
            }
            // The death is reported, statsDirty and deathHandled are raised, and the game is
            // notified. The method then returns, so no input, movement or state handling runs on
            // the death tick.
            if (!deathHandled && isDead()) {
                cameraLocked2 = constants37[0] != 0;
                Network.getInstance().sendDeath();
                Player.statsDirty = constants37[5] != 0;
                deathHandled = constants37[5] != 0;
                Game.onPlayerDeath();
                Game.refreshScreen();
                return;
            }
            // recentlyHit stays true for 2000 ms after hitTime. After that, the low bit of
            // constants37[0] decides its value.
            if (this.recentlyHit) {
                int i;
                if (System.currentTimeMillis() - this.hitTime < 2000L) {
                    i = constants37[5];
                } else {
                    i = constants37[0];
                }
                this.recentlyHit = (i & 1) != 0;
            }
            if (this.frozen) {
                this.waypoint = null;
            }
            // Click-to-move for the local player, in states constants37[5] or constants37[10]. The
            // player is switched to state constants37[10] and faces the waypoint. The waypoint is
            // dropped once the gap reaches constants37[37] when approaching from one side, or
            // constants37[9] when approaching from the other. Otherwise velocityX is set to
            // getSpeed() times direction2.
            if (this.waypoint != null && (this.state == constants37[5] || this.state == constants37[10])) {
                this.state = constants37[10];
                if (this.posX - this.waypoint.x > 0) {
                    this.direction2 = constants37[54];
                    if (this.posX - this.waypoint.x <= constants37[37]) {
                        this.waypoint = null;
                    }
                } else {
                    this.direction2 = constants37[5];
                    if (this.posX - this.waypoint.x >= constants37[9]) {
                        this.waypoint = null;
                    }
                }
                if (this.waypoint != null) {
                    this.velocityX = getSpeed() * this.direction2;
                    this.velocityY = constants37[0];
                }
            }
            // Local input is read after the waypoint steering for this tick.
            handleInput();
            // report the position once movement has stopped for a while
            if (this.state != constants37[5] && this.state != constants37[30]) {
                this.lastMoveTime = System.currentTimeMillis();
                this.moveDirty = constants37[5] != 0;
            } else if (System.currentTimeMillis() - this.lastMoveTime > 500L && this.moveDirty) {
                cameraLocked2 = constants37[5] != 0;
                this.moveDirty = constants37[0] != 0;
                this.lastMoveTime = System.currentTimeMillis();
            }
        } else {
            if (Game.tick % constants37[1] == 0 && this.teamId >= 0) {
                for (int i = constants37[0]; i < GameScreen.players.size(); i++) {
                    Player other = null;
                    try {
                        other = (Player) GameScreen.players.elementAt(i);
                    } catch (Exception e) {
                        // other stays null
                    }
                    if (other != null) {
                        other.equals(this);
                    }
                }
            }
            // follow the waypoints received for this player
            if (this.state == constants37[5] || this.state == constants37[30]) {
                int nextReady = constants37[0];
                if (this.waypoint != null) {
                    // Within constants37[7] of the waypoint on both axes, the player snaps exactly
                    // onto it. On a tile whose flags include constants37[10] it stands still with
                    // dust. Otherwise it enters state constants37[7] with no vertical speed.
                    if (abs(this.waypoint.x - this.posX) < constants37[7] && abs(this.waypoint.y - this.posY) < constants37[7]) {
                        this.posX = this.waypoint.x;
                        this.posY = this.waypoint.y;
                        this.waypoint = null;
                        if ((TileMap.getTileType(this.posX, this.posY) & constants37[10]) == constants37[10]) {
                            standStill();
                            Game.getParticles().spawnDust(constants37[54], this.posX - constants37[28], this.posY);
                            Game.getParticles().spawnDust(constants37[5], this.posX - constants37[34], this.posY);
                        } else {
                            this.state = constants37[7];
                            this.velocityY = constants37[0];
                        }
                        nextReady = constants37[5];
                    } else if (this.posY == this.waypoint.y) {
                        if (this.posX != this.waypoint.x) {
                            this.posX = (this.posX + this.waypoint.x) / constants37[10];
                            this.frame = Game.tick % constants37[4] + constants37[10];
                        }
                    } else if (this.posY < this.waypoint.y) {
                        this.frame = constants37[38];
                        this.posX = (this.posX + this.waypoint.x) / constants37[10];
                        if (this.velocityY < 0) {
                            this.velocityY = constants37[0];
                        }
                        this.posY += this.velocityY;
                        if ((TileMap.getTileType(this.posX, this.posY) & constants37[10]) == constants37[10]) {
                            Game.getParticles().spawnDust(constants37[54], this.posX - constants37[28], this.posY);
                            Game.getParticles().spawnDust(constants37[5], this.posX - constants37[34], this.posY);
                        }
                        this.velocityY += constants37[5];
                        if (this.velocityY > constants37[19]) {
                            this.posY = (this.posY + this.waypoint.y) / constants37[10];
                        }
                    } else {
                        this.frame = constants37[13];
                        this.posX = (this.posX + this.waypoint.x) / constants37[10];
                        this.posY = (this.posY + this.waypoint.y) / constants37[10];
                    }
                } else {
                    nextReady = constants37[5];
                }
                // A backlog longer than constants37[4] waypoints is not replayed. The player is
                // placed on a queued waypoint, the path is cleared, the state is set to
                // constants37[30], and the method returns. Shorter queues give up one waypoint
                // from the front, and that waypoint's action chooses the movement.
                if (nextReady != 0 && this.path.size() > 0) {
                    if (this.path.size() > constants37[4]) {
                        this.waypoint = (Waypoint) this.path.lastElement();
                        this.path.removeElementAt(constants37[0]);
                        this.posX = this.waypoint.x;
                        this.posY = this.waypoint.y;
                        this.path.removeAllElements();
                        this.state = constants37[30];
                        this.waypoint = null;
                        return;
                    }
                    this.waypoint = (Waypoint) this.path.firstElement();
                    this.path.removeElementAt(constants37[0]);
                    // Action constants37[10] walks at a fixed constants37[4] pixels per tick
                    // toward the waypoint. Actions constants37[8] and constants37[7] set a
                    // horizontal speed of the x gap divided by constants37[24], which is integer
                    // division, so a short gap can give zero speed. Only action constants37[8]
                    // adds dust and vertical speed constants37[9]. Any other action places the
                    // player on the waypoint at once.
                    if (this.waypoint.action == constants37[10]) {
                        this.state = constants37[10];
                        if (this.posX - this.waypoint.x > 0) {
                            this.direction2 = constants37[54];
                        } else if (this.posX - this.waypoint.x < 0) {
                            this.direction2 = constants37[5];
                        }
                        this.velocityX = constants37[4] * this.direction2;
                        this.velocityY = constants37[0];
                    } else if (this.waypoint.action == constants37[8]) {
                        this.state = constants37[8];
                        Game.getParticles().spawnDust(constants37[54], this.posX - constants37[28], this.posY);
                        Game.getParticles().spawnDust(constants37[5], this.posX - constants37[34], this.posY);
                        if (this.posX - this.waypoint.x > 0) {
                            this.direction2 = constants37[54];
                        } else if (this.posX - this.waypoint.x < 0) {
                            this.direction2 = constants37[5];
                        }
                        this.velocityX = abs(this.posX - this.waypoint.x) / constants37[24] * this.direction2;
                        this.velocityY = constants37[9];
                    } else if (this.waypoint.action == constants37[7]) {
                        this.state = constants37[7];
                        if (this.posX - this.waypoint.x > 0) {
                            this.direction2 = constants37[54];
                        } else if (this.posX - this.waypoint.x < 0) {
                            this.direction2 = constants37[5];
                        }
                        this.velocityX = abs(this.posX - this.waypoint.x) / constants37[24] * this.direction2;
                        this.velocityY = constants37[0];
                    } else {
                        this.posX = this.waypoint.x;
                        this.posY = this.waypoint.y;
                        this.waypoint = null;
                    }
                }
                // Resting animation. Frames between constants37[34] and constants37[21] cycle
                // until animStep passes constants37[4]. Low frames alternate on animStep, which
                // wraps after constants37[37].
                if (this.state == constants37[30]) {
                    if (this.frame >= constants37[34] && this.frame <= constants37[21]) {
                        this.frame += constants37[5];
                        this.animStep += constants37[5];
                        if (this.frame > constants37[21]) {
                            this.frame = constants37[34];
                        }
                        if (this.animStep > constants37[4]) {
                            this.frame = constants37[0];
                        }
                    }
                    if (this.frame <= constants37[5]) {
                        this.animStep += constants37[5];
                        if (this.animStep > constants37[30]) {
                            this.frame = constants37[0];
                        } else {
                            this.frame = constants37[5];
                        }
                        if (this.animStep > constants37[37]) {
                            this.animStep = constants37[0];
                        }
                    }
                }
                this.prevX = this.posX;
                this.prevY = this.posY;
                // More than 7000 ms after spawnTime, dropIndex can switch on without movement, and
                // a running trail hands over to the faded-aura state.
                if (System.currentTimeMillis() - this.spawnTime > 7000L) {
                    if (!this.dropIndex && hasDropEffect() && this.epoch >= constants37[79]) {
                        this.dropIndex = constants37[5] != 0;
                        Effects.attach(constants37[72], this, constants37[5]);
                    }
                    if (this.trailActive && hasTrail()) {
                        this.trailActive = constants37[0] != 0;
                        this.auraFaded = constants37[5] != 0;
                    }
                }
            }
        }
        // per-state update
        stateUpdate: {
            // While stunned, the frame is held and the state dispatch is skipped completely.
            if (this.stunTicks > 0) {
                this.frame = constants37[33];
                this.stunTicks -= constants37[5];
            } else {
                // The dispatch compares state with the literal numbers 1 to 14, while the rest of
                // the method assigns state from constants37 entries. Those entries must hold the
                // same numbers for these branches to match.
                int currentState = this.state;
                // State 1 stops all motion, ages the particles and steps animStep, which wraps
                // after constants37[6]. The frame is constants37[0] while animStep modulo
                // constants37[15] is below constants37[4], and constants37[5] otherwise.
                // prevX/prevY are also recorded here, which later serves as the walking distance
                // origin.
                if (currentState == 1) {
                    this.attackFlash = constants37[0] != 0;
                    this.trailTicks = constants37[0];
                    if (this.dropIndex) {
                        if (this.direction2 == constants37[5]) {
                            this.effectX = this.posX + constants37[33] + constants37[7];
                            this.effectY = this.posY - constants37[15];
                        } else {
                            this.effectX = this.posX - constants37[51] - constants37[7];
                            this.effectY = this.posY - constants37[15];
                        }
                    }
                    Player self = this;
                    for (int i = constants37[0]; i < self.particles.size(); i++) {
                        Particle particle;
                        (particle = (Particle) self.particles.elementAt(i)).update();
                        if (particle.age >= constants37[30]) {
                            self.particles.removeElementAt(i);
                        }
                    }
                    self.isAttacking = constants37[0] != 0;
                    self.casting = constants37[0] != 0;
                    self.velocityX = constants37[0];
                    self.velocityY = constants37[0];
                    self.animStep += constants37[5];
                    self.prevX = self.posX;
                    self.prevY = self.posY;
                    if (self.animStep > constants37[6]) {
                        self.animStep = constants37[0];
                    }
                    if (self.animStep % constants37[15] < constants37[4]) {
                        self.frame = constants37[0];
                    } else {
                        self.frame = constants37[5];
                    }
                    self.updateEffects();
                    if (System.currentTimeMillis() - self.spawnTime > 7000L) {
                        if (!self.dropIndex && self.hasDropEffect() && self.epoch >= constants37[79]) {
                            self.dropIndex = constants37[5] != 0;
                            Effects.attach(constants37[72], self, constants37[5]);
                        }
                        if (self.trailActive && self.hasTrail()) {
                            self.trailActive = constants37[0] != 0;
                            self.auraFaded = constants37[5] != 0;
                        }
                    }
                } else if (currentState != 2) {
                    // Remaining states: 3 runs updateJumping, 4 runs updateFalling, 5 runs
                    // updateAttacking, and 6 releases the stun frame once stunTicks is spent.
                    // States 9 to 12 run the casting, injured, dying and reviving handlers. States
                    // 7, 8, 13 and 14 only clear the flash and trail counters.
                    if (currentState != 3) {
                        if (currentState != 4) {
                            if (currentState != 5) {
                                if (currentState != 6) {
                                    if (currentState != 7 && currentState != 8) {
                                        if (currentState == 9) {
                                            this.attackFlash = constants37[0] != 0;
                                            this.trailTicks = constants37[0];
                                            updateCasting();
                                            break stateUpdate;
                                        }
                                        if (currentState == 10) {
                                            this.attackFlash = constants37[0] != 0;
                                            this.trailTicks = constants37[0];
                                            updateInjured();
                                            break stateUpdate;
                                        }
                                        if (currentState == 11) {
                                            this.attackFlash = constants37[0] != 0;
                                            this.trailTicks = constants37[0];
                                            updateDying();
                                            break stateUpdate;
                                        }
                                        if (currentState == 12) {
                                            this.attackFlash = constants37[0] != 0;
                                            this.trailTicks = constants37[0];
                                            updateReviving();
                                            break stateUpdate;
                                        }
                                        if (currentState == 13) {
                                            this.attackFlash = constants37[0] != 0;
                                            this.trailTicks = constants37[0];
                                            break stateUpdate;
                                        }
                                        if (currentState == 14) {
                                            this.attackFlash = constants37[0] != 0;
                                            this.trailTicks = constants37[0];
                                            break stateUpdate;
                                        }
                                    }
                                } else {
                                    this.attackFlash = constants37[0] != 0;
                                    this.trailTicks = constants37[0];
                                    if (this.frame != constants37[33] || this.stunTicks > 0) {
                                        break stateUpdate;
                                    }
                                    this.frame = constants37[0];
                                }
                            } else {
                                this.attackFlash = constants37[0] != 0;
                                this.trailTicks = constants37[0];
                                updateAttacking();
                            }
                        } else {
                            this.attackFlash = constants37[0] != 0;
                            this.trailTicks = constants37[0];
                            if (this.dropIndex) {
                                if (this.direction2 == constants37[5]) {
                                    this.effectX = this.posX + constants37[33] + constants37[7];
                                    this.effectY = this.posY - constants37[48];
                                } else {
                                    this.effectX = this.posX - constants37[51];
                                    this.effectY = this.posY - constants37[1];
                                }
                            }
                            updateFalling();
                        }
                    } else {
                        this.attackFlash = constants37[0] != 0;
                        this.trailTicks = constants37[0];
                        if (this.dropIndex) {
                            if (this.direction2 == constants37[5]) {
                                this.effectX = this.posX + constants37[33] + constants37[7];
                                this.effectY = this.posY - constants37[6];
                            } else {
                                this.effectX = this.posX - constants37[50] - constants37[7];
                                this.effectY = this.posY - constants37[6];
                            }
                        }
                        updateJumping();
                    }
                } else {
                    // walking
                    if (this.trailActive) {
                        this.trailTicks += constants37[5];
                        if (this.activeAnimations[constants37[7]].template.effectId == constants37[84] && this.activeAnimations[constants37[7]].upgradeLevel >= constants37[7]) {
                            this.attackFlash = constants37[5] != 0;
                        }
                        if (this.trailTicks > constants37[1]) {
                            this.attackFlash = constants37[0] != 0;
                        }
                    }
                    // The effect anchor depends on direction2 and on whether the weapon slot holds
                    // constants37[59], which raises the y offset to constants37[48].
                    if (this.dropIndex) {
                        if (this.direction2 == constants37[5]) {
                            if (this.equipment[this.weaponSlot] == constants37[59]) {
                                this.effectX = this.posX + constants37[33] + constants37[7];
                                this.effectY = this.posY - constants37[48];
                            } else {
                                this.effectX = this.posX + constants37[33] + constants37[7];
                                this.effectY = this.posY - constants37[19];
                            }
                        } else if (this.equipment[this.weaponSlot] == constants37[59]) {
                            this.effectX = this.posX - constants37[51] - constants37[7];
                            this.effectY = this.posY - constants37[48];
                        } else {
                            this.effectX = this.posX - constants37[51] - constants37[7];
                            this.effectY = this.posY - constants37[19];
                        }
                    } else if (this.trailActive) {
                        if (this.direction2 == constants37[5]) {
                            this.effectX = this.posX + constants37[15];
                            this.effectX2 = this.posX - constants37[36];
                            this.effectY = this.posY;
                            this.effectY2 = this.posY;
                        } else {
                            this.effectX = this.posX - constants37[47];
                            this.effectX2 = this.posX + constants37[36];
                            this.effectY = this.posY;
                            this.effectY2 = this.posY;
                        }
                    }
                    // For a remote walker, this holds the horizontal gap to the waypoint before
                    // this tick's move. If the gap is larger afterwards, for example 30 before and
                    // 34 after, the walker is moving away and finishWaypoint ends the leg.
                    int allowedDistance = constants37[0];
                    if (!this.selected && this.waypoint != null) {
                        allowedDistance = abs(this.posX - this.waypoint.x);
                    }
                    this.animStep += constants37[5];
                    if (this.animStep >= constants37[37]) {
                        this.animStep = constants37[0];
                        this.attackFrame = constants37[0];
                    }
                    this.frame = (this.animStep >> constants37[5]) + constants37[10];
                    // On tiles whose flags include constants37[85], the step is reduced by a right
                    // shift of constants37[5].
                    if ((TileMap.getTileType(this.posX, this.posY - constants37[5]) & constants37[85]) == constants37[85]) {
                        this.posX += this.velocityX >> constants37[5];
                    } else {
                        this.posX += this.velocityX;
                    }
                    // wall collision: stop, or jump over in auto-jump mode
                    if (this.direction2 == constants37[5]) {
                        if (GameScreen.moveMode != constants37[5]) {
                            if (TileMap.isBlocked(this.posX + this.halfWidth, this.posY - this.bodyHeight, constants37[7])) {
                                if (this.selected) {
                                    this.velocityX = constants37[0];
                                    this.posX = TileMap.snapToTile(this.posX + this.halfWidth) - this.halfWidth;
                                } else {
                                    finishWaypoint();
                                }
                            }
                        } else if (TileMap.isBlocked(this.posX + this.halfWidth, this.posY - this.bodyHeight, constants37[7])) {
                            if (this.selected) {
                                this.state = constants37[8];
                                if (this.state == constants37[8]) {
                                    this.velocityY -= constants37[37];
                                }
                            } else {
                                finishWaypoint();
                            }
                        }
                    } else if (GameScreen.moveMode != constants37[5]) {
                        if (TileMap.isBlocked(this.posX - this.halfWidth - constants37[5], this.posY - this.bodyHeight, constants37[34])) {
                            if (this.selected) {
                                this.velocityX = constants37[0];
                                // Snaps the left edge to just past the blocking tile, using its
                                // start, tileSize and halfWidth, so the body rests against the
                                // tile's right face.
                                this.posX = TileMap.snapToTile(this.posX - this.halfWidth - constants37[5]) + TileMap.tileSize + this.halfWidth;
                            } else {
                                finishWaypoint();
                            }
                        }
                    } else if (TileMap.isBlocked(this.posX - this.halfWidth - constants37[5], this.posY - this.bodyHeight, constants37[34])) {
                        if (this.selected) {
                            this.state = constants37[8];
                            if (this.state == constants37[8]) {
                                this.velocityY -= constants37[37];
                            }
                        } else {
                            finishWaypoint();
                        }
                    }
                    // Glow and trail switch on once their conditions hold. Either one clears
                    // auraFaded, so the effects drawn after it are not shown as faded.
                    if (!this.glowActive && hasGlow()) {
                        this.glowActive = constants37[5] != 0;
                        this.auraFaded = constants37[0] != 0;
                    }
                    if (!this.trailActive && hasTrail()) {
                        this.trailActive = constants37[5] != 0;
                        this.auraFaded = constants37[0] != 0;
                    }
                    // dropIndex can also switch on from movement. The larger of the x and y
                    // distances from prevX/prevY is compared with constants37[86] for the local
                    // player and constants37[87] for others. For example, a player who last stood
                    // at x 200 and is now at 260 has moved 60. The deltas are zeroed afterwards.
                    if (!this.dropIndex && hasDropEffect() && this.epoch >= constants37[79]) {
                        this.moveDelta = MathUtil.abs(this.posX - this.prevX);
                        this.moveDeltaY = MathUtil.abs(this.posY - this.prevY);
                        int largest;
                        if (this.moveDelta > this.moveDeltaY) {
                            largest = this.moveDelta;
                        } else {
                            largest = this.moveDeltaY;
                        }
                        this.moveDelta = largest;
                        if (this.selected && this.moveDelta > constants37[86] || !this.selected && this.moveDelta > constants37[87]) {
                            this.dropIndex = constants37[5] != 0;
                            Effects.attach(constants37[72], this, constants37[5]);
                        }
                        this.moveDelta = this.moveDeltaY = constants37[0];
                    }
                    // The local player's speed moves toward zero by constants37[5] each tick. Once
                    // it reaches zero, the player stands still and the attack frame resets.
                    if (this.selected) {
                        if (this.velocityX > 0) {
                            this.velocityX -= constants37[5];
                        } else if (this.velocityX < 0) {
                            this.velocityX += constants37[5];
                        } else {
                            standStill();
                            this.attackFrame = constants37[0];
                        }
                    }
                    // no ground below: start falling
                    if ((TileMap.getTileType(this.posX, this.posY) & constants37[10]) != constants37[10]) {
                        if (this.selected) {
                            if ((this.posX - this.lastShotX != 0 || this.posY - this.lastShotY != 0) && this.selected) {
                                this.frame = constants37[13];
                                this.state = constants37[7];
                                this.velocityX = constants37[8] * this.direction2;
                                this.lastDeathKind = constants37[0];
                            }
                        } else {
                            finishWaypoint();
                        }
                    }
                    if (!this.selected && this.waypoint != null && abs(this.posX - this.waypoint.x) > allowedDistance) {
                        finishWaypoint();
                    }
                    // Plain walking leaves dust behind the feet. With a glow or trail, a directed
                    // effect spawns on every constants37[4]-th tick instead.
                    if (!this.trailActive && !this.glowActive) {
                        Game.getParticles().spawnDust(this.direction2, this.posX - (this.direction2 << constants37[8]), this.posY);
                    } else if (Game.tick % constants37[4] == 0) {
                        Effects.spawnDirected(constants37[88], this.posX - (this.direction2 << constants37[4]), this.posY, constants37[0], (byte) this.direction2);
                    }
                    updateEffects();
                    int baseX = this.posX - (this.direction2 << constants37[7]);
                    int spawnY = this.posY;
                    int spawnX = baseX;
                    // Aura levels 1 to 3, compared through the table, each spawn their own effect
                    // on every constants37[34]-th tick. This needs dropIndex and a slot item at
                    // upgrade constants37[7] or higher.
                    if (this.dropIndex && this.activeAnimations[constants37[7]].upgradeLevel >= constants37[7] && getAuraLevel() > 0 && Game.tick % constants37[34] == 0) {
                        if (getAuraLevel() == constants37[5]) {
                            Effects.spawn(constants37[89], spawnX, spawnY, constants37[10]);
                        } else if (getAuraLevel() == constants37[10]) {
                            Effects.spawn(constants37[90], spawnX, spawnY, constants37[10]);
                        } else if (getAuraLevel() == constants37[8]) {
                            Effects.spawn(constants37[91], spawnX, spawnY, constants37[10]);
                        }
                    }
                }
            }
        }
        // Applies a pending death. The state becomes constants37[4], HP is set to zero, the revive
        // and death timers start at constants37[57], and the markers are cleared so the transition
        // runs only once. For the local player, every listed player's deathTimer is also
        // restarted.
        if (this.deathKind != 0 || this.deathSource != 0) {
            short source = this.deathSource;
            short kind = this.deathKind;
            if (this.selected) {
                Player.statsDirty = constants37[5] != 0;
                for (int i = constants37[0]; i < GameScreen.players.size(); i++) {
                    ((Player) GameScreen.players.elementAt(i)).deathTimer = constants37[57];
                }
            }
            this.state = constants37[4];
            this.lastDeathKind = kind;
            this.lastDeathSource = source;
            this.animStep = constants37[0];
            this.momentum = constants37[0];
            this.reviveTimer = constants37[57];
            this.deathTimer = constants37[57];
            this.deathKind = (short) constants37[0];
            this.deathSource = (short) constants37[0];
        }
        // teleport: counter, target x, target y
        if (this.teleport != null) {
            if (this.teleport[constants37[0]] == 0) {
                this.teleport[constants37[0]] += constants37[5];
                Effects.attach(constants37[72], this, constants37[5]);
            } else if (this.teleport[constants37[0]] < constants37[37]) {
                this.teleport[constants37[0]] += constants37[5];
            } else {
                this.posX = this.teleport[constants37[5]];
                this.posY = this.teleport[constants37[10]];
                this.teleport = null;
                Effects.attach(constants37[72], this, constants37[5]);
                if (this.selected) {
                    if ((TileMap.getTileType(this.posX, this.posY) & constants37[10]) != constants37[10]) {
                        this.state = constants37[7];
                        getCurrent().showText(GameScreen.texts[constants37[92]], constants37[5]);
                    } else {
                        getCurrent().showText(GameScreen.texts[constants37[92]], constants37[0]);
                    }
                }
            }
        }
        // Server correction for an idle remote player that has no queued or active waypoint. Both
        // coordinates must be non-zero, so a server position with x or y equal to 0 is never
        // applied.
        if (!this.selected && this.path.size() == 0 && this.serverX != 0 && this.serverY != 0 && this.waypoint == null) {
            if (this.serverX != this.posX) {
                this.posX = this.serverX;
            }
            if (this.serverY != this.posY) {
                this.posY = this.serverY;
            }
            if (this.momentum > 0) {
                this.state = constants37[30];
            }
        }
        // blinkCounter cycles from constants37[0] up to constants37[4] and back.
        this.blinkCounter += constants37[5];
        if (this.blinkCounter > constants37[4]) {
            this.blinkCounter = constants37[0];
        }
        updateTimers();
        applyState((byte) constants37[0], this.state);
        // Any running action switches off glow, trail and dropIndex at the end of every tick,
        // including any that were switched on earlier in the same tick.
        if (this.actionIndex > 0) {
            this.glowActive = constants37[0] != 0;
            this.trailActive = constants37[0] != 0;
            this.dropIndex = constants37[0] != 0;
        }
        updatePets();
        updateStatus();
    }

}
