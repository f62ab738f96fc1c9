/*
 * Holds one character's state, including stats read from a message, bag contents, position, facing
 * and animation flags, and draws that character as a stack of sprite layers. The drawing methods
 * share the fields screenX, screenY, facing, heightOffset and the flags isMoving, active3 and
 * active4, which together pick the animation frame, the vertical offsets and which effect branch
 * runs. Lookups go through the static constants and messages tables. Effects come from a static
 * cache whose unused entries clearExpired prunes. compactInventory rewrites bagItems in place and
 * keeps each item's slot number matching its array index.
 */
package game;

import java.util.Enumeration;

public class Avatar extends GameEntity
{
  /**
   * Maps String keys to Effect entries that carry a lastUsed time in milliseconds; clearExpired
   * removes entries by key from its entries table.
   */
  private static ResourceCache cache;
  public static boolean debugMode;
  public static boolean paused;
  private int effectOffsetX;
  public EntityOwner owner;
  public long startTime;
  public static boolean dirty;
  public long lastTime;
  public int actionPoints;
  public int screenY;
  public int width;
  public int state;
  public short defense;
  private short[] frameTable2;
  public short health;
  public static boolean drawDebug;
  public short level3;
  private byte offset;
  public boolean active3;
  public short level2;
  public static int globalTick;
  private int heightOffset;
  public int posX;
  public long nextTime;
  public int posY;
  public static boolean animating;
  private int offsetX2;
  public byte cycleIndex;
  public int animState;
  public InventoryItem[] frontParts;
  public short baseStyle;
  public static boolean frozen;
  private int checksum;
  public static boolean hidden;
  public int statSecondary;
  private int skillIndex;
  /**
   * Each InventoryItem's slot field is meant to equal its index here, since compactInventory
   * clears merged items through other.slot and rewrites slot when it moves an item.
   */
  public InventoryItem[] bagItems;
  public int iconIndex;
  public boolean active4;
  private int baseOffset;
  public short attackMode;
  private static String[] messages;
  public int stance;
  public int statType;
  private static int[] constants;
  public short effectId;
  public int statPrimary;
  /**
   * Indexed by animState first; in drawLayers the last index picks a body part index, an x offset
   * added before scaling by facing, or a y offset subtracted from screenY.
   */
  public static int[][][] frameTable;
  private int frameRow;
  private int colIndex;
  private int effectRow;
  private int direction;
  /**
   * Horizontal sprite offsets are multiplied by this value, so negating it mirrors those offsets
   * about screenX; it also selects the flip and anchor values.
   */
  public int facing;
  public int screenX;
  public boolean isMoving;
  private int columnCount;
  public short attackStyle;
  /**
   * Kept in the range 0 to cycleLength - 1 by the modulo in drawHeldEffect.
   */
  private byte effectCycle;
  private int[][] cellMap;
  private int bottomOffset;

  public final void readStats(MessageReader reader)
  {
    try
    {
      // The read order is one byte, then two ints, and it must match the layout of the incoming
      // message.
      statType = reader.stream().readByte();
      statPrimary = reader.stream().readInt();
      statSecondary = reader.stream().readInt();
    }
    catch (Exception ex)
    {
      // A failed read leaves the fields assigned before it with new values and the rest unchanged;
      // for example, a failure on the second readInt updates statType and statPrimary but keeps
      // the old statSecondary.
      ex.printStackTrace();
      System.out.println(messages[constants[4]]);
    }
  }

