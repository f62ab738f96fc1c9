package t;

/**
 * Holds the client's toggles, lists and saved points, and handles the commands typed by the user.
 */
public class ChatCommands implements CommandHandler {
public static boolean enabled;
public static boolean initialized;
public static boolean paused;
public static boolean limitEnabled;
public static boolean debugMode;
public static int frameCount;
public static boolean hidden;
public static int limit;
public static EntryList historyList;
public static int anchorY;
public static EntryList pendingList;
public static int anchorRadius;
public static boolean loaded;
public static EntryList recentList;
public static boolean quietMode;
public static EntryList exitItem;
public static boolean allowRotate;
public static boolean verbose;
public static EntryList buttonSet;
public static int range;
public static boolean repeatEnabled;
public static int repeatCount;
public static EntryList savedList;
public static boolean storedOption;
public static boolean autoRepeat;
public static boolean busy;
public static int autoLoginValue;
public static boolean hintsEnabled;
public static boolean skillSelected;
public static EntryList extraList;
public static boolean rangeEnabled;
public static boolean showNames;
public static String label;
public static boolean delayEnabled;
public static int autoRepeatValue;
public static boolean animating;
public static boolean overlayEnabled;
/**
 * One list of saved points per map, indexed by map id.
 */
public static EntryList[] counters;
public static int delay;
public static boolean showGrid;
public static boolean showPaths;
/**
 * Every command word and message text is taken from this table by index.
 */
private static String[] labels;
public static boolean showMarkers;
public static int selectedSkillId;
public static int anchorX;
public static EntryList blockedList;
/**
 * Every numeric literal in execute, including the returned booleans, is read from this table by
 * index.
 */
private static int[] intConstants;
public static int mode;
public static boolean autoLogin;
public static boolean compactMode;

/**
 * Handles a typed command made of a word and an optional number after it.
 */
@Override
public boolean execute(String command) {
      // The number stays at this default when the input has no digits or they cannot be parsed.
      // Branches that test for zero or for non-positive values rely on this.
      int number = intConstants[0];
      StringBuffer nameBuffer = new StringBuffer();
      StringBuffer numberBuffer = new StringBuffer();

      // Split the input into the command word and the digits that follow it.
      int index;
      // The scan stops at the first character that lies between intConstants[57] and
      // intConstants[68] or equals intConstants[38]. Everything before it becomes the command
      // word. Only the unbroken run of in-range characters from that point becomes the number, and
      // any text after that run is dropped.
      for(index = intConstants[0]; !isAtLeast(index, command.length()); ++index) {
         char ch;
         if (isAtLeast(ch = command.charAt(index), intConstants[57]) && !isGreater(ch, intConstants[68]) || intsEqual(ch, intConstants[38])) {
            while(isLessThan(index, command.length())) {
               char digit;
               // This character was already tested in the outer loop, so the first one is appended
               // only if it also lies inside the range. If the run starts with intConstants[38]
               // and that value is outside the range, the number stays empty.
               if (isLessThan(digit = command.charAt(index), intConstants[57])) {
                  break;
               }

               if (isGreater(digit, intConstants[68])) {
                  break;
               }

               numberBuffer.append(digit);
               ++index;
            }
            break;
         }

         nameBuffer.append(ch);
      }

      String name = nameBuffer.toString();
      // Only the command word is lowercased, so a label containing uppercase letters can never
      // match. The branches are tested in order and the first equal label wins.
      name = name.toLowerCase();

      // A digit run too long for an int makes parseInt throw. The exception is swallowed, so
      // number keeps its default instead of the command failing.
      try {
         if (isPositive(numberBuffer.length())) {
            number = Integer.parseInt(numberBuffer.toString());
         }
      } catch (Exception ignored) {
      }

      int value;
      StringBuilder builder;
      String text;
      if (isNonZero(name.equals(labels[intConstants[152]]) ? 1 : 0)) {
         // Each toggle writes the low bit of intConstants[0] when the flag was set and of
         // intConstants[1] when it was clear. The flag is then reread to choose the on or off
         // message.
         if (isNonZero(quietMode ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         quietMode = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[15]]);
         if (isNonZero(quietMode ? 1 : 0)) {
            text = labels[intConstants[153]];
         } else {
            text = labels[intConstants[154]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[155]]) ? 1 : 0)) {
         ListDialog.getInstance().show(buttonSet, labels[intConstants[156]], intConstants[0], intConstants[0] != 0);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[157]]) ? 1 : 0)) {
         if (isNonZero(showNames ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         showNames = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[158]]);
         if (isNonZero(showNames ? 1 : 0)) {
            text = labels[intConstants[159]];
         } else {
            text = labels[intConstants[160]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[161]]) ? 1 : 0)) {
         // The count is clamped: a non-positive value, or one above intConstants[18], becomes
         // intConstants[18]. The three chase commands below repeat this and differ only in the
         // mode constant they pass.
         if (!isPositive(number) || isGreater(number, intConstants[18])) {
            number = intConstants[18];
         }

         // The selected player takes priority. Without one, the chase falls back to the name, map
         // and zone stored in LastTarget.
         if (isNotNull(Player.getInstance().selectedPlayer)) {
            Automation.getInstance().chase((Player.getInstance().selectedPlayer).name, MapInfo.mapId, MapInfo.zoneId, intConstants[162], number);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[163]])).append((Player.getInstance().selectedPlayer).name).append(labels[intConstants[164]]).append(number)));
            return intConstants[1] != 0;
         } else {
            Automation.getInstance().chase(LastTarget.name, LastTarget.mapId, LastTarget.zoneId, intConstants[162], number);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[165]])).append(LastTarget.name).append(labels[intConstants[166]]).append(number)));
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[167]]) ? 1 : 0)) {
         if (!isPositive(number) || isGreater(number, intConstants[18])) {
            number = intConstants[18];
         }

         if (isNotNull(Player.getInstance().selectedPlayer)) {
            Automation.getInstance().chase((Player.getInstance().selectedPlayer).name, MapInfo.mapId, MapInfo.zoneId, intConstants[168], number);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[169]])).append((Player.getInstance().selectedPlayer).name).append(labels[intConstants[170]]).append(number)));
            return intConstants[1] != 0;
         } else {
            Automation.getInstance().chase(LastTarget.name, LastTarget.mapId, LastTarget.zoneId, intConstants[168], number);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[171]])).append(LastTarget.name).append(labels[intConstants[172]]).append(number)));
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[173]]) ? 1 : 0)) {
         if (!isPositive(number) || isGreater(number, intConstants[18])) {
            number = intConstants[18];
         }

         if (isNotNull(Player.getInstance().selectedPlayer)) {
            Automation.getInstance().chase((Player.getInstance().selectedPlayer).name, MapInfo.mapId, MapInfo.zoneId, intConstants[174], number);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[175]])).append((Player.getInstance().selectedPlayer).name).append(labels[intConstants[176]]).append(number)));
            return intConstants[1] != 0;
         } else {
            Automation.getInstance().chase(LastTarget.name, LastTarget.mapId, LastTarget.zoneId, intConstants[174], number);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[177]])).append(LastTarget.name).append(labels[intConstants[178]]).append(number)));
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[179]]) ? 1 : 0)) {
         if (!isPositive(number) || isGreater(number, intConstants[18])) {
            number = intConstants[18];
         }

         if (isNotNull(Player.getInstance().selectedPlayer)) {
            Automation.getInstance().chase((Player.getInstance().selectedPlayer).name, MapInfo.mapId, MapInfo.zoneId, intConstants[180], number);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[181]])).append((Player.getInstance().selectedPlayer).name).append(labels[intConstants[182]]).append(number)));
            return intConstants[1] != 0;
         } else {
            Automation.getInstance().chase(LastTarget.name, LastTarget.mapId, LastTarget.zoneId, intConstants[180], number);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[183]])).append(LastTarget.name).append(labels[intConstants[184]]).append(number)));
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[185]]) ? 1 : 0)) {
         LastTarget.getInstance().show();
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[10]]) ? 1 : 0)) {
         if (isNonZero(showGrid ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         showGrid = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[186]]);
         if (isNonZero(showGrid ? 1 : 0)) {
            text = labels[intConstants[187]];
         } else {
            text = labels[intConstants[188]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[189]]) ? 1 : 0)) {
         if (isNonZero(ChatCommands.debugMode ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         ChatCommands.debugMode = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[190]]);
         if (isNonZero(ChatCommands.debugMode ? 1 : 0)) {
            text = labels[intConstants[191]];
         } else {
            text = labels[intConstants[192]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[193]]) ? 1 : 0)) {
         // When the limit is off, a non-positive number is refused and a positive number turns it
         // on. When the limit is on, a non-positive number turns it off and leaves the old limit
         // value stored, while a positive number only replaces the value.
         if (isZero(ChatCommands.limitEnabled ? 1 : 0)) {
            if (isNotPositive(number)) {
               Util.showMessage(labels[intConstants[194]]);
               return intConstants[1] != 0;
            } else {
               ChatCommands.limitEnabled = intConstants[1] != 0;
               limit = number;
               Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[195]])).append(limit).append(labels[intConstants[196]])));
               return intConstants[1] != 0;
            }
         } else if (isNotPositive(number)) {
            ChatCommands.limitEnabled = intConstants[0] != 0;
            Util.showMessage(labels[intConstants[197]]);
            return intConstants[1] != 0;
         } else {
            limit = number;
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[198]])).append(limit).append(labels[intConstants[199]])));
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[200]]) ? 1 : 0)) {
         ListDialog.getInstance().show(savedList, labels[intConstants[201]], intConstants[0], intConstants[0] != 0);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[202]]) ? 1 : 0)) {
         ListDialog.getInstance().show(blockedList, labels[intConstants[203]], intConstants[0], intConstants[0] != 0);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[204]]) ? 1 : 0)) {
         if (isNonZero(compactMode ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         compactMode = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[205]]);
         if (isNonZero(compactMode ? 1 : 0)) {
            text = labels[intConstants[206]];
         } else {
            text = labels[intConstants[207]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[208]]) ? 1 : 0)) {
         if (isNonZero(showMarkers ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         showMarkers = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[209]]);
         if (isNonZero(showMarkers ? 1 : 0)) {
            text = labels[intConstants[210]];
         } else {
            text = labels[intConstants[211]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[212]]) ? 1 : 0)) {
         if (isNonZero(showPaths ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         showPaths = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[213]]);
         if (isNonZero(showPaths ? 1 : 0)) {
            text = labels[intConstants[214]];
         } else {
            text = labels[intConstants[215]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[216]]) ? 1 : 0)) {
         InfoPanel.getInstance().show();
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[217]]) ? 1 : 0)) {
         // With no number the command toggles repeat, and switching it on resets the count to
         // intConstants[36]. Any nonzero number sets the count and always switches repeat on.
         if (isZero(number)) {
            if (isNonZero(repeatEnabled ? 1 : 0)) {
               repeatEnabled = intConstants[0] != 0;
               Util.showMessage(labels[intConstants[218]]);
            } else {
               repeatCount = intConstants[36];
               repeatEnabled = intConstants[1] != 0;
               Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[219]])).append(repeatCount).append(labels[intConstants[220]])));
            }
         } else {
            repeatCount = number;
            repeatEnabled = intConstants[1] != 0;
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[221]])).append(repeatCount).append(labels[intConstants[222]])));
         }

         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[223]]) ? 1 : 0)) {
         if (isNonZero(animating ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         animating = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[224]]);
         if (isNonZero(animating ? 1 : 0)) {
            text = labels[intConstants[225]];
         } else {
            text = labels[intConstants[137]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[138]]) ? 1 : 0)) {
         Automation.getInstance().activeSource = new DefaultSource();
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[139]]) ? 1 : 0)) {
         if (isNonZero(storedOption ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         // Besides toggling, this option is persisted under labels[140], as intConstants[1] when
         // set and intConstants[12] when cleared.
         storedOption = (value & 1) != 0;
         text = labels[intConstants[140]];
         if (isNonZero(storedOption ? 1 : 0)) {
            value = intConstants[1];
         } else {
            value = intConstants[12];
         }

         Settings.putInt(text, value);
         Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[141]])).append(labelFor(storedOption))));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[142]]) ? 1 : 0)) {
         reportIndex(intConstants[101]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[143]]) ? 1 : 0)) {
         Automation.getInstance().configure(number);
         Util.showMessage(labels[intConstants[136]]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[135]]) ? 1 : 0)) {
         if (isNonZero(allowRotate ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         allowRotate = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[134]]);
         if (isNonZero(allowRotate ? 1 : 0)) {
            text = labels[intConstants[226]];
         } else {
            text = labels[intConstants[227]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[228]]) ? 1 : 0)) {
         // With no number the command toggles delay, and switching it on resets the delay to
         // intConstants[3]. Any nonzero number sets the delay and switches it on.
         if (isZero(number)) {
            if (isNonZero(delayEnabled ? 1 : 0)) {
               delayEnabled = intConstants[0] != 0;
               Util.showMessage(labels[intConstants[229]]);
               return intConstants[1] != 0;
            }

            delay = intConstants[3];
            delayEnabled = intConstants[1] != 0;
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[230]])).append(delay)));
            return intConstants[1] != 0;
         }

         delay = number;
         delayEnabled = intConstants[1] != 0;
         Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[231]])).append(number)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[232]]) ? 1 : 0)) {
         Automation.getInstance().skip();
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[233]]) ? 1 : 0)) {
         ItemPanel.getInstance().open();
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[234]]) ? 1 : 0)) {
         // The same command stops automation while an AutoSource is active and resumes it
         // otherwise.
         if (isNonZero((Automation.getInstance().activeSource instanceof AutoSource ? 1 : 0))) {
            Automation.getInstance().stop();
            Util.showMessage(labels[intConstants[235]]);
            return intConstants[1] != 0;
         } else {
            Automation.getInstance().resume();
            Util.showMessage(labels[intConstants[236]]);
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[237]]) ? 1 : 0)) {
         // These three commands differ only in the two flags passed to start.
         Automation.getInstance().start(intConstants[1] != 0, intConstants[1] != 0);
         Util.showMessage(labels[intConstants[238]]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[239]]) ? 1 : 0)) {
         Automation.getInstance().start(intConstants[0] != 0, intConstants[1] != 0);
         Util.showMessage(labels[intConstants[240]]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[241]]) ? 1 : 0)) {
         Automation.getInstance().start(intConstants[1] != 0, intConstants[0] != 0);
         Util.showMessage(labels[intConstants[242]]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[243]]) ? 1 : 0)) {
         Automation.getInstance().report();
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[244]]) ? 1 : 0)) {
         if (isZero(Automation.getInstance().isActive() ? 1 : 0)) {
            Util.showMessage(labels[intConstants[245]]);
            return intConstants[1] != 0;
         } else {
            // Steps and time are measured from the values the active source recorded when it
            // started. This is why the command first checks that automation is active.
            int steps = Player.getInstance().stepsLeft - Automation.getInstance().activeSource.startSteps;
            int seconds = (int)((Util.currentTime() - Automation.getInstance().activeSource.startTime) / 1000L);
            // The division runs in integer arithmetic before the multiply. For example, 90 steps
            // over 60 seconds gives 90 / 60 = 1, which is then multiplied by intConstants[249], so
            // the fraction is lost.
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[246]])).append(steps).append(labels[intConstants[247]]).append(TimeFormat.format(seconds)).append(labels[intConstants[248]]).append(steps / Math.max(seconds, 1) * intConstants[249])));
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[250]]) ? 1 : 0)) {
         if (isZero(Automation.getInstance().isActive() ? 1 : 0)) {
            Util.showMessage(labels[intConstants[251]]);
            return intConstants[1] != 0;
         } else {
            // The gain is taken as cooldownEnd minus the startExp recorded by the active source.
            long exp = Player.getInstance().cooldownEnd - Automation.getInstance().activeSource.startExp;
            // The gain is scaled to hundredths with long division, then divided as a float. For
            // example, a gain of 1234 against a level requirement of 50000 gives 12340000 / 50000
            // = 246, then 2.46.
            float percent = exp * 10000L / GameData.levelExp[Player.getInstance().level] / 100.0F;
            int elapsed = (int)((Util.currentTime() - Automation.getInstance().activeSource.startTime) / 1000L);
            // The gain is projected to an hour from the elapsed seconds. For example, 1234 over
            // 600 seconds gives 1234 * 3600 / 600 = 7404.
            long expPerHour = exp * 3600L / Math.max(elapsed, 1);
            float percentPerHour = expPerHour * 10000L / GameData.levelExp[Player.getInstance().level] / 100.0F;
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[252]])).append(exp).append(labels[intConstants[253]]).append(percent).append(labels[intConstants[254]]).append(TimeFormat.format(elapsed)).append(labels[intConstants[255]]).append(expPerHour).append(labels[intConstants[256]]).append(percentPerHour).append(labels[intConstants[257]])));
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[258]]) ? 1 : 0)) {
         reportIndex(intConstants[126]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[259]]) ? 1 : 0)) {
         if (isNonZero(verbose ? 1 : 0)) {
            value = intConstants[0];
         } else {
            value = intConstants[1];
         }

         verbose = (value & 1) != 0;
         builder = new StringBuilder(labels[intConstants[260]]);
         if (isNonZero(verbose ? 1 : 0)) {
            text = labels[intConstants[261]];
         } else {
            text = labels[intConstants[262]];
         }

         Util.showMessage(String.valueOf(builder.append(text)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[263]]) ? 1 : 0)) {
         // An unknown item id shows the number back to the user. A found item is used with
         // intConstants[12].
         Item item = Lookup.findItem(number);
         if (isNull(item)) {
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[264]])).append(number).append(labels[intConstants[265]])));
            return intConstants[1] != 0;
         } else {
            ItemUser.getInstance().use(item, intConstants[12]);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[266]])).append((item.info).name).append(labels[intConstants[267]]).append(item.count).append(labels[intConstants[268]])));
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[269]]) ? 1 : 0)) {
         // The number is placed in the chat input before reportIndex runs.
         Screens.chat.input.setText(String.valueOf(number));
         reportIndex(intConstants[67]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[270]]) ? 1 : 0)) {
         // A non-positive number falls back to intConstants[16]. Auto-repeat is switched on either
         // way.
         if (isNotPositive(number)) {
            number = intConstants[16];
         }

         autoRepeat = intConstants[1] != 0;
         autoRepeatValue = number;
         Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[271]])).append(autoRepeatValue)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[272]]) ? 1 : 0)) {
         // A non-positive number falls back to intConstants[16]. Auto-login is switched on either
         // way.
         if (isNotPositive(number)) {
            number = intConstants[16];
         }

         autoLogin = intConstants[1] != 0;
         autoLoginValue = number;
         Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[273]])).append(autoLoginValue)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[274]]) ? 1 : 0)) {
         // A single command turns off both auto-repeat and auto-login.
         autoRepeat = intConstants[0] != 0;
         autoLogin = intConstants[0] != 0;
         Util.showMessage(labels[intConstants[275]]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[276]]) ? 1 : 0)) {
         Player player;
         done: {
            player = Player.getInstance();
            // The label records which character set up the entry. A different character is refused
            // and nothing changes, so the list stays tied to its owner until it is cleared.
            if (isNotNull(label) && isZero(label.equals(player.name) ? 1 : 0)) {
               Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[277]])).append(label).append(labels[intConstants[278]])));
               break done;
            }

            if (isNull(player.selectedPlayer)) {
               Util.showMessage(labels[intConstants[279]]);
               break done;
            }

            // The owner, the list, the dialog entries, the stored setting and client tracking are
            // all updated together. The clear command below undoes each of these steps in turn.
            label = player.name;
            exitItem.addElement((player.selectedPlayer).name);
            ListDialog.getInstance().setEntries(exitItem);
            Settings.putString(labels[intConstants[280]], label);
            Client.getInstance().track((Player.getInstance().selectedPlayer).name);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[281]])).append((player.selectedPlayer).name).append(labels[intConstants[282]])));
         }

         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[283]]) ? 1 : 0)) {
         // Clearing the label lets any character set the entry again. The stored setting is
         // overwritten with labels[285] instead of being removed.
         label = null;
         exitItem.removeAllElements();
         ListDialog.getInstance().setEntries(exitItem);
         Settings.putString(labels[intConstants[284]], labels[intConstants[285]]);
         Util.showMessage(labels[intConstants[286]]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[287]]) ? 1 : 0)) {
         reportIndex(intConstants[105]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[288]]) ? 1 : 0)) {
         resetDisplay();
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[289]]) ? 1 : 0)) {
         reportIndex(intConstants[97]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[290]]) ? 1 : 0)) {
         reportIndex(intConstants[103]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[291]]) ? 1 : 0)) {
         reportIndex(intConstants[109]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[292]]) ? 1 : 0)) {
         reportIndex(intConstants[111]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[293]]) ? 1 : 0)) {
         reportIndex(intConstants[114]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[294]]) ? 1 : 0)) {
         // A non-positive number selects intConstants[12]. That mode is displayed as labels[296]
         // rather than as a number.
         if (isNotPositive(number)) {
            number = intConstants[12];
         }

         mode = number;
         Object shown;
         if (intsEqual(mode, intConstants[12])) {
            shown = labels[intConstants[296]];
         } else {
            shown = mode;
         }

         Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[295]])).append(shown)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[297]]) ? 1 : 0)) {
         // A non-positive number clears the anchor by setting radius and both coordinates to
         // intConstants[12]. A positive number anchors at the player's current position, using the
         // number as the radius.
         if (isNotPositive(number)) {
            anchorRadius = intConstants[12];
            anchorX = intConstants[12];
            anchorY = intConstants[12];
         } else {
            anchorRadius = number;
            anchorX = (Player.getInstance()).posX;
            anchorY = (Player.getInstance()).posY;
         }

         Object shown;
         // The message shows labels[299] instead of a number whenever the anchor is cleared.
         if (isNotPositive(anchorRadius)) {
            shown = labels[intConstants[299]];
         } else {
            shown = anchorRadius;
         }

         Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[298]])).append(shown)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[300]]) ? 1 : 0)) {
         MapPoint point = new MapPoint();
         point.x = (Player.getInstance()).posX;
         point.y = (Player.getInstance()).posY;
         // Points are kept in a separate list for each map, indexed by the current MapInfo.mapId.
         // Each change is saved straight away through saveSettings.
         counters[MapInfo.mapId].addElement(point);
         saveSettings();
         // Because the point was just appended, size minus intConstants[1] is the index of the new
         // point. This is the same index the remove command accepts.
         Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[301]])).append(counters[MapInfo.mapId].size() - intConstants[1]).append(labels[intConstants[302]]).append(MapInfo.mapId).append(labels[intConstants[303]]).append(point.x).append(labels[intConstants[304]]).append(point.y)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[305]]) ? 1 : 0)) {
         // An index that is not positive, or is past the end, falls back to the last point.
         // Because 0 is not positive, the first point (index 0) can only be removed when it is
         // also the last one.
         if (isZero(counters[MapInfo.mapId].size())) {
            return intConstants[1] != 0;
         }

         if (!isPositive(number) || isAtLeast(number, counters[MapInfo.mapId].size())) {
            number = counters[MapInfo.mapId].size() - intConstants[1];
         }

         counters[MapInfo.mapId].removeElementAt(number);
         saveSettings();
         Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[306]])).append(number).append(labels[intConstants[307]]).append(MapInfo.mapId)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[308]]) ? 1 : 0)) {
         counters[MapInfo.mapId].removeAllElements();
         saveSettings();
         Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[309]])).append(MapInfo.mapId)));
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[310]]) ? 1 : 0)) {
         toggleAll();
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[311]]) ? 1 : 0)) {
         reportIndex(intConstants[124]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[312]]) ? 1 : 0)) {
         toggleDisplay();
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[313]]) ? 1 : 0)) {
         Automation.getInstance().runScript(labels[intConstants[314]]);
         Util.showMessage(labels[intConstants[315]]);
         return intConstants[1] != 0;
      } else if (isNonZero(name.equals(labels[intConstants[316]]) ? 1 : 0)) {
         Building building = Buildings.find(number);
         if (isNull(building)) {
            // No matching building sends intConstants[12] as the kind. When Player.ignoreZone is
            // set, intConstants[12] also replaces the zone.
            Automation.getInstance().travel(intConstants[12], MapInfo.mapId, isNonZero(Player.ignoreZone ? 1 : 0) ? intConstants[12] : MapInfo.zoneId, intConstants[0] != 0);
            Util.showMessage(labels[intConstants[317]]);
            return intConstants[1] != 0;
         } else {
            Automation.getInstance().travel(building.kind, MapInfo.mapId, isNonZero(Player.ignoreZone ? 1 : 0) ? intConstants[12] : MapInfo.zoneId, intConstants[0] != 0);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[318]])).append(building.getDefinition().label).append(labels[intConstants[319]]).append(number)));
            return intConstants[1] != 0;
         }
      } else if (isNonZero(name.equals(labels[intConstants[320]]) ? 1 : 0)) {
         // The index is bounds-checked and the entry null-checked before the definition is read.
         // Any other number makes travel fall back to intConstants[12].
         if (isNonNegative(number) && isLessThan(number, Building.definitions.length) && !isNull(Building.definitions[number])) {
            BuildingType type = Building.definitions[number];
            Automation.getInstance().travel(type.count, MapInfo.mapId, isNonZero(Player.ignoreZone ? 1 : 0) ? intConstants[12] : MapInfo.zoneId, intConstants[0] != 0);
            Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[322]])).append(type.label).append(labels[intConstants[323]]).append(number)));
            return intConstants[1] != 0;
         } else {
            Automation.getInstance().travel(intConstants[12], MapInfo.mapId, isNonZero(Player.ignoreZone ? 1 : 0) ? intConstants[12] : MapInfo.zoneId, intConstants[0] != 0);
            Util.showMessage(labels[intConstants[321]]);
            return intConstants[1] != 0;
         }
      } else if (!isNonZero(name.equals(labels[intConstants[324]]) ? 1 : 0)) {
         if (!isNonZero(name.equals(labels[intConstants[332]]) ? 1 : 0)) {
            // Either of the two labels, labels[340] or labels[341], stops automation.
            if (isZero(name.equals(labels[intConstants[340]]) ? 1 : 0) && !isNonZero(name.equals(labels[intConstants[341]]) ? 1 : 0)) {
               if (isNonZero(name.equals(labels[intConstants[343]]) ? 1 : 0)) {
                  Controls.select(number);
                  Util.showMessage(labels[intConstants[344]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[345]]) ? 1 : 0)) {
                  MapInfo.applyOption(number);
                  Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[346]])).append(number)));
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[347]]) ? 1 : 0)) {
                  MapInfo.applyParam(number);
                  Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[348]])).append(number)));
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[349]]) ? 1 : 0)) {
                  // The number is cast to short before lookup, so values outside the short range
                  // wrap. An unknown skill leaves the previous selection unchanged.
                  Skill skill = SkillBook.find((short)number);
                  if (isNull(skill)) {
                     Util.showMessage(labels[intConstants[350]]);
                     return intConstants[1] != 0;
                  } else {
                     skillSelected = intConstants[1] != 0;
                     selectedSkillId = number;
                     Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[351]])).append(skill.info.name)));
                     return intConstants[1] != 0;
                  }
               } else if (isNonZero(name.equals(labels[intConstants[352]]) ? 1 : 0)) {
                  // Clearing the selection also resets the stored id to intConstants[0].
                  skillSelected = intConstants[0] != 0;
                  selectedSkillId = intConstants[0];
                  Util.showMessage(labels[intConstants[353]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[354]]) ? 1 : 0)) {
                  // The range is accepted only from 1 to intConstants[16]. Anything outside that
                  // shows labels[355] and leaves the current range unchanged.
                  if (isPositive(number) && !isGreater(number, intConstants[16])) {
                     rangeEnabled = intConstants[1] != 0;
                     range = number;
                     Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[356]])).append(range)));
                     return intConstants[1] != 0;
                  } else {
                     Util.showMessage(labels[intConstants[355]]);
                     return intConstants[1] != 0;
                  }
               } else if (isNonZero(name.equals(labels[intConstants[357]]) ? 1 : 0)) {
                  Player player = Player.getInstance();
                  // The movement target is chosen in priority order: selected player, then target,
                  // then building, then animator.
                  if (isNotNull(player.selectedPlayer)) {
                     MapInfo.moveTo((player.selectedPlayer).posX, (player.selectedPlayer).posY);
                     Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[358]])).append(player.selectedPlayer.name)));
                     return intConstants[1] != 0;
                  } else if (isNotNull(player.target)) {
                     MapInfo.moveTo((player.target).posX, (player.target).posY);
                     Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[359]])).append(player.target.template.name)));
                     return intConstants[1] != 0;
                  } else if (isNotNull(player.building)) {
                     MapInfo.moveTo(player.building.anchorX, player.building.offsetX);
                     Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[360]])).append(player.building.getDefinition().label)));
                     return intConstants[1] != 0;
                  } else if (isNotNull(player.animator)) {
                     MapInfo.moveTo(player.animator.cellX, player.animator.cellY);
                     Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[361]])).append(player.animator.info.name)));
                     return intConstants[1] != 0;
                  } else {
                     Util.showMessage(labels[intConstants[362]]);
                     return intConstants[1] != 0;
                  }
               } else if (isNonZero(name.equals(labels[intConstants[363]]) ? 1 : 0)) {
                  Controls.press(intConstants[5], intConstants[1], intConstants[0]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[364]]) ? 1 : 0)) {
                  // With no number the step defaults to intConstants[59]. The four commands below
                  // change only one axis, in opposite directions.
                  if (isZero(number)) {
                     number = intConstants[59];
                  }

                  MapInfo.moveTo((Player.getInstance()).posX, (Player.getInstance()).posY - number);
                  Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[365]])).append(number)));
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[366]]) ? 1 : 0)) {
                  if (isZero(number)) {
                     number = intConstants[59];
                  }

                  MapInfo.moveTo((Player.getInstance()).posX, (Player.getInstance()).posY + number);
                  Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[367]])).append(number)));
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[368]]) ? 1 : 0)) {
                  if (isZero(number)) {
                     number = intConstants[59];
                  }

                  MapInfo.moveTo((Player.getInstance()).posX - number, (Player.getInstance()).posY);
                  Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[369]])).append(number)));
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[370]]) ? 1 : 0)) {
                  if (isZero(number)) {
                     number = intConstants[59];
                  }

                  MapInfo.moveTo((Player.getInstance()).posX + number, (Player.getInstance()).posY);
                  Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[371]])).append(number)));
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[372]]) ? 1 : 0)) {
                  if (!isNonNegative(number) || !isLessThan(number, MapInfo.mapNames.length)) {
                     return intConstants[1] != 0;
                  }

                  MapInfo.changeMap(number);
                  Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[373]])).append(MapInfo.mapNames[number])));
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[374]]) ? 1 : 0)) {
                  MapInfo.changeMap(GameData.homeMapId());
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[375]]) ? 1 : 0)) {
                  // When no link is found the command still reports success but shows no message.
                  MapLink link = Lookup.findLink(intConstants[0]);
                  if (isNull(link)) {
                     return intConstants[1] != 0;
                  } else {
                     MapInfo.changeMap(link.mapId);
                     return intConstants[1] != 0;
                  }
               } else if (isNonZero(name.equals(labels[intConstants[376]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[1]);
                  Util.showMessage(labels[intConstants[377]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[378]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[33]);
                  Util.showMessage(labels[intConstants[379]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[380]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[83]);
                  Util.showMessage(labels[intConstants[381]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[382]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[11]);
                  Util.showMessage(labels[intConstants[383]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[384]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[23]);
                  Util.showMessage(labels[intConstants[385]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[386]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[28]);
                  Util.showMessage(labels[intConstants[387]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[388]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[38]);
                  Util.showMessage(labels[intConstants[389]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[390]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[44]);
                  Util.showMessage(labels[intConstants[391]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[392]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[50]);
                  Util.showMessage(labels[intConstants[393]]);
                  return intConstants[1] != 0;
               } else if (isNonZero(name.equals(labels[intConstants[394]]) ? 1 : 0)) {
                  MapInfo.changeMap(intConstants[57]);
                  Util.showMessage(labels[intConstants[395]]);
                  return intConstants[1] != 0;
               } else if (isZero(name.equals(labels[intConstants[396]]) ? 1 : 0) && !isNonZero(name.equals(labels[intConstants[397]]) ? 1 : 0)) {
                  // labels[399] and labels[400] turn on only the overlay.
                  if (isZero(name.equals(labels[intConstants[399]]) ? 1 : 0) && !isNonZero(name.equals(labels[intConstants[400]]) ? 1 : 0)) {
                     // labels[402] and labels[403] turn on only hints. labels[405] turns off both.
                     if (isZero(name.equals(labels[intConstants[402]]) ? 1 : 0) && !isNonZero(name.equals(labels[intConstants[403]]) ? 1 : 0)) {
                        if (isNonZero(name.equals(labels[intConstants[405]]) ? 1 : 0)) {
                           overlayEnabled = intConstants[0] != 0;
                           hintsEnabled = intConstants[0] != 0;
                           Util.showMessage(labels[intConstants[406]]);
                           return intConstants[1] != 0;
                        } else {
                           // This is the only path that reports the command as not handled. Every
                           // recognised word returns the other value, even when it only shows a
                           // refusal.
                           return intConstants[0] != 0;
                        }
                     } else {
                        hintsEnabled = intConstants[1] != 0;
                        Util.showMessage(labels[intConstants[404]]);
                        return intConstants[1] != 0;
                     }
                  } else {
                     overlayEnabled = intConstants[1] != 0;
                     Util.showMessage(labels[intConstants[401]]);
                     return intConstants[1] != 0;
                  }
               } else {
                  overlayEnabled = intConstants[1] != 0;
                  hintsEnabled = intConstants[1] != 0;
                  Util.showMessage(labels[intConstants[398]]);
                  return intConstants[1] != 0;
               }
            } else {
               Automation.getInstance().stop();
               Util.showMessage(labels[intConstants[342]]);
               return intConstants[1] != 0;
            }
         } else {
            // Here the building is looked up by type, not through Buildings.find, and the same
            // readiness check applies.
            if (isNonZero(GameData.entries.size()) && !isZero(Util.isReady() ? 1 : 0)) {
               Building building = Buildings.findByType(number);
               if (isNull(building)) {
                  Automation.getInstance().travel(intConstants[12], MapInfo.mapId, isNonZero(Player.ignoreZone ? 1 : 0) ? intConstants[12] : MapInfo.zoneId, intConstants[1] != 0);
                  Util.showMessage(labels[intConstants[334]]);
               } else {
                  Automation.getInstance().travel(building.kind, MapInfo.mapId, isNonZero(Player.ignoreZone ? 1 : 0) ? intConstants[12] : MapInfo.zoneId, intConstants[1] != 0);
                  Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[335]])).append(building.getDefinition().label).append(labels[intConstants[336]]).append(number)));
               }

               // This post lists kind first, then map and zone, which is a different order from
               // the other travel post.
               Client.getInstance().post(String.valueOf((new StringBuilder(labels[intConstants[337]])).append(isNull(building) ? intConstants[12] : building.kind).append(labels[intConstants[338]]).append(MapInfo.mapId).append(labels[intConstants[339]]).append(MapInfo.zoneId)));
               return intConstants[1] != 0;
            } else {
               Util.showMessage(labels[intConstants[333]]);
               return intConstants[1] != 0;
            }
         }
      } else {
         // Travel through this path needs non-empty GameData.entries and Util.isReady. The
         // destination is posted to the client even when no building matched, using
         // intConstants[12] as the kind.
         if (isNonZero(GameData.entries.size()) && !isZero(Util.isReady() ? 1 : 0)) {
            Building building = Buildings.find(number);
            if (isNull(building)) {
               Automation.getInstance().travel(intConstants[12], MapInfo.mapId, isNonZero(Player.ignoreZone ? 1 : 0) ? intConstants[12] : MapInfo.zoneId, intConstants[1] != 0);
               Util.showMessage(labels[intConstants[326]]);
            } else {
               Automation.getInstance().travel(building.kind, MapInfo.mapId, isNonZero(Player.ignoreZone ? 1 : 0) ? intConstants[12] : MapInfo.zoneId, intConstants[1] != 0);
               Util.showMessage(String.valueOf((new StringBuilder(labels[intConstants[327]])).append(building.getDefinition().label).append(labels[intConstants[328]]).append(number)));
            }

            // This post lists map, zone and then kind.
            Client.getInstance().post(String.valueOf((new StringBuilder(labels[intConstants[329]])).append(MapInfo.mapId).append(labels[intConstants[330]]).append(MapInfo.zoneId).append(labels[intConstants[331]]).append(isNull(building) ? intConstants[12] : building.kind)));
            return intConstants[1] != 0;
         } else {
            Util.showMessage(labels[intConstants[325]]);
            return intConstants[1] != 0;
         }
      }
   }
}
