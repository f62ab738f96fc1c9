/*
 * Holds one character's state (position, facing, health, animation counters, inventory and
 * equipment), draws it in layers and does inventory bookkeeping. All of it reads constants from
 * the static numbers and texts tables. getModfrom copies status and health from a packet. The draw
 * methods combine facing, orientation and offsets into screen coordinates and frame indices for
 * SpriteRenderer and cached Model objects. mergeInventory combines and compacts the inventory
 * array in place. purgeModelCache evicts entries from the static model cache by age.
 */
package game;
import java.util.Enumeration;

public class GameCharacter extends Entity {
	private static ModelCache modelCache;
	public static boolean frozen;
	public static boolean hidden;
	private int extraOffsetX;
	public static boolean muted;
	public CharacterInfo info;
	public long lastUpdate;
	public long lastAction;
	public int groupId;
	public int posY;
	public int mapId;
	public int level;
	public short effectModelId;
	private short[] actionFrames;
	public short typeId;
	public static boolean ready;
	public short bodyModelId;
	private byte direction;
	public boolean riding;
	public short pendingState;
	public static int instanceCount;
	private int offsetY;
	public int points;
	public long expiresAt;
	public int rank;
	public static boolean loaded;
	private int headOffsetX;
	public byte stance;
	public int animState;
	public ItemStack[] equipment;
	public short secondaryId;
	public static boolean busy;
	private int shadowFrame;
	public static boolean selected;
	public int maxHp;
	private int actionIndex;
	public ItemStack[] inventory;
	public int iconIndex;
	public boolean carrying;
	private int accessoryOffsetY;
	public short altBodyModelId;
	private static String[] texts;
	public int moveState;
	public int status;
	private static int[] numbers;
	public short mountModelId;
	public int hp;
	/**
	 * Indexed as [animState][row][component]: in drawSprite, component numbers[0] selects the body
	 * cell, numbers[5] is an x offset and numbers[10] a y offset.
	 */
	public static int[][][] frameOffsets;
	private int shadowType;
	private int accessoryShift;
	private int walkFrame;
	private int orientation;
	public int facing;
	public int posX;
	public boolean seated;
	private int headShift;
	public short iconState;
	/**
	 * Animation counter advanced by drawEffect. It stays below the divisor computed there.
	 */
	private byte cycle;
	private int[][] shadowSprites;
	private int headOffsetY;
	
	
	/**
	 * Reads one byte into status, then two ints into hp and maxHp, so the read order must match
	 * the packet layout. If a read fails, the fields already read keep their new values and a
	 * message from texts is printed.
	 */
	public final void getModfrom(Packet mmi) {
		try {
			this.status = mmi.getReader().readByte();
			this.hp = mmi.getReader().readInt();
			this.maxHp = mmi.getReader().readInt();
		} catch (Exception ne) {
		    ne.printStackTrace();
			System.out.println(texts[numbers[4]]);
		}
	}
	
