/*
 * Holds the state of one game unit: position, timers, combat, animation and drawing fields, plus
 * static flags shared by all units. Tuning values are read throughout from the static constants
 * array by fixed index, and the shown code never assigns that array. advanceFrame reads a FrameSet
 * each tick and writes baseOffset, labelOffset, frameRow and baseX. drawItems later reads those
 * fields, through nextBaseline, to place the attached item frames. updateSelection also reads and
 * resets baseX while pulling a non-controllable unit down onto tile rows, so the order of these
 * calls within a tick changes what is drawn.
 */
package game;

public class Player extends GameObject {

// FIELDS:
    private static Asset sharedAsset;
    public static boolean filtering;
    public static boolean glowFlag;
    private static Player instance;
    private int[] frameIndices;
    private int labelOffset;
    private int altFrameIndex;
    private int tileIndex;
    public static boolean groupPulse;
    public Animation animation;
    public long cooldownEnd;
    private boolean flashOn;
    public static boolean canAttack;
    public long deadline;
    public int height;
    public int posY;
    public int allyTeam;
    public int tipCount;
    public int addX;
    private int pool;
    public int frameIndex;
    public short shortTick;
    public short knockbackY;
    private short[] frameTable;
    public short knockbackX;
    public static boolean active3;
    private int lastY;
    public short velX;
    private byte bounceTimer;
    private int frameRow;
    public static Settings settings;
    public long startTime;
    private int padY;
    public static boolean castingSpell;
    public Player partner;
    public static boolean autoStart;
    public static boolean hasFocus;
    private int jumpFrames;
    public int score;
    public static boolean musicOn;
    public short frameIndex2;
    private int slot;
    public long hitPoints;
    public boolean engaged;
    private int fuseTicks;
    private int idleTimer;
    public static boolean canMove;
    public long lastUpdate;
    public int phase2;
    private int shiftX;
    public static boolean bgmOn;
    private int fadeTimer;
    private boolean flinching;
    public static int bestScore;
    public boolean active;
    public short frameCount2;
    public static int maxFrames;
    public static int fovRange;
    private int bobOffset;
    public int health;
    public Overlay overlay;
    private int baseX2;
    public long timer;
    private boolean dashing;
    private int baseLine;
    private int horizontalPad;
    public int cursor;
    private int stepIndex;
    public static boolean autoSave2;
    public String label;
    private static boolean loaded;
    private int auxScrollX;
    public ObjectList menu;
    public int bandStep;
    public static int fuseLevel;
    public long expiry;
    public byte category;
    private int jumpTimer;
    public byte mode;
    private ImageSet attachedFrames;
    public short frameSpeed;
    private boolean blinkOn;
    public boolean blinking;
    private short bias;
    public ImageSet imageSet;
    public SpriteSheet spriteSheet;
    private byte[] currentTiles;
    private int clipLeft;
    public short altMode;
    public Player leader;
    private int attackFrame;
    private int itemIndex;
    private int blinkCounter;
    public int baseX;
    private int tipRank;
    private int facing2;
    public static boolean groupPulse2;
    public Slot[] slots;
    public int ammo;
    public int health2;
    private int attackCooldown;
    public int frames;
    public short deathTimer;
    public static boolean gateTimer;
    public static boolean bossMode;
    public boolean controllable;
    private int lastX;
    public int burst;
    public static boolean layers;
    public Item[] effects;
    public int armor2;
    public static int edgeGap;
    public int animState;
    private long lastHitTime;
    public int stageIndex;
    private int anchorX;
    public int boundsY;
    public short turnDelay;
    public static boolean musicOn2;
    private int dodgeFrames;
    private int indexB;
    public int dashSpeed;
    public int ceilingY;
    private int hoverCount;
    private int padX;
    public static boolean layers2;
    private int baseOffset;
    private long deadline2;
    public static boolean soundOn;
    private int guardFrame;
    public static boolean vibrateOn;
    public boolean boolFlag;
    public Dialog dialog;
    public Controller controller;
    public ObjectList canvasCache;
    private static Particle[] particles;
    public int limitCount;
    private int dirIndex;
    public static int baseValue;
    public boolean flipped;
    private long lastDamageTime;
    public int ammo4;
    public byte team;
    public int tipStep;
    public Model model;
    private byte phase;
    public SpeechBubble bubble;
    public static boolean paused;
    public ObjectList trail;
    private int cycleCounter;
    public int limitTotal;
    public Slot[] equipped;
    private long lastMoveTime;
    public Target target;
    public boolean used;
    public int offsetX;
    public int borderRadius;
    public Slot[] activeSlots;
    public static boolean tutorialDone;
    public int selection;
    public Player[] followers;
    private int clipRight;
    public int show;
    private int clipBottom;
    public boolean canAttack2;
    public int posZ;
    public static int anchorY2;
    public boolean hovered;
    public int cycle;
    public static boolean shakeOn;
    private int retreatTimer;
    private int chargeTimer;
    public boolean tileHovered;
    private int comboCount;
    public short knockbackTimer;
    public short stunTimer;
    private static String[] strings;
    public int accel;
    private int restTimer;
    private ObjectList queue;
    private boolean running;
    public ObjectList history;
    public int lastSafeX;
    private int clipTop;
    public static boolean nightMode;
    public int state;
    public int timer2;
    public Area counter;
    public long spawnTime;
    public static boolean replayOn;
    public Target hook;
    public boolean jumping;
    public short landTimer;
    public static boolean hintsOn;
    public int spacing;
    private static int[] constants;
    public int range;
    public short[] frameDurations;
    public int reach;
    private int padTop;
    private int padBottom;
    private int scrollY;
    public short deathFlag;
    public static int score2;
    public int headerSize;
    private int bulletX;
    public static int[][][] animationTable;
    public short hurtTimer;
    private int scrollX;
    private int lastFrame;
    public Slot[] inventory;
    public int weight;
    public short guardTimer;
    private static short globalCounter;
    public int level;
    private boolean pendingReset;
    private int pauseTicks;
    public Target[] items;
    public short attackTimer;
    public long respawnTime;
    private int cycleIndex;
    private int spinTicks;
    public short invincibleTimer;
    private int recoilTicks;
    public int speedX;
    public int speedY;
    private short lastMove;
    public int experience;
    public String title;
    private ImageSet altImageSet;
    public ObjectList waypoints;
    public short comboTimer;
    public boolean grounded;
    private short pendingMove;
    private int targetX;
    private int targetY;
    public int dx;
    private int holdTicks;
    private int releaseTicks;
    public ObjectList effectsQueue;
    public int gold;
    public short castTimer;
    private long lastActionTime;
    public static boolean cheatsOn;
    private int hoverIndex;
    private int moveTicks;
    public int defense;
    public int facing;
    public int power;
    public int headerY;
    private int waitTicks;
    public static byte[] rawBytes;
    public int maxHealth;
    public int mana;
    public int posX;
    public boolean airborne;
    private int wanderTicks;
    public Area pendingArea;
    /**
     * Stamped once per object when the constructor runs, using Clock rather than the system clock
     * that getInstance uses for deadline2.
     */
    public long createdAt = Clock.currentMillis();
    public int kills;
    public Target lockedTarget;
    public boolean flag;
    public static boolean autoAim;
    public static boolean fastMode;
    public static int spawnCount;
    public static int waveIndex;
    private int chaseTicks;
    private int fleeTicks;
    public int rank;
    private int aimAngle;
    public int homeX;
    public int homeY;
    private ImageSet shadowImages;
    private byte cycleIndex2;
    private int dropTicks;
    private byte animPhase;
    private int swingTicks;
    private int hitStop;
    private int shakeTicks;
    public boolean alive;
    public int barrier;
    private ImageSet iconBundle;
    public boolean active2;
    public short stamina;
    public int[] stats;
    public Slot[] skills;
    public static boolean hardMode;
    public static boolean showGrid;
    public short activeMove;
    public int bonus;
    public int flipY;
    private int dashTicks;
    public static boolean introShown;
    private byte blinkPhase;
    public int comboIndex;
    public short chargeLevel;
    private int[][] hitBoxes;
    public static boolean mapLoaded;
    public int targetIndex;
    public static boolean saveExists;
    public boolean selected;
    public short actionTimer;
    public byte elementType;
    private int slideTicks;
    public static boolean tutorialOn;
    public PathGoal goal;
    private int bounceTicks;
    private long lastFireTime;

