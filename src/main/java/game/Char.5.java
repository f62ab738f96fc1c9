/*
 * Char keeps one character's item slots and the appearance and animation values drawn from them.
 * activeSlots is indexed by slot number, while bagSlots and segments are indexed by an item's
 * template type. moveItemSlot and readItemMove move items between these arrays, updating each
 * item's location and index, and refreshing or resetting headPart, bodyPart and legPart.
 * mergeAndCompactItems folds matching stacks in activeSlots and then packs them toward the front.
 * Most array positions and returned values are read from the static constants table, so it must be
 * filled before any method runs; clears sets it back to null.
 */
package game;

/**
 * Instance fields describe one character; the static fields are shared by every Char and are reset
 * together by clears.
 */
public class Char extends Actor {
    private static DataCache        cache;
    public static boolean           debugMode;
    public static boolean           muted2;
    /**
     * Set back to null by clears along with the other statics.
     */
    private static Char             instance;
    public static boolean           enabled;
    public Renderer                 renderer;
    public long                     startTime;
    public static boolean           debug2;
    public long                     lastTime;
    public int                      level;
    public short                    animId;
    public static boolean           paused;
    public short                    maxY;
    public static Painter           renderer2;
    public static boolean           autoUse;
    public static boolean           allowAttack;
    public static boolean           active;
    public static boolean           allowed;
    public short                    avatarId;
    public boolean                  selected;
    public static boolean           aggressive;
    public static boolean           ascending;
    public static int               frameCount;
    public boolean                  skillActive;
    public short                    headPart;
    public static int               frameCounter;
    public static int               frameCount2;
    /**
     * Written by updateSkillIndex, either from hitPoints directly or as one of three constants
     * chosen by how far hitPoints has advanced through the current matrix row.
     */
    private int                     activeIndex;
    public static boolean           animating;
    private static boolean          ended;
    public static int               hitRadius;
    private short                   animStep;
    public CharStats                stats;
    public int                      action;
    public static boolean           big;
    /**
     * Indexed by an item's template type, so each type holds at most one item here; moveItemSlot
     * swaps out the previous occupant rather than overwriting it.
     */
    public Item[]                   bagSlots;
    public static boolean           bossMode;
    public static boolean           showDebug;
    public boolean                  active3;
    /**
     * Used by updateSkillIndex as a step counter: incremented once per call and reset to
     * constants[0] once it passes the end of the selected matrix row.
     */
    private int                     hitPoints;
    public int                      score;
    public static boolean           boxOpen2;
    public DrawHook[]               drawHook4;
    public static int               bevel;
    public short                    bandWidth;
    public static boolean           capped;
    public static boolean           muted;
    public static boolean           centered;
    public static boolean           clipped;
    private static ImageInfo[]      images2;
    private int                     counter;
    public static int               clearCount;
    /**
     * Set by loadStats to the amount currentTile exceeded constants[338], or to constants[0] when
     * it did not.
     */
    private byte                    bodyIndex;
    public static boolean           clearFlag;
    /**
     * Cycled by drawHighlight modulo the animation's frame count divided by constants[6], and
     * stored narrowed to a byte.
     */
    private int                     jitterAmpX;
    /**
     * Indexed by template type minus constants[53]; filled by the second branch of moveItemSlot.
     */
    public Item[]                   segments;
    public static boolean           debug;
    public static int               focusId;
    public static boolean           collideSolid;
    public short                    cornerType;
    public short                    legPart;
    /**
     * Filled by initMessages; the catch blocks print an entry from here after the stack trace, so
     * it must be built before those errors can occur.
     */
    private static String[]         messages;
    public static boolean           haveLoaded;
    public int                      state;
    public static boolean           debugPaths;
    public boolean                  exploded;
    public static boolean           active4;
    /**
     * Shared lookup table used for nearly every index, bound and flag value in this class; clears
     * sets it to null, after which any method that reads it throws until it is rebuilt.
     */
    private static int[]            constants;
    public short                    commandCode;
    public static int               edge;
    public static int[][][]         frameTable;
    public short                    bodyPart;
    /**
     * Selects the row of matrix that updateSkillIndex steps through; it must stay within matrix's
     * bounds.
     */
    private int                     frameIndex2;
    private static short            delay;
    public short                    effectId;
    /**
     * May be replaced by constants[54] in loadStats once its excess over constants[338] has been
     * moved into bodyIndex.
     */
    private short                   currentTile;
    private short                   extraParam;
    public static boolean           fdFlag;
    public static byte[]            iconData;
    public static boolean           cheats;
    public static boolean           doubleJumpAllowed;
    public static int               difficulty;
    public static int               fade;
    public short                    outfitId;
    /**
     * Indexed by slot number; each item's index field is kept equal to its position here so
     * mergeAndCompactItems can clear it through other.index.
     */
    public Item[]                   activeSlots;
    public static boolean           gfFlag;
    public static boolean           ggFlag;
    public short                    edgeWidth;
    public static boolean           autoSave;
    /**
     * Rows of frame data stepped through by updateSkillIndex; if it is null, that method does
     * nothing.
     */
    private int[][]                 matrix;
    public static boolean           closed;
    public static boolean           bossMode2;
    public static boolean           greedy;
    
