/*
 * Simulates and draws one game actor: its position and motion against the tile map, its facing and
 * animation choice, and the items it holds. updatePhysics and updateMovement advance posX and posY
 * each step and write a frame value into baseX, which the rendering code beside them reads
 * alongside facing. Sprite cells are kept in the static cache2, which every actor shares.
 * moveUnitFromGroup and moveUnitToGroup read two bytes from a packet, move an item between
 * childList and boxSlots, adjust Game's equipment totals and make Game rebuild its cached panel
 * and list. Every numeric constant comes from constants99 by index.
 */
package game;

public class Actor extends Entity {
    /**
     * Keyed by the decimal string of a sprite id and shared by all actors, so a cell built once is
     * reused by every later lookup.
     */
    private static ObjectCache cache2;
    public static boolean paused;
    public static boolean dirty3;
    private static Actor instance;
    public static boolean active3;
    public Animation animation;
    public long startTime;
    public static boolean initialized;
    public long elapsedTime;
    public int baseHeight;
    public int posY;
    public int anchorOffset;
    public int anchorY;
    public int anchorY2;
    public short frameCount2;
    public short frameSpeed;
    public short frameDelay;
    public boolean active;
    public Target target;
    public int cursor;
    public String label;
    public int angle;
    public static int sharedCounter;
    public long cooldownEnd;
    public byte bankIndex;
    public byte byteFlag;
    public short armor;
    public Actor partner;
    public int baseX;
    public Item[] slots;
    private int attackCooldown;
    public boolean controllable;
    private int innerIndex;
    private int moveY;
    private int offsetTop;
    private int animPhase;
    public boolean alive;
    public Item[] childList;
    public int offsetX;
    public Item[] activeSlots;
    public boolean canAttack2;
    private int ammo5;
    public short altMode;
    /**
     * Messages printed when a packet move fails; the catch blocks index it through constants99.
     */
    private static String[] labels;
    public int accel;
    public int state;
    public Counter counter;
    public int baseCost;
    // Shared table of integer constants used throughout the class.
    private static int[] constants99;
    public short deathFlag;
    private int anchorX;
    public short knockbackX;
    private int cycleIndex;
    public PathList waypoints;
    public boolean engaged;
    public int dx;
    public short edgeStep;
    public int facing;
    public int posX;
    public boolean airborne;
    public Item[] boxSlots;
    /**
     * Indexed first by anchorX and then by innerIndex to pick the frame that drawSprite paints.
     */
    private int[][] animFrames;
    /**
     * Used in two places in updatePhysics: its col bounds the horizontal step of non-controllable
     * actors, and its row triggers resetState once posY passes below it.
     */
    public PathNode goal;

    /**
     * Returns the linked counter's value, or constants99[0] when no counter is attached.
     */
    private int getLinkedHitPoints() {
        if (isNotNull(this.counter)) {
            return this.counter.getValue();
        }
        return constants99[0];
    }

    /**
     * Does nothing for actors that are not controllable. The target's model is cleared before the
     * reference is dropped, so the target keeps no model after release.
     */
    public final void releaseTarget() {
        if (isNonZero(this.controllable ? 1 : 0) && isNotNull((Object) this.target)) {
            this.target.model = null;
            this.target = null;
        }
    }

    private void drawSprite(Painter graphics) {
        // Mirror mode defaults to constants99[10] and switches to constants99[0] only when facing
        // equals constants99[5].
        int mirror = constants99[10];
        if (isEqual(this.facing, constants99[5])) {
            mirror = constants99[0];
        }
        DrawUtil.drawFrame(graphics, this.animFrames[this.anchorX][this.innerIndex], this.posX, this.posY, mirror, constants99[18]);
    }

