/*
 * Holds the state of one actor and draws it. The state covers position, stats, equipment,
 * animation phases and the targets of its active skill. Drawing helpers turn that state into frame
 * numbers and offsets: an overlay sprite sheet drawn as a back layer then a front layer, a looping
 * effect animation and a progress bar. updateTargets collects targets into the effects array and
 * passes their positions to EffectRenderer.addChain. For the local player, the targets come from a
 * search of World.players and World.npcs and are submitted to TargetHandler. For other actors,
 * they come from npcList and followers, which are then cleared. Nearly every threshold, index and
 * flag is read from the shared constants108 table, so its entries decide which branch each method
 * takes.
 */
package game;

public class Player extends Actor {
    private static ResourceCache cache;
    public static boolean debugMode;
    public static boolean debugDraw;
    private static Player instance;
    public static boolean paused;
    public Model model;
    public long spawnTime;
    public static boolean initialized;
    public long lastMoveTime;
    public int posY;
    public int health;
    public int maxHealth;
    public int energy;
    public int maxEnergy;
    public short spriteId;
    public short overlayId;
    /**
     * Per-state frame starts for the body, read by computeBodyFrame at frameOffsetIndex when the
     * actor is attacking, shifted, moving or showing a high effect id. That index must stay within
     * this array's bounds.
     */
    private short[] frameOffsets;
    public static boolean resourcesLoaded;
    public long lastAttackTime;
    public Player target;
    public static boolean effectsEnabled;
    public short weaponId;
    public long lastHitTime;
    public boolean attacking;
    public boolean isMoving;
    public int stance;
    private int frameOffsetIndex;
    public ObjectList pendingEntries;
    public byte direction;
    public int frameBase;
    public int warGroupId;
    public short headId;
    public static boolean namesVisible;
    public static boolean autoMode;
    public boolean isLocalPlayer;
    /**
     * Rebuilt by each successful pass of updateTargets. Npc entries come first, then player
     * entries, and every entry shares the same TargetEntry info taken from World.targetInfos.
     */
    public TargetEntry[] effects;
    public short hairId;
    public boolean cooldownStarted;
    public GameMap currentMap;
    public byte faction;
    public boolean untargetable;
    public EquipSlot[] equipment;
    /**
     * Player targets handed to a non-local actor. updateTargets copies them into effects once,
     * then sets this field to null, so a later call does not redraw the same chain.
     */
    public Player[] followers;
    private int effectFrame;
    public boolean overlayShifted;
    private int effectFrameCounter;
    private int layerMode;
    public short nameHash;
    public int depth;
    public Skill activeEvent;
    /**
     * Lookup table behind almost every numeric choice in this code: slot indexes, thresholds,
     * frame strides, flip flags and colours. A method's behaviour changes when the entries it
     * reads change, and any method reading the table while it is still null throws
     * NullPointerException.
     */
    private static int[] constants108;
    public int groupId;
    public short effectId;
    public int progressMax;
    public short stanceValue;
    /**
     * Npc targets handed to a non-local actor. updateTargets consumes them the same way as
     * followers and resets this field to null afterwards.
     */
    public Npc[] npcList;
    private int bodyPhase;
    /**
     * Wall-clock time in milliseconds, recorded by updateTargets when a skill of the cooldown
     * category starts while it is not yet active.
     */
    private long cooldownStartTime;
    public int facing2;
    public int progress;
    public int posX;
    public boolean attackReady;
    public Npc current;
    private int effectPhase;
    public int enemyGroupId;
    private byte animPhase;
    /**
     * Per-weapon layout rows, replaced wholesale by loadFrameLayout. The field is null when the
     * current weapon id has no entry in SpriteData.layoutIndex.
     */
    private int[][] frameLayout;

