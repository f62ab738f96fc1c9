/*
 * Handles the commands of a text box that edits an InputField. An OK-labelled command stores the
 * box text in the field and calls Client.sendPeriodically, and any other command discards the
 * text; either way the display returns to InputField.canvas in full-screen mode.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

/**
 * Copies the text box contents into its field when confirmed, then returns to the game canvas.
 */
public final class InputBoxListener implements CommandListener
{
    private InputField owner;
    private TextBox textBox;
    private static int[] ints;

    InputBoxListener(InputField owner, TextBox textBox)
    {
	this.owner = owner;
	this.textBox = textBox;
    }

    @Override
    public final void commandAction(Command c, Displayable d)
    {
	// Commands are matched by label text, so any command whose label equals Texts.okLabel
	// confirms.
	if (ne(c.getLabel().equals(Texts.okLabel)))
	{
	    owner.setText(textBox.getString());
	    Client.getInstance().sendPeriodically();
	}
	Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
	// ints[0] is 1, so full-screen mode is switched on.
	InputField.canvas.setFullScreenMode(ints[0] != 0);
    }
    
    public static void clears()
    {
	ints = null;
    }

    private static boolean ne(boolean arg)
    {
	return (arg == true);
    }

    static
    {
	Static.regClass(207);
	cinitclone();
    }

    public static void cinitclone()
    {
	initInts();
    }

    private static void initInts()
    {
	ints = new int[1];
	
	ints[0] = 1;
	
    }
}
