/*
 * Keeps a list of Animation entries: update advances each one and removes those that finish, while
 * paint and paintBackground draw every non-null entry through paintBottom and paintTop
 * respectively. Every method reads consts, which the static initializer fills, so after clears,
 * cinitclone must run again before any method is used.
 */
package p;

public class AnimationList
{
  private static int[] consts;
  public ItemList entries = new ItemList();
  
  public final void paint(Painter g, int xOffset, int yOffset, int widthDiff)
  {
    for (int i = consts[0]; i < this.entries.size(); i++)
    {
      Animation entry = (Animation)this.entries.elementAt(i);
      if (entry!=null)
      {
        int widthOffset = 0;
        if (entry.looping) {
          // Looping entries get yOffset raised by widthDiff plus 4; with widthDiff 10 they are
          // drawn at yOffset + 14.
          widthOffset = widthDiff + consts[1];
        }
        entry.paintBottom(g,xOffset,yOffset + widthOffset);
      }
    }
  }
  
  public static void clears()
  {
    consts = null;
  }
  
  public static void cinitclone()
  {
    init();
  }
  
  private static void init()
  {
    consts = new int[4];consts[0] = 0;consts[1] = 4;
    consts[2] = 14;consts[3] = 1;
  }
  
  public final void update(byte head, int backtrack)
  {
    for (int i = consts[0]; i < this.entries.size(); i++)
    {
      Animation aux = (Animation)this.entries.elementAt(i);
      if (aux!=null)
      {
        aux.update();
        if (aux.finished) {
          this.entries.removeElement(aux);
        }
      }
    }
    // The argument pairs (0, 14) and (1, 0) each empty the whole list once the update pass is
    // over.
    if ((head == 0) && (backtrack == consts[2])) {
      this.entries.removeAllElements();
    }
    if ((head == consts[3]) && (backtrack == 0)) {
      this.entries.removeAllElements();
    }
  }
  
  public final void paintBackground(Painter g, int xOffset, int yOffset, int widthDiff)
  {
    for (int i = consts[0]; i < this.entries.size(); i++)
    {
      Animation entry = (Animation)this.entries.elementAt(i);
      if (entry!=null)
      {
        int widthOffset = 0;
        if (entry.looping) {
          widthOffset = widthDiff + consts[1];
        }
        entry.paintTop(g,xOffset,yOffset + widthOffset);
      }
    }
  }
  
  static
  {
    Static.regClass(74);
    cinitclone();
  }
}
