/*
 * Revives downed party members and listed characters, and casts a skill on the first party member,
 * while the player is alive and on the start map and layer. Each update first scans
 * World.partyMembers in order, then World.characters, and returns after the first action it
 * performs, so one update does at most one action. Revives need buffEnabled and a usable skill of
 * type 4. The type 2 skill needs hsEnabled. findUsableSkill picks skills by cooldown, and the time
 * stamps set after each action feed back into it. Off the start position the task calls returnTo,
 * and when the player is dead it calls onDead.
 */
package game;

public class AutoBuff extends AutoTask {
   private boolean buffEnabled;
   private static int[] constants;
   private boolean hsEnabled;
   private static String[] strings;

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   public static void clears() {
      strings = null;
      constants = null;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 1;
      constants[3] = 2;
      constants[4] = 3;
      constants[5] = 8;
   }

   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   @Override
   public void update() {
      if(!isNonZero(isDead(GameCharacter.getInstance()) ? 1 : 0)) {
         if(isEqual(Navigator.flagMask, super.startFlagMask) && !isNotEqual(Navigator.layer, super.startLayer)) {
            // Party members are visited from index 0 upward.
            for(int index = constants[0]; !isAtLeast(index, World.partyMembers.size()); ++index) {
               PartyMember member = (PartyMember)World.partyMembers.elementAt(index);
               // Members with no owner character are skipped.
               if(isNotNull(member.owner)) {
                  // A downed member with buffEnabled off fails this test and goes to the hsEnabled
                  // branch. A downed member with no usable revive skill gets no action from either
                  // branch.
                  if(isNotPositive(member.owner.fireRate) && isNonZero(this.buffEnabled ? 1 : 0)) {
                     // constants[1] is 4, the skill type used for reviving.
                     Skill reviveSkill = findUsableSkill(constants[1]);
                     if(isNotNull(reviveSkill)) {
                        // The player's position is saved so the camera can be scrolled back once
                        // the action is done.
                        int savedX = GameCharacter.getInstance().posX;
                        int savedY = GameCharacter.getInstance().posY;
                        // The player walks to the member's cell and waits 750 ms before the revive
                        // request, which is sent with member.key.
                        Navigator.moveToCell(member.owner.posX, member.owner.posY);
                        TimeUtil.sleep(750L);
                        GameService.getInstance().revivePlayer(member.key);
                        reviveSkill.startTime = TimeUtil.now();
                        // Setting startTime and blinking here makes findUsableSkill treat the
                        // skill as cooling down on the next updates.
                        reviveSkill.blinking = constants[2] != 0;
                        TimeUtil.sleep(250L);
                        Navigator.scrollTo(savedX, savedY);
                        // Returning right away keeps each update to a single action.
                        return;
                     }
                  } else if(isNonZero(this.hsEnabled ? 1 : 0)) {
                     Skill buffSkill = findUsableSkill(constants[3]);
                     // Because of isZero(index), only the member at index 0 ever gets the type 2
                     // skill.
                     if(isNotNull(buffSkill) && isZero(index)) {
                        int savedX = GameCharacter.getInstance().posX;
                        int savedY = GameCharacter.getInstance().posY;
                        // The skill is chosen by its label and the camera is scrolled to the
                        // member before useSkill. Unlike the revive path, there is no walking and
                        // no 750 ms wait.
                        GameService.getInstance().selectSkill(buffSkill.scene.label);
                        Navigator.scrollTo(member.owner.posX, member.owner.posY);
                        GameService.getInstance().useSkill();
                        buffSkill.startTime = TimeUtil.now();
                        buffSkill.blinking = constants[2] != 0;
                        TimeUtil.sleep(250L);
                        Navigator.scrollTo(savedX, savedY);
                        return;
                     }
                  }
               }
            }

            for(int index = constants[0]; !isAtLeast(index, World.characters.size()); ++index) {
               GameCharacter character = (GameCharacter)World.characters.elementAt(index);
               // Outside the party, only characters whose caption is in AutoSettings.primaryTarget
               // are revived, and only with buffEnabled; they are addressed by baseX.
               if(isNotPositive(character.fireRate) && isNonZero(this.buffEnabled ? 1 : 0) && isNonZero(AutoSettings.primaryTarget.contains(character.caption) ? 1 : 0)) {
                  Skill reviveSkill = findUsableSkill(constants[1]);
                  if(isNotNull(reviveSkill)) {
                     int savedX = GameCharacter.getInstance().posX;
                     int savedY = GameCharacter.getInstance().posY;
                     Navigator.moveToCell(character.posX, character.posY);
                     TimeUtil.sleep(750L);
                     GameService.getInstance().revivePlayer(character.baseX);
                     reviveSkill.startTime = TimeUtil.now();
                     reviveSkill.blinking = constants[2] != 0;
                     TimeUtil.sleep(250L);
                     Navigator.scrollTo(savedX, savedY);
                     return;
                  }
               }
            }
         } else {
            // Off the start map or layer, the task moves back and skips both scans.
            super.returnTo(startFlagMask, super.startLayer);
         }
      } else {
         // constants[0] is 0 in this class, so onDead is called with false here.
         super.onDead(constants[0] != 0);
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public String getName() {
      // Both flags pick index 0, and hsEnabled alone picks index 1. Any other case, including
      // buffEnabled alone or neither flag, picks index 2.
      return this.hsEnabled && this.buffEnabled?strings[constants[0]]:(this.hsEnabled?strings[constants[2]]:strings[constants[3]]);
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   private static void initStrings() {
      strings = new String[constants[4]];
      strings[constants[0]] = "Auto Buff & HS";
      strings[constants[2]] = "Auto Buff";
      strings[constants[3]] = "Auto HS";
   }

   /**
    * The first argument sets hsEnabled and the second sets buffEnabled.
    */
   public AutoBuff(boolean hsEnabled, boolean buffEnabled) {
      super.init();
      super.startFlagMask = Navigator.flagMask;
      super.startLayer = Navigator.layer;
      this.hsEnabled = hsEnabled;
      this.buffEnabled = buffEnabled;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   // Returns a skill of the given type from the player's list whose cooldown has passed
   private static Skill findUsableSkill(int type) {
      // The player's attackList is scanned in order, and the first matching skill wins.
      for(int index = constants[0]; !isAtLeast(index, GameCharacter.getInstance().attackList.size()); ++index) {
         Skill skill = (Skill)GameCharacter.getInstance().attackList.elementAt(index);
         // A skill is usable once the time since startTime is at least durationMs plus 300. For
         // example, startTime 1000 and durationMs 5000 make it usable from now 6300 onward.
         if(isEqual(skill.scene.key, type) && isNotNegative(compareLong(TimeUtil.now() - skill.startTime, skill.durationMs + 300L))) {
            return skill;
         }
      }

      return null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   static {
      // Registers the class under id 235's neighbour-free id 220, then fills the tables that
      // getName, update and findUsableSkill read.
      Static.regClass(220);
      cinitclone();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }
}
