/*
 * Avatar is an Entity that keeps per-unit combat, position and animation state, plus static
 * display flags and an effect cache shared by every instance. It reads a small header from a
 * packet, draws the unit as stacked sprite layers placed around posX/posY and mirrored by
 * direction, draws cached effect layers and a timed marker, merges duplicate actors in actorArray,
 * and evicts old cache entries. Every tunable number is looked up in the static constants table,
 * and frame geometry comes from the static frameTable.
 */
package game;
import java.util.Enumeration;

public class Avatar extends Entity {
	/**
	 * Static, so one cache serves all Avatars; clearExpiredEntries walks its map directly.
	 */
	private static EffectCache sharedCache;
	public static boolean animated;
	public static boolean flipX;
	private int comboStep;
	public static boolean blinking;
	public Appearance appearance;
	public static boolean dirty;
	public long cooldown;
	public int health;
	public int posY;
	public int mana;
	public int level;
	public short overlayId;
	/**
	 * Indexed by animTimer in computeFrameIndex to pick a frame outside the idle case.
	 */
	private short[] shortFrameTable;
	public short stance;
	public static boolean visible;
	public short armorId;
	private byte cycle;
	public boolean airborne;
	public short frameDelay;
	public static int frameCounter;
	/**
	 * Added to most vertical positions in drawUnit and in the airborne branch of drawLayer, so the
	 * whole stack lifts together.
	 */
	private int airOffset;
	public int attackPower;
	public long lastTick;
	public int armor;
	public static boolean paused;
	private int offset;
	public byte team;
	public int animState;
	public Actor[] actors;
	public short bodyId;
	public static boolean frozen;
	private int animFrame;
	public static boolean hidden;
	public int statValue;
	private int animTimer;
	public Actor[] actorArray;
	public int iconIndex;
	public boolean attacking;
	private int bobOffset;
	public short altLayer;
	private static String[] messages;
	public int state;
	public int baseSpriteIndex;
	/**
	 * Numeric values used throughout are fetched from this table by index rather than written
	 * inline.
	 */
	private static int[] constants;
	public short actionIndex;
	public int baseSpeed;
	/**
	 * Indexed as [animState][row][column]; drawUnit reads position and slot values from it.
	 */
	public static int[][][] frameTable;
	private int actionMode;
	private int layerWidth;
	private int altFrame;
	private int animTick;
	/**
	 * Multiplied into horizontal offsets so sprites flip with facing, and compared with
	 * constants[5] or constants[54] to choose flip flags.
	 */
	public int direction;
	public int posX;
	public boolean canAttack;
	private int baseWidth;
	public short emblemId;
	/**
	 * Stored as a byte, so it wraps if it ever passes 127; drawLayers keeps it below the layer
	 * count.
	 */
	private byte cycleIndex;
	private int[][] animTable;
	private int baseHeight;

	/**
	 * Reads one byte and then two ints, in that order, so the sender must write them in the same
	 * order. On any exception the trace and a message are printed, and fields read before the
	 * failure keep their new values.
	 */
	public final void readHeader(Packet s) {
		try {
			baseSpriteIndex = s.getDataIn().readByte();
			baseSpeed = s.getDataIn().readInt();
			statValue = s.getDataIn().readInt();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(Avatar.messages[constants[4]]);
		}
	}

