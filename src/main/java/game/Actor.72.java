/*
 * Keeps an actor's position, facing, status flags and item slots, and renders it as stacked images
 * and animations. Tuning numbers, array indexes and thresholds come from the static table
 * constants99, and layer geometry from the static frameLayers, so both must be filled before any
 * drawing or merging method runs. drawSprite paints the base image layers and hands over to
 * animated overlay methods when armor2, altMode or frameCount2 passes its threshold. drawEntry and
 * drawLayers draw SpriteAnimation cells fetched through getOrCreateCell. Animations live in the
 * static cache2, which purgeExpired trims by age, and failures in parsing or merging are printed
 * rather than thrown.
 */
package game;
import java.util.Enumeration;

public class Actor extends Entity
{

	public boolean airborne;
	public boolean canAttack2;
	/**
	 * Current step of the cycle in drawLayers; it is a byte and is wrapped by modulo each time it
	 * advances.
	 */
	private byte cycleIndex2;
	/**
	 * Vertical shift added to most y positions in drawSprite and drawEntry.
	 */
	private int heightOffset;
	public short ammo;
	public short armor2;
	public short deathFlag;
	public short frameCount2;
	public short frameSpeed;
	public int baseX;
	public int cursor2;
	public int posX;
	public int posY;
	public Animation animation;
	public int baseCost;
	public int facing;
	public int headerSize;
	public short activeMove;
	public short altMode;
	public ItemStack[] childList;
	public ItemStack[] storedItems;
	public static boolean paused;
	public static boolean dirty3;
	public long startTime;
	public int boundsY;
	public static boolean cheatsEnabled;
	public static boolean debugMode;
	public static boolean autoPlay;
	public static boolean bgmOn;
	public byte bankIndex;
	public long elapsedTime;
	public int cursor;
	public int animPhase;
	public int iconIndex;

	/**
	 * Shared by all actors; purgeExpired scans and prunes its table.
	 */
	private static SpriteCache cache2;

	/**
	 * Lookup table read for nearly every number, index and threshold in this class; it is static
	 * and never assigned here, so it must be populated before use.
	 */
	private static int[] constants99;

	private int anchorY3;
	private int anchorX;

	private int indexD;

	public int anchorY;
	public int colIndex;
	public static int frameCounter;
	public int state;
	public long lastUpdate;
	public static boolean animating;

	private int innerIndex;

	private int horizontalPad;
	private int edgeA;
	private int frameCount;

	private int anchorOffset;
	private byte phase;
	/**
	 * Image table indexed by anchorX, then innerIndex, for the middle layer drawn in drawSprite.
	 */
	private int[][] animFrames;
	/**
	 * Indexed as frame, layer, field: the field at constants99[0] selects a sheet slot, and those
	 * at constants99[5] and constants99[10] give x and y offsets.
	 */
	public static int[][][] frameLayers;
	private short[] frameTable;
	/**
	 * Messages printed after a caught exception, picked by a constants99 index.
	 */
	private static String[] labels;
	private int baseLine;

	private int labelOffset;

	private int hoverCount;

	public boolean active;

	public static boolean active3;

	/**
	 * Three-way comparison: (3, 7) gives -1, (7, 7) gives 0 and (9, 7) gives 1.
	 */
	private static int compareLongs(final long n, final long n2) {
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}

	/**
	 * True for zero and negatives: 0 and -4 give true, 1 gives false.
	 */
	private static boolean isNonPositive(final int n) {
		int n2;
		if (n <= 0) {
			n2 = 1;
		} else {
			n2 = 0;
		}
		return n2 != 0;
	}

	/**
	 * Callers pass booleans as 1 or 0, so isZero51(flag ? 1 : 0) reads as "flag is false".
	 */
	private static boolean isZero51(final int n) {
		return n == 0;
	}

