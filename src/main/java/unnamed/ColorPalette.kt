/*
 * Holds the app's colours in two forms. The scale tones, accents, overlays and the few standalone
 * colours are Long fields filled through colorFromLong or colorFromInt, which return Compose's
 * packed Color.value, not the ARGB number written in the source. The palette-prefixed properties
 * hand a subset of those Longs back out through getters. Below them, Compose Color vals and
 * functions carry their own ARGB literals; they equal scale tones only because the numbers match,
 * so editing a scale does not reach them. Every member is a val or a function, and nothing in the
 * object changes after initialisation.
 */
package unnamed

import androidx.compose.ui.graphics.Color

// Each tonal scale runs from index 0 (white) to 16 (black); accents follow their scale.
object ColorPalette {
    /**
     * Index 0 of every scale is 4294967295, which is 0xFFFFFFFF, and index 16 is 4278190080, which
     * is 0xFF000000. Compose's Color(Long) uses only the low 32 bits as ARGB and packs an sRGB
     * colour by shifting those bits into the upper 32 bits of Color.value. So what this field
     * stores for white is 0xFFFFFFFF shifted left by 32, a negative Long, not 4294967295.
     */
    val colorWarmGray0: Long = colorFromLong(4294967295)
    /**
     * To read a decimal here as a colour, subtract 4278190080; what is left is the RGB part. Every
     * scale tone and accent in this object lies between 4278190080 and 4294967295, so each has
     * alpha 0xFF.
     */
    val colorWarmGray1: Long = colorFromLong(4294638073)
    val colorWarmGray2: Long = colorFromLong(4294309108)
    val colorWarmGray3: Long = colorFromLong(4293650920)
    val colorWarmGray4: Long = colorFromLong(4292269010)
    val colorWarmGray5: Long = colorFromLong(4290952379)
    val colorWarmGray6: Long = colorFromLong(4289570469)
    val colorWarmGray7: Long = colorFromLong(4288254094)
    val colorWarmGray8: Long = colorFromLong(4286542962)
    val colorWarmGray9: Long = colorFromLong(4286016875)
    val colorWarmGray10: Long = colorFromLong(4285556324)
    val colorWarmGray11: Long = colorFromLong(4284569687)
    val colorWarmGray12: Long = colorFromLong(4283188804)
    val colorWarmGray13: Long = colorFromLong(4282202167)
    val colorWarmGray14: Long = colorFromLong(4281215529)
    val colorWarmGray15: Long = colorFromLong(4279308561)
    val colorWarmGray16: Long = colorFromLong(4278190080)
    val colorCoolGray0: Long = colorFromLong(4294967295)
    val colorCoolGray1: Long = colorFromLong(4294572795)
    val colorCoolGray2: Long = colorFromLong(4294112759)
    val colorCoolGray3: Long = colorFromLong(4293323759)
    val colorCoolGray4: Long = colorFromLong(4291679966)
    val colorCoolGray5: Long = colorFromLong(4290036430)
    val colorCoolGray6: Long = colorFromLong(4288392638)
    val colorCoolGray7: Long = colorFromLong(4286683565)
    /**
     * 4284645273 minus 4278190080 is 6455193, which is 0x627F99. superiorGray100 repeats that RGB
     * as a Compose literal, so the two stay equal only if both are edited together.
     */
    val colorCoolGray8: Long = colorFromLong(4284645273)
    val colorCoolGray9: Long = colorFromLong(4284250000)
    val colorCoolGray10: Long = colorFromLong(4283854983)
    val colorCoolGray11: Long = colorFromLong(4283064692)
    val colorCoolGray12: Long = colorFromLong(4282076252)
    val colorCoolGray13: Long = colorFromLong(4281285962)
    val colorCoolGray14: Long = colorFromLong(4280495671)
    val colorCoolGray15: Long = colorFromLong(4279507231)
    val colorCoolGray16: Long = colorFromLong(4278190080)
    /**
     * This and the five overlays after it go through colorFromInt. A positive Int cannot exceed
     * 0x7FFFFFFF, so each of these six values has a top (alpha) byte below 0x80, unlike the scale
     * tones. The result is packed the same way as colorFromLong's.
     */
    val colorWarmOverlay1: Long = colorFromInt(2070635546)
    val colorWarmOverlay2: Long = colorFromInt(2070635571)
    val colorWarmOverlay3: Long = colorFromInt(2070635622)
    val colorDarkOverlay1: Long = colorFromInt(26)
    val colorDarkOverlay2: Long = colorFromInt(51)
    val colorDarkOverlay3: Long = colorFromInt(102)
    /**
     * Green, amber, blue and red have no accent pair: each of these scales ends at index 16, and
     * the next scale starts straight after.
     */
    val colorGreen0: Long = colorFromLong(4294967295)
    val colorGreen1: Long = colorFromLong(4294442488)
    val colorGreen2: Long = colorFromLong(4293917938)
    val colorGreen3: Long = colorFromLong(4292933860)
    val colorGreen4: Long = colorFromLong(4290900681)
    val colorGreen5: Long = colorFromLong(4288867246)
    val colorGreen6: Long = colorFromLong(4286834068)
    val colorGreen7: Long = colorFromLong(4284800633)
    val colorGreen8: Long = colorFromLong(4282242647)
    val colorGreen9: Long = colorFromLong(4281977170)
    val colorGreen10: Long = colorFromLong(4281777229)
    val colorGreen11: Long = colorFromLong(4281246530)
    val colorGreen12: Long = colorFromLong(4280647732)
    val colorGreen13: Long = colorFromLong(4280117034)
    val colorGreen14: Long = colorFromLong(4279651615)
    val colorGreen15: Long = colorFromLong(4278987537)
    val colorGreen16: Long = colorFromLong(4278190080)
    val colorAmber0: Long = colorFromLong(4294967295)
    val colorAmber1: Long = colorFromLong(4294900725)
    val colorAmber2: Long = colorFromLong(4294899435)
    val colorAmber3: Long = colorFromLong(4294831574)
    val colorAmber4: Long = colorFromLong(4294696109)
    val colorAmber5: Long = colorFromLong(4294560389)
    val colorAmber6: Long = colorFromLong(4294424924)
    val colorAmber7: Long = colorFromLong(4294289203)
    val colorAmber8: Long = colorFromLong(4294086912)
    val colorAmber9: Long = colorFromLong(4293101568)
    val colorAmber10: Long = colorFromLong(4292182016)
    val colorAmber11: Long = colorFromLong(4290276864)
    val colorAmber12: Long = colorFromLong(4287715072)
    val colorAmber13: Long = colorFromLong(4285810176)
    val colorAmber14: Long = colorFromLong(4283905024)
    val colorAmber15: Long = colorFromLong(4281343232)
    val colorAmber16: Long = colorFromLong(4278190080)
    val colorBlue0: Long = colorFromLong(4294967295)
    val colorBlue1: Long = colorFromLong(4294507263)
    val colorBlue2: Long = colorFromLong(4294047231)
    val colorBlue3: Long = colorFromLong(4293127166)
    val colorBlue4: Long = colorFromLong(4291286782)
    val colorBlue5: Long = colorFromLong(4289446653)
    val colorBlue6: Long = colorFromLong(4287672061)
    val colorBlue7: Long = colorFromLong(4285831676)
    /**
     * 4283531515 minus 4278190080 is 5341435, which is 0x5180FB, the RGB that blue() writes out
     * again.
     */
    val colorBlue8: Long = colorFromLong(4283531515)
    val colorBlue9: Long = colorFromLong(4283201772)
    val colorBlue10: Long = colorFromLong(4282872285)
    val colorBlue11: Long = colorFromLong(4282278335)
    val colorBlue12: Long = colorFromLong(4281421207)
    val colorBlue13: Long = colorFromLong(4280761721)
    val colorBlue14: Long = colorFromLong(4280102490)
    val colorBlue15: Long = colorFromLong(4279245362)
    val colorBlue16: Long = colorFromLong(4278190080)
    val colorRed0: Long = colorFromLong(4294967295)
    val colorRed1: Long = colorFromLong(4294965238)
    val colorRed2: Long = colorFromLong(4294963436)
    val colorRed3: Long = colorFromLong(4294959322)
    val colorRed4: Long = colorFromLong(4294951604)
    val colorRed5: Long = colorFromLong(4294943631)
    val colorRed6: Long = colorFromLong(4294935657)
    val colorRed7: Long = colorFromLong(4294927940)
    /**
     * 4294917909 minus 4278190080 is 16727829, which is 0xFF3F15, the same RGB as error()'s
     * literal.
     */
    val colorRed8: Long = colorFromLong(4294917909)
    val colorRed9: Long = colorFromLong(4293933844)
    val colorRed10: Long = colorFromLong(4292884242)
    val colorRed11: Long = colorFromLong(4290916368)
    val colorRed12: Long = colorFromLong(4288226829)
    val colorRed13: Long = colorFromLong(4286258698)
    val colorRed14: Long = colorFromLong(4284225288)
    val colorRed15: Long = colorFromLong(4281535748)
    val colorRed16: Long = colorFromLong(4278190080)
    val colorOrange0: Long = colorFromLong(4294967295)
    val colorOrange1: Long = colorFromLong(4294966007)
    val colorOrange2: Long = colorFromLong(4294964720)
    val colorOrange3: Long = colorFromLong(4294962400)
    val colorOrange4: Long = colorFromLong(4294957250)
    val colorOrange5: Long = colorFromLong(4294952355)
    val colorOrange6: Long = colorFromLong(4294947461)
    val colorOrange7: Long = colorFromLong(4294942310)
    val colorOrange8: Long = colorFromLong(4294936128)
    val colorOrange9: Long = colorFromLong(4293951036)
    val colorOrange10: Long = colorFromLong(4292900408)
    val colorOrange11: Long = colorFromLong(4290930225)
    val colorOrange12: Long = colorFromLong(4288237606)
    val colorOrange13: Long = colorFromLong(4286267423)
    val colorOrange14: Long = colorFromLong(4284231703)
    val colorOrange15: Long = colorFromLong(4281539341)
    val colorOrange16: Long = colorFromLong(4278190080)
    /**
     * Orange is the first scale with accents. Peach, pink, purple, sky, lime and yellow each end
     * with the same pair, accent 1 then accent 2.
     */
    val colorOrangeAccent1: Long = colorFromLong(4294932283)
    val colorOrangeAccent2: Long = colorFromLong(4294927391)
    val colorPeach0: Long = colorFromLong(4294967295)
    val colorPeach1: Long = colorFromLong(4294967037)
    val colorPeach2: Long = colorFromLong(4294966523)
    val colorPeach3: Long = colorFromLong(4294966007)
    val colorPeach4: Long = colorFromLong(4294964464)
    val colorPeach5: Long = colorFromLong(4294963176)
    /**
     * 4294961889 minus 4278190080 is 16771809, which is 0xFFEAE1, pearlSoft()'s RGB. In the same
     * way, peach 9 (4293972420) gives 0xF0D1C4, pearlHover()'s RGB. The pearl functions keep their
     * own literals, so a change to these fields does not reach them.
     */
    val colorPeach6: Long = colorFromLong(4294961889)
    val colorPeach7: Long = colorFromLong(4294960601)
    val colorPeach8: Long = colorFromLong(4294958800)
    val colorPeach9: Long = colorFromLong(4293972420)
    val colorPeach10: Long = colorFromLong(4292920247)
    val colorPeach11: Long = colorFromLong(4290947486)
    val colorPeach12: Long = colorFromLong(4288251261)
    val colorPeach13: Long = colorFromLong(4286278500)
    val colorPeach14: Long = colorFromLong(4284239947)
    val colorPeach15: Long = colorFromLong(4281543722)
    val colorPeach16: Long = colorFromLong(4278190080)
    /**
     * Accent 1 holds pearlDarkHard()'s RGB, 0xFFCEB9, and accent 2 holds pearlHard()'s, 0xFFBB9D,
     * each repeated there as a separate literal.
     */
    val colorPeachAccent1: Long = colorFromLong(4294954681)
    val colorPeachAccent2: Long = colorFromLong(4294949789)
    val colorPink0: Long = colorFromLong(4294967295)
    val colorPink1: Long = colorFromLong(4294966526)
    val colorPink2: Long = colorFromLong(4294965756)
    val colorPink3: Long = colorFromLong(4294898938)
    val colorPink4: Long = colorFromLong(4294896117)
    val colorPink5: Long = colorFromLong(4294827504)
    val colorPink6: Long = colorFromLong(4294824683)
    val colorPink7: Long = colorFromLong(4294756325)
    val colorPink8: Long = colorFromLong(4294687199)
    val colorPink9: Long = colorFromLong(4293701330)
    val colorPink10: Long = colorFromLong(4292715460)
    val colorPink11: Long = colorFromLong(4290743721)
    val colorPink12: Long = colorFromLong(4288114566)
    val colorPink13: Long = colorFromLong(4286142827)
    val colorPink14: Long = colorFromLong(4284105552)
    val colorPink15: Long = colorFromLong(4281476397)
    val colorPink16: Long = colorFromLong(4278190080)
    val colorPinkAccent1: Long = colorFromLong(4294478537)
    val colorPinkAccent2: Long = colorFromLong(4294732477)
    val colorPurple0: Long = colorFromLong(4294967295)
    val colorPurple1: Long = colorFromLong(4294835455)
    val colorPurple2: Long = colorFromLong(4294703871)
    val colorPurple3: Long = colorFromLong(4294440191)
    val colorPurple4: Long = colorFromLong(4293913087)
    val colorPurple5: Long = colorFromLong(4293385983)
    val colorPurple6: Long = colorFromLong(4292924671)
    val colorPurple7: Long = colorFromLong(4292397567)
    val colorPurple8: Long = colorFromLong(4291738623)
    val colorPurple9: Long = colorFromLong(4290949360)
    val colorPurple10: Long = colorFromLong(4290094560)
    val colorPurple11: Long = colorFromLong(4288515778)
    val colorPurple12: Long = colorFromLong(4286345369)
    val colorPurple13: Long = colorFromLong(4284701307)
    val colorPurple14: Long = colorFromLong(4283056988)
    val colorPurple15: Long = colorFromLong(4280886579)
    val colorPurple16: Long = colorFromLong(4278190080)
    val colorPurpleAccent1: Long = colorFromLong(4289498623)
    val colorPurpleAccent2: Long = colorFromLong(4287653631)
    val colorSky0: Long = colorFromLong(4294967295)
    val colorSky1: Long = colorFromLong(4294770431)
    val colorSky2: Long = colorFromLong(4294573311)
    val colorSky3: Long = colorFromLong(4294179327)
    val colorSky4: Long = colorFromLong(4293391359)
    val colorSky5: Long = colorFromLong(4292603647)
    val colorSky6: Long = colorFromLong(4291750143)
    val colorSky7: Long = colorFromLong(4290962175)
    val colorSky8: Long = colorFromLong(4289977343)
    val colorSky9: Long = colorFromLong(4289253104)
    val colorSky10: Long = colorFromLong(4288594400)
    val colorSky11: Long = colorFromLong(4287145666)
    val colorSky12: Long = colorFromLong(4285236121)
    val colorSky13: Long = colorFromLong(4283853179)
    val colorSky14: Long = colorFromLong(4282404700)
    val colorSky15: Long = colorFromLong(4280560691)
    val colorSky16: Long = colorFromLong(4278190080)
    val colorSkyAccent1: Long = colorFromLong(4286563327)
    val colorSkyAccent2: Long = colorFromLong(4284132855)
    val colorLime0: Long = colorFromLong(4294967295)
    val colorLime1: Long = colorFromLong(4294770426)
    val colorLime2: Long = colorFromLong(4294508021)
    val colorLime3: Long = colorFromLong(4294048748)
    val colorLime4: Long = colorFromLong(4293195737)
    val colorLime5: Long = colorFromLong(4292277190)
    /**
     * 4291358899 minus 4278190080 is 13168819, which is 0xC8F0B3, the RGB of grassPalest().
     */
    val colorLime6: Long = colorFromLong(4291358899)
    val colorLime7: Long = colorFromLong(4290440352)
    val colorLime8: Long = colorFromLong(4289324936)
    val colorLime9: Long = colorFromLong(4288665984)
    val colorLime10: Long = colorFromLong(4288007032)
    val colorLime11: Long = colorFromLong(4286623847)
    val colorLime12: Long = colorFromLong(4284844882)
    val colorLime13: Long = colorFromLong(4283526977)
    val colorLime14: Long = colorFromLong(4282209073)
    val colorLime15: Long = colorFromLong(4280430107)
    val colorLime16: Long = colorFromLong(4278190080)
    val colorLimeAccent1: Long = colorFromLong(4287095127)
    /**
     * 4285322804 minus 4278190080 is 7132724, which is 0x6CD634, the RGB of grassDeepest().
     */
    val colorLimeAccent2: Long = colorFromLong(4285322804)
    val colorYellow0: Long = colorFromLong(4294967295)
    val colorYellow1: Long = colorFromLong(4294967034)
    val colorYellow2: Long = colorFromLong(4294966772)
    val colorYellow3: Long = colorFromLong(4294965994)
    val colorYellow4: Long = colorFromLong(4294964948)
    val colorYellow5: Long = colorFromLong(4294963647)
    val colorYellow6: Long = colorFromLong(4294962345)
    val colorYellow7: Long = colorFromLong(4294961044)
    val colorYellow8: Long = colorFromLong(4294959481)
    val colorYellow9: Long = colorFromLong(4293972850)
    val colorYellow10: Long = colorFromLong(4292920938)
    val colorYellow11: Long = colorFromLong(4290947932)
    val colorYellow12: Long = colorFromLong(4288251721)
    val colorYellow13: Long = colorFromLong(4286278714)
    val colorYellow14: Long = colorFromLong(4284240172)
    val colorYellow15: Long = colorFromLong(4281543960)
    val colorYellow16: Long = colorFromLong(4278190080)
    val colorYellowAccent1: Long = colorFromLong(4294958105)
    val colorYellowAccent2: Long = colorFromLong(4294954007)
    /**
     * These two standalone colours and the translucent pair after them belong to no scale and have
     * no index.
     */
    val colorDeepPurple: Long = colorFromLong(4282591878)
    val colorBrightOrange: Long = colorFromLong(4294933552)
    /**
     * 2744149759 is below 4278190080 (0xFF000000), so its alpha byte is under 0xFF and the colour
     * is partly transparent; the same holds for the pink after it. Compose keeps that alpha in the
     * top byte of the packed value.
     */
    val colorTranslucentPurple: Long = colorFromLong(2744149759)
    val colorTranslucentPink: Long = colorFromLong(2751228605)



