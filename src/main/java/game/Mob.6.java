/*
 * Mob holds one mob's position, facing, animation counters and chase links, and draws its frame
 * parts from the MobData that getType() returns. paintEffect advances animPhase on a tick interval
 * and draws the parts whose layer is nonzero at a caller-given origin. paintSkillEffect draws the
 * layer-zero parts of the same frame at posX/posY, mirrored by direction. moveTowardTarget steps
 * the mob toward chaseTarget or anchor3 and spawns a hit effect on arrival, then drops that link.
 * Nearly every value comes from the static constants table, which clears() nulls along with the
 * other shared statics.
 */
package game;

public final class Mob extends Entity {
    public static Player defaultTarget;
    public static MobEffects effects;
    /**
     * Filled by initMessages; the catch blocks index it with constants[2] and constants[7].
     */
    private static String[] logMessages;
    

    public boolean chasing;
    public short damage;
    private byte effectKind;
    public int cooldown;
    /**
     * This initializer reads the static constants table, so creating a Mob after clears() and
     * before constants is reloaded throws NullPointerException.
     */
    public int direction = constants[ 4 ];
    
    public static MobData[] frameSets;
    private int frameIndex;
    private int baseY;
    /**
     * Index into getType().tiles. paintEffect sets it from data[animPhase], and paintSkillEffect
     * reuses it, so both draw the same frame.
     */
    private int frameIndex2;  
    public int animIndex;
    public int action;

    private Owner anchor;
    /**
     * Receiver of the constants[117]/[118], constants[92] and constants[93] effects in
     * playActionSound.
     */
    private Player anchor2;
    
    
    public int posX;
    public int posY;
    public int barWidth;
    public Player target;
    private static ShadowImage shadow;
    public int linkSkill;
    /**
     * Position in getType().data. It is advanced and wrapped by paintEffect and reset by nothing
     * else shown.
     */
    private int animPhase;
    /**
     * Effect spawned when a chase arrives. A value equal to constants[54] is replaced by
     * constants[172] for the plain spawn.
     */
    private short effectId;    
    public boolean active;
    public boolean hidden;
    public short level;
    public int kind;
    
    public int value;
    private int frameSetIndex;
    
    /**
     * Player followed like chaseTarget; it is nulled on arrival.
     */
    private Player anchor3;
    /**
     * Mob being chased; it is nulled once reached, so each reach spawns one effect.
     */
    private Mob chaseTarget;
    private static int[] constants;
	private static long baseTime;
    private static byte[][] byteRowsPrimary;
    private static byte[][] byteRowsSecondary;
    private static byte[][] byteRowsTertiary;

	/**
	 * Picks an effect from animIndex and attaches it. Most go on Player.getInstance(), but the
	 * constants[117]/[118], constants[92] and constants[93] cases go on anchor2. Paired values share one effect,
	 * and an unmatched animIndex spawns nothing.
	 */
	public final void playActionSound( ) {
		if ( isEqualValue( animIndex, constants[ 100 ] ) )
		{
			EffectSpawner.spawnAttached( constants[ 132 ], Player.getInstance( ), constants[ 4 ] );
		}
		else if ( isEqualValue( animIndex, constants[ 98 ] ) )
		{
			EffectSpawner.spawnAttached( constants[ 99 ], Player.getInstance( ), constants[ 4 ] );
		}
		else if ( isEqualValue( animIndex, constants[ 104 ] ) )
		{
			EffectSpawner.spawnAttached( constants[ 106 ], Player.getInstance( ), constants[ 4 ] );
		}
		else if ( isEqualValue( animIndex, constants[ 107 ] ) )
		{
			EffectSpawner.spawnAttached( constants[ 108 ], Player.getInstance( ), constants[ 4 ] );
		}
		else if ( isNotEqual( animIndex, constants[ 109 ] ) && isNotEqual( animIndex, constants[ 110 ] ) )
		{
			// Both the constants[111]/[112] pair and the constants[113]/[114] pair land on a
			// constants[139] spawn.
			if ( isNotEqual( animIndex, constants[ 111 ] ) && isNotEqual( animIndex, constants[ 112 ] ) )
			{
				if ( isNotEqual( animIndex, constants[ 113 ] ) && isNotEqual( animIndex, constants[ 114 ] ) )
				{
					if ( isEqualValue( animIndex, constants[ 115 ] ) )
					{
						EffectSpawner.spawnAttached( constants[ 134 ], Player.getInstance( ), constants[ 4 ] );
					}
					else if ( isNotEqual( animIndex, constants[ 117 ] ) && isNotEqual( animIndex, constants[ 118 ] ) )
					{
						if ( isEqualValue( animIndex, constants[ 92 ] ) )
						{
							EffectSpawner.spawnAttached( constants[ 173 ], anchor2, constants[ 4 ] );
						}
						else if ( isEqualValue( animIndex, constants[ 93 ] ) )
						{
							EffectSpawner.spawnAttached( constants[ 174 ], anchor2, constants[ 4 ] );
						}
					}
					else
					{
						EffectSpawner.spawnAttached( constants[ 138 ], anchor2, constants[ 4 ] );
					}
				}
				else
				{
					EffectSpawner.spawnAttached( constants[ 139 ], Player.getInstance( ), constants[ 4 ] );
				}
			}
			else
			{
				EffectSpawner.spawnAttached( constants[ 139 ], Player.getInstance( ), constants[ 4 ] );
			}
		}
		else
		{
			EffectSpawner.spawnAttached( constants[ 140 ], Player.getInstance( ), constants[ 5 ] );
		}
	}