    /**
     * Each field is copied from the position in stats named by a constants entry, so stats must be
     * long enough for every one of those positions or the call throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void loadStats(final short[] stats) {
        this.cornerType = stats[Char.constants[0]];
        this.maxY = stats[Char.constants[5]];
        this.effectId = stats[Char.constants[10]];
        this.bandWidth = stats[Char.constants[8]];
        this.edgeWidth = stats[Char.constants[7]];
        this.currentTile = stats[Char.constants[4]];
        this.commandCode = stats[Char.constants[30]];
        this.animStep = stats[Char.constants[13]];
        this.animId = stats[Char.constants[34]];
        this.extraParam = stats[Char.constants[24]];
        // The default is set first; the branch below may then replace it.
        this.bodyIndex = (byte)Char.constants[0];
        if (isGreater(this.currentTile, Char.constants[338])) {
            // bodyIndex is computed from currentTile before currentTile is overwritten on the next
            // line; reversing the two lines would subtract from constants[54] instead of the
            // loaded value.
            this.bodyIndex = (byte)(this.currentTile - Char.constants[338]);
            this.currentTile = (short)Char.constants[54];
        }
    }
    
    /**
     * The result is not computed from the items: it is constants[0] != 0 when all three equalTo
     * tests on stats.kind pass, and constants[5] != 0 otherwise. stats must be non-null.
     */
    public final boolean hasRequiredItems() {
        if (equalTo(this.stats.kind, Char.constants[10]) && equalTo(this.stats.kind, Char.constants[7]) && equalTo(this.stats.kind, Char.constants[30])) {
            return Char.constants[0] != 0;
        }
        return Char.constants[5] != 0;
    }
    
