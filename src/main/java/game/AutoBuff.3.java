/*
 * Runs one step of an automatic support routine each time update is called. If the player is dead,
 * it handles the death. If the map has changed since construction, it heads back to the saved map.
 * Otherwise it performs at most one skill action: a buff on a party member, a cast from the first
 * party slot, or a buff on a listed outside character. Each action saves the player's position,
 * moves to the target, uses a skill whose cooldown has passed, stamps that skill's timer, and
 * moves back. The next update then starts from the beginning.
 */
package game;

public class AutoBuff extends AutoTask {
   private boolean healEnabled;
   private boolean buffEnabled;
   private static int[] constants;
   private static String[] names;

   static {
      Static.regClass(220);
      cinitclone();
   }

   public AutoBuff(boolean healEnabled, boolean buffEnabled) {
      super.init();
      // Snapshot of the map state at creation; update compares the live values against these two
      // fields to tell whether the player has left this map.
      this.savedFlags = MapNavigator.cellFlags;
      this.invincible = MapNavigator.cellSize;
      this.healEnabled = healEnabled;
      this.buffEnabled = buffEnabled;
   }

   @Override
   public void update() {
      // The death check comes first, so a dead player never reaches the skill logic in this call.
      if(isNonZero((this.isDead(GameChar.getInstance())?1:0))) {
         this.handleDeath(constants[0] != 0);
      } else if(isSameInt(MapNavigator.cellFlags, this.savedFlags) && !isNotEqualInt(MapNavigator.cellSize, this.invincible)) {
         // Walks party members in list order and stops at the first one that yields an action;
         // members whose owner is null are skipped.
         for(int index = constants[0]; !isAtLeast(index, World.partyMembers.size()); ++index) {
            PartyMember member = (PartyMember)World.partyMembers.elementAt(index);
            if(isNotNull((Object)member.owner)) {
               // A member with hitCount at or below zero gets the buff skill (type constants[1])
               // only when buffEnabled is set. In every other case control falls to the
               // healEnabled branch below.
               if(isNonPositive(member.owner.hitCount) && isNonZero((this.buffEnabled?1:0))) {
                  Skill skill = findReadyAttack(constants[1]);
                  if(isNotNull((Object)skill)) {
                     int myX = GameChar.getInstance().posX;
                     int myY = GameChar.getInstance().posY;
                     // Waits 750 ms after moving before using the skill, then 250 ms after using
                     // it before moving back.
                     MapNavigator.tryMoveTo(member.owner.posX, member.owner.posY);
                     TimeUtil.sleep(750L);
                     Service.getInstance().useSkillOn(member.typeId);
                     // Stamping startTime puts this skill back on cooldown, so findReadyAttack
                     // skips it until duration + 300 ms have passed.
                     skill.startTime = TimeUtil.now();
                     skill.flashing = constants[2] != 0;
                     TimeUtil.sleep(250L);
                     MapNavigator.moveToPosition(myX, myY);
                     // Returning here limits each update to a single skill action.
                     return;
                  }
               } else if(isNonZero((this.healEnabled?1:0))) {
                  Skill skill = findReadyAttack(constants[3]);
                  // Requires the loop index to be zero, so this cast only ever targets the first
                  // party entry. It selects the skill, walks to the member and then casts, instead
                  // of targeting by id.
                  if(isNotNull((Object)skill) && isZero(index)) {
                     int myX = GameChar.getInstance().posX;
                     int myY = GameChar.getInstance().posY;
                     Service.getInstance().selectSkill(skill.info.text);
                     MapNavigator.moveToPosition(member.owner.posX, member.owner.posY);
                     Service.getInstance().castSkill();
                     skill.startTime = TimeUtil.now();
                     skill.flashing = constants[2] != 0;
                     TimeUtil.sleep(250L);
                     MapNavigator.moveToPosition(myX, myY);
                     return;
                  }
               }
            }
         }

         // Second pass is characters outside the party list, matched by text against
         // AutoConfig.indexList, only when buffEnabled. Their target id is baseTop, while party
         // members use typeId.
         for(int charIndex = constants[0]; !isAtLeast(charIndex, World.characters.size()); ++charIndex) {
            GameChar character = (GameChar)World.characters.elementAt(charIndex);
            if(isNonPositive(character.hitCount) && isNonZero((this.buffEnabled?1:0)) && isNonZero((AutoConfig.indexList.contains(character.text)?1:0))) {
               Skill skill = findReadyAttack(constants[1]);
               if(isNotNull((Object)skill)) {
                  int myX = GameChar.getInstance().posX;
                  int myY = GameChar.getInstance().posY;
                  MapNavigator.tryMoveTo(character.posX, character.posY);
                  TimeUtil.sleep(750L);
                  Service.getInstance().useSkillOn(character.baseTop);
                  skill.startTime = TimeUtil.now();
                  skill.flashing = constants[2] != 0;
                  TimeUtil.sleep(250L);
                  MapNavigator.moveToPosition(myX, myY);
                  return;
               }
            }
         }

      } else {
         // Reached whenever either saved map value differs from the live one; no skills are used
         // until both match again.
         returnToMap(this.savedFlags, this.invincible);
      }
   }

   public static void cinitclone() {
      initConstants();
      initNames();
   }

   /**
    * constants[2], [3] and [4] are 1, 2 and 3, from the string lengths; names is sized by
    * constants[4].
    */
   private static void initConstants() {
      constants = new int[6];
      constants[0] = (40 ^ 10) & ~(164 ^ 134);
      constants[1] = 66 ^ 12 ^ (217 ^ 147);
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = "   ".length();
      constants[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
   }

   private static void initNames() {
      names = new String[constants[4]];
      names[constants[0]] = "Auto Buff & HS";
      names[constants[2]] = "Auto Buff";
      names[constants[3]] = "Auto HS";
   }

   @Override
   public String getText() {
      // The combined label is used only when both flags are set. Otherwise healEnabled alone
      // chooses between the other two entries, so a task with both flags off gets the
      // names[constants[3]] label.
      return this.healEnabled && this.buffEnabled?names[constants[0]]:(this.healEnabled?names[constants[2]]:names[constants[3]]);
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   /**
    * Three-way comparison of two longs, giving -1, 0 or 1.
    */
   private static int compare(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isNotEqualInt(int first, int second) {
      return first != second;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isLessInt(int first, int second) {
      return first < second;
   }

   // Returns the player's skill of the given type whose cooldown (plus 300 ms) has passed.
   private static Skill findReadyAttack(int type) {
      for(int index = constants[0]; !isAtLeast(index, GameChar.getInstance().children.size()); ++index) {
         Skill skill = (Skill)GameChar.getInstance().children.elementAt(index);
         // Example: a skill with duration 1000 and startTime 5000 becomes ready once now is 6300
         // or later, because 6300 - 5000 equals 1000 + 300 and compare returns 0. The first
         // matching skill in children order wins.
         if(isSameInt(skill.info.typeId, type) && isNonNegative(compare(TimeUtil.now() - skill.startTime, skill.duration + 300L))) {
            return skill;
         }
      }

      return null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isSameInt(int first, int second) {
      return first == second;
   }

   /**
    * After this call, constants and names are null, so getText or update would throw until
    * cinitclone runs again.
    */
   public static void clears() {
      names = null;
      constants = null;
   }
}
