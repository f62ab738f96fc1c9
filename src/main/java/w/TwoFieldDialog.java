/*
 * Shows two labeled InputFields below a wrapped message, with one field selected at a time.
 * setLabels has to run before show and paint, since it sets the margin, label column and field
 * geometry and selects the first field. update picks the selected field from key state or a tap,
 * focuses it, updates only that field and moves its button into the right soft-key slot;
 * keyPressed routes keys the same way. paint grows the message panel by the line count found in
 * show.
 */
package w;

public final class TwoFieldDialog extends Dialog
  implements EventHandler
{
  private int margin;
  private int selectedField;
  private int lineCount;
  private String[] lines;
  public InputField firstField;
  public InputField secondField;
  private int labelWidth;
  private static int[] values;
  private static String[] texts;

  public final void show(String message, SoftButton leftButton, SoftButton centerButton, int firstConstraints, int secondConstraints)
  {
    this.firstField.setText(texts[values[8]]);
    this.firstField.setConstraints(firstConstraints);
    this.secondField.setText(texts[values[5]]);
    this.secondField.setConstraints(secondConstraints);
    // The message is also split to count its lines; lineCount sets the panel height in paint.
    this.lines = GameFont.main.wrap(message, MainCanvas.screenWidth - this.margin * values[10]);
    this.lineCount = GameFont.main.split(message, MainCanvas.screenWidth - this.margin * values[10]).size();
    this.leftButton = leftButton;
    this.centerButton = centerButton;
    MainCanvas.activeDialog = this;
  }

  @Override
  public final void update()
  {
    // Index 2 of keys selects the first field and index 8 the second; if both are set, the second
    // wins because it is checked last.
    if (MainCanvas.keys[values[5]]) {
      this.selectedField = values[0];
    }
    if (MainCanvas.keys[values[16]]) {
      this.selectedField = values[8];
    }
    if (this.selectedField == 0)
    {
      // The selected field gets focus and supplies rightButton, so the selected field's button is
      // the one placed below.
      this.firstField.focused = (values[8] != 0);
      this.secondField.focused = (values[0] != 0);
      this.rightButton = this.firstField.button;
      this.firstField.update();
    }
    else
    {
      this.firstField.focused = (values[0] != 0);
      this.secondField.focused = (values[8] != 0);
      this.rightButton = this.secondField.button;
      this.secondField.update();
    }
    // A tap on a field selects it
    if (MainCanvas.touchEnabled && MainCanvas.pointerReleased && MainCanvas.inputEnabled)
    {
      // A tap changes selectedField after focus was applied above, so the tapped field gains focus
      // on the next update.
      if (MainCanvas.pointerIn(this.firstField.x, this.firstField.y, this.firstField.width, this.firstField.height)) {
        this.selectedField = values[0];
      }
      if (MainCanvas.pointerIn(this.secondField.x, this.secondField.y, this.secondField.width, this.secondField.height)) {
        this.selectedField = values[8];
      }
    }
    if (this.leftButton != null)
    {
      // Buttons go at screenHeight - 26 and at 160 left, 35 left and 88 right of center; a
      // 240-wide screen gives x -40, 85 and 208.
      this.leftButton.x = (MainCanvas.screenWidth / values[5] - values[17]);
      this.leftButton.y = (MainCanvas.screenHeight - values[18]);
    }
    if (this.centerButton != null)
    {
      this.centerButton.x = (MainCanvas.screenWidth / values[5] - values[19]);
      this.centerButton.y = (MainCanvas.screenHeight - values[18]);
    }
    if (this.rightButton != null)
    {
      this.rightButton.x = (MainCanvas.screenWidth / values[5] + values[20]);
      this.rightButton.y = (MainCanvas.screenHeight - values[18]);
    }
    super.update();
  }

  @Override
  public final void handleEvent(int id, Object data) {}

  @Override
  public final void keyPressed(int keyCode)
  {
    // Only the selected field receives the key.
    if (this.selectedField == 0) {
      this.firstField.keyPressed(keyCode);
    } else {
      this.secondField.keyPressed(keyCode);
    }
    super.keyPressed(keyCode);
  }

  public final void setLabels(String firstLabel, String secondLabel)
  {
    // labelWidth is the wider label, so both fields start at the same x.
    this.labelWidth = (GameFont.main.stringWidth(firstLabel) > GameFont.main.stringWidth(secondLabel) ? GameFont.main.stringWidth(firstLabel) : GameFont.main.stringWidth(secondLabel));
    this.margin = values[2];
    this.selectedField = values[0];
    if (MainCanvas.screenWidth <= values[3]) {
      this.margin = values[4];
    }
    // Each field spans from margin + labelWidth + 10 to screenWidth - margin - 10; with width 240
    // and labelWidth 60, x is 110 and width 80.
    this.firstField.x = (this.margin + this.labelWidth + values[4]);
    // The first field sits baseline + 7 pixels above the second: 2 * baseline + 50 against
    // baseline + 43.
    this.firstField.y = (MainCanvas.screenHeight - values[5] * Metrics.baseline - values[6]);
    this.firstField.width = (MainCanvas.screenWidth - values[5] * this.margin - this.labelWidth - values[7]);
    this.firstField.height = (Metrics.baseline + values[5]);
    this.firstField.focused = (values[8] != 0);
    this.firstField.label = firstLabel;
    this.secondField.x = (this.margin + this.labelWidth + values[4]);
    this.secondField.y = (MainCanvas.screenHeight - Metrics.baseline - values[9]);
    this.secondField.width = (MainCanvas.screenWidth - values[5] * this.margin - this.labelWidth - values[7]);
    this.secondField.height = (Metrics.baseline + values[5]);
    this.secondField.label = secondLabel;
    this.rightButton = this.firstField.button;
  }

  private static void initStrings()
  {
    texts = new String[values[14]];
    texts[values[0]] = "";
    texts[values[8]] = "";
    texts[values[5]] = "";
    texts[values[10]] = ": ";
    texts[values[15]] = ": ";
  }

  public TwoFieldDialog()
  {
    String str = texts[values[0]];
    new SoftButton(str, values[1], null);
    this.firstField = new InputField();
    this.secondField = new InputField();
  }

  private static void initValues()
  {
    values = new int[21];
    values[0] = 0;
    values[1] = 1000;
    values[2] = 40;
    values[3] = 176;
    values[4] = 10;
    values[5] = 2;
    values[6] = 50;
    values[7] = 20;
    values[8] = 1;
    values[9] = 43;
    values[10] = 3;
    values[11] = 85;
    values[12] = 13;
    values[13] = 80;
    values[14] = 5;
    values[15] = 4;
    values[16] = 8;
    values[17] = 160;
    values[18] = 26;
    values[19] = 35;
    values[20] = 88;
  }

  @Override
  public final void paint(GameGraphics graphics)
  {
    // The panel grows upward by 13 pixels per wrapped line; two lines put its top at screenHeight
    // - 111 - offsetY with height 106.
    MainCanvas.textPanel.draw(graphics, this.margin, MainCanvas.screenHeight - values[11] - Metrics.offsetY - this.lineCount * values[12], MainCanvas.screenWidth - (this.margin << values[8]), values[13] + this.lineCount * values[12], this.lines, null);
    // field.x - labelWidth - 5 works out to margin + 5, so both labels start at the same x
    // whatever their lengths.
    GameFont.main.drawString(graphics, this.firstField.label + texts[values[10]], this.firstField.x - this.labelWidth - values[14], this.firstField.y + values[14], values[0]);
    this.firstField.paint(graphics);
    // The whole screen becomes the clip again, so any clip that firstField.paint leaves set cannot
    // cut off the second label.
    graphics.setClip(values[0], values[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
    GameFont.main.drawString(graphics, this.secondField.label + texts[values[15]], this.secondField.x - this.labelWidth - values[14], this.secondField.y + values[14], values[0]);
    this.secondField.paint(graphics);
    super.paint(graphics);
  }

  public static void cinitclone()
  {
    initValues();
    initStrings();
  }

  public static void clears()
  {
    texts = null;
    values = null;
  }

  static
  {
    Static.regClass(301);
    cinitclone();
  }
}
