package game;
import java.util.Enumeration;

public class Actor extends Entity
{
    /**
     * Slot array of parts; mergeParts keeps each part's slot field equal to its index here, and it
     * relies on that to null out merged entries.
     */
    public Part[] bodyBoxes;
    public Part[] parts;
    /**
     * Read as animTable[frameRow][cellIndex] to pick the main body sprite in drawBody.
     */
    private int[][] animTable;
    /**
     * Shared by all actors and indexed [row][entry][field]; drawBody reads the row given by baseY
     * and also row and entry at index constants[0] of the base sheet.
     */
    public static int[][][] frameTable;
    private int frameRow;
    private int cellIndex;
    private byte cycleIndex;
    /**
     * Holds an alternate frame base per pose, read at poseIndex by frameBase when state is outside
     * the two special values.
     */
    private short[] frameTable2;
    private int poseIndex;
    private int cycleB;
    public int baseY;
    public int posX;
    public int posY;
    /**
     * Compared with constants[5] to choose flip flags, and multiplied into horizontal offsets so
     * those offsets follow the facing value.
     */
    public int facing;
    public int energy;
    public short amount;
    public int height;
    public int maxRange;
    public int state;
    public int stateTimer;
    public short actionId;
    public short actionShort;
    private int offsetX;
    public boolean active3;
    public boolean airborne;
    public boolean blocked;
    public int activeSlot;
    public short altIndex;
    private int columnIndex;
    private int ammoCount;
    public short speed;
    public short angleR;
    public short overlayId;
    public short variant;
    public byte phase;
    private int burst;
    public static boolean autoPlay;
    public static int bagCount;
    public static boolean enabled;
    public static boolean muted;
    public long duration;
    public long timeStamp;
    private int comboCount;
    public static boolean bottomExtent;
    public static boolean animated;
    private static SpriteCache spriteCache;
    public static boolean debugMode;
    /**
     * Methods read these two tables by index on most paths, so both must be filled before any
     * method here runs.
     */
    private static String[] labels;
    private static int[] constants;
    public long lastUpdateTime;
    private int bottomInset;
    public static boolean colliding;
    private int handOffsetX;
    private int bottomOffset;
    public GlyphSet glyphSet;
    public int glyphIndex;
    public static boolean dirty3;
    public int experience;
    public int cycleStep;
    /**
     * Wrapping counter that drawLayer advances on every tick divisible by constants[30].
     */
    private byte cycle;
    
    /**
     * Fields are read in stream order, one byte then two ints, so the order must match the packet
     * layout; a failure part way leaves the earlier fields already set.
     */
    public final void readStats(final Packet packet) {
        try {
            this.experience = packet.getReader().readByte();
            this.maxRange = packet.getReader().readInt();
            this.cycleStep = packet.getReader().readInt();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(Actor.labels[Actor.constants[4]]);
        }
    }
    
