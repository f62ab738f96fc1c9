/*
 * Drives automatic attacks as an AutoTask: the constructor snapshots MapControl.flags and
 * animFrame, and each tick moves toward and attacks a found mob while both still match, calling
 * restore with the snapshot otherwise. The task stops itself once the player's momentum is zero or
 * below.
 */
package game;

public class AutoAttack extends AutoTask {
  private static int[] numbers;
  private static String[] strings;

  private static boolean isNonPositive(int i) {
    return i <= 0;
  }

  private static boolean isPositive(int i) {
    return i > 0;
  }

  public static void cinitclone() {
    initConstants();
    initLabels();
  }

  @Override
  protected Mob selectTarget(Actor actor, int i, int j, Actor other,
      boolean flag) {
    // A skill is used first only when AutoConfig.invertY is set and the part list indexed by the
    // current map flags is non-empty; either way the target is then looked up at the actor's own
    // position.
    if (isTrue(AutoConfig.invertY ? 1 : 0) && isPositive(AutoConfig.parts[MapControl.flags].size()))
      super.useSkillOn(j, flag);
    return super.targetAt(actor.posX, actor.posY);
  }

  private static boolean isNotEqual(int i, int j) {
    return i != j;
  }

  private static void initConstants() {
    numbers = new int[5];
    numbers[0] = 1;
    numbers[1] = -1;
    numbers[2] = 0;
    numbers[3] = 8;
    numbers[4] = 2;
  }

  private static void initLabels() {
    strings = new String[numbers[0]];
    strings[numbers[2]] = "T\u1ef1 \u0111\u00e1nh";
  }

  private static boolean isEqual(int i, int j) {
    return i == j;
  }

  public AutoAttack() {
    super.setup();
    savedFlags = MapControl.flags;
    savedFrame = MapControl.animFrame;
  }

  private static boolean isTrue(int i) {
    return i != 0;
  }

  @Override
  public void tick() {
    if (isNonPositive(Actor.getInstance().momentum)) {
      super.setStopped(numbers[0] != 0);
      return;
    }
    if (isEqual(MapControl.flags, savedFlags) && !isNotEqual(MapControl.animFrame, savedFrame)) {
      // findMob is called separately for the move and for the attack, and numbers[1] passes -1 to
      // both calls.
      super.moveToward(numbers[1], super.findMob(numbers[0] != 0, Actor.dark, Actor.enabled2));
      super.attack(numbers[1], super.findMob(numbers[0] != 0, Actor.dark, Actor.enabled2));
      return;
    } else {
      restore(savedFlags, savedFrame);
      return;
    }
  }

  @Override
  public String getName() {
    return strings[numbers[2]];
  }

  public static void clears() {
    numbers = null;
    strings = null;
  }

  static {
    Static.regClass(235);
    cinitclone();
  }
}
