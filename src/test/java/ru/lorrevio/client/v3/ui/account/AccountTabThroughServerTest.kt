package ru.lorrevio.client.v3.ui.account

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldMultiChoiceFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldNumberFragment
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.composeRoots
import ru.lorrevio.client.SignedInThroughServer.composeTexts
import ru.lorrevio.client.SignedInThroughServer.launchFromLauncher
import ru.lorrevio.client.SignedInThroughServer.semanticsNodes
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.data.source.local.account.sp.SessionSettingsSharedPreferences
import ru.lorrevio.client.v3.ui.album.MyAlbumFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldSingleChoiceFragment
import ru.lorrevio.client.v3.ui.content.gallery.PhotoUploadGalleryFragment
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsActivity
import ru.lorrevio.client.v3.ui.photoviewer.PhotoViewerFragment
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerState
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerViewModel
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment

/**
 * The own account, from the launcher's account tab by taps on the shown nodes: a field's row opens its editor in the
 * navigation host, a name the stand-in refuses (blanks) shows the stand-in's words, a saved name and about-me show on
 * the account screen and are kept by the stand-in, a dictionary field's editor opens with the stand-in's choices, the
 * travels' editor tells of the lost network when the stand-in refuses its save; two
 * photos chosen in the device's gallery (its media provider's files) reach the stand-in, the upload screens close, the photos
 * show on the account screen and in the own album, open in the photo viewer, whose comments button opens the photo's
 * comments, where a posted comment reaches the stand-in and shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AccountTabThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun texts(node: SemanticsNode) = listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The shown nodes of screen, each step drawing its window, so Compose lays out its newest state (and the fragments that it hosts). */
    private fun shownNodes(screen: Fragment): List<SemanticsNode> {
        runCatching { screen.requireActivity().window.decorView.draw(Canvas()) }
        return composeRoots(screen.view).flatMap { semanticsNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Waits for a node of screen whose texts hold text, and taps the nearest node it lies in that takes a click (a read-only text field passes the tap on), once enabled. */
    private fun tap(screen: Fragment, text: String) {
        val node = waitFor("\"$text\" to tap") {
            shownNodes(screen).firstOrNull { node -> texts(node).any { text in it } }
                ?.let { generateSequence(it) { n -> n.parent }.firstOrNull { n -> SemanticsActions.OnClick in n.config && SemanticsProperties.EditableText !in n.config } }
                ?.takeIf { SemanticsProperties.Disabled !in it.config }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Scrolls the screen's list down (its node's own scroll) until a node that shows text is laid out. */
    private fun scrollTo(screen: Fragment, text: String) = waitFor("\"$text\" scrolled to") {
        val shown = shownNodes(screen)
        shown.firstOrNull { node -> texts(node).any { text in it } }
            ?: null.also { shown.firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
    }

    /** Types text into the screen's input, and waits until the input shows it. */
    private fun type(screen: Fragment, text: String) {
        waitFor("the input") { shownNodes(screen).firstOrNull { SemanticsActions.SetText in it.config } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor("\"$text\" in the input") { shownNodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text } }
    }

    private fun waitForText(screen: Fragment, text: String) = try {
        waitFor("\"$text\"") { shownNodes(screen).firstOrNull { node -> texts(node).any { text in it } } }
    } catch (e: AssertionError) {
        throw AssertionError("no \"$text\" among ${shownNodes(screen).flatMap { texts(it) }}")
    }

    /** The shown screen of type in the host (a tab's screen inside the bottom menu, or a screen over it). */
    private fun <T : Fragment> screen(host: FragmentActivity, type: Class<T>): T {
        fun shown() = host.supportFragmentManager.fragments.let { it + it.flatMap { f -> f.childFragmentManager.fragments } }
        return try {
            waitFor("the ${type.simpleName}") { shown().lastOrNull { type.isInstance(it) && it.isResumed && it.view?.isShown == true }?.let { type.cast(it) } }
        } catch (e: AssertionError) {
            throw AssertionError("no ${type.simpleName} shown among ${shown()}")
        }
    }

    /** The user looks at the screen a while (the app's work meanwhile runs on). */
    private fun pause() {
        val until = System.currentTimeMillis() + 3_000
        waitFor("a pause") { Unit.takeIf { System.currentTimeMillis() > until } }
    }

    /** Taps the bottom menu's account item (its node's own click). */
    private fun openAccountTab(host: FragmentActivity): AccountFragment {
        val menu = screen(host, BottomMenuFragment::class.java)
        waitFor("the account item") {
            composeRoots(menu.view).flatMap { semanticsNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "bottomNavigationItem_account" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        return screen(host, AccountFragment::class.java)
    }

    @Test
    fun aFieldsRowOpensItsEditorAndTheSavedValueShowsOnTheAccount() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val host = launchFromLauncher()
        val save = host.getString(R.string.action_save)
        var account = openAccountTab(host)

        tap(account, "Anna")
        val name = screen(host, ChangeNameFragment::class.java)
        type(name, "   ")
        tap(name, save)
        waitForText(name, "Enter a name")
        assertEquals("Anna", server.state.tx { anna.name })
        // The user reads the refusal: the refused save's error handling ends before the next save is tapped.
        pause()
        type(name, "Maria")
        tap(name, save)
        account = screen(host, AccountFragment::class.java)
        waitForText(account, "Maria")
        assertEquals("Maria", server.state.tx { anna.name })

        tap(account, host.getString(R.string.tell_about_yourself_dots))
        val aboutMe = screen(host, ChangeAboutMeFragment::class.java)
        type(aboutMe, "Hiking and rivers")
        tap(aboutMe, save)
        waitForText(screen(host, AccountFragment::class.java), "Hiking and rivers")
        assertEquals("Hiking and rivers", server.state.tx { anna.aboutMe })

        // A dictionary field: the cascade shows its editor once it has the account's values and the stand-in's
        // dictionaries, and the editor holds the stand-in's choices.
        account = screen(host, AccountFragment::class.java)
        scrollTo(account, host.getString(R.string.account_dating_children))
        tap(account, host.getString(R.string.account_dating_children))
        val children = screen(host, FieldSingleChoiceFragment::class.java)
        assertEquals(listOf("No children", "Have children", "Want children"), children.viewModel.choices.map { it.title })
    }

    @Test
    fun theDatingFieldsThatTheStandInHoldsShowOnTheTab() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx {
            mapOf("education" to "university", "materialStatus" to "wealthy", "homeStatus" to "rent", "children" to "some",
                "smokingAttitude" to "never", "alcoholAttitude" to "often", "appearance" to "asian", "constitution" to "athletic")
                .forEach { (k, v) -> anna.dating[k] = JsonPrimitive(v) }
            anna.dating["datingGoals"] = JsonArray().apply { add("FriendlyCommunication") }
            anna.dating["knownLanguages"] = JsonArray().apply { add("de") }
            anna.dating["height"] = JsonObject().apply { addProperty("value", 1700) }
        }
        val account = openAccountTab(launchFromLauncher())
        // The header's share of the stand-in's 13 cascade fields: 11 filled.
        waitForText(account, account.getString(R.string.fill_for_percent, 84))
        // In the tab's order, scrolled down to each.
        listOf("Friendly communication", "University", "German", "Wealthy", "Renting", "Have children", "Never", "Often", "Asian", "Athletic", "170")
            .forEach { scrollTo(account, it) }
    }

    /** Taps the screen's round check button (its icon's node lies in the node that takes the click). */
    private fun tapCheck(screen: Fragment) = waitFor("the check button") {
        shownNodes(screen).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("ButtonContentIcon") }
    }.let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Drags the number screen's slider (below its "N cm" text) by dx pixels with a finger; answers the number then shown. */
    private fun dragSlider(screen: Fragment, dx: Float): Int {
        val cm = " " + screen.getString(R.string.search_setting_dialog_tab_option_centimeter)
        val text = waitFor("the number") { shownNodes(screen).firstOrNull { n -> texts(n).any { it.endsWith(cm) } } }
        val root = composeRoots(screen.view).first { it.semanticsOwner.unmergedRootSemanticsNode.let { r -> semanticsNodes(r).any { n -> n.id == text.id } } }.view
        val x = text.boundsInRoot.center.x
        val y = text.boundsInRoot.bottom + 28 * root.resources.displayMetrics.density
        val start = android.os.SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, action, x + dx * minOf(step, 9) / 9, y, 0))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        return waitFor("the dragged number") { shownNodes(screen).flatMap { texts(it) }.firstOrNull { it.endsWith(cm) && it !in texts(text) } }.substringBefore(" ").toInt()
    }

    @Test
    fun choicesAndANumberEditedFromTheirRowsAreKeptAndShowOnTheTab() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val host = launchFromLauncher()
        var account = openAccountTab(host)
        waitForText(account, host.getString(R.string.fill_for_percent, 0))

        // A single choice is saved once tapped; the cascade goes on to the next unfilled field, and back leaves it.
        scrollTo(account, host.getString(R.string.account_dating_children))
        tap(account, host.getString(R.string.account_dating_children))
        tap(screen(host, FieldSingleChoiceFragment::class.java), "Want children")
        waitFor("the kept choice") { server.state.tx { anna.dating["children"] }?.takeIf { it.asString == "want" } }
        host.onBackPressedDispatcher.onBackPressed()
        account = screen(host, AccountFragment::class.java)
        scrollTo(account, "Want children")

        // The dating goals (several choices): one ticked, then the check button.
        scrollTo(account, host.getString(R.string.target_block_title))
        tap(account, host.getString(R.string.target_block_title))
        tap(screen(host, FieldMultiChoiceFragment::class.java), "Serious relationship")
        tapCheck(screen(host, CascadeFragment::class.java))
        waitFor("the kept goal") { server.state.tx { anna.dating["datingGoals"] }?.takeIf { it.toString() == "[\"SeriousRelationship\"]" } }
        host.onBackPressedDispatcher.onBackPressed()
        account = screen(host, AccountFragment::class.java)
        scrollTo(account, "Serious relationship")

        // A number: the slider dragged, then the check button.
        scrollTo(account, host.getString(R.string.account_dating_height))
        tap(account, host.getString(R.string.account_dating_height))
        val height = dragSlider(screen(host, FieldNumberFragment::class.java), 200f)
        tapCheck(screen(host, CascadeFragment::class.java))
        waitFor("the kept height") { server.state.tx { ru.lorrevio.backend.ProfileRoutes.datingValue(anna, "height") }?.takeIf { it.asInt == height * 10 } }
        host.onBackPressedDispatcher.onBackPressed()
        scrollTo(screen(host, AccountFragment::class.java), "$height")
        // Three of the 13 fields filled: the header's share grows.
        waitForText(screen(host, AccountFragment::class.java), host.getString(R.string.fill_for_percent, 23))
    }

    @Test
    fun aTravelsSaveThatTheStandInRefusesTellsOfTheLostNetwork() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.visitedCountries += ru.lorrevio.backend.VisitedCountry(1, "FR", "France", "2024-05-01", true) }
        val host = launchFromLauncher()
        val account = openAccountTab(host)
        scrollTo(account, host.getString(R.string.profile_travel))
        tap(account, host.getString(R.string.profile_travel))
        // The stand-in serves no change of the countries' visibility: the save fails.
        tap(screen(host, ChangeTravelListFragment::class.java), host.getString(R.string.action_save))
        // The notice (a Compose view over the screen) hides itself after a while.
        val lost = host.getString(R.string.network_connection_lost_title)
        waitFor("the lost network's notice") { runCatching { host.window.decorView.draw(Canvas()) }; composeTexts(host.window.decorView).firstOrNull { lost in it } }
    }

    @Test
    fun interestsChangedOnTheirScreenShowThereAtOnceAndOnTheTabOnReturn() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { listOf("Chess", "Poker").forEach { t -> server.state.nextId().let { server.state.interests[it] = t; anna.interestIds += it } } }
        val host = launchFromLauncher()
        val account = openAccountTab(host)
        scrollTo(account, "Chess")
        tap(account, host.getString(R.string.profile_interests))
        // The interests screen comes over the host, which the system stops meanwhile and shows again on return.
        val interests = FromTheLauncher.started("the interests")
        val system = InstrumentationRegistry.getInstrumentation()
        system.callActivityOnPause(host)
        system.callActivityOnStop(host)
        val own = interests.findViewById<ViewGroup>(R.id.interests_container)
        waitFor("the own interests") { own.takeIf { "Chess" in shownTexts(it) } }
        (0 until own.childCount).map { own.getChildAt(it) }.first { "Chess" in shownTexts(it) }.performClick()
        interests.findViewById<EditText>(R.id.find_interest).setText("Pottery")
        interests.findViewById<View>(R.id.save_interest).performClick()
        waitFor("the changed list") { shownTexts(own).takeIf { "Pottery" in it && "Chess" !in it && "Poker" in it } }
        assertEquals(setOf("Pottery", "Poker"), server.state.tx { anna.interestIds.mapNotNull { server.state.interests[it] }.toSet() })

        @Suppress("DEPRECATION") interests.onBackPressed()
        system.callActivityOnRestart(host)
        system.callActivityOnStart(host)
        system.callActivityOnResume(host)
        Activity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(host)
        waitFor("the tab's interests") { shownNodes(account).flatMap { texts(it) }.takeIf { "Pottery" in it && "Chess" !in it } }
    }

    /**
     * The device's MediaStore images (one bucket): the columns the gallery asks for, of the inserted rows; a row's image
     * is its file (its _data), opened as the media provider opens it.
     */
    class Gallery : ContentProvider() {
        private val files = mutableListOf<String>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, files.size + 1L).also { files += values!!.getAsString(MediaStore.MediaColumns.DATA) }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                files.indices.forEach { i -> addRow(projection!!.map { if (it == MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME) "Camera" else i + 1L }.toTypedArray()) }
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(files[ContentUris.parseId(uri).toInt() - 1]), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri): String = "image/png"
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Whether a loaded image shows under node (Glide's Compose image tells its drawable). */
    private fun showsImage(node: SemanticsNode) = semanticsNodes(node).any { n -> n.config.any { it.key.name == "DisplayedDrawable" } }

    /** The items of a list that take a click and show an image and no text: its photos. */
    private fun photos(list: SemanticsNode) =
        list.children.filter { SemanticsActions.OnClick in it.config && showsImage(it) && semanticsNodes(it).none { n -> texts(n).isNotEmpty() } }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoGalleryPhotosAreUploadedAndOpenFromTheAlbumInTheViewer() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        listOf(Color.RED, Color.BLUE).forEachIndexed { i, color ->
            val file = File(app.cacheDir, "gallery$i.png")
            file.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.DATA, file.path) })
        }
        // The user allowed the gallery before and has seen the crop's tooltips (their popups poll every frame, and the
        // looper would never idle).
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        SessionSettingsSharedPreferences(app).apply { isGalleryTooltipShown = true; isCameraTooltipShown = true }
        val host = launchFromLauncher()

        tap(openAccountTab(host), host.getString(R.string.action_add_photo))
        // The source choice (an internal class of the app's module).
        val sources = waitFor("the upload sources") { host.supportFragmentManager.fragments.lastOrNull { it.javaClass.simpleName == "PhotoUploadSourceFragment" && it.isResumed } }
        tap(sources, host.getString(R.string.chat_attach_photo_panel_gallery_title))
        val gallery = screen(host, PhotoUploadGalleryFragment::class.java)
        val cells = waitFor("the gallery's photos") {
            shownNodes(gallery).firstOrNull { SemanticsProperties.CollectionInfo in it.config }?.let { photos(it) }?.takeIf { it.size == 2 }
        }
        // The first photo's cell opens it in the crop and chooses it; the second's check mark chooses it too and shows
        // it in the crop. The crop takes each photo's frame once it has loaded it, while the user looks at it.
        cells[0].config[SemanticsActions.OnClick].action!!.invoke()
        pause()
        semanticsNodes(cells[1]).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        pause()
        tap(gallery, host.getString(R.string.button_add) + " (2)")
        val uploaded = waitFor("the uploaded photos") { server.state.photosOf(anna.id).takeIf { it.size == 2 } }

        // The upload screens close on "Add", back to the account screen.
        val account = screen(host, AccountFragment::class.java)
        waitFor("the photos on the account screen") {
            shownNodes(account).firstOrNull { SemanticsProperties.CollectionInfo in it.config }?.let { photos(it) }?.takeIf { it.size >= 2 }
        }.first().config[SemanticsActions.OnClick].action!!.invoke()
        val album = screen(host, MyAlbumFragment::class.java)
        waitFor("the album's photos") {
            shownNodes(album).firstOrNull { node -> SemanticsActions.OnClick in node.config && showsImage(node) && semanticsNodes(node).none { texts(it).isNotEmpty() } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val viewerIntent = waitFor("the viewer") { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == PhotoviewerActivity::class.java.name } }
        val viewer = Robolectric.buildActivity(PhotoviewerActivity::class.java, viewerIntent).setup().get()
        val model = waitFor("the viewer's screen") { viewer.supportFragmentManager.fragments.filterIsInstance<PhotoViewerFragment>().firstOrNull() }
            .extractViewModel(PhotoViewerViewModel::class.java)
        val shown = waitFor("the viewer's photos") { model.state.value as? PhotoViewerState.Data }
        assertEquals(uploaded.map { it.id }.toSet(), shown.photos.map { it.id }.toSet())

        // The viewer's comments button opens the shown photo's comments, where a comment is posted and shows.
        val comments = waitFor("the comments button") { viewer.window.decorView.findViewWithText("Comments: 0") }
        comments.performClick()
        val commentsIntent = waitFor("the comments") { shadowOf(viewer).nextStartedActivity?.takeIf { it.component?.className == PhotoCommentsActivity::class.java.name } }
        val root = Robolectric.buildActivity(PhotoCommentsActivity::class.java, commentsIntent).setup().get().window.decorView
        waitFor("the input") { root.findViewById<EditText>(R.id.message_edit_text)?.takeIf { it.isShown } }.setText("Lovely colours")
        root.findViewById<View>(R.id.send_button).performClick()
        val posted = waitFor("the posted comment") { server.state.tx { server.state.comments.values.firstOrNull { it.text == "Lovely colours" } } }
        assertEquals(model.getCurrentPhotoId().toString(), posted.contentId)
        val list = root.findViewById<RecyclerView>(R.id.photo_comments_list)
        waitFor("the comment shown") { list.scrollToPosition(list.adapter!!.itemCount - 1); shownTexts(list).firstOrNull { it == "Lovely colours" } }
    }

    private fun View.findViewWithText(text: String): View? = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown }
}