	/**
	 * Paints in a fixed order: body cell, optional icon, shadow, body or head, alt body or
	 * accessory, then effect. Each later layer covers the earlier ones.
	 */
	private void drawSprite(Screen g, Animation body, Animation v2, int[] icons) {
		int type = numbers[10];
		int xOffset = numbers[51];
		// Facing equal to numbers[5] switches both the draw type and the x offset to numbers[0];
		// the same test picks flip further down.
		if (matches(this.facing, numbers[5])) {
			type = numbers[0];
			xOffset = numbers[0];
		}
		if (isNotNull(body)) {

			// Both cell offsets are read from the cell chosen by frameOffsets. The x part is
			// multiplied by facing, so the same offsets mirror when facing changes sign. animState
			// must be a valid first index of frameOffsets.
			SpriteRenderer.draw(g, body.cells[frameOffsets[animState][numbers[8]][numbers[0]]].spriteId,
					posX + (frameOffsets[animState][numbers[8]][numbers[5]] + body.cells
					[frameOffsets[animState][numbers[8]][numbers[0]]].offsetX) * this.facing,
					posY - frameOffsets[animState][numbers[8]][numbers[10]] + body.cells
							[frameOffsets[animState][numbers[8]][numbers[0]]].offsetY - numbers[37] + this.offsetY,
					type, xOffset);
		}
		
		// The icon needs a non-null array and iconState equal to numbers[54], and iconIndex must
		// lie inside icons.
		if (isNotNull(icons) && matches(this.iconState, numbers[54])) {
			SpriteRenderer.draw(g, icons[this.iconIndex], posX + this.headOffsetX +
					(this.headShift + numbers[12]) * this.facing,
					posY - SpriteRenderer.heightOf(headFrame()) -
					numbers[48] + this.headOffsetY + this.offsetY,
					type, numbers[29]);
		}
		int flip = numbers[40];
		if (matches(this.facing, numbers[5])) {
			flip = numbers[7];
		}

		
		// The shadow is drawn with no null check, so shadowSprites, shadowType and shadowFrame
		// must always be valid.
		SpriteRenderer.draw(g, this.shadowSprites[this.shadowType][this.shadowFrame], posX, posY, type, numbers[18]);
		// A body model id above numbers[54] selects model drawing; otherwise a plain head sprite
		// is drawn. The alt body and accessory below follow the same pattern.
		if (greaterThan(this.bodyModelId, numbers[54])) {
			this.drawBody(g, posX + flip + this.shiftX(), posY - numbers[47]
                    + this.offsetY - shiftY(), numbers[5]);
		} else {
		    SpriteRenderer.draw(g, this.headSprite(), posX + this.headOffsetX +
                    this.headShift * this.facing, posY - SpriteRenderer.heightOf
                    (headFrame()) - numbers[24] + this.headOffsetY + this.offsetY, type, numbers[18]);
		    
		}
		
		
		if (greaterThan(this.altBodyModelId, numbers[54])) {
			this.drawAltBody(g, posX + flip + this.shiftX(),
				posY - numbers[47] + this.offsetY - shiftY(), numbers[5]);
		} else {
			// v2 is read without a check, so callers must pass a non-null v2 whenever
			// altBodyModelId is not above numbers[54].
			SpriteRenderer.draw(g, this.accessorySprite(), posX + this.headOffsetX + this.accessoryShift *
			        this.facing, posY - frameOffsets[numbers[0]][numbers[0]][numbers[10]] +
				   v2.cells[frameOffsets[numbers[0]][numbers[0]][numbers[0]]].offsetY -
				   numbers[38] + this.accessoryOffsetY + this.offsetY, type, numbers[29]);
		}
		
		
		if (greaterThan(this.effectModelId, numbers[54])) {
		   this.drawHealthBar(g, posX + flip + this.shiftX(),
					posY - numbers[47] + this.offsetY - shiftY(),
					numbers[5]);
		}
	}
	
	private static boolean isNotPositive(int i)
    {
        return i <= 0;
    }
	
	/**
	 * Three-way result like Long.compare: (3, 7) gives -1, (7, 7) gives 0, (9, 7) gives 1.
	 */
	private static int compareLongs(long l, long l1)
    {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }
	
	/**
	 * The frame is a base plus orientation * numbers[6], so each orientation owns a block of
	 * numbers[6] frames. A character that is not seated, carrying or riding and has no mount model
	 * uses animState. Otherwise a moveState other than numbers[5] and numbers[30] uses
	 * actionFrames[actionIndex].
	 */
	private int currentFrame()
    {
        if (isZero(this.seated ? 1 : 0) && isZero(this.carrying ? 1 : 0) &&
           isZero(this.riding ? 1 : 0) && atMost(this.mountModelId, numbers[54]))
        {
            return this.animState + this.orientation * numbers[6];
        }
        
        if (differs(this.moveState, numbers[5]) &&
                differs(this.moveState, numbers[30])) {
            return this.actionFrames[this.actionIndex] + this.orientation * numbers[6];
        }
        return this.animState + this.orientation * numbers[6];
    }
    
    /**
     * cycle advances only on ticks divisible by numbers[30] and wraps at the computed divisor. If
     * animId.size() / numbers[6] is 3, cycle runs 0, 1, 2, 0. A zero divisor is replaced by
     * numbers[5], so the modulo cannot fail. Back and front layers share the same position and
     * layer.
     */
    public final void drawEffect(Screen g, int xLoc, int yLoc, int height) {
        
        Model model;
        if (isNotNull(model = lookupModel(this.effectModelId, numbers[0] != 0))) {
            if (isZero(Game.tick % numbers[30])) {
                int halfAnim;
                if (isZero(halfAnim = model.animId.size() / numbers[6])) {
                    halfAnim = numbers[5];    
                }
                this.cycle = (byte)((cycle + numbers[5]) % halfAnim);
            }
            model.drawBack(g, xLoc, yLoc, layerOffset(height), numbers[0]);
            model.drawFront(g, xLoc, yLoc, layerOffset(height), numbers[0]);    
        }
    }
	
