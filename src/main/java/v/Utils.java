/*
 * Gathers static helpers used across the program. They cover platform requests, SMS sending, time
 * formatting, reading length-prefixed byte blocks, random numbers, splitting and replacing text,
 * and grouping digits. The constants and strings tables stand in for literals, and random holds
 * the shared generator. cinitclone fills all three from the static initializer, and clears empties
 * them again, so every helper that reads them needs cinitclone to have run.
 */
package v;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {

  // FIELDS
  private static Random random;
  private static int[] constants;
  private static String[] strings;

  static {
    Static.regClass(168);
    cinitclone();
  }

  // Hands the address to the platform, then closes the application either way.
  public static void openUrl(String s) {
    try {
      try {
        GameMidlet.instance.platformRequest(s);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } finally {
      GameMidlet.instance.notifyDestroyed();
    }
  }

  public static void sendSms(String phone, short port) {
    Sms.send(
        phone,
        strings[constants[9]] + port,
        new Notice(strings[constants[10]], Engine.getTitle(), constants[11], null),
        new Notice(strings[constants[12]], Engine.getTitle(), constants[13], null));
  }

  // Formats a number of seconds as days and hours, hours and minutes, or mm:ss.
  public static String formatDuration(int i) {
    // Seconds become minutes only once i reaches 60, minutes become hours at 60, and hours become
    // days at 24. For example, 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so
    // the hour branch joins 1, "h", 2 and "'".
    int extra2 = constants[2];
    if (atLeast(i, constants[14])) {
      extra2 = i / constants[14];
      i %= constants[14];
    }

    int extra1 = constants[2];
    if (atLeast(extra2, constants[14])) {
      extra1 = extra2 / constants[14];
      extra2 %= constants[14];
    }

    int extra0 = constants[2];
    if (atLeast(extra1, constants[15])) {
      extra0 = extra1 / constants[15];
      extra1 %= constants[15];
    }

    String label = strings[constants[16]];
    String result;
    // Only the two largest units are shown: 90061 seconds carry to 1 day, 1 hour, 1 minute and 1
    // second, and print 1, "d", 1 and "h".
    if (isPositive(extra0)) {
      result = label + extra0 + strings[constants[17]] + extra1 + strings[constants[18]];
    } else if (isPositive(extra1)) {
      result = label + extra1 + strings[constants[19]] + extra2 + strings[constants[20]];
    } else {
      String minutes;
      // Values up to 9 get a "0" in front, so 125 seconds print as 02:05; constants[17] is 9 here,
      // even though the same entry also indexes "d".
      if (isGreaterThan(extra2, constants[17])) {
        minutes = label + extra2;
      } else {
        minutes = label + strings[constants[21]] + extra2;
      }
      minutes += strings[constants[1]];
      if (isGreaterThan(i, constants[17])) {
        result = minutes + i;
      } else {
        result = minutes + strings[constants[22]] + i;
      }
    }

    return result;
  }

  /**
   * Reads a big-endian int length and then exactly that many bytes; an end of stream, a negative
   * length or any other exception is printed and gives null, so callers must check for null. The
   * payload comes from a second getDataInput() call, which has to continue where the length ended.
   */
  public static byte[] readSourceBytes(DataSource source) {
    try {
      byte[] bytes = new byte[source.getDataInput().readInt()];
      source.getDataInput().readFully(bytes);
      return bytes;
    } catch (Exception e) {
      e.printStackTrace();

      return null;
    }
  }

  public static byte[] readBytes(DataInputStream in) {
    try {
      // Same length-prefixed layout read straight from the stream; a length larger than the
      // remaining data ends in EOFException and a null result.
      byte[] bytes = new byte[in.readInt()];
      in.readFully(bytes);
      return bytes;
    } catch (Exception e) {
      e.printStackTrace();

      return null;
    }
  }

  private static boolean isGreaterThan(int i, int i1) {
    return i > i1;
  }

  public static int nextRandom(int bound) {
    // bound must be positive, or Random.nextInt throws IllegalArgumentException; the result runs
    // from 0 to bound - 1.
    return random.nextInt(bound);
  }

  // The result lies from min up to, but not including, bound.
  public static int randomOffset(int min, int bound) {
    // bound must exceed min for the same reason; randomOffset(3, 7) returns 3, 4, 5 or 6.
    return min + random.nextInt(bound - min);
  }

  public static String[] split(String s, String del) {
    String[] result = null;
    ObjectList textList = new ObjectList();
    // Each match of del ends a piece, and the text after the last match is always added, so
    // split("a,,b,", ",") gives "a", "", "b" and "". del must not be empty, because indexOf would
    // keep returning 0 without shortening s.
    for (int index2 = s.indexOf(del); !isNegative(index2); index2 = s.indexOf(del)) {
      textList.addElement(s.substring(constants[2], index2));
      s = s.substring(index2 + del.length());
    }

    textList.addElement(s);
    result = new String[textList.size()];
    if (isGreaterThan(textList.size(), constants[2])) {
      for (int index1 = constants[2]; !atLeast(index1, textList.size()); ++index1) {
        result[index1] = (String) textList.elementAt(index1);
      }
    }

    return result;
  }

  /**
   * Same layout and null-on-failure result as readSourceBytes.
   */
  public static byte[] readBytesFrom(DataSource source) {
    try {
      byte[] buf = new byte[source.getDataInput().readInt()];
      source.getDataInput().readFully(buf);

      return buf;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  private static boolean lessThan(int value, int threshold) {
    return value < threshold;
  }

  // Puts a "." between every three digits counted from the right, keeping a leading "-".
  public static String reverseWithSeparators(String s) {
    String suffix = strings[constants[4]];
    String prefix = strings[constants[2]];
    if (isNonZero(s.equals(strings[constants[5]]) ? 1 : 0)) {
      return prefix;
    }

    // When the first character equals constants[6], it is cut off and the "-" string is later
    // placed in front of the grouped digits.
    if (isEqual(s.charAt(constants[2]), constants[6])) {
      suffix = strings[constants[7]];
      s = s.substring(constants[4]);
    }

    // Walking idx left from the last digit, a "." goes after each digit whose distance from the
    // right end is a positive multiple of 3. For "1234567" the text grows as 7, 67, 567, 4.567 and
    // finally 1.234.567.
    int idx = s.length() - constants[4];
    while (true) {
      if (isNegative(idx)) {
        return String.valueOf(new StringBuilder(suffix).append(prefix));
      }

      if (!indexFor((s.length() - constants[4] - idx) % constants[7])
          || !isPositive(s.length() - constants[4] - idx)) {
        prefix = String.valueOf(new StringBuilder().append(s.charAt(idx)).append(prefix));
      } else {
        prefix =
            String.valueOf(
                new StringBuilder()
                    .append(s.charAt(idx))
                    .append(strings[constants[8]])
                    .append(prefix));
      }

      --idx;
    }
  }

  private static boolean isPositive(int i) {
    return i > 0;
  }

  private static boolean isNegative(int i) {
    return i < 0;
  }

  public static void clears() {
    strings = null;
    random = null;
    constants = null;
  }

  private static boolean atLeast(int letter, int threshold) {
    return letter >= threshold;
  }

  private static boolean isNonZero(int flag) {
    return flag != 0;
  }

  public static String replaceAll(String s, String search, String repl) {
    StringBuffer sb = new StringBuffer();
    int index;
    // The loop stops when indexOf returns -1 (constants[3]). s is cut past each match, so inserted
    // repl text is never searched again, and "a-b-c" with "-" replaced by "+" gives "a+b+c".
    // search must not be empty, or s never shrinks.
    while (!isEqual(index = s.indexOf(search), constants[3])) {
      sb.append(s.substring(constants[2], index) + repl);
      s = s.substring(index + search.length());
    }

    sb.append(s);
    return sb.toString();
  }

  public static void cinitclone() {
    // initConstants must run before initStrings, which sizes and indexes the strings array through
    // constants.
    initConstants();
    initStrings();
    random = new Random();
  }

  // True when the value is zero.
  private static boolean indexFor(int i) {
    return i == 0;
  }

  private static boolean isEqual(int i, int i1) {
    return i == i1;
  }

  private static void initConstants() {
    // Entries serve both as plain numbers and as indexes into strings, so changing one value can
    // move more than one use.
    constants = new int[24];
    constants[0] = -7;
    constants[1] = 14;
    constants[2] = 0;
    constants[3] = -1;
    constants[4] = 1;
    constants[5] = 2;
    constants[6] = 45;
    constants[7] = 3;
    constants[8] = 4;
    constants[9] = 5;
    constants[10] = 6;
    constants[11] = 88827;
    constants[12] = 7;
    constants[13] = 88828;
    constants[14] = 60;
    constants[15] = 24;
    constants[16] = 8;
    constants[17] = 9;
    constants[18] = 10;
    constants[19] = 11;
    constants[20] = 12;
    constants[21] = 13;
    constants[22] = 15;
    constants[23] = 16;
  }

  private static void initStrings() {
    // The array has 16 slots, and each index from 0 to 15 is set exactly once through a constants
    // entry.
    strings = new String[constants[23]];
    strings[constants[2]] = "";
    strings[constants[4]] = "";
    strings[constants[5]] = "";
    strings[constants[7]] = "-";
    strings[constants[8]] = ".";
    strings[constants[9]] = "sms://";
    strings[constants[10]] = "";
    strings[constants[12]] = "";
    strings[constants[16]] = "";
    strings[constants[17]] = "d";
    strings[constants[18]] = "h";
    strings[constants[19]] = "h";
    strings[constants[20]] = "'";
    strings[constants[21]] = "0";
    strings[constants[1]] = ":";
    strings[constants[22]] = "0";
  }
}
