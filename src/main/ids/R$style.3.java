package ru.lorrevio.client;

/**
 * Each field is a style resource ID, in the standard 0xPPTTEEEE layout: package byte, type byte,
 * then a 16-bit entry index. Every value here has the same package and type bytes, and only the
 * entry index changes. The fields are public static but not final, so they are not compile-time
 * constants. They cannot be switch case labels or annotation values, and every use reads the field
 * at run time. Nothing in this class stops other code from reassigning a field. The values are
 * assigned by the resource build, so one must not be stored and read back by a later build of the
 * app.
 */
public final class R$style {
    /**
     * Worked example: 2132018826 is 0x7F14068A. That is package 0x7F, type 0x14 and entry 0x068A,
     * which is 1674. Pass the value where a style resource is expected, such as Context.setTheme,
     * a ContextThemeWrapper, or the defStyleRes argument of a View constructor.
     */
    public static int Widget_Material3_FloatingToolbar_IconButton_Vibrant = 2132018826;
    public static int Widget_Material3_FloatingToolbar_TextButton = 2132018827;
    public static int Widget_Material3_FloatingToolbar_TextButton_Vibrant = 2132018828;
    public static int Widget_Material3_FloatingToolbar_Vibrant = 2132018829;
    public static int Widget_Material3_ImageView_ListItem_LeadingIcon = 2132018830;
    public static int Widget_Material3_ImageView_ListItem_TrailingIcon = 2132018831;
    public static int Widget_Material3_Light_ActionBar_Solid = 2132018832;
    public static int Widget_Material3_LinearProgressIndicator = 2132018833;
    public static int Widget_Material3_LinearProgressIndicator_Legacy = 2132018834;
    public static int Widget_Material3_ListItemCardView = 2132018835;
    public static int Widget_Material3_ListItemCardView_Segmented = 2132018836;
    public static int Widget_Material3_ListItemLayout = 2132018837;
    public static int Widget_Material3_ListItemRevealLayout = 2132018838;
    public static int Widget_Material3_LoadingIndicator = 2132018839;
    public static int Widget_Material3_LoadingIndicator_Contained = 2132018840;
    public static int Widget_Material3_MaterialButtonGroup = 2132018841;
    public static int Widget_Material3_MaterialButtonGroup_Connected = 2132018842;
    public static int Widget_Material3_MaterialButtonGroup_Overflow_CheckBox = 2132018843;
    public static int Widget_Material3_MaterialButtonToggleGroup = 2132018844;
    public static int Widget_Material3_MaterialCalendar = 2132018845;
    public static int Widget_Material3_MaterialCalendar_Day = 2132018846;
    /**
     * This field is listed before Day_Invalid, but its value (2132018850) is higher than
     * Day_Invalid's (2132018847). The values follow the resource names, in which the separator
     * sorts before letters. The fields are listed in Java-name order, where the underscore sorts
     * after letters. So the order of the fields does not give the order of the IDs.
     */
    public static int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018850;
    public static int Widget_Material3_MaterialCalendar_DayTextView = 2132018851;
    public static int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018847;
    public static int Widget_Material3_MaterialCalendar_Day_Selected = 2132018848;
    public static int Widget_Material3_MaterialCalendar_Day_Today = 2132018849;
    public static int Widget_Material3_MaterialCalendar_Fullscreen = 2132018852;
    public static int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018853;
    public static int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018854;
    public static int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018855;
    public static int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132018856;
    public static int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018857;
    public static int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018858;
    public static int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018859;
    public static int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018860;
    public static int Widget_Material3_MaterialCalendar_Item = 2132018861;
    public static int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018862;
    public static int Widget_Material3_MaterialCalendar_MonthTextView = 2132018863;
    /**
     * The Year, Year_Selected and Year_Today IDs (2132018864 to 2132018866) come before
     * YearNavigationButton's 2132018867. This matches the Day group above, so any code that walks
     * IDs numerically will visit a parent style's variants before the next sibling.
     */
    public static int Widget_Material3_MaterialCalendar_Year = 2132018864;
    public static int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018867;
    public static int Widget_Material3_MaterialCalendar_Year_Selected = 2132018865;
    public static int Widget_Material3_MaterialCalendar_Year_Today = 2132018866;
    public static int Widget_Material3_MaterialDivider = 2132018868;
    public static int Widget_Material3_MaterialDivider_Heavy = 2132018869;
    public static int Widget_Material3_MaterialSplitButton = 2132018870;
    public static int Widget_Material3_MaterialTimePicker = 2132018871;
    public static int Widget_Material3_MaterialTimePicker_Button = 2132018872;
    public static int Widget_Material3_MaterialTimePicker_Clock = 2132018873;
    public static int Widget_Material3_MaterialTimePicker_Display = 2132018874;
    public static int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018875;
    public static int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018876;
    public static int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018877;
    public static int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018878;
    public static int Widget_Material3_MaterialTimePicker_ImageButton = 2132018879;
    public static int Widget_Material3_NavigationRailView = 2132018880;
    public static int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018881;
    public static int Widget_Material3_NavigationRailView_Badge = 2132018882;
    public static int Widget_Material3_NavigationView = 2132018883;
    public static int Widget_Material3_OverflowLinearLayout = 2132018884;
    public static int Widget_Material3_OverflowLinearLayout_CheckBox = 2132018885;
    public static int Widget_Material3_PopupMenu = 2132018886;
    public static int Widget_Material3_PopupMenu_ContextMenu = 2132018887;
    public static int Widget_Material3_PopupMenu_ListPopupWindow = 2132018888;
    public static int Widget_Material3_PopupMenu_Overflow = 2132018889;
    public static int Widget_Material3_RadioButton_ListItem = 2132018890;
    public static int Widget_Material3_Search_ActionButton_Overflow = 2132018891;
    public static int Widget_Material3_Search_Toolbar_Button_Navigation = 2132018892;
    public static int Widget_Material3_SearchBar = 2132018893;
    public static int Widget_Material3_SearchBar_Outlined = 2132018894;
    public static int Widget_Material3_SearchView = 2132018895;
    public static int Widget_Material3_SearchView_Prefix = 2132018896;
    public static int Widget_Material3_SearchView_Toolbar = 2132018897;
    public static int Widget_Material3_ShapeableImageView_ListItem_LeadingImage = 2132018898;
    public static int Widget_Material3_SideSheet = 2132018899;
    public static int Widget_Material3_SideSheet_Detached = 2132018900;
    public static int Widget_Material3_SideSheet_Modal = 2132018901;
    public static int Widget_Material3_SideSheet_Modal_Detached = 2132018902;
    public static int Widget_Material3_Slider = 2132018903;
    public static int Widget_Material3_Slider_Label = 2132018904;
    public static int Widget_Material3_Slider_Legacy = 2132018905;
    public static int Widget_Material3_Slider_Legacy_Label = 2132018906;
    public static int Widget_Material3_Snackbar = 2132018907;
    public static int Widget_Material3_Snackbar_FullWidth = 2132018908;
    public static int Widget_Material3_Snackbar_TextView = 2132018909;
    public static int Widget_Material3_SplitButton_IconButton_Filled = 2132018910;
    public static int Widget_Material3_SplitButton_IconButton_Filled_Tonal = 2132018911;
    public static int Widget_Material3_SplitButton_LeadingButton_Filled = 2132018912;
    public static int Widget_Material3_SplitButton_LeadingButton_Filled_Tonal = 2132018913;
    public static int Widget_Material3_Switch_ListItem = 2132018914;
    public static int Widget_Material3_TabLayout = 2132018915;
    public static int Widget_Material3_TabLayout_OnSurface = 2132018916;
    public static int Widget_Material3_TabLayout_Secondary = 2132018917;
    public static int Widget_Material3_TextInputEditText_FilledBox = 2132018918;
    public static int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018919;
    public static int Widget_Material3_TextInputEditText_OutlinedBox = 2132018920;
    public static int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018921;
    public static int Widget_Material3_TextInputLayout_FilledBox = 2132018922;
    public static int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018923;
    public static int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018924;
    public static int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018925;
    public static int Widget_Material3_TextInputLayout_OutlinedBox = 2132018926;
    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018927;
    public static int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018928;
    public static int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018929;
    public static int Widget_Material3_TextView_ListItem_LabelText = 2132018930;
    public static int Widget_Material3_TextView_ListItem_Overline = 2132018931;
    public static int Widget_Material3_TextView_ListItem_SupportingText = 2132018932;
    public static int Widget_Material3_TextView_ListItem_TrailingSupportingText = 2132018933;
    public static int Widget_Material3_Toolbar = 2132018934;
    public static int Widget_Material3_Toolbar_Button_Navigation = 2132018935;
    public static int Widget_Material3_Toolbar_Button_Navigation_Circle = 2132018936;
    public static int Widget_Material3_Toolbar_OnSurface = 2132018937;
    public static int Widget_Material3_Toolbar_Surface = 2132018938;
    public static int Widget_Material3_Tooltip = 2132018939;
    /**
     * The values here are not contiguous with the block above. Widget_Material3_Tooltip is
     * 2132018939 and this field is 2132018999, a jump of 60. Never derive one ID by adding an
     * offset to a neighbour's value; always reference the field by name.
     */
    public static int Widget_MaterialComponents_ActionBar_Primary = 2132018999;
    public static int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132019000;
    public static int Widget_MaterialComponents_ActionBar_Solid = 2132019001;
    public static int Widget_MaterialComponents_ActionBar_Surface = 2132019002;
    public static int Widget_MaterialComponents_ActionMode = 2132019003;
    public static int Widget_MaterialComponents_AppBarLayout_Primary = 2132019004;
    public static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132019005;
    public static int Widget_MaterialComponents_AppBarLayout_Surface = 2132019006;
    public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132019007;
    public static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132019008;
    public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132019009;
    public static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132019010;
    public static int Widget_MaterialComponents_Badge = 2132019011;
    public static int Widget_MaterialComponents_BottomAppBar = 2132019012;
    public static int Widget_MaterialComponents_BottomAppBar_Colored = 2132019013;
    public static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132019014;
    public static int Widget_MaterialComponents_BottomNavigationView = 2132019015;
    public static int Widget_MaterialComponents_BottomNavigationView_Colored = 2132019016;
    public static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132019017;
    public static int Widget_MaterialComponents_BottomSheet = 2132019018;
    public static int Widget_MaterialComponents_BottomSheet_Modal = 2132019019;
    public static int Widget_MaterialComponents_Button = 2132019020;
    public static int Widget_MaterialComponents_Button_Icon = 2132019021;
    public static int Widget_MaterialComponents_Button_OutlinedButton = 2132019022;
    public static int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132019023;
    public static int Widget_MaterialComponents_Button_TextButton = 2132019024;
    public static int Widget_MaterialComponents_Button_TextButton_Dialog = 2132019025;
    public static int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132019026;
    public static int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132019027;
    public static int Widget_MaterialComponents_Button_TextButton_Icon = 2132019028;
    public static int Widget_MaterialComponents_Button_TextButton_Icon_Close_Snackbar = 2132019029;
    public static int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132019030;
    public static int Widget_MaterialComponents_Button_UnelevatedButton = 2132019031;
    public static int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132019032;
    public static int Widget_MaterialComponents_CardView = 2132019033;
    public static int Widget_MaterialComponents_CheckedTextView = 2132019034;
    public static int Widget_MaterialComponents_Chip_Action = 2132019035;
    public static int Widget_MaterialComponents_Chip_Choice = 2132019036;
    public static int Widget_MaterialComponents_Chip_Entry = 2132019037;
    public static int Widget_MaterialComponents_Chip_Filter = 2132019038;
    public static int Widget_MaterialComponents_ChipGroup = 2132019039;
    public static int Widget_MaterialComponents_CircularProgressIndicator = 2132019040;
    public static int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132019041;
    public static int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132019042;
    public static int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132019043;
    public static int Widget_MaterialComponents_CollapsingToolbar = 2132019044;
    public static int Widget_MaterialComponents_CompoundButton_CheckBox = 2132019045;
    public static int Widget_MaterialComponents_CompoundButton_RadioButton = 2132019046;
    public static int Widget_MaterialComponents_CompoundButton_Switch = 2132019047;
    public static int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132019048;
    public static int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132019049;
    public static int Widget_MaterialComponents_FloatingActionButton = 2132019050;
    public static int Widget_MaterialComponents_Light_ActionBar_Solid = 2132019051;
    public static int Widget_MaterialComponents_LinearProgressIndicator = 2132019052;
    public static int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132019053;
    public static int Widget_MaterialComponents_MaterialCalendar = 2132019054;
    /**
     * Same ordering effect as the Material3 calendar group. Day is 2132019055, its Invalid,
     * Selected and Today variants take 2132019056 to 2132019058, and DayOfWeekLabel follows at
     * 2132019059.
     */
    public static int Widget_MaterialComponents_MaterialCalendar_Day = 2132019055;
    public static int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132019059;
    public static int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132019060;
    public static int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132019056;
    public static int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132019057;
    public static int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132019058;
    public static int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132019061;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132019062;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132019063;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132019064;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132019065;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132019066;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132019067;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132019068;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132019069;
    public static int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132019070;
    public static int Widget_MaterialComponents_MaterialCalendar_Item = 2132019071;
    public static int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132019072;
    public static int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132019073;
    public static int Widget_MaterialComponents_MaterialCalendar_Year = 2132019074;
    public static int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132019077;
    public static int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132019075;
    public static int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132019076;
    public static int Widget_MaterialComponents_MaterialDivider = 2132019078;
    public static int Widget_MaterialComponents_NavigationRailView = 2132019079;
    public static int Widget_MaterialComponents_NavigationRailView_Colored = 2132019080;
    public static int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132019081;
    public static int Widget_MaterialComponents_NavigationRailView_Compact = 2132019082;
    public static int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132019083;
    public static int Widget_MaterialComponents_NavigationView = 2132019084;
    public static int Widget_MaterialComponents_PopupMenu = 2132019085;
    public static int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132019086;
    public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132019087;
    public static int Widget_MaterialComponents_PopupMenu_Overflow = 2132019088;
    public static int Widget_MaterialComponents_ProgressIndicator = 2132019089;
    public static int Widget_MaterialComponents_ShapeableImageView = 2132019090;
    public static int Widget_MaterialComponents_Slider = 2132019091;
    public static int Widget_MaterialComponents_Snackbar = 2132019092;
    public static int Widget_MaterialComponents_Snackbar_FullWidth = 2132019093;
    public static int Widget_MaterialComponents_Snackbar_TextView = 2132019094;
    public static int Widget_MaterialComponents_TabLayout = 2132019095;
    public static int Widget_MaterialComponents_TabLayout_Colored = 2132019096;
    public static int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132019097;
    public static int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132019098;
    public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132019099;
    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132019100;
    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132019101;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132019102;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132019103;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132019104;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132019105;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132019106;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132019107;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132019108;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132019109;
    public static int Widget_MaterialComponents_TextView = 2132019110;
    public static int Widget_MaterialComponents_TimePicker = 2132019111;
    public static int Widget_MaterialComponents_TimePicker_Button = 2132019112;
    public static int Widget_MaterialComponents_TimePicker_Clock = 2132019113;
    public static int Widget_MaterialComponents_TimePicker_Display = 2132019114;
    public static int Widget_MaterialComponents_TimePicker_Display_Divider = 2132019115;
    public static int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132019116;
    public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132019117;
    public static int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132019118;
    public static int Widget_MaterialComponents_TimePicker_ImageButton = 2132019119;
    public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132019120;
    public static int Widget_MaterialComponents_Toolbar = 2132019121;
    public static int Widget_MaterialComponents_Toolbar_Primary = 2132019122;
    public static int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132019123;
    public static int Widget_MaterialComponents_Toolbar_Surface = 2132019124;
    public static int Widget_MaterialComponents_Tooltip = 2132019125;
    /**
     * These Widget_Material_* IDs (2132018709 to 2132018715) are lower than the first
     * Widget_Material3_* value (2132018826), even though they are listed last. In the resource
     * names, the separator after "Material" sorts before the digit "3". In the Java names, the
     * underscore sorts after both digits and letters.
     */
    public static int Widget_Material_Button_Borderless_FocusRing = 2132018709;
    public static int Widget_Material_Button_FocusRing = 2132018710;
    public static int Widget_Material_Button_Small_FocusRing = 2132018711;
    public static int Widget_Material_CompoundButton_CheckBox_FocusRing = 2132018712;
    public static int Widget_Material_CompoundButton_RadioButton_FocusRing = 2132018713;
    public static int Widget_Material_CompoundButton_Switch_FocusRing = 2132018714;
    public static int Widget_Material_ImageButton_FocusRing = 2132018715;
    /**
     * This value, 2132019126, follows directly on from Widget_MaterialComponents_Tooltip's
     * 2132019125 with no gap.
     */
    public static int Widget_Support_CoordinatorLayout = 2132019126;
    /**
     * Names starting with a lowercase letter take the values after all the capitalised ones
     * (2132019127 onward). This is consistent with uppercase sorting before lowercase in
     * character-code order.
     */
    public static int apnxtRatingBar = 2132019127;
    public static int bottomButtonTransparent = 2132019128;
    public static int consultBubble = 2132019129;
    public static int formBuilderWidget = 2132019130;
    /**
     * The formBuilderWidget group runs from 2132019130 to 2132019138 in the same order as the
     * fields. Here the Java order and the ID order agree because no sibling name shares a prefix
     * with a child that has an underscore.
     */
    public static int formBuilderWidget_Block = 2132019131;
    public static int formBuilderWidget_Block_Comment = 2132019132;
    public static int formBuilderWidget_Block_Title = 2132019133;
    public static int formBuilderWidget_Block_Title_Vip = 2132019134;
    public static int formBuilderWidget_EditText = 2132019135;
    public static int formBuilderWidget_Switcher = 2132019136;
    public static int formBuilderWidget_TextView = 2132019137;
    public static int formBuilderWidget_TextView_Spinner = 2132019138;
    public static int mbridge_common_activity_style = 2132019139;
    public static int mbridge_reward_theme = 2132019140;
    public static int mbridge_transparent_common_activity_style = 2132019141;
    public static int mbridge_transparent_theme = 2132019142;
    public static int mdtp_ActionButton = 2132019143;
    public static int mdtp_ActionButton_Text = 2132019144;
    public static int mdtp_ampm_label = 2132019145;
    public static int mdtp_day_of_week_label_condensed = 2132019146;
    public static int mdtp_done_button_light = 2132019147;
    public static int mdtp_time_label = 2132019148;
    public static int mdtp_time_label_small = 2132019149;
    public static int mdtp_time_label_thin = 2132019150;
    public static int menuItemTheme = 2132019151;
    public static int menuItemThemeDark = 2132019152;
    public static int myDialog = 2132019153;
    public static int myProgressBarStyle = 2132019154;
    /**
     * This is a style resource ID like every other field here, not a time value. It is a positive
     * int of about 2.1 billion and must not be read as epoch seconds or millis.
     */
    public static int timestamp = 2132019155;
    /**
     * This is the last and highest value in the class. 2132019156 is 0x7F1407D4, which is entry
     * 0x07D4 (2004), or 330 entries after the first field's 0x068A. The type byte is still 0x14,
     * so all the values belong to one resource type.
     */
    public static int userBubble = 2132019156;
}