  private void drawLayers(RenderTarget target, SpriteSheet body, SpriteSheet head, int[] icons)
  {
    // Facing that matches constants[5] switches both the flip mode and the anchor, so the mirrored
    // sprites stay aligned.
    int flip = constants[10];
    int anchor = constants[51];
    if (isEqual(facing, constants[5]))
    {
      flip = constants[0];
      anchor = constants[0];
    }
    if (isNotNull(body))
    {
      // The part index in frameTable picks the body image, and that part's own offsetX and offsetY
      // are added to the frame's offsets before facing scales the x result.
      SpriteRenderer.draw(target, body.parts[frameTable[animState][constants[8]][constants[0]]].image,
          screenX + (frameTable[animState][constants[8]][constants[5]]
              + body.parts[frameTable[animState][constants[8]][constants[0]]].offsetX) * facing,
          screenY - frameTable[animState][constants[8]][constants[10]]
              + body.parts[frameTable[animState][constants[8]][constants[0]]].offsetY - constants[37] + heightOffset,
          flip, anchor);
    }
    if (isNotNull(icons) && isEqual(attackStyle, constants[54]))
    {
      SpriteRenderer.draw(target, icons[iconIndex], screenX + offsetX2 + (columnCount + constants[12]) * facing,
          screenY - SpriteRenderer.imageHeight(currentFrameIndex()) - constants[48] + bottomOffset + heightOffset,
          flip, constants[29]);
    }
    int spriteOffset = constants[40];
    if (isEqual(facing, constants[5]))
    {
      spriteOffset = constants[7];
    }
    // Layers are drawn in a fixed sequence (body, icon, cell, then the level3, attackMode and
    // defense layers), so this call order decides which layer ends up on top.
    SpriteRenderer.draw(target, cellMap[frameRow][checksum], screenX, screenY, flip, constants[18]);
    // When level3 passes the threshold, an animated effect replaces the plain resolved frame; the
    // same choice repeats below for attackMode and then for defense.
    if (isAtLeast(level3, constants[54]))
    {
      drawEffect(target, screenX + spriteOffset + chooseAnimation(),
          screenY - constants[47] + heightOffset - getOffsetY2(), constants[5]);
    }
    else
    {
      SpriteRenderer.draw(target, resolveFrame(), screenX + offsetX2 + columnCount * facing,
          screenY - SpriteRenderer.imageHeight(currentFrameIndex()) - constants[24] + bottomOffset + heightOffset,
          flip, constants[18]);
    }
    if (isAtLeast(attackMode, constants[54]))
    {
      drawIndexed(target, screenX + spriteOffset + chooseAnimation(),
          screenY - constants[47] + heightOffset - getOffsetY2(), constants[5]);
    }
    else
    {
      SpriteRenderer.draw(target, resolveIndex(), screenX + offsetX2 + colIndex * facing,
          screenY - frameTable[constants[0]][constants[0]][constants[10]]
              + head.parts[frameTable[constants[0]][constants[0]][constants[0]]].offsetY - constants[38]
              + baseOffset + heightOffset,
          flip, constants[29]);
    }
    if (isAtLeast(defense, constants[54]))
    {
      drawOverlay(target, screenX + spriteOffset + chooseAnimation(),
          screenY - constants[47] + heightOffset - getOffsetY2(), constants[5]);
    }
  }

  private static boolean isNotPositive(int value)
  {
    return value <= 0;
  }

  private static int compare(long a, long b)
  {
    // Returns only -1, 0 or 1 and compares directly instead of subtracting, so large differences
    // cannot overflow; for example, compare(5, 9) gives -1.
    return a < b ? -1 : a == b ? 0 : 1;
  }

  private int animationIndex()
  {
    // Each direction owns a block of constants[6] frames, so a character that is idle and has no
    // active effect shows animState within the block for its direction.
    if (isZero(isMoving ? 1 : 0) && isZero(active4 ? 1 : 0) && isZero(active3 ? 1 : 0)
        && isLessThan(effectId, constants[54]))
    {
      return animState + direction * constants[6];
    }
    int index;
    if (notEqual(stance, constants[5]) && notEqual(stance, constants[30]))
    {
      // Stances other than the two special values take the base frame from frameTable2 at
      // skillIndex instead of animState.
      index = frameTable2[skillIndex] + direction * constants[6];
    }
    else
    {
      index = animState + direction * constants[6];
    }
    return index;
  }

  public final void drawHeldEffect(RenderTarget target, int x, int y, int frame)
  {
    Effect effect;
    if (isNotNull(effect = findEntry(defense, constants[0] != 0)))
    {
      // advance the effect cycle every few ticks
      if (isZero(GameClock.tick % constants[30]))
      {
        int cycleLength;
        // Falls back to constants[5] when the frame count divided by constants[6] is zero, because
        // a modulo by zero would throw ArithmeticException.
        if (isZero(cycleLength = effect.frames.size() / constants[6]))
        {
          cycleLength = constants[5];
        }
        effectCycle = (byte) ((effectCycle + constants[5]) % cycleLength);
      }
      // The back part is drawn before the front part at the same position and frame, so the
      // character can sit between the two.
      effect.drawBack(target, x, y, frameFor(frame), constants[0]);
      effect.drawFront(target, x, y, frameFor(frame), constants[0]);
    }
  }

