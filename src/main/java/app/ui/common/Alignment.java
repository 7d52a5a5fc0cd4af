/*
 * Names three alignment positions; ENABLED is fixed true at class initialization.
 */
package app.ui.common;

public enum Alignment {
    START,
    CENTER,
    END;

    public static final boolean ENABLED;

    static {
        ENABLED = true;
    }
}
