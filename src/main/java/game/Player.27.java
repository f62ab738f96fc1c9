/*
 * Runs one tick of a player's update in initTable. It advances appearance frame counters, keeps
 * the follower and grapple companions beside the player, and ages overlay particles. For the
 * controllable player it also fires throttled automatic potion, item and interaction requests and
 * reports moved positions through GameClient. Status effects and bonuses then change health and
 * cooldown, which are capped at headerInt and baseY while health is positive. The controllable
 * player is clamped to the map and runs updateControls, other players step through queued Waypoint
 * entries or snap to serverX and serverY, and the state code in useYOffset picks a per-state
 * handler before death, a pending path move and the closing update calls finish the tick.
 */
package game;

public class Player extends Actor {
	private static ResourceCache cache;
	/**
	 * Static flags such as this one are shared by every Player instance, so setting one affects
	 * the whole screen rather than a single actor.
	 */
	public static boolean aiming;
	/**
	 * Set when the controllable player leaves through the zone check or when death is processed
	 * for it.
	 */
	public static boolean quitting;
	private static Player instance;
	/**
	 * Indexed by frameIndex and compared with constants106[59] to choose the height of the trail
	 * effect point.
	 */
	private int[] frameCounts;
	private int layerTimer;
	private int animIndex;
	public static boolean hasPath;
	public Model model;
	public long lastUpdateTime;
	private boolean pendingFlag;
	public static boolean isBoxOpen;
	public long startTime;
	public int goalX;
	public int posY;
	public int baseX;
	public int depth2;
	public short altFrameTag2;
	public short height;
	public static boolean debugMode;
	private int hitCounter;
	public short altFrameTag;
	public static Renderer activeRenderer;
	public long startTime2;
	public Player target;
	public static boolean cheatsEnabled;
	public int depth3;
	private int bodyPhase;
	public boolean attacking;
	private int hitIndex;
	private int bobTimer;
	private int heightPhase;
	private boolean hasPendingChat;
	/**
	 * Multiplier in the MP rule: a potion is used while cooldown is below baseY * dropCount /
	 * constants106[71].
	 */
	public static int dropCount;
	public boolean wasMoving;
	public static int kindCount;
	public static int jumpCount;
	private boolean showSpark;
	private int dashIndex;
	private int comboCount;
	/**
	 * Step counter behind most sprite offsets; each state wraps it at its own limit, so its range
	 * depends on the current state code.
	 */
	public int spriteStep;
	/**
	 * While false, entering the zone reported by isInZone() makes the player quit; the quit branch
	 * sets it, so that branch runs only while it is false.
	 */
	public static boolean autoPlay;
	public String displayName;
	/**
	 * Raised when the controllable player's position differs from the last reported one, or half a
	 * second after a pending state change. The report step sends the position and lowers it again;
	 * the zone-quit branch also lowers it.
	 */
	private static boolean debugDraw;
	public ObjectList entries;
	/**
	 * Used twice in the HP rule: as the multiplier in the health threshold and as the template
	 * level a carried potion item must have.
	 */
	public static int axisScale;
	public long lastClickTime;
	public byte depth;
	private int clickTimer;
	public byte barIndex;
	public short deathType;
	/**
	 * Cleared at the start of each effect pass and set again only by a status effect, so
	 * comboCount counts consecutive ticks under that effect.
	 */
	private boolean isAway;
	public boolean pathBlocked;
	private short carrying;
	public Hitbox hitbox;
	public StateInfo stateInfo;
	public short bootId;
	public Player leader;
	private int lastDeathSource;
	/**
	 * Sprite offset chosen by the state logic; several branches write fixed values from
	 * constants106 into it and others derive it from spriteStep.
	 */
	public int baseOffset;
	/**
	 * labelX and hitCounter snapshot the position before movement, so the walking state can
	 * measure how far the player moved this tick.
	 */
	private int labelX;
	private int moveDistX;
	public static boolean destroyed;
	public Item[] bagSlots;
	public int stepCounter;
	public int ammo;
	private int lastDeathType;
	public int focusId;
	/**
	 * Extra trigger for the follow request; it is cleared as soon as a request is sent.
	 */
	public static boolean blinking;
	public boolean controllable;
	public EffectSlot[] effects;
	public int itemCount;
	/**
	 * Template level an item of type constants106[47] must have to be used automatically.
	 */
	public static int bodyValue;
	public int collisionHeight;
	private int effectY2;
	public int baseY;
	public short bodyFrame;
	private int hoverTimer2;
	private int effectX;
	public int serverY;
	/**
	 * Enables the follow request toward followTargetId while stateInfo.mode equals
	 * constants106[30].
	 */
	public static boolean bossMode;
	private int uptime;
	public boolean isHidden;
	/**
	 * List of Effect objects. The potion, item and interaction rules read their kinds and ids, and
	 * the health pass applies their amounts.
	 */
	public ObjectList hazards;
	private int drawPhase;
	private long lastActionTime;
	public int cooldown;
	public Cutscene cutscene;
	public int attackRangeMax;
	/**
	 * lastSwap and hasPendingChat delay a position report until 500 ms after the state code last
	 * returned to constants106[5] or constants106[30].
	 */
	private long lastSwap;
	public Companion grapple;
	public int offsetX;
	public Item[] animations;
	/**
	 * Enables the automatic MP potion rule.
	 */
	public static boolean doubled;
	private int dirtyMask;
	/**
	 * Turned on by the movement or 7000 ms rules once carryWeight is at least constants106[79],
	 * and off as soon as carryWeight drops below that value or activeLayer is positive. While on,
	 * trail particles are spawned.
	 */
	public boolean dirty;
	public static int followTargetId;
	public int auxIndex;
	public short bodyTopFrame;
	public int overlayId;
	private int frameIndex;
	/**
	 * Particle list that is aged on each pass; particles whose age reaches constants106[30] are
	 * removed.
	 */
	private ObjectList overlayLayer;
	private boolean hasChanged;
	/**
	 * serverX and serverY are adopted by a remote player that is idle with no queued waypoints and
	 * no target; a zero in either coordinate skips the adoption.
	 */
	public int serverX;
	private int runTimer;
	/**
	 * Used throughout as the state code: the stateUpdate block dispatches on it, and the automatic
	 * rules exclude codes constants106[45] and constants106[4].
	 */
	public int useYOffset;
	public WorldObject activeEvent;
	/**
	 * Enables automatic interaction with inactive world objects, at most once per 500 ms measured
	 * by deadline.
	 */
	public static boolean dashing;
	public Companion follower;
	public boolean stateChanged;
	/**
	 * Shared integer table read by index for every threshold, state code and offset in this
	 * method; changing an entry changes every rule that reads it.
	 */
	private static int[] constants106;
	public int groupId;
	/**
	 * Three-element move request: element constants106[0] counts ticks, and elements
	 * constants106[5] and constants106[10] hold the destination applied when the count finishes.
	 */
	public short[] path;
	private int effectY;
	public short activeLayer;
	/**
	 * Acts as the health maximum: health is clamped to it, and the HP threshold and the drain
	 * effect are both derived from it.
	 */
	public int headerInt;
	private int trailTimer;
	/**
	 * Copied from the option with template id constants106[78] on the item at animations slot
	 * constants106[7]; it gates the dirty flag.
	 */
	public int carryWeight;
	private int effectX2;
	public short deathSource;
	public short hpMax;
	private short auxId;
	/**
	 * Queue of Waypoint steps for a remote player, consumed from the front one per arrival.
	 */
	public ObjectList waypoints;
	private short backFrame;
	public int deltaX;
	private int sleepTimer;
	public int barOffsetX;
	/**
	 * isHidden turns off once 2000 ms have passed since this timestamp.
	 */
	private long hiddenSince;
	private int chatTicks;
	/**
	 * groundY and lastTileY hold the last position sent to the client. The report step compares
	 * against them, and so does the walking state before it enters state constants106[7].
	 */
	public int groundY;
	/**
	 * Multiplies deltaX, the camera look-ahead and effect offsets, and is compared with
	 * constants106[5] and constants106[54] to pick a side.
	 */
	public int facing2;
	public int health;
	public int posX;
	public boolean falling;
	/**
	 * Enables automatic use of an item of type constants106[47] and level bodyValue, checked every
	 * constants106[37] ticks.
	 */
	public static boolean paused;
	/**
	 * Enables the automatic HP potion, throttled to one use per 5000 ms through startTime2.
	 */
	public static boolean fastTick;
	private int colorIndex;
	/**
	 * While positive it counts down one per tick and pins baseOffset to constants106[33], so no
	 * state handler runs in those ticks.
	 */
	private byte animTile;
	private int shadeIndex;
	private int moveDistY;
	public int attackerId;
	public Item[] enemies;
	public short hatId;
	public int lastTileY;
	/**
	 * Decremented once every constants106[10] ticks while positive, and forced to constants106[0]
	 * when it hits constants106[6] or constants106[72].
	 */
	public byte fuse;
	private int phase;
	public Waypoint moveTarget;
	/**
	 * Time of the last automatic interaction; the next one needs more than 500 ms to have passed.
	 */
	private long deadline;

