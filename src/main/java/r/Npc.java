/*
 * Draws and animates non-player characters in the world view. Each Npc takes its NpcInfo from the
 * shared infos table when it is built. renderFrame draws either a fixed image for kinds 13, 31 and
 * 27, or a figure built from three World.parts sprites, then an optional looping effect and the
 * name. The effect is held in collider, a World.effects entry, and armor is its current frame
 * index. updatePath clears both for every NPC, and initTable, while collider is null, picks a new
 * effect from getInstance()'s speed, stats.level and animation2 before handing on to Actor.
 */
package r;

public final class Npc extends Actor {
  public static NpcInfo[] infos;
  public NpcInfo info;
  /**
   * Number table read by every method here; its indices and values are fixed in getSpriteX, and it
   * is null after clears.
   */
  private static int[] constants92; 

  static {
    Static.regClass(83);
    // Fills constants92 at class load, before any constructor or method can read it.
    cinitclone();
  }

  /**
   * infos must already hold an entry at infoIndex; position and state go straight into the Actor
   * fields.
   */
  public Npc(int id,int state,int x,int y,int infoIndex) {
    posX=x;
    posY=y;
    this.state=state;
    info=infos[infoIndex];
  }

  private static boolean magnitude(int value) {
    return value >= 0;
  }

  private static boolean offsetByScroll(int value) {
    return value == 0;
  }

  /**
   * Picks an effect only while collider is null, so a chosen effect stays until updatePath clears
   * it; super.initTable runs in every case.
   */
  @Override
  public final void initTable() {
    if (isNotNull19(collider)) {
      // Seven-entry table from level to kind: entry 0 is -1, entries 1 and 2 are 9, 3 and 4 are
      // 10, and 5 and 6 are 11. When the speed test passes and level is positive, stats.level must
      // be at most 6, or the lookup runs past the table.
      byte[] IN=new byte[constants92[2]];
      IN[constants92[0]]=(byte)constants92[1];
      IN[constants92[3]]=(byte)constants92[4];
      IN[constants92[5]]=(byte)constants92[4];
      IN[constants92[6]]=(byte)constants92[7];
      IN[constants92[8]]=(byte)constants92[7];
      IN[constants92[9]]=(byte)constants92[10];
      IN[constants92[11]]=(byte)constants92[10]; 

      // Taken when speed is 9 or 10, level is positive and the table maps that level to this NPC's
      // kind; for example, level 3 matches only kind 10.
      if ((isLess(getInstance().speed,constants92[4])&&greaterThan(getInstance().speed,constants92[7]))&&
          (clearState(getInstance().stats.level)&&distance(IN[getInstance().stats.level],info.kind))) {
        if (isNotNull(getInstance().animation2)) {
          if (isNotNull(getInstance().animation2)) {
            // Effect 62 is assigned only once animation2 is on its last frame (frame + 1 equals
            // the frame count); earlier frames leave collider null, so the check repeats on the
            // next call.
            if (!notEqual(getInstance().animation2.frame+constants92[3],getInstance().animation2.frames.length)) {
              collider=World.effects[constants92[12]];
              armor=constants92[0]; 
            }
          }
        } else {
          // With no animation2 running, effect 57 is taken at once, starting at frame 0.
          collider=World.effects[constants92[13]];
          armor=constants92[0]; 
        }
      } else {
        // Otherwise the selection in World is refreshed and then compared with this NPC's kind.
        World.refresh();
        byte selectedKind=World.getSelectedKind();
        if (!isNotNull19(getInstance().animation2)||notEqual(selectedKind,info.kind)) {
          if (isNotNull(getInstance().animation2)) {
            if (!notEqual(selectedKind,info.kind)) {
              if (distance(getInstance().animation2.frame+constants92[3],getInstance().animation2.frames.length)) {
                collider=World.effects[constants92[12]];
              } else {
                collider=World.effects[constants92[13]]; 
              }

              armor=constants92[0];
            } 
          }
        } else {
          // Reached when animation2 exists and the selected kind equals info.kind: effect 57
          // starts at frame 0.
          collider=World.effects[constants92[13]];
          armor=constants92[0]; 
        } 
      }
    } 
    super.initTable();
  }

  /**
   * Resets every NPC in World.npcs. A null collider makes the next initTable choose again, and
   * armor -1 keeps renderFrame from drawing an effect until then.
   */
  public static void updatePath() {
    // isLess tests >=, so the loop runs while i is below the list size.
    for (int i=constants92[0];!isLess(i,World.npcs.size());i++) {
      Npc npc;
      npc=(Npc)World.npcs.elementAt(i);
      npc.collider=null;
      npc.armor=constants92[1];
    }
  }

