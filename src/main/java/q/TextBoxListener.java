/*
 * Handles commands from a text box used to edit an InputField. On the OK command it copies the
 * typed string into the field and asks the Controller to send if due. For any command it then
 * switches the display back to the main screen in full-screen mode. The one-entry table read by
 * commandAction is filled statically, so clears() must not come before a later command.
 */
package q;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener
{
    private InputField panel;
    private TextBox textBox;
    private static int[] constants;
    static 
    {
        Static.regClass(207);
        cinitclone();
    }

    public static void cinitclone()
    {
        initFlags();
    }

    private static boolean isNonZero(int val)
    {
        return val != 0;
    }

    private static void initFlags()
    {
        constants = new int[1];
        constants[0] = " ".length();
    }

    TextBoxListener(InputField panel, TextBox textBox)
    {
        this.panel = panel;
        this.textBox = textBox;
    }

    @Override
    public final void commandAction(Command cmd, Displayable d)
    {
        // Commands are told apart only by comparing their label with Texts.okLabel, so every other
        // command leaves the field unchanged.
        if (isNonZero((cmd.getLabel().equals(Texts.okLabel)) ? 1 : 0))
        {
            panel.setLabel(textBox.getString());
            Controller.getInstance().sendIfDue();
        }
        // Runs for every command, so cancelling also returns to the main screen.
        Display.getDisplay(InputField.midlet).setCurrent(InputField.screen);
        // constants[0] is " ".length(), so full-screen mode is switched on.
        InputField.screen.setFullScreenMode(constants[0] != 0);
    }

    public static void clears()
    {
        constants = null;
    }
}
