/*
 * Draws a countdown tile and reports whether its timer is still running, measuring elapsed
 * wall-clock time from startMillis against durationMs. The draw method paints a frame, then a
 * filled overlay whose top edge moves down as time passes, with an optional blink when expired is
 * set. Two getters return values from GameState when its flags are set, and the entry's own fields
 * otherwise. A shared constants table, built in the static initializer, feeds every method that
 * draws or checks time.
 */
package x;

public final class TimedEntry 
{
    public int offsetX;
    public int offsetY;
    public int baseValue;
    public int width;
    public int height;
    
    public boolean expired;
    
    public long startMillis;
    public int durationMs;
    public int cachedValue;
    
    public ValueLabel[] labels;
    
    public short typeCode;
    
    public EntryGroup data;
        
    public TimedEntry() 
    {
        super();
        // constants[0] is 0, so a new entry starts with expired false.
        this.expired = ( constants[0] != 0 );
    }
    
    public final void draw( final int x, final int y, final GfxContext gfx ) 
    {
        // The frame is drawn before the time check, so it still shows after the timer ends.
        Sprites.drawFrame( gfx, this.data.height, x, y, constants[0], Sheets.icons );
        final long current_millis = System.currentTimeMillis();
        final long elapsed = current_millis - this.startMillis;
        
        // With durationMs 0, an elapsed time of zero or more never enters this branch, so the
        // division below is skipped.
        if( TimedEntry.compareLongs(elapsed, ( long )this.durationMs ) < 0 ) 
        {
            gfx.setColor( constants[1] );
            
            // The alternate colour is used only while expired is true, on ticks where tick % 6 is
            // above 2, giving a blink.
            if( TimedEntry.isNonZero( this.expired ? 1 : 0 ) && TimedEntry.isGreaterThan( Game.tick % constants[2], constants[3]) ) 
            {
                gfx.setColor( constants[4] );
            }
            
            // overlay shrinks as the remaining time runs out
            final int progress = ( int )( 18L * elapsed / this.durationMs );
            // Example: durationMs 1000 and elapsed 500 give progress 9, so the rectangle starts at
            // y and is 9 high, not 18.
            gfx.fillRect( x - constants[5], y - constants[5] + progress, constants[6], constants[6] - progress );
            
        } 
        else 
        {
            // Once time is up, the blink flag is cleared.
            this.expired = ( constants[0] != 0 );
        }
    }
    
    public boolean isRunning() 
    {
        // The window matches draw, so true here means draw paints the overlay.
        if( TimedEntry.compareLongsAlt( System.currentTimeMillis() - this.startMillis, this.durationMs ) < 0 ) 
        {
            return constants[7] != 0;
        }
        return constants[0] != 0;
    }
    
    public int getLimit() 
    {
        int cachedValue;
        // While rushing, GameState.initialCoins replaces this entry's stored value.
        if( TimedEntry.isNonZero( GameState.rushing ? 1 : 0 ) ) 
        {
            cachedValue = GameState.initialCoins;
        } 
        else 
        {
            cachedValue = this.cachedValue;
        }
        return cachedValue;
    }
    
    public int getCapacity() 
    {
        int baseValue;
        // While the game is active, GameState.deathCount replaces baseValue.
        if( TimedEntry.isNonZero( GameState.active ? 1 : 0 ) ) 
        {
            baseValue = GameState.deathCount;
        } 
        else 
        {
            baseValue = this.baseValue;
        }
        return baseValue;
    }
    
    private static int[] constants;
    
    static 
    {
        Static.regClass( 175 );
        TimedEntry.cinitclone();
    }
    
    public static void cinitclone() 
    {
        TimedEntry.initConstants();
    }
    
    private static void initConstants() 
    {
        // Each index is read by the instance methods, which fail after clears until cinitclone
        // runs again.
        TimedEntry.constants = new int[8];
        TimedEntry.constants[0] = 0;
        TimedEntry.constants[1] = -(~0x2BB4 & 0x2FFD) & (~0x4084 & 0x3377FF);
        TimedEntry.constants[2] = 6;
        TimedEntry.constants[3] = "  ".length();
        TimedEntry.constants[4] = -(~0x106 & 0x192F) & (~0x2091 & 0x447CFD);
        TimedEntry.constants[5] = 9;
        TimedEntry.constants[6] = 18;
        TimedEntry.constants[7] = " ".length();
    }
        
    private static boolean isGreaterThan( final int value, final int other ) 
    {
        return value > other;
    }
    
    private static int compareLongsAlt( final long left, final long right ) 
    {
        int result;
        if( left < right ) 
        {
            result = -1;
        } 
        else if( left == right ) 
        {
            result = 0;
        } 
        else 
        {
            // A greater left value yields 1.
            result = " ".length();
        }
        return result;
    }
    
    private static boolean isNonZero( final int value ) 
    {
        return value != 0;
    }
    
    private static int compareLongs( final long left, final long right ) 
    {
        int result;
        if( left < right ) 
        {
            result = -1;
        } 
        else if( left == right ) 
        {
            result = 0;
        } 
        else 
        {
            result = " ".length();
        }
        return result;
    }
    
       
    public static void clears()
    {
        TimedEntry.constants = null;
    }
}
