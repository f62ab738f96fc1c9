/*
 * Holds one character's equipment slots, appearance parameters and animation counters, plus a
 * large set of static flags shared by all instances. Nearly every index and numeric value comes
 * from the static constants table, and error text comes from names, so both must be filled before
 * any instance method runs. An item's count field records the slot it occupies, and the move and
 * sort methods keep that index in step when they shift items between bagItems, backParts and
 * animations. clears resets every static field, including those two tables.
 */
package game;

public class Char extends Actor {
    private static CacheData cache;
    public static boolean debugMode;
    public static boolean paused;
    private static Char instance;
    public static boolean flagAlt;
    public CharProfile profile;
    public long lastTime;
    public static boolean paused2;
    public long waitTime;
    public int charId;
    public short defense;
    public static boolean dead3;
    public short level3;
    public static MapTile mapTile;
    public static boolean showHud;
    public static boolean hostile;
    public static boolean chasing;
    public static boolean animating;
    public short partId;
    public boolean online;
    public static boolean invert;
    public static boolean canMove;
    public static int frameCount;
    public boolean isMoving;
    public short attackMode;
    public static int globalTick;
    public static int frameDelay;
    private int heightOffset;
    public static boolean drawDebug;
    private static boolean godMode;
    public static int attackDelay;
    private short animSpeed;
    public CharStats stats;
    public int animState;
    public static boolean autoSave;
    public Item[] bagItems;
    public static boolean canSave;
    public static boolean animating2;
    public boolean active;
    private int frameCounter;
    public int typeId;
    public static boolean dirty;
    public Skill[] skills;
    public static int activeIndex;
    public short colorIndex;
    public static boolean hardMode;
    public static boolean boss;
    public static boolean canUse;
    public static boolean isOpen;
    private static GameFont[] fonts;
    private int effectIndex;
    public static int currentStage;
    /**
     * Zero unless loadParams finds curSkillId above constants[338]; it then holds the excess.
     */
    private byte bankIndex;
    public static boolean isSelected;
    /**
     * Index that paintSkill advances on timed ticks and passes through offsetByJitter as the
     * horizontal offset for the skill effect.
     */
    private int jitter;
    public Item[] animations;
    public static boolean dualPlayer;
    public static int gold;
    public static boolean isHidden;
    public short styleId;
    public short animFrame;
    private static String[] names;
    public static boolean isGrounded;
    public int state;
    public static boolean isAiming;
    public boolean dirty2;
    public static boolean hasParty;
    /**
     * Lookup table behind every index and literal in this class; every method that indexes it
     * fails while it is null, for example after clears.
     */
    private static int[] constants;
    public short climbing;
    public static int pointsPerTile;
    public static int[][][] frameTable;
    public short armLevel;
    private int frameRow;
    private static short delay;
    public short actionState;
    private short curSkillId;
    private short climbState;
    public static boolean blocked;
    public static byte[] saveData;
    public static boolean hasTarget;
    public static boolean isClosing;
    public static int bonusScore;
    public static int lastY;
    public short gain;
    public Item[] backParts;
    public static boolean isArmored;
    public static boolean animated;
    public short baseStyle;
    public static boolean hasBuff;
    /**
     * Frame data indexed by frameRow; updateSkillFrame uses each row's length as the frame count
     * and does nothing while this is null.
     */
    private int[][] cellMap;
    public static boolean countdown;
    public static boolean isOnScreen;
    public static boolean hasTarget2;