    static {
        // Runs once when the class loads, registering id 273 with Static before cinitclone is
        // called.
        Static.regClass(273);
        cinitclone();
    }

//// METHODS:

	// Settles the unit onto the tile row below its current position.
	private void updateSelection() {
		// Only units that are not controllable settle; the instance built by getInstance is
		// flagged controllable, so it never enters this path.
		if(!this.controllable){

			// hoverIndex counts calls in which the unit looks stuck: baseX equals constants[38]
			// while posX and posY still match bulletX and clipTop, or baseX is 0 and the tile at
			// the unit lacks some bits of the constants[10] mask. Any other call resets the count
			// to constants[0].
			if(this.baseX == constants[38] && this.bulletX == this.posX && this.clipTop == this.posY)
				this.hoverIndex += constants[5];
			
	        else if(this.baseX == 0 && (TileMap.tileAt(this.posX,this.posY) & constants[10]) != constants[10])
	        	this.hoverIndex += constants[5];
	        
	        else 
	        	this.hoverIndex = constants[0];
			
			// The downward scan starts only after the stuck count passes constants[5], so a single
			// stuck call does not move the unit.
			if(this.hoverIndex >constants[5]){
				// Probes the column below in 24-pixel steps across constants[86] pixels; with posY
				// 100 it tests 100, 124, 148 and so on until that range is used up.
				for(int py = this.posY;py<this.posY + constants[86];py+=24){
					if((TileMap.tileAt(this.posX,py) & constants[10]) != constants[10]){
						
						// The target line is the grid-snapped row of the first tile found, plus
						// constants[51].
						int adjustBaseLine = TileMap.snapToGrid(py)+constants[51];
						
						// When the gap is larger than constants[51], the unit moves only part of
						// the way, the gap divided by constants[10], so a deep drop is covered
						// over several calls and the path is dropped each time.
						if(adjustBaseLine - this.posY > constants[51] ){
							this.posY+=(adjustBaseLine - this.posY) /constants[10];
							if(!this.airborne && !this.canAttack2 && !this.active)
								this.baseX = constants[38];
							this.waypoints.removeAllElements();
							this.goal = null;
						}
						else{
							// A small gap snaps the unit straight onto the line, sets state to
							// constants[5] and clears path, motion, cooldown and counter fields so
							// that no movement carries over past the landing.
							this.state = constants[5];
							
							this.waypoints.removeAllElements();
							this.goal = null;
							this.dx = constants[0];
							this.accel = constants[0];
							this.cursor = constants[0];
							this.attackCooldown = constants[0];
							this.itemIndex = constants[0];
							this.hoverIndex = constants[0];
							this.lastSafeX = constants[0];
							this.ceilingY = constants[0];
							this.posY = adjustBaseLine;
						}
						
						// Records the settled height after either branch.
						this.lastY = this.posY;
						
						// Only the first tile found is used; any deeper rows are ignored.
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Adds cycleIndex times constants[6] to nx; with cycleIndex 3 the result is nx plus three
	 * times constants[6].
	 */
	private int offsetFrom( int nx){
		int waitYplusLength = cycleIndex*constants[6];
		
		return nx + waitYplusLength;
		
	}
    
	/**
	 * Returns constants[5]!=0 only when posX lies within viewX to viewX+viewWidth inclusive and
	 * posY lies from viewY down to viewHeight+constants[6] past it. The extra constants[6] lets a
	 * unit just below the view still count; every other case returns constants[0]!=0.
	 */
	public final boolean isFocusable() {
	
	     if (posX < Game.viewX) return constants[0]!=0;
	     if (posX > Game.viewX + Game.viewWidth) return constants[0]!=0;
	     if(posY < Game.viewY) return constants[0]!=0;
	     if(posY <= Game.viewY + Game.viewHeight+constants[6]) return constants[5]!=0;
	
	    return constants[0]!=0;
	}
	
	
	
	/**
	 * A grounded unit (not airborne, canAttack2 or active) uses baseX. Any other unit uses
	 * frameTable[tileIndex] unless its state is constants[5] or constants[30], in which case it
	 * falls back to baseX. Every branch adds padY times constants[6].
	 */
	private int currentBaseline()     { return (!this.airborne && !this.canAttack2 && !this.active)? this.baseX+this.padY*constants[6]:((this.state!=constants[5] && this.state!=constants[30])?this.frameTable[this.tileIndex]+ this.padY*constants[6] : this.baseX+this.padY*constants[6]); }
	/**
	 * Same branch shape as currentBaseline, but it indexes with dodgeFrames and scales by baseX2.
	 * The grounded branch also needs deathFlag at most constants[54], so a grounded unit with a
	 * larger deathFlag goes through the state test instead.
	 */
	private int nextBaseline()      { return (!this.airborne && !this.canAttack2 && !this.active && this.deathFlag <= constants[54])?  this.baseX+this.baseX2*constants[6] :((this.state!=constants[5] && this.state!=constants[30])? this.frameTable[this.dodgeFrames]+ this.baseX2*constants[6]: this.baseX+this.baseX2*constants[6]); }
	 
	 /**
	  * Callers get null whenever the unit is not airborne and must handle it. The array has
	  * constants[38] slots, filled in pairs from constants[109] to constants[112]; any slot not
	  * named keeps Java's default of 0.
	  */
	 private int[] buildFrameTable() {
	        int[] table = null;

	        // Only built while airborne.
	        if (this.airborne) {
	            table = new int[constants[38]];
	            table[constants[0]] = constants[109];
	            table[constants[5]] = constants[109];
	            
	            table[constants[10]] = constants[110];
	            table[constants[8]] = constants[110];
	            table[constants[7]] = constants[111];
	            table[constants[4]] = constants[111];
	            
	            table[constants[30]] = constants[112];
	            table[constants[13]] = constants[112];
	            
	            table[constants[34]] = constants[109];
	            table[constants[24]] = constants[109];
	            
	            table[constants[37]] = constants[110];
	            table[constants[21]] = constants[110];
	        } 
	        return table;
	    }
	 
		/**
		 * frameIndex is reset so the new set does not start at a position left over from the old
		 * one; index must be within Game.imageSets or the array access throws.
		 */
		public final void selectImageSet(int index)
	    {
	        frameIndex = constants[0];
	        imageSet = Game.imageSets[index];
	    }

		/**
		 * Same as selectImageSet but for the alternate set and its own frame index, so the two
		 * sets advance independently.
		 */
		private void selectAltImageSet(int index)
	    {
	        altFrameIndex = constants[0];
	        altImageSet = Game.imageSets[index];
	    }
	   
	    /**
	     * A deathFlag above constants[54] always gives constants[0]!=0. Otherwise the result is
	     * constants[5]!=0 only when slot constants[7] exists, has a frame, and its hidden value is
	     * none of the four listed; a missing slot or frame falls through to constants[0]!=0.
	     */
	    public final boolean isCollided() {
	        if (deathFlag > constants[54]) return constants[0]!=0;
	        if (activeSlots!=null && activeSlots[constants[7]]!=null && activeSlots[constants[7]].frame!=null){
	        	if(activeSlots[constants[7]].frame.hidden!=constants[80] && activeSlots[constants[7]].frame.hidden!=constants[97] && activeSlots[constants[7]].frame.hidden!=constants[84] && activeSlots[constants[7]].frame.hidden!=constants[81])
	        		return constants[5]!=0;
	        }
	        return constants[0]!=0;
	    }
	   
	 /**
	  * Creates the shared unit on the first call, marks it controllable and running, and stamps
	  * deadline2; every later call returns that same object unchanged.
	  */
	 public static Player getInstance ()
	    {
	        if (instance == null)
	        {
	            instance = new Player ();
	            instance.controllable = constants[5]!=0;
	            instance.running = constants[5]!=0;
	            instance.deadline2 = System.currentTimeMillis ();
	        }

	        return instance;
	    }
	 /**
	  * A deathFlag equal to constants[54] clears both draw offsets and skips all frame stepping
	  * for this call.
	  */
	 private void advanceFrame() {
	        if (this.deathFlag == constants[54]) {
	            this.baseOffset = constants[0];
	            this.labelOffset = constants[0];
	            return;
	        }
		 FrameSet entry = getOrCreateCell(this.deathFlag, constants[5]!=0);
		 
		 // Nothing is updated unless a FrameSet exists for deathFlag and its pointIn flag is set,
		 // so the previous offsets and baseX stay as they were.
		 if (entry != null && entry.pointIn){
			 if (this.currentTiles == null) this.currentTiles = entry.frameTimes;
			 
			 // The vertical offset is the set's base value plus the per-frame Y offset at
			 // sampleFrame().
			 this.baseOffset = entry.mode + entry.offsetY[sampleFrame()];
        
			 this.labelOffset = entry.typeCode + entry.offsetX[sampleFrame()];
        
			 // Negating the horizontal offset mirrors it for facing constants[5], and drawItems
			 // adds it as is.
			 if (this.facing == constants[5]) labelOffset = -labelOffset;

			 // The state picks which byte table drives stepping: constants[10] or constants[37]
			 // use frameIndexes, constants[7] uses frameOpacities, constants[8] uses frameFlags,
			 // and everything else, including constants[5] and constants[30], uses frameTimes.
			 if(this.state != constants[5] && this.state != constants[30]){
				 if(this.state != constants[10] && this.state != constants[37])
					 if(this.state==constants[7])
						 this.currentTiles = entry.frameOpacities;
					 else if(this.state == constants[8])
						 this.currentTiles = entry.frameFlags;
					 else
						 this.currentTiles = entry.frameTimes;
				 else
					 this.currentTiles = entry.frameIndexes;
			 }
			 else
				 this.currentTiles = entry.frameTimes;

			 // The step advances only on ticks that are multiples of constants[8] and wraps at the
			 // chosen table's length, so that table must not be empty or the modulo throws.
			 if (Ticker.tick % constants[8] == 0){
				 this.stepIndex = (this.stepIndex + constants[5]) % this.currentTiles.length;
				 this.frameRow = entry.rowIndexes[sampleFrame()];
			 }            
			 // baseX is overwritten from frameRow on every call, not only on stepping ticks, so
			 // values set for it elsewhere last only until the next advanceFrame.
			 this.baseX = this.frameRow;
		 }
	    }
	   
	  /**
	   * Uses the FrameSet for activeMove. The airborne and canAttack2 branches read
	   * activeSlots[constants[7]].frame without null checks, so that slot and its frame must exist
	   * whenever either flag is set.
	   */
	  private void drawItems(Renderer canvas) {
	        FrameSet entry = getOrCreateCell(this.activeMove, constants[0]!=0);
	        int baseX2 = constants[0];
	        int baseX3 = constants[0];

	        // An airborne unit draws only when the slot's hidden value is constants[84] or
	        // constants[81]. The constants[81] case adds a horizontal shift of constants[10], or
	        // constants[55] when facing constants[5], and uses a different vertical lift.
	        if(this.airborne){
	        	if(activeSlots[constants[7]].frame.hidden==constants[84] ){
	        			// In state constants[5] or constants[30], a baseX of at most constants[5]
	        			// is shifted left by constants[5] and added to the vertical position;
	        			// otherwise the extra is constants[0].
	        			if((this.state==constants[5] || this.state==constants[30]) && this.baseX <= constants[5])
	        				baseX3 = this.baseX<<constants[5];
	        			
	        			if (entry != null) entry.paintEntriesMirrored (canvas, this.posX + getChooseAnimationOffset (), this.posY - constants[24] + baseX3 - getLeadingOffset (), nextBaseline (), this.facing == constants[5] ? constants[0] : constants[10]);
	        	}
	        	if(activeSlots[constants[7]].frame.hidden==constants[81] ){
	        			baseX2 = constants[10];
	        			
	        			if((this.state==constants[5] || this.state==constants[30]) && this.baseX <= constants[5])
	        				baseX3 = this.baseX<<constants[5];
				            
				        if(this.facing==constants[5])
				        	baseX2 = constants[55];
				        
				        if (entry != null) entry.paintEntriesMirrored (canvas, this.posX + baseX2 + getChooseAnimationOffset (), this.posY - constants[38] + baseX3 - getLeadingOffset (), nextBaseline (), this.facing == constants[5] ? constants[0] : constants[10]);
	        	}
	        }
	        else if(this.canAttack2){
	        	// A canAttack2 unit draws with hidden value constants[97] or constants[80], and
	        	// both branches use the same offsets; any other value draws nothing.
	        	if(activeSlots[constants[7]].frame.hidden==constants[97]){
		        	
		        		if((this.state==constants[5] || this.state==constants[30]) && this.baseX <= constants[5])
		        			baseX3 = this.baseX<<constants[5];
		        		
		        		baseX2 = constants[10];
		        		
		        		if(this.facing==constants[5])
		        			baseX2 = constants[55];

		        		if (entry != null) entry.paintEntriesMirrored (canvas, this.posX + baseX2 + getChooseAnimationOffset (), this.posY - constants[15] + baseX3 - getLeadingOffset (), nextBaseline (), this.facing == constants[5] ? constants[0] : constants[10]);
     	
		        }
		        else if(activeSlots[constants[7]].frame.hidden==constants[80]){
			        	if((this.state==constants[5] || this.state==constants[30]) && this.baseX <= constants[5])
			        		baseX3 = this.baseX<<constants[5];
			        	
			        	baseX2 = constants[10];
			        		
			        	if(this.facing==constants[5])
			        		baseX2 = constants[55];

			        	if (entry != null) entry.paintEntriesMirrored (canvas, this.posX + baseX2 + getChooseAnimationOffset (), this.posY - constants[15] + baseX3 - getLeadingOffset (), nextBaseline (), this.facing == constants[5] ? constants[0] : constants[10]);
			        }
	        }
	        else if(this.active){
	        		// An active unit always draws, adding bobOffset and the unshifted baseX. Its
	        		// horizontal shift is constants[40], or constants[7] when facing constants[5].
	        		baseX2 = constants[40];
	        		
	        		if((this.state==constants[5] || this.state==constants[30]) && this.baseX <= constants[5])
	        			baseX3 = this.baseX;
	        		
	        		if(this.facing==constants[5])
	        			baseX2 = constants[7];
		        		
		        	// The last argument picks the mirror mode: constants[0] when facing
		        	// constants[5], otherwise constants[10].
		        	if (entry != null) entry.paintEntriesMirrored (canvas, this.posX + baseX2 + getChooseAnimationOffset (), this.posY - constants[47] + this.bobOffset + baseX3 - getLeadingOffset (), nextBaseline (), this.facing == constants[5] ? constants[0] : constants[10]);
	        }
	        else
	        	if (entry != null) entry.paintEntriesMirrored (canvas, this.posX + this.labelOffset + getChooseAnimationOffset(), this.posY - this.baseOffset - getLeadingOffset (), nextBaseline (), this.facing == constants[5] ? constants[0] : constants[10]);

	    }

		/**
		 * Restores headerY from headerSize and ammo4 from boundsY, then calls resetTimer, zeroes
		 * itemIndex, attackCooldown and cursor, and schedules a spawn through Spawner for this
		 * unit. It ends by clearing the current game's focused reference.
		 */
		public final void resetLayout(){
			this.headerY = this.headerSize;
			this.ammo4 = this.boundsY;
			this.resetTimer();
			this.itemIndex=this.attackCooldown=this.cursor= constants[0];
			Spawner.spawnWithTicks(constants[1], this, constants[10]);
			Game.current().focused=null;
			 
		}

}
