/*
 * Moves a shot that first falls along an arc, speeding up downward, then steers toward the first
 * player on every update and removes itself from Class_World.homingShots on contact. state picks
 * the phase, heading is passed to the aiming helpers, and timerLimits is filled by cinitclone and
 * nulled by clears.
 */
package game;

public final class Class_HomingShot {
  private int heading;
  private int targetX;
  private int targetY;
  private int posX;
  private int posY;
  private int velX;
  private int velY;
  private int state;
  private int timer;
  private static int[] timerLimits;
  
  static
  {
    Static.regClass(9);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    timerLimits = new int[] {4, 1, 4};
  }
  
  public final void update() {
    // States 1..3 fly a short arc before switching to homing
    if ((state > 0) && (state < 4)) {
      posX += velX;
      posY += velY;
      velY += 2;
      if (velX < -2) {
        velX += 1;
      }
      
      if (velX > 2) {
        velX -= 1;
      }
      
      // This is an exact match: velY rises by 2 per update, so from -4 it reads -2, 0, 2, 4, 6 and
      // switches on the fifth update, while an odd velY never equals 6.
      if (velY == 6) 
      {
        if (state == 2) {
          state = 0;
        } else {
          state = 4;
        }
        
        heading = 11;
        velX = Class_MathUtil.componentX(Class_MathUtil.angle(targetX - posX, targetY - posY), heading);        
        velY = Class_MathUtil.componentY(Class_MathUtil.angle(targetX - posX, targetY - posY), heading);
      }
    } else {
      Class_Actor player = (Class_Actor)Class_World.players.elementAt(0);            
      targetX = player.posX;
      targetY = (player.posY - player.halfHeight);
            
      posX += velX;
      posY += velY;
      heading += 1;
      velX = Class_MathUtil.componentX(Class_MathUtil.angle(targetX - posX, targetY - posY), heading);            
      velY = Class_MathUtil.componentY(Class_MathUtil.angle(targetX - posX, targetY - posY), heading);
      
      timer += 1;
      // timerLimits[0] is 4, so timer cycles 0..3; cinitclone must run again after any clears.
      if (timer == timerLimits[0]) {
        timer = 0;
      }
      
      // Remove once the shot is inside the player's box
      if ((posX < targetX + player.halfWidth) && (posX > targetX - player.halfWidth) && (posY < targetY + player.halfHeight) 
        && (posY > targetY - player.halfHeight)) {
        Class_World.homingShots.removeElement(this);
      }
    } 
  }
  
  public static void clears()
  {
    timerLimits = null;
  }
}
