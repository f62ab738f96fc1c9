/*
 * Maps class numbers from 0 to 340 to per-class static actions, and keeps one shared list of
 * registered class numbers for the Stack base class. regClass appends each number it is given, as
 * an Integer, to a single static Vector. The static initializer at the end of the class creates
 * that Vector during class initialization, so it exists before any constructor or static method
 * here can run. Every Static instance passes that same Vector reference to the Stack constructor.
 * cinitclones and clears each take one number and, through two parallel switch statements, call
 * cinitclone() or clears() on the class paired with that number; any other number does nothing.
 */
package q;

import java.util.Vector;

import lib.Stack;

/**
 * Final, so neither dispatch method can be overridden. The instance methods read no instance
 * fields here: they act only through calls on the numbered classes, so any two Static objects
 * dispatch a given number identically.
 */
public final class Static
extends Stack
{
  /**
   * Registry of class numbers, one Integer per regClass call, in call order, kept in a raw Vector.
   * It is assigned only in the static block at the end of the class, which Java runs before any
   * constructor or static method, so it is non-null wherever it is read here. Nothing in this
   * class removes entries or checks for repeats: calling regClass(5) twice leaves two Integer 5
   * entries, at two consecutive indexes.
   */
  private static Vector staticvector;

/* ---------------------------------------------------------- constructor */
  public Static()
  { 
    // Hands the shared static Vector object itself to the Stack constructor rather than building a
    // new one per instance. A later regClass call therefore adds to the same Vector object that
    // this call passed, whichever instance is created first. What Stack does with the reference is
    // decided in lib.Stack.
    super(staticvector);
  }


/* ----------------------------------------------------- static reg class */
  public static void regClass(int cnum)
  //----------------------------------
  { staticvector.addElement(new Integer(cnum));
  }


/* -------------------------------------------- static object initialization */
  public final void cinitclones(int cnum)
  //------------------------------------
  { 
    // Selects one class by its number and runs its cinitclone(). The labels run without gaps from
    // 0 to 340, which makes 341 cases. There is no default branch, so a negative number or one
    // above 340 matches nothing: the method then returns without any call and without an
    // exception. The registry is never consulted here, so a number does not need to have gone
    // through regClass before it can be dispatched.
    switch(cnum)
    {
       // Lowest valid number. For example, regClass(0) stores Integer 0 in the registry, and a
       // separate call cinitclones(0) arrives at this branch. The same number 0 reaches
       // Class_hp.clears() in the second switch, because both switches pair every number with the
       // same class.
       case    0:
                 Class_hp.cinitclone();
                 // Each case ends in a break so that one number runs exactly one class. Without
                 // this break, cinitclones(0) would fall through into case 1 and would also run
                 // Class_ms.cinitclone().
                 break;

       case    1:
                 Class_ms.cinitclone();
                 break;

       case    2:
                 Class_dp.cinitclone();
                 break;

       case    3:
                 Class_lp.cinitclone();
                 break;

       // Case labels must be distinct constants under Java rules, so each number can select at
       // most one class. Reusing 4 for a second class would stop compilation rather than run two
       // classes.
       case    4:
                 Class_ib.cinitclone();
                 break;

       case    5:
                 Class_mb.cinitclone();
                 break;

       case    6:
                 Class_is.cinitclone();
                 break;

       case    7:
                 Class_es.cinitclone();
                 break;

       case    8:
                 Class_jv.cinitclone();
                 break;

       case    9:
                 Class_kh.cinitclone();
                 break;

       case   10:
                 Class_jj.cinitclone();
                 break;

       case   11:
                 Class_fj.cinitclone();
                 break;

       // The numbers follow no alphabetical order of the class names. Class_ab sits at 12 here,
       // while Class_aa sits at 188 further down. The number passed in is the only key, and it
       // cannot be worked out from a class name without reading these labels.
       case   12:
                 Class_ab.cinitclone();
                 break;

       case   13:
                 Class_ky.cinitclone();
                 break;

       case   14:
                 Class_ex.cinitclone();
                 break;

       case   15:
                 Class_eb.cinitclone();
                 break;

       case   16:
                 Class_ch.cinitclone();
                 break;

       case   17:
                 Class_bj.cinitclone();
                 break;

       case   18:
                 Class_gh.cinitclone();
                 break;

       case   19:
                 Class_nj.cinitclone();
                 break;

       case   20:
                 Class_mn.cinitclone();
                 break;

       case   21:
                 Class_hd.cinitclone();
                 break;

       // If the called cinitclone() throws, the exception leaves cinitclones unchanged, because
       // nothing here catches it. For example, a failure in Class_mg.cinitclone() reaches the
       // caller of cinitclones(22), and no other case runs.
       case   22:
                 Class_mg.cinitclone();
                 break;

       case   23:
                 Class_ig.cinitclone();
                 break;

       case   24:
                 Class_dk.cinitclone();
                 break;

       case   25:
                 Class_lk.cinitclone();
                 break;

       case   26:
                 Class_en.cinitclone();
                 break;

       case   27:
                 Class_in.cinitclone();
                 break;

       case   28:
                 Class_an.cinitclone();
                 break;

       case   29:
                 Class_dd.cinitclone();
                 break;

       case   30:
                 Class_fv.cinitclone();
                 break;

       // Moving a class to a different number here must be matched in clears. Otherwise
       // cinitclones(31) and clears(31) would reach two different classes, and that would break
       // the one-to-one pairing kept between the two switches.
       case   31:
                 Class_ld.cinitclone();
                 break;

       case   32:
                 Class_bv.cinitclone();
                 break;

       case   33:
                 Class_jo.cinitclone();
                 break;

       case   34:
                 Class_gc.cinitclone();
                 break;

       case   35:
                 Class_kc.cinitclone();
                 break;

       case   36:
                 Class_as.cinitclone();
                 break;

       case   37:
                 Class_no.cinitclone();
                 break;

       case   38:
                 Class_fo.cinitclone();
                 break;

       case   39:
                 Class_eg.cinitclone();
                 break;

       case   40:
                 Class_cc.cinitclone();
                 break;

       case   41:
                 Class_bo.cinitclone();
                 break;

       case   42:
                 Class_cw.cinitclone();
                 break;

       // Trace: cinitclones(43) matches this label, runs Class_mz.cinitclone(), then leaves the
       // switch at the break below. clears(43) reaches Class_mz.clears() at case 43 of the second
       // switch.
       case   43:
                 Class_mz.cinitclone();
                 break;

       case   44:
                 Class_lz.cinitclone();
                 break;

       case   45:
                 Class_cf.cinitclone();
                 break;

       case   46:
                 Class_gw.cinitclone();
                 break;

       case   47:
                 Class_hw.cinitclone();
                 break;

       case   48:
                 Class_ct.cinitclone();
                 break;

       case   49:
                 Class_jl.cinitclone();
                 break;

       case   50:
                 Class_kf.cinitclone();
                 break;

       case   51:
                 Class_hf.cinitclone();
                 break;

       case   52:
                 Class_ml.cinitclone();
                 break;

       case   53:
                 Class_mi.cinitclone();
                 break;

       case   54:
                 Class_aq.cinitclone();
                 break;

       case   55:
                 Class_hi.cinitclone();
                 break;

       case   56:
                 Class_ei.cinitclone();
                 break;

       case   57:
                 Class_fq.cinitclone();
                 break;

       // The value is matched as a plain int, so nothing is rounded and no range is checked first.
       // cinitclones(58) runs Class_el.cinitclone(), and cinitclones(580) matches no label at all.
       case   58:
                 Class_el.cinitclone();
                 break;

       case   59:
                 Class_fc.cinitclone();
                 break;

       case   60:
                 Class_go.cinitclone();
                 break;

       case   61:
                 Class_ft.cinitclone();
                 break;

       case   62:
                 Class_kr.cinitclone();
                 break;

       case   63:
                 Class_dz.cinitclone();
                 break;

       case   64:
                 Class_nc.cinitclone();
                 break;

       case   65:
                 Class_cr.cinitclone();
                 break;

       case   66:
                 Class_ln.cinitclone();
                 break;

       // The call goes by class name, not through an object, so no Static state affects it. Two
       // different Static instances calling cinitclones(67) both reach Class_by.cinitclone() in
       // the same way.
       case   67:
                 Class_by.cinitclone();
                 break;

       case   68:
                 Class_hu.cinitclone();
                 break;

       case   69:
                 Class_mx.cinitclone();
                 break;

       case   70:
                 Class_ga.cinitclone();
                 break;

       case   71:
                 Class_jx.cinitclone();
                 break;

       case   72:
                 Class_dn.cinitclone();
                 break;

       case   73:
                 Class_nq.cinitclone();
                 break;

       case   74:
                 Class_jy.cinitclone();
                 break;

       case   75:
                 Class_da.cinitclone();
                 break;

       case   76:
                 Class_iq.cinitclone();
                 break;

       case   77:
                 Class_id.cinitclone();
                 break;

       case   78:
                 Class_ev.cinitclone();
                 break;

       // Removing a case here without removing the same number in clears would leave that number
       // silently ignored by this method only. For instance, cinitclones(79) would then do nothing
       // while clears(79) still reached Class_bl.
       case   79:
                 Class_bl.cinitclone();
                 break;

       case   80:
                 Class_bx.cinitclone();
                 break;

       case   81:
                 Class_fe.cinitclone();
                 break;

       case   82:
                 Class_la.cinitclone();
                 break;

       case   83:
                 Class_kt.cinitclone();
                 break;

       case   84:
                 Class_gm.cinitclone();
                 break;

       case   85:
                 Class_db.cinitclone();
                 break;

       case   86:
                 Class_ne.cinitclone();
                 break;

       case   87:
                 Class_lb.cinitclone();
                 break;

       case   88:
                 Class_ns.cinitclone();
                 break;

       case   89:
                 Class_hb.cinitclone();
                 break;

       case   90:
                 Class_ep.cinitclone();
                 break;

       case   91:
                 Class_kp.cinitclone();
                 break;

       case   92:
                 Class_nb.cinitclone();
                 break;

       case   93:
                 Class_js.cinitclone();
                 break;

       case   94:
                 Class_iv.cinitclone();
                 break;

       // Numbers are dense, so the count of classes equals the highest label plus one. With 340 as
       // the top label there are 341 classes, and this case 95 is one of them, reaching Class_ds.
       case   95:
                 Class_ds.cinitclone();
                 break;

       case   96:
                 Class_fg.cinitclone();
                 break;

       case   97:
                 Class_bg.cinitclone();
                 break;

       case   98:
                 Class_cu.cinitclone();
                 break;

       case   99:
                 Class_me.cinitclone();
                 break;

       case  100:
                 Class_eu.cinitclone();
                 break;

       case  101:
                 Class_ge.cinitclone();
                 break;

       case  102:
                 Class_ce.cinitclone();
                 break;

       case  103:
                 Class_fm.cinitclone();
                 break;

       case  104:
                 Class_jm.cinitclone();
                 break;

       case  105:
                 Class_lm.cinitclone();
                 break;

       case  106:
                 Class_gd.cinitclone();
                 break;

       case  107:
                 Class_jn.cinitclone();
                 break;

       case  108:
                 Class_iu.cinitclone();
                 break;

       case  109:
                 Class_dy.cinitclone();
                 break;

       case  110:
                 Class_gk.cinitclone();
                 break;

       case  111:
                 Class_kk.cinitclone();
                 break;

       case  112:
                 Class_hy.cinitclone();
                 break;

       case  113:
                 Class_fn.cinitclone();
                 break;

       case  114:
                 Class_kq.cinitclone();
                 break;

       // regClass stores its argument without checking it against these labels. regClass(115) and
       // regClass(9999) both append an entry, but only 115 has a branch here, which reaches
       // Class_cd.cinitclone().
       case  115:
                 Class_cd.cinitclone();
                 break;

       case  116:
                 Class_cv.cinitclone();
                 break;

       case  117:
                 Class_dx.cinitclone();
                 break;

       case  118:
                 Class_gj.cinitclone();
                 break;

       case  119:
                 Class_na.cinitclone();
                 break;

       case  120:
                 Class_kj.cinitclone();
                 break;

       case  121:
                 Class_bb.cinitclone();
                 break;

       case  122:
                 Class_mf.cinitclone();
                 break;

       case  123:
                 Class_hx.cinitclone();
                 break;

       case  124:
                 Class_fh.cinitclone();
                 break;

       case  125:
                 Class_bh.cinitclone();
                 break;

       case  126:
                 Class_iz.cinitclone();
                 break;

       case  127:
                 Class_dr.cinitclone();
                 break;

       // Trace: cinitclones(128) runs Class_bf.cinitclone() and nothing else. The lower cases 0 to
       // 127 and the higher cases 129 to 340 are all skipped, because a switch jumps straight to
       // the matching label.
       case  128:
                 Class_bf.cinitclone();
                 break;

       case  129:
                 Class_dw.cinitclone();
                 break;

       case  130:
                 Class_gf.cinitclone();
                 break;

       case  131:
                 Class_dt.cinitclone();
                 break;

       case  132:
                 Class_kl.cinitclone();
                 break;

       case  133:
                 Class_fi.cinitclone();
                 break;

       case  134:
                 Class_li.cinitclone();
                 break;

       case  135:
                 Class_gi.cinitclone();
                 break;

       case  136:
                 Class_ai.cinitclone();
                 break;

       case  137:
                 Class_ko.cinitclone();
                 break;

       case  138:
                 Class_hc.cinitclone();
                 break;

       case  139:
                 Class_ma.cinitclone();
                 break;

       case  140:
                 Class_lf.cinitclone();
                 break;

       case  141:
                 Class_jt.cinitclone();
                 break;

       case  142:
                 Class_bc.cinitclone();
                 break;

       // Keep the break after every new or moved case. A missing break here would make
       // cinitclones(143) run Class_hz.cinitclone() and then fall into case 144, running
       // Class_er.cinitclone() as well.
       case  143:
                 Class_hz.cinitclone();
                 break;

       case  144:
                 Class_er.cinitclone();
                 break;

       case  145:
                 Class_kn.cinitclone();
                 break;

       case  146:
                 Class_ak.cinitclone();
                 break;

       case  147:
                 Class_lg.cinitclone();
                 break;

       case  148:
                 Class_cy.cinitclone();
                 break;

       case  149:
                 Class_fk.cinitclone();
                 break;

       case  150:
                 Class_gg.cinitclone();
                 break;

       case  151:
                 Class_ha.cinitclone();
                 break;

       case  152:
                 Class_ca.cinitclone();
                 break;

       case  153:
                 Class_dv.cinitclone();
                 break;

       case  154:
                 Class_jq.cinitclone();
                 break;

       case  155:
                 Class_bd.cinitclone();
                 break;

       case  156:
                 Class_md.cinitclone();
                 break;

       case  157:
                 Class_lh.cinitclone();
                 break;

       case  158:
                 Class_eq.cinitclone();
                 break;

       case  159:
                 Class_mc.cinitclone();
                 break;

       // Case 160 reaches Class_fl. Its partner in clears is also case 160, which reaches
       // Class_fl.clears(), so a caller that uses one number for both calls always addresses one
       // class.
       case  160:
                 Class_fl.cinitclone();
                 break;

       case  161:
                 Class_jr.cinitclone();
                 break;

       case  162:
                 Class_aj.cinitclone();
                 break;

       case  163:
                 Class_du.cinitclone();
                 break;

       case  164:
                 Class_iw.cinitclone();
                 break;

       case  165:
                 Class_km.cinitclone();
                 break;

       case  166:
                 Class_cz.cinitclone();
                 break;

       case  167:
                 Class_be.cinitclone();
                 break;

       case  168:
                 Class_ks.cinitclone();
                 break;

       case  169:
                 Class_jp.cinitclone();
                 break;

       case  170:
                 Class_fp.cinitclone();
                 break;

       case  171:
                 Class_bp.cinitclone();
                 break;

       case  172:
                 Class_gb.cinitclone();
                 break;

       case  173:
                 Class_kb.cinitclone();
                 break;

       case  174:
                 Class_gs.cinitclone();
                 break;

       // Cases are listed in ascending numeric order, which makes a label easy to find but is not
       // required by Java. Reordering whole case blocks would not change which class a number
       // reaches, as long as each block keeps its break.
       case  175:
                 Class_lv.cinitclone();
                 break;

       case  176:
                 Class_cx.cinitclone();
                 break;

       case  177:
                 Class_mh.cinitclone();
                 break;

       case  178:
                 Class_my.cinitclone();
                 break;

       case  179:
                 Class_dj.cinitclone();
                 break;

       case  180:
                 Class_gx.cinitclone();
                 break;

       case  181:
                 Class_cb.cinitclone();
                 break;

       case  182:
                 Class_eh.cinitclone();
                 break;

       case  183:
                 Class_np.cinitclone();
                 break;

       case  184:
                 Class_lj.cinitclone();
                 break;

       case  185:
                 Class_ih.cinitclone();
                 break;

       case  186:
                 Class_ar.cinitclone();
                 break;

       case  187:
                 Class_ay.cinitclone();
                 break;

       // Class_aa is paired with 188, not with 0, which again shows that the numbering is
       // independent of the class names. Code that stores numbers, such as the registry filled by
       // regClass, must use these exact values.
       case  188:
                 Class_aa.cinitclone();
                 break;

       case  189:
                 Class_ju.cinitclone();
                 break;

       case  190:
                 Class_ey.cinitclone();
                 break;

       case  191:
                 Class_kx.cinitclone();
                 break;

       case  192:
                 Class_iy.cinitclone();
                 break;

       case  193:
                 Class_lq.cinitclone();
                 break;

       case  194:
                 Class_ia.cinitclone();
                 break;

       case  195:
                 Class_ea.cinitclone();
                 break;

       case  196:
                 Class_hq.cinitclone();
                 break;

       case  197:
                 Class_mt.cinitclone();
                 break;

       case  198:
                 Class_de.cinitclone();
                 break;

       case  199:
                 Class_it.cinitclone();
                 break;

       case  200:
                 Class_le.cinitclone();
                 break;

       case  201:
                 Class_bu.cinitclone();
                 break;

       case  202:
                 Class_fu.cinitclone();
                 break;

       case  203:
                 Class_em.cinitclone();
                 break;

       case  204:
                 Class_he.cinitclone();
                 break;

       // Trace for a mid-range number: cinitclones(205) runs Class_mm.cinitclone() and returns.
       // clears(205) at the same label below runs Class_mm.clears(). The two branches together are
       // the only places that number 205 is interpreted in this class.
       case  205:
                 Class_mm.cinitclone();
                 break;

       case  206:
                 Class_im.cinitclone();
                 break;

       case  207:
                 Class_ji.cinitclone();
                 break;

       case  208:
                 Class_ew.cinitclone();
                 break;

       case  209:
                 Class_ff.cinitclone();
                 break;

       case  210:
                 Class_et.cinitclone();
                 break;

       case  211:
                 Class_if.cinitclone();
                 break;

       case  212:
                 Class_ll.cinitclone();
                 break;

       case  213:
                 Class_gl.cinitclone();
                 break;

       case  214:
                 Class_ki.cinitclone();
                 break;

       case  215:
                 Class_ci.cinitclone();
                 break;

       case  216:
                 Class_bi.cinitclone();
                 break;

       case  217:
                 Class_io.cinitclone();
                 break;

       // No call order is enforced between the two methods. clears(218) may run before, after or
       // without cinitclones(218), and each simply forwards to Class_lc.
       case  218:
                 Class_lc.cinitclone();
                 break;

       case  219:
                 Class_dq.cinitclone();
                 break;

       case  220:
                 Class_nf.cinitclone();
                 break;

       case  221:
                 Class_ht.cinitclone();
                 break;

       case  222:
                 Class_ao.cinitclone();
                 break;

       case  223:
                 Class_dc.cinitclone();
                 break;

       case  224:
                 Class_jw.cinitclone();
                 break;

       case  225:
                 Class_bw.cinitclone();
                 break;

       case  226:
                 Class_bz.cinitclone();
                 break;

       case  227:
                 Class_jz.cinitclone();
                 break;

       case  228:
                 Class_ir.cinitclone();
                 break;

       case  229:
                 Class_ek.cinitclone();
                 break;

       case  230:
                 Class_fd.cinitclone();
                 break;

       case  231:
                 Class_ku.cinitclone();
                 break;

       case  232:
                 Class_kg.cinitclone();
                 break;

       case  233:
                 Class_bk.cinitclone();
                 break;

       case  234:
                 Class_jk.cinitclone();
                 break;

       case  235:
                 Class_nd.cinitclone();
                 break;

       case  236:
                 Class_hg.cinitclone();
                 break;

       case  237:
                 Class_gn.cinitclone();
                 break;

       case  238:
                 Class_hv.cinitclone();
                 break;

       case  239:
                 Class_ic.cinitclone();
                 break;

       // Repeated calls are not filtered: calling cinitclones(240) twice runs
       // Class_cs.cinitclone() twice. Whether a second run matters depends on that method, not on
       // this dispatch.
       case  240:
                 Class_cs.cinitclone();
                 break;

       case  241:
                 Class_ej.cinitclone();
                 break;

       case  242:
                 Class_cg.cinitclone();
                 break;

       case  243:
                 Class_lo.cinitclone();
                 break;

       case  244:
                 Class_mw.cinitclone();
                 break;

       case  245:
                 Class_ap.cinitclone();
                 break;

       case  246:
                 Class_gz.cinitclone();
                 break;

       case  247:
                 Class_do.cinitclone();
                 break;

       case  248:
                 Class_mj.cinitclone();
                 break;

       case  249:
                 Class_nr.cinitclone();
                 break;

       case  250:
                 Class_fr.cinitclone();
                 break;

       case  251:
                 Class_gp.cinitclone();
                 break;

       case  252:
                 Class_ip.cinitclone();
                 break;

       case  253:
                 Class_ls.cinitclone();
                 break;

       case  254:
                 Class_cp.cinitclone();
                 break;

       // Number 255 reaches Class_jb, and the next case, 256, reaches Class_fb. There is no
       // boundary at byte-sized values, because every label is compared as an ordinary int.
       case  255:
                 Class_jb.cinitclone();
                 break;

       case  256:
                 Class_fb.cinitclone();
                 break;

       case  257:
                 Class_hs.cinitclone();
                 break;

       case  258:
                 Class_fs.cinitclone();
                 break;

       case  259:
                 Class_kv.cinitclone();
                 break;

       case  260:
                 Class_mv.cinitclone();
                 break;

       case  261:
                 Class_ee.cinitclone();
                 break;

       case  262:
                 Class_bs.cinitclone();
                 break;

       case  263:
                 Class_dg.cinitclone();
                 break;

       case  264:
                 Class_mk.cinitclone();
                 break;

       case  265:
                 Class_hm.cinitclone();
                 break;

       case  266:
                 Class_ke.cinitclone();
                 break;

       case  267:
                 Class_au.cinitclone();
                 break;

       case  268:
                 Class_dm.cinitclone();
                 break;

       case  269:
                 Class_ie.cinitclone();
                 break;

       case  270:
                 Class_bm.cinitclone();
                 break;

       case  271:
                 Class_nm.cinitclone();
                 break;

       // Renumbering is risky for stored values. If this class moved from 272 to another label, a
       // 272 already placed in the registry through regClass would reach a different class, or
       // none.
       case  272:
                 Class_ng.cinitclone();
                 break;

       case  273:
                 Class_nn.cinitclone();
                 break;

       case  274:
                 Class_mu.cinitclone();
                 break;

       case  275:
                 Class_jg.cinitclone();
                 break;

       case  276:
                 Class_ck.cinitclone();
                 break;

       case  277:
                 Class_lx.cinitclone();
                 break;

       case  278:
                 Class_fa.cinitclone();
                 break;

       case  279:
                 Class_ja.cinitclone();
                 break;

       case  280:
                 Class_kd.cinitclone();
                 break;

       case  281:
                 Class_bn.cinitclone();
                 break;

       case  282:
                 Class_gv.cinitclone();
                 break;

       case  283:
                 Class_gq.cinitclone();
                 break;

       case  284:
                 Class_nh.cinitclone();
                 break;

       case  285:
                 Class_jh.cinitclone();
                 break;

       case  286:
                 Class_cq.cinitclone();
                 break;

       case  287:
                 Class_dl.cinitclone();
                 break;

       case  288:
                 Class_ly.cinitclone();
                 break;

       case  289:
                 Class_ez.cinitclone();
                 break;

       case  290:
                 Class_kw.cinitclone();
                 break;

       case  291:
                 Class_cj.cinitclone();
                 break;

       case  292:
                 Class_az.cinitclone();
                 break;

       case  293:
                 Class_lr.cinitclone();
                 break;

       // Trace: cinitclones(294) runs Class_hr.cinitclone(). The same number at case 294 of the
       // clears switch reaches Class_hr.clears(), so the pairing holds here as well.
       case  294:
                 Class_hr.cinitclone();
                 break;

       case  295:
                 Class_fw.cinitclone();
                 break;

       case  296:
                 Class_df.cinitclone();
                 break;

       case  297:
                 Class_nl.cinitclone();
                 break;

       case  298:
                 Class_ef.cinitclone();
                 break;

       case  299:
                 Class_at.cinitclone();
                 break;

       case  300:
                 Class_bt.cinitclone();
                 break;

       case  301:
                 Class_jf.cinitclone();
                 break;

       case  302:
                 Class_hl.cinitclone();
                 break;

       case  303:
                 Class_il.cinitclone();
                 break;

       case  304:
                 Class_ni.cinitclone();
                 break;

       case  305:
                 Class_bq.cinitclone();
                 break;

       case  306:
                 Class_ii.cinitclone();
                 break;

       case  307:
                 Class_di.cinitclone();
                 break;

       case  308:
                 Class_jc.cinitclone();
                 break;

       case  309:
                 Class_cl.cinitclone();
                 break;

       case  310:
                 Class_ka.cinitclone();
                 break;

       case  311:
                 Class_mo.cinitclone();
                 break;

       case  312:
                 Class_lt.cinitclone();
                 break;

       case  313:
                 Class_fz.cinitclone();
                 break;

       case  314:
                 Class_co.cinitclone();
                 break;

       // Near the top of the range: 315 reaches Class_lw. Only 25 labels above it remain, up to
       // 340, before a number falls outside every case.
       case  315:
                 Class_lw.cinitclone();
                 break;

       case  316:
                 Class_gr.cinitclone();
                 break;

       case  317:
                 Class_mr.cinitclone();
                 break;

       case  318:
                 Class_lu.cinitclone();
                 break;

       case  319:
                 Class_gu.cinitclone();
                 break;

       case  320:
                 Class_fy.cinitclone();
                 break;

       case  321:
                 Class_ik.cinitclone();
                 break;

       case  322:
                 Class_av.cinitclone();
                 break;

       case  323:
                 Class_mq.cinitclone();
                 break;

       case  324:
                 Class_hn.cinitclone();
                 break;

       case  325:
                 Class_jd.cinitclone();
                 break;

       case  326:
                 Class_cn.cinitclone();
                 break;

       case  327:
                 Class_ed.cinitclone();
                 break;

       case  328:
                 Class_ij.cinitclone();
                 break;

       case  329:
                 Class_fx.cinitclone();
                 break;

       case  330:
                 Class_ec.cinitclone();
                 break;

       case  331:
                 Class_ho.cinitclone();
                 break;

       case  332:
                 Class_nk.cinitclone();
                 break;

       case  333:
                 Class_gt.cinitclone();
                 break;

       case  334:
                 Class_je.cinitclone();
                 break;

       case  335:
                 Class_mp.cinitclone();
                 break;

       case  336:
                 Class_dh.cinitclone();
                 break;

       case  337:
                 Class_aw.cinitclone();
                 break;

       case  338:
                 Class_cm.cinitclone();
                 break;

       case  339:
                 Class_kz.cinitclone();
                 break;

       // Highest valid number. cinitclones(340) runs Class_br.cinitclone(), while cinitclones(341)
       // matches no label and returns without any call. A new class would take 341 and needs a
       // matching case in clears.
       case  340:
                 Class_br.cinitclone();
                 // The last case needs no following label, but the break keeps every block in the
                 // same shape. A case appended after this one then cannot inherit a fall-through
                 // from case 340.
                 break;

    }
  }


/* ------------------------------------------------- static object clearing */
  public final void clears(int cnum)
  //-------------------------------
  {
    // Uses the same numbering as cinitclones, case for case: label k names the same class in both
    // switches, from 0 to 340. As in the other switch, there is no default branch, so an
    // out-of-range number returns without any call and without an exception, and the registry is
    // not consulted.
    switch(cnum)
    {
       // Number 0 reaches Class_hp here and in cinitclones. The number alone picks the class, so
       // clears(0) never reaches any other class, whatever the registry holds.
       case    0:
                 Class_hp.clears();
                 // Without this break, clears(0) would fall into case 1 and also run
                 // Class_ms.clears(). Each block ends this way so that one number clears one
                 // class.
                 break;

       case    1:
                 Class_ms.clears();
                 break;

       case    2:
                 Class_dp.clears();
                 break;

       case    3:
                 Class_lp.clears();
                 break;

       case    4:
                 Class_ib.clears();
                 break;

       case    5:
                 Class_mb.clears();
                 break;

       case    6:
                 Class_is.clears();
                 break;

       case    7:
                 Class_es.clears();
                 break;

       case    8:
                 Class_jv.clears();
                 break;

       case    9:
                 Class_kh.clears();
                 break;

       case   10:
                 Class_jj.clears();
                 break;

       case   11:
                 Class_fj.clears();
                 break;

       // Case 12 reaches Class_ab.clears(), matching case 12 of cinitclones. The 188 pairing for
       // Class_aa is repeated below as well, so the non-alphabetical numbering is the same in both
       // switches.
       case   12:
                 Class_ab.clears();
                 break;

       case   13:
                 Class_ky.clears();
                 break;

       case   14:
                 Class_ex.clears();
                 break;

       case   15:
                 Class_eb.clears();
                 break;

       case   16:
                 Class_ch.clears();
                 break;

       case   17:
                 Class_bj.clears();
                 break;

       case   18:
                 Class_gh.clears();
                 break;

       case   19:
                 Class_nj.clears();
                 break;

       case   20:
                 Class_mn.clears();
                 break;

       case   21:
                 Class_hd.clears();
                 break;

       case   22:
                 Class_mg.clears();
                 break;

       case   23:
                 Class_ig.clears();
                 break;

       case   24:
                 Class_dk.clears();
                 break;

       case   25:
                 Class_lk.clears();
                 break;

       case   26:
                 Class_en.clears();
                 break;

       case   27:
                 Class_in.clears();
                 break;

       // An exception from Class_an.clears() propagates to the caller of clears(28), because
       // nothing here catches it. A caller that loops over several numbers would stop at that
       // point unless it catches the exception itself.
       case   28:
                 Class_an.clears();
                 break;

       case   29:
                 Class_dd.clears();
                 break;

       case   30:
                 Class_fv.clears();
                 break;

       case   31:
                 Class_ld.clears();
                 break;

       case   32:
                 Class_bv.clears();
                 break;

       case   33:
                 Class_jo.clears();
                 break;

       case   34:
                 Class_gc.clears();
                 break;

       case   35:
                 Class_kc.clears();
                 break;

       case   36:
                 Class_as.clears();
                 break;

       case   37:
                 Class_no.clears();
                 break;

       case   38:
                 Class_fo.clears();
                 break;

       case   39:
                 Class_eg.clears();
                 break;

       case   40:
                 Class_cc.clears();
                 break;

       case   41:
                 Class_bo.clears();
                 break;

       case   42:
                 Class_cw.clears();
                 break;

       case   43:
                 Class_mz.clears();
                 break;

       case   44:
                 Class_lz.clears();
                 break;

       case   45:
                 Class_cf.clears();
                 break;

       case   46:
                 Class_gw.clears();
                 break;

       case   47:
                 Class_hw.clears();
                 break;

       case   48:
                 Class_ct.clears();
                 break;

       case   49:
                 Class_jl.clears();
                 break;

       case   50:
                 Class_kf.clears();
                 break;

       case   51:
                 Class_hf.clears();
                 break;

       case   52:
                 Class_ml.clears();
                 break;

       case   53:
                 Class_mi.clears();
                 break;

       case   54:
                 Class_aq.clears();
                 break;

       case   55:
                 Class_hi.clears();
                 break;

       case   56:
                 Class_ei.clears();
                 break;

       // Trace: clears(57) runs Class_fq.clears(). cinitclones(57) runs Class_fq.cinitclone() at
       // the matching case above, so both operations on number 57 address the same class.
       case   57:
                 Class_fq.clears();
                 break;

       case   58:
                 Class_el.clears();
                 break;

       case   59:
                 Class_fc.clears();
                 break;

       case   60:
                 Class_go.clears();
                 break;

       case   61:
                 Class_ft.clears();
                 break;

       case   62:
                 Class_kr.clears();
                 break;

       case   63:
                 Class_dz.clears();
                 break;

       case   64:
                 Class_nc.clears();
                 break;

       case   65:
                 Class_cr.clears();
                 break;

       case   66:
                 Class_ln.clears();
                 break;

       case   67:
                 Class_by.clears();
                 break;

       case   68:
                 Class_hu.clears();
                 break;

       case   69:
                 Class_mx.clears();
                 break;

       case   70:
                 Class_ga.clears();
                 break;

       case   71:
                 Class_jx.clears();
                 break;

       case   72:
                 Class_dn.clears();
                 break;

       case   73:
                 Class_nq.clears();
                 break;

       case   74:
                 Class_jy.clears();
                 break;

       case   75:
                 Class_da.clears();
                 break;

       case   76:
                 Class_iq.clears();
                 break;

       case   77:
                 Class_id.clears();
                 break;

       case   78:
                 Class_ev.clears();
                 break;

       case   79:
                 Class_bl.clears();
                 break;

       case   80:
                 Class_bx.clears();
                 break;

       case   81:
                 Class_fe.clears();
                 break;

       case   82:
                 Class_la.clears();
                 break;

       case   83:
                 Class_kt.clears();
                 break;

       case   84:
                 Class_gm.clears();
                 break;

       case   85:
                 Class_db.clears();
                 break;

       case   86:
                 Class_ne.clears();
                 break;

       case   87:
                 Class_lb.clears();
                 break;

       // If a case is added in one switch only, the two methods disagree for that number. A new
       // 341 in cinitclones with no 341 here would make clears(341) silently do nothing.
       case   88:
                 Class_ns.clears();
                 break;

       case   89:
                 Class_hb.clears();
                 break;

       case   90:
                 Class_ep.clears();
                 break;

       case   91:
                 Class_kp.clears();
                 break;

       case   92:
                 Class_nb.clears();
                 break;

       case   93:
                 Class_js.clears();
                 break;

       case   94:
                 Class_iv.clears();
                 break;

       case   95:
                 Class_ds.clears();
                 break;

       case   96:
                 Class_fg.clears();
                 break;

       case   97:
                 Class_bg.clears();
                 break;

       case   98:
                 Class_cu.clears();
                 break;

       case   99:
                 Class_me.clears();
                 break;

       case  100:
                 Class_eu.clears();
                 break;

       case  101:
                 Class_ge.clears();
                 break;

       case  102:
                 Class_ce.clears();
                 break;

       case  103:
                 Class_fm.clears();
                 break;

       case  104:
                 Class_jm.clears();
                 break;

       case  105:
                 Class_lm.clears();
                 break;

       case  106:
                 Class_gd.clears();
                 break;

       case  107:
                 Class_jn.clears();
                 break;

       case  108:
                 Class_iu.clears();
                 break;

       case  109:
                 Class_dy.clears();
                 break;

       case  110:
                 Class_gk.clears();
                 break;

       case  111:
                 Class_kk.clears();
                 break;

       case  112:
                 Class_hy.clears();
                 break;

       case  113:
                 Class_fn.clears();
                 break;

       case  114:
                 Class_kq.clears();
                 break;

       case  115:
                 Class_cd.clears();
                 break;

       case  116:
                 Class_cv.clears();
                 break;

       case  117:
                 Class_dx.clears();
                 break;

       case  118:
                 Class_gj.clears();
                 break;

       case  119:
                 Class_na.clears();
                 break;

       // clears(120) reaches Class_kj.clears() whether or not 120 was ever passed to regClass,
       // because this switch never reads the registry.
       case  120:
                 Class_kj.clears();
                 break;

       case  121:
                 Class_bb.clears();
                 break;

       case  122:
                 Class_mf.clears();
                 break;

       case  123:
                 Class_hx.clears();
                 break;

       case  124:
                 Class_fh.clears();
                 break;

       case  125:
                 Class_bh.clears();
                 break;

       case  126:
                 Class_iz.clears();
                 break;

       case  127:
                 Class_dr.clears();
                 break;

       case  128:
                 Class_bf.clears();
                 break;

       case  129:
                 Class_dw.clears();
                 break;

       case  130:
                 Class_gf.clears();
                 break;

       case  131:
                 Class_dt.clears();
                 break;

       case  132:
                 Class_kl.clears();
                 break;

       case  133:
                 Class_fi.clears();
                 break;

       case  134:
                 Class_li.clears();
                 break;

       case  135:
                 Class_gi.clears();
                 break;

       case  136:
                 Class_ai.clears();
                 break;

       case  137:
                 Class_ko.clears();
                 break;

       case  138:
                 Class_hc.clears();
                 break;

       case  139:
                 Class_ma.clears();
                 break;

       case  140:
                 Class_lf.clears();
                 break;

       case  141:
                 Class_jt.clears();
                 break;

       case  142:
                 Class_bc.clears();
                 break;

       case  143:
                 Class_hz.clears();
                 break;

       case  144:
                 Class_er.clears();
                 break;

       case  145:
                 Class_kn.clears();
                 break;

       case  146:
                 Class_ak.clears();
                 break;

       case  147:
                 Class_lg.clears();
                 break;

       case  148:
                 Class_cy.clears();
                 break;

       case  149:
                 Class_fk.clears();
                 break;

       // Calling clears(150) twice runs Class_gg.clears() twice. Nothing here records that a class
       // was already cleared, so repeated calls are forwarded every time.
       case  150:
                 Class_gg.clears();
                 break;

       case  151:
                 Class_ha.clears();
                 break;

       case  152:
                 Class_ca.clears();
                 break;

       case  153:
                 Class_dv.clears();
                 break;

       case  154:
                 Class_jq.clears();
                 break;

       case  155:
                 Class_bd.clears();
                 break;

       case  156:
                 Class_md.clears();
                 break;

       case  157:
                 Class_lh.clears();
                 break;

       case  158:
                 Class_eq.clears();
                 break;

       case  159:
                 Class_mc.clears();
                 break;

       case  160:
                 Class_fl.clears();
                 break;

       case  161:
                 Class_jr.clears();
                 break;

       case  162:
                 Class_aj.clears();
                 break;

       case  163:
                 Class_du.clears();
                 break;

       case  164:
                 Class_iw.clears();
                 break;

       case  165:
                 Class_km.clears();
                 break;

       case  166:
                 Class_cz.clears();
                 break;

       case  167:
                 Class_be.clears();
                 break;

       case  168:
                 Class_ks.clears();
                 break;

       case  169:
                 Class_jp.clears();
                 break;

       case  170:
                 Class_fp.clears();
                 break;

       case  171:
                 Class_bp.clears();
                 break;

       case  172:
                 Class_gb.clears();
                 break;

       case  173:
                 Class_kb.clears();
                 break;

       case  174:
                 Class_gs.clears();
                 break;

       case  175:
                 Class_lv.clears();
                 break;

       case  176:
                 Class_cx.clears();
                 break;

       case  177:
                 Class_mh.clears();
                 break;

       case  178:
                 Class_my.clears();
                 break;

       case  179:
                 Class_dj.clears();
                 break;

       case  180:
                 Class_gx.clears();
                 break;

       // Case 181 reaches Class_cb. The label and the class name are coupled only through this
       // line and the matching one in cinitclones, so both lines must change together.
       case  181:
                 Class_cb.clears();
                 break;

       case  182:
                 Class_eh.clears();
                 break;

       case  183:
                 Class_np.clears();
                 break;

       case  184:
                 Class_lj.clears();
                 break;

       case  185:
                 Class_ih.clears();
                 break;

       case  186:
                 Class_ar.clears();
                 break;

       case  187:
                 Class_ay.clears();
                 break;

       case  188:
                 Class_aa.clears();
                 break;

       case  189:
                 Class_ju.clears();
                 break;

       case  190:
                 Class_ey.clears();
                 break;

       case  191:
                 Class_kx.clears();
                 break;

       case  192:
                 Class_iy.clears();
                 break;

       case  193:
                 Class_lq.clears();
                 break;

       case  194:
                 Class_ia.clears();
                 break;

       case  195:
                 Class_ea.clears();
                 break;

       case  196:
                 Class_hq.clears();
                 break;

       case  197:
                 Class_mt.clears();
                 break;

       case  198:
                 Class_de.clears();
                 break;

       case  199:
                 Class_it.clears();
                 break;

       case  200:
                 Class_le.clears();
                 break;

       case  201:
                 Class_bu.clears();
                 break;

       case  202:
                 Class_fu.clears();
                 break;

       case  203:
                 Class_em.clears();
                 break;

       case  204:
                 Class_he.clears();
                 break;

       // Same pairing as case 205 above: Class_mm. Any check that the two switches agree can
       // compare labels and class names line by line, since the order of the cases is the same in
       // both.
       case  205:
                 Class_mm.clears();
                 break;

       case  206:
                 Class_im.clears();
                 break;

       case  207:
                 Class_ji.clears();
                 break;

       case  208:
                 Class_ew.clears();
                 break;

       case  209:
                 Class_ff.clears();
                 break;

       case  210:
                 Class_et.clears();
                 break;

       case  211:
                 Class_if.clears();
                 break;

       case  212:
                 Class_ll.clears();
                 break;

       case  213:
                 Class_gl.clears();
                 break;

       case  214:
                 Class_ki.clears();
                 break;

       case  215:
                 Class_ci.clears();
                 break;

       case  216:
                 Class_bi.clears();
                 break;

       case  217:
                 Class_io.clears();
                 break;

       case  218:
                 Class_lc.clears();
                 break;

       case  219:
                 Class_dq.clears();
                 break;

       case  220:
                 Class_nf.clears();
                 break;

       case  221:
                 Class_ht.clears();
                 break;

       case  222:
                 Class_ao.clears();
                 break;

       case  223:
                 Class_dc.clears();
                 break;

       case  224:
                 Class_jw.clears();
                 break;

       case  225:
                 Class_bw.clears();
                 break;

       case  226:
                 Class_bz.clears();
                 break;

       case  227:
                 Class_jz.clears();
                 break;

       case  228:
                 Class_ir.clears();
                 break;

       case  229:
                 Class_ek.clears();
                 break;

       case  230:
                 Class_fd.clears();
                 break;

       case  231:
                 Class_ku.clears();
                 break;

       case  232:
                 Class_kg.clears();
                 break;

       case  233:
                 Class_bk.clears();
                 break;

       case  234:
                 Class_jk.clears();
                 break;

       // Trace: clears(235) matches here, calls Class_nd.clears(), breaks, and returns. No other
       // case runs, and clears(-235) matches no label at all.
       case  235:
                 Class_nd.clears();
                 break;

       case  236:
                 Class_hg.clears();
                 break;

       case  237:
                 Class_gn.clears();
                 break;

       case  238:
                 Class_hv.clears();
                 break;

       case  239:
                 Class_ic.clears();
                 break;

       case  240:
                 Class_cs.clears();
                 break;

       case  241:
                 Class_ej.clears();
                 break;

       case  242:
                 Class_cg.clears();
                 break;

       case  243:
                 Class_lo.clears();
                 break;

       case  244:
                 Class_mw.clears();
                 break;

       case  245:
                 Class_ap.clears();
                 break;

       case  246:
                 Class_gz.clears();
                 break;

       case  247:
                 Class_do.clears();
                 break;

       case  248:
                 Class_mj.clears();
                 break;

       case  249:
                 Class_nr.clears();
                 break;

       case  250:
                 Class_fr.clears();
                 break;

       case  251:
                 Class_gp.clears();
                 break;

       case  252:
                 Class_ip.clears();
                 break;

       case  253:
                 Class_ls.clears();
                 break;

       case  254:
                 Class_cp.clears();
                 break;

       case  255:
                 Class_jb.clears();
                 break;

       // Case 256 reaches Class_fb, directly after 255 reaches Class_jb. Labels just above 255
       // work like any other, since the switch compares full int values.
       case  256:
                 Class_fb.clears();
                 break;

       case  257:
                 Class_hs.clears();
                 break;

       case  258:
                 Class_fs.clears();
                 break;

       case  259:
                 Class_kv.clears();
                 break;

       case  260:
                 Class_mv.clears();
                 break;

       case  261:
                 Class_ee.clears();
                 break;

       case  262:
                 Class_bs.clears();
                 break;

       case  263:
                 Class_dg.clears();
                 break;

       case  264:
                 Class_mk.clears();
                 break;

       case  265:
                 Class_hm.clears();
                 break;

       case  266:
                 Class_ke.clears();
                 break;

       case  267:
                 Class_au.clears();
                 break;

       case  268:
                 Class_dm.clears();
                 break;

       case  269:
                 Class_ie.clears();
                 break;

       case  270:
                 Class_bm.clears();
                 break;

       case  271:
                 Class_nm.clears();
                 break;

       case  272:
                 Class_ng.clears();
                 break;

       case  273:
                 Class_nn.clears();
                 break;

       case  274:
                 Class_mu.clears();
                 break;

       case  275:
                 Class_jg.clears();
                 break;

       case  276:
                 Class_ck.clears();
                 break;

       case  277:
                 Class_lx.clears();
                 break;

       case  278:
                 Class_fa.clears();
                 break;

       case  279:
                 Class_ja.clears();
                 break;

       case  280:
                 Class_kd.clears();
                 break;

       case  281:
                 Class_bn.clears();
                 break;

       case  282:
                 Class_gv.clears();
                 break;

       case  283:
                 Class_gq.clears();
                 break;

       // Keep the break after this call. Removing it would let clears(284) continue into case 285
       // and run Class_jh.clears() as well as Class_nh.clears().
       case  284:
                 Class_nh.clears();
                 break;

       case  285:
                 Class_jh.clears();
                 break;

       case  286:
                 Class_cq.clears();
                 break;

       case  287:
                 Class_dl.clears();
                 break;

       case  288:
                 Class_ly.clears();
                 break;

       case  289:
                 Class_ez.clears();
                 break;

       case  290:
                 Class_kw.clears();
                 break;

       case  291:
                 Class_cj.clears();
                 break;

       case  292:
                 Class_az.clears();
                 break;

       case  293:
                 Class_lr.clears();
                 break;

       case  294:
                 Class_hr.clears();
                 break;

       case  295:
                 Class_fw.clears();
                 break;

       case  296:
                 Class_df.clears();
                 break;

       case  297:
                 Class_nl.clears();
                 break;

       case  298:
                 Class_ef.clears();
                 break;

       case  299:
                 Class_at.clears();
                 break;

       case  300:
                 Class_bt.clears();
                 break;

       case  301:
                 Class_jf.clears();
                 break;

       case  302:
                 Class_hl.clears();
                 break;

       case  303:
                 Class_il.clears();
                 break;

       case  304:
                 Class_ni.clears();
                 break;

       case  305:
                 Class_bq.clears();
                 break;

       case  306:
                 Class_ii.clears();
                 break;

       case  307:
                 Class_di.clears();
                 break;

       case  308:
                 Class_jc.clears();
                 break;

       // Trace: clears(309) runs Class_cl.clears(). The same class sits at case 309 of
       // cinitclones, so both dispatches agree for this number.
       case  309:
                 Class_cl.clears();
                 break;

       case  310:
                 Class_ka.clears();
                 break;

       case  311:
                 Class_mo.clears();
                 break;

       case  312:
                 Class_lt.clears();
                 break;

       case  313:
                 Class_fz.clears();
                 break;

       case  314:
                 Class_co.clears();
                 break;

       case  315:
                 Class_lw.clears();
                 break;

       case  316:
                 Class_gr.clears();
                 break;

       case  317:
                 Class_mr.clears();
                 break;

       case  318:
                 Class_lu.clears();
                 break;

       case  319:
                 Class_gu.clears();
                 break;

       case  320:
                 Class_fy.clears();
                 break;

       case  321:
                 Class_ik.clears();
                 break;

       case  322:
                 Class_av.clears();
                 break;

       case  323:
                 Class_mq.clears();
                 break;

       case  324:
                 Class_hn.clears();
                 break;

       case  325:
                 Class_jd.clears();
                 break;

       case  326:
                 Class_cn.clears();
                 break;

       case  327:
                 Class_ed.clears();
                 break;

       case  328:
                 Class_ij.clears();
                 break;

       case  329:
                 Class_fx.clears();
                 break;

       case  330:
                 Class_ec.clears();
                 break;

       case  331:
                 Class_ho.clears();
                 break;

       case  332:
                 Class_nk.clears();
                 break;

       case  333:
                 Class_gt.clears();
                 break;

       case  334:
                 Class_je.clears();
                 break;

       case  335:
                 Class_mp.clears();
                 break;

       case  336:
                 Class_dh.clears();
                 break;

       case  337:
                 Class_aw.clears();
                 break;

       case  338:
                 Class_cm.clears();
                 break;

       case  339:
                 Class_kz.clears();
                 break;

       // Highest label in this switch, matching cinitclones. clears(340) reaches
       // Class_br.clears(), and clears(341) or above does nothing.
       case  340:
                 Class_br.clears();
                 // Ends the last block in the same way as all the others, so that appending case
                 // 341 later cannot cause a fall-through from case 340.
                 break;

    }
  }


/**
 * Static initializer. Although it is written last, Java runs it while the class is being
 * initialized, before the first constructor call or regClass call can read staticvector.
 */
static
{
  // Creates the registry, empty, once per class initialization. Starting from size 0, the first
  // regClass(n) puts Integer n at index 0, the next call fills index 1, and so on.
  staticvector = new Vector();
}

}
