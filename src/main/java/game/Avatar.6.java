package game;

public class Avatar extends WorldObject {
    /**
     * Static and shared by every Avatar instance.
     */
    private static AssetLoader loader;
    public static boolean autoAttack;
    public static boolean showHealthBars;
    private static Avatar current;
    public static boolean showNames;
    public GameImage portrait;
    public static boolean paused;
    public long lastUpdate;
    public int posY;
    public int attackPower;
    public int defensePower;
    public int magicPower;
    public int agility;
    public short baseEffectId;
    public short overlayEffectId;
    /**
     * Read at offsetIndex by getBaseY whenever the avatar is charging, attacking, raised or on a
     * high actionId, outside the two states that fall back to baseHeight; offsetIndex must then
     * lie inside this array.
     */
    private short[] offsetTable;
    public static boolean debugMode;
    public long spawnTime;
    public Avatar target;
    public static boolean lowQuality;
    public short titleId;
    public long lastActionTime;
    public boolean busy;
    public boolean raised;
    public int mode;
    private int offsetIndex;
    public ObjectList slots;
    public byte kind;
    public int baseHeight;
    public int rivalGroupId;
    public short skinId;
    public static boolean autoPickup;
    public static boolean followTarget;
    public boolean controlledByPlayer;
    /**
     * Rebuilt by selectTargets. Monster entries come first, then avatar entries, and each entry
     * carries one of the two alongside the skill effect to play.
     */
    public HitEntry[] effects;
    public short portraitId;
    public boolean castStarted;
    public SkillData skill;
    public byte faction;
    public boolean dead;
    public EquipSlot[] equipment;
    /**
     * Used for avatars not controlled by the player: selectTargets turns this array into effects
     * entries and then sets it to null, so each batch is applied once. pendingMonsters is handled
     * the same way.
     */
    public Avatar[] pendingAvatars;
    private int frameIndex;
    public boolean attacking;
    private int animOffset;
    private int variant;
    public short spriteId;
    public int state;
    public SkillSlot activeSkill;
    /**
     * Shared integer table read by index in every method here; the indices used reach 211, so the
     * table must be at least that long before any avatar is drawn or updated.
     */
    private static int[] consts;
    public int groupId;
    public short actionId;
    public int maxHp;
    public short stance;
    public Monster[] pendingMonsters;
    private int frameRow;
    private long castTime;
    public int facing;
    public int hp;
    public int posX;
    public boolean charging;
    public Monster targetMonster;
    private int stepFrame;
    public int hostileGroupId;
    private byte facingRow;
    /**
     * Assigned by loadTable from FrameData.tables, keyed by the equipped item's type id.
     */
    private int[][] frameTable;