    /**
     * Each palette property is a getter with no backing field, so a read returns its colour
     * field's packed Long. Those fields are vals, set once when the object is first touched, so
     * every read gives the same number. Only some tones of each scale get such a getter; the rest
     * are reached through their colour field.
     */
    val paletteLimeAccent2: Long
        get() = colorLimeAccent2

    /**
     * Blue 6 to 10 are exposed as a consecutive run; blue 8 is the tone that blue() also spells
     * out.
     */
    val paletteBlue6: Long
        get() = colorBlue6

    val paletteBlue7: Long
        get() = colorBlue7

    val paletteBlue8: Long
        get() = colorBlue8

    val paletteBlue9: Long
        get() = colorBlue9

    val paletteBlue10: Long
        get() = colorBlue10

    /**
     * Orange 0 and warm gray 0 are the only index-0 tones with a getter, and both return the
     * packed form of white.
     */
    val paletteOrange0: Long
        get() = colorOrange0

    val paletteOrange5: Long
        get() = colorOrange5

    val paletteOrange6: Long
        get() = colorOrange6

    val paletteOrange7: Long
        get() = colorOrange7

    val paletteOrange8: Long
        get() = colorOrange8

    val paletteOrange9: Long
        get() = colorOrange9

    val paletteOrange10: Long
        get() = colorOrange10

