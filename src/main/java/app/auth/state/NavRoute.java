/*
 * Navigation route type with one route, EnterMobile, which is kept as a single shared instance.
 */
package app.auth.state;

public abstract class NavRoute {

    public static final class EnterMobile extends NavRoute {
        public static final EnterMobile INSTANCE = new EnterMobile();
        private EnterMobile() { super(0); }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof EnterMobile)) return false;
            return true;
        }

        @Override
        public final int hashCode() { return 1453112415; }

        @Override
        public final String toString() { return "EnterMobile"; }
    }

    private NavRoute() { }

    public NavRoute(int unused) { this(); }
}
