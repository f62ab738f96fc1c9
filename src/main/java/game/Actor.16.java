/*
 * Draws an actor each frame and moves its animations forward as it draws. draw checks visibility,
 * then paints the background, back layers and main body. While a skill runs, draw takes one skill
 * frame per call: that frame sets jumpHeight, may start up to three effect animations and an
 * attached skill effect, and then those effects are painted. After that come hit effects on
 * targets, overhead and body effects, the status icon, decorations, attached objects and the
 * foreground. Every frame counter is a field that moves on inside draw, so animations advance only
 * as often as draw is called. The layer and overlay helpers share one rule: the facing direction
 * picks transform constants[0] or constants[10], and in states constants[5] or constants[30] a
 * jump offset is added to y.
 */
package game;

// A character in the game world: draws its body layers, the overlay of its equipment,
// the effects of the skill it is using and the hit effects on its targets.
public class Actor extends GameObject {
	private static Registry registry;
	public static boolean drawNames;
	public static boolean drawHealthBars;
	private static Actor player;
	private int overlayOffsetX;
	/**
	 * Index into overheadEffect's frames. It is painted only while non-negative, and it is set to
	 * constants[54] when the animation ends or the skill is dropped.
	 */
	private int overheadEffectFrame;
	public static boolean drawEffects;
	public Companion companion;
	public long lastUpdateTime;
	public static boolean lowQuality;
	public long nextActionTime;
	public int maxHp;
	public int y;
	public int mp;
	public int maxMp;
	/**
	 * Passed negated as the depth argument to drawBackground and drawForeground.
	 */
	private int depth;
	public int bodyEffectFrame;
	public short headId;
	public short primaryLayerId;
	/**
	 * Current aura frame. drawAura keeps it within the aura's frame count by taking the remainder,
	 * and stores it as a byte.
	 */
	private byte auraFrame;
	private int secondaryLayerStep;
	public short legId;
	public long lastAttackTime;
	public static boolean hideOthers;
	private int effect2Y;
	public boolean sitting;
	public static int instanceCount;
	/**
	 * Extra vertical shift that only the sitting branch of drawOverlay adds.
	 */
	private int sittingOffsetY;
	private int statusIconType;
	public static boolean showDamage;
	public String name;
	public int height;
	public byte classType;
	private EffectAnimation effect1Animation;
	private boolean showStatusIcon;
	public EffectAnimation bodyEffect;
	public Abilities abilities;
	private int primaryLayerStep;
	private int effect3Y;
	public int jumpHeight;
	/**
	 * Per-effect offset from the actor. Zero means it has not yet been read from the skill frame,
	 * so draw copies the frame's value in on the next paint.
	 */
	private int effect1X;
	public static boolean autoPlay;
	public static boolean soundOn;
	/**
	 * One entry per target. Each entry is set to null once its animation has played through, but
	 * the array itself stays.
	 */
	public HitEffect[] hitEffects;
	public int headHeight;
	public short auraAnimId;
	private int overlayOffsetY;
	private int effect3Frame;
	public Skill currentSkill;
	public SkillEffect attachedEffect;
	public Decoration frontDecoration;
	public Item[] equipment;
	private int effect3X;
	public boolean flying;
	public short secondaryLayerId;
	private static String[] strings;
	private ObjectList attachedObjects;
	public int state;
	public Decoration extraDecoration;
	private static int[] constants;
	public int hp;
	public short[] transformIds;
	/**
	 * Position in getSkillFrames(). draw reads one frame and adds constants[5] per call. Once the
	 * index reaches the frame count, the skill branch is skipped and the body is drawn alone.
	 */
	private int skillFrameIndex;
	private int effect1Frame;
	private EffectAnimation overheadEffect;
	public int direction;
	private int effect2Frame;
	public int x;
	public boolean riding;
	private int effect2X;
	private EffectAnimation effect2Animation;
	/**
	 * Set on a target actor when a hit on it first registers.
	 */
	private byte hurtState;
	private int effect1Y;
	private EffectAnimation effect3Animation;
	public short overlayAnimId;