    val palettePeach5: Long
        get() = colorPeach5

    val palettePeach7: Long
        get() = colorPeach7

    val palettePeach8: Long
        get() = colorPeach8

    val palettePeach9: Long
        get() = colorPeach9

    val palettePeach10: Long
        get() = colorPeach10

    val palettePeach13: Long
        get() = colorPeach13

    val palettePeach14: Long
        get() = colorPeach14

    /**
     * Both peach accents have getters; they are the same two tones that the pearl group's hard
     * variants repeat.
     */
    val palettePeachAccent1: Long
        get() = colorPeachAccent1

    val palettePeachAccent2: Long
        get() = colorPeachAccent2

    val palettePurple5: Long
        get() = colorPurple5

    val palettePurple7: Long
        get() = colorPurple7

    val palettePurple8: Long
        get() = colorPurple8

    val palettePurple9: Long
        get() = colorPurple9

    val paletteTranslucentPurple: Long
        get() = colorTranslucentPurple

    val paletteTranslucentPink: Long
        get() = colorTranslucentPink

    /**
     * The getters are not in index order (cool gray 4, 5, 2, 7, and so on). The order has no
     * effect, because each getter stands alone.
     */
    val paletteCoolGray4: Long
        get() = colorCoolGray4

    val paletteCoolGray5: Long
        get() = colorCoolGray5

