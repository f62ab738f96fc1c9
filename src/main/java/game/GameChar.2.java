/*
 * Runs per-tick movement and drawing for one character on a tile map: following a movement path,
 * falling, jumping, and drawing frames, an accessory and a stacked name tag. The movement methods
 * share the fields x, y, velocityX, velocityY, airTicks, jumpTicks and state, and ask TileMap for
 * flag bits that mark walls, floors, ceilings and other tiles. When a path ends, the path, its
 * waypoints and its timers are cleared together so that no stale waypoint outlives its path.
 * drawNameTag uses tagOffset as a cursor that climbs upward, so the order of its steps sets the
 * order of the stack. Indices into the static constants and texts tables supply thresholds, flags,
 * image ids and strings.
 */
package game;

public class GameChar extends Actor {
    private static Animation animation;
    public static boolean autoAttack;
    public static boolean autoPickup;
    private static GameChar myChar;
    public static boolean showHp;
    public Mount mount;
    public long lastUpdateTime;
    public static boolean showNames;
    public long lastAttackTime;
    public int y;
    public int hp;
    public int maxHp;
    /**
     * Running height above the feet for drawNameTag; each element adds its own height and then a
     * gap, and every call rebuilds it from bodyHeight.
     */
    private int tagOffset;
    public short headId;
    public short bodyId;
    /**
     * Indexed by frameIndex in getHeadOffset when mounted, flying or transformed, so it must hold
     * an entry for every frame index in use.
     */
    private short[] headOffsets;
    public static boolean lowGraphics;
    public short legId;
    public long lastChatTime;
    public GameChar focusedChar;
    public static boolean soundEnabled;
    public long lastHitTime;
    public boolean transformed;
    public NpcDialog dialog;
    public int airTicks;
    public String clanName;
    public int bodyHeight;
    public byte clanRole;
    private Waypoint pathStart;
    public boolean hidden;
    public Waypoint home;
    public StatusInfo status;
    /**
     * Multiplied by constants[6] and added to the head offset.
     */
    private int heightLevel;
    public short weaponId;
    public GameChar lastAttacker;
    public int bodyOffset;
    private int jumpTicks;
    public int hostility;
    public static boolean musicEnabled;
    public boolean isMyChar;
    public static boolean vibrationEnabled;
    public Effect[] effects;
    /**
     * Height above the feet at which updateJump probes for wall tiles.
     */
    public int wallProbeHeight;
    private int pathTimer;
    public MovePath path;
    public Npc npcTarget;
    private static BitmapFont[] nameFonts;
    private int animTimer;
    public boolean coloredName;
    public byte statusIcon;
    /**
     * Index into nameFonts for coloured names and the enemy line; it must stay inside that array.
     */
    private byte nameFontIndex;
    public AttackTarget target;
    public boolean nameHidden;
    /**
     * Horizontal distance from x at which updateJump probes for walls on the facing side.
     */
    public int halfWidth;
    public ItemSlot[] equipment;
    public boolean flying;
    private static String[] texts;
    public int velocityY;
    public int state;
    public AutoPlay autoPlay;
    /**
     * Table of integers that every method reads by index for thresholds, tile flags, state codes
     * and image ids.
     */
    private static int[] constants;
    public int id;
    private int pathIndex;
    public short headgearId;
    private boolean showName;
    private int pathWait;
    public String name;
    public int velocityX;
    public int direction;
    public int actionFrame;
    private int pathRetry;
    public int x;
    public boolean onMount;
    public Destination destination;
    /**
     * Multiplied by constants[6] in addLayerOffset to shift the accessory's depth.
     */
    private int layerLevel;
    private Waypoint pathNext;
    private int frameIndex;
    public int iconTimer;
    private Waypoint pathEnd;
    public short accessoryId;
    public byte rank;

