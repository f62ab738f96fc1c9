/*
 * Draws an actor as a stack of sprite parts, picks animation frames from its state flags and
 * timers, reads a three-field header from a packet, merges and compacts its item slots, and evicts
 * stale animations from a shared cache. Drawing methods read the same position, facing,
 * attackPhase and offset fields and go through SpriteRenderer or an Animation's layer painters.
 * Frame numbers are built as a base plus a row, group or index times numbers[6]. All actors share
 * the static animationCache, numbers and messages tables.
 */
package game;

import java.util.Enumeration;

// Actor: sprite drawing, frame selection, animation timing and the item list.
public class Actor extends Entity {
	/**
	 * Shared by every Actor; purgeCache removes stale entries from it.
	 */
	private static AnimationCache animationCache;
	public static boolean globalToggle;
	public static boolean sharedFlag;
	/**
	 * Horizontal shift added only when drawPart paints the deathCode branch.
	 */
	private int effectOffsetX;
	public static boolean classFlag;
	public long startTime;
	public static boolean staticMarker;
	public long lastTime;
	public int baseX2;
	public int posY;
	public int baseY2;
	public int speedX;
	public short animFrame3;
	private short[] frameTable;
	public short lives;
	public static boolean globalSwitch;
	public short animTimer2;
	private byte frameGroup;
	public boolean grounded;
	public short ammo;
	public static int sharedCounter;
	private int attackPhase;
	public int height;
	public long waitTime;
	public int animTimer;
	public static boolean commonFlag;
	private int baseX3;
	public byte stance;
	public int baseOffset;
	public Item[] storedItems;
	public short maxHp;
	public static boolean sharedSwitch;
	private int anchorX;
	public static boolean globalMarker;
	public int headerData;
	private int fontIndex;
	/**
	 * Slot array; after applyLayout each item's slot field equals its index.
	 */
	public Item[] items;
	public int dirIndex;
	public boolean airborne;
	private int anchorY3;
	public short attackFrame;
	private static String[] messages;
	public int state;
	public int headerKind;
	private static int[] numbers;
	public short deathCode;
	public int headerId;
	/**
	 * Indexed as [baseOffset][row][column]; drawBody reads the part index, x offset and y offset
	 * from different columns of one row.
	 */
	public static int[][][] frameOffsets3;
	private int frameIndex6;
	private int secondaryOffsetX;
	private int frameRow;
	private int frameIndexB;
	public int facing;
	public int posX;
	public boolean attacking;
	private int anchor2;
	public short deathAction;
	/**
	 * Cycling counter advanced by drawTile; it wraps at the frame count, so it stays below that
	 * count.
	 */
	private byte scale;
	private int[][] animTable;
	private int bias;

	/**
	 * Reads a byte and then two ints in that order; if a read fails, the fields already read keep
	 * their new values and the rest keep their old ones.
	 */
	public final void readHeader(Packet packet) {
		try {
			this.headerKind = packet.input().readByte();
			this.headerId = packet.input().readInt();
			this.headerData = packet.input().readInt();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(messages[numbers[4]]);
			return;
		}
	}