    val paletteCoolGray2: Long
        get() = colorCoolGray2

    val paletteCoolGray7: Long
        get() = colorCoolGray7

    val paletteCoolGray8: Long
        get() = colorCoolGray8

    val paletteCoolGray9: Long
        get() = colorCoolGray9

    val paletteCoolGray10: Long
        get() = colorCoolGray10

    val paletteCoolGray12: Long
        get() = colorCoolGray12

    val paletteCoolGray14: Long
        get() = colorCoolGray14

    val paletteRed6: Long
        get() = colorRed6

    val paletteRed7: Long
        get() = colorRed7

    val paletteRed8: Long
        get() = colorRed8

    val paletteRed9: Long
        get() = colorRed9

    val paletteRed10: Long
        get() = colorRed10

    val paletteRed13: Long
        get() = colorRed13

    val paletteRed14: Long
        get() = colorRed14

    val paletteBrightOrange: Long
        get() = colorBrightOrange

    val paletteDeepPurple: Long
        get() = colorDeepPurple

    val paletteLime5: Long
        get() = colorLime5

    val paletteLime7: Long
        get() = colorLime7

    val paletteLime8: Long
        get() = colorLime8

    val paletteLime9: Long
        get() = colorLime9

    val paletteLime10: Long
        get() = colorLime10

