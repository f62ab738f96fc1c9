/*
 * Keeps per-actor targeting, timing and drawing state, along with a set of static game settings.
 * Most of the logic works on the player actor returned by getInstance(). refreshTargets2 rebuilds
 * the shared menu from World's balls, items, coins and actors that lie inside a window around the
 * view. It then moves the selection to the entry after the current one, storing it in heldItem,
 * target, target2 or attackTarget by its class. tick throttles enterMap through the counter while
 * active2 is set, and renderTo cycles phase on a band. isHostileTo tests category, team code and
 * state against another actor, and saveSettings serialises the static flags into one byte record
 * for Storage.
 */
package game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Actor extends Entity
{
    private static Cache cache2;
    public static boolean debugMode;
    public static boolean paused;
    private static Actor instance;
    public static boolean active3;
    /**
     * Cleared by resetState3 at the same time as the action is reset.
     */
    public Sprite animation;
    public long elapsedTime;
    public static boolean dirty3;
    public long startTime;
    public int actionIndex;
    public int posY;
    public int flipY;
    public int boundsW;
    public int animFrame;
    public short frameIndex2;
    public static boolean cheatsEnabled;
    public short frameSpeed;
    /**
     * Step index advanced by renderTo; it is always reduced modulo the step count computed there,
     * and the byte cast keeps it in byte range.
     */
    private byte phase;
    public static FontSet fontSet;
    public long elapsedMs;
    public static boolean debugOverlay;
    /**
     * Actor selection; refreshTargets2 drops it first when that actor has alive2 set, and fills it
     * when the cycle lands on an Actor.
     */
    public Actor target2;
    public static boolean hasFocus;
    public static boolean autoStart;
    public static boolean allied;
    public static boolean gameOver;
    public int points;
    public static boolean debugDraw;
    public static int score;
    public short ammo;
    public static int frameCounter;
    /**
     * Coin selection, filled by refreshTargets2 when the chosen menu entry is a Coin.
     */
    public Coin target;
    public static int anchorY2;
    public Stats stats;
    public static boolean autoAim;
    public int ammo3;
    public static boolean bgmOn;
    /**
     * When set, tick runs the counter throttle before enterMap.
     */
    public boolean active2;
    public static boolean autoPlay;
    public static int baseValue;
    public int level;
    public short bandStep;
    public static boolean cacheAll;
    public static boolean canAttack;
    public static boolean canMove;
    public MapData frameData;
    /**
     * Ball selection, filled when the chosen menu entry is a Ball.
     */
    public Ball attackTarget;
    public int ammo4;
    public byte category;
    public Bubble bubble;
    public static boolean colorSwap;
    public boolean ended;
    public static boolean debugDraw2;
    public static boolean darkMode;
    /**
     * The entry at constants99[0] is the storage key used by saveSettings, and the entry at
     * constants99[5] is the message it prints on failure.
     */
    private static String[] labels;
    /**
     * Rebuilt on each refreshTargets2 call; the order in which entries are added is the order in
     * which the selection cycles.
     */
    public EntityList menu;
    public static boolean filtering;
    public int state;
    /**
     * Read by tick for startTime, duration and startY; isHostileTo reads info.type from the player
     * instance's counter.
     */
    public Counter counter;
    public static boolean castingSpell;
    public static boolean debugGrid;
    /**
     * Shared table of the numbers the methods start from and compare against; every index, margin
     * and category code in this class is read from it.
     */
    private static int[] constants99;
    public int code;
    public static int edgeGap;
    public static boolean cheatMode;
    public int height;
    public int posX;
    public boolean airborne;
    /**
     * Item selection, filled when the chosen menu entry is an Item.
     */
    public Item heldItem;
    public static boolean autoSave;
    public static boolean musicOn;
    public static int fuseLevel;
    public static int fovRange;
    /**
     * Compared with another actor's code in the team test of isHostileTo.
     */
    public int allyTeam;
    /**
     * When set, refreshTargets2 leaves the actor out of menu, and isHostileTo returns
     * constants99[0] != 0 for it.
     */
    public boolean alive2;
    public static boolean glowFlag;
    public static boolean allowDiagonal;
    public static boolean gateKeeper;
    public static boolean autoSave2;
    public static boolean groupPulse;
    public static boolean gateTimer;

    // Collects the selectable entities inside the view and moves the selection to the next one.
    public final void refreshTargets2() {
        // A current actor target with alive2 set is dropped before the rebuild, so the scans below
        // cannot match it and selected keeps its starting value.
        if (isNotNull21(target2) && isNonZero64(target2.alive2 ? 1 : 0)) {
            target2 = null;
        }
        // Nothing is rebuilt unless the player instance has both frameData and a bubble; otherwise
        // every selection is left as it was.
        if (isNotNull(getInstance().frameData) && isNotNull(getInstance().bubble)) {
            // Clearing first means entries from the previous call never linger and the new order
            // comes only from the loops below.
            menu.removeAllElements();
            // selected keeps this starting value unless the current target is met during a scan.
            // It then becomes menu.size() right after that target is added, which is the index of
            // the following entry. Example: if the current coin is added as the third entry, size
            // is 3, and index 3, the fourth entry, is picked.
            int selected = constants99[0];
            // The window is inset by the same margin from the left, right and top view edges. The
            // bottom edge uses World.viewHeight with no inset, and the right edge is measured with
            // Screen.screenWidth.
            int minX = World.viewX + constants99[37];
            int maxX = World.viewX + Screen.screenWidth - constants99[37];
            int minY = World.viewY + constants99[37];
            int maxY = World.viewY + World.viewHeight;
            // In this mode balls, items, coins and actors are gathered in that order, and every
            // path in this block returns.
            if (equalInts(Level.cellFlags, constants99[8]) && equalInts(Level.blockTile, constants99[316])) {
                int ballIndex = constants99[0];
                "".length();
                if (((8 ^ 0x5f) & ~(0x12 ^ 0x45)) > "  ".length()) {
                    return;
                }
                // Balls are tested on baseX rather than posX against the horizontal bounds.
                for (; !atLeast2(ballIndex, World.balls.size()); ballIndex++) {
                    Ball ball = (Ball) World.balls.elementAt(ballIndex);
                    if (isAtMost(minX, ball.baseX) && isAtMost(ball.baseX, maxX) && isAtMost(minY, ball.posY) && isAtMost(ball.posY, maxY)) {
                        menu.addElement(ball);
                        if (isNotNull21(attackTarget) && isNonZero64(ball.equals(attackTarget) ? 1 : 0)) {
                            selected = menu.size();
                        }
                    }
                }
                int itemIndex = constants99[0];
                "".length();
                if (((0xc7 ^ 0x86 ^ (0x48 ^ 0x6a)) & (0x52 ^ 0x78 ^ (0x4e ^ 7) ^ -" ".length())) != 0) {
                    return;
                }
                for (; !atLeast2(itemIndex, World.items.size()); itemIndex++) {
                    Item item;
                    // Each typeIndex clause only matters when the item has that type, and then it
                    // requires the player's category to equal the paired code. Example: for
                    // typeIndex equal to constants99[318], the player's category must equal
                    // constants99[4], and every other clause passes because its type test fails.
                    // One type is instead gated by its state and canMove(). Every item must also
                    // pass both state tests and lie in the window.
                    if ((!isEqual((item = (Item) World.items.elementAt(itemIndex)).typeIndex, constants99[237]) || equalInts(getInstance().category, constants99[7]))
                            && (!isEqual(item.typeIndex, constants99[318]) || equalInts(getInstance().category, constants99[4]))
                            && (!isEqual(item.typeIndex, constants99[98]) || equalInts(getInstance().category, constants99[7]))
                            && (!isEqual(item.typeIndex, constants99[317]) || equalInts(getInstance().category, constants99[7]))
                            && (!isEqual(item.typeIndex, constants99[99]) || equalInts(getInstance().category, constants99[4]))
                            && (!isEqual(item.typeIndex, constants99[319]) || equalInts(getInstance().category, constants99[4]))
                            && (!isEqual(item.typeIndex, constants99[320]) || equalInts(getInstance().category, constants99[7]))
                            && (!isEqual(item.typeIndex, constants99[321]) || equalInts(getInstance().category, constants99[4]))
                            && (!isEqual(item.typeIndex, constants99[322]) || equalInts(getInstance().category, constants99[30]))
                            && (!isEqual(item.typeIndex, constants99[323]) || !isEqual(item.state, constants99[34]) || isNonZero64(item.canMove() ? 1 : 0))
                            && equalInts(item.state, constants99[5]) && isNonZero64(item.state) && isAtMost(minX, item.posX) && isAtMost(item.posX, maxX)
                            && isAtMost(minY, item.posY) && isAtMost(item.posY, maxY)) {
                        menu.addElement(item);
                        if (isNotNull21(heldItem) && isNonZero64(item.equals(heldItem) ? 1 : 0)) {
                            selected = menu.size();
                        }
                    }
                }
                int coinIndex = constants99[0];
                "".length();
                if ((0x25 ^ 0x21) < 0) {
                    return;
                }
                for (; !atLeast2(coinIndex, World.coins.size()); coinIndex++) {
                    Coin coin;
                    // Coins need only the state match and the window test.
                    if (equalInts((coin = (Coin) World.coins.elementAt(coinIndex)).state, constants99[15]) && isAtMost(minX, coin.posX)
                            && isAtMost(coin.posX, maxX) && isAtMost(minY, coin.posY) && isAtMost(coin.posY, maxY)) {
                        menu.addElement(coin);
                        if (isNotNull21(target) && isNonZero64(coin.equals(target) ? 1 : 0)) {
                            selected = menu.size();
                        }
                    }
                }
                int actorIndex = constants99[0];
                "".length();
                if ((117 + 52 - 146 + 118 ^ 125 + 133 - 151 + 30) <= 0) {
                    return;
                }
                for (; !atLeast2(actorIndex, World.actors.size()); actorIndex++) {
                    Actor actor;
                    // Actors are kept when alive2 and ended are both clear, state matches
                    // constants99[15] and the position is inside the window.
                    if (isZero51((actor = (Actor) World.actors.elementAt(actorIndex)).alive2 ? 1 : 0) && equalInts(actor.state, constants99[15])
                            && isZero51(actor.ended ? 1 : 0) && isAtMost(minX, actor.posX) && isAtMost(actor.posX, maxX) && isAtMost(minY, actor.posY)
                            && isAtMost(actor.posY, maxY)) {
                        menu.addElement(actor);
                        if (isNotNull21(target2) && isNonZero64(actor.equals(target2) ? 1 : 0)) {
                            selected = menu.size();
                        }
                    }
                }
                // With at least one candidate, the class of the entry at selected decides which
                // target is filled. Here the order of checks is Item, Coin, Actor, Ball. The
                // branch that matches clears the other kinds of target, calls releaseTarget and
                // sets autoStart from constants99[5].
                if (isPositive(menu.size())) {
                    // wrap around to the first entry
                    if (atLeast2(selected, menu.size())) {
                        selected = constants99[0];
                    }
                    if (isNonZero64(menu.elementAt(selected) instanceof Item ? 1 : 0)) {
                        heldItem = (Item) menu.elementAt(selected);
                        releaseTarget();
                        target2 = null;
                        attackTarget = null;
                        autoStart = constants99[5] != 0;
                        return;
                    }
                    if (isNonZero64(menu.elementAt(selected) instanceof Coin ? 1 : 0)) {
                        heldItem = null;
                        releaseTarget();
                        // releaseTarget runs before this assignment, so the new coin is stored
                        // after whatever that call does.
                        target = (Coin) menu.elementAt(selected);
                        target2 = null;
                        attackTarget = null;
                        autoStart = constants99[5] != 0;
                        return;
                    }
                    if (isNonZero64(menu.elementAt(selected) instanceof Actor ? 1 : 0)) {
                        heldItem = null;
                        releaseTarget();
                        target2 = (Actor) menu.elementAt(selected);
                        attackTarget = null;
                        autoStart = constants99[5] != 0;
                        return;
                    }
                    if (isNonZero64(menu.elementAt(selected) instanceof Ball ? 1 : 0)) {
                        heldItem = null;
                        releaseTarget();
                        target2 = null;
                        attackTarget = (Ball) menu.elementAt(selected);
                        autoStart = constants99[5] != 0;
                        return;
                    }
                    return;
                }
                // No candidate is in view, so every selection is cleared and autoStart is set from
                // constants99[0] instead of constants99[5].
                heldItem = null;
                releaseTarget();
                target2 = null;
                attackTarget = null;
                autoStart = constants99[0] != 0;
                "".length();
                if (((0x22 ^ 0x27) & ~(0x9a ^ 0x9f)) < -" ".length()) {
                    return;
                }
                return;
            }
            // This mode lists only actors, filtered by how their category relates to the player's.
            // It then falls through to the shared ball, item and coin scans after the if/else.
            if (equalInts(Level.blockTile, constants99[98]) && equalInts(Level.blockTile, constants99[325])) {
                int actorIndex = constants99[0];
                "".length();
                if ((0xa8 ^ 0xad) == 0) {
                    return;
                }
                for (; !atLeast2(actorIndex, World.actors.size()); actorIndex++) {
                    Actor actor;
                    if (isZero51((actor = (Actor) World.actors.elementAt(actorIndex)).alive2 ? 1 : 0) && equalInts(actor.state, constants99[15])
                            && isZero51(actor.ended ? 1 : 0) && isAtMost(minX, actor.posX) && isAtMost(actor.posX, maxX) && isAtMost(minY, actor.posY)
                            && isAtMost(actor.posY, maxY)) {
                        // Under this blockTile code, only actors sharing the player's category and
                        // passing both state matches are listed.
                        if (equalInts(Level.blockTile, constants99[316])) {
                            if (equalInts(actor.category, getInstance().category) && equalInts(actor.state, constants99[45]) && equalInts(actor.state, constants99[4])) {
                                menu.addElement(actor);
                                if (isNotNull21(target2) && isNonZero64(actor.equals(target2) ? 1 : 0)) {
                                    selected = menu.size();
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        } else if (isZero51(instance.category)) {
                            // When the player's category passes isZero51, every visible actor is
                            // accepted without category or state checks. This branch reads the
                            // static instance field directly rather than calling getInstance().
                            menu.addElement(actor);
                            if (isNotNull21(target2) && isNonZero64(actor.equals(target2) ? 1 : 0)) {
                                selected = menu.size();
                                "".length();
                                if ("  ".length() != "  ".length()) {
                                    return;
                                }
                            }
                        } else if (isEqual(instance.stats.memberCount, constants99[30])) {
                            // When stats.memberCount equals constants99[30], same-category actors
                            // are accepted unless their state test rejects them. Actors of other
                            // categories must pass the pairwise exclusions: each clause forbids
                            // one player-category and actor-category pair unless the actor also
                            // matches the third code.
                            if (isEqual(instance.category, actor.category)) {
                                if (!equalInts(actor.state, constants99[45]) || isEqual(actor.state, constants99[4])) {
                                    menu.addElement(actor);
                                    if (isNotNull21(target2) && isNonZero64(actor.equals(target2) ? 1 : 0)) {
                                        selected = menu.size();
                                        "".length();
                                        if (((0xa9 ^ 0xb9) & ~(0x9f ^ 0x8f)) != 0) {
                                            return;
                                        }
                                    }
                                }
                            } else if ((!isEqual(instance.category, constants99[7]) || !equalInts(actor.category, constants99[4]) || isEqual(actor.category, constants99[30]))
                                    && (!isEqual(instance.category, constants99[4]) || !equalInts(actor.category, constants99[7]) || isEqual(actor.category, constants99[30]))
                                    && (!isEqual(instance.category, constants99[30]) || !equalInts(actor.category, constants99[7]) || isEqual(actor.category, constants99[4]))
                                    && equalInts(actor.state, constants99[45]) && equalInts(actor.state, constants99[4])) {
                                menu.addElement(actor);
                                if (isNotNull21(target2) && isNonZero64(actor.equals(target2) ? 1 : 0)) {
                                    selected = menu.size();
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                            }
                        } else if ((!isEqual(instance.category, constants99[7]) || !equalInts(actor.category, constants99[4]) || isEqual(actor.category, constants99[30]))
                                && (!isEqual(instance.category, constants99[4]) || !equalInts(actor.category, constants99[7]) || isEqual(actor.category, constants99[30]))
                                && (!isEqual(instance.category, constants99[30]) || !equalInts(actor.category, constants99[7]) || isEqual(actor.category, constants99[4]))
                                && equalInts(actor.state, constants99[45]) && equalInts(actor.state, constants99[4])) {
                            // Same pairwise category filter as the memberCount branch, used when
                            // memberCount does not match.
                            menu.addElement(actor);
                            if (isNotNull21(target2) && isNonZero64(actor.equals(target2) ? 1 : 0)) {
                                selected = menu.size();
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
                // Default mode lists every visible actor that is not ended, has alive2 clear and
                // matches the state, ahead of the shared scans.
                int actorIndex = constants99[0];
                "".length();
                if ((0x2f ^ 0x2b) <= 0) {
                    return;
                }
                for (; !atLeast2(actorIndex, World.actors.size()); actorIndex++) {
                    Actor actor;
                    if (isZero51((actor = (Actor) World.actors.elementAt(actorIndex)).alive2 ? 1 : 0) && equalInts(actor.state, constants99[15])
                            && isZero51(actor.ended ? 1 : 0) && isAtMost(minX, actor.posX) && isAtMost(actor.posX, maxX) && isAtMost(minY, actor.posY)
                            && isAtMost(actor.posY, maxY)) {
                        menu.addElement(actor);
                        if (isNotNull21(target2) && isNonZero64(actor.equals(target2) ? 1 : 0)) {
                            selected = menu.size();
                        }
                    }
                }
            }
            // Shared scans for both non-returning modes, so here actors come first in menu,
            // followed by balls, items and coins.
            int ballIndex = constants99[0];
            "".length();
            if (-" ".length() > 0) {
                return;
            }
            for (; !atLeast2(ballIndex, World.balls.size()); ballIndex++) {
                Ball ball = (Ball) World.balls.elementAt(ballIndex);
                if (isAtMost(minX, ball.baseX) && isAtMost(ball.baseX, maxX) && isAtMost(minY, ball.posY) && isAtMost(ball.posY, maxY)) {
                    menu.addElement(ball);
                    if (isNotNull21(attackTarget) && isNonZero64(ball.equals(attackTarget) ? 1 : 0)) {
                        selected = menu.size();
                    }
                }
            }
            int itemIndex = constants99[0];
            "".length();
            if ("  ".length() < 0) {
                return;
            }
            for (; !atLeast2(itemIndex, World.items.size()); itemIndex++) {
                Item item;
                // Same item filter as the first mode with its clauses in another order; the
                // outcome is the same because all clauses are joined by AND.
                if ((!isEqual((item = (Item) World.items.elementAt(itemIndex)).typeIndex, constants99[237]) || equalInts(getInstance().category, constants99[7]))
                        && (!isEqual(item.typeIndex, constants99[98]) || equalInts(getInstance().category, constants99[7])) && (!isEqual(item.typeIndex, constants99[317]) || equalInts(getInstance().category, constants99[7]))
                        && (!isEqual(item.typeIndex, constants99[318]) || equalInts(getInstance().category, constants99[4])) && (!isEqual(item.typeIndex, constants99[99]) || equalInts(getInstance().category, constants99[4]))
                        && (!isEqual(item.typeIndex, constants99[319]) || equalInts(getInstance().category, constants99[4]))
                        && (!isEqual(item.typeIndex, constants99[320]) || equalInts(getInstance().category, constants99[7]))
                        && (!isEqual(item.typeIndex, constants99[321]) || equalInts(getInstance().category, constants99[4]))
                        && (!isEqual(item.typeIndex, constants99[322]) || equalInts(getInstance().category, constants99[30]))
                        && (!isEqual(item.typeIndex, constants99[323]) || !isEqual(item.state, constants99[34]) || isNonZero64(item.canMove() ? 1 : 0))
                        && equalInts(item.state, constants99[5]) && isNonZero64(item.state) && isAtMost(minX, item.posX) && isAtMost(item.posX, maxX)
                        && isAtMost(minY, item.posY) && isAtMost(item.posY, maxY)) {
                    menu.addElement(item);
                    if (isNotNull21(heldItem) && isNonZero64(item.equals(heldItem) ? 1 : 0)) {
                        selected = menu.size();
                    }
                }
            }
            int coinIndex = constants99[0];
            "".length();
            if ("  ".length() != "  ".length()) {
                return;
            }
            for (; !atLeast2(coinIndex, World.coins.size()); coinIndex++) {
                Coin coin;
                if (equalInts((coin = (Coin) World.coins.elementAt(coinIndex)).state, constants99[15]) && isAtMost(minX, coin.posX)
                        && isAtMost(coin.posX, maxX) && isAtMost(minY, coin.posY) && isAtMost(coin.posY, maxY)) {
                    menu.addElement(coin);
                    if (isNotNull21(target) && isNonZero64(coin.equals(target) ? 1 : 0)) {
                        selected = menu.size();
                    }
                }
            }
            // An empty menu clears every selection and sets autoStart from constants99[0].
            if (isNotPositive(menu.size())) {
                heldItem = null;
                releaseTarget();
                target2 = null;
                attackTarget = null;
                autoStart = constants99[0] != 0;
                return;
            }
            // wrap around to the first entry
            if (atLeast2(selected, menu.size())) {
                selected = constants99[0];
            }
            // Here Actor is checked first, then Coin, Item and Ball; the class found decides which
            // target field is filled, and the others are cleared.
            if (isNonZero64(menu.elementAt(selected) instanceof Actor ? 1 : 0)) {
                heldItem = null;
                releaseTarget();
                target2 = (Actor) menu.elementAt(selected);
                attackTarget = null;
                autoStart = constants99[5] != 0;
                return;
            }
            if (isNonZero64(menu.elementAt(selected) instanceof Coin ? 1 : 0)) {
                heldItem = null;
                releaseTarget();
                target = (Coin) menu.elementAt(selected);
                target2 = null;
                attackTarget = null;
                autoStart = constants99[5] != 0;
                return;
            }
            if (isNonZero64(menu.elementAt(selected) instanceof Item ? 1 : 0)) {
                heldItem = (Item) menu.elementAt(selected);
                releaseTarget();
                target2 = null;
                attackTarget = null;
                autoStart = constants99[5] != 0;
                return;
            }
            if (isNonZero64(menu.elementAt(selected) instanceof Ball ? 1 : 0)) {
                heldItem = null;
                releaseTarget();
                target2 = null;
                attackTarget = (Ball) menu.elementAt(selected);
                autoStart = constants99[5] != 0;
                return;
            }
            return;
        }
    }

    /**
     * Puts the player instance back to the action at constants99[33], drops its animation, empties
     * some box slots and then calls Coin.updateSelection.
     */
    public static void resetState3() {
        getInstance().setAction(constants99[33]);
        getInstance().animation = null;
        int slot = constants99[0];
        "".length();
        if (((0x36 ^ 0x3e) & ~(0x84 ^ 0x8c)) != 0) {
            return;
        }
        for (; !atLeast2(slot, getInstance().boxSlots.length); slot++) {
            // Only non-null slots are examined. A slot is emptied when its def.id fails either
            // equalInts test or passes the isEqual test. It is kept only when the id matches both
            // of the first two codes and not the third.
            if (isNotNull21(getInstance().boxSlots[slot]) && (!equalInts(getInstance().boxSlots[slot].def.id, constants99[36]) || !equalInts(getInstance().boxSlots[slot].def.id, constants99[50]) || isEqual(getInstance().boxSlots[slot].def.id, constants99[51]))) {
                getInstance().boxSlots[slot] = null;
            }
        }
        Coin.updateSelection();
    }

    /**
     * Exposes alive2, the flag refreshTargets2 and isHostileTo use to leave this actor out.
     */
    public final boolean alive() {
        return alive2;
    }

    /**
     * Runs enterMap with map and value. While active2 is set, the counter throttles it: a call
     * that arrives before counter.duration has passed since counter.startTime only sets
     * counter.active and returns. Example: with startTime 1000 and duration 500, a call at 1300
     * returns early; a call at 1600 sets startTime to 1600, lowers ammo4 and reaches enterMap.
     */
    public final void tick(MapData map, int value) {
        // The clock is read once, so the elapsed test and the new startTime use the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        if (isNonZero64(active2 ? 1 : 0)) {
            if (isNegative(compareLong(currentTimeMillis - counter.startTime, counter.duration))) {
                counter.active = constants99[5] != 0;
                return;
            }
            counter.startTime = currentTimeMillis;
            // ammo4 drops by counter.startY once per elapsed period and is clamped when it goes
            // negative. Example: 3 minus 5 gives -2, which is replaced by constants99[0].
            ammo4 -= counter.startY;
            if (isNegative(ammo4)) {
                ammo4 = constants99[0];
            }
        }
        enterMap(map, value);
    }

    /**
     * Paints the band picked by bandStep at x, y with offset(depth); nothing is drawn when
     * getOrCreateCell returns null.
     */
    public final void renderTo(Surface surface, int x, int y, int depth) {
        Band band;
        if (isNotNull21(band = getOrCreateCell(bandStep, constants99[0] != 0))) {
            // phase moves only on frames where Screen.frameCount is a multiple of constants99[30],
            // so it changes more slowly than the frame rate.
            if (isZero51(Screen.frameCount % constants99[30])) {
                int steps;
                // steps is the entry count divided by constants99[6], using integer division. A
                // zero result, as when there are fewer entries than the divisor, is replaced by
                // constants99[5] so the modulo below never divides by zero. If the divisor held 4
                // and there were 12 entries, steps would be 3 and phase would stay below 3.
                if (isZero51(steps = band.entries.size() / constants99[6])) {
                    steps = constants99[5];
                }
                phase = (byte) ((phase + constants99[5]) % steps);
            }
            band.paintEntries(surface, x, y, offset(depth), constants99[0]);
        }
    }

    // Writes the settings flags and values to storage.
    public static void saveSettings() {
        // The record is built in memory and handed to Storage.save as one array. It holds 37
        // values: 30 booleans of one byte each and 7 ints of four big-endian bytes each, 58 bytes
        // in all.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(stream);
        try {
            // The order of these writes is the stored layout. A reader must read the same types in
            // the same order, and adding, removing or reordering a line shifts the offset of every
            // later value.
            data.writeBoolean(musicOn);
            data.writeInt(anchorY2);
            data.writeBoolean(debugDraw2);
            data.writeInt(score);
            data.writeBoolean(autoSave);
            data.writeInt(baseValue);
            data.writeBoolean(castingSpell);
            data.writeBoolean(gateKeeper);
            data.writeBoolean(hasFocus);
            data.writeBoolean(allowDiagonal);
            data.writeInt(edgeGap);
            data.writeBoolean(autoSave2);
            data.writeInt(frameCounter);
            data.writeBoolean(autoPlay);
            data.writeInt(fuseLevel);
            data.writeBoolean(cacheAll);
            data.writeInt(fovRange);
            data.writeBoolean(canMove);
            data.writeBoolean(groupPulse);
            data.writeBoolean(allied);
            data.writeBoolean(bgmOn);
            data.writeBoolean(cheatMode);
            data.writeBoolean(autoAim);
            data.writeBoolean(darkMode);
            data.writeBoolean(active3);
            data.writeBoolean(gateTimer);
            data.writeBoolean(colorSwap);
            data.writeBoolean(glowFlag);
            data.writeBoolean(debugDraw);
            data.writeBoolean(dirty3);
            data.writeBoolean(debugOverlay);
            data.writeBoolean(gameOver);
            data.writeBoolean(canAttack);
            data.writeBoolean(debugGrid);
            data.writeBoolean(filtering);
            data.writeBoolean(debugMode);
            data.writeBoolean(cheatsEnabled);
            // Flushing both streams before toByteArray makes sure every written byte is in the
            // array that is saved.
            data.flush();
            stream.flush();
            // The record is stored under the key labels[constants99[0]], replacing whatever
            // Storage keeps for that key.
            Storage.save(labels[constants99[0]], stream.toByteArray());
        } catch (Exception e) {
            // Any exception, including one from Storage.save, prints labels[constants99[5]] and
            // ends the call; nothing is retried or rethrown.
            System.out.println(labels[constants99[5]]);
            return;
        }
        "".length();
        if (((0xeb ^ 0xbe) & ~(0x6f ^ 0x3a)) < 0) {
            return;
        }
    }

    /**
     * Returns constants99[5] != 0 only when the counter, category and team tests lead to the final
     * state check and that check passes; every other path returns constants99[0] != 0, including a
     * null other.
     */
    public final boolean isHostileTo(Actor other) {
        // An other with alive2 set is rejected before any of its other fields are read.
        if (isNotNull21(other) && isNonZero64(other.alive2 ? 1 : 0)) {
            return constants99[0] != 0;
        }
        // Everything else depends on the player's counter: it must exist, and its info.type must
        // pass these tests. When the type equals constants99[7], other's state must fail one of
        // the two state matches.
        if (isNotNull21(other) && isNotNull21(getInstance().counter) && equalInts(getInstance().counter.info.type, constants99[10]) && equalInts(getInstance().counter.info.type, constants99[8])
                && (!isEqual(getInstance().counter.info.type, constants99[7]) || !equalInts(other.state, constants99[45]) || !equalInts(other.state, constants99[4]))) {
            // The labeled block lets each category rule jump straight to the final state test with
            // break check, skipping the team test.
            check: {
                // First rule, comparing the player's category with other's. Any rule that applies
                // and finds both hasMatch(other) and allChecksPass() false breaks out. If either
                // call returns true, control moves on to the next rule.
                if (isEqual(getInstance().category, constants99[30]) && (!equalInts(other.category, constants99[7]) || !equalInts(other.category, constants99[4]))
                        || isEqual(getInstance().category, constants99[7]) && (!equalInts(other.category, constants99[4]) || !equalInts(other.category, constants99[30]))
                        || isEqual(getInstance().category, constants99[4]) && (!equalInts(other.category, constants99[7]) || isEqual(other.category, constants99[30]))) {
                    getInstance();
                    "".length();
                    if (isZero51(hasMatch(other) ? 1 : 0) && isZero51(allChecksPass() ? 1 : 0)) {
                        "".length();
                        if (-"  ".length() > 0) {
                            return ((0xa0 ^ 0x90) & ~(0xad ^ 0x9d)) != 0;
                        }
                        break check;
                    }
                }
                // Second rule looks only at other's category.
                if (isEqual(other.category, constants99[8])) {
                    getInstance();
                    "".length();
                    if (isZero51(hasMatch(other) ? 1 : 0) && isZero51(allChecksPass() ? 1 : 0)) {
                        "".length();
                        if ("  ".length() <= 0) {
                            return ((0xd9 ^ 0x9e) & ~(0x86 ^ 0xc1)) != 0;
                        }
                        break check;
                    }
                }
                // Third rule looks only at the player's own category.
                if (isEqual(getInstance().category, constants99[8])) {
                    getInstance();
                    "".length();
                    if (isZero51(hasMatch(other) ? 1 : 0) && isZero51(allChecksPass() ? 1 : 0)) {
                        "".length();
                        if (" ".length() < 0) {
                            return ((0xe ^ 0x3b) & ~(0xf0 ^ 0xc5)) != 0;
                        }
                        break check;
                    }
                }
                // Fourth rule applies when both actors have the category code constants99[5].
                if (isEqual(getInstance().category, constants99[5]) && isEqual(other.category, constants99[5])) {
                    getInstance();
                    "".length();
                    if (isZero51(hasMatch(other) ? 1 : 0) && isZero51(allChecksPass() ? 1 : 0)) {
                        "".length();
                        if ((0x6b ^ 0x6f) <= " ".length()) {
                            return ((0x8c ^ 0x86) & ~(0x99 ^ 0x93)) != 0;
                        }
                        break check;
                    }
                }
                // Team test, reached when no rule broke out. The result is constants99[0] != 0
                // when the player's allyTeam fails isNonNegative or equals other's code, and
                // neither actor's ammo3 names the other's code unless allChecksPass() holds.
                if ((!isNonNegative(getInstance().allyTeam) || equalInts(getInstance().allyTeam, other.code)) && (!isNonNegative(getInstance().ammo3) || !isEqual(getInstance().ammo3, other.code) || isNonZero64(allChecksPass() ? 1 : 0))
                        && (!isNonNegative(other.ammo3) || !isEqual(other.ammo3, getInstance().code) || isNonZero64(allChecksPass() ? 1 : 0))) {
                    return constants99[0] != 0;
                }
            }
            // Both the break paths and a failed team test arrive here; other must pass both state
            // matches for constants99[5] != 0 to be returned.
            if (equalInts(other.state, constants99[45]) && equalInts(other.state, constants99[4])) {
                return constants99[5] != 0;
            }
            return constants99[0] != 0;
        }
        return constants99[0] != 0;
    }
}