    // Moves the item at the given slot into its bag or box slot, swapping out any item already there.
    public final void moveItemSlot(final int n) {
        final Item item;
        // activeSlots[n] is dereferenced without a null check, so n must name an occupied slot; an
        // item that passes neither the isReady nor the isInRange test is left where it is.
        if (isMirrored((item = this.activeSlots[n]).isReady() ? 1 : 0)) {
            item.marked = Char.constants[5] != 0;
            item.location = Char.constants[4];
            final Item replaced = this.bagSlots[item.template.type];
            // The source slot is emptied before any swap, so it ends empty when the bag slot was
            // free and holds the displaced item otherwise.
            this.activeSlots[n] = null;
            if (isNotNull(replaced)) {
                replaced.location = Char.constants[8];
                this.bagSlots[item.template.type] = null;
                // The displaced item takes over slot n, with its index pointing at that slot and
                // its location set to constants[8].
                replaced.index = n;
                this.activeSlots[n] = replaced;
            }
            item.index = item.template.type;
            this.bagSlots[item.index] = item;
            int i = Char.constants[0];
            "".length();
            if ((0x17 ^ 0x13) < 0) {
                return;
            }
            // Every bag slot is rescanned after the move, so headPart, bodyPart and legPart are
            // taken from whatever items now occupy the bag, not only from the item just placed.
            for (; !atLeast(i, this.bagSlots.length); ++i) {
                final Item slotItem;
                if (isNotNull(slotItem = this.bagSlots[i])) {
                    if (isAligned(slotItem.template.type, Char.constants[5])) {
                        this.headPart = slotItem.template.part;
                        "".length();
                        if (-" ".length() == ((0xbd ^ 0xab ^ (0x5c ^ 0x56))
                                & (0xa8 ^ 0x8a ^ (0x1e ^ 0x20) ^ -" ".length()) & ((131 + 7 - 80 + 76
                                ^ 77 + 101 - 162 + 124) & (0xc9 ^ 0x83 ^ (0x40 ^ 0) ^ -" ".length()) ^ -" ".length()))) {
                            return;
                        }
                    }
                    else if (isAligned(slotItem.template.type, Char.constants[10])) {
                        this.bodyPart = slotItem.template.part;
                        "".length();
                        if ("  ".length() > "   ".length()) {
                            return;
                        }
                    }
                    else if (isAligned(slotItem.template.type, Char.constants[30])) {
                        this.legPart = slotItem.template.part;
                    }
                }
            }
            "".length();
            if ("   ".length() < "  ".length()) {
                return;
            }
            return;
        }
        if (isMirrored(item.isInRange() ? 1 : 0)) {
            item.marked = Char.constants[5] != 0;
            // Second branch: the item goes into segments at position template.type minus
            // constants[53]; for example, a type of constants[53] plus 2 lands in segments[2].
            item.location = Char.constants[70];
            this.activeSlots[n] = null;
            int i = Char.constants[0];
            "".length();
            if ((0x31 ^ 0x34) == 0) {
                return;
            }
            // The loop walks i over the segments array and acts only where the isAligned test
            // pairs segmentIndex with i; it returns straight after placing the item.
            for (; !atLeast(i, this.segments.length); ++i) {
                final int segmentIndex;
                if (isAligned(segmentIndex = item.template.type - Char.constants[53], i)) {
                    final Item replaced;
                    // An item already in that segment is moved back into active slot n with
                    // location constants[8], mirroring the bag swap above.
                    if (isNotNull(replaced = this.segments[segmentIndex])) {
                        replaced.location = Char.constants[8];
                        this.segments[segmentIndex] = null;
                        replaced.index = n;
                        this.activeSlots[n] = replaced;
                    }
                    // index is set to the template type, as in the bag branch, and not to the
                    // segment position.
                    item.index = item.template.type;
                    this.segments[segmentIndex] = item;
                    return;
                }
            }
            return;
        }
    }
    
