/*
 * Configures and draws a world actor kept in World.npcs, on top of Actor. The static block
 * registers the class and fills consts, the index and value table every method reads, so it must
 * run before any instance exists. The constructor takes its per-type record from the static frames
 * array. initConfig picks an overlay effect from the player's stats, the quest progress and
 * World.currentKind() whenever none is set. paint draws the body, the looping overlay and the name
 * label, and updatePosition2 drops every overlay so the next initConfig chooses again.
 */
package g;

public final class Npc extends Actor
{
	static
	{
		Static.regClass(83);
		cinitclone();
	}
	
	/**
	 * Per-type records, indexed by the constructor's last argument; they must be filled before any
	 * Npc is built, and clears() sets the array to null.
	 */
	public static NpcInfo[] frames;
	
	public NpcInfo spriteInfo;
	
	/**
	 * k and l become the position, i the state that paint compares with 15, and i1 must be a valid
	 * index into frames.
	 */
	public Npc(int j, int i, int k, int l, int i1)
	{
		posX = k;
		posY = l;
		state = i;
		spriteInfo = frames[i1];
	}
	
	@Override
	public final void initConfig()
	{
		// The selection runs only while overlay is null; once chosen, the overlay is kept until
		// updatePosition2 clears it.
		if(isNull(overlay))
		{
			byte[] table;
			
			// kinds indexed by the player's stats slot
			byte[] bytes;
			// Seven entries: slot 0 maps to -1 and slots 1-2, 3-4 and 5-6 map to 9, 10 and 11, so
			// a slot outside 0..6 throws at the lookup below.
			bytes = new byte[consts[2]];
			bytes[consts[0]] = (byte) consts[1];
			bytes[consts[3]] = (byte) consts[4];
			bytes[consts[5]] = (byte) consts[4];
			bytes[consts[6]] = (byte) consts[7];
			bytes[consts[8]] = (byte) consts[7];
			bytes[consts[9]] = (byte) consts[10];
			bytes[consts[11]] = (byte) consts[10];
			table = bytes;
			
			// The helper names read backwards here: isLess means at least and greaterThan means at
			// most, so this needs frameCount4 of 9 or 10, a positive slot and a table entry equal
			// to this kind. For example slot 3, kind 10 and frameCount4 9 enter.
			if(isLess(Actor.getPlayer().frameCount4, consts[4]) && greaterThan(Actor.getPlayer().frameCount4, consts[7]) && resetByFlag(Actor.getPlayer().stats.slot) && isEqual(table[Actor.getPlayer().stats.slot], spriteInfo.kind))
			{
				if(isNotNull(Actor.getPlayer().quest))
				{
					if(isNotNull(Actor.getPlayer().quest))
					{
						// With a quest, only its last step (step + 1 equals steps.length) gets
						// effect 62; earlier steps leave overlay null, so the test repeats on the
						// next call.
						if(!diffIndex(Actor.getPlayer().quest.step + consts[3], Actor.getPlayer().quest.steps.length))
						{
							overlay = World.effects[consts[12]];
							// Priority 0 starts the overlay animation at its first cell; paint
							// skips the overlay while priority is negative.
							priority = consts[0];
						}
					}
				}
				else
				{
					// With no quest, the effect at index 57 is used.
					overlay = World.effects[consts[13]];
					priority = consts[0];
				}
			}
			else
			{
				// The branch re-reads the world's current kind and compares it with this actor's
				// kind.
				World.refresh();
				byte v = World.currentKind();
				
				// A quest with equal kinds picks 62 on the last step and 57 otherwise. No quest
				// with equal kinds picks 57, and differing kinds leave overlay null.
				if(isNotNull(Actor.getPlayer().quest) || diffIndex(v, spriteInfo.kind))
				{
					if(isNotNull(Actor.getPlayer().quest))
					{
						if(diffIndex(v, spriteInfo.kind))
						{
							// another kind is active, the overlay stays unset
						}
						else
						{
							if(isEqual(Actor.getPlayer().quest.step + consts[3], Actor.getPlayer().quest.steps.length))
							{
								overlay = World.effects[consts[12]];
							}
							else
							{
								overlay = World.effects[consts[13]];
							}
							
							priority = consts[0];
						}
					}
				}
				else
				{
					overlay = World.effects[consts[13]];
					priority = consts[0];
				}
			}
		}
		
		// The base configuration runs on every call, whether or not an overlay was chosen.
		super.initConfig();
	}
	