    val paletteLimeAccent1: Long
        get() = colorLimeAccent1

    /**
     * The sky getters are sky 10, sky 5, 7, 8 and 9 further down, and both sky accents; sky 6 has
     * none.
     */
    val paletteSky10: Long
        get() = colorSky10

    val paletteSkyAccent1: Long
        get() = colorSkyAccent1

    val paletteSkyAccent2: Long
        get() = colorSkyAccent2

    val paletteGreen6: Long
        get() = colorGreen6

    val paletteGreen7: Long
        get() = colorGreen7

    val paletteGreen8: Long
        get() = colorGreen8

    val paletteGreen9: Long
        get() = colorGreen9

    val paletteGreen10: Long
        get() = colorGreen10

    val paletteYellow5: Long
        get() = colorYellow5

    val paletteYellow7: Long
        get() = colorYellow7

    val paletteYellow8: Long
        get() = colorYellow8

    val paletteYellow9: Long
        get() = colorYellow9

    val paletteYellow10: Long
        get() = colorYellow10

    val paletteYellowAccent1: Long
        get() = colorYellowAccent1

    val paletteYellowAccent2: Long
        get() = colorYellowAccent2

    /**
     * Warm gray is the most widely exposed scale: indices 0 to 5 and 7 to 15 have getters, and
     * only 6 and 16 do not.
     */
    val paletteWarmGray0: Long
        get() = colorWarmGray0