  /**
   * Draws nothing unless isMoving() is true and state is not 15. A nonzero team hands drawing to
   * Actor, and a null info also draws nothing.
   */
  @Override
  public final void renderFrame(Painter g) {
    if (!setSecondarySequence(isMoving()?1:0)) {
      return; 
    }
    if (!notEqual(state,constants92[14])) {
      return; 
    }
    if (setSecondarySequence(team)) {
      super.renderFrame(g); 
      return;
    }
    if (isNotNull(info)==false) {
      return; 
    }
    if (distance(info.kind,constants92[15])) {
      if (isNotNull(getInstance().cursor)&&setSecondarySequence(getInstance().cursor.equals(this)?1:0)) {
        // When the cursor is on this NPC, marker image 988 is drawn one pixel above anchorOffset.
        Images.draw(g,constants92[16],posX,posY-anchorOffset-constants92[3],constants92[0],constants92[17]); 
      }

      Images.draw(g,constants92[18],posX,posY,constants92[0],constants92[17]);
      // Kind 13 also shows Player.health, raised 12 pixels plus one small-font line above posY.
      Fonts.numberFont.draw(g,String.valueOf(Player.health),posX,posY-constants92[7]-constants92[5]-Fonts.smallFont.getHeight(),constants92[5]); 
    } else if (distance(info.kind,constants92[19])) {
      if (isNotNull(getInstance().cursor)&&setSecondarySequence(getInstance().cursor.equals(this)?1:0)) {
        Images.draw(g,constants92[16],posX,posY-anchorOffset-constants92[3],constants92[0],constants92[17]); 
      }

      Images.draw(g,constants92[20],posX,posY,constants92[0],constants92[17]); 
    } else if (distance(info.kind,constants92[21])) {
      if (isNotNull(getInstance().cursor)&&setSecondarySequence(getInstance().cursor.equals(this)?1:0)) {
        Images.draw(g,constants92[16],posX,posY-anchorOffset-constants92[3],constants92[0],constants92[17]); 
      }
      Images.draw(g,constants92[22],posX,posY,constants92[0],constants92[17]); 
    } else {
      // Composite figure: Actor.entries[baseY][part] holds, for part 0 (left), 1 (bottom) and 2
      // (top), a frame index into that part's entries, then x and y offsets.
      PartSprite leftPart=World.parts[info.leftIndex];
      PartSprite bottomPart=World.parts[info.bottomIndex];
      PartSprite topPart=World.parts[info.topIndex];
      // Facing 1 adds the x offsets. Any other facing subtracts them, mirroring positions around
      // posX, and passes 2 and 24 instead of 0 and 0 to Images.draw.
      if (distance(facing,constants92[3])) {
        Images.draw(g,leftPart.entries[Actor.entries[baseY][constants92[0]][constants92[0]]].imageId,posX+Actor.entries[baseY][constants92[0]][constants92[3]]+leftPart.entries[Actor.entries[baseY][constants92[0]][constants92[0]]].offsetX,posY-Actor.entries[baseY][constants92[0]][constants92[5]]+leftPart.entries[Actor.entries[baseY][constants92[0]][constants92[0]]].offsetY,constants92[0],constants92[0]);
        Images.draw(g,bottomPart.entries[Actor.entries[baseY][constants92[3]][constants92[0]]].imageId,posX+Actor.entries[baseY][constants92[3]][constants92[3]]+bottomPart.entries[Actor.entries[baseY][constants92[3]][constants92[0]]].offsetX,posY-Actor.entries[baseY][constants92[3]][constants92[5]]+bottomPart.entries[Actor.entries[baseY][constants92[3]][constants92[0]]].offsetY,constants92[0],constants92[0]);
        Images.draw(g,topPart.entries[Actor.entries[baseY][constants92[5]][constants92[0]]].imageId,posX+Actor.entries[baseY][constants92[5]][constants92[3]]+topPart.entries[Actor.entries[baseY][constants92[5]][constants92[0]]].offsetX,posY-Actor.entries[baseY][constants92[5]][constants92[5]]+topPart.entries[Actor.entries[baseY][constants92[5]][constants92[0]]].offsetY,constants92[0],constants92[0]); 
      } else {
        Images.draw(g,leftPart.entries[Actor.entries[baseY][constants92[0]][constants92[0]]].imageId,posX-Actor.entries[baseY][constants92[0]][constants92[3]]-leftPart.entries[Actor.entries[baseY][constants92[0]][constants92[0]]].offsetX,posY-Actor.entries[baseY][constants92[0]][constants92[5]]+leftPart.entries[Actor.entries[baseY][constants92[0]][constants92[0]]].offsetY,constants92[5],constants92[23]);
        Images.draw(g,bottomPart.entries[Actor.entries[baseY][constants92[3]][constants92[0]]].imageId,posX-Actor.entries[baseY][constants92[3]][constants92[3]]-bottomPart.entries[Actor.entries[baseY][constants92[3]][constants92[0]]].offsetX,posY-Actor.entries[baseY][constants92[3]][constants92[5]]+bottomPart.entries[Actor.entries[baseY][constants92[3]][constants92[0]]].offsetY,constants92[5],constants92[23]);
        Images.draw(g,topPart.entries[Actor.entries[baseY][constants92[5]][constants92[0]]].imageId,posX-Actor.entries[baseY][constants92[5]][constants92[3]]-topPart.entries[Actor.entries[baseY][constants92[5]][constants92[0]]].offsetX,posY-Actor.entries[baseY][constants92[5]][constants92[5]]+topPart.entries[Actor.entries[baseY][constants92[5]][constants92[0]]].offsetY,constants92[5],constants92[23]); 
      } 

      // The effect overlay needs armor >= 0, a non-null collider and team 0; magnitude tests >= 0
      // and offsetByScroll tests == 0.
      if (magnitude(armor)) {
        if (isNotNull(collider)) {
          if (offsetByScroll(team)) {
            Images.draw(g,collider.entries[armor].image,posX+collider.entries[armor].dx,posY+collider.entries[armor].dy,constants92[0],constants92[6]); 

            // The frame advances only on even ticks, so each effect frame shows for two ticks.
            // armor wraps to 0 once it reaches the entry count: with 4 entries, 3 becomes 4 and
            // then 0.
            if (offsetByScroll(GameScreen.tick%constants92[5])) {
              armor=armor+constants92[3];
              if (isLess(armor,collider.entries.length)) {
                armor=constants92[0]; 
              } 
            } 
          } 
        }
      }

      // Under the cursor, the name is raised 7 pixels above the font line and the marker is drawn
      // 2 pixels above anchorOffset; otherwise the name sits 3 pixels above.
      if (isNotNull(getInstance().cursor)&&setSecondarySequence(getInstance().cursor.equals(this)?1:0)) {
        Fonts.nameFont.draw(g,info.name,posX,posY-anchorOffset-Fonts.smallFont.getHeight()-constants92[2],constants92[5],Fonts.nameColor);
        Images.draw(g,constants92[16],posX,posY-anchorOffset-constants92[5],constants92[0],constants92[17]); 
      } else {
        Fonts.nameFont.draw(g,info.name,posX,posY-anchorOffset-constants92[6]-Fonts.smallFont.getHeight(),constants92[5],Fonts.nameColor); 
      } 
    } 
  }

