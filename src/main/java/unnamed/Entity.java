/*
 * Draws one world entity per call to render, in layers: drawBelow, the sprite, drawAbove, then,
 * when the entity is hovered, a health bar or icon with an optional damage label, and last the
 * blinking icons for the active, crouching, fixed and dying flags. The sprite is one of three
 * kinds: a single image from the definition, a frame built from several image modules, or a sprite
 * that shrinks over time for one state. Rendering also moves animation state forward: frameIndex
 * (bobbing offset from World.bytes), animIndex and currentFrame, all driven by
 * GameLoop.frameCount. Every drawing step reads indices into the shared constants114 table, so
 * that table and defs must be filled before an Entity is built or drawn.
 */
package unnamed;

/**
 * One entity of the world, drawn with its sprite, health bar and status icons.
 */
public final class Entity extends GameObject {

	/** index of this entity's definition in {@link #defs} */
	public int					kind;
	public int					destX;
	/** step counter into {@link World#bytes}, used as a vertical offset */
	private byte				frameIndex;
	public boolean				selected;
	public short				flags;
	/** orientation */
	public int					facing			= Entity.constants114[ 4 ];
	public World				anchor;
	/** current health */
	public int					health;
	/** position in the definition's frame sequence */
	private int					animIndex;
	/** Y in screen pixels. */
	public int					posY;
	/**
	 * Filled in by render from the definition's first image while zero and not animated; forced to
	 * constants114[41] when animated.
	 */
	public int					width;
	public int					destY;
	public int					height;
	public boolean				active;
	/** current state */
	public int					state;
	public boolean				canJump;
	/** X in screen pixels. */
	public int					posX;
	/** type of the damage label to display, 0 for none */
	public short				damage;
	public static BitmapFont	defaultFont;
	public int					baseY;
	/** frame of animation */
	private int					currentFrame;
	/**
	 * Shared integer table that every index lookup in this class reads; render takes every offset,
	 * kind id, icon id and phase value from it.
	 */
	private static int[]		constants114;
	/**
	 * Render compares the time elapsed since this value against 400, 800 and 1200 ms in the
	 * shrinking branch.
	 */
	private long				lastTickTime;
	public boolean				animated;
	public boolean				crouching;
	public boolean				dying;
	/**
	 * Indexed by kind, so kind must be a valid index or render fails in its outer catch.
	 */
	public static EntityDef[]	defs;
	/**
	 * Used with health to scale the health bar; the larger of the two is the full-bar value.
	 */
	public int					attackId;
	public boolean				fixed;
	/**
	 * Prefixes for the diagnostic lines render prints when drawing throws.
	 */
	private static String[]		messages;