    public final void renderLayers(Painter graphics, int x, int y, int layer) {
        // The sprite id comes from altMode. A sentinel id returns null and nothing is painted.
        CellSprite cell = getOrCreateCell(this.altMode, constants99[0] != 0);
        if (isNotNull(cell)) {
            // The frame cycle advances only on ticks that divide evenly by constants99[30], so the
            // animation runs slower than the render rate.
            if (isZero(GameScreen.tick % constants99[30])) {
                int slotCount = cell.entries.size() / constants99[6];
                // If the cell has fewer entries than the divisor, the integer division gives zero,
                // and the fallback keeps the modulo below from dividing by zero.
                if (isZero(slotCount)) {
                    slotCount = constants99[5];
                }
                this.cycleIndex = (byte) ((this.cycleIndex + constants99[5]) % slotCount);
            }
            // The same cell is painted twice, mirrored first and then normal, at the same position
            // and layer offset.
            cell.paintEntriesMirrored(graphics, x, y, offsetFrom(layer), constants99[0]);
            cell.paintEntries(graphics, x, y, offsetFrom(layer), constants99[0]);
        }
    }

    private void updateMovement() {
        // Horizontal travel is dx times facing, so one dx value moves the actor either way
        // depending on which way it faces.
        this.posX += this.dx * this.facing;
        this.posY += this.offsetTop;
        // offsetTop is a vertical velocity. It is added to posY and then grows by constants99[5]
        // each step, so the motion curves over time.
        this.offsetTop += constants99[5];
        if (isZero(this.cursor)) {
            this.baseX = constants99[13];
        } else {
            this.baseX = constants99[50];
        }
        // While engaged, specific offsetTop values override the frame chosen from cursor above,
        // and each value maps to its own frame.
        if (isNonZero(this.engaged ? 1 : 0)) {
            if (isEqual(this.offsetTop, constants99[95])) {
                this.baseX = constants99[34];
            } else if (isEqual(this.offsetTop, constants99[55])) {
                this.baseX = constants99[24];
            } else if (isEqual(this.offsetTop, constants99[54])) {
                this.baseX = constants99[37];
            } else if (isZero(this.offsetTop)) {
                this.baseX = constants99[21];
            }
        }
        // When the vertical velocity reaches zero, the actor's state, the first waypoint's tag,
        // cursor and accel are all reset. The waypoint list must not be empty at that point.
        if (isZero(this.offsetTop)) {
            this.state = constants99[30];
            ((PathNode) this.waypoints.firstElement()).tag = constants99[7];
            this.cursor = constants99[0];
            this.accel = constants99[5];
        }
    }

    public final void setOffset(short armor, short knockbackX) {
        this.armor = armor;
        this.knockbackX = knockbackX;
    }

    private boolean isInTriggerZone() {
        int count = TileMap.zones.size();
        // Scans zones in order and stops at the first hit. With no zones the loop body never runs
        // and the method returns false.
        for (int i = constants99[0]; !isAtLeast(i, count); i = (byte) (i + constants99[5])) {
            Zone zone = (Zone) TileMap.zones.elementAt(i);
            // All four bounds are inclusive, so a point lying exactly on a zone's edge counts as
            // inside.
            if (isAtLeast(this.posX, zone.left) && isAtMost(this.posX, zone.right) && isAtLeast(this.posY, zone.top) && isAtMost(this.posY, zone.bottom)) {
                return constants99[5] != 0;
            }
        }
        return constants99[0] != 0;
    }

    /**
     * Does nothing when the item or its effect list is null. Otherwise every effect is first
     * switched off and then enabled only if its rule below matches.
     */
    private static void applyHitEffects(Item item, int limit) {
        int limited = constants99[0];
        if (isNotNull(item) && isNotNull(item.effects)) {
            for (int j = constants99[0]; !isAtLeast(j, item.effects.size()); j++) {
                ItemEffect effect = (ItemEffect) item.effects.elementAt(j);
                effect.enabled = (byte) constants99[0];
                // Effects of this kind are enabled in list order until limit of them are on. For
                // example, with limit 2 and three such effects, the first two are enabled and the
                // third stays off.
                if (isEqual(effect.definition.kind, constants99[10])) {
                    if (isLessThan(limited, limit)) {
                        effect.enabled = (byte) constants99[5];
                        limited++;
                    }
                } else if (isEqual(effect.definition.kind, constants99[8]) && isAtLeast(item.level, constants99[7])) {
                    effect.enabled = (byte) constants99[5];
                } else if (isEqual(effect.definition.kind, constants99[7]) && isAtLeast(item.level, constants99[34])) {
                    effect.enabled = (byte) constants99[5];
                } else if (isEqual(effect.definition.kind, constants99[4]) && isAtLeast(item.level, constants99[38])) {
                    effect.enabled = (byte) constants99[5];
                } else if (isEqual(effect.definition.kind, constants99[30]) && isAtLeast(item.level, constants99[45])) {
                    effect.enabled = (byte) constants99[5];
                } else if (isEqual(effect.definition.kind, constants99[13]) && isAtLeast(item.level, constants99[19])) {
                    effect.enabled = (byte) constants99[5];
                }
            }
        }
    }

