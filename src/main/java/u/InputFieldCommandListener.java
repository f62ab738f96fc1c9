/*
 * Handles the commands of the native TextBox used to edit an InputField. The confirming command
 * copies the typed string into the field and ticks the app. Every command then returns the display
 * to the game canvas in full-screen mode.
 */
package u;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class InputFieldCommandListener implements CommandListener {
   private InputField panel;
   private TextBox textBox;
   private static int[] flags;

   InputFieldCommandListener(InputField panel, TextBox textBox) {
      this.panel = panel;
      this.textBox = textBox;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public final void commandAction(Command command, Displayable displayable) {
      // only the confirming command copies the typed text back
      if(isNonZero(command.getLabel().equals(Texts.confirmCommandLabel) ? 1 : 0)) {
         this.panel.setText(this.textBox.getString());
         App.getInstance().tick();
      }

      // This runs for every command, so any other command also leaves the TextBox without changing
      // the field.
      Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
      InputField.canvas.setFullScreenMode(flags[0] != 0);
   }

   private static void initFlags() {
      flags = new int[1];
      flags[0] = " ".length();
   }

   public static void cinitclone() {
      initFlags();
   }

   public static void clears() {
      flags = null;
   }

   static {
      Static.regClass(207);
      cinitclone();
   }
}
