/*
 * Sends an integer index to a static method of one of 341 numbered classes, RegisteredClass0 to
 * RegisteredClass340, and keeps a shared Vector of class ids. regClass appends ids to the one
 * static Vector, and every Static instance passes that same Vector to the Stack constructor.
 * cinitclones and clears each switch on their index and make at most one static call, to
 * cinitclone or clears of the class with that number. Any index outside 0 to 340 matches no label,
 * so nothing is called and nothing is thrown. Both switches cover the same indices in the same
 * order, so index n reaches the same class in both methods.
 */
package e;

import java.util.Vector;

import lib.Stack;

/**
 * Static is final, so neither switch can be overridden. Beyond Stack, it adds only the static id
 * list and the two index dispatchers, and it declares no instance fields of its own.
 */
public final class Static extends Stack
{	public static void regClass(int classid)
	{staticvector.addElement(new Integer(classid));}
	/**
	 * One Vector shared by every instance and kept for as long as the class stays loaded. Its
	 * initializer runs during class initialization, so it is non-null before regClass or the
	 * constructor can run, even though it is declared below regClass. Within this class, regClass
	 * is the only code that adds to it.
	 */
	private static Vector staticvector=new Vector();

	/**
	 * Each construction passes the same Vector object to the Stack constructor, not a fresh one
	 * per instance. Ids registered through regClass, before or after an instance is built,
	 * therefore go into the very object that was handed over.
	 */
	public Static()
	{super(staticvector);}
	// runs the static initialiser copy of the class registered under the given index
	public final void cinitclones(int i)
	{
		// The index picks exactly one static call among the 341 labels 0 to 340. There is no
		// default label, so a negative index, or one of 341 or more, matches nothing and the
		// method returns without calling anything or throwing. For example, i=2 calls only
		// RegisteredClass2.cinitclone(), while i=-1 or i=400 does nothing. No instance state is
		// read, so every Static instance behaves the same here.
		switch(i)
		{
		// The number in each label equals the number in the class it calls, all the way up the
		// list. A caller's index must follow this numbering to reach the intended class.
		case 0:
			// Each case makes its one call and then returns at once, so control never falls into
			// the next label. If a cinitclone call throws, the exception passes straight out of
			// cinitclones to its caller, and no other label runs.
			RegisteredClass0.cinitclone();
			return;
		case 1:
			RegisteredClass1.cinitclone();
			return;
		case 2:
			RegisteredClass2.cinitclone();
			return;
		case 3:
			RegisteredClass3.cinitclone();
			return;
		case 4:
			RegisteredClass4.cinitclone();
			return;
		case 5:
			RegisteredClass5.cinitclone();
			return;
		case 6:
			RegisteredClass6.cinitclone();
			return;
		case 7:
			RegisteredClass7.cinitclone();
			return;
		case 8:
			RegisteredClass8.cinitclone();
			return;
		case 9:
			RegisteredClass9.cinitclone();
			return;
		case 10:
			RegisteredClass10.cinitclone();
			return;
		case 11:
			RegisteredClass11.cinitclone();
			return;
		case 12:
			RegisteredClass12.cinitclone();
			return;
		case 13:
			RegisteredClass13.cinitclone();
			return;
		case 14:
			RegisteredClass14.cinitclone();
			return;
		case 15:
			RegisteredClass15.cinitclone();
			return;
		case 16:
			RegisteredClass16.cinitclone();
			return;
		case 17:
			RegisteredClass17.cinitclone();
			return;
		case 18:
			RegisteredClass18.cinitclone();
			return;
		case 19:
			RegisteredClass19.cinitclone();
			return;
		case 20:
			RegisteredClass20.cinitclone();
			return;
		case 21:
			RegisteredClass21.cinitclone();
			return;
		case 22:
			RegisteredClass22.cinitclone();
			return;
		case 23:
			RegisteredClass23.cinitclone();
			return;
		case 24:
			RegisteredClass24.cinitclone();
			return;
		case 25:
			RegisteredClass25.cinitclone();
			return;
		case 26:
			RegisteredClass26.cinitclone();
			return;
		case 27:
			RegisteredClass27.cinitclone();
			return;
		case 28:
			RegisteredClass28.cinitclone();
			return;
		case 29:
			RegisteredClass29.cinitclone();
			return;
		case 30:
			RegisteredClass30.cinitclone();
			return;
		case 31:
			RegisteredClass31.cinitclone();
			return;
		case 32:
			RegisteredClass32.cinitclone();
			return;
		case 33:
			RegisteredClass33.cinitclone();
			return;
		case 34:
			RegisteredClass34.cinitclone();
			return;
		case 35:
			RegisteredClass35.cinitclone();
			return;
		case 36:
			RegisteredClass36.cinitclone();
			return;
		case 37:
			RegisteredClass37.cinitclone();
			return;
		case 38:
			RegisteredClass38.cinitclone();
			return;
		case 39:
			RegisteredClass39.cinitclone();
			return;
		case 40:
			RegisteredClass40.cinitclone();
			return;
		case 41:
			RegisteredClass41.cinitclone();
			return;
		case 42:
			RegisteredClass42.cinitclone();
			return;
		case 43:
			RegisteredClass43.cinitclone();
			return;
		case 44:
			RegisteredClass44.cinitclone();
			return;
		case 45:
			RegisteredClass45.cinitclone();
			return;
		case 46:
			RegisteredClass46.cinitclone();
			return;
		case 47:
			RegisteredClass47.cinitclone();
			return;
		case 48:
			RegisteredClass48.cinitclone();
			return;
		case 49:
			RegisteredClass49.cinitclone();
			return;
		case 50:
			RegisteredClass50.cinitclone();
			return;
		case 51:
			RegisteredClass51.cinitclone();
			return;
		case 52:
			RegisteredClass52.cinitclone();
			return;
		case 53:
			RegisteredClass53.cinitclone();
			return;
		case 54:
			RegisteredClass54.cinitclone();
			return;
		case 55:
			RegisteredClass55.cinitclone();
			return;
		case 56:
			RegisteredClass56.cinitclone();
			return;
		case 57:
			RegisteredClass57.cinitclone();
			return;
		case 58:
			RegisteredClass58.cinitclone();
			return;
		case 59:
			RegisteredClass59.cinitclone();
			return;
		case 60:
			RegisteredClass60.cinitclone();
			return;
		case 61:
			RegisteredClass61.cinitclone();
			return;
		case 62:
			RegisteredClass62.cinitclone();
			return;
		case 63:
			RegisteredClass63.cinitclone();
			return;
		case 64:
			RegisteredClass64.cinitclone();
			return;
		case 65:
			RegisteredClass65.cinitclone();
			return;
		case 66:
			RegisteredClass66.cinitclone();
			return;
		case 67:
			RegisteredClass67.cinitclone();
			return;
		case 68:
			RegisteredClass68.cinitclone();
			return;
		case 69:
			RegisteredClass69.cinitclone();
			return;
		case 70:
			RegisteredClass70.cinitclone();
			return;
		case 71:
			RegisteredClass71.cinitclone();
			return;
		case 72:
			RegisteredClass72.cinitclone();
			return;
		case 73:
			RegisteredClass73.cinitclone();
			return;
		case 74:
			RegisteredClass74.cinitclone();
			return;
		case 75:
			RegisteredClass75.cinitclone();
			return;
		case 76:
			RegisteredClass76.cinitclone();
			return;
		case 77:
			RegisteredClass77.cinitclone();
			return;
		case 78:
			RegisteredClass78.cinitclone();
			return;
		case 79:
			RegisteredClass79.cinitclone();
			return;
		case 80:
			RegisteredClass80.cinitclone();
			return;
		case 81:
			RegisteredClass81.cinitclone();
			return;
		case 82:
			RegisteredClass82.cinitclone();
			return;
		case 83:
			RegisteredClass83.cinitclone();
			return;
		case 84:
			RegisteredClass84.cinitclone();
			return;
		case 85:
			RegisteredClass85.cinitclone();
			return;
		case 86:
			RegisteredClass86.cinitclone();
			return;
		case 87:
			RegisteredClass87.cinitclone();
			return;
		case 88:
			RegisteredClass88.cinitclone();
			return;
		case 89:
			RegisteredClass89.cinitclone();
			return;
		case 90:
			RegisteredClass90.cinitclone();
			return;
		case 91:
			RegisteredClass91.cinitclone();
			return;
		case 92:
			RegisteredClass92.cinitclone();
			return;
		case 93:
			RegisteredClass93.cinitclone();
			return;
		case 94:
			RegisteredClass94.cinitclone();
			return;
		case 95:
			RegisteredClass95.cinitclone();
			return;
		case 96:
			RegisteredClass96.cinitclone();
			return;
		case 97:
			RegisteredClass97.cinitclone();
			return;
		case 98:
			RegisteredClass98.cinitclone();
			return;
		case 99:
			RegisteredClass99.cinitclone();
			return;
		// The labels rise in steps of one, with no gaps or repeats. Java rejects duplicate case
		// constants at compile time, so two labels can never send the same index to two classes.
		case 100:
			RegisteredClass100.cinitclone();
			return;
		case 101:
			RegisteredClass101.cinitclone();
			return;
		case 102:
			RegisteredClass102.cinitclone();
			return;
		case 103:
			RegisteredClass103.cinitclone();
			return;
		case 104:
			RegisteredClass104.cinitclone();
			return;
		case 105:
			RegisteredClass105.cinitclone();
			return;
		case 106:
			RegisteredClass106.cinitclone();
			return;
		case 107:
			RegisteredClass107.cinitclone();
			return;
		case 108:
			RegisteredClass108.cinitclone();
			return;
		case 109:
			RegisteredClass109.cinitclone();
			return;
		case 110:
			RegisteredClass110.cinitclone();
			return;
		case 111:
			RegisteredClass111.cinitclone();
			return;
		case 112:
			RegisteredClass112.cinitclone();
			return;
		case 113:
			RegisteredClass113.cinitclone();
			return;
		case 114:
			RegisteredClass114.cinitclone();
			return;
		case 115:
			RegisteredClass115.cinitclone();
			return;
		case 116:
			RegisteredClass116.cinitclone();
			return;
		case 117:
			RegisteredClass117.cinitclone();
			return;
		case 118:
			RegisteredClass118.cinitclone();
			return;
		case 119:
			RegisteredClass119.cinitclone();
			return;
		case 120:
			RegisteredClass120.cinitclone();
			return;
		case 121:
			RegisteredClass121.cinitclone();
			return;
		case 122:
			RegisteredClass122.cinitclone();
			return;
		case 123:
			RegisteredClass123.cinitclone();
			return;
		case 124:
			RegisteredClass124.cinitclone();
			return;
		case 125:
			RegisteredClass125.cinitclone();
			return;
		case 126:
			RegisteredClass126.cinitclone();
			return;
		case 127:
			RegisteredClass127.cinitclone();
			return;
		case 128:
			RegisteredClass128.cinitclone();
			return;
		case 129:
			RegisteredClass129.cinitclone();
			return;
		case 130:
			RegisteredClass130.cinitclone();
			return;
		case 131:
			RegisteredClass131.cinitclone();
			return;
		case 132:
			RegisteredClass132.cinitclone();
			return;
		case 133:
			RegisteredClass133.cinitclone();
			return;
		case 134:
			RegisteredClass134.cinitclone();
			return;
		case 135:
			RegisteredClass135.cinitclone();
			return;
		case 136:
			RegisteredClass136.cinitclone();
			return;
		case 137:
			RegisteredClass137.cinitclone();
			return;
		case 138:
			RegisteredClass138.cinitclone();
			return;
		case 139:
			RegisteredClass139.cinitclone();
			return;
		case 140:
			RegisteredClass140.cinitclone();
			return;
		case 141:
			RegisteredClass141.cinitclone();
			return;
		case 142:
			RegisteredClass142.cinitclone();
			return;
		case 143:
			RegisteredClass143.cinitclone();
			return;
		case 144:
			RegisteredClass144.cinitclone();
			return;
		case 145:
			RegisteredClass145.cinitclone();
			return;
		case 146:
			RegisteredClass146.cinitclone();
			return;
		case 147:
			RegisteredClass147.cinitclone();
			return;
		case 148:
			RegisteredClass148.cinitclone();
			return;
		case 149:
			RegisteredClass149.cinitclone();
			return;
		case 150:
			RegisteredClass150.cinitclone();
			return;
		case 151:
			RegisteredClass151.cinitclone();
			return;
		case 152:
			RegisteredClass152.cinitclone();
			return;
		case 153:
			RegisteredClass153.cinitclone();
			return;
		case 154:
			RegisteredClass154.cinitclone();
			return;
		case 155:
			RegisteredClass155.cinitclone();
			return;
		case 156:
			RegisteredClass156.cinitclone();
			return;
		case 157:
			RegisteredClass157.cinitclone();
			return;
		case 158:
			RegisteredClass158.cinitclone();
			return;
		case 159:
			RegisteredClass159.cinitclone();
			return;
		case 160:
			RegisteredClass160.cinitclone();
			return;
		case 161:
			RegisteredClass161.cinitclone();
			return;
		case 162:
			RegisteredClass162.cinitclone();
			return;
		case 163:
			RegisteredClass163.cinitclone();
			return;
		case 164:
			RegisteredClass164.cinitclone();
			return;
		case 165:
			RegisteredClass165.cinitclone();
			return;
		case 166:
			RegisteredClass166.cinitclone();
			return;
		case 167:
			RegisteredClass167.cinitclone();
			return;
		case 168:
			RegisteredClass168.cinitclone();
			return;
		case 169:
			RegisteredClass169.cinitclone();
			return;
		// For i=170, the switch goes straight to this label, calls RegisteredClass170.cinitclone()
		// once and returns. Labels 0 to 169 and 171 to 340 are not run.
		case 170:
			RegisteredClass170.cinitclone();
			return;
		case 171:
			RegisteredClass171.cinitclone();
			return;
		case 172:
			RegisteredClass172.cinitclone();
			return;
		case 173:
			RegisteredClass173.cinitclone();
			return;
		case 174:
			RegisteredClass174.cinitclone();
			return;
		case 175:
			RegisteredClass175.cinitclone();
			return;
		case 176:
			RegisteredClass176.cinitclone();
			return;
		case 177:
			RegisteredClass177.cinitclone();
			return;
		case 178:
			RegisteredClass178.cinitclone();
			return;
		case 179:
			RegisteredClass179.cinitclone();
			return;
		case 180:
			RegisteredClass180.cinitclone();
			return;
		case 181:
			RegisteredClass181.cinitclone();
			return;
		case 182:
			RegisteredClass182.cinitclone();
			return;
		case 183:
			RegisteredClass183.cinitclone();
			return;
		case 184:
			RegisteredClass184.cinitclone();
			return;
		case 185:
			RegisteredClass185.cinitclone();
			return;
		case 186:
			RegisteredClass186.cinitclone();
			return;
		case 187:
			RegisteredClass187.cinitclone();
			return;
		case 188:
			RegisteredClass188.cinitclone();
			return;
		case 189:
			RegisteredClass189.cinitclone();
			return;
		case 190:
			RegisteredClass190.cinitclone();
			return;
		case 191:
			RegisteredClass191.cinitclone();
			return;
		case 192:
			RegisteredClass192.cinitclone();
			return;
		case 193:
			RegisteredClass193.cinitclone();
			return;
		case 194:
			RegisteredClass194.cinitclone();
			return;
		case 195:
			RegisteredClass195.cinitclone();
			return;
		case 196:
			RegisteredClass196.cinitclone();
			return;
		case 197:
			RegisteredClass197.cinitclone();
			return;
		case 198:
			RegisteredClass198.cinitclone();
			return;
		case 199:
			RegisteredClass199.cinitclone();
			return;
		// The class named in each label is fixed when the code is compiled, so the class that
		// index 200 reaches cannot change at run time. The choice depends only on i: staticvector
		// is not consulted.
		case 200:
			RegisteredClass200.cinitclone();
			return;
		case 201:
			RegisteredClass201.cinitclone();
			return;
		case 202:
			RegisteredClass202.cinitclone();
			return;
		case 203:
			RegisteredClass203.cinitclone();
			return;
		case 204:
			RegisteredClass204.cinitclone();
			return;
		case 205:
			RegisteredClass205.cinitclone();
			return;
		case 206:
			RegisteredClass206.cinitclone();
			return;
		case 207:
			RegisteredClass207.cinitclone();
			return;
		case 208:
			RegisteredClass208.cinitclone();
			return;
		case 209:
			RegisteredClass209.cinitclone();
			return;
		case 210:
			RegisteredClass210.cinitclone();
			return;
		case 211:
			RegisteredClass211.cinitclone();
			return;
		case 212:
			RegisteredClass212.cinitclone();
			return;
		case 213:
			RegisteredClass213.cinitclone();
			return;
		case 214:
			RegisteredClass214.cinitclone();
			return;
		case 215:
			RegisteredClass215.cinitclone();
			return;
		case 216:
			RegisteredClass216.cinitclone();
			return;
		case 217:
			RegisteredClass217.cinitclone();
			return;
		case 218:
			RegisteredClass218.cinitclone();
			return;
		case 219:
			RegisteredClass219.cinitclone();
			return;
		case 220:
			RegisteredClass220.cinitclone();
			return;
		case 221:
			RegisteredClass221.cinitclone();
			return;
		case 222:
			RegisteredClass222.cinitclone();
			return;
		case 223:
			RegisteredClass223.cinitclone();
			return;
		case 224:
			RegisteredClass224.cinitclone();
			return;
		case 225:
			RegisteredClass225.cinitclone();
			return;
		case 226:
			RegisteredClass226.cinitclone();
			return;
		case 227:
			RegisteredClass227.cinitclone();
			return;
		case 228:
			RegisteredClass228.cinitclone();
			return;
		case 229:
			RegisteredClass229.cinitclone();
			return;
		case 230:
			RegisteredClass230.cinitclone();
			return;
		case 231:
			RegisteredClass231.cinitclone();
			return;
		case 232:
			RegisteredClass232.cinitclone();
			return;
		case 233:
			RegisteredClass233.cinitclone();
			return;
		case 234:
			RegisteredClass234.cinitclone();
			return;
		case 235:
			RegisteredClass235.cinitclone();
			return;
		case 236:
			RegisteredClass236.cinitclone();
			return;
		case 237:
			RegisteredClass237.cinitclone();
			return;
		case 238:
			RegisteredClass238.cinitclone();
			return;
		case 239:
			RegisteredClass239.cinitclone();
			return;
		case 240:
			RegisteredClass240.cinitclone();
			return;
		case 241:
			RegisteredClass241.cinitclone();
			return;
		case 242:
			RegisteredClass242.cinitclone();
			return;
		case 243:
			RegisteredClass243.cinitclone();
			return;
		case 244:
			RegisteredClass244.cinitclone();
			return;
		case 245:
			RegisteredClass245.cinitclone();
			return;
		case 246:
			RegisteredClass246.cinitclone();
			return;
		case 247:
			RegisteredClass247.cinitclone();
			return;
		case 248:
			RegisteredClass248.cinitclone();
			return;
		case 249:
			RegisteredClass249.cinitclone();
			return;
		case 250:
			RegisteredClass250.cinitclone();
			return;
		case 251:
			RegisteredClass251.cinitclone();
			return;
		case 252:
			RegisteredClass252.cinitclone();
			return;
		case 253:
			RegisteredClass253.cinitclone();
			return;
		case 254:
			RegisteredClass254.cinitclone();
			return;
		case 255:
			RegisteredClass255.cinitclone();
			return;
		case 256:
			RegisteredClass256.cinitclone();
			return;
		case 257:
			RegisteredClass257.cinitclone();
			return;
		case 258:
			RegisteredClass258.cinitclone();
			return;
		case 259:
			RegisteredClass259.cinitclone();
			return;
		case 260:
			RegisteredClass260.cinitclone();
			return;
		case 261:
			RegisteredClass261.cinitclone();
			return;
		case 262:
			RegisteredClass262.cinitclone();
			return;
		case 263:
			RegisteredClass263.cinitclone();
			return;
		case 264:
			RegisteredClass264.cinitclone();
			return;
		case 265:
			RegisteredClass265.cinitclone();
			return;
		case 266:
			RegisteredClass266.cinitclone();
			return;
		case 267:
			RegisteredClass267.cinitclone();
			return;
		case 268:
			RegisteredClass268.cinitclone();
			return;
		case 269:
			RegisteredClass269.cinitclone();
			return;
		case 270:
			RegisteredClass270.cinitclone();
			return;
		case 271:
			RegisteredClass271.cinitclone();
			return;
		case 272:
			RegisteredClass272.cinitclone();
			return;
		case 273:
			RegisteredClass273.cinitclone();
			return;
		case 274:
			RegisteredClass274.cinitclone();
			return;
		case 275:
			RegisteredClass275.cinitclone();
			return;
		case 276:
			RegisteredClass276.cinitclone();
			return;
		case 277:
			RegisteredClass277.cinitclone();
			return;
		case 278:
			RegisteredClass278.cinitclone();
			return;
		case 279:
			RegisteredClass279.cinitclone();
			return;
		case 280:
			RegisteredClass280.cinitclone();
			return;
		case 281:
			RegisteredClass281.cinitclone();
			return;
		case 282:
			RegisteredClass282.cinitclone();
			return;
		case 283:
			RegisteredClass283.cinitclone();
			return;
		case 284:
			RegisteredClass284.cinitclone();
			return;
		case 285:
			RegisteredClass285.cinitclone();
			return;
		case 286:
			RegisteredClass286.cinitclone();
			return;
		case 287:
			RegisteredClass287.cinitclone();
			return;
		case 288:
			RegisteredClass288.cinitclone();
			return;
		case 289:
			RegisteredClass289.cinitclone();
			return;
		case 290:
			RegisteredClass290.cinitclone();
			return;
		case 291:
			RegisteredClass291.cinitclone();
			return;
		case 292:
			RegisteredClass292.cinitclone();
			return;
		case 293:
			RegisteredClass293.cinitclone();
			return;
		case 294:
			RegisteredClass294.cinitclone();
			return;
		case 295:
			RegisteredClass295.cinitclone();
			return;
		case 296:
			RegisteredClass296.cinitclone();
			return;
		case 297:
			RegisteredClass297.cinitclone();
			return;
		case 298:
			RegisteredClass298.cinitclone();
			return;
		case 299:
			RegisteredClass299.cinitclone();
			return;
		case 300:
			RegisteredClass300.cinitclone();
			return;
		case 301:
			RegisteredClass301.cinitclone();
			return;
		case 302:
			RegisteredClass302.cinitclone();
			return;
		case 303:
			RegisteredClass303.cinitclone();
			return;
		case 304:
			RegisteredClass304.cinitclone();
			return;
		case 305:
			RegisteredClass305.cinitclone();
			return;
		case 306:
			RegisteredClass306.cinitclone();
			return;
		case 307:
			RegisteredClass307.cinitclone();
			return;
		case 308:
			RegisteredClass308.cinitclone();
			return;
		case 309:
			RegisteredClass309.cinitclone();
			return;
		case 310:
			RegisteredClass310.cinitclone();
			return;
		case 311:
			RegisteredClass311.cinitclone();
			return;
		case 312:
			RegisteredClass312.cinitclone();
			return;
		case 313:
			RegisteredClass313.cinitclone();
			return;
		case 314:
			RegisteredClass314.cinitclone();
			return;
		case 315:
			RegisteredClass315.cinitclone();
			return;
		case 316:
			RegisteredClass316.cinitclone();
			return;
		case 317:
			RegisteredClass317.cinitclone();
			return;
		case 318:
			RegisteredClass318.cinitclone();
			return;
		case 319:
			RegisteredClass319.cinitclone();
			return;
		case 320:
			RegisteredClass320.cinitclone();
			return;
		case 321:
			RegisteredClass321.cinitclone();
			return;
		case 322:
			RegisteredClass322.cinitclone();
			return;
		case 323:
			RegisteredClass323.cinitclone();
			return;
		case 324:
			RegisteredClass324.cinitclone();
			return;
		case 325:
			RegisteredClass325.cinitclone();
			return;
		case 326:
			RegisteredClass326.cinitclone();
			return;
		case 327:
			RegisteredClass327.cinitclone();
			return;
		case 328:
			RegisteredClass328.cinitclone();
			return;
		case 329:
			RegisteredClass329.cinitclone();
			return;
		case 330:
			RegisteredClass330.cinitclone();
			return;
		case 331:
			RegisteredClass331.cinitclone();
			return;
		case 332:
			RegisteredClass332.cinitclone();
			return;
		case 333:
			RegisteredClass333.cinitclone();
			return;
		case 334:
			RegisteredClass334.cinitclone();
			return;
		case 335:
			RegisteredClass335.cinitclone();
			return;
		case 336:
			RegisteredClass336.cinitclone();
			return;
		case 337:
			RegisteredClass337.cinitclone();
			return;
		// This is the last case that ends in return. The two labels after it end differently but
		// leave the method the same way.
		case 338:
			RegisteredClass338.cinitclone();
			return;
		case 339:
			RegisteredClass339.cinitclone();
			// This case ends with break instead of return. break leaves the switch, and no
			// statements follow the switch, so the method then returns. Index 339 therefore has
			// the same effect as every other case.
			break;
		// The final label has neither return nor break. Being last, it just reaches the end of the
		// switch and then the end of the method. A label added after it would need a return or
		// break placed here first; otherwise index 340 would also run the new label's call.
		case 340:
			RegisteredClass340.cinitclone();
		}
	}
	// resets the static state of the class registered under the given index
	public final void clears(int i)
	{switch(i)
	{
		// This switch matches cinitclones label for label. Index n reaches RegisteredClassn here
		// too, so a caller using one index for a class gets the same class in both methods.
		case 0:
			// As in cinitclones, an exception from a clears call leaves this method at once.
			// Values outside 0 to 340 match no label and return without any call. For example, i=0
			// calls only RegisteredClass0.clears().
			RegisteredClass0.clears();
			return;
		case 1:
			RegisteredClass1.clears();
			return;
		case 2:
			RegisteredClass2.clears();
			return;
		case 3:
			RegisteredClass3.clears();
			return;
		case 4:
			RegisteredClass4.clears();
			return;
		case 5:
			RegisteredClass5.clears();
			return;
		case 6:
			RegisteredClass6.clears();
			return;
		case 7:
			RegisteredClass7.clears();
			return;
		case 8:
			RegisteredClass8.clears();
			return;
		case 9:
			RegisteredClass9.clears();
			return;
		case 10:
			RegisteredClass10.clears();
			return;
		case 11:
			RegisteredClass11.clears();
			return;
		case 12:
			RegisteredClass12.clears();
			return;
		case 13:
			RegisteredClass13.clears();
			return;
		case 14:
			RegisteredClass14.clears();
			return;
		case 15:
			RegisteredClass15.clears();
			return;
		case 16:
			RegisteredClass16.clears();
			return;
		case 17:
			RegisteredClass17.clears();
			return;
		case 18:
			RegisteredClass18.clears();
			return;
		case 19:
			RegisteredClass19.clears();
			return;
		case 20:
			RegisteredClass20.clears();
			return;
		case 21:
			RegisteredClass21.clears();
			return;
		case 22:
			RegisteredClass22.clears();
			return;
		case 23:
			RegisteredClass23.clears();
			return;
		case 24:
			RegisteredClass24.clears();
			return;
		case 25:
			RegisteredClass25.clears();
			return;
		case 26:
			RegisteredClass26.clears();
			return;
		case 27:
			RegisteredClass27.clears();
			return;
		case 28:
			RegisteredClass28.clears();
			return;
		case 29:
			RegisteredClass29.clears();
			return;
		case 30:
			RegisteredClass30.clears();
			return;
		case 31:
			RegisteredClass31.clears();
			return;
		case 32:
			RegisteredClass32.clears();
			return;
		case 33:
			RegisteredClass33.clears();
			return;
		case 34:
			RegisteredClass34.clears();
			return;
		case 35:
			RegisteredClass35.clears();
			return;
		case 36:
			RegisteredClass36.clears();
			return;
		case 37:
			RegisteredClass37.clears();
			return;
		case 38:
			RegisteredClass38.clears();
			return;
		case 39:
			RegisteredClass39.clears();
			return;
		case 40:
			RegisteredClass40.clears();
			return;
		case 41:
			RegisteredClass41.clears();
			return;
		case 42:
			RegisteredClass42.clears();
			return;
		case 43:
			RegisteredClass43.clears();
			return;
		case 44:
			RegisteredClass44.clears();
			return;
		case 45:
			RegisteredClass45.clears();
			return;
		case 46:
			RegisteredClass46.clears();
			return;
		case 47:
			RegisteredClass47.clears();
			return;
		case 48:
			RegisteredClass48.clears();
			return;
		case 49:
			RegisteredClass49.clears();
			return;
		case 50:
			RegisteredClass50.clears();
			return;
		case 51:
			RegisteredClass51.clears();
			return;
		case 52:
			RegisteredClass52.clears();
			return;
		case 53:
			RegisteredClass53.clears();
			return;
		case 54:
			RegisteredClass54.clears();
			return;
		case 55:
			RegisteredClass55.clears();
			return;
		case 56:
			RegisteredClass56.clears();
			return;
		case 57:
			RegisteredClass57.clears();
			return;
		case 58:
			RegisteredClass58.clears();
			return;
		case 59:
			RegisteredClass59.clears();
			return;
		case 60:
			RegisteredClass60.clears();
			return;
		case 61:
			RegisteredClass61.clears();
			return;
		case 62:
			RegisteredClass62.clears();
			return;
		case 63:
			RegisteredClass63.clears();
			return;
		case 64:
			RegisteredClass64.clears();
			return;
		case 65:
			RegisteredClass65.clears();
			return;
		case 66:
			RegisteredClass66.clears();
			return;
		case 67:
			RegisteredClass67.clears();
			return;
		case 68:
			RegisteredClass68.clears();
			return;
		case 69:
			RegisteredClass69.clears();
			return;
		case 70:
			RegisteredClass70.clears();
			return;
		case 71:
			RegisteredClass71.clears();
			return;
		case 72:
			RegisteredClass72.clears();
			return;
		case 73:
			RegisteredClass73.clears();
			return;
		case 74:
			RegisteredClass74.clears();
			return;
		case 75:
			RegisteredClass75.clears();
			return;
		case 76:
			RegisteredClass76.clears();
			return;
		case 77:
			RegisteredClass77.clears();
			return;
		case 78:
			RegisteredClass78.clears();
			return;
		case 79:
			RegisteredClass79.clears();
			return;
		case 80:
			RegisteredClass80.clears();
			return;
		case 81:
			RegisteredClass81.clears();
			return;
		case 82:
			RegisteredClass82.clears();
			return;
		case 83:
			RegisteredClass83.clears();
			return;
		case 84:
			RegisteredClass84.clears();
			return;
		case 85:
			RegisteredClass85.clears();
			return;
		case 86:
			RegisteredClass86.clears();
			return;
		case 87:
			RegisteredClass87.clears();
			return;
		case 88:
			RegisteredClass88.clears();
			return;
		case 89:
			RegisteredClass89.clears();
			return;
		case 90:
			RegisteredClass90.clears();
			return;
		case 91:
			RegisteredClass91.clears();
			return;
		case 92:
			RegisteredClass92.clears();
			return;
		case 93:
			RegisteredClass93.clears();
			return;
		case 94:
			RegisteredClass94.clears();
			return;
		case 95:
			RegisteredClass95.clears();
			return;
		case 96:
			RegisteredClass96.clears();
			return;
		case 97:
			RegisteredClass97.clears();
			return;
		case 98:
			RegisteredClass98.clears();
			return;
		case 99:
			RegisteredClass99.clears();
			return;
		// Each call here is static, so which class's clears runs depends only on i, not on which
		// Static instance is used or what staticvector holds.
		case 100:
			RegisteredClass100.clears();
			return;
		case 101:
			RegisteredClass101.clears();
			return;
		case 102:
			RegisteredClass102.clears();
			return;
		case 103:
			RegisteredClass103.clears();
			return;
		case 104:
			RegisteredClass104.clears();
			return;
		case 105:
			RegisteredClass105.clears();
			return;
		case 106:
			RegisteredClass106.clears();
			return;
		case 107:
			RegisteredClass107.clears();
			return;
		case 108:
			RegisteredClass108.clears();
			return;
		case 109:
			RegisteredClass109.clears();
			return;
		case 110:
			RegisteredClass110.clears();
			return;
		case 111:
			RegisteredClass111.clears();
			return;
		case 112:
			RegisteredClass112.clears();
			return;
		case 113:
			RegisteredClass113.clears();
			return;
		case 114:
			RegisteredClass114.clears();
			return;
		case 115:
			RegisteredClass115.clears();
			return;
		case 116:
			RegisteredClass116.clears();
			return;
		case 117:
			RegisteredClass117.clears();
			return;
		case 118:
			RegisteredClass118.clears();
			return;
		case 119:
			RegisteredClass119.clears();
			return;
		case 120:
			RegisteredClass120.clears();
			return;
		case 121:
			RegisteredClass121.clears();
			return;
		case 122:
			RegisteredClass122.clears();
			return;
		case 123:
			RegisteredClass123.clears();
			return;
		case 124:
			RegisteredClass124.clears();
			return;
		case 125:
			RegisteredClass125.clears();
			return;
		case 126:
			RegisteredClass126.clears();
			return;
		case 127:
			RegisteredClass127.clears();
			return;
		case 128:
			RegisteredClass128.clears();
			return;
		case 129:
			RegisteredClass129.clears();
			return;
		case 130:
			RegisteredClass130.clears();
			return;
		case 131:
			RegisteredClass131.clears();
			return;
		case 132:
			RegisteredClass132.clears();
			return;
		case 133:
			RegisteredClass133.clears();
			return;
		case 134:
			RegisteredClass134.clears();
			return;
		case 135:
			RegisteredClass135.clears();
			return;
		case 136:
			RegisteredClass136.clears();
			return;
		case 137:
			RegisteredClass137.clears();
			return;
		case 138:
			RegisteredClass138.clears();
			return;
		case 139:
			RegisteredClass139.clears();
			return;
		case 140:
			RegisteredClass140.clears();
			return;
		case 141:
			RegisteredClass141.clears();
			return;
		case 142:
			RegisteredClass142.clears();
			return;
		case 143:
			RegisteredClass143.clears();
			return;
		case 144:
			RegisteredClass144.clears();
			return;
		case 145:
			RegisteredClass145.clears();
			return;
		case 146:
			RegisteredClass146.clears();
			return;
		case 147:
			RegisteredClass147.clears();
			return;
		case 148:
			RegisteredClass148.clears();
			return;
		case 149:
			RegisteredClass149.clears();
			return;
		case 150:
			RegisteredClass150.clears();
			return;
		case 151:
			RegisteredClass151.clears();
			return;
		case 152:
			RegisteredClass152.clears();
			return;
		case 153:
			RegisteredClass153.clears();
			return;
		case 154:
			RegisteredClass154.clears();
			return;
		case 155:
			RegisteredClass155.clears();
			return;
		case 156:
			RegisteredClass156.clears();
			return;
		case 157:
			RegisteredClass157.clears();
			return;
		case 158:
			RegisteredClass158.clears();
			return;
		case 159:
			RegisteredClass159.clears();
			return;
		case 160:
			RegisteredClass160.clears();
			return;
		case 161:
			RegisteredClass161.clears();
			return;
		case 162:
			RegisteredClass162.clears();
			return;
		case 163:
			RegisteredClass163.clears();
			return;
		case 164:
			RegisteredClass164.clears();
			return;
		case 165:
			RegisteredClass165.clears();
			return;
		case 166:
			RegisteredClass166.clears();
			return;
		case 167:
			RegisteredClass167.clears();
			return;
		case 168:
			RegisteredClass168.clears();
			return;
		case 169:
			RegisteredClass169.clears();
			return;
		case 170:
			RegisteredClass170.clears();
			return;
		case 171:
			RegisteredClass171.clears();
			return;
		case 172:
			RegisteredClass172.clears();
			return;
		case 173:
			RegisteredClass173.clears();
			return;
		case 174:
			RegisteredClass174.clears();
			return;
		case 175:
			RegisteredClass175.clears();
			return;
		case 176:
			RegisteredClass176.clears();
			return;
		case 177:
			RegisteredClass177.clears();
			return;
		case 178:
			RegisteredClass178.clears();
			return;
		case 179:
			RegisteredClass179.clears();
			return;
		case 180:
			RegisteredClass180.clears();
			return;
		case 181:
			RegisteredClass181.clears();
			return;
		case 182:
			RegisteredClass182.clears();
			return;
		case 183:
			RegisteredClass183.clears();
			return;
		case 184:
			RegisteredClass184.clears();
			return;
		case 185:
			RegisteredClass185.clears();
			return;
		case 186:
			RegisteredClass186.clears();
			return;
		case 187:
			RegisteredClass187.clears();
			return;
		case 188:
			RegisteredClass188.clears();
			return;
		case 189:
			RegisteredClass189.clears();
			return;
		case 190:
			RegisteredClass190.clears();
			return;
		case 191:
			RegisteredClass191.clears();
			return;
		case 192:
			RegisteredClass192.clears();
			return;
		case 193:
			RegisteredClass193.clears();
			return;
		case 194:
			RegisteredClass194.clears();
			return;
		case 195:
			RegisteredClass195.clears();
			return;
		case 196:
			RegisteredClass196.clears();
			return;
		case 197:
			RegisteredClass197.clears();
			return;
		case 198:
			RegisteredClass198.clears();
			return;
		case 199:
			RegisteredClass199.clears();
			return;
		// Extending the numbering means adding a label to both switches. If only one switch gets
		// it, the other method silently ignores the new index, because neither switch has a
		// default.
		case 200:
			RegisteredClass200.clears();
			return;
		case 201:
			RegisteredClass201.clears();
			return;
		case 202:
			RegisteredClass202.clears();
			return;
		case 203:
			RegisteredClass203.clears();
			return;
		case 204:
			RegisteredClass204.clears();
			return;
		case 205:
			RegisteredClass205.clears();
			return;
		case 206:
			RegisteredClass206.clears();
			return;
		case 207:
			RegisteredClass207.clears();
			return;
		case 208:
			RegisteredClass208.clears();
			return;
		case 209:
			RegisteredClass209.clears();
			return;
		case 210:
			RegisteredClass210.clears();
			return;
		case 211:
			RegisteredClass211.clears();
			return;
		case 212:
			RegisteredClass212.clears();
			return;
		case 213:
			RegisteredClass213.clears();
			return;
		case 214:
			RegisteredClass214.clears();
			return;
		case 215:
			RegisteredClass215.clears();
			return;
		case 216:
			RegisteredClass216.clears();
			return;
		case 217:
			RegisteredClass217.clears();
			return;
		case 218:
			RegisteredClass218.clears();
			return;
		case 219:
			RegisteredClass219.clears();
			return;
		case 220:
			RegisteredClass220.clears();
			return;
		case 221:
			RegisteredClass221.clears();
			return;
		case 222:
			RegisteredClass222.clears();
			return;
		case 223:
			RegisteredClass223.clears();
			return;
		case 224:
			RegisteredClass224.clears();
			return;
		case 225:
			RegisteredClass225.clears();
			return;
		case 226:
			RegisteredClass226.clears();
			return;
		case 227:
			RegisteredClass227.clears();
			return;
		case 228:
			RegisteredClass228.clears();
			return;
		case 229:
			RegisteredClass229.clears();
			return;
		case 230:
			RegisteredClass230.clears();
			return;
		case 231:
			RegisteredClass231.clears();
			return;
		case 232:
			RegisteredClass232.clears();
			return;
		case 233:
			RegisteredClass233.clears();
			return;
		case 234:
			RegisteredClass234.clears();
			return;
		case 235:
			RegisteredClass235.clears();
			return;
		case 236:
			RegisteredClass236.clears();
			return;
		case 237:
			RegisteredClass237.clears();
			return;
		case 238:
			RegisteredClass238.clears();
			return;
		case 239:
			RegisteredClass239.clears();
			return;
		case 240:
			RegisteredClass240.clears();
			return;
		case 241:
			RegisteredClass241.clears();
			return;
		case 242:
			RegisteredClass242.clears();
			return;
		case 243:
			RegisteredClass243.clears();
			return;
		case 244:
			RegisteredClass244.clears();
			return;
		case 245:
			RegisteredClass245.clears();
			return;
		case 246:
			RegisteredClass246.clears();
			return;
		case 247:
			RegisteredClass247.clears();
			return;
		case 248:
			RegisteredClass248.clears();
			return;
		case 249:
			RegisteredClass249.clears();
			return;
		case 250:
			RegisteredClass250.clears();
			return;
		case 251:
			RegisteredClass251.clears();
			return;
		case 252:
			RegisteredClass252.clears();
			return;
		case 253:
			RegisteredClass253.clears();
			return;
		case 254:
			RegisteredClass254.clears();
			return;
		case 255:
			RegisteredClass255.clears();
			return;
		case 256:
			RegisteredClass256.clears();
			return;
		case 257:
			RegisteredClass257.clears();
			return;
		case 258:
			RegisteredClass258.clears();
			return;
		case 259:
			RegisteredClass259.clears();
			return;
		case 260:
			RegisteredClass260.clears();
			return;
		case 261:
			RegisteredClass261.clears();
			return;
		case 262:
			RegisteredClass262.clears();
			return;
		case 263:
			RegisteredClass263.clears();
			return;
		case 264:
			RegisteredClass264.clears();
			return;
		case 265:
			RegisteredClass265.clears();
			return;
		case 266:
			RegisteredClass266.clears();
			return;
		case 267:
			RegisteredClass267.clears();
			return;
		case 268:
			RegisteredClass268.clears();
			return;
		case 269:
			RegisteredClass269.clears();
			return;
		// For i=270, only RegisteredClass270.clears() runs, and the method returns straight after
		// it. The labels on either side are never reached for that index.
		case 270:
			RegisteredClass270.clears();
			return;
		case 271:
			RegisteredClass271.clears();
			return;
		case 272:
			RegisteredClass272.clears();
			return;
		case 273:
			RegisteredClass273.clears();
			return;
		case 274:
			RegisteredClass274.clears();
			return;
		case 275:
			RegisteredClass275.clears();
			return;
		case 276:
			RegisteredClass276.clears();
			return;
		case 277:
			RegisteredClass277.clears();
			return;
		case 278:
			RegisteredClass278.clears();
			return;
		case 279:
			RegisteredClass279.clears();
			return;
		case 280:
			RegisteredClass280.clears();
			return;
		case 281:
			RegisteredClass281.clears();
			return;
		case 282:
			RegisteredClass282.clears();
			return;
		case 283:
			RegisteredClass283.clears();
			return;
		case 284:
			RegisteredClass284.clears();
			return;
		case 285:
			RegisteredClass285.clears();
			return;
		case 286:
			RegisteredClass286.clears();
			return;
		case 287:
			RegisteredClass287.clears();
			return;
		case 288:
			RegisteredClass288.clears();
			return;
		case 289:
			RegisteredClass289.clears();
			return;
		case 290:
			RegisteredClass290.clears();
			return;
		case 291:
			RegisteredClass291.clears();
			return;
		case 292:
			RegisteredClass292.clears();
			return;
		case 293:
			RegisteredClass293.clears();
			return;
		case 294:
			RegisteredClass294.clears();
			return;
		case 295:
			RegisteredClass295.clears();
			return;
		case 296:
			RegisteredClass296.clears();
			return;
		case 297:
			RegisteredClass297.clears();
			return;
		case 298:
			RegisteredClass298.clears();
			return;
		case 299:
			RegisteredClass299.clears();
			return;
		case 300:
			RegisteredClass300.clears();
			return;
		case 301:
			RegisteredClass301.clears();
			return;
		case 302:
			RegisteredClass302.clears();
			return;
		case 303:
			RegisteredClass303.clears();
			return;
		case 304:
			RegisteredClass304.clears();
			return;
		case 305:
			RegisteredClass305.clears();
			return;
		case 306:
			RegisteredClass306.clears();
			return;
		case 307:
			RegisteredClass307.clears();
			return;
		case 308:
			RegisteredClass308.clears();
			return;
		case 309:
			RegisteredClass309.clears();
			return;
		case 310:
			RegisteredClass310.clears();
			return;
		case 311:
			RegisteredClass311.clears();
			return;
		case 312:
			RegisteredClass312.clears();
			return;
		case 313:
			RegisteredClass313.clears();
			return;
		case 314:
			RegisteredClass314.clears();
			return;
		case 315:
			RegisteredClass315.clears();
			return;
		case 316:
			RegisteredClass316.clears();
			return;
		case 317:
			RegisteredClass317.clears();
			return;
		case 318:
			RegisteredClass318.clears();
			return;
		case 319:
			RegisteredClass319.clears();
			return;
		case 320:
			RegisteredClass320.clears();
			return;
		case 321:
			RegisteredClass321.clears();
			return;
		case 322:
			RegisteredClass322.clears();
			return;
		case 323:
			RegisteredClass323.clears();
			return;
		case 324:
			RegisteredClass324.clears();
			return;
		case 325:
			RegisteredClass325.clears();
			return;
		case 326:
			RegisteredClass326.clears();
			return;
		case 327:
			RegisteredClass327.clears();
			return;
		case 328:
			RegisteredClass328.clears();
			return;
		case 329:
			RegisteredClass329.clears();
			return;
		case 330:
			RegisteredClass330.clears();
			return;
		case 331:
			RegisteredClass331.clears();
			return;
		case 332:
			RegisteredClass332.clears();
			return;
		case 333:
			RegisteredClass333.clears();
			return;
		case 334:
			RegisteredClass334.clears();
			return;
		case 335:
			RegisteredClass335.clears();
			return;
		case 336:
			RegisteredClass336.clears();
			return;
		case 337:
			RegisteredClass337.clears();
			return;
		// This is the last case here that ends in return, matching its counterpart in cinitclones.
		case 338:
			RegisteredClass338.clears();
			return;
		case 339:
			RegisteredClass339.clears();
			// break here leaves the switch, and nothing follows it in the method, so index 339
			// returns right after its one call, just as the return-ended cases do.
			break;
		// The last label relies on reaching the end of the switch. Index 340 calls
		// RegisteredClass340.clears() and then the method ends, with no further label to fall
		// into.
		case 340:
			RegisteredClass340.clears();
	}
	}
}
