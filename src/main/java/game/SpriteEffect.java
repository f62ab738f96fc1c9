/*
 * Animates an effect template's frames either at a fixed point or on an actor, while listed in the
 * shared Effect.active list. Spawn methods set a base position or an owner, and either a repeat
 * count or a wall-clock expiry. Each update advances one frame and removes the effect from the
 * list once it ends. Each draw first follows the owner's position, then renders the current frame
 * if it lands on screen. When template 120 ends, it clears GameState.effectPlaying.
 */
package game;

public final class SpriteEffect extends Effect {

   private static int[] constants;


   /**
    * Starts at 1 and multiplies each frame's x offset; draw picks flip mode 0 for a step of 1 and
    * flip mode 2 for any other value.
    */
   private int step = constants[0];
   /**
    * Read only when expireTime is 0; because the count is checked after decrementing, a ttl of 0
    * or 1 ends the effect after one pass.
    */
   private short ttl = (short)constants[1];
   private EffectTemplate template;
   private int baseX;
   private int baseY;
   private int frame;
   private Actor owner;
   /**
    * Zero marks a counted effect; any other value is the absolute millisecond time at which the
    * effect ends.
    */
   private long expireTime = 0L;


   static {
      Static.regClass(3);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   public static void spawn(int index, int x, int y, int ttl) {
      SpriteEffect fx = new SpriteEffect();
      fx.template = GameData.effectTemplates[index];
      fx.baseX = x;
      fx.baseY = y;
      fx.ttl = (short)ttl;
      Effect.active.addElement(fx);
   }

   public static void spawnWithTtl(int index, Actor owner, int ttl) {
      SpriteEffect fx = new SpriteEffect();
      fx.template = GameData.effectTemplates[index];
      fx.owner = owner;
      fx.ttl = (short)ttl;
      Effect.active.addElement(fx);
   }

   public static void spawnWithStep(int index, int x, int y, int ttl, byte step) {
      SpriteEffect fx = new SpriteEffect();
      fx.template = GameData.effectTemplates[index];
      fx.baseX = x;
      fx.baseY = y;
      fx.ttl = (short)ttl;
      fx.step = step;
      Effect.active.addElement(fx);
   }

   public static void spawnOwned(int index, Actor owner, int durationSeconds) {
      SpriteEffect fx = new SpriteEffect();
      fx.template = GameData.effectTemplates[index];
      fx.owner = owner;
      // constants[2] is 1000, so 5 seconds sets expireTime to now plus 5000 ms.
      fx.expireTime = System.currentTimeMillis() + durationSeconds * constants[2];
      Effect.active.addElement(fx);
   }

   @Override
   public final void update() {
      if(compareTime(this.expireTime, 0L) != 0) {
         // timed effect: loops its frames until the expiry time has passed
         this.frame += constants[0];
         if(atLeast(this.frame, this.template.frames.length)) {
            this.frame = constants[1];
         }

         long now = System.currentTimeMillis();
         // The result is positive only once now is past expireTime, so at exactly the expiry time
         // the effect lasts one more update.
         long duration = now - this.expireTime;
         if(isPositive(compareTime(duration, 0L))) {
            if(equal(this.template.id, constants[5])) {
               GameState.effectPlaying = constants[1] != 0;
            }

            active.removeElement(this);
         }
      } else {
         // counted effect: plays its frames ttl times
         this.frame += constants[0];
         if(atLeast(this.frame, this.template.frames.length)) {
            // For example, ttl 2 on a 4-frame template plays frames 0 to 3, drops to 1 and
            // restarts, then drops to 0 and is removed after 8 updates.
            this.ttl -= constants[0];
            if(isNonPositive(this.ttl)) {
               if(equal(this.template.id, constants[5])) {
                  GameState.effectPlaying = constants[1] != 0;
               }

               active.removeElement(this);
            } else {
               this.frame = constants[1];
            }
         }
      }

      // periodically drop effects whose owner is no longer among the actors
      if(isZero(GameState.tick % constants[6]) && isNotNull(this.owner) && notSame(this.owner, Actor.getInstance()) 
              && isZero(GameData.actors.contains(this.owner)?1:0)) {
         // Runs only on ticks divisible by 11, and never for the actor returned by
         // Actor.getInstance.
         active.removeElement(this);
      }

   }

   @Override
   public final void draw(Surface g) {
      if(isNotNull(this.owner)) {
         // Copying the owner's position on every draw makes an owned effect move with its actor.
         this.baseX = this.owner.posX;
         this.baseY = this.owner.posY;
      }

      int dx = this.baseX + this.template.frames[this.frame].offsetX * this.step;
      int dy = this.baseY + this.template.frames[this.frame].offsetY;
      if(isNonZero(GameState.isOnScreen(dx, dy)?1:0)) {
         int anchor = this.template.frames[this.frame].anchor;
         int flipMode = equal(this.step, constants[0])?constants[1]:constants[3];
         Renderer.drawSprite(g, anchor, dx, dy, flipMode, constants[4]);
      }

   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = 1000;
      constants[3] = 2;
      constants[4] = 3;
      constants[5] = 120;
      constants[6] = 11;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notSame(Object obj1, Object obj2) {
      return obj1 != obj2;
   }

   private static boolean equal(int value1, int value2) {
      return value1 == value2;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static int compareTime(long time1, long time2) {
      return time1 < time2?-1:(time1 == time2?0:1);
   }

   private static boolean atLeast(int value, int threshold) {
      return value >= threshold;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }
}
