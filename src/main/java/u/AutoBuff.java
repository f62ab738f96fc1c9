/*
 * Runs one support action per tick while Mover still has the flags and mode captured in the
 * constructor. The action is either a revive cast on a dead companion owner or player, or a buff
 * on the first companion's owner, and it uses the first ready skill of the matching type. If
 * Mover's flags or mode change, tick calls returnTo instead of acting. The two booleans decide
 * which actions are allowed and which label getName returns. Each cast stamps the skill's
 * startTime, and findReadyEntry then holds that skill back until its cooldown has passed.
 */
package u;

public class AutoBuff extends AutoTask {
   private static String[] labels;
   /**
    * Enables casting on companion owners and players whose health is at or below zero; it also
    * helps pick the label in getName.
    */
   private boolean hasHs;
   /**
    * Enables the buff branch; if hasHs is also set, getName returns the combined label.
    */
   private boolean hasBuff;
   /**
    * Filled by initIndices and read by tick, findReadyEntry, getName and initLabels, so after
    * clears every one of them throws NullPointerException until cinitclone runs again.
    */
   private static int[] indices;

   static {
      Static.regClass(220);
      cinitclone();
   }

   private static boolean isGreaterOrEqual(int i, int i1) {
      return i >= i1;
   }

   private static boolean isEqualInt(int i, int i1) {
      return i == i1;
   }

