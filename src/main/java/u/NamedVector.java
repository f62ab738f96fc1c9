/*
 * A Vector that carries a label and an integer priority fixed at construction. It overrides the
 * element access and change methods as final synchronized methods that only delegate to Vector.
 */
package u;

import java.util.Vector;

public final class NamedVector extends Vector {
   private String label;
   private int priority;

   static {
      Static.regClass(178);
      cinitclone();
   }

   @Override
   public final synchronized boolean removeElement(Object o) {
      return super.removeElement(o);
   }

   @Override
   public final synchronized void insertElementAt(Object obj, int index) {
      super.insertElementAt(obj, index);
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

   public static void cinitclone() {
   }

   /**
    * Label and priority are set only here; the no-argument constructor leaves label null and
    * priority zero.
    */
   public NamedVector(String label, int priority) {
      this.label = label;
      this.priority = priority;
   }

   public String getLabel() {
      return this.label;
   }

   @Override
   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   public NamedVector() {
   }

   public int getPriority() {
      return this.priority;
   }

   public static void clears() {
   }
}
