/*
 * Hands out string tags made of "fragment_" plus a number, each drawn from one shared counter in
 * the order the properties are declared, so no two properties get the same tag. Property
 * initializers run top to bottom when the object is first used, and fragmentCounter is itself one
 * of them. The tags declared before it are therefore numbered from the counter's default of 0, and
 * those after it from 20000. The get… and named accessor functions only return these fixed
 * strings; of the functions here, only nextFragmentTag changes the counter.
 */
package unnamed

/**
 * As a Kotlin object, all properties are initialized once, together, on first access to any
 * member, and the values stay fixed from then on. Adding, removing or moving a property shifts the
 * number of every tag declared after it: for example, one new val placed before fragmentTagP would
 * make fragmentTagP "fragment_20001".
 */
object FragmentTags {
    /**
     * This is read while fragmentCounter's backing field still holds the JVM default of 0, so it
     * is "fragment_0". The run from fragmentTagb to fragmentTagN (lowercase b to z, then uppercase
     * A to N, 39 tags) gets "fragment_0" to "fragment_38".
     */
    val fragmentTagb = nextFragmentTag()
    val fragmentTagc = nextFragmentTag()
    val fragmentTagd = nextFragmentTag()
    val fragmentTage = nextFragmentTag()
    val fragmentTagf = nextFragmentTag()
    val fragmentTagg = nextFragmentTag()
    val fragmentTagh = nextFragmentTag()
    val fragmentTagi = nextFragmentTag()
    val fragmentTagj = nextFragmentTag()
    val fragmentTagk = nextFragmentTag()
    val fragmentTagl = nextFragmentTag()
    val fragmentTagm = nextFragmentTag()
    val fragmentTagn = nextFragmentTag()
    val fragmentTago = nextFragmentTag()
    val fragmentTagp = nextFragmentTag()
    val fragmentTagq = nextFragmentTag()
    val fragmentTagr = nextFragmentTag()
    val fragmentTags = nextFragmentTag()
    val fragmentTagt = nextFragmentTag()
    val fragmentTagu = nextFragmentTag()
    val fragmentTagv = nextFragmentTag()
    val fragmentTagw = nextFragmentTag()
    val fragmentTagx = nextFragmentTag()
    val fragmentTagy = nextFragmentTag()
    val fragmentTagz = nextFragmentTag()
    val fragmentTagA = nextFragmentTag()
    val fragmentTagB = nextFragmentTag()
    val fragmentTagC = nextFragmentTag()
    val fragmentTagD = nextFragmentTag()
    val fragmentTagE = nextFragmentTag()
    val fragmentTagF = nextFragmentTag()
    val fragmentTagG = nextFragmentTag()
    val fragmentTagH = nextFragmentTag()
    val fragmentTagI = nextFragmentTag()
    val fragmentTagJ = nextFragmentTag()
    val fragmentTagK = nextFragmentTag()
    val fragmentTagL = nextFragmentTag()
    val fragmentTagM = nextFragmentTag()
    /**
     * Last tag of the first run, "fragment_38". The counter then holds 39 until its own
     * initializer sets it to 20000, so numbers 39 to 19999 are never produced during
     * initialization. This run declares no fragmentTaga and no fragmentTagO.
     */
    val fragmentTagN = nextFragmentTag()

    // Initialized in declaration order: the tags above are created before this value is set
    var fragmentCounter = 20000