    private void updatePhysics() {
        // Near the bottom of the map, all motion is stopped and the rest of the step is skipped.
        if (isAtLeast(this.posY + constants99[7], TileMap.mapHeight2)) {
            resetTimer();
            this.accel = constants99[0];
            this.dx = constants99[0];
            return;
        }
        // Only rows aligned to constants99[51] are checked against the tile flag here.
        if (isZero(this.posY % constants99[51])) {
            if (isEqual(TileMap.tileAt(this.posX, this.posY) & constants99[10], constants99[10])) {
                // A controllable actor standing on a flagged tile has its movement state cleared
                // and the step ends. Other actors reset, spawn two effects, and continue through
                // the rest of the step.
                if (isNonZero(this.controllable ? 1 : 0)) {
                    this.cursor = constants99[0];
                    this.dx = constants99[0];
                    this.accel = constants99[0];
                    this.attackCooldown = constants99[0];
                    resetTimer();
                    return;
                }
                resetState();
                this.baseX = constants99[0];
                GameScreen.getInstance().spawnEffect(constants99[54], this.posX - constants99[28], this.posY);
                GameScreen.getInstance().spawnEffect(constants99[5], this.posX - constants99[34], this.posY);
            }
        }
        this.baseX = constants99[38];
        this.posX += this.dx;
        // Steer the horizontal step toward the goal column.
        if (isZero(this.controllable ? 1 : 0) && isNotNull(this.goal)) {
            // Example: with posX 100 and goal.col 104, the distance is 4. A dx of 6 is clamped to
            // 4, a dx of -2 points away and is replaced by 4, and a dx of 3 is kept.
            int distance = this.goal.col - this.posX;
            if (isPositive(distance)) {
                if (isGreater(this.dx, distance)) {
                    this.dx = distance;
                }
                if (!isNonNegative(this.dx)) {
                    this.dx = distance;
                }
            } else if (isNegative(distance)) {
                if (isLessThan(this.dx, distance)) {
                    this.dx = distance;
                }
                if (!isNonPositive(this.dx)) {
                    this.dx = distance;
                }
            } else {
                this.dx = distance;
            }
        }
        this.posY += this.accel;
        // Vertical speed grows by constants99[5] per step until it reaches constants99[1], which
        // acts as a cap.
        if (isLessThan(this.accel, constants99[1])) {
            this.accel += constants99[5];
        }
        // The wall test is made at the leading edge, posX plus or minus offsetX depending on
        // facing. On a hit, posX is snapped back to that tile boundary and horizontal speed is
        // cancelled.
        if (isEqual(this.facing, constants99[5])) {
            if (isEqual(TileMap.tileAt(this.posX + this.offsetX, this.posY - constants99[5]) & constants99[7], constants99[7]) && isAtMost(this.posX, TileMap.alignToTile(this.posX + this.offsetX) + constants99[38])) {
                this.posX = TileMap.alignToTile(this.posX + this.offsetX) - this.offsetX;
                this.dx = constants99[0];
            }
        } else if (isEqual(TileMap.tileAt(this.posX - this.offsetX, this.posY - constants99[5]) & constants99[34], constants99[34]) && isAtLeast(this.posX, TileMap.alignToTile(this.posX - this.offsetX) + constants99[38])) {
            this.posX = TileMap.alignToTile(this.posX + constants99[51] - this.offsetX) + this.offsetX;
            this.dx = constants99[0];
        }
        // Landing is only tested while falling faster than constants99[7]. The tile flag is read
        // just below the feet, and on a hit posY is snapped onto the tile.
        if (isGreater(this.accel, constants99[7])) {
            if (isNonZero(this.moveY) && !isAtMost(this.moveY, TileMap.snapToGrid(this.posY + constants99[8])));
            else if (isEqual(TileMap.tileAt(this.posX, this.posY + constants99[8]) & constants99[10], constants99[10])) {
                // Controllable actors also clear moveY, cursor and attackCooldown before the
                // landing effects, then the step ends.
                if (isNonZero(this.controllable ? 1 : 0)) {
                    this.moveY = constants99[0];
                    this.cursor = constants99[0];
                    this.attackCooldown = constants99[0];
                    this.dx = constants99[0];
                    this.accel = constants99[0];
                    this.posY = TileMap.alignToTile(this.posY + constants99[8]);
                    resetTimer();
                    GameScreen.getInstance().spawnEffect(constants99[54], this.posX - constants99[28], this.posY);
                    GameScreen.getInstance().spawnEffect(constants99[5], this.posX - constants99[34], this.posY);
                    return;
                }
                resetState();
                this.posY = TileMap.alignToTile(this.posY + constants99[8]);
                this.baseX = constants99[0];
                GameScreen.getInstance().spawnEffect(constants99[54], this.posX - constants99[28], this.posY);
                GameScreen.getInstance().spawnEffect(constants99[5], this.posX - constants99[34], this.posY);
                return;
            }
        }
        // When attackCooldown equals constants99[5], the frame follows the current vertical speed.
        // Otherwise a fixed frame is used.
        if (isEqual(this.attackCooldown, constants99[5])) {
            if (isEqual(this.accel, constants99[8])) {
                this.baseX = constants99[21];
            } else if (isEqual(this.accel, constants99[10])) {
                this.baseX = constants99[34];
            } else if (isEqual(this.accel, constants99[5])) {
                this.baseX = constants99[24];
            } else if (isZero(this.accel)) {
                this.baseX = constants99[37];
            }
        } else {
            this.baseX = constants99[38];
        }
        // A fast fall onto a tile carrying flag constants99[85], landing low enough within the
        // tile, puts the actor at a fixed height in it. dx becomes facing shifted left, and accel
        // is shifted right.
        if (isGreater(this.accel, constants99[30]) && isNonZero(TileMap.hasTileFlag(this.posX, this.posY, constants99[85]) ? 1 : 0)) {
            if (isGreater(this.posY % TileMap.tileScale, constants99[34])) {
                this.posY = TileMap.snapToGrid(this.posY) + constants99[34];
                this.state = constants99[37];
                this.dx = this.facing << constants99[5];
                this.accel >>= constants99[10];
                this.posY = TileMap.snapToGrid(this.posY) + constants99[38];
            }
        }
        // For non-controllable actors only, the frame is cleared above a flagged tile, and the
        // actor resets once it has dropped past the goal row.
        if (isZero(this.controllable ? 1 : 0)) {
            if (isEqual(TileMap.tileAt(this.posX, this.posY + constants99[5]) & constants99[10], constants99[10])) {
                this.baseX = constants99[0];
            }
            if (isNotNull(this.goal) && isGreater(this.posY, this.goal.row)) {
                resetState();
            }
        }
    }