    // Uses the loaded sprite data when present, otherwise the built-in table.
    private int animOffset() {
        SpriteData spriteData;
        // The sprite index is keyed by the decimal text of nameHash, so a hash of 12 is looked up
        // under the string "12". A hit returns that entry's id and skips the fixed table below.
        if (isNotNull(spriteData = (SpriteData) SpriteData.nameIndex.get(String.valueOf(this.nameHash)))) {
            return spriteData.id;
        }
        short nameHash = this.nameHash;
        // Each of these fixed hash values maps to its own consecutive slot of constants108, from
        // 195 upward to 211. A hash that matches none of them falls through to slot 35.
        if (notEqual(nameHash, (0xff ^ 0xbe) & ~(0x5a ^ 0x1b))) {
            if (notEqual(nameHash, 0x70 ^ 0x74)) {
                if (notEqual(nameHash, 0x19 ^ 0x1f)) {
                    if (notEqual(nameHash, 0x95 ^ 0x9d)) {
                        if (notEqual(nameHash, 0x71 ^ 0x78)) {
                            if (notEqual(nameHash, 0x76 ^ 0x67)) {
                                if (notEqual(nameHash, 0xb ^ 0x18)) {
                                    if (notEqual(nameHash, 0x2b ^ 0x3e)) {
                                        if (notEqual(nameHash, 0x33 ^ 0x2d)) {
                                            if (notEqual(nameHash, 0xb0 ^ 0x91)) {
                                                if (notEqual(nameHash, 0x9c ^ 0xbf)) {
                                                    if (notEqual(nameHash, 0x4a ^ 0x6f)) {
                                                        if (notEqual(nameHash, 5 ^ 0x22)) {
                                                            if (notEqual(nameHash, 0x5c ^ 0x77)) {
                                                                if (notEqual(nameHash, 0x78 ^ 0x27)) {
                                                                    if (notEqual(nameHash, 87 + 7 - 23 + 71)) {
                                                                        if (notEqual(nameHash, 27 + 81 - 98 + 145)) {
                                                                            if (notEqual(nameHash, 110 + 2 - 111 + 156)) {
                                                                                "".length();
                                                                                if (-(0x2f ^ 0x2b) >= 0) {
                                                                                    return (0xec ^ 0xa4) & ~(0x3f ^ 0x77)
                                                                                            & ~((0x3a ^ 0x64) & ~(0xe9 ^ 0xb7));
                                                                                }
                                                                                // Unmatched hashes share slot 35 with the very first
                                                                                // hash tested, so those two cases cannot be told
                                                                                // apart from the result.
                                                                                return constants108[35];
                                                                            }
                                                                            return constants108[211];
                                                                        }
                                                                        return constants108[210];
                                                                    }
                                                                    return constants108[209];
                                                                }
                                                                return constants108[208];
                                                            }
                                                            return constants108[207];
                                                        }
                                                        return constants108[206];
                                                    }
                                                    return constants108[205];
                                                }
                                                return constants108[204];
                                            }
                                            return constants108[203];
                                        }
                                        return constants108[202];
                                    }
                                    return constants108[201];
                                }
                                return constants108[200];
                            }
                            return constants108[199];
                        }
                        return constants108[198];
                    }
                    return constants108[197];
                }
                return constants108[196];
            }
            return constants108[195];
        }
        return constants108[35];
    }

    /**
     * Picks the sprite list of the current map for this actor's layer: downItems when layerMode is
     * zero, upItems otherwise. The result is null when no map is set, so callers must check it
     * before iterating.
     */
    private MapSprite[] sprites() {
        if (isNull(currentMap)) {
            return null;
        }
        MapSprite[] items;
        if (isZero(layerMode)) {
            items = currentMap.downItems;
            "".length();
            if (-" ".length() > " ".length()) {
                return null;
            }
        } else {
            items = currentMap.upItems;
        }
        return items;
    }

    /**
     * Computes the vertical lift applied to drawn sprites, starting from slot 0. The moving check
     * comes after the attack check, so a moving actor's value replaces any attack value.
     */
    private int dy() {
        int offset = constants108[0];
        if (isNonZero(attackReady ? 1 : 0)) {
            // When ready to attack, the item held in equipment slot constants108[7] picks the
            // lift: one specific item id gives slot 7 and any other gives slot 30. That slot and
            // its item must be non-null, or this line throws.
            if (isEqual(equipment[constants108[7]].item.id, constants108[84])) {
                offset = constants108[7];
                "".length();
                if ("   ".length() == 0) {
                    return (0x72 ^ 0x49) & ~(0x87 ^ 0xbc);
                }
            } else {
                offset = constants108[30];
            }
        }
        if (isNonZero(isMoving ? 1 : 0)) {
            offset = constants108[10];
            // A moving actor normally gets slot 10, but one particular depth value reduces it to
            // slot 7.
            if (isEqual(depth, constants108[8])) {
                offset = constants108[7];
            }
        }
        return offset;
    }

