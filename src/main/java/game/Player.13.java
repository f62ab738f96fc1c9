/*
 * Player is an Entity that holds one player's position, facing, state, timing and label fields,
 * with static flags and a shared instance beside them. Every tuning number comes from the static
 * table constants56, which must be filled before any method here runs. draw puts the text label
 * above the player, and drawWithStyle picks a sprite position, frame and flip from the player's
 * flags. drawGuides keeps tile flags in step with the player's position through TileMap. reset2
 * sets amount and then runs the edge update before the speed update.
 */
package game;

public class Player extends Entity {

   private static int[] constants56;
   public byte barOffset;
   public int frameCount;
   public short actionId;
   public String label;
   public boolean airborne;
   public boolean blocked;
   public short amount;
   public int posX;
   public int posY;
   public int facing;
   public int ammo;
   public int state;
   public ChildList children;
   private int ammoCount;
   public int range;
   public int activeSlot;
   private int initState;
   private int bottomInset;
   private int offsetX;
   public long timeStamp;
   public long lastUpdateTime;
   public int baseX;
   public int baseY;
   public boolean engaged;
   public int baseHeight;
   public int baseTop;
   public short alignX;
   public String text;
   public boolean active3;
   private static Player instance;
   public static boolean enabled;
   public static boolean muted;
   public static boolean colliding;
   public static boolean debugMode;
   public static boolean bottomExtent;
   public static boolean isAttacking;
   private static SpriteCache spriteCache;

   /**
    * Three-way comparison that never subtracts, so long values cannot overflow. For example, (3,
    * 5) gives -1, (5, 5) gives 0 and (7, 5) gives 1.
    */
   private static int compareLong3(long first, long second) {
      return first < second ? -1 : first == second ? 0 : 1;
   }

   // True when the player is in the given state, not engaged and inside the camera's visible area.
   public static boolean isLayoutValid(Player player) {
      // The bounds span the display width and view height from the camera origin, and the top edge
      // is pushed down by a table entry.
      int left = Camera.x;
      int right = Camera.x + Display.width;
      int top = Camera.y + constants56[37];
      int bottom = Camera.y + Camera.viewHeight;
      // The result is read from table entries rather than boolean literals, so it holds only as
      // far as those entries are non-zero or zero.
      return isEqual(player.state, constants56[15]) && isZero(player.engaged ? 1 : 0) && isAtMost(left, player.posX) && isAtMost(player.posX, right) && isAtMost(top, player.posY) && isAtMost(player.posY, bottom)?constants56[5] != 0:constants56[0] != 0;
   }

   public final void reset2() {
      this.amount = (short)constants56[15];
      this.updateEdgeState();
      this.updateSpeedState();
   }