    /**
     * Later checks overwrite earlier ones, so active wins over airborne, and airborne wins over
     * canAttack2. Each case picks a second animation when facing equals constants99[5].
     */
    private int chooseAnimation() {
        int anim = constants99[0];
        if (isNonZero(this.canAttack2 ? 1 : 0)) {
            anim = constants99[8];
            if (isEqual(this.facing, constants99[5])) {
                anim = constants99[95];
            }
        }
        if (isNonZero(this.airborne ? 1 : 0)) {
            // Reads the slot at constants99[7] with no null check, so airborne actors need that
            // slot and its frame filled.
            if (isEqual(this.activeSlots[constants99[7]].frame.frameOpacities, constants99[84])) {
                anim = constants99[7];
                if (isEqual(this.facing, constants99[5])) {
                    anim = constants99[40];
                }
            } else {
                anim = constants99[13];
                if (isEqual(this.facing, constants99[5])) {
                    anim = constants99[12];
                }
            }
        }
        if (isNonZero(this.active ? 1 : 0)) {
            anim = constants99[5];
            if (isEqual(this.facing, constants99[5])) {
                anim = constants99[54];
            }
        }
        return anim;
    }

    public final boolean isSolid() {
        return this.alive;
    }

    public final void moveUnitFromGroup(Packet packet) {
        try {
            // Both indices are unsigned bytes from 0 to 255. An index outside the arrays throws,
            // and the catch below prints the stack trace and a label.
            int slotIndex = packet.getDataIn().readUnsignedByte();
            int groupIndex = packet.getDataIn().readUnsignedByte();
            Item unit = this.boxSlots[slotIndex];
            if (isNotNull(unit)) {
                // Items whose frame sequence matches either tracked value take their rank away
                // from Game's matching equipment total. moveUnitToGroup adds it back.
                if (isEqual(unit.frame.frameSequence, constants99[19])) {
                    Game.equipStatPrimary -= unit.rank;
                }
                if (isEqual(unit.frame.frameSequence, constants99[29])) {
                    Game.equipStatSecondary -= unit.rank;
                }
                this.boxSlots[slotIndex] = null;
                // An empty group slot receives the item itself, with count set to its new index
                // and height set to mark the group side. An occupied slot absorbs the item's rank
                // instead, and the moved item is dropped.
                if (isNull(this.childList[groupIndex])) {
                    unit.count = groupIndex;
                    unit.height = constants99[7];
                    this.childList[groupIndex] = unit;
                } else {
                    this.childList[groupIndex].rank += unit.rank;
                }
            }
            // The cached panel and list are cleared and refreshed even when the source slot was
            // empty.
            Game.getInstance().cachedPanel = null;
            Game.getInstance().cachedList = null;
            Game.getInstance().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(labels[constants99[41]]);
        }
    }

