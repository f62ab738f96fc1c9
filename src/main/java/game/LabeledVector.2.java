/*
 * A Vector that also carries a label and a priority fixed at construction. The no-argument
 * constructor leaves the label null and the priority 0. Each override is final and synchronized
 * and only calls the Vector version.
 */
package game;

import java.util.Vector;

public final class LabeledVector extends Vector {
   private int priority;
   private String label;

   public LabeledVector(String label, int priority) {
      this.label = label;
      this.priority = priority;
   }

   public LabeledVector() {
   }

   public int getPriority() {
      return this.priority;
   }

   public String getLabel() {
      return this.label;
   }

   public static void cinitclone() {
   }

   @Override
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   public static void clears() {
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
   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   @Override
   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   @Override
   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   static {
      // Registers under id 178. There are no static tables to fill.
      Static.regClass(178);
      cinitclone();
   }
}
