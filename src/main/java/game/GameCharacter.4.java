/*
 * Decides which nearby map item, monster, other character or NPC the player character focuses, on
 * frames where a search is allowed. chooseTargets keeps four focus slots in instance fields (ai,
 * target, target2, camera2) and a parallel local distances array. Distance is measured from
 * getInstance() rather than from this object. Slots are handled in a fixed order: NPC, then item,
 * then monster, then character. A focus that is still valid is kept: its slot index is passed to
 * clearState and the method returns at once, so the later slots are not searched. Otherwise the
 * slot is rescanned from the Scene lists, and once every slot has been searched the nearest found
 * kind is passed to clearState. Static mode flags, Config.controlType and Config.mapType choose
 * which filters and boxes apply.
 */
package game;

public class GameCharacter extends Entity {
	private static SpriteCache spriteCache;
	public static boolean enabled;
	public static boolean muted;
	private static GameCharacter instance;
	public static boolean canSelect;
	public Sprite sprite;
	public long timeStamp;
	public static boolean debugMode;
	public long elapsed;
	public int posY;
	public int height;
	public int baseHeight;
	public int level;
	public short angleR;
	public short speed;
	public short altFrame;
	public short frameIndex2;
	public long lastUpdateTime;
	/**
	 * Focused other character. It is dropped at the start of chooseTargets when it is invisible,
	 * and it fills distances slot constants[10].
	 */
	public GameCharacter target2;
	public static boolean attackMode;
	public static boolean isAttacking;
	public static boolean dirty;
	public boolean active;
	public int ammo;
	public static int bagCount;
	/**
	 * Focused monster, found by the monster scans. Its template type also sizes the range box used
	 * for the monster keep test and for the character scan in the first branch.
	 */
	public Monster target;
	public int effectIndex;
	/**
	 * A nonzero value makes every character scan skip all candidates, so target2 can never be
	 * filled while it is set.
	 */
	public short mana;
	/**
	 * effect.count widens the upward item range, and on maps of type constants[316] it changes
	 * which classes and states of characters may be focused.
	 */
	public Effect effect;
	public int cursorX;
	public int cycleStep;
	/**
	 * Focused NPC, fills distances slot constants[8]. It can stay null even after a match while
	 * Scene.suppressFocus is set.
	 */
	public Npc camera2;
	public Brush brush;
	private int cursorY;
	/**
	 * Compared with item template ids to exclude class-specific items from the item scans, and
	 * with other characters' classes in the second branch.
	 */
	public byte charClass;
	/**
	 * Characters with this flag set are never chosen as target2, and a focused one is dropped
	 * while isAttacking is set.
	 */
	public boolean engaged;
	public int baseX;
	public int state;
	/**
	 * Table supplying every numeric value the search compares against; the code refers to indices,
	 * not literals. The value at constants[54] marks a distances slot where nothing was found.
	 */
	private static int[] constants;
	/**
	 * Checked on candidate characters in the first branch: they are skipped unless it passes
	 * isBefore against constants[54] (fresh scan) or isNegative (rescan).
	 */
	public int baseTop;
	/**
	 * Like mana, a nonzero value blocks every character candidate.
	 */
	public short bufferedInput;
	public static boolean ambient;
	public int posX;
	public boolean blocked;
	/**
	 * Focused map item, fills distances slot constants[0]. It is kept only while its status is
	 * nonzero, differs from constants[5] and the item stays inside the item box.
	 */
	public MapItem ai;
	public boolean invisible;
	public static boolean defensive;
	public static boolean aggressive;

