/*
 * Holds shared map and session state in static fields and drives the player along a queued route.
 * processQueue reads the route in pairs: the element constants[3] places back is the command and
 * the current element is the argument. For each pair it replays a packed focus command, moves to
 * an attribute slot, talks to the first world object, or runs an item and zone sequence, then
 * waits on Sync before the next pair. findClearPosition and clearTileFlag address the tile grid
 * through tileSize and mapWidth, classifyFlags maps character codes through the constants table,
 * and moveTowards2 sends stepped moveTo commands.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Navigator {
   /**
    * Table of numeric values that every method indexes in place of literals, so editing one entry
    * changes offsets, masks and sentinels across the whole class.
    */
   private static int[] constants;
   public static short flagBits;
   public static String title;
   /**
    * One entry per tile in row-major order with mapWidth columns, addressed by pixel position
    * divided by tileSize.
    */
   public static int[] cellFlags;
   public static int scrollX;
   public static int mapWidth;
   public static int lastIndex;
   public static int mapHeight2;
   public static short[][] attrs;
   public static int frameCount;
   public static byte mode;
   public static String[] labels;
   public static int lives;
   public static int mapHeight3;
   public static int mapHeight;
   public static byte tileSize;
   private static String[] logMessages;
   /**
    * Time of the last throttled warning in processQueue; every timed message branch compares
    * against it, so they share a single 5000 ms window.
    */
   private static long lastTimeMs;
   /**
    * Route that processQueue consumes; while it is null, processQueue only logs a message and
    * stops.
    */
   private static Route current;
   public static ScreenView currentScreen;
   public static int cursorX2;
   private static Image backgroundImage2;
   public static char[] charBuffer;
   static Thread idleThread;

   public static final void clearTileFlag(int x, int y, int value) {
      // Converts pixel coordinates to a cell index, for example tileSize 24, mapWidth 10, x 50, y
      // 30 gives 1 * 10 + 2 = 12.
      int index = y / tileSize * mapWidth + x / tileSize;
      // Clears bits by masking with constants[199]; an index beyond cellFlags throws
      // ArrayIndexOutOfBoundsException.
      cellFlags[index] &= constants[199];
   }

   // Returns y if the cell above it is free, else the nearest free cell above, then below.
   public static int findClearPosition(int x, int y) {
      // A cell counts as free when none of the constants[189] bits are set in its tile value; the
      // first test looks one step of constants[7] above y.
      if(isUnset(getTile(x, y - constants[7]) & constants[189])) {
         return y;
      } else {
         int cellY = snapToCell(y);

         int offset;
         // Scans upward from the snapped cell in 24-pixel steps until the offset reaches
         // constants[190]; isPositive rejects rows above the map top.
         for(offset = constants[35]; !isAtLeast(offset, constants[190]); offset += 24) {
            int tile = getTile(x, cellY - offset);
            if(isPositive(cellY - offset) && isUnset(tile & constants[189])) {
               // Adds constants[35] back, so the result relates to the free cell the same way the
               // first check relates y to the cell above it.
               return cellY - offset + constants[35];
            }
         }

         // Reached only when no free cell was found above; scans downward up to constants[140]
         // while staying below mapHeight2.
         for(offset = constants[35]; !isAtLeast(offset, constants[140]); offset += 24) {
            int tile = getTile(x, cellY + offset);
            if(isLess(cellY + offset, mapHeight2) && isUnset(tile & constants[189])) {
               return cellY + offset;
            }
         }

         // With no free cell in either direction, the snapped y is returned.
         return cellY;
      }
   }

   // Works through the queued route steps; returns false when it has to stop early.
   public static boolean processQueue() {
      if(isNull(current)) {
         MessageLog.enqueueStyled(logMessages[constants[51]], constants[51], TextStyle.plain);
         return constants[1] != 0;
      } else {
         // Starting at constants[3] keeps index - constants[3] a valid element, so each pass pairs
         // the earlier element with the current one.
         for(int index = constants[3]; !isAtLeast(index, current.size()); ++index) {
            // The stop check runs before every pair, so an interrupt takes effect between steps,
            // never inside one.
            if(isSet(Interrupts.shouldStop(Player.getInstance()) ? 1 : 0)) {
               return constants[1] != 0;
            }

            int command = ((Integer)current.elementAt(index - constants[3])).intValue();
            int argument = ((Integer)current.elementAt(index)).intValue();
            argument &= constants[176];
            // Extra preparation runs before the pair is handled: both inventory groups must be
            // absent and the inventory non-empty, and the reply is awaited so the later commands
            // see its result.
            if(isEqual(command, constants[50]) && isSet(isRouteMarker(argument) ? 1 : 0) && isUnset(Inventory.containsGroup(constants[73]) ? 1 : 0) && isUnset(Inventory.containsGroup(constants[75]) ? 1 : 0) && isPositive(Inventory.countAll())) {
               World.get().select(constants[16]);
               Targets.focusAndPlay(constants[4], constants[1], constants[1]);
               Commands.getInstance().sendAction(constants[16], constants[11], constants[3]);
               Sync.awaitReply();
            }

            // A negative command packs three fields, each taken by a shift and a mask, that become
            // the arguments to focusAndPlay.
            if(isNegative(command)) {
               Targets.focusAndPlay(command >> constants[35] & constants[146], command >> constants[51] & constants[28], command >> constants[7] & constants[28]);
            } else if(isAtLeast(command, constants[152]) && !isGreater(command, constants[50]) || !isEqual(argument, constants[50])) {
               if(isSet(isRouteMarker(command) ? 1 : 0) && isSet(isRouteMarker(argument) ? 1 : 0)) {
                  moveEntity(constants[1]);
               } else if(isSet(command) && isNotEqual(command, constants[96]) && isNotEqual(command, constants[99])) {
                  // constants[175] is the not-found sentinel, also used for Menus.indexOf results
                  // and as the classifyFlags fallback.
                  int found = constants[175];

                  // Linear search of the command's attribute row; the command is used directly as
                  // a row index, and with duplicate values the first slot wins.
                  for(int slot = constants[1]; !isAtLeast(slot, attrs[command].length); ++slot) {
                     if(isEqual(attrs[command][slot], argument)) {
                        found = slot;
                        break;
                     }
                  }

                  if(isEqual(found, constants[175])) {
                     MessageLog.enqueueStyled(logMessages[constants[61]], constants[51], TextStyle.plain);
                     return constants[1] != 0;
                  }

                  moveEntity(found);
               } else {
                  // Used when the command is zero or one of the two excluded values: the first
                  // world object is approached, made the cursor, targeted, interacted with and
                  // talked to, in that order.
                  MapObject target = (MapObject)World.objects.elementAt(constants[1]);
                  if(isNotNull(target) && isNotEqual(target.state, constants[28])) {
                     moveTowards(target.posX, target.posY);
                     Player.getInstance().cursor = target;
                     Commands.getInstance().target(target.info.id);
                     Commands.getInstance().interact((byte)constants[1], target.info.id, constants[1], constants[1]);
                     Commands.getInstance().talk(target.info.id, constants[1], constants[1]);
                  }
               }
            } else {
               if(isUnset(Inventory.containsGroup(constants[177]) ? 1 : 0)) {
                  if(isUnset(Player.paused ? 1 : 0)) {
                     // compare is positive only when more than 5000 ms have passed, which keeps
                     // this warning from repeating every call; this branch reads
                     // System.currentTimeMillis while the others use Utils.now.
                     if(isPositive(compare(System.currentTimeMillis() - lastTimeMs, 5000L))) {
                        MessageLog.enqueueStyled(logMessages[constants[52]], constants[18], TextStyle.plain);
                        lastTimeMs = Utils.now();
                     }

                     return constants[1] != 0;
                  }

                  if(isLess(Player.getInstance().stamina, constants[18])) {
                     if(isPositive(compare(Utils.now() - lastTimeMs, 5000L))) {
                        MessageLog.enqueueStyled(logMessages[constants[53]], constants[18], TextStyle.plain);
                        lastTimeMs = Utils.now();
                     }

                     return constants[1] != 0;
                  }

                  // Flags are refreshed with a two-second pause before the refresh command, unless
                  // flagBits is zero or hasFlag already holds.
                  if(isUnset(hasFlag(flagBits) ? 1 : 0) && isUnset(isZero(flagBits) ? 1 : 0)) {
                     Status.refreshFlags();
                     Utils.sleep(2000L);
                     Commands.getInstance().refresh();
                  }

                  // Clearing the selection first ensures the value read after awaitArrival comes
                  // from this interaction.
                  World.selection = null;
                  MapObject target = Targets.findByKey(constants[64]);
                  if(isNull(target)) {
                     return constants[1] != 0;
                  }

                  moveTowards(target.posX, target.posY);
                  Commands.getInstance().interact((byte)constants[1], constants[64], constants[1], constants[1]);
                  Sync.awaitArrival();
                  // Finds the menu option for group constants[177]; the sentinel means the option
                  // is missing and processing stops.
                  int option = Menus.indexOf(constants[177], World.selection);
                  if(isEqual(option, constants[175])) {
                     return constants[1] != 0;
                  }

                  Commands.getInstance().sendAction(constants[26], option, constants[3]);
                  Sync.awaitReply();
                  // After the option is sent, this call ends even if more route pairs remain.
                  return constants[1] != 0;
               }

               // Reached when group constants[177] is held: the zone is re-entered and awaited
               // before items are checked.
               Commands.getInstance().enterZone(Player.getInstance().zoneId, constants[1]);
               Sync.awaitZone();
               // While anything is pending, the item from group constants[178] is used if present;
               // otherwise a throttled warning is logged, and either way the call stops.
               if(isPositive(Player.getInstance().pendingCount)) {
                  InventoryItem item = Inventory.findItem(constants[178]);
                  if(isNotNull(item)) {
                     Commands.getInstance().useItem(item.id);
                     Utils.sleep(1000L);
                     return constants[1] != 0;
                  }

                  if(isPositive(compare(Utils.now() - lastTimeMs, 5000L))) {
                     MessageLog.enqueueStyled(logMessages[constants[59]], constants[18], TextStyle.plain);
                     lastTimeMs = Utils.now();
                     return constants[1] != 0;
                  }

                  return constants[1] != 0;
               }

               InventoryItem item = Inventory.findItem(constants[177]);
               if(isNull(item)) {
                  return constants[1] != 0;
               }

               // The item is used only while Player.locked is set; otherwise a throttled warning
               // is logged and the call stops.
               if(isUnset(Player.locked ? 1 : 0)) {
                  if(isPositive(compare(Utils.now() - lastTimeMs, 5000L))) {
                     MessageLog.enqueueStyled(logMessages[constants[35]], constants[18], TextStyle.plain);
                     lastTimeMs = Utils.now();
                  }

                  return constants[1] != 0;
               }

               Commands.getInstance().useItem(item.id);
            }

            // Every pair that falls through waits for idle and refreshes menus, and the route
            // continues only while flagBits equals the pair's argument.
            Sync.awaitIdle();
            Menus.update(Status.blCount);
            if(isNotEqual(flagBits, argument)) {
               return constants[1] != 0;
            }
         }

         // Reached only after every pair was handled without an early stop.
         return constants[3] != 0;
      }
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Dropping the reference before System.gc lets the image memory be reclaimed on request.
    */
   public static void releaseImage() {
      backgroundImage2 = null;
      System.gc();
   }

   // Maps a character code to its table value; codes without one give the fallback value.
   public static int classifyFlags(int code) {
      // Only codes accepted by isIdleKey are looked up; all others get the fallback.
      if(isSet(isIdleKey(code) ? 1 : 0)) {
         int key = code;
         // !isNotEqual is an equality test, so each check matches one exact code.
         if(!isNotEqual(key, 91)) {
            return constants[116];
         }
         if(!isNotEqual(key, 92)) {
            return constants[117];
         }
         if(isNotEqual(key, 93)) {
            if(!isNotEqual(key, 94)) {
               return constants[118];
            }
            if(!isNotEqual(key, 95)) {
               return constants[119];
            }
            if(!isNotEqual(key, 96)) {
               return constants[120];
            }
            // Codes 97 to 104, like 93, make this condition false and reach the fallback, for
            // example 100 gives constants[175] while 105 gives constants[129].
            if(isNotEqual(key, 97) && isNotEqual(key, 98) && isNotEqual(key, 99) && isNotEqual(key, 100)
                  && isNotEqual(key, 101) && isNotEqual(key, 102) && isNotEqual(key, 103) && isNotEqual(key, 104)) {
               if(!isNotEqual(key, 105)) {
                  return constants[129];
               }
               if(!isNotEqual(key, 106)) {
                  return constants[128];
               }
               if(!isNotEqual(key, 107)) {
                  return constants[130];
               }
               if(!isNotEqual(key, 108)) {
                  return constants[131];
               }
               if(isNotEqual(key, 109) && isNotEqual(key, 110) && isNotEqual(key, 111) && isNotEqual(key, 112)
                     && isNotEqual(key, 113)) {
                  if(!isNotEqual(key, 114)) {
                     return constants[135];
                  }
                  if(!isNotEqual(key, 115)) {
                     return constants[136];
                  }
                  if(isNotEqual(key, 116) && isNotEqual(key, 117) && isNotEqual(key, 118) && isNotEqual(key, 119)
                        && isNotEqual(key, 120) && isNotEqual(key, 121) && isNotEqual(key, 122) && isNotEqual(key, 123)
                        && isNotEqual(key, 124)) {
                     if(!isNotEqual(key, 125)) {
                        return constants[145];
                     }
                     if(!isNotEqual(key, 126)) {
                        return constants[146];
                     }
                     if(!isNotEqual(key, 127)) {
                        return constants[12];
                     }
                     if(isNotEqual(key, 128) && isNotEqual(key, 129) && isNotEqual(key, 130)
                           && isNotEqual(key, 131) && isNotEqual(key, 132) && isNotEqual(key, 133)
                           && isNotEqual(key, 134) && isNotEqual(key, 135)
                           && isNotEqual(key, 136) && isNotEqual(key, 137)
                           && isNotEqual(key, 138) && isNotEqual(key, 139)
                           && isNotEqual(key, 140) && isNotEqual(key, 141)
                           && isNotEqual(key, 142) && isNotEqual(key, 143)
                           && isNotEqual(key, 144) && isNotEqual(key, 145)
                           && isNotEqual(key, 146) && isNotEqual(key, 147)
                           && isNotEqual(key, 148) && isNotEqual(key, 149) && isNotEqual(key, 150)
                           && isNotEqual(key, 151) && isNotEqual(key, 152)
                           && isNotEqual(key, 153) && isNotEqual(key, 154)
                           && isNotEqual(key, 155) && isNotEqual(key, 156)) {
                        if(!isNotEqual(key, 157)) {
                           return constants[173];
                        }
                        if(!isNotEqual(key, 158)) {
                           return constants[174];
                        }
                        if(!isNotEqual(key, 159)) {
                           return constants[46];
                        }
                     }
                  }
               }
            }
         }
      }

      // Shared fallback for every unmatched code, equal to the not-found sentinel used in
      // processQueue.
      return constants[175];
   }

   // Walks in horizontal steps first, then in vertical steps, sending each position.
   public static void moveTowards2(int targetX, int targetY) {
      Player player = Player.getInstance();
      // The step count divides the distance by constants[90] while each step moves a fixed 50
      // pixels horizontally or 10 vertically.
      int stepsX = Utils.abs(targetX - player.posX) / constants[90];
      int stepsY = Utils.abs(targetY - player.posY) / constants[18];
      int x = player.posX;
      int y = player.posY;
      // With too few vertical steps, y first jumps to constants[66] short of the target and the
      // count is reset to constants[6].
      if(isLess(stepsY, constants[6])) {
         Commands.getInstance().moveTo(player.posX, y = targetY - constants[66]);
         stepsY = constants[6];
      }

      for(int step = constants[1]; !isAtLeast(step, stepsX); ++step) {
         // The direction compares against player.posX, which is not updated until the end, so
         // every step of a leg goes the same way.
         if(isGreater(targetX, player.posX)) {
            x += 50;
         } else {
            x -= 50;
         }

         Commands.getInstance().moveTo(x, y);
      }

      // Snaps x to the target before the vertical leg to absorb any remainder, for example from 0
      // toward 130 with two steps the x values sent are 50, 100 and then 130.
      Commands.getInstance().moveTo(targetX, y);

      for(int step = constants[1]; !isAtLeast(step, stepsY); ++step) {
         if(isGreater(targetY, player.posY)) {
            y += 10;
         } else {
            y -= 10;
         }

         Commands.getInstance().moveTo(targetX, y);
      }

      Commands.getInstance().moveTo(targetX, targetY);
      // The stored position changes only after all moveTo commands are sent.
      player.posX = targetX;
      player.posY = targetY;
   }
}
