/*
 * Keeps one class-wide Vector of Integer indices and maps an int index onto a fixed table of 341
 * classes, numbered 0 to 340 with no gaps, for two operations: calling that class's static
 * cinitclone method, or calling its static clears method. regClass appends an index to the Vector,
 * and every new Static passes that same Vector object to the Stack base constructor. Checked case
 * by case, the two switches list the same class for each index, so cinitclones(i) and clears(i)
 * always reach the same class. An index outside 0 to 340 matches no case in either switch, and the
 * call returns without doing anything. Nothing in this class calls cinitclones or clears itself.
 */
package c;

import java.util.Vector;

import lib.Stack;

/**
 * Declared final, so no subclass can change the two dispatch tables. Static adds no instance
 * fields, so one Static object differs from another only in whatever state the Stack base keeps.
 */
public final class Static
    extends Stack
{
    // Indices of the registered classes, shared with the Stack base.
    private static Vector staticvector = new Vector();

    /**
     * Takes no arguments. The base never gets a per-instance list; it always receives the one
     * class-wide Vector, so two Static objects built one after the other hand Stack the identical
     * Vector reference.
     */
    public Static()
    {
        // Static field initialisers run when the class is initialised, which happens before any
        // constructor can execute, so staticvector is already a non-null Vector at this point.
        // Whether Stack reads, keeps or copies the Vector is decided inside Stack, not here.
        super(staticvector);
    }
    
    /**
     * Accepts any int, including negative values and values above 340. It does not check for
     * duplicates, so calling regClass(5) twice leaves two equal Integer entries. Being static, it
     * can run before any Static object exists, and the entries it adds go into the same Vector
     * object that constructors pass to the base.
     */
    public static void regClass(int i)
    {
        // The int is boxed into an Integer because a Vector holds only objects. java.util.Vector
        // synchronizes addElement, so registrations from several threads cannot corrupt the list,
        // and entries keep the order in which regClass was called.
        staticvector.addElement(new Integer(i));
    }
    
    // Runs the static initialisation of the class registered under the given index.
    public final void cinitclones(int i)
    {
        // Each case calls exactly one class's static cinitclone and then returns, so a single call
        // reaches at most one class. For example, cinitclones(7) calls Class_es.cinitclone().
        // Calls such as cinitclones(341) or cinitclones(-1) match no case, there is no default
        // branch, and the method ends silently. Any exception thrown by the called method passes
        // straight up to the caller, because nothing here catches it.
        switch(i)
        {
        // Index 0 is the first slot of a dense numbering. Any index that regClass stored and that
        // lies between 0 and 340 matches exactly one of these 341 cases.
        case 0:
            Class_hp.cinitclone();
            // Without this return, control would fall through into case 1 and also call
            // Class_ms.cinitclone(). Every case ends the same way, so one index never triggers two
            // classes.
            return;

        case 1:
            Class_ms.cinitclone();
            return;

        case 2:
            Class_dp.cinitclone();
            return;

        case 3:
            Class_lp.cinitclone();
            return;

        case 4:
            Class_ib.cinitclone();
            return;

        case 5:
            Class_mb.cinitclone();
            return;

        case 6:
            Class_is.cinitclone();
            return;

        case 7:
            Class_es.cinitclone();
            return;

        case 8:
            Class_jv.cinitclone();
            return;

        case 9:
            Class_kh.cinitclone();
            return;

        case 10:
            Class_jj.cinitclone();
            return;

        case 11:
            Class_fj.cinitclone();
            return;

        case 12:
            Class_ab.cinitclone();
            return;

        case 13:
            Class_ky.cinitclone();
            return;

        case 14:
            Class_ex.cinitclone();
            return;

        case 15:
            Class_eb.cinitclone();
            return;

        case 16:
            Class_ch.cinitclone();
            return;

        case 17:
            Class_bj.cinitclone();
            return;

        case 18:
            Class_gh.cinitclone();
            return;

        case 19:
            Class_nj.cinitclone();
            return;

        case 20:
            Class_mn.cinitclone();
            return;

        case 21:
            Class_hd.cinitclone();
            return;

        case 22:
            Class_mg.cinitclone();
            return;

        case 23:
            Class_ig.cinitclone();
            return;

        case 24:
            Class_dk.cinitclone();
            return;

        case 25:
            Class_lk.cinitclone();
            return;

        case 26:
            Class_en.cinitclone();
            return;

        case 27:
            Class_in.cinitclone();
            return;

        case 28:
            Class_an.cinitclone();
            return;

        case 29:
            Class_dd.cinitclone();
            return;

        case 30:
            Class_fv.cinitclone();
            return;

        case 31:
            Class_ld.cinitclone();
            return;

        case 32:
            Class_bv.cinitclone();
            return;

        case 33:
            Class_jo.cinitclone();
            return;

        case 34:
            Class_gc.cinitclone();
            return;

        case 35:
            Class_kc.cinitclone();
            return;

        case 36:
            Class_as.cinitclone();
            return;

        case 37:
            Class_no.cinitclone();
            return;

        case 38:
            Class_fo.cinitclone();
            return;

        case 39:
            Class_eg.cinitclone();
            return;

        case 40:
            Class_cc.cinitclone();
            return;

        case 41:
            Class_bo.cinitclone();
            return;

        case 42:
            Class_cw.cinitclone();
            return;

        case 43:
            Class_mz.cinitclone();
            return;

        case 44:
            Class_lz.cinitclone();
            return;

        case 45:
            Class_cf.cinitclone();
            return;

        case 46:
            Class_gw.cinitclone();
            return;

        case 47:
            Class_hw.cinitclone();
            return;

        case 48:
            Class_ct.cinitclone();
            return;

        case 49:
            Class_jl.cinitclone();
            return;

        // Worked pairing: index 50 reaches Class_kf here, and case 50 of clears reaches Class_kf
        // as well. The position in this table is what links a registered number to its class.
        case 50:
            Class_kf.cinitclone();
            return;

        case 51:
            Class_hf.cinitclone();
            return;

        case 52:
            Class_ml.cinitclone();
            return;

        case 53:
            Class_mi.cinitclone();
            return;

        case 54:
            Class_aq.cinitclone();
            return;

        case 55:
            Class_hi.cinitclone();
            return;

        case 56:
            Class_ei.cinitclone();
            return;

        case 57:
            Class_fq.cinitclone();
            return;

        case 58:
            Class_el.cinitclone();
            return;

        case 59:
            Class_fc.cinitclone();
            return;

        case 60:
            Class_go.cinitclone();
            return;

        case 61:
            Class_ft.cinitclone();
            return;

        case 62:
            Class_kr.cinitclone();
            return;

        case 63:
            Class_dz.cinitclone();
            return;

        case 64:
            Class_nc.cinitclone();
            return;

        case 65:
            Class_cr.cinitclone();
            return;

        case 66:
            Class_ln.cinitclone();
            return;

        case 67:
            Class_by.cinitclone();
            return;

        case 68:
            Class_hu.cinitclone();
            return;

        case 69:
            Class_mx.cinitclone();
            return;

        case 70:
            Class_ga.cinitclone();
            return;

        case 71:
            Class_jx.cinitclone();
            return;

        case 72:
            Class_dn.cinitclone();
            return;

        case 73:
            Class_nq.cinitclone();
            return;

        case 74:
            Class_jy.cinitclone();
            return;

        case 75:
            Class_da.cinitclone();
            return;

        case 76:
            Class_iq.cinitclone();
            return;

        case 77:
            Class_id.cinitclone();
            return;

        case 78:
            Class_ev.cinitclone();
            return;

        case 79:
            Class_bl.cinitclone();
            return;

        case 80:
            Class_bx.cinitclone();
            return;

        case 81:
            Class_fe.cinitclone();
            return;

        case 82:
            Class_la.cinitclone();
            return;

        case 83:
            Class_kt.cinitclone();
            return;

        case 84:
            Class_gm.cinitclone();
            return;

        case 85:
            Class_db.cinitclone();
            return;

        case 86:
            Class_ne.cinitclone();
            return;

        case 87:
            Class_lb.cinitclone();
            return;

        case 88:
            Class_ns.cinitclone();
            return;

        case 89:
            Class_hb.cinitclone();
            return;

        case 90:
            Class_ep.cinitclone();
            return;

        case 91:
            Class_kp.cinitclone();
            return;

        case 92:
            Class_nb.cinitclone();
            return;

        case 93:
            Class_js.cinitclone();
            return;

        case 94:
            Class_iv.cinitclone();
            return;

        case 95:
            Class_ds.cinitclone();
            return;

        case 96:
            Class_fg.cinitclone();
            return;

        case 97:
            Class_bg.cinitclone();
            return;

        case 98:
            Class_cu.cinitclone();
            return;

        case 99:
            Class_me.cinitclone();
            return;

        // Index 100 selects Class_eu. A caller that registered 100 with regClass gets Class_eu
        // from both this switch and the clears switch.
        case 100:
            Class_eu.cinitclone();
            return;

        case 101:
            Class_ge.cinitclone();
            return;

        case 102:
            Class_ce.cinitclone();
            return;

        case 103:
            Class_fm.cinitclone();
            return;

        case 104:
            Class_jm.cinitclone();
            return;

        case 105:
            Class_lm.cinitclone();
            return;

        case 106:
            Class_gd.cinitclone();
            return;

        case 107:
            Class_jn.cinitclone();
            return;

        case 108:
            Class_iu.cinitclone();
            return;

        case 109:
            Class_dy.cinitclone();
            return;

        case 110:
            Class_gk.cinitclone();
            return;

        case 111:
            Class_kk.cinitclone();
            return;

        case 112:
            Class_hy.cinitclone();
            return;

        case 113:
            Class_fn.cinitclone();
            return;

        case 114:
            Class_kq.cinitclone();
            return;

        case 115:
            Class_cd.cinitclone();
            return;

        case 116:
            Class_cv.cinitclone();
            return;

        case 117:
            Class_dx.cinitclone();
            return;

        case 118:
            Class_gj.cinitclone();
            return;

        case 119:
            Class_na.cinitclone();
            return;

        case 120:
            Class_kj.cinitclone();
            return;

        case 121:
            Class_bb.cinitclone();
            return;

        case 122:
            Class_mf.cinitclone();
            return;

        case 123:
            Class_hx.cinitclone();
            return;

        case 124:
            Class_fh.cinitclone();
            return;

        case 125:
            Class_bh.cinitclone();
            return;

        case 126:
            Class_iz.cinitclone();
            return;

        case 127:
            Class_dr.cinitclone();
            return;

        case 128:
            Class_bf.cinitclone();
            return;

        case 129:
            Class_dw.cinitclone();
            return;

        case 130:
            Class_gf.cinitclone();
            return;

        case 131:
            Class_dt.cinitclone();
            return;

        case 132:
            Class_kl.cinitclone();
            return;

        case 133:
            Class_fi.cinitclone();
            return;

        case 134:
            Class_li.cinitclone();
            return;

        case 135:
            Class_gi.cinitclone();
            return;

        case 136:
            Class_ai.cinitclone();
            return;

        case 137:
            Class_ko.cinitclone();
            return;

        case 138:
            Class_hc.cinitclone();
            return;

        case 139:
            Class_ma.cinitclone();
            return;

        case 140:
            Class_lf.cinitclone();
            return;

        case 141:
            Class_jt.cinitclone();
            return;

        case 142:
            Class_bc.cinitclone();
            return;

        case 143:
            Class_hz.cinitclone();
            return;

        case 144:
            Class_er.cinitclone();
            return;

        case 145:
            Class_kn.cinitclone();
            return;

        case 146:
            Class_ak.cinitclone();
            return;

        case 147:
            Class_lg.cinitclone();
            return;

        case 148:
            Class_cy.cinitclone();
            return;

        case 149:
            Class_fk.cinitclone();
            return;

        // Index 150 selects Class_gg. The numbers run in steps of one with no gaps, so index 150
        // is the 151st entry of the table.
        case 150:
            Class_gg.cinitclone();
            return;

        case 151:
            Class_ha.cinitclone();
            return;

        case 152:
            Class_ca.cinitclone();
            return;

        case 153:
            Class_dv.cinitclone();
            return;

        case 154:
            Class_jq.cinitclone();
            return;

        case 155:
            Class_bd.cinitclone();
            return;

        case 156:
            Class_md.cinitclone();
            return;

        case 157:
            Class_lh.cinitclone();
            return;

        case 158:
            Class_eq.cinitclone();
            return;

        case 159:
            Class_mc.cinitclone();
            return;

        case 160:
            Class_fl.cinitclone();
            return;

        case 161:
            Class_jr.cinitclone();
            return;

        case 162:
            Class_aj.cinitclone();
            return;

        case 163:
            Class_du.cinitclone();
            return;

        case 164:
            Class_iw.cinitclone();
            return;

        case 165:
            Class_km.cinitclone();
            return;

        case 166:
            Class_cz.cinitclone();
            return;

        case 167:
            Class_be.cinitclone();
            return;

        case 168:
            Class_ks.cinitclone();
            return;

        case 169:
            Class_jp.cinitclone();
            return;

        case 170:
            Class_fp.cinitclone();
            return;

        case 171:
            Class_bp.cinitclone();
            return;

        case 172:
            Class_gb.cinitclone();
            return;

        case 173:
            Class_kb.cinitclone();
            return;

        case 174:
            Class_gs.cinitclone();
            return;

        case 175:
            Class_lv.cinitclone();
            return;

        case 176:
            Class_cx.cinitclone();
            return;

        case 177:
            Class_mh.cinitclone();
            return;

        case 178:
            Class_my.cinitclone();
            return;

        case 179:
            Class_dj.cinitclone();
            return;

        case 180:
            Class_gx.cinitclone();
            return;

        case 181:
            Class_cb.cinitclone();
            return;

        case 182:
            Class_eh.cinitclone();
            return;

        case 183:
            Class_np.cinitclone();
            return;

        case 184:
            Class_lj.cinitclone();
            return;

        case 185:
            Class_ih.cinitclone();
            return;

        case 186:
            Class_ar.cinitclone();
            return;

        case 187:
            Class_ay.cinitclone();
            return;

        case 188:
            Class_aa.cinitclone();
            return;

        case 189:
            Class_ju.cinitclone();
            return;

        case 190:
            Class_ey.cinitclone();
            return;

        case 191:
            Class_kx.cinitclone();
            return;

        case 192:
            Class_iy.cinitclone();
            return;

        case 193:
            Class_lq.cinitclone();
            return;

        case 194:
            Class_ia.cinitclone();
            return;

        case 195:
            Class_ea.cinitclone();
            return;

        case 196:
            Class_hq.cinitclone();
            return;

        case 197:
            Class_mt.cinitclone();
            return;

        case 198:
            Class_de.cinitclone();
            return;

        case 199:
            Class_it.cinitclone();
            return;

        // Index 200 selects Class_le, the same class that case 200 of clears reaches.
        case 200:
            Class_le.cinitclone();
            return;

        case 201:
            Class_bu.cinitclone();
            return;

        case 202:
            Class_fu.cinitclone();
            return;

        case 203:
            Class_em.cinitclone();
            return;

        case 204:
            Class_he.cinitclone();
            return;

        case 205:
            Class_mm.cinitclone();
            return;

        case 206:
            Class_im.cinitclone();
            return;

        case 207:
            Class_ji.cinitclone();
            return;

        case 208:
            Class_ew.cinitclone();
            return;

        case 209:
            Class_ff.cinitclone();
            return;

        case 210:
            Class_et.cinitclone();
            return;

        case 211:
            Class_if.cinitclone();
            return;

        case 212:
            Class_ll.cinitclone();
            return;

        case 213:
            Class_gl.cinitclone();
            return;

        case 214:
            Class_ki.cinitclone();
            return;

        case 215:
            Class_ci.cinitclone();
            return;

        case 216:
            Class_bi.cinitclone();
            return;

        case 217:
            Class_io.cinitclone();
            return;

        case 218:
            Class_lc.cinitclone();
            return;

        case 219:
            Class_dq.cinitclone();
            return;

        case 220:
            Class_nf.cinitclone();
            return;

        case 221:
            Class_ht.cinitclone();
            return;

        case 222:
            Class_ao.cinitclone();
            return;

        case 223:
            Class_dc.cinitclone();
            return;

        case 224:
            Class_jw.cinitclone();
            return;

        case 225:
            Class_bw.cinitclone();
            return;

        case 226:
            Class_bz.cinitclone();
            return;

        case 227:
            Class_jz.cinitclone();
            return;

        case 228:
            Class_ir.cinitclone();
            return;

        case 229:
            Class_ek.cinitclone();
            return;

        case 230:
            Class_fd.cinitclone();
            return;

        case 231:
            Class_ku.cinitclone();
            return;

        case 232:
            Class_kg.cinitclone();
            return;

        case 233:
            Class_bk.cinitclone();
            return;

        case 234:
            Class_jk.cinitclone();
            return;

        case 235:
            Class_nd.cinitclone();
            return;

        case 236:
            Class_hg.cinitclone();
            return;

        case 237:
            Class_gn.cinitclone();
            return;

        case 238:
            Class_hv.cinitclone();
            return;

        case 239:
            Class_ic.cinitclone();
            return;

        case 240:
            Class_cs.cinitclone();
            return;

        case 241:
            Class_ej.cinitclone();
            return;

        case 242:
            Class_cg.cinitclone();
            return;

        case 243:
            Class_lo.cinitclone();
            return;

        case 244:
            Class_mw.cinitclone();
            return;

        case 245:
            Class_ap.cinitclone();
            return;

        case 246:
            Class_gz.cinitclone();
            return;

        case 247:
            Class_do.cinitclone();
            return;

        case 248:
            Class_mj.cinitclone();
            return;

        case 249:
            Class_nr.cinitclone();
            return;

        // Index 250 selects Class_fr. If two entries in this table were swapped, cinitclones and
        // clears would send that index to different classes, unless clears were swapped the same
        // way.
        case 250:
            Class_fr.cinitclone();
            return;

        case 251:
            Class_gp.cinitclone();
            return;

        case 252:
            Class_ip.cinitclone();
            return;

        case 253:
            Class_ls.cinitclone();
            return;

        case 254:
            Class_cp.cinitclone();
            return;

        case 255:
            Class_jb.cinitclone();
            return;

        case 256:
            Class_fb.cinitclone();
            return;

        case 257:
            Class_hs.cinitclone();
            return;

        case 258:
            Class_fs.cinitclone();
            return;

        case 259:
            Class_kv.cinitclone();
            return;

        case 260:
            Class_mv.cinitclone();
            return;

        case 261:
            Class_ee.cinitclone();
            return;

        case 262:
            Class_bs.cinitclone();
            return;

        case 263:
            Class_dg.cinitclone();
            return;

        case 264:
            Class_mk.cinitclone();
            return;

        case 265:
            Class_hm.cinitclone();
            return;

        case 266:
            Class_ke.cinitclone();
            return;

        case 267:
            Class_au.cinitclone();
            return;

        case 268:
            Class_dm.cinitclone();
            return;

        case 269:
            Class_ie.cinitclone();
            return;

        case 270:
            Class_bm.cinitclone();
            return;

        case 271:
            Class_nm.cinitclone();
            return;

        case 272:
            Class_ng.cinitclone();
            return;

        case 273:
            Class_nn.cinitclone();
            return;

        case 274:
            Class_mu.cinitclone();
            return;

        case 275:
            Class_jg.cinitclone();
            return;

        case 276:
            Class_ck.cinitclone();
            return;

        case 277:
            Class_lx.cinitclone();
            return;

        case 278:
            Class_fa.cinitclone();
            return;

        case 279:
            Class_ja.cinitclone();
            return;

        case 280:
            Class_kd.cinitclone();
            return;

        case 281:
            Class_bn.cinitclone();
            return;

        case 282:
            Class_gv.cinitclone();
            return;

        case 283:
            Class_gq.cinitclone();
            return;

        case 284:
            Class_nh.cinitclone();
            return;

        case 285:
            Class_jh.cinitclone();
            return;

        case 286:
            Class_cq.cinitclone();
            return;

        case 287:
            Class_dl.cinitclone();
            return;

        case 288:
            Class_ly.cinitclone();
            return;

        case 289:
            Class_ez.cinitclone();
            return;

        case 290:
            Class_kw.cinitclone();
            return;

        case 291:
            Class_cj.cinitclone();
            return;

        case 292:
            Class_az.cinitclone();
            return;

        case 293:
            Class_lr.cinitclone();
            return;

        case 294:
            Class_hr.cinitclone();
            return;

        case 295:
            Class_fw.cinitclone();
            return;

        case 296:
            Class_df.cinitclone();
            return;

        case 297:
            Class_nl.cinitclone();
            return;

        case 298:
            Class_ef.cinitclone();
            return;

        case 299:
            Class_at.cinitclone();
            return;

        // Index 300 selects Class_bt. Because each case returns, an index of 300 runs only this
        // one call, even though 40 more cases follow.
        case 300:
            Class_bt.cinitclone();
            return;

        case 301:
            Class_jf.cinitclone();
            return;

        case 302:
            Class_hl.cinitclone();
            return;

        case 303:
            Class_il.cinitclone();
            return;

        case 304:
            Class_ni.cinitclone();
            return;

        case 305:
            Class_bq.cinitclone();
            return;

        case 306:
            Class_ii.cinitclone();
            return;

        case 307:
            Class_di.cinitclone();
            return;

        case 308:
            Class_jc.cinitclone();
            return;

        case 309:
            Class_cl.cinitclone();
            return;

        case 310:
            Class_ka.cinitclone();
            return;

        case 311:
            Class_mo.cinitclone();
            return;

        case 312:
            Class_lt.cinitclone();
            return;

        case 313:
            Class_fz.cinitclone();
            return;

        case 314:
            Class_co.cinitclone();
            return;

        case 315:
            Class_lw.cinitclone();
            return;

        case 316:
            Class_gr.cinitclone();
            return;

        case 317:
            Class_mr.cinitclone();
            return;

        case 318:
            Class_lu.cinitclone();
            return;

        case 319:
            Class_gu.cinitclone();
            return;

        case 320:
            Class_fy.cinitclone();
            return;

        case 321:
            Class_ik.cinitclone();
            return;

        case 322:
            Class_av.cinitclone();
            return;

        case 323:
            Class_mq.cinitclone();
            return;

        case 324:
            Class_hn.cinitclone();
            return;

        case 325:
            Class_jd.cinitclone();
            return;

        case 326:
            Class_cn.cinitclone();
            return;

        case 327:
            Class_ed.cinitclone();
            return;

        case 328:
            Class_ij.cinitclone();
            return;

        case 329:
            Class_fx.cinitclone();
            return;

        case 330:
            Class_ec.cinitclone();
            return;

        case 331:
            Class_ho.cinitclone();
            return;

        case 332:
            Class_nk.cinitclone();
            return;

        case 333:
            Class_gt.cinitclone();
            return;

        case 334:
            Class_je.cinitclone();
            return;

        case 335:
            Class_mp.cinitclone();
            return;

        case 336:
            Class_dh.cinitclone();
            return;

        case 337:
            Class_aw.cinitclone();
            return;

        case 338:
            Class_cm.cinitclone();
            return;

        case 339:
            Class_kz.cinitclone();
            return;

        // 340 is the highest index here, so an int above it leaves the switch with nothing
        // matched. A new class would need case 341 in this switch and the same class at case 341
        // in clears, so that the two tables stay in step.
        case 340:
            Class_br.cinitclone();
            // Each return in this method only leaves early. When no case matches, control reaches
            // the end of the method the same way, with no effect.
            return;
        }
    }
    
    // Resets the static state of the class registered under the given index.
    public final void clears(int i)
    {
        // Uses the same index-to-class table as cinitclones, entry by entry, so clears(i) reaches
        // the class whose cinitclone method cinitclones(i) reached. For example, clears(7) calls
        // Class_es.clears(), while clears(341) or a negative index matches nothing and returns at
        // once. Exceptions from the called method are not caught here.
        switch(i)
        {
        // Index 0 maps to Class_hp in both switches. That is the first of 341 contiguous cases,
        // numbered 0 to 340.
        case 0:
            Class_hp.clears();
            // This return stops fall-through into case 1. Without it, clears(0) would also call
            // Class_ms.clears(), and each later case in turn.
            return;

        case 1:
            Class_ms.clears();
            return;

        case 2:
            Class_dp.clears();
            return;

        case 3:
            Class_lp.clears();
            return;

        case 4:
            Class_ib.clears();
            return;

        case 5:
            Class_mb.clears();
            return;

        case 6:
            Class_is.clears();
            return;

        case 7:
            Class_es.clears();
            return;

        case 8:
            Class_jv.clears();
            return;

        case 9:
            Class_kh.clears();
            return;

        case 10:
            Class_jj.clears();
            return;

        case 11:
            Class_fj.clears();
            return;

        case 12:
            Class_ab.clears();
            return;

        case 13:
            Class_ky.clears();
            return;

        case 14:
            Class_ex.clears();
            return;

        case 15:
            Class_eb.clears();
            return;

        case 16:
            Class_ch.clears();
            return;

        case 17:
            Class_bj.clears();
            return;

        case 18:
            Class_gh.clears();
            return;

        case 19:
            Class_nj.clears();
            return;

        case 20:
            Class_mn.clears();
            return;

        case 21:
            Class_hd.clears();
            return;

        case 22:
            Class_mg.clears();
            return;

        case 23:
            Class_ig.clears();
            return;

        case 24:
            Class_dk.clears();
            return;

        case 25:
            Class_lk.clears();
            return;

        case 26:
            Class_en.clears();
            return;

        case 27:
            Class_in.clears();
            return;

        case 28:
            Class_an.clears();
            return;

        case 29:
            Class_dd.clears();
            return;

        case 30:
            Class_fv.clears();
            return;

        case 31:
            Class_ld.clears();
            return;

        case 32:
            Class_bv.clears();
            return;

        case 33:
            Class_jo.clears();
            return;

        case 34:
            Class_gc.clears();
            return;

        case 35:
            Class_kc.clears();
            return;

        case 36:
            Class_as.clears();
            return;

        case 37:
            Class_no.clears();
            return;

        case 38:
            Class_fo.clears();
            return;

        case 39:
            Class_eg.clears();
            return;

        case 40:
            Class_cc.clears();
            return;

        case 41:
            Class_bo.clears();
            return;

        case 42:
            Class_cw.clears();
            return;

        case 43:
            Class_mz.clears();
            return;

        case 44:
            Class_lz.clears();
            return;

        case 45:
            Class_cf.clears();
            return;

        case 46:
            Class_gw.clears();
            return;

        case 47:
            Class_hw.clears();
            return;

        case 48:
            Class_ct.clears();
            return;

        case 49:
            Class_jl.clears();
            return;

        // Index 50 reaches Class_kf.clears() here, matching Class_kf.cinitclone() at the same
        // index in cinitclones.
        case 50:
            Class_kf.clears();
            return;

        case 51:
            Class_hf.clears();
            return;

        case 52:
            Class_ml.clears();
            return;

        case 53:
            Class_mi.clears();
            return;

        case 54:
            Class_aq.clears();
            return;

        case 55:
            Class_hi.clears();
            return;

        case 56:
            Class_ei.clears();
            return;

        case 57:
            Class_fq.clears();
            return;

        case 58:
            Class_el.clears();
            return;

        case 59:
            Class_fc.clears();
            return;

        case 60:
            Class_go.clears();
            return;

        case 61:
            Class_ft.clears();
            return;

        case 62:
            Class_kr.clears();
            return;

        case 63:
            Class_dz.clears();
            return;

        case 64:
            Class_nc.clears();
            return;

        case 65:
            Class_cr.clears();
            return;

        case 66:
            Class_ln.clears();
            return;

        case 67:
            Class_by.clears();
            return;

        case 68:
            Class_hu.clears();
            return;

        case 69:
            Class_mx.clears();
            return;

        case 70:
            Class_ga.clears();
            return;

        case 71:
            Class_jx.clears();
            return;

        case 72:
            Class_dn.clears();
            return;

        case 73:
            Class_nq.clears();
            return;

        case 74:
            Class_jy.clears();
            return;

        case 75:
            Class_da.clears();
            return;

        case 76:
            Class_iq.clears();
            return;

        case 77:
            Class_id.clears();
            return;

        case 78:
            Class_ev.clears();
            return;

        case 79:
            Class_bl.clears();
            return;

        case 80:
            Class_bx.clears();
            return;

        case 81:
            Class_fe.clears();
            return;

        case 82:
            Class_la.clears();
            return;

        case 83:
            Class_kt.clears();
            return;

        case 84:
            Class_gm.clears();
            return;

        case 85:
            Class_db.clears();
            return;

        case 86:
            Class_ne.clears();
            return;

        case 87:
            Class_lb.clears();
            return;

        case 88:
            Class_ns.clears();
            return;

        case 89:
            Class_hb.clears();
            return;

        case 90:
            Class_ep.clears();
            return;

        case 91:
            Class_kp.clears();
            return;

        case 92:
            Class_nb.clears();
            return;

        case 93:
            Class_js.clears();
            return;

        case 94:
            Class_iv.clears();
            return;

        case 95:
            Class_ds.clears();
            return;

        case 96:
            Class_fg.clears();
            return;

        case 97:
            Class_bg.clears();
            return;

        case 98:
            Class_cu.clears();
            return;

        case 99:
            Class_me.clears();
            return;

        // Index 100 selects Class_eu, as it does in cinitclones. A registered 100 therefore names
        // Class_eu for both operations.
        case 100:
            Class_eu.clears();
            return;

        case 101:
            Class_ge.clears();
            return;

        case 102:
            Class_ce.clears();
            return;

        case 103:
            Class_fm.clears();
            return;

        case 104:
            Class_jm.clears();
            return;

        case 105:
            Class_lm.clears();
            return;

        case 106:
            Class_gd.clears();
            return;

        case 107:
            Class_jn.clears();
            return;

        case 108:
            Class_iu.clears();
            return;

        case 109:
            Class_dy.clears();
            return;

        case 110:
            Class_gk.clears();
            return;

        case 111:
            Class_kk.clears();
            return;

        case 112:
            Class_hy.clears();
            return;

        case 113:
            Class_fn.clears();
            return;

        case 114:
            Class_kq.clears();
            return;

        case 115:
            Class_cd.clears();
            return;

        case 116:
            Class_cv.clears();
            return;

        case 117:
            Class_dx.clears();
            return;

        case 118:
            Class_gj.clears();
            return;

        case 119:
            Class_na.clears();
            return;

        case 120:
            Class_kj.clears();
            return;

        case 121:
            Class_bb.clears();
            return;

        case 122:
            Class_mf.clears();
            return;

        case 123:
            Class_hx.clears();
            return;

        case 124:
            Class_fh.clears();
            return;

        case 125:
            Class_bh.clears();
            return;

        case 126:
            Class_iz.clears();
            return;

        case 127:
            Class_dr.clears();
            return;

        case 128:
            Class_bf.clears();
            return;

        case 129:
            Class_dw.clears();
            return;

        case 130:
            Class_gf.clears();
            return;

        case 131:
            Class_dt.clears();
            return;

        case 132:
            Class_kl.clears();
            return;

        case 133:
            Class_fi.clears();
            return;

        case 134:
            Class_li.clears();
            return;

        case 135:
            Class_gi.clears();
            return;

        case 136:
            Class_ai.clears();
            return;

        case 137:
            Class_ko.clears();
            return;

        case 138:
            Class_hc.clears();
            return;

        case 139:
            Class_ma.clears();
            return;

        case 140:
            Class_lf.clears();
            return;

        case 141:
            Class_jt.clears();
            return;

        case 142:
            Class_bc.clears();
            return;

        case 143:
            Class_hz.clears();
            return;

        case 144:
            Class_er.clears();
            return;

        case 145:
            Class_kn.clears();
            return;

        case 146:
            Class_ak.clears();
            return;

        case 147:
            Class_lg.clears();
            return;

        case 148:
            Class_cy.clears();
            return;

        case 149:
            Class_fk.clears();
            return;

        // Index 150 selects Class_gg. Keeping these numbers identical to those in cinitclones is
        // what lets a single registered int stand for one class in both methods.
        case 150:
            Class_gg.clears();
            return;

        case 151:
            Class_ha.clears();
            return;

        case 152:
            Class_ca.clears();
            return;

        case 153:
            Class_dv.clears();
            return;

        case 154:
            Class_jq.clears();
            return;

        case 155:
            Class_bd.clears();
            return;

        case 156:
            Class_md.clears();
            return;

        case 157:
            Class_lh.clears();
            return;

        case 158:
            Class_eq.clears();
            return;

        case 159:
            Class_mc.clears();
            return;

        case 160:
            Class_fl.clears();
            return;

        case 161:
            Class_jr.clears();
            return;

        case 162:
            Class_aj.clears();
            return;

        case 163:
            Class_du.clears();
            return;

        case 164:
            Class_iw.clears();
            return;

        case 165:
            Class_km.clears();
            return;

        case 166:
            Class_cz.clears();
            return;

        case 167:
            Class_be.clears();
            return;

        case 168:
            Class_ks.clears();
            return;

        case 169:
            Class_jp.clears();
            return;

        case 170:
            Class_fp.clears();
            return;

        case 171:
            Class_bp.clears();
            return;

        case 172:
            Class_gb.clears();
            return;

        case 173:
            Class_kb.clears();
            return;

        case 174:
            Class_gs.clears();
            return;

        case 175:
            Class_lv.clears();
            return;

        case 176:
            Class_cx.clears();
            return;

        case 177:
            Class_mh.clears();
            return;

        case 178:
            Class_my.clears();
            return;

        case 179:
            Class_dj.clears();
            return;

        case 180:
            Class_gx.clears();
            return;

        case 181:
            Class_cb.clears();
            return;

        case 182:
            Class_eh.clears();
            return;

        case 183:
            Class_np.clears();
            return;

        case 184:
            Class_lj.clears();
            return;

        case 185:
            Class_ih.clears();
            return;

        case 186:
            Class_ar.clears();
            return;

        case 187:
            Class_ay.clears();
            return;

        case 188:
            Class_aa.clears();
            return;

        case 189:
            Class_ju.clears();
            return;

        case 190:
            Class_ey.clears();
            return;

        case 191:
            Class_kx.clears();
            return;

        case 192:
            Class_iy.clears();
            return;

        case 193:
            Class_lq.clears();
            return;

        case 194:
            Class_ia.clears();
            return;

        case 195:
            Class_ea.clears();
            return;

        case 196:
            Class_hq.clears();
            return;

        case 197:
            Class_mt.clears();
            return;

        case 198:
            Class_de.clears();
            return;

        case 199:
            Class_it.clears();
            return;

        // Index 200 selects Class_le, the same class as case 200 of cinitclones.
        case 200:
            Class_le.clears();
            return;

        case 201:
            Class_bu.clears();
            return;

        case 202:
            Class_fu.clears();
            return;

        case 203:
            Class_em.clears();
            return;

        case 204:
            Class_he.clears();
            return;

        case 205:
            Class_mm.clears();
            return;

        case 206:
            Class_im.clears();
            return;

        case 207:
            Class_ji.clears();
            return;

        case 208:
            Class_ew.clears();
            return;

        case 209:
            Class_ff.clears();
            return;

        case 210:
            Class_et.clears();
            return;

        case 211:
            Class_if.clears();
            return;

        case 212:
            Class_ll.clears();
            return;

        case 213:
            Class_gl.clears();
            return;

        case 214:
            Class_ki.clears();
            return;

        case 215:
            Class_ci.clears();
            return;

        case 216:
            Class_bi.clears();
            return;

        case 217:
            Class_io.clears();
            return;

        case 218:
            Class_lc.clears();
            return;

        case 219:
            Class_dq.clears();
            return;

        case 220:
            Class_nf.clears();
            return;

        case 221:
            Class_ht.clears();
            return;

        case 222:
            Class_ao.clears();
            return;

        case 223:
            Class_dc.clears();
            return;

        case 224:
            Class_jw.clears();
            return;

        case 225:
            Class_bw.clears();
            return;

        case 226:
            Class_bz.clears();
            return;

        case 227:
            Class_jz.clears();
            return;

        case 228:
            Class_ir.clears();
            return;

        case 229:
            Class_ek.clears();
            return;

        case 230:
            Class_fd.clears();
            return;

        case 231:
            Class_ku.clears();
            return;

        case 232:
            Class_kg.clears();
            return;

        case 233:
            Class_bk.clears();
            return;

        case 234:
            Class_jk.clears();
            return;

        case 235:
            Class_nd.clears();
            return;

        case 236:
            Class_hg.clears();
            return;

        case 237:
            Class_gn.clears();
            return;

        case 238:
            Class_hv.clears();
            return;

        case 239:
            Class_ic.clears();
            return;

        case 240:
            Class_cs.clears();
            return;

        case 241:
            Class_ej.clears();
            return;

        case 242:
            Class_cg.clears();
            return;

        case 243:
            Class_lo.clears();
            return;

        case 244:
            Class_mw.clears();
            return;

        case 245:
            Class_ap.clears();
            return;

        case 246:
            Class_gz.clears();
            return;

        case 247:
            Class_do.clears();
            return;

        case 248:
            Class_mj.clears();
            return;

        case 249:
            Class_nr.clears();
            return;

        // Index 250 selects Class_fr. Renumbering a case here without renumbering it in
        // cinitclones would split one index across two different classes.
        case 250:
            Class_fr.clears();
            return;

        case 251:
            Class_gp.clears();
            return;

        case 252:
            Class_ip.clears();
            return;

        case 253:
            Class_ls.clears();
            return;

        case 254:
            Class_cp.clears();
            return;

        case 255:
            Class_jb.clears();
            return;

        case 256:
            Class_fb.clears();
            return;

        case 257:
            Class_hs.clears();
            return;

        case 258:
            Class_fs.clears();
            return;

        case 259:
            Class_kv.clears();
            return;

        case 260:
            Class_mv.clears();
            return;

        case 261:
            Class_ee.clears();
            return;

        case 262:
            Class_bs.clears();
            return;

        case 263:
            Class_dg.clears();
            return;

        case 264:
            Class_mk.clears();
            return;

        case 265:
            Class_hm.clears();
            return;

        case 266:
            Class_ke.clears();
            return;

        case 267:
            Class_au.clears();
            return;

        case 268:
            Class_dm.clears();
            return;

        case 269:
            Class_ie.clears();
            return;

        case 270:
            Class_bm.clears();
            return;

        case 271:
            Class_nm.clears();
            return;

        case 272:
            Class_ng.clears();
            return;

        case 273:
            Class_nn.clears();
            return;

        case 274:
            Class_mu.clears();
            return;

        case 275:
            Class_jg.clears();
            return;

        case 276:
            Class_ck.clears();
            return;

        case 277:
            Class_lx.clears();
            return;

        case 278:
            Class_fa.clears();
            return;

        case 279:
            Class_ja.clears();
            return;

        case 280:
            Class_kd.clears();
            return;

        case 281:
            Class_bn.clears();
            return;

        case 282:
            Class_gv.clears();
            return;

        case 283:
            Class_gq.clears();
            return;

        case 284:
            Class_nh.clears();
            return;

        case 285:
            Class_jh.clears();
            return;

        case 286:
            Class_cq.clears();
            return;

        case 287:
            Class_dl.clears();
            return;

        case 288:
            Class_ly.clears();
            return;

        case 289:
            Class_ez.clears();
            return;

        case 290:
            Class_kw.clears();
            return;

        case 291:
            Class_cj.clears();
            return;

        case 292:
            Class_az.clears();
            return;

        case 293:
            Class_lr.clears();
            return;

        case 294:
            Class_hr.clears();
            return;

        case 295:
            Class_fw.clears();
            return;

        case 296:
            Class_df.clears();
            return;

        case 297:
            Class_nl.clears();
            return;

        case 298:
            Class_ef.clears();
            return;

        case 299:
            Class_at.clears();
            return;

        // Index 300 selects Class_bt. Only this class's clears runs for that index, because the
        // case returns before any of the 40 cases that follow.
        case 300:
            Class_bt.clears();
            return;

        case 301:
            Class_jf.clears();
            return;

        case 302:
            Class_hl.clears();
            return;

        case 303:
            Class_il.clears();
            return;

        case 304:
            Class_ni.clears();
            return;

        case 305:
            Class_bq.clears();
            return;

        case 306:
            Class_ii.clears();
            return;

        case 307:
            Class_di.clears();
            return;

        case 308:
            Class_jc.clears();
            return;

        case 309:
            Class_cl.clears();
            return;

        case 310:
            Class_ka.clears();
            return;

        case 311:
            Class_mo.clears();
            return;

        case 312:
            Class_lt.clears();
            return;

        case 313:
            Class_fz.clears();
            return;

        case 314:
            Class_co.clears();
            return;

        case 315:
            Class_lw.clears();
            return;

        case 316:
            Class_gr.clears();
            return;

        case 317:
            Class_mr.clears();
            return;

        case 318:
            Class_lu.clears();
            return;

        case 319:
            Class_gu.clears();
            return;

        case 320:
            Class_fy.clears();
            return;

        case 321:
            Class_ik.clears();
            return;

        case 322:
            Class_av.clears();
            return;

        case 323:
            Class_mq.clears();
            return;

        case 324:
            Class_hn.clears();
            return;

        case 325:
            Class_jd.clears();
            return;

        case 326:
            Class_cn.clears();
            return;

        case 327:
            Class_ed.clears();
            return;

        case 328:
            Class_ij.clears();
            return;

        case 329:
            Class_fx.clears();
            return;

        case 330:
            Class_ec.clears();
            return;

        case 331:
            Class_ho.clears();
            return;

        case 332:
            Class_nk.clears();
            return;

        case 333:
            Class_gt.clears();
            return;

        case 334:
            Class_je.clears();
            return;

        case 335:
            Class_mp.clears();
            return;

        case 336:
            Class_dh.clears();
            return;

        case 337:
            Class_aw.clears();
            return;

        case 338:
            Class_cm.clears();
            return;

        case 339:
            Class_kz.clears();
            return;

        // 340 is the last index, so clears(341) or any larger value matches no case and falls off
        // the end of the switch with no effect. An index added to cinitclones needs the same class
        // at the same number here too.
        case 340:
            Class_br.clears();
            // The final return does the same thing as reaching the end of the method. It is kept
            // only so that this case has the same shape as every other case.
            return;
        }
    }
}