	/**
	 * A mount model with offsets gives baseOffset plus the offset of the current mount frame.
	 * Otherwise a plain character gets numbers[0], and a seated, carrying or riding one gets
	 * numbers[38].
	 */
	private int mountHeight()
    {
        Model model;
        if (greaterThan(this.mountModelId, numbers[54])
                && isNotNull(model = lookupModel(this.mountModelId, numbers[5] != 0))
                && isNonZero(model.hasOffsets ? 1 : 0)) {
            return model.baseOffset + model.offsets[mountFrame()];
        }
        if (isZero(this.carrying ? 1 : 0) && isZero(this.seated ? 1 : 0) &&
                isZero(this.riding ? 1 : 0)) {
            return numbers[0];
        }
        return numbers[38];
    }
	
	public final void resetPendingState() {
		this.pendingState = (short) numbers[15];
	}
	
	private static boolean isZero(int val) {
		return val == 0;
	}
	
	/** Merges stacks of the same kind and moves the remaining entries to the front. */
	public final void mergeInventory() {
		try {
			ObjectList validUnits = new ObjectList();
			for (int i = numbers[0]; !reachedLimit(i, this.inventory.length); ++i) {
				ItemStack unit;
				if (isNotNull(unit = this.inventory[i]) && isNonZero(unit.owner.active ? 1 : 0)
						&& isZero(unit.locked ? 1 : 0)) {
					validUnits.addElement(unit);
				}
			}
			for (int i = numbers[0]; !reachedLimit(i, validUnits.size()); ++i) {
				ItemStack unit;
				if (isNotNull(unit = (ItemStack) validUnits
						.elementAt(i))) {
					// Only later entries are merged into an earlier one, and only when owner and
					// bound flag both match. Each absorbed entry is nulled in the list so it
					// cannot be merged twice. The counts are added without a cap.
					for (int j = i + numbers[5]; !reachedLimit(j, validUnits.size()); ++j) {
						ItemStack toCombine;
						if (isNotNull(toCombine = (ItemStack) validUnits
								.elementAt(j))
								&& isNonZero(unit.owner
										.equals(toCombine.owner) ? 1 : 0)
						        && matches(unit.bound ? 1 : 0,
                                        toCombine.bound ? 1 : 0)) {
							unit.count += toCombine.count;
							// The slot to clear is found through toCombine.index, so each stack's
							// index must match its slot in inventory.
							this.inventory[toCombine.index] = null;
							validUnits.setElementAt(null, j);
						}
					}
				}
			}
			
			// Each stack moves to the first empty slot at or before its own, which keeps the
			// order. For example, [A, null, B] becomes [A, B, null], and B's index becomes 1.
			for (int i = numbers[0]; !reachedLimit(i, this.inventory.length); ++i) {
				if (isNotNull(this.inventory[i])) {
					for (int j = numbers[0]; !greaterThan(j, i); ++j) {
						if (isNull(this.inventory[j])) {
							this.inventory[j] = this.inventory[i];
							this.inventory[j].index = j;
							this.inventory[i] = null;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(texts[numbers[13]]);
		}
	}
	
	/**
	 * The cases are tried in order: riding, carrying or seated, mount model, then plain. The first
	 * that applies draws and returns. In the first two cases, a moveState other than numbers[5]
	 * and numbers[30] uses walk frames numbers[4] + walkFrame * numbers[6]. Every other draw uses
	 * mountAnimFrame.
	 */
	private void drawMount(Screen g, int xLoc, int yLoc, int layer, Model model)
    {
        int lift = numbers[0];
        if ((!differs(this.moveState, numbers[5]) || matches(this.moveState, numbers[30]))
                && atMost(this.animState, numbers[5])) {
            // For idle states, lift comes from animState shifted left; when riding it is replaced
            // by the unshifted animState.
            lift = this.animState << numbers[5];
        }
        if (isNotNull(model)) {
            if (isNonZero(this.riding ? 1 : 0)) {
                int riderShift = numbers[55];
                if (matches(this.facing, numbers[5])) {
                    riderShift = numbers[10];
                }
                if ((!differs(this.moveState, numbers[5]) || matches(this.moveState, numbers[30]))
                        && atMost(this.animState, numbers[5])) {
                    lift = this.animState;
                }
                int x = xLoc + shiftX() + riderShift;
                int y = yLoc + lift - mountHeight() + this.offsetY - shiftY();
                int frame;
                if (differs(this.moveState, numbers[5]) && differs(this.moveState, numbers[30])) {
                    frame = numbers[4] + this.walkFrame * numbers[6];
                } else {
                    frame = mountAnimFrame();
                }
                int flip;
                if (matches(this.facing, numbers[5])) {
                    flip = numbers[0];
                } else {
                    flip = numbers[10];
                }
                model.drawFront(g, x, y, frame, flip);
                return;
            }
            if (!isZero(this.carrying ? 1 : 0) || isNonZero(this.seated ? 1 : 0)) {
                int x = xLoc + shiftX();
                int y = yLoc + lift - mountHeight() - shiftY();
                int frame;
                if (differs(this.moveState, numbers[5]) && differs(this.moveState, numbers[30])) {
                    frame = numbers[4] + this.walkFrame * numbers[6];
                } else {
                    frame = mountAnimFrame();
                }
                int flip;
                if (matches(this.facing, numbers[5])) {
                    flip = numbers[0];
                } else {
                    flip = numbers[10];
                }
                model.drawFront(g, x, y, frame, flip);
                return;
            }
            if (greaterThan(this.mountModelId, numbers[54])) {
                int x = xLoc + shiftX() + this.extraOffsetX;
                int y = yLoc - shiftY() - mountHeight();
                int frame = mountAnimFrame();
                int flip;
                if (matches(this.facing, numbers[5])) {
                    flip = numbers[0];
                } else {
                    flip = numbers[10];
                }
                model.drawFront(g, x, y, frame, flip);
                return;
            }
            int x = xLoc + shiftX();
            int y = yLoc - shiftY();
            int frame = mountAnimFrame();
            int flip;
            if (matches(this.facing, numbers[5])) {
                flip = numbers[0];
            } else {
                flip = numbers[10];
            }
            model.drawFront(g, x, y, frame, flip);
        }
    }
	
	/**
	 * The draw type is keyed on facing equal to numbers[5], but the x offset is keyed on
	 * numbers[54].
	 */
	private void drawStatusEffect(Screen g, int x, int y)
    {
        int[] sprites;
        if (isNotNull(sprites = statusSprites())) {
            int type = matches(this.facing, numbers[5]) ? numbers[30] : numbers[4];
            int xOffset = matches(this.facing, numbers[54]) ? numbers[87] : numbers[31];
            // the shown sprite changes with the game tick
            int phase;
            // The phase thresholds are tested from the highest down, so each phase value picks
            // exactly one of the four sprites.
            if (greaterThan(phase = Game.tick % numbers[41], numbers[24])) {
                SpriteRenderer.draw(g, sprites[numbers[0]], x, y, type, xOffset);
            } else if (greaterThan(phase, numbers[30])) {
                SpriteRenderer.draw(g, sprites[numbers[5]], x, y, type, xOffset);
            } else if (greaterThan(phase, numbers[8])) {
                SpriteRenderer.draw(g, sprites[numbers[10]], x, y, type, xOffset);
            } else {
                SpriteRenderer.draw(g, sprites[numbers[8]], x, y, type, xOffset);
            }
        }
    }
	
	/** Drops cached models that have not been used for 200 seconds. */
	public static void purgeModelCache() {
		// Keys are enumerated while matching entries are removed from the same table. Each
		// looked-up model must be non-null, because lastUsed is read directly.
		Enumeration e = modelCache.entries.keys();
		while (!isZero(e.hasMoreElements() ? 1 : 0)) {
			String key = (String) e.nextElement();
			Model data = (Model) modelCache.lookup(key);
			// The elapsed milliseconds are divided by 1000 with integer division, so 199,999 ms
			// counts as 199 seconds.
			if (isPositive(compareElapsed((System.currentTimeMillis() - data.lastUsed) / 1000L, 200L))) {
				modelCache.entries.remove(key);
			}
		}
	}

	/**
	 * Uses the same block layout as currentFrame: direction selects a block of numbers[6] frames,
	 * and loc is the offset inside it.
	 */
	private int withDirection(int loc) {
		return loc + this.direction * numbers[6];
	}
}