    /**
     * First tag read after the counter is set, so it is "fragment_20000"; fragmentTagP to
     * fragmentTagZ take 20000 to 20010.
     */
    val fragmentTagP = nextFragmentTag()
    val fragmentTagQ = nextFragmentTag()
    val fragmentTagR = nextFragmentTag()
    val fragmentTagS = nextFragmentTag()
    val fragmentTagT = nextFragmentTag()
    val fragmentTagU = nextFragmentTag()
    val fragmentTagV = nextFragmentTag()
    val fragmentTagW = nextFragmentTag()
    val fragmentTagX = nextFragmentTag()
    val fragmentTagY = nextFragmentTag()
    val fragmentTagZ = nextFragmentTag()
    /**
     * The lowercase zero-suffixed run starts here at "fragment_20011" and ends with fragmentTagz0
     * at "fragment_20036".
     */
    val fragmentTaga0 = nextFragmentTag()
    val fragmentTagb0 = nextFragmentTag()
    val fragmentTagc0 = nextFragmentTag()
    val fragmentTagd0 = nextFragmentTag()
    val fragmentTage0 = nextFragmentTag()
    val fragmentTagf0 = nextFragmentTag()
    val fragmentTagg0 = nextFragmentTag()
    val fragmentTagh0 = nextFragmentTag()
    val fragmentTagi0 = nextFragmentTag()
    val fragmentTagj0 = nextFragmentTag()
    val fragmentTagk0 = nextFragmentTag()
    val fragmentTagl0 = nextFragmentTag()
    val fragmentTagm0 = nextFragmentTag()
    val fragmentTagn0 = nextFragmentTag()
    val fragmentTago0 = nextFragmentTag()
    val fragmentTagp0 = nextFragmentTag()
    val fragmentTagq0 = nextFragmentTag()
    val fragmentTagr0 = nextFragmentTag()
    val fragmentTags0 = nextFragmentTag()
    val fragmentTagt0 = nextFragmentTag()
    val fragmentTagu0 = nextFragmentTag()
    val fragmentTagv0 = nextFragmentTag()
    val fragmentTagw0 = nextFragmentTag()
    val fragmentTagx0 = nextFragmentTag()
    val fragmentTagy0 = nextFragmentTag()
    val fragmentTagz0 = nextFragmentTag()
    /**
     * fragmentTagA0 is "fragment_20037" and fragmentTagZ0 is "fragment_20062". Once the object is
     * initialized, fragmentCounter is 20101 (the named tags below take 20063 to 20100).
     */
    val fragmentTagA0 = nextFragmentTag()
    val fragmentTagB0 = nextFragmentTag()
    val fragmentTagC0 = nextFragmentTag()
    val fragmentTagD0 = nextFragmentTag()
    val fragmentTagE0 = nextFragmentTag()
    val fragmentTagF0 = nextFragmentTag()
    val fragmentTagG0 = nextFragmentTag()
    val fragmentTagH0 = nextFragmentTag()
    val fragmentTagI0 = nextFragmentTag()
    val fragmentTagJ0 = nextFragmentTag()
    val fragmentTagK0 = nextFragmentTag()
    val fragmentTagL0 = nextFragmentTag()
    val fragmentTagM0 = nextFragmentTag()
    val fragmentTagN0 = nextFragmentTag()
    /**
     * fragmentTagO0 is "fragment_20051"; unlike the first run, this uppercase run includes O.
     */
    val fragmentTagO0 = nextFragmentTag()
    val fragmentTagP0 = nextFragmentTag()
    val fragmentTagQ0 = nextFragmentTag()
    val fragmentTagR0 = nextFragmentTag()
    val fragmentTagS0 = nextFragmentTag()
    val fragmentTagT0 = nextFragmentTag()
    val fragmentTagU0 = nextFragmentTag()
    val fragmentTagV0 = nextFragmentTag()
    val fragmentTagW0 = nextFragmentTag()
    val fragmentTagX0 = nextFragmentTag()
    val fragmentTagY0 = nextFragmentTag()
    val fragmentTagZ0 = nextFragmentTag()

