/*
 * Plays an animation's frames as a renderer element, either at a fixed point or attached to an
 * actor. The static spawn methods choose a frame list from World.animations and add the instance
 * to the renderer, which then drives update to advance frames and render to draw the current one.
 * An instance is removed after a deadline, after a number of full loops, or once its actor leaves
 * World.actors; ending animation 120 sets Game.specialEffectActive to false.
 */
package game;

public final class AnimationEffect extends Effect {
   private int frameIndex;
   /**
    * Multiplies each frame's offsetX; a value of 1 draws with mode 0 and any other value draws
    * with mode 2.
    */
   private int step = 1;
   private Actor target;
   /**
    * Zero selects loop-count mode; otherwise this is a wall-clock deadline in milliseconds.
    */
   private long startTime = 0L;
   private Animation animation;
   private int baseY;
   private int baseX;
   private short lifetime = 0;

   static {
      Static.regClass(3);
      cinitclone();
   }

   @Override
   public final void update() {
      if(this.startTime != 0L) {
         this.frameIndex += 1;
         if(this.frameIndex >= this.animation.frames.length) {
        	 this.frameIndex = 0;                    
         }
         // timed effects loop until their end time has passed
         if(System.currentTimeMillis() - this.startTime > 0L) {
            if(this.animation.id == 120) {
               Game.specialEffectActive = false;
            }

            renderer.removeElement(this);
         }
      } else {
         this.frameIndex += 1;
         if(this.frameIndex >= this.animation.frames.length) {
            // With lifetime 2 and 5 frames, the first wrap leaves 1 and restarts at frame 0, and
            // the second wrap removes the effect, so 10 frames are shown; a lifetime of 0 or less
            // ends after one pass.
            this.lifetime = (short)(this.lifetime - 1);
            if(this.lifetime <= 0) {
               if(this.animation.id == 120) {
                  Game.specialEffectActive = false;
               }

               renderer.removeElement(this);
            } else {
               this.frameIndex = 0;
            }
         }
      }

      // effects attached to an actor vanish once that actor is gone
      if(Game.tick % 11 == 0 && this.target != null && this.target != Actor.getInstance() && !World.actors.contains(this.target)) {
         renderer.removeElement(this);
      }

   }

   public static void spawn(int animationId, int x, int y, int lifetime) {
      AnimationEffect animated = new AnimationEffect();
      animated.animation = World.animations[animationId];
      animated.baseX = x;
      animated.baseY = y;
      animated.lifetime = (short)lifetime;
      renderer.addElement(animated);
   }

   @Override
   public final void render(GraphicsContext graphics) {
      if(this.target != null) {
         // The target's position overwrites the base point on every draw, so the effect tracks the
         // actor.
         this.baseX = this.target.posX2;
         this.baseY = this.target.posY2;
      }
      // For example, offsetX 10 with step -1 places the frame at baseX - 10.
      int x = this.baseX + this.animation.frames[this.frameIndex].offsetX * this.step;
      int y = this.baseY + this.animation.frames[this.frameIndex].offsetY;
      if(Game.isOnScreen(x, y)) {
    	  int image = this.animation.frames[this.frameIndex].image;
    	  // the draw mode depends on the horizontal direction
    	  int mode;
    	  if (this.step == 1) 
    		  mode = 0;
    	  else 
    		  mode = 2;
    	  Sprites.drawImage(graphics, image, x, y, mode, 3);
      }

   }

   public static void spawnFollowing(int animationId, Actor target, int delay) {
      AnimationEffect animated = new AnimationEffect();
      animated.animation = World.animations[animationId];
      animated.target = target;
      // The delay is in seconds, so a delay of 2 sets a deadline 2000 ms after spawning.
      animated.startTime = System.currentTimeMillis() + delay * 1000;
      renderer.addElement(animated);
   }

   public static void spawnDirectional(int animationId, int x, int y, int lifetime, byte scale) {
      AnimationEffect animated = new AnimationEffect();
      animated.animation = World.animations[animationId];
      animated.baseX = x;
      animated.baseY = y;
      animated.lifetime = (short)lifetime;
      animated.step = scale;
      renderer.addElement(animated);
   }

   public static void spawnTargeted(int animationId, Actor target, int lifetime) {
      AnimationEffect animated = new AnimationEffect();
      animated.animation = World.animations[animationId];
      animated.target = target;
      animated.lifetime = (short)lifetime;
      renderer.addElement(animated);
   }

   // static state hooks; all constants are inlined, so there is nothing to set up or release
   public static void cinitclone() {
   }

   public static void clears() {
   }
}
