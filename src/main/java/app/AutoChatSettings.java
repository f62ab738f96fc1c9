/*
 * Edits, stores and restores three auto chat settings, a channel name, an interval in minutes and
 * an on/off flag, all kept in static fields. Class loading fills two lookup tables and sets
 * defaults, then replaces them with a stored record if one loads. buildForm shows a form seeded
 * from the statics, and commandAction copies the form back into them and persists them on save
 * before returning to the home screen. A record holds a UTF string, an int and a boolean, written
 * and read in that order under the key "GlobalChat".
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class AutoChatSettings
        implements CommandListener
{
	/**
	 * The tables must be filled before any other member reads them, so cinitclone runs at class
	 * load.
	 */
	static
	{
		Static.regClass(0x13d);
		cinitclone();
	}
	private TextField channelField;
	private TextField intervalField;
	private ChoiceGroup enableChoice;
	private Command saveCommand;
	private Command cancelCommand;
	private Form form;
	/**
	 * These statics outlive each form; commandAction changes them only when the interval parses.
	 */
	public static int intervalMinutes;
	public static boolean autoChatEnabled;
	private static String[] stringArray;
	public static String channelName;
	private static AutoChatSettings instance;
	/**
	 * Holds small constants used as indices, sizes and MIDP flags; stringArray is sized and
	 * indexed through it.
	 */
	private static int[] intArray;
	
	public void buildForm()
	{
	    this.form = new Form(stringArray[3]);
	    // Max size intArray[6] is 1000 and constraint 0 is TextField.ANY.
	    this.channelField = new TextField(stringArray[4], channelName, intArray[6], intArray[0]);
	    // Max 5 characters with constraint 2, TextField.NUMERIC; an empty field still reaches
	    // commandAction and fails to parse there.
	    this.intervalField = new TextField(stringArray[5], String.valueOf(intervalMinutes), intArray[7], intArray[3]);
	    // Type 1 is Choice.EXCLUSIVE, so exactly one of the two entries is selected.
	    this.enableChoice = new ChoiceGroup(stringArray[6], intArray[2], new String[] { stringArray[7], stringArray[8] }, null);
	    // Both commands use type 4, Command.OK; priorities 0 and 1 rank save ahead of cancel.
	    this.saveCommand = new Command(stringArray[9], intArray[5], intArray[0]);
	    this.cancelCommand = new Command(stringArray[10], intArray[5], intArray[2]);
	    this.form.append(this.channelField);
	    "".length();
	    this.form.append(this.intervalField);
	    "".length();
	    this.form.append(this.enableChoice);
	    "".length();
	    this.form.addCommand(this.saveCommand);
	    this.form.addCommand(this.cancelCommand);
	    // the first choice turns auto chat on, the second turns it off
	    this.enableChoice.setSelectedIndex(autoChatEnabled ? intArray[0] : intArray[2], intArray[2] != 0);
	    this.form.setCommandListener(this);
	    Display.getDisplay(MainMidlet.instance).setCurrent(this.form);
	}
	
	@Override
	public void commandAction(Command c, Displayable d)
	{
	    if (c == this.saveCommand) {
	      try
	      {
	        // Parsing comes first, so a bad interval throws before any static changes; the catch
	        // then returns and the form stays on screen.
	        int minutes = Integer.parseInt(this.intervalField.getString());
	        channelName = this.channelField.getString();
	        intervalMinutes = minutes;
	        autoChatEnabled = this.enableChoice.isSelected(intArray[0]);
	        saveSettings();
	      }
	      catch (Exception e)
	      {
	        e.printStackTrace();
	        return;
	      }
	      "   ".length();
	    }
	    // Reached by cancel, by any other command, or after a save that parsed.
	    Display.getDisplay(MainMidlet.instance).setCurrent(HomeScreen.instance);
	}
	
	public static AutoChatSettings getInstance()
	{
	    if (instance == null) instance = new AutoChatSettings();
	    return instance;
	}
	
	private static void loadSettings()
	{
	    try
	    {
	      // Index intArray[2] is 1, whose text matches index 2 used by saveSettings, so both
	      // methods address one record.
	      ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load(stringArray[intArray[2]]));
	      DataInputStream dis = new DataInputStream(bais);
	      // If reading stops partway, fields already read keep their new values and the rest keep
	      // their defaults.
	      channelName = dis.readUTF();
	      intervalMinutes = dis.readInt();
	      autoChatEnabled = dis.readBoolean();
	      bais.close();
	      dis.close();
	    }
	    catch (Exception e)
	    {
	      // Any failure, such as no stored record, is only logged.
	      e.printStackTrace();
	    }
	    "   ".length();
	}
	
	private static void saveSettings()
	{
	    try
	    {
	      ByteArrayOutputStream baos = new ByteArrayOutputStream();
	      DataOutputStream dos = new DataOutputStream(baos);
	      dos.writeUTF(channelName);
	      dos.writeInt(intervalMinutes);
	      dos.writeBoolean(autoChatEnabled);
	      // On failure here the statics keep their new values although nothing was stored.
	      RecordStorage.save(stringArray[intArray[3]], baos.toByteArray());
	      baos.close();
	      dos.close();
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	    "   ".length();
	}
	
	public static void cinitclone()
	{
	    initIntArray();
	    initStringArray();
	    // Index 0 holds the empty string, giving defaults of an empty name, 30 minutes and auto
	    // chat off; loadSettings runs last to replace them.
	    channelName = stringArray[intArray[0]];
	    intervalMinutes = intArray[1];
	    autoChatEnabled = intArray[0] != 0;
	    loadSettings();
	}
	
	private static void initIntArray()
	{
	    // Entries 0 to 12 serve as indices and flags; entry 13, 11, is the string table length.
	    intArray = new int[14];
	    intArray[0] = 0;
	    intArray[1] = 30;
	  intArray[2] = 1;
	   intArray[3] = 2;
	   intArray[4] = 3;
	   intArray[5] = 4;
	   intArray[6] = 1000;
	   intArray[7] = 5;
	   intArray[8] = 6;
	   intArray[9] = 7;
	   intArray[10] = 8;
	   intArray[11] = 9;
	   intArray[12] = 10;
	   intArray[13] = 11;
	}
	
	private static void initStringArray()
	{
	    // Slots 0 to 10 are all assigned, each through intArray, so slot 5 comes from intArray[7].
	    stringArray = new String[intArray[13]];
	   stringArray[intArray[0]] = "";
	   stringArray[intArray[2]] = "GlobalChat";
	   stringArray[intArray[3]] = "GlobalChat";
	   stringArray[intArray[4]] = "C\u00e0i \u0111\u1eb7t auto chat k\u00eanh th\u1ebf gi\u1edbi";
	   stringArray[intArray[5]] = "N\u1ed9i dung chat k\u00eanh th\u1ebf gi\u1edbi";
	   stringArray[intArray[7]] = "Kho\u1ea3ng c\u00e1ch chat (ph\u00fat)";
	   stringArray[intArray[8]] = "B\u1eadt / T\u1eaft auto chat";
	   stringArray[intArray[9]] = "B\u1eadt";
	   stringArray[intArray[10]] = "T\u1eaft";
	   stringArray[intArray[11]] = "L\u01b0u";
	   stringArray[intArray[12]] = "Hu\u1ef7";
	}
	
	public static void clears()
	{
	    // After this reset, cinitclone must run again before buildForm, loadSettings or
	    // saveSettings can use the tables.
	    channelName = null;
	    instance = null;
	    stringArray = null;
	    intervalMinutes = 0;
	    intArray = null;
	    autoChatEnabled = false;
	}
}