	// Looks for the nearest map item, monster, character and NPC around the player and focuses the closest one.
	private void chooseTargets() {
		// Any invisible focused character is dropped before anything else, so the search below may
		// replace it this frame.
		if (isNotNull((Object) target2) && isNonZero(target2.invisible ? 1 : 0))
			target2 = null;
		// While isAttacking is set, a focused character that has reached state constants[15] or is
		// engaged is also dropped.
		if (isNonZero(isAttacking ? 1 : 0) && isNotNull((Object) target2) &&
				(!isNotEqual(target2.state, constants[15]) || isNonZero(target2.engaged ? 1 : 0)))
			target2 = null;
		// The whole search runs only when Screen.tick is not a multiple of constants[10] and no
		// character remains focused after the two checks above; otherwise every slot is left
		// untouched.
		if ((isNonZero(Screen.tick % constants[10]) && isZero(isNotNull(target2) ? 1 : 0))) {
			// extraRange only raises the top edge of the item box. It starts at constants[0] and
			// becomes constants[87] when effect.count matches one of the listed values (or is
			// zero) and Scene.mode differs from constants[5].
			int extraRange = constants[0];
			if ((!isNonZero(this.effect.count) || !isNotEqual(this.effect.count, constants[5]) ||
					!isNotEqual(this.effect.count, constants[8]) ||
					isEqual(this.effect.count, constants[4])))
				if (isNotEqual(Scene.mode, constants[5]))
					extraRange = constants[87];
				else
					extraRange = constants[0];
			// closest distance found so far for each kind of target
			int[] distances = new int[constants[7]];
			// Each slot starts at the constants[54] marker. The final pick ignores slots that
			// still hold it, so a kind with no match can never win.
			distances[constants[0]] = constants[54];
			distances[constants[5]] = constants[54];
			distances[constants[10]] = constants[54];
			distances[constants[8]] = constants[54];
			// View box: the camera rectangle widened by constants[37] on left, right and bottom.
			// The top edge has no margin, and Scene.bottomMargin is taken off the bottom.
			int viewLeft = Scene.cameraX - constants[37];
			int viewRight = Scene.cameraX + Screen.width + constants[37];
			int viewTop = Scene.cameraY;
			int viewBottom = Scene.cameraY + Screen.height - Scene.bottomMargin + constants[37];
			// While attacking, if any existing focus is still inside the view box the method
			// returns at once, with no clearState call and no rescans. An item also needs a
			// nonzero status other than constants[5] or constants[34].
			if (isNonZero(isAttacking ? 1 : 0)) {
				if ((isNotNull(this.ai) && isNotEqual(this.ai.status, constants[5]) &&
						isNotEqual(this.ai.status, constants[34]) && isNonZero(this.ai.status) &&
						isAtMost(viewLeft, this.ai.x) && isAtMost(this.ai.x, viewRight) &&
						isAtMost(viewTop, this.ai.y) && !isGreater(this.ai.y, viewBottom)) ||
						(isNotNull((Object) this.target) && isAtMost(viewLeft, this.target.posX) &&
								isAtMost(this.target.posX, viewRight) && isAtMost(viewTop, this.target.posY) &&
								!isGreater(this.target.posY, viewBottom)) ||
						(isNotNull((Object) this.target2) && isAtMost(viewLeft, this.target2.posX) &&
								isAtMost(this.target2.posX, viewRight) && isAtMost(viewTop, this.target2.posY) &&
								!isGreater(this.target2.posY, viewBottom)) ||
						(isNotNull(this.camera2) && isAtMost(viewLeft, this.camera2.posX) &&
								isAtMost(this.camera2.posX, viewRight) && isAtMost(viewTop, this.camera2.posY) &&
								isAtMost(this.camera2.posY, viewBottom)))
					return;
				// No focus is on screen any more, so the flag is reset from the constants[0] != 0
				// test and the slots are re-evaluated below.
				isAttacking = constants[0] != 0;
			}
			// No NPC is focused yet, so all NPCs are scanned and the nearest qualifying one is
			// kept.
			if (isNull(this.camera2)) {
				for (int index = constants[0]; !isAtLeast(index, Scene.npcs.size()); index++) {
					Npc npc = (Npc) Scene.npcs.elementAt(index);
					// Distance is the larger axis offset from the player. For example, dx 30 and
					// dy 12 give 30. Every scan below uses the same measure against its own
					// distances slot.
					int dx = Math.abs(getInstance().posX - npc.posX);
					int dy = Math.abs(getInstance().posY - npc.posY);
					int dist;
					if (isGreater(dx, dy))
						dist = dx;
					else
						dist = dy;
					// An NPC qualifies when both offsets are within constants[161], a square
					// around the player, and it beats the best distance so far. A rescan instead
					// uses the view box.
					if (isAtMost(dx, constants[161]) && isAtMost(dy, constants[161]) &&
							(!isNotNull(this.camera2) || isBefore(dist, distances[constants[8]]))) {
						// Outside special mode, with none of the four mode flags set, the first
						// NPC that passes the distance test is taken, and each later one must beat
						// its distance.
						if (!isNonZero(Scene.getInstance().mode) || isZero(Scene.getInstance().isSpecialMode() ? 1 : 0)) {
							if (isZero(attackMode ? 1 : 0) && isZero(defensive ? 1 : 0) &&
									isZero(aggressive ? 1 : 0) && isZero(ambient ? 1 : 0)) {
								// While Scene.suppressFocus is set, camera2 stays null but the
								// distance is still recorded. Because camera2 stays null, each
								// later qualifying NPC also passes and overwrites that distance.
								this.camera2 = (isNonZero(Scene.suppressFocus ? 1 : 0) ? null : npc);
								distances[constants[8]] = dist;
								continue;
							}
							// With mode flags set, an NPC is skipped unless at least one set flag
							// accepts its template id. attackMode accepts constants[48]; defensive
							// accepts 48, 19 or 29; aggressive adds 35. For example, with only
							// defensive set, an NPC with id constants[19] fails the second clause
							// and is taken. With only ambient set, every NPC is skipped.
							if ((!isNonZero(attackMode ? 1 : 0) ||
									isNotEqual(npc.template.id, constants[48])) &&
									(!isNonZero(defensive ? 1 : 0) ||
											(isNotEqual(npc.template.id, constants[48]) &&
													isNotEqual(npc.template.id, constants[19]) &&
													isNotEqual(npc.template.id, constants[29]))) &&
									(!isNonZero(aggressive ? 1 : 0) ||
											(isNotEqual(npc.template.id, constants[48]) &&
													isNotEqual(npc.template.id, constants[19]) &&
													isNotEqual(npc.template.id, constants[29]) &&
													!isEqual(npc.template.id, constants[35]))))
								continue;
							this.camera2 = (isNonZero(Scene.suppressFocus ? 1 : 0) ? null : npc);
							distances[constants[8]] = dist;
							continue;
						}
						// In special scene mode, only NPCs whose template id equals constants[48]
						// can be focused.
						if (!isEqual(npc.template.id, constants[48]))
							continue;
						this.camera2 = (isNonZero(Scene.suppressFocus ? 1 : 0) ? null : npc);
						distances[constants[8]] = dist;
					}
				}
			} else {
				// The focused NPC is still inside the view box, so it stays focused and clearState
				// gets the NPC slot index. Returning here skips the item, monster and character
				// searches for this pass.
				if (isAtMost(viewLeft, this.camera2.posX) && isAtMost(this.camera2.posX, viewRight) &&
						isAtMost(viewTop, this.camera2.posY) && isAtMost(this.camera2.posY, viewBottom)) {
					clearState(constants[8]);
					return;
				}
				// The NPC left the view, so it is dropped and replaced by the nearest NPC inside
				// the view box, using the same mode-flag filters as the first scan.
				this.camera2 = null;
				for (int index = constants[0]; !isAtLeast(index, Scene.npcs.size()); index++) {
					Npc npc = (Npc) Scene.npcs.elementAt(index);
					int dx = Math.abs(getInstance().posX - npc.posX);
					int dy = Math.abs(getInstance().posY - npc.posY);
					int dist;
					if (isGreater(dx, dy))
						dist = dx;
					else
						dist = dy;
					if (isAtMost(viewLeft, npc.posX) && isAtMost(npc.posX, viewRight) &&
							isAtMost(viewTop, npc.posY) && isAtMost(npc.posY, viewBottom) &&
							(!isNotNull(this.camera2) || isBefore(dist, distances[constants[8]]))) {
						if (!isNonZero(Scene.getInstance().mode) || isZero(Scene.getInstance().isSpecialMode() ? 1 : 0)) {
							if (isZero(attackMode ? 1 : 0) && isZero(defensive ? 1 : 0) &&
									isZero(aggressive ? 1 : 0) && isZero(ambient ? 1 : 0)) {
								this.camera2 = (isNonZero(Scene.suppressFocus ? 1 : 0) ? null : npc);
								distances[constants[8]] = dist;
								continue;
							}
							if ((!isNonZero(attackMode ? 1 : 0) ||
									isNotEqual(npc.template.id, constants[48])) &&
									(!isNonZero(defensive ? 1 : 0) ||
											(isNotEqual(npc.template.id, constants[48]) &&
													isNotEqual(npc.template.id, constants[19]) &&
													isNotEqual(npc.template.id, constants[29]))) &&
									(!isNonZero(aggressive ? 1 : 0) ||
											(isNotEqual(npc.template.id, constants[48]) &&
													isNotEqual(npc.template.id, constants[19]) &&
													isNotEqual(npc.template.id, constants[29]) &&
													!isEqual(npc.template.id, constants[35]))))
								continue;
							this.camera2 = (isNonZero(Scene.suppressFocus ? 1 : 0) ? null : npc);
							distances[constants[8]] = dist;
							continue;
						}
						if (!isEqual(npc.template.id, constants[48]))
							continue;
						this.camera2 = (isNonZero(Scene.suppressFocus ? 1 : 0) ? null : npc);
						distances[constants[8]] = dist;
					}
				}
			}
			// The first branch applies unless controlType equals constants[8] or mapType equals
			// constants[316]. It pads the item box, can skip all monsters, and filters characters
			// by baseTop. The second branch filters characters by class instead.
			if ((isNotEqual(Config.controlType, constants[8]))
					&& isNotEqual(Config.mapType, constants[316])) {
				// Item box: horizontal half-width weaponLevel() plus constants[37]. Vertically it
				// spans getCount() above, plus extraRange, and getCount() below.
				int left = getInstance().posX - getInstance().weaponLevel() - constants[37];
				int right = getInstance().posX + getInstance().weaponLevel() + constants[37];
				int top = getInstance().posY - getInstance().getCount();
				top -= extraRange;
				int bottom = getInstance().posY + getInstance().getCount();
				// The lower edge is capped. For example, with posY 100 and getCount() 40, bottom
				// starts at 140 and drops to 100 + constants[6] whenever that is smaller.
				if (isGreater(bottom, getInstance().posY + constants[6])) {
					bottom = getInstance().posY + constants[6];
				}
				if (isNull(this.ai)) {
					// Because ai is assigned inside the loop, the first item that passes only sets
					// the baseline, and each later item must be strictly nearer to replace it.
					for (int index = constants[0]; !isAtLeast(index, Scene.items.size()); index++) {
						MapItem item = (MapItem) Scene.items.elementAt(index);
						int dx = Math.abs(getInstance().posX - item.x);
						int dy = Math.abs(getInstance().posY - item.y);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						// Skipped: template ids that are barred for the player's charClass; id
						// constants[323] items with status constants[34] that are not on solid
						// ground; items of kind constants[8] while suppressFocus is set; and any
						// id constants[323] item in this branch. Items outside the box, with zero
						// status, with status constants[5], or not nearer than the best are
						// skipped as well.
						if ((isEqual(item.templateId, constants[237]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[98]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[317]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[99]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[318]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[319]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[320]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[321]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[322]) && !isNotEqual(getInstance().charClass, constants[30])) ||
								(isEqual(item.templateId, constants[323]) &&
										isEqual(item.status, constants[34]) && !isNonZero(item.isOnSolid() ? 1 : 0)) ||
								(isNonZero(Scene.suppressFocus ? 1 : 0) && !isNotEqual(item.kind, constants[8])) ||
								!isNotEqual(item.templateId, constants[323]) ||
								!isAtMost(left, item.x) || !isAtMost(item.x, right) ||
								!isAtMost(top, item.y) || !isAtMost(item.y, bottom) ||
								!isNonZero(item.status) || !isNotEqual(item.status, constants[5]) ||
								(isNotNull(this.ai) && !isBefore(dist, distances[constants[0]]))) continue;
						this.ai = item;
						distances[constants[0]] = dist;
					}
				} else {
					// A still-valid item inside the box is kept, and returning skips the monster
					// and character searches.
					if (isNotEqual(this.ai.status, constants[5]) && isNonZero(this.ai.status) &&
							isAtMost(left, this.ai.x) && isAtMost(this.ai.x, right) &&
							isAtMost(top, this.ai.y) && isAtMost(this.ai.y, bottom)) {
						clearState(constants[0]);
						return;
					}
					this.ai = null;
					for (int index = constants[0]; !isAtLeast(index, Scene.items.size()); index++) {
						MapItem item = (MapItem) Scene.items.elementAt(index);
						int dx = Math.abs(getInstance().posX - item.x);
						int dy = Math.abs(getInstance().posY - item.y);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						// This rescan's class-to-template exclusions are not the same pairs as the
						// fresh scan above. For example, here characters of class constants[30]
						// are also barred from templates constants[318], constants[99] and
						// constants[319].
						if ((isEqual(item.templateId, constants[237]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[318]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[98]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[317]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[99]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[319]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[318]) && !isNotEqual(getInstance().charClass, constants[30])) ||
								(isEqual(item.templateId, constants[99]) && !isNotEqual(getInstance().charClass, constants[30])) ||
								(isEqual(item.templateId, constants[319]) && !isNotEqual(getInstance().charClass, constants[30])) ||
								(isEqual(item.templateId, constants[323]) &&
										isEqual(item.status, constants[34]) && !isNonZero(item.isOnSolid() ? 1 : 0)) ||
								(isNonZero(Scene.suppressFocus ? 1 : 0) && !isNotEqual(item.kind, constants[8])) ||
								!isNotEqual(item.templateId, constants[323]) ||
								!isAtMost(left, item.x) || !isAtMost(item.x, right) ||
								!isAtMost(top, item.y) || !isAtMost(item.y, bottom) ||
								!isNonZero(item.status) || !isNotEqual(item.status, constants[5]) ||
								(isNotNull(this.ai) && !isBefore(dist, distances[constants[0]]))) continue;
						this.ai = item;
						distances[constants[0]] = dist;
					}
				}
				// Range box: half-width constants[324] and half-height constants[6]. It is swapped
				// for constants[1] and constants[37] when the currently focused monster's template
				// type equals constants[41]. This box serves the monster keep test and, in this
				// branch, the character scan.
				int rangeLeft = getInstance().posX - constants[324];
				int rangeRight = getInstance().posX + constants[324];
				int rangeTop = getInstance().posY - constants[6];
				int rangeBottom = getInstance().posY + constants[6];
				if ((isNotNull((Object) this.target)) && isEqual(this.target.template.type, constants[41])) {
					rangeLeft = getInstance().posX - constants[1];
					rangeRight = getInstance().posX + constants[1];
					rangeTop = getInstance().posY - constants[37];
					rangeBottom = getInstance().posY + constants[37];
				}
				if (isNull((Object) this.target)) {
					for (int index = constants[0]; !isAtLeast(index, Scene.monsters.size()); index++) {
						Monster mob = (Monster) Scene.monsters.elementAt(index);
						// Monsters in state constants[15] are skipped. When controlType equals
						// constants[5], every monster is skipped, so target is never filled in
						// that control mode.
						if (!isNotEqual(mob.state, constants[15]) ||
								!isNotEqual(Config.controlType, constants[5])) continue;
						int dx = Math.abs(getInstance().posX - mob.posX);
						int dy = Math.abs(getInstance().posY - mob.posY);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						int mobLeft = getInstance().posX - constants[324];
						int mobRight = getInstance().posX + constants[324];
						int mobTop = getInstance().posY - constants[6];
						int mobBottom = getInstance().posY + constants[6];
						// Each candidate's box is sized by that monster's own template type, not
						// by the current target's.
						if (isEqual(mob.template.type, constants[41])) {
							mobLeft = getInstance().posX - constants[1];
							mobRight = getInstance().posX + constants[1];
							mobTop = getInstance().posY - constants[37];
							mobBottom = getInstance().posY + constants[37];
						}
						if (!isAtMost(mobLeft, mob.posX) ||
								!isAtMost(mob.posX, mobRight) ||
								!isAtMost(mobTop, mob.posY) ||
								!isAtMost(mob.posY, mobBottom) ||
								(isNotNull((Object) this.target) && !isBefore(dist, distances[constants[5]]))) {
							continue;
						}
						// While suppressFocus holds in mode constants[5], the scan stops at the
						// first monster that passes the box and distance tests, without focusing
						// it or recording a distance.
						if (isNonZero(Scene.suppressFocus ? 1 : 0) && isEqual(Scene.mode, constants[5])) {
							break;
						}
						this.target = mob;
						distances[constants[5]] = dist;
					}
				} else {
					if (isAtMost(rangeLeft, this.target.posX) &&
							isAtMost(this.target.posX, rangeRight) && isAtMost(rangeTop, this.target.posY) &&
							isAtMost(this.target.posY, rangeBottom)) {
						// The focused monster is still inside the range box, so it is kept and the
						// character search is skipped.
						clearState(constants[5]);
						return;
					}
					// releaseTarget() runs before the rescan. The rescan then uses the same box,
					// filter and suppressFocus rules as the fresh scan.
					releaseTarget();
					for (int index = constants[0]; !isAtLeast(index, Scene.monsters.size()); index++) {
						Monster mob = (Monster) Scene.monsters.elementAt(index);
						if (!isNotEqual(mob.state, constants[15]) ||
								!isNotEqual(Config.controlType, constants[5])) continue;
						int dx = Math.abs(getInstance().posX - mob.posX);
						int dy = Math.abs(getInstance().posY - mob.posY);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						int mobLeft = getInstance().posX - constants[324];
						int mobRight = getInstance().posX + constants[324];
						int mobTop = getInstance().posY - constants[6];
						int mobBottom = getInstance().posY + constants[6];
						if (isEqual(mob.template.type, constants[41])) {
							mobLeft = getInstance().posX - constants[1];
							mobRight = getInstance().posX + constants[1];
							mobTop = getInstance().posY - constants[37];
							mobBottom = getInstance().posY + constants[37];
						}
						if (!isAtMost(mobLeft, mob.posX) ||
								!isAtMost(mob.posX, mobRight) ||
								!isAtMost(mobTop, mob.posY) ||
								!isAtMost(mob.posY, mobBottom) ||
								(isNotNull((Object) this.target) && !isBefore(dist, distances[constants[5]]))) {
							continue;
						}
						if (isNonZero(Scene.suppressFocus ? 1 : 0) && isEqual(Scene.mode, constants[5])) {
							break;
						}
						this.target = mob;
						distances[constants[5]] = dist;
					}
				}
				if (isNull((Object) this.target2)) {
					for (int index = constants[0]; !isAtLeast(index, Scene.characters.size()); index++) {
						GameCharacter other = (GameCharacter) Scene.characters.elementAt(index);
						// A character is skipped when invisible, in state constants[15],
						// constants[45] or constants[4], engaged, or failing the baseTop test. It
						// is also skipped when this object's own mana or bufferedInput is nonzero,
						// which rejects every candidate at once.
						if (!isZero(other.invisible ? 1 : 0) ||
								!isNotEqual(other.state, constants[15]) ||
								!isZero(other.engaged ? 1 : 0) ||
								!isBefore(other.baseTop, constants[54]) ||
								!isZero(this.mana) || !isZero(this.bufferedInput) ||
								!isNotEqual(other.state, constants[45]) ||
								!isNotEqual(other.state, constants[4])) continue;
						int dx = Math.abs(getInstance().posX - other.posX);
						int dy = Math.abs(getInstance().posY - other.posY);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						// These bounds are the ones set before the monster search, sized by the
						// current target's template type.
						if (!isAtMost(rangeLeft, other.posX) ||
								!isAtMost(other.posX, rangeRight) ||
								!isAtMost(rangeTop, other.posY) ||
								!isAtMost(other.posY, rangeBottom) ||
								(isNotNull((Object) this.target2) && !isBefore(dist, distances[constants[10]])))
							continue;
						this.target2 = other;
						distances[constants[10]] = dist;
					}
				} else {
					if (isAtMost(rangeLeft, this.target2.posX) &&
							isAtMost(this.target2.posX, rangeRight) && isAtMost(rangeTop, this.target2.posY) &&
							isAtMost(this.target2.posY, rangeBottom) &&
							isNotEqual(this.target2.state, constants[15]) &&
							isZero(this.target2.engaged ? 1 : 0)) {
						// The current character is kept if it is inside the range box, not in
						// state constants[15] and not engaged. Returning skips the final
						// nearest-kind choice.
						clearState(constants[10]);
						return;
					}
					this.target2 = null;
					for (int index = constants[0]; !isAtLeast(index, Scene.characters.size()); index++) {
						GameCharacter other = (GameCharacter) Scene.characters.elementAt(index);
						// Unlike the fresh scan, the baseTop requirement here is isNegative rather
						// than isBefore constants[54].
						if (!isZero(other.invisible ? 1 : 0) ||
								!isNotEqual(other.state, constants[15]) ||
								!isZero(other.engaged ? 1 : 0) ||
								!isNegative(other.baseTop) ||
								!isZero(this.mana) || !isZero(this.bufferedInput) ||
								!isNotEqual(other.state, constants[45]) ||
								!isNotEqual(other.state, constants[4]))
							continue;
						int dx = Math.abs(getInstance().posX - other.posX);
						int dy = Math.abs(getInstance().posY - other.posY);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						// As above, the character box is rangeLeft through rangeBottom as set before
						// the monster search.
						if (!isAtMost(rangeLeft, other.posX) ||
								!isAtMost(other.posX, rangeRight) ||
								!isAtMost(rangeTop, other.posY) ||
								!isAtMost(other.posY, rangeBottom) ||
								(isNotNull((Object) this.target2) && !isBefore(dist, distances[constants[10]])))
							continue;
						this.target2 = other;
						distances[constants[10]] = dist;
					}
				}
				// Picks the array position with the smallest recorded distance, ignoring marker
				// slots; a tie keeps the earlier position. For example, marker, 30, 12, marker
				// gives position 2. If all four slots hold the marker, focusIndex stays
				// constants[54].
				int focusIndex = constants[54];
				for (int index = constants[0]; !isAtLeast(index, distances.length); index++) {
					if (isEqual(focusIndex, constants[54])) {
						if (isNotEqual(distances[index], constants[54]))
							focusIndex = index;
					} else if (isBefore(distances[index], distances[focusIndex])
							&& isNotEqual(distances[index], constants[54])) {
						focusIndex = index;
					}
				}
				// In the first branch only, Scene.checkMode() runs before the focus is applied,
				// when suppressFocus holds in mode constants[5] and the scene is not busy.
				if ((isNonZero(Scene.suppressFocus ? 1 : 0)) && (isEqual(Scene.mode, constants[5]))
						&& (isZero(Scene.getInstance().busy ? 1 : 0)))
					Scene.checkMode();
				// clearState receives the chosen slot position, or the constants[54] marker when
				// nothing was found.
				clearState(focusIndex);
			} else {
				// Second branch: the item box has no constants[37] horizontal padding. Otherwise
				// it is built as in the first branch, including extraRange and the cap below.
				int left = getInstance().posX - getInstance().weaponLevel();
				int right = getInstance().posX + getInstance().weaponLevel();
				int top = getInstance().posY - getInstance().getCount();
				top -= extraRange;
				int bottom = getInstance().posY + getInstance().getCount();
				if (isGreater(bottom, getInstance().posY + constants[6])) {
					bottom = getInstance().posY + constants[6];
				}
				if (isNull(this.ai)) {
					for (int index = constants[0]; !isAtLeast(index, Scene.items.size()); index++) {
						MapItem item = (MapItem) Scene.items.elementAt(index);
						int dx = Math.abs(getInstance().posX - item.x);
						int dy = Math.abs(getInstance().posY - item.y);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						// Same exclusions as the first branch's fresh item scan, except that id
						// constants[323] items are not skipped outright. They are skipped only
						// when their status is constants[34] and they are not on solid ground.
						if ((isEqual(item.templateId, constants[237]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[318]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[98]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[317]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[99]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[319]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[320]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[321]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[322]) && !isNotEqual(getInstance().charClass, constants[30])) ||
								(isEqual(item.templateId, constants[323]) &&
										isEqual(item.status, constants[34]) && !isNonZero(item.isOnSolid() ? 1 : 0)) ||
								(isNonZero(Scene.suppressFocus ? 1 : 0) && !isNotEqual(item.kind, constants[8])) ||
								!isAtMost(left, item.x) || !isAtMost(item.x, right) ||
								!isAtMost(top, item.y) || !isAtMost(item.y, bottom) ||
								!isNonZero(item.status) || !isNotEqual(item.status, constants[5]) ||
								(isNotNull(this.ai) && !isBefore(dist, distances[constants[0]])))
							continue;
						this.ai = item;
						distances[constants[0]] = dist;
					}
				} else {
					if (isNotEqual(this.ai.status, constants[5]) && isNonZero(this.ai.status) &&
							isAtMost(left, this.ai.x) && isAtMost(this.ai.x, right) &&
							isAtMost(top, this.ai.y) && isAtMost(this.ai.y, bottom)) {
						clearState(constants[0]);
						return;
					}
					this.ai = null;
					for (int index = constants[0]; !isAtLeast(index, Scene.items.size()); index++) {
						MapItem item = (MapItem) Scene.items.elementAt(index);
						int dx = Math.abs(getInstance().posX - item.x);
						int dy = Math.abs(getInstance().posY - item.y);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						if ((isEqual(item.templateId, constants[237]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[318]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[98]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[317]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[99]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[319]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[320]) && !isNotEqual(getInstance().charClass, constants[7])) ||
								(isEqual(item.templateId, constants[321]) && !isNotEqual(getInstance().charClass, constants[4])) ||
								(isEqual(item.templateId, constants[322]) && !isNotEqual(getInstance().charClass, constants[30])) ||
								(isEqual(item.templateId, constants[323]) &&
										isEqual(item.status, constants[34]) && !isNonZero(item.isOnSolid() ? 1 : 0)) ||
								(isNonZero(Scene.suppressFocus ? 1 : 0) && !isNotEqual(item.kind, constants[8])) ||
								!isAtMost(left, item.x) || !isAtMost(item.x, right) ||
								!isAtMost(top, item.y) || !isAtMost(item.y, bottom) ||
								!isNonZero(item.status) || !isNotEqual(item.status, constants[5]) ||
								(isNotNull(this.ai) && !isBefore(dist, distances[constants[0]])))
							continue;
						this.ai = item;
						distances[constants[0]] = dist;
					}
				}
				int rangeLeft = getInstance().posX - constants[324];
				int rangeRight = getInstance().posX + constants[324];
				int rangeTop = getInstance().posY - constants[6];
				int rangeBottom = getInstance().posY + constants[6];
				if ((isNotNull((Object) this.target)) && (isEqual(this.target.template.type, constants[41]))) {
					rangeLeft = getInstance().posX - constants[1];
					rangeRight = getInstance().posX + constants[1];
					rangeTop = getInstance().posY - constants[37];
					rangeBottom = getInstance().posY + constants[37];
				}
				if (isNull((Object) this.target)) {
					for (int index = constants[0]; !isAtLeast(index, Scene.monsters.size()); index++) {
						Monster mob = (Monster) Scene.monsters.elementAt(index);
						// Here only state constants[15] rules out a monster; controlType does not.
						if (!isNotEqual(mob.state, constants[15])) continue;
						int dx = Math.abs(getInstance().posX - mob.posX);
						int dy = Math.abs(getInstance().posY - mob.posY);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						int mobLeft = getInstance().posX - constants[324];
						int mobRight = getInstance().posX + constants[324];
						int mobTop = getInstance().posY - constants[6];
						int mobBottom = getInstance().posY + constants[6];
						if (isEqual(mob.template.type, constants[41])) {
							mobLeft = getInstance().posX - constants[1];
							mobRight = getInstance().posX + constants[1];
							mobTop = getInstance().posY - constants[37];
							mobBottom = getInstance().posY + constants[37];
						}
						if (!isAtMost(mobLeft, mob.posX) ||
								!isAtMost(mob.posX, mobRight) ||
								!isAtMost(mobTop, mob.posY) ||
								!isAtMost(mob.posY, mobBottom) ||
								(isNotNull((Object) this.target) && !isBefore(dist, distances[constants[5]]))) {
							continue;
						}
						if (isNonZero(Scene.suppressFocus ? 1 : 0) && isEqual(Scene.mode, constants[5])) {
							break;
						}
						this.target = mob;
						distances[constants[5]] = dist;
					}
				} else {
					if (isAtMost(rangeLeft, this.target.posX) &&
							isAtMost(this.target.posX, rangeRight) && isAtMost(rangeTop, this.target.posY) &&
							isAtMost(this.target.posY, rangeBottom)) {
						clearState(constants[5]);
						return;
					}
					releaseTarget();
					for (int index = constants[0]; !isAtLeast(index, Scene.monsters.size()); index++) {
						Monster mob = (Monster) Scene.monsters.elementAt(index);
						if (!isNotEqual(mob.state, constants[15])) continue;
						int dx = Math.abs(getInstance().posX - mob.posX);
						int dy = Math.abs(getInstance().posY - mob.posY);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						int mobLeft = getInstance().posX - constants[324];
						int mobRight = getInstance().posX + constants[324];
						int mobTop = getInstance().posY - constants[6];
						int mobBottom = getInstance().posY + constants[6];
						if (isEqual(mob.template.type, constants[41])) {
							mobLeft = getInstance().posX - constants[1];
							mobRight = getInstance().posX + constants[1];
							mobTop = getInstance().posY - constants[37];
							mobBottom = getInstance().posY + constants[37];
						}
						if (!isAtMost(mobLeft, mob.posX) ||
								!isAtMost(mob.posX, mobRight) ||
								!isAtMost(mobTop, mob.posY) ||
								!isAtMost(mob.posY, mobBottom) ||
								(isNotNull((Object) this.target) && !isBefore(dist, distances[constants[5]]))) {
							continue;
						}
						if (isNonZero(Scene.suppressFocus ? 1 : 0) && isEqual(Scene.mode, constants[5])) {
							break;
						}
						this.target = mob;
						distances[constants[5]] = dist;
					}
				}
				// The character box here is fixed at half-width constants[87] and half-height
				// constants[6], whatever the focused monster's type.
				int charLeft = getInstance().posX - constants[87];
				int charRight = getInstance().posX + constants[87];
				int charTop = getInstance().posY - constants[6];
				int charBottom = getInstance().posY + constants[6];
				if (isNull((Object) this.target2)) {
					for (int index = constants[0]; !isAtLeast(index, Scene.characters.size()); index++) {
						GameCharacter other = (GameCharacter) Scene.characters.elementAt(index);
						if (!isZero(other.invisible ? 1 : 0)) continue;
						// On other maps, only characters whose class differs from the static
						// instance's class can be chosen, and states constants[15], constants[45]
						// and constants[4] are excluded.
						if (isNotEqual(Config.mapType, constants[316])) {
							if (!isNotEqual(other.state, constants[15]) ||
									!isZero(other.engaged ? 1 : 0) ||
									!isNotEqual(other.charClass, instance.charClass) ||
									!isZero(this.mana) || !isZero(this.bufferedInput) ||
									!isNotEqual(other.state, constants[45]) ||
									(isEqual(other.state, constants[4])))
								continue;
						} else {
							// On maps of type constants[316], candidates in state constants[15] or
							// engaged are rejected, and so is every candidate while this object's
							// mana or bufferedInput is nonzero.
							if (!isNotEqual(other.state, constants[15]) ||
									!isZero(other.engaged ? 1 : 0) ||
									!isZero(this.mana))
								continue;
							if (isNonZero(this.bufferedInput)) {
								continue;
							}
							// When the player's effect.count equals constants[30], same-class
							// characters are accepted only in state constants[45] or constants[4],
							// while other classes must avoid both states. Otherwise only
							// other-class characters outside those states qualify. For example, a
							// same-class character in state constants[4] is accepted only in the
							// first case.
							if (isEqual(instance.effect.count, constants[30])) {
								if (isEqual(instance.charClass, other.charClass)) {
									if (!isEqual(other.state, constants[45]) &&
											(isNotEqual(other.state, constants[4])))
										continue;
								} else if (!isNotEqual(other.state, constants[45]) ||
										(isEqual(other.state, constants[4])))
									continue;
							} else if (!isNotEqual(instance.charClass, other.charClass) ||
									!isNotEqual(other.state, constants[45]) ||
									(isEqual(other.state, constants[4])))
								continue;
						}
						int dx = Math.abs(getInstance().posX - other.posX);
						int dy = Math.abs(getInstance().posY - other.posY);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						if (!isAtMost(charLeft, other.posX) ||
								!isAtMost(other.posX, charRight) ||
								!isAtMost(charTop, other.posY) ||
								!isAtMost(other.posY, charBottom) ||
								(isNotNull((Object) this.target2) && !isBefore(dist, distances[constants[10]])))
							continue;
						this.target2 = other;
						distances[constants[10]] = dist;
					}
				} else {
					// The focused character is kept only if it is inside the box and still outside
					// states constants[15], constants[45] and constants[4] and not engaged.
					if (isAtMost(charLeft, this.target2.posX) &&
							isAtMost(this.target2.posX, charRight) && isAtMost(charTop, this.target2.posY) &&
							isAtMost(this.target2.posY, charBottom) &&
							isNotEqual(this.target2.state, constants[15]) &&
							isZero(this.target2.engaged ? 1 : 0) &&
							isNotEqual(this.target2.state, constants[45]) &&
							isNotEqual(this.target2.state, constants[4])) {
						clearState(constants[10]);
						return;
					}
					this.target2 = null;
					// The rescan applies the same map-dependent class and state rules as the fresh
					// scan above.
					for (int index = constants[0]; !isAtLeast(index, Scene.characters.size()); index++) {
						GameCharacter other = (GameCharacter) Scene.characters.elementAt(index);
						if (!isZero(other.invisible ? 1 : 0)) continue;
						if (isNotEqual(Config.mapType, constants[316])) {
							if (!isNotEqual(other.state, constants[15]) ||
									!isZero(other.engaged ? 1 : 0) ||
									!isNotEqual(other.charClass, instance.charClass) ||
									!isZero(this.mana) || !isZero(this.bufferedInput) ||
									!isNotEqual(other.state, constants[45]) ||
									(isEqual(other.state, constants[4])))
								continue;
						} else {
							if (!isNotEqual(other.state, constants[15]) ||
									!isZero(other.engaged ? 1 : 0) ||
									!isZero(this.mana))
								continue;
							if (isNonZero(this.bufferedInput)) {
								continue;
							}
							if (isEqual(instance.effect.count, constants[30])) {
								if (isEqual(instance.charClass, other.charClass)) {
									if (!isEqual(other.state, constants[45]) &&
											(isNotEqual(other.state, constants[4])))
										continue;
								} else if (!isNotEqual(other.state, constants[45]) ||
										(isEqual(other.state, constants[4])))
									continue;
							} else if (!isNotEqual(instance.charClass, other.charClass) ||
									!isNotEqual(other.state, constants[45]) ||
									(isEqual(other.state, constants[4])))
								continue;
						}
						int dx = Math.abs(getInstance().posX - other.posX);
						int dy = Math.abs(getInstance().posY - other.posY);
						int dist;
						if (isGreater(dx, dy)) {
							dist = dx;
						} else {
							dist = dy;
						}
						if (!isAtMost(charLeft, other.posX) ||
								!isAtMost(other.posX, charRight) ||
								!isAtMost(charTop, other.posY) ||
								!isAtMost(other.posY, charBottom) ||
								(isNotNull((Object) this.target2) && !isBefore(dist, distances[constants[10]])))
							continue;
						this.target2 = other;
						distances[constants[10]] = dist;
					}
				}
				// Same nearest-kind choice as in the first branch, but without the
				// Scene.checkMode() step before clearState.
				int focusIndex = constants[54];
				for (int index = constants[0]; !isAtLeast(index, distances.length); index++) {
					if (isEqual(focusIndex, constants[54])) {
						if (isNotEqual(distances[index], constants[54]))
							focusIndex = index;
					} else if (isBefore(distances[index], distances[focusIndex])
							&& isNotEqual(distances[index], constants[54])) {
						focusIndex = index;
					}
				}
				clearState(focusIndex);
			}
		}
	}

}
