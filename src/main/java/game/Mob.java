/*
 * Holds one mob's position, action, targets and animation counters, plus static tables shared by
 * all mobs: constants, definitions, labels and byte tables. updateAction turns the current action
 * into one effect, spawned on the shared actor or on attackTarget. moveTowardTarget moves the mob
 * part of the way toward otherHero and then toward destination. When a target is reached, it
 * spawns an effect or requests a move, then drops that target. paintMob advances the animation on
 * some ticks and draws the visible tiles of the current clip. Every method indexes constants, so
 * it must be filled before any call, and clears() empties it again.
 */
package game;

public final class Mob extends Entity {


	/**
	 * Tests action against a chain of constants, and only the first match acts. Most branches
	 * spawn at Actor.getInstance() with constants[4] as the last argument. If nothing matches, no
	 * effect is spawned.
	 */
	public final void updateAction()
	{
		if (equalTo(action, constants[100])) {
			EffectSpawner.spawnWithTtl(constants[132], Actor.getInstance(),constants[4]);
		} else if (equalTo(action, constants[98])) {
			EffectSpawner.spawnWithTtl(constants[99], Actor.getInstance(),constants[4]);
		} else if (equalTo(action, constants[104])) {
			EffectSpawner.spawnWithTtl(constants[106], Actor.getInstance(),constants[4]);
		} else if (equalTo(action, constants[107])) {
			EffectSpawner.spawnWithTtl(constants[108], Actor.getInstance(),constants[4]);
		} else if (!(isNotEqual(action,constants[109]) && isNotEqual(action, constants[110]))) {
			EffectSpawner.spawnWithTtl(constants[140],Actor.getInstance(),constants[5]);
		} else if (!(isNotEqual(action,constants[111]) && isNotEqual(action, constants[112]))) {
			// This pair and the next both spawn constants[139], so four action values give the
			// same effect.
			EffectSpawner.spawnWithTtl(constants[139],Actor.getInstance(),constants[4]);
		} else if (!(isNotEqual(action,constants[113]) && isNotEqual(action, constants[114]))) {
			EffectSpawner.spawnWithTtl(constants[139],Actor.getInstance(),constants[4]);
		} else if (equalTo(action, constants[115])) {
			EffectSpawner.spawnWithTtl(constants[134], Actor.getInstance(),constants[4]);
		} else if (!(isNotEqual(action,constants[117]) && isNotEqual(action, constants[118]))) {
	        // This branch and the two after it spawn on attackTarget instead of the shared actor
	        // instance.
	        EffectSpawner.spawnWithTtl(constants[138], attackTarget, constants[4]);
		} else if (equalTo(action, constants[92])) {
	        	EffectSpawner.spawnWithTtl(constants[173], attackTarget, constants[4]);
		} else if (equalTo(action, constants[93])) {
			EffectSpawner.spawnWithTtl(constants[174], attackTarget, constants[4]);
		}
	}
	// --------------------------------------------------------------------
	private Mob otherHero;
    public static Actor defaultBox;
	/**
	 * Selects the effect in updateAction and is printed after drawing errors.
	 */
	public int action;
	private short spriteId;
	/**
	 * Index into the definition's clips, reloaded from payload when the frame advances.
	 */
	private int actionId;
	public Actor sprite;
	
	
	public static CodeBook codeBook;
	private Actor destination;
	private Actor attackTarget;
	
	public short depth2;
	
	public short depth;
	public boolean blocked;

	public boolean attacking;

	public boolean active;
	
	/**
	 * Position within the definition's payload sequence.
	 */
	private int actionCounter;
	private int attackDelay;
    /**
     * Chooses what moveTowardTarget does on arrival.
     */
    private byte moveMode;
	public int attackPhase;
	
	public int cachedIndex;
	public int posX;
	public int posY;
	public int targetY;
	public int health;
	public int hitPoints;
	public int state;
	public int height;
	private static long lastTick;
	private int directionIndex;
	private int attackCounter;
    private static String[] labels;
	/**
	 * Holds constants[1] or constants[4]; paintFrame mirrors tiles when it is constants[4].
	 */
	public int direction = constants[4];
	public static MobDefinition[] definitions;
	
	/**
	 * Shared lookup table that every method indexes; it is null after clears().
	 */
	private static int[] constants;