	/**
	 * Draws this entity on the given {@link DrawBuffer}.
	 * 
	 * @param buf
	 */
	public final void render ( DrawBuffer buf ) {
		// Any exception anywhere below is caught at the end, so a broken entity only loses its
		// remaining layers instead of stopping the caller's frame.
		try {
			// An invisible entity draws nothing, not even status icons, and its frameIndex does
			// not advance.
			if ( !isNonZero ( isVisible () ? 1 : 0 ) ) {
				return;
			}

			// All later layers use down, except the multi-part frame path at the per-part draw,
			// which positions parts from posY.
			int down = this.posY;
			// For these four kinds frameIndex moves by constants114[4] per render and resets to
			// constants114[1] once it passes the last usable index of World.bytes, so the vertical
			// offset cycles through that table.
			if ( !notEqual ( kind, Entity.constants114[ 148 ] ) || !notEqual ( kind, Entity.constants114[ 149 ] ) || !notEqual ( kind, Entity.constants114[ 150 ] ) || equal ( kind, Entity.constants114[ 151 ] ) ) {
				frameIndex += Entity.constants114[ 4 ];
				if ( greaterThan ( frameIndex, World.bytes.length - Entity.constants114[ 4 ] ) ) {
					frameIndex = ( byte ) Entity.constants114[ 1 ];
				}
			}

			// The offset is added only once frameIndex is above constants114[54]; for other kinds
			// frameIndex never changes, so whatever offset it gives is applied on every frame.
			if ( greaterThan ( frameIndex, Entity.constants114[ 54 ] ) ) {
				down += World.bytes[ frameIndex ];
			}

			// Read once for the single-image paths; the multi-part paths call getDef instead.
			EntityDef def = defs[ kind ];

			// Width and height are filled only while zero, so a size already set is kept; animated
			// entities always get the fixed size constants114[41].
			if ( isZero ( animated ? 1 : 0 ) ) {
				if ( isZero ( this.width ) ) {
					this.width = DrawBuffer.getImageWidth ( def.images[ Entity.constants114[ 1 ] ] );
				}
				if ( isZero ( height ) ) {
					height = DrawBuffer.getImageHeight ( def.images[ Entity.constants114[ 1 ] ] );
				}
			} else {
				this.width = Entity.constants114[ 41 ];
				height = Entity.constants114[ 41 ];
			}

			// drawBelow runs before the sprite at the bobbed position, so its output sits under
			// the sprite.
			drawBelow ( buf, posX, down, Entity.constants114[ 1 ] );
			// Sprite errors are caught here and printed frame by frame, and drawing then goes on
			// to the health bar and status icons; drawAbove is skipped when this block throws.
			try {

				// Sign of facing picks the mirror transform; one kind is always drawn unmirrored.
				int transform = isPositive ( facing ) ? Entity.constants114[ 1 ] : Entity.constants114[ 5 ];

				if ( equal ( kind, Entity.constants114[ 152 ] ) ) {
					transform = Entity.constants114[ 1 ];
				}

				// The sprite is drawn normally unless the kind is one of two specific kinds and
				// state equals constants114[4]; that case takes the shrinking branch further down.
				if ( notEqual ( kind, Entity.constants114[ 63 ] ) && !equal ( kind, Entity.constants114[ 64 ] ) || !equal ( state, Entity.constants114[ 4 ] ) ) {

					if ( isNonZero ( animated ? 1 : 0 ) ) {
						if ( isNotNull ( getDef ().animations ) ) {
							// Kinds below constants114[147] draw every part of the current frame
							// with no enable check, no clamping and no animation advance; a
							// negative facing negates the x offset and swaps transform and anchor.
							if ( lessThan ( kind, Entity.constants114[ 147 ] ) ) {
								AnimFrame frame = getDef ().animations[ currentFrame ];
								for ( int part = Entity.constants114[ 1 ]; !greaterOrEqual ( part, frame.offsetsX.length ); part++ ) {
									EntityDef frameDef = getDef ();
									byte moduleId = frame.moduleIds[ part ];
									ImageModule module = frameDef.modules[ moduleId ];
									if ( isPositive ( facing ) ) {
										buf.drawRegion ( getDef ().images[ Entity.constants114[ 1 ] ], module.x, module.y, module.width, module.height, Entity.constants114[ 1 ], posX + frame.offsetsX[ part ], down + frame.offsetsY[ part ] - Entity.constants114[ 4 ], Entity.constants114[ 21 ] );
									} else {
										buf.drawRegion ( getDef ().images[ Entity.constants114[ 1 ] ], module.x, module.y, module.width, module.height, Entity.constants114[ 5 ], posX - frame.offsetsX[ part ], down + frame.offsetsY[ part ] - Entity.constants114[ 4 ], Entity.constants114[ 25 ] );
									}
								}
							} else {
								// Other animated kinds step through the definition's frame
								// sequence and draw only enabled, clamped parts; drawExtras runs
								// after even if this block throws.
								try {
									// advance the animation every other tick
									if ( isZero ( GameLoop.frameCount % Entity.constants114[ 5 ] ) && notEqual ( state, Entity.constants114[ 3 ] ) ) {
										animIndex += Entity.constants114[ 4 ];
										// animIndex wraps to constants114[1] after the last
										// sequence entry, and currentFrame is looked up through
										// frameSequence, so a sequence may repeat or reorder
										// frames.
										if ( greaterThan ( animIndex, getDef ().frameSequence.length - Entity.constants114[ 4 ] ) ) {
											animIndex = Entity.constants114[ 1 ];
										}
										currentFrame = getDef ().frameSequence[ animIndex ];
									}
									AnimFrame frame = getDef ().animations[ currentFrame ];
									for ( int part = Entity.constants114[ 1 ]; !greaterOrEqual ( part, frame.offsetsX.length ); part++ ) {
										// Parts whose enabled flag is zero are skipped entirely.
										if ( isNonZero ( frame.enabled[ part ] ) ) {
											EntityDef frameDef = getDef ();
											byte moduleId = frame.moduleIds[ part ];
											ImageModule module = frameDef.modules[ moduleId ];
											int srcX = module.x;
											int srcY = module.y;
											int srcW = module.width;
											int srcH = module.height;
											int offsetX = frame.offsetsX[ part ];
											short offsetY = frame.offsetsY[ part ];
											// keep the region inside the image
											if ( greaterThan ( srcX, getDef ().images[ Entity.constants114[ 1 ] ].getWidth () ) ) {
												srcX = Entity.constants114[ 1 ];
											}
											if ( greaterThan ( srcY, getDef ().images[ Entity.constants114[ 1 ] ].getHeight () ) ) {
												srcY = Entity.constants114[ 1 ];
											}
											if ( greaterThan ( srcX + srcW, getDef ().images[ Entity.constants114[ 1 ] ].getWidth () ) ) {
												srcW = getDef ().images[ Entity.constants114[ 1 ] ].getWidth () - srcX;
											}
											if ( greaterThan ( srcY + srcH, getDef ().images[ Entity.constants114[ 1 ] ].getHeight () ) ) {
												srcH = getDef ().images[ Entity.constants114[ 1 ] ].getHeight () - srcY;
											}
											int partTransform;
											// Each part carries its own flip flag, which selects
											// the mirror transform for that part.
											if ( equal ( frame.flips[ part ], Entity.constants114[ 4 ] ) ) {
												partTransform = Entity.constants114[ 5 ];
											} else {
												partTransform = Entity.constants114[ 1 ];
											}
											// When facing equals constants114[4] the part's flip
											// is inverted and its offset moved; for an unflipped
											// part with offsetX 5 and srcW 10, offsetX becomes -(5
											// + 10) = -15.
											if ( equal ( facing, Entity.constants114[ 4 ] ) ) {
												if ( equal ( partTransform, Entity.constants114[ 5 ] ) ) {
													partTransform = Entity.constants114[ 1 ];
													offsetX += srcW;
												} else {
													partTransform = Entity.constants114[ 5 ];
													offsetX = -( offsetX + srcW );
												}
											}
											buf.drawRegion ( getDef ().images[ Entity.constants114[ 1 ] ], srcX, srcY, srcW, srcH, partTransform, posX + offsetX, posY + offsetY, Entity.constants114[ 1 ] );
										}
									}
								} catch ( Exception e ) {
									// The entity's kind is printed with messages[constants114[1]]
									// so the failing definition can be identified.
									e.printStackTrace ();
									System.err.println ( String.valueOf ( new StringBuilder ( Entity.messages[ Entity.constants114[ 1 ] ] ).append ( this.kind ) ) );
								}
								drawExtras ( buf );
							}
						}
					} else if ( equal ( kind, Entity.constants114[ 55 ] ) && notEqual ( state, Entity.constants114[ 8 ] ) ) {
						buf.drawRegion ( def.images[ currentFrame ], Entity.constants114[ 1 ], Entity.constants114[ 1 ], DrawBuffer.getImageWidth ( def.images[ currentFrame ] ), DrawBuffer.getImageHeight ( def.images[ currentFrame ] ), transform, posX, down, Anchors.DEFAULT );

					} else {
						buf.drawRegion ( def.images[ currentFrame ], Entity.constants114[ 1 ], Entity.constants114[ 1 ], DrawBuffer.getImageWidth ( def.images[ currentFrame ] ), DrawBuffer.getImageHeight ( def.images[ currentFrame ] ), transform, posX, down, Anchors.DEFAULT );

					}

				} else {
					// shrink the sprite as time since the last tick grows
					long currentTime;
					// Below 400 ms the full image is drawn, below 800 ms its height times
					// constants114[3] divided by constants114[6], below 1200 ms its height divided
					// by constants114[3]; after that no sprite is drawn, though the icons below
					// still cycle.
					if ( isNegative ( compareLongs ( ( currentTime = System.currentTimeMillis () ) - this.lastTickTime, 400L ) ) ) {
						buf.drawRegion ( def.images[ currentFrame ], Entity.constants114[ 1 ], Entity.constants114[ 1 ], DrawBuffer.getImageWidth ( def.images[ currentFrame ] ), DrawBuffer.getImageHeight ( def.images[ currentFrame ] ), transform, posX, down, Anchors.DEFAULT );

					} else if ( isNegative ( compareLongs ( currentTime - this.lastTickTime, 800L ) ) ) {
						buf.drawRegion ( def.images[ currentFrame ], Entity.constants114[ 1 ], Entity.constants114[ 1 ], DrawBuffer.getImageWidth ( def.images[ currentFrame ] ), Entity.constants114[ 3 ] * DrawBuffer.getImageHeight ( def.images[ currentFrame ] ) / Entity.constants114[ 6 ], transform, posX, down, Anchors.DEFAULT );

					} else if ( isNegative ( compareLongs ( currentTime - this.lastTickTime, 1200L ) ) ) {
						buf.drawRegion ( def.images[ currentFrame ], Entity.constants114[ 1 ], Entity.constants114[ 1 ], DrawBuffer.getImageWidth ( def.images[ currentFrame ] ), DrawBuffer.getImageHeight ( def.images[ currentFrame ] ) / Entity.constants114[ 3 ], transform, posX, down, Anchors.DEFAULT );
					}

					// frameCount modulo constants114[8] picks one of three icons in turn; phases
					// at or above constants114[7] show none.
					if ( lessThan ( GameLoop.frameCount % Entity.constants114[ 8 ], Entity.constants114[ 5 ] ) ) {
						IconSheet.drawIcon ( buf, Entity.constants114[ 153 ], posX, down, Entity.constants114[ 1 ], Anchors.DEFAULT );

					} else if ( lessThan ( GameLoop.frameCount % Entity.constants114[ 8 ], Entity.constants114[ 2 ] ) ) {
						IconSheet.drawIcon ( buf, Entity.constants114[ 154 ], posX, down, Entity.constants114[ 1 ], Anchors.DEFAULT );

					} else if ( lessThan ( GameLoop.frameCount % Entity.constants114[ 8 ], Entity.constants114[ 7 ] ) ) {
						IconSheet.drawIcon ( buf, Entity.constants114[ 155 ], posX, down, Entity.constants114[ 1 ], Anchors.DEFAULT );

					}

				}


				// drawAbove is placed inside the try, so a sprite exception also skips it.
				drawAbove ( buf, posX, down, Entity.constants114[ 1 ] );

			} catch ( Exception exep ) {
				StackTraceElement[] elements = exep.getStackTrace ();
				for ( StackTraceElement element : elements ) {
					System.out.println ( new StringBuilder ( Entity.messages[ Entity.constants114[ 4 ] ] ).append ( element ) );
				}
			}


			// health bar of the hovered entity
			int $down = down;
			// The bar appears only for the entity that equals the world's hover item, and not
			// while state equals constants114[4].
			if ( isNotNull ( World.getInstance ().hoverItem ) && isNonZero ( World.getInstance ().hoverItem.equals ( this ) ? 1 : 0 ) && notEqual ( state, Entity.constants114[ 4 ] ) ) {
				if ( isNonZero ( animated ? 1 : 0 ) ) {

					int mth;
					// The larger of attackId and health is the divisor, so p stays at most 100;
					// for example health 30 and attackId 120 give p = 25; if both are zero the
					// division throws and the outer catch skips all remaining layers.
					if ( lessThan ( mth = attackId, health ) ) {
						mth = health;
					}
					/* percentage */
					int p = ( int ) ( health * 100L / mth );
					int w = this.width;
					int h = Entity.constants114[ 2 ];

					// In this branch animated is true, so this condition always holds and the
					// taller, widened bar is always used.
					if ( !notEqual ( damage, Entity.constants114[ 4 ] ) || !notEqual ( damage, Entity.constants114[ 5 ] ) || !notEqual ( damage, Entity.constants114[ 3 ] ) || isNonZero ( animated ? 1 : 0 ) ) {
						h = Entity.constants114[ 7 ];
						w += w / Entity.constants114[ 5 ];
					}
					// Two extra pixels widen the bar beyond the sprite-based width.
					w += 2;
					int size;
					// Fill length is w * p / constants114[60], raised to at least constants114[5]
					// so a nearly empty bar still shows.
					if ( lessThan ( size = w * p / Entity.constants114[ 60 ], Entity.constants114[ 5 ] ) ) {
						size = Entity.constants114[ 5 ];
					}

					// Two kinds raise the bar and its label by constants114[21].
					if ( !notEqual ( kind, Entity.constants114[ 109 ] ) || equal ( kind, Entity.constants114[ 115 ] ) ) {
						$down = down - Entity.constants114[ 21 ];
					}


					// Two kinds show an icon above the sprite instead of a bar.
					if ( notEqual ( kind, Entity.constants114[ 94 ] ) && notEqual ( kind, Entity.constants114[ 121 ] ) ) {

						/** BG */
						buf.setColor ( Entity.constants114[ 156 ] );
						// Background, status-colored fill and border share the same left edge,
						// posX - w / constants114[5] - constants114[4], and top, $down - height -
						// constants114[13]; only the fill uses size as its width.
						buf.fillRect ( posX - w / Entity.constants114[ 5 ] - Entity.constants114[ 4 ], $down - height - Entity.constants114[ 13 ], w, h );

						/** FG */
						buf.setColor ( this.getStatus () );
						buf.fillRect ( posX - w / Entity.constants114[ 5 ] - Entity.constants114[ 4 ], $down - height - Entity.constants114[ 13 ], size, h );

						/** BORDER */
						buf.setColor ( Entity.constants114[ 1 ] );
						buf.drawRect ( posX - w / Entity.constants114[ 5 ] - Entity.constants114[ 4 ], $down - height - Entity.constants114[ 13 ], w, h );
					} else {	

						IconSheet.drawIcon ( buf, Entity.constants114[ 157 ], posX, $down - height, Entity.constants114[ 1 ], Entity.constants114[ 34 ] );
					}
				} else {
					// Non-animated entities use the same bar layout, with two differences: kinds
					// above constants114[93] start from a narrower base width, and the taller bar
					// depends only on damage.
					int mth;
					if ( lessThan ( mth = attackId, health ) ) {
						mth = health;
					}
					/* percentage */
					int p = ( int ) ( health * 100L / mth );
					int w = this.width;

					if ( greaterThan ( kind, Entity.constants114[ 93 ] ) ) {
						w = this.width / Entity.constants114[ 5 ];
					}
					int h = Entity.constants114[ 2 ];

					if ( !notEqual ( damage, Entity.constants114[ 4 ] ) || !notEqual ( damage, Entity.constants114[ 5 ] ) || !notEqual ( damage, Entity.constants114[ 3 ] ) || isNonZero ( animated ? 1 : 0 ) ) {
						h = Entity.constants114[ 7 ];
						w += w / Entity.constants114[ 5 ];
					}
					w += 2;
					int size;
					if ( lessThan ( size = w * p / Entity.constants114[ 60 ], Entity.constants114[ 5 ] ) ) {
						size = Entity.constants114[ 5 ];
					}

					if ( !notEqual ( kind, Entity.constants114[ 109 ] ) || equal ( kind, Entity.constants114[ 115 ] ) ) {
						$down = down - Entity.constants114[ 21 ];
					}

					if ( notEqual ( kind, Entity.constants114[ 94 ] ) && notEqual ( kind, Entity.constants114[ 121 ] ) ) {
						/** BG */
						buf.setColor ( Entity.constants114[ 156 ] );
						buf.fillRect ( posX - w / Entity.constants114[ 5 ] - Entity.constants114[ 4 ], $down - height - Entity.constants114[ 13 ], w, h );

						/** FG */
						buf.setColor ( this.getStatus () );
						buf.fillRect ( posX - w / Entity.constants114[ 5 ] - Entity.constants114[ 4 ], $down - height - Entity.constants114[ 13 ], size, h );

						/** BORDER */
						buf.setColor ( Entity.constants114[ 1 ] );
						buf.drawRect ( posX - w / Entity.constants114[ 5 ] - Entity.constants114[ 4 ], $down - height - Entity.constants114[ 13 ], w, h );
					} else {	

						IconSheet.drawIcon ( buf, Entity.constants114[ 157 ], posX, $down - height, Entity.constants114[ 1 ], Entity.constants114[ 34 ] );
					}

				}

				/* damage label */
				if ( isPositive ( damage ) ) {
					if ( equal ( damage, Entity.constants114[ 4 ] ) ) {
						Fonts.mainFont.drawString ( buf, Texts.labels[ damage ], posX, $down - height - Entity.constants114[ 27 ], Entity.constants114[ 5 ], Fonts.ANCHOR );
					} else if ( equal ( damage, Entity.constants114[ 5 ] ) ) {
						Fonts.mainFont.drawString ( buf, Texts.labels[ damage ], posX, $down - height - Entity.constants114[ 27 ], Entity.constants114[ 5 ], Fonts.ANCHOR );
					} else if ( equal ( damage, Entity.constants114[ 3 ] ) ) {
						Fonts.altFont.drawString ( buf, Texts.labels[ damage ], posX, $down - height - Entity.constants114[ 27 ], Entity.constants114[ 5 ], Fonts.ANCHOR );
					}

					// With a label shown, the canJump icon sits higher, at constants114[29]
					// instead of constants114[16], so the two do not overlap.
					if ( isNonZero ( canJump ? 1 : 0 ) ) {
						IconSheet.drawIcon ( buf, Entity.constants114[ 158 ], posX, $down - height - Entity.constants114[ 29 ], Entity.constants114[ 1 ], Entity.constants114[ 34 ] );
					}
				} else if ( isNonZero ( canJump ? 1 : 0 ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 158 ], posX, $down - height - Entity.constants114[ 16 ], Entity.constants114[ 1 ], Entity.constants114[ 34 ] );
				}
			} else {

				/* damage label */
				if ( isPositive ( damage ) ) {
					if ( equal ( damage, Entity.constants114[ 4 ] ) ) {
						Fonts.mainFont.drawString ( buf, Texts.labels[ damage ], posX, down - height - Entity.constants114[ 21 ], Entity.constants114[ 5 ], Fonts.ANCHOR );
					} else if ( equal ( damage, Entity.constants114[ 5 ] ) ) {
						Fonts.mainFont.drawString ( buf, Texts.labels[ damage ], posX, down - height - Entity.constants114[ 21 ], Entity.constants114[ 5 ], Fonts.ANCHOR );
					} else if ( equal ( damage, Entity.constants114[ 3 ] ) ) {
						Fonts.altFont.drawString ( buf, Texts.labels[ damage ], posX, down - height - Entity.constants114[ 21 ], Entity.constants114[ 5 ], Fonts.ANCHOR );
					}

					if ( isNonZero ( canJump ? 1 : 0 ) ) {
						IconSheet.drawIcon ( buf, Entity.constants114[ 158 ], posX, down - height - Entity.constants114[ 23 ], Entity.constants114[ 1 ], Entity.constants114[ 34 ] );
					}
				} else if ( isNonZero ( canJump ? 1 : 0 ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 158 ], posX, down - height - Entity.constants114[ 6 ], Entity.constants114[ 1 ], Entity.constants114[ 34 ] );
				}
			}



