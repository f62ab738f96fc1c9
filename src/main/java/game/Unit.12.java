package game;

public final class Unit extends GameObject {
	/**
	 * Table of unit types indexed by typeIndex; draw reads the images for a unit from its entry
	 * here.
	 */
	public static UnitType levels[];
	public short phase;
	public int delay;
	/**
	 * Declared here but not read by draw.
	 */
	public GameScreen target;
	public int typeIndex;
	/**
	 * Index into GameScreen.byteData for a vertical bob offset, stored as a byte and wrapped by
	 * draw before it passes the table's last index.
	 */
	private byte facing;
	public int posX;
	public int posY;
	public int targetY;
	/**
	 * Chooses which image in levels[typeIndex].images is drawn, or which entry of the type's parts
	 * array is drawn for composite units; for animated composite units it is reloaded from
	 * frameSequence.
	 */
	private int animId;
	/**
	 * Position within the type's frameSequence; draw advances it and wraps it to the start after
	 * the last entry.
	 */
	private int cursor;
	/**
	 * Start time in milliseconds that draw compares with System.currentTimeMillis to pick a
	 * shrinking stage of the image.
	 */
	private long elapsedMillis;
	/**
	 * Cached on-screen height of the first image; used to place the bar, labels and effects above
	 * the body.
	 */
	public int bodyHeight;
	public int barWidth;
	/**
	 * Current value shown by the overhead bar; animFrame serves as its maximum, raised to this
	 * value if it is smaller.
	 */
	public int waitTicks;
	public boolean grounded;
	public boolean airborne;
	public int animFrame;
	public boolean marked;
	public static TileMap cachedMap;
	public int baseY;
	public int direction = Unit.constants[4];
	public boolean armed;
	public boolean active;
	/**
	 * When true the unit is drawn as a composite of sheet regions described by Frame parts, not as
	 * one whole image.
	 */
	public boolean accelerating;
	public int mode;
	/**
	 * Despite its name, used as an index into Texts.labels for the text drawn above the unit;
	 * positive values only.
	 */
	public short height;
	public boolean blocked;
	private static int[] constants;
	private static String[] errorMessages;
	