	// Frame index of the body, taken from the frame table while in certain states.
	private int baseFrameIndex() {
		if (isZero51(this.canAttack2 ? 1 : 0) && isZero51(this.airborne ? 1 : 0) && isZero51(this.active ? 1 : 0)
				&& isAtMost(this.deathFlag, constants99[54])) {
			// Each indexD step moves constants99[6] frames ahead, so frames are grouped in blocks
			// of that size.
			return this.baseX + this.indexD * constants99[6];
		}
		int frameIndex;
		if (equalInts(this.state, constants99[5]) && equalInts(this.state, constants99[30])) {
			frameIndex = this.frameTable[this.anchorOffset] + this.indexD * constants99[6];
		} else {
			frameIndex = this.baseX + this.indexD * constants99[6];
		}
		return frameIndex;
	}

	private int offset(final int n) {
		// Same block stepping as baseFrameIndex, but keyed by phase.
		return n + this.phase * constants99[6];
	}

	public final void resetState2() {
		// The cast to short keeps only the low 16 bits of the table value.
		this.ammo = (short) constants99[15];
	}

	// Merges stackable entries of the same type, then moves the remaining entries into the free slots in front.
	public final void mergeEntries()
	{
		try
		{
			// Holds only the entries eligible to merge; the first pass fills it and the second
			// nulls out absorbed ones.
			final ItemList merged = new ItemList();
			for (int i = constants99[0]; !atLeast2(i, this.childList.length); ++i)
			{
				final ItemStack childList;
				// An entry qualifies when its type has frameFlags set and it is not locked; other
				// entries keep their own stacks.
				if (isNotNull(childList = this.childList[i]) && isPositive(childList.type.frameFlags ? 1 : 0)
						&& isZero51(childList.locked ? 1 : 0)) {
					merged.addElement(childList);
				}
			}
			for (int index = constants99[0]; !atLeast2(index, merged.size()); ++index) {
				ItemStack entry = null;
				if (isNotNull(entry = (ItemStack) merged.elementAt(index)))
				{
					// Only later entries are compared with the current one, so each matching group
					// collapses into its earliest entry.
					for (int j = index + constants99[5]; !atLeast2(j, merged.size()); ++j)
					{
						ItemStack elementAt = null;
						// A bound and an unbound stack of the same type stay apart, because the
						// bound flags must match.
						if (isNotNull(elementAt = (ItemStack) merged.elementAt(j)) && isPositive(entry.type.equals(elementAt.type) ? 1 : 0)
								&& isEqual(entry.bound ? 1 : 0, elementAt.bound ? 1 : 0)) {
							entry.count += elementAt.count;
							// The absorbed stack's slot field must equal its index in childList,
							// since that index is cleared; nulling it in merged also stops it from
							// acting as a merge target later.
							this.childList[elementAt.slot] = null;
							merged.setElementAt(null, j);
						}
					}
				}
			}
			// Compaction pass: each occupied slot moves into the first empty slot the inner loop
			// finds, and its slot field is updated so later merges clear the right index.
			for (int k = constants99[0]; !atLeast2(k, this.childList.length); ++k)
			{
				if (isNotNull(this.childList[k]))
				{
					for (int n = constants99[0]; !isGreater(n, k); ++n)
					{
						if (isNull(this.childList[n])) {
							this.childList[n] = this.childList[k];
							this.childList[n].slot = n;
							this.childList[k] = null;
							break;
						}
					}
				}
			}
		}
		catch (Exception ex)
		{
			// A failure, such as an entry with a null type, is only printed and leaves the list
			// partly merged.
			ex.printStackTrace();
			System.out.println(Actor.labels[constants99[13]]);
		}
	}

	// Evicts cached animations by the age of their timestamp.
	public static void purgeExpired()
	{
		// Keys come from the cache's underlying table; each entry's elapsedTime is treated as a
		// millisecond timestamp.
		Enumeration keys = cache2.table.keys();
		while (!isZero51(keys.hasMoreElements() ? 1 : 0))
		{
			String key = (String) keys.nextElement();
			SpriteAnimation elem = (SpriteAnimation) cache2.get(key);

			// The age is cut to whole seconds before comparison with 200: an entry stamped 250500
			// ms ago gives 250, and compareDurations decides from that whether the entry is
			// removed.
			if (isAboveZero(compareDurations((System.currentTimeMillis() - elem.elapsedTime) / 1000L, 200L)))
			{
				cache2.table.remove(key);
			}
		}
	}