   // Draws the text label above the player, raised further when this player is the local player's partner.
   public final void draw(Surface surface) {
      // Nothing is drawn unless isOverlapping reports true.
      if(isNonZero(this.isOverlapping() ? 1 : 0)) {
         if(!isNotNull(getInstance().partner) || isZero(getInstance().partner.equals(this) ? 1 : 0)) {
            // The y value subtracts the entity height, the base font height and a gap, which
            // places the text above the sprite. The two branches differ only in which table entry
            // supplies the gap.
            Fonts.nameFont.drawString(surface, this.text, this.posX, this.posY - this.baseHeight - Fonts.baseFont.getHeight() - constants56[4], constants56[10], Fonts.textColor);
         } else if(isNotNull(getInstance().partner) && isNonZero(getInstance().partner.equals(this) ? 1 : 0)) {
            Fonts.nameFont.drawString(surface, this.text, this.posX, this.posY - this.baseHeight - Fonts.baseFont.getHeight() - constants56[37], constants56[10], Fonts.textColor);
         }
      }

   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private void drawWithStyle(Surface surface, int x, int y, int layer, Sprite sprite) {
      // shiftY starts from a table entry and becomes baseY shifted left only when both the state
      // test and the baseY test pass.
      int shiftY = constants56[0];
      if(!isEqual(this.state, constants56[5]) || isSameValue(this.state, constants56[30])) {
         if(isAtMost(this.baseY, constants56[5])) {
            shiftY = this.baseY << constants56[5];
         }
      }

      if(isNotNull(sprite)) {
         int drawX;
         int drawY;
         // There are three drawing paths: one when active3 is set, one for a grounded and
         // unblocked player, and one for every other case.
         if(isNonZero(this.active3 ? 1 : 0)) {
            // The horizontal nudge in this path depends only on facing.
            int shiftX = constants56[55];
            if(isSameValue(this.facing, constants56[5])) {
               shiftX = constants56[10];
            }

            // Under the same test as above, this path overwrites shiftY with the unshifted baseY,
            // so the earlier shift never reaches it.
            if(!isEqual(this.state, constants56[5]) || isSameValue(this.state, constants56[30])) {
               if(isAtMost(this.baseY, constants56[5])) {
                  shiftY = this.baseY;
               }
            }

            drawX = x + this.pickPose() + shiftX;
            // bottomInset is added only in the active3 path.
            drawY = y + shiftY - this.anchorOffset() + this.bottomInset - this.getYOffset();
            int frame;
            if(isEqual(this.state, constants56[5]) && isEqual(this.state, constants56[30])) {
               // The frame steps with ammoCount. For example, an ammoCount of 2 gives
               // constants56[4] + 2 * constants56[6].
               frame = constants56[4] + this.ammoCount * constants56[6];
            } else {
               frame = this.computeOffset2();
            }

            int flip = isSameValue(this.facing, constants56[5])?constants56[0]:constants56[10];
            sprite.drawTopEffects(surface, drawX, drawY, frame, flip);
         } else if(isZero(this.airborne ? 1 : 0) && !isNonZero(this.blocked ? 1 : 0)) {
            // When alignX passes the threshold, offsetX and the anchor offset are applied.
            // Otherwise only the pose and the y offset are used.
            if(isGreater(this.alignX, constants56[54])) {
               drawX = x + this.pickPose() + this.offsetX;
               drawY = y - this.getYOffset() - this.anchorOffset();
               int frame = this.computeOffset2();
               int flip = isSameValue(this.facing, constants56[5])?constants56[0]:constants56[10];
               sprite.drawTopEffects(surface, drawX, drawY, frame, flip);
            } else {
               drawX = x + this.pickPose();
               drawY = y - this.getYOffset();
               int frame = this.computeOffset2();
               int flip;
               if(isSameValue(this.facing, constants56[5])) {
                  flip = constants56[0];
               } else {
                  flip = constants56[10];
               }

               sprite.drawTopEffects(surface, drawX, drawY, frame, flip);
            }
         } else {
            // The airborne or blocked path uses shiftY like the active3 path, but it adds no
            // shiftX and no bottomInset.
            drawX = x + this.pickPose();
            drawY = y + shiftY - this.anchorOffset() - this.getYOffset();
            int frame;
            if(isEqual(this.state, constants56[5]) && isEqual(this.state, constants56[30])) {
               frame = constants56[4] + this.ammoCount * constants56[6];
            } else {
               frame = this.computeOffset2();
            }

            int flip = isSameValue(this.facing, constants56[5])?constants56[0]:constants56[10];
            sprite.drawTopEffects(surface, drawX, drawY, frame, flip);
         }
      }

   }

   private void initTimestamp() {
      this.initState = constants56[0];
      this.state = constants56[5];
      // timeStamp holds wall-clock milliseconds, so any later comparison with it must use the same
      // clock.
      this.timeStamp = System.currentTimeMillis();
   }

   // Updates the tile flags below and beside the player's position.
   private void drawGuides() {
      // The whole update is skipped while the display is suspended.
      if(isZero(Display.suspended ? 1 : 0)) {
         // When the tile below carries one flag, a second flag is set both below and above the
         // player.
         if(isNonZero(TileMap.hasFlag(this.posX, this.posY + constants56[5], constants56[326]) ? 1 : 0)) {
            TileMap.setTileFlag(this.posX, this.posY + constants56[5], constants56[327]);
            TileMap.setTileFlag(this.posX, this.posY - constants56[10], constants56[327]);
         }

         // The second flag is then cleared at the same two rows one tile to the left and, below,
         // one tile to the right. Of the three columns, only the player's column can still carry
         // it.
         if(isNonZero(TileMap.hasFlag(this.posX - TileMap.tileSize, this.posY + constants56[5], constants56[327]) ? 1 : 0)) {
            TileMap.clearTileBit(this.posX - TileMap.tileSize, this.posY + constants56[5], constants56[327]);
            TileMap.clearTileBit(this.posX - TileMap.tileSize, this.posY - constants56[10], constants56[327]);
         }

         if(isNonZero(TileMap.hasFlag(this.posX + TileMap.tileSize, this.posY + constants56[5], constants56[327]) ? 1 : 0)) {
            TileMap.clearTileBit(this.posX + TileMap.tileSize, this.posY + constants56[5], constants56[327]);
            TileMap.clearTileBit(this.posX + TileMap.tileSize, this.posY - constants56[10], constants56[327]);
         }
      }

   }
}
