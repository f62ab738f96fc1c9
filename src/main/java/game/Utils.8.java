/*
 * Provides static helpers for random numbers, splitting and replacing strings, grouping digits,
 * formatting durations, reading length-prefixed byte blocks, opening a URL and starting an SMS
 * dialog. Literal values live in the data and str tables. initAll fills the ints first, because
 * initStrings indexes str through data, and then creates the shared Random. clears nulls all
 * three, after which the helpers that read them throw until initAll runs again.
 */
package game;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {
   private static int[] data;
   private static Random random;
   private static String[] str;

   static {
      Static.regClass(168);
      initAll();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Returns a value from the from bound up to, but not including, to.
   public static int randomInRange(int from, int to) {
      // to - from must be positive, since Random.nextInt rejects a bound of zero or less;
      // randomInRange(3, 7) yields 3 to 6.
      return from + random.nextInt(to - from);
   }

   public static int randomInt(int bound) {
      // Returns a value from 0 to bound - 1 from the shared Random; bound must be positive.
      return random.nextInt(bound);
   }

   public static void openUrl(String url) {
      // notifyDestroyed sits in finally, so the MIDlet ends after the request whether
      // platformRequest succeeds or throws; the return inside try does not skip it.
      try {
         MainMidlet.instance.platformRequest(url);
         return;
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         MainMidlet.instance.notifyDestroyed();
      }

   }

   private static boolean isGreaterThan(int first, int second) {
      return first > second;
   }

   public static byte[] readBytesFromHolder(StreamHolder holder) {
      try {
         // Reads a big-endian int length and then that many bytes in one read call; any exception,
         // a negative length included, is printed and yields null.
         byte[] bytes = new byte[holder.getReader().readInt()];
         holder.getReader().read(bytes);
         return bytes;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static String replaceAll(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();

      int index;
      // Each pass copies the text before the next match plus the replacement, then continues after
      // the match, and the loop ends when indexOf returns -1. Example: ("a-b-c", "-", "+") gives
      // "a+b+c". target must be non-empty, since an empty one is found at 0 every time and the
      // text never shrinks.
      for(index = data[2]; !isEqual(index = text.indexOf(target), data[3]); text = text.substring(index + target.length())) {
         buffer.append(text.substring(data[2], index) + replacement);
      }

      buffer.append(text);
      return buffer.toString();
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static byte[] readBytes(DataInputStream stream) {
      try {
         // Same length-prefixed read as readBytesFromHolder, taken straight from the stream.
         byte[] bytes = new byte[stream.readInt()];
         stream.read(bytes);
         return bytes;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static void initAll() {
      // initInts must run first, because initStrings sizes and indexes str through data.
      initInts();
      initStrings();
      random = new Random();
   }

   private static void initInts() {
      data = new int[24];
      data[0] = -7;
      data[1] = 14;
      data[2] = 0;
      // -1, the no-match result of indexOf that replaceAll stops on.
      data[3] = -" ".length();
      data[4] = " ".length();
      data[5] = " ".length() * 2;
      data[6] = 45;
      data[7] = " ".length() + " ".length() * 2;
      data[8] = 4;
      data[9] = 5;
      data[10] = 6;
      data[11] = 88827;
      data[12] = 7;
      data[13] = 88828;
      data[14] = 60;
      data[15] = 24;
      data[16] = 8;
      data[17] = 9;
      data[18] = 10;
      data[19] = 11;
      data[20] = 12;
      data[21] = 13;
      data[22] = 15;
      data[23] = 16;
   }

   public static String formatDuration(int seconds) {
      int minutes = 0;
      int hours = 0;
      int days = 0;
      minutes = data[2];
      // Seconds carry into minutes at 60, minutes into hours at 60 and hours into days at 24.
      // Example: 90061 s gives 1 day, 1 hour, 1 minute and 1 second, so the result is the prefix
      // followed by 1d1h.
      if (isGreaterOrEqual(seconds, data[14])) {
         minutes = seconds / data[14];
         seconds %= data[14];
      }

      hours = data[2];
      if (isGreaterOrEqual(minutes, data[14])) {
         hours = minutes / data[14];
         minutes %= data[14];
      }

      days = data[2];
      if (isGreaterOrEqual(hours, data[15])) {
         days = hours / data[15];
         hours %= data[15];
      }

      String prefix = str[data[16]];
      String result = null;
      // Only the two largest units are shown: days with hours, hours with minutes (3700 s gives
      // 1h1'), otherwise minutes and seconds.
      if (isPositive(days)) {
         result = prefix + days;
         result = result + str[data[17]];
         result = result + hours + str[data[18]];
      } else if (isPositive(hours)) {
         result = prefix + hours;
         result = result + str[data[19]];
         result = result + minutes + str[data[20]];
      } else {
         // Minutes or seconds of 9 or less get a leading "0", so 125 s gives 02:05 after the
         // prefix.
         if (isGreaterThan(minutes, data[17])) {
            result = prefix + minutes;
         } else {
            result = prefix + str[data[21]] + minutes;
         }

         result = result + str[data[1]];
         if (isGreaterThan(seconds, data[17])) {
            result = result + seconds;
         } else {
            result = result + str[data[22]] + seconds;
         }
      }

      return result;
   }

   public static void sendSms(String text, short port) {
      SmsDialog.launch(text, str[data[9]] + port, new MenuCommand(str[data[10]], Engine.getDefault(), data[11], null), new MenuCommand(str[data[12]], Engine.getDefault(), data[13], null));
   }

   public static String groupThousands(String number) {
      String result = str[data[2]];
      String sign = str[data[4]];
      // An input equal to str[2] returns the initial result at once.
      if (isNonZero(number.equals(str[data[5]]) ? 1 : 0)) {
         return result;
      } else {
         // A first character with code 45 sets sign to "-" and is removed before grouping.
         if (isEqual(number.charAt(data[2]), data[6])) {
            sign = str[data[7]];
            number = number.substring(data[4]);
         }

         int i = 0;

         // Digits are prepended from right to left, and length - 1 - i counts the digits already
         // placed; when that count is a positive multiple of 3, a "." follows the current digit.
         // Example: 1234567 comes out as 1.234.567 ahead of the initial result, with the sign in
         // front.
         for(i = number.length() - data[4]; !isNegative(i); --i) {
            if (isZero((number.length() - data[4] - i) % data[7]) && isPositive(number.length() - data[4] - i)) {
               result = number.charAt(i) + str[data[8]] + result;
            } else {
               result = number.charAt(i) + result;
            }
         }

         result = sign + result;
         return result;
      }
   }

   public static byte[] readBytesFromHolderAlt(StreamHolder holder) {
      try {
         // Performs the same read as readBytesFromHolder.
         byte[] bytes = new byte[holder.getReader().readInt()];
         holder.getReader().read(bytes);
         return bytes;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   private static void initStrings() {
      // Has 16 slots, each set below through a data index; "d", "h" and "'" are the unit marks
      // formatDuration appends.
      str = new String[data[23]];
      str[data[2]] = "";
      str[data[4]] = "";
      str[data[5]] = "";
      str[data[7]] = "-";
      str[data[8]] = ".";
      str[data[9]] = "sms://";
      str[data[10]] = "";
      str[data[12]] = "";
      str[data[16]] = "";
      str[data[17]] = "d";
      str[data[18]] = "h";
      str[data[19]] = "h";
      str[data[20]] = "'";
      str[data[21]] = "0";
      str[data[1]] = ":";
      str[data[22]] = "0";
   }

   private static boolean isGreaterOrEqual(int first, int second) {
      return first >= second;
   }

   public static void clears() {
      str = null;
      // After this, randomInt and randomInRange throw until initAll creates a new Random.
      random = null;
      data = null;
   }

   public static String[] split(String text, String separator) {
      ElementList parts = new ElementList();

      int index;
      String part;
      // separator must be non-empty, since an empty one is found at 0 every time and the text
      // never shrinks.
      for(index = text.indexOf(separator); !isNegative(index); index = text.indexOf(separator)) {
         part = text.substring(data[2], index);
         parts.addElement(part);
         text = text.substring(index + separator.length());
      }

      // The remainder after the last separator is always added, so "a,b,,c" split on "," gives a,
      // b, an empty string and c, and text without the separator gives one entry.
      parts.addElement(text);
      String[] result = new String[parts.size()];
      if (isPositive(parts.size())) {
         for(int i = data[2]; !isGreaterOrEqual(i, parts.size()); ++i) {
            result[i] = (String)parts.elementAt(i);
         }
      }

      return result;
   }
}