	public final void readHeader(final DataReader reader)
	{
		try
		{
			// Values are read in stream order, one byte then two ints, so this order must match
			// the writer; readByte is signed, so baseCost ranges from -128 to 127.
			this.baseCost = reader.getDataIn().readByte();
			this.headerSize = reader.getDataIn().readInt();
			this.boundsY = reader.getDataIn().readInt();
		}
		catch (Exception ex)
		{
			// A failed read leaves the earlier fields updated and the later ones unchanged.
			ex.printStackTrace();
			System.out.println(Actor.labels[constants99[4]]);
		}
	}

	private void drawSprite(final Surface surface, final SpriteSheet sheet, final SpriteSheet overlaySheet, final int[] icons)
	{
		// Default filter arguments; when facing equals constants99[5], both are replaced by
		// constants99[0].
		int redFilter = constants99[10];
		int greenFilter = constants99[51];
		if (isEqual(this.facing, constants99[5]))
		{
			redFilter = constants99[0];
			greenFilter = constants99[0];
		}
		if (isNotNull(sheet))
		{
			// The frameLayers entry for baseX picks the sheet slot; its x offset plus the slot's
			// offsetX is multiplied by facing, so the offset follows the actor's direction.
			ImageUtil.drawImage(surface,
					sheet.slots[frameLayers
							[this.baseX][constants99[8]][constants99[0]]].imageId,
					this.posX
							+ (frameLayers[this.baseX][constants99[8]][constants99[5]]
							+ sheet.slots[frameLayers
							[this.baseX][constants99[8]][constants99[0]]].offsetX) * this.facing,
					this.posY
							- frameLayers[this.baseX][constants99[8]][constants99[10]]
							+ sheet.slots[frameLayers
							[this.baseX][constants99[8]][constants99[0]]].offsetY - constants99[37]
							+ this.heightOffset,
					redFilter, greenFilter);
		}
		// The icon layer appears only when activeMove equals constants99[54].
		if (isNotNull(icons) && isEqual(this.activeMove, constants99[54])) {
			ImageUtil.drawImage(surface, icons[this.iconIndex],
					this.posX + this.horizontalPad + (this.edgeA + constants99[12]) * this.facing,
					this.posY - ImageUtil.imageHeight(this.resolveFrame())
							- constants99[48] + this.hoverCount + this.heightOffset,
					redFilter, constants99[29]);
		}
		// Horizontal shift for the animated overlays, chosen by facing in the same way as the
		// filters.
		int xShift = constants99[40];
		if (isEqual(this.facing, constants99[5])) {
			xShift = constants99[7];
		}
		// Drawn before the overlays, so the later calls paint over this layer.
		ImageUtil.drawImage(surface, this.animFrames[this.anchorX][this.innerIndex],
				this.posX, this.posY, redFilter, constants99[18]);
		// Each of armor2, altMode and frameCount2 chooses between a static image and an animated
		// overlay at the shared anchor; frameCount2 has no static fallback.
		if (isGreater(this.armor2, constants99[54])) {
			this.drawShadowFrame(surface,
					this.posX + xShift + this.chooseAnimation(), this.posY - constants99[47]
							+ this.heightOffset - this.getLeadingOffset(),
					constants99[5]);
		} else {
			ImageUtil.drawImage(surface, this.computeCode(),
					this.posX + this.horizontalPad + this.edgeA * this.facing,
					this.posY - ImageUtil.imageHeight(this.resolveFrame())
							- constants99[24] + this.hoverCount + this.heightOffset,
					redFilter, constants99[18]);
		}
		if (isGreater(this.altMode, constants99[54])) {
			this.drawSecondary(surface,
					this.posX + xShift + this.chooseAnimation(), this.posY - constants99[47]
							+ this.heightOffset - this.getLeadingOffset(),
					constants99[5]);
		} else {
			// The y position uses the frameLayers entry for frame constants99[0] rather than
			// baseX, so this layer does not follow baseX.
			ImageUtil.drawImage(surface, this.computeBounds(),
					this.posX + this.horizontalPad + this.anchorY3 * this.facing,
					this.posY
							- frameLayers[constants99[0]][constants99[0]][constants99[10]]
							+ overlaySheet.slots[frameLayers
							[constants99[0]][constants99[0]][constants99[0]]].offsetY - constants99[38]
							+ this.baseLine + this.heightOffset,
					redFilter, constants99[29]);
		}
		if (isGreater(this.frameCount2, constants99[54])) {
			this.drawBorder(surface,
					this.posX + xShift + this.chooseAnimation(), this.posY - constants99[47]
							+ this.heightOffset - this.getLeadingOffset(),
					constants99[5]);
		}
	}

