/*
 * Game character that takes its NpcInfo from a shared static table, picks an overlay animation
 * (hitbox) each frame and then draws itself. initTable runs only while hitbox is null. It chooses
 * a World.hitboxes entry from the global Actor instance's frame counter, animation index and model
 * walk state, and restarts actionState at the first overlay frame. render draws either a fixed
 * region for a few info.spacing values, or three layered slot sprites plus the cycling overlay and
 * the name. processPath detaches the overlay from every actor, and the static tables must be
 * filled before any of this runs.
 */
package game;

public final class Npc extends Actor {

	/**
	 * Per-instance kind data taken from infos at construction; render reads its spacing, name and
	 * slot-set indices.
	 */
	public NpcInfo info;
	/**
	 * Shared table indexed by the constructor's infoIndex; it must be filled before any Npc is
	 * built.
	 */
	public static NpcInfo[] infos;
	/**
	 * Index and value table that every method reads; null until currentSpriteX runs and again
	 * after clears.
	 */
	private static int[] constants109;

	static {
		Static.regClass(83);
		// Must run inside the static initializer because every member indexes constants109.
		cinitclone();
	}

	/**
	 * Builds the table with 24 slots. Entry 1 is -1, entry 3 is 1, entry 5 is 2 and entry 6 is 3,
	 * and the other entries are read only through their index.
	 */
	private static void currentSpriteX() {
		Npc.constants109 = new int[24];
		Npc.constants109[0] = (0x7A ^ 0x2F ^ (0x13 ^ 0x6B)) & (0x8A ^ 0xC3 ^ (0xC1 ^ 0xA5) ^ -" ".length());
		Npc.constants109[1] = -" ".length();
		Npc.constants109[2] = (0xA0 ^ 0xA7);
		Npc.constants109[3] = " ".length();
		Npc.constants109[4] = 0x99 ^ 0xBA ^ (0x77 ^ 0x5D);
		Npc.constants109[5] = "  ".length();
		Npc.constants109[6] = "   ".length();
		Npc.constants109[7] = 0x92 ^ 0x80 ^ (0x9D ^ 0x85);
		Npc.constants109[8] = 0x55 ^ 0x51;
		Npc.constants109[9] = (46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21);
		Npc.constants109[10] = (0xBB ^ 0xB0);
		Npc.constants109[11] = 0x90 ^ 0x96;
		Npc.constants109[12] = (0xC ^ 0x32);
		Npc.constants109[13] = (0xBF ^ 0x86);
		Npc.constants109[14] = (0x27 ^ 0x1D) ^ (0x5D ^ 0x68);
		Npc.constants109[15] = (0xBE ^ 0xB3);
		Npc.constants109[16] = ~0xC01 & 0xFDD;
		Npc.constants109[17] = ((0x40 ^ 0x59) & ~(0x2D ^ 0x34)) ^ (0x83 ^ 0xA2);
		Npc.constants109[18] = -(~0x10A & 0x739E) & (~0x100 & 0x77B7);
		Npc.constants109[19] = 0x39 ^ 0x26;
		Npc.constants109[20] = ~0x7800 & 0x7D0B;
		Npc.constants109[21] = 0xA5 ^ 0xBE;
		Npc.constants109[22] = -(~0x4438 & 0x663F) & (~0x1120 & 0x37EE);
		Npc.constants109[23] = (0x43 ^ 0x27) ^ (0xF ^ 0x73);
	}

	/**
	 * Returns true when the values differ, so callers negate it to test equality.
	 */
	private static boolean equalTo(final int x, final int y) {
		return x != y;
	}