  /**
   * The helpers below are named unlike their tests: distance is ==, greaterThan is <=, isLess is
   * >=, isNotNull19 is == null, and setSecondarySequence is != 0.
   */
  private static boolean notEqual(int x,int y) {
    return x != y;
  }

  private static boolean distance(int x,int y) {
    return x == y;
  }

  private static boolean greaterThan(int x,int y) {
    return x <= y;
  }

  private static boolean setSecondarySequence(int value) {
    return value != 0;
  }

  private static boolean isLess(int x,int y) {
    return x >= y;
  }

  private static boolean clearState(int value) {
    return value > 0;
  }

  private static boolean isNotNull19(Object value) {
    return value == null;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  public static void cinitclone() {
    getSpriteX();
  }

  /**
   * After this, constructing, rendering or initTable fails on the null tables until cinitclone
   * runs again.
   */
  public static void clears() {
    infos=null;
    constants92=null; 
  }

  /**
   * Every use reads these by index, so changing one entry changes each place that index appears.
   */
  private static void getSpriteX() {
    constants92=new int[24];
    constants92[0]=0;
    constants92[1]=-1;
    constants92[2]=7;
    constants92[3]=1;
    constants92[4]=9;
    constants92[5]=2;
    constants92[6]=3;
    constants92[7]=10;
    constants92[8]=4;
    constants92[9]=5;
    constants92[10]=11;
    constants92[11]=6;
    constants92[12]=62;
    constants92[13]=57;
    constants92[14]=15;
    constants92[15]=13;
    constants92[16]=988;
    constants92[17]=33;
    constants92[18]=1060;
    constants92[19]=31;
    constants92[20]=1291;
    constants92[21]=27;
    constants92[22]=1224;
    constants92[23]=24;
  }
}