	public final void drawLayers(final Surface surface, final int x, final int y, final int frame) {
		final SpriteAnimation cell;
		if (isNotNull(cell = this.getOrCreateCell(this.frameCount2,
				constants99[0] != 0))) {
			// The cycle advances only on ticks divisible by constants99[30], so it runs slower
			// than the frame rate.
			if (isZero51(GameCanvas.tick % constants99[30])) {
				int size;
				// The step count is the entry count divided by constants99[6]; a zero result is
				// replaced so the modulo below never divides by zero.
				if (isZero51(size = cell.entries.size() / constants99[6])) {
					size = constants99[5];
				}
				this.cycleIndex2 = (byte) ((this.cycleIndex2 + constants99[5]) % size);
			}
			// The background is drawn first so the frame paints on top of it.
			cell.drawBackground(surface, x, y, this.offsetByStep(frame), constants99[0]);
			cell.drawFrame(surface, x, y, this.offsetByStep(frame), constants99[0]);
		}
	}

	private int getBaseOffset()
	{
		SpriteAnimation cell;
		// With a death animation, the offset is that cell's mode plus the y offset of its sampled
		// frame, but only once the cell reports initialized.
		if (isGreater(this.deathFlag, constants99[54])
				&& isNotNull(cell = this.getOrCreateCell(this.deathFlag, constants99[5] != 0))
				&& isPositive(cell.initialized ? 1 : 0)) {
			return cell.mode + cell.offsetY[this.sampleFrame()];
		}
		// Without a death animation, any of airborne, canAttack2 or active raises the offset to
		// constants99[38].
		return isZero51(this.airborne ? 1 : 0) && isZero51(this.canAttack2 ? 1 : 0)
				&& isZero51(this.active ? 1 : 0) ? constants99[0] : constants99[38];
	}

