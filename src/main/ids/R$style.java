/*
 * Holds a fixed table of named 32-bit integer values in a final class with no methods, one public
 * static int field per name. Every field gets its value from an int literal when the class is
 * initialized, which the JVM does once, on the first read of any field, so one access sets up the
 * whole table. The fields are static and not final, so they form a single mutable table shared by
 * the whole process. Callers read a field to get its number, and any assignment to a field changes
 * what every later reader gets. The order in which fields are listed does not follow their numeric
 * values, so each value has to be looked up by its name.
 */
package ru.lorrevio.client;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so the compiler supplies
 * a public no-argument one: instances can be created but hold nothing, because every member is
 * static. The fields are not final, so none of them is a Java constant expression. A reference
 * such as R$style.myDialog compiles to a field read at run time rather than an inlined literal. It
 * also cannot appear as a case label in a switch statement; compare with if/else or a lookup map
 * instead.
 */
public final class R$style {
    /**
     * Holds 2132017152, the lowest value anywhere in this listing. The next field,
     * AdvActionButton, is exactly one higher (2132017153 − 2132017152 = 1), and steps of one
     * continue through the opening run. The run breaks a few lines down, so never get a
     * neighbour's value by adding an offset to this one; read the neighbour's own field.
     */
    public static int AccountEventTabText = 2132017152;
    /**
     * A base name and its suffixed variant (AdvActionButton = 2132017153, AdvActionButton_Small =
     * 2132017154) are separate fields with separate values. Nothing in this class ties one to the
     * other apart from the shared prefix, so changing one literal leaves the other untouched.
     */
    public static int AdvActionButton = 2132017153;
    public static int AdvActionButton_Small = 2132017154;
    /**
     * The _PhotoViewer variants follow the same pattern as the _Small variant above.
     * AdvDescriptionText is 2132017155 and AdvDescriptionText_PhotoViewer is 2132017156.
     * AdvTitleText (2132017158) and AdvTitleText_PhotoViewer (2132017159) likewise differ by one,
     * but that gap is a fact of these literals, not a rule any code here enforces.
     */
    public static int AdvDescriptionText = 2132017155;
    public static int AdvDescriptionText_PhotoViewer = 2132017156;
    public static int AdvServiceText = 2132017157;
    public static int AdvTitleText = 2132017158;
    public static int AdvTitleText_PhotoViewer = 2132017159;
    public static int AdvWarningText = 2132017160;
    /**
     * AlertDialog_AppCompat (2132017161) and its _Light variant (2132017162) sit next to the
     * dialog message and title fields, which run 2132017163 to 2132017165 in both listing order
     * and value. In this stretch, reading down the lines and reading up the numbers agree.
     */
    public static int AlertDialog_AppCompat = 2132017161;
    public static int AlertDialog_AppCompat_Light = 2132017162;
    public static int AlertDialogMessage = 2132017163;
    public static int AlertDialogTitle = 2132017164;
    public static int AlertDialogTitleStyle = 2132017165;
    /**
     * Each animation name below maps to its own int in the consecutive run 2132017166 to
     * 2132017174. The three SideSheetDialog fields (plain, _Left, _Right) hold 2132017171,
     * 2132017172 and 2132017173. A caller wanting one side must read that side's field, since no
     * method here picks one from a parameter.
     */
    public static int Animation_AppCompat_Dialog = 2132017166;
    public static int Animation_AppCompat_DropDownUp = 2132017167;
    public static int Animation_AppCompat_Tooltip = 2132017168;
    public static int Animation_Design_BottomSheetDialog = 2132017169;
    public static int Animation_Material3_BottomSheetDialog = 2132017170;
    public static int Animation_Material3_SideSheetDialog = 2132017171;
    public static int Animation_Material3_SideSheetDialog_Left = 2132017172;
    public static int Animation_Material3_SideSheetDialog_Right = 2132017173;
    public static int Animation_MaterialComponents_BottomSheetDialog = 2132017174;
    /**
     * The App-prefixed fields hold 2132017175 to 2132017181. AppTheme_AppBarOverlay, at
     * 2132017181, is the last value in the step-by-one run that starts at AccountEventTabText.
     */
    public static int AppBaseTheme = 2132017175;
    public static int AppBottomSheetDialogTheme = 2132017176;
    public static int AppBottomSheetShape = 2132017177;
    public static int AppBottomSheetStyle = 2132017178;
    public static int AppCompatAlertDialogStyle = 2132017179;
    public static int AppMenuLayout = 2132017180;
    public static int AppTheme_AppBarOverlay = 2132017181;
    /**
     * BasePreferenceThemeOverlay holds 2132017479 but is listed between fields holding 2132017181
     * and 2132017182. That is a jump of 298 (2132017479 − 2132017181) followed by a drop of 297 on
     * the next line, so a field's position in this listing says nothing reliable about its value.
     */
    public static int BasePreferenceThemeOverlay = 2132017479;
    /**
     * From here the Base_ fields resume stepping by one: Base_AlertDialog_AppCompat holds
     * 2132017182, one above AppTheme_AppBarOverlay's 2132017181. The entry listed between them is
     * the exception noted just above.
     */
    public static int Base_AlertDialog_AppCompat = 2132017182;
    public static int Base_AlertDialog_AppCompat_Light = 2132017183;
    public static int Base_Animation_AppCompat_Dialog = 2132017184;
    public static int Base_Animation_AppCompat_DropDownUp = 2132017185;
    public static int Base_Animation_AppCompat_Tooltip = 2132017186;
    /**
     * Base_CardView (2132017187) and the Base_DialogWindowTitle fields (2132017188, 2132017189)
     * are ordinary fields like the rest. Any code may assign to them, and a new value is seen by
     * every reader that runs after the assignment.
     */
    public static int Base_CardView = 2132017187;
    public static int Base_DialogWindowTitle_AppCompat = 2132017188;
    public static int Base_DialogWindowTitleBackground_AppCompat = 2132017189;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017190;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017191;
    public static int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017192;
    /**
     * The Base_TextAppearance_AppCompat fields run from 2132017193 upward without gaps in this
     * stretch. For example, Display1 through Display4 hold 2132017198, 2132017199, 2132017200 and
     * 2132017201. Even so, a caller that needs Display3 should read that field rather than compute
     * 2132017198 + 2.
     */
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
    /**
     * Names that nest further, such as the _Light_Widget_PopupMenu_Large/_Small pair (2132017206,
     * 2132017207), are still flat fields of this one class. The underscores are part of the Java
     * identifier, and no object hierarchy or lookup by prefix exists here.
     */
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
    /**
     * The Widget_ActionBar and ActionMode text appearance fields, 2132017221 through 2132017227,
     * each have a distinct literal. Where a name ends in _Inverse, that variant is one above its
     * base here: Subtitle 2132017222 and Subtitle_Inverse 2132017223, Title 2132017224 and
     * Title_Inverse 2132017225.
     */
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
    /**
     * The Base_TextAppearance_Material3 and Base_TextAppearance_MaterialComponents fields continue
     * the same run, 2132017238 to 2132017241. The different prefixes do not change how the values
     * are stored or read; each is just another static int.
     */
    public static int Base_TextAppearance_Material3_Search = 2132017238;
    public static int Base_TextAppearance_MaterialComponents_Button = 2132017239;
    public static int Base_TextAppearance_MaterialComponents_Headline6 = 2132017240;
    public static int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017241;
    public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017242;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017243;
    public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017244;
    /**
     * The Base_Theme_AppCompat family holds 2132017245 to 2132017258. Here
     * Base_Theme_AppCompat_DialogWhenLarge (2132017251) is listed after _Dialog_MinWidth
     * (2132017250), so line order and value order agree. That does not hold for the similar
     * Theme_AppCompat names further down, so don't assume one ordering rule across families.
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
    /**
     * Base_Theme_DebugPanel holds 2132017259 and sits alone between the AppCompat and Material3
     * theme groups. It is read the same way as every other field.
     */
    public static int Base_Theme_DebugPanel = 2132017259;
    /**
     * The Base_Theme_Material3 Dark and Light groups mirror each other: Dark holds 2132017260 to
     * 2132017265 and Light holds 2132017266 to 2132017271, each with the same six suffixes in the
     * same order. A Dark value and its Light counterpart therefore differ by 6 here (2132017266 −
     * 2132017260 = 6), but nothing enforces that offset.
     */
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
    /**
     * Base_Theme_Material3Expressive holds 2132017272 to 2132017279: four Dark fields followed by
     * four Light fields with matching suffixes. There are no BottomSheetDialog or SideSheetDialog
     * names in this family, unlike the Material3 groups just above.
     */
    public static int Base_Theme_Material3Expressive_Dark = 2132017272;
    public static int Base_Theme_Material3Expressive_Dark_Dialog = 2132017273;
    public static int Base_Theme_Material3Expressive_Dark_Dialog_FixedSize = 2132017274;
    public static int Base_Theme_Material3Expressive_Dark_DialogWhenLarge = 2132017275;
    public static int Base_Theme_Material3Expressive_Light = 2132017276;
    public static int Base_Theme_Material3Expressive_Light_Dialog = 2132017277;
    public static int Base_Theme_Material3Expressive_Light_Dialog_FixedSize = 2132017278;
    public static int Base_Theme_Material3Expressive_Light_DialogWhenLarge = 2132017279;
    /**
     * The Base_Theme_MaterialComponents fields, 2132017280 to 2132017298, include several _Bridge
     * variants. Each _Bridge field is a separate value, one above the field listed before it (for
     * example Base_Theme_MaterialComponents 2132017280 and _Bridge 2132017281), and neither field
     * refers to the other.
     */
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
    /**
     * The three Base_Theme_SplashScreen fields hold 2132017299, 2132017300 and 2132017301. The
     * ThemeOverlay fields that follow keep stepping by one from 2132017302.
     */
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
     * The Base_V14 through Base_V28 families each give a numbered variant its own int, separate
     * from the unnumbered name with the same suffix. For example, Base_V14_Theme_Material3_Dark
     * holds 2132017320 while Base_Theme_Material3_Dark holds 2132017260, a difference of 60. Code
     * choosing between them must read whichever field it means.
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
    /**
     * The Base_V21, Base_V22, Base_V23, Base_V24, Base_V26 and Base_V28 fields continue the same
     * stepping-by-one run, from 2132017343 to 2132017366. Nothing in this class selects among the
     * numbered variants; any such choice is made by whatever code reads these fields.
     */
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
    /**
     * Base_V7 fields hold 2132017367 to 2132017374. Although V7 is a lower number than V14 in the
     * names, these values are higher than the Base_V14 values (2132017320 and up). The digits in a
     * name give no ordering of the values.
     */
    public static int Base_V7_Theme_AppCompat = 2132017367;
    public static int Base_V7_Theme_AppCompat_Dialog = 2132017368;
    public static int Base_V7_Theme_AppCompat_Light = 2132017369;
    public static int Base_V7_Theme_AppCompat_Light_Dialog = 2132017370;
    public static int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017371;
    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017372;
    public static int Base_V7_Widget_AppCompat_EditText = 2132017373;
    public static int Base_V7_Widget_AppCompat_Toolbar = 2132017374;
    /**
     * The Base_Widget_AppCompat widget fields run from 2132017375 to 2132017430, stepping by one
     * in listing order. Light variants such as Base_Widget_AppCompat_Light_ActionBar (2132017403)
     * are distinct from their non-Light names (Base_Widget_AppCompat_ActionBar, 2132017375).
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
     * Holds 2132017430. The next listed field,
     * TextAppearance_M3_Sys_Typescale_LabelLarge_Emphasized, holds 2132018025, which is 595 higher
     * (2132018025 − 2132017430). Values in this table are not dense, so bounds checks or array
     * indexing based on a first and last value would not line up with the fields.
     */
    public static int Base_Widget_AppCompat_TextView = 2132017430;

