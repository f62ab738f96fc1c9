/*
 * Picks and cycles the on-screen selection among ground items, map objects, unit-list Npcs and
 * npcList units. It also resets the instance's status and some of its buffs, applies a cooldown
 * and mana cost before an animation starts, advances a frame counter while drawing, decides
 * whether another unit may be attacked, and saves the static option flags. updateSelection and
 * canAttack both read the unit returned by getInstance(). updateSelection writes one of four
 * selection fields (target, collision, inventory, anchor) and clears some of the others.
 * saveSettings writes the static options in a fixed order, and that order is the stored format.
 */
package game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

// 这个类就是单位，玩法层级我们定义为单位
public class Unit extends Entity {
    private static UnitPool pool;
    /**
     * One of the option flags that saveSettings writes; each flag's place in that write sequence
     * is part of the stored layout.
     */
    public static boolean quietMode;
    public static boolean settingsLoaded;
    private static Unit instance;
    public static boolean soundEnabled;
    /**
     * Set to null by resetStatus right after the instance changes state.
     */
    public ActionTemplate controller;
    public long lastUpdateTime;
    public static boolean showChat;
    public long elapsed;
    public int baseX;
    public int posY;
    public int baseY;
    public int attackType;
    public int speedX;
    public short ammo;
    public static boolean lowGraphics;
    public short direction;
    /**
     * Frame counter that drawBody advances; it is reduced modulo the sprite's frame count on each
     * step.
     */
    private byte cycleIndex;
    public static Resources resources;
    public long deadline;
    public static boolean showMinimap;
    /**
     * npcList unit that is currently selected. updateSelection drops it once its removed flag is
     * set, and uses it to find where cycling resumes.
     */
    public Unit target;
    public static boolean pickupEquipment;
    /**
     * Set from ints[5] when updateSelection picks something, and from ints[0] when nothing is in
     * view.
     */
    public static boolean hasSelection;
    public static boolean rejectFriend;
    public static boolean autoTargetEnabled;
    public int clipLeft;
    public static boolean showHpBars;
    public static int autoMpPercent;
    public short frameIndex;
    public static int autoBuyHpAmount;
    /**
     * Selected map object. updateSelection never clears it, not when another kind is picked and
     * not when no candidate is found.
     */
    public MapObject inventory;
    public static int autoHpPercent;
    public Stats stats;
    public static boolean hideEffects;
    public int enemyClanId;
    public static boolean rejectDuel;
    /**
     * When set, playAnimation checks anim's cooldown and charges its cost before starting.
     */
    public boolean cooldownEnabled;
    public static boolean autoBuyMpEnabled;
    public static int autoSkillSlot;
    public int accumulator;
    public short animationId;
    public static boolean autoRepairEnabled;
    public static boolean lockTarget;
    public static boolean rejectTrade;
    public Animation animation;
    /**
     * Selected ground item. updateSelection clears it whenever a candidate of another kind is
     * picked.
     */
    public GroundItem anchor;
    /**
     * playAnimation lowers it by anim.cost and clamps it so it never stays negative.
     */
    public int mana;
    public byte team;
    public Dialog dialog;
    public static boolean vibrateEnabled;
    public boolean hidden;
    public static boolean autoMpEnabled;
    public static boolean hideNames;
    private static String[] strings;
    /**
     * Working list that updateSelection empties and refills on each call that passes its animation
     * and dialog check.
     */
    public ObjectList candidates;
    public static boolean autoFlee;
    public int state;
    /**
     * Holds the cooldown, cost, last use time and template type that playAnimation and canAttack
     * read.
     */
    public ActionState anim;
    public static boolean autoAttackEnabled;
    public static boolean avoidPk;
    private static int[] ints;
    public int clanId;
    public static int autoReturnHpPercent;
    public static boolean hideOtherPlayers;
    public int height;
    public int posX;
    public boolean visible;
    /**
     * Selected unit-list Npc, and the match point for cycling through those Npcs.
     */
    public Npc collision;
    public static boolean autoSkillEnabled;
    public static boolean autoHpEnabled;
    public static int autoBuyMpAmount;
    public static int autoRepairPercent;
    public int warClanId;
    public boolean removed;
    public static boolean showDamage;
    public static boolean autoReturnEnabled;
    public static boolean autoPickupEnabled;
    public static boolean autoBuyHpEnabled;
    public static boolean rejectParty;
    public static boolean musicEnabled;