	/**
	 * When no overlay is set, chooses one and resets actionState, then defers to Actor.initTable,
	 * which runs exactly once on every path.
	 */
	@Override
	public final void initTable() {
		// isNotNull25 returns true for null, so a new overlay is chosen only while hitbox is
		// unset.
		if (isNotNull25(hitbox)) {
			// Builds a lookup table indexed by the global instance's animation2.index; the entry
			// at that index is compared with this NPC's info.spacing.
			final byte[] bytes = new byte[Npc.constants109[2]];
			bytes[Npc.constants109[0]] = (byte) Npc.constants109[1];
			bytes[Npc.constants109[3]] = (byte) Npc.constants109[4];
			bytes[Npc.constants109[5]] = (byte) Npc.constants109[4];
			bytes[Npc.constants109[6]] = (byte) Npc.constants109[7];
			bytes[Npc.constants109[8]] = (byte) Npc.constants109[7];
			bytes[Npc.constants109[9]] = (byte) Npc.constants109[10];
			bytes[Npc.constants109[11]] = (byte) Npc.constants109[10];
			final byte[] table = bytes;
			// isLess tests >= and greaterThan tests <=, so frameCount2 must lie in the closed
			// range constants109[4]..constants109[7]. animation2.index must also be positive, and
			// the table entry must match spacing.
			if (isLess(Actor.getInstance().frameCount2, Npc.constants109[4]) && greaterThan(Actor.getInstance().frameCount2, Npc.constants109[7]) && resetRefs(Actor.getInstance().animation2.index) && wrapDistance(table[Actor.getInstance().animation2.index], info.spacing)) {
				if (isNotNull(Actor.getInstance().model)) {
					if (isNotNull(Actor.getInstance().model)) {
						// The negated equalTo is a plain equality test: overlay 12 is chosen only
						// when lastWalker + 1 equals grounded.length. Otherwise hitbox stays null
						// and the choice is retried on the next call.
						if (!equalTo(Actor.getInstance().model.lastWalker + Npc.constants109[3], Actor.getInstance().model.grounded.length)) {
							hitbox = World.hitboxes[Npc.constants109[12]];
							"".length();
							if (null != null) {
								return;
							}
							// Restarts the overlay at its first frame so render indexes from a
							// valid position.
							actionState = Npc.constants109[0];
						}
						else {
							"".length();
							if ("  ".length() != "  ".length()) {
								return;
							}
						}
					}
				}
				else {
					// With no model the walk-end test is skipped and overlay 13 is used directly.
					hitbox = World.hitboxes[Npc.constants109[13]];
					actionState = Npc.constants109[0];
				}
			}
			else {
				// World.prepare runs before frameIndex2 is read in this fallback path.
				World.prepare();
				"".length();
				final byte frameIndex2 = World.frameIndex2();
				// Entered when a model exists or frameIndex2 differs from spacing; the remaining
				// case, no model and a matching frame index, takes the else branch and gets
				// overlay 13.
				if (!isNotNull25(Actor.getInstance().model) || equalTo(frameIndex2, info.spacing)) {
					// No model and no frame match: leaves hitbox null and returns after the
					// superclass step, so that step is not run twice.
					if (!isNotNull(Actor.getInstance().model)) {
						super.initTable();
						return;
					}
					// A model exists but the frame index does not match, so no overlay is chosen
					// this time.
					if (equalTo(frameIndex2, info.spacing)) {
						"".length();
						if ((94 + 111 - 131 + 77 ^ 44 + 13 - 5 + 95) < 0x0) {
							return;
						}
					}
					else {
						// A model exists and the frame matches: overlay 12 when the walker is on
						// the last grounded step, otherwise overlay 13.
						if (wrapDistance(Actor.getInstance().model.lastWalker + Npc.constants109[3], Actor.getInstance().model.grounded.length)) {
							hitbox = World.hitboxes[Npc.constants109[12]];
							"".length();
							if (((0xB ^ 0x4 ^ (0x43 ^ 0x5D)) & (0x48 ^ 0x2B ^ (0x27 ^ 0x55) ^ -" ".length())) != 0x0) {
								return;
							}
						}
						else {
							hitbox = World.hitboxes[Npc.constants109[13]];
						}
						actionState = Npc.constants109[0];
					}
				}
				else {
					hitbox = World.hitboxes[Npc.constants109[13]];
					actionState = Npc.constants109[0];
				}
			}
		}
		super.initTable();
	}

