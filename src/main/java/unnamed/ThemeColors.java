package unnamed;

/**
 * Holds a layout value and four state values.
 */
public class ThemeColors {

    /**
     * The layout option.
     */
    public final fv layout;

    /**
     * The value for the normal state.
     */
    public final gv normalState;

    /**
     * The value for the pressed state.
     */
    public final gv pressedState;

    /**
     * The value for the disabled state.
     */
    public final gv disabledState;

    /**
     * The value for the selected state.
     */
    public final gv selectedState;

    /**
     * Constructs a new ThemeColors object with the given layout and states.
     *
     * @param layout   the layout option
     * @param normal   the normal state value
     * @param pressed  the pressed state value
     * @param disabled the disabled state value
     * @param selected the selected state value
     */
    public ThemeColors(fv layout, gv normal, gv pressed, gv disabled, gv selected) {
        // All five values are stored as given with no null checks, and the final fields keep these
        // references for the object's whole life.
        this.layout = layout;
        // Constructor order is normal, pressed, disabled, selected, but the getters are declared
        // in a different order, so match values by name.
        this.normalState = normal;
        this.pressedState = pressed;
        this.disabledState = disabled;
        this.selectedState = selected;
    }

    /**
     * Gets the layout option.
     *
     * @return The layout option.
     */
    public fv getLayout() {
        return layout;
    }

    /**
     * Gets the pressed state value.
     *
     * @return The pressed state value.
     */
    public gv getPressedState() {
        return pressedState;
    }

    /**
     * Gets the disabled state value.
     *
     * @return The disabled state value.
     */
    public gv getDisabledState() {
        return disabledState;
    }

    /**
     * Gets the normal state value.
     *
     * @return The normal state value.
     */
    public gv getNormalState() {
        return normalState;
    }

    /**
     * Gets the selected state value.
     *
     * @return The selected state value.
     */
    public gv getSelectedState() {
        return selectedState;
    }
}
