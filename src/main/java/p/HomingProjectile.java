/*
 * Moves a projectile in two phases: while state is 1, 2 or 3 it arcs under gravity, and in any
 * other state it homes on a player each tick. Only update() changes the motion fields, and the
 * shot ends by removing itself from GameWorld.projectiles. The static initializer fills constants
 * first and then builds lookup from it, so both tables must exist before update runs; clears()
 * drops them.
 */
package p;

public final class HomingProjectile
{
  private int x;
  private int y;
  private int velX;
  private int velY;
  private int speed;
  private int timer;
  private int targetX;
  private int targetY;
  private int state;
  private static int[] constants;
  private static int[] lookup;

  static
  {
    Static.regClass(9);
    cinitclone();
  }

  private static boolean isEqual(int left, int right)
  {
    return left == right;
  }

  private static boolean isGreater(int left, int right)
  {
    return left > right;
  }

  private static boolean isLess(int left, int right)
  {
    return left < right;
  }

  public static void cinitclone() {
    initConstants();

    // only the last table is kept
    int[] first = new int[constants[0]];
    first[constants[1]] = constants[2];
    first[constants[3]] = constants[4];
    first[constants[5]] = constants[6];
    int[] firstCopy = first;

    int[] second = new int[constants[0]];
    second[constants[1]] = constants[2];
    second[constants[3]] = constants[4];
    second[constants[5]] = constants[6];
    int[] secondCopy = second;

    int[] table = new int[constants[0]];
    table[constants[1]] = constants[7];
    table[constants[3]] = constants[3];
    table[constants[5]] = constants[7];
    lookup = table;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static void initConstants() {
    constants = new int[10];
    constants[0] = ("  ".length() ^ " ".length() ^ 0x0);
    constants[1] = ((0xE ^ 0x40 ^ 0x92 ^ 0x9E) & (0x46 ^ 0x66 ^ 0xE8 ^ 0x8A ^ -1));
    constants[2] = 10;
    constants[3] = 1;
    constants[4] = 5;
    constants[5] = 2;
    constants[6] = 11;
    constants[7] = 4;
    constants[8] = -"  ".length();
    constants[9] = 6;
  }

  public final void update()
  {
    // The arc branch runs only for 0 < state < 4 (constants[7] is 4); state 0, negative states and
    // 4 or more all take the homing branch.
    if ((!isPositive(this.state)) || (!isLess(this.state, constants[7]))) {
      // homing phase: steer towards the first player, accelerating each tick
      Player player = (Player)GameWorld.players.elementAt(constants[1]);
      this.targetX = player.posX;
      // The aim point sits shield units above the player's posY.
      this.targetY = (player.posY - player.shield);
      // Position advances with last tick's velocity before steering, and speed grows by 1 each
      // tick, so the shot keeps speeding up until it hits.
      this.x += this.velX;
      this.y += this.velY;
      this.speed += 1;
      this.velX = MathUtil.cosScaled(MathUtil.angleOf(this.targetX - this.x, this.targetY - this.y), this.speed);
      this.velY = MathUtil.sinScaled(MathUtil.angleOf(this.targetX - this.x, this.targetY - this.y), this.speed);
      this.timer += constants[3];
      if (isEqual(this.timer, lookup[constants[1]])) {
        this.timer = constants[1];
      }
      // The hit test is a box of half-width ammo2 and half-height shield around the aim point,
      // with strict bounds, so a shot exactly on an edge does not count as a hit.
      if ((isLess(this.x, this.targetX + player.ammo2)) && (isGreater(this.x, this.targetX - player.ammo2)) && (isLess(this.y, this.targetY + player.shield)) && (isGreater(this.y, this.targetY - player.shield))) {
        GameWorld.projectiles.removeElement(this);
      }
    } else {
      // arcing phase: gravity pulls the shot down until it locks onto the target
      this.x += this.velX;
      this.y += this.velY;
      // Gravity adds 2 to velY each tick.
      this.velY += constants[5];
      // velX is eased by 1 per tick back into the range -2 to 2; for example -5 becomes -4, then
      // -3, then -2, and then stays.
      if (isLess(this.velX, constants[8])) {
        this.velX += constants[3];
      }
      if (isGreater(this.velX, constants[5])) {
        this.velX -= constants[3];
      }
      // With velY rising by 2 per tick, a start of -4 reaches 6 after five ticks (-2, 0, 2, 4, 6),
      // which ends the arc.
      if (isEqual(this.velY, constants[9])) {
        // State 2 moves to constants[1]; any other arc state moves to 4, which sends the next tick
        // into the homing branch.
        if (isEqual(this.state, constants[5])) {
          this.state = constants[1];
        } else {
          this.state = constants[7];
        }
        // Homing restarts at speed 11, aimed at the stored targetX and targetY, which the arc
        // branch never refreshes.
        this.speed = constants[6];
        this.velX = MathUtil.cosScaled(MathUtil.angleOf(this.targetX - this.x, this.targetY - this.y), this.speed);
        this.velY = MathUtil.sinScaled(MathUtil.angleOf(this.targetX - this.x, this.targetY - this.y), this.speed);
      }
    }
  }

  public static void clears()
  {
    lookup = null;
    constants = null;
  }
}
