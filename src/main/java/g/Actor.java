/*
 * Models an on-map actor that holds position, velocity, animation, selection and two item lists,
 * and reads shared state from TileMap, EffectManager and the Game singleton. updatePhysics moves
 * the actor by fallSpeed and delay each step, tests tile flags for walls, landing and snapping,
 * and spawns a pair of effects when it lands. paint draws an Effect taken from a static cache
 * keyed by id. moveToBack and moveToFront read two slot bytes from a Packet, move or merge an item
 * between frontList and backList, adjust Game ammo totals, then clear Game's views and refresh
 * them. Every threshold and choice is read from the static constants table, so behaviour depends
 * on how that table is filled.
 */
package g;

public class Actor extends Entity {
	/**
	 * Shared by every actor and filled lazily by getEffect, keyed by the effect id written as a
	 * decimal string.
	 */
	private static ObjectCache effectCache;
	public static boolean active1;
	public static boolean active2;
	private static Actor instance;
	public static boolean active3;
	public long elapsed;
	public static boolean active4;
	public long spawnTime;
	public int anchorX;
	public int posY;
	public int anchorY;
	public int priority;
	public int height;
	public short animFrame3;
	public short dropTimer;
	public short direction2;
	public short variant;
	public boolean grounded;
	public Selectable selection;
	public int animTimer;
	public String name;
	public int height2;
	public static int damageValue;
	public long lastUpdateTime;
	public byte stance;
	public byte slopeAngle;
	public short dying;
	public Actor linked;
	public int baseOffset;
	public Item[] equipment;
	private int goalX;
	public boolean controllable;
	private int cursor;
	/**
	 * When nonzero, updatePhysics lands the actor only once the aligned top of the tile under its
	 * feet is at or below this value; a controllable landing clears it.
	 */
	private int dropLimitY;
	/**
	 * Vertical step added to posY by updateMovement, which then raises it by constants[5];
	 * reaching zero ends that movement.
	 */
	private int fallTime;
	private int capacity;
	public boolean dead;
	public Item[] frontList;
	public int halfWidth;
	public Item[] abilities;
	public boolean airborne;
	private int animFrame2;
	public short attackFrame;
	private static String[] labels;
	/**
	 * Vertical velocity in updatePhysics: added to posY each step and raised by constants[5] until
	 * it reaches constants[1].
	 */
	public int delay;
	public int state;
	public Animation anim;
	public int baseRating;
	private static int[] constants;
	public short deathCode;
	private int frameIndex6;
	public short flagged;
	private int effectFrame;
	public WaypointList path;
	public boolean autoRun;
	/**
	 * Horizontal step added to posX by updatePhysics, and scaled by facing in updateMovement.
	 */
	public int fallSpeed;
	public short rangeCode;
	public int facing;
	public int posX;
	public boolean attacking2;
	public Item[] backList;
	/**
	 * Frame ids indexed first by frameIndex6 and then by cursor, read by drawFrame.
	 */
	private int[][] animTable;
	/**
	 * Target point: uncontrolled actors clamp their horizontal speed toward its x and reset once
	 * they drop below its y.
	 */
	public Waypoint activeEffect;

	/**
	 * Only controllable actors release their selection, and both links are cleared so the
	 * Selectable no longer points back at this actor.
	 */
	public final void clearSelection() {
		if (isNonZero(controllable ? 1 : 0) && isNotNull(selection)) {
			selection.owner = null;
			selection = null;
		}
	}

	/**
	 * The horizontal anchor is constants[0] when facing equals constants[5] and constants[10]
	 * otherwise, so the frame is drawn against the side the actor faces.
	 */
	private void drawFrame(Surface graphics) {
		int drawX = constants[10];

		if (facing == constants[5]) {
			drawX = constants[0];
		}
		FrameDrawer.draw(graphics, animTable[frameIndex6][cursor], posX, posY, drawX, constants[18]);
	}