    // Follows the current path and clears it once the destination or target is reached.
    private void updatePathFollowing() {
        // No path logic runs in state constants[45] or constants[4]; updateFall and updateJump set
        // state constants[4] when the character drops off the map or touches tile flag
        // constants[94].
        if (notEqual(state, constants[45]) && notEqual(state, constants[4])) {
            // A path whose destination kind is zero is dropped at once. This clears destination,
            // effects and target as well as the path fields.
            if (notNull(path) && notNull(destination) && isZero(destination.kind)) {
                // Only non-player characters are settled here: on a floor tile (flag bit
                // constants[10]) they land, otherwise they move to state constants[30].
                if (isZero(isMyChar ? 1 : 0)) {
                    if (equal(TileMap.tileAt(x, y) & constants[10], constants[10])) {
                        landOnGround();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = constants[30];
                    }
                }
                pathIndex = constants[0];
                path = null;
                pathEnd = null;
                pathNext = null;
                pathStart = null;
                // One shared value resets the three path timers so that they stay equal.
                int reset = constants[0];
                pathTimer = reset;
                pathRetry = reset;
                pathWait = reset;
                destination = null;
                effects = null;
                target = null;
            }
            // Second way out: the path has no target and pathIndex has reached the node count.
            // Unlike the block above, this keeps destination and effects.
            if (notNull(path) && isNull(target) && atLeast(pathIndex, getPathNodes().length)) {
                if (isZero(isMyChar ? 1 : 0)) {
                    if (equal(TileMap.tileAt(x, y) & constants[10], constants[10])) {
                        landOnGround();
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = constants[30];
                    }
                }
                pathIndex = constants[0];
                path = null;
                pathEnd = null;
                pathNext = null;
                pathStart = null;
                int reset = constants[0];
                pathTimer = reset;
                pathRetry = reset;
                pathWait = reset;
                target = null;
            }
            PathNode[] nodes;
            // getPathNodes is read again because either block above may have cleared the path, in
            // which case it is expected to give null.
            if (notNull(nodes = getPathNodes())) {
                // autoPlay is read only for the player character, so it must be non-null whenever
                // isMyChar is true and a path exists.
                if (isNonZero(isMyChar ? 1 : 0) && equal(autoPlay.config.mode, constants[10])) {
                    // The trigger index is nodes.length minus nodes.length / constants[8]. The
                    // test is for equality, so nothing happens here if pathIndex steps past that
                    // index.
                    if (equal(pathIndex, nodes.length - nodes.length / constants[8])) {
                        GameController.getInstance().finishMove();
                        finishAutoMove();
                        return;
                    }
                } else if ((!isNull(destination) || isZero(isMyChar ? 1 : 0) && !isNull((Object) focusedChar)
                        || isNonZero(isMyChar ? 1 : 0) && notNull((Object) focusedChar) && isNonZero(isValidTarget(focusedChar) ? 1 : 0)) && isNull(target)
                        && equal(pathIndex, nodes.length - nodes.length / constants[8])) {
                    onArrive();
                    if (isNonZero(isMyChar ? 1 : 0)) {
                        finishAutoMove();
                    }
                }
            }
        }
    }

