/*
 * Runs one game actor: per-tick motion with gravity, goal clamping and tile collision, damage
 * handling, waypoint queuing, animation frame selection, effect drawing and loadout syncing, plus
 * static loaders for a received item packet and for stored settings. Every numeric literal comes
 * from the shared constants99 table and every string from labels, both indexed through
 * constants99. The state field ties the methods together: updateMotion, addWaypoint and
 * approachTarget write it, currentFrame picks a frame sequence from it, and knockback reads it to
 * decide whether health may drop below its floor.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor extends GameObject {
    private static Resources resources;
    public static boolean savedFlag29;
    public static boolean paused;
    public static boolean savedFlag18;
    public Model model;
    public long spawnTime;
    public static boolean savedFlag23;
    public long updateTime;
    public int kind;
    public int posY;
    public int points;
    public int bonus;
    public short typeId;
    public short skinId;
    public static boolean savedFlag30;
    public short effectSheetId;
    public static boolean savedFlag24;
    public Actor leader;
    public static boolean savedFlag6;
    public static boolean globalToggle;
    public int score;
    public static boolean savedFlag13;
    public static boolean savedFlag25;
    public static boolean savedFlag22;
    private int lastX;
    public static int savedValue2;
    public boolean active;
    public static int savedValue5;
    public int stateValue;
    public int cursor;
    private int frameIndex;
    public static boolean animating;
    /**
     * Cleared by updateMotion in the same step that sets animating and paused.
     */
    private static boolean loaded;
    public int baseHeight;
    public static int savedValue1;
    public long actionTime;
    /**
     * enterMap sets this and the other two frame-set references to null.
     */
    private FrameSet activeFrames;
    /**
     * Rewritten by every currentFrame call whose sheet is found and ready, so it always holds the
     * sequence for the latest state.
     */
    private byte[] frameSequence;
    public Actor follower;
    private int variant;
    /**
     * approachTarget treats this as the Y position it eases toward; updateMotion changes it only
     * when its sign check passes.
     */
    private int itemIndex;
    private int auxOffsetY;
    public int baseX;
    private int deltaX;
    public static boolean savedFlag16;
    public ItemSlot[] inventory;
    public int columns;
    public int rows;
    /**
     * approachTarget treats this as the X position it eases toward, even though updateMotion also
     * assigns it while landing.
     */
    private int attackCooldown;
    public int slotCount;
    public static boolean savedFlag14;
    public boolean active2;
    public static boolean savedFlag9;
    public static int savedValue3;
    /**
     * Time in milliseconds of the last syncLoadout pass; it throttles that method.
     */
    private long loadoutCheckTime;
    public int barrier;
    public static boolean savedFlag10;
    private int moveY;
    public static boolean savedFlag26;
    private int attackTimer;
    public static boolean savedFlag11;
    public Tile activeTile;
    private int pending;
    public static int progress;
    public int ammo4;
    public static boolean savedFlag20;
    private int overlayIndex;
    public int offsetX;
    public ItemSlot[] equipment;
    public static boolean savedFlag2;
    private int auxScrollX;
    public boolean tinted;
    public static boolean savedFlag17;
    private int reloadTicks;
    public short stateOffset;
    /**
     * Text table indexed through constants99, used for popups, messages, the settings record key
     * and error output.
     */
    private static String[] labels;
    public int accel;
    public static boolean savedFlag28;
    /**
     * Selects the frame sequence in currentFrame and the health floor exemption in knockback.
     */
    public int state;
    public Loadout currentLoadout;
    public static boolean savedFlag4;
    public boolean blocked;
    public static boolean savedFlag27;
    /**
     * Shared numeric table; every index used here must exist in it, or an
     * ArrayIndexOutOfBoundsException follows.
     */
    private static int[] constants99;
    private int gapEnd;
    public short sheetId;
    public static int savedValue4;
    private int fadeTimer;
    public PathList path;
    public boolean engaged;
    public int dx;
    public static boolean savedFlag15;
    public int facing;
    public int health;
    private int blinkTimer;
    public int posX;
    public boolean airborne;
    /**
     * Index of the current effect frame group; drawEffect advances it and wraps it modulo the
     * group count.
     */
    private int effectFrame;
    public Loadout savedLoadout;
    public static boolean savedFlag3;
    public static boolean savedFlag1;
    public static int savedValue6;
    public static int savedValue7;
    private int chunkStart;
    private FrameSet attachedFrames;
    private byte bounceTimer;
    private int frameOffsetX;
    private FrameSet auxAnim;
    public static boolean savedFlag21;
    public static boolean savedFlag7;
    public int lastVelX;
    public static boolean savedFlag5;
    public static boolean savedFlag8;
    public static boolean savedFlag12;
    public boolean restoreLoadout;
    public static boolean savedFlag19;
    public Waypoint goal;

    /**
     * Advances the actor by one tick. It sets dx from facing, integrates position and gravity,
     * clamps dx toward the goal, adjusts baseX for the pose, resolves side collisions with tiles,
     * and then handles landing, stage completion and ceiling hits.
     */
    private void updateMotion() {
        // In this control mode the horizontal speed is chosen from facing alone, and any earlier
        // dx is overwritten.
        if (equalInts(Game.controlMode, constants99[5])) {
            if (equalInts(facing, constants99[5])) {
                dx = constants99[4];
            } else {
                dx = constants99[32];
            }
        }

        if (isNonZero64(isCollided() ? 1 : 0)) {
            active = constants99[5] != 0;
            blocked = constants99[0] != 0;
        }

        if (isNonZero64(hasTarget() ? 1 : 0)) {
            airborne = constants99[5] != 0;
            blocked = constants99[0] != 0;
        }

        // Position moves by the velocities from the previous tick, and accel is bumped afterwards,
        // so the gravity change takes effect on the next tick.
        posX += dx;
        posY += accel;

        // A negative Y is pulled back to the floor value and given a fixed vertical speed, so posY
        // never stays below it.
        if (isNegative(posY)) {
            posY = constants99[0];
            accel = constants99[54];
        }

        accel += constants99[5];

        // Clamps dx so the step ends on goal.col instead of passing it and never points away from
        // it. Example: posX 100, goal.col 104, dx 6 gives i_4 = 4, so dx becomes 4 and posX
        // reaches 104 next tick; if i_4 is zero, dx is set to 0.
        if (isZero51(active2 ? 1 : 0) && isNotNull21(goal)) {
            int i_4;

            if (isPositive(i_4 = goal.col - posX)) {
                if (isGreater(dx, i_4)) {
                    dx = i_4;
                }

                if (!isNonNegative(dx)) {
                    dx = i_4;
                }
            } else if (isNegative(i_4)) {
                if (isLessThan(dx, i_4)) {
                    dx = i_4;
                }

                if (!isNonPositive(dx)) {
                    dx = i_4;
                }
            } else {
                dx = i_4;
            }
        }

        // baseX picks the pose from cursor first, and the engaged block below can override it
        // based on the exact vertical speed.
        if (isZero51(cursor)) {
            baseX = constants99[13];
        } else {
            baseX = constants99[50];
        }

        if (isNonZero64(engaged ? 1 : 0)) {
            if (equalInts(accel, constants99[95])) {
                baseX = constants99[34];
            } else if (equalInts(accel, constants99[55])) {
                baseX = constants99[24];
            } else if (equalInts(accel, constants99[54])) {
                baseX = constants99[37];
            } else if (isZero51(accel)) {
                baseX = constants99[21];
            }
        }

        // Keeps the actor out of solid tiles on the side it is facing.
        if (equalInts(facing, constants99[5])) {
            // Tests the tile one unit above posY at the leading edge (posX plus or minus offsetX)
            // against a mask. On a hit within range of the tile boundary, posX snaps so the edge
            // sits on the boundary and dx is zeroed, so the next tick does not push into the tile
            // again.
            if (equalInts(TileMap.tileAt(posX + offsetX, posY - constants99[5]) & constants99[7], constants99[7])
                    && isAtMost(posX, TileMap.alignToTile(posX + offsetX) + constants99[38])) {
                posX = TileMap.alignToTile(posX + offsetX) - offsetX;
                dx = constants99[0];
            }
        } else if (equalInts(TileMap.tileAt(posX - offsetX, posY - constants99[5]) & constants99[34], constants99[34])
                && atLeast2(posX, TileMap.alignToTile(posX - offsetX) + constants99[38])) {
            posX = TileMap.alignToTile(posX + constants99[51] - offsetX) + offsetX;
            dx = constants99[0];
        }

        // This runs once vertical speed reaches the tested value. active2 actors record moveY and
        // switch state, with attackCooldown depending on engaged; other actors fall back to
        // resetState.
        if (isZero51(accel)) {
            if (isNonZero64(active2 ? 1 : 0)) {
                moveY = posY;
                state = constants99[7];
                cursor = constants99[0];

                if (isNonZero64(engaged ? 1 : 0)) {
                    attackCooldown = constants99[5];
                } else {
                    attackCooldown = constants99[0];
                }

                accel = constants99[5];
            } else {
                resetState();
            }
        }

        // Stage completion is checked before the other landing checks. Setting animating here
        // makes later ticks skip this branch, so finish and flush run once until animating is
        // cleared elsewhere.
        if (isNonZero64(active2 ? 1 : 0) && isZero51(animating ? 1 : 0) && isNonZero64(cooldownEnd() ? 1 : 0)) {
            animating = constants99[5] != 0;
            loaded = constants99[0] != 0;
            Manager.getInstance().reset();
            paused = constants99[5] != 0;
            Stage.finish();
            Stage.flush();
        } else {
            // Steps itemIndex by one unit while its sign check holds.
            if (isNegative(itemIndex)) {
                itemIndex += constants99[5];
            }

            // Tests the tile at head height (posY minus baseHeight) for a flag. A hit ends the
            // upward movement the same way landing does.
            if (isGreater(posY, baseHeight)
                    && isNonZero64(TileMap.hasTileFlag(posX, posY - baseHeight, constants99[93]) ? 1 : 0)) {
                if (isNonZero64(active2 ? 1 : 0)) {
                    state = constants99[7];
                    cursor = constants99[0];
                    attackCooldown = constants99[0];
                    accel = constants99[5];
                } else {
                    resetState();
                }
            }

            // A non-active2 actor that passes above goal.row is reset.
            if (isZero51(active2 ? 1 : 0) && isNotNull21(goal) && isLessThan(posY, goal.row)) {
                resetState();
            }
        }
    }

    /**
     * Binds the actor to a tile and tick count, then zeroes its scroll offsets and timers and
     * drops its cached frame sets. Call it before the first updateMotion on a new map.
     */
    public void enterMap(Tile tile, int ticks) {
        this.activeTile = tile;
        this.reloadTicks = ticks;
        gapEnd = constants99[0];
        // One zero value is assigned down the chain so every offset and timer starts from the same
        // value.
        int i = constants99[0];
        auxOffsetY = i;
        lastX = i;
        frameOffsetX = i;
        auxScrollX = i;
        chunkStart = i;
        deltaX = i;
        attackTimer = i;
        blinkTimer = i;
        fadeTimer = i;
        activeFrames = null;
        attachedFrames = null;
        auxAnim = null;
    }

    /**
     * Shifts a frame index by whole overlay groups, using the same stride constant as
     * effectFrameOffset.
     */
    private int wobbleX(int i) {
        return i + overlayIndex * constants99[6];
    }

    /**
     * Applies damage to health and drain to ammo4, clamps both, shows a popup, and then either
     * spawns an effect chosen by source or sets the focus slot.
     */
    public final void knockback(int damage, int drain, boolean flag, int source) {
        health -= damage;
        ammo4 -= drain;

        if (isZero51(active2 ? 1 : 0)) {
            health = lastVelX;
        }

        // Negative results are clamped to the floor value first. Example: health 30 and damage 50
        // give -20, which becomes the floor value, and the next check may then raise it to the
        // minimum.
        if (isNegative(health)) {
            health = constants99[0];
        }

        if (isNegative(ammo4)) {
            ammo4 = constants99[0];
        }

        // Health is held at a minimum unless state is one of the two exempt states, and
        // approachTarget sets one of them on arrival.
        if (isLessThan(health, constants99[5]) && notEqual(state, constants99[45]) && notEqual(state, constants99[4])) {
            health = constants99[5];
        }

        // A damage value that fails the positive check shows a label that depends on active2,
        // while positive damage shows the label followed by the number.
        if (isNonPositive(damage)) {
            if (isNonZero64(active2 ? 1 : 0)) {
                Game.showText(labels[constants99[1]], posX, posY - baseHeight, constants99[0], constants99[55], constants99[13]);
            } else {
                Game.showText(labels[constants99[33]], posX, posY - baseHeight, constants99[0], constants99[55], constants99[7]);
            }
        } else {
            Game.showText(String.valueOf(new StringBuilder(labels[constants99[49]]).append(damage)), posX, posY - baseHeight, constants99[0], constants99[55], constants99[0]);
        }

        // Only positive damage starts the bounce timer.
        if (isPositive(damage)) {
            bounceTimer = (byte) constants99[7];
        }

        // With flag set, at most one source branch runs and returns. A source that matches none
        // falls through without an effect.
        if (isNonZero64(flag ? 1 : 0)) {
            if (equalInts(source, constants99[197])) {
                Effects.spawn(constants99[11], posX, posY - barrier, constants99[5]);

                return;
            }

            if (equalInts(source, constants99[329])) {
                Effects.spawn(constants99[330], posX, posY, constants99[5]);

                return;
            }

            if (equalInts(source, constants99[331])) {
                Game.effectState = constants99[5];
                Game.effectStep = constants99[0];
                Effects.spawnWithTicks(constants99[332], this, constants99[10]);

                return;
            }

            if (equalInts(source, constants99[333])) {
                Effects.spawnWithTicks(constants99[332], this, constants99[5]);

                return;
            }
        } else {
            // Without flag no effect is spawned, and only the focus slot changes.
            setFocusSlot(constants99[23]);
        }
    }

    /**
     * Rebuilds the single item slot from a packet and announces it. The reads follow a fixed order
     * (kind byte, count byte, template short, two booleans, then one or two ints), so any change
     * to it must match the sender.
     */
    public static void loadFromStream(Packet packet, boolean flag) {
        try {
            int i;

            // Clears every item slot, so after the load only the slot written below is set.
            for (i = constants99[0]; !atLeast2(i, Game.itemSlots.length); i++) {
                Game.itemSlots[i] = null;
            }

            // kind is read first but used last, to choose between the gained message and the
            // upgrade message.
            byte kind = packet.getDataIn().readByte();
            ItemSlot slot;

            (slot = new ItemSlot()).height = constants99[8];
            slot.count = packet.getDataIn().readByte();
            slot.frame = ItemTemplate.getTemplate(packet.getDataIn().readShort());
            slot.marked = packet.getDataIn().readBoolean();
            slot.visible = packet.getDataIn().readBoolean();
            slot.rank = constants99[5];

            // When flag is set a single int fills limitTotal. Otherwise spawnCount is read first
            // and limitTotal is optional.
            if (isNonZero64(flag ? 1 : 0)) {
                getInstance().limitTotal = packet.getDataIn().readInt();
            } else {
                getInstance().spawnCount = packet.getDataIn().readInt();

                try {
                    getInstance().limitTotal = packet.getDataIn().readInt();
                } catch (Exception ex) {
                    // Older records end before this value.
                }
            }

            // Slots, current asset, selection and targets are all reset before refresh and
            // rebuild, so those calls see the new item.
            Game.itemSlots[constants99[0]] = slot;
            Game.currentAsset = Game.assets[constants99[328]];
            Game.selection = constants99[0];
            Game game = Game.getInstance();

            Game.getInstance().primaryTarget = null;
            game.secondaryTarget = null;
            Game.getInstance().refresh();
            Stage.rebuild();

            if (equalInts(kind, constants99[5])) {
                MessageQueue.push(String.valueOf(new StringBuilder(String.valueOf(Texts.gainedText)).append(labels[constants99[15]]).append(slot.frame.name)));

                return;
            }

            // The upgrade message names the template whose id follows the received one. If that
            // lookup fails, the exception lands in the outer catch.
            MessageQueue.pushEntry(String.valueOf(new StringBuilder(String.valueOf(Texts.upgradeText)).append(labels[constants99[19]]).append(ItemTemplate.getTemplate((short) (slot.frame.id + constants99[5])).name).append(labels[constants99[29]]).append(Texts.joinText).append(labels[constants99[47]]).append(slot.frame.name)), constants99[36], Palette.highlight);
        } catch (Exception ex) {
            // Any read or lookup failure stops the load. Slots already cleared stay cleared, and
            // the stack trace and a label are printed.
            ex.printStackTrace();
            System.out.println(labels[constants99[48]]);
        }
    }

    /**
     * Maps progress to a tier by testing thresholds in a fixed order and returning for the first
     * threshold progress reaches; with none reached it returns the last pair's lower value.
     */
    public static int getProgressTier() {
        if (atLeast2(progress, constants99[335])) {
            return constants99[7];
        }

        if (atLeast2(progress, constants99[336])) {
            return constants99[8];
        }

        if (atLeast2(progress, constants99[337])) {
            return constants99[10];
        }

        int i;

        if (atLeast2(progress, constants99[320])) {
            i = constants99[5];
        } else {
            i = constants99[0];
        }

        return i;
    }

    /**
     * Returns the frame number for the current state, or a default when the sheet is missing or
     * not ready.
     */
    private byte currentFrame() {
        Sheet sheet;

        // States matching index 5 or 30 (addWaypoint sets the latter) use defaultFrames, 10 and 37
        // use alternateFrames, 7 uses primaryFrames, 8 uses secondaryFrames, and any other state
        // uses defaultFrames.
        if (isNotNull21(sheet = getSheet(sheetId, constants99[5] != 0)) && isNonZero64(sheet.ready ? 1 : 0)) {
            if (notEqual(state, constants99[5]) && notEqual(state, constants99[30])) {
                if (notEqual(state, constants99[10]) && notEqual(state, constants99[37])) {
                    if (equalInts(state, constants99[7])) {
                        frameSequence = sheet.primaryFrames;
                    } else if (equalInts(state, constants99[8])) {
                        frameSequence = sheet.secondaryFrames;
                    } else {
                        frameSequence = sheet.defaultFrames;
                    }
                } else {
                    frameSequence = sheet.alternateFrames;
                }
            } else {
                frameSequence = sheet.defaultFrames;
            }

            byte frame;

            // Past the end of the sequence the last frame is held.
            if (atLeast2(frameIndex, frameSequence.length)) {
                frame = (byte) (frameSequence[frameSequence.length - constants99[5]] + variant * sheet.variantStride);
            } else {
                // The variant offsets the frame by whole strides. Example: sequence value 3,
                // variant 2 and stride 8 give frame 19. The byte cast wraps results above 127.
                frame = (byte) (frameSequence[frameIndex] + variant * sheet.variantStride);
            }

            return frame;
        }

        return (byte) constants99[0];
    }

    /**
     * Draws the effect sheet at x, y with both layers, using frame shifted by the current effect
     * group.
     */
    public final void drawEffect(Canvas canvas, int x, int y, int frame) {
        Sheet sheet;

        if (isNotNull21(sheet = getSheet(effectSheetId, constants99[0] != 0))) {
            // effectFrame advances only on ticks divisible by the table value, which slows the
            // effect relative to the stage tick.
            if (isZero51(Stage.tick % constants99[30])) {
                int count;

                // The group count is the frame total divided by the group size used in
                // effectFrameOffset. The replacement for a zero quotient keeps the modulo below
                // from dividing by zero.
                if (isZero51(count = sheet.frames.size() / constants99[6])) {
                    count = constants99[5];
                }

                effectFrame = (byte) ((effectFrame + constants99[5]) % count);
            }

            // Back and front layers use the same offset so the two stay in step.
            sheet.drawBack(canvas, x, y, effectFrameOffset(frame), constants99[0]);
            sheet.drawFront(canvas, x, y, effectFrameOffset(frame), constants99[0]);
        }
    }

    /**
     * Keeps currentLoadout and savedLoadout in step, at most once per 500 ms. Example: with
     * loadoutCheckTime 1000 and the clock at 1600, the elapsed 600 ms passes the check and the
     * time is stamped again.
     */
    public final void syncLoadout() {
        if (isPositive(compareTimes(System.currentTimeMillis() - loadoutCheckTime, 500L))) {
            // A current loadout whose config mode differs from the tested value is swapped back to
            // the saved one, and the manager is told to select it.
            if (notEqual(currentLoadout.config.mode, constants99[5]) && isNotNull21(savedLoadout)) {
                currentLoadout = savedLoadout;
                Manager.getInstance().select(currentLoadout.config.id);
            }

            // restoreLoadout forces the saved loadout back. Otherwise, outside the tested control
            // mode, the current one is saved.
            if (isNonZero64(restoreLoadout ? 1 : 0)) {
                if (isNotNull21(savedLoadout)) {
                    currentLoadout = savedLoadout;
                    Manager.getInstance().select(currentLoadout.config.id);
                }
            } else if (notEqual(Game.controlMode, constants99[5])) {
                savedLoadout = currentLoadout;
            }

            loadoutCheckTime = System.currentTimeMillis();
        }
    }

    /**
     * Reads as i >= i1; the loops use its negation as the usual i < length bound.
     */
    private static boolean atLeast2(int i, int i1) {
        return i >= i1;
    }

    /**
     * Queues a waypoint at the target with a heading and direction from the offset, then switches
     * state to the one currentFrame draws with defaultFrames.
     */
    public final void addWaypoint(int targetX, int targetY) {
        int direction = constants99[0];
        int heading = constants99[0];
        int distanceX = targetX - posX;
        int distanceY = targetY - posY;

        // With a zero offset on both axes, direction stays at its initial value and only the
        // heading changes.
        if (isZero51(distanceX) && isZero51(distanceY)) {
            heading = constants99[5];
        } else if (isZero51(distanceY)) {
            heading = constants99[10];

            // On a horizontal move, the heading changes when the previous waypoint sits on a
            // flagged tile and its row lies past a set offset inside that tile.
            if (isPositive(path.size())) {
                Waypoint last = null;

                try {
                    last = (Waypoint) path.lastElement();
                } catch (Exception ex) {
                    // No previous waypoint to look at.
                }

                if (isNotNull21(last) && isNonZero64(TileMap.hasTileFlag(last.col, last.row, constants99[85]) ? 1 : 0)
                        && isGreater(last.row % TileMap.tileSize, constants99[34])) {
                    heading = constants99[37];
                }
            }

            if (isPositive(distanceX)) {
                direction = constants99[5];
            }

            if (isNegative(distanceX)) {
                direction = constants99[54];
            }
        } else if (isNonZero64(distanceY)) {
            if (isNegative(distanceY)) {
                heading = constants99[8];
            }

            if (isPositive(distanceY)) {
                heading = constants99[7];
            }

            if (isNegative(distanceX)) {
                direction = constants99[54];
            }

            if (isPositive(distanceX)) {
                direction = constants99[5];
            }
        }

        // Adding the offset back gives the target itself. Example: posX 10 and targetX 25 give
        // distanceX 15 and waypointX 25.
        int waypointX = posX + distanceX;
        int waypointY = posY + distanceY;

        path.addElement(new Waypoint(waypointX, waypointY, heading, direction));
        state = constants99[30];
    }

    /**
     * stateOffset takes one of two table values, depending on whether stateValue passes the zero
     * check.
     */
    public final void updateStateOffset() {
        if (isZero51(stateValue)) {
            stateOffset = (short) constants99[24];
        } else {
            stateOffset = (short) constants99[0];
        }
    }

    private int effectFrameOffset(int i) {
        return i + effectFrame * constants99[6];
    }

    /**
     * Returns null unless tinted. The array is sized from the table and filled at four table-given
     * indexes.
     */
    private int[] getTintColors() {
        int[] colors = null;

        if (isNonZero64(tinted ? 1 : 0)) {
            int[] values = new int[constants99[7]];

            values[constants99[0]] = constants99[113];
            values[constants99[5]] = constants99[114];
            values[constants99[10]] = constants99[115];
            values[constants99[8]] = constants99[116];
            colors = values;
        }

        return colors;
    }

    /**
     * Moves the actor toward (attackCooldown, itemIndex) each call and finishes when it is close.
     */
    private void approachTarget() {
        cursor += constants99[5];
        // Each call covers a fixed fraction of the remaining X distance. Integer division
        // truncates, so once the gap is smaller than the divisor the step is 0, which is why the
        // arrival check below uses the same divisor.
        posX += (attackCooldown - posX) / constants99[7];

        // While cursor is small, Y moves by cursor minus a constant, giving an arc. After that, Y
        // eases toward itemIndex like X.
        if (isGreater(cursor, constants99[13])) {
            posY += (itemIndex - posY) / constants99[7];
        } else {
            posY += cursor - constants99[37];
        }

        // Once within range on both axes the actor snaps to the target exactly, enters the state
        // that knockback exempts from the health floor, and resumes the game when active2.
        if (isLessThan(MathUtil.abs(attackCooldown - posX), constants99[7])
                && isLessThan(MathUtil.abs(itemIndex - posY), constants99[37])) {
            posX = attackCooldown;
            posY = itemIndex;
            state = constants99[45];
            setFocusSlot(constants99[72]);

            if (isNonZero64(active2 ? 1 : 0)) {
                Game.getInstance().resume();
            }
        }

        baseX = constants99[33];
    }

    /**
     * Returns three table colors only for an airborne actor whose equipment slot holds the tested
     * item id at the tested level or above. Otherwise it returns null.
     */
    private int[] getEquipmentTint() {
        int[] colors = null;

        if (isNonZero64(airborne ? 1 : 0) && equalInts(equipment[constants99[7]].frame.id, constants99[84])
                && atLeast2(equipment[constants99[7]].level, constants99[8])) {
            int[] values = new int[constants99[8]];

            values[constants99[0]] = constants99[106];
            values[constants99[5]] = constants99[107];
            values[constants99[10]] = constants99[108];
            colors = values;
        }

        return colors;
    }

    /**
     * Reads the stored settings record into the static saved flags and values.
     */
    public static void loadSettings() {
        try {
            // Any failure while loading or reading lands in the catch. Fields read before the
            // failure keep their new values, and the rest keep their old ones.
            ByteArrayInputStream stream = new ByteArrayInputStream(Storage.load(labels[constants99[10]]));
            DataInputStream stream1 = new DataInputStream(stream);

            // The fields are read in the order in which the record stores them.
            savedFlag1 = stream1.readBoolean();
            savedValue1 = stream1.readInt();
            savedFlag2 = stream1.readBoolean();
            savedValue2 = stream1.readInt();
            savedFlag3 = stream1.readBoolean();
            savedValue3 = stream1.readInt();
            savedFlag4 = stream1.readBoolean();
            savedFlag5 = stream1.readBoolean();
            savedFlag6 = stream1.readBoolean();
            savedFlag7 = stream1.readBoolean();
            savedValue4 = stream1.readInt();
            savedFlag8 = stream1.readBoolean();
            savedValue5 = stream1.readInt();
            savedFlag9 = stream1.readBoolean();
            savedValue6 = stream1.readInt();
            savedFlag10 = stream1.readBoolean();
            savedValue7 = stream1.readInt();
            savedFlag11 = stream1.readBoolean();
            savedFlag12 = stream1.readBoolean();
            savedFlag13 = stream1.readBoolean();
            savedFlag14 = stream1.readBoolean();
            savedFlag15 = stream1.readBoolean();
            savedFlag16 = stream1.readBoolean();
            savedFlag17 = stream1.readBoolean();
            savedFlag18 = stream1.readBoolean();
            savedFlag19 = stream1.readBoolean();
            savedFlag20 = stream1.readBoolean();
            savedFlag21 = stream1.readBoolean();
            savedFlag22 = stream1.readBoolean();
            savedFlag23 = stream1.readBoolean();
            savedFlag24 = stream1.readBoolean();
            savedFlag25 = stream1.readBoolean();
            savedFlag26 = stream1.readBoolean();
            savedFlag27 = stream1.readBoolean();
            savedFlag28 = stream1.readBoolean();
            savedFlag29 = stream1.readBoolean();
            savedFlag30 = stream1.readBoolean();
            stream1.close();
            stream.close();
        } catch (Exception ex) {
            System.out.println(labels[constants99[8]]);
        }
    }
}
