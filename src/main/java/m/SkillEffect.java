/*
 * Draws and steps a layered animation built from one packed binary resource. The data is fetched
 * through ResourceManager's data cache (with a single request to Service when the id is absent)
 * and decoded into a table of image clips, a list of frames, and a byte sequence of frame indices.
 * Each frame holds two part lists, one drawn under and one over other content. update() moves
 * through the sequence according to playMode, pausing and flagging finished as needed, and the
 * paint methods draw either the current frame or a caller-chosen frame, mirrored for some
 * directions. Nothing draws until a parse has set loaded, and painting retries the load.
 */
package m;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SkillEffect {
   private NamedVector segment8Values;
   public byte firstValue;
   public byte[] segment7;
   public byte[] segment8;
   /**
    * Index into frames taken from sequence at sequenceIndex; the two paint methods without a frame
    * argument draw this frame.
    */
   private byte currentFrame;
   public byte[] segment4;
   public byte[] segment5;
   /**
    * Frame indices played in order by update(); each entry is one frame of the playback.
    */
   public byte[] sequence;
   private static String[] messages;
   public byte[] segment3;
   public byte[] segment6;
   /**
    * Absolute time in milliseconds when a pause started by setPaused(true) ends; update() compares
    * it against the clock.
    */
   private long pauseEndTime;
   /**
    * Set by update() when a single pass ends (modes 0 and 1) or the deadline passes (mode 2);
    * update keeps stepping frames after it is set.
    */
   public boolean finished;
   private NamedVector segment3Values;
   /**
    * In mode 2 this is an absolute deadline in milliseconds, not a duration.
    */
   public long endTime;
   public boolean flag;
   private NamedVector segment7Values;
   public byte fourthValue;
   /**
    * Pause length in milliseconds after each full pass in mode 3; zero or less means no pause.
    */
   public int pauseDuration;
   private NamedVector segment6Values;
   /**
    * Four slots, of which parse fills indexes 0, 1 and 3 from the stream.
    */
   private byte[][] extraArrays;
   /**
    * Selects the update() behavior: 0 and 1 play once then set finished, 2 loops until endTime, 3
    * loops forever with a pause between passes.
    */
   private byte playMode;
   public NamedVector frames = new NamedVector();
   /**
    * Becomes true only after parse reaches the end of the three trailing arrays; paint methods
    * draw nothing while it is false.
    */
   public boolean loaded;
   public byte thirdValue;
   private NamedVector segment2Values;
   private boolean paused;
   private NamedVector segment5Values;
   /**
    * Small constant table read by index throughout; consts[1] is 0, consts[9] is 1, consts[2] is 2
    * and consts[3] is -1.
    */
   private static int[] consts;
   /**
    * When true, parse also splits the sequence into the segment arrays and the single-value
    * fields.
    */
   private boolean parseSequence;
   public short resourceId;
   public byte[] segment2;
   private NamedVector segment4Values;
   public long timestamp;
   /**
    * Position in sequence; wraps to 0 when it reaches sequence.length.
    */
   private int sequenceIndex;
   /**
    * Four values read after the trailing arrays; index 3 always copies index 2.
    */
   private byte[] extraValues;
   /**
    * Clip table addressed by each part's depth, giving the source rectangle in the shared image.
    */
   private ImageClip[] clips;

   static {
      // The constant and message tables must exist before any instance is built, since the
      // constructors index consts.
      Static.regClass(112);
      cinitclone();
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   /**
    * Draws the bottom parts of a chosen frame rather than currentFrame, ignoring pause. When
    * direction is 2 or 6 each part is flipped and its x offset reflected around x. The call draws
    * nothing if the data is not loaded yet, though that check also retries the load.
    */
   public final void paintBottom(ScaledGraphics painter, int x, int y, int frameIndex, int direction) {
      if(isNonZero(this.checkLoaded() ? 1 : 0) && less(frameIndex, this.frames.size())) {
         EffectFrame frame = (EffectFrame)this.frames.elementAt(frameIndex);

         try {
            NamedVector parts = frame.bottomParts;

            for(int index = consts[1]; !greaterOrEqual(index, parts.size()); index++) {
               MapNode part = (MapNode)parts.elementAt(index);
               // A depth outside the clip table throws here; the catch below then stops drawing
               // the rest of this frame's parts.
               ImageClip clip = this.clips[part.depth];
               ImageResource resource;
               // The image is looked up once per part, so a part is skipped silently while the
               // image for resourceId is not available.
               if(notNull(resource = ResourceManager.getImage(this.resourceId)) && notNull(resource.image)) {
                  int offsetX = part.x;
                  int width = clip.width;
                  int height = clip.height;
                  int srcX = clip.srcX;
                  int srcY = clip.srcY;
                  int imageWidth = resource.image.getWidth();
                  int imageHeight = resource.image.getHeight();
                  // A source origin past the image edge is reset to 0; an origin exactly on the
                  // edge is kept and ends up with zero width or height below.
                  if(greater(srcX, imageWidth)) {
                     srcX = consts[1];
                  }

                  if(greater(srcY, imageHeight)) {
                     srcY = consts[1];
                  }

                  // Width and height are cut so the region stays inside the image, e.g. image
                  // width 100, srcX 90, width 20 gives width 10.
                  if(greater(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if(greater(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }

                  // A part flag of 1 selects transform 2, any other flag selects 0.
                  int transform = equal(part.flags, consts[9]) ? consts[2] : consts[1];
                  // directions 2 and 6 mirror the part horizontally
                  if(!notEqual(direction, consts[2]) || equal(direction, consts[6])) {
                     if(equal(transform, consts[2])) {
                        transform = consts[1];
                     } else {
                        transform = consts[2];
                     }

                     // Reflects the part around x: a part at offset 5 with width 10 covering x+5
                     // to x+15 moves to offset -15, covering x-15 to x-5.
                     offsetX = -(offsetX + width);
                  }

                  painter.drawRegion(resource.image, srcX, srcY, width, height, transform, x + offsetX, y + part.y, consts[1]);
               }
            }

            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      }
   }

   private static int compareTimes(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Same as the five-argument paintBottom but walks the frame's top parts, so top and bottom use
    * one clipping and mirroring rule.
    */
   public final void paintTop(ScaledGraphics painter, int x, int y, int frameIndex, int direction) {
      if(isNonZero(this.checkLoaded() ? 1 : 0) && less(frameIndex, this.frames.size())) {
         EffectFrame frame = (EffectFrame)this.frames.elementAt(frameIndex);

         try {
            NamedVector parts = frame.topParts;

            for(int index = consts[1]; !greaterOrEqual(index, parts.size()); index++) {
               MapNode part = (MapNode)parts.elementAt(index);
               ImageClip clip = this.clips[part.depth];
               ImageResource resource;
               if(notNull(resource = ResourceManager.getImage(this.resourceId)) && notNull(resource.image)) {
                  int offsetX = part.x;
                  int width = clip.width;
                  int height = clip.height;
                  int srcX = clip.srcX;
                  int srcY = clip.srcY;
                  int imageWidth = resource.image.getWidth();
                  int imageHeight = resource.image.getHeight();
                  if(greater(srcX, imageWidth)) {
                     srcX = consts[1];
                  }

                  if(greater(srcY, imageHeight)) {
                     srcY = consts[1];
                  }

                  if(greater(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if(greater(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }

                  int transform = equal(part.flags, consts[9]) ? consts[2] : consts[1];
                  // directions 2 and 6 mirror the part horizontally
                  if(!notEqual(direction, consts[2]) || equal(direction, consts[6])) {
                     if(equal(transform, consts[2])) {
                        transform = consts[1];
                     } else {
                        transform = consts[2];
                     }

                     offsetX = -(offsetX + width);
                  }

                  painter.drawRegion(resource.image, srcX, srcY, width, height, transform, x + offsetX, y + part.y, consts[1]);
               }
            }

            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      }
   }

   private static boolean greater(int first, int second) {
      return first > second;
   }

   /**
    * Turns a list of decimal strings back into bytes; parse fills the lists with String.valueOf of
    * byte values, so each entry parses back in range.
    */
   private static byte[] toByteArray(NamedVector list) {
      byte[] bytes = new byte[list.size()];

      for(int index = consts[1]; !greaterOrEqual(index, bytes.length); index++) {
         bytes[index] = Byte.parseByte((String)list.elementAt(index));
      }

      return bytes;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Draws the bottom parts of currentFrame with no mirroring. Nothing is drawn while paused,
    * which makes the effect vanish between passes in mode 3.
    */
   public final void paintBottom(ScaledGraphics painter, int x, int y) {
      try {
         if(isNonZero(this.checkLoaded() ? 1 : 0) && !isNonZero(this.paused ? 1 : 0)) {
            // currentFrame comes from sequence data and can exceed the frame count, in which case
            // nothing is drawn.
            if(less(this.currentFrame, this.frames.size())) {
               NamedVector parts = ((EffectFrame)this.frames.elementAt(this.currentFrame)).bottomParts;

               for(int index = consts[1]; !greaterOrEqual(index, parts.size()); index++) {
                  MapNode part = (MapNode)parts.elementAt(index);
                  ImageClip clip = this.clips[part.depth];
                  ImageResource resource;
                  if(notNull(resource = ResourceManager.getImage(this.resourceId)) && notNull(resource.image)) {
                     short offsetX = part.x;
                     int width = clip.width;
                     int height = clip.height;
                     int srcX = clip.srcX;
                     int srcY = clip.srcY;
                     if(greater(srcX, resource.image.getWidth())) {
                        srcX = consts[1];
                     }

                     if(greater(srcY, resource.image.getHeight())) {
                        srcY = consts[1];
                     }

                     if(greater(srcX + width, resource.image.getWidth())) {
                        width = resource.image.getWidth() - srcX;
                     }

                     if(greater(srcY + height, resource.image.getHeight())) {
                        height = resource.image.getHeight() - srcY;
                     }

                     Image image = resource.image;
                     int transform = equal(part.flags, consts[9]) ? consts[2] : consts[1];
                     painter.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX, y + part.y, consts[1]);
                  }
               }

               return;
            }

            return;
         }

         return;
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(messages[consts[1]] + this.resourceId);
         return;
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static int compareDuration(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Builds the two error prefixes used by the three-argument paint methods.
    */
   private static void initMessages() {
      messages = new String[consts[2]];
      messages[consts[1]] = "Err DataSkillEff  paintBottomEff:";
      messages[consts[9]] = "Err DataSkillEff  paintBottomEff:";
   }

   /**
    * Top-part counterpart of the three-argument paintBottom, with the same pause and loaded
    * checks.
    */
   public final void paintTop(ScaledGraphics painter, int x, int y) {
      try {
         if(isNonZero(this.checkLoaded() ? 1 : 0) && !isNonZero(this.paused ? 1 : 0)) {
            if(less(this.currentFrame, this.frames.size())) {
               NamedVector parts = ((EffectFrame)this.frames.elementAt(this.currentFrame)).topParts;

               for(int index = consts[1]; !greaterOrEqual(index, parts.size()); index++) {
                  MapNode part = (MapNode)parts.elementAt(index);
                  ImageClip clip = this.clips[part.depth];
                  ImageResource resource;
                  if(notNull(resource = ResourceManager.getImage(this.resourceId)) && notNull(resource.image)) {
                     short offsetX = part.x;
                     int width = clip.width;
                     int height = clip.height;
                     int srcX = clip.srcX;
                     int srcY = clip.srcY;
                     if(greater(srcX, resource.image.getWidth())) {
                        srcX = consts[1];
                     }

                     if(greater(srcY, resource.image.getHeight())) {
                        srcY = consts[1];
                     }

                     if(greater(srcX + width, resource.image.getWidth())) {
                        width = resource.image.getWidth() - srcX;
                     }

                     if(greater(srcY + height, resource.image.getHeight())) {
                        height = resource.image.getHeight() - srcY;
                     }

                     Image image = resource.image;
                     int transform = equal(part.flags, consts[9]) ? consts[2] : consts[1];
                     painter.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX, y + part.y, consts[1]);
                  }
               }

               return;
            }

            return;
         }

         return;
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(messages[consts[9]] + this.resourceId);
         return;
      }
   }

   /**
    * Fills the shared constant table; clears() nulls it and cinitclone() rebuilds it.
    */
   private static void initConstants() {
      consts = new int[10];
      consts[0] = 4;
      consts[1] = 0;
      consts[2] = 2;
      consts[3] = -1;
      consts[4] = 3;
      consts[5] = 5;
      consts[6] = 6;
      consts[7] = 7;
      consts[8] = 8;
      consts[9] = 1;
   }

   /**
    * Pausing only takes effect when pauseDuration is positive; otherwise the effect is always left
    * unpaused. For example, pauseDuration 500 set at time T makes update() resume after T+500.
    */
   private void setPaused(boolean paused) {
      if(isPositive(this.pauseDuration)) {
         this.paused = paused;
         if(isNonZero(this.paused ? 1 : 0)) {
            this.pauseEndTime = System.currentTimeMillis() + this.pauseDuration;
            return;
         }
      } else {
         this.paused = consts[1] != 0;
      }
   }

   /**
    * Decodes one resource in stream order: clip table, frames, sequence, an ignored byte, three
    * length-prefixed arrays, then three trailing bytes. Frames are cleared first, so data is
    * replaced, not appended. A failure before the trailing arrays are read leaves loaded false and
    * any frames read so far in place.
    */
   private void parse(byte[] data) {
      if(notNull(data)) {
         DataInputStream stream = null;

         try {
            this.frames.removeAllElements();
            this.clips = null;
            stream = new DataInputStream(new ByteArrayInputStream(data));
            // Counts are signed bytes, so a stored count of 128 or more reads as negative; the
            // loop then runs zero times, while the array allocation throws.
            byte clipCount = stream.readByte();
            this.clips = new ImageClip[clipCount];

            for(int clipIndex = consts[1]; !greaterOrEqual(clipIndex, clipCount); clipIndex++) {
               // Each clip takes five unsigned bytes, so its values range from 0 to 255.
               this.clips[clipIndex] = new ImageClip(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            // Each frame is a part count followed by that many parts of seven bytes: two shorts, a
            // byte for the MapNode constructor, then flags and kind.
            short frameCount = stream.readShort();

            for(int frameIndex = consts[1]; !greaterOrEqual(frameIndex, frameCount); frameIndex++) {
               byte partCount = stream.readByte();
               NamedVector bottomParts = new NamedVector();
               NamedVector topParts = new NamedVector();

               for(int partIndex = consts[1]; !greaterOrEqual(partIndex, partCount); partIndex++) {
                  MapNode part;
                  (part = new MapNode(stream.readShort(), stream.readShort(), stream.readByte())).flags = stream.readByte();
                  part.kind = stream.readByte();
                  // Kind 0 sends a part to the bottom list; any other value sends it to the top
                  // list.
                  if(isZero(part.kind)) {
                     bottomParts.addElement(part);
                  } else {
                     topParts.addElement(part);
                  }
               }

               this.frames.addElement(new EffectFrame(bottomParts, topParts));
            }

            // The sequence length is one unsigned byte, so at most 255 entries; each entry is
            // stored as a short and narrowed to a byte.
            short sequenceLength = (short)stream.readUnsignedByte();
            this.sequence = new byte[sequenceLength];
            int segment = consts[1];

            for(int index = consts[1]; !greaterOrEqual(index, sequenceLength); index++) {
               this.sequence[index] = (byte)stream.readShort();
               // values are split into segments by -1 markers
               if(isNonZero(this.parseSequence ? 1 : 0)) {
                  // The segment counter starts at 0 and each -1 ends a segment. Values in segments
                  // 2 to 8 are collected, markers excluded. For 4,1,-1,9,-1,5,6,-1 the values 5
                  // and 6 land in segment 2.
                  if(equal(segment, consts[2]) && notEqual(this.sequence[index], consts[3])) {
                     this.segment2Values.addElement(String.valueOf(this.sequence[index]));
                  }

                  if(equal(segment, consts[4]) && notEqual(this.sequence[index], consts[3])) {
                     this.segment3Values.addElement(String.valueOf(this.sequence[index]));
                  }

                  if(equal(segment, consts[0]) && notEqual(this.sequence[index], consts[3])) {
                     this.segment4Values.addElement(String.valueOf(this.sequence[index]));
                  }

                  if(equal(segment, consts[5]) && notEqual(this.sequence[index], consts[3])) {
                     this.segment5Values.addElement(String.valueOf(this.sequence[index]));
                  }

                  if(equal(segment, consts[6]) && notEqual(this.sequence[index], consts[3])) {
                     this.segment6Values.addElement(String.valueOf(this.sequence[index]));
                  }

                  if(equal(segment, consts[7]) && notEqual(this.sequence[index], consts[3])) {
                     this.segment7Values.addElement(String.valueOf(this.sequence[index]));
                  }

                  if(equal(segment, consts[8]) && notEqual(this.sequence[index], consts[3])) {
                     this.segment8Values.addElement(String.valueOf(this.sequence[index]));
                  }

                  // The counter advances after the checks above, so the -1 itself is never stored
                  // in a segment.
                  if(equal(this.sequence[index], consts[3])) {
                     ++segment;
                  }
               }
            }

            // With the example above, firstValue is 4, thirdValue is -1 and fourthValue is 9; a
            // sequence of fewer than four entries throws here and leaves loaded false.
            if(isNonZero(this.parseSequence ? 1 : 0)) {
               this.firstValue = this.sequence[consts[1]];
               this.thirdValue = this.sequence[consts[2]];
               this.fourthValue = this.sequence[consts[4]];
               this.segment2 = toByteArray(this.segment2Values);
               this.segment3 = toByteArray(this.segment3Values);
               this.segment4 = toByteArray(this.segment4Values);
               this.segment5 = toByteArray(this.segment5Values);
               this.segment6 = toByteArray(this.segment6Values);
               this.segment7 = toByteArray(this.segment7Values);
               // Empty segments 7 and 8 become zero-filled arrays of length firstValue; a negative
               // firstValue throws and aborts the parse.
               if(!notNull(this.segment7) || isZero(this.segment7.length)) {
                  this.segment7 = new byte[this.firstValue];
               }

               this.segment8 = toByteArray(this.segment8Values);
               if(!notNull(this.segment8) || isZero(this.segment8.length)) {
                  this.segment8 = new byte[this.firstValue];
               }

               // The lists are cleared so a later parse of new data starts its segments empty.
               this.segment2Values.removeAllElements();
               this.segment3Values.removeAllElements();
               this.segment4Values.removeAllElements();
               this.segment5Values.removeAllElements();
               this.segment6Values.removeAllElements();
               this.segment7Values.removeAllElements();
               this.segment8Values.removeAllElements();
            }

            // One byte is skipped before the three trailing arrays.
            stream.readByte();
            byte firstLength = stream.readByte();
            // The three arrays fill extraArrays slots 0, 1 and 3, each with a signed-byte length
            // prefix.
            this.extraArrays[consts[1]] = new byte[firstLength];

            for(int index = consts[1]; !greaterOrEqual(index, firstLength); index++) {
               this.extraArrays[consts[1]][index] = stream.readByte();
            }

            byte secondLength = stream.readByte();
            this.extraArrays[consts[9]] = new byte[secondLength];

            for(int index = consts[1]; !greaterOrEqual(index, secondLength); index++) {
               this.extraArrays[consts[9]][index] = stream.readByte();
            }

            byte thirdLength = stream.readByte();
            this.extraArrays[consts[4]] = new byte[thirdLength];

            for(int index = consts[1]; !greaterOrEqual(index, thirdLength); index++) {
               this.extraArrays[consts[4]][index] = stream.readByte();
            }

            // loaded is set here, before the trailing bytes, so the data counts as loaded even if
            // the stream ends early.
            this.loaded = consts[9] != 0;

            try {
               // Each value is first set to an array length minus 7; if the stream ends before the
               // three bytes read next, these values are the ones that remain.
               this.extraValues[consts[1]] = (byte)(this.extraArrays[consts[1]].length - consts[7]);
               this.extraValues[consts[9]] = (byte)(this.extraArrays[consts[9]].length - consts[7]);
               this.extraValues[consts[2]] = (byte)(this.extraArrays[consts[4]].length - consts[7]);
               this.extraValues[consts[4]] = (byte)(this.extraArrays[consts[4]].length - consts[7]);
            } catch (Exception e) {
               ;
            }

            this.extraValues[consts[1]] = stream.readByte();
            this.extraValues[consts[9]] = stream.readByte();
            this.extraValues[consts[2]] = stream.readByte();
            // Slot 3 copies slot 2 instead of reading a fourth byte.
            this.extraValues[consts[4]] = this.extraValues[consts[2]];
         } catch (Exception e) {
            ;
         } finally {
            try {
               // The stream is closed on every path, and any close failure is ignored.
               stream.close();
            } catch (Exception e) {
               ;
            }

         }
      }
   }

   private static int compareValue(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Builds a timed effect and tries to load its data at once. endTime -1 selects mode 3, 0
    * selects mode 1, and any other value is an offset from now for mode 2. For example, endTime -5
    * becomes a deadline already in the past, so the first update() sets finished.
    */
   public SkillEffect(short resourceId, long endTime, int pauseDuration, boolean flag) {
      new NamedVector();
      this.extraArrays = new byte[consts[0]][];
      new NamedVector();
      this.resourceId = (short)consts[1];
      this.playMode = (byte)consts[1];
      this.extraValues = new byte[consts[0]];
      this.flag = consts[1] != 0;
      this.segment2Values = new NamedVector();
      this.segment3Values = new NamedVector();
      this.segment4Values = new NamedVector();
      this.segment5Values = new NamedVector();
      this.segment6Values = new NamedVector();
      this.segment7Values = new NamedVector();
      this.segment8Values = new NamedVector();
      new NamedVector();
      this.resourceId = resourceId;
      this.endTime = endTime;
      this.pauseDuration = pauseDuration;
      this.flag = flag;
      this.load(null);
      if(isZero(compareValue(endTime, -1L))) {
         this.playMode = (byte)consts[4];
      } else if(isZero(compareValue(endTime, 0L))) {
         this.playMode = (byte)consts[9];
      } else {
         this.endTime += System.currentTimeMillis();
         this.playMode = (byte)consts[2];
      }
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * This uses the same mapping as the constructor. As there, a positive duration becomes the
    * absolute deadline endTime of mode 2.
    */
   public final void setPlayMode(long duration) {
      if(isZero(compareDuration(duration, -1L))) {
         this.playMode = (byte)consts[4];
      } else if(isZero(compareDuration(duration, 0L))) {
         this.playMode = (byte)consts[9];
      } else {
         this.endTime = System.currentTimeMillis() + duration;
         this.playMode = (byte)consts[2];
      }
   }

   private static boolean greaterOrEqual(int first, int second) {
      return first >= second;
   }

   /**
    * Builds an effect that keeps playMode 0 and, when parseSequence is true, also fills the
    * segment arrays during the load.
    */
   public SkillEffect(short resourceId, boolean parseSequence) {
      new NamedVector();
      this.extraArrays = new byte[consts[0]][];
      new NamedVector();
      this.resourceId = (short)consts[1];
      this.playMode = (byte)consts[1];
      this.extraValues = new byte[consts[0]];
      this.flag = consts[1] != 0;
      this.segment2Values = new NamedVector();
      this.segment3Values = new NamedVector();
      this.segment4Values = new NamedVector();
      this.segment5Values = new NamedVector();
      this.segment6Values = new NamedVector();
      this.segment7Values = new NamedVector();
      this.segment8Values = new NamedVector();
      new NamedVector();
      this.resourceId = resourceId;
      this.parseSequence = parseSequence;
      this.load(null);
   }

   /**
    * Returns true only when data was already loaded before this call. A load started here still
    * returns false, so drawing begins on the next call.
    */
   private boolean checkLoaded() {
      if(isNonZero(this.loaded ? 1 : 0)) {
         return consts[9] != 0;
      } else {
         this.load(null);
         return consts[1] != 0;
      }
   }

   /**
    * Builds an empty effect with resourceId 0 that does not load until a paint method calls
    * checkLoaded.
    */
   public SkillEffect() {
      new NamedVector();
      this.extraArrays = new byte[consts[0]][];
      new NamedVector();
      this.resourceId = (short)consts[1];
      this.playMode = (byte)consts[1];
      this.extraValues = new byte[consts[0]];
      this.flag = consts[1] != 0;
      this.segment2Values = new NamedVector();
      this.segment3Values = new NamedVector();
      this.segment4Values = new NamedVector();
      this.segment5Values = new NamedVector();
      this.segment6Values = new NamedVector();
      this.segment7Values = new NamedVector();
      this.segment8Values = new NamedVector();
      new NamedVector();
   }

   /**
    * Advances one sequence step per call while not paused, or ends the pause once pauseEndTime has
    * passed. Nothing happens while there are no frames, so calling it before the data is loaded is
    * harmless.
    */
   public final void update() {
      if(isPositive(this.frames.size())) {
         try {
            if(isZero(this.paused ? 1 : 0)) {
               byte mode = this.playMode;
               if(notEqual(mode, 0)) {
                  if(notEqual(mode, 1)) {
                     if(notEqual(mode, 2)) {
                        if(notEqual(mode, 3)) {
                           return;
                        }

                        // Mode 3: on wrapping to 0 a pause begins (if pauseDuration is positive),
                        // yet currentFrame is still set to the first entry so playback resumes
                        // from the start.
                        this.sequenceIndex += consts[9];
                        if(greaterOrEqual(this.sequenceIndex, this.sequence.length)) {
                           this.sequenceIndex = (byte)consts[1];
                           this.setPaused(consts[9] != 0);
                        }

                        this.currentFrame = this.sequence[this.sequenceIndex];
                        return;
                     }

                     // Mode 2: the index loops freely and finished is set once the clock is past
                     // endTime.
                     this.sequenceIndex += consts[9];
                     if(isNegative(compareTimes(this.endTime - System.currentTimeMillis(), 0L))) {
                        this.finished = consts[9] != 0;
                     }

                     if(greaterOrEqual(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = (byte)consts[1];
                     }

                     this.currentFrame = this.sequence[this.sequenceIndex];
                     return;
                  }

                  // Mode 1 and mode 0 below both set finished when the index wraps, after one full
                  // pass.
                  this.sequenceIndex += consts[9];
                  if(greaterOrEqual(this.sequenceIndex, this.sequence.length)) {
                     this.sequenceIndex = (byte)consts[1];
                     this.finished = consts[9] != 0;
                  }

                  this.currentFrame = this.sequence[this.sequenceIndex];
                  return;
               }

               this.sequenceIndex += consts[9];
               if(greaterOrEqual(this.sequenceIndex, this.sequence.length)) {
                  this.finished = consts[9] != 0;
                  this.sequenceIndex = (byte)consts[1];
               }

               this.currentFrame = this.sequence[this.sequenceIndex];
               return;
            }

            // The pause ends only once the clock is strictly past pauseEndTime.
            if(!isNegative(compareTimes(this.pauseEndTime - System.currentTimeMillis(), 0L))) {
               return;
            }

            this.setPaused(consts[1] != 0);
            return;
         } catch (Exception e) {
            return;
         }
      }
   }

   /**
    * Rebuilds the static constant and message tables; it must run again after clears() before any
    * instance is used.
    */
   public static void cinitclone() {
      initConstants();
      initMessages();
      new ObjectTable();
   }

   private static boolean equal(int first, int second) {
      return first == second;
   }

   /**
    * Looks up the resource id, as a decimal string, in ResourceManager's data cache and parses
    * cached data if present. The data argument is replaced by any cached data.
    */
   private void load(byte[] data) {
      try {
         DataResource resource;
         if(notNull(resource = (DataResource)ResourceManager.dataCache.get(String.valueOf(new StringBuilder().append(this.resourceId)))) && notNull(resource.data)) {
            data = resource.data;
         }

         // not cached yet: store a placeholder and request the data
         if(isNull(resource)) {
            DataResource placeholder = new DataResource();
            ResourceManager.dataCache.put(String.valueOf(new StringBuilder().append(this.resourceId)), placeholder);
            Service.getInstance().requestEffectData(this.resourceId);
            System.currentTimeMillis();
         }

         // Without non-empty data the effect stays unloaded and later paint calls retry through
         // checkLoaded.
         if(!notNull(data) || !isPositive(data.length)) {
            return;
         }

         this.parse(data);
         return;
      } catch (Exception e) {
         return;
      }
   }

   private static boolean less(int first, int second) {
      return first < second;
   }

   /**
    * Drops the static tables; until cinitclone() runs again, any constructor or method that reads
    * consts will throw.
    */
   public static void clears() {
      messages = null;
      consts = null;
   }
}
