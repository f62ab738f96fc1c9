/*
 * Plain data holder whose constructor copies its seven arguments into public fields, widening kind
 * from byte to int; its class-load and reset hooks do nothing.
 */
package app;

public final class Record {
  public int kind;
  public String name;
  public int count;
  public int value;
  public int id;
  public String text;
  public int cost;

  static {
    Static.regClass(177);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

  public Record(byte kind, int id, int value, String name, String text, int cost, int count) {
    this.id = id;
    this.value = value;
    this.kind = kind;
    this.name = name;
    this.text = text;
    this.cost = cost;
    this.count = count;
  }
}
