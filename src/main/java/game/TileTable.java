/*
 * Allocates a Tile array whose length depends on a type code; the array's elements start null.
 */
package game;

public final class TileTable {
   public Tile[] slots;
   private static int[] constants;

	static {
		Static.regClass(290);
		cinitclone();
	}
   
	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 8;
		constants[1] = 1;
		constants[2] = 18;
		constants[3] = 2;
		constants[4] = 10;
		constants[5] = 3;
		
	}

   /**
    * Type 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2. Any other type leaves slots null.
    */
   public TileTable(int type) {
      if(type == 0) {
         this.slots = new Tile[constants[0]];
      }

      if(type == constants[1]) {
         this.slots = new Tile[constants[2]];
      }

      if(type == constants[3]) {
         this.slots = new Tile[constants[4]];
      }

      if(type == constants[5]) {
         this.slots = new Tile[constants[3]];
      }

   }

   public static void clears() {
	   constants = null;
   }
   
}
