/*
 * Runs a small sparkle effect held in Class_World.effects, in one of two modes set by the
 * constructor used. Mode 2 keeps five particles bouncing sideways around baseX, while their
 * lifetimes, which render also uses as y, shrink until one drops below zero. Mode 1 moves one
 * particle up to baseY, then homes it onto the target until it is close or its pauseTimer runs
 * out. update changes positions and render draws them with frames picked from Class_Engine.frame.
 */
package game;

public final class Class_Sparkle {
  private int originX;
  private int countdown;
  private int mode;
  private int spawnState;
  private int pauseTimer;
  private Class_Actor target;
  private int baseX;
  private int baseY;
  private int[] xs;
  private int[] lifetimes;
  private int[] velocities;
  
  public final void update() {
    if (mode == 1) {
      if (target == null) {
        Class_World.effects.removeElement(this);
        return;
      } 
      
      // First rise to baseY, then fly towards the target
      if (spawnState == 1) {
        // countdown is the y coordinate here: it drops by 2 per update with a sideways jitter of
        // +1, 0 or -1, and pauseTimer is reset to 100 each time, so the homing countdown starts
        // only after rising ends.
        if (countdown > baseY) {
          countdown -= 2;
          originX += 1 - Class_Engine.frame % 3;
        } else {
          spawnState = 2;
        }
        
        pauseTimer = 100;
      } else {
        pauseTimer -= 1;
        
        // Both axes must be at least 50 away for the gentle one-tenth step; at 80 away it moves 8,
        // at 40 it moves 10.
        if ((Class_MathUtil.abs(target.posX - originX) >= 50) && (Class_MathUtil.abs(target.posY - countdown) >= 50)) {
          originX += (target.posX - originX) / 10;
          countdown += (target.posY - countdown) / 10;
        } else {
          originX += (target.posX - originX) / 4;
          countdown += (target.posY - countdown) / 4;
        }
        
        // pauseTimer hits -1 on the 101st homing update, which snaps the particle onto the target;
        // it is removed at -6.
        if (pauseTimer < 0) {
          originX = target.posX;
          countdown = (target.posY - target.height / 2);
          
          if (pauseTimer < -5) {
            Class_World.effects.removeElement(this);
            return;
          }
        } else if ((Class_MathUtil.abs(target.posX - originX) < 10) && (Class_MathUtil.abs(target.posY - countdown) < 10)) {
          Class_World.effects.removeElement(this);
          return;
        }
      } 
    } else if (mode == 2) {
      for (int i = 0; i < xs.length; i++) {
        // Each particle's lifetime, its drawn y, drops by 0 to 4 per update. Removal fires once
        // any particle goes below zero, but the loop still finishes the current update.
        lifetimes[i] -= Class_Engine.frame % 5;
        if (velocities[i] == -1) {
          xs[i] -= 1;
        } else {
          xs[i] += 1;
        }
        
        if ((xs[i] <= baseX - 20) || (xs[i] >= baseX + 20)) {
          velocities[i] = (-velocities[i]);
        }
        
        if (lifetimes[i] < 0) {
          Class_World.effects.removeElement(this);
        }
      } 
    }
  }
  
  public final void render(final Class_Screen g) {
    // Frames 1433 and 1434 alternate with the frame counter
    if (mode != 1) {
      for (int i = 0; i < xs.length; i++) {
        // frame % 5 of 3 or 4 picks 1433, so it shows on two frames out of five.
        if ((Class_Engine.frame % 5) > 2) {
          Class_Draw.drawFrame(g, 1433, xs[i], lifetimes[i], 0, 3);
        } else {
          Class_Draw.drawFrame(g, 1434, xs[i], lifetimes[i], 0, 3);
        }
      } 
    }
    else if ((Class_Engine.frame % 5) > 2) {
      Class_Draw.drawFrame(g, 1433, originX, countdown, 0, 3);
    } else {
      Class_Draw.drawFrame(g, 1434, originX, countdown, 0, 3);
    } 
  }
  
  /**
   * Builds the mode 2 form: five particles start at y - 10, with even indexes moving right and odd
   * ones left; mode 2 never reads pauseTimer or spawnState.
   */
  public Class_Sparkle(final int x, final int y) {
    spawnState = 1;
    mode = 2;
    baseX = x;
    baseY = y;
    xs = new int[5];
    lifetimes = new int[5];
    velocities = new int[5];
    
    pauseTimer = 300;
    
    for (int i = 0; i < xs.length; i++) {
      xs[i] = Class_MathUtil.randomRange(x - 20, x + 20);
      lifetimes[i] = (y - 10);
      velocities[i] = (i % 2 == 0 ? (1) : (-1));
    } 
  }
  
  static
  {
    Static.regClass(214);
    cinitclone();
  }
  
  
  public static void cinitclone()
  {
    // Nothing to prepare
  }
  
  public Class_Sparkle(final int x, final int y, final Class_Actor target) {
    originX = x;
    countdown = y;
    baseX = x;
    // The particle climbs to 20 plus random(40) above the start y.
    baseY = (y - (Class_MathUtil.random(40) + 20));
    spawnState = 1;
    mode = 1;
    this.target = target;
  }
  
  public static void clears()
  {
    // Nothing to release
  }
}