	/**
	 * Falls back to constants[0] when no animation is set, so callers always get an id.
	 */
	private int getFrameIndex() {
		int animTokenId;

		if (isNotNull(anim)) {
			animTokenId = anim.getId();
		} else {
			animTokenId = constants[0];
		}
		return animTokenId;
	}

	public final void paint(Surface graphics, int topY, int tileTop, int tickCount) {
		// attackFrame picks the effect; getEffect returns null for the no-effect id, and then
		// nothing is painted.
		Effect effect = getEffect(attackFrame, constants[0] != 0);

		if (isNotNull(effect)) {
			// The effect frame advances only on ticks that are multiples of constants[30], so it
			// animates slower than the game tick.
			if (isZero(EffectManager.tick % constants[30])) {
				int frameCount = effect.frames.size() / constants[6];

				// A quotient of zero is replaced before the modulo below, which would otherwise
				// divide by zero for an effect with too few frame entries.
				if (isZero(frameCount)) {
					frameCount = constants[5];
				}
				effectFrame = (byte) ((effectFrame + constants[5]) % frameCount);
			}
			// The back layer is painted first so the front layer, drawn at the same offset, covers
			// it.
			effect.paintBack(graphics, topY, tileTop, offsetByFrame(tickCount), constants[0]);
			effect.paintFront(graphics, topY, tileTop, offsetByFrame(tickCount), constants[0]);
		}
	}

	/**
	 * Shifts tickCount by animFrame2 whole blocks of constants[6]; for example, animFrame2 of 2
	 * adds twice that block size.
	 */
	private int scaledIndex(int tickCount) {
		return tickCount + animFrame2 * constants[6];
	}

	/**
	 * Moves along facing by fallSpeed and vertically by fallTime, then grows fallTime, so the
	 * vertical step changes by the same amount on every call. baseOffset follows animTimer, and
	 * autoRun overrides it at four particular fallTime values.
	 */
	private void updateMovement() {
		posX += fallSpeed * facing;
		posY += fallTime;
		fallTime += constants[5];
		if (isZero(animTimer)) {
			baseOffset = constants[13];
		} else {
			baseOffset = constants[50];
		}
		if (isNonZero(autoRun ? 1 : 0)) {
			if (fallTime == constants[95]) {
				baseOffset = constants[34];
			} else if (fallTime == constants[55]) {
				baseOffset = constants[24];
			} else if (fallTime == constants[54]) {
				baseOffset = constants[37];
			} else if (isZero(fallTime)) {
				baseOffset = constants[21];
			}
		}
		// When fallTime reaches zero the move ends: state changes, the first path element is cast
		// to Waypoint and given its z, and the timers reset, so path must hold a Waypoint by then.
		if (isZero(fallTime)) {
			state = constants[30];
			((Waypoint) path.firstElement()).z = constants[7];
			animTimer = constants[0];
			delay = constants[5];
		}
	}

	/**
	 * Stores both ids unchecked: moduleId goes into dying and collectId into flagged.
	 */
	public final void setMapPosition(short moduleId, short collectId) {
		dying = moduleId;
		flagged = collectId;
	}

	public final boolean isDead() {
		return dead;
	}

	/**
	 * Scans TileMap.triggerZones in order and stops at the first zone that contains the actor; all
	 * four bounds are inclusive, so a point on an edge counts as inside.
	 */
	private boolean inTrigger() {
		int len = TileMap.triggerZones.size();
		int i = constants[0];

		while (!isAtLeast(i, len)) {
			Zone triggerRect = (Zone) TileMap.triggerZones.elementAt(i);
			if (isAtLeast(posX, triggerRect.left) && isAtMost(posX, triggerRect.right)
					&& isAtLeast(posY, triggerRect.top) && isAtMost(posY, triggerRect.bottom)) {
				return constants[5] != 0;
			}
			i = (byte) (i + constants[5]);
		}
		return constants[0] != 0;
	}

