/*
 * Shows a wrapped prompt above one input field, with buttons around the screen centre. The
 * constructor places the field from the screen size. load, loadPanel or loadWithLabel then fills
 * in the prompt, input mode and buttons, and registers the dialog as the active one. update,
 * handleKey and draw pass the field's work on before handing over to the base dialog.
 */
package app;

public final class InputDialog extends BaseDialog
{
  public InputField panel;
  private String[] wrappedLines;
  /**
   * Horizontal margin. The initializer reads constants, which the static block fills when the
   * class initializes, before any instance exists.
   */
  private int row = constants[0];
  private static int[] constants;
  private static String[] labels;

  /**
   * Single-button variant: it sets only firstItem and leaves secondItem as it was.
   */
  public final void load(String paramString, Button paramButton, int paramInt)
  {
    try
    {
      this.panel.setText(labels[constants[5]]);
      this.panel.setInputMode(paramInt);
      // The prompt is wrapped to screenWidth minus two margins, the same width draw uses.
      this.wrappedLines = Fonts.main.wrap(paramString, AppCanvas.screenWidth - (this.row << constants[5]));

      this.firstItem = paramButton;
      if (isNotNull(this.firstItem)) {
        this.firstItem.x = (AppCanvas.screenWidth / constants[4] - constants[10]);
        this.firstItem.y = (AppCanvas.screenHeight - constants[9]);
      }
      AppCanvas.activeDialog = this;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public final void loadPanel(String paramString, Button paramButton, int paramInt)
  {
    try
    {
      this.panel.setText(labels[constants[6]]);

      this.panel.setInputMode(paramInt);
      this.wrappedLines = Fonts.main.wrap(paramString, AppCanvas.screenWidth - (this.row << constants[5]));

      // A new option button is built on every call.
      this.secondItem = new Button(Texts.optionLabel, AppCanvas.buttonStyle(), constants[7], null);

      this.firstItem = paramButton;
      if (isNotNull(this.secondItem)) {
        this.secondItem.x = (AppCanvas.screenWidth / constants[4] - constants[8]);
        this.secondItem.y = (AppCanvas.screenHeight - constants[9]);
      }
      if (isNotNull(this.firstItem)) {
        this.firstItem.x = (AppCanvas.screenWidth / constants[4] - constants[10]);
        this.firstItem.y = (AppCanvas.screenHeight - constants[9]);
      }
      // thirdItem is the field's button, set in the constructor, and is placed right of centre.
      if (isNotNull(this.thirdItem)) {
        this.thirdItem.x = (AppCanvas.screenWidth / constants[4] + constants[11]);
        this.thirdItem.y = (AppCanvas.screenHeight - constants[9]);
      }
      AppCanvas.activeDialog = this;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  public InputDialog() {
    // Screens no wider than constants[1] use constants[2] as the margin.
    if (isAtMost(AppCanvas.screenWidth, constants[1])) {
      this.row = constants[2];
    }
    this.panel = new InputField();
    this.panel.x = (this.row + constants[2]);
    this.panel.y = (AppCanvas.screenHeight - Layout.lineHeight - constants[3]);
    // constants[4] is 2, so the width removes row + constants[2] on each side and the field is
    // centred horizontally.
    this.panel.width = (AppCanvas.screenWidth - constants[4] * (this.row + constants[2]));

    this.panel.height = (Layout.lineHeight + constants[4]);
    // The single field always starts focused, and its button fills thirdItem.
    this.panel.focused = (constants[5] != 0);
    this.thirdItem = this.panel.button;
  }

  @Override
  public final void handleKey(int paramInt)
  {
    this.panel.handleKey(paramInt);
    super.handleKey(paramInt);
  }

  public void loadWithLabel(String paramString1, String paramString2, Button paramButton, int paramInt)
  {
    loadPanel(paramString1, paramButton, paramInt);
    // This must come after loadPanel, which overwrites the field text with an entry from labels.
    this.panel.setText(paramString2);
  }

  @Override
  public final void update()
  {
    // The field updates before the base dialog does.
    this.panel.update();
    super.update();
  }

  @Override
  public final void draw(GraphicsContext paramGraphicsContext)
  {
    // The text box has the fixed height constants[13], whatever the number of wrapped lines.
    AppCanvas.textPanel.drawText(paramGraphicsContext, this.row, AppCanvas.screenHeight - constants[12] - Layout.rowHeight, AppCanvas.screenWidth - (this.row << constants[5]), constants[13], this.wrappedLines, null);

    this.panel.draw(paramGraphicsContext);
    super.draw(paramGraphicsContext);
  }

  static
  {
    Static.regClass(275);cinitclone(); } 
public static void cinitclone() { initConstants(); initLabels();
  }

  /**
   * Any later indexing of constants or labels throws NullPointerException until cinitclone runs
   * again.
   */
  public static void clears()
  {
    constants = null;
    labels = null;
  }

  // Table of layout offsets and array indices
  private static void initConstants()
  {
    constants = new int[15];
    constants[0] = (" ".length() ^ (0x9C ^ 0xB5));
    constants[1] = (169 + 143 - 253 + 117);
    constants[2] = (110 + 3 - -22 + 24 ^ 118 + 41 - 11 + 1);

    constants[3] = (0x28 ^ 0x7 ^ (0x9E ^ 0x9A));
    constants[4] = "  ".length();
    constants[5] = " ".length();
    constants[6] = ((0x7E ^ 0x5C) & (0x74 ^ 0x56 ^ 0xFFFFFFFF));
    constants[7] = (-(~0x429D & 0x5FDF) & (~0x4004 & 0x7FF7));

    constants[8] = (124 + 92 - 212 + 156);
    constants[9] = (0x2A ^ 0x6B ^ (0x16 ^ 0x4D));
    constants[10] = (0x5C ^ 0x7F);
    constants[11] = (0x4B ^ 0x62 ^ (0x61 ^ 0x10));
    constants[12] = (15 + 216 - -7 + 2 ^ 126 + 80 - 42 + 25);

    constants[13] = (0x58 ^ 0x1D);
    constants[14] = (0xFE ^ 0xC3 ^ (0x9F ^ 0xAA));
  }

  private static void initLabels() {
    // Sized by constants[4] and indexed through constants, so initConstants must run first.
    labels = new String[constants[4]];
    labels[constants[6]] = "";
    labels[constants[5]] = "";
  }

  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  private static boolean isAtMost(int paramInt1, int paramInt2) {
    return paramInt1 <= paramInt2;
  }

  private static boolean isLess(int paramInt1, int paramInt2) {
    return paramInt1 < paramInt2;
  }
}
