/*
 * Actor holds per-actor combat and targeting state plus many static flags, and its methods read
 * the actor returned by getInstance() together with World, Match and Display globals, using
 * positional entries of constants81 for every index start, threshold and flag value.
 * refreshTargets collects on-screen landmarks, map objects, structures and other actors into
 * glowSprite. It then advances the selection to the candidate after the one held in target2,
 * target, bestTarget or animator. isTargetable decides whether another actor may be acted on,
 * based on the getInstance() actor's currentPath and gearState. tick charges currentPath before
 * delegating to step, drawFront cycles and draws an animation, resetAll strips the getInstance()
 * actor back, and saveState writes the static flags in a fixed order.
 */
package p;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Actor extends Entity {
    private static ActorCache cache;
    public static boolean visible;
    public static boolean enabled2;
    /**
     * Static Actor that some branches of refreshTargets read directly, while the other code paths
     * go through getInstance().
     */
    private static Actor instance;
    public static boolean paused;
    public Owner owner;
    public long startTime;
    public static boolean muted;
    public long lastTime;
    public int aimY;
    public int posY;
    public int health;
    public int count;
    public int count2;
    public short hitPoints2;
    public static boolean active6;
    public short coins;
    /**
     * Animation position advanced by drawFront; stored as a byte and wrapped modulo the
     * animation's frame count.
     */
    private byte layer;
    public static Palette defaultPalette;
    public long spawnTime2;
    public static boolean flagX;
    /**
     * Selected actor, set by refreshTargets and dropped there first when its active4 flag passes
     * isSolid.
     */
    public Actor target2;
    public static boolean flagZ;
    /**
     * Set by refreshTargets from entry 5 when a candidate is picked and from entry 0 when the view
     * holds none.
     */
    public static boolean flagAa;
    public static boolean flagAc;
    public static boolean flagAg;
    public int indexAi;
    public static boolean flagAj;
    public static int akValue;
    public short frame;
    public static int anValue;
    /**
     * Selected structure; refreshTargets assigns it only in the Structure branch, after
     * releaseTarget has been called.
     */
    public Structure target;
    public static int axValue;
    public Controller ai;
    public static boolean flagBi;
    /**
     * Compared against another actor's anchorX2 in isTargetable's link test, and only counts when
     * isNonNegative holds.
     */
    public int attackCooldown;
    public static boolean flagBp;
    /**
     * When set, tick charges currentPath's cost and respects its interval before stepping.
     */
    public boolean active3;
    public static boolean flagBs;
    public static int bvValue;
    public int facing;
    public short flags;
    public static boolean flagCa;
    public static boolean flagCe;
    public static boolean flagCf;
    public Scene canvas;
    /**
     * Selected landmark; nulled whenever refreshTargets picks a candidate of any other type.
     */
    public Landmark animator;
    /**
     * Pool that tick reduces by currentPath.cost, floored back to entry 0 when it goes negative.
     */
    public int cooldown3;
    /**
     * Team-like value compared between the getInstance() actor and others, both for filtering
     * candidates in refreshTargets and for the pairing tests in isTargetable.
     */
    public byte gearState;
    public Pathfinder pathfinder;
    public static boolean flagCs;
    /**
     * Candidates in refreshTargets must have this off, as tested by isZero.
     */
    public boolean alive;
    public static boolean flagDb;
    public static boolean flagDk;
    /**
     * saveState uses entry 0 of constants81 as the index of the storage key and entry 5 as the
     * index of the message printed on failure.
     */
    private static String[] labels;
    /**
     * Candidate list rebuilt by refreshTargets; the final pick indexes into it, so its insertion
     * order is the cycling order.
     */
    public ObjectList glowSprite;
    public static boolean flagDr;
    public int state;
    /**
     * Ability consulted by tick for interval, lastUse and cost, and by isTargetable for info.type.
     */
    public Ability currentPath;
    public static boolean flagDw;
    public static boolean flagEa;
    /**
     * Positional table that every method here indexes for loop starts, bounds and comparison
     * values, so changing an entry's position alters behaviour across the class.
     */
    private static int[] constants81;
    /**
     * Matched against damageDone and attackCooldown values in isTargetable's link test.
     */
    public int anchorX2;
    public static int countEg;
    public static boolean flagFd;
    public int anchorY;
    public int posX;
    public boolean onGround;
    /**
     * Selected map object; the only selection field refreshTargets sets in its MapObject branch.
     */
    public MapObject bestTarget;
    public static boolean flagFs;
    public static boolean flagFt;
    public static int countFu;
    public static int countFv;
    public int damageDone;
    /**
     * An actor with this set is never added as a candidate and is rejected at the first test in
     * isTargetable.
     */
    public boolean active4;
    public static boolean flagGf;
    public static boolean flagGg;
    public static boolean flagGk;
    public static boolean flagGn;
    public static boolean flagGp;
    public static boolean flagGt;

    /**
     * Runs nothing beyond the target2 check unless the getInstance() actor has both a canvas and a
     * pathfinder. When Match.phase and Match.type pass the first inRange tests, landmarks are
     * gathered first, then map objects, structures and, last, actors without team filtering.
     * Otherwise actors come first, with optional gearState filtering, followed by landmarks, map
     * objects and structures. Because the pick is positional, the scan order decides which
     * candidate comes next.
     */
    public final void refreshTargets() {
        // Dropped before scanning so an actor that has become active4 can no longer be the anchor
        // the selection advances from.
        if (isSet(this.target2) &&
                isSolid(this.target2.active4 ? 1 : 0)) {
            this.target2 = null;
        }

        // When either is missing, glowSprite keeps whatever the previous call left in it.
        if (isNotNull(Actor.getInstance().canvas) &&
                isNotNull(Actor.getInstance().pathfinder)) {
            // Cleared on every qualifying call so the list holds only candidates from this frame's
            // view.
            this.glowSprite.removeAllElements();
            // Stays at entry 0 unless a scanned candidate equals the current selection, in which
            // case the element at index entry 0 is picked.
            int selectedIdx = constants81[0];
            // View window in world coordinates: the left and right bounds are viewX and viewX plus
            // Display.width, each moved inward by entry 37. For example, with viewX 100, width 240
            // and an inset of 8, the bounds are 108 and 332.
            int left = Actor.constants81[37] + World.viewX;
            int right = World.viewX + Display.width - Actor.constants81[37];
            int top = Actor.constants81[37] + World.viewY;
            // The same entry is added and then subtracted, so bottom works out to viewY plus
            // viewHeight with no inset.
            int bottom = Actor.constants81[37] + World.viewY + World.viewHeight - Actor
                    .constants81[37];
            // First mode applies when Match.phase passes inRange with entry 8 and Match.type
            // passes it with entry 316.
            if (inRange(Match.phase, Actor
                    .constants81[8]) &&
                    inRange(
                            Match.type, constants81[316])) {
                Structure structure;
                MapObject mapObject;
                Landmark landmark;
                int idx = Actor.constants81[0];

                do {
                    // Stops once isAtLeast8 reports that idx has reached the landmark count; an
                    // empty list therefore adds nothing.
                    if (isAtLeast8(idx, World.landmarks.size())) {
                        break;
                    }

                    landmark = (Landmark)World.landmarks.elementAt(idx);
                    // A landmark is kept only when isAtMost places its x between left and right
                    // and its y between top and bottom.
                    if (isAtMost(left, landmark.x) && isAtMost(landmark.x, right) && isAtMost(
                            top, landmark.y)) {
                        if (isAtMost(landmark.y, bottom)) {
                            this.glowSprite.addElement(landmark);
                            if (isSet(this.animator) && isSolid(landmark.equals(this.animator) ? 1 : 0)) {
                                // Reading size() after addElement points one place beyond the
                                // matched entry. The final pick therefore moves on to the next
                                // candidate rather than choosing the same one again, and a
                                // repeated call steps through the list.
                                selectedIdx = this.glowSprite.size();
                            }
                        }
                    }

                    idx++;
                } while (true);

                // Each scan restarts idx from entry 0 and appends after the previous scan's
                // entries.
                idx = Actor.constants81[0];

                while (!isAtLeast8(idx, World.mapObjects.size())) {
                    mapObject = (MapObject)World.mapObjects.elementAt(idx);
                    // Map objects are filtered by kind: each listed kind is admitted only when the
                    // getInstance() actor's gearState passes inRange against the paired entry. A
                    // kind equal to entry 323 whose status equals entry 34 also needs isReady().
                    // Every object must further pass inRange and isSolid on its status and lie
                    // within left and right.
                    if ((!isEqual22(mapObject.kind, Actor.constants81[237]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[7])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[318]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[4])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[98]) || inRange(Actor.getInstance().gearState, Actor
                            .constants81[7])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[317]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[7])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[99]) || inRange(Actor.getInstance().gearState, Actor
                            .constants81[4])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[319]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[4])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[320]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[7])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[321]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[4])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[322]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[30])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[323]) ||
                            !isEqual22(mapObject.status, Actor.constants81[34]) || isSolid(
                            mapObject.isReady() ? 1 : 0)) && inRange(
                            mapObject.status, Actor.constants81[5]) &&
                            isSolid(mapObject.status) && isAtMost(left, mapObject.x) && isAtMost(mapObject.x, right)) {
                        // The y bounds are tested in nested ifs, which gives the same result as
                        // joining them to the x test.
                        if (isAtMost(top, mapObject.y)) {
                            if (isAtMost(mapObject.y, bottom)) {
                                this.glowSprite.addElement(mapObject);
                                if (isSet(this.bestTarget) && isSolid(mapObject.equals(this.bestTarget) ? 1 : 0)) {
                                    selectedIdx = this.glowSprite.size();
                                }
                            }
                        }
                    }

                    idx++;
                    continue;

                }

                idx = Actor.constants81[0];

                // Structures qualify on state against entry 15 and on posX and posY inside the
                // window.
                while (!isAtLeast8(idx, World.structures.size())) {
                    structure = (Structure)World.structures.elementAt(idx);
                    if (inRange(structure.state, Actor
                            .constants81[15]) && isAtMost(left, structure.posX) && isAtMost(
                            structure.posX, right)) {
                        if (isAtMost(top, structure.posY)) {
                            if (isAtMost(structure.posY, bottom)) {
                                this.glowSprite.addElement(structure);
                                if (isSet(this.target) && isSolid(structure.equals(this.target) ? 1 : 0)) {
                                    selectedIdx = this.glowSprite.size();
                                }
                            }
                        }
                    }

                    idx++;
                }

                idx = Actor.constants81[0];

                while (!isAtLeast8(idx, World.actors.size())) {
                    Actor other;

                    // Actors qualify when active4 and alive are both off, their state passes
                    // inRange with entry 15, and their position lies in the window; no gearState
                    // filter applies in this mode.
                    if (isZero((other = (Actor) World.actors.elementAt(idx)).active4 ? 1 : 0) && inRange(
                            other.state, Actor.constants81[15]) && isZero(other.alive ? 1 : 0) && isAtMost(
                            left, other.posX) && isAtMost(other.posX, right)) {
                        if (isAtMost(top, other.posY)) {
                            if (isAtMost(other.posY, bottom)) {
                                this.glowSprite.addElement(other);
                                if (isSet(this.target2) && isSolid(other.equals(this.target2) ? 1 : 0)) {
                                    selectedIdx = this.glowSprite.size();
                                }
                            }
                        }
                    }

                    idx++;
                }

                // A non-empty list always yields a pick; the type of the chosen element decides
                // which selection field receives it.
                if (isPositive(this.glowSprite.size())) {
                    // Wraps an index that ran past the end, for example when the matched candidate
                    // was the last one added, so the selection cycles back to the start.
                    if (isAtLeast8(selectedIdx, this.glowSprite.size())) {
                        selectedIdx = Actor.constants81[0];
                    }

                    if (isSolid(this.glowSprite
                            .elementAt(selectedIdx) instanceof MapObject ? 1 : 0)) {
                        // bestTarget takes the pick, releaseTarget is called, and target2 and
                        // animator are nulled, so only one of the directly assigned fields stays
                        // set.
                        Actor.this.bestTarget = (MapObject)Actor.this.glowSprite.elementAt(selectedIdx);
                        Actor.this.releaseTarget();
                        Actor.this.target2 = null;
                        Actor.this.animator = null;
                        // flagAa is set from entry 5 in each branch that makes a pick.
                        Actor.flagAa = (boolean)(Actor.constants81[5] != 0);
                    } else if (isSolid(
                            Actor.this.glowSprite.elementAt(selectedIdx) instanceof Structure ?
                                    1 : 0)) {
                        Actor.this.bestTarget = null;
                        Actor.this.releaseTarget();
                        // releaseTarget runs before this assignment in the Structure branch, as it
                        // does before the assignments in the other branches.
                        Actor.this.target = (Structure)Actor.this.glowSprite.elementAt(selectedIdx);
                        Actor.this.target2 = null;
                        Actor.this.animator = null;
                        Actor.flagAa = (boolean)(Actor.constants81[5] != 0);
                    } else if (isSolid(
                            Actor.this.glowSprite.elementAt(selectedIdx) instanceof Actor ? 1 : 0)) {
                        Actor.this.bestTarget = null;
                        Actor.this.releaseTarget();
                        Actor.this.target2 = (Actor)Actor.this.glowSprite.elementAt(selectedIdx);
                        Actor.this.animator = null;
                        Actor.flagAa = (boolean)(Actor.constants81[5] != 0);
                    } else {
                        if (isSolid(
                                Actor.this.glowSprite.elementAt(selectedIdx) instanceof Landmark ? 1 :
                                        0)) {
                            Actor.this.bestTarget = null;
                            Actor.this.releaseTarget();
                            Actor.this.target2 = null;
                            Actor.this.animator = (Landmark)Actor.this.glowSprite.elementAt(
                                    selectedIdx);
                            Actor.flagAa = (boolean)(Actor.constants81[5] != 0);
                        }
                    }
                } else {
                    // No candidates in view: target2, bestTarget and animator are nulled,
                    // releaseTarget runs, and flagAa takes entry 0 instead of entry 5.
                    Actor.this.bestTarget = null;
                    Actor.this.releaseTarget();
                    Actor.this.target2 = null;
                    Actor.this.animator = null;
                    Actor.flagAa = (boolean)(Actor.constants81[0] != 0);
                }

            } else {
                // Second mode lists actors first. Gearstate and state filtering applies only when
                // Match.type passes inRange with both entry 98 and entry 325; otherwise the plain
                // window filter is used.
                if (inRange(Match.type, Actor
                        .constants81[98]) &&
                        inRange(
                                Match.type, constants81[325])) {
                    int idx = Actor.constants81[0];
                    while (!isAtLeast8(idx, World.actors.size())) {
                        Actor other;

                        if (isZero((other = (Actor) World.actors.elementAt(idx)).active4 ? 1 : 0) && inRange(
                                other.state, Actor.constants81[15]) && isZero(other.alive ? 1 : 0) && isAtMost(
                                left, other.posX) && isAtMost(other.posX, right)) {
                            if (isAtMost(top, other.posY)) {
                                if (isAtMost(other.posY, bottom)) {
                                    // When Match.type also passes entry 316, an actor is listed
                                    // only if its gearState passes inRange with the getInstance()
                                    // actor's gearState and its state passes inRange with both
                                    // entry 45 and entry 4.
                                    if (inRange(Match.type, Actor
                                            .constants81[316])) {
                                        if (inRange(other.gearState, Actor.getInstance().gearState)) {
                                            if (inRange(other.state, Actor.constants81[45])) {
                                                if (inRange(other.state, Actor
                                                        .constants81[4])) {
                                                    this.glowSprite.addElement(other);
                                                    if (isSet(this.target2)) {
                                                        if (isSolid(other.equals(
                                                                this.target2) ? 1
                                                                : 0)) {
                                                            selectedIdx = this.glowSprite.size();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (isZero(
                                            instance.gearState)) {
                                        // When instance.gearState is zero by isZero, the actor is
                                        // listed with no gearState or state test.
                                        this.glowSprite.addElement(other);
                                        if (isSet(this.target2)) {
                                            if (isSolid(other.equals(this.target2) ? 1 : 0)) {
                                                selectedIdx = this.glowSprite.size();
                                            }
                                        }
                                    } else if (isEqual22(instance.ai.mode, Actor
                                            .constants81[30])) {

                                        // With instance.ai.mode equal to entry 30, an actor
                                        // sharing instance's gearState is listed when its state
                                        // fails inRange with entry 45 or equals entry 4. Actors
                                        // with a different gearState go through the pairwise rules
                                        // below.
                                        if (isEqual22(instance.gearState, other.gearState)) {
                                            if (!inRange(other.state, Actor.constants81[45]) || isEqual22(
                                                    other.state, Actor.constants81[4])) {
                                                this.glowSprite.addElement(other);
                                                if (isSet(this.target2)) {
                                                    if (isSolid(other.equals(
                                                            this.target2) ? 1
                                                            : 0)) {
                                                        selectedIdx = this.glowSprite.size();
                                                    }
                                                }
                                            }
                                        } else if ((!isEqual22(instance.gearState, Actor.constants81[7]) ||
                                                !inRange(
                                                        other.gearState, Actor.constants81[4]) || isEqual22(
                                                other.gearState, Actor.constants81[30])) && (!isEqual22(
                                                instance
                                                        .gearState, Actor.constants81[4]) || !inRange(other.gearState, Actor.constants81[7]) || isEqual22(
                                                other.gearState, Actor.constants81[30])) && (
                                                !isEqual22(
                                                        instance.gearState, Actor.constants81[30]) || !inRange(
                                                        other.gearState, Actor.constants81[7]) || isEqual22(
                                                        other.gearState, Actor.constants81[4])) && inRange(
                                                other.state, Actor.constants81[45]) && inRange(other.state, Actor
                                                .constants81[4])) {
                                            // Pairwise rules: for each of the gearState values at
                                            // entries 7, 4 and 30 on instance, the other's
                                            // gearState must meet the paired condition. The
                                            // other's state must also pass inRange with both entry
                                            // 45 and entry 4.
                                            this.glowSprite.addElement(other);
                                            if (isSet(this.target2)) {
                                                if (isSolid(other.equals(
                                                        this.target2) ? 1
                                                        : 0)) {
                                                    selectedIdx = this.glowSprite.size();
                                                }
                                            }
                                        }
                                    } else if ((!isEqual22(instance.gearState, Actor.constants81[7]) ||
                                            !inRange(
                                                    other.gearState, Actor.constants81[4]) || isEqual22(
                                            other.gearState, Actor.constants81[30])) && (!isEqual22(
                                            instance
                                                    .gearState, Actor.constants81[4]) || !inRange(other.gearState, Actor.constants81[7]) || isEqual22(
                                            other.gearState, Actor.constants81[30])) && (!isEqual22(
                                            instance
                                                    .gearState, Actor.constants81[30]) || !inRange(other.gearState, Actor.constants81[7]) || isEqual22(
                                            other.gearState, Actor.constants81[4])) && inRange(
                                            other.state, Actor.constants81[45]) && inRange(other.state, Actor
                                            .constants81[4])) {
                                        // The same pairwise gearState and state rules, applied
                                        // when instance's gearState is nonzero and ai.mode is not
                                        // entry 30.
                                        this.glowSprite.addElement(other);
                                        if (isSet(this.target2)) {
                                            if (isSolid(other.equals(this.target2) ? 1 : 0)) {
                                                selectedIdx = this.glowSprite.size();
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        idx++;
                    }
                } else {
                    int idx = Actor.constants81[0];
                    while (!isAtLeast8(idx, World.actors.size())) {
                        Actor other;

                        // Without Match.type filtering, every actor that passes the window,
                        // active4, alive and state tests is listed.
                        if (isZero((other = (Actor) World.actors.elementAt(idx)).active4 ? 1 : 0) && inRange(
                                other.state, Actor.constants81[15]) && isZero(other.alive ? 1 : 0) && isAtMost(
                                left, other.posX) && isAtMost(other.posX, right)) {
                            if (isAtMost(top, other.posY)) {
                                if (isAtMost(other.posY, bottom)) {
                                    this.glowSprite.addElement(other);
                                    if (isSet(this.target2) && isSolid(other.equals(this.target2) ? 1 : 0)) {
                                        selectedIdx = this.glowSprite.size();
                                    }
                                }
                            }
                        }

                        idx++;
                    }
                }

                // Landmarks follow the actors in this mode and use the same window test as in the
                // first mode.
                int idx = Actor.constants81[0];
                while (!isAtLeast8(idx, World.landmarks.size())) {
                    Landmark landmark;

                    if (isAtMost(left, (landmark = (Landmark)World.landmarks.elementAt(idx)).x) && isAtMost(
                            landmark.x, right) && isAtMost(top, landmark.y) && isAtMost(
                            landmark.y, bottom)) {
                        this.glowSprite.addElement(landmark);
                        if (isSet(this.animator) && isSolid(landmark.equals(this.animator) ? 1 : 0)) {
                            selectedIdx = this.glowSprite.size();
                        }
                    }

                    idx++;
                }

                idx = Actor.constants81[0];
                while (!isAtLeast8(idx, World.mapObjects.size())) {
                    MapObject mapObject;

                    // The kind-by-gearState conditions are the same as in the first mode, checked
                    // in a different order.
                    if ((!isEqual22((mapObject = (MapObject)
                            World.mapObjects.elementAt(idx)).kind, Actor.constants81[237]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[7])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[98]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[7])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[317]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[7])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[318]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[4])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[99]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[4])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[319]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[4])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[320]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[7])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[321]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[4])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[322]) || inRange(
                            Actor.getInstance().gearState, Actor.constants81[30])) && (!isEqual22(
                            mapObject.kind, Actor.constants81[323]) ||
                            !isEqual22(mapObject.status, Actor.constants81[34]) || isSolid(
                            mapObject.isReady() ? 1 : 0)) && inRange(
                            mapObject.status, Actor.constants81[5]) &&
                            isSolid(mapObject.status) && isAtMost(left, mapObject.x) && isAtMost(mapObject.x, right)) {
                        if (isAtMost(top, mapObject.y)) {
                            if (isAtMost(mapObject.y, bottom)) {
                                this.glowSprite.addElement(mapObject);
                                if (isSet(this.bestTarget) && isSolid(mapObject.equals(this.bestTarget) ? 1 : 0)) {
                                    selectedIdx = this.glowSprite.size();
                                }
                            }
                        }
                    }

                    idx++;
                }

                idx = Actor.constants81[0];
                while (!isAtLeast8(idx, World.structures.size())) {
                    Structure structure;

                    // Structures come last in this mode, using the same state and window tests as
                    // before.
                    if (inRange((structure = (Structure)
                            World.structures.elementAt(idx)).state, Actor
                            .constants81[15]) && isAtMost(left, structure.posX) && isAtMost(
                            structure.posX, right)) {
                        if (isAtMost(top, structure.posY)) {
                            if (isAtMost(structure.posY, bottom)) {
                                this.glowSprite.addElement(structure);
                                if (isSet(this.target) && isSolid(structure.equals(this.target) ? 1 : 0)) {
                                    selectedIdx = this.glowSprite.size();
                                }
                            }
                        }
                    }

                    idx++;
                }

                // Empty list: the selection fields are cleared and flagAa is set from entry 0. The
                // method returns before any elementAt call could index an empty list.
                if (isNonPositive(this.glowSprite.size())) {
                    this.bestTarget = null;
                    this.releaseTarget();
                    this.target2 = null;
                    this.animator = null;
                    flagAa = (boolean)(Actor.constants81[0] != 0);
                    return;
                }

                // Wraps past-the-end indexes, as in the first mode.
                if (isAtLeast8(selectedIdx, this.glowSprite.size())) {
                    selectedIdx = Actor.constants81[0];
                }

                // Same pick as in the first mode, but with the type tests ordered Actor,
                // Structure, MapObject, Landmark; a Landmark pick is the only case that sets
                // animator.
                if (isSolid(this.glowSprite
                        .elementAt(selectedIdx) instanceof Actor ? 1 : 0)) {
                    this.bestTarget = null;
                    this.releaseTarget();
                    this.target2 = (Actor)this.glowSprite.elementAt(selectedIdx);
                    this.animator = null;
                    flagAa = (boolean)(Actor.constants81[5] != 0);
                } else if (isSolid(
                        this.glowSprite.elementAt(selectedIdx) instanceof Structure ? 1 : 0)) {
                    this.bestTarget = null;
                    this.releaseTarget();
                    this.target = (Structure)this.glowSprite.elementAt(selectedIdx);
                    this.target2 = null;
                    this.animator = null;
                    flagAa = (boolean)(Actor.constants81[5] != 0);
                } else if (isSolid(
                        this.glowSprite.elementAt(selectedIdx) instanceof MapObject ? 1 : 0)) {
                    this.bestTarget = (MapObject)this.glowSprite.elementAt(selectedIdx);
                    this.releaseTarget();
                    this.target2 = null;
                    this.animator = null;
                    flagAa = (boolean)(Actor.constants81[5] != 0);
                } else if (isSolid(
                        this.glowSprite.elementAt(selectedIdx) instanceof Landmark ? 1 : 0)) {
                    this.bestTarget = null;
                    this.releaseTarget();
                    this.target2 = null;
                    this.animator = (Landmark)this.glowSprite.elementAt(selectedIdx);
                    flagAa = (boolean)(Actor.constants81[5] != 0);
                }
            }
        }
    }

    /**
     * Resets the actor returned by getInstance(): it enters the mode in entry 33 and loses its
     * owner. Qualifying bodyItems slots are nulled in place, leaving the array length unchanged,
     * and Structure.clearAll() then runs last.
     */
    public static void resetAll() {
        int i;
        boolean done;

        Actor.getInstance().enterMode(Actor.constants81[33]);
        Actor.getInstance().owner = null;
        i = Actor.constants81[0];
        do {
            // The array length is reread on each pass; the loop ends when isAtLeast8 reports that
            // i has reached it.
            done = isAtLeast8(i, Actor.getInstance().bodyItems.length);
            if (done) {
                break;
            }

            // A slot is emptied when it is occupied (isSet) and its def.kind fails inRange with
            // entry 36 or entry 50, or equals entry 51. Any other item is kept.
            if (isSet(Actor.getInstance().bodyItems[i])
                    &&
                    (!inRange(Actor.getInstance().bodyItems[i].def.kind, Actor.constants81[36]) || !inRange(
                            Actor.getInstance().bodyItems[i].def.kind, Actor.constants81[50]) || isEqual22(
                            Actor.getInstance().bodyItems[i].def.kind, Actor.constants81[51]))) {
                Actor.getInstance().bodyItems[i] = null;
            }

            i++;

        } while (true);


        Structure.clearAll();
        return;
    }

    /**
     * Reports active4, the flag that keeps an actor out of refreshTargets' candidate list and
     * makes isTargetable reject it.
     */
    public final boolean isActive() {
        return active4;
    }

    /**
     * With active3 off, the call goes straight to step. With active3 on, a call within
     * currentPath.interval of lastUse sets blocked and returns without stepping. Otherwise lastUse
     * moves to now and cost is deducted from cooldown3 before step(scene, value) runs.
     */
    public final void tick(Scene scene, int value) {
        long now;

        // Wall-clock milliseconds, so the interval is measured in real time and not in ticks.
        now = System.currentTimeMillis();

        if (isSolid(active3 ? 1 : 0)) {
            // the ability is still recharging
            if (isNegative(compareLong2(now - currentPath.lastUse, currentPath.interval))) {
                currentPath.blocked = (boolean)(constants81[5] != 0);

                return;
            }

            // Updated only after a successful charge, so repeated blocked calls do not push the
            // next allowed use further away.
            currentPath.lastUse = now;
            cooldown3 -= currentPath.cost;
            // Floors the pool; for example, cooldown3 at 5 with a cost of 8 would reach -3 and is
            // reset to entry 0.
            if (isNegative(cooldown3)) {
                cooldown3 = constants81[0];
            }
        }

        // Reached only when active3 is off or the charge succeeded.
        step(scene, value);

        return;
    }

    /**
     * Draws the animation that lookupFrame finds for flags at x and y, with z passed through
     * scaleBy. When lookupFrame finds none, nothing is drawn and layer stays unchanged.
     */
    public final void drawFront(Renderer renderer, int x, int y, int z) {
        Animation animation;

        if (isSet(animation = lookupFrame(flags, constants81[0] != 0))) {
            // layer advances only on frames where Display.frameCounter is a multiple of entry 30,
            // which slows the animation relative to the display rate.
            if (isZero(Display.frameCounter % constants81[30])) {
                int frameCount;

                // The frame count is frames.size() divided by entry 6; a zero result is replaced
                // by entry 5 before being used as the modulo divisor.
                if (isZero(frameCount = animation.frames.size() / constants81[6])) {
                    frameCount = constants81[5];
                }

                // Adds entry 5 and wraps modulo frameCount. For example, a layer of 3 with a step
                // of 1 and a frameCount of 4 returns to 0.
                layer = (byte)((layer + constants81[5]) % frameCount);
            }

            animation.draw(renderer, x, y, scaleBy(z), constants81[0]);
        }

        return;
    }

    /**
     * Packs the static flags and counters into one byte record and passes it to Storage.save under
     * labels[entry 0]. The write order is the record layout: DataOutputStream stores each boolean
     * as one byte and each int as four big-endian bytes. Anything reading the record must take
     * fields in exactly this sequence, and adding or moving a write shifts every later field.
     */
    public static void saveState() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            // Booleans and ints are interleaved; the positions of the six int fields are part of
            // the layout as much as their values.
            out.writeBoolean((boolean)flagFt);
            out.writeInt(Actor.axValue);
            out.writeBoolean((boolean)flagDb);
            out.writeInt(Actor.akValue);
            out.writeBoolean((boolean)flagFs);
            out.writeInt(Actor.bvValue);
            out.writeBoolean((boolean)flagDw);
            out.writeBoolean((boolean)flagGk);
            out.writeBoolean((boolean)flagZ);
            out.writeBoolean((boolean)flagGg);
            out.writeInt(Actor.countEg);
            out.writeBoolean((boolean)flagGn);
            out.writeInt(Actor.anValue);
            out.writeBoolean((boolean)flagBs);
            out.writeInt(Actor.countFu);
            out.writeBoolean((boolean)flagCa);
            out.writeInt(Actor.countFv);
            out.writeBoolean((boolean)flagCf);
            out.writeBoolean((boolean)flagGp);
            out.writeBoolean((boolean)flagAc);
            out.writeBoolean((boolean)flagBp);
            out.writeBoolean((boolean)flagFd);
            out.writeBoolean((boolean)flagBi);
            out.writeBoolean((boolean)flagDk);
            out.writeBoolean((boolean)paused);
            out.writeBoolean((boolean)flagGt);
            out.writeBoolean((boolean)flagCs);
            out.writeBoolean((boolean)flagGf);
            out.writeBoolean((boolean)flagAj);
            out.writeBoolean((boolean)muted);
            out.writeBoolean((boolean)flagX);
            out.writeBoolean((boolean)flagAg);
            out.writeBoolean((boolean)flagCe);
            out.writeBoolean((boolean)flagEa);
            out.writeBoolean((boolean)flagDr);
            out.writeBoolean((boolean)visible);
            out.writeBoolean((boolean)active6);
            // Flushing the data stream makes every written byte reach the byte array before
            // toByteArray() copies it.
            out.flush();
            bytes.flush();
            Storage.save(Actor.labels[constants81[0]], bytes.toByteArray());
        } catch (Exception e) {
            // Any failure while writing or saving is only reported by printing labels[entry 5];
            // nothing is stored and no exception reaches the caller.
            System.out.println(Actor.labels[constants81[5]]);
        }

        return;
    }

    /**
     * A null or active4 other, a missing currentPath, or a currentPath.info.type outside the gate
     * returns the entry-0 value. Otherwise the labelled block either leaves early to the state
     * check or runs the link test, which can reject. Acceptance then requires other.state to pass
     * inRange with both entry 45 and entry 4.
     */
    public final boolean isTargetable(Actor other) {
        if (isSet(other) &&
                isSolid(other.active4 ? 1 : 0)) {
            return constants81[0] != 0;
        }

        // Entry gate: info.type must pass inRange with entries 10 and 8. When the type equals
        // entry 7, the other's state must also fail at least one of the inRange checks against
        // entries 45 and 4.
        if (isSet(other) && isSet(Actor.getInstance().currentPath)
                && inRange(Actor.getInstance().currentPath.info.type, Actor.constants81[10])
                && inRange(Actor.getInstance().currentPath.info.type, Actor.constants81[8])
                && (!isEqual22(Actor.getInstance().currentPath.info.type, Actor.constants81[7])
                        || !inRange(other.state, Actor.constants81[45])
                        || !inRange(other.state, Actor.constants81[4]))) {
            // team and relation checks; leaving this block goes on to the state check
            checks: {
                // Gearstate pairing cases for the getInstance() actor at entries 30, 7 and 4. A
                // matching case leaves the block when hasMatchingSpawner(other) and allSet() are
                // both false; if either is true, the tests that follow still run.
                if (isEqual22(Actor.getInstance().gearState, Actor.constants81[30])
                        && (!inRange(other.gearState, Actor.constants81[7]) || !inRange(other.gearState, Actor.constants81[4]))
                        || isEqual22(Actor.getInstance().gearState, Actor.constants81[7])
                        && (!inRange(other.gearState, Actor.constants81[4]) || !inRange(other.gearState, Actor.constants81[30]))
                        || isEqual22(Actor.getInstance().gearState, Actor.constants81[4])
                        && (!inRange(other.gearState, Actor.constants81[7]) || isEqual22(other.gearState, Actor.constants81[30]))) {
                    Actor.getInstance();
                    if (isZero(hasMatchingSpawner(other) ? 1 : 0) && isZero(allSet() ? 1 : 0)) {
                        break checks;
                    }
                }
                // An other whose gearState equals entry 8 gets the same early exit, under the same
                // hasMatchingSpawner and allSet condition.
                if (isEqual22(other.gearState, Actor.constants81[8])) {
                    Actor.getInstance();
                    if (isZero(hasMatchingSpawner(other) ? 1 : 0) && isZero(allSet() ? 1 : 0)) {
                        break checks;
                    }
                }
                // The same exit applies when the getInstance() actor's own gearState equals entry
                // 8.
                if (isEqual22(Actor.getInstance().gearState, Actor.constants81[8])) {
                    Actor.getInstance();
                    if (isZero(hasMatchingSpawner(other) ? 1 : 0) && isZero(allSet() ? 1 : 0)) {
                        break checks;
                    }
                }
                // Both gearStates equal to entry 5 also qualify for the early exit.
                if (isEqual22(Actor.getInstance().gearState, Actor.constants81[5])
                        && isEqual22(other.gearState, Actor.constants81[5])) {
                    Actor.getInstance();
                    if (isZero(hasMatchingSpawner(other) ? 1 : 0) && isZero(allSet() ? 1 : 0)) {
                        break checks;
                    }
                }
                // Link test, reached without an early exit; all three conditions must hold for
                // rejection. The other escapes rejection if the getInstance() actor's damageDone
                // is non-negative and fails inRange with other.anchorX2. It also escapes if either
                // actor's non-negative attackCooldown equals the opposite actor's anchorX2 while
                // allSet() is false.
                if ((!isNonNegative(Actor.getInstance().damageDone)
                        || inRange(Actor.getInstance().damageDone, other.anchorX2))
                        && (!isNonNegative(Actor.getInstance().attackCooldown)
                        || !isEqual22(Actor.getInstance().attackCooldown, other.anchorX2)
                        || isSolid(allSet() ? 1 : 0))
                        && (!isNonNegative(other.attackCooldown)
                        || !isEqual22(other.attackCooldown, Actor.getInstance().anchorX2)
                        || isSolid(allSet() ? 1 : 0))) {
                    return constants81[0] != 0;
                }
            }

            // Both state checks must pass to return the entry-5 value; otherwise the entry-0 value
            // is returned.
            if (inRange(other.state, Actor.constants81[45]) && inRange(other.state, Actor.constants81[4])) {
                return constants81[5] != 0;
            }

            return constants81[0] != 0;
        }


        // Reached when other is null, currentPath is missing, or the type gate fails.
        return constants81[0] != 0;
    }


}
