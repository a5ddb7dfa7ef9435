/*
 * Exposes three public static int fields; none is final, so any code may reassign them.
 */
package androidx.fragment;

public final class R$id {
    public static int fragment_container_view_tag = 0x7f0a02b6;
    public static int special_effects_controller_view_tag = 0x7f0a0702;
    public static int visible_removing_fragment_view_tag = 0x7f0a081f;
}
