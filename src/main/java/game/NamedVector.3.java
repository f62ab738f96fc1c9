/*
 * Adds a name and an integer id to a Vector, and overrides the common element methods as final
 * synchronized calls to the superclass. The overrides keep Vector's behaviour but stop subclasses
 * from changing these methods. Only the constructor sets the name and id, and the getters read
 * them.
 */
package game;

import java.util.Vector;

public final class NamedVector extends Vector {
   private int id;
   private String name;

   public NamedVector(String name, int id) {
      this.name = name;
      this.id = id;
   }

   @Override
   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   /**
    * Leaves name null and id 0.
    */
   public NamedVector() {
   }

   @Override
   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }

   @Override
   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   @Override
   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   @Override
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   @Override
   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   public String getName() {
      return this.name;
   }

   static {
      Static.regClass(178);
      cinitclone();
   }

   /**
    * Nothing to set up; it exists so the static block can call it like the other classes.
    */
   public static void cinitclone() {
   }

   public int getId() {
      return this.id;
   }

   public static void clears() {
   }
}
