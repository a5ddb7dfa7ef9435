package ru.lorrevio.client;

/**
 * Holds the style resource IDs as plain ints, for APIs that take a style or theme resource ID,
 * such as setTheme, ContextThemeWrapper or obtainStyledAttributes. All members are static, so no
 * instance is ever needed. Look a style up by its field name, never by a number copied from here,
 * because the name is the only link to the resource.
 */
public final class R$style {
    /**
     * These fields are static but not final, so none of them is a compile-time constant. They
     * cannot be used as switch case labels or annotation values. Every read returns the field's
     * current value rather than a number fixed into the calling class. Each value is a positive
     * int, for example 2132017152, which is below Integer.MAX_VALUE (2147483647), so comparisons
     * and hashing need no unsigned handling.
     */
    public static int AccountEventTabText = 2132017152;
    public static int AdvActionButton = 2132017153;
    /**
     * An underscore in a field name stands for a dot in the style's resource name, so
     * AdvActionButton_Small names the style "AdvActionButton.Small". Underscores are the only
     * separator a Java identifier allows in that position, so renaming a field breaks that match.
     */
    public static int AdvActionButton_Small = 2132017154;
    public static int AdvDescriptionText = 2132017155;
    public static int AdvDescriptionText_PhotoViewer = 2132017156;
    public static int AdvServiceText = 2132017157;
    public static int AdvTitleText = 2132017158;
    public static int AdvTitleText_PhotoViewer = 2132017159;
    public static int AdvWarningText = 2132017160;
    /**
     * Every value in this class is nonzero. That matters because Android APIs treat a style or
     * theme ID of 0 as "no resource" rather than as a real entry.
     */
    public static int AlertDialog_AppCompat = 2132017161;
    public static int AlertDialog_AppCompat_Light = 2132017162;
    public static int AlertDialogMessage = 2132017163;
    public static int AlertDialogTitle = 2132017164;
    public static int AlertDialogTitleStyle = 2132017165;
    public static int Animation_AppCompat_Dialog = 2132017166;
    public static int Animation_AppCompat_DropDownUp = 2132017167;
    public static int Animation_AppCompat_Tooltip = 2132017168;
    public static int Animation_Design_BottomSheetDialog = 2132017169;
    public static int Animation_Material3_BottomSheetDialog = 2132017170;
    public static int Animation_Material3_SideSheetDialog = 2132017171;
    public static int Animation_Material3_SideSheetDialog_Left = 2132017172;
    public static int Animation_Material3_SideSheetDialog_Right = 2132017173;
    public static int Animation_MaterialComponents_BottomSheetDialog = 2132017174;
    public static int AppBaseTheme = 2132017175;
    public static int AppBottomSheetDialogTheme = 2132017176;
    public static int AppBottomSheetShape = 2132017177;
    public static int AppBottomSheetStyle = 2132017178;
    public static int AppCompatAlertDialogStyle = 2132017179;
    public static int AppMenuLayout = 2132017180;
    public static int AppTheme_AppBarOverlay = 2132017181;
    /**
     * This field sorts here because 'P' (0x50) comes before '_' (0x5F) in ASCII, yet its value is
     * 2132017479. That value is not next to its neighbours, 2132017181 above and 2132017182 below.
     * Neither a field's position in this list nor its neighbours' values can be used to work out
     * its ID.
     */
    public static int BasePreferenceThemeOverlay = 2132017479;
    /**
     * The Base_ run starts at 2132017182, one past AppTheme_AppBarOverlay's 2132017181, even
     * though BasePreferenceThemeOverlay sits between them in the listing. From here to
     * Base_Widget_AppCompat_TextView at 2132017430 there are 2132017430 - 2132017182 + 1 = 249
     * consecutive values, one for each of the 249 fields.
     */
    public static int Base_AlertDialog_AppCompat = 2132017182;
    public static int Base_AlertDialog_AppCompat_Light = 2132017183;
    public static int Base_Animation_AppCompat_Dialog = 2132017184;
    public static int Base_Animation_AppCompat_DropDownUp = 2132017185;
    public static int Base_Animation_AppCompat_Tooltip = 2132017186;
    public static int Base_CardView = 2132017187;
    public static int Base_DialogWindowTitle_AppCompat = 2132017188;
    public static int Base_DialogWindowTitleBackground_AppCompat = 2132017189;
    /**
     * MaterialAlertDialog title styles are split into Icon, Panel and Text fields. Each is a
     * separate ID, so code that applies one does not pick up the others.
     */
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017190;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017191;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017192;
    public static int Base_TextAppearance_AppCompat = 2132017193;
    public static int Base_TextAppearance_AppCompat_Body1 = 2132017194;
    public static int Base_TextAppearance_AppCompat_Body2 = 2132017195;
    public static int Base_TextAppearance_AppCompat_Button = 2132017196;
    public static int Base_TextAppearance_AppCompat_Caption = 2132017197;
    public static int Base_TextAppearance_AppCompat_Display1 = 2132017198;
    public static int Base_TextAppearance_AppCompat_Display2 = 2132017199;
    public static int Base_TextAppearance_AppCompat_Display3 = 2132017200;
    public static int Base_TextAppearance_AppCompat_Display4 = 2132017201;
    public static int Base_TextAppearance_AppCompat_Headline = 2132017202;
    public static int Base_TextAppearance_AppCompat_Inverse = 2132017203;
    public static int Base_TextAppearance_AppCompat_Large = 2132017204;
    public static int Base_TextAppearance_AppCompat_Large_Inverse = 2132017205;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017206;
    public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017207;
    public static int Base_TextAppearance_AppCompat_Medium = 2132017208;
    public static int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017209;
    public static int Base_TextAppearance_AppCompat_Menu = 2132017210;
    public static int Base_TextAppearance_AppCompat_SearchResult = 2132017211;
    public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017212;
    public static int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017213;
    public static int Base_TextAppearance_AppCompat_Small = 2132017214;
    public static int Base_TextAppearance_AppCompat_Small_Inverse = 2132017215;
    public static int Base_TextAppearance_AppCompat_Subhead = 2132017216;
    public static int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017217;
    public static int Base_TextAppearance_AppCompat_Title = 2132017218;
    public static int Base_TextAppearance_AppCompat_Title_Inverse = 2132017219;
    public static int Base_TextAppearance_AppCompat_Tooltip = 2132017220;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017221;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017222;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017223;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017224;
    public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017225;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017226;
    public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017227;
    public static int Base_TextAppearance_AppCompat_Widget_Button = 2132017228;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017229;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017230;
    public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017231;
    public static int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017232;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017233;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017234;
    public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017235;
    public static int Base_TextAppearance_AppCompat_Widget_Switch = 2132017236;
    public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017237;
    public static int Base_TextAppearance_Material3_Search = 2132017238;
    public static int Base_TextAppearance_MaterialComponents_Button = 2132017239;
    public static int Base_TextAppearance_MaterialComponents_Headline6 = 2132017240;
    public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017241;
    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017242;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017243;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017244;
    /**
     * Theme fields and the ThemeOverlay fields further down share the same int type. Nothing in
     * the type tells a full theme from an overlay, so the name is the only guide when choosing
     * which one to pass.
     */
    public static int Base_Theme_AppCompat = 2132017245;
    public static int Base_Theme_AppCompat_CompactMenu = 2132017246;
    public static int Base_Theme_AppCompat_Dialog = 2132017247;
    public static int Base_Theme_AppCompat_Dialog_Alert = 2132017248;
    public static int Base_Theme_AppCompat_Dialog_FixedSize = 2132017249;
    public static int Base_Theme_AppCompat_Dialog_MinWidth = 2132017250;
    public static int Base_Theme_AppCompat_DialogWhenLarge = 2132017251;
    public static int Base_Theme_AppCompat_Light = 2132017252;
    public static int Base_Theme_AppCompat_Light_DarkActionBar = 2132017253;
    public static int Base_Theme_AppCompat_Light_Dialog = 2132017254;
    public static int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017255;
    public static int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017256;
    public static int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017257;
    public static int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017258;
    public static int Base_Theme_DebugPanel = 2132017259;
    public static int Base_Theme_Material3_Dark = 2132017260;
    public static int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017261;
    public static int Base_Theme_Material3_Dark_Dialog = 2132017262;
    public static int Base_Theme_Material3_Dark_Dialog_FixedSize = 2132017263;
    public static int Base_Theme_Material3_Dark_DialogWhenLarge = 2132017264;
    public static int Base_Theme_Material3_Dark_SideSheetDialog = 2132017265;
    public static int Base_Theme_Material3_Light = 2132017266;
    public static int Base_Theme_Material3_Light_BottomSheetDialog = 2132017267;
    public static int Base_Theme_Material3_Light_Dialog = 2132017268;
    public static int Base_Theme_Material3_Light_Dialog_FixedSize = 2132017269;
    public static int Base_Theme_Material3_Light_DialogWhenLarge = 2132017270;
    public static int Base_Theme_Material3_Light_SideSheetDialog = 2132017271;
    public static int Base_Theme_Material3Expressive_Dark = 2132017272;
    public static int Base_Theme_Material3Expressive_Dark_Dialog = 2132017273;
    public static int Base_Theme_Material3Expressive_Dark_Dialog_FixedSize = 2132017274;
    public static int Base_Theme_Material3Expressive_Dark_DialogWhenLarge = 2132017275;
    public static int Base_Theme_Material3Expressive_Light = 2132017276;
    public static int Base_Theme_Material3Expressive_Light_Dialog = 2132017277;
    public static int Base_Theme_Material3Expressive_Light_Dialog_FixedSize = 2132017278;
    public static int Base_Theme_Material3Expressive_Light_DialogWhenLarge = 2132017279;
    public static int Base_Theme_MaterialComponents = 2132017280;
    public static int Base_Theme_MaterialComponents_Bridge = 2132017281;
    public static int Base_Theme_MaterialComponents_CompactMenu = 2132017282;
    public static int Base_Theme_MaterialComponents_Dialog = 2132017283;
    public static int Base_Theme_MaterialComponents_Dialog_Alert = 2132017284;
    public static int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017285;
    public static int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017286;
    public static int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017287;
    public static int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017288;
    public static int Base_Theme_MaterialComponents_Light = 2132017289;
    public static int Base_Theme_MaterialComponents_Light_Bridge = 2132017290;
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017291;
    public static int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017292;
    public static int Base_Theme_MaterialComponents_Light_Dialog = 2132017293;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017294;
    public static int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017295;
    public static int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017296;
    public static int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017297;
    public static int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017298;
    public static int Base_Theme_SplashScreen = 2132017299;
    public static int Base_Theme_SplashScreen_DayNight = 2132017300;
    public static int Base_Theme_SplashScreen_Light = 2132017301;
    public static int Base_ThemeOverlay_AppCompat = 2132017302;
    public static int Base_ThemeOverlay_AppCompat_ActionBar = 2132017303;
    public static int Base_ThemeOverlay_AppCompat_Dark = 2132017304;
    public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017305;
    public static int Base_ThemeOverlay_AppCompat_Dialog = 2132017306;
    public static int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017307;
    public static int Base_ThemeOverlay_AppCompat_Light = 2132017308;
    public static int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017309;
    public static int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017310;
    public static int Base_ThemeOverlay_Material3_Dialog = 2132017311;
    public static int Base_ThemeOverlay_Material3_SideSheetDialog = 2132017312;
    public static int Base_ThemeOverlay_Material3_TextInputEditText = 2132017313;
    public static int Base_ThemeOverlay_Material3Expressive_Dialog = 2132017314;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017315;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017316;
    public static int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017317;
    public static int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017318;
    public static int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017319;
    /**
     * Fields with a V and a number after Base_ are separate entries with their own IDs.
     * Base_V14_Theme_Material3_Dark (2132017320) and Base_Theme_Material3_Dark (2132017260)
     * differ, so replacing one with the other changes which resource is resolved.
     */
    public static int Base_V14_Theme_Material3_Dark = 2132017320;
    public static int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017321;
    public static int Base_V14_Theme_Material3_Dark_Dialog = 2132017322;
    public static int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132017323;
    public static int Base_V14_Theme_Material3_Light = 2132017324;
    public static int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017325;
    public static int Base_V14_Theme_Material3_Light_Dialog = 2132017326;
    public static int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132017327;
    public static int Base_V14_Theme_MaterialComponents = 2132017328;
    public static int Base_V14_Theme_MaterialComponents_Bridge = 2132017329;
    public static int Base_V14_Theme_MaterialComponents_Dialog = 2132017330;
    public static int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017331;
    public static int Base_V14_Theme_MaterialComponents_Light = 2132017332;
    public static int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017333;
    public static int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017334;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017335;
    public static int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017336;
    public static int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017337;
    public static int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132017338;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017339;
    public static int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017340;
    public static int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017341;
    public static int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132017342;
    public static int Base_V21_Theme_AppCompat = 2132017343;
    public static int Base_V21_Theme_AppCompat_Dialog = 2132017344;
    public static int Base_V21_Theme_AppCompat_Light = 2132017345;
    public static int Base_V21_Theme_AppCompat_Light_Dialog = 2132017346;
    public static int Base_V21_Theme_MaterialComponents = 2132017347;
    public static int Base_V21_Theme_MaterialComponents_Dialog = 2132017348;
    public static int Base_V21_Theme_MaterialComponents_Light = 2132017349;
    public static int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017350;
    public static int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017351;
    public static int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017352;
    public static int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132017353;
    public static int Base_V22_Theme_AppCompat = 2132017354;
    public static int Base_V22_Theme_AppCompat_Light = 2132017355;
    public static int Base_V23_Theme_AppCompat = 2132017356;
    public static int Base_V23_Theme_AppCompat_Light = 2132017357;
    public static int Base_V24_Theme_Material3_Dark = 2132017358;
    public static int Base_V24_Theme_Material3_Dark_Dialog = 2132017359;
    public static int Base_V24_Theme_Material3_Light = 2132017360;
    public static int Base_V24_Theme_Material3_Light_Dialog = 2132017361;
    public static int Base_V26_Theme_AppCompat = 2132017362;
    public static int Base_V26_Theme_AppCompat_Light = 2132017363;
    public static int Base_V26_Widget_AppCompat_Toolbar = 2132017364;
    public static int Base_V28_Theme_AppCompat = 2132017365;
    public static int Base_V28_Theme_AppCompat_Light = 2132017366;
    public static int Base_V7_Theme_AppCompat = 2132017367;
    public static int Base_V7_Theme_AppCompat_Dialog = 2132017368;
    public static int Base_V7_Theme_AppCompat_Light = 2132017369;
    public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132017370;
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017371;
    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017372;
    public static int Base_V7_Widget_AppCompat_EditText = 2132017373;
    public static int Base_V7_Widget_AppCompat_Toolbar = 2132017374;
    /**
     * Widget style IDs here are meant for style-taking parameters such as a view constructor's
     * defStyleRes. Passing one where a theme ID is expected still type-checks, because every field
     * is a plain int.
     */
    public static int Base_Widget_AppCompat_ActionBar = 2132017375;
    public static int Base_Widget_AppCompat_ActionBar_Solid = 2132017376;
    public static int Base_Widget_AppCompat_ActionBar_TabBar = 2132017377;
    public static int Base_Widget_AppCompat_ActionBar_TabText = 2132017378;
    public static int Base_Widget_AppCompat_ActionBar_TabView = 2132017379;
    public static int Base_Widget_AppCompat_ActionButton = 2132017380;
    public static int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017381;
    public static int Base_Widget_AppCompat_ActionButton_Overflow = 2132017382;
    public static int Base_Widget_AppCompat_ActionMode = 2132017383;
    public static int Base_Widget_AppCompat_ActivityChooserView = 2132017384;
    public static int Base_Widget_AppCompat_AutoCompleteTextView = 2132017385;
    public static int Base_Widget_AppCompat_Button = 2132017386;
    public static int Base_Widget_AppCompat_Button_Borderless = 2132017387;
    public static int Base_Widget_AppCompat_Button_Borderless_BottomSheetButtonsStyle = 2132017388;
    public static int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017389;
    public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017390;
    public static int Base_Widget_AppCompat_Button_Colored = 2132017391;
    public static int Base_Widget_AppCompat_Button_Small = 2132017392;
    public static int Base_Widget_AppCompat_ButtonBar = 2132017393;
    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017394;
    public static int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017395;
    public static int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017396;
    public static int Base_Widget_AppCompat_CompoundButton_Switch = 2132017397;
    public static int Base_Widget_AppCompat_DrawerArrowToggle = 2132017398;
    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017399;
    public static int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017400;
    public static int Base_Widget_AppCompat_EditText = 2132017401;
    public static int Base_Widget_AppCompat_ImageButton = 2132017402;
    public static int Base_Widget_AppCompat_Light_ActionBar = 2132017403;
    public static int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017404;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017405;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017406;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017407;
    public static int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017408;
    public static int Base_Widget_AppCompat_Light_PopupMenu = 2132017409;
    public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017410;
    public static int Base_Widget_AppCompat_ListMenuView = 2132017411;
    public static int Base_Widget_AppCompat_ListPopupWindow = 2132017412;
    public static int Base_Widget_AppCompat_ListView = 2132017413;
    public static int Base_Widget_AppCompat_ListView_DropDown = 2132017414;
    public static int Base_Widget_AppCompat_ListView_Menu = 2132017415;
    public static int Base_Widget_AppCompat_PopupMenu = 2132017416;
    public static int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017417;
    public static int Base_Widget_AppCompat_PopupWindow = 2132017418;
    public static int Base_Widget_AppCompat_ProgressBar = 2132017419;
    public static int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017420;
    public static int Base_Widget_AppCompat_RatingBar = 2132017421;
    public static int Base_Widget_AppCompat_RatingBar_Indicator = 2132017422;
    public static int Base_Widget_AppCompat_RatingBar_Small = 2132017423;
    public static int Base_Widget_AppCompat_SearchView = 2132017424;
    public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132017425;
    public static int Base_Widget_AppCompat_SeekBar = 2132017426;
    public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132017427;
    public static int Base_Widget_AppCompat_Spinner = 2132017428;
    public static int Base_Widget_AppCompat_Spinner_Underlined = 2132017429;
    /**
     * This is the last field and the highest value shown, 2132017430. Adding or removing fields
     * above it does not shift any other field's value, since each value is written out in full on
     * its own line.
     */
    public static int Base_Widget_AppCompat_TextView = 2132017430;
}
