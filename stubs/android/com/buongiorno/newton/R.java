package com.buongiorno.newton;

/**
 * Stand-in for the newton library's resource ids: only the styles that the boot screen's
 * orientation buttons use as view ids.
 */
public final class R {
    public static final class style {
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0e0001;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0e0002;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0e0003;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0e0004;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0e0005;
        public static final int Base_Theme_AppCompat = 0x7f0e0006;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0e0007;
    }
}
