/*
 * Holds one actor's world state (position, team, movement, combat context and current selection
 * targets) plus a block of static option flags shared by all actors. refreshSelection rebuilds the
 * candidates list from the on-screen ground items, NPCs, monsters and players, then selects the
 * entry after the current selection; which kinds are collected, and in what order, depends on
 * MapInfo zone type, map id and teams. updateTimed gates an action on the combat context's
 * cooldown and mana before calling performAction, and isHostile decides from teams, friendship,
 * safe areas and duel or enemy ids whether another actor counts as an opponent. saveSettings
 * writes the static options in a fixed order to Storage, and cleanup resets the actor returned by
 * getInstance(). render steps a frame counter every few ticks and draws the current animation.
 */
package game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * Per-actor fields are read and written by the selection, combat and rendering methods below; the
 * static option fields are written as one record by saveSettings.
 */
public class Actor extends Entity
{
    private static ResourcePack resources;
    /**
     * Each static option flag, and the int value that follows some of them, is written by
     * saveSettings in a fixed order, so adding or reordering options changes the stored byte
     * layout.
     */
    public static boolean twentyNinthOption;
    public static boolean globalFlag;
    /**
     * Read directly in the map-specific team branch of refreshSelection, where the rest of that
     * method uses getInstance().
     */
    private static Actor instance;
    public static boolean eighteenthOption;
    public SpriteSheet sprite;
    public long timeStamp;
    public static boolean twentyThirdOption;
    public long lastUpdateTime;
    public int worldY;
    public int baseX;
    public int baseTop;
    public int baseWidth;
    public short typeCode;
    public static boolean thirtiethOption;
    public short subType;
    /**
     * Cycles from 0 to one less than frameSpan in render; it is a byte, so the value kept is the
     * low eight bits of the modulo result.
     */
    private byte frameCounter;
    public static ImageSet images;
    public long lastActionTime;
    public static boolean twentyFourthOption;
    /**
     * Set by refreshSelection when a player is chosen; refreshSelection clears it when that player
     * is found dead, so cycling then restarts at the start index.
     */
    public Actor selectedActor;
    public static boolean sixthOption;
    /**
     * Shared by all actors: refreshSelection sets it from constants[5] whenever a target is chosen
     * and from constants[0] when no candidate is visible.
     */
    public static boolean isAttacking;
    public static boolean thirteenthOption;
    public static boolean twentyFifthOption;
    public int score;
    public static boolean twentySecondOption;
    public static int secondOptionValue;
    public short variant;
    public static int eighthOptionValue;
    public Monster selectedMonster;
    public static int firstOptionValue;
    public Effect effect;
    public static boolean sixteenthOption;
    /**
     * Compared with other actors' id in isHostile, in both directions; it only counts when
     * hasValue accepts it.
     */
    public int enemyId;
    public static boolean fourteenthOption;
    /**
     * When true, updateTimed applies the combat context's cooldown and mana cost before acting;
     * when false the action runs unchecked.
     */
    public boolean canFire;
    public static boolean ninthOption;
    public static int thirdOptionValue;
    public int direction;
    public short animationId;
    public static boolean tenthOption;
    public static boolean twentySixthOption;
    public static boolean eleventhOption;
    public Action pendingAction;
    public GroundItem selectedItem;
    /**
     * Reduced by combatContext.cost in updateTimed and reset to constants[0] if it goes negative.
     */
    public int mana;
    /**
     * Team code compared with several constants entries in refreshSelection and isHostile to
     * decide which NPCs are visible and which players count as opponents.
     */
    public byte team;
    public Dialog openDialog;
    public static boolean twentiethOption;
    /**
     * Hidden players never enter the candidates list in refreshSelection.
     */
    public boolean hidden;
    public static boolean secondOption;
    public static boolean seventeenthOption;
    /**
     * labels[constants[0]] is the storage key used by saveSettings, and labels[constants[5]] is
     * the text printed when saving fails.
     */
    private static String[] labels;
    /**
     * Cleared and refilled on each refreshSelection call that passes the action and dialog check;
     * the order in which entries are added decides the order selection cycles through.
     */
    public ObjectList candidates;
    public static boolean twentyEighthOption;
    public int state;
    /**
     * Supplies lastUseTime, cooldown, cost and the blocked flag to updateTimed, and info.type to
     * isHostile.
     */
    public Skill combatContext;
    public static boolean fourthOption;
    public static boolean twentySeventhOption;
    /**
     * Shared lookup table read throughout this class as type ids, states, team codes, screen
     * margins and loop start values.
     */
    private static int[] constants;
    public int id;
    public static int seventhOptionValue;
    public static boolean fifteenthOption;
    public int speed;
    public int worldX;
    public boolean moving;
    public Npc selectedNpc;
    public static boolean thirdOption;
    public static boolean firstOption;
    public static int ninthOptionValue;
    public static int tenthOptionValue;
    /**
     * In isHostile a matching duel opponent id passes the fallback check even inside a safe area,
     * unlike enemyId.
     */
    public int duelOpponentId;
    /**
     * Dead players are skipped as candidates, and isHostile returns false for a dead other actor.
     */
    public boolean dead;
    public static boolean twentyFirstOption;
    public static boolean seventhOption;
    public static boolean fifthOption;
    public static boolean eighthOption;
    public static boolean twelfthOption;
    public static boolean nineteenthOption;