	/**
	 * Draws frame-set sprite, emblem, body frame, armor, alternate layer and overlay in a fixed
	 * order. kw is null-checked but kw2 is read without a check whenever altLayer is not above
	 * constants[54], so callers must supply kw2 then.
	 */
	private void drawUnit(final Surface canvas, final FrameSet kw, final FrameSet kw2, final int[] array) {
		// The two flag values default here and both become constants[0] when facing equals
		// constants[5]; they are passed as the last drawSprite arguments.
		int index = constants[10];
		int index2 = constants[51];
		if (isEqual(this.direction, constants[5])) {
			index = constants[0];
			index2 = constants[0];
		}
		if (isNotNull(kw)) {
			// The horizontal shift (table value plus slot offsetX) is multiplied by direction, so
			// it mirrors around posX; the vertical position adds the slot's offsetY and airOffset.
			SpriteRenderer.drawSprite(canvas, kw.slots[Avatar.frameTable[this.animState][constants[8]][constants[0]]].imageId, this.posX + (Avatar.frameTable[this.animState][constants[8]][constants[5]] + kw.slots[Avatar.frameTable[this.animState][constants[8]][constants[0]]].offsetX) * this.direction, this.posY - Avatar.frameTable[this.animState][constants[8]][constants[10]] + kw.slots[Avatar.frameTable[this.animState][constants[8]][constants[0]]].offsetY - constants[37] + this.airOffset, index, index2);
		}
		if (isNotNull(array) && isEqual(this.emblemId, constants[54])) {
			SpriteRenderer.drawSprite(canvas, array[this.iconIndex], this.posX + this.offset + (this.baseWidth + constants[12]) * this.direction, this.posY - SpriteRenderer.spriteHeight(this.getFrameIndex()) - constants[48] + this.baseHeight + this.airOffset, index, constants[29]);
		}
		// Horizontal shift for the armor, alternate-layer and overlay helpers, switched by facing.
		int offset = constants[40];
		if (isEqual(this.direction, constants[5])) {
			offset = constants[7];
		}
		SpriteRenderer.drawSprite(canvas, this.animTable[this.actionMode][this.animFrame], this.posX, this.posY, index, constants[18]);
		// A positive armorId draws through drawMirrored; otherwise the plain sprite from
		// resolveStride is used.
		if (isGreater(this.armorId, constants[54])) {
			this.drawMirrored(canvas, this.posX + offset + this.selectAnimIndex(), this.posY - constants[47] + this.airOffset - this.getOffsetY(), constants[5]);
		} else {
			SpriteRenderer.drawSprite(canvas, this.resolveStride(), this.posX + this.offset + this.baseWidth * this.direction, this.posY - SpriteRenderer.spriteHeight(this.getFrameIndex()) - constants[24] + this.baseHeight + this.airOffset, index, constants[18]);
		}
		if (isGreater(this.altLayer, constants[54])) {
			this.drawOutline(canvas, this.posX + offset + this.selectAnimIndex(), this.posY - constants[47] + this.airOffset - this.getOffsetY(), constants[5]);
		} else {
			SpriteRenderer.drawSprite(canvas, this.resolveFrame(), this.posX + this.offset + this.layerWidth * this.direction, this.posY - frameTable[constants[0]][constants[0]][constants[10]] + kw2.slots[frameTable[constants[0]][constants[0]][constants[0]]].offsetY - constants[38] + this.bobOffset + this.airOffset, index, constants[29]);
		}
		if (isGreater(this.overlayId, constants[54])) {
			this.paintOverlay(canvas, this.posX + offset + this.selectAnimIndex(), this.posY - constants[47] + this.airOffset - this.getOffsetY(), constants[5]);
		}
	}

