package game;

public class Actor extends Entity {
   public int baseOffset;
   private static Actor instance;
   /**
    * Static table read by every method here for thresholds, offsets, tile ids and frame values, so
    * it must be filled before any of them runs.
    */
   private static int[] constants;
   public String text;
   public String label;
   private int cellCount;
   public int state;
   public int clipLeft;
   public int baseX;
   public int posY;
   public int posX;
   public int baseY;
   private static Loader loader;
   public long lastUpdateTime;
   private int motionPhase;
   private int offsetX;
   private int attackPhase;
   public EffectList attackEffects;
   public boolean grounded;
   public boolean attacking;
   public boolean attacking2;
   public static boolean paused;
   public int animIndex;
   public int facing;
   public long elapsed;
   public byte stance;
   public static boolean highlighted;
   public int anchorY;
   public static boolean blinking;
   public static boolean enabled;
   public static boolean active;
   public short deathCode;
   public short ammo;
   public boolean airborne;
   public static boolean bonusActive;
   public int height;
   public int accumulator;
   public short armor;

   /**
    * Builds a view rectangle from the camera origin, the screen width and the camera height, with
    * the top edge moved down by constants[37]. It returns the truth of constants[5] only when the
    * actor's state equals constants[15], it is not airborne and both coordinates lie within the
    * rectangle; every other case returns the truth of constants[0].
    */
   public static boolean isOnScreen(Actor actor) {
      int screenLeft = Camera.x;
      int screenRight = Camera.x + Screen.width;
      int screenTop = Camera.y + constants[37];
      int screenBottom = Camera.y + Camera.height;
      if(isEqual(actor.state, constants[15])) {
         if(isZero18(actor.airborne ? 1 : 0)) {
            // Each edge is tested with lessOrEqual, so a position exactly on an edge passes the
            // same way as one inside.
            if(lessOrEqual(screenLeft, actor.posX) && lessOrEqual(actor.posX, screenRight) && lessOrEqual(screenTop, actor.posY) && lessOrEqual(actor.posY, screenBottom)) {
               return constants[5] != 0;
            }

            return constants[0] != 0;
         }
      }

      return constants[0] != 0;
   }

   public final void reset() {
      // constants[15] is narrowed to short here, so a value outside the short range would wrap
      // before updateAnimState and resetDelay run.
      this.ammo = (short)constants[15];
      this.updateAnimState();
      this.resetDelay();
   }

