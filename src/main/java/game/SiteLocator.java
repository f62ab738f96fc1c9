/*
 * Finds sites in GameWorld.sites by frame id, choosing the one nearest the player's current
 * position, and uses the result to test range or to point the camera, player and UI at that site.
 * findByKey feeds isInRange, focusSite and focusAndAct. A missing site makes isInRange return the
 * constants[0] result and makes both focus methods return without doing anything.
 */
package game;

public class SiteLocator {
   private static int[] constants;

   static {
      Static.regClass(310);
      cinitclone();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   private static boolean nonNull(Object value) {
      return value != null;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static int compareKeyDistance(double left, double right) {
      return left < right?-1:(left == right?0:1);
   }

   private static int compareRange(double left, double right) {
      return left < right?-1:(left == right?0:1);
   }

   private static int compareNearestDistance(double left, double right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * The nearer test is strict, so of two matching sites at equal distance the earlier one in the
    * list wins; null comes back when no site has one of the two accepted frame ids.
    */
   public static Site findNearest() {
      Site nearest = null;
      int index = constants[0];
      "".length();
      if (null != null) {
         return null;
      }
      for (; !atLeast(index, GameWorld.sites.size()); index++) {
         Site site = (Site) GameWorld.sites.elementAt(index);
         // only sites of the two accepted kinds are considered
         if (nonNull(site) && (!notEqual(site.frame.id, constants[2]) || isEqual(site.frame.id, constants[3]))
               && (!nonNull(nearest) || nonNull(nearest)
               && isNegative(compareNearestDistance(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, site.posX, site.posY),
               MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY))))) {
            nearest = site;
         }
      }
      return nearest;
   }

   /**
    * Same scan as findNearest but matching a single frame id; the distance to the current best is
    * recomputed on each comparison, and null means no site matched.
    */
   public static Site findByKey(int key) {
      Site nearest = null;
      int index = constants[0];
      "".length();
      if ("   ".length() < -" ".length()) {
         return null;
      }
      for (; !atLeast(index, GameWorld.sites.size()); index++) {
         Site site = (Site) GameWorld.sites.elementAt(index);
         if (nonNull(site) && isEqual(site.frame.id, key)
               && (!nonNull(nearest) || nonNull(nearest)
               && isNegative(compareKeyDistance(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, site.posX, site.posY),
               MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY))))) {
            nearest = site;
         }
      }
      return nearest;
   }

   public static boolean isInRange(int key) {
      Site site = findByKey(key);
      if (isNull(site)) {
         return constants[0] != 0;
      }
      // A distance of exactly 50.0 still counts as in range, since only a larger distance falls
      // through to the constants[0] result.
      if (isNonPositive(compareRange(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, site.posX, site.posY), 50.0))) {
         return constants[1] != 0;
      }
      return constants[0] != 0;
   }

   public static void focusSite(int key) {
      Site site = findByKey(key);
      if (isNull(site)) {
         return;
      }
      // The camera moves first, then the player's hitbox is set to the site; because findByKey
      // matched on frame id, the id passed to selectSite equals key.
      Camera.scrollTo(site.posX, site.posY);
      "".length();
      Player.getInstance().hitbox = site;
      GameUi.getInstance().selectSite(site.frame.id);
   }

   public static void focusAndAct(int key, int x, int y) {
      Site site = findByKey(key);
      if (isNull(site)) {
         return;
      }
      Camera.scrollTo(site.posX, site.posY);
      "".length();
      Player.getInstance().hitbox = site;
      GameUi.getInstance().selectSite(site.frame.id);
      // handleAction runs last, after the site is selected, with constants[0] as the action code
      // and the caller's key and coordinates.
      GameUi.getInstance().handleAction((byte) constants[0], key, x, y);
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = (0x44 ^ 8) & ~(0x4f ^ 3);
      constants[1] = " ".length();
      constants[2] = 0x29 ^ 0x2e;
      constants[3] = 0x6a ^ 0x62;
   }
}
