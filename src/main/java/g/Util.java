/*
 * Shared helpers for length-prefixed byte reads, string replace and split, random numbers,
 * duration and thousands formatting, SMS sending and platform requests. The static block builds
 * consts first, then strings (whose indexes come from consts), then the Random. clears() nulls all
 * three, after which formatting, random numbers and sendSms fail until cinitclone runs again.
 */
package g;

import java.io.DataInputStream;
import java.util.Random;

public final class Util
{
	static
	{
		Static.regClass(168);
		cinitclone();
	}
	
	private static String[] strings;
	private static Random gen;
	
	/**
	 * Errors from platformRequest are only printed. notifyDestroyed runs in every case, so the
	 * MIDlet is told to end after any call.
	 */
	public static void openUrl(String paramURL)
	{
		try
		{
			MainMidlet.instance.platformRequest(paramURL);
		}
		catch(Exception ei)
		{
			ei.printStackTrace();
		}
		finally
		{
			MainMidlet.instance.notifyDestroyed();
		}
	}
	
	/**
	 * Reads a 4-byte big-endian length, then exactly that many bytes. A negative length, an early
	 * end of stream or any other exception prints the trace and yields null, so callers must check
	 * for null.
	 */
	public static byte[] readBytes(DataInputStream i)
	{
		try
		{
			byte[] a = new byte[i.readInt()];
			
			i.readFully(a);
			
			return a;
		}
		catch(Exception ei)
		{
			ei.printStackTrace();
			
			return null;
		}
	}
	
	/**
	 * Same format as above, but each read goes through whatever stream d.getStream() returns at
	 * that moment.
	 */
	public static byte[] readBytes(DataSource d)
	{
		try
		{
			byte[] a = new byte[d.getStream().readInt()];
			
			d.getStream().readFully(a);
			
			return a;
		}
		catch(Exception ei)
		{
			ei.printStackTrace();
			
			return null;
		}
	}
	
	/**
	 * Same length-prefixed read and null-on-failure result as readBytes(DataSource).
	 */
	public static byte[] readBytes2(DataSource d)
	{
		try
		{
			byte[] a = new byte[d.getStream().readInt()];
			
			d.getStream().readFully(a);
			
			return a;
		}
		catch(Exception ei)
		{
			ei.printStackTrace();
			
			return null;
		}
	}
	
	public static void cinitclone()
	{
		// initConstants must run first because initStrings indexes through consts.
		initConstants();
		initStrings();
		
		gen = new Random();
	}
	
	// string table, indexed through the constant table
	private static void initStrings()
	{
		// Sixteen slots, each of 0 to 15 assigned once; for example, consts[9]=5 holds the SMS
		// prefix and consts[1]=14 holds the colon.
		strings = new String[Util.consts[23]];
		
		strings[Util.consts[2]] = "";
		strings[Util.consts[4]] = "";
		strings[Util.consts[5]] = "";
		strings[Util.consts[7]] = "-";
		strings[Util.consts[8]] = ".";
		strings[Util.consts[9]] = "sms://";
		strings[Util.consts[10]] = "";
		strings[Util.consts[12]] = "";
		strings[Util.consts[16]] = "";
		strings[Util.consts[17]] = "d";
		strings[Util.consts[18]] = "h";
		strings[Util.consts[19]] = "h";
		strings[Util.consts[20]] = "'";
		strings[Util.consts[21]] = "0";
		strings[Util.consts[1]] = ":";
		strings[Util.consts[22]] = "0";
	}
	
	public static void clears()
	{
		strings = null;
		gen = null;
		consts = null;
	}
	
	/**
	 * At each match, the text before it plus replacement is appended, and scanning restarts after
	 * the match, so matches never overlap. The loop stops when indexOf returns -1 (consts[3]); for
	 * example, replace("a-b-c", "-", "+") gives "a+b+c".
	 */
	public static String replace(String text, String search, String replacement)
	{
		StringBuffer buffer = new StringBuffer();
		
		int delpos;
		
		while(!isEqual(delpos = text.indexOf(search), consts[3]))
		{
			buffer.append(text.substring(Util.consts[2], delpos) + replacement);
			
			text = text.substring(delpos+search.length());
		}
		
		buffer.append(text);
		
		return buffer.toString();
	}
	
	/**
	 * Each delimiter ends a piece, empty ones included, and the remainder after the last delimiter
	 * is always added. So split("a,,b", ",") gives a, an empty piece and b, and a text without the
	 * delimiter gives one element.
	 */
	public static String[] split(String t, String datel)
	{
		ObjectVector tokens = new ObjectVector();
		
		int delpos = t.indexOf(datel);
		
		while(!isNegative(delpos))
		{
			tokens.addElement(t.substring(Util.consts[2], delpos));
			
			t = t.substring(delpos+datel.length());
			
			delpos = t.indexOf(datel);
		}
		
		tokens.addElement(t);
		
		String[] retArr = new String[tokens.size()];
		
		if(isPositive(tokens.size()))
		{
			for(int q = consts[2]; !greaterOrEqual(q, tokens.size()); q++)
			{
				String nt = (String) tokens.elementAt(q);
				
				retArr[q] = nt;
			}
		}
		
		return retArr;
	}
	 
	/**
	 * Random.nextInt returns 0 to de-1 and throws IllegalArgumentException unless de is positive.
	 */
	public static int randomInt(int de)
	{
		return gen.nextInt(de);
	}
	
	/**
	 * Returns min up to max-1, and max must exceed min; for example, (5, 8) yields 5, 6 or 7.
	 */
	public static int randomRange(int min, int max)
	{
		return min + gen.nextInt(max - min);
	}
	
