package unnamed;

/**
 * Вспомогательные математические методы
 */
public final class MathUtils3 {
    /**
     * 
     * Проверяет, что абс. величина первого аргумента больше абс. величины второго
     * если да = true
     * */
     public static boolean isAbsGreater(float a, float b){
       // The comparison is strict, so equal magnitudes give false, e.g. (-3, 3) returns false.
       return Math.abs(a)>Math.abs(b);
     }
}
