/*
 * Keeps one hint message with an optional second line and draws it in a small centred panel near
 * the top of the screen. setHint, show and showDefault store the text and mark the hint active,
 * and resetState hides it again. draw decides on each call whether to paint it, and a pending
 * string in Class_Status replaces the stored text when drawn.
 */
package o;

public final class Class_HintBox 
{ 
   /**
    * The level that show and showDefault set. draw paints a visible hint only at level 4990 or
    * below, while a hint that is not visible is drawn at any level.
    */
   private static final int T  		 = 0x1388; 
   public static int level;  
   public static boolean visible; 
   private static String text; 
   private static String altText; 
   static boolean active; 
   private static String labels[]; 
    
   static 
   { 
     Static.regClass(308);
     cinitclone();
   }
    
   /**
    * Leaves labels null, so cinitclone must run before resetState.
    */
   public static void clears() 
   { 
      level = 0x0; 
      text = null; 
      altText = null; 
      visible = false; 
      active = false; 
      labels = null; 
   } 
   public static void cinitclone() 
   { 
      labels = new String[0x1];  
      labels[0x0] = ""; 
   } 
    
   public static void showDefault() 
   { 
      setHint(Class_Strings.hintDefault, null, T); 
      visible = true; 
   } 
   public static void show(String text) 
   { 
      setHint(text, null, T); 
      visible = true; 
   } 
    
   public static void resetState() 
   { 
      text = labels[0x0]; 
      altText = null; 
      visible = false; 
      level = 0x0; 
      active = false; 
   } 
    
   public static void setHint(String text, String alternateText, int lvl) 
   { 
      // A null text is ignored, so the previous hint and the active flag stay as they were;
      // visible is never changed here.
      if (text != null) 
      { 
         active = true; 
         Class_HintBox.text = text; 
         Class_HintBox.altText = alternateText; 
         Class_HintBox.level = lvl; 
      } 
   } 
    
   public static void draw(Class_Graphics g) 
   { 
      String displayText = text; 
      if (Class_Status.pending != null) 
      { 
         displayText = Class_Status.pending; 
      } 
      if (active && (!visible || level <= 0x137E) && !Class_Menu.open) 
      { 
         Class_Ui.drawPanel(Class_Main.centerX - 0x40, 0xA, 0x80, 0x28, g); 
         // In visible mode the icon sits 10 pixels left of the centred text. Otherwise altText, if
         // set, goes under the main line in the small font.
         if (visible) 
         { 
            Class_Main.drawIcon(Class_Main.centerX - (Class_Font.regular.stringWidth(displayText) / 0x2) - 0xA, 0x1E, g, false); 
            Class_Font.regular.drawString(g, displayText, Class_Main.centerX + 0x5, 0x17, 0x2); 
         } 
         else 
         { 
            if (altText != null) 
            { 
               Class_Font.regular.drawString(g, displayText, Class_Main.centerX, 0x12, 0x2); 
               Class_Font.small.drawString(g, altText, Class_Main.centerX, 0x20, 0x2); 
            } else Class_Font.regular.drawString(g, displayText, Class_Main.centerX, 0x17, 0x2); 
         } 
      } 
   } 
}
