/*
 * Holds one ticker message: its text, the font used to measure and draw it, and width, which the
 * tickers use as a hold length in update calls.
 */
package o;

public final class Class_TickerEntry 
{ 

  static 
  { 
    Static.regClass(325);
    cinitclone();
  } 
  
  Class_Font font;  
  public String text; 
  public int width; 
     
  public static void cinitclone() 
  { 
  } 
  
  public static void clears() 
  { 
  } 
  
  public Class_TickerEntry(String text) 
  { 
     this.font = Class_Font.small; 
     this.text = text; 
     this.width = 0x14; 
  } 
   
  public Class_TickerEntry(String text, Class_Font font, int width) 
  { 
     this.font = font; 
     this.text = text; 
     this.width = width; 
  } 
}
