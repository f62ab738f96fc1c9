/*
 * Runs a player actor that combines game-wide static flags with per-instance movement, animation,
 * inventory and AI state. Each movement update checks the tile ahead for walls, applies and decays
 * the horizontal speed, and then moves the shared GameScreen view to the new position. Drawing
 * advances a wrapping animation counter on a schedule set by the frame count. Incoming packets are
 * read in a fixed field order to move an item from enemies into bodyItems and then refresh the
 * game. Most thresholds, indices and flags come from the static constants table.
 */
package game;

public class Player extends Actor {
    public static boolean paused;
    public static boolean visible;
    public static boolean enabled2;
    public static boolean muted;
    public static boolean active2;
    public static boolean bossMode;
    public static int counter;
    private static Player instance;
    /**
     * Set by updatePosition once at least delay milliseconds have passed since spawnTime while
     * active3 holds.
     */
    private static boolean delayElapsed;
    // shared table of numeric constants
    private static int[] constants;
    private static ResourceCache cache;
    private static short delay;
    private long spawnTime;
    public short blend;
    public short speed;
    public long startTime;
    public long lastTime;
    public int posX;
    public int posY;
    public int dx;
    private int column;
    public int count2;
    public int count;
    public int facing2;
    public int state;
    public int anchorX;
    public int anchorX2;
    public int animFrame;
    public boolean onLadder;
    public boolean canSwim;
    public boolean onGround;
    public boolean visible2;
    public int baseX;
    public Item[] bodyItems;
    public Item[] enemies;
    public Item[] actors;
    public int ammo2;
    public int lastTileX;
    private short[] frameTable2;
    public int hitPoints;
    public boolean active3;
    public Path currentPath;
    private int animPhase;
    public Scene owner;
    public short coins;
    public Ai ai;
    public Target target;
    private int animCounter;
    public short frameIndex;

    /**
     * Draws only when lookupLevel returns a set animation. n and n2 are passed straight through as
     * draw coordinates, and n3 is first adjusted by offsetByFrame.
     */
    public final void drawLayer(final Renderer renderer, final int n, final int n2, final int n3) {
        final Animation lookupLevel;
        if (isSet(lookupLevel = lookupLevel(this.blend, Player.constants[0] != 0))) {
            if (isSolidTile(GameScreen.frameCount % Player.constants[37])) {
                int n4;
                // The divisor is the animation's frame count divided by constants[6]. When
                // isSolidTile holds for that result, constants[5] is used as the divisor instead.
                if (isSolidTile(n4 = lookupLevel.frames.size() / Player.constants[6])) {
                    n4 = Player.constants[5];
                }
                // The byte cast wraps any sum outside -128..127 before it is stored in the int
                // field.
                this.animCounter = (byte)((this.animCounter + Player.constants[5]) % n4);
            }
            lookupLevel.draw(renderer, n, n2, this.offsetByFrame(n3), Player.constants[0]);
        }
    }
    
    /**
     * Any non-zero value counts as true. The boolean-to-int conversions below (? 1 : 0) rely on
     * this.
     */
    private static boolean isSolid(final int n) {
        return n != 0;
    }
    