    private int[] getEffectColors() {
        // The state must match one of five constants; any other state gets no palette.
        if (isNotEqual(this.state, constants[30]) && isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[10]) && isNotEqual(this.state, constants[37]) && isNotEqual(this.state, constants[21])) {
            return null;
        }
        int[] colors = null;
        // An active character takes its palette key from the parent.dirty of the item in
        // bagItems[constants[41]]. Otherwise the key comes from gain. Both branches map the same
        // three keys to the same three palettes.
        if (isNonZero20(this.active ? 1 : 0)) {
            // An empty slot leaves colors null, so an active character with nothing in that slot
            // gets no palette.
            if (isNotNull5(this.bagItems[constants[41]])) {
                if (isEqual8(this.bagItems[constants[41]].parent.dirty, constants[299])) {
                    // Each palette fills five slots of a new array. A key that matches none of the
                    // three leaves colors null.
                    colors = new int[constants[4]];
                    colors[constants[0]] = constants[300];
                    colors[constants[5]] = constants[301];
                    colors[constants[10]] = constants[302];
                    colors[constants[8]] = constants[303];
                    colors[constants[7]] = constants[304];
                } else if (isEqual8(this.bagItems[constants[41]].parent.dirty, constants[305])) {
                    colors = new int[constants[4]];
                    colors[constants[0]] = constants[306];
                    colors[constants[5]] = constants[307];
                    colors[constants[10]] = constants[308];
                    colors[constants[8]] = constants[309];
                    colors[constants[7]] = constants[310];
                } else if (isEqual8(this.bagItems[constants[41]].parent.dirty, constants[260])) {
                    colors = new int[constants[4]];
                    colors[constants[0]] = constants[311];
                    colors[constants[5]] = constants[312];
                    colors[constants[10]] = constants[313];
                    colors[constants[8]] = constants[314];
                    colors[constants[7]] = constants[315];
                }
            }
        } else {
            // A gain equal to constants[54] returns null before the three palette checks.
            if (isEqual8(this.gain, constants[54])) {
                return null;
            }
            if (isEqual8(this.gain, constants[299])) {
                colors = new int[constants[4]];
                colors[constants[0]] = constants[300];
                colors[constants[5]] = constants[301];
                colors[constants[10]] = constants[302];
                colors[constants[8]] = constants[303];
                colors[constants[7]] = constants[304];
            } else if (isEqual8(this.gain, constants[305])) {
                colors = new int[constants[4]];
                colors[constants[0]] = constants[306];
                colors[constants[5]] = constants[307];
                colors[constants[10]] = constants[308];
                colors[constants[8]] = constants[309];
                colors[constants[7]] = constants[310];
            } else if (isEqual8(this.gain, constants[260])) {
                colors = new int[constants[4]];
                colors[constants[0]] = constants[311];
                colors[constants[5]] = constants[312];
                colors[constants[10]] = constants[313];
                colors[constants[8]] = constants[314];
                colors[constants[7]] = constants[315];
            }
        }
        return colors;
    }

    /**
     * Order matters: bankIndex is reset before the range check, so a character reloaded with a
     * small curSkillId does not keep an old bank offset.
     */
    public final void loadParams(short[] args) {
        this.styleId = args[constants[0]];
        this.level3 = args[constants[5]];
        this.actionState = args[constants[10]];
        this.colorIndex = args[constants[8]];
        this.baseStyle = args[constants[7]];
        this.curSkillId = args[constants[4]];
        this.climbing = args[constants[30]];
        this.animSpeed = args[constants[13]];
        this.defense = args[constants[34]];
        this.climbState = args[constants[24]];
        this.bankIndex = (byte) constants[0];
        // A curSkillId above the constants[338] cutoff is split. The amount over the cutoff goes
        // to bankIndex as a byte, so only its low eight bits survive, and curSkillId is replaced
        // with constants[54].
        if (greaterThan(this.curSkillId, constants[338])) {
            this.bankIndex = (byte) (this.curSkillId - constants[338]);
            this.curSkillId = (short) constants[54];
        }
    }

    public final boolean hasAllStats() {
        // Returns the constants[0] truth value when memberCount differs from all three listed
        // constants. If memberCount matches any one of them, it returns the constants[5] truth
        // value.
        return isNotEqual(this.stats.memberCount, constants[10]) && isNotEqual(this.stats.memberCount, constants[7]) && isNotEqual(this.stats.memberCount, constants[30]) ? constants[0] != 0 : constants[5] != 0;
    }

    public final void moveBodyItemToBag(int args) {
        // Whether the item goes to bagItems, to animations or stays put depends on whether
        // isAtStart or isInBounds reports true. If neither does, nothing changes.
        Item bodyI2 = this.backParts[args];
        if (isNonZero20(bodyI2.isAtStart() ? 1 : 0)) {
            bodyI2.visible = constants[5] != 0;
            bodyI2.state = constants[4];
            // The bag slot is picked by the item's parent.position. An item already there is
            // swapped into the vacated backParts slot and takes args as its count.
            Item bodyI = this.bagItems[bodyI2.parent.position];
            this.backParts[args] = null;
            if (isNotNull5(bodyI)) {
                bodyI.state = constants[8];
                this.bagItems[bodyI2.parent.position] = null;
                bodyI.count = args;
                this.backParts[args] = bodyI;
            }
            bodyI2.count = bodyI2.parent.position;
            this.bagItems[bodyI2.count] = bodyI2;
            // After the swap, every bag slot is rescanned. Items at three positions set
            // attackMode, armLevel and animFrame from parent.expanded, so those fields follow
            // whatever now sits in those slots.
            for (int i = constants[0]; !isAtLeast4(i, this.bagItems.length); i++) {
                bodyI = this.bagItems[i];
                if (isNotNull5(bodyI)) {
                    if (isEqual8(bodyI.parent.position, constants[5])) {
                        this.attackMode = bodyI.parent.expanded;
                    } else if (isEqual8(bodyI.parent.position, constants[10])) {
                        this.armLevel = bodyI.parent.expanded;
                    } else if (isEqual8(bodyI.parent.position, constants[30])) {
                        this.animFrame = bodyI.parent.expanded;
                    }
                }
            }
        } else if (isNonZero20(bodyI2.isInBounds() ? 1 : 0)) {
            bodyI2.visible = constants[5] != 0;
            bodyI2.state = constants[70];
            this.backParts[args] = null;
            // The animations index is parent.position minus constants[53]. The loop only locates
            // that index. Whatever item held it is swapped back into backParts[args], and the
            // method returns after the single placement.
            for (int i = constants[0]; !isAtLeast4(i, this.animations.length); i++) {
                if (isEqual8(bodyI2.parent.position - constants[53], i)) {
                    Item bodyI22 = this.animations[bodyI2.parent.position - constants[53]];
                    if (isNotNull5(bodyI22)) {
                        bodyI22.state = constants[70];
                        this.animations[bodyI2.parent.position - constants[53]] = null;
                        bodyI22.count = args;
                        this.backParts[args] = bodyI22;
                    }
                    bodyI2.count = bodyI2.parent.position;
                    this.animations[bodyI2.parent.position - constants[53]] = bodyI2;
                    return;
                }
            }
        }
    }

    public final void bagSort() {
        try {
            ObjectVector vItemADD1 = new ObjectVector();
            // First pass gathers only non-null items whose parent.width flag is set and whose
            // flagged is clear. Only these can be merged.
            for (Item mItemThuoc : this.backParts) {
                if (isNotNull5(mItemThuoc) && isNonZero20(mItemThuoc.parent.width ? 1 : 0) && isZero15(mItemThuoc.flagged ? 1 : 0)) {
                    vItemADD1.addElement(mItemThuoc);
                }
            }
            // merge stackable entries of the same kind
            for (int i = constants[0]; !isAtLeast4(i, vItemADD1.size()); i++) {
                Item mItemPlayer = (Item) vItemADD1.elementAt(i);
                if (isNotNull5(mItemPlayer)) {
                    for (int j = i + constants[5]; !isAtLeast4(j, vItemADD1.size()); j++) {
                        Item mItemPlayer2 = (Item) vItemADD1.elementAt(j);
                        // Two gathered items merge when their parents are equal and their visible
                        // flags match. The later item's level is added to the earlier one, for
                        // example 3 plus 5 gives 8. Its backParts slot, found through count, is
                        // then cleared. Nulling the vector entry keeps it from merging again.
                        if (isNotNull5(mItemPlayer2) && isNonZero20(mItemPlayer.parent.equals(mItemPlayer2.parent) ? 1 : 0) && isEqual8(mItemPlayer.visible ? 1 : 0, mItemPlayer2.visible ? 1 : 0)) {
                            mItemPlayer.level += mItemPlayer2.level;
                            this.backParts[mItemPlayer2.count] = null;
                            vItemADD1.setElementAt(null, j);
                        }
                    }
                }
            }
            // move every entry into the first free slot before it
            for (int i = constants[0]; !isAtLeast4(i, this.backParts.length); i++) {
                if (isNotNull5(this.backParts[i])) {
                    // The scan stops at i, so an item only moves left. Slots [null, A, null, B]
                    // become [A, B, null, null], and count is rewritten to the new index.
                    for (int j = constants[0]; !greaterThan(j, i); j++) {
                        if (isNull(this.backParts[j])) {
                            this.backParts[j] = this.backParts[i];
                            this.backParts[j].count = j;
                            this.backParts[i] = null;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception aborts the sort part way and only logs the method label kept in names.
            System.out.println(names[constants[30]]);
        }
    }

    /**
     * Fields are read in a fixed order: header, maxHp, maxMp, source bag slot, destination slot,
     * then power. This order must match the message layout exactly, or every later read is
     * shifted.
     */
    public final void readBagMove(Message msg) {
        try {
            loadHeader(msg);
            getInstance().maxHp = msg.getDataInput().readShort();
            getInstance().maxMp = msg.getDataInput().readShort();
            Item mItemThuoc2 = this.bagItems[msg.getDataInput().readUnsignedByte()];
            mItemThuoc2.state = constants[8];
            // The slot the item is leaving decides which derived value is refreshed. One slot
            // resets attackMode, and two others call refreshPriority or updateFrameIndex.
            if (isEqual8(mItemThuoc2.count, constants[5])) {
                this.attackMode = (short) constants[15];
            } else if (isEqual8(mItemThuoc2.count, constants[10])) {
                refreshPriority();
            } else if (isEqual8(mItemThuoc2.count, constants[30])) {
                updateFrameIndex();
            }
            this.bagItems[mItemThuoc2.count] = null;
            // count is reused to carry the destination index, so it again equals the item's slot
            // in backParts.
            mItemThuoc2.count = msg.getDataInput().readUnsignedByte();
            getInstance().power = msg.getDataInput().readShort();
            this.backParts[mItemThuoc2.count] = mItemThuoc2;
            GameScreen screen = GameScreen.getInstance();
            // Clearing the selection and focus before refreshItems stops the screen from pointing
            // at an item that has just changed arrays.
            GameScreen.getInstance().selectedItem = null;
            screen.focusedItem = null;
            GameScreen.getInstance().refreshItems();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(names[constants[38]]);
        }
    }

    private static void initMessages() {
        // Text table indexed through constants. Error handlers print entries from it, for example
        // bagSort uses the constants[30] entry and readBagMove the constants[38] entry.
        names = new String[constants[50]];
        names[constants[0]] = "Auto";
        names[constants[5]] = "Khong the save Auto";
        names[constants[10]] = "Auto";
        names[constants[8]] = "Khong the load Auto";
        names[constants[7]] = "";
        names[constants[4]] = "Char.readParam()";
        names[constants[30]] = "Char.bagSort()";
        names[constants[13]] = "Char.boxSort()";
        names[constants[34]] = "loi paint charskill";
        names[constants[24]] = " ";
        names[constants[37]] = " ";
        names[constants[21]] = "";
        names[constants[38]] = "Char.itemBodyToBag()";
        names[constants[41]] = "Char.itemBagToBox()";
        names[constants[45]] = "Char.itemBoxToBag()";
        names[constants[15]] = " ";
        names[constants[19]] = " ";
        names[constants[29]] = " ";
        names[constants[47]] = " ";
        names[constants[48]] = "Char.itemBagToBox()";
        names[constants[1]] = "";
        names[constants[33]] = "";
        names[constants[49]] = "-";
    }

    public final void paintSkill(GameGraphics g, int x, int y, int plusX) {
        SkillEffect s;
        // Nothing is drawn when lookupEntry finds no effect for actionState.
        if (isNotNull5(s = lookupEntry(this.actionState, constants[0] != 0))) {
            // jitter moves only on ticks divisible by constants[30], so the offset changes more
            // slowly than the frame rate.
            if (isZero15(GameCanvas.gameTick % constants[30])) {
                int step;
                // step is the frame count divided by constants[6]. A zero result is replaced with
                // constants[5] before it is used as the modulo divisor, and the byte cast keeps
                // jitter within byte range.
                if (isZero15(step = s.frames.size() / constants[6])) {
                    step = constants[5];
                }
                this.jitter = (byte) ((this.jitter + constants[5]) % step);
            }
            // The back layer is painted before the front layer, so the front layer is drawn over
            // it.
            s.paintBack(g, x, y, offsetByJitter(plusX), constants[0]);
            s.paintFront(g, x, y, offsetByJitter(plusX), constants[0]);
        }
    }

    private static boolean isNotNull5(Object data) {
        return data != null;
    }

    private static boolean isNegative(int left) {
        return left < 0;
    }

    private void updateSkillFrame() {
        // Animation advances only while climbing is at most constants[54], the character is moving
        // and cellMap is loaded.
        if (isAtMost(this.climbing, constants[54]) && isNonZero20(this.isMoving ? 1 : 0) && isNotNull5(this.cellMap)) {
            this.frameCounter += constants[5];
            // dirty2 overrides the state-based choice and forces the constants[4] row.
            if (isNonZero20(this.dirty2 ? 1 : 0)) {
                this.frameRow = constants[4];
            } else if (isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[30])) {
                if (isNotEqual(this.state, constants[10]) && isNotEqual(this.state, constants[37])) {
                    if (isEqual8(this.state, constants[8])) {
                        this.frameRow = constants[10];
                    } else if (isEqual8(this.state, constants[7])) {
                        this.frameRow = constants[8];
                    } else if (isEqual8(this.state, constants[45])) {
                        this.frameRow = constants[7];
                    }
                } else {
                    this.frameRow = constants[5];
                    // maxFrame is the row length divided by constants[8]. heightOffset steps up as
                    // frameCounter passes maxFrame and then maxFrame shifted left by constants[5],
                    // giving three height bands across the row.
                    int maxFrame = this.cellMap[this.frameRow].length / constants[8];
                    if (isLess(this.frameCounter, maxFrame)) {
                        this.heightOffset = constants[0];
                    } else if (isLess(this.frameCounter, maxFrame << constants[5])) {
                        this.heightOffset = constants[5];
                    } else {
                        this.heightOffset = constants[10];
                    }
                }
            } else {
                this.frameRow = constants[0];
                // For these two states the counter is not accumulated. It toggles between two
                // frames depending on where gameTick falls within a constants[1] cycle. A
                // baseStyle above constants[54] replaces it with animState, and heightOffset
                // copies the result.
                this.frameCounter = greaterThan(GameCanvas.gameTick % constants[1], constants[38]) ? constants[5] : constants[0];
                if (greaterThan(this.baseStyle, constants[54])) {
                    this.frameCounter = this.animState;
                }
                this.heightOffset = this.frameCounter;
            }
            // Wraps the counter back to constants[0] once it passes the last valid index of the
            // chosen row, so the next read stays inside cellMap.
            if (greaterThan(this.frameCounter, this.cellMap[this.frameRow].length - constants[5])) {
                this.frameCounter = constants[0];
            }
        }
    }

    /**
     * Resets every static field to its default, including the constants and names tables, the
     * shared instance and the cache. Code that indexes constants afterwards will throw until the
     * table is assigned again.
     */
    public static void clears() {
        cache = null;
        game.Char.debugMode = false;
        game.Char.paused = false;
        game.Char.instance = null;
        game.Char.flagAlt = false;
        game.Char.paused2 = false;
        game.Char.dead3 = false;
        game.Char.mapTile = null;
        game.Char.showHud = false;
        game.Char.hostile = false;
        game.Char.chasing = false;
        game.Char.animating = false;
        game.Char.invert = false;
        game.Char.canMove = false;
        game.Char.frameCount = 0;
        game.Char.globalTick = 0;
        game.Char.frameDelay = 0;
        game.Char.drawDebug = false;
        game.Char.godMode = false;
        game.Char.attackDelay = 0;
        game.Char.autoSave = false;
        game.Char.canSave = false;
        game.Char.animating2 = false;
        game.Char.dirty = false;
        game.Char.activeIndex = 0;
        game.Char.hardMode = false;
        game.Char.boss = false;
        game.Char.canUse = false;
        game.Char.isOpen = false;
        game.Char.fonts = null;
        game.Char.currentStage = 0;
        game.Char.isSelected = false;
        game.Char.dualPlayer = false;
        game.Char.gold = 0;
        game.Char.isHidden = false;
        game.Char.names = null;
        game.Char.isGrounded = false;
        game.Char.isAiming = false;
        game.Char.hasParty = false;
        game.Char.constants = null;
        game.Char.pointsPerTile = 0;
        game.Char.frameTable = null;
        game.Char.delay = 0;
        game.Char.blocked = false;
        game.Char.saveData = null;
        game.Char.hasTarget = false;
        game.Char.isClosing = false;
        game.Char.bonusScore = 0;
        game.Char.lastY = 0;
        game.Char.isArmored = false;
        game.Char.animated = false;
        game.Char.hasBuff = false;
        game.Char.countdown = false;
        game.Char.isOnScreen = false;
        game.Char.hasTarget2 = false;
    }

}
