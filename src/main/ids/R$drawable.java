/*
 * Holds a flat table of int ids, one per public static field, which other code reads by field
 * name; there are no methods and no logic. Each value follows Android's packed resource-id layout
 * of a package byte, a type byte and a 16-bit entry index. Every field here shares 0x7f08 in the
 * top two bytes, so only the entry index tells the fields apart. Within each unbroken run the
 * entry index rises by one per field, in a character-code sort of the names. So a number inside a
 * name never gives its id by arithmetic; each id must be read from its own field.
 */
package ru.lorrevio.client;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; no
 * instance is needed because every member is static. The fields are not final, so none is a
 * compile-time constant. Java does not inline their values into callers, they cannot serve as
 * switch case labels or annotation values, and each read fetches the field's current contents at
 * run time. Each field is one slot shared by all readers of this class in the same class loader.
 */
public final class R$drawable {
    /**
     * First of the flag_ run, which holds 103 fields, with suffixes mm to zw, from 0x7f080a1a to
     * 0x7f080a80. Worked: 0xa80 minus 0xa1a is 0x66, or 102, and adding one for the first field
     * gives 103. Because the step is exactly one, a field's id is 0x7f080a1a plus its position
     * counted from zero. flag_mq is fourth, so it is 0x7f080a1a + 3 = 0x7f080a1d.
     */
    public static int flag_mm = 0x7f080a1a;
    public static int flag_mn = 0x7f080a1b;
    public static int flag_mo = 0x7f080a1c;
    /**
     * flag_mq directly follows flag_mo, one id later, although q lies two letters after o in the
     * suffix. Ids count declared fields, not letters, so the suffix never gives the id by letter
     * arithmetic.
     */
    public static int flag_mq = 0x7f080a1d;
    public static int flag_mr = 0x7f080a1e;
    public static int flag_ms = 0x7f080a1f;
    public static int flag_mt = 0x7f080a20;
    public static int flag_mu = 0x7f080a21;
    public static int flag_mv = 0x7f080a22;
    public static int flag_mw = 0x7f080a23;
    public static int flag_mx = 0x7f080a24;
    public static int flag_my = 0x7f080a25;
    public static int flag_mz = 0x7f080a26;
    /**
     * The suffixes roll from mz to na with no step in the ids, 0x7f080a26 to 0x7f080a27. The first
     * letter of a suffix therefore marks no boundary in the numbers, and a set of fields sharing a
     * first letter must be listed by name.
     */
    public static int flag_na = 0x7f080a27;
    public static int flag_nc = 0x7f080a28;
    public static int flag_ne = 0x7f080a29;
    public static int flag_nf = 0x7f080a2a;
    public static int flag_ng = 0x7f080a2b;
    public static int flag_ni = 0x7f080a2c;
    public static int flag_nl = 0x7f080a2d;
    public static int flag_no = 0x7f080a2e;
    public static int flag_np = 0x7f080a2f;
    public static int flag_nr = 0x7f080a30;
    public static int flag_nu = 0x7f080a31;
    public static int flag_nz = 0x7f080a32;
    public static int flag_om = 0x7f080a33;
    public static int flag_os = 0x7f080a34;
    public static int flag_pa = 0x7f080a35;
    public static int flag_pe = 0x7f080a36;
    public static int flag_pf = 0x7f080a37;
    public static int flag_pg = 0x7f080a38;
    public static int flag_ph = 0x7f080a39;
    public static int flag_pk = 0x7f080a3a;
    public static int flag_pl = 0x7f080a3b;
    public static int flag_pm = 0x7f080a3c;
    public static int flag_pn = 0x7f080a3d;
    public static int flag_pr = 0x7f080a3e;
    public static int flag_ps = 0x7f080a3f;
    public static int flag_pt = 0x7f080a40;
    public static int flag_pw = 0x7f080a41;
    public static int flag_py = 0x7f080a42;
    public static int flag_qa = 0x7f080a43;
    public static int flag_re = 0x7f080a44;
    /**
     * flag_rn sits between flag_re and flag_ro. In the flags_small_ run, re and ro hold the
     * adjacent ids 0x7f080b3e and 0x7f080b3f, so no rn field sits there. From here on, the gap
     * between a flag_ field and the flags_small_ field with the same suffix drops by one. Worked:
     * flag_re 0x7f080a44 to flags_small_re 0x7f080b3e is 250, while flag_ro 0x7f080a46 to
     * flags_small_ro 0x7f080b3f is 249.
     */
    public static int flag_rn = 0x7f080a45;
    public static int flag_ro = 0x7f080a46;
    public static int flag_rs = 0x7f080a47;
    public static int flag_ru = 0x7f080a48;
    public static int flag_rw = 0x7f080a49;
    public static int flag_sa = 0x7f080a4a;
    public static int flag_sb = 0x7f080a4b;
    public static int flag_sc = 0x7f080a4c;
    public static int flag_sd = 0x7f080a4d;
    public static int flag_se = 0x7f080a4e;
    public static int flag_sg = 0x7f080a4f;
    public static int flag_sh = 0x7f080a50;
    public static int flag_si = 0x7f080a51;
    public static int flag_sk = 0x7f080a52;
    public static int flag_sl = 0x7f080a53;
    public static int flag_sm = 0x7f080a54;
    public static int flag_sn = 0x7f080a55;
    public static int flag_so = 0x7f080a56;
    public static int flag_sr = 0x7f080a57;
    /**
     * flag_ss has no twin among the flags_small_ fields, where flags_small_sr at 0x7f080b51 is
     * followed directly by flags_small_st at 0x7f080b52. Worked: flag_sk 0x7f080a52 to
     * flags_small_sk 0x7f080b4c is 250. flag_st 0x7f080a59 to flags_small_st 0x7f080b52 is 249.
     * From st to zw the two runs share every suffix, so the gap stays at 249.
     */
    public static int flag_ss = 0x7f080a58;
    public static int flag_st = 0x7f080a59;
    public static int flag_sv = 0x7f080a5a;
    public static int flag_sy = 0x7f080a5b;
    public static int flag_sz = 0x7f080a5c;
    public static int flag_tc = 0x7f080a5d;
    public static int flag_td = 0x7f080a5e;
    public static int flag_tf = 0x7f080a5f;
    public static int flag_tg = 0x7f080a60;
    public static int flag_th = 0x7f080a61;
    public static int flag_tj = 0x7f080a62;
    public static int flag_tk = 0x7f080a63;
    public static int flag_tl = 0x7f080a64;
    public static int flag_tm = 0x7f080a65;
    public static int flag_tn = 0x7f080a66;
    public static int flag_to = 0x7f080a67;
    public static int flag_tr = 0x7f080a68;
    public static int flag_tt = 0x7f080a69;
    public static int flag_tv = 0x7f080a6a;
    public static int flag_tw = 0x7f080a6b;
    public static int flag_tz = 0x7f080a6c;
    public static int flag_ua = 0x7f080a6d;
    public static int flag_ug = 0x7f080a6e;
    public static int flag_us = 0x7f080a6f;
    public static int flag_uy = 0x7f080a70;
    public static int flag_uz = 0x7f080a71;
    public static int flag_va = 0x7f080a72;
    public static int flag_vc = 0x7f080a73;
    public static int flag_ve = 0x7f080a74;
    public static int flag_vg = 0x7f080a75;
    public static int flag_vi = 0x7f080a76;
    public static int flag_vn = 0x7f080a77;
    public static int flag_vu = 0x7f080a78;
    public static int flag_wf = 0x7f080a79;
    public static int flag_ws = 0x7f080a7a;
    public static int flag_xk = 0x7f080a7b;
    public static int flag_ye = 0x7f080a7c;
    public static int flag_yt = 0x7f080a7d;
    public static int flag_za = 0x7f080a7e;
    public static int flag_zm = 0x7f080a7f;
    /**
     * Last of the flag_ run, at 0x7f080a80. The next field, flags_small_ab, takes 0x7f080a81
     * because flag_ sorts before flags_small_: at the fifth character the underscore, 0x5f, is
     * below s, 0x73.
     */
    public static int flag_zw = 0x7f080a80;
    /**
     * First of the flags_small_ run, which holds 249 fields with suffixes ab to zw, from
     * 0x7f080a81 to 0x7f080b79. Worked: 0xb79 minus 0xa81 is 0xf8, or 248, and adding one gives
     * 249. The two flag runs do not carry the same suffixes. A caller that needs both sizes for
     * one suffix must read each field by name rather than add a fixed offset.
     */
    public static int flags_small_ab = 0x7f080a81;
    public static int flags_small_ad = 0x7f080a82;
    public static int flags_small_ae = 0x7f080a83;
    public static int flags_small_af = 0x7f080a84;
    public static int flags_small_ag = 0x7f080a85;
    public static int flags_small_ai = 0x7f080a86;
    public static int flags_small_al = 0x7f080a87;
    public static int flags_small_am = 0x7f080a88;
    public static int flags_small_an = 0x7f080a89;
    public static int flags_small_ao = 0x7f080a8a;
    public static int flags_small_aq = 0x7f080a8b;
    public static int flags_small_ar = 0x7f080a8c;
    public static int flags_small_as = 0x7f080a8d;
    public static int flags_small_at = 0x7f080a8e;
    public static int flags_small_au = 0x7f080a8f;
    public static int flags_small_aw = 0x7f080a90;
    public static int flags_small_ax = 0x7f080a91;
    public static int flags_small_az = 0x7f080a92;
    public static int flags_small_ba = 0x7f080a93;
    public static int flags_small_bb = 0x7f080a94;
    public static int flags_small_bd = 0x7f080a95;
    public static int flags_small_be = 0x7f080a96;
    public static int flags_small_bf = 0x7f080a97;
    public static int flags_small_bg = 0x7f080a98;
    public static int flags_small_bh = 0x7f080a99;
    public static int flags_small_bi = 0x7f080a9a;
    public static int flags_small_bj = 0x7f080a9b;
    public static int flags_small_bl = 0x7f080a9c;
    public static int flags_small_bm = 0x7f080a9d;
    public static int flags_small_bn = 0x7f080a9e;
    public static int flags_small_bo = 0x7f080a9f;
    public static int flags_small_br = 0x7f080aa0;
    public static int flags_small_bs = 0x7f080aa1;
    public static int flags_small_bt = 0x7f080aa2;
    public static int flags_small_bv = 0x7f080aa3;
    public static int flags_small_bw = 0x7f080aa4;
    public static int flags_small_by = 0x7f080aa5;
    public static int flags_small_bz = 0x7f080aa6;
    public static int flags_small_ca = 0x7f080aa7;
    public static int flags_small_cc = 0x7f080aa8;
    public static int flags_small_cd = 0x7f080aa9;
    public static int flags_small_cf = 0x7f080aaa;
    public static int flags_small_cg = 0x7f080aab;
    public static int flags_small_ch = 0x7f080aac;
    public static int flags_small_ci = 0x7f080aad;
    public static int flags_small_ck = 0x7f080aae;
    public static int flags_small_cl = 0x7f080aaf;
    public static int flags_small_cm = 0x7f080ab0;
    public static int flags_small_cn = 0x7f080ab1;
    public static int flags_small_co = 0x7f080ab2;
    public static int flags_small_cr = 0x7f080ab3;
    public static int flags_small_cu = 0x7f080ab4;
    public static int flags_small_cv = 0x7f080ab5;
    public static int flags_small_cw = 0x7f080ab6;
    public static int flags_small_cx = 0x7f080ab7;
    public static int flags_small_cy = 0x7f080ab8;
    public static int flags_small_cz = 0x7f080ab9;
    public static int flags_small_de = 0x7f080aba;
    public static int flags_small_dj = 0x7f080abb;
    public static int flags_small_dk = 0x7f080abc;
    public static int flags_small_dm = 0x7f080abd;
    public static int flags_small_do = 0x7f080abe;
    public static int flags_small_dz = 0x7f080abf;
    public static int flags_small_ec = 0x7f080ac0;
    public static int flags_small_ee = 0x7f080ac1;
    public static int flags_small_eg = 0x7f080ac2;
    public static int flags_small_eh = 0x7f080ac3;
    public static int flags_small_er = 0x7f080ac4;
    public static int flags_small_es = 0x7f080ac5;
    public static int flags_small_et = 0x7f080ac6;
    public static int flags_small_fi = 0x7f080ac7;
    public static int flags_small_fj = 0x7f080ac8;
    public static int flags_small_fk = 0x7f080ac9;
    public static int flags_small_fm = 0x7f080aca;
    public static int flags_small_fo = 0x7f080acb;
    public static int flags_small_fr = 0x7f080acc;
    public static int flags_small_ga = 0x7f080acd;
    public static int flags_small_gb = 0x7f080ace;
    public static int flags_small_gd = 0x7f080acf;
    public static int flags_small_ge = 0x7f080ad0;
    public static int flags_small_gf = 0x7f080ad1;
    public static int flags_small_gg = 0x7f080ad2;
    public static int flags_small_gh = 0x7f080ad3;
    public static int flags_small_gi = 0x7f080ad4;
    public static int flags_small_gl = 0x7f080ad5;
    public static int flags_small_gm = 0x7f080ad6;
    public static int flags_small_gn = 0x7f080ad7;
    public static int flags_small_gp = 0x7f080ad8;
    public static int flags_small_gq = 0x7f080ad9;
    public static int flags_small_gr = 0x7f080ada;
    public static int flags_small_gs = 0x7f080adb;
    public static int flags_small_gt = 0x7f080adc;
    public static int flags_small_gu = 0x7f080add;
    public static int flags_small_gw = 0x7f080ade;
    public static int flags_small_gy = 0x7f080adf;
    public static int flags_small_hk = 0x7f080ae0;
    public static int flags_small_hm = 0x7f080ae1;
    public static int flags_small_hn = 0x7f080ae2;
    public static int flags_small_hr = 0x7f080ae3;
    public static int flags_small_ht = 0x7f080ae4;
    public static int flags_small_hu = 0x7f080ae5;
    public static int flags_small_id = 0x7f080ae6;
    public static int flags_small_ie = 0x7f080ae7;
    public static int flags_small_il = 0x7f080ae8;
    public static int flags_small_im = 0x7f080ae9;
    public static int flags_small_in = 0x7f080aea;
    public static int flags_small_io = 0x7f080aeb;
    public static int flags_small_iq = 0x7f080aec;
    public static int flags_small_ir = 0x7f080aed;
    public static int flags_small_is = 0x7f080aee;
    public static int flags_small_it = 0x7f080aef;
    public static int flags_small_je = 0x7f080af0;
    public static int flags_small_jm = 0x7f080af1;
    public static int flags_small_jo = 0x7f080af2;
    public static int flags_small_jp = 0x7f080af3;
    public static int flags_small_ke = 0x7f080af4;
    public static int flags_small_kg = 0x7f080af5;
    public static int flags_small_kh = 0x7f080af6;
    public static int flags_small_ki = 0x7f080af7;
    public static int flags_small_km = 0x7f080af8;
    public static int flags_small_kn = 0x7f080af9;
    public static int flags_small_kp = 0x7f080afa;
    public static int flags_small_kr = 0x7f080afb;
    public static int flags_small_kw = 0x7f080afc;
    public static int flags_small_ky = 0x7f080afd;
    public static int flags_small_kz = 0x7f080afe;
    public static int flags_small_la = 0x7f080aff;
    public static int flags_small_lb = 0x7f080b00;
    public static int flags_small_lc = 0x7f080b01;
    public static int flags_small_li = 0x7f080b02;
    public static int flags_small_lk = 0x7f080b03;
    public static int flags_small_lr = 0x7f080b04;
    public static int flags_small_ls = 0x7f080b05;
    public static int flags_small_lt = 0x7f080b06;
    public static int flags_small_lu = 0x7f080b07;
    public static int flags_small_lv = 0x7f080b08;
    public static int flags_small_ly = 0x7f080b09;
    public static int flags_small_ma = 0x7f080b0a;
    public static int flags_small_mc = 0x7f080b0b;
    public static int flags_small_md = 0x7f080b0c;
    public static int flags_small_me = 0x7f080b0d;
    public static int flags_small_mf = 0x7f080b0e;
    public static int flags_small_mg = 0x7f080b0f;
    public static int flags_small_mh = 0x7f080b10;
    public static int flags_small_mk = 0x7f080b11;
    public static int flags_small_ml = 0x7f080b12;
    /**
     * Worked gap: flags_small_mm is 0x7f080b13 and flag_mm is 0x7f080a1a, so they are 0xf9, or
     * 249, apart. The same gap holds for mn and mo, then changes at the next field.
     */
    public static int flags_small_mm = 0x7f080b13;
    public static int flags_small_mn = 0x7f080b14;
    public static int flags_small_mo = 0x7f080b15;
    /**
     * flags_small_mp sits between mo and mq in this run, while flag_mo and flag_mq are adjacent,
     * so the gap rises to 250 from mq on. Worked: flags_small_mq 0x7f080b17 minus flag_mq
     * 0x7f080a1d is 0xfa. Along the shared suffixes the gap runs 249, 250, 249, 250, 249, as mp,
     * rn, sj and ss each appear in only one of the two runs.
     */
    public static int flags_small_mp = 0x7f080b16;
    public static int flags_small_mq = 0x7f080b17;
    public static int flags_small_mr = 0x7f080b18;
    public static int flags_small_ms = 0x7f080b19;
    public static int flags_small_mt = 0x7f080b1a;
    public static int flags_small_mu = 0x7f080b1b;
    public static int flags_small_mv = 0x7f080b1c;
    public static int flags_small_mw = 0x7f080b1d;
    public static int flags_small_mx = 0x7f080b1e;
    public static int flags_small_my = 0x7f080b1f;
    public static int flags_small_mz = 0x7f080b20;
    public static int flags_small_na = 0x7f080b21;
    public static int flags_small_nc = 0x7f080b22;
    public static int flags_small_ne = 0x7f080b23;
    public static int flags_small_nf = 0x7f080b24;
    public static int flags_small_ng = 0x7f080b25;
    public static int flags_small_ni = 0x7f080b26;
    public static int flags_small_nl = 0x7f080b27;
    public static int flags_small_no = 0x7f080b28;
    public static int flags_small_np = 0x7f080b29;
    public static int flags_small_nr = 0x7f080b2a;
    public static int flags_small_nu = 0x7f080b2b;
    public static int flags_small_nz = 0x7f080b2c;
    public static int flags_small_om = 0x7f080b2d;
    public static int flags_small_os = 0x7f080b2e;
    public static int flags_small_pa = 0x7f080b2f;
    public static int flags_small_pe = 0x7f080b30;
    public static int flags_small_pf = 0x7f080b31;
    public static int flags_small_pg = 0x7f080b32;
    public static int flags_small_ph = 0x7f080b33;
    public static int flags_small_pk = 0x7f080b34;
    public static int flags_small_pl = 0x7f080b35;
    public static int flags_small_pm = 0x7f080b36;
    public static int flags_small_pn = 0x7f080b37;
    public static int flags_small_pr = 0x7f080b38;
    public static int flags_small_ps = 0x7f080b39;
    public static int flags_small_pt = 0x7f080b3a;
    public static int flags_small_pw = 0x7f080b3b;
    public static int flags_small_py = 0x7f080b3c;
    public static int flags_small_qa = 0x7f080b3d;
    public static int flags_small_re = 0x7f080b3e;
    public static int flags_small_ro = 0x7f080b3f;
    public static int flags_small_rs = 0x7f080b40;
    public static int flags_small_ru = 0x7f080b41;
    public static int flags_small_rw = 0x7f080b42;
    public static int flags_small_sa = 0x7f080b43;
    public static int flags_small_sb = 0x7f080b44;
    public static int flags_small_sc = 0x7f080b45;
    public static int flags_small_sd = 0x7f080b46;
    public static int flags_small_se = 0x7f080b47;
    public static int flags_small_sg = 0x7f080b48;
    public static int flags_small_sh = 0x7f080b49;
    public static int flags_small_si = 0x7f080b4a;
    /**
     * flags_small_sj, at 0x7f080b4b, has no flag_ counterpart, because flag_si and flag_sk hold
     * the adjacent ids 0x7f080a51 and 0x7f080a52. Its presence raises the gap back to 250 for the
     * suffixes sk through sr.
     */
    public static int flags_small_sj = 0x7f080b4b;
    public static int flags_small_sk = 0x7f080b4c;
    public static int flags_small_sl = 0x7f080b4d;
    public static int flags_small_sm = 0x7f080b4e;
    public static int flags_small_sn = 0x7f080b4f;
    public static int flags_small_so = 0x7f080b50;
    public static int flags_small_sr = 0x7f080b51;
    public static int flags_small_st = 0x7f080b52;
    public static int flags_small_sv = 0x7f080b53;
    public static int flags_small_sy = 0x7f080b54;
    public static int flags_small_sz = 0x7f080b55;
    public static int flags_small_tc = 0x7f080b56;
    public static int flags_small_td = 0x7f080b57;
    public static int flags_small_tf = 0x7f080b58;
    public static int flags_small_tg = 0x7f080b59;
    public static int flags_small_th = 0x7f080b5a;
    public static int flags_small_tj = 0x7f080b5b;
    public static int flags_small_tk = 0x7f080b5c;
    public static int flags_small_tl = 0x7f080b5d;
    public static int flags_small_tm = 0x7f080b5e;
    public static int flags_small_tn = 0x7f080b5f;
    public static int flags_small_to = 0x7f080b60;
    public static int flags_small_tr = 0x7f080b61;
    public static int flags_small_tt = 0x7f080b62;
    public static int flags_small_tv = 0x7f080b63;
    public static int flags_small_tw = 0x7f080b64;
    public static int flags_small_tz = 0x7f080b65;
    public static int flags_small_ua = 0x7f080b66;
    public static int flags_small_ug = 0x7f080b67;
    public static int flags_small_us = 0x7f080b68;
    public static int flags_small_uy = 0x7f080b69;
    public static int flags_small_uz = 0x7f080b6a;
    public static int flags_small_va = 0x7f080b6b;
    public static int flags_small_vc = 0x7f080b6c;
    public static int flags_small_ve = 0x7f080b6d;
    public static int flags_small_vg = 0x7f080b6e;
    public static int flags_small_vi = 0x7f080b6f;
    public static int flags_small_vn = 0x7f080b70;
    public static int flags_small_vu = 0x7f080b71;
    public static int flags_small_wf = 0x7f080b72;
    public static int flags_small_ws = 0x7f080b73;
    public static int flags_small_xk = 0x7f080b74;
    public static int flags_small_ye = 0x7f080b75;
    public static int flags_small_yt = 0x7f080b76;
    public static int flags_small_za = 0x7f080b77;
    public static int flags_small_zm = 0x7f080b78;
    /**
     * Last of the flags_small_ run, at 0x7f080b79. flag_zw at 0x7f080a80 is 249 lower, the same
     * gap as at mm, because the four one-sided suffixes cancel out.
     */
    public static int flags_small_zw = 0x7f080b79;
    /**
     * The ids carry on with no break past the two flag runs: 0x7f080b79 for the last small flag,
     * then 0x7f080b7a here. Names from this point mix many prefixes, but the step of one per field
     * holds through ic_attach_photo.
     */
    public static int form_icon_back_up = 0x7f080b7a;
    public static int gallery_logo = 0x7f080b7b;
    public static int gay_overlay = 0x7f080b7c;
    public static int gdpr_cat = 0x7f080b7d;
    /**
     * The names sort by character, not by number, so gesture_10 comes right after gesture_1 and
     * takes 0x7f080b7f, and gesture_2 gets 0x7f080b80. Worked: gesture_1 plus n minus 1 does not
     * give gesture_n, since for n = 2 it gives 0x7f080b7f, which is gesture_10. Code that walks
     * the ten gestures by index must map each index to its named field.
     */
    public static int gesture_1 = 0x7f080b7e;
    public static int gesture_10 = 0x7f080b7f;
    public static int gesture_2 = 0x7f080b80;
    public static int gesture_3 = 0x7f080b81;
    public static int gesture_4 = 0x7f080b82;
    public static int gesture_5 = 0x7f080b83;
    public static int gesture_6 = 0x7f080b84;
    public static int gesture_7 = 0x7f080b85;
    public static int gesture_8 = 0x7f080b86;
    public static int gesture_9 = 0x7f080b87;
    /**
     * The thumbnail fields repeat the gesture order, 1, 10, then 2 through 9, with the same ten
     * suffixes, so each thumbnail id is its gesture id plus 10. Worked: gesture_1 at 0x7f080b7e
     * and gesture_thumbnail_1 at 0x7f080b88 differ by 0xa. So do gesture_10 and
     * gesture_thumbnail_10, at 0x7f080b7f and 0x7f080b89, and gesture_9 and gesture_thumbnail_9.
     */
    public static int gesture_thumbnail_1 = 0x7f080b88;
    public static int gesture_thumbnail_10 = 0x7f080b89;
    public static int gesture_thumbnail_2 = 0x7f080b8a;
    public static int gesture_thumbnail_3 = 0x7f080b8b;
    public static int gesture_thumbnail_4 = 0x7f080b8c;
    public static int gesture_thumbnail_5 = 0x7f080b8d;
    public static int gesture_thumbnail_6 = 0x7f080b8e;
    public static int gesture_thumbnail_7 = 0x7f080b8f;
    public static int gesture_thumbnail_8 = 0x7f080b90;
    public static int gesture_thumbnail_9 = 0x7f080b91;
    /**
     * gift_02, gift_category_background_rounded_corner_stub and gifts_list_divider hold three
     * consecutive ids. gifts_ sorts after every gift_ name because the underscore, 0x5f, is below
     * s, 0x73.
     */
    public static int gift_02 = 0x7f080b92;
    public static int gift_category_background_rounded_corner_stub = 0x7f080b93;
    public static int gifts_list_divider = 0x7f080b94;
    public static int good_score = 0x7f080b95;
    public static int google_button = 0x7f080b96;
    public static int googleg_disabled_color_18 = 0x7f080b97;
    public static int googleg_standard_color_18 = 0x7f080b98;
    public static int group_5 = 0x7f080b99;
    public static int guarantee_views = 0x7f080b9a;
    public static int hang_out_call = 0x7f080b9b;
    public static int horizontal_gray_progress_bar_background = 0x7f080b9c;
    /**
     * Each sign has a large and a small field, and for all twelve the small id is the large id
     * plus one, since _large sorts before _small. The signs run in alphabetical order rather than
     * calendar order. So the large id of the sign at position k in that order, counting from zero,
     * is 0x7f080b9d + 2k. Worked: leo is at k = 5, giving 0x7f080b9d + 10 = 0x7f080ba7, which
     * matches horoscope_sign_leo_large.
     */
    public static int horoscope_sign_aquarius_large = 0x7f080b9d;
    public static int horoscope_sign_aquarius_small = 0x7f080b9e;
    public static int horoscope_sign_aries_large = 0x7f080b9f;
    public static int horoscope_sign_aries_small = 0x7f080ba0;
    public static int horoscope_sign_cancer_large = 0x7f080ba1;
    public static int horoscope_sign_cancer_small = 0x7f080ba2;
    public static int horoscope_sign_capricorn_large = 0x7f080ba3;
    public static int horoscope_sign_capricorn_small = 0x7f080ba4;
    public static int horoscope_sign_gemini_large = 0x7f080ba5;
    public static int horoscope_sign_gemini_small = 0x7f080ba6;
    public static int horoscope_sign_leo_large = 0x7f080ba7;
    public static int horoscope_sign_leo_small = 0x7f080ba8;
    public static int horoscope_sign_libra_large = 0x7f080ba9;
    public static int horoscope_sign_libra_small = 0x7f080baa;
    public static int horoscope_sign_pisces_large = 0x7f080bab;
    public static int horoscope_sign_pisces_small = 0x7f080bac;
    public static int horoscope_sign_sagittarius_large = 0x7f080bad;
    public static int horoscope_sign_sagittarius_small = 0x7f080bae;
    public static int horoscope_sign_scorpio_large = 0x7f080baf;
    public static int horoscope_sign_scorpio_small = 0x7f080bb0;
    public static int horoscope_sign_taurus_large = 0x7f080bb1;
    public static int horoscope_sign_taurus_small = 0x7f080bb2;
    public static int horoscope_sign_virgo_large = 0x7f080bb3;
    public static int horoscope_sign_virgo_small = 0x7f080bb4;
    /**
     * First ic_ name of the first run. ic_accept_call precedes ic_account_chat because at the
     * seventh character e, 0x65, is below o, 0x6f.
     */
    public static int ic_accept_call = 0x7f080bb5;
    public static int ic_account_chat = 0x7f080bb6;
    public static int ic_account_coins_active = 0x7f080bb7;
    public static int ic_account_coins_inactive = 0x7f080bb8;
    /**
     * Both event_group fields come before ic_account_events because, after ic_account_event, the
     * underscore, 0x5f, is below s, 0x73. events, events_promo_feature_photo and
     * events_promo_get_up then follow at 0x7f080bbb to 0x7f080bbd.
     */
    public static int ic_account_event_group_favourite = 0x7f080bb9;
    public static int ic_account_event_group_like = 0x7f080bba;
    public static int ic_account_events = 0x7f080bbb;
    public static int ic_account_events_promo_feature_photo = 0x7f080bbc;
    public static int ic_account_events_promo_get_up = 0x7f080bbd;
    /**
     * State suffixes sort by name, so the same state sits at different offsets in different
     * groups. For star the order is activated, normal, pressed, so normal is the first id plus
     * one. For wink it is normal, pressed, selected, so normal is the first id itself, 0x7f080bcb.
     */
    public static int ic_account_star_activated = 0x7f080bbe;
    public static int ic_account_star_normal = 0x7f080bbf;
    public static int ic_account_star_pressed = 0x7f080bc0;
    public static int ic_account_theme_active = 0x7f080bc1;
    public static int ic_account_theme_inactive = 0x7f080bc2;
    /**
     * ic_account_verification_24dp sorts first in its group because the digit 2, 0x32, is below
     * every lowercase letter. Inside the group, no_photos precedes not_approved because after no
     * the underscore, 0x5f, is below t, 0x74. The six fields fill 0x7f080bc3 to 0x7f080bc8.
     */
    public static int ic_account_verification_24dp = 0x7f080bc3;
    public static int ic_account_verification_approved = 0x7f080bc4;
    public static int ic_account_verification_failed = 0x7f080bc5;
    public static int ic_account_verification_no_photos = 0x7f080bc6;
    public static int ic_account_verification_not_approved = 0x7f080bc7;
    public static int ic_account_verification_on_moderation = 0x7f080bc8;
    public static int ic_account_vip_status_active = 0x7f080bc9;
    public static int ic_account_vip_status_inactive = 0x7f080bca;
    public static int ic_account_wink_normal = 0x7f080bcb;
    public static int ic_account_wink_pressed = 0x7f080bcc;
    public static int ic_account_wink_selected = 0x7f080bcd;
    /**
     * ic_action_ok_holo_black follows the ic_account_ names because at the sixth character t,
     * 0x74, is above c, 0x63. It precedes ic_add_gift because at the fifth character c is below d.
     */
    public static int ic_action_ok_holo_black = 0x7f080bce;
    public static int ic_add_gift = 0x7f080bcf;
    public static int ic_add_gift_small = 0x7f080bd0;
    public static int ic_add_normal = 0x7f080bd1;
    public static int ic_add_photo_normal = 0x7f080bd2;
    public static int ic_age = 0x7f080bd3;
    public static int ic_agreement_24dp = 0x7f080bd4;
    public static int ic_agreement_active = 0x7f080bd5;
    public static int ic_alcohol_24dp = 0x7f080bd6;
    public static int ic_alcohol_filter = 0x7f080bd7;
    public static int ic_anketa_about_quotes = 0x7f080bd8;
    public static int ic_anketa_footer_1 = 0x7f080bd9;
    public static int ic_anketa_footer_2 = 0x7f080bda;
    public static int ic_anketa_footer_3 = 0x7f080bdb;
    public static int ic_anketa_footer_4 = 0x7f080bdc;
    public static int ic_answer_call_hover = 0x7f080bdd;
    public static int ic_answer_call_normal = 0x7f080bde;
    public static int ic_answer_notification = 0x7f080bdf;
    public static int ic_apple_black = 0x7f080be0;
    /**
     * ic_arrow_down_24dp and ic_arrow_downward are adjacent, at 0x7f080be3 and 0x7f080be4.
     * ic_arrows_circle, at 0x7f080be8, comes after ic_arrow_up because s sorts above the
     * underscore. A scan from ic_arrow_back_black_24 to ic_arrow_up covers seven fields and does
     * not include ic_arrows_circle.
     */
    public static int ic_arrow_back_black_24 = 0x7f080be1;
    public static int ic_arrow_back_op40_24dp = 0x7f080be2;
    public static int ic_arrow_down_24dp = 0x7f080be3;
    public static int ic_arrow_downward = 0x7f080be4;
    public static int ic_arrow_normal = 0x7f080be5;
    public static int ic_arrow_publish = 0x7f080be6;
    public static int ic_arrow_up = 0x7f080be7;
    public static int ic_arrows_circle = 0x7f080be8;
    public static int ic_astrostar = 0x7f080be9;
    public static int ic_attach_from_gallery = 0x7f080bea;
    /**
     * Last field of the first run, at 0x7f080beb. From flag_mm at 0x7f080a1a the run spans 0xbeb -
     * 0xa1a + 1 = 466 ids, which matches the 466 declarations from flag_mm to here.
     */
    public static int ic_attach_photo = 0x7f080beb;

