/*
 * Draws one monster with a Painter: the base sprite layers, then a part-by-part layout from the
 * template's hotspots, a whole image, or an image staged by elapsed time, then a health bar and
 * label while Game's collision target is this object, and last the status icons timed by
 * Ticker.frame. It reads shared static state (templates indexed by typeIndex, Game.bytes for a
 * vertical offset, and constants for every index, colour and coordinate). It writes back facing,
 * animSequenceIndex, animIndex, offsetY and height, so later frames reuse them.
 */
package game;

public final class Monster
extends GameObject
{
	/**
	 * Every index, offset, colour and comparison value in this class comes from this shared table,
	 * so it must be filled before any Monster is constructed; the facing2 initializer already
	 * reads constants[4].
	 */
	private static int[] constants;
	/**
	 * Indexed by typeIndex; render reads templates[typeIndex] directly and also through
	 * template().
	 */
	public static MonsterTemplate[] templates;
	/**
	 * Used in render as an index into Game.bytes for a per-frame vertical offset; it is advanced
	 * and wrapped only for the types listed in render.
	 */
	private byte facing;
	/**
	 * Position within the template's payload sequence; each step copies payload[animSequenceIndex]
	 * into animIndex.
	 */
	private int animSequenceIndex;
	/**
	 * Selects a hotspots layout in the part branches and an image in set.images in the whole-image
	 * branches.
	 */
	private int animIndex;
	/**
	 * Start time for the staged drawing in render, compared with System.currentTimeMillis() in 400
	 * ms steps; render only reads it.
	 */
	private long lastFrameTime;
	public int posX;
	public int posY;
	public boolean onGround;
	public int damage2;
	public short health;
	public int facing2 = constants[4];
	public int targetY;
	public boolean airborne;
	/**
	 * With jumpTimer2 it sets the health bar scale: render takes the larger of the two as the
	 * maximum and fills by jumpTimer2.
	 */
	public int comboCount;
	/**
	 * Used by render as the sprite width: it sizes the health bar and the horizontal offset of the
	 * blocked2 icons.
	 */
	public int offsetY;
	public int jumpTimer2;
	/**
	 * Used as the sprite height; labels, the bar and icons are placed at y - height plus fixed
	 * offsets.
	 */
	public int height;
	public short palette;
	public int state;
	public boolean active;
	public boolean active2;
	public boolean blocked;
	public boolean blocked2;
	public boolean blockingInput;
	public int typeIndex;
	public static EffectList effectList;
	public int frameCount;
	/**
	 * Prefixes for the error lines printed by render's catch blocks.
	 */
	private static String[] messages;


	/**
	 * Draws the monster: its sprite or its animated parts, the health bar while it is the
	 * current target, and the status icons around it.
	 */
	public final void render(Painter graphics) {
		try {
			// Nothing at all is drawn unless canMoveAhead() holds.
			if (!Monster.isNonZero(this.canMoveAhead() ? 1 : 0)) {
				return;
			}
			// A local copy, so the Game.bytes offset moves the drawing without changing the stored
			// posY; the animated part loop below uses this.posY, so that offset is not applied
			// there.
			int y = this.posY;
			// For types matching any of constants[148] to constants[151], facing advances by
			// constants[4] on every render and is reset to constants[1] once it equals
			// Game.bytes.length - constants[4].
			if (!Monster.isNotEqual(this.typeIndex, constants[148]) || !Monster.isNotEqual(this.typeIndex, constants[149]) || !Monster.isNotEqual(this.typeIndex, constants[150]) || Monster.matches(this.typeIndex, constants[151])) {
				this.facing = (byte) (this.facing + constants[4]);
				if (Monster.isEqual(this.facing, Game.bytes.length - constants[4])) {
					this.facing = (byte) constants[1];
				}
			}
			// The offset from Game.bytes is added only when facing equals constants[54].
			if (Monster.isEqual(this.facing, constants[54])) {
				y += Game.bytes[this.facing];
			}
			MonsterTemplate set = templates[this.typeIndex];
			// Without active2, width and height are measured once from images[constants[1]] and
			// kept while nonzero; with active2 both are set to constants[41] on every render,
			// replacing any measured value.
			if (Monster.isZero(this.active2 ? 1 : 0)) {
				if (Monster.isZero(this.offsetY)) {
					this.offsetY = Painter.imageWidth(set.images[constants[1]]);
				}
				if (Monster.isZero(this.height)) {
					this.height = Painter.imageHeight(set.images[constants[1]]);
				}
			} else {
				this.offsetY = constants[41];
				this.height = constants[41];
			}
			// drawSprites runs before the body and renderSprites after it, so those layers end up
			// beneath and above the monster.
			this.drawSprites(graphics, this.posX, y, constants[1]);
			try {
				int direction;
				// The sign of facing2 picks the transform; type constants[152] always uses
				// constants[1].
				if (Monster.isPositive(this.facing2)) {
					direction = constants[1];
				} else {
					direction = constants[5];
				}
				int effectiveDir = direction;
				if (Monster.matches(this.typeIndex, constants[152])) {
					effectiveDir = constants[1];
				}
				// The staged branch in the else runs only when typeIndex is constants[63] or
				// constants[64] and state matches constants[4]; every other case draws normally.
				if (Monster.isNotEqual(this.typeIndex, constants[63]) && !Monster.matches(this.typeIndex, constants[64]) || !Monster.matches(this.state, constants[4])) {
					// active2 monsters are assembled from template parts, and nothing is drawn
					// here if the template has no hotspots; other monsters draw one whole image.
					if (Monster.isNonZero(this.active2 ? 1 : 0)) {
						if (Monster.isNotNull(this.template().hotspots)) {
							// Types below constants[147] draw every part of the current layout
							// with no visibility check; a non-positive facing2 subtracts each part
							// offset from posX and uses transform constants[5] with anchor
							// constants[25].
							if (Monster.isLess(this.typeIndex, constants[147])) {
								FrameLayout seq = this.template().hotspots[this.animIndex];
								int part = constants[1];
								while (!Monster.isAtLeast(part, seq.partX.length)) {
									MonsterTemplate tmpl = this.template();
									ImageRegion partEntry = tmpl.entries[seq.partIds[part]];
									if (Monster.isPositive(this.facing2)) {
										graphics.drawRegion(this.template().images[constants[1]], partEntry.x, partEntry.y, partEntry.width, partEntry.height, constants[1], this.posX + seq.partX[part], y + seq.partY[part] - constants[4], constants[21]);
									} else {
										graphics.drawRegion(this.template().images[constants[1]], partEntry.x, partEntry.y, partEntry.width, partEntry.height, constants[5], this.posX - seq.partX[part], y + seq.partY[part] - constants[4], constants[25]);
									}
									++part;
								}
							} else {
								// Types from constants[147] upward step through the payload
								// sequence and honour each part's visible and flipped flags.
								try {
									// Advance the animation every other frame unless the state holds it still
									if (Monster.isZero(Ticker.frame % constants[5]) && Monster.isNotEqual(this.state, constants[3])) {
										this.animSequenceIndex += constants[4];
										// Reaching payload.length - constants[4] restarts the
										// sequence at constants[1].
										if (Monster.isEqual(this.animSequenceIndex, this.template().payload.length - constants[4])) {
											this.animSequenceIndex = constants[1];
										}
										this.animIndex = this.template().payload[this.animSequenceIndex];
									}
									FrameLayout seq = this.template().hotspots[this.animIndex];
									int part = constants[1];
									while (!Monster.isAtLeast(part, seq.partX.length)) {
										// Parts whose visible entry is zero are skipped, but part
										// still advances.
										if (Monster.isNonZero(seq.visible[part])) {
											MonsterTemplate tmpl = this.template();
											ImageRegion region = tmpl.entries[seq.partIds[part]];
											int srcX = region.x;
											int srcY = region.y;
											int regionWidth = region.width;
											int regionHeight = region.height;
											int partX = seq.partX[part];
											short partY = seq.partY[part];
											// Keep the region inside the sprite sheet
											if (Monster.isEqual(srcX, this.template().images[constants[1]].getWidth())) {
												srcX = constants[1];
											}
											if (Monster.isEqual(srcY, this.template().images[constants[1]].getHeight())) {
												srcY = constants[1];
											}
											if (Monster.isEqual(srcX + regionWidth, this.template().images[constants[1]].getWidth())) {
												regionWidth = this.template().images[constants[1]].getWidth() - srcX;
											}
											if (Monster.isEqual(srcY + regionHeight, this.template().images[constants[1]].getHeight())) {
												regionHeight = this.template().images[constants[1]].getHeight() - srcY;
											}
											int flip;
											// A part flagged as flipped starts with transform
											// constants[5]; when facing2 matches constants[4] the
											// flip is toggled and the x offset mirrored.
											if (Monster.matches(seq.flipped[part], constants[4])) {
												flip = constants[5];
											} else {
												flip = constants[1];
											}
											int transform = flip;
											// Mirroring example: an unflipped part with partX 10
											// and width 6 gets partX -(10 + 6) = -16, while a
											// flipped part keeps its offset plus the width and
											// loses its flip.
											if (Monster.matches(this.facing2, constants[4])) {
												if (Monster.matches(transform, constants[5])) {
													transform = constants[1];
													partX += regionWidth;
												} else {
													transform = constants[5];
													partX = -(partX + regionWidth);
												}
											}
											graphics.drawRegion(this.template().images[constants[1]], srcX, srcY, regionWidth, regionHeight, transform, this.posX + partX, this.posY + partY, constants[1]);
										}
										++part;
									}
								}
								catch (Exception exception) {
									// A failure in the part loop is logged with typeIndex, and
									// paintBottom below still runs.
									exception.printStackTrace();
									System.err.println(new StringBuilder(messages[constants[1]]).append(this.typeIndex));
								}
								// paintBottom is called only in this animated branch.
								this.paintBottom(graphics);
							}
						}
					} else if (Monster.matches(this.typeIndex, constants[55]) && Monster.isNotEqual(this.state, constants[8])) {
						// Draws set.images[animIndex] at its full measured size with the chosen
						// transform and Layout.anchor.
						graphics.drawRegion(set.images[this.animIndex], constants[1], constants[1], Painter.imageWidth(set.images[this.animIndex]), Painter.imageHeight(set.images[this.animIndex]), effectiveDir, this.posX, y, Layout.anchor);
					} else {
						graphics.drawRegion(set.images[this.animIndex], constants[1], constants[1], Painter.imageWidth(set.images[this.animIndex]), Painter.imageHeight(set.images[this.animIndex]), effectiveDir, this.posX, y, Layout.anchor);
					}
				} else {
					// The sprite is drawn in stages by the time elapsed since lastFrameTime
					long currentTime;
					// Under 400 ms full height; under 800 ms the height is scaled by constants[3]
					// / constants[6]; under 1200 ms it is divided by constants[3]; from 1200 ms on
					// no image is drawn. An elapsed time of 500 ms takes the second stage.
					if (Monster.isNegative(Monster.compareLong((currentTime = System.currentTimeMillis()) - this.lastFrameTime, 400L))) {
						graphics.drawRegion(set.images[this.animIndex], constants[1], constants[1], Painter.imageWidth(set.images[this.animIndex]), Painter.imageHeight(set.images[this.animIndex]), effectiveDir, this.posX, y, Layout.anchor);
					} else if (Monster.isNegative(Monster.compareLong(currentTime - this.lastFrameTime, 800L))) {
						graphics.drawRegion(set.images[this.animIndex], constants[1], constants[1], Painter.imageWidth(set.images[this.animIndex]), constants[3] * Painter.imageHeight(set.images[this.animIndex]) / constants[6], effectiveDir, this.posX, y, Layout.anchor);
					} else if (Monster.isNegative(Monster.compareLong(currentTime - this.lastFrameTime, 1200L))) {
						graphics.drawRegion(set.images[this.animIndex], constants[1], constants[1], Painter.imageWidth(set.images[this.animIndex]), Painter.imageHeight(set.images[this.animIndex]) / constants[3], effectiveDir, this.posX, y, Layout.anchor);
					}
					// The overlay icon depends only on Ticker.frame % constants[8], tested against
					// constants[5], constants[2] and constants[7] in order; elapsed time does not
					// affect it.
					if (Monster.isLess(Ticker.frame % constants[8], constants[5])) {
						Icons.draw(graphics, constants[153], this.posX, y, constants[1], Layout.anchor);
					} else if (Monster.isLess(Ticker.frame % constants[8], constants[2])) {
						Icons.draw(graphics, constants[154], this.posX, y, constants[1], Layout.anchor);
					} else if (Monster.isLess(Ticker.frame % constants[8], constants[7])) {
						Icons.draw(graphics, constants[155], this.posX, y, constants[1], Layout.anchor);
					}
				}
				this.renderSprites(graphics, this.posX, y, constants[1]);
			}
			catch (Exception exception) {
				// Prints each stack frame and falls through, so the health bar, labels and icons
				// below are still drawn after a sprite failure.
				StackTraceElement[] stackTraceArr;
				int length = (stackTraceArr = exception.getStackTrace()).length;
				int index = constants[1];
				while (!Monster.isAtLeast(index, length)) {
					StackTraceElement element = stackTraceArr[index];
					System.out.println(new StringBuilder(messages[constants[4]]).append(element));
					++index;
				}
			}
			int barY = y;
			// Health bar and labels while this monster is the current target
			if (Monster.isNotNull(Game.getInstance().collision) && Monster.isNonZero(Game.getInstance().collision.equals(this) ? 1 : 0) && Monster.isNotEqual(this.state, constants[4])) {
				if (Monster.isNonZero(this.active2 ? 1 : 0)) {
					int maxHealth;
					// The maximum is comboCount raised to jumpTimer2, so percent tops out at 100.
					// For example, comboCount 40 and jumpTimer2 30 give 30 * 100 / 40 = 75. When
					// both are zero the division throws and the outer catch ends this render.
					if (Monster.isLess(maxHealth = this.comboCount, this.jumpTimer2)) {
						maxHealth = this.jumpTimer2;
					}
					// Long arithmetic keeps jumpTimer2 * 100 from overflowing int.
					int percent = (int)((long)this.jumpTimer2 * 100L / (long)maxHealth);
					int barWidth = this.offsetY;
					int barHeight = constants[2];
					// This branch already requires active2, so the last test always holds here:
					// the bar always uses height constants[7] and is widened by barWidth /
					// constants[5].
					if (!Monster.isNotEqual(this.palette, constants[4]) || !Monster.isNotEqual(this.palette, constants[5]) || !Monster.isNotEqual(this.palette, constants[3]) || Monster.isNonZero(this.active2 ? 1 : 0)) {
						barHeight = constants[7];
						barWidth += barWidth / constants[5];
					}
					barWidth += 2;
					int fillWidth;
					// The fill width is scaled by constants[60] and never set below constants[5].
					if (Monster.isLess(fillWidth = barWidth * percent / constants[60], constants[5])) {
						fillWidth = constants[5];
					}
					// Types constants[109] and constants[115] lift the bar and labels by
					// constants[21].
					if (!Monster.isNotEqual(this.typeIndex, constants[109]) || Monster.matches(this.typeIndex, constants[115])) {
						barY = y - constants[21];
					}
					// Types constants[94] and constants[121] get icon constants[157] instead of a
					// bar. Otherwise three passes are drawn at one rectangle: background
					// constants[156], fill in getResultCode()'s colour, then outline colour
					// constants[1].
					if (Monster.isNotEqual(this.typeIndex, constants[94]) && Monster.isNotEqual(this.typeIndex, constants[121])) {
						graphics.setColor(constants[156]);
						graphics.fillRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
						graphics.setColor(this.getResultCode());
						graphics.fillRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], fillWidth, barHeight);
						graphics.setColor(constants[1]);
						graphics.drawRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
					} else {
						Icons.draw(graphics, constants[157], this.posX, barY - this.height, constants[1], constants[34]);
					}
				} else {
					int maxHealth;
					if (Monster.isLess(maxHealth = this.comboCount, this.jumpTimer2)) {
						maxHealth = this.jumpTimer2;
					}
					int percent = (int)((long)this.jumpTimer2 * 100L / (long)maxHealth);
					int barWidth = this.offsetY;
					// Type constants[93] starts from offsetY / constants[5]; in this branch the
					// taller, wider bar depends on palette alone.
					if (Monster.isEqual(this.typeIndex, constants[93])) {
						barWidth = this.offsetY / constants[5];
					}
					int barHeight = constants[2];
					if (!Monster.isNotEqual(this.palette, constants[4]) || !Monster.isNotEqual(this.palette, constants[5]) || !Monster.isNotEqual(this.palette, constants[3]) || Monster.isNonZero(this.active2 ? 1 : 0)) {
						barHeight = constants[7];
						barWidth += barWidth / constants[5];
					}
					barWidth += 2;
					int fillWidth;
					if (Monster.isLess(fillWidth = barWidth * percent / constants[60], constants[5])) {
						fillWidth = constants[5];
					}
					if (!Monster.isNotEqual(this.typeIndex, constants[109]) || Monster.matches(this.typeIndex, constants[115])) {
						barY = y - constants[21];
					}
					if (Monster.isNotEqual(this.typeIndex, constants[94]) && Monster.isNotEqual(this.typeIndex, constants[121])) {
						graphics.setColor(constants[156]);
						graphics.fillRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
						graphics.setColor(this.getResultCode());
						graphics.fillRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], fillWidth, barHeight);
						graphics.setColor(constants[1]);
						graphics.drawRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
					} else {
						Icons.draw(graphics, constants[157], this.posX, barY - this.height, constants[1], constants[34]);
					}
				}
				// Palettes matching constants[4] or constants[5] use Fonts.primary and
				// constants[3] uses Fonts.secondary; other positive palettes draw no label. The
				// blocked icon sits higher, by constants[29], than when no label is drawn, by
				// constants[16].
				if (Monster.isPositive(this.palette)) {
					if (Monster.matches(this.palette, constants[4])) {
						Fonts.primary.drawString(graphics, Texts.labels[this.palette], this.posX, barY - this.height - constants[27], constants[5], Fonts.anchor);
					} else if (Monster.matches(this.palette, constants[5])) {
						Fonts.primary.drawString(graphics, Texts.labels[this.palette], this.posX, barY - this.height - constants[27], constants[5], Fonts.anchor);
					} else if (Monster.matches(this.palette, constants[3])) {
						Fonts.secondary.drawString(graphics, Texts.labels[this.palette], this.posX, barY - this.height - constants[27], constants[5], Fonts.anchor);
					}
					if (Monster.isNonZero(this.blocked ? 1 : 0)) {
						Icons.draw(graphics, constants[158], this.posX, barY - this.height - constants[29], constants[1], constants[34]);
					}
				} else if (Monster.isNonZero(this.blocked ? 1 : 0)) {
					Icons.draw(graphics, constants[158], this.posX, barY - this.height - constants[16], constants[1], constants[34]);
				}
			} else if (Monster.isPositive(this.palette)) {
				if (Monster.matches(this.palette, constants[4])) {
					Fonts.primary.drawString(graphics, Texts.labels[this.palette], this.posX, y - this.height - constants[21], constants[5], Fonts.anchor);
				} else if (Monster.matches(this.palette, constants[5])) {
					Fonts.primary.drawString(graphics, Texts.labels[this.palette], this.posX, y - this.height - constants[21], constants[5], Fonts.anchor);
				} else if (Monster.matches(this.palette, constants[3])) {
					Fonts.secondary.drawString(graphics, Texts.labels[this.palette], this.posX, y - this.height - constants[21], constants[5], Fonts.anchor);
				}
				if (Monster.isNonZero(this.blocked ? 1 : 0)) {
					Icons.draw(graphics, constants[158], this.posX, y - this.height - constants[23], constants[1], constants[34]);
				}
			} else if (Monster.isNonZero(this.blocked ? 1 : 0)) {
				Icons.draw(graphics, constants[158], this.posX, y - this.height - constants[6], constants[1], constants[34]);
			}
			if (Monster.isNonZero(this.onGround ? 1 : 0)) {
				// The icon alternates between constants[159] and constants[160] on the parity of
				// Ticker.frame % constants[5], at half the sprite height.
				if (Monster.isZero(Ticker.frame % constants[5])) {
					Icons.draw(graphics, constants[159], this.posX, y - this.height / constants[5], constants[1], constants[3]);
				} else {
					Icons.draw(graphics, constants[160], this.posX, y - this.height / constants[5], constants[1], constants[3]);
				}
			}
			if (Monster.isNonZero(this.airborne ? 1 : 0)) {
				Icons.draw(graphics, constants[161], this.posX, y, constants[1], constants[34]);
			}
			if (Monster.isNonZero(this.blockingInput ? 1 : 0)) {
				int step;
				// The step Ticker.frame % constants[7] picks icon constants[164] for steps zero
				// and constants[4], constants[163] for constants[5] and constants[3], and
				// constants[162] for constants[2] and constants[6]; any other step draws nothing.
				if (Monster.isNonZero(step = Ticker.frame % constants[7]) && Monster.isNotEqual(step, constants[4])) {
					if (Monster.isNotEqual(step, constants[5]) && Monster.isNotEqual(step, constants[3])) {
						if (!Monster.isNotEqual(step, constants[2]) || Monster.matches(step, constants[6])) {
							Icons.draw(graphics, constants[162], this.posX, y - this.height - constants[6], constants[1], constants[3]);
						}
					} else {
						Icons.draw(graphics, constants[163], this.posX, y - this.height - constants[6], constants[1], constants[3]);
					}
				} else {
					Icons.draw(graphics, constants[164], this.posX, y - this.height - constants[6], constants[1], constants[3]);
				}
			}
			// blocked2 is checked last, so its early returns skip nothing else.
			if (!Monster.isNonZero(this.blocked2 ? 1 : 0)) {
				return;
			}
			int step;
			// Ticker.frame % constants[17] walks icons constants[165] to constants[168] in groups
			// of four steps. Each group sits at a different spot: the left or right by offsetY /
			// constants[5], at several heights. Steps past constants[16] draw nothing.
			if (Monster.isZero(step = Ticker.frame % constants[17])) {
				Icons.draw(graphics, constants[165], this.posX - this.offsetY / constants[5], y - this.height + this.height / constants[2], constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[4])) {
				Icons.draw(graphics, constants[166], this.posX - this.offsetY / constants[5], y - this.height + this.height / constants[2], constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[5])) {
				Icons.draw(graphics, constants[167], this.posX - this.offsetY / constants[5], y - this.height + this.height / constants[2], constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[3])) {
				Icons.draw(graphics, constants[168], this.posX - this.offsetY / constants[5], y - this.height + this.height / constants[2], constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[2])) {
				Icons.draw(graphics, constants[165], this.posX + this.offsetY / constants[5], y - this.height, constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[6])) {
				Icons.draw(graphics, constants[166], this.posX + this.offsetY / constants[5], y - this.height, constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[7])) {
				Icons.draw(graphics, constants[167], this.posX + this.offsetY / constants[5], y - this.height, constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[9])) {
				Icons.draw(graphics, constants[168], this.posX + this.offsetY / constants[5], y - this.height, constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[8])) {
				Icons.draw(graphics, constants[165], this.posX - this.offsetY / constants[5], y, constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[10])) {
				Icons.draw(graphics, constants[166], this.posX - this.offsetY / constants[5], y, constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[11])) {
				Icons.draw(graphics, constants[167], this.posX - this.offsetY / constants[5], y, constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[12])) {
				Icons.draw(graphics, constants[168], this.posX - this.offsetY / constants[5], y, constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[13])) {
				Icons.draw(graphics, constants[165], this.posX + this.offsetY / constants[5], y - this.height / constants[2], constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[14])) {
				Icons.draw(graphics, constants[166], this.posX + this.offsetY / constants[5], y - this.height / constants[2], constants[1], constants[3]);
				return;
			}
			if (Monster.matches(step, constants[15])) {
				Icons.draw(graphics, constants[167], this.posX + this.offsetY / constants[5], y - this.height / constants[2], constants[1], constants[3]);
				return;
			}
			if (!Monster.matches(step, constants[16])) {
				return;
			}
			Icons.draw(graphics, constants[168], this.posX + this.offsetY / constants[5], y - this.height / constants[2], constants[1], constants[3]);
		}
		catch (Exception exception) {
			// The outer catch prints a header and each stack frame, so an Exception anywhere in
			// render is reported here instead of reaching the caller.
			System.out.println(messages[constants[5]]);
			StackTraceElement[] stackTraceArr;
			int length = (stackTraceArr = exception.getStackTrace()).length;
			int index = constants[1];
			while (!Monster.isAtLeast(index, length)) {
				StackTraceElement element = stackTraceArr[index];
				System.out.println(new StringBuilder(messages[constants[3]]).append(element));
				++index;
			}
		}
	}

}