    /**
     * Does a linear scan of pendingEntries and returns the first skill whose info equals the
     * argument by equals(), or null when none matches. pendingEntries must already exist, and
     * duplicates past the first match are never reached.
     */
    public final Skill getEntryInfo(SkillInfo skillInfo) {
        int i = constants108[0];
        "".length();
        if (-" ".length() >= 0) {
            return null;
        }
        for (; !isAtOrPast(i, pendingEntries.size()); i++) {
            Skill skill;
            if (isNonZero((skill = (Skill) pendingEntries.elementAt(i)).info.equals(skillInfo) ? 1 : 0)) {
                return skill;
            }
        }
        return null;
    }

    /**
     * Draws the overlay sheet for overlayId. Nothing is drawn when overlayId is negative or the
     * sheet cannot be found. The back layer is always drawn before the front layer, so the front
     * layer paints over it.
     */
    private void drawOverlay(Renderer renderer, int x, int y, int scale) {
        if (isNonNegative(overlayId)) {
            SpriteSheet sheet = getSpriteSheet(overlayId, constants108[0] != 0);
            int yOffset = constants108[0];
            // The frame base becomes a vertical offset only for the two depth values held in slots
            // 5 and 30, and only while frameBase does not exceed slot 5. For example, frameBase 2
            // at scale 3 moves the overlay down by 6.
            if ((!notEqual(depth, constants108[5]) || isEqual(depth, constants108[30])) && isAtMost(frameBase, constants108[5])) {
                yOffset = frameBase * scale;
            }
            if (isNotNull(sheet)) {
                // The shifted path applies only while overlayShifted is set and the held item is
                // one of two specific ids. It uses fixed shifts, while the path further down uses
                // horizontalOffset() instead.
                if (isNonZero(overlayShifted ? 1 : 0) && (!notEqual(equipment[constants108[7]].item.id, constants108[80]) || isEqual(equipment[constants108[7]].item.id, constants108[97]))) {
                    // The horizontal shift from slot 55 is dropped for the two special depths. The
                    // vertical shift depends on stance, but those depths cancel it as well.
                    int shiftX = constants108[55];
                    if (!notEqual(depth, constants108[5]) || isEqual(depth, constants108[30])) {
                        shiftX = constants108[0];
                    }
                    int shiftY = constants108[0];
                    if (isEqual(stance, constants108[5])) {
                        shiftY = constants108[8];
                    }
                    if (!notEqual(depth, constants108[5]) || isEqual(depth, constants108[30])) {
                        shiftY = constants108[0];
                    }
                    int backX = x + shiftX;
                    // The vertical position combines the depth-based offset, the lift from dy()
                    // and the stance shift. dy() is evaluated again for the front layer and gives
                    // the same value because no state changes in between.
                    int backY = y + yOffset - dy() - shiftY;
                    int backFrame;
                    // Outside the two special depths, the frame comes from the effect phase: slot
                    // 4 plus effectPhase times the stride in slot 6. Inside them, the body's
                    // current frame is reused so the overlay stays in step with the body.
                    if (notEqual(depth, constants108[5]) && notEqual(depth, constants108[30])) {
                        backFrame = constants108[4] + effectPhase * constants108[6];
                        "".length();
                        if (((0x79 ^ 0x52) & ~(7 ^ 0x2c)) > " ".length()) {
                            return;
                        }
                    } else {
                        backFrame = currentFrame();
                    }
                    int backFlip;
                    // Facing equal to slot 5 draws with flip value slot 0, and every other facing
                    // uses slot 10.
                    if (isEqual(facing2, constants108[5])) {
                        backFlip = constants108[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        backFlip = constants108[10];
                    }
                    sheet.drawBack(renderer, backX, backY, backFrame, backFlip);
                    int frontX = x + shiftX;
                    int frontY = y + yOffset - dy() - shiftY;
                    int frontFrame;
                    if (notEqual(depth, constants108[5]) && notEqual(depth, constants108[30])) {
                        frontFrame = constants108[4] + effectPhase * constants108[6];
                        "".length();
                        if (((0x13 ^ 0x27 ^ (0x5a ^ 0xc)) & (1 ^ 0x25 ^ (0x6f ^ 0x29) ^ -" ".length())) > 0) {
                            return;
                        }
                    } else {
                        frontFrame = currentFrame();
                    }
                    int frontFlip;
                    if (isEqual(facing2, constants108[5])) {
                        frontFlip = constants108[0];
                        "".length();
                        if ("  ".length() >= (0x7e ^ 0x7a)) {
                            return;
                        }
                    } else {
                        frontFlip = constants108[10];
                    }
                    sheet.drawFront(renderer, frontX, frontY, frontFrame, frontFlip);
                    // The early return stops the unshifted path below from drawing the same
                    // overlay a second time.
                    return;
                }
                // The unshifted path applies no stance shift. Its horizontal offset comes from
                // horizontalOffset() and is recomputed separately for each layer.
                int backX = x + horizontalOffset();
                int backY = y + yOffset - dy();
                int backFrame;
                if (notEqual(depth, constants108[5]) && notEqual(depth, constants108[30])) {
                    backFrame = constants108[4] + effectPhase * constants108[6];
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                } else {
                    backFrame = currentFrame();
                }
                int backFlip;
                if (isEqual(facing2, constants108[5])) {
                    backFlip = constants108[0];
                    "".length();
                    if ((0x24 ^ 0x20) != (0x2d ^ 0x29)) {
                        return;
                    }
                } else {
                    backFlip = constants108[10];
                }
                sheet.drawBack(renderer, backX, backY, backFrame, backFlip);
                int frontX = x + horizontalOffset();
                int frontY = y + yOffset - dy();
                int frontFrame;
                if (notEqual(depth, constants108[5]) && notEqual(depth, constants108[30])) {
                    frontFrame = constants108[4] + effectPhase * constants108[6];
                    "".length();
                    if ((0xb0 ^ 0xb4) > (0x4c ^ 0x48)) {
                        return;
                    }
                } else {
                    frontFrame = currentFrame();
                }
                int frontFlip;
                if (isEqual(facing2, constants108[5])) {
                    frontFlip = constants108[0];
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                } else {
                    frontFlip = constants108[10];
                }
                sheet.drawFront(renderer, frontX, frontY, frontFrame, frontFlip);
            }
        }
    }

    /**
     * Three-way comparison of two longs that returns -1, 0 or 1. Comparing directly, not
     * subtracting, keeps the sign correct even for Long.MIN_VALUE against 1, where a subtraction
     * would overflow.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    public final void drawProgressBar(Renderer renderer, int x, int y) {
        // The fill is scaled to the full bar width held in slot 35, with integer division
        // truncating. For a full width W, progress 30 of 120 gives W/4. A progressMax of zero
        // throws ArithmeticException.
        int width = progress * constants108[35] / progressMax;
        // For most depths, a short fill is raised to the minimum width in slot 10 so that some
        // colour always shows. The two depths in slots 4 and 45 force an empty bar instead.
        if (notEqual(depth, constants108[4]) && notEqual(depth, constants108[45]) && isLess(width, constants108[10])) {
            width = constants108[10];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (!notEqual(depth, constants108[4]) || isEqual(depth, constants108[45])) {
            width = constants108[0];
        }
        // A fill wider than the full bar is reset to zero, not capped at the full width.
        if (isGreater(width, constants108[35])) {
            width = constants108[0];
        }
        // Draws in three passes: the background across the full width, then the fill in this
        // actor's colour, then the outline last so it stays visible over both.
        renderer.setColor(constants108[105]);
        renderer.fillRect(x, y, constants108[35], constants108[7]);
        renderer.setColor(getColor());
        renderer.fillRect(x, y, width, constants108[7]);
        renderer.setColor(constants108[0]);
        renderer.drawRect(x, y, constants108[35], constants108[7]);
    }

    public final void loadFrameLayout() {
        // The layout is keyed by the decimal text of the held item's id. Equipment slot
        // constants108[7] and its item must be non-null, or this line throws.
        frameLayout = (int[][]) SpriteData.layoutIndex.get(String.valueOf(equipment[constants108[7]].item.id));
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    /**
     * Computes the body frame as a base index plus bodyPhase times the stride in slot 6. For
     * example, with bodyPhase 2 the frame is the base plus twice the stride.
     */
    private int computeBodyFrame() {
        // An idle actor always uses frameBase. Idle here means not ready to attack, not shifted,
        // not moving and with effectId no higher than slot 54.
        if (isZero(attackReady ? 1 : 0) && isZero(overlayShifted ? 1 : 0) && isZero(isMoving ? 1 : 0) && isAtMost(effectId, constants108[54])) {
            return frameBase + bodyPhase * constants108[6];
        }
        int frame;
        // A busy actor outside the two special depths starts from its entry in frameOffsets. The
        // special depths keep frameBase just like an idle actor.
        if (notEqual(depth, constants108[5]) && notEqual(depth, constants108[30])) {
            frame = frameOffsets[frameOffsetIndex] + bodyPhase * constants108[6];
            "".length();
            if ((0xc ^ 9) <= 0) {
                return (0x1f ^ 0xe) & ~(0x11 ^ 0);
            }
        } else {
            frame = frameBase + bodyPhase * constants108[6];
        }
        return frame;
    }

    /**
     * Draws a looping effect animation from the sheet for effectId, but only after that sheet
     * reports it has loaded. The back and front layers use the same frame.
     */
    public final void drawEffect(Renderer renderer, int x, int y) {
        SpriteSheet sheet;
        if (isNotNull(sheet = getSpriteSheet(effectId, constants108[5] != 0)) && isNonZero(sheet.loaded ? 1 : 0)) {
            // The frame advances only on game ticks divisible by slot 37, so the effect animates
            // slower than the game loop. Between those ticks the same frame is redrawn.
            if (isZero(GameLoop.tick % constants108[37])) {
                int frameCount;
                // The number of frames per layer is the total frame count divided by the number of
                // layers. A zero result is replaced by slot 5 before being used as the modulus.
                if (isZero(frameCount = sheet.frames.size() / sheet.layers.length)) {
                    frameCount = constants108[5];
                }
                // The counter wraps with the modulo, so with 4 frames per layer it runs 1, 2, 3,
                // 0, and so on. The result is stored as the frame index that is drawn.
                effectFrameCounter = (byte) ((effectFrameCounter + constants108[5]) % frameCount);
                effectFrame = effectFrameCounter;
            }
            sheet.drawBack(renderer, x, y, toFrameIndex(sheet.frameIds[effectFrame]), constants108[10]);
            sheet.drawFront(renderer, x, y, toFrameIndex(sheet.frameIds[effectFrame]), constants108[10]);
        }
    }

    /**
     * Moves an index forward by one stride from slot 6 for each step of animPhase.
     */
    private int adjustIndex(int index) {
        return index + animPhase * constants108[6];
    }

    /**
     * A stance of zero stores the value from slot 37. Any other stance, including a negative one,
     * stores slot 5.
     */
    public final void applyStance() {
        if (isZero(stance)) {
            stanceValue = (short) constants108[37];
            "".length();
            if (-(0x81 ^ 0x85) > 0) {
                return;
            }
        } else {
            stanceValue = (short) constants108[5];
        }
    }

    // Collects the npcs and players in range of the active skill and marks them as its targets.
    public final void updateTargets() {
        try {
            // The local player searches the world for targets. Any other actor only replays the
            // npcList and followers it was given, in the branch further down.
            if (isNonZero(isLocalPlayer ? 1 : 0)) {
                // Skills whose target type equals slot 10 gather no targets, and they also skip
                // the cooldown start below.
                if (isEqual(activeEvent.info.targetType, constants108[10])) {
                    return;
                }
                // A cooldown-category skill that is not yet active records its start flag and time
                // before the target checks. This happens even if the attack is then refused.
                if (isEqual(activeEvent.info.category, constants108[96]) && isZero(activeEvent.isActive() ? 1 : 0)) {
                    cooldownStarted = constants108[5] != 0;
                    cooldownStartTime = System.currentTimeMillis();
                }
                // An attack needs a map and either an npc target or a player target that passes
                // isValidTarget. The npc target is preferred, because the player-target search
                // below runs only when target is set.
                if (isNotNull(currentMap) && (!isNull(current) || isNotNull((Object) target) && isNonZero(isValidTarget(target) ? 1 : 0))) {
                    // While the game reports busy, the method stops before beginAttack, so no
                    // attack starts and effects keeps its old contents.
                    if (isNonZero(Game.getInstance().isBusy() ? 1 : 0)) {
                        return;
                    }
                    beginAttack();
                    "".length();
                    int rangeX = activeEvent.rangeX();
                    int rangeY = activeEvent.rangeY();
                    ObjectList npcTargets = new ObjectList();
                    ObjectList playerTargets = new ObjectList();
                    // The chosen player goes first and counts toward maxTargets. With maxTargets
                    // of 1, neither search below adds anything.
                    if (isNotNull((Object) target)) {
                        playerTargets.addElement(target);
                        int playerIndex = constants108[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        // The search stops as soon as npc and player targets together reach
                        // maxTargets, so earlier entries in World.players win.
                        for (; isLess(playerIndex, World.players.size()) && !isAtOrPast(npcTargets.size() + playerTargets.size(), activeEvent.maxTargets); playerIndex++) {
                            Player other;
                            // A nearby player qualifies only if it is not in one of three excluded
                            // depths, is targetable, is not the main target and passes
                            // isValidTarget. It must also lie in the skill's range box around the
                            // target and on the side this actor faces. For example, a target at
                            // 100,50 with ranges 20 and 10 accepts x from 80 to 120 and y from 40
                            // to 60.
                            if (notEqual((other = (Player) World.players.elementAt(playerIndex)).depth, constants108[45]) && notEqual(other.depth, constants108[4])
                                    && notEqual(other.depth, constants108[15]) && isZero(other.untargetable ? 1 : 0) && isZero(other.equals(target) ? 1 : 0)
                                    && isNonZero(isValidTarget(other) ? 1 : 0) && isAtMost(target.posX - rangeX, other.posX) && isAtMost(other.posX, target.posX + rangeX)
                                    && isAtMost(target.posY - rangeY, other.posY) && isAtMost(other.posY, target.posY + rangeY)
                                    && (isEqual(facing2, constants108[54]) && !isGreater(other.posX, posX) || isEqual(facing2, constants108[5]) && isAtOrPast(other.posX, posX))) {
                                playerTargets.addElement(other);
                            }
                        }
                        int npcIndex = constants108[0];
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                        for (; isLess(npcIndex, World.npcs.size()); npcIndex++) {
                            // The npc search checks the shared limit at the top of each pass, so
                            // it adds nothing once the player search has already filled
                            // maxTargets.
                            if (isAtOrPast(npcTargets.size() + playerTargets.size(), activeEvent.maxTargets)) {
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break;
                            }
                            Npc npc;
                            // An npc qualifies when its state is neither zero nor slot 5 and it
                            // lies in the same range box and facing side used for players.
                            if (notEqual((npc = (Npc) World.npcs.elementAt(npcIndex)).state, constants108[5]) && isNonZero(npc.state)
                                    && isAtMost(target.posX - rangeX, npc.posX) && isAtMost(npc.posX, target.posX + rangeX) && isAtMost(target.posY - rangeY, npc.posY)
                                    && isAtMost(npc.posY, target.posY + rangeY)
                                    && (isEqual(facing2, constants108[54]) && !isGreater(npc.posX, posX) || isEqual(facing2, constants108[5]) && isAtOrPast(npc.posX, posX))) {
                                npcTargets.addElement(npc);
                            }
                        }
                    } else if (isNotNull(current) && notEqual(current.state, constants108[5]) && isNonZero(current.state)) {
                        // With an npc as the main target, nearby npcs are matched in a fixed box
                        // of slots 71 and 3 around it, ignoring both the skill range and facing.
                        // Nearby players come after them.
                        npcTargets.addElement(current);
                        int npcIndex = constants108[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        for (; isLess(npcIndex, World.npcs.size()) && !isAtOrPast(npcTargets.size() + playerTargets.size(), activeEvent.maxTargets); npcIndex++) {
                            Npc npc;
                            if (notEqual((npc = (Npc) World.npcs.elementAt(npcIndex)).state, constants108[5]) && isNonZero(npc.state)
                                    && isZero(npc.equals(current) ? 1 : 0) && isAtMost(current.posX - constants108[71], npc.posX)
                                    && isAtMost(npc.posX, current.posX + constants108[71]) && isAtMost(current.posY - constants108[3], npc.posY)
                                    && isAtMost(npc.posY, current.posY + constants108[3])) {
                                npcTargets.addElement(npc);
                            }
                        }
                        int playerIndex = constants108[0];
                        "".length();
                        if ((120 + 33 - 26 + 62 ^ 12 + 78 - -50 + 44) <= 0) {
                            return;
                        }
                        for (; isLess(playerIndex, World.players.size()) && !isAtOrPast(npcTargets.size() + playerTargets.size(), activeEvent.maxTargets); playerIndex++) {
                            Player other;
                            // Players are filtered by faction or group as well as by range. They
                            // qualify when both factions are within slots 7 to 30 and differ, when
                            // either faction equals slot 8, or when both factions equal slot 5.
                            // They also qualify when the other player's group matches a
                            // non-negative enemyGroupId or warGroupId. Range and facing are then
                            // checked around the npc target.
                            if (notEqual((other = (Player) World.players.elementAt(playerIndex)).depth, constants108[45]) && notEqual(other.depth, constants108[4])
                                    && notEqual(other.depth, constants108[15]) && isZero(other.untargetable ? 1 : 0) && (isAtOrPast(faction, constants108[7])
                                    && isAtMost(faction, constants108[30]) && isAtOrPast(other.faction, constants108[7]) && isAtMost(other.faction, constants108[30])
                                    && !isEqual(faction, other.faction) || !notEqual(other.faction, constants108[8]) || !notEqual(faction, constants108[8])
                                    || isEqual(other.faction, constants108[5]) && !notEqual(faction, constants108[5]) || isNonNegative(enemyGroupId) && !notEqual(enemyGroupId, other.groupId)
                                    || isNonNegative(warGroupId) && isEqual(warGroupId, other.groupId)) && isAtMost(current.posX - rangeX, other.posX)
                                    && isAtMost(other.posX, current.posX + rangeX) && isAtMost(current.posY - rangeY, other.posY) && isAtMost(other.posY, current.posY + rangeY)
                                    && (isEqual(facing2, constants108[54]) && !isGreater(other.posX, posX) || isEqual(facing2, constants108[5]) && isAtOrPast(other.posX, posX))) {
                                playerTargets.addElement(other);
                            }
                        }
                    }
                    // The combined array keeps npc entries in front of player entries, so entry 0
                    // is the main target whenever one was added first.
                    effects = new TargetEntry[npcTargets.size() + playerTargets.size()];
                    int i = constants108[0];
                    "".length();
                    if ((0x56 ^ 0x52) <= -" ".length()) {
                        return;
                    }
                    for (; !isAtOrPast(i, npcTargets.size()); i++) {
                        effects[i] = new TargetEntry();
                        // Every entry takes the same info from the slot indexed by the map's count
                        // minus slot 5. That index must fall inside World.targetInfos.
                        effects[i].info = World.targetInfos[currentMap.count - constants108[5]];
                        effects[i].npc = (Npc) npcTargets.elementAt(i);
                    }
                    int j = constants108[0];
                    "".length();
                    if ((33 + 135 - 39 + 45 ^ 55 + 111 - 15 + 19) == -" ".length()) {
                        return;
                    }
                    for (; !isAtOrPast(j, playerTargets.size()); j++) {
                        effects[j + npcTargets.size()] = new TargetEntry();
                        effects[j + npcTargets.size()].info = World.targetInfos[currentMap.count - constants108[5]];
                        effects[j + npcTargets.size()].player = (Player) playerTargets.elementAt(j);
                    }
                    // A chain is drawn only when there are more entries than slot 5. It starts at
                    // entry 0, and the following entries provide its points.
                    if (isGreater(effects.length, constants108[5])) {
                        GridPoint origin = new GridPoint();
                        if (isNotNull(effects[constants108[0]].npc)) {
                            origin = new GridPoint(effects[constants108[0]].npc.posX, effects[constants108[0]].npc.posY);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (isNotNull((Object) effects[constants108[0]].player)) {
                            origin = new GridPoint(effects[constants108[0]].player.posX, effects[constants108[0]].player.posY);
                        }
                        ObjectList points = new ObjectList();
                        int pointIndex = constants108[5];
                        "".length();
                        if ((0xc1 ^ 0xc7 ^ "   ".length()) <= 0) {
                            return;
                        }
                        // Points are collected from slot 5 onward. The loop stops after adding the
                        // first index greater than slot 4, so a large target list still yields a
                        // bounded chain.
                        while (!isAtOrPast(pointIndex, effects.length)) {
                            if (isNotNull(effects[pointIndex].npc)) {
                                points.addElement(new GridPoint(effects[pointIndex].npc.posX, effects[pointIndex].npc.posY));
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            } else if (isNotNull((Object) effects[pointIndex].player)) {
                                points.addElement(new GridPoint(effects[pointIndex].player.posX, effects[pointIndex].player.posY));
                            }
                            if (!isGreater(pointIndex, constants108[4])) {
                                pointIndex++;
                                continue;
                            }
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                            break;
                        }
                        EffectRenderer.addChain(points, origin, constants108[5] != 0, getColor());
                    }
                    // Reports the kind of target to the handler: slot 5 for an npc target, slot 10
                    // for a player target, and slot 0 when neither is set. The npc check comes
                    // first, so it wins when both are set.
                    int targetKind = constants108[0];
                    if (isNotNull(current)) {
                        targetKind = constants108[5];
                        "".length();
                        if (-" ".length() >= "  ".length()) {
                            return;
                        }
                    } else if (isNotNull((Object) target)) {
                        targetKind = constants108[10];
                    }
                    if (isNonZero(isLocalPlayer ? 1 : 0)) {
                        TargetHandler.getInstance().submit(npcTargets, playerTargets, targetKind);
                        return;
                    }
                    return;
                }
                return;
            }
            // A non-local actor also needs a map and a main target, but it skips isValidTarget and
            // the busy check. It builds effects only from the lists it was handed.
            if (isNotNull(currentMap) && (!isNull(current) || isNotNull((Object) target))) {
                // When both lists are present, npcs fill the front of the array and followers fill
                // the rest. Both lists are then cleared so they are used only once.
                if (isNotNull(npcList) && isNotNull(followers)) {
                    effects = new TargetEntry[npcList.length + followers.length];
                    int i = constants108[0];
                    "".length();
                    if (" ".length() == 0) {
                        return;
                    }
                    for (; !isAtOrPast(i, npcList.length); i++) {
                        effects[i] = new TargetEntry();
                        effects[i].info = World.targetInfos[currentMap.count - constants108[5]];
                        effects[i].npc = npcList[i];
                    }
                    int j = constants108[0];
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                    for (; !isAtOrPast(j, followers.length); j++) {
                        effects[j + npcList.length] = new TargetEntry();
                        effects[j + npcList.length].info = World.targetInfos[currentMap.count - constants108[5]];
                        effects[j + npcList.length].player = followers[j];
                    }
                    npcList = null;
                    followers = null;
                    "".length();
                    if ((0xad ^ 0xa9) < 0) {
                        return;
                    }
                } else if (isNotNull(npcList)) {
                    effects = new TargetEntry[npcList.length];
                    int i = constants108[0];
                    "".length();
                    if (((115 + 90 - 133 + 62 ^ 17 + 85 - 59 + 105)
                            & (150 + 68 - 39 + 32 ^ 184 + 159 - 249 + 99 ^ -" ".length())) > "  ".length()) {
                        return;
                    }
                    for (; !isAtOrPast(i, npcList.length); i++) {
                        effects[i] = new TargetEntry();
                        effects[i].info = World.targetInfos[currentMap.count - constants108[5]];
                        effects[i].npc = npcList[i];
                    }
                    npcList = null;
                    "".length();
                    if (-" ".length() >= ((0x59 ^ 1 ^ (0x4d ^ 0x51)) & (0xc1 ^ 0x95 ^ (0x3c ^ 0x2c) ^ -" ".length()))) {
                        return;
                    }
                } else if (isNotNull(followers)) {
                    effects = new TargetEntry[followers.length];
                    int i = constants108[0];
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                    for (; !isAtOrPast(i, followers.length); i++) {
                        effects[i] = new TargetEntry();
                        effects[i].info = World.targetInfos[currentMap.count - constants108[5]];
                        effects[i].player = followers[i];
                    }
                    followers = null;
                }
                // If neither list was set, effects keeps whatever the previous call stored. This
                // check additionally requires entry 0 to be present before the chain is built from
                // it.
                if (isGreater(effects.length, constants108[5]) && isNotNull(effects[constants108[0]])) {
                    GridPoint origin = new GridPoint();
                    if (isNotNull(effects[constants108[0]].npc)) {
                        origin = new GridPoint(effects[constants108[0]].npc.posX, effects[constants108[0]].npc.posY);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isNotNull((Object) effects[constants108[0]].player)) {
                        origin = new GridPoint(effects[constants108[0]].player.posX, effects[constants108[0]].player.posY);
                    }
                    ObjectList points = new ObjectList();
                    int pointIndex = constants108[5];
                    "".length();
                    if (-" ".length() == (0x62 ^ 0x10 ^ (0xb4 ^ 0xc2))) {
                        return;
                    }
                    while (!isAtOrPast(pointIndex, effects.length)) {
                        if (isNotNull(effects[pointIndex].npc)) {
                            points.addElement(new GridPoint(effects[pointIndex].npc.posX, effects[pointIndex].npc.posY));
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        } else if (isNotNull((Object) effects[pointIndex].player)) {
                            points.addElement(new GridPoint(effects[pointIndex].player.posX, effects[pointIndex].player.posY));
                        }
                        if (!isGreater(pointIndex, constants108[4])) {
                            pointIndex++;
                            continue;
                        }
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                        break;
                    }
                    EffectRenderer.addChain(points, origin, constants108[5] != 0, getColor());
                    return;
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
