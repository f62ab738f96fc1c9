/*
 * Handles commands from a native TextBox edited for an InputField: a command labelled with the OK
 * text copies the typed string into the field and tells the Controller to proceed.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener
{
	// private fields
	private InputField owner;
	private TextBox input;
	
	static
	{
		Static.regClass(207);
		cinitclone();
	}
	
	// package constructor
	TextBoxListener(InputField owner, TextBox input)
	{
		this.owner = owner;
		this.input = input;
	}
	
	// public overrides
	@Override
	public final void commandAction(Command c, Displayable s)
	{
		if(c.getLabel().equals(Texts.okLabel))
		{
			owner.setText(input.getString());
			Controller.getInstance().proceed();
		}
		
		// Every command, OK or not, then returns the display to the game canvas in full-screen
		// mode.
		Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
		InputField.canvas.setFullScreenMode(true);
	}
	
	// public static methods
	public static void cinitclone()
	{
		
	}
	
	public static void clears()
	{
		
	}
}
