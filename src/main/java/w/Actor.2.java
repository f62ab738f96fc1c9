/*
 * Draws a game actor and picks the targets of its area actions. The drawing methods read the
 * actor's fields (state, facing2, phase, cycleD, baseX2, colorPhase) and the static constants
 * table to choose sprite cells, screen offsets and flip flags, then paint through SpriteSheet and
 * GameGraphics. selectTargets takes the width, height and count limit of currentTarget and
 * searches World.actors and World.items around target2 or the carried item. The matches go into
 * effects5, where each entry gets an effect from World.effectTypes. It then starts visual effects
 * through EffectSpawner and, on the boxOpenFlag path, passes the lists on to TargetManager.
 */
package w;

public class Actor
extends GameObject {
    private static ResourceCache cache;
    public static boolean debugDraw;
    public static boolean debugEnabled;
    private static Actor instance;
    public static boolean paused;
    public Controller controller;
    public long deadline;
    public static boolean showHealth;
    public long lastSeenTime;
    public int posY;
    public int bodyFrame;
    public int col;
    public int count2;
    public int row;
    public short facing;
    public short speedY;
    /**
     * Cell numbers indexed by attackTimer in computeSlot, so attackTimer has to stay within this
     * array's bounds.
     */
    private short[] frameTable;
    public static boolean visible;
    public long elapsedTicks;
    public Actor target2;
    public static boolean locked;
    public short attackPower;
    public long startTime;
    public boolean attacking;
    public boolean moving;
    public int phase;
    private int attackTimer;
    public ObjectList enemies;
    public byte layer;
    public int baseX2;
    public int ammo2;
    public short armor2;
    public static boolean active;
    public static boolean frozen;
    public boolean boxOpenFlag;
    /**
     * Rebuilt by selectTargets: item entries come first and actor entries follow, at offsets
     * shifted by the number of items.
     */
    public TargetEntry[] effects5;
    public short armor3;
    public boolean cooldownActive;
    public Animation animation;
    public byte colorIndex;
    public boolean collidable;
    /**
     * The entry at index constants[7] acts as the main part; its level.health value is the lookup
     * key for sprite offsets, weapon drawing and the recipe grid.
     */
    public BodyPart[] parts;
    /**
     * Pending actors that the non-box path of selectTargets turns into effect entries and then
     * sets to null.
     */
    public Actor[] children;
    private int childCount;
    public boolean armed;
    private int animPhase;
    private int layerMode;
    public short defShort;
    public int state;
    public Skill currentTarget;
    /**
     * Shared numeric table; each use below names a slot in this table by position, not a literal
     * number.
     */
    private static int[] constants;
    public int ammoCount;
    public short actionFlags;
    public int maxSpeed;
    public short code;
    /**
     * Pending items that the non-box path of selectTargets turns into effect entries and then sets
     * to null.
     */
    public Item[] frameList;
    private int colorPhase;
    private long detailStart;
    /**
     * Chooses the facing side in selectTargets (constants[54] looks at smaller x, constants[5] at
     * larger x) and the flip argument in drawSprite.
     */
    public int facing2;
    public int frameOffset;
    public int posX;
    public boolean hidden;
    public Item carried;
    private int cycleD;
    public int ammo3;
    private byte rotation2;
    /**
     * Filled only by loadMatrix, so it reflects the part health read at the last call.
     */
    private int[][] autoGrid;

    /**
     * Resolves a frame index for defShort: the equipment table's index when an entry exists,
     * otherwise the fixed fallback chain below.
     */
    private int lookupFrame() {
        // The table is keyed by the decimal text of defShort, so code 17 looks up the key "17".
        ItemData egg = (ItemData)ItemData.equipments.get(String.valueOf(this.defShort));
        if (Actor.isNotNull(egg)) {
            return egg.index;
        }
        // Codes without an entry fall back to fixed frame indices.
        short key = this.defShort;
        // Eighteen codes are matched here. Code 0 gives constants[35], and the other seventeen map
        // in ascending order to constants[195] through constants[211]. For example, code 8 fails
        // the test at the 8 check and returns constants[197]. Any code not listed falls through to
        // constants[35], the same as code 0.
        if (Actor.notEqual(key, 0)) {
            if (Actor.notEqual(key, 4)) {
                if (Actor.notEqual(key, 6)) {
                    if (Actor.notEqual(key, 8)) {
                        if (Actor.notEqual(key, 9)) {
                            if (Actor.notEqual(key, 17)) {
                                if (Actor.notEqual(key, 19)) {
                                    if (Actor.notEqual(key, 21)) {
                                        if (Actor.notEqual(key, 30)) {
                                            if (Actor.notEqual(key, 33)) {
                                                if (Actor.notEqual(key, 35)) {
                                                    if (Actor.notEqual(key, 37)) {
                                                        if (Actor.notEqual(key, 39)) {
                                                            if (Actor.notEqual(key, 43)) {
                                                                if (Actor.notEqual(key, 95)) {
                                                                    if (Actor.notEqual(key, 142)) {
                                                                        if (Actor.notEqual(key, 155)) {
                                                                            if (Actor.notEqual(key, 157)) {
                                                                                "".length();
                                                                                if (-(0x2f ^ 0x2b) >= 0) return (0xec ^ 0xa4) & ~(0x3f ^ 0x77) & ~((0x3a ^ 0x64) & ~(0xe9 ^ 0xb7));
                                                                                return constants[35];
                                                                            }
                                                                            return constants[211];
                                                                        }
                                                                        return constants[210];
                                                                    }
                                                                    return constants[209];
                                                                }
                                                                return constants[208];
                                                            }
                                                            return constants[207];
                                                        }
                                                        return constants[206];
                                                    }
                                                    return constants[205];
                                                }
                                                return constants[204];
                                            }
                                            return constants[203];
                                        }
                                        return constants[202];
                                    }
                                    return constants[201];
                                }
                                return constants[200];
                            }
                            return constants[199];
                        }
                        return constants[198];
                    }
                    return constants[197];
                }
                return constants[196];
            }
            return constants[195];
        }
        return constants[35];
    }

    /**
     * Returns the secondary edge array when layerMode is zero and the primary one otherwise;
     * returns null if there is no animation. The array is handed back as is, not copied here.
     */
    private Edge[] getEdgeList() {
        if (Actor.isNull(this.animation)) {
            return null;
        }
        Edge[] edges = Actor.isZero(this.layerMode) ? this.animation.secondary : this.animation.primary;
        return edges;
    }

    /**
     * Vertical lift subtracted from the sprite's y in drawSprite. The moving checks come after the
     * hidden checks, so a moving actor's value replaces any value chosen for hiding.
     */
    private int getYOffset() {
        int actionY = constants[0];
        if (Actor.isSet(Actor.this.hidden ? 1 : 0)) {
            // While hidden, a main part whose health equals constants[84] uses offset
            // constants[7]; every other value uses constants[30].
            if (Actor.isEqual(this.parts[constants[7]].level.health, constants[84])) {
                actionY = constants[7];
            } else {
                actionY = constants[30];
            }
        }
        if (Actor.isSet(Actor.this.moving ? 1 : 0)) {
            actionY = constants[10];
            // While moving, state constants[8] uses constants[7] in place of the usual
            // constants[10].
            if (Actor.isEqual(this.state, constants[8])) {
                actionY = constants[7];
            }
        }
        return actionY;
    }

    /**
     * Linear scan of the enemies list, which holds Skill objects. It compares each entry's info to
     * key with equals and returns the first match, or null after the last index.
     */
    public final Skill findByKey(SkillInfo key) {
        int i = constants[0];
        "".length();
        if (-" ".length() >= 0) return null;
        do {
            if (Actor.isAtLeast(i, this.enemies.size())) return null;
            Skill hl = (Skill)this.enemies.elementAt(i);
            if (Actor.isSet(hl.info.equals(key) ? 1 : 0)) return hl;
            ++i;
        } while (true);
    }

    /**
     * Paints the body or weapon sprite whose id is speedY. A negative id draws nothing. Each
     * branch calls paintCellsAlt and then paintCells with the same position, cell and flip, so the
     * paintCells layer lands on top.
     */
    private void drawSprite(GameGraphics graphics, int n, int n2, int n3) {
        if (!Actor.isNonNegative(this.speedY)) return;
        SpriteSheet ts = Actor.this.loadRegion(this.speedY, (boolean)(constants[0] != 0));
        int shift = constants[0];
        // In state constants[5] or constants[30] with baseX2 at most constants[5], the sprite
        // moves down by baseX2 * n3. For example, baseX2 2 and n3 3 give a shift of 6.
        if (!Actor.notEqual(this.state, constants[5]) || Actor.isEqual(this.state, constants[30])) {
            if (Actor.isAtMost(this.baseX2, constants[5])) {
                shift = this.baseX2 * n3;
            }
        }
        if (Actor.isNotNull(ts)) {
            // The weapon offsets apply only when the actor is armed and its main part health
            // equals constants[80] or constants[97]; all other cases use the chooseAnimation x
            // offset below.
            if (Actor.isSet(Actor.this.armed ? 1 : 0) && (!Actor.notEqual(this.parts[constants[7]].level.health, constants[80]) || Actor.isEqual(this.parts[constants[7]].level.health, constants[97]))) {
                int weaponX = constants[55];
                // States constants[5] and constants[30] cancel both weapon offsets. A phase of
                // constants[5] otherwise lifts the weapon by constants[8].
                if (!Actor.notEqual(this.state, constants[5]) || Actor.isEqual(this.state, constants[30])) {
                    weaponX = constants[0];
                }
                int wy = constants[0];
                if (Actor.isEqual(this.phase, constants[5])) {
                    wy = constants[8];
                }
                if (!Actor.notEqual(this.state, constants[5]) || Actor.isEqual(this.state, constants[30])) {
                    wy = constants[0];
                }
                int n4 = n + weaponX;
                int n5 = n2 + shift - this.getYOffset() - wy;
                SpriteSheet hy = ts;
                // Outside states constants[5] and constants[30], the cell is constants[4] plus
                // cycleD blocks of constants[6] cells; inside those states, computeLevel picks it.
                int cx = Actor.notEqual(this.state, constants[5]) && Actor.notEqual(this.state, constants[30]) ? constants[4] + this.cycleD * constants[6] : this.computeLevel();
                // Flip argument: constants[0] when facing2 equals constants[5], and constants[10]
                // otherwise.
                int n6 = Actor.isEqual(this.facing2, constants[5]) ? constants[0] : constants[10];
                hy.paintCellsAlt(graphics, n4, n5, cx, n6);
                int n7 = n + weaponX;
                int n8 = n2 + shift - this.getYOffset() - wy;
                SpriteSheet hy2 = ts;
                int cx2 = Actor.notEqual(this.state, constants[5]) && Actor.notEqual(this.state, constants[30]) ? constants[4] + this.cycleD * constants[6] : this.computeLevel();
                int n9 = Actor.isEqual(this.facing2, constants[5]) ? constants[0] : constants[10];
                hy2.paintCells(graphics, n7, n8, cx2, n9);
                return;
            }
            int n10 = n + this.chooseAnimation();
            int n11 = n2 + shift - this.getYOffset();
            SpriteSheet hy3 = ts;
            int cx3 = Actor.notEqual(this.state, constants[5]) && Actor.notEqual(this.state, constants[30]) ? constants[4] + this.cycleD * constants[6] : this.computeLevel();
            int n12 = Actor.isEqual(this.facing2, constants[5]) ? constants[0] : constants[10];
            hy3.paintCellsAlt(graphics, n10, n11, cx3, n12);
            int n13 = n + this.chooseAnimation();
            int n14 = n2 + shift - this.getYOffset();
            SpriteSheet hy4 = ts;
            int cx4 = Actor.notEqual(this.state, constants[5]) && Actor.notEqual(this.state, constants[30]) ? constants[4] + this.cycleD * constants[6] : this.computeLevel();
            int n15 = Actor.isEqual(this.facing2, constants[5]) ? constants[0] : constants[10];
            hy4.paintCells(graphics, n13, n14, cx4, n15);
        }
    }

    /**
     * Orders two longs by comparison rather than by subtracting them, so extreme values cannot
     * wrap. For example, (Long.MIN_VALUE, 1) gives -1, while the cast difference would come out
     * positive.
     */
    private static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        }
        if (a != b) return 1;
        return 0;
    }

    /**
     * Draws a health-style bar constants[35] wide and constants[7] tall: a backdrop in
     * constants[105], a fill in the getStatus colour, then an outline in constants[0] so the
     * border stays on top.
     */
    public final void drawShadow2(GameGraphics graphics, int n, int n2) {
        // Integer scaling of frameOffset against maxSpeed. With frameOffset 30 and maxSpeed 60,
        // the fill is half of constants[35]. A maxSpeed of zero throws ArithmeticException.
        int hpWidth = this.frameOffset * constants[35] / this.maxSpeed;
        // Outside states constants[4] and constants[45], a tiny fill is raised to at least
        // constants[10] so it stays visible; in those two states the fill is constants[0].
        if (Actor.notEqual(this.state, constants[4]) && Actor.notEqual(this.state, constants[45]) && Actor.isLess(hpWidth, constants[10])) {
            hpWidth = constants[10];
        } else if (!Actor.notEqual(this.state, constants[4]) || Actor.isEqual(this.state, constants[45])) {
            hpWidth = constants[0];
        }
        // A width past the full bar is reset to constants[0], not clamped to the full width.
        if (Actor.isGreater(hpWidth, constants[35])) {
            hpWidth = constants[0];
        }
        graphics.setColor(constants[105]);
        graphics.fillRect(n, n2, constants[35], constants[7]);
        graphics.setColor(this.getStatus());
        graphics.fillRect(n, n2, hpWidth, constants[7]);
        graphics.setColor(constants[0]);
        graphics.drawRect(n, n2, constants[35], constants[7]);
    }

    /**
     * Looks up the recipe grid by the decimal text of the main part's health.
     */
    public final void loadMatrix() {
        this.autoGrid = (int[][])ItemData.recipes.get(String.valueOf(this.parts[constants[7]].level.health));
    }

    private static boolean isAtMost(int a, int b) {
        if (a > b) return false;
        return true;
    }

    /**
     * Chooses a sprite cell inside the block that colorPhase selects (colorPhase times
     * constants[6]). An idle actor, or one in state constants[5] or constants[30], uses baseX2 as
     * the offset. Otherwise frameTable[attackTimer] gives the offset.
     */
    private int computeSlot() {
        if (Actor.isZero(this.hidden ? 1 : 0)) {
            if (Actor.isZero(this.armed ? 1 : 0)) {
                if (Actor.isZero(this.moving ? 1 : 0)) {
                    // Idle means not hidden, not armed and not moving, with actionFlags no greater
                    // than constants[54].
                    if (Actor.isAtMost(this.actionFlags, constants[54])) return this.baseX2 + this.colorPhase * constants[6];
                }
            }
        }
        if (!Actor.notEqual(this.state, constants[5]) || !Actor.notEqual(this.state, constants[30])) return this.baseX2 + this.colorPhase * constants[6];
        int fx = this.frameTable[this.attackTimer] + this.colorPhase * constants[6];
        return fx;
    }

    /**
     * Draws the sprite region for actionFlags, and only once that region reports loaded. The cell
     * comes from frameIds[childCount] shifted by offsetByStride, drawn as two layers like
     * drawSprite.
     */
    public final void drawFrame(GameGraphics graphics, int n, int n2) {
        SpriteSheet ts;
        if (!Actor.isNotNull(ts = Actor.this.loadRegion(this.actionFlags, (boolean)(constants[5] != 0))) || !Actor.isSet(ts.loaded ? 1 : 0)) return;
        // The phase advances only on ticks that are multiples of constants[37], which slows the
        // cycle.
        if (Actor.isZero(Game.tick % constants[37])) {
            // The cycle length is the entry count divided by the sequence length. For example, 12
            // entries over 4 sequence steps give 3, so phase 2 wraps to 0. A result of zero is
            // replaced to avoid a modulo by zero.
            int n3 = ts.entries.size() / ts.frameSequence.length;
            if (Actor.isZero(n3)) {
                n3 = constants[5];
            }
            this.animPhase = (byte)((this.animPhase + constants[5]) % n3);
        }
        ts.paintCellsAlt(graphics, n, n2, this.offsetByStride(ts.frameIds[this.childCount]), constants[10]);
        ts.paintCells(graphics, n, n2, this.offsetByStride(ts.frameIds[this.childCount]), constants[10]);
    }

    /**
     * Adds rotation2 blocks of constants[6] cells; rotation2 2 adds 2 * constants[6].
     */
    private int offsetBy(int n) {
        return n + this.rotation2 * constants[6];
    }

    /**
     * Sets code to constants[37] when phase is zero and to constants[5] for any other phase.
     */
    public final void updateFlagState() {
        if (Actor.isZero(this.phase)) {
            this.code = (short)constants[37];
            "".length();
            if (-(0x81 ^ 0x85) > 0) return;
        } else {
            this.code = (short)constants[5];
        }
    }

    /**
     * Two paths. With boxOpenFlag set, it searches the world around target2 or the carried item,
     * builds effects5, spawns effects and registers the lists with TargetManager. Without it, it
     * converts the pending frameList and children into effects5 and spawns effects. Any exception
     * is printed and swallowed, so effects5 may be left partly built.
     */
    public final void selectTargets() {
        try {
            if (Actor.isSet(Actor.this.boxOpenFlag ? 1 : 0)) {
                // A currentTarget of kind constants[10] does nothing on this path.
                if (Actor.isEqual(this.currentTarget.info.kind, constants[10])) {
                    return;
                }
                // Skill id constants[96], when it is not running, starts the cooldown and records
                // its start time in detailStart; the search then goes on.
                if (Actor.isEqual(this.currentTarget.info.id, constants[96]) && Actor.isZero(this.currentTarget.isRunning() ? 1 : 0)) {
                    this.cooldownActive =  (constants[5] != 0);
                    this.detailStart = System.currentTimeMillis();
                }
                if (!Actor.isNotNull(this.animation)) return;
                // With nothing carried, the search needs a target2 that canTarget accepts.
                if (Actor.isNull(this.carried)) {
                    if (!Actor.isNotNull(this.target2)) return;
                    if (!Actor.isSet(Actor.this.canTarget(this.target2) ? 1 : 0)) return;
                }
                // Stops if the session already holds a target.
                if (Actor.isSet(Session.getInstance().hasTarget() ? 1 : 0)) return;
                Actor.this.hasFullSet();
                "".length();
                // Half-extents of the search box around the anchor. A target2 at x 100 with width
                // 20 accepts x from 80 to 120.
                int n4 = this.currentTarget.getWidth();
                int n5 = this.currentTarget.getHeight();
                ObjectList foundItems = new ObjectList();
                ObjectList foundActors = new ObjectList();
                if (Actor.isNotNull(this.target2)) {
                    // Gather actors and items around the targeted actor, on the facing side.
                    foundActors.addElement(this.target2);
                    int c = constants[0];
                    "".length();
                    if (null != null) return;
                    // The loop stops once actors and items together reach currentTarget.value.
                    // target2 counts toward it, so a value of 3 admits at most two more. World
                    // order decides which ones are kept.
                    while (Actor.isLess(c, World.actors.size()) && !Actor.isAtLeast(foundItems.size() + foundActors.size(), this.currentTarget.value)) {
                        Actor o2;
                        // Skips states constants[45], constants[4] and constants[15], collidable
                        // actors, target2 itself and actors that canTarget rejects. It keeps only
                        // those inside the box and on the facing side: facing2 constants[54]
                        // accepts posX at or below this actor's, and constants[5] accepts posX at
                        // or above it.
                        if (Actor.notEqual((o2 = (Actor)World.actors.elementAt(c)).state, constants[45]) && Actor.notEqual(o2.state, constants[4])
                                && Actor.notEqual(o2.state, constants[15]) && Actor.isZero(o2.collidable ? 1 : 0) && Actor.isZero(o2.equals(this.target2) ? 1 : 0)
                                && Actor.isSet(Actor.this.canTarget(o2) ? 1 : 0) && Actor.isAtMost(this.target2.posX - n4, o2.posX) && Actor.isAtMost(o2.posX, this.target2.posX + n4)
                                && Actor.isAtMost(this.target2.posY - n5, o2.posY) && Actor.isAtMost(o2.posY, this.target2.posY + n5)
                                && (Actor.isEqual(this.facing2, constants[54]) && !Actor.isGreater(o2.posX, this.posX) || Actor.isEqual(this.facing2, constants[5]) && Actor.isAtLeast(o2.posX, this.posX))) {
                            foundActors.addElement(o2);
                        }
                        ++c;
                    }
                    int c2 = constants[0];
                    "".length();
                    if ("   ".length() <= 0) return;
                    while (Actor.isLess(c2, World.items.size())) {
                        // The item scan shares the same limit as the actor scan, so leftover
                        // capacity decides how many items fit.
                        if (Actor.isAtLeast(foundItems.size() + foundActors.size(), this.currentTarget.value)) {
                            "".length();
                            if (null != null) return;
                            break;
                        }
                        Item item;
                        // An item counts only when its state is nonzero and differs from
                        // constants[5], and it passes the same box and facing tests.
                        if (Actor.notEqual((item = (Item)World.items.elementAt(c2)).state, constants[5]) && Actor.isSet(item.state)
                                && Actor.isAtMost(this.target2.posX - n4, item.posX) && Actor.isAtMost(item.posX, this.target2.posX + n4)
                                && Actor.isAtMost(this.target2.posY - n5, item.posY) && Actor.isAtMost(item.posY, this.target2.posY + n5)
                                && (Actor.isEqual(this.facing2, constants[54]) && !Actor.isGreater(item.posX, this.posX) || Actor.isEqual(this.facing2, constants[5]) && Actor.isAtLeast(item.posX, this.posX))) {
                            foundItems.addElement(item);
                        }
                        ++c2;
                    }
                } else if (Actor.isNotNull(this.carried) && Actor.notEqual(this.carried.state, constants[5]) && Actor.isSet(this.carried.state)) {
                    // Gather items near the carried item, then actors around it that may be hit.
                    foundItems.addElement(this.carried);
                    int c3 = constants[0];
                    "".length();
                    if (null != null) return;
                    // Nearby items here are measured with the fixed ranges constants[71] in x and
                    // constants[3] in y around the carried item, not with the skill's box.
                    while (Actor.isLess(c3, World.items.size()) && !Actor.isAtLeast(foundItems.size() + foundActors.size(), this.currentTarget.value)) {
                        Item other;
                        if (Actor.notEqual((other = (Item)World.items.elementAt(c3)).state, constants[5]) && Actor.isSet(other.state)
                                && Actor.isZero(other.equals(this.carried) ? 1 : 0) && Actor.isAtMost(this.carried.posX - constants[71], other.posX)
                                && Actor.isAtMost(other.posX, this.carried.posX + constants[71]) && Actor.isAtMost(this.carried.posY - constants[3], other.posY)
                                && Actor.isAtMost(other.posY, this.carried.posY + constants[3])) {
                            foundItems.addElement(other);
                        }
                        ++c3;
                    }
                    int c2 = constants[0];
                    "".length();
                    if ((130 + 33 - 74 + 60 ^ 29 + 35 - -62 + 61) <= 0) return;
                    while (Actor.isLess(c2, World.actors.size()) && !Actor.isAtLeast(foundItems.size() + foundActors.size(), this.currentTarget.value)) {
                        Actor o2 = (Actor)World.actors.elementAt(c2);
                        // An actor qualifies by side: both colorIndex values between constants[7]
                        // and constants[30] but different, either side equal to constants[8], both
                        // equal to constants[5], or a non-negative ammo3 or ammo2 that matches its
                        // ammoCount. It must also pass the same state, box and facing tests.
                        if (Actor.notEqual(o2.state, constants[45]) && Actor.notEqual(o2.state, constants[4]) && Actor.notEqual(o2.state, constants[15])
                                && Actor.isZero(o2.collidable ? 1 : 0)
                                && (Actor.isAtLeast(Actor.this.colorIndex, constants[7]) && Actor.isAtMost(Actor.this.colorIndex, constants[30])
                                && Actor.isAtLeast(o2.colorIndex, constants[7]) && Actor.isAtMost(o2.colorIndex, constants[30])
                                && !Actor.isEqual(Actor.this.colorIndex, o2.colorIndex) || !Actor.notEqual(o2.colorIndex, constants[8])
                                || !Actor.notEqual(Actor.this.colorIndex, constants[8])
                                || Actor.isEqual(o2.colorIndex, constants[5]) && !Actor.notEqual(Actor.this.colorIndex, constants[5])
                                || Actor.isNonNegative(this.ammo3) && !Actor.notEqual(this.ammo3, o2.ammoCount)
                                || Actor.isNonNegative(this.ammo2) && Actor.isEqual(this.ammo2, o2.ammoCount))
                                && Actor.isAtMost(this.carried.posX - n4, o2.posX) && Actor.isAtMost(o2.posX, this.carried.posX + n4)
                                && Actor.isAtMost(this.carried.posY - n5, o2.posY) && Actor.isAtMost(o2.posY, this.carried.posY + n5)
                                && (Actor.isEqual(this.facing2, constants[54]) && !Actor.isGreater(o2.posX, this.posX) || Actor.isEqual(this.facing2, constants[5]) && Actor.isAtLeast(o2.posX, this.posX))) {
                            foundActors.addElement(o2);
                        }
                        ++c2;
                    }
                }
                // Items fill the first slots and actors the rest, each at offset plus
                // foundItems.size().
                this.effects5 = new TargetEntry[foundItems.size() + foundActors.size()];
                int k = constants[0];
                "".length();
                if ((139 + 180 - 291 + 142 ^ 69 + 76 - 22 + 62) <= -" ".length()) return;
                while (!Actor.isAtLeast(k, foundItems.size())) {
                    this.effects5[k] = new TargetEntry();
                    // animation.count minus constants[5] must be a valid index into
                    // World.effectTypes, or this throws and the catch below ends the call.
                    this.effects5[k].effect = World.effectTypes[this.animation.count - constants[5]];
                    this.effects5[k].item = (Item)foundItems.elementAt(k);
                    ++k;
                }
                int k2 = constants[0];
                "".length();
                if ((33 + 135 - 39 + 45 ^ 55 + 111 - 15 + 19) == -" ".length()) return;
                while (!Actor.isAtLeast(k2, foundActors.size())) {
                    this.effects5[k2 + foundItems.size()] = new TargetEntry();
                    this.effects5[k2 + foundItems.size()].effect = World.effectTypes[this.animation.count - constants[5]];
                    this.effects5[k2 + foundItems.size()].actor = (Actor)foundActors.elementAt(k2);
                    ++k2;
                }
                // Effects start only with more than constants[5] entries. The first entry's
                // position becomes the origin, and the later entries become target points.
                if (Actor.isGreater(this.effects5.length, constants[5])) {
                    Point origin = new Point();
                    if (Actor.isNotNull(this.effects5[constants[0]].item)) {
                        origin = new Point(this.effects5[constants[0]].item.posX, this.effects5[constants[0]].item.posY);
                        "".length();
                        if (null != null) return;
                    } else if (Actor.isNotNull(this.effects5[constants[0]].actor)) {
                        origin = new Point(this.effects5[constants[0]].actor.posX, this.effects5[constants[0]].actor.posY);
                    }
                    ObjectList points = new ObjectList();
                    int k3 = constants[5];
                    "".length();
                    if ((0x2 ^ 0x27 ^ (0x78 ^ 0x4f)) <= 0) return;
                    while (!Actor.isAtLeast(k3, this.effects5.length)) {
                        if (Actor.isNotNull(this.effects5[k3].item)) {
                            points.addElement(new Point(this.effects5[k3].item.posX, this.effects5[k3].item.posY));
                            "".length();
                            if ("   ".length() != "   ".length()) return;
                        } else if (Actor.isNotNull(this.effects5[k3].actor)) {
                            points.addElement(new Point(this.effects5[k3].actor.posX, this.effects5[k3].actor.posY));
                        }
                        // Points are taken from index constants[5] through at most constants[4] +
                        // 1: the entry at index constants[4] + 1 is still added before the break.
                        if (!Actor.isGreater(k3, constants[4])) {
                            ++k3;
                            continue;
                        }
                        "".length();
                        if (-"   ".length() > 0) return;
                        break;
                    }
                    boolean flag = (constants[5] != 0);
                    EffectSpawner.spawn(points, origin, flag, this.getStatus());
                }
                // Mode passed to TargetManager: constants[5] when something is carried, and
                // constants[10] when aiming at target2.
                int n6 = constants[0];
                if (Actor.isNotNull(this.carried)) {
                    n6 = constants[5];
                    "".length();
                    if (-" ".length() >= "  ".length()) return;
                } else if (Actor.isNotNull(this.target2)) {
                    n6 = constants[10];
                }
                if (!Actor.isSet(Actor.this.boxOpenFlag ? 1 : 0)) return;
                TargetManager.getInstance().setTargets(foundItems, foundActors, n6);
                return;
            }
            // Non-box path: an animation is required, and so is a carried item or a target2.
            if (!Actor.isNotNull(this.animation)) return;
            if (Actor.isNull(this.carried)) {
                if (!Actor.isNotNull(this.target2)) return;
            }
            // Pending items come first, then children. Both lists are set to null after
            // conversion, so each pending batch becomes entries only once.
            if (Actor.isNotNull(this.frameList) && Actor.isNotNull(this.children)) {
                this.effects5 = new TargetEntry[this.frameList.length + this.children.length];
                int i = constants[0];
                "".length();
                if (" ".length() == 0) return;
                while (!Actor.isAtLeast(i, this.frameList.length)) {
                    this.effects5[i] = new TargetEntry();
                    this.effects5[i].effect = World.effectTypes[this.animation.count - constants[5]];
                    this.effects5[i].item = this.frameList[i];
                    ++i;
                }
                int i2 = constants[0];
                "".length();
                if ("  ".length() <= 0) return;
                while (!Actor.isAtLeast(i2, this.children.length)) {
                    this.effects5[i2 + this.frameList.length] = new TargetEntry();
                    this.effects5[i2 + this.frameList.length].effect = World.effectTypes[this.animation.count - constants[5]];
                    this.effects5[i2 + this.frameList.length].actor = this.children[i2];
                    ++i2;
                }
                this.frameList = null;
                this.children = null;
                "".length();
                if ((0xad ^ 0xa9) < 0) return;
            } else if (Actor.isNotNull(this.frameList)) {
                this.effects5 = new TargetEntry[this.frameList.length];
                int j = constants[0];
                "".length();
                if ((133 + 104 - 137 + 97 ^ 195 + 127 - 230 + 115) <= -" ".length()) return;
                while (!Actor.isAtLeast(j, this.frameList.length)) {
                    this.effects5[j] = new TargetEntry();
                    this.effects5[j].effect = World.effectTypes[this.animation.count - constants[5]];
                    this.effects5[j].item = this.frameList[j];
                    ++j;
                }
                this.frameList = null;
                "".length();
                if (-" ".length() >= (177 + 15 - 16 + 3 ^ 77 + 67 - -8 + 29)) return;
            } else if (Actor.isNotNull(this.children)) {
                this.effects5 = new TargetEntry[this.children.length];
                int k = constants[0];
                "".length();
                if ("   ".length() <= " ".length()) return;
                while (!Actor.isAtLeast(k, this.children.length)) {
                    this.effects5[k] = new TargetEntry();
                    this.effects5[k].effect = World.effectTypes[this.animation.count - constants[5]];
                    this.effects5[k].actor = this.children[k];
                    ++k;
                }
                this.children = null;
            }
            // Effects need more than constants[5] entries and a first entry to act as the origin;
            // the point loop below has the same limit as the box path.
            if (!Actor.isGreater(this.effects5.length, constants[5])) return;
            if (!Actor.isNotNull(this.effects5[constants[0]])) return;
            Point origin2 = new Point();
            if (Actor.isNotNull(this.effects5[constants[0]].item)) {
                origin2 = new Point(this.effects5[constants[0]].item.posX, this.effects5[constants[0]].item.posY);
                "".length();
                if (null != null) return;
            } else if (Actor.isNotNull(this.effects5[constants[0]].actor)) {
                origin2 = new Point(this.effects5[constants[0]].actor.posX, this.effects5[constants[0]].actor.posY);
            }
            ObjectList points2 = new ObjectList();
            int l2 = constants[5];
            "".length();
            if ((0x85 ^ 0x85) != (0x3C ^ 0x3C)) return;
            while (!Actor.isAtLeast(l2, this.effects5.length)) {
                if (Actor.isNotNull(this.effects5[l2].item)) {
                    points2.addElement(new Point(this.effects5[l2].item.posX, this.effects5[l2].item.posY));
                    "".length();
                    if ("   ".length() != "   ".length()) return;
                } else if (Actor.isNotNull(this.effects5[l2].actor)) {
                    points2.addElement(new Point(this.effects5[l2].actor.posX, this.effects5[l2].actor.posY));
                }
                if (!Actor.isGreater(l2, constants[4])) {
                    ++l2;
                    continue;
                }
                "".length();
                if (" ".length() < 0) return;
                break;
            }
            boolean flag2 = (constants[5] != 0);
            EffectSpawner.spawn(points2, origin2, flag2, this.getStatus());
            return;
        }
        catch (Exception ex) {
            // Failures are printed, not rethrown; fields assigned before the failure keep their
            // new values.
            ex.printStackTrace();
        }
    }
}