	/**
	 * Clears every contact's mark, then marks it again by source kind. Contacts of kind
	 * constants[10] are marked in list order up to budget: with budget 2 and three such contacts,
	 * only the first two are marked. Other kinds are marked once entity.level reaches that kind's
	 * threshold. A null entity or contacts list changes nothing.
	 */
	private static void markContacts(Item entity, int budget) {
		int used = constants[0];

		if (isNotNull(entity) && isNotNull(entity.contacts)) {
			int i = constants[0];

			while (!isAtLeast(i, entity.contacts.size())) {
				Contact contact = (Contact) entity.contacts.elementAt(i);
				contact.marked = (byte) constants[0];

				if (contact.source.kind == constants[10]) {
					if (used < budget) {
						contact.marked = (byte) constants[5];
						used++;
					}
				} else if (contact.source.kind == constants[8] && isAtLeast(entity.level, constants[7])) {
					contact.marked = (byte) constants[5];
				} else if (contact.source.kind == constants[7] && isAtLeast(entity.level, constants[34])) {
					contact.marked = (byte) constants[5];
				} else if (contact.source.kind == constants[4] && isAtLeast(entity.level, constants[38])) {
					contact.marked = (byte) constants[5];
				} else if (contact.source.kind == constants[30] && isAtLeast(entity.level, constants[45])) {
					contact.marked = (byte) constants[5];
				} else if (contact.source.kind == constants[13] && isAtLeast(entity.level, constants[19])) {
					contact.marked = (byte) constants[5];
				}
				i++;
			}
		}
	}