    /**
     * Named tags, declared after fragmentTagZ0 so the numbered tags above keep their values:
     * these continue the run from "fragment_20063", in declaration order.
     */
    val CHANGE_ABOUT_ME_FRAGMENT = nextFragmentTag()
    val TAG_POST_LAYER_SCREEN = nextFragmentTag()
    val YANDEX_SMART_CAPTCHA = nextFragmentTag()
    val emailFill = nextFragmentTag()
    /**
     * rateApp is "fragment_20067", a different string from fragmentTagRateAppFlowTag
     * ("fragment_20087") and the other rate tags, despite the similar names.
     */
    val rateApp = nextFragmentTag()
    val socialAuth = nextFragmentTag()
    /**
     * superLikeShowcase is "fragment_20069" and has no fragmentTag prefix; superLikeShowcaseTag
     * returns it.
     */
    val superLikeShowcase = nextFragmentTag()
    val fragmentTagAddFragmentTagToSingleInstances = nextFragmentTag()
    val fragmentTagBackTargetTag = nextFragmentTag()
    val fragmentTagChangeJobTag = nextFragmentTag()
    val fragmentTagChangeLookFor = nextFragmentTag()
    val fragmentTagChangeLookForAgeRange = nextFragmentTag()
    val fragmentTagDeleteAnketaFlow = nextFragmentTag()
    val fragmentTagDeleteAnketaLastStep = nextFragmentTag()
    val fragmentTagDeleteProfileTag = nextFragmentTag()
    val fragmentTagEncountersFilters = nextFragmentTag()
    val fragmentTagGetContactMenu = nextFragmentTag()
    val fragmentTagGetDeviceUploadPermissionTag = nextFragmentTag()
    val fragmentTagIcebreakerVariants = nextFragmentTag()
    val fragmentTagLockUserTag = nextFragmentTag()
    val fragmentTagMyAlbum = nextFragmentTag()
    val fragmentTagNetworkErrorFragmentTag = nextFragmentTag()
    val fragmentTagOwnTagsChooseTag = nextFragmentTag()
    val fragmentTagPhotoUploadSourceTag = nextFragmentTag()
    val fragmentTagRateAppFlowTag = nextFragmentTag()
    val fragmentTagRateAppScreenName = nextFragmentTag()
    val fragmentTagRateAppScreenTag = nextFragmentTag()
    val fragmentTagRateThanks = nextFragmentTag()
    val fragmentTagRateThanksNext = nextFragmentTag()
    val fragmentTagRelocateMyAccount = nextFragmentTag()
    val fragmentTagSearchFilterTag = nextFragmentTag()
    val fragmentTagSelectReasonTag = nextFragmentTag()
    val fragmentTagStickersTag = nextFragmentTag()
    val fragmentTagUnknownWaveStubTag = nextFragmentTag()
    val fragmentTagUpdateLocationTag = nextFragmentTag()
    val fragmentTagUploadFailedRulesTag = nextFragmentTag()
    val fragmentTagVipFragmentTag = nextFragmentTag()
    /**
     * Last property initialized, "fragment_20100".
     */
    val fragmentTagWriteLoveStoryTag = nextFragmentTag()

    /**
     * Uses the current counter in the tag, then advances it by one. A call made after
     * initialization returns "fragment_20101", and the next returns "fragment_20102".
     */
    fun nextFragmentTag(): String {
        // The tag is "fragment_" followed by the counter in plain decimal with no padding, for
        // example "fragment_9" for 9 and "fragment_20005" for 20005.
        val sb: StringBuilder = StringBuilder()
        sb.append("fragment_")
        // The old value goes into the tag and the field moves on by one, so each call during
        // initialization uses up exactly one number. That is why a property's position alone
        // decides its tag.
        val i = fragmentCounter
        fragmentCounter = i + 1
        sb.append(i)
        return sb.toString()
    }

    /**
     * Getter letters do not follow field letters: getTagA returns fragmentTagU, "fragment_20005".
     * Each getter returns a value computed once at initialization, so repeated calls give the same
     * string, unlike nextFragmentTag.
     */
    fun getTagA(): String {
        return fragmentTagU
    }

    /**
     * Returns fragmentTagk from the run before the counter was set, so the result is "fragment_9".
     */
    fun getTagA0(): String {
        return fragmentTagk
    }

    fun getTagB(): String {
        return fragmentTagD0
    }

    fun getTagB0(): String {
        return fragmentTagJ
    }

    fun getTagC(): String {
        return fragmentTagF
    }

    fun getTagC0(): String {
        return fragmentTagw
    }

    /**
     * Returns fragmentTagW, "fragment_20007".
     */
    fun getTagD(): String {
        return fragmentTagW
    }

    fun getTagD0(): String {
        return fragmentTagx
    }

    fun getTagE(): String {
        return fragmentTagH
    }

    fun getTagE0(): String {
        return fragmentTagv
    }

    fun getTagF(): String {
        return fragmentTagG
    }

    fun getTagF0(): String {
        return fragmentTagy
    }

    /**
     * Returns fragmentTagw0, "fragment_20033".
     */
    fun getTagG(): String {
        return fragmentTagw0
    }

    fun getTagG0(): String {
        return fragmentTagu
    }

    fun getTagH(): String {
        return fragmentTagz0
    }

    fun getTagH0(): String {
        return fragmentTagk0
    }

    fun getTagI(): String {
        return fragmentTagU0
    }

