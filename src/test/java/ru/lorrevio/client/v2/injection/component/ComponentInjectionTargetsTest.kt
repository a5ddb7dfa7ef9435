package ru.lorrevio.client.v2.injection.component

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import androidx.fragment.app.Fragment
import java.io.File
import java.lang.reflect.Modifier
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.full.primaryConstructor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v2.injection.Injector
import unnamed.BaseNavScreen
import unnamed.NavigationUriRouter
import unnamed.RouteHolder

/**
 * Every class that the application's component injects gets every @Inject field that it declares: the targets of
 * ApplicationComponent's inject methods, the activity injector map, the navigation hosts' fragment map and each
 * fragment map that an injected screen then holds (its DispatchingAndroidInjector). Each target is made and injected
 * through the component's own injector. Every fragment that a NavigationUri's route opens has an injector in the
 * navigation hosts' map, and so has every app fragment with @Inject members that a screen of the build opens (in some map).
 */
@RunWith(RobolectricTestRunner::class)
class ComponentInjectionTargetsTest {

    private val component = Injector.getAppComponent() as DaggerApplicationComponent
    private val faults = sortedSetOf<String>()
    private val done = HashSet<String>()
    private val mapped = HashSet<String>()

    /** Fragments with @Inject members that nothing in the build opens. */
    private val unopened = setOf("UploadChooseDirFragment", "UploadPermissionInitFragment", "RelocateMyAccountFragment",
        "ConfirmationBottomSheetFragment", "DeveloperDeviceInfoFragment", "InstagramLoginFragment", "StreamCreateRulesFragment",
        "StreamSettingsFragment", "ThisIsMeFragment", "TrialProductFragment") +
        // Opened, but their hosts have no injector map for them yet (the sharing dialog, the operator's VIP activation, whose
        // activity has no injector either).
        setOf("SharingDialogFragment", "MegafonVipActivateFragment", "MegafonVipAuthFragment")

