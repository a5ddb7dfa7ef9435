/*
 * Holds one PrimaryHelper and a SecondaryHelper built on it, and returns each as the Helper type.
 */
package unnamed;

public class HelperHolder {
    public final PrimaryHelper primaryHelper = new PrimaryHelper();
    /**
     * Declared after primaryHelper so that field is already set when it is passed here.
     */
    public final SecondaryHelper secondaryHelper = new SecondaryHelper(this.primaryHelper);

    public Helper getSecondary() {
        return this.secondaryHelper;
    }

    public Helper getPrimary() {
        return this.primaryHelper;
    }
}