	/**
	 * Zero counts as non-positive: 0 gives true, 1 gives false.
	 */
	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}

	/**
	 * Compares directly, so no subtraction can overflow; compareLong(3, 5) gives -1.
	 */
	private static int compareLong(final long first, final long second) {
		return (first < second) ? -1 : ((first == second) ? 0 : 1);
	}

	/**
	 * Result is a base frame plus animTick times the stride constants[6]. Idle units and units in
	 * state constants[5] or constants[30] use animState; others use shortFrameTable[animTimer].
	 * Example: animState 2 and animTick 3 give 2 + 3 × stride.
	 */
	private int computeFrameIndex() {
		if (isZero(this.canAttack ? 1 : 0) && isZero(this.attacking ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isAtMost(this.actionIndex, constants[54])) {
			return this.animState + this.animTick * constants[6];
		}
		if (isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[30])) {
			return this.shortFrameTable[this.animTimer] + this.animTick * constants[6];
		}
		return this.animState + this.animTick * constants[6];
	}

	/**
	 * Looks up the overlay effect and, only on frames where Engine.frameCount is a multiple of
	 * constants[30], advances cycleIndex through the effect's layer groups before drawing it
	 * twice.
	 */
	public final void drawLayers(final Surface canvas, final int n, final int n2, final int n3) {
		Effect byKey;
		if (isNotNull(byKey = getCachedEffect(this.overlayId, constants[0] != 0))) {
			if (isZero(Engine.frameCount % constants[30])) {
				int k;
				// A zero group count is replaced because taking a remainder by zero throws
				// ArithmeticException.
				if (isZero(k = byKey.layers.size() / constants[6])) {
					k = constants[5];
				}
				this.cycleIndex = (byte) ((this.cycleIndex + constants[5]) % k);
			}
			byKey.drawLayer(canvas, n, n2, this.offsetBy(n3), constants[0]);
			byKey.drawLayerMirrored(canvas, n, n2, this.offsetBy(n3), constants[0]);
		}
	}

	/**
	 * An initialized effect for a positive actionIndex supplies layerCount plus a per-frame Y
	 * offset; otherwise idle units get constants[0] and active ones constants[38].
	 */
	private int computeBaseY() {
		Effect byKey;
		if (isGreater(this.actionIndex, constants[54]) && isNotNull(byKey = getCachedEffect(this.actionIndex, constants[5] != 0)) && isSet(byKey.initialized ? 1 : 0)) {
			return byKey.layerCount + byKey.offsetsY[this.nextFrameByte()];
		}
		if (isZero(this.attacking ? 1 : 0) && isZero(this.canAttack ? 1 : 0) && isZero(this.airborne ? 1 : 0)) {
			return constants[0];
		}
		return constants[38];
	}

	/**
	 * The constant is narrowed to short on storage.
	 */
	public final void resetFrameDelay() {
		this.frameDelay = (short) constants[15];
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	// Combines equal actors into one entry, then moves the remaining entries to the front of the array.
	public final void mergeDuplicates() {
		try {
			final ActorList actorList = new ActorList();
			// First pass keeps only non-null, non-expired actors whose parent level flag is set;
			// others are never merged but are still compacted later.
			for (int i = constants[0]; !isAtLeast(i, this.actorArray.length); ++i) {
				final Actor actor;
				if (isNotNull(actor = this.actorArray[i]) && isSet(actor.parent.level ? 1 : 0) && isZero(actor.expired ? 1 : 0)) {
					actorList.addElement(actor);
				}
			}
			// Pairwise pass: a later actor with an equal parent and the same repeating flag adds
			// its priority to the earlier one and is nulled in both the list and actorArray,
			// through its index field, which must match its slot.
			for (int j = constants[0]; !isAtLeast(j, actorList.size()); ++j) {
				final Actor actor2;
				if (isNotNull(actor2 = (Actor) actorList.elementAt(j))) {
					for (int k = j + constants[5]; !isAtLeast(k, actorList.size()); ++k) {
						final Actor actor3;
						if (isNotNull(actor3 = (Actor) actorList.elementAt(k)) && isSet(actor2.parent.equals(actor3.parent) ? 1 : 0) && isEqual(actor2.repeating ? 1 : 0, actor3.repeating ? 1 : 0)) {
							actor2.priority += actor3.priority;
							this.actorArray[actor3.index] = null;
							actorList.setElementAt(null, k);
						}
					}
				}
			}
			// Compaction moves each entry to the first empty slot at or before it and updates
			// index, keeping order: [A, null, B] becomes [A, B, null] with B.index 1.
			for (int l = constants[0]; !isAtLeast(l, this.actorArray.length); ++l) {
				if (isNotNull(this.actorArray[l])) {
					for (int n3 = constants[0]; !isGreater(n3, l); ++n3) {
						if (isNull(this.actorArray[n3])) {
							this.actorArray[n3] = this.actorArray[l];
							this.actorArray[n3].index = n3;
							this.actorArray[l] = null;
							break;
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(Avatar.messages[constants[13]]);
		}
	}

	/**
	 * Picks position, frame and flip for drawLayerMirrored from three cases: airborne, idle
	 * (neither attacking nor canAttack), or attacking.
	 */
	private void drawLayer(final Surface canvas, final int n, final int n2, final int n3, final Effect effect) {
		int n4 = constants[0];
		// The negated inequality makes this a test for state equal to constants[5] or
		// constants[30].
		if ((!isNotEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.animState, constants[5])) {
			n4 = this.animState << constants[5];
		}
		if (isNotNull(effect)) {
			if (isSet(this.airborne ? 1 : 0)) {
				int layerMirrored = constants[55];
				if (isEqual(this.direction, constants[5])) {
					layerMirrored = constants[10];
				}
				// Airborne units in those states use animState unshifted, unlike the shifted value
				// set above.
				if ((!isNotEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.animState, constants[5])) {
					n4 = this.animState;
				}
				final int n5 = n + this.selectAnimIndex() + layerMirrored;
				final int n6 = n2 + n4 - this.computeBaseY() + this.airOffset - this.getOffsetY();
				int n7;
				// Outside the two states the frame comes from altFrame times the stride, offset by
				// constants[4].
				if (isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[30])) {
					n7 = constants[4] + this.altFrame * constants[6];
				} else {
					n7 = this.computeLayerOffset();
				}
				int n8;
				if (isEqual(this.direction, constants[5])) {
					n8 = constants[0];
				} else {
					n8 = constants[10];
				}
				effect.drawLayerMirrored(canvas, n5, n6, n7, n8);
			} else if (isZero(this.attacking ? 1 : 0) && !isSet(this.canAttack ? 1 : 0)) {
				// An idle unit with a positive actionIndex is shifted by comboStep and raised by
				// computeBaseY.
				if (isGreater(this.actionIndex, constants[54])) {
					final int n9 = n + this.selectAnimIndex() + this.comboStep;
					final int n10 = n2 - this.getOffsetY() - this.computeBaseY();
					final int layerOffset = this.computeLayerOffset();
					int n11;
					if (isEqual(this.direction, constants[5])) {
						n11 = constants[0];
					} else {
						n11 = constants[10];
					}
					effect.drawLayerMirrored(canvas, n9, n10, layerOffset, n11);
				} else {
					final int n12 = n + this.selectAnimIndex();
					final int n13 = n2 - this.getOffsetY();
					final int layerOffset2 = this.computeLayerOffset();
					int n14;
					if (isEqual(this.direction, constants[5])) {
						n14 = constants[0];
					} else {
						n14 = constants[10];
					}
					effect.drawLayerMirrored(canvas, n12, n13, layerOffset2, n14);
				}
			} else {
				final int n15 = n + this.selectAnimIndex();
				final int n16 = n2 + n4 - this.computeBaseY() - this.getOffsetY();
				int n17;
				if (isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[30])) {
					n17 = constants[4] + this.altFrame * constants[6];
				} else {
					n17 = this.computeLayerOffset();
				}
				int n18;
				if (isEqual(this.direction, constants[5])) {
					n18 = constants[0];
				} else {
					n18 = constants[10];
				}
				effect.drawLayerMirrored(canvas, n15, n16, n17, n18);
			}
		}
	}

	/**
	 * Shows one of four skill sprites chosen from the frame count, so the marker animates; the
	 * array must hold indices up to the largest of constants[0], [5], [10] and [8].
	 */
	private void drawMarker(final Surface canvas, final int n, final int n2) {
		final int[] array;
		if (isNotNull(array = this.getSkillIds())) {
			int n3;
			if (isEqual(this.direction, constants[5])) {
				n3 = constants[30];
			} else {
				n3 = constants[4];
			}
			int n4;
			if (isEqual(this.direction, constants[54])) {
				n4 = constants[87];
			} else {
				n4 = constants[31];
			}
			int n5;
			// Thresholds are checked largest first, so a remainder above constants[24] shows the
			// first sprite, and anything not above constants[8] falls to the last.
			if (isGreater(n5 = Engine.frameCount % constants[41], constants[24])) {
				SpriteRenderer.drawSprite(canvas, array[constants[0]], n, n2, n3, n4);
			} else if (isGreater(n5, constants[30])) {
				SpriteRenderer.drawSprite(canvas, array[constants[5]], n, n2, n3, n4);
			} else if (isGreater(n5, constants[8])) {
				SpriteRenderer.drawSprite(canvas, array[constants[10]], n, n2, n3, n4);
			} else {
				SpriteRenderer.drawSprite(canvas, array[constants[8]], n, n2, n3, n4);
			}
		}
	}

	// Drops cached effects whose timestamp is more than 200 seconds old.
	public static void clearExpiredEntries() {
		final Enumeration<String> keys = Avatar.sharedCache.map.keys();
		while (!isZero(keys.hasMoreElements() ? 1 : 0)) {
			final String s = keys.nextElement();
			final Effect effect = (Effect) Avatar.sharedCache.get(s);
			// Elapsed seconds use integer division, so 200999 ms counts as 200 seconds; each key
			// is expected to map to a non-null Effect carrying a totalTime timestamp.
			if (isNonZeroRange(compareDuration((System.currentTimeMillis() - effect.totalTime) / 1000L, 200L))) {
				Avatar.sharedCache.map.remove(s);
			}
		}
	}

	/**
	 * Shifts a frame by whole strides of constants[6]: cycle 2 gives n plus two strides.
	 */
	private int offsetByCycle(final int n) {
		return n + this.cycle * constants[6];
	}

}
