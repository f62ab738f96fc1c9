/*
 * Moves a mob, picks its animation frame, tests whether it is in the camera view and draws it
 * mirrored. The constructor stores the spawn position as both the current and anchor coordinates,
 * and it loads the type's shared sprite data if that data has no images yet. Each updateMovement
 * call chooses a movement mode from the type's sprite flags and keeps the mob within a range
 * around its anchor. It then sets currentFrame, which isActiveOnScreen and paintMirrored both
 * read. Per-type data lives in the static animations and byteTableB arrays, indexed by typeId, so
 * it is shared by every mob of a type.
 */
package game;

import javax.microedition.lcdui.Image;

// A mob: an actor with sprite animation, patrol movement and drawing state.
public final class Mob extends GameObject {
	public int typeId;
	public int animTick;
	private byte animFrame;
	public boolean active;
	private short facing;
	public short speed;
	private int state;
	private static long lastTime;
	private int cycleIndex;
	/**
	 * Signed multiplier on each horizontal step; the patrol code sets it to constants90[54] past
	 * the right edge and constants90[4] past the left edge.
	 */
	public int direction = Mob.constants90[4];
	/**
	 * Player this mob follows in the flags-4 branch of updateMovement once typeId reaches
	 * constants90[147]; with it null that branch does nothing.
	 */
	public Player animation;
	public int health2;
	private long lastActionTime;
	private int frameCounter;
	private boolean grounded;
	/**
	 * Current vertical position; isActiveOnScreen tests it against the camera's vertical range.
	 */
	public int baseY;
	public int count;
	private byte damage;
	/**
	 * Spawn y, the centre of the vertical bobbing in updateMovement.
	 */
	public int targetY;
	private boolean blocking;
	public short layer;
	public boolean airborne;
	private ObjectList items;
	public int state2;
	public boolean dead;
	/**
	 * Current horizontal position, moved by step * direction each update.
	 */
	public int posX;
	public short layer2;
	/**
	 * Shared list that receives the Indicator created for type constants90[59].
	 */
	public static ObjectList effects;
	private static Indicator audio;
	private byte accel;
	public int kind;
	private int currentFrame;
	private int attackPhase;
	private static int[] constants90;
	private long lastTick;
	public boolean active2;
	public boolean active3;
	public boolean blocked;
	/**
	 * Signed multiplier on vertical steps, flipped when baseY leaves the band around targetY.
	 */
	private int lastDirection = Mob.constants90[4];
	/**
	 * Set to the spawn x in the constructor; the horizontal patrol bounds are this value plus or
	 * minus animations[typeId].layer.
	 */
	public int baseY2;
	public boolean paused;
	/**
	 * Per-type frame sequences read by lookupFrame; the row is typeId - constants90[55].
	 */
	private static byte[][] byteTableB;
	/**
	 * Sprite data indexed by typeId, shared by all mobs of a type.
	 */
	public static SpriteData[] animations;
	private int targetFacing;
	public int burstCount;
	public Player attackTarget;
	public boolean flying;
	private boolean attacking;
	private static String[] errorMessages;

	private int lookupFrame(int tick) {
		// Wraps the tick over the row length, so the sequence repeats; the listed type ids skip
		// the table and get constants90[1].
		int index = tick % byteTableB[typeId - constants90[55]].length;
		return notEquals(typeId, constants90[120]) && notEquals(typeId, constants90[122]) && notEquals(typeId, constants90[123]) && notEquals(typeId, constants90[124]) && notEquals(typeId, constants90[125]) && notEquals(typeId, constants90[128]) ? byteTableB[typeId - constants90[55]][index] : constants90[1];
	}

