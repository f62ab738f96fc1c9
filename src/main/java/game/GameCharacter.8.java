/*
 * Holds one character's state as read from a packet, draws it as stacked sprite layers, and keeps
 * its inventory slots merged and compacted. The drawing methods all read the same fields (posX,
 * posY, facing, anchorOffset, animState and state). They index frames through the static
 * frameTable and the constants lookup table, and pull overlay animations through lookupEntry.
 * renderEffect advances a shared phase counter, cycle2, on some frames only, so how often it is
 * called decides how fast the effect cycles. A static cache of EffectAnimation objects is shared
 * by every character and pruned by age in clearSelection.
 */
package game;
import java.util.Enumeration;

public class GameCharacter extends Entity {

    /**
     * Static cache shared by all characters; its map is keyed by String with EffectAnimation
     * values, and clearSelection removes stale entries from it.
     */
    private static AnimationCache spriteSheet;

    public static boolean paused;

    public static boolean muted;

    private int attackTimer;

    public static boolean enabled;

    public SpriteData sprite;

    public long startTime;

    public static boolean visible;

    public long endTime;

    public int frameCount;

    public int posY;

    public int animSpeed2;

    public int offsetX;

    public short energyLevel;

    /**
     * Base frame indices picked by baseOffsetX in frameIndex when state is neither constants[5]
     * nor constants[30].
     */
    private short[] frameOffsets;

    public short accel;

    public short accelX;

    private byte animCounter;

    public boolean flipped;

    public short ammo;

    public static int bonusCount;

    /**
     * Vertical shift added to the y of nearly every layer drawn in drawBody and drawPart, so
     * changing it moves the whole figure.
     */
    private int anchorOffset;

    public int anchorX;

    public long animTime;

    public int idleCount;

    public static boolean fastForward;

    private int leftPad;

    public byte direction2;

    public int animState;

    public InventoryItem[] parts;

    public short armor;

    public static boolean cutscene;

    private int fallSpeed;

    public static boolean featureEnabled;

    public int dataLength;

    private int baseOffsetX;

    /**
     * Inventory slots; mergeDuplicates uses each item's count as its index here and rewrites count
     * when it moves an item.
     */
    public InventoryItem[] entries;

    public int bodyIndex2;

    public boolean grounded;

    private int baseY;

    public short altLayer;

    private static String[] messages;

    public int state;

    public int bulletCount;

    /**
     * Static lookup table; every index, threshold and flag in the drawing code comes from it, so
     * reordering it changes all of them.
     */
    private static int[] constants;

    public short attack;

    public int contentSize;

    /**
     * Indexed as [animState][row][field]; drawBody reads field constants[0] as a frame index and
     * fields constants[5] and constants[10] as x and y offsets.
     */
    public static int[][][] frameTable;

    private int rowIndex;

    private int baseX;

    private int column;

    private int animStep;

    /**
     * Multiplies horizontal offsets in drawBody, so the sign of the offset follows the direction
     * faced; comparisons against constants[5] also pick mirror flags.
     */
    public int facing;

    public int posX;

    public boolean active2;

    private int jumpTimer;

    public short clanId;

    /**
     * Effect phase counter kept as a byte; renderEffect wraps it modulo the group count.
     */
    private byte cycle2;

    /**
     * Image ids indexed by rowIndex then fallSpeed; drawBody draws this layer at posX, posY with
     * no offset.
     */
    private int[][] animFrames;

    private int bottomPad;

    /**
     * Reads a byte, then two ints, in that fixed order, so the sender must write them the same
     * way. If a read fails, the fields already read keep their new values, the rest keep old ones,
     * and a message from the messages table is printed.
     */
    public final void readHeader(Packet input) {
        try {
            this.bulletCount = input.getStream().readByte();
            this.contentSize = input.getStream().readInt();
            this.dataLength = input.getStream().readInt();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(GameCharacter.messages[GameCharacter.constants[4]]);
        }
    }