    // Uses the registered frame data for the sprite id, else a fixed frame per known id.
    private int getFrameIndex() {
        FrameData frameData;
        // The registry is keyed by the decimal string of spriteId, so entries must be stored under
        // that exact text. A registered entry overrides the fixed mapping below.
        if (isNotNull(frameData = (FrameData) FrameData.byId.get(String.valueOf(this.spriteId)))) {
            return frameData.frame;
        }
        // Eighteen fixed ids are compared in turn. A match on the first returns consts[35]. A
        // match on each later one returns its own entry, consts[195] through consts[211] in order.
        short id = this.spriteId;
        if (notEquals(id, (0xff ^ 0xbe) & ~(0x5a ^ 0x1b))) {
            if (notEquals(id, 0x70 ^ 0x74)) {
                if (notEquals(id, 0x19 ^ 0x1f)) {
                    if (notEquals(id, 0x95 ^ 0x9d)) {
                        if (notEquals(id, 0x71 ^ 0x78)) {
                            if (notEquals(id, 0x76 ^ 0x67)) {
                                if (notEquals(id, 0xb ^ 0x18)) {
                                    if (notEquals(id, 0x2b ^ 0x3e)) {
                                        if (notEquals(id, 0x33 ^ 0x2d)) {
                                            if (notEquals(id, 0xb0 ^ 0x91)) {
                                                if (notEquals(id, 0x9c ^ 0xbf)) {
                                                    if (notEquals(id, 0x4a ^ 0x6f)) {
                                                        if (notEquals(id, 5 ^ 0x22)) {
                                                            if (notEquals(id, 0x5c ^ 0x77)) {
                                                                if (notEquals(id, 0x78 ^ 0x27)) {
                                                                    if (notEquals(id, 87 + 7 - 23 + 71)) {
                                                                        if (notEquals(id, 27 + 81 - 98 + 145)) {
                                                                            if (notEquals(id, 110 + 2 - 111 + 156)) {
                                                                                "".length();
                                                                                if (-(0x2f ^ 0x2b) >= 0) {
                                                                                    return (0xec ^ 0xa4) & ~(0x3f ^ 0x77)
                                                                                            & ~((0x3a ^ 0x64) & ~(0xe9 ^ 0xb7));
                                                                                }
                                                                                // An id that matches none of the fixed values gets
                                                                                // consts[35], the same frame as the first fixed id.
                                                                                return consts[35];
                                                                            }
                                                                            return consts[211];
                                                                        }
                                                                        return consts[210];
                                                                    }
                                                                    return consts[209];
                                                                }
                                                                return consts[208];
                                                            }
                                                            return consts[207];
                                                        }
                                                        return consts[206];
                                                    }
                                                    return consts[205];
                                                }
                                                return consts[204];
                                            }
                                            return consts[203];
                                        }
                                        return consts[202];
                                    }
                                    return consts[201];
                                }
                                return consts[200];
                            }
                            return consts[199];
                        }
                        return consts[198];
                    }
                    return consts[197];
                }
                return consts[196];
            }
            return consts[195];
        }
        return consts[35];
    }

    /**
     * Returns null when no skill is set. Otherwise variant picks the part array: zero selects
     * secondaryParts and any other value selects primaryParts.
     */
    private SkillPart[] getLanes() {
        if (isNull(skill)) {
            return null;
        }
        SkillPart[] parts;
        if (isZero(variant)) {
            parts = skill.secondaryParts;
            "".length();
            if (-" ".length() > " ".length()) {
                return null;
            }
        } else {
            parts = skill.primaryParts;
        }
        return parts;
    }

    /**
     * Starts from consts[0]. While charging, the item in equipment slot consts[7] decides the
     * value: type consts[84] gives consts[7], and any other type gives consts[30]. Being raised is
     * checked afterwards and overrides it.
     */
    private int getOffsetY() {
        int i = consts[0];
        if (isNonZero(charging ? 1 : 0)) {
            // When charging, equipment[consts[7]] and its item must be non-null, or this line
            // throws.
            if (isEqual(equipment[consts[7]].item.typeId, consts[84])) {
                i = consts[7];
                "".length();
                if ("   ".length() == 0) {
                    return (0x72 ^ 0x49) & ~(0x87 ^ 0xbc);
                }
            } else {
                i = consts[30];
            }
        }
        if (isNonZero(raised ? 1 : 0)) {
            i = consts[10];
            // A raised avatar normally uses consts[10], but in state consts[8] it uses consts[7],
            // the same value as the charging case with the matching weapon.
            if (isEqual(state, consts[8])) {
                i = consts[7];
            }
        }
        return i;
    }

    /**
     * Linear search over slots that returns the first SkillSlot whose info equals the argument, or
     * null when none matches. An empty list also gives null.
     */
    public final SkillSlot findSlot(SkillInfo info) {
        int i = consts[0];
        "".length();
        if (-" ".length() >= 0) {
            return null;
        }
        for (; !isAtLeast(i, slots.size()); i++) {
            SkillSlot slot;
            // Every element of slots is cast to SkillSlot, and each slot's info must be non-null,
            // because equals is called on it rather than on the argument.
            if (isNonZero((slot = (SkillSlot) slots.elementAt(i)).info.equals(info) ? 1 : 0)) {
                return slot;
            }
        }
        return null;
    }

