/*
 * Shows a prompt above two labelled input fields stacked in one column, with up to three buttons
 * placed around the screen centre. setLabels sizes the label column and places both fields, layout
 * fills in the prompt, input modes and buttons and makes the dialog active, and then update,
 * handleKey and draw run on the active dialog. The focus field decides which input field gets key
 * input, its update call and the third button slot. Keys and taps can both move focus, and taps
 * are checked last.
 */
package app;

public final class DoubleInputDialog extends BaseDialog
  implements EventReceiver
{
  /**
   * Prompt text wrapped by layout. lineCount comes from splitLines at the same width, and draw
   * uses it to size the text box.
   */
  private String[] wrappedLines;
  private int lineCount;
  /**
   * Width of the wider of the two labels. Both fields start to the right of it, so their left
   * edges line up.
   */
  private int textWidth;
  /**
   * Horizontal margin chosen by setLabels from the screen width. layout and draw derive text
   * widths from it.
   */
  private int offset;
  private static int[] constants;
  private static String[] labels;
  public InputField leftPanel;
  public InputField rightPanel;
  /**
   * Which field has focus: zero selects the left field and any other value the right one. update
   * and handleKey both branch on it.
   */
  private int focus;

  static
  {
    Static.regClass(301);
    cinitclone();
  }

  public static void cinitclone()
  {
    // constants must be built first, because initLabels sizes labels and indexes it through
    // constants.
    initConstants();
    initLabels();
  }

  public final void setLabels(String paramString1, String paramString2)
  {
    int i;
    // i ends as the larger label width. For widths 40 and 55 the else branch gives 55, and equal
    // widths also take the else branch.
    if (isGreater(Fonts.main.stringWidth(paramString1), Fonts.main.stringWidth(paramString2)))
      i = Fonts.main.stringWidth(paramString1);
    else {
      i = Fonts.main.stringWidth(paramString2);
    }
    this.textWidth = i;
    this.offset = constants[2];
    // Resets focus to the same value that a tap on the left field sets.
    this.focus = constants[0];

    // On screens no wider than constants[3], the margin shrinks to constants[4].
    if (isAtMost(AppCanvas.screenWidth, constants[3])) {
      this.offset = constants[4];
    }
    // Both fields share this x and width, forming one column after the labels. The right edge
    // works out to screenWidth - offset + constants[4] - constants[7].
    this.leftPanel.x = (this.textWidth + this.offset + constants[4]);
    // The left field sits two lineHeights up from the bottom and the right field one, each with
    // its own fixed gap, so the left field is stacked above the right.
    this.leftPanel.y = (AppCanvas.screenHeight - constants[5] * Layout.lineHeight - constants[6]);
    this.leftPanel.width = (AppCanvas.screenWidth - constants[5] * this.offset - this.textWidth - constants[7]);

    this.leftPanel.height = (Layout.lineHeight + constants[5]);
    this.leftPanel.focused = (constants[8] != 0);
    this.leftPanel.label = paramString1;

    this.rightPanel.x = (this.textWidth + this.offset + constants[4]);
    this.rightPanel.y = (AppCanvas.screenHeight - Layout.lineHeight - constants[9]);
    this.rightPanel.width = (AppCanvas.screenWidth - constants[5] * this.offset - this.textWidth - constants[7]);

    this.rightPanel.height = (Layout.lineHeight + constants[5]);
    this.rightPanel.label = paramString2;

    // thirdItem starts as the left field's button to match the reset focus. update swaps it
    // whenever focus moves.
    this.thirdItem = this.leftPanel.button;
  }

  /**
   * Call this after setLabels, because the wrap width depends on the offset that setLabels sets.
   */
  public final void layout(String paramString, Button paramButton1, Button paramButton2, int paramInt1, int paramInt2)
  {
    // Seeds both fields from entries in labels, then applies each field's input mode.
    this.leftPanel.setText(labels[constants[8]]);
    this.leftPanel.setInputMode(paramInt1);
    this.rightPanel.setText(labels[constants[5]]);
    this.rightPanel.setInputMode(paramInt2);
    // wrap and splitLines get the same width, screenWidth minus three margins.
    this.wrappedLines = Fonts.main.wrap(paramString, AppCanvas.screenWidth - this.offset * constants[10]);
    this.lineCount = Fonts.main.splitLines(paramString, AppCanvas.screenWidth - this.offset * constants[10]).size();
    // Only the references are stored here; update positions these buttons every frame.
    this.secondItem = paramButton1;
    this.firstItem = paramButton2;
    AppCanvas.activeDialog = this;
  }

  public DoubleInputDialog() {
    new Button(labels[constants[0]], constants[1], null);
    this.leftPanel = new InputField();
    this.rightPanel = new InputField();
  }

  @Override
  public final void update()
  {
    // Two key-state entries move focus directly. They are checked in order, so if both are down
    // the right field wins.
    if (isNonZero(AppCanvas.keyStates[constants[5]] ? 1 : 0))
      this.focus = constants[0];

    if (isNonZero(AppCanvas.keyStates[constants[16]] ? 1 : 0)) {
      this.focus = constants[8];
    }
    // Only the focused field gets focused=true, its update call and its button in thirdItem.
    if (isZero(this.focus)) {
      this.leftPanel.focused = (constants[8] != 0);
      this.rightPanel.focused = (constants[0] != 0);
      this.thirdItem = this.leftPanel.button;
      this.leftPanel.update();
    }
    else {
      this.leftPanel.focused = (constants[0] != 0);
      this.rightPanel.focused = (constants[8] != 0);
      this.thirdItem = this.rightPanel.button;
      this.rightPanel.update();
    }

    // Tap focus needs touch support, a press and enabled input. It runs after the key checks, so a
    // tap overrides a key in the same frame, and a tap inside both rectangles ends on the right
    // field.
    if ((isNonZero(AppCanvas.touchEnabled ? 1 : 0)) && (isNonZero(AppCanvas.pointerPressed ? 1 : 0)) && (isNonZero(AppCanvas.inputEnabled ? 1 : 0)))
    {
      if (isNonZero(AppCanvas.isPointerIn(this.leftPanel.x, this.leftPanel.y, this.leftPanel.width, this.leftPanel.height) ? 1 : 0))
      {
        this.focus = constants[0];
      }
      if (isNonZero(AppCanvas.isPointerIn(this.rightPanel.x, this.rightPanel.y, this.rightPanel.width, this.rightPanel.height) ? 1 : 0))
      {
        this.focus = constants[8];
      }
    }
    // Buttons are re-placed every frame relative to screenWidth / 2 and all share one height.
    // secondItem and firstItem are shifted back from the centre and thirdItem forward.
    if (isNotNull(this.secondItem)) {
      this.secondItem.x = (AppCanvas.screenWidth / constants[5] - constants[17]);
      this.secondItem.y = (AppCanvas.screenHeight - constants[18]);
    }
    if (isNotNull(this.firstItem)) {
      this.firstItem.x = (AppCanvas.screenWidth / constants[5] - constants[19]);
      this.firstItem.y = (AppCanvas.screenHeight - constants[18]);
    }
    if (isNotNull(this.thirdItem)) {
      this.thirdItem.x = (AppCanvas.screenWidth / constants[5] + constants[20]);
      this.thirdItem.y = (AppCanvas.screenHeight - constants[18]);
    }
    // The base update runs after the positions are set, so it sees this frame's layout.
    super.update();
  }

  @Override
  public final void handleEvent(int paramInt, Object paramObject)
  {
  }

  @Override
  public final void handleKey(int paramInt)
  {
    // Keys go to the focused field first, then to the base dialog.
    if (isZero(this.focus)) {
      this.leftPanel.handleKey(paramInt);
    }
    else this.rightPanel.handleKey(paramInt);

    super.handleKey(paramInt);
  }

  @Override
  public final void draw(GraphicsContext paramGraphicsContext)
  {
    // The text box grows upward with lineCount: y falls and height rises by constants[12] per
    // line. Its bottom edge therefore stays at screenHeight - constants[11] - rowHeight +
    // constants[13]. The width is screenWidth minus two margins.
    AppCanvas.textPanel.drawText(paramGraphicsContext, this.offset, AppCanvas.screenHeight - constants[11] - Layout.rowHeight - this.lineCount * constants[12], AppCanvas.screenWidth - (this.offset << constants[8]), constants[13] + this.lineCount * constants[12], this.wrappedLines, null);

    // Each label gets the ": " suffix from labels. It is drawn textWidth + constants[14] left of
    // its field and constants[14] below the field's top.
    Fonts.main.drawString(paramGraphicsContext, String.valueOf(new StringBuilder(String.valueOf(this.leftPanel.label)).append(labels[constants[10]])), this.leftPanel.x - this.textWidth - constants[14], this.leftPanel.y + constants[14], constants[0]);

    this.leftPanel.draw(paramGraphicsContext);
    // Restores a full-screen clip so the right label and field are drawn regardless of the clip
    // left by leftPanel.draw.
    paramGraphicsContext.setClip(constants[0], constants[0], AppCanvas.screenWidth, AppCanvas.screenHeight);
    Fonts.main.drawString(paramGraphicsContext, String.valueOf(new StringBuilder(String.valueOf(this.rightPanel.label)).append(labels[constants[15]])), this.rightPanel.x - this.textWidth - constants[14], this.rightPanel.y + constants[14], constants[0]);

    this.rightPanel.draw(paramGraphicsContext);
    super.draw(paramGraphicsContext);
  }

  /**
   * Drops both tables. Any later call that indexes constants or labels throws NullPointerException
   * until cinitclone runs again.
   */
  public static void clears()
  {
    labels = null;
    constants = null;
  }

  // Table of layout offsets and array indices
  private static void initConstants()
  {
    constants = new int[21];
    constants[0] = ((25 + 82 - -8 + 16 ^ 27 + 115 - 76 + 97) & (49 + 173 - 176 + 135 ^ 71 + 38 - 86 + 126 ^ -" ".length()));
    constants[1] = (~5 & 0x3ED);
    constants[2] = (0x1C ^ 0x34);
    constants[3] = (120 + 126 - 202 + 132);
    constants[4] = (82 + 137 - 192 + 158 ^ 29 + 40 - -83 + 27);
    constants[5] = "  ".length();
    constants[6] = (0x34 ^ 6);
    constants[7] = (0xBD ^ 0xB2 ^ (0x2B ^ 0x30));
    constants[8] = " ".length();
    constants[9] = (0x47 ^ 0x6C);
    constants[10] = "   ".length();
    constants[11] = (0x2C ^ 0x79);
    constants[12] = (0x47 ^ 0x4A);
    constants[13] = (192 + 17 - 131 + 144 ^ 2 + 61 - -68 + 11);
    constants[14] = (0x48 ^ 0x4D);
    constants[15] = (0x5B ^ 0x31 ^ (0x32 ^ 0x5C));
    constants[16] = (0xA9 ^ 0x8B ^ (0x81 ^ 0xAB));
    constants[17] = ((0x1E ^ 0x33) + (71 + 85 - 123 + 120) - (13 + 8 - -109 + 13) + (0x7D ^ 0x14));
    constants[18] = (0x64 ^ 0x7E);
    constants[19] = (0x20 ^ 0x1F ^ (8 ^ 0x14));
    constants[20] = (0x1C ^ 0x44);
  }

  private static void initLabels()
  {
    // Sized by constants[14], with every slot indexed through constants, so initConstants must
    // have run first.
    labels = new String[constants[14]];
    labels[constants[0]] = "";
    labels[constants[8]] = "";
    labels[constants[5]] = "";
    labels[constants[10]] = ": ";
    labels[constants[15]] = ": ";
  }

  private static boolean isNotNull(Object paramObject)
  {
    return paramObject != null;
  }

  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }

  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }

  private static boolean isAtMost(int paramInt1, int paramInt2)
  {
    return paramInt1 <= paramInt2;
  }

  private static boolean isGreater(int paramInt1, int paramInt2)
  {
    return paramInt1 > paramInt2;
  }

  private static boolean isLess(int paramInt1, int paramInt2)
  {
    return paramInt1 < paramInt2;
  }
}
