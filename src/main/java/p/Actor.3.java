/*
 * Holds a game character's position, animation and status fields and renders its name label and
 * sprite relative to the camera and the tile map. Every threshold, offset, tile id and even
 * boolean result is read from the shared static constants table, so that table must be filled
 * before any method runs. Drawing is split in two: draw places the name label above the hitbox,
 * and drawOverlay picks one of four sprite placements from ladder, ground, damage and state flags.
 * Other methods reset the animation and timer or rewrite tiles around the character.
 */
package p;

public class Actor extends GameObject {

	private int tickCount;

	public static boolean enableUI;

	private int column;

	/**
	 * Shared lookup table indexed by every method here; a null table makes any call fail with a
	 * NullPointerException.
	 */
	private static int[] constants;

	public int baseX;
	private int baseY;

	public boolean onGround;

	public ActorInfo info;

	public static boolean allowMove;

	private static SharedResource resources;

	// =================================================================
	//  Campos del juego
	// =================================================================

	public static boolean playerDead;

	public static boolean shopOpen;

	public static boolean shouldTransition;

	public static boolean paused;

	private static Actor m_instance;

	private int anchorY;
	public long startTime;
	public long lastTime;
	public int posY;
	public int kind;
	public short health;
	public int score;
	public boolean onLadder;
	public short frame;
	public int frameIndex;
	public String description;
	public int hitboxHeight;
	public byte direction;
	public int level;
	public boolean alive;
	public boolean visible2;
	public int state;
	public int points;
	public short damage2;
	public String animName;
	public int facing2;
	public int color;
	public int posX;

	/**
	 * Three-way comparison returning -1, 0 or 1; for example compareLong(3, 5) gives -1 and
	 * compareLong(5, 5) gives 0.
	 */
	private static int compareLong(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}

	// Comprueba si el personaje está dentro de la zona visible de la cámara
	public static boolean isSameActor(Actor actor) {
		// The four bounds form the camera rectangle; the top edge is pushed down by constants[37],
		// so a character just under the top of the view still counts as outside.
		int left = Camera.x;
		int right = Camera.x + GameScreen.viewWidth;
		int top = Camera.y + constants[37];
		int bottom = Camera.y + Camera.height;

		// The result comes from constants entries rather than literals: constants[5] != 0 when the
		// state, alive flag and all four bound checks pass, otherwise constants[0] != 0.
		return (isNotEqual(actor.state, constants[15])
				&& isSolidTile(actor.alive ? 1 : 0)
				&& isAtMost(left, actor.posX)
				&& isAtMost(actor.posX, right)
				&& isAtMost(top, actor.posY)
				&& isAtMost(actor.posY, bottom)) ? constants[5] != 0 : constants[0] != 0;
	}

	// Resetear estado
	public final void resetState() {
		// The frame is reset first, then the two skill-slot calls run in this order.
		frame = (short) constants[15];
		resetSkillSlot();
		clearSkillSlot();
	}

	public final void draw(final GameGraphics g) {
		// Nombre encima del personaje
		if(isSolid(isAirborne() ? 1 : 0))if( !isSet(getInstance().target2)||isSolidTile(getInstance().target2.equals(this) ? 1 : 0)){

			// Label baseline is posY minus hitboxHeight minus the font height minus a gap, so it
			// sits above the sprite whatever its size.
			Hud.label.drawText(g, this.animName, this.posX,
					this.posY - this.hitboxHeight
							- Hud.font.getHeight() - constants[4],
					constants[10], Hud.textStyle);
		} else if( isSet(getInstance().target2)&&isSolid(getInstance().target2.equals(this) ? 1 : 0)){


			// The same label but with the gap taken from constants[37] instead of constants[4], so
			// this branch places it at a different height.
			Hud.label.drawText(g, this.animName, this.posX,
					this.posY - this.hitboxHeight
							- Hud.font.getHeight() - constants[37], constants[10],
					Hud.textStyle);
		}
	}

	private static boolean isNonNegative(int x){
		return x >= 0;
	}
	private static boolean isNotNull(Object depruebo){
		return depruebo == null;
	}

