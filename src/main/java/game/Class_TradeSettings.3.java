/*
 * Keeps a character name, map and zone as static settings, stores them through Class_Storage and
 * edits them on an LCDUI form. cinitclone builds the lookup tables and sets defaults of an empty
 * name, map 22 and zone 29, then loads any stored record over them. showForm builds the form with
 * this instance as its listener. On save, commandAction parses, assigns and persists the values,
 * and every command returns to Class_MainScreen.screen.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class Class_TradeSettings implements CommandListener
{
	private TextField nameField;
	public static int zone;
	private TextField mapField;
	/**
	 * Constant table from initInts. Worked values: 0, 22 and 29 at indices 0 to 2, 20 at 5, 5 at
	 * 7, 4 at 8, 7 at 10, 8 at 11 and 9 at 12.
	 */
	private static int[] intTable;
	private static Class_TradeSettings instance;
	private Form form;
	private TextField zoneField;
	private static String[] stringTable;
	public static int map;
	private Command saveCommand;
	public static String characterName;
	private Command exitCommand;
	
	static
	{
		Static.regClass(69);
		cinitclone();
	}
	
	private static boolean refEquals(Object a, Object b)
	{
		return a == b;
	}
	
	public static void cinitclone()
	{
		initInts();
		initStrings();
		// Defaults are set before loadSettings, so a missing or unreadable record leaves them in
		// place.
		characterName = stringTable[intTable[0]];
		map = intTable[1];
		zone = intTable[2];
		loadSettings();
	}
	
	public static Class_TradeSettings getInstance()
	{
		if (isNull(instance))
		{
			instance = new Class_TradeSettings();
		}
		return instance;
	}
	
	private static void initStrings()
	{
		// There are nine slots. Indices 10 and 11 resolve to slots 7 and 8, which hold the same
		// key text, so saving and loading use one record.
		stringTable = new String[intTable[12]];
		stringTable[intTable[0]] = "";
		stringTable[intTable[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
		stringTable[intTable[4]] = "T\u00ean nh\u00e2n v\u1eadt";
		stringTable[intTable[6]] = "Map";
		stringTable[intTable[8]] = "Khu";
		stringTable[intTable[7]] = "L\u01b0u";
		stringTable[intTable[9]] = "Tho\u00e1t";
		stringTable[intTable[10]] = "TradeSetting";
		stringTable[intTable[11]] = "TradeSetting";
	}
	
	private static void saveSettings()
	{
		try
		{
			ByteArrayOutputStream bais = new ByteArrayOutputStream();
			DataOutputStream dais = new DataOutputStream(bais);
			// Record layout is a UTF name followed by map and zone as ints; loadSettings must read
			// them in this same order.
			dais.writeUTF(characterName);
			dais.writeInt(map);
			dais.writeInt(zone);
			dais.flush();
			bais.flush();
			Class_Storage.save(stringTable[intTable[10]], bais.toByteArray());
			return;
		}
		catch (Exception e)
		{
			return;
		}
	}
	
	private static void initInts()
	{
		intTable = new int[13];
		intTable[0] = (0x2d ^ 0x25) & ~(0x5d ^ 0x55);
		intTable[1] = 0x9A ^ 0x8C;
		intTable[2] = 0x65 ^ 0x78;
		intTable[3] = " ".length();
		intTable[4] = "  ".length();
		intTable[5] = "   ".length() ^ (0x22 ^ 0x35);
		intTable[6] = "   ".length();
		intTable[7] = 7 ^ 2;
		intTable[8] = 0xC0 ^ 0xC4;
		intTable[9] = 0x26 ^ 0x20;
		intTable[10] = 0xAA ^ 0x8F ^ (0xB9 ^ 0x9B);
		intTable[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
		intTable[12] = 0x30 ^ 0x39;
	}
	
	@Override
	public void commandAction(Command command, Displayable displayable)
	{
		if (refEquals(command, saveCommand))
		{
			try
			{
				// Both numbers are parsed before any field is assigned. A non-numeric entry
				// therefore leaves name, map and zone unchanged and skips the save.
				int newMap = Integer.parseInt(mapField.getString());
				int newZone = Integer.parseInt(zoneField.getString());
				characterName = nameField.getString();
				map = newMap;
				zone = newZone;
				saveSettings();
			}
			catch (NumberFormatException e)
			{
			}
		}
		// Runs for both commands, so exit leaves the form without saving.
		Display.getDisplay(Class_Main.midlet).setCurrent(Class_MainScreen.screen);
	}
	
	public void showForm()
	{
		form = new Form(stringTable[intTable[3]]);
		// The name field allows up to 20 characters with constraint 0 (MIDP's ANY). The map and
		// zone fields allow 5 characters with constraint 2 (NUMERIC).
		nameField = new TextField(stringTable[intTable[4]], characterName, intTable[5], intTable[0]);
		mapField = new TextField(stringTable[intTable[6]], String.valueOf(map), intTable[7], intTable[4]);
		zoneField = new TextField(stringTable[intTable[8]], String.valueOf(zone), intTable[7], intTable[4]);
		// Both commands are type 4 (SCREEN); save has priority 0 and exit has priority 1.
		saveCommand = new Command(stringTable[intTable[7]], intTable[8], intTable[0]);
		exitCommand = new Command(stringTable[intTable[9]], intTable[8], intTable[3]);
		form.append(nameField);
		"".length();
		form.append(mapField);
		"".length();
		form.append(zoneField);
		"".length();
		form.addCommand(saveCommand);
		form.addCommand(exitCommand);
		form.setCommandListener(this);
		Display.getDisplay(Class_Main.midlet).setCurrent(form);
	}
	
	private static boolean isNull(Object o)
	{
		return o == null;
	}
	
	private static void loadSettings()
	{
		try
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(Class_Storage.load(stringTable[intTable[11]]));
			DataInputStream dais = new DataInputStream(bais);
			// Fields are assigned as they are read, so a failure after the name keeps the new name
			// with the earlier map and zone.
			characterName = dais.readUTF();
			map = dais.readInt();
			zone = dais.readInt();
			dais.close();
			bais.close();
			return;
		}
		catch (Exception e)
		{
			return;
		}
	}
	
	private static boolean isLess(int i, int j)
	{
		return i < j;
	}
	
	public static void clears()
	{
		// After this, cinitclone must run again before showForm, which indexes stringTable and
		// intTable.
		zone = 0;
		intTable = null;
		instance = null;
		stringTable = null;
		map = 0;
		characterName = null;
	}
}