	private void updatePhysics() {
		// At the bottom of the map the actor's frame data is cleared and both velocities stop,
		// with no movement this step.
		if (isAtLeast(posY + constants[7], TileMap.pixelHeight)) {
			clearFrameData();
			fallSpeed = delay = constants[0];
		} else {
			// Tested only when posY falls exactly on a multiple of constants[51]: a tile carrying
			// flag constants[10] stops a controllable actor and returns early, while other actors
			// reset and spawn the two landing effects.
			if (isZero(posY % constants[51])
					&& (TileMap.getTileFlags(posX, posY) & constants[10]) == constants[10]) {
				if (isNonZero(controllable ? 1 : 0)) {
					fallSpeed = delay = constants[0];
					animTimer = goalX = constants[0];
					clearFrameData();
					return;
				}
				resetState();
				baseOffset = constants[0];
				EffectManager.getInstance().spawn(constants[54], posX - constants[28], posY);
				EffectManager.getInstance().spawn(constants[5], posX - constants[34], posY);
			}
			// Set before the movement step; the branches below may replace it.
			baseOffset = constants[38];

			posX += fallSpeed;
			if (isZero(controllable ? 1 : 0) && isNotNull(activeEffect)) {
				// Clamp the speed so it doesn't run past the target
				int effectXDifference = activeEffect.x - posX;
				if (effectXDifference > 0) {
					if (isGreater(fallSpeed, effectXDifference)) {
						fallSpeed = effectXDifference;
					}
					if (!isNonNegative(fallSpeed)) {
						fallSpeed = effectXDifference;
					}
				} else if (isNegative(effectXDifference)) {
					if (fallSpeed < effectXDifference) {
						fallSpeed = effectXDifference;
					}
					if (!isNonPositive(fallSpeed)) {
						fallSpeed = effectXDifference;
					}
				} else {
					// A zero difference sets speed to zero, so the actor stops on the target.
					fallSpeed = effectXDifference;
				}
			}

			posY += delay;
			if (delay < constants[1]) {
				delay += constants[5];
			}

			// Wall test on the leading edge one pixel above the feet, using flag constants[7] on
			// the right and constants[34] on the left; a hit snaps the edge to the tile boundary
			// and cancels horizontal speed.
			if (facing == constants[5]) {
				if ((TileMap.getTileFlags(posX + halfWidth, posY - constants[5]) & constants[7]) == constants[7]
						&& isAtMost(posX, TileMap.alignEdge(posX + halfWidth) + constants[38])) {
					posX = TileMap.alignEdge(posX + halfWidth) - halfWidth;
					fallSpeed = constants[0];
				}
			} else if ((TileMap.getTileFlags(posX - halfWidth, posY - constants[5]) & constants[34]) == constants[34]
					&& isAtLeast(posX, TileMap.alignEdge(posX - halfWidth) + constants[38])) {
				posX = TileMap.alignEdge(
						(posX + constants[51]) - halfWidth)
						+ halfWidth;
				fallSpeed = constants[0];
			}

			// Landing needs a fall faster than constants[7], an unset or satisfied dropLimitY, and
			// flag constants[10] below the feet. posY then snaps to the tile edge, and the two
			// effects spawn in both branches.
			if (isGreater(delay, constants[7])
					&& (!isNonZero(dropLimitY) || isAtMost(dropLimitY, TileMap.alignTop(posY + constants[8])))
					&& (TileMap.getTileFlags(posX, posY + constants[8]) & constants[10]) == constants[10]) {
				if (isNonZero(controllable ? 1 : 0)) {
					dropLimitY = constants[0];
					fallSpeed = delay = constants[0];
					animTimer = goalX = constants[0];
					posY = TileMap.alignEdge(posY
							+ constants[8]);
					clearFrameData();
					EffectManager.getInstance().spawn(constants[54], posX - constants[28], posY);
					EffectManager.getInstance().spawn(constants[5], posX - constants[34], posY);
				} else {
					resetState();
					posY = TileMap.alignEdge(posY + constants[8]);
					baseOffset = constants[0];
					EffectManager.getInstance().spawn(constants[54], posX - constants[28], posY);
					EffectManager.getInstance().spawn(constants[5], posX - constants[34], posY);
				}
			} else {
				// While airborne with goalX equal to constants[5], the pose follows the current
				// vertical velocity.
				if (goalX == constants[5]) {
					if (delay == constants[8]) {
						baseOffset = constants[21];
					} else if (delay == constants[10]) {
						baseOffset = constants[34];
					} else if (delay == constants[5]) {
						baseOffset = constants[24];
					} else if (isZero(delay)) {
						baseOffset = constants[37];
					}
				} else {
					baseOffset = constants[38];
				}

				// When falling fast onto a tile matching constants[85], deep enough into it, the
				// actor snaps to the tile top, changes state, gets a horizontal speed from facing
				// shifted left, and has delay shifted right.
				if (isGreater(delay, constants[30])
						&& isNonZero(TileMap.checkTile(posX, posY,
								constants[85]) ? 1 : 0) && isGreater(posY
								% TileMap.tileSize, constants[34])) {
					posY = TileMap.alignTop(posY)
					+ constants[34];
					state = constants[37];
					fallSpeed = facing << constants[5];
					delay >>= constants[10];
					posY = TileMap.alignTop(posY) + constants[38];
				}

				// Uncontrolled actors over a flagged tile clear baseOffset and reset once they
				// fall below activeEffect's y.
				if (isZero(controllable ? 1 : 0)) {
					if ((TileMap.getTileFlags(posX, posY + constants[5]) & constants[10]) == constants[10]) {
						baseOffset = constants[0];
					}
					if (isNotNull(activeEffect) && isGreater(posY, activeEffect.y)) {
						resetState();
					}
				}
			}
		}
	}

	/**
	 * Later checks override earlier ones, so grounded wins over attacking2, which wins over
	 * airborne, and each picks a value by facing. When attacking2 is set, ability slot
	 * constants[7] must hold an item with a type.
	 */
	private int chooseAnimation() {
		int extra = constants[0];

		if (isNonZero(airborne ? 1 : 0)) {
			extra = constants[8];
			if (facing == constants[5]) {
				extra = constants[95];
			}
		}
		if (isNonZero(attacking2 ? 1 : 0)) {
			if (abilities[constants[7]].type.id == constants[84]) {
				extra = constants[7];
				if (facing == constants[5]) {
					extra = constants[40];
				}
			} else {
				extra = constants[13];
				if (facing == constants[5]) {
					extra = constants[12];
				}
			}
		}
		if (isNonZero(grounded ? 1 : 0)) {
			extra = constants[5];
			if (facing == constants[5]) {
				extra = constants[54];
			}
		}
		return extra;
	}

