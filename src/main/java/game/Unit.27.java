/*
 * Draws one unit per frame through a Renderer. It starts with the body: either the whole image
 * picked by frameIndex, or each module of a sprite frame, mirrored by facing and shifted by a
 * bobbing offset. Then come timed sinking images, a health bar and elevation label for the
 * selected unit, and status and attack icons. Clock.tick drives frame stepping and icon blinking.
 * draw writes airState, anchorW, anchorH, sequenceIndex and frameIndex as it goes, so their values
 * carry over from one call to the next. Exceptions are caught, and their stack traces are printed
 * instead of being thrown to the caller.
 */
package game;

public final class Unit extends Entity {
	public int animation;
	public int counter;
	/**
	 * Index into World.bobOffsets. draw advances it for the bobbing animations and wraps it back
	 * to constants[1] after the last index.
	 */
	private byte airState;
	public boolean face;
	public short moral;
	/**
	 * Its sign picks the mirroring: a positive value draws modules unmirrored, and any other value
	 * negates module offsets and uses transform constants[5].
	 */
	public int facing = Unit.constants[4];
	public World owner;
	public int health;
	/**
	 * Position in the current sprite's sequence array. It is only used by the sequence-driven path
	 * for animations at or above constants[147].
	 */
	private int sequenceIndex;
	public int posY;
	/**
	 * Cached width of the sprite's first image, read lazily when zero. It also sets the health bar
	 * width and the icon offsets.
	 */
	public int anchorW;
	public int height;
	public int anchorH;
	public boolean active2;
	public int state;
	public boolean marked;
	public int posX;
	public short elevation;
	public static GameFont font;
	public int sfx;
	/**
	 * Picks an entry of getSprite().frames on the module paths, but an entry of sprite.images on
	 * the whole-image paths, so it must be valid for whichever array the current branch reads.
	 */
	private int frameIndex;
	private static int[] constants;
	/**
	 * Start time in milliseconds. The sinking stages at 400, 800 and 1200 ms are measured from it.
	 */
	private long flashTimer;
	public boolean visible;
	public boolean active;
	public boolean attacking;
	/**
	 * Sprite table indexed by animation. An animation outside its bounds throws, and the outer
	 * handler catches it.
	 */
	public static Sprite[] definitions;
	/**
	 * Used as the maximum health for the bar. If health is larger, health itself becomes the
	 * maximum, so the percentage stays at or below 100 for non-negative health.
	 */
	public int healthBarWidth;
	public boolean blocked;
	/**
	 * Prefixes for the error lines printed by the handlers in draw.
	 */
	private static String[] strings;