	private static boolean isNotPositive( int a ) {
		return a <= 0;
	}

	// Steps toward the chased mob or player and spawns the hit effect once it is reached.
	private void moveTowardTarget( ) {
		if ( isSet( chaseTarget ) )
		{
			// While chasing is true the mob does not move. It only sets action to constants[3].
			if ( isNonZero( chasing ? 1 : 0 ) )
			{
				action = constants[ 3 ];
			}
			else
			{
				int dx0 = chaseTarget.posX - posX;
				int dy = chaseTarget.posY - posY;
				// Each call covers a fraction of the gap. Integer division truncates toward zero,
				// so a gap smaller in magnitude than constants[2] yields a step of 0, and arrival
				// then depends on the constants[21] distance test.
				posX += dx0 / constants[ 2 ];
				posY += dy / constants[ 2 ];
				// The mob faces constants[1] when at or past the target's posX, otherwise
				// constants[4]. The facing below reads this new value.
				int n = isAtLeast( posX, chaseTarget.posX ) ? constants[ 1 ] : constants[ 4 ];
				direction = n;
				// Arrival holds if the target's action equals constants[4], if it is zero, or if
				// both gaps are below constants[21]. && binds tighter than ||, so the two distance
				// checks form one alternative. The gaps are measured before this call's step.
				if ( !isNotEqual( chaseTarget.action, constants[ 4 ] ) || !isNonZero( chaseTarget.action ) || isLessThan( MathUtils.abs( dx0 ), constants[ 21 ] ) && isLessThan( MathUtils.abs( dy ), constants[ 21 ] ) )
				{
					if ( isZero( effectKind ) )
					{
						int n2 = isEqualValue( effectId, constants[ 54 ] ) ? constants[ 172 ] : effectId;
						int target = chaseTarget.posX;
						int posY = chaseTarget.posY;
						int facing = isZero( direction ) ? constants[ 54 ] : constants[ 4 ];
						EffectSpawner.spawn( n2, target, posY, facing );
					}
					else if ( isEqualValue( effectKind, constants[ 4 ] ) && isEqual( effectId, constants[ 54 ] ) )
					{
						short n3 = effectId;
						int posX = chaseTarget.posX;
						int posY2 = chaseTarget.posY;
						int n4 = constants[ 4 ];
						int n5 = constants[ 54 ];
						int n6 = isZero( direction ) ? constants[ 54 ] : constants[ 4 ];
						FlyingEffect.create( n3, posX, posY2, (byte) n4, (short) n5, n6 );
					}
					chaseTarget = null;
				}
			}
		}
		// This runs after the chaseTarget block in the same call, so one call can move the mob
		// twice. Here chasing returns early instead of falling through.
		if ( isSet( (Object) anchor3 ) )
		{
			if ( isNonZero( chasing ? 1 : 0 ) )
			{
				action = constants[ 3 ];
				return;
			}
			int n7 = anchor3.posX - posX;
			int n8 = anchor3.posY - posY;
			posX += n7 / constants[ 2 ];
			posY += n8 / constants[ 2 ];
			int direction2 = isAtLeast( posX, anchor3.posX ) ? constants[ 1 ] : constants[ 4 ];
			direction = direction2;
			// Arrival holds if anchor3.state equals constants[6] or constants[15], or if the mob
			// is within constants[21] on both axes.
			if ( !isNotEqual( anchor3.state, constants[ 6 ] ) || !isNotEqual( anchor3.state, constants[ 15 ] ) || isLessThan( MathUtils.abs( n7 ), constants[ 21 ] ) && isLessThan( MathUtils.abs( n8 ), constants[ 21 ] ) )
			{
				if ( isZero( effectKind ) )
				{
					int n9 = isEqualValue( effectId, constants[ 54 ] ) ? constants[ 172 ] : effectId;
					int posX2 = anchor3.posX;
					int posY3 = anchor3.posY;
					int direction3 = isZero( direction ) ? constants[ 54 ] : constants[ 4 ];
					EffectSpawner.spawn( n9, posX2, posY3, direction3 );
				}
				else if ( isEqualValue( effectKind, constants[ 4 ] ) && isEqual( effectId, constants[ 54 ] ) )
				{
					short n10 = effectId;
					int posX3 = anchor3.posX;
					int posY4 = anchor3.posY;
					int n11 = constants[ 4 ];
					int n12 = constants[ 54 ];
					int n13 = isZero( direction ) ? constants[ 54 ] : constants[ 4 ];
					FlyingEffect.create( n10, posX3, posY4, (byte) n11, (short) n12, n13 );
				}
				anchor3 = null;
			}
		}
	}