    // 在可视范围内收集可选对象，并切换到下一个选中目标
    public final void updateSelection() {
        // A removed target is dropped first, so it cannot be matched as the current pick below and
        // does not survive an early exit.
        if (isNotNull((Object) target) && isNonZero(target.removed ? 1 : 0)) {
            target = null;
        }
        // Selection changes only when the shared instance has neither an animation nor a dialog.
        // Otherwise every selection field is left as it was.
        if (isNull(getInstance().animation) && isNull(getInstance().dialog)) {
            candidates.removeAllElements();
            // selectedIndex becomes the slot just after the object that is currently selected.
            // Example: if the current target is added as the third candidate, size() is 3 at that
            // moment, so index 3 (the fourth candidate) is picked. Repeated calls therefore step
            // through the visible objects.
            int selectedIndex = ints[0];
            // The view rectangle is inset by the ints[37] margin on the left, right and top.
            // bottom is mapTop plus the full map height, with no inset, so objects near the lower
            // edge still qualify.
            int left = GameScreen.mapLeft + ints[37];
            int right = GameScreen.mapLeft + GameCanvas.viewWidth - ints[37];
            int top = GameScreen.mapTop + ints[37];
            int bottom = GameScreen.mapTop + GameScreen.mapHeight;
            // This path gathers every kind without a team filter, in the order ground items,
            // unit-list Npcs, map objects, npcList units. That order decides which object comes
            // next when cycling.
            if (notEqual(GameMode.modeNormal, ints[8]) && notEqual(GameMode.modeAlt, ints[316])) {
                int itemIndex = ints[0];
                "".length();
                if (((8 ^ 0x5f) & ~(0x12 ^ 0x45)) > "  ".length()) {
                    return;
                }
                // A ground item qualifies by position alone. Matching anchor marks the slot after
                // it.
                for (; !isAtOrAbove(itemIndex, GameScreen.itemList.size()); itemIndex++) {
                    GroundItem item = (GroundItem) GameScreen.itemList.elementAt(itemIndex);
                    if (lessOrEqual(left, item.posX) && lessOrEqual(item.posX, right) && lessOrEqual(top, item.posY) && lessOrEqual(item.posY, bottom)) {
                        candidates.addElement(item);
                        if (isNotNull(anchor) && isNonZero(item.equals(anchor) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
                int unitIndex = ints[0];
                "".length();
                if (((0xc7 ^ 0x86 ^ (0x48 ^ 0x6a)) & (0x52 ^ 0x78 ^ (0x4e ^ 7) ^ -" ".length())) != 0) {
                    return;
                }
                for (; !isAtOrAbove(unitIndex, GameScreen.unitList.size()); unitIndex++) {
                    Npc npc;
                    // A unit-list Npc is left out in any of these cases: its typeIndex and the
                    // instance's team match one of the listed pairs; it is of type ints[323] in
                    // state ints[34] and not isReady(); its state equals ints[5]; or its state is
                    // zero. Any other Npc must also lie inside the rectangle.
                    if ((!isEqual((npc = (Npc) GameScreen.unitList.elementAt(unitIndex)).typeIndex, ints[237]) || notEqual(getInstance().team, ints[7]))
                            && (!isEqual(npc.typeIndex, ints[318]) || notEqual(getInstance().team, ints[4]))
                            && (!isEqual(npc.typeIndex, ints[98]) || notEqual(getInstance().team, ints[7]))
                            && (!isEqual(npc.typeIndex, ints[317]) || notEqual(getInstance().team, ints[7]))
                            && (!isEqual(npc.typeIndex, ints[99]) || notEqual(getInstance().team, ints[4]))
                            && (!isEqual(npc.typeIndex, ints[319]) || notEqual(getInstance().team, ints[4]))
                            && (!isEqual(npc.typeIndex, ints[320]) || notEqual(getInstance().team, ints[7]))
                            && (!isEqual(npc.typeIndex, ints[321]) || notEqual(getInstance().team, ints[4]))
                            && (!isEqual(npc.typeIndex, ints[322]) || notEqual(getInstance().team, ints[30]))
                            && (!isEqual(npc.typeIndex, ints[323]) || !isEqual(npc.state, ints[34]) || isNonZero(npc.isReady() ? 1 : 0))
                            && notEqual(npc.state, ints[5]) && isNonZero(npc.state) && lessOrEqual(left, npc.posX) && lessOrEqual(npc.posX, right)
                            && lessOrEqual(top, npc.posY) && lessOrEqual(npc.posY, bottom)) {
                        candidates.addElement(npc);
                        if (isNotNull(collision) && isNonZero(npc.equals(collision) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
                int objectIndex = ints[0];
                "".length();
                if ((0x25 ^ 0x21) < 0) {
                    return;
                }
                // Map objects in state ints[15] are left out. Others qualify by position and are
                // matched against inventory.
                for (; !isAtOrAbove(objectIndex, GameScreen.objectList.size()); objectIndex++) {
                    MapObject mapObject;
                    if (notEqual((mapObject = (MapObject) GameScreen.objectList.elementAt(objectIndex)).state, ints[15]) && lessOrEqual(left, mapObject.posX)
                            && lessOrEqual(mapObject.posX, right) && lessOrEqual(top, mapObject.posY) && lessOrEqual(mapObject.posY, bottom)) {
                        candidates.addElement(mapObject);
                        if (isNotNull((Object) inventory) && isNonZero(mapObject.equals(inventory) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
                int npcIndex = ints[0];
                "".length();
                if ((117 + 52 - 146 + 118 ^ 125 + 133 - 151 + 30) <= 0) {
                    return;
                }
                for (; !isAtOrAbove(npcIndex, GameScreen.npcList.size()); npcIndex++) {
                    Unit other;
                    // An npcList unit must be not removed, not in state ints[15], not hidden, and
                    // inside the rectangle.
                    if (isZero((other = (Unit) GameScreen.npcList.elementAt(npcIndex)).removed ? 1 : 0) && notEqual(other.state, ints[15])
                            && isZero(other.hidden ? 1 : 0) && lessOrEqual(left, other.posX) && lessOrEqual(other.posX, right) && lessOrEqual(top, other.posY)
                            && lessOrEqual(other.posY, bottom)) {
                        candidates.addElement(other);
                        if (isNotNull((Object) target) && isNonZero(other.equals(target) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
                if (isPositive(candidates.size())) {
                    // A match on the last candidate leaves selectedIndex equal to size(), and no
                    // match at all leaves the starting value. An out-of-range index therefore
                    // wraps back to ints[0], the first slot.
                    if (isAtOrAbove(selectedIndex, candidates.size())) {
                        selectedIndex = ints[0];
                    }
                    // The instanceof checks run in the order Npc, MapObject, Unit, GroundItem, and
                    // the first that matches wins. Each branch calls resetAttack, fills its own
                    // field, sets hasSelection from ints[5], and clears the other fields among
                    // collision, target and anchor. None of them touches inventory.
                    if (isNonZero(candidates.elementAt(selectedIndex) instanceof Npc ? 1 : 0)) {
                        collision = (Npc) candidates.elementAt(selectedIndex);
                        resetAttack();
                        target = null;
                        anchor = null;
                        hasSelection = ints[5] != 0;
                        return;
                    }
                    if (isNonZero(candidates.elementAt(selectedIndex) instanceof MapObject ? 1 : 0)) {
                        collision = null;
                        resetAttack();
                        inventory = (MapObject) candidates.elementAt(selectedIndex);
                        target = null;
                        anchor = null;
                        hasSelection = ints[5] != 0;
                        return;
                    }
                    if (isNonZero(candidates.elementAt(selectedIndex) instanceof Unit ? 1 : 0)) {
                        collision = null;
                        resetAttack();
                        target = (Unit) candidates.elementAt(selectedIndex);
                        anchor = null;
                        hasSelection = ints[5] != 0;
                        return;
                    }
                    if (isNonZero(candidates.elementAt(selectedIndex) instanceof GroundItem ? 1 : 0)) {
                        collision = null;
                        resetAttack();
                        target = null;
                        anchor = (GroundItem) candidates.elementAt(selectedIndex);
                        hasSelection = ints[5] != 0;
                        return;
                    }
                    // A candidate of none of the four types returns with every selection field
                    // unchanged.
                    return;
                }
                // No candidates in view: collision, target and anchor are cleared, attack is reset
                // and hasSelection is set from ints[0]. inventory stays.
                collision = null;
                resetAttack();
                target = null;
                anchor = null;
                hasSelection = ints[0] != 0;
                "".length();
                if (((0x22 ^ 0x27) & ~(0x9a ^ 0x9f)) < -" ".length()) {
                    return;
                }
                return;
            }
            // In this path npcList units are gathered first. They pass through team rules when
            // both mode checks hold, and are taken without team rules otherwise.
            if (notEqual(GameMode.modeAlt, ints[98]) && notEqual(GameMode.modeAlt, ints[325])) {
                int npcIndex = ints[0];
                "".length();
                if ((0xa8 ^ 0xad) == 0) {
                    return;
                }
                for (; !isAtOrAbove(npcIndex, GameScreen.npcList.size()); npcIndex++) {
                    Unit other;
                    if (isZero((other = (Unit) GameScreen.npcList.elementAt(npcIndex)).removed ? 1 : 0) && notEqual(other.state, ints[15])
                            && isZero(other.hidden ? 1 : 0) && lessOrEqual(left, other.posX) && lessOrEqual(other.posX, right) && lessOrEqual(top, other.posY)
                            && lessOrEqual(other.posY, bottom)) {
                        // When GameMode.modeAlt differs from ints[316], only units of a different
                        // team whose state is neither ints[45] nor ints[4] are offered.
                        if (notEqual(GameMode.modeAlt, ints[316])) {
                            if (notEqual(other.team, getInstance().team) && notEqual(other.state, ints[45]) && notEqual(other.state, ints[4])) {
                                candidates.addElement(other);
                                if (isNotNull((Object) target) && isNonZero(other.equals(target) ? 1 : 0)) {
                                    selectedIndex = candidates.size();
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        } else if (isZero(instance.team)) {
                            // An instance whose team is zero is offered every unit that passed the
                            // basic checks, whatever its team or state.
                            candidates.addElement(other);
                            if (isNotNull((Object) target) && isNonZero(other.equals(target) ? 1 : 0)) {
                                selectedIndex = candidates.size();
                                "".length();
                                if ("  ".length() != "  ".length()) {
                                    return;
                                }
                            }
                        } else if (isEqual(instance.stats.mode, ints[30])) {
                            // In stats.mode ints[30], teammates are offered only in state ints[45]
                            // or ints[4], the opposite of the state rule for other teams.
                            if (isEqual(instance.team, other.team)) {
                                if (!notEqual(other.state, ints[45]) || isEqual(other.state, ints[4])) {
                                    candidates.addElement(other);
                                    if (isNotNull((Object) target) && isNonZero(other.equals(target) ? 1 : 0)) {
                                        selectedIndex = candidates.size();
                                        "".length();
                                        if (((0xa9 ^ 0xb9) & ~(0x9f ^ 0x8f)) != 0) {
                                            return;
                                        }
                                    }
                                }
                            } else if ((!isEqual(instance.team, ints[7]) || !notEqual(other.team, ints[4]) || isEqual(other.team, ints[30]))
                                    && (!isEqual(instance.team, ints[4]) || !notEqual(other.team, ints[7]) || isEqual(other.team, ints[30]))
                                    && (!isEqual(instance.team, ints[30]) || !notEqual(other.team, ints[7]) || isEqual(other.team, ints[4]))
                                    && notEqual(other.state, ints[45]) && notEqual(other.state, ints[4])) {
                                // An instance on ints[7] is offered only units of ints[4] or
                                // ints[30]; on ints[4], only ints[7] or ints[30]; on ints[30],
                                // only ints[7] or ints[4]. An instance on any other team has no
                                // team limit. In every case, units in state ints[45] or ints[4]
                                // are excluded.
                                candidates.addElement(other);
                                if (isNotNull((Object) target) && isNonZero(other.equals(target) ? 1 : 0)) {
                                    selectedIndex = candidates.size();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                        } else if ((!isEqual(instance.team, ints[7]) || !notEqual(other.team, ints[4]) || isEqual(other.team, ints[30]))
                                && (!isEqual(instance.team, ints[4]) || !notEqual(other.team, ints[7]) || isEqual(other.team, ints[30]))
                                && (!isEqual(instance.team, ints[30]) || !notEqual(other.team, ints[7]) || isEqual(other.team, ints[4]))
                                && notEqual(other.state, ints[45]) && notEqual(other.state, ints[4])) {
                            // Outside mode ints[30] the same three-team rule applies with no
                            // separate teammate case. A unit on the instance's own team among
                            // those three is therefore never offered.
                            candidates.addElement(other);
                            if (isNotNull((Object) target) && isNonZero(other.equals(target) ? 1 : 0)) {
                                selectedIndex = candidates.size();
                            }
                        }
                    }
                }
                "".length();
                if ("  ".length()
                        == ((0x6f ^ 0x72 ^ (9 ^ 0x38)) & (80 + 53 - 45 + 63 ^ 178 + 83 - 198 + 124 ^ -" ".length()))) {
                    return;
                }
            } else {
                int npcIndex = ints[0];
                "".length();
                if ((0x2f ^ 0x2b) <= 0) {
                    return;
                }
                // Unfiltered variant: every npcList unit that passes the basic visibility and
                // position checks is offered.
                for (; !isAtOrAbove(npcIndex, GameScreen.npcList.size()); npcIndex++) {
                    Unit other;
                    if (isZero((other = (Unit) GameScreen.npcList.elementAt(npcIndex)).removed ? 1 : 0) && notEqual(other.state, ints[15])
                            && isZero(other.hidden ? 1 : 0) && lessOrEqual(left, other.posX) && lessOrEqual(other.posX, right) && lessOrEqual(top, other.posY)
                            && lessOrEqual(other.posY, bottom)) {
                        candidates.addElement(other);
                        if (isNotNull((Object) target) && isNonZero(other.equals(target) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
            }
            // Both variants of this path then add ground items, unit-list Npcs and map objects
            // with the same filters as the first path, so units come first in this candidate
            // order.
            int itemIndex = ints[0];
            "".length();
            if (-" ".length() > 0) {
                return;
            }
            for (; !isAtOrAbove(itemIndex, GameScreen.itemList.size()); itemIndex++) {
                GroundItem item = (GroundItem) GameScreen.itemList.elementAt(itemIndex);
                if (lessOrEqual(left, item.posX) && lessOrEqual(item.posX, right) && lessOrEqual(top, item.posY) && lessOrEqual(item.posY, bottom)) {
                    candidates.addElement(item);
                    if (isNotNull(anchor) && isNonZero(item.equals(anchor) ? 1 : 0)) {
                        selectedIndex = candidates.size();
                    }
                }
            }
            int unitIndex = ints[0];
            "".length();
            if ("  ".length() < 0) {
                return;
            }
            for (; !isAtOrAbove(unitIndex, GameScreen.unitList.size()); unitIndex++) {
                Npc npc;
                if ((!isEqual((npc = (Npc) GameScreen.unitList.elementAt(unitIndex)).typeIndex, ints[237]) || notEqual(getInstance().team, ints[7]))
                        && (!isEqual(npc.typeIndex, ints[98]) || notEqual(getInstance().team, ints[7])) && (!isEqual(npc.typeIndex, ints[317]) || notEqual(getInstance().team, ints[7]))
                        && (!isEqual(npc.typeIndex, ints[318]) || notEqual(getInstance().team, ints[4])) && (!isEqual(npc.typeIndex, ints[99]) || notEqual(getInstance().team, ints[4]))
                        && (!isEqual(npc.typeIndex, ints[319]) || notEqual(getInstance().team, ints[4]))
                        && (!isEqual(npc.typeIndex, ints[320]) || notEqual(getInstance().team, ints[7]))
                        && (!isEqual(npc.typeIndex, ints[321]) || notEqual(getInstance().team, ints[4]))
                        && (!isEqual(npc.typeIndex, ints[322]) || notEqual(getInstance().team, ints[30]))
                        && (!isEqual(npc.typeIndex, ints[323]) || !isEqual(npc.state, ints[34]) || isNonZero(npc.isReady() ? 1 : 0))
                        && notEqual(npc.state, ints[5]) && isNonZero(npc.state) && lessOrEqual(left, npc.posX) && lessOrEqual(npc.posX, right)
                        && lessOrEqual(top, npc.posY) && lessOrEqual(npc.posY, bottom)) {
                    candidates.addElement(npc);
                    if (isNotNull(collision) && isNonZero(npc.equals(collision) ? 1 : 0)) {
                        selectedIndex = candidates.size();
                    }
                }
            }
            int objectIndex = ints[0];
            "".length();
            if ("  ".length() != "  ".length()) {
                return;
            }
            for (; !isAtOrAbove(objectIndex, GameScreen.objectList.size()); objectIndex++) {
                MapObject mapObject;
                if (notEqual((mapObject = (MapObject) GameScreen.objectList.elementAt(objectIndex)).state, ints[15]) && lessOrEqual(left, mapObject.posX)
                        && lessOrEqual(mapObject.posX, right) && lessOrEqual(top, mapObject.posY) && lessOrEqual(mapObject.posY, bottom)) {
                    candidates.addElement(mapObject);
                    if (isNotNull((Object) inventory) && isNonZero(mapObject.equals(inventory) ? 1 : 0)) {
                        selectedIndex = candidates.size();
                    }
                }
            }
            // With nothing in view, clears collision, target and anchor and sets hasSelection from
            // ints[0], as in the first path; inventory stays.
            if (isNonPositive(candidates.size())) {
                collision = null;
                resetAttack();
                target = null;
                anchor = null;
                hasSelection = ints[0] != 0;
                return;
            }
            if (isAtOrAbove(selectedIndex, candidates.size())) {
                selectedIndex = ints[0];
            }
            // Here the checks run Unit, MapObject, Npc, GroundItem. This order differs from the
            // first path, which matters for any candidate that passes more than one instanceof
            // test.
            if (isNonZero(candidates.elementAt(selectedIndex) instanceof Unit ? 1 : 0)) {
                collision = null;
                resetAttack();
                target = (Unit) candidates.elementAt(selectedIndex);
                anchor = null;
                hasSelection = ints[5] != 0;
                return;
            }
            if (isNonZero(candidates.elementAt(selectedIndex) instanceof MapObject ? 1 : 0)) {
                collision = null;
                resetAttack();
                inventory = (MapObject) candidates.elementAt(selectedIndex);
                target = null;
                anchor = null;
                hasSelection = ints[5] != 0;
                return;
            }
            if (isNonZero(candidates.elementAt(selectedIndex) instanceof Npc ? 1 : 0)) {
                collision = (Npc) candidates.elementAt(selectedIndex);
                resetAttack();
                target = null;
                anchor = null;
                hasSelection = ints[5] != 0;
                return;
            }
            if (isNonZero(candidates.elementAt(selectedIndex) instanceof GroundItem ? 1 : 0)) {
                collision = null;
                resetAttack();
                target = null;
                anchor = (GroundItem) candidates.elementAt(selectedIndex);
                hasSelection = ints[5] != 0;
                return;
            }
            return;
        }
    }

    // 重置当前单位状态，并清除部分效果
    public static void resetStatus() {
        // Puts the shared instance into state ints[33] and drops its controller before any buffs
        // are examined.
        getInstance().changeState(ints[33]);
        getInstance().controller = null;
        int index = ints[0];
        "".length();
        if (((0x36 ^ 0x3e) & ~(0x84 ^ 0x8c)) != 0) {
            return;
        }
        // Walks every buff slot and skips empty ones, so info is read only on buffs that exist. A
        // slot is emptied when its info.kind equals ints[36], ints[50] or ints[51].
        for (; !isAtOrAbove(index, getInstance().buffs.length); index++) {
            if (isNotNull(getInstance().buffs[index]) && (!notEqual(getInstance().buffs[index].info.kind, ints[36]) || !notEqual(getInstance().buffs[index].info.kind, ints[50]) || isEqual(getInstance().buffs[index].info.kind, ints[51]))) {
                getInstance().buffs[index] = null;
            }
        }
        // Runs last, after the instance's own state and buffs are reset.
        MapObject.resetAll();
    }

    public final boolean isRemoved() {
        return removed;
    }

    // 冷却未结束时不执行；否则扣除消耗后执行
    public final void playAnimation(Animation nextAnimation, int id) {
        // One timestamp serves both for the cooldown comparison and as the new lastUseTime, so the
        // next cooldown is measured from this call.
        long now = System.currentTimeMillis();
        // With cooldownEnabled set, anim must be non-null. With it cleared, the animation starts
        // at no cost.
        if (isNonZero(cooldownEnabled ? 1 : 0)) {
            // While compareLong of the time since anim.lastUseTime against anim.cooldown is
            // negative, the call is refused: anim.blocked is set from ints[5] and nothing starts.
            // lastUseTime is not moved, so refused attempts do not extend the wait.
            if (isNegative(compareLong(now - anim.lastUseTime, anim.cooldown))) {
                anim.blocked = ints[5] != 0;
                return;
            }
            anim.lastUseTime = now;
            // The cost is taken even when mana is short, and the result is then clamped. Example:
            // mana 30 and cost 50 give -20, which is replaced by ints[0].
            mana -= anim.cost;
            if (isNegative(mana)) {
                mana = ints[0];
            }
        }
        startAnimation(nextAnimation, id);
    }

    public final void drawBody(Renderer renderer, int x, int y, int anchorPoint) {
        Sprite sprite;
        // getSprite receives animationId and a flag taken from ints[0]. With no sprite, nothing is
        // drawn and the counter does not advance.
        if (isNotNull(sprite = getSprite(animationId, ints[0] != 0))) {
            // The counter moves only on ticks divisible by ints[30], so it cycles slower than the
            // tick rate.
            if (isZero(GameCanvas.tick % ints[30])) {
                int frameCount;
                // frameCount is the sprite's frame list size divided by ints[6]. A quotient of
                // zero is replaced by ints[5], so the modulo below never divides by zero.
                if (isZero(frameCount = sprite.frames.size() / ints[6])) {
                    frameCount = ints[5];
                }
                cycleIndex = (byte) ((cycleIndex + ints[5]) % frameCount);
            }
            // Draws with the converted anchor and ints[0] as the last argument.
            sprite.draw(renderer, x, y, convertAnchor(anchorPoint), ints[0]);
        }
    }

    // 将设置写入存储
    public static void saveSettings() {
        // The record is built in memory first, so Storage is reached only after every field has
        // been serialised.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            // The write order is the stored layout: 30 booleans of one byte each and 7 ints of
            // four big-endian bytes each, 58 bytes in all. A reader must consume the same sequence
            // and widths, and adding or moving a field shifts every value after it.
            out.writeBoolean(autoHpEnabled);
            out.writeInt(autoHpPercent);
            out.writeBoolean(autoMpEnabled);
            out.writeInt(autoMpPercent);
            out.writeBoolean(autoSkillEnabled);
            out.writeInt(autoSkillSlot);
            out.writeBoolean(autoAttackEnabled);
            out.writeBoolean(autoPickupEnabled);
            out.writeBoolean(pickupEquipment);
            out.writeBoolean(autoReturnEnabled);
            out.writeInt(autoReturnHpPercent);
            out.writeBoolean(autoBuyHpEnabled);
            out.writeInt(autoBuyHpAmount);
            out.writeBoolean(autoBuyMpEnabled);
            out.writeInt(autoBuyMpAmount);
            out.writeBoolean(autoRepairEnabled);
            out.writeInt(autoRepairPercent);
            out.writeBoolean(rejectTrade);
            out.writeBoolean(rejectParty);
            out.writeBoolean(rejectFriend);
            out.writeBoolean(rejectDuel);
            out.writeBoolean(hideOtherPlayers);
            out.writeBoolean(hideEffects);
            out.writeBoolean(hideNames);
            out.writeBoolean(soundEnabled);
            out.writeBoolean(musicEnabled);
            out.writeBoolean(vibrateEnabled);
            out.writeBoolean(showDamage);
            out.writeBoolean(showHpBars);
            out.writeBoolean(showChat);
            out.writeBoolean(showMinimap);
            out.writeBoolean(autoTargetEnabled);
            out.writeBoolean(lockTarget);
            out.writeBoolean(avoidPk);
            out.writeBoolean(autoFlee);
            out.writeBoolean(quietMode);
            out.writeBoolean(lowGraphics);
            // Flushing before toByteArray puts any bytes still buffered in the DataOutputStream
            // into the saved record. The record is saved under the key strings[ints[0]].
            out.flush();
            bytes.flush();
            Storage.save(strings[ints[0]], bytes.toByteArray());
        } catch (Exception ex) {
            // On any exception, strings[ints[5]] is printed and the method returns without
            // retrying.
            System.out.println(strings[ints[5]]);
            return;
        }
        "".length();
        if (((0xeb ^ 0xbe) & ~(0x6f ^ 0x3a)) < 0) {
            return;
        }
    }

    // 判断能否攻击指定单位
    public final boolean canAttack(Unit other) {
        // A removed target is refused at once.
        if (isNotNull((Object) other) && isNonZero(other.removed ? 1 : 0)) {
            return ints[0] != 0;
        }
        // A null target, an instance without anim, or a template of type ints[10] or ints[8]
        // returns false. A template of type ints[7] passes this check only when the target is in
        // state ints[45] or ints[4].
        if (isNotNull((Object) other) && isNotNull(getInstance().anim) && notEqual(getInstance().anim.template.type, ints[10]) && notEqual(getInstance().anim.template.type, ints[8])
                && (!isEqual(getInstance().anim.template.type, ints[7]) || !notEqual(other.state, ints[45]) || !notEqual(other.state, ints[4]))) {
            // The labeled block tries permission rules in order. If a rule applies and the target
            // is not protected and the instance is not in a peace zone, control breaks out to the
            // final state test. If a rule applies but fails those checks, the next rule is tried.
            checkState: {
                // Teams ints[30], ints[7] and ints[4] may attack each other but not their own
                // team. Example: an instance on ints[7] may attack a target on ints[4], but not
                // one on ints[7].
                if (isEqual(getInstance().team, ints[30]) && (!notEqual(other.team, ints[7]) || !notEqual(other.team, ints[4]))
                        || isEqual(getInstance().team, ints[7]) && (!notEqual(other.team, ints[4]) || !notEqual(other.team, ints[30]))
                        || isEqual(getInstance().team, ints[4]) && (!notEqual(other.team, ints[7]) || isEqual(other.team, ints[30]))) {
                    getInstance();
                    "".length();
                    if (isZero(isProtected(other) ? 1 : 0) && isZero(isPeaceZone() ? 1 : 0)) {
                        "".length();
                        if (-"  ".length() > 0) {
                            return ((0xa0 ^ 0x90) & ~(0xad ^ 0x9d)) != 0;
                        }
                        break checkState;
                    }
                }
                // A target on team ints[8] may be attacked from any team, subject to the
                // protection and peace-zone checks.
                if (isEqual(other.team, ints[8])) {
                    getInstance();
                    "".length();
                    if (isZero(isProtected(other) ? 1 : 0) && isZero(isPeaceZone() ? 1 : 0)) {
                        "".length();
                        if ("  ".length() <= 0) {
                            return ((0xd9 ^ 0x9e) & ~(0x86 ^ 0xc1)) != 0;
                        }
                        break checkState;
                    }
                }
                // An instance on team ints[8] may attack a target of any team.
                if (isEqual(getInstance().team, ints[8])) {
                    getInstance();
                    "".length();
                    if (isZero(isProtected(other) ? 1 : 0) && isZero(isPeaceZone() ? 1 : 0)) {
                        "".length();
                        if (" ".length() < 0) {
                            return ((0xe ^ 0x3b) & ~(0xf0 ^ 0xc5)) != 0;
                        }
                        break checkState;
                    }
                }
                // Two units that are both on team ints[5] may attack each other.
                if (isEqual(getInstance().team, ints[5]) && isEqual(other.team, ints[5])) {
                    getInstance();
                    "".length();
                    if (isZero(isProtected(other) ? 1 : 0) && isZero(isPeaceZone() ? 1 : 0)) {
                        "".length();
                        if ((0x6b ^ 0x6f) <= " ".length()) {
                            return ((0x8c ^ 0x86) & ~(0x99 ^ 0x93)) != 0;
                        }
                        break checkState;
                    }
                }
                // Clan fallback, reached when no rule above let the check through. The attack is
                // refused unless the instance's warClanId matches the target's clanId, or an
                // enemy-clan link exists in either direction outside a peace zone. A warClanId
                // match permits the attack even in a peace zone and skips the protection check.
                if ((!isAssigned(getInstance().warClanId) || notEqual(getInstance().warClanId, other.clanId)) && (!isAssigned(getInstance().enemyClanId) || !isEqual(getInstance().enemyClanId, other.clanId) || isNonZero(isPeaceZone() ? 1 : 0))
                        && (!isAssigned(other.enemyClanId) || !isEqual(other.enemyClanId, getInstance().clanId) || isNonZero(isPeaceZone() ? 1 : 0))) {
                    return ints[0] != 0;
                }
            }
            // However the block was left, the target must also be in a state other than ints[45]
            // and ints[4].
            if (notEqual(other.state, ints[45]) && notEqual(other.state, ints[4])) {
                return ints[5] != 0;
            }
            return ints[0] != 0;
        }
        // Reached when the target is null, the instance has no anim, or the template type or
        // target state fails the opening check.
        return ints[0] != 0;
    }
}