    /**
     * Start of the second run, at 0x7f080d8f, where ids again rise by one per field, so a field's
     * id is 0x7f080d8f plus its position. Worked: ic_plus sits at position 28, giving 0x7f080d8f +
     * 0x1c = 0x7f080dab, as declared. The wider spacing in these declarations has no effect on
     * their values.
     */
    public static int ic_password_24dp                         = 0x7f080d8f;
    public static int ic_password_active                       = 0x7f080d90;
    public static int ic_password_eye                          = 0x7f080d91;
    public static int ic_password_eye_crossed                  = 0x7f080d92;
    /**
     * The ic_pay_ fields, 0x7f080d93 to 0x7f080d98, all precede the ic_payment_systems_ fields,
     * 0x7f080d99 to 0x7f080d9e. After ic_pay the underscore, 0x5f, is below m, 0x6d. Of
     * ic_pay_mobile and ic_pay_mobile_id the shorter name comes first, as a prefix sorts before
     * its extensions.
     */
    public static int ic_pay_bank_card                         = 0x7f080d93;
    public static int ic_pay_google_play                       = 0x7f080d94;
    public static int ic_pay_mobile                            = 0x7f080d95;
    public static int ic_pay_mobile_id                         = 0x7f080d96;
    public static int ic_pay_payment_wall                      = 0x7f080d97;
    public static int ic_pay_sbp                               = 0x7f080d98;
    public static int ic_payment_systems_all_payments          = 0x7f080d99;
    public static int ic_payment_systems_apple                 = 0x7f080d9a;
    public static int ic_payment_systems_bank_card             = 0x7f080d9b;
    public static int ic_payment_systems_google                = 0x7f080d9c;
    public static int ic_payment_systems_mobile                = 0x7f080d9d;
    public static int ic_payment_systems_pay_pal               = 0x7f080d9e;
    /**
     * ic_pencil and ic_pencil_small are adjacent, at 0x7f080d9f and 0x7f080da0. ic_percent follows
     * because at the sixth character n, 0x6e, is below r, 0x72.
     */
    public static int ic_pencil                                = 0x7f080d9f;
    public static int ic_pencil_small                          = 0x7f080da0;
    public static int ic_percent                               = 0x7f080da1;
    public static int ic_personal_info_active                  = 0x7f080da2;
    public static int ic_phone_active                          = 0x7f080da3;
    public static int ic_phone_black                           = 0x7f080da4;
    public static int ic_phone_inactive                        = 0x7f080da5;
    public static int ic_photo_from_camera                     = 0x7f080da6;
    public static int ic_photo_superlike_intersect             = 0x7f080da7;
    public static int ic_photo_verification                    = 0x7f080da8;
    public static int ic_physique_24dp                         = 0x7f080da9;
    public static int ic_physique_filter                       = 0x7f080daa;
    /**
     * Five ic_plus fields, ic_plus through ic_plus_gift_active at 0x7f080dab to 0x7f080daf, come
     * before the four ic_plusone_ fields at 0x7f080db0 to 0x7f080db3. After ic_plus the
     * underscore, 0x5f, is below o, 0x6f. Within the first group ic_plus_20dp and ic_plus_24dp
     * precede ic_plus_big_tall, because digits sort below letters.
     */
    public static int ic_plus                                  = 0x7f080dab;
    public static int ic_plus_20dp                             = 0x7f080dac;
    public static int ic_plus_24dp                             = 0x7f080dad;
    public static int ic_plus_big_tall                         = 0x7f080dae;
    public static int ic_plus_gift_active                      = 0x7f080daf;
    public static int ic_plusone_medium_off_client             = 0x7f080db0;
    public static int ic_plusone_small_off_client              = 0x7f080db1;
    public static int ic_plusone_standard_off_client           = 0x7f080db2;
    public static int ic_plusone_tall_off_client               = 0x7f080db3;
    public static int ic_portrait_photo_indicator_circle       = 0x7f080db4;
    public static int ic_present_vip                           = 0x7f080db5;
    public static int ic_profile_time_filter                   = 0x7f080db6;
    public static int ic_promo_add_photo                       = 0x7f080db7;
    /**
     * ic_promo_code, ic_promo_code_header and ic_promo_code_success take 0x7f080db8 to 0x7f080dba,
     * with the bare name first. ic_promo_compass follows because after ic_promo_co the letter d,
     * 0x64, is below m, 0x6d.
     */
    public static int ic_promo_code                            = 0x7f080db8;
    public static int ic_promo_code_header                     = 0x7f080db9;
    public static int ic_promo_code_success                    = 0x7f080dba;
    public static int ic_promo_compass                         = 0x7f080dbb;
    public static int ic_promo_confirmed_photo                 = 0x7f080dbc;
    public static int ic_promo_error_photo                     = 0x7f080dbd;
    public static int ic_promo_favorite                        = 0x7f080dbe;
    public static int ic_promo_friends                         = 0x7f080dbf;
    public static int ic_promo_like                            = 0x7f080dc0;
    public static int ic_promo_location                        = 0x7f080dc1;
    public static int ic_promo_location_off                    = 0x7f080dc2;
    public static int ic_promo_malfunctions                    = 0x7f080dc3;
    public static int ic_promo_model_photo                     = 0x7f080dc4;
    public static int ic_promo_up                              = 0x7f080dc5;
    public static int ic_promo_vip                             = 0x7f080dc6;
    public static int ic_purse_active                          = 0x7f080dc7;
    public static int ic_push                                  = 0x7f080dc8;
    public static int ic_question_in_bllack_circle             = 0x7f080dc9;
    /**
     * ic_rating_star and ic_rating_star_png are two separate ids, 0x7f080dca and 0x7f080dcb. The
     * second name is the first plus a suffix, so it sorts directly after it.
     */
    public static int ic_rating_star                           = 0x7f080dca;
    public static int ic_rating_star_png                       = 0x7f080dcb;
    public static int ic_reaction_indicator                    = 0x7f080dcc;
    /**
     * ic_read_off precedes ic_read_on, 0x7f080dcd then 0x7f080dce, because f, 0x66, is below n,
     * 0x6e. Code that picks between them from a boolean must name each field rather than add the
     * boolean's value to one id.
     */
    public static int ic_read_off                              = 0x7f080dcd;
    public static int ic_read_on                               = 0x7f080dce;
    public static int ic_red_info_24                           = 0x7f080dcf;
    public static int ic_reduce_size_24dp                      = 0x7f080dd0;
    public static int ic_refresh_circle                        = 0x7f080dd1;
    public static int ic_reg_promo_code_promo                  = 0x7f080dd2;
    public static int ic_religion_filter                       = 0x7f080dd3;
    public static int ic_remove                                = 0x7f080dd4;
    public static int ic_remove_gray                           = 0x7f080dd5;
    public static int ic_remove_normal                         = 0x7f080dd6;
    public static int ic_reply                                 = 0x7f080dd7;
    public static int ic_return                                = 0x7f080dd8;
    public static int ic_search_black_24                       = 0x7f080dd9;
    public static int ic_select                                = 0x7f080dda;
    public static int ic_send                                  = 0x7f080ddb;
    public static int ic_send_white_24dp                       = 0x7f080ddc;
    /**
     * ic_settings, at 0x7f080ddd, opens ten ic_settings fields that end with ic_settings_relax at
     * 0x7f080de6. In between, ic_settings_cancel_vip precedes ic_settings_cancel_vip2_200dp, which
     * precedes ic_settings_cancel_vip_200dp, since the digit 2, 0x32, is below the underscore,
     * 0x5f.
     */
    public static int ic_settings                              = 0x7f080ddd;
    public static int ic_settings_anketa_deteled               = 0x7f080dde;
    public static int ic_settings_cancel_vip                   = 0x7f080ddf;
    public static int ic_settings_cancel_vip2_200dp            = 0x7f080de0;
    public static int ic_settings_cancel_vip_200dp             = 0x7f080de1;
    public static int ic_settings_final_step                   = 0x7f080de2;
    public static int ic_settings_mw                           = 0x7f080de3;
    public static int ic_settings_personal_data                = 0x7f080de4;
    public static int ic_settings_promo_code                   = 0x7f080de5;
    public static int ic_settings_relax                        = 0x7f080de6;
    public static int ic_sexual_orientation_filter             = 0x7f080de7;
    /**
     * ic_share, ic_share_20dp, ic_share_white and ic_shared_contacts hold 0x7f080de8 to
     * 0x7f080deb. The _20dp and _white fields come before ic_shared_contacts because the
     * underscore, 0x5f, is below d, 0x64.
     */
    public static int ic_share                                 = 0x7f080de8;
    public static int ic_share_20dp                            = 0x7f080de9;
    public static int ic_share_white                           = 0x7f080dea;
    public static int ic_shared_contacts                       = 0x7f080deb;
    /**
     * The fifteen ic_showcase_promo_ fields run from 0x7f080dec to 0x7f080dfa in name order.
     * ad_block precedes adv_search because the underscore is below v. no_vip_150 lies between
     * incognito and photoline, as n falls between i and p.
     */
    public static int ic_showcase_promo_ad_block               = 0x7f080dec;
    public static int ic_showcase_promo_adv_search             = 0x7f080ded;
    public static int ic_showcase_promo_backward               = 0x7f080dee;
    public static int ic_showcase_promo_favorites              = 0x7f080def;
    public static int ic_showcase_promo_get_up                 = 0x7f080df0;
    public static int ic_showcase_promo_gift                   = 0x7f080df1;
    public static int ic_showcase_promo_guarantee_view         = 0x7f080df2;
    public static int ic_showcase_promo_incognito              = 0x7f080df3;
    public static int ic_showcase_promo_no_vip_150             = 0x7f080df4;
    public static int ic_showcase_promo_photoline              = 0x7f080df5;
    public static int ic_showcase_promo_show_events            = 0x7f080df6;
    public static int ic_showcase_promo_sticker                = 0x7f080df7;
    public static int ic_showcase_promo_unlim                  = 0x7f080df8;
    public static int ic_showcase_promo_upload_photo           = 0x7f080df9;
    public static int ic_showcase_promo_who_voted              = 0x7f080dfa;
    public static int ic_single_arrow                          = 0x7f080dfb;
    public static int ic_smile_wink                            = 0x7f080dfc;
    /**
     * The popularity fields sort as high, low, medium, at 0x7f080dfd to 0x7f080dff, which is not
     * their order of size. A level index of 0, 1, 2 for low, medium, high therefore cannot be
     * added to one base id; high is the base and low is the base plus one.
     */
    public static int ic_smiley_popularity_high                = 0x7f080dfd;
    public static int ic_smiley_popularity_low                 = 0x7f080dfe;
    public static int ic_smiley_popularity_medium              = 0x7f080dff;
    public static int ic_smoking_24dp                          = 0x7f080e00;
    public static int ic_smoking_filter                        = 0x7f080e01;
    public static int ic_social_fb                             = 0x7f080e02;
    public static int ic_social_g                              = 0x7f080e03;
    public static int ic_social_mail                           = 0x7f080e04;
    public static int ic_social_ok                             = 0x7f080e05;
    public static int ic_social_vk                             = 0x7f080e06;
    public static int ic_social_y                              = 0x7f080e07;
    public static int ic_sorting_normal                        = 0x7f080e08;
    public static int ic_sound_off                             = 0x7f080e09;
    public static int ic_sound_on                              = 0x7f080e0a;
    public static int ic_special_points                        = 0x7f080e0b;
    public static int ic_spoiled_photo                         = 0x7f080e0c;
    public static int ic_sport_big_test                        = 0x7f080e0d;
    public static int ic_sport_test                            = 0x7f080e0e;
    public static int ic_square_launcher                       = 0x7f080e0f;
    public static int ic_start_stream_button                   = 0x7f080e10;
    public static int ic_status_photo_verified                 = 0x7f080e11;
    public static int ic_sticker                               = 0x7f080e12;
    public static int ic_stickers                              = 0x7f080e13;
    public static int ic_stream_suspicious_block               = 0x7f080e14;
    public static int ic_superlike                             = 0x7f080e15;
    public static int ic_superlike_big                         = 0x7f080e16;
    public static int ic_support                               = 0x7f080e17;
    public static int ic_support_24dp                          = 0x7f080e18;
    public static int ic_support_notified                      = 0x7f080e19;
    public static int ic_swipe_left                            = 0x7f080e1a;
    public static int ic_swipe_right                           = 0x7f080e1b;
    public static int ic_switch_camera_active                  = 0x7f080e1c;
    public static int ic_switch_camera_noactive                = 0x7f080e1d;
    public static int ic_tabs_anketa_normal                    = 0x7f080e1e;
    public static int ic_tabs_like                             = 0x7f080e1f;
    public static int ic_tabs_like_active                      = 0x7f080e20;
    public static int ic_tabs_main_normal                      = 0x7f080e21;
    public static int ic_tabs_share_norm                       = 0x7f080e22;
    /**
     * The three ic_tagged_ fields sort as delivered, read, sent, at 0x7f080e23 to 0x7f080e25.
     * ic_tags_active follows at 0x7f080e26 because at the fourth letter after ic_ g, 0x67, is
     * below s, 0x73.
     */
    public static int ic_tagged_delivered_x_14                 = 0x7f080e23;
    public static int ic_tagged_read_x_14                      = 0x7f080e24;
    public static int ic_tagged_sent_x_14                      = 0x7f080e25;
    public static int ic_tags_active                           = 0x7f080e26;
    public static int ic_tap_hand                              = 0x7f080e27;
    public static int ic_target                                = 0x7f080e28;
    public static int ic_teamo_active                          = 0x7f080e29;
    public static int ic_teamo_low_percent                     = 0x7f080e2a;
    public static int ic_teamo_passive                         = 0x7f080e2b;
    public static int ic_telegram_logo                         = 0x7f080e2c;
    public static int ic_telegram_social_button_icon           = 0x7f080e2d;
    public static int ic_tg_black                              = 0x7f080e2e;
    public static int ic_tg_logo_16dp                          = 0x7f080e2f;
    public static int ic_this_is_me_service                    = 0x7f080e30;
    public static int ic_three_point                           = 0x7f080e31;
    public static int ic_three_point_normal                    = 0x7f080e32;
    /**
     * The five ic_toast_bar_ fields sort as error, processing, soft_error, success, warning, at
     * 0x7f080e33 to 0x7f080e37. soft_error comes before success because at the second letter o,
     * 0x6f, is below u, 0x75.
     */
    public static int ic_toast_bar_error                       = 0x7f080e33;
    public static int ic_toast_bar_processing                  = 0x7f080e34;
    public static int ic_toast_bar_soft_error                  = 0x7f080e35;
    public static int ic_toast_bar_success                     = 0x7f080e36;
    public static int ic_toast_bar_warning                     = 0x7f080e37;
    public static int ic_trash                                 = 0x7f080e38;
    public static int ic_trip                                  = 0x7f080e39;
    public static int ic_unban                                 = 0x7f080e3a;
    public static int ic_unban_white                           = 0x7f080e3b;
    public static int ic_unfavorite_normal                     = 0x7f080e3c;
    public static int ic_unignore                              = 0x7f080e3d;
    public static int ic_unlock_big                            = 0x7f080e3e;
    public static int ic_unmute                                = 0x7f080e3f;
    public static int ic_unread_indicator                      = 0x7f080e40;
    public static int ic_upload_new_photo                      = 0x7f080e41;
    public static int ic_upload_photos                         = 0x7f080e42;
    public static int ic_user                                  = 0x7f080e43;
    public static int ic_verification                          = 0x7f080e44;
    public static int ic_verification_active                   = 0x7f080e45;
    public static int ic_verification_black                    = 0x7f080e46;
    public static int ic_verification_inactive                 = 0x7f080e47;
    public static int ic_verified_photo_indicator              = 0x7f080e48;
    public static int ic_verified_photo_indicator_circle       = 0x7f080e49;
    public static int ic_viber_black                           = 0x7f080e4a;
    public static int ic_viber_logo                            = 0x7f080e4b;
    public static int ic_viber_social_button_icon              = 0x7f080e4c;
    public static int ic_video                                 = 0x7f080e4d;
    public static int ic_video_active                          = 0x7f080e4e;
    public static int ic_video_camera                          = 0x7f080e4f;
    public static int ic_video_noactive                        = 0x7f080e50;
    public static int ic_view_visits_24dp                      = 0x7f080e51;
    public static int ic_views_active                          = 0x7f080e52;
    public static int ic_views_inactive                        = 0x7f080e53;
    /**
     * ic_vip_crone and ic_vip_crown are two distinct ids, 0x7f080e54 and 0x7f080e55. They are
     * ordered by the fourth letter of the suffix, where n, 0x6e, is below w, 0x77.
     */
    public static int ic_vip_crone                             = 0x7f080e54;
    public static int ic_vip_crown                             = 0x7f080e55;
    public static int ic_vip_indicator                         = 0x7f080e56;
    public static int ic_vip_present                           = 0x7f080e57;
    public static int ic_vip_status_error                      = 0x7f080e58;
    public static int ic_vk_black                              = 0x7f080e59;
    public static int ic_vk_connect_method                     = 0x7f080e5a;
    public static int ic_vk_connect_white                      = 0x7f080e5b;
    public static int ic_vk_social_button_icon                 = 0x7f080e5c;
    public static int ic_voice                                 = 0x7f080e5d;
    public static int ic_wait                                  = 0x7f080e5e;
    public static int ic_wamba_logo                            = 0x7f080e5f;
    /**
     * ic_warning, ic_warning_blue and ic_warning_round run from 0x7f080e60 to 0x7f080e62. ic_watch
     * follows at 0x7f080e63 because at the third letter after ic_wa r, 0x72, is below t, 0x74.
     */
    public static int ic_warning                               = 0x7f080e60;
    public static int ic_warning_blue                          = 0x7f080e61;
    public static int ic_warning_round                         = 0x7f080e62;
    public static int ic_watch                                 = 0x7f080e63;
    public static int ic_watch_small                           = 0x7f080e64;
    public static int ic_weight_24dp                           = 0x7f080e65;
    public static int ic_whatsapp_black                        = 0x7f080e66;
    public static int ic_whatsapp_logo                         = 0x7f080e67;
    public static int ic_whatsapp_social_button_icon           = 0x7f080e68;
    public static int ic_white_gradient_circle                 = 0x7f080e69;
    public static int ic_widget_phone_input                    = 0x7f080e6a;
    /**
     * There are four ic_woman fields, at 0x7f080e6b to 0x7f080e6e: the bare name, then _24dp,
     * _black and _filter, since the digit 2 sorts below both letters.
     */
    public static int ic_woman                                 = 0x7f080e6b;
    public static int ic_woman_24dp                            = 0x7f080e6c;
    public static int ic_woman_black                           = 0x7f080e6d;
    public static int ic_woman_filter                          = 0x7f080e6e;
    public static int ic_work                                  = 0x7f080e6f;
    public static int ic_ya_social_button_icon                 = 0x7f080e70;
    public static int ic_yandex_black                          = 0x7f080e71;
    public static int ic_zodiac_sign_filter                    = 0x7f080e72;
    /**
     * icon_background, at 0x7f080e73, comes after every ic_ field because at the third character
     * the underscore, 0x5f, is below o, 0x6f. The ic_ fields of this run thus fill 0x7f080d8f
     * through 0x7f080e72: 0xe72 minus 0xd8f is 0xe3, or 227, plus one gives 228 ids.
     */
    public static int icon_background                          = 0x7f080e73;
    public static int icon_background_shadow_rect              = 0x7f080e74;
    public static int illustr_communicate                      = 0x7f080e75;
    public static int illustr_find_people                      = 0x7f080e76;
    public static int illustr_search_vote                      = 0x7f080e77;
    public static int img_chat_blocked                         = 0x7f080e78;
    public static int img_chat_conversation_cleared            = 0x7f080e79;
    public static int img_empty_chat                           = 0x7f080e7a;
    public static int img_events_promo_tutorial                = 0x7f080e7b;
    public static int img_promo_illuminator                    = 0x7f080e7c;
    public static int indicator_background_center              = 0x7f080e7d;
    public static int indicator_background_left                = 0x7f080e7e;
    /**
     * indicator_background_rigth is the field that holds 0x7f080e7f. It sorts after left and
     * before single, and indicator_circle_background follows the four because b sorts below c.
     */
    public static int indicator_background_rigth               = 0x7f080e7f;
    public static int indicator_background_single              = 0x7f080e80;
    public static int indicator_circle_background              = 0x7f080e81;
    public static int inst_button                              = 0x7f080e82;
    public static int interests_bubble_active                  = 0x7f080e83;
    public static int interests_bubble_passive                 = 0x7f080e84;
    public static int interests_bubble_search                  = 0x7f080e85;
    public static int job_rules_bullet_background              = 0x7f080e86;
    /**
     * layer_gift_color and layer_gift_shadow precede layer_heart_color and layer_heart_shadow, at
     * 0x7f080e87 to 0x7f080e8a. In each pair the _color id is the _shadow id minus one, because c
     * sorts below s.
     */
    public static int layer_gift_color                         = 0x7f080e87;
    public static int layer_gift_shadow                        = 0x7f080e88;
    public static int layer_heart_color                        = 0x7f080e89;
    public static int layer_heart_shadow                       = 0x7f080e8a;
    public static int lesb_overlay                             = 0x7f080e8b;
    public static int lighthouse_search                        = 0x7f080e8c;
    public static int like_button_background                   = 0x7f080e8d;
    public static int list_item_bg_selector                    = 0x7f080e8e;
    public static int logo_blue                                = 0x7f080e8f;
    public static int logo_mail                                = 0x7f080e90;
    public static int logo_mail_bottom                         = 0x7f080e91;
    public static int logo_vkid                                = 0x7f080e92;
    /**
     * The 35 m3_ fields, 0x7f080e93 to 0x7f080eb5, sort after the logo_ names and before the names
     * starting with ma, because at the second character the digit 3, 0x33, is below a, 0x61.
     * Worked: 0xeb5 minus 0xe93 is 0x22, or 34, and adding one gives 35.
     */
    public static int m3_action_bar_item_background            = 0x7f080e93;
    public static int m3_avd_hide_password                     = 0x7f080e94;
    public static int m3_avd_show_password                     = 0x7f080e95;
    public static int m3_bottom_sheet_drag_handle              = 0x7f080e96;
    public static int m3_default_action_bar_item_background    = 0x7f080e97;
    public static int m3_default_control_background            = 0x7f080e98;
    public static int m3_default_item_background               = 0x7f080e99;
    public static int m3_default_item_background_borderless    = 0x7f080e9a;
    public static int m3_default_list_selector_background      = 0x7f080e9b;
    public static int m3_focus_ring_action_bar_item_background = 0x7f080e9c;
    public static int m3_focus_ring_control_background         = 0x7f080e9d;
    /**
     * The three m3_focus_ring_framework_button_background fields, the bare name, _borderless and
     * _shape, take 0x7f080e9e to 0x7f080ea0. The checkbox field follows because button sorts below
     * checkbox at b, 0x62, against c, 0x63.
     */
    public static int m3_focus_ring_framework_button_background = 0x7f080e9e;
    public static int m3_focus_ring_framework_button_background_borderless = 0x7f080e9f;
    public static int m3_focus_ring_framework_button_background_shape = 0x7f080ea0;
    public static int m3_focus_ring_framework_checkbox_background = 0x7f080ea1;
    public static int m3_focus_ring_item_background            = 0x7f080ea2;
    public static int m3_focus_ring_item_background_borderless = 0x7f080ea3;
    public static int m3_focus_ring_list_selector_background   = 0x7f080ea4;
    public static int m3_focus_ring_toolbar_action_bar_item_background = 0x7f080ea5;
    public static int m3_focus_ring_toolbar_selectable_item_background = 0x7f080ea6;
    public static int m3_focus_ring_toolbar_selectable_item_background_borderless = 0x7f080ea7;
    public static int m3_ic_check_24px                         = 0x7f080ea8;
    public static int m3_overflow_item_checkbox                = 0x7f080ea9;
    public static int m3_password_eye                          = 0x7f080eaa;
    public static int m3_popupmenu_background_overlay          = 0x7f080eab;
    public static int m3_radiobutton_ripple                    = 0x7f080eac;
    /**
     * m3_selectable_item_background and its _borderless field, at 0x7f080ead and 0x7f080eae,
     * precede m3_selection_control_ripple. After select, a, 0x61, is below i, 0x69.
     */
    public static int m3_selectable_item_background            = 0x7f080ead;
    public static int m3_selectable_item_background_borderless = 0x7f080eae;
    public static int m3_selection_control_ripple              = 0x7f080eaf;
    public static int m3_split_button_chevron_avd              = 0x7f080eb0;
    public static int m3_tabs_background                       = 0x7f080eb1;
    public static int m3_tabs_line_indicator                   = 0x7f080eb2;
    public static int m3_tabs_rounded_line_indicator           = 0x7f080eb3;
    public static int m3_tabs_transparent_background           = 0x7f080eb4;
    public static int m3_toolbar_navigation_circle_background  = 0x7f080eb5;
    public static int mail_branding_image                      = 0x7f080eb6;
    public static int mail_button                              = 0x7f080eb7;
    public static int mailru_girl                              = 0x7f080eb8;
    public static int main_photo_block_background              = 0x7f080eb9;
    public static int mamba_girl                               = 0x7f080eba;
    public static int mamba_progress_animation_color           = 0x7f080ebb;
    public static int mamba_progress_animation_color_splash_4x = 0x7f080ebc;
    public static int mamba_progress_animation_white           = 0x7f080ebd;
    /**
     * Opens the 46 material_ fields, 0x7f080ebe to 0x7f080eeb. Worked: 0xeeb minus 0xebe is 0x2d,
     * or 45, and adding one gives 46.
     */
    public static int material_cursor_drawable                 = 0x7f080ebe;
    public static int material_ic_calendar_black_24dp          = 0x7f080ebf;
    public static int material_ic_clear_black_24dp             = 0x7f080ec0;
    public static int material_ic_edit_black_24dp              = 0x7f080ec1;
    /**
     * The four keyboard arrow fields sort as left, next, previous, right, at 0x7f080ec2 to
     * 0x7f080ec5, which is alphabetical rather than screen order. The two menu arrow fields that
     * follow sort down before up.
     */
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080ec2;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080ec3;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080ec4;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080ec5;
    public static int material_ic_menu_arrow_down_black_24dp   = 0x7f080ec6;
    public static int material_ic_menu_arrow_up_black_24dp     = 0x7f080ec7;
    public static int material_photo_add_item_selector_violet  = 0x7f080ec8;
    /**
     * The 35 material_shape_ fields, 0x7f080ec9 to 0x7f080eeb, sort by name, and numbered ones
     * sort by character. So cookie_12 at 0x7f080ed1 precedes cookie_4 at 0x7f080ed2, while
     * clover_4 precedes clover_8.
     */
    public static int material_shape_arch                      = 0x7f080ec9;
    public static int material_shape_arrow                     = 0x7f080eca;
    public static int material_shape_boom                      = 0x7f080ecb;
    public static int material_shape_bun                       = 0x7f080ecc;
    public static int material_shape_burst                     = 0x7f080ecd;
    public static int material_shape_circle                    = 0x7f080ece;
    public static int material_shape_clover_4                  = 0x7f080ecf;
    public static int material_shape_clover_8                  = 0x7f080ed0;
    public static int material_shape_cookie_12                 = 0x7f080ed1;
    public static int material_shape_cookie_4                  = 0x7f080ed2;
    public static int material_shape_cookie_6                  = 0x7f080ed3;
    public static int material_shape_cookie_7                  = 0x7f080ed4;
    public static int material_shape_cookie_9                  = 0x7f080ed5;
    public static int material_shape_diamond                   = 0x7f080ed6;
    public static int material_shape_fan                       = 0x7f080ed7;
    public static int material_shape_flower                    = 0x7f080ed8;
    public static int material_shape_gem                       = 0x7f080ed9;
    public static int material_shape_ghostish                  = 0x7f080eda;
    public static int material_shape_heart                     = 0x7f080edb;
    public static int material_shape_hexagon                   = 0x7f080edc;
    public static int material_shape_oval                      = 0x7f080edd;
    public static int material_shape_pentagon                  = 0x7f080ede;
    public static int material_shape_pill                      = 0x7f080edf;
    /**
     * pixel_circle and pixel_triangle come before puffy and puffy_diamond, which hold 0x7f080ee2
     * and 0x7f080ee3, because after p the letter i, 0x69, is below u, 0x75. puffy precedes
     * puffy_diamond because it is that name's prefix.
     */
    public static int material_shape_pixel_circle              = 0x7f080ee0;
    public static int material_shape_pixel_triangle            = 0x7f080ee1;
    public static int material_shape_puffy                     = 0x7f080ee2;
    public static int material_shape_puffy_diamond             = 0x7f080ee3;
    /**
     * semicircle, slanted_square, soft_boom, soft_burst and square take 0x7f080ee4 to 0x7f080ee8
     * in that order. soft_boom precedes soft_burst because o, 0x6f, is below u, 0x75, and both
     * precede square because o sorts below q.
     */
    public static int material_shape_semicircle                = 0x7f080ee4;
    public static int material_shape_slanted_square            = 0x7f080ee5;
    public static int material_shape_soft_boom                 = 0x7f080ee6;
    public static int material_shape_soft_burst                = 0x7f080ee7;
    public static int material_shape_square                    = 0x7f080ee8;
    public static int material_shape_sunny                     = 0x7f080ee9;
    public static int material_shape_triangle                  = 0x7f080eea;
    public static int material_shape_very_sunny                = 0x7f080eeb;
    /**
     * The fields from here to the closing brace fill 0x7f080eec to 0x7f080f20: 0xf20 minus 0xeec
     * is 0x34, or 52, plus one gives 53 ids. Among them arrow_down_white precedes
     * arrow_down_white_blackbg, and the two arrow_up fields sort black before white.
     */
    public static int mbridge_arrow_down_white                 = 0x7f080eec;
    public static int mbridge_arrow_down_white_blackbg         = 0x7f080eed;
    public static int mbridge_arrow_up_black                   = 0x7f080eee;
    public static int mbridge_arrow_up_white                   = 0x7f080eef;
    public static int mbridge_banner_close                     = 0x7f080ef0;
    public static int mbridge_bottom_media_control             = 0x7f080ef1;
    public static int mbridge_cm_alertview_bg                  = 0x7f080ef2;
    public static int mbridge_cm_alertview_cancel_bg           = 0x7f080ef3;
    public static int mbridge_cm_alertview_cancel_bg_nor       = 0x7f080ef4;
    public static int mbridge_cm_alertview_cancel_bg_pressed   = 0x7f080ef5;
    public static int mbridge_cm_alertview_confirm_bg          = 0x7f080ef6;
    public static int mbridge_cm_alertview_confirm_bg_nor      = 0x7f080ef7;
    public static int mbridge_cm_alertview_confirm_bg_pressed  = 0x7f080ef8;
    /**
     * The backward group orders its states as the bare name, then _disabled, _nor and _selected,
     * at 0x7f080ef9 to 0x7f080efc. The forward group at 0x7f080f0a to 0x7f080f0d repeats that
     * layout, so each forward id is its backward id plus 17, or 0x11.
     */
    public static int mbridge_cm_backward                      = 0x7f080ef9;
    public static int mbridge_cm_backward_disabled             = 0x7f080efa;
    public static int mbridge_cm_backward_nor                  = 0x7f080efb;
    public static int mbridge_cm_backward_selected             = 0x7f080efc;
    public static int mbridge_cm_browser                       = 0x7f080efd;
    public static int mbridge_cm_btn_shake                     = 0x7f080efe;
    public static int mbridge_cm_circle_50black                = 0x7f080eff;
    public static int mbridge_cm_end_animation                 = 0x7f080f00;
    /**
     * The exits group, 0x7f080f01 to 0x7f080f03, has only _nor and _selected after the bare name,
     * so its state offsets differ from the backward group. Here _selected is the first id plus 2;
     * there it is plus 3.
     */
    public static int mbridge_cm_exits                         = 0x7f080f01;
    public static int mbridge_cm_exits_nor                     = 0x7f080f02;
    public static int mbridge_cm_exits_selected                = 0x7f080f03;
    public static int mbridge_cm_feedback_btn_bg               = 0x7f080f04;
    public static int mbridge_cm_feedback_choice_btn_bg        = 0x7f080f05;
    public static int mbridge_cm_feedback_choice_btn_bg_nor    = 0x7f080f06;
    public static int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f080f07;
    public static int mbridge_cm_feedback_dialog_view_bg       = 0x7f080f08;
    public static int mbridge_cm_feedback_dialog_view_btn_bg   = 0x7f080f09;
    public static int mbridge_cm_forward                       = 0x7f080f0a;
    public static int mbridge_cm_forward_disabled              = 0x7f080f0b;
    public static int mbridge_cm_forward_nor                   = 0x7f080f0c;
    public static int mbridge_cm_forward_selected              = 0x7f080f0d;
    public static int mbridge_cm_head                          = 0x7f080f0e;
    public static int mbridge_cm_highlight                     = 0x7f080f0f;
    public static int mbridge_cm_progress                      = 0x7f080f10;
    public static int mbridge_cm_progress_drawable             = 0x7f080f11;
    public static int mbridge_cm_progress_icon                 = 0x7f080f12;
    /**
     * The refresh group, 0x7f080f13 to 0x7f080f15, follows the exits layout of bare name, _nor,
     * _selected. So refresh_selected is the refresh id plus 2, just as exits_selected is the exits
     * id plus 2.
     */
    public static int mbridge_cm_refresh                       = 0x7f080f13;
    public static int mbridge_cm_refresh_nor                   = 0x7f080f14;
    public static int mbridge_cm_refresh_selected              = 0x7f080f15;
    public static int mbridge_cm_tail                          = 0x7f080f16;
    public static int mbridge_demo_star_nor                    = 0x7f080f17;
    public static int mbridge_demo_star_sel                    = 0x7f080f18;
    public static int mbridge_finger_media_control             = 0x7f080f19;
    public static int mbridge_icon_click_circle                = 0x7f080f1a;
    public static int mbridge_icon_click_hand                  = 0x7f080f1b;
    public static int mbridge_icon_play_bg                     = 0x7f080f1c;
    public static int mbridge_interstitial_close               = 0x7f080f1d;
    public static int mbridge_interstitial_over                = 0x7f080f1e;
    public static int mbridge_native_advanced_close_icon       = 0x7f080f1f;
    /**
     * Last field and highest value in the class, 0x7f080f20. It closes the second run, which holds
     * 402 ids from 0x7f080d8f: 0xf20 minus 0xd8f is 0x191, or 401, and adding one gives 402.
     */
    public static int mbridge_native_bg_loading_camera         = 0x7f080f20;
}