	// Draws the overlay animation; its position depends on whether the actor rides, flies or sits.
	private void drawOverlay(DrawContext g) {
		// The overlay animation is looked up once. Each posture branch below then only changes
		// where it is painted.
		Animation animation = getAnimation(overlayAnimId, constants[0] != 0);
		int jumpOffset = constants[0];
		if (isNonZero(riding ? 1 : 0)) {
			// The template id of the equipment item in slot constants[7] selects the offsets. The
			// two checks are separate ifs, not an else-if chain.
			if (equal(equipment[constants[7]].template.id, constants[84])) {
				// The jump offset applies only when state equals constants[5] or constants[30] and
				// jumpHeight exceeds constants[5]. In that case jumpHeight is shifted left by
				// constants[5] before it is added to y.
				if ((!notEqual(state, constants[5]) || equal(state, constants[30])) && greaterThan(jumpHeight, constants[5])) {
					jumpOffset = jumpHeight << constants[5];
				}
				if (notNull(animation)) {
					int drawX = x + getOffsetX();
					int drawY = y - constants[24] + jumpOffset - getOffsetY();
					int frame = getOverlayFrame();
					int transform = equal(direction, constants[5]) ? constants[0] : constants[10];
					animation.paintFront(g, drawX, drawY, frame, transform);
				}
			}
			if (equal(equipment[constants[7]].template.id, constants[81])) {
				int shiftX = constants[10];
				if ((!notEqual(state, constants[5]) || equal(state, constants[30])) && greaterThan(jumpHeight, constants[5])) {
					jumpOffset = jumpHeight << constants[5];
				}
				if (equal(direction, constants[5])) {
					shiftX = constants[55];
				}
				if (notNull(animation)) {
					int drawX = x + shiftX + getOffsetX();
					int drawY = y - constants[38] + jumpOffset - getOffsetY();
					int frame = getOverlayFrame();
					int transform = equal(direction, constants[5]) ? constants[0] : constants[10];
					animation.paintFront(g, drawX, drawY, frame, transform);
				}
			}
		} else if (isNonZero(flying ? 1 : 0)) {
			if (equal(equipment[constants[7]].template.id, constants[97])) {
				int shiftX = constants[10];
				if ((!notEqual(state, constants[5]) || equal(state, constants[30])) && greaterThan(jumpHeight, constants[5])) {
					jumpOffset = jumpHeight << constants[5];
				}
				if (equal(direction, constants[5])) {
					shiftX = constants[55];
				}
				if (notNull(animation)) {
					int drawX = x + shiftX + getOffsetX();
					int drawY = y - constants[15] + jumpOffset - getOffsetY();
					int frame = getOverlayFrame();
					int transform = equal(direction, constants[5]) ? constants[0] : constants[10];
					animation.paintFront(g, drawX, drawY, frame, transform);
				}
			} else if (equal(equipment[constants[7]].template.id, constants[80])) {
				if ((!notEqual(state, constants[5]) || equal(state, constants[30])) && greaterThan(jumpHeight, constants[5])) {
					jumpOffset = jumpHeight << constants[5];
				}
				int shiftX = constants[10];
				if (equal(direction, constants[5])) {
					shiftX = constants[55];
				}
				if (notNull(animation)) {
					int drawX = x + shiftX + getOffsetX();
					int drawY = y - constants[15] + jumpOffset - getOffsetY();
					int frame = getOverlayFrame();
					int transform = equal(direction, constants[5]) ? constants[0] : constants[10];
					animation.paintFront(g, drawX, drawY, frame, transform);
				}
			}
		} else if (isNonZero(sitting ? 1 : 0)) {
			// Sitting uses its own x shifts: constants[40], or constants[7] when facing direction
			// constants[5].
			int shiftX = constants[40];
			if ((!notEqual(state, constants[5]) || equal(state, constants[30])) && greaterThan(jumpHeight, constants[5])) {
				// Unlike the riding and flying branches, the sitting jump offset is jumpHeight
				// unshifted.
				jumpOffset = jumpHeight;
			}
			if (equal(direction, constants[5])) {
				shiftX = constants[7];
			}
			if (notNull(animation)) {
				int drawX = x + shiftX + getOffsetX();
				int drawY = y - constants[47] + sittingOffsetY + jumpOffset - getOffsetY();
				int frame = getOverlayFrame();
				int transform = equal(direction, constants[5]) ? constants[0] : constants[10];
				animation.paintFront(g, drawX, drawY, frame, transform);
			}
		} else if (notNull(animation)) {
			int drawX = x + overlayOffsetX + getOffsetX();
			int drawY = y - overlayOffsetY - getOffsetY();
			int frame = getOverlayFrame();
			int transform = equal(direction, constants[5]) ? constants[0] : constants[10];
			animation.paintFront(g, drawX, drawY, frame, transform);
		}
	}

