/*
 * Holds one item instance that points at an ItemTemplate owner and may carry an ObjectVector of
 * ItemAttribute slots, each with a shared site and its own index. Two static tables drive
 * everything. chromosome supplies every comparison bound, factor, Calendar field and boolean
 * result, and entity supplies the text pieces, so cinitclone must run initConstants before
 * initStrings. The predicate methods test state, or the owner's tier and level, against chromosome
 * entries; copy and advanceTo derive new instances; formatRemaining and formatDate render
 * timestamp. After clears nulls both tables, any constructor or method that reads them throws
 * NullPointerException until cinitclone runs again.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {

   public Image image;
   public boolean selected;
   public boolean flag;
   public ItemTemplate owner;
   public int rank;
   public int pos;
   public int state;
   public boolean active;
   public int nextTier;
   /**
    * Text pieces looked up through chromosome entries, filled by initStrings and nulled by clears.
    */
   private static String[] entity;
   public int category;
   public boolean loop;
   /**
    * Integer table read by every constructor and method here, built by initConstants and nulled by
    * clears.
    */
   private static int[] chromosome;
   public ItemListener listener;
   public long lastTime = 0L;
   public int tier;
   public boolean dirty;
   public long timestamp;
   public int index;
   /**
    * Optional list of ItemAttribute slots; every method that reads it checks for null before
    * scanning, and copy leaves a null list null.
    */
   public ObjectVector items;
   public int priority;
   public int limit;
   public int offset;
   private int weight;
   public int count;
   public int wait;
   private int level;
   public long wakeTime;

   static {
      // cinitclone must finish before any instance is created, because the constructor reads
      // chromosome.
      Static.regClass( 10 );
      cinitclone();
   }

   public Item() {
      // flag, active and loop all take the same chromosome[0] test, and limit takes the raw entry.
      this.flag = chromosome[ 0 ] != 0;
      this.limit = chromosome[ 0 ];
      this.active = chromosome[ 0 ] != 0;
      this.loop = chromosome[ 0 ] != 0;
   }

   // Result depends on the range the template's level falls into
   public final int getCategory() {
      // Bands are half-open, with the lower bound included and the upper excluded, and are tested
      // in order: chromosome[1] up to chromosome[15], then up to chromosome[37], then up to
      // chromosome[38], then up to chromosome[39].
      if ( isAtLeast( this.owner.level, chromosome[ 1 ] ) && isBelow( this.owner.level, chromosome[ 15 ] ) ) {
         return chromosome[ 32 ];
      }
      if ( isAtLeast( this.owner.level, chromosome[ 15 ] ) && isBelow( this.owner.level, chromosome[ 37 ] ) ) {
         return chromosome[ 4 ];
      }
      if ( isAtLeast( this.owner.level, chromosome[ 37 ] ) && isBelow( this.owner.level, chromosome[ 38 ] ) ) {
         return chromosome[ 9 ];
      }
      int result;
      if ( isAtLeast( this.owner.level, chromosome[ 38 ] ) && isBelow( this.owner.level, chromosome[ 39 ] ) ) {
         result = chromosome[ 11 ];
         "".length();
         if ( ( (0xfc ^ 0xa4) & ~(0xf0 ^ 0xa8) ) >= "   ".length() ) {
            return (0x48 ^ 0x7e) & ~(0x12 ^ 0x24);
         }
      }
      else {
         // Any level outside all four bands, that is below chromosome[1] or at or above
         // chromosome[39], falls through to chromosome[22].
         result = chromosome[ 22 ];
      }
      return result;
   }

   public final boolean isState14() {
      // chromosome[1] is one, so a state equal to chromosome[11] yields true; any other state
      // yields the chromosome[0] test.
      if ( equalsInt( this.state, chromosome[ 11 ] ) ) {
         return chromosome[ 1 ] != 0;
      }
      return chromosome[ 0 ] != 0;
   }

   public final boolean isBlank() {
      // A match with any one of the listed state entries takes the chromosome[1] branch, which is
      // true because that entry is one; only a state that differs from all of them yields the
      // chromosome[0] test.
      if ( notEquals( this.state, chromosome[ 15 ] )
            && notEquals( this.state, chromosome[ 16 ] )
            && notEquals( this.state, chromosome[ 17 ] )
            && notEquals( this.state, chromosome[ 18 ] )
            && notEquals( this.state, chromosome[ 19 ] )
            && notEquals( this.state, chromosome[ 20 ] )
            && notEquals( this.state, chromosome[ 21 ] )
            && notEquals( this.state, chromosome[ 34 ] )
            && notEquals( this.state, chromosome[ 35 ] )
            && notEquals( this.state, chromosome[ 28 ] )
            && notEquals( this.state, chromosome[ 22 ] )
            && notEquals( this.state, chromosome[ 13 ] )
            && notEquals( this.state, chromosome[ 14 ] )
            && notEquals( this.state, chromosome[ 6 ] )
            && notEquals( this.state, chromosome[ 31 ] )
            && notEquals( this.state, chromosome[ 2 ] )
            && notEquals( this.state, chromosome[ 4 ] )
            && notEquals( this.state, chromosome[ 30 ] ) ) {
         return chromosome[ 0 ] != 0;
      }
      return chromosome[ 1 ] != 0;
   }

   private static boolean isAtLeast( int value, int bound ) {
      return value >= bound;
   }

   public final boolean isStateA() {
      // A state equal to chromosome[3] or chromosome[5] gives true; any other state gives the
      // chromosome[0] test.
      if ( notEquals( this.state, chromosome[ 3 ] ) && notEquals( this.state, chromosome[ 5 ] ) ) {
         return chromosome[ 0 ] != 0;
      }
      return chromosome[ 1 ] != 0;
   }

   // Returns a copy moved to the given position; each attribute value changes by the difference times a factor chosen by its kind
   public final Item advanceTo( int targetPos ) {
      // The copy owns fresh ItemAttribute objects, so shifting slot indices below never alters
      // this item's slots. The copy is marked dirty even when no move happens.
      Item copy = this.copy();
      copy.dirty = chromosome[ 1 ] != 0;
      int delta = targetPos - copy.pos;
      // A zero delta returns the copy with only dirty changed.
      if ( isZero( delta ) ) {
         return copy;
      }
      copy.pos = targetPos;
      if ( isNotNull( copy.items ) ) {
         int i = chromosome[ 0 ];
         "".length();
         if ( " ".length() == ( 0x16 ^ 0x12 ) ) {
            return null;
         }
         // Each slot's site.direction picks a factor. chromosome[2] or [3] use chromosome[12]; [4]
         // to [6] use chromosome[7]; [7] to [15] use chromosome[25]; [16] to [21] use
         // chromosome[24]; [22] uses chromosome[23], which is three. Any other direction leaves
         // the index alone. Example: moving from pos 5 to 7 gives delta 2, so a direction-[22]
         // slot's index grows by 2 * 3 = 6, and a negative delta lowers it the same way.
         for ( ; !isAtLeast( i, copy.items.size() ); i++ ) {
            ItemAttribute slot;
            // Unlike the scan methods, this reads slot.site without a null check, so a null
            // element throws NullPointerException.
            if ( notEquals( ( slot = (ItemAttribute) copy.items.elementAt( i ) ).site.direction, chromosome[ 2 ] ) && notEquals( slot.site.direction, chromosome[ 3 ] ) ) {
               if ( notEquals( slot.site.direction, chromosome[ 4 ] ) && notEquals( slot.site.direction, chromosome[ 5 ] ) && notEquals( slot.site.direction, chromosome[ 6 ] ) ) {
                  if ( notEquals( slot.site.direction, chromosome[ 7 ] ) && notEquals( slot.site.direction, chromosome[ 8 ] ) && notEquals( slot.site.direction, chromosome[ 9 ] )
                        && notEquals( slot.site.direction, chromosome[ 10 ] ) && notEquals( slot.site.direction, chromosome[ 11 ] ) && notEquals( slot.site.direction, chromosome[ 12 ] )
                        && notEquals( slot.site.direction, chromosome[ 13 ] ) && notEquals( slot.site.direction, chromosome[ 14 ] ) && notEquals( slot.site.direction, chromosome[ 15 ] ) ) {
                     if ( notEquals( slot.site.direction, chromosome[ 16 ] ) && notEquals( slot.site.direction, chromosome[ 17 ] ) && notEquals( slot.site.direction, chromosome[ 18 ] )
                           && notEquals( slot.site.direction, chromosome[ 19 ] ) && notEquals( slot.site.direction, chromosome[ 20 ] ) && notEquals( slot.site.direction, chromosome[ 21 ] ) ) {
                        if ( equalsInt( slot.site.direction, chromosome[ 22 ] ) ) {
                           slot.index += delta * chromosome[ 23 ];
                           "".length();
                           if ( null != null ) {
                              return null;
                           }
                        }
                     }
                     else {
                        slot.index += delta * chromosome[ 24 ];
                        "".length();
                        if ( "  ".length() < " ".length() ) {
                           return null;
                        }
                     }
                  }
                  else {
                     slot.index += delta * chromosome[ 25 ];
                     "".length();
                     if ( "  ".length() >= ( 0xd4 ^ 0x82 ^ (0x17 ^ 0x45) ) ) {
                        return null;
                     }
                  }
               }
               else {
                  slot.index += delta * chromosome[ 7 ];
                  "".length();
                  if ( null != null ) {
                     return null;
                  }
               }
            }
            else {
               slot.index += delta * chromosome[ 12 ];
            }
         }
         return copy;
      }
      return copy;
   }

   /**
    * Linear scan for the first non-null slot whose site.direction equals action. Null items or no
    * match give the chromosome[0] test.
    */
   public boolean containsSlot( int action ) {
      if ( isNotNull( this.items ) ) {
         int i = chromosome[ 0 ];
         "".length();
         if ( ( (66 + 73 - 64 + 157 ^ 169 + 152 - 174 + 26) & (0x38 ^ 0xd ^ (0x53 ^ 0x23) ^ -" ".length()) )
               < ( "  ".length() & ("  ".length() ^ -" ".length()) ) ) {
            return ( (126 + 51 - 167 + 130 ^ 2 + 43 - -76 + 18) & (0x85 ^ 0xb0 ^ (0 ^ 0x32) ^ -" ".length()) & 1 ) != 0;
         }
         for ( ; !isAtLeast( i, this.items.size() ); i++ ) {
            ItemAttribute slot = (ItemAttribute) this.items.elementAt( i );
            if ( isNotNull( slot ) && equalsInt( slot.site.direction, action ) ) {
               return chromosome[ 1 ] != 0;
            }
         }
      }
      return chromosome[ 0 ] != 0;
   }

   /**
    * Runs the same scan and gives the same results as containsSlot.
    */
   public boolean hasSlot( int action ) {
      if ( isNotNull( this.items ) ) {
         int i = chromosome[ 0 ];
         "".length();
         if ( ( (0xe ^ 0x52) & ~(0xeb ^ 0xb7) ) >= "  ".length() ) {
            return ( (0x40 ^ 0x62) & ~(9 ^ 0x2b) ) != 0;
         }
         for ( ; !isAtLeast( i, this.items.size() ); i++ ) {
            ItemAttribute slot = (ItemAttribute) this.items.elementAt( i );
            if ( isNotNull( slot ) && equalsInt( slot.site.direction, action ) ) {
               return chromosome[ 1 ] != 0;
            }
         }
      }
      return chromosome[ 0 ] != 0;
   }

   public final boolean isValid() {
      // Gives the chromosome[0] test only when owner.tier is non-zero and differs from
      // chromosome[31], [32], [2] and [4]. A zero tier, or one of those four values, yields true.
      if ( isNonZero( this.owner.tier ) && notEquals( this.owner.tier, chromosome[ 31 ] ) && notEquals( this.owner.tier, chromosome[ 32 ] ) && notEquals( this.owner.tier, chromosome[ 2 ] ) && notEquals( this.owner.tier, chromosome[ 4 ] ) ) {
         return chromosome[ 0 ] != 0;
      }
      return chromosome[ 1 ] != 0;
   }

   // Formats the timestamp as a span in the largest fitting unit
   public final String formatRemaining() {
      // A zero or negative timestamp returns Texts.noTime at once, so a cleared timestamp shows
      // that text.
      if ( isNotPositive( compareTime( this.timestamp, 0L ) ) ) {
         return Texts.noTime;
      }
      // timestamp is read as milliseconds. The thresholds are in seconds for 30 days, 7 days, one
      // day, one hour and one minute, and are checked from largest down; integer division
      // truncates. Example: 90,000,000 ms is 90,000 s, which is below a week but at least 86,400,
      // so the result is 1, the entity separator and Texts.days.
      if ( isNonNegative( compareTime( this.timestamp / 1000L, 2592000L ) ) ) {
         return String.valueOf( new StringBuilder( String.valueOf( this.timestamp / 1000L / 2592000L ) ).append( entity[ chromosome[ 2 ] ] )
               .append( Texts.months ) );
      }
      if ( isNonNegative( compareTime( this.timestamp / 1000L, 604800L ) ) ) {
         return String.valueOf( new StringBuilder( String.valueOf( this.timestamp / 1000L / 604800L ) ).append( entity[ chromosome[ 3 ] ] )
               .append( Texts.weeks ) );
      }
      if ( isNonNegative( compareTime( this.timestamp / 1000L, 86400L ) ) ) {
         return String.valueOf( new StringBuilder( String.valueOf( this.timestamp / 1000L / 86400L ) ).append( entity[ chromosome[ 4 ] ] )
               .append( Texts.days ) );
      }
      if ( isNonNegative( compareTime( this.timestamp / 1000L, 3600L ) ) ) {
         return String.valueOf( new StringBuilder( String.valueOf( this.timestamp / 1000L / 3600L ) ).append( entity[ chromosome[ 5 ] ] )
               .append( Texts.hours ) );
      }
      String text;
      if ( isNonNegative( compareTime( this.timestamp / 1000L, 60L ) ) ) {
         text = String.valueOf( new StringBuilder( String.valueOf( this.timestamp / 1000L / 60L ) ).append( entity[ chromosome[ 7 ] ] ).append( Texts.minutes ) );
         "".length();
         if ( "  ".length()
               == ( (80 + 209 - 107 + 49 ^ 70 + 169 - 95 + 50) & (0x65 ^ 0x38 ^ (0x29 ^ 0x51) ^ -" ".length()) ) ) {
            return null;
         }
      }
      else {
         // Under 60 seconds no number is printed, only the entity entry at chromosome[8].
         text = entity[ chromosome[ 8 ] ];
      }
      return text;
   }

   /**
    * A three-way comparison keeps the long values whole, whereas subtracting and casting to int
    * could overflow.
    */
   private static int compareTime( long a, long b2 ) {
      return a < b2 ? -1 : a == b2 ? 0 : 1;
   }

   private static void initStrings() {
      // Reads chromosome, so initConstants must already have run. Several indices here are the
      // ones the two formatters use for separators.
      entity = new String[ chromosome[ 9 ] ];
      // formatDate passes this entry to TimeZone.getTimeZone.
      entity[ chromosome[ 0 ] ] = "GMT+7";
      entity[ chromosome[ 1 ] ] = "/";
      entity[ chromosome[ 31 ] ] = "/";
      entity[ chromosome[ 23 ] ] = " ";
      entity[ chromosome[ 32 ] ] = "h";
      entity[ chromosome[ 25 ] ] = "'";
      entity[ chromosome[ 2 ] ] = " ";
      entity[ chromosome[ 3 ] ] = " ";
      entity[ chromosome[ 4 ] ] = " ";
      entity[ chromosome[ 5 ] ] = " ";
      entity[ chromosome[ 7 ] ] = " ";
      entity[ chromosome[ 8 ] ] = "";
   }

   private static boolean isBelow( int value, int bound ) {
      return value < bound;
   }

   public final boolean isActive() {
      // Both ends are inclusive: true when chromosome[28] <= owner.tier <= chromosome[29].
      if ( isAtMost( chromosome[ 28 ], this.owner.tier ) && isAtMost( this.owner.tier, chromosome[ 29 ] ) ) {
         return chromosome[ 1 ] != 0;
      }
      return chromosome[ 0 ] != 0;
   }

   public final boolean isState32() {
      // isDone treats a match here as one of its alternatives.
      if ( equalsInt( this.state, chromosome[ 36 ] ) ) {
         return chromosome[ 1 ] != 0;
      }
      return chromosome[ 0 ] != 0;
   }

   /**
    * Runs the same scan as containsSlot but matches on site.animation instead of direction.
    * countMatches counts every slot this method would stop at.
    */
   public boolean hasMatch( int seq ) {
      if ( isNotNull( this.items ) ) {
         int i = chromosome[ 0 ];
         "".length();
         if ( -" ".length() > 0 ) {
            return ( (0x7c ^ 0x6f) & ~(0x3c ^ 0x2f) ) != 0;
         }
         for ( ; !isAtLeast( i, this.items.size() ); i++ ) {
            ItemAttribute slot = (ItemAttribute) this.items.elementAt( i );
            if ( isNotNull( slot ) && equalsInt( slot.site.animation, seq ) ) {
               return chromosome[ 1 ] != 0;
            }
         }
      }
      return chromosome[ 0 ] != 0;
   }

   /**
    * Only owner, items and the scalar fields listed below carry over. image, listener, lastTime,
    * wait and wakeTime are not copied, and flag, limit, active and loop keep the constructor
    * values rather than this item's.
    */
   public Item copy() {
      Item copy = new Item();
      copy.owner = this.owner;
      if ( isNotNull( this.items ) ) {
         // Builds a new vector of new ItemAttribute objects that share each site reference. Index
         // changes on the copy therefore stay local, while the site objects remain shared.
         copy.items = new ObjectVector();
         int i = chromosome[ 0 ];
         "".length();
         if ( ( (0x32 ^ 0x72 ^ (0x23 ^ 0x6f)) & (0x78 ^ 0x38 ^ (0x8a ^ 0xc6) ^ -" ".length()) ) > 0 ) {
            return null;
         }
         for ( ; !isAtLeast( i, this.items.size() ); i++ ) {
            ItemAttribute slot = new ItemAttribute();
            slot.site = ( (ItemAttribute) this.items.elementAt( i ) ).site;
            slot.index = ( (ItemAttribute) this.items.elementAt( i ) ).index;
            copy.items.addElement( slot );
         }
      }

      copy.rank = this.rank;
      copy.weight = this.weight;
      copy.category = this.category;
      copy.index = this.index;
      copy.timestamp = this.timestamp;
      copy.dirty = this.dirty;
      copy.count = this.count;
      copy.pos = this.pos;
      copy.offset = this.offset;
      copy.tier = this.tier;
      copy.nextTier = this.nextTier;
      copy.level = this.level;
      copy.priority = this.priority;
      copy.state = this.state;
      copy.selected = this.selected;
      return copy;
   }

   private static boolean isAtMost( int value, int bound ) {
      return value <= bound;
   }

   public final boolean isFlagged() {
      if ( equalsInt( this.state, chromosome[ 30 ] ) ) {
         return chromosome[ 1 ] != 0;
      }
      return chromosome[ 0 ] != 0;
   }

   private static void initConstants() {
      chromosome = new int[ 40 ];
      chromosome[ 0 ] = ( (0xec ^ 0xbd) & ~(0xfe ^ 0xaf) ^ (0xf3 ^ 0xa3) ) & ( 8 ^ 0x2d ^ (0xf3 ^ 0x86) ^ -" ".length() );
      // Entry 1 is one and entry 31 is two, which formatDate uses as Calendar.YEAR and
      // Calendar.MONTH. Entry 23 is three, and entry 27 is minus one.
      chromosome[ 1 ] = " ".length();
      chromosome[ 2 ] = 0x14 ^ 0x12;
      chromosome[ 3 ] = 0x1c ^ 0x31 ^ (0x45 ^ 0x6f);
      chromosome[ 4 ] = 193 + 137 - 266 + 143 ^ 21 + 191 - 117 + 104;
      chromosome[ 5 ] = 123 + 40 - 60 + 45 ^ 139 + 88 - 99 + 29;
      chromosome[ 6 ] = 0xb9 ^ 0xaa;
      chromosome[ 7 ] = 0x24 ^ 0x2e;
      chromosome[ 8 ] = 7 + 17 - -144 + 15 ^ 78 + 151 - 130 + 89;
      chromosome[ 9 ] = 0xa4 ^ 0xa8;
      chromosome[ 10 ] = 175 + 42 - 196 + 163 ^ 29 + 6 - -138 + 8;
      chromosome[ 11 ] = 37 + 3 - 10 + 129 ^ 141 + 136 - 237 + 105;
      chromosome[ 12 ] = 0xf5 ^ 0xa6 ^ (0xe5 ^ 0xb9);
      chromosome[ 13 ] = 0x18 ^ 0x5d ^ (0x47 ^ 0x13);
      chromosome[ 14 ] = 0xbf ^ 0xad;
      chromosome[ 15 ] = 118 + 82 - 68 + 35 ^ 11 + 126 - 135 + 177;
      chromosome[ 16 ] = 72 + 3 - -30 + 68 ^ 173 + 113 - 237 + 135;
      chromosome[ 17 ] = 0x6a ^ 0x61 ^ (0xd ^ 0x10);
      chromosome[ 18 ] = 0x45 ^ 0x52;
      chromosome[ 19 ] = 49 + 20 - 37 + 97 ^ 85 + 84 - 159 + 143;
      chromosome[ 20 ] = 0x70 ^ 0x69;
      chromosome[ 21 ] = 0x74 ^ 0x6c ^ "  ".length();
      chromosome[ 22 ] = 0x5e ^ 7 ^ (0x14 ^ 0x5d);
      chromosome[ 23 ] = "   ".length();
      chromosome[ 24 ] = 126 + 116 - 105 + 13;
      chromosome[ 25 ] = 0x10 ^ 0x15;
      chromosome[ 26 ] = 0x23 ^ 0x76;
      chromosome[ 27 ] = -" ".length();
      chromosome[ 28 ] = 0x4d ^ 0x1f ^ (0xda ^ 0x95);
      chromosome[ 29 ] = 62 + 133 - 192 + 170 ^ 88 + 18 - 32 + 66;
      chromosome[ 30 ] = 0xaa ^ 0x88;
      chromosome[ 31 ] = "  ".length();
      chromosome[ 32 ] = 0x1d ^ 0x5e ^ (0x5f ^ 0x18);
      chromosome[ 33 ] = 0xb3 ^ 0x94;
      chromosome[ 34 ] = 122 + 46 - 117 + 82 ^ 134 + 96 - 98 + 26;
      chromosome[ 35 ] = 0x61 ^ 0x7d;
      chromosome[ 36 ] = 0x66 ^ 0xf ^ (0x52 ^ 0x1b);
      chromosome[ 37 ] = 0x1d ^ 0x6a ^ (0xf2 ^ 0xad);
      chromosome[ 38 ] = 0x15 ^ 0x27;
      chromosome[ 39 ] = 0xa ^ 0x36;
   }

   private static boolean isNonNegative( int value ) {
      return value >= 0;
   }

   public final boolean isReady() {
      // True when state equals chromosome[25], [23], [32] or [33].
      if ( notEquals( this.state, chromosome[ 25 ] ) && notEquals( this.state, chromosome[ 23 ] ) && notEquals( this.state, chromosome[ 32 ] ) && notEquals( this.state, chromosome[ 33 ] ) ) {
         return chromosome[ 0 ] != 0;
      }
      return chromosome[ 1 ] != 0;
   }

   public final void resetTimestamp() {
      // An item outside the isActive tier range loses its timestamp, after which both formatters
      // return Texts.noTime; an active item keeps it.
      if ( isZero( this.isActive() ? 1 : 0 ) ) {
         this.timestamp = 0L;
      }
   }

   // Formats the timestamp as day/month/year hour h minute in GMT+7
   public final String formatDate() {
      if ( isNotPositive( compareLong( this.timestamp, 0L ) ) ) {
         return Texts.noTime;
      }
      Calendar calendar;
      ( calendar = Calendar.getInstance() ).setTimeZone( TimeZone.getTimeZone( entity[ chromosome[ 0 ] ] ) );
      calendar.setTime( new Date( this.timestamp ) );
      int hour = calendar.get( chromosome[ 8 ] );
      int minute = calendar.get( chromosome[ 9 ] );
      int day = calendar.get( chromosome[ 25 ] );
      // Calendar.MONTH is zero-based, so one is added: the third month comes back as 2 and prints
      // 3.
      int month = calendar.get( chromosome[ 31 ] ) + chromosome[ 1 ];
      int year = calendar.get( chromosome[ 1 ] );
      // Hour and minute are not zero-padded, so a minute of 5 prints as 5. The layout is
      // day/month/year, a space, the hour, "h", the minute and an apostrophe.
      return String.valueOf( new StringBuilder( String.valueOf( day ) ).append( entity[ chromosome[ 1 ] ] ).append( month ).append( entity[ chromosome[ 31 ] ] )
            .append( year ).append( entity[ chromosome[ 23 ] ] ).append( hour ).append( entity[ chromosome[ 32 ] ] ).append( minute ).append( entity[ chromosome[ 25 ] ] ) );
   }

   private static boolean isZero( int value ) {
      return value == 0;
   }

   private static boolean isNotPositive( int value ) {
      return value <= 0;
   }

   public final boolean isInRange() {
      // The range 0 to chromosome[12] is inclusive at both ends, so a negative tier fails.
      if ( isNonNegative( this.owner.tier ) && isAtMost( this.owner.tier, chromosome[ 12 ] ) ) {
         return chromosome[ 1 ] != 0;
      }
      return chromosome[ 0 ] != 0;
   }

   public final boolean isState15() {
      if ( equalsInt( this.state, chromosome[ 12 ] ) ) {
         return chromosome[ 1 ] != 0;
      }
      return chromosome[ 0 ] != 0;
   }

   public final boolean isFirst() {
      // chromosome[1] is one, so this checks for tier 1.
      if ( equalsInt( this.owner.tier, chromosome[ 1 ] ) ) {
         return chromosome[ 1 ] != 0;
      }
      return chromosome[ 0 ] != 0;
   }

   private static boolean notEquals( int x, int y ) {
      return x != y;
   }

   public final boolean isDone() {
      // A blank item is done outright; otherwise it is done when any of isState14, isState15,
      // isState32 or isFlagged holds.
      if ( isNonZero( this.isBlank() ? 1 : 0 ) ) {
         return chromosome[ 1 ] != 0;
      }
      if ( isZero( this.isState14() ? 1 : 0 ) && isZero( this.isState15() ? 1 : 0 ) && isZero( this.isState32() ? 1 : 0 ) && isZero( this.isFlagged() ? 1 : 0 ) ) {
         return chromosome[ 0 ] != 0;
      }
      return chromosome[ 1 ] != 0;
   }

   public final boolean isFinal() {
      // Compares owner.tier, not state, with chromosome[30], the same entry that isFlagged
      // compares state with.
      if ( equalsInt( this.owner.tier, chromosome[ 30 ] ) ) {
         return chromosome[ 1 ] != 0;
      }
      return chromosome[ 0 ] != 0;
   }

   /**
    * The order matters because initStrings sizes and indexes entity from chromosome.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static boolean equalsInt( int x, int y ) {
      return x == y;
   }

   private static boolean isNotNull( Object value ) {
      return value != null;
   }

   public int findCategoryIndex() {
      if ( isNotNull( this.items ) ) {
         int i = chromosome[ 0 ];
         "".length();
         if ( -" ".length() > 0 ) {
            return (0x49 ^ 0x56) & ~(0xb8 ^ 0xa7);
         }
         for ( ; !isAtLeast( i, this.items.size() ); i++ ) {
            ItemAttribute slot = (ItemAttribute) this.items.elementAt( i );
            // Returns the index of the first slot whose direction equals chromosome[26]. With no
            // such slot, or no items, the result is chromosome[27], which is minus one.
            if ( isNotNull( slot ) && equalsInt( slot.site.direction, chromosome[ 26 ] ) ) {
               return slot.index;
            }
         }
      }
      return chromosome[ 27 ];
   }

   public int countMatches( int seq ) {
      // Null items or no matching animation leave the count at its chromosome[0] starting value.
      int matches = chromosome[ 0 ];
      if ( isNotNull( this.items ) ) {
         int i = chromosome[ 0 ];
         "".length();
         if ( "   ".length() == -" ".length() ) {
            return (0x86 ^ 0x97) & ~(0x3e ^ 0x2f);
         }
         for ( ; !isAtLeast( i, this.items.size() ); i++ ) {
            ItemAttribute slot = (ItemAttribute) this.items.elementAt( i );
            if ( isNotNull( slot ) && equalsInt( slot.site.animation, seq ) ) {
               matches++;
            }
         }
         return matches;
      }
      return matches;
   }

   public final boolean isUnset() {
      // True when owner.tier equals chromosome[23], [25], [3] or [5].
      if ( notEquals( this.owner.tier, chromosome[ 23 ] ) && notEquals( this.owner.tier, chromosome[ 25 ] ) && notEquals( this.owner.tier, chromosome[ 3 ] ) && notEquals( this.owner.tier, chromosome[ 5 ] ) ) {
         return chromosome[ 0 ] != 0;
      }
      return chromosome[ 1 ] != 0;
   }

   private static int compareLong( long a, long b2 ) {
      return a < b2 ? -1 : a == b2 ? 0 : 1;
   }

   private static boolean isNonZero( int value ) {
      return value != 0;
   }

   public static void clears() {
      // After this, every constructor or method that reads these tables throws
      // NullPointerException until cinitclone rebuilds them.
      entity = null;
      chromosome = null;
   }

   public final boolean hasSameCategory() {
      // Compares the level band from getCategory with pos, so a change in the owner's level can
      // change the result without pos changing.
      if ( equalsInt( this.getCategory(), this.pos ) ) {
         return chromosome[ 1 ] != 0;
      }
      return chromosome[ 0 ] != 0;
   }
}