   @Override
   public void tick() {
      // When shouldPause holds for the local character, the task stops and nothing else happens
      // this tick.
      if (isNonZero(shouldPause(GameChar.getInstance()) ? 1 : 0)) {
         stop(indices[0] != 0);
      } else {
         // Acts only while both values still equal the constructor's snapshot; any change sends
         // control to the returnTo branch below.
         if (isEqualInt(Mover.activeFlags, super.savedFlags) && !isNotEqual(Mover.displayMode, super.savedMode)) {
            int i = indices[0];
            "".length();
            if (" ".length() <= ((0xd5 ^ 0xc1) & ~(0xbc ^ 0xa8))) {
               return;
            }

            // Companions are scanned in vector order, and each successful cast returns at once, so
            // at most one action happens per tick.
            for(; !isGreaterOrEqual(i, GameScene.companions.size()); ++i) {
               Companion tu = (Companion)GameScene.companions.elementAt(i);
               if (isNotNull((Object)tu.owner)) {
                  // The else branch runs when the owner is alive or hasHs is off, so with hasHs
                  // off a dead owner can still reach the buff branch. With hasHs on and no ready
                  // revive skill, the loop simply moves on to the next companion.
                  if (isNotPositive(tu.owner.health) && isNonZero(this.hasHs ? 1 : 0)) {
                     Skill revive = findReadyEntry(indices[1]);
                     if (isNotNull((Object)revive)) {
                        // The character's position is saved here so that it can walk back after
                        // the cast.
                        int x = GameChar.getInstance().posX;
                        int y = GameChar.getInstance().posY;
                        Mover.tryMove(tu.owner.posX, tu.owner.posY);
                        "".length();
                        TimeUtil.sleep(750L);
                        Service.getInstance().castOn(tu.nationId);
                        // Stamping startTime makes findReadyEntry skip this skill until its
                        // duration plus 300 ms has elapsed.
                        revive.startTime = TimeUtil.now();
                        // indices[2] is " ".length(), which is 1, so visible becomes true.
                        revive.visible = indices[2] != 0;
                        TimeUtil.sleep(250L);
                        Mover.moveToward(x, y);
                        "".length();
                        return;
                     }
                  } else if (isNonZero(this.hasBuff ? 1 : 0)) {
                     Skill buff = findReadyEntry(indices[3]);
                     // The isZero(i) test limits buffing to the owner of the first companion;
                     // later companions are only checked for the dead-owner case.
                     if (isNotNull((Object)buff) && isZero(i)) {
                        int x = GameChar.getInstance().posX;
                        int y = GameChar.getInstance().posY;
                        // Unlike the revive path, this one selects the skill first, moves with
                        // moveToward, uses useSelectedSkill instead of castOn, and has no 750 ms
                        // wait.
                        Service.getInstance().selectSkill(buff.info.id);
                        Mover.moveToward(tu.owner.posX, tu.owner.posY);
                        "".length();
                        Service.getInstance().useSelectedSkill();
                        buff.startTime = TimeUtil.now();
                        buff.visible = indices[2] != 0;
                        TimeUtil.sleep(250L);
                        Mover.moveToward(x, y);
                        "".length();
                        return;
                     }
                  }
               }
            }

            int i2 = indices[0];
            "".length();
            if ("  ".length() >= "   ".length()) {
               return;
            }

            // Players are reached only when no companion action has already returned during this
            // tick.
            for(; !isGreaterOrEqual(i2, GameScene.players.size()); ++i2) {
               GameChar n = (GameChar)GameScene.players.elementAt(i2);
               // Other players are revived only with hasHs and if their clan name is in allowedClans.
               if (isNotPositive(n.health) && isNonZero(this.hasHs ? 1 : 0) && isNonZero(AutoConfig.allowedClans.contains(n.clanName) ? 1 : 0)) {
                  Skill b = findReadyEntry(indices[1]);
                  if (isNotNull((Object)b)) {
                     int x = GameChar.getInstance().posX;
                     int y = GameChar.getInstance().posY;
                     Mover.tryMove(n.posX, n.posY);
                     "".length();
                     TimeUtil.sleep(750L);
                     // This cast targets the player's groupId, while companions are targeted by
                     // their nationId.
                     Service.getInstance().castOn(n.groupId);
                     b.startTime = TimeUtil.now();
                     b.visible = indices[2] != 0;
                     TimeUtil.sleep(250L);
                     Mover.moveToward(x, y);
                     "".length();
                     return;
                  }
               }
            }

         } else {
            // No buff or revive is attempted on this tick; the base class is asked to restore the
            // saved flags and mode.
            super.returnTo(super.savedFlags, super.savedMode);
         }
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Must run before initLabels, which sizes its array from indices[4].
    */
   private static void initIndices() {
      indices = new int[6];
      indices[0] = (0x28 ^ 0xa) & ~(0xa4 ^ 0x86);
      indices[1] = 0x42 ^ 0xc ^ (0xd9 ^ 0x93);
      indices[2] = " ".length();
      indices[3] = "  ".length();
      indices[4] = "   ".length();
      indices[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
   }

   // returns the player's skill of the given type whose cooldown (plus 300 ms) has passed
   private static Skill findReadyEntry(int type) {
      int i = indices[0];
      "".length();
      if ((0xc2 ^ 0xc6) < -" ".length()) {
         return null;
      } else {
         // The first matching entry in vector order is returned. Example: with startTime 1000 and
         // duration 5000, the skill is ready once now minus 1000 reaches 5300, that is, at now
         // 6300.
         for(; !isGreaterOrEqual(i, GameChar.getInstance().entries.size()); ++i) {
            Skill p = (Skill)GameChar.getInstance().entries.elementAt(i);
            if (isEqualInt(p.info.type, type) && isNonNegative(compareLong(TimeUtil.now() - p.startTime, p.duration + 300L))) {
               return p;
            }
         }

         return null;
      }
   }

   /**
    * Returns -1, 0 or 1, and the callers only test the sign.
    */
   private static int compareLong(long x, long y) {
        return x < y ? -1 : (x == y ? 0 : 1);
    }

   @Override
   public String getName() {
      // Both flags give the combined label. Otherwise hasBuff alone gives labels[1], "Auto Buff",
      // and hasHs alone, or neither flag, gives labels[2], "Auto HS".
      if (isNonZero(this.hasBuff ? 1 : 0) && isNonZero(this.hasHs ? 1 : 0)) {
         return labels[indices[0]];
      } else {
         return isNonZero(this.hasBuff ? 1 : 0) ? labels[indices[2]] : labels[indices[3]];
      }
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * The snapshot of Mover's current flags and mode becomes the state that tick requires before it
    * will act.
    */
   public AutoBuff(boolean hasBuff, boolean hasHs) {
      super.init();
      super.savedFlags = Mover.activeFlags;
      super.savedMode = Mover.displayMode;
      this.hasBuff = hasBuff;
      this.hasHs = hasHs;
   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   private static boolean isNotEqual(int i, int i1) {
      return i != i1;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   public static void cinitclone() {
      initIndices();
      initLabels();
   }

   /**
    * Sized by indices[4], which is "   ".length(), 3, with one label for each of the three cases
    * in getName.
    */
   private static void initLabels() {
      labels = new String[indices[4]];
      labels[indices[0]] = "Auto Buff & HS";
      labels[indices[2]] = "Auto Buff";
      labels[indices[3]] = "Auto HS";
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   public static void clears() {
      labels = null;
      indices = null;
   }
}