	/**
	 * The input is split by 60 into min and a remainder, min by 60 into hrs, and hrs by 24 into
	 * dys, all appended to strings[8]. Results look like dys d hrs h, or hrs h min ', or a padded
	 * min:remainder. For example, 3725 gives 1h2', 125 gives 02:05 and 90000 gives 1d1h.
	 */
	public static String formatDuration(int durationToFormat)
	{
		int min, hrs, dys;
		
		min = Util.consts[2];
		hrs = Util.consts[2];
		dys = Util.consts[2];
		
		int img = durationToFormat;
		
		if(greaterOrEqual(img, Util.consts[14]))
		{
			min = img / Util.consts[14];
			
			img = img % Util.consts[14];
		}
		
		if(greaterOrEqual(min, Util.consts[14]))
		{
			hrs = min / Util.consts[14];
			
			min = min % Util.consts[14];
		}
		
		if(greaterOrEqual(hrs, Util.consts[15]))
		{
			dys = hrs / Util.consts[15];
			
			hrs = hrs % Util.consts[15];
		}
		
		String stringBuffer = strings[Util.consts[16]];
		
		if(isPositive(dys))
		{
			stringBuffer += dys + strings[Util.consts[17]] + hrs + strings[Util.consts[18]];
		}
		else if(isPositive(hrs))
		{
			stringBuffer += hrs + strings[Util.consts[19]] + min + strings[Util.consts[20]];
		}
		else
		{
			// Values of 9 or less get a leading 0 so both fields keep two digits.
			if(isGreater(min, Util.consts[17]))
			{
				stringBuffer += (min);
			}
			else
			{
				stringBuffer += (strings[Util.consts[21]] + min);
			}
			
			stringBuffer += (strings[Util.consts[1]]);
			
			if(isGreater(img, Util.consts[17]))
			{
				stringBuffer += (img);
			}
			else
			{
				stringBuffer += (strings[Util.consts[22]] + img);
			}
		}
		
	
		return stringBuffer;
	}

	/**
	 * An input equal to strings[2] returns at once, and a leading '-' moves into sign. The digits
	 * of 1234567 come out as 1.234.567 in front of the starting text from strings[0].
	 */
	public static String formatThousands(String v)
	{
		String result = strings[Util.consts[2]];
		String sign = strings[Util.consts[4]];
		
		if(isNonZero(v.equals(strings[Util.consts[5]]) ? consts[3] : 0))
		{
			return result;
		}
		
		if(isEqual(v.charAt(consts[2]), '-'))
		{
			sign = strings[Util.consts[7]];
			v = v.substring(consts[4]);
		}
		
		for(int i = v.length() - consts[4]; !isNegative(i); i--)
		{
			// The value v.length()-1-i is the digit's position from the right; a separator is
			// added only when it is a positive multiple of 3.
			boolean t = (v.length() - consts[4] - i) % consts[7] == 0;
			boolean q = (v.length() - consts[4] - i) > 0;
			
			if((t ? consts[3] : 0)!=0 && (q ? consts[3] : 0)!=0)
			{
				result = (v.charAt(i) + strings[Util.consts[8]] + result);
			}
			else
			{
				result = (v.charAt(i) + result);
			}
		}
		
		String re = sign + result;
		
		return re;
	}
	
	/**
	 * Starts SmsSender with the port and strings[5] followed by smsMsg in decimal. It also passes
	 * two GameCanvas Notices: one from strings[6] with code 88827 and one from strings[7] with
	 * code 88828.
	 */
	public static void sendSms(String smsPort, short smsMsg)
	{
		SmsSender.startThread(
				smsPort,
				strings[Util.consts[9]] + smsMsg,
				new Notice(
						strings[Util.consts[10]],
						GameCanvas.getInstance(),
						Util.consts[11],
						null
						),
				new Notice(
						strings[Util.consts[12]],
						GameCanvas.getInstance(),
						Util.consts[13],
						null)
						);
	}
	
	// index and value table used throughout this class
	private static void initConstants()
	{
		// Several entries are indexes into strings, and others are literal values such as 60, 24
		// and the notice codes.
		consts = new int[24];
		
		consts[0] = -7;
		consts[1] = 14;
		consts[2] = 0;
		consts[3] = -1;
		consts[4] = 1;
		consts[5] = (2 + 0);
		consts[6] = 45;
		consts[7] = 3;
		consts[8] = 4;
		consts[9] = 5;
		consts[10] = 6;
		consts[11] = 88827;
		consts[12] = 7;
		consts[13] = 88828;
		consts[14] = 60;
		consts[15] = 24;
		consts[16] = 8;
		consts[17] = 9;
		consts[18] = 10;
		consts[19] = 11;
		consts[20] = 12;
		consts[21] = 13;
		consts[22] = 15;
		consts[23] = 16;
	}

	private static boolean isNonZero(int checkedField) 
	{
		return checkedField != 0;
	}
	
	private static boolean isNegative(int checkedField) 
	{
		return checkedField < 0;
	}

	private static boolean isEqual(int first, int second) 
	{
		return first == second;
	}
	
	private static boolean isPositive(int checkedField) 
	{
		return checkedField > 0;
	}
	
	private static boolean isGreater(int checkedField, int to) 
	{
		return checkedField > to;
	}
	
	private static boolean greaterOrEqual(int checkedField, int to) 
	{
		return checkedField >= to;
	}

	/**
	 * It is assigned from the static block; with no initializer, this later declaration leaves
	 * that value in place.
	 */
	private static int consts[];
}