    /**
     * Draws the layers in order, so each later draw paints over the earlier ones. n and n2 are the
     * last two ImageRenderer arguments and are both set to constants[0] when facing equals
     * constants[5]. The clan overlay is drawn only when ids is present and clanId equals
     * constants[54].
     */
    private void drawBody(final GraphicsContext graphics, final FrameSet frameSet, final FrameSet frameSet2, final int[] ids) {
        int n = GameCharacter.constants[10];
        int n2 = GameCharacter.constants[51];
        if (isEqual(this.facing, GameCharacter.constants[5])) {
            n = GameCharacter.constants[0];
            n2 = GameCharacter.constants[0];
        }
        if (isNotNull(frameSet)) {
            ImageRenderer.draw(graphics, frameSet.frames[GameCharacter.frameTable[this.animState][GameCharacter.constants[8]][GameCharacter.constants[0]]].imageId, this.posX + (GameCharacter.frameTable[this.animState][GameCharacter.constants[8]][GameCharacter.constants[5]] + frameSet.frames[GameCharacter.frameTable[this.animState][GameCharacter.constants[8]][GameCharacter.constants[0]]].offsetX) * this.facing, this.posY - GameCharacter.frameTable[this.animState][GameCharacter.constants[8]][GameCharacter.constants[10]] + frameSet.frames[GameCharacter.frameTable[this.animState][GameCharacter.constants[8]][GameCharacter.constants[0]]].offsetY - GameCharacter.constants[37] + this.anchorOffset, n, n2);
        }
        if (isNotNull(ids) && isEqual(this.clanId, GameCharacter.constants[54])) {
            ImageRenderer.draw(graphics, ids[this.bodyIndex2], this.posX + this.leftPad + (this.jumpTimer + GameCharacter.constants[12]) * this.facing, this.posY - ImageRenderer.getHeight(spriteIndex()) - GameCharacter.constants[48] + this.bottomPad + this.anchorOffset, n, GameCharacter.constants[29]);
        }
        // Horizontal shift shared by the weapon, body and label layers; its value depends on which
        // way the character faces.
        int offA = GameCharacter.constants[40];
        if (isEqual(this.facing, GameCharacter.constants[5])) {
            offA = GameCharacter.constants[7];
        }
        ImageRenderer.draw(graphics, this.animFrames[this.rowIndex][this.fallSpeed], this.posX, this.posY, n, GameCharacter.constants[18]);
        // When accelX exceeds constants[54] an animated weapon layer replaces the static frame
        // from resolveFrame.
        if (isGreater(this.accelX, GameCharacter.constants[54])) {
            drawWeaponLayer(graphics, this.posX + offA + this.pickAnimation(), this.posY - GameCharacter.constants[47] + this.anchorOffset - computeYShift(), GameCharacter.constants[5]);
        } else {
            ImageRenderer.draw(graphics, resolveFrame(), this.posX + this.leftPad + this.jumpTimer * this.facing, this.posY - ImageRenderer.getHeight(spriteIndex()) - GameCharacter.constants[24] + this.bottomPad + this.anchorOffset, n, GameCharacter.constants[18]);
        }
        // frameSet2 is dereferenced in the else branch without a null check, so callers must pass
        // one whenever altLayer is not above constants[54].
        if (isGreater(this.altLayer, GameCharacter.constants[54])) {
            drawBodyLayer(graphics, this.posX + offA + this.pickAnimation(), this.posY - GameCharacter.constants[47] + this.anchorOffset - computeYShift(), GameCharacter.constants[5]);
        } else {
            ImageRenderer.draw(graphics, resolveOffset(), this.posX + this.leftPad + this.baseX * this.facing, this.posY - GameCharacter.frameTable[GameCharacter.constants[0]][GameCharacter.constants[0]][GameCharacter.constants[10]] + frameSet2.frames[GameCharacter.frameTable[GameCharacter.constants[0]][GameCharacter.constants[0]][GameCharacter.constants[0]]].offsetY - GameCharacter.constants[38] + this.baseY + this.anchorOffset, n, GameCharacter.constants[29]);
        }
        if (isGreater(this.energyLevel, GameCharacter.constants[54])) {
            drawLabels(graphics, this.posX + offA + this.pickAnimation(), this.posY - GameCharacter.constants[47] + this.anchorOffset - computeYShift(), GameCharacter.constants[5]);
        }
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    /**
     * Returns -1, 0 or 1 by ordering, the same contract as Long.compare.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Picks a frame number as a base plus animStep rows of width constants[6]. With none of
     * active2, grounded or flipped set and no attack, the base is animState. Otherwise the base
     * comes from frameOffsets, unless state is constants[5] or constants[30]. For example,
     * animState 2 and animStep 3 give 2 + 3*constants[6].
     */
    private int frameIndex() {
        if (isZero(this.active2 ? 1 : 0) && isZero(this.grounded ? 1 : 0) && isZero(this.flipped ? 1 : 0) && lessOrEqual(this.attack, GameCharacter.constants[54])) {
            return this.animState + this.animStep * GameCharacter.constants[6];
        }
        if (notEqual(this.state, GameCharacter.constants[5]) && notEqual(this.state, GameCharacter.constants[30])) {
            return this.frameOffsets[this.baseOffsetX] + this.animStep * GameCharacter.constants[6];
        }
        return this.animState + this.animStep * GameCharacter.constants[6];
    }

    /**
     * Looks up the effect for energyLevel and paints effects then overlays at the same point. Both
     * use the phase-adjusted row from offsetByPhase.
     */
    public final void renderEffect(final GraphicsContext graphics, final int n, final int n2, final int n3) {
        final EffectAnimation lookupEntry;
        if (isNotNull(lookupEntry = lookupEntry(this.energyLevel, GameCharacter.constants[0] != 0))) {
            // The phase advances only on frames where frameCounter is a multiple of constants[30],
            // so the effect cycles slower than the frame rate.
            if (isZero(GameCanvas.frameCounter % GameCharacter.constants[30])) {
                int n4;
                // The quotient is zero when groups holds fewer than constants[6] items. Replacing
                // it keeps the modulo below from throwing ArithmeticException.
                if (isZero(n4 = lookupEntry.groups.size() / GameCharacter.constants[6])) {
                    n4 = GameCharacter.constants[5];
                }
                this.cycle2 = (byte) ((this.cycle2 + GameCharacter.constants[5]) % n4);
            }
            lookupEntry.paintEffects(graphics, n, n2, offsetByPhase(n3), GameCharacter.constants[0]);
            lookupEntry.paintOverlays(graphics, n, n2, offsetByPhase(n3), GameCharacter.constants[0]);
        }
    }

    /**
     * During an attack whose animation is loaded, the anchor is the entry's mode plus a sampled
     * size, so it varies between calls. Otherwise the anchor is constants[0] when active2,
     * grounded and flipped are all unset, and constants[38] when any of them is set.
     */
    private int getAnchorY() {
        final EffectAnimation lookupEntry;
        if (isGreater(this.attack, GameCharacter.constants[54]) && isNotNull(lookupEntry = lookupEntry(this.attack, GameCharacter.constants[5] != 0)) && isNonZero(lookupEntry.loaded ? 1 : 0)) {
            return lookupEntry.mode + lookupEntry.sizes[nextSample()];
        }
        if (isZero(this.grounded ? 1 : 0) && isZero(this.active2 ? 1 : 0) && isZero(this.flipped ? 1 : 0)) {
            return GameCharacter.constants[0];
        }
        return GameCharacter.constants[38];
    }

    public final void resetCounter() {
        this.ammo = (short) GameCharacter.constants[15];
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Combines entries of the same kind into one stack, then moves the remaining
     * entries to the lowest free slots.
     */
    public final void mergeDuplicates() {
        try {
            // Only present, visible entries whose owner has rank are merge candidates; the others
            // are never combined but are still compacted below.
            final ObjectList elements = new ObjectList();
            for (int i = GameCharacter.constants[0]; !isAtLeast(i, this.entries.length); ++i) {
                InventoryItem element;
                if (isNotNull(element = this.entries[i]) && isNonZero(element.owner.rank ? 1 : 0) && isZero(element.hidden ? 1 : 0)) {
                    elements.addElement(element);
                }
            }
            for (int j = GameCharacter.constants[0]; !isAtLeast(j, elements.size()); ++j) {
                InventoryItem item;
                if (isNotNull(item = (InventoryItem) elements.elementAt(j))) {
                    for (int k = j + GameCharacter.constants[5]; !isAtLeast(k, elements.size()); ++k) {
                        InventoryItem item2;
                        // A later item matches when its owner equals the earlier item's owner and
                        // its pinned flag is the same. Its priority is added to the earlier item,
                        // and its slot is cleared through its count field.
                        if (isNotNull(item2 = (InventoryItem) elements.elementAt(k)) && isNonZero(item.owner.equals(item2.owner) ? 1 : 0) && isEqual(item.pinned ? 1 : 0, item2.pinned ? 1 : 0)) {
                            item.priority += item2.priority;
                            this.entries[item2.count] = null;
                            // Nulling the candidate stops it from being matched again by a later
                            // j.
                            elements.setElementAt(null, k);
                        }
                    }
                }
            }
            // Moves each occupied slot into the first empty slot at or before it and updates
            // count, so count stays equal to the slot index. For example, [A, null, B] becomes [A,
            // B, null] with B.count = 1.
            for (int l = GameCharacter.constants[0]; !isAtLeast(l, this.entries.length); ++l) {
                if (isNotNull(this.entries[l])) {
                    for (int n = GameCharacter.constants[0]; !isGreater(n, l); ++n) {
                        if (isNull(this.entries[n])) {
                            this.entries[n] = this.entries[l];
                            this.entries[n].count = n;
                            this.entries[l] = null;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(GameCharacter.messages[GameCharacter.constants[13]]);
        }
    }

    /**
     * idx is a vertical bob used only when state is constants[5] or constants[30] and animState is
     * at most constants[5]. The bob is animState shifted left by constants[5], or the unshifted
     * animState in the flipped branch. The three branches differ only in position, overlay row and
     * mirror flag.
     */
    private void drawPart(final GraphicsContext graphics, final int n, final int n2, final int n3, final EffectAnimation animation) {
        int idx = GameCharacter.constants[0];
        if ((!notEqual(this.state, GameCharacter.constants[5]) || isEqual(this.state, GameCharacter.constants[30])) && lessOrEqual(this.animState, GameCharacter.constants[5])) {
            idx = this.animState << GameCharacter.constants[5];
        }
        if (isNotNull(animation)) {
            int baseX, baseY;
            if (isNonZero(this.flipped ? 1 : 0)) {
                int offA = GameCharacter.constants[55];
                if (isEqual(this.facing, GameCharacter.constants[5])) {
                    offA = GameCharacter.constants[10];
                }
                if ((!notEqual(this.state, GameCharacter.constants[5]) || isEqual(this.state, GameCharacter.constants[30])) && lessOrEqual(this.animState, GameCharacter.constants[5])) {
                    idx = this.animState;
                }
                baseX = n + this.pickAnimation() + offA;
                baseY = n2 + idx - getAnchorY() + this.anchorOffset - computeYShift();
                // For states other than constants[5] and constants[30], the overlay row is
                // constants[4] plus column rows of width constants[6]; otherwise getOffset decides
                // it.
                final int rowIdx = (notEqual(this.state, GameCharacter.constants[5]) && notEqual(this.state, GameCharacter.constants[30])) ? (GameCharacter.constants[4] + this.column * GameCharacter.constants[6]) : this.getOffset();
                int offA2;
                if (isEqual(this.facing, GameCharacter.constants[5])) {
                    offA2 = GameCharacter.constants[0];
                } else {
                    offA2 = GameCharacter.constants[10];
                }
                animation.paintOverlays(graphics, baseX, baseY, rowIdx, offA2);
            } else if (isZero(this.grounded ? 1 : 0) && isZero(this.active2 ? 1 : 0)) {
                // During an attack the overlay is pushed right by attackTimer and up by
                // getAnchorY; the non-attack branch uses neither.
                if (isGreater(this.attack, GameCharacter.constants[54])) {
                    baseX = n + this.pickAnimation() + this.attackTimer;
                    baseY = n2 - computeYShift() - getAnchorY();
                    final int offsetO = getOffset();
                    int offA = GameCharacter.constants[10];
                    if (isEqual(this.facing, GameCharacter.constants[5])) {
                        offA = GameCharacter.constants[0];
                    }
                    animation.paintOverlays(graphics, baseX, baseY, offsetO, offA);
                } else {
                    baseX = n + this.pickAnimation();
                    baseY = n2 - computeYShift();
                    final int offsetO = getOffset();
                    int offA = GameCharacter.constants[10];
                    if (isEqual(this.facing, GameCharacter.constants[5])) {
                        offA = GameCharacter.constants[0];
                    }
                    animation.paintOverlays(graphics, baseX, baseY, offsetO, offA);
                }
            } else {
                baseX = n + this.pickAnimation();
                baseY = n2 + idx - getAnchorY() - computeYShift();
                final int rowIdx = (notEqual(this.state, GameCharacter.constants[5]) && notEqual(this.state, GameCharacter.constants[30])) ? (GameCharacter.constants[4] + this.column * GameCharacter.constants[6]) : this.getOffset();
                int offA;
                if (isEqual(this.facing, GameCharacter.constants[5])) {
                    offA = GameCharacter.constants[0];
                } else {
                    offA = GameCharacter.constants[10];
                }
                animation.paintOverlays(graphics, baseX, baseY, rowIdx, offA);
            }
        }
    }

    /**
     * Draws nothing when getSkillIcons returns null. The icon chosen cycles through four entries
     * as frameCounter advances: the phase, taken modulo constants[41], is tested against
     * thresholds constants[24], constants[30] and constants[8] in that order, and the first one it
     * exceeds picks the icon.
     */
    private void drawSegment(final GraphicsContext graphics, final int n, final int n2) {
        final int[] skillIcons;
        if (isNotNull(skillIcons = this.getSkillIcons())) {
            int offA;
            if (isEqual(this.facing, GameCharacter.constants[5])) {
                offA = GameCharacter.constants[30];
            } else {
                offA = GameCharacter.constants[4];
            }
            final int a = offA;
            int n3;
            if (isEqual(this.facing, GameCharacter.constants[54])) {
                n3 = GameCharacter.constants[87];
            } else {
                n3 = GameCharacter.constants[31];
            }
            final int n4 = n3;
            final int n5 = GameCanvas.frameCounter % GameCharacter.constants[41];
            if (isGreater(n5, GameCharacter.constants[24])) {
                ImageRenderer.draw(graphics, skillIcons[GameCharacter.constants[0]], n, n2, a, n4);
            } else if (isGreater(n5, GameCharacter.constants[30])) {
                ImageRenderer.draw(graphics, skillIcons[GameCharacter.constants[5]], n, n2, a, n4);
            } else if (isGreater(n5, GameCharacter.constants[8])) {
                ImageRenderer.draw(graphics, skillIcons[GameCharacter.constants[10]], n, n2, a, n4);
            } else {
                ImageRenderer.draw(graphics, skillIcons[GameCharacter.constants[8]], n, n2, a, n4);
            }
        }
    }

    /**
     * Removes cached animations that have not been used for more than 200 seconds.
     */
    public static void clearSelection() {
        final Enumeration keys = GameCharacter.spriteSheet.map.keys();
        while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
            final String s = (String) keys.nextElement();
            final EffectAnimation animation = (EffectAnimation) GameCharacter.spriteSheet.get(s);
            // Elapsed milliseconds are divided down to whole seconds with truncation. For example,
            // 200900 ms counts as 200 and is kept, while 201500 ms counts as 201 and is removed.
            if (isPositive(compareElapsed((System.currentTimeMillis() - animation.elapsed) / 1000L, 200L))) {
                GameCharacter.spriteSheet.map.remove(s);
            }
        }
    }

    /**
     * Adds animCounter rows of width constants[6], the same stride frameIndex uses for animStep;
     * animCounter is a byte, so it ranges from -128 to 127.
     */
    private int scaleOffset(final int n) {
        return n + this.animCounter * GameCharacter.constants[6];
    }

}
