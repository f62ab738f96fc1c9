/*
 * Shows a one-line text entry dialog: a wrapped message in a text panel above one InputField, with
 * soft buttons along the bottom. The constructor lays out the field once from the screen size. The
 * show methods fill the field and message and make this MainCanvas.activeDialog. keyPressed,
 * update and paint each pass the call to the field before the Dialog base class. The static tables
 * are filled when the class loads; after clears, cinitclone must run again before any instance is
 * built.
 */
package w;

public final class InputDialog extends Dialog
{
  /**
   * Read from the static table, which the static block fills before any instance exists, so this
   * is 40 until the constructor narrows it on small screens.
   */
  private int margin = InputDialog.values[0];
  private String[] lines;
  public InputField field;
  private static int[] values;
  private static String[] texts;

  public final void show(String message, SoftButton centerButton, int constraints)
  {
    try
    {
      this.field.setText(texts[values[5]]);
      this.field.setConstraints(constraints);
      // margin shifted left by one is twice the margin, so a 240-pixel screen with margin 40 wraps
      // at 160.
      this.lines = GameFont.main.wrap(message, MainCanvas.screenWidth - (this.margin << values[5]));
      this.centerButton = centerButton;
      if (this.centerButton != null)
      {
        // Puts the button 35 pixels left of screen center at screenHeight - 26; on a 240-wide
        // screen x is 85.
        this.centerButton.x = (MainCanvas.screenWidth / values[4] - values[10]);
        this.centerButton.y = (MainCanvas.screenHeight - values[9]);
      }
      MainCanvas.activeDialog = this;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public final void showWithBack(String message, SoftButton centerButton, int constraints)
  {
    try
    {
      this.field.setText(texts[values[6]]);
      this.field.setConstraints(constraints);
      this.lines = GameFont.main.wrap(message, MainCanvas.screenWidth - (this.margin << values[5]));
      // The back button goes 160 left of center, and rightButton, which the constructor set to the
      // field's button, goes 88 right of center.
      this.leftButton = new SoftButton(Texts.back, MainCanvas.buttonIcon(), values[7], null);
      this.centerButton = centerButton;
      if (this.leftButton != null)
      {
        this.leftButton.x = (MainCanvas.screenWidth / values[4] - values[8]);
        this.leftButton.y = (MainCanvas.screenHeight - values[9]);
      }
      if (this.centerButton != null)
      {
        this.centerButton.x = (MainCanvas.screenWidth / values[4] - values[10]);
        this.centerButton.y = (MainCanvas.screenHeight - values[9]);
      }
      if (this.rightButton != null)
      {
        this.rightButton.x = (MainCanvas.screenWidth / values[4] + values[11]);
        this.rightButton.y = (MainCanvas.screenHeight - values[9]);
      }
      MainCanvas.activeDialog = this;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  public void showWithText(String message, String text, SoftButton centerButton, int constraints)
  {
    // showWithBack overwrites the field text, so the given text has to be set after it.
    showWithBack(message, centerButton, constraints);
    this.field.setText(text);
  }

  @Override
  public final void keyPressed(int keyCode)
  {
    this.field.keyPressed(keyCode);
    super.keyPressed(keyCode);
  }

  @Override
  public final void update()
  {
    this.field.update();
    super.update();
  }

  private static void initValues()
  {
    values = new int[15];
    values[0] = 40;
    values[1] = 176;
    values[2] = 10;
    values[3] = 43;
    values[4] = 2;
    values[5] = 1;
    values[6] = 0;
    values[7] = 8882;
    values[8] = 160;
    values[9] = 26;
    values[10] = 35;
    values[11] = 88;
    values[12] = 77;
    values[13] = 69;
    values[14] = 8;
  }

  @Override
  public final void paint(GameGraphics graphics)
  {
    MainCanvas.textPanel.draw(graphics, this.margin, MainCanvas.screenHeight - values[12] - Metrics.offsetY, MainCanvas.screenWidth - (this.margin << values[5]), values[13], this.lines, null);
    this.field.paint(graphics);
    super.paint(graphics);
  }

  public InputDialog()
  {
    if (MainCanvas.screenWidth <= values[1]) {
      this.margin = values[2];
    }
    // With a 240-wide screen the margin stays 40, giving x 50 and width 140; at 176 or less it
    // drops to 10, giving x 20 and width 136 on a 176-wide screen.
    this.field = new InputField();
    this.field.x = (this.margin + values[2]);
    this.field.y = (MainCanvas.screenHeight - Metrics.baseline - values[3]);
    this.field.width = (MainCanvas.screenWidth - values[4] * (this.margin + values[2]));
    this.field.height = (Metrics.baseline + values[4]);
    this.field.focused = (0 != values[5]);
    this.rightButton = this.field.button;
  }

  private static void initStrings()
  {
    texts = new String[values[4]];
    texts[values[6]] = "";
    texts[values[5]] = "";
  }

  public static void cinitclone()
  {
    initValues();
    initStrings();
  }

  public static void clears()
  {
    values = null;
    texts = null;
  }

  static
  {
    Static.regClass(275);
    cinitclone();
  }
}
