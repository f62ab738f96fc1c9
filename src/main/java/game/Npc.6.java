/*
 * Draws a non-player character and picks the looping effect pose shown over it. Each Npc takes its
 * NpcType from the static types array when it is built. render then either defers to Actor, draws
 * one fixed image for three special kinds, or builds the body from three sprite parts and adds a
 * label and an effect. initConstants chooses currentPose only while it is null and sets
 * effectIndex to 0, and render advances effectIndex from there. updateSelection nulls every pose
 * and sets the index to -1, so the next initConstants call picks again. The numeric constants come
 * from the data table, so initAll must run before render, initConstants or updateSelection.
 */
package game;

public final class Npc extends Actor {
   public NpcType type;
   /**
    * Shared lookup of NPC types by index; it must be filled before any Npc is constructed, since
    * the constructor indexes it directly.
    */
   public static NpcType[] types;
   /**
    * Constant table read by render, initConstants and updateSelection; initInts fills it and
    * clears sets it to null.
    */
   private static int[] data;

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   private static void initInts() {
      // Holds 24 values; entries 3, 5 and 6 come out as 1, 2 and 3 because " ".length() is 1.
      data = new int[24];
      data[0] = 0;
      data[1] = -1;
      data[2] = 7;
      data[3] = " ".length();
      data[4] = 9;
      data[5] = " ".length() * 2;
      data[6] = " ".length() + " ".length() * 2;
      data[7] = 10;
      data[8] = 4;
      data[9] = 5;
      data[10] = 11;
      data[11] = 6;
      data[12] = 62;
      data[13] = 57;
      data[14] = 15;
      data[15] = 13;
      data[16] = 988;
      data[17] = 33;
      data[18] = 1060;
      data[19] = 31;
      data[20] = 1291;
      data[21] = 27;
      data[22] = 1224;
      data[23] = 24;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Only position, state and type are set here; typeIndex must be a valid index into types, or
    * the array access throws.
    */
   public Npc(int id, int state, int x, int y, int typeIndex) {
      this.posX = x;
      this.posY = y;
      this.state = state;
      this.type = types[typeIndex];
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Resets every NPC in World.npcs: a null currentPose lets the next initConstants choose a pose
    * again, and an effectIndex of -1 keeps render from drawing the effect until then.
    */
   public static void updateSelection() {
      for(int i = data[0]; !isAtLeast(i, World.npcs.size()); ++i) {
         Npc npc = (Npc)World.npcs.elementAt(i);
         npc.currentPose = null;
         npc.effectIndex = data[1];
      }

   }

   /**
    * Once data is null, render, initConstants and updateSelection throw until initAll runs again,
    * and initAll does not restore types.
    */
   public static void clears() {
      types = null;
      data = null;
   }

   public static void initAll() {
      initInts();
   }

   @Override
   public final void render(DrawContext context) {
      // Nothing is drawn unless isOverlapping() is true and state is not 15; while attackCooldown
      // is nonzero, the plain Actor drawing is used instead.
      if (isNonZero(this.isOverlapping() ? 1 : 0) && isNotEqual(this.state, data[14])) {
         if (isNonZero(this.attackCooldown)) {
            super.render(context);
         } else if (isNotNull(this.type)) {
            // Kinds 13, 31 and 27 each draw one fixed image (1060, 1291 or 1224) at the NPC
            // position with arguments 0 and 33; when Actor.getInstance().target equals this NPC,
            // image 988 is drawn first, one above baseHeight.
            if (isEqual(this.type.kind, data[15])) {
               if (isNotNull(Actor.getInstance().target) && isNonZero(Actor.getInstance().target.equals(this) ? 1 : 0)) {
                  ImageDrawer.drawImage(context, data[16], this.posX, this.posY - this.baseHeight - data[3], data[0], data[17]);
               }

               ImageDrawer.drawImage(context, data[18], this.posX, this.posY, data[0], data[17]);
               // Kind 13 also prints Settings.cellSize above its image, raised by 10 + 2 plus the
               // main font height.
               Fonts.numberFont.drawText(context, String.valueOf(Settings.cellSize), this.posX, this.posY - data[7] - data[5] - Fonts.mainFont.getHeight(), data[5]);
            } else if (isEqual(this.type.kind, data[19])) {
               if (isNotNull(Actor.getInstance().target) && isNonZero(Actor.getInstance().target.equals(this) ? 1 : 0)) {
                  ImageDrawer.drawImage(context, data[16], this.posX, this.posY - this.baseHeight - data[3], data[0], data[17]);
               }

               ImageDrawer.drawImage(context, data[20], this.posX, this.posY, data[0], data[17]);
            } else if (isEqual(this.type.kind, data[21])) {
               if (isNotNull(Actor.getInstance().target) && isNonZero(Actor.getInstance().target.equals(this) ? 1 : 0)) {
                  ImageDrawer.drawImage(context, data[16], this.posX, this.posY - this.baseHeight - data[3], data[0], data[17]);
               }

               ImageDrawer.drawImage(context, data[22], this.posX, this.posY, data[0], data[17]);
            } else {
               // Body drawn from three sprite parts, mirrored when not facing right
               SpritePart partB = World.spriteParts[this.type.slotB];
               SpritePart partC = World.spriteParts[this.type.slotC];
               SpritePart partA = World.spriteParts[this.type.slotA];
               // Each part's frame comes from Actor.frameTable[baseY][row], where rows 0, 1 and 2
               // serve parts B, C and A, and columns 0, 1 and 2 give the cell index, the x shift
               // and the y shift. Facing 1 adds both x shifts; any other facing subtracts them and
               // passes 2 and 24 instead of 0 and 0. Example: frame x 5 and cell offsetX 3 at posX
               // 100 give x 108 when facing is 1 and 92 otherwise.
               if (isEqual(this.facing, data[3])) {
                  ImageDrawer.drawImage(
                     context,
                     partB.cells[Actor.frameTable[this.baseY][data[0]][data[0]]].imageId,
                     this.posX + Actor.frameTable[this.baseY][data[0]][data[3]] + partB.cells[Actor.frameTable[this.baseY][data[0]][data[0]]].offsetX,
                     this.posY - Actor.frameTable[this.baseY][data[0]][data[5]] + partB.cells[Actor.frameTable[this.baseY][data[0]][data[0]]].offsetY,
                     data[0],
                     data[0]
                  );
                  ImageDrawer.drawImage(
                     context,
                     partC.cells[Actor.frameTable[this.baseY][data[3]][data[0]]].imageId,
                     this.posX + Actor.frameTable[this.baseY][data[3]][data[3]] + partC.cells[Actor.frameTable[this.baseY][data[3]][data[0]]].offsetX,
                     this.posY - Actor.frameTable[this.baseY][data[3]][data[5]] + partC.cells[Actor.frameTable[this.baseY][data[3]][data[0]]].offsetY,
                     data[0],
                     data[0]
                  );
                  ImageDrawer.drawImage(
                     context,
                     partA.cells[Actor.frameTable[this.baseY][data[5]][data[0]]].imageId,
                     this.posX + Actor.frameTable[this.baseY][data[5]][data[3]] + partA.cells[Actor.frameTable[this.baseY][data[5]][data[0]]].offsetX,
                     this.posY - Actor.frameTable[this.baseY][data[5]][data[5]] + partA.cells[Actor.frameTable[this.baseY][data[5]][data[0]]].offsetY,
                     data[0],
                     data[0]
                  );
               } else {
                  ImageDrawer.drawImage(
                     context,
                     partB.cells[Actor.frameTable[this.baseY][data[0]][data[0]]].imageId,
                     this.posX - Actor.frameTable[this.baseY][data[0]][data[3]] - partB.cells[Actor.frameTable[this.baseY][data[0]][data[0]]].offsetX,
                     this.posY - Actor.frameTable[this.baseY][data[0]][data[5]] + partB.cells[Actor.frameTable[this.baseY][data[0]][data[0]]].offsetY,
                     data[5],
                     data[23]
                  );
                  ImageDrawer.drawImage(
                     context,
                     partC.cells[Actor.frameTable[this.baseY][data[3]][data[0]]].imageId,
                     this.posX - Actor.frameTable[this.baseY][data[3]][data[3]] - partC.cells[Actor.frameTable[this.baseY][data[3]][data[0]]].offsetX,
                     this.posY - Actor.frameTable[this.baseY][data[3]][data[5]] + partC.cells[Actor.frameTable[this.baseY][data[3]][data[0]]].offsetY,
                     data[5],
                     data[23]
                  );
                  ImageDrawer.drawImage(
                     context,
                     partA.cells[Actor.frameTable[this.baseY][data[5]][data[0]]].imageId,
                     this.posX - Actor.frameTable[this.baseY][data[5]][data[3]] - partA.cells[Actor.frameTable[this.baseY][data[5]][data[0]]].offsetX,
                     this.posY - Actor.frameTable[this.baseY][data[5]][data[5]] + partA.cells[Actor.frameTable[this.baseY][data[5]][data[0]]].offsetY,
                     data[5],
                     data[23]
                  );
               }

               // The effect frame appears only after initConstants has set a pose and an index,
               // and not while updateSelection's -1 is in place.
               if (isNonNegative(this.effectIndex) && isNotNull(this.currentPose) && isZero(this.attackCooldown)) {
                  ImageDrawer.drawImage(
                     context, this.currentPose.frames[this.effectIndex].imageId, this.posX + this.currentPose.frames[this.effectIndex].offsetX, this.posY + this.currentPose.frames[this.effectIndex].offsetY, data[0], data[6]
                  );
                  // The index advances on every second engine frame and wraps to 0 at the end;
                  // with 4 frames, index 3 steps to 4 and is reset to 0.
                  if (isZero(Engine.frameCount % data[5])) {
                     this.effectIndex = this.effectIndex + data[3];
                     if (isAtLeast(this.effectIndex, this.currentPose.frames.length)) {
                        this.effectIndex = data[0];
                     }
                  }
               }

               // A targeted NPC gets its label raised 7 above the font height plus image 988 two
               // above baseHeight; any other NPC gets its label raised 3.
               if (isNotNull(Actor.getInstance().target) && isNonZero(Actor.getInstance().target.equals(this) ? 1 : 0)) {
                  Fonts.labelFont
                     .drawColoredText(context, this.type.label, this.posX, this.posY - this.baseHeight - Fonts.mainFont.getHeight() - data[2], data[5], Fonts.labelColor);
                  ImageDrawer.drawImage(context, data[16], this.posX, this.posY - this.baseHeight - data[5], data[0], data[17]);
               } else {
                  Fonts.labelFont.drawColoredText(context, this.type.label, this.posX, this.posY - this.baseHeight - data[6] - Fonts.mainFont.getHeight(), data[5], Fonts.labelColor);
               }
            }
         }
      }
   }

   static {
      // Calls Static.regClass(83) and then initAll, so data is filled once the class has loaded.
      Static.regClass(83);
      initAll();
   }

   @Override
   public final void initConstants() {
      // A pose is chosen only while none is set. Every path, including the early returns, ends by
      // calling super.initConstants exactly once.
      if (isNull(this.currentPose)) {
         // NPC kind expected for each entry of the effect table
         byte[] kinds = new byte[data[2]];
         // The table is filled as {-1, 9, 9, 10, 10, 11, 11}: effect table values 1 and 2 expect
         // kind 9, values 3 and 4 expect kind 10, and values 5 and 6 expect kind 11.
         kinds[data[0]] = (byte)data[1];
         kinds[data[3]] = (byte)data[4];
         kinds[data[5]] = (byte)data[4];
         kinds[data[6]] = (byte)data[7];
         kinds[data[8]] = (byte)data[7];
         kinds[data[9]] = (byte)data[10];
         kinds[data[11]] = (byte)data[10];
         byte[] kindByEffect = kinds;
         // This branch needs cursorX between 9 and 10 and a positive effect.table whose entry
         // equals this NPC's kind. table is tested for > 0 before the lookup, so slot 0 is never
         // read. Example: cursorX 9, table 3 and kind 10 match.
         if (isAtLeast(Actor.getInstance().cursorX, data[4])
            && isAtMost(Actor.getInstance().cursorX, data[7])
            && isPositive(Actor.getInstance().effect.table)
            && isEqual(kindByEffect[Actor.getInstance().effect.table], this.type.kind)) {
            // With a sprite, pose 62 is chosen only when position + 1 equals entries.length, the
            // last entry; otherwise the pose stays null and the method returns after
            // super.initConstants. Without a sprite, pose 57 is chosen.
            if (isNotNull(Actor.getInstance().sprite)) {
               if (isNotNull(Actor.getInstance().sprite)) {
                  if (isNotEqual(Actor.getInstance().sprite.position + data[3], Actor.getInstance().sprite.entries.length)) {
                     super.initConstants();
                     return;
                  }

                  this.currentPose = World.poses[data[12]];
                  this.effectIndex = data[0];
               }
            } else {
               this.currentPose = World.poses[data[13]];
               this.effectIndex = data[0];
            }
         } else {
            // Here the kind comes from World.getKind after World.refreshState. With no sprite, a
            // match gives pose 57 and a mismatch leaves the pose null.
            World.refreshState();
            byte kind = World.getKind();
            if (isNull(Actor.getInstance().sprite) && isEqual(kind, this.type.kind)) {
               this.currentPose = World.poses[data[13]];
               this.effectIndex = data[0];
            } else if (isNotNull(Actor.getInstance().sprite)) {
               // With a sprite, a kind mismatch leaves the pose null so that a later call tries
               // again; otherwise the last-entry test picks pose 62 or 57.
               if (isNotEqual(kind, this.type.kind)) {
                  super.initConstants();
                  return;
               }

               if (isEqual(Actor.getInstance().sprite.position + data[3], Actor.getInstance().sprite.entries.length)) {
                  this.currentPose = World.poses[data[12]];
               } else {
                  this.currentPose = World.poses[data[13]];
               }

               this.effectIndex = data[0];
            }
         }
      }

      super.initConstants();
   }
}