    // Moves the selection to the next selectable object inside the visible area
    public final void refreshSelection() {
        // Drops a dead selected player first, so no candidate can match it and the selected index
        // stays at its start value.
        if (notNull((Object) selectedActor) && isNonZero(selectedActor.dead ? 1 : 0)) {
            selectedActor = null;
        }
        // Selection only changes while getInstance() has no pending action and no open dialog;
        // otherwise candidates and all selection fields are left as they were.
        if (isNull(getInstance().pendingAction) && isNull(getInstance().openDialog)) {
            candidates.removeAllElements();
            // After the currently selected object is appended, this is overwritten with
            // candidates.size(), which is that object's index plus one, so the next candidate is
            // picked. Example: the selected NPC is appended as the third entry, size becomes 3,
            // and index 3 picks the fourth entry.
            int selectedIndex = constants[0];
            // The visible box is the camera rectangle inset by constants[37] on the left, right
            // and top; the bottom edge uses World.viewHeight with no inset. All tests below are
            // strict, so an object lying exactly on an edge is left out.
            int left = World.cameraX + constants[37];
            int right = World.cameraX + Screen.screenWidth - constants[37];
            int top = World.cameraY + constants[37];
            int bottom = World.cameraY + World.viewHeight;
            // In this branch ground items, NPCs, monsters and players are all collected, in that
            // order; zone type constants[8] or map constants[316] instead lead to the team-aware
            // player rules further down.
            if (notEqual(MapInfo.zoneType, constants[8]) && notEqual(MapInfo.mapId, constants[316])) {
                int itemIndex = constants[0];
                "".length();
                if (((8 ^ 0x5f) & ~(0x12 ^ 0x45)) > "  ".length()) {
                    return;
                }
                for (; !atLeast(itemIndex, World.groundItems.size()); itemIndex++) {
                    GroundItem item = (GroundItem) World.groundItems.elementAt(itemIndex);
                    if (isLess(left, item.x) && isLess(item.x, right) && isLess(top, item.y) && isLess(item.y, bottom)) {
                        candidates.addElement(item);
                        if (notNull(selectedItem) && isNonZero(item.equals(selectedItem) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
                int npcIndex = constants[0];
                "".length();
                if (((0xc7 ^ 0x86 ^ (0x48 ^ 0x6a)) & (0x52 ^ 0x78 ^ (0x4e ^ 7) ^ -" ".length())) != 0) {
                    return;
                }
                for (; !atLeast(npcIndex, World.npcs.size()); npcIndex++) {
                    Npc npc;
                    // An NPC is dropped when its type id is one of the listed entries and the
                    // viewer's team equals the entry paired with it; type constants[323] in status
                    // constants[34] is kept only while isAvailable() is true. Status constants[5]
                    // and status zero are excluded as well.
                    if ((!isEqual((npc = (Npc) World.npcs.elementAt(npcIndex)).typeId, constants[237]) || notEqual(getInstance().team, constants[7]))
                            && (!isEqual(npc.typeId, constants[318]) || notEqual(getInstance().team, constants[4]))
                            && (!isEqual(npc.typeId, constants[98]) || notEqual(getInstance().team, constants[7]))
                            && (!isEqual(npc.typeId, constants[317]) || notEqual(getInstance().team, constants[7]))
                            && (!isEqual(npc.typeId, constants[99]) || notEqual(getInstance().team, constants[4]))
                            && (!isEqual(npc.typeId, constants[319]) || notEqual(getInstance().team, constants[4]))
                            && (!isEqual(npc.typeId, constants[320]) || notEqual(getInstance().team, constants[7]))
                            && (!isEqual(npc.typeId, constants[321]) || notEqual(getInstance().team, constants[4]))
                            && (!isEqual(npc.typeId, constants[322]) || notEqual(getInstance().team, constants[30]))
                            && (!isEqual(npc.typeId, constants[323]) || !isEqual(npc.status, constants[34]) || isNonZero(npc.isAvailable() ? 1 : 0))
                            && notEqual(npc.status, constants[5]) && isNonZero(npc.status) && isLess(left, npc.x) && isLess(npc.x, right)
                            && isLess(top, npc.y) && isLess(npc.y, bottom)) {
                        candidates.addElement(npc);
                        if (notNull(selectedNpc) && isNonZero(npc.equals(selectedNpc) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
                int monsterIndex = constants[0];
                "".length();
                if ((0x25 ^ 0x21) < 0) {
                    return;
                }
                for (; !atLeast(monsterIndex, World.monsters.size()); monsterIndex++) {
                    Monster monster;
                    // Monsters whose state equals constants[15] are excluded, the same state value
                    // that excludes players below.
                    if (notEqual((monster = (Monster) World.monsters.elementAt(monsterIndex)).state, constants[15]) && isLess(left, monster.worldX)
                            && isLess(monster.worldX, right) && isLess(top, monster.worldY) && isLess(monster.worldY, bottom)) {
                        candidates.addElement(monster);
                        if (notNull((Object) selectedMonster) && isNonZero(monster.equals(selectedMonster) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
                int actorIndex = constants[0];
                "".length();
                if ((117 + 52 - 146 + 118 ^ 125 + 133 - 151 + 30) <= 0) {
                    return;
                }
                for (; !atLeast(actorIndex, World.players.size()); actorIndex++) {
                    Actor actor;
                    // A player is a candidate only when not dead, not in state constants[15], not
                    // hidden, and strictly inside the box.
                    if (isZero((actor = (Actor) World.players.elementAt(actorIndex)).dead ? 1 : 0) && notEqual(actor.state, constants[15])
                            && isZero(actor.hidden ? 1 : 0) && isLess(left, actor.worldX) && isLess(actor.worldX, right) && isLess(top, actor.worldY)
                            && isLess(actor.worldY, bottom)) {
                        candidates.addElement(actor);
                        if (notNull((Object) selectedActor) && isNonZero(actor.equals(selectedActor) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
                // With at least one candidate, the index is wrapped and the first instanceof test
                // that matches decides which selection field gets the object.
                if (isPositive(candidates.size())) {
                    // The selected object was the last candidate, or the index was never moved, so
                    // selection wraps to the start index.
                    if (atLeast(selectedIndex, candidates.size())) {
                        selectedIndex = constants[0];
                    }
                    // Each branch sets its own field, clears the player and item selections, calls
                    // releaseTarget and raises isAttacking before returning.
                    if (isNonZero(candidates.elementAt(selectedIndex) instanceof Npc ? 1 : 0)) {
                        selectedNpc = (Npc) candidates.elementAt(selectedIndex);
                        releaseTarget();
                        selectedActor = null;
                        selectedItem = null;
                        isAttacking = constants[5] != 0;
                        return;
                    }
                    if (isNonZero(candidates.elementAt(selectedIndex) instanceof Monster ? 1 : 0)) {
                        selectedNpc = null;
                        releaseTarget();
                        selectedMonster = (Monster) candidates.elementAt(selectedIndex);
                        selectedActor = null;
                        selectedItem = null;
                        isAttacking = constants[5] != 0;
                        return;
                    }
                    if (isNonZero(candidates.elementAt(selectedIndex) instanceof Actor ? 1 : 0)) {
                        selectedNpc = null;
                        releaseTarget();
                        selectedActor = (Actor) candidates.elementAt(selectedIndex);
                        selectedItem = null;
                        isAttacking = constants[5] != 0;
                        return;
                    }
                    if (isNonZero(candidates.elementAt(selectedIndex) instanceof GroundItem ? 1 : 0)) {
                        selectedNpc = null;
                        releaseTarget();
                        selectedActor = null;
                        selectedItem = (GroundItem) candidates.elementAt(selectedIndex);
                        isAttacking = constants[5] != 0;
                        return;
                    }
                    return;
                }
                // No visible candidates: every selection field handled here is cleared and
                // isAttacking is set from constants[0].
                selectedNpc = null;
                releaseTarget();
                selectedActor = null;
                selectedItem = null;
                isAttacking = constants[0] != 0;
                "".length();
                if (((0x22 ^ 0x27) & ~(0x9a ^ 0x9f)) < -" ".length()) {
                    return;
                }
                return;
            }
            // Outside maps constants[98] and constants[325], players are filtered by team; on
            // those two maps any visible player qualifies.
            if (notEqual(MapInfo.mapId, constants[98]) && notEqual(MapInfo.mapId, constants[325])) {
                int actorIndex = constants[0];
                "".length();
                if ((0xa8 ^ 0xad) == 0) {
                    return;
                }
                for (; !atLeast(actorIndex, World.players.size()); actorIndex++) {
                    Actor actor;
                    if (isZero((actor = (Actor) World.players.elementAt(actorIndex)).dead ? 1 : 0) && notEqual(actor.state, constants[15])
                            && isZero(actor.hidden ? 1 : 0) && isLess(left, actor.worldX) && isLess(actor.worldX, right) && isLess(top, actor.worldY)
                            && isLess(actor.worldY, bottom)) {
                        // Off map constants[316], only players on a different team whose state is
                        // neither constants[45] nor constants[4] qualify.
                        if (notEqual(MapInfo.mapId, constants[316])) {
                            if (notEqual(actor.team, getInstance().team) && notEqual(actor.state, constants[45]) && notEqual(actor.state, constants[4])) {
                                candidates.addElement(actor);
                                if (notNull((Object) selectedActor) && isNonZero(actor.equals(selectedActor) ? 1 : 0)) {
                                    selectedIndex = candidates.size();
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        } else if (isZero(instance.team)) {
                            candidates.addElement(actor);
                            if (notNull((Object) selectedActor) && isNonZero(actor.equals(selectedActor) ? 1 : 0)) {
                                selectedIndex = candidates.size();
                                "".length();
                                if ("  ".length() != "  ".length()) {
                                    return;
                                }
                            }
                        } else if (isEqual(instance.effect.type, constants[30])) {
                            if (isEqual(instance.team, actor.team)) {
                                if (!notEqual(actor.state, constants[45]) || isEqual(actor.state, constants[4])) {
                                    candidates.addElement(actor);
                                    if (notNull((Object) selectedActor) && isNonZero(actor.equals(selectedActor) ? 1 : 0)) {
                                        selectedIndex = candidates.size();
                                        "".length();
                                        if (((0xa9 ^ 0xb9) & ~(0x9f ^ 0x8f)) != 0) {
                                            return;
                                        }
                                    }
                                }
                            } else if ((!isEqual(instance.team, constants[7]) || !notEqual(actor.team, constants[4]) || isEqual(actor.team, constants[30]))
                                    && (!isEqual(instance.team, constants[4]) || !notEqual(actor.team, constants[7]) || isEqual(actor.team, constants[30]))
                                    && (!isEqual(instance.team, constants[30]) || !notEqual(actor.team, constants[7]) || isEqual(actor.team, constants[4]))
                                    && notEqual(actor.state, constants[45]) && notEqual(actor.state, constants[4])) {
                                candidates.addElement(actor);
                                if (notNull((Object) selectedActor) && isNonZero(actor.equals(selectedActor) ? 1 : 0)) {
                                    selectedIndex = candidates.size();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                        } else if ((!isEqual(instance.team, constants[7]) || !notEqual(actor.team, constants[4]) || isEqual(actor.team, constants[30]))
                                && (!isEqual(instance.team, constants[4]) || !notEqual(actor.team, constants[7]) || isEqual(actor.team, constants[30]))
                                && (!isEqual(instance.team, constants[30]) || !notEqual(actor.team, constants[7]) || isEqual(actor.team, constants[4]))
                                && notEqual(actor.state, constants[45]) && notEqual(actor.state, constants[4])) {
                            candidates.addElement(actor);
                            if (notNull((Object) selectedActor) && isNonZero(actor.equals(selectedActor) ? 1 : 0)) {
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
                // Maps constants[98] and constants[325]: every visible, living, unhidden player
                // qualifies regardless of team.
                int actorIndex = constants[0];
                "".length();
                if ((0x2f ^ 0x2b) <= 0) {
                    return;
                }
                for (; !atLeast(actorIndex, World.players.size()); actorIndex++) {
                    Actor actor;
                    if (isZero((actor = (Actor) World.players.elementAt(actorIndex)).dead ? 1 : 0) && notEqual(actor.state, constants[15])
                            && isZero(actor.hidden ? 1 : 0) && isLess(left, actor.worldX) && isLess(actor.worldX, right) && isLess(top, actor.worldY)
                            && isLess(actor.worldY, bottom)) {
                        candidates.addElement(actor);
                        if (notNull((Object) selectedActor) && isNonZero(actor.equals(selectedActor) ? 1 : 0)) {
                            selectedIndex = candidates.size();
                        }
                    }
                }
            }
            // On this path players were collected first, so they come before items, NPCs and
            // monsters; in the first branch they come last.
            int itemIndex = constants[0];
            "".length();
            if (-" ".length() > 0) {
                return;
            }
            for (; !atLeast(itemIndex, World.groundItems.size()); itemIndex++) {
                GroundItem item = (GroundItem) World.groundItems.elementAt(itemIndex);
                if (isLess(left, item.x) && isLess(item.x, right) && isLess(top, item.y) && isLess(item.y, bottom)) {
                    candidates.addElement(item);
                    if (notNull(selectedItem) && isNonZero(item.equals(selectedItem) ? 1 : 0)) {
                        selectedIndex = candidates.size();
                    }
                }
            }
            int npcIndex = constants[0];
            "".length();
            if ("  ".length() < 0) {
                return;
            }
            for (; !atLeast(npcIndex, World.npcs.size()); npcIndex++) {
                Npc npc;
                // Same NPC filter as in the first branch.
                if ((!isEqual((npc = (Npc) World.npcs.elementAt(npcIndex)).typeId, constants[237]) || notEqual(getInstance().team, constants[7]))
                        && (!isEqual(npc.typeId, constants[98]) || notEqual(getInstance().team, constants[7])) && (!isEqual(npc.typeId, constants[317]) || notEqual(getInstance().team, constants[7]))
                        && (!isEqual(npc.typeId, constants[318]) || notEqual(getInstance().team, constants[4])) && (!isEqual(npc.typeId, constants[99]) || notEqual(getInstance().team, constants[4]))
                        && (!isEqual(npc.typeId, constants[319]) || notEqual(getInstance().team, constants[4]))
                        && (!isEqual(npc.typeId, constants[320]) || notEqual(getInstance().team, constants[7]))
                        && (!isEqual(npc.typeId, constants[321]) || notEqual(getInstance().team, constants[4]))
                        && (!isEqual(npc.typeId, constants[322]) || notEqual(getInstance().team, constants[30]))
                        && (!isEqual(npc.typeId, constants[323]) || !isEqual(npc.status, constants[34]) || isNonZero(npc.isAvailable() ? 1 : 0))
                        && notEqual(npc.status, constants[5]) && isNonZero(npc.status) && isLess(left, npc.x) && isLess(npc.x, right)
                        && isLess(top, npc.y) && isLess(npc.y, bottom)) {
                    candidates.addElement(npc);
                    if (notNull(selectedNpc) && isNonZero(npc.equals(selectedNpc) ? 1 : 0)) {
                        selectedIndex = candidates.size();
                    }
                }
            }
            int monsterIndex = constants[0];
            "".length();
            if ("  ".length() != "  ".length()) {
                return;
            }
            for (; !atLeast(monsterIndex, World.monsters.size()); monsterIndex++) {
                Monster monster;
                if (notEqual((monster = (Monster) World.monsters.elementAt(monsterIndex)).state, constants[15]) && isLess(left, monster.worldX)
                        && isLess(monster.worldX, right) && isLess(top, monster.worldY) && isLess(monster.worldY, bottom)) {
                    candidates.addElement(monster);
                    if (notNull((Object) selectedMonster) && isNonZero(monster.equals(selectedMonster) ? 1 : 0)) {
                        selectedIndex = candidates.size();
                    }
                }
            }
            // Nothing collected on this path: selection fields are cleared and isAttacking is set
            // from constants[0], as in the first branch.
            if (isNone(candidates.size())) {
                selectedNpc = null;
                releaseTarget();
                selectedActor = null;
                selectedItem = null;
                isAttacking = constants[0] != 0;
                return;
            }
            // Wraps to the start index when the selected object was last or was not found.
            if (atLeast(selectedIndex, candidates.size())) {
                selectedIndex = constants[0];
            }
            // Players are tested first here, then monsters, NPCs and ground items; the first
            // matching instanceof test decides which selection field is set.
            if (isNonZero(candidates.elementAt(selectedIndex) instanceof Actor ? 1 : 0)) {
                selectedNpc = null;
                releaseTarget();
                selectedActor = (Actor) candidates.elementAt(selectedIndex);
                selectedItem = null;
                isAttacking = constants[5] != 0;
                return;
            }
            if (isNonZero(candidates.elementAt(selectedIndex) instanceof Monster ? 1 : 0)) {
                selectedNpc = null;
                releaseTarget();
                selectedMonster = (Monster) candidates.elementAt(selectedIndex);
                selectedActor = null;
                selectedItem = null;
                isAttacking = constants[5] != 0;
                return;
            }
            if (isNonZero(candidates.elementAt(selectedIndex) instanceof Npc ? 1 : 0)) {
                selectedNpc = (Npc) candidates.elementAt(selectedIndex);
                releaseTarget();
                selectedActor = null;
                selectedItem = null;
                isAttacking = constants[5] != 0;
                return;
            }
            if (isNonZero(candidates.elementAt(selectedIndex) instanceof GroundItem ? 1 : 0)) {
                selectedNpc = null;
                releaseTarget();
                selectedActor = null;
                selectedItem = (GroundItem) candidates.elementAt(selectedIndex);
                isAttacking = constants[5] != 0;
                return;
            }
            return;
        }
    }

    /**
     * Works on getInstance(), not on the receiver: it moves it to state constants[33], drops its
     * sprite, empties some attack box slots, then asks Monster to update its selection.
     */
    public static void cleanup() {
        getInstance().changeState(constants[33]);
        getInstance().sprite = null;
        int i = constants[0];
        "".length();
        if (((0x36 ^ 0x3e) & ~(0x84 ^ 0x8c)) != 0) {
            return;
        }
        for (; !atLeast(i, getInstance().attackBoxes.length); i++) {
            // A non-null attack box is removed when its template kind is constants[36],
            // constants[50] or constants[51]; null slots and other kinds stay.
            if (notNull(getInstance().attackBoxes[i]) && (!notEqual(getInstance().attackBoxes[i].template.kind, constants[36]) || !notEqual(getInstance().attackBoxes[i].template.kind, constants[50]) || isEqual(getInstance().attackBoxes[i].template.kind, constants[51]))) {
                getInstance().attackBoxes[i] = null;
            }
        }
        Monster.updateSelection();
    }

    public final boolean isDead() {
        return dead;
    }

    // Skills with a cooldown are blocked until it has passed, and cost mana when used
    public final void updateTimed(Action action, int value) {
        // A single timestamp is used for both the cooldown test and the new lastUseTime, so the
        // recorded time matches the one that was checked.
        long currentTimeMillis = System.currentTimeMillis();
        if (isNonZero(canFire ? 1 : 0)) {
            // compareLongs is negative when the time since the last use is still below the
            // cooldown; then only the blocked flag is set and performAction is skipped. Example:
            // lastUseTime 1000, cooldown 500, now 1300 gives 300, which is below 500, so the
            // action is blocked; at 1600 it runs and lastUseTime becomes 1600.
            if (isNegative(compareLongs(currentTimeMillis - combatContext.lastUseTime, combatContext.cooldown))) {
                combatContext.blocked = constants[5] != 0;
                return;
            }
            combatContext.lastUseTime = currentTimeMillis;
            mana -= combatContext.cost;
            // The cost is deducted even when mana is short; the result is then reset to
            // constants[0] rather than left below zero.
            if (isNegative(mana)) {
                mana = constants[0];
            }
        }
        // Reached when canFire is false, or after a successful cooldown check and mana deduction.
        performAction(action, value);
    }

    public final void render(GraphicsContext g, int posX, int posY, int frame) {
        Animation animation;
        // When no animation is found for animationId, nothing is drawn and the counter does not
        // move.
        if (notNull(animation = findAnimation(animationId, constants[0] != 0))) {
            // The counter advances only on ticks that are multiples of constants[30], which slows
            // the frame rate relative to Screen.tickCount.
            if (isZero(Screen.tickCount % constants[30])) {
                int frameSpan;
                // frameSpan is the frame count divided by constants[6]; integer division gives
                // zero for short animations, and it is then replaced by constants[5] so that the
                // modulo below does not use that zero quotient.
                if (isZero(frameSpan = animation.frames.size() / constants[6])) {
                    frameSpan = constants[5];
                }
                frameCounter = (byte) ((frameCounter + constants[5]) % frameSpan);
            }
            // Position is passed unchanged; the frame argument goes through scaleOffset before
            // drawing.
            animation.draw(g, posX, posY, scaleOffset(frame), constants[0]);
        }
    }

    /**
     * Booleans and ints go out in one fixed sequence, with an int directly after options 1, 2, 3,
     * 7, 8, 9 and 10, so whatever reads this record must use the same order and types.
     */
    public static void saveSettings() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeBoolean(firstOption);
            out.writeInt(firstOptionValue);
            out.writeBoolean(secondOption);
            out.writeInt(secondOptionValue);
            out.writeBoolean(thirdOption);
            out.writeInt(thirdOptionValue);
            out.writeBoolean(fourthOption);
            out.writeBoolean(fifthOption);
            out.writeBoolean(sixthOption);
            out.writeBoolean(seventhOption);
            out.writeInt(seventhOptionValue);
            out.writeBoolean(eighthOption);
            out.writeInt(eighthOptionValue);
            out.writeBoolean(ninthOption);
            out.writeInt(ninthOptionValue);
            out.writeBoolean(tenthOption);
            out.writeInt(tenthOptionValue);
            out.writeBoolean(eleventhOption);
            out.writeBoolean(twelfthOption);
            out.writeBoolean(thirteenthOption);
            out.writeBoolean(fourteenthOption);
            out.writeBoolean(fifteenthOption);
            out.writeBoolean(sixteenthOption);
            out.writeBoolean(seventeenthOption);
            out.writeBoolean(eighteenthOption);
            out.writeBoolean(nineteenthOption);
            out.writeBoolean(twentiethOption);
            out.writeBoolean(twentyFirstOption);
            out.writeBoolean(twentySecondOption);
            out.writeBoolean(twentyThirdOption);
            out.writeBoolean(twentyFourthOption);
            out.writeBoolean(twentyFifthOption);
            out.writeBoolean(twentySixthOption);
            out.writeBoolean(twentySeventhOption);
            out.writeBoolean(twentyEighthOption);
            out.writeBoolean(twentyNinthOption);
            out.writeBoolean(thirtiethOption);
            // Flushing before toByteArray ensures every value written through the DataOutputStream
            // is in the byte array passed to Storage.
            out.flush();
            bytes.flush();
            // The whole settings record is stored under one key, labels[constants[0]].
            Storage.save(labels[constants[0]], bytes.toByteArray());
        } catch (Exception e) {
            System.out.println(labels[constants[5]]);
            return;
        }
        "".length();
        if (((0xeb ^ 0xbe) & ~(0x6f ^ 0x3a)) < 0) {
            return;
        }
    }

    /**
     * Returns true only when a checked team pairing or a duel or enemy link holds and the other
     * actor's state is neither constants[45] nor constants[4]. Example: viewer on team
     * constants[7], other on constants[4], not a friend, outside a safe area, in some other state,
     * gives true.
     */
    public final boolean isHostile(Actor other) {
        // A dead other actor is never hostile.
        if (notNull((Object) other) && isNonZero(other.dead ? 1 : 0)) {
            return constants[0] != 0;
        }
        // A null other, a null combat context, or info.type constants[10] or constants[8] gives
        // false; with info.type constants[7], only others in state constants[45] or constants[4]
        // get past this test.
        if (notNull((Object) other) && notNull(getInstance().combatContext) && notEqual(getInstance().combatContext.info.type, constants[10]) && notEqual(getInstance().combatContext.info.type, constants[8])
                && (!isEqual(getInstance().combatContext.info.type, constants[7]) || !notEqual(other.state, constants[45]) || !notEqual(other.state, constants[4]))) {
            friendlyChecks: {
                // Team pairings: constants[30] against constants[7] or constants[4], constants[7]
                // against constants[4] or constants[30], and constants[4] against constants[7] or
                // constants[30]. A matching pair that is not a friend and is outside a safe area
                // leaves the block and goes to the state check.
                if (isEqual(getInstance().team, constants[30]) && (!notEqual(other.team, constants[7]) || !notEqual(other.team, constants[4]))
                        || isEqual(getInstance().team, constants[7]) && (!notEqual(other.team, constants[4]) || !notEqual(other.team, constants[30]))
                        || isEqual(getInstance().team, constants[4]) && (!notEqual(other.team, constants[7]) || isEqual(other.team, constants[30]))) {
                    getInstance();
                    "".length();
                    if (isZero(isFriend(other) ? 1 : 0) && isZero(isSafeArea() ? 1 : 0)) {
                        "".length();
                        if (-"  ".length() > 0) {
                            return ((0xa0 ^ 0x90) & ~(0xad ^ 0x9d)) != 0;
                        }
                        break friendlyChecks;
                    }
                }
                // An other actor on team constants[8] is an opponent on the same terms: not a
                // friend and not in a safe area.
                if (isEqual(other.team, constants[8])) {
                    getInstance();
                    "".length();
                    if (isZero(isFriend(other) ? 1 : 0) && isZero(isSafeArea() ? 1 : 0)) {
                        "".length();
                        if ("  ".length() <= 0) {
                            return ((0xd9 ^ 0x9e) & ~(0x86 ^ 0xc1)) != 0;
                        }
                        break friendlyChecks;
                    }
                }
                // A viewer on team constants[8] treats any other actor the same way.
                if (isEqual(getInstance().team, constants[8])) {
                    getInstance();
                    "".length();
                    if (isZero(isFriend(other) ? 1 : 0) && isZero(isSafeArea() ? 1 : 0)) {
                        "".length();
                        if (" ".length() < 0) {
                            return ((0xe ^ 0x3b) & ~(0xf0 ^ 0xc5)) != 0;
                        }
                        break friendlyChecks;
                    }
                }
                // Two actors both on team constants[5] may also be opponents when not friends and
                // outside a safe area.
                if (isEqual(getInstance().team, constants[5]) && isEqual(other.team, constants[5])) {
                    getInstance();
                    "".length();
                    if (isZero(isFriend(other) ? 1 : 0) && isZero(isSafeArea() ? 1 : 0)) {
                        "".length();
                        if ((0x6b ^ 0x6f) <= " ".length()) {
                            return ((0x8c ^ 0x86) & ~(0x99 ^ 0x93)) != 0;
                        }
                        break friendlyChecks;
                    }
                }
                // When no team rule applied, the check still passes if the other actor is the duel
                // opponent, or if either actor's enemyId names the other while outside a safe
                // area; otherwise the result is false.
                if ((!hasValue(getInstance().duelOpponentId) || notEqual(getInstance().duelOpponentId, other.id)) && (!hasValue(getInstance().enemyId) || !isEqual(getInstance().enemyId, other.id) || isNonZero(isSafeArea() ? 1 : 0))
                        && (!hasValue(other.enemyId) || !isEqual(other.enemyId, getInstance().id) || isNonZero(isSafeArea() ? 1 : 0))) {
                    return constants[0] != 0;
                }
            }
            // Other actors in state constants[45] or constants[4] are not hostile even after
            // passing the checks above.
            if (notEqual(other.state, constants[45]) && notEqual(other.state, constants[4])) {
                return constants[5] != 0;
            }
            return constants[0] != 0;
        }
        return constants[0] != 0;
    }
}
