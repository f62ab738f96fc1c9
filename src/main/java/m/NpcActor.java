/*
 * Updates and draws non-player characters, each backed by one NpcInfo taken from the shared infos
 * table. While an actor has no overlay strip, tick picks one from either of two sources. One is
 * the player's map width, level and quest progress. The other is World's current type. Player's
 * tick then runs. drawFrame draws either a fixed image or three sprite layers from
 * World.spriteSets, and it animates the chosen overlay and places the label. resetOverlays clears
 * every actor's strip so that the next tick chooses again. Offsets, image ids and thresholds all
 * come from constants67, which the static block fills.
 */
package m;

public final class NpcActor extends Player
{
    /**
     * Indexed by the constructor's infoIndex; clears leaves it set, while clearStatics nulls it
     * too.
     */
    public static NpcInfo[] infos;
    /**
     * Its type picks the drawing path in drawFrame and is matched in tick; label and the three
     * sprite-set indices serve the layered path.
     */
    public NpcInfo data;
    /**
     * Offsets, image ids, types and thresholds read by tick and drawFrame, filled by
     * initConstants.
     */
    private static int[] constants67;
    
    @Override
    public final void tick() {
        // Picks an overlay only when none is set. resetOverlays clears overlayStrip so that this
        // selection runs again.
        if (isNull(this.overlayStrip)) {
            // Rebuilt on each call while no strip is set; index is player level, value is NPC
            // type. Levels 1 and 2 map to constants67[4]. Level 3 and slot constants67[8] map to
            // constants67[7]. Slots constants67[9] and [11] map to constants67[10], slot
            // constants67[0] holds -1, and unassigned slots stay 0. Once the width and
            // positive-level checks pass, a level at or past constants67[2] throws
            // ArrayIndexOutOfBoundsException.
            final byte[] typeByLevel = new byte[NpcActor.constants67[2]];
            typeByLevel[NpcActor.constants67[0]] = (byte)NpcActor.constants67[1];
            typeByLevel[NpcActor.constants67[3]] = (byte)NpcActor.constants67[4];
            typeByLevel[NpcActor.constants67[5]] = (byte)NpcActor.constants67[4];
            typeByLevel[NpcActor.constants67[6]] = (byte)NpcActor.constants67[7];
            typeByLevel[NpcActor.constants67[8]] = (byte)NpcActor.constants67[7];
            typeByLevel[NpcActor.constants67[9]] = (byte)NpcActor.constants67[10];
            typeByLevel[NpcActor.constants67[11]] = (byte)NpcActor.constants67[10];
            // This path needs mapWidth between constants67[4] and constants67[7] inclusive, a
            // positive level, and this NPC's type equal to that level's entry; any failure falls
            // to the World-based path.
            if (atLeast(Player.getInstance().mapWidth, NpcActor.constants67[4]) && atMost(Player.getInstance().mapWidth, NpcActor.constants67[7]) && isPositive(Player.getInstance().charInfo.level) && isEqual(typeByLevel[Player.getInstance().charInfo.level], this.data.type)) {
                // With no quest the strip is constants67[13]. With a quest it is constants67[12], set
                // only on the quest's last step; on the other steps nothing is set and the check
                // repeats on the next call.
                if (isNotNull(Player.getInstance().quest)) {
                    if (isNotNull(Player.getInstance().quest)) {
                        if (!notEqual(Player.getInstance().quest.current + NpcActor.constants67[3], Player.getInstance().quest.steps.length)) {
                            this.overlayStrip = World.overlayStrips[NpcActor.constants67[12]];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            this.overlayCell = NpcActor.constants67[0];
                        }
                        else {
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        }
                    }
                }
                else {
                    this.overlayStrip = World.overlayStrips[NpcActor.constants67[13]];
                    this.overlayCell = NpcActor.constants67[0];
                }
            }
            else {
                // updateState runs before getCurrentType is read. It runs again on every tick that
                // ends with no strip set.
                World.updateState();
                "".length();
                final byte currentType = World.getCurrentType();
                // Passes when a quest exists or the world type differs from this NPC's type. With a
                // quest and a matching type, the strip is constants67[12] on the last step and
                // constants67[13] otherwise, while a differing type sets nothing. With no quest and
                // a matching type, strip constants67[13] is used.
                if (!isNull(Player.getInstance().quest) || notEqual(currentType, this.data.type)) {
                    if (isNotNull(Player.getInstance().quest)) {
                        if (notEqual(currentType, this.data.type)) {
                            "".length();
                            if ((94 + 111 - 131 + 77 ^ 44 + 13 - 5 + 95) < 0) {
                                return;
                            }
                        }
                        else {
                            if (isEqual(Player.getInstance().quest.current + NpcActor.constants67[3], Player.getInstance().quest.steps.length)) {
                                this.overlayStrip = World.overlayStrips[NpcActor.constants67[12]];
                                "".length();
                                if (((0xB ^ 0x4 ^ (0x43 ^ 0x5D)) & (0x48 ^ 0x2B ^ (0x27 ^ 0x55) ^ -" ".length())) != 0x0) {
                                    return;
                                }
                            }
                            else {
                                this.overlayStrip = World.overlayStrips[NpcActor.constants67[13]];
                            }
                            // Whenever a strip is chosen, overlayCell is reset to constants67[0]
                            // so the overlay starts from that frame.
                            this.overlayCell = NpcActor.constants67[0];
                        }
                    }
                }
                else {
                    this.overlayStrip = World.overlayStrips[NpcActor.constants67[13]];
                    this.overlayCell = NpcActor.constants67[0];
                }
            }
        }
        // Player's tick runs on every call, whether or not a strip was chosen.
        super.tick();
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    /**
     * infos must be filled before any NpcActor is built, and infoIndex must lie within it.
     */
    public NpcActor(final int id, final int mode, final int posX, final int posY, final int infoIndex) {
        this.posX = posX;
        this.posY = posY;
        // A mode equal to constants67[14] keeps drawFrame from drawing this actor.
        this.mode = mode;
        this.data = NpcActor.infos[infoIndex];
    }
    
    /**
     * True when a <= b.
     */
    private static boolean atMost(final int a, final int b) {
        return a <= b;
    }
    
    /**
     * Only constants67 is built here; infos is not touched.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Nulls only constants67; infos keeps its entries, unlike with clearStatics.
     */
    public static void clears() {
        constants67 = null;
    }
    
    /**
     * True when a >= b. The loops here run while it is false.
     */
    private static boolean atLeast(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Every element of World.npcActors is cast to NpcActor, so the vector must hold only NpcActor
     * objects, or a ClassCastException stops the pass partway.
     */
    public static void resetOverlays() {
        int i = NpcActor.constants67[0];
        "".length();
        if (-" ".length() >= "   ".length()) {
            return;
        }
        while (!atLeast(i, World.npcActors.size())) {
            final NpcActor actor = (NpcActor)World.npcActors.elementAt(i);
            // A null strip makes tick choose again. overlayCell becomes -1, and drawFrame
            // draws the overlay only while overlayCell >= 0.
            actor.overlayStrip = null;
            actor.overlayCell = NpcActor.constants67[1];
            ++i;
        }
    }
    
    @Override
    public final void drawFrame(final ScaledGraphics graphics) {
        // Nothing is drawn unless the actor is on screen and mode differs from constants67[14].
        if (isNonZero(this.isOnScreen() ? 1 : 0) && notEqual(this.mode, NpcActor.constants67[14])) {
            // A nonzero faction uses the Player drawing. The overlay and label below apply to
            // faction 0 only.
            if (isNonZero(this.faction)) {
                super.drawFrame(graphics);
                "".length();
                if (((0x20 ^ 0x1F) & ~(0x37 ^ 0x8)) != 0x0) {
                    return;
                }
            }
            else if (isNotNull(this.data)) {
                // Types constants67[15], [19] and [21] each draw one fixed image at posX, posY
                // instead of sprite layers, with no label or overlay. When the player's cursor is
                // this actor, image constants67[16] is drawn first, baseY plus 1 above posY.
                if (isEqual(this.data.type, NpcActor.constants67[15])) {
                    if (isNotNull(Player.getInstance().cursor) && isNonZero(Player.getInstance().cursor.equals(this) ? 1 : 0)) {
                        ImageDrawer.drawImage(graphics, NpcActor.constants67[16], this.posX, this.posY - NpcActor.this.baseY - NpcActor.constants67[3], NpcActor.constants67[0], NpcActor.constants67[17]);
                    }
                    ImageDrawer.drawImage(graphics, NpcActor.constants67[18], this.posX, this.posY, NpcActor.constants67[0], NpcActor.constants67[17]);
                    // Type constants67[15] also shows World.counter, raised by one
                    // default-font height plus fixed margins.
                    BitmapFont.smallFont.drawString(graphics, String.valueOf(World.counter), this.posX, this.posY - NpcActor.constants67[7] - NpcActor.constants67[5] - BitmapFont.defaultFont.getHeight(), NpcActor.constants67[5]);
                    "".length();
                    if (" ".length() > (0x84 ^ 0xBA ^ (0x4B ^ 0x71))) {
                        return;
                    }
                }
                else if (isEqual(this.data.type, NpcActor.constants67[19])) {
                    if (isNotNull(Player.getInstance().cursor) && isNonZero(Player.getInstance().cursor.equals(this) ? 1 : 0)) {
                        ImageDrawer.drawImage(graphics, NpcActor.constants67[16], this.posX, this.posY - NpcActor.this.baseY - NpcActor.constants67[3], NpcActor.constants67[0], NpcActor.constants67[17]);
                    }
                    ImageDrawer.drawImage(graphics, NpcActor.constants67[20], this.posX, this.posY, NpcActor.constants67[0], NpcActor.constants67[17]);
                    "".length();
                    if ("  ".length() == ((0x36 ^ 0x2A) & ~(0x3D ^ 0x21))) {
                        return;
                    }
                }
                else if (isEqual(this.data.type, NpcActor.constants67[21])) {
                    if (isNotNull(Player.getInstance().cursor) && isNonZero(Player.getInstance().cursor.equals(this) ? 1 : 0)) {
                        ImageDrawer.drawImage(graphics, NpcActor.constants67[16], this.posX, this.posY - NpcActor.this.baseY - NpcActor.constants67[3], NpcActor.constants67[0], NpcActor.constants67[17]);
                    }
                    ImageDrawer.drawImage(graphics, NpcActor.constants67[22], this.posX, this.posY, NpcActor.constants67[0], NpcActor.constants67[17]);
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return;
                    }
                }
                else {
                    // For layer k, Player.frameOffsets[animState][k] holds the cell index in slot
                    // constants67[0], the x shift in slot constants67[3] and the y shift in slot
                    // constants67[5].
                    final TileMap leftSet = World.spriteSets[this.data.leftIndex];
                    final TileMap rightSet = World.spriteSets[this.data.rightIndex];
                    final TileMap topSet = World.spriteSets[this.data.topIndex];
                    // leftIndex, rightIndex and topIndex must be valid World.spriteSets indices,
                    // and each cell index from frameOffsets must lie within that set's cells.
                    // Facing 1 adds each layer's x shift and tileX to posX, with constants67[0] as
                    // the last two arguments. Any other facing subtracts both, mirroring the
                    // layers around posX, and passes constants67[5] and constants67[23] instead.
                    // In both cases y is posY minus the layer's y shift plus tileY, and the layers
                    // go left, right, top.
                    if (isEqual(this.facing, NpcActor.constants67[3])) {
                        ImageDrawer.drawImage(graphics, leftSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[0]]].tileId, this.posX + Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[3]] + leftSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[0]]].tileX, this.posY - Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[5]] + leftSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[0]]].tileY, NpcActor.constants67[0], NpcActor.constants67[0]);
                        ImageDrawer.drawImage(graphics, rightSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[0]]].tileId, this.posX + Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[3]] + rightSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[0]]].tileX, this.posY - Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[5]] + rightSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[0]]].tileY, NpcActor.constants67[0], NpcActor.constants67[0]);
                        ImageDrawer.drawImage(graphics, topSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[0]]].tileId, this.posX + Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[3]] + topSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[0]]].tileX, this.posY - Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[5]] + topSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[0]]].tileY, NpcActor.constants67[0], NpcActor.constants67[0]);
                        "".length();
                        if (" ".length() == "  ".length()) {
                            return;
                        }
                    }
                    else {
                        ImageDrawer.drawImage(graphics, leftSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[0]]].tileId, this.posX - Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[3]] - leftSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[0]]].tileX, this.posY - Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[5]] + leftSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[0]][NpcActor.constants67[0]]].tileY, NpcActor.constants67[5], NpcActor.constants67[23]);
                        ImageDrawer.drawImage(graphics, rightSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[0]]].tileId, this.posX - Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[3]] - rightSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[0]]].tileX, this.posY - Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[5]] + rightSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[3]][NpcActor.constants67[0]]].tileY, NpcActor.constants67[5], NpcActor.constants67[23]);
                        ImageDrawer.drawImage(graphics, topSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[0]]].tileId, this.posX - Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[3]] - topSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[0]]].tileX, this.posY - Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[5]] + topSet.cells[Player.frameOffsets[this.animState][NpcActor.constants67[5]][NpcActor.constants67[0]]].tileY, NpcActor.constants67[5], NpcActor.constants67[23]);
                    }
                    // overlayCell is the overlay frame index, and a negative value hides
                    // the overlay.
                    if (isNonNegative(this.overlayCell) && isNotNull(this.overlayStrip) && isZero(this.faction)) {
                        // The overlay is placed by adding the cell's tileX and tileY to posX and
                        // posY, without mirroring, whatever the facing.
                        ImageDrawer.drawImage(graphics, this.overlayStrip.cells[this.overlayCell].tileId, this.posX + this.overlayStrip.cells[this.overlayCell].tileX, this.posY + this.overlayStrip.cells[this.overlayCell].tileY, NpcActor.constants67[0], NpcActor.constants67[6]);
                        // Advance the overlay animation every other frame.
                        if (isZero(GameState.frameCount % NpcActor.constants67[5])) {
                            // Example: with four cells and overlayCell at 3, the next advancing
                            // frame makes it 4, which reaches cells.length, so it wraps to
                            // constants67[0].
                            this.overlayCell += NpcActor.constants67[3];
                            if (atLeast(this.overlayCell, this.overlayStrip.cells.length)) {
                                this.overlayCell = NpcActor.constants67[0];
                            }
                        }
                    }
                    // With the cursor on this actor, the label rises by constants67[2] instead of
                    // constants67[6], and the cursor image constants67[16] is drawn baseY plus 2
                    // above posY. Spacing uses defaultFont's height, while labelFont draws the
                    // text.
                    if (isNotNull(Player.getInstance().cursor) && isNonZero(Player.getInstance().cursor.equals(this) ? 1 : 0)) {
                        BitmapFont.labelFont.drawColoredString(graphics, this.data.label, this.posX, this.posY - NpcActor.this.baseY - BitmapFont.defaultFont.getHeight() - NpcActor.constants67[2], NpcActor.constants67[5], BitmapFont.labelColor);
                        ImageDrawer.drawImage(graphics, NpcActor.constants67[16], this.posX, this.posY - NpcActor.this.baseY - NpcActor.constants67[5], NpcActor.constants67[0], NpcActor.constants67[17]);
                        "".length();
                        if (-(0xF ^ 0x1A ^ (0xA4 ^ 0xB4)) >= 0) {
                            return;
                        }
                    }
                    else {
                        BitmapFont.labelFont.drawColoredString(graphics, this.data.label, this.posX, this.posY - NpcActor.this.baseY - NpcActor.constants67[6] - BitmapFont.defaultFont.getHeight(), NpcActor.constants67[5], BitmapFont.labelColor);
                    }
                }
            }
        }
    }
    
    /**
     * Afterwards, construction, drawFrame, tick and resetOverlays throw NullPointerException
     * until cinitclone runs again.
     */
    public static void clearStatics() {
        NpcActor.infos = null;
        NpcActor.constants67 = null;
    }
    
    // Lookup table of the integer constants used by this class.
    private static void initConstants() {
        // constants67[1], [3], [5] and [6] come out as -1, 1, 2 and 3 from string lengths; the
        // overlay reset, step and wrap rely on these.
        NpcActor.constants67 = new int[24];
        NpcActor.constants67[0] = (0x7a ^ 0x2f ^ (0x13 ^ 0x6b)) & (0x8a ^ 0xc3 ^ (0xc1 ^ 0xa5) ^ -" ".length());
        NpcActor.constants67[1] = -" ".length();
        NpcActor.constants67[2] = 0xa0 ^ 0xa7;
        NpcActor.constants67[3] = " ".length();
        NpcActor.constants67[4] = 0x99 ^ 0xba ^ (0x77 ^ 0x5d);
        NpcActor.constants67[5] = "  ".length();
        NpcActor.constants67[6] = "   ".length();
        NpcActor.constants67[7] = 0x92 ^ 0x80 ^ (0x9d ^ 0x85);
        NpcActor.constants67[8] = 0x55 ^ 0x51;
        NpcActor.constants67[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21;
        NpcActor.constants67[10] = 0xbb ^ 0xb0;
        NpcActor.constants67[11] = 0x90 ^ 0x96;
        NpcActor.constants67[12] = 0xc ^ 0x32;
        NpcActor.constants67[13] = 0xbf ^ 0x86;
        NpcActor.constants67[14] = 0x27 ^ 0x1d ^ (0x5d ^ 0x68);
        NpcActor.constants67[15] = 0xbe ^ 0xb3;
        NpcActor.constants67[16] = ~0xc01 & 0xfdd;
        NpcActor.constants67[17] = (0x40 ^ 0x59) & ~(0x2d ^ 0x34) ^ (0x83 ^ 0xa2);
        NpcActor.constants67[18] = -(~0x10a & 0x739e) & (~0x100 & 0x77b7);
        NpcActor.constants67[19] = 0x39 ^ 0x26;
        NpcActor.constants67[20] = ~0x7800 & 0x7d0b;
        NpcActor.constants67[21] = 0xa5 ^ 0xbe;
        NpcActor.constants67[22] = -(~0x4438 & 0x663f) & (~0x1120 & 0x37ee);
        NpcActor.constants67[23] = 0x43 ^ 0x27 ^ (0xf ^ 0x73);
    }
    
    /**
     * True when a != b.
     */
    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }
    
    static {
        // Builds constants67 when the class loads; infos is the only static that tick and
        // drawFrame need which is not set here.
        Static.regClass(83);
        cinitclone();
    }
}