	private void drawEntry(final Surface surface, final int x, final int y, final int frame,
						   final SpriteAnimation sprite) {
		int yShift = constants99[0];
		// For small baseX in the matching state, yShift is baseX shifted left by constants99[5]
		// bits.
		if ((!equalInts(this.state, constants99[5]) || isEqual(this.state, constants99[30]))
				&& isAtMost(this.baseX, constants99[5])) {
			yShift = this.baseX << constants99[5];
		}
		if (isNotNull(sprite)) {
			// Branches are tried in priority order: active, then airborne or canAttack2, then a
			// death animation, then the default pose. Each branch draws with the same facing-based
			// flip.
			if (isPositive(this.active ? 1 : 0)) {
				int xShift = constants99[55];
				if (isEqual(this.facing, constants99[5])) {
					xShift = constants99[10];
				}
				if ((!equalInts(this.state, constants99[5])
						|| isEqual(this.state, constants99[30]))
						&& isAtMost(this.baseX, constants99[5])) {
					// In the active branch the shift uses baseX unshifted.
					yShift = this.baseX;
				}
				final int drawX = x + this.chooseAnimation() + xShift;
				final int drawY = y + yShift - this.getBaseOffset() + this.heightOffset
						- this.getLeadingOffset();
				int frameIndex;
				if (equalInts(this.state, constants99[5])
						&& equalInts(this.state, constants99[30])) {
					frameIndex = constants99[4] + this.frameCount * constants99[6];
				} else {
					frameIndex = this.computeOffset();
				}
				int flip;
				if (isEqual(this.facing, constants99[5])) {
					flip = constants99[0];
				} else {
					flip = constants99[10];
				}
				sprite.drawFrame(surface, drawX, drawY, frameIndex, flip);
			} else if (!isZero51(this.airborne ? 1 : 0)
					|| isPositive(this.canAttack2 ? 1 : 0)) {
				int drawX = x + this.chooseAnimation();
				final int drawY = y + yShift - this.getBaseOffset()
						- this.getLeadingOffset();
				int frameIndex;
				if (equalInts(this.state, constants99[5])
						&& equalInts(this.state, constants99[30])) {
					frameIndex = constants99[4] + this.frameCount * constants99[6];
				} else {
					frameIndex = this.computeOffset();
				}
				int flip;
				if (isEqual(this.facing, constants99[5])) {
					flip = constants99[0];
				} else {
					flip = constants99[10];
				}
				sprite.drawFrame(surface, drawX, drawY, frameIndex, flip);
			} else if (isGreater(this.deathFlag, constants99[54])) {
				// The death branch adds labelOffset and ignores yShift and heightOffset.
				final int drawX = x + this.chooseAnimation() + this.labelOffset;
				final int drawY = y - this.getLeadingOffset() - this.getBaseOffset();
				final int frameIndex = this.computeOffset();
				int flip;
				if (isEqual(this.facing, constants99[5])) {
					flip = constants99[0];
				} else {
					flip = constants99[10];
				}
				sprite.drawFrame(surface, drawX, drawY, frameIndex, flip);
			} else {
				// The default pose uses only the leading offset, with neither yShift nor the base
				// offset.
				final int drawX = x + this.chooseAnimation();
				final int drawY = y - this.getLeadingOffset();
				final int frameIndex = this.computeOffset();
				int flip;
				if (isEqual(this.facing, constants99[5])) {
					flip = constants99[0];
				} else {
					flip = constants99[10];
				}
				sprite.drawFrame(surface, drawX, drawY, frameIndex, flip);
			}
		}
	}

	// Cycles through four slot images depending on the global tick.
	private void drawBody(final Surface surface, final int x, final int y) {
		final int[] slotPositions;
		// Nothing is drawn when getSlotPositions returns null.
		if (isNotNull(slotPositions = this.getSlotPositions())) {
			int modeValue;
			if (isEqual(this.facing, constants99[5])) {
				modeValue = constants99[30];
			} else {
				modeValue = constants99[4];
			}
			final int mode = modeValue;
			int flagsValue;
			// Flags are chosen against a different table entry than mode, so the two can switch at
			// different facing values.
			if (isEqual(this.facing, constants99[54])) {
				flagsValue = constants99[87];
			} else {
				flagsValue = constants99[31];
			}
			final int flags = flagsValue;
			int phaseTick;
			// Thresholds are tested from the highest down, so the first one passed wins and each
			// phase of the tick cycle maps to one of four slot images.
			if (isGreater(phaseTick = GameCanvas.tick % constants99[41], constants99[24])) {
				ImageUtil.drawImage(surface, slotPositions[constants99[0]], x, y,
						mode, flags);
			} else if (isGreater(phaseTick, constants99[30])) {
				ImageUtil.drawImage(surface, slotPositions[constants99[5]], x, y,
						mode, flags);
			} else if (isGreater(phaseTick, constants99[8])) {
				ImageUtil.drawImage(surface, slotPositions[constants99[10]], x, y,
						mode, flags);
			} else {
				ImageUtil.drawImage(surface, slotPositions[constants99[8]], x, y,
						mode, flags);
			}
		}
	}

}