	@Override
	public final void paint(GraphicsContext g)
	{
		// Nothing is drawn unless isMoving() is true and state is not 15. While burstLevel is
		// nonzero, the base Actor drawing replaces everything below.
		if(isNonZero25(isMoving() ? consts[3] : 0) && diffIndex(state, consts[14]))
		{
			if(isNonZero25(burstLevel))
			{
				super.paint(g);
				return;
			}
			
			if(isNotNull(spriteInfo))
			{
				// Kinds 13, 31 and 27 each draw one fixed image (1060, 1291 or 1224). Image 988
				// sits above the head when the player's inventory equals this actor, and kind 13
				// also prints GameData.counter 12 pixels plus a font height above posY.
				if(isEqual(spriteInfo.kind, consts[15]))
				{
					if(isNotNull(Actor.getPlayer().inventory) && isNonZero25(Actor.getPlayer().inventory.equals(this) ? consts[3] : 0))
					{
						ImageCache.drawImage(g, consts[16], posX, posY - anchorY - consts[3], consts[0], consts[17]);
					}
					
					ImageCache.drawImage(g, consts[18], posX, posY, consts[0], consts[17]);
					BitmapFont.smallFont.drawString(g, String.valueOf(GameData.counter), posX, posY - consts[7] - consts[5] - BitmapFont.defaultFont.getHeight(), consts[5]);
					
					return;
				}
				
				if(isEqual(spriteInfo.kind, consts[19]))
				{
					if(isNotNull(Actor.getPlayer().inventory) && isNonZero25(Actor.getPlayer().inventory.equals(this) ? consts[3] : 0))
					{
						ImageCache.drawImage(g, consts[16], posX, posY - anchorY - consts[3], consts[0], consts[17]);
					}
					
					ImageCache.drawImage(g, consts[20], posX, posY, consts[0], consts[17]);
					
					return;
				}
				
				if(isEqual(spriteInfo.kind, consts[21]))
				{
					if(isNotNull(Actor.getPlayer().inventory) && isNonZero25(Actor.getPlayer().inventory.equals(this) ? consts[3] : 0))
					{
						ImageCache.drawImage(g, consts[16], posX, posY - anchorY - consts[3], consts[0], consts[17]);
					}
					
					ImageCache.drawImage(g, consts[22], posX, posY, consts[0], consts[17]);
					
					return;
				}
				
				// Three parts are layered in the order secondIndex, thirdIndex, firstIndex.
				// frameOffsets[baseOffset][part] holds the cell index at [0] and the x and y
				// offsets at [1] and [2].
				SpriteSet li = World.spriteSets[spriteInfo.secondIndex];
				SpriteSet dh = World.spriteSets[spriteInfo.thirdIndex];
				SpriteSet n = World.spriteSets[spriteInfo.firstIndex];
				
				// Facing 1 adds the x offsets. Any other facing subtracts both the frame and cell
				// x offsets, mirroring around posX, and passes 2 and 24 instead of 0 and 0. For
				// example, frame x 5 and cell offsetX 3 draw at posX+8 or at posX-8.
				if(isEqual(facing, consts[3]))
				{
					ImageCache.drawImage(g, li.cells[Actor.frameOffsets[baseOffset][consts[0]][consts[0]]].imageId, 
									posX + Actor.frameOffsets[baseOffset][consts[0]][consts[3]] + li.cells[Actor.frameOffsets[baseOffset][consts[0]][consts[0]]].offsetX, 
									posY - Actor.frameOffsets[baseOffset][consts[0]][consts[5]] + li.cells[Actor.frameOffsets[baseOffset][consts[0]][consts[0]]].offsetY, 
									consts[0], consts[0]);
					
					ImageCache.drawImage(g, dh.cells[Actor.frameOffsets[baseOffset][consts[3]][consts[0]]].imageId, 
									posX + Actor.frameOffsets[baseOffset][consts[3]][consts[3]] + dh.cells[Actor.frameOffsets[baseOffset][consts[3]][consts[0]]].offsetX, 
									posY - Actor.frameOffsets[baseOffset][consts[3]][consts[5]] + dh.cells[Actor.frameOffsets[baseOffset][consts[3]][consts[0]]].offsetY, 
									consts[0], consts[0]);
					
					ImageCache.drawImage(g, n.cells[Actor.frameOffsets[baseOffset][consts[5]][consts[0]]].imageId, 
									posX + Actor.frameOffsets[baseOffset][consts[5]][consts[3]] + n.cells[Actor.frameOffsets[baseOffset][consts[5]][consts[0]]].offsetX, 
									posY - Actor.frameOffsets[baseOffset][consts[5]][consts[5]] + n.cells[Actor.frameOffsets[baseOffset][consts[5]][consts[0]]].offsetY, 
									consts[0], consts[0]);
				}
				else
				{
					ImageCache.drawImage(g, li.cells[Actor.frameOffsets[baseOffset][consts[0]][consts[0]]].imageId, 
									posX - Actor.frameOffsets[baseOffset][consts[0]][consts[3]] - li.cells[Actor.frameOffsets[baseOffset][consts[0]][consts[0]]].offsetX, 
									posY - Actor.frameOffsets[baseOffset][consts[0]][consts[5]] + li.cells[Actor.frameOffsets[baseOffset][consts[0]][consts[0]]].offsetY, 
									consts[5], consts[23]);
					
					ImageCache.drawImage(g, dh.cells[Actor.frameOffsets[baseOffset][consts[3]][consts[0]]].imageId, 
									posX - Actor.frameOffsets[baseOffset][consts[3]][consts[3]] - dh.cells[Actor.frameOffsets[baseOffset][consts[3]][consts[0]]].offsetX, 
									posY - Actor.frameOffsets[baseOffset][consts[3]][consts[5]] + dh.cells[Actor.frameOffsets[baseOffset][consts[3]][consts[0]]].offsetY, 
									consts[5], consts[23]);
					
					ImageCache.drawImage(g, n.cells[Actor.frameOffsets[baseOffset][consts[5]][consts[0]]].imageId, 
									posX - Actor.frameOffsets[baseOffset][consts[5]][consts[3]] - n.cells[Actor.frameOffsets[baseOffset][consts[5]][consts[0]]].offsetX, 
									posY - Actor.frameOffsets[baseOffset][consts[5]][consts[5]] + n.cells[Actor.frameOffsets[baseOffset][consts[5]][consts[0]]].offsetY, 
									consts[5], consts[23]);
				}
				
				// The overlay is drawn only with priority at least 0, an overlay set and
				// burstLevel zero, so the -1 from updatePosition2 hides it.
				if(isNonNegative(priority))
				{
					if(isNotNull(overlay))
					{
						if(isZero(burstLevel))
						{
							ImageCache.drawImage(g, overlay.cells[priority].image, 
											posX + overlay.cells[priority].x, 
											posY + overlay.cells[priority].y, 
											consts[0], consts[6]
											);
							
							// advance the overlay animation every second frame
							if(isZero(GameCanvas.frameCounter % consts[5]))
							{
								priority = priority + consts[3];
								
								// Priority wraps to cell 0 once it reaches the cell count; with 4
								// cells it steps 0,1,2,3,0, moving on even frameCounter values.
								if(isLess(priority, overlay.cells.length))
								{
									priority = consts[0];
								}
							}
						}
					}
				}
				
				// For the selected actor, the imageId label sits 7 pixels plus a font height above
				// the anchor and marker 988 sits 2 above it; otherwise the label is 3 pixels plus
				// a font height above.
				if(isNotNull(Actor.getPlayer().inventory) && isNonZero25(Actor.getPlayer().inventory.equals(this) ? consts[3] : 0))
				{
					BitmapFont.nameFont.drawStringColored(g, 
								spriteInfo.imageId,
								posX,
								posY - anchorY - BitmapFont.defaultFont.getHeight() - consts[2],
								consts[5],
								BitmapFont.nameColor
								);
					
					ImageCache.drawImage(g, consts[16], posX, posY - anchorY - consts[5], consts[0], consts[17]);
				}
				else
				{
					BitmapFont.nameFont.drawStringColored(g, 
							spriteInfo.imageId,
							posX,
							posY - anchorY - consts[6] - BitmapFont.defaultFont.getHeight(),
							consts[5],
							BitmapFont.nameColor
							);
				}
			}
		}
	}
	
