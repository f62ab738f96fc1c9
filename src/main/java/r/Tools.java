/*
 * Shared helpers: length-prefixed byte reads, random numbers, string replace and split, digit
 * grouping, duration formatting, and platform calls that send an SMS or open a URL. Text pieces
 * and many numeric constants come from the strings and intTable arrays. cinitclone builds these at
 * class load, intTable first, because strings is sized and indexed through it. clears nulls all
 * three static fields, after which methods that read them throw.
 */
package r;

import java.io.DataInputStream;
import java.util.Random;

public final class Tools {
  /**
   * Reads a four-byte big-endian length, then exactly that many bytes. A negative length, early
   * end of data or any other exception is printed and gives null.
   */
  public static byte[] readSourceBytes(DataSource source) {
    try {
      byte[] bytes=new byte[source.getDataInput().readInt()];
      source.getDataInput().readFully(bytes); 
      return bytes;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Same read as readSourceBytes, with the same null result on failure.
   */
  public static byte[] readSourceBytesCopy(DataSource source) {
    try {
      byte[] bytes=new byte[source.getDataInput().readInt()];
      source.getDataInput().readFully(bytes); 
      return bytes;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * DataInputStream form of the same length-prefixed read, returning null on any exception.
   */
  public static byte[] readStreamBytes(DataInputStream stream) {
    try {
      byte[] bytes=new byte[stream.readInt()];
      stream.readFully(bytes); 
      return bytes;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Built in cinitclone and null after clears.
   */
  private static Random random;
  private static String[] strings;
  private static int[] intTable;

  static {
    Static.regClass(168);
    cinitclone();
  }

  public static void sendSms(String text,short number) {
    SmsSender.send(text,new StringBuilder(strings[intTable[9]]).append(number).toString(),
        new MenuCommand(strings[intTable[10]],GameScreen.getCurrent(),intTable[11],null),new MenuCommand(strings[intTable[12]],GameScreen.getCurrent(),intTable[13],null));
  }

  /**
   * The finally block calls notifyDestroyed whether platformRequest succeeds or throws, so the
   * MIDlet is ended after every call.
   */
  public static void openUrl(String url) {
    try {
      GameMidlet.instance.platformRequest(url); 
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      GameMidlet.instance.notifyDestroyed();
    }
  }

  /**
   * bound must be positive, as Random.nextInt requires.
   */
  public static int randomInt(int bound) {
    return random.nextInt(bound); 
  }

  /**
   * max must exceed min, since nextInt needs a positive bound; randomRange(3, 6) gives 3, 4 or 5.
   */
  public static int randomRange(int min,int max) {
    // The result lies from min up to, but not including, max.
    return min+random.nextInt(max-min);
  }

  /**
   * Cuts text at each match of target from left to right, appending the part before it plus
   * replacement, then keeps the rest: "a-b-c", "-", "+" gives "a+b+c". target must be non-empty,
   * because indexOf of an empty string returns 0 and text would never shrink.
   */
  public static String replaceAll(String text,String target,String replacement) {
    StringBuffer buffer=new StringBuffer();
    int offset=intTable[2];
    while ((offset=text.indexOf(target)) != intTable[3]) {
      buffer.append(new StringBuilder(text.substring(intTable[2],offset)).append(replacement));
      text=text.substring(offset+target.length()); 
    }
    buffer.append(text); 
    return buffer.toString();
  }

  /**
   * Returns the pieces between separators, at least one: "x;;y" with ";" gives x, an empty piece
   * and y. Text without the separator comes back as a one-element array. separator must be
   * non-empty, for the same reason as in replaceAll.
   */
  public static String[] split(String text,String separator) {
    ObjectList vector=new ObjectList();
    int offset=text.indexOf(separator);
    while (!isNegative(offset)) {
      vector.addElement(text.substring(intTable[2],offset)); 
      offset=(text=text.substring(offset+separator.length())).indexOf(separator); 
    }
    vector.addElement(text); 
    String[] strings=new String[vector.size()];
    if (isPositive(vector.size())) {
      for (int i=intTable[2];!isAtLeast(i,vector.size());i++) {
      strings[i]=(String)vector.elementAt(i); 
    }
    
    }
    return strings;
  }

  // Inserts a separator every three digits, keeping a leading minus sign.
  public static String groupDigits(final String number) {
    // The result is built right to left onto strings[0]; strings[1] is the default sign.
    String digits=strings[intTable[2]];
    String sign=strings[intTable[4]];
    // A number equal to strings[2] returns strings[0] at once.
    if (isNonZero(number.equals(strings[intTable[5]]) ? 1 : 0)) {
      return digits;
    }
    String value=number;
    // A first character equal to intTable[6] is moved into sign as strings[3] and left out of the
    // digits.
    if (isEqual(number.charAt(intTable[2]),intTable[6])) {
      sign=strings[intTable[7]];
      value=number.substring(intTable[4]);
    }
    for (int last=value.length()-intTable[4],i=last;!isNegative(i);i--) {
      // length - 1 - i counts positions from the right. A "." follows the character at each
      // position that is a nonzero multiple of 3, so 1234567 becomes 1.234.567.
      if (isZero((value.length()-intTable[4]-i)%intTable[7])&&isPositive(value.length()-intTable[4]-i)) {
        digits=new StringBuilder(String.valueOf(value.charAt(i))).append(strings[intTable[8]]).append(digits).toString(); 
      } else {
        digits=new StringBuilder(String.valueOf(value.charAt(i))).append(digits).toString(); 
      } 
    }
    return new StringBuilder(String.valueOf(sign)).append(digits).toString();
  }

  // Formats a number of seconds as days and hours, hours and minutes, or mm:ss.
  public static String formatDuration(final int seconds) {
    // Carries seconds into minutes at 60, minutes into hours at 60 and hours into days at 24. Each
    // step runs only when the value reaches its limit, so negative input stays in secs.
    int secs=seconds;
    int minutes=intTable[2];
    if (isAtLeast(secs,intTable[14])) {
      minutes=secs/intTable[14];
      secs=secs%intTable[14];
    }
    int hours=intTable[2];
    if (isAtLeast(minutes,intTable[14])) {
      hours=minutes/intTable[14];
      minutes=minutes%intTable[14];
    }
    int days=intTable[2];
    if (isAtLeast(hours,intTable[15])) {
      days=hours/intTable[15];
      hours=hours%intTable[15];
    }
    // Once hours appear, only the two largest units are shown after strings[8]: 90000 s gives
    // 1d1h, and 3725 s gives 1h2'.
    String s=strings[intTable[16]];
    if (isPositive(days)) {
      return new StringBuilder(String.valueOf(new StringBuilder(String.valueOf(new StringBuilder(String.valueOf(s)).append(days).toString())).append(strings[intTable[17]]).toString())).append(hours).append(strings[intTable[18]]).toString();
    }
    if (isPositive(hours)) {
      return new StringBuilder(String.valueOf(new StringBuilder(String.valueOf(new StringBuilder(String.valueOf(s)).append(hours).toString())).append(strings[intTable[19]]).toString())).append(minutes).append(strings[intTable[20]]).toString();
    }
    String text;
    // Below an hour, the clock form pads minutes and seconds of 9 or less with a leading 0: 125 s
    // gives 02:05.
    if (isGreater(minutes,intTable[17])) {
      text=new StringBuilder(String.valueOf(s)).append(minutes).toString();
    } else {
      text=new StringBuilder(String.valueOf(s)).append(strings[intTable[21]]).append(minutes).toString();
    }
    String clock=new StringBuilder(String.valueOf(text)).append(strings[intTable[1]]).toString();
    if (isGreater(secs,intTable[17])) {
      return new StringBuilder(String.valueOf(clock)).append(secs).toString();
    }
    return new StringBuilder(String.valueOf(clock)).append(strings[intTable[22]]).append(secs).toString();
  }

  /**
   * intTable must exist before initStrings, which sizes and indexes strings through it.
   */
  public static void cinitclone() {
    initIntTable();
    initStrings();
    random=new Random();
  } 

  private static boolean isEqual(int x,int y) {
    return x == y;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean isAtLeast(int x,int y) {
    return x >= y;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isGreater(int x,int y) {
    return x > y;
  }

  private static boolean isLess(int x,int y) {
    return x < y;
  } 

  /**
   * After this, every method that reads strings, intTable or random throws until cinitclone runs
   * again.
   */
  public static void clears() {
    strings=null;
    random=null;
    intTable=null;
  }

  /**
   * strings has 16 slots and is reached only through intTable indices.
   */
  private static void initStrings() {
    strings=new String[intTable[23]];
    strings[intTable[2]]="";
    strings[intTable[4]]="";
    strings[intTable[5]]="";
    strings[intTable[7]]="-";
    strings[intTable[8]]=".";
    strings[intTable[9]]="sms://";
    strings[intTable[10]]="";
    strings[intTable[12]]="";
    strings[intTable[16]]="";
    strings[intTable[17]]="d";
    strings[intTable[18]]="h";
    strings[intTable[19]]="h";
    strings[intTable[20]]="'";
    strings[intTable[21]]="0";
    strings[intTable[1]]=":";
    strings[intTable[22]]="0";
  }

  private static void initIntTable() {
    // Entries serve both as indices into strings and as literal numbers, so changing one value can
    // change more than one use.
    intTable=new int[24];
    intTable[0]=-7;
    intTable[1]=14;
    intTable[2]=0;
    intTable[3]=-1;
    intTable[4]=1;
    intTable[5]=2;
    intTable[6]=45;
    // 3 is both the index of "-" and the group size in groupDigits.
    intTable[7]=3;
    intTable[8]=4;
    intTable[9]=5;
    intTable[10]=6;
    intTable[11]=88827;
    intTable[12]=7;
    intTable[13]=88828;
    intTable[14]=60;
    intTable[15]=24;
    intTable[16]=8;
    // 9 indexes "d" and is also the two-digit threshold in formatDuration.
    intTable[17]=9;
    intTable[18]=10;
    intTable[19]=11;
    intTable[20]=12;
    intTable[21]=13;
    intTable[22]=15;
    intTable[23]=16;
  }
}