	/**
	 * The order of steps matters. The state handlers read posX, facing2 and deltaX after the
	 * controls or waypoint step has set them, and the closing calls see the state code chosen
	 * earlier in the same tick.
	 */
	public void initTable() {
		Appearance appearance;
		// bobTimer walks through the appearance's frame array and wraps to constants106[0] once it
		// goes past length minus constants106[5]; clickTimer receives the frame at that index. If
		// auxId is not above constants106[54], or the appearance or its frames are null, both stay
		// as they were.
		if (isGreater(auxId, constants106[54])
				&& notNull(appearance = getAppearance(auxId, constants106[0] != 0))
				&& notNull(appearance.frames)) {
			bobTimer += constants106[5];
			if (isGreater(bobTimer, appearance.frames.length - constants106[5])) {
				bobTimer = constants106[0];
			}
			clickTimer = appearance.frames[bobTimer];
		}
		Appearance carriedAppearance;
		// Same frame cycling for the carried item, with shadeIndex as the cursor and sleepTimer as
		// the frame it selects.
		if (isGreater(carrying, constants106[54])
				&& notNull(carriedAppearance = getAppearance(carrying, constants106[0] != 0))
				&& notNull(carriedAppearance.frames)) {
			shadeIndex += constants106[5];
			if (isGreater(shadeIndex, carriedAppearance.frames.length - constants106[5])) {
				shadeIndex = constants106[0];
			}
			sleepTimer = carriedAppearance.frames[shadeIndex];
		}

		// Keeps the position from the start of the tick, before any movement below changes posX or
		// posY.
		trailTimer = posX;
		runTimer = posY;
		Appearance layerAppearance;
		// The layer animation advances only on ticks divisible by constants106[8]. The modulo
		// keeps dirtyMask inside 0 to phases.length - 1 for non-negative values, so it can index
		// phases.
		if (isZero(Game.tick % constants106[8])
				&& notNull(layerAppearance = getAppearance(activeLayer, constants106[5] != 0))
				&& isNonZero(layerAppearance.animated ? 1 : 0)) {
			dirtyMask = (dirtyMask + constants106[5]) % layerAppearance.phases.length;
		}

		// When bagSlots exists and its slot constants106[37] is empty, the grapple is dropped, so
		// the grapple block below runs only while that slot holds an item.
		if (notNull(bagSlots) && isNull(bagSlots[constants106[37]])
				&& notNull(grapple)) {
			grapple = null;
		}
		// Each equipped part with an id above constants106[54] cycles its own phase counter
		// through a modulo instead of letting it grow; parts at or below that id leave their
		// counter unchanged.
		if (isGreater(backFrame, constants106[54])) {
			drawPhase = (drawPhase + constants106[5])
					% constants106[37];
		}
		if (isGreater(height, constants106[54])) {
			heightPhase = (heightPhase + constants106[5])
					% constants106[24];
		}
		if (isGreater(bodyFrame, constants106[54])) {
			bodyPhase = (bodyPhase + constants106[5])
					% constants106[37];
		}
		if (isGreater(hpMax, constants106[54])) {
			dashIndex = (dashIndex + constants106[5])
					% constants106[37];
		}
		if (isGreater(altFrameTag, constants106[54])) {
			colorIndex = (colorIndex + constants106[5])
					% constants106[37];
		}
		if (isGreater(bodyTopFrame, constants106[54])) {
			animIndex = (animIndex + constants106[5])
					% constants106[37];
		}
		if (isGreater(hatId, constants106[54])) {
			hoverTimer2 = (hoverTimer2 + constants106[5])
					% constants106[37];
		}
		// report the position once it has moved
		if (isNonZero(controllable ? 1 : 0) && isPositive(health)) {
			// Both axes are compared against the last reported position. Once debugDraw is up, the
			// current position becomes the new baseline in groundY and lastTileY, and
			// lastActionTime records when it was sent.
			int xChange = compareInts(groundY, posX);
			int yChange = compareInts(lastTileY, posY);
			if (!isNonPositive(xChange) || isPositive(yChange)) {
				debugDraw = constants106[5] != 0;
			}
			if (isNonZero(debugDraw ? 1 : 0)) {
				debugDraw = constants106[0] != 0;
				GameClient.getInstance().sendPosition(posX, posY);
				lastActionTime = System.currentTimeMillis();
				groundY = posX;
				lastTileY = posY;
			}
		}
		// With no positive active layer, both layer timers restart at constants106[0].
		if (isNonPositive(activeLayer)) {
			layerTimer = constants106[0];
			uptime = constants106[0];
		}
		// The follower is bound to this player every tick. When its target's kind equals
		// constants106[5] it hovers near the player and moves only if it is farther away than its
		// template range plus constants106[71].
		if (notNull(follower)) {
			if (notNull(follower)) {
				follower.owner = this;
			}
			if (notNull(follower.getTarget())
					&& isEqual(follower.getTarget().kind, constants106[5])) {
				if (isGreater(
						Companion.distance(follower.x, follower.y, posX, posY),
						Companion.templates[follower.type].range
								+ constants106[71])) {
					// Game.tick % constants106[30] takes constants106[30] distinct values, so
					// targetX steps through that many offsets around posX as ticks pass and the
					// companion drifts back and forth.
					follower.targetX = posX
							+ (constants106[8] - Game.tick
									% constants106[30])
							* constants106[30];
					follower.targetY = posY - constants106[72];
					int xx = follower.targetX - follower.x;
					int yy = follower.targetY - follower.y;
					// Inside the band from constants106[73] to constants106[3] the axis is left
					// alone. Outside it, the companion closes the gap by xx / constants106[37],
					// and because of integer division the gap shrinks over several ticks instead
					// of at once.
					if (!isAtMost(xx, constants106[3]) || isLess(xx, constants106[73])) {
						follower.x += xx / constants106[37];
					}
					if (!isAtMost(yy, constants106[3]) || isLess(yy, constants106[73])) {
						follower.y += yy / constants106[37];
					}
				}
				follower.update();
			} else {
				// With no qualifying target and a state other than constants106[8], the follower
				// parks at an offset of constants106[1] on the side picked by facing2. Inside the
				// band it snaps straight to the target x.
				if (notEquals(follower.state, constants106[8])) {
					if (isEqual(facing2, constants106[54])) {
						follower.targetX = posX + constants106[1];
						follower.targetY = posY;
						follower.facing = facing2;
						follower.y = posY - constants106[1];
					} else {
						follower.targetX = posX - constants106[1];
						follower.targetY = posY;
						follower.facing = facing2;
						follower.y = posY - constants106[1];
					}
					int xx = follower.targetX - follower.x;
					int yy = follower.targetY - follower.y;
					if (isAtMost(xx, constants106[3])
							&& isAtLeast(xx, constants106[73])) {
						follower.x += xx;
					} else {
						follower.x += xx / constants106[37];
					}
					if (!isAtMost(yy, constants106[3])
							|| isLess(yy, constants106[73])) {
						follower.y += yy / constants106[37];
					}
				}
				follower.update();
			}
		}
		// Grapple handling repeats the follower's parking and hovering steps. Types at or above
		// constants106[74] are bound to this player and only have their hover target set. Lower
		// types also step toward that target. Types constants106[75] and constants106[2] always
		// take the hovering path, even without a target.
		if (notNull(grapple)) {
			if (notNull(grapple)
					&& isAtLeast(grapple.type, constants106[74])) {
				if (notNull(grapple)) {
					grapple.owner = this;
				}
				if (notEquals(grapple.type, constants106[75])
						&& notEquals(grapple.type, constants106[2])
						&& (!notNull(grapple.getTarget()) || !isEqual(
								grapple.getTarget().kind,
								constants106[5]))) {
					if (notEquals(grapple.state, constants106[8])) {
						if (isEqual(facing2, constants106[54])) {
							grapple.targetX = posX + constants106[1];
							grapple.targetY = posY;
							grapple.facing = facing2;
							grapple.y = posY - constants106[1];
						} else {
							grapple.targetX = posX - constants106[1];
							grapple.targetY = posY;
							grapple.facing = facing2;
							grapple.y = posY - constants106[1];
						}
						int xx = grapple.targetX - grapple.x;
						int yy = grapple.targetY - grapple.y;
						if (isAtMost(xx, constants106[3])
								&& isAtLeast(xx, constants106[73])) {
							grapple.x += xx;
						} else {
							grapple.x += xx / constants106[37];
						}
						if (!isAtMost(yy, constants106[3])
								|| isLess(yy, constants106[73])) {
							grapple.y += yy / constants106[37];
						}
					}
					grapple.update();
				} else {
					if (notEquals(grapple.state, constants106[8])) {
						grapple.targetX = posX
								+ (constants106[8] - Game.tick
										% constants106[30])
								* constants106[30];
						grapple.targetY = posY - constants106[72];
					}
					grapple.update();
				}
			} else if (notEquals(grapple.type, constants106[75])
					&& notEquals(grapple.type, constants106[2])
					&& (!notNull(grapple.getTarget()) || !isEqual(
							grapple.getTarget().kind,
							constants106[5]))) {
				if (notEquals(grapple.state, constants106[8])) {
					if (isEqual(facing2, constants106[54])) {
						grapple.targetX = posX + constants106[1];
						grapple.targetY = posY;
						grapple.facing = facing2;
						grapple.y = posY - constants106[1];
					} else {
						grapple.targetX = posX - constants106[1];
						grapple.targetY = posY;
						grapple.facing = facing2;
						grapple.y = posY - constants106[1];
					}
					int xx = grapple.targetX - grapple.x;
					int yy = grapple.targetY - grapple.y;
					if (isAtMost(xx, constants106[3])
							&& isAtLeast(xx, constants106[73])) {
						grapple.x += xx;
					} else {
						grapple.x += xx / constants106[37];
					}
					if (!isAtMost(yy, constants106[3])
							|| isLess(yy, constants106[73])) {
						grapple.y += yy / constants106[37];
					}
				}
				grapple.update();
			} else {
				if (notEquals(grapple.state, constants106[8])) {
					grapple.targetX = posX
							+ (constants106[8] - Game.tick
									% constants106[30])
							* constants106[30];
					grapple.targetY = posY - constants106[72];
					int xx = grapple.targetX - grapple.x;
					int yy = grapple.targetY - grapple.y;
					if (!isAtMost(xx, constants106[3]) || isLess(xx, constants106[73])) {
						grapple.x += xx / constants106[37];
					}
					if (!isAtMost(yy, constants106[3]) || isLess(yy, constants106[73])) {
						grapple.y += yy / constants106[37];
					}
				}
				grapple.update();
			}
		}

		// Cleared here so that only an effect present this tick can set it again.
		isAway = constants106[0] != 0;
		if (isPositive(fuse) && isZero(Game.tick % constants106[10])) {
			fuse -= constants106[5];
			if (!notEquals(fuse, constants106[6])
					|| isEqual(fuse, constants106[72])) {
				fuse = (byte) constants106[0];
			}
		}

		// For an active event whose template id is constants106[76] or constants106[77], the
		// interaction is updated twice in the same tick.
		if (notNull(activeEvent)
				&& (!notEquals(activeEvent.template.id, constants106[76])
						|| isEqual(activeEvent.template.id, constants106[77]))) {
			updateInteraction();
		}
		updateInteraction();
		// Companions and the cutscene are updated again after the interaction step, so they see
		// any changes it made this tick.
		if (notNull(grapple)) {
			grapple.update();
		}
		if (notNull(follower)) {
			follower.update();
		}
		if (notNull(cutscene)) {
			cutscene.update();
		}
		// When several options match, the last one wins. Without a matching option, carryWeight
		// keeps its value from earlier ticks.
		if (notNull(animations[constants106[7]])
				&& notNull(animations[constants106[7]].options)) {
			for (int i = constants106[0]; !isAtLeast(i,
					animations[constants106[7]].options.size()); i++) {
				ItemOption option;
				if (isEqual((option = (ItemOption) animations[constants106[7]].options
						.elementAt(i)).template.id, constants106[78])) {
					carryWeight = option.value;
				}
			}
		}
		// dirty is dropped here as soon as carryWeight falls below constants106[79], the same
		// threshold the setting rules require.
		if (isNonZero(dirty ? 1 : 0)
				&& isLess(carryWeight, constants106[79])) {
			dirty = constants106[0] != 0;
		}
		if (isNonZero(dirty ? 1 : 0)) {
			// Only for item id constants106[80] with an upgrade of at least constants106[10]: a
			// pair of particles is placed at effectX, one at an offset of constants106[7] and one
			// at constants106[5], on the side given by facing2.
			if (isEqual(animations[constants106[7]].template.id, constants106[80])
					&& isAtLeast(animations[constants106[7]].upgrade, constants106[10])) {
				if (isEqual(frameCounts[constants106[5]], constants106[59])) {
					effectY -= constants106[4];
				}
				Particle fx;
				Particle fx2;
				if (notEquals(facing2, constants106[5])) {
					fx = new Particle(effectX - constants106[7], effectY,
							constants106[0]);
					fx2 = new Particle(effectX - constants106[5], effectY,
							constants106[0]);
				} else {
					fx = new Particle(effectX + constants106[7], effectY,
							constants106[0]);
					fx2 = new Particle(effectX + constants106[5], effectY,
							constants106[0]);
				}
				if (!isEqual(useYOffset, constants106[5])
						|| notEquals(useYOffset, constants106[30])) {
					overlayLayer.addElement(fx);
					overlayLayer.addElement(fx2);
				}
			}
			// Whether or not new particles were added, existing ones are aged and removed once
			// their age reaches constants106[30].
			for (int i = constants106[0]; !isAtLeast(i,
					overlayLayer.size()); i++) {
				Particle fx;
				(fx = (Particle) overlayLayer.elementAt(i)).update();
				if (isAtLeast(fx.age, constants106[30])) {
					overlayLayer.removeElementAt(i);
				}
			}
		} else if (isNonZero(falling ? 1 : 0)) {
			// While falling and holding item id constants106[81], particles are spawned at the two
			// effect points, but only in state constants106[10] or constants106[37] and only every
			// constants106[8] ticks.
			if (isEqual(animations[constants106[7]].template.id, constants106[81])
					&& isAtLeast(animations[constants106[7]].upgrade, constants106[10])) {
				Particle fx;
				Particle fx2;
				if (notEquals(facing2, constants106[5])) {
					fx = new Particle(effectX, effectY, constants106[5]);
					fx2 = new Particle(effectX2, effectY2, constants106[5]);
				} else {
					fx = new Particle(effectX, effectY, constants106[5]);
					fx2 = new Particle(effectX2, effectY2, constants106[5]);
				}
				if ((!notEquals(useYOffset, constants106[10])
						|| isEqual(useYOffset, constants106[37]))
						&& isZero(Game.tick % constants106[8])) {
					overlayLayer.addElement(fx);
					overlayLayer.addElement(fx2);
				}
			}
			for (int i = constants106[0]; !isAtLeast(i,
					overlayLayer.size()); i++) {
				Particle fx;
				(fx = (Particle) overlayLayer.elementAt(i)).update();
				if (isAtLeast(fx.age, constants106[30])) {
					overlayLayer.removeElementAt(i);
				}
			}
		} else {
			for (int i = constants106[0]; !isAtLeast(i,
					overlayLayer.size()); i++) {
				Particle fx;
				(fx = (Particle) overlayLayer.elementAt(i)).update();
				if (isAtLeast(fx.age, constants106[30])) {
					overlayLayer.removeElementAt(i);
				}
			}
		}

		// use a recovery item once health drops below the configured share
		if (isNonZero(controllable ? 1 : 0)
				&& isZero(Settings.getInstance().isBusy() ? 1 : 0)
				&& isNonZero(fastTick ? 1 : 0)
				&& isLess(health, headerInt * axisScale / constants106[71])
				&& isPositive(compare(System.currentTimeMillis() - startTime2, 5000L))
				&& notEquals(useYOffset, constants106[45])
				&& notEquals(useYOffset, constants106[4])
				&& isPositive(health)) {
			// With no status effects, the first carried item of type constants106[19] whose level
			// equals axisScale triggers the potion, and startTime2 restarts the 5000 ms wait.
			if (isZero(hazards.size())) {
				for (int i = constants106[0]; !isAtLeast(i, enemies.length); i++) {
					Item item;
					if (notNull(item = enemies[i])
							&& isEqual(item.template.type, constants106[19])
							&& isEqual(item.template.level, axisScale)) {
						GameScreen.getInstance();
						GameScreen.useHpPotion();
						startTime2 = System.currentTimeMillis();
						break;
					}
				}
			} else {
				// With effects present, the loop stops at any effect of kind constants106[29], so
				// the potion is used only when reaching the last index proves that no such effect
				// exists.
				for (int i = constants106[0]; isLess(i, hazards.size())
						&& !isEqual(((Effect) getInstance().hazards.elementAt(i)).template.kind,
								constants106[29]); i++) {
					if (isEqual(i, hazards.size() - constants106[5])) {
						GameScreen.getInstance();
						GameScreen.useHpPotion();
						startTime2 = System.currentTimeMillis();
					}
				}
			}
		}
		// Every constants106[37] ticks, and only while GameScreen.autoSkillReady is false, the
		// inventory index of the first matching item is passed to useItem.
		if (isNonZero(controllable ? 1 : 0)
				&& isZero(Settings.getInstance().isBusy() ? 1 : 0)
				&& isNonZero(paused ? 1 : 0)
				&& isZero(Game.tick % constants106[37])
				&& isZero(GameScreen.autoSkillReady ? 1 : 0)
				&& notEquals(useYOffset, constants106[45])
				&& notEquals(useYOffset, constants106[4])
				&& isPositive(health)) {
			if (isZero(hazards.size())) {
				for (int i = constants106[0]; !isAtLeast(i, enemies.length); i++) {
					Item item;
					if (notNull(item = enemies[i])
							&& isEqual(item.template.type, constants106[47])
							&& isEqual(item.template.level, bodyValue)) {
						GameClient.getInstance().useItem(i);
						break;
					}
				}
			} else {
				// With effects present, the item search runs only when the loop reaches the last
				// index, which happens only if every effect has a nonzero kind.
				for (int i = constants106[0]; isLess(i, hazards.size())
						&& !isZero(((Effect) getInstance().hazards.elementAt(i)).template.kind); i++) {
					if (isEqual(i, hazards.size() - constants106[5])) {
						for (int slot = constants106[0]; !isAtLeast(slot, enemies.length); slot++) {
							Item item;
							if (notNull(item = enemies[slot])
									&& isEqual(item.template.type, constants106[47])
									&& isEqual(item.template.level, bodyValue)) {
								GameClient.getInstance().useItem(slot);
								break;
							}
						}
					}
				}
			}
		}
		if (isNonZero(controllable ? 1 : 0)
				&& isZero(Settings.getInstance().isBusy() ? 1 : 0)
				&& isNonZero(dashing ? 1 : 0)
				&& notEquals(getInstance().useYOffset, constants106[45])
				&& notEquals(getInstance().useYOffset, constants106[4])
				&& isPositive(health)
				&& isPositive(compare(System.currentTimeMillis() - deadline, 500L))) {
			// Each inactive entry of type constants106[10] with a template id outside
			// constants106[82] to constants106[83] is a candidate. The first candidate whose
			// effectId is not already in hazards is interacted with, the action is ended, and
			// deadline is reset.
			for (int i = constants106[0]; !isAtLeast(i, entries.size()); i++) {
				int alreadyApplied = constants106[0];
				WorldObject obj;
				if ((!isAtLeast((obj = (WorldObject) entries.elementAt(i)).template.id,
						constants106[82]) || isGreater(obj.template.id, constants106[83]))
						&& notNull(obj)
						&& isEqual(obj.template.type, constants106[10])
						&& isZero(obj.isActive() ? 1 : 0)) {
					// Linear scan of hazards; alreadyApplied becomes constants106[5] on the first
					// effect whose template id equals the object's effectId.
					int index = constants106[0];
					while (!isAtLeast(index, hazards.size())) {
						Effect effect;
						if (!notNull(effect = (Effect) hazards.elementAt(index))
								|| !isEqual(effect.template.id, obj.template.effectId)) {
							index++;
							continue;
						}
						alreadyApplied = constants106[5];
						break;
					}
					if (isZero(alreadyApplied)) {
						GameScreen.getInstance().interact(obj,
								constants106[5] != 0,
								constants106[0] != 0);
						GameClient.getInstance().sendInteract();
						endAction();
						deadline = System.currentTimeMillis();
						break;
					}
				}
			}
		}

		// Every constants106[7] ticks, an MP potion is used while cooldown is below baseY *
		// dropCount / constants106[71]. This rule has no timestamp throttle.
		if (isNonZero(controllable ? 1 : 0)
				&& isZero(Settings.getInstance().isBusy() ? 1 : 0)
				&& isNonZero(doubled ? 1 : 0)
				&& isLess(cooldown, baseY * dropCount / constants106[71])
				&& isZero(Game.tick % constants106[7])
				&& notEquals(useYOffset, constants106[45])
				&& notEquals(useYOffset, constants106[4])
				&& isPositive(health)) {
			GameScreen.getInstance();
			GameScreen.useMpPotion();
		}
		Player followed;
		// Fires when the followed player is dead, in state constants106[45] or constants106[4], or
		// when blinking is set.
		if (isNonZero(controllable ? 1 : 0)
				&& isZero(Settings.getInstance().isBusy() ? 1 : 0)
				&& isNonZero(bossMode ? 1 : 0)
				&& isEqual(stateInfo.mode, constants106[30])
				&& isPositive(followTargetId)
				&& notEquals(getInstance().useYOffset, constants106[45])
				&& notEquals(getInstance().useYOffset, constants106[4])
				&& notNull((Object) (followed = GameScreen.findPlayer(followTargetId)))
				&& (!isPositive(followed.health)
						|| !notEquals(followed.useYOffset, constants106[45])
						|| !notEquals(followed.useYOffset, constants106[4])
						|| isNonZero(blinking ? 1 : 0))) {
			// Only the first entry of type constants106[7] is considered. If both distances to the
			// followed player fit its range, it becomes activeEvent and the request is sent;
			// otherwise the too-far notice is shown. Either way the scan stops there.
			for (int i = constants106[0]; !isAtLeast(i, entries.size()); i++) {
				WorldObject obj;
				if (notNull(obj = (WorldObject) getInstance().entries.elementAt(i))
						&& isEqual(obj.template.type, constants106[7])) {
					if (isLess(MathUtil.abs(posX - followed.posX), obj.getRangeX())
							&& isLess(MathUtil.abs(posY - followed.posY), obj.getRangeY())) {
						getInstance().activeEvent = obj;
						GameScreen.getInstance().sendRequest(followTargetId);
						blinking = constants106[0] != 0;
						endAction();
						break;
					}
					Notifier.show(Texts.tooFar, constants106[1], TextColors.warning);
					break;
				}
			}
		}
		if (isPositive(health)) {
			for (int i = constants106[0]; !isAtLeast(i, hazards.size()); i++) {
				Effect statusEffect;
				// Effects of kind zero or constants106[38] add their amount to both health and
				// cooldown. Kinds constants106[7] and constants106[29] add it to health only. Kind
				// constants106[41] drains headerInt * constants106[8] / constants106[71] but
				// leaves at least constants106[5]. Kind constants106[13] marks the player away.
				// All changes to health and cooldown need Game.effectsActive.
				if (isNonZero((statusEffect = (Effect) hazards.elementAt(i)).template.kind)
						&& notEquals(statusEffect.template.kind, constants106[38])) {
					if (notEquals(statusEffect.template.kind, constants106[7])
							&& notEquals(statusEffect.template.kind, constants106[29])) {
						if (isEqual(statusEffect.template.kind, constants106[41])) {
							if (isNonZero(Game.effectsActive ? 1 : 0)) {
								health -= headerInt * constants106[8] / constants106[71];
								if (isLess(health, constants106[5])) {
									health = constants106[5];
								}
							}
						} else if (isEqual(statusEffect.template.kind, constants106[13])) {
							isAway = constants106[5] != 0;
						} else if (isEqual(statusEffect.template.kind, constants106[5])) {
							health = health;
						}
					} else if (isNonZero(Game.effectsActive ? 1 : 0)) {
						health += statusEffect.amount;
					}
				} else if (isNonZero(Game.effectsActive ? 1 : 0)) {
					health += statusEffect.amount;
					cooldown += statusEffect.amount;
				}
			}
			if (isNonZero(isAway ? 1 : 0)) {
				comboCount += constants106[5];
			} else {
				comboCount = constants106[0];
			}
			// ammo and itemCount act as per-tick regeneration for health and cooldown, applied
			// only while Game.bonusActive is set.
			if (isPositive(ammo) && isNonZero(Game.bonusActive ? 1 : 0)) {
				health += ammo;
			}
			if (isPositive(itemCount) && isNonZero(Game.bonusActive ? 1 : 0)) {
				cooldown += itemCount;
			}
			// Caps are applied after all additions. For example, health 980 plus ammo 50 with
			// headerInt 1000 ends at 1000.
			if (isGreater(health, headerInt)) {
				health = headerInt;
			}
			if (isGreater(cooldown, baseY)) {
				cooldown = baseY;
			}
		}
		if (isNonZero(hasChanged ? 1 : 0)) {
			// Example: posX 800, viewCenterX 120, lookAhead 20 and facing2 1 give cameraX 700, so
			// the view leads in the direction the player faces.
			GameScreen.cameraX = posX - GameScreen.viewCenterX
					+ GameScreen.lookAhead * facing2;
			GameScreen.cameraY = posY - GameScreen.viewCenterY;
		}

		chatTicks = (chatTicks + constants106[5]) % constants106[71];
		if (isNonZero(controllable ? 1 : 0)) {
			// Clears a target that is dead or no longer in GameScreen.players, so later code does
			// not keep acting on a removed player.
			if (notNull((Object) target)
					&& (!isZero(target.isDead() ? 1 : 0)
							|| isZero(GameScreen.players.contains(target) ? 1 : 0))) {
				target = null;
			}
			// Keeps posX at least constants106[37] inside both map edges. Zeroing deltaX stops the
			// speed that carried the player there.
			if (isLess(posX, constants106[37])) {
				deltaX = constants106[0];
				posX = constants106[37];
			} else if (isGreater(posX, TileMap.pixelWidth - constants106[37])) {
				posX = TileMap.pixelWidth - constants106[37];
				deltaX = constants106[0];
			}
			// The return skips the rest of the tick, including the state handlers and the closing
			// update calls.
			if (isZero(autoPlay ? 1 : 0) && isNonZero(isInZone() ? 1 : 0)) {
				debugDraw = constants106[0] != 0;
				GameClient.getInstance().sendQuit();
				Player.quitting = constants106[5] != 0;
				autoPlay = constants106[5] != 0;
				Game.stop();
				Game.finish();
				return;
			}
			if (isNonZero(isHidden ? 1 : 0)) {
				int stillHidden;
				if (isNegative(compare(System.currentTimeMillis() - hiddenSince, 2000L))) {
					stillHidden = constants106[5];
				} else {
					stillHidden = constants106[0];
				}
				// Keeps only the low bit of stillHidden, which is constants106[5] before 2000 ms
				// have passed since hiddenSince and constants106[0] afterwards.
				isHidden = (stillHidden & 1) != 0;
			}
			if (isNonZero(pathBlocked ? 1 : 0)) {
				moveTarget = null;
			}
			// A click target forces state constants106[10] and faces toward it. It is dropped once
			// the gap posX - moveTarget.x reaches the stop limit for that side, constants106[37]
			// or constants106[9]; otherwise deltaX is set to getSpeed() times facing2.
			if (notNull(moveTarget)
					&& (!notEquals(useYOffset, constants106[5])
							|| isEqual(useYOffset, constants106[10]))) {
				useYOffset = constants106[10];
				if (isPositive(posX - moveTarget.x)) {
					facing2 = constants106[54];
					if (isAtMost(posX - moveTarget.x, constants106[37])) {
						moveTarget = null;
					}
				} else {
					facing2 = constants106[5];
					if (isAtLeast(posX - moveTarget.x, constants106[9])) {
						moveTarget = null;
					}
				}
				if (notNull(moveTarget)) {
					deltaX = getSpeed() * facing2;
					overlayId = constants106[0];
				}
			}
			// Runs after the auto-walk step, so controls see the deltaX and facing2 it set.
			updateControls();
			// Any state other than constants106[5] and constants106[30] restarts the 500 ms wait.
			// Once back in one of those states for longer than that, a single position report is
			// scheduled.
			if (notEquals(useYOffset, constants106[5])
					&& notEquals(useYOffset, constants106[30])) {
				lastSwap = System.currentTimeMillis();
				hasPendingChat = constants106[5] != 0;
			} else if (isPositive(compare(System.currentTimeMillis() - lastSwap, 500L))
					&& isNonZero(hasPendingChat ? 1 : 0)) {
				debugDraw = constants106[5] != 0;
				hasPendingChat = constants106[0] != 0;
				lastSwap = System.currentTimeMillis();
			}
		} else {
			if (isZero(Game.tick % constants106[1]) && isNonNegative(groupId)) {
				for (int i = constants106[0]; !isAtLeast(i, GameScreen.players.size()); i++) {
					Player other = null;
					try {
						other = (Player) GameScreen.players.elementAt(i);
					} catch (Exception e) {
						// the list may change while it is read
					}
					if (notNull((Object) other)) {
						other.equals(this);
					}
				}
			}

			// Remote players follow their queued steps only in state constants106[5] or
			// constants106[30]. arrived lets the next waypoint be taken in the same tick the
			// current one is reached, or right away when there is no target.
			if (!notEquals(useYOffset, constants106[5])
					|| isEqual(useYOffset, constants106[30])) {
				int arrived = constants106[0];
				if (notNull(moveTarget)) {
					// Within constants106[7] on both axes the player snaps onto the target. Ground
					// flagged constants106[10] lets it stand and raises dust; other ground
					// switches to state constants106[7].
					if (isLess(abs(moveTarget.x - posX), constants106[7])
							&& isLess(abs(moveTarget.y - posY), constants106[7])) {
						posX = moveTarget.x;
						posY = moveTarget.y;
						moveTarget = null;
						if (isEqual(TileMap.getFlags(posX, posY) & constants106[10],
								constants106[10])) {
							initTimer();
							Game.getParticles().spawnDust(constants106[54],
									posX - constants106[28], posY);
							Game.getParticles().spawnDust(constants106[5],
									posX - constants106[34], posY);
						} else {
							useYOffset = constants106[7];
							overlayId = constants106[0];
						}
						arrived = constants106[5];
					} else if (isEqual(posY, moveTarget.y)) {
						if (notEquals(posX, moveTarget.x)) {
							posX = (posX + moveTarget.x) / constants106[10];
							baseOffset = Game.tick % constants106[4]
									+ constants106[10];
						}
					} else if (isLess(posY, moveTarget.y)) {
						baseOffset = constants106[38];
						posX = (posX + moveTarget.x) / constants106[10];
						if (isNegative(overlayId)) {
							overlayId = constants106[0];
						}
						posY += overlayId;
						if (isEqual(TileMap.getFlags(posX, posY) & constants106[10],
								constants106[10])) {
							Game.getParticles().spawnDust(constants106[54],
									posX - constants106[28], posY);
							Game.getParticles().spawnDust(constants106[5],
									posX - constants106[34], posY);
						}
						overlayId += constants106[5];
						if (isGreater(overlayId, constants106[19])) {
							posY = (posY + moveTarget.y) / constants106[10];
						}
					} else {
						baseOffset = constants106[13];
						posX = (posX + moveTarget.x) / constants106[10];
						posY = (posY + moveTarget.y) / constants106[10];
					}
				} else {
					arrived = constants106[5];
				}
				if (isNonZero(arrived) && isPositive(waypoints.size())) {
					// A backlog of more than constants106[4] waypoints is not walked. The player
					// is placed at the last one, the queue is emptied, the state becomes
					// constants106[30] and the tick ends here.
					if (isGreater(waypoints.size(), constants106[4])) {
						moveTarget = (Waypoint) waypoints.lastElement();
						waypoints.removeElementAt(constants106[0]);
						posX = moveTarget.x;
						posY = moveTarget.y;
						waypoints.removeAllElements();
						useYOffset = constants106[30];
						moveTarget = null;
						return;
					}
					// The front waypoint's type picks the state. Type constants106[10] walks at
					// constants106[4] times facing2. Types constants106[8] and constants106[7] set
					// deltaX to the horizontal gap over constants106[24]; for example, a gap of
					// 240 gives deltaX 240 / constants106[24] * facing2. Any other type moves the
					// player there at once.
					moveTarget = (Waypoint) waypoints.firstElement();
					waypoints.removeElementAt(constants106[0]);
					if (isEqual(moveTarget.type, constants106[10])) {
						useYOffset = constants106[10];
						if (isPositive(posX - moveTarget.x)) {
							facing2 = constants106[54];
						} else if (isNegative(posX - moveTarget.x)) {
							facing2 = constants106[5];
						}
						deltaX = constants106[4] * facing2;
						overlayId = constants106[0];
					} else if (isEqual(moveTarget.type, constants106[8])) {
						useYOffset = constants106[8];
						Game.getParticles().spawnDust(constants106[54],
								posX - constants106[28], posY);
						Game.getParticles().spawnDust(constants106[5],
								posX - constants106[34], posY);
						if (isPositive(posX - moveTarget.x)) {
							facing2 = constants106[54];
						} else if (isNegative(posX - moveTarget.x)) {
							facing2 = constants106[5];
						}
						deltaX = abs(posX - moveTarget.x) / constants106[24] * facing2;
						overlayId = constants106[9];
					} else if (isEqual(moveTarget.type, constants106[7])) {
						useYOffset = constants106[7];
						if (isPositive(posX - moveTarget.x)) {
							facing2 = constants106[54];
						} else if (isNegative(posX - moveTarget.x)) {
							facing2 = constants106[5];
						}
						deltaX = abs(posX - moveTarget.x) / constants106[24] * facing2;
						overlayId = constants106[0];
					} else {
						posX = moveTarget.x;
						posY = moveTarget.y;
						moveTarget = null;
					}
				}
				// In state constants106[30], baseOffset loops from constants106[34] to
				// constants106[21] until spriteStep passes constants106[4]. Low offsets then
				// alternate on spriteStep, and spriteStep wraps after constants106[37].
				if (isEqual(useYOffset, constants106[30])) {
					if (isAtLeast(baseOffset, constants106[34])
							&& isAtMost(baseOffset, constants106[21])) {
						baseOffset += constants106[5];
						spriteStep += constants106[5];
						if (isGreater(baseOffset, constants106[21])) {
							baseOffset = constants106[34];
						}
						if (isGreater(spriteStep, constants106[4])) {
							baseOffset = constants106[0];
						}
					}
					if (isAtMost(baseOffset, constants106[5])) {
						spriteStep += constants106[5];
						if (isGreater(spriteStep, constants106[30])) {
							baseOffset = constants106[0];
						} else {
							baseOffset = constants106[5];
						}
						if (isGreater(spriteStep, constants106[37])) {
							spriteStep = constants106[0];
						}
					}
				}
				labelX = posX;
				hitCounter = posY;
				// Once more than 7000 ms have passed since lastUpdateTime, a targetable player
				// with enough carryWeight gets the trail effect attached, and a falling player
				// that has a target leaves falling.
				if (isPositive(compare(System.currentTimeMillis() - lastUpdateTime, 7000L))) {
					if (isZero(dirty ? 1 : 0)
							&& isNonZero(isTargetable() ? 1 : 0)
							&& isAtLeast(carryWeight, constants106[79])) {
						dirty = constants106[5] != 0;
						EffectManager.attach(constants106[72], this, constants106[5]);
					}
					if (isNonZero(falling ? 1 : 0) && isNonZero(hasTarget() ? 1 : 0)) {
						falling = constants106[0] != 0;
						stateChanged = constants106[5] != 0;
					}
				}
			}
		}
		// Labelled block so each handler can leave with break stateUpdate. While animTile is
		// positive, no handler runs at all.
		stateUpdate: {
			if (isPositive(animTile)) {
				baseOffset = constants106[33];
				animTile -= constants106[5];
			} else {
				// The state codes in this dispatch are literal numbers. Codes 7, 8 and any value
				// outside 1 to 14 run no handler, and 13 and 14 only reset showSpark and phase.
				int state = useYOffset;
				// State 1 stops horizontal motion and clears the attack flags. It cycles
				// spriteStep up to constants106[6], and baseOffset is picked by whether spriteStep
				// % constants106[15] is below constants106[4].
				if (!notEquals(state, 1)) {
					showSpark = constants106[0] != 0;
					phase = constants106[0];
					if (isNonZero(dirty ? 1 : 0)) {
						if (isEqual(facing2, constants106[5])) {
							effectX = posX + constants106[33] + constants106[7];
							effectY = posY - constants106[15];
						} else {
							effectX = posX - constants106[51] - constants106[7];
							effectY = posY - constants106[15];
						}
					}
					for (int i = constants106[0]; !isAtLeast(i, overlayLayer.size()); i++) {
						Particle fx;
						(fx = (Particle) overlayLayer.elementAt(i)).update();
						if (isAtLeast(fx.age, constants106[30])) {
							overlayLayer.removeElementAt(i);
						}
					}
					attacking = constants106[0] != 0;
					pendingFlag = constants106[0] != 0;
					deltaX = constants106[0];
					overlayId = constants106[0];
					spriteStep += constants106[5];
					labelX = posX;
					hitCounter = posY;
					if (isGreater(spriteStep, constants106[6])) {
						spriteStep = constants106[0];
					}
					if (isLess(spriteStep % constants106[15], constants106[4])) {
						baseOffset = constants106[0];
					} else {
						baseOffset = constants106[5];
					}
					updateSprite();
					if (isPositive(compare(System.currentTimeMillis() - lastUpdateTime, 7000L))) {
						if (isZero(dirty ? 1 : 0)
								&& isNonZero(isTargetable() ? 1 : 0)
								&& isAtLeast(carryWeight, constants106[79])) {
							dirty = constants106[5] != 0;
							EffectManager.attach(constants106[72], this, constants106[5]);
						}
						if (isNonZero(falling ? 1 : 0) && isNonZero(hasTarget() ? 1 : 0)) {
							falling = constants106[0] != 0;
							stateChanged = constants106[5] != 0;
						}
					}
				} else if (notEquals(state, 2)) {
					if (notEquals(state, 3)) {
						if (notEquals(state, 4)) {
							if (notEquals(state, 5)) {
								if (notEquals(state, 6)) {
									if (notEquals(state, 7) && notEquals(state, 8)) {
										if (!notEquals(state, 9)) {
											showSpark = constants106[0] != 0;
											phase = constants106[0];
											updateStrike();
											break stateUpdate;
										}
										if (!notEquals(state, 10)) {
											showSpark = constants106[0] != 0;
											phase = constants106[0];
											updateCast();
											break stateUpdate;
										}
										if (!notEquals(state, 11)) {
											showSpark = constants106[0] != 0;
											phase = constants106[0];
											updateHurt();
											break stateUpdate;
										}
										if (!notEquals(state, 12)) {
											showSpark = constants106[0] != 0;
											phase = constants106[0];
											updateKnockback();
											break stateUpdate;
										}
										if (!notEquals(state, 13)) {
											showSpark = constants106[0] != 0;
											phase = constants106[0];
											break stateUpdate;
										}
										if (!notEquals(state, 14)) {
											showSpark = constants106[0] != 0;
											phase = constants106[0];
											break stateUpdate;
										}
									}
								} else {
									// State 6 keeps its pose until baseOffset equals
									// constants106[33] with animTile not positive, and then resets
									// baseOffset.
									showSpark = constants106[0] != 0;
									phase = constants106[0];
									if (!isEqual(baseOffset, constants106[33])
											|| !isNonPositive(animTile)) {
										break stateUpdate;
									}
									baseOffset = constants106[0];
								}
							} else {
								showSpark = constants106[0] != 0;
								phase = constants106[0];
								updateAttack();
							}
						} else {
							// States 3 and 4 first move the trail point above the player, on the
							// side given by facing2, and then call their own update.
							showSpark = constants106[0] != 0;
							phase = constants106[0];
							if (isNonZero(dirty ? 1 : 0)) {
								if (isEqual(facing2, constants106[5])) {
									effectX = posX + constants106[33] + constants106[7];
									effectY = posY - constants106[48];
								} else {
									effectX = posX - constants106[51];
									effectY = posY - constants106[1];
								}
							}
							updateJump();
						}
					} else {
						showSpark = constants106[0] != 0;
						phase = constants106[0];
						if (isNonZero(dirty ? 1 : 0)) {
							if (isEqual(facing2, constants106[5])) {
								effectX = posX + constants106[33] + constants106[7];
								effectY = posY - constants106[6];
							} else {
								effectX = posX - constants106[50] - constants106[7];
								effectY = posY - constants106[6];
							}
						}
						updateFall();
					}
				} else {
					// State 2 handles moving. phase counts ticks while falling, and showSpark is
					// lit for item id constants106[84] with enough upgrade, then cleared once
					// phase passes constants106[1].
					if (isNonZero(falling ? 1 : 0)) {
						phase += constants106[5];
						if (isEqual(animations[constants106[7]].template.id, constants106[84])
								&& isAtLeast(animations[constants106[7]].upgrade, constants106[7])) {
							showSpark = constants106[5] != 0;
						}
						if (isGreater(phase, constants106[1])) {
							showSpark = constants106[0] != 0;
						}
					}
					if (isNonZero(dirty ? 1 : 0)) {
						if (isEqual(facing2, constants106[5])) {
							if (isEqual(frameCounts[frameIndex], constants106[59])) {
								effectX = posX + constants106[33] + constants106[7];
								effectY = posY - constants106[48];
							} else {
								effectX = posX + constants106[33] + constants106[7];
								effectY = posY - constants106[19];
							}
						} else if (isEqual(frameCounts[frameIndex], constants106[59])) {
							effectX = posX - constants106[51] - constants106[7];
							effectY = posY - constants106[48];
						} else {
							effectX = posX - constants106[51] - constants106[7];
							effectY = posY - constants106[19];
						}
					} else if (isNonZero(falling ? 1 : 0)) {
						if (isEqual(facing2, constants106[5])) {
							effectX = posX + constants106[15];
							effectX2 = posX - constants106[36];
							effectY = posY;
							effectY2 = posY;
						} else {
							effectX = posX - constants106[47];
							effectX2 = posX + constants106[36];
							effectY = posY;
							effectY2 = posY;
						}
					}
					// For remote players this holds the gap to moveTarget before moving. If a step
					// makes the gap larger, movement is reset further down.
					int startDistance = constants106[0];
					if (isZero(controllable ? 1 : 0) && notNull(moveTarget)) {
						startDistance = abs(posX - moveTarget.x);
					}
					spriteStep += constants106[5];
					if (isAtLeast(spriteStep, constants106[37])) {
						spriteStep = constants106[0];
						stepCounter = constants106[0];
					}
					// baseOffset is derived from spriteStep shifted right by constants106[5], plus
					// constants106[10], so it changes only every few steps.
					baseOffset = (spriteStep >> constants106[5]) + constants106[10];
					// On tiles flagged constants106[85] just above the feet, deltaX is scaled down
					// by that same shift before it is applied.
					if (isEqual(TileMap.getFlags(posX, posY - constants106[5]) & constants106[85],
							constants106[85])) {
						posX += deltaX >> constants106[5];
					} else {
						posX += deltaX;
					}
					// When the way ahead is blocked, the controllable player stops flush with the
					// tile edge through alignToTile, and remote players reset movement. With
					// controlMode constants106[5], the controllable player instead switches to
					// state constants106[8] and overlayId drops by constants106[37].
					if (isEqual(facing2, constants106[5])) {
						if (notEquals(GameScreen.controlMode, constants106[5])) {
							if (isNonZero(TileMap.isBlocked(posX + offsetX,
									posY - collisionHeight, constants106[7]) ? 1 : 0)) {
								if (isNonZero(controllable ? 1 : 0)) {
									deltaX = constants106[0];
									posX = TileMap.alignToTile(posX + offsetX) - offsetX;
								} else {
									resetMovement();
								}
							}
						} else if (isNonZero(TileMap.isBlocked(posX + offsetX,
								posY - collisionHeight, constants106[7]) ? 1 : 0)) {
							if (isNonZero(controllable ? 1 : 0)) {
								useYOffset = constants106[8];
								if (isEqual(useYOffset, constants106[8])) {
									overlayId -= constants106[37];
								}
							} else {
								resetMovement();
							}
						}
					} else if (notEquals(GameScreen.controlMode, constants106[5])) {
						if (isNonZero(TileMap.isBlocked(posX - offsetX - constants106[5],
								posY - collisionHeight, constants106[34]) ? 1 : 0)) {
							if (isNonZero(controllable ? 1 : 0)) {
								deltaX = constants106[0];
								posX = TileMap.alignToTile(posX - offsetX - constants106[5])
										+ TileMap.tileSize + offsetX;
							} else {
								resetMovement();
							}
						}
					} else if (isNonZero(TileMap.isBlocked(posX - offsetX - constants106[5],
							posY - collisionHeight, constants106[34]) ? 1 : 0)) {
						if (isNonZero(controllable ? 1 : 0)) {
							useYOffset = constants106[8];
							if (isEqual(useYOffset, constants106[8])) {
								overlayId -= constants106[37];
							}
						} else {
							resetMovement();
						}
					}
					if (isZero(wasMoving ? 1 : 0) && isNonZero(isMoving() ? 1 : 0)) {
						wasMoving = constants106[5] != 0;
						stateChanged = constants106[0] != 0;
					}
					if (isZero(falling ? 1 : 0) && isNonZero(hasTarget() ? 1 : 0)) {
						falling = constants106[5] != 0;
						stateChanged = constants106[0] != 0;
					}
					if (isZero(dirty ? 1 : 0)
							&& isNonZero(isTargetable() ? 1 : 0)
							&& isAtLeast(carryWeight, constants106[79])) {
						// The larger axis counts as the distance moved; for example, 6 in x and 9
						// in y counts as 9. Controllable players need more than constants106[86],
						// others more than constants106[87], to turn the trail on.
						moveDistX = MathUtil.abs(posX - labelX);
						moveDistY = MathUtil.abs(posY - hitCounter);
						int moved;
						if (isGreater(moveDistX, moveDistY)) {
							moved = moveDistX;
						} else {
							moved = moveDistY;
						}
						moveDistX = moved;
						if (isNonZero(controllable ? 1 : 0) && !isAtMost(moveDistX, constants106[86])
								|| isZero(controllable ? 1 : 0) && isGreater(moveDistX, constants106[87])) {
							dirty = constants106[5] != 0;
							EffectManager.attach(constants106[72], this, constants106[5]);
						}
						moveDistX = moveDistY = constants106[0];
					}
					// deltaX moves toward zero by constants106[5] per tick. At zero, initTimer
					// runs and stepCounter restarts.
					if (isNonZero(controllable ? 1 : 0)) {
						if (isPositive(deltaX)) {
							deltaX -= constants106[5];
						} else if (isNegative(deltaX)) {
							deltaX += constants106[5];
						} else {
							initTimer();
							stepCounter = constants106[0];
						}
					}
					// Off ground flagged constants106[10], a controllable player whose position
					// differs from the last report enters state constants106[7] with deltaX set to
					// constants106[8] times facing2.
					if (notEquals(TileMap.getFlags(posX, posY) & constants106[10],
							constants106[10])) {
						if (isNonZero(controllable ? 1 : 0)) {
							if ((!isZero(posX - groundY) || isNonZero(posY - lastTileY))
									&& isNonZero(controllable ? 1 : 0)) {
								baseOffset = constants106[13];
								useYOffset = constants106[7];
								deltaX = constants106[8] * facing2;
								lastDeathType = constants106[0];
							}
						} else {
							resetMovement();
						}
					}
					if (isZero(controllable ? 1 : 0) && notNull(moveTarget)
							&& isGreater(abs(posX - moveTarget.x), startDistance)) {
						resetMovement();
					}
					// Dust is spawned behind the player on every tick while neither flag is set;
					// otherwise a directed effect is spawned every constants106[4] ticks.
					if (isZero(falling ? 1 : 0) && isZero(wasMoving ? 1 : 0)) {
						Game.getParticles().spawnDust(facing2,
								posX - (facing2 << constants106[8]), posY);
					} else if (isZero(Game.tick % constants106[4])) {
						EffectManager.spawnDirected(constants106[88],
								posX - (facing2 << constants106[4]), posY,
								constants106[0], (byte) facing2);
					}
					updateSprite();
					// The glow effect sits behind the player. Its effect id depends on whether
					// getGlowLevel() returns constants106[5], constants106[10] or constants106[8],
					// and it spawns every constants106[34] ticks.
					int glowX = posX - (facing2 << constants106[7]);
					int glowY = posY;
					if (isNonZero(dirty ? 1 : 0)
							&& isAtLeast(animations[constants106[7]].upgrade, constants106[7])
							&& isPositive(getGlowLevel())
							&& isZero(Game.tick % constants106[34])) {
						if (isEqual(getGlowLevel(), constants106[5])) {
							EffectManager.spawn(constants106[89], glowX, glowY, constants106[10]);
						} else if (isEqual(getGlowLevel(), constants106[10])) {
							EffectManager.spawn(constants106[90], glowX, glowY, constants106[10]);
						} else if (isEqual(getGlowLevel(), constants106[8])) {
							EffectManager.spawn(constants106[91], glowX, glowY, constants106[10]);
						}
					}
				}
			}
		}

		// A pending death is consumed once. It moves into lastDeathType and lastDeathSource and
		// both fields are zeroed, so the next tick does not process it again.
		if (!isZero(deathType) || isNonZero(deathSource)) {
			short source = deathSource;
			short type = deathType;
			// For the controllable player, every listed player's focusId is set to
			// constants106[57] and quitting is raised.
			if (isNonZero(controllable ? 1 : 0)) {
				Player.quitting = constants106[5] != 0;
				for (int i = constants106[0]; !isAtLeast(i, GameScreen.players.size()); i++) {
					((Player) GameScreen.players.elementAt(i)).focusId = constants106[57];
				}
			}
			useYOffset = constants106[4];
			lastDeathType = type;
			lastDeathSource = source;
			spriteStep = constants106[0];
			health = constants106[0];
			attackerId = constants106[57];
			focusId = constants106[57];
			deathType = (short) constants106[0];
			deathSource = (short) constants106[0];
		}
		if (notNull(path)) {
			// The counter attaches the effect on its first tick and counts up to constants106[37].
			// The player is then placed at the stored destination, path is cleared and the effect
			// is attached again.
			if (isZero(path[constants106[0]])) {
				path[constants106[0]] += constants106[5];
				EffectManager.attach(constants106[72], this, constants106[5]);
			} else if (isLess(path[constants106[0]], constants106[37])) {
				path[constants106[0]] += constants106[5];
			} else {
				posX = path[constants106[5]];
				posY = path[constants106[10]];
				path = null;
				EffectManager.attach(constants106[72], this, constants106[5]);
				if (isNonZero(controllable ? 1 : 0)) {
					// The controllable player gets the same text with a different flag depending
					// on whether the destination has flag constants106[10]; without it, the state
					// becomes constants106[7].
					if (notEquals(TileMap.getFlags(posX, posY) & constants106[10],
							constants106[10])) {
						useYOffset = constants106[7];
						getInstance().showText(GameScreen.texts[constants106[92]], constants106[5]);
					} else {
						getInstance().showText(GameScreen.texts[constants106[92]], constants106[0]);
					}
				}
			}
		}
		// An idle remote player with no queue and no target is placed at the server position and,
		// if alive, returns to state constants106[30].
		if (isZero(controllable ? 1 : 0)
				&& isZero(waypoints.size())
				&& isNonZero(serverX)
				&& isNonZero(serverY)
				&& isNull(moveTarget)) {
			if (notEquals(serverX, posX)) {
				posX = serverX;
			}
			if (notEquals(serverY, posY)) {
				posY = serverY;
			}
			if (isPositive(health)) {
				useYOffset = constants106[30];
			}
		}
		// hitIndex wraps back to constants106[0] once it passes constants106[4].
		hitIndex += constants106[5];
		if (isGreater(hitIndex, constants106[4])) {
			hitIndex = constants106[0];
		}
		// The closing calls run after all state and position changes, so motion, state and frame
		// use this tick's final values.
		updateMotion();
		applyState((byte) constants106[0], useYOffset);
		// A positive activeLayer clears the movement and trail flags before updateFrame and
		// updateSkillState run.
		if (isPositive(activeLayer)) {
			wasMoving = constants106[0] != 0;
			falling = constants106[0] != 0;
			dirty = constants106[0] != 0;
		}
		updateFrame();
		updateSkillState();
	}
}
