/*
 * Moves a player entity around a tile map, picks its animation and colours from its state flags,
 * and moves items between two Item arrays when a message arrives. updateWalk runs one step of
 * walking and falling on each call. It limits the horizontal step so posX does not pass
 * moveTarget, snaps to tile edges at walls and floors through GameMap, and spawns effects on
 * landing. updateMotion is a simpler fall driven by flashTimer. getAnimationId, getColors and
 * getWeight all read the dirty, attackReady and isMoving flags. moveEntity and moveEntityBack
 * mirror each other and also update GameScreen's category totals and its focus.
 */
package game;

/**
 * A player character: its position and falling or walking motion, the animation it shows,
 * moving items between its two item arrays, and drawing.
 */
public class Player extends Entity
{
    /**
     * Log messages printed when an item move throws, picked by index through constants108.
     */
    private static String[] labels;
    /**
     * Lookup table that supplies every numeric constant in the class; it is static and not set
     * here, so it must be filled before any method runs or each access throws
     * NullPointerException.
     */
    private static int[] constants108;
    public GameEvent activeEvent;
    /**
     * Shared by all players; maps String.valueOf(id) to a LayerSet.
     */
    private static Cache cache;
    public short hatId;

    public short carrying;
    public short bodyTopFrame;
    /**
     * Colour selector that getColors uses when active2 is false.
     */
    public short factor;
    public short styleId;
    public short styleId2;
    public short styleId3;

    public static int axisScale;
    public int headerByte;
    public int baseX;
    public int posX;
    public int posY;
    /**
     * Horizontal step applied to posX on each motion update; updateMotion multiplies it by
     * facing2.
     */
    public int deltaX;
    public int heightOffset;
    /**
     * Compared with constants108[5] to choose facing-dependent variants, and used as a sign
     * multiplier in updateMotion and in the ledge step of updateWalk.
     */
    public int facing2;
    public int depth;
    private int fatigue;
    /**
     * Vertical step that updateWalk adds to posY; it grows on each call until it reaches
     * constants108[1].
     */
    public int overlayId;
    /**
     * When it equals constants108[5], updateWalk picks baseOffset from overlayId; otherwise it
     * uses a fixed offset.
     */
    private int goalX;
    /**
     * A landing check in updateWalk passes only if this is zero or at most the snapped tile y
     * below the player.
     */
    private int redrawCount;
    /**
     * Used by updateMotion as a vertical velocity: it is added to posY and then increased, and
     * reaching zero ends the motion.
     */
    private int flashTimer;
    public int spriteStep;
    public int baseOffset;
    private int animIndex2;
    public byte deadGhostPrev;
    public int actionState;
    private int animCycle;
    
    public boolean isReady;
    public long startTime;
    public long lastShotTime;
    public long lastUpdateTime;
    public boolean isEnabled;
    public boolean attackReady;
    public boolean active2;
    public boolean dirty;
    public boolean isMoving;
    public static boolean debugMode;
    public static boolean paused;
    public static boolean paused2;
    public static boolean paused3;
    private static Player instance;
    public String displayName;
    public byte facing;
    public Player leader;
    
    /**
     * Slot constants108[7] is read by getAnimationId and hasTarget through its owner id.
     */
    public Item[] animations;
    /**
     * Holds items moved in by moveEntity; indices come from unsigned message bytes, so they range
     * from 0 to 255.
     */
    public Item[] entries2;
    public Item[] enemies;
    public Item[] bagSlots;
    public WaypointList waypoints;
    public Waypoint moveTarget;
    public Animation animation;

    public short activeLayer;
    private int cursorIndex;
    public int drawPhase;
    public Model model;
    private int frameCount3;
    /**
     * Indexed as [animIndex2][cursorIndex] by drawModel.
     */
    private int[][] frameMap;

    /**
     * Horizontal distance added to or subtracted from posX when updateWalk probes for walls.
     */
    public int ammo2;
    public int depth2;