    // Merges stackable items with equal templates, then shifts the remaining items toward the front.
    public final void mergeAndCompactItems() {
        try {
            // The first pass copies qualifying items into a separate list so that entries merged
            // away can be nulled in the list without losing positions during the pairwise scan.
            final ObjectList list = new ObjectList();
            final Item[] activeSlots;
            final int length = (activeSlots = this.activeSlots).length;
            int i = Char.constants[0];
            "".length();
            if ("  ".length() == " ".length()) {
                return;
            }
            while (!atLeast(i, length)) {
                final Item item;
                // Only non-null items whose template is stackable and that pass the isLocked test
                // on their locked flag are candidates for merging; other items keep their own
                // quantity.
                if (isNotNull(item = activeSlots[i]) && isMirrored(item.template.stackable ? 1 : 0) && isLocked(item.locked ? 1 : 0)) {
                    list.addElement(item);
                }
                ++i;
            }
            int j = Char.constants[0];
            "".length();
            if ((113 + 109 - 191 + 129 ^ 98 + 44 - 38 + 60)
                    <= ((0x4f ^ 0x6f ^ (0x88 ^ 0xa0)) & (0x4a ^ 0x58 ^ (0x69 ^ 0x73) ^ -" ".length()))) {
                return;
            }
            // Each item is compared only with those after it in the list. With three matching
            // stacks of 5, 3 and 2, the first ends at 10 and the other two are removed, because
            // the nulled entries are skipped when their turn as j comes.
            while (!atLeast(j, list.size())) {
                Item item;
                if (isNotNull(item = (Item)list.elementAt(j))) {
                    int k = j + Char.constants[5];
                    "".length();
                    if ((0x60 ^ 7 ^ (0x36 ^ 0x54)) == 0) {
                        return;
                    }
                    while (!atLeast(k, list.size())) {
                        final Item other;
                        // Two stacks merge only when their templates are equal and the isAligned
                        // test on their marked flags passes, so marked and unmarked copies may
                        // stay apart.
                        if (isNotNull(other = (Item)list.elementAt(k)) && isMirrored(item.template.equals(other.template) ? 1 : 0) && isAligned(item.marked ? 1 : 0, other.marked ? 1 : 0)) {
                            item.quantity += other.quantity;
                            // The absorbed item's slot is found through its index field, which
                            // must match its position in activeSlots or the wrong slot is cleared.
                            this.activeSlots[other.index] = null;
                            list.setElementAt(null, k);
                        }
                        ++k;
                    }
                }
                ++j;
            }
            int l = Char.constants[0];
            "".length();
            if ("  ".length() == -" ".length()) {
                return;
            }
            // Compaction pass: each occupied slot moves into the first empty slot at or before its
            // own position, so [A, null, B] becomes [A, B, null] and relative order is kept.
            while (!atLeast(l, this.activeSlots.length)) {
                if (isNotNull(this.activeSlots[l])) {
                    int n = Char.constants[0];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                    // The scan stops no later than slot l itself, which is occupied, so an item
                    // never moves to a later slot.
                    while (!isGreater(n, l)) {
                        if (isNull(this.activeSlots[n])) {
                            this.activeSlots[n] = this.activeSlots[l];
                            // index is updated with the move so later merges and swaps still find
                            // the item.
                            this.activeSlots[n].index = n;
                            this.activeSlots[l] = null;
                            "".length();
                            if (-(108 + 90 - 159 + 110 ^ 93 + 120 - 212 + 143) >= 0) {
                                return;
                            }
                            break;
                        }
                        else {
                            ++n;
                        }
                    }
                }
                ++l;
            }
        }
        catch (Exception ex) {
            // Any exception during the three passes is logged with the message at constants[30],
            // and the slots are left in whatever state the passes had reached.
            ex.printStackTrace();
            System.out.println(Char.messages[Char.constants[30]]);
            return;
        }
        "".length();
        if ("   ".length() == -" ".length()) {
            return;
        }
    }
    
    /**
     * The reads must follow the message layout exactly: state via readState, two shorts, an
     * unsigned byte bag slot, an unsigned byte target active slot, then a short. Reading them in
     * any other order shifts every later value.
     */
    public final void readItemMove(final Message message) {
        try {
            this.readState(message);
            // Both shorts are stored on the object returned by getInstance(), not on this Char.
            getInstance().bonusSpeed = message.getDataInput().readShort();
            getInstance().extraHeight = message.getDataInput().readShort();
            final Item item;
            (item = this.bagSlots[message.getDataInput().readUnsignedByte()]).location = Char.constants[8];
            // Removing an item from the bag resets the matching appearance part: headPart to
            // constants[15], or bodyPart and leg step through their reset methods.
            if (isAligned(item.index, Char.constants[5])) {
                this.headPart = (short)Char.constants[15];
                "".length();
                if (" ".length() == ((118 + 66 - 127 + 72 ^ 122 + 44 - 155 + 142)
                        & (0x5a ^ 0x74 ^ (0x9c ^ 0xaa) ^ -" ".length()))) {
                    return;
                }
            }
            else if (isAligned(item.index, Char.constants[10])) {
                this.resetBodyPart();
                "".length();
                if ("   ".length() < ((0x54 ^ 0x77) & ~(0x4d ^ 0x6e))) {
                    return;
                }
            }
            else if (isAligned(item.index, Char.constants[30])) {
                this.resetStep();
            }
            this.bagSlots[item.index] = null;
            // The item's index is overwritten with the target active slot only after the old index
            // has been used to clear its bag position.
            item.index = message.getDataInput().readUnsignedByte();
            getInstance().code = message.getDataInput().readShort();
            // Any item already in the target active slot is overwritten without a swap.
            this.activeSlots[item.index] = item;
            final GameScreen screen = GameScreen.getInstance();
            // After the move, the screen's selection is cleared and the screen is refreshed so the
            // moved item is not left selected.
            GameScreen.getInstance().selectedList = null;
            screen.selectedItem = null;
            GameScreen.getInstance().refresh();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(Char.messages[Char.constants[38]]);
            return;
        }
        "".length();
        if (" ".length() == 0) {
            return;
        }
    }
    
