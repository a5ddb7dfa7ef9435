package ru.lorrevio.client;

/**
 * Each field holds the int id of one style, looked up by its field name. The fields are static but
 * not final, so they are not compile-time constants. They cannot be switch case labels, and a
 * write to one is seen by every later reader in the same process. Compare ids by value with ==,
 * and depend on the names, not on the numbers or their spacing.
 */
public final class R$style {
    /**
     * Every id in this class lies between 2132018025 and 2132018455, and all are distinct and
     * positive. So 0 or any negative int matches no field here.
     */
    public static int TextAppearance_M3_Sys_Typescale_LabelLarge_Emphasized = 2132018025;
    public static int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132018026;
    public static int TextAppearance_M3_Sys_Typescale_LabelMedium_Emphasized = 2132018027;
    public static int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132018028;
    public static int TextAppearance_M3_Sys_Typescale_LabelSmall_Emphasized = 2132018029;
    public static int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132018030;
    public static int TextAppearance_M3_Sys_Typescale_TitleLarge_Emphasized = 2132018031;
    public static int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132018032;
    public static int TextAppearance_M3_Sys_Typescale_TitleMedium_Emphasized = 2132018033;
    public static int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132018034;
    public static int TextAppearance_M3_Sys_Typescale_TitleSmall_Emphasized = 2132018035;
    public static int TextAppearance_Material3_ActionBar_Subtitle = 2132018036;
    public static int TextAppearance_Material3_ActionBar_Title = 2132018037;
    public static int TextAppearance_Material3_BodyLarge = 2132018038;
    public static int TextAppearance_Material3_BodyLarge_Emphasized = 2132018039;
    public static int TextAppearance_Material3_BodyMedium = 2132018040;
    public static int TextAppearance_Material3_BodyMedium_Emphasized = 2132018041;
    public static int TextAppearance_Material3_BodySmall = 2132018042;
    public static int TextAppearance_Material3_BodySmall_Emphasized = 2132018043;
    public static int TextAppearance_Material3_DisplayLarge = 2132018044;
    public static int TextAppearance_Material3_DisplayLarge_Emphasized = 2132018045;
    public static int TextAppearance_Material3_DisplayMedium = 2132018046;
    public static int TextAppearance_Material3_DisplayMedium_Emphasized = 2132018047;
    public static int TextAppearance_Material3_DisplaySmall = 2132018048;
    public static int TextAppearance_Material3_DisplaySmall_Emphasized = 2132018049;
    public static int TextAppearance_Material3_HeadlineLarge = 2132018050;
    public static int TextAppearance_Material3_HeadlineLarge_Emphasized = 2132018051;
    public static int TextAppearance_Material3_HeadlineMedium = 2132018052;
    public static int TextAppearance_Material3_HeadlineMedium_Emphasized = 2132018053;
    public static int TextAppearance_Material3_HeadlineSmall = 2132018054;
    public static int TextAppearance_Material3_HeadlineSmall_Emphasized = 2132018055;
    public static int TextAppearance_Material3_LabelLarge = 2132018056;
    public static int TextAppearance_Material3_LabelLarge_Emphasized = 2132018057;
    public static int TextAppearance_Material3_LabelMedium = 2132018058;
    public static int TextAppearance_Material3_LabelMedium_Emphasized = 2132018059;
    public static int TextAppearance_Material3_LabelSmall = 2132018060;
    public static int TextAppearance_Material3_LabelSmall_Emphasized = 2132018061;
    public static int TextAppearance_Material3_MaterialTimePicker_Title = 2132018062;
    public static int TextAppearance_Material3_SearchBar = 2132018063;
    public static int TextAppearance_Material3_SearchView = 2132018064;
    public static int TextAppearance_Material3_SearchView_Prefix = 2132018065;
    public static int TextAppearance_Material3_TitleLarge = 2132018066;
    public static int TextAppearance_Material3_TitleLarge_Emphasized = 2132018067;
    public static int TextAppearance_Material3_TitleMedium = 2132018068;
    public static int TextAppearance_Material3_TitleMedium_Emphasized = 2132018069;
    public static int TextAppearance_Material3_TitleSmall = 2132018070;
    public static int TextAppearance_Material3_TitleSmall_Emphasized = 2132018071;
    public static int TextAppearance_MaterialComponents_Badge = 2132018072;
    public static int TextAppearance_MaterialComponents_Body1 = 2132018073;
    public static int TextAppearance_MaterialComponents_Body2 = 2132018074;
    public static int TextAppearance_MaterialComponents_Button = 2132018075;
    public static int TextAppearance_MaterialComponents_Caption = 2132018076;
    public static int TextAppearance_MaterialComponents_Chip = 2132018077;
    public static int TextAppearance_MaterialComponents_Headline1 = 2132018078;
    public static int TextAppearance_MaterialComponents_Headline2 = 2132018079;
    public static int TextAppearance_MaterialComponents_Headline3 = 2132018080;
    public static int TextAppearance_MaterialComponents_Headline4 = 2132018081;
    public static int TextAppearance_MaterialComponents_Headline5 = 2132018082;
    public static int TextAppearance_MaterialComponents_Headline6 = 2132018083;
    public static int TextAppearance_MaterialComponents_Overline = 2132018084;
    public static int TextAppearance_MaterialComponents_Subtitle1 = 2132018085;
    public static int TextAppearance_MaterialComponents_Subtitle2 = 2132018086;
    public static int TextAppearance_MaterialComponents_TimePicker_Title = 2132018087;
    public static int TextAppearance_MaterialComponents_Tooltip = 2132018088;
    public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132018089;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132018090;
    public static int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132018091;
    /**
     * This field has no TextAppearance_ or Theme_ prefix yet sits between the two groups by name.
     * Its value 2132018092 is one above TextAppearance_Widget_AppCompat_Toolbar_Title (2132018091)
     * and one below Theme_AppCompat (2132018093).
     */
    public static int TextInputLayoutAppearance = 2132018092;
    public static int Theme_AppCompat = 2132018093;
    public static int Theme_AppCompat_CompactMenu = 2132018094;
    public static int Theme_AppCompat_DayNight = 2132018095;
    public static int Theme_AppCompat_DayNight_DarkActionBar = 2132018096;
    public static int Theme_AppCompat_DayNight_Dialog = 2132018097;
    /**
     * Fields are ordered by name, where 'W' sorts before '_', but the values follow a different
     * order. This field is 2132018100, while the two below it are 2132018098 and 2132018099. Never
     * derive an id from its neighbour's position or value.
     */
    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132018100;
    public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132018098;
    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132018099;
    public static int Theme_AppCompat_DayNight_NoActionBar = 2132018101;
    public static int Theme_AppCompat_Dialog = 2132018102;
    /**
     * Same ordering split as in the DayNight group: DialogWhenLarge is 2132018105, above
     * Dialog_Alert (2132018103) and Dialog_MinWidth (2132018104) listed after it.
     */
    public static int Theme_AppCompat_DialogWhenLarge = 2132018105;
    public static int Theme_AppCompat_Dialog_Alert = 2132018103;
    public static int Theme_AppCompat_Dialog_MinWidth = 2132018104;
    public static int Theme_AppCompat_Empty = 2132018106;
    public static int Theme_AppCompat_Light = 2132018107;
    public static int Theme_AppCompat_Light_DarkActionBar = 2132018108;
    public static int Theme_AppCompat_Light_Dialog = 2132018109;
    /**
     * Same ordering split again: 2132018112 here, with Dialog_Alert at 2132018110 and
     * Dialog_MinWidth at 2132018111 below.
     */
    public static int Theme_AppCompat_Light_DialogWhenLarge = 2132018112;
    public static int Theme_AppCompat_Light_Dialog_Alert = 2132018110;
    public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132018111;
    public static int Theme_AppCompat_Light_NoActionBar = 2132018113;
    public static int Theme_AppCompat_NoActionBar = 2132018114;
    public static int Theme_AuthSdk = 2132018115;
    public static int Theme_AuthSdk_Transparent = 2132018116;
    public static int Theme_Design = 2132018117;
    public static int Theme_Design_BottomSheetDialog = 2132018118;
    public static int Theme_Design_Light = 2132018119;
    public static int Theme_Design_Light_BottomSheetDialog = 2132018120;
    public static int Theme_Design_Light_NoActionBar = 2132018121;
    public static int Theme_Design_NoActionBar = 2132018122;
    public static int Theme_Hidden = 2132018123;
    public static int Theme_IAPTheme = 2132018124;
    /**
     * The ids are not contiguous. Theme_IAPTheme is 2132018124 and this is 2132018176, so the 51
     * values in between have no field here. A range check spanning the first and last Theme_
     * fields would accept ids this class does not name.
     */
    public static int Theme_Material3Expressive_Dark = 2132018176;
    /**
     * ThemeOverlay ids start at 2132018292, 116 above Theme_Material3Expressive_Dark. That gap
     * also has no fields, so "between the last Theme_ and the first ThemeOverlay_" is not an empty
     * range.
     */
    public static int ThemeOverlay_AppCompat = 2132018292;
    public static int ThemeOverlay_AppCompat_ActionBar = 2132018293;
    public static int ThemeOverlay_AppCompat_Dark = 2132018294;
    public static int ThemeOverlay_AppCompat_Dark_ActionBar = 2132018295;
    public static int ThemeOverlay_AppCompat_DayNight = 2132018296;
    public static int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132018297;
    public static int ThemeOverlay_AppCompat_Dialog = 2132018298;
    public static int ThemeOverlay_AppCompat_Dialog_Alert = 2132018299;
    public static int ThemeOverlay_AppCompat_Light = 2132018300;
    public static int ThemeOverlay_ChatCenter_Slider_Consult = 2132018301;
    public static int ThemeOverlay_ChatCenter_Slider_Preview = 2132018302;
    public static int ThemeOverlay_ChatCenter_Slider_User = 2132018303;
    public static int ThemeOverlay_ClockFaceView = 2132018304;
    public static int ThemeOverlay_Design_TextInputEditText = 2132018305;
    /**
     * Two ids just below this one, 2132018306 and 2132018307, belong to
     * ThemeOverlay_Material_FocusRings and ThemeOverlay_Material_NoFocusRings at the end of the
     * class, not to a neighbouring line.
     */
    public static int ThemeOverlay_Material3 = 2132018308;
    /**
     * The Material3Expressive overlays are listed before the Material3_ ones because 'E' sorts
     * before '_'. Numerically they come after them: this is 2132018385, one above
     * ThemeOverlay_Material3_Toolbar_Surface (2132018384).
     */
    public static int ThemeOverlay_Material3Expressive = 2132018385;
    public static int ThemeOverlay_Material3Expressive_AppBarWithSearch = 2132018386;
    public static int ThemeOverlay_Material3Expressive_Button_Elevated = 2132018387;
    public static int ThemeOverlay_Material3Expressive_Button_Filled = 2132018388;
    public static int ThemeOverlay_Material3Expressive_Button_IconButton_Standard = 2132018389;
    public static int ThemeOverlay_Material3Expressive_Button_Outlined = 2132018390;
    public static int ThemeOverlay_Material3Expressive_Button_TextButton = 2132018391;
    public static int ThemeOverlay_Material3Expressive_Button_TextButton_Snackbar = 2132018392;
    public static int ThemeOverlay_Material3Expressive_Button_Tonal = 2132018393;
    public static int ThemeOverlay_Material3Expressive_Dark = 2132018394;
    public static int ThemeOverlay_Material3Expressive_Dialog = 2132018395;
    public static int ThemeOverlay_Material3Expressive_Dialog_Alert = 2132018396;
    public static int ThemeOverlay_Material3Expressive_Dialog_Alert_Framework = 2132018397;
    public static int ThemeOverlay_Material3Expressive_DynamicColors_Dark = 2132018398;
    public static int ThemeOverlay_Material3Expressive_DynamicColors_DayNight = 2132018399;
    public static int ThemeOverlay_Material3Expressive_DynamicColors_Light = 2132018400;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_Primary = 2132018401;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_PrimaryContainer = 2132018402;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_Secondary = 2132018403;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_SecondaryContainer = 2132018404;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_Tertiary = 2132018405;
    public static int ThemeOverlay_Material3Expressive_FloatingActionButton_TertiaryContainer = 2132018406;
    public static int ThemeOverlay_Material3Expressive_Light = 2132018407;
    public static int ThemeOverlay_Material3Expressive_Light_Dialog_Alert_Framework = 2132018408;
    public static int ThemeOverlay_Material3Expressive_ListItemRevealLayout = 2132018409;
    public static int ThemeOverlay_Material3Expressive_MaterialAlertDialog = 2132018410;
    public static int ThemeOverlay_Material3Expressive_MaterialAlertDialog_Centered = 2132018411;
    public static int ThemeOverlay_Material3Expressive_MaterialButtonGroup_Overflow = 2132018412;
    public static int ThemeOverlay_Material3Expressive_SearchView_AppBarWithSearch = 2132018413;
    public static int ThemeOverlay_Material3Expressive_Toolbar_Surface = 2132018414;
    /**
     * The Material3_ overlays run from 2132018309 here to 2132018384, one per field with no gaps.
     * Adding or removing a field in this run would not renumber the Expressive group that follows
     * at 2132018385.
     */
    public static int ThemeOverlay_Material3_ActionBar = 2132018309;
    public static int ThemeOverlay_Material3_AutoCompleteTextView = 2132018310;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132018311;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018312;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132018313;
    public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018314;
    public static int ThemeOverlay_Material3_BottomAppBar = 2132018315;
    public static int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132018316;
    public static int ThemeOverlay_Material3_BottomNavigationView = 2132018317;
    public static int ThemeOverlay_Material3_BottomSheetDialog = 2132018318;
    public static int ThemeOverlay_Material3_Button = 2132018319;
    public static int ThemeOverlay_Material3_Button_ElevatedButton = 2132018320;
    public static int ThemeOverlay_Material3_Button_IconButton = 2132018321;
    public static int ThemeOverlay_Material3_Button_IconButton_Filled = 2132018322;
    public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132018323;
    public static int ThemeOverlay_Material3_Button_TextButton = 2132018324;
    public static int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018325;
    public static int ThemeOverlay_Material3_Button_TonalButton = 2132018326;
    public static int ThemeOverlay_Material3_CheckBox = 2132018327;
    public static int ThemeOverlay_Material3_Chip = 2132018328;
    public static int ThemeOverlay_Material3_Chip_Assist = 2132018329;
    public static int ThemeOverlay_Material3_Dark = 2132018330;
    public static int ThemeOverlay_Material3_Dark_ActionBar = 2132018331;
    public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018332;
    public static int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132018333;
    public static int ThemeOverlay_Material3_Dialog = 2132018334;
    public static int ThemeOverlay_Material3_Dialog_Alert = 2132018335;
    public static int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018336;
    public static int ThemeOverlay_Material3_DockedToolbar = 2132018337;
    public static int ThemeOverlay_Material3_DockedToolbar_Vibrant = 2132018338;
    public static int ThemeOverlay_Material3_DynamicColors_Dark = 2132018339;
    public static int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018340;
    public static int ThemeOverlay_Material3_DynamicColors_Light = 2132018341;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132018342;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132018343;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132018344;
    public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132018345;
    public static int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018346;
    public static int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018347;
    public static int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018348;
    public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018349;
    public static int ThemeOverlay_Material3_FloatingToolbar = 2132018350;
    public static int ThemeOverlay_Material3_FloatingToolbar_Vibrant = 2132018351;
    public static int ThemeOverlay_Material3_HarmonizedColors = 2132018352;
    public static int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018353;
    public static int ThemeOverlay_Material3_Light = 2132018354;
    public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018355;
    public static int ThemeOverlay_Material3_ListItemRevealLayout = 2132018356;
    public static int ThemeOverlay_Material3_MaterialAlertDialog = 2132018357;
    public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018358;
    public static int ThemeOverlay_Material3_MaterialButtonGroup_Overflow = 2132018359;
    public static int ThemeOverlay_Material3_MaterialCalendar = 2132018360;
    public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018361;
    public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018362;
    public static int ThemeOverlay_Material3_MaterialSwitch = 2132018363;
    public static int ThemeOverlay_Material3_MaterialTimePicker = 2132018364;
    public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018365;
    public static int ThemeOverlay_Material3_NavigationRailView = 2132018366;
    public static int ThemeOverlay_Material3_NavigationView = 2132018367;
    public static int ThemeOverlay_Material3_OverflowLinearLayout = 2132018368;
    public static int ThemeOverlay_Material3_PersonalizedColors = 2132018369;
    public static int ThemeOverlay_Material3_RadioButton = 2132018370;
    public static int ThemeOverlay_Material3_Search = 2132018371;
    public static int ThemeOverlay_Material3_SideSheetDialog = 2132018372;
    public static int ThemeOverlay_Material3_Snackbar = 2132018373;
    public static int ThemeOverlay_Material3_SplitButton_IconButton_Filled = 2132018374;
    public static int ThemeOverlay_Material3_SplitButton_IconButton_Filled_Tonal = 2132018375;
    public static int ThemeOverlay_Material3_TabLayout = 2132018376;
    public static int ThemeOverlay_Material3_TextInputEditText = 2132018377;
    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018378;
    public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018379;
    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018380;
    public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018381;
    public static int ThemeOverlay_Material3_Toolbar = 2132018382;
    public static int ThemeOverlay_Material3_Toolbar_CircleNavigationButton = 2132018383;
    public static int ThemeOverlay_Material3_Toolbar_Surface = 2132018384;
    /**
     * This is 2132018415, directly after ThemeOverlay_Material3Expressive_Toolbar_Surface
     * (2132018414), even though twenty-odd Material3_ fields sit between them in the listing.
     */
    public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018415;
    /**
     * The MaterialComponents overlays are contiguous from 2132018416 to 2132018455, the highest id
     * in this class.
     */
    public static int ThemeOverlay_MaterialComponents = 2132018416;
    public static int ThemeOverlay_MaterialComponents_ActionBar = 2132018417;
    public static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018418;
    public static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018419;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018420;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018421;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018422;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018423;
    public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018424;
    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018425;
    public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018426;
    public static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018427;
    public static int ThemeOverlay_MaterialComponents_Dark = 2132018428;
    public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018429;
    public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018430;
    public static int ThemeOverlay_MaterialComponents_Dialog = 2132018431;
    public static int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018432;
    public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018433;
    public static int ThemeOverlay_MaterialComponents_Light = 2132018434;
    public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018435;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018436;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018437;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018438;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018439;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018440;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018441;
    public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018442;
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018443;
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018444;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018445;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018446;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018447;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018448;
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018449;
    public static int ThemeOverlay_MaterialComponents_TimePicker = 2132018450;
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018451;
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018452;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018453;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018454;
    public static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018455;
    /**
     * Listed last because "Material_" sorts after "MaterialAlertDialog" and "MaterialComponents".
     * Its value 2132018306 falls between ThemeOverlay_Design_TextInputEditText (2132018305) and
     * ThemeOverlay_Material3 (2132018308).
     */
    public static int ThemeOverlay_Material_FocusRings = 2132018306;
    /**
     * One above ThemeOverlay_Material_FocusRings. This pair fills the only two ids between
     * 2132018305 and 2132018308.
     */
    public static int ThemeOverlay_Material_NoFocusRings = 2132018307;
}