    /**
     * Starts from a default id, then checks dirty, attackReady and isMoving in that order. Each
     * flag that is set overwrites the earlier choice, so isMoving wins when several are set. Each
     * branch has a second id for when facing2 equals constants108[5]. The attackReady branch
     * dereferences animations[constants108[7]].owner, so that slot must be filled while
     * attackReady is true.
     */
    private int getAnimationId() {
        int animId = constants108[0];
        if (isNonZero(this.dirty ? 1 : 0)) {
            animId = constants108[8];
            if (isEqual(this.facing2, constants108[5])) {
                animId = constants108[95];
            }
        }
        if (isNonZero(this.attackReady ? 1 : 0)) {
            if (isEqual(this.animations[constants108[7]].owner.id, constants108[84])) {
                animId = constants108[7];
                if (isEqual(this.facing2, constants108[5])) {
                    animId = constants108[40];
                }
            }
            else {
                animId = constants108[13];
                if (isEqual(this.facing2, constants108[5])) {
                    animId = constants108[12];
                }
            }
        }
        if (isNonZero(this.isMoving ? 1 : 0)) {
            animId = constants108[5];
            if (isEqual(this.facing2, constants108[5])) {
                animId = constants108[54];
            }
        }
        return animId;
    }

    /**
     * False when activeLayer is above constants108[54]. Otherwise true only if the animations
     * array, slot constants108[7] and its owner all exist, and the owner id differs from
     * constants108[84] or equals constants108[81]. Results come from comparing table values with
     * zero.
     */
    public final boolean hasTarget() {
        if (greaterThan(this.activeLayer, constants108[54])) {
            return constants108[0] != 0;
        }
        if (isNotNull(this.animations) && isNotNull(this.animations[constants108[7]]) && isNotNull(this.animations[constants108[7]].owner) && (!equalTo(this.animations[constants108[7]].owner.id, constants108[84]) || isEqual(this.animations[constants108[7]].owner.id, constants108[81]))) {
            return constants108[5] != 0;
        }
        return constants108[0] != 0;
    }
    
    /**
     * The flip argument depends on facing; animIndex2 and cursorIndex must lie within frameMap or
     * the array access throws.
     */
    private void drawModel(Renderer graphics) {
        int flip = constants108[10];
        if (isEqual(this.facing2, constants108[5])) {
            flip = constants108[0];
        }
        DrawUtil.drawFrame(graphics, this.frameMap[this.animIndex2][this.cursorIndex], this.posX, this.posY, flip, constants108[18]);
    }

    /**
     * The selector is the id of the item owner in bagSlots[constants108[38]] when active2 is set,
     * else factor. The sentinel constants108[54] and any selector other than the three listed
     * return null. Each of the three gives an idle array when dirty, attackReady and isMoving are
     * all clear, and a second array otherwise. In each four-entry array the second and fourth
     * entries are the same.
     */
    public final int[] getColors() {
        int secondaryColor;
        int[] array = null;
        if (isNonZero(this.active2 ? 1 : 0)) {
            secondaryColor = constants108[54];
            if (isNotNull(this.bagSlots[constants108[38]])) {
                secondaryColor = this.bagSlots[constants108[38]].owner.id;
            }
        }
        else {
            secondaryColor = this.factor;
        }
        if (isEqual(secondaryColor, constants108[54])) {
            return null;
        }
        if (isEqual(secondaryColor, constants108[117])) {
            if (isZero(this.dirty ? 1 : 0) && isZero(this.attackReady ? 1 : 0) && isZero(this.isMoving ? 1 : 0)) {
                array = new int[] { constants108[118], constants108[119], constants108[120], constants108[119] };
            }
            else {
                array = new int[] { constants108[121], constants108[122], constants108[123], constants108[122]};
            }
        }
        else if (isEqual(secondaryColor, constants108[124])) {
            if (isZero(this.dirty ? 1 : 0) && isZero(this.attackReady ? 1 : 0) && isZero(this.isMoving ? 1 : 0)) {
                array = new int[] { constants108[125], constants108[126], constants108[127], constants108[126] };
            }
            else {
                array = new int[] { constants108[128], constants108[129], constants108[130], constants108[129] };
            }
        }
        else if (isEqual(secondaryColor, constants108[131])) {
            if (isZero(this.dirty ? 1 : 0) && isZero(this.attackReady ? 1 : 0) && isZero(this.isMoving ? 1 : 0)) {
                array = new int[] { constants108[132], constants108[133], constants108[134], constants108[133] };
            }
            else {
                array = new int[] { constants108[135], constants108[136], constants108[137], constants108[136] };
            }
        }
        return array;
    }
    
    public final boolean isActive() {
        return this.isReady;
    }
    