    private void drawBody(final Renderer renderer, final SpriteSheet sheet, final SpriteSheet baseSheet, final int[] glyphs) {
        // Flip flags for most sprites below, switched as a pair when facing equals constants[5].
        int n = Actor.constants[10];
        int n2 = Actor.constants[51];
        if (isEqual(this.facing, Actor.constants[5])) {
            n = Actor.constants[0];
            n2 = Actor.constants[0];
        }
        if (isNotNull(sheet)) {
            // The sheet cell and its extra offsets come from the frameTable entry for the baseY
            // row; the horizontal part is scaled by facing and the vertical part is lifted by
            // bottomInset.
            Sprites.draw(renderer, sheet.cells[Actor.frameTable[this.baseY][Actor.constants[8]][Actor.constants[0]]].frame, this.posX + (Actor.frameTable[this.baseY][Actor.constants[8]][Actor.constants[5]] + sheet.cells[Actor.frameTable[this.baseY][Actor.constants[8]][Actor.constants[0]]].offsetX) * this.facing, this.posY - Actor.frameTable[this.baseY][Actor.constants[8]][Actor.constants[10]] + sheet.cells[Actor.frameTable[this.baseY][Actor.constants[8]][Actor.constants[0]]].offsetY - Actor.constants[37] + this.bottomInset, n, n2);
        }
        // The glyph layer is drawn only when actionShort equals the marker value and a glyph array
        // is supplied.
        if (isNotNull(glyphs) && isEqual(this.actionShort, Actor.constants[54])) {
            Sprites.draw(renderer, glyphs[this.glyphIndex], this.posX + this.burst + (this.handOffsetX + Actor.constants[12]) * this.facing, this.posY - Sprites.height(this.getAnimationIndex()) - Actor.constants[48] + this.bottomOffset + this.bottomInset, n, Actor.constants[29]);
        }
        // Extra horizontal shift for the three overlay draws, chosen by facing like the flip
        // flags.
        int n3 = Actor.constants[40];
        if (isEqual(this.facing, Actor.constants[5])) {
            n3 = Actor.constants[7];
        }
        // The body cell is drawn before the three overlay slots, so those slots come after it in
        // draw order.
        Sprites.draw(renderer, this.animTable[this.frameRow][this.cellIndex], this.posX, this.posY, n, Actor.constants[18]);
        // Each overlay slot either draws through its layered animation when its id exceeds the
        // threshold, or falls back to a single sprite.
        if (isGreater(this.overlayId, Actor.constants[54])) {
            this.drawTwoLayers(renderer, this.posX + n3 + this.pickPose(), this.posY - Actor.constants[47] + this.bottomInset - this.getYOffset(), Actor.constants[5]);
        }
        else {
            Sprites.draw(renderer, this.computeIndex(), this.posX + this.burst + this.handOffsetX * this.facing, this.posY - Sprites.height(this.getAnimationIndex()) - Actor.constants[24] + this.bottomOffset + this.bottomInset, n, Actor.constants[18]);
        }
        if (isGreater(this.altIndex, Actor.constants[54])) {
            this.drawSecondary(renderer, this.posX + n3 + this.pickPose(), this.posY - Actor.constants[47] + this.bottomInset - this.getYOffset(), Actor.constants[5]);
        }
        else {
            // baseSheet is dereferenced without a null check on this branch, so callers must
            // supply it whenever altIndex is at or below the threshold.
            Sprites.draw(renderer, this.pickFrame(), this.posX + this.burst + this.columnIndex * this.facing, this.posY - Actor.frameTable[Actor.constants[0]][Actor.constants[0]][Actor.constants[10]] + baseSheet.cells[Actor.frameTable[Actor.constants[0]][Actor.constants[0]][Actor.constants[0]]].offsetY - Actor.constants[38] + this.comboCount + this.bottomInset, n, Actor.constants[29]);
        }
        if (isGreater(this.angleR, Actor.constants[54])) {
            this.drawSprite(renderer, this.posX + n3 + this.pickPose(), this.posY - Actor.constants[47] + this.bottomInset - this.getYOffset(), Actor.constants[5]);
        }
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * Returns -1, 0 or 1 for less, equal or greater, the same result as Long.compare.
     */
    private static int compareLong(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    
    /**
     * Every branch adds cycleB times the stride constants[6]; with cycleB 2 the base moves two
     * strides. The branches differ only in the starting base: baseY while idle and grounded,
     * otherwise frameTable2[poseIndex] unless state is one of the two special values.
     */
    private int frameBase() {
        if (isZero(this.blocked ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.active3 ? 1 : 0) && isAtMost(this.actionId, Actor.constants[54])) {
            return this.baseY + this.cycleB * Actor.constants[6];
        }
        if (isNotEqual(this.state, Actor.constants[5]) && isNotEqual(this.state, Actor.constants[30])) {
            return this.frameTable2[this.poseIndex] + this.cycleB * Actor.constants[6];
        }
        return this.baseY + this.cycleB * Actor.constants[6];
    }
    
    public final void drawLayer(final Renderer renderer, final int n, final int n2, final int n3) {
        final Animation animation;
        if (isNotNull(animation = this.findAnimation(this.angleR, Actor.constants[0] != 0))) {
            // The counter only steps on ticks divisible by constants[30], which slows this
            // animation relative to the game tick.
            if (isZero(Game.tick % Actor.constants[30])) {
                int size;
                // Number of cycle positions is the frame count divided by the stride; a result of
                // zero is replaced so the modulo below never divides by zero.
                if (isZero(size = animation.frames.size() / Actor.constants[6])) {
                    size = Actor.constants[5];
                }
                // The sum is cast to byte after the modulo, so the stored value stays inside the
                // cycle range.
                this.cycle = (byte)((this.cycle + Actor.constants[5]) % size);
            }
            // The base layer and the main layer are drawn at the same position and scale, base
            // first.
            animation.drawBase(renderer, n, n2, this.applyScale(n3), Actor.constants[0]);
            animation.draw(renderer, n, n2, this.applyScale(n3), Actor.constants[0]);
        }
    }
    
    private int anchorOffset() {
        Animation animation;
        // An action animation that carries offsets wins: its base offset plus the per-tile entry
        // chosen by pickTileByte.
        if (isGreater(this.actionId, Actor.constants[54]) && isNotNull(animation = this.findAnimation(this.actionId, Actor.constants[5] != 0)) && isPositive(animation.hasOffsets ? 1 : 0)) {
            return animation.baseOffset + animation.offsets[this.pickTileByte()];
        }
        // An actor that is not airborne, blocked or in active3 gets constants[0]; any of those
        // flags yields constants[38].
        if (isZero(this.airborne ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.active3 ? 1 : 0)) {
            return Actor.constants[0];
        }
        return Actor.constants[38];
    }
    
    public final void resetAmount() {
        // The constant is narrowed to short, so it must fit in the short range.
        this.amount = (short)Actor.constants[15];
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Adds up stackable parts of the same kind into one entry and moves
     * the remaining entries to the lowest free slots.
     */
    public final void mergeParts() {
        try {
            // First pass collects only stackable, unlocked parts; locked parts are never merged or
            // emptied.
            final PartList stackable = new PartList();
            for (int i = Actor.constants[0]; !isAtLeast(i, this.bodyBoxes.length); ++i) {
                final Part part;
                if (isNotNull(part = this.bodyBoxes[i]) && isPositive(part.kind.stackable ? 1 : 0) && isZero(part.locked ? 1 : 0)) {
                    stackable.addElement(part);
                }
            }
            // Second pass compares each survivor with every later one; a match must share both
            // kind and bound flag. Its quantity is added to the earlier part, and the later part
            // is removed from bodyBoxes through its slot and nulled in the list so it is not
            // merged twice.
            for (int j = Actor.constants[0]; !isAtLeast(j, stackable.size()); ++j) {
                final Part first;
                if (isNotNull(first = (Part)stackable.elementAt(j))) {
                    for (int k = j + Actor.constants[5]; !isAtLeast(k, stackable.size()); ++k) {
                        final Part second;
                        if (isNotNull(second = (Part)stackable.elementAt(k)) && isPositive(first.kind.equals(second.kind) ? 1 : 0) && isEqual(first.bound ? 1 : 0, second.bound ? 1 : 0)) {
                            first.quantity += second.quantity;
                            this.bodyBoxes[second.slot] = null;
                            stackable.setElementAt(null, k);
                        }
                    }
                }
            }
            // Third pass compacts: each part moves to the first empty slot at or below its index.
            // For example [A, null, B] becomes [A, B, null] with B's slot set to 1.
            for (int l = Actor.constants[0]; !isAtLeast(l, this.bodyBoxes.length); ++l) {
                if (isNotNull(this.bodyBoxes[l])) {
                    // The search stops at l itself, so a part with no gap before it stays where it
                    // is.
                    for (int n = Actor.constants[0]; !isGreater(n, l); ++n) {
                        if (isNull(this.bodyBoxes[n])) {
                            this.bodyBoxes[n] = this.bodyBoxes[l];
                            this.bodyBoxes[n].slot = n;
                            this.bodyBoxes[l] = null;
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            // Any failure is logged and swallowed, so a merge can be left half done.
            ex.printStackTrace();
            System.out.println(Actor.labels[Actor.constants[13]]);
        }
    }
    
    private void drawPart(final Renderer renderer, final int n, final int n2, final int n3, final Animation animation) {
        // Vertical adjustment for the special states: baseY shifted left by constants[5] when
        // baseY is at most constants[5], otherwise zero.
        int animationIndex = Actor.constants[0];
        if (!isNotEqual(this.state, Actor.constants[5]) || isEqual(this.state, Actor.constants[30])) {
            if (isAtMost(this.baseY, Actor.constants[5])) {
                animationIndex = this.baseY << Actor.constants[5];
            }
        }
        if (isNotNull(animation)) {
            // In the active3 branch the adjustment is reset to the unshifted baseY, and a
            // facing-dependent horizontal shift is added.
            if (isPositive(this.active3 ? 1 : 0)) {
                int n4 = Actor.constants[55];
                if (isEqual(this.facing, Actor.constants[5])) {
                    n4 = Actor.constants[10];
                }
                if (!isNotEqual(this.state, Actor.constants[5]) || isEqual(this.state, Actor.constants[30])) {
                    if (isAtMost(this.baseY, Actor.constants[5])) {
                        animationIndex = this.baseY;
                    }
                }
                final int n5 = n + this.pickPose() + n4;
                final int n6 = n2 + animationIndex - this.anchorOffset() + this.bottomInset - this.getYOffset();
                int n7;
                if (isNotEqual(this.state, Actor.constants[5]) && isNotEqual(this.state, Actor.constants[30])) {
                    // Outside the special states the frame index steps by stride constants[6] per
                    // ammoCount from the base constants[4]; inside them it comes from
                    // computeOffset.
                    n7 = Actor.constants[4] + this.ammoCount * Actor.constants[6];
                }
                else {
                    n7 = this.computeOffset();
                }
                int n8;
                if (isEqual(this.facing, Actor.constants[5])) {
                    n8 = Actor.constants[0];
                }
                else {
                    n8 = Actor.constants[10];
                }
                animation.draw(renderer, n5, n6, n7, n8);
            }
            else if (isZero(this.airborne ? 1 : 0) && !isPositive(this.blocked ? 1 : 0)) {
                if (isGreater(this.actionId, Actor.constants[54])) {
                    final int n9 = n + this.pickPose() + this.offsetX;
                    final int n10 = n2 - this.getYOffset() - this.anchorOffset();
                    final int offset = this.computeOffset();
                    int n11;
                    if (isEqual(this.facing, Actor.constants[5])) {
                        n11 = Actor.constants[0];
                    }
                    else {
                        n11 = Actor.constants[10];
                    }
                    animation.draw(renderer, n9, n10, offset, n11);
                }
                else {
                    final int n12 = n + this.pickPose();
                    final int n13 = n2 - this.getYOffset();
                    final int offset = this.computeOffset();
                    int n14;
                    if (isEqual(this.facing, Actor.constants[5])) {
                        n14 = Actor.constants[0];
                    }
                    else {
                        n14 = Actor.constants[10];
                    }
                    animation.draw(renderer, n12, n13, offset, n14);
                }
            }
            else {
                // Airborne or blocked actors use the same adjustment and frame index rules as the
                // active3 branch, without its extra shift and without bottomInset.
                final int n15 = n + this.pickPose();
                final int n16 = n2 + animationIndex - this.anchorOffset() - this.getYOffset();
                int n17;
                if (isNotEqual(this.state, Actor.constants[5]) && isNotEqual(this.state, Actor.constants[30])) {
                    n17 = Actor.constants[4] + this.ammoCount * Actor.constants[6];
                }
                else {
                    n17 = this.computeOffset();
                }
                int n18;
                if (isEqual(this.facing, Actor.constants[5])) {
                    n18 = Actor.constants[0];
                }
                else {
                    n18 = Actor.constants[10];
                }
                animation.draw(renderer, n15, n16, n17, n18);
            }
        }
    }
    
    /**
     * Draws one entry of slotFrames at a fixed position, with the entry chosen by the game tick so
     * the slot cycles through its frames.
     */
    private void drawSlots(final Renderer renderer, final int n, final int n2) {
        final int[] frames;
        if (isNotNull(frames = this.slotFrames())) {
            int n3;
            if (isEqual(this.facing, Actor.constants[5])) {
                n3 = Actor.constants[30];
            }
            else {
                n3 = Actor.constants[4];
            }
            final int n4 = n3;
            int n5;
            // The second flag compares facing with constants[54], not the constants[5] used for
            // the first one.
            if (isEqual(this.facing, Actor.constants[54])) {
                n5 = Actor.constants[87];
            }
            else {
                n5 = Actor.constants[31];
            }
            final int n6 = n5;
            int n7;
            // The tick phase is tested against thresholds from highest to lowest, so each phase
            // range maps to exactly one frame index.
            if (isGreater(n7 = Game.tick % Actor.constants[41], Actor.constants[24])) {
                Sprites.draw(renderer, frames[Actor.constants[0]], n, n2, n4, n6);
            }
            else if (isGreater(n7, Actor.constants[30])) {
                Sprites.draw(renderer, frames[Actor.constants[5]], n, n2, n4, n6);
            }
            else if (isGreater(n7, Actor.constants[8])) {
                Sprites.draw(renderer, frames[Actor.constants[10]], n, n2, n4, n6);
            }
            else {
                Sprites.draw(renderer, frames[Actor.constants[8]], n, n2, n4, n6);
            }
        }
    }
    
    /**
     * Removes cached animations that have not been used for more than 200 seconds.
     */
    public static void evictStale() {
        // Entries are removed from the cache table while its keys are being enumerated.
        final Enumeration keys = Actor.spriteCache.table.keys();
        while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
            final String key = (String)keys.nextElement();
            final Animation animation = (Animation)Actor.spriteCache.get(key);
            // Elapsed time is turned into whole seconds by integer division, so fractions of a
            // second are dropped before the comparison with 200.
            if (isGreaterThanZero(compareDuration((System.currentTimeMillis() - animation.lastUsed) / 1000L, 200L))) {
                Actor.spriteCache.table.remove(key);
            }
        }
    }
    
    /**
     * Adds cycleIndex strides to the given value; with n 3 and cycleIndex 2 the result is 3 plus
     * twice constants[6].
     */
    private int scaleOffset(final int n) {
        return n + this.cycleIndex * Actor.constants[6];
    }
}