    // Looks up the cell sprite in the cache, creating and caching it when missing.
    private static CellSprite getOrCreateCell(short sprite, boolean isFinger) {
        // The sentinel id is never cached and always yields null.
        if (isEqual(sprite, constants99[54])) {
            return null;
        }
        // isFinger is used only when the cell is first created. Later lookups return the cached
        // cell whatever flag is passed.
        CellSprite cell = (CellSprite) cache2.get(String.valueOf(sprite));
        if (isNull(cell)) {
            cell = new CellSprite(sprite, isFinger);
            cache2.put(String.valueOf(sprite), cell);
            cell.elapsedTime = (int) (System.currentTimeMillis() / 1000L);
        } else {
            cell.elapsedTime = System.currentTimeMillis();
        }
        return cell;
    }

    public final boolean hasTarget() {
        // A deathFlag above constants99[54] always means no target. Otherwise the answer depends
        // on the frameOpacities value of the slot at constants99[7].
        if (isGreater(this.deathFlag, constants99[54])) {
            return constants99[0] != 0;
        }
        // Each link in the chain is null-checked, and a target is reported only when the value
        // equals constants99[84] or constants99[81].
        if (isNotNull(this.activeSlots) && isNotNull(this.activeSlots[constants99[7]])
                && isNotNull(this.activeSlots[constants99[7]].frame) && (!isNotEqual(this.activeSlots[constants99[7]].frame.frameOpacities, constants99[84])
                || isEqual(this.activeSlots[constants99[7]].frame.frameOpacities, constants99[81]))) {
            return constants99[5] != 0;
        } else {
            return constants99[0] != 0;
        }
    }