	/**
	 * Plain equality test, used for spacing, facing and size comparisons.
	 */
	private static boolean wrapDistance(final int x, final int y) {
		return x == y;
	}

	/**
	 * The id argument is not stored. An infoIndex outside infos throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Npc(final int id, final int depth, final int posX, final int posY, final int infoIndex) {
		this.posX = posX;
		this.posY = posY;
		this.depth = depth;
		this.info = Npc.infos[infoIndex];
	}

	/**
	 * Returns true when x <= y.
	 */
	private static boolean greaterThan(final int x, final int y) {
		return x <= y;
	}

	public static void cinitclone() {
		currentSpriteX();
	}

	/**
	 * Returns true when x >= y.
	 */
	private static boolean isLess(final int x, final int y) {
		return x >= y;
	}

	private static boolean withOffset(final int x) {
		return x == 0;
	}

	private static boolean setIndexField(final int x) {
		return x != 0;
	}

	private static boolean magnitude(final int x) {
		return x >= 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Returns true when the reference is null.
	 */
	private static boolean isNotNull25(final Object o) {
		return o == null;
	}

	private static boolean resetRefs(final int x) {
		return x > 0;
	}

	/**
	 * Detaches the overlay from each actor, so initTable will choose a new one on its next call.
	 */
	public static void processPath() {
		int i = Npc.constants109[0];
		"".length();
		if ((0x29 ^ 0x2D) < (0x9D ^ 0x99)) {
			return;
		}
		while (!isLess(i, World.actors.size())) {
			final Npc npc;
			(npc = (Npc) World.actors.elementAt(i)).hitbox = null;
			// constants109[1] is -1, which makes render's magnitude check skip the overlay until
			// initTable resets it.
			npc.actionState = Npc.constants109[1];
			++i;
		}
	}

	/**
	 * Draws only while hovered and while depth differs from constants109[14]. A nonzero faction
	 * hands drawing to Actor.render.
	 */
	@Override
	public final void render(final Painter painter) {
		if (setIndexField(isHovering() ? 1 : 0) && equalTo(depth, Npc.constants109[14])) {
			if (setIndexField(faction)) {
				super.render(painter);
				"".length();
				if (((0x20 ^ 0x1F) & ~(0x37 ^ 0x8)) != 0x0) {
					return;
				}
			}
			else if (isNotNull(info)) {
				// Three spacing values map to fixed regions (constants109[18], [20] and [22]). Any
				// other value is drawn from slot sprites.
				if (wrapDistance(info.spacing, Npc.constants109[15])) {
					// A marker region is drawn above the NPC only when the global instance's
					// animation equals this object.
					if (isNotNull(Actor.getInstance().animation) && setIndexField(Actor.getInstance().animation.equals(this) ? 1 : 0)) {
						SpriteDrawer.drawRegion(painter, Npc.constants109[16], posX, posY - heightOffset - Npc.constants109[3], Npc.constants109[0], Npc.constants109[17]);
					}
					SpriteDrawer.drawRegion(painter, Npc.constants109[18], posX, posY, Npc.constants109[0], Npc.constants109[17]);
					// Only the first fixed-region case also prints Stats.displayMode above the
					// sprite.
					Fonts.lastWalker.drawText(painter, String.valueOf(Stats.displayMode), posX, posY - Npc.constants109[7] - Npc.constants109[5] - Fonts.body.getHeight(), Npc.constants109[5]);
					"".length();
					if (" ".length() > (0x84 ^ 0xBA ^ (0x4B ^ 0x71))) {
						return;
					}
				}
				else if (wrapDistance(info.spacing, Npc.constants109[19])) {
					if (isNotNull(Actor.getInstance().animation) && setIndexField(Actor.getInstance().animation.equals(this) ? 1 : 0)) {
						SpriteDrawer.drawRegion(painter, Npc.constants109[16], posX, posY - heightOffset - Npc.constants109[3], Npc.constants109[0], Npc.constants109[17]);
					}
					SpriteDrawer.drawRegion(painter, Npc.constants109[20], posX, posY, Npc.constants109[0], Npc.constants109[17]);
					"".length();
					if ("  ".length() == ((0x36 ^ 0x2A) & ~(0x3D ^ 0x21))) {
						return;
					}
				}
				else if (wrapDistance(info.spacing, Npc.constants109[21])) {
					if (isNotNull(Actor.getInstance().animation) && setIndexField(Actor.getInstance().animation.equals(this) ? 1 : 0)) {
						SpriteDrawer.drawRegion(painter, Npc.constants109[16], posX, posY - heightOffset - Npc.constants109[3], Npc.constants109[0], Npc.constants109[17]);
					}
					SpriteDrawer.drawRegion(painter, Npc.constants109[22], posX, posY, Npc.constants109[0], Npc.constants109[17]);
					"".length();
					if (-" ".length() == "   ".length()) {
						return;
					}
				}
				else {
					// Each set's slot is chosen by animFrames[baseOffset][layer][0]; entries [1]
					// and [2] of the same row are that layer's x and y offsets.
					final SpriteSet firstSet = World.slotSets[info.startY];
					final SpriteSet secondSet = World.slotSets[info.offset];
					final SpriteSet thirdSet = World.slotSets[info.startX];
					// facing2 == 1 draws unmirrored with offsets added. Any other facing subtracts
					// the x offsets and passes flags 2 and constants109[23] to draw it mirrored.
					if (wrapDistance(facing2, Npc.constants109[3])) {
						SpriteDrawer.drawRegion(painter, firstSet.slots[Actor.animFrames[baseOffset][0][0]].image, posX + Actor.animFrames[baseOffset][0][Npc.constants109[3]] + firstSet.slots[Actor.animFrames[baseOffset][0][0]].offsetX, posY - Actor.animFrames[baseOffset][0][Npc.constants109[5]] + firstSet.slots[Actor.animFrames[baseOffset][0][0]].offsetY, Npc.constants109[0], Npc.constants109[0]);
						SpriteDrawer.drawRegion(painter, secondSet.slots[Actor.animFrames[baseOffset][Npc.constants109[3]][0]].image, posX + Actor.animFrames[baseOffset][Npc.constants109[3]][Npc.constants109[3]] + secondSet.slots[Actor.animFrames[baseOffset][Npc.constants109[3]][0]].offsetX, posY - Actor.animFrames[baseOffset][Npc.constants109[3]][Npc.constants109[5]] + secondSet.slots[Actor.animFrames[baseOffset][Npc.constants109[3]][0]].offsetY, Npc.constants109[0], Npc.constants109[0]);
						SpriteDrawer.drawRegion(painter, thirdSet.slots[Actor.animFrames[baseOffset][Npc.constants109[5]][0]].image, posX + Actor.animFrames[baseOffset][Npc.constants109[5]][Npc.constants109[3]] + thirdSet.slots[Actor.animFrames[baseOffset][Npc.constants109[5]][0]].offsetX, posY - Actor.animFrames[baseOffset][Npc.constants109[5]][Npc.constants109[5]] + thirdSet.slots[Actor.animFrames[baseOffset][Npc.constants109[5]][0]].offsetY, Npc.constants109[0], Npc.constants109[0]);
						"".length();
						if (" ".length() == "  ".length()) {
							return;
						}
					}
					else {
						SpriteDrawer.drawRegion(painter, firstSet.slots[Actor.animFrames[baseOffset][0][0]].image, posX - Actor.animFrames[baseOffset][0][Npc.constants109[3]] - firstSet.slots[Actor.animFrames[baseOffset][0][0]].offsetX, posY - Actor.animFrames[baseOffset][0][Npc.constants109[5]] + firstSet.slots[Actor.animFrames[baseOffset][0][0]].offsetY, Npc.constants109[5], Npc.constants109[23]);
						SpriteDrawer.drawRegion(painter, secondSet.slots[Actor.animFrames[baseOffset][Npc.constants109[3]][0]].image, posX - Actor.animFrames[baseOffset][Npc.constants109[3]][Npc.constants109[3]] - secondSet.slots[Actor.animFrames[baseOffset][Npc.constants109[3]][0]].offsetX, posY - Actor.animFrames[baseOffset][Npc.constants109[3]][Npc.constants109[5]] + secondSet.slots[Actor.animFrames[baseOffset][Npc.constants109[3]][0]].offsetY, Npc.constants109[5], Npc.constants109[23]);
						SpriteDrawer.drawRegion(painter, thirdSet.slots[Actor.animFrames[baseOffset][Npc.constants109[5]][0]].image, posX - Actor.animFrames[baseOffset][Npc.constants109[5]][Npc.constants109[3]] - thirdSet.slots[Actor.animFrames[baseOffset][Npc.constants109[5]][0]].offsetX, posY - Actor.animFrames[baseOffset][Npc.constants109[5]][Npc.constants109[5]] + thirdSet.slots[Actor.animFrames[baseOffset][Npc.constants109[5]][0]].offsetY, Npc.constants109[5], Npc.constants109[23]);
					}
					// A negative actionState (set by processPath) or a null hitbox suppresses the
					// overlay.
					if (magnitude(actionState) && isNotNull(hitbox) && withOffset(faction)) {
						SpriteDrawer.drawRegion(painter, hitbox.frames[actionState].image, posX + hitbox.frames[actionState].offsetX, posY + hitbox.frames[actionState].offsetY, Npc.constants109[0], Npc.constants109[6]);
						// The overlay advances one frame on even values of Engine.frameTick, which
						// is half the render rate.
						if (withOffset(Engine.frameTick % Npc.constants109[5])) {
							actionState += Npc.constants109[3];
							// Wraps past the last frame: with 4 frames, actionState 3 becomes 4,
							// which is at least 4, so it goes back to constants109[0].
							if (isLess(actionState, hitbox.frames.length)) {
								actionState = Npc.constants109[0];
							}
						}
					}
					// When this NPC is the global animation target, the name is raised by
					// constants109[2] more and a marker is drawn 2 pixels above the height offset.
					if (isNotNull(Actor.getInstance().animation) && setIndexField(Actor.getInstance().animation.equals(this) ? 1 : 0)) {
						Fonts.textFont.drawText(painter, info.name, posX, posY - heightOffset - Fonts.body.getHeight() - Npc.constants109[2], Npc.constants109[5], Fonts.anchor);
						SpriteDrawer.drawRegion(painter, Npc.constants109[16], posX, posY - heightOffset - Npc.constants109[5], Npc.constants109[0], Npc.constants109[17]);
						"".length();
						if (-(0xF ^ 0x1A ^ (0xA4 ^ 0xB4)) >= 0x0) {
							return;
						}
					}
					else {
						// Otherwise the name sits 3 pixels plus one font height above the height
						// offset.
						Fonts.textFont.drawText(painter, info.name, posX, posY - heightOffset - Npc.constants109[6] - Fonts.body.getHeight(), Npc.constants109[5], Fonts.anchor);
					}
				}
			}
		}
	}

	/**
	 * After this, initTable, render and processPath throw NullPointerException until the tables
	 * are filled again. cinitclone refills constants109 but not infos.
	 */
	public static void clears() {
		Npc.infos = null;
		Npc.constants109 = null;
	}
}