    fun getTagI0(): String {
        return fragmentTagl0
    }

    fun getTagJ(): String {
        return fragmentTagE
    }

    fun getTagJ0(): String {
        return fragmentTage0
    }

    fun getTagK(): String {
        return fragmentTagz
    }

    fun getTagK0(): String {
        return fragmentTagg0
    }

    fun getTagL(): String {
        return fragmentTagA
    }

    /**
     * Returns fragmentTagA0, "fragment_20037", the first tag of the uppercase zero-suffixed run.
     */
    fun getTagL0(): String {
        return fragmentTagA0
    }

    fun getTagM(): String {
        return fragmentTagB
    }

    fun getTagN(): String {
        return fragmentTagO0
    }

    fun getTagO(): String {
        return fragmentTagS0
    }

    fun getTagP(): String {
        return fragmentTagI
    }

    fun getTagQ(): String {
        return fragmentTagM0
    }

    fun getTagR(): String {
        return fragmentTagP0
    }

    fun getTagS(): String {
        return fragmentTagX
    }

    fun getTagT(): String {
        return fragmentTaga0
    }

    /**
     * Returns fragmentTagN, "fragment_38", the highest tag value below 20000.
     */
    fun getTagU(): String {
        return fragmentTagN
    }

    fun getTagV(): String {
        return fragmentTagZ
    }

    fun getTagW(): String {
        return fragmentTagp
    }

    fun getTagX(): String {
        return fragmentTagr
    }

    fun getTagY(): String {
        return fragmentTagV0
    }

    fun getTagZ(): String {
        return fragmentTagt0
    }

    fun getTaga(): String {
        return fragmentTagj0
    }

    fun getTaga0(): String {
        return fragmentTagD
    }

    /**
     * Returns fragmentTagZ0, "fragment_20062", the last of the letter-named tags.
     */
    fun getTagb(): String {
        return fragmentTagZ0
    }

    fun getTagb0(): String {
        return fragmentTagT0
    }

    fun getTagc(): String {
        return fragmentTagy0
    }

    fun getTagc0(): String {
        return fragmentTagY
    }

    fun getTagd(): String {
        return fragmentTags0
    }

    fun getTagd0(): String {
        return fragmentTagC0
    }

    fun getTage(): String {
        return fragmentTagi
    }

    fun getTage0(): String {
        return fragmentTagI0
    }

    fun getTagf(): String {
        return fragmentTage
    }

    fun getTagf0(): String {
        return fragmentTagJ0
    }

    fun getTagg(): String {
        return fragmentTagh
    }

    fun getTagg0(): String {
        return fragmentTagK0
    }

    fun getTagh(): String {
        return fragmentTagf
    }

    fun getTagh0(): String {
        return fragmentTagH0
    }

    fun getTagi(): String {
        return fragmentTagg
    }

    fun getTagi0(): String {
        return fragmentTagG0
    }

    fun getTagj(): String {
        return fragmentTagd
    }

    fun getTagj0(): String {
        return fragmentTagL0
    }

    fun getTagk(): String {
        return fragmentTagc
    }

    fun getTagk0(): String {
        return fragmentTagR0
    }

    fun getTagl(): String {
        return fragmentTago0
    }

    /**
     * Returns fragmentTagb, "fragment_0", the lowest value of any tag here.
     */
    fun getTagl0(): String {
        return fragmentTagb
    }

    fun getTagm(): String {
        return fragmentTagp0
    }

    fun getTagm0(): String {
        return fragmentTags
    }

    fun getTagn(): String {
        return fragmentTagL
    }

    fun getTagn0(): String {
        return fragmentTagx0
    }

    fun getTago(): String {
        return fragmentTagr0
    }

    fun getTago0(): String {
        return fragmentTagd0
    }

    fun getTagp(): String {
        return fragmentTagv0
    }

    fun getTagp0(): String {
        return fragmentTagR
    }

    fun getTagq(): String {
        return fragmentTagY0
    }

    fun getTagq0(): String {
        return fragmentTagV
    }

    fun getTagr(): String {
        return fragmentTagq0
    }

    fun getTagr0(): String {
        return fragmentTagW0
    }

    fun getTags(): String {
        return fragmentTagn0
    }

    fun getTags0(): String {
        return fragmentTago
    }