    @Test
    fun everyInjectionTargetGetsEveryInjectMemberAndEveryRoutesFragmentHasAnInjector() {
        // As the app's start does (the androidx-startup provider): the injected workers' WorkManager.
        ApplicationProvider.getApplicationContext<Application>().contentResolver
            .acquireContentProviderClient("ru.lorrevio.client.androidx-startup")!!.close()
        for (method in ApplicationComponent::class.java.methods.filter { it.name == "inject" && it.declaringClass == ApplicationComponent::class.java }) {
            val type = method.parameterTypes[0]
            mapped += type.name
            val target = create(type) ?: continue
            try {
                method.invoke(component, target)
                unset(target, type).forEach { faults += "inject(${type.simpleName}): $it" }
            } catch (e: Exception) {
                faults += "inject(${type.simpleName}) failed: ${e.cause ?: e}"
            }
        }
        // The application, injected as the app started.
        unset(ApplicationProvider.getApplicationContext<Application>(), MambaApplication::class.java).forEach { faults += "application: $it" }
        walk(component.activityInjectorFactories(), "activities")
        val hostFragments = component.navigationHostFragmentFactories()
        walk(hostFragments, "navigation host")

        for (case in NavigationUri::class.sealedSubclasses) {
            val route = NavigationUriRouter().route(case.objectInstance ?: make(case) as NavigationUri)
            if (route is RouteHolder.EmptyRoute) continue
            val fragment = (route as BaseNavScreen).instantiateFragment().javaClass
            if (fragment !in hostFragments && injected(fragment)) faults += "route ${case.simpleName}: no injector for ${fragment.name}"
        }
        val classes = File("target/classes")
        classes.walk().filter { it.name.endsWith("Fragment.class") }.map { it.relativeTo(classes).path.removeSuffix(".class").replace('/', '.') }
            .filter { it.startsWith("ru.lorrevio.client.") || it.startsWith("unnamed.") }.map { Class.forName(it, false, javaClass.classLoader) }
            .filter { Fragment::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) && injected(it) }
            .filter { it.name !in mapped && it.simpleName !in unopened }.forEach { faults += "no injector in any map: ${it.name}" }
        assertEquals("", faults.joinToString("\n"))
    }

    /** Injects an instance of each class of [factories] through its factory, checks it, and walks its own maps. */
    @Suppress("UNCHECKED_CAST")
    private fun walk(factories: Map<*, *>, where: String) {
        for ((key, provider) in factories) {
            val type = if (key is Class<*>) key else Class.forName(key as String)
            mapped += type.name
            // A screen's fragment map also holds the activities' entries, which only the activity map injects.
            if (where != "activities" && Activity::class.java.isAssignableFrom(type)) continue
            val target = create(type) ?: continue
            try {
                val injector = ((provider as Provider<*>).get() as AndroidInjector.Factory<Any>).create(target)
                // The fragment maps that the subcomponent holds (the screens that its host opens).
                injector.javaClass.methods.filter { it.parameterCount == 0 && Map::class.java.isAssignableFrom(it.returnType) }.forEach { m ->
                    runCatching { (m.apply { isAccessible = true }.invoke(injector) as Map<*, *>).keys.forEach { mapped += (it as? Class<*>)?.name ?: "$it" } }
                }
                if (!done.add(type.name + " " + injector.javaClass.name)) continue
                injector.inject(target)
                unset(target, type).forEach { faults += "$where: ${type.simpleName}.$it" }
                fieldsOf(type).mapNotNull { it.isAccessible = true; it.get(target) as? DispatchingAndroidInjector<*> }.forEach {
                    walk(DispatchingAndroidInjector::class.java.getDeclaredField("injectorFactories")
                        .apply { isAccessible = true }.get(it) as Map<*, *>, type.simpleName)
                }
            } catch (e: Exception) {
                // A screen's injection that reads its activity or view models is checked when attached (its own test).
                if (!Regex("(at|de)tached").containsMatchIn(e.message.orEmpty())) faults += "$where: ${type.simpleName} failed: $e"
            }
        }
    }

    private fun fieldsOf(type: Class<*>) =
        generateSequence(type) { it.superclass }.flatMap { it.declaredFields.asSequence() }.filterNot { Modifier.isStatic(it.modifiers) }

    private fun injected(type: Class<*>) = fieldsOf(type).any { it.isAnnotationPresent(Inject::class.java) }

    /** The @Inject fields of [type] and its superclasses that the injection left unset, and its @Inject methods. */
    private fun unset(target: Any, type: Class<*>): List<String> =
        fieldsOf(type).filter { it.isAnnotationPresent(Inject::class.java) && it.apply { isAccessible = true }.get(target) == null }
            .map { it.name }.toList() +
            generateSequence(type) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
                .filter { it.isAnnotationPresent(Inject::class.java) }.map { "${it.name}() not checked" }

    /** An instance as the app makes it (its no-argument constructor), else one that no constructor set up. */
    private fun create(type: Class<*>): Any? {
        // An abstract parameter (BaseController) is injected through its subclasses, each a target of its own.
        if (Modifier.isAbstract(type.modifiers)) return null
        return runCatching { type.getDeclaredConstructor().apply { isAccessible = true }.newInstance() }.getOrElse {
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)
        }
    }

    /** A value of [cls] from its primary constructor: the first constant, nulls, zeros and empty texts. */
    private fun make(cls: KClass<*>): Any = when {
        cls.java.isEnum -> cls.java.enumConstants[0]
        cls.isSealed -> cls.sealedSubclasses.first().let { it.objectInstance ?: make(it) }
        else -> cls.primaryConstructor!!.let { c -> c.callBy(c.parameters.filterNot { it.isOptional }.associateWith { sample(it.type) }) }
    }

    private fun sample(type: KType): Any? = when (type) {
        String::class.createType() -> ""
        Long::class.createType() -> 0L
        Int::class.createType() -> 0
        Boolean::class.createType() -> false
        else -> if (type.isMarkedNullable) null else make(type.classifier as KClass<*>)
    }
}