	private static boolean isSame( Object o, Object o2 ) {
		return o == o2;
	}

	private static boolean isNegative( int a ) {
		return a < 0;
	}

	/**
	 * n and n2 are the screen origin the parts are placed against; posX/posY are not used here.
	 */
	public final void paintEffect( GraphicsWrapper ms, int n, int n2 ) {
		try {
			// The frame advances only on ticks divisible by constants[5], and never while action
			// equals constants[3], the value setOwner assigns.
			if ( isZero( GameLoop.tick % constants[ 5 ] ) && isNotEqual( action, constants[ 3 ] ) )
			{
				animPhase += constants[ 4 ];
				// animPhase wraps back to constants[1] before the last data entry is used as a
				// frame.
				if ( isEqual( animPhase, getType().data.length - constants[ 4 ] ) )
				{
					animPhase = constants[ 1 ];
				}
				// On ticks without an advance, the previous frameIndex2 is drawn again.
				frameIndex2 = getType().data[animPhase];
			}
			FrameInfo frame = getType().tiles[frameIndex2];
			
			int i = constants[1];
			while ( !isAtLeast( i, frame.offsetX.length ) )
			{
				// Only nonzero layers are drawn here; paintSkillEffect draws the layer-zero parts.
				if ( isNonZero( frame.layer[i] ) )
				{
					MobData data = getType();
					ImagePart part = data.frames[frame.partIndex[i]];
					int n3 = part.x;
					int n4 = part.y;
					int n5 = part.width;
					int n6 = part.height;
					int n7 = frame.offsetX[i];
					int n8 = frame.offsetY[i];
					// The source rectangle is adjusted against image 0 of the type, so a part
					// starting at or ending on the image edge is trimmed to fit.
					if ( isEqual( n3, getType().images[constants[1]].getWidth() ) )
					{
						n3 = constants[1];
					}
					if ( isEqual( n4, getType().images[constants[1]].getHeight() ) )
					{
						n4 = constants[1];
					}
					if ( isEqual( n3 + n5, getType().images[constants[1]].getWidth() ) )
					{
						n5 = getType().images[constants[1]].getWidth() - n3;
					}
					if ( isEqual( n4 + n6, getType().images[constants[1]].getHeight() ) )
					{
						n6 = getType().images[constants[1]].getHeight() - n4;
					}
					// Parts are always drawn with transform constants[5], and x mirrors the
					// offset. Example: origin 100, offsetX 5, width 10 gives x = 100 - 15 = 85.
					ms.drawRegion( getType().images[constants[1]], n3, n4, n5, n6, constants[ 5 ], n + -( n7 + n5 ), n2 + n8, constants[1] );
				}
				++i;
			}
		}
		catch ( Exception ex ) {
			// An exception stops the remaining parts for this call and logs animIndex.
			ex.printStackTrace();
			System.err.println( String.valueOf( new StringBuilder( logMessages[constants[2]]).append( animIndex ) ) );
		}
	}
	
	private static boolean isNotEqual( int a , int b ) {
		return a != b;
	}

	/**
	 * Needs constants set, and must run before any catch block reads logMessages.
	 */
	private static void initMessages( ) {
		logMessages = new String[constants[9]];
		logMessages[constants[1]] = "Err paintTopMobNew:";
		logMessages[constants[4]] = "\t";
		logMessages[constants[5]] = "paintMobError";
		logMessages[constants[3]] = "\t";
		logMessages[constants[2]] = "Err paintTopMobNew:";
		logMessages[constants[6]] = "Err DataSkillEff  paintBottomEff:";
		logMessages[constants[7]] = "Err DataSkillEff  paintBottomEff:";
	}

