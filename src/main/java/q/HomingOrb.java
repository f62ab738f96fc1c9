/*
 * Moves an orb in two phases set by state: while state lies strictly between 0 and constants[7] it
 * flies under gravity with damped sideways speed, otherwise it homes on the actor at index
 * constants[1] of GameWorld.actors with growing speed and leaves GameWorld.orbs once inside that
 * actor's box. lookupTable supplies the wrap point for phase, and cinitclone() builds both static
 * tables at class load.
 */
package q;

public final class HomingOrb
{
  private int targetX;
  private int targetY;
  private int x;
  private int y;
  private int speed;
  private int state;
  private int velX;
  private int velY;
  private int phase;
  private static int[] lookupTable;
  private static int[] constants;

  private static boolean isEqual(int first, int second)
  {
    return first == second;
  }

  public static void cinitclone()
  {
    initConstants();
    // The first two tables are built but never used.
    int[] spareTable = new int[constants[0]];
    spareTable[constants[1]] = constants[2];
    spareTable[constants[3]] = constants[4];
    spareTable[constants[5]] = constants[6];
    int[] spareTableRef = spareTable;
    int[] secondSpareTable = new int[constants[0]];
    secondSpareTable[constants[1]] = constants[2];
    secondSpareTable[constants[3]] = constants[4];
    secondSpareTable[constants[5]] = constants[6];
    int[] secondSpareTableRef = secondSpareTable;
    // Only the entry at constants[1] is read, as the value at which update() wraps phase.
    int[] phaseTable = new int[constants[0]];
    phaseTable[constants[1]] = constants[7];
    phaseTable[constants[3]] = constants[3];
    phaseTable[constants[5]] = constants[7];
    lookupTable = phaseTable;
  }

  private static boolean isPositive(int value)
  {
    return value > 0;
  }

  public final void update()
  {
    Actor player;
    // States 1 to 3: bouncing under gravity before homing in on the player
    if ((isPositive(this.state)) && (isLess(this.state, constants[7])))
    {
      this.x += this.velX;
      this.y += this.velY;
      // velY grows by constants[5] each frame like gravity, while velX moves one step per frame
      // back into the range constants[8] to constants[5].
      this.velY += constants[5];
      if (isLess(this.velX, constants[8]))
        this.velX += constants[3];
      if (isGreater(this.velX, constants[5]))
        this.velX -= constants[3];

      // The switch needs velY to land exactly on constants[9]; since it grows by constants[5] per
      // frame, its starting value decides whether that happens.
      if (isEqual(this.velY, constants[9]))
      {
        if (isEqual(this.state, constants[5]))
        {
          this.state = constants[1];
        }
        else
        {
          this.state = constants[7];
        }
        // Speed restarts at constants[6], and the aim uses the stored targetX and targetY, which
        // only the homing branch refreshes.
        this.speed = constants[6];

        this.velX = MathUtil.xComponent(MathUtil.angleOf(this.targetX - this.x, this.targetY - this.y), this.speed);

        this.velY = MathUtil.yComponent(MathUtil.angleOf(this.targetX - this.x, this.targetY - this.y), this.speed);
      }

    }
    else
    {
      player = null;

      // An empty actors vector makes elementAt throw ArrayIndexOutOfBoundsException.
      player = (Actor)GameWorld.actors.elementAt(constants[1]);
      this.targetX = player.posX;
      // Aims clipRight above the player's posY, the same value used as the box half-height below.
      this.targetY = (player.posY - player.clipRight);
      // Moves with last frame's velocity before re-aiming, and speed rises by constants[3] each
      // frame, so the orb speeds up the longer it chases.
      this.x += this.velX;
      this.y += this.velY;
      this.speed += constants[3];
      this.velX = MathUtil.xComponent(MathUtil.angleOf(this.targetX - this.x, this.targetY - this.y), this.speed);

      this.velY = MathUtil.yComponent(MathUtil.angleOf(this.targetX - this.x, this.targetY - this.y), this.speed);

      this.phase += constants[3];
      // phase is read only here, where it wraps to constants[1] on reaching
      // lookupTable[constants[1]].
      if (isEqual(this.phase, lookupTable[constants[1]]))
        this.phase = constants[1];
      // Removed once it reaches the player's box
      if ((isLess(this.x, this.targetX + player.ammo)) && (isGreater(this.x, this.targetX - player.ammo)) && (isLess(this.y, this.targetY + player.clipRight)) && (isGreater(this.y, this.targetY - player.clipRight)))
        GameWorld.orbs.removeElement(this);
    }
  }

  private static boolean isGreater(int first, int second)
  {
    return first > second;
  }

  private static void initConstants()
  {
    constants = new int[10];
    constants[0] = "   ".length();
    constants[1] = ((0x9E ^ 0x92 ^ (0xE ^ 0x40)) & (0x46 ^ 0x66 ^ (0xE8 ^ 0x8A) ^ -" ".length()));
    constants[2] = (0x2C ^ 0x26);
    constants[3] = " ".length();
    constants[4] = (0x84 ^ 0x81);
    constants[5] = "  ".length();
    constants[6] = (0xE0 ^ 0x92 ^ (0x51 ^ 0x28));
    constants[7] = (0x2F ^ 0x2B);
    constants[8] = -"  ".length();
    constants[9] = (0x39 ^ 0x4D ^ (0x3E ^ 0x4C));
  }

  private static boolean isLess(int first, int second)
  {
    return first < second;
  }

  /**
   * Afterwards update() throws NullPointerException until cinitclone() runs again.
   */
  public static void clears()
  {
    lookupTable = null;
    constants = null;
  }

  static
  {
    Static.regClass(9);

    cinitclone();
  }
}
