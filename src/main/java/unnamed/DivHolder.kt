/*
 * Holds Div lists by string key; reading divs before assigning it throws.
 */
package unnamed

import com.yandex.div2.Div

class DivHolder {

    lateinit var divs: Map<String, List<Div>>

}