    val paletteWarmGray1: Long
        get() = colorWarmGray1

    val paletteWarmGray4: Long
        get() = colorWarmGray4

    val paletteWarmGray5: Long
        get() = colorWarmGray5

    val paletteWarmGray2: Long
        get() = colorWarmGray2

    val paletteWarmGray7: Long
        get() = colorWarmGray7

    val paletteWarmGray3: Long
        get() = colorWarmGray3

    val paletteWarmGray8: Long
        get() = colorWarmGray8

    val paletteWarmGray9: Long
        get() = colorWarmGray9

    val paletteWarmGray10: Long
        get() = colorWarmGray10

    val paletteWarmGray11: Long
        get() = colorWarmGray11

    val palettePurple10: Long
        get() = colorPurple10

    val paletteWarmGray12: Long
        get() = colorWarmGray12

    val palettePurple12: Long
        get() = colorPurple12

    val paletteWarmGray13: Long
        get() = colorWarmGray13

    val palettePurple13: Long
        get() = colorPurple13

    val paletteWarmGray14: Long
        get() = colorWarmGray14

    val palettePurple14: Long
        get() = colorPurple14

    val paletteWarmGray15: Long
        get() = colorWarmGray15

    val palettePurple15: Long
        get() = colorPurple15

    val paletteAmber6: Long
        get() = colorAmber6

