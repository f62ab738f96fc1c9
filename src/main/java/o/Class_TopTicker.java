/*
 * Runs a one-line message strip at the top of the screen with the same five-state animation as the
 * bottom strip. addEntry queues or joins messages, update moves the current one through slide-in,
 * hold, slide-left, pause and idle, and draw paints it clipped to the strip. All state is static
 * and shared by update and draw. Unlike the bottom strip, the slide target is kept in timer and
 * never changed by draw, and the strip height offsetY changes with the layout.
 */
package o;

public final class Class_TopTicker 
{ 
   
  static 
  { 
    Static.regClass(255);
    cinitclone();
  }  
  
   /**
    * The order of these values matters: addEntry joins into the shown message only while state is
    * below STATE_SLIDE_LEFT, which means slide-in or hold.
    */
   private static final int  STATE_SLIDE_IN         = 0x0; 
   private static final int  STATE_VISIBLE          = 0x2; 
   private static final int  STATE_SLIDE_LEFT       = 0x3; 
   private static final int  STATE_PAUSE            = 0x4;  
   private static final int  STATE_IDLE             = 0x5; 
              private static int   state; 
              private static int   scrollPos; 
              /**
               * Counts update calls in the hold and pause states.
               */
              private static int   step; 
              /**
               * Height of the strip: 15 after cinitclone, set to 20 on each update in wide layout,
               * and set to 0 there while the queue is empty.
               */
              public static int    offsetY; 
   /**
    * Used as the left edge that text slides in to and leaves past, not as a timer. It is 2 after
    * cinitclone and 1 on screens 128 pixels wide after an add that was not merged.
    */
   private static       int   timer; 
   private static       int   textWidth; 
   private static  Class_TickerEntry current; 
              private static  Class_List entries;  
    
   private static       String separators[];  
 
   /**
    * Leaves entries null and state at 0, so cinitclone must run before update or addEntry.
    */
   public static void clears() 
   { 
      scrollPos = 0;
      step = 0;
      state = 0;
      timer = 0;
      offsetY = 0;
      textWidth = 0;
      current = null;
      entries = null;
      separators = null;
   } 
 
   public static void cinitclone() 
   { 
      separators    = new String[0x2]; 
      separators[0x0] = ", "; 
      separators[0x1] = ", "; 
      entries     = new Class_List(); 
      state         = STATE_IDLE;  
      timer         = 0x2;  
      offsetY          = 0xF; 
   } 
    
   public static void update() 
   { 
      if ((Class_Main.wideLayout)) 
      { 
         offsetY = 0x14; 
      } 
      if (state == STATE_SLIDE_IN) 
      { 
         // A third of the gap is closed on each call. With screenWidth 240 and timer 2, scrollPos
         // goes 240, 161, 108, and so on, then snaps to 4 once it is within 3, because a gap under
         // 3 would divide to a step of 0.
         int gap = (timer - scrollPos); 
         scrollPos += (gap / 0x3); 
         if ((scrollPos -timer) < 0x3) 
         { 
            scrollPos   = timer + 0x2; 
            state       = STATE_VISIBLE;  
            step          = 0x0; 
         } 
      } 
      else if (state == STATE_VISIBLE) 
      { 
         step++; 
         // The hold lasts current.width + 1 update calls.
         if (step > current.width) 
         { 
            state = STATE_SLIDE_LEFT;  
            step    = 0x0; 
         } 
      } 
      else if (state == STATE_SLIDE_LEFT) 
      { 
         // Text crawls 2 pixels per call until its right end is left of timer + screenWidth - 160,
         // then moves 6; this bound lies 140 pixels further left than the bottom strip's.
         if ((scrollPos + textWidth) < (timer + Class_Main.screenWidth - 0xA0)) 
         { 
            scrollPos-=0x6; 
         } 
         else 
         { 
            scrollPos-=0x2; 
         } 
         if ((scrollPos + textWidth) < timer) 
         { 
            state  = STATE_PAUSE;  
            step    = 0x0; 
         } 
      } 
      else if (state == STATE_PAUSE) 
      { 
         step++; 
         if (step > 0xA) 
         { 
            state = STATE_IDLE;  
            step    = 0x0; 
         } 
      } 
      else if (state == STATE_IDLE) 
      { 
         if (entries.size() > 0) 
         { 
            // A dequeued entry equal to current is dropped, and the next call tries the following
            // one.
            Class_TickerEntry next = (Class_TickerEntry) entries.firstElement(); 
            entries.removeElementAt(0x0); 
            if (current == null || !next.text.equals(current.text)) 
            { 
               current = next; 
               textWidth = next.font.stringWidth(current.text); 
               step = 0x0;  
               state = STATE_SLIDE_IN;  
               scrollPos = Class_Main.screenWidth; 
            } 
         } 
         else 
         { 
            current = null; 
            // Each update in wide layout first sets offsetY to 20 and then back to 0 here while
            // nothing is queued.
            if ((Class_Main.wideLayout)) 
            { 
               offsetY = 0x0; 
            } 
         } 
      } 
   } 
    