	/**
	 * Returns false once any check fails, so later checks may assume the mob is within the view
	 * and its sprite data exists.
	 */
	public final boolean isActiveOnScreen() {
		if(isLess(posX, Camera.viewX))
			return false;
		if(isGreater(posX, Camera.viewX + Camera.viewWidth))
			return false;
		if(isLess(baseY, Camera.viewY))
			return false;
		// The bottom test allows an extra constants90[31] below the view, so a mob whose baseY is
		// just under the lower edge still counts as visible.
		if(isGreater(baseY, Camera.viewY + Camera.viewHeight + constants90[31]))
			return false;
		if(isNull(animations[typeId]))
			return false;
		// With active3 false, the current frame must index a loaded image; types constants90[56],
		// [57] and [59] are hidden in state2 constants90[8], and type constants90[68] is hidden on
		// frame zero or frame constants90[4].
		if(isZero(active3 ? 1 : 0)) {
			if(!isLess(currentFrame, animations[typeId].images.length) || isNull(animations[typeId].images[currentFrame]))
				return false;
			if(notEquals(typeId, constants90[56]) && notEquals(typeId, constants90[57]) && notEquals(typeId, constants90[59])) {
				if(isEqual(typeId, constants90[68]) && (!notEquals(currentFrame, constants90[4]) || isZero(currentFrame)))
					return false;
			}
			else if(isEqual(state2, constants90[8]))
				return false;
		}
		// Even after all checks pass, a mob whose state2 is zero is reported as not visible.
		return isNonZero(state2);
	}

