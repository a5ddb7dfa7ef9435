/*
 * Factory that returns a fresh ComponentInstance on each create call.
 */
package unnamed;

public class ComponentProvider {
    public ComponentInstance create(){
        return new ComponentInstance();
    }

}