    /**
     * Three-way comparison returning -1, 0 or 1. For example, compareLong(5, 9) gives -1 and
     * compareLong(9, 9) gives 0.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * The steps run in this order: state check, animation advance, wall collision on the facing
     * side, then applying dx, decaying it, stopping, and moving the camera. The camera is updated
     * only after posX has its final value.
     */
    private void updatePosition() {
        if (isSolidTile(TileMap.isBlocked(this.posX, this.posY, Player.constants[85]) ? 1 : 0)) {
            this.state = Player.constants[7];
        }
        this.animFrame += Player.constants[5];
        if (isAtLeast(this.animFrame, Player.constants[4])) {
            this.animFrame = Player.constants[0];
            this.hitPoints = Player.constants[0];
        }
        this.baseX = this.animFrame + Player.constants[10];
        if (isEqual(this.facing2, Player.constants[5])) {
            // When facing2 equals constants[5], the probe is offset by ammo2 in the positive
            // direction. On a hit, dx is zeroed and posX is snapped so that posX + ammo2 sits on
            // the boundary returned by snapToTile.
            if (isSolid(TileMap.isBlocked(this.posX + this.ammo2, this.posY - Player.constants[5], Player.constants[7]) ? 1 : 0)) {
                this.dx = Player.constants[0];
                this.posX = TileMap.snapToTile(this.posX + this.ammo2) - this.ammo2;
            }
        }
        else if (isSolid(TileMap.isBlocked(this.posX - this.ammo2 - Player.constants[5], this.posY - Player.constants[5], Player.constants[34]) ? 1 : 0)) {
            this.dx = Player.constants[0];
            this.posX = TileMap.snapToTile(this.posX - this.ammo2 - Player.constants[5]) + TileMap.tileSize + this.ammo2;
        }
        // The collision checks run before this addition, so a blocked move has already set dx to
        // zero.
        this.posX += this.dx;
        // dx moves toward zero by constants[5] on each call. With a step of 1, a dx of 3 takes
        // three calls to reach 0.
        if (isPositive(this.dx)) {
            this.dx -= Player.constants[5];
        }
        else if (isNegative(this.dx)) {
            this.dx += Player.constants[5];
        }
        else if (isSolid(this.posX - this.lastTileX)) {
            // The difference is compared against zero. For example, with spawnTime 1000 and delay
            // 500, the flag is set from time 1500 onward.
            if (isSolid(this.active3 ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - (this.spawnTime + Player.delay), 0L))) {
                Player.delayElapsed = (Player.constants[5] != 0);
            }
            this.state = Player.constants[21];
            this.hitPoints = Player.constants[0];
        }
        GameScreen.getInstance().scrollTo(this.posX, this.posY);
        // The view x is shifted against the facing by facing2 << constants[8], which equals
        // facing2 times 2^constants[8].
        GameScreen.getInstance().updateView(this.facing2, this.posX - (this.facing2 << Player.constants[8]), this.posY);
    }
    
    /**
     * Scans Game.spawners in order and returns at the first Spawner whose id equals anchorX2. An
     * empty list skips the loop and gives the fallback result.
     */
    private static boolean hasMatchingSpawner(final Player player) {
        for (int n = Player.constants[0]; !isAtLeast(n, Game.spawners.size()); ++n) {
            if (isEqual(player.anchorX2, ((Spawner)Game.spawners.elementAt(n)).id)) {
                return Player.constants[5] != 0;
            }
        }
        return Player.constants[0] != 0;
    }

    /**
     * Resets two static flags and drops the cached static Player reference.
     */
    public static void reloadResources() {
        Player.bossMode = (Player.constants[0] != 0);
        Player.active2 = (Player.constants[0] != 0);
        Player.instance = null;
    }
    
    private static int distance(final int n, final int n2) {
        return MathUtil.abs(n - n2);
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Handles three groups of three actor slots. Each group's counter starts at constants[10],
     * drops by one for each non-null slot, and is then passed to markContacts for each slot in
     * that group.
     */
    public final void updateActorGroups() {
        int n = Player.constants[10];
        int n2 = Player.constants[10];
        int n3 = Player.constants[10];
        if (isNotNull(this.actors[Player.constants[0]])) {
            --n;
        }
        if (isNotNull(this.actors[Player.constants[30]])) {
            --n;
        }
        if (isNotNull(this.actors[Player.constants[4]])) {
            --n;
        }
        this.markContacts(this.actors[Player.constants[0]], n);
        this.markContacts(this.actors[Player.constants[30]], n);
        this.markContacts(this.actors[Player.constants[4]], n);
        if (isNotNull(this.actors[Player.constants[10]])) {
            --n2;
        }
        if (isNotNull(this.actors[Player.constants[34]])) {
            --n2;
        }
        if (isNotNull(this.actors[Player.constants[13]])) {
            --n2;
        }
        this.markContacts(this.actors[Player.constants[10]], n2);
        this.markContacts(this.actors[Player.constants[34]], n2);
        this.markContacts(this.actors[Player.constants[13]], n2);
        if (isNotNull(this.actors[Player.constants[7]])) {
            --n3;
        }
        if (isNotNull(this.actors[Player.constants[8]])) {
            --n3;
        }
        if (isNotNull(this.actors[Player.constants[24]])) {
            --n3;
        }
        // The slot at constants[5] is handled apart from the groups. Attachments whose source kind
        // equals constants[10] get one status when requiredState matches computeState and the
        // other status when it does not.
        if (isSet(this.actors[Player.constants[5]])) {
            if (isEqual(this.actors[Player.constants[5]].requiredState, this.computeState())) {
                if (isSet(this.actors[Player.constants[5]].attachments)) {
                    for (int n4 = Player.constants[0]; !isAtLeast(n4, this.actors[Player.constants[5]].attachments.size()); ++n4) {
                        final Attachment attachment = (Attachment)this.actors[Player.constants[5]].attachments.elementAt(n4);
                        if (isEqual(attachment.source.kind, Player.constants[10])) {
                            attachment.status = (byte)Player.constants[5];
                        }
                    }
                }
            }
            else if (isSet(this.actors[Player.constants[5]].attachments)) {
                for (int n5 = Player.constants[0]; !isAtLeast(n5, this.actors[Player.constants[5]].attachments.size()); ++n5) {
                    final Attachment attachment2 = (Attachment)this.actors[Player.constants[5]].attachments.elementAt(n5);
                    if (isEqual(attachment2.source.kind, Player.constants[10])) {
                        attachment2.status = (byte)Player.constants[0];
                    }
                }
            }
        }
        this.markContacts(this.actors[Player.constants[7]], n3);
        this.markContacts(this.actors[Player.constants[8]], n3);
        this.markContacts(this.actors[Player.constants[24]], n3);
    }
    
    /**
     * handleInput reads its fields first, and then this method reads two shorts and two unsigned
     * bytes. This order must match how the packet was written. Any exception is printed and
     * swallowed, and fields written before the failure keep their new values.
     */
    public final void applyInput(final Packet packet) {
        try {
            this.handleInput(packet);
            getInstance().maxHitPoints = packet.getInput().readShort();
            getInstance().bonusRange = packet.getInput().readShort();
            final int readUnsignedByte = packet.getInput().readUnsignedByte();
            // The index is an unsigned byte in 0..255. An index past the end of enemies, or a null
            // entry, throws and ends up in the catch below.
            final Item item = this.enemies[readUnsignedByte];
            item.state = Player.constants[8];
            // The item is moved rather than copied: its enemies slot is cleared and it is stored
            // at its new slot in bodyItems.
            this.enemies[readUnsignedByte] = null;
            item.slot = packet.getInput().readUnsignedByte();
            this.bodyItems[item.slot] = item;
            // When the index equals constants[7], all four movement flags are set to one shared
            // value.
            if (isEqual(readUnsignedByte, Player.constants[7])) {
                final boolean canSwim = Player.constants[0] != 0;
                this.onGround = canSwim;
                this.canSwim = canSwim;
                this.onLadder = canSwim;
                this.visible2 = canSwim;
            }
            Game.waiting = (Player.constants[0] != 0);
            Game.getInstance().refresh();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Nested hasFlag tests on ai.mode choose one of constants[138..141]. If the innermost test
     * fails, the default constants[138] is returned.
     */
    public final int getLayer() {
        int n = Player.constants[138];
        if (hasFlag(this.ai.mode, Player.constants[5]) && hasFlag(this.ai.mode, Player.constants[10])) {
            if (hasFlag(this.ai.mode, Player.constants[8]) && hasFlag(this.ai.mode, Player.constants[7])) {
                if (!hasFlag(this.ai.mode, Player.constants[4]) || isEqual(this.ai.mode, Player.constants[30])) {
                    n = Player.constants[139];
                }
            }
            else {
                n = Player.constants[140];
            }
        }
        else {
            n = Player.constants[141];
        }
        return n;
    }
    
    /**
     * Each branch adds column * constants[6]. The animPhase index into frameTable2 is used only
     * when the three flags do not all pass and state has both flag bits.
     */
    private int computeOffset() {
        final int n;
        if (isSolidTile(this.onLadder ? 1 : 0) && isSolidTile(this.visible2 ? 1 : 0) && isSolidTile(this.onGround ? 1 : 0)) {
            n = this.baseX + this.column * Player.constants[6];
        }
        else if (hasFlag(this.state, Player.constants[5]) && hasFlag(this.state, Player.constants[30])) {
            n = this.frameTable2[this.animPhase] + this.column * Player.constants[6];
        }
        else {
            n = this.baseX + this.column * Player.constants[6];
        }
        return n;
    }
    
    /**
     * Falls back to constants[0] when there is no currentPath.
     */
    private int getLevelValue() {
        final int n;
        if (isSet(this.currentPath)) {
            n = this.currentPath.getBaseValue();
        }
        else {
            n = Player.constants[0];
        }
        return n;
    }
}
