/*
 * Finds the marker in World.markers nearest to the player, either of a given kind or of kind 7 or
 * 8, and acts on it. It can test whether the player is within 50 units of it, or centre the camera
 * on it, make it the player's target and pass its kind to Session, optionally entering it as well.
 * Every call rescans the whole list.
 */
package p;

public class MarkerTargeting
{
  private static int[] consts;
  
  /**
   * Returns false when no marker of the kind exists, otherwise true only at a distance of 50 or
   * less: 50.0 gives true, 50.1 false.
   */
  public static boolean isBlocked(int kind)
  {
    Marker v = findNearestOfKind(kind);
    if (v == null) {
      return consts[0] != 0;
    }
    // true when the player stands within 50 units of the marker
    if (compare(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, v.posX, v.posY),50.0D) <= 0) {
      return consts[1] != 0;
    }
    return consts[0] != 0;
  }
  
  public static void selectLevel(int kind)
  {
    Marker v = findNearestOfKind(kind);
    if (v == null) {
      return;
    }
    Camera.centerOn(v.posX, v.posY);
    
 
    Player.getInstance().target = v;
    Session.getInstance().selectTarget(v.frame3.kind);
  }
  
  /**
   * Does what selectLevel does, then passes 0, id, x and y to Session.enter; with no marker of
   * kind id it does nothing.
   */
  public static void enterLevel(int id, int x, int y)
  {
    Marker v = findNearestOfKind(id);
    if (v == null) {
      return;
    }
    Camera.centerOn(v.posX, v.posY);
    
 
    Player.getInstance().target = v;
    Session.getInstance().selectTarget(v.frame3.kind);
    Session.getInstance().enter((byte)consts[0], id, x, y);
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
    consts = new int[4];consts[0] = 0;consts[1] = 1;
    consts[2] = 7;consts[3] = 8;
  }
  
  public static Marker findNearestOfKind(int kind)
  {
    Marker cluster = null;
    for (int i = consts[0]; i < World.markers.size(); i++)
    {
      Marker shots = (Marker)World.markers.elementAt(i);
      // A marker replaces the current choice only when it is strictly closer, so of two at equal
      // distance the earlier one in the list wins; null entries are skipped.
      if ((shots!=null) && (shots.frame3.kind == kind) && ((cluster == null) || (cluster != null) && (isLess(compare(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, shots.posX, shots.posY),MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, cluster.posX, cluster.posY)),consts[0])))) {
        cluster = shots;
      }
    }
    return cluster;
  }
  
  public static Marker findNearest()
  {
    Marker cluster = null;
    for (int i = consts[0]; i < World.markers.size(); i++)
    {
      Marker shots = (Marker)World.markers.elementAt(i);
      // Kinds 7 and 8 are both accepted, and the nearest of either kind is returned.
      if ((shots!=null) && (((shots.frame3.kind == consts[2]) || (shots.frame3.kind == consts[3]))) && ((cluster == null) || (cluster != null) && (isLess(compare(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, shots.posX, shots.posY),MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, cluster.posX, cluster.posY)),consts[0]))))
      {

        cluster = shots;
      }
    }
    return cluster;
  }
  
  static
  {
    Static.regClass(310);
    cinitclone();
  }
  
  private static int compare(double first, double second)
  {
    return first < second ? -1 : first == second ? 0 : 1;
  }
  
  private static boolean isLess(int first, int second)
  {
    return first < second;
  }
}