    /**
     * Runs one tick of a free fall: it moves first, then adds gravity, then tests the new position
     * against the map bottom and the floor tiles.
     */
    private void updateFall() {
        y += velocityY;
        // Gravity adds constants[5] only on ticks where MainCanvas.tick is divisible by
        // constants[10], and only while velocityY is below the cap constants[1].
        if (lessThan(velocityY, constants[1]) && isZero(MainCanvas.tick % constants[10])) {
            velocityY += constants[5];
        }
        // The body offset is pinned during a fall, so getHeadOffset uses this value unless the
        // character is mounted, flying or transformed.
        bodyOffset = constants[13];
        // Reaching or passing the map's pixel height ends the fall in state constants[4] and
        // resets the action frame.
        if (atLeast(y, TileMap.pixelHeight)) {
            actionFrame = constants[0];
            state = constants[4];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (isNonZero(TileMap.isTile(x, y, constants[10]) ? 1 : 0)) {
            landOnGround();
            velocityX = velocityY = constants[0];
            airTicks = jumpTicks = constants[0];
            y = TileMap.floorY(y);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else if (isNonZero(TileMap.isTile(x, y, constants[94]) ? 1 : 0)) {
            actionFrame = constants[0];
            state = constants[4];
        }
    }

    public final void drawStillFrame(GameGraphics graphics, int drawX, int drawY) {
        int[] frames;
        // Nothing is drawn when the character has no frame images. Otherwise the frame at index
        // constants[7] is drawn, moved left by constants[10].
        if (notNull(frames = getFrameImages())) {
            ImageAtlas.draw(graphics, frames[constants[7]], drawX - constants[10], drawY, constants[0], constants[18]);
        }
    }

    // Three-way comparison of two longs.
    private static int compareLongs(long left, long right) {
        // Example: compareLongs(7, 9) gives -1, compareLongs(9, 9) gives 0 and compareLongs(9, 7)
        // gives 1; comparing instead of subtracting cannot overflow for extreme values.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Gives the vertical offset for the head, raised by heightLevel times constants[6] in every
     * case.
     */
    private int getHeadOffset() {
        // Standing on foot, the head follows bodyOffset.
        if (isZero(onMount ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(transformed ? 1 : 0)) {
            return bodyOffset + heightLevel * constants[6];
        }
        int offset;
        // Mounted, flying or transformed, the head follows the per-frame table, except in states
        // constants[5] and constants[30], which go back to bodyOffset.
        if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
            offset = headOffsets[frameIndex] + heightLevel * constants[6];
            "".length();
            if ("  ".length() < " ".length()) {
                return (0x72 ^ 0x3e) & ~(0x16 ^ 0x5a);
            }
        } else {
            offset = bodyOffset + heightLevel * constants[6];
        }
        return offset;
    }

    // Draws the name, clan and status icons stacked above the character.
    public final void drawNameTag(GameGraphics graphics) {
        // The cursor starts constants[4] above the body height on every call, so offsets from
        // earlier frames never pile up.
        this.tagOffset = bodyHeight + constants[4];
        int base = this.tagOffset;
        int mountOffset;
        // A mounted, flying or transformed character lifts the whole tag by constants[15].
        if (isZero(flying ? 1 : 0) && isZero(onMount ? 1 : 0) && isZero(transformed ? 1 : 0)) {
            mountOffset = constants[0];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            mountOffset = constants[15];
        }
        this.tagOffset = base + mountOffset;
        Wearable wearable;
        // Headgear whose id is above constants[54] raises the tag by its height, but only when a
        // wearable is found and marked visible.
        if (greaterThan(headgearId, constants[54]) && notNull(wearable = findWearable(headgearId, constants[5] != 0)) && isNonZero(wearable.visible ? 1 : 0)) {
            this.tagOffset += wearable.height;
        }
        // The name block runs when the name is not hidden; the player character enters it even
        // when hidden.
        if (!isNonZero(nameHidden ? 1 : 0) || isNonZero(isMyChar ? 1 : 0)) {
            // Records whether a name line was drawn; the clan line further down needs it.
            int nameDrawn = constants[0];
            if (isNonZero(isMyChar ? 1 : 0)) {
                World.getInstance();
                "".length();
                // Outside World.mode constants[5], the player's name shows if nameFontIndex is
                // positive, or else only while it has no dialog, focused character, destination or
                // NPC target.
                if (notEqual(World.mode, constants[5])) {
                    if (isPositive(nameFontIndex)) {
                        nameDrawn = constants[5];
                        this.tagOffset += BitmapFont.regular.getHeight();
                        // A plain name uses the default name font; a coloured name uses
                        // nameFonts[nameFontIndex].
                        if (isZero(coloredName ? 1 : 0)) {
                            BitmapFont.defaultName.draw(graphics, name, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                            "".length();
                            if (((157 + 79 - 72 + 56 ^ 147 + 114 - 209 + 107)
                                    & (0xa7 ^ 0x89 ^ (0xdb ^ 0xb6) ^ -" ".length())) > ((0x2d ^ 0x34 ^ (0x77 ^ 0x4f))
                                    & (36 + 77 - -39 + 19 ^ 78 + 116 - 179 + 123 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            nameFonts[nameFontIndex].draw(graphics, name, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                        }
                        this.tagOffset += constants[5];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isNull((Object) dialog) && isNull((Object) focusedChar) && isNull(destination) && isNull(npcTarget)) {
                        nameDrawn = constants[5];
                        this.tagOffset += BitmapFont.regular.getHeight();
                        if (isZero(coloredName ? 1 : 0)) {
                            BitmapFont.defaultName.draw(graphics, name, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                            "".length();
                            if ("  ".length() > (0x3a ^ 0x3e)) {
                                return;
                            }
                        } else {
                            nameFonts[nameFontIndex].draw(graphics, name, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                        }
                        this.tagOffset += constants[5];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    }
                } else {
                    // In World.mode constants[5], the player shows a label chosen by pkEnabled
                    // instead of its name, and nameDrawn stays zero, so no clan line follows.
                    if (isZero(World.getInstance().pkEnabled ? 1 : 0)) {
                        this.tagOffset += BitmapFont.regular.getHeight();
                        BitmapFont.label.draw(graphics, UiText.selfLabel, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else {
                        this.tagOffset += BitmapFont.regular.getHeight();
                        BitmapFont.label.draw(graphics, UiText.selfLabelAlt, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                        "".length();
                        if (-(0x6d ^ 0x69) >= 0) {
                            return;
                        }
                    }
                    this.tagOffset += constants[5];
                }
            } else if (notNull((Object) getMyChar().focusedChar) && isNonZero(getMyChar().focusedChar.equals(this) ? 1 : 0)) {
                nameDrawn = constants[5];
                this.tagOffset += constants[4];
                drawFocusArrow(graphics, x - constants[41], y - this.tagOffset);
                this.tagOffset += BitmapFont.regular.getHeight();
                if (isZero(coloredName ? 1 : 0)) {
                    BitmapFont.defaultName.draw(graphics, name, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                    "".length();
                    if ((108 + 66 - 129 + 95 ^ 26 + 11 - -72 + 27) < 0) {
                        return;
                    }
                } else {
                    nameFonts[nameFontIndex].draw(graphics, name, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                }
                this.tagOffset += constants[5];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else if (isZero(showName ? 1 : 0)) {
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                nameDrawn = constants[5];
                this.tagOffset += BitmapFont.regular.getHeight();
                if (isZero(coloredName ? 1 : 0)) {
                    BitmapFont.defaultName.draw(graphics, name, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                    "".length();
                    if (((0x23 ^ 0x33) & ~(0x2b ^ 0x3b)) == "  ".length()) {
                        return;
                    }
                } else {
                    nameFonts[nameFontIndex].draw(graphics, name, x, y - this.tagOffset, constants[10], BitmapFont.outline);
                }
                this.tagOffset += constants[5];
            }
            // A character whose id is the negative of the player's id gets an extra line built
            // from the enemy prefix, two text entries around the player's name, and the enemy
            // suffix.
            if (equal(id, -getMyChar().id)) {
                this.tagOffset += nameFonts[nameFontIndex].getHeight();
                nameFonts[nameFontIndex].draw(graphics,
                        String.valueOf(new StringBuilder(String.valueOf(UiText.enemyPrefix)).append(texts[constants[24]]).append(getMyChar().name)
                        .append(texts[constants[37]]).append(UiText.enemySuffix)), x, y - this.tagOffset, constants[10], BitmapFont.outline);
                this.tagOffset += constants[5];
            }
            // clanName must be non-null here. The clan line is skipped when clanName equals
            // texts[constants[21]] or when no name line was drawn, and it sits constants[5] closer
            // than a full line.
            if (isZero(clanName.equals(texts[constants[21]]) ? 1 : 0) && isNonZero(nameDrawn)) {
                this.tagOffset += BitmapFont.regular.getHeight() - constants[5];
                int iconShift = constants[0];
                // A positive clanRole moves the clan text right by constants[4] to make room for
                // the role icon.
                if (isPositive(clanRole)) {
                    iconShift = constants[4];
                }
                BitmapFont.clan.draw(graphics, clanName, x + iconShift, y - this.tagOffset, constants[10], BitmapFont.clanOutline);
                // The role icon sits left of the centred clan text: x minus (half the text width,
                // dividing by constants[10], plus constants[13] minus the shift). Three role
                // values pick images constants[142], constants[143] and constants[144].
                if (equal(clanRole, constants[8])) {
                    ImageAtlas.draw(graphics, constants[142], x - (BitmapFont.clan.getWidth(clanName) / constants[10] + (constants[13] - iconShift)), y - this.tagOffset + constants[5],
                            constants[0], constants[29]);
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (equal(clanRole, constants[7])) {
                    ImageAtlas.draw(graphics, constants[143], x - (BitmapFont.clan.getWidth(clanName) / constants[10] + (constants[13] - iconShift)), y - this.tagOffset + constants[5],
                            constants[0], constants[29]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (equal(clanRole, constants[10])) {
                    ImageAtlas.draw(graphics, constants[144], x - (BitmapFont.clan.getWidth(clanName) / constants[10] + (constants[13] - iconShift)), y - this.tagOffset + constants[5],
                            constants[0], constants[29]);
                }
                this.tagOffset += constants[5];
            }
            // The rank ranges use strict comparisons at both ends, so a rank equal to constants[6]
            // or constants[72] matches no badge and falls through to the id branch.
            if (isPositive(rank) && lessThan(rank, constants[6])) {
                // All three rank badges raise the cursor by the height of image constants[145],
                // whichever image they draw.
                this.tagOffset += ImageAtlas.sizes[constants[145]][constants[7]];
                ImageAtlas.draw(graphics, constants[145], x, y - this.tagOffset, constants[0], constants[29]);
                this.tagOffset += constants[5];
                "".length();
                if (((0x12 ^ 0x40 ^ (2 ^ 0x46)) & (0x3c ^ 0x5b ^ (0x29 ^ 0x58) ^ -" ".length())) < 0) {
                    return;
                }
            } else if (greaterThan(rank, constants[6]) && lessThan(rank, constants[72])) {
                this.tagOffset += ImageAtlas.sizes[constants[145]][constants[7]];
                ImageAtlas.draw(graphics, constants[146], x, y - this.tagOffset, constants[0], constants[29]);
                this.tagOffset += constants[5];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            } else if (greaterThan(rank, constants[72]) && lessThan(rank, constants[147])) {
                this.tagOffset += ImageAtlas.sizes[constants[145]][constants[7]];
                ImageAtlas.draw(graphics, constants[148], x, y - this.tagOffset, constants[0], constants[29]);
                this.tagOffset += constants[5];
                "".length();
                if (((0xa3 ^ 0x98) & ~(0x59 ^ 0x62)) < 0) {
                    return;
                }
            } else if (isNonNegative(id)) {
                if (isNonNegative(hostility)) {
                    this.tagOffset += ImageAtlas.sizes[constants[149]][constants[7]];
                    ImageAtlas.draw(graphics, constants[149], x, y - this.tagOffset, constants[0], constants[29]);
                    this.tagOffset += constants[5];
                    return;
                }
                if (equal(statusIcon, constants[8])) {
                    this.tagOffset += ImageAtlas.sizes[constants[150]][constants[7]];
                    ImageAtlas.draw(graphics, constants[150], x, y - this.tagOffset, constants[0], constants[29]);
                    this.tagOffset += constants[5];
                    return;
                }
                if (equal(statusIcon, constants[10])) {
                    this.tagOffset += ImageAtlas.sizes[constants[151]][constants[7]];
                    ImageAtlas.draw(graphics, constants[151], x, y - this.tagOffset, constants[0], constants[29]);
                    this.tagOffset += constants[5];
                    return;
                }
                if (equal(statusIcon, constants[5])) {
                    this.tagOffset += ImageAtlas.sizes[constants[152]][constants[7]];
                    ImageAtlas.draw(graphics, constants[152], x, y - this.tagOffset, constants[0], constants[29]);
                    this.tagOffset += constants[5];
                    return;
                }
                if (equal(statusIcon, constants[7])) {
                    this.tagOffset += ImageAtlas.sizes[constants[153]][constants[7]];
                    ImageAtlas.draw(graphics, constants[153], x, y - this.tagOffset, constants[0], constants[29]);
                    this.tagOffset += constants[5];
                    return;
                }
                if (equal(statusIcon, constants[4])) {
                    this.tagOffset += ImageAtlas.sizes[constants[154]][constants[7]];
                    ImageAtlas.draw(graphics, constants[154], x, y - this.tagOffset, constants[0], constants[29]);
                    this.tagOffset += constants[5];
                    return;
                }
                if (equal(statusIcon, constants[30])) {
                    this.tagOffset += ImageAtlas.sizes[constants[154]][constants[7]];
                    ImageAtlas.draw(graphics, constants[152], x, y - this.tagOffset, constants[0], constants[29]);
                    this.tagOffset += constants[5];
                    return;
                }
                if (isPositive(iconTimer)) {
                    this.tagOffset += ImageAtlas.sizes[constants[155]][constants[7]];
                    ImageAtlas.draw(graphics, constants[155], x, y - this.tagOffset, constants[0], constants[29]);
                    this.tagOffset += constants[5];
                }
            }
        }
    }

    /**
     * Used by drawAccessory so that the accessory's depth follows the character's layer level.
     */
    private int addLayerOffset(int base) {
        return base + layerLevel * constants[6];
    }

    // Returns the index of the character with the given id in the world list.
    public static int indexOfChar(int charId) {
        int index = constants[0];
        "".length();
        if ("   ".length() <= 0) {
            return (0x35 ^ 0x3b) & ~(0x45 ^ 0x4b);
        }
        // Linear scan of World.characters that returns the first match; every element is cast to
        // GameChar. constants[54] is returned when no id matches.
        for (; !atLeast(index, World.characters.size()); index++) {
            if (equal(((GameChar) World.characters.elementAt(index)).id, charId)) {
                return index;
            }
        }
        return constants[54];
    }

    /**
     * Draws one of four frames chosen from MainCanvas.tick modulo constants[41], which makes a
     * repeating animation with no per-character timer.
     */
    public final void drawAnimatedFrame(GameGraphics graphics, int drawX, int drawY) {
        int[] frames;
        if (notNull(frames = getFrameImages())) {
            int phase;
            // The thresholds are tested in this order, so the first one the phase exceeds picks
            // the frame. The second and third frames are also moved down or left to make the sway.
            if (greaterThan(phase = MainCanvas.tick % constants[41], constants[24])) {
                ImageAtlas.draw(graphics, frames[constants[0]], drawX, drawY, constants[0], constants[18]);
                "".length();
                if ((0xa4 ^ 0xc2 ^ (0xd5 ^ 0xb7)) == -" ".length()) {
                    return;
                }
            } else if (greaterThan(phase, constants[30])) {
                ImageAtlas.draw(graphics, frames[constants[5]], drawX, drawY + constants[10], constants[0], constants[18]);
                "".length();
                if ((0x5f ^ 0x77 ^ (0x5f ^ 0x73)) <= "  ".length()) {
                    return;
                }
            } else if (greaterThan(phase, constants[8])) {
                ImageAtlas.draw(graphics, frames[constants[10]], drawX - constants[10], drawY + constants[5], constants[0], constants[18]);
                "".length();
                if ((23 + 72 - -55 + 9 ^ 16 + 68 - 82 + 153) != (0x43 ^ 0x6d ^ (0xb3 ^ 0x99))) {
                    return;
                }
            } else {
                ImageAtlas.draw(graphics, frames[constants[8]], drawX - constants[10], drawY, constants[0], constants[18]);
            }
        }
    }

    // Moves the character through a jump, handling walls, ceilings and landing.
    private void updateJump() {
        // Counts ticks spent in the air; the falling branch uses it to pace gravity.
        airTicks += constants[5];
        // Probes for a wall on the facing side at wallProbeHeight above the feet, using flag
        // constants[7] to the right and constants[34] to the left. A hit zeroes horizontal speed.
        if (equal(direction, constants[5])) {
            if (equal(TileMap.tileAt(x + halfWidth, y - wallProbeHeight) & constants[7], constants[7])) {
                velocityX = constants[0];
                "".length();
                if (("   ".length() ^ (0x7b ^ 0x7c)) != (53 + 115 - 72 + 96 ^ 85 + 76 - 35 + 70)) {
                    return;
                }
            }
        } else if (equal(TileMap.tileAt(x - halfWidth, y - wallProbeHeight) & constants[34], constants[34])) {
            velocityX = constants[0];
        }
        // Ceiling check, made only when y exceeds bodyHeight so that the probe row stays above
        // zero. Hitting a ceiling in mid-air starts a fall in state constants[7]; on a floor, y
        // snaps to its cell instead.
        if (greaterThan(y, bodyHeight) && isNonZero(TileMap.isTile(x, y - bodyHeight, constants[93]) ? 1 : 0)) {
            if (isZero(TileMap.isTile(x, y, constants[10]) ? 1 : 0)) {
                state = constants[7];
                airTicks = constants[0];
                jumpTicks = constants[0];
                velocityY = constants[5];
                "".length();
                if (((117 + 43 - 38 + 47 ^ 114 + 129 - 220 + 113)
                        & (154 + 77 - 146 + 91 ^ 118 + 141 - 164 + 50 ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            } else {
                y = TileMap.cellY(y);
            }
        }
        x += velocityX;
        y += velocityY;
        // A jump that passes the top of the map is held at y zero with its vertical speed stopped.
        if (isNegative(y)) {
            y = velocityY = constants[0];
        }
        // With no vertical speed and no floor under the feet, the character drops into state
        // constants[7], keeping a horizontal speed of getSpeed() shifted right by constants[5]
        // times direction.
        if (isZero(velocityY)) {
            if (notEqual(TileMap.tileAt(x, y) & constants[10], constants[10])) {
                state = constants[7];
                velocityX = (getSpeed() >> constants[5]) * direction;
                airTicks = jumpTicks = constants[0];
                "".length();
                if ("   ".length() == ((0xc8 ^ 0x90) & ~(0x62 ^ 0x3a))) {
                    return;
                }
            }
        } else if (isNegative(velocityY)) {
            // While rising, speed moves toward zero. On reaching zero it is forced to
            // constants[5], so the next tick runs the falling branch and not the standstill check.
            velocityY += constants[5];
            if (isZero(velocityY)) {
                velocityY = constants[5];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } else {
            // While falling, gravity adds constants[5] every constants[4] air ticks below the cap
            // constants[1]. Speed is then clamped to constants[8] so the floor look-ahead below
            // cannot be skipped.
            if (lessThan(velocityY, constants[1]) && isZero(airTicks % constants[4])) {
                velocityY += constants[5];
            }
            if (greaterThan(velocityY, constants[8])) {
                velocityY = constants[8];
            }
            // Looks constants[8] pixels ahead for a floor, and on finding one stops and snaps y
            // onto that floor.
            if (equal(TileMap.tileAt(x, y + constants[8]) & constants[10], constants[10]) && atMost(y, TileMap.floorY(y + constants[8]))) {
                velocityX = velocityY = constants[0];
                y = TileMap.floorY(y + constants[8]);
            }
            // A tile with flag constants[85], entered deeper than constants[34] into its cell,
            // sets the speeds, places y at the cell top plus constants[38], and ends in state
            // constants[21].
            if (isNonZero(TileMap.isTile(x, y, constants[85]) ? 1 : 0) && greaterThan(y % TileMap.tileSize, constants[34])) {
                state = constants[37];
                velocityX = direction << constants[5];
                velocityY >>= constants[10];
                y = TileMap.cellY(y) + constants[38];
                state = constants[21];
                return;
            }
            // Flag constants[94] also gives state constants[21], returning before horizontal
            // friction is applied.
            if (isNonZero(TileMap.isTile(x, y, constants[94]) ? 1 : 0)) {
                state = constants[21];
                return;
            }
        }
        // Friction moves velocityX one step of constants[5] toward zero on each tick that reaches
        // this point.
        if (isPositive(velocityX)) {
            velocityX -= constants[5];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (isNegative(velocityX)) {
            velocityX += constants[5];
        }
    }

    public final boolean usesSpecialGear() {
        // Headgear above constants[54] gives the same result as having no matching equipment.
        if (greaterThan(headgearId, constants[54])) {
            return constants[0] != 0;
        }
        // Otherwise the answer depends on equipment slot constants[7]: its template type must
        // equal constants[80] or constants[97]. Each link in that chain is null-checked first.
        if (notNull(equipment) && notNull(equipment[constants[7]]) && notNull(equipment[constants[7]].template)
                && (!notEqual(equipment[constants[7]].template.type, constants[80]) || equal(equipment[constants[7]].template.type, constants[97]))) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    public final void drawAccessory(GameGraphics graphics, int drawX, int drawY, int depth) {
        Wearable wearable;
        // Nothing is drawn when no wearable matches accessoryId. The depth passed in is shifted by
        // the character's layer level.
        if (notNull(wearable = findWearable(accessoryId, constants[0] != 0))) {
            wearable.draw(graphics, drawX, drawY, addLayerOffset(depth), constants[0]);
        }
    }

    /**
     * Stops all motion and counters and sets state constants[30], the same state path following
     * gives a non-player that is not standing on a floor.
     */
    private void resetMotion() {
        state = constants[30];
        velocityX = constants[0];
        velocityY = constants[0];
        airTicks = jumpTicks = constants[0];
    }
}
