/*
 * Automates reviving and buffing as an AutoTask, with the constructor's two flags choosing buff
 * and revive. Each tick stops the task if the player is dead, calls restore if map flags or
 * animation frame changed since construction, and otherwise performs at most one action. Party
 * members are checked first, reviving a downed one with a ready type-4 skill or buffing with a
 * ready type-2 skill; then all world characters are checked, reviving downed ones listed in
 * AutoConfig.lastTarget. Each use restarts the cooldown that findReadySkill checks.
 */
package game;

public class AutoBuff extends AutoTask {
  private static String[] strings;
  private boolean revive;
  private boolean buff;
  private static int[] numbers;

  private static boolean isAtLeast(int i, int j) {
    return i >= j;
  }

  private static boolean isEqual(int i, int j) {
    return i == j;
  }

  @Override
  public void tick() {
    if (isTrue(isDead(Actor.getInstance()) ? 1 : 0)) {
      setStopped(numbers[0] != 0);
      return;
    }
    if (isEqual(MapControl.flags, savedFlags) && !isNotEqual(MapControl.animFrame, savedFrame)) {
      // Party members are scanned from index 0; the first one that gets an action ends the tick
      // through return, so later members wait for a later tick.
      for (int i = numbers[0]; !isAtLeast(i, World.partyMembers.size()); i++) {
        PartyMember member = (PartyMember) World.partyMembers.elementAt(i);
        if (isNotNull((Object) member.character)) {
          // When revive is off, a downed member is not skipped but falls to the else branch and
          // may be buffed like any other.
          if (isNonPositive(member.character.momentum) && isTrue(revive ? 1 : 0)) {
            Skill skill = findReadySkill(numbers[1]);
            if (isNotNull((Object) skill)) {
              // The player's position is saved so the view can be scrolled back after moving to
              // the target cell; the sleeps give 750 ms to arrive and 250 ms after the request.
              int j = Actor.getInstance().posX;
              int i1 = Actor.getInstance().posY;
              MapControl.moveToCell(member.character.posX, member.character.posY);
              Clock.sleep(750L);
              Service.getInstance().revive(member.id);
              // Setting startTime to now restarts the cooldown checked by findReadySkill, so this
              // skill is not chosen again for durationMs + 300 ms.
              skill.startTime = Clock.now();
              skill.visible = numbers[2] != 0;
              Clock.sleep(250L);
              MapControl.scrollTo(j, i1);
              return;
            }
          } else if (isTrue(buff ? 1 : 0)) {
            Skill buffSkill = findReadySkill(numbers[3]);
            // The isZero(i) check limits buffing to the party entry at index 0.
            if (isNotNull((Object) buffSkill) && isZero(i)) {
              int k = Actor.getInstance().posX;
              int j1 = Actor.getInstance().posY;
              Service.getInstance().selectSkill(buffSkill.info.id);
              MapControl.scrollTo(member.character.posX, member.character.posY);

              Service.getInstance().useSkill();
              buffSkill.startTime = Clock.now();
              buffSkill.visible = numbers[2] != 0;
              Clock.sleep(250L);
              MapControl.scrollTo(k, j1);
              return;
            }
          }
        }
      }

      for (int j1 = numbers[0];
          !isAtLeast(j1, World.characters.size()); j1++) {
        Actor actor = (Actor) World.characters.elementAt(j1);
        // Outside the party, a character is revived only if revive is on, its momentum is zero or
        // below and its imageKey is in AutoConfig.lastTarget; the request passes actor.energy as
        // its argument.
        if (isNonPositive(actor.momentum) && isTrue(revive ? 1 : 0) && isTrue(AutoConfig.lastTarget.contains(actor.imageKey) ? 1 : 0)) {
          Skill reviveSkill = findReadySkill(numbers[1]);
          if (isNotNull((Object) reviveSkill)) {
            int l = Actor.getInstance().posX;
            int k1 = Actor.getInstance().posY;
            MapControl.moveToCell(actor.posX, actor.posY);
            Clock.sleep(750L);
            Service.getInstance().revive(actor.energy);
            reviveSkill.startTime = Clock.now();
            reviveSkill.visible = numbers[2] != 0;
            Clock.sleep(250L);
            MapControl.scrollTo(l, k1);
            return;
          }
        }
      }
    } else {
      restore(savedFlags, savedFrame);
      return;
    }

  }

  private static boolean isTrue(int i) {
    return i != 0;
  }

  private static void initConstants() {
    numbers = new int[6];
    numbers[0] = 0;
    numbers[1] = 4;
    numbers[2] = 1;
    numbers[3] = 2;
    numbers[4] = 3;
    numbers[5] = 8;
  }

  // Returns the first skill of the given type whose cooldown (plus 300 ms) has passed.
  private static Skill findReadySkill(int type) {
    // Iterates the player's enemies vector, treating each element as a Skill; with the 300 ms
    // margin, a skill with durationMs 1000 started at 5000 becomes ready at 6300, where
    // compareLong returns 0.
    for (int j = numbers[0]; !isAtLeast(j, Actor.getInstance().enemies.size());
        j++) {
      Skill skill = (Skill) Actor.getInstance().enemies.elementAt(j);
      if (isEqual(skill.info.type, type) && isNonNegative(compareLong(Clock.now() - skill.startTime,
          (skill.durationMs + 300L)))) {
        return skill;
      }
    }

    return null;
  }

  private static int compareLong(long l, long l1) {
    return l < l1 ? -1 : l == l1 ? 0 : 1;
  }

  @Override
  public String getName() {
    // Label index: both flags give 0, buff alone gives 1, and revive alone or neither gives 2.
    if (isTrue(buff ? 1 : 0) && isTrue(revive ? 1 : 0))
      return strings[numbers[0]];
    if (isTrue(buff ? 1 : 0))
      return strings[numbers[2]];
    else
      return strings[numbers[3]];
  }

  private static boolean isNonNegative(int i) {
    return i >= 0;
  }

  public AutoBuff(boolean flag, boolean flag1) {
    super.setup();
    savedFlags = MapControl.flags;
    savedFrame = MapControl.animFrame;
    buff = flag;
    revive = flag1;
  }

  private static boolean isLess(int i, int j) {
    return i < j;
  }

  private static boolean isNotEqual(int i, int j) {
    return i != j;
  }

  private static boolean isZero(int i) {
    return i == 0;
  }

  private static boolean isNonPositive(int i) {
    return i <= 0;
  }

  public static void cinitclone() {
    initConstants();
    initLabels();
  }

  private static void initLabels() {
    strings = new String[numbers[4]];
    strings[numbers[0]] = "Auto Buff & HS";
    strings[numbers[2]] = "Auto Buff";
    strings[numbers[3]] = "Auto HS";
  }

  private static boolean isNotNull(Object obj) {
    return obj != null;
  }

  public static void clears() {
    strings = null;
    numbers = null;
  }

  static {
    Static.regClass(220);
    cinitclone();
  }
}
