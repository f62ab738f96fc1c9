/*
 * Keeps one game actor's selection, timing and animation state, plus a large set of static
 * switches shared by every actor. refreshSelection rebuilds outputBuffer from the World colliders,
 * items, monsters and actors that lie inside a box derived from the camera. It then moves the
 * selection one step past the current one and stores it in carried, target, partner or collider.
 * clearCommands and canAttack work through the shared actor returned by getInstance, while
 * throttleUpdate and drawGlow use this actor's trigger and animation. saveState writes the static
 * switches to a storage record in a fixed order that any reader has to follow.
 */
package game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Actor extends Entity
{
    private static Registry registry;
    public static boolean debugMode;
    public static boolean extraOption;
    /**
     * Read directly, not through getInstance, by the actor-filtering branch of refreshSelection
     * (its burst and stats.count), so it must be non-null whenever that branch runs.
     */
    private static Actor instance;
    public static boolean enabled;
    public Renderer renderer;
    public long lastTick;
    public static boolean debug2;
    public long lastAction;
    public int counter;
    public int posY;
    public int index;
    public int amount;
    public int value;
    public short frame;
    public static boolean paused;
    public short step;
    /**
     * Animation step kept by drawGlow. Each step adds the index-5 table entry and takes the result
     * modulo the frame-group quotient, so it stays below that quotient when the sum and quotient
     * are positive.
     */
    private byte cycle;
    public static Painter renderer2;
    public long createdAt;
    public static boolean autoUse;
    /**
     * Currently selected actor. refreshSelection drops it when its active5 passes isMirrored, and
     * otherwise uses equals against it to find where the next selection starts. Selecting an item,
     * monster or collider nulls it.
     */
    public Actor partner;
    public static boolean allowAttack;
    /**
     * Set from the index-5 table entry whenever refreshSelection picks a candidate, and from the
     * index-0 entry when the candidate list ends up empty.
     */
    public static boolean active;
    public static boolean allowed;
    public static boolean aggressive;
    public int total;
    public static boolean ascending;
    public static int frameCount;
    public short offset;
    public static int frameCounter;
    /**
     * Monster selection. refreshSelection assigns it only in its Monster branches, after
     * releaseTarget has run.
     */
    public Monster target;
    public static int hitRadius;
    public Stats stats;
    public static boolean big;
    public int groupId;
    public static boolean showDebug;
    public boolean active3;
    public static boolean boxOpen2;
    public static int bevel;
    public int limit;
    public short bandWidth;
    public static boolean capped;
    public static boolean centered;
    public static boolean clipped;
    public Scene canvas;
    /**
     * Collider selection. refreshSelection places colliders by baseX and baseY rather than posX
     * and posY.
     */
    public Collider collider;
    /**
     * Reduced by activeTrigger.duration each time throttleUpdate's wait elapses, and reset to the
     * index-0 table entry when the result is negative.
     */
    public int idleCounter;
    /**
     * Compared against table entries to decide which item types and which other actors the shared
     * instance may select or attack.
     */
    public byte burst;
    public Emitter emitter;
    public static boolean clearFlag;
    public boolean alive;
    public static boolean debug;
    public static boolean collideSolid;
    /**
     * Index-0 entry names the record written by saveState; the index-5 entry is printed when
     * saving throws.
     */
    private static String[] messages;
    /**
     * Candidate list rebuilt by refreshSelection on each call that gets past its canvas and
     * emitter check; the local n indexes into it.
     */
    public ObjectList outputBuffer;
    public static boolean haveLoaded;
    public int state;
    /**
     * Read without null checks by throttleUpdate (startTime, durationMs, duration, looping)
     * whenever active3 is set; canAttack reads the shared instance's trigger template kind.
     */
    public Trigger activeTrigger;
    public static boolean debugPaths;
    public static boolean active4;
    /**
     * Integer table indexed throughout for loop starts, comparison values and boolean flags; the
     * code only ever refers to entries by index.
     */
    private static int[] constants76;
    public int centerX;
    public static int edge;
    public static boolean drawFlag;
    public int range;
    public int posX;
    public boolean flagged;
    /**
     * Item selection. refreshSelection sets it in its Item branches and nulls it when any other
     * kind is chosen.
     */
    public Item carried;
    public static boolean cheats;
    public static boolean doubleJumpAllowed;
    public static int difficulty;
    public static int fade;
    public int ammo2;
    public boolean active5;
    public static boolean groupFlag;
    public static boolean gameFlag;
    public static boolean autoSave;
    public static boolean closed;
    public static boolean bossMode2;
    public static boolean greedy;

    // Collects the objects in view and selects the one after the current selection, wrapping to the first.
    public final void refreshSelection() {
        // Runs before any scan, so a partner dropped here cannot serve as the starting point.
        // Actors are then offered from the beginning of their group.
        if (isNotNull16(partner) && isMirrored(partner.active5 ? 1 : 0)) {
            partner = null;
        }
        // The shared instance needs both a canvas and an emitter. Otherwise the method returns
        // before touching outputBuffer, so the previous candidate list and selection stay as they
        // were.
        if (!isNotNull(getInstance().canvas) || !isNotNull(getInstance().emitter)) {
            return;
        }
        // Each time the current selection is appended, n becomes the buffer size right after that
        // append, which is the index of the element appended next. Example: with the buffer A, B,
        // C and B as the current partner, n is set to 2 and C is picked. If C were current, n
        // would be 3, equal to the size, and is reset further down.
        outputBuffer.removeAllElements();
        int n = constants76[0];
        // Visible box: the left, right and top edges are moved inward by the index-37 entry, while
        // the bottom edge is cameraY plus World.viewHeight with no inset. The width comes from
        // Screen.viewWidth, the height from World.viewHeight.
        final int n2 = World.cameraX + constants76[37];
        final int n3 = World.cameraX + Screen.viewWidth - constants76[37];
        final int n4 = World.cameraY + constants76[37];
        final int n5 = World.cameraY + World.viewHeight;
        // First mode, chosen by the difficulty and fileSuffix tests. Candidates are appended as
        // colliders, items, monsters and then actors, and that append order is the order repeated
        // calls step through.
        if (equalTo(Config.difficulty, constants76[8]) && equalTo(Config.fileSuffix, constants76[316])) {

            for (int i = constants76[0]; !atLeast(i, World.colliders.size()); ++i) {
                final Collider nearCollider = (Collider)World.colliders.elementAt(i);
                if (isAtMost(n2, nearCollider.baseX) && isAtMost(nearCollider.baseX, n3) && isAtMost(n4, nearCollider.baseY) && isAtMost(nearCollider.baseY, n5)) {
                    outputBuffer.addElement(nearCollider);
                    if (isNotNull16(collider) && isMirrored(nearCollider.equals(collider) ? 1 : 0)) {
                        n = outputBuffer.size();
                    }
                }
            }

            for (int j = constants76[0]; !atLeast(j, World.items.size()); ++j) {
                final Item item = (Item)World.items.elementAt(j);
                // Each typeIndex clause lets an item through either when its type fails the
                // isAligned test for that clause, or when the shared instance's burst passes
                // equalTo against the paired entry. One clause consults isBlocked instead of
                // burst. The item must also pass both animPhase tests and lie inside the box.
                if ((!isAligned(item.typeIndex, constants76[237]) || equalTo(getInstance().burst, constants76[7])) && (!isAligned(item.typeIndex, constants76[318]) || equalTo(getInstance().burst, constants76[4])) && (!isAligned(item.typeIndex, constants76[98]) || equalTo(getInstance().burst, constants76[7])) && (!isAligned(item.typeIndex, constants76[317]) || equalTo(getInstance().burst, constants76[7])) && (!isAligned(item.typeIndex, constants76[99]) || equalTo(getInstance().burst, constants76[4])) && (!isAligned(item.typeIndex, constants76[319]) || equalTo(getInstance().burst, constants76[4])) && (!isAligned(item.typeIndex, constants76[320]) || equalTo(getInstance().burst, constants76[7])) && (!isAligned(item.typeIndex, constants76[321]) || equalTo(getInstance().burst, constants76[4])) && (!isAligned(item.typeIndex, constants76[322]) || equalTo(getInstance().burst, constants76[30])) && (!isAligned(item.typeIndex, constants76[323]) || !isAligned(item.animPhase, constants76[34]) || isMirrored(item.isBlocked() ? 1 : 0)) && equalTo(item.animPhase, constants76[5]) && isMirrored(item.animPhase) && isAtMost(n2, item.posX) && isAtMost(item.posX, n3) && isAtMost(n4, item.posY) && isAtMost(item.posY, n5)) {
                    outputBuffer.addElement(item);
                    if (isNotNull16(carried) && isMirrored(item.equals(carried) ? 1 : 0)) {
                        n = outputBuffer.size();
                    }
                }
            }

            for (int k = constants76[0]; !atLeast(k, World.monsters.size()); ++k) {
                final Monster monster = (Monster)World.monsters.elementAt(k);
                // Monsters qualify when their state matches the index-15 entry, the same state
                // entry used to admit actors.
                if (equalTo(monster.state, constants76[15]) && isAtMost(n2, monster.posX) && isAtMost(monster.posX, n3) && isAtMost(n4, monster.posY) && isAtMost(monster.posY, n5)) {
                    outputBuffer.addElement(monster);
                    if (isNotNull16(target) && isMirrored(monster.equals(target) ? 1 : 0)) {
                        n = outputBuffer.size();
                    }
                }
            }

            for (int l = constants76[0]; !atLeast(l, World.actors.size()); ++l) {
                final Actor other = (Actor)World.actors.elementAt(l);
                // Other actors must pass isLocked on both active5 and alive, have the index-15
                // state, and lie in the box.
                if (isLocked(other.active5 ? 1 : 0) && equalTo(other.state, constants76[15]) && isLocked(other.alive ? 1 : 0) && isAtMost(n2, other.posX) && isAtMost(other.posX, n3) && isAtMost(n4, other.posY) && isAtMost(other.posY, n5)) {
                    outputBuffer.addElement(other);
                    if (isNotNull16(partner) && isMirrored(other.equals(partner) ? 1 : 0)) {
                        n = outputBuffer.size();
                    }
                }
            }

            // n at or past the end is reset to the index-0 entry before reading. The element's
            // runtime type then picks the field that receives it. Each branch nulls whichever of
            // carried, partner and collider it does not set, calls releaseTarget, and sets active
            // from the index-5 entry.
            if (isPositive(outputBuffer.size())) {
                if (atLeast(n, outputBuffer.size())) {
                    n = constants76[0];
                }
                if (isMirrored(outputBuffer.elementAt(n) instanceof Item ? 1 : 0)) {
                    carried = (Item)outputBuffer.elementAt(n);
                    releaseTarget();
                    partner = null;
                    collider = null;
                    active = (constants76[5] != 0);
                }
                else if (isMirrored(outputBuffer.elementAt(n) instanceof Monster ? 1 : 0)) {
                    carried = null;
                    releaseTarget();
                    target = (Monster)outputBuffer.elementAt(n);
                    partner = null;
                    collider = null;
                    active = (constants76[5] != 0);
                }
                else if (isMirrored(outputBuffer.elementAt(n) instanceof Actor ? 1 : 0)) {
                    carried = null;
                    releaseTarget();
                    partner = (Actor)outputBuffer.elementAt(n);
                    collider = null;
                    active = (constants76[5] != 0);
                }
                else if (isMirrored(outputBuffer.elementAt(n) instanceof Collider ? 1 : 0)) {
                    carried = null;
                    releaseTarget();
                    partner = null;
                    collider = (Collider)outputBuffer.elementAt(n);
                    active = (constants76[5] != 0);
                }
            }
            else {
                // No candidates: every selection field is cleared and active takes the index-0
                // entry.
                carried = null;
                releaseTarget();
                partner = null;
                collider = null;
                active = (constants76[0] != 0);
            }
            // Returning here stops the first mode from also running the scans below, which would
            // append the same objects a second time.
            return;
        }
        // Second mode: actors are scanned first, filtered by how their burst relates to the shared
        // instance's burst, and only then colliders, items and monsters. Here actors come first in
        // the stepping order.
        if (equalTo(Config.fileSuffix, constants76[98]) && equalTo(Config.fileSuffix, constants76[325])) {
            for (int n6 = constants76[0]; !atLeast(n6, World.actors.size()); ++n6) {
                final Actor other = (Actor)World.actors.elementAt(n6);
                if (isLocked(other.active5 ? 1 : 0) && equalTo(other.state, constants76[15]) && isLocked(other.alive ? 1 : 0) && isAtMost(n2, other.posX) && isAtMost(other.posX, n3) && isAtMost(n4, other.posY) && isAtMost(other.posY, n5)) {
                    // With fileSuffix also matching the index-316 entry, an actor is kept when its
                    // burst equals the shared instance's and it passes the state tests against
                    // entries 45 and 4.
                    if (equalTo(Config.fileSuffix, constants76[316])) {
                        if (!equalTo(other.burst, getInstance().burst) || !equalTo(other.state, constants76[45]) || !equalTo(other.state, constants76[4])) {
                            continue;
                        }
                        outputBuffer.addElement(other);
                        if (!isNotNull16(partner) || !isMirrored(other.equals(partner) ? 1 : 0)) {
                            continue;
                        }
                        n = outputBuffer.size();
                    }
                    else if (isLocked(instance.burst)) {
                        outputBuffer.addElement(other);
                        if (!isNotNull16(partner) || !isMirrored(other.equals(partner) ? 1 : 0)) {
                            continue;
                        }
                        n = outputBuffer.size();
                    }
                    else if (isAligned(instance.stats.count, constants76[30])) {
                        if (isAligned(instance.burst, other.burst)) {
                            if (equalTo(other.state, constants76[45]) && !isAligned(other.state, constants76[4])) {
                                continue;
                            }
                            outputBuffer.addElement(other);
                            if (!isNotNull16(partner) || !isMirrored(other.equals(partner) ? 1 : 0)) {
                                continue;
                            }
                            n = outputBuffer.size();
                        }
                        else if ((!isAligned(instance.burst, constants76[7]) || !equalTo(other.burst, constants76[4]) || isAligned(other.burst, constants76[30])) && (!isAligned(instance.burst, constants76[4]) || !equalTo(other.burst, constants76[7]) || isAligned(other.burst, constants76[30])) && (!isAligned(instance.burst, constants76[30]) || !equalTo(other.burst, constants76[7]) || isAligned(other.burst, constants76[4])) && equalTo(other.state, constants76[45]) && equalTo(other.state, constants76[4])) {
                            outputBuffer.addElement(other);
                            if (!isNotNull16(partner) || !isMirrored(other.equals(partner) ? 1 : 0)) {
                                continue;
                            }
                            n = outputBuffer.size();
                        }
                    }
                    else if ((!isAligned(instance.burst, constants76[7]) || !equalTo(other.burst, constants76[4]) || isAligned(other.burst, constants76[30])) && (!isAligned(instance.burst, constants76[4]) || !equalTo(other.burst, constants76[7]) || isAligned(other.burst, constants76[30])) && (!isAligned(instance.burst, constants76[30]) || !equalTo(other.burst, constants76[7]) || isAligned(other.burst, constants76[4])) && equalTo(other.state, constants76[45]) && equalTo(other.state, constants76[4])) {
                        outputBuffer.addElement(other);
                        if (isNotNull16(partner) && isMirrored(other.equals(partner) ? 1 : 0)) {
                            n = outputBuffer.size();
                        }
                    }
                }
            }
        }
        else {
            // Default mode: every visible live actor in the index-15 state is a candidate, with no
            // burst filter.
            for (int n13 = constants76[0]; !atLeast(n13, World.actors.size()); ++n13) {
                final Actor other = (Actor)World.actors.elementAt(n13);
                if (isLocked(other.active5 ? 1 : 0) && equalTo(other.state, constants76[15]) && isLocked(other.alive ? 1 : 0) && isAtMost(n2, other.posX) && isAtMost(other.posX, n3) && isAtMost(n4, other.posY) && isAtMost(other.posY, n5)) {
                    outputBuffer.addElement(other);
                    if (isNotNull16(partner) && isMirrored(other.equals(partner) ? 1 : 0)) {
                        n = outputBuffer.size();
                    }
                }
            }
        }
        // Shared tail of the second and default modes. Colliders, items and monsters are appended
        // after the actors with the same box and item filter as the first mode, though the item
        // clauses appear in another order.
        for (int n7 = constants76[0]; !atLeast(n7, World.colliders.size()); ++n7) {
            final Collider nearCollider = (Collider)World.colliders.elementAt(n7);
            if (isAtMost(n2, nearCollider.baseX) && isAtMost(nearCollider.baseX, n3) && isAtMost(n4, nearCollider.baseY) && isAtMost(nearCollider.baseY, n5)) {
                outputBuffer.addElement(nearCollider);
                if (isNotNull16(collider) && isMirrored(nearCollider.equals(collider) ? 1 : 0)) {
                    n = outputBuffer.size();
                }
            }
        }
        for (int n8 = constants76[0]; !atLeast(n8, World.items.size()); ++n8) {
            final Item item = (Item)World.items.elementAt(n8);
            if ((!isAligned(item.typeIndex, constants76[237]) || equalTo(getInstance().burst, constants76[7])) && (!isAligned(item.typeIndex, constants76[98]) || equalTo(getInstance().burst, constants76[7])) && (!isAligned(item.typeIndex, constants76[317]) || equalTo(getInstance().burst, constants76[7])) && (!isAligned(item.typeIndex, constants76[318]) || equalTo(getInstance().burst, constants76[4])) && (!isAligned(item.typeIndex, constants76[99]) || equalTo(getInstance().burst, constants76[4])) && (!isAligned(item.typeIndex, constants76[319]) || equalTo(getInstance().burst, constants76[4])) && (!isAligned(item.typeIndex, constants76[320]) || equalTo(getInstance().burst, constants76[7])) && (!isAligned(item.typeIndex, constants76[321]) || equalTo(getInstance().burst, constants76[4])) && (!isAligned(item.typeIndex, constants76[322]) || equalTo(getInstance().burst, constants76[30])) && (!isAligned(item.typeIndex, constants76[323]) || !isAligned(item.animPhase, constants76[34]) || isMirrored(item.isBlocked() ? 1 : 0)) && equalTo(item.animPhase, constants76[5]) && isMirrored(item.animPhase) && isAtMost(n2, item.posX) && isAtMost(item.posX, n3) && isAtMost(n4, item.posY) && isAtMost(item.posY, n5)) {
                outputBuffer.addElement(item);
                if (isNotNull16(carried) && isMirrored(item.equals(carried) ? 1 : 0)) {
                    n = outputBuffer.size();
                }
            }
        }
        for (int n9 = constants76[0]; !atLeast(n9, World.monsters.size()); ++n9) {
            final Monster monster = (Monster)World.monsters.elementAt(n9);
            if (equalTo(monster.state, constants76[15]) && isAtMost(n2, monster.posX) && isAtMost(monster.posX, n3) && isAtMost(n4, monster.posY) && isAtMost(monster.posY, n5)) {
                outputBuffer.addElement(monster);
                if (isNotNull16(target) && isMirrored(monster.equals(target) ? 1 : 0)) {
                    n = outputBuffer.size();
                }
            }
        }
        // Empty buffer: the selection is cleared and the method stops before n is used to index an
        // empty list.
        if (isNonPositive(outputBuffer.size())) {
            carried = null;
            releaseTarget();
            partner = null;
            collider = null;
            active = (constants76[0] != 0);
            return;
        }
        // n reaches the size when the current selection was the last element appended, so it
        // restarts at the index-0 start value.
        if (atLeast(n, outputBuffer.size())) {
            n = constants76[0];
        }
        // Here the type tests run Actor first, then Monster, Item and Collider, whereas the first
        // mode tests Item first.
        if (isMirrored(outputBuffer.elementAt(n) instanceof Actor ? 1 : 0)) {
            carried = null;
            releaseTarget();
            partner = (Actor)outputBuffer.elementAt(n);
            collider = null;
            active = (constants76[5] != 0);
        }
        else if (isMirrored(outputBuffer.elementAt(n) instanceof Monster ? 1 : 0)) {
            carried = null;
            releaseTarget();
            target = (Monster)outputBuffer.elementAt(n);
            partner = null;
            collider = null;
            active = (constants76[5] != 0);
        }
        else if (isMirrored(outputBuffer.elementAt(n) instanceof Item ? 1 : 0)) {
            carried = (Item)outputBuffer.elementAt(n);
            releaseTarget();
            partner = null;
            collider = null;
            active = (constants76[5] != 0);
        }
        else if (isMirrored(outputBuffer.elementAt(n) instanceof Collider ? 1 : 0)) {
            carried = null;
            releaseTarget();
            partner = null;
            collider = (Collider)outputBuffer.elementAt(n);
            active = (constants76[5] != 0);
        }
    }

    /**
     * Resets the shared instance. It sets the action to the index-33 entry, drops the renderer,
     * and nulls each active slot whose command.type passes the type test, then calls
     * Monster.moveToTarget. Every non-null slot must carry a non-null command, since its type is
     * read without a check.
     */
    public static void clearCommands() {
        getInstance().setAction(constants76[33]);
        getInstance().renderer = null;
        for (int i = constants76[0]; !atLeast(i, getInstance().activeSlots.length); ++i) {
            if (isNotNull16(getInstance().activeSlots[i]) && (!equalTo(getInstance().activeSlots[i].command.type, constants76[36]) || !equalTo(getInstance().activeSlots[i].command.type, constants76[50]) || isAligned(getInstance().activeSlots[i].command.type, constants76[51]))) {
                getInstance().activeSlots[i] = null;
            }
        }
        Monster.moveToTarget();
    }

    /**
     * Returns the flag that refreshSelection tests with isMirrored to drop a partner and with
     * isLocked to admit actors as candidates.
     */
    public final boolean isAlive() {
        return active5;
    }

    /**
     * While active3 is set, attachLevel is gated by activeTrigger, which must then be non-null.
     * Without active3, attachLevel runs on every call.
     */
    public final void throttleUpdate(final Scene scene, final int y) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (isMirrored(active3 ? 1 : 0)) {
            // While compareFlags of the time elapsed since startTime and durationMs is negative,
            // the trigger is marked looping from the index-5 entry and the call returns without
            // attaching.
            if (isNegative(compareFlags(currentTimeMillis - activeTrigger.startTime, activeTrigger.durationMs))) {
                activeTrigger.looping = (constants76[5] != 0);
                return;
            }
            // Once the wait passes, the window restarts at the current time and idleCounter is
            // charged the trigger's duration, a separate field from durationMs. Example:
            // idleCounter 5 and duration 8 give -3, and isNegative sends that back to the index-0
            // entry.
            activeTrigger.startTime = currentTimeMillis;
            this.idleCounter -= activeTrigger.duration;
            if (isNegative(this.idleCounter)) {
                this.idleCounter = constants76[0];
            }
        }
        this.attachLevel(scene, y);
    }

    /**
     * Draws this actor's animation for bandWidth. Nothing is drawn and cycle is left unchanged
     * when lookupRenderer returns null.
     */
    public final void drawGlow(final Surface surface, final int x, final int y, final int n) {
        final Animation lookupRenderer;
        if (isNotNull16(lookupRenderer = this.lookupRenderer(this.bandWidth, constants76[0] != 0))) {
            // cycle advances only on ticks where Screen.tick modulo the index-30 entry passes
            // isLocked.
            if (isLocked(Screen.tick % constants76[30])) {
                int size;
                // size is the number of frame groups divided by the index-6 entry, using integer
                // division. If that quotient passes isLocked, it is replaced by the index-5 entry
                // before being used as the modulo divisor.
                if (isLocked(size = lookupRenderer.groups.size() / constants76[6])) {
                    size = constants76[5];
                }
                this.cycle = (byte)((this.cycle + constants76[5]) % size);
            }
            // The depth argument is passed through offsetByShift, and the index-0 entry is the
            // last argument.
            lookupRenderer.paintFrames(surface, x, y, offsetByShift(n), constants76[0]);
        }
    }

    /**
     * Serialises the static switches with DataOutputStream, where writeBoolean emits one byte and
     * writeInt four big-endian bytes. The 30 booleans and 7 ints here make a 58-byte record. The
     * write order is the format: a loader has to read the same types in the same sequence, and
     * adding or moving a field shifts every later offset.
     */
    public static void saveState() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeBoolean(Actor.doubleJumpAllowed);
            dataOutputStream.writeInt(Actor.hitRadius);
            dataOutputStream.writeBoolean(Actor.debug);
            dataOutputStream.writeInt(Actor.frameCount);
            dataOutputStream.writeBoolean(Actor.cheats);
            dataOutputStream.writeInt(Actor.bevel);
            dataOutputStream.writeBoolean(Actor.debugPaths);
            dataOutputStream.writeBoolean(Actor.autoSave);
            dataOutputStream.writeBoolean(Actor.allowAttack);
            dataOutputStream.writeBoolean(Actor.gameFlag);
            dataOutputStream.writeInt(Actor.edge);
            dataOutputStream.writeBoolean(Actor.closed);
            dataOutputStream.writeInt(Actor.frameCounter);
            dataOutputStream.writeBoolean(Actor.boxOpen2);
            dataOutputStream.writeInt(Actor.difficulty);
            dataOutputStream.writeBoolean(Actor.capped);
            dataOutputStream.writeInt(Actor.fade);
            dataOutputStream.writeBoolean(Actor.clipped);
            dataOutputStream.writeBoolean(Actor.bossMode2);
            dataOutputStream.writeBoolean(Actor.allowed);
            dataOutputStream.writeBoolean(Actor.showDebug);
            dataOutputStream.writeBoolean(Actor.drawFlag);
            dataOutputStream.writeBoolean(Actor.big);
            dataOutputStream.writeBoolean(Actor.collideSolid);
            dataOutputStream.writeBoolean(Actor.enabled);
            dataOutputStream.writeBoolean(Actor.greedy);
            dataOutputStream.writeBoolean(Actor.clearFlag);
            dataOutputStream.writeBoolean(Actor.groupFlag);
            dataOutputStream.writeBoolean(Actor.ascending);
            dataOutputStream.writeBoolean(Actor.debug2);
            dataOutputStream.writeBoolean(Actor.autoUse);
            dataOutputStream.writeBoolean(Actor.aggressive);
            dataOutputStream.writeBoolean(Actor.centered);
            dataOutputStream.writeBoolean(Actor.active4);
            dataOutputStream.writeBoolean(Actor.haveLoaded);
            dataOutputStream.writeBoolean(Actor.debugMode);
            dataOutputStream.writeBoolean(Actor.paused);
            // Pushes any bytes buffered in the data stream into the byte array before toByteArray
            // copies it out.
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            // Saved under the messages entry at index 0, with the whole record passed in one call.
            Storage.saveRecord(Actor.messages[constants76[0]], byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {
            // Any exception from writing or saving ends here after the index-5 message is printed,
            // so callers get no signal that the save failed.
            System.out.println(Actor.messages[constants76[5]]);
        }
    }

    /**
     * Decides whether other may be attacked, returning the boolean form of either the index-0 or
     * the index-5 table entry.
     */
    public final boolean canAttack(final Actor other) {
        // An other whose active5 passes isMirrored is rejected at once.
        if (isNotNull16(other) && isMirrored(other.active5 ? 1 : 0)) {
            return constants76[0] != 0;
        }
        // The remaining checks need a non-null other and a non-null trigger on the shared
        // instance. The trigger template's kind must pass the tests against entries 10, 8 and 7,
        // together with other's state; if any fails, the final return rejects.
        if (isNotNull16(other) && isNotNull16(getInstance().activeTrigger) && equalTo(getInstance().activeTrigger.template.kind, constants76[10]) && equalTo(getInstance().activeTrigger.template.kind, constants76[8])
                && (!isAligned(getInstance().activeTrigger.template.kind, constants76[7]) || !equalTo(other.state, constants76[45]) || !equalTo(other.state, constants76[4]))) {
            // Each burst pairing below, the two entry-8 tests and the joint entry-5 test breaks
            // out of this block to the state check when hasMatchingEntry(other) and allFlagsSet
            // both pass isLocked.
            checks: {
                if (isAligned(getInstance().burst, constants76[30]) && (!equalTo(other.burst, constants76[7]) || !equalTo(other.burst, constants76[4]))
                        || isAligned(getInstance().burst, constants76[7]) && (!equalTo(other.burst, constants76[4]) || !equalTo(other.burst, constants76[30]))
                        || isAligned(getInstance().burst, constants76[4]) && (!equalTo(other.burst, constants76[7]) || isAligned(other.burst, constants76[30]))) {
                    getInstance();
                    if (isLocked(hasMatchingEntry(other) ? 1 : 0) && isLocked(allFlagsSet() ? 1 : 0)) {
                        break checks;
                    }
                }
                if (isAligned(other.burst, constants76[8])) {
                    getInstance();
                    if (isLocked(hasMatchingEntry(other) ? 1 : 0) && isLocked(allFlagsSet() ? 1 : 0)) {
                        break checks;
                    }
                }
                if (isAligned(getInstance().burst, constants76[8])) {
                    getInstance();
                    if (isLocked(hasMatchingEntry(other) ? 1 : 0) && isLocked(allFlagsSet() ? 1 : 0)) {
                        break checks;
                    }
                }
                if (isAligned(getInstance().burst, constants76[5]) && isAligned(other.burst, constants76[5])) {
                    getInstance();
                    if (isLocked(hasMatchingEntry(other) ? 1 : 0) && isLocked(allFlagsSet() ? 1 : 0)) {
                        break checks;
                    }
                }
                // Reached only when no pairing broke out. An ammo2 or groupId that fails
                // isNonNegative satisfies its own clause; otherwise it is compared with the other
                // side's centerX. If all three clauses hold, the attack is rejected here; if not,
                // control falls to the state check.
                if ((!isNonNegative(getInstance().ammo2) || equalTo(getInstance().ammo2, other.centerX))
                        && (!isNonNegative(getInstance().groupId) || !isAligned(getInstance().groupId, other.centerX) || isMirrored(allFlagsSet() ? 1 : 0))
                        && (!isNonNegative(other.groupId) || !isAligned(other.groupId, getInstance().centerX) || isMirrored(allFlagsSet() ? 1 : 0))) {
                    return constants76[0] != 0;
                }
            }
            // Final decision shared by the break-outs and the fall-through: the other's state
            // against entries 45 and 4 selects the index-5 flag, and anything else the index-0
            // flag.
            if (equalTo(other.state, constants76[45]) && equalTo(other.state, constants76[4])) {
                return constants76[5] != 0;
            }
            return constants76[0] != 0;
        }
        return constants76[0] != 0;
    }
}