    /**
     * Draws nothing unless overlayEffectId is valid and a cached animation exists for it. Each
     * drawing path paints the mirrored layer first and the normal layer second, with identical
     * position, frame and orientation arguments, so the two layers stay aligned.
     */
    private void paintOverlay(DrawTarget painter, int x, int y, int scale) {
        if (isValid(overlayEffectId)) {
            EffectAnimation animation = getCachedEffect(overlayEffectId, consts[0] != 0);
            int lift = consts[0];
            // The lift applies only in states consts[5] and consts[30], and only when baseHeight
            // is at most consts[5]. It is scaled, so baseHeight 2 at scale 3 moves the overlay
            // down by 6.
            if ((!notEquals(state, consts[5]) || isEqual(state, consts[30])) && isAtMost(baseHeight, consts[5])) {
                lift = baseHeight * scale;
            }
            if (isNotNull(animation)) {
                // Attacking with a weapon of type consts[80] or consts[97] uses fixed offsets in
                // place of selectAnimIndex. The weapon slot must be filled here too.
                if (isNonZero(attacking ? 1 : 0) && (!notEquals(equipment[consts[7]].item.typeId, consts[80]) || isEqual(equipment[consts[7]].item.typeId, consts[97]))) {
                    // Horizontal shift consts[55] is dropped to consts[0] in states consts[5] and
                    // consts[30].
                    int offsetX = consts[55];
                    if (!notEquals(state, consts[5]) || isEqual(state, consts[30])) {
                        offsetX = consts[0];
                    }
                    int offsetY = consts[0];
                    // Mode consts[5] raises the overlay by consts[8], but the state check that
                    // follows cancels this in the same two states, so it takes effect only outside
                    // them.
                    if (isEqual(mode, consts[5])) {
                        offsetY = consts[8];
                    }
                    if (!notEquals(state, consts[5]) || isEqual(state, consts[30])) {
                        offsetY = consts[0];
                    }
                    int i6 = x + offsetX;
                    // getOffsetY is subtracted, so charging or raised poses move the overlay up by
                    // its result.
                    int i7 = y + lift - getOffsetY() - offsetY;
                    int i8;
                    if (notEquals(state, consts[5]) && notEquals(state, consts[30])) {
                        // Outside the two special states, the frame advances with stepFrame in
                        // strides of consts[6]. With stepFrame 2 the frame is consts[4] plus twice
                        // consts[6]. Inside those states, computeOffset supplies the frame.
                        i8 = consts[4] + stepFrame * consts[6];
                        "".length();
                        if (((0x79 ^ 0x52) & ~(7 ^ 0x2c)) > " ".length()) {
                            return;
                        }
                    } else {
                        i8 = computeOffset();
                    }
                    int i9;
                    // The last argument encodes orientation: facing consts[5] passes consts[0],
                    // and every other facing passes consts[10].
                    if (isEqual(facing, consts[5])) {
                        i9 = consts[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        i9 = consts[10];
                    }
                    animation.drawLayerMirrored(painter, i6, i7, i8, i9);
                    int i10 = x + offsetX;
                    int i11 = y + lift - getOffsetY() - offsetY;
                    int i12;
                    if (notEquals(state, consts[5]) && notEquals(state, consts[30])) {
                        i12 = consts[4] + stepFrame * consts[6];
                        "".length();
                        if (((0x13 ^ 0x27 ^ (0x5a ^ 0xc)) & (1 ^ 0x25 ^ (0x6f ^ 0x29) ^ -" ".length())) > 0) {
                            return;
                        }
                    } else {
                        i12 = computeOffset();
                    }
                    int i13;
                    if (isEqual(facing, consts[5])) {
                        i13 = consts[0];
                        "".length();
                        if ("  ".length() >= (0x7e ^ 0x7a)) {
                            return;
                        }
                    } else {
                        i13 = consts[10];
                    }
                    animation.drawLayer(painter, i10, i11, i12, i13);
                    return;
                }
                // Without the special weapon, the horizontal position comes from selectAnimIndex
                // and no mode-based vertical shift applies. Frame and orientation are chosen the
                // same way as above.
                int i4 = x + selectAnimIndex();
                int i5 = y + lift - getOffsetY();
                int i6;
                if (notEquals(state, consts[5]) && notEquals(state, consts[30])) {
                    i6 = consts[4] + stepFrame * consts[6];
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                } else {
                    i6 = computeOffset();
                }
                int i7;
                if (isEqual(facing, consts[5])) {
                    i7 = consts[0];
                    "".length();
                    if ((0x24 ^ 0x20) != (0x2d ^ 0x29)) {
                        return;
                    }
                } else {
                    i7 = consts[10];
                }
                animation.drawLayerMirrored(painter, i4, i5, i6, i7);
                int i8 = x + selectAnimIndex();
                int i9 = y + lift - getOffsetY();
                int i10;
                if (notEquals(state, consts[5]) && notEquals(state, consts[30])) {
                    i10 = consts[4] + stepFrame * consts[6];
                    "".length();
                    if ((0xb0 ^ 0xb4) > (0x4c ^ 0x48)) {
                        return;
                    }
                } else {
                    i10 = computeOffset();
                }
                int i11;
                if (isEqual(facing, consts[5])) {
                    i11 = consts[0];
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                } else {
                    i11 = consts[10];
                }
                animation.drawLayer(painter, i8, i9, i10, i11);
            }
        }
    }

    /**
     * Three-way comparison of two longs, returning -1, 0 or 1. For example, (3, 5) gives -1 and
     * (5, 5) gives 0.
     */
    private static int compareLongValues(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    public final void drawHealthBar(DrawTarget painter, int x, int y) {
        // Scales hp onto the full bar width consts[35] with integer division, so hp 30 of maxHp
        // 120 fills a quarter of it. maxHp must be non-zero or this throws ArithmeticException,
        // and hp times the width must fit in an int.
        int width = hp * consts[35] / maxHp;
        // Outside states consts[4] and consts[45], a bar that would be narrower than consts[10] is
        // widened to it, so any positive result is visible. In those two states the width is
        // forced to consts[0].
        if (notEquals(state, consts[4]) && notEquals(state, consts[45]) && isLess(width, consts[10])) {
            width = consts[10];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (!notEquals(state, consts[4]) || isEqual(state, consts[45])) {
            width = consts[0];
        }
        // A width above the full bar, as when hp exceeds maxHp, is reset to consts[0] rather than
        // capped at full.
        if (isGreater(width, consts[35])) {
            width = consts[0];
        }
        // The order matters: the background colour fills the whole bar, the computeState colour
        // then covers the hp portion, and the consts[0] outline is drawn last so it stays on top.
        painter.setColor(consts[105]);
        painter.fillRect(x, y, consts[35], consts[7]);
        painter.setColor(computeState());
        painter.fillRect(x, y, width, consts[7]);
        painter.setColor(consts[0]);
        painter.drawRect(x, y, consts[35], consts[7]);
    }

    public final void loadTable() {
        // The key is the decimal string of the item type in equipment slot consts[7], so that slot
        // and its item must be non-null. The table reflects whatever item is equipped at the time
        // of this call.
        frameTable = (int[][]) FrameData.tables.get(String.valueOf(equipment[consts[7]].item.typeId));
    }

    /**
     * Inclusive comparison, used for the range and facing boxes in selectTargets.
     */
    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private int getBaseY() {
        // An idle pose (not charging, attacking or raised, and actionId at most consts[54]) always
        // measures from baseHeight. frameRow adds whole strides of consts[6]: frameRow 2 adds
        // twice consts[6].
        if (isZero(charging ? 1 : 0) && isZero(attacking ? 1 : 0) && isZero(raised ? 1 : 0) && isAtMost(actionId, consts[54])) {
            return baseHeight + frameRow * consts[6];
        }
        int i;
        // Active poses take their height from offsetTable at offsetIndex, except in states
        // consts[5] and consts[30], which keep baseHeight.
        if (notEquals(state, consts[5]) && notEquals(state, consts[30])) {
            i = offsetTable[offsetIndex] + frameRow * consts[6];
            "".length();
            if ((0xc ^ 9) <= 0) {
                return (0x1f ^ 0xe) & ~(0x11 ^ 0);
            }
        } else {
            i = baseHeight + frameRow * consts[6];
        }
        return i;
    }

    public final void drawSprite(DrawTarget painter, int x, int y) {
        EffectAnimation animation;
        // Only animated cached effects for the current actionId are drawn, so a static or missing
        // effect leaves nothing painted.
        if (isNotNull(animation = getCachedEffect(actionId, consts[5] != 0)) && isNonZero(animation.animated ? 1 : 0)) {
            // Advances the animation only on game-loop frames divisible by consts[37], which slows
            // it relative to the loop rate.
            if (isZero(GameLoop.frameCount % consts[37])) {
                int frameCount;
                // Frames per cycle are the layer count divided by the length of frameSequence. For
                // example, 12 layers with a 4-entry sequence give 3 frames. A zero result is
                // replaced by consts[5] so the modulo below never divides by zero.
                if (isZero(frameCount = animation.layers.size() / animation.frameSequence.length)) {
                    frameCount = consts[5];
                }
                // Wraps animOffset within the frame count. The byte cast leaves results up to 127
                // unchanged.
                animOffset = (byte) ((animOffset + consts[5]) % frameCount);
            }
            // frameIndex must be inside frameTags. Both layers use orientation consts[10] whatever
            // the avatar's facing.
            animation.drawLayerMirrored(painter, x, y, frameFor(animation.frameTags[frameIndex]), consts[10]);
            animation.drawLayer(painter, x, y, frameFor(animation.frameTags[frameIndex]), consts[10]);
        }
    }

    private int offsetBy(int i) {
        // Shifts i by facingRow strides of consts[6], the same stride used for frameRow and
        // stepFrame.
        return i + facingRow * consts[6];
    }

    public final void updateStance() {
        // Mode zero selects stance consts[37], and any other mode selects consts[5]. Both are
        // narrowed to short.
        if (isZero(mode)) {
            stance = (short) consts[37];
            "".length();
            if (-(0x81 ^ 0x85) > 0) {
                return;
            }
        } else {
            stance = (short) consts[5];
        }
    }

    // Collects the monsters and avatars hit by the active skill and spawns the chain effect between them.
    public final void selectTargets() {
        try {
            // Player-controlled avatars pick their targets here and report them. Other avatars
            // only replay target lists already placed in pendingMonsters and pendingAvatars.
            if (isNonZero(controlledByPlayer ? 1 : 0)) {
                // Skills of type consts[10] skip target selection entirely.
                if (isEqual(activeSkill.info.type, consts[10])) {
                    return;
                }
                // Marks the cast start and its time for subtype consts[96] while the slot has not
                // expired. This happens before the target checks below, so it is recorded even
                // when no target follows.
                if (isEqual(activeSkill.info.subtype, consts[96]) && isZero(activeSkill.isExpired() ? 1 : 0)) {
                    castStarted = consts[5] != 0;
                    castTime = System.currentTimeMillis();
                }
                // A monster target is accepted as is, but an avatar target must pass isHostileTo.
                // A skill must be set in both cases.
                if (isNotNull(skill) && (!isNull(targetMonster) || isNotNull(target) && isNonZero(isHostileTo(target) ? 1 : 0))) {
                    // While the client is waiting, nothing is selected or sent for this call.
                    if (isNonZero(ClientState.getInstance().isWaiting() ? 1 : 0)) {
                        return;
                    }
                    loadPeriod();
                    "".length();
                    // The ranges are half-widths of an inclusive box centred on the primary
                    // target. A target at x 100 with rangeX 20 admits others from x 80 to 120.
                    int rangeX = activeSkill.rangeX();
                    int rangeY = activeSkill.rangeY();
                    ObjectList monsterTargets = new ObjectList();
                    ObjectList avatarTargets = new ObjectList();
                    if (isNotNull(target)) {
                        // The chosen avatar goes in first, so it becomes entry 0 and the origin of
                        // the chain. Both scans stop once the combined count reaches maxTargets.
                        avatarTargets.addElement(target);
                        int i = consts[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        for (; isLess(i, World.avatars.size()) && !isAtLeast(monsterTargets.size() + avatarTargets.size(), activeSkill.maxTargets); i++) {
                            Avatar other;
                            // A nearby avatar qualifies only if it is outside the three excluded
                            // states, not dead, not the target itself, hostile, inside the box,
                            // and on the side this avatar faces. Facing consts[54] needs posX at
                            // or left of ours, and facing consts[5] needs it at or right. Any
                            // other facing admits nobody.
                            if (notEquals((other = (Avatar) World.avatars.elementAt(i)).state, consts[45]) && notEquals(other.state, consts[4])
                                    && notEquals(other.state, consts[15]) && isZero(other.dead ? 1 : 0) && isZero(other.equals(target) ? 1 : 0)
                                    && isNonZero(isHostileTo(other) ? 1 : 0) && isAtMost(target.posX - rangeX, other.posX) && isAtMost(other.posX, target.posX + rangeX)
                                    && isAtMost(target.posY - rangeY, other.posY) && isAtMost(other.posY, target.posY + rangeY)
                                    && (isEqual(facing, consts[54]) && !isGreater(other.posX, posX) || isEqual(facing, consts[5]) && isAtLeast(other.posX, posX))) {
                                avatarTargets.addElement(other);
                            }
                        }
                        int i1 = consts[0];
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                        for (; isLess(i1, World.monsters.size()); i1++) {
                            // The limit is tested before each monster, so avatars already
                            // collected count against maxTargets.
                            if (isAtLeast(monsterTargets.size() + avatarTargets.size(), activeSkill.maxTargets)) {
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break;
                            }
                            Monster monster;
                            // Monsters in state consts[5] or state zero are skipped. The box and
                            // facing tests match the avatar scan.
                            if (notEquals((monster = (Monster) World.monsters.elementAt(i1)).state, consts[5]) && isNonZero(monster.state)
                                    && isAtMost(target.posX - rangeX, monster.posX) && isAtMost(monster.posX, target.posX + rangeX) && isAtMost(target.posY - rangeY, monster.posY)
                                    && isAtMost(monster.posY, target.posY + rangeY)
                                    && (isEqual(facing, consts[54]) && !isGreater(monster.posX, posX) || isEqual(facing, consts[5]) && isAtLeast(monster.posX, posX))) {
                                monsterTargets.addElement(monster);
                            }
                        }
                    } else if (isNotNull(targetMonster) && notEquals(targetMonster.state, consts[5]) && isNonZero(targetMonster.state)) {
                        monsterTargets.addElement(targetMonster);
                        int i = consts[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        for (; isLess(i, World.monsters.size()) && !isAtLeast(monsterTargets.size() + avatarTargets.size(), activeSkill.maxTargets); i++) {
                            Monster monster;
                            // Neighbouring monsters use a fixed box of consts[71] by consts[3]
                            // around the target monster instead of the skill range, and have no
                            // facing test.
                            if (notEquals((monster = (Monster) World.monsters.elementAt(i)).state, consts[5]) && isNonZero(monster.state)
                                    && isZero(monster.equals(targetMonster) ? 1 : 0) && isAtMost(targetMonster.posX - consts[71], monster.posX)
                                    && isAtMost(monster.posX, targetMonster.posX + consts[71]) && isAtMost(targetMonster.posY - consts[3], monster.posY)
                                    && isAtMost(monster.posY, targetMonster.posY + consts[3])) {
                                monsterTargets.addElement(monster);
                            }
                        }
                        int i1 = consts[0];
                        "".length();
                        if ((120 + 33 - 26 + 62 ^ 12 + 78 - -50 + 44) <= 0) {
                            return;
                        }
                        for (; isLess(i1, World.avatars.size()) && !isAtLeast(monsterTargets.size() + avatarTargets.size(), activeSkill.maxTargets); i1++) {
                            Avatar other;
                            // Hostility is tested inline instead of with isHostileTo. A pair is
                            // hostile when both factions lie in consts[7]..consts[30] and differ,
                            // when either faction is consts[8], when both are consts[5], or when a
                            // valid hostileGroupId or rivalGroupId equals the other's groupId.
                            if (notEquals((other = (Avatar) World.avatars.elementAt(i1)).state, consts[45]) && notEquals(other.state, consts[4])
                                    && notEquals(other.state, consts[15]) && isZero(other.dead ? 1 : 0) && (isAtLeast(faction, consts[7])
                                    && isAtMost(faction, consts[30]) && isAtLeast(other.faction, consts[7]) && isAtMost(other.faction, consts[30])
                                    && !isEqual(faction, other.faction) || !notEquals(other.faction, consts[8]) || !notEquals(faction, consts[8])
                                    || isEqual(other.faction, consts[5]) && !notEquals(faction, consts[5]) || isValid(hostileGroupId) && !notEquals(hostileGroupId, other.groupId)
                                    || isValid(rivalGroupId) && isEqual(rivalGroupId, other.groupId)) && isAtMost(targetMonster.posX - rangeX, other.posX)
                                    && isAtMost(other.posX, targetMonster.posX + rangeX) && isAtMost(targetMonster.posY - rangeY, other.posY) && isAtMost(other.posY, targetMonster.posY + rangeY)
                                    && (isEqual(facing, consts[54]) && !isGreater(other.posX, posX) || isEqual(facing, consts[5]) && isAtLeast(other.posX, posX))) {
                                avatarTargets.addElement(other);
                            }
                        }
                    }
                    // Monster entries fill indices 0 to m-1 and avatar entries follow from m. With
                    // 2 monsters and 3 avatars, the avatars land at 2, 3 and 4.
                    effects = new HitEntry[monsterTargets.size() + avatarTargets.size()];
                    int i = consts[0];
                    "".length();
                    if ((0x56 ^ 0x52) <= -" ".length()) {
                        return;
                    }
                    for (; !isAtLeast(i, monsterTargets.size()); i++) {
                        effects[i] = new HitEntry();
                        // The effect index is skill.effectIndex minus consts[5], and it must fall
                        // inside World.skillEffects or the catch below ends the call.
                        effects[i].effect = World.skillEffects[skill.effectIndex - consts[5]];
                        effects[i].monster = (Monster) monsterTargets.elementAt(i);
                    }
                    int i1 = consts[0];
                    "".length();
                    if ((33 + 135 - 39 + 45 ^ 55 + 111 - 15 + 19) == -" ".length()) {
                        return;
                    }
                    for (; !isAtLeast(i1, avatarTargets.size()); i1++) {
                        effects[i1 + monsterTargets.size()] = new HitEntry();
                        effects[i1 + monsterTargets.size()].effect = World.skillEffects[skill.effectIndex - consts[5]];
                        effects[i1 + monsterTargets.size()].avatar = (Avatar) avatarTargets.elementAt(i1);
                    }
                    // A chain is drawn only when there are more than consts[5] entries. The first
                    // entry is the origin, and the later ones become points in list order.
                    if (isGreater(effects.length, consts[5])) {
                        Position origin = new Position();
                        if (isNotNull(effects[consts[0]].monster)) {
                            origin = new Position(effects[consts[0]].monster.posX, effects[consts[0]].monster.posY);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (isNotNull(effects[consts[0]].avatar)) {
                            origin = new Position(effects[consts[0]].avatar.posX, effects[consts[0]].avatar.posY);
                        }
                        ObjectList points = new ObjectList();
                        int i2 = consts[5];
                        "".length();
                        if ((0xc1 ^ 0xc7 ^ "   ".length()) <= 0) {
                            return;
                        }
                        while (!isAtLeast(i2, effects.length)) {
                            if (isNotNull(effects[i2].monster)) {
                                points.addElement(new Position(effects[i2].monster.posX, effects[i2].monster.posY));
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            } else if (isNotNull(effects[i2].avatar)) {
                                points.addElement(new Position(effects[i2].avatar.posX, effects[i2].avatar.posY));
                            }
                            // After a point at an index above consts[4] is added, the loop breaks,
                            // which caps the chain length however many targets were hit.
                            if (!isGreater(i2, consts[4])) {
                                i2++;
                                continue;
                            }
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                            break;
                        }
                        // The colour is the same computeState value used for the health bar fill.
                        ChainEffect.spawn(points, origin, consts[5] != 0, computeState());
                    }
                    // A monster target is checked first, so it decides the kind when both targets
                    // are set. The kind is consts[5] for a monster, consts[10] for an avatar, and
                    // consts[0] for neither.
                    int targetKind = consts[0];
                    if (isNotNull(targetMonster)) {
                        targetKind = consts[5];
                        "".length();
                        if (-" ".length() >= "  ".length()) {
                            return;
                        }
                    } else if (isNotNull(target)) {
                        targetKind = consts[10];
                    }
                    if (isNonZero(controlledByPlayer ? 1 : 0)) {
                        // Both lists go to the sender exactly as collected, with monsters and
                        // avatars kept apart.
                        ActionSender.getInstance().submitTargets(monsterTargets, avatarTargets, targetKind);
                        return;
                    }
                    return;
                }
                return;
            }
            // A skill and at least one target are still required before any pending list is used.
            if (isNotNull(skill) && (!isNull(targetMonster) || isNotNull(target))) {
                if (isNotNull(pendingMonsters) && isNotNull(pendingAvatars)) {
                    // Pending monsters come before pending avatars, in the same layout as the
                    // player path. Each array is set to null once copied so it is not applied
                    // twice. When neither array is set, effects keeps its previous contents and is
                    // used below.
                    effects = new HitEntry[pendingMonsters.length + pendingAvatars.length];
                    int i = consts[0];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                    for (; !isAtLeast(i, pendingMonsters.length); i++) {
                        effects[i] = new HitEntry();
                        effects[i].effect = World.skillEffects[skill.effectIndex - consts[5]];
                        effects[i].monster = pendingMonsters[i];
                    }
                    int i1 = consts[0];
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                    for (; !isAtLeast(i1, pendingAvatars.length); i1++) {
                        effects[i1 + pendingMonsters.length] = new HitEntry();
                        effects[i1 + pendingMonsters.length].effect = World.skillEffects[skill.effectIndex - consts[5]];
                        effects[i1 + pendingMonsters.length].avatar = pendingAvatars[i1];
                    }
                    pendingMonsters = null;
                    pendingAvatars = null;
                    "".length();
                    if ((0xad ^ 0xa9) < 0) {
                        return;
                    }
                } else if (isNotNull(pendingMonsters)) {
                    effects = new HitEntry[pendingMonsters.length];
                    int i = consts[0];
                    "".length();
                    if (((115 + 90 - 133 + 62 ^ 17 + 85 - 59 + 105)
                            & (150 + 68 - 39 + 32 ^ 184 + 159 - 249 + 99 ^ -" ".length())) > "  ".length()) {
                        return;
                    }
                    for (; !isAtLeast(i, pendingMonsters.length); i++) {
                        effects[i] = new HitEntry();
                        effects[i].effect = World.skillEffects[skill.effectIndex - consts[5]];
                        effects[i].monster = pendingMonsters[i];
                    }
                    pendingMonsters = null;
                    "".length();
                    if (-" ".length() >= ((0x59 ^ 1 ^ (0x4d ^ 0x51)) & (0xc1 ^ 0x95 ^ (0x3c ^ 0x2c) ^ -" ".length()))) {
                        return;
                    }
                } else if (isNotNull(pendingAvatars)) {
                    effects = new HitEntry[pendingAvatars.length];
                    int i = consts[0];
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                    for (; !isAtLeast(i, pendingAvatars.length); i++) {
                        effects[i] = new HitEntry();
                        effects[i].effect = World.skillEffects[skill.effectIndex - consts[5]];
                        effects[i].avatar = pendingAvatars[i];
                    }
                    pendingAvatars = null;
                }
                // Entry 0 is also checked for null, because effects may still hold a list from an
                // earlier call.
                if (isGreater(effects.length, consts[5]) && isNotNull(effects[consts[0]])) {
                    Position origin = new Position();
                    if (isNotNull(effects[consts[0]].monster)) {
                        origin = new Position(effects[consts[0]].monster.posX, effects[consts[0]].monster.posY);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isNotNull(effects[consts[0]].avatar)) {
                        origin = new Position(effects[consts[0]].avatar.posX, effects[consts[0]].avatar.posY);
                    }
                    ObjectList points = new ObjectList();
                    int i = consts[5];
                    "".length();
                    if (-" ".length() == (0x62 ^ 0x10 ^ (0xb4 ^ 0xc2))) {
                        return;
                    }
                    while (!isAtLeast(i, effects.length)) {
                        if (isNotNull(effects[i].monster)) {
                            points.addElement(new Position(effects[i].monster.posX, effects[i].monster.posY));
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        } else if (isNotNull(effects[i].avatar)) {
                            points.addElement(new Position(effects[i].avatar.posX, effects[i].avatar.posY));
                        }
                        if (!isGreater(i, consts[4])) {
                            i++;
                            continue;
                        }
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                        break;
                    }
                    ChainEffect.spawn(points, origin, consts[5] != 0, computeState());
                    return;
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
