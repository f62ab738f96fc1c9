/*
 * Holds unit state and the selection and combat rules built on it. collectTargets rebuilds the
 * candidates list from the waypoints, map objects, structures and units inside the view rectangle,
 * then points one selection field (target, bestSpot, animator or currentWaypoint) at the entry
 * after the current one. Many checks read the unit returned by getInstance() rather than this, so
 * the team and item tests depend on that shared unit. updateTimed gates a timed action on the
 * counter2 skill's cooldown and energy cost, and canAttackUnit combines skill flags, teams and id
 * fields into a yes/no result. saveSettings writes the static flags and counters to Storage in a
 * fixed binary order, and clearStale drops the shared unit's sprite and some bag items.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Unit extends Entity {
    private static Resources resources;
    public static boolean debugMode;
    public static boolean enabled;
    /**
     * Static unit that some checks in collectTargets read directly instead of through
     * getInstance(). Its team and animator2 decide which units the second collection branch
     * accepts.
     */
    private static Unit instance;
    public static boolean debugMode2;
    public Sprite sprite;
    public long startTime;
    public static boolean altMode;
    public long lastMoveTime;
    public int health;
    public int posY;
    public int maxHealth;
    public int level;
    public int experience;
    public short direction;
    public static boolean flagT;
    public short frame;
    /**
     * Frame position for render2, reduced by a modulo against the model's frame count each time it
     * advances.
     */
    private byte animIndex;
    public static Panel panel;
    public long spawnTime;
    public static boolean loopEnabled;
    /**
     * Unit slot of the selection. collectTargets nulls it first when the unit's active3 flag is
     * set, and sets or nulls it alongside bestSpot and currentWaypoint.
     */
    public Unit target;
    public static boolean autoPaused;
    /**
     * Set by collectTargets: it takes constants[5] when an entry was selected and constants[0]
     * when no candidate was found.
     */
    public static boolean paused;
    public static boolean active;
    public static boolean autoFire;
    public int attack;
    public static boolean hidden;
    public static int score;
    public short animState;
    public static int bonus;
    /**
     * Structure slot of the selection. collectTargets assigns it only when the chosen candidate is
     * a Structure and never nulls it directly.
     */
    public Structure animator;
    public static int counter;
    public Behavior animator2;
    public static boolean flagPaused;
    public int glowIndex;
    public static boolean animate;
    public boolean skillActive;
    public static boolean debugDraw3;
    public static int goalCount;
    public int defense;
    public short animState2;
    public static boolean canAttack;
    public static boolean complete;
    public static boolean cancelled;
    public LiveTimer animation;
    /**
     * Waypoint slot of the selection. It is matched with equals while the candidate list is
     * rebuilt.
     */
    public Waypoint currentWaypoint;
    public int energy;
    public byte team;
    public Item carried;
    public static boolean forceMove;
    public boolean alive;
    public static boolean debugDraw4;
    public static boolean dirty;
    /**
     * Strings used by saveSettings: the entry at constants[0] is the storage key, and the one at
     * constants[5] is printed when saving fails.
     */
    private static String[] labels;
    /**
     * Reused list of selectable entries, emptied and refilled on each collectTargets call. Its
     * order sets the order in which the selection cycles.
     */
    public EntityList candidates;
    public static boolean sorted;
    public int state;
    /**
     * Skill whose cooldown, lastUse and energyCost gate updateTimed and whose info.flags gate
     * canAttackUnit. updateTimed dereferences it whenever skillActive is set.
     */
    public Skill counter2;
    public static boolean flagLoop;
    public static boolean dropped;
    /**
     * Shared table of numeric values, indexed throughout; most comparisons, bounds and boolean
     * results in this class read from it.
     */
    private static int[] constants;
    public int id;
    public static int speed;
    public static boolean autoplay;
    public int sightRange;
    public int posX;
    public boolean selected;
    /**
     * MapObject slot of the selection.
     */
    public MapObject bestSpot;
    public static boolean charging;
    public static boolean flagDebug;
    public static int gold2;
    public static int armor2;
    public int ammo2;
    public boolean active3;
    public static boolean confirmed;
    public static boolean bonusOn;
    public static boolean alive2;
    public static boolean allied;
    public static boolean inCombat;
    public static boolean flagFinished;

    // Collects the selectable objects in view and moves the selection to the one after the current
    public final void collectTargets() {
        // A target whose active3 flag is set is dropped before the list is rebuilt, so it cannot
        // be matched and resumed below.
        if(isNotNull(this.target) && isNonZero29(this.target.active3 ? 1 : 0)) {
            this.target = null;
        }

        // Selection is frozen while the shared unit has an animation or carries an item; the old
        // list and selection stay untouched.
        if(!isNull(getInstance().animation) || !isNull(getInstance().carried)) {
            return;
        }

        // Cleared on every pass so the list reflects only what is in view now; leftovers would
        // shift the indices stored below.
        this.candidates.removeAllElements();
        // Starts at constants[0], the index used when nothing in the new list matches the current
        // selection.
        int selectedIndex = constants[0];
        // The view rectangle is inset by constants[37] on the left, right and top, while the
        // bottom bound is viewY plus viewHeight with no inset. An entry is kept only when the
        // isAtMost checks place it inside these bounds.
        int minX = World.viewX + constants[37];
        int maxX = World.viewX + Screen.width - constants[37];
        int minY = World.viewY + constants[37];
        int maxY = World.viewY + World.viewHeight;
        int index;
        MapObject mapObject;
        // The three branches collect in different orders. This one gathers waypoints, map objects,
        // structures, then units, and picks and returns on its own. The other two gather units
        // first and fall through to the shared loops further down, which append waypoints, objects
        // and structures after the units.
        if(isEqual(Match.type, constants[8]) && isEqual(Match.mode, constants[316])) {
            for(index = constants[0]; !isBelow(index, World.waypoints.size()); ++index) {
                Waypoint waypoint = (Waypoint)World.waypoints.elementAt(index);
                if(isAtMost(minX, waypoint.x) && isAtMost(waypoint.x, maxX) && isAtMost(minY, waypoint.y) && isAtMost(waypoint.y, maxY)) {
                    this.candidates.addElement(waypoint);
                    // Right after the matching entry is appended, selectedIndex becomes the list
                    // size, which is the slot just after that entry, so the pick moves on to the
                    // following candidate. When several slots match, the match appended last wins.
                    if(isNotNull(this.currentWaypoint) && isNonZero29(waypoint.equals(this.currentWaypoint) ? 1 : 0)) {
                        selectedIndex = this.candidates.size();
                    }
                }
            }

            for(index = constants[0]; !isBelow(index, World.objects.size()); ++index) {
                mapObject = (MapObject)World.objects.elementAt(index);
                // Each kind check pairs a map-object kind with the team the shared unit must be
                // on, and kinds not named here pass. Kind constants[323] in mode constants[34]
                // also needs isStanding. The mode tests and view bounds apply to every object.
                if((!isEqual14(mapObject.kind, constants[237]) || isEqual(getInstance().team, constants[7])) && (!isEqual14(mapObject.kind, constants[318]) || isEqual(getInstance().team, constants[4])) && (!isEqual14(mapObject.kind, constants[98]) || isEqual(getInstance().team, constants[7])) && (!isEqual14(mapObject.kind, constants[317]) || isEqual(getInstance().team, constants[7])) && (!isEqual14(mapObject.kind, constants[99]) || isEqual(getInstance().team, constants[4])) && (!isEqual14(mapObject.kind, constants[319]) || isEqual(getInstance().team, constants[4])) && (!isEqual14(mapObject.kind, constants[320]) || isEqual(getInstance().team, constants[7])) && (!isEqual14(mapObject.kind, constants[321]) || isEqual(getInstance().team, constants[4])) && (!isEqual14(mapObject.kind, constants[322]) || isEqual(getInstance().team, constants[30])) && (!isEqual14(mapObject.kind, constants[323]) || !isEqual14(mapObject.mode, constants[34]) || isNonZero29(mapObject.isStanding() ? 1 : 0)) && isEqual(mapObject.mode, constants[5]) && isNonZero29(mapObject.mode) && isAtMost(minX, mapObject.posX) && isAtMost(mapObject.posX, maxX) && isAtMost(minY, mapObject.posY) && isAtMost(mapObject.posY, maxY)) {
                    this.candidates.addElement(mapObject);
                    if(isNotNull(this.bestSpot) && isNonZero29(mapObject.equals(this.bestSpot) ? 1 : 0)) {
                        selectedIndex = this.candidates.size();
                    }
                }
            }

            for(index = constants[0]; !isBelow(index, World.structures.size()); ++index) {
                Structure structure = (Structure)World.structures.elementAt(index);
                // Structures qualify on state constants[15] and position alone, with no team rule.
                if(isEqual(structure.state, constants[15]) && isAtMost(minX, structure.posX) && isAtMost(structure.posX, maxX) && isAtMost(minY, structure.posY) && isAtMost(structure.posY, maxY)) {
                    this.candidates.addElement(structure);
                    if(isNotNull(this.animator) && isNonZero29(structure.equals(this.animator) ? 1 : 0)) {
                        selectedIndex = this.candidates.size();
                    }
                }
            }

            for(index = constants[0]; !isBelow(index, World.units.size()); ++index) {
                Unit unit = (Unit)World.units.elementAt(index);
                // Units need active3 and alive both reported zero by isZero24 and state
                // constants[15]; the same filter opens all three unit loops.
                if(isZero24(unit.active3 ? 1 : 0) && isEqual(unit.state, constants[15]) && isZero24(unit.alive ? 1 : 0) && isAtMost(minX, unit.posX) && isAtMost(unit.posX, maxX) && isAtMost(minY, unit.posY) && isAtMost(unit.posY, maxY)) {
                    this.candidates.addElement(unit);
                    if(isNotNull(this.target) && isNonZero29(unit.equals(this.target) ? 1 : 0)) {
                        selectedIndex = this.candidates.size();
                    }
                }
            }

            // With nothing collected, every selection slot except animator is cleared and paused
            // takes constants[0].
            if(!isPositive(this.candidates.size())) {
                this.bestSpot = null;
                this.clearTarget2();
                this.target = null;
                this.currentWaypoint = null;
                paused = constants[0] != 0;
                return;
            }

            // The same isBelow test that ends the loops resets the index once it reaches the list
            // size. So when the current selection was the last entry appended, the pick wraps to
            // constants[0].
            if(isBelow(selectedIndex, this.candidates.size())) {
                selectedIndex = constants[0];
            }

            // The chosen entry's type decides which slot receives it. Each case nulls the other
            // slots it handles, calls clearTarget2, sets paused from constants[5] and returns.
            if(isNonZero29(this.candidates.elementAt(selectedIndex) instanceof MapObject ? 1 : 0)) {
                this.bestSpot = (MapObject)this.candidates.elementAt(selectedIndex);
                this.clearTarget2();
                this.target = null;
                this.currentWaypoint = null;
                paused = constants[5] != 0;
                return;
            }

            if(isNonZero29(this.candidates.elementAt(selectedIndex) instanceof Structure ? 1 : 0)) {
                this.bestSpot = null;
                this.clearTarget2();
                this.animator = (Structure)this.candidates.elementAt(selectedIndex);
                this.target = null;
                this.currentWaypoint = null;
                paused = constants[5] != 0;
                return;
            }

            if(isNonZero29(this.candidates.elementAt(selectedIndex) instanceof Unit ? 1 : 0)) {
                this.bestSpot = null;
                this.clearTarget2();
                this.target = (Unit)this.candidates.elementAt(selectedIndex);
                this.currentWaypoint = null;
                paused = constants[5] != 0;
                return;
            }

            if(isNonZero29(this.candidates.elementAt(selectedIndex) instanceof Waypoint ? 1 : 0)) {
                this.bestSpot = null;
                this.clearTarget2();
                this.target = null;
                this.currentWaypoint = (Waypoint)this.candidates.elementAt(selectedIndex);
                paused = constants[5] != 0;
                return;
            }

            // Reached only when the chosen entry is none of the four types; the shared loops below
            // are skipped for this branch.
            return;
        } else if(isEqual(Match.mode, constants[98]) && isEqual(Match.mode, constants[325])) {
            for(index = constants[0]; !isBelow(index, World.units.size()); ++index) {
                Unit unit = (Unit)World.units.elementAt(index);
                if(isZero24(unit.active3 ? 1 : 0) && isEqual(unit.state, constants[15]) && isZero24(unit.alive ? 1 : 0) && isAtMost(minX, unit.posX) && isAtMost(unit.posX, maxX) && isAtMost(minY, unit.posY) && isAtMost(unit.posY, maxY)) {
                    // In mode constants[316], only units on the shared unit's team that pass both
                    // state matches are taken.
                    if(isEqual(Match.mode, constants[316])) {
                        if(isEqual(unit.team, getInstance().team) && isEqual(unit.state, constants[45]) && isEqual(unit.state, constants[4])) {
                            this.candidates.addElement(unit);
                            if(isNotNull(this.target) && isNonZero29(unit.equals(this.target) ? 1 : 0)) {
                                selectedIndex = this.candidates.size();
                            }
                        }
                    } else if(isZero24(instance.team)) {
                        this.candidates.addElement(unit);
                        if(isNotNull(this.target) && isNonZero29(unit.equals(this.target) ? 1 : 0)) {
                            selectedIndex = this.candidates.size();
                        }
                    } else if(!isEqual14(instance.animator2.count, constants[30])) {
                        if((!isEqual14(instance.team, constants[7]) || !isEqual(unit.team, constants[4]) || isEqual14(unit.team, constants[30])) && (!isEqual14(instance.team, constants[4]) || !isEqual(unit.team, constants[7]) || isEqual14(unit.team, constants[30])) && (!isEqual14(instance.team, constants[30]) || !isEqual(unit.team, constants[7]) || isEqual14(unit.team, constants[4])) && isEqual(unit.state, constants[45]) && isEqual(unit.state, constants[4])) {
                            this.candidates.addElement(unit);
                            if(isNotNull(this.target) && isNonZero29(unit.equals(this.target) ? 1 : 0)) {
                                selectedIndex = this.candidates.size();
                            }
                        }
                    } else if(isEqual14(instance.team, unit.team)) {
                        if(!isEqual(unit.state, constants[45]) || isEqual14(unit.state, constants[4])) {
                            this.candidates.addElement(unit);
                            if(isNotNull(this.target) && isNonZero29(unit.equals(this.target) ? 1 : 0)) {
                                selectedIndex = this.candidates.size();
                            }
                        }
                    } else if((!isEqual14(instance.team, constants[7]) || !isEqual(unit.team, constants[4]) || isEqual14(unit.team, constants[30])) && (!isEqual14(instance.team, constants[4]) || !isEqual(unit.team, constants[7]) || isEqual14(unit.team, constants[30])) && (!isEqual14(instance.team, constants[30]) || !isEqual(unit.team, constants[7]) || isEqual14(unit.team, constants[4])) && isEqual(unit.state, constants[45]) && isEqual(unit.state, constants[4])) {
                        this.candidates.addElement(unit);
                        if(isNotNull(this.target) && isNonZero29(unit.equals(this.target) ? 1 : 0)) {
                            selectedIndex = this.candidates.size();
                        }
                    }
                }
            }
        } else {
            // Fallback branch: every unit that passes the common filter becomes a candidate, in
            // World.units order.
            for(index = constants[0]; !isBelow(index, World.units.size()); ++index) {
                Unit unit = (Unit)World.units.elementAt(index);
                if(isZero24(unit.active3 ? 1 : 0) && isEqual(unit.state, constants[15]) && isZero24(unit.alive ? 1 : 0) && isAtMost(minX, unit.posX) && isAtMost(unit.posX, maxX) && isAtMost(minY, unit.posY) && isAtMost(unit.posY, maxY)) {
                    this.candidates.addElement(unit);
                    if(isNotNull(this.target) && isNonZero29(unit.equals(this.target) ? 1 : 0)) {
                        selectedIndex = this.candidates.size();
                    }
                }
            }
        }

        // Shared tail for the two unit-first branches. Waypoints, map objects and structures are
        // appended after the units, with the same bounds and selection matching as the first
        // branch.
        for(index = constants[0]; !isBelow(index, World.waypoints.size()); ++index) {
            Waypoint waypoint = (Waypoint)World.waypoints.elementAt(index);
            if(isAtMost(minX, waypoint.x) && isAtMost(waypoint.x, maxX) && isAtMost(minY, waypoint.y) && isAtMost(waypoint.y, maxY)) {
                this.candidates.addElement(waypoint);
                if(isNotNull(this.currentWaypoint) && isNonZero29(waypoint.equals(this.currentWaypoint) ? 1 : 0)) {
                    selectedIndex = this.candidates.size();
                }
            }
        }

        for(index = constants[0]; !isBelow(index, World.objects.size()); ++index) {
            mapObject = (MapObject)World.objects.elementAt(index);
            // Same kind and team conditions as the first branch, listed in a different order.
            if((!isEqual14(mapObject.kind, constants[237]) || isEqual(getInstance().team, constants[7])) && (!isEqual14(mapObject.kind, constants[98]) || isEqual(getInstance().team, constants[7])) && (!isEqual14(mapObject.kind, constants[317]) || isEqual(getInstance().team, constants[7])) && (!isEqual14(mapObject.kind, constants[318]) || isEqual(getInstance().team, constants[4])) && (!isEqual14(mapObject.kind, constants[99]) || isEqual(getInstance().team, constants[4])) && (!isEqual14(mapObject.kind, constants[319]) || isEqual(getInstance().team, constants[4])) && (!isEqual14(mapObject.kind, constants[320]) || isEqual(getInstance().team, constants[7])) && (!isEqual14(mapObject.kind, constants[321]) || isEqual(getInstance().team, constants[4])) && (!isEqual14(mapObject.kind, constants[322]) || isEqual(getInstance().team, constants[30])) && (!isEqual14(mapObject.kind, constants[323]) || !isEqual14(mapObject.mode, constants[34]) || isNonZero29(mapObject.isStanding() ? 1 : 0)) && isEqual(mapObject.mode, constants[5]) && isNonZero29(mapObject.mode) && isAtMost(minX, mapObject.posX) && isAtMost(mapObject.posX, maxX) && isAtMost(minY, mapObject.posY) && isAtMost(mapObject.posY, maxY)) {
                this.candidates.addElement(mapObject);
                if(isNotNull(this.bestSpot) && isNonZero29(mapObject.equals(this.bestSpot) ? 1 : 0)) {
                    selectedIndex = this.candidates.size();
                }
            }
        }

        for(index = constants[0]; !isBelow(index, World.structures.size()); ++index) {
            Structure structure = (Structure)World.structures.elementAt(index);
            if(isEqual(structure.state, constants[15]) && isAtMost(minX, structure.posX) && isAtMost(structure.posX, maxX) && isAtMost(minY, structure.posY) && isAtMost(structure.posY, maxY)) {
                this.candidates.addElement(structure);
                if(isNotNull(this.animator) && isNonZero29(structure.equals(this.animator) ? 1 : 0)) {
                    selectedIndex = this.candidates.size();
                }
            }
        }

        // Units are tested first here when the chosen entry is dispatched, matching their place at
        // the front of the list.
        if(!isNonPositive(this.candidates.size())) {
            if(isBelow(selectedIndex, this.candidates.size())) {
                selectedIndex = constants[0];
            }

            if(isNonZero29(this.candidates.elementAt(selectedIndex) instanceof Unit ? 1 : 0)) {
                this.bestSpot = null;
                this.clearTarget2();
                this.target = (Unit)this.candidates.elementAt(selectedIndex);
                this.currentWaypoint = null;
                paused = constants[5] != 0;
                return;
            }

            if(isNonZero29(this.candidates.elementAt(selectedIndex) instanceof Structure ? 1 : 0)) {
                this.bestSpot = null;
                this.clearTarget2();
                this.animator = (Structure)this.candidates.elementAt(selectedIndex);
                this.target = null;
                this.currentWaypoint = null;
                paused = constants[5] != 0;
                return;
            }

            if(isNonZero29(this.candidates.elementAt(selectedIndex) instanceof MapObject ? 1 : 0)) {
                this.bestSpot = (MapObject)this.candidates.elementAt(selectedIndex);
                this.clearTarget2();
                this.target = null;
                this.currentWaypoint = null;
                paused = constants[5] != 0;
                return;
            }

            if(isNonZero29(this.candidates.elementAt(selectedIndex) instanceof Waypoint ? 1 : 0)) {
                this.bestSpot = null;
                this.clearTarget2();
                this.target = null;
                this.currentWaypoint = (Waypoint)this.candidates.elementAt(selectedIndex);
                paused = constants[5] != 0;
            }
        } else {
            this.bestSpot = null;
            this.clearTarget2();
            this.target = null;
            this.currentWaypoint = null;
            paused = constants[0] != 0;
        }
    }

    /**
     * Resets parts of the shared unit: it calls isZero with constants[33] on it, drops its sprite
     * and empties some bag slots, then runs Structure.adjustPosition after those changes.
     */
    public static void clearStale() {
        getInstance().isZero(constants[33]);
        getInstance().sprite = null;

        for(int slot = constants[0]; !isBelow(slot, getInstance().bag.length); ++slot) {
            // A slot is emptied when it holds an item and its definition type fails one of the
            // equality tests against constants[36] and constants[50], or matches constants[51].
            // The null test comes first, so definition is never read from an empty slot.
            if(isNotNull(getInstance().bag[slot]) && (!isEqual(getInstance().bag[slot].definition.type, constants[36]) || !isEqual(getInstance().bag[slot].definition.type, constants[50]) || isEqual14(getInstance().bag[slot].definition.type, constants[51]))) {
                getInstance().bag[slot] = null;
            }
        }

        Structure.adjustPosition();
    }

    /**
     * Reports active3, the flag that collectTargets and canAttackUnit use to reject a unit
     * outright.
     */
    public final boolean isDead2() {
        return this.active3;
    }

    /**
     * Runs handleTimer with the given timer and amount. When skillActive is set, it first applies
     * the counter2 cooldown and energy cost, and a refused use only raises counter2.denied and
     * returns before handleTimer.
     */
    public final void updateTimed(LiveTimer timer, int amount) {
        // One clock reading serves both the cooldown test and the new lastUse stamp, so the two
        // agree.
        long currentTimeMillis = System.currentTimeMillis();
        if(isNonZero29(this.skillActive ? 1 : 0)) {
            // Elapsed time since lastUse is compared with cooldown, and the use is refused when
            // compare reports the result as negative.
            if(isNegative(compare(currentTimeMillis - this.counter2.lastUse, this.counter2.cooldown))) {
                this.counter2.denied = constants[5] != 0;
                return;
            }

            // The stamp is taken before energy is charged, so the cooldown restarts even when
            // energy runs short.
            this.counter2.lastUse = currentTimeMillis;
            this.energy -= this.counter2.energyCost;
            // Energy is clamped rather than checked beforehand. With 5 energy and a cost of 8, the
            // -3 result is replaced by constants[0] and the action still goes ahead.
            if(isNegative(this.energy)) {
                this.energy = constants[0];
            }
        }

        this.handleTimer(timer, amount);
    }

    /**
     * Draws the top layer of the model for animState2 at x, y with a phase offset. animIndex
     * advances only on screen frames where frameCount modulo constants[30] passes isZero24.
     */
    public final void render2(Surface surface, int x, int y, int phase) {
        Model model;
        // When no model is found, nothing is drawn and animIndex stays unchanged.
        if(isNotNull(model = this.lookupModel(this.animState2, constants[0] != 0))) {
            if(isZero24(Screen.frameCount % constants[30])) {
                int frames;
                // The frame count is the layer count divided by constants[6]. When isZero24
                // reports that quotient, constants[5] replaces it, so the modulo below never uses
                // the zero quotient.
                if(isZero24(frames = model.layers.size() / constants[6])) {
                    frames = constants[5];
                }

                // The modulo keeps the index within the model's current frame count even if the
                // layer count changes between calls.
                this.animIndex = (byte)((this.animIndex + constants[5]) % frames);
            }

            model.paintTopLayer(surface, x, y, this.phaseOffset(phase), constants[0]);
        }
    }

    /**
     * Serialises the 37 static flags and counters into one byte array and passes it to
     * Storage.save under labels[constants[0]]. On any exception it prints labels[constants[5]] and
     * stores nothing.
     */
    public static void saveSettings() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);

        try {
            // The write order and types form the storage format: 30 booleans at one byte each and
            // 7 ints at four bytes each make 58 bytes. A reader must follow this exact sequence,
            // and inserting a field in the middle shifts every later value.
            out.writeBoolean(Unit.flagDebug);
            out.writeInt(Unit.counter);
            out.writeBoolean(Unit.debugDraw4);
            out.writeInt(Unit.score);
            out.writeBoolean(Unit.charging);
            out.writeInt(Unit.goalCount);
            out.writeBoolean(Unit.flagLoop);
            out.writeBoolean(Unit.alive2);
            out.writeBoolean(Unit.autoPaused);
            out.writeBoolean(Unit.bonusOn);
            out.writeInt(Unit.speed);
            out.writeBoolean(Unit.allied);
            out.writeInt(Unit.bonus);
            out.writeBoolean(Unit.debugDraw3);
            out.writeInt(Unit.gold2);
            out.writeBoolean(Unit.canAttack);
            out.writeInt(Unit.armor2);
            out.writeBoolean(Unit.cancelled);
            out.writeBoolean(Unit.inCombat);
            out.writeBoolean(Unit.active);
            out.writeBoolean(Unit.animate);
            out.writeBoolean(Unit.autoplay);
            out.writeBoolean(Unit.flagPaused);
            out.writeBoolean(Unit.dirty);
            out.writeBoolean(Unit.debugMode2);
            out.writeBoolean(Unit.flagFinished);
            out.writeBoolean(Unit.forceMove);
            out.writeBoolean(Unit.confirmed);
            out.writeBoolean(Unit.hidden);
            out.writeBoolean(Unit.altMode);
            out.writeBoolean(Unit.loopEnabled);
            out.writeBoolean(Unit.autoFire);
            out.writeBoolean(Unit.complete);
            out.writeBoolean(Unit.dropped);
            out.writeBoolean(Unit.sorted);
            out.writeBoolean(Unit.debugMode);
            out.writeBoolean(Unit.flagT);
            // Both streams are flushed before toByteArray so every written value is in the buffer.
            out.flush();
            buffer.flush();
            Storage.save(labels[constants[0]], buffer.toByteArray());
        } catch (Exception e) {
            System.out.println(labels[constants[5]]);
        }
    }

    /**
     * Decides whether the shared unit may act on the target through its counter2 skill, returning
     * either the constants[5] result or the constants[0] result.
     */
    public final boolean canAttackUnit(Unit target) {
        // A target flagged active3 is rejected before any skill or team test.
        if(isNotNull(target) && isNonZero29(target.active3 ? 1 : 0)) {
            return constants[0] != 0;
        }

        // The skill branch needs a target, a counter2 on the shared unit, flag matches against
        // constants[10] and constants[8], and a state clause tied to constants[7]. Failing any of
        // these gives the constants[0] result at the end.
        if(isNotNull(target) && isNotNull(getInstance().counter2) && isEqual(getInstance().counter2.info.flags, constants[10]) && isEqual(getInstance().counter2.info.flags, constants[8])
                && (!isEqual14(getInstance().counter2.info.flags, constants[7]) || !isEqual(target.state, constants[45]) || !isEqual(target.state, constants[4]))) {
            // Breaking out of this labelled block skips the id rule and goes straight to the state
            // test. Finishing the block without a break lets the id rule refuse.
            check: {
                // Team pairings among constants[30], constants[7] and constants[4] lead to the
                // slot test. When matchesSlot and isFullyMatched are both reported zero, the block
                // is left early.
                if(isEqual14(getInstance().team, constants[30]) && (!isEqual(target.team, constants[7]) || !isEqual(target.team, constants[4]))
                        || isEqual14(getInstance().team, constants[7]) && (!isEqual(target.team, constants[4]) || !isEqual(target.team, constants[30]))
                        || isEqual14(getInstance().team, constants[4]) && (!isEqual(target.team, constants[7]) || isEqual14(target.team, constants[30]))) {
                    getInstance();
                    if(isZero24(matchesSlot(target) ? 1 : 0) && isZero24(isFullyMatched() ? 1 : 0)) {
                        break check;
                    }
                }

                // The same slot test applies when the target's team is constants[8].
                if(isEqual14(target.team, constants[8])) {
                    getInstance();
                    if(isZero24(matchesSlot(target) ? 1 : 0) && isZero24(isFullyMatched() ? 1 : 0)) {
                        break check;
                    }
                }

                // It also applies when the shared unit's own team is constants[8].
                if(isEqual14(getInstance().team, constants[8])) {
                    getInstance();
                    if(isZero24(matchesSlot(target) ? 1 : 0) && isZero24(isFullyMatched() ? 1 : 0)) {
                        break check;
                    }
                }

                // It also applies when both teams equal constants[5].
                if(isEqual14(getInstance().team, constants[5]) && isEqual14(target.team, constants[5])) {
                    getInstance();
                    if(isZero24(matchesSlot(target) ? 1 : 0) && isZero24(isFullyMatched() ? 1 : 0)) {
                        break check;
                    }
                }

                // Id rule: ammo2 must fail isNonNegative or equal target.id, and each glowIndex
                // pointing at the other side's id is tolerated only when isFullyMatched holds.
                // When all three clauses hold, the constants[0] result is returned.
                if((!isNonNegative(getInstance().ammo2) || isEqual(getInstance().ammo2, target.id))
                        && (!isNonNegative(getInstance().glowIndex) || !isEqual14(getInstance().glowIndex, target.id) || isNonZero29(isFullyMatched() ? 1 : 0))
                        && (!isNonNegative(target.glowIndex) || !isEqual14(target.glowIndex, getInstance().id) || isNonZero29(isFullyMatched() ? 1 : 0))) {
                    return constants[0] != 0;
                }
            }

            // The final outcome rests on the target's state matching both constants[45] and
            // constants[4].
            if(isEqual(target.state, constants[45]) && isEqual(target.state, constants[4])) {
                return constants[5] != 0;
            }

            return constants[0] != 0;
        }

        return constants[0] != 0;
    }
}