	private void drawBody(RenderContext g, FrameSet body, FrameSet cell, int[] arr) {
		// The last two draw arguments default to these values and are replaced when facing equals
		// numbers[5].
		int x = numbers[10], y = numbers[51];
		if (isEqual10(this.facing, numbers[5])) {
			x = numbers[0];
			y = numbers[0];
		}
		// The body part's x offset (table offset plus the part's own offsetX) is multiplied by
		// facing before adding posX, while its y offset is applied unscaled; attackPhase is added
		// to the y of every layer drawn here.
		if (isNotNull(body))
			SpriteRenderer.draw(g, body.parts[frameOffsets3
				[this.baseOffset][numbers[8]][numbers[0]]].imageId, this.posX
				+ (frameOffsets3
					[this.baseOffset][numbers[8]][numbers[5]] + body.parts
					[frameOffsets3
						[this.baseOffset][numbers[8]]
						[numbers[0]]].offsetX) * this.facing, this.posY
				- frameOffsets3
				[this.baseOffset][numbers[8]][numbers[10]] + body.parts[frameOffsets3
				[this.baseOffset][numbers[8]][numbers[0]]].offsetY - numbers[37]
				+ this.attackPhase, x, y);
		if (isNotNull(arr) && isEqual10(this.deathAction, numbers[54]))
			SpriteRenderer.draw(g, arr[this.dirIndex], this.posX
				+ this.baseX3 + (this.anchor2 + numbers[12]) * this.facing, this.posY
				- SpriteRenderer.imageHeight(this.spriteIndex()) - numbers[48]
				+ this.bias + this.attackPhase, x, numbers[29]);
		// dx is the x shift for the three delegated layers below and also depends on facing.
		int dx = numbers[40];
		if (isEqual10(this.facing, numbers[5]))
			dx = numbers[7];
		SpriteRenderer.draw(g, this.animTable[this.frameIndex6][this.anchorX], this.posX, this.posY, x, numbers[18]);
		// Each of the next three layers is delegated to its own paint method while its timer or
		// frame field passes greaterThan against numbers[54]; otherwise the first two fall back to
		// a plain sprite.
		if (greaterThan(this.animTimer2, numbers[54])) {
			this.paintDualLayer(g, this.posX + dx + this.currentOffset(), this.posY
				- numbers[47] + this.attackPhase - this.getOffsetY(), numbers[5]);
		} else {
			SpriteRenderer.draw(g, this.resolveFrame2(), this.posX + this.baseX3 + this.anchor2 * this.facing, this.posY
				- SpriteRenderer.imageHeight(this.spriteIndex()) - numbers[24]
				+ this.bias + this.attackPhase, x, numbers[18]);
		}
		if (greaterThan(this.attackFrame, numbers[54])) {
			this.paintSecondary(g, this.posX + dx + this.currentOffset(), this.posY
				- numbers[47] + this.attackPhase - this.getOffsetY(), numbers[5]);
		} else {
			// This fallback reads row numbers[0] of frameOffsets3 and the cell set rather than the
			// baseOffset row used for the body.
			SpriteRenderer.draw(g, this.resolveFrame(), this.posX + this.baseX3
				+ this.secondaryOffsetX * this.facing, this.posY - frameOffsets3
					[numbers[0]][numbers[0]][numbers[10]] + cell.parts[frameOffsets3
						[numbers[0]][numbers[0]][numbers[0]]].offsetY
				- numbers[38] + this.anchorY3 + this.attackPhase, x, numbers[29]);
		}
		if (greaterThan(this.animFrame3, numbers[54])) {
			this.drawSprite(g, this.posX + dx + this.currentOffset(), this.posY
				- numbers[47] + this.attackPhase - this.getOffsetY(), numbers[5]);
		}
	}

	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	/**
	 * Three-way result, for example compare(5, 9) returns -1 and compare(9, 9) returns 0.
	 */
	private static int compare(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	/**
	 * When none of attacking, airborne or grounded is set and deathCode passes lessOrEqual against
	 * numbers[54], the base is baseOffset; otherwise frameTable[fontIndex] is used only for states
	 * other than numbers[5] and numbers[30].
	 */
	private int frameBase() {
		if (isEqual18(this.attacking ? 1 : 0) && isEqual18(this.airborne ? 1 : 0)
				&& isEqual18(this.grounded ? 1 : 0) && lessOrEqual(this.deathCode, numbers[54]))
			return this.baseOffset + this.frameIndexB * numbers[6];
		int result;
		if (notEqual(this.state, numbers[5]) && notEqual(this.state, numbers[30]))
			result = this.frameTable[this.fontIndex] + this.frameIndexB * numbers[6];
		else
			result = this.baseOffset + this.frameIndexB * numbers[6];
		return result;
	}

	public final void drawTile(RenderContext g, int x, int y, int z) {
		Animation part = this.loadEntry(this.animFrame3, numbers[0] != 0);
		if (!isNotNull(part))
			return;

		if (isEqual18(GameClock.ticks % numbers[30])) {
			// frameCount is replaced when it is zero, because the modulo below would throw
			// ArithmeticException on a zero divisor.
			int frameCount = part.groups.size() / numbers[6];
			if (isEqual18(frameCount)) {
				frameCount = numbers[5];
			}

			this.scale = (byte) ((this.scale + numbers[5]) % frameCount);
		}

		part.paintTopLayer(g, x, y, this.scaledOffset(z), numbers[0]);
		part.paintBottomLayer(g, x, y, this.scaledOffset(z), numbers[0]);
	}

	/**
	 * Uses the death animation's extraCount plus the byte for the next frame only if that
	 * animation is loaded; otherwise numbers[0] when the actor is idle and numbers[38] when any
	 * movement or attack flag is set.
	 */
	private int getOffset() {
		Animation part;
		if (greaterThan(this.deathCode, numbers[54])
				&& isNotNull(part = this.loadEntry(this.deathCode, numbers[5] != 0))
				&& isNonZero24(part.loaded ? 1 : 0)) {
			return part.extraCount + part.bytesB[this.nextFrameIndex()];
		}
		int result;
		if (isEqual18(this.airborne ? 1 : 0)
				&& isEqual18(this.attacking ? 1 : 0)
				&& isEqual18(this.grounded ? 1 : 0)) {
			result = numbers[0];
		} else {
			result = numbers[38];
		}
		return result;
	}

	public final void resetAmmo() {
		this.ammo = (short) numbers[15];
	}

	private static boolean isEqual18(int i) {
		return i == 0;
	}

	/**
	 * Only stackable items that are not equipped take part in merging, but the compaction pass
	 * moves every item.
	 */
	public final void applyLayout() {
		try {
			ItemList stackable = new ItemList();
			for (int i = numbers[0]; !isAtOrAbove(i, this.items.length); i++) {
				Item item;
				if (isNotNull(item = this.items[i]) && isNonZero24(item.template.stackable ? 1 : 0)
						&& isEqual18(item.equipped ? 1 : 0)) {
					stackable.addElement(item);
				}
			}
			// merge stacks of the same template into the first one found
			for (int i1 = numbers[0]; !isAtOrAbove(i1, stackable.size()); i1++) {
				Item item;
				if (isNotNull(item = (Item) stackable.elementAt(i1))) {
					for (int i2 = i1 + numbers[5]; !isAtOrAbove(i2, stackable.size()); i2++) {
						Item other;
						if (isNotNull(other = (Item) stackable.elementAt(i2))
								&& isNonZero24(item.template.equals(other.template) ? 1 : 0)
								&& isEqual10(item.bound ? 1 : 0, other.bound ? 1 : 0)) {
							// Example: stacks of 3 and 5 with the same template and bound flag
							// become one stack of 8, and the later one is cleared from both items
							// and the working list.
							item.count += other.count;
							this.items[other.slot] = null;
							// Nulling the list entry keeps the outer loop from merging an
							// already-emptied stack again.
							stackable.setElementAt(null, i2);
						}
					}
				}
			}
			// move each remaining item into the first free slot before it
			for (int i2 = numbers[0]; !isAtOrAbove(i2, this.items.length); i2++) {
				if (isNotNull(this.items[i2])) {
					for (int i3 = numbers[0]; !greaterThan(i3, i2); i3++) {
						if (isNull(this.items[i3])) {
							this.items[i3] = this.items[i2];
							this.items[i3].slot = i3;
							this.items[i2] = null;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(messages[numbers[13]]);
			return;
		}
	}

	private void drawPart(RenderContext g, int x, int y, int z, Animation part) {
		int val1 = numbers[0];
		// For the two states handled by chooseAnimation, a small baseOffset adds a vertical shift
		// of baseOffset shifted left by numbers[5].
		if ((!notEqual(this.state, numbers[5]) || isEqual10(this.state, numbers[30]))
				&& lessOrEqual(this.baseOffset, numbers[5])) {
			val1 = this.baseOffset << numbers[5];
		}

		if (!isNotNull(part)) {
			return;
		}

		// The branches are tried in order grounded, airborne or attacking, deathCode, then idle,
		// and the first match paints and returns.
		if (isNonZero24(this.grounded ? 1 : 0)) {
			int shift = numbers[55];
			if (isEqual10(this.facing, numbers[5])) {
				shift = numbers[10];
			}

			if ((!notEqual(this.state, numbers[5]) || isEqual10(this.state, numbers[30]))
					&& lessOrEqual(this.baseOffset, numbers[5])) {
				// Grounded actors use the unshifted baseOffset instead.
				val1 = this.baseOffset;
			}

			int px = x + this.currentOffset() + shift;
			int py = y + val1 - this.getOffset() + this.attackPhase - this.getOffsetY();
			int frame;
			// States other than numbers[5] and numbers[30] use a fixed frame numbers[4] offset by
			// frameRow blocks.
			if (notEqual(this.state, numbers[5]) && notEqual(this.state, numbers[30])) {
				frame = numbers[4] + this.frameRow * numbers[6];
			} else {
				frame = this.chooseAnimation();
			}
			int flip;
			if (isEqual10(this.facing, numbers[5])) {
				flip = numbers[0];
			} else {
				flip = numbers[10];
			}
			part.paintBottomLayer(g, px, py, frame, flip);
			return;
		}

		if (!isEqual18(this.airborne ? 1 : 0) || isNonZero24(this.attacking ? 1 : 0)) {
			int px = x + this.currentOffset();
			int py = y + val1 - this.getOffset() - this.getOffsetY();
			int frame;
			if (notEqual(this.state, numbers[5]) && notEqual(this.state, numbers[30])) {
				frame = numbers[4] + this.frameRow * numbers[6];
			} else {
				frame = this.chooseAnimation();
			}
			int flip;
			if (isEqual10(this.facing, numbers[5])) {
				flip = numbers[0];
			} else {
				flip = numbers[10];
			}
			part.paintBottomLayer(g, px, py, frame, flip);
			return;
		}

		if (greaterThan(this.deathCode, numbers[54])) {
			int px = x + this.currentOffset() + this.effectOffsetX;
			int py = y - this.getOffsetY() - this.getOffset();
			int frame = this.chooseAnimation();
			int flip;
			if (isEqual10(this.facing, numbers[5])) {
				flip = numbers[0];
			} else {
				flip = numbers[10];
			}
			part.paintBottomLayer(g, px, py, frame, flip);
			return;
		}

		int px = x + this.currentOffset();
		int py = y - this.getOffsetY();
		int frame = this.chooseAnimation();
		int flip;
		if (isEqual10(this.facing, numbers[5])) {
			flip = numbers[0];
		} else {
			flip = numbers[10];
		}
		part.paintBottomLayer(g, px, py, frame, flip);
	}

	private void drawEffectFrame(RenderContext g, int x, int y) {
		int[] frames;
		if (isNotNull(frames = this.effectFrames())) {
			int transform;
			if (isEqual10(this.facing, numbers[5])) {
				transform = numbers[30];
			} else {
				transform = numbers[4];
			}
			int anchor;
			if (isEqual10(this.facing, numbers[54])) {
				anchor = numbers[87];
			} else {
				anchor = numbers[31];
			}
			int phase;
			// The tick phase selects one of four frames, checking thresholds from highest to
			// lowest.
			if (greaterThan(phase = GameClock.ticks % numbers[41], numbers[24])) {
				SpriteRenderer.draw(g, frames[numbers[0]], x, y, transform, anchor);
			} else if (greaterThan(phase, numbers[30])) {
				SpriteRenderer.draw(g, frames[numbers[5]], x, y, transform, anchor);
			} else if (greaterThan(phase, numbers[8])) {
				SpriteRenderer.draw(g, frames[numbers[10]], x, y, transform, anchor);
			} else {
				SpriteRenderer.draw(g, frames[numbers[8]], x, y, transform, anchor);
			}
		}
	}

	// Removes cached animations whose last use is too long ago.
	public static void purgeCache() {
		Enumeration enumeration = animationCache.entries.keys();
		while (!isEqual18(enumeration.hasMoreElements() ? 1 : 0)) {
			String key = (String) enumeration.nextElement();
			Animation animation = (Animation) animationCache.get(key);
			// Elapsed milliseconds are converted to whole seconds, for example 250000 ms gives
			// 250, before being compared with 200.
			if (isPositive(compareLong((System.currentTimeMillis() - animation.lastUsed) / 1000L, 200L))) {
				animationCache.entries.remove(key);
			}
		}
	}

	/**
	 * Offsets i by whole blocks of numbers[6] frames for the current frameGroup.
	 */
	private int frameFor(int i) {
		return i + this.frameGroup * numbers[6];
	}
}