    private static byte[][] byteTableB;

    private static byte[][] byteTableC;
	private static byte[][] byteTableA;
	private static HealthBar healthBar;
	
	/**
	 * Returns -1, 0 or 1 by comparing rather than subtracting, so large longs cannot overflow; (3,
	 * 5) gives -1.
	 */
	private static int compareLongs(long a, long b) {
		return (a<b) ? -1 : ((a == b) ? 0 : 1);
	}
	
	
	// --------------------------------------------------
	// Movement and Pathfinding
	// --------------------------------------------------
	private void moveTowardTarget() {
	        if (isNotNull(otherHero)) {
	            if (isNonZero(attacking ? 1 : 0)) {
	                state = constants[3];
	            } else {
	                int moveX = otherHero.posX - posX;
	                int moveY = otherHero.posY - posY;

	                posX += moveX / constants[2];
	                posY += moveY / constants[2];

	                // Direction is taken after the step. Because && binds tighter than ||, arrival
	                // means the target's state equals constants[4], or the state is zero, or both
	                // gaps are under constants[21]. The gaps are the ones measured before this
	                // step.
	                direction = isAtLeast(posX, otherHero.posX) ? constants[1] : constants[4];

	                // 如果到達對方状態或距離足夠小，停止移動
	                if (!isNotEqual(otherHero.state, constants[4]) ||
	                        !isNonZero(otherHero.state) ||
	                        isLessThan(MathUtil.abs(moveX), constants[21]) &&
	                        isLessThan(MathUtil.abs(moveY), constants[21])) {

	                    // 依移動模式處理
	                    if (isZero(moveMode)) {
	                        // A spriteId equal to constants[54] is replaced by constants[172]. The
	                        // effect appears at the target's position, and the last argument
	                        // depends on whether direction is zero.
	                        int actionId = equalTo(this.spriteId, constants[54]) ? constants[172] : this.spriteId;
	                        EffectSpawner.spawnAt(actionId,otherHero.posX, otherHero.posY, isZero(direction) ? constants[54] : constants[4]);
	                    } else if (equalTo(moveMode, constants[4]) && isEqual(spriteId, constants[54])) {
	                        // Only moveMode constants[4] with spriteId constants[54] requests a
	                        // move. Any other mode does nothing here but still releases the
	                        // target.
	                        MoveHandler.requestMove(spriteId, otherHero.posX, otherHero.posY,
	                                (byte)constants[4], (short)constants[54],
	                                isZero(direction) ? constants[54] : constants[4]);
	                    }

	                    // Clearing the reference ends the pursuit, so later calls skip this block.
	                    otherHero = null;
	                }
	            }
	        }
	        
	        if (isNotNull(destination)) {
	            if (isNonZero(attacking ? 1 : 0)) {
	                state = constants[3];
	                // While attacking, this return skips destination movement. The otherHero block
	                // above only sets state and carries on.
	                return;
	            }

	            int moveX = destination.posX - posX;
	            int moveY = destination.posY - posY;

	            posX += moveX / constants[2];
	            posY += moveY / constants[2];

	            // Arrival at a destination depends on states constants[6] or constants[15], not on
	            // the states used for otherHero.
	            direction = isAtLeast(posX, destination.posX) ? constants[1] : constants[4];

	            // 如果到達對方状態或距離足夠小，停止移動
	            if (!isNotEqual(destination.state, constants[6]) ||
	                    !isNotEqual(destination.state, constants[15]) ||
	                    isLessThan(MathUtil.abs(moveX), constants[21]) &&
	                    isLessThan(MathUtil.abs(moveY), constants[21])) {

	                // 依移動模式處理
	                if (isZero(moveMode)) {
	                    int actionId = equalTo(this.spriteId, constants[54]) ? constants[172] : this.spriteId;
	                    EffectSpawner.spawnAt(actionId,destination.posX, destination.posY, isZero(direction) ? constants[54] : constants[4]);
	                } else if (equalTo(moveMode, constants[4]) && isEqual(spriteId, constants[54])) {
	                    MoveHandler.requestMove(spriteId, destination.posX, destination.posY,
	                            (byte)constants[4], (short)constants[54],
	                            isZero(direction) ? constants[54] : constants[4]);
	                }

	                destination = null;
	            }
	        }
	}
	
