/*
 * Draws one world object and chooses the effect animation that plays over it. Each instance points
 * at a shared TileInfo from the static tiles table. render hands off to Actor when faction is
 * non-zero, draws one fixed image for three special kinds, and otherwise builds the object from
 * three sprite parts using World.spriteSets and Actor.frameTables. The hitEffect and priority
 * fields link three steps: updateAll clears them on every object in World.tileObjects,
 * initConstants picks an effect from World.effects and sets priority to 0, and render steps
 * priority through that effect's frames.
 */
package n;

public final class TileObject extends Actor
{

    /**
     * The last argument indexes the static tiles table, so tiles must be filled and the index in
     * range before any object is built.
     */
    public TileObject(int i, int j, int k, int l, int i1)
    {
        posX2 = k;
        posY2 = l;
        state = j;
        tile = tiles[i1];
    }

    @Override
    public final void render(GraphicsContext graphics)
    {
        // Nothing is drawn for hidden objects or when state equals constants[14] (15); a null tile
        // with zero faction also draws nothing.
        if(isVisible() && isNotEqual(state, constants[14]))
        {
            if(isNonZero(faction))
            {
                super.render(graphics);
            } 
            else
            if(isNotNull(tile))
            {
                // Kinds 13, 31 and 27 (constants[15], [19], [21]) each draw one fixed image at the
                // object's position; when this object is the owner held by Actor.getInstance(),
                // image constants[16] is drawn above it first.
                if(isEqual(tile.kind, constants[15]))
                {
                    if(isNotNull((Object)Actor.getInstance().owner) && isNonZero(Actor.getInstance().owner.equals(this) ? 1 : 0))
                        ImageStore.drawImage(graphics, constants[16], posX2, posY2 - baseY - constants[3], constants[0], constants[17]);
                    ImageStore.drawImage(graphics, constants[18], posX2, posY2, constants[0], constants[17]);
                    // The direction number sits 10 + 2 pixels plus the base font height above
                    // posY2.
                    Fonts.numberFont.drawString(graphics, String.valueOf(GameInfo.direction), posX2, posY2 - constants[7] - constants[5] - Fonts.baseFont.getHeight(), constants[5]);
                } 
                else
                if(isEqual(tile.kind, constants[19]))
                {
                    if(isNotNull((Object)Actor.getInstance().owner) && isNonZero(Actor.getInstance().owner.equals(this) ? 1 : 0))
                        ImageStore.drawImage(graphics, constants[16], posX2, posY2 - baseY - constants[3], constants[0], constants[17]);
                    ImageStore.drawImage(graphics, constants[20], posX2, posY2, constants[0], constants[17]);
                } 
                else
                if(isEqual(tile.kind, constants[21]))
                {
                    if(isNotNull((Object)Actor.getInstance().owner) && isNonZero(Actor.getInstance().owner.equals(this) ? 1 : 0))
                        ImageStore.drawImage(graphics, constants[16], posX2, posY2 - baseY - constants[3], constants[0], constants[17]);
                    ImageStore.drawImage(graphics, constants[22], posX2, posY2, constants[0], constants[17]);
                } else
                {
                    // For part p (0 top, 1 right, 2 left), Actor.frameTables[animState][p] holds a
                    // frame index at [0], an x shift at [1] and a y shift at [2].
                    SpriteSet topSet = World.spriteSets[tile.topSprite];
                    SpriteSet rightSet = World.spriteSets[tile.rightSprite];
                    SpriteSet leftSet = World.spriteSets[tile.leftSprite];
                    // Facing 1 adds the x shifts; any other facing subtracts them, mirroring the
                    // parts around posX2, and passes constants[5] and constants[23] instead of
                    // zeros. Example: x shift 4 and frame offsetX 3 place a part at posX2 + 7, or
                    // at posX2 - 7 when mirrored.
                    if(isEqual(facing2, constants[3]))
                    {
                        ImageStore.drawImage(graphics, topSet.frames[Actor.frameTables[animState][constants[0]][constants[0]]].imageId, posX2 + Actor.frameTables[animState][constants[0]][constants[3]] + topSet.frames[Actor.frameTables[animState][constants[0]][constants[0]]].offsetX, posY2 - Actor.frameTables[animState][constants[0]][constants[5]] + topSet.frames[Actor.frameTables[animState][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
                        ImageStore.drawImage(graphics, rightSet.frames[Actor.frameTables[animState][constants[3]][constants[0]]].imageId, posX2 + Actor.frameTables[animState][constants[3]][constants[3]] + rightSet.frames[Actor.frameTables[animState][constants[3]][constants[0]]].offsetX, posY2 - Actor.frameTables[animState][constants[3]][constants[5]] + rightSet.frames[Actor.frameTables[animState][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
                        ImageStore.drawImage(graphics, leftSet.frames[Actor.frameTables[animState][constants[5]][constants[0]]].imageId, posX2 + Actor.frameTables[animState][constants[5]][constants[3]] + leftSet.frames[Actor.frameTables[animState][constants[5]][constants[0]]].offsetX, posY2 - Actor.frameTables[animState][constants[5]][constants[5]] + leftSet.frames[Actor.frameTables[animState][constants[5]][constants[0]]].offsetY, constants[0], constants[0]);
                    } else
                    {
                        ImageStore.drawImage(graphics, topSet.frames[Actor.frameTables[animState][constants[0]][constants[0]]].imageId, posX2 - Actor.frameTables[animState][constants[0]][constants[3]] - topSet.frames[Actor.frameTables[animState][constants[0]][constants[0]]].offsetX, posY2 - Actor.frameTables[animState][constants[0]][constants[5]] + topSet.frames[Actor.frameTables[animState][constants[0]][constants[0]]].offsetY, constants[5], constants[23]);
                        ImageStore.drawImage(graphics, rightSet.frames[Actor.frameTables[animState][constants[3]][constants[0]]].imageId, posX2 - Actor.frameTables[animState][constants[3]][constants[3]] - rightSet.frames[Actor.frameTables[animState][constants[3]][constants[0]]].offsetX, posY2 - Actor.frameTables[animState][constants[3]][constants[5]] + rightSet.frames[Actor.frameTables[animState][constants[3]][constants[0]]].offsetY, constants[5], constants[23]);
                        ImageStore.drawImage(graphics, leftSet.frames[Actor.frameTables[animState][constants[5]][constants[0]]].imageId, posX2 - Actor.frameTables[animState][constants[5]][constants[3]] - leftSet.frames[Actor.frameTables[animState][constants[5]][constants[0]]].offsetX, posY2 - Actor.frameTables[animState][constants[5]][constants[5]] + leftSet.frames[Actor.frameTables[animState][constants[5]][constants[0]]].offsetY, constants[5], constants[23]);
                    }
                    // priority doubles as the effect's frame index; the -1 written by updateAll
                    // keeps the effect hidden until initConstants resets it to 0.
                    if(isNonNegative(priority) && isNotNull(hitEffect) && isZero(faction))
                    {
                        ImageStore.drawImage(graphics, hitEffect.frames[priority].imageId, posX2 + hitEffect.frames[priority].offsetX, posY2 + hitEffect.frames[priority].offsetY, constants[0], constants[6]);
                        // Advance the effect animation every second frame.
                        boolean flag = isZero(MainCanvas.frameCount % constants[5]);
                        if(flag)
                        {
                            priority += constants[3];
                            // A four-frame effect runs 0, 1, 2, 3, 0 and keeps looping while
                            // hitEffect is set.
                            if(isAtLeast(priority, hitEffect.frames.length))
                                priority = constants[0];
                        }
                    }
                    // For the owner object the label goes 7 pixels plus the font height above
                    // baseY and the marker 2 pixels above baseY; for any other object only the
                    // label is drawn, 3 pixels plus the font height above baseY.
                    if(isNotNull((Object)Actor.getInstance().owner) && isNonZero(Actor.getInstance().owner.equals(this) ? 1 : 0))
                    {
                        Fonts.labelFont.drawString(graphics, tile.label, posX2, posY2 - baseY - Fonts.baseFont.getHeight() - constants[2], constants[5], Fonts.labelColor);
                        ImageStore.drawImage(graphics, constants[16], posX2, posY2 - baseY - constants[5], constants[0], constants[17]);
                    } else
                    {
                        Fonts.labelFont.drawString(graphics, tile.label, posX2, posY2 - baseY - constants[6] - Fonts.baseFont.getHeight(), constants[5], Fonts.labelColor);
                    }
                }
            }
        }
    }

    /**
     * Chooses an effect only while hitEffect is null, so a chosen effect stays until updateAll
     * clears it; when no branch applies it stays null and the choice is tried again on the next
     * call. The Actor version runs afterwards in every case.
     */
    @Override
    public final void initConstants()
    {
        if(isNull(hitEffect))
        {
            byte abyte0[];
            // Seven entries indexed by the player's stats.selectedItem, each giving the tile kind
            // that item matches: -1, 9, 9, 10, 10, 11, 11.
            abyte0 = new byte[constants[2]];
            abyte0[constants[0]] = (byte)constants[1];
            abyte0[constants[3]] = (byte)constants[4];
            abyte0[constants[5]] = (byte)constants[4];
            abyte0[constants[6]] = (byte)constants[7];
            abyte0[constants[8]] = (byte)constants[7];
            abyte0[constants[9]] = (byte)constants[10];
            abyte0[constants[11]] = (byte)constants[10];
            byte abyte1[] = abyte0;
            // Needs the player's centerY from 9 to 10 inclusive and a positive selectedItem whose
            // entry equals this tile's kind; selectedItem must stay below 7 or the lookup throws.
            // Example: selectedItem 3 reads entry 10 and matches tiles of kind 10.
            if(isAtLeast(Actor.getInstance().centerY, constants[4]) && isAtMost(Actor.getInstance().centerY, constants[7]) && isPositive(Actor.getInstance().stats.selectedItem) && isEqual(abyte1[Actor.getInstance().stats.selectedItem], tile.kind))
            {
                // A running animation gives effect 62 only on its last frame, when currentFrame +
                // 1 equals frames.length, and nothing before that; with no animation, effect 57 is
                // chosen at once.
                if(isNotNull(Actor.getInstance().animation))
                {
                    if(isNotNull(Actor.getInstance().animation))
                        if(!isNotEqual(Actor.getInstance().animation.currentFrame + constants[3], Actor.getInstance().animation.frames.length))
                        {
                            hitEffect = World.effects[constants[12]];
                            priority = constants[0];
                        }
                } else
                {
                    hitEffect = World.effects[constants[13]];
                    priority = constants[0];
                }
            } else
            {
                // A target of a different kind chooses nothing; on a match, effect 62 comes only
                // on the last animation frame, and effect 57 comes with no animation or on any
                // earlier frame.
                World.refreshTarget();
                byte byte1 = World.getTargetKind();
                if(isNull(Actor.getInstance().animation) && !isNotEqual(byte1, tile.kind))
                {
                    hitEffect = World.effects[constants[13]];
                    priority = constants[0];
                } else
                if(isNotNull(Actor.getInstance().animation))
                    if(isNotEqual(byte1, tile.kind));
                    else
                    if(isEqual(Actor.getInstance().animation.currentFrame + constants[3], Actor.getInstance().animation.frames.length))
                    {
                        hitEffect = World.effects[constants[12]];
                        priority = constants[0];
                    } else
                    {
                        hitEffect = World.effects[constants[13]];
                        priority = constants[0];
                    }
            }
        }
        super.initConstants();
    }

    /**
     * Each element is cast to TileObject, so World.tileObjects must hold only TileObject
     * instances.
     */
    public static void updateAll()
    {
        for(int i = constants[0]; !isAtLeast(i, World.tileObjects.size()); i++)
        {
            TileObject tileObject = (TileObject)World.tileObjects.elementAt(i);
            tileObject.hitEffect = null;
            tileObject.priority = constants[1];
        }

    }

    /**
     * After this, building, drawing and initConstants fail with NullPointerException until
     * cinitclone rebuilds constants and tiles is assigned again.
     */
    public static void clears()
    {
        tiles = null;
        constants = null;
    }

    public static TileInfo tiles[];
    public TileInfo tile;
    /**
     * Filled by initConstantTable at class load; indexes and pixel offsets here read from it, for
     * example constants[3] is 1 and constants[5] is 2.
     */
    private static int[] constants;

    static 
    {
        Static.regClass(83);
        cinitclone();
    }
    
    public static void cinitclone()
    {
        initConstantTable();
    }
    
	private static void initConstantTable()
	{
		constants = (new int[] {
            0, -1, 7, 1, 9, 2, 3, 10, 4, 5,
            11, 6, 62, 57, 15, 13, 988, 33, 1060, 31,
            1291, 27, 1224, 24
        });
	}

    /**
     * Comparison helpers used in place of operators; each returns the plain result and keeps no
     * state.
     */
    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean isAtMost(int i, int j)
    {
        return i <= j;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

}
