/*
 * A Vector that carries a label string and an integer index, with the basic add, insert, remove
 * and element access methods made final and synchronized by delegating to Vector.
 */
package game;

import java.util.Vector;

public final class LabeledVector extends Vector {
   private int index;
   private String label;


  public final synchronized boolean removeElement(Object obj) { return super.removeElement(obj); }


   public final synchronized void insertElementAt(Object obj, int index) {super.insertElementAt(obj, index);}


  public final synchronized void removeAllElements(){ super.removeAllElements();}

   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

  public final synchronized void addElement(Object obj) {super.addElement(obj);}

  public static void cinitclone() {
  }

   public LabeledVector(String label1, int index1) {
      this.label = label1;
      this.index = index1;
   }

   public String getLabel() {
      return this.label;
   }

  public final synchronized void removeElementAt(int index){ super.removeElementAt(index);}

  /**
   * The no-argument constructor leaves label null and index 0.
   */
  public LabeledVector(){}

   public int getIndex() {
      return this.index;
   }

  public static void clears() {
  }

  static{
    Static.regClass(178);
    cinitclone();
  }
}