	/**
	 * The caller supplies the base position and jumpScale. The jump offset is jumpHeight times
	 * jumpScale, so a jumpScale of 0 turns the offset off.
	 */
	private void drawPrimaryLayer(DrawContext g, int x, int y, int jumpScale) {
		Animation animation = getAnimation(primaryLayerId, constants[0] != 0);
		int jumpOffset = constants[0];
		if ((!notEqual(state, constants[5]) || equal(state, constants[30])) && greaterThan(jumpHeight, constants[5])) {
			jumpOffset = jumpHeight * jumpScale;
		}
		if (notNull(animation)) {
			int backX = x + getOffsetX();
			int backY = y + jumpOffset - getOffsetY();
			int backFrame;
			// Outside the two jump-capable states, the frame is a fixed pose: constants[4] plus
			// primaryLayerStep times constants[6]. For example, a step of 2 gives constants[4] +
			// 2·constants[6].
			if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
				backFrame = constants[4] + primaryLayerStep * constants[6];
			} else {
				backFrame = getPrimaryLayerFrame();
			}
			int backTransform = equal(direction, constants[5]) ? constants[0] : constants[10];
			// The back is painted before the front with the same position, frame and transform, so
			// the front part covers the back.
			animation.paintBack(g, backX, backY, backFrame, backTransform);
			int frontX = x + getOffsetX();
			int frontY = y + jumpOffset - getOffsetY();
			int frontFrame;
			if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
				frontFrame = constants[4] + primaryLayerStep * constants[6];
			} else {
				frontFrame = getPrimaryLayerFrame();
			}
			int frontTransform = equal(direction, constants[5]) ? constants[0] : constants[10];
			animation.paintFront(g, frontX, frontY, frontFrame, frontTransform);
		}
	}

	public void draw(DrawContext g) {
		// An actor that is not visible is neither drawn nor advanced. Only its running skill state
		// is cleared.
		if (isZero(isVisible() ? 1 : 0)) {
			// not drawn: drop whatever the running skill still had to show
			if (notNull(currentSkill)) {
				// The frame count is read while currentSkill is still set, just before it is
				// cleared. This leaves the index at the end of the sequence.
				skillFrameIndex = getSkillFrames().length;
				currentSkill = null;
				hitEffects = null;
				overheadEffect = null;
				bodyEffect = null;
				overheadEffectFrame = constants[54];
				bodyEffectFrame = constants[54];
			}
		} else {
			drawBackground(g, x, y - getFlyHeight(), -depth);
			// Nothing beyond the background is drawn in state constants[15], or while transformIds
			// holds a non-empty first id.
			if (notEqual(state, constants[15]) && (!notNull(transformIds) || isEmptyId(transformIds[constants[0]]))) {
				drawBackLayers(g);
				// Steps through at most one skill frame per call.
				if (notNull(currentSkill) && lessThan(skillFrameIndex, getSkillFrames().length)) {
					try {
						SkillFrame[] frames = getSkillFrames();
						// The frame overwrites jumpHeight, and the layer helpers use it for their
						// jump offset.
						jumpHeight = frames[skillFrameIndex].jumpHeight;
						if (isNonZero(frames[skillFrameIndex].effect1)) {
							// A nonzero effect id selects Resources.effectAnimations at id minus
							// constants[5]. Starting a new effect zeroes its position and frame
							// and replaces any effect still running in that slot.
							effect1Animation = Resources.effectAnimations[frames[skillFrameIndex].effect1 - constants[5]];
							int start = constants[0];
							effect1Y = start;
							effect1X = start;
							effect1Frame = start;
						}
						if (isNonZero(frames[skillFrameIndex].effect2)) {
							effect2Animation = Resources.effectAnimations[frames[skillFrameIndex].effect2 - constants[5]];
							int start = constants[0];
							effect2Y = start;
							effect2X = start;
							effect2Frame = start;
						}
						if (isNonZero(frames[skillFrameIndex].effect3)) {
							effect3Animation = Resources.effectAnimations[frames[skillFrameIndex].effect3 - constants[5]];
							int start = constants[0];
							effect3Y = start;
							effect3X = start;
							effect3Frame = start;
						}
						// Each skill frame with a nonzero attachedEffect builds a fresh
						// SkillEffect placed relative to the actor, replacing the previous one.
						if (notNull(frames) && notNull(frames[skillFrameIndex]) && isNonZero(frames[skillFrameIndex].attachedEffect)) {
							attachedEffect = new SkillEffect(this, Resources.effectTemplates[frames[skillFrameIndex].attachedEffect - constants[5]]);
							attachedEffect.duration = constants[37];
							attachedEffect.x = x + frames[skillFrameIndex].attachedEffectX;
							attachedEffect.y = y + frames[skillFrameIndex].attachedEffectY;
						}
						// The body is painted before the effect images, so the effects appear on
						// top of it.
						drawMainBody(g);
						if (equal(direction, constants[5])) {
							if (notNull(effect1Animation)) {
								// The offset is read lazily. If a frame's own offset is zero, it
								// is read again on every paint.
								if (isZero(effect1X)) {
									effect1X = frames[skillFrameIndex].effect1X;
								}
								if (isZero(effect1Y)) {
									effect1Y = frames[skillFrameIndex].effect1Y;
								}
								// Screen position is the actor position plus the stored effect
								// offset plus the image frame's own offset.
								Renderer.drawImage(g, effect1Animation.frames[effect1Frame].imageId,
										x + effect1X + effect1Animation.frames[effect1Frame].offsetX,
										y + effect1Y + effect1Animation.frames[effect1Frame].offsetY, constants[0], constants[8]);
								effect1Frame += constants[5];
								// After the last image, the slot is cleared so the next nonzero
								// effect id can start fresh.
								if (atLeast(effect1Frame, effect1Animation.frames.length)) {
									effect1Animation = null;
									int start = constants[0];
									effect1Y = start;
									effect1X = start;
									effect1Frame = start;
								}
							}
							if (notNull(effect2Animation)) {
								if (isZero(effect2X)) {
									effect2X = frames[skillFrameIndex].effect2X;
								}
								if (isZero(effect2Y)) {
									effect2Y = frames[skillFrameIndex].effect2Y;
								}
								Renderer.drawImage(g, effect2Animation.frames[effect2Frame].imageId,
										x + effect2X + effect2Animation.frames[effect2Frame].offsetX,
										y + effect2Y + effect2Animation.frames[effect2Frame].offsetY, constants[0], constants[8]);
								effect2Frame += constants[5];
								if (atLeast(effect2Frame, effect2Animation.frames.length)) {
									effect2Animation = null;
									int start = constants[0];
									effect2Y = start;
									effect2X = start;
									effect2Frame = start;
								}
							}
							if (notNull(effect3Animation)) {
								if (isZero(effect3X)) {
									effect3X = frames[skillFrameIndex].effect3X;
								}
								if (isZero(effect3Y)) {
									effect3Y = frames[skillFrameIndex].effect3Y;
								}
								Renderer.drawImage(g, effect3Animation.frames[effect3Frame].imageId,
										x + effect3X + effect3Animation.frames[effect3Frame].offsetX,
										y + effect3Y + effect3Animation.frames[effect3Frame].offsetY, constants[0], constants[8]);
								effect3Frame += constants[5];
								// Effect 3 alone also checks that its frames array is non-null
								// before comparing lengths.
								if (notNull(effect3Animation.frames) && atLeast(effect3Frame, effect3Animation.frames.length)) {
									effect3Animation = null;
									int start = constants[0];
									effect3Y = start;
									effect3X = start;
									effect3Frame = start;
								}
							}
						} else {
							// facing the other way: offsets are mirrored
							if (notNull(effect1Animation)) {
								if (isZero(effect1X)) {
									effect1X = frames[skillFrameIndex].effect1X;
								}
								if (isZero(effect1Y)) {
									effect1Y = frames[skillFrameIndex].effect1Y;
								}
								// When mirrored, the x offsets are subtracted and transform
								// constants[10] flips the image. The y offsets are added as
								// before.
								Renderer.drawImage(g, effect1Animation.frames[effect1Frame].imageId,
										x - effect1X - effect1Animation.frames[effect1Frame].offsetX,
										y + effect1Y + effect1Animation.frames[effect1Frame].offsetY, constants[10], constants[8]);
								effect1Frame += constants[5];
								if (atLeast(effect1Frame, effect1Animation.frames.length)) {
									effect1Animation = null;
									effect1Frame = constants[0];
									effect1X = constants[0];
									effect1Y = constants[0];
								}
							}
							if (notNull(effect2Animation)) {
								if (isZero(effect2X)) {
									effect2X = frames[skillFrameIndex].effect2X;
								}
								if (isZero(effect2Y)) {
									effect2Y = frames[skillFrameIndex].effect2Y;
								}
								Renderer.drawImage(g, effect2Animation.frames[effect2Frame].imageId,
										x - effect2X - effect2Animation.frames[effect2Frame].offsetX,
										y + effect2Y + effect2Animation.frames[effect2Frame].offsetY, constants[10], constants[8]);
								effect2Frame += constants[5];
								if (atLeast(effect2Frame, effect2Animation.frames.length)) {
									effect2Animation = null;
									effect2Frame = constants[0];
									effect2X = constants[0];
									effect2Y = constants[0];
								}
							}
							if (notNull(effect3Animation)) {
								if (isZero(effect3X)) {
									effect3X = frames[skillFrameIndex].effect3X;
								}
								if (isZero(effect3Y)) {
									effect3Y = frames[skillFrameIndex].effect3Y;
								}
								Renderer.drawImage(g, effect3Animation.frames[effect3Frame].imageId,
										x - effect3X - effect3Animation.frames[effect3Frame].offsetX,
										y + effect3Y + effect3Animation.frames[effect3Frame].offsetY, constants[10], constants[8]);
								effect3Frame += constants[5];
								if (notNull(effect3Animation.frames) && atLeast(effect3Frame, effect3Animation.frames.length)) {
									effect3Animation = null;
									effect3Frame = constants[0];
									effect3X = constants[0];
									effect3Y = constants[0];
								}
							}
						}
						// Effect animations are painted and advanced only inside this skill
						// branch. Once the skill frames run out, they stop being drawn.
						skillFrameIndex += constants[5];
					} catch (Exception e) {
						System.out.println(strings[constants[34]]);
					}
				} else {
					drawMainBody(g);
				}
				if (notNull(attachedEffect)) {
					attachedEffect.draw(g);
				}
				// Each entry aims at either a mob or another actor. The hit is registered on its
				// first painted frame, and the image is drawn at the target's position.
				if (notNull(hitEffects)) {
					for (int i = constants[0]; !atLeast(i, hitEffects.length); i++) {
						if (notNull(hitEffects[i])) {
							if (notNull(hitEffects[i].mob)) {
								// first frame on a monster: register the hit
								if (isZero(hitEffects[i].started ? 1 : 0)) {
									hitEffects[i].mob.onHit();
									hitEffects[i].mob.attacker = this;
									// Mobs whose status is constants[98] or constants[99] still
									// count the hit but get no spark. The spark's y is mob.y minus
									// mob.height shifted right by constants[5].
									if (notEqual(hitEffects[i].mob.status, constants[98]) && notEqual(hitEffects[i].mob.status, constants[99])) {
										Resources.addHitEffect(hitEffects[i].mob.x, hitEffects[i].mob.y - (hitEffects[i].mob.height >> constants[5]), direction);
									}
									// Marking the entry as started keeps the hit from registering
									// again on later frames.
									hitEffects[i].started = constants[5] != 0;
								}
								Renderer.drawImage(g, hitEffects[i].getImageId(), hitEffects[i].mob.x, hitEffects[i].mob.y, constants[0], constants[18]);
							} else if (notNull((Object) hitEffects[i].target)) {
								// first frame on another actor: register the hit
								if (isZero(hitEffects[i].started ? 1 : 0)) {
									// Only an actor target with non-negative hp gets hurtState and
									// action constants[23]. The spark below is added whatever its
									// hp.
									if (isNonNegative(hitEffects[i].target.hp)) {
										Actor target = hitEffects[i].target;
										target.hurtState = (byte) constants[7];
										target.setAction(constants[23]);
									}
									Resources.addHitEffect(hitEffects[i].target.x, hitEffects[i].target.y - (hitEffects[i].target.height >> constants[5]), direction);
									hitEffects[i].started = constants[5] != 0;
								}
								Renderer.drawImage(g, hitEffects[i].getImageId(), hitEffects[i].target.x, hitEffects[i].target.y, constants[0], constants[18]);
							}
							// Hit effects advance on every draw call, unlike the overhead and body
							// effects below.
							hitEffects[i].frame += constants[5];
							if (atLeast(hitEffects[i].frame, hitEffects[i].animation.frames.length)) {
								hitEffects[i] = null;
							}
						}
					}
				}
				// Frames advance only when Clock.ticks is divisible by constants[10], so this
				// effect plays more slowly than the hit effects.
				if (isNonNegative(overheadEffectFrame) && notNull(overheadEffect)) {
					Renderer.drawImage(g, overheadEffect.frames[overheadEffectFrame].imageId,
							x + overheadEffect.frames[overheadEffectFrame].offsetX,
							y + overheadEffect.frames[overheadEffectFrame].offsetY, constants[0], constants[8]);
					if (isZero(Clock.ticks % constants[10])) {
						overheadEffectFrame += constants[5];
						if (atLeast(overheadEffectFrame, overheadEffect.frames.length)) {
							overheadEffectFrame = constants[54];
							overheadEffect = null;
						}
					}
				}
				if (isNonNegative(bodyEffectFrame) && notNull(bodyEffect)) {
					Renderer.drawImage(g, bodyEffect.frames[bodyEffectFrame].imageId,
							x + bodyEffect.frames[bodyEffectFrame].offsetX,
							y + bodyEffect.frames[bodyEffectFrame].offsetY, constants[0], constants[8]);
					if (isZero(Clock.ticks % constants[10])) {
						bodyEffectFrame += constants[5];
						if (atLeast(bodyEffectFrame, bodyEffect.frames.length)) {
							bodyEffectFrame = constants[54];
							bodyEffect = null;
						}
					}
				}
				// The icon is chosen by the first threshold statusIconType falls below, checked in
				// order: constants[10], constants[7], then constants[34].
				if (isNonZero(showStatusIcon ? 1 : 0)) {
					if (lessThan(statusIconType, constants[10])) {
						Renderer.drawImage(g, constants[100], x, y - headHeight, constants[0], constants[8]);
					} else if (lessThan(statusIconType, constants[7])) {
						Renderer.drawImage(g, constants[101], x, y - headHeight, constants[0], constants[8]);
					} else if (lessThan(statusIconType, constants[34])) {
						Renderer.drawImage(g, constants[102], x, y - headHeight, constants[0], constants[8]);
					} else if (isZero(Clock.ticks % constants[10])) {
						Renderer.drawImage(g, constants[103], x, y - headHeight, constants[0], constants[8]);
					} else {
						Renderer.drawImage(g, constants[104], x, y - headHeight, constants[0], constants[8]);
					}
				}
				// A failure in the front decoration is printed and the rest of the drawing carries
				// on. The extra decoration below has no such guard.
				try {
					if (notNull(frontDecoration)) {
						frontDecoration.draw(g);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (notNull(extraDecoration)) {
					extraDecoration.draw(g);
				}
				// Attached objects are drawn only outside states constants[5] and constants[30].
				// The list size is read again on every pass of the loop.
				if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
					for (int i = constants[0]; !atLeast(i, attachedObjects.size()); i++) {
						((AttachedObject) attachedObjects.elementAt(i)).draw(g);
					}
				}
				// The foreground is painted last, with the same fly-adjusted y and negated depth
				// as the background.
				drawForeground(g, x, y - getFlyHeight(), -depth);
			}
		}
	}

	private static boolean notEqual(int i, int i1) {
		return i != i1;
	}

	/**
	 * Works like drawPrimaryLayer, but uses secondaryLayerId and secondaryLayerStep.
	 */
	private void drawSecondaryLayer(DrawContext g, int x, int y, int jumpScale) {
		Animation animation = getAnimation(secondaryLayerId, constants[0] != 0);
		int jumpOffset = constants[0];
		if ((!notEqual(state, constants[5]) || equal(state, constants[30])) && greaterThan(jumpHeight, constants[5])) {
			jumpOffset = jumpHeight * jumpScale;
		}
		if (notNull(animation)) {
			int backX = x + getOffsetX();
			int backY = y + jumpOffset - getOffsetY();
			int backFrame;
			if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
				backFrame = constants[4] + secondaryLayerStep * constants[6];
			} else {
				backFrame = getSecondaryLayerFrame();
			}
			int backTransform = equal(direction, constants[5]) ? constants[0] : constants[10];
			animation.paintBack(g, backX, backY, backFrame, backTransform);
			int frontX = x + getOffsetX();
			int frontY = y + jumpOffset - getOffsetY();
			int frontFrame;
			if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
				frontFrame = constants[4] + secondaryLayerStep * constants[6];
			} else {
				frontFrame = getSecondaryLayerFrame();
			}
			int frontTransform = equal(direction, constants[5]) ? constants[0] : constants[10];
			animation.paintFront(g, frontX, frontY, frontFrame, frontTransform);
		}
	}

	public final void drawAura(DrawContext g, int x, int y, int step) {
		Animation animation;
		if (notNull(animation = getAnimation(auraAnimId, constants[0] != 0))) {
			// advance the aura frame every few ticks
			if (isZero(Clock.ticks % constants[30])) {
				int frameCount;
				// Frame count is images.size() divided by constants[6]. When that comes to zero,
				// constants[5] is used instead, so the remainder below never divides by zero.
				if (isZero(frameCount = animation.images.size() / constants[6])) {
					frameCount = constants[5];
				}
				auraFrame = (byte) ((auraFrame + constants[5]) % frameCount);
			}
			// The stored auraFrame and the caller's step both go to getAuraFrame, which picks the
			// painted frame. No transform is applied.
			animation.paintBack(g, x, y, getAuraFrame(step), constants[0]);
		}
	}
}