			// An active entity switches between two icons on each tick, chosen by frameCount
			// modulo constants114[5].
			if ( isNonZero ( active ? 1 : 0 ) ) {
				/* alternates every tick */
				if ( isZero ( GameLoop.frameCount % Entity.constants114[ 5 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 159 ], posX, down - height / Entity.constants114[ 5 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else {
					IconSheet.drawIcon ( buf, Entity.constants114[ 160 ], posX, down - height / Entity.constants114[ 5 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );

				}
			}

			// crouching
			if ( isNonZero ( crouching ? 1 : 0 ) ) {
				IconSheet.drawIcon ( buf, Entity.constants114[ 161 ], posX, down, Entity.constants114[ 1 ], Entity.constants114[ 34 ] );
			}

			// phase is frameCount modulo constants114[7]: zero or constants114[4] draws one icon,
			// constants114[5] or constants114[3] a second, constants114[2] or constants114[6] a
			// third, and any other phase draws nothing.
			if ( isNonZero ( fixed ? 1 : 0 ) ) {
				int phase;
				if ( isNonZero ( phase = GameLoop.frameCount % Entity.constants114[ 7 ] ) && notEqual ( phase, Entity.constants114[ 4 ] ) ) {
					if ( notEqual ( phase, Entity.constants114[ 5 ] ) && notEqual ( phase, Entity.constants114[ 3 ] ) ) {
						if ( !notEqual ( phase, Entity.constants114[ 2 ] ) || equal ( phase, Entity.constants114[ 6 ] ) ) {
							IconSheet.drawIcon ( buf, Entity.constants114[ 162 ], posX, down - height - Entity.constants114[ 6 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
						}

					} else {
						IconSheet.drawIcon ( buf, Entity.constants114[ 163 ], posX, down - height - Entity.constants114[ 6 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
					}
				} else {
					IconSheet.drawIcon ( buf, Entity.constants114[ 164 ], posX, down - height - Entity.constants114[ 6 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				}
			}

			// dying
			if ( isNonZero ( dying ? 1 : 0 ) ) {
				// Sixteen phase values of frameCount modulo constants114[17] cycle the same four
				// icons through four positions: left lower, upper right, bottom left and right
				// middle; a phase with no branch draws nothing.
				int phase = GameLoop.frameCount % Entity.constants114[ 17 ];
				if ( isZero ( phase ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 165 ], posX - this.width / Entity.constants114[ 5 ], down - height + height / Entity.constants114[ 2 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 4 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 166 ], posX - this.width / Entity.constants114[ 5 ], down - height + height / Entity.constants114[ 2 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 5 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 167 ], posX - this.width / Entity.constants114[ 5 ], down - height + height / Entity.constants114[ 2 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 3 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 168 ], posX - this.width / Entity.constants114[ 5 ], down - height + height / Entity.constants114[ 2 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );

					// right above
				} else if ( equal ( phase, Entity.constants114[ 2 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 165 ], posX + this.width / Entity.constants114[ 5 ], down - height, Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 6 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 166 ], posX + this.width / Entity.constants114[ 5 ], down - height, Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 7 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 167 ], posX + this.width / Entity.constants114[ 5 ], down - height, Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 9 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 168 ], posX + this.width / Entity.constants114[ 5 ], down - height, Entity.constants114[ 1 ], Entity.constants114[ 3 ] );

					// bottom left
				} else if ( equal ( phase, Entity.constants114[ 8 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 165 ], posX - this.width / Entity.constants114[ 5 ], down, Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 10 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 166 ], posX - this.width / Entity.constants114[ 5 ], down, Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 11 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 167 ], posX - this.width / Entity.constants114[ 5 ], down, Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 12 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 168 ], posX - this.width / Entity.constants114[ 5 ], down, Entity.constants114[ 1 ], Entity.constants114[ 3 ] );

					// right
				} else if ( equal ( phase, Entity.constants114[ 13 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 165 ], posX + this.width / Entity.constants114[ 5 ], down - height / Entity.constants114[ 2 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 14 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 166 ], posX + this.width / Entity.constants114[ 5 ], down - height / Entity.constants114[ 2 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 15 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 167 ], posX + this.width / Entity.constants114[ 5 ], down - height / Entity.constants114[ 2 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				} else if ( equal ( phase, Entity.constants114[ 16 ] ) ) {
					IconSheet.drawIcon ( buf, Entity.constants114[ 168 ], posX + this.width / Entity.constants114[ 5 ], down - height / Entity.constants114[ 2 ], Entity.constants114[ 1 ], Entity.constants114[ 3 ] );
				}
			}

		} catch ( Exception e ) {
			// messages[constants114[5]] is printed first, then each stack frame with the
			// messages[constants114[3]] prefix, and the render call returns normally.
			System.out.println ( Entity.messages[ Entity.constants114[ 5 ] ] );

			StackTraceElement[] elements = e.getStackTrace ();
			for ( StackTraceElement element : elements ) {
				System.out.println ( new StringBuilder ( Entity.messages[ Entity.constants114[ 3 ] ] ).append ( element ) );
			}
		}

	}
}
