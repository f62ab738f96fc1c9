/*
 * Pause action that, when triggered, sets the game state to a fixed value, pauses the game and
 * then refreshes the display.
 */
package app;

public final class ResetOnPause extends PauseAction {
  public static int value;
  private static int[] constants;

  static {
    Static.regClass(156);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  @Override
  public final void onPause() {
    // The state is set before Game.pause runs, and the refresh comes last, so it follows both
    // changes.
    GameState.set(constants[0]);
    Game.pause();
    Game.display.refresh();
  }

  private static void initConstants() {
    constants = new int[1];

    constants[0] = (0xed ^ 0xb9 ^ (0xa9 ^ 0xb7)) & (0x35 ^ 0x27 ^ (0x4a ^ 0x12) ^ -" ".length());
  }

  // Resets the static state.
  public static void clears() {
    value = 0;
    constants = null;
  }
}
