/*
 * Holds one mutable public string; loading the class also builds a HiddenMarker through its
 * int-taking constructor.
 */
package app.data.model;

public final class ConfigHolder {
    public String value;

    static {
        new HiddenMarker(0);
    }

    @androidx.annotation.RestrictTo
    public ConfigHolder() {
    }

    public static final class HiddenMarker {
        public HiddenMarker(int i) {
            this();
        }

        private HiddenMarker() {
        }
    }
}
