/*
 * Runs one enemy through a state machine on each game tick. update first checks that the enemy's
 * types entry and frames are usable. It then settles any attack left pending from an earlier tick
 * and dispatches on state: accelerating vertical motion with sideways drift, timed waits, chasing
 * and attacking a player or waypoint, moving back to home, a handoff to followLeader or idle, and
 * a dying animation. The branches share counter, frameIndex, frame, drift and state, and later
 * states read what earlier ones left there. Afterwards postUpdate runs, a dead enemy flagged
 * removeOnDeath leaves Level.entities, and setAnimation receives the final state.
 */
package game;

public final class Enemy extends Entity
  {
  /**
   * Index into the static types array. Every per-type lookup in update goes through
   * types[this.type], so an index outside that array throws inside the try and the catch at the
   * end ends the tick.
   */
  public int type;
  /**
   * Passed unchanged, with damage and elite, to every target.hit call and every Projectile.fire
   * call in update.
   */
  public int knockback;
  public boolean visible;
  /**
   * The chase and attack code of the third state runs only while negative(spawnDelay) holds. While
   * it does not hold and no leader or companion is set, idle() runs instead.
   */
  private short spawnDelay;
  /**
   * Its remainder is added to the wait thresholds, so enemies of one type leave their wait states
   * on different ticks. Java's % keeps the sign of the left operand, so a negative seed shortens
   * the wait instead of lengthening it. A seed equal to numbers[54] also stops zero health from
   * forcing the death state.
   */
  public short seed;
  /**
   * Reused by several states. It is the vertical speed added to y each tick in the accelerating
   * states, a tick count in the timed waits, and the phase marker in the chase: zero while
   * approaching, numbers[4] once the enemy is attacking or heading home.
   */
  private int counter;
  /**
   * Static, so one delay is shared by every enemy. The wait states leave only after
   * System.currentTimeMillis() has passed stateStart + waitDelay, on top of their tick thresholds.
   */
  private static long waitDelay;
  /**
   * Position inside walkFrames or attackFrames. Each branch that advances it wraps it back to
   * numbers[1] at the end of the array it reads.
   */
  private int frameIndex;
  /**
   * If this or companion is set when the third state runs, the enemy calls followLeader() and
   * skips its own chase logic.
   */
  private Enemy leader;
  /**
   * Set after each chase tick to numbers[4] when the target lies to the right (x < targetX) and to
   * numbers[54] otherwise. Projectile offsets multiply (direction - numbers[4]), so the
   * right-facing value adds no horizontal offset.
   */
  public int direction = Enemy.numbers[4];
  public Player owner;
  /**
   * nonPositive(health) forces state numbers[4] unless seed equals numbers[54], and it also lets
   * removeOnDeath take effect. The out-of-bounds reset refills it from definition().maxHealth.
   */
  public int health;
  /**
   * Start time in milliseconds for the wait states. It is compared with System.currentTimeMillis()
   * together with the shared waitDelay.
   */
  private long stateStart;
  /**
   * Set back to numbers[1] when most active states start their tick and by the out-of-bounds
   * reset.
   */
  private int hurtTimer;
  private int phase;
  public int y;
  public int width;
  /**
   * Height where the accelerating drop stops and the state changes. It is also the vertical point
   * the return phase of the chase heads for.
   */
  public int homeY;
  /**
   * When true and health is not positive, update removes the enemy from Level.entities after
   * postUpdate on the same tick.
   */
  private boolean removeOnDeath;
  public int height;
  /**
   * Projectile kind for shots fired by non-elite enemies at a distant target. Elite shots use shot
   * instead.
   */
  public short altShot;
  /**
   * Together with frozen and held, this blocks the horizontal chase step and the move home. The
   * vertical chase step checks only stunned. The first state clears all of these flags at the
   * start of each of its ticks.
   */
  public boolean stunned;
  /**
   * If this is null while the type has a nonzero range, update returns before the state dispatch,
   * so postUpdate and setAnimation are also skipped that tick.
   */
  private Group group;
  /**
   * Selects the dispatch branch. It is rewritten by the gate checks, by the death test before
   * dispatch and by the branches themselves, and its final value is passed to setAnimation.
   */
  public int state;
  public boolean slowed;
  public int x;
  public short shot;
  public static Group sharedGroup;
  /**
   * Supplies the target point when targetMode equals numbers[4]. It is marked reached once the
   * enemy is within numbers[25] horizontally and numbers[16] vertically, and otherwise receives
   * Projectile.fireAt shots.
   */
  private Waypoint waypoint;
  public int reward;
  /**
   * Frame code drawn for the enemy. For non-elite enemies the gate at the top needs it to index a
   * non-null entry of the type's frames, otherwise the tick does nothing.
   */
  private int frame;
  /**
   * Counts down after a bounce off a flagged tile. While it is positive the tile test is skipped,
   * so the same tile cannot reverse counter again on the next tick.
   */
  private int turnCooldown;
  /**
   * Player the chase aims at and hits. When targetMode is zero the chase reads target.x and
   * target.y directly, so it needs a non-null target. The pending-attack step clears it after
   * delivering the hit.
   */
  private Player target;
  // Shared table of the class's numeric constants.
  private static int[] numbers;
  /**
   * Millisecond time used by the timed reset of types numbers[63] and numbers[64]: more than 1200
   * ms after it, state returns to numbers[1].
   */
  private long deathTime;
  /**
   * Set elsewhere to delay a hit. At the start of any tick not in state numbers[3] it makes
   * target.hit fire once, and it is cleared again after each attack resolved in the chase.
   */
  public boolean attackPending;
  /**
   * Chooses the elite paths: stepped walk and attack animations, a close-range hit with effects,
   * and the shot kind. Non-elite enemies skip the frame bounds check at the top.
   */
  public boolean elite;
  public boolean frozen;
  /**
   * Static player whose level scales drift in the first state. When it is set it takes priority
   * over Player.current(), even if its status is null.
   */
  public static Player trackedPlayer;
  /**
   * Handled like leader: either being non-null sends the third state to followLeader().
   */
  private Player companion;
  /**
   * Zero aims at target, numbers[4] aims at waypoint. Any other value leaves the target point at
   * numbers[1] and skips the attack in the chase.
   */
  private int targetMode;
  /**
   * Horizontal home point. The chase counts it as out of range once x is more than range away on
   * either side, and the return phase moves x back toward it.
   */
  public int homeX;
  public boolean confused;
  public int damage;
  public static EnemyType[] types;
  /**
   * Horizontal speed added to x each tick in the first state, where player level may grow or
   * shrink it. In the chase it instead counts approach ticks, and once it exceeds numbers[13] it
   * forces an attack.
   */
  private int drift;
  public int value;
  public Player attacker;
  public boolean held;

  // Runs one tick: checks that the type and frame are usable, steps the current state,
  // then removes the enemy once it is dead and removable.
  public final void update()
    {
    // Any exception in the tick is printed by the catch at the end and ends the tick without
    // postUpdate, removal or setAnimation. Examples are a null target read while targetMode is
    // zero, or a frame index outside an array.
    try
      {
      // valid gets numbers[1] for each failed data check. For usable data it gets numbers[4] when
      // the state passes nonZero and numbers[1] otherwise. The single nonZero(valid) test below
      // then decides whether anything else in the tick runs.
      int valid;
      // A missing type entry fails the gate before any field of it is read, so the later frames
      // lookups cannot run on a null entry.
      if (isNull(types[this.type]))
        {
        valid = numbers[1];
        "".length();
        if (-"  ".length() > 0)
          {
          return;
          }
        }
      else if (isNull(types[this.type].frames))
        {
        valid = numbers[1];
        "".length();
        if ("  ".length()
            <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length())))
          {
          return;
          }
        }
      else if (isZero(elite ? 1 : 0) && (!less(frame, types[this.type].frames.length) || isNull(types[this.type].frames[frame])))
        {
        valid = numbers[1];
        "".length();
        if (null != null)
          {
          return;
          }
        }
      else
        {
        int ready;
        // With usable data the state itself decides: a state that fails nonZero leaves valid at
        // numbers[1], the same value as bad data.
        if (nonZero(this.state))
          {
          ready = numbers[4];
          "".length();
          if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length())
            {
            return;
            }
          }
        else
          {
          ready = numbers[1];
          }
        valid = ready;
        }
      // Returning here comes before the pending-attack, death and removal steps, so an enemy that
      // fails the gate is neither hit-resolved nor removed on this tick.
      if (!nonZero(valid))
        {
        return;
        }
      // With no target, types numbers[55], numbers[56] and numbers[57] are moved to state
      // numbers[8] before dispatch, so this tick already runs the branch for that state.
      if (isNull((Object) target) && (!notEqual(this.type, numbers[55]) || !notEqual(this.type, numbers[56]) || equal(this.type, numbers[57])))
        {
        this.state = numbers[8];
        }
      // An enemy whose type has a range but no group stops here, before any state logic or
      // postUpdate.
      if (isNull(group) && !isZero(types[this.type].range))
        {
        return;
        }
      // A pending attack is delivered only outside state numbers[3]. target is cleared after the
      // hit, so the hit is not repeated on the next tick. The pending flag is cleared even when
      // target was already null.
      if (notEqual(this.state, numbers[3]) && nonZero(attackPending ? 1 : 0))
        {
        if (notNull((Object) target))
          {
          target.hit(damage, knockback, elite, definition().attackType);
          target = null;
          }
        attackPending = numbers[1] != 0;
        }
      // Zero or negative health forces numbers[4] as the state for this tick's dispatch. An enemy
      // whose seed equals numbers[54] is exempt.
      if (nonPositive(health) && notEqual(this.seed, numbers[54]))
        {
        this.state = numbers[4];
        }
      // Dispatch on the current state.
      int current = this.state;
      // Every branch drops to postUpdate below unless it returns. The one explicit break
      // stateBlock, in the timed wait of the second state, only skips that wait's state change.
      stateBlock:
        {
        // The chain is a switch written as nested notEqual tests. A state of 1 reaches the
        // accelerating block at the bottom, 2 the timed wait, and 3 the chase. The values built
        // from XOR constants select, in order, the step-after-wait, walk-and-patrol, drop-to-home,
        // special(), frame-reset and dying branches. Any other state falls through to postUpdate
        // with nothing changed.
        if (notEqual(current, " ".length()))
          {
          if (notEqual(current, "  ".length()))
            {
            if (notEqual(current, "   ".length()))
              {
              if (notEqual(current, 0x31 ^ 0x35))
                {
                if (notEqual(current, 0x33 ^ 0x36))
                  {
                  if (notEqual(current, 0x65 ^ 0x63))
                    {
                    if (notEqual(current, 0xa6 ^ 0xa1))
                      {
                      if (notEqual(current, 0xa3 ^ 0xab))
                        {
                        if (notEqual(current, 0x3e ^ 0x37))
                          {
                          "".length();
                          if (-" ".length() > -" ".length())
                            {
                            return;
                            }
                          }
                        else
                          {
                          // Dying branch: frame comes from dyingFrame(Game.tick), and when that
                          // returns numbers[4] the enemy moves on to state numbers[8].
                          frame = dyingFrame(Game.tick);
                          if (equal(frame, numbers[4]))
                            {
                            this.state = numbers[8];
                            }
                          }
                        }
                      else
                        {
                        // Only resets the frame; the state is left as it is, so this branch
                        // repeats every tick until something else changes state.
                        frame = numbers[1];
                        "".length();
                        if ("  ".length() == "   ".length())
                          {
                          return;
                          }
                        }
                      }
                    else
                      {
                      // Hands the whole tick to special(). postUpdate and removal still run
                      // afterwards.
                      special();
                      "".length();
                      if (null != null)
                        {
                        return;
                        }
                      }
                    }
                  else
                    {
                    // Drop to home: counter grows by numbers[4] each tick and is added to y, so
                    // the motion speeds up. With an increment of 1, for example, y moves 1, 2, 3,
                    // 4 and so covers 10 after four ticks.
                    hurtTimer = numbers[1];
                    counter += numbers[4];
                    this.y += counter;
                    // The drop is clamped at homeY rather than overshooting. counter is cleared so
                    // the next state starts without leftover speed, and state becomes numbers[6].
                    if (atLeast(this.y, homeY))
                      {
                      this.y = homeY;
                      counter = numbers[1];
                      this.state = numbers[6];
                      "".length();
                      if (-" ".length() >= "   ".length())
                        {
                        return;
                        }
                      }
                    }
                  }
                else
                  {
                  // Labelled block so that each early exit from the frame step falls through to
                  // the patrol call below.
                  walkStep:
                    {
                    try
                      {
                      // The walk animation advances only for elite enemies and only on ticks where
                      // Game.tick % numbers[2] is zero.
                      if (!isZero(Game.tick % numbers[2]) || !nonZero(elite ? 1 : 0))
                        {
                        break walkStep;
                        }
                      frameIndex += numbers[4];
                      // frameIndex wraps to numbers[1] once it goes past walkFrames.length -
                      // numbers[4], the last valid index for an increment of 1.
                      if (!greater(frameIndex, types[this.type].walkFrames.length - numbers[4]))
                        {
                        break walkStep;
                        }
                      frameIndex = numbers[1];
                      }
                    catch (Exception e)
                      {
                      // A missing walkFrames array or a similar error only skips the animation
                      // step. patrol() still runs this tick.
                      break walkStep;
                      }
                    "".length();
                    if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length())
                      {
                      return;
                      }
                    }
                  hurtTimer = numbers[1];
                  // The movement itself is done by patrol(), after the timer reset.
                  patrol();
                  "".length();
                  if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59))
                    {
                    return;
                    }
                  }
                }
              else
                {
                // Step after a wait: the enemy is held on frame numbers[1] while counter grows
                // each tick.
                hurtTimer = numbers[1];
                frame = numbers[1];
                counter += numbers[4];
                // The wait lasts numbers[41] plus seed % numbers[6] ticks. With a divisor of 5,
                // for example, a seed of 7 adds 2 ticks and a seed of -7 takes 2 away.
                if (greater(counter, numbers[41] + this.seed % numbers[6]))
                  {
                  // After the wait, y shifts once by numbers[5], the state becomes numbers[6] and
                  // counter restarts for that state.
                  this.y -= numbers[5];
                  this.state = numbers[6];
                  counter = numbers[1];
                  "".length();
                  if (-" ".length() >= "   ".length())
                    {
                    return;
                    }
                  }
                }
              }
            else if (isNull((Object) leader) && isNull((Object) companion))
              {
              if (negative(spawnDelay))
                {
                // Elite enemies of types above numbers[67] that have attackFrames use a pure
                // animation approach. In it x is not moved toward the target; only the attack
                // animation plays until it wraps.
                if (nonZero(elite ? 1 : 0) && greater(this.type, numbers[67]))
                  {
                  if (notNull(types[this.type].attackFrames))
                    {
                    // counter zero is the approach phase. The target point stays at numbers[1]
                    // unless targetMode selects the player or the waypoint.
                    if (isZero(counter))
                      {
                      int targetX = numbers[1];
                      int targetY = numbers[1];
                      if (isZero(targetMode))
                        {
                        targetX = target.x;
                        targetY = target.y;
                        "".length();
                        if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length())
                          {
                          return;
                          }
                        }
                      else if (equal(targetMode, numbers[4]))
                        {
                        targetX = waypoint.x;
                        targetY = waypoint.y;
                        }
                      // The attack animation advances one step every numbers[5] ticks.
                      if (isZero(Game.tick % numbers[5]))
                        {
                        frameIndex += numbers[4];
                        }
                      // When the target is at least numbers[49] away horizontally and numbers[11]
                      // vertically, the enemy uses attackFrames[numbers[4]]; otherwise it uses
                      // attackFrames[numbers[1]].
                      if (atLeast(MathUtil.abs(targetX - x), numbers[49]) && atLeast(MathUtil.abs(targetY - this.y), numbers[11]))
                        {
                        // Running off the end of the chosen animation ends the approach: counter
                        // becomes numbers[4], so from the next tick the enemy heads home.
                        if (atLeast(frameIndex, types[this.type].attackFrames[numbers[4]].length))
                          {
                          counter = numbers[4];
                          frameIndex = numbers[1];
                          }
                        frame = types[this.type].attackFrames[numbers[4]][frameIndex];
                        "".length();
                        if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                            & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                            > 0)
                          {
                          return;
                          }
                        }
                      else
                        {
                        if (atLeast(frameIndex, types[this.type].attackFrames[numbers[1]].length))
                          {
                          counter = numbers[4];
                          frameIndex = numbers[1];
                          }
                        frame = types[this.type].attackFrames[numbers[1]][frameIndex];
                        "".length();
                        if ((0x8c ^ 0x88) < 0)
                          {
                          return;
                          }
                        }
                      }
                    else if (equal(counter, numbers[4]))
                      {
                      if (nonZero(types[this.type].moveMode) && isZero(stunned ? 1 : 0) && isZero(frozen ? 1 : 0) && isZero(held ? 1 : 0))
                        {
                        // Java integer division truncates toward zero, so a gap smaller than
                        // numbers[2] gives a step of zero. With a divisor of 2, for example, a gap
                        // of 9 gives steps of 4, 2, 1 and then stops at a gap of 1.
                        x += (homeX - x) / numbers[2];
                        this.y += (homeY - this.y) / numbers[2];
                        }
                      // Once within numbers[6] of home on both axes, the enemy switches to state
                      // numbers[5] and clears frameIndex, counter and drift, so the next chase
                      // starts fresh.
                      if (less(MathUtil.abs(homeX - x), numbers[6]) && less(MathUtil.abs(homeY - this.y), numbers[6]))
                        {
                        this.state = numbers[5];
                        frameIndex = numbers[1];
                        counter = numbers[1];
                        drift = numbers[1];
                        "".length();
                        if ("  ".length() == 0)
                          {
                          return;
                          }
                        }
                      }
                    }
                  }
                else
                  {
                  // Non-elite or lower-numbered types: a base frame is chosen by type before the
                  // approach logic runs.
                  Enemy self;
                  int chosenFrame;
                  // Types numbers[66] and numbers[67] use numbers[7]. Most other listed types get
                  // a fixed code or attackFrame(Game.tick). Unlisted types alternate by Game.tick
                  // % numbers[2] between numbers[4] and a value that depends on moveMode.
                  if (notEqual(this.type, numbers[66]) && notEqual(this.type, numbers[67]))
                    {
                    if (notEqual(this.type, numbers[68]) && notEqual(this.type, numbers[58]) && notEqual(this.type, numbers[56]))
                      {
                      if (equal(this.type, numbers[57]))
                        {
                        self = this;
                        chosenFrame = numbers[9];
                        "".length();
                        if (null != null)
                          {
                          return;
                          }
                        }
                      else if (notEqual(this.type, numbers[69]) && notEqual(this.type, numbers[72]) && notEqual(this.type, numbers[73])
                          && notEqual(this.type, numbers[79]) && notEqual(this.type, numbers[78]) && notEqual(this.type, numbers[75])
                          && notEqual(this.type, numbers[76]) && notEqual(this.type, numbers[77]) && notEqual(this.type, numbers[59]))
                        {
                        if (equal(this.type, numbers[88]))
                          {
                          self = this;
                          chosenFrame = numbers[2];
                          "".length();
                          if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                              & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                              != 0)
                            {
                            return;
                            }
                          }
                        else if (notEqual(this.type, numbers[87]) && notEqual(this.type, numbers[55]) && notEqual(this.type, numbers[57])
                            && notEqual(this.type, numbers[68]) && notEqual(this.type, numbers[56]) && notEqual(this.type, numbers[89]))
                          {
                          self = this;
                          int pick;
                          // On ticks where the remainder passes numbers[4], moveMode numbers[6]
                          // shows numbers[3] and other modes show numbers[1]. On the remaining
                          // ticks the frame is numbers[4].
                          if (greater(Game.tick % numbers[2], numbers[4]))
                            {
                            if (equal(types[this.type].moveMode, numbers[6]))
                              {
                              pick = numbers[3];
                              "".length();
                              if ((0x17 ^ 0x13) != (0x6d ^ 0x69))
                                {
                                return;
                                }
                              }
                            else
                              {
                              pick = numbers[1];
                              "".length();
                              if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0)
                                {
                                return;
                                }
                              }
                            }
                          else
                            {
                            pick = numbers[4];
                            }
                          chosenFrame = pick;
                          "".length();
                          if (-"   ".length() >= 0)
                            {
                            return;
                            }
                          }
                        else
                          {
                          self = this;
                          chosenFrame = attackFrame(Game.tick);
                          "".length();
                          if (-" ".length() == (0xb4 ^ 0xb0))
                            {
                            return;
                            }
                          }
                        }
                      else
                        {
                        self = this;
                        chosenFrame = numbers[3];
                        "".length();
                        if (" ".length() < 0)
                          {
                          return;
                          }
                        }
                      }
                    else
                      {
                      self = this;
                      chosenFrame = numbers[7];
                      "".length();
                      if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0)
                        {
                        return;
                        }
                      }
                    }
                  else
                    {
                    self = this;
                    chosenFrame = numbers[7];
                    }
                  // self is always this, so the chosen frame goes to this enemy.
                  self.frame = chosenFrame;
                  // Approach phase for the general chase. It moves toward the target point and
                  // decides on this tick whether to attack.
                  if (isZero(counter))
                    {
                    int targetX = numbers[1];
                    int targetY = numbers[1];
                    // With targetMode zero the target is read without a null check, so a null
                    // target throws and ends the tick through the outer catch.
                    if (isZero(targetMode))
                      {
                      targetX = target.x;
                      targetY = target.y;
                      "".length();
                      if (null != null)
                        {
                        return;
                        }
                      }
                    else if (equal(targetMode, numbers[4]))
                      {
                      targetX = waypoint.x;
                      targetY = waypoint.y;
                      }
                    // When the horizontal gap fails either distance test, or the type does not
                    // move, the base frame is replaced by a close-range frame chosen by type.
                    if (!atLeast(MathUtil.abs(targetX - x), numbers[25]) || !atLeast(MathUtil.abs(targetX - x), numbers[6])
                        || isZero(types[this.type].moveMode))
                      {
                      Enemy holder;
                      int frameChoice;
                      pickFrame:
                        {
                        if (notEqual(this.type, numbers[55]) && notEqual(this.type, numbers[68]) && notEqual(this.type, numbers[58])
                            && notEqual(this.type, numbers[56]))
                          {
                          if (equal(this.type, numbers[57]))
                            {
                            holder = this;
                            frameChoice = numbers[9];
                            "".length();
                            if ("  ".length() < 0)
                              {
                              return;
                              }
                            }
                          else
                            {
                            if (notEqual(this.type, numbers[69]) && notEqual(this.type, numbers[72]) && notEqual(this.type, numbers[73])
                                && notEqual(this.type, numbers[79]) && notEqual(this.type, numbers[78])
                                && notEqual(this.type, numbers[59]))
                              {
                              // Types numbers[87], numbers[55], numbers[56] and numbers[89] take
                              // their close frame from attackFrame(Game.tick).
                              if (!notEqual(this.type, numbers[87]) || !notEqual(this.type, numbers[55])
                                  || !notEqual(this.type, numbers[56]) || equal(this.type, numbers[89]))
                                {
                                holder = this;
                                frameChoice = attackFrame(Game.tick);
                                "".length();
                                if ("  ".length() >= "   ".length())
                                  {
                                  return;
                                  }
                                break pickFrame;
                                }
                              holder = this;
                              // Among the remaining types, a frames array of exactly numbers[3]
                              // entries selects frame numbers[1] instead of the numbers[3] used
                              // below.
                              if (equal(types[this.type].frames.length, numbers[3]))
                                {
                                frameChoice = numbers[1];
                                "".length();
                                if (null != null)
                                  {
                                  return;
                                  }
                                break pickFrame;
                                }
                              }
                            else
                              {
                              holder = this;
                              }
                            frameChoice = numbers[3];
                            "".length();
                            if ("   ".length() == " ".length())
                              {
                              return;
                              }
                            }
                          }
                        else
                          {
                          holder = this;
                          frameChoice = numbers[7];
                          }
                        }
                      holder.frame = frameChoice;
                      }
                    // Elite enemies that are close on either horizontal test, or that do not move,
                    // also take this frame. The choice is numbers[1] or numbers[3], depending on
                    // whether frames has numbers[3] entries.
                    if (nonZero(elite ? 1 : 0) && (!atLeast(MathUtil.abs(targetX - x), numbers[49])
                        || !atLeast(MathUtil.abs(targetX - x), numbers[11]) || isZero(types[this.type].moveMode)))
                      {
                      int rangedFrame;
                      if (equal(types[this.type].frames.length, numbers[3]))
                        {
                        rangedFrame = numbers[1];
                        "".length();
                        if (null != null)
                          {
                          return;
                          }
                        }
                      else
                        {
                        rangedFrame = numbers[3];
                        }
                      frame = rangedFrame;
                      }
                    // Elite enemies then step through the attack animation on every tick. Far
                    // targets use set numbers[4], near ones set numbers[1]. Unlike the
                    // animation-only approach, wrapping here only resets frameIndex and does not
                    // change counter.
                    if (nonZero(elite ? 1 : 0))
                      {
                      frameIndex += numbers[4];
                      if (atLeast(MathUtil.abs(targetX - x), numbers[49]) && atLeast(MathUtil.abs(targetY - this.y), numbers[11]))
                        {
                        if (atLeast(frameIndex, types[this.type].attackFrames[numbers[4]].length))
                          {
                          frameIndex = numbers[1];
                          }
                        frame = types[this.type].attackFrames[numbers[4]][frameIndex];
                        "".length();
                        if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b)))
                          {
                          return;
                          }
                        }
                      else
                        {
                        if (atLeast(frameIndex, types[this.type].attackFrames[numbers[1]].length))
                          {
                          frameIndex = numbers[1];
                          }
                        frame = types[this.type].attackFrames[numbers[1]][frameIndex];
                        }
                      }
                    // The frame codes numbers[3], numbers[7] and numbers[9] are the close-range
                    // codes chosen above. Setting counter to numbers[4] alone passes the attack
                    // test below, so picking one of them makes the enemy attack on this same tick.
                    if (!notEqual(frame, numbers[3]) || !notEqual(frame, numbers[7]) || equal(frame, numbers[9]))
                      {
                      counter = numbers[4];
                      }
                    // Horizontal approach: x moves by the gap divided by numbers[3], truncated
                    // toward zero. A stunned, frozen or held enemy does not move sideways.
                    if (nonZero(types[this.type].moveMode) && isZero(stunned ? 1 : 0) && isZero(frozen ? 1 : 0) && isZero(held ? 1 : 0))
                      {
                      x += (targetX - x) / numbers[3];
                      }
                    // Leaving range on either side of homeX sets counter to numbers[4]. Since the
                    // attack test below accepts that value, the enemy resolves an attack this tick
                    // and then starts the return phase.
                    if (greater(x, homeX + types[this.type].range))
                      {
                      counter = numbers[4];
                      }
                    if (less(x, homeX - types[this.type].range))
                      {
                      counter = numbers[4];
                      }
                    // Only moveMode numbers[2] or numbers[6] moves vertically, by the gap divided
                    // by numbers[21]. This step checks only stunned, not frozen or held.
                    if ((!notEqual(types[this.type].moveMode, numbers[2]) || equal(types[this.type].moveMode, numbers[6])) && isZero(stunned ? 1 : 0))
                      {
                      this.y += (targetY - this.y) / numbers[21];
                      }
                    // drift counts approach ticks, so an approach that reaches past numbers[13]
                    // ticks passes the attack test even if the target is never reached.
                    drift += numbers[4];
                    // The attack fires if any one of these holds: an elite enemy is within
                    // numbers[49] horizontally and under numbers[16] vertically; any enemy is
                    // within numbers[13] on both axes; drift has passed numbers[13]; counter
                    // already equals numbers[4]; or the animation sits numbers[5] frames before
                    // the end of attackFrames[numbers[1]] and attackType is numbers[92] or
                    // numbers[93].
                    if (nonZero(elite ? 1 : 0) && less(MathUtil.abs(targetX - x), numbers[49])
                        && !atLeast(MathUtil.abs(targetY - this.y), numbers[16])
                        || less(MathUtil.abs(targetX - x), numbers[13]) && !atLeast(MathUtil.abs(targetY - this.y), numbers[13])
                        || !atMost(drift, numbers[13]) || !notEqual(counter, numbers[4]) || notNull(types) && notNull(types[this.type].attackFrames)
                        && equal(frameIndex, types[this.type].attackFrames[numbers[1]].length - numbers[5])
                        && (!notEqual(definition().attackType, numbers[92]) || equal(definition().attackType, numbers[93])))
                      {
                      // Whatever happens below, counter is numbers[4] from here on, so the next
                      // tick runs the return phase.
                      counter = numbers[4];
                      if (isZero(targetMode))
                        {
                        // Elite enemies within melee distance hit at once. The effect that follows
                        // is chosen by attackType, and most effect types face the target by
                        // comparing target.x with x.
                        if (nonZero(elite ? 1 : 0) && less(MathUtil.abs(targetX - x), numbers[49])
                            && less(MathUtil.abs(targetY - this.y), numbers[16]))
                          {
                          target.hit(damage, knockback, elite, definition().attackType);
                          attackPending = numbers[1] != 0;
                          // When the target is not to the right, spawnFacing receives numbers[54],
                          // the same value direction takes in that case.
                          if (equal(definition().attackType, numbers[67]))
                            {
                            if (greater(target.x, x))
                              {
                              Effects.spawn(numbers[94], x, this.y, numbers[4]);
                              "".length();
                              if (null != null)
                                {
                                return;
                                }
                              }
                            else
                              {
                              Effects.spawnFacing(numbers[94], x, this.y, numbers[4], (byte) numbers[54]);
                              "".length();
                              if ("  ".length() != "  ".length())
                                {
                                return;
                                }
                              }
                            }
                          else if (equal(definition().attackType, numbers[66]))
                            {
                            if (greater(target.x, x))
                              {
                              Effects.spawn(numbers[95], x, this.y, numbers[4]);
                              "".length();
                              if (null != null)
                                {
                                return;
                                }
                              }
                            else
                              {
                              Effects.spawnFacing(numbers[95], x, this.y, numbers[4], (byte) numbers[54]);
                              "".length();
                              if (null != null)
                                {
                                return;
                                }
                              }
                            }
                          else if (equal(definition().attackType, numbers[96]))
                            {
                            Effects.spawnAt(numbers[97], target, numbers[3]);
                            "".length();
                            if (" ".length() != " ".length())
                              {
                              return;
                              }
                            }
                          else if (equal(definition().attackType, numbers[98]))
                            {
                            // hitFlash is set only when the target is the current player, but in
                            // this branch flashTimer is reset for any target.
                            if (same(target, Player.current()))
                              {
                              Level.hitFlash = numbers[4];
                              }
                            Level.flashTimer = numbers[1];
                            // Three copies of the effect are placed at homeY shifted by
                            // TileMap.offsetY: one under the target and one numbers[41] to each
                            // side.
                            Effects.spawn(numbers[99], target.x, homeY + TileMap.offsetY, numbers[5]);
                            Effects.spawn(numbers[99], target.x - numbers[41], homeY + TileMap.offsetY, numbers[5]);
                            Effects.spawn(numbers[99], target.x + numbers[41], homeY + TileMap.offsetY, numbers[5]);
                            "".length();
                            if (-" ".length() != -" ".length())
                              {
                              return;
                              }
                            }
                          else if (equal(definition().attackType, numbers[100]))
                            {
                            if (same(target, Player.current()))
                              {
                              Level.hitFlash = numbers[4];
                              Level.flashTimer = numbers[1];
                              }
                            if (greater(target.x, x))
                              {
                              // The effect starts half the enemy's height up from y, adjusted by
                              // numbers[6], and its kind depends on which side the target is on.
                              Effects.spawn(numbers[101], x, this.y - height / numbers[5] + numbers[6], numbers[4]);
                              "".length();
                              if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0)
                                {
                                return;
                                }
                              }
                            else
                              {
                              Effects.spawn(numbers[102], x, this.y - height / numbers[5] + numbers[6], numbers[4]);
                              }
                            // Three impact effects at the target's mid height, centred and
                            // numbers[41] to each side.
                            Effects.spawn(numbers[103], target.x, target.y - target.height / numbers[5], numbers[5]);
                            Effects.spawn(numbers[103], target.x - numbers[41], target.y - target.height / numbers[5], numbers[5]);
                            Effects.spawn(numbers[103], target.x + numbers[41], target.y - target.height / numbers[5], numbers[5]);
                            "".length();
                            if (" ".length() == 0)
                              {
                              return;
                              }
                            }
                          else if (equal(definition().attackType, numbers[104]))
                            {
                            if (greater(target.x, x))
                              {
                              // The source effect starts on the side facing the target, half the
                              // enemy's width from x. The impact is attached to the target with
                              // spawnAt.
                              Effects.spawn(numbers[105], x + width / numbers[5],
                                  this.y - height / numbers[5] - numbers[6], numbers[4]);
                              "".length();
                              if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69)))
                                {
                                return;
                                }
                              }
                            else
                              {
                              Effects.spawnFacing(numbers[105], x - width / numbers[5],
                                  this.y - height / numbers[5] - numbers[6], numbers[4], (byte) numbers[54]);
                              }
                            Effects.spawnAt(numbers[106], target, numbers[5]);
                            "".length();
                            if ("   ".length() == "  ".length())
                              {
                              return;
                              }
                            }
                          else if (equal(definition().attackType, numbers[107]))
                            {
                            if (same(target, Player.current()))
                              {
                              Level.hitFlash = numbers[4];
                              Level.flashTimer = numbers[1];
                              }
                            Effects.spawnAt(numbers[108], target, numbers[5]);
                            "".length();
                            if ((0x35 ^ 0x30) == 0)
                              {
                              return;
                              }
                            }
                          else if (notEqual(definition().attackType, numbers[109]) && notEqual(definition().attackType, numbers[110]))
                            {
                            if (notEqual(definition().attackType, numbers[111]) && notEqual(definition().attackType, numbers[112]))
                              {
                              if (notEqual(definition().attackType, numbers[113]) && notEqual(definition().attackType, numbers[114]))
                                {
                                // numbers[115] spawns a muzzle effect on the facing side plus a
                                // numbers[108] effect attached to the target.
                                if (equal(definition().attackType, numbers[115]))
                                  {
                                  if (greater(target.x, x))
                                    {
                                    Effects.spawn(numbers[116], x + width / numbers[5], this.y - numbers[6], numbers[4]);
                                    "".length();
                                    if ((0x7b ^ 0x7e) <= 0)
                                      {
                                      return;
                                      }
                                    }
                                  else
                                    {
                                    Effects.spawnFacing(numbers[116], x - width / numbers[5], this.y - numbers[6], numbers[4], (byte) numbers[54]);
                                    }
                                  Effects.spawnAt(numbers[108], target, numbers[4]);
                                  "".length();
                                  if ("  ".length() < 0)
                                    {
                                    return;
                                    }
                                  }
                                else if (notEqual(definition().attackType, numbers[117]) && notEqual(definition().attackType, numbers[118]))
                                  {
                                  // Each of these attack types spawns one effect half a width out
                                  // on the side facing the target, with a kind that depends on the
                                  // attack type. Types numbers[125] and numbers[128] add a second
                                  // effect at the target.
                                  if (equal(definition().attackType, numbers[93]))
                                    {
                                    if (greater(target.x, x))
                                      {
                                      Effects.spawn(numbers[119], x + width / numbers[5], this.y, numbers[4]);
                                      "".length();
                                      if (null != null)
                                        {
                                        return;
                                        }
                                      }
                                    else
                                      {
                                      Effects.spawnFacing(numbers[119], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                      "".length();
                                      if ("  ".length() == 0)
                                        {
                                        return;
                                        }
                                      }
                                    }
                                  else if (equal(definition().attackType, numbers[92]))
                                    {
                                    if (greater(target.x, x))
                                      {
                                      Effects.spawn(numbers[95], x + width / numbers[5], this.y, numbers[4]);
                                      "".length();
                                      if ("  ".length() <= " ".length())
                                        {
                                        return;
                                        }
                                      }
                                    else
                                      {
                                      Effects.spawnFacing(numbers[95], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                      "".length();
                                      if (" ".length() >= "  ".length())
                                        {
                                        return;
                                        }
                                      }
                                    }
                                  else if (equal(definition().attackType, numbers[120]))
                                    {
                                    if (greater(target.x, x))
                                      {
                                      Effects.spawn(numbers[121], x + width / numbers[5], this.y, numbers[4]);
                                      "".length();
                                      if ("   ".length() <= 0)
                                        {
                                        return;
                                        }
                                      }
                                    else
                                      {
                                      Effects.spawnFacing(numbers[121], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                      "".length();
                                      if (-" ".length() != -" ".length())
                                        {
                                        return;
                                        }
                                      }
                                    }
                                  else if (equal(definition().attackType, numbers[122]))
                                    {
                                    if (greater(target.x, x))
                                      {
                                      Effects.spawn(numbers[113], x + width / numbers[5], this.y, numbers[4]);
                                      "".length();
                                      if (" ".length() > "  ".length())
                                        {
                                        return;
                                        }
                                      }
                                    else
                                      {
                                      Effects.spawnFacing(numbers[113], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                      "".length();
                                      if (" ".length() < 0)
                                        {
                                        return;
                                        }
                                      }
                                    }
                                  else if (equal(definition().attackType, numbers[123]))
                                    {
                                    if (greater(target.x, x))
                                      {
                                      Effects.spawn(numbers[94], x + width / numbers[5], this.y, numbers[4]);
                                      "".length();
                                      if ((0x95 ^ 0x90) == 0)
                                        {
                                        return;
                                        }
                                      }
                                    else
                                      {
                                      Effects.spawnFacing(numbers[94], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                      "".length();
                                      if (-"  ".length() > 0)
                                        {
                                        return;
                                        }
                                      }
                                    }
                                  else if (equal(definition().attackType, numbers[124]))
                                    {
                                    if (greater(target.x, x))
                                      {
                                      Effects.spawn(numbers[113], x + width / numbers[5], this.y, numbers[4]);
                                      "".length();
                                      if ("  ".length() <= ((0x53 ^ 0xc
                                          ^ 116 + 37 - 105 + 79) & (11 + 26 - -74
                                          + 17 ^ 27 + 135 - 157 + 155
                                          ^ -" ".length())))
                                        {
                                        return;
                                        }
                                      }
                                    else
                                      {
                                      Effects.spawnFacing(numbers[113], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                      "".length();
                                      if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                          ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                          ^ (0x9d ^ 0x81) ^ -" ".length())))
                                        {
                                        return;
                                        }
                                      }
                                    }
                                  else if (equal(definition().attackType, numbers[125]))
                                    {
                                    if (greater(target.x, x))
                                      {
                                      Effects.spawn(numbers[126], x + width / numbers[5], this.y, numbers[4]);
                                      Effects.spawn(numbers[127], target.x, target.y, numbers[4]);
                                      "".length();
                                      if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0)
                                        {
                                        return;
                                        }
                                      }
                                    else
                                      {
                                      Effects.spawnFacing(numbers[126], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                      Effects.spawn(numbers[127], target.x, target.y, numbers[54]);
                                      "".length();
                                      if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                          & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                          ^ -" ".length())) != 0)
                                        {
                                        return;
                                        }
                                      }
                                    }
                                  else if (equal(definition().attackType, numbers[128]))
                                    {
                                    if (greater(target.x, x))
                                      {
                                      Effects.spawn(numbers[126], x + width / numbers[5], this.y, numbers[4]);
                                      Effects.spawn(numbers[78], target.x, target.y, numbers[4]);
                                      "".length();
                                      if (null != null)
                                        {
                                        return;
                                        }
                                      }
                                    else
                                      {
                                      Effects.spawnFacing(numbers[126], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                      Effects.spawn(numbers[78], target.x, target.y, numbers[54]);
                                      "".length();
                                      if (null != null)
                                        {
                                        return;
                                        }
                                      }
                                    }
                                  }
                                else
                                  {
                                  // Types numbers[117] and numbers[118] show effect numbers[119]
                                  // on the facing side and numbers[106] at the target.
                                  if (greater(target.x, x))
                                    {
                                    Effects.spawn(numbers[119], x + width / numbers[5], this.y, numbers[4]);
                                    "".length();
                                    if (" ".length() < 0)
                                      {
                                      return;
                                      }
                                    }
                                  else
                                    {
                                    Effects.spawnFacing(numbers[119], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                    }
                                  Effects.spawnAt(numbers[106], target, numbers[4]);
                                  "".length();
                                  if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0)
                                    {
                                    return;
                                    }
                                  }
                                }
                              else
                                {
                                // Types numbers[113] and numbers[114]: an optional flash for the
                                // current player, one effect at the target and four numbers[130]
                                // effects around it, two raised by numbers[41] and two level at
                                // numbers[21] to the sides.
                                if (same(target, Player.current()))
                                  {
                                  Level.hitFlash = numbers[4];
                                  Level.flashTimer = numbers[1];
                                  }
                                Effects.spawnAt(numbers[129], target, numbers[5]);
                                Effects.spawn(numbers[130], target.x - numbers[41], target.y - numbers[41], numbers[4]);
                                Effects.spawn(numbers[130], target.x + numbers[41], target.y - numbers[41], numbers[4]);
                                Effects.spawn(numbers[130], target.x - numbers[21], target.y, numbers[5]);
                                Effects.spawn(numbers[130], target.x + numbers[21], target.y, numbers[5]);
                                "".length();
                                if ((0x67 ^ 0x2a ^ (0x24 ^ 0x6d)) == 0)
                                  {
                                  return;
                                  }
                                }
                              }
                            else
                              {
                              // Types numbers[111] and numbers[112] add an effect facing along
                              // direction, so its orientation matches the direction set on the
                              // previous tick.
                              if (greater(target.x, x))
                                {
                                Effects.spawn(numbers[95], x + width / numbers[5], this.y, numbers[4]);
                                "".length();
                                if ("  ".length() < 0)
                                  {
                                  return;
                                  }
                                }
                              else
                                {
                                Effects.spawnFacing(numbers[95], x - width / numbers[5], this.y, numbers[4], (byte) numbers[54]);
                                }
                              Effects.spawnFacing(numbers[131], x, this.y, numbers[4], (byte) direction);
                              Effects.spawnAt(numbers[108], target, numbers[4]);
                              "".length();
                              if (" ".length() == 0)
                                {
                                return;
                                }
                              }
                            }
                          else
                            {
                            // Types numbers[109] and numbers[110] use the same effect pattern as
                            // numbers[113] and numbers[114].
                            if (same(target, Player.current()))
                              {
                              Level.hitFlash = numbers[4];
                              Level.flashTimer = numbers[1];
                              }
                            Effects.spawnAt(numbers[129], target, numbers[5]);
                            Effects.spawn(numbers[130], target.x - numbers[41], target.y - numbers[41], numbers[4]);
                            Effects.spawn(numbers[130], target.x + numbers[41], target.y - numbers[41], numbers[4]);
                            Effects.spawn(numbers[130], target.x - numbers[21], target.y, numbers[5]);
                            Effects.spawn(numbers[130], target.x + numbers[21], target.y, numbers[5]);
                            "".length();
                            if (-"  ".length() > 0)
                              {
                              return;
                              }
                            }
                          }
                        else if (!less(MathUtil.abs(targetX - x), numbers[25])
                            || atLeast(MathUtil.abs(targetY - this.y), numbers[16]))
                          {
                          // Elite ranged attacks: most attack types spawn an effect at the target
                          // and call target.hit directly. Types numbers[107], numbers[113],
                          // numbers[114], numbers[96] and numbers[98] fire a Projectile with shot
                          // instead.
                          if (nonZero(elite ? 1 : 0))
                            {
                            // Types numbers[67] and numbers[66] only spawn an effect at the target
                            // facing the enemy's side. No hit or projectile is issued for them
                            // here.
                            if (equal(definition().attackType, numbers[67]))
                              {
                              if (greater(target.x, x))
                                {
                                Effects.spawn(numbers[71], target.x, target.y, numbers[4]);
                                "".length();
                                if (-"   ".length() >= 0)
                                  {
                                  return;
                                  }
                                }
                              else
                                {
                                Effects.spawnFacing(numbers[71], target.x, target.y, numbers[4], (byte) numbers[54]);
                                "".length();
                                if (((89 + 85 - 149 + 139 ^ 70 + 25 - 16 + 82)
                                    & (0xe9 ^ 0xc3 ^ (0x6a ^ 0x45) ^ -" ".length()))
                                    < 0)
                                  {
                                  return;
                                  }
                                }
                              }
                            else if (equal(definition().attackType, numbers[66]))
                              {
                              if (greater(target.x, x))
                                {
                                Effects.spawn(numbers[56], target.x, target.y, numbers[4]);
                                "".length();
                                if (" ".length() != " ".length())
                                  {
                                  return;
                                  }
                                }
                              else
                                {
                                Effects.spawnFacing(numbers[56], target.x, target.y, numbers[4], (byte) numbers[54]);
                                "".length();
                                if ((0x31 ^ 0x35) == 0)
                                  {
                                  return;
                                  }
                                }
                              }
                            else if (notEqual(definition().attackType, numbers[96]) && notEqual(definition().attackType, numbers[98]))
                              {
                              if (equal(definition().attackType, numbers[100]))
                                {
                                Effects.spawnAt(numbers[132], target, numbers[5]);
                                attackPending = numbers[1] != 0;
                                target.hit(damage, knockback, elite, definition().attackType);
                                "".length();
                                if ("   ".length() < " ".length())
                                  {
                                  return;
                                  }
                                }
                              else if (equal(definition().attackType, numbers[104]))
                                {
                                if (same(target, Player.current()))
                                  {
                                  Level.hitFlash = numbers[4];
                                  Level.flashTimer = numbers[1];
                                  }
                                Effects.spawnAt(numbers[133], target, numbers[5]);
                                attackPending = numbers[1] != 0;
                                target.hit(damage, knockback, elite, definition().attackType);
                                "".length();
                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab)))
                                  {
                                  return;
                                  }
                                }
                              else if (equal(definition().attackType, numbers[107]))
                                {
                                // The horizontal offset is (direction - numbers[4]) * numbers[31].
                                // With direction equal to numbers[4] (target on the right) the
                                // shot starts at x; with numbers[54] it is shifted by the
                                // difference times numbers[31].
                                Projectile.fire(x + (direction - numbers[4]) * numbers[31], this.y - numbers[31], elite,
                                    shot, definition().attackType, damage, knockback, target);
                                "".length();
                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                    & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                    >= "  ".length())
                                  {
                                  return;
                                  }
                                }
                              else if (notEqual(definition().attackType, numbers[109]) && notEqual(definition().attackType, numbers[110]))
                                {
                                if (notEqual(definition().attackType, numbers[111]) && notEqual(definition().attackType, numbers[112]))
                                  {
                                  if (notEqual(definition().attackType, numbers[113]) && notEqual(definition().attackType, numbers[114]))
                                    {
                                    if (equal(definition().attackType, numbers[115]))
                                      {
                                      Effects.spawnAt(numbers[134], target, numbers[5]);
                                      attackPending = numbers[1] != 0;
                                      target.hit(damage, knockback, elite, definition().attackType);
                                      "".length();
                                      if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                          < (12 + 40 - -74 + 37
                                          ^ 79 + 58 - 88 + 118))
                                        {
                                        return;
                                        }
                                      }
                                    else if (notEqual(definition().attackType, numbers[117])
                                        && notEqual(definition().attackType, numbers[118]))
                                      {
                                      // Each of these types places three copies of its effect, at
                                      // the target and numbers[6] to each side, then clears the
                                      // pending flag and hits.
                                      if (equal(definition().attackType, numbers[93]))
                                        {
                                        Effects.spawn(numbers[129], target.x + numbers[6], target.y, numbers[4]);
                                        Effects.spawn(numbers[129], target.x - numbers[6], target.y, numbers[4]);
                                        Effects.spawnAt(numbers[129], target, numbers[4]);
                                        attackPending = numbers[1] != 0;
                                        target.hit(damage, knockback, elite, definition().attackType);
                                        "".length();
                                        if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0)
                                          {
                                          return;
                                          }
                                        }
                                      else if (equal(definition().attackType, numbers[92]))
                                        {
                                        Effects.spawn(numbers[135], target.x + numbers[6], target.y, numbers[4]);
                                        Effects.spawn(numbers[135], target.x - numbers[6], target.y, numbers[4]);
                                        Effects.spawnAt(numbers[135], target, numbers[4]);
                                        attackPending = numbers[1] != 0;
                                        target.hit(damage, knockback, elite, definition().attackType);
                                        "".length();
                                        if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                            & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                            ^ -" ".length())) == "  ".length())
                                          {
                                          return;
                                          }
                                        }
                                      else if (equal(definition().attackType, numbers[120]))
                                        {
                                        Effects.spawn(numbers[94], target.x + numbers[6], target.y, numbers[4]);
                                        Effects.spawn(numbers[94], target.x - numbers[6], target.y, numbers[4]);
                                        Effects.spawnAt(numbers[94], target, numbers[4]);
                                        attackPending = numbers[1] != 0;
                                        target.hit(damage, knockback, elite, definition().attackType);
                                        "".length();
                                        if (" ".length() <= 0)
                                          {
                                          return;
                                          }
                                        }
                                      else if (equal(definition().attackType, numbers[122]))
                                        {
                                        Effects.spawn(numbers[121], target.x + numbers[6], target.y, numbers[4]);
                                        Effects.spawn(numbers[121], target.x - numbers[6], target.y, numbers[4]);
                                        Effects.spawnAt(numbers[121], target, numbers[4]);
                                        attackPending = numbers[1] != 0;
                                        target.hit(damage, knockback, elite, definition().attackType);
                                        "".length();
                                        if ("   ".length() <= -" ".length())
                                          {
                                          return;
                                          }
                                        }
                                      else if (equal(definition().attackType, numbers[123]))
                                        {
                                        Effects.spawn(numbers[113], target.x + numbers[6], target.y, numbers[4]);
                                        Effects.spawn(numbers[113], target.x - numbers[6], target.y, numbers[4]);
                                        Effects.spawnAt(numbers[113], target, numbers[4]);
                                        attackPending = numbers[1] != 0;
                                        target.hit(damage, knockback, elite, definition().attackType);
                                        "".length();
                                        if (-" ".length() != -" ".length())
                                          {
                                          return;
                                          }
                                        }
                                      else if (equal(definition().attackType, numbers[124]))
                                        {
                                        Effects.spawn(numbers[95], target.x + numbers[6], target.y, numbers[4]);
                                        Effects.spawn(numbers[95], target.x - numbers[6], target.y, numbers[4]);
                                        Effects.spawnAt(numbers[95], target, numbers[4]);
                                        attackPending = numbers[1] != 0;
                                        target.hit(damage, knockback, elite, definition().attackType);
                                        "".length();
                                        if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                            & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                            ^ -" ".length())) != 0)
                                          {
                                          return;
                                          }
                                        }
                                      else if (equal(definition().attackType, numbers[125]))
                                        {
                                        Effects.spawn(numbers[136], target.x + numbers[6], target.y, numbers[4]);
                                        Effects.spawn(numbers[136], target.x - numbers[6], target.y, numbers[4]);
                                        Effects.spawnAt(numbers[136], target, numbers[4]);
                                        Effects.spawnAt(numbers[127], target, numbers[4]);
                                        attackPending = numbers[1] != 0;
                                        target.hit(damage, knockback, elite, definition().attackType);
                                        "".length();
                                        if (null != null)
                                          {
                                          return;
                                          }
                                        }
                                      else if (equal(definition().attackType, numbers[128]))
                                        {
                                        Effects.spawn(numbers[137], target.x + numbers[6], target.y, numbers[4]);
                                        Effects.spawn(numbers[137], target.x - numbers[6], target.y, numbers[4]);
                                        Effects.spawnAt(numbers[137], target, numbers[4]);
                                        Effects.spawnAt(numbers[78], target, numbers[4]);
                                        attackPending = numbers[1] != 0;
                                        target.hit(damage, knockback, elite, definition().attackType);
                                        "".length();
                                        if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0)
                                          {
                                          return;
                                          }
                                        }
                                      }
                                    else
                                      {
                                      Effects.spawnAt(numbers[138], target, numbers[4]);
                                      attackPending = numbers[1] != 0;
                                      target.hit(damage, knockback, elite, definition().attackType);
                                      "".length();
                                      if (" ".length() != " ".length())
                                        {
                                        return;
                                        }
                                      }
                                    }
                                  else
                                    {
                                    // Types numbers[113] and numbers[114] fire from a larger
                                    // offset, numbers[16] per unit of direction and numbers[21]
                                    // above y, than numbers[107].
                                    Projectile.fire(x + (direction - numbers[4]) * numbers[16],
                                        this.y - numbers[21], elite, shot, definition().attackType, damage, knockback, target);
                                    "".length();
                                    if ("  ".length() > (0xad ^ 0xa9))
                                      {
                                      return;
                                      }
                                    }
                                  }
                                else
                                  {
                                  if (same(target, Player.current()))
                                    {
                                    Level.hitFlash = numbers[4];
                                    Level.flashTimer = numbers[1];
                                    }
                                  Effects.spawnAt(numbers[139], target, numbers[4]);
                                  attackPending = numbers[1] != 0;
                                  target.hit(damage, knockback, elite, definition().attackType);
                                  "".length();
                                  if (-" ".length() != -" ".length())
                                    {
                                    return;
                                    }
                                  }
                                }
                              else
                                {
                                if (same(target, Player.current()))
                                  {
                                  Level.hitFlash = numbers[4];
                                  Level.flashTimer = numbers[1];
                                  }
                                Effects.spawnAt(numbers[140], target, numbers[5]);
                                Effects.spawn(numbers[141], target.x - numbers[21], target.y, numbers[5]);
                                Effects.spawn(numbers[141], target.x + numbers[21], target.y, numbers[5]);
                                attackPending = numbers[1] != 0;
                                target.hit(damage, knockback, elite, definition().attackType);
                                "".length();
                                if ((0x8f ^ 0x8b) <= 0)
                                  {
                                  return;
                                  }
                                }
                              }
                            else
                              {
                              Projectile.fire(x + (direction - numbers[4]) * numbers[16], this.y - numbers[21], elite, shot,
                                  definition().attackType, damage, knockback, target);
                              "".length();
                              if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                  & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0)
                                {
                                return;
                                }
                              }
                            }
                          else
                            {
                            // Non-elite ranged attack: the shot uses altShot and starts numbers[6]
                            // left of x and direction * numbers[11] below y, whichever way the
                            // enemy faces.
                            Projectile.fire(x - numbers[6], this.y + direction * numbers[11], elite, altShot, definition().attackType, damage, knockback,
                                target);
                            }
                          // Clearing the pending flag after any ranged attack stops the
                          // start-of-tick check from hitting the target again on the next tick.
                          attackPending = numbers[1] != 0;
                          "".length();
                          if (null != null)
                            {
                            return;
                            }
                          }
                        else
                          {
                          // Close non-elite attack: a direct hit with no effect, followed by
                          // clearing the pending flag.
                          target.hit(damage, knockback, elite, definition().attackType);
                          "".length();
                          if (" ".length() >= (0x12 ^ 0x16))
                            {
                            return;
                            }
                          attackPending = numbers[1] != 0;
                          }
                        }
                      else if (notEqual(targetMode, numbers[4]))
                        {
                        "".length();
                        if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7))
                          {
                          return;
                          }
                        }
                      else
                        {
                        // In waypoint mode a close waypoint is marked reached. Otherwise a
                        // projectile is aimed at it, starting numbers[21] higher for elite
                        // enemies.
                        if (less(MathUtil.abs(targetX - x), numbers[25]) && less(MathUtil.abs(targetY - this.y), numbers[16]))
                          {
                          waypoint.reached = numbers[4] != 0;
                          "".length();
                          if ("   ".length() == 0)
                            {
                            return;
                            }
                          }
                        else if (nonZero(elite ? 1 : 0))
                          {
                          Projectile.fireAt(x - numbers[6], this.y + direction * numbers[11] - numbers[21], waypoint);
                          "".length();
                          if (null != null)
                            {
                            return;
                            }
                          }
                        else
                          {
                          Projectile.fireAt(x - numbers[6], this.y + direction * numbers[11], waypoint);
                          }
                        attackPending = numbers[1] != 0;
                        }
                      }
                    // Facing is updated after the attack, so effects and shots above use the
                    // direction from the previous tick. If targetMode matched neither mode,
                    // targetX is numbers[1] and the enemy faces relative to that point.
                    int newDirection;
                    if (less(x, targetX))
                      {
                      newDirection = numbers[4];
                      "".length();
                      if (" ".length() <= -" ".length())
                        {
                        return;
                        }
                      }
                    else
                      {
                      newDirection = numbers[54];
                      }
                    direction = newDirection;
                    "".length();
                    if ((0x60 ^ 0x64) < "   ".length())
                      {
                      return;
                      }
                    }
                  else if (equal(counter, numbers[4]))
                    {
                    if (nonZero(types[this.type].moveMode) && isZero(stunned ? 1 : 0) && isZero(frozen ? 1 : 0) && isZero(held ? 1 : 0))
                      {
                      x += (homeX - x) / numbers[2];
                      this.y += (homeY - this.y) / numbers[2];
                      }
                    if (less(MathUtil.abs(homeX - x), numbers[6]) && less(MathUtil.abs(homeY - this.y), numbers[6]))
                      {
                      this.state = numbers[5];
                      counter = numbers[1];
                      drift = numbers[1];
                      "".length();
                      if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                          & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0)
                        {
                        return;
                        }
                      }
                    }
                  }
                }
              else
                {
                // While spawnDelay is not negative the enemy only runs idle().
                idle();
                "".length();
                if ((0xb3 ^ 0xb6) == 0)
                  {
                  return;
                  }
                }
              }
            else
              {
              // With a leader or companion set, movement is delegated entirely to followLeader().
              followLeader();
              "".length();
              if ("   ".length() == 0)
                {
                return;
                }
              }
            }
          else
            {
            // Second state: a timed wait that moves on to state numbers[6].
            hurtTimer = numbers[1];
            // Elite enemies above numbers[67] that have walkFrames play the walk cycle while
            // waiting, advancing one frame every numbers[5] ticks and wrapping at the end.
            if (nonZero(elite ? 1 : 0) && greater(this.type, numbers[67]))
              {
              if (notNull(types[this.type].walkFrames))
                {
                counter += numbers[4];
                if (isZero(Game.tick % numbers[5]))
                  {
                  frameIndex += numbers[4];
                  }
                if (atLeast(frameIndex, types[this.type].walkFrames.length))
                  {
                  frameIndex = numbers[1];
                  }
                frame = types[this.type].walkFrames[frameIndex];
                // Two conditions must both hold. One is more than numbers[11] + seed % numbers[11]
                // ticks counted. The other is at least waitDelay milliseconds since stateStart.
                // Only then does the enemy leave the wait and clear counter. If the clock
                // condition fails, counter keeps rising and the exit happens on the first tick
                // after the delay ends.
                if (greater(counter, numbers[11] + this.seed % numbers[11]) && nonNegative(compare(System.currentTimeMillis() - (stateStart + waitDelay), 0L)))
                  {
                  this.state = numbers[6];
                  counter = numbers[1];
                  "".length();
                  if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0)
                    {
                    return;
                    }
                  }
                }
              }
            else
              {
              // All other enemies branch on the type's moveMode. The first four values listed wait
              // on a tick count plus the clock. The next two wait only on a short count. Any other
              // mode leaves the enemy waiting with nothing changed.
              byte mode = types[this.type].moveMode;
              if (notEqual(mode, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && notEqual(mode, " ".length()) && notEqual(mode, "  ".length())
                  && notEqual(mode, "   ".length()))
                {
                if (notEqual(mode, 0x62 ^ 0x66) && notEqual(mode, 0x67 ^ 0x62))
                  {
                  "".length();
                  if (-" ".length() < -" ".length())
                    {
                    return;
                    }
                  }
                else
                  {
                  chooseFrame:
                    {
                    // Non-elite enemies below type numbers[55] alternate between frames numbers[1]
                    // and numbers[4] by Game.tick % numbers[2]. Higher types use
                    // walkFrame(Game.tick).
                    if (isZero(elite ? 1 : 0))
                      {
                      if (less(this.type, numbers[55]))
                        {
                        int pick;
                        if (greater(Game.tick % numbers[2], numbers[4]))
                          {
                          pick = numbers[1];
                          "".length();
                          if (-" ".length() != -" ".length())
                            {
                            return;
                            }
                          }
                        else
                          {
                          pick = numbers[4];
                          }
                        frame = pick;
                        "".length();
                        if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                            & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length())))
                          {
                          return;
                          }
                        }
                      else
                        {
                        frame = walkFrame(Game.tick);
                        "".length();
                        if (null != null)
                          {
                          return;
                          }
                        }
                      }
                    else
                      {
                      // Elite enemies show walkFrames[frameIndex]. A missing array or an
                      // out-of-range index is printed and leaves frame unchanged, and the wait
                      // count below still runs.
                      try
                        {
                        frame = types[this.type].walkFrames[frameIndex];
                        }
                      catch (Exception ex)
                        {
                        ex.printStackTrace();
                        break chooseFrame;
                        }
                      "".length();
                      if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46)))
                        {
                        return;
                        }
                      }
                    }
                  // The short wait ends once counter passes seed % numbers[3]. Until then break
                  // stateBlock skips the state change. A negative seed makes the remainder
                  // negative, so the wait can end on the first tick.
                  counter += numbers[4];
                  if (!greater(counter, this.seed % numbers[3]))
                    {
                    break stateBlock;
                    }
                  this.state = numbers[6];
                  }
                "".length();
                if (" ".length() < 0)
                  {
                  return;
                  }
                }
              else
                {
                // A fixed frame is chosen by type: numbers[4] for several listed types, numbers[7]
                // for numbers[55] and numbers[56], numbers[2] for numbers[89] and numbers[1] for
                // the rest.
                if (notEqual(this.type, numbers[66]) && notEqual(this.type, numbers[67]))
                  {
                  if (notEqual(this.type, numbers[78]) && notEqual(this.type, numbers[57]) && notEqual(this.type, numbers[68]) && notEqual(this.type, numbers[58])
                      && notEqual(this.type, numbers[56]) && notEqual(this.type, numbers[69]) && notEqual(this.type, numbers[72])
                      && notEqual(this.type, numbers[73]) && notEqual(this.type, numbers[79]) && notEqual(this.type, numbers[74]))
                    {
                    if (notEqual(this.type, numbers[55]) && notEqual(this.type, numbers[56]))
                      {
                      if (equal(this.type, numbers[89]))
                        {
                        frame = numbers[2];
                        "".length();
                        if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0)
                          {
                          return;
                          }
                        }
                      else
                        {
                        int currentType = this.type;
                        int step = numbers[4];
                        frame = numbers[1];
                        "".length();
                        if ("   ".length() < 0)
                          {
                          return;
                          }
                        }
                      }
                    else
                      {
                      frame = numbers[7];
                      "".length();
                      if ((9 ^ 0x2b ^ (0x2e ^ 8)) <= "   ".length())
                        {
                        return;
                        }
                      }
                    }
                  else
                    {
                    frame = numbers[4];
                    "".length();
                    if ("   ".length() < "   ".length())
                      {
                      return;
                      }
                    }
                  }
                else
                  {
                  frame = numbers[4];
                  }
                // Same tick-and-clock exit as the elite wait above, but counter is not cleared
                // here, so the next state starts with the count reached in this wait.
                counter += numbers[4];
                if (greater(counter, numbers[11] + this.seed % numbers[11]) && nonNegative(compare(System.currentTimeMillis() - (stateStart + waitDelay), 0L)))
                  {
                  this.state = numbers[6];
                  }
                // Elite enemies in these modes then override the frame, blinking between
                // numbers[1] and numbers[4] by Game.tick % numbers[91].
                if (nonZero(elite ? 1 : 0))
                  {
                  int pick;
                  if (greater(Game.tick % numbers[91], numbers[4]))
                    {
                    pick = numbers[1];
                    "".length();
                    if (null != null)
                      {
                      return;
                      }
                    }
                  else
                    {
                    pick = numbers[4];
                    }
                  frame = pick;
                  "".length();
                  if (-"   ".length() > 0)
                    {
                    return;
                    }
                  }
                }
              }
            }
          }
        else
          {
          // First state: all status flags are cleared on each tick spent here, so stuns and
          // similar effects do not carry through it.
          slowed = numbers[1] != 0;
          stunned = numbers[1] != 0;
          confused = numbers[1] != 0;
          frozen = numbers[1] != 0;
          held = numbers[1] != 0;
          // Types numbers[63] and numbers[64] skip the movement and only wait for the timed reset
          // at the end of this branch.
          if (notEqual(this.type, numbers[63]) && notEqual(this.type, numbers[64]))
            {
            // Accelerating motion like the drop to home, but with no floor. Only the level bounds
            // test below stops it.
            counter += numbers[4];
            this.y += counter;
            // Player level scales drift. trackedPlayer is used when set, and Player.current()
            // otherwise. If trackedPlayer is set but has no status, no scaling happens and
            // Player.current() is not consulted.
            if (notNull((Object) trackedPlayer))
              {
              if (notNull(trackedPlayer.status))
                {
                // Above level numbers[65], every numbers[10] ticks, a drift above numbers[4] gets
                // numbers[6] added and a drift below numbers[54] gets numbers[6] subtracted. A
                // drift between those bounds is left alone.
                if (greater(trackedPlayer.status.stats.level, numbers[65]))
                  {
                  if (isZero(Game.tick % numbers[10]))
                    {
                    if (greater(drift, numbers[4]))
                      {
                      drift += numbers[6];
                      "".length();
                      if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0)
                        {
                        return;
                        }
                      }
                    else if (less(drift, numbers[54]))
                      {
                      drift -= numbers[6];
                      "".length();
                      if ("   ".length() <= -" ".length())
                        {
                        return;
                        }
                      }
                    }
                  }
                else if (isZero(Game.tick % numbers[5]))
                  {
                  if (greater(drift, numbers[4]))
                    {
                    drift -= numbers[4];
                    "".length();
                    if ("   ".length() != "   ".length())
                      {
                      return;
                      }
                    }
                  else if (less(drift, numbers[54]))
                    {
                    drift += numbers[4];
                    "".length();
                    if ("   ".length() < "   ".length())
                      {
                      return;
                      }
                    }
                  }
                }
              }
            else if (notNull((Object) Player.current()) && notNull(Player.current().status))
              {
              if (greater(Player.current().status.stats.level, numbers[65]))
                {
                if (isZero(Game.tick % numbers[10]))
                  {
                  if (greater(drift, numbers[4]))
                    {
                    drift += numbers[6];
                    "".length();
                    if ("   ".length() <= 0)
                      {
                      return;
                      }
                    }
                  else if (less(drift, numbers[54]))
                    {
                    drift -= numbers[6];
                    "".length();
                    if ("   ".length() < -" ".length())
                      {
                      return;
                      }
                    }
                  }
                }
              else if (isZero(Game.tick % numbers[5]))
                {
                if (greater(drift, numbers[4]))
                  {
                  drift -= numbers[4];
                  "".length();
                  if ("   ".length() != "   ".length())
                    {
                    return;
                    }
                  }
                else if (less(drift, numbers[54]))
                  {
                  drift += numbers[4];
                  }
                }
              }
            // The possibly adjusted drift is applied after the vertical step, so both moves happen
            // on the same tick.
            x += drift;
            Enemy self;
            int chosenFrame;
            // The frame shown during this motion is a fixed code chosen by type. Unlisted types
            // show numbers[11] when elite and numbers[5] otherwise.
            if (notEqual(this.type, numbers[66]) && notEqual(this.type, numbers[67]))
              {
              if (notEqual(this.type, numbers[55]) && notEqual(this.type, numbers[68]) && notEqual(this.type, numbers[58]) && notEqual(this.type, numbers[56])
                  && notEqual(this.type, numbers[69]) && notEqual(this.type, numbers[70]))
                {
                if (notEqual(this.type, numbers[71]) && notEqual(this.type, numbers[72]) && notEqual(this.type, numbers[73]) && notEqual(this.type, numbers[74])
                    && notEqual(this.type, numbers[75]) && notEqual(this.type, numbers[76]) && notEqual(this.type, numbers[77]))
                  {
                  if (notEqual(this.type, numbers[78]) && notEqual(this.type, numbers[79]))
                    {
                    if (equal(this.type, numbers[57]))
                      {
                      self = this;
                      chosenFrame = numbers[8];
                      "".length();
                      if (" ".length() > "   ".length())
                        {
                        return;
                        }
                      }
                    else if (notEqual(this.type, numbers[80]) && notEqual(this.type, numbers[81]) && notEqual(this.type, numbers[82])
                        && notEqual(this.type, numbers[83]) && notEqual(this.type, numbers[84]) && notEqual(this.type, numbers[85])
                        && notEqual(this.type, numbers[86]))
                      {
                      if (equal(this.type, numbers[87]))
                        {
                        self = this;
                        chosenFrame = numbers[10];
                        "".length();
                        if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0)
                          {
                          return;
                          }
                        }
                      else if (equal(this.type, numbers[88]))
                        {
                        self = this;
                        chosenFrame = numbers[6];
                        "".length();
                        if ("   ".length() != "   ".length())
                          {
                          return;
                          }
                        }
                      else if (equal(this.type, numbers[89]))
                        {
                        self = this;
                        chosenFrame = numbers[11];
                        "".length();
                        if (null != null)
                          {
                          return;
                          }
                        }
                      else
                        {
                        self = this;
                        int pick;
                        if (nonZero(elite ? 1 : 0))
                          {
                          pick = numbers[11];
                          "".length();
                          if ("  ".length() != "  ".length())
                            {
                            return;
                            }
                          }
                        else
                          {
                          pick = numbers[5];
                          }
                        chosenFrame = pick;
                        "".length();
                        if ("   ".length() == 0)
                          {
                          return;
                          }
                        }
                      }
                    else
                      {
                      self = this;
                      chosenFrame = numbers[3];
                      "".length();
                      if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                          ^ 37 + 56 - 34 + 124)
                          & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length())))
                        {
                        return;
                        }
                      }
                    }
                  else
                    {
                    self = this;
                    chosenFrame = numbers[7];
                    "".length();
                    if ((0x5b ^ 0x5e) <= 0)
                      {
                      return;
                      }
                    }
                  }
                else
                  {
                  self = this;
                  chosenFrame = numbers[2];
                  "".length();
                  if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length())
                    {
                    return;
                    }
                  }
                }
              else
                {
                self = this;
                chosenFrame = numbers[9];
                "".length();
                if ("   ".length() == (0x37 ^ 0x33))
                  {
                  return;
                  }
                }
              }
            else
              {
              self = this;
              chosenFrame = numbers[7];
              }
            self.frame = chosenFrame;
            // Leaving the level (below Level.rows * numbers[25], or outside the column span scaled
            // by numbers[25]) resets the enemy in place. Position, speeds and status go back to
            // their starting values, with full health and state numbers[1].
            if (!atMost(this.y, Level.rows * numbers[25]) || !atLeast(x, Level.firstColumn * numbers[25])
                || greater(x, Level.lastColumn * numbers[25]))
              {
              counter = numbers[1];
              drift = numbers[1];
              x = this.y = numbers[1];
              health = definition().maxHealth;
              this.state = numbers[1];
              // Types below numbers[55] restart on frame numbers[1]. Higher types take
              // idleFrame(Game.tick).
              if (less(this.type, numbers[55]))
                {
                frame = numbers[1];
                "".length();
                if (" ".length() <= 0)
                  {
                  return;
                  }
                }
              else
                {
                frame = idleFrame(Game.tick);
                }
              hurtTimer = numbers[1];
              // This return skips postUpdate, the removal check and setAnimation for the tick of
              // the reset.
              return;
              }
            // A tile whose TileMap.flagsAt value has all the bits of numbers[5] set reverses the
            // vertical motion, unless a bounce happened recently.
            if (isZero(turnCooldown) && equal(TileMap.flagsAt(x, this.y) & numbers[5], numbers[5]))
              {
              int bounce;
              // A speed above numbers[2] is replaced by the fixed value numbers[90]. A lower speed
              // is simply negated, so a counter of 3 becomes -3 and keeps the same size in the
              // other direction.
              if (greater(counter, numbers[2]))
                {
                bounce = numbers[90];
                "".length();
                if (-(0x3b ^ 0x3f) >= 0)
                  {
                  return;
                  }
                }
              else
                {
                bounce = -counter;
                }
              counter = bounce;
              // The cooldown gives numbers[17] ticks for the enemy to leave the flagged tile
              // before another bounce can trigger.
              turnCooldown = numbers[17];
              }
            if (positive(turnCooldown))
              {
              turnCooldown -= numbers[4];
              "".length();
              if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16)))
                {
                return;
                }
              }
            }
          else if (positive(compare(System.currentTimeMillis() - deathTime, 1200L)))
            {
            this.state = numbers[1];
            "".length();
            if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0)
              {
              return;
              }
            }
          }
        }
      // Runs after whichever state branch ran, so it sees this tick's position, frame and state.
      postUpdate();
      // Removal comes after postUpdate, so a dead enemy still gets its final post-update on the
      // tick it is removed.
      if (nonZero(removeOnDeath ? 1 : 0) && nonPositive(health))
        {
        Level.entities.removeElement(this);
        "".length();
        }
      // The animation is set last, from the state left by the gate, the death test and the branch,
      // so a state change made this tick takes effect at once.
      setAnimation((byte) numbers[4], this.state);
      }
    catch (Exception e)
      {
      // Errors are only printed. The enemy stays in Level.entities and runs update again on the
      // next tick with whatever fields were changed before the error.
      e.printStackTrace();
      return;
      }
    "".length();
    if (((0x47 ^ 0x18) & ~(0x70 ^ 0x2f)) != 0)
      {
      return;
      }
    }
  }