	/**
	 * Layers drawn in order: underlay, body, overlay, health bar and label, marker icons, and last
	 * the attack effect, so later layers cover earlier ones.
	 */
	public final void draw(Renderer graph) {
		try {
			// Nothing at all is drawn unless isBlocked() reports true.
			if (!isNonZero(isBlocked() ? 1 : 0)) {
				return;
			}
			// Local copy, so the bob offset moves only what is drawn this frame and never the
			// stored posY.
			int y = this.posY;
			// advance the bobbing offset for the types that bob
			if (!isNotEqual(this.animation, constants[148]) || !isNotEqual(this.animation, constants[149])
					|| !isNotEqual(this.animation, constants[150]) || isEqual(this.animation, constants[151])) {
				// airState is a byte. It wraps once it passes the last index of bobOffsets, which
				// keeps it a valid index as long as bobOffsets stays within byte range.
				airState += constants[4];
				if (isGreater(airState, World.bobOffsets.length - constants[4])) {
					airState = (byte) constants[1];
				}
			}
			// The offset applies only while airState is above constants[54]. Units that never bob
			// keep their unshifted y.
			if (isGreater(airState, constants[54])) {
				y += World.bobOffsets[airState];
			}
			Sprite sprite = definitions[this.animation];
			if (isZero(visible ? 1 : 0)) {
				// anchorW and anchorH come from the first image only when they are still zero, so
				// a size set earlier is kept. The else branch instead overwrites both with
				// constants[41] on every call.
				if (isZero(this.anchorW)) {
					this.anchorW = Renderer.imageWidth(sprite.images[constants[1]]);
				}
				if (isZero(anchorH)) {
					anchorH = Renderer.imageHeight(sprite.images[constants[1]]);
					"".length();
					if (" ".length() == -" ".length()) {
						return;
					}
				}
			} else {
				this.anchorW = constants[41];
				anchorH = constants[41];
			}
			// Drawn before the body, so the body covers it. drawOverlay runs after the body.
			drawUnderlay(graph, posX, y, constants[1]);
			l1: {
				try {
					int facingTransform;
					if (isPositive(facing)) {
						facingTransform = constants[1];
						"".length();
						if (" ".length() > " ".length()) {
							return;
						}
					} else {
						facingTransform = constants[5];
					}
					int transform = facingTransform;
					// Animation constants[152] ignores facing and is never mirrored on the
					// whole-image paths.
					if (isEqual(this.animation, constants[152])) {
						transform = constants[1];
					}
					// The sinking branch is taken only when animation equals constants[63] or
					// constants[64] and state equals constants[4] at the same time.
					if (isNotEqual(this.animation, constants[63]) && !isEqual(this.animation, constants[64])
							|| !isEqual(state, constants[4])) {
						if (isNonZero(visible ? 1 : 0)) {
							// With no frames array, a unit in this branch draws no body, but its
							// overlay and icons still appear.
							if (isNotNull(getSprite().frames)) {
								// Animations below constants[147] draw the current frameIndex as
								// it is and never advance it here. Higher animations step through
								// the sprite's sequence.
								if (isLess(this.animation, constants[147])) {
									// draw every module of the current frame, mirrored by facing
									SpriteFrame frame = getSprite().frames[frameIndex];
									int part = constants[1];
									"".length();
									if (" ".length() >= "  ".length()) {
										return;
									}
									// The module count comes from offsetX, so moduleIds and
									// offsetY must be at least as long.
									for (; !isAtLeast(part, frame.offsetX.length); part++) {
										Sprite frameSprite = getSprite();
										byte moduleId = frame.moduleIds[part];
										SpriteModule module = frameSprite.modules[moduleId];
										if (isPositive(facing)) {
											graph.drawRegion(getSprite().images[constants[1]], module.x, module.y,
													module.width, module.height, constants[1],
													posX + frame.offsetX[part],
													y + frame.offsetY[part] - constants[4], constants[21]);
											"".length();
											if ((0xdc ^ 0x80 ^ (0x3a ^ 0x63)) <= 0) {
												return;
											}
										} else {
											// Mirrored placement negates the module offset around
											// posX and uses the transform constants[5] and anchor
											// constants[25] in place of the unmirrored pair.
											graph.drawRegion(getSprite().images[constants[1]], module.x, module.y,
													module.width, module.height, constants[5],
													posX - frame.offsetX[part],
													y + frame.offsetY[part] - constants[4], constants[25]);
										}
									}
									"".length();
									if ((0x15 ^ 0x11) != (0xa3 ^ 0xa7)) {
										return;
									}
								} else {
									Renderer target = graph;
									Unit self = this;
									l2: {
										try {
											// step through the animation sequence every other tick
											if (isZero(Clock.tick % constants[5])
													&& isNotEqual(self.state, constants[3])) {
												self.sequenceIndex += constants[4];
												// Going past the last sequence entry wraps to
												// constants[1]. frameIndex is then read from the
												// sequence, so it is the sequence entries that must
												// be valid frame indices.
												if (isGreater(self.sequenceIndex,
														self.getSprite().sequence.length - constants[4])) {
													self.sequenceIndex = constants[1];
												}
												self.frameIndex = self.getSprite().sequence[self.sequenceIndex];
											}
											SpriteFrame frame = self.getSprite().frames[self.frameIndex];
											int part = constants[1];
											"".length();
											if ("  ".length() != "  ".length()) {
												return;
											}
											for (; !isAtLeast(part, frame.offsetX.length); part++) {
												// Modules whose visibleFlags entry is zero are
												// skipped, so a frame can hide parts of itself.
												if (isNonZero(frame.visibleFlags[part])) {
													Sprite frameSprite = self.getSprite();
													byte moduleId = frame.moduleIds[part];
													SpriteModule module;
													int clipX = (module = frameSprite.modules[moduleId]).x;
													int clipY = module.y;
													int clipWidth = module.width;
													int clipHeight = module.height;
													int offsetX = frame.offsetX[part];
													short offsetY = frame.offsetY[part];
													// keep the clip inside the sheet image
													if (isGreater(clipX, self.getSprite().images[constants[1]].getWidth())) {
														clipX = constants[1];
													}
													if (isGreater(clipY, self.getSprite().images[constants[1]].getHeight())) {
														clipY = constants[1];
													}
													if (isGreater(clipX + clipWidth,
															self.getSprite().images[constants[1]].getWidth())) {
														clipWidth = self.getSprite().images[constants[1]].getWidth() - clipX;
													}
													if (isGreater(clipY + clipHeight,
															self.getSprite().images[constants[1]].getHeight())) {
														clipHeight = self.getSprite().images[constants[1]].getHeight() - clipY;
													}
													int flipTransform;
													// A module whose flip flag equals constants[4] is
													// drawn with transform constants[5]. Any other flag
													// draws it with constants[1].
													if (isEqual(frame.flipFlags[part], constants[4])) {
														flipTransform = constants[5];
														"".length();
														if (-(0xb7 ^ 0xb2) >= 0) {
															return;
														}
													} else {
														flipTransform = constants[1];
													}
													int moduleTransform = flipTransform;
													// When facing equals constants[4], each module's
													// flip is inverted and its offset is moved to keep
													// its edge in place. With offsetX 3 and clipWidth
													// 10, an unflipped module moves to -13 and a flipped
													// one to 13.
													if (isEqual(self.facing, constants[4])) {
														if (isEqual(moduleTransform, constants[5])) {
															moduleTransform = constants[1];
															offsetX += clipWidth;
															"".length();
															if ("   ".length() <= 0) {
																return;
															}
														} else {
															moduleTransform = constants[5];
															offsetX = -(offsetX + clipWidth);
														}
													}
													// This path places modules from self.posY and posX
													// directly, with the anchor constants[1].
													target.drawRegion(self.getSprite().images[constants[1]], clipX, clipY,
															clipWidth, clipHeight, moduleTransform, self.posX + offsetX,
															self.posY + offsetY, constants[1]);
												}
											}
										} catch (Exception e) {
											e.printStackTrace();
											System.err.println(String.valueOf(new StringBuilder(strings[constants[1]])
													.append(this.animation)));
											break l2;
										}
										"".length();
										if (((0x46 ^ 0x40) & ~(0x5b ^ 0x5d)) != 0) {
											return;
										}
									}
									// Decorations are drawn only on the sequence-driven path, on
									// top of its modules.
									drawDecorations(graph);
									"".length();
									if (-" ".length() > "  ".length()) {
										return;
									}
								}
							}
						} else if (isEqual(this.animation, constants[55]) && isNotEqual(state, constants[8])) {
							graph.drawRegion(sprite.images[frameIndex], constants[1], constants[1],
									Renderer.imageWidth(sprite.images[frameIndex]),
									Renderer.imageHeight(sprite.images[frameIndex]), transform, posX, y, Screen.anchor);
							"".length();
							if (null != null) {
								return;
							}
						} else {
							graph.drawRegion(sprite.images[frameIndex], constants[1], constants[1],
									Renderer.imageWidth(sprite.images[frameIndex]),
									Renderer.imageHeight(sprite.images[frameIndex]), transform, posX, y, Screen.anchor);
						}
					} else {
						// sink the image into the ground over time
						long now;
						// Elapsed time picks the stage. For example, with flashTimer at 1000 and
						// now at 1500, 500 ms have passed, which selects the second draw with
						// height scaled by constants[3]/constants[6]. At 1200 ms or more no body
						// image is drawn.
						if (isNegative(compareLongs((now = System.currentTimeMillis()) - flashTimer, 400L))) {
							graph.drawRegion(sprite.images[frameIndex], constants[1], constants[1],
									Renderer.imageWidth(sprite.images[frameIndex]),
									Renderer.imageHeight(sprite.images[frameIndex]), transform, posX, y, Screen.anchor);
							"".length();
							if (((0xe8 ^ 0xbc) & ~(0x1a ^ 0x4e)) != 0) {
								return;
							}
						} else if (isNegative(compareLongs(now - flashTimer, 800L))) {
							graph.drawRegion(sprite.images[frameIndex], constants[1], constants[1],
									Renderer.imageWidth(sprite.images[frameIndex]),
									constants[3] * Renderer.imageHeight(sprite.images[frameIndex]) / constants[6],
									transform, posX, y, Screen.anchor);
							"".length();
							if ((0xb ^ 0x15 ^ (0x5a ^ 0x41)) <= 0) {
								return;
							}
						} else if (isNegative(compareLongs(now - flashTimer, 1200L))) {
							graph.drawRegion(sprite.images[frameIndex], constants[1], constants[1],
									Renderer.imageWidth(sprite.images[frameIndex]),
									Renderer.imageHeight(sprite.images[frameIndex]) / constants[3], transform, posX, y,
									Screen.anchor);
						}
						// An icon is picked from the tick modulo constants[8] in three bands:
						// below constants[5], below constants[2] and below constants[7]. Ticks
						// past the last band draw no icon.
						if (isLess(Clock.tick % constants[8], constants[5])) {
							Icons.draw(graph, constants[153], posX, y, constants[1], Screen.anchor);
							"".length();
							if (((132 + 23 - 89 + 75 ^ 127 + 102 - 152 + 62)
									& (183 + 74 - 168 + 95 ^ 143 + 121 - 151 + 77 ^ -" ".length())) >= "  ".length()) {
								return;
							}
						} else if (isLess(Clock.tick % constants[8], constants[2])) {
							Icons.draw(graph, constants[154], posX, y, constants[1], Screen.anchor);
							"".length();
							if ("  ".length() == 0) {
								return;
							}
						} else if (isLess(Clock.tick % constants[8], constants[7])) {
							Icons.draw(graph, constants[155], posX, y, constants[1], Screen.anchor);
							"".length();
							if (-" ".length() > 0) {
								return;
							}
						}
					}
					drawOverlay(graph, posX, y, constants[1]);
				} catch (Exception e) {
					StackTraceElement[] stackTrace;
					int length = (stackTrace = e.getStackTrace()).length;
					int index = constants[1];
					"".length();
					if (" ".length() < " ".length()) {
						return;
					}
					for (; !isAtLeast(index, length); index++) {
						StackTraceElement element = stackTrace[index];
						System.out.println(String.valueOf(new StringBuilder(strings[constants[4]]).append(element)));
					}
					break l1;
				}
				"".length();
				if (((0x39 ^ 0x47 ^ (0x5e ^ 0x31)) & (0x15 ^ 0x49 ^ (0x1e ^ 0x53) ^ -" ".length()))
						!= ((0xdb ^ 0xc0 ^ (0x38 ^ 0x40)) & (4 ^ 0x77 ^ (0x46 ^ 0x56) ^ -" ".length()))) {
					return;
				}
			}
			// health bar of the selected unit
			int barBase = y;
			// The bar shows only for the unit that World reports as selected, compared with
			// equals, and not while state equals constants[4].
			if (isNotNull(World.getInstance().selected)
					&& isNonZero(World.getInstance().selected.equals(this) ? 1 : 0)
					&& isNotEqual(state, constants[4])) {
				if (isNonZero(visible ? 1 : 0)) {
					int maxHealth;
					// For example, healthBarWidth 80 and health 40 give 40*100/80 = 50 percent,
					// while health 120 raises the maximum to 120 and gives 100. The multiply is
					// done in long so that health*100 cannot overflow int. If both values are
					// zero, the division throws, and the outer handler ends the draw.
					if (isLess(maxHealth = this.healthBarWidth, health)) {
						maxHealth = health;
					}
					int percent = (int) (health * 100L / maxHealth);
					int barWidth = this.anchorW;
					int barHeight = constants[2];
					if (!isNotEqual(elevation, constants[4]) || !isNotEqual(elevation, constants[5])
							|| !isNotEqual(elevation, constants[3]) || isNonZero(visible ? 1 : 0)) {
						barHeight = constants[7];
						barWidth += barWidth / constants[5];
					}
					barWidth += 2;
					int fillWidth;
					// The fill never goes below constants[5] pixels, so a unit with very low
					// health still shows some fill.
					if (isLess(fillWidth = barWidth * percent / constants[60], constants[5])) {
						fillWidth = constants[5];
					}
					if (!isNotEqual(this.animation, constants[109]) || isEqual(this.animation, constants[115])) {
						barBase = y - constants[21];
					}
					// Two animations show an icon above the unit in place of the bar.
					if (isNotEqual(this.animation, constants[94]) && isNotEqual(this.animation, constants[121])) {
						graph.setColor(constants[156]);
						// The left edge is placed half the bar width to the left of posX, so the
						// bar is centred on the unit. Background, fill and outline share this same
						// rectangle.
						graph.fillRect(posX - barWidth / constants[5] - constants[4], barBase - anchorH - constants[13],
								barWidth, barHeight);
						graph.setColor(getHealthColor());
						graph.fillRect(posX - barWidth / constants[5] - constants[4], barBase - anchorH - constants[13],
								fillWidth, barHeight);
						graph.setColor(constants[1]);
						graph.drawRect(posX - barWidth / constants[5] - constants[4], barBase - anchorH - constants[13],
								barWidth, barHeight);
						"".length();
						if (null != null) {
							return;
						}
					} else {
						Icons.draw(graph, constants[157], posX, barBase - anchorH, constants[1], constants[34]);
						"".length();
						if (((2 ^ 0x13 ^ (0xcc ^ 0x81)) & (0xa7 ^ 0x8a ^ (0x7b ^ 0xa) ^ -" ".length())) == "  ".length()) {
							return;
						}
					}
				} else {
					// Same bar as above, except that animations above constants[93] start from
					// anchorW divided by constants[5].
					int maxHealth;
					if (isLess(maxHealth = this.healthBarWidth, health)) {
						maxHealth = health;
					}
					int percent = (int) (health * 100L / maxHealth);
					int barWidth = this.anchorW;
					if (isGreater(this.animation, constants[93])) {
						barWidth = this.anchorW / constants[5];
					}
					int barHeight = constants[2];
					if (!isNotEqual(elevation, constants[4]) || !isNotEqual(elevation, constants[5])
							|| !isNotEqual(elevation, constants[3]) || isNonZero(visible ? 1 : 0)) {
						barHeight = constants[7];
						barWidth += barWidth / constants[5];
					}
					barWidth += 2;
					int fillWidth;
					if (isLess(fillWidth = barWidth * percent / constants[60], constants[5])) {
						fillWidth = constants[5];
					}
					if (!isNotEqual(this.animation, constants[109]) || isEqual(this.animation, constants[115])) {
						barBase = y - constants[21];
					}
					if (isNotEqual(this.animation, constants[94]) && isNotEqual(this.animation, constants[121])) {
						graph.setColor(constants[156]);
						graph.fillRect(posX - barWidth / constants[5] - constants[4], barBase - anchorH - constants[13],
								barWidth, barHeight);
						graph.setColor(getHealthColor());
						graph.fillRect(posX - barWidth / constants[5] - constants[4], barBase - anchorH - constants[13],
								fillWidth, barHeight);
						graph.setColor(constants[1]);
						graph.drawRect(posX - barWidth / constants[5] - constants[4], barBase - anchorH - constants[13],
								barWidth, barHeight);
						"".length();
						if (null != null) {
							return;
						}
					} else {
						Icons.draw(graph, constants[157], posX, barBase - anchorH, constants[1], constants[34]);
					}
				}
				// The label text is Texts.labels indexed by elevation. Elevation constants[3] uses
				// highlightFont, and the other two shown values use the normal font.
				if (isPositive(elevation)) {
					if (isEqual(elevation, constants[4])) {
						Fonts.font.drawString(graph, Texts.labels[elevation], posX, barBase - anchorH - constants[27],
								constants[5], Fonts.anchor);
						"".length();
						if ("   ".length() == ((0xd2 ^ 0xb2) & ~(0x75 ^ 0x15))) {
							return;
						}
					} else if (isEqual(elevation, constants[5])) {
						Fonts.font.drawString(graph, Texts.labels[elevation], posX, barBase - anchorH - constants[27],
								constants[5], Fonts.anchor);
						"".length();
						if (" ".length() > "  ".length()) {
							return;
						}
					} else if (isEqual(elevation, constants[3])) {
						Fonts.highlightFont.drawString(graph, Texts.labels[elevation], posX,
								barBase - anchorH - constants[27], constants[5], Fonts.anchor);
					}
					// When a label is drawn, the mark icon sits at constants[29] above the bar
					// base. Without a label it sits at constants[16].
					if (isNonZero(marked ? 1 : 0)) {
						Icons.draw(graph, constants[158], posX, barBase - anchorH - constants[29], constants[1],
								constants[34]);
						"".length();
						if (-" ".length() > 0) {
							return;
						}
					}
				} else if (isNonZero(marked ? 1 : 0)) {
					Icons.draw(graph, constants[158], posX, barBase - anchorH - constants[16], constants[1],
							constants[34]);
					"".length();
					if ((123 + 127 - 218 + 161 ^ 118 + 24 - 39 + 93) <= 0) {
						return;
					}
				}
			} else if (isPositive(elevation)) {
				if (isEqual(elevation, constants[4])) {
					Fonts.font.drawString(graph, Texts.labels[elevation], posX, y - anchorH - constants[21],
							constants[5], Fonts.anchor);
					"".length();
					if (((0x6e ^ 0x26 ^ (0x30 ^ 0x2c)) & ((0x2b ^ 0x31) & ~(0x1e ^ 4) ^ (0x16 ^ 0x42) ^ -" ".length()))
							!= 0) {
						return;
					}
				} else if (isEqual(elevation, constants[5])) {
					Fonts.font.drawString(graph, Texts.labels[elevation], posX, y - anchorH - constants[21],
							constants[5], Fonts.anchor);
					"".length();
					if (((0xf0 ^ 0x84 ^ (7 ^ 0x5b)) & (0x57 ^ 0x58 ^ (0x51 ^ 0x76) ^ -" ".length()))
							> (0x7d ^ 0x41 ^ (0x81 ^ 0xb9))) {
						return;
					}
				} else if (isEqual(elevation, constants[3])) {
					Fonts.highlightFont.drawString(graph, Texts.labels[elevation], posX, y - anchorH - constants[21],
							constants[5], Fonts.anchor);
				}
				if (isNonZero(marked ? 1 : 0)) {
					Icons.draw(graph, constants[158], posX, y - anchorH - constants[23], constants[1], constants[34]);
					"".length();
					if ("  ".length() < " ".length()) {
						return;
					}
				}
			} else if (isNonZero(marked ? 1 : 0)) {
				Icons.draw(graph, constants[158], posX, y - anchorH - constants[6], constants[1], constants[34]);
			}
			// blinking marker, alternating every tick
			if (isNonZero(active2 ? 1 : 0)) {
				if (isZero(Clock.tick % constants[5])) {
					Icons.draw(graph, constants[159], posX, y - anchorH / constants[5], constants[1], constants[3]);
					"".length();
					if ("   ".length() == 0) {
						return;
					}
				} else {
					Icons.draw(graph, constants[160], posX, y - anchorH / constants[5], constants[1], constants[3]);
				}
			}
			// Drawn at the unit's own position with anchor constants[34].
			if (isNonZero(active ? 1 : 0)) {
				Icons.draw(graph, constants[161], posX, y, constants[1], constants[34]);
			}
			// Phase is the tick modulo constants[7]. Phase zero or constants[4] draws icon
			// constants[164], constants[5] or constants[3] draws constants[163], and constants[2]
			// or constants[6] draws constants[162]. Any other phase draws nothing.
			if (isNonZero(blocked ? 1 : 0)) {
				int phase;
				if (isNonZero(phase = Clock.tick % constants[7]) && isNotEqual(phase, constants[4])) {
					if (isNotEqual(phase, constants[5]) && isNotEqual(phase, constants[3])) {
						if (!isNotEqual(phase, constants[2]) || isEqual(phase, constants[6])) {
							Icons.draw(graph, constants[162], posX, y - anchorH - constants[6], constants[1],
									constants[3]);
							"".length();
							if ((64 + 120 - 173 + 121 ^ 16 + 77 - 85 + 121) == 0) {
								return;
							}
						}
					} else {
						Icons.draw(graph, constants[163], posX, y - anchorH - constants[6], constants[1], constants[3]);
						"".length();
						if ("   ".length() <= 0) {
							return;
						}
					}
				} else {
					Icons.draw(graph, constants[164], posX, y - anchorH - constants[6], constants[1], constants[3]);
				}
			}
			// Everything below is the attack effect, so a unit that is not attacking ends its draw
			// here.
			if (!isNonZero(attacking ? 1 : 0)) {
				return;
			}
			// cycle the attack effect around the unit
			int phase;
			// Four icons, constants[165] to constants[168], cycle through four spots in turn:
			// upper left, top right, left at y, then right at mid height. The phase is the tick
			// modulo constants[17], and phases past constants[16] draw nothing.
			if (isZero(phase = Clock.tick % constants[17])) {
				Icons.draw(graph, constants[165], posX - this.anchorW / constants[5],
						y - anchorH + anchorH / constants[2], constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[4])) {
				Icons.draw(graph, constants[166], posX - this.anchorW / constants[5],
						y - anchorH + anchorH / constants[2], constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[5])) {
				Icons.draw(graph, constants[167], posX - this.anchorW / constants[5],
						y - anchorH + anchorH / constants[2], constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[3])) {
				Icons.draw(graph, constants[168], posX - this.anchorW / constants[5],
						y - anchorH + anchorH / constants[2], constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[2])) {
				Icons.draw(graph, constants[165], posX + this.anchorW / constants[5], y - anchorH, constants[1],
						constants[3]);
				return;
			}
			if (isEqual(phase, constants[6])) {
				Icons.draw(graph, constants[166], posX + this.anchorW / constants[5], y - anchorH, constants[1],
						constants[3]);
				return;
			}
			if (isEqual(phase, constants[7])) {
				Icons.draw(graph, constants[167], posX + this.anchorW / constants[5], y - anchorH, constants[1],
						constants[3]);
				return;
			}
			if (isEqual(phase, constants[9])) {
				Icons.draw(graph, constants[168], posX + this.anchorW / constants[5], y - anchorH, constants[1],
						constants[3]);
				return;
			}
			if (isEqual(phase, constants[8])) {
				Icons.draw(graph, constants[165], posX - this.anchorW / constants[5], y, constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[10])) {
				Icons.draw(graph, constants[166], posX - this.anchorW / constants[5], y, constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[11])) {
				Icons.draw(graph, constants[167], posX - this.anchorW / constants[5], y, constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[12])) {
				Icons.draw(graph, constants[168], posX - this.anchorW / constants[5], y, constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[13])) {
				Icons.draw(graph, constants[165], posX + this.anchorW / constants[5], y - anchorH / constants[2],
						constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[14])) {
				Icons.draw(graph, constants[166], posX + this.anchorW / constants[5], y - anchorH / constants[2],
						constants[1], constants[3]);
				return;
			}
			if (isEqual(phase, constants[15])) {
				Icons.draw(graph, constants[167], posX + this.anchorW / constants[5], y - anchorH / constants[2],
						constants[1], constants[3]);
				return;
			}
			if (!isEqual(phase, constants[16])) {
				return;
			}
			Icons.draw(graph, constants[168], posX + this.anchorW / constants[5], y - anchorH / constants[2],
					constants[1], constants[3]);
		} catch (Exception e) {
			System.out.println(strings[constants[5]]);
			StackTraceElement[] stackTrace;
			int length = (stackTrace = e.getStackTrace()).length;
			int index = constants[1];
			"".length();
			if (" ".length() > " ".length()) {
				return;
			}
			for (; !isAtLeast(index, length); index++) {
				StackTraceElement element = stackTrace[index];
				System.out.println(String.valueOf(new StringBuilder(strings[constants[3]]).append(element)));
			}
			return;
		}
		"".length();
		if (((0x9a ^ 0xbd) & ~(0x17 ^ 0x30)) != 0) {
			return;
		}
	}
}
