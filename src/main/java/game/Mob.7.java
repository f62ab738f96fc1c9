package game;

public final class Mob extends GameObject {

	public int typeIndex;
	public int frameSlot;
	public boolean active;
	private short damageValue;
	public short animSpeed2;
	private int rowIndex;
	private static long clockBase;
	private Mob linkedActor;
	public int dir = Mob.constants[4];
	public Character target;
	public int layer;
	private int animCursor;
	public int posY;
	public int width;
	private byte animSpeed;
	public int boxHeight;
	public int maxFrames;
	public boolean dead;
	public int state;
	public int posX;
	public static ShapeData defaultShape;
	private static Marker marker;
	private CollisionRect collisionRect;
	public int gateCount;
	private int action;
	private Character currentBox;
	private static int[] constants;
	public boolean facingRight;
	public static Character defaultFrameBox;
	private Character followTarget;
	private int facing;
	private static byte[][] frameData;
	private static byte[][] frameMask;
	public static AnimationSet[] animationSets;
	private int index;
	private static byte[][] frameExtra;
	private static String[] messages;

	/**
	 * Advances the animation only on ticks where frameCounter is a multiple of constants[5], and
	 * never while state equals constants[3]. The cursor wraps back to constants[1] once it passes
	 * the last index of rawData, so action always comes from a valid entry.
	 */
	public final void paintFrame(GameGraphics g, int x, int y) {
		try {
			if (isZero(GameScreen.frameCounter % constants[5]) && (state != constants[3])) {
				animCursor += constants[4];
				if (isGreaterThan(animCursor, getType().rawData.length - constants[4]))
					animCursor = constants[1];
				action = getType().rawData[animCursor];
			}

			FrameInfo frameInfo = getType().sounds[action];

			// Draws only the parts whose partFlags entry is nonzero. paintSprite draws the parts
			// whose flag is zero, so together the two cover every part exactly once.
			for (int i = constants[1]; !isAtLeast(i, frameInfo.offsetsX.length); i++) {
				if (frameInfo.partFlags[i] != 0) {
					AnimationSet typ = getType();
					int clipIdx = frameInfo.clipIds[i];
					Clip clip = typ.clips[clipIdx];

					int clipOriginX = clip.x;
					int clipOriginY = clip.y;
					int clipWidth = clip.width;
					int clipHeight = clip.height;

					int offX = frameInfo.offsetsX[i];
					short offY = frameInfo.offsetsY[i];

					// The origin is clamped before the size, so the trimmed width and height below
					// are measured from an origin that lies inside image 0.
					if (isGreaterThan(clipOriginX, getType().images[constants[1]].getWidth()))
						clipOriginX = constants[1];
					if (isGreaterThan(clipOriginY, getType().images[constants[1]].getHeight()))
						clipOriginY = constants[1];

					if (isGreaterThan(clipOriginX + clipWidth, getType().images[constants[1]].getWidth()))
						clipWidth = getType().images[constants[1]].getWidth() - clipOriginX;
					if (isGreaterThan(clipOriginY + clipHeight, getType().images[constants[1]].getHeight()))
						clipHeight = getType().images[constants[1]].getHeight() - clipOriginY;

					// The part is always drawn with transform constants[5] and anchored at x -
					// (offX + clipWidth), so the whole frame is mirrored around x.
					g.drawRegion(getType().images[constants[1]], clipOriginX, clipOriginY, clipWidth, clipHeight, constants[5],
							x + (-(offX + clipWidth)), y + offY, constants[1]);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(messages[constants[2]] + typeIndex);
		}
	}

	/**
	 * Any gateCount not matched below, including values up to constants[4], maps to
	 * constants[169].
	 */
	public final int getStanceIndex() {
		if (isAtOrBelow(gateCount, constants[4]))
			return constants[169];
		if (isEqual(gateCount, constants[5]))
			return constants[170];
		if (isEqual(gateCount, constants[3]))
			return constants[171];
		return constants[169];
	}

	private void moveTowardTarget() {
		if (isNotNull(linkedActor)) {
			// Unlike the followTarget branch, this branch does not return, so followTarget is
			// still processed on the same call.
			if (facingRight == true) {
				state = constants[3];
			} else {
				// Each call closes the gap by the integer quotient distance / velocity. Once the
				// gap is smaller than velocity, the step becomes 0, so arrival depends on the
				// constants[21] closeness test below.
				int xDis = linkedActor.posX - posX;
				int yDis = linkedActor.posY - posY;
				int velocity = constants[2];
				posX += xDis / velocity;
				posY += yDis / velocity;

				dir = isAtLeast(posX, linkedActor.posX) ? constants[1] : constants[4];

				// finish once the actor has stopped or the target is close enough
				if ((linkedActor.state == constants[4]) || (linkedActor.state == 0)
						|| ((MathUtil.abs(xDis) < constants[21]) && (MathUtil.abs(yDis) < constants[21]))) {

					// animSpeed selects the payload: zero spawns an effect, and constants[4]
					// spawns a bullet, but only when damageValue exceeds constants[54].
					if (isZero(animSpeed)) {
						int id = isEqual(damageValue, constants[54]) ? constants[172] : damageValue;
						int bulletFacing = linkedActor.posX;
						int bulletY = linkedActor.posY;
						int direction = isZero(dir) ? constants[54] : constants[4];

						EffectSpawner.spawn(id, bulletFacing, bulletY, direction);
					} else if (isEqual(animSpeed, constants[4]) && isGreaterThan(damageValue, constants[54])) {
						short id = damageValue;
						int bulletX = linkedActor.posX;
						int bulletY = linkedActor.posY;
						int animId = constants[4];
						int bulletAngle = constants[54];
						int direction = isZero(dir) ? constants[54] : constants[4];

						BulletManager.spawnBullet(id, bulletX, bulletY, (byte) animId, (short) bulletAngle, direction);
					}

					// Clearing the link ensures the payload fires once per target.
					linkedActor = null;
				}
			}
		}

		if (isNotNull(followTarget)) {
			if (facingRight == true) {
				state = constants[3];
				// Returning here skips the approach, so followTarget stays set until the mob is no
				// longer facing right.
				return;
			}

			int xDis = followTarget.posX - posX;
			int yDis = followTarget.posY - posY;
			int velocity = constants[2];
			posX += xDis / velocity;
			posY += yDis / velocity;

			dir = isAtLeast(posX, followTarget.posX) ? constants[1] : constants[4];

			if ((followTarget.mode == constants[6]) || (followTarget.mode == constants[15])
					|| ((MathUtil.abs(xDis) < constants[21]) && (MathUtil.abs(yDis) < constants[21]))) {

				if (isZero(animSpeed)) {
					int id = isEqual(damageValue, constants[54]) ? constants[172] : damageValue;
					int bulletFacing = followTarget.posX;
					int bulletY = followTarget.posY;
					int direction = isZero(dir) ? constants[54] : constants[4];

					EffectSpawner.spawn(id, bulletFacing, bulletY, direction);
				} else if (isEqual(animSpeed, constants[4]) && isGreaterThan(damageValue, constants[54])) {
					short id = damageValue;
					int bulletX = followTarget.posX;
					int bulletY = followTarget.posY;
					int animId = constants[4];
					int bulletAngle = constants[54];
					int direction = isZero(dir) ? constants[54] : constants[4];

					BulletManager.spawnBullet(id, bulletX, bulletY, (byte) animId, (short) bulletAngle, direction);
				}

				followTarget = null;
			}
		}
	}

	private void paintSprite(GameGraphics g) {
		try {
			FrameInfo frameInfo = getType().sounds[action];

			for (int i = constants[1]; !isAtLeast(i, frameInfo.offsetsX.length); i++) {
				if (isZero(frameInfo.partFlags[i])) {
					AnimationSet typ = getType();
					int clipIdx = frameInfo.clipIds[i];
					Clip clip = typ.clips[clipIdx];

					int clipOriginX = clip.x;
					int clipOriginY = clip.y;
					int clipWidth = clip.width;
					int clipHeight = clip.height;

					int offX = frameInfo.offsetsX[i];
					short offY = frameInfo.offsetsY[i];

					if (isGreaterThan(clipOriginX, getType().images[constants[1]].getWidth()))
						clipOriginX = constants[1];
					if (isGreaterThan(clipOriginY, getType().images[constants[1]].getHeight()))
						clipOriginY = constants[1];

					if (isGreaterThan(clipOriginX + clipWidth, getType().images[constants[1]].getWidth()))
						clipWidth = getType().images[constants[1]].getWidth() - clipOriginX;
					if (isGreaterThan(clipOriginY + clipHeight, getType().images[constants[1]].getHeight()))
						clipHeight = getType().images[constants[1]].getHeight() - clipOriginY;

					// flipX starts from the part's own flip flag. When dir is constants[4], the
					// flip is inverted and offX is shifted by clipWidth, so the part keeps its
					// place in the mirrored sprite.
					int flipY = isEqual(frameInfo.flipFlags[i], constants[4]) ? constants[5] : constants[1];
					int flipX = flipY;

					// mirror the part when the mob faces the other way
					if (isEqual(dir, constants[4])) {
						if (isEqual(flipX, constants[5])) {
							flipX = constants[1];
							offX += clipWidth;
						} else {
							flipX = constants[5];
							offX = -(offX + clipWidth);
						}
					}

					g.drawRegion(getType().images[constants[1]], clipOriginX, clipOriginY, clipWidth, clipHeight, flipX,
							posX + offX, posY + offY, constants[1]);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(messages[constants[7]] + typeIndex);
		}
	}

	/**
	 * Effects for most types attach to Character.getInstance(). Only the constants[117],
	 * constants[118] and constants[92] types attach to currentBox.
	 */
	public final void applyAction() {

		if (isEqual(typeIndex, constants[100])) {
			EffectSpawner.spawnWithLife(constants[132], Character.getInstance(), constants[4]);
		} else if (isEqual(typeIndex, constants[98])) {
			EffectSpawner.spawnWithLife(constants[99], Character.getInstance(), constants[4]);
		} else if (isEqual(typeIndex, constants[104])) {
			EffectSpawner.spawnWithLife(constants[106], Character.getInstance(), constants[4]);
		} else if (isEqual(typeIndex, constants[107])) {
			EffectSpawner.spawnWithLife(constants[108], Character.getInstance(), constants[4]);
		} else if (typeIndex == constants[109] || typeIndex == constants[110]) {
			EffectSpawner.spawnWithLife(constants[140], Character.getInstance(), constants[5]);
		} else if (typeIndex == constants[111] || typeIndex == constants[112]) {
			EffectSpawner.spawnWithLife(constants[139], Character.getInstance(), constants[4]);
		} else if (typeIndex == constants[113] || typeIndex == constants[114]) {
			EffectSpawner.spawnWithLife(constants[139], Character.getInstance(), constants[4]);
		} else if (isEqual(typeIndex, constants[115])) {
			EffectSpawner.spawnWithLife(constants[134], Character.getInstance(), constants[4]);
		} else if (typeIndex == constants[117] || typeIndex == constants[118]) {
			EffectSpawner.spawnWithLife(constants[138], currentBox, constants[4]);
		} else if (isEqual(typeIndex, constants[92])) {
			EffectSpawner.spawnWithLife(constants[173], currentBox, constants[4]);
		} else if (isEqual(typeIndex, constants[92])) {
			EffectSpawner.spawnWithLife(constants[174], currentBox, constants[4]);
		}
	}

	/**
	 * The array is sized by constants[9], and only the listed slots are filled. constants must be
	 * loaded before this runs.
	 */
	private static void initMessages() {
		messages = new String[constants[9]];
		messages[constants[1]] = "Err paintTopMobNew:";
		messages[constants[4]] = "\t";
		messages[constants[5]] = "paintMobError";
		messages[constants[3]] = "\t";
		messages[constants[2]] = "Err paintTopMobNew:";
		messages[constants[6]] = "Err DataSkillEff  paintBottomEff:";
		messages[constants[7]] = "Err DataSkillEff  paintBottomEff:";
	}

	/**
	 * After this call, every instance method that indexes constants or messages fails until the
	 * statics are loaded again.
	 */
	public static void clears() {
		clockBase = 0;
		defaultShape = null;
		marker = null;
		constants = null;
		defaultFrameBox = null;
		frameData = null;
		frameMask = null;
		animationSets = null;
		frameExtra = null;
		messages = null;
	}

	/**
	 * Resets the row index, the index and facing, and puts the mob in state constants[3], which
	 * pauses paintFrame's animation.
	 */
	public final void setOwner(CollisionRect collisionRect) {
		this.collisionRect = collisionRect;
		rowIndex = constants[1];
		index = constants[1];
		state = constants[3];
		facing = constants[4];
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	private static int compareLongs(long a, long b) {
		// Returns exactly -1, 0 or 1.
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isSame(Object a, Object b) {
		// Compares references, not contents.
		return a == b;
	}
}