	// --------------------------------------------------
	// State and Animation Queries
	// --------------------------------------------------
	
	public final int getStanceIndex() {
		// Checks run in order and the first match wins. Values at most constants[4], and any value
		// not matched, give constants[169].
		if (atMost(hitPoints, constants[4])) return constants[169];
		if (equalTo(hitPoints, constants[5])) return constants[170];
		if (equalTo(hitPoints, constants[3])) return constants[171];
		return constants[169];
	}
	
	/**
	 * Binds the animator and resets state, both attack counters and directionIndex to their
	 * starting constants.
	 */
	public final void setMap(Animator map) {
		this.animator = map;
		this.state = constants[3];
		this.attackCounter = this.attackDelay = constants[1];
		this.directionIndex = constants[4];
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	/**
	 * Compares references only, not equals().
	 */
	private static boolean isSame(Object first, Object second) {
		return first == second;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNotEqual(int first, int second) {
		return first != second;
	}

	private static boolean isLessThan(int first, int second) {
		return first < second;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Resets lastTick and nulls every shared static table. Until they are assigned again, any
	 * method that indexes constants throws NullPointerException.
	 */
	public static void clears() {
        lastTick = 0L;
        codeBook = null;
        healthBar = null;
        constants = null;
        defaultBox = null;

        byteTableA = null;
        byteTableB = null;
        definitions = null;
        byteTableC = null;
        labels = null;
    }
    private Animator animator;
    
    /**
     * Advances one frame when GameLoop.tick is a multiple of constants[5] and state is not
     * constants[3]. The counter steps by constants[4] and wraps to constants[1] on reaching
     * payload.length - constants[4]. Tiles are drawn mirrored around x at x - (offsetX + srcW):
     * with x 100, offsetX 10 and srcW 20 a tile lands at 70.
     */
    public final void paintMob(Painter painter, int x, int y) {
        try {
            // 更新動畫幀
            if (isZero(GameLoop.tick % constants[5]) && isNotEqual(state, constants[3])) {
                actionCounter += constants[4];
                // 檢查是否需要重置動畫幀
                if (isEqual(actionCounter, getDefinition().payload.length - constants[4])) {
                    actionCounter = constants[1];
                }
                actionId = getDefinition().payload[actionCounter];
            }

            // On ticks without an advance, the clip still comes from the last actionId.
            FrameClip clip = getDefinition().clips[this.actionId];
            int i = constants[1];
            
            // offsetsX, offsetsY, visible and tileIds are read in parallel by tile index.
            while (!isAtLeast(i, clip.offsetsX.length)) {
                if (isNonZero(clip.visible[i])) {
                    FrameRegion region 	= getDefinition().frames[clip.tileIds[i]];
                    int src_x			= region.srcX;
                    int src_y 			= region.srcY;
                    int src_w			= region.srcW;
                    int src_h   		= region.srcH;
                    int offsetX			= clip.offsetsX[i];
                    int offsetY			= clip.offsetsY[i];
                    
                    // 防止資料異常：檢查並修復 x 座標
                    if (isEqual(src_x, getDefinition().images[constants[1]].getWidth())) {
                        src_x = constants[1];
                    }
                    // 防止資料異常：檢查並修復 y 座標
                    if (isEqual(src_y, getDefinition().images[constants[1]].getHeight())) {
                        src_y = constants[1];
                    }
                    // 防止資料異常：檢查 x + width 是否超出圖像範圍
                    if (isEqual(src_x + src_w, getDefinition().images[constants[1]].getWidth())) {
                        // 調整 width 以確保不超出圖像範圍
                        src_w = getDefinition().images[constants[1]].getWidth() - src_x;
                    }
                    // 防止資料異常：檢查 y + height 是否超出圖像範圍
                    if (isEqual(src_y + src_h, getDefinition().images[constants[1]].getHeight())) {
                        // 調整 height 以確保不超出圖像範圍
                        src_h = getDefinition().images[constants[1]].getHeight() - src_y;
                    }
                    
                    // Every tile uses transform constants[5] and reads from the definition's first
                    // image.
                    painter.drawRegion(getDefinition().images[constants[1]],
                                    src_x, src_y, src_w,
                                    src_h, constants[5], x + -(offsetX + src_w),
                                    y + offsetY, constants[1]);
                }
                i++;
            }
        } catch (Exception e) {
            // 錯誤處理：輸出錯誤訊息
            e.printStackTrace();
            // Any exception, such as a bad index or a null table, stops the remaining tiles of
            // this call. The stack trace and labels[constants[2]] plus the action are printed.
            System.err.println(labels[constants[2]] + this.action);
            return;
        }
    }
    
    /**
     * Draws the tiles whose visible flag is zero at the mob's own posX and posY, not at given
     * coordinates. Flipping comes from each tile's flipped flag.
     */
    private void paintFrame(Painter painter) {
	        try {
	            FrameClip clip = getDefinition().clips[this.actionId];
	            int i = constants[1];
	            while (!isAtLeast(i, clip.offsetsX.length)) {
	                if (isZero(clip.visible[i])) {
	                	MobDefinition definition = getDefinition();

	                    FrameRegion region = definition.frames[clip.tileIds[i]];
	                    int x = region.srcX;
	                    int y = region.srcY;
	                    int width = region.srcW;
	                    int height = region.srcH;
	                    int offsetX = clip.offsetsX[i];
	                    short offsetY = clip.offsetsY[i];
	                    
	                    // 防止資料異常：檢查並修復 x 座標
	                    if (isEqual(x, getDefinition().images[constants[1]].getWidth())) {
	                        x = constants[1];
	                    }
	                    // 防止資料異常：檢查並修復 y 座標
	                    if (isEqual(y, getDefinition().images[constants[1]].getHeight())) {
	                        y = constants[1];
	                    }
	                    // 防止資料異常：檢查 x + width 是否超出圖像範圍
	                    if (isEqual(x + width, getDefinition().images[constants[1]].getWidth())) {
	                        width = getDefinition().images[constants[1]].getWidth() - x;
	                    }
	                    // 防止資料異常：檢查 y + height 是否超出圖像範圍
	                    if (isEqual(y + height, getDefinition().images[constants[1]].getHeight())) {
	                        height = getDefinition().images[constants[1]].getHeight() - y;
	                    }

	                    // A flipped value equal to constants[4] selects constants[5]; any other
	                    // value selects constants[1].
	                    int flipX = equalTo(clip.flipped[i], constants[4]) ? constants[5] : constants[1];
	                    int flipY = flipX;
	                    // 面向另一側時反轉翻轉方式並修正偏移
	                    if (equalTo(this.direction, constants[4])) {
	                        // Facing constants[4] toggles the flip. A flipped tile becomes
	                        // unflipped and gains width in its offset, and an unflipped tile
	                        // becomes flipped with offset -(offsetX + width): offsetX 10 and width
	                        // 20 give -30.
	                        if (equalTo(flipY, constants[5])) {
	                            flipY = constants[1];
	                            offsetX += width;
	                        } else {
	                            flipY = constants[5];
	                            offsetX = -(offsetX + width);
	                        }
	                    }
	                    
	                    painter.drawRegion(getDefinition().images[constants[1]], x, y, width, height, flipY, posX + offsetX, this.posY + offsetY, constants[1]);
	                }
	                i++;
	            }
	        } catch (Exception e) {
	            // 錯誤處理：輸出錯誤訊息
	            e.printStackTrace();
	            // Reports labels[constants[7]] with the action, then stops this frame's drawing.
	            System.err.println(labels[constants[7]] + this.action);
	            return;
	        }
	    }

	    /**
	     * Sizes labels from constants[9], so it must run after constants is filled. The slots
	     * constants[2] and constants[7] hold the prefixes printed by the two paint methods.
	     */
	    private static void initErrorMessages() {
	        labels = new String[constants[9]];
	        labels[constants[1]] = "Err paintTopMobNew:";
	        labels[constants[4]] = "\t";
	        labels[constants[5]] = "paintMobError";
	        labels[constants[3]] = "\t";
	        labels[constants[2]] = "Err paintTopMobNew:";
	        labels[constants[6]] = "Err DataSkillEff  paintBottomEff:";
	        labels[constants[7]] = "Err DataSkillEff  paintBottomEff:";
	    }
}