    public final int getDamageBonus() {
        // Layout.bordered overrides everything, and then Layout.columns is returned instead of the
        // actor's cost.
        if (isNonZero(Layout.bordered ? 1 : 0)) {
            return Layout.columns;
        }
        // Attacking or airborne actors get constants99[10] added to baseCost.
        if (isZero(this.canAttack2 ? 1 : 0) && isZero(this.airborne ? 1 : 0)) {
            return this.baseCost;
        }
        return this.baseCost + constants99[10];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static Icon getStaticAsset(int index) {
        try {
            // Index zero selects one icon and any other index selects a second. A failed lookup,
            // such as a null or too-short icon array, returns null.
            if (isZero(index)) {
                return Game.icons[constants99[43]];
            } else {
                return Game.icons[constants99[10]];
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns a new array on each call, or null when no offsets apply.
     */
    public final int[] getDrawOffsets() {
        int[] offsets = null;
        int quad = constants99[54];
        // Controllable actors take the offset kind from the frame of the slot at constants99[38],
        // and others use edgeStep. An empty slot leaves the sentinel, which leads to a null
        // result.
        if (isNonZero(this.controllable ? 1 : 0)) {
            if (isNotNull(this.slots[constants99[38]])) {
                quad = this.slots[constants99[38]].frame.frameOpacities;
            }
        } else {
            quad = this.edgeStep;
        }
        if (isEqual(quad, constants99[54])) {
            return null;
        }
        // Each of the three recognised kinds has one table for an idle actor and one for an actor
        // that is attacking, airborne or active. In every table, the positions constants99[5] and
        // constants99[8] hold the same value. Unrecognised kinds fall through and return null.
        if (isEqual(quad, constants99[117])) {
            if (isZero(this.canAttack2 ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                int[] values = new int[constants99[7]];
                values[constants99[0]] = constants99[118];
                values[constants99[5]] = constants99[119];
                values[constants99[10]] = constants99[120];
                values[constants99[8]] = constants99[119];
                offsets = values;
            } else {
                int[] values = new int[constants99[7]];
                values[constants99[0]] = constants99[121];
                values[constants99[5]] = constants99[122];
                values[constants99[10]] = constants99[123];
                values[constants99[8]] = constants99[122];
                offsets = values;
            }
        } else if (isEqual(quad, constants99[124])) {
            if (isZero(this.canAttack2 ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                int[] values = new int[constants99[7]];
                values[constants99[0]] = constants99[125];
                values[constants99[5]] = constants99[126];
                values[constants99[10]] = constants99[127];
                values[constants99[8]] = constants99[126];
                offsets = values;
            } else {
                int[] values = new int[constants99[7]];
                values[constants99[0]] = constants99[128];
                values[constants99[5]] = constants99[129];
                values[constants99[10]] = constants99[130];
                values[constants99[8]] = constants99[129];
                offsets = values;
            }
        } else if (isEqual(quad, constants99[131])) {
            if (isZero(this.canAttack2 ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                int[] values = new int[constants99[7]];
                values[constants99[0]] = constants99[132];
                values[constants99[5]] = constants99[133];
                values[constants99[10]] = constants99[134];
                values[constants99[8]] = constants99[133];
                offsets = values;
            } else {
                int[] values = new int[constants99[7]];
                values[constants99[0]] = constants99[135];
                values[constants99[5]] = constants99[136];
                values[constants99[10]] = constants99[137];
                values[constants99[8]] = constants99[136];
                offsets = values;
            }
        }
        return offsets;
    }

    public final void moveUnitToGroup(Packet packet) {
        try {
            // The byte order is reversed from moveUnitFromGroup: the group index is read first and
            // the box slot index second.
            int groupIndex = packet.getDataIn().readUnsignedByte();
            int slotIndex = packet.getDataIn().readUnsignedByte();
            Item unit = this.childList[groupIndex];
            if (isNotNull(unit)) {
                if (isEqual(unit.frame.frameSequence, constants99[19])) {
                    Game.equipStatPrimary += unit.rank;
                }
                if (isEqual(unit.frame.frameSequence, constants99[29])) {
                    Game.equipStatSecondary += unit.rank;
                }
                this.childList[groupIndex] = null;
                // An empty box slot takes the item, with its index and a height marking the box
                // side. Otherwise the item's rank is merged into the occupant.
                if (isNull(this.boxSlots[slotIndex])) {
                    unit.count = slotIndex;
                    unit.height = constants99[8];
                    this.boxSlots[slotIndex] = unit;
                } else {
                    this.boxSlots[slotIndex].rank += unit.rank;
                }
            }
            Game.getInstance().cachedPanel = null;
            Game.getInstance().cachedList = null;
            Game.getInstance().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(labels[constants99[45]]);
        }
    }

    /**
     * Adds ammo5 multiples of constants99[6] to the value. For example, with ammo5 equal to 2, the
     * result is value plus twice constants99[6].
     */
    private int scaleByLevel(int value) {
        return value + this.ammo5 * constants99[6];
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }
}