	// Dibuja el sprite con el desplazamiento que corresponde al estado
	private void drawOverlay(final GameGraphics g, final int i, final int j, int k,
							 final Sprite pat) {
		// ycorr starts at constants[0]; for the matching states and a small baseX it becomes baseX
		// shifted left by constants[5].
		int ycorr = constants[0];
		if ((!isNotEqual(state, constants[5]) || isEqual22(state, constants[30])) && isAtMost(this.baseX, constants[5])) {
			ycorr = this.baseX << constants[5];
		}

		if (isSet(pat)) {
			if(isSolid(this.onLadder ? 1 : 0)){
				// The incoming k is overwritten here; the caller's value is never used.
				k = constants[55];
				if (isEqual22(this.facing2, constants[5])) k = constants[10];
				// On this branch ycorr is reset to baseX without the shift applied above.
				if ((!isNotEqual(state, constants[5]) || isEqual22(state, constants[30])) && isAtMost(this.baseX, constants[5])) {
					ycorr = this.baseX;
				}
				int corrX=i+chooseStance()+k;
				int corrY=j+ycorr-computeAnchorOffset()+this.baseY-computeVerticalOffset();
				int ConX;

				if(isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])){
					// Source column comes from constants[4] plus column times the constants[6]
					// stride; the other states use computeOffset instead.
					ConX=constants[4] + this.column * constants[6];
				}else{
					ConX=computeOffset();
				}
				int ConY;
				// The source row depends only on facing2: constants[0] for one facing,
				// constants[10] for the other.
				if (isEqual22(this.facing2, constants[5])) {
					ConY=constants[0];

				}
				else{
					ConY=constants[10];
				}

				pat.draw(g, corrX, corrY, ConX, ConY);
				return;
			}
			// Each branch draws once and returns, so branch order decides which placement wins.
			if((!isSolidTile(this.visible2 ? 1 : 0)) || isSolid(this.onGround ? 1 : 0))  {
				int corrX=i+chooseStance();
				int corrY=j+ycorr-computeAnchorOffset()-computeVerticalOffset();
				int ConX;

				if(isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])){
					ConX=constants[4] + this.column * constants[6];
				}else{
					ConX=computeOffset();
				}
				int ConY;
				if (isEqual22(this.facing2, constants[5])) {
					ConY=constants[0];
				}
				else{
					ConY=constants[10];
				}

				pat.draw(g, corrX, corrY, ConX, ConY);
				return;
			}
			// Only when damage2 is above the constants[54] threshold is anchorY added to x.
			if(greaterThan(this.damage2,constants[54])){
				int corrX=i+chooseStance()+this.anchorY;
				int corrY=j-computeVerticalOffset()-computeAnchorOffset();
				int ConX= computeOffset();
				int ConY;
				if (isEqual22(this.facing2, constants[5])) ConY=constants[0];

				else{
					ConY=constants[10];
				}

				pat.draw(g, corrX, corrY, ConX, ConY);

				return;
			}
			// Fallback placement with no anchor or baseY correction.
			int corrX=i+chooseStance();
			int corrY=j-computeVerticalOffset();
			int ConX= computeOffset();

			int ConY;
			if (isEqual22(this.facing2, constants[5])) {
				ConY=constants[0];

			} else
				ConY=constants[10];

			pat.draw(g, corrX, corrY, ConX, ConY);
		}
	}

	private void initTimer() {
		tickCount = constants[0];
		state = constants[5];
		// startTime uses wall-clock milliseconds, so it shifts if the system clock changes.
		startTime = System.currentTimeMillis();
	}

	private void drawMarkers() {
		// All three tile rewrites happen only while this lock check holds.
		if(isSolidTile(GameScreen.locked ? 1 : 0)) {
		if(isSolid(TileMap.hasTile(this.posX, this.posY + constants[5], constants[326]) ? 1 : 0)) {
		// The tile below and the one above the character are both set to constants[327].
		TileMap.setTile(this.posX,
		this.posY + constants[5],
		constants[327]);
	TileMap.setTile(this.posX, this.posY - constants[10],
		constants[327]);
	}
	if (isSolid(TileMap
		.hasTile(this.posX - TileMap.tileSize, this.posY + constants[5], constants[327]) ? 1 : 0)) {
	// Neighbouring columns one tileSize to the left and right already holding constants[327] are
	// rewritten with the same id at both heights.
	TileMap.replaceTile(this.posX - TileMap.tileSize,
		this.posY + constants[5], constants[327]);
	TileMap.replaceTile(this.posX - TileMap.tileSize,
		this.posY - constants[10], constants[327]);
	}
	if (isSolid(TileMap
		.hasTile(this.posX + TileMap.tileSize, this.posY + constants[5], constants[327]) ? 1 : 0)) {
	TileMap.replaceTile(this.posX + TileMap.tileSize,
		this.posY + constants[5], constants[327]);

	TileMap.replaceTile(this.posX + TileMap.tileSize,
		this.posY - constants[10], constants[327]);
	}
	}
	}


}