    val palettePurpleAccent1: Long
        get() = colorPurpleAccent1

    val paletteAmber7: Long
        get() = colorAmber7

    val palettePurpleAccent2: Long
        get() = colorPurpleAccent2

    val paletteAmber8: Long
        get() = colorAmber8

    val palettePink5: Long
        get() = colorPink5

    val paletteAmber9: Long
        get() = colorAmber9

    val palettePink7: Long
        get() = colorPink7

    val paletteAmber10: Long
        get() = colorAmber10

    val palettePink8: Long
        get() = colorPink8

    val palettePink9: Long
        get() = colorPink9

    val palettePink10: Long
        get() = colorPink10

    val palettePink12: Long
        get() = colorPink12

    val palettePink13: Long
        get() = colorPink13

    val palettePinkAccent1: Long
        get() = colorPinkAccent1

    val palettePinkAccent2: Long
        get() = colorPinkAccent2

    /**
     * The overlay getters return what colorFromInt stored, the same packed form as the Long-built
     * fields, so a caller reading a palette value cannot tell which helper produced it.
     */
    val paletteDarkOverlay1: Long
        get() = colorDarkOverlay1

    val paletteWarmOverlay1: Long
        get() = colorWarmOverlay1

    val paletteDarkOverlay2: Long
        get() = colorDarkOverlay2

    val paletteWarmOverlay2: Long
        get() = colorWarmOverlay2

    val paletteDarkOverlay3: Long
        get() = colorDarkOverlay3

    val paletteWarmOverlay3: Long
        get() = colorWarmOverlay3

    val paletteSky5: Long
        get() = colorSky5

    val paletteSky7: Long
        get() = colorSky7

    val paletteSky8: Long
        get() = colorSky8

    /**
     * To draw with any of these Longs, rebuild the colour as Color(x.toULong()), because Color's
     * primary constructor takes the packed value. Color(x) would instead read the low 32 bits as
     * ARGB; the packed form keeps those bits zero for sRGB, so the result would be transparent
     * black.
     */
    val paletteSky9: Long
        get() = colorSky9

