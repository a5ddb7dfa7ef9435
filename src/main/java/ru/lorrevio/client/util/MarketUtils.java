package ru.lorrevio.client.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.lorrevio.client.model.purchase.Product;

/**
 * Helpers for the market's product lists.
 */
public final class MarketUtils {

    private MarketUtils() {
    }

    /**
     * The products, cheapest first. A product carries no price of its own, only the coins it
     * buys, and a package of more coins costs more, so the coins decide the order.
     */
    public static List<Product> sortProductsByPrice(Collection<Product> products) {
        final List<Product> sorted = new ArrayList<>(products);
        Collections.sort(sorted, new Comparator<Product>() {
            @Override
            public int compare(Product first, Product second) {
                return Integer.compare(first.coins, second.coins);
            }
        });
        return sorted;
    }
}