	/**
	 * True when checkedField is at most from.
	 */
	private static boolean greaterThan(int checkedField, int from) 
	{
		return checkedField <= from;
	}

	/**
	 * True only for a positive value.
	 */
	private static boolean resetByFlag(int checkedField) 
	{
		return checkedField > 0;
	}

	/**
	 * True when checkedField is at least from.
	 */
	private static boolean isLess(int checkedField, int from) 
	{
		return checkedField >= from;
	}

	private static boolean isNonZero25(int checkedField) 
	{
		return checkedField != 0;
	}

	private static boolean diffIndex(int checkedField, int from) 
	{
		return checkedField != from;
	}

	private static boolean isEqual(int first, int second) 
	{
		return first == second;
	}

	private static boolean isZero(int checkedField) 
	{
		return checkedField == 0;
	}

	private static boolean isNonNegative(int checkedField) 
	{
		return checkedField >= 0;
	}

	private static boolean isNull(Object checkedObject) 
	{
		return checkedObject == null;
	}

	private static boolean isNotNull(Object checkedObject) 
	{
		return checkedObject != null;
	}

	public static void cinitclone()
	{
		getStepX();
	}
	
	// index and value table used throughout this class
	private static void getStepX()
	{
		// Entries serve both as array indexes (0, 1, 2, 3) and as literal values such as effect
		// indexes and image ids, so changing one entry affects both uses.
		consts = new int[24];
		
		consts[0] = 0;
		consts[1] = -1;
		consts[2] = 7;
		consts[3] = 1;
		consts[4] = 9;
		consts[5] = (-2 + 4);
		consts[6] = 3;
		consts[7] = 10;
		consts[8] = 4;
		consts[9] = 5;
		consts[10] = 11;
		consts[11] = 6;
		consts[12] = 62;
		consts[13] = 57;
		consts[14] = 15;
		consts[15] = 13;
		consts[16] = 988;
		consts[17] = 33;
		consts[18] = 1060;
		consts[19] = 31;
		consts[20] = 1291;
		consts[21] = 27;
		consts[22] = 1224;
		consts[23] = 24;
	}
	
	
	public static void updatePosition2()
	{
		// The loop runs while i < size. Each element is cast to Npc, so World.npcs must hold only
		// Npc objects.
		for(int i = consts[0]; !isLess(i, World.npcs.size()); i++)
		{
			Npc ie = (Npc) World.npcs.elementAt(i);
			
			ie.overlay = null;
			// -1 makes paint skip the overlay, and the null overlay makes the next initConfig
			// choose again.
			ie.priority = consts[1];
		}
	}
	
	public static void clears()
	{
		// Afterwards, constructing, initConfig, paint and updatePosition2 throw until both arrays
		// are filled again.
		frames = null;
		consts = null;
	}
	
	/**
	 * It is assigned from the static block above; with no initializer, this later declaration does
	 * not reset it.
	 */
	private static int consts[]; 
}