    /**
     * In the TextAppearance_M3_Sys_Typescale and TextAppearance_Material3 runs, each _Emphasized
     * field is exactly one above the field with the same name minus that suffix. For example,
     * TitleLarge holds 2132018030 and TitleLarge_Emphasized holds 2132018031. The literals happen
     * to follow this pattern; code should still read the _Emphasized field rather than add one.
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
    /**
     * TextAppearance_Material3 runs from 2132018036 to 2132018071. Four non-paired names,
     * MaterialTimePicker_Title, SearchBar, SearchView and SearchView_Prefix (2132018062 to
     * 2132018065), sit between LabelSmall_Emphasized (2132018061) and TitleLarge (2132018066).
     * Those gaps are filled by other names, not skipped.
     */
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
    /**
     * TextAppearance_MaterialComponents Headline1 to Headline6 hold 2132018078 to 2132018083. The
     * digit in the name and the value's position match here (Headline4 = 2132018078 + 3 =
     * 2132018081), but that lines up only because the literals were written that way.
     */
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
     * TextInputLayoutAppearance holds 2132018092 and stands apart from the other TextAppearance
     * names. It is still a plain static int, like every field in the table.
     */
    public static int TextInputLayoutAppearance = 2132018092;
    public static int Theme_AppCompat = 2132018093;
    public static int Theme_AppCompat_CompactMenu = 2132018094;
    public static int Theme_AppCompat_DayNight = 2132018095;
    public static int Theme_AppCompat_DayNight_DarkActionBar = 2132018096;
    public static int Theme_AppCompat_DayNight_Dialog = 2132018097;
    /**
     * Theme_AppCompat_DayNight_DialogWhenLarge holds 2132018100, yet it is listed before
     * _Dialog_Alert (2132018098) and _Dialog_MinWidth (2132018099). Reading the three lines in
     * order gives 100, 98, 99, so iterating these fields in source order does not yield rising
     * values.
     */
    public static int Theme_AppCompat_DayNight_DialogWhenLarge = 2132018100;
    public static int Theme_AppCompat_DayNight_Dialog_Alert = 2132018098;
    public static int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132018099;
    public static int Theme_AppCompat_DayNight_NoActionBar = 2132018101;
    public static int Theme_AppCompat_Dialog = 2132018102;
    /**
     * The same reordering happens here: Theme_AppCompat_DialogWhenLarge (2132018105) is listed
     * before _Dialog_Alert (2132018103) and _Dialog_MinWidth (2132018104). Callers that need any
     * of these should name the field directly.
     */
    public static int Theme_AppCompat_DialogWhenLarge = 2132018105;
    public static int Theme_AppCompat_Dialog_Alert = 2132018103;
    public static int Theme_AppCompat_Dialog_MinWidth = 2132018104;
    public static int Theme_AppCompat_Empty = 2132018106;
    public static int Theme_AppCompat_Light = 2132018107;
    public static int Theme_AppCompat_Light_DarkActionBar = 2132018108;
    public static int Theme_AppCompat_Light_Dialog = 2132018109;
    /**
     * Theme_AppCompat_Light_DialogWhenLarge (2132018112) is likewise listed ahead of
     * _Light_Dialog_Alert (2132018110) and _Light_Dialog_MinWidth (2132018111). _Light_NoActionBar
     * then continues at 2132018113.
     */
    public static int Theme_AppCompat_Light_DialogWhenLarge = 2132018112;
    public static int Theme_AppCompat_Light_Dialog_Alert = 2132018110;
    public static int Theme_AppCompat_Light_Dialog_MinWidth = 2132018111;
    public static int Theme_AppCompat_Light_NoActionBar = 2132018113;
    public static int Theme_AppCompat_NoActionBar = 2132018114;
    /**
     * Theme_AuthSdk and Theme_AuthSdk_Transparent hold 2132018115 and 2132018116. Like the other
     * theme names, they are only numbers here, with no behaviour attached in this class.
     */
    public static int Theme_AuthSdk = 2132018115;
    public static int Theme_AuthSdk_Transparent = 2132018116;
    public static int Theme_Design = 2132018117;
    public static int Theme_Design_BottomSheetDialog = 2132018118;
    public static int Theme_Design_Light = 2132018119;
    public static int Theme_Design_Light_BottomSheetDialog = 2132018120;
    public static int Theme_Design_Light_NoActionBar = 2132018121;
    public static int Theme_Design_NoActionBar = 2132018122;
    /**
     * Theme_Hidden (2132018123) and Theme_IAPTheme (2132018124) close the run that began at
     * Theme_AppCompat (2132018093).
     */
    public static int Theme_Hidden = 2132018123;
    public static int Theme_IAPTheme = 2132018124;
    /**
     * Holds 2132018176, which is 52 above Theme_IAPTheme's 2132018124. It is the only
     * Theme_Material3Expressive name in the listing. Do not count on values between these two
     * belonging to any field here.
     */
    public static int Theme_Material3Expressive_Dark = 2132018176;
    /**
     * ThemeOverlay_AppCompat holds 2132018292, which is 116 above the preceding line's 2132018176.
     * The AppCompat overlay fields then step by one through ThemeOverlay_AppCompat_Light at
     * 2132018300.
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
    /**
     * The three ThemeOverlay_ChatCenter_Slider fields (Consult 2132018301, Preview 2132018302,
     * User 2132018303) are ordinary entries in the same run. Their names mean nothing to this
     * class.
     */
    public static int ThemeOverlay_ChatCenter_Slider_Consult = 2132018301;
    public static int ThemeOverlay_ChatCenter_Slider_Preview = 2132018302;
    public static int ThemeOverlay_ChatCenter_Slider_User = 2132018303;
    public static int ThemeOverlay_ClockFaceView = 2132018304;
    public static int ThemeOverlay_Design_TextInputEditText = 2132018305;
    /**
     * ThemeOverlay_Material3 holds 2132018308, but the next listed field holds 2132018385.
     * ThemeOverlay_Material3_ActionBar, 31 lines further down, holds 2132018309, just one above
     * this field. Values that are next to each other can sit far apart in the listing.
     */
    public static int ThemeOverlay_Material3 = 2132018308;
    /**
     * The ThemeOverlay_Material3Expressive fields run from 2132018385 to 2132018414 and are listed
     * before the ThemeOverlay_Material3_ fields, whose values are lower (2132018309 to
     * 2132018384). Both groups share the ThemeOverlay_Material3 prefix, so a prefix alone does not
     * pick out one range of values.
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
     * This is where the ThemeOverlay_Material3_ values resume at 2132018309, continuing upward
     * through ThemeOverlay_Material3_Toolbar_Surface at 2132018384. Adding a name here would mean
     * choosing a literal, and nothing in this class checks that another field does not already
     * hold it.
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
    /**
     * ThemeOverlay_Material3_HarmonizedColors (2132018352) and _HarmonizedColors_Empty
     * (2132018353) are distinct values. The _Empty suffix is part of the field name only; its
     * value is a normal non-zero int like any other entry.
     */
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
     * Holds 2132018415, one above ThemeOverlay_Material3Expressive_Toolbar_Surface (2132018414),
     * not one above the line before it (2132018384). The listing again separates values that are
     * adjacent.
     */
    public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018415;
    /**
     * The ThemeOverlay_MaterialComponents fields step by one from 2132018416 to 2132018455 in
     * listing order. That includes the MaterialAlertDialog_Picker_Date group (2132018438 to
     * 2132018442) and the TimePicker group (2132018450 to 2132018452).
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
     * ThemeOverlay_Material_FocusRings (2132018306) and NoFocusRings (2132018307) are listed after
     * the MaterialComponents overlays (up to 2132018455). In value they sit just below
     * ThemeOverlay_Material3 (2132018308).
     */
    public static int ThemeOverlay_Material_FocusRings = 2132018306;
    public static int ThemeOverlay_Material_NoFocusRings = 2132018307;

