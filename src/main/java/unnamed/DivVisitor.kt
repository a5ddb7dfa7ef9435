/*
 * Visitor over the Div hierarchy. dispatchDiv matches the concrete subtype of a Div, calls the
 * visit method for that subtype and passes the same ExpressionResolver through. Every visit method
 * defaults to visitDiv, so a subclass implements visitDiv as the fallback and overrides only the
 * subtypes it treats differently. T is the result type, and dispatchDiv returns it unchanged.
 */
package unnamed

import com.yandex.div2.Div

public abstract class DivVisitor<T> {

    /**
     * The only abstract member. It receives every Div whose visit method is not overridden, so it
     * must accept any subtype.
     */
    abstract fun visitDiv(data: Div, resolver: ExpressionResolver): T

    /**
     * Each open visit method has this same shape: it hands the already narrowed value to visitDiv,
     * which accepts it because every subtype is also a Div.
     */
    open fun visitContainer(data: Div.b, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitCustom(data: Div.c, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitGallery(data: Div.d, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitGrid(data: Div.e, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitImage(data: Div.f, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitGifImage(data: Div.g, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitPager(data: Div.h, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitTab(data: Div.i, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitState(data: Div.j, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitText(data: Div.k, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitIndicator(data: Div.l, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitSelect(data: Div.m, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitSlider(data: Div.n, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitSeparator(data: Div.o, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitVideo(data: Div.p, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitSwitch(data: Div.q, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    open fun visitInput(data: Div.r, resolver: ExpressionResolver): T {
        return visitDiv(data, resolver)
    }

    /**
     * The when is used as an expression, so the compiler requires it to cover every Div subtype.
     * Adding a subtype to Div breaks compilation until it gets a branch here. Calling a visit
     * method directly skips this dispatch but still ends in visitDiv unless that method is
     * overridden.
     */
    public fun dispatchDiv(div: Div, resolver: ExpressionResolver): T {
        return when (div) {
            is Div.q -> visitSwitch(div, resolver)
            is Div.e -> visitGrid(div, resolver)
            is Div.g -> visitGifImage(div, resolver)
            is Div.l -> visitIndicator(div, resolver)
            is Div.b -> visitContainer(div, resolver)
            is Div.f -> visitImage(div, resolver)
            is Div.j -> visitState(div, resolver)
            is Div.d -> visitGallery(div, resolver)
            is Div.h -> visitPager(div, resolver)
            is Div.c -> visitCustom(div, resolver)
            is Div.p -> visitVideo(div, resolver)
            is Div.n -> visitSlider(div, resolver)
            is Div.m -> visitSelect(div, resolver)
            is Div.i -> visitTab(div, resolver)
            is Div.k -> visitText(div, resolver)
            is Div.r -> visitInput(div, resolver)
            is Div.o -> visitSeparator(div, resolver)
        }
    }
}