    // The colour groups (ColdColors, PearlColors) take Compose colours by role name. Each is a tone
    // of the scales above. The cold group's opacity tones carry cool gray 8 (0x627F99), its light
    // default superiorGray100; the other grays are its neighbours on that scale, lighter below 100
    // (40, 50, 75 = cool gray 5, 6, 7), darker above (600, 700 = 12, 14). The pearl group's opacity
    // tones carry peach 8 (0xFFDED0) and the two peach accents; its other tones take the sunshine
    // group's steps on the yellow scale (soft 6, default 8, hover 9, press 10, dark soft 7, hard
    // accent 2, dark hard accent 1).
    val superiorGray40: Color = Color(0xFFB4C2CE)
    val superiorGray50: Color = Color(0xFF9BADBE)
    val superiorGray75: Color = Color(0xFF8199AD)
    val superiorGray100: Color = Color(0xFF627F99)
    /**
     * 4282076252 minus 4278190080 is 3886172, which is 0x3B4C5C, cool gray 12's RGB written again,
     * so the two agree only while both are edited together.
     */
    val superiorGray600: Color = Color(0xFF3B4C5C)
    val superiorGray700: Color = Color(0xFF232E37)
    /** Tone 0 of a scale: white. */
    val neutralTon0: Color = Color(0xFFFFFFFF)
    /**
     * This has the same literal as neutralTon0. Color is a value class compared by its packed
     * value, so the two are == and either may stand for the other.
     */
    val neutralWhite100: Color = Color(0xFFFFFFFF)
    /** Black at 60% opacity. */
    val neutralBlack60: Color = Color(0x99000000)

    /**
     * The pearl and grass tones are functions, not vals. Each call builds the Color from its
     * literal, so every call returns an equal value and nothing is kept between calls.
     */
    fun pearl(): Color = Color(0xFFFFDED0)
    fun pearlSoft(): Color = Color(0xFFFFEAE1)
    fun pearlHard(): Color = Color(0xFFFFBB9D)
    fun pearlHover(): Color = Color(0xFFF0D1C4)
    fun pearlPress(): Color = Color(0xFFE0C3B7)
    fun pearlDarkSoft(): Color = Color(0xFFFFE5D9)
    fun pearlDarkHard(): Color = Color(0xFFFFCEB9)
    /**
     * Opaque black, the same colour that every scale holds at index 16.
     */
    fun onPearl(): Color = Color(0xFF000000)
    /**
     * This delegates to pearl(), so dark content on pearl follows any edit to pearl()'s literal,
     * while the other pearl tones are unaffected.
     */
    fun onPearlDark(): Color = pearl()

    // The grass group's tones on the lime scale, by the same steps (its opacity tones carry lime 8,
    // 0xA9E788, and the two lime accents).
    fun grassLight(): Color = Color(0xFFA9E788)
    /**
     * By the steps named above, palest is lime 6 (soft), pale is lime 7 (dark soft), medium is
     * lime 9 (hover), strong is lime 10 (press), deepest is lime accent 2 (hard) and deep is lime
     * accent 1 (dark hard). The adjectives do not sort the same way as these steps, so choose a
     * tone by its step.
     */
    fun grassPalest(): Color = Color(0xFFC8F0B3)
    fun grassPale(): Color = Color(0xFFBAECA0)
    fun grassMedium(): Color = Color(0xFF9FD980)
    fun grassStrong(): Color = Color(0xFF95CB78)
    fun grassDeepest(): Color = Color(0xFF6CD634)
    fun grassDeep(): Color = Color(0xFF87E157)
    fun contentOnGrass(): Color = Color(0xFF000000)
    /**
     * This delegates to grassLight() in the same way that onPearlDark() delegates to pearl().
     */
    fun darkContent(): Color = grassLight()

    // Single colours read by name: white (tone 0), blue and error red (their scales' tone 8).
    fun white(): Color = Color(0xFFFFFFFF)
    /**
     * blue() and error() keep their own literals, so a change to colorBlue8 or colorRed8 must be
     * made here as well.
     */
    fun blue(): Color = Color(0xFF5180FB)
    fun error(): Color = Color(0xFFFF3F15)

    /** Behind the call screen's video views: black, as the video frames are letterboxed on it. */
    fun callBackground(): Color = Color(0xFF000000)
}

/** The packed Compose colour value (Color.value) of an ARGB colour given as a Long, 0xAARRGGBB. */
fun colorFromLong(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

/** The packed Compose colour value (Color.value) of an ARGB colour given as an Int, 0xAARRGGBB. */
fun colorFromInt(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