  private int effectYOffset()
  {
    Effect effect;
    if (isAtLeast(effectId, constants[54]) && isNotNull(effect = findEntry(effectId, constants[5] != 0))
        && isNonZero(effect.floating ? 1 : 0))
    {
      // Floating effects bob: the per-frame offset from bobOffsets is added to the effect's baseY.
      return effect.baseY + effect.bobOffsets[effectFrameIndex()];
    }
    int yOffset;
    // If none of the three motion flags is set, the offset is constants[0]; if any of them is set,
    // it is constants[38].
    if (isZero(active4 ? 1 : 0) && isZero(isMoving ? 1 : 0) && isZero(active3 ? 1 : 0))
    {
      yOffset = constants[0];
    }
    else
    {
      yOffset = constants[38];
    }
    return yOffset;
  }

  public final void resetLevel()
  {
    level2 = (short) constants[15];
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  public final void compactInventory()
  {
    try
    {
      // Only stackable items that are not equipped are gathered here, so equipped items are never
      // merged or moved by the merge pass.
      ItemList stackable = new ItemList();
      for (int i = constants[0]; !isNotBelow(i, bagItems.length); i++)
      {
        InventoryItem item;
        if (isNotNull(item = bagItems[i]) && isNonZero(item.type.stackable ? 1 : 0) && isZero(item.equipped ? 1 : 0))
        {
          stackable.addElement(item);
        }
      }
      // merge matching stacks into the first one found
      for (int i = constants[0]; !isNotBelow(i, stackable.size()); i++)
      {
        InventoryItem item;
        if (isNotNull(item = (InventoryItem) stackable.elementAt(i)))
        {
          for (int j = i + constants[5]; !isNotBelow(j, stackable.size()); j++)
          {
            InventoryItem other;
            if (isNotNull(other = (InventoryItem) stackable.elementAt(j))
                && isNonZero(item.type.equals(other.type) ? 1 : 0)
                && isEqual(item.bound ? 1 : 0, other.bound ? 1 : 0))
            {
              // The later stack is folded into the earlier one, and both its bag slot and its list
              // entry are nulled, so the outer loop skips it later; for example, stacks of 3 and 2
              // with the same type and bound flag become one stack of 5.
              item.quantity += other.quantity;
              bagItems[other.slot] = null;
              stackable.setElementAt(null, j);
            }
          }
        }
      }
      // move remaining items into the lowest free slots
      for (int i = constants[0]; !isNotBelow(i, bagItems.length); i++)
      {
        if (isNotNull(bagItems[i]))
        {
          // Searches the slots below i for an empty one. With slots [null, X, null, Y], X moves to
          // 0 and then Y moves to 1, which X's move has just freed.
          for (int j = constants[0]; !isAtLeast(j, i); j++)
          {
            if (isNull(bagItems[j]))
            {
              bagItems[j] = bagItems[i];
              bagItems[j].slot = j;
              bagItems[i] = null;
              break;
            }
          }
        }
      }
    }
    catch (Exception ex)
    {
      // A failure partway leaves whatever merges and moves were already done in place.
      ex.printStackTrace();
      System.out.println(messages[constants[13]]);
    }
  }

  private void drawEffectLayer(RenderTarget target, int x, int y, int frame, Effect effect)
  {
    int lift = constants[0];
    // In the two special stances, shifting left by constants[5] multiplies animState by a power of
    // two to raise the effect.
    if ((!notEqual(stance, constants[5]) || isEqual(stance, constants[30])) && isLessThan(animState, constants[5]))
    {
      lift = animState << constants[5];
    }
    if (isNotNull(effect))
    {
      // The branches run in priority order: active3, then active4 or moving, then effectId, then
      // default. Each one draws once and returns, so only one front layer is drawn.
      if (isNonZero(active3 ? 1 : 0))
      {
        int shiftX = constants[55];
        if (isEqual(facing, constants[5]))
        {
          shiftX = constants[10];
        }
        if ((!notEqual(stance, constants[5]) || isEqual(stance, constants[30])) && isLessThan(animState, constants[5]))
        {
          // In this branch the unshifted animState replaces the shifted lift computed above.
          lift = animState;
        }
        int drawX = x + chooseAnimation() + shiftX;
        int drawY = y + lift - effectYOffset() + heightOffset - getOffsetY2();
        int frameIndex;
        if (notEqual(stance, constants[5]) && notEqual(stance, constants[30]))
        {
          frameIndex = constants[4] + effectRow * constants[6];
        }
        else
        {
          frameIndex = effectFrame();
        }
        int mirror;
        if (isEqual(facing, constants[5]))
        {
          mirror = constants[0];
        }
        else
        {
          mirror = constants[10];
        }
        effect.drawFront(target, drawX, drawY, frameIndex, mirror);
        return;
      }
      if (!isZero(active4 ? 1 : 0) || isNonZero(isMoving ? 1 : 0))
      {
        int drawX = x + chooseAnimation();
        int drawY = y + lift - effectYOffset() - getOffsetY2();
        int frameIndex;
        if (notEqual(stance, constants[5]) && notEqual(stance, constants[30]))
        {
          frameIndex = constants[4] + effectRow * constants[6];
        }
        else
        {
          frameIndex = effectFrame();
        }
        int mirror;
        if (isEqual(facing, constants[5]))
        {
          mirror = constants[0];
        }
        else
        {
          mirror = constants[10];
        }
        effect.drawFront(target, drawX, drawY, frameIndex, mirror);
        return;
      }
      if (isAtLeast(effectId, constants[54]))
      {
        int drawX = x + chooseAnimation() + effectOffsetX;
        int drawY = y - getOffsetY2() - effectYOffset();
        int frameIndex = effectFrame();
        int mirror;
        if (isEqual(facing, constants[5]))
        {
          mirror = constants[0];
        }
        else
        {
          mirror = constants[10];
        }
        effect.drawFront(target, drawX, drawY, frameIndex, mirror);
        return;
      }
      int drawX = x + chooseAnimation();
      int drawY = y - getOffsetY2();
      int frameIndex = effectFrame();
      int mirror;
      if (isEqual(facing, constants[5]))
      {
        mirror = constants[0];
      }
      else
      {
        mirror = constants[10];
      }
      effect.drawFront(target, drawX, drawY, frameIndex, mirror);
    }
  }

  private void drawStatusIcon(RenderTarget target, int x, int y)
  {
    int[] icons;
    if (isNotNull(icons = statusIcons()))
    {
      int flip;
      if (isEqual(facing, constants[5]))
      {
        flip = constants[30];
      }
      else
      {
        flip = constants[4];
      }
      int anchor;
      if (isEqual(facing, constants[54]))
      {
        anchor = constants[87];
      }
      else
      {
        anchor = constants[31];
      }
      // pick the icon frame from the current phase of the global tick
      int phase;
      // The thresholds are tested from the highest down, so the first one the phase reaches picks
      // the icon, and the frame changes as the tick advances.
      if (isAtLeast(phase = GameClock.tick % constants[41], constants[24]))
      {
        SpriteRenderer.draw(target, icons[constants[0]], x, y, flip, anchor);
      }
      else if (isAtLeast(phase, constants[30]))
      {
        SpriteRenderer.draw(target, icons[constants[5]], x, y, flip, anchor);
      }
      else if (isAtLeast(phase, constants[8]))
      {
        SpriteRenderer.draw(target, icons[constants[10]], x, y, flip, anchor);
      }
      else
      {
        SpriteRenderer.draw(target, icons[constants[8]], x, y, flip, anchor);
      }
    }
  }

  // drops cached effects that have not been used for 200 seconds
  public static void clearExpired()
  {
    Enumeration keys = cache.entries.keys();
    while (!isZero(keys.hasMoreElements() ? 1 : 0))
    {
      String key = (String) keys.nextElement();
      Effect entry = (Effect) cache.get(key);
      // Integer division truncates the age to whole seconds, so an age of 200999 ms counts as 200
      // seconds.
      if (isPositive(compareLong((System.currentTimeMillis() - entry.lastUsed) / 1000L, 200L)))
      {
        cache.entries.remove(key);
      }
    }
  }

  private int offsetByDirection(int value)
  {
    // The byte field offset selects a block of constants[6] entries, and value is the position
    // within that block.
    return value + offset * constants[6];
  }
}