    /**
     * Picks one of two icons depending on whether count is zero; any exception, such as icons
     * being null or too short, returns null instead of propagating.
     */
    public static Sprite getHeadIcon(int count) {
        try {
            if (isZero(count)) {
                return GameScreen.icons[constants108[43]];
            }
            return GameScreen.icons[constants108[10]];
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Breaks the link in both directions, first clearing the animation's holder and then this
     * reference, and only while active2 is set.
     */
    public final void releaseTarget() {
        if (isNonZero(this.active2 ? 1 : 0) && isNotNull(this.animation)) {
            this.animation.holder = null;
            this.animation = null;
        }
    }

    /**
     * Reads a source index into enemies and a target index into entries2. The moved item's
     * priority is taken off the matching GameScreen category total. If the target is empty, the
     * item moves there with its count set to the target index. Otherwise its priority merges into
     * the item already there. Example: enemies[3] has priority 5 and entries2[7] has 2, so
     * entries2[7] ends with 7 and enemies[3] becomes null. Focus is cleared and the screen
     * refreshed even when the source is empty.
     */
    public final void moveEntity(final Message frame) {
        try {
            final int previousIndex2 = frame.getReader().readUnsignedByte();
            final int newIndex2 = frame.getReader().readUnsignedByte();
            final Item jSlot = this.enemies[previousIndex2];
            if (isNotNull(jSlot)) {
                if (isEqual(jSlot.owner.category, constants108[19])) {
                    GameScreen.firstCategoryTotal -= jSlot.priority;
                }
                if (isEqual(jSlot.owner.category, constants108[29])) {
                    GameScreen.secondCategoryTotal -= jSlot.priority;
                }
                this.enemies[previousIndex2] = null;
                if (isNull(this.entries2[newIndex2])) {
                    jSlot.count = newIndex2;
                    jSlot.offset = constants108[7];
                    this.entries2[newIndex2] = jSlot;
                }
                else {
                    this.entries2[newIndex2].priority += jSlot.priority;
                }
            }
            final GameScreen screen = GameScreen.getInstance();
            GameScreen.getInstance().focusedItem = null;
            screen.focusedSlot = null;
            GameScreen.getInstance().refresh();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            System.out.println(Player.labels[constants108[41]]);
        }
    }

    
    
    /**
     * Mirrors moveEntity from entries2 back into enemies: the priority is added back to the
     * category totals, and a moved item gets offset constants108[8] instead.
     */
    public final void moveEntityBack(final Message frame) {
        try {
            final int previousIndex2 = frame.getReader().readUnsignedByte();
            final int newIndex2 = frame.getReader().readUnsignedByte();
            final Item jSlot = this.entries2[previousIndex2];
            if (isNotNull(jSlot)) {
                if (isEqual(jSlot.owner.category, constants108[19])) {
                    GameScreen.firstCategoryTotal += jSlot.priority;
                }
                if (isEqual(jSlot.owner.category, constants108[29])) {
                    GameScreen.secondCategoryTotal += jSlot.priority;
                }
                this.entries2[previousIndex2] = null;
                if (isNull(this.enemies[newIndex2])) {
                    jSlot.count = newIndex2;
                    jSlot.offset = constants108[8];
                    this.enemies[newIndex2] = jSlot;
                }
                else {
                    this.enemies[newIndex2].priority += jSlot.priority;
                }
            }
            final GameScreen screen = GameScreen.getInstance();
            GameScreen.getInstance().focusedItem = null;
            screen.focusedSlot = null;
            GameScreen.getInstance().refresh();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            System.out.println(Player.labels[constants108[45]]);
        }
    }

    /**
     * posY advances by flashTimer before the increment, so each call falls by one step more than
     * the last. The reset block runs only on the call where flashTimer becomes exactly zero after
     * the increment, and then waypoints must hold at least one element.
     */
    private void updateMotion() {
        this.posX += this.deltaX * this.facing2;
        this.posY += this.flashTimer;
        this.flashTimer += constants108[5];
        if (isZero(this.spriteStep)) {
            this.baseOffset = constants108[13];
        }
        else {
            this.baseOffset = constants108[50];
        }
        if (isNonZero(this.isEnabled ? 1 : 0)) {
            if (isEqual(this.flashTimer, constants108[95])) {
                this.baseOffset = constants108[34];
            }
            else if (isEqual(this.flashTimer, constants108[55])) {
                this.baseOffset = constants108[24];
            }
            else if (isEqual(this.flashTimer, constants108[54])) {
                this.baseOffset = constants108[37];
            }
            else if (isZero(this.flashTimer)) {
                this.baseOffset = constants108[21];
            }
        }
        if (isZero(this.flashTimer)) {
            this.depth = constants108[30];
            ((Waypoint) this.waypoints.firstElement()).z = constants108[7];
            this.spriteStep = constants108[0];
            this.overlayId = constants108[5];
        }
    }

    /**
     * Falls back to constants108[0] when no event is active.
     */
    private int getSlot() {
        int slot;
        if (isNotNull(this.activeEvent)) {
            slot = this.activeEvent.getWidth();
        }
        else {
            slot = constants108[0];
        }
        return slot;
    }

    /**
     * Every constants108[30]-th Effects tick, fatigue advances modulo the layer count divided by
     * constants108[6]. n2 is replaced when that quotient is zero, so the modulo never divides by
     * zero. The back layers are drawn before the front ones so the front ones end up on top.
     */
    public final void drawOverlay2(final Renderer graphics, final int posX, final int posY, final int x) {
        LayerSet layerSet;
        if (isNotNull(layerSet = getOrCreateLayerSet(this.bodyTopFrame, constants108[0] != 0))) {
            if (isZero(Effects.tick % constants108[30])) {
                int n2;
                if (isZero(n2 = layerSet.layers.size() / constants108[6])) {
                    n2 = constants108[5];
                }
                this.fatigue = (byte)((this.fatigue + constants108[5]) % n2);
            }
            layerSet.drawBack(graphics, posX, posY, this.withOffset(x), constants108[0]);
            layerSet.drawFront(graphics, posX, posY, this.withOffset(x), constants108[0]);
        }
    }

    // Layer sets are cached by id; the cache entry's use time is refreshed on every lookup.
    private static LayerSet getOrCreateLayerSet(final short id, final boolean flag) {
        // The sentinel id constants108[54] means no layer set and returns null without touching
        // the cache.
        if (isEqual(id, constants108[54])) {
            return null;
        }
        LayerSet layerSet;
        if (isNull(layerSet = (LayerSet) cache.get(String.valueOf(id)))) {
            layerSet = new LayerSet(id, flag);
            cache.put(String.valueOf(id), layerSet);
            layerSet.lastUsed = (int) (System.currentTimeMillis() / 1000L);
        }
        else {
            layerSet.lastUsed = System.currentTimeMillis();
        }
        return layerSet;
    }

    /**
     * Example: with animCycle 2, the result is n + 2 * constants108[6].
     */
    private int offset(final int n) {
        return n + this.animCycle * constants108[6];
    }

    /**
     * Scans GameMap.eventQueue in order and returns true at the first zone whose x..width and
     * y..height ranges, both inclusive, contain the position; every element is cast to Zone.
     */
    private boolean isInZone() {
        final int zoneCount = GameMap.eventQueue.size();
        byte b = (byte) constants108[0];
        while (!isAtOrPast(b, zoneCount)) {
            final Zone zone = (Zone) GameMap.eventQueue.elementAt(b);
            if (isAtOrPast(this.posX, zone.x) && isAtMost(this.posX, zone.width) && isAtOrPast(this.posY, zone.y) && isAtMost(this.posY, zone.height)) {
                return constants108[5] != 0;
            }
            b += constants108[5];
        }
        return constants108[0] != 0;
    }

    /**
     * One walking step, in order: stop at the bottom limit, stop on a tile-aligned flagged tile,
     * move horizontally and limit the step toward moveTarget, fall, resolve walls, then either
     * land or choose a falling frame.
     */
    private void updateWalk() {
        // Once posY plus the margin reaches GameMap.lastFrameTime, both velocities are zeroed
        // after initTimer and the step ends.
        if (isAtOrPast(this.posY + constants108[7], GameMap.lastFrameTime)) {
            this.initTimer();
            this.overlayId = (this.deltaX = constants108[0]);
            return;
        }
        // Checked only when posY is an exact multiple of constants108[51], that is, on a tile
        // boundary.
        if (isZero(this.posY % constants108[51]) && isEqual(GameMap.tileAt(this.posX, this.posY) & constants108[10], constants108[10])) {
            if (isNonZero(this.active2 ? 1 : 0)) {
                this.spriteStep = (this.goalX = (this.overlayId = (this.deltaX = constants108[0])));
                this.initTimer();
                return;
            }
            this.resetMovement();
            this.baseOffset = constants108[0];
            Effects.getInstance().spawn(constants108[54], this.posX - constants108[28], this.posY);
            Effects.getInstance().spawn(constants108[5], this.posX - constants108[34], this.posY);
        }
        // No return follows the resetMovement path above, so this value replaces the zero assigned
        // there.
        this.baseOffset = constants108[38];
        this.posX += this.deltaX;
        // posX has already moved, so the limit affects the next step. Example: target 4 ahead with
        // deltaX 6 gives 4, and deltaX -2 toward a target ahead is also replaced by 4; at the
        // target, deltaX becomes 0.
        if (isZero(this.active2 ? 1 : 0) && isNotNull(this.moveTarget)) {
            final int n = this.moveTarget.x - this.posX;
            if (isPositive(n)) {
                if (greaterThan(this.deltaX, n)) {
                    this.deltaX = n;
                }
                if (!isNonNegative(this.deltaX)) {
                    this.deltaX = n;
                }
            }
            else if (isNegative(n)) {
                if (isLess(this.deltaX, n)) {
                    this.deltaX = n;
                }
                if (!isNonPositive(this.deltaX)) {
                    this.deltaX = n;
                }
            }
            else {
                this.deltaX = n;
            }
        }
        this.posY += this.overlayId;
        if (isLess(this.overlayId, constants108[1])) {
            this.overlayId += constants108[5];
        }
        // Probes the tile beside the body edge one pixel above posY. If that tile is solid, posX
        // is snapped so the edge sits on the tile boundary and the horizontal step is dropped.
        if (isEqual(this.facing2, constants108[5])) {
            if (isEqual(GameMap.tileAt(this.posX + this.ammo2, this.posY - constants108[5]) & constants108[7], constants108[7]) && isAtMost(this.posX, GameMap.alignToTile(this.posX + this.ammo2) + constants108[38])) {
                this.posX = GameMap.alignToTile(this.posX + this.ammo2) - this.ammo2;
                this.deltaX = constants108[0];
            }
        }
        else if (isEqual(GameMap.tileAt(this.posX - this.ammo2, this.posY - constants108[5]) & constants108[34], constants108[34]) && isAtOrPast(this.posX, GameMap.alignToTile(this.posX - this.ammo2) + constants108[38])) {
            this.posX = GameMap.alignToTile(this.posX + constants108[51] - this.ammo2) + this.ammo2;
            this.deltaX = constants108[0];
        }
        // A landing needs a step larger than constants108[7], the redrawCount condition, and a
        // flagged tile below. Both branches snap posY to the tile and spawn two effects beside the
        // player.
        if (greaterThan(this.overlayId, constants108[7]) && (!isNonZero(this.redrawCount) || isAtMost(this.redrawCount, GameMap.snapToTile(this.posY + constants108[8]))) && isEqual(GameMap.tileAt(this.posX, this.posY + constants108[8]) & constants108[10], constants108[10])) {
            if (isNonZero(this.active2 ? 1 : 0)) {
                this.redrawCount = constants108[0];
                this.spriteStep = (this.goalX = (this.overlayId = (this.deltaX = constants108[0])));
                this.posY = GameMap.alignToTile(this.posY + constants108[8]);
                this.initTimer();
                Effects.getInstance().spawn(constants108[54], this.posX - constants108[28], this.posY);
                Effects.getInstance().spawn(constants108[5], this.posX - constants108[34], this.posY);
            }
            else {
                this.resetMovement();
                this.posY = GameMap.alignToTile(this.posY + constants108[8]);
                this.baseOffset = constants108[0];
                Effects.getInstance().spawn(constants108[54], this.posX - constants108[28], this.posY);
                Effects.getInstance().spawn(constants108[5], this.posX - constants108[34], this.posY);
            }
        }
        else {
            if (isEqual(this.goalX, constants108[5])) {
                if (isEqual(this.overlayId, constants108[8])) {
                    this.baseOffset = constants108[21];
                }
                else if (isEqual(this.overlayId, constants108[10])) {
                    this.baseOffset = constants108[34];
                }
                else if (isEqual(this.overlayId, constants108[5])) {
                    this.baseOffset = constants108[24];
                }
                else if (isZero(this.overlayId)) {
                    this.baseOffset = constants108[37];
                }
            }
            else {
                this.baseOffset = constants108[38];
            }
            // Ledge case when falling fast inside a flagged tile past offset constants108[34].
            // posY is set twice and the second value counts. deltaX becomes facing2 shifted left
            // and the vertical step is shifted right.
            if (greaterThan(this.overlayId, constants108[30]) && isNonZero(GameMap.hasTileFlag(this.posX, this.posY, constants108[85]) ? 1 : 0) && greaterThan(this.posY % GameMap.tileSize, constants108[34])) {
                this.posY = GameMap.snapToTile(this.posY) + constants108[34];
                this.depth = constants108[37];
                this.deltaX = this.facing2 << constants108[5];
                this.overlayId >>= constants108[10];
                this.posY = GameMap.snapToTile(this.posY) + constants108[38];
            }
            // Only when active2 is clear: a flagged tile just below clears baseOffset, and passing
            // moveTarget.y stops the movement.
            if (isZero(this.active2 ? 1 : 0)) {
                if (isEqual(GameMap.tileAt(this.posX, this.posY + constants108[5]) & constants108[10], constants108[10])) {
                    this.baseOffset = constants108[0];
                }
                if (isNotNull(this.moveTarget) && greaterThan(this.posY, this.moveTarget.y)) {
                    this.resetMovement();
                }
            }
        }
    }

    /**
     * Clears every upgrade's unlocked flag before marking any. Kind constants108[10] upgrades
     * unlock in list order up to n of them; for example, with n = 2 and three such upgrades, the
     * third stays locked. Other kinds unlock when the slot level reaches that kind's threshold. A
     * null slot or null upgrades does nothing.
     */
    private static void updateEntries(final Item unitSlot, final int n) {
        int unlockedCount = constants108[0];
        if (isNotNull(unitSlot) && isNotNull(unitSlot.upgrades)) {
            for (int index = constants108[0]; !isAtOrPast(index, unitSlot.upgrades.size()); ++index) {
                final ItemUpgrade evolutionData = (ItemUpgrade)unitSlot.upgrades.elementAt(index);
                evolutionData.unlocked = (byte)constants108[0];
                if (isEqual(evolutionData.requirement.kind, constants108[10])) {
                    if (!isLess(unlockedCount, n)) {
                        continue;
                    }
                    evolutionData.unlocked = (byte)constants108[5];
                    ++unlockedCount;
                }
                else if (isEqual(evolutionData.requirement.kind, constants108[8]) && isAtOrPast(unitSlot.level, constants108[7])) {
                    evolutionData.unlocked = (byte)constants108[5];
                }
                else if (isEqual(evolutionData.requirement.kind, constants108[7]) && isAtOrPast(unitSlot.level, constants108[34])) {
                    evolutionData.unlocked = (byte)constants108[5];
                }
                else if (isEqual(evolutionData.requirement.kind, constants108[4]) && isAtOrPast(unitSlot.level, constants108[38])) {
                    evolutionData.unlocked = (byte)constants108[5];
                }
                else if (isEqual(evolutionData.requirement.kind, constants108[30]) && isAtOrPast(unitSlot.level, constants108[45])) {
                    evolutionData.unlocked = (byte)constants108[5];
                }
                else {
                    if (!isEqual(evolutionData.requirement.kind, constants108[13]) || !isAtOrPast(unitSlot.level, constants108[19])) {
                        continue;
                    }
                    evolutionData.unlocked = (byte)constants108[5];
                }
            }
            return;
        }
    }

    public final void setBounds(final short hatId, final short carrying) {
        this.hatId = hatId;
        this.carrying = carrying;
    }

    /**
     * A fixed weight from Settings overrides everything; otherwise headerByte is raised by
     * constants108[10] while dirty or attackReady is set.
     */
    public final int getWeight() {
        int headerByte;
        if (isNonZero(Settings.useFixedWeight ? 1 : 0)) {
            headerByte = Settings.fixedWeight;
        }
        else if (isZero(this.dirty ? 1 : 0) && isZero(this.attackReady ? 1 : 0)) {
            headerByte = this.headerByte;
        }
        else {
            headerByte = this.headerByte + constants108[10];
        }
        return headerByte;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
}
