/*
 * Holds one kind of game unit together with a large set of class-wide static flags and counters,
 * and one shared Unit reached through getInstance(). update2 rebuilds the history list from the
 * world's items, buildings, mobs and units that lie inside the camera rectangle, then moves the
 * selection to the entry after the current one. canTarget decides whether another unit may be
 * engaged, mostly by comparing its faction, group and state with the shared unit's. save writes
 * most of the static fields, in a fixed order, to Storage. tick throttles calls to reset with the
 * spawn timer, and paint2 steps animCounter while it draws effects.
 */
package game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Unit extends Entity {
    /**
     * Class-wide switches and counters shared by every Unit; save writes all of these except muted
     * and flagAa, in its own order, not in this declaration order.
     */
    public static boolean aiEnabled;
    public static boolean aggressive;
    public static int attackPower2;
    public static boolean autoPlay;
    public static boolean autosave;
    public static boolean bossActive;
    public static int bonusCount;
    public static int craftCount;
    public static boolean cheatsOn;
    public static boolean cutscene;
    public static boolean cameraLocked;
    public static boolean cameraLock;
    public static boolean debugLog;
    public static boolean debugMode;
    public static boolean debugPaths;
    public static boolean enabled;
    public static boolean fastMode;
    public static int globalCounter;
    public static boolean godMode;
    public static int globalTick;
    public static int highScore;
    public static boolean invincible;
    public static boolean isRetry;
    public static int layoutVersion;
    public static boolean muted;
    public static boolean paused;
    public static boolean visible;
    public static boolean flagAa;
    public static boolean flagAg;
    public static boolean flagBs;
    public static boolean flagCa;
    public static boolean flagCe;
    public static boolean flagCf;
    public static boolean flagCs;
    public static boolean flagDk;
    public static boolean flagGf;
    public static boolean flagGk;
    public static boolean flagGp;
    public static boolean flagX;
    /**
     * Cleared by reset2 on the shared instance.
     */
    public Sprite sprite;
    public static Input input;
    private static SpriteSheet spriteSheet;
    public int animSpeed2;
    public int attackRange;
    public int rowSpacing;
    public long lastAttackTime;
    public short ammo;
    public int ammo2;
    public boolean active2;
    /**
     * Read by tick when controllable is set, so it must be non-null then; canTarget reads the
     * shared unit's spawn sprite kind from it.
     */
    public Spawn currentSpawn;
    public int frameCount;
    public long startTime;
    public int state;
    public long endTime;
    public int posY;
    public int posX;
    public FrameSet currentFrames;
    public short accelX;
    public int baseIndex;
    /**
     * animator, building, target and target2 hold the current selection; each selection path in
     * update2 writes one of them and nulls building, target2 and animator unless it is the one
     * being set.
     */
    public Item animator;
    public Building building;
    public BuildingGroup buildings;
    public Mob target;
    public short bias;
    public Unit target2;
    public int groupId;
    /**
     * Rebuilt by each update2 pass; a selection index is only meaningful against the pass that
     * produced it.
     */
    public TargetList history;
    public int cameraOffset;
    public Animation animation;
    public int animOffset;
    public int animStartFrame;
    public int offsetX;
    public short facing2;
    public boolean bouncing;
    public boolean controllable;
    public boolean alive2;
    public byte faction;

    /**
     * Resets the shared instance: sets its action from the constant table, drops its sprite,
     * clears some back-item slots, then runs Mob.moveAlongPath as the last step.
     */
    public static void reset2() {
        getInstance().setAction(constants103[33]);
        getInstance().sprite = null;
        // Walks every slot of the shared unit's backItems; empty slots are skipped by the null
        // test, and a slot is nulled only when its info.type passes the combined type test.
        for (int i = constants103[0]; !isAtLeast10(i, getInstance().backItems.length); i++) {
            if (isNotNull23(getInstance().backItems[i])
                    && (!isEqual(getInstance().backItems[i].info.type, constants103[36]) || !isEqual(getInstance().backItems[i].info.type, constants103[50]) || isEqual27(getInstance().backItems[i].info.type, constants103[51]))) {
                getInstance().backItems[i] = null;
            }
        }
        Mob.moveAlongPath();
    }

    /**
     * Text table; save uses the entry at constants103[0] as the storage key and prints the entry
     * at constants103[5] when saving fails.
     */
    private static String[] messages;
    /**
     * Index and value table that every comparison and literal in this class reads, so changing an
     * entry changes behaviour in several methods at once.
     */
    private static int[] constants103;

    private static Unit instance;

    /**
     * Effect frame step for paint2, kept below the count computed there by the modulo.
     */
    private byte animCounter;

    // Gathers the objects in view and selects the one after the current target, wrapping around.
    public final void update2() {
        // A remembered unit whose alive2 flag is set is forgotten first. Units with alive2 set are
        // also never added below, so such a unit could not serve as the anchor for the next choice
        // anyway.
        if (isNotNull23((Object) target2) && isNonZero67(target2.alive2 ? 1 : 0)) {
            target2 = null;
        }
        // Without frames or buildings on the shared unit the method returns before history is
        // cleared, so the previous list and selection stay as they were.
        if (!isNotNull(getInstance().currentFrames)) {
            return;
        }
        if (!isNotNull(getInstance().buildings)) {
            return;
        }
        history.removeAllElements();
        // n ends up as the position just after the current selection: it is set to history.size()
        // right after that element is appended. If the selected mob is the third element added, n
        // is 3 and the fourth element is picked next; if it was the last element, n equals the
        // size and wraps to the start.
        int n = constants103[0];
        // The candidate rectangle is inclusive. It is inset by constants103[37] on the left, right
        // and top; the bottom edge sits at cameraY plus viewHeight with no inset.
        int n1 = World.cameraX + constants103[37];
        int n2 = World.cameraX + Screen.width - constants103[37];
        int n3 = World.cameraY + constants103[37];
        int n4 = World.cameraY + World.viewHeight;
        // In this mode the scan appends items, buildings, mobs and then units, and it returns
        // inside the branch, so the shared item, building and mob loops further down never run for
        // it.
        if (isEqual(GameMode.mode, constants103[8]) && isEqual(GameMode.rule, constants103[316])) {
            for (int i = constants103[0]; !isAtLeast10(i, World.items.size()); ++i) {
                final Item item = (Item)World.items.elementAt(i);
                if (lessOrEqual(n1, item.baseX) && lessOrEqual(item.baseX, n2) && lessOrEqual(n3, item.baseY) && lessOrEqual(item.baseY, n4)) {
                    history.addElement(item);
                    if (isNotNull23(animator) && isNonZero67(item.equals(animator) ? 1 : 0)) {
                        n = history.size();
                    }
                }
            }
            for (int j = constants103[0]; !isAtLeast10(j, World.buildings.size()); ++j) {
                final Building structure;
                // Each kind listed here is accepted only for one faction value of the shared unit;
                // the constants103[323] kind is also accepted when its state differs from
                // constants103[34] or canAdvance() holds. State tests and the view rectangle then
                // apply to every building.
                if (((!isEqual27((structure = (Building)World.buildings.elementAt(j)).kind, constants103[237]) || isEqual(getInstance().faction, constants103[7]))
                        && (!isEqual27(structure.kind, constants103[98]) || isEqual(getInstance().faction, constants103[7]))
                        && (!isEqual27(structure.kind, constants103[317]) || isEqual(getInstance().faction, constants103[7]))
                        && (!isEqual27(structure.kind, constants103[318]) || isEqual(getInstance().faction, constants103[4]))
                        && (!isEqual27(structure.kind, constants103[99]) || isEqual(getInstance().faction, constants103[4]))
                        && (!isEqual27(structure.kind, constants103[319]) || isEqual(getInstance().faction, constants103[4]))
                        && (!isEqual27(structure.kind, constants103[320]) || isEqual(getInstance().faction, constants103[7]))
                        && (!isEqual27(structure.kind, constants103[321]) || isEqual(getInstance().faction, constants103[4]))
                        && (!isEqual27(structure.kind, constants103[322]) || isEqual(getInstance().faction, constants103[30]))
                        && (!isEqual27(structure.kind, constants103[323]) || !isEqual27(structure.state, constants103[34]) || isNonZero67(structure.canAdvance() ? 1 : 0))
                        && isEqual(structure.state, constants103[5]))
                        && isNonZero67(structure.state)
                        && lessOrEqual(n1, structure.x)
                        && lessOrEqual(structure.x, n2)
                        && lessOrEqual(n3, structure.posY)
                        && lessOrEqual(structure.posY, n4)) {
                    history.addElement(structure);
                    if (isNotNull23(building) && isNonZero67(structure.equals(building) ? 1 : 0)) {
                        n = history.size();
                    }
                }
            }
            for (int k = constants103[0]; !isAtLeast10(k, World.mobs.size()); ++k) {
                final Mob mob;
                // Mobs count only in the state constants103[15] and inside the rectangle.
                if (isEqual((mob = (Mob)World.mobs.elementAt(k)).state, constants103[15]) && lessOrEqual(n1, mob.posX) && lessOrEqual(mob.posX, n2) && lessOrEqual(n3, mob.posY) && lessOrEqual(mob.posY, n4)) {
                    history.addElement(mob);
                    if (isNotNull23((Object) target) && isNonZero67(mob.equals(target) ? 1 : 0)) {
                        n = history.size();
                    }
                }
            }
            for (int l = constants103[0]; !isAtLeast10(l, World.units.size()); ++l) {
                final Unit unit;
                // Units must have alive2 clear, be in state constants103[15], not be bouncing, and
                // lie inside the rectangle.
                if (isZero54((unit = (Unit)World.units.elementAt(l)).alive2 ? 1 : 0) && isEqual(unit.state, constants103[15]) && isZero54(unit.bouncing ? 1 : 0) && lessOrEqual(n1, unit.posX) && lessOrEqual(unit.posX, n2) && lessOrEqual(n3, unit.posY) && lessOrEqual(unit.posY, n4)) {
                    history.addElement(unit);
                    if (isNotNull23((Object) target2) && isNonZero67(unit.equals(target2) ? 1 : 0)) {
                        n = history.size();
                    }
                }
            }
            if (isPositive(history.size())) {
                // Wraps n past the end back to the start index, so selection cycles through the
                // list.
                if (isAtLeast10(n, history.size())) {
                    n = constants103[0];
                }
                // Exactly one instanceof test can match because the list holds only these four
                // types. Each path calls releaseTarget and nulls the other fields before storing
                // the new pick.
                if (isNonZero67(history.elementAt(n) instanceof Building ? 1 : 0)) {
                    building = (Building)history.elementAt(n);
                    releaseTarget();
                    target2 = null;
                    animator = null;
                    // Every selection path writes flagAa from constants103[5]; the empty path
                    // writes it from constants103[0].
                    flagAa = (constants103[5] != 0);
                    return;
                }
                if (isNonZero67(history.elementAt(n) instanceof Mob ? 1 : 0)) {
                    building = null;
                    releaseTarget();
                    target = (Mob)history.elementAt(n);
                    target2 = null;
                    animator = null;
                    flagAa = (constants103[5] != 0);
                    return;
                }
                if (isNonZero67(history.elementAt(n) instanceof Unit ? 1 : 0)) {
                    building = null;
                    releaseTarget();
                    target2 = (Unit)history.elementAt(n);
                    animator = null;
                    flagAa = (constants103[5] != 0);
                    return;
                }
                if (isNonZero67(history.elementAt(n) instanceof Item ? 1 : 0)) {
                    building = null;
                    releaseTarget();
                    target2 = null;
                    animator = (Item)history.elementAt(n);
                    flagAa = (constants103[5] != 0);
                    return;
                }
                // Reached only if the element is none of the four types; the selection fields are
                // then left untouched.
                return;
            } else {
                // No candidate in view: the whole selection is cleared.
                building = null;
                releaseTarget();
                target2 = null;
                animator = null;
                flagAa = (constants103[0] != 0);
                return;
            }
        } else if (isEqual(GameMode.rule, constants103[98]) && isEqual(GameMode.rule, constants103[325])) {
            for (int n5 = constants103[0]; !isAtLeast10(n5, World.units.size()); ++n5) {
                final Unit unit;
                if (isZero54((unit = (Unit)World.units.elementAt(n5)).alive2 ? 1 : 0) && isEqual(unit.state, constants103[15]) && isZero54(unit.bouncing ? 1 : 0) && lessOrEqual(n1, unit.posX) && lessOrEqual(unit.posX, n2) && lessOrEqual(n3, unit.posY) && lessOrEqual(unit.posY, n4)) {
                    if (isEqual(GameMode.rule, constants103[316])) {
                        // Under rule constants103[316], a unit is kept only if its faction equals
                        // the shared unit's and its state passes both state tests; otherwise the
                        // loop moves on.
                        if (!isEqual(unit.faction, getInstance().faction) || !isEqual(unit.state, constants103[45]) || !isEqual(unit.state, constants103[4])) {
                            continue;
                        }
                        history.addElement(unit);
                        if (!isNotNull23((Object) target2) || !isNonZero67(unit.equals(target2) ? 1 : 0)) {
                            continue;
                        }
                        n = history.size();
                    } else if (isZero54(instance.faction)) {
                        history.addElement(unit);
                        if (!isNotNull23((Object) target2) || !isNonZero67(unit.equals(target2) ? 1 : 0)) {
                            continue;
                        }
                        n = history.size();
                    } else if (isEqual27(instance.animation.kind, constants103[30])) {
                        if (isEqual27(instance.faction, unit.faction)) {
                            if (isEqual(unit.state, constants103[45]) && !isEqual27(unit.state, constants103[4])) {
                                continue;
                            }
                            history.addElement(unit);
                            if (!isNotNull23((Object) target2) || !isNonZero67(unit.equals(target2) ? 1 : 0)) {
                                continue;
                            }
                            n = history.size();
                        } else {
                            // Listed factions paired against the shared unit's faction, or either
                            // failed state comparison, skip the unit; only units that pass every
                            // clause are appended.
                            if ((isEqual27(instance.faction, constants103[7])
                                    && isEqual(unit.faction, constants103[4])
                                    && !isEqual27(unit.faction, constants103[30]))
                                    || (isEqual27(instance.faction, constants103[4])
                                    && isEqual(unit.faction, constants103[7]))
                                    && !isEqual27(unit.faction, constants103[30])
                                    || (isEqual27(instance.faction, constants103[30])
                                    && isEqual(unit.faction, constants103[7]))
                                    && !isEqual27(unit.faction, constants103[4])
                                    || !isEqual(unit.state, constants103[45])
                                    || !isEqual(unit.state, constants103[4])) {
                                continue;
                            }
                            history.addElement(unit);
                            if (!isNotNull23((Object) target2) || !isNonZero67(unit.equals(target2) ? 1 : 0)) {
                                continue;
                            }
                            n = history.size();
                        }
                    } else if (!(isEqual27(instance.faction, constants103[7])
                            && isEqual(unit.faction, constants103[4])
                            && !isEqual27(unit.faction, constants103[30]))
                            && !(isEqual27(instance.faction, constants103[4])
                            && isEqual(unit.faction, constants103[7])
                            && !isEqual27(unit.faction, constants103[30]))
                            && !(isEqual27(instance.faction, constants103[30])
                            && isEqual(unit.faction, constants103[7])
                            && !isEqual27(unit.faction, constants103[4]))
                            && isEqual(unit.state, constants103[45])
                            && isEqual(unit.state, constants103[4])) {
                        history.addElement(unit);
                        if (isNotNull23((Object) target2) && isNonZero67(unit.equals(target2) ? 1 : 0)) {
                            n = history.size();
                        }
                    }
                }
            }
        } else {
            // Any other mode or rule lists every unit that meets the basic visibility test, with
            // no faction filter.
            for (int n6 = constants103[0]; !isAtLeast10(n6, World.units.size()); ++n6) {
                final Unit unit;
                if (isZero54((unit = (Unit)World.units.elementAt(n6)).alive2 ? 1 : 0) && isEqual(unit.state, constants103[15]) && isZero54(unit.bouncing ? 1 : 0) && lessOrEqual(n1, unit.posX) && lessOrEqual(unit.posX, n2) && lessOrEqual(n3, unit.posY) && lessOrEqual(unit.posY, n4)) {
                    history.addElement(unit);
                    if (isNotNull23((Object) target2) && isNonZero67(unit.equals(target2) ? 1 : 0)) {
                        n = history.size();
                    }
                }
            }
        }
        // Items are tested on baseX and baseY rather than posX and posY, with the same inclusive
        // rectangle.
        for (int n7 = constants103[0]; !isAtLeast10(n7, World.items.size()); ++n7) {
            final Item item = (Item)World.items.elementAt(n7);
            if (lessOrEqual(n1, item.baseX) && lessOrEqual(item.baseX, n2) && lessOrEqual(n3, item.baseY) && lessOrEqual(item.baseY, n4)) {
                history.addElement(item);
                if (isNotNull23(animator) && isNonZero67(item.equals(animator) ? 1 : 0)) {
                    n = history.size();
                }
            }
        }
        // Same building filter as the first branch, repeated here for the other branches.
        for (int n8 = constants103[0]; !isAtLeast10(n8, World.buildings.size()); ++n8) {
            final Building structure;
            if (((!isEqual27((structure = (Building)World.buildings.elementAt(n8)).kind, constants103[237]) || isEqual(getInstance().faction, constants103[7])) && (!isEqual27(structure.kind, constants103[98]) || isEqual(getInstance().faction, constants103[7])) && (!isEqual27(structure.kind, constants103[317]) || isEqual(getInstance().faction, constants103[7])) && (!isEqual27(structure.kind, constants103[318]) || isEqual(getInstance().faction, constants103[4])) && (!isEqual27(structure.kind, constants103[99]) || isEqual(getInstance().faction, constants103[4])) && (!isEqual27(structure.kind, constants103[319]) || isEqual(getInstance().faction, constants103[4])) && (!isEqual27(structure.kind, constants103[320]) || isEqual(getInstance().faction, constants103[7])) && (!isEqual27(structure.kind, constants103[321]) || isEqual(getInstance().faction, constants103[4])) && (!isEqual27(structure.kind, constants103[322]) || isEqual(getInstance().faction, constants103[30])) && (!isEqual27(structure.kind, constants103[323]) || !isEqual27(structure.state, constants103[34]) || isNonZero67(structure.canAdvance() ? 1 : 0))) && isEqual(structure.state, constants103[5]) && isNonZero67(structure.state) && lessOrEqual(n1, structure.x) && lessOrEqual(structure.x, n2) && lessOrEqual(n3, structure.posY) && lessOrEqual(structure.posY, n4)) {
                history.addElement(structure);
                if (isNotNull23(building) && isNonZero67(structure.equals(building) ? 1 : 0)) {
                    n = history.size();
                }
            }
        }
        for (int n9 = constants103[0]; !isAtLeast10(n9, World.mobs.size()); ++n9) {
            final Mob mob;
            if (isEqual((mob = (Mob)World.mobs.elementAt(n9)).state, constants103[15]) && lessOrEqual(n1, mob.posX) && lessOrEqual(mob.posX, n2) && lessOrEqual(n3, mob.posY) && lessOrEqual(mob.posY, n4)) {
                history.addElement(mob);
                if (isNotNull23((Object) target) && isNonZero67(mob.equals(target) ? 1 : 0)) {
                    n = history.size();
                }
            }
        }
        // An empty history clears the selection and writes flagAa from constants103[0], the same
        // as the first branch.
        if (isNonPositive(history.size())) {
            building = null;
            releaseTarget();
            target2 = null;
            animator = null;
            flagAa = (constants103[0] != 0);
            return;
        }
        if (isAtLeast10(n, history.size())) {
            n = constants103[0];
        }
        // Here units are tested first. Since each element has a single type, this order changes
        // only which block runs, not the result.
        if (isNonZero67(history.elementAt(n) instanceof Unit ? 1 : 0)) {
            building = null;
            releaseTarget();
            target2 = (Unit)history.elementAt(n);
            animator = null;
            flagAa = (constants103[5] != 0);
            return;
        }
        if (isNonZero67(history.elementAt(n) instanceof Mob ? 1 : 0)) {
            building = null;
            releaseTarget();
            target = (Mob)history.elementAt(n);
            target2 = null;
            animator = null;
            flagAa = (constants103[5] != 0);
            return;
        }
        if (isNonZero67(history.elementAt(n) instanceof Building ? 1 : 0)) {
            building = (Building)history.elementAt(n);
            releaseTarget();
            target2 = null;
            animator = null;
            flagAa = (constants103[5] != 0);
            return;
        }
        if (isNonZero67(history.elementAt(n) instanceof Item ? 1 : 0)) {
            building = null;
            releaseTarget();
            target2 = null;
            animator = (Item)history.elementAt(n);
            flagAa = (constants103[5] != 0);
            return;
        }
    }

    public final boolean isAlive() {
        return alive2;
    }

    public final boolean canTarget(final Unit other) {
        // Returns false at once when the other unit's alive2 flag is set; a null other skips this
        // test and fails the next one.
        if (isNotNull23((Object) other) && isNonZero67(other.alive2 ? 1 : 0)) {
            return constants103[0] != 0;
        }
        // Needs a non-null other and a current spawn on the shared unit whose sprite kind passes
        // the kind tests; otherwise the answer is false.
        if (isNotNull23((Object) other) && isNotNull23(getInstance().currentSpawn)
                && isEqual(getInstance().currentSpawn.sprite.kind, constants103[10])
                && isEqual(getInstance().currentSpawn.sprite.kind, constants103[8])
                && (!isEqual27(getInstance().currentSpawn.sprite.kind, constants103[7]) || !isEqual(other.state, constants103[45]) || !isEqual(other.state, constants103[4]))) {
            // Each faction rule that matches, with hasCollision(other) and checkAllFlags() both
            // false, breaks out of this block. Breaking skips only the group test below; both
            // breaking and falling through reach the final state test.
            checked: {
                if (isEqual27(getInstance().faction, constants103[30]) && (!isEqual(other.faction, constants103[7]) || !isEqual(other.faction, constants103[4]))
                        || isEqual27(getInstance().faction, constants103[7]) && (!isEqual(other.faction, constants103[4]) || !isEqual(other.faction, constants103[30]))
                        || isEqual27(getInstance().faction, constants103[4]) && (!isEqual(other.faction, constants103[7]) || isEqual27(other.faction, constants103[30]))) {
                    getInstance();
                    if (isZero54(hasCollision(other) ? 1 : 0) && isZero54(checkAllFlags() ? 1 : 0)) {
                        break checked;
                    }
                }
                if (isEqual27(other.faction, constants103[8])) {
                    getInstance();
                    if (isZero54(hasCollision(other) ? 1 : 0) && isZero54(checkAllFlags() ? 1 : 0)) {
                        break checked;
                    }
                }
                if (isEqual27(getInstance().faction, constants103[8])) {
                    getInstance();
                    if (isZero54(hasCollision(other) ? 1 : 0) && isZero54(checkAllFlags() ? 1 : 0)) {
                        break checked;
                    }
                }
                if (isEqual27(getInstance().faction, constants103[5]) && isEqual27(other.faction, constants103[5])) {
                    getInstance();
                    if (isZero54(hasCollision(other) ? 1 : 0) && isZero54(checkAllFlags() ? 1 : 0)) {
                        break checked;
                    }
                }
                // Returns false when the shared unit's groupId is negative or equals
                // other.animStartFrame, and each non-negative baseIndex is either unlinked to the
                // other side's animStartFrame or checkAllFlags() holds.
                if ((!isNonNegative(getInstance().groupId) || isEqual(getInstance().groupId, other.animStartFrame))
                        && (!isNonNegative(getInstance().baseIndex) || !isEqual27(getInstance().baseIndex, other.animStartFrame) || isNonZero67(checkAllFlags() ? 1 : 0))
                        && (!isNonNegative(other.baseIndex) || !isEqual27(other.baseIndex, getInstance().animStartFrame) || isNonZero67(checkAllFlags() ? 1 : 0))) {
                    return constants103[0] != 0;
                }
            }
            // Once the earlier tests pass, the answer depends only on the other unit's state
            // comparisons.
            if (isEqual(other.state, constants103[45]) && isEqual(other.state, constants103[4])) {
                return constants103[5] != 0;
            }
            return constants103[0] != 0;
        }
        return constants103[0] != 0;
    }

    /**
     * Every field goes out through DataOutputStream: booleans take one byte and ints take four,
     * big-endian. That makes 30 booleans and 7 ints, 58 bytes in all. A loader must read them in
     * exactly this order and with these types, or every later value shifts.
     */
    public static void save() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);

        try {
            out.writeBoolean(cameraLock);
            out.writeInt(globalCounter);
            out.writeBoolean(autoPlay);
            out.writeInt(globalTick);
            out.writeBoolean(fastMode);
            out.writeInt(attackPower2);
            out.writeBoolean(bossActive);
            out.writeBoolean(flagGk);
            out.writeBoolean(aiEnabled);
            out.writeBoolean(aggressive);
            out.writeInt(layoutVersion);
            out.writeBoolean(cameraLocked);
            out.writeInt(bonusCount);
            out.writeBoolean(flagBs);
            out.writeInt(highScore);
            out.writeBoolean(flagCa);
            out.writeInt(craftCount);
            out.writeBoolean(flagCf);
            out.writeBoolean(flagGp);
            out.writeBoolean(godMode);
            out.writeBoolean(cutscene);
            out.writeBoolean(autosave);
            out.writeBoolean(debugPaths);
            out.writeBoolean(flagDk);
            out.writeBoolean(enabled);
            out.writeBoolean(cheatsOn);
            out.writeBoolean(flagCs);
            out.writeBoolean(flagGf);
            out.writeBoolean(invincible);
            out.writeBoolean(visible);
            out.writeBoolean(flagX);
            out.writeBoolean(flagAg);
            out.writeBoolean(flagCe);
            out.writeBoolean(debugLog);
            out.writeBoolean(isRetry);
            out.writeBoolean(paused);
            out.writeBoolean(debugMode);
            // Flushing both streams makes sure every written byte is in the array before
            // toByteArray copies it for Storage.write.
            out.flush();
            bytes.flush();
            Storage.write(messages[constants103[0]], bytes.toByteArray());
        } catch (Exception ex) {
            // Any exception, including one from Storage.write, is caught here. Only a message is
            // printed and nothing is retried, so the caller cannot tell that the save failed.
            System.out.println(messages[constants103[5]]);
        }

    }

    /**
     * Controllable units are rate-limited by their spawn timer before reset runs. Other units call
     * reset on every tick.
     */
    public final void tick(FrameSet currentEntry, int currentState) {
        long now = System.currentTimeMillis();

        if (isNonZero67(controllable ? 1 : 0)) {
            long rel = now - currentSpawn.startTime;
            // Inside the duration window the spawn is marked hidden and reset is skipped. For
            // example, with startTime 1000, duration 500 and now 1300, rel is 300, which is below
            // 500, so the method returns early.
            if (isNegative(compareLong2(rel, currentSpawn.duration))) {
                currentSpawn.hidden = (constants103[5] != 0);
                return;
            }
            // Once the window has passed, the timer restarts from now and one spawn's frameCount
            // is charged against ammo2.
            currentSpawn.startTime = now;
            ammo2 -= currentSpawn.frameCount;
            // ammo2 is floored at constants103[0] so repeated charges cannot push it below that
            // value.
            if (isNegative(ammo2)) {
                ammo2 = constants103[0];
            }
        }

        // Reached only when the unit is not controllable or its window has passed.
        reset(currentEntry, currentState);
    }

    public final void paint2(final Renderer renderer, final int n, final int n2, final int n3) {
        final Effect lookupEntry;
        // If no effect matches bias, the method neither draws nor advances animCounter.
        if (isNotNull23(lookupEntry = this.lookupEntry(this.bias, constants103[0] != 0))) {
            // The counter moves only on frames where Screen.frame is a multiple of
            // constants103[30], which slows the step rate.
            if (isZero54(Screen.frame % constants103[30])) {
                int count;
                // count is groups.size() divided by constants103[6] in integer division. When that
                // gives zero, constants103[5] is used instead so the modulo below never divides by
                // zero.
                if (isZero54(count = lookupEntry.groups.size() / constants103[6])) {
                    count = constants103[5];
                }
                this.animCounter = (byte) ((this.animCounter + constants103[5]) % count);
            }
            // Draws at n, n2 and the y value adjusted by scaleOffset, with constants103[0] as the
            // last argument.
            lookupEntry.paintEffects(renderer, n, n2, this.scaleOffset(n3), constants103[0]);
        }
    }
}
