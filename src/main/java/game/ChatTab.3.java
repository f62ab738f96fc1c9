/*
 * Holds one chat tab: a name, a level and a list of display lines capped at 50. appendText and
 * appendPair both wrap text with the chat font at width 160, add the pieces and trim the list.
 * They then scroll the chat view to its end, but only if the view shows this tab and was already
 * on the last line before the new text came in.
 */
package game;

public final class ChatTab {
  public String name;
  /**
   * Display lines, oldest first; entry 0 is never removed by trim.
   */
  public ObjectList parts = new ObjectList();
  public int level;
  private static int[] constants;
  private static String[] prefixes;

  static {
    Static.regClass(88);
    cinitclone();
  }

  public ChatTab(String paramString, int paramInt)
  {
    this.name = paramString;
    this.level = paramInt;
  }

  public ChatTab()
  {
  }

  public final void appendText(String paramString) {
    int i = constants[0];
    // Checked before adding: a scrollIndex equal to the old last index, such as 9 with 10 lines,
    // means the reader was at the bottom, so the view follows the new lines. A reader who has
    // scrolled up keeps the position.
    if ((isNonZero(ChatScreen.visible ? 1 : 0)) && (isSame(ChatLog.getInstance().getSelected(), this)) && (equal(ChatScreen.scrollIndex, this.parts.size() - constants[1]))) {
      i = constants[1];
    }
    ObjectList wrapped = Fonts.chatFont.wrapLines(paramString, constants[2]);
    for (int j = constants[0]; !atLeast(j, wrapped.size()); j++) {
      this.parts.addElement(wrapped.elementAt(j));
    }
    trim();
    if (isNonZero(i)) {
      ChatScreen.getInstance().scrollToEnd();
    }
  }

  // Keeps at most 50 lines, dropping them from index 1 onwards.
  private void trim() {
    // With 52 lines, entry 1 is removed twice, which keeps the first line and the newest 49.
    while (!lessOrEqual(this.parts.size(), constants[3])) {
      this.parts.removeElementAt(constants[1]);
    }
  }

  public final void appendPair(String paramString1, String paramString2) {
    int i = constants[0];
    if ((isNonZero(ChatScreen.visible ? 1 : 0)) && (isSame(ChatLog.getInstance().getSelected(), this)) && (equal(ChatScreen.scrollIndex, this.parts.size() - constants[1]))) {
      i = constants[1];
    }
    // The first argument becomes a header with prefix entry 0. Each wrapped piece of the second
    // gets prefix entry 1, which is not counted in the 160 width.
    this.parts.addElement(new StringBuilder().append(prefixes[constants[0]]).append(paramString1).toString());
    ObjectList wrapped = Fonts.chatFont.wrapLines(paramString2, constants[2]);
    for (int j = constants[0]; !atLeast(j, wrapped.size()); j++) {
      this.parts.addElement(new StringBuilder().append(prefixes[constants[1]]).append(wrapped.elementAt(j)).toString());
    }
    trim();
    if (isNonZero(i)) {
      ChatScreen.getInstance().scrollToEnd();
    }
  }

  private static boolean equal(int paramInt1, int paramInt2) {
    return paramInt1 == paramInt2;
  }

  private static boolean atLeast(int paramInt1, int paramInt2) {
    return paramInt1 >= paramInt2;
  }

  private static boolean lessOrEqual(int paramInt1, int paramInt2) {
    return paramInt1 <= paramInt2;
  }

  private static boolean isNonZero(int paramInt) {
    return paramInt != 0;
  }

  private static boolean isSame(Object paramObject1, Object paramObject2) {
    return paramObject1 == paramObject2;
  }

  private static void initConstants() {
    // Entry 1 holds 1: it is both the value subtracted from the size and the trim index.
    constants = new int[5];
    constants[0] = 0;
    constants[1] = 1;
    constants[2] = 160;
    constants[3] = 50;
    constants[4] = 2;
  }

  private static void initPrefixes() {
    prefixes = new String[constants[4]];
    prefixes[constants[0]] = "c3@";
    prefixes[constants[1]] = "c0";
  }

  public static void cinitclone() {
    initConstants();
    initPrefixes();
  }

  public static void clears() {
    prefixes = null;
    constants = null;
  }
}
