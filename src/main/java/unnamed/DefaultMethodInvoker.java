/*
 * Calls an interface's default method on a given object, such as a proxy, by getting a
 * MethodHandles.Lookup through the private (Class, int) constructor of Lookup. The constructor is
 * looked up once, made accessible and stored in lookupConstructor for later calls.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DefaultMethodInvoker
{
    public static Constructor<MethodHandles.Lookup> lookupConstructor;

    @IgnoreJRERequirement
    public static Object invokeDefaultMethod(Method method, Class<?> interfaceClass, Object pro, Object[] args) throws Throwable
    {
        // If the running JDK has no such constructor, getDeclaredConstructor throws
        // NoSuchMethodException, and it propagates to the caller.
        Constructor<MethodHandles.Lookup> constructor = lookupConstructor;
        if (constructor == null) {
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
            constructor.setAccessible(true); // force non-public access
            lookupConstructor = constructor;
        }
        // -1 requests every access mode
        return constructor.newInstance(interfaceClass, -1)
            .unreflectSpecial(method, interfaceClass)
            .bindTo(pro)
            .invokeWithArguments(args);
    }
}