	/**
	 * Renders the unit in stages: an optional bob offset, the back layer, the body (whole image,
	 * timed shrinking image, or composite parts), the front layer, then overlays for the anchor
	 * unit's bar, label, and status effects. Draws nothing unless isBlocked() reports true. Any
	 * exception in the overlay code ends the call, with the trace printed by the outer handler.
	 */
	public final void draw(final Painter screen) {
		try {
			if (!isNonZero(this.isBlocked() ? 1 : 0)) {
				return;
			}
			int yy = this.posY;
			// Only for these type indices does facing advance on every draw. It wraps back to
			// constants[1] when it passes the last index of byteData, so it keeps cycling through
			// the bob table.
			if (!notEqual(this.typeIndex, constants[148]) || !notEqual(this.typeIndex, constants[149]) || !notEqual(this.typeIndex, constants[150]) || isEqual(this.typeIndex, constants[151])) {
				this.facing += constants[4];
				if (isGreater(this.facing, GameScreen.byteData.length - constants[4])) {
					this.facing = (byte)constants[1];
				}
			}
			// The bob offset is added only while facing is above the threshold, so low indices
			// leave yy at posY.
			if (isGreater(this.facing, constants[54])) {
				yy += GameScreen.byteData[this.facing];
			}
			final UnitType lt = levels[this.typeIndex];
			// Whole-image units cache their size from the first image, and only when the field is
			// still zero, so a size set earlier is kept. Composite units get a fixed size on every
			// draw.
			if (isZero(this.accelerating ? 1 : 0)) {
				if (isZero(this.barWidth)) {
					this.barWidth = Painter.getScaledWidth(lt.images[constants[1]]);
				}
				if (isZero(this.bodyHeight)) {
					this.bodyHeight = Painter.getScaledHeight(lt.images[constants[1]]);
				}
			}
			else {
				this.barWidth = constants[41];
				this.bodyHeight = constants[41];
			}
			// The back layer is drawn before the body and the front layer after it, so the body
			// sits between them; reordering these calls changes what overlaps what.
			this.drawBackLayer(screen, this.posX, yy, constants[1]);
			try {
				int dir;
				// A positive direction selects one mirror flag, and any other value, including
				// zero, selects the other.
				if (isPositive(this.direction)) {
					dir = constants[1];
				}
				else {
					dir = constants[5];
				}
				int mirr = dir;
				// This type always uses the same flag as a positive direction, whichever way it
				// faces.
				if (isEqual(this.typeIndex, constants[152])) {
					mirr = constants[1];
				}
				// For these two types in this mode, the image shrinks in stages by time since
				// elapsedMillis. For example, at 500 ms the second branch draws the full width and
				// a reduced height. From 1200 ms on, no body image is drawn at all.
				if ((!notEqual(this.typeIndex, constants[63]) || isEqual(this.typeIndex, constants[64])) && isEqual(this.mode, constants[4])) {
					final long now = System.currentTimeMillis();
					if (isNegative(compareLongs(now - this.elapsedMillis, 400L))) {
						screen.drawScaledRegion(lt.images[this.animId], constants[1], constants[1], Painter.getScaledWidth(lt.images[this.animId]), Painter.getScaledHeight(lt.images[this.animId]), mirr, this.posX, yy, Layers.maxLevel);
					}
					else if (isNegative(compareLongs(now - this.elapsedMillis, 800L))) {
						screen.drawScaledRegion(lt.images[this.animId], constants[1], constants[1], Painter.getScaledWidth(lt.images[this.animId]), constants[3] * Painter.getScaledHeight(lt.images[this.animId]) / constants[6], mirr, this.posX, yy, Layers.maxLevel);
					}
					else if (isNegative(compareLongs(now - this.elapsedMillis, 1200L))) {
						screen.drawScaledRegion(lt.images[this.animId], constants[1], constants[1], Painter.getScaledWidth(lt.images[this.animId]), Painter.getScaledHeight(lt.images[this.animId]) / constants[3], mirr, this.posX, yy, Layers.maxLevel);
					}
					// A three-step effect animation driven by GameLoop.ticks modulo constants[8];
					// residues past the last threshold draw no effect.
					if (isLess(GameLoop.ticks % constants[8], constants[5])) {
						Effects.drawEffect(screen, constants[153], this.posX, yy, constants[1], Layers.maxLevel);
					}
					else if (isLess(GameLoop.ticks % constants[8], constants[2])) {
						Effects.drawEffect(screen, constants[154], this.posX, yy, constants[1], Layers.maxLevel);
					}
					else if (isLess(GameLoop.ticks % constants[8], constants[7])) {
						Effects.drawEffect(screen, constants[155], this.posX, yy, constants[1], Layers.maxLevel);
					}
				}
				else if (isNonZero(this.accelerating ? 1 : 0)) {
					if (isNotNull(this.getType().parts)) {
						// Composite types below this index draw the single fixed frame animId.
						// Those at or above it animate through frameSequence and also draw
						// attachments.
						if (isLess(this.typeIndex, constants[147])) {
							final Frame spart = this.getType().parts[this.animId];
							for (int i = constants[1]; !atLeast(i, spart.offsetsX.length); ++i) {
								final Region sprite = this.getType().regions[spart.regionIds[i]];
								if (isPositive(this.direction)) {
									// Facing right places each region at posX plus its offset.
									// Facing otherwise places it at posX minus the offset,
									// mirrored, and on a different layer.
									screen.drawScaledRegion(this.getType().images[constants[1]], sprite.x, sprite.y, sprite.width, sprite.height, constants[1], this.posX + spart.offsetsX[i], yy + spart.offsetsY[i] - constants[4], constants[21]);
								}
								else {
									screen.drawScaledRegion(this.getType().images[constants[1]], sprite.x, sprite.y, sprite.width, sprite.height, constants[5], this.posX - spart.offsetsX[i], yy + spart.offsetsY[i] - constants[4], constants[25]);
								}
							}
						}
						else {
							try {
								// advance through the frame sequence every other tick
								if (isZero(GameLoop.ticks % constants[5]) && notEqual(this.mode, constants[3])) {
									this.cursor += constants[4];
									if (isGreater(this.cursor, this.getType().frameSequence.length - constants[4])) {
										this.cursor = constants[1];
									}
									this.animId = this.getType().frameSequence[this.cursor];
								}
								final Frame part = this.getType().parts[this.animId];
								for (int i = constants[1]; !atLeast(i, part.offsetsX.length); ++i) {
									// Parts whose visible flag is zero are skipped, so one frame
									// description can hide pieces.
									if (isNonZero(part.visible[i])) {
										final Region reg = this.getType().regions[part.regionIds[i]];
										int srcXF = reg.x;
										int srcYF = reg.y;
										int regW = reg.width;
										int regH = reg.height;
										int dx = part.offsetsX[i];
										final short dy = part.offsetsY[i];
										// clip the region to the sprite sheet
										if (isGreater(srcXF, this.getType().images[constants[1]].getWidth())) {
											srcXF = constants[1];
										}
										if (isGreater(srcYF, this.getType().images[constants[1]].getHeight())) {
											srcYF = constants[1];
										}
										if (isGreater(srcXF + regW, this.getType().images[constants[1]].getWidth())) {
											regW = this.getType().images[constants[1]].getWidth() - srcXF;
										}
										if (isGreater(srcYF + regH, this.getType().images[constants[1]].getHeight())) {
											regH = this.getType().images[constants[1]].getHeight() - srcYF;
										}
										int newMirr;
										if (isEqual(part.flips[i], constants[4])) {
											newMirr = constants[5];
										}
										else {
											newMirr = constants[1];
										}
										final int localMirr = newMirr;
										// Facing this way inverts each part's own flip flag and
										// mirrors its offset about posX. For example, an offset of
										// 5 with width 20 becomes -25, so the part spans -25 to -5
										// instead of 5 to 25.
										if (isEqual(this.direction, constants[4])) {
											if (isEqual(localMirr, constants[5])) {
												newMirr = constants[1];
												dx = -(dx + regW);
											}
											else {
												newMirr = constants[5];
												dx = -(dx + regW);
											}
										}
										// Uses posY rather than yy, so the bob offset does not
										// move composite parts.
										screen.drawScaledRegion(this.getType().images[constants[1]], srcXF, srcYF, regW, regH, newMirr, this.posX + dx, this.posY + dy, constants[1]);
									}
								}
							}
							catch (Exception ex) {
								ex.printStackTrace();
								System.err.println(errorMessages[constants[1]] + this.typeIndex);
							}
							this.drawAttachments(screen);
						}
					}
				}
				else if (isEqual(this.typeIndex, constants[55]) && notEqual(this.mode, constants[8])) {
					screen.drawScaledRegion(lt.images[this.animId], constants[1], constants[1], Painter.getScaledWidth(lt.images[this.animId]), Painter.getScaledHeight(lt.images[this.animId]), mirr, this.posX, yy, Layers.maxLevel);
				}
				else {
					screen.drawScaledRegion(lt.images[this.animId], constants[1], constants[1], Painter.getScaledWidth(lt.images[this.animId]), Painter.getScaledHeight(lt.images[this.animId]), mirr, this.posX, yy, Layers.maxLevel);
				}
				this.drawFrontLayer(screen, this.posX, yy, constants[1]);
			}
			catch (Exception ee) {
				final StackTraceElement[] emsg = ee.getStackTrace();
				final int length = emsg.length;
				int i = constants[1];
				while (!atLeast(i, length)) {
					final StackTraceElement stackTraceElement = emsg[i];
					System.out.println(errorMessages[constants[4]] + stackTraceElement);
					++i;
				}
			}
			int yyLocal = yy;
			// The bar is drawn only for the unit held as GameScreen's anchorUnit, and only outside
			// mode constants[4].
			if (isNotNull(GameScreen.getInstance().anchorUnit) && isNonZero(GameScreen.getInstance().anchorUnit.equals(this) ? 1 : 0) && notEqual(this.mode, constants[4])) {
				if (isNonZero(this.accelerating ? 1 : 0)) {
					int targetMax = this.animFrame;
					if (isLess(targetMax, this.waitTicks)) {
						targetMax = this.waitTicks;
					}
					// The percentage of the maximum, using long arithmetic. For example, waitTicks
					// 30 with animFrame 60 gives 50. With animFrame 20, targetMax is raised to 30,
					// giving 100.
					final int hpPercent = (int)(this.waitTicks * 100L / targetMax);
					int barWidth = this.barWidth;
					int barHeight = constants[2];
					// In this branch accelerating is already true, so the taller, wider bar always
					// applies here.
					if (!notEqual(this.height, constants[4]) || !notEqual(this.height, constants[5]) || !notEqual(this.height, constants[3]) || isNonZero(this.accelerating ? 1 : 0)) {
						barHeight = constants[7];
						barWidth += barWidth / constants[5];
					}
					// Both the background fill and the outline are widened by 2.
					barWidth += 2;
					int hpBarWidth;
					// The filled part scales with hpPercent over constants[60]. It is clamped to
					// at least constants[5], so a nearly empty bar stays visible.
					if (isLess(hpBarWidth = barWidth * hpPercent / constants[60], constants[5])) {
						hpBarWidth = constants[5];
					}
					// These two types draw their overlays raised by constants[21].
					if (!notEqual(this.typeIndex, constants[109]) || isEqual(this.typeIndex, constants[115])) {
						yyLocal = yy - constants[21];
					}
					// These two types show an effect in place of the bar.
					if (!notEqual(this.typeIndex, constants[94]) || !notEqual(this.typeIndex, constants[121])) {
						Effects.drawEffect(screen, constants[157], this.posX, yyLocal - this.bodyHeight, constants[1], constants[34]);
					}
					else {
						// Three passes share one rectangle: the background in colour
						// constants[156], the fill in the colour from getStanceCode(), then an
						// outline in colour constants[1].
						screen.setDrawColor(constants[156]);
						screen.fillScaledRect(this.posX - barWidth / constants[5] - constants[4], yyLocal - this.bodyHeight - constants[13], barWidth, barHeight);
						screen.setDrawColor(this.getStanceCode());
						screen.fillScaledRect(this.posX - barWidth / constants[5] - constants[4], yyLocal - this.bodyHeight - constants[13], hpBarWidth, barHeight);
						screen.setDrawColor(constants[1]);
						screen.drawScaledRect(this.posX - barWidth / constants[5] - constants[4], yyLocal - this.bodyHeight - constants[13], barWidth, barHeight);
					}
				}
				else {
					int targetMax = this.animFrame;
					if (isLess(targetMax, this.waitTicks)) {
						targetMax = this.waitTicks;
					}
					final int hpPercent = (int)(this.waitTicks * 100L / targetMax);
					int barWidth = this.barWidth;
					// Whole-image types above this index use a reduced bar width. The rest of this
					// branch repeats the composite case.
					if (isGreater(this.typeIndex, constants[93])) {
						barWidth = this.barWidth / constants[5];
					}
					int barHeight = constants[2];
					// Here the enlargement applies only for the first three label values, because
					// accelerating is false in this branch.
					if (!notEqual(this.height, constants[4]) || !notEqual(this.height, constants[5]) || !notEqual(this.height, constants[3]) || isNonZero(this.accelerating ? 1 : 0)) {
						barHeight = constants[7];
						barWidth += barWidth / constants[5];
					}
					barWidth += 2;
					int hpBarWidth;
					if (isLess(hpBarWidth = barWidth * hpPercent / constants[60], constants[5])) {
						hpBarWidth = constants[5];
					}
					if (!notEqual(this.typeIndex, constants[109]) || isEqual(this.typeIndex, constants[115])) {
						yyLocal = yy - constants[21];
					}
					if (!notEqual(this.typeIndex, constants[94]) || !notEqual(this.typeIndex, constants[121])) {
						Effects.drawEffect(screen, constants[157], this.posX, yyLocal - this.bodyHeight, constants[1], constants[34]);
					}
					else {
						screen.setDrawColor(constants[156]);
						screen.fillScaledRect(this.posX - barWidth / constants[5] - constants[4], yyLocal - this.bodyHeight - constants[13], barWidth, barHeight);
						screen.setDrawColor(this.getStanceCode());
						screen.fillScaledRect(this.posX - barWidth / constants[5] - constants[4], yyLocal - this.bodyHeight - constants[13], hpBarWidth, barHeight);
						screen.setDrawColor(constants[1]);
						screen.drawScaledRect(this.posX - barWidth / constants[5] - constants[4], yyLocal - this.bodyHeight - constants[13], barWidth, barHeight);
					}
				}
				// The label text comes from Texts.labels[height]. The third value uses the
				// highlight font, and other positive values draw no text. When a label is shown,
				// the airborne marker sits higher to clear it.
				if (isPositive(this.height)) {
					if (isEqual(this.height, constants[4])) {
						TextFont.regular.drawString(screen, Texts.labels[this.height], this.posX, yyLocal - this.bodyHeight - constants[27], constants[5], TextFont.defaultStyle);
					}
					else if (isEqual(this.height, constants[5])) {
						TextFont.regular.drawString(screen, Texts.labels[this.height], this.posX, yyLocal - this.bodyHeight - constants[27], constants[5], TextFont.defaultStyle);
					}
					else if (isEqual(this.height, constants[3])) {
						TextFont.highlight.drawString(screen, Texts.labels[this.height], this.posX, yyLocal - this.bodyHeight - constants[27], constants[5], TextFont.defaultStyle);
					}
					if (isNonZero(this.airborne ? 1 : 0)) {
						Effects.drawEffect(screen, constants[158], this.posX, yyLocal - this.bodyHeight - constants[29], constants[1], constants[34]);
					}
				}
				else if (isNonZero(this.airborne ? 1 : 0)) {
					Effects.drawEffect(screen, constants[158], this.posX, yyLocal - this.bodyHeight - constants[16], constants[1], constants[34]);
				}
			}
			else if (isPositive(this.height)) {
				if (isEqual(this.height, constants[4])) {
					TextFont.regular.drawString(screen, Texts.labels[this.height], this.posX, yy - this.bodyHeight - constants[21], constants[5], TextFont.defaultStyle);
				}
				else if (isEqual(this.height, constants[5])) {
					TextFont.regular.drawString(screen, Texts.labels[this.height], this.posX, yy - this.bodyHeight - constants[21], constants[5], TextFont.defaultStyle);
				}
				else if (isEqual(this.height, constants[3])) {
					TextFont.highlight.drawString(screen, Texts.labels[this.height], this.posX, yy - this.bodyHeight - constants[21], constants[5], TextFont.defaultStyle);
				}
				if (isNonZero(this.airborne ? 1 : 0)) {
					Effects.drawEffect(screen, constants[158], this.posX, yy - this.bodyHeight - constants[23], constants[1], constants[34]);
				}
			}
			else if (isNonZero(this.airborne ? 1 : 0)) {
				Effects.drawEffect(screen, constants[158], this.posX, yy - this.bodyHeight - constants[6], constants[1], constants[34]);
			}
			// The active effect switches between two frames depending on GameLoop.ticks modulo
			// constants[5].
			if (isNonZero(this.active ? 1 : 0)) {
				if (isZero(GameLoop.ticks % constants[5])) {
					Effects.drawEffect(screen, constants[159], this.posX, yy - this.bodyHeight / constants[5], constants[1], constants[3]);
				}
				else {
					Effects.drawEffect(screen, constants[160], this.posX, yy - this.bodyHeight / constants[5], constants[1], constants[3]);
				}
			}
			if (isNonZero(this.blocked ? 1 : 0)) {
				Effects.drawEffect(screen, constants[161], this.posX, yy, constants[1], constants[34]);
			}
			// The armed effect cycles through three frames by ticks modulo constants[7]. Residues
			// that match no case draw nothing on that tick.
			if (isNonZero(this.armed ? 1 : 0)) {
				final int ii = GameLoop.ticks % constants[7];
				if (isNonZero(ii) && notEqual(ii, constants[4])) {
					if (notEqual(ii, constants[5]) && notEqual(ii, constants[3])) {
						if (!notEqual(ii, constants[2]) || isEqual(ii, constants[6])) {
							Effects.drawEffect(screen, constants[162], this.posX, yy - this.bodyHeight - constants[6], constants[1], constants[3]);
						}
					}
					else {
						Effects.drawEffect(screen, constants[163], this.posX, yy - this.bodyHeight - constants[6], constants[1], constants[3]);
					}
				}
				else {
					Effects.drawEffect(screen, constants[164], this.posX, yy - this.bodyHeight - constants[6], constants[1], constants[3]);
				}
			}
			// Each matched residue of ticks modulo constants[17] picks one of four effect frames
			// and one of four anchor points around the body. The points lie left or right of posX
			// by barWidth over constants[5], at different heights. Residues that match none draw
			// nothing.
			if (isNonZero(this.marked ? 1 : 0)) {
				final int ii = GameLoop.ticks % constants[17];
				if (isZero(ii)) {
					Effects.drawEffect(screen, constants[165], this.posX - this.barWidth / constants[5], yy - this.bodyHeight + this.bodyHeight / constants[2], constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[4])) {
					Effects.drawEffect(screen, constants[166], this.posX - this.barWidth / constants[5], yy - this.bodyHeight + this.bodyHeight / constants[2], constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[5])) {
					Effects.drawEffect(screen, constants[167], this.posX - this.barWidth / constants[5], yy - this.bodyHeight + this.bodyHeight / constants[2], constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[3])) {
					Effects.drawEffect(screen, constants[168], this.posX - this.barWidth / constants[5], yy - this.bodyHeight + this.bodyHeight / constants[2], constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[2])) {
					Effects.drawEffect(screen, constants[165], this.posX + this.barWidth / constants[5], yy - this.bodyHeight, constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[6])) {
					Effects.drawEffect(screen, constants[166], this.posX + this.barWidth / constants[5], yy - this.bodyHeight, constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[7])) {
					Effects.drawEffect(screen, constants[167], this.posX + this.barWidth / constants[5], yy - this.bodyHeight, constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[9])) {
					Effects.drawEffect(screen, constants[168], this.posX + this.barWidth / constants[5], yy - this.bodyHeight, constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[8])) {
					Effects.drawEffect(screen, constants[165], this.posX - this.barWidth / constants[5], yy, constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[10])) {
					Effects.drawEffect(screen, constants[166], this.posX - this.barWidth / constants[5], yy, constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[11])) {
					Effects.drawEffect(screen, constants[167], this.posX - this.barWidth / constants[5], yy, constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[12])) {
					Effects.drawEffect(screen, constants[168], this.posX - this.barWidth / constants[5], yy, constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[13])) {
					Effects.drawEffect(screen, constants[165], this.posX + this.barWidth / constants[5], yy - this.bodyHeight / constants[2], constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[14])) {
					Effects.drawEffect(screen, constants[166], this.posX + this.barWidth / constants[5], yy - this.bodyHeight / constants[2], constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[15])) {
					Effects.drawEffect(screen, constants[167], this.posX + this.barWidth / constants[5], yy - this.bodyHeight / constants[2], constants[1], constants[3]);
				}
				else if (isEqual(ii, constants[16])) {
					Effects.drawEffect(screen, constants[168], this.posX + this.barWidth / constants[5], yy - this.bodyHeight / constants[2], constants[1], constants[3]);
				}
			}
		}
		catch (Exception e) {
			System.out.println(errorMessages[constants[5]]);
			final StackTraceElement[] emsg = e.getStackTrace();
			final int length = emsg.length;
			int i = constants[1];
			while (!atLeast(i, length)) {
				final StackTraceElement stackTraceElement = emsg[i];
				System.out.println(errorMessages[constants[3]] + stackTraceElement);
				++i;
			}
		}
	}
}
