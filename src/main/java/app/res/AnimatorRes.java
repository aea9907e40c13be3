/*
 * Holds named int constants that other code reads as plain values; nothing here computes or
 * changes them at run time. Fields with an initializer are compile-time constants, which javac
 * copies into every class that reads them. The fields assigned in the static block are read from
 * this class at run time, after it is initialised. No two fields share a value.
 */
package app.res;

public final class AnimatorRes
{
    public static final int design_fab_hide_motion_spec = 0x7f020002;
    public static final int design_fab_show_motion_spec = 0x7f020003;
    public static final int design_appbar_state_list_animator = 0x7f020001;
    /**
     * Blank finals: each must be assigned exactly once in the static block below, or compilation
     * fails. Unlike the fields initialised inline, they are not constant expressions, so they
     * cannot be used as case labels or annotation values.
     */
    public static final int mtrl_fab_show_motion_spec;
    public static final int mtrl_fab_hide_motion_spec;
    public static final int mtrl_btn_state_list_anim = 0x7f020014;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020015;
    public static final int mtrl_chip_state_list_anim = 0x7f020017;
    public static final int mtrl_card_state_list_anim = 0x7f020016;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec;
    public static final int mtrl_extended_fab_hide_motion_spec;
    public static final int mtrl_extended_fab_show_motion_spec;
    public static final int mtrl_extended_fab_state_list_animator = 0x7f02001c;
    public static final int m3_btn_state_list_anim = 0x7f02000f;
    public static final int m3_btn_elevated_btn_state_list_anim = 0x7f02000e;
    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int mtrl_fab_transformation_sheet_expand_spec;
    public static final int linear_indeterminate_line1_head_interpolator = 0x7f02000a;
    public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000b;
    public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000c;
    public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000d;
    public static final int m3_elevated_chip_state_list_anim = 0x7f020013;
    public static final int m3_chip_state_list_anim = 0x7f020012;
    public static final int m3_card_elevated_state_list_anim = 0x7f020010;
    public static final int m3_card_state_list_anim = 0x7f020011;
    
    private AnimatorRes() {
    }
    
    static {
        // 2130837534 is 0x7f02001e, so these decimal values share the 0x7f02 high half with the
        // hex literals above.
        mtrl_fab_show_motion_spec = 2130837534;
        mtrl_fab_hide_motion_spec = 2130837533;
        mtrl_extended_fab_change_size_collapse_motion_spec = 2130837528;
        mtrl_extended_fab_change_size_expand_motion_spec = 2130837529;
        mtrl_extended_fab_hide_motion_spec = 2130837530;
        mtrl_extended_fab_show_motion_spec = 2130837531;
        mtrl_fab_transformation_sheet_collapse_spec = 2130837535;
        mtrl_fab_transformation_sheet_expand_spec = 2130837536;
    }
}
