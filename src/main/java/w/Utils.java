/*
 * Static helpers for reading length-prefixed bytes, random numbers, time and number formatting,
 * string replace and split, and handing a URL or SMS address to the device. Nearly every index and
 * literal comes from the constants and strings tables that cinitclone fills, constants first
 * because initStrings indexes by it. clears() nulls all three shared fields, after which most
 * methods throw NullPointerException until cinitclone runs again.
 */
package w;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class Utils 
{
  /**
   * Gives both numeric arguments and indexes into strings, so it must be filled before strings.
   */
  private static int[] constants;
  private static String[] strings;
  /**
   * Created in cinitclone and shared by randomInt and randomRange.
   */
  private static Random random;
  
  static
  {
    Static.regClass(168);
    cinitclone();
  }
  
  private static boolean isGreaterOrEqual(int left, int right)
  {
    return left >= right;
  }
  
  /**
   * Any failure, including a short stream, prints the stack trace and yields null, so callers
   * detect errors only by a null result.
   */
  public static byte[] readLengthPrefixed(DataInputStream stream)
  {
    try
    {
      return readPrefixedBytes(stream);
    } catch (Exception e) {
      e.printStackTrace(); }
    return null;
  }
  
  /**
   * readInt takes a four-byte big-endian length; bytes are then copied through a buffer of at most
   * 4096, so a large declared length is not allocated up front. read may return fewer bytes than
   * asked, hence the loop: a length of 10000 may be filled as 4096, 4096 and 1808. A length of 0
   * skips the loop and returns an empty array; a stream ending early throws EOFException.
   */
  private static byte[] readPrefixedBytes(DataInputStream in) throws IOException
  {
    int length = in.readInt();
    if (length < 0) {
      throw new IOException("Negative length: " + length);
    }
    byte[] chunk = new byte[Math.min(length, 4096)];
    ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
    int remaining = length;
    while (remaining > 0) {
      int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
      if (n < 0) {
        throw new EOFException();
      }
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }
  
  private static boolean isNegative(int value)
  {
    return value < 0;
  }
  
  /**
   * Same read as readLengthPrefixed, using the stream from reader.getInput(), and null on any
   * failure.
   */
  public static byte[] readLengthPrefixedFrom(DataReader reader)
  {
    try
    {
      return readPrefixedBytes(reader.getInput());
    } catch (Exception e) {
      e.printStackTrace(); }
    return null;
  }
  
  private static boolean isPositive(int value)
  {
    return value > 0;
  }
  
  /**
   * bound must be positive, or Random.nextInt throws IllegalArgumentException.
   */
  public static int randomInt(int bound)
  {
    return random.nextInt(bound);
  }
  
  // Formats seconds as days and hours, hours and minutes, or mm:ss.
  public static String formatTime(int seconds)
  {
    // Each unit is split into the next larger only when it reaches the divisor (constants[14],
    // then constants[15]), so small inputs keep everything in seconds.
    int h = constants[2];
    int n = constants[2];
    int minutes = constants[2];
    if (isGreaterOrEqual(seconds, constants[14])) {
      minutes = seconds / constants[14];
      seconds %= constants[14];
    }
    if (isGreaterOrEqual(minutes, constants[14])) {
      n = minutes / constants[14];
      minutes %= constants[14];
    }
    if (isGreaterOrEqual(n, constants[15])) {
      h = n / constants[15];
      n %= constants[15];
    }
    String str = strings[constants[16]];
    // The largest nonzero unit picks the layout; in the last case minutes and seconds each get the
    // "0" prefix from strings when not above constants[17], joined by the ":" entry.
    if (isPositive(h)) {
      str = str + h + strings[constants[17]];
      str = str + n + strings[constants[18]];
    } else if (isPositive(n)) {
      str = str + n + strings[constants[19]];
      str = str + minutes + strings[constants[20]];
    } else {
      if (isGreater(minutes, constants[17])) {
        str = str + minutes;
      } else {
        str = str + strings[constants[21]] + minutes;
      }
      str = str + strings[constants[1]];
      if (isGreater(seconds, constants[17])) {
        str = str + seconds;
      } else {
        str = str + strings[constants[22]] + seconds;
      }
    }
    return str;
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  private static boolean isLess(int left, int right)
  {
    return left < right;
  }
  
  public static String replaceAll(String input, String what_to_replace, String replacement) {
    StringBuffer output = new StringBuffer();
    int i = constants[2];
    // Each pass appends the text before the match plus replacement, then drops everything through
    // the match; the text after the last match is appended once the search fails.
    for (int j = input.indexOf(what_to_replace); !isEqual(j, constants[3]); j = input.indexOf(what_to_replace)) {
      output.append(input.substring(i, j) + replacement);
      input = input.substring(j + what_to_replace.length());
    }
    output.append(input);
    return output.toString();
  }
  
  private static boolean isGreater(int left, int right)
  {
    return left > right;
  }
  
  // Inserts a separator between every group of three digits, keeping a leading minus sign.
  public static String formatNumber(String value)
  {
    String str1 = strings[constants[2]];
    String str2 = strings[constants[4]];
    // Input equal to strings[constants[5]] returns str1 unchanged.
    if (isNonZero((value.equals(strings[constants[5]])) ? constants[4] : constants[2])) {
      return str1;
    }
    // A leading sign character is stripped and replaced by the "-" entry, which is put back in
    // front of the grouped digits.
    if (isEqual(value.charAt(constants[2]), constants[6])) {
      str2 = strings[constants[7]];
      value = value.substring(constants[4]);
    }
    for (int i = value.length() - constants[4]; !isNegative(i); i--)
    {
      // The position counted from the right is value.length() - 1 - i; the "." separator goes
      // before a digit only when that position is positive and a multiple of constants[7].
      if ((!isZero((value.length() - constants[4] - i) % constants[7])) || (!isPositive(value.length() - constants[4] - i)))
      {
        str1 = value.charAt(i) + str1;
      }
      else {
        str1 = value.charAt(i) + strings[constants[8]] + str1;
      }
    }
    return str2 + str1;
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  private static boolean isEqual(int left, int right)
  {
    return left == right;
  }
  
  public static void openUrl(String url)
  {
    try {
      // platformRequest asks the MIDP device to handle the URL; notifyDestroyed in the finally
      // block runs whether or not that request threw.
      GameMidlet.instance.platformRequest(url);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      GameMidlet.instance.notifyDestroyed();
    }
  }
  
  public static void cinitclone()
  {
    // Order matters: initStrings indexes by constants, so initConstants must run first.
    initConstants();
    initStrings();
    random = new Random();
  }
  
  private static void initStrings()
  {
    strings = new String[constants[23]];
    strings[constants[2]] = "";strings[constants[4]] = "";
    strings[constants[5]] = "";strings[constants[7]] = "-";
    strings[constants[8]] = ".";strings[constants[9]] = "sms://";
    strings[constants[10]] = "";strings[constants[12]] = "";
    strings[constants[16]] = "";strings[constants[17]] = "d";
    strings[constants[18]] = "h";strings[constants[19]] = "h";
    strings[constants[20]] = "'";strings[constants[21]] = "0";
    strings[constants[1]] = ":";strings[constants[22]] = "0";
  }
  
  public static String[] split(String target, String delimiter)
  {
    ElementList pieces = new ElementList();
    int i = 0;
    // Each pass stores the text before the delimiter and keeps the rest; "a,b," with "," yields
    // pieces "a", "b" and a trailing empty piece, and a target without the delimiter yields one
    // piece.
    for (int j = target.indexOf(delimiter); !isNegative(j); j = target.indexOf(delimiter)) {
      pieces.addElement(target.substring(i, j));
      target = target.substring(j + delimiter.length());
    }
    pieces.addElement(target);
    String[] result = new String[pieces.size()];
    if (isPositive(pieces.size())) {
      // Copies the collected pieces into a plain array sized to the piece count.
      for (i = constants[2]; !isGreaterOrEqual(i, pieces.size()); i++) {
        result[i] = ((String)pieces.elementAt(i));
      }
    }
    return result;
  }
  
  public static byte[] readLengthPrefixedCopy(DataReader stream)
  {
    try
    {
      // Same read as readLengthPrefixedFrom, taking the stream from stream.getInput() and
      // returning null on failure.
      return readPrefixedBytes(stream.getInput());
    } catch (Exception e) {
      e.printStackTrace(); }
    return null;
  }
  
  private static void initConstants()
  {
    constants = new int[24];
    constants[0] = -(0xB8 ^ 0xBF);constants[1] = (93 ^ 0x4E ^ 0x4B ^ 0x56);constants[2] = ((0x9E ^ 0xC7 ^ (0xA ^ 0x2)) & (125 + 105 - 9 + 12 ^ 0xF + 183 - 180 + 166 ^ -" ".length()));constants[3] = (0xFFFFFFFF ^ (' ' - ' '));constants[4] = " ".length();constants[5] = ('-' - '+');constants[6] = (212 ^ 0xB8 ^ 0x31 ^ 0x70);constants[7] = "   ".length();constants[8] = (135 + 84 - 138 + 56 ^ 136 + 125 - 178 + 58);constants[9] = (80 ^ 0x71 ^ 0x6A ^ 0x4E);constants[10] = (110 ^ 104);constants[11] = (~0x100 & 0x15BFB);constants[12] = (37 ^ 34);constants[13] = (~0x2100 & 0x17BFC);constants[14] = (24 ^ 0x3B ^ 0x51 ^ 0x4E);constants[15] = (124 ^ 0x27 ^ 0x2A ^ 0x69);constants[16] = (10 ^ 0x43 ^ 0xEE ^ 0xAF);constants[17] = (84 ^ 0x45 ^ 0x33 ^ 0x2B);constants[18] = (156 + 102 - 177 + 102 ^ 0xA3 + 80 - 119 + 65);constants[19] = (27 ^ 0x10);constants[20] = (92 ^ 0x50);constants[21] = (171 ^ 0xA6);constants[22] = (156 + 150 - 160 + 55 ^ 99 + 151 - 181 + 129);constants[23] = (123 ^ 0x3A ^ 0x45 ^ 0x14);
  }
  
  /**
   * The result lies in min up to, but not including, max.
   */
  public static int randomRange(int min, int max)
  {
    // max must exceed min, or nextInt throws IllegalArgumentException; max - min must also fit in
    // an int.
    return min + random.nextInt(max - min);
  }
  
  public static void sendSms(String message, short number)
  {
    // Both actions target the GameScreen instance and differ only in label and action code
    // (constants[11] and constants[13]).
    MenuAction smsSendCallback = new MenuAction(strings[constants[10]], GameScreen.getInstance(), constants[11], null);
    MenuAction smsReceiveCallback = new MenuAction(strings[constants[12]], GameScreen.getInstance(), constants[13], null);
    ConfirmDialog.show(message, strings[constants[9]] + number, smsSendCallback, smsReceiveCallback);
  }
  
  public static void clears()
  {
    // Nulls all shared state; cinitclone rebuilds it in the required order.
    strings = null;random = null;
    constants = null;
  }
}