    /**
     * The Widget_Material3 fields from here step mostly by one, from 2132018826 upward.
     * FloatingToolbar_TextButton (2132018827) and _TextButton_Vibrant (2132018828) are separate
     * values chosen by name, not by adding to a base.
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
     * Widget_Material3_MaterialCalendar_DayOfWeekLabel (2132018850) and DayTextView (2132018851)
     * are listed before Day_Invalid (2132018847), Day_Selected (2132018848) and Day_Today
     * (2132018849). Going down these five lines gives 850, 851, 847, 848, 849.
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
    public static int Widget_Material3_MaterialCalendar_Year = 2132018864;
    /**
     * The same pattern appears with the year fields. YearNavigationButton (2132018867) is listed
     * before Year_Selected (2132018865) and Year_Today (2132018866), while Year itself holds
     * 2132018864.
     */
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
    /**
     * The Widget_Material3_Slider, Snackbar and SplitButton groups run from 2132018903 to
     * 2132018913 in listing order. _Legacy variants such as Slider_Legacy (2132018905) are
     * independent fields, not flags on the base field.
     */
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
    /**
     * Within Widget_Material3_TextInputLayout, _ExposedDropdownMenu variants are listed after
     * their _Dense counterparts. For example, FilledBox_Dense_ExposedDropdownMenu (2132018924)
     * comes before FilledBox_ExposedDropdownMenu (2132018925). Values rise with the listing here,
     * so this stretch carries no reordering surprise.
     */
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
    /**
     * Widget_Material3_Tooltip holds 2132018939. The next listed field,
     * Widget_MaterialComponents_ActionBar_Primary, holds 2132018999, which is 60 higher.
     */
    public static int Widget_Material3_Tooltip = 2132018939;
    /**
     * The Widget_MaterialComponents fields step by one from 2132018999 to 2132019125, apart from
     * the calendar day and year fields noted below. The _PrimarySurface, _Surface and _Colored
     * suffixes each name a separate value.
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
    public static int Widget_MaterialComponents_MaterialCalendar_Day = 2132019055;
    /**
     * The DayOfWeekLabel (2132019059) and DayTextView (2132019060) fields come before Day_Invalid,
     * Day_Selected and Day_Today (2132019056 to 2132019058), repeating the ordering of the
     * Material3 calendar fields above, offset by 209 (2132019059 − 2132018850).
     */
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
    /**
     * YearNavigationButton (2132019077) is listed ahead of Year_Selected (2132019075) and
     * Year_Today (2132019076). Year holds 2132019074, so source order gives 74, 77, 75, 76.
     */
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
    /**
     * Widget_MaterialComponents_Tooltip holds 2132019125. The next seven lines, the
     * Widget_Material FocusRing fields, hold 2132018709 to 2132018715, which is 416 lower
     * (2132019125 − 2132018709), so the listing steps back down in value here.
     */
    public static int Widget_MaterialComponents_Tooltip = 2132019125;
    public static int Widget_Material_Button_Borderless_FocusRing = 2132018709;
    public static int Widget_Material_Button_FocusRing = 2132018710;
    public static int Widget_Material_Button_Small_FocusRing = 2132018711;
    public static int Widget_Material_CompoundButton_CheckBox_FocusRing = 2132018712;
    public static int Widget_Material_CompoundButton_RadioButton_FocusRing = 2132018713;
    public static int Widget_Material_CompoundButton_Switch_FocusRing = 2132018714;
    public static int Widget_Material_ImageButton_FocusRing = 2132018715;
    /**
     * Widget_Support_CoordinatorLayout holds 2132019126, one above
     * Widget_MaterialComponents_Tooltip eight lines up. The run resumes after the seven
     * lower-valued FocusRing fields.
     */
    public static int Widget_Support_CoordinatorLayout = 2132019126;
    /**
     * Names from here start with a lowercase letter and are listed after every uppercase-initial
     * name. Their values continue the same run, from 2132019127 to 2132019156, stepping by one
     * down to the last line.
     */
    public static int apnxtRatingBar = 2132019127;
    public static int bottomButtonTransparent = 2132019128;
    /**
     * consultBubble (2132019129) and userBubble (2132019156) are far apart in the listing and
     * differ by 27. Each is just an int that callers read by name.
     */
    public static int consultBubble = 2132019129;
    /**
     * The nine formBuilderWidget fields hold consecutive values from 2132019130 to 2132019138. The
     * underscore-separated parts of names such as formBuilderWidget_Block_Title_Vip belong to the
     * identifier; no parent or child link between these fields exists in this class.
     */
    public static int formBuilderWidget = 2132019130;
    public static int formBuilderWidget_Block = 2132019131;
    public static int formBuilderWidget_Block_Comment = 2132019132;
    public static int formBuilderWidget_Block_Title = 2132019133;
    public static int formBuilderWidget_Block_Title_Vip = 2132019134;
    public static int formBuilderWidget_EditText = 2132019135;
    public static int formBuilderWidget_Switcher = 2132019136;
    public static int formBuilderWidget_TextView = 2132019137;
    public static int formBuilderWidget_TextView_Spinner = 2132019138;
    /**
     * The four mbridge fields hold 2132019139 to 2132019142. The two _transparent_ names
     * (2132019141, 2132019142) are separate values from their non-transparent counterparts
     * (2132019139, 2132019140).
     */
    public static int mbridge_common_activity_style = 2132019139;
    public static int mbridge_reward_theme = 2132019140;
    public static int mbridge_transparent_common_activity_style = 2132019141;
    public static int mbridge_transparent_theme = 2132019142;
    /**
     * The eight mdtp fields hold 2132019143 to 2132019150. Both mdtp_ActionButton (2132019143) and
     * mdtp_ActionButton_Text (2132019144) have to be read individually, since no method here
     * combines them.
     */
    public static int mdtp_ActionButton = 2132019143;
    public static int mdtp_ActionButton_Text = 2132019144;
    public static int mdtp_ampm_label = 2132019145;
    public static int mdtp_day_of_week_label_condensed = 2132019146;
    public static int mdtp_done_button_light = 2132019147;
    public static int mdtp_time_label = 2132019148;
    public static int mdtp_time_label_small = 2132019149;
    public static int mdtp_time_label_thin = 2132019150;
    /**
     * menuItemTheme (2132019151) and menuItemThemeDark (2132019152) are independent values.
     * Switching from one to the other is a matter of reading the other field; nothing in this
     * class ties them together.
     */
    public static int menuItemTheme = 2132019151;
    public static int menuItemThemeDark = 2132019152;
    /**
     * myDialog (2132019153) and myProgressBarStyle (2132019154) are fields like all the others,
     * open to reassignment by any code because they are public, static and not final.
     */
    public static int myDialog = 2132019153;
    public static int myProgressBarStyle = 2132019154;
    public static int timestamp = 2132019155;
    /**
     * Holds 2132019156, the highest value in this listing. It is 2004 above the lowest,
     * AccountEventTabText (2132019156 − 2132017152). All values fall well below Integer.MAX_VALUE
     * (2147483647), so adding a small offset to any of them cannot overflow an int.
     */
    public static int userBubble = 2132019156;
}
