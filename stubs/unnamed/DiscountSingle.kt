// Stand-in name for the VK kit's Rx single that a personal discount comes in (the kit's shortened Rx
// type; RxJava 3's Single, which the build holds).
package unnamed

typealias DiscountSingle<T> = io.reactivex.rxjava3.core.Single<T>