    fun getTagt(): String {
        return fragmentTagf0
    }

    fun getTagt0(): String {
        return fragmentTagC
    }

    fun getTagu(): String {
        return fragmentTagi0
    }

    fun getTagu0(): String {
        return fragmentTagF0
    }

    fun getTagv(): String {
        return fragmentTagh0
    }

    fun getTagv0(): String {
        return fragmentTagt
    }

    fun getTagw(): String {
        return fragmentTagQ
    }

    fun getTagw0(): String {
        return fragmentTagB0
    }

    fun getTagx(): String {
        return fragmentTagc0
    }

    fun getTagx0(): String {
        return fragmentTagQ0
    }

    fun getTagy(): String {
        return fragmentTagS
    }

    fun getTagy0(): String {
        return fragmentTagl
    }

    fun getTagz(): String {
        return fragmentTagT
    }

    fun getTagz0(): String {
        return fragmentTagj
    }

    /**
     * The named accessors below return properties from the last run; this one gives
     * "fragment_20070". Like the get… functions, they never advance the counter.
     */
    fun addFragmentTagToSingleInstances(): String {
        return fragmentTagAddFragmentTagToSingleInstances
    }

    fun backTargetTag(): String {
        return fragmentTagBackTargetTag
    }

    fun changeJobTag(): String {
        return fragmentTagChangeJobTag
    }

    fun changeLookFor(): String {
        return fragmentTagChangeLookFor
    }

    fun changeLookForAgeRange(): String {
        return fragmentTagChangeLookForAgeRange
    }

    fun deleteAnketaFlow(): String {
        return fragmentTagDeleteAnketaFlow
    }

    fun deleteAnketaLastStep(): String {
        return fragmentTagDeleteAnketaLastStep
    }

    fun deleteProfileTag(): String {
        return fragmentTagDeleteProfileTag
    }

    fun encountersFilters(): String {
        return fragmentTagEncountersFilters
    }

    fun getContactMenu(): String {
        return fragmentTagGetContactMenu
    }

    fun getDeviceUploadPermissionTag(): String {
        return fragmentTagGetDeviceUploadPermissionTag
    }

    fun icebreakerVariants(): String {
        return fragmentTagIcebreakerVariants
    }

    fun lockUserTag(): String {
        return fragmentTagLockUserTag
    }

    fun myAlbum(): String {
        return fragmentTagMyAlbum
    }

    fun networkErrorFragmentTag(): String {
        return fragmentTagNetworkErrorFragmentTag
    }

    fun ownTagsChooseTag(): String {
        return fragmentTagOwnTagsChooseTag
    }

    fun photoUploadSourceTag(): String {
        return fragmentTagPhotoUploadSourceTag
    }

    fun rateAppFlowTag(): String {
        return fragmentTagRateAppFlowTag
    }

    fun rateAppScreenName(): String {
        return fragmentTagRateAppScreenName
    }

    fun rateAppScreenTag(): String {
        return fragmentTagRateAppScreenTag
    }

    fun rateThanks(): String {
        return fragmentTagRateThanks
    }

    fun rateThanksNext(): String {
        return fragmentTagRateThanksNext
    }

    fun relocateMyAccount(): String {
        return fragmentTagRelocateMyAccount
    }

    fun searchFilterTag(): String {
        return fragmentTagSearchFilterTag
    }

    fun selectReasonTag(): String {
        return fragmentTagSelectReasonTag
    }

    fun stickersTag(): String {
        return fragmentTagStickersTag
    }

    /**
     * Returns "fragment_20069", a tag that sits among the first named properties rather than the
     * fragmentTag-prefixed ones.
     */
    fun superLikeShowcaseTag(): String {
        return superLikeShowcase
    }

    fun unknownWaveStubTag(): String {
        return fragmentTagUnknownWaveStubTag
    }

    fun updateLocationTag(): String {
        return fragmentTagUpdateLocationTag
    }

    fun uploadFailedRulesTag(): String {
        return fragmentTagUploadFailedRulesTag
    }

    fun vipFragmentTag(): String {
        return fragmentTagVipFragmentTag
    }

    /**
     * Returns "fragment_20100", the highest tag assigned during initialization.
     */
    fun writeLoveStoryTag(): String {
        return fragmentTagWriteLoveStoryTag
    }
}