   public final void draw(Surface surface) {
      // The label is drawn only while isMoving holds; otherwise nothing is drawn.
      if(isNonZero24(this.isMoving() ? 1 : 0)) {
         // The label sits higher above the actor the local instance is targeting.
         if(!isNotNull7(getInstance().target) || isZero18(getInstance().target.equals(this) ? 1 : 0)) {
            // The text goes at posX and is lifted from posY by anchorY, one font line height and a
            // margin. The first branch also covers a null target.
            Hud.font.drawString(surface, this.text, this.posX, this.posY - this.anchorY - Hud.lineMetrics.height() - constants[4], constants[10], Hud.textColor);
         } else if(isNotNull7(getInstance().target) && isNonZero24(getInstance().target.equals(this) ? 1 : 0)) {
            Hud.font.drawString(surface, this.text, this.posX, this.posY - this.anchorY - Hud.lineMetrics.height() - constants[37], constants[10], Hud.textColor);
         }
      }

   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Draws one sprite frame through rend, and does nothing when rend is null. Four exclusive
    * layouts are tried in order: grounded, attacking, deathCode above constants[54], then a
    * default. Each later layout adds fewer offset terms to cx and cy.
    */
   private void drawWithRenderer(Surface surface, int cx, int cy, int attackPhase, SpriteSheet rend) {
      int yOffset = constants[0];
      // The vertical shift applies only when state differs from constants[5] or matches
      // constants[30], and only when baseOffset does not pass constants[5]. In that case
      // baseOffset is scaled by a left shift.
      if(!isEqual(this.state, constants[5]) || isEqual10(this.state, constants[30])) {
         if(lessOrEqual(this.baseOffset, constants[5])) {
            yOffset = this.baseOffset << constants[5];
         }
      }

      if(isNotNull7(rend)) {
         if(isNonZero24(this.grounded ? 1 : 0)) {
            int xOffset = constants[55];
            if(isEqual10(this.facing, constants[5])) {
               xOffset = constants[10];
            }

            // Grounded actors reuse the same test but take baseOffset unshifted, which replaces
            // the scaled value set above.
            if(!isEqual(this.state, constants[5]) || isEqual10(this.state, constants[30])) {
               if(lessOrEqual(this.baseOffset, constants[5])) {
                  yOffset = this.baseOffset;
               }
            }

            // Only this layout adds the facing-dependent xOffset and the attackPhase field to the
            // position.
            int drawX = cx + this.chooseAnimation() + xOffset;
            int drawY = cy + yOffset - this.getOffset() + this.attackPhase - this.getOffsetY();
            int frame;
            // When state matches both constants, the frame is picked by cell. For example,
            // cellCount 2 gives constants[4] + 2 * constants[6]. Otherwise currentOffset supplies
            // the frame.
            if(isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
               frame = constants[4] + this.cellCount * constants[6];
               "".length();
               if(((144 + 77 - 92 + 94 ^ 96 + 121 - 182 + 107) & (160 + 79 - 212 + 194 ^ 107 + 44 - 66 + 55 ^ -" ".length())) > ((21 + 57 - 37 + 121 ^ 18 + 142 - 9 + 29) & (42 + 118 - 89 + 112 ^ 47 + 14 - -43 + 57 ^ -" ".length()))) {
                  return;
               }
            } else {
               frame = this.currentOffset();
            }

            int flip;
            // Facing equal to constants[5] selects flip value constants[0]; any other facing
            // selects constants[10].
            if(isEqual10(this.facing, constants[5])) {
               flip = constants[0];
               "".length();
               if("  ".length() == "   ".length()) {
                  return;
               }
            } else {
               flip = constants[10];
            }

            rend.drawFrame(surface, drawX, drawY, frame, flip);
         } else if(!isZero18(this.attacking ? 1 : 0) || isNonZero24(this.attacking2 ? 1 : 0)) {
            // The attacking layout keeps yOffset and getOffset but drops xOffset and attackPhase.
            int drawX = cx + this.chooseAnimation();
            int drawY = cy + yOffset - this.getOffset() - this.getOffsetY();
            int frame;
            if(isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
               frame = constants[4] + this.cellCount * constants[6];
               "".length();
               if(((0xea ^ 0xc1) & ~(0x90 ^ 0xbb)) != 0) {
                  return;
               }
            } else {
               frame = this.currentOffset();
            }

            int flip;
            if(isEqual10(this.facing, constants[5])) {
               flip = constants[0];
               "".length();
               if(null != null) {
                  return;
               }
            } else {
               flip = constants[10];
            }

            rend.drawFrame(surface, drawX, drawY, frame, flip);
         } else if(greaterThan(this.deathCode, constants[54])) {
            // The death layout adds offsetX horizontally, ignores yOffset and always uses
            // currentOffset for the frame.
            int drawX = cx + this.chooseAnimation() + this.offsetX;
            int drawY = cy - this.getOffsetY() - this.getOffset();
            int frame = this.currentOffset();
            int flip;
            if(isEqual10(this.facing, constants[5])) {
               flip = constants[0];
               "".length();
               if((8 ^ 0 ^ (0x96 ^ 0x9a)) < 0) {
                  return;
               }
            } else {
               flip = constants[10];
            }

            rend.drawFrame(surface, drawX, drawY, frame, flip);
         } else {
            // The fallback layout uses only chooseAnimation horizontally and getOffsetY
            // vertically.
            int drawX = cx + this.chooseAnimation();
            int drawY = cy - this.getOffsetY();
            int frame = this.currentOffset();
            int flip;
            if(isEqual10(this.facing, constants[5])) {
               flip = constants[0];
               "".length();
               if(((0xe ^ 0xa) & ~(0xb7 ^ 0xb3)) != 0) {
                  return;
               }
            } else {
               flip = constants[10];
            }

            rend.drawFrame(surface, drawX, drawY, frame, flip);
         }
      }

   }

   /**
    * Resets motionPhase and state and stamps lastUpdateTime with the wall-clock time in
    * milliseconds, so later elapsed-time checks count from this call.
    */
   private void clearFrameData() {
      this.motionPhase = constants[0];
      this.state = constants[5];
      this.lastUpdateTime = System.currentTimeMillis();
   }

   /**
    * Despite its name, this changes map tiles rather than drawing, and does nothing while
    * Screen.frozen is set. Each matched column is rewritten at two rows: constants[5] below the
    * actor and constants[10] above.
    */
   private void drawBorders() {
      if(isZero18(Screen.frozen ? 1 : 0)) {
         // Under the actor, a constants[326] tile is replaced with constants[327] through setTile.
         if(isNonZero24(TileMap.isTile(this.posX, this.posY + constants[5], constants[326]) ? 1 : 0)) {
            TileMap.setTile(this.posX, this.posY + constants[5], constants[327]);
            TileMap.setTile(this.posX, this.posY - constants[10], constants[327]);
         }

         // One tile to the left and one to the right, cells already holding constants[327] are
         // passed to applyTile instead of setTile.
         if(isNonZero24(TileMap.isTile(this.posX - TileMap.tileSize, this.posY + constants[5], constants[327]) ? 1 : 0)) {
            TileMap.applyTile(this.posX - TileMap.tileSize, this.posY + constants[5], constants[327]);
            TileMap.applyTile(this.posX - TileMap.tileSize, this.posY - constants[10], constants[327]);
         }

         if(isNonZero24(TileMap.isTile(this.posX + TileMap.tileSize, this.posY + constants[5], constants[327]) ? 1 : 0)) {
            TileMap.applyTile(this.posX + TileMap.tileSize, this.posY + constants[5], constants[327]);
            TileMap.applyTile(this.posX + TileMap.tileSize, this.posY - constants[10], constants[327]);
         }
      }

   }

   /**
    * The result is -1, 0 or 1, because " ".length() is 1. For example, (3, 7) returns -1 and (7,
    * 7) returns 0.
    */
   private static int compareLong3(long first, long second) {
      return first < second?-(" ".length()):(first == second?0:" ".length());
   }
}