	// Draws every shown part of the current frame, with the part offsets mirrored around x.
	public final void paintMirrored(GameGraphics gc, int x, int y) {
		try {
			FrameLayout layout = getSpriteData().frames[currentFrame];
			// Parts whose flag is nonzero are skipped; each shown part is cut from the first sheet
			// image.
			for(int part = constants90[1]; !isAtLeast(part, layout.offsetsX.length); part++) {
				if(isZero(layout.flags[part])) {
					SpriteData data = getSpriteData();
					byte clipIndex = layout.clipIndices[part];
					ClipRect clip;
					int clipX = (clip = data.clips[clipIndex]).x;
					int clipY = clip.y;
					int width = clip.width;
					int height = clip.height;
					short offsetX = layout.offsetsX[part];
					short offsetY = layout.offsetsY[part];
					// Keep the clip inside the sheet image
					if(isGreater(clipX, getSpriteData().images[constants90[1]].getWidth()))
						clipX = constants90[1];
					if(isGreater(clipY, getSpriteData().images[constants90[1]].getHeight()))
						clipY = constants90[1];
					if(isGreater(clipX + width, getSpriteData().images[constants90[1]].getWidth()))
						width = getSpriteData().images[constants90[1]].getWidth() - clipX;
					if(isGreater(clipY + height, getSpriteData().images[constants90[1]].getHeight()))
						height = getSpriteData().images[constants90[1]].getHeight() - clipY;
					// Drawing at x - (offsetX + width) with transform constants90[5] places each
					// part on the opposite side of x. For example, offsetX 4 and width 10 at x 50
					// draws from 36.
					gc.drawRegion(getSpriteData().images[constants90[1]], clipX, clipY, width, height, constants90[5], x + -(offsetX + width), y + offsetY, constants90[1]);
				}
			}
		} catch(Exception e) {
			// A bad frame index or clip index ends the whole draw; the printed message carries
			// typeId so the faulty sprite data can be found.
			e.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder(errorMessages[constants90[6]]).append(this.typeId)));
			return;
		}
	}

	/**
	 * Stores the values unchanged; nothing in this class reads facing, accel or damage after this
	 * call.
	 */
	public final void setMotion(short facing, byte step, byte shotDamage) {
		this.facing = facing;
		accel = step;
		damage = shotDamage;
	}

	private int chooseFrame(int animTick) {
		// Reduces the tick modulo constants90[6]; each listed type maps the remainders to its own
		// frames, and any remainder or type not listed gives constants90[1].
		int temp = animTick % constants90[6];
		if(isEqual(typeId, constants90[71])) {
			if(!notEquals(temp, 0))
				return constants90[6];
			if(!notEquals(temp, 1))
				return constants90[7];
			if(!notEquals(temp, 2))
				return constants90[9];
			if(!notEquals(temp, 3))
				return constants90[8];
		}
		else if(isEqual(typeId, constants90[55])) {
			if(!notEquals(temp, 0))
				return constants90[4];
			if(!notEquals(temp, 1))
				return constants90[5];
			if(!notEquals(temp, 2))
				return constants90[3];
			if(!notEquals(temp, 3))
				return constants90[2];
			if(!notEquals(temp, 4))
				return constants90[6];
		}
		else if(isEqual(typeId, constants90[56])) {
			if(!notEquals(temp, (0x29 ^ 0x3D) & ~(0xA2 ^ 0xB6)))
				return constants90[1];
			if(!notEquals(temp, 1))
				return constants90[5];
			if(!notEquals(temp, 2))
				return constants90[3];
			if(!notEquals(temp, 3))
				return constants90[2];
			if(!notEquals(temp, 4))
				return constants90[6];
		}
		else if(isEqual(typeId, constants90[57])) {
			if(!notEquals(temp, (0xF2 ^ 0xB3) & ~(0xDA ^ 0x9B)))
				return constants90[1];
			if(!notEquals(temp, 1))
				return constants90[5];
			if(!notEquals(temp, 2))
				return constants90[3];
			if(!notEquals(temp, 3))
				return constants90[2];
			if(!notEquals(temp, 4))
				return constants90[6];
		}
		else if(isEqual(typeId, constants90[68])) {
			if(!notEquals(temp, (0xA0 ^ 0xB2) & ~(0x5C ^ 0x4E)))
				return constants90[5];
			if(!notEquals(temp, 1))
				return constants90[3];
			if(!notEquals(temp, 2))
				return constants90[2];
			if(!notEquals(temp, 3))
				return constants90[6];
			if(!notEquals(temp, 4))
				return constants90[7];
		}
		else if(isEqual(typeId, constants90[58])) {
			if(!notEquals(temp, 0))
				return constants90[4];
			if(!notEquals(temp, 1))
				return constants90[5];
			if(!notEquals(temp, 2))
				return constants90[3];
			if(!notEquals(temp, 3))
				return constants90[2];
			if(!notEquals(temp, 4))
				return constants90[6];
		}
		else if(isEqual(typeId, constants90[89])) {
			if(!notEquals(temp, (0x82 ^ 0x97) & ~(0xB4 ^ 0xA1)))
				return constants90[6];
			if(!notEquals(temp, 1))
				return constants90[7];
			if(!notEquals(temp, 2))
				return constants90[9];
			if(!notEquals(temp, 3))
				return constants90[8];
			if(!notEquals(temp, 4))
				return constants90[10];
		}
		return constants90[1];
	}

	public Mob(short speed, boolean dead, boolean airborne, boolean paused, boolean blocked, boolean flying, int typeId, int kind, int health2, int layer, int burstCount, short posX, short baseY, byte state2, byte layer2, boolean active3, boolean blocking) {
		items = new ObjectList();
		lastTick = 0L;
		cycleIndex = constants90[1];
		active2 = true;
		active = false;
		animFrame = (byte)constants90[54];
		frameCounter = constants90[1];
		this.dead = dead;
		this.airborne = airborne;
		this.paused = paused;
		this.blocked = blocked;
		this.flying = flying;
		this.kind = kind;
		this.speed = speed;
		this.typeId = typeId;
		this.health2 = health2;
		this.layer = (short)layer;
		this.posX = posX;
		// The anchor is taken from posX, not from baseY, so patrol limits are centred on the spawn
		// x.
		baseY2 = posX;
		this.baseY = baseY;
		targetY = baseY;
		// Types constants90[55] to [59] always start in state2 constants90[8], whatever value is
		// passed in.
		if(notEquals(typeId, constants90[55]) && notEquals(typeId, constants90[56]) && notEquals(typeId, constants90[57]) && notEquals(typeId, constants90[58]) && notEquals(typeId, constants90[59]))
			this.state2 = state2;
		else
			this.state2 = constants90[8];
		this.burstCount = burstCount;
		this.layer2 = layer2;
		this.active3 = active3;
		if(isEqual(typeId, constants90[59])) {
			// The Indicator sits above the spawn point by constants90[60]; Indicator.owner is
			// static, so the most recently built mob of this type becomes its owner.
			audio = new Indicator(baseY2, targetY - constants90[60]);
			effects.addElement(audio);
			Indicator.owner = this;
		}
		// The images array is replaced before loading starts, so a later mob of the same type
		// finds it non-null and does not load the sprites again.
		if(isNull(animations[typeId].images)) {
			animations[typeId].images = new Image[constants90[1]];
			ResourceLoader.getInstance().loadSprites(typeId);
		}
		// lastTime is static, so each new mob re-rolls one value shared by all mobs.
		lastTime = MathUtil.randomInRange(constants90[61], constants90[62]);
		this.blocking = blocking;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private void updateMovement() {
		// Any exception ends this update silently, keeping whatever position and state changes
		// were already made this frame.
		try {
			if(isNonZero(GameState.animated ? 1 : 0))
				return;
			// Entering the active state switches state2, derives targetFacing from attackTarget's
			// facing by a left shift and resets attackPhase; blocked mobs then stop here and the
			// rest of the update does not run.
			if(isNonZero(active ? 1 : 0)) {
				state2 = constants90[4];
				targetFacing = attackTarget.facing << constants90[3];
				state = constants90[146];
				attackPhase = constants90[1];
			}
			if(isNonZero(blocked ? 1 : 0))
				return;
			// Airborne or flying mobs do not move here; they only reset to frame constants90[1].
			if(!isZero(airborne ? 1 : 0) || isNonZero(flying ? 1 : 0)) {
				currentFrame = constants90[1];
				return;
			}
			// The type's sprite flags pick the movement mode: values 1 to 3 patrol horizontally, 4
			// adds vertical bobbing or following, 5 adds tile snapping, and other values return
			// without changing the frame.
			byte flags = animations[typeId].flags;
			if(!notEquals(flags, (0xCF ^ 0xAC) & ~(0x46 ^ 0x25))) {
				if(isEqual(typeId, constants90[68]))
					state2 = constants90[10];
				currentFrame = constants90[1];
				return;
			}
			if(!notEquals(flags, 1) || !notEquals(flags, 2) || !notEquals(flags, 3)) {
				byte step;
				// The step comes from the type's kind. When kind equals constants90[4], the mob
				// skips moving on frames where frameCount % constants90[5] equals constants90[4].
				// Larger kinds add speed % constants90[5], and smaller nonzero kinds lose
				// constants90[4] on those frames.
				if(isEqual(step = animations[typeId].kind, constants90[4])) {
					if(isEqual(GameLoop.frameCount % constants90[5], constants90[4]))
						return;
				}
				else if(isGreater(step, constants90[5]))
					step += speed % constants90[5];
				else if(isEqual(GameLoop.frameCount % constants90[5], constants90[4]) && isNonZero(animations[typeId].kind))
					step -= constants90[4];
				posX += step * direction;
				// A random roll from constants90[1] to layer that lands on layer / constants90[3]
				// switches state2 and stamps lastActionTime.
				if(isEqual(MathUtil.randomInRange(constants90[1], animations[typeId].layer), animations[typeId].layer / constants90[3])) {
					state2 = constants90[5];
					lastActionTime = System.currentTimeMillis();
				}
				// With anchor 100 and layer 30, a posX of 131 turns the mob back and a posX of 69
				// turns it forward; for types constants90[55] and [58], each turn also resets
				// state.
				if(isGreater(posX, baseY2 + animations[typeId].layer)) {
					direction = constants90[54];
					if(!notEquals(typeId, constants90[55]) || isEqual(typeId, constants90[58])) {
						state2 = constants90[10];
						state = constants90[1];
					}
				}
				else if(isLess(posX, baseY2 - animations[typeId].layer)) {
					direction = constants90[4];
					if(!notEquals(typeId, constants90[55]) || isEqual(typeId, constants90[58])) {
						state2 = constants90[10];
						state = constants90[1];
					}
				}
				if(isZero(active3 ? 1 : 0)) {
					// Types below constants90[55] alternate between two frames by frameCount %
					// constants90[2]; higher types take their sequence from lookupFrame, and
					// active3 types step through data[cycleIndex] instead.
					if(isLess(typeId, constants90[55])) {
						currentFrame = isGreater(GameLoop.frameCount % constants90[2], constants90[4]) ? constants90[1] : constants90[4];
						return;
					}
					currentFrame = lookupFrame(GameLoop.frameCount);
					return;
				}
				currentFrame = animations[typeId].data[cycleIndex];
				return;
			}
			if(!notEquals(flags, 4)) {
				if(isLess(typeId, constants90[147])) {
					byte step = (byte)(animations[typeId].kind + speed % constants90[5]);
					posX += step * direction;
					// Vertical steps happen only on frames where frameCount % constants90[11]
					// exceeds constants90[5], and never for the four listed types; animFrame is
					// reset whenever one is taken.
					if(isGreater(GameLoop.frameCount % constants90[11], constants90[5]) && notEquals(typeId, constants90[148]) && notEquals(typeId, constants90[149]) && notEquals(typeId, constants90[150]) && notEquals(typeId, constants90[151])) {
						animFrame = (byte)constants90[54];
						baseY += step * lastDirection;
					}
					if(isGreater(posX, baseY2 + animations[typeId].layer)) {
						direction = constants90[54];
						if(!notEquals(typeId, constants90[56]) || isEqual(typeId, constants90[57]))
							state2 = constants90[10];
						state = constants90[1];
					}
					else if(isLess(posX, baseY2 - animations[typeId].layer)) {
						direction = constants90[4];
						if(!notEquals(typeId, constants90[56]) || isEqual(typeId, constants90[57]))
							state2 = constants90[10];
						state = constants90[1];
					}
					// The band is from targetY - (constants90[21] + frameCount % constants90[11])
					// to targetY + constants90[25]; the lower edge varies with the frame count, so
					// the bob height is not fixed.
					if(isGreater(baseY, targetY + constants90[25]))
						lastDirection = constants90[54];
					else if(isLess(baseY, targetY - (constants90[21] + GameLoop.frameCount % constants90[11])))
						lastDirection = constants90[4];
					if(isNonZero(active3 ? 1 : 0)) {
						currentFrame = animations[typeId].data[cycleIndex];
						return;
					}
					if(isLess(typeId, constants90[55])) {
						currentFrame = isGreater(GameLoop.frameCount % constants90[2], constants90[4]) ? constants90[1] : constants90[4];
						return;
					}
					currentFrame = lookupFrame(GameLoop.frameCount);
					return;
				}
				if(isNotNull((Object)animation)) {
					byte stepBase = animations[typeId].kind;
					byte verticalBase = animations[typeId].kind;
					// Unless the followed player is in state constants90[4] or constants90[7], the
					// step grows by constants90[5] when the player is farther than layer away.
					if(notEquals(animation.state, constants90[4]) && notEquals(animation.state, constants90[7]) && isGreater(integerDistance(posX, baseY, animation.posX, animation.posY), animations[typeId].layer)) {
						stepBase = (byte)(animations[typeId].kind + constants90[5]);
					}
					byte step = (byte)(stepBase + speed % constants90[5]);
					byte verticalStep = (byte)(verticalBase + speed % constants90[5]);
					// In those two player states the normal edge check is skipped; instead,
					// crossing an edge by layer or more latches attacking or grounded, which
					// forces the direction on every later frame until the player leaves those
					// states.
					if(notEquals(animation.state, constants90[4]) && notEquals(animation.state, constants90[7])) {
						grounded = false;
						attacking = false;
						if(isAtMost(posX, baseY2 + animations[typeId].layer)) {
							if(isLess(posX, baseY2 - animations[typeId].layer)) {
								direction = constants90[4];
								if(!notEquals(typeId, constants90[56]) || isEqual(typeId, constants90[57]))
									state2 = constants90[10];
								state = constants90[1];
							}
						}
						else {
							direction = constants90[54];
							if(!notEquals(typeId, constants90[56]) || isEqual(typeId, constants90[57]))
								state2 = constants90[10];
							state = constants90[1];
						}
					}
					else if(isAtLeast(posX - baseY2, animations[typeId].layer)) {
						attacking = true;
						grounded = false;
					}
					else if(isAtLeast(baseY2 - posX, animations[typeId].layer)) {
						grounded = true;
						attacking = false;
					}
					if(isNonZero(attacking ? 1 : 0))
						direction = constants90[54];
					if(isNonZero(grounded ? 1 : 0))
						direction = constants90[4];
					posX += step * direction;
					if(isGreater(GameLoop.frameCount % constants90[11], constants90[5]) && notEquals(typeId, constants90[148]) && notEquals(typeId, constants90[149]) && notEquals(typeId, constants90[150]) && notEquals(typeId, constants90[151])) {
						animFrame = (byte)constants90[54];
						baseY += verticalStep * lastDirection;
					}
					if(isGreater(baseY, targetY + constants90[25]))
						lastDirection = constants90[54];
					else if(isLess(baseY, targetY - (constants90[21] + GameLoop.frameCount % constants90[11])))
						lastDirection = constants90[4];
					// With active3 set, this branch leaves currentFrame as it was.
					if(isZero(active3 ? 1 : 0)) {
						if(isLess(typeId, constants90[55])) {
							currentFrame = isGreater(GameLoop.frameCount % constants90[2], constants90[4]) ? constants90[1] : constants90[4];
							return;
						}
						currentFrame = lookupFrame(GameLoop.frameCount);
						return;
					}
				}
				return;
			}
			if(notEquals(flags, 5))
				return;
			byte step = (byte)(animations[typeId].kind + speed % constants90[5]);
			posX += step * direction;
			// The vertical step adds a further (frameCount + speed) % constants90[5], so mobs of
			// equal kind and speed still bob in step only when their frame counts line up.
			byte verticalStep = (byte)(step + (GameLoop.frameCount + speed) % constants90[5]);
			if(isGreater(GameLoop.frameCount % constants90[11], constants90[5]))
				baseY += verticalStep * lastDirection;
			if(isGreater(posX, baseY2 + animations[typeId].layer)) {
				direction = constants90[54];
				// Turning at an edge puts types constants90[56] and [57] into state2
				// constants90[10] and all other types into constants90[5].
				if(notEquals(typeId, constants90[56]) && notEquals(typeId, constants90[57]))
					state2 = constants90[5];
				else
					state2 = constants90[10];
				state = constants90[1];
			}
			else if(isLess(posX, baseY2 - animations[typeId].layer)) {
				direction = constants90[4];
				if(notEquals(typeId, constants90[56]) && notEquals(typeId, constants90[57]))
					state2 = constants90[5];
				else
					state2 = constants90[10];
				state = constants90[1];
			}
			if(isGreater(baseY, targetY + constants90[25]))
				lastDirection = constants90[54];
			else if(isLess(baseY, targetY - (constants90[21] + GameLoop.frameCount % constants90[11])))
				lastDirection = constants90[4];
			// On a tile with flag constants90[5], the mob is always sent back the other way
			// vertically; on frames where frameCount % constants90[11] exceeds constants90[6], it
			// also snaps to the cell and switches to state2 constants90[2].
			if(isNonZero(TileMap.isFlagSet(posX, baseY, constants90[5]) ? 1 : 0)) {
				if(isGreater(GameLoop.frameCount % constants90[11], constants90[6])) {
					baseY = TileMap.snapToCell(baseY);
					state2 = constants90[2];
					state = constants90[1];
				}
				lastDirection = constants90[54];
			}
			if(!isZero(active3 ? 1 : 0)) {
				currentFrame = animations[typeId].data[cycleIndex];
				return;
			}
			if(isLess(typeId, constants90[55])) {
				// Unlike the other modes, low types here alternate between frames constants90[3]
				// and constants90[4].
				currentFrame = isGreater(GameLoop.frameCount % constants90[2], constants90[4]) ? constants90[3] : constants90[4];
				return;
			}
			currentFrame = lookupFrame(GameLoop.frameCount);
			return;
		} catch(Exception ex) {
			return;
		}
	}

}