    private static void initMessages() {
        // Size and positions come from constants, so this must run after constants is loaded; any
        // position not assigned below stays null.
        Char.messages = new String[Char.constants[50]];
        Char.messages[Char.constants[0]] = "Auto";
        Char.messages[Char.constants[5]] = "Khong the save Auto";
        Char.messages[Char.constants[10]] = "Auto";
        Char.messages[Char.constants[8]] = "Khong the load Auto";
        Char.messages[Char.constants[7]] = "";
        Char.messages[Char.constants[4]] = "Char.readParam()";
        Char.messages[Char.constants[30]] = "Char.bagSort()";
        Char.messages[Char.constants[13]] = "Char.boxSort()";
        Char.messages[Char.constants[34]] = "loi paint charskill";
        Char.messages[Char.constants[24]] = " ";
        Char.messages[Char.constants[37]] = " ";
        Char.messages[Char.constants[21]] = "";
        Char.messages[Char.constants[38]] = "Char.itemBodyToBag()";
        Char.messages[Char.constants[41]] = "Char.itemBagToBox()";
        Char.messages[Char.constants[45]] = "Char.itemBoxToBag()";
        Char.messages[Char.constants[15]] = " ";
        Char.messages[Char.constants[19]] = " ";
        Char.messages[Char.constants[29]] = " ";
        Char.messages[Char.constants[47]] = " ";
        Char.messages[Char.constants[48]] = "Char.itemBagToBox()";
        Char.messages[Char.constants[1]] = "";
        Char.messages[Char.constants[33]] = "";
        Char.messages[Char.constants[49]] = "-";
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public final void drawHighlight(final Graphics graphics, final int n, final int n2, final int n3) {
        final Animation animation;
        // Nothing is drawn when lookupRenderer returns null for effectId.
        if (isNotNull(animation = this.lookupRenderer(this.effectId, (boolean)(Char.constants[0] != 0)))) {
            // jitterAmpX advances only on ticks where the isLocked test passes on the tick modulo
            // constants[30], so the offset changes every few frames rather than every frame.
            if (isLocked(GameCanvas.tick % Char.constants[30])) {
                int size;
                if (isLocked(size = animation.frames.size() / Char.constants[6])) {
                    // When the isLocked test passes on the computed size, constants[5] is used
                    // instead, and the modulo below then divides by that value.
                    size = Char.constants[5];
                }
                this.jitterAmpX = (byte)((this.jitterAmpX + Char.constants[5]) % size);
            }
            // drawBehind is called before drawFront with the same position and the same jittered
            // n3, so both layers shift together.
            animation.drawBehind(graphics, n, n2, this.applyJitterX(n3), Char.constants[0]);
            animation.drawFront(graphics, n, n2, this.applyJitterX(n3), Char.constants[0]);
        }
    }
    
    /**
     * The result is a table of constants[4] entries filled at positions constants[0], 5, 10, 8 and
     * 7, or null when no style matches or when every one of the five equalTo tests on state
     * passes.
     */
    private int[] getSkillFrameIndices() {
        if (equalTo(this.state, Char.constants[30]) && equalTo(this.state, Char.constants[5]) && equalTo(this.state, Char.constants[10]) && equalTo(this.state, Char.constants[37]) && equalTo(this.state, Char.constants[21])) {
            return null;
        }
        int[] array = null;
        // When active3 is set, the style comes from the item in bag slot constants[41]; otherwise
        // it comes from outfitId. Both paths map the same three keys (constants[299], [305],
        // [260]) to the same three tables.
        if (isMirrored(this.active3 ? 1 : 0)) {
            if (isNotNull(this.bagSlots[Char.constants[41]])) {
                if (isAligned(this.bagSlots[Char.constants[41]].template.styleId, Char.constants[299])) {
                    array = new int[Char.constants[4]];
                    array[Char.constants[0]] = Char.constants[300];
                    array[Char.constants[5]] = Char.constants[301];
                    array[Char.constants[10]] = Char.constants[302];
                    array[Char.constants[8]] = Char.constants[303];
                    array[Char.constants[7]] = Char.constants[304];
                    "".length();
                    if (-" ".length() >= " ".length()) {
                        return null;
                    }
                }
                else if (isAligned(this.bagSlots[Char.constants[41]].template.styleId, Char.constants[305])) {
                    array = new int[Char.constants[4]];
                    array[Char.constants[0]] = Char.constants[306];
                    array[Char.constants[5]] = Char.constants[307];
                    array[Char.constants[10]] = Char.constants[308];
                    array[Char.constants[8]] = Char.constants[309];
                    array[Char.constants[7]] = Char.constants[310];
                    "".length();
                    if (((0xba ^ 0x9a) & ~(0xbb ^ 0x9b)) != 0) {
                        return null;
                    }
                }
                else if (isAligned(this.bagSlots[Char.constants[41]].template.styleId, Char.constants[260])) {
                    array = new int[Char.constants[4]];
                    array[Char.constants[0]] = Char.constants[311];
                    array[Char.constants[5]] = Char.constants[312];
                    array[Char.constants[10]] = Char.constants[313];
                    array[Char.constants[8]] = Char.constants[314];
                    array[Char.constants[7]] = Char.constants[315];
                    "".length();
                    if ((0x7c ^ 0x78) < (0x91 ^ 0x95)) {
                        return null;
                    }
                }
            }
        }
        else {
            // outfitId matching constants[54] returns null before any table is built.
            if (isAligned(this.outfitId, Char.constants[54])) {
                return null;
            }
            if (isAligned(this.outfitId, Char.constants[299])) {
                array = new int[Char.constants[4]];
                array[Char.constants[0]] = Char.constants[300];
                array[Char.constants[5]] = Char.constants[301];
                array[Char.constants[10]] = Char.constants[302];
                array[Char.constants[8]] = Char.constants[303];
                array[Char.constants[7]] = Char.constants[304];
                "".length();
                if (((0x60 ^ 0x48) & ~(0x91 ^ 0xb9) & ~((0x2b ^ 7) & ~(0x4e ^ 0x62))) < 0) {
                    return null;
                }
            }
            else if (isAligned(this.outfitId, Char.constants[305])) {
                array = new int[Char.constants[4]];
                array[Char.constants[0]] = Char.constants[306];
                array[Char.constants[5]] = Char.constants[307];
                array[Char.constants[10]] = Char.constants[308];
                array[Char.constants[8]] = Char.constants[309];
                array[Char.constants[7]] = Char.constants[310];
                "".length();
                if (" ".length() != " ".length()) {
                    return null;
                }
            }
            else if (isAligned(this.outfitId, Char.constants[260])) {
                array = new int[Char.constants[4]];
                array[Char.constants[0]] = Char.constants[311];
                array[Char.constants[5]] = Char.constants[312];
                array[Char.constants[10]] = Char.constants[313];
                array[Char.constants[8]] = Char.constants[314];
                array[Char.constants[7]] = Char.constants[315];
            }
        }
        return array;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private void updateSkillIndex() {
        // Runs only when the commandCode test passes, skillActive is set, and matrix is present;
        // hitPoints then advances by constants[5] before a row is chosen.
        if (isAtMost(this.commandCode, Char.constants[54]) && isMirrored(this.skillActive ? 1 : 0) && isNotNull(this.matrix)) {
            this.hitPoints += Char.constants[5];
            if (isMirrored(this.exploded ? 1 : 0)) {
                // exploded takes priority over state and selects row constants[4].
                this.frameIndex2 = Char.constants[4];
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            else if (equalTo(this.state, Char.constants[5]) && equalTo(this.state, Char.constants[30])) {
                if (equalTo(this.state, Char.constants[10]) && equalTo(this.state, Char.constants[37])) {
                    if (isAligned(this.state, Char.constants[8])) {
                        this.frameIndex2 = Char.constants[10];
                        "".length();
                        if ((0x93 ^ 0x97) != (0x2c ^ 0x28)) {
                            return;
                        }
                    }
                    else if (isAligned(this.state, Char.constants[7])) {
                        this.frameIndex2 = Char.constants[8];
                        "".length();
                        if (((0xdc ^ 0x80 ^ (0x96 ^ 0x81)) & (0x79 ^ 0x15 ^ (0x54 ^ 0x73) ^ -" ".length())) != 0) {
                            return;
                        }
                    }
                    else if (isAligned(this.state, Char.constants[45])) {
                        this.frameIndex2 = Char.constants[7];
                        "".length();
                        if (" ".length() < ((0x4a ^ 0x5f) & ~(0x90 ^ 0x85))) {
                            return;
                        }
                    }
                }
                else {
                    this.frameIndex2 = Char.constants[5];
                    // n is the length of the chosen row divided by constants[8]. hitPoints below n
                    // gives activeIndex constants[0]; below n shifted left by constants[5] gives
                    // constants[5]; anything higher gives constants[10].
                    final int n = this.matrix[this.frameIndex2].length / Char.constants[8];
                    if (isLess(this.hitPoints, n)) {
                        this.activeIndex = Char.constants[0];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                    else if (isLess(this.hitPoints, n << Char.constants[5])) {
                        this.activeIndex = Char.constants[5];
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    }
                    else {
                        this.activeIndex = Char.constants[10];
                        "".length();
                        if ("  ".length() >= (30 + 136 - 25 + 31 ^ 9 + 150 - 21 + 30)) {
                            return;
                        }
                    }
                }
            }
            else {
                // Fallback row: hitPoints becomes constants[5] or constants[0] depending on where
                // the tick falls modulo constants[1], unless the edgeWidth test passes, in which
                // case action is used; activeIndex then copies it.
                this.frameIndex2 = Char.constants[0];
                int hitPoints;
                if (isGreater(GameCanvas.tick % Char.constants[1], Char.constants[38])) {
                    hitPoints = Char.constants[5];
                    "".length();
                    if (((0x55 ^ 0x6f) & ~(9 ^ 0x33)) != 0) {
                        return;
                    }
                }
                else {
                    hitPoints = Char.constants[0];
                }
                this.hitPoints = hitPoints;
                if (isGreater(this.edgeWidth, Char.constants[54])) {
                    this.hitPoints = this.action;
                }
                this.activeIndex = this.hitPoints;
            }
            // hitPoints wraps to constants[0] once it passes the last usable entry of the selected
            // row. This is checked after frameIndex2 may have changed, so each row that can be
            // selected must be non-null.
            if (isGreater(this.hitPoints, this.matrix[this.frameIndex2].length - Char.constants[5])) {
                this.hitPoints = Char.constants[0];
            }
        }
    }
    
    /**
     * Only static fields are reset; instance fields of existing Char objects keep their values.
     * Because constants and messages become null, the table must be rebuilt before any other
     * method in this class is called again.
     */
    public static void clears() {
        Char.cache = null;
        Char.debugMode = false;
        Char.muted2 = false;
        Char.instance = null;
        Char.enabled = false;
        Char.debug2 = false;
        Char.paused = false;
        Char.renderer2 = null;
        Char.autoUse = false;
        Char.allowAttack = false;
        Char.active = false;
        Char.allowed = false;
        Char.aggressive = false;
        Char.ascending = false;
        Char.frameCount = 0;
        Char.frameCounter = 0;
        Char.frameCount2 = 0;
        Char.animating = false;
        Char.ended = false;
        Char.hitRadius = 0;
        Char.big = false;
        Char.bossMode = false;
        Char.showDebug = false;
        Char.boxOpen2 = false;
        Char.bevel = 0;
        Char.capped = false;
        Char.muted = false;
        Char.centered = false;
        Char.clipped = false;
        Char.images2 = null;
        Char.clearCount = 0;
        Char.clearFlag = false;
        Char.debug = false;
        Char.focusId = 0;
        Char.collideSolid = false;
        Char.messages = null;
        Char.haveLoaded = false;
        Char.debugPaths = false;
        Char.active4 = false;
        Char.constants = null;
        Char.edge = 0;
        Char.frameTable = null;
        Char.delay = 0;
        Char.fdFlag = false;
        Char.iconData = null;
        Char.cheats = false;
        Char.doubleJumpAllowed = false;
        Char.difficulty = 0;
        Char.fade = 0;
        Char.gfFlag = false;
        Char.ggFlag = false;
        Char.autoSave = false;
        Char.closed = false;
        Char.bossMode2 = false;
        Char.greedy = false;
    }
}