	/**
	 * Slots arrive as unsigned bytes (0–255). An out-of-range index leaves weapon null, so nothing
	 * moves, but the views are still cleared and refreshed. An occupied destination absorbs the
	 * count, so 5 moved onto 3 leaves 8, and the moved item is dropped. Any exception is printed
	 * along with a label.
	 */
	public final void moveToBack(Packet reader) {
		try {
			// Source slot in the front list, destination slot in the back list
			int source = reader.getInput().readUnsignedByte();
			int dest = reader.getInput().readUnsignedByte();
			Item weapon = null;
			if (isSlotInRange(frontList, source) && isSlotInRange(backList, dest)) {
				weapon = frontList[source];
			}
			if (isNotNull(weapon)) {
				if (weapon.type.category == constants[19]) {
					Game.primaryAmmo += weapon.count;
				}
				if (weapon.type.category == constants[29]) {
					Game.secondaryAmmo += weapon.count;
				}
				frontList[source] = null;
				if (isNull(backList[dest])) {
					weapon.slot = dest;
					weapon.location = constants[8];
					backList[dest] = weapon;
				} else {
					backList[dest].count += weapon.count;
				}
			}
			// Both Game views are dropped before refresh, even when no item moved.
			Game game = Game.getInstance();
			Game.getInstance().frontView = null;
			game.backView = null;
			Game.getInstance().refresh();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(labels[constants[45]]);
		}
	}

	/**
	 * Mirror of moveToBack: ammo categories are subtracted from the Game totals, and a placed item
	 * gets location constants[7].
	 */
	public final void moveToFront(Packet reader) {
		try {
			// Source slot in the back list, destination slot in the front list
			int source = reader.getInput().readUnsignedByte();
			int dest = reader.getInput().readUnsignedByte();
			Item weapon = null;
			if (isSlotInRange(backList, source) && isSlotInRange(frontList, dest)) {
				weapon = backList[source];
			}
			if (isNotNull(weapon)) {
				if (weapon.type.category == constants[19]) {
					Game.primaryAmmo -= weapon.count;
				}
				if (weapon.type.category == constants[29]) {
					Game.secondaryAmmo -= weapon.count;
				}
				backList[source] = null;
				if (isNull(frontList[dest])) {
					weapon.slot = dest;
					weapon.location = constants[7];
					frontList[dest] = weapon;
				} else {
					frontList[dest].count += weapon.count;
				}
			}
			Game game = Game.getInstance();
			Game.getInstance().frontView = null;
			game.backView = null;
			Game.getInstance().refresh();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(labels[constants[41]]);
		}
	}

	// Looks up a cached effect, creating and caching it on first use
	private static Effect getEffect(short effectId, boolean enabled) {
		// The no-effect id returns null without touching the cache.
		if (effectId == constants[54]) {
			return null;
		}
		// enabled is used only when the effect is created, so a cached effect is returned
		// unchanged whatever flag is passed later; both branches stamp lastAccess.
		Effect effect = (Effect) effectCache.get(String.valueOf(effectId));
		if (isNull(effect)) {
			effect = new Effect(effectId, enabled);
			effectCache.put(String.valueOf(effectId), effect);
			effect.lastAccess = System.currentTimeMillis();
		} else {
			effect.lastAccess = System.currentTimeMillis();
		}
		return effect;
	}

	/**
	 * False when deathCode exceeds constants[54]. Otherwise true only when ability slot
	 * constants[7] holds a type whose id is constants[84] or constants[81]; null abilities, items
	 * or types give false.
	 */
	public final boolean isOnSolidGround() {
		if (isGreater(deathCode, constants[54])) {
			return constants[0] != 0;
		} else if (isNotNull(abilities) && isNotNull(abilities[constants[7]])
				&& isNotNull(abilities[constants[7]].type)
				&& (!isNotEqual(abilities[constants[7]].type.id, constants[84])
				|| abilities[constants[7]].type.id == constants[81])
				) {
			return constants[5] != 0;
		} else {
			return constants[0] != 0;
		}
	}

