/*
 * Handles the command from the native text box opened by an InputField. On OK it copies the typed
 * string into the field and asks the controller to refresh. On any command it returns the display
 * to the game canvas in full-screen mode.
 */
package r;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener
    implements CommandListener
{

    private TextBox input;

    private InputField panel;

    private static int ints[];

    TextBoxListener(InputField poutertabel, TextBox ptextBox)
    {
        panel = poutertabel;
        input = ptextBox;
    }

    private static boolean nonZero(int i)
    {
        return i != 0;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable)
    {
        // Only a command whose label equals Texts.okLabel commits the text; any other command
        // discards the edit.
        if(nonZero(command.getLabel().equals(Texts.okLabel) ? 1 : 0))
        {
            panel.setText(input.getString());
            Controller.getInstance().pollRefresh();
        }
        Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
        // ints[0] is the length of a one-space string, which is 1, so full-screen mode is always
        // switched back on.
        InputField.canvas.setFullScreenMode(ints[0] != 0);
    }

    private static void initInts()
    {
        ints = new int[1];
        ints[0] = " ".length();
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

    public static void clears()
    {
        ints = null;
    }
}
