/*
 * Singleton dialog that wraps a message into lines, draws them in a frame near the bottom of the
 * screen and places up to three buttons there. setMessage fixes the text, the button positions and
 * the frame height. draw centres the wrapped lines in that frame, with an optional icon above
 * them. update counts a timer down to a timeout callback before deferring to Dialog. The
 * constructor narrows the side margin on small screens and stores itself as the shared instance.
 */
package unnamed;

public final class MessageDialog extends Dialog {
  private static MessageDialog instance;
  /**
   * Creates the dialog on the first call; the constructor also stores itself, so a dialog built
   * directly becomes the instance too.
   */
  public static MessageDialog getInstance() {
    if (instance == null) {
      instance = new MessageDialog();
    }
    return instance;
  }

  private String[] lines;
  private int offsetX = config[0];
  private int yOffset;
  public boolean hasIcon;
  
  
  static {
    Static.regClass(137);
    cinitclone();
  }
  
  public static void cinitclone() {
    initConstants64();
  }

  public final void showDefault() {
    setMessage(Texts.defaultMessage, null, null, null);
    Game.currentDialog = this;
  }

  public MessageDialog() {
    // Screens no wider than config[1] get the margin config[2] instead of config[0].
    if (Game.screenWidth <= config[1]) {
      offsetX = config[2];
    }

    instance = this;
  }

  @Override
  public final void draw(Painter g) {
    final int y = Game.screenHeight - yOffset - config[14];
    // offsetX << config[3] doubles the margin, so the frame leaves offsetX on each side: a
    // 240-pixel screen with a 10-pixel margin gets a 220-pixel frame.
    Ui.drawFrame(offsetX, y, Game.screenWidth - (offsetX << config[3]), yOffset, g);
    // Centres the text block vertically in the frame, then raises it by config[5], which is 2: a
    // 60-pixel frame holding three 12-pixel lines starts (60 - 36) / 2 - 2 = 10 pixels below its
    // top.
    int y2 = y + (yOffset - lines.length * Fonts.main.getLineHeight()) / config[5] - config[5];
    if (hasIcon != false) {
      // The icon pushes the text down by 8 pixels and is drawn config[15] pixels above the first
      // line.
      y2 += 8;
      Game.drawIcon(Game.centerX, y2 - config[15], g, config[11] != 0);
    }
    for (int i = config[11]; i < lines.length; i++) {
      Fonts.main.drawString(g, lines[i], Game.centerX, y2, config[5]);
      y2 += Fonts.main.getLineHeight();
    }

    super.draw(g);
  }

  @Override
  public final void update() {
    if (timer > 0) {
      // The timer drops by one per update, and the timeout fires when it reaches 1: a timer of 3
      // fires on the second update and is then reset to config[11].
      timer -= config[3];
      if (timer == config[3]) {
        Game.onDialogTimeout();
        timer = config[11];
      }
    }

    super.update();
  }
  
  public int timer;

  public final void setMessage(String message, Button primaryButton, Button secondaryButton, Button tertiaryButton) {
    // The wrap width leaves out both side margins plus a further config[4] pixels.
    this.lines = Fonts.main.wrap(message, Game.screenWidth - ((offsetX << config[3]) + config[4]));
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;

    // With a secondary button, each button is offset from the horizontal centre by its own config
    // entry; without one, primary and tertiary use config[10] and config[2]. Null buttons are
    // stored as null and left unplaced.
    if (secondaryButton != null) {
      this.secondaryButton.x = Game.screenWidth / config[5] - config[6];
      this.secondaryButton.y = Game.screenHeight - config[7];
      if (primaryButton != null) {
        this.primaryButton.x = Game.screenWidth / config[5] - config[8];
        this.primaryButton.y = Game.screenHeight - config[7];
      }

      if (tertiaryButton != null) {
        this.tertiaryButton.x = Game.screenWidth / config[5] + config[9];
        this.tertiaryButton.y = Game.screenHeight - config[7];
      }
    } else {
      if (primaryButton != null) {
        this.primaryButton.x = Game.screenWidth / config[5] - config[10];
        this.primaryButton.y = Game.screenHeight - config[7];
      }

      if (tertiaryButton != null) {
        this.tertiaryButton.x = Game.screenWidth / config[5] + config[2];
        this.tertiaryButton.y = Game.screenHeight - config[7];
      }
    }

    // hasIcon and yOffset are reset on every call, so a caller that wants the icon must set
    // hasIcon after setMessage.
    hasIcon = config[11] != 0;
    yOffset = config[10];
    // Messages with fewer than config[12] lines keep the fixed height config[10]; longer ones get
    // the text height plus config[13].
    if (lines.length >= config[12]) {
      yOffset = lines.length * Fonts.main.getLineHeight() + config[13];
    }
  }
  
  private static int[] config;
  private static void initConstants64() {
    config = new int[16];
    config[0] = 0xDB ^ 0xA5 ^ (0x6F ^ 0xF);
    config[1] = 140 + 73 - 54 + 17;
    config[2] = 103 ^ 109;
    config[3] = " ".length();
    config[4] = 41;
    config[4] += 41;
    config[4] ^= 79;
    config[4] -= -88;
    config[4] ^= 93;
    config[5] = "  ".length();
    config[6] = 0x1A ^ 0x39;
    config[7] = 0x22 ^ 0x16 ^ (0x53 ^ 0x7D);
    config[8] = 0x95 ^ 0x9E ^ (0xE2 ^ 0x9A);
    config[9] = 0xA8 ^ 0x85;
    config[10] = 99 ^ 51;
    config[11] = (0x7F ^ 0x43) & ~(0x64 ^ 0x58);
    config[12] = 0xA2 ^ 0xA7;
    config[13] = 70 ^ 82;
    config[14] = 6 + 16 - 1 + 134 ^ 132 + 10 - 109 + 156;
    config[15] = 0x54 ^ 0x5 ^ (0x25 ^ 0x78);
  }
  public static void clears() {
    instance = null;
    config = null;
  }
}
