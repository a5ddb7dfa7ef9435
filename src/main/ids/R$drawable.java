package ru.lorrevio.client;

/**
 * Drawable resource IDs for the app package, one int per drawable name. The fields are static but
 * not final, so they are not compile-time constants: they cannot be used as switch case labels,
 * and callers read the current value at run time rather than having it copied into their own code.
 * The build assigns these numbers from the drawable resources, so editing a value here does not
 * change which image a lookup returns. Rename or add the drawable instead.
 */
public final class R$drawable {
    /**
     * Every ID follows the Android layout 0xPPTTEEEE. For flag_mm = 0x7f080a1a, 0x7f is the
     * application package, 0x08 is the type slot this app's drawables received, and 0x0a1a (2586)
     * is the entry index. Entries are numbered in name order and increase by one per name, so
     * adding or removing any drawable can shift every later ID. Do not store these numbers, send
     * them anywhere or compare them between builds. Store the resource name and resolve it at run
     * time.
     */
    public static int flag_mm = 0x7f080a1a;
    public static int flag_mn = 0x7f080a1b;
    public static int flag_mo = 0x7f080a1c;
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
    public static int flag_zw = 0x7f080a80;
    /**
     * The small flag set starts directly after the large one: flag_zw is 0x7f080a80 and
     * flags_small_ab is 0x7f080a81. The two sets are separate names, not an offset of each other,
     * so do not find a small flag by adding a fixed distance to a large flag ID. They also do not
     * cover the same codes. Here, rn appears only among the large flags and sj only among the
     * small ones, so a lookup by code can succeed in one set and miss in the other.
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
    public static int flags_small_mm = 0x7f080b13;
    public static int flags_small_mn = 0x7f080b14;
    public static int flags_small_mo = 0x7f080b15;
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
     * sj has a small flag but no large flag in the names shown. Code that builds both names from a
     * single code needs a fallback when one of them is missing.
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
    public static int flags_small_zw = 0x7f080b79;
    public static int form_icon_back_up = 0x7f080b7a;
    public static int gallery_logo = 0x7f080b7b;
    public static int gay_overlay = 0x7f080b7c;
    public static int gdpr_cat = 0x7f080b7d;
    /**
     * Names sort as text, not as numbers, so gesture_10 falls between gesture_1 and gesture_2. For
     * example, gesture_1 + 1 gives 0x7f080b7f, which is gesture_10, not gesture_2. To pick a
     * gesture by its number, map each number to its field explicitly.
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
     * The thumbnails follow the same text order as the gestures: thumbnail_10 is 0x7f080b89, the
     * second entry. Pairing a gesture with its thumbnail by position in ID order therefore matches
     * 10 with 10 in both lists. Pairing by numeric suffix against an ID offset does not work.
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
     * Each sign has a large and a small drawable, and they alternate in name order: aquarius_large
     * 0x7f080b9d, then aquarius_small 0x7f080b9e. The +1 step from large to small only holds while
     * no other name sorts between them, so refer to each field by name.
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
    public static int ic_accept_call = 0x7f080bb5;
    public static int ic_account_chat = 0x7f080bb6;
    public static int ic_account_coins_active = 0x7f080bb7;
    public static int ic_account_coins_inactive = 0x7f080bb8;
    public static int ic_account_event_group_favourite = 0x7f080bb9;
    public static int ic_account_event_group_like = 0x7f080bba;
    public static int ic_account_events = 0x7f080bbb;
    public static int ic_account_events_promo_feature_photo = 0x7f080bbc;
    public static int ic_account_events_promo_get_up = 0x7f080bbd;
    public static int ic_account_star_activated = 0x7f080bbe;
    public static int ic_account_star_normal = 0x7f080bbf;
    public static int ic_account_star_pressed = 0x7f080bc0;
    public static int ic_account_theme_active = 0x7f080bc1;
    public static int ic_account_theme_inactive = 0x7f080bc2;
    /**
     * Names ending in a size such as 24dp or 18 are separate resources from similar names without
     * it, for example ic_account_verification_24dp next to ic_account_verification_approved. Match
     * on the whole name.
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
    /**
     * The footer images are numbered 1 to 4 with single digits, so their IDs happen to follow
     * numeric order. Adding ic_anketa_footer_10 would sort it between footer_1 and footer_2 and
     * break any offset-based access.
     */
    public static int ic_anketa_footer_1 = 0x7f080bd9;
    public static int ic_anketa_footer_2 = 0x7f080bda;
    public static int ic_anketa_footer_3 = 0x7f080bdb;
    public static int ic_anketa_footer_4 = 0x7f080bdc;
    public static int ic_answer_call_hover = 0x7f080bdd;
    public static int ic_answer_call_normal = 0x7f080bde;
    public static int ic_answer_notification = 0x7f080bdf;
    public static int ic_apple_black = 0x7f080be0;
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
    public static int ic_attach_photo = 0x7f080beb;
}