	/**
	 * The debug override takes precedence; otherwise airborne or attacking2 adds constants[10] to
	 * baseRating.
	 */
	public final int getRating() {
		if (isNonZero(DebugSettings.overrideEnabled ? 1 : 0)) {
			return DebugSettings.overrideValue;
		}
		int rating;
		if (isZero(airborne ? 1 : 0) && isZero(attacking2 ? 1 : 0)) {
			rating = this.baseRating;
		} else {
			rating = this.baseRating + constants[10];
		}
		return rating;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Type 0 selects icons[constants[43]] and any other type selects icons[constants[10]]; any
	 * exception during the lookup yields null.
	 */
	public static Sprite getIcon(int type) {
		try {
			Sprite icon;
			if (isZero(type)) {
				icon = Game.icons[constants[43]];
			} else {
				icon = Game.icons[constants[10]];
			}
			return icon;
		} catch (Exception e) {
			return null;
		}
	}

	// Four palette entries for the equipped item, or null when there is none
	public final int[] getColorScheme() {
		// Controllable actors take the type from equipment slot constants[38], and others use
		// rangeCode. Only three type ids produce a palette; any other id returns null. Each has an
		// idle set, used when none of airborne, attacking2 or grounded is set, and an active set,
		// and the second and fourth slots written share a value.
		int[] palette = null;
		int lookupType = constants[54];

		if (isNonZero(controllable ? 1 : 0)) {
			if (isNotNull(equipment[constants[38]])) {
				lookupType = equipment[constants[38]].type.id;
			}
		} else {
			lookupType = rangeCode;
		}
		if (lookupType == constants[54]) {
			return null;
		} else {
			if (lookupType == constants[117]) {
				if (isZero(airborne ? 1 : 0) && isZero(attacking2 ? 1 : 0) && isZero(grounded ? 1 : 0)) {
					palette = new int[constants[7]];
					palette[constants[0]] = constants[118];
					palette[constants[5]] = constants[119];
					palette[constants[10]] = constants[120];
					palette[constants[8]] = constants[119];
				} else {
					palette = new int[constants[7]];
					palette[constants[0]] = constants[121];
					palette[constants[5]] = constants[122];
					palette[constants[10]] = constants[123];
					palette[constants[8]] = constants[122];
				}
			} else if (lookupType == constants[124]) {
				if (isZero(airborne ? 1 : 0) && isZero(attacking2 ? 1 : 0) && isZero(grounded ? 1 : 0)) {
					palette = new int[constants[7]];
					palette[constants[0]] = constants[125];
					palette[constants[5]] = constants[126];
					palette[constants[10]] = constants[127];
					palette[constants[8]] = constants[126];
				} else {
					palette = new int[constants[7]];
					palette[constants[0]] = constants[128];
					palette[constants[5]] = constants[129];
					palette[constants[10]] = constants[130];
					palette[constants[8]] = constants[129];
				}
			} else if (lookupType == constants[131]) {
				if (isZero(airborne ? 1 : 0) && isZero(attacking2 ? 1 : 0) && isZero(grounded ? 1 : 0)) {
					palette = new int[constants[7]];
					palette[constants[0]] = constants[132];
					palette[constants[5]] = constants[133];
					palette[constants[10]] = constants[134];
					palette[constants[8]] = constants[133];
				} else {
					palette = new int[constants[7]];
					palette[constants[0]] = constants[135];
					palette[constants[5]] = constants[136];
					palette[constants[10]] = constants[137];
					palette[constants[8]] = constants[136];
				}
			}
		}
		return palette;
	}

	/**
	 * Rejects negatives and anything at or past the length: for length 4, index 3 passes, while 4
	 * and -1 fail.
	 */
	private static boolean isSlotInRange(Item[] list, int index) {
		return index >= 0 && index < list.length;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}
}