   /**
    * Drops exact repeats of the shown or last queued text and joins texts that share their first 8
    * characters. Otherwise it queues a new entry, keeping at most 11.
    */
   public static void addEntry(String text, int width, Class_Font font) 
   { 
      boolean merged = false; 
      int limit = 0;  
      if (current != null && current.text != null && text.equals(current.text)) 
      { 
         merged = true;  
      } 
      else if (entries.size() > 0 && text.equals(((Class_TickerEntry) entries.lastElement()).text)) 
      { 
         merged = true;  
      } 
      else 
      { 
         if (text.length() >= 0x8) 
         { 
            // messages sharing their first 8 characters are joined into one line
            if (current != null && current.text != null && state < STATE_SLIDE_LEFT && current.text.length() >= 0x8 && text.substring(0x0, 0x8).equals(current.text.substring(0x0, 0x8))) 
            { 
               // The scan stops only at the first difference, digits included. "Items found: 12"
               // followed by "Items found: 15" stops at index 14 and becomes "Items found: 12, 5".
               limit = 0x7; 
               while((limit < text.length() && (limit < current.text.length()) && (text.charAt(limit) == current.text.charAt(limit)))){
                  limit++; 
               } 
               String suffix = text.substring(limit, text.length());
               current.text = current.text + separators[0x0] + suffix; 
               // Measuring again keeps the slide-left end test right, and the hold restarts at
               // full length.
               textWidth = current.font.stringWidth(current.text); 
               state    = STATE_VISIBLE; 
               step       = 0x0;  
               merged = true; 
            } 
            else if (entries.size() > 0 && ((Class_TickerEntry) entries.lastElement()).text.length() >= 0x8) 
            { 
               // The newest queued entry is extended without measuring; its width is measured when
               // update takes it.
               String lastText = ((Class_TickerEntry) entries.lastElement()).text; 
               if ((text.substring(0x0, 0x8).equals(lastText.substring(0x0, 0x8)))) 
               { 
                  limit = 0x7; 
                  while((limit < text.length() && (limit < lastText.length()) && (text.charAt(limit) == lastText.charAt(limit)))){
                     limit++; 
                  } 
                  String suffix = text.substring(limit, text.length());
                  ((Class_TickerEntry) entries.lastElement()).text = lastText + separators[0x1] + suffix; 
                  merged = true; 
               } 
            } 
         } 
      } 
      if (!merged) 
      { 
         if (Class_Main.screenWidth == 0x80) 
         { 
            timer = 0x1; 
         } 
         // When more than 10 entries are waiting, the oldest is dropped first, so at most 11 stay
         // queued.
         if (entries.size() > 0xA) 
         { 
            entries.removeElementAt(0x0); 
         } 
         entries.addElement(new Class_TickerEntry(text, font, width)); 
      } 
   } 
    
   public static void draw(Class_Graphics g) 
   { 
      // The strip sits 16 pixels down when headerShown is set, and at the top of the screen
      // otherwise.
      int y = (Class_Main.headerShown)?0x10:(0x0); 
      int w = Class_Main.screenWidth; 
      if (current == null) 
      { 
         return; 
      } 
      g.setClip(0x0, 0x0, Class_Main.screenWidth, Class_Main.screenHeight); 
      // The choice of background is the reverse of the bottom strip: a panel outside wide layout
      // and a plain black fill inside it.
      if (!Class_Main.wideLayout) 
      { 
         Class_Ui.drawPanel(-0x6, y - 0x4, w + 0xA, offsetY + 0x8, g); 
      } 
      else 
      { 
         g.setColor(0x0); 
         g.fillRect(0x0, y, w, offsetY); 
      } 
      // Text is clipped to the screen width and to offsetY + 5 pixels of height, so it is hidden
      // once it scrolls past either side.
      g.setClip(0x0, y, w, offsetY + 0x5); 
      current.font.drawString(g, current.text, scrollPos, y + 0x5, 0x0); 
   } 
}