	private static boolean isLessThan( int a, int b ) {
		return a < b;
	}

	/**
	 * kind at or below constants[4] maps to constants[169], constants[5] to constants[170], and
	 * constants[3] to constants[171]. Any other value falls back to constants[169].
	 */
	public final int getStateCode( ) {
		int n;
		if ( isAtMost( kind, constants[ 4 ] ) )
		{
			n = constants[ 169 ];
		}
		else if ( isEqualValue( kind, constants[ 5 ] ) )
		{
			n = constants[ 170 ];
		}
		else
		{
			n = isEqualValue( kind, constants[ 3 ] ) ? constants[ 171 ] : constants[ 169 ];
		}
		return n;
	}
	
	private void paintSkillEffect( GraphicsWrapper ms ) {
		try 
		{
			// frameIndex2 is read as paintEffect last set it; this method never advances the
			// animation.
			FrameInfo frame = getType().tiles[frameIndex2];
			for ( int i = constants[1]; !isAtLeast( i, frame.offsetX.length ); ++i )
			{
				if ( isZero( frame.layer[i] ) )
				{
					MobData data = getType();
					ImagePart part = data.frames[frame.partIndex[i]];
					int n = part.x;
					int n2 = part.y;
					int n3 = part.width;
					int n4 = part.height;
					int n5 = frame.offsetX[i];
					int n6 = frame.offsetY[i];
					if ( isEqual( n, getType().images[constants[1]].getWidth() ) )
					{
						n = constants[1];
					}
					if ( isEqual( n2, getType().images[constants[1]].getHeight() ) )
					{
						n2 = constants[1];
					}
					if ( isEqual( n + n3, getType().images[constants[1]].getWidth() ) )
					{
						n3 = getType().images[constants[1]].getWidth() - n;
					}
					if ( isEqual( n2 + n4, getType().images[constants[1]].getHeight() ) )
					{
						n4 = getType().images[constants[1]].getHeight() - n2;
					}
					// A facing of constants[4] flips the part. Example: offset 5, width 10
					// unflipped becomes flipped at -15; an already flipped part at offset 5
					// unflips at -15.
					final int mirror = isEqualValue( frame.flip[i], constants[ 4 ] ) ? constants[ 5 ] : constants[ 1 ];
					int mirror2 = mirror;
					// Facing the other way flips the part and mirrors its offset.
					if ( isEqualValue( direction, constants[ 4 ] ) )
					{
						if ( isEqualValue( mirror2, constants[ 5 ] ) )
						{
							mirror2 = constants[ 1 ];
							n5 = -( n5 + n3 );
						}
						else
						{
							mirror2 = constants[ 5 ];
							n5 = -( n5 + n3 );
						}
					}
					// Unlike paintEffect, the part is placed at the mob's own posX/posY plus the
					// frame offset.
					ms.drawRegion( getType().images[constants[1]], n, n2, n3, n4, mirror2, posX + n5, posY + n6, constants[1] );
				}
			}
        } 
        catch ( Exception ex ) 
        {
            ex.printStackTrace();
            // The message is taken from constants[7], and animIndex is appended to identify the
            // mob type.
            System.err.println( String.valueOf( new StringBuilder( logMessages[ constants[ 7 ] ] ).append( animIndex ) ) );
        }
    }

	private static boolean isPositive( int a ) {
		return a > 0;
	}

	private static boolean isNonZero( int a ) {
		return a != 0;
	}
	
	/**
	 * Rebinding the owner resets both frame counters and sets action to constants[3], which holds
	 * paintEffect's animation until action changes.
	 */
	public final void setOwner( Owner anchor ) {
		this.anchor = anchor;
		frameIndex = constants[ 1 ];
		baseY = constants[ 1 ];
		action = constants[ 3 ];
		frameSetIndex = constants[ 4 ];
	}

	private static int compareLong( long a , long b ) {
		// Returns -1, 0 or 1 by the sign of a - b without subtracting, so large longs cannot
		// overflow.
		return a < b ? -1 : (a == b ? 0 : 1);
	}
	
	public static void clears( ) {
		// Every shared static is reset here. Until constants and the other tables are reloaded,
		// creating a Mob or calling any method that indexes constants fails.
		baseTime = 0L;
		effects = null;
		shadow = null;
		constants = null;
		defaultTarget = null;
		byteRowsPrimary = null;
		byteRowsSecondary = null;
		frameSets = null;
		byteRowsTertiary = null;
		logMessages = null;
	}

}
